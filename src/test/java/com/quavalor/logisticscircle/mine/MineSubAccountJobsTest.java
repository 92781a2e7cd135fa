/*
 * Drives the sub-account management screen, opened from settings built directly for user type "0",
 * through listing, disabling, enabling and creating accounts. The list is drawn from
 * getCircleSubAccountInfoData; tests swap its answer in `answers` before the action that reloads
 * it, so the rows drawn again reflect the change. Rows are read from plain containers through
 * airlineRow and rowText, dialogs through dialog, and recorded request bodies and call counts
 * through lastBody and calls.
 */
package com.quavalor.logisticscircle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.mine.component.activity.SetMineAccountManagementActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetMineCreateSubAccountActivity;

import org.json.JSONObject;
import org.junit.Test;

/** Sub-account list, disable, enable, create, from settings opened directly (MineAccountJobsTest walks there from the start). */
public class MineSubAccountJobsTest extends MineSettingsJobsBase {

    /**
     * Served after a change: the first airline account has status "0" and the second "1". A status
     * "0" row shows the enable label and a status "1" row the disable label, so the first row
     * flips to enable after disabling.
     */
    private static final String LIST_AFTER_CHANGE = "{\"hasFinancialAccount\":\"1\",\"createAirlineAccount\":\"1\","
            + "\"financialAccount\":{\"username\":\"supplier01_cw01\",\"nickname\":\"华东财务\",\"status\":\"1\"},"
            + "\"airlineAccountList\":[{\"username\":\"supplier01_hx01\",\"nickname\":\"浦东航线\",\"status\":\"0\"},"
            + "{\"username\":\"supplier01_hx02\",\"nickname\":\"虹桥航线\",\"status\":\"1\"}]}";

    /**
     * Opens settings from an Intent, taps the account management row, and returns the started
     * activity.
     */
    private Activity accounts() {
        return open(settingsScreen("0"), R.id.set_mine_information_account_management_layout);
    }

    /**
     * Airline rows are plain children of one container, so the index is the position in the loaded
     * list.
     */
    private static View airlineRow(Activity accounts, int index) {
        return ((ViewGroup) accounts.findViewById(R.id.set_mine_account_management_route_account_list_item_root_layout)).getChildAt(index);
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * All values below come from the canned sub-account answer for type "0".
     */
    @Test
    public void accountListShowsTheFinancialAndAirlineAccounts() {
        Activity accounts = accounts();

        assertTrue(accounts instanceof SetMineAccountManagementActivity);
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.set_mine_account_management_financial_account_list_layout).getVisibility());
        View financial = ((ViewGroup) accounts.findViewById(R.id.set_mine_account_management_financial_account_item_root_layout)).getChildAt(0);
        assertEquals("supplier01_cw01", rowText(financial, R.id.item_account_management_username));
        // The financial row hides its status button, so only airline accounts are switched here.
        assertEquals(View.GONE, financial.findViewById(R.id.item_account_management_status_tv).getVisibility());

