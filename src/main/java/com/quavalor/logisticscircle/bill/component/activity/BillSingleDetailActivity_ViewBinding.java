/*
 * Binds the seventeen view fields of BillSingleDetailActivity to the views with matching ids, and
 * unbind sets each of those fields back to null. No click listeners are set, so clearing the
 * fields is all that unbind has to undo.
 */
package com.quavalor.logisticscircle.bill.component.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

/**
 * target is the only state held here; it is non-null between construction and the first unbind.
 */
public class BillSingleDetailActivity_ViewBinding implements Unbinder {
  private BillSingleDetailActivity target;

  /**
   * Uses the window's decor view as the search root, which is the path ButterKnife.bind(this) in
   * initViews takes, so the activity's layout must already be set.
   */
  public BillSingleDetailActivity_ViewBinding(BillSingleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: an absent id or a view of the wrong type stops binding with an error
   * naming the field, and the fields after it stay unset.
   */
  public BillSingleDetailActivity_ViewBinding(BillSingleDetailActivity target, View source) {
    this.target = target;

    target.mBillSingleDetailAirLinesCode = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_airlines_code, "field 'mBillSingleDetailAirLinesCode'", TextView.class);
    target.mBillSingleDetailDrcode = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_drcode, "field 'mBillSingleDetailDrcode'", TextView.class);
    target.mBillSingleDetailShippingDate = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_shipping_date, "field 'mBillSingleDetailShippingDate'", TextView.class);
    // The outer fee-list layout and the inner rows layout are bound separately; the activity adds
    // fee rows only to the inner one.
    target.mBillSingleDetailFeeListLayout = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_feeList_layout, "field 'mBillSingleDetailFeeListLayout'", LinearLayout.class);
    target.mBillSingleDetailFeeListBillLayout = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_feeList_bill_layout, "field 'mBillSingleDetailFeeListBillLayout'", LinearLayout.class);
    // This text view receives the formatted fee total that the activity rewrites on each loop
    // pass.
    target.mBillSingleDetailFeeListTotal = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_feeList_total, "field 'mBillSingleDetailFeeListTotal'", TextView.class);
    target.mBillSingleDetailProductName = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_productname, "field 'mBillSingleDetailProductName'", TextView.class);
    target.mBillSingleDetailFlightCode = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_flightcode, "field 'mBillSingleDetailFlightCode'", TextView.class);
    target.mBillSingleDetailDestination = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_destination, "field 'mBillSingleDetailDestination'", TextView.class);
    target.mBillSingleDetailCargoType = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_cargotype, "field 'mBillSingleDetailCargoType'", TextView.class);
    target.mBillSingleDetailBubbleRatio = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_bubbleratio, "field 'mBillSingleDetailBubbleRatio'", TextView.class);
    target.mBillSingleDetailBookingSpaceDataLeft = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_bookingspacedata_left, "field 'mBillSingleDetailBookingSpaceDataLeft'", TextView.class);
    target.mBillSingleDetailBookingSpaceDataRight = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_bookingspacedata_right, "field 'mBillSingleDetailBookingSpaceDataRight'", TextView.class);
    target.mBillSingleDetailEnterSpaceDataLeft = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_enterspacedata_left, "field 'mBillSingleDetailEnterSpaceDataLeft'", TextView.class);
    target.mBillSingleDetailEnterSpaceDataRight = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_enterspacedata_right, "field 'mBillSingleDetailEnterSpaceDataRight'", TextView.class);
    target.mBillSingleDetailPrintListDataLeft = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_printlistdata_left, "field 'mBillSingleDetailPrintListDataLeft'", TextView.class);
    target.mBillSingleDetailPrintListDataRight = Utils.findRequiredViewAsType(source, R.id.bill_single_detail_printlistdata_right, "field 'mBillSingleDetailPrintListDataRight'", TextView.class);
  }

  @Override
  public void unbind() {
    BillSingleDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the activity must not write to any of these fields, because each one
    // is now null.
    target.mBillSingleDetailAirLinesCode = null;
    target.mBillSingleDetailDrcode = null;
    target.mBillSingleDetailShippingDate = null;
    target.mBillSingleDetailFeeListLayout = null;
    target.mBillSingleDetailFeeListBillLayout = null;
    target.mBillSingleDetailFeeListTotal = null;
    target.mBillSingleDetailProductName = null;
    target.mBillSingleDetailFlightCode = null;
    target.mBillSingleDetailDestination = null;
    target.mBillSingleDetailCargoType = null;
    target.mBillSingleDetailBubbleRatio = null;
    target.mBillSingleDetailBookingSpaceDataLeft = null;
    target.mBillSingleDetailBookingSpaceDataRight = null;
    target.mBillSingleDetailEnterSpaceDataLeft = null;
    target.mBillSingleDetailEnterSpaceDataRight = null;
    target.mBillSingleDetailPrintListDataLeft = null;
    target.mBillSingleDetailPrintListDataRight = null;
  }
}
