/*
 * Fetches the store decoration data through MineModel and passes it to IShopDecorationView,
 * showing a loading view while the request runs. The presenter keeps no state beyond the view and
 * model set in the constructor, so each call is independent.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.ShopDecorationBean;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.IShopDecorationView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class ShopDecorationPresenter implements IPresenter {
    /**
     * Receives the loading, toast and result calls. It is set once in the constructor.
     */
    IShopDecorationView mShopDecorationView;
    MineModel mMineModel;

    public ShopDecorationPresenter(IShopDecorationView shopDecorationView) {
        mShopDecorationView = shopDecorationView;
        mMineModel = new MineModel();
    }

    //获取店铺装修信息
    public void getCircleStoreDecorationData() {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Only the act key is sent.
        map.put("act", "getCircleStoreDecorationData");
        L.i("参数", map + "");
        mMineModel.getCircleStoreDecorationData(map, new IModelHttpListener<ShopDecorationBean>() {
            @Override
            public void OnPreExecute() {
                mShopDecorationView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ShopDecorationBean shopDecorationBean) {
                // Passes the ShopDecorationBean to the view unchanged. The loading view is closed
                // later in OnPostExecute.
                mShopDecorationView.showGetCircleStoreDecorationDataSuccessView(shopDecorationBean);
            }

            @Override
            public void OnResponseError(String message) {
                // Closes the loading view directly on the error path as well.
                mShopDecorationView.showToast(message);
                mShopDecorationView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mShopDecorationView.finishLoadView();
            }
        });
    }
}
