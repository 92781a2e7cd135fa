/*
 * Screen contract for BillSingleDetailPresenter, which also calls the inherited showLoadView,
 * showToast and finishLoadView.
 */
package com.quavalor.logisticscircle.bill.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BillOrderDetailBean;

public interface IBillSingleDetailView extends IBaseView {

    void showGetCircleBillOrderDetailDataSuccessView(BillOrderDetailBean billOrderDetailBean);

}
