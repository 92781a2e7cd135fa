/*
 * Holds one bidding entry: ids, route, shipping dates, a countdown, cargo measures, packing
 * details, cargo and airline details, prices and statuses. Every value except the size list is a
 * String, so numbers such as weight or price come in and go out as text, and any arithmetic needs
 * parsing by the caller. It implements Serializable, so a whole entry can travel in an Intent or
 * Bundle extra. That works only while every SizeNoteBean in sizeNote can itself be serialized,
 * because ArrayList serializes its elements. Values go in through the 24-argument constructor or
 * the setters and come back through the getters unchecked.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BiddingBean implements Serializable {

    /**
     * The cargo id and the price id are stored separately; nothing here links them or checks
     * either one.
     */
    private String biddingCargoId;
    private String biddingPriceId;
    private String priceType;
    private String startPort;
    private String destination;
    /**
     * The start and end of the shipping window stay unparsed strings, so their format is whatever
     * the sender used, and nothing checks that the start comes before the end.
     */
    private String shippingStartDate;
    private String shippingEndDate;
    /**
     * The countdown is stored as text; this class never decrements or recomputes it, so it stays
     * as received.
     */
    private String lastDCountdown;
    /**
     * Pieces, weight, volume and proportion are all strings. A weight of "120.5" must be parsed
     * before any sum, and parsing fails on an empty or null value.
     */
    private String pieces;
    private String weight;
    private String volume;
    private String proportion;
    /**
     * This is the only field that is not a String; it is null until set and held by reference, so
     * edits made through getSizeNote change this bean.
     */
    private ArrayList<SizeNoteBean> sizeNote;
    /**
     * The two packing fields are independent, and either may be set without the other.
     */
    private String packageWay;
    private String packageMethod;
    private String lithiumBatteryName;
    private String cargoName;
    private String airlineName;
    private String showFlight;
    private String remark;
    /**
     * The unit price and the customer price are separate text fields; nothing here derives one
     * from the other.
     */
    private String unitPrice;
    private String customerPrice;//客户价格
    /**
     * The status and the price status are independent strings, and this class fixes no set of
     * allowed values for either.
     */
    private String status;
    private String priceStatus;

    public BiddingBean() {
    }

    /**
     * Arguments are assigned in the order they are declared. Since almost all are Strings, passing
     * weight and volume in swapped order still compiles and quietly stores each value in the other
     * field.
     */
    public BiddingBean(String biddingCargoId, String biddingPriceId, String priceType, String startPort, String destination, String shippingStartDate, String shippingEndDate, String lastDCountdown, String pieces, String weight, String volume, String proportion, ArrayList<SizeNoteBean> sizeNote, String packageWay, String packageMethod, String lithiumBatteryName, String cargoName, String airlineName, String showFlight, String remark, String unitPrice, String customerPrice, String status, String priceStatus) {
        this.biddingCargoId = biddingCargoId;
        this.biddingPriceId = biddingPriceId;
        this.priceType = priceType;
        this.startPort = startPort;
        this.destination = destination;
        this.shippingStartDate = shippingStartDate;
        this.shippingEndDate = shippingEndDate;
        this.lastDCountdown = lastDCountdown;
        this.pieces = pieces;
        this.weight = weight;
        this.volume = volume;
        this.proportion = proportion;
        this.sizeNote = sizeNote;
        this.packageWay = packageWay;
        this.packageMethod = packageMethod;
        this.lithiumBatteryName = lithiumBatteryName;
        this.cargoName = cargoName;
        this.airlineName = airlineName;
        this.showFlight = showFlight;
        this.remark = remark;
        this.unitPrice = unitPrice;
        this.customerPrice = customerPrice;
        this.status = status;
        this.priceStatus = priceStatus;
    }

    public String getBiddingCargoId() {
        return biddingCargoId;
    }

    public void setBiddingCargoId(String biddingCargoId) {
        this.biddingCargoId = biddingCargoId;
    }

    public String getBiddingPriceId() {
        return biddingPriceId;
    }

    public void setBiddingPriceId(String biddingPriceId) {
        this.biddingPriceId = biddingPriceId;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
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

    public String getShippingStartDate() {
        return shippingStartDate;
    }

    public void setShippingStartDate(String shippingStartDate) {
        this.shippingStartDate = shippingStartDate;
    }

    public String getShippingEndDate() {
        return shippingEndDate;
    }

    public void setShippingEndDate(String shippingEndDate) {
        this.shippingEndDate = shippingEndDate;
    }

    public String getLastDCountdown() {
        return lastDCountdown;
    }

    public void setLastDCountdown(String lastDCountdown) {
        this.lastDCountdown = lastDCountdown;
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
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<SizeNoteBean> getSizeNote() {
        return sizeNote;
    }

    public void setSizeNote(ArrayList<SizeNoteBean> sizeNote) {
        this.sizeNote = sizeNote;
    }

    public String getPackageWay() {
        return packageWay;
    }

    public void setPackageWay(String packageWay) {
        this.packageWay = packageWay;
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

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public String getShowFlight() {
        return showFlight;
    }

    public void setShowFlight(String showFlight) {
        this.showFlight = showFlight;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }

    public String getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(String customerPrice) {
        this.customerPrice = customerPrice;
    }

    @Override
    public String toString() {
        // sizeNote prints through ArrayList's toString, for example [a, b] built from each
        // SizeNoteBean's own toString. Every other field is wrapped in quotes, so a null one shows
        // as 'null'.
        return "BiddingBean{" +
                "biddingCargoId='" + biddingCargoId + '\'' +
                ", biddingPriceId='" + biddingPriceId + '\'' +
                ", priceType='" + priceType + '\'' +
                ", startPort='" + startPort + '\'' +
                ", destination='" + destination + '\'' +
                ", shippingStartDate='" + shippingStartDate + '\'' +
                ", shippingEndDate='" + shippingEndDate + '\'' +
                ", lastDCountdown='" + lastDCountdown + '\'' +
                ", pieces='" + pieces + '\'' +
                ", weight='" + weight + '\'' +
                ", volume='" + volume + '\'' +
                ", proportion='" + proportion + '\'' +
                ", sizeNote=" + sizeNote +
                ", packageWay='" + packageWay + '\'' +
                ", packageMethod='" + packageMethod + '\'' +
                ", lithiumBatteryName='" + lithiumBatteryName + '\'' +
                ", cargoName='" + cargoName + '\'' +
                ", airlineName='" + airlineName + '\'' +
                ", showFlight='" + showFlight + '\'' +
                ", remark='" + remark + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", customerPrice='" + customerPrice + '\'' +
                ", status='" + status + '\'' +
                ", priceStatus='" + priceStatus + '\'' +
                '}';
    }
}
