/*
 * Drives the bargaining screen by turning each user action into a request to BiddingModel and
 * routing the listener callbacks back to IBiddingBargainView. Each public method builds a
 * parameter map holding an "act" name plus its arguments, all keyed by biddingPriceId. The three
 * actions are loading the bargain history, refusing a bargain and sending a counter-offer. The
 * loader is opened in OnPreExecute and closed in both OnResponseError and OnPostExecute, so a
 * failed request may reach finishLoadView twice. Apart from the view and model references, the
 * presenter keeps no request state.
 */
package com.quavalor.logisticscircle.bidding.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BiddingBargainListBean;
import com.quavalor.logisticscircle.bidding.model.BiddingModel;
import com.quavalor.logisticscircle.bidding.view.IBiddingBargainView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * 砍价Presenter
 */

public class BiddingBargainPresenter implements IPresenter {
    /**
     * Receives every result, error message and loader change; it is assigned once in the
     * constructor and never replaced.
     */
    private IBiddingBargainView mBiddingBargainView;
    /**
     * Created in the constructor rather than passed in, so each presenter instance has its own
     * BiddingModel.
     */
    private BiddingModel         biddingModel;

    public BiddingBargainPresenter(IBiddingBargainView biddingBargainView) {
        mBiddingBargainView = biddingBargainView;
        biddingModel        = new BiddingModel();
    }

    /**
     * 获取砍价记录
     * @param biddingPriceId
     */
    public void getCircleBiddingPriceHistoryListData(String biddingPriceId){
        // A new local map is built on each call, so two requests in flight never share parameters.
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        // The act value matches the model method called below, which pairs this map with that
        // request.
        params.put("act", "getCircleBiddingPriceHistoryListData");
        params.put("biddingPriceId", biddingPriceId);
        L.i("参数", params + "");
        biddingModel.getCircleBiddingPriceHistoryListData(params, new IModelHttpListener<BiddingBargainListBean>() {
            @Override
            public void OnPreExecute() {
                mBiddingBargainView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BiddingBargainListBean biddingBargainListBean) {
                // The history bean is handed to the view untouched; this layer does no filtering
                // or sorting.
                mBiddingBargainView.showGetCircleBiddingPriceHistoryListDataSuuccessView(biddingBargainListBean);
            }

            @Override
            public void OnResponseError(String msg) {
                // The server message is shown as given, and the loader is closed here as well as
                // in OnPostExecute, so it closes on failure whichever of the two runs.
                mBiddingBargainView.showToast(msg);
                mBiddingBargainView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBiddingBargainView.finishLoadView();
            }
        });
    }

    /**
     * 拒绝砍价
     * @param biddingPriceId
     */
    public void postCircleBiddingRefusePriceData(String biddingPriceId){
        // Refusing sends only the bid id, with no reason or price field.
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleBiddingRefusePriceData");
        params.put("biddingPriceId", biddingPriceId);
        L.i("参数", params + "");
        biddingModel.postCircleBiddingRefusePriceData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mBiddingBargainView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // The Boolean is forwarded as-is, and a false value is not treated as an error
                // here.
                mBiddingBargainView.showpostCircleBiddingRefusePriceDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingBargainView.showToast(msg);
                mBiddingBargainView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBiddingBargainView.finishLoadView();
            }
        });
    }

    /**
     * 议价
     * @param biddingPriceId
     * @param priceType
     * @param unitPrice
     */
    public void postCircleBiddingNegotiatedData(String biddingPriceId,
                                                String priceType,
                                                String unitPrice){
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        // priceType and unitPrice are sent as the strings given, with no parsing or range check in
        // this layer.
        params.put("act", "postCircleBiddingNegotiatedData");
        params.put("biddingPriceId", biddingPriceId);
        params.put("priceType", priceType);
        params.put("unitPrice", unitPrice);
        L.i("参数", params + "");
        biddingModel.postCircleBiddingNegotiatedData(params, new IModelHttpListener<Boolean>() {
            // Unlike the other two requests, this one opens no loader, yet its error and post
            // callbacks still call finishLoadView.
            @Override
            public void OnPreExecute() {
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mBiddingBargainView.showPostCircleBiddingNegotiatedDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingBargainView.showToast(msg);
                mBiddingBargainView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBiddingBargainView.finishLoadView();
            }
        });
    }
}
