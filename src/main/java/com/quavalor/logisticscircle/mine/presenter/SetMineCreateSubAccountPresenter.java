/*
 * Creates a sub-account. postCircleCreateSubAccountData packs type, nickname and password into a
 * map, logs a copy without the password, and sends the original through MineModel. The String
 * returned on success goes to the view. Errors are toasted, and the loading view is closed on both
 * the error and post-execute paths.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetMineCreateSubAccountView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetMineCreateSubAccountPresenter implements IPresenter {
    ISetMineCreateSubAccountView mSetMineCreateSubAccountView;
    MineModel mMineModel;

    public SetMineCreateSubAccountPresenter(ISetMineCreateSubAccountView iSetMineCreateSubAccountView) {
        this.mSetMineCreateSubAccountView = iSetMineCreateSubAccountView;
        mMineModel = new MineModel();
    }

    /**
     * 添加子账户
     *
     * @param type
     * @param nickname
     * @param password
     */
    public void postCircleCreateSubAccountData(final String type, final String nickname, final String password) {
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("act", "postCircleCreateSubAccountData");
        hashMap.put("type", type);
        hashMap.put("nickname", nickname);
        hashMap.put("password", password);
        // keep the password out of the log
        HashMap logMap = new HashMap(hashMap);
        // The copy is a separate HashMap, so removing the key from it leaves the password in the
        // map that the model receives.
        logMap.remove("password");
        L.i("参数", logMap + "");
        mMineModel.postCircleCreateSubAccountData(hashMap, new IModelHttpListener<String>() {
            @Override
            public void OnPreExecute() {
                mSetMineCreateSubAccountView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(String result) {
                // Unlike the Boolean results elsewhere in these presenters, this success value is
                // a String, and it is forwarded untouched.
                mSetMineCreateSubAccountView.showPostCircleCreateSubAccountDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineCreateSubAccountView.showToast(message);
                mSetMineCreateSubAccountView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineCreateSubAccountView.finishLoadView();
            }
        });
    }
}
