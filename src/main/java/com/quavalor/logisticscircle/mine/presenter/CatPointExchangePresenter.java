/*
 * Backs the cat points exchange screen with three independent requests: reading the current
 * points, unbinding the bank card, and exchanging an amount of points. Each method builds a fresh
 * map whose act entry matches the method name. It passes the map to HomeModel rather than
 * MineModel and relays the four listener stages to the same view. Each request has its own success
 * method on the view, while all three drive the same showLoadView, finishLoadView and showToast
 * calls.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.CatPointBean;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.mine.view.ICatPointExchangeView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class CatPointExchangePresenter implements IPresenter {
    ICatPointExchangeView mCatPointExchangeView;
    /**
     * Created per presenter in the constructor; every request in this class goes through it.
     */
    HomeModel mHomeModel;

    public CatPointExchangePresenter(ICatPointExchangeView catPointExchangeView) {
        mCatPointExchangeView = catPointExchangeView;
        mHomeModel = new HomeModel();
    }

    /**
     * Sends no parameters besides act. The CatPointBean from the model is forwarded as is to the
     * view.
     */
    public void getCircleCatPointsNowPointsData() {
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "getCircleCatPointsNowPointsData");

        L.i("参数", hashMap + "");
        mHomeModel.getCircleCatPointsNowPointsData(hashMap, new IModelHttpListener<CatPointBean>() {
            @Override
            public void OnPreExecute() {
                mCatPointExchangeView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(CatPointBean catPointBeans) {
                mCatPointExchangeView.showGetCircleCatPointsNowPointsDataSuccessView(catPointBeans);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mCatPointExchangeView.showToast(errorMsg);
                mCatPointExchangeView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mCatPointExchangeView.finishLoadView();
            }
        });
    }

    /**
     * 积分解绑银行卡
     */
    public void postCircleCatPointsUnbindBankCardData() {
        // The map carries no card id or other value; only the act entry is sent from here.
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "postCircleCatPointsUnbindBankCardData");

        L.i("参数", hashMap + "");
        mHomeModel.postCircleCatPointsUnbindBankCardData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mCatPointExchangeView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // The Boolean is passed on without being checked, so a false result reaches the
                // view just as a true one does.
                mCatPointExchangeView.showPostCircleCatPointsUnbindBankCardData(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mCatPointExchangeView.showToast(errorMsg);
                mCatPointExchangeView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mCatPointExchangeView.finishLoadView();
            }
        });
    }

    /**
     * 积分兑换
     *
     * @param catPoints
     */
    public void postCircleCatPointsExchangePointsData(String catPoints) {
        // catPoints stays a String and is not parsed or range-checked here, so an empty or
        // non-numeric amount is sent as typed.
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "postCircleCatPointsExchangePointsData");
        hashMap.put("catPoints", catPoints);

        L.i("参数", hashMap + "");
        mHomeModel.postCircleCatPointsExchangePointsData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mCatPointExchangeView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mCatPointExchangeView.showPostCircleCatPointsExchangePointsData(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                // Matches the other two requests: it toasts the message, then finishes the loading
                // view without waiting for OnPostExecute.
                mCatPointExchangeView.showToast(errorMsg);
                mCatPointExchangeView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mCatPointExchangeView.finishLoadView();
            }
        });
    }

}
