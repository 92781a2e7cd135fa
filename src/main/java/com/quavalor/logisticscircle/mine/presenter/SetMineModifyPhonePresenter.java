/*
 * Changes the account's phone number in two steps over MineModel. The first step requests a
 * verification code for the new number; the second submits the old number, the new one and that
 * code. It uses the same model methods and map keys as the email presenter but sends type "0"
 * instead of "1". Each method logs its map, shows the loading view and forwards the Boolean result
 * to its own view method. On error it toasts the message and closes the loading view, which
 * OnPostExecute also closes.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.ISetMineModifyPhoneView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class SetMineModifyPhonePresenter implements IPresenter {
    ISetMineModifyPhoneView mSetMineModifyPhoneView;
    MineModel mMineModel;


    public SetMineModifyPhonePresenter(ISetMineModifyPhoneView iSetMineModifyPhoneView) {
        this.mSetMineModifyPhoneView = iSetMineModifyPhoneView;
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
        // This stays "0"; the model call is shared with the email flow, so this value is the only
        // thing telling the two requests apart.
        hashMap.put("type", "0");
        hashMap.put("mobileEmail", mobileEmail);
        // The full map, including the phone number, is logged.
        L.i("参数", hashMap + "");
        mMineModel.getCircleModifyMobileEmailVerificationCodeData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetMineModifyPhoneView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                // The Boolean result of the code request is handed on without interpretation.
                mSetMineModifyPhoneView.showGetCircleModifyMobileEmailVerificationCodeDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineModifyPhoneView.showToast(message);
                mSetMineModifyPhoneView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineModifyPhoneView.finishLoadView();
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
        // This is meant to follow a code request; nothing here checks that one was made, and the
        // code is sent exactly as given.
        HashMap hashMap = new HashMap();
        hashMap.clear();
        hashMap.put("act", "postCircleModifyMobileEmailVerificationCodeData");
        hashMap.put("type", "0");
        // The current number travels with the new one and the code in a single request.
        hashMap.put("oldMobileEmail", oldMobileEmail);
        hashMap.put("mobileEmail", mobileEmail);
        hashMap.put("verificationCode", verificationCode);
        L.i("参数", hashMap + "");
        mMineModel.postCircleModifyMobileEmailVerificationCodeData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mSetMineModifyPhoneView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean result) {
                mSetMineModifyPhoneView.showPostCircleModifyMobileEmailVerificationCodeDataSuccessView(result);
            }

            @Override
            public void OnResponseError(String message) {
                mSetMineModifyPhoneView.showToast(message);
                mSetMineModifyPhoneView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mSetMineModifyPhoneView.finishLoadView();
            }
        });
    }
}
