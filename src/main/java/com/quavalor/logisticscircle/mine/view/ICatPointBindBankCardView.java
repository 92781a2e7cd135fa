/*
 * Screen contract for the bank card binding request. Its one method receives the Boolean result.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ICatPointBindBankCardView extends IBaseView {

    //绑定相关信息
    void showPostCircleCatPointsBindBankCardDataSuccessView(Boolean booleanLoginBean);

}
