/*
 * Fetches and submits an order's space-allocation data, and reports each outcome to a view. Each
 * public method packs its arguments into a string-keyed map, adds an act entry that names the
 * request, logs the map, and passes it to OrderModel with an anonymous listener. The listener
 * turns model callbacks into view calls: it shows loading before the request, passes the result on
 * success, shows a toast with the message on error, and hides loading afterwards. Both requests
 * share one model and one view, which the constructor sets.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.OrderSpaceAllocationBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderSpaceAllocationView;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderSpaceAllocationPresenter implements IPresenter {

    /**
     * Created once in the constructor and reused for every request this presenter sends.
     */
    OrderModel mOrderModel;
    /**
     * Receives all loading, toast and result calls from both listeners for the whole life of the
     * presenter.
     */
    IOrderSpaceAllocationView mOrderSpaceAllocationView;

    public OrderSpaceAllocationPresenter(IOrderSpaceAllocationView orderSpaceAllocationView) {
        this.mOrderSpaceAllocationView = orderSpaceAllocationView;
        this.mOrderModel = new OrderModel();
    }

    /**
     * Sends only the act entry and the bill code, and passes the returned bean to the view
     * unchanged.
     */
    public void getCircleOrderSpaceAllocationDataForApp(String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "getCircleOrderSpaceAllocationDataForApp");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderSpaceAllocationDataForApp(map, new IModelHttpListener<OrderSpaceAllocationBean>() {
            @Override
            public void OnPreExecute() {
                mOrderSpaceAllocationView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(OrderSpaceAllocationBean orderSpaceAllocationBean) {
                mOrderSpaceAllocationView.showGetCircleOrderSpaceAllocationDataSuccessView(orderSpaceAllocationBean);
            }

            @Override
            public void OnResponseError(String msg) {
                // Hides loading here as well as in OnPostExecute, so a failed request clears the
                // indicator without depending on OnPostExecute running after an error.
                mOrderSpaceAllocationView.showToast(msg);
                mOrderSpaceAllocationView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderSpaceAllocationView.finishLoadView();
            }
        });
    }

    /**
     * Several keys differ from the parameter names: handover is sent as type, boardingGroupId as
     * boardGroupId, cabinGroup as boardGroupName, cargoLocal as cargoPositionName, contact as
     * contactName and arrivalCargoTime as lastDeliveryTime.
     */
    public void postCircleOrderSpaceAllocationData(String orderBillCode, ArrayList<String> list, String handover,
                                                   String flightCode, String boardingGroupId, String cabinGroup,
                                                   String cargoLocal, String contact, String contactPhone,
                                                   String arrivalCargoTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderSpaceAllocationData");
        map.put("orderBillCode", orderBillCode);
        // The whole list is stored as one map value, next to the single bill code above.
        map.put("orderBillCodeList", list);
        map.put("type", handover);
        map.put("flightCode", flightCode);
        map.put("boardGroupId", boardingGroupId);
        map.put("boardGroupName", cabinGroup);
        map.put("cargoPositionName", cargoLocal);
        map.put("contactName", contact);
        map.put("contactPhone", contactPhone);
        map.put("lastDeliveryTime", arrivalCargoTime);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderSpaceAllocationData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderSpaceAllocationView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean become) {
                // The Boolean from the model goes to the view as is, and the view decides what
                // true or false means.
                mOrderSpaceAllocationView.showPostCircleOrderSpaceAllocationDataSuccessView(become);
            }

            @Override
            public void OnResponseError(String msg) {
                mOrderSpaceAllocationView.showToast(msg);
                mOrderSpaceAllocationView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderSpaceAllocationView.finishLoadView();
            }
        });
    }
}
