/*
 * Plain data holder for one airline: an id, a code, a short name and a full name, all kept as
 * strings. It is filled through the four-argument constructor or the setters. No field is checked,
 * so any of them may be null.
 */
package com.quavalor.logisticscircle.bean;

public class AirlineBean {

    private String airLineId;
    private String standArCode;
    private String nameAbbr;
    private String name;

    public AirlineBean() {
    }

    public AirlineBean(String airLineId, String standArCode, String nameAbbr, String name) {
        this.airLineId = airLineId;
        this.standArCode = standArCode;
        this.nameAbbr = nameAbbr;
        this.name = name;
    }

    public String getAirLineId() {
        return airLineId;
    }

    public void setAirLineId(String airLineId) {
        this.airLineId = airLineId;
    }

    public String getStandArCode() {
        return standArCode;
    }

    public void setStandArCode(String standArCode) {
        this.standArCode = standArCode;
    }

    public String getNameAbbr() {
        return nameAbbr;
    }

    public void setNameAbbr(String nameAbbr) {
        this.nameAbbr = nameAbbr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Each value is wrapped in quotes, so a null field shows up as 'null' inside the quotes.
        return "AirlineBean{" +
                "airLineId='" + airLineId + '\'' +
                ", standArCode='" + standArCode + '\'' +
                ", nameAbbr='" + nameAbbr + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
