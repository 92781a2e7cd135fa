/*
 * Callbacks for the product list screen: the list itself, a visit count string tied to a list
 * position, and the signal that a refresh or load-more has ended.
 */
package com.quavalor.logisticscircle.product.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.ProductListBean;

public interface IProductManagementView extends IBaseView {
    //获取产品列表
    void showGetCircleProductListDataSuccessView(ProductListBean productListBean);
    //获取产品访客量
    void showGetCircleProductPvUvDataSuccessView(String pvUv, int position);
    //刷新加载完毕
    void finishRefreshAndMore();
}
