/*
 * Drives the notice centre as a logged-in user of type "0". Most tests reach it through the Mine
 * tab with openNoticeCentre, then follow a path: the category overview, the toolbar menu with read
 * all, delete all and settings, one category's notice list, or the settings switches. Before a
 * tap, a test can swap the answer for a backend call. It then waits for the request, checks its
 * body through lastBody, and checks the views that the next load redraws. The list tests lay out
 * their RecyclerView by hand through row so that rows exist to tap. The settings test tells switch
 * states apart by the drawable resource each icon was created from.
 */
package com.quavalor.logisticscircle.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bill.component.activity.BillManagementActivity;
import com.quavalor.logisticscircle.notice.component.activity.NoticeActivity;
import com.quavalor.logisticscircle.notice.component.activity.NoticeItemActivity;
import com.quavalor.logisticscircle.notice.component.activity.NoticeSetActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderConfirmFeeActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The notice centre, its menu (read all, delete all, settings) and the notices of one category. */
public class NoticeJobsTest extends AppTest {

    /**
     * Set to the launched start activity each time openNoticeCentre runs.
     */
    private Activity main;

    /** From the start, logged in: Mine > the news icon. */
    private Activity openNoticeCentre() {
        // This user type gets the sample notice answers that the assertions below expect.
        loggedInAs("0");
        main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        click(main.findViewById(R.id.mine_news_layout));
        Activity notices = next(main);
        waitUntil("the categories", () -> shown(notices, R.id.notice_logistics_circle_content_layout));
        return notices;
    }

