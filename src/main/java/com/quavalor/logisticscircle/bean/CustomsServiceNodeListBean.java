/*
 * Holds one booking's summary (drCode, productName, ports, airlineImgApp, shippingDate, pieces,
 * weight, volume, proportion) together with a list of CustomsServiceNodeBean entries and an
 * operating string. Nothing is parsed or checked: every value is stored as received, and the node
 * list is kept by reference, so the caller and this bean share it. An instance is either built
 * empty and filled through setters, or filled at once by the twelve-argument constructor.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 *@description :报关服务节点状态
 */

public class CustomsServiceNodeListBean {
    private String drCode;//订舱号
    private String productName;//货 名
    private String startPort;//起始港
    private String destination;//目 的 港
    private String airlineImgApp;//航空公司
    private String shippingDate;//出运时间
    /**
     * Pieces, weight, volume and proportion are Strings, so no unit, number format or range is
     * enforced here and any of them may be null.
     */
    private String pieces;//件数
    private String weight;//重量
    private String volume;//体积
    private String proportion;//限比
    /**
     * Stays null until it is set; an empty list and a null list are different states that callers
     * must tell apart.
     */
    private ArrayList<CustomsServiceNodeBean> customsServiceNode;
    /**
     * A plain string that no method here reads or interprets.
     */
    private String operating;

    /**
     * Leaves every field null, including the node list.
     */
    public CustomsServiceNodeListBean() {
    }

    /**
     * Arguments map one-to-one onto the fields in declaration order. Ten consecutive String
     * parameters mean a swapped pair still compiles, so pass them in this exact order.
     */
    public CustomsServiceNodeListBean(String drCode, String productName, String startPort, String destination, String airlineImgApp, String shippingDate, String pieces, String weight, String volume, String proportion, ArrayList<CustomsServiceNodeBean> customsServiceNode, String operating) {
        this.drCode = drCode;
        this.productName = productName;
        this.startPort = startPort;
        this.destination = destination;
        this.airlineImgApp = airlineImgApp;
        this.shippingDate = shippingDate;
        this.pieces = pieces;
        this.weight = weight;
        this.volume = volume;
        this.proportion = proportion;
        this.customsServiceNode = customsServiceNode;
        this.operating = operating;
    }

    public String getDrCode() {
        return drCode;
    }

    public void setDrCode(String drCode) {
        this.drCode = drCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStartPort() {
        return startPort;
    }

    public void setStartPort(String startPort) {
        this.startPort = startPort;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getAirlineImgApp() {
        return airlineImgApp;
    }

    public void setAirlineImgApp(String airlineImgApp) {
        this.airlineImgApp = airlineImgApp;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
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
     * Returns the stored list itself, not a copy, so adding or removing nodes through the result
     * changes this bean.
     */
    public ArrayList<CustomsServiceNodeBean> getCustomsServiceNode() {
        return customsServiceNode;
    }

    /**
     * Stores the given reference; later changes the caller makes to that list show up here.
     */
    public void setCustomsServiceNode(ArrayList<CustomsServiceNodeBean> customsServiceNode) {
        this.customsServiceNode = customsServiceNode;
    }

    public String getOperating() {
        return operating;
    }

    public void setOperating(String operating) {
        this.operating = operating;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null inside the quotes. The node list is printed by
        // ArrayList.toString, which calls each element's own toString.
        return "CustomsServiceNodeListBean{" +
                "drCode='" + drCode + '\'' +
                ", productName='" + productName + '\'' +
                ", startPort='" + startPort + '\'' +
                ", destination='" + destination + '\'' +
                ", airlineImgApp='" + airlineImgApp + '\'' +
                ", shippingDate='" + shippingDate + '\'' +
                ", pieces='" + pieces + '\'' +
                ", weight='" + weight + '\'' +
                ", volume='" + volume + '\'' +
                ", proportion='" + proportion + '\'' +
                ", customsServiceNode=" + customsServiceNode +
                ", operating='" + operating + '\'' +
                '}';
    }
}
