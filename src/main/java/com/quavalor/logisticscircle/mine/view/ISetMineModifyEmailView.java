/*
 * Screen contract for changing the email. One Boolean callback runs after the verification code is
 * sent, and another after the change is submitted.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ISetMineModifyEmailView extends IBaseView {

    //发送验证码
    void showGetCircleModifyMobileEmailVerificationCodeDataSuccessView(Boolean booleanLoginBean);

    //修改邮箱
    void showPostCircleModifyMobileEmailVerificationCodeDataSuccessView(Boolean booleanLoginBean);

}
