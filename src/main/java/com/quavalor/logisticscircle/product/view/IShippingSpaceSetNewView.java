/*
 * A callback after a space change is saved; it tells whether the next button started the change.
 */
package com.quavalor.logisticscircle.product.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface IShippingSpaceSetNewView extends IBaseView {
    void ShowPostCircleProductModifySpaceDataForApp(boolean isNextBtn);
}
