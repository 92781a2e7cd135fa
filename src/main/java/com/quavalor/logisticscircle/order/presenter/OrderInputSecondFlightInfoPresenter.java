/*
 * Loads and submits the second-leg flight details for one order bill, through OrderModel. The
 * fetch and the submit each build their own parameter map keyed by orderBillCode. Each one reports
 * to the same view: it shows the loading view before the request and closes it on both error and
 * completion. Nothing is cached between the two calls. The caller must supply the same
 * orderBillCode to both methods and pass back the list it wants stored.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderSecondFlightBean;
import com.quavalor.logisticscircle.bean.SecondFlightDetailBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderInputSecondFlightInfoView;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only the view and a model created in the constructor. Every request result is delivered
 * through the view, so the view must still be usable when the callbacks run.
 */
public class OrderInputSecondFlightInfoPresenter implements IPresenter {
    IOrderInputSecondFlightInfoView mOrderInputSecondFlightInfoView;
    OrderModel mOrderModel;

    public OrderInputSecondFlightInfoPresenter(IOrderInputSecondFlightInfoView orderInputSecondFlightInfoView) {
        mOrderInputSecondFlightInfoView = orderInputSecondFlightInfoView;
        mOrderModel = new OrderModel();
    }

    /**
     * 获取二段信息
     */
    public void getCircleOrderSecondFlightInfoData(String orderBillCode) {
        // Only orderBillCode is sent besides the "act" name. The bean that comes back is given to
        // the view unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "getCircleOrderSecondFlightInfoData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", map + "");
        mOrderModel.getCircleOrderSecondFlightInfoData(map, new IModelHttpListener<OrderSecondFlightBean>() {
            @Override
            public void OnPreExecute() {
                mOrderInputSecondFlightInfoView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(OrderSecondFlightBean orderSecondFlightBean) {
                // The fetched bean is passed on without any checks. Handling an empty or null
                // second-leg list is left to the view.
                mOrderInputSecondFlightInfoView.showGetCircleOrderSecondFlightInfoDataSuccessView(orderSecondFlightBean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // The toast is shown before the loading view is closed. OnPostExecute closes the
                // loading view again, so closing it here does not depend on OnPostExecute being
                // called.
                mOrderInputSecondFlightInfoView.showToast(errorMessage);
                mOrderInputSecondFlightInfoView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderInputSecondFlightInfoView.finishLoadView();
            }
        });
    }

    /**
     * 提交二段信息
     */
    public void postCircleOrderSecondFlightInfoData(String orderBillCode, ArrayList<SecondFlightDetailBean> flightDetailBeanList) {
        // The submitted list goes into the map as the same ArrayList object the caller passed.
        // Changes the caller makes to that list before the model reads the map are sent with the
        // request.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderSecondFlightInfoData");
        map.put("orderBillCode", orderBillCode);
        // The map key is "flightDetailsList", which is not the same as the parameter name. The key
        // is what the request carries.
        map.put("flightDetailsList", flightDetailBeanList);
        L.i("参数", map + "");
        mOrderModel.postCircleOrderSecondFlightInfoData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderInputSecondFlightInfoView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // The Boolean result goes straight to the view. Deciding between true and false,
                // including a null, is left to the view.
                mOrderInputSecondFlightInfoView.showPostCircleOrderSecondFlightInfoData(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mOrderInputSecondFlightInfoView.showToast(errorMessage);
                mOrderInputSecondFlightInfoView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderInputSecondFlightInfoView.finishLoadView();
            }
        });
    }
}
