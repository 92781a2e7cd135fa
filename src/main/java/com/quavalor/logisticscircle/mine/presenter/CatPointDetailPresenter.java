/*
 * Loads the cat points detail list. getCircleCatPointsDeliverListData sends a map holding only the
 * act key to MineModel. Its listener shows the loading view first, hands the returned
 * CatPointDetailBean to the view unchanged, and toasts any error message. The presenter keeps no
 * state beyond the view and the model set in its constructor.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.CatPointDetailBean;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ICatPointDetailView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class CatPointDetailPresenter implements IPresenter {
    ICatPointDetailView mCatPointDetailView;
    MineModel mMineModel;

    public CatPointDetailPresenter(ICatPointDetailView catPointDetailView) {
        mCatPointDetailView = catPointDetailView;
        mMineModel = new MineModel();
    }

    /**
     * Takes no arguments, so every call sends the same request; paging or filtering would need new
     * map entries here.
     */
    public void getCircleCatPointsDeliverListData() {
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "getCircleCatPointsDeliverListData");

        L.i("参数", hashMap + "");
        mMineModel.getCircleCatPointsDeliverListData(hashMap, new IModelHttpListener<CatPointDetailBean>() {
            @Override
            public void OnPreExecute() {
                mCatPointDetailView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(CatPointDetailBean catPointDetailBean) {
                mCatPointDetailView.showGetCircleCatPointsDeliverListDataSuccessView(catPointDetailBean);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                // Shows the message before finishing the loading view, and finishes it here as
                // well as in OnPostExecute.
                mCatPointDetailView.showToast(errorMsg);
                mCatPointDetailView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mCatPointDetailView.finishLoadView();
            }
        });
    }
}
