/*
 * Fetches the product booking ranking. getCircleProductRankingData sends only the act key through
 * HomeModel. Its listener shows the loading view, passes the ProductRankingBeans result unchanged
 * to showCircleProductRankingSuccessView, and toasts errors. The view and model are fixed at
 * construction and shared by every call.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.ProductRankingBeans;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.mine.view.IProductBookingRankingView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class ProductBookingRankingPresenter implements IPresenter {
    IProductBookingRankingView mProductBookingRankingView;
    HomeModel mHomeModel;

    public ProductBookingRankingPresenter(IProductBookingRankingView productBookingRankingView) {
        mProductBookingRankingView = productBookingRankingView;
        mHomeModel = new HomeModel();
    }

    /**
     * Takes no arguments, so every call requests the same ranking; the presenter does no ordering
     * or filtering.
     */
    public void getCircleProductRankingData() {
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("act", "getCircleProductRankingData");

        L.i("参数", hashMap + "");

        mHomeModel.getCircleProductRankingData(hashMap, new IModelHttpListener<ProductRankingBeans>() {
            @Override
            public void OnPreExecute() {
                mProductBookingRankingView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ProductRankingBeans productRankingBeans) {
                // The result is not checked for null or emptiness here, so the view has to handle
                // an empty ranking.
                mProductBookingRankingView.showCircleProductRankingSuccessView(productRankingBeans);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                // Finishes the loading view on error as well as in OnPostExecute.
                mProductBookingRankingView.showToast(errorMsg);
                mProductBookingRankingView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mProductBookingRankingView.finishLoadView();
            }
        });
    }
}
