/*
 * Loads the detail of one bill order and passes the outcome to an IBillSingleDetailView. The
 * presenter builds a request map and hands it to its own BillModel. It then maps the model's four
 * listener callbacks onto the view. The loading view is shown before the call, a
 * BillOrderDetailBean goes to the view on success, and an error message appears as a toast. The
 * view is supplied at construction and kept for the presenter's whole lifetime.
 */
package com.quavalor.logisticscircle.bill.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BillOrderDetailBean;
import com.quavalor.logisticscircle.bill.model.BillModel;
import com.quavalor.logisticscircle.bill.view.IBillSingleDetailView;

import java.util.HashMap;

public class BillSingleDetailPresenter implements IPresenter {
    IBillSingleDetailView mBillSingleDetailView;
    BillModel mBillModel;

    /**
     * Pairs the given view with a fresh BillModel per presenter; neither field is replaced
     * afterwards.
     */
    public BillSingleDetailPresenter(IBillSingleDetailView iBillSingleDetailView) {
        mBillSingleDetailView = iBillSingleDetailView;
        mBillModel = new BillModel();
    }

    // 获取对账详情
    public void getCircleBillOrderDetailData(String orderBillCode){
        HashMap<String, Object> formBody = new HashMap<>();
        formBody.clear();
        // The body holds just two entries, for example {act=getCircleBillOrderDetailData,
        // orderBillCode=<code passed in>}.
        formBody.put("act", "getCircleBillOrderDetailData");
        formBody.put("orderBillCode", orderBillCode);
        mBillModel.getCircleBillOrderDetailData(formBody, new IModelHttpListener<BillOrderDetailBean>() {
            @Override
            public void OnPreExecute() {
                mBillSingleDetailView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BillOrderDetailBean billOrderDetailBean) {
                // Success does not close the loading view itself; that is left to OnPostExecute.
                mBillSingleDetailView.showGetCircleBillOrderDetailDataSuccessView(billOrderDetailBean);
            }

            @Override
            public void OnResponseError(String message) {
                // The error path closes the loading view here and OnPostExecute closes it again,
                // so the view must tolerate a repeated finishLoadView call.
                mBillSingleDetailView.showToast(message);
                mBillSingleDetailView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBillSingleDetailView.finishLoadView();
            }
        });
    }

}
