/*
 * A product activity entry: a type and a day count, both strings. It is Serializable, so it can be
 * passed in an extra.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

/**
 * 产品动态
 */
public class ProductNewsBean implements Serializable {

    private String type;                            //动态类型
    /**
     * A string. "7" must be parsed before comparing, because as text "10" sorts before "7".
     */
    private String days;                            //天数

    public ProductNewsBean() {
    }

    public String getType() {
        return type;
    }

    public String getDays() {
        return days;
    }

    @Override
    public String toString() {
        return "ProductNewsBean{" +
                "type='" + type + '\'' +
                ", days='" + days + '\'' +
                '}';
    }
}
