/*
 * Single callback through which a presenter delivers a BillManyOrderListBean to a screen showing
 * several bill orders.
 */
package com.quavalor.logisticscircle.bill.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BillManyOrderListBean;

public interface IBillManyDetailView extends IBaseView {
    void showGetCircleBillOrdersDetailDataSuccessView(BillManyOrderListBean billManyOrderListBean);
}
