/*
 * Screen contract for sub-account management. One callback receives an AccountManagementBean with
 * the account info, and two callbacks receive the Boolean results of disabling and enabling a
 * sub-account.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.AccountManagementBean;

public interface ISetMineAccountManagementView extends IBaseView {

    //账号管理信息
    void showGetCircleSubAccountInfoDataSuccessView(AccountManagementBean booleanLoginBean);

    //停用子账号
    void showPostCircleDisableAirlineAccountDataSuccessView(Boolean booleanLoginBean);

    //启用子账号
    void showPostCircleEnableAirlineAccountDataSuccessView(Boolean booleanLoginBean);

}
