/*
 * Drives the pending-review screen through OrderModel. It fetches orders awaiting review and
 * submits either a refusal or an acceptance for one order bill. All three requests report to the
 * same view. Only the list fetch stops the refresh layout; the two submits only close the loading
 * view. After a submit succeeds, reloading the list is left to the view's success handler.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderPendingOrderListBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderPendingOrderView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderPendingOrderPresenter implements IPresenter {
    /**
     * The model is created where the field is declared, so the constructor only has to store the
     * view.
     */
    OrderModel mOrderModel = new OrderModel();
    IOrderPendingOrderView mOrderPendingOrderView;

    public OrderPendingOrderPresenter(IOrderPendingOrderView orderPendingOrderView) {
        mOrderPendingOrderView = orderPendingOrderView;
    }

    /**
     * 获取待审核单
     */
    public void getCirclePendingOrderListData(boolean isFirst) {
        // The list request carries only its "act" name and has no paging.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "getCirclePendingOrderListData");
        L.i("参数", "" + map);
        mOrderModel.getCirclePendingOrderListData(map, new IModelHttpListener<OrderPendingOrderListBean>() {
            @Override
            public void OnPreExecute() {
                // isFirst controls only whether the loading view is shown. The loading view and
                // the refresh layout are both closed on error and on completion either way.
                if (isFirst) {
                    mOrderPendingOrderView.showLoadView();
                }
            }

            @Override
            public void OnResponseSuccess(OrderPendingOrderListBean orderPendingOrderListBean) {
                mOrderPendingOrderView.showGetCirclePendingOrderListDataSuccessView(orderPendingOrderListBean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mOrderPendingOrderView.showToast(errorMessage);
                mOrderPendingOrderView.finishLoadView();
                // Only this list request stops the refresh layout. The submit handlers below leave
                // it unchanged.
                mOrderPendingOrderView.finishRefreshLayout();
            }

            @Override
            public void OnPostExecute() {
                mOrderPendingOrderView.finishLoadView();
                mOrderPendingOrderView.finishRefreshLayout();
            }
        });
    }

    /**
     * 提交拒单数据
     */
    public void postCircleOrderReviewRefuseData(String refuseReason, String orderBillCode, String reason, String oneBitePrice) {
        // refuseReason is the first parameter and orderBillCode the second, but the map is filled
        // with orderBillCode first. Callers must follow the signature order, because both are
        // Strings and swapping them would not cause a compile error.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderReviewRefuseData");
        map.put("orderBillCode", orderBillCode);
        map.put("refuseReason", refuseReason);
        map.put("reason", reason);
        // oneBitePrice is sent as the caller's String, with no parsing or range check here.
        map.put("oneBitePrice", oneBitePrice);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderReviewRefuseData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderPendingOrderView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // The refusal result is given to its own success view method, separate from the
                // acceptance one. This lets the view tell the two submits apart.
                mOrderPendingOrderView.showPostCircleOrderReviewRefuseDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mOrderPendingOrderView.showToast(errorMessage);
                mOrderPendingOrderView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderPendingOrderView.finishLoadView();
            }
        });
    }

    /**
     * 提交接单的体积重泡比
     */
    public void postCircleOrderReviewAcceptData(String orderBillCode, String bubbleRatioWeightType, String bubbleRatioWeight) {
        // Uses the same "act" as OrderReviewPresenter's accept submit, but sends only the order
        // code and the two bubble-ratio fields. The cabin code, last shipping date, remark and
        // pass-file fields are not set by this path.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderReviewAcceptData");
        map.put("orderBillCode", orderBillCode);
        map.put("bubbleRatioWeightType", bubbleRatioWeightType);
        map.put("bubbleRatioWeight", bubbleRatioWeight);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderReviewAcceptData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderPendingOrderView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mOrderPendingOrderView.showPostCircleOrderReviewAcceptDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mOrderPendingOrderView.showToast(errorMessage);
                mOrderPendingOrderView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderPendingOrderView.finishLoadView();
            }
        });
    }
}
