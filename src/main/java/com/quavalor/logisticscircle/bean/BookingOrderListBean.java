/*
 * Wraps a list of booking orders in one object that can be passed or printed as a unit.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class BookingOrderListBean {
    /**
     * Held by reference and null until set. The getter returns the same list, so callers that
     * change it change this bean.
     */
    ArrayList<BookingOrderBean>  bookingOrderList;

    public BookingOrderListBean() {
    }

    public BookingOrderListBean(ArrayList<BookingOrderBean> bookingOrderList) {
        this.bookingOrderList = bookingOrderList;
    }

    public ArrayList<BookingOrderBean> getBookingOrderList() {
        return bookingOrderList;
    }

    public void setBookingOrderList(ArrayList<BookingOrderBean> bookingOrderList) {
        this.bookingOrderList = bookingOrderList;
    }

    @Override
    public String toString() {
        return "BookingOrderList{" +
                "bookingOrderList=" + bookingOrderList +
                '}';
    }
}
