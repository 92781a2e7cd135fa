/*
 * Callbacks for a pending-invoice bill list: two methods deliver BillOrderListBean data and one
 * ends refresh and load.
 */
package com.quavalor.logisticscircle.bill.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BillOrderListBean;
import com.quavalor.logisticscircle.bean.BillOrdersIsSameBean;

import java.util.ArrayList;

public interface IBillPendingInvoiceView extends IBaseView {
    void showDataSuccessView(BillOrderListBean billOrderListBean);

    void finishRefreshAndLoad();

    void showMoreDataSuccessView(BillOrderListBean billOrderListBean);

    /**
     * Receives the check result together with the order bill codes that go with it, so the view
     * can act on both at once.
     */
    void showGetCircleBillOrdersIsSameDataSuccessView(BillOrdersIsSameBean billOrdersIsSameBean, ArrayList<String> orderBillCodes);
}
