/*
 * Handles rescheduling for one order bill. It fetches the flight codes available for a shipping
 * date and then submits the chosen flight. Both requests go through OrderModel and report to the
 * same view. Each one shows the loading view first and closes it on error and on completion. No
 * state is kept between the fetch and the submit, so the caller must carry the order code and date
 * from one to the other.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.FlightCodeListBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderRescheduleView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderReschedulePresenter implements IPresenter {
    IOrderRescheduleView mOrderRescheduleView;
    OrderModel mOrderModel;

    public OrderReschedulePresenter(IOrderRescheduleView orderRescheduleView) {
        mOrderRescheduleView = orderRescheduleView;
        mOrderModel = new OrderModel();
    }

    /**
     * 获取改配信息
     */
    public void getCircleOrderRescheduleInfoData(String shippingDate, String orderBillCode) {
        // The parameters come in the order shippingDate, orderBillCode, which is the reverse of
        // the submit method below. Both are Strings, so swapping them would still compile.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "getCircleOrderRescheduleInfoData");
        map.put("orderBillCode", orderBillCode);
        map.put("shippingDate", shippingDate);
        L.i("参数", map + "");
        mOrderModel.getCircleOrderRescheduleInfoData(map, new IModelHttpListener<FlightCodeListBean>() {
            @Override
            public void OnPreExecute() {
                mOrderRescheduleView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(FlightCodeListBean flightCodeListBean) {
                // The flight-code list is passed to the view unchanged. Handling an empty list is
                // left to the view.
                mOrderRescheduleView.showGetCircleOrderRescheduleInfoDataSuccessView(flightCodeListBean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // Both the error handler and OnPostExecute close the loading view. This keeps it
                // from staying open on the error path.
                mOrderRescheduleView.showToast(errorMessage);
                mOrderRescheduleView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderRescheduleView.finishLoadView();
            }
        });
    }

    /**
     * 改配信息提交
     */
    public void postCircleOrderRescheduleInfoData(String orderBillCode, String shippingDate, String flightCode) {
        // The parameter order here is orderBillCode, shippingDate, flightCode. flightCode is a
        // separate argument: nothing in this class checks that it came from the list returned by
        // the fetch, or that it matches the shippingDate.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderRescheduleInfoData");
        map.put("orderBillCode", orderBillCode);
        map.put("shippingDate", shippingDate);
        map.put("flightCode", flightCode);
        L.i("参数", map + "");
        mOrderModel.postCircleOrderRescheduleInfoData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderRescheduleView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // The Boolean result goes straight to the view, which decides what to do with
                // true, false or null.
                mOrderRescheduleView.showPostCircleOrderRescheduleInfoDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mOrderRescheduleView.showToast(errorMessage);
                mOrderRescheduleView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderRescheduleView.finishLoadView();
            }
        });
    }
}
