/*
 * Searches the pending-payment invoice list with filters for an IBillPendingPaymentSearchView. The
 * supplier code, order code, invoice number and shipping date range go into one request map beside
 * the action name and the paging values. A BillModel made in the constructor sends that map. The
 * response goes to the first-page or follow-on-page view method according to isMore. An error, or
 * the end of the request, closes both the loading view and the refresh/load-more state.
 */
package com.quavalor.logisticscircle.bill.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BillInvoiceListBean;
import com.quavalor.logisticscircle.bill.model.BillModel;
import com.quavalor.logisticscircle.bill.view.IBillPendingPaymentSearchView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * 账单待收款搜索Presenter
 */

public class BillPendingPaymentSearchPresenter implements IPresenter {

    IBillPendingPaymentSearchView mBillPendingPaymentSearchView;
    BillModel mBillModel;

    public BillPendingPaymentSearchPresenter(IBillPendingPaymentSearchView mBillPendingPaymentSearchView) {
        this.mBillPendingPaymentSearchView = mBillPendingPaymentSearchView;
        mBillModel = new BillModel();
    }

    /**
     * 获取物流圈账单待收款发票列表
     * @param drCode            供应商编号
     * @param orderBillCode     订单编号
     * @param invoiceNo         发票号
     * @param shippingDateStart 下单开始时间
     * @param shippingDateEnd   下单结束时间
     * @param pageNumber        当前页
     * @param limitPage         每页条数
     */
    public void getCircleBillInvoiceListData(String drCode, String orderBillCode, String invoiceNo, String shippingDateStart, String shippingDateEnd,
                                             int pageNumber, int limitPage, final boolean isMore) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleBillInvoiceListData");
        // All five filters are put in the map whatever their value, null included. The action is
        // the same as for the unfiltered invoice list, so these filter keys are all that make this
        // a search.
        params.put("drCode", drCode);
        params.put("orderBillCode", orderBillCode);
        params.put("invoiceNo", invoiceNo);
        params.put("shippingDateStart", shippingDateStart);
        params.put("shippingDateEnd", shippingDateEnd);
        params.put("pageNumber", pageNumber);
        params.put("limitPage", limitPage);
        L.i("参数", "" + params);
        mBillModel.getCircleBillInvoiceListData(params, new IModelHttpListener<BillInvoiceListBean>() {
            @Override
            public void OnPreExecute() {
                mBillPendingPaymentSearchView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BillInvoiceListBean billInvoiceListBean) {
                // pageNumber plays no part in this choice: page 1 with isMore true still goes to
                // showMoreDataSuccessView.
                if (isMore) {
                    mBillPendingPaymentSearchView.showMoreDataSuccessView(billInvoiceListBean);
                } else {
                    mBillPendingPaymentSearchView.showDataSuccessView(billInvoiceListBean);
                }
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // Both the error path and OnPostExecute end the loading and refresh/load-more
                // states, so they are closed whichever callback the model makes.
                mBillPendingPaymentSearchView.showToast(errorMessage);
                mBillPendingPaymentSearchView.finishLoadView();
                mBillPendingPaymentSearchView.finishRefreshAndLoad();
            }

            @Override
            public void OnPostExecute() {
                mBillPendingPaymentSearchView.finishLoadView();
                mBillPendingPaymentSearchView.finishRefreshAndLoad();
            }
        });

    }
}
