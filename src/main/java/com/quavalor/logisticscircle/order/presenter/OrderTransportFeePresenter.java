/*
 * Fetches transport-fee figures for an order and submits edited ones, forwarding each outcome to a
 * fee view. Both methods build a string-keyed map with an act entry naming the request, log it,
 * and hand it to OrderModel with an anonymous listener that maps model callbacks onto view calls.
 * The fetch sends the same price and weight figures as the submit, plus a type. Its caller can
 * also suppress the loading indicator. Errors show a toast and hide loading in both flows.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderTransportFeeBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderTransportFeeView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderTransportFeePresenter implements IPresenter {

    OrderModel mOrderModel;
    IOrderTransportFeeView mOrderTransportFeeView;

    public OrderTransportFeePresenter(IOrderTransportFeeView orderTransportFeeView) {
        this.mOrderTransportFeeView = orderTransportFeeView;
        this.mOrderModel = new OrderModel();
    }

    /**
     * isFirst is final because the anonymous listener reads it. Parameter names differ from the
     * keys they fill: otherUnitPrice is sent as transportUnitPrice, weightUnitPrice as
     * billingWeight, weightBubblePrice as bubbleRatioWeight and proportion as bubbleRatio.
     */
    public void getCircleOrderTransportFeeListData(final boolean isFirst, String orderBillCode, String type, String unitPrice, String otherUnitPrice, String weightUnitPrice, String weightBubblePrice, String proportion) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "getCircleOrderTransportFeeListData");
        map.put("orderBillCode", orderBillCode);
        map.put("type", type);
        map.put("unitPrice", unitPrice);
        map.put("transportUnitPrice", otherUnitPrice);
        map.put("billingWeight", weightUnitPrice);
        map.put("bubbleRatioWeight", weightBubblePrice);
        map.put("bubbleRatio", proportion);
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderTransportFeeListData(map, new IModelHttpListener<OrderTransportFeeBean>() {
            @Override
            public void OnPreExecute() {
                // Shows the loading indicator only when isFirst is true. With isFirst false, no
                // indicator appears, yet finishLoadView is still called on error and in
                // OnPostExecute, so the view must accept finishing a load it never showed.
                if (isFirst) {
                    mOrderTransportFeeView.showLoadView();
                }
            }

            @Override
            public void OnResponseSuccess(OrderTransportFeeBean orderTransportFeeBean) {
                mOrderTransportFeeView.showGetCircleOrderTransportFeeListDataSuccessView(orderTransportFeeBean);
            }

            @Override
            public void OnResponseError(String msg) {
                // Hides loading on error too, so a failed fetch clears the indicator without
                // relying on OnPostExecute.
                mOrderTransportFeeView.showToast(msg);
                mOrderTransportFeeView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderTransportFeeView.finishLoadView();
            }
        });
    }


    /**
     * Arguments already carry the key names, so each value fills the key of the same name. Unlike
     * the fetch, this request sends no type entry.
     */
    public void postCircleOrderTransportFeeListData(String orderBillCode, String unitPrice, String transportUnitPrice,
                                                    String billingWeight, String bubbleRatioWeight, String bubbleRatio) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderTransportFeeListData");
        map.put("orderBillCode", orderBillCode);
        map.put("unitPrice", unitPrice);
        map.put("transportUnitPrice", transportUnitPrice);
        map.put("billingWeight", billingWeight);
        map.put("bubbleRatioWeight", bubbleRatioWeight);
        map.put("bubbleRatio", bubbleRatio);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderTransportFeeListData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderTransportFeeView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean become) {
                // The Boolean result reaches the view unchanged.
                mOrderTransportFeeView.showPostCircleOrderTransportFeeListDataSuccessView(become);
            }

            @Override
            public void OnResponseError(String msg) {
                mOrderTransportFeeView.showToast(msg);
                mOrderTransportFeeView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderTransportFeeView.finishLoadView();
            }
        });
    }
}
