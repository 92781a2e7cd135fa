/*
 * Search-result counterpart of the history list contract, with the same three callbacks for first
 * page, next page, and ending refresh or load.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderHistoryListBean;

public interface IOrderHistorySearchView extends IBaseView {

    void showDataSuccessView(OrderHistoryListBean orderHistoryListBean);

    void showMoreDataSuccessView(OrderHistoryListBean orderHistoryListBean);

    void finishRefreshAndLoad();
}
