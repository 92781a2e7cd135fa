/*
 * Drives push notifications, the push alias and WeChat login the way the SDKs deliver them. A
 * notification tap is a broadcast to the app's JPush receiver, and a WeChat reply is the SDK's
 * message sent from a context that claims WeChat's package and then opens WXEntryActivity. Each
 * path is checked by the intent it starts, its extras and flags, and the login body or stored flag
 * that follows. installWeChat must run before a WeChat tap; without it the app reports that WeChat
 * is missing.
 */
package com.quavalor.logisticscircle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.home.component.activity.MainActivity;
import com.quavalor.logisticscircle.home.component.activity.RegisterActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetMineInformationActivity;
import com.quavalor.logisticscircle.notice.component.activity.NoticeItemActivity;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.quavalor.logisticscircle.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import cn.jpush.android.service.JPushMessageReceiver;

import java.lang.reflect.Field;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push (JPush) and WeChat jobs: open a notification, the push alias, WeChat login. */
public class PushAndWeChatJobsTest extends HomeJobsBase {

    /**
     * Package name for both the installed WeChat package and the context that sends WeChat's
     * reply.
     */
    private static final String WECHAT = "com.tencent.mm";

    /** As the system does when the user taps a JPush notification: the SDK's broadcast to the app. */
    private static void openNotification(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED);
        // Category and package are the app's own, so the broadcast is delivered only to the app's
        // receiver.
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_MSG_ID, "20001");
        intent.putExtra(JPushMessageReceiver.EXTRA_TITLE, "订单消息");
        intent.putExtra(JPushMessageReceiver.EXTRA_CONTENT, "您有一条新的待接单订单");
        // Only the extras vary between calls, and their JSON decides whether a notice screen is
        // started.
        intent.putExtra(JPushMessageReceiver.EXTRA_EXTRAS, extras);
        app.sendBroadcast(intent);
        // Delivery is asynchronous; idling the main looper runs the receiver before the caller
        // checks started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** WeChat installed on the device, signed as the real one (the SDK checks that signature). */
    private static void installWeChat() throws Exception {
        // Reads the signature that the WeChat SDK compares against from its own class and installs
        // a package carrying it, so the SDK treats WeChat as installed.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * Answers as WeChat does after the user's choice: the SDK's own message channel from the WeChat
     * package to the app's entry activity, which is then opened.
     */
    private WXEntryActivity answerFromWeChat(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token key marks the bundle as a message, next to the response fields that resp wrote
        // into it.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        args.bundle = bundle;
        // Only getPackageName is overridden, so the message appears to come from WeChat while
        // everything else uses the app.
        ContextWrapper weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }
        };
        // Sending must succeed and start WXEntryActivity; that intent is then built into a live
        // activity and settled so it can handle the reply.
        assertTrue(MMessageActV2.send(weChat, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return settle(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get());
    }

    @Test
    public void tappingAPushNotificationOpensThatNoticeCategory() throws Exception {
        loggedInAs("0");

        // mainId "1" with subId "0" starts NoticeItemActivity with both ids as extras and flags
        // exactly NEW_TASK plus CLEAR_TOP; the screen shows the booking title and requests its
        // list with the same ids.
        openNotification("{\"sound\":\"default\",\"mainId\":\"1\",\"subId\":\"0\"}");

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticeItemActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra(NoticeItemActivity.EXTRA_MAIN_ID));
        assertEquals("0", intent.getStringExtra(NoticeItemActivity.EXTRA_SUB_ID));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        NoticeItemActivity notices = settle(Robolectric.buildActivity(NoticeItemActivity.class, intent).setup().get());
        assertEquals(notices.getString(R.string.str_notice_title_booking), text(notices, R.id.common_toolbar_title));
        waitUntil("the notices", () -> notices.mRecyclerView.getAdapter() != null
                && notices.mRecyclerView.getAdapter().getItemCount() > 0);
        JSONObject body = lastBody("getCircleNoticeLogisticsCircleNoticeItemList");
        assertEquals("1", body.getString("mainId"));
        assertEquals("0", body.getString("subId"));
    }

    @Test
    public void aPushNeedsBothIdsButNoSound() {
        // A missing subId, an empty mainId and empty extras each start nothing.
        openNotification("{\"sound\":\"default\",\"mainId\":\"1\"}");
        openNotification("{\"sound\":\"default\",\"mainId\":\"\",\"subId\":\"2\"}");
        openNotification("");

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Without a sound key the notice still opens, so only the two ids are required.
        openNotification("{\"mainId\":\"1\",\"subId\":\"0\"}");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticeItemActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void loginSetsThePushAliasAndLogoutDeletesIt() throws Exception {
        Activity login = loginScreenFromStart();
        type(login.findViewById(R.id.login_input_account_username_et), "supplier01");
        type(login.findViewById(R.id.login_input_account_password_et), "abc12345");
        click(login.findViewById(R.id.login_new_check_protocol_layout));
        // After login the alias is U10001; signing out from settings through the confirm dialog
        // sends postCircleLogoutData, deletes the alias and starts LoginNewActivity.
        send(login.findViewById(R.id.login_new_next_btn), "postUserLoginDataV2");
        waitUntil("login closes", login::isFinishing);
        assertEquals("U10001", pushAlias());

        Activity main = next(login);
        click(main.findViewById(R.id.main_bottom_mine_layout));
        click(main.findViewById(R.id.mine_set_layout));
        Activity settings = next(main);
        assertTrue(settings instanceof SetMineInformationActivity);
        click(settings.findViewById(R.id.set_mine_information_sign_out_layout));
        send(dialog().findViewById(R.id.dialog_common_center_double_right_txt), "postCircleLogoutData");

        waitUntil("settings close", settings::isFinishing);
        assertNull(pushAlias());
        assertEquals(LoginNewActivity.class.getName(), started(settings).getComponent().getClassName());
    }

    @Test
    public void weChatLoginAnswersThroughTheEntryActivityAndLogsIn() throws Exception {
        Activity login = loginScreenFromStart();
        click(login.findViewById(R.id.login_new_check_protocol_layout));
        // Before installWeChat, the tap only shows a toast.
        click(login.findViewById(R.id.login_wechat_layout));
        waitForToast("您还未安装微信客户端");

        installWeChat();
        click(login.findViewById(R.id.login_wechat_layout));
        // The intent to WeChat carries the send-auth command and the snsapi_userinfo scope.
        Intent toWeChat = started(login);
        assertEquals(WECHAT, toWeChat.getComponent().getPackageName());
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, toWeChat.getIntExtra("_wxapi_command_type", 0));
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-001";
        resp.state = "wechat_sdk_demo";
        WXEntryActivity entry = answerFromWeChat(resp);

        // The entry activity finishes itself, and the login body sent afterwards has loginType
        // "2", the WeChat code and an empty loginName.
        assertTrue(entry.isFinishing());
        waitUntil("the WeChat login", () -> called("postUserLoginDataV2"));
        JSONObject body = lastBody("postUserLoginDataV2");
        assertEquals("2", body.getString("loginType"));
        assertEquals("wx-code-001", body.getString("code"));
        assertEquals("", body.getString("loginName"));
        waitUntil("login closes", login::isFinishing);
        assertTrue(SPUtil.getBoolean(login, "sp_is_login", false));
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void weChatRefusalFailsAndAnUnboundWeChatGoesToRegister() throws Exception {
        Activity login = loginScreenFromStart();
        installWeChat();
        click(login.findViewById(R.id.login_new_check_protocol_layout));
        click(login.findViewById(R.id.login_wechat_layout));
        // Drops the intent sent to WeChat, so the later wait on started(login) can only see what a
        // reply starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // A cancelled reply shows a failure toast and sends no login request.
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answerFromWeChat(cancelled);
        waitForToast("登陆失败！");
        assertFalse(called("postUserLoginDataV2"));

        // With an empty token, noAccount "0" and bindType "0", the granted code leads to
        // RegisterActivity with the code as an extra, while the login screen stays open.
        answers.put("postUserLoginDataV2", "{\"token\":\"\",\"loginType\":\"0\",\"noAccount\":\"0\",\"bindType\":\"0\"}");
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "wx-code-002";
        answerFromWeChat(granted);

        waitUntil("the register screen", () -> started(login) != null);
        Intent register = started(login);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("wx-code-002", register.getStringExtra("code"));
        assertFalse(login.isFinishing());
    }
}
