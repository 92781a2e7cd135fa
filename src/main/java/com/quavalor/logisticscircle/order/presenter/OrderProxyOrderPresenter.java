/*
 * Fetches the proxy-order list through OrderModel and shows it on the view given to the
 * constructor. The request carries only its "act" name and returns the same bean type as the
 * pending-operation list. isFirst decides whether the loading view appears; the loading view and
 * refresh indicator are closed on both error and completion.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderPendingOperatingListBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderProxyOrderView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderProxyOrderPresenter implements IPresenter {

    IOrderProxyOrderView mOrderProxyOrderView;

    OrderModel mOrderModel;

    public OrderProxyOrderPresenter(IOrderProxyOrderView orderProxyOrderView) {
        mOrderProxyOrderView = orderProxyOrderView;
        mOrderModel = new OrderModel();
    }

    /**
     * 获取代理单
     * @param isFirst 首次加载时显示加载框
     */
    public void getCircleProxyOrderOperatingListData(boolean isFirst){
        HashMap<String,Object> map = new HashMap<>();
        map.clear();
        map.put("act","getCircleProxyOrderOperatingListData");
        L.i("参数", "" + map);
        // The reply is typed as OrderPendingOperatingListBean, the same bean the pending-operation
        // list uses. Any change to that bean affects both screens.
        mOrderModel.getCircleProxyOrderOperatingListData(map, new IModelHttpListener<OrderPendingOperatingListBean>() {
            @Override
            public void OnPreExecute() {
                // When isFirst is false, for example on a pull-to-refresh, no loading view
                // appears, and finishLoadView is still called afterward.
                if (isFirst){
                    mOrderProxyOrderView.showLoadView();
                }
            }

            @Override
            public void OnResponseSuccess(OrderPendingOperatingListBean orderPendingOperatingListBean) {
                mOrderProxyOrderView.showGetCircleProxyOrderOperatingListDataSuccessView(orderPendingOperatingListBean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // Here the loading view is closed before the toast appears. The refresh indicator
                // is stopped last, as in OnPostExecute.
                mOrderProxyOrderView.finishLoadView();
                mOrderProxyOrderView.showToast(errorMessage);
                mOrderProxyOrderView.finishRefresh();
            }

            @Override
            public void OnPostExecute() {
                mOrderProxyOrderView.finishLoadView();
                mOrderProxyOrderView.finishRefresh();
            }
        });
    }
}
