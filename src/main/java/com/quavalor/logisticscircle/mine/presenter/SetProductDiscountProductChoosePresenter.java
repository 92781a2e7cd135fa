/*
 * Requests the products that can be added to a discount activity and passes the result to
 * ISetProductDiscountProductChooseView. MineModel runs the request and reports back through four
 * listener callbacks, and each callback is mapped to one or two view calls.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.ProductListBean;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetProductDiscountProductChooseView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetProductDiscountProductChoosePresenter implements IPresenter {
    /**
     * Target of all callbacks, fixed at construction.
     */
    ISetProductDiscountProductChooseView mSetProductDiscountProductChooseView;
    MineModel mMineModel;

    public SetProductDiscountProductChoosePresenter(ISetProductDiscountProductChooseView setProductDiscountProductChooseView) {
        mSetProductDiscountProductChooseView = setProductDiscountProductChooseView;
        mMineModel = new MineModel();
    }

    //获取营销产品列表
    public void getCircleStoreActivityProductListData() {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // The act key is the only parameter, so every call sends an identical request.
        map.put("act", "getCircleStoreActivityProductListData");
        L.i("参数", map + "");
        mMineModel.getCircleStoreActivityProductListData(map, new IModelHttpListener<ProductListBean>() {
            @Override
            public void OnPreExecute() {
                mSetProductDiscountProductChooseView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ProductListBean productListBean) {
                // Passes the ProductListBean to the view unchanged. The loading view is closed in
                // OnPostExecute, not here.
                mSetProductDiscountProductChooseView.showCircleStoreActivityProductListDataSuccessView(productListBean);
            }

            @Override
            public void OnResponseError(String message) {
                // Shows the toast and closes the loading view here, so the error path does not
                // depend on OnPostExecute.
                mSetProductDiscountProductChooseView.showToast(message);
                mSetProductDiscountProductChooseView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetProductDiscountProductChooseView.finishLoadView();
            }
        });
    }
}
