/*
 * Holds one bidding sheet's terms as a plain mutable record: ports, a date window, ratios,
 * compensation shares, airline choice, a flight list, a price and an attached file id. Every value
 * except the flight list is raw text, so nothing here parses, range-checks or defaults it, and
 * callers must convert and validate. The same class also serves as the biddingPrice part of
 * BiddingClinchBean.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 竞价分页展示单条数据bean
 *
 */

public class BiddingBidBean {
    /**
     * Used as the sheet's identity, but nothing in the class enforces uniqueness. equals and
     * hashCode are not overridden, so two beans with the same id are still distinct objects.
     */
    private String biddingPriceId;//竞价单信息的统一id(全局唯一)
    /**
     * Compared as text, so callers must test against quoted codes such as "1" rather than numbers.
     * Any other string is stored unchanged.
     */
    private String modifyType;//现有状态（"0":原竞价，"1":竞价调整，"2":竞价调整+原竞价的复制，"3":竞价复制）
    private String exceedRange;//最大超出范围（抬头最大超出范围）
    private String bubbleRatio;//最大泡重比（抬头最大泡重比）
    /**
     * Start and end are independent strings. Nothing checks that the start falls on or before the
     * end, or that either one is a valid date.
     */
    private String shippingDateStart;//最早航班日期(抬头货好日期开始)
    private String shippingDateEnd;//最晚航班日期(抬头货好日期结束)
    /**
     * Set on its own, separate from shippingDateEnd, even though both describe an end date.
     * Changing one never updates the other.
     */
    private String latestShippingDate;//最晚放仓日期(抬头货好日期结束)
    private String startPort;//始发港
    private String customerCompensationRatio;//客户理赔比例(抬头客户理赔比例)
    private String supplierCompensationRatio;//货代理赔比例(抬头货代理赔比例)
    private String freeDays;//普货免租期(抬头普通货物免租期)
    /**
     * Holds an id, while airline and airlineName hold names. The three are set separately and
     * nothing keeps them in step.
     */
    private String airlineId;//部分竞价航空公司ID（抬头部分竞价航空公司ID）
    /**
     * airline and airlineName are distinct fields with their own accessors, and toString prints
     * both. A caller must fill whichever one its reader uses.
     */
    private String airline;//部分竞价航空公司/价格的航空公司名称
    private String airlineName;//部分竞价航空公司/价格的航空公司名称
    /**
     * Stored by reference, so whoever built the list and whoever calls getFlightDensity share one
     * list. Adding to it after construction changes this bean too.
     */
    private ArrayList<String> flightDensity;//航班密度
    private String remarks;//竞价备注
    private String priceType;//价格类型
    /**
     * Price as text; priceType says how to read it, and any arithmetic needs a parse by the
     * caller.
     */
    private String unitPrice;//单价
    private String secondPassFile;//竞价pdf文件id

    /**
     * Leaves every field null; each one stays null until its setter is called.
     */
    public BiddingBidBean() {
    }

    /**
     * Takes all nineteen values positionally, in field-declaration order. Since eighteen of them
     * are Strings, swapping two arguments still compiles and stores the values in the wrong
     * fields.
     */
    public BiddingBidBean(String biddingPriceId, String modifyType, String exceedRange, String bubbleRatio, String shippingDateStart, String shippingDateEnd, String latestShippingDate, String startPort, String customerCompensationRatio, String supplierCompensationRatio, String freeDays, String airlineId, String airline, String airlineName, ArrayList<String> flightDensity, String remarks, String priceType, String unitPrice, String secondPassFile) {
        this.biddingPriceId = biddingPriceId;
        this.modifyType = modifyType;
        this.exceedRange = exceedRange;
        this.bubbleRatio = bubbleRatio;
        this.shippingDateStart = shippingDateStart;
        this.shippingDateEnd = shippingDateEnd;
        this.latestShippingDate = latestShippingDate;
        this.startPort = startPort;
        this.customerCompensationRatio = customerCompensationRatio;
        this.supplierCompensationRatio = supplierCompensationRatio;
        this.freeDays = freeDays;
        this.airlineId = airlineId;
        this.airline = airline;
        this.airlineName = airlineName;
        this.flightDensity = flightDensity;
        this.remarks = remarks;
        this.priceType = priceType;
        this.unitPrice = unitPrice;
        this.secondPassFile = secondPassFile;
    }

