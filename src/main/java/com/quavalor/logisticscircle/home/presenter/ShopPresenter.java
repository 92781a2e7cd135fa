/*
 * Presenter with no state or behaviour; its constructor does nothing.
 */
package com.quavalor.logisticscircle.home.presenter;

import com.quavalor.logisticscircle.base.IPresenter;

/**
 * @类名： 店铺
 */


public class ShopPresenter implements IPresenter {


    public ShopPresenter() {

    }

}
