/*
 * Cargo space figures: count, weight, volume and density. All are read-only strings.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 舱位数据（件数/重量/体积/比重）
 */
public class SpaceDataBean {

    /**
     * Each figure is text and must be parsed before any calculation or comparison.
     */
    private String count;                           //件数
    private String weight;                          //重量
    private String volume;                          //体积
    private String proportion;                      //比重

    public SpaceDataBean() {
    }

    public String getCount() {
        return count;
    }

    public String getWeight() {
        return weight;
    }

    public String getVolume() {
        return volume;
    }

    public String getProportion() {
        return proportion;
    }

    @Override
    public String toString() {
        return "SpaceDataBean{" +
                "count='" + count + '\'' +
                ", weight='" + weight + '\'' +
                ", volume='" + volume + '\'' +
                ", proportion='" + proportion + '\'' +
                '}';
    }
}
