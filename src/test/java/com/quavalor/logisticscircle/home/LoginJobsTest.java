/*
 * Drives the login screens end to end through taps and typed text, then checks the request bodies
 * the screens send, the toasts they show, the stored login flag and which screen opens next. Each
 * test starts from the launcher's logged-out Mine tab, except the one that builds the old login
 * screen directly. The JSON strings below are replies for postUserLoginDataV2 that a test sets
 * with answers.put before it taps login. An entry in errors or generalErrors makes the named call
 * fail, and the test then expects the matching toast or redirect. Client-side checks are shown to
 * fire before any request.
 */
package com.quavalor.logisticscircle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.base.CommonWebNewActivity;
import com.quavalor.logisticscircle.base.CommonWebNewPrivacyActivity;
import com.quavalor.logisticscircle.constant.Constant;
import com.quavalor.logisticscircle.home.component.activity.LoginActivity;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.home.component.activity.MainActivity;
import com.quavalor.logisticscircle.home.component.activity.RegisterActivity;
import com.quavalor.logisticscircle.home.component.activity.RetrievePasswordActivity;
import com.quavalor.logisticscircle.utils.SPUtil;

import cn.jpush.android.api.JPushInterface;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Login jobs: rules, code login, agreements, expired session, the old login screen. */
public class LoginJobsTest extends HomeJobsBase {

    /**
     * Reply with an empty token and noAccount "1"; the test expects it to raise the register
     * prompt instead of logging in.
     */
    private static final String UNREGISTERED = "{\"token\":\"\",\"loginType\":\"0\",\"noAccount\":\"1\",\"bindType\":\"\"}";
    /**
     * Reply with a token but bindType "0"; the test expects the login screen to stay open, start
     * nothing, set no login flag and set no push alias.
     */
    private static final String UNBOUND = "{\"token\":\"t-unbound\",\"loginType\":\"1\",\"noAccount\":\"0\",\"bindType\":\"0\"}";

    /**
     * Taps login without waiting for a request, for the checks that must refuse before anything is
     * sent.
     */
    private void tapLogin(Activity login) {
        click(login.findViewById(R.id.login_new_next_btn));
    }

    /**
     * Taps login, waits until the server has postUserLoginDataV2 and returns that body, so a test
     * can read what the screen sent.
     */
    private JSONObject login(Activity login) {
        return send(login.findViewById(R.id.login_new_next_btn), "postUserLoginDataV2");
    }

    @Test
    public void accountLoginChecksTheAgreementAndBothFieldsAndShowsTheServerError() throws Exception {
        Activity login = loginScreenFromStart();

        // The order of the three toasts shows the checks run agreement first, then account, then
        // password; each later one is reached only after fixing the one before.
        tapLogin(login);
        waitForToast("请先阅读并勾选用户协议及隐私政策！");
        click(login.findViewById(R.id.login_new_check_protocol_layout));
        tapLogin(login);
        waitForToast("请输入用户名/手机号/邮箱！");
        type(login.findViewById(R.id.login_input_account_username_et), "supplier01");
        tapLogin(login);
        waitForToast("请输入密码！");
        // None of the three refused taps may reach the server.
        assertFalse(called("postUserLoginDataV2"));

        // The error entry is set before the last tap, so the test expects its message as a toast
        // while the screen stays open and the login flag stays false.
        errors.put("postUserLoginDataV2", "用户名或密码错误");
        type(login.findViewById(R.id.login_input_account_password_et), "wrong123");
        assertEquals("wrong123", login(login).getString("password"));
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(SPUtil.getBoolean(login, "sp_is_login", false));
    }

    @Test
    public void anUnboundAccountStaysAndAnUnregisteredOneIsOfferedRegistration() throws Exception {
        Activity login = loginScreenFromStart();
        click(login.findViewById(R.id.login_new_check_protocol_layout));
        type(login.findViewById(R.id.login_input_account_username_et), "newuser01");
        type(login.findViewById(R.id.login_input_account_password_et), "abc12345");

        // Both replies go through the same open screen: first the unbound one, then the
        // unregistered one.
        answers.put("postUserLoginDataV2", UNBOUND);
        login(login);
        assertFalse(login.isFinishing());
        assertNull(started(login));
        assertFalse(SPUtil.getBoolean(login, "sp_is_login", false));
        assertNull(pushAlias());

        answers.put("postUserLoginDataV2", UNREGISTERED);
        login(login);
        // The reply arrives asynchronously, so the prompt dialog is polled for rather than read at
        // once.
        waitUntil("the register prompt", () -> dialog() != null && dialog().isShowing());
        assertEquals("该账号尚未注册，是否前往注册？", ((TextView) dialog().findViewById(R.id.dialog_common_center_content)).getText().toString());
        // The right button of the two-button dialog confirms, and the register screen opens with
        // its password layout visible.
        click(dialog().findViewById(R.id.dialog_common_center_double_right_txt));
        Activity register = next(login);
        assertTrue(register instanceof RegisterActivity);
        assertEquals(View.VISIBLE, register.findViewById(R.id.register_input_password_layout).getVisibility());
    }

