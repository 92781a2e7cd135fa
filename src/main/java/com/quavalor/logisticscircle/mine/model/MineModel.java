/*
 * Sends requests for logout, profile and password changes, verification codes, sub-accounts, store
 * activities, points, store decoration and feedback to the server, and reports each outcome to an
 * IModelHttpListener. Every public method follows one path. Gson turns the parameter map into a
 * JSON request body, which is sent with BaseApplication.token through the matching CommonService
 * method. The call is then throttled and passed through a retry policy and a scheduler
 * transformer, and an anonymous BaseObserver forwards its hooks to the listener. The class has no
 * fields, so the methods share no state and need no call order. Results take one of three shapes:
 * a Boolean showing whether a success payload arrived, a bean parsed from that payload, or a
 * username string read from it.
 */
package com.quavalor.logisticscircle.mine.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.bean.AccountManagementBean;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.bean.CatPointDetailBean;
import com.quavalor.logisticscircle.bean.ProductListBean;
import com.quavalor.logisticscircle.bean.ShopDecorationBean;
import com.quavalor.logisticscircle.bean.SupplierFansVipListBean;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  page: 我的 Model层
 */
public class MineModel {
    /**
     * 圈子退出
     */
    public void postCircleLogoutData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // Gson turns the map into the JSON body. With default settings it drops null-valued
        // entries, so {"page":1,"key":null} is sent as {"page":1}, and a null map is sent as the
        // literal text null. The media type carries no charset, so OkHttp encodes the body as
        // UTF-8 and adds charset=utf-8 to the content type. BaseApplication.token is read at the
        // moment this method runs, so a later change to it does not affect this request.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleLogoutData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    // The error check comes first and returns early, so for one entity the
                    // listener gets either OnResponseError or OnResponseSuccess, never both.
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        // baseEntity is dereferenced here before any check, so every later step
                        // takes a non-null entity for granted.
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // TextUtils.isEmpty treats both null and "" as empty, so any message of
                        // one or more characters counts as a failure, even a single space. That
                        // text goes to the listener unchanged.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // errMsg is already known to be empty at this point, so the result depends
                        // only on success. A success of "{}", or even "false", gives true, while
                        // null or "" gives false. A false result still arrives through
                        // OnResponseSuccess, not OnResponseError, so callers must check the value.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
                            }
                        }
                    }

                    // The listener parameter is optional and each hook checks it for null. Passing
                    // null still sends the request but discards every outcome.
                    @Override
                    protected void onPreExecute() {
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    // Forwards the end of the request to the listener. When BaseObserver calls
                    // this relative to onHandleSuccess is decided in BaseObserver, not in this
                    // class.
                    @Override
                    protected void onPostExecute() {
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }

                });
    }

    /**
     * 更新基本信息
     */
    public void postCircleBasicInfoData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // throttleFirst lets one emission through and drops any further emission that arrives
        // within one second of it. retryWhen leaves resubscription to RetryWhenNetworkException,
        // and that class interprets the arguments 2, 500 and 500. compose comes last, so the
        // RxSchedulers transformer wraps the whole chain above it, retries included.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleBasicInfoData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // No field of the success payload is read, so whatever the server sends
                        // back after a basic-info update is discarded. Only whether the payload is
                        // non-empty reaches the listener.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
                            }
                        }
                    }

                    // Each method builds its own anonymous BaseObserver, so the listener captured
                    // here belongs to this one request. Two overlapping calls each report to their
                    // own listener.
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
     * 提交密码
     */
    public void postCirclePasswordData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // The method returns nothing and keeps no reference to the subscription, so a caller
        // cannot cancel the password request through this class; outcomes arrive only through the
        // listener. Each call builds a new Gson and calls RetrofitManager's create again.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCirclePasswordData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // The server's errMsg is handed to OnResponseError word for word. This
                        // class neither translates nor wraps it.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // Worked case: with errMsg null and success "ok", the early return is
                        // skipped, both tests here hold, and the listener receives true.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 获取修改手机/邮箱的验证码
     */
    public void getCircleModifyMobileEmailVerificationCodeData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // Despite the get prefix, this method sends its map as a JSON body with the token, in
        // exactly the same shape as the post methods. The HTTP verb is set by the CommonService
        // declaration, not here.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleModifyMobileEmailVerificationCodeData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // The Boolean only reports that a success payload came back. The payload
                        // itself is not passed on, so any data the server returns with it is lost
                        // at this point.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
                        // OnPreExecute is forwarded the same way in every method, so one listener
                        // implementation can serve several of these calls.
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
     * 提交修改手机/邮箱的验证码
     */
    public void postCircleModifyMobileEmailVerificationCodeData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // Nothing in this class carries data from the request made by
        // getCircleModifyMobileEmailVerificationCodeData to this call. Whatever the server needs
        // to match the two has to come in through parameters.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleModifyMobileEmailVerificationCodeData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // As in the other Boolean methods, a response with neither errMsg nor
                        // success reaches the listener as OnResponseSuccess(false), not as an
                        // error.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 获取子账号信息
     */
    public void getCircleSubAccountInfoData(HashMap<String, Object> parameters, IModelHttpListener<AccountManagementBean> listener) {

        // Unlike the Boolean methods, this one gives the listener an AccountManagementBean, so the
        // success payload must be JSON that Gson can map onto that class.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleSubAccountInfoData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // No emptiness check comes before the parse. Gson returns null for a null
                        // or empty success string, so the listener may receive
                        // OnResponseSuccess(null). JSON that does not fit AccountManagementBean,
                        // such as an array where an object is expected, makes fromJson throw
                        // JsonSyntaxException out of this callback, and then no listener result
                        // method is called here.
                        AccountManagementBean bean = new Gson().fromJson(baseEntity.getSuccess(), AccountManagementBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            // The bean goes to the listener exactly as parsed, with no field
                            // validation, so a payload missing keys gives a bean whose matching
                            // fields keep their default values.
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
     * 创建子账号，成功时返回用户名
     */
    public void postCircleCreateSubAccountData(HashMap<String, Object> parameters, IModelHttpListener<String> listener) {

        // The listener is typed on String because only one value, the username, is taken from the
        // response. The rest of the success payload is ignored.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleCreateSubAccountData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // With errMsg ruled out above, only the success test can fail here. An
                        // empty success payload skips the whole block, so neither
                        // OnResponseSuccess nor OnResponseError is called and the listener sees
                        // only the pre and post hooks.
                        if (!TextUtils.isEmpty(baseEntity.getSuccess()) && TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            try {
                                // The success payload must be a JSON object. For example,
                                // {"username":"abc","id":7} yields "abc", while a payload that is
                                // not an object throws JSONException into the catch below.
                                JSONObject jsonObject = new JSONObject(baseEntity.getSuccess());
                                // getString throws JSONException when the object has no username
                                // key, so that case also ends in the catch.
                                String username = jsonObject.getString("username");
                                L.d("3JmLogisticsCircle", "username->" + username);
                                if (listener != null) {
                                    listener.OnResponseSuccess(username);
                                }
                            } catch (JSONException e) {
                                // A parse failure is caught here and not forwarded to the
                                // listener, so the listener gets no result call for it.
                                L.d("3JmLogisticsCircle", e.getMessage());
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
     * 停用账号
     */
    public void postCircleDisableAirlineAccountData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // Differs from postCircleEnableAirlineAccountData only in the CommonService method it
        // calls. Throttle, retry, scheduling and the Boolean mapping are identical.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleDisableAirlineAccountData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // true means only that a non-empty success payload came back with no
                        // errMsg. The account's resulting state is not read back from it.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 启用账号
     */
    public void postCircleEnableAirlineAccountData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // Nothing here reads or caches whether an account is currently enabled. Calling enable on
        // an enabled account is sent to the server like any other request, and the result depends
        // only on the response.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleEnableAirlineAccountData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // Same decision as in the disable method: the errMsg branch has already
                        // returned, so the presence of success alone picks true or false.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 店铺活动 -- 商品列表
     */
    public void getCircleStoreActivityProductListData(HashMap<String, Object> parameters, IModelHttpListener<ProductListBean> listener) {

        // The full ProductListBean arrives in one response. This class adds no paging of its own,
        // so any paging keys come from the caller's parameters.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleStoreActivityProductListData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }

                        // The parse runs even when success is empty, and Gson then gives null. A
                        // caller that renders the list should therefore expect
                        // OnResponseSuccess(null) as well as a filled bean.
                        ProductListBean bean = new Gson().fromJson(baseEntity.getSuccess(), ProductListBean.class);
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
     * 店铺活动 -- 粉丝会员列表
     */
    public void getCircleStoreActivityFansVipListData(HashMap<String, Object> parameters, IModelHttpListener<SupplierFansVipListBean> listener) {

        // Returns a SupplierFansVipListBean parsed from the response. As with the other list
        // methods, the request map is sent unchanged, so filters or page keys are set entirely by
        // the caller.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleStoreActivityFansVipListData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }

                        // Each parse builds a fresh Gson with default settings, the same kind used
                        // to serialize the request, so no custom type adapters apply on either
                        // side.
                        SupplierFansVipListBean bean = new Gson().fromJson(baseEntity.getSuccess(), SupplierFansVipListBean.class);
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
     * 店铺活动 -- 提交会员列表
     */
    public void postCircleStoreActivityVipListData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // Any List placed in parameters is written by Gson as a JSON array, so a value holding 12
        // and 15 appears in the body as [12,15]. Nested maps become JSON objects.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleStoreActivityVipListData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // Submitting a member list yields only a Boolean. Nothing in the success
                        // payload, such as a count of saved entries, is read.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 店铺活动 -- 创建店铺活动
     */
    public void postCircleStoreActivityCreateStoreActivityDataForApp(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // Creation reports only success or failure as a Boolean. Whatever the success payload
        // holds about the new activity is not parsed or forwarded.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleStoreActivityCreateStoreActivityDataForApp(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // An errMsg from the server takes priority over any success content in the
                        // same entity, because the early return above runs first.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 店铺活动 -- 创建商品活动
     */
    public void postCircleStoreActivityCreateProductActivityDataForApp(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // Same chain as postCircleStoreActivityCreateStoreActivityDataForApp, aimed at a different
        // CommonService method. The two send the map the same way, so they differ only in the keys
        // the caller supplies.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleStoreActivityCreateProductActivityDataForApp(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 店铺活动 -- 删除活动
     */
    public void postCircleStoreActivityDeleteActivityData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // throttleFirst works within one chain only. Two calls to this method build two
        // independent chains, so each one reaches the server, and nothing in this class stops a
        // delete from being sent twice.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleStoreActivityDeleteActivityData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // A successful delete is reported as true without the activity's identity,
                        // so the caller has to know which item it asked to remove.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 店铺活动 -- 编辑活动
     */
    public void postCircleStoreActivityModifyActivityData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // Edits travel only in parameters. Keys whose values are null are left out of the JSON by
        // Gson, so a field cannot be cleared by putting null for it in the map.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleStoreActivityModifyActivityData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // Worked case: errMsg "" and success "1" skip the early return and give
                        // true; errMsg "" and success "" give false through OnResponseSuccess.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 店铺活动 -- 延长活动
     */
    public void postCircleStoreActivityExtendActivityData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // The extension period, or whatever the server expects, has to be in parameters. This
        // class adds no fields of its own besides the token passed alongside the body.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleStoreActivityExtendActivityData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // Only whether a success payload is present is reported. Any new end value
                        // the server might return is not parsed here.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 肥猫点 -- 发放列表
     */
    public void getCircleCatPointsDeliverListData(HashMap<String, Object> parameters, IModelHttpListener<CatPointDetailBean> listener) {

        // Returns a CatPointDetailBean for the list request. Parsing, logging and forwarding
        // follow the same order as the other bean-returning methods.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleCatPointsDeliverListData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // An empty or null success string becomes a null CatPointDetailBean rather
                        // than an error, so a null result can mean a response without data.
                        CatPointDetailBean bean = new Gson().fromJson(baseEntity.getSuccess(), CatPointDetailBean.class);
                        L.d("3JmLogisticsCircle", "bean->" + bean);
                        if (listener != null) {
                            // The bean is forwarded only after the parse has finished without
                            // throwing. A JsonSyntaxException in the parse line skips this call
                            // entirely.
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
     * 肥猫点 -- 绑定银行卡
     */
    public void postCircleCatPointsBindBankCardData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // The card details are serialized from parameters into the JSON body exactly as given.
        // This class neither validates nor transforms any value before sending.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleCatPointsBindBankCardData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // The Boolean only confirms that the server answered with a success
                        // payload and no errMsg. No card data is read back from the response.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
     * 我的店铺（装修）
     */
    public void getCircleStoreDecorationData(HashMap<String, Object> parameters, IModelHttpListener<ShopDecorationBean> listener) {

        // Returns a ShopDecorationBean parsed from the response. The map is sent as JSON even for
        // this read-style request, so an empty map is sent as {}.
        RetrofitManager.getInstance().create(CommonService.class)
                .getCircleStoreDecorationData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // Gson fills only the ShopDecorationBean fields whose names match the JSON
                        // keys. Extra keys are ignored and missing ones keep their default values.
                        ShopDecorationBean bean = new Gson().fromJson(baseEntity.getSuccess(), ShopDecorationBean.class);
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
     * 提交反馈
     */
    public void postCircleFeedbackData(HashMap<String, Object> parameters, IModelHttpListener<Boolean> listener) {

        // Feedback content is sent as typed in the map. Strings are JSON-escaped by Gson, so
        // quotes or line breaks in the text reach the server intact.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleFeedbackData(BaseApplication.token, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500,
                        500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {// 失败信息
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                            return;
                        }
                        // As in every Boolean method here, the listener's OnResponseSuccess(false)
                        // means the server answered without error text but also without a success
                        // payload.
                        if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {// 成功信息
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
                        // onPostExecute is the last hook this class forwards for the request. Any
                        // cleanup the caller needs after a failed JSON parse can rely only on this
                        // hook, since no result method fires in that case.
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }

                });
    }
}
