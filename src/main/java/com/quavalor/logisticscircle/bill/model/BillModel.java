/*
 * Wraps bill-related CommonService requests behind IModelHttpListener callbacks. Each method
 * builds a request body and sends it with the static BaseApplication.token. The response is passed
 * through throttleFirst, a RetryWhenNetworkException retry and RxSchedulers.io_main(). A
 * BaseObserver then forwards its pre-execute, success and post-execute hooks to the listener. In
 * every success hook, a non-empty error message is reported through OnResponseError before the
 * payload is looked at. Otherwise the success string is either parsed by Gson into the method's
 * bean type or reduced to a Boolean.
 */
package com.quavalor.logisticscircle.bill.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.bean.BillInvoiceListBean;
import com.quavalor.logisticscircle.bean.BillInvoiceNoDataBean;
import com.quavalor.logisticscircle.bean.BillManyOrderListBean;
import com.quavalor.logisticscircle.bean.BillOrderDetailBean;
import com.quavalor.logisticscircle.bean.BillOrderListBean;
import com.quavalor.logisticscircle.bean.BillOrdersIsSameBean;
import com.quavalor.logisticscircle.net.network.CommonService;
import com.quavalor.logisticscircle.net.network.retrofit.BaseObserver;
import com.quavalor.logisticscircle.net.network.retrofit.RetrofitManager;
import com.quavalor.logisticscircle.net.network.retrofit.okhttp.RetryWhenNetworkException;
import com.quavalor.logisticscircle.net.network.retrofit.okhttp.RxSchedulers;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.UploadFileUtil;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no fields. Every method creates a fresh service proxy and Gson instance, so nothing
 * carries over from one call to the next.
 */
