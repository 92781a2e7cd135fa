/*
 * Document-allocation screen contract: one callback takes the fetched allocation data, the other
 * the Boolean result of posting it.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.OrderDocAllocationBean;

public interface IOrderDocAllocationView extends IBaseView {

    void showGetCircleOrderDocAllocationDataSuccessView(OrderDocAllocationBean orderDocAllocationBean);

    void showPostCircleOrderDocAllocationData(Boolean become);
}
