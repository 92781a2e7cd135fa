/*
 * Login screen callbacks: one receives the logged-in User, the other reports whether the
 * verification-code request succeeded.
 */
package com.quavalor.logisticscircle.home.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.User;

public interface ILoginNewView extends IBaseView {

    void showPostUserLoginDataV2SuccessView(User user);

    void showGetVerificationCodeDataSuccessView(Boolean isSuccess);
}
