/*
 * Drives the 待收款 (pending payment) tab of the bill screen through Robolectric. Each test opens the
 * bills as a given user type through paymentTab, which switches to tab 1 and returns its laid-out
 * list. The test then taps rows and dialogs and checks the request bodies, toasts and per-call
 * request counts kept by the base test. The bills field is set by paymentTab and read later for
 * tab lookups, string resources and the next started activity, so paymentTab must run first in
 * every test. afterTheDelay is where the looper is moved past the screen's 1.5 s reload delay
 * before reload counts are compared.
 */
package com.quavalor.logisticscircle.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bill.component.activity.BillManagementActivity;
import com.quavalor.logisticscircle.bill.component.activity.BillManyDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;

/** The pending-payment invoices, voiding and confirming one, and an invoice's bill. */
public class BillPaymentJobsTest extends BillJobsBase {

    /**
     * Null until paymentTab sets it; each test calls paymentTab before anything reads this field.
     */
    private BillManagementActivity bills;

    /** The bills of a user of that type, on the 待收款 tab. */
    private RecyclerView paymentTab(String userType) throws Exception {
        bills = openBills(userType);
        // Tapping the 待收款 header moves the pager to index 1, so tab(bills, 1) returns that page's
        // view and list() lays out its RecyclerView.
        click(bills.findViewById(R.id.bill_management_pending_payment_layout));
        return list(tab(bills, 1));
    }

    private static String dialogText(Dialog dialog) {
        // Reads the message of the common two-button dialog, so a test can tell the void
        // confirmation apart by comparing it with the
        // str_bill_pending_payment_invoiceno_void_hint1 resource.
        return ((TextView) dialog.findViewById(R.id.dialog_common_center_content)).getText().toString();
    }

    /** Lets the screen's 1.5 s delayed reload run. */
    private void afterTheDelay() {
        // 1500 ms reaches the delay exactly, so a reload posted 1.5 s after a void or confirmation
        // runs inside this idle; settle(null) follows so the call counts read afterwards include
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        settle(null);
    }

    // The invoices with their orders (read-only for a type "0" user), the last page, and
    // the bill of one invoice.
    @Test
    public void pendingPaymentInvoicesShowAndOpenTheirBill() throws Exception {
        // A type "0" user gets the list read-only, which the GONE status button of the first row
        // checks below.
        RecyclerView list = paymentTab("0");
        // The first load of the tab asks for page 1.
        assertEquals(1, lastBody("getCircleBillInvoiceListData").getInt("pageNumber"));
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("发票号：04403200111288601", text(first, R.id.adapter_bill_pending_payment_invoiceNo));
        assertEquals("待收款", text(first, R.id.adapter_bill_pending_payment_billStatus));
        assertEquals("¥21030.50", text(first, R.id.adapter_bill_pending_payment_amount));
        assertEquals("2026-12-15", text(first, R.id.adapter_bill_pending_payment_receivePaymentDate));
        assertEquals(View.GONE, first.findViewById(R.id.adapter_bill_pending_payment_status_btn).getVisibility());
        ViewGroup orders = first.findViewById(R.id.adapter_bill_pending_payment_order_root_layout);
        assertEquals(2, orders.getChildCount());
        assertEquals("DR2611120002", text(orders.getChildAt(1), R.id.layout_item_bill_pending_payment_order_drcode));
        assertEquals("发票异常", text(row(list, 1), R.id.adapter_bill_pending_payment_billStatus));

        SmartRefreshLayout refresh = tab(bills, 1).findViewById(R.id.smartrefresh_new_layout);
        int calls = requests.size();
        // autoLoadMore must start a load; the 2 rows already shown meet the sample's allCount of
        // 2, so after the 2 s idle only the 没有更多数据了 toast appears.
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("没有更多数据了", toast());
        // An unchanged request count shows that the last page was detected without any call to the
        // server.
        assertEquals(calls, requests.size());

        click(row(list, 0).findViewById(R.id.adapter_bill_pending_payment_view_bill));
        // 查看账单 on an invoice opens BillManyDetailActivity, which asks for the detail by invoice
        // number rather than by order bill code.
        Activity detail = next(bills);
        assertTrue(detail instanceof BillManyDetailActivity);
        assertEquals("04403200111288601", lastBody("getCircleBillOrdersDetailData").getString("invoiceNo"));
        // Header and invoice amounts both equal the sum of the order totals checked at the end:
        // 12680.50 + 8350.00 = 21030.50.
        assertEquals("¥21030.50", text(detail, R.id.bill_many_detail_amount));
        assertEquals("¥21030.50", text(detail, R.id.bill_many_detail_invoice_no_amount));
        ViewGroup blocks = detail.findViewById(R.id.bill_many_detail_root_layout);
        // One block per order of the invoice, in the same order as the order rows of the list:
        // DR2611120002 is second in both.
        assertEquals(2, blocks.getChildCount());
        View second = blocks.getChildAt(1);
        assertEquals("DR单号：DR2611120002", text(second, R.id.layout_item_bill_pending_payment_many_order_drcode));
        ViewGroup fees = second.findViewById(R.id.layout_item_bill_pending_payment_many_order_feeList_bill_layout);
        assertEquals(2, fees.getChildCount());
        assertEquals("带电附加费", text(fees.getChildAt(1), R.id.layout_item_order_fee_bill_feeName));
        assertEquals("¥8350.00", text(second, R.id.layout_item_bill_pending_payment_many_order_feeList_total));
        assertEquals("¥12680.50", text(blocks.getChildAt(0), R.id.layout_item_bill_pending_payment_many_order_feeList_total));
    }

