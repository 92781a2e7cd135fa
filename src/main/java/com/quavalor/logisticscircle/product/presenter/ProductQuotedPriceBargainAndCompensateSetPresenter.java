/*
 * Loads and saves the bargain and compensation templates of a product for an
 * IProductQuotedPriceBargainAndCompensateSetView. Loading is a chain: the public bargain request
 * shows the loading view and, on success, starts the private compensation request for the same
 * productNo, whose post-execute then closes the loading view. Saving uses two independent requests
 * that send a date list and a port list along with their own range or ratio fields. All four
 * requests go through one ProductModel created in the constructor and are told apart by the act
 * entry.
 */
package com.quavalor.logisticscircle.product.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBeans;
import com.quavalor.logisticscircle.product.model.ProductModel;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductQuotedPriceBargainAndCompensateSetPresenter implements IPresenter {
    IProductQuotedPriceBargainAndCompensateSetView mProductQuotedPriceBargainAndCompensateSetView;
    ProductModel mProductModel;

    public ProductQuotedPriceBargainAndCompensateSetPresenter(IProductQuotedPriceBargainAndCompensateSetView productQuotedPriceBargainAndCompensateSetView) {
        mProductQuotedPriceBargainAndCompensateSetView = productQuotedPriceBargainAndCompensateSetView;
        mProductModel = new ProductModel();
    }

    /**
     * productNo is final because the success callback reuses it to start the compensation request.
     */
    public void getCircleProductQuotedPriceBargainTempletListData(final String productNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductQuotedPriceBargainTempletListData");
        params.put("productNo", productNo);
        L.i("参数", params + "");
        mProductModel.getCircleProductQuotedPriceBargainTempletListData(params, new IModelHttpListener<ProductBargainPortDataBeans>() {
            @Override
            public void OnPreExecute() {
                mProductQuotedPriceBargainAndCompensateSetView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ProductBargainPortDataBeans productQuotedPriceBargainTempletListData) {
                mProductQuotedPriceBargainAndCompensateSetView.showGetCircleProductQuotedPriceBargainTempletListDataSuccessView(productQuotedPriceBargainTempletListData);
                // The compensation load starts only after the bargain data has been handed to the
                // view, so the view receives the bargain list first; if the bargain request fails,
                // no compensation request is made.
                getCircleProductQuotedPriceCompensateTempletListData(productNo);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // This step's failure ends the chain, so it closes the loading view here.
                mProductQuotedPriceBargainAndCompensateSetView.showToast(errorMessage);
                mProductQuotedPriceBargainAndCompensateSetView.finishLoadView();
            }

            // Post-execute is left empty so that the loading view stays up across the chained
            // compensation request, which closes it.
            @Override
            public void OnPostExecute() {
            }
        });
    }

    /**
     * 获取产品补偿模板数据
     *
     */
    private void getCircleProductQuotedPriceCompensateTempletListData(String productNo) {
        // Reached only from the bargain success callback. It shows no loading view of its own
        // because the one opened by the bargain request is still up.
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductQuotedPriceCompensateTempletListData");
        params.put("productNo", productNo);
        L.i("参数", params + "");
        mProductModel.getCircleProductQuotedPriceCompensateTempletListData(params, new IModelHttpListener<ProductBargainPortDataBeans>() {
            @Override
            public void OnPreExecute() {
            }

            @Override
            public void OnResponseSuccess(ProductBargainPortDataBeans productQuotedPriceCompensateTempletListData) {
                mProductQuotedPriceBargainAndCompensateSetView.showGetCircleProductQuotedPriceCompensateTempletListDataSuccessView(productQuotedPriceCompensateTempletListData);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mProductQuotedPriceBargainAndCompensateSetView.showToast(errorMessage);
                // A failure here also closes the loading view that the bargain request opened.
                mProductQuotedPriceBargainAndCompensateSetView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                // Ends the loading view that has stayed open since the bargain request started.
                mProductQuotedPriceBargainAndCompensateSetView.finishLoadView();
            }
        });
    }

    /**
     * dateList and portList go into the map as list objects. negotiatedPriceRange is sent as the
     * caller's string without any parsing.
     */
    public void postCircleProductQuotedPriceBargainListData(String productNo, String negotiatedPriceRange, ArrayList<String> dateList, ArrayList<ProductBargainPortDataBean> portList) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductQuotedPriceBargainListData");
        params.put("productNo", productNo);
        params.put("negotiatedPriceRange", negotiatedPriceRange);
        params.put("dateList", dateList);
        params.put("portList", portList);
        L.i("参数", params + "");
        mProductModel.postCircleProductQuotedPriceBargainListData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mProductQuotedPriceBargainAndCompensateSetView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // Only a true result reaches the success view; a false one leads to no view call
                // in this callback.
                if (aBoolean){
                    mProductQuotedPriceBargainAndCompensateSetView.showPostCircleProductQuotedPriceBargainListDataSuccessView();
                }
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mProductQuotedPriceBargainAndCompensateSetView.showToast(errorMessage);
                mProductQuotedPriceBargainAndCompensateSetView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mProductQuotedPriceBargainAndCompensateSetView.finishLoadView();
            }
        });
    }

    /**
     * Follows the same flow as the bargain save, with both compensation ratios and freeDays passed
     * through as strings.
     */
    public void postCircleProductQuotedPriceCompensateListData(String productNo, String customerCompensationRatio, String supplierCompensationRatio, String freeDays, ArrayList<String> dateList, ArrayList<ProductBargainPortDataBean> portList) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductQuotedPriceCompensateListData");
        params.put("productNo", productNo);
        params.put("customerCompensationRatio", customerCompensationRatio);
        params.put("supplierCompensationRatio", supplierCompensationRatio);
        params.put("freeDays", freeDays);
        params.put("dateList", dateList);
        params.put("portList", portList);
        L.i("参数", params + "");
        mProductModel.postCircleProductQuotedPriceCompensateListData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mProductQuotedPriceBargainAndCompensateSetView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // As in the bargain save, a false result produces no success call.
                if (aBoolean){
                    mProductQuotedPriceBargainAndCompensateSetView.showPostCircleProductQuotedPriceCompensateListDataSuccessView();
                }
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mProductQuotedPriceBargainAndCompensateSetView.showToast(errorMessage);
                mProductQuotedPriceBargainAndCompensateSetView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mProductQuotedPriceBargainAndCompensateSetView.finishLoadView();
            }
        });
    }
}
