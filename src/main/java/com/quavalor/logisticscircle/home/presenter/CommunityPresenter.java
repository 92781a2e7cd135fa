/*
 * Empty presenter for the community screen that holds no state and issues no requests.
 */
package com.quavalor.logisticscircle.home.presenter;

import com.quavalor.logisticscircle.base.IPresenter;

public class CommunityPresenter implements IPresenter {
    public CommunityPresenter() {
    }
}
