/*
 * Second-flight screen contract: one callback takes the fetched flight info, the other the Boolean
 * result of posting it.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderSecondFlightBean;

public interface IOrderInputSecondFlightInfoView extends IBaseView {

    void showGetCircleOrderSecondFlightInfoDataSuccessView(OrderSecondFlightBean orderSecondFlightBean);

    void showPostCircleOrderSecondFlightInfoData(Boolean become);
}
