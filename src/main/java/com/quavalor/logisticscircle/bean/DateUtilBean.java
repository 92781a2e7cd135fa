/*
 * Holds one date's values (year, month, day and a Calendar) along with selection, placeholder,
 * flight and editable flags, four int counts and a price date string. The class is Serializable,
 * so every field type must stay serializable; String, the primitives and Calendar are. The
 * twelve-argument constructor sets everything except priceStartDate and isPositions, which stay
 * null and false until their setters run.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Describe: 存放日期属性
 */

public class DateUtilBean implements Serializable{

    private String priceStartDate;   //价格的最近日期 标记 绿色背景
    /**
     * The explicit false is the same as the default for a boolean field; the value changes only
     * through the full constructor or setSelected.
     */
    private boolean isSelected = false;  //是否选中
    /**
     * Set only through setPositions; neither the constructor nor toString touches it.
     */
    private boolean isPositions = false;
    /**
     * Year, month and day are plain ints. Nothing here checks their ranges or keeps them in step
     * with the calendar field, so a caller that changes one must update the other.
     */
    private int year;     //年
    private int month;   //月
    private int day;     //天
    /**
     * A mutable object held by reference. getCalendar hands out that same instance, so calling set
     * on the result alters this bean.
     */
    private Calendar calendar;
    private boolean isPlaceholder;   //是否为占位日期
    private boolean hasFlight;   //有航班
    /**
     * The four counts default to 0, and no method here validates, sums or compares them.
     */
    private int formalWear;   //正班数
    private int readiness;   //准班数
    private int heavyNormal;   //正常航次数
    private int heavyBackup;   //备用航次数
    private boolean editable;   //可编辑当前的  fasle 置灰

    /**
     * Leaves the counts at 0, the booleans false, and calendar and priceStartDate null.
     */
    public DateUtilBean() {
    }

    public DateUtilBean(boolean isSelected, int year, int month, int day, Calendar calendar, boolean isPlaceholder, boolean hasFlight, int formalWear, int readiness, int heavyNormal, int heavyBackup, boolean editable) {
        this.isSelected = isSelected;
        this.year = year;
        this.month = month;
        this.day = day;
        this.calendar = calendar;
        this.isPlaceholder = isPlaceholder;
        this.hasFlight = hasFlight;
        this.formalWear = formalWear;
        this.readiness = readiness;
        this.heavyNormal = heavyNormal;
        this.heavyBackup = heavyBackup;
        this.editable = editable;
    }

    public String getPriceStartDate() {
        return priceStartDate;
    }

    public void setPriceStartDate(String priceStartDate) {
        this.priceStartDate = priceStartDate;
    }

    public boolean isPositions() {
        return isPositions;
    }

    public void setPositions(boolean positions) {
        isPositions = positions;
    }

    public int getReadiness() {
        return readiness;
    }

    public void setReadiness(int readiness) {
        this.readiness = readiness;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int getFormalWear() {
        return formalWear;
    }

    public void setFormalWear(int formalWear) {
        this.formalWear = formalWear;
    }

    public boolean isHasFlight() {
        return hasFlight;
    }

    public void setHasFlight(boolean hasFlight) {
        this.hasFlight = hasFlight;
    }

    public boolean isPlaceholder() {
        return isPlaceholder;
    }

    /**
     * Follows the bean naming style: the field is isPlaceholder, but the accessors are
     * isPlaceholder and setPlaceholder.
     */
    public void setPlaceholder(boolean placeholder) {
        isPlaceholder = placeholder;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHeavyNormal() {
        return heavyNormal;
    }

    public void setHeavyNormal(int heavyNormal) {
        this.heavyNormal = heavyNormal;
    }

    public int getHeavyBackup() {
        return heavyBackup;
    }

    public void setHeavyBackup(int heavyBackup) {
        this.heavyBackup = heavyBackup;
    }

    @Override
    public String toString() {
        // Prints the twelve fields the full constructor sets, in the same order; the Calendar
        // appears through its own toString.
        return "DateUtilBean{" +
                "isSelected=" + isSelected +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", calendar=" + calendar +
                ", isPlaceholder=" + isPlaceholder +
                ", hasFlight=" + hasFlight +
                ", formalWear=" + formalWear +
                ", readiness=" + readiness +
                ", heavyNormal=" + heavyNormal +
                ", heavyBackup=" + heavyBackup +
                ", editable=" + editable +
                '}';
    }
}
