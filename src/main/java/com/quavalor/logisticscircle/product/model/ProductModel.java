/*
 * Wraps each product-related backend call of CommonService in one asynchronous method. The
 * caller's HashMap is serialized by Gson into an application/json body and sent with the shared
 * static BaseApplication.token. The request passes through throttleFirst, a
 * RetryWhenNetworkException retry policy and the RxSchedulers.io_main transformer, and its reply
 * is handled by an anonymous BaseObserver. That observer forwards its lifecycle hooks to the
 * IModelHttpListener's OnPreExecute and OnPostExecute, sends any non-empty BaseEntity.getErrMsg to
 * OnResponseError, and otherwise hands on the success text as a Gson-parsed bean, the raw string
 * or a Boolean, depending on the method. No state is kept between calls, and every listener
 * callback is skipped when the listener is null.
 */
package com.quavalor.logisticscircle.product.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.bean.BargainAndCompensateFlagBean;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBeans;
import com.quavalor.logisticscircle.bean.ProductEventBean;
import com.quavalor.logisticscircle.bean.ProductListBean;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteBeanList;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteDateList;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;
import com.quavalor.logisticscircle.net.network.CommonService;
import com.quavalor.logisticscircle.net.network.retrofit.BaseObserver;
import com.quavalor.logisticscircle.net.network.retrofit.RetrofitManager;
import com.quavalor.logisticscircle.net.network.retrofit.okhttp.RetryWhenNetworkException;
import com.quavalor.logisticscircle.net.network.retrofit.okhttp.RxSchedulers;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no fields. Each method builds its own service proxy, Gson instance and Rx chain, and every
 * method returns void, so results reach the caller only through the listener.
 */
public class ProductModel {

