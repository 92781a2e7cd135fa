/*
 * Holds one order record as a plain data holder: thirty-three fields, a no-argument constructor,
 * an all-fields constructor, a getter and setter per field, and a toString that prints every
 * field. No method computes, validates or converts anything. The constructor and each setter store
 * the reference they are given, and each getter hands that same reference back. Apart from a list
 * of SizeNoteBean and one nested CustomerServiceBean, every field is a String, so any numeric or
 * flag meaning must be parsed by whoever reads it.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable lets instances pass through Java object serialization, which writes
 * every non-transient field, including the sizeNote list and customerService. Writing fails with
 * NotSerializableException if any object reachable from them cannot itself be serialized. No
 * serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing or
 * retyping a field changes it and stops older serialized copies from being read back.
 */
public class OrderBean implements Serializable {

    private String orderBillCode;
    private String productNo;
    private String productName;
    private String intoCabinCode;
    private String drCode;
    private String startPort;
    private String destination;
    private String airlineImgApp;
    private String flightCode;
    /**
     * pieces, weight, volume and proportion are held as text like the other scalars here. Code
     * that adds or compares them has to parse each one and decide what to do with null, empty or
     * non-numeric values, since nothing in this class checks them.
     */
    private String pieces;
    private String weight;
    private String volume;
    private String proportion;
    private String bookingUnitPrice;
    private String shippingDate;
    private String bookingPosition;
    private String cargoType;
    /**
     * Unlike every other field this one has no private modifier, so classes in the same package
     * can read or replace the list directly and skip setSizeNote. The getter and setter are
     * therefore not the only way it changes.
     */
    ArrayList<SizeNoteBean> sizeNote;
    private String autoRejectTime;
    /**
     * This field, isInputIntoCabinCode and canBubbleRatioWeightMax are Strings rather than boolean
     * or numeric types, so a check on them is a text comparison. Null, an empty string and any
     * other value are all distinct, and none of them gets a default here.
     */
    private String isCanBubbleRatioWeight;
    private String isInputIntoCabinCode;
    private String canBubbleRatioWeightMax;
    private String orderStatus;
    private String intoCabinStatus;
    private String operating;
    private String remind;
    /**
     * A nested bean rather than text: toString prints it through its own toString without quotes.
     * It stays null after the no-argument constructor until it is set.
     */
    private CustomerServiceBean customerService;
    private String createDate;
    private String negotiatedType;
    private String increaseType;
    private String compensationType;
    private String negotiatedPriceRange;
    private String priceLockType;


    /**
     * Leaves every field null, including sizeNote and customerService, so code reading a bean
     * built this way must handle null before calling methods on them. The list is not created up
     * front.
     */
    public OrderBean() {
    }

    /**
     * Takes all thirty-three values positionally, in field-declaration order. Long runs of
     * parameters share the String type, so passing two of them in swapped order still compiles and
     * silently stores each value in the other field. Call sites must follow this order exactly.
     */
    public OrderBean(String orderBillCode, String productNo, String productName, String intoCabinCode, String drCode, String startPort, String destination, String airlineImgApp, String flightCode, String pieces, String weight, String volume, String proportion, String bookingUnitPrice, String shippingDate, String bookingPosition, String cargoType, ArrayList<SizeNoteBean> sizeNote, String autoRejectTime, String isCanBubbleRatioWeight, String isInputIntoCabinCode, String canBubbleRatioWeightMax, String orderStatus, String intoCabinStatus, String operating, String remind, CustomerServiceBean customerService, String createDate, String negotiatedType, String increaseType, String compensationType, String negotiatedPriceRange, String priceLockType) {
        this.orderBillCode = orderBillCode;
        this.productNo = productNo;
        this.productName = productName;
        this.intoCabinCode = intoCabinCode;
        this.drCode = drCode;
        this.startPort = startPort;
        this.destination = destination;
        this.airlineImgApp = airlineImgApp;
        this.flightCode = flightCode;
        this.pieces = pieces;
        this.weight = weight;
        this.volume = volume;
        this.proportion = proportion;
        this.bookingUnitPrice = bookingUnitPrice;
        this.shippingDate = shippingDate;
        this.bookingPosition = bookingPosition;
        this.cargoType = cargoType;
        // Stores the caller's list itself, not a copy, so later adds or removes through either
        // reference show up both in the caller's view and in this bean.
        this.sizeNote = sizeNote;
        this.autoRejectTime = autoRejectTime;
        this.isCanBubbleRatioWeight = isCanBubbleRatioWeight;
        this.isInputIntoCabinCode = isInputIntoCabinCode;
        this.canBubbleRatioWeightMax = canBubbleRatioWeightMax;
        this.orderStatus = orderStatus;
        this.intoCabinStatus = intoCabinStatus;
        this.operating = operating;
        this.remind = remind;
        this.customerService = customerService;
        this.createDate = createDate;
        this.negotiatedType = negotiatedType;
        this.increaseType = increaseType;
        this.compensationType = compensationType;
        this.negotiatedPriceRange = negotiatedPriceRange;
        this.priceLockType = priceLockType;
    }

    public String getOrderBillCode() {
        return orderBillCode;
    }

