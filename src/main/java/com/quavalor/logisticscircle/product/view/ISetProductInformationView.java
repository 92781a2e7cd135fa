/*
 * Callbacks that report whether the base space data was saved, or the auto weight review together
 * with the base space data.
 */
package com.quavalor.logisticscircle.product.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ISetProductInformationView extends IBaseView {
    void showPostCircleProductBaseSpaceDataSuccessView(Boolean isSuccess);
    void showPostCircleProductAutoWeightReviewAndBaseSpaceDataSuccessView(Boolean isSuccess);
}
