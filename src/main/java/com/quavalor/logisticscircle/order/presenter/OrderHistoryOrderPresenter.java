/*
 * Loads one page of history orders and hands it to the view either as a fresh list or as an extra
 * page, depending on the isMore flag. getCircleOrderHistoryListData builds the paging map, sends
 * it through OrderModel, and on both failure and completion stops the loading view and calls
 * finishRefreshAndLoad.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderHistoryListBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderHistoryOrderView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderHistoryOrderPresenter implements IPresenter{

    /**
     * Model created in the constructor that runs the history request.
     */
    OrderModel mOrderModel;
    /**
     * View that receives the list, toasts and loading state; it is used without a null check.
     */
    IOrderHistoryOrderView mOrderHistoryOrderView;
    public OrderHistoryOrderPresenter(IOrderHistoryOrderView orderHistoryOrderView) {
        mOrderModel = new OrderModel();
        mOrderHistoryOrderView = orderHistoryOrderView;
    }

    /**
     * 历史订单
     */
    public void getCircleOrderHistoryListData(int pageNum, int pageSize, final boolean isMore){
        HashMap<String,Object> map= new HashMap<>();
        map.clear();
        map.put("act","getCircleOrderHistoryListData");
        // pageNum goes out as pageNumber and pageSize as limitPage; for example (2, 10, true)
        // sends pageNumber=2 and limitPage=10.
        map.put("pageNumber",pageNum);
        map.put("limitPage",pageSize);
        L.i("参数",""+map);
        mOrderModel.getCircleOrderHistoryListData(map, new IModelHttpListener<OrderHistoryListBean>() {
            @Override
            public void OnPreExecute() {
                mOrderHistoryOrderView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(OrderHistoryListBean orderHistoryListBean) {
                // isMore is captured when the request starts, so a true flag always routes this
                // reply to showMoreDataSuccessView, whatever the view has done since.
                if (isMore){
                    mOrderHistoryOrderView.showMoreDataSuccessView(orderHistoryListBean);
                }else {
                    mOrderHistoryOrderView.showDataSuccessView(orderHistoryListBean);
                }
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderHistoryOrderView.showToast(errorInfo);
                mOrderHistoryOrderView.finishLoadView();
                // Ends the refresh and load state as well as the loading view, so on failure the
                // view is not left waiting.
                mOrderHistoryOrderView.finishRefreshAndLoad();
            }

            @Override
            public void OnPostExecute() {
                mOrderHistoryOrderView.finishLoadView();
                mOrderHistoryOrderView.finishRefreshAndLoad();
            }
        });
    }
}
