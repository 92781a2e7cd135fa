/*
 * Wraps each bidding-screen server call in one pattern. It turns the caller's map into a JSON body
 * (the upload uses a helper-built body), sends it with BaseApplication.token through a Retrofit
 * CommonService proxy, and turns the BaseEntity reply into IModelHttpListener callbacks. A
 * non-empty errMsg always goes to OnResponseError. Otherwise the fetch methods parse the success
 * string with Gson into a typed bean, and the four post methods only report whether success was
 * non-empty. The class has no fields, and the static token is read when each call starts, so a
 * token change affects only later requests.
 */
package com.quavalor.logisticscircle.bidding.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.bean.AirlineListBean;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.bean.BiddingBargainListBean;
import com.quavalor.logisticscircle.bean.BiddingBidBean;
import com.quavalor.logisticscircle.bean.BiddingClinchBean;
import com.quavalor.logisticscircle.bean.BiddingListBeans;
import com.quavalor.logisticscircle.bean.StartPortListBean;
import com.quavalor.logisticscircle.bean.UploadFileSuccessBean;
import com.quavalor.logisticscircle.bean.User;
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
 * Holds no state, so one instance can serve many screens, or a new one can be made per request;
 * each method builds its own proxy, body and observer.
 */
public class BiddingModel {

