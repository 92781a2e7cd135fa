/*
 * Screen contract covering three requests: exchanging points, reading the remaining balance and
 * unbinding a bank card. The exchange and unbind callbacks receive a Boolean, and the balance
 * callback receives a CatPointBean.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.CatPointBean;

public interface ICatPointExchangeView extends IBaseView {

    //兑换相关信息
    void showPostCircleCatPointsExchangePointsData(Boolean booleanLoginBean);

    //萌币剩余数量
    void showGetCircleCatPointsNowPointsDataSuccessView(CatPointBean catPointBean);

    //解绑银行卡
    void showPostCircleCatPointsUnbindBankCardData(Boolean booleanLoginBean);

}
