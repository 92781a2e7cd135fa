/*
 * Pending-order screen contract: it takes the loaded order list, the Boolean results of refusing
 * or accepting a review, and a call that ends the refresh layout.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderPendingOrderListBean;

public interface IOrderPendingOrderView extends IBaseView {

    void showGetCirclePendingOrderListDataSuccessView(OrderPendingOrderListBean orderPendingOrderListBean);

    void showPostCircleOrderReviewRefuseDataSuccessView(Boolean become);

    void showPostCircleOrderReviewAcceptDataSuccessView(Boolean become);

    void finishRefreshLayout();
}
