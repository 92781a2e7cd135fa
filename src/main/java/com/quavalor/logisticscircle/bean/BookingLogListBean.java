/*
 * Wraps a list of booking log entries so the list can be passed and printed as a single object.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class BookingLogListBean {
    /**
     * Shared by reference with whoever passed it in or read it through the getter, and null until
     * set.
     */
    ArrayList<BookingLogBean> bookingLogList;//订舱记录list

    public BookingLogListBean() {
    }

    public BookingLogListBean(ArrayList<BookingLogBean> bookingLogList) {
        this.bookingLogList = bookingLogList;
    }

    public ArrayList<BookingLogBean> getBookingLogList() {
        return bookingLogList;
    }

    public void setBookingLogList(ArrayList<BookingLogBean> bookingLogList) {
        this.bookingLogList = bookingLogList;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList's toString, which calls each entry's toString in turn.
        return "BookingLogListBean{" +
                "bookingLogList=" + bookingLogList +
                '}';
    }
}
