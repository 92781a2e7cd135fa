/*
 * Wraps a single quote info object under a field named quoteInfo, nesting it one level deep.
 */
package com.quavalor.logisticscircle.bean;

public class BookingLogQuoteInfoBeans {
    /**
     * Null until set through the constructor or setter, and getQuoteInfo returns null in that
     * case.
     */
    BookingLogQuoteInfoBean quoteInfo;//报价信息

    public BookingLogQuoteInfoBeans(BookingLogQuoteInfoBean quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    public BookingLogQuoteInfoBeans() {
    }

    public BookingLogQuoteInfoBean getQuoteInfo() {
        return quoteInfo;
    }

    public void setQuoteInfo(BookingLogQuoteInfoBean quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    @Override
    public String toString() {
        return "BookingLogQuoteInfoBeans{" +
                "quoteInfo=" + quoteInfo +
                '}';
    }
}
