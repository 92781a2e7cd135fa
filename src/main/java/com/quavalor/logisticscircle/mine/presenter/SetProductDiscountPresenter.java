/*
 * Builds the request that creates a product discount activity from the chosen start time, duration
 * and product list. MineModel sends it, and each stage of the asynchronous reply is passed to
 * ISetProductDiscountView. The view given to the constructor receives every loading, toast and
 * result call.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.SetProductDiscountSubmitBeanN;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetProductDiscountView;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.HashMap;

public class SetProductDiscountPresenter implements IPresenter {
    /**
     * Receives every callback of the request. It is set once in the constructor and never
     * replaced.
     */
    ISetProductDiscountView mSetProductDiscountView;
    /**
     * Each presenter builds its own MineModel in the constructor.
     */
    MineModel mMineModel;

    public SetProductDiscountPresenter(ISetProductDiscountView setProductDiscountView) {
        mSetProductDiscountView = setProductDiscountView;
        mMineModel = new MineModel();
    }

    //创建产品营销活动
    public void postCircleStoreActivityCreateProductActivityDataForApp(String time, String searchWord, ArrayList<SetProductDiscountSubmitBeanN> list) {
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("act", "postCircleStoreActivityCreateProductActivityDataForApp");

        // The start time string is passed with the FORMAT_YMDHM pattern to
        // DateUtils.getMillisForStr, and that result is sent as activityStartTime. searchWord is
        // sent unchanged as the duration.
        map.put("activityStartTime", DateUtils.getMillisForStr(time, DateUtils.FORMAT_YMDHM));
        map.put("activityDuration", searchWord);
        // The list reference is stored in the map as is.
        map.put("activityProductList", list);
        L.i("参数", map + "");
        mMineModel.postCircleStoreActivityCreateProductActivityDataForApp(map, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetProductDiscountView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean booleanLoginBean) {
                // Passes the Boolean result straight to the view and leaves closing the loading
                // view to OnPostExecute.
                mSetProductDiscountView.showPostCircleStoreActivityCreateProductActivityDataSuccessView(booleanLoginBean);
            }

            @Override
            public void OnResponseError(String message) {
                // Shows the message and also closes the loading view here, so this path does not
                // rely on OnPostExecute.
                mSetProductDiscountView.showToast(message);
                mSetProductDiscountView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetProductDiscountView.finishLoadView();
            }
        });
    }
}
