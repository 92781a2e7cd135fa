/*
 * Connects the main screen's view to a HomeModel created in the constructor. mHomeModel is public
 * and final, so it stays the same instance for the presenter's lifetime and can be reached from
 * outside. No requests are issued here.
 */
package com.quavalor.logisticscircle.home.presenter;

import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.home.view.IMainView;

public class MainPresenter implements IPresenter {
    IMainView mMainView;
    public final HomeModel mHomeModel;

    public MainPresenter(IMainView mainView) {
        this.mMainView = mainView;
        mHomeModel = new HomeModel();
    }
}
