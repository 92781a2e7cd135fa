/*
 * Groups an order's progress data: five OrderStatusNodeItemBean entries for review, warehouse
 * entry, customs clearance, fees and departure, plus a pull-goods compensation string, a warehouse
 * map code and a CustomerServiceBean. Each stage is a separate object reference, so one can be
 * replaced or left null without touching the others. Nothing here orders the stages or checks that
 * an earlier one is complete before a later one is set.
 */
package com.quavalor.logisticscircle.bean;

//订单流程节点数据
public class OrderStatusNodeBean {

    /**
     * Any of the five stage fields may be null after the no-arg constructor; callers reading a
     * stage's contents must check for that first.
     */
    private OrderStatusNodeItemBean reviewStatus;//审核状态
    private OrderStatusNodeItemBean intoCabinStatus;//入仓
    private OrderStatusNodeItemBean customsServiceStatus;//清关
    private OrderStatusNodeItemBean feeStatus;//费用
    private OrderStatusNodeItemBean departuresStatus;//离境
    /**
     * Held as text and not tied to feeStatus; setting either leaves the other unchanged.
     */
    private String pullGoodsCompensate;//拉货赔偿
    private String warehouseMapCode;//仓库图编号
    private CustomerServiceBean customerService;//客服信息

    public OrderStatusNodeBean() {
    }

    /**
     * Takes the stages in the order review, warehouse entry, customs, fee, departure. Because all
     * five share one type, swapping two arguments compiles silently and files the data under the
     * wrong stage.
     */
    public OrderStatusNodeBean(OrderStatusNodeItemBean reviewStatus, OrderStatusNodeItemBean intoCabinStatus, OrderStatusNodeItemBean customsServiceStatus, OrderStatusNodeItemBean feeStatus, OrderStatusNodeItemBean departuresStatus, String pullGoodsCompensate, String warehouseMapCode, CustomerServiceBean customerService) {
        this.reviewStatus = reviewStatus;
        this.intoCabinStatus = intoCabinStatus;
        this.customsServiceStatus = customsServiceStatus;
        this.feeStatus = feeStatus;
        this.departuresStatus = departuresStatus;
        this.pullGoodsCompensate = pullGoodsCompensate;
        this.warehouseMapCode = warehouseMapCode;
        this.customerService = customerService;
    }

    public OrderStatusNodeItemBean getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(OrderStatusNodeItemBean reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public OrderStatusNodeItemBean getIntoCabinStatus() {
        return intoCabinStatus;
    }

    public void setIntoCabinStatus(OrderStatusNodeItemBean intoCabinStatus) {
        this.intoCabinStatus = intoCabinStatus;
    }

    public OrderStatusNodeItemBean getCustomsServiceStatus() {
        return customsServiceStatus;
    }

    public void setCustomsServiceStatus(OrderStatusNodeItemBean customsServiceStatus) {
        this.customsServiceStatus = customsServiceStatus;
    }

    public OrderStatusNodeItemBean getFeeStatus() {
        return feeStatus;
    }

    public void setFeeStatus(OrderStatusNodeItemBean feeStatus) {
        this.feeStatus = feeStatus;
    }

    public OrderStatusNodeItemBean getDeparturesStatus() {
        return departuresStatus;
    }

    public void setDeparturesStatus(OrderStatusNodeItemBean departuresStatus) {
        this.departuresStatus = departuresStatus;
    }

    public String getPullGoodsCompensate() {
        return pullGoodsCompensate;
    }

    public void setPullGoodsCompensate(String pullGoodsCompensate) {
        this.pullGoodsCompensate = pullGoodsCompensate;
    }

    public String getWarehouseMapCode() {
        return warehouseMapCode;
    }

    public void setWarehouseMapCode(String warehouseMapCode) {
        this.warehouseMapCode = warehouseMapCode;
    }

    public CustomerServiceBean getCustomerService() {
        return customerService;
    }

    public void setCustomerService(CustomerServiceBean customerService) {
        this.customerService = customerService;
    }

    @Override
    public String toString() {
        // Relies on the toString of OrderStatusNodeItemBean and CustomerServiceBean for nested
        // output; null stages print as null.
        return "OrderStatusNodeBean{" +
                "reviewStatus=" + reviewStatus +
                ", intoCabinStatus=" + intoCabinStatus +
                ", customsServiceStatus=" + customsServiceStatus +
                ", feeStatus=" + feeStatus +
                ", departuresStatus=" + departuresStatus +
                ", pullGoodsCompensate='" + pullGoodsCompensate + '\'' +
                ", warehouseMapCode='" + warehouseMapCode + '\'' +
                ", customerService=" + customerService +
                '}';
    }
}
