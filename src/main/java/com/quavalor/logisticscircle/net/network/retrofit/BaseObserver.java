/*
 * Base Rx observer for every request that yields a BaseEntity. onStart calls onPreExecute before
 * any result arrives. onNext sends the entity one of three ways by its generalErrMsg:
 * "noAuthority" shows a toast, "noSession" logs the user out and opens the login screen, and
 * anything else goes to onHandleSuccess. Both onNext and onError end in onFinally, which calls
 * onPostExecute. onComplete does nothing, so post-work never runs twice for one response.
 */
package com.quavalor.logisticscircle.net.network.retrofit;

import android.content.Intent;
import android.view.Gravity;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonSyntaxException;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.utils.NetworkUtils;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.quavalor.logisticscircle.utils.ToastUtil;

import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

public abstract  class BaseObserver extends DisposableObserver<BaseEntity> {

    @Override
    public void onNext(BaseEntity t) {
        // A null entity is reported with the server-error toast and is never passed to subclasses.
        if(null != t){
            // For both session codes, onHandleSuccess is skipped but onFinally below still runs.
            if(t.getGeneralErrMsg() != null && t.getGeneralErrMsg().equals("noAuthority")){
                showToast(R.string.no_authority);
            } else if(t.getGeneralErrMsg() != null && t.getGeneralErrMsg().equals("noSession")){
                skipToLoginActivity();
            } else {
                onHandleSuccess(t);
            }

        } else {
            showToast(R.string.response_error_500);
        }
        onFinally();
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        // The first toast depends on the exception type. UnknownHostException gets no toast here
        // because the connectivity check below reports it. A timeout while offline shows two
        // toasts: the server error and the network error.
        if (t instanceof JsonSyntaxException) {
            showToast(R.string.response_error_data);
        } else if(t instanceof UnknownHostException) {
            // 网络连接错误由下面排除
        }
        else {
            showToast(R.string.response_error_500);
        }
        if (!NetworkUtils.isConnected(BaseApplication.getInstance())) {
            showToast(R.string.response_error_net);
        }
        onFinally();
    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on subscription, so onPreExecute always comes before onNext or onError.
        onPreExecute();
    }

    protected abstract void onPreExecute();
    protected abstract void onHandleSuccess(BaseEntity t);
    protected abstract void onPostExecute();

    /**
     * 跳转到登录页面统一处理
     */
    private void skipToLoginActivity(){
        SPUtil.setBoolean(BaseApplication.getInstance(), "sp_is_login", false);
        SPUtil.setString(BaseApplication.getInstance(), "sp_user_name", "");
        SPUtil.setObject(BaseApplication.getInstance(), "sp_user", null);
        SPUtil.setBoolean(BaseApplication.getInstance(), "sp_is_request_mine", true); // 设置需要重新获取我的信息

        BaseApplication.setUser(null); // 内存同步更新
        // 发送事件刷新页面
        EventBus.getDefault().post("updateFinishLoadView");
        JPushInterface.deleteAlias(BaseApplication.getInstance(),2);
        Intent intent = new Intent(BaseApplication.getInstance(), LoginNewActivity.class);
        // Required because the activity is started from the application context, not from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    private void showToast(int resId) {
        ToastUtil.show(BaseApplication.mInstance, BaseApplication.mInstance.getResources().getString(resId), Gravity.CENTER);
    }

    /**
     * Overriding without calling super skips onPostExecute.
     */
    protected void onFinally(){
        onPostExecute();
    }


}
