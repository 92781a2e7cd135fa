/*
 * Carries the cargo side of a closed bid as text fields with paired accessors: route, date window,
 * piece count, weight, volume, packaging, per-piece sizes, cargo and battery names, and flight
 * preferences. The only constructor is Java's default one and there is no toString, so every field
 * starts null and printing an instance gives Object's default form. Nothing here parses the values
 * or relates them to each other; for example, total weight and volume are not checked against the
 * sizeNote entries.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 成交竞价（报价单中填写的货物数量/大小等以及航班偏好等数据）
 *
 */
public class BiddingClinchCargoBean {
    private String startPort;//始发港
    private String destination;//目的地
    /**
     * Start and end are independent strings; neither order nor format is checked.
     */
    private String shippingDateStart;//开始时间
    private String shippingDateEnd; //结束时间
    /**
     * Count, weight and volume are text, so summing or comparing them needs a parse by the caller.
     * An empty or null value reaches that parse unchanged.
     */
    private String goodNumber; //货物的件数
    private String goodWeight; //货物的重量
    private String goodVolume; //货物的体积
    private String remarks;  //特殊要求描述
    /**
     * proportion, packageWay and packageMethod are three independent fields; setting one never
     * fills another.
     */
    private String proportion;//带泡比例
    private String packageWay; //包装方式
    private String airlineName;  //产品要求
    private String showFlight; //展示航班
    /**
     * Stored by reference, and the getter hands back that same list, so edits through it change
     * this bean.
     */
    private ArrayList<SizeNoteBean> sizeNote;//货物尺寸详情
    private String packageMethod;//包装方法
    private String lithiumBatteryName;//锂电池名称
    private String cargoName;//商品名称（英文品名）

    /**
     * The accessors are not in field order, but each pair reads and writes only its own field.
     */
    public String getShowFlight() {
        return showFlight;
    }

    public void setShowFlight(String showFlight) {
        this.showFlight = showFlight;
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

    public String getShippingDateStart() {
        return shippingDateStart;
    }

    public void setShippingDateStart(String shippingDateStart) {
        this.shippingDateStart = shippingDateStart;
    }

    public String getShippingDateEnd() {
        return shippingDateEnd;
    }

    public void setShippingDateEnd(String shippingDateEnd) {
        this.shippingDateEnd = shippingDateEnd;
    }

    public String getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(String goodNumber) {
        this.goodNumber = goodNumber;
    }

    public String getGoodWeight() {
        return goodWeight;
    }

    public void setGoodWeight(String goodWeight) {
        this.goodWeight = goodWeight;
    }

    public String getGoodVolume() {
        return goodVolume;
    }

    public void setGoodVolume(String goodVolume) {
        this.goodVolume = goodVolume;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getPackageWay() {
        return packageWay;
    }

    public void setPackageWay(String packageWay) {
        this.packageWay = packageWay;
    }

    public ArrayList<SizeNoteBean> getSizeNote() {
        return sizeNote;
    }

    public void setSizeNote(ArrayList<SizeNoteBean> sizeNote) {
        this.sizeNote = sizeNote;
    }

    public String getPackageMethod() {
        return packageMethod;
    }

    public void setPackageMethod(String packageMethod) {
        this.packageMethod = packageMethod;
    }

    public String getLithiumBatteryName() {
        return lithiumBatteryName;
    }

    public void setLithiumBatteryName(String lithiumBatteryName) {
        this.lithiumBatteryName = lithiumBatteryName;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
