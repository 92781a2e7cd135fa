/*
 * Connects the allocation activity's fields and click handling to its view tree. The constructor
 * looks up each view by id and stores it in the activity's fields. Three views, the airline-code
 * layout, the flight-code layout and the sure text, get listeners that all forward to the
 * activity's single onClick, so that method must tell them apart by the view it receives. unbind
 * reverses this once: it clears the fields, detaches the three listeners and throws if called a
 * second time.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderDocAllocationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; null means the bindings are already cleared.
   */
  private OrderDocAllocationActivity target;

  /**
   * The three click-target views are kept so unbind can remove their listeners; this one is the
   * airline-code layout.
   */
  private View view92f;

  private View view6c6;

  private View view61e;

  public OrderDocAllocationActivity_ViewBinding(OrderDocAllocationActivity target) {
    // Searching from the window's decor view lets lookups reach every id in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDocAllocationActivity_ViewBinding(final OrderDocAllocationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view has another type.
    target.mOrderDocAllocationAirlineCodeTv = Utils.findRequiredViewAsType(source, R.id.order_doc_allocation_airlineCode_tv, "field 'mOrderDocAllocationAirlineCodeTv'", TextView.class);
    target.mOrderDocAllocationFlightCodeTv = Utils.findRequiredViewAsType(source, R.id.order_doc_allocation_flightCode_tv, "field 'mOrderDocAllocationFlightCodeTv'", TextView.class);
    target.mOrderDocAllocationDrcodeEt = Utils.findRequiredViewAsType(source, R.id.order_doc_allocation_drcode_et, "field 'mOrderDocAllocationDrcodeEt'", EditText.class);
    target.mOrderDocAllocationIntoCabinCodeEt = Utils.findRequiredViewAsType(source, R.id.order_doc_allocation_intoCabinCode_et, "field 'mOrderDocAllocationIntoCabinCodeEt'", EditText.class);
    // The airline-code layout is both a field and a click target, so it is found once as a plain
    // View and then cast.
    view = Utils.findRequiredView(source, R.id.order_doc_allocation_airlineCode_layout, "field 'mOrderDocAllocationAirlineCodeLayout' and method 'onClick'");
    target.mOrderDocAllocationAirlineCodeLayout = Utils.castView(view, R.id.order_doc_allocation_airlineCode_layout, "field 'mOrderDocAllocationAirlineCodeLayout'", RelativeLayout.class);
    view92f = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderDocAllocationAirlineCodeRightArrow = Utils.findRequiredViewAsType(source, R.id.order_doc_allocation_airlineCode_right_arrow, "field 'mOrderDocAllocationAirlineCodeRightArrow'", ImageView.class);
    target.mOrderDocAllocationFlightCodeChooseLayout = Utils.findRequiredViewAsType(source, R.id.order_doc_allocation_flightCode_choose_layout, "field 'mOrderDocAllocationFlightCodeChooseLayout'", LinearLayout.class);
    target.mOrderDocAllocationFlightCodeInputEt = Utils.findRequiredViewAsType(source, R.id.order_doc_allocation_flightCode_input_et, "field 'mOrderDocAllocationFlightCodeInputEt'", EditText.class);
    // The flight-code layout only needs a click handler, so no field is assigned from it.
    view = Utils.findRequiredView(source, R.id.order_doc_allocation_flightCode_layout, "method 'onClick'");
    view6c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_doc_allocation_sure_tv, "method 'onClick'");
    view61e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDocAllocationActivity target = this.target;
    // A second unbind reaches this check and throws instead of failing on already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderDocAllocationAirlineCodeTv = null;
    target.mOrderDocAllocationFlightCodeTv = null;
    target.mOrderDocAllocationDrcodeEt = null;
    target.mOrderDocAllocationIntoCabinCodeEt = null;
    target.mOrderDocAllocationAirlineCodeLayout = null;
    target.mOrderDocAllocationAirlineCodeRightArrow = null;
    target.mOrderDocAllocationFlightCodeChooseLayout = null;
    target.mOrderDocAllocationFlightCodeInputEt = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    view92f.setOnClickListener(null);
    view92f = null;
    view6c6.setOnClickListener(null);
    view6c6 = null;
    view61e.setOnClickListener(null);
    view61e = null;
  }
}
