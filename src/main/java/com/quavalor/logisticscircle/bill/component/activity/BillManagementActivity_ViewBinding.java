/*
 * Connects BillManagementActivity's annotated fields and header click handler to views found by
 * id, and undoes that in unbind. The constructor fills each field from the source view and wires
 * the three header layouts to target.onClick through debouncing listeners, keeping those layouts
 * so unbind can detach them. An instance binds once: after unbind its target is null and a second
 * unbind throws.
 */
package com.quavalor.logisticscircle.bill.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class BillManagementActivity_ViewBinding implements Unbinder {
  private BillManagementActivity target;

  private View pendingInvoiceLayoutView;

  private View pendingPaymentLayoutView;

  private View clearedLayoutView;

  public BillManagementActivity_ViewBinding(BillManagementActivity target) {
    // Looks the views up under the activity's window decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BillManagementActivity_ViewBinding(final BillManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the quoted
    // field when the id is missing or, for the typed form, the view has another class.
    target.mCommonToolBarRightIcon = Utils.findRequiredViewAsType(source, R.id.common_toolbar_right_icon, "field 'mCommonToolBarRightIcon'", ImageView.class);
    target.mBillManagementPendingInvoiceTv = Utils.findRequiredViewAsType(source, R.id.bill_management_pending_invoice_tv, "field 'mBillManagementPendingInvoiceTv'", TextView.class);
    target.mBillManagementPendingInvoiceLine = Utils.findRequiredView(source, R.id.bill_management_pending_invoice_line, "field 'mBillManagementPendingInvoiceLine'");
    target.mBillManagementPendingPaymentTv = Utils.findRequiredViewAsType(source, R.id.bill_management_pending_payment_tv, "field 'mBillManagementPendingPaymentTv'", TextView.class);
    target.mBillManagementPendingPaymentLine = Utils.findRequiredView(source, R.id.bill_management_pending_payment_line, "field 'mBillManagementPendingPaymentLine'");
    target.mBillManagementClearedTv = Utils.findRequiredViewAsType(source, R.id.bill_management_cleared_tv, "field 'mBillManagementClearedTv'", TextView.class);
    target.mBillManagementClearedLine = Utils.findRequiredView(source, R.id.bill_management_cleared_line, "field 'mBillManagementClearedLine'");
    target.mBillManagementViewPage = Utils.findRequiredViewAsType(source, R.id.bill_management_viewpager, "field 'mBillManagementViewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bill_management_pending_invoice_layout, "method 'onClick'");
    // Kept so unbind can remove this layout's listener.
    pendingInvoiceLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after a handled click, so a quick double tap on a header reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_management_pending_payment_layout, "method 'onClick'");
    pendingPaymentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_management_cleared_layout, "method 'onClick'");
    clearedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BillManagementActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields so the instance cannot
    // be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolBarRightIcon = null;
    target.mBillManagementPendingInvoiceTv = null;
    target.mBillManagementPendingInvoiceLine = null;
    target.mBillManagementPendingPaymentTv = null;
    target.mBillManagementPendingPaymentLine = null;
    target.mBillManagementClearedTv = null;
    target.mBillManagementClearedLine = null;
    target.mBillManagementViewPage = null;

    // Removing the listeners drops their references to target, so the header views no longer hold
    // the activity after unbind.
    pendingInvoiceLayoutView.setOnClickListener(null);
    pendingInvoiceLayoutView = null;
    pendingPaymentLayoutView.setOnClickListener(null);
    pendingPaymentLayoutView = null;
    clearedLayoutView.setOnClickListener(null);
    clearedLayoutView = null;
  }
}
