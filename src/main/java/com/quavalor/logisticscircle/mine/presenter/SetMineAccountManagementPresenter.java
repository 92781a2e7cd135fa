/*
 * Drives the account management screen. Each public method builds a parameter map and passes it,
 * with an anonymous IModelHttpListener, to this presenter's MineModel, then relays the callbacks
 * to the view. One method loads the sub-account data, and two others disable or re-enable an
 * account by username. Every request shows the loading view first, except a load with
 * isShowLoadView false. Errors are toasted and close the loading view, which OnPostExecute also
 * closes. Success results go to the view unchanged.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.AccountManagementBean;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetMineAccountManagementView;

import java.util.HashMap;

public class SetMineAccountManagementPresenter implements IPresenter {
    /**
     * The view that receives loading, toast and result calls; it is set once in the constructor
     * and used in every callback without a null check.
     */
    ISetMineAccountManagementView mSetMineAccountManagementView;
    /**
     * Each presenter instance creates and owns its own MineModel.
     */
    MineModel mMineModel;

    public SetMineAccountManagementPresenter(ISetMineAccountManagementView iSetMineAccountManagementView) {
        this.mSetMineAccountManagementView = iSetMineAccountManagementView;
        mMineModel = new MineModel();
    }

    /**
     * 获取航空账户相关数据
     */
    public void getCircleSubAccountInfoData(final boolean isShowLoadView) {
        // Only the act entry is sent; this request carries no other parameters.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.clear();
        hashMap.put("act", "getCircleSubAccountInfoData");
        mMineModel.getCircleSubAccountInfoData(hashMap, new IModelHttpListener<AccountManagementBean>() {
            @Override
            public void OnPreExecute() {
                // When false, no loading view is shown, but finishLoadView is still called on the
                // error and post-execute paths.
                if (isShowLoadView) {
                    mSetMineAccountManagementView.showLoadView();
                }
            }

            @Override
            public void OnResponseSuccess(AccountManagementBean result) {
                mSetMineAccountManagementView.showGetCircleSubAccountInfoDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                // The error path closes the loading view itself, so the view is dismissed here
                // whether or not OnPostExecute follows; if both run, the view gets two finish
                // calls.
                mSetMineAccountManagementView.showToast(message);
                mSetMineAccountManagementView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineAccountManagementView.finishLoadView();
            }
        });
    }

    /**
     * 挂失某一条航空账户
     *
     * @param username
     */
    public void postCircleDisableAirlineAccountData(final String username) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.clear();
        hashMap.put("act", "postCircleDisableAirlineAccountData");
        // The username is the only parameter besides act, and it selects the account to disable.
        hashMap.put("username", username);
        mMineModel.postCircleDisableAirlineAccountData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetMineAccountManagementView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                // The Boolean is passed through as is, so the view decides how to react to true or
                // false.
                mSetMineAccountManagementView.showPostCircleDisableAirlineAccountDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineAccountManagementView.showToast(message);
                mSetMineAccountManagementView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineAccountManagementView.finishLoadView();
            }
        });
    }


    /**
     * 解挂失某一条航空账户
     *
     * @param username
     * @param nickname
     * @param password
     */
    public void postCircleEnableAirlineAccountData(final String username, final String nickname, final String password) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.clear();
        hashMap.put("act", "postCircleEnableAirlineAccountData");
        // Username, nickname and password go to the model together; this method writes no log
        // line, so the password is not logged here.
        hashMap.put("username", username);
        hashMap.put("nickname", nickname);
        hashMap.put("password", password);
        mMineModel.postCircleEnableAirlineAccountData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetMineAccountManagementView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mSetMineAccountManagementView.showPostCircleEnableAirlineAccountDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineAccountManagementView.showToast(message);
                mSetMineAccountManagementView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineAccountManagementView.finishLoadView();
            }
        });
    }
}
