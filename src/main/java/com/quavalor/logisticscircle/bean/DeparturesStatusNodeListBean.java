/*
 * Pairs one shipment's summary fields (drCode, productName, ports, airlineImgApp, shippingDate,
 * pieces, weight, volume, proportion) with a list of DeparturesStatusNodeBean entries and an
 * operating string. Values pass through untouched: the strings are never parsed and the list is
 * shared by reference with whoever supplied it. Instances are built empty and filled by setters,
 * or set all at once through the twelve-argument constructor, whose parameters follow the field
 * order.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 *@description :出运状态节点
 */

public class DeparturesStatusNodeListBean {
    private String drCode;//订舱号
    private String productName;//货 名
    private String startPort;//起始港
    private String destination;//目 的 港
    private String airlineImgApp;//航空公司
    private String shippingDate;//出运时间
    /**
     * The quantity fields are plain strings with no unit or numeric check, so "3", "3.0" and null
     * are all accepted.
     */
    private String pieces;//件数
    private String weight;//重量
    private String volume;//体积
    private String proportion;//限比
    /**
     * Null until set; getDeparturesStatusNode returns exactly this reference.
     */
    private ArrayList<DeparturesStatusNodeBean> departuresStatusNode;
    /**
     * Stored and returned only; nothing in this class reads it.
     */
    private String operating;

    /**
     * Every field starts null, including the node list, so callers should null-check before
     * iterating.
     */
    public DeparturesStatusNodeListBean() {
    }

    /**
     * Ten Strings in a row come before the list. Because the types match, arguments swapped by
     * mistake compile silently, so keep the declaration order.
     */
    public DeparturesStatusNodeListBean(String drCode, String productName, String startPort, String destination, String airlineImgApp, String shippingDate, String pieces, String weight, String volume, String proportion, ArrayList<DeparturesStatusNodeBean> departuresStatusNode, String operating) {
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
        this.departuresStatusNode = departuresStatusNode;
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
     * Returns the live list, not a copy; edits made through it change this bean.
     */
    public ArrayList<DeparturesStatusNodeBean> getDeparturesStatusNode() {
        return departuresStatusNode;
    }

    /**
     * Keeps the caller's list reference, so later mutations by the caller are visible here as
     * well.
     */
    public void setDeparturesStatusNode(ArrayList<DeparturesStatusNodeBean> departuresStatusNode) {
        this.departuresStatusNode = departuresStatusNode;
    }

    public String getOperating() {
        return operating;
    }

    public void setOperating(String operating) {
        this.operating = operating;
    }

    @Override
    public String toString() {
        // Null strings render as null between the quotes, and the list is rendered by
        // ArrayList.toString, which calls each node's toString.
        return "DeparturesStatusNodeListBean{" +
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
                ", departuresStatusNode=" + departuresStatusNode +
                ", operating='" + operating + '\'' +
                '}';
    }
}
