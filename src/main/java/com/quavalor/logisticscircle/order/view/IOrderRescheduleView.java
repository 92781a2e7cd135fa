/*
 * Reschedule screen contract, taking a fetched flight-code list and the Boolean result of posting
 * the reschedule info.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.FlightCodeListBean;

public interface IOrderRescheduleView extends IBaseView {
    void showGetCircleOrderRescheduleInfoDataSuccessView(FlightCodeListBean flightCodeListBean);

    void showPostCircleOrderRescheduleInfoDataSuccessView(Boolean become);
}
