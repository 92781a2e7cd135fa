/*
 * Loads the bidding list screen and the user's company info through BiddingModel and passes
 * results to IBiddingListView. The list request also stops the view's refresh indicator, whether
 * the request ends in error or completes. The company-info request affects only the loader.
 */
package com.quavalor.logisticscircle.bidding.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.BiddingListBeans;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.bidding.model.BiddingModel;
import com.quavalor.logisticscircle.bidding.view.IBiddingListView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

/**
 * 竞标列表Presenter
 */

public class BiddingListPresenter implements IPresenter {
    IBiddingListView mBiddingListView;
    BiddingModel mBiddingModel;

    public BiddingListPresenter(IBiddingListView listView) {
        mBiddingListView = listView;
        mBiddingModel = new BiddingModel();
    }


    /**
     *
     * @param type 列表数据类型
     */
    public void getCircleBiddingOperationListData(int type){
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleBiddingOperationListData");
        // type is stored as an int, autoboxed to Integer, and is not converted to a string.
        params.put("type", type);
        L.i("参数", params + "");
        mBiddingModel.getCircleBiddingOperationListData(params, new IModelHttpListener<BiddingListBeans>() {
            @Override
            public void OnPreExecute() {
                mBiddingListView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BiddingListBeans beans) {
                // type is read from the method argument inside the callback, which Java allows
                // because it is never reassigned. Passing it back lets the view tell which list a
                // result belongs to when several types are requested.
                mBiddingListView.showGetCircleBiddingOperationListDataSuccessView(beans, type);
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingListView.showToast(msg);
                mBiddingListView.finishLoadView();
                // Both the loader and the refresh indicator are stopped on error, so neither keeps
                // spinning if OnPostExecute does not follow.
                mBiddingListView.finishRefresh();
            }

            @Override
            public void OnPostExecute() {
                mBiddingListView.finishLoadView();
                mBiddingListView.finishRefresh();
            }
        });
    }

    /**
     * 获取公司信息
     */
    public void getCircleUserInfoData(){
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleUserInfoData");
        L.i("参数", params + "");
        // Unlike the list request, this one leaves the refresh indicator alone and only opens and
        // closes the loader.
        mBiddingModel.getCircleUserInfoData(params, new IModelHttpListener<User>() {
            @Override
            public void OnPreExecute() {
                mBiddingListView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(User user) {
                mBiddingListView.showGetCircleUserInfoDataSuccessView(user);
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingListView.showToast(msg);
                mBiddingListView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBiddingListView.finishLoadView();
            }
        });
    }

}
