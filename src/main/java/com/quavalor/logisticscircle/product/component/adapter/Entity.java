/*
 * Holds one table row: a title for the left-hand column and the list of price entries shown on the
 * right for that title. Both values start as null until their setters are called.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;

import java.util.List;

public class Entity {

    private String leftTitle;
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean> rightDatas;

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean> getRightDatas() {
        return rightDatas;
    }

    public void setRightDatas(List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean> rightDatas) {
        this.rightDatas = rightDatas;
    }
}
