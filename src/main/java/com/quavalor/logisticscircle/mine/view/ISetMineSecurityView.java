/*
 * Declares no methods of its own; everything it offers comes from IBaseView.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ISetMineSecurityView extends IBaseView {

}
