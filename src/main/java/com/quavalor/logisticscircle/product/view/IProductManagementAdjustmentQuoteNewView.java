/*
 * Callbacks for the newer quote adjustment screen: quoted price lists with their time periods, the
 * space list, an added space calendar, and the bargain and compensate flags as they are read and
 * saved. Two callbacks carry the same quote bean type. The second one delivers a freshly fetched
 * copy that the screen keeps unchanged.
 */
package com.quavalor.logisticscircle.product.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BargainAndCompensateFlagBean;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;

public interface IProductManagementAdjustmentQuoteNewView extends IBaseView {
    //获取产品报价明细表以及报价时间段
    void showGetCircleProductQuotedPriceListDataSuccessView(CircleProductQuotedPriceListDataBean circleProductQuotedPriceListDataBean);
    //获取舱位明细
    void getCircleProductSpaceListData(ProductShippingSpaceListBean ProductShippingSpaceListBean);
    //获取产品报价明细表以及报价时间段(拉去的新数据源，不做改变)
    void getCircleProductQuotedPriceListNewData(CircleProductQuotedPriceListDataBean circleProductQuotedPriceListDataBean);
    //添加舱位日历
    void postCircleProductAddSpaceDaysData(ProductShippingSpaceListBean ProductShippingSpaceListBean, boolean isNextBtn);
    //获取报价砍价、赔船标记
    void showGetCircleProductQuotedPriceBargainAndCompensateFlagSuccessView(BargainAndCompensateFlagBean bargainAndCompensateFlag);
    //保存报价砍价、赔船标记
    void showGostCircleProductQuotedPriceBargainAndCompensateFlagSuccessView(Boolean isSuccess);
}
