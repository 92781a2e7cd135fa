/*
 * Exercises the orders screen, OrderOperatingActivity, opened for a given user type. The tests
 * check how many tabs it has, what the header shows, and the behaviour of the pending, to-operate,
 * history, history-search and proxy lists. Each test sets per-call answers, errors or general
 * errors first, then inspects rows, toasts, sent request bodies and started intents. Refreshes and
 * page loads are driven through SmartRefreshLayout while the main looper is advanced. History
 * paging is verified by the pageNumber and limitPage values in the bodies that are sent.
 * historyPage builds paged history answers, and pickDate fills and submits the date picker.
 */
package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.CommonWebNewActivity;
import com.quavalor.logisticscircle.constant.Constant;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderBookingDetailActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderHistorySearchActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;
import com.quavalor.logisticscircle.order.component.fragment.OrderHistoryOrderFragment;
import com.quavalor.logisticscircle.order.component.fragment.OrderPendingOrderFragment;
import com.quavalor.logisticscircle.utils.SPUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** Tabs, pending list, to-operate list, history, history search, proxy list. */
public class OrderTabsJobsTest extends OrderListJobsBase {

    /**
     * A shipper account ("0") gets four pages and starts on pending (index 0). The toolbar search
     * icon appears only on history (index 2) and hides again on proxy (index 3).
     */
    @Test
    public void ordersShowFourTabsForAShipperAndSearchOnlyOnHistory() {
        OrderOperatingActivity orders = openOrders("0");

        ViewPager pager = orders.findViewById(R.id.str_order_operating_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.order_operating_proxy_order_layout).getVisibility());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.order_operating_pending_order_line).getVisibility());
        assertEquals(View.GONE, orders.findViewById(R.id.common_toolbar_right_icon).getVisibility());

        click(orders.findViewById(R.id.order_operating_history_order_layout));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.order_operating_history_order_line).getVisibility());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.common_toolbar_right_icon).getVisibility());

        click(orders.findViewById(R.id.order_operating_proxy_order_layout));
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.GONE, orders.findViewById(R.id.common_toolbar_right_icon).getVisibility());
    }

    @Test
    public void ordersShowThreeTabsWithoutProxyForAnAirlineAccount() {
        // the Mine tab stores the user type that the user info carries
        answers.put("getCircleUserInfoData", "{\"loginType\":\"1\",\"username\":\"airline01\",\"userCode\":\"U10003\",\"userType\":\"3\"}");
        // The airline user info is answered before the screen opens. That account ("3") gets three
        // pages and no proxy tab, and the pending list is still requested.
        OrderOperatingActivity orders = openOrders("3");

        ViewPager pager = orders.findViewById(R.id.str_order_operating_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, orders.findViewById(R.id.order_operating_proxy_order_layout).getVisibility());
        assertTrue(called("getCirclePendingOrderListData"));
    }

    @Test
    public void pendingTabListsOrdersWithCountdownsAndShowsTheEmptyHintAfterRefresh() {
        OrderOperatingActivity orders = openOrders("0");
        // mFragments holds the pages in tab order, so index 0 is the pending list.
        OrderPendingOrderFragment pending = (OrderPendingOrderFragment) orders.mFragments.get(0);

        List<View> rows = rows(pending.mRecyclerView);
        assertEquals(2, rows.size());
        assertTrue(shows(rows.get(0), "深圳宝安-洛杉矶 普货直飞"));
        // Only the first sample row carries an auto-reject countdown, shown with the 后自动拒绝 suffix.
        // The second row keeps it hidden.
        TextView countdown = rows.get(0).findViewById(R.id.adapter_order_fragment_autoRejectTime_tv);
        assertTrue(countdown.isShown());
        assertTrue(countdown.getText().toString().endsWith("后自动拒绝"));
        assertFalse(rows.get(1).findViewById(R.id.adapter_order_fragment_autoRejectTime_tv).isShown());

        answers.put("getCirclePendingOrderListData", "{\"pendingOrderList\":[]}");
        // The refresh runs on the main looper. Advancing it 1.2 s and then settling lets the empty
        // answer arrive, after which the no-order hint replaces the list.
        pending.mSmartRefreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        settle(null);

        assertTrue(shows(pending.getView(), string(R.string.str_order_operating_no_order_hint)));
        assertFalse(pending.mRecyclerView.isShown());
    }

    @Test
    public void pendingCountdownEndReloadsTheListAndAServerErrorIsShown() {
        // This single row has an autoRejectTime of 2000. The countdown ends inside the 2.5 s the
        // looper is advanced, and its end reloads the list once.
        answers.put("getCirclePendingOrderListData", "{\"pendingOrderList\":[{\"orderBillCode\":\"OB1\",\"productName\":\"深圳-洛杉矶\",\"autoRejectTime\":\"2000\"}]}");
        openOrders("0");
        int before = calls("getCirclePendingOrderListData");

        // The error is registered before the countdown ends, so it applies to the reload, and the
        // reload's message is the toast.
        errors.put("getCirclePendingOrderListData", "订单列表暂不可用");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        waitUntil("the list to reload", () -> calls("getCirclePendingOrderListData") == before + 1);
        settle(null);
        assertEquals("订单列表暂不可用", toast());
    }

    @Test
    public void aLapsedSessionOnThePendingListSendsTheUserToLogin() {
        // A general noSession error on the first pending load logs the user out. The login screen
        // opens, and sp_is_login is read with a default of true, so it must have been stored as
        // false.
        generalErrors.put("getCirclePendingOrderListData", "noSession");
        openOrders("0");

        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(SPUtil.getBoolean(RuntimeEnvironment.getApplication(), "sp_is_login", true));
    }

    @Test
    public void toOperateTabShowsAProductCardWithOperateButtonsByState() {
        OrderOperatingActivity orders = openOrders("0");
        // Page 1 is the to-operate list, opened from its header. Its product card shows the
        // product name above the order rows.
        View page = tab(orders, R.id.order_operating_pending_operating_layout, 1).getView();

        assertTrue(called("getCircleOrderOperatingListData"));
        assertTrue(shows(page, "深圳宝安-洛杉矶 普货直飞"));
        RecyclerView list = page.findViewById(R.id.layout_item_order_common_n_rv);
        List<View> rows = rows(list);
        assertEquals(2, rows.size());
        // Each row's operate button label follows that order's state. Both sample states keep the
        // button enabled.
        TextView first = rows.get(0).findViewById(R.id.adapter_order_fragment_operating_tv);
        TextView second = rows.get(1).findViewById(R.id.adapter_order_fragment_operating_tv);
        assertEquals(string(R.string.str_order_operating_with_order_hint1), first.getText().toString());
        assertEquals(string(R.string.str_order_operating_cabin_hint1), second.getText().toString());
        assertTrue(first.isEnabled() && second.isEnabled());

        // Tapping a row opens the timeline for that row's order, here the second sample order.
        click(rows.get(1).findViewById(R.id.adapter_order_fragment_root_layout));
        Intent timeline = started(orders);
        assertEquals(OrderEventActivity.class.getName(), timeline.getComponent().getClassName());
        assertEquals("OB202612140012", timeline.getStringExtra("extra_order_bill_code"));
    }

    @Test
    public void toOperateTabDisablesBlockedOrdersAndShowsTheEmptyStateAfterRefresh() {
        // Operating states 3 and 4 map to the self-operated and suspended labels, and both disable
        // the button.
        answers.put("getCircleOrderOperatingListData", "{\"orderOperatingList\":[{\"productName\":\"广州白云-法兰克福 普货\",\"orderList\":["
                + "{\"orderBillCode\":\"OB3\",\"operating\":\"3\"},{\"orderBillCode\":\"OB4\",\"operating\":\"4\"}]}]}");
        OrderOperatingActivity orders = openOrders("0");
        View page = tab(orders, R.id.order_operating_pending_operating_layout, 1).getView();

        List<View> rows = rows(page.findViewById(R.id.layout_item_order_common_n_rv));
        TextView selfOperated = rows.get(0).findViewById(R.id.adapter_order_fragment_operating_tv);
        TextView suspended = rows.get(1).findViewById(R.id.adapter_order_fragment_operating_tv);
        assertEquals(string(R.string.str_order_operating_selfing_hint1), selfOperated.getText().toString());
        assertEquals(string(R.string.str_order_operating_suspended_hint1), suspended.getText().toString());
        assertFalse(selfOperated.isEnabled() || suspended.isEnabled());

        answers.put("getCircleOrderOperatingListData", "{\"orderOperatingList\":[]}");
        // This page's refresh layout is looked up by id. After an empty refresh, the no-data
        // layout shows and the item root is hidden.
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = page.findViewById(R.id.fragment_order_common_n_smartRefreshLayout);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        settle(null);

        assertTrue(page.findViewById(R.id.fragment_order_common_n_no_data_layout).isShown());
        assertFalse(page.findViewById(R.id.fragment_order_common_n_item_root_layout).isShown());
    }

    @Test
    public void historyTabPagesByTheChosenSizeAndOpensTheTimeline() throws Exception {
        OrderOperatingActivity orders = openOrders("0");
        OrderHistoryOrderFragment history = (OrderHistoryOrderFragment) tab(orders, R.id.order_operating_history_order_layout, 2);

        // The first history request asks for page 1 with 10 per page. Ten is the default size and
        // is highlighted white, while the 5 option stays gray.
        JSONObject first = lastBody("getCircleOrderHistoryListData");
        assertEquals(1, first.getInt("pageNumber"));
        assertEquals(10, first.getInt("limitPage"));
        assertEquals(2, history.mRecyclerView.getAdapter().getItemCount());
        // the size in use is the one highlighted
        TextView five = history.getView().findViewById(R.id.fragment_order_common_history_count_5_tv);
        TextView ten = history.getView().findViewById(R.id.fragment_order_common_history_count_10_tv);
        assertEquals(orders.getColor(R.color.c_FFFFFF), ten.getCurrentTextColor());
        assertEquals(orders.getColor(R.color.c_575757), five.getCurrentTextColor());

        // 7 orders at 5 a page: two pages
        answers.put("getCircleOrderHistoryListData", historyPage("7", "OB1", "OB2", "OB3", "OB4", "OB5"));
        // The count is taken before the tap so that sentAfter returns the request the tap caused.
        int pages = calls("getCircleOrderHistoryListData");
        // Switching to 5 per page reloads with limitPage 5. The answer reports allCount 7 and
        // carries five rows, so 7 orders at 5 per page make two pages.
        click(history.getView().findViewById(R.id.fragment_order_common_history_count_5_layout));
        assertEquals(5, sentAfter("getCircleOrderHistoryListData", pages).getInt("limitPage"));
        assertEquals(5, history.mOrderHistoryList.size());

        answers.put("getCircleOrderHistoryListData", historyPage("7", "OB6", "OB7"));
        int firstPages = calls("getCircleOrderHistoryListData");
        // Load more asks for page 2 at 5 per page. Its two rows are appended, bringing the list to
        // 7.
        loadMore(history.mSmartRefreshLayout);
        JSONObject second = sentAfter("getCircleOrderHistoryListData", firstPages);
        assertEquals(2, second.getInt("pageNumber"));
        assertEquals(5, second.getInt("limitPage"));
        assertEquals(7, history.mOrderHistoryList.size());

        // With 7 of 7 loaded, a further load more sends nothing and shows the no-data toast.
        int calls = calls("getCircleOrderHistoryListData");
        loadMore(history.mSmartRefreshLayout);
        assertEquals(calls, calls("getCircleOrderHistoryListData"));
        assertEquals(string(R.string.str_no_data_hint), toast());

        // Scrolling back to the top gives row 0 (OB1) a laid-out view to click.
        history.mRecyclerView.scrollToPosition(0);
        settle(null);
        click(rows(history.mRecyclerView).get(0).findViewById(R.id.adapter_order_fragment_root_layout));
        Intent timeline = started(orders);
        assertEquals(OrderEventActivity.class.getName(), timeline.getComponent().getClassName());
        assertEquals("OB1", timeline.getStringExtra("extra_order_bill_code"));

        // back to 10 a page after paging on: one request, for page 1
        answers.put("getCircleOrderHistoryListData", historyPage("12", "OB1"));
        // Switching back to 10 per page resets paging: exactly one request goes out, for page 1
        // with limitPage 10.
        click(history.getView().findViewById(R.id.fragment_order_common_history_count_10_layout));
        assertEquals(calls + 1, calls("getCircleOrderHistoryListData"));
        assertEquals(1, lastBody("getCircleOrderHistoryListData").getInt("pageNumber"));
        assertEquals(10, lastBody("getCircleOrderHistoryListData").getInt("limitPage"));

        // two tabs away and back after paging on: the rebuilt page loads page 1 afresh
        answers.put("getCircleOrderHistoryListData", historyPage("12", "OB2"));
        // Paging on to page 2 first means the return below can only pass if paging starts over.
        loadMore(history.mSmartRefreshLayout);
        answers.put("getCircleOrderHistoryListData", historyPage("12", "OB1"));
        // Pending is two pages away from history. Once the pager's scroll ends, the history view
        // is destroyed, so coming back rebuilds it. The rebuilt view requests page 1 and shows the
        // single row now answered.
        click(orders.findViewById(R.id.order_operating_pending_order_layout));
        endScroll(orders.findViewById(R.id.str_order_operating_viewpager));
        assertNull(history.getView());
        click(orders.findViewById(R.id.order_operating_history_order_layout));
        assertEquals(1, lastBody("getCircleOrderHistoryListData").getInt("pageNumber"));
        assertEquals(1, history.mRecyclerView.getAdapter().getItemCount());

        // an empty further page still says so 1.5 s later when the user has left the orders by then
        answers.put("getCircleOrderHistoryListData", historyPage("12"));
        // The new answer keeps allCount 12 but has no rows, so the next page comes back empty.
        calls = calls("getCircleOrderHistoryListData");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // autoLoadMore reports true once it has started. The further 500 ms lets the page 2
        // request go out.
        assertTrue(history.mSmartRefreshLayout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, sentAfter("getCircleOrderHistoryListData", calls).getInt("pageNumber"));
        // The user leaves the orders screen before the result lands. After 2 s more, the no-data
        // toast is still shown.
        leave(orders);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(string(R.string.str_no_data_hint), toast());
    }

    @Test
    public void historySearchFindsByDrCodeOrByProductAndShippingDates() throws Exception {
        OrderOperatingActivity orders = openOrders("0");
        click(orders.findViewById(R.id.order_operating_history_order_layout));
        click(orders.findViewById(R.id.common_toolbar_right_icon));
        // The toolbar icon is visible only on the history tab, and tapping it opens the search
        // screen.
        OrderHistorySearchActivity search = next(orders);

        EditText code = search.findViewById(R.id.order_history_search_drcode_et);
        int before = calls("getCircleOrderHistoryListData");
        // Searching with an empty code is rejected with the input hint, and no history request is
        // sent.
        type(code, "");
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(null);
        assertEquals(string(R.string.str_order_doc_allocation_drcode_input_hint), toast());
        assertEquals(before, calls("getCircleOrderHistoryListData"));

        // 7 orders at 5 a page: the second page loaded, then a new search starts again at page 1
        answers.put("getCircleOrderHistoryListData", historyPage("7", "OB1", "OB2", "OB3", "OB4", "OB5"));
        // A search for 583 followed by load more gives page 2 and 7 rows. The answer is then
        // removed so that later searches use the shipped sample.
        type(code, "583");
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(null);
        answers.put("getCircleOrderHistoryListData", historyPage("7", "OB6", "OB7"));
        loadMore(search.mSmartRefreshLayout);
        assertEquals(2, lastBody("getCircleOrderHistoryListData").getInt("pageNumber"));
        assertEquals(7, search.mRecyclerView.getAdapter().getItemCount());
        answers.remove("getCircleOrderHistoryListData");

        int codeSearches = calls("getCircleOrderHistoryListData");
        // A new code search starts again at page 1 and sends an empty productName. The sample
        // answer has two rows.
        type(code, "58312346");
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JSONObject byCode = sentAfter("getCircleOrderHistoryListData", codeSearches);
        assertEquals("58312346", byCode.getString("drCode"));
        assertEquals("", byCode.getString("productName"));
        assertEquals(1, byCode.getInt("pageNumber"));
        assertEquals(2, search.mRecyclerView.getAdapter().getItemCount());

        click(search.findViewById(R.id.order_history_search_top_filter_layout));
        assertTrue(search.findViewById(R.id.order_history_search_filter_layout).isShown());
        type(search.findViewById(R.id.order_history_search_filter_product_name_et), "洛杉矶");
        // Both dates use the current year. The start date shows with a zero-padded month and day,
        // such as year-11-01.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        click(search.findViewById(R.id.order_history_search_filter_start_date));
        pickDate(year, 11, 1);
        click(search.findViewById(R.id.order_history_search_filter_end_date));
        pickDate(year, 12, 10);
        assertEquals(year + "-11-01", text(search, R.id.order_history_search_filter_start_date));
        int searches = calls("getCircleOrderHistoryListData");
        // The filter search clears drCode, sends the product name and both dates, and closes the
        // filter panel.
        click(search.findViewById(R.id.order_history_search_filter_sure));

        JSONObject byFilter = sentAfter("getCircleOrderHistoryListData", searches);
        assertEquals("", byFilter.getString("drCode"));
        assertEquals("洛杉矶", byFilter.getString("productName"));
        assertEquals(year + "-11-01", byFilter.getString("shippingStartDate"));
        assertEquals(year + "-12-10", byFilter.getString("shippingEndDate"));
        assertFalse(search.findViewById(R.id.order_history_search_filter_layout).isShown());

        // Row 1 of the filter results opens the timeline for its own order code.
        click(rows(search.mRecyclerView).get(1).findViewById(R.id.adapter_order_fragment_root_layout));
        Intent timeline = started(search);
        assertEquals(OrderEventActivity.class.getName(), timeline.getComponent().getClassName());
        assertEquals("OB202611250032", timeline.getStringExtra("extra_order_bill_code"));
    }

    @Test
    public void proxyTabShowsCardsWhoseButtonsOpenTheBookingPageAndTheCost() {
        OrderOperatingActivity orders = openOrders("0");
        // Page 3 is the proxy list, which shows cards for its own product.
        View page = tab(orders, R.id.order_operating_proxy_order_layout, 3).getView();

        assertTrue(called("getCircleProxyOrderOperatingListData"));
        assertTrue(shows(page, "上海浦东-芝加哥 普货"));
        List<View> rows = rows(page.findViewById(R.id.layout_item_order_common_n_rv));
        assertEquals(2, rows.size());
        // The first card offers the confirm-fee button and disables its left button. The second
        // card offers the view-fee button.
        TextView toConfirm = rows.get(0).findViewById(R.id.adapter_order_fragment_right_btn);
        assertEquals(string(R.string.str_order_confirm_fee_confirmation_fee_hint), toConfirm.getText().toString());
        assertFalse(rows.get(0).findViewById(R.id.adapter_order_fragment_left_tv).isEnabled());
        TextView toView = rows.get(1).findViewById(R.id.adapter_order_fragment_right_btn);
        assertEquals(string(R.string.str_order_event_fee_view_fee_hint), toView.getText().toString());

        // Confirm fee opens OrderBookingDetailActivity with the order code, accessType "1",
        // operating "1" and the proxy page type.
        click(toConfirm);
        Intent cost = started(orders);
        assertEquals(OrderBookingDetailActivity.class.getName(), cost.getComponent().getClassName());
        assertEquals("OB202612100021", cost.getStringExtra(OrderBookingDetailActivity.EXTRA_ORDER_BILL_CODE));
        assertEquals("1", cost.getStringExtra(OrderBookingDetailActivity.EXTRA_ACCESSTYPE));
        assertEquals("1", cost.getStringExtra(OrderBookingDetailActivity.EXTRA_OPERATING));
        assertEquals(OrderBookingDetailActivity.TYPE_PAGE_PROXY, cost.getIntExtra(OrderBookingDetailActivity.EXTRA_PAGE, -1));

        // The second card's left button opens the web page at URL_BOOKING_DETAIL_PROXY with that
        // order's code appended.
        click(rows.get(1).findViewById(R.id.adapter_order_fragment_left_tv));
        Intent web = started(orders);
        assertEquals(CommonWebNewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Constant.URL_BOOKING_DETAIL_PROXY + "OB202612100022", web.getStringExtra(CommonWebNewActivity.TYPE_URL));
    }

    /**
     * Builds a history answer with allCount as a string and one row per code, each with the same
     * product and orderStatus "0". With no codes, the list is empty. For example, historyPage("7",
     * "OB6", "OB7") gives two rows under allCount "7".
     */
    private static String historyPage(String allCount, String... codes) {
        StringBuilder list = new StringBuilder();
        for (String code : codes) {
            // A comma goes only between entries, so the assembled array stays valid JSON.
            if (list.length() > 0) {
                list.append(',');
            }
            list.append("{\"orderBillCode\":\"").append(code).append("\",\"productName\":\"深圳-洛杉矶\",\"orderStatus\":\"0\"}");
        }
        return "{\"allCount\":\"" + allCount + "\",\"orderHistoryList\":[" + list + "]}";
    }

    /** Sets the date picker shown last to the given day (month 1-12) and submits it. */
    private void pickDate(int year, int month, int day) {
        // The columns are taken in year, month, day order. The month is set directly as 1-12, and
        // the day is set last before submitting.
        List<android.widget.NumberPicker> columns = pickerColumns();
        columns.get(0).setValue(year);
        columns.get(1).setValue(month);
        columns.get(2).setValue(day);
        submitPicker();
    }
}
