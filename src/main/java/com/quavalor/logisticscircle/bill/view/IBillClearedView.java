/*
 * Callbacks a presenter uses to give a BillOrderListBean to a cleared-bills screen through two
 * methods and to end its refresh and load state.
 */
package com.quavalor.logisticscircle.bill.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BillOrderListBean;

public interface IBillClearedView extends IBaseView {
    void showDataSuccessView(BillOrderListBean billOrderListBean);

    void finishRefreshAndLoad();

    void showMoreDataSuccessView(BillOrderListBean billOrderListBean);
}
