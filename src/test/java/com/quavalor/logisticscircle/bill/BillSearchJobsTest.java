/*
 * Exercises the search screens reached from the toolbar icon of the bill tabs: the order search
 * shared by the 待输入发票 and 已结清 tabs, and the invoice search of 待收款. Each test opens the bills as a
 * type "2" user through searchFrom, drives either the DR code field or the filter panel, and reads
 * the last request body of the list call to check which fields were sent and which page was asked
 * for. firstOfTwoPages swaps in an answer whose allCount calls for a second page; tests remove it
 * again before the searches whose row counts they then check. Date fields are filled through
 * pickDate, which expects the picker dialog to be open already.
 */
package com.quavalor.logisticscircle.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bill.component.activity.BillManagementActivity;
import com.quavalor.logisticscircle.bill.component.activity.BillManyDetailActivity;
import com.quavalor.logisticscircle.bill.component.activity.BillPendingInvoiceClearedSearchActivity;
import com.quavalor.logisticscircle.bill.component.activity.BillPendingPaymentSearchActivity;
import com.quavalor.logisticscircle.bill.component.activity.BillSingleDetailActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** Searching the orders to invoice, the cleared orders and the pending invoices. */
public class BillSearchJobsTest extends BillJobsBase {

    /** The search screen the toolbar icon opens on that bill tab. */
    private <T extends Activity> T searchFrom(int tabLayout) throws Exception {
        // The tab layout passed in picks the tab whose search the toolbar icon opens; the generic
        // return type lets each caller receive the concrete search activity without a cast.
        BillManagementActivity bills = openBills("2");
        click(bills.findViewById(tabLayout));
        click(bills.findViewById(R.id.common_toolbar_right_icon));
        return next(bills);
    }

    /** Types into the search field and presses the keyboard's search key. */
    private void searchKey(EditText field, String text) {
        type(field, text);
        // The search is started through the editor action, as the keyboard's search key does, and
        // settle(null) then lets its list request be answered before the test checks.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(null);
    }

    /** The sample answer of that list call as the first of two pages (12 results at 10 a page). */
    private static String firstOfTwoPages(String call) throws Exception {
        // The replace relies on the sample file writing exactly "allCount": "2" with a space after
        // the colon; it becomes 12, so at 10 a page a second page exists and the 2 rows of page 1
        // plus 2 of page 2 give the 4 items checked later. Without a match the text stays
        // unchanged and no second page would load.
        return new String(Files.readAllBytes(Paths.get("stubs/backend/data/" + call + ".json")), StandardCharsets.UTF_8)
                .replace("\"allCount\": \"2\"", "\"allCount\": \"12\"");
    }

    /** Turns the open date picker's wheels to that day and taps 确定. */
    private void pickDate(int year, int month, int day) {
        Dialog picker = dialog();
        assertTrue(picker.isShowing());
        // Exactly three wheels are expected: year, month and day in that order, with the month set
        // as a calendar month (11 for November), as the 2026-11-05 result below shows.
        List<NumberPicker> wheels = pickerColumns();
        assertEquals(3, wheels.size());
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // 确定 is found by its text inside the dialog's window, and the dialog must close once it is
        // tapped.
        click(withText(picker.getWindow().getDecorView(), "确定"));
        assertFalse(picker.isShowing());
    }

