/*
 * Groups a named list of ProductMangenentAdjustmentPriceBean entries; the list is typed as List,
 * so any List implementation can be passed in.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.List;

public class ProductMangenentAdjustmentPriceListBean implements Serializable {

    private String name;
    private List<ProductMangenentAdjustmentPriceBean> priceBeanList;

    /**
     * Only constructor, so name and list are both required at creation; the list is not copied, so
     * edits the caller makes to it are seen here.
     */
    public ProductMangenentAdjustmentPriceListBean(String name, List<ProductMangenentAdjustmentPriceBean> priceBeanList) {
        this.name = name;
        this.priceBeanList = priceBeanList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProductMangenentAdjustmentPriceBean> getPriceBeanList() {
        return priceBeanList;
    }

    public void setPriceBeanList(List<ProductMangenentAdjustmentPriceBean> priceBeanList) {
        this.priceBeanList = priceBeanList;
    }
}
