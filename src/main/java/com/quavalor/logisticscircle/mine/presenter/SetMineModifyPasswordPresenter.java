/*
 * Submits a password change. postCirclePasswordData puts the old and new passwords into a map,
 * logs a copy with both removed, and sends the original through MineModel. The Boolean result goes
 * to the view. Errors are toasted, and the loading view opens before the request and is closed on
 * the error and post-execute paths.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetMineModifyPasswordView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetMineModifyPasswordPresenter implements IPresenter {
    ISetMineModifyPasswordView mSetMineModifyPasswordView;
    MineModel mMineModel;


    public SetMineModifyPasswordPresenter(ISetMineModifyPasswordView iSetMineModifyPasswordView) {
        this.mSetMineModifyPasswordView = iSetMineModifyPasswordView;
        mMineModel = new MineModel();
    }

    /**
     * 提交新密码修改
     *
     * @param oldPassword
     * @param password
     */
    public void postCirclePasswordData(final String oldPassword, final String password) {
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("act", "postCirclePasswordData");
        hashMap.put("oldPassword", oldPassword);
        hashMap.put("password", password);
        // keep the passwords out of the log
        HashMap logMap = new HashMap(hashMap);
        // Removing keys from the copy leaves both passwords in the map the model receives, and
        // after both removals only the act entry is logged.
        logMap.remove("oldPassword");
        logMap.remove("password");
        L.i("参数", logMap + "");
        mMineModel.postCirclePasswordData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetMineModifyPasswordView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                // The Boolean is forwarded unchanged, and the view decides how to react to false.
                mSetMineModifyPasswordView.showPostCirclePasswordDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineModifyPasswordView.showToast(message);
                mSetMineModifyPasswordView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineModifyPasswordView.finishLoadView();
            }
        });
    }
}
