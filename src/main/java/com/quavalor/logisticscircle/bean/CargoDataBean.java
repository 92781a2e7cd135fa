/*
 * Groups three snapshots of cargo figures, one for each stage, all of the same SpaceDataBean type.
 * Because the three share a type, the constructor's order of booking, enter and print decides
 * which snapshot lands where, and a misordered call still compiles. Each part may be null on its
 * own.
 */
package com.quavalor.logisticscircle.bean;

public class CargoDataBean {
    SpaceDataBean bookingSpaceData;                   //预订信息
    SpaceDataBean enterSpaceData;                     //进仓信息
    SpaceDataBean printListData;                      //打单信息

    public CargoDataBean() {
    }

    public CargoDataBean(SpaceDataBean bookingSpaceData, SpaceDataBean enterSpaceData, SpaceDataBean printListData) {
        this.bookingSpaceData = bookingSpaceData;
        this.enterSpaceData = enterSpaceData;
        this.printListData = printListData;
    }

    public SpaceDataBean getBookingSpaceData() {
        return bookingSpaceData;
    }

    public void setBookingSpaceData(SpaceDataBean bookingSpaceData) {
        this.bookingSpaceData = bookingSpaceData;
    }

    public SpaceDataBean getEnterSpaceData() {
        return enterSpaceData;
    }

    public void setEnterSpaceData(SpaceDataBean enterSpaceData) {
        this.enterSpaceData = enterSpaceData;
    }

    public SpaceDataBean getPrintListData() {
        return printListData;
    }

    public void setPrintListData(SpaceDataBean printListData) {
        this.printListData = printListData;
    }

    @Override
    public String toString() {
        // Nested beans print through their own toString, and a missing one shows as null without
        // quotes.
        return "CargoDataBean{" +
                "bookingSpaceData=" + bookingSpaceData +
                ", enterSpaceData=" + enterSpaceData +
                ", printListData=" + printListData +
                '}';
    }
}
