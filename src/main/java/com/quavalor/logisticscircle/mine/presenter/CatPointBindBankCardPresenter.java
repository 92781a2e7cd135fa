/*
 * Binds a bank card for cat points. postCircleCatPointsBindBankCardData packs the card id, real
 * name and ID number into a parameter map and hands it to MineModel together with a listener. The
 * listener forwards each stage to the view given to the constructor: it shows the loading view
 * before the request, passes the Boolean result to the success view, and toasts any error message.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ICatPointBindBankCardView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class CatPointBindBankCardPresenter implements IPresenter {
    /**
     * Receives every callback. It is set once in the constructor and never null-checked, so a null
     * view only fails when the first callback calls a method on it.
     */
    ICatPointBindBankCardView mCatPointBindBankCardView;
    MineModel mMineModel;

    public CatPointBindBankCardPresenter(ICatPointBindBankCardView catPointBindBankCardView) {
        mCatPointBindBankCardView = catPointBindBankCardView;
        mMineModel = new MineModel();
    }

    /**
     * The act entry matches this method's name. All three values are stored as given, without
     * validation, so a null argument becomes a null map value.
     */
    public void postCircleCatPointsBindBankCardData(String bankCardId, String realName, String IDNumber) {
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "postCircleCatPointsBindBankCardData");
        hashMap.put("bankCardId", bankCardId);
        hashMap.put("realName", realName);
        hashMap.put("IDNumber", IDNumber);

        L.i("参数", hashMap + "");
        mMineModel.postCircleCatPointsBindBankCardData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mCatPointBindBankCardView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mCatPointBindBankCardView.showPostCircleCatPointsBindBankCardDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                // The error path finishes the loading view itself, so the view is cleared on
                // failure even if OnPostExecute does not follow.
                mCatPointBindBankCardView.showToast(errorMsg);
                mCatPointBindBankCardView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mCatPointBindBankCardView.finishLoadView();
            }
        });
    }
}
