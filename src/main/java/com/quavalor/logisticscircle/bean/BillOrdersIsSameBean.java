/*
 * Holds two string results, a flag and a maximum account period, passed together through the
 * constructor or set one at a time.
 */
package com.quavalor.logisticscircle.bean;

public class BillOrdersIsSameBean {
    /**
     * Kept as text. No accepted values are enforced here, so callers must agree on what it holds.
     */
    private String isSame;                              //是否同一月份
    /**
     * Not parsed or compared here; any ordering of periods must be done by the caller.
     */
    private String maxAccountPeriod;                    //最大账期

    public BillOrdersIsSameBean() {
    }

    public BillOrdersIsSameBean(String isSame, String maxAccountPeriod) {
        this.isSame = isSame;
        this.maxAccountPeriod = maxAccountPeriod;
    }

    public String getIsSame() {
        return isSame;
    }

    public void setIsSame(String isSame) {
        this.isSame = isSame;
    }

    public String getMaxAccountPeriod() {
        return maxAccountPeriod;
    }

    public void setMaxAccountPeriod(String maxAccountPeriod) {
        this.maxAccountPeriod = maxAccountPeriod;
    }

    @Override
    public String toString() {
        return "BillOrdersIsSameBean{" +
                "isSame='" + isSame + '\'' +
                ", maxAccountPeriod='" + maxAccountPeriod + '\'' +
                '}';
    }
}
