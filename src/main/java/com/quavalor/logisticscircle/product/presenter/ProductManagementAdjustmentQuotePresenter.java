/*
 * Loads a product's base-quote dates, shipping space list and quoted prices for an
 * IProductManagementAdjustmentQuoteView. All three methods follow one pattern: build a map with an
 * "act" action name and the product number, log it, and call ProductModel with a listener. The
 * listener shows the loading view first and forwards the result to a view method. On error it
 * shows a toast and hides the loader, and OnPostExecute also hides the loader.
 */
package com.quavalor.logisticscircle.product.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteBeanList;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteDateList;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;
import com.quavalor.logisticscircle.product.model.ProductModel;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * Holds the view and its own ProductModel, both set once in the constructor. Results are delivered
 * only through the view.
 */
public class ProductManagementAdjustmentQuotePresenter implements IPresenter {
    IProductManagementAdjustmentQuoteView mProductManagementAdjustmentQuoteView;
    ProductModel mProductModel;

    public ProductManagementAdjustmentQuotePresenter(IProductManagementAdjustmentQuoteView view) {
        mProductManagementAdjustmentQuoteView = view;
        mProductModel = new ProductModel();
    }

    /**
     * Fetches the list of dates that have base quotes for a product. The list is passed to the
     * view as a ProductManagementBaseQuoteDateList.
     */
    public void getCircleProductBaseQuoteDateListData(String productNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductBaseQuoteDateListData");
        params.put("productNo", productNo);
        L.i("参数", "" + params);
        mProductModel.getCircleProductBaseQuoteDateListData(params, new IModelHttpListener<ProductManagementBaseQuoteDateList>() {
            @Override
            public void OnPreExecute() {
                mProductManagementAdjustmentQuoteView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ProductManagementBaseQuoteDateList result) {
                mProductManagementAdjustmentQuoteView.showGetCircleProductBaseQuoteDateListDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mProductManagementAdjustmentQuoteView.showToast(errorMsg);
                mProductManagementAdjustmentQuoteView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mProductManagementAdjustmentQuoteView.finishLoadView();
            }
        });
    }

    /**
     * Same request and callbacks as the space list call in the newer adjustment presenter, aimed
     * at this older view interface.
     */
    public void getCircleProductSpaceListData(String productNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductSpaceListData");
        params.put("productNo", productNo);
        L.i("参数", "" + params);
        mProductModel.getCircleProductSpaceListData(params, new IModelHttpListener<ProductShippingSpaceListBean>() {
            @Override
            public void OnPreExecute() {
                mProductManagementAdjustmentQuoteView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ProductShippingSpaceListBean result) {
                mProductManagementAdjustmentQuoteView.getCircleProductSpaceListData(result);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mProductManagementAdjustmentQuoteView.showToast(errorMsg);
                mProductManagementAdjustmentQuoteView.finishLoadView();

            }

            @Override
            public void OnPostExecute() {
                mProductManagementAdjustmentQuoteView.finishLoadView();
            }
        });
    }

    /*
    获取产品调价信息
     */
    public void getCircleProductQuotedPriceListData(String productNo, String priceDate) {
        // Adds priceDate on top of productNo, so the quote list is filtered to that one date.
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductBaseQuoteDateListData");
        params.put("productNo", productNo);
        params.put("priceDate", priceDate);
        L.i("参数", "" + params);
        // Uses the model's getCircleProductQuotedPriceListData, which returns a
        // ProductManagementBaseQuoteBeanList. The newer presenter's quote list call uses a
        // different model method and bean instead.
        mProductModel.getCircleProductQuotedPriceListData(params, new IModelHttpListener<ProductManagementBaseQuoteBeanList>() {
            @Override
            public void OnPreExecute() {
                mProductManagementAdjustmentQuoteView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ProductManagementBaseQuoteBeanList result) {
                mProductManagementAdjustmentQuoteView.showGetCircleProductQuotedPriceListDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mProductManagementAdjustmentQuoteView.showToast(errorMsg);
                mProductManagementAdjustmentQuoteView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mProductManagementAdjustmentQuoteView.finishLoadView();
            }
        });
    }

}
