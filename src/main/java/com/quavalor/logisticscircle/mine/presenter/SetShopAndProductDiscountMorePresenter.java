/*
 * Loads the store's activity list through HomeModel rather than MineModel and forwards it to
 * ISetShopAndProductDiscountMoreView. This screen has a refresh layout as well as a loading view,
 * so both the error handler and the post-execute handler end the loading and refresh states
 * together.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.SupplierStoreActivityListBean;
import com.quavalor.logisticscircle.home.model.HomeModel;
import com.quavalor.logisticscircle.mine.view.ISetShopAndProductDiscountMoreView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetShopAndProductDiscountMorePresenter implements IPresenter {
    ISetShopAndProductDiscountMoreView mSetShopAndProductDiscountMoreView;
    /**
     * Created in the constructor and used only for the activity list call.
     */
    HomeModel mHomeModel;

    public SetShopAndProductDiscountMorePresenter(ISetShopAndProductDiscountMoreView setShopAndProductDiscountMoreView) {
        mSetShopAndProductDiscountMoreView = setShopAndProductDiscountMoreView;
        mHomeModel = new HomeModel();
    }

    //获取活动列表信息
    public void getCircleStoreActivityListData() {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        // Only the act key is sent, with no paging or filter parameters, so each call requests the
        // same list.
        map.put("act", "getCircleStoreActivityListData");
        L.i("参数", map + "");
        mHomeModel.getCircleStoreActivityListData(map, new IModelHttpListener<SupplierStoreActivityListBean>() {
            @Override
            public void OnPreExecute() {
                mSetShopAndProductDiscountMoreView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(SupplierStoreActivityListBean supplierStoreActivityListBean) {
                // Passes the result to the view as is. Both indicators are stopped later by
                // OnPostExecute.
                mSetShopAndProductDiscountMoreView.showCircleStoreActivityListDataSuccessView(supplierStoreActivityListBean);
            }

            @Override
            public void OnResponseError(String message) {
                mSetShopAndProductDiscountMoreView.showToast(message);
                // Repeats both stops here so a failed request still ends the loading and refresh
                // states without relying on OnPostExecute.
                mSetShopAndProductDiscountMoreView.finishLoadView();
                mSetShopAndProductDiscountMoreView.finishRefreshLayout();
            }

            @Override
            public void OnPostExecute() {
                mSetShopAndProductDiscountMoreView.finishLoadView();
                mSetShopAndProductDiscountMoreView.finishRefreshLayout();
            }
        });
    }
}
