/*
 * Screen contract for choosing products for a discount activity.
 * SetProductDiscountProductChoosePresenter calls its one callback with the ProductListBean.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.ProductListBean;

public interface ISetProductDiscountProductChooseView extends IBaseView {
    //获取营销产品列表
    void showCircleStoreActivityProductListDataSuccessView(ProductListBean productListBean);
}
