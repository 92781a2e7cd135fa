/*
 * Home screen view contract with no methods of its own beyond IBaseView.
 */
package com.quavalor.logisticscircle.home.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface IHomeView extends IBaseView {
}