    /**
     * An AppCompat Toolbar draws its navigation (up) icon as an ImageButton child. Clicking the
     * first one found is the same as tapping back in the toolbar; without one the test fails.
     */
    private static void navigateUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.common_toolbar_root);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    private static boolean shown(Activity activity, int id) {
        // Only this view's own flag is checked, not its parents', so a VISIBLE view inside a
        // hidden layout still counts as shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String day(long millis) {
        // The date is formatted with the JVM's default time zone, so the expected text follows the
        // zone of the run rather than a fixed day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    @Test
    public void noticeCentreShowsTheLatestNoticeOfEachCategory() {
        Activity notices = openNoticeCentre();

        assertTrue(notices instanceof NoticeActivity);
        assertEquals("消息中心", text(notices, R.id.common_toolbar_title));
        // The centre asks for its category list when it opens; every later reload is counted
        // against this same call name.
        assertTrue(called("getCircleNoticeLogisticsCircleNoticeList"));
        assertTrue(shown(notices, R.id.notice_logistics_circle_content_layout));
        assertFalse(shown(notices, R.id.notice_logistics_circle_empty_layout));
        assertTrue(shown(notices, R.id.notice_logistics_circle_contract_expires_layout));
        assertEquals("您与上海浦东-洛杉矶 普货直飞的合同将于2027-01-15到期，请及时续签", text(notices, R.id.notice_logistics_circle_contract_expires_tv));
        // These are the same millis the contract notice carries in SAMPLE_READ, passed through the
        // same yyyy-MM-dd pattern.
        assertEquals(day(1797044700000L), text(notices, R.id.notice_logistics_circle_contract_expires_date));
        assertTrue(shown(notices, R.id.notice_logistics_circle_contract_expires_red_hint));
        assertTrue(shown(notices, R.id.notice_logistics_circle_booking_layout));
        assertEquals("您有一个新的订舱订单DR2612160001待审核", text(notices, R.id.notice_logistics_circle_booking_tv));
        assertTrue(shown(notices, R.id.notice_logistics_circle_bidding_layout));
        // The bidding category is listed but has no unread mark, so its layout shows while its red
        // hint stays hidden.
        assertFalse(shown(notices, R.id.notice_logistics_circle_bidding_red_hint));
        assertFalse(shown(notices, R.id.notice_logistics_circle_product_online_layout));
        assertFalse(shown(notices, R.id.notice_logistics_circle_cancel_layout));

        // back: the Mine tab asks for its red dot again
        final int statusCalls = calls("getCircleNoticeStatus");
        // The count was taken before leaving, so the wait below needs exactly one new status
        // request, made after the return.
        navigateUp(notices);
        assertTrue(notices.isFinishing());
        waitUntil("the red dot asked for", () -> calls("getCircleNoticeStatus") == statusCalls + 1);
    }

    private PopupWindow openMenu(Activity notices) {
        click(notices.findViewById(R.id.common_toolbar_right_icon));
        // The menu is not reached through the activity, so it is taken as the popup the
        // application showed most recently.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu;
    }

    @Test
    public void markingAllReadReloadsTheCategories() throws Exception {
        Activity notices = openNoticeCentre();
        // The loads seen so far are the baseline, so the wait below can tell the reload apart from
        // the first load.
        int loads = calls("getCircleNoticeLogisticsCircleNoticeList");

        // The answer is swapped before the tap, so the reload that follows the request gets every
        // category as read.
        answers.put("getCircleNoticeLogisticsCircleNoticeList", SAMPLE_READ);
        PopupWindow menu = openMenu(notices);
        click(menu.getContentView().findViewById(R.id.popwindow_notice_menu_read));

        assertFalse(menu.isShowing());
        waitUntil("the request", () -> called("postCircleNoticeLogisticsCircleNoticeOperating"));
        // The body's type is "0" for read all; the delete test below expects "1" for delete all.
        assertEquals("0", lastBody("postCircleNoticeLogisticsCircleNoticeOperating").getString("type"));
        // The count and the hidden hint are awaited together, because the reload and the redraw
        // both happen after the request returns.
        waitUntil("the categories again", () -> calls("getCircleNoticeLogisticsCircleNoticeList") == loads + 1
                && !shown(notices, R.id.notice_logistics_circle_contract_expires_red_hint));
        assertFalse(shown(notices, R.id.notice_logistics_circle_booking_red_hint));
    }

    @Test
    public void deletingAllAsksFirstThenEmptiesTheCentre() throws Exception {
        Activity notices = openNoticeCentre();
        int loads = calls("getCircleNoticeLogisticsCircleNoticeList");

        PopupWindow menu = openMenu(notices);
        click(menu.getContentView().findViewById(R.id.popwindow_notice_menu_delete));
        assertFalse(menu.isShowing());
        Dialog confirm = dialog();
        assertEquals(notices.getString(R.string.str_notice_delete_hint), ((TextView) confirm.findViewById(R.id.dialog_common_center_content)).getText().toString());
        // The left button cancels: the dialog closes and no request leaves, as the next assertion
        // checks.
        click(confirm.findViewById(R.id.dialog_common_center_double_left_txt));
        assertFalse(confirm.isShowing());
        assertFalse(called("postCircleNoticeLogisticsCircleNoticeOperating"));

        // An empty category list is served for the reload, so the centre should switch to its
        // empty layout.
        answers.put("getCircleNoticeLogisticsCircleNoticeList", "{\"logisticsCircleNoticeList\":[]}");
        click(openMenu(notices).getContentView().findViewById(R.id.popwindow_notice_menu_delete));
        // The right button confirms; only after this tap is the operating request sent.
        click(dialog().findViewById(R.id.dialog_common_center_double_right_txt));
        waitUntil("the request", () -> called("postCircleNoticeLogisticsCircleNoticeOperating"));
        assertEquals("1", lastBody("postCircleNoticeLogisticsCircleNoticeOperating").getString("type"));
        waitUntil("the categories again", () -> calls("getCircleNoticeLogisticsCircleNoticeList") == loads + 1
                && shown(notices, R.id.notice_logistics_circle_empty_layout));
        // After the empty answer, the content layout and the empty layout have swapped visibility.
        assertFalse(shown(notices, R.id.notice_logistics_circle_content_layout));
    }

    @Test
    public void aNoticeOpensWhatItIsAbout() throws Exception {
        Activity notices = openNoticeCentre();
        click(notices.findViewById(R.id.notice_logistics_circle_booking_layout));
        // The booking category passes its ids "1" and "0" to NoticeItemActivity as extras. The
        // item list request below carries the same ids.
        Intent opened = started(notices);
        assertEquals("1", opened.getStringExtra(NoticeItemActivity.EXTRA_MAIN_ID));
        assertEquals("0", opened.getStringExtra(NoticeItemActivity.EXTRA_SUB_ID));
        Activity items = next(notices);

        assertEquals("订舱通知", text(items, R.id.common_toolbar_title));
        JSONObject asked = lastBody("getCircleNoticeLogisticsCircleNoticeItemList");
        assertEquals("1", asked.getString("mainId"));
        assertEquals("0", asked.getString("subId"));
        // The list lives inside the custom refresh layout, so it is reached through
        // getRecyclerView rather than by a view id.
        RecyclerView list = ((SmartRefreshNewLayout) items.findViewById(R.id.notice_item_smartRefreshNewLayout)).getRecyclerView();
        waitUntil("the notices", () -> list.getAdapter() != null);
        // The default item answer holds two notices: an unread one that can be opened, and an old
        // one with nothing to open.
        assertEquals(2, list.getAdapter().getItemCount());
        // row(list, 0) lays the list out first; before that, findViewByPosition would return null.
        View fresh = row(list, 0);
        assertEquals("您有一个新的订舱订单DR2612160001待审核", ((TextView) fresh.findViewById(R.id.adapter_notice_item_content)).getText().toString());
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.adapter_notice_item_red_hint).getVisibility());
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.adapter_notice_item_detail).getVisibility());

        // a notice with nothing to open ("openType" -1) does nothing
        View old = row(list, 1);
        assertEquals(View.GONE, old.findViewById(R.id.adapter_notice_item_detail).getVisibility());
        click(old.findViewById(R.id.adapter_notice_item_root_layout));
        // A null here means the tap on the row started no activity at all.
        assertNull(started(items));

        click(fresh.findViewById(R.id.adapter_notice_item_root_layout));
        // The row is fetched again after the tap, because the adapter may have rebound it once the
        // notice was marked read.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.adapter_notice_item_red_hint).getVisibility());
        Intent order = started(items);
        assertEquals(OrderEventActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("OB202612160001", order.getStringExtra(OrderEventActivity.EXTRA_ORDER_BILL_CODE));
        assertTrue(order.getBooleanExtra(OrderEventActivity.EXTRA_IS_NOTICE, false));
        // An order notice with this openType opens OrderEventActivity with event type 0 and the
        // notice flag set.
        assertEquals(0, order.getIntExtra(OrderEventActivity.EXTRA_EVENT_TYPE, -1));

        // back: the centre reloads its categories
        int loads = calls("getCircleNoticeLogisticsCircleNoticeList");
        // The loads are counted just before leaving, so exactly one more category load is expected
        // when the centre is back in front.
        navigateUp(items);
        assertTrue(items.isFinishing());
        waitUntil("the categories again", () -> calls("getCircleNoticeLogisticsCircleNoticeList") == loads + 1);
    }

    @Test
    public void eachOpenTypeLeadsToItsPage() {
        loggedInAs("0");
        // Builds seven unread notices under mainId "1" and subId "4", one for each openType in the
        // array. For example, i = 2 gives openType "3" and bill code OB202612160002.
        StringBuilder list = new StringBuilder("{\"logisticsCircleNoticeItemList\":[");
        String[] openTypes = {"0", "1", "3", "6", "7", "8", "9"};
        for (int i = 0; i < openTypes.length; i++) {
            list.append(i == 0 ? "" : ",").append("{\"mainId\":\"1\",\"subId\":\"4\",\"content\":\"费用通知").append(i)
                    .append("\",\"orderBillCode\":\"OB20261216000").append(i).append("\",\"noticeDate\":\"1797381900000\",\"isRead\":\"0\",\"openType\":\"")
                    .append(openTypes[i]).append("\"}");
        }
        answers.put("getCircleNoticeLogisticsCircleNoticeItemList", list.append("]}").toString());
        // A bare Activity hosts the launch, so the list page opens directly with those ids without
        // going through the centre.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeItemActivity.skipToNoticeItemActivity(host, "1", "4");
        Activity items = next(host);
        // The ids "1" and "4" give this list the fee-confirmation title.
        assertEquals("费用确认通知", text(items, R.id.common_toolbar_title));
        RecyclerView rows = ((SmartRefreshNewLayout) items.findViewById(R.id.notice_item_smartRefreshNewLayout)).getRecyclerView();
        waitUntil("the notices", () -> rows.getAdapter() != null);

        // Each row holds the expected target class, the int extra that selects its page, and that
        // extra's value. A null extra means the target is checked by bill code instead.
        Object[][] expected = {
                {OrderOperatingActivity.class, OrderOperatingActivity.EXTRA_TYPE, 0},
                {OrderOperatingActivity.class, OrderOperatingActivity.EXTRA_TYPE, 1},
                {OrderEventActivity.class, OrderEventActivity.EXTRA_EVENT_TYPE, 1},
                {OrderEventActivity.class, OrderEventActivity.EXTRA_EVENT_TYPE, 4},
                {BillManagementActivity.class, BillManagementActivity.EXTRA_PAGE_TYPE, 0},
                {BillManagementActivity.class, BillManagementActivity.EXTRA_PAGE_TYPE, 1},
                {OrderConfirmFeeActivity.class, null, null},
        };
        for (int i = 0; i < expected.length; i++) {
            click(row(rows, i).findViewById(R.id.adapter_notice_item_root_layout));
            // getNextStartedActivity removes the intent it returns, so each tap in the loop is
            // checked against its own launch only.
            Intent target = shadowOf(items).getNextStartedActivity();
            assertEquals("openType " + openTypes[i], ((Class<?>) expected[i][0]).getName(), target.getComponent().getClassName());
            if (expected[i][1] != null) {
                // A default of -1 makes an absent extra fail, because no expected value is -1.
                assertEquals("openType " + openTypes[i], expected[i][2], target.getIntExtra((String) expected[i][1], -1));
            } else {
                // Only the last entry, openType "9" at i = 6, gets here; it expects bill code
                // OB202612160006.
                assertEquals("OB20261216000" + i, target.getStringExtra(OrderConfirmFeeActivity.EXTRA_ORDER_BILL_CODE));
            }
        }
    }

    @Test
    public void noticeSettingsShowTheSwitchesAndTurnThemOver() throws Exception {
        Activity notices = openNoticeCentre();
        PopupWindow menu = openMenu(notices);
        click(menu.getContentView().findViewById(R.id.popwindow_notice_menu_set));
        assertFalse(menu.isShowing());
        Activity settings = next(notices);

        assertTrue(settings instanceof NoticeSetActivity);
        assertEquals("消息设置", text(settings, R.id.common_toolbar_title));
        // The switches load after the page opens, so the test waits for the known closed
        // warehousing switch before reading the others.
        waitUntil("the switches", () -> icon(settings, R.id.notice_set_warehousing_status) == CLOSED);
        assertEquals(OPEN, icon(settings, R.id.notice_set_system_status));
        assertTrue(shown(settings, R.id.notice_set_system_item_layout));
        assertEquals(OPEN, icon(settings, R.id.notice_set_booking_status));
        assertEquals(CLOSED, icon(settings, R.id.notice_set_warehousing_status));
        assertTrue(shown(settings, R.id.notice_set_up_coming_item_layout));

        // tapping a closed switch asks to open it ("0"), then the switches are fetched again
        answers.put("getCircleNoticeLogisticsCircleNoticeSetList",
                "{\"logisticsCircleNoticeSetList\":[{\"mainId\":\"0\",\"subId\":\"-1\",\"status\":\"0\"},{\"mainId\":\"1\",\"subId\":\"3\",\"status\":\"0\"}]}");
        // The new answer is set before the tap, because the page fetches the switches again once
        // the change request returns.
        click(settings.findViewById(R.id.notice_set_warehousing_status));
        waitUntil("the request", () -> calls("postCircleNoticeLogisticsCircleNoticeSetList") == 1);
        JSONObject sent = lastBody("postCircleNoticeLogisticsCircleNoticeSetList");
        assertEquals("1", sent.getString("mainId"));
        assertEquals("3", sent.getString("subId"));
        // Status "0" asks to open a switch that is closed; the group switch below sends "1" to
        // close an open one.
        assertEquals("0", sent.getString("status"));
        // The second fetch of the switch list counts from the one made when the page opened.
        waitUntil("the switches again", () -> calls("getCircleNoticeLogisticsCircleNoticeSetList") == 2
                && icon(settings, R.id.notice_set_warehousing_status) == OPEN);

        // an open group switch asks to close ("1"); closed, it hides its items
        answers.put("getCircleNoticeLogisticsCircleNoticeSetList",
                "{\"logisticsCircleNoticeSetList\":[{\"mainId\":\"0\",\"subId\":\"-1\",\"status\":\"1\"}]}");
        // The group switch is sent with subId "-1" rather than the id of any single item.
        click(settings.findViewById(R.id.notice_set_system_status));
        waitUntil("the request", () -> calls("postCircleNoticeLogisticsCircleNoticeSetList") == 2);
        sent = lastBody("postCircleNoticeLogisticsCircleNoticeSetList");
        assertEquals("0", sent.getString("mainId"));
        assertEquals("-1", sent.getString("subId"));
        assertEquals("1", sent.getString("status"));
        waitUntil("the switches again", () -> icon(settings, R.id.notice_set_system_status) == CLOSED);
        // Once the group is closed, its child contract-expiry switch also shows closed, and the
        // group's item layout is hidden.
        assertEquals(CLOSED, icon(settings, R.id.notice_set_contract_expires_status));
        assertFalse(shown(settings, R.id.notice_set_system_item_layout));
    }

    /**
     * The two icon resources that the settings switches show. They are compared with the id
     * Robolectric records for the drawable each ImageView holds.
     */
    private static final int OPEN = R.mipmap.bg_notice_set_status_open_icon;
    private static final int CLOSED = R.mipmap.bg_notice_set_status_close_icon;

    private static int icon(Activity activity, int id) {
        Drawable icon = ((ImageView) activity.findViewById(id)).getDrawable();
        // An ImageView without a drawable gives 0, which matches neither OPEN nor CLOSED, so a
        // wait keeps polling until the icon is set.
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    /** The sample categories, all read. */
    private static final String SAMPLE_READ = "{\"logisticsCircleNoticeList\":["
            + "{\"mainId\":\"0\",\"subId\":\"0\",\"content\":\"您与上海浦东-洛杉矶 普货直飞的合同将于2027-01-15到期，请及时续签\",\"newNoticeType\":\"0\",\"noticeDate\":\"1797044700000\"},"
            + "{\"mainId\":\"1\",\"subId\":\"0\",\"itemId\":\"0\",\"content\":\"您有一个新的订舱订单DR2612160001待审核\",\"newNoticeType\":\"0\",\"noticeDate\":\"1797381900000\"}]}";

    private static View row(RecyclerView list, int position) {
        // With a fixed 1080 by 8000 layout, the layout manager binds the rows of these short
        // lists. Without it, findViewByPosition returns null, and it still returns null for a
        // position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
