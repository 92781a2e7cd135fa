/*
 * Attaches the order-booking-detail activity's views to its fields, wires five of them to the
 * activity's onClick, and undoes both in unbind. Plain fields are looked up by id and checked
 * against their declared type. Each of the five clickable views is found, cast, kept in a private
 * field of this class and given a debouncing listener. Every listener forwards the clicked view to
 * the same onClick, so that method has to tell the buttons apart by view id. unbind clears the
 * field references first, then detaches each listener, and may run only once.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderBookingDetailActivity_ViewBinding implements Unbinder {
  private OrderBookingDetailActivity target;

  /**
   * These own references to the clickable views let unbind remove their listeners after the
   * activity's fields have already been set to null.
   */
  private View viewDetailsView;
  private View singleSureView;
  private View viewBookingDetailView;
  private View doubleRefuseView;
  private View doubleSureView;

  /**
   * Shortcut for binding from within the activity: the window's decor view becomes the search
   * root, so setContentView must have run before this call.
   */
  public OrderBookingDetailActivity_ViewBinding(OrderBookingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public OrderBookingDetailActivity_ViewBinding(final OrderBookingDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, holding the uncast View long enough to store it, cast it and
    // attach its listener.
    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mOrderBookingDetailAirLinesCode = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_airlines_code, "field 'mOrderBookingDetailAirLinesCode'", TextView.class);
    target.mOrderBookingDetailDrcode = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_drcode, "field 'mOrderBookingDetailDrcode'", TextView.class);
    target.mOrderBookingDetailShippingDate = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_shipping_date, "field 'mOrderBookingDetailShippingDate'", TextView.class);
    target.mOrderBookingDetailSupplierPriceListLayout = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_supplierpricelist_layout, "field 'mOrderBookingDetailSupplierPriceListLayout'", LinearLayout.class);
    target.mOrderBookingDetailSupplierPriceListBillLayout = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_supplierpricelist_bill_layout, "field 'mOrderBookingDetailSupplierPriceListBillLayout'", LinearLayout.class);
    target.mOrderBookingDetailSupplierPriceListTotal = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_supplierpricelist_total, "field 'mOrderBookingDetailSupplierPriceListTotal'", TextView.class);
    target.mOrderBookingDetailProxyPriceListLayout = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_proxypricelist_layout, "field 'mOrderBookingDetailProxyPriceListLayout'", LinearLayout.class);
    target.mOrderBookingDetailProxyPriceListBillLayout = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_proxypricelist_bill_layout, "field 'mOrderBookingDetailProxyPriceListBillLayout'", LinearLayout.class);
    target.mOrderBookingDetailProxyPriceListTotal = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_proxypricelist_total, "field 'mOrderBookingDetailProxyPriceListTotal'", TextView.class);
    target.mOrderBookingDetailProductName = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_productname, "field 'mOrderBookingDetailProductName'", TextView.class);
    target.mOrderBookingDetailFlightCode = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_flightcode, "field 'mOrderBookingDetailFlightCode'", TextView.class);
    target.mOrderBookingDetailDestination = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_destination, "field 'mOrderBookingDetailDestination'", TextView.class);
    target.mOrderBookingDetailCargoType = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_cargotype, "field 'mOrderBookingDetailCargoType'", TextView.class);
    target.mOrderBookingDetailBubbleRatio = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_bubbleratio, "field 'mOrderBookingDetailBubbleRatio'", TextView.class);
    // The description names both the field and the method because this view serves as both, so a
    // missing view fails with an error that also mentions the click handler.
    view = Utils.findRequiredView(source, R.id.order_booking_detail_view_details, "field 'mOrderBookingDetailViewDetails' and method 'onClick'");
    target.mOrderBookingDetailViewDetails = Utils.castView(view, R.id.order_booking_detail_view_details, "field 'mOrderBookingDetailViewDetails'", TextView.class);
    viewDetailsView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts after a click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick can tell the buttons apart by
        // its id.
        target.onClick(p0);
      }
    });
    target.mOrderBookingDetailBookingSpaceDataLeft = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_bookingspacedata_left, "field 'mOrderBookingDetailBookingSpaceDataLeft'", TextView.class);
    target.mOrderBookingDetailBookingSpaceDataRight = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_bookingspacedata_right, "field 'mOrderBookingDetailBookingSpaceDataRight'", TextView.class);
    target.mOrderBookingDetailEnterSpaceDataLeft = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_enterspacedata_left, "field 'mOrderBookingDetailEnterSpaceDataLeft'", TextView.class);
    target.mOrderBookingDetailEnterSpaceDataRight = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_enterspacedata_right, "field 'mOrderBookingDetailEnterSpaceDataRight'", TextView.class);
    target.mOrderBookingDetailPrintListDataLeft = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_printlistdata_left, "field 'mOrderBookingDetailPrintListDataLeft'", TextView.class);
    target.mOrderBookingDetailPrintListDataRight = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_printlistdata_right, "field 'mOrderBookingDetailPrintListDataRight'", TextView.class);
    // Same steps as the view-details button: find, cast, remember for unbind, attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.order_booking_detail_single_sure, "field 'mOrderBookingDetailSingleSure' and method 'onClick'");
    target.mOrderBookingDetailSingleSure = Utils.castView(view, R.id.order_booking_detail_single_sure, "field 'mOrderBookingDetailSingleSure'", TextView.class);
    singleSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_booking_detail_view_booking_detail, "field 'mOrderBookingDetailViewBookingDetail' and method 'onClick'");
    target.mOrderBookingDetailViewBookingDetail = Utils.castView(view, R.id.order_booking_detail_view_booking_detail, "field 'mOrderBookingDetailViewBookingDetail'", TextView.class);
    viewBookingDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container holding the refuse and confirm pair is a plain field; only its two child
    // buttons get listeners.
    target.mOrderBookingDetailDoubleLayout = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_double_layout, "field 'mOrderBookingDetailDoubleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_booking_detail_double_refuse, "field 'mOrderBookingDetailDoubleRefuse' and method 'onClick'");
    target.mOrderBookingDetailDoubleRefuse = Utils.castView(view, R.id.order_booking_detail_double_refuse, "field 'mOrderBookingDetailDoubleRefuse'", TextView.class);
    doubleRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_booking_detail_double_sure, "field 'mOrderBookingDetailDoubleSure' and method 'onClick'");
    target.mOrderBookingDetailDoubleSure = Utils.castView(view, R.id.order_booking_detail_double_sure, "field 'mOrderBookingDetailDoubleSure'", TextView.class);
    doubleSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The supplier and proxy root layouts and hints are bound after the buttons, but each is a
    // plain type-checked lookup like the earlier fields.
    target.mOrderBookingDetailSupplierPriceListRootLayout = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_supplierpricelist_root_layout, "field 'mOrderBookingDetailSupplierPriceListRootLayout'", LinearLayout.class);
    target.mOrderBookingDetailProxyPriceListRootLayout = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_proxypricelist_root_layout, "field 'mOrderBookingDetailProxyPriceListRootLayout'", LinearLayout.class);
    target.mOrderBookingDetailSupplierPriceListHint = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_supplierpricelist_hint, "field 'mOrderBookingDetailSupplierPriceListHint'", TextView.class);
    target.mOrderBookingDetailProxyPriceListHint = Utils.findRequiredViewAsType(source, R.id.order_booking_detail_proxypricelist_hint, "field 'mOrderBookingDetailProxyPriceListHint'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBookingDetailActivity target = this.target;
    // Calling unbind a second time throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, the activity keeps no view references from this binding.
    target.mOrderBookingDetailAirLinesCode = null;
    target.mOrderBookingDetailDrcode = null;
    target.mOrderBookingDetailShippingDate = null;
    target.mOrderBookingDetailSupplierPriceListLayout = null;
    target.mOrderBookingDetailSupplierPriceListBillLayout = null;
    target.mOrderBookingDetailSupplierPriceListTotal = null;
    target.mOrderBookingDetailProxyPriceListLayout = null;
    target.mOrderBookingDetailProxyPriceListBillLayout = null;
    target.mOrderBookingDetailProxyPriceListTotal = null;
    target.mOrderBookingDetailProductName = null;
    target.mOrderBookingDetailFlightCode = null;
    target.mOrderBookingDetailDestination = null;
    target.mOrderBookingDetailCargoType = null;
    target.mOrderBookingDetailBubbleRatio = null;
    target.mOrderBookingDetailViewDetails = null;
    target.mOrderBookingDetailBookingSpaceDataLeft = null;
    target.mOrderBookingDetailBookingSpaceDataRight = null;
    target.mOrderBookingDetailEnterSpaceDataLeft = null;
    target.mOrderBookingDetailEnterSpaceDataRight = null;
    target.mOrderBookingDetailPrintListDataLeft = null;
    target.mOrderBookingDetailPrintListDataRight = null;
    target.mOrderBookingDetailSingleSure = null;
    target.mOrderBookingDetailViewBookingDetail = null;
    target.mOrderBookingDetailDoubleLayout = null;
    target.mOrderBookingDetailDoubleRefuse = null;
    target.mOrderBookingDetailDoubleSure = null;
    target.mOrderBookingDetailSupplierPriceListRootLayout = null;
    target.mOrderBookingDetailProxyPriceListRootLayout = null;
    target.mOrderBookingDetailSupplierPriceListHint = null;
    target.mOrderBookingDetailProxyPriceListHint = null;

    // Listeners are removed through this class's own references because the activity's fields were
    // nulled above; otherwise a later click would still call onClick on an activity whose view
    // fields are null.
    viewDetailsView.setOnClickListener(null);
    viewDetailsView = null;
    singleSureView.setOnClickListener(null);
    singleSureView = null;
    viewBookingDetailView.setOnClickListener(null);
    viewBookingDetailView = null;
    doubleRefuseView.setOnClickListener(null);
    doubleRefuseView = null;
    doubleSureView.setOnClickListener(null);
    doubleSureView = null;
  }
}
