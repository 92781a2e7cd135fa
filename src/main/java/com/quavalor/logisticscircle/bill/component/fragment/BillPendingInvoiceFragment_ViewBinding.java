/*
 * Looks up each view of the invoice fragment's layout by id in the given source view, stores it in
 * the matching field of the fragment, and attaches click listeners to three of those views. The
 * constructor does every lookup and all listener wiring at once, and keeps the three clickable
 * views in its own fields. unbind later clears the fragment's fields and removes those listeners.
 * A binding can be unbound only once, because a second call finds the target already cleared and
 * throws.
 */
package com.quavalor.logisticscircle.bill.component.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

public class BillPendingInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private BillPendingInvoiceFragment target;

  /**
   * The clickable views are held here so unbind can remove their listeners; the hint detail view
   * has no matching field on the fragment.
   */
  private View allSelectLayoutView;
  private View nextView;
  private View hintDetailView;

  public BillPendingInvoiceFragment_ViewBinding(final BillPendingInvoiceFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutBillHintLayout = Utils.findRequiredViewAsType(source, R.id.layout_bill_hint_layout, "field 'mLayoutBillHintLayout'", LinearLayout.class);
    target.mBillPendingInvoiceSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bill_pending_cleared_invoice_smartRefreshLayout, "field 'mBillPendingInvoiceSmartRefreshLayout'", SmartRefreshNewLayout.class);
    target.mBillPendingInvoiceBottomLayout = Utils.findRequiredViewAsType(source, R.id.bill_pending_cleared_invoice_bottom_layout, "field 'mBillPendingInvoiceBottomLayout'", RelativeLayout.class);
    // findRequiredView fails with the given description if the id is missing from source. The view
    // is fetched untyped first because it both fills a field and receives a listener.
    view = Utils.findRequiredView(source, R.id.bill_pending_cleared_invoice_all_select_layout, "field 'mBillPendingInvoiceAllSelectLayout' and method 'onClick'");
    target.mBillPendingInvoiceAllSelectLayout = Utils.castView(view, R.id.bill_pending_cleared_invoice_all_select_layout, "field 'mBillPendingInvoiceAllSelectLayout'", LinearLayout.class);
    allSelectLayoutView = view;
    // The debouncing listener passes the clicked view to the fragment's onClick(View), so one
    // handler must tell the select-all and next views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBillPendingInvoiceAllSelectIcon = Utils.findRequiredViewAsType(source, R.id.bill_pending_cleared_invoice_all_select_icon, "field 'mBillPendingInvoiceAllSelectIcon'", ImageView.class);
    target.mBillPendingInvoiceAllSelectTv = Utils.findRequiredViewAsType(source, R.id.bill_pending_cleared_invoice_all_select_tv, "field 'mBillPendingInvoiceAllSelectTv'", TextView.class);
    target.mBillPendingInvoiceBottomAmountHint = Utils.findRequiredViewAsType(source, R.id.bill_pending_cleared_invoice_bottom_amount_hint, "field 'mBillPendingInvoiceBottomAmountHint'", TextView.class);
    target.mBillPendingInvoiceBottomAmountInputLayout = Utils.findRequiredViewAsType(source, R.id.bill_pending_cleared_invoice_bottom_amount_input_layout, "field 'mBillPendingInvoiceBottomAmountInputLayout'", LinearLayout.class);
    target.mBillPendingInvoiceBottomAmountInput = Utils.findRequiredViewAsType(source, R.id.bill_pending_cleared_invoice_bottom_amount_input, "field 'mBillPendingInvoiceBottomAmountInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bill_pending_cleared_invoice_bottom_next, "field 'mBillPendingInvoiceBottomNext' and method 'onClick'");
    target.mBillPendingInvoiceBottomNext = Utils.castView(view, R.id.bill_pending_cleared_invoice_bottom_next, "field 'mBillPendingInvoiceBottomNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The hint detail view is not stored on the fragment; its listener calls the no-argument
    // onClick overload instead.
    view = Utils.findRequiredView(source, R.id.layout_bill_hint_detail, "method 'onClick'");
    hintDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BillPendingInvoiceFragment target = this.target;
    // The target is copied into a local before the field is nulled so the rest of unbind can still
    // clear it; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBillHintLayout = null;
    target.mBillPendingInvoiceSmartRefreshLayout = null;
    target.mBillPendingInvoiceBottomLayout = null;
    target.mBillPendingInvoiceAllSelectLayout = null;
    target.mBillPendingInvoiceAllSelectIcon = null;
    target.mBillPendingInvoiceAllSelectTv = null;
    target.mBillPendingInvoiceBottomAmountHint = null;
    target.mBillPendingInvoiceBottomAmountInputLayout = null;
    target.mBillPendingInvoiceBottomAmountInput = null;
    target.mBillPendingInvoiceBottomNext = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into a fragment whose fields are now null.
    allSelectLayoutView.setOnClickListener(null);
    allSelectLayoutView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    hintDetailView.setOnClickListener(null);
    hintDetailView = null;
  }
}
