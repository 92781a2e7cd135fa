/*
 * Callbacks for the bargain and compensate settings screen. Both read callbacks carry the same
 * template bean type, and the two save callbacks carry no data; they only signal success.
 */
package com.quavalor.logisticscircle.product.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBeans;

public interface IProductQuotedPriceBargainAndCompensateSetView extends IBaseView {
    //获取砍价配置信息
    void showGetCircleProductQuotedPriceBargainTempletListDataSuccessView(ProductBargainPortDataBeans productBargainPortDataBeans);
    //获取赔船配置信息
    void showGetCircleProductQuotedPriceCompensateTempletListDataSuccessView(ProductBargainPortDataBeans productBargainPortDataBeans);
    //保存砍价配置信息
    void showPostCircleProductQuotedPriceBargainListDataSuccessView();
    //保存赔船配置信息
    void showPostCircleProductQuotedPriceCompensateListDataSuccessView();
}
