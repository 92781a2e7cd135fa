/*
 * Holds a product discount entry as plain text: the product's name and code, a discount-type code,
 * and the two possible discount values. It stores only Strings, so it can carry the entered values
 * without holding any input widgets. Nothing in the class relates the type code to which value is
 * filled.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 设置商品优惠提交实体
 */
public class SetProductDiscountSubmitBeanN {

    private String productName;//商品名称
    private String productNo;//商品Code
    /**
     * The code is stored as given. A type of "0" with reductionAmount also set is kept as is,
     * because no check ties the type to the matching field.
     */
    private String reductionType;//商品优惠类型 0表示商品每KG减免+，1表示商品金额减免-
    /**
     * The value stays a String; null and "" remain distinct, and no numeric parsing happens here.
     */
    private String reductionUnitPrice;//商品每KG减免
    private String reductionAmount;//商品金额减免

    public SetProductDiscountSubmitBeanN() {
    }

    /**
     * Every parameter is a String, so the order (name, code, type, per-kg value, amount) must be
     * followed exactly. A swap compiles silently.
     */
    public SetProductDiscountSubmitBeanN(String productName, String productNo, String reductionType, String reductionUnitPrice, String reductionAmount) {
        this.productName = productName;
        this.productNo = productNo;
        this.reductionType = reductionType;
        this.reductionUnitPrice = reductionUnitPrice;
        this.reductionAmount = reductionAmount;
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

    public String getReductionType() {
        return reductionType;
    }

    public void setReductionType(String reductionType) {
        this.reductionType = reductionType;
    }

    public String getReductionUnitPrice() {
        return reductionUnitPrice;
    }

    public void setReductionUnitPrice(String reductionUnitPrice) {
        this.reductionUnitPrice = reductionUnitPrice;
    }

    public String getReductionAmount() {
        return reductionAmount;
    }

    public void setReductionAmount(String reductionAmount) {
        this.reductionAmount = reductionAmount;
    }

    /**
     * Every field is quoted in the output, so a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "SetProductDiscountSubmitBeanN{" +
                "productName='" + productName + '\'' +
                ", productNo='" + productNo + '\'' +
                ", reductionType='" + reductionType + '\'' +
                ", reductionUnitPrice='" + reductionUnitPrice + '\'' +
                ", reductionAmount='" + reductionAmount + '\'' +
                '}';
    }
}
