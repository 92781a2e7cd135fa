/*
 * One step of an order's flow. Its type string selects how the step is drawn, and its title labels
 * it.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 订单流程节点状态
 */
public class OrderStatusNodeItemBean {

    /**
     * Compare as text. Null matches none of the four codes.
     */
    private String type;                            //"0"置灰，"1"正常有色，"2"完成，"3"待操作
    private String title;                           //标题

    public OrderStatusNodeItemBean() {
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "OrderStatusNodeItemBean{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
