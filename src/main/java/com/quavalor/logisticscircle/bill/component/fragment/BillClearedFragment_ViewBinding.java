/*
 * Binds the fragment's views and hint-detail click handler in the way ButterKnife does. The
 * constructor finds the two required views and assigns them to the fragment's fields, then
 * attaches a click listener that calls the fragment's `onClick`. `unbind` reverses this and can
 * run only once.
 */
package com.quavalor.logisticscircle.bill.component.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

public class BillClearedFragment_ViewBinding implements Unbinder {
  private BillClearedFragment target;

  private View hintDetailView;

  public BillClearedFragment_ViewBinding(final BillClearedFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type; the quoted text names the field in the
    // error message.
    target.mLayoutBillHintLayout = Utils.findRequiredViewAsType(source, R.id.layout_bill_hint_layout, "field 'mLayoutBillHintLayout'", LinearLayout.class);
    target.mBillClearedSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bill_pending_cleared_invoice_smartRefreshLayout, "field 'mBillClearedSmartRefreshLayout'", SmartRefreshNewLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_bill_hint_detail, "method 'onClick'");
    hintDetailView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap opens a single
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BillClearedFragment target = this.target;
    // A second call fails here, because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBillHintLayout = null;
    target.mBillClearedSmartRefreshLayout = null;

    // Clearing the listener removes the view's reference to the fragment through the click
    // callback.
    hintDetailView.setOnClickListener(null);
    hintDetailView = null;
  }
}
