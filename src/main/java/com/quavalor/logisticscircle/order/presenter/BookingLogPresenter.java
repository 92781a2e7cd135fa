/*
 * Requests the booking status log of one order and passes it to an IBookingLogView. The request
 * method builds a parameter map with the action name and order code, logs it, and hands it to an
 * OrderModel with an anonymous IModelHttpListener. That listener maps each phase to a view call:
 * it shows loading first, delivers the BookingLogListBean on success, toasts the error code and
 * closes loading on failure, and closes loading when done.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BookingLogListBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IBookingLogView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class BookingLogPresenter implements IPresenter {

    IBookingLogView mBookingLogView;

    /**
     * Created together with the presenter, so every BookingLogPresenter owns a separate
     * OrderModel.
     */
    OrderModel mOrderModel = new OrderModel();

    public BookingLogPresenter(IBookingLogView mBookingLogView) {
        this.mBookingLogView = mBookingLogView;
    }

    /**
     * 获取圈子-订舱状态列表
     * @param orderBillCode		string	订单号
     */
    public void getCircleOrderBookingLogData(String orderBillCode){
        HashMap map = new HashMap<>();
        map.clear();
        map.put("act", "getCircleOrderBookingLogData");				// 	string	方法名称
        map.put("orderBillCode", orderBillCode);			// 	是	string	订单号
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderBookingLogData(map, new IModelHttpListener<BookingLogListBean>() {
            @Override
            public void OnPreExecute() {
                mBookingLogView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BookingLogListBean bookingLogListBean) {
                mBookingLogView.showGetCircleOrderBookingLogDataSuccessView(bookingLogListBean);
            }

            @Override
            public void OnResponseError(String code) {
                mBookingLogView.showToast(code);
                mBookingLogView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBookingLogView.finishLoadView();
            }
        });
    }
}
