/*
 * Screen contract for an order's booking detail, taking the loaded detail bean and the Boolean
 * results of two cost-confirm submissions.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderBookingDetailBean;

public interface IOrderBookingDetailView extends IBaseView {

    void showGetCircleOrderBookingDetailDataSuccessView(OrderBookingDetailBean orderBookingDetailBean, boolean bLog);

    void showPostCircleOrderCostConfirmDataSuccessView(Boolean become);

    /**
     * Unlike the plain cost-confirm callback, this one also receives a message with the result.
     */
    void showPostCircleOrderProxyCostConfirmDataSuccessView(Boolean become, String message);
}