    // A type "2" user voids an invoice after confirming; both invoice tabs reload.
    @Test
    public void voidingAnInvoiceReloadsTheInvoicesAndTheOrders() throws Exception {
        RecyclerView list = paymentTab("2");
        // The status button is shown only to this type "2" user here; on the first row, status
        // 待收款, it reads 作废发票.
        TextView button = row(list, 0).findViewById(R.id.adapter_bill_pending_payment_status_btn);
        assertTrue(button.isShown());
        assertEquals("作废发票", button.getText().toString());

        click(button);
        assertEquals(bills.getString(R.string.str_bill_pending_payment_invoiceno_void_hint1), dialogText(dialog()));
        // The left button closes the confirmation without sending the void call.
        click(dialog().findViewById(R.id.dialog_common_center_double_left_txt));
        assertFalse(called("postCircleBillOrdersRemoveInvoiceBindingData"));

        // Counts are taken after the cancelled attempt, so only the reload caused by the real void
        // is measured.
        int invoiceLists = calls("getCircleBillInvoiceListData");
        int orderLists = calls("getCircleBillOrderListData");
        click(row(list, 0).findViewById(R.id.adapter_bill_pending_payment_status_btn));
        click(dialog().findViewById(R.id.dialog_common_center_double_right_txt));
        // The right button confirms; the body carries the invoice number of row 0.
        assertEquals("04403200111288601", lastBody("postCircleBillOrdersRemoveInvoiceBindingData").getString("invoiceNo"));
        assertEquals("操作成功", toast());
        afterTheDelay();
        // After the delay both the invoice list and the order list are fetched exactly once more.
        assertEquals(invoiceLists + 1, calls("getCircleBillInvoiceListData"));
        assertEquals(orderLists + 1, calls("getCircleBillOrderListData"));
    }

    // An invoice whose check failed shows old and new numbers; 确认 confirms it and reloads the
    // invoices; 作废 there leads to the void of that invoice.
    @Test
    public void failedInvoiceIsConfirmedOrVoidedFromItsDialog() throws Exception {
        RecyclerView list = paymentTab("2");
        // Row 1 is the invoice in 发票异常 status, whose button reads 查看原因 instead of 作废发票.
        TextView button = row(list, 1).findViewById(R.id.adapter_bill_pending_payment_status_btn);
        assertEquals("查看原因", button.getText().toString());

        click(button);
        Dialog error = dialog();
        assertEquals("04403200111288655", ((TextView) error.findViewById(R.id.dialog_bill_pending_payment_error_old_invoice_no)).getText().toString());
        assertEquals("04403200111288656", ((TextView) error.findViewById(R.id.dialog_bill_pending_payment_error_new_invoice_no)).getText().toString());
        int invoiceLists = calls("getCircleBillInvoiceListData");
        int orderLists = calls("getCircleBillOrderListData");
        // 确认 closes the error dialog and confirms using the old number 04403200111288655, not the
        // new one shown beside it.
        click(error.findViewById(R.id.dialog_bill_pending_payment_error_sure));
        assertFalse(error.isShowing());
        assertEquals("04403200111288655", lastBody("postCircleBillOrdersConfirmInvoiceData").getString("invoiceNo"));
        assertEquals("操作成功", toast());
        afterTheDelay();
        assertEquals(invoiceLists + 1, calls("getCircleBillInvoiceListData"));
        // Unlike a void, a confirmation reloads only the invoices; the order list count stays the
        // same.
        assertEquals(orderLists, calls("getCircleBillOrderListData"));

        click(row(list, 1).findViewById(R.id.adapter_bill_pending_payment_status_btn));
        // 作废 in the error dialog does not void straight away; it opens the same confirmation as
        // the 作废发票 button, whose right button then voids the old number.
        click(dialog().findViewById(R.id.dialog_bill_pending_payment_error_cancel));
        assertEquals(bills.getString(R.string.str_bill_pending_payment_invoiceno_void_hint1), dialogText(dialog()));
        click(dialog().findViewById(R.id.dialog_common_center_double_right_txt));
        assertEquals("04403200111288655", lastBody("postCircleBillOrdersRemoveInvoiceBindingData").getString("invoiceNo"));
    }

    // A void or confirmation refused by the server: its errMsg is a toast and nothing reloads.
    @Test
    public void refusedVoidOrConfirmShowsTheServersMessage() throws Exception {
        RecyclerView list = paymentTab("2");
        // Both refusals are set before any tap, so each call answers with its own errMsg and each
        // toast can be matched to its action.
        errors.put("postCircleBillOrdersRemoveInvoiceBindingData", "发票已进入收款流程，不能作废");
        errors.put("postCircleBillOrdersConfirmInvoiceData", "发票信息不一致");
        int invoiceLists = calls("getCircleBillInvoiceListData");

        click(row(list, 0).findViewById(R.id.adapter_bill_pending_payment_status_btn));
        click(dialog().findViewById(R.id.dialog_common_center_double_right_txt));
        assertEquals("发票已进入收款流程，不能作废", toast());

        click(row(list, 1).findViewById(R.id.adapter_bill_pending_payment_status_btn));
        click(dialog().findViewById(R.id.dialog_bill_pending_payment_error_sure));
        assertEquals("发票信息不一致", toast());
        // Even after the full delay no invoice reload was made for either refused call, so the
        // count still equals the one taken before.
        afterTheDelay();
        assertEquals(invoiceLists, calls("getCircleBillInvoiceListData"));
    }
}
