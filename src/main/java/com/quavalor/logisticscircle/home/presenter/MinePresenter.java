/*
 * Loads the "mine" dashboard by chaining server requests through HomeModel and pushes each result
 * to IMineView, with each request started from the callback of the one before it. The full chain
 * runs in this order: notice status, user info, product and order data, deal amount, deal orders,
 * page views, store activity fans VIP list, store activity list, booking orders, product ranking
 * and cat points. With isMine true the chain stops after the fans VIP list step, and
 * getCircleNoticeStatus requests nothing further at all. Most error callbacks show the message as
 * a toast, close the loading and refresh indicators and still call the next step, so one failed
 * request does not cut the chain. The booking order type and date range are passed along every
 * step but are only sent by getCircleBookingOrderData.
 */
package com.quavalor.logisticscircle.home.presenter;

import android.text.TextUtils;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BookingOrderListBean;
import com.quavalor.logisticscircle.bean.CatPointBean;
import com.quavalor.logisticscircle.bean.DealOperatingBean;
import com.quavalor.logisticscircle.bean.ProductAndOrderBean;
import com.quavalor.logisticscircle.bean.ProductRankingBeans;
import com.quavalor.logisticscircle.bean.SupplierFansVipListBean;
import com.quavalor.logisticscircle.bean.SupplierStoreActivityListBean;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.home.view.IMineView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * @类名： 我的
 */


public class MinePresenter implements IPresenter {

    /**
     * View that receives every result, toast and loading or refresh signal; it is set once in the
     * constructor and used by all callbacks.
     */
    IMineView mMineView;
    /**
     * Model that performs the requests; each presenter instance builds its own in the constructor.
     */
    HomeModel mHomeModel;


    public MinePresenter(IMineView homeView) {
        this.mMineView = homeView;
        this.mHomeModel = new HomeModel();

    }


    /*
     * 获取用户信息
     */
    public void getCircleUserInfoData(final String bookingOrderType, final String startTime, final String endTime, final boolean isMine) {
        // Only the "act" key is sent here; the three filter arguments and isMine are captured by
        // the anonymous listener so they can be passed down the chain.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleUserInfoData");
        L.i("参数", map + "");
        // The model receives a fresh copy of the map rather than the local instance.
        mHomeModel.getCircleUserInfoData(new HashMap<>(map), new IModelHttpListener<User>() {

            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(User t) {
                mMineView.showGetCircleUserInfoDataSuccessView(t);
                // The chain goes on only for a user whose type is non-empty and not "2". A null
                // user, an empty type or type "2" closes loading and refresh here, and none of the
                // later sections are requested. For example, type "1" continues to product and
                // order data, while type "2" stops.
                if (t != null && !TextUtils.isEmpty(t.getUserType()) && !t.getUserType().equals("2")) {
                    getCircleProductAndOrderData(bookingOrderType, startTime, endTime, isMine);
                } else {
                    mMineView.finishLoadView();
                    mMineView.finishRefreshAndLoad();
                }
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                mMineView.finishRefreshAndLoad();
                // Unlike the success path for type "2", a failed user info request still moves on
                // to product and order data, after the indicators have already been closed.
                getCircleProductAndOrderData(bookingOrderType, startTime, endTime, isMine);
            }

            @Override
            public void OnPostExecute() {

            }
        });
    }


    /**
     * 获取商品和订单数据
     */
    private void getCircleProductAndOrderData(final String bookingOrderType, final String startTime, final String endTime, final boolean isMine) {
        // Private, so it is reached only from the callbacks of getCircleUserInfoData.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleProductAndOrderData");
        L.i("参数", map + "");
        mHomeModel.getCircleProductAndOrderData(new HashMap<>(map), new IModelHttpListener<ProductAndOrderBean>() {

            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(ProductAndOrderBean t) {
                mMineView.showProductAndOrderSuccessView(t);
                // Success and failure both continue to the deal amount step with the same four
                // arguments.
                getCircleDealAmountData(bookingOrderType, startTime, endTime, isMine);

            }

            @Override
            public void OnResponseError(String errorMsg) {
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                mMineView.finishRefreshAndLoad();
                getCircleDealAmountData(bookingOrderType, startTime, endTime, isMine);

            }

            @Override
            public void OnPostExecute() {

            }
        });
    }


