/*
 * Holds exactly one OrderStatusNodeBean under the field name orderStatusNode, adding one level of
 * nesting around it. The reference is stored and returned as is, and it starts null with the
 * no-arg constructor.
 */
package com.quavalor.logisticscircle.bean;

public class OrderStatusNodeBeans {

    private OrderStatusNodeBean orderStatusNode;//订单流程节点数据

    public OrderStatusNodeBeans() {
    }

    public OrderStatusNodeBeans(OrderStatusNodeBean orderStatusNode) {
        this.orderStatusNode = orderStatusNode;
    }

    public OrderStatusNodeBean getOrderStatusNode() {
        return orderStatusNode;
    }

    public void setOrderStatusNode(OrderStatusNodeBean orderStatusNode) {
        this.orderStatusNode = orderStatusNode;
    }

    @Override
    public String toString() {
        return "OrderStatusNodeBeans{" +
                "orderStatusNode=" + orderStatusNode +
                '}';
    }
}
