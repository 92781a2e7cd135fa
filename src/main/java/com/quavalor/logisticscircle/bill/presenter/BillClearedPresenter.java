/*
 * Loads the cleared bill order list one page at a time for an IBillClearedView. The caller passes
 * the page number, the page size and whether this is a follow-on page, and the method builds a
 * request map with the fixed type "1". That map goes to a BillModel created in the constructor.
 * The model's callbacks then drive the view: they show the loading view first and pass the result
 * to the first-page or follow-on-page display. On error or completion they close both the loading
 * view and the refresh/load-more state.
 */
package com.quavalor.logisticscircle.bill.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BillOrderListBean;
import com.quavalor.logisticscircle.bill.model.BillModel;
import com.quavalor.logisticscircle.bill.view.IBillClearedView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * 账单已清
 */

public class BillClearedPresenter implements IPresenter {

    IBillClearedView mBillClearedView;
    BillModel mBillModel;

    public BillClearedPresenter(IBillClearedView mBillClearedView) {
        this.mBillClearedView = mBillClearedView;
        mBillModel = new BillModel();
    }

    /**
     * 获取物流圈账单已清订单列表
     * @param pageNumber
     * @param limitPage
     */
    public void getCircleBillOrderListData(final int pageNumber, int limitPage, final boolean isMore) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleBillOrderListData");
        params.put("type", "1");//type 0:待开票          1:已清
        params.put("pageNumber", pageNumber);
        params.put("limitPage", limitPage);
        L.i("参数", "" + params);
        mBillModel.getCircleBillOrderListData(params, new IModelHttpListener<BillOrderListBean>() {
            @Override
            public void OnPreExecute() {
                mBillClearedView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BillOrderListBean billOrderListBean) {
                // The same response type goes to one of two view methods, and only isMore decides
                // which; pageNumber plays no part in the choice.
                if (isMore) {
                    mBillClearedView.showMoreDataSuccessView(billOrderListBean);
                } else {
                    mBillClearedView.showDataSuccessView(billOrderListBean);
                }
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // The error path closes the loading view and the refresh/load-more state itself,
                // as OnPostExecute does, so neither indicator depends on which of the two
                // callbacks the model invokes.
                mBillClearedView.showToast(errorMessage);
                mBillClearedView.finishLoadView();
                mBillClearedView.finishRefreshAndLoad();
            }

            @Override
            public void OnPostExecute() {
                mBillClearedView.finishLoadView();
                mBillClearedView.finishRefreshAndLoad();
            }
        });

    }
}
