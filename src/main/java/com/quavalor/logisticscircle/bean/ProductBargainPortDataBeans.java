/*
 * Wraps a list of ProductBargainPortDataBean destination entries in a single field, portList, with
 * no logic beyond access and toString.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

public class ProductBargainPortDataBeans {
    /**
     * Package-private, and null after the no-arg constructor. The list is kept by reference, not
     * copied.
     */
    ArrayList<ProductBargainPortDataBean> portList;

    public ProductBargainPortDataBeans() {
    }

    public ProductBargainPortDataBeans(ArrayList<ProductBargainPortDataBean> portList) {
        this.portList = portList;
    }

    public ArrayList<ProductBargainPortDataBean> getPortList() {
        return portList;
    }

    public void setPortList(ArrayList<ProductBargainPortDataBean> portList) {
        this.portList = portList;
    }

    @Override
    public String toString() {
        return "ProductBargainPortDataBeans{" +
                "portList=" + portList +
                '}';
    }
}
