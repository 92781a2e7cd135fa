/*
 * Groups the header of one quote with its list of detail rows. The header holds a start, an end, a
 * number and a review date, all as text. Because these strings are not parsed, nothing checks that
 * the start comes before the end. The detail list is held by reference, and its rows print through
 * their own toString when this object is printed.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class BookingLogQuoteInfoBean {
    private String quoteDateStart;//报价开始时间
    private String quoteDateEnd;//报价结束时间
    private String quoteNumber;//多少号
    private String dateOfReview;//复核的日期
    /**
     * The same list object is stored and returned, so adding a row through the getter's result
     * changes this bean.
     */
    private ArrayList<BookingLogQuoteDetailBean> quoteDetailList;//内包含列表

    public BookingLogQuoteInfoBean() {
        // Only calls Object's constructor, so every field starts null.
        super();
    }

    /**
     * Every parameter but the last is String, and they map in order. Swapping quoteDateStart and
     * quoteDateEnd compiles silently.
     */
    public BookingLogQuoteInfoBean(String quoteDateStart, String quoteDateEnd, String quoteNumber, String dateOfReview, ArrayList<BookingLogQuoteDetailBean> quoteDetailList) {
        this.quoteDateStart = quoteDateStart;
        this.quoteDateEnd = quoteDateEnd;
        this.quoteNumber = quoteNumber;
        this.dateOfReview = dateOfReview;
        this.quoteDetailList = quoteDetailList;
    }

    public String getQuoteDateStart() {
        return quoteDateStart;
    }

    public void setQuoteDateStart(String quoteDateStart) {
        this.quoteDateStart = quoteDateStart;
    }

    public String getQuoteDateEnd() {
        return quoteDateEnd;
    }

    public void setQuoteDateEnd(String quoteDateEnd) {
        this.quoteDateEnd = quoteDateEnd;
    }

    public String getQuoteNumber() {
        return quoteNumber;
    }

    public void setQuoteNumber(String quoteNumber) {
        this.quoteNumber = quoteNumber;
    }

    public String getDateOfReview() {
        return dateOfReview;
    }

    public void setDateOfReview(String dateOfReview) {
        this.dateOfReview = dateOfReview;
    }

    public ArrayList<BookingLogQuoteDetailBean> getQuoteDetailList() {
        return quoteDetailList;
    }

    public void setQuoteDetailList(ArrayList<BookingLogQuoteDetailBean> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }

    @Override
    public String toString() {
        return "BookingLogQuoteInfoBean{" +
                "quoteDateStart='" + quoteDateStart + '\'' +
                ", quoteDateEnd='" + quoteDateEnd + '\'' +
                ", quoteNumber='" + quoteNumber + '\'' +
                ", dateOfReview='" + dateOfReview + '\'' +
                ", quoteDetailList=" + quoteDetailList +
                '}';
    }

}
