/*
 * Screen contract that receives the loaded cost-confirmation data for one order.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderConfirmFeeBean;

public interface IOrderConfirmFeeView extends IBaseView {

    void showGetCircleOrderCostConfirmDataSuccessView(OrderConfirmFeeBean orderConfirmFeeBean);
}
