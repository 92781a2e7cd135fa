/*
 * Screen contract for changing the phone number. It has the same two Boolean callbacks as the
 * email screen: one for the code being sent and one for the change being submitted.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ISetMineModifyPhoneView extends IBaseView {

    //发送验证码
    void showGetCircleModifyMobileEmailVerificationCodeDataSuccessView(Boolean booleanLoginBean);

    //修改手机号
    void showPostCircleModifyMobileEmailVerificationCodeDataSuccessView(Boolean booleanLoginBean);

}
