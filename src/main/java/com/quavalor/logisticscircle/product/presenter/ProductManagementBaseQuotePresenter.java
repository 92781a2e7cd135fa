/*
 * Sends a product's base quote to the server through ProductModel and reports the outcome to an
 * IProductManagementBaseQuoteView. The single request method copies the date range, the
 * destination areas and the price-difference values out of a ProductManagementBaseQuoteBeanList
 * into a parameter map whose act entry names the server action. The listener maps the model's
 * callbacks onto the view's loading, toast and success calls.
 */
package com.quavalor.logisticscircle.product.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteBeanList;
import com.quavalor.logisticscircle.product.model.ProductModel;
import com.quavalor.logisticscircle.product.view.IProductManagementBaseQuoteView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * Holds the view and a ProductModel that it creates itself. Both fields are set once in the
 * constructor and used by every callback.
 */
public class ProductManagementBaseQuotePresenter implements IPresenter {
    IProductManagementBaseQuoteView mProductManagementBaseQuoteView;
    ProductModel mProductModel;

    public ProductManagementBaseQuotePresenter(IProductManagementBaseQuoteView productManagementBaseQuoteView) {
        mProductManagementBaseQuoteView = productManagementBaseQuoteView;
        mProductModel = new ProductModel();
    }

    /**
     * The bean must be non-null, because its five getters are called unconditionally. Its lists
     * and price differences go into the map as objects, and turning them into request data is left
     * to ProductModel.
     */
    public void postCircleProductQuotedPriceListData(String productNo, String priceDateStart, String priceDateEnd, ProductManagementBaseQuoteBeanList productManagementBaseQuoteBeanList) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductQuotedPriceListData");
        params.put("productNo", productNo);
        params.put("priceDateStart", priceDateStart);
        params.put("priceDateEnd", priceDateEnd);
        params.put("destAreaList", productManagementBaseQuoteBeanList.getDestAreaList());
        params.put("readinessPriceDiff", productManagementBaseQuoteBeanList.getReadinessPriceDiff());
        params.put("palletPriceDiff", productManagementBaseQuoteBeanList.getPalletPriceDiff());
        params.put("readinessPriceDiffList", productManagementBaseQuoteBeanList.getReadinessPriceDiffList());
        params.put("palletPriceDiffList", productManagementBaseQuoteBeanList.getPalletPriceDiffList());

        L.i("参数", params + "");
        mProductModel.postCircleProductQuotedPriceListData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mProductManagementBaseQuoteView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // The Boolean result is passed through as is, so the view decides what a false
                // result means.
                mProductManagementBaseQuoteView.showPostCircleProductQuotedPriceListDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // The error path closes the loading view itself after the toast rather than
                // relying on OnPostExecute.
                mProductManagementBaseQuoteView.showToast(errorMessage);
                mProductManagementBaseQuoteView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mProductManagementBaseQuoteView.finishLoadView();
            }
        });
    }
}
