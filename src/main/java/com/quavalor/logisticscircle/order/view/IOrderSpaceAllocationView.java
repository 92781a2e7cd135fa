/*
 * Driven by OrderSpaceAllocationPresenter: one callback takes the fetched allocation bean, the
 * other the Boolean returned by the submit.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderSpaceAllocationBean;

public interface IOrderSpaceAllocationView extends IBaseView {

    void showGetCircleOrderSpaceAllocationDataSuccessView(OrderSpaceAllocationBean orderSpaceAllocationBean);

    void showPostCircleOrderSpaceAllocationDataSuccessView(Boolean become);
}