public class BillModel {
    /**
     * Fetches the bill order list. params is serialized by Gson into the JSON body, so a map
     * holding "k" -> 1 is sent as {"k":1}, and a null map is sent as the text null. A null
     * listener still sends the request, because every callback checks for it.
     */
    public void getCircleBillOrderListData(HashMap<String, Object> params, final IModelHttpListener<BillOrderListBean> listener) {
        // The token is read from the static field when the call is made, so a token replaced later
        // only affects later requests. With a single response, throttleFirst passes the first
        // emission and drops any further ones within one second.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleBillOrderListData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    // A response carrying both an error message and a payload is reported only as
                    // an error, and its payload is ignored.
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        // The raw entity is logged before the error check, so both error and
                        // success responses reach the debug log.
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // An empty or null success string makes Gson return null, and that
                            // null is handed to OnResponseSuccess as is. Malformed JSON instead
                            // throws JsonSyntaxException out of this callback.
                            BillOrderListBean billOrderListBean = new Gson().fromJson(baseEntity.getSuccess(), BillOrderListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + billOrderListBean);
                            if (listener != null) {
                                listener.OnResponseSuccess(billOrderListBean);
                            }
                        }
                    }

                    // Forwarded only when a listener was given. What triggers this hook is decided
                    // by BaseObserver.
                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    // Forwarded to the listener's OnPostExecute, again only when a listener
                    // exists.
                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Fetches the invoice list through the same pipeline as the order list. It differs only in the
     * endpoint and in parsing into BillInvoiceListBean.
     */
    public void getCircleBillInvoiceListData(HashMap<String, Object> params, final IModelHttpListener<BillInvoiceListBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleBillInvoiceListData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // The error test uses TextUtils.isEmpty, so an error message of "" counts
                        // as no error and falls through to parsing.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // A new Gson is built per response. An empty payload yields a null
                            // BillInvoiceListBean, so the listener has to allow null.
                            BillInvoiceListBean billInvoiceListBean = new Gson().fromJson(baseEntity.getSuccess(), BillInvoiceListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + billInvoiceListBean);
                            if (listener != null) {
                                listener.OnResponseSuccess(billInvoiceListBean);
                            }
                        }
                    }

                    // Pre-execute is forwarded unchanged, matching the other requests.
                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Fetches the detail of one bill order and parses it into BillOrderDetailBean. params, the
     * throttle and the retry are handled as in the list call.
     */
    public void getCircleBillOrderDetailData(HashMap<String, Object> params, final IModelHttpListener<BillOrderDetailBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleBillOrderDetailData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        // Logged before branching, so failed detail requests also appear in the
                        // debug log.
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Same parse rule: empty success text gives null, and invalid JSON
                            // throws from this callback rather than reaching OnResponseError.
                            BillOrderDetailBean billOrderDetailBean = new Gson().fromJson(baseEntity.getSuccess(), BillOrderDetailBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + billOrderDetailBean);
                            if (listener != null) {
                                listener.OnResponseSuccess(billOrderDetailBean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    // Post-execute is forwarded without looking at whether the response was an
                    // error or a success.
                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Fetches details for several orders at once, returning BillManyOrderListBean. The request
     * body is still the single JSON object built from params.
     */
    public void getCircleBillOrdersDetailData(HashMap<String, Object> params, final IModelHttpListener<BillManyOrderListBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleBillOrdersDetailData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // A non-empty error message ends the handling here, and no bean is built
                        // for that response.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // The parsed bean is logged with string concatenation, so a null
                            // result is logged as "null".
                            BillManyOrderListBean billManyOrderListBean = new Gson().fromJson(baseEntity.getSuccess(), BillManyOrderListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + billManyOrderListBean);
                            if (listener != null) {
                                listener.OnResponseSuccess(billManyOrderListBean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Asks the server whether the given orders match and parses its answer into
     * BillOrdersIsSameBean. The comparison itself is done on the server, not here.
     */
    public void getCircleBillOrdersIsSameData(HashMap<String, Object> params, final IModelHttpListener<BillOrdersIsSameBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleBillOrdersIsSameData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // The error branch passes the message text only; the listener gets no bean
                        // for it.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // As in the other parsing calls, an empty success string reaches the
                            // listener as a null BillOrdersIsSameBean.
                            BillOrdersIsSameBean billOrdersIsSameBean = new Gson().fromJson(baseEntity.getSuccess(), BillOrdersIsSameBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + billOrdersIsSameBean);
                            if (listener != null) {
                                listener.OnResponseSuccess(billOrdersIsSameBean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * 移除票号
     */
    public void postCircleBillOrdersRemoveInvoiceBindingData(HashMap<String, Object> params, final IModelHttpListener<Boolean> listener) {
        // Returns a Boolean instead of a bean. The payload is never parsed; only whether it is
        // present matters.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleBillOrdersRemoveInvoiceBindingData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // In this branch the error text is already empty, so the result
                            // depends only on the payload. For example, errMsg "" with success
                            // "{}" gives true, errMsg "" with success "" gives false, and errMsg
                            // "bad" gives OnResponseError("bad").
                            if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {
                                if (listener != null) {
                                    listener.OnResponseSuccess(true);
                                }
                            } else {
                                if (listener != null) {
                                    listener.OnResponseSuccess(false);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        // Forwarded after the Boolean or error has been delivered, as ordered by
                        // BaseObserver.
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * 确认票号
     */
    public void postCircleBillOrdersConfirmInvoiceData(HashMap<String, Object> params, final IModelHttpListener<Boolean> listener) {
        // Boolean-result call with the same body building and success rule as the removal call
        // above.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleBillOrdersConfirmInvoiceData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // An empty payload is reported as OnResponseSuccess(false), never as
                            // an error. Listeners must therefore check the flag as well as
                            // OnResponseError.
                            if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {
                                if (listener != null) {
                                    listener.OnResponseSuccess(true);
                                }
                            } else {
                                if (listener != null) {
                                    listener.OnResponseSuccess(false);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Posts a payment-receipt date update and answers with a Boolean. Any date format is whatever
     * params holds, since Gson serializes the map as is.
     */
    public void postCircleBillOrdersReceivePaymentDateData(HashMap<String, Object> params, final IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleBillOrdersReceivePaymentDateData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // The payload content is not checked: any non-empty success text, such
                            // as "0", yields true.
                            if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {
                                if (listener != null) {
                                    listener.OnResponseSuccess(true);
                                }
                            } else {
                                if (listener != null) {
                                    listener.OnResponseSuccess(false);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    // Post-execute is forwarded for this call as for the others.
                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * 为运单绑定票号
     */
    public void postCircleInvoiceNoData(String filePath, String fileType, final IModelHttpListener<BillInvoiceNoDataBean> listener) {
        // Unlike the other calls, the body is built by
        // UploadFileUtil.postCircleInvoiceNoDataParams from filePath and fileType instead of a
        // Gson-serialized map. Neither the raw entity nor the parsed bean is logged here.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleInvoiceNoData(BaseApplication.token, UploadFileUtil.postCircleInvoiceNoDataParams(filePath, fileType))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    // Like the parsing calls, the error message is checked first. It uses the same
                    // throttle, retry and scheduler chain as the JSON calls.
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // An empty success string gives a null BillInvoiceNoDataBean, and
                            // malformed JSON throws JsonSyntaxException from this callback.
                            BillInvoiceNoDataBean billInvoiceNoDataBean = new Gson().fromJson(baseEntity.getSuccess(), BillInvoiceNoDataBean.class);
                            if (listener != null) {
                                listener.OnResponseSuccess(billInvoiceNoDataBean);
                            }
                        }
                    }

                    // Pre-execute is forwarded only when a listener is given; the upload is sent
                    // either way.
                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            // Last listener hook of the upload call, reached through
                            // BaseObserver's post-execute handling.
                            listener.OnPostExecute();
                        }
                    }
                });
    }
}
