/*
 * One weekday option in a flight-density picker. name and number are fixed by the constructor, and
 * only select changes, through setSelect.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 航班密度（周几）选项
 */
public class FlightDensityBean {

    private String name;                            //显示名称（一~日）
    /**
     * The value submitted for the day, for example "1" for the first day and "7" for the last. It
     * is a string, not an int.
     */
    private String number;                          //提交值（1~7）
    private boolean select;                         //是否选中

    public FlightDensityBean() {
    }

    public FlightDensityBean(String name, String number, boolean select) {
        this.name = name;
        this.number = number;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
