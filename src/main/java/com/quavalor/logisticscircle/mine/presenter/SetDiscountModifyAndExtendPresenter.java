/*
 * Runs three actions on a store discount activity: ending it, changing its start time and
 * duration, and extending it. Each method builds a fresh map whose act entry matches its name,
 * adds the activity id and its own values, and sends the map through one MineModel. All three
 * listeners show loading first, pass the Boolean to a separate success method per action, and
 * toast errors. The methods share no state, so they can be called in any order. Only the modify
 * call converts an input before sending it.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetDiscountModifyAndExtendView;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * 设置优惠、修改优惠、延长优惠
 */
public class SetDiscountModifyAndExtendPresenter implements IPresenter {
    /**
     * Receives the loading, toast and three success callbacks; it is set once and shared by all
     * three requests.
     */
    ISetDiscountModifyAndExtendView mSetDiscountModifyAndExtendView;
    MineModel mMineModel;

    public SetDiscountModifyAndExtendPresenter(ISetDiscountModifyAndExtendView iSetDiscountModifyAndExtendView) {
        mSetDiscountModifyAndExtendView = iSetDiscountModifyAndExtendView;
        mMineModel = new MineModel();
    }


    /**
     * 结束活动
     *
     * @param activityId 活动id
     */
    public void postCircleStoreActivityDeleteActivityData(String activityId) {
        // Only activityId is sent, and it is not checked, so a null or unknown id still goes to
        // the model.
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "postCircleStoreActivityDeleteActivityData");
        hashMap.put("activityId", activityId);

        L.i("参数", hashMap + "");
        mMineModel.postCircleStoreActivityDeleteActivityData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetDiscountModifyAndExtendView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mSetDiscountModifyAndExtendView.showPostCircleStoreActivityDeleteActivityDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mSetDiscountModifyAndExtendView.showToast(errorMsg);
                mSetDiscountModifyAndExtendView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetDiscountModifyAndExtendView.finishLoadView();
            }
        });
    }

    /**
     * 修改活动
     *
     * @param activityId        活动id
     * @param activityStartTime 活动时间
     * @param activityDuration  活动天数
     */
    public void postCircleStoreActivityModifyActivityData(String activityId, String activityStartTime, String
            activityDuration) {
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "postCircleStoreActivityModifyActivityData");
        hashMap.put("activityId", activityId);
        // The start time text goes through DateUtils.getMillisForStr with FORMAT_YMDHM before it
        // is stored, so callers are expected to pass it in that pattern. The map carries the
        // converted value, not the text.
        hashMap.put("activityStartTime", DateUtils.getMillisForStr(activityStartTime, DateUtils.FORMAT_YMDHM));
        // activityDuration is sent as the caller's String and is not converted the way the start
        // time is.
        hashMap.put("activityDuration", activityDuration);

        L.i("参数", hashMap + "");
        mMineModel.postCircleStoreActivityModifyActivityData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetDiscountModifyAndExtendView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mSetDiscountModifyAndExtendView.showPostCircleStoreActivityModifyActivityDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mSetDiscountModifyAndExtendView.showToast(errorMsg);
                mSetDiscountModifyAndExtendView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetDiscountModifyAndExtendView.finishLoadView();
            }
        });
    }

    /**
     * 延长活动
     *
     * @param activityId
     * @param extendDuration
     */
    public void postCircleStoreActivityExtendActivityData(String activityId, String extendDuration) {
        // extendDuration is sent as given, without parsing or range checks.
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "postCircleStoreActivityExtendActivityData");
        hashMap.put("activityId", activityId);
        hashMap.put("extendDuration", extendDuration);

        L.i("参数", hashMap + "");
        mMineModel.postCircleStoreActivityExtendActivityData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetDiscountModifyAndExtendView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mSetDiscountModifyAndExtendView.showPostCircleStoreActivityExtendActivityDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                // On failure it toasts the message and finishes loading at once, as the other two
                // actions do.
                mSetDiscountModifyAndExtendView.showToast(errorMsg);
                mSetDiscountModifyAndExtendView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetDiscountModifyAndExtendView.finishLoadView();
            }
        });
    }
}
