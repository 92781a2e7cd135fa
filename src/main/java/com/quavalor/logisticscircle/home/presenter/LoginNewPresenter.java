/*
 * Handles the login screen's two server requests, both built the same way. A parameter map keyed
 * by act plus the caller's fields is logged, then a copy of it is passed to HomeModel along with a
 * listener. The listener turns model callbacks into view calls: it shows the loader before the
 * request, passes the result to a success method, shows a toast on error and hides the loader
 * afterwards. The view given to the constructor receives every callback, and each presenter
 * creates its own HomeModel.
 */
package com.quavalor.logisticscircle.home.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.home.view.ILoginNewView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class LoginNewPresenter implements IPresenter {
    ILoginNewView mLoginNewView;
    HomeModel homeModel;

    public LoginNewPresenter(ILoginNewView loginNewView) {
        this.mLoginNewView = loginNewView;
        this.homeModel = new HomeModel();
    }

    /**
     * Besides the caller's fields, the request always carries act=postUserLoginDataV2 and
     * rememberPassword=1; a null argument is stored as a null value.
     */
    public void postUserLoginDataV2(String loginType, String loginName, String password,
                                    String emailMobile, String verificationCode, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        params.put("act", "postUserLoginDataV2");
        params.put("loginType", loginType);
        params.put("loginName", loginName);
        params.put("password", password);
        params.put("emailMobile", emailMobile);
        params.put("verificationCode", verificationCode);
        params.put("code", code);
        params.put("rememberPassword", "1");
        // mask credentials before logging
        HashMap<String, String> logParams = new HashMap<>(params);
        logParams.put("password", "***");
        logParams.put("verificationCode", "***");
        L.i("参数", logParams + "");
        // The model gets its own copy, so later changes to params or logParams cannot reach the
        // request.
        homeModel.postUserLoginDataV2(new HashMap<>(params), new IModelHttpListener<User>() {
            @Override
            public void OnPreExecute() {
                mLoginNewView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(User result) {
                // The success path does not hide the loader itself; it depends on OnPostExecute.
                mLoginNewView.showPostUserLoginDataV2SuccessView(result);
            }

            @Override
            public void OnResponseError(String msg) {
                // The error path hides the loader itself as well as showing the message.
                mLoginNewView.showToast(msg);
                mLoginNewView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mLoginNewView.finishLoadView();
            }
        });
    }

    /**
     * The request uses act=getVerificationCodeData and passes the count as a string, unchanged;
     * the success view receives the Boolean result.
     */
    public void getVerificationCodeData(String method, String sendInfo, String emailSendCountStr) {
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        params.put("act", "getVerificationCodeData");
        params.put("method", method);
        params.put("sendInfo", sendInfo);
        params.put("emailSendCountStr", emailSendCountStr);
        // These parameters are logged as they are, with no masking.
        L.i("参数", params + "");
        homeModel.getVerificationCodeData(new HashMap<>(params), new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mLoginNewView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mLoginNewView.showGetVerificationCodeDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String msg) {
                mLoginNewView.showToast(msg);
                mLoginNewView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mLoginNewView.finishLoadView();
            }
        });
    }
}
