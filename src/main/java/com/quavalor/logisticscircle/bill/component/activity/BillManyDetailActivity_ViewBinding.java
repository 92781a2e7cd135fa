/*
 * Binds BillManyDetailActivity's root layout and two amount texts by id, throwing if any is
 * missing, and unbind nulls them again; a second unbind throws IllegalStateException.
 */
package com.quavalor.logisticscircle.bill.component.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class BillManyDetailActivity_ViewBinding implements Unbinder {
  private BillManyDetailActivity target;

  public BillManyDetailActivity_ViewBinding(BillManyDetailActivity target) {
    // Uses the window decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BillManyDetailActivity_ViewBinding(BillManyDetailActivity target, View source) {
    this.target = target;

    target.mBillManayDetailRootLayout = Utils.findRequiredViewAsType(source, R.id.bill_many_detail_root_layout, "field 'mBillManayDetailRootLayout'", LinearLayout.class);
    target.mBillManyDetailAmount = Utils.findRequiredViewAsType(source, R.id.bill_many_detail_amount, "field 'mBillManyDetailAmount'", TextView.class);
    target.mBillManyDetailInvoiceNoAmount = Utils.findRequiredViewAsType(source, R.id.bill_many_detail_invoice_no_amount, "field 'mBillManyDetailInvoiceNoAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    BillManyDetailActivity target = this.target;
    // target is cleared before the fields so this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBillManayDetailRootLayout = null;
    target.mBillManyDetailAmount = null;
    target.mBillManyDetailInvoiceNoAmount = null;
  }
}
