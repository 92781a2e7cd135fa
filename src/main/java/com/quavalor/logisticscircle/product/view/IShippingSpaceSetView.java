/*
 * Callbacks driven by ShippingSpaceSetPresenter. The values isFirst, position and isNextBtn come
 * back unchanged from the presenter call that started the request.
 */
package com.quavalor.logisticscircle.product.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;

public interface IShippingSpaceSetView extends IBaseView {
    void showGetCircleProductSpaceListDataSuccessView(ProductShippingSpaceListBean productShippingSpaceListBean, boolean isFirst);
    void showPostCircleProductModifySpaceDataSuccessView(Boolean isSuccess, int position, boolean isNextBtn);
}
