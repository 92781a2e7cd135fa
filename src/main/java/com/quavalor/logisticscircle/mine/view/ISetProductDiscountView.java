/*
 * Contract that SetProductDiscountPresenter reports to. It receives the Boolean result of creating
 * a product activity.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ISetProductDiscountView extends IBaseView {

    //新建产品营销活动
    void showPostCircleStoreActivityCreateProductActivityDataSuccessView(Boolean booleanLoginBean);

}
