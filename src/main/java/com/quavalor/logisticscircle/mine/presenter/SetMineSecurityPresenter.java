/*
 * An empty presenter that implements IPresenter and holds no fields, requests or callbacks.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IPresenter;

public class SetMineSecurityPresenter implements IPresenter {
}
