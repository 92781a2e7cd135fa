/*
 * Describes one shipping-space entry for a date: suit and readiness space values, the product's
 * own counterparts, a quote id, a price start date, a noData marker, and a nested
 * ProductShippingSpaceOrderedBean with weight breakdowns. Four booleans hold selection state, for
 * the suit table, the readiness table, the first table and the default date, and all start false.
 * ProductShippingSpaceListBean holds a list of these.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class ProductShippingSpaceBean implements Serializable {
    private String noData;
    private String spaceDate;
    private String suitSpace;
    private String readinessSpace;
    private String quotedId;
    /**
     * Selection in the suit table and in the readiness table are separate fields, so an entry can
     * be marked in one without affecting the other.
     */
    private boolean iSelected = false; //适合舱中，是否选中
    private boolean isChoose=false; //已预备舱中，是否选中
    private boolean isTankBegan=false; //是否为第一个表格
    private String priceStartDate;
    /**
     * Its accessors are isiSDefauteDate and setiSDefauteDate, mirroring the field's casing.
     */
    private boolean iSDefauteDate=false;
    private String ownSuitSpace;
    private String ownReadinessSpace;

    /**
     * Package-private, so classes in the bean package can set it directly, bypassing setOrdered.
     */
    ProductShippingSpaceOrderedBean ordered;

    public ProductShippingSpaceBean() {
    }

    /**
     * Sets only five fields; quotedId, priceStartDate and the two own-space strings stay null, and
     * every flag stays false, until set.
     */
    public ProductShippingSpaceBean(String noData, String spaceDate, String suitSpace, String readinessSpace, ProductShippingSpaceOrderedBean ordered) {
        this.noData = noData;
        this.spaceDate = spaceDate;
        this.suitSpace = suitSpace;
        this.readinessSpace = readinessSpace;
        this.ordered = ordered;
    }

    public String getQuotedId() {
        return quotedId;
    }

    public void setQuotedId(String quotedId) {
        this.quotedId = quotedId;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isiSDefauteDate() {
        return iSDefauteDate;
    }

    public void setiSDefauteDate(boolean iSDefauteDate) {
        this.iSDefauteDate = iSDefauteDate;
    }

    public boolean isTankBegan() {
        return isTankBegan;
    }

    public void setTankBegan(boolean tankBegan) {
        isTankBegan = tankBegan;
    }

    public String getOwnSuitSpace() {
        return ownSuitSpace;
    }

    public void setOwnSuitSpace(String ownSuitSpace) {
        this.ownSuitSpace = ownSuitSpace;
    }

    public String getOwnReadinessSpace() {
        return ownReadinessSpace;
    }

    public void setOwnReadinessSpace(String ownReadinessSpace) {
        this.ownReadinessSpace = ownReadinessSpace;
    }

    public boolean isiSelected() {
        return iSelected;
    }

    public void setiSelected(boolean iSelected) {
        this.iSelected = iSelected;
    }

    public String getPriceStartDate() {
        return priceStartDate;
    }

    public void setPriceStartDate(String priceStartDate) {
        this.priceStartDate = priceStartDate;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    public String getSpaceDate() {
        return spaceDate;
    }

    public void setSpaceDate(String spaceDate) {
        this.spaceDate = spaceDate;
    }

    public String getSuitSpace() {
        return suitSpace;
    }

    public void setSuitSpace(String suitSpace) {
        this.suitSpace = suitSpace;
    }

    public String getReadinessSpace() {
        return readinessSpace;
    }

    public void setReadinessSpace(String readinessSpace) {
        this.readinessSpace = readinessSpace;
    }

    public ProductShippingSpaceOrderedBean getOrdered() {
        return ordered;
    }

    public void setOrdered(ProductShippingSpaceOrderedBean ordered) {
        this.ordered = ordered;
    }

    @Override
    public String toString() {
        // Only the five constructor fields appear here; quotedId, priceStartDate, the own-space
        // values and all four flags are left out, so two entries that print the same can still
        // differ.
        return "ProductShippingSpaceBean{" +
                "noData='" + noData + '\'' +
                ", spaceDate='" + spaceDate + '\'' +
                ", suitSpace='" + suitSpace + '\'' +
                ", readinessSpace='" + readinessSpace + '\'' +
                ", ordered=" + ordered +
                '}';
    }
}
