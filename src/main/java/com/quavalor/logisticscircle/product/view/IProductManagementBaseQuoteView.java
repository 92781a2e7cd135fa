/*
 * A single callback that reports whether adding a quote succeeded.
 */
package com.quavalor.logisticscircle.product.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface IProductManagementBaseQuoteView extends IBaseView {
   //添加报价
   void showPostCircleProductQuotedPriceListDataSuccessView(Boolean isSuccess);
}
