/*
 * Connects BillReceivePaymentDateLockActivity to its layout. It looks up the two toll text views,
 * the upload-invoice text view and the invoice-number input and stores them in the activity's
 * fields. Clicks on the upload-invoice view and on the next view are routed to the activity's
 * onClick. These references and listeners stay in place until unbind clears them, and after that
 * the binding cannot be cleared again.
 */
package com.quavalor.logisticscircle.bill.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class BillReceivePaymentDateLockActivity_ViewBinding implements Unbinder {
  private BillReceivePaymentDateLockActivity target;

  /**
   * These clickable views are kept so unbind can detach their listeners; the next view has no
   * field in the activity, so this is its only reference.
   */
  private View uploadInvoiceClick;
  private View nextClick;

  public BillReceivePaymentDateLockActivity_ViewBinding(
      BillReceivePaymentDateLockActivity target) {
    // With only the activity given, lookups search the whole window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BillReceivePaymentDateLockActivity_ViewBinding(
      final BillReceivePaymentDateLockActivity target, View source) {
    this.target = target;

    target.mBillReceivePaymentDateLockTollTotal = Utils.findRequiredViewAsType(source, R.id.bill_receive_payment_date_lock_toll_total, "field 'mBillReceivePaymentDateLockTollTotal'", TextView.class);
    target.mBillReceivePaymentDateLockTollCount = Utils.findRequiredViewAsType(source, R.id.bill_receive_payment_date_lock_toll_count, "field 'mBillReceivePaymentDateLockTollCount'", TextView.class);
    View view;
    // One lookup serves both the field and the listener, and the description text names both so a
    // failed required lookup says which binding it was.
    view = Utils.findRequiredView(source, R.id.bill_receive_payment_date_lock_upload_invoice, "field 'mBillReceivePaymentDateLockUploadInvoice' and method 'onClick'");
    target.mBillReceivePaymentDateLockUploadInvoice = Utils.castView(view, R.id.bill_receive_payment_date_lock_upload_invoice, "field 'mBillReceivePaymentDateLockUploadInvoice'", TextView.class);
    uploadInvoiceClick = view;
    // DebouncingOnClickListener drops repeated clicks fired in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBillReceivePaymentDateLockInvoiceNoEt = Utils.findRequiredViewAsType(source, R.id.bill_receive_payment_date_lock_invoice_no_et, "field 'mBillReceivePaymentDateLockInvoiceNoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bill_receive_payment_date_lock_next, "method 'onClick'");
    nextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BillReceivePaymentDateLockActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBillReceivePaymentDateLockTollTotal = null;
    target.mBillReceivePaymentDateLockTollCount = null;
    target.mBillReceivePaymentDateLockUploadInvoice = null;
    target.mBillReceivePaymentDateLockInvoiceNoEt = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which reference the
    // activity.
    uploadInvoiceClick.setOnClickListener(null);
    uploadInvoiceClick = null;
    nextClick.setOnClickListener(null);
    nextClick = null;
  }
}
