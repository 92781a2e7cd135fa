/*
 * Sends requests through CommonService and turns each reply into a callback on an
 * IModelHttpListener. Every public method follows one path: take a request body (the caller's
 * HashMap as JSON, or, for the two upload methods, a body from UploadFileUtil), call the
 * CommonService method of the same name with BaseApplication.token, pass the Observable through
 * throttleFirst, retryWhen and the RxSchedulers.io_main() transformer, then subscribe an anonymous
 * BaseObserver. That observer forwards the pre- and post-execute hooks to the listener and, in
 * onHandleSuccess, reports a non-empty errMsg as an error. Otherwise the fetch methods parse the
 * success string into a bean with Gson, while the action methods report only whether the success
 * string was non-empty. The only outside state read is the static token, nothing is stored on the
 * instance, and every method returns void, so results arrive only through the listener.
 */
package com.quavalor.logisticscircle.order.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.bean.BookingLogListBean;
import com.quavalor.logisticscircle.bean.BookingLogQuoteInfoBeans;
import com.quavalor.logisticscircle.bean.CustomsServiceNodeListBean;
import com.quavalor.logisticscircle.bean.DeparturesStatusNodeListBean;
import com.quavalor.logisticscircle.bean.FeeConfirmBean;
import com.quavalor.logisticscircle.bean.FlightCodeListBean;
import com.quavalor.logisticscircle.bean.OrderBookingDetailBean;
import com.quavalor.logisticscircle.bean.OrderConfirmFeeBean;
import com.quavalor.logisticscircle.bean.OrderDocAllocationBean;
import com.quavalor.logisticscircle.bean.OrderHistoryListBean;
import com.quavalor.logisticscircle.bean.OrderIntocabinStatusBean;
import com.quavalor.logisticscircle.bean.OrderPendingOperatingListBean;
import com.quavalor.logisticscircle.bean.OrderPendingOrderListBean;
import com.quavalor.logisticscircle.bean.OrderReviewStatusBean;
import com.quavalor.logisticscircle.bean.OrderSecondFlightBean;
import com.quavalor.logisticscircle.bean.OrderSpaceAllocationBean;
import com.quavalor.logisticscircle.bean.OrderStatusNodeBeans;
import com.quavalor.logisticscircle.bean.OrderTransportFeeBean;
import com.quavalor.logisticscircle.bean.UploadFileSuccessBean;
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
 * The class has no fields and no constructor logic, so one instance can start many requests at
 * once. Each call builds its own Observable chain and its own BaseObserver. Apart from the
 * listener passed in, the only value taken from outside is BaseApplication.token, read at the
 * moment a method is called.
 */
public class OrderModel {


