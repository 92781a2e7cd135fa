/*
 * Callbacks for the quote adjustment screen, each delivering one loaded data set: the quote table
 * with its periods, the space list, and the list of quote change dates.
 */
package com.quavalor.logisticscircle.product.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteBeanList;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteDateList;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;

public interface IProductManagementAdjustmentQuoteView extends IBaseView {
    //获取产品报价明细表以及报价时间段
    void showGetCircleProductQuotedPriceListDataSuccessView(ProductManagementBaseQuoteBeanList ProductManagementBaseQuoteBeanList);
    //获取舱位明细
    void getCircleProductSpaceListData(ProductShippingSpaceListBean ProductShippingSpaceListBean);
    //获得报价变动明细的dataList
    void showGetCircleProductBaseQuoteDateListDataSuccessView(ProductManagementBaseQuoteDateList ProductManagementBaseQuoteDateList);
}
