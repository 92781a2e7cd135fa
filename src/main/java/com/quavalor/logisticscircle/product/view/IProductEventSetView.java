/*
 * Callbacks a product event screen implements to receive its quoted price event list and template
 * list, and the results of saving and closing events.
 */
package com.quavalor.logisticscircle.product.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBeans;
import com.quavalor.logisticscircle.bean.ProductEventBean;

public interface IProductEventSetView extends IBaseView {
    void showGetCircleProductQuotedPriceEventListDataSuccessView(ProductEventBean productEventBean);
    void showGetCircleProductQuotedPriceEventTempletListDataSuccessView(ProductBargainPortDataBeans productBargainPortDataBeans);
    void showPostCircleProductQuotedPriceEventListDataSuccessView(Boolean isSuccess);
    void showPostCircleProductQuotedEventCloseSuccessView(Boolean isSuccess);

}
