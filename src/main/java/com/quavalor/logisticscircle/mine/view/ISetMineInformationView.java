/*
 * Screen contract for the personal information page. One callback receives the loaded User, and
 * another receives the Boolean result of logout.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.User;

public interface ISetMineInformationView extends IBaseView {

    //获取个人信息
    void showGetCircleUserInfoDataSuccessView(User user);

    //注销
    void showPostCircleLogoutDataSuccessView(Boolean booleanLoginBean);

}
