/*
 * Sends the app's home and account requests to the backend and passes each parsed result to an
 * IModelHttpListener. Every method follows one path. It turns the caller's HashMap into a JSON
 * request body and gets a CommonService proxy from RetrofitManager. It throttles the call, wraps
 * it with RetryWhenNetworkException, passes it through RxSchedulers.io_main() and subscribes a
 * BaseObserver that maps the returned BaseEntity to the listener. A non-empty error message always
 * leads to OnResponseError; otherwise the success string becomes a bean, a Boolean or one String.
 * Thirteen of the nineteen methods also send the static BaseApplication.token.
 */
package com.quavalor.logisticscircle.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.bean.BookingOrderListBean;
import com.quavalor.logisticscircle.bean.CatPointBean;
import com.quavalor.logisticscircle.bean.DealOperatingBean;
import com.quavalor.logisticscircle.bean.ProductAndOrderBean;
import com.quavalor.logisticscircle.bean.ProductRankingBeans;
import com.quavalor.logisticscircle.bean.SupplierFansVipListBean;
import com.quavalor.logisticscircle.bean.SupplierStoreActivityListBean;
import com.quavalor.logisticscircle.bean.User;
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

import org.json.JSONObject;

/**
 * Declares no fields and builds a new Gson and a new service proxy inside every call, so instances
 * carry no state between requests. Each method returns at once, and its outcome reaches the caller
 * only through the listener's four callbacks.
 */
public class HomeModel {

    /**
     * 平台用户登录(获取用户基本信息)
     *
     * @param map
     * @param listener
     */
    public void postCircleLoginData(HashMap<String, Object> map, final IModelHttpListener<User> listener) {

        // Gson serializes the caller's map, so each key becomes a JSON field name. Under Gson's
        // default settings, entries whose value is null are dropped, and a null map produces the
        // literal body null. OkHttp encodes the string as UTF-8 because the media type names no
        // charset. Login sends only this body, with no BaseApplication.token.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleLoginData(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    // BaseObserver hands in the decoded envelope. The branch depends only on
                    // getErrMsg, so a response carrying both an error message and a success
                    // payload is reported as an error, and the payload is ignored.
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());

