/*
 * Sends a paged order-history search to OrderModel and passes the reply back to the view given to
 * the constructor. Each call builds a new parameter map tagged with an "act" name, so calls never
 * share request state. The callbacks show the loading view at the start. Success goes to one of
 * two view methods, chosen by the caller's isMore flag. Both the error and completion callbacks
 * close the loading and refresh indicators.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderHistoryListBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderHistorySearchView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderHistorySearchPresenter implements IPresenter {

    IOrderHistorySearchView mOrderHistorySearchView;

    OrderModel mOrderModel;

    public OrderHistorySearchPresenter(IOrderHistorySearchView orderHistorySearchView) {
        mOrderHistorySearchView = orderHistorySearchView;
        mOrderModel = new OrderModel();
    }

    /**
     * The filter strings and pageNumber are sent exactly as given. Only the page size is fixed
     * here, at 10. When the caller advances pageNumber for "load more", it must also pass isMore
     * true so the result reaches the matching view method.
     */
    public void getCircleOrderHistoryListData(String drCode, String productName, String shippingStartDate,
                                              String shippingEndDate,
                                              int pageNumber, boolean isMore) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "getCircleOrderHistoryListData");
        map.put("drCode", drCode);
        map.put("productName", productName);
        map.put("shippingStartDate", shippingStartDate);
        map.put("shippingEndDate", shippingEndDate);
        map.put("pageNumber", pageNumber);
        // The page size is fixed at 10 for every request. Changing it also changes how many rows
        // each pageNumber step covers.
        map.put("limitPage", 10);
        L.i("参数", map + "");
        mOrderModel.getCircleOrderHistoryListData(map, new IModelHttpListener<OrderHistoryListBean>() {
            @Override
            public void OnPreExecute() {
                mOrderHistorySearchView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(OrderHistoryListBean orderHistoryListBean) {
                // isMore is the captured argument, so each request keeps the flag from its own
                // call. For example, a call with pageNumber 2 and isMore true delivers the bean to
                // showMoreDataSuccessView, and a call with isMore false delivers it to
                // showDataSuccessView.
                if (isMore) {
                    mOrderHistorySearchView.showMoreDataSuccessView(orderHistoryListBean);
                } else {
                    mOrderHistorySearchView.showDataSuccessView(orderHistoryListBean);
                }

            }

            @Override
            public void OnResponseError(String errorMessage) {
                // The error handler closes the loading view and the refresh/load indicators
                // itself, the same as OnPostExecute. The view is therefore cleaned up on whichever
                // of the two paths the model takes.
                mOrderHistorySearchView.showToast(errorMessage);
                mOrderHistorySearchView.finishLoadView();
                mOrderHistorySearchView.finishRefreshAndLoad();
            }

            @Override
            public void OnPostExecute() {
                mOrderHistorySearchView.finishLoadView();
                mOrderHistorySearchView.finishRefreshAndLoad();
            }
        });
    }
}
