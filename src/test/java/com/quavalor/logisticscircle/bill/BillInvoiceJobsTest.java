/*
 * Exercises the invoicing flow of the bills screen for a user of type "2". It covers ticking
 * pending orders, the same-company and account-period checks that gate the next step, and the
 * receive-payment date lock, where the invoice number is typed or recognised from an uploaded
 * photo or file. Two private helpers build the starting state: billsWithAllOrdersTicked ticks
 * every order, and dateLock continues from there through the account-period notice to the lock
 * screen. Server answers and failures are set per call name through answers and errors. Requests
 * are read back through lastBody and lastUpload to check what was sent.
 */
package com.quavalor.logisticscircle.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bill.component.activity.BillManagementActivity;
import com.quavalor.logisticscircle.bill.component.activity.BillReceivePaymentDateLockActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowActivity;

/** A type "2" user picks orders to invoice and locks their receive-payment date. */
public class BillInvoiceJobsTest extends BillJobsBase {

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards; the photo and files
     * written below are created in it.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Reads the body text of the common center dialog, which the notices here are compared against
     * through their string resources.
     */
    private static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_common_center_content)).getText().toString();
    }

    /** Opens the bills as a type "2" user and ticks every pending order with 全选. */
    private BillManagementActivity billsWithAllOrdersTicked() throws Exception {
        BillManagementActivity bills = openBills("2");
        // 全选 ticks every order on the pending tab; the second test shows that tapping it again
        // clears them.
        click(tab(bills, 0).findViewById(R.id.bill_pending_cleared_invoice_all_select_layout));
        return bills;
    }

    /** The date-lock screen as picking the orders opens it, with both sample orders. */
    private BillReceivePaymentDateLockActivity dateLock() throws Exception {
        // Relies on the default same-company answer, which shows the account-period notice. Its
        // right button goes on to the lock screen with both sample orders, totalling 21030.50.
        BillManagementActivity bills = billsWithAllOrdersTicked();
        click(tab(bills, 0).findViewById(R.id.bill_pending_cleared_invoice_bottom_next));
        click(dialog().findViewById(R.id.dialog_common_center_double_right_txt));
        return next(bills);
    }

    // Tick orders, see the amount, pass the same-company check and the account-period notice.
    @Test
    public void tickedOrdersGoToTheDateLockWithTheirAmount() throws Exception {
        BillManagementActivity bills = openBills("2");
        View page = tab(bills, 0);
        RecyclerView list = list(page);
        View next = page.findViewById(R.id.bill_pending_cleared_invoice_bottom_next);
        assertTrue(page.findViewById(R.id.bill_pending_cleared_invoice_bottom_layout).isShown());
        assertTrue(row(list, 0).findViewById(R.id.adapter_bill_pending_invoice_choose_icon).isShown());
        // With nothing ticked, next is disabled and a hint stands in place of the amount.
        assertFalse(next.isEnabled());
        assertTrue(page.findViewById(R.id.bill_pending_cleared_invoice_bottom_amount_hint).isShown());

        // Ticking row 1 alone gives 8350.00, and adding row 0 gives 21030.50. Row 0 is therefore
        // worth 12680.50, and the amount is the sum of the ticked rows.
        click(row(list, 1));
        assertTrue(next.isEnabled());
        assertEquals("¥8350.00", text(page, R.id.bill_pending_cleared_invoice_bottom_amount_input));
        click(row(list, 0));
        assertEquals("¥21030.50", text(page, R.id.bill_pending_cleared_invoice_bottom_amount_input));

        click(next);
        // The sent JSON array is brought into List.toString form by dropping the quotes and adding
        // a space after each comma, so ["a","b"] becomes [a, b].
        assertEquals(Arrays.asList("OB202611100001", "OB202611120002").toString(),
                lastBody("getCircleBillOrdersIsSameData").getJSONArray("orderBillCode").toString().replace("\"", "").replace(",", ", "));
        // The default answer leads to the account-period notice, whose right button goes on to the
        // lock screen.
        Dialog period = dialog();
        assertEquals(bills.getString(R.string.str_bill_pending_payment_error_hint7), dialogText(period));
        click(period.findViewById(R.id.dialog_common_center_double_right_txt));

        Activity lock = next(bills);
        assertTrue(lock instanceof BillReceivePaymentDateLockActivity);
        assertEquals("锁定收款日期", text(lock, R.id.common_toolbar_title));
        assertEquals("¥21030.50", text(lock, R.id.bill_receive_payment_date_lock_toll_total));
        assertEquals("2", text(lock, R.id.bill_receive_payment_date_lock_toll_count));
    }

    // The picking rules: 全选 toggles, other companies only get a notice, no account period goes straight on,
    // cancelling the notice stays, a server errMsg is a toast.
    @Test
    public void sameCompanyCheckAndAccountPeriodDecideTheWay() throws Exception {
        BillManagementActivity bills = billsWithAllOrdersTicked();
        View page = tab(bills, 0);
        View allSelect = page.findViewById(R.id.bill_pending_cleared_invoice_all_select_layout);
        View next = page.findViewById(R.id.bill_pending_cleared_invoice_bottom_next);
        // A second tap on 全选 clears every tick, disabling next and bringing back the hint; a third
        // tap ticks all of them again.
        click(allSelect);
        assertFalse(next.isEnabled());
        assertTrue(page.findViewById(R.id.bill_pending_cleared_invoice_bottom_amount_hint).isShown());
        click(allSelect);
        assertTrue(next.isEnabled());

        // With isSame "0", only a single-button notice shows, and no screen starts.
        answers.put("getCircleBillOrdersIsSameData", "{\"isSame\":\"0\",\"maxAccountPeriod\":\"0\"}");
        click(next);
        assertEquals(bills.getString(R.string.str_bill_pending_payment_same_hint), dialogText(dialog()));
        click(dialog().findViewById(R.id.dialog_common_center_single_txt));
        assertNull(started(bills));

        // Same company with an account period of 30: the notice shows, and its left button
        // cancels, hiding the dialog without starting anything.
        answers.put("getCircleBillOrdersIsSameData", "{\"isSame\":\"1\",\"maxAccountPeriod\":\"30\"}");
        click(next);
        click(dialog().findViewById(R.id.dialog_common_center_double_left_txt));
        assertFalse(dialog().isShowing());
        assertNull(started(bills));

        // An account period of 0 skips the notice. The lock screen starts at once, with the amount
        // as plain text without the ¥ sign and the invalid-returned flag set.
        answers.put("getCircleBillOrdersIsSameData", "{\"isSame\":\"1\",\"maxAccountPeriod\":\"0\"}");
        click(next);
        Intent lock = shadowOf(bills).getNextStartedActivity();
        assertEquals(BillReceivePaymentDateLockActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("21030.50", lock.getStringExtra(BillReceivePaymentDateLockActivity.EXTRA_TOLL_AMOUNT));
        assertTrue(lock.getBooleanExtra(BillReceivePaymentDateLockActivity.EXTRA_IS_INVOICE_INVALID_RETURNED, false));

        // A server error on the check shows its message as a toast, and the screen stays on the
        // list.
        errors.put("getCircleBillOrdersIsSameData", "订单状态已变化");
        click(next);
        assertEquals("订单状态已变化", toast());
        assertNull(started(bills));

        // a pull down that finds no pending orders leaves none ticked to go on with
        answers.put("getCircleBillOrderListData", "{\"allCount\":\"0\",\"billOrderList\":[]}");
        ((SmartRefreshLayout) page.findViewById(R.id.smartrefresh_new_layout)).autoRefresh();
        // Two seconds of main-looper time let the pull-down refresh finish. With no orders left,
        // nothing is ticked, and 全选 on the empty list still leaves next disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        settle(null);
        assertFalse(next.isEnabled());
        assertTrue(page.findViewById(R.id.bill_pending_cleared_invoice_bottom_amount_hint).isShown());
        click(allSelect);
        assertFalse(next.isEnabled());
    }

    // The date lock with a typed invoice number: empty is refused, the returned-invoice notice comes first,
    // then the lock is posted, the screen closes and the pending list reloads.
    @Test
    public void typedInvoiceNumberLocksTheDate() throws Exception {
        BillReceivePaymentDateLockActivity lock = dateLock();
        // List loads are counted before the lock, so the reload after a successful lock can be
        // checked as exactly one more.
        int listCalls = calls("getCircleBillOrderListData");
        View submit = lock.findViewById(R.id.bill_receive_payment_date_lock_next);

        // Submitting without an invoice number shows the hint6 notice and posts nothing.
        click(submit);
        assertEquals(lock.getString(R.string.str_bill_receive_payment_date_lock_upload_invoice_hint6), dialogText(dialog()));
        click(dialog().findViewById(R.id.dialog_common_center_single_txt));
        assertFalse(called("postCircleBillOrdersReceivePaymentDateData"));

        // The number is typed with a space on each side, and the body below carries it without
        // them, so it is trimmed before sending.
        type(lock.findViewById(R.id.bill_receive_payment_date_lock_invoice_no_et), " 04403200111288702 ");
        click(submit);
        // one of the orders had its invoice returned as invalid
        assertEquals(lock.getString(R.string.str_bill_receive_payment_date_lock_upload_invoice_hint7), dialogText(dialog()));
        click(dialog().findViewById(R.id.dialog_common_center_single_txt));

        JSONObject body = lastBody("postCircleBillOrdersReceivePaymentDateData");
        assertEquals("[\"OB202611100001\",\"OB202611120002\"]", body.getJSONArray("orderBillCode").toString());
        // A typed number is sent as type "1" with an empty fileId, while the uploaded photo in the
        // next test goes as type "0" with the file ID from recognition.
        assertEquals("1", body.getString("type"));
        assertEquals("04403200111288702", body.getString("invoiceNo"));
        assertEquals("", body.getString("fileId"));
        assertEquals("21030.50", body.getString("invoicePrice"));
        assertEquals("收款日期锁定成功", toast());
        // The success toast shows while the screen is still open. Only after 1.5 s of main-looper
        // time does the screen finish, and by then the pending list has loaded once more.
        assertFalse(lock.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        settle(null);
        assertTrue(lock.isFinishing());
        assertEquals(listCalls + 1, calls("getCircleBillOrderListData"));
    }

    // The date lock with an uploaded invoice photo: storage permission first, then the picker's image is
    // recognised and its number, file and price are what the lock sends.
    @Test
    public void uploadedInvoicePhotoIsRecognisedAndLocksTheDate() throws Exception {
        BillReceivePaymentDateLockActivity lock = dateLock();
        ShadowActivity shadow = shadowOf(lock);
        TextView upload = lock.findViewById(R.id.bill_receive_payment_date_lock_upload_invoice);

        // Without storage permission, the first tap shows a dialog and requests
        // READ_EXTERNAL_STORAGE instead of opening the choice dialog.
        click(upload);
        Dialog privacy = dialog();
        assertTrue(privacy.isShowing());
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // Both storage permissions are granted and the result is delivered with 0 for each, the
        // value of PackageManager.PERMISSION_GRANTED; this closes the dialog.
        shadowOf(lock.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        lock.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        assertFalse(privacy.isShowing());

        // With permission granted, the tap opens the choice dialog, and its photo option starts
        // the picker for the CHOOSE_IMAGE result.
        click(upload);
        click(dialog().findViewById(R.id.dialog_bill_upload_choose_photo_layout));
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(BillReceivePaymentDateLockActivity.CHOOSE_IMAGE, picker.requestCode);

        // A four-byte file named invoice.jpg is the chosen photo. It is set as both the path and
        // the compressed path of the LocalMedia, and PictureSelector.putIntentResult packs it the
        // way the picker returns it.
        File photo = temp.newFile("invoice.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setSize(photo.length());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle(null);

        // The recognition upload must carry the file under its own name with an image/jpeg part.
        String multipart = lastUpload("postCircleInvoiceNoData");
        assertTrue(multipart, multipart.contains("filename=\"invoice.jpg\"") && multipart.contains("image/jpeg"));
        // Successful recognition fills in the invoice number, disables the field, and relabels the
        // upload button.
        assertEquals("识别成功！", toast());
        assertEquals("重新上传", upload.getText().toString());
        TextView invoiceNo = lock.findViewById(R.id.bill_receive_payment_date_lock_invoice_no_et);
        assertEquals("04403200111288702", invoiceNo.getText().toString());
        assertFalse(invoiceNo.isEnabled());

        click(lock.findViewById(R.id.bill_receive_payment_date_lock_next));
        click(dialog().findViewById(R.id.dialog_common_center_single_txt));
        JSONObject body = lastBody("postCircleBillOrdersReceivePaymentDateData");
        assertEquals("0", body.getString("type"));
        assertEquals("04403200111288702", body.getString("invoiceNo"));
        assertEquals("F20261216093001", body.getString("fileId"));
        assertEquals("21030.50", body.getString("invoicePrice"));
    }

    // The date lock with an invoice file: over 4 MB is refused, a small PDF is uploaded; a failed recognition
    // or lock shows the server's message and the screen stays.
    @Test
    public void invoiceFileUploadAndServerErrors() throws Exception {
        BillReceivePaymentDateLockActivity lock = dateLock();
        ShadowActivity shadow = shadowOf(lock);
        // Permissions are granted up front, so each tap on upload goes straight to the choice
        // dialog.
        shadowOf(lock.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View upload = lock.findViewById(R.id.bill_receive_payment_date_lock_upload_invoice);

        File big = temp.newFile("scan.pdf");
        // The PDF is made 4 * 1048576 + 1 = 4194305 bytes long, one byte over the limit, so
        // choosing it shows the size toast and nothing is uploaded.
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(4 * 1048576 + 1);
        }
        click(upload);
        click(dialog().findViewById(R.id.dialog_bill_upload_choose_file_layout));
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals(BillReceivePaymentDateLockActivity.CHOOSE_FILE_CODE, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        settle(null);
        assertEquals("文件大小不能超过4M", toast());
        assertFalse(called("postCircleInvoiceNoData"));

        File pdf = temp.newFile("invoice.pdf");
        // This small PDF meets a recognition error. It is still uploaded as application/pdf, the
        // error shows as a toast, and the number field stays enabled for typing.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes("US-ASCII"));
        errors.put("postCircleInvoiceNoData", "发票识别失败");
        click(upload);
        click(dialog().findViewById(R.id.dialog_bill_upload_choose_file_layout));
        chooser = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        settle(null);
        String multipart = lastUpload("postCircleInvoiceNoData");
        assertTrue(multipart, multipart.contains("filename=\"invoice.pdf\"") && multipart.contains("application/pdf"));
        assertEquals("发票识别失败", toast());
        assertTrue(lock.findViewById(R.id.bill_receive_payment_date_lock_invoice_no_et).isEnabled());

        // A lock refused by the server shows the server's message. After the same 1.5 s that
        // closes the screen on success, the screen is still open.
        errors.put("postCircleBillOrdersReceivePaymentDateData", "发票号已被使用");
        type(lock.findViewById(R.id.bill_receive_payment_date_lock_invoice_no_et), "04403200111288702");
        click(lock.findViewById(R.id.bill_receive_payment_date_lock_next));
        click(dialog().findViewById(R.id.dialog_common_center_single_txt));
        assertEquals("发票号已被使用", toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(lock.isFinishing());
    }

    /** The multipart text of the last upload of that name. */
    private String lastUpload(String name) {
        // Walks the requests from the newest back and fails with an AssertionError if none
        // matches. The body Buffer is cloned before reading, so the recorded body is not consumed
        // and can be read again.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).getPath().endsWith("/" + name)) {
                return requests.get(i).getBody().clone().readUtf8();
            }
        }
        throw new AssertionError("no call " + name);
    }
}
