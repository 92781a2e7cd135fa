/*
 * Proxy-order screen contract that reuses the pending-operation list bean for its data and adds a
 * call to end refreshing.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderPendingOperatingListBean;

public interface IOrderProxyOrderView extends IBaseView {

    void showGetCircleProxyOrderOperatingListDataSuccessView(OrderPendingOperatingListBean orderPendingOperatingListBean);

    void finishRefresh();
}
