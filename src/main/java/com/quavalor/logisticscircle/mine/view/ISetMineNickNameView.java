/*
 * Screen contract for submitting basic information. It reports a Boolean result.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ISetMineNickNameView extends IBaseView {

    //提交基本信息
    void showPostCircleBasicInfoDataSuccessView(Boolean booleanLoginBean);

}
