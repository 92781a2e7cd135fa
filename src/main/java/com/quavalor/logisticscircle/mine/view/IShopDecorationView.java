/*
 * Contract for ShopDecorationPresenter. Its one callback receives the ShopDecorationBean loaded
 * for the store decoration screen.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.ShopDecorationBean;

public interface IShopDecorationView extends IBaseView {

    //店铺装修信息
    void showGetCircleStoreDecorationDataSuccessView(ShopDecorationBean shopDecorationBean);

}
