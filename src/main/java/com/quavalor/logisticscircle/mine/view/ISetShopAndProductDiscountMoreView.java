/*
 * Contract used by SetShopAndProductDiscountMorePresenter. Besides the list callback it adds
 * finishRefreshLayout, which the presenter calls after both errors and completion.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.SupplierStoreActivityListBean;

public interface ISetShopAndProductDiscountMoreView extends IBaseView {
    //获取活动列表信息
    void showCircleStoreActivityListDataSuccessView(SupplierStoreActivityListBean supplierStoreActivityListBean);

    void finishRefreshLayout();
}
