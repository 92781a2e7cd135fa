/*
 * Fetches and updates a product's shipping space days, quoted prices and bargain/compensate flags
 * for an IProductManagementAdjustmentQuoteNewView. Each method puts an "act" action name and its
 * arguments into a map, logs it, and hands it to ProductModel with a listener. The listener
 * forwards the result to a matching view method. Most calls show the loading view before the
 * request and hide it afterwards, and on error also show a toast and hide it. The flag lookup
 * differs: it shows no loader and reports nothing on error. No state is kept between calls apart
 * from the view and the model.
 */
package com.quavalor.logisticscircle.product.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BargainAndCompensateFlagBean;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;
import com.quavalor.logisticscircle.product.model.ProductModel;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * Both fields are set once in the constructor. The model is created fresh per presenter.
 */
public class ProductManagementAdjustmentQuoteNewPresenter implements IPresenter {
    IProductManagementAdjustmentQuoteNewView mProductManagementAdjustmentQuoteView;
    ProductModel mProductModel;

    public ProductManagementAdjustmentQuoteNewPresenter(IProductManagementAdjustmentQuoteNewView view) {
        mProductManagementAdjustmentQuoteView = view;
        mProductModel = new ProductModel();
    }

    /**
     * Loads the product's shipping space list. It sends the same action as the matching method of
     * the older adjustment quote presenter, but reports to this view type.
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

    /**
     * Loads quoted prices for one date and sends the result to the view's
     * getCircleProductQuotedPriceListNewData.
     */
    public void getCircleProductQuotedPriceListNewData(String productNo, String priceDate) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        // The action name and parameters are identical to getCircleProductQuotedPriceListData
        // below. The two methods differ only in which view method gets the result.
        params.put("act", "getCircleProductQuotedPriceListData");
        params.put("productNo", productNo);
        params.put("priceDate", priceDate);
        L.i("参数", "" + params);
        mProductModel.getCircleProductQuotedPriceListNewData(params, new IModelHttpListener<CircleProductQuotedPriceListDataBean>() {
            @Override
            public void OnPreExecute() {
                mProductManagementAdjustmentQuoteView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(CircleProductQuotedPriceListDataBean result) {
                mProductManagementAdjustmentQuoteView.getCircleProductQuotedPriceListNewData(result);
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
     * Adds a space date to the product and returns the updated space list.
     */
    public void postCircleProductAddSpaceDaysData(String productNo, String spaceDate, boolean isAddTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductAddSpaceDaysData");
        params.put("productNo", productNo);
        params.put("spaceDate", spaceDate);
        // isAddTime is not sent to the server. The callback only hands it back to the view with
        // the result, so the view can tell which kind of add the response belongs to.
        L.i("参数", "" + params);
        mProductModel.postCircleProductAddSpaceDaysData(params, new IModelHttpListener<ProductShippingSpaceListBean>() {
            @Override
            public void OnPreExecute() {
                mProductManagementAdjustmentQuoteView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ProductShippingSpaceListBean result) {
                mProductManagementAdjustmentQuoteView.postCircleProductAddSpaceDaysData(result, isAddTime);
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
     *获取讨价还价和补偿舱获取标志接口
     */
    public void getCircleProductQuotedPriceBargainAndCompensateFlag(String productNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductQuotedPriceBargainAndCompensateFlag");
        params.put("productNo", productNo);
        L.i("参数", "" + params);
        // Runs silently: nothing is shown before the request, and on error the view is not told
        // anything. The screen just keeps its current flag state when this fails.
        mProductModel.getCircleProductQuotedPriceBargainAndCompensateFlag(params, new IModelHttpListener<BargainAndCompensateFlagBean>() {
            @Override
            public void OnPreExecute() {

            }

            @Override
            public void OnResponseSuccess(BargainAndCompensateFlagBean result) {
                mProductManagementAdjustmentQuoteView.showGetCircleProductQuotedPriceBargainAndCompensateFlagSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorMsg) {

            }

            @Override
            public void OnPostExecute() {

            }
        });
    }

    /*
     *提交讨价还价和补偿舱获取标志接口
     */
    public void postCircleProductQuotedPriceBargainAndCompensateFlag(String productNo, String bargainFlag, String compensateFlag) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductQuotedPriceBargainAndCompensateFlag");
        params.put("productNo", productNo);
        params.put("bargainFlag", bargainFlag);
        params.put("compensateFlag", compensateFlag);
        L.i("参数", "" + params);
        // The two flags are sent as the caller's strings, unchecked.
        mProductModel.postCircleProductQuotedPriceBargainAndCompensateFlag(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mProductManagementAdjustmentQuoteView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                // Passes the Boolean result to the view unchanged.
                mProductManagementAdjustmentQuoteView.showGostCircleProductQuotedPriceBargainAndCompensateFlagSuccessView(result);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                // Unlike the other error handlers here, this one only shows a toast. The loading
                // view is hidden by OnPostExecute below.
                mProductManagementAdjustmentQuoteView.showToast(errorMsg);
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
        // Sends exactly the same request as getCircleProductQuotedPriceListNewData, through the
        // same model method. The difference is that the result goes to
        // showGetCircleProductQuotedPriceListDataSuccessView.
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductQuotedPriceListData");
        params.put("productNo", productNo);
        params.put("priceDate", priceDate);
        L.i("参数", "" + params);
        mProductModel.getCircleProductQuotedPriceListNewData(params, new IModelHttpListener<CircleProductQuotedPriceListDataBean>() {
            @Override
            public void OnPreExecute() {
                mProductManagementAdjustmentQuoteView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(CircleProductQuotedPriceListDataBean result) {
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
