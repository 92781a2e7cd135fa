/*
 * Handles the deal-closing screen with two requests. One loads the traded cargo volume for a bid
 * and cargo pair; the other posts the clinch together with a date. Both build an act-tagged
 * parameter map and pass it to BiddingModel. Results, error messages and loader state go to
 * IBiddingClinchView, with the loader opened on pre-execute and closed on both error and
 * post-execute.
 */
package com.quavalor.logisticscircle.bidding.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BiddingClinchBean;
import com.quavalor.logisticscircle.bidding.model.BiddingModel;
import com.quavalor.logisticscircle.bidding.view.IBiddingClinchView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * 成交Presenter
 */

public class BiddingClinchPresenter implements IPresenter {
    IBiddingClinchView mBiddingClinchView;
    /**
     * Package-private and created in the constructor, giving one model per presenter.
     */
    BiddingModel biddingModel;

    public BiddingClinchPresenter(IBiddingClinchView clinchView) {
        mBiddingClinchView = clinchView;
        biddingModel = new BiddingModel();
    }


    /**
     * 获取成交货量
     * @param biddingPriceId
     * @param biddingCargoId
     */
    public void getCircleBiddingClinchData(String biddingPriceId,String biddingCargoId){
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleBiddingClinchData");
        // Both ids are forwarded unchecked; a null id is stored in the map as null.
        params.put("biddingPriceId", biddingPriceId);
        params.put("biddingCargoId", biddingCargoId);
        L.i("参数", params + "");
        biddingModel.getCircleBiddingClinchData(params, new IModelHttpListener<BiddingClinchBean>() {
            @Override
            public void OnPreExecute() {
                mBiddingClinchView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BiddingClinchBean bean) {
                mBiddingClinchView.showGetCircleBiddingClinchDataSuccessView(bean);
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingClinchView.showToast(msg);
                mBiddingClinchView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBiddingClinchView.finishLoadView();
            }
        });
    }

    /**
     *
     * @param biddingPriceId
     * @param clinchDate  成交日期
     */
    public void postCircleBiddingClinchData(String biddingPriceId,String clinchDate){
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleBiddingClinchData");
        params.put("biddingPriceId", biddingPriceId);
        // The date is sent under the key clincDate, and no date format is enforced; the string is
        // passed through exactly as the caller supplied it.
        params.put("clincDate", clinchDate);
        // A fixed mode string is added to every clinch post, so the caller has no way to choose
        // the mode.
        params.put("clincMode", "android竞价");//成交方式
        L.i("参数", params + "");
        biddingModel.postCircleBiddingClinchData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mBiddingClinchView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // The Boolean is forwarded as-is, and a false value does not trigger the toast.
                mBiddingClinchView.showPostCircleBiddingClinchDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingClinchView.showToast(msg);
                mBiddingClinchView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBiddingClinchView.finishLoadView();
            }
        });
    }

}
