/*
 * Drives the security part of the Mine settings under Robolectric: each test builds the settings
 * screen directly for user type "0", opens the security screen, and from there the phone, email or
 * password screen. Text is typed and buttons clicked, then the test checks the recorded request
 * body of each named server action, the toasts, the enabled state of buttons and whether the
 * screen finishes. Success paths advance the main looper two seconds before checking that the
 * screen closed. For phone and email, the finished screen's result is then handed back by hand so
 * the security screen shows the new value. Failure paths put a message in `errors` before opening
 * the screen, so the matching call fails.
 */
package com.quavalor.logisticscircle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.mine.component.activity.SetMineModifyEmailActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetMineModifyPasswordActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetMineModifyPhoneActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetMineSecurityActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Security overview, phone, email, password, from settings opened directly (MineAccountJobsTest walks there from the start). */
public class MineSecurityJobsTest extends MineSettingsJobsBase {

    /**
     * Skips the walk through the Mine tab: settingsScreen creates the settings activity from an
     * Intent, and tapping the security row starts the activity that open returns.
     */
    private Activity security() {
        return open(settingsScreen("0"), R.id.set_mine_information_security_settings_layout);
    }

    /**
     * The argument is in milliseconds, so 2000 moves the paused main looper's clock two seconds
     * and runs every task posted for that window without real waiting.
     */
    private static void waitSeconds(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The success toast with the image (ToastUtil.showImageToast) was the last one shown. */
    private static void assertImageToast() {
        // getLatestToast is null when no toast was shown, so the first check fails before the view
        // is read; only the presence of a view is checked, not the image in it.
        assertNotNull(ShadowToast.getLatestToast());
        assertNotNull(ShadowToast.getLatestToast().getView());
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    private static void returnResult(Activity from, Activity to) {
        // Robolectric does not pass results between activities by itself, so the finished screen's
        // code and data are fed to receiveResult, which calls the caller's onActivityResult. The
        // checks before it make a screen that never finished or never set RESULT_OK fail here
        // rather than later.
        assertTrue(from.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(from).getResultCode());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * The number and address shown come from the user data loaded for type "0"; the phone and
     * email tests compare against these same values as the old ones.
     */
    @Test
    public void securityShowsThePhoneAndEmailOfTheUser() {
        Activity security = security();

        // The instanceof check confirms the security row started the expected class and not just
        // any activity.
        assertTrue(security instanceof SetMineSecurityActivity);
        assertEquals("13800138000", text(security, R.id.set_mine_security_phone_tv));
        assertEquals("supplier01@example.com", text(security, R.id.set_mine_security_email_tv));
    }

    @Test
    public void changingThePhoneSendsACodeThenShowsTheNewNumber() throws Exception {
        Activity security = security();
        Activity phone = open(security, R.id.set_mine_security_phone_layout);
        assertTrue(phone instanceof SetMineModifyPhoneActivity);
        // With every field empty the confirm button starts disabled.
        TextView sure = phone.findViewById(R.id.set_mine_modify_phone_next_tv);
        assertFalse(sure.isEnabled());

        // The new number typed next has ten digits, one short: the code request accepts it and
        // only the confirm step rejects it.
        type(phone.findViewById(R.id.set_mine_modify_phone_old_et), "13800138000");
        type(phone.findViewById(R.id.set_mine_modify_phone_new_et), "1390013900");
        TextView getCode = phone.findViewById(R.id.set_mine_modify_phone_get_verification_tv);
        click(getCode);
        // Type "0" marks a phone code; the email test expects "1" on the same action.
        JSONObject code = lastBody("getCircleModifyMobileEmailVerificationCodeData");
        assertEquals("0", code.getString("type"));
        assertEquals("1390013900", code.getString("mobileEmail"));
        // After a successful send the button is disabled and shows a countdown such as "60s"; the
        // pattern only requires digits followed by "s", not a start value.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().matches("\\d+s"));

        // Filling the code field is the last step that enables confirm.
        type(phone.findViewById(R.id.set_mine_modify_phone_verification_et), "246810");
        assertTrue(sure.isEnabled());
        click(sure);
        // The ten-digit number fails the local check, so the hint is toasted and no change request
        // is made.
        assertEquals(phone.getString(R.string.str_mine_set_modify_phone_error_hint), toast());
        assertFalse(called("postCircleModifyMobileEmailVerificationCodeData"));

        // Only the number is corrected to eleven digits; the code typed earlier is reused without
        // asking for a new one.
        type(phone.findViewById(R.id.set_mine_modify_phone_new_et), "13900139000");
        click(sure);
        // The change body carries both the old and the new number together with the code.
        JSONObject change = lastBody("postCircleModifyMobileEmailVerificationCodeData");
        assertEquals("0", change.getString("type"));
        assertEquals("13800138000", change.getString("oldMobileEmail"));
        assertEquals("13900139000", change.getString("mobileEmail"));
        assertEquals("246810", change.getString("verificationCode"));
        assertImageToast();
        // Right after success the screen is still open; it closes only on a delayed task.
        assertFalse(phone.isFinishing());

        // Once two seconds have passed the screen has finished, so returnResult's checks pass and
        // the security screen reads the new number from the returned data.
        waitSeconds(2000);
        returnResult(phone, security);
        assertEquals("13900139000", text(security, R.id.set_mine_security_phone_tv));
    }

    @Test
    public void aCodeNeedsBothNumbersAndARefusedCodeStartsNoCountdown() {
        // The error is queued before the screen opens, so the first code request fails with this
        // message.
        errors.put("getCircleModifyMobileEmailVerificationCodeData", "发送过于频繁，请稍后再试");
        Activity phone = open(security(), R.id.set_mine_security_phone_layout);
        TextView getCode = phone.findViewById(R.id.set_mine_modify_phone_get_verification_tv);

        // With only the new number typed, the old-number hint is toasted and nothing is sent, so
        // the old number is checked first.
        type(phone.findViewById(R.id.set_mine_modify_phone_new_et), "13900139000");
        click(getCode);
        assertEquals(phone.getString(R.string.str_mine_set_modify_phone_old_hint), toast());
        assertFalse(called("getCircleModifyMobileEmailVerificationCodeData"));

        // Now both numbers are present and the request goes out but fails: the server's message is
        // toasted, and the button stays enabled with its original label, which shows no countdown
        // began.
        type(phone.findViewById(R.id.set_mine_modify_phone_old_et), "13800138000");
        click(getCode);
        assertEquals("发送过于频繁，请稍后再试", toast());
        assertTrue(getCode.isEnabled());
        assertEquals(phone.getString(R.string.str_mine_ui_get_verification_code), getCode.getText().toString());
    }

    @Test
    public void changingTheEmailSendsACodeThenShowsTheNewAddress() throws Exception {
        Activity security = security();
        Activity email = open(security, R.id.set_mine_security_email_layout);
        assertTrue(email instanceof SetMineModifyEmailActivity);

        // With only the old address typed, asking for a code toasts the new-address hint and sends
        // nothing.
        type(email.findViewById(R.id.set_mine_modify_email_old_et), "supplier01@example.com");
        click(email.findViewById(R.id.set_mine_modify_email_get_verification_tv));
        assertEquals(email.getString(R.string.str_mine_set_modify_email_new_hint), toast());

        type(email.findViewById(R.id.set_mine_modify_email_new_et), "ops@huadong-air.cn");
        click(email.findViewById(R.id.set_mine_modify_email_get_verification_tv));
        // Email codes use type "1" and are sent to the new address.
        assertEquals("1", lastBody("getCircleModifyMobileEmailVerificationCodeData").getString("type"));
        assertEquals("ops@huadong-air.cn", lastBody("getCircleModifyMobileEmailVerificationCodeData").getString("mobileEmail"));

        // An address without its domain suffix fails the local check after the code has been
        // entered, so no change request is made.
        type(email.findViewById(R.id.set_mine_modify_email_verification_et), "135790");
        type(email.findViewById(R.id.set_mine_modify_email_new_et), "ops@huadong-air");
        click(email.findViewById(R.id.set_mine_modify_email_next_tv));
        assertEquals(email.getString(R.string.str_mine_set_modify_email_error_hint), toast());
        assertFalse(called("postCircleModifyMobileEmailVerificationCodeData"));

        // Restoring the full address lets confirm send old address, new address and code under
        // type "1".
        type(email.findViewById(R.id.set_mine_modify_email_new_et), "ops@huadong-air.cn");
        click(email.findViewById(R.id.set_mine_modify_email_next_tv));
        JSONObject change = lastBody("postCircleModifyMobileEmailVerificationCodeData");
        assertEquals("1", change.getString("type"));
        assertEquals("supplier01@example.com", change.getString("oldMobileEmail"));
        assertEquals("ops@huadong-air.cn", change.getString("mobileEmail"));
        assertEquals("135790", change.getString("verificationCode"));
        assertImageToast();

        // As with the phone, the screen closes after two seconds and its returned data updates the
        // security screen's email text.
        waitSeconds(2000);
        returnResult(email, security);
        assertEquals("ops@huadong-air.cn", text(security, R.id.set_mine_security_email_tv));
    }

    @Test
    public void changingThePasswordChecksTheRuleAndTheRepeatThenCloses() throws Exception {
        Activity password = open(security(), R.id.set_mine_security_password_layout);
        assertTrue(password instanceof SetMineModifyPasswordActivity);
        TextView sure = password.findViewById(R.id.set_mine_modify_password_next_tv);

        // Confirm stays disabled until all three fields hold text; whether they match does not
        // affect enabling.
        type(password.findViewById(R.id.set_mine_modify_password_old_et), "abc12345");
        type(password.findViewById(R.id.set_mine_modify_password_new_et), "hd2026air");
        assertFalse(sure.isEnabled());
        type(password.findViewById(R.id.set_mine_modify_password_confirm_et), "hd2026");
        assertTrue(sure.isEnabled());
        // With a new password that follows the rule and a short repeat, the rule toast appears
        // instead of the mismatch toast, so the rule check runs first and covers the repeat.
        click(sure);
        assertEquals("密码不符合规则！", toast());

        // Both values now follow the rule but differ by one digit, giving the mismatch toast;
        // neither failure sends the password request.
        type(password.findViewById(R.id.set_mine_modify_password_confirm_et), "hd2027air");
        click(sure);
        assertEquals("两次密码输入不一致！", toast());
        assertFalse(called("postCirclePasswordData"));

        type(password.findViewById(R.id.set_mine_modify_password_confirm_et), "hd2026air");
        click(sure);
        // The body carries the old password and the new one; the repeat is not sent.
        assertEquals("abc12345", lastBody("postCirclePasswordData").getString("oldPassword"));
        assertEquals("hd2026air", lastBody("postCirclePasswordData").getString("password"));
        // After the image toast the screen finishes on the delayed task two seconds later.
        assertImageToast();
        waitSeconds(2000);
        assertTrue(password.isFinishing());
    }

    @Test
    public void aWrongOldPasswordIsToastedAndTheScreenStays() {
        // The password call is set to fail with a server message before the screen opens.
        errors.put("postCirclePasswordData", "原密码错误");
        Activity password = open(security(), R.id.set_mine_security_password_layout);

        type(password.findViewById(R.id.set_mine_modify_password_old_et), "abc99999");
        type(password.findViewById(R.id.set_mine_modify_password_new_et), "hd2026air");
        type(password.findViewById(R.id.set_mine_modify_password_confirm_et), "hd2026air");
        click(password.findViewById(R.id.set_mine_modify_password_next_tv));

        // The server's message is toasted as it is, and after two seconds the screen is still
        // open, so the delayed close runs only on success.
        assertEquals("原密码错误", toast());
        waitSeconds(2000);
        assertFalse(password.isFinishing());
    }
}
