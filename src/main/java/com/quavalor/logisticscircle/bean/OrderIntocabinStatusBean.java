/*
 * Carries the state of one order at the cabin-entry stage: route and product strings, a shipping
 * date, two BookingDataBean snapshots, and reschedule and operating strings. Every value is stored
 * and returned as given. Nothing is parsed or compared, so dates and flags stay as text. toString
 * nests the two BookingDataBean values through their own toString.
 */
package com.quavalor.logisticscircle.bean;

public class OrderIntocabinStatusBean {
    private String drCode;
    private String productName;
    private String startPort;
    private String destination;
    private String airlineImgApp;
    private String shippingDate;
    /**
     * bookingData and intoCabinData have no access modifier, so code in the same package can read
     * or replace them directly without the setters. Both share the BookingDataBean type, so only
     * the field used tells them apart.
     */
    BookingDataBean bookingData;
    BookingDataBean intoCabinData;
    private String reschedule;
    private String operating;

    public OrderIntocabinStatusBean() {
    }

    /**
     * Ten positional arguments, eight of them Strings. The order runs drCode through shippingDate,
     * then the two BookingDataBean values, then reschedule and operating. It must be matched
     * exactly, because the compiler does not catch a swap between String arguments.
     */
    public OrderIntocabinStatusBean(String drCode, String productName, String startPort, String destination, String airlineImgApp, String shippingDate, BookingDataBean bookingData, BookingDataBean intoCabinData, String reschedule, String operating) {
        this.drCode = drCode;
        this.productName = productName;
        this.startPort = startPort;
        this.destination = destination;
        this.airlineImgApp = airlineImgApp;
        this.shippingDate = shippingDate;
        this.bookingData = bookingData;
        this.intoCabinData = intoCabinData;
        this.reschedule = reschedule;
        this.operating = operating;
    }

    public String getDrCode() {
        return drCode;
    }

    public void setDrCode(String drCode) {
        this.drCode = drCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStartPort() {
        return startPort;
    }

    public void setStartPort(String startPort) {
        this.startPort = startPort;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getAirlineImgApp() {
        return airlineImgApp;
    }

    public void setAirlineImgApp(String airlineImgApp) {
        this.airlineImgApp = airlineImgApp;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public BookingDataBean getBookingData() {
        return bookingData;
    }

    public void setBookingData(BookingDataBean bookingData) {
        this.bookingData = bookingData;
    }

    public BookingDataBean getIntoCabinData() {
        return intoCabinData;
    }

    public void setIntoCabinData(BookingDataBean intoCabinData) {
        this.intoCabinData = intoCabinData;
    }

    public String getReschedule() {
        return reschedule;
    }

    public void setReschedule(String reschedule) {
        this.reschedule = reschedule;
    }

    public String getOperating() {
        return operating;
    }

    public void setOperating(String operating) {
        this.operating = operating;
    }

    @Override
    public String toString() {
        // Null fields print as null, and a null BookingDataBean prints as null without calling
        // into it, so this is usable on a partly filled object.
        return "OrderIntocabinStatusBean{" +
                "drCode='" + drCode + '\'' +
                ", productName='" + productName + '\'' +
                ", startPort='" + startPort + '\'' +
                ", destination='" + destination + '\'' +
                ", airlineImgApp='" + airlineImgApp + '\'' +
                ", shippingDate='" + shippingDate + '\'' +
                ", bookingData=" + bookingData +
                ", intoCabinData=" + intoCabinData +
                ", reschedule='" + reschedule + '\'' +
                ", operating='" + operating + '\'' +
                '}';
    }
}
