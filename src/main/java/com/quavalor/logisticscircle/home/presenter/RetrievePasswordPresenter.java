/*
 * Drives password recovery: it asks the server to send a code to a phone or email, then submits
 * the code with a new password, both through HomeModel, and reports each outcome to
 * IRetrievePasswordView. Only the reset request shows a loading view; the code request just
 * reports its result or shows the error as a toast.
 */
package com.quavalor.logisticscircle.home.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.home.view.IRetrievePasswordView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * @类名：忘记密码
 */


public class RetrievePasswordPresenter implements IPresenter {

    IRetrievePasswordView mRetrievePasswordView;
    /**
     * Model created when the field is initialised, so it is ready before the constructor body
     * runs.
     */
    HomeModel mHomeModel = new HomeModel();

    public RetrievePasswordPresenter(IRetrievePasswordView retrievePasswordView) {
        this.mRetrievePasswordView = retrievePasswordView;

    }



    /*
     * 通过邮箱或手机获取验证码
     */
    public void getCircleForgetPasswordData(String username, String type) {
        // "username" and "type" are sent unchanged; OnPreExecute and OnPostExecute do nothing
        // here, so no loading view is shown for this request.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getCircleForgetPasswordData");
        map.put("username", username);
        map.put("type", type);
        L.i("参数", map + "");
        mHomeModel.getCircleForgetPasswordData(new HashMap<>(map), new IModelHttpListener<Boolean>() {

            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(Boolean t) {
                // The Boolean result is handed to the view unchanged.
                mRetrievePasswordView.getCircleForgetPasswordSuccessView(t);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mRetrievePasswordView.showToast(errorMsg);
            }

            @Override
            public void OnPostExecute() {

            }
        });
    }




    /*
     * 通过邮箱或手机修改重置密码
     */
    public void postCircleForgetPasswordData(String username, String type, String verificationCode, String password) {
        // Sends "username", "type", the code and the new password together with "act".
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "postCircleForgetPasswordData");
        map.put("username", username);
        map.put("type", type);
        map.put("verificationCode", verificationCode);
        map.put("password", password);
        // 日志中不输出密码和验证码
        HashMap<String, String> logMap = new HashMap<String, String>(map);
        logMap.remove("verificationCode");
        logMap.remove("password");
        L.i("参数", logMap + "");
        // The model receives a fresh copy of the full map, including password and code.
        mHomeModel.postCircleForgetPasswordData(new HashMap<>(map), new IModelHttpListener<Boolean>() {

            @Override
            public void OnPreExecute() {
                mRetrievePasswordView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean t) {
                mRetrievePasswordView.postCircleForgetPasswordSuccessView(t);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mRetrievePasswordView.showToast(errorMsg);
                // Closes the loading view on error; OnPostExecute closes it as well.
                mRetrievePasswordView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mRetrievePasswordView.finishLoadView();

            }
        });
    }


}
