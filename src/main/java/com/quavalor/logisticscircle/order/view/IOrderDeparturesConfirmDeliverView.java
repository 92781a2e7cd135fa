/*
 * Receives the Boolean result of submitting an order delivery.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface IOrderDeparturesConfirmDeliverView extends IBaseView {

    void showPostCircleOrderDeliveryDataSuccessView(Boolean become);
}
