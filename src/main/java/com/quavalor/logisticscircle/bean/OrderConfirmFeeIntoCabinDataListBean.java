/*
 * Holds one element of the intoCabinDataList lists kept by OrderBookingDetailBean and
 * OrderConfirmFeeBean: ten text values and a list of GoodsInfoBean. As in those beans, every value
 * is stored and returned by reference, with no checking or conversion.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because the class is Serializable, goodsInfo and each GoodsInfoBean reachable from it are
 * written as well, and serialization throws NotSerializableException if any of those objects
 * cannot be serialized. With no serialVersionUID declared, a change to the field set breaks
 * reading older serialized copies.
 */
public class OrderConfirmFeeIntoCabinDataListBean implements Serializable {

    private String number;
    private String date;
    /**
     * pieces, weight, volume, proportion and bubbleRatio are Strings like the rest, so any
     * arithmetic on them needs parsing and a rule for null or non-numeric text.
     */
    private String pieces;
    private String weight;
    private String volume;
    private String proportion;
    private String cargoType;
    private String bubbleRatio;
    private String packageMethod;
    private String boxStatus;
    private ArrayList<GoodsInfoBean> goodsInfo;

    public OrderConfirmFeeIntoCabinDataListBean() {

    }

    /**
     * Stores all eleven arguments in declaration order. The goodsInfo list is kept by reference,
     * so the caller still shares it.
     */
    public OrderConfirmFeeIntoCabinDataListBean(String number, String date, String pieces, String weight, String volume, String proportion, String cargoType, String bubbleRatio, String packageMethod, String boxStatus, ArrayList<GoodsInfoBean> goodsInfo) {
        this.number = number;
        this.date = date;
        this.pieces = pieces;
        this.weight = weight;
        this.volume = volume;
        this.proportion = proportion;
        this.cargoType = cargoType;
        this.bubbleRatio = bubbleRatio;
        this.packageMethod = packageMethod;
        this.boxStatus = boxStatus;
        this.goodsInfo = goodsInfo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getBubbleRatio() {
        return bubbleRatio;
    }

    public void setBubbleRatio(String bubbleRatio) {
        this.bubbleRatio = bubbleRatio;
    }

    public String getPackageMethod() {
        return packageMethod;
    }

    public void setPackageMethod(String packageMethod) {
        this.packageMethod = packageMethod;
    }

    public String getBoxStatus() {
        return boxStatus;
    }

    public void setBoxStatus(String boxStatus) {
        this.boxStatus = boxStatus;
    }

    /**
     * Returns the live list, or null when it was never set.
     */
    public ArrayList<GoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(ArrayList<GoodsInfoBean> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    @Override
    public String toString() {
        // Quotes the ten String fields and prints goodsInfo as ArrayList renders it, with each
        // element shown through GoodsInfoBean's toString; an empty list appears as goodsInfo=[].
        return "OrderConfirmFeeIntoCabinDataListBean{" +
                "number='" + number + '\'' +
                ", date='" + date + '\'' +
                ", pieces='" + pieces + '\'' +
                ", weight='" + weight + '\'' +
                ", volume='" + volume + '\'' +
                ", proportion='" + proportion + '\'' +
                ", cargoType='" + cargoType + '\'' +
                ", bubbleRatio='" + bubbleRatio + '\'' +
                ", packageMethod='" + packageMethod + '\'' +
                ", boxStatus='" + boxStatus + '\'' +
                ", goodsInfo=" + goodsInfo +
                '}';
    }
}
