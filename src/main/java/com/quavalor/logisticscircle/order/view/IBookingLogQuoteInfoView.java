/*
 * Screen contract for booking-log quote details, adding to IBaseView one callback that receives
 * the loaded quote info.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BookingLogQuoteInfoBeans;

public interface IBookingLogQuoteInfoView extends IBaseView {

    void showGetCircleOrderBookingLogQuoteInfoDataSuccessView(BookingLogQuoteInfoBeans bookingLogQuoteInfoBeans);
}
