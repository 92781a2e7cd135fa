/*
 * Holds one row of quote detail: an area, a proportion and six further text values, w100 through
 * w5000. The row does nothing beyond storing, returning and printing these eight strings. Nothing
 * relates the six w values to each other or checks their order.
 */
package com.quavalor.logisticscircle.bean;

public class BookingLogQuoteDetailBean {
    private String area;//地区
    private String proportion;//比例
    private String w100;
    private String w300;
    private String w500;
    private String w1000;
    private String w3000;
    private String w5000;

    /**
     * Takes area and proportion first, then w100, w300, w500, w1000, w3000 and w5000 in that
     * order. All eight are String, so passing them out of order, for example w500 before w300,
     * compiles and silently stores values under the wrong names.
     */
    public BookingLogQuoteDetailBean(String area, String proportion, String w100, String w300, String w500, String w1000, String w3000, String w5000) {
        this.area = area;
        this.proportion = proportion;
        this.w100 = w100;
        this.w300 = w300;
        this.w500 = w500;
        this.w1000 = w1000;
        this.w3000 = w3000;
        this.w5000 = w5000;
    }

    /**
     * Leaves all eight fields null, so each must be filled through its setter.
     */
    public BookingLogQuoteDetailBean() {

    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getW100() {
        return w100;
    }

    public void setW100(String w100) {
        this.w100 = w100;
    }

    public String getW300() {
        return w300;
    }

    public void setW300(String w300) {
        this.w300 = w300;
    }

    public String getW500() {
        return w500;
    }

    public void setW500(String w500) {
        this.w500 = w500;
    }

    public String getW1000() {
        return w1000;
    }

    public void setW1000(String w1000) {
        this.w1000 = w1000;
    }

    public String getW3000() {
        return w3000;
    }

    public void setW3000(String w3000) {
        this.w3000 = w3000;
    }

    public String getW5000() {
        return w5000;
    }

    public void setW5000(String w5000) {
        this.w5000 = w5000;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, each quoted, for example area='X',
        // proportion='Y', w100='Z' and so on up to w5000.
        return "BookingLogQuoteDetailBean{" +
                "area='" + area + '\'' +
                ", proportion='" + proportion + '\'' +
                ", w100='" + w100 + '\'' +
                ", w300='" + w300 + '\'' +
                ", w500='" + w500 + '\'' +
                ", w1000='" + w1000 + '\'' +
                ", w3000='" + w3000 + '\'' +
                ", w5000='" + w5000 + '\'' +
                '}';
    }
}
