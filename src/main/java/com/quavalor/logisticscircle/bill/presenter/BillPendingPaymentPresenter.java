/*
 * Serves the pending-payment screen through an IBillPendingPaymentView with three requests over
 * one BillModel made in the constructor: paging the invoice list, removing an invoice's binding,
 * and confirming receipt of an invoice. Each method builds a request map whose "act" entry names
 * the action, and the model's callbacks open the loading view and report back. The list call
 * chooses between the first-page and follow-on-page view methods by isMore and also ends the
 * refresh/load-more state. The two invoice actions take only the invoice number, forward the
 * server's Boolean to their own view method, and close only the loading view.
 */
package com.quavalor.logisticscircle.bill.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BillInvoiceListBean;
import com.quavalor.logisticscircle.bill.model.BillModel;
import com.quavalor.logisticscircle.bill.view.IBillPendingPaymentView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * 账单待收款
 */

public class BillPendingPaymentPresenter implements IPresenter {

    IBillPendingPaymentView mBillPendingPaymentView;
    BillModel mBillModel;

    public BillPendingPaymentPresenter(IBillPendingPaymentView mBillPendingPaymentView) {
        this.mBillPendingPaymentView = mBillPendingPaymentView;
        mBillModel = new BillModel();
    }

    /**
     * 获取物流圈账单待收款发票列表
     * @param pageNumber 当前页
     * @param limitPage  每页条数
     */
    public void getCircleBillInvoiceListData(final int pageNumber, int limitPage, final boolean isMore) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        // The list request carries no type or filter keys, only the action and paging; the search
        // presenter adds filters on top of the same action name.
        params.put("act", "getCircleBillInvoiceListData");
        params.put("pageNumber", pageNumber);
        params.put("limitPage", limitPage);
        L.i("参数", "" + params);
        mBillModel.getCircleBillInvoiceListData(params, new IModelHttpListener<BillInvoiceListBean>() {
            @Override
            public void OnPreExecute() {
                mBillPendingPaymentView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BillInvoiceListBean billInvoiceListBean) {
                if (isMore) {
                    mBillPendingPaymentView.showMoreDataSuccessView(billInvoiceListBean);
                } else {
                    mBillPendingPaymentView.showDataSuccessView(billInvoiceListBean);
                }
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // Errors toast the message and end both the loading and refresh/load-more states,
                // matching OnPostExecute, so a failed page load leaves no pull-to-refresh or
                // load-more indicator running.
                mBillPendingPaymentView.showToast(errorMessage);
                mBillPendingPaymentView.finishLoadView();
                mBillPendingPaymentView.finishRefreshAndLoad();
            }

            @Override
            public void OnPostExecute() {
                mBillPendingPaymentView.finishLoadView();
                mBillPendingPaymentView.finishRefreshAndLoad();
            }
        });

    }

    /**
     * 解绑发票关联
     * @param invoiceNo 发票号
     */
    public void postCircleBillOrdersRemoveInvoiceBindingData(String invoiceNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleBillOrdersRemoveInvoiceBindingData");
        params.put("invoiceNo", invoiceNo);
        L.i("参数", "" + params);
        mBillModel.postCircleBillOrdersRemoveInvoiceBindingData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mBillPendingPaymentView.showLoadView();
            }

            // The Boolean is forwarded as received, so a false value still arrives through this
            // success path; only OnResponseError shows a toast.
            @Override
            public void OnResponseSuccess(Boolean isSuccess) {
                mBillPendingPaymentView.showPostCircleBillOrdersRemoveInvoiceBindingDataSuccessView(isSuccess);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mBillPendingPaymentView.showToast(errorMessage);
                mBillPendingPaymentView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBillPendingPaymentView.finishLoadView();
            }
        });

    }

    /**
     * 确认收票
     * @param invoiceNo 发票号
     */
    public void postCircleBillOrdersConfirmInvoiceData(String invoiceNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleBillOrdersConfirmInvoiceData");
        // Unbinding and confirming use the same single key, invoiceNo, and differ only in the
        // action name and the view method that receives the result.
        params.put("invoiceNo", invoiceNo);
        L.i("参数", "" + params);
        mBillModel.postCircleBillOrdersConfirmInvoiceData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mBillPendingPaymentView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean isSuccess) {
                // As with unbinding, a false result reaches the view through this success method,
                // and the view decides how to present it.
                mBillPendingPaymentView.showPostCircleBillOrdersConfirmInvoiceDataSuccessView(isSuccess);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mBillPendingPaymentView.showToast(errorMessage);
                mBillPendingPaymentView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBillPendingPaymentView.finishLoadView();
            }
        });

    }
}
