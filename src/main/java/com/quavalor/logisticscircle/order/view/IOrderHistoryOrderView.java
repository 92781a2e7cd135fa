/*
 * Paged history-order list contract: first-page data, appended next-page data, and a call that
 * ends the refresh or load-more state.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderHistoryListBean;

public interface IOrderHistoryOrderView extends IBaseView {

    void showDataSuccessView(OrderHistoryListBean orderHistoryListBean);

    void showMoreDataSuccessView(OrderHistoryListBean orderHistoryListBean);

    void finishRefreshAndLoad();
}