    public void setOrderBillCode(String orderBillCode) {
        this.orderBillCode = orderBillCode;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getIntoCabinCode() {
        return intoCabinCode;
    }

    public void setIntoCabinCode(String intoCabinCode) {
        this.intoCabinCode = intoCabinCode;
    }

    public String getDrCode() {
        return drCode;
    }

    public void setDrCode(String drCode) {
        this.drCode = drCode;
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

    public String getFlightCode() {
        return flightCode;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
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

    public String getBookingUnitPrice() {
        return bookingUnitPrice;
    }

    public void setBookingUnitPrice(String bookingUnitPrice) {
        this.bookingUnitPrice = bookingUnitPrice;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getBookingPosition() {
        return bookingPosition;
    }

    public void setBookingPosition(String bookingPosition) {
        this.bookingPosition = bookingPosition;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    /**
     * Returns the stored list instance, so changes made through it alter this bean. It returns
     * null if the list was never set.
     */
    public ArrayList<SizeNoteBean> getSizeNote() {
        return sizeNote;
    }

    /**
     * Replaces the reference outright; a null argument is accepted and makes toString print
     * sizeNote=null.
     */
    public void setSizeNote(ArrayList<SizeNoteBean> sizeNote) {
        this.sizeNote = sizeNote;
    }

    public String getAutoRejectTime() {
        return autoRejectTime;
    }

    public void setAutoRejectTime(String autoRejectTime) {
        this.autoRejectTime = autoRejectTime;
    }

    public String getIsCanBubbleRatioWeight() {
        return isCanBubbleRatioWeight;
    }

    public void setIsCanBubbleRatioWeight(String isCanBubbleRatioWeight) {
        this.isCanBubbleRatioWeight = isCanBubbleRatioWeight;
    }

    public String getIsInputIntoCabinCode() {
        return isInputIntoCabinCode;
    }

    public void setIsInputIntoCabinCode(String isInputIntoCabinCode) {
        this.isInputIntoCabinCode = isInputIntoCabinCode;
    }

    public String getCanBubbleRatioWeightMax() {
        return canBubbleRatioWeightMax;
    }

    public void setCanBubbleRatioWeightMax(String canBubbleRatioWeightMax) {
        this.canBubbleRatioWeightMax = canBubbleRatioWeightMax;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getIntoCabinStatus() {
        return intoCabinStatus;
    }

    public void setIntoCabinStatus(String intoCabinStatus) {
        this.intoCabinStatus = intoCabinStatus;
    }

    public String getOperating() {
        return operating;
    }

    public void setOperating(String operating) {
        this.operating = operating;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public CustomerServiceBean getCustomerService() {
        return customerService;
    }

    public void setCustomerService(CustomerServiceBean customerService) {
        this.customerService = customerService;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNegotiatedType() {
        return negotiatedType;
    }

    public void setNegotiatedType(String negotiatedType) {
        this.negotiatedType = negotiatedType;
    }

    public String getIncreaseType() {
        return increaseType;
    }

    public void setIncreaseType(String increaseType) {
        this.increaseType = increaseType;
    }

    public String getCompensationType() {
        return compensationType;
    }

    public void setCompensationType(String compensationType) {
        this.compensationType = compensationType;
    }

    public String getNegotiatedPriceRange() {
        return negotiatedPriceRange;
    }

    public void setNegotiatedPriceRange(String negotiatedPriceRange) {
        this.negotiatedPriceRange = negotiatedPriceRange;
    }

    public String getPriceLockType() {
        return priceLockType;
    }

    public void setPriceLockType(String priceLockType) {
        this.priceLockType = priceLockType;
    }

    @Override
    public String toString() {
        // Builds a single-line dump of all fields in declaration order. String fields are wrapped
        // in single quotes, while sizeNote and customerService are appended bare through their own
        // toString. String concatenation turns null into the text null, so an unset orderBillCode
        // prints as orderBillCode='null', which looks the same as a stored value of the word null.
        // An empty list prints sizeNote=[] and a missing one prints sizeNote=null.
        return "OrderBean{" +
                "orderBillCode='" + orderBillCode + '\'' +
                ", productNo='" + productNo + '\'' +
                ", productName='" + productName + '\'' +
                ", intoCabinCode='" + intoCabinCode + '\'' +
                ", drCode='" + drCode + '\'' +
                ", startPort='" + startPort + '\'' +
                ", destination='" + destination + '\'' +
                ", airlineImgApp='" + airlineImgApp + '\'' +
                ", flightCode='" + flightCode + '\'' +
                ", pieces='" + pieces + '\'' +
                ", weight='" + weight + '\'' +
                ", volume='" + volume + '\'' +
                ", proportion='" + proportion + '\'' +
                ", bookingUnitPrice='" + bookingUnitPrice + '\'' +
                ", shippingDate='" + shippingDate + '\'' +
                ", bookingPosition='" + bookingPosition + '\'' +
                ", cargoType='" + cargoType + '\'' +
                ", sizeNote=" + sizeNote +
                ", autoRejectTime='" + autoRejectTime + '\'' +
                ", isCanBubbleRatioWeight='" + isCanBubbleRatioWeight + '\'' +
                ", isInputIntoCabinCode='" + isInputIntoCabinCode + '\'' +
                ", canBubbleRatioWeightMax='" + canBubbleRatioWeightMax + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", intoCabinStatus='" + intoCabinStatus + '\'' +
                ", operating='" + operating + '\'' +
                ", remind='" + remind + '\'' +
                ", customerService=" + customerService +
                ", createDate='" + createDate + '\'' +
                ", negotiatedType='" + negotiatedType + '\'' +
                ", increaseType='" + increaseType + '\'' +
                ", compensationType='" + compensationType + '\'' +
                ", negotiatedPriceRange='" + negotiatedPriceRange + '\'' +
                ", priceLockType='" + priceLockType + '\'' +
                '}';
    }
}
