/*
 * Holds four volume figures for the last 30 and 7 days and the monthYoY and weekYoY values. Each
 * is an unparsed String that is only stored and read back, with no arithmetic.
 */
package com.quavalor.logisticscircle.bean;

/**
 *@Description : 成交量
 */

public class DealOperatingBean {

    /**
     * Kept as a String, so any parsing or number formatting is up to callers, and null stays null.
     */
    private String nearly30Days;
    private String monthYoY;
    private String weekYoY;
    private String nearly7Days;

    /**
     * Leaves all four figures null until setters or the other constructor supply them.
     */
    public DealOperatingBean() {
    }

    public DealOperatingBean(String nearly30Days, String monthYoY, String weekYoY, String nearly7Days) {
        this.nearly30Days = nearly30Days;
        this.monthYoY = monthYoY;
        this.weekYoY = weekYoY;
        this.nearly7Days = nearly7Days;
    }

    public String getNearly30Days() {
        return nearly30Days;
    }

    public void setNearly30Days(String nearly30Days) {
        this.nearly30Days = nearly30Days;
    }

    public String getMonthYoY() {
        return monthYoY;
    }

    public void setMonthYoY(String monthYoY) {
        this.monthYoY = monthYoY;
    }

    public String getWeekYoY() {
        return weekYoY;
    }

    public void setWeekYoY(String weekYoY) {
        this.weekYoY = weekYoY;
    }

    public String getNearly7Days() {
        return nearly7Days;
    }

    public void setNearly7Days(String nearly7Days) {
        this.nearly7Days = nearly7Days;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes.
        return "DealAmountBean{" +
                "nearly30Days='" + nearly30Days + '\'' +
                ", monthYoY='" + monthYoY + '\'' +
                ", weekYoY='" + weekYoY + '\'' +
                ", nearly7Days='" + nearly7Days + '\'' +
                '}';
    }
}
