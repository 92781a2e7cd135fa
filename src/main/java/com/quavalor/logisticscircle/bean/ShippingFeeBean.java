/*
 * Carries one shipping-fee result: the cargo type, the bubble ratio, a list of fee line items and
 * a tip text. It only stores and hands back what it is given. The list is kept by reference rather
 * than copied.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class ShippingFeeBean {

    private String cargoType;//货物类型
    private String bubbleRatio;// 泡比
    /**
     * Both the setter and the getter pass this exact list reference. Changes made through
     * getBillList() therefore alter this bean's contents.
     */
    private ArrayList<ShippingFeeBillBean> billList;// 账单
    private String tips;//提示

    /**
     * billList stays null until it is set, so code that iterates it must handle null.
     */
    public ShippingFeeBean() {
    }

    public ShippingFeeBean(String cargoType, String bubbleRatio, ArrayList<ShippingFeeBillBean> billList, String tips) {
        this.cargoType = cargoType;
        this.bubbleRatio = bubbleRatio;
        this.billList = billList;
        this.tips = tips;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getBubbleRatio() {
        return bubbleRatio;
    }

    public void setBubbleRatio(String bubbleRatio) {
        this.bubbleRatio = bubbleRatio;
    }

    public ArrayList<ShippingFeeBillBean> getBillList() {
        return billList;
    }

    public void setBillList(ArrayList<ShippingFeeBillBean> billList) {
        this.billList = billList;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * billList prints through ArrayList's toString, which calls each ShippingFeeBillBean's
     * toString and nests their output inside this one.
     */
    @Override
    public String toString() {
        return "ShippingFeeBean{" +
                "cargoType='" + cargoType + '\'' +
                ", bubbleRatio='" + bubbleRatio + '\'' +
                ", billList=" + billList +
                ", tips='" + tips + '\'' +
                '}';
    }
}
