/*
 * Manages the store's fan membership settings. getCircleStoreActivityFansVipListData loads the
 * current list as a SupplierFansVipListBean, and postCircleStoreActivityVipListData submits a list
 * of SupplierFansVipSubmitBean entries. Both build a map keyed by act, call MineModel with a
 * listener, and relay loading, results and error messages to the same view. The two calls share no
 * state, so neither requires the other to run first.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.SupplierFansVipListBean;
import com.quavalor.logisticscircle.bean.SupplierFansVipSubmitBean;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetMemberView;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置会员
 */
public class SetMemberPresenter implements IPresenter {
    ISetMemberView mSetMemberView;
    MineModel mMineModel;

    public SetMemberPresenter(ISetMemberView setMemberView) {
        mSetMemberView = setMemberView;
        mMineModel = new MineModel();
    }

    /**
     * 获取会员列表
     */
    public void getCircleStoreActivityFansVipListData() {
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "getCircleStoreActivityFansVipListData");

        L.i("参数", hashMap + "");
        // Sends only act. The whole list comes back in one bean and is forwarded unchanged.
        mMineModel.getCircleStoreActivityFansVipListData(hashMap, new IModelHttpListener<SupplierFansVipListBean>() {
            @Override
            public void OnPreExecute() {
                mSetMemberView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(SupplierFansVipListBean supplierFansVipListBean) {
                mSetMemberView.showCircleStoreActivityFansVipListDataSuccessView(supplierFansVipListBean);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mSetMemberView.showToast(errorMsg);
                mSetMemberView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMemberView.finishLoadView();
            }
        });
    }

    /**
     * 设置会员
     *
     * @param fansVipList 会员信息集合
     */
    public void postCircleStoreActivityVipListData(ArrayList<SupplierFansVipSubmitBean> fansVipList) {
        // The list goes into the map as a single value under fansVipList rather than as one entry
        // per member. Encoding it is left to MineModel, and an empty list is sent like any other.
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "postCircleStoreActivityVipListData");
        // The caller's list object itself is stored in the map; no copy is made here.
        hashMap.put("fansVipList", fansVipList);

        L.i("参数", hashMap + "");
        mMineModel.postCircleStoreActivityVipListData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetMemberView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                // The Boolean result is handed on as received; only the error callback shows a
                // toast.
                mSetMemberView.showPostCircleStoreActivityVipListDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                // Toasts the message, then finishes the loading view, which OnPostExecute also
                // does.
                mSetMemberView.showToast(errorMsg);
                mSetMemberView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMemberView.finishLoadView();
            }
        });
    }
}
