/*
 * Drives the pending-invoice bill screen through an IBillPendingInvoiceView with two requests on
 * one BillModel. The first pages through the order list of type "0". The second checks whether a
 * set of selected orders share the same invoice-receiving company. The list call chooses the
 * first-page or follow-on-page view method by isMore, and it closes the loading and refresh states
 * on error or completion. The check call sends the selected order codes as a list and returns the
 * server's answer together with those same codes, so the view gets back the selection it asked
 * about.
 */
package com.quavalor.logisticscircle.bill.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BillOrderListBean;
import com.quavalor.logisticscircle.bean.BillOrdersIsSameBean;
import com.quavalor.logisticscircle.bill.model.BillModel;
import com.quavalor.logisticscircle.bill.view.IBillPendingInvoiceView;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 账单待开票
 */

public class BillPendingInvoicePresenter implements IPresenter {

    IBillPendingInvoiceView mBillPendingInvoiceView;
    BillModel mBillModel;

    public BillPendingInvoicePresenter(IBillPendingInvoiceView mBillPendingInvoiceView) {
        this.mBillPendingInvoiceView = mBillPendingInvoiceView;
        mBillModel = new BillModel();
    }

    /**
     * 获取物流圈账单待开票订单列表
     * @param pageNumber
     * @param limitPage
     */
    public void getCircleBillOrderListData(final int pageNumber, int limitPage, final boolean isMore) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleBillOrderListData");
        params.put("type", "0");//type 0:待开票          1:已清
        params.put("pageNumber", pageNumber);
        params.put("limitPage", limitPage);
        L.i("参数", "" + params);
        mBillModel.getCircleBillOrderListData(params, new IModelHttpListener<BillOrderListBean>() {
            @Override
            public void OnPreExecute() {
                mBillPendingInvoiceView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BillOrderListBean billOrderListBean) {
                if (isMore) {
                    mBillPendingInvoiceView.showMoreDataSuccessView(billOrderListBean);
                } else {
                    mBillPendingInvoiceView.showDataSuccessView(billOrderListBean);
                }
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mBillPendingInvoiceView.showToast(errorMessage);
                mBillPendingInvoiceView.finishLoadView();
                mBillPendingInvoiceView.finishRefreshAndLoad();
            }

            @Override
            public void OnPostExecute() {
                mBillPendingInvoiceView.finishLoadView();
                mBillPendingInvoiceView.finishRefreshAndLoad();
            }
        });

    }

    /**
     * 判断是否同一收票公司
     * @param orderBillCodeLists
     */
    public void getCircleBillOrdersIsSameData(final ArrayList<String> orderBillCodeLists) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleBillOrdersIsSameData");
        // The whole ArrayList is put under the single key orderBillCode, so this map holds a list
        // value rather than one string; its encoding is left to the model.
        params.put("orderBillCode", orderBillCodeLists);
        L.i("参数", "" + params);
        mBillModel.getCircleBillOrdersIsSameData(params, new IModelHttpListener<BillOrdersIsSameBean>() {
            @Override
            public void OnPreExecute() {
                mBillPendingInvoiceView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BillOrdersIsSameBean billOrdersIsSameBean) {
                // The caller's list is handed back with the result. It is final so the anonymous
                // listener can capture it, and because the same reference is passed, any change
                // the caller makes to it before the response arrives shows up here.
                mBillPendingInvoiceView.showGetCircleBillOrdersIsSameDataSuccessView(billOrdersIsSameBean, orderBillCodeLists);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mBillPendingInvoiceView.showToast(errorMessage);
                // Only the loading view is closed here, since the same-company check has no
                // refresh/load-more state to end.
                mBillPendingInvoiceView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBillPendingInvoiceView.finishLoadView();
            }
        });

    }
}
