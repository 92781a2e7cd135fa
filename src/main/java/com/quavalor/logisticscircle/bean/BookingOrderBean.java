/*
 * Booking counts for one period. The same class serves monthly and daily statistics through its
 * two period fields.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 订舱票数统计（按月或按天）
 */
public class BookingOrderBean {

    private String yearMonth;                       //年月（yyyy-MM）
    private String day;                             //日期（yyyy-MM-dd）
    /**
     * A string count. Adding turnover "12" and cancel "3" without parsing concatenates to "123"
     * instead of 15.
     */
    private String turnover;                        //成交票数
    private String cancel;                          //取消票数

    public BookingOrderBean() {
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public String getDay() {
        return day;
    }

    public String getTurnover() {
        return turnover;
    }

    public String getCancel() {
        return cancel;
    }

    @Override
    public String toString() {
        return "BookingOrderBean{" +
                "yearMonth='" + yearMonth + '\'' +
                ", day='" + day + '\'' +
                ", turnover='" + turnover + '\'' +
                ", cancel='" + cancel + '\'' +
                '}';
    }
}
