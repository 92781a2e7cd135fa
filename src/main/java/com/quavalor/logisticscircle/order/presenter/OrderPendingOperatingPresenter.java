/*
 * Fetches the list of orders waiting for an operation and shows it on the view given to the
 * constructor. The request carries only its "act" name. isFirst controls only whether the loading
 * view appears; the loading view and the pull-to-refresh indicator are closed on error and on
 * completion in every case.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderPendingOperatingListBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderPendingOperatingView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderPendingOperatingPresenter implements IPresenter {
    OrderModel mOrderModel ;
    IOrderPendingOperatingView mOrderPendingOperatingView;

    public OrderPendingOperatingPresenter(IOrderPendingOperatingView orderPendingOperatingView) {
       mOrderPendingOperatingView = orderPendingOperatingView;
       mOrderModel = new OrderModel();
    }

    /**
     * 获取待操作列表
     */
    public void getCircleOrderOperatingListData(boolean isFirst){
        // No paging or filter fields are sent, so each call requests the whole pending-operation
        // list again.
        HashMap<String,Object> map = new HashMap<>();
        map.clear();
        map.put("act","getCircleOrderOperatingListData");
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderOperatingListData(map, new IModelHttpListener<OrderPendingOperatingListBean>() {
            @Override
            public void OnPreExecute() {
                // With isFirst false, for example on a pull-to-refresh, no loading view is shown.
                // The refresh indicator is the only feedback, and finishLoadView is still called
                // later.
                if (isFirst){
                    mOrderPendingOperatingView.showLoadView();
                }
            }

            @Override
            public void OnResponseSuccess(OrderPendingOperatingListBean orderPendingOperatingListBean) {
                mOrderPendingOperatingView.showGetCircleOrderOperatingListDataSuccessView(orderPendingOperatingListBean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // Here the loading view is closed before the toast, the reverse of the order used
                // in the other presenters. The refresh indicator is stopped last, just as
                // OnPostExecute does.
                mOrderPendingOperatingView.finishLoadView();
                mOrderPendingOperatingView.showToast(errorMessage);
                mOrderPendingOperatingView.finishRefresh();
            }

            @Override
            public void OnPostExecute() {
                mOrderPendingOperatingView.finishLoadView();
                mOrderPendingOperatingView.finishRefresh();
            }
        });
    }
}
