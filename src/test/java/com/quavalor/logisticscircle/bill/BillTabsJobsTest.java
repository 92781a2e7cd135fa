/*
 * Covers the bill management screen itself: its three ViewPager tabs and search icon, what each
 * tab's list requests and shows, paging and empty states, the single-order bill, the billing hint
 * of type "2" users, and list errors. Tests begin with openBills, reach each page through
 * tab(bills, i), and check request bodies, toasts and started activities kept by the base test.
 * Loads and refreshes are driven through the SmartRefreshLayout, and the main looper is advanced
 * by fixed times so its animations and posted work run before the checks. Answer overrides placed
 * in answers before openBills shape the first load; those placed later shape only the following
 * requests.
 */
package com.quavalor.logisticscircle.bill;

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
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bill.component.activity.BillManagementActivity;
import com.quavalor.logisticscircle.bill.component.activity.BillPendingInvoiceClearedSearchActivity;
import com.quavalor.logisticscircle.bill.component.activity.BillPendingPaymentSearchActivity;
import com.quavalor.logisticscircle.bill.component.activity.BillSingleDetailActivity;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The bill tabs, their order lists, the single-order bill and the hint. */
public class BillTabsJobsTest extends BillJobsBase {

    /** Pulls the list up past its end, as the user does to load the next page. */
    private void pullUp(View part) {
        SmartRefreshLayout refresh = part.findViewById(R.id.smartrefresh_new_layout);
        // autoLoadMore must start the load; 2 s of looper time lets the load-more animation and
        // its request run, and settle(null) then lets the answer be shown.
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        settle(null);
    }

    private static String searchOpened(Activity from) {
        // Returns the class of the next started activity and its EXTRA_TYPE extra as one string,
        // so "null" means the extra was absent; Robolectric's getNextStartedActivity also removes
        // that intent, so each tap is read once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent.getComponent().getClassName() + " " + intent.getStringExtra(BillPendingInvoiceClearedSearchActivity.EXTRA_TYPE);
    }

    // The three tabs switch the page, load each list once, and the search icon follows the tab.
    @Test
    public void billTabsSwitchPagesAndTheSearchIconFollowsTheTab() throws Exception {
        BillManagementActivity bills = openBills("0");
        ViewPager pager = bills.findViewById(R.id.bill_management_viewpager);
        assertEquals("账单管理", text(bills, R.id.common_toolbar_title));
        // The screen opens on tab 0: its line is visible and its order list was asked for with
        // type 0.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, bills.findViewById(R.id.bill_management_pending_invoice_line).getVisibility());
        assertEquals("0", lastBody("getCircleBillOrderListData").getString("type"));
        View search = bills.findViewById(R.id.common_toolbar_right_icon);
        click(search);
        // On tab 0 the icon opens the order search with type 0.
        assertEquals(BillPendingInvoiceClearedSearchActivity.class.getName() + " 0", searchOpened(bills));

        click(bills.findViewById(R.id.bill_management_pending_payment_layout));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, bills.findViewById(R.id.bill_management_pending_payment_line).getVisibility());
        assertEquals(View.INVISIBLE, bills.findViewById(R.id.bill_management_pending_invoice_line).getVisibility());
        // Switching to tab 1 loads the invoice list from page 1.
        assertEquals(1, lastBody("getCircleBillInvoiceListData").getInt("pageNumber"));
        click(search);
        // The invoice search is started with no EXTRA_TYPE extra, hence the " null" suffix.
        assertEquals(BillPendingPaymentSearchActivity.class.getName() + " null", searchOpened(bills));

        click(bills.findViewById(R.id.bill_management_cleared_layout));
        assertEquals(2, pager.getCurrentItem());
        // Tab 2 reuses the order list call with type 1, and its search is opened with type 1.
        assertEquals("1", lastBody("getCircleBillOrderListData").getString("type"));
        click(search);
        assertEquals(BillPendingInvoiceClearedSearchActivity.class.getName() + " 1", searchOpened(bills));

