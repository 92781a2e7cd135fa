/*
 * Connects the pending-payment search screen's views to fields on
 * BillPendingPaymentSearchActivity, and sends clicks on seven views to its single onClick(View).
 * The constructor does all binding, and unbind undoes it. Each lookup finds a required view in the
 * source hierarchy. If an id is missing or the view has the wrong type, the lookup fails with the
 * quoted field or method description. The clickable views are also kept in private fields so that
 * unbind can detach their listeners. The constructor must run before unbind, and unbind works only
 * once per instance.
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

/**
 * Holds the target activity and the seven clickable views from construction until unbind. unbind
 * needs them to clear fields and listeners.
 */
public class BillPendingPaymentSearchActivity_ViewBinding implements Unbinder {
  private BillPendingPaymentSearchActivity target;

  private View viewFilterStartDate;

  private View viewFilterEndDate;

  private View viewBack;

  private View viewTopFilterLayout;

  private View viewFilterReset;

  private View viewFilterSure;

  private View viewFilterEmpty;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public BillPendingPaymentSearchActivity_ViewBinding(BillPendingPaymentSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillPendingPaymentSearchActivity_ViewBinding(final BillPendingPaymentSearchActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view. It holds the view between the lookup and the
    // listener setup.
    View view;
    target.mBillPendingPaymentSearchDrCodeEt = Utils.findRequiredViewAsType(source, R.id.bill_pending_payment_search_drcode_et, "field 'mBillPendingPaymentSearchDrCodeEt'", EditText.class);
    target.mBillPendingPaymentSearchFilterLayout = Utils.findRequiredViewAsType(source, R.id.bill_pending_payment_search_filter_layout, "field 'mBillPendingPaymentSearchFilterLayout'", LinearLayout.class);
    target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.bill_pending_payment_search_smartRefreshLayout, "field 'mSmartRefreshNewLayout'", SmartRefreshNewLayout.class);
    target.mBillPendingPaymentSearchFilterInvoiceNoEt = Utils.findRequiredViewAsType(source, R.id.bill_pending_payment_search_filter_invoice_no_et, "field 'mBillPendingPaymentSearchFilterInvoiceNoEt'", EditText.class);
    target.mBillPendingPaymentSearchOrderBillCodeEt = Utils.findRequiredViewAsType(source, R.id.bill_pending_payment_search_orderbillcode_et, "field 'mBillPendingPaymentSearchOrderBillCodeEt'", EditText.class);
    // The start-date view is both a field and a click target. It is found once as a plain View and
    // then cast to TextView, so the field and the listener share one object.
    view = Utils.findRequiredView(source, R.id.bill_pending_payment_search_filter_start_date, "field 'mBillPendingPaymentSearchFilterStartDate' and method 'onClick'");
    target.mBillPendingPaymentSearchFilterStartDate = Utils.castView(view, R.id.bill_pending_payment_search_filter_start_date, "field 'mBillPendingPaymentSearchFilterStartDate'", TextView.class);
    viewFilterStartDate = view;
    // Butter Knife's DebouncingOnClickListener filters out rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, so the activity must tell the views apart
        // by their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_pending_payment_search_filter_end_date, "field 'mBillPendingPaymentSearchFilterEndDate' and method 'onClick'");
    target.mBillPendingPaymentSearchFilterEndDate = Utils.castView(view, R.id.bill_pending_payment_search_filter_end_date, "field 'mBillPendingPaymentSearchFilterEndDate'", TextView.class);
    viewFilterEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, top filter, reset, sure and the empty view are only click targets. They get no field
    // on the activity, only a listener and a private reference kept here.
    view = Utils.findRequiredView(source, R.id.bill_pending_payment_search_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_pending_payment_search_top_filter_layout, "method 'onClick'");
    viewTopFilterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_pending_payment_search_filter_reset, "method 'onClick'");
    viewFilterReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_pending_payment_search_filter_sure, "method 'onClick'");
    viewFilterSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty view of the filter area is also routed to onClick, so taps on it reach the same
    // handler as the filter buttons.
    view = Utils.findRequiredView(source, R.id.bill_pending_payment_search_filter_empty_view, "method 'onClick'");
    viewFilterEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillPendingPaymentSearchActivity target = this.target;
    // A second call finds target already null and throws, because the target is cleared just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call hits the guard instead of running
    // on already-nulled views.
    this.target = null;

    target.mBillPendingPaymentSearchDrCodeEt = null;
    target.mBillPendingPaymentSearchFilterLayout = null;
    target.mSmartRefreshNewLayout = null;
    target.mBillPendingPaymentSearchFilterInvoiceNoEt = null;
    target.mBillPendingPaymentSearchOrderBillCodeEt = null;
    target.mBillPendingPaymentSearchFilterStartDate = null;
    target.mBillPendingPaymentSearchFilterEndDate = null;

    // Each listener is removed so the views no longer hold the anonymous listeners that reference
    // the activity. The reference is then dropped.
    viewFilterStartDate.setOnClickListener(null);
    viewFilterStartDate = null;
    viewFilterEndDate.setOnClickListener(null);
    viewFilterEndDate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTopFilterLayout.setOnClickListener(null);
    viewTopFilterLayout = null;
    viewFilterReset.setOnClickListener(null);
    viewFilterReset = null;
    viewFilterSure.setOnClickListener(null);
    viewFilterSure = null;
    viewFilterEmpty.setOnClickListener(null);
    viewFilterEmpty = null;
  }
}
