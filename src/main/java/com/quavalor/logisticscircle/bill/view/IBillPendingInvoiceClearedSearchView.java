/*
 * Callbacks for a search screen that receives BillOrderListBean results through two methods and is
 * told when refresh and load end.
 */
package com.quavalor.logisticscircle.bill.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BillOrderListBean;

public interface IBillPendingInvoiceClearedSearchView extends IBaseView {
    void showDataSuccessView(BillOrderListBean billOrderListBean);

    void finishRefreshAndLoad();

    void showMoreDataSuccessView(BillOrderListBean billOrderListBean);
}
