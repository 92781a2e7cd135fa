/*
 * Drives the register screen under Robolectric the way a user would: it reaches the screen from
 * the login screen, fills the account, code and password fields, asks for a verification code and
 * accepts or declines the agreement dialog. Each test checks the bodies of the code and
 * registration requests, the toast shown for each missing or bad field, and the session stored
 * after a successful registration. The registration request goes out only after the dialog's agree
 * button, so every test reaches it by a submit followed by the dialog. The three paths are phone
 * with password, a switch to email ending in a refusal, and a WeChat code that needs no password.
 */
package com.quavalor.logisticscircle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.home.component.activity.RegisterActivity;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.quavalor.logisticscircle.widgets.dialog.RegisterAgreementDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Register jobs: by phone or email, with a WeChat code. */
public class RegisterJobsTest extends HomeJobsBase {

    /** The register screen as the login screen opens it (its link, dialog or WeChat path). */
    private RegisterActivity registerWith(String code) {
        // setup() takes the login activity through creation to a resumed, visible state, so the
        // static launcher below has a live activity to start from.
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // An empty code opens plain registration. A non-empty code, as in the WeChat test, comes
        // back as the code field of the registration body and hides the password fields.
        RegisterActivity.skipToRegisterActivity(login, code);
        // Returns the activity the login screen launched, which callers treat as the register
        // screen.
        return next(login);
    }

    /**
     * Every submission uses the same next button, whether it ends in a validation toast or in the
     * agreement dialog.
     */
    private void submit(Activity register) {
        click(register.findViewById(R.id.register_next_btn));
    }

