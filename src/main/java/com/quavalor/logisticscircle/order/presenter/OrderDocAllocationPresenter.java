/*
 * Reads and submits an order's document allocation for an IOrderDocAllocationView. The query
 * method sends only the order code and delivers an OrderDocAllocationBean. The submit method sends
 * the order code with intoCabinCode, airlineCode, flightCode and drCode, and delivers a Boolean.
 * Both share one OrderModel and follow the same listener pattern: show loading before the request,
 * call the method-specific success view, toast the error code and close loading on failure, and
 * close loading after.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderDocAllocationBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderDocAllocationView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderDocAllocationPresenter implements IPresenter {

    IOrderDocAllocationView mOrderDocAllocationView;

    /**
     * One model serves both the query and the submit, so both go through the same instance.
     */
    OrderModel mOrderModel;

    public OrderDocAllocationPresenter(IOrderDocAllocationView orderDocAllocationView) {
        this.mOrderDocAllocationView = orderDocAllocationView;
        mOrderModel = new OrderModel();
    }

    /**
     * 圈子-订单单证配舱查询
     * @param orderBillCode		string	订单号
     */
    public void getCircleOrderDocAllocationData(String orderBillCode){
        HashMap map = new HashMap<>();
        map.clear();
        map.put("act", "getCircleOrderDocAllocationData");				// 	string	方法名称
        map.put("orderBillCode", orderBillCode);			// 	是	string	订单号
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderDocAllocationData(map, new IModelHttpListener<OrderDocAllocationBean>() {
            @Override
            public void OnPreExecute() {
                mOrderDocAllocationView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(OrderDocAllocationBean orderDocAllocationBean) {
                mOrderDocAllocationView.showGetCircleOrderDocAllocationDataSuccessView(orderDocAllocationBean);
            }

            @Override
            public void OnResponseError(String code) {
                mOrderDocAllocationView.showToast(code);
                mOrderDocAllocationView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderDocAllocationView.finishLoadView();
            }
        });
    }



    /**
     * 提交圈子-订单单证配载
     * @param orderBillCode		string	订单号
     * @param intoCabinCode		是	string	进仓方式
     * @param airlineCode		是	string	航空公司代码
     * @param flightCode		是	string	航班号
     * @param drCode		    是	string	提单号
     */
    public void postCircleOrderDocAllocationData(String orderBillCode,
                                                 String intoCabinCode,
                                                 String airlineCode,
                                                 String flightCode,
                                                 String drCode){
        HashMap map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderDocAllocationData");				// 	string	方法名称
        map.put("orderBillCode", orderBillCode);			// 	是	string	订单号
        map.put("intoCabinCode", intoCabinCode);        // 	是	string	进仓方式
        map.put("airlineCode", airlineCode);            // 	是	string	航空公司代码
        map.put("flightCode", flightCode);              // 	是	string	航班号
        map.put("drCode", drCode);                      // 	是	string	提单号
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderDocAllocationData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderDocAllocationView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // The model's Boolean goes straight to the view, so the view, not this presenter,
                // decides what a false result means.
                mOrderDocAllocationView.showPostCircleOrderDocAllocationData(aBoolean);
            }

            @Override
            public void OnResponseError(String code) {
                // Closing loading here as well as in OnPostExecute means finishLoadView may run
                // twice for one failed request if both callbacks fire.
                mOrderDocAllocationView.showToast(code);
                mOrderDocAllocationView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderDocAllocationView.finishLoadView();
            }
        });
    }

}
