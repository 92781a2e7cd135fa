/*
 * Pairs a product's name and code with the two input widgets where a per-kg discount and a
 * discount amount are entered. The values are read from those widgets whenever a caller asks, not
 * captured in this object.
 */
package com.quavalor.logisticscircle.bean;

import android.widget.EditText;

/**
 * 设置商品优惠提交类
 */
public class SetProductDiscountSubmitBean {

    private String productName;//商品名称
    private String productNo;//商品Code

    /**
     * The widget itself is stored, not its text. The getter returns that same instance, so reading
     * it later sees whatever has been typed by then.
     */
    private EditText reduceUnitPriceEt;//优惠单价/每kg输入框
    private EditText reduceUnitMoneyEt;//优惠金额输入框

    public SetProductDiscountSubmitBean() {
    }

    /**
     * Both widget arguments have the same type, so swapping the price and amount fields compiles
     * without error; the order matters.
     */
    public SetProductDiscountSubmitBean(String productName, String productNo, EditText reduceUnitPriceEt, EditText reduceUnitMoneyEt) {
        this.productName = productName;
        this.productNo = productNo;
        this.reduceUnitPriceEt = reduceUnitPriceEt;
        this.reduceUnitMoneyEt = reduceUnitMoneyEt;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public EditText getReduceUnitPriceEt() {
        return reduceUnitPriceEt;
    }

    public void setReduceUnitPriceEt(EditText reduceUnitPriceEt) {
        this.reduceUnitPriceEt = reduceUnitPriceEt;
    }

    public EditText getReduceUnitMoneyEt() {
        return reduceUnitMoneyEt;
    }

    public void setReduceUnitMoneyEt(EditText reduceUnitMoneyEt) {
        this.reduceUnitMoneyEt = reduceUnitMoneyEt;
    }

    /**
     * Each widget prints through its own toString, which describes the view object rather than the
     * text entered in it.
     */
    @Override
    public String toString() {
        return "SetProductDiscountSubmitBean{" +
                "productName='" + productName + '\'' +
                ", productNo='" + productNo + '\'' +
                ", reduceUnitPriceEt=" + reduceUnitPriceEt +
                ", reduceUnitMoneyEt=" + reduceUnitMoneyEt +
                '}';
    }
}
