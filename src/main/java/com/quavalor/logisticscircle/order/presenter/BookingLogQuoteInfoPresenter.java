/*
 * Loads the quote details shown for one entry of an order's booking log and passes them to an
 * IBookingLogQuoteInfoView. The request method puts an action name, the order code and the quote
 * ID into one map, logs it, and hands it to an OrderModel. Its anonymous listener shows loading
 * before the call and delivers the BookingLogQuoteInfoBeans on success. It closes loading after
 * the call, or on error, where the error code is also toasted.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BookingLogQuoteInfoBeans;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IBookingLogQuoteInfoView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class BookingLogQuoteInfoPresenter implements IPresenter {

    IBookingLogQuoteInfoView mBookingLogQuoteInfoView;

    OrderModel mOrderModel;

    public BookingLogQuoteInfoPresenter(IBookingLogQuoteInfoView iBookingLogQuoteInfoView) {
        this.mBookingLogQuoteInfoView = iBookingLogQuoteInfoView;
        mOrderModel = new OrderModel();
    }

    /**
     * 获取圈子-订舱日志显示报价信息
     * @param orderBillCode		string	订单号
     * @param quotedPriceId	是	string	报价ID
     */
    public void getCircleOrderBookingLogQuoteInfoData(String orderBillCode,String quotedPriceId){
        HashMap map = new HashMap<>();
        map.clear();
        map.put("act", "getCircleOrderOperatingListData");				// 	string	方法名称
        map.put("orderBillCode", orderBillCode);				    // 	是	string	订单号
        // Both IDs travel as strings under these exact keys, and a null argument is still put into
        // the map, since HashMap accepts null values.
        map.put("quotedPriceId", quotedPriceId);     			// 	是	string	报价ID
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderBookingLogQuoteInfoData(map, new IModelHttpListener<BookingLogQuoteInfoBeans>() {
            @Override
            public void OnPreExecute() {
                mBookingLogQuoteInfoView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BookingLogQuoteInfoBeans bookingLogQuoteInfoBeans) {
                mBookingLogQuoteInfoView.showGetCircleOrderBookingLogQuoteInfoDataSuccessView(bookingLogQuoteInfoBeans);
            }

            @Override
            public void OnResponseError(String code) {
                mBookingLogQuoteInfoView.showToast(code);
                mBookingLogQuoteInfoView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBookingLogQuoteInfoView.finishLoadView();
            }
        });
    }
}
