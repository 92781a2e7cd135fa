/*
 * Backs the screen that locks the payment-received date for a set of orders, through an
 * IBillReceivePaymentDateLockView. It offers two requests over one BillModel. One uploads an
 * invoice file by local path and type. The other posts the lock itself with the order codes, type,
 * invoice number, file id and invoice amount. The class keeps no state between the two calls, so
 * any value from the upload that the lock call needs must be carried over by the caller. Both
 * calls toast errors and close only the loading view.
 */
package com.quavalor.logisticscircle.bill.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BillInvoiceNoDataBean;
import com.quavalor.logisticscircle.bill.model.BillModel;
import com.quavalor.logisticscircle.bill.view.IBillReceivePaymentDateLockView;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 锁定回款日期
 */

public class BillReceivePaymentDateLockPresenter implements IPresenter {

    IBillReceivePaymentDateLockView mBillReceivePaymentDateLockView;
    BillModel mBillModel;

    public BillReceivePaymentDateLockPresenter(IBillReceivePaymentDateLockView mBillReceivePaymentDateLockView) {
        this.mBillReceivePaymentDateLockView = mBillReceivePaymentDateLockView;
        mBillModel = new BillModel();
    }

    /**
     * 上传发票文件
     * @param filePath
     * @param fileType
     */
    public void upLoadFile(final String filePath, final String fileType) {
        // No params map is built and nothing is logged. The file path and type go straight to the
        // model, and the result goes whole to showUpLoadFileSuccessView.
        mBillModel.postCircleInvoiceNoData(filePath, fileType, new IModelHttpListener<BillInvoiceNoDataBean>() {
            @Override
            public void OnPreExecute() {
                mBillReceivePaymentDateLockView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BillInvoiceNoDataBean billInvoiceNoDataBean) {
                mBillReceivePaymentDateLockView.showUpLoadFileSuccessView(billInvoiceNoDataBean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // Unlike the list presenters, no refresh/load-more state is ended here; only the
                // loading view is closed, on this path and again in OnPostExecute.
                mBillReceivePaymentDateLockView.showToast(errorMessage);
                mBillReceivePaymentDateLockView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBillReceivePaymentDateLockView.finishLoadView();
            }
        });

    }

    /**
     * 锁定回款日期
     * @param orderBillCodeList 订单编号
     * @param type              类型
     * @param invoiceNo         发票号
     * @param fileId            发票文件唯一标识
     * @param invoicePrice      实开发票金额
     */
    public void postCircleBillOrdersReceivePaymentDateData(final ArrayList<String> orderBillCodeList, String type, String invoiceNo, String fileId, String invoicePrice) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleBillOrdersReceivePaymentDateData");
        // The order codes go under orderBillCode as one list value, the same key and shape as the
        // same-company check in the pending-invoice presenter.
        params.put("orderBillCode", orderBillCodeList);
        params.put("type", type);
        params.put("invoiceNo", invoiceNo);
        params.put("fileId", fileId);
        // invoicePrice is sent as the String the caller gives, with no parsing or rounding here,
        // so its format is exactly what the caller built.
        params.put("invoicePrice", invoicePrice);
        L.i("参数", "" + params);
        mBillModel.postCircleBillOrdersReceivePaymentDateData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mBillReceivePaymentDateLockView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean isSuccess) {
                // The Boolean is passed on unchanged, so a false result reaches the view through
                // this success method rather than through the error toast.
                mBillReceivePaymentDateLockView.showPostCircleBillOrdersReceivePaymentDateDataSuccessView(isSuccess);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mBillReceivePaymentDateLockView.showToast(errorMessage);
                mBillReceivePaymentDateLockView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBillReceivePaymentDateLockView.finishLoadView();
            }
        });

    }
}
