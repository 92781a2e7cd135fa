/*
 * Shop screen view contract; declares no methods beyond IBaseView's.
 */
package com.quavalor.logisticscircle.home.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface IShopView extends IBaseView {

}
