/*
 * Screen contract for an order's event view. It has one get callback for each kind of status node
 * it displays and one post callback for each action sent from it. Each get callback takes its own
 * bean type. The post callbacks take the Boolean result, and the review-accept callback also takes
 * a message. The IKnow callbacks cover the return cargo, exceeded, shut out, cancel order and
 * check-or-stop allocation actions.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.CustomsServiceNodeListBean;
import com.quavalor.logisticscircle.bean.DeparturesStatusNodeListBean;
import com.quavalor.logisticscircle.bean.FeeConfirmBean;
import com.quavalor.logisticscircle.bean.OrderIntocabinStatusBean;
import com.quavalor.logisticscircle.bean.OrderReviewStatusBean;
import com.quavalor.logisticscircle.bean.OrderStatusNodeBeans;

public interface IOrderEventView extends IBaseView {

    void showGetCircleOrderStatusNodeDataSuccessView(OrderStatusNodeBeans orderStatusNodeBeans);

    void showGetCircleOrderCostConfirmNodeDataSuccessView(FeeConfirmBean feeConfirmBean);

    void showGetCircleOrderCustomsServiceNodeDataSuccessView(CustomsServiceNodeListBean customsServiceNodeList);

    void showGetCircleOrderDeparturesStatusNodeDataSuccessView(DeparturesStatusNodeListBean departuresStatusNodeListBean);

    /**
     * Starts with a lowercase show, unlike its siblings, so implementers must match this exact
     * spelling.
     */
    void showgetCircleOrderReviewStatusNodeDataSuccessView(OrderReviewStatusBean orderReviewStatusBean);

    void showGetCircleOrderIntoCabinStatusNodeDataSuccessView(OrderIntocabinStatusBean orderIntocabinStatusBean);

    void showPostCircleIncreasePriceDataSuccessView(Boolean become);

    void showPostCircleOrderReviewRefuseDataSuccessView(Boolean become);

    /**
     * The only post callback here that also carries a message with its result.
     */
    void showPostCircleOrderReviewAcceptDataSuccessView(Boolean become, String message);

    void showPostCircleWarehouseMapDataSuccessView(Boolean become);

    void showPostCircleOrderReturnCargoIKnowDataSuccessView(Boolean become);

    void showPostCircleOrderExceededCancelOrderDataSuccessView(Boolean become);

    void showPostCircleOrderCheckOrStopAllocationIKnowDataSuccessView(Boolean become);


    void showPostCircleOrderExceededIKnowDataSuccessView(Boolean become);

    void showPostCircleOrderShutOutIKnowDataSuccessView(Boolean become);

    void showPostCircleOrderCancelOrderIKnowDataSuccessView(Boolean become);
}
