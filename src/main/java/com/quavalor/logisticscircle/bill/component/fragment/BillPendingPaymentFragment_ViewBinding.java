/*
 * Binds ButterKnife views for a pending-payment bill fragment. The constructor finds a
 * LinearLayout and a SmartRefreshNewLayout in the source view and stores them on the target. It
 * also routes clicks on the hint-detail view to target.onClick(). unbind() must run at most once
 * afterwards.
 */
package com.quavalor.logisticscircle.bill.component.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

public class BillPendingPaymentFragment_ViewBinding implements Unbinder {
  private BillPendingPaymentFragment target;

  private View layoutBillHintDetailView;

  public BillPendingPaymentFragment_ViewBinding(final BillPendingPaymentFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException, and the quoted text
    // names the field in the message.
    target.mLayoutBillHintLayout = Utils.findRequiredViewAsType(source, R.id.layout_bill_hint_layout, "field 'mLayoutBillHintLayout'", LinearLayout.class);
    target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.bill_pending_payment_smartRefreshLayout, "field 'mSmartRefreshNewLayout'", SmartRefreshNewLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_bill_hint_detail, "method 'onClick'");
    layoutBillHintDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BillPendingPaymentFragment target = this.target;
    // Clearing target first marks the binding as used, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBillHintLayout = null;
    target.mSmartRefreshNewLayout = null;

    layoutBillHintDetailView.setOnClickListener(null);
    layoutBillHintDetailView = null;
  }
}