        assertEquals(2, ((ViewGroup) accounts.findViewById(R.id.set_mine_account_management_route_account_list_item_root_layout)).getChildCount());
        assertEquals("浦东航线", rowText(airlineRow(accounts, 0), R.id.item_account_management_nickname));
        // The first row shows the disable action and the second the enable action; the second also
        // shows the unbound label for its phone.
        assertEquals("停用", rowText(airlineRow(accounts, 0), R.id.item_account_management_status_tv));
        assertEquals("启用", rowText(airlineRow(accounts, 1), R.id.item_account_management_status_tv));
        assertEquals("未绑定", rowText(airlineRow(accounts, 1), R.id.item_account_management_phone));
        // The add entry stays visible beside a filled airline list.
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.set_mine_account_management_route_account_list_add_layout).getVisibility());
    }

    @Test
    public void withoutSubAccountsTheEmptyStatesOfferToAddThem() {
        // No financial account and an empty airline list, with creation allowed, bring up both
        // empty states.
        answers.put("getCircleSubAccountInfoData", "{\"hasFinancialAccount\":\"0\",\"createAirlineAccount\":\"1\",\"airlineAccountList\":[]}");
        Activity accounts = accounts();

        assertEquals(View.VISIBLE, accounts.findViewById(R.id.set_mine_account_management_financial_account_empty_layout).getVisibility());
        assertEquals(View.GONE, accounts.findViewById(R.id.set_mine_account_management_financial_account_list_layout).getVisibility());
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.set_mine_account_management_route_account_empty_layout).getVisibility());

        // The financial empty state's add entry passes account type 2; the default 0 in
        // getIntExtra makes a missing extra fail.
        Activity financial = open(accounts, R.id.set_mine_account_management_financial_account_empty_add_layout);
        assertEquals(2, financial.getIntent().getIntExtra(SetMineCreateSubAccountActivity.EXTRA_ACCOUNT_TYPE, 0));
        assertEquals("添加财务账号", text(financial, R.id.common_toolbar_title));
    }

    @Test
    public void disablingAnAirlineAccountAsksFirstThenReloadsTheList() throws Exception {
        Activity accounts = accounts();

        // Tapping the status label of the first row asks first, and the dialog text names both its
        // username and nickname.
        click(airlineRow(accounts, 0).findViewById(R.id.item_account_management_status_tv));
        Dialog confirm = dialog();
        String content = text(confirm, R.id.create_sub_account_unenable_content);
        assertTrue(content, content.contains("supplier01_hx01") && content.contains("浦东航线") && content.contains("停用后"));
        // Cancel closes the dialog and sends nothing.
        click(confirm.findViewById(R.id.create_sub_account_unenable_cancel));
        assertFalse(confirm.isShowing());
        assertFalse(called("postCircleDisableAirlineAccountData"));

        // The new answer is set before confirming, so the reload after disabling reads it.
        answers.put("getCircleSubAccountInfoData", LIST_AFTER_CHANGE);
        click(airlineRow(accounts, 0).findViewById(R.id.item_account_management_status_tv));
        confirm = dialog();
        click(confirm.findViewById(R.id.create_sub_account_unenable_sure));
        assertFalse(confirm.isShowing());
        assertEquals("supplier01_hx01", lastBody("postCircleDisableAirlineAccountData").getString("username"));
        assertEquals("账号已停用", toast());
        // Two list calls, the first load and the reload after disabling; the row now shows the
        // enable label.
        assertEquals(2, calls("getCircleSubAccountInfoData"));
        assertEquals("启用", rowText(airlineRow(accounts, 0), R.id.item_account_management_status_tv));
    }

    @Test
    public void enablingAnAirlineAccountTakesANewNicknameAndPassword() throws Exception {
        Activity accounts = accounts();

        // The second row is disabled, so tapping it opens the enable dialog showing its username.
        click(airlineRow(accounts, 1).findViewById(R.id.item_account_management_status_tv));
        Dialog enable = dialog();
        assertEquals("supplier01_hx02", text(enable, R.id.dialog_create_sub_account_enable_username_tv));
        TextView sure = enable.findViewById(R.id.dialog_create_sub_account_enable_next_tv);
        // With nothing typed, the nickname prompt is the first check.
        click(sure);
        assertEquals("请输入昵称", toast());

        type(enable.findViewById(R.id.dialog_create_sub_account_enable_nickname_et), "虹桥航线二组");
        type(enable.findViewById(R.id.dialog_create_sub_account_enable_password_et), "hq2026air");
        // A short repeat fails the rule check first, and then a different repeat that keeps the
        // rule gives the mismatch toast; neither sends the enable call.
        type(enable.findViewById(R.id.dialog_create_sub_account_enable_confirm_password_et), "hq2026");
        click(sure);
        assertEquals("密码不符合规则！", toast());
        type(enable.findViewById(R.id.dialog_create_sub_account_enable_confirm_password_et), "hq2027air");
        click(sure);
        assertEquals("两次密码输入不一致！", toast());
        assertFalse(called("postCircleEnableAirlineAccountData"));

        // The reload answer is set before the valid submit, as in the disable test.
        answers.put("getCircleSubAccountInfoData", LIST_AFTER_CHANGE);
        type(enable.findViewById(R.id.dialog_create_sub_account_enable_confirm_password_et), "hq2026air");
        click(sure);
        assertFalse(enable.isShowing());
        // The body sends the username with the new nickname and password, and the dialog closes.
        JSONObject body = lastBody("postCircleEnableAirlineAccountData");
        assertEquals("supplier01_hx02", body.getString("username"));
        assertEquals("虹桥航线二组", body.getString("nickname"));
        assertEquals("hq2026air", body.getString("password"));
        assertEquals("账号已启用", toast());
        // After the reload the second row has status "1" and shows the disable label.
        assertEquals("停用", rowText(airlineRow(accounts, 1), R.id.item_account_management_status_tv));
    }

    @Test
    public void creatingAnAirlineAccountShowsItsLoginAndReloadsTheList() throws Exception {
        Activity accounts = accounts();
        // The airline add entry opens the create screen with the airline title.
        Activity create = open(accounts, R.id.set_mine_account_management_route_account_list_add_layout);
        assertTrue(create instanceof SetMineCreateSubAccountActivity);
        assertEquals("添加航线账号", text(create, R.id.common_toolbar_title));
        TextView sure = create.findViewById(R.id.set_mine_create_sub_account_next_tv);
        assertFalse(sure.isEnabled());

        type(create.findViewById(R.id.set_mine_create_sub_account_nickname_et), "白云航线");
        type(create.findViewById(R.id.set_mine_create_sub_account_password_et), "by2026air");
        // Confirm is enabled once all three fields have text, even with a repeat that differs in
        // its last letter; the mismatch is caught on click.
        type(create.findViewById(R.id.set_mine_create_sub_account_again_password_et), "by2026aix");
        assertTrue(sure.isEnabled());
        click(sure);
        assertEquals("两次密码输入不一致！", toast());
        assertFalse(called("postCircleCreateSubAccountData"));

        type(create.findViewById(R.id.set_mine_create_sub_account_again_password_et), "by2026air");
        click(sure);
        JSONObject body = lastBody("postCircleCreateSubAccountData");
        // Type "1" marks an airline account in the create body, a value separate from the type 2
        // extra used for the financial screen.
        assertEquals("1", body.getString("type"));
        assertEquals("白云航线", body.getString("nickname"));
        assertEquals("by2026air", body.getString("password"));
        // On success a dialog shows the account name from the server's answer and the password
        // that was typed.
        Dialog done = dialog();
        assertTrue(done.isShowing());
        assertEquals("航线账号创建成功", text(done, R.id.dialog_create_sub_account_success_account_type_hint));
        assertEquals("账号：supplier01_hx03", text(done, R.id.dialog_create_sub_account_success_username_tv));
        assertEquals("密码：by2026air", text(done, R.id.dialog_create_sub_account_success_password_tv));

        // Closing the dialog finishes the create screen and the list is loaded a second time.
        click(done.findViewById(R.id.dialog_create_sub_account_success_next_tv));
        assertFalse(done.isShowing());
        assertTrue(create.isFinishing());
        assertEquals(2, calls("getCircleSubAccountInfoData"));
    }
}
