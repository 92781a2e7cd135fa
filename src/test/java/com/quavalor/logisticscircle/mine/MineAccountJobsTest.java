/*
 * Checks the settings screen reached from the Mine tab and the screens it leads to: the account
 * summary, account management hidden for a sub-account, log out on confirm, a refused log out,
 * permission rules, basic information and nickname editing. Responses are staged by request name
 * in answers, and failures in errors, before a screen opens. The tests then read the texts shown,
 * request bodies and counts, stored preferences and the intents the app starts. The nickname tests
 * move the main looper 1.5 s ahead to reach the delayed close after a save.
 */
package com.quavalor.logisticscircle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.mine.component.activity.PermissionRuleActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetMineBasicInformationActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetMineNickNameActivity;
import com.quavalor.logisticscircle.utils.SPUtil;

import java.time.Duration;

import org.junit.Test;

/** Settings, log out, permission rules, basic info, nickname, from the program's start. */
public class MineAccountJobsTest extends MineSettingsJobsBase {

    /**
     * Login must be started as a new task, so the intent has to name LoginNewActivity and carry
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private static void assertOpensLogin(Intent intent) {
        assertEquals(LoginNewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void settingsShowTheAccountSummary() {
        Activity set = settings("0");

        // Exactly two user-info requests are expected once settings are open, so one extra or one
        // missing fetch fails here.
        assertEquals(2, calls("getCircleUserInfoData"));
        assertEquals("supplier01", text(set, R.id.set_mine_information_user_name_tv));
        assertEquals("华东空运", text(set, R.id.set_mine_information_user_nickname_tv));
        // userType "0" gives the main-account label and shows account management below. userType
        // "1" in the next test gives another label and hides it.
        assertEquals("供应商主账号", text(set, R.id.set_mine_information_user_type_tv));
        assertEquals("V1.0", text(set, R.id.set_mine_information_set_about_version_code_tv));
        assertEquals(View.VISIBLE, set.findViewById(R.id.set_mine_information_account_management_layout).getVisibility());
    }

    @Test
    public void settingsHideAccountManagementForSubAccountsAndLogOutAUserNotLoggedIn() {
        // A logged-in (loginType "1") sub-account of type 1 is staged before the Mine tab loads.
        answers.put("getCircleUserInfoData", "{\"loginType\":\"1\",\"username\":\"supplier01_hx01\",\"userType\":\"1\",\"nickname\":\"浦东航线\"}");
        Activity main = mineTab("1");
        Activity set = open(main, R.id.mine_set_layout);
        assertEquals("航线账号", text(set, R.id.set_mine_information_user_type_tv));
        assertEquals(View.GONE, set.findViewById(R.id.set_mine_information_account_management_layout).getVisibility());
        // While the user counts as logged in, settings start nothing.
        assertNull(startedByApp());
        // Finishing settings makes the next tap build a fresh screen that reads the new answer
        // staged below.
        set.finish();

        // the server no longer counts the user as logged in (loginType "0"): settings log out
        answers.put("getCircleUserInfoData", "{\"loginType\":\"0\",\"username\":\"supplier01_hx01\",\"userType\":\"1\"}");
        Activity again = open(main, R.id.mine_set_layout);
        assertTrue(again.isFinishing());
        assertOpensLogin(startedByApp());
        // Logging out clears sp_is_login and sets sp_is_request_mine.
        assertFalse(SPUtil.getBoolean(again, "sp_is_login", true));
        assertTrue(SPUtil.getBoolean(again, "sp_is_request_mine", false));
    }

    @Test
    public void logOutAfterConfirmingGoesToTheLoginScreen() {
        Activity set = settingsScreen("0");

        click(set.findViewById(R.id.set_mine_information_sign_out_layout));
        Dialog confirm = dialog();
        assertEquals(set.getString(R.string.str_mine_set_is_sign_out), text(confirm, R.id.dialog_common_center_content));
        // The left button cancels: the dialog closes and no logout request is sent.
        click(confirm.findViewById(R.id.dialog_common_center_double_left_txt));
        assertFalse(confirm.isShowing());
        assertFalse(called("postCircleLogoutData"));

        click(set.findViewById(R.id.set_mine_information_sign_out_layout));
        confirm = dialog();
        // The right button confirms, which sends the logout request, closes the dialog and
        // settings, and opens login.
        click(confirm.findViewById(R.id.dialog_common_center_double_right_txt));
        assertTrue(called("postCircleLogoutData"));
        assertFalse(confirm.isShowing());
        assertTrue(set.isFinishing());
        assertOpensLogin(startedByApp());
        assertFalse(SPUtil.getBoolean(set, "sp_is_login", true));
        // The default "x" separates a name stored as empty from a missing key, so the assertion
        // proves the name was written as "".
        assertEquals("", SPUtil.getString(set, "sp_user_name", "x"));
        assertTrue(SPUtil.getBoolean(set, "sp_is_request_mine", false));
    }

    @Test
    public void aRefusedLogOutToastsAndStays() {
        // The logout request fails with this message, so the screen toasts it.
        errors.put("postCircleLogoutData", "退出失败，请稍后再试");
        Activity set = settingsScreen("0");

        click(set.findViewById(R.id.set_mine_information_sign_out_layout));
        Dialog confirm = dialog();
        click(confirm.findViewById(R.id.dialog_common_center_double_right_txt));

        assertEquals("退出失败，请稍后再试", toast());
        // After a refusal, the confirm dialog stays open, settings stay open and the login flag is
        // unchanged.
        assertTrue(confirm.isShowing());
        assertFalse(set.isFinishing());
        assertTrue(SPUtil.getBoolean(set, "sp_is_login", false));
    }

    @Test
    public void permissionRulesOpenAndCloseWithTheirOwnBackButton() {
        Activity set = settingsScreen("0");

        Activity rules = open(set, R.id.set_mine_information_permission_tv);
        assertTrue(rules instanceof PermissionRuleActivity);
        // The rules screen shows its main title string somewhere in its window.
        withText(rules.getWindow().getDecorView(), rules.getString(R.string.str_mine_ui_permission_rule_main_title));
        click(rules.findViewById(R.id.title_back_layout));
        assertTrue(rules.isFinishing());
    }

    @Test
    public void basicInformationShowsTheUser() {
        Activity basic = open(settingsScreen("0"), R.id.set_mine_information_layout);

        assertTrue(basic instanceof SetMineBasicInformationActivity);
        assertEquals("supplier01", text(basic, R.id.set_mine_basic_information_username_tv));
        assertEquals("华东空运", text(basic, R.id.set_mine_basic_information_nickname_tv));
        assertEquals("供应商主账号", text(basic, R.id.set_mine_basic_information_usertype_tv));
    }

    @Test
    public void changingTheNicknameSavesItAndTheInformationReloads() throws Exception {
        Activity set = settingsScreen("0");
        Activity basic = open(set, R.id.set_mine_information_layout);
        Activity nick = open(basic, R.id.set_mine_basic_information_nickname_layout);
        assertTrue(nick instanceof SetMineNickNameActivity);
        EditText input = nick.findViewById(R.id.set_nickname_input_et);
        assertEquals("华东空运", input.getText().toString());

        // A one-character nickname is refused with the error string before any request goes out.
        type(input, "华");
        click(nick.findViewById(R.id.common_toolbar_right_tv));
        assertEquals(nick.getString(R.string.str_mine_nickname_set_error_str), toast());
        assertFalse(called("postCircleBasicInfoData"));

        // The reload after saving must return the new nickname, so the answer is changed before
        // the save.
        answers.put("getCircleUserInfoData", "{\"loginType\":\"1\",\"username\":\"supplier01\",\"userType\":\"0\",\"nickname\":\"华东空运二部\"}");
        type(input, "华东空运二部");
        click(nick.findViewById(R.id.common_toolbar_right_tv));
        assertEquals("华东空运二部", lastBody("postCircleBasicInfoData").getString("nickname"));
        assertEquals(nick.getString(R.string.str_mine_nickname_set_success_str), toast());
        // The success toast comes first, and the nickname screen closes only after a delay.
        assertFalse(nick.isFinishing());

        // Moving the main looper 1.5 s ahead runs the delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        settle(null);
        assertTrue(nick.isFinishing());
        // The basic information and settings screens both show the new nickname after their
        // reload.
        waitUntil("the new nickname", () -> "华东空运二部".equals(text(basic, R.id.set_mine_basic_information_nickname_tv)));
        assertEquals("华东空运二部", text(set, R.id.set_mine_information_user_nickname_tv));
    }

    @Test
    public void nicknameChecksAnEmptyNameAndShowsTheServersRefusal() {
        // An empty nickname is staged so basic information shows its hint, and the save request is
        // made to fail.
        answers.put("getCircleUserInfoData", "{\"loginType\":\"1\",\"username\":\"supplier01\",\"userType\":\"0\",\"nickname\":\"\"}");
        errors.put("postCircleBasicInfoData", "昵称已被占用");
        Activity basic = open(settingsScreen("0"), R.id.set_mine_information_layout);
        assertEquals(basic.getString(R.string.str_mine_set_basic_nickname_hint_str), text(basic, R.id.set_mine_basic_information_nickname_tv));

        Activity nick = open(basic, R.id.set_mine_basic_information_nickname_layout);
        EditText input = nick.findViewById(R.id.set_nickname_input_et);
        assertEquals("", input.getText().toString());
        // Two spaces count as empty and bring the input-hint toast.
        type(input, "  ");
        click(nick.findViewById(R.id.common_toolbar_right_tv));
        assertEquals(nick.getString(R.string.str_mine_nickname_set_input_hint_str), toast());

        type(input, "远航_01");
        click(nick.findViewById(R.id.common_toolbar_right_tv));
        assertEquals("昵称已被占用", toast());
        // After the refusal, even 1.5 s later the nickname screen stays open, unlike after a
        // success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(nick.isFinishing());
    }
}
