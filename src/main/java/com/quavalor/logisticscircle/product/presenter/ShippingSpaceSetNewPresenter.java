/*
 * Sends a product's edited cabin space list to the server and reports the result to an
 * IShippingSpaceSetNewView, using a ProductModel made in the constructor. The request map carries
 * the act name, productNo and cabinList. The listener ties the model's callbacks to the view's
 * loading, toast and result calls.
 */
package com.quavalor.logisticscircle.product.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.CircleProductModifySpaceDataForAppBean;
import com.quavalor.logisticscircle.product.model.ProductModel;
import com.quavalor.logisticscircle.product.view.IShippingSpaceSetNewView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;
import java.util.List;

public class ShippingSpaceSetNewPresenter implements IPresenter {

    IShippingSpaceSetNewView mIShippingSpaceSetNewView;
    ProductModel mProductModel;

    public ShippingSpaceSetNewPresenter(IShippingSpaceSetNewView IShippingSpaceSetNewView) {
        mIShippingSpaceSetNewView = IShippingSpaceSetNewView;
        mProductModel = new ProductModel();
    }

    /**
     * cabinList goes into the map as given, and any conversion of its beans into request data is
     * left to ProductModel.
     */
    public void postCircleProductModifySpaceDataForApp(String productNo, List<CircleProductModifySpaceDataForAppBean> cabinList) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductModifySpaceDataForApp");
        params.put("productNo", productNo);
        params.put("cabinList", cabinList);
        L.i("参数", params + "");
        mProductModel.postCircleProductModifySpaceDataForApp(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mIShippingSpaceSetNewView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // The Boolean is passed on as is, so the view decides how to treat false.
                mIShippingSpaceSetNewView.ShowPostCircleProductModifySpaceDataForApp(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // Errors show a toast and close the loading view directly instead of waiting for
                // post-execute.
                mIShippingSpaceSetNewView.showToast(errorMessage);
                mIShippingSpaceSetNewView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mIShippingSpaceSetNewView.finishLoadView();
            }
        });
    }
}