    @Test
    public void registeringByPhoneSavesTheSessionAndClosesRegisterAndLogin() throws Exception {
        Activity login = loginScreenFromStart();
        click(login.findViewById(R.id.login_new_register));
        Activity register = next(login);
        // Phone registration is the default mode before any switch.
        assertEquals("手机号注册", text(register, R.id.register_title));

        type(register.findViewById(R.id.register_input_et), "13900139000");
        TextView sendCode = register.findViewById(R.id.register_input_verification_code_get);
        // The code request carries method mobile and the typed number. Its count field is 1 here
        // and 2 on the email path in the next test.
        JSONObject code = send(sendCode, "getVerificationCodeData");
        assertEquals("mobile", code.getString("method"));
        assertEquals("13900139000", code.getString("sendInfo"));
        assertEquals("1", code.getString("emailSendCountStr"));
        // After a code goes out, the send button is disabled, so a second tap cannot resend at
        // once.
        assertFalse(sendCode.isEnabled());

        type(register.findViewById(R.id.register_input_verification_code_et), "135790");
        type(register.findViewById(R.id.register_input_password_et), "abc12345");
        // The confirmation differs from the password only in its last digit (abc12346 against
        // abc12345), which triggers the mismatch toast.
        type(register.findViewById(R.id.register_input_confirm_password_et), "abc12346");
        // The agreement is ticked first so that the password mismatch is the first check that
        // fails.
        click(register.findViewById(R.id.register_check_protocol_layout));
        submit(register);
        waitForToast("两次密码不一致!");
        type(register.findViewById(R.id.register_input_confirm_password_et), "abc12345");
        submit(register);
        // Once the fields are valid, submitting opens the agreement dialog and sends nothing. The
        // registration request goes out only from the dialog's agree button.
        assertTrue(dialog() instanceof RegisterAgreementDialog);
        assertFalse(called("postPlatformRegisteredDataV2"));
        JSONObject body = send(dialog().findViewById(R.id.dialog_register_agreement_click_agree), "postPlatformRegisteredDataV2");

        // A plain registration has registerType "0" and an empty code. The WeChat test expects "1"
        // and its code.
        assertEquals("0", body.getString("registerType"));
        assertEquals("", body.getString("code"));
        assertEquals("mobile", body.getString("method"));
        assertEquals("13900139000", body.getString("sendInfo"));
        assertEquals("135790", body.getString("verificationCode"));
        assertEquals("abc12345", body.getString("password"));
        // The register screen closes only after the registration answer is handled, so the test
        // polls for it instead of asserting at once.
        waitUntil("register closes", register::isFinishing);
        // On success the session is stored (logged in, user type "0"), the push alias is set to
        // the user code, and the login screen that opened register also finishes.
        assertTrue(SPUtil.getBoolean(register, "sp_is_login", false));
        assertEquals("0", SPUtil.getString(register, "sp_user_type", ""));
        assertEquals("U10001", pushAlias());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerChecksEveryFieldAndSwitchesToEmail() throws Exception {
        RegisterActivity register = registerWith("");
        EditText account = register.findViewById(R.id.register_input_et);
        TextView sendCode = register.findViewById(R.id.register_input_verification_code_get);

        // Each submit fixes one more field, so the toasts show the order of the checks: agreement,
        // account, code, password, confirmation, then the password rule.
        submit(register);
        waitForToast("请先阅读并勾选用户协议及隐私政策！");
        click(register.findViewById(R.id.register_check_protocol_layout));
        submit(register);
        waitForToast("请输入手机号或邮箱！");
        type(account, "13900139000");
        submit(register);
        waitForToast("请输入验证码！");
        type(register.findViewById(R.id.register_input_verification_code_et), "135790");
        submit(register);
        waitForToast("请输入密码！");
        type(register.findViewById(R.id.register_input_password_et), "abcdefgh");
        submit(register);
        waitForToast("请输入确认密码！");
        type(register.findViewById(R.id.register_input_confirm_password_et), "abcdefgh");
        submit(register);
        // Eight letters with no digit break the rule, while abc12345 passes it in the other tests.
        waitForToast("密码不符合规则!");

        // The send-code button checks the account on its own, first for an empty field and then
        // for a valid format.
        type(account, "");
        click(sendCode);
        waitForToast("请输入手机号!");
        // A ten-digit number starting with 2 is refused as a phone number.
        type(account, "2390013900");
        click(sendCode);
        waitForToast("请输入正确的手机号!");

        // Switching to email changes the title and the input hint and clears the password already
        // typed.
        click(register.findViewById(R.id.register_change_tv));
        assertEquals("邮箱注册", text(register, R.id.register_title));
        assertEquals("请输入邮箱", account.getHint().toString());
        assertEquals("", text(register, R.id.register_input_password_et));
        click(sendCode);
        waitForToast("请输入邮箱!");
        // An address without @ is refused as an email.
        type(account, "newuser.example.com");
        click(sendCode);
        waitForToast("请输入正确的邮箱!");
        type(account, "newuser@example.com");
        JSONObject email = send(sendCode, "getVerificationCodeData");
        assertEquals("email", email.getString("method"));
        assertEquals("2", email.getString("emailSendCountStr"));

        type(register.findViewById(R.id.register_input_verification_code_et), "135790");
        type(register.findViewById(R.id.register_input_password_et), "abc12345");
        type(register.findViewById(R.id.register_input_confirm_password_et), "abc12345");
        submit(register);
        // Declining the agreement only closes the dialog, and no registration is sent.
        click(dialog().findViewById(R.id.dialog_register_agreement_click_disagree));
        assertFalse(called("postPlatformRegisteredDataV2"));
        // The next registration request is made to fail with this message, which the screen toasts
        // while staying open.
        errors.put("postPlatformRegisteredDataV2", "该邮箱已注册");
        submit(register);
        assertEquals("email", send(dialog().findViewById(R.id.dialog_register_agreement_click_agree), "postPlatformRegisteredDataV2").getString("method"));
        waitForToast("该邮箱已注册");
        assertFalse(register.isFinishing());
    }

    @Test
    public void registeringWithAWeChatCodeNeedsNoPassword() throws Exception {
        // With a WeChat code only phone registration is offered: the password, confirmation and
        // email switch are all hidden.
        RegisterActivity register = registerWith("wx-code-001");
        assertEquals(View.GONE, register.findViewById(R.id.register_input_password_layout).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.register_input_confirm_password_layout).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.register_change_tv).getVisibility());

        click(register.findViewById(R.id.register_check_protocol_layout));
        submit(register);
        // The empty-account toast here asks for a phone number only, not the phone-or-email prompt
        // of plain registration.
        waitForToast("请输入手机号！");
        type(register.findViewById(R.id.register_input_et), "13900139000");
        submit(register);
        waitForToast("请输入验证码！");
        type(register.findViewById(R.id.register_input_verification_code_et), "135790");
        // Without password fields, account and code are enough for the agreement dialog to open.
        submit(register);
        JSONObject body = send(dialog().findViewById(R.id.dialog_register_agreement_click_agree), "postPlatformRegisteredDataV2");

        // registerType "1" marks the WeChat path, which passes its code and sends an empty
        // password.
        assertEquals("1", body.getString("registerType"));
        assertEquals("wx-code-001", body.getString("code"));
        assertEquals("mobile", body.getString("method"));
        assertEquals("13900139000", body.getString("sendInfo"));
        assertEquals("", body.getString("password"));
        waitUntil("register closes", register::isFinishing);
        assertTrue(SPUtil.getBoolean(register, "sp_is_login", false));
        assertEquals("U10001", pushAlias());
    }
}