    // From the 待输入发票 tab: a DR code search finds the orders, whose bill opens.
    @Test
    public void pendingInvoiceSearchByDrCodeOpensTheBill() throws Exception {
        BillPendingInvoiceClearedSearchActivity search = searchFrom(R.id.bill_management_pending_invoice_layout);
        int lists = calls("getCircleBillOrderListData");
        EditText drCode = search.findViewById(R.id.bill_pending_invoice_cleared_search_drcode_et);

        // A DR code of two spaces is refused with a toast and no request, so the input is trimmed
        // before the empty check, as the padded search further down also shows.
        searchKey(drCode, "  ");
        assertEquals("请输入DR单号", toast());
        assertEquals(lists, calls("getCircleBillOrderListData"));

        // the second page loaded, then a new search starts again at page 1 with only its own rows
        answers.put("getCircleBillOrderListData", firstOfTwoPages("getCircleBillOrderListData"));
        searchKey(drCode, "DR26");
        // Loading more asks for page 2, and its rows are added to the 2 of page 1 to make 4.
        loadMore(search.mSmartRefreshLayout);
        assertEquals(2, lastBody("getCircleBillOrderListData").getInt("pageNumber"));
        assertEquals(4, search.mRecyclerView.getAdapter().getItemCount());
        // The two-page answer is dropped so the next search is answered without the raised
        // allCount.
        answers.remove("getCircleBillOrderListData");

        searchKey(drCode, " DR2611100001 ");
        // A DR code search on this tab sends type 0, leaves the filter fields empty, and starts
        // again from page 1 although page 2 was loaded before; the padded input arrives trimmed.
        JSONObject body = lastBody("getCircleBillOrderListData");
        assertEquals("0", body.getString("type"));
        assertEquals("DR2611100001", body.getString("drCode"));
        assertEquals("", body.getString("orderBillCode"));
        assertEquals("", body.getString("shippingDateStart"));
        assertEquals(1, body.getInt("pageNumber"));
        // The result list is reached through the window's decor view because the search screen
        // holds one SmartRefreshNewLayout.
        RecyclerView list = list(search.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("DR2611100001", text(row(list, 0), R.id.adapter_bill_pending_invoice_drCode));

        click(row(list, 0).findViewById(R.id.adapter_bill_pending_invoice_view_bill));
        assertTrue(next(search) instanceof BillSingleDetailActivity);
        // The single-order bill is asked for by the row's order bill code, not by its DR code.
        assertEquals("OB202611100001", lastBody("getCircleBillOrderDetailData").getString("orderBillCode"));

        click(search.findViewById(R.id.bill_pending_invoice_cleared_search_back));
        // The back button finishes the search screen.
        assertTrue(search.isFinishing());
    }

    // From the 已结清 tab: the filter panel (order code, product, shipping dates whose end can't
    // precede the start) replaces the DR code; reset clears it; no match shows the empty state.
    @Test
    public void clearedSearchByFilterSendsTheChosenDates() throws Exception {
        BillPendingInvoiceClearedSearchActivity search = searchFrom(R.id.bill_management_cleared_layout);
        View panel = search.findViewById(R.id.bill_pending_invoice_cleared_search_filter_layout);
        // A DR code search is run first, so the filter search below can be seen to replace it: its
        // body sends an empty drCode.
        searchKey(search.findViewById(R.id.bill_pending_invoice_cleared_search_drcode_et), "DR2611100001");

        click(search.findViewById(R.id.bill_pending_invoice_cleared_search_top_filter_layout));
        assertTrue(panel.isShown());
        type(search.findViewById(R.id.bill_pending_invoice_cleared_search_orderbillcode_et), "OB202611");
        type(search.findViewById(R.id.bill_pending_invoice_cleared_search_filter_product_name_et), "洛杉矶");
        click(search.findViewById(R.id.bill_pending_invoice_cleared_search_filter_start_date));
        pickDate(2026, 11, 5);
        assertEquals("2026-11-05", text(search, R.id.bill_pending_invoice_cleared_search_filter_start_date));
        click(search.findViewById(R.id.bill_pending_invoice_cleared_search_filter_end_date));
        // The end date 2026-10-01 falls before the start 2026-11-05, so the screen sets the end to
        // the start date instead; the second pick of 2026-11-30 is accepted as it stands.
        pickDate(2026, 10, 1);
        assertEquals("2026-11-05", text(search, R.id.bill_pending_invoice_cleared_search_filter_end_date));
        click(search.findViewById(R.id.bill_pending_invoice_cleared_search_filter_end_date));
        pickDate(2026, 11, 30);

        // An answer with allCount 0 and no rows brings up the empty state with 暂无订单.
        answers.put("getCircleBillOrderListData", "{\"allCount\":\"0\",\"billOrderList\":[]}");
        click(search.findViewById(R.id.bill_pending_invoice_cleared_search_filter_sure));
        assertFalse(panel.isShown());
        JSONObject body = lastBody("getCircleBillOrderListData");
        // Type 1 marks the cleared orders, against type 0 for the pending-invoice search.
        assertEquals("1", body.getString("type"));
        assertEquals("", body.getString("drCode"));
        assertEquals("OB202611", body.getString("orderBillCode"));
        assertEquals("洛杉矶", body.getString("productName"));
        assertEquals("2026-11-05", body.getString("shippingDateStart"));
        assertEquals("2026-11-30", body.getString("shippingDateEnd"));
        assertEquals("暂无订单", text(search, R.id.smartrefresh_no_data_center_txt));
        assertTrue(search.findViewById(R.id.smartrefresh_no_data_layout).isShown());

        // Opening the panel again after the filter search shows the order code empty and the start
        // date back at its hint text.
        click(search.findViewById(R.id.bill_pending_invoice_cleared_search_top_filter_layout));
        assertEquals("", text(search, R.id.bill_pending_invoice_cleared_search_orderbillcode_et));
        assertEquals(search.getString(R.string.str_order_history_search_start_date_hint),
                text(search, R.id.bill_pending_invoice_cleared_search_filter_start_date));
        // Tapping the empty area beside the panel closes it without searching.
        click(search.findViewById(R.id.bill_pending_invoice_cleared_search_filter_empty_view));
        assertFalse(panel.isShown());
    }

    // Pending invoices by DR code or by filter; their rows show no actions, 查看账单 opens the
    // invoice's bill, and the filter search after a second page starts again at page 1.
    @Test
    public void pendingPaymentSearchByDrCodeAndFilter() throws Exception {
        BillPendingPaymentSearchActivity search = searchFrom(R.id.bill_management_pending_payment_layout);
        int lists = calls("getCircleBillInvoiceListData");
        EditText drCode = search.findViewById(R.id.bill_pending_payment_search_drcode_et);

        // An empty DR code is refused here too, with no invoice list request.
        searchKey(drCode, "");
        assertEquals("请输入DR单号", toast());
        assertEquals(lists, calls("getCircleBillInvoiceListData"));

        answers.put("getCircleBillInvoiceListData", firstOfTwoPages("getCircleBillInvoiceListData"));
        searchKey(drCode, "DR2611150003");
        assertEquals("DR2611150003", lastBody("getCircleBillInvoiceListData").getString("drCode"));
        RecyclerView list = list(search.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("发票号：04403200111288601", text(first, R.id.adapter_bill_pending_payment_invoiceNo));
        // Rows in the search results have no status button, even for this type "2" user.
        assertEquals(View.GONE, first.findViewById(R.id.adapter_bill_pending_payment_status_btn).getVisibility());
        click(first.findViewById(R.id.adapter_bill_pending_payment_view_bill));
        assertTrue(next(search) instanceof BillManyDetailActivity);
        assertEquals("04403200111288601", lastBody("getCircleBillOrdersDetailData").getString("invoiceNo"));

        // Page 2 is loaded after returning from the bill, and its 2 rows are added to the list
        // read before, giving 4.
        loadMore(search.mSmartRefreshLayout);
        assertEquals(2, lastBody("getCircleBillInvoiceListData").getInt("pageNumber"));
        assertEquals(4, list.getAdapter().getItemCount());
        answers.remove("getCircleBillInvoiceListData");

        click(search.findViewById(R.id.bill_pending_payment_search_top_filter_layout));
        assertTrue(search.findViewById(R.id.bill_pending_payment_search_filter_layout).isShown());
        type(search.findViewById(R.id.bill_pending_payment_search_filter_invoice_no_et), "04403200111288655");
        click(search.findViewById(R.id.bill_pending_payment_search_filter_start_date));
        pickDate(2026, 12, 1);
        click(search.findViewById(R.id.bill_pending_payment_search_filter_sure));
        // Only the invoice number and start date were set: drCode is cleared, the unset code and
        // end date go out empty, and the search restarts at page 1, so the 4 rows shrink back to
        // the 2 of the new answer and the panel closes.
        JSONObject body = lastBody("getCircleBillInvoiceListData");
        assertEquals("", body.getString("drCode"));
        assertEquals("04403200111288655", body.getString("invoiceNo"));
        assertEquals("", body.getString("orderBillCode"));
        assertEquals("2026-12-01", body.getString("shippingDateStart"));
        assertEquals("", body.getString("shippingDateEnd"));
        assertEquals(1, body.getInt("pageNumber"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(search.findViewById(R.id.bill_pending_payment_search_filter_layout).isShown());
    }
}
