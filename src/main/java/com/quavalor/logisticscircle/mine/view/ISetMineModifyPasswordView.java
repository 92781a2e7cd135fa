/*
 * Screen contract for setting the login password. Its single callback receives a Boolean.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ISetMineModifyPasswordView extends IBaseView {

    //设置登录密码
    void showPostCirclePasswordDataSuccessView(Boolean booleanLoginBean);

}
