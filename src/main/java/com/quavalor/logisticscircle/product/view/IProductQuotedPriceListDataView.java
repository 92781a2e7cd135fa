/*
 * A callback for saving quoted price lists, built on the progress dialog base view rather than the
 * basic view.
 */
package com.quavalor.logisticscircle.product.view;

import com.quavalor.logisticscircle.base.web.IBaseProgressDialogView;

public interface IProductQuotedPriceListDataView extends IBaseProgressDialogView {
    void postCircleProductQuotedPriceListData(Boolean isSuccess);
}
