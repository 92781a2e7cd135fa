/*
 * Runs the registration screen: it requests a verification code and submits the registration
 * through HomeModel, then reports each outcome to IRegisterView. Both requests show the loading
 * view in OnPreExecute and close it in OnPostExecute and on error. Neither request starts another
 * one, so the two calls are independent of each other.
 */
package com.quavalor.logisticscircle.home.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.home.view.IRegisterView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * @类名： 注册
 */


public class RegisterPresenter implements IPresenter {

    /**
     * View that receives results, toasts and loading signals; it is set once in the constructor.
     */
    IRegisterView mRegisterView;
    /**
     * Model that performs both requests; each presenter instance creates its own.
     */
    HomeModel homeModel;


    public RegisterPresenter(IRegisterView registerView) {
        this.mRegisterView = registerView;
        homeModel = new HomeModel();

    }

    /*
     * 获取验证码
     */
    public void getVerificationCodeData(String method, String sendInfo, String emailSendCountStr) {
        // The three arguments are sent unchanged under their own key names alongside "act", and
        // none of them is checked here.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "getVerificationCodeData");
        map.put("method", method);
        map.put("sendInfo", sendInfo);
        map.put("emailSendCountStr", emailSendCountStr);
        L.i("参数", map + "");
        homeModel.getVerificationCodeData(new HashMap<>(map), new IModelHttpListener<Boolean>() {

            @Override
            public void OnPreExecute() {
                mRegisterView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean t) {
                // The Boolean from the server goes straight to the view with no check for null.
                mRegisterView.showGetVerificationCodeDataSuccessView(t);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mRegisterView.showToast(errorMsg);
                mRegisterView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mRegisterView.finishLoadView();

            }

        });
    }




    /*
     * 注册
     */

    public void postPlatformRegisteredDataV2(String registerType, String code, String method, String sendInfo, String verificationCode,
                                             String password) {
        // The six arguments are sent unchanged under their own key names, plus "act" to select the
        // server action.
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("act", "postPlatformRegisteredDataV2");
        map.put("registerType", registerType);
        map.put("code", code);
        map.put("method", method);
        map.put("sendInfo", sendInfo);
        map.put("verificationCode", verificationCode);
        map.put("password", password);
        // 日志中不输出密码和验证码
        HashMap<String, String> logMap = new HashMap<String, String>(map);
        logMap.remove("verificationCode");
        logMap.remove("password");
        L.i("参数", logMap + "");
        // The full map, including password and code, goes to the model as a fresh copy.
        homeModel.postPlatformRegisteredDataV2(new HashMap<>(map), new IModelHttpListener<User>() {

            @Override
            public void OnPreExecute() {
                mRegisterView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(User t) {
                // The returned User is passed to the view unchanged.
                mRegisterView.showPostPlatformRegisteredDataV2SuccessView(t);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mRegisterView.showToast(errorMsg);
                mRegisterView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mRegisterView.finishLoadView();

            }

        });
    }
}
