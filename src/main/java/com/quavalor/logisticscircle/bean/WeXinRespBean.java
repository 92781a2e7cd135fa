package com.quavalor.logisticscircle.bean;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信回调结果：WXEntryActivity 收到微信 SDK 的应答后用 EventBus 发出，LoginNewActivity 接收
 */
public class WeXinRespBean {

    private BaseResp baseResp;                      //微信应答（登录授权时为 SendAuth.Resp）

    public WeXinRespBean(BaseResp baseResp) {
        this.baseResp = baseResp;
    }

    public BaseResp getBaseResp() {
        return baseResp;
    }
}