    /**
     * Fetches the bidding list into BiddingListBeans. The map's keys and values become the JSON
     * object as they are, so a map holding page=1 is sent as {"page":1}.
     */
    public void getCircleBiddingOperationListData(HashMap<String, Object> map, final IModelHttpListener<BiddingListBeans> listener) {
        // Asks the RetrofitManager singleton for a new CommonService proxy on every call; nothing
        // is cached here.
        RetrofitManager.getInstance().create(CommonService.class).getCircleBiddingOperationListData(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        // Logs the whole reply under a fixed tag before any branching, so both
                        // error and success replies appear in the log.
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        // TextUtils.isEmpty treats null and "" alike. A reply with errMsg null and
                        // success "{...}" goes on to parsing, while errMsg "timeout" goes to
                        // OnResponseError and success is ignored.
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // Gson returns null for a null or empty success string, so
                            // OnResponseSuccess can receive null. A malformed string makes
                            // fromJson throw JsonSyntaxException here, and then neither listener
                            // method is called from this branch.
                            BiddingListBeans bean = new Gson().fromJson(returndata.getSuccess(), BiddingListBeans.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (null != listener) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        // Every hook checks the listener first, so passing null turns the request
                        // into fire-and-forget with no exception.
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Fetches bid details into BiddingBidBean. Unlike postCircleBiddingBidData, it parses the
     * success string and passes 2, not 0, to RetryWhenNetworkException.
     */
    public void getCircleBiddingBidData(HashMap<String, Object> map, final IModelHttpListener<BiddingBidBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class).getCircleBiddingBidData(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // A new Gson is built for each parse; the bean type passed here must
                            // match the JSON shape the server puts in success.
                            BiddingBidBean bean = new Gson().fromJson(returndata.getSuccess(), BiddingBidBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (null != listener) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Fetches start ports into StartPortListBean. An empty map is sent as {}, and a null map
     * becomes the JSON literal null, because Gson serializes a null object that way.
     */
    public void getStartPortData(HashMap<String, Object> map, final IModelHttpListener<StartPortListBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class).getStartPortData(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        // The same error rule as the other calls: only a non-empty errMsg counts
                        // as failure, whatever success holds.
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // If success holds a bare JSON array rather than an object, Gson
                            // cannot map it onto this class and throws, so the server's shape must
                            // match the wrapper type.
                            StartPortListBean bean = new Gson().fromJson(returndata.getSuccess(), StartPortListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (null != listener) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Fetches airlines into AirlineListBean with the same token, throttle, retry argument and
     * error rule as the other fetches.
     */
    public void getAirlineList(HashMap<String, Object> map, final IModelHttpListener<AirlineListBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class).getAirlineList(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // A missing or empty success gives a null AirlineListBean, which is
                            // still passed to OnResponseSuccess rather than treated as an error.
                            AirlineListBean bean = new Gson().fromJson(returndata.getSuccess(), AirlineListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (null != listener) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Fetches the price history list into BiddingBargainListBean. The caller's map supplies
     * whatever filter or paging keys the server reads.
     */
    public void getCircleBiddingPriceHistoryListData(HashMap<String, Object> map, final IModelHttpListener<BiddingBargainListBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class).getCircleBiddingPriceHistoryListData(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // The parsed bean is passed straight through; no field of it is
                            // checked here.
                            BiddingBargainListBean bean = new Gson().fromJson(returndata.getSuccess(), BiddingBargainListBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (null != listener) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Fetches clinch details into BiddingClinchBean. This is the read side of
     * postCircleBiddingClinchData, and it passes 2 to RetryWhenNetworkException where the post
     * passes 0.
     */
    public void getCircleBiddingClinchData(HashMap<String, Object> map, final IModelHttpListener<BiddingClinchBean> listener) {
        RetrofitManager.getInstance().create(CommonService.class).getCircleBiddingClinchData(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // The same null-on-empty behavior from Gson applies, so the listener
                            // must allow a null BiddingClinchBean.
                            BiddingClinchBean bean = new Gson().fromJson(returndata.getSuccess(), BiddingClinchBean.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (null != listener) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Submits a clinch. Unlike the fetch calls, the listener gets a Boolean and success is never
     * parsed. No automatic retry is made, so a failed clinch is not posted again.
     */
    public void postCircleBiddingClinchData(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class).postCircleBiddingClinchData(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(0, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // Inside this else branch the errMsg test is already true, so the
                            // result depends on success alone. For example, success "ok" gives
                            // true, and success "" or null gives false.
                            if (TextUtils.isEmpty(returndata.getErrMsg()) && !TextUtils.isEmpty(returndata.getSuccess())) {
                                if (null != listener) {
                                    listener.OnResponseSuccess(true);
                                }
                            } else {
                                if (null != listener) {
                                    listener.OnResponseSuccess(false);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Submits a bid. It follows the same Boolean rule as postCircleBiddingClinchData, and is not
     * retried either.
     */
    public void postCircleBiddingBidData(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class).postCircleBiddingBidData(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(0, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // The same outcome as the clinch post: errMsg "" with success "1"
                            // reports true, and errMsg "" with success null reports false.
                            if (TextUtils.isEmpty(returndata.getErrMsg()) && !TextUtils.isEmpty(returndata.getSuccess())) {
                                if (null != listener) {
                                    listener.OnResponseSuccess(true);
                                }
                            } else {
                                if (null != listener) {
                                    listener.OnResponseSuccess(false);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Posts a price refusal and reports a Boolean. Unlike the clinch and bid posts it passes 2 to
     * RetryWhenNetworkException, as the fetch methods do.
     */
    public void postCircleBiddingRefusePriceData(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class).postCircleBiddingRefusePriceData(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // Only the string's emptiness is tested. Success "{}" gives true even
                            // though it is an empty JSON object, and success "" gives false.
                            if (TextUtils.isEmpty(returndata.getErrMsg()) && !TextUtils.isEmpty(returndata.getSuccess())) {
                                if (null != listener) {
                                    listener.OnResponseSuccess(true);
                                }
                            } else {
                                if (null != listener) {
                                    // A reply with no errMsg and no success ends here: the
                                    // listener receives a success callback whose value is false,
                                    // never an error callback.
                                    listener.OnResponseSuccess(false);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Posts a negotiated-price action. It uses the same Boolean rule as the refusal post and also
     * passes 2 to RetryWhenNetworkException.
     */
    public void postCircleBiddingNegotiatedData(HashMap<String, Object> map, final IModelHttpListener<Boolean> listener) {
        RetrofitManager.getInstance().create(CommonService.class).postCircleBiddingNegotiatedData(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // Since errMsg is known to be empty here, true or false follows only
                            // from whether success is non-empty.
                            if (TextUtils.isEmpty(returndata.getErrMsg()) && !TextUtils.isEmpty(returndata.getSuccess())) {
                                if (null != listener) {
                                    listener.OnResponseSuccess(true);
                                }
                            } else {
                                if (null != listener) {
                                    listener.OnResponseSuccess(false);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Uploads a file. The body comes from UploadFileUtil.postCircleFileUploadToWallsDataFor059
     * using filePath and fileType, not from a JSON map. The reply is parsed into
     * UploadFileSuccessBean.
     */
    public void postCircleFileUploadToWallsData(String filePath, String fileType,
                                                final IModelHttpListener<UploadFileSuccessBean> listener) {
        // This chain uses the same throttle, retry argument of 2 and scheduler transformer as the
        // JSON fetches.
        RetrofitManager.getInstance().create(CommonService.class)
                .postCircleFileUploadToWallsData(
                        BaseApplication.token,
                        UploadFileUtil.postCircleFileUploadToWallsDataFor059(filePath, fileType))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        // Unlike the other methods, this handler writes nothing to the log before
                        // branching.
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // A null or empty success gives a null UploadFileSuccessBean, which
                            // still arrives through OnResponseSuccess.
                            UploadFileSuccessBean bean1 = new Gson().fromJson(returndata.getSuccess(), UploadFileSuccessBean.class);
                            if (null != listener) {
                                listener.OnResponseSuccess(bean1);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }

    /**
     * Fetches the current user's info into a User bean. The result goes only to the listener; this
     * method stores nothing in BaseApplication.
     */
    public void getCircleUserInfoData(HashMap<String, Object> map, final IModelHttpListener<User> listener) {
        RetrofitManager.getInstance().create(CommonService.class).getCircleUserInfoData(
                BaseApplication.token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .throttleFirst(1, TimeUnit.SECONDS)
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onHandleSuccess(BaseEntity returndata) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + returndata.toString());
                        if (!TextUtils.isEmpty(returndata.getErrMsg())) {
                            if (null != listener) {
                                listener.OnResponseError(returndata.getErrMsg());
                            }
                        } else {
                            // Parsing follows the same Gson rules as the other fetches, so an
                            // empty success yields a null User passed as a success.
                            User bean = new Gson().fromJson(returndata.getSuccess(), User.class);
                            L.d("3JmLogisticsCircle", "bean->" + bean);
                            if (null != listener) {
                                listener.OnResponseSuccess(bean);
                            }
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        if (null != listener) {
                            listener.OnPreExecute();
                        }
                    }

                    @Override
                    protected void onPostExecute() {
                        if (null != listener) {
                            listener.OnPostExecute();
                        }
                    }
                });
    }
}
