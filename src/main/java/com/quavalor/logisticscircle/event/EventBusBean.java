/*
 * Event names passed over an event bus, so that senders and subscribers meet on equal strings. A
 * subscriber reacts only when the string it checks equals the one posted. Changing a value
 * therefore silently cuts off every listener still expecting the old one. Because each field is a
 * static final String constant, Java inlines its value into callers at compile time, so code built
 * against an earlier value keeps using that value until it is recompiled.
 */
package com.quavalor.logisticscircle.event;

public class EventBusBean {
    public static final String updateMineInformationData = "updateMineInformationData";
    public static final String updateFinishLoadView = "updateFinishLoadView";

    public static final String updateFansAndVipListData = "updateFansAndVipListData";

    public static final String updateMainBottomLayout = "updateMainBottomLayout";

    public static final String finishBiddingBarginPage = "finishBiddingBarginPage";

    public static final String finishRegister = "finishRegister";

    public static final String updateMineNoticeRedPoint = "updateMineNoticeRedPoint";

    public static final String updateOrderProxyOperatingListData = "updateOrderProxyOperatingListData";

    public static final String updateNoticeList = "updateNoticeList";

    /**
     * Both bill and order list screens rely on these names; adding a new list refresh means adding
     * a name here and checking it on both sides.
     */
    public static final String updateBillOrderListData = "updateBillOrderListData";

    public static final String updateProductManagementData = "updateProductManagementData";

    public static final String updateOrderPendingOperatingListData = "updateOrderPendingOperatingListData";

    public static final String updateOrderPendingOrderListData = "updateOrderPendingOrderListData";

    /**
     * Subscribers compare values, not field names, so two fields holding the same string are
     * indistinguishable to them.
     */
    public static final String updateCatPointsNowPointsData = "updateOrderCostConfirmData";

    public static final String updateOrderCostConfirmData = "updateOrderCostConfirmData";

    public static final String updateOrderCostConfirmNodeData = "updateOrderCostConfirmNodeData";

    public static final String updateOrderStatusNodeData = "updateOrderStatusNodeData";

    public static final String updateMineShopAndProductDiscountData = "updateMineShopAndProductDiscountData";

    public static final String updateMoreShopAndProductDiscountData = "updateMoreShopAndProductDiscountData";

    public static final String updateProductDiscountData = "updateProductDiscountData";

    public static final String updateShopDiscountData = "updateShopDiscountData";

    public static final String updateMineCircleSubAccountInfoData = "updateMineCircleSubAccountInfoData";

    // 刷新发布竞价页面
    public static final String refreshBiddingPriceData = "refreshBiddingPriceData";

    public static final String updateProductQuotedPriceListData = "updateProductQuotedPriceListData";

    /**
     * Like the rest, this name carries no payload; any data must travel with the posted event.
     */
    public static final String changeBiddingListForPrice = "changeBiddingListForPrice";
}
