/*
 * Loads the fee breakdown that an order needs confirmed and passes it to an IOrderConfirmFeeView.
 * The single request method sends an action name and the order code in one map to an OrderModel.
 * Its anonymous listener shows loading before the call and delivers the OrderConfirmFeeBean on
 * success. It closes loading afterwards, or on error after toasting the error code.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderConfirmFeeBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderConfirmFeeView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderConfirmFeePresenter implements IPresenter {

    IOrderConfirmFeeView mOrderConfirmFeeView;

    OrderModel mOrderModel;

    public OrderConfirmFeePresenter(IOrderConfirmFeeView iOrderConfirmFeeView) {
        this.mOrderConfirmFeeView = iOrderConfirmFeeView;
        mOrderModel = new OrderModel();
    }

    /**
     * 获取圈子-订单确认费用明细
     * @param orderBillCode		string	订单号
     */
    public void getCircleOrderCostConfirmData(String orderBillCode){
        HashMap map = new HashMap<>();
        map.clear();
        map.put("act", "getCircleOrderCostConfirmData");				// 	string	方法名称
        map.put("orderBillCode", orderBillCode);			// 	是	string	订单号
        // The map is logged before it is sent, so each request's parameters, including the order
        // code, appear in the log under the same tag.
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderCostConfirmData(map, new IModelHttpListener<OrderConfirmFeeBean>() {
            @Override
            public void OnPreExecute() {
                mOrderConfirmFeeView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(OrderConfirmFeeBean orderConfirmFeeBean) {
                mOrderConfirmFeeView.showGetCircleOrderCostConfirmDataSuccessView(orderConfirmFeeBean);
            }

            @Override
            public void OnResponseError(String code) {
                mOrderConfirmFeeView.showToast(code);
                mOrderConfirmFeeView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderConfirmFeeView.finishLoadView();
            }
        });
    }
}
