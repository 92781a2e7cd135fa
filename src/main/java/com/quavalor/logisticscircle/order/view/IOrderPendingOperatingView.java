/*
 * Screen contract for the pending-operation list, taking the loaded list bean plus a call that
 * ends refreshing.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderPendingOperatingListBean;

public interface IOrderPendingOperatingView extends IBaseView {

    void showGetCircleOrderOperatingListDataSuccessView(OrderPendingOperatingListBean orderPendingOperatingListBean);

    void finishRefresh();
}
