/*
 * Sends five kinds of notice requests to the server and reports each result through an
 * IModelHttpListener callback. Every public method follows one pipeline: Gson serializes the
 * caller's parameter map into a JSON request body, which is sent to the CommonService endpoint of
 * the same name along with the static BaseApplication.token. The reply then passes through
 * throttleFirst, retryWhen and the io_main scheduler transformer before a BaseObserver subscribes.
 * The three get methods turn the response's success text into a typed bean, while the two post
 * methods reduce it to a Boolean. The class holds no fields, so presenters may each create their
 * own instance.
 */
package com.quavalor.logisticscircle.notice.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.bean.NoticeItemListBean;
import com.quavalor.logisticscircle.bean.NoticeListBean;
import com.quavalor.logisticscircle.bean.NoticeSetListBean;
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
 * 消息 Model 层
 */
public class NoticeModel {

    /**
     * Fetches the top-level notice list; NoticeLogisticsCirclePresenter fills the map with only
     * the "act" key. The method returns nothing, and every outcome arrives through the listener.
     */
    public void getCircleNoticeLogisticsCircleNoticeList(HashMap<String, Object> map, final IModelHttpListener<NoticeListBean> listener) {
        // The token is read from BaseApplication each time a request is built, so a token changed
        // later is picked up by the next call. The map becomes the raw JSON body, e.g.
        // {"act":"getCircleNoticeLogisticsCircleNoticeList"}, with key order following HashMap
        // iteration. throttleFirst passes the first emission and drops any others within the
        // following second. RetryWhenNetworkException decides whether to resubscribe after an
        // error.
        RetrofitManager.getInstance()
                .create(CommonService.class)
                .getCircleNoticeLogisticsCircleNoticeList(
                        BaseApplication.token,
                        RequestBody.create(
                                MediaType.parse
                                        ("application/json")
                                , new Gson().toJson(map))
                )
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    // A response counts as failed whenever errMsg has any text, whatever success
                    // holds; success is parsed only when errMsg is null or empty.
                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        // The whole entity is logged under a fixed tag before any branching, so
                        // failed replies are logged as well.
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // success is a JSON string that Gson maps onto NoticeListBean. If it
                            // is null or empty, Gson returns null, and that null is still handed
                            // to OnResponseSuccess. A malformed string makes fromJson throw inside
                            // this handler rather than reaching OnResponseError.
                            NoticeListBean bean = new Gson().fromJson(baseEntity.getSuccess(), NoticeListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    // Each callback checks the listener for null, so passing null still sends the
                    // request but drops every outcome.
                    @Override
                    protected void onPreExecute() {// 请求前
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    // The presenters use this hook to clear their loading and refresh indicators.
                    @Override
                    protected void onPostExecute() {// 请求结束
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }

                });
    }

    /**
     * Fetches the items of one notice category, with the map carrying "mainId" and "subId" from
     * NoticeItemPresenter. The pipeline matches the notice list request; only the endpoint and the
     * target bean differ.
     */
    public void getCircleNoticeLogisticsCircleNoticeItemList(HashMap<String, Object> map, final IModelHttpListener<NoticeItemListBean> listener) {
        RetrofitManager.getInstance()
                .create(CommonService.class)
                .getCircleNoticeLogisticsCircleNoticeItemList(
                        BaseApplication.token,
                        RequestBody.create(
                                MediaType.parse
                                        ("application/json")
                                , new Gson().toJson(map))
                )
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // The same rule applies: any non-empty errMsg wins, and success is then
                        // ignored.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // A null or empty success yields a null NoticeItemListBean, which the
                            // listener receives as a success.
                            NoticeItemListBean bean = new Gson().fromJson(baseEntity.getSuccess(), NoticeItemListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {// 请求前
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {// 请求结束
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }

                });
    }

    /**
     * Loads the notification settings list; the map from NoticeSetPresenter carries only "act".
     */
    public void getCircleNoticeLogisticsCircleNoticeSetList(HashMap<String, Object> map, final IModelHttpListener<NoticeSetListBean> listener) {
        RetrofitManager.getInstance()
                .create(CommonService.class)
                .getCircleNoticeLogisticsCircleNoticeSetList(
                        BaseApplication.token,
                        RequestBody.create(
                                MediaType.parse
                                        ("application/json")
                                , new Gson().toJson(map))
                )
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else {
                            // A null or empty success again becomes a null bean rather than an
                            // error.
                            NoticeSetListBean bean = new Gson().fromJson(baseEntity.getSuccess(), NoticeSetListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (listener != null) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {// 请求前
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {// 请求结束
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }

                });
    }

    /**
     * Saves one notification setting, with mainId, subId and status supplied by
     * NoticeSetPresenter. Unlike the get methods, no bean is parsed; the reply collapses into
     * three outcomes.
     */
    public void postCircleNoticeLogisticsCircleNoticeSetList(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance()
                .create(CommonService.class)
                .postCircleNoticeLogisticsCircleNoticeSetList(
                        BaseApplication.token,
                        RequestBody.create(
                                MediaType.parse
                                        ("application/json")
                                , new Gson().toJson(map))
                )
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // Outcomes are checked in order: errMsg "x" gives OnResponseError("x"); an
                        // empty errMsg with success "ok" gives true; both empty give false. The
                        // success text is only tested for emptiness and is never parsed.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            // A reply with neither text still counts as a response, not an error,
                            // so the listener receives false.
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {// 请求前
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {// 请求结束
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }

                });
    }

    /**
     * Sends a notice operation whose kind is the "type" entry NoticePresenter puts in the map. The
     * reply is reduced to a Boolean in the same three-way way as the settings save.
     */
    public void postCircleNoticeLogisticsCircleNoticeOperating(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance()
                .create(CommonService.class)
                .postCircleNoticeLogisticsCircleNoticeOperating(
                        BaseApplication.token,
                        RequestBody.create(
                                MediaType.parse
                                        ("application/json")
                                , new Gson().toJson(map))
                )
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.<BaseEntity>io_main())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // Any errMsg text goes to OnResponseError, and no Boolean is delivered for
                        // this request.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            if (listener != null) {
                                listener.OnResponseError(baseEntity.getErrMsg());
                            }
                        } else if (TextUtils.isEmpty(baseEntity.getErrMsg()) && !TextUtils.isEmpty(baseEntity.getSuccess())) {
                            if (listener != null) {
                                listener.OnResponseSuccess(true);
                            }
                        } else {
                            // An empty errMsg together with an empty success gives false.
                            if (listener != null) {
                                listener.OnResponseSuccess(false);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {// 请求前
                        if (listener != null) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {// 请求结束
                        if (listener != null) {
                            listener.OnPostExecute();
                        }
                    }

                });
    }

}
