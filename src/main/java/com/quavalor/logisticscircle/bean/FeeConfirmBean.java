/*
 * Holds what is needed to confirm fees for one booking: a confirmation value, two service prices,
 * three ShippingFeeBean fee objects and a freightFeePlan string, plus the same ten shipment
 * summary fields used elsewhere (drCode through proportion). All values are stored as given, with
 * no parsing, totalling or validation, and the fee objects are shared by reference. An instance is
 * filled either field by field through setters or all at once by the seventeen-argument
 * constructor.
 */
package com.quavalor.logisticscircle.bean;

/**
 *@description :费用确认
 */

public class FeeConfirmBean {
    /**
     * A String rather than a boolean, so it can hold any text or null; this class never interprets
     * it, and callers must agree on its values.
     */
    private String isCostConfirm;
    /**
     * Both prices are unparsed Strings, so currency, decimals and sign are not checked here, and
     * adding them together is left to callers.
     */
    private String customsServicePrice;
    private String customizedServicePrice;
    /**
     * The three fee objects are held by reference. Changes made through the result of a getter
     * show up in this bean and in its toString.
     */
    private ShippingFeeBean bookingFee;
    private ShippingFeeBean intoCabinFee;
    private ShippingFeeBean optimizationFee;
    /**
     * A plain string stored and returned as is.
     */
    private String freightFeePlan;
    /**
     * The ten shipment fields below are Strings in the same order as in the other booking beans,
     * so the quantity fields carry no numeric check.
     */
    private String drCode;//订舱号
    private String productName;//货 名
    private String startPort;//起始港
    private String destination;//目 的 港
    private String airlineImgApp;//航空公司
    private String shippingDate;//出运时间
    private String pieces;//件数
    private String weight;//重量
    private String volume;//体积
    private String proportion;//限比

    /**
     * Leaves all seventeen fields null, fee objects included, so calling a method on
     * getBookingFee() before setBookingFee would throw NullPointerException.
     */
    public FeeConfirmBean() {
    }

    /**
     * Parameters follow field declaration order. The long runs of String parameters mean swapping
     * two arguments still compiles, so match the order exactly, for example the three
     * ShippingFeeBean arguments after the two prices.
     */
    public FeeConfirmBean(String isCostConfirm, String customsServicePrice, String customizedServicePrice, ShippingFeeBean bookingFee, ShippingFeeBean intoCabinFee, ShippingFeeBean optimizationFee, String freightFeePlan, String drCode, String productName, String startPort, String destination, String airlineImgApp, String shippingDate, String pieces, String weight, String volume, String proportion) {
        this.isCostConfirm = isCostConfirm;
        this.customsServicePrice = customsServicePrice;
        this.customizedServicePrice = customizedServicePrice;
        this.bookingFee = bookingFee;
        this.intoCabinFee = intoCabinFee;
        this.optimizationFee = optimizationFee;
        this.freightFeePlan = freightFeePlan;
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
    }

    public String getIsCostConfirm() {
        return isCostConfirm;
    }

    public void setIsCostConfirm(String isCostConfirm) {
        this.isCostConfirm = isCostConfirm;
    }

    public String getCustomsServicePrice() {
        return customsServicePrice;
    }

    public void setCustomsServicePrice(String customsServicePrice) {
        this.customsServicePrice = customsServicePrice;
    }

    public String getCustomizedServicePrice() {
        return customizedServicePrice;
    }

    public void setCustomizedServicePrice(String customizedServicePrice) {
        this.customizedServicePrice = customizedServicePrice;
    }

    /**
     * Returns the stored fee object itself, not a copy.
     */
    public ShippingFeeBean getBookingFee() {
        return bookingFee;
    }

    /**
     * Keeps the given object; passing null clears the fee.
     */
    public void setBookingFee(ShippingFeeBean bookingFee) {
        this.bookingFee = bookingFee;
    }

    public ShippingFeeBean getIntoCabinFee() {
        return intoCabinFee;
    }

    public void setIntoCabinFee(ShippingFeeBean intoCabinFee) {
        this.intoCabinFee = intoCabinFee;
    }

    public ShippingFeeBean getOptimizationFee() {
        return optimizationFee;
    }

    public void setOptimizationFee(ShippingFeeBean optimizationFee) {
        this.optimizationFee = optimizationFee;
    }

    public String getFreightFeePlan() {
        return freightFeePlan;
    }

    public void setFreightFeePlan(String freightFeePlan) {
        this.freightFeePlan = freightFeePlan;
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

    @Override
    public String toString() {
        // Each fee object appears through its own toString, or as null when unset, while the
        // String fields are quoted, so a null price prints as 'null'.
        return "FeeConfirmBean{" +
                "isCostConfirm='" + isCostConfirm + '\'' +
                ", customsServicePrice='" + customsServicePrice + '\'' +
                ", customizedServicePrice='" + customizedServicePrice + '\'' +
                ", bookingFee=" + bookingFee +
                ", intoCabinFee=" + intoCabinFee +
                ", optimizationFee=" + optimizationFee +
                ", freightFeePlan='" + freightFeePlan + '\'' +
                ", drCode='" + drCode + '\'' +
                ", productName='" + productName + '\'' +
                ", startPort='" + startPort + '\'' +
                ", destination='" + destination + '\'' +
                ", airlineImgApp='" + airlineImgApp + '\'' +
                ", shippingDate='" + shippingDate + '\'' +
                ", pieces='" + pieces + '\'' +
                ", weight='" + weight + '\'' +
                ", volume='" + volume + '\'' +
                ", proportion='" + proportion + '\'' +
                '}';
    }
}
