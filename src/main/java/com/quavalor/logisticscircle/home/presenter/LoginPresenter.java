/*
 * Sends the circle login request: postCircleLoginData builds a map with act, the username, the
 * password and rememberPassword=1. It logs a copy with the password masked and hands another copy
 * to HomeModel. The listener maps the model callbacks onto ILoginView: loader, success, toast or
 * finish.
 */
package com.quavalor.logisticscircle.home.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.home.view.ILoginView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class LoginPresenter implements IPresenter {
    ILoginView mLoginView;
    HomeModel mHomeModel;

    public LoginPresenter(ILoginView mLoginView) {
        this.mLoginView = mLoginView;
        mHomeModel = new HomeModel();
    }

    /**
     * The view shows the loader when the request starts; on success it receives the User, and on
     * error it shows the message and hides the loader.
     */
    public void postCircleLoginData(String username,String password) {
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        params.put("act","postCircleLoginData");
        params.put("username",username);
        params.put("password",password);
        params.put("rememberPassword", "1");
        // mask the password before logging
        HashMap<String, String> logParams = new HashMap<>(params);
        logParams.put("password", "***");
        L.i("参数",logParams+"");
        mHomeModel.postCircleLoginData(new HashMap<>(params), new IModelHttpListener<User>() {
            @Override
            public void OnPreExecute() {
                mLoginView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(User result) {
                mLoginView.showLoginSuccessView(result);
            }

            @Override
            public void OnResponseError(String msg) {
                // The loader is hidden here on error, and OnPostExecute hides it again.
                mLoginView.showToast(msg);
                mLoginView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mLoginView.finishLoadView();
            }
        });
    }
}
