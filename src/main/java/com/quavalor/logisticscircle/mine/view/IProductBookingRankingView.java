/*
 * Screen contract for the product ranking list. On success it receives a ProductRankingBeans
 * object.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.ProductRankingBeans;

public interface IProductBookingRankingView extends IBaseView {
    //获取排行榜数据
    void showCircleProductRankingSuccessView(ProductRankingBeans productListBean);
}
