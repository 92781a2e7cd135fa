/*
 * Holds one order's space-allocation data as plain mutable state: a release flag, a list of
 * OrderSpaceAllocationUnifiedCabinBean entries, flight, shipping-date, board-group,
 * cargo-position, contact and latest-delivery fields. Values enter through the all-arguments
 * constructor or the setters and leave through the getters or toString. No method reads one field
 * to compute another, so no call order is required. Every scalar is held as a String and is never
 * parsed or checked here.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

//订单-空间调配
public class OrderSpaceAllocationBean {

    /**
     * Held as a String rather than a boolean, so any text, including null, is accepted; nothing in
     * this class limits it to the two values the trailing note lists.
     */
    private String isReleasedCargo;//是否可以放货 y可放货,n不可放货
    /**
     * The list is stored and returned by reference, so an element added through the returned list
     * shows up in this bean and in anything else holding the same list.
     */
    private ArrayList<OrderSpaceAllocationUnifiedCabinBean> unifiedCabinList;//整柜集合
    private String flightCode;//航班号
    /**
     * Kept alongside the single flightCode with no link between them; nothing here requires
     * flightCode to appear in this list.
     */
    private ArrayList<String> flightCodeList;//航班号集合
    /**
     * Free text with no date format parsed or enforced, so callers comparing shipping dates must
     * parse it themselves.
     */
    private String shippingDate;//出运日
    private String boardGroupId;//板组
    private String boardGroupName;//板组名称
    private String cargoPositionName;//仓位名称
    private String contactName;//联系人
    private String contactPhone;//联系电话
    private String lastDeliveryTime;//最晚送货时间

    /**
     * Leaves every field null; the setters may then fill them in any order.
     */
    public OrderSpaceAllocationBean() {
    }

    /**
     * Assigns each argument straight to its field with no copying or null checks, so a null
     * argument leaves that field null and a list argument is shared with the caller.
     */
    public OrderSpaceAllocationBean(String isReleasedCargo, ArrayList<OrderSpaceAllocationUnifiedCabinBean> unifiedCabinList, String flightCode, ArrayList<String> flightCodeList, String shippingDate, String boardGroupId, String boardGroupName, String cargoPositionName, String contactName, String contactPhone, String lastDeliveryTime) {
        this.isReleasedCargo = isReleasedCargo;
        this.unifiedCabinList = unifiedCabinList;
        this.flightCode = flightCode;
        this.flightCodeList = flightCodeList;
        this.shippingDate = shippingDate;
        this.boardGroupId = boardGroupId;
        this.boardGroupName = boardGroupName;
        this.cargoPositionName = cargoPositionName;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.lastDeliveryTime = lastDeliveryTime;
    }

    public String getIsReleasedCargo() {
        return isReleasedCargo;
    }

    public void setIsReleasedCargo(String isReleasedCargo) {
        this.isReleasedCargo = isReleasedCargo;
    }

    public ArrayList<OrderSpaceAllocationUnifiedCabinBean> getUnifiedCabinList() {
        return unifiedCabinList;
    }

    public void setUnifiedCabinList(ArrayList<OrderSpaceAllocationUnifiedCabinBean> unifiedCabinList) {
        this.unifiedCabinList = unifiedCabinList;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
    }

    public ArrayList<String> getFlightCodeList() {
        return flightCodeList;
    }

    public void setFlightCodeList(ArrayList<String> flightCodeList) {
        this.flightCodeList = flightCodeList;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getBoardGroupId() {
        return boardGroupId;
    }

    public void setBoardGroupId(String boardGroupId) {
        this.boardGroupId = boardGroupId;
    }

    public String getBoardGroupName() {
        return boardGroupName;
    }

    public void setBoardGroupName(String boardGroupName) {
        this.boardGroupName = boardGroupName;
    }

    public String getCargoPositionName() {
        return cargoPositionName;
    }

    public void setCargoPositionName(String cargoPositionName) {
        this.cargoPositionName = cargoPositionName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getLastDeliveryTime() {
        return lastDeliveryTime;
    }

    public void setLastDeliveryTime(String lastDeliveryTime) {
        this.lastDeliveryTime = lastDeliveryTime;
    }

    @Override
    public String toString() {
        // Quotes String fields in single quotes and prints the two lists through ArrayList's own
        // toString, which calls toString on each cabin entry; a null field prints as null.
        return "OrderSpaceAllocationBean{" +
                "isReleasedCargo='" + isReleasedCargo + '\'' +
                ", unifiedCabinList=" + unifiedCabinList +
                ", flightCode='" + flightCode + '\'' +
                ", flightCodeList=" + flightCodeList +
                ", shippingDate='" + shippingDate + '\'' +
                ", boardGroupId='" + boardGroupId + '\'' +
                ", boardGroupName='" + boardGroupName + '\'' +
                ", cargoPositionName='" + cargoPositionName + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", lastDeliveryTime='" + lastDeliveryTime + '\'' +
                '}';
    }
}
