/*
 * Serializable, so it can be put into an Intent or Bundle extra. Its one field stays null until
 * filled.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

/**
 * 客服信息
 */
public class CustomerServiceBean implements Serializable {

    private String qq;                              //客服QQ

    public CustomerServiceBean() {
    }

    public String getQq() {
        return qq;
    }

    @Override
    public String toString() {
        return "CustomerServiceBean{" +
                "qq='" + qq + '\'' +
                '}';
    }
}
