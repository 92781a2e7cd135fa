/*
 * Registration screen callbacks: one receives the newly registered User, one reports whether a
 * verification-code request succeeded.
 */
package com.quavalor.logisticscircle.home.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.User;

public interface IRegisterView extends IBaseView {
    void showPostPlatformRegisteredDataV2SuccessView(User user);

    void showGetVerificationCodeDataSuccessView(Boolean isSuccess);

}
