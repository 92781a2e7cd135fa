/*
 * Drives the Mine tab's dashboard end to end through the shared base. Each test opens the tab,
 * waits for the cat points, then checks view text, visibility and child counts against the answers
 * the base serves. The recorded requests, cut by paths() to their last segment, show the order of
 * the load chain and whether a step was skipped or repeated. The booking-votes tests tap a period
 * tab or the custom dates, then read type and dates from the last getCircleBookingOrderData body.
 * They count the chart's bars through reflection on the chart the dashboard added.
 */
package com.quavalor.logisticscircle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.github.mikephil.charting.charts.BarChart;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bill.component.activity.BillManagementActivity;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/** The Mine dashboard and its booking-votes chart filter, from the program's start. */
public class MineDashboardJobsTest extends MineSettingsJobsBase {

    /**
     * The requests one full dashboard load makes, in the order paths() must report them. Tests
     * compare whole lists with it and use its length as the size of one load, so a new step in the
     * chain has to be added here in its place.
     */
    private static final String[] CHAIN = {"getCircleNoticeStatus", "getCircleUserInfoData",
            "getCircleProductAndOrderData", "getCircleDealAmountData", "getCircleDealOrderData",
            "getCirclePageViewsData", "getCircleStoreActivityFansVipListData", "getCircleStoreActivityListData",
            "getCircleBookingOrderData", "getCircleProductRankingData", "getCircleCatPointsNowPointsData"};

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Casts without a check, so the id must name a ViewGroup; a row container's child count is how
     * these tests count the rows shown.
     */
    private static int children(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    /** The bars the dashboard handed to the chart it shows. */
    private static int bars(Activity main) throws Exception {
        ViewGroup layout = main.findViewById(R.id.mine_booking_votes_barchart_layout);
        // Exactly one child is required, so a new chart added beside an old one fails here instead
        // of the stale chart being counted.
        assertEquals(1, layout.getChildCount());
        BarChart chart = (BarChart) layout.getChildAt(0);
        // getDeclaredField looks only at fields declared in BarChart itself, not in its
        // superclasses. The list's size is taken as the number of bars: 7 for the default period,
        // 3 for three monthly rows, 2 for two daily rows.
        Field entries = BarChart.class.getDeclaredField("mEntries");
        entries.setAccessible(true);
        return ((List<?>) entries.get(chart)).size();
    }

    private List<String> paths() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            String path = requests.get(i).getPath();
            // Keeps what follows the last '/', so a path ending in /getCircleUserInfoData gives
            // getCircleUserInfoData. A path without '/' stays whole, because lastIndexOf returns
            // -1 and -1 + 1 is 0. Order and duplicates are kept, which the reload test relies on.
            names.add(path.substring(path.lastIndexOf('/') + 1));
        }
        return names;
    }

    /** Turns every column of the shown date picker to its highest value and taps 确定. */
    private void pickLatest(Dialog picker) {
        // Every column goes to its maximum whatever order the columns are in; in the custom-range
        // test this lands on day(14).
        for (NumberPicker column : find(picker.getWindow().getDecorView(), NumberPicker.class)) {
            column.setValue(column.getMaxValue());
        }
        submit(picker);
    }

    private void submit(Dialog picker) {
        // The confirm button is found by its visible text 确定 in the dialog's window, not by id.
        click(button(picker.getWindow().getDecorView(), "确定"));
    }

    /**
     * Today plus addDays in the default time zone, written as yyyy-MM-dd; Calendar.add rolls over
     * month and year ends, so day(14) late in a month gives a date in the next one.
     */
    private static String day(int addDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, addDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    @Test
    public void supplierDashboardShowsUserStatsChartRankingAndPromotions() throws Exception {
        Activity main = mineTab("0");

        // The cat points answer the last request in CHAIN, so waiting for them lets all eleven
        // steps answer before the checks.
        waitUntil("the cat points", () -> "1200".equals(text(main, R.id.mine_cat_point_tv)));
        assertEquals(Arrays.asList(CHAIN), paths());
        // Type "1" is the default 7-day period; the other tests show "2" for 30 days, "3" for the
        // year and "0" for a custom range.
        assertEquals("7天 by default", "1", lastBody("getCircleBookingOrderData").getString("type"));
        assertEquals("supplier01", text(main, R.id.mine_user_name_tv));
        assertEquals("华东空运", text(main, R.id.mine_user_nickname_tv));
        assertEquals("供应商主账号", text(main, R.id.mine_user_type_tv));
        assertEquals(View.VISIBLE, visibility(main, R.id.mine_news_status));
        assertEquals(View.VISIBLE, visibility(main, R.id.mine_top_shop_layout));
        assertEquals(View.GONE, visibility(main, R.id.mine_top_second_layout));
        assertEquals(View.GONE, visibility(main, R.id.mine_cat_points_layout));
        assertEquals("12", text(main, R.id.mine_online_product_tv));
        assertEquals("近7天：21票", text(main, R.id.mine_deal_order_nearly7days_tv));
        assertEquals("¥128600.00", text(main, R.id.mine_deal_amount_nearly30days_tv));
        assertEquals("3.2% ↓", text(main, R.id.mine_deal_amount_weekYoY_tv));
        assertEquals("近7天：368次", text(main, R.id.mine_page_views_nearly7days_tv));
        assertEquals("粉丝：2人", text(main, R.id.mine_fans_count_tv));
        // three shop promotions: two rows and "more"; two product promotions: two rows
        assertEquals(2, children(main, R.id.mine_shop_promotions_root_layout));
        assertEquals(View.VISIBLE, visibility(main, R.id.mine_shop_promotions_more_layout));
        assertEquals(2, children(main, R.id.mine_product_promotions_root_layout));
        assertEquals(View.GONE, visibility(main, R.id.mine_product_promotions_more_layout));
        assertEquals(7, bars(main));
        // five ranked products: four rows and "more"
        assertEquals(4, children(main, R.id.mine_product_booking_ranking_item_root_layout));
        assertEquals(View.VISIBLE, visibility(main, R.id.mine_product_booking_ranking_more_layout));
        assertEquals("32票", text(main, R.id.layout_shop_overview_product_ranking_orders));
        // Read with a default of true, so false can only come from the dashboard having stored the
        // flag after loading.
        assertFalse("loaded once", SPUtil.getBoolean(main, "sp_is_request_mine", true));
    }

    @Test
    public void theDashboardLoadsOnceAndAgainWhenPulledDown() {
        Activity main = mineTab("0");
        waitUntil("the cat points", () -> "1200".equals(text(main, R.id.mine_cat_point_tv)));

        // Leaving for the home tab and coming back must not restart the chain: the count stays at
        // one load's worth.
        click(main.findViewById(R.id.main_bottom_home_layout));
        click(main.findViewById(R.id.main_bottom_mine_layout));
        assertEquals("showing the tab again asks nothing", CHAIN.length, requests.size());

        ((SmartRefreshLayout) main.findViewById(R.id.mine_smartRefreshLayout)).autoRefresh();
        // autoRefresh starts the pull on the main looper; idling it for a second lets the
        // refresh's delayed steps run before settle and the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle(null);
        waitUntil("the second load", () -> requests.size() == 2 * CHAIN.length);
        // The second load repeats the whole chain in the same order, after the first load's
        // requests.
        assertEquals(Arrays.asList(CHAIN), paths().subList(CHAIN.length, 2 * CHAIN.length));
    }

    @Test
    public void financeUserSeesOnlyTheBillEntryAndTheChainStopsAfterUserInfo() {
        // Overrides the user answer before the tab opens, so the first load already sees userType
        // "2", shown as 财务账号.
        answers.put("getCircleUserInfoData", "{\"loginType\":\"1\",\"username\":\"supplier01_cw01\","
                + "\"userType\":\"2\",\"nickname\":\"华东财务\",\"avatar\":\"\"}");
        Activity main = mineTab("2");

        waitUntil("the user", () -> "supplier01_cw01".equals(text(main, R.id.mine_user_name_tv)));
        assertEquals("财务账号", text(main, R.id.mine_user_type_tv));
        assertEquals(View.GONE, visibility(main, R.id.mine_top_first_layout));
        assertEquals(View.VISIBLE, visibility(main, R.id.mine_top_second_layout));
        // Only two requests: for this account the chain ends after the user info, and none of the
        // statistics are asked for.
        assertEquals(Arrays.asList("getCircleNoticeStatus", "getCircleUserInfoData"), paths());

        click(main.findViewById(R.id.mine_top_second_bill_layout));
        assertEquals(BillManagementActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void aFailingStepToastsItsErrorAndTheChainGoesOn() {
        // noticeStatus "0" must hide mine_news_status, which the supplier test sees shown.
        answers.put("getCircleNoticeStatus", "{\"noticeStatus\":\"0\"}");
        // Only the deal-amount step fails. The later steps still run, as paths() shows, and that
        // field falls back to the zero text while the next field is filled normally.
        errors.put("getCircleDealAmountData", "成交金额统计暂不可用");
        Activity main = mineTab("0");

        waitUntil("the cat points", () -> "1200".equals(text(main, R.id.mine_cat_point_tv)));
        assertEquals("成交金额统计暂不可用", toast());
        assertEquals(Arrays.asList(CHAIN), paths());
        assertEquals(View.GONE, visibility(main, R.id.mine_news_status));
        assertEquals(main.getString(R.string.str_mine_page_deal_amount_zero), text(main, R.id.mine_deal_amount_nearly30days_tv));
        assertEquals("近7天：21票", text(main, R.id.mine_deal_order_nearly7days_tv));
    }

    @Test
    public void bookingVotesTabsReloadTheChartForThirtyDaysAndTheYear() throws Exception {
        Activity main = mineTab("0");
        waitUntil("the cat points", () -> "1200".equals(text(main, R.id.mine_cat_point_tv)));

        click(main.findViewById(R.id.mine_booking_votes_30days_tv));
        // The 30-day tab sends type "2" with an empty startDate; only the custom range fills the
        // dates.
        assertEquals("2", lastBody("getCircleBookingOrderData").getString("type"));
        assertEquals("", lastBody("getCircleBookingOrderData").getString("startDate"));
        assertEquals(main.getString(R.string.str_mine_barchart_day_hint), text(main, R.id.mine_booking_votes_barchart_x_tv));

        // The new answer must be in place before the tap, because the year tab sends its request
        // at once; three monthly rows give three bars and the month hint on the x axis.
        answers.put("getCircleBookingOrderData", "{\"bookingOrderList\":[{\"yearMonth\":\"2026-01\",\"turnover\":\"40\",\"cancel\":\"3\"},"
                + "{\"yearMonth\":\"2026-02\",\"turnover\":\"35\",\"cancel\":\"1\"},{\"yearMonth\":\"2026-03\",\"turnover\":\"52\",\"cancel\":\"2\"}]}");
        click(main.findViewById(R.id.mine_booking_votes_year_tv));
        assertEquals("3", lastBody("getCircleBookingOrderData").getString("type"));
        assertEquals(main.getString(R.string.str_mine_barchart_month_hint), text(main, R.id.mine_booking_votes_barchart_x_tv));
        assertEquals(3, bars(main));
    }

    @Test
    public void customRangeAsksOnlyWithBothDatesAndKeepsItWithinFourteenDays() throws Exception {
        Activity main = mineTab("0");
        waitUntil("the cat points", () -> "1200".equals(text(main, R.id.mine_cat_point_tv)));
        // The request count before any custom-date tap, against which a single chosen date must
        // add nothing.
        int before = requests.size();

        click(main.findViewById(R.id.mine_booking_votes_custom_tv));
        assertEquals(View.VISIBLE, visibility(main, R.id.mine_booking_votes_custom_date_layout));
        assertEquals(main.getString(R.string.str_mine_booking_votes_start_date), text(main, R.id.mine_booking_votes_custom_date_start_tv));

        click(main.findViewById(R.id.mine_booking_votes_custom_date_start_layout));
        Dialog startPicker = dialog();
        assertNotNull(startPicker);
        assertTrue(startPicker.isShowing());
        // Submitting unchanged keeps the picker's initial value, which the next check expects to
        // be today.
        submit(startPicker);
        assertEquals(day(0), text(main, R.id.mine_booking_votes_custom_date_start_tv));
        assertEquals("one date alone asks nothing", before, requests.size());

        // Prepared before the end date is picked, since completing the range sends the request
        // straight away.
        answers.put("getCircleBookingOrderData", "{\"bookingOrderList\":[{\"day\":\"" + day(0) + "\",\"turnover\":\"4\",\"cancel\":\"0\"},"
                + "{\"day\":\"" + day(1) + "\",\"turnover\":\"2\",\"cancel\":\"1\"}]}");
        click(main.findViewById(R.id.mine_booking_votes_custom_date_end_layout));
        pickLatest(dialog());

        assertEquals(day(14), text(main, R.id.mine_booking_votes_custom_date_end_tv));
        assertEquals("0", lastBody("getCircleBookingOrderData").getString("type"));
        assertEquals(day(0), lastBody("getCircleBookingOrderData").getString("startDate"));
        assertEquals(day(14), lastBody("getCircleBookingOrderData").getString("endDate"));
        // The range covers 15 days, day(0) through day(14), yet there are two bars: bars follow
        // the answer's entries, not the length of the range.
        assertEquals(2, bars(main));
    }
}
