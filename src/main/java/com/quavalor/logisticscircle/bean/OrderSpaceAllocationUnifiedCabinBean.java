/*
 * Describes one cabin entry inside an order's space allocation: two cabin flags, an order bill
 * code, warehouse-entry codes, size notes, airline and dr codes, and pieces, weight, volume and
 * proportion figures, plus a selection flag. It implements Serializable, so every field, including
 * the SizeNoteBean list, takes part in Java serialization. Serialization succeeds only if those
 * SizeNoteBean elements are serializable too. The figures are Strings, and nothing here computes
 * or checks them against each other.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.ArrayList;

//订单-空间调配-整柜
public class OrderSpaceAllocationUnifiedCabinBean implements Serializable {

    /**
     * isCabin and isCabinForNow are separate Strings with no enforced link; setting one never
     * updates the other.
     */
    private String isCabin;//是否整柜
    private String isCabinForNow;//当前是否整柜
    private String orderBillCode;//订单号
    private ArrayList<String> intoCabinCodeList;//入仓编号集合
    private ArrayList<SizeNoteBean> sizeNote;//尺寸备注
    private String airlineCode;//航空公司代码
    private String drCode;//dr代码
    /**
     * Pieces, weight, volume and proportion are kept as text exactly as supplied, and none is
     * derived from the others here; arithmetic on them must parse first and handle null or
     * non-numeric values.
     */
    private String pieces;//件数
    private String weight;//重量
    private String volume;//体积
    private String proportion;//比重
    /**
     * A primitive, so it starts false after the no-arg constructor and can never be null, unlike
     * the String flags above.
     */
    private boolean isChoose;//是否被选中

    public OrderSpaceAllocationUnifiedCabinBean() {
    }

    /**
     * Stores each argument as given; the two lists are shared with the caller rather than copied.
     */
    public OrderSpaceAllocationUnifiedCabinBean(String isCabin, String isCabinForNow, String orderBillCode, ArrayList<String> intoCabinCodeList, ArrayList<SizeNoteBean> sizeNote, String airlineCode, String drCode, String pieces, String weight, String volume, String proportion, boolean isChoose) {
        this.isCabin = isCabin;
        this.isCabinForNow = isCabinForNow;
        this.orderBillCode = orderBillCode;
        this.intoCabinCodeList = intoCabinCodeList;
        this.sizeNote = sizeNote;
        this.airlineCode = airlineCode;
        this.drCode = drCode;
        this.pieces = pieces;
        this.weight = weight;
        this.volume = volume;
        this.proportion = proportion;
        this.isChoose = isChoose;
    }

    public String getIsCabin() {
        return isCabin;
    }

    public void setIsCabin(String isCabin) {
        this.isCabin = isCabin;
    }

    public String getIsCabinForNow() {
        return isCabinForNow;
    }

    public void setIsCabinForNow(String isCabinForNow) {
        this.isCabinForNow = isCabinForNow;
    }

    public String getOrderBillCode() {
        return orderBillCode;
    }

    public void setOrderBillCode(String orderBillCode) {
        this.orderBillCode = orderBillCode;
    }

    public ArrayList<String> getIntoCabinCodeList() {
        return intoCabinCodeList;
    }

    public void setIntoCabinCodeList(ArrayList<String> intoCabinCodeList) {
        this.intoCabinCodeList = intoCabinCodeList;
    }

    public ArrayList<SizeNoteBean> getSizeNote() {
        return sizeNote;
    }

    public void setSizeNote(ArrayList<SizeNoteBean> sizeNote) {
        this.sizeNote = sizeNote;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getDrCode() {
        return drCode;
    }

    public void setDrCode(String drCode) {
        this.drCode = drCode;
    }

    public String getPieces() {
        return pieces;
    }

    public void setPieces(String pieces) {
        this.pieces = pieces;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    /**
     * JavaBeans introspection reads this accessor pair as a property named choose, while the
     * String flags surface as isCabin and isCabinForNow through their getIs accessors.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public String toString() {
        // Prints isChoose unquoted as true or false and nests each size note's own toString inside
        // the list output.
        return "OrderSpaceAllocationUnifiedCabinBean{" +
                "isCabin='" + isCabin + '\'' +
                ", isCabinForNow='" + isCabinForNow + '\'' +
                ", orderBillCode='" + orderBillCode + '\'' +
                ", intoCabinCodeList=" + intoCabinCodeList +
                ", sizeNote=" + sizeNote +
                ", airlineCode='" + airlineCode + '\'' +
                ", drCode='" + drCode + '\'' +
                ", pieces='" + pieces + '\'' +
                ", weight='" + weight + '\'' +
                ", volume='" + volume + '\'' +
                ", proportion='" + proportion + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }
}
