/*
 * Holds one product entry: its number and name, a direct point, an auto weight review value, base
 * space values, the pv, uv and pvAndUv strings, a booking order count, two nested objects for news
 * and operating data, and a selection flag. Everything except the nested beans and the boolean is
 * a raw String, so values such as bookingOrders are not numbers here and callers must parse them.
 * The class declares Serializable; whether a serialized instance can also carry news and operating
 * depends on those two types.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
    private String productNo;//产品编号
    private String productName;//产品名称
    private String directPoint;//直达点
    private String autoWeightReview;
    private String baseSpace;//基础舱位
    private String pv;
    private String uv;
    private String bookingOrders;//订舱单数
    /**
     * Both nested beans are stored by reference and are null after the no-arg constructor.
     */
    private ProductNewsBean news;
    private ProductOperatingBean operating;
    /**
     * Has no initializer, so it holds the default false after the no-arg constructor.
     */
    private boolean isChoose;//是否被选中
    /**
     * Assigned only through setBaseSpaceDay; neither constructor sets it, so it stays null until
     * that setter is called.
     */
    private String baseSpaceDay;
    /**
     * Held separately from pv and uv; no code here derives it from them.
     */
    private String pvAndUv;

    public String getBaseSpaceDay() {
        return baseSpaceDay;
    }

    public void setBaseSpaceDay(String baseSpaceDay) {
        this.baseSpaceDay = baseSpaceDay;
    }

    public ProductBean() {
    }

    /**
     * Arguments are positional; pvAndUv comes last, after isChoose, and baseSpaceDay has no
     * parameter.
     */
    public ProductBean(String productNo, String productName, String directPoint, String autoWeightReview, String baseSpace, String pv, String uv, String bookingOrders, ProductNewsBean news, ProductOperatingBean operating, boolean isChoose,String pvAndUv) {
        this.productNo = productNo;
        this.productName = productName;
        this.directPoint = directPoint;
        this.autoWeightReview = autoWeightReview;
        this.baseSpace = baseSpace;
        this.pv = pv;
        this.uv = uv;
        this.bookingOrders = bookingOrders;
        this.news = news;
        this.operating = operating;
        this.isChoose = isChoose;
        this.pvAndUv=pvAndUv;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDirectPoint() {
        return directPoint;
    }

    public void setDirectPoint(String directPoint) {
        this.directPoint = directPoint;
    }

    public String getAutoWeightReview() {
        return autoWeightReview;
    }

    public void setAutoWeightReview(String autoWeightReview) {
        this.autoWeightReview = autoWeightReview;
    }

    public String getBaseSpace() {
        return baseSpace;
    }

    public void setBaseSpace(String baseSpace) {
        this.baseSpace = baseSpace;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getUv() {
        return uv;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }

    public String getBookingOrders() {
        return bookingOrders;
    }

    public void setBookingOrders(String bookingOrders) {
        this.bookingOrders = bookingOrders;
    }

    public ProductNewsBean getNews() {
        return news;
    }

    public void setNews(ProductNewsBean news) {
        this.news = news;
    }

    public ProductOperatingBean getOperating() {
        return operating;
    }

    public void setOperating(ProductOperatingBean operating) {
        this.operating = operating;
    }

    /**
     * Because the accessors are named isChoose and setChoose, JavaBeans introspection names this
     * property choose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getPvAndUv() {
        return pvAndUv;
    }

    public void setPvAndUv(String pvAndUv) {
        this.pvAndUv = pvAndUv;
    }

    @Override
    public String toString() {
        // news and operating print through their own toString, or as null when unset.
        return "ProductBean{" +
                "productNo='" + productNo + '\'' +
                ", productName='" + productName + '\'' +
                ", directPoint='" + directPoint + '\'' +
                ", autoWeightReview='" + autoWeightReview + '\'' +
                ", baseSpace='" + baseSpace + '\'' +
                ", pv='" + pv + '\'' +
                ", uv='" + uv + '\'' +
                ", bookingOrders='" + bookingOrders + '\'' +
                ", news=" + news +
                ", operating=" + operating +
                ", isChoose=" + isChoose +
                ", pvAndUv='" + pvAndUv + '\'' +
                '}';
    }
}
