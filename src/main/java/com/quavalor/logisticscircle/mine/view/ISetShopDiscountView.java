/*
 * Contract for SetShopDiscountPresenter. It receives the Boolean result of creating a store
 * activity.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ISetShopDiscountView extends IBaseView {
    //新建店铺营销活动
    void showPostCircleStoreActivityCreateStoreActivityDataSuccessView(Boolean booleanLoginBean);
}