    public String getBiddingPriceId() {
        return biddingPriceId;
    }

    public void setBiddingPriceId(String biddingPriceId) {
        this.biddingPriceId = biddingPriceId;
    }

    public String getExceedRange() {
        return exceedRange;
    }

    public void setExceedRange(String exceedRange) {
        this.exceedRange = exceedRange;
    }

    public String getBubbleRatio() {
        return bubbleRatio;
    }

    public void setBubbleRatio(String bubbleRatio) {
        this.bubbleRatio = bubbleRatio;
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

    public String getLatestShippingDate() {
        return latestShippingDate;
    }

    public void setLatestShippingDate(String latestShippingDate) {
        this.latestShippingDate = latestShippingDate;
    }

    public String getStartPort() {
        return startPort;
    }

    public void setStartPort(String startPort) {
        this.startPort = startPort;
    }

    public String getCustomerCompensationRatio() {
        return customerCompensationRatio;
    }

    public void setCustomerCompensationRatio(String customerCompensationRatio) {
        this.customerCompensationRatio = customerCompensationRatio;
    }

    public String getSupplierCompensationRatio() {
        return supplierCompensationRatio;
    }

    public void setSupplierCompensationRatio(String supplierCompensationRatio) {
        this.supplierCompensationRatio = supplierCompensationRatio;
    }

    public String getFreeDays() {
        return freeDays;
    }

    public void setFreeDays(String freeDays) {
        this.freeDays = freeDays;
    }

    public String getAirlineId() {
        return airlineId;
    }

    public void setAirlineId(String airlineId) {
        this.airlineId = airlineId;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if it was never set.
     */
    public ArrayList<String> getFlightDensity() {
        return flightDensity;
    }

    public void setFlightDensity(ArrayList<String> flightDensity) {
        this.flightDensity = flightDensity;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getSecondPassFile() {
        return secondPassFile;
    }

    public void setSecondPassFile(String secondPassFile) {
        this.secondPassFile = secondPassFile;
    }

    public String getAirline() {
        return airline;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public String getModifyType() {
        return modifyType;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }

    /**
     * Prints fields in declaration order and quotes each string. A null string shows as 'null',
     * the same as the literal text "null". flightDensity prints unquoted through
     * ArrayList.toString, for example [a, b].
     */
    @Override
    public String toString() {
        return "BiddingBidBean{" +
                "biddingPriceId='" + biddingPriceId + '\'' +
                ", modifyType='" + modifyType + '\'' +
                ", exceedRange='" + exceedRange + '\'' +
                ", bubbleRatio='" + bubbleRatio + '\'' +
                ", shippingDateStart='" + shippingDateStart + '\'' +
                ", shippingDateEnd='" + shippingDateEnd + '\'' +
                ", latestShippingDate='" + latestShippingDate + '\'' +
                ", startPort='" + startPort + '\'' +
                ", customerCompensationRatio='" + customerCompensationRatio + '\'' +
                ", supplierCompensationRatio='" + supplierCompensationRatio + '\'' +
                ", freeDays='" + freeDays + '\'' +
                ", airlineId='" + airlineId + '\'' +
                ", airline='" + airline + '\'' +
                ", airlineName='" + airlineName + '\'' +
                ", flightDensity=" + flightDensity +
                ", remarks='" + remarks + '\'' +
                ", priceType='" + priceType + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", secondPassFile='" + secondPassFile + '\'' +
                '}';
    }
}