    @Test
    public void loggingInWithAPhoneCodeCountsDownAndOpensTheMainScreen() throws Exception {
        Activity login = loginScreenFromStart();
        // The change link switches to code login; the title then offers the other mode and the
        // code layout shows.
        click(login.findViewById(R.id.login_input_change_tv));
        assertEquals("手机号/邮箱登录", text(login, R.id.login_title));
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_input_code_layout).getVisibility());

        TextView sendCode = login.findViewById(R.id.login_input_code_verification_code_get);
        // Ten digits are refused with a toast before any request, while the eleven digits typed
        // next pass.
        type(login.findViewById(R.id.login_input_code_phone_email_et), "1380013800");
        click(sendCode);
        waitForToast("请输入正确的手机号!");
        type(login.findViewById(R.id.login_input_code_phone_email_et), "13800138000");
        // The first send carries method "mobile", the number as sendInfo and emailSendCountStr
        // "1".
        JSONObject code = send(sendCode, "getVerificationCodeData");
        assertEquals("mobile", code.getString("method"));
        assertEquals("13800138000", code.getString("sendInfo"));
        assertEquals("1", code.getString("emailSendCountStr"));
        assertFalse(sendCode.isEnabled());
        assertTrue(sendCode.getText().toString().endsWith("s后重新发送"));
        // Sixty seconds of main-looper time end the countdown, so it lasts at most that long and
        // then restores the button's label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(sendCode.isEnabled());
        assertEquals("发送验证码", sendCode.getText().toString());

        type(login.findViewById(R.id.login_input_code_verification_code_et), "246810");
        click(login.findViewById(R.id.login_new_check_protocol_layout));
        // A code login sends loginType "1", the number as emailMobile, the typed code and an empty
        // loginName, then closes the screen and opens MainActivity.
        JSONObject body = login(login);

        assertEquals("1", body.getString("loginType"));
        assertEquals("13800138000", body.getString("emailMobile"));
        assertEquals("246810", body.getString("verificationCode"));
        assertEquals("", body.getString("loginName"));
        waitUntil("login closes", login::isFinishing);
        assertTrue(SPUtil.getBoolean(login, "sp_is_login", false));
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void codeLoginChecksPhoneOrEmailAndCountsEmailSends() throws Exception {
        Activity login = loginScreenFromStart();
        click(login.findViewById(R.id.login_input_change_tv));
        TextView sendCode = login.findViewById(R.id.login_input_code_verification_code_get);

        click(sendCode);
        waitForToast("请输入手机号/邮箱!");
        // An address with no dot after the @ is refused, while the same address ending in .com
        // passes and is sent with method "email".
        type(login.findViewById(R.id.login_input_code_phone_email_et), "supplier01@example");
        click(sendCode);
        waitForToast("请输入正确的邮箱!");
        type(login.findViewById(R.id.login_input_code_phone_email_et), "supplier01@example.com");
        JSONObject email = send(sendCode, "getVerificationCodeData");
        assertEquals("email", email.getString("method"));
        assertEquals("1", email.getString("emailSendCountStr"));

        // switching modes twice clears the fields and the countdown; the email count goes on
        click(login.findViewById(R.id.login_input_change_tv));
        click(login.findViewById(R.id.login_input_change_tv));
        assertTrue(sendCode.isEnabled());
        assertEquals("", text(login, R.id.login_input_code_phone_email_et));
        type(login.findViewById(R.id.login_input_code_phone_email_et), "supplier01@example.com");
        // Even when the send fails, emailSendCountStr rises from "1" to "2", and the button is
        // enabled again afterwards with no countdown.
        errors.put("getVerificationCodeData", "验证码发送过于频繁");
        assertEquals("2", send(sendCode, "getVerificationCodeData").getString("emailSendCountStr"));
        waitForToast("验证码发送过于频繁");
        assertTrue(sendCode.isEnabled());

        // With the agreement ticked, an empty code is reported before an empty phone or email;
        // clearing the field then gives the second toast, and neither tap sends a login.
        click(login.findViewById(R.id.login_new_check_protocol_layout));
        tapLogin(login);
        waitForToast("请输入验证码！");
        type(login.findViewById(R.id.login_input_code_phone_email_et), "");
        tapLogin(login);
        waitForToast("请输入手机号或者邮箱！");
        assertFalse(called("postUserLoginDataV2"));
    }

    /**
     * Taps a link, checks the class of the screen it opens, the TYPE_URL extra and the title
     * shown.
     */
    private void opens(Activity from, int link, Class<?> page, String url, String title) {
        click(from.findViewById(link));
        Activity web = next(from);
        assertEquals(page, web.getClass());
        assertEquals(url, web.getIntent().getStringExtra("TYPE_URL"));
        assertEquals(title, text(web, R.id.webview_title));
    }

    @Test
    public void agreementLinksOpenTheUserAgreementAndThePrivacyPolicy() {
        Activity login = loginScreenFromStart();
        // The user agreement opens CommonWebNewActivity with Constant.URL_ID, and the privacy
        // policy opens the privacy variant with Constant.URL_MIMI; the register screen's links are
        // checked against the same pair.
        opens(login, R.id.login_new_user_agreement, CommonWebNewActivity.class, Constant.URL_ID, "用户协议");
        opens(login, R.id.login_new_privacy_policy, CommonWebNewPrivacyActivity.class, Constant.URL_MIMI, "隐私条款");

        click(login.findViewById(R.id.login_new_register));
        Activity register = next(login);
        opens(register, R.id.register_user_agreement, CommonWebNewActivity.class, Constant.URL_ID, "用户协议");
        opens(register, R.id.register_privacy_policy, CommonWebNewPrivacyActivity.class, Constant.URL_MIMI, "隐私条款");
    }

    @Test
    public void anExpiredSessionClearsTheLoginAndOpensTheLoginScreen() throws Exception {
        // Starts logged in with alias U10001 set, so the test can see that the expired session
        // clears both.
        loggedInAs("0");
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 2, "U10001");
        // The noSession entry makes getCircleNoticeStatus fail, and that is expected to redirect
        // to LoginNewActivity once Mine is tapped.
        generalErrors.put("getCircleNoticeStatus", "noSession");
        Activity main = startApp();

        click(main.findViewById(R.id.main_bottom_mine_layout));
        waitUntil("the login screen", () -> started(main) != null);

        Intent intent = started(main);
        assertEquals(LoginNewActivity.class.getName(), intent.getComponent().getClassName());
        // The login screen is started with FLAG_ACTIVITY_NEW_TASK set among its flags.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(SPUtil.getBoolean(main, "sp_is_login", false));
        // The default "?" would show a missing key; the test expects an empty stored user name
        // instead, plus sp_is_request_mine set to true.
        assertEquals("", SPUtil.getString(main, "sp_user_name", "?"));
        assertTrue(SPUtil.getBoolean(main, "sp_is_request_mine", false));
        assertNull(pushAlias());
        // BaseApplication.token still equals TOKEN and the user-info call never runs: the redirect
        // clears stored values and the alias, but not this field.
        assertEquals(TOKEN, BaseApplication.token);
        assertFalse(called("getCircleUserInfoData"));
    }

    @Test
    public void aCallWithoutAuthorityOnlyShowsTheNoAuthorityToast() {
        loggedInAs("0");
        // A noAuthority failure only shows the string resource toast; the user stays logged in and
        // nothing is started.
        generalErrors.put("getCircleNoticeStatus", "noAuthority");
        Activity main = startApp();

        click(main.findViewById(R.id.main_bottom_mine_layout));

        waitForToast(main.getString(R.string.no_authority));
        assertTrue(SPUtil.getBoolean(main, "sp_is_login", false));
        assertNull(started(main));
    }

    @Test
    public void theOldLoginScreenLogsInWithAccountAndPassword() throws Exception {
        // The old LoginActivity is built directly, not reached from the launcher.
        Activity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        View next = login.findViewById(R.id.login_next_tv);
        // Next stays disabled until both username and password hold text: one field alone is not
        // enough.
        assertFalse(next.isEnabled());
        click(login.findViewById(R.id.login_retrieve_password));
        assertTrue(next(login) instanceof RetrievePasswordActivity);

        type(login.findViewById(R.id.login_username_et), "supplier01");
        assertFalse(next.isEnabled());
        type(login.findViewById(R.id.login_password_et), "abc12345");
        assertTrue(next.isEnabled());
        click(next);
        waitForToast("请先阅读并勾选用户协议和隐私协议！");
        click(login.findViewById(R.id.login_argeen_layout));
        // The old screen sends postCircleLoginData with username, password and rememberPassword
        // "1", and after login the push alias is U10001.
        JSONObject body = send(next, "postCircleLoginData");


        assertEquals("supplier01", body.getString("username"));
        assertEquals("abc12345", body.getString("password"));
        assertEquals("1", body.getString("rememberPassword"));
        waitUntil("login closes", login::isFinishing);
        assertTrue(SPUtil.getBoolean(login, "sp_is_login", false));
        assertEquals("U10001", pushAlias());
        assertTrue(next(login) instanceof MainActivity);
    }
}
