/*
 * Submits the delivery confirmation of one order, with its delivery time, and reports the outcome
 * to an IOrderDeparturesConfirmDeliverView. The request method puts an action name, the order code
 * and the time string into one map, logs it, and passes it to an OrderModel. Its anonymous
 * listener shows loading first and hands the Boolean result to the view on success. It toasts the
 * error code and closes loading on failure, and closes loading when the call ends.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderDeparturesConfirmDeliverView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderDeparturesConfirmDeliverPresenter implements IPresenter {

    IOrderDeparturesConfirmDeliverView mOrderDeparturesConfirmDeliverView;

    OrderModel mOrderModel;

    public OrderDeparturesConfirmDeliverPresenter(IOrderDeparturesConfirmDeliverView iOrderDeparturesConfirmDeliverView) {
        this.mOrderDeparturesConfirmDeliverView = iOrderDeparturesConfirmDeliverView;
        mOrderModel = new OrderModel();
    }

    /**
     * 提交圈子-圈子订单发货确认
     * @param orderBillCode		string	订单号
     * @param statusDate		是	string	发货时间
     */
    public void postCircleOrderDeliveryData(String orderBillCode,
                                            String statusDate){
        HashMap map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderDeliveryData");				// 	string	方法名称
        map.put("orderBillCode", orderBillCode);				// 	是	string	订单号
        map.put("statusDate", statusDate);     		// 	是	string	发货时间
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderDeliveryData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderDeparturesConfirmDeliverView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mOrderDeparturesConfirmDeliverView.showPostCircleOrderDeliveryDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String code) {
                mOrderDeparturesConfirmDeliverView.showToast(code);
                mOrderDeparturesConfirmDeliverView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderDeparturesConfirmDeliverView.finishLoadView();
            }
        });
    }
}