        // a swipe back to the first tab moves the highlight and the search target with it
        pager.setCurrentItem(0);
        // The page is changed on the pager itself with no header tap, so the line and the search
        // target below must follow the page change alone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bills.findViewById(R.id.bill_management_pending_invoice_line).getVisibility());
        click(search);
        assertEquals(BillPendingInvoiceClearedSearchActivity.class.getName() + " 0", searchOpened(bills));
    }

    // Pending-invoice orders of a type "0" user, read-only, and the bill of one of them.
    @Test
    public void pendingInvoiceOrdersShowAndOpenTheirBill() throws Exception {
        BillManagementActivity bills = openBills("0");
        View page = tab(bills, 0);
        RecyclerView list = list(page);

        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("上海浦东-洛杉矶 普货直飞", text(first, R.id.adapter_bill_pending_invoice_productName));
        assertEquals("DR2611100001", text(first, R.id.adapter_bill_pending_invoice_drCode));
        assertEquals("OB202611100001", text(first, R.id.adapter_bill_pending_invoice_orderBillCode));
        assertEquals("¥12680.50", text(first, R.id.adapter_bill_pending_invoice_amount));
        assertEquals("待开票金额", text(first, R.id.adapter_bill_pending_invoice_amount_hint));
        // For type "0" this tab hides the choose icon of a row, the bottom bar and the hint bar.
        assertEquals(View.GONE, first.findViewById(R.id.adapter_bill_pending_invoice_choose_icon).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.bill_pending_cleared_invoice_bottom_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layout_bill_hint_layout).getVisibility());

        click(row(list, 1).findViewById(R.id.adapter_bill_pending_invoice_view_bill));
        Activity detail = next(bills);
        assertTrue(detail instanceof BillSingleDetailActivity);
        // The bill of the second row is asked for with that row's own order bill code.
        assertEquals("OB202611120002", lastBody("getCircleBillOrderDetailData").getString("orderBillCode"));
        assertEquals("账单详情", text(detail, R.id.common_toolbar_title));
        assertEquals("CA", text(detail, R.id.bill_single_detail_airlines_code));
        assertEquals("DR2611100001", text(detail, R.id.bill_single_detail_drcode));
        assertEquals("CA983", text(detail, R.id.bill_single_detail_flightcode));
        assertEquals("散货", text(detail, R.id.bill_single_detail_cargotype));
        assertEquals("订舱数据：20件 / 500KG / 3.2CBM", text(detail, R.id.bill_single_detail_bookingspacedata_left));
        assertEquals("比重 1:155", text(detail, R.id.bill_single_detail_enterspacedata_right));
        assertEquals("制单数据：20件 / 520KG / 3.3CBM", text(detail, R.id.bill_single_detail_printlistdata_left));
        ViewGroup fees = detail.findViewById(R.id.bill_single_detail_feeList_bill_layout);
        // Three fee rows are added to the fee layout; the third is 报关费 at ¥200.50.
        assertEquals(3, fees.getChildCount());
        assertEquals("报关费", text(fees.getChildAt(2), R.id.layout_item_order_fee_bill_feeName));
        assertEquals("¥200.50", text(fees.getChildAt(2), R.id.layout_item_order_fee_bill_totalAmount));
        assertEquals("¥12680.50", text(detail, R.id.bill_single_detail_feeList_total));
    }

    // Pending-invoice paging: a next page is appended, past the last page only "no more data" shows; an empty
    // list shows the empty state.
    @Test
    public void pendingInvoiceListPagesUntilTheLastPage() throws Exception {
        // allCount 12 with two rows per answer: at 10 a page page 2 is fetched and appended (2 + 2
        // = 4), after which the next pull is refused locally.
        answers.put("getCircleBillOrderListData", "{\"allCount\":\"12\",\"billOrderList\":["
                + "{\"orderBillCode\":\"OB1\",\"drCode\":\"DR00000001\",\"amount\":\"100.00\"},"
                + "{\"orderBillCode\":\"OB2\",\"drCode\":\"DR00000002\",\"amount\":\"200.00\"}]}");
        BillManagementActivity bills = openBills("0");
        View page = tab(bills, 0);

        pullUp(page);
        assertEquals(2, lastBody("getCircleBillOrderListData").getInt("pageNumber"));
        assertEquals(4, list(page).getAdapter().getItemCount());

        int calls = requests.size();
        pullUp(page);
        assertEquals("没有更多数据了", toast());
        // No request was sent for a third page; only the toast shows.
        assertEquals(calls, requests.size());

        // two tabs away and back: the rebuilt page loads page 1 afresh, not page 2 once more
        click(bills.findViewById(R.id.bill_management_cleared_layout));
        // Ending the pager's scroll lets it drop pages; the null parent confirms that the old view
        // of tab 0 was detached.
        endScroll(bills.findViewById(R.id.bill_management_viewpager));
        assertNull(page.getParent());
        click(bills.findViewById(R.id.bill_management_pending_invoice_layout));
        // The view must be looked up again, since the old one is detached and tab(bills, 0) now
        // returns the rebuilt page.
        page = tab(bills, 0);
        // The rebuilt page asks for page 1 again and shows its 2 rows, so the page count reached
        // before did not carry over.
        assertEquals(1, lastBody("getCircleBillOrderListData").getInt("pageNumber"));
        assertEquals(2, list(page).getAdapter().getItemCount());

        // a pull down reloads page 1, which now is empty
        answers.put("getCircleBillOrderListData", "{\"allCount\":\"0\",\"billOrderList\":[]}");
        SmartRefreshLayout refresh = page.findViewById(R.id.smartrefresh_new_layout);
        // autoRefresh stands for the pull down; after 2 s the page-1 reload, answered with
        // allCount 0, shows the empty layout with 暂无订单.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        settle(null);
        assertEquals(1, lastBody("getCircleBillOrderListData").getInt("pageNumber"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.smartrefresh_no_data_layout).getVisibility());
        assertEquals("暂无订单", text(page, R.id.smartrefresh_no_data_center_txt));
    }

    // An empty further page says "no more data" 1.5 s later on every tab, also when the user has left the bills.
    @Test
    public void anEmptyFurtherPageToastsAfterTheUserHasLeft() throws Exception {
        // Each answer reports 12 results but holds one row, so every tab still expects further
        // pages.
        answers.put("getCircleBillOrderListData", "{\"allCount\":\"12\",\"billOrderList\":[{\"orderBillCode\":\"OB1\",\"amount\":\"100.00\"}]}");
        answers.put("getCircleBillInvoiceListData", "{\"allCount\":\"12\",\"billInvoiceList\":[{\"invoiceNo\":\"0440\",\"billStatus\":\"1\"}]}");
        BillManagementActivity bills = openBills("0");
        // Visiting tabs 2 and 1 after tab 0 makes all three pages load their first page.
        click(bills.findViewById(R.id.bill_management_cleared_layout));
        click(bills.findViewById(R.id.bill_management_pending_payment_layout));
        // From here on, further pages come back empty.
        answers.put("getCircleBillOrderListData", "{\"allCount\":\"12\",\"billOrderList\":[]}");
        answers.put("getCircleBillInvoiceListData", "{\"allCount\":\"12\",\"billInvoiceList\":[]}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        int calls = requests.size();
        for (int i = 0; i < 3; i++) {
            // A load-more is started on all three tabs before any of them is answered.
            assertTrue(((SmartRefreshLayout) tab(bills, i).findViewById(R.id.smartrefresh_new_layout)).autoLoadMore());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle(null);
        // One request per tab, three in all, was sent within 500 ms.
        assertEquals(calls + 3, requests.size());

        leave(bills);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // After leave(bills), the 没有更多数据了 toast still appears within the next 2 s.
        assertEquals("没有更多数据了", toast());
    }

    // A bill screen keeps the user type it opened with on every tab, also when a bill screen for another type
    // (after another login) was opened beside it before its last tab was first shown.
    @Test
    public void aBillScreenKeepsItsUserTypeBesideOneForAnotherType() throws Exception {
        BillManagementActivity shipper = openBills("2");
        loggedInAs("0");
        // A second login as type "0" and a new BillManagementActivity set up beside the first
        // happen before the first screen's cleared tab is shown.
        settle(Robolectric.buildActivity(BillManagementActivity.class).setup().get());
        click(shipper.findViewById(R.id.bill_management_cleared_layout));
        // The first screen's cleared tab still shows the hint bar, which type "2" sees on every
        // tab and type "0" does not see on tab 0, so the tab uses the type its screen was opened
        // with, not the latest login.
        assertTrue(tab(shipper, 2).findViewById(R.id.layout_bill_hint_layout).isShown());
    }

    // The cleared orders of a type "2" user: settled amounts, no selection bar, bill of a row.
    @Test
    public void clearedOrdersShowAndOpenTheirBill() throws Exception {
        BillManagementActivity bills = openBills("2");
        click(bills.findViewById(R.id.bill_management_cleared_layout));
        View page = tab(bills, 2);
        RecyclerView list = list(page);

        // The cleared tab asks for type 1 orders; its rows read 结算金额 instead of 待开票金额 and have no
        // choose icon, and the bottom bar stays hidden.
        assertEquals("1", lastBody("getCircleBillOrderListData").getString("type"));
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("结算金额", text(first, R.id.adapter_bill_pending_invoice_amount_hint));
        assertEquals(View.GONE, first.findViewById(R.id.adapter_bill_pending_invoice_choose_icon).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.bill_pending_cleared_invoice_bottom_layout).getVisibility());

        click(first.findViewById(R.id.adapter_bill_pending_invoice_view_bill));
        assertTrue(next(bills) instanceof BillSingleDetailActivity);
        assertEquals("OB202611100001", lastBody("getCircleBillOrderDetailData").getString("orderBillCode"));
    }

    // A type "2" user sees the hint bar on every tab; its detail opens the billing hint.
    @Test
    public void billingHintOpensFromEveryTab() throws Exception {
        BillManagementActivity bills = openBills("2");
        // Headers in the pager's order, so header i goes with tab(bills, i).
        int[] tabs = {R.id.bill_management_pending_invoice_layout, R.id.bill_management_pending_payment_layout, R.id.bill_management_cleared_layout};
        for (int i = 0; i < 3; i++) {
            click(bills.findViewById(tabs[i]));
            View hint = tab(bills, i).findViewById(R.id.layout_bill_hint_layout);
            assertTrue("hint bar of tab " + i, hint.isShown());
            click(hint.findViewById(R.id.layout_bill_hint_detail));
            Dialog dialog = dialog();
            assertTrue(dialog.isShowing());
            // The hint dialog is checked by its 确定 button, which must be present and must close
            // the dialog; the loop repeats this on each of the three tabs.
            assertTrue(dialog.findViewById(R.id.dialog_bill_hint_sure) != null);
            click(dialog.findViewById(R.id.dialog_bill_hint_sure));
            assertFalse(dialog.isShowing());
        }
    }

    // The lists' error paths: a server errMsg is a toast; an expired session logs the user out.
    @Test
    public void listErrorsToastAndAnExpiredSessionGoesToLogin() throws Exception {
        // An errMsg answer to the first list is shown as a toast, and the list stays empty.
        errors.put("getCircleBillOrderListData", "账单查询失败");
        BillManagementActivity bills = openBills("0");
        assertEquals("账单查询失败", toast());
        assertEquals(0, list(tab(bills, 0)).getAdapter().getItemCount());

        // noSession set on the invoice call marks the session as expired; switching to tab 1 sends
        // that call, and the next started activity is the login screen.
        generalErrors.put("getCircleBillInvoiceListData", "noSession");
        click(bills.findViewById(R.id.bill_management_pending_payment_layout));
        Intent login = shadowOf(bills).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
    }
}
