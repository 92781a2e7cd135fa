/*
 * Callbacks for a pending-payment search screen that receives BillInvoiceListBean results through
 * two methods and is told when refresh and load end.
 */
package com.quavalor.logisticscircle.bill.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BillInvoiceListBean;

public interface IBillPendingPaymentSearchView extends IBaseView {
    void showDataSuccessView(BillInvoiceListBean billInvoiceListBean);

    void finishRefreshAndLoad();

    void showMoreDataSuccessView(BillInvoiceListBean billInvoiceListBean);
}
