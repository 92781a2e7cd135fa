/*
 * Fetches the order detail for one invoice number and hands it to an IBillManyDetailView. The
 * request map carries only the action name and the invoice number. A BillModel created in the
 * constructor sends it and reports back through four callbacks. There is no paging and no refresh
 * state here, unlike the list presenters, so only the loading view is opened and closed.
 */
package com.quavalor.logisticscircle.bill.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BillManyOrderListBean;
import com.quavalor.logisticscircle.bill.model.BillModel;
import com.quavalor.logisticscircle.bill.view.IBillManyDetailView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * 账单多个明细
 */

public class BillManyDetailPresenter implements IPresenter {

    IBillManyDetailView mBillManyDetailView;
    BillModel mBillModel;

    public BillManyDetailPresenter(IBillManyDetailView mBillManyDetailView) {
        this.mBillManyDetailView = mBillManyDetailView;
        mBillModel = new BillModel();
    }

    /**
     * 获取多个物流商订单明细
     * @param invoiceNo
     */
    public void getCircleBillOrdersDetailData(String invoiceNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleBillOrdersDetailData");
        params.put("invoiceNo", invoiceNo);
        L.i("参数", "" + params);
        mBillModel.getCircleBillOrdersDetailData(params, new IModelHttpListener<BillManyOrderListBean>() {
            @Override
            public void OnPreExecute() {
                mBillManyDetailView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BillManyOrderListBean billManyOrdersDetailBean) {
                mBillManyDetailView.showGetCircleBillOrdersDetailDataSuccessView(billManyOrdersDetailBean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // The loading view is closed on this path as well as in OnPostExecute, so an error
                // response closes it without relying on the post callback.
                mBillManyDetailView.showToast(errorMessage);
                mBillManyDetailView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBillManyDetailView.finishLoadView();
            }
        });

    }
}
