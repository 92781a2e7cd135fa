/*
 * Changes the account's email in two steps over MineModel. The first step requests a verification
 * code for the new address; the second submits the old address, the new one and the received code.
 * Both requests carry type "1". The phone presenter calls the same two model methods with type
 * "0", and that value is the only difference between the maps the two presenters send. Each method
 * logs its full map, shows the loading view and hands the Boolean result to a matching view
 * method. On error it toasts the message and closes the loading view, which is also closed after
 * the request.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetMineModifyEmailView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetMineModifyEmailPresenter implements IPresenter {
    ISetMineModifyEmailView mSetMineModifyEmailView;
    MineModel mMineModel;

    public SetMineModifyEmailPresenter(ISetMineModifyEmailView iSetMineModifyEmailView) {
        this.mSetMineModifyEmailView = iSetMineModifyEmailView;
        mMineModel = new MineModel();
    }

    /**
     * 获取修改手机或邮箱的验证码
     *
     * @param mobileEmail
     */
    public void getCircleModifyMobileEmailVerificationCodeData(final String mobileEmail) {
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("act", "getCircleModifyMobileEmailVerificationCodeData");
        // This stays "1" here; with "0" the request would be identical to the phone presenter's.
        hashMap.put("type", "1");
        hashMap.put("mobileEmail", mobileEmail);
        // The full map, including the address, is written to the log.
        L.i("参数", hashMap + "");
        mMineModel.getCircleModifyMobileEmailVerificationCodeData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetMineModifyEmailView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                // The Boolean result of the code request is handed on without interpretation.
                mSetMineModifyEmailView.showGetCircleModifyMobileEmailVerificationCodeDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineModifyEmailView.showToast(message);
                mSetMineModifyEmailView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineModifyEmailView.finishLoadView();
            }
        });
    }

    /**
     * 提交修改手机或是邮箱
     *
     * @param oldMobileEmail
     * @param mobileEmail
     * @param verificationCode
     */
    public void postCircleModifyMobileEmailVerificationCodeData(final String oldMobileEmail, final String mobileEmail, final String verificationCode) {
        // This is meant to follow a code request; the presenter does not enforce that order and
        // sends whatever code it is given.
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("act", "postCircleModifyMobileEmailVerificationCodeData");
        hashMap.put("type", "1");
        // The current address travels with the new one and the code in a single request.
        hashMap.put("oldMobileEmail", oldMobileEmail);
        hashMap.put("mobileEmail", mobileEmail);
        hashMap.put("verificationCode", verificationCode);
        L.i("参数", hashMap + "");
        mMineModel.postCircleModifyMobileEmailVerificationCodeData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetMineModifyEmailView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mSetMineModifyEmailView.showPostCircleModifyMobileEmailVerificationCodeDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineModifyEmailView.showToast(message);
                mSetMineModifyEmailView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineModifyEmailView.finishLoadView();
            }
        });
    }
}
