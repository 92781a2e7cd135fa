/*
 * Holds two string flags, one for bargaining and one for compensation, read and written through
 * getters and setters. Because it implements Serializable and both fields are Strings, a whole
 * instance can be passed in an Intent or Bundle extra.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class BargainAndCompensateFlagBean implements Serializable {
    private String bargainFlag;

    private String compensateFlag;

    public BargainAndCompensateFlagBean() {
    }

    /**
     * Both values are stored as given; nothing limits them to particular flag values.
     */
    public BargainAndCompensateFlagBean(String bargainFlag, String compensateFlag) {
        this.bargainFlag = bargainFlag;
        this.compensateFlag = compensateFlag;
    }

    public String getBargainFlag() {
        return bargainFlag;
    }

    public void setBargainFlag(String bargainFlag) {
        this.bargainFlag = bargainFlag;
    }

    public String getCompensateFlag() {
        return compensateFlag;
    }

    public void setCompensateFlag(String compensateFlag) {
        this.compensateFlag = compensateFlag;
    }

    @Override
    public String toString() {
        return "BargainAndCompensateFlagBean{" +
                "bargainFlag='" + bargainFlag + '\'' +
                ", compensateFlag='" + compensateFlag + '\'' +
                '}';
    }
}
