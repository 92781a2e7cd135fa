/*
 * Callbacks for a screen that uploads a file, receiving a BillInvoiceNoDataBean, and posts a
 * receive-payment date, receiving a Boolean result.
 */
package com.quavalor.logisticscircle.bill.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BillInvoiceNoDataBean;

public interface IBillReceivePaymentDateLockView extends IBaseView {
    void showUpLoadFileSuccessView(BillInvoiceNoDataBean billInvoiceNoDataBean);

    void showPostCircleBillOrdersReceivePaymentDateDataSuccessView(Boolean success);
}
