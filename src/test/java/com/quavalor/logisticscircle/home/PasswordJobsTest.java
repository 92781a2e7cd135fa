/*
 * Walks the forgotten-password screen through both ways of getting a code, by email from the login
 * screen's link and by SMS from the screen's static starter. A code is requested with
 * getCircleForgetPasswordData and the reset is sent with postCircleForgetPasswordData. The chosen
 * verification type sets the type field of both bodies. Client-side refusals (empty username,
 * mismatched or rule-breaking passwords, empty code) are checked by toast or by the submit
 * button's state, and server errors by toast with the screen left usable.
 */
package com.quavalor.logisticscircle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.home.component.activity.RetrievePasswordActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password with a code sent by SMS or email. */
public class PasswordJobsTest extends HomeJobsBase {

    /**
     * Opens the type popup by clicking its layout, clicks the row at position through the popup's
     * ListView using an adapter view, then idles the main looper so the choice reaches the screen.
     * Position 1 shows the email label and sends type "1"; position 0 shows the SMS label and
     * sends type "0".
     */
    private static void chooseVerificationType(RetrievePasswordActivity retrieve, int position) {
        retrieve.findViewById(R.id.retrieve_password_verification_type_layout).performClick();
        ListView types = retrieve.mVerificationTypePopWindow.getContentView().findViewById(R.id.lv_item);
        types.performItemClick(types.getAdapter().getView(position, null, types), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resettingAForgottenPasswordByEmailClosesTheScreen() throws Exception {
        Activity login = loginScreenFromStart();
        click(login.findViewById(R.id.login_new_forgot_password));
        RetrievePasswordActivity retrieve = next(login);
        assertEquals(retrieve.getString(R.string.str_login_retrieve_password), text(retrieve, R.id.common_toolbar_title));
        TextView getCode = retrieve.findViewById(R.id.retrieve_password_get_verification_tv);
        TextView submit = retrieve.findViewById(R.id.retrieve_password_next_tv);
        // Submit starts disabled and is enabled only while the fields hold text.
        assertFalse(submit.isEnabled());

        // With no username, asking for a code shows the username hint as a toast.
        click(getCode);
        waitForToast(retrieve.getString(R.string.str_login_username_hint));
        type(retrieve.findViewById(R.id.retrieve_password_username_et), "supplier01");
        chooseVerificationType(retrieve, 1);
        assertEquals("邮箱验证", text(retrieve, R.id.retrieve_password_verification_type_tv));
        JSONObject code = send(getCode, "getCircleForgetPasswordData");
        assertEquals("supplier01", code.getString("username"));
        assertEquals("1", code.getString("type"));
        assertFalse(getCode.isEnabled());
        // While counting down, the button is disabled and shows digits followed by "s"; after
        // sixty seconds it is enabled again with the resend label.
        assertTrue(getCode.getText().toString().matches("\\d+s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        assertEquals("重新发送验证码", getCode.getText().toString());

        type(retrieve.findViewById(R.id.retrieve_password_verification_et), "864213");
        type(retrieve.findViewById(R.id.retrieve_password_password_et), "newpass88");
        // The two passwords differ by one character, yet submit is enabled; the mismatch is caught
        // only on click, by toast.
        type(retrieve.findViewById(R.id.retrieve_password_again_password_et), "newpass89");
        assertTrue(submit.isEnabled());
        click(submit);
        waitForToast("两次密码输入不一致！");
        type(retrieve.findViewById(R.id.retrieve_password_again_password_et), "newpass88");
        JSONObject body = send(submit, "postCircleForgetPasswordData");


        assertEquals("supplier01", body.getString("username"));
        assertEquals("1", body.getString("type"));
        assertEquals("864213", body.getString("verificationCode"));
        assertEquals("newpass88", body.getString("password"));
        // The success toast is recognised by its root view id, not its text, and the screen
        // finishes only after about two more seconds of looper time.
        waitUntil("the success toast", () -> ShadowToast.getLatestToast() != null
                && ShadowToast.getLatestToast().getView().getId() == R.id.toast_image_root_layout);
        assertFalse(retrieve.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(retrieve.isFinishing());
    }

    @Test
    public void smsCodesAndPasswordRulesAndServerErrors() throws Exception {
        // LoginNewActivity is built directly and the retrieve screen is opened through its static
        // starter instead of the link.
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        RetrievePasswordActivity.skipTpRetrievePasswordActivity(login);
        RetrievePasswordActivity retrieve = next(login);
        TextView submit = retrieve.findViewById(R.id.retrieve_password_next_tv);

        type(retrieve.findViewById(R.id.retrieve_password_username_et), "13800138000");
        // Choosing email and then SMS shows that the popup can switch back, and the SMS label is
        // the one left.
        chooseVerificationType(retrieve, 1);
        chooseVerificationType(retrieve, 0);
        assertEquals("短信验证", text(retrieve, R.id.retrieve_password_verification_type_tv));
        // The failed code request still sends type "0"; the error shows as a toast and the button
        // stays enabled with no countdown.
        errors.put("getCircleForgetPasswordData", "该账号不存在");
        assertEquals("0", send(retrieve.findViewById(R.id.retrieve_password_get_verification_tv), "getCircleForgetPasswordData").getString("type"));
        waitForToast("该账号不存在");
        assertTrue(retrieve.findViewById(R.id.retrieve_password_get_verification_tv).isEnabled());

        type(retrieve.findViewById(R.id.retrieve_password_verification_et), "864213");
        // Eight letters with no digit break the password rule, while eight characters mixing
        // letters and digits pass.
        type(retrieve.findViewById(R.id.retrieve_password_password_et), "abcdefgh");
        type(retrieve.findViewById(R.id.retrieve_password_again_password_et), "abcdefgh");
        click(submit);
        waitForToast("密码不符合规则！");
        type(retrieve.findViewById(R.id.retrieve_password_password_et), "abc12345");
        type(retrieve.findViewById(R.id.retrieve_password_again_password_et), "abc12345");
        errors.put("postCircleForgetPasswordData", "验证码错误");
        assertEquals("0", send(submit, "postCircleForgetPasswordData").getString("type"));
        waitForToast("验证码错误");
        // Clearing the code field disables submit again.
        type(retrieve.findViewById(R.id.retrieve_password_verification_et), "");
        assertFalse(submit.isEnabled());

        // Scans the toolbar's children and clicks each ImageButton; the test expects this to
        // finish the screen.
        Toolbar toolbar = retrieve.findViewById(R.id.common_toolbar_root);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(retrieve.isFinishing());
    }
}