    /**
     * 成交金额
     */
    public void getCircleDealAmountData(final String bookingOrderType, final String startTime, final String endTime, final boolean isMine) {
        // Public, so callers can start the chain here, skipping user info and product data while
        // the remaining steps keep the same isMine rules.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleDealAmountData");
        L.i("参数", map + "");
        mHomeModel.getCircleDealAmountData(new HashMap<>(map), new IModelHttpListener<DealOperatingBean>() {

            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(DealOperatingBean t) {
                mMineView.showDealAmountSuccessView(t);
                // Moves on to deal orders whether this request succeeds or fails.
                getCircleDealOrderData(bookingOrderType, startTime, endTime, isMine);

            }

            @Override
            public void OnResponseError(String errorMsg) {
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                mMineView.finishRefreshAndLoad();
                getCircleDealOrderData(bookingOrderType, startTime, endTime, isMine);

            }

            @Override
            public void OnPostExecute() {

            }
        });
    }


    /**
     * 成交订单
     */
    private void getCircleDealOrderData(final String bookingOrderType, final String startTime, final String endTime, final boolean isMine) {
        // Private, so it is reached only from getCircleDealAmountData; it shows the result as the
        // deal count.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleDealOrderData");
        L.i("参数", map + "");
        mHomeModel.getCircleDealOrderData(new HashMap<>(map), new IModelHttpListener<DealOperatingBean>() {

            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(DealOperatingBean t) {
                mMineView.showDealCountSuccessView(t);
                // Page views come next on both the success and the error path.
                getCirclePageViewsData(bookingOrderType, startTime, endTime, isMine);

            }

            @Override
            public void OnResponseError(String errorMsg) {
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                mMineView.finishRefreshAndLoad();
                getCirclePageViewsData(bookingOrderType, startTime, endTime, isMine);

            }

            @Override
            public void OnPostExecute() {

            }
        });
    }

    /**
     * 首页访问数
     */
    private void getCirclePageViewsData(final String bookingOrderType, final String startTime, final String endTime, final boolean isMine) {
        // Private, so it is reached only from getCircleDealOrderData, and both of its outcomes
        // lead to the fans VIP list.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCirclePageViewsData");
        L.i("参数", map + "");
        mHomeModel.getCirclePageViewsData(new HashMap<>(map), new IModelHttpListener<DealOperatingBean>() {

            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(DealOperatingBean t) {
                mMineView.showPageViewsSuccessView(t);
                getCircleStoreActivityFansVipListData(bookingOrderType, startTime, endTime, isMine);

            }

            @Override
            public void OnResponseError(String errorMsg) {
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                mMineView.finishRefreshAndLoad();
                getCircleStoreActivityFansVipListData(bookingOrderType, startTime, endTime, isMine);

            }

            @Override
            public void OnPostExecute() {

            }
        });
    }

