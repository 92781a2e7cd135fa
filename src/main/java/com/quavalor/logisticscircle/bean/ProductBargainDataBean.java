/*
 * Bundles bargaining terms for a product: a negotiated price range, customer and supplier
 * compensation ratios, free days and a list of ProductBargainPortDataBean port entries. It
 * implements Serializable, so serializing it also serializes each port entry. That succeeds only
 * if those entries are serializable as well. All terms are Strings stored without parsing or range
 * checks.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.ArrayList;

//议价-数据集合
public class ProductBargainDataBean implements Serializable {

    /**
     * The range is a single String, not a pair of numbers, so callers must split out any lower and
     * upper bound themselves; nothing here checks that a price falls inside it.
     */
    private String negotiatedPriceRange;//议价价格区间
    /**
     * The customer and supplier ratios are independent fields; nothing here checks that they sum
     * to any total or lie within any range.
     */
    private String customerCompensationRatio;//客户赔偿比例
    private String supplierCompensationRatio;//供应商赔偿比例
    private String freeDays;//免费天数
    private ArrayList<ProductBargainPortDataBean> portList;//港口集合

    public ProductBargainDataBean() {
    }

    /**
     * Stores the port list by reference, so later changes to the caller's list show up in this
     * bean and in its toString output.
     */
    public ProductBargainDataBean(String negotiatedPriceRange, String customerCompensationRatio, String supplierCompensationRatio, String freeDays, ArrayList<ProductBargainPortDataBean> portList) {
        this.negotiatedPriceRange = negotiatedPriceRange;
        this.customerCompensationRatio = customerCompensationRatio;
        this.supplierCompensationRatio = supplierCompensationRatio;
        this.freeDays = freeDays;
        this.portList = portList;
    }

    public String getNegotiatedPriceRange() {
        return negotiatedPriceRange;
    }

    public void setNegotiatedPriceRange(String negotiatedPriceRange) {
        this.negotiatedPriceRange = negotiatedPriceRange;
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

    public ArrayList<ProductBargainPortDataBean> getPortList() {
        return portList;
    }

    public void setPortList(ArrayList<ProductBargainPortDataBean> portList) {
        this.portList = portList;
    }

    @Override
    public String toString() {
        return "ProductBargainDataBean{" +
                "negotiatedPriceRange='" + negotiatedPriceRange + '\'' +
                ", customerCompensationRatio='" + customerCompensationRatio + '\'' +
                ", supplierCompensationRatio='" + supplierCompensationRatio + '\'' +
                ", freeDays='" + freeDays + '\'' +
                ", portList=" + portList +
                '}';
    }
}
