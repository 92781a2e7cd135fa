/*
 * Binds a BillPendingInvoiceClearedSearchActivity to its layout. It looks up seven views by
 * resource id and assigns them to the activity's fields, and it sends clicks on seven views to the
 * activity's single onClick method. The one-argument constructor searches from the window's decor
 * view, so it must run after the activity has set its content view. The clickable views are kept
 * in fields so that unbind can detach their listeners. Unbind clears the target's fields and works
 * only once; a second call throws IllegalStateException.
 */
package com.quavalor.logisticscircle.bill.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

public class BillPendingInvoiceClearedSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against unbinding twice.
   */
  private BillPendingInvoiceClearedSearchActivity target;

  /**
   * Each clickable view is held here only so unbind can remove the listener that was attached to
   * it.
   */
  private View startDateView;

  private View endDateView;

  private View backView;

  private View topFilterLayoutView;

  private View filterResetView;

  private View filterSureView;

  private View filterEmptyView;

  public BillPendingInvoiceClearedSearchActivity_ViewBinding(
      BillPendingInvoiceClearedSearchActivity target) {
    // Uses the decor view as the search root, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BillPendingInvoiceClearedSearchActivity_ViewBinding(
      final BillPendingInvoiceClearedSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup fail, and the quoted text names
    // the field in that error.
    target.mBillPendingInvoiceClearedSearchDrCodeEt = Utils.findRequiredViewAsType(source, R.id.bill_pending_invoice_cleared_search_drcode_et, "field 'mBillPendingInvoiceClearedSearchDrCodeEt'", EditText.class);
    target.mBillPendingInvoiceClearedSearchFilterLayout = Utils.findRequiredViewAsType(source, R.id.bill_pending_invoice_cleared_search_filter_layout, "field 'mBillPendingInvoiceClearedSearchFilterLayout'", LinearLayout.class);
    target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.bill_pending_invoice_cleared_search_smartRefreshLayout, "field 'mSmartRefreshNewLayout'", SmartRefreshNewLayout.class);
    target.mBillPendingInvoiceClearedSearchFilterProductNameEt = Utils.findRequiredViewAsType(source, R.id.bill_pending_invoice_cleared_search_filter_product_name_et, "field 'mBillPendingInvoiceClearedSearchFilterProductNameEt'", EditText.class);
    target.mBillPendingInvoiceClearedSearchOrderBillCodeEt = Utils.findRequiredViewAsType(source, R.id.bill_pending_invoice_cleared_search_orderbillcode_et, "field 'mBillPendingInvoiceClearedSearchOrderBillCodeEt'", EditText.class);
    // This view both fills a field and takes clicks, so it is found once, then cast, then given a
    // listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.bill_pending_invoice_cleared_search_filter_start_date, "field 'mBillPendingInvoiceClearedSearchFilterStartDate' and method 'onClick'");
    target.mBillPendingInvoiceClearedSearchFilterStartDate = Utils.castView(view, R.id.bill_pending_invoice_cleared_search_filter_start_date, "field 'mBillPendingInvoiceClearedSearchFilterStartDate'", TextView.class);
    startDateView = view;
    // The debouncing listener ignores further clicks until the main thread has run once after the
    // first click, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_pending_invoice_cleared_search_filter_end_date, "field 'mBillPendingInvoiceClearedSearchFilterEndDate' and method 'onClick'");
    target.mBillPendingInvoiceClearedSearchFilterEndDate = Utils.castView(view, R.id.bill_pending_invoice_cleared_search_filter_end_date, "field 'mBillPendingInvoiceClearedSearchFilterEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back, top filter, reset, confirm and empty views have no field on the target; only their
    // click listeners are bound.
    view = Utils.findRequiredView(source, R.id.bill_pending_invoice_cleared_search_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_pending_invoice_cleared_search_top_filter_layout, "method 'onClick'");
    topFilterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_pending_invoice_cleared_search_filter_reset, "method 'onClick'");
    filterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_pending_invoice_cleared_search_filter_sure, "method 'onClick'");
    filterSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_pending_invoice_cleared_search_filter_empty_view, "method 'onClick'");
    filterEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BillPendingInvoiceClearedSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so a later call fails at the guard above
    // instead of touching a half-cleared activity.
    this.target = null;

    target.mBillPendingInvoiceClearedSearchDrCodeEt = null;
    target.mBillPendingInvoiceClearedSearchFilterLayout = null;
    target.mSmartRefreshNewLayout = null;
    target.mBillPendingInvoiceClearedSearchFilterProductNameEt = null;
    target.mBillPendingInvoiceClearedSearchOrderBillCodeEt = null;
    target.mBillPendingInvoiceClearedSearchFilterStartDate = null;
    target.mBillPendingInvoiceClearedSearchFilterEndDate = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // activity.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    backView.setOnClickListener(null);
    backView = null;
    topFilterLayoutView.setOnClickListener(null);
    topFilterLayoutView = null;
    filterResetView.setOnClickListener(null);
    filterResetView = null;
    filterSureView.setOnClickListener(null);
    filterSureView = null;
    filterEmptyView.setOnClickListener(null);
    filterEmptyView = null;
  }
}
