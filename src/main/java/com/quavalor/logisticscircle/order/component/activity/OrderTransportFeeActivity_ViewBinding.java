/*
 * Binds the views of the transport-fee screen into fields of the given activity and sends taps on
 * four views to its onClick, onClick1, onClick2 and onClick3 methods. The constructor looks up
 * every view at once, so the activity's content view must already be set. unbind later clears
 * those fields and removes the four click listeners. The four View fields exist only so that
 * unbind can reach those listeners again.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderTransportFeeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks this binding as already
   * released.
   */
  private OrderTransportFeeActivity target;

  private View rootLayoutView;

  private View nextView;

  private View supplierLayoutView;

  private View proxyLayoutView;

  /**
   * Searches from the window's decor view, so views anywhere in the activity's content are found,
   * but only once setContentView has run.
   */
  public OrderTransportFeeActivity_ViewBinding(OrderTransportFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTransportFeeActivity_ViewBinding(final OrderTransportFeeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field if the id is missing
    // or the view has another type. A layout edit that drops one of these ids therefore fails
    // here, at bind time.
    target.mOrderTransportFeePiecesEt = Utils.findRequiredViewAsType(source, R.id.order_transport_fee_pieces_et, "field 'mOrderTransportFeePiecesEt'", EditText.class);
    target.mOrderTransportFeeTransportUnitPriceEt = Utils.findRequiredViewAsType(source, R.id.order_transport_fee_transportunitprice_et, "field 'mOrderTransportFeeTransportUnitPriceEt'", EditText.class);
    target.mOrderTransportFeeBubbleRatioWeightEt = Utils.findRequiredViewAsType(source, R.id.order_transport_fee_bubbleratioweight_et, "field 'mOrderTransportFeeBubbleRatioWeightEt'", EditText.class);
    target.mOrderTransportFeeBillingWeightEt = Utils.findRequiredViewAsType(source, R.id.order_transport_fee_billingweight_et, "field 'mOrderTransportFeeBillingWeightEt'", EditText.class);
    target.mOrderTransportFeeBubbleRatioLayout = Utils.findRequiredViewAsType(source, R.id.order_transport_fee_bubble_ratio_layout, "field 'mOrderTransportFeeBubbleRatioLayout'", LinearLayout.class);
    target.mOrderTransportFeeBubbleSupplierTv = Utils.findRequiredViewAsType(source, R.id.order_transport_fee_bubble_supplier_tv, "field 'mOrderTransportFeeBubbleSupplierTv'", TextView.class);
    target.mOrderTransportFeeBubbleProxyTv = Utils.findRequiredViewAsType(source, R.id.order_transport_fee_bubble_proxy_tv, "field 'mOrderTransportFeeBubbleProxyTv'", TextView.class);
    target.mOrderTransportFeeBillLayout = Utils.findRequiredViewAsType(source, R.id.order_transport_fee_bill_layout, "field 'mOrderTransportFeeBillLayout'", LinearLayout.class);
    target.mOrderTransportFeeBillTotalTv = Utils.findRequiredViewAsType(source, R.id.order_transport_fee_bill_total, "field 'mOrderTransportFeeBillTotalTv'", TextView.class);
    // The root layout is both a field and a click target, so it is fetched untyped, kept for
    // unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.order_transport_fee_root_layout, "field 'mOrderTransportFeeRootLayout' and method 'onClick1'");
    target.mOrderTransportFeeRootLayout = Utils.castView(view, R.id.order_transport_fee_root_layout, "field 'mOrderTransportFeeRootLayout'", LinearLayout.class);
    rootLayoutView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a fast double tap runs onClick1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1();
      }
    });
    target.mOrderTransportFeeBubbleRatioWeightLayout = Utils.findRequiredViewAsType(source, R.id.order_transport_fee_bubbleratioweight_layout, "field 'mOrderTransportFeeBubbleRatioWeightLayout'", LinearLayout.class);
    // The next button has no field in the activity; only its listener is bound, and the reference
    // is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.order_transport_fee_next_tv, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The supplier and proxy layouts are click targets only; the text views inside them were bound
    // as fields above.
    view = Utils.findRequiredView(source, R.id.order_transport_fee_bubble_supplier_layout, "method 'onClick2'");
    supplierLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_transport_fee_bubble_proxy_layout, "method 'onClick3'");
    proxyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3();
      }
    });
  }

  @Override
  public void unbind() {
    OrderTransportFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call is caught by the guard above.
    this.target = null;

    // Dropping these references lets the view tree be collected even if the activity object stays
    // reachable.
    target.mOrderTransportFeePiecesEt = null;
    target.mOrderTransportFeeTransportUnitPriceEt = null;
    target.mOrderTransportFeeBubbleRatioWeightEt = null;
    target.mOrderTransportFeeBillingWeightEt = null;
    target.mOrderTransportFeeBubbleRatioLayout = null;
    target.mOrderTransportFeeBubbleSupplierTv = null;
    target.mOrderTransportFeeBubbleProxyTv = null;
    target.mOrderTransportFeeBillLayout = null;
    target.mOrderTransportFeeBillTotalTv = null;
    target.mOrderTransportFeeRootLayout = null;
    target.mOrderTransportFeeBubbleRatioWeightLayout = null;

    // Each anonymous listener holds the activity, so the views would keep it reachable until these
    // listeners are removed.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    supplierLayoutView.setOnClickListener(null);
    supplierLayoutView = null;
    proxyLayoutView.setOnClickListener(null);
    proxyLayoutView = null;
  }
}
