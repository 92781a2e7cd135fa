/*
 * Supports the order review screen. It uploads a proof file and submits an acceptance with
 * volume-weight ratio, cabin, date and remark fields. Both requests go through OrderModel and
 * report to the view given to the constructor. Each one shows the loading view first and closes it
 * on error and on completion. The upload result reaches the view through showUploadSuccessView.
 * Turning that result into the acceptPassFile argument of the submit is left to the view.
 */
package com.quavalor.logisticscircle.order.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.UploadFileSuccessBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderReviewView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderReviewPresenter implements IPresenter {

    IOrderReviewView mOrderReviewView;
    /**
     * The model is created where the field is declared, so the constructor only stores the view.
     */
    OrderModel mOrderModel = new OrderModel();

    public OrderReviewPresenter(IOrderReviewView orderReviewView) {
        mOrderReviewView = orderReviewView;
    }

    /**
     * 上传文件
     */
    public void upLoadFile(String filePath, String fileType) {
        // No parameter map is built here: the path and type go straight to the model. This is the
        // only request in this class without an "act" entry built in the presenter.
        mOrderModel.postCircleFileUploadToWallsData(filePath, fileType, new IModelHttpListener<UploadFileSuccessBean>() {
            @Override
            public void OnPreExecute() {
                mOrderReviewView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(UploadFileSuccessBean uploadFileSuccessBean) {
                mOrderReviewView.showUploadSuccessView(uploadFileSuccessBean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mOrderReviewView.showToast(errorMessage);
                mOrderReviewView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderReviewView.finishLoadView();
            }
        });
    }

    /**
     * 提交接单数据体积重泡比
     */
    public void postCircleOrderReviewAcceptData(String orderBillCode, String bubbleRatioWeightType, String bubbleRatioWeight, String intoCabinCode, String lastShippingDate, String remark, String acceptPassFile) {
        // Uses the same "act" as OrderPendingOrderPresenter's accept submit, but sends four more
        // fields: cabin code, last shipping date, remark and the pass file. All seven arguments
        // are Strings, so callers must follow the signature order exactly.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderReviewAcceptData");
        map.put("orderBillCode", orderBillCode);
        map.put("bubbleRatioWeightType", bubbleRatioWeightType);
        map.put("bubbleRatioWeight", bubbleRatioWeight);
        map.put("intoCabinCode", intoCabinCode);
        map.put("lastShippingDate", lastShippingDate);
        map.put("remark", remark);
        // The acceptPassFile argument is sent under the key "secondPassFile". The key is what the
        // request carries.
        map.put("secondPassFile", acceptPassFile);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderReviewAcceptData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderReviewView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mOrderReviewView.showPostCircleOrderReviewAcceptDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // The toast is shown and then the loading view is closed. The same close also
                // happens in OnPostExecute.
                mOrderReviewView.showToast(errorMessage);
                mOrderReviewView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderReviewView.finishLoadView();
            }
        });
    }
}
