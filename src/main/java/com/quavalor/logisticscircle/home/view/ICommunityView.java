/*
 * Community screen view contract; declares no methods beyond those inherited from IBaseView.
 */
package com.quavalor.logisticscircle.home.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ICommunityView extends IBaseView {

}
