/*
 * Loads the current user's details for the basic information screen. getCircleUserInfoData sends a
 * map holding only the act entry to a HomeModel and forwards the User result, error message and
 * loading state to the view. The loading view opens in OnPreExecute and is closed from both the
 * error and post-execute callbacks.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.mine.view.ISetMineBasicInformationView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetMineBasicInformationPresenter implements IPresenter {
    ISetMineBasicInformationView mSetMineBasicInformationView;
    /**
     * The user-info request is made through HomeModel rather than MineModel.
     */
    HomeModel mHomeModel;

    public SetMineBasicInformationPresenter(ISetMineBasicInformationView iSetMineBasicInformationView) {
        this.mSetMineBasicInformationView = iSetMineBasicInformationView;
        mHomeModel = new HomeModel();
    }

    /**
     * 获取用户信息数据
     */
    public void getCircleUserInfoData() {
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("act", "getCircleUserInfoData");
        // The map is logged in full, and it holds only the act value.
        L.i("参数", hashMap + "");
        mHomeModel.getCircleUserInfoData(hashMap, new IModelHttpListener<User>() {
            @Override
            public void OnPreExecute() {
                mSetMineBasicInformationView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(User result) {
                // The User object reaches the view exactly as the model delivers it.
                mSetMineBasicInformationView.showGetCircleUserInfoDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineBasicInformationView.showToast(message);
                mSetMineBasicInformationView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineBasicInformationView.finishLoadView();
            }
        });
    }
}
