/*
 * Empty presenter for the home screen that holds no state and issues no requests.
 */
package com.quavalor.logisticscircle.home.presenter;

import com.quavalor.logisticscircle.base.IPresenter;

public class HomePresenter implements IPresenter {

    public HomePresenter() {
    }
}
