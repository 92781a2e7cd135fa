/*
 * Screen contract for basic information. Its single callback receives the loaded User.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.User;

public interface ISetMineBasicInformationView extends IBaseView {

    //获取基本信息
    void showGetCircleUserInfoDataSuccessView(User user);

}
