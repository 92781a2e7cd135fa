/*
 * Receives a loaded booking-log list through its single callback, on top of the base view calls.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BookingLogListBean;

public interface IBookingLogView extends IBaseView {

    void showGetCircleOrderBookingLogDataSuccessView(BookingLogListBean bookingLogListBean);
}
