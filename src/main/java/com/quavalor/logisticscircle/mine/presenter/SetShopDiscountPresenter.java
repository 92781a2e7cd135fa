/*
 * Creates a store-wide discount activity. The start time, duration and two reduction values
 * entered on the screen go into one parameter map, MineModel sends it, and the outcome is reported
 * to ISetShopDiscountView. The loading display, error toast and Boolean result all go to the view
 * given to the constructor.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetShopDiscountView;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetShopDiscountPresenter implements IPresenter {
    ISetShopDiscountView mSetShopDiscountView;
    MineModel mMineModel;

    public SetShopDiscountPresenter(ISetShopDiscountView setShopDiscountView) {
        mSetShopDiscountView = setShopDiscountView;
        mMineModel = new MineModel();
    }

    //创建店铺营销活动
    public void postCircleStoreActivityCreateStoreActivityDataForApp(String time, String searchWord, String reductionUnitPrice, String reductionAmount) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleStoreActivityCreateStoreActivityDataForApp");
        // Converts the time string with DateUtils.getMillisForStr and FORMAT_YMDHM. searchWord is
        // sent as activityDuration.
        map.put("activityStartTime", DateUtils.getMillisForStr(time, DateUtils.FORMAT_YMDHM));
        map.put("activityDuration", searchWord);
        // Both reduction values are passed as the raw strings received. This method does no
        // parsing or range check on them.
        map.put("reductionUnitPrice", reductionUnitPrice);
        map.put("reductionAmount", reductionAmount);
        L.i("参数", map + "");
        mMineModel.postCircleStoreActivityCreateStoreActivityDataForApp(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetShopDiscountView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean booleanLoginBean) {
                // Forwards the Boolean result directly. The loading view is closed by
                // OnPostExecute.
                mSetShopDiscountView.showPostCircleStoreActivityCreateStoreActivityDataSuccessView(booleanLoginBean);
            }

            @Override
            public void OnResponseError(String message) {
                // Shows the message and also closes the loading view here, without waiting for
                // OnPostExecute.
                mSetShopDiscountView.showToast(message);
                mSetShopDiscountView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetShopDiscountView.finishLoadView();
            }
        });
    }
}
