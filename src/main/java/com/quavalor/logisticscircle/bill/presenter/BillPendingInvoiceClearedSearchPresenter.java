/*
 * Runs a filtered search over the bill order list for an IBillPendingInvoiceClearedSearchView, for
 * either the pending-invoice list or the cleared list. The caller supplies the list type, the
 * filters (supplier code, order code, product name and shipping date range) and the paging values.
 * All of them go into one request map, which is sent through a BillModel built in the constructor.
 * Results go to the first-page or follow-on-page view method according to isMore. An error or
 * completion closes the loading view and the refresh/load-more state.
 */
package com.quavalor.logisticscircle.bill.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BillOrderListBean;
import com.quavalor.logisticscircle.bill.model.BillModel;
import com.quavalor.logisticscircle.bill.view.IBillPendingInvoiceClearedSearchView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * 账单列表搜索Presenter
 */

public class BillPendingInvoiceClearedSearchPresenter implements IPresenter {

    IBillPendingInvoiceClearedSearchView mBillPendingInvoiceClearedSearchView;
    BillModel mBillModel;

    public BillPendingInvoiceClearedSearchPresenter(IBillPendingInvoiceClearedSearchView mBillPendingInvoiceClearedSearchView) {
        this.mBillPendingInvoiceClearedSearchView = mBillPendingInvoiceClearedSearchView;
        mBillModel = new BillModel();
    }

    /**
     * 获取物流圈账单待开票或已清订单列表
     *
     * @param type              类型  0:待开票          1:已清
     * @param drCode            供应商编号
     * @param orderBillCode     订单编号
     * @param productName       产品名
     * @param shippingDateStart 下单开始时间
     * @param shippingDateEnd   下单结束时间
     * @param pageNumber        当前页
     * @param limitPage         每页条数
     */
    public void getCircleBillOrderListData(String type, String drCode, String orderBillCode, String productName, String shippingDateStart, String
            shippingDateEnd, int pageNumber, int limitPage, final boolean isMore) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleBillOrderListData");
        // type is passed through as given, unlike the fixed "0" and "1" in the list presenters, so
        // this one search can query either list; per the parameter docs "0" is pending invoice and
        // "1" is cleared.
        params.put("type", type);
        // Each filter is put into the map even when it is null or empty, since HashMap keeps null
        // values; what the server receives for a blank filter depends on how the model encodes
        // such entries.
        params.put("drCode", drCode);
        params.put("orderBillCode", orderBillCode);
        params.put("productName", productName);
        params.put("shippingDateStart", shippingDateStart);
        params.put("shippingDateEnd", shippingDateEnd);
        params.put("pageNumber", pageNumber);
        params.put("limitPage", limitPage);
        L.i("参数", "" + params);
        mBillModel.getCircleBillOrderListData(params, new IModelHttpListener<BillOrderListBean>() {
            @Override
            public void OnPreExecute() {
                mBillPendingInvoiceClearedSearchView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BillOrderListBean billOrderListBean) {
                // As in the list presenters, isMore alone picks the view method, so page 1 with
                // isMore true still goes to showMoreDataSuccessView.
                if (isMore) {
                    mBillPendingInvoiceClearedSearchView.showMoreDataSuccessView(billOrderListBean);
                } else {
                    mBillPendingInvoiceClearedSearchView.showDataSuccessView(billOrderListBean);
                }
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mBillPendingInvoiceClearedSearchView.showToast(errorMessage);
                mBillPendingInvoiceClearedSearchView.finishLoadView();
                mBillPendingInvoiceClearedSearchView.finishRefreshAndLoad();
            }

            @Override
            public void OnPostExecute() {
                mBillPendingInvoiceClearedSearchView.finishLoadView();
                mBillPendingInvoiceClearedSearchView.finishRefreshAndLoad();
            }
        });

    }
}
