/*
 * Driven by OrderTransportFeePresenter, receiving the fetched fee bean and the Boolean returned
 * when the fee figures are submitted.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderTransportFeeBean;

public interface IOrderTransportFeeView extends IBaseView {

    void showGetCircleOrderTransportFeeListDataSuccessView(OrderTransportFeeBean orderTransportFeeBean);

    void showPostCircleOrderTransportFeeListDataSuccessView(Boolean become);
}
