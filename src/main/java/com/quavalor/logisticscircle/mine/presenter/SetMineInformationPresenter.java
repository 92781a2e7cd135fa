/*
 * Backs the personal information screen with two independent requests: loading the user's details
 * through HomeModel and logging out through MineModel. Both methods build a map holding only an
 * act entry and log it. Each passes the map with a listener that shows the loading view first,
 * then forwards the result or toasts the error. The listener closes the loading view on the error
 * and post-execute paths. The two requests share only the view, and neither depends on the other
 * having run.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetMineInformationView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetMineInformationPresenter implements IPresenter {
    ISetMineInformationView mSetMineInformationView;
    /**
     * Two models are kept because the user-info and logout requests are made through different
     * model classes.
     */
    MineModel mMineModel;
    HomeModel mHomeModel;

    public SetMineInformationPresenter(ISetMineInformationView iSetMineInformationView) {
        this.mSetMineInformationView = iSetMineInformationView;
        mMineModel = new MineModel();
        mHomeModel = new HomeModel();
    }

    /**
     * 获取用户信息数据
     */
    public void getCircleUserInfoData() {
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("act", "getCircleUserInfoData");
        L.i("参数", hashMap + "");
        // This uses the same request and callback wiring as the basic information presenter, with
        // its own HomeModel instance.
        mHomeModel.getCircleUserInfoData(hashMap, new IModelHttpListener<User>() {
            @Override
            public void OnPreExecute() {
                mSetMineInformationView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(User result) {
                mSetMineInformationView.showGetCircleUserInfoDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineInformationView.showToast(message);
                mSetMineInformationView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineInformationView.finishLoadView();
            }
        });
    }

    /**
     * 注销
     */
    public void postCircleLogoutData() {
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("act", "postCircleLogoutData");
        L.i("参数", hashMap + "");
        mMineModel.postCircleLogoutData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetMineInformationView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                // This presenter does nothing else on logout; only the Boolean result reaches the
                // view.
                mSetMineInformationView.showPostCircleLogoutDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineInformationView.showToast(message);
                mSetMineInformationView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineInformationView.finishLoadView();
            }
        });
    }
}
