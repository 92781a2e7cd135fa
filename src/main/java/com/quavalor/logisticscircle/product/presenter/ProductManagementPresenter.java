/*
 * Loads the product list and per-product page statistics for an IProductManagementView through one
 * ProductModel. getCircleProductListData drives the full loading cycle, including ending the
 * refresh and load-more states. getCircleProductPvUvData runs without any loading view and hands
 * its string result back together with the list position the caller gave. Each request builds a
 * map whose act entry names the server action.
 */
package com.quavalor.logisticscircle.product.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.ProductListBean;
import com.quavalor.logisticscircle.product.model.ProductModel;
import com.quavalor.logisticscircle.product.view.IProductManagementView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class ProductManagementPresenter implements IPresenter {
    IProductManagementView mProductManagementView;
    ProductModel mProductManagementModel;

    public ProductManagementPresenter(IProductManagementView productManagementView) {
        mProductManagementView = productManagementView;
        mProductManagementModel = new ProductModel();
    }

    /**
     * Only the act entry is sent, so the whole list comes back in one ProductListBean. Refresh and
     * load-more are closed on both the error and post-execute paths.
     */
    public void getCircleProductListData() {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductListData");
        L.i("参数", params + "");
        mProductManagementModel.getCircleProductListData(params, new IModelHttpListener<ProductListBean>() {
            @Override
            public void OnPreExecute() {
                mProductManagementView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ProductListBean productListBean) {
                mProductManagementView.showGetCircleProductListDataSuccessView(productListBean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // A failed call also ends loading, refresh and load-more here, so the list does
                // not stay in a refreshing state after an error.
                mProductManagementView.showToast(errorMessage);
                mProductManagementView.finishLoadView();
                mProductManagementView.finishRefreshAndMore();
            }

            @Override
            public void OnPostExecute() {
                mProductManagementView.finishLoadView();
                mProductManagementView.finishRefreshAndMore();
            }
        });
    }

    /**
     * position is not sent to the server; the listener captures it and returns it unchanged with
     * the result, e.g. a call for the item at index 3 reports back with 3. Pre- and post-execute
     * do nothing, so this call shows no loading view and a failure only shows a toast.
     */
    public void getCircleProductPvUvData(String productNo,final int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductPvUvData");
        params.put("productNo", productNo);
        L.i("参数", params + "");
        mProductManagementModel.getCircleProductPvUvData(params, new IModelHttpListener<String>() {
            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(String s) {
                mProductManagementView.showGetCircleProductPvUvDataSuccessView(s,position);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mProductManagementView.showToast(errorMessage);
            }

            @Override
            public void OnPostExecute() {

            }
        });
    }

}
