/*
 * Turns order-detail actions on the view into server requests and sends each response back to the
 * view. Each request method except upLoadFile builds a fresh parameter map whose "act" entry names
 * the server action and holds the order bill code plus any extra fields. It logs the map, passes
 * it to the shared OrderModel with an anonymous IModelHttpListener, and on success calls the
 * matching show...SuccessView method. Most listeners show the loading view in OnPreExecute, hide
 * it in both OnResponseError and OnPostExecute, and show error text as a toast. The upload path
 * differs: upLoadFile leaves OnPostExecute empty and, given a usable picture id, calls
 * postCircleWarehouseMapData, whose listener skips OnPreExecute but hides loading when it ends.
 */
package com.quavalor.logisticscircle.order.presenter;

import android.text.TextUtils;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.CustomsServiceNodeListBean;
import com.quavalor.logisticscircle.bean.DeparturesStatusNodeListBean;
import com.quavalor.logisticscircle.bean.FeeConfirmBean;
import com.quavalor.logisticscircle.bean.OrderIntocabinStatusBean;
import com.quavalor.logisticscircle.bean.OrderReviewStatusBean;
import com.quavalor.logisticscircle.bean.OrderStatusNodeBeans;
import com.quavalor.logisticscircle.bean.UploadFileSuccessBean;
import com.quavalor.logisticscircle.order.model.OrderModel;
import com.quavalor.logisticscircle.order.view.IOrderEventView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class OrderEventPresenter implements IPresenter {
    /**
     * Model that runs every network call; the constructor creates one per presenter and every
     * request method below shares it.
     */
    OrderModel mOrderModel;
    /**
     * Receives loading, toast and result callbacks; the listeners call it directly with no null
     * check, so a null view would throw a NullPointerException as soon as any hook fires.
     */
    IOrderEventView mOrderEventView;

    /**
     * The view is stored as given and the model is built here, so a presenter is ready to issue
     * requests right after construction with no separate setup call.
     */
    public OrderEventPresenter(IOrderEventView orderEventView) {
        mOrderEventView = orderEventView;
        mOrderModel = new OrderModel();
    }

    /**
     * 订单状态
     *
     * @param orderBillCode
     */
    public void getCircleOrderStatusNodeData(final String orderBillCode) {
        // A new map is built on every call, so repeated or overlapping calls never share or
        // overwrite each other's parameters.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // The "act" entry selects the server action; in each method of this class it is the same
        // string as the method name, so a renamed method still needs the old act value.
        map.put("act", "getCircleOrderStatusNodeData");
        map.put("orderBillCode", orderBillCode);
        // Logs the full parameter map through L before the request goes to the model.
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderStatusNodeData(map, new IModelHttpListener<OrderStatusNodeBeans>() {
            @Override
            public void OnPreExecute() {
                // Shows the loading view before the request; this listener hides it again in both
                // the error hook and the post hook.
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(OrderStatusNodeBeans orderStatusNodeBeans) {
                // Passes the parsed bean to the view exactly as received; the presenter does not
                // check it, so a null bean would reach the view as null.
                mOrderEventView.showGetCircleOrderStatusNodeDataSuccessView(orderStatusNodeBeans);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                // On failure the error text becomes a toast and loading is hidden here as well as
                // in OnPostExecute, so one failed request can call finishLoadView twice and the
                // view must tolerate a repeated call.
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                // The success hook never hides loading itself, so on the success path this hook is
                // what removes the loading view.
                mOrderEventView.finishLoadView();
            }
        });
    }

    /**
     * 订单复核状态
     */
    public void getCircleOrderReviewStatusNodeData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Same request flow as the order-status query, but the reply is an OrderReviewStatusBean
        // routed to the review-status view method.
        map.put("act", "getCircleOrderReviewStatusNodeData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderReviewStatusNodeData(map, new IModelHttpListener<OrderReviewStatusBean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(OrderReviewStatusBean orderReviewStatusBean) {
                mOrderEventView.showgetCircleOrderReviewStatusNodeDataSuccessView(orderReviewStatusBean);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }

    /**
     * 我知道了（取消订单）
     *
     * @param orderBillCode
     */
    public void postCircleOrderCancelOrderIKnowData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Acknowledgement for a cancelled order; only the order code is sent.
        map.put("act", "postCircleOrderCancelOrderIKnowData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderCancelOrderIKnowData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                // The Boolean is passed through as received; the presenter does not branch on true
                // or false, so the view decides what a false result means.
                mOrderEventView.showPostCircleOrderCancelOrderIKnowDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }

    /**
     * 复核拒绝
     *
     * @param refuseReason        拒收原因
     * @param orderBillCode       订单号
     * @param reason              原因
     * @param oneBiteAfterCollect 一口价
     */
    public void postCircleOrderReviewRefuseData(String refuseReason, final String orderBillCode, String reason, String oneBiteAfterCollect) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderReviewRefuseData");
        map.put("orderBillCode", orderBillCode);
        // refuseReason and reason go out as two separate keys, and neither is checked for null or
        // emptiness before sending.
        map.put("refuseReason", refuseReason);
        map.put("reason", reason);
        // oneBiteAfterCollect is sent under the key oneBitePrice, so the parameter name and the
        // wire key differ.
        map.put("oneBitePrice", oneBiteAfterCollect);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderReviewRefuseData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mOrderEventView.showPostCircleOrderReviewRefuseDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }

    /**
     * 复核接受
     *
     * @param orderBillCode       订单号
     * @param isSelected          抛比重量类型
     * @param oneBiteAfterCollect 抛比重量
     */
    public void postCircleOrderReviewAcceptData(String orderBillCode, String isSelected, String oneBiteAfterCollect, final String newShippingDate) {
        // Only newShippingDate is declared final, because the anonymous listener captures it; the
        // other parameters are used only while building the map.
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleOrderReviewAcceptData");
        map.put("orderBillCode", orderBillCode);
        // isSelected goes out as bubbleRatioWeightType and oneBiteAfterCollect as
        // bubbleRatioWeight, exactly as strings with no conversion.
        map.put("bubbleRatioWeightType", isSelected);
        map.put("bubbleRatioWeight", oneBiteAfterCollect);
        // newShippingDate is not part of the request; it is kept only to be handed to the view on
        // success.
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderReviewAcceptData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                // Delivers the server result together with the caller's newShippingDate, which is
                // the only place that date is used.
                mOrderEventView.showPostCircleOrderReviewAcceptDataSuccessView(result, newShippingDate);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }

    /**
     * 订单入舱状态
     */
    public void getCircleOrderIntoCabinStatusNodeData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Into-cabin status query for one order; same flow as the other status queries, returning
        // an OrderIntocabinStatusBean.
        map.put("act", "getCircleOrderIntoCabinStatusNodeData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderIntoCabinStatusNodeData(map, new IModelHttpListener<OrderIntocabinStatusBean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(OrderIntocabinStatusBean orderIntocabinStatusBean) {
                mOrderEventView.showGetCircleOrderIntoCabinStatusNodeDataSuccessView(orderIntocabinStatusBean);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }

    /**
     * 我知道了（逾期）
     */
    public void postCircleOrderExceededIKnowData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Acknowledgement for an overdue order; sends only the order code and returns a Boolean.
        map.put("act", "postCircleOrderExceededIKnowData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderExceededIKnowData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mOrderEventView.showPostCircleOrderExceededIKnowDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                // Hides loading at the end of the request, as in the other listeners.
                mOrderEventView.finishLoadView();

            }
        });
    }

    /**
     * 取消订单（逾期）
     */
    public void postCircleOrderExceededCancelOrderData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Cancels an overdue order; only the order code is sent, and the Boolean reply goes
        // straight to the view.
        map.put("act", "postCircleOrderExceededCancelOrderData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderExceededCancelOrderData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mOrderEventView.showPostCircleOrderExceededCancelOrderDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }


    /**
     * 我知道了（货物退回）
     *
     * @param orderBillCode 订单号
     */
    public void postCircleOrderReturnCargoIKnowData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Acknowledgement for returned cargo; only the order code is sent.
        map.put("act", "postCircleOrderReturnCargoIKnowData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderReturnCargoIKnowData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mOrderEventView.showPostCircleOrderReturnCargoIKnowDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }

    /**
     * 报关服务状态
     */
    public void getCircleOrderCustomsServiceNodeData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Customs-service status query; the reply is a CustomsServiceNodeListBean passed unchanged
        // to the view.
        map.put("act", "getCircleOrderCustomsServiceNodeData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderCustomsServiceNodeData(map, new IModelHttpListener<CustomsServiceNodeListBean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(CustomsServiceNodeListBean customsServiceNodeListBean) {
                mOrderEventView.showGetCircleOrderCustomsServiceNodeDataSuccessView(customsServiceNodeListBean);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }

    /**
     * 我知道了（查验或停止分配）
     */
    public void postCircleOrderCheckOrStopAllocationIKnowData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Acknowledgement for the inspection-or-stop-allocation event; only the order code is
        // sent.
        map.put("act", "postCircleOrderCheckOrStopAllocationIKnowData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderCheckOrStopAllocationIKnowData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mOrderEventView.showPostCircleOrderCheckOrStopAllocationIKnowDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }

    /**
     * 我知道了（甩货）
     */
    public void postCircleOrderShutOutIKnowData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Acknowledgement for the shut-out event; only the order code is sent.
        map.put("act", "postCircleOrderShutOutIKnowData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.postCircleOrderShutOutIKnowData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mOrderEventView.showPostCircleOrderShutOutIKnowDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }

    /**
     * 离港状态
     */
    public void getCircleOrderDeparturesStatusNodeData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Departure status query; the reply is a DeparturesStatusNodeListBean passed unchanged to
        // the view.
        map.put("act", "getCircleOrderDeparturesStatusNodeData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderDeparturesStatusNodeData(map, new IModelHttpListener<DeparturesStatusNodeListBean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(DeparturesStatusNodeListBean departuresStatusNodeListBean) {
                mOrderEventView.showGetCircleOrderDeparturesStatusNodeDataSuccessView(departuresStatusNodeListBean);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }


    /**
     * 订单费用确认状态
     *
     * @param orderBillCode
     */
    public void getCircleOrderCostConfirmNodeData(final String orderBillCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Fee-confirmation status query; the reply is a FeeConfirmBean passed unchanged to the
        // view.
        map.put("act", "getCircleOrderCostConfirmNodeData");
        map.put("orderBillCode", orderBillCode);
        L.i("参数", "" + map);
        mOrderModel.getCircleOrderCostConfirmNodeData(map, new IModelHttpListener<FeeConfirmBean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(FeeConfirmBean feeConfirmBean) {
                mOrderEventView.showGetCircleOrderCostConfirmNodeDataSuccessView(feeConfirmBean);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }


    /**
     * 增加运费
     *
     * @param orderBillCode
     */
    public void postCircleIncreasePriceData(final String orderBillCode, String moreFees) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleIncreasePriceData");
        map.put("orderBillCode", orderBillCode);
        // moreFees is sent as given under increasePrice with no parsing or range check, so for
        // example "100.50" or an empty string reaches the server unchanged.
        map.put("increasePrice", moreFees);
        L.i("参数", "" + map);
        mOrderModel.postCircleIncreasePriceData(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mOrderEventView.showPostCircleIncreasePriceDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();
            }
        });
    }


    /**
     * 提交仓库截图
     *
     * @param orderBillCode 订单号
     * @param photoId       图片id
     */
    public void postCircleWarehouseMapData(final String orderBillCode, String photoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleWarehouseMapData");
        map.put("orderBillCode", orderBillCode);
        // photoId is sent under orderPicId; upLoadFile fills it with the id returned by the file
        // upload.
        map.put("orderPicId", photoId);
        L.i("参数", "" + map);
        mOrderModel.postCircleWarehouseMapData(map, new IModelHttpListener<Boolean>() {
            // Left empty, so this request does not show loading itself; when reached from
            // upLoadFile, the upload's loading view is still up and this listener's error or post
            // hook hides it.
            @Override
            public void OnPreExecute() {
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // Passes the Boolean result through to the view unchanged.
                mOrderEventView.showPostCircleWarehouseMapDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorInfo) {
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mOrderEventView.finishLoadView();

            }
        });

    }

    /**
     * 上传文件，成功后提交仓库截图
     *
     * @param orderBillCode 订单号
     * @param filePath      文件路径
     * @param fileType      文件类型
     */
    public void upLoadFile(final String orderBillCode, String filePath, String fileType) {
        // Sends the file at filePath, tagged with fileType, through the model; unlike the other
        // methods, no parameter map or act entry is built here.
        mOrderModel.postCircleFileUploadToWallsData60(filePath, fileType, new IModelHttpListener<UploadFileSuccessBean>() {
            @Override
            public void OnPreExecute() {
                // Shows the loading view that, on the chained path, stays up until the follow-up
                // warehouse submission finishes.
                mOrderEventView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(UploadFileSuccessBean uploadFileSuccessBean) {
                // Chains only when the bean exists and its picture id is non-empty; a null bean,
                // or an id that is null or "", takes the else branch.
                if (uploadFileSuccessBean != null && !TextUtils.isEmpty(uploadFileSuccessBean.getOrderPicID())) {
                    // Starts the second request from inside this callback with the same order
                    // code; that request's listener is what later hides loading.
                    postCircleWarehouseMapData(orderBillCode, uploadFileSuccessBean.getOrderPicID());
                } else {
                    // With no usable id nothing is submitted and loading is hidden without any
                    // toast, so the user sees no message in this case.
                    mOrderEventView.finishLoadView();
                }
            }

            @Override
            public void OnResponseError(String errorInfo) {
                // Shows the upload error as a toast and hides loading; the warehouse submission is
                // not attempted.
                mOrderEventView.showToast(errorInfo);
                mOrderEventView.finishLoadView();
            }

            // Left empty so that on the chained path hiding loading is left to
            // postCircleWarehouseMapData's listener, while the else branch and the error hook hide
            // it themselves.
            @Override
            public void OnPostExecute() {
            }
        });

    }
}
