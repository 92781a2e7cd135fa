/*
 * Saves a product's quoted price list for an IProductQuotedPriceListDataView. The single request
 * turns the selected date list into a start date and an end date plus the full list, adds the
 * destination areas and the adjustment, bargain and compensation flags, and fixes postType at 1.
 * The model's callbacks drive a progress dialog and pass the Boolean result back to the view.
 */
package com.quavalor.logisticscircle.product.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.product.model.ProductModel;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceListDataView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;
import java.util.List;

public class ProductQuotedPriceListDataPresenter implements IPresenter {
    IProductQuotedPriceListDataView mIProductQuotedPriceListDataView;
    ProductModel mProductModel;


    public ProductQuotedPriceListDataPresenter(IProductQuotedPriceListDataView productQuotedPriceListDataView) {
        mIProductQuotedPriceListDataView = productQuotedPriceListDataView;
        mProductModel = new ProductModel();
    }

    /**
     * DateList must hold at least one entry, because get(0) is read in both branches. Its first
     * and last elements become the start and end date as given, without sorting.
     */
    public void postCircleProductQuotedPriceListData(String productNo, List<String> DateList, List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaList, String isRelevanceDirectPoint, String adjustmentType, String bargainFlag, String compensateFlag) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductQuotedPriceListData");
        params.put("productNo",productNo);
        // postType is 1 for every call from this presenter.
        params.put("postType", 1);
        // With two or more dates, start and end are the first and last entries, e.g. [d1, d2, d3]
        // gives d1 to d3. With exactly one date, both bounds are that date.
        if (DateList.size() > 1) {
            params.put("priceDateStart", DateList.get(0));
            params.put("priceDateEnd", DateList.get(DateList.size() - 1));
        } else {
            params.put("priceDateStart", DateList.get(0));
            params.put("priceDateEnd", DateList.get(0));
        }
        // The whole list is sent as well, so the server receives each selected date and not only
        // the range.
        params.put("priceDateList", DateList);
        params.put("destAreaList", destAreaList);
        params.put("isRelevanceDirectPoint", isRelevanceDirectPoint);
        params.put("adjustmentType", adjustmentType);
        params.put("bargainFlag", bargainFlag);
        params.put("compensateFlag", compensateFlag);
        L.i("参数", params + params.toString());
        mProductModel.postCircleProductQuotedPriceListData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mIProductQuotedPriceListDataView.showLoadProgressDialogView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mIProductQuotedPriceListDataView.postCircleProductQuotedPriceListData(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // The error path closes the progress dialog after the toast instead of waiting for
                // post-execute.
                mIProductQuotedPriceListDataView.showToast(errorMessage);
                mIProductQuotedPriceListDataView.finishLoadProgressDialogView();
            }

            @Override
            public void OnPostExecute() {
                mIProductQuotedPriceListDataView.finishLoadProgressDialogView();
            }
        });
    }
}
