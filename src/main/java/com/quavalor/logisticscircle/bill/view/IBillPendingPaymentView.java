/*
 * Callbacks for a pending-payment invoice list: list delivery through two methods, ending refresh
 * and load, and Boolean results of two post actions.
 */
package com.quavalor.logisticscircle.bill.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BillInvoiceListBean;

public interface IBillPendingPaymentView extends IBaseView {
    void showDataSuccessView(BillInvoiceListBean billInvoiceListBean);

    void finishRefreshAndLoad();

    void showMoreDataSuccessView(BillInvoiceListBean billInvoiceListBean);

    /**
     * The Boolean reports only the server outcome; the view decides what follows from it.
     */
    void showPostCircleBillOrdersConfirmInvoiceDataSuccessView(Boolean success);

    void showPostCircleBillOrdersRemoveInvoiceBindingDataSuccessView(Boolean success);
}