    /**
     * 商家火热活动及粉丝特权
     */
    public void getCircleStoreActivityFansVipListData(final String bookingOrderType, final String startTime, final String endTime, final boolean isMine) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleStoreActivityFansVipListData");
        L.i("参数", map + "");
        // The result type here is SupplierFansVipListBean, and this step runs for both values of
        // isMine.
        mHomeModel.getCircleStoreActivityFansVipListData(new HashMap<>(map), new IModelHttpListener<SupplierFansVipListBean>() {

            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(SupplierFansVipListBean t) {
                mMineView.showCircleStoreActivityFansVipListDataSuccessView(t);
                // With isMine true the chain ends after this step; only the full chain goes on to
                // the store activity list.
                if (!isMine) {
                    getCircleStoreActivityListData(bookingOrderType, startTime, endTime, isMine);
                }
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                mMineView.finishRefreshAndLoad();
                if (!isMine) {
                    getCircleStoreActivityListData(bookingOrderType, startTime, endTime, isMine);
                }
            }

            @Override
            public void OnPostExecute() {

            }
        });
    }


    /**
     * 商家火热活动列表
     */
    public void getCircleStoreActivityListData(final String bookingOrderType, final String startTime, final String endTime, final boolean isMine) {
        // Public entry point as well; inside the chain it is reached only when isMine is false.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleStoreActivityListData");
        L.i("参数", map + "");
        mHomeModel.getCircleStoreActivityListData(new HashMap<>(map), new IModelHttpListener<SupplierStoreActivityListBean>() {

            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(SupplierStoreActivityListBean t) {
                mMineView.showCircleStoreActivityListDataSuccessView(t);
                if (!isMine) {
                    getCircleBookingOrderData(bookingOrderType, startTime, endTime, isMine);
                }
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                mMineView.finishRefreshAndLoad();
                if (!isMine) {
                    getCircleBookingOrderData(bookingOrderType, startTime, endTime, isMine);
                }
            }

            @Override
            public void OnPostExecute() {

            }
        });
    }


    /*
     * 询单列表查询
     */
    public void getCircleBookingOrderData(final String bookingOrderType, final String startTime, final String endTime, final boolean isMine) {
        // This is the only request in the chain that sends the filters. "type" carries
        // bookingOrderType, and "startDate" and "endDate" carry the range. A null argument is
        // stored in the HashMap as a null value.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleBookingOrderData");
        map.put("type", bookingOrderType);
        map.put("startDate", startTime);
        map.put("endDate", endTime);
        L.i("参数", map + "");
        mHomeModel.getCircleBookingOrderData(new HashMap<>(map), new IModelHttpListener<BookingOrderListBean>() {

            @Override
            public void OnPreExecute() {
                // The chain never reaches this method with isMine true, so in that case it is
                // being called directly. It then shows its own loading view and closes it in
                // OnPostExecute.
                if (isMine) {
                    mMineView.showLoadView();
                }
            }

            @Override
            public void OnResponseSuccess(BookingOrderListBean t) {
                mMineView.showGetCircleBookingOrderDataSuccessView(t);
                // Product ranking and cat points follow only in the full chain.
                if (!isMine) {
                    getCircleProductRankingData();
                }
            }

            @Override
            public void OnResponseError(String errorMsg) {
                // This error path closes only the loading view, not the refresh indicator.
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                if (!isMine) {
                    getCircleProductRankingData();
                }
            }

            @Override
            public void OnPostExecute() {
                if (isMine) {
                    mMineView.finishLoadView();

                }
            }
        });
    }


    /*
     * 商品排行
     */
    public void getCircleProductRankingData() {
        // Takes no arguments because no filter is sent after the booking order step.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleProductRankingData");
        L.i("参数", map + "");
        mHomeModel.getCircleProductRankingData(new HashMap<>(map), new IModelHttpListener<ProductRankingBeans>() {

            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(ProductRankingBeans t) {
                mMineView.showCircleProductRankingSuccessView(t);
                getCircleCatPointsNowPointsData();

            }

            @Override
            public void OnResponseError(String errorMsg) {
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                // Cat points are still requested when the ranking request fails.
                getCircleCatPointsNowPointsData();
            }

            @Override
            public void OnPostExecute() {

            }
        });
    }


    /*
     * 获取猫点
     */
    public void getCircleCatPointsNowPointsData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleCatPointsNowPointsData");
        L.i("参数", map + "");
        mHomeModel.getCircleCatPointsNowPointsData(new HashMap<>(map), new IModelHttpListener<CatPointBean>() {

            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(CatPointBean t) {
                // Last step of the chain; nothing follows it.
                mMineView.showGetCircleCatPointsNowPointsDataSuccessView(t);

            }

            @Override
            public void OnResponseError(String errorMsg) {
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                mMineView.finishRefreshAndLoad();
            }

            @Override
            public void OnPostExecute() {
                // Closes both indicators after the final request; the error callback closes them
                // too.
                mMineView.finishLoadView();
                mMineView.finishRefreshAndLoad();
            }
        });
    }


    /*
     * 通知开关
     */
    public void getCircleNoticeStatus(final String bookingOrderType, final String startTime, final String endTime, final boolean isMine) {
        // Usual entry point for the full chain. With isMine false it shows the loading view before
        // the request and then goes on to user info, whether the request succeeds or fails.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleNoticeStatus");
        L.i("参数", map + "");
        mHomeModel.getCircleNoticeStatus(new HashMap<>(map), new IModelHttpListener<String>() {

            @Override
            public void OnPreExecute() {
                if (!isMine) {
                    mMineView.showLoadView();
                }
            }

            @Override
            public void OnResponseSuccess(String t) {

                mMineView.showGetCircleNoticeStatusSuccessView(t);
                // With isMine true only the notice status is fetched and shown, and no other
                // section is requested.
                if (!isMine) {
                    getCircleUserInfoData(bookingOrderType, startTime, endTime, isMine);
                }


            }

            @Override
            public void OnResponseError(String errorMsg) {
                mMineView.showToast(errorMsg);
                mMineView.finishLoadView();
                mMineView.finishRefreshAndLoad();
                if (!isMine) {
                    getCircleUserInfoData(bookingOrderType, startTime, endTime, isMine);
                }
            }

            @Override
            public void OnPostExecute() {

            }
        });
    }


}