                        // TextUtils.isEmpty treats both null and "" as empty, so either value
                        // falls through to the success path. For example, errMsg "timeout" leads
                        // to OnResponseError("timeout"), while errMsg null leads to parsing.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            // Every listener call in this class is null-checked, so a caller may
                            // pass a null listener to send the request without receiving any
                            // result.
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {

                            // The payload arrives as a JSON string that Gson maps onto User. Gson
                            // returns null for a null or empty string, so the listener can receive
                            // a null User when the server sends no payload even though no error
                            // was reported.
                            User bean = new Gson().fromJson(baseEntity.getSuccess(), User.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    // Forwards the start signal unchanged. BaseObserver decides when this runs
                    // relative to the network call; this method only relays it.
                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    // Forwards the end signal with no argument, so this callback alone does not
                    // tell the listener whether the request succeeded.
                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * 平台用户登录(获取用户基本信息) V2版
     *
     * @param map
     * @param listener
     */
    public void postUserLoginDataV2(HashMap<String, Object> map, final IModelHttpListener<User> listener) {

        // Calls postUserLoginDataV2 and otherwise matches postCircleLoginData, including sending
        // no token. throttleFirst passes the first emission and drops any further emission
        // arriving within one second of it. Every call builds and subscribes a new chain, so
        // calling this method twice in quick succession still sends two requests.
        RetrofitManager.getInstance().create(CommonService.class)
                .postUserLoginDataV2(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());

                        // Error precedence is the same as in the first login: any non-empty errMsg
                        // wins over the payload.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {

                            // Both login versions parse into User, so one IModelHttpListener<User>
                            // can receive either result without change.
                            User bean = new Gson().fromJson(baseEntity.getSuccess(), User.class);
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
     * 平台注册 V2版
     */
    public void postPlatformRegisteredDataV2(HashMap<String, Object> map, final IModelHttpListener<User> listener) {

        // Registration also resolves to a User and sends no token. The caller therefore receives
        // the new account's data in the same type as after login.
        RetrofitManager.getInstance().create(CommonService.class)
                .postPlatformRegisteredDataV2(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());

                        // The server's error text goes to OnResponseError unchanged; the model
                        // adds no wording of its own.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {

                            // If the server answers with no error and an empty success string,
                            // Gson yields null and OnResponseSuccess(null) is called. Code that
                            // uses the bean must therefore check it first.
                            User bean = new Gson().fromJson(baseEntity.getSuccess(), User.class);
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
     * 获取验证码(获取验证码)
     *
     * @param map
     * @param listener
     */
    public void getVerificationCodeData(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {

        // Sends the caller's map without a token and delivers only a Boolean. The payload is never
        // parsed, only checked for presence.
        RetrofitManager.getInstance().create(CommonService.class)
                .getVerificationCodeData(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());

                        // A non-empty errMsg is reported as an error here too, before any Boolean
                        // is produced.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // The outer branch already rules out a non-empty errMsg, so getSuccess
                            // alone decides the result. Example: errMsg null with success "{}"
                            // gives true; errMsg "" with success "" or null gives false.
                            if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {
                                if (listener != null) {
                                    listener.OnResponseSuccess(true);
                                }
                            } else {
                                if (listener != null) {
                                    // false arrives through the success callback, not
                                    // OnResponseError. The listener must treat it as a finished
                                    // request that returned no payload.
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
     * 忘记密码(校验信息)
     *
     * @param map
     * @param listener
     */
    public void getCircleForgetPasswordData(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {

        // Sends the caller's recovery fields without a token and reports only whether the server
        // returned a payload. The result handling is identical to getVerificationCodeData.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleForgetPasswordData(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());

                        // A non-empty errMsg makes the listener receive that exact text, and no
                        // Boolean is delivered for this response.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Example: errMsg "" with success "ok" gives true; errMsg null with
                            // success null gives false.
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
     * 忘记密码(修改新的密码)
     *
     * @param map
     * @param listener
     */
    public void postCircleForgetPasswordData(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {

        // Submits the caller's map without a token. Like the check step, it reduces the answer to
        // a Boolean, so the listener cannot see what the payload contained.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleForgetPasswordData(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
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
                            // Only emptiness is tested, so any non-empty success string yields
                            // true, even one whose text is "false".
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
     * 获取我的平台用户信息(获取用户基本信息)
     *
     * @param map
     * @param listener
     */
    public void getCircleUserInfoData(HashMap<String, Object> map, final IModelHttpListener<User> listener) {
        // From here on, every call passes BaseApplication.token as the first service argument. The
        // static field is read when this line runs, so whatever value it holds then, null
        // included, goes to the service. A token stored later does not affect a request already
        // started.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleUserInfoData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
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

                            // Parses into the same User type as login, so a User listener written
                            // for login can also take this result. Gson's null-for-empty-payload
                            // rule applies here as well.
                            User bean = new Gson().fromJson(baseEntity.getSuccess(), User.class);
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
     * 获取运营首页的上半部分产品数据和订单数据
     */
    public void getCircleProductAndOrderData(HashMap<String, Object> map, final IModelHttpListener<ProductAndOrderBean> listener) {
        // Sends the token and the caller's map and parses the answer into ProductAndOrderBean. The
        // flow is the standard one: error message first, then a Gson parse of the success string.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductAndOrderData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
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

                            // Gson fills only the fields of ProductAndOrderBean whose names match
                            // keys in the payload. Unknown keys are skipped, and absent ones keep
                            // their default values, so a partial payload still yields a bean
                            // rather than an error.
                            ProductAndOrderBean bean = new Gson().fromJson(baseEntity.getSuccess(), ProductAndOrderBean.class);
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
     * 获取运营首页的下半部分成交运营的数据(总金额)
     */
    public void getCircleDealAmountData(HashMap<String, Object> map, final IModelHttpListener<DealOperatingBean> listener) {
        // getCircleDealAmountData, getCircleDealOrderData and getCirclePageViewsData all parse
        // into DealOperatingBean and differ only in the service method called. One listener type
        // therefore serves all three.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleDealAmountData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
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

                            // If one listener is shared by the three DealOperatingBean requests,
                            // results arrive in the order the requests finish, which need not be
                            // the order they were made.
                            DealOperatingBean bean = new Gson().fromJson(baseEntity.getSuccess(), DealOperatingBean.class);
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
     * 获取运营首页的下半部分成交运营的数据(成交单数)
     */
    public void getCircleDealOrderData(HashMap<String, Object> map, final IModelHttpListener<DealOperatingBean> listener) {
        // Identical to getCircleDealAmountData except that it calls the service method
        // getCircleDealOrderData.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleDealOrderData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());

                        // The listener receives the server's errMsg unchanged, as in every other
                        // method here.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {

                            DealOperatingBean bean = new Gson().fromJson(baseEntity.getSuccess(), DealOperatingBean.class);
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
     * 获取运营首页的下半部分成交运营的数据(访问量)
     */
    public void getCirclePageViewsData(HashMap<String, Object> map, final IModelHttpListener<DealOperatingBean> listener) {
        // The third DealOperatingBean request; it calls getCirclePageViewsData with the token and
        // the caller's map.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCirclePageViewsData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());

                        // A non-empty errMsg ends the handling here, and DealOperatingBean is
                        // never built for that response.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {

                            DealOperatingBean bean = new Gson().fromJson(baseEntity.getSuccess(), DealOperatingBean.class);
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
     * 获取品类商品分类排名
     */
    public void getCircleProductRankingData(HashMap<String, Object> map, final IModelHttpListener<ProductRankingBeans> listener) {
        // This method adds only the token, so every request parameter for the ranking query must
        // already be in the caller's map.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleProductRankingData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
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

                            // A payload that is not valid JSON makes Gson throw a
                            // JsonSyntaxException inside this callback instead of reaching
                            // OnResponseError.
                            ProductRankingBeans bean = new Gson().fromJson(baseEntity.getSuccess(), ProductRankingBeans.class);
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
     * 获取我的钱包当前可用总积分查询
     */
    public void getCircleCatPointsNowPointsData(HashMap<String, Object> map, final IModelHttpListener<CatPointBean> listener) {
        // Reads the current points into CatPointBean with the token. It passes 2 as the first
        // RetryWhenNetworkException argument, like the other queries; the exchange request further
        // down passes 0.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleCatPointsNowPointsData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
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

                            // An empty success string gives a null CatPointBean rather than a bean
                            // holding zero points, so code reading the points must allow for null.
                            CatPointBean bean = new Gson().fromJson(baseEntity.getSuccess(), CatPointBean.class);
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
     * 店铺粉丝/vip等级统计
     */
    public void getCircleStoreActivityFansVipListData(HashMap<String, Object> map, final IModelHttpListener<SupplierFansVipListBean> listener) {
        // Queries the fan and VIP statistics into SupplierFansVipListBean using the shared token
        // request pattern.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleStoreActivityFansVipListData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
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

                            // A null or empty success string is not an error here:
                            // OnResponseSuccess is called with the null bean Gson returns.
                            SupplierFansVipListBean bean = new Gson().fromJson(baseEntity.getSuccess(), SupplierFansVipListBean.class);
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
     * 店铺活动列表
     */
    public void getCircleStoreActivityListData(HashMap<String, Object> map, final IModelHttpListener<SupplierStoreActivityListBean> listener) {
        // Loads the store activity list into SupplierStoreActivityListBean, sending the token with
        // the caller's map.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleStoreActivityListData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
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

                            // When the success string is empty, a null bean reaches
                            // OnResponseSuccess, so an empty answer arrives as null rather than as
                            // a bean with an empty list.
                            SupplierStoreActivityListBean bean = new Gson().fromJson(baseEntity.getSuccess(), SupplierStoreActivityListBean.class);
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
     * 已操作的预约订单列表
     *
     * @param map
     * @param listener
     */
    public void getCircleBookingOrderData(HashMap<String, Object> map, final IModelHttpListener<BookingOrderListBean> listener) {
        // Fetches the booking order list into BookingOrderListBean with the token. Only the local
        // variable name differs from the other bean queries.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleBookingOrderData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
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

                            // As with the other bean queries, a null or empty success string
                            // produces a null BookingOrderListBean.
                            BookingOrderListBean bookingOrderListBean = new Gson().fromJson(baseEntity.getSuccess(), BookingOrderListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bookingOrderListBean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bookingOrderListBean);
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
     * 解除绑定银行卡
     *
     * @param map      参数
     * @param listener 成功失败的回调
     */
    public void postCircleCatPointsUnbindBankCardData(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {

        // Unbinds a bank card with the token and reports a Boolean. Unlike the query methods, the
        // envelope is not passed to L.d before branching.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleCatPointsUnbindBankCardData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        // A non-empty errMsg goes straight to OnResponseError, and no Boolean is
                        // sent for that response.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Gives true only when the server sent a non-empty success string. An
                            // empty success with no error is still a finished call and is
                            // delivered as OnResponseSuccess(false).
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
     * 积分兑换
     *
     * @param map      参数
     * @param listener 成功失败的回调
     */
    public void postCircleCatPointsExchangePointsData(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {

        // Exchanges points. No automatic retry is made, so a failed exchange request is not posted
        // again. The listener gets a single Boolean for the whole outcome.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleCatPointsExchangePointsData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(0, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    // Maps the result with the same Boolean presence test as the unbind call, so
                    // true means only that the server returned some payload.
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        // A non-empty errMsg takes precedence here as everywhere else, and no
                        // Boolean is delivered for that response.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Example: errMsg "" with success "1" gives true; errMsg "" with
                            // success null gives false, which still arrives as a success callback.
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

                    // The listener is told a request has started, whether or not it later ends
                    // with an error.
                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    // The end signal carries no outcome; the Boolean or error callback is the only
                    // indication of the result.
                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * 获取消息推送状态
     */
    public void getCircleNoticeStatus(HashMap<String, Object> map, final IModelHttpListener<String> listener) {
        // Gets the notice status as one String taken from the payload. Unlike the other methods,
        // it parses with org.json instead of Gson, and it never passes null to OnResponseSuccess.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleNoticeStatus(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500L, 500L))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // Example: success {"noticeStatus":"1"} delivers "1". Android's
                            // JSONObject.getString coerces a non-string value, so a numeric 1 also
                            // becomes "1".
                            if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {
                                try {
                                    // The JSONObject constructor throws JSONException when the
                                    // success string is not a JSON object. getString throws when
                                    // the noticeStatus key is missing. Both cases land in the
                                    // catch below.
                                    JSONObject jsonObject = new JSONObject(baseEntity.getSuccess());
                                    String noticeStatus = jsonObject.getString("noticeStatus");

                                    if (listener != null) {
                                        listener.OnResponseSuccess(noticeStatus);
                                    }
                                } catch (Exception e) {
                                    L.d("3JmLogisticsCircle", e.getMessage());

                                    // The error sent here carries getErrMsg, which this branch
                                    // already knows is null or empty, so a malformed payload gives
                                    // an error callback with no message text.
                                    if (listener != null) {
                                        listener.OnResponseError(baseEntity.getErrMsg());
                                    }
                                }
                            } else {
                                // Unlike the Boolean methods, an empty payload is an error here
                                // rather than OnResponseSuccess(false). The message passed is
                                // again the empty errMsg.
                                if (listener != null) {
                                    listener.OnResponseError(baseEntity.getErrMsg());
                                }
                            }
                        }
                    }

                    // The start and end signals are relayed the same way as in the other requests,
                    // so loading indicators work the same for this String result.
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
