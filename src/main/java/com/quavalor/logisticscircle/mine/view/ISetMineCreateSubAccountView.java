/*
 * Screen contract for sub-account creation. Unlike most callbacks here, it receives the result as
 * a String.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ISetMineCreateSubAccountView extends IBaseView {

    //创建子账号
    void showPostCircleCreateSubAccountDataSuccessView(String message);

}
