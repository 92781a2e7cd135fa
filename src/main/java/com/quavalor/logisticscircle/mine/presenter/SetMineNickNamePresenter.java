/*
 * Saves a new nickname. postCircleBasicInfoData builds a map with an act entry, the nickname and a
 * fixed qq entry, logs it and sends it through MineModel. The Boolean result goes to the view.
 * Errors are toasted, and the loading view opens before the request and is closed on the error and
 * post-execute paths.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetMineNickNameView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetMineNickNamePresenter implements IPresenter {
    ISetMineNickNameView mSetMineNickNameView;
    MineModel mMineModel;

    public SetMineNickNamePresenter(ISetMineNickNameView iSetMineNickNameView) {
        this.mSetMineNickNameView = iSetMineNickNameView;
        mMineModel = new MineModel();
    }

    /**
     * 提交个人基本资料
     *
     * @param nickname
     */
    public void postCircleBasicInfoData(final String nickname) {
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("act", "getCircleUserInfoData");
        hashMap.put("nickname", nickname);
        // The qq entry is always sent with a fixed value, so a caller cannot set it through this
        // method.
        hashMap.put("qq", "");
        L.i("参数", hashMap + "");
        mMineModel.postCircleBasicInfoData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetMineNickNameView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                // The Boolean result is forwarded to the view unchanged.
                mSetMineNickNameView.showPostCircleBasicInfoDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineNickNameView.showToast(message);
                mSetMineNickNameView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineNickNameView.finishLoadView();
            }
        });
    }
}
