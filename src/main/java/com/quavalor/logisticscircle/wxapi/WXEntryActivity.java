/*
 * Activity that the WeChat SDK opens to deliver results. onCreate and onNewIntent both hand their
 * intent to IWXAPI.handleIntent, which calls back onReq or onResp on this handler. onResp posts
 * the response on the default EventBus and finishes, so the activity shows nothing of its own.
 */
package com.quavalor.logisticscircle.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quavalor.logisticscircle.bean.WeXinRespBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：微信 SDK 把授权结果送到 <包名>.wxapi.WXEntryActivity，
 * 这里把结果交给 EventBus（LoginNewActivity 接收 WeXinRespBean），然后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 与 LoginNewActivity 注册时用的是同一个 AppID
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this delivery rather than
        // the one that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        //登录授权结果交给登录页处理
        EventBus.getDefault().post(new WeXinRespBean(baseResp));
        // Finishing right after posting returns the user to the screen underneath.
        finish();
    }
}
