/*
 * Password recovery callbacks, each reporting only whether its get or post request succeeded.
 */
package com.quavalor.logisticscircle.home.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface IRetrievePasswordView extends IBaseView {


    void getCircleForgetPasswordSuccessView(Boolean isSuccess);

    void postCircleForgetPasswordSuccessView(Boolean isSuccess);

}