    /**
     * Sends the caller's map as the JSON body and passes the reply's success string, parsed into
     * OrderPendingOrderListBean, to OnResponseSuccess. The method returns at once and every
     * outcome comes later through the listener. The listener may be null: the request still runs
     * and its result is dropped.
     */
    public void getCirclePendingOrderListData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderPendingOrderListBean> listener){
        // All arguments are evaluated here, on the calling thread. The token is read now and the
        // map is turned into a JSON string now, so changing either one after the call does not
        // change this request. A retry resubscribes with these same values. OkHttp encodes the
        // string as UTF-8 because the media type names no charset. A null map becomes the text
        // null, and key order in the JSON follows HashMap iteration, not insertion order.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCirclePendingOrderListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    // Receives the server envelope, whose outcome rests on two String fields:
                    // errMsg wins when it is present, and success is read only otherwise. This
                    // class calls OnResponseError only for a server-supplied errMsg; any other
                    // failure is left to BaseObserver.
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        // TextUtils.isEmpty is true for both null and "", so either one means no
                        // error. A message of one space is not empty and takes the error path.
                        // Example: errMsg "" with success "{}" goes on to parsing, while errMsg
                        // "expired" sends "expired" to OnResponseError.
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            // Returning here stops an error reply from also producing a success
                            // callback, so for each reply the listener gets at most one of the
                            // two.
                            return;
                        }
                        // A default Gson with no custom adapters maps JSON keys to fields of the
                        // same name. Success is not checked for emptiness here: null, "" and the
                        // JSON text null each parse to a null bean, and that null is still passed
                        // to OnResponseSuccess, so listeners must accept null. Text that is not an
                        // object of this shape, such as [], throws JsonSyntaxException out of this
                        // handler, and then the code here calls neither listener result method.
                        OrderPendingOrderListBean listBean = new Gson().fromJson(t.getSuccess(), OrderPendingOrderListBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + listBean);
                        if (listener != null) {
                            listener.OnResponseSuccess(listBean);
                        }
                    }

                    // Forwards the BaseObserver pre-execute hook unchanged. When this hook fires
                    // relative to the network call is decided in BaseObserver, not here.
                    @Override
                    protected void onPreExecute() {
                        // Each hook repeats the null check because the listener is optional. With
                        // a null listener the hooks do nothing and the request is unaffected.
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    // Forwards the post-execute hook. This class calls it from no other place, so
                    // whether it also follows an error reply or a parse exception depends on
                    // BaseObserver alone.
                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Sends a refuse action and reports a Boolean instead of a bean. The reply's success text is
     * never parsed, only tested for emptiness.
     */
    public void postCircleOrderReviewRefuseData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        // throttleFirst(1, SECONDS) passes the first item and drops any more that arrive on this
        // chain within the next second. Separate calls build separate chains and are not throttled
        // against each other. retryWhen resubscribes the upstream request as directed by the
        // RetryWhenNetworkException built from 2, 500, 500, whose handling lives in that class.
        // The RxSchedulers.io_main() transformer wraps every stage above it, retries included.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderReviewRefuseData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        // A non-empty errMsg ends handling here, as in the fetch calls. So a
                        // server error message never becomes false: false means only that there
                        // was neither error text nor success text.
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // After the early return, errMsg is already known to be empty, so the
                        // result depends only on success. Worked cases: success "ok" gives true;
                        // success "0" or "false" also gives true, because the content is never
                        // read; success "" or null gives false.
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            // A false result reaches the listener through OnResponseSuccess, not
                            // OnResponseError. A caller that shows failures only from the error
                            // callback must also check the Boolean.
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Accept counterpart of postCircleOrderReviewRefuseData. It uses the same map-to-JSON body,
     * the same envelope rules and the same Boolean result, but sends to
     * CommonService.postCircleOrderReviewAcceptData.
     */
    public void postCircleOrderReviewAcceptData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderReviewAcceptData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // Example: errMsg null with success "{}" gives true; errMsg null with
                        // success null gives false.
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Parses into OrderPendingOperatingListBean, the same bean type
     * getCircleProxyOrderOperatingListData produces, so one listener type can serve both. Only the
     * CommonService method differs.
     */
    public void getCircleOrderOperatingListData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderPendingOperatingListBean> listener){
        // RetrofitManager.getInstance().create is called on every request; this class keeps no
        // service proxy of its own.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderOperatingListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // A JSON object whose keys match none of the bean's fields still parses.
                        // The result is a bean with every field left at its default value, and it
                        // is delivered as success.
                        OrderPendingOperatingListBean listBean = new Gson().fromJson(t.getSuccess(), OrderPendingOperatingListBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + listBean);
                        if (listener != null) {
                            listener.OnResponseSuccess(listBean);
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
     * Reads data for the document allocation pair. The matching write is
     * postCircleOrderDocAllocationData, which takes its own map and returns only a Boolean, so
     * nothing read here is sent back unless the caller puts it into that map.
     */
    public void getCircleOrderDocAllocationData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderDocAllocationBean> listener){
        // The Java types of the map values shape the request body. An Integer 1 under key "a"
        // becomes {"a":1}, while a String "1" becomes {"a":"1"}.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderDocAllocationData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // A fresh default Gson instance parses each reply, so no settings carry
                        // over between calls.
                        OrderDocAllocationBean bean = new Gson().fromJson(t.getSuccess(), OrderDocAllocationBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Write side of the document allocation pair. It sends the caller's map unchanged to
     * CommonService.postCircleOrderDocAllocationData and reports true or false.
     */
    public void postCircleOrderDocAllocationData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderDocAllocationData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // Example: errMsg "" with success " " (one space) gives true, because a
                        // space makes the text non-empty.
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Parses the reply into OrderStatusNodeBeans through
     * CommonService.getCircleOrderStatusNodeData. Success must match the shape of that class; a
     * mismatch throws JsonSyntaxException inside the handler.
     */
    public void getCircleOrderStatusNodeData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderStatusNodeBeans> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderStatusNodeData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        OrderStatusNodeBeans bean = new Gson().fromJson(t.getSuccess(), OrderStatusNodeBeans.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Parses into OrderReviewStatusBean. The refuse and accept posts above return only a Boolean,
     * so a listener gets review details only through a fetch such as this one.
     */
    public void getCircleOrderReviewStatusNodeData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderReviewStatusBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderReviewStatusNodeData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // An error reply builds no bean. A listener that holds an earlier
                        // OrderReviewStatusBean keeps it unless it clears it in OnResponseError.
                        OrderReviewStatusBean bean = new Gson().fromJson(t.getSuccess(), OrderReviewStatusBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Posts to CommonService.postCircleOrderCancelOrderIKnowData. Like every Boolean call here, it
     * sends the caller's map as it is and adds no keys of its own. The token goes separately as
     * the first service argument, not inside the JSON.
     */
    public void postCircleOrderCancelOrderIKnowData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderCancelOrderIKnowData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // The Boolean cannot show which case occurred: a null success and an empty
                        // one both give false.
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Parses into OrderIntocabinStatusBean through
     * CommonService.getCircleOrderIntoCabinStatusNodeData. The error, parse and null rules are
     * those of getCirclePendingOrderListData.
     */
    public void getCircleOrderIntoCabinStatusNodeData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderIntocabinStatusBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderIntoCabinStatusNodeData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // An empty success gives a null bean here. A listener that reads fields of
                        // OrderIntocabinStatusBean directly in its success callback would throw on
                        // such a reply.
                        OrderIntocabinStatusBean bean = new Gson().fromJson(t.getSuccess(), OrderIntocabinStatusBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Posts to CommonService.postCircleOrderExceededIKnowData. With a null listener the request is
     * still sent, so a caller can fire it without waiting for any result.
     */
    public void postCircleOrderExceededIKnowData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderExceededIKnowData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // Example: success "{}", an empty JSON object, is still non-empty text and
                        // gives true.
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Posts to CommonService.postCircleOrderExceededCancelOrderData. It shares the Boolean
     * contract with postCircleOrderExceededIKnowData, so the result alone does not say which of
     * the two calls it came from; the listener must track which one it started.
     */
    public void postCircleOrderExceededCancelOrderData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderExceededCancelOrderData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Posts to CommonService.postCircleOrderReturnCargoIKnowData under the Boolean contract.
     */
    public void postCircleOrderReturnCargoIKnowData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderReturnCargoIKnowData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // throttleFirst passes the first item at once, so with one reply per
                        // request it does not delay this result.
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Fetches reschedule data into FlightCodeListBean. The paired write is
     * postCircleOrderRescheduleInfoData.
     */
    public void getCircleOrderRescheduleInfoData(HashMap<String, Object> hashMap, final IModelHttpListener<FlightCodeListBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderRescheduleInfoData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // Gson fills FlightCodeListBean by matching field names. A field renamed
                        // in that bean without a SerializedName annotation is left at its default
                        // value, and no error is raised.
                        FlightCodeListBean bean = new Gson().fromJson(t.getSuccess(), FlightCodeListBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Write side of the reschedule pair. Only a Boolean comes back, so a caller that wants the
     * updated FlightCodeListBean must call getCircleOrderRescheduleInfoData again.
     */
    public void postCircleOrderRescheduleInfoData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderRescheduleInfoData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Parses into CustomsServiceNodeListBean through
     * CommonService.getCircleOrderCustomsServiceNodeData.
     */
    public void getCircleOrderCustomsServiceNodeData(HashMap<String, Object> hashMap, final IModelHttpListener<CustomsServiceNodeListBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderCustomsServiceNodeData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // Gson's default number handling also accepts quoted numbers, so "12" can
                        // fill an int field. A non-numeric string in such a field throws
                        // JsonSyntaxException here.
                        CustomsServiceNodeListBean bean = new Gson().fromJson(t.getSuccess(), CustomsServiceNodeListBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Posts to CommonService.postCircleOrderCheckOrStopAllocationIKnowData. The chain is built and
     * subscribed within this call, so the request starts without any further step from the caller.
     */
    public void postCircleOrderCheckOrStopAllocationIKnowData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderCheckOrStopAllocationIKnowData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Posts to CommonService.postCircleOrderShutOutIKnowData. No subscription handle is kept in
     * this class, so an in-flight request cannot be cancelled through OrderModel. The callbacks
     * still run after the caller has gone unless BaseObserver stops them.
     */
    public void postCircleOrderShutOutIKnowData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderShutOutIKnowData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Parses into DeparturesStatusNodeListBean through
     * CommonService.getCircleOrderDeparturesStatusNodeData.
     */
    public void getCircleOrderDeparturesStatusNodeData(HashMap<String, Object> hashMap, final IModelHttpListener<DeparturesStatusNodeListBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderDeparturesStatusNodeData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // JSON null for an object field leaves that field null in the bean, so
                        // nested parts of DeparturesStatusNodeListBean may be null even when the
                        // call succeeds.
                        DeparturesStatusNodeListBean bean = new Gson().fromJson(t.getSuccess(), DeparturesStatusNodeListBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Parses into FeeConfirmBean. The similarly named getCircleOrderCostConfirmData parses into
     * OrderConfirmFeeBean, so the two calls need listeners of different types.
     */
    public void getCircleOrderCostConfirmNodeData(HashMap<String, Object> hashMap, final IModelHttpListener<FeeConfirmBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderCostConfirmNodeData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        FeeConfirmBean bean = new Gson().fromJson(t.getSuccess(), FeeConfirmBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Parses into OrderConfirmFeeBean through CommonService.getCircleOrderCostConfirmData. The
     * Boolean writes that follow are postCircleOrderCostConfirmData and
     * postCircleOrderProxyCostConfirmData.
     */
    public void getCircleOrderCostConfirmData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderConfirmFeeBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderCostConfirmData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        OrderConfirmFeeBean bean = new Gson().fromJson(t.getSuccess(), OrderConfirmFeeBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Parses into OrderBookingDetailBean through CommonService.getCircleOrderBookingDetailData.
     */
    public void getCircleOrderBookingDetailData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderBookingDetailBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderBookingDetailData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // Parsing runs in this handler, on the same thread that then calls
                        // OnResponseSuccess, so a large reply delays the callback by the time the
                        // parse takes.
                        OrderBookingDetailBean bean = new Gson().fromJson(t.getSuccess(), OrderBookingDetailBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Posts the caller's map to CommonService.postCircleOrderCostConfirmData and reports only true
     * or false. No field of OrderConfirmFeeBean is read or sent by this method.
     */
    public void postCircleOrderCostConfirmData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderCostConfirmData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // Example: errMsg null with success "true" gives true; errMsg null with
                        // success "" gives false.
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Sends to CommonService.postCircleOrderProxyCostConfirmData under the same Boolean contract
     * as postCircleOrderCostConfirmData. The caller chooses which one to call, because nothing
     * here inspects the map.
     */
    public void postCircleOrderProxyCostConfirmData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderProxyCostConfirmData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Parses into OrderTransportFeeBean. The write side is postCircleOrderTransportFeeListData.
     */
    public void getCircleOrderTransportFeeListData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderTransportFeeBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderTransportFeeListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        OrderTransportFeeBean bean = new Gson().fromJson(t.getSuccess(), OrderTransportFeeBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Write side of the transport fee pair. A true result echoes back none of the values sent; it
     * means only that success held some text.
     */
    public void postCircleOrderTransportFeeListData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderTransportFeeListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Parses into OrderHistoryListBean through CommonService.getCircleOrderHistoryListData.
     */
    public void getCircleOrderHistoryListData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderHistoryListBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderHistoryListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // No cursor or page state is kept between calls; each request carries only
                        // what the caller's map holds.
                        OrderHistoryListBean bean = new Gson().fromJson(t.getSuccess(), OrderHistoryListBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Sends to CommonService.getCircleProxyOrderOperatingListData and parses into the same
     * OrderPendingOperatingListBean as getCircleOrderOperatingListData. The bean alone does not
     * show which endpoint produced it.
     */
    public void getCircleProxyOrderOperatingListData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderPendingOperatingListBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProxyOrderOperatingListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        OrderPendingOperatingListBean listBean = new Gson().fromJson(t.getSuccess(), OrderPendingOperatingListBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + listBean);
                        if (listener != null) {
                            listener.OnResponseSuccess(listBean);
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
     * Parses into BookingLogListBean. getCircleOrderBookingLogQuoteInfoData below reads a
     * different bean from its own endpoint.
     */
    public void getCircleOrderBookingLogData(HashMap<String, Object> hashMap, final IModelHttpListener<BookingLogListBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderBookingLogData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        BookingLogListBean bean = new Gson().fromJson(t.getSuccess(), BookingLogListBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Parses into BookingLogQuoteInfoBeans through
     * CommonService.getCircleOrderBookingLogQuoteInfoData.
     */
    public void getCircleOrderBookingLogQuoteInfoData(HashMap<String, Object> hashMap, final IModelHttpListener<BookingLogQuoteInfoBeans> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderBookingLogQuoteInfoData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        BookingLogQuoteInfoBeans bean = new Gson().fromJson(t.getSuccess(), BookingLogQuoteInfoBeans.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Parses into OrderSecondFlightBean. Its write counterpart is
     * postCircleOrderSecondFlightInfoData.
     */
    public void getCircleOrderSecondFlightInfoData(HashMap<String, Object> hashMap, final IModelHttpListener<OrderSecondFlightBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderSecondFlightInfoData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        OrderSecondFlightBean bean = new Gson().fromJson(t.getSuccess(), OrderSecondFlightBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Write side of the second flight pair; it returns a Boolean and no updated
     * OrderSecondFlightBean.
     */
    public void postCircleOrderSecondFlightInfoData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderSecondFlightInfoData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // Example: errMsg "" with success "1" gives true; errMsg "" with success
                        // null gives false.
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Posts to CommonService.postCircleOrderDeliveryData under the Boolean contract. Two calls
     * made 300 ms apart both send a request, because each call has its own one-second throttle
     * window.
     */
    public void postCircleOrderDeliveryData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderDeliveryData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Parses into OrderSpaceAllocationBean through the ForApp service method. The write
     * counterpart, postCircleOrderSpaceAllocationData, has no ForApp suffix.
     */
    public void getCircleOrderSpaceAllocationDataForApp(HashMap<String, Object> hashMap, final IModelHttpListener<OrderSpaceAllocationBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleOrderSpaceAllocationDataForApp(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        OrderSpaceAllocationBean bean = new Gson().fromJson(t.getSuccess(), OrderSpaceAllocationBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Write side of the space allocation pair. It returns only true or false, so fresh
     * OrderSpaceAllocationBean data needs another getCircleOrderSpaceAllocationDataForApp call.
     */
    public void postCircleOrderSpaceAllocationData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleOrderSpaceAllocationData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Posts to CommonService.postCircleIncreasePriceData. Gson writes the map's numbers by their
     * Java type: Integer 12 as 12, Double 12.5 as 12.5 and Double 12.0 as 12.0, so the caller's
     * choice of type changes the JSON text the server receives.
     */
    public void postCircleIncreasePriceData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleIncreasePriceData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // The Boolean says nothing about any price in the reply, because success
                        // is never parsed; success "{}" gives true whatever it would contain.
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * Posts the caller's map to CommonService.postCircleWarehouseMapData and reports true or false
     * by the same emptiness rule.
     */
    public void postCircleWarehouseMapData(HashMap<String, Object> hashMap, final IModelHttpListener<Boolean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleWarehouseMapData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + t.toString());
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(t.getErrMsg()) && !TextUtils.isEmpty(t.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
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
     * The body comes from UploadFileUtil.postCircleFileUploadToWallsDataFor058(filePath, fileType)
     * rather than a JSON map, so its parts are decided there. This and
     * postCircleFileUploadToWallsData60 call the same CommonService method and differ only in the
     * body builder. Unlike the JSON calls, neither the response nor the bean is logged.
     */
    public void postCircleFileUploadToWallsData(String filePath,String fileType,final IModelHttpListener<UploadFileSuccessBean> listener){
        // The token and the builder's body are both fixed at call time. The builder runs on the
        // calling thread before the chain is created, so any work it does with filePath happens
        // there, outside the io_main transformer.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleFileUploadToWallsData(BaseApplication.token,
                        UploadFileUtil.postCircleFileUploadToWallsDataFor058(filePath, fileType))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        // Upload failures reach the listener through OnResponseError only as the
                        // server's errMsg text. UploadFileSuccessBean is built only when that text
                        // is null or empty.
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // As in the JSON fetches, an empty or null success gives a null
                        // UploadFileSuccessBean, and that null is still passed as success.
                        UploadFileSuccessBean bean = new Gson().fromJson(t.getSuccess(), UploadFileSuccessBean.class);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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
     * Takes the same filePath and fileType and passes them to
     * UploadFileUtil.postCircleFileUploadToWallsDataFor060. This method does no check of either
     * string itself.
     */
    public void postCircleFileUploadToWallsData60(String filePath,String fileType,final IModelHttpListener<UploadFileSuccessBean> listener){
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleFileUploadToWallsData(BaseApplication.token,
                        UploadFileUtil.postCircleFileUploadToWallsDataFor060(filePath, fileType))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity t) {
                        // A retry resubscribes with the body that was already built, so the
                        // builder does not run again for the retried attempt.
                        if (!TextUtils.isEmpty(t.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(t.getErrMsg());
                            }
                            return;
                        }
                        // Both upload calls return UploadFileSuccessBean, so one listener
                        // implementation can serve either.
                        UploadFileSuccessBean bean = new Gson().fromJson(t.getSuccess(), UploadFileSuccessBean.class);
                        if (listener != null) {
                            listener.OnResponseSuccess(bean);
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


}