    /**
     * Posts the caller's filter map to the product list service method and delivers a
     * ProductListBean parsed from the reply's success text. Example: a map holding id=7 is sent as
     * the body {"id":7}, and a reply with empty errMsg and a JSON object as success text reaches
     * OnResponseSuccess as a populated bean.
     */
    public void getCircleProductListData(HashMap<String, Object> map, IModelHttpListener<ProductListBean> listener) {
        // A new CommonService proxy is made for each call, and the static BaseApplication.token is
        // read here, so changing the token later does not alter a request already built. Under
        // Gson defaults, map entries with null values are dropped from the body, and a null map
        // serializes to the text null, which is still posted. The Retrofit observable is cold, so
        // each resubscription made by the RetryWhenNetworkException policy sends the same body
        // again. throttleFirst passes the first emission and drops any others that arrive within
        // one second of it.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    // Receives the decoded BaseEntity from BaseObserver. Only what BaseObserver
                    // passes on as a BaseEntity reaches the branches below, so network failures
                    // are outside this method's control.
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        // The entity's toString is logged before any branching, so both error and
                        // success replies leave a trace under the same tag, even when no listener
                        // is set.
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // Declared before the branch and assigned only on the success path. In the
                        // error case it stays null and is never used.
                        ProductListBean bean = null;
                        // TextUtils.isEmpty treats null and "" alike, so either value means no
                        // error. Any other text, even a single space, sends the reply down the
                        // error path, and the success text is then ignored.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            // A null listener is allowed throughout: the request still runs and
                            // its outcome is only logged.
                            if (listener != null) {
                                // The server's message is passed through unchanged, so any wording
                                // shown to the user comes from the backend.
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Gson returns null for a null or empty string, so OnResponseSuccess
                            // can receive null. Text that is not valid JSON for ProductListBean
                            // throws JsonSyntaxException out of this method into BaseObserver.
                            bean = new Gson().fromJson(baseEntity.getSuccess(), ProductListBean.class);
                            // String concatenation prints bean->null when parsing produced
                            // nothing, which tells an empty payload apart from a parsed one in the
                            // log.
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                // Success here only means errMsg was empty, so callers must still
                                // null-check the bean before reading it.
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    // Forwards BaseObserver's start hook so the caller can show progress. When it
                    // fires relative to the network call is decided by BaseObserver.
                    @Override
                    protected void onPreExecute() {
                        // The listener is a captured parameter that cannot change after the call,
                        // so a listener that was null at call time stays null for every hook of
                        // this request.
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    // Forwards BaseObserver's end hook. Each reply goes either to
                    // OnResponseSuccess or to OnResponseError, so cleanup such as hiding a
                    // progress view belongs here rather than in just one of those callbacks.
                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }

                    }
                });
    }

    /**
     * Posts the map to the PvUv service method and gives the caller the success text as a raw
     * String. Nothing is parsed with Gson, so decoding the format is left to the caller.
     */
    public void getCircleProductPvUvData(HashMap<String, Object> map, IModelHttpListener<String> listener) {
        // Request building, throttling, retry and scheduling match getCircleProductListData; only
        // the CommonService method differs.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductPvUvData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    // Unlike the bean methods, this one can end a reply with no result callback.
                    // An empty errMsg together with empty success text reaches neither
                    // OnResponseSuccess nor OnResponseError.
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // Example: errMsg "timeout" with success "42" goes only to
                        // OnResponseError, and the success text is dropped.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Example: errMsg null with success "" fails this test and nothing is
                            // delivered, while errMsg null with success "42" passes and "42" is
                            // delivered.
                            if (!TextUtils.isEmpty(baseEntity.getSuccess()) && TextUtils.isEmpty(baseEntity.getErrMsg())) {
                                // Logs the entity rather than a bean, since the payload is
                                // forwarded unparsed.
                                L.d("3JmLogisticsCircle", "bean->" + baseEntity);
                                if (listener != null) {
                                    // The string is forwarded as received, without trimming or
                                    // checking that it is JSON.
                                    listener.OnResponseSuccess(baseEntity.getSuccess());
                                }
                            }
                        }
                    }

                    // OnPreExecute and OnPostExecute are the only listener calls that can still
                    // come when a reply has empty errMsg and empty success text.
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
     * Sends the map to the AutoWeightReview service method and reduces the reply to a Boolean. The
     * caller learns whether the server returned a payload, but not what it contained.
     */
    public void postCircleProductAutoWeightReviewData(HashMap<String, Object> map, IModelHttpListener<Boolean> listener) {
        // The body is created with an application/json media type that names no charset, so OkHttp
        // encodes the JSON text as UTF-8.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductAutoWeightReviewData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    // Splits replies three ways: a server message goes to OnResponseError, a
                    // present payload gives true, and nothing at all gives false.
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // A server-side failure goes to OnResponseError, never to
                        // OnResponseSuccess(false). False is kept for a reply carrying neither an
                        // error nor a payload.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Example: errMsg "" and success "{}" gives true, while errMsg null
                            // and success null gives false.
                            if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {
                                if (listener != null) {
                                    listener.OnResponseSuccess(true);
                                }
                            } else {
                                if (listener != null) {
                                    // False still arrives through OnResponseSuccess, so a caller
                                    // must check the value, not only that this callback fired.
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
     * Posts base space data to its service method. The reply is reduced to true, false or an error
     * message exactly as in postCircleProductAutoWeightReviewData.
     */
    public void postCircleProductBaseSpaceData(HashMap<String, Object> map, IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductBaseSpaceData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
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
                            // A payload of only whitespace, such as " ", is not empty for
                            // TextUtils.isEmpty and therefore yields true.
                            if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {
                                if (listener != null) {
                                    listener.OnResponseSuccess(true);
                                }
                            } else {
                                if (listener != null) {
                                    // Example: errMsg null and success "" lands here and reports
                                    // false.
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
     * Fetches the shipping space list and parses it into ProductShippingSpaceListBean.
     * postCircleProductAddSpaceDaysData returns the same type, so both replies are read with the
     * same field mapping.
     */
    public void getCircleProductSpaceListData(HashMap<String, Object> map, IModelHttpListener<ProductShippingSpaceListBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductSpaceListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // Stays null unless the reply has no error text; the parse below can leave
                        // it null even then.
                        ProductShippingSpaceListBean bean = null;
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // An empty or null success text yields a null bean rather than an
                            // empty list object, so the caller must treat an empty result as null.
                            bean = new Gson().fromJson(baseEntity.getSuccess(), ProductShippingSpaceListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                // The parsed bean is handed over without any further check of its
                                // content.
                                listener.OnResponseSuccess(bean);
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
     * Posts space changes through the ForAppV1 service method. It reports true whenever errMsg is
     * empty, without looking at the success text at all.
     */
    public void postCircleProductModifySpaceDataForApp(HashMap<String, Object> map, IModelHttpListener<Boolean> listener) {
        // The CommonService method used is postCircleProductModifySpaceDataForAppV1, not one
        // matching this method's own name. postCircleProductModifySpaceData below uses a different
        // service method.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductModifySpaceDataForAppV1(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // Only two outcomes exist here: OnResponseError with the message, or
                        // OnResponseSuccess(true). False is never sent.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Example: errMsg null and success null yields true here, while
                            // postCircleProductModifySpaceData would report false for the same
                            // reply.
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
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
     * Calls the same CommonService method, getCircleProductQuotedPriceListData, as the method of
     * that name further down. It parses the reply into CircleProductQuotedPriceListDataBean
     * instead of ProductManagementBaseQuoteBeanList, so choosing between the two methods chooses
     * the target type for the same response.
     */
    public void getCircleProductQuotedPriceListNewData(HashMap<String, Object> map, IModelHttpListener<CircleProductQuotedPriceListDataBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductQuotedPriceListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        CircleProductQuotedPriceListDataBean bean = null;
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Gson skips JSON fields that have no matching field in
                            // CircleProductQuotedPriceListDataBean, and bean fields absent from
                            // the JSON keep their Java defaults. A reply with extra or missing
                            // fields therefore still parses.
                            bean = new Gson().fromJson(baseEntity.getSuccess(), CircleProductQuotedPriceListDataBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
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
     * Posts the map to the BaseQuoteDateList service method and parses the reply into
     * ProductManagementBaseQuoteDateList.
     */
    public void getCircleProductBaseQuoteDateListData(HashMap<String, Object> map, IModelHttpListener<ProductManagementBaseQuoteDateList> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductBaseQuoteDateListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        ProductManagementBaseQuoteDateList bean = null;
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // If the top-level JSON shape does not fit the class, for example an
                            // array where an object is expected, Gson throws instead of returning
                            // null. In that case no result callback is made from this method.
                            bean = new Gson().fromJson(baseEntity.getSuccess(), ProductManagementBaseQuoteDateList.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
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
     * Reads the quoted price list through the same service method as
     * getCircleProductQuotedPriceListNewData and parses it into
     * ProductManagementBaseQuoteBeanList.
     */
    public void getCircleProductQuotedPriceListData(HashMap<String, Object> map, IModelHttpListener<ProductManagementBaseQuoteBeanList> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductQuotedPriceListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        ProductManagementBaseQuoteBeanList bean = null;
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // The same success text that getCircleProductQuotedPriceListNewData
                            // parses is read here into a different class. Both beans must match
                            // that one reply format for either method to get filled fields.
                            bean = new Gson().fromJson(baseEntity.getSuccess(), ProductManagementBaseQuoteBeanList.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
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
     * A post that returns data: the map is submitted to the AddSpaceDays service method, and the
     * success text is parsed into ProductShippingSpaceListBean, as getCircleProductSpaceListData
     * does.
     */
    public void postCircleProductAddSpaceDaysData(HashMap<String, Object> map, IModelHttpListener<ProductShippingSpaceListBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductAddSpaceDaysData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        ProductShippingSpaceListBean bean = null;
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Unlike the Boolean post methods, an empty success text is not
                            // reported as false; it reaches the listener as a null bean.
                            bean = new Gson().fromJson(baseEntity.getSuccess(), ProductShippingSpaceListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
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
     * Submits quoted prices to their service method. The listener gets true when the reply carries
     * a payload, and false when it carries neither payload nor error.
     */
    public void postCircleProductQuotedPriceListData(HashMap<String, Object> map, IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductQuotedPriceListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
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
                            // Example: errMsg "" and success "ok" yields true, and the payload
                            // itself is discarded.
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
     * Posts space changes through postCircleProductModifySpaceData. Unlike
     * postCircleProductModifySpaceDataForApp, it reports false when the reply has neither error
     * nor payload.
     */
    public void postCircleProductModifySpaceData(HashMap<String, Object> map, IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductModifySpaceData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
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
                            // Example: errMsg "" and success "" yields false here, but true in
                            // postCircleProductModifySpaceDataForApp.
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
     * Posts the map to the BargainAndCompensateFlag read service method and parses the reply into
     * BargainAndCompensateFlagBean. postCircleProductQuotedPriceBargainAndCompensateFlag is the
     * write counterpart and reports only a Boolean.
     */
    public void getCircleProductQuotedPriceBargainAndCompensateFlag(HashMap<String, Object> map, IModelHttpListener<BargainAndCompensateFlagBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductQuotedPriceBargainAndCompensateFlag(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        BargainAndCompensateFlagBean bean = null;
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // A null bean, from an empty success text, reaches OnResponseSuccess
                            // just like a parsed one, so flag reads need a null check before use.
                            bean = new Gson().fromJson(baseEntity.getSuccess(), BargainAndCompensateFlagBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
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
     * Writes the bargain and compensate flag settings given in the map. The reply is reduced to
     * true, false or an error message.
     */
    public void postCircleProductQuotedPriceBargainAndCompensateFlag(HashMap<String, Object> map, IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductQuotedPriceBargainAndCompensateFlag(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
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
                            // Example: errMsg null and success "1" yields true; the payload's
                            // content is not inspected.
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
     * Posts the map to the bargain templet list service method and parses the reply into
     * ProductBargainPortDataBeans. The compensate and event templet methods use the same type.
     */
    public void getCircleProductQuotedPriceBargainTempletListData(HashMap<String, Object> map, IModelHttpListener<ProductBargainPortDataBeans> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductQuotedPriceBargainTempletListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        ProductBargainPortDataBeans bean = null;
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Each call builds its own Gson, so parsing uses Gson defaults with no
                            // custom adapters or naming policy.
                            bean = new Gson().fromJson(baseEntity.getSuccess(), ProductBargainPortDataBeans.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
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
     * Fetches the compensate templet list through its own service method but parses into
     * ProductBargainPortDataBeans, the same class as the bargain templet list, so both replies are
     * read with the same field mapping.
     */
    public void getCircleProductQuotedPriceCompensateTempletListData(HashMap<String, Object> map, IModelHttpListener<ProductBargainPortDataBeans> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductQuotedPriceCompensateTempletListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        ProductBargainPortDataBeans bean = null;
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // A parse failure here throws out of onHandleSuccess and leaves the
                            // outcome of this reply to BaseObserver. Neither listener result
                            // callback is made from this method in that case.
                            bean = new Gson().fromJson(baseEntity.getSuccess(), ProductBargainPortDataBeans.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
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
     * Submits a bargain list through its service method. The reply becomes true, false or an error
     * message, never a bean.
     */
    public void postCircleProductQuotedPriceBargainListData(HashMap<String, Object> map, IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductQuotedPriceBargainListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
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
                            // Example: errMsg "" and success null reports false, even though the
                            // server gave no error.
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
     * Submits a compensate list; result handling mirrors
     * postCircleProductQuotedPriceBargainListData.
     */
    public void postCircleProductQuotedPriceCompensateListData(HashMap<String, Object> map, IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductQuotedPriceCompensateListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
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
                            // errMsg is checked first, so a reply carrying both an error message
                            // and a payload never reaches this test and never reports true.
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
     * Posts the map to the event list service method and parses the reply into ProductEventBean.
     */
    public void getCircleProductQuotedPriceEventListData(HashMap<String, Object> map, IModelHttpListener<ProductEventBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductQuotedPriceEventListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        ProductEventBean bean = null;
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Example: success text "" parses to null, and the listener receives
                            // OnResponseSuccess(null).
                            bean = new Gson().fromJson(baseEntity.getSuccess(), ProductEventBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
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
     * Reads the event templet list into ProductBargainPortDataBeans, the same class used for the
     * bargain and compensate templet lists.
     */
    public void getCircleProductQuotedPriceEventTempletListData(HashMap<String, Object> map, IModelHttpListener<ProductBargainPortDataBeans> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductQuotedPriceEventTempletListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        ProductBargainPortDataBeans bean = null;
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Each call creates its own request and parse, and nothing is cached
                            // in this class, so a repeated call issues a new request.
                            bean = new Gson().fromJson(baseEntity.getSuccess(), ProductBargainPortDataBeans.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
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
     * Submits an event list. The outcome is true when the reply has a payload, and false when it
     * has neither payload nor error.
     */
    public void postCircleProductQuotedPriceEventListData(HashMap<String, Object> map, IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductQuotedPriceEventListData(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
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
                            // The payload is only tested for emptiness; whatever it contains is
                            // discarded.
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
     * Sends an event close request built from the map and reports the outcome as true, false or
     * the server's error message.
     */
    public void postCircleProductQuotedEventClose(HashMap<String, Object> map, IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleProductQuotedEventClose(BaseApplication.token,
                        RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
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
                            // Example: errMsg "" with success "done" reports true, while errMsg
                            // "closed already" goes to OnResponseError regardless of the success
                            // text.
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

}
