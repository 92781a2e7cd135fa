/*
 * Saves a product's automatic weight review setting and its base space for an
 * ISetProductInformationView. The isSelf flag decides whether a call stands alone or starts a
 * chain. When postCircleProductAutoWeightReviewData gets isSelf false, it follows both its success
 * and its error with postCircleProductBaseSpaceData, also with isSelf false, and leaves the
 * loading view and the final result to that second call. Both calls share one ProductModel and one
 * view.
 */
package com.quavalor.logisticscircle.product.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.product.model.ProductModel;
import com.quavalor.logisticscircle.product.view.ISetProductInformationView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetProductInformationPresenter implements IPresenter {
    ISetProductInformationView mSetProductInformationView;
    ProductModel mProductModel;

    public SetProductInformationPresenter(ISetProductInformationView iSetProductInformationView) {
        mSetProductInformationView = iSetProductInformationView;
        mProductModel = new ProductModel();
    }

    /**
     * baseSpaceStr is used only when isSelf is false, as the value for the chained base-space
     * save. productNo and baseSpaceStr are final so that the listener can pass them on.
     */
    public void postCircleProductAutoWeightReviewData(final String productNo, final String autoWeightReview, final String baseSpaceStr, final boolean isSelf) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductAutoWeightReviewData");
        params.put("productNo", productNo);
        params.put("autoWeightReview", autoWeightReview);
        L.i("参数", params + "");
        mProductModel.postCircleProductAutoWeightReviewData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetProductInformationView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // A standalone call reports its own result. A chained call reports nothing here
                // and leaves the result to the base-space success view.
                if (isSelf){
                    mSetProductInformationView.showPostCircleProductAutoWeightReviewAndBaseSpaceDataSuccessView(aBoolean);
                }else{
                    postCircleProductBaseSpaceData(productNo,baseSpaceStr,false);
                }
            }

            @Override
            public void OnResponseError(String errorMessage) {
                // The chained save still runs after a failure, so a failed weight review does not
                // stop the base space from being sent. The loading view is closed here, and the
                // chained call with isSelf false does not reopen it.
                mSetProductInformationView.showToast(errorMessage);
                mSetProductInformationView.finishLoadView();
                if (!isSelf){
                    postCircleProductBaseSpaceData(productNo,baseSpaceStr,false);
                }
            }

            @Override
            public void OnPostExecute() {
                // When the call is chained, the loading view is left open for the base-space save
                // to close.
                if (isSelf){
                    mSetProductInformationView.finishLoadView();
                }
            }
        });
    }

    /**
     * 保存基本舱位数据
     */
    public void postCircleProductBaseSpaceData(String productNo, String baseSpace, final boolean isSelf) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductBaseSpaceData");
        params.put("productNo", productNo);
        params.put("baseSpace", baseSpace);
        L.i("参数", params + "");
        mProductModel.postCircleProductBaseSpaceData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                // Shown only for standalone calls, since a chained call was started by the weight
                // review save, which already opened it.
                if (isSelf){
                    mSetProductInformationView.showLoadView();
                }
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mSetProductInformationView.showPostCircleProductBaseSpaceDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMessage) {
                mSetProductInformationView.showToast(errorMessage);
                mSetProductInformationView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetProductInformationView.finishLoadView();
            }
        });
    }
}
