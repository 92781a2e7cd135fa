/*
 * Drives an order's booking detail screen through an IOrderBookingDetailView. One method loads the
 * detail, and two others submit the fee confirmation, one for normal orders and one for
 * proxy-handled orders. Each method builds a fresh map with an "act" action name and the order
 * code, logs it, and passes it to one shared OrderModel with an anonymous listener. All three
 * listeners follow one pattern: show loading before the request, call the method-specific success
 * view, toast the error code and close loading on failure, and close loading afterwards.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderBookingDetailBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderBookingDetailView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderBookingDetailPresenter implements IPresenter {

    IOrderBookingDetailView mOrderBookingDetailView;

    /**
     * Shared by all three requests, so calls made one after another go through the same model
     * instance.
     */
    OrderModel mOrderModel;

    public OrderBookingDetailPresenter(IOrderBookingDetailView iOrderBookingDetailView) {
        this.mOrderBookingDetailView = iOrderBookingDetailView;
        mOrderModel = new OrderModel();
    }

    /**
     * 获取圈子-订单订舱详情
     * @param orderBillCode		string	订单号
     */
    public void getCircleOrderBookingDetailData(String orderBillCode,
                                                boolean isProxy){
        HashMap map = new HashMap<>();
        map.clear();
        map.put("act", "getCircleOrderBookingDetailData");				// 	string	方法名称
        map.put("orderBillCode", orderBillCode);			// 	是	string	订单号
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderBookingDetailData(map, new IModelHttpListener<OrderBookingDetailBean>() {
            @Override
            public void OnPreExecute() {
                mOrderBookingDetailView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(OrderBookingDetailBean orderBookingDetailBean) {
                mOrderBookingDetailView.showGetCircleOrderBookingDetailDataSuccessView(orderBookingDetailBean, isProxy);
            }

            @Override
            public void OnResponseError(String code) {
                mOrderBookingDetailView.showToast(code);
                mOrderBookingDetailView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderBookingDetailView.finishLoadView();
            }
        });
    }

    /**
     * 提交圈子-订单订舱详情费用确认
     * @param orderBillCode		string	订单号
     */
    public void postCircleOrderCostConfirmData(String orderBillCode) {
        HashMap map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderCostConfirmData");				// 	string	方法名称
        map.put("orderBillCode", orderBillCode);			// 	是	string	订单号
        L.i("参数", "" + map);
        // The Boolean result is passed straight to the view, so a false reply from the model still
        // arrives through the success callback rather than the error one.
        mOrderModel.postCircleOrderCostConfirmData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderBookingDetailView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mOrderBookingDetailView.showPostCircleOrderCostConfirmDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String code) {
                mOrderBookingDetailView.showToast(code);
                mOrderBookingDetailView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderBookingDetailView.finishLoadView();
            }
        });
    }

    /**
     * 订单订舱详情确认(代办)
     * @param orderBillCode		是	string	订单号
     * @param isConfirm		    是	string	是否确认订舱
     */
    public void postCircleOrderProxyCostConfirmData(String orderBillCode, String isConfirm) {
        HashMap map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderProxyCostConfirmData");				// 	string	方法名称
        map.put("orderBillCode", orderBillCode);			// 	是	string	订单号
        // isConfirm is both sent to the server and echoed back to the view on success, so the view
        // receives the same value that was submitted with this request.
        map.put("isConfirm", isConfirm);             // 	是	string	是否确认订舱
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderProxyCostConfirmData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderBookingDetailView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mOrderBookingDetailView.showPostCircleOrderProxyCostConfirmDataSuccessView(aBoolean, isConfirm);
            }

            @Override
            public void OnResponseError(String code) {
                // Each of the three error paths closes loading itself, in addition to the close in
                // OnPostExecute.
                mOrderBookingDetailView.showToast(code);
                mOrderBookingDetailView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderBookingDetailView.finishLoadView();
            }
        });
    }

}
