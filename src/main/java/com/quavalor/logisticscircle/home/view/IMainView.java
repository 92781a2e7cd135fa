/*
 * Main screen view contract; declares nothing beyond what IBaseView provides.
 */
package com.quavalor.logisticscircle.home.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface IMainView extends IBaseView {
}
