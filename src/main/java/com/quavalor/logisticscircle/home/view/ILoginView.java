/*
 * Login screen contract with a single callback that receives the logged-in User.
 */
package com.quavalor.logisticscircle.home.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.User;

public interface ILoginView extends IBaseView {
    void showLoginSuccessView(User user);
}
