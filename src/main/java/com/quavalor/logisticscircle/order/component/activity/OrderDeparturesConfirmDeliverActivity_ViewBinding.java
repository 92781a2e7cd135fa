/*
 * Connects the confirm-delivery activity to its layout. It looks up the date label into the
 * activity's field and attaches click listeners to the date row and the confirm button. Both
 * listeners forward to the activity's onClick. unbind reverses all of this by clearing the field
 * and the listeners, and it may be called only once.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderDeparturesConfirmDeliverActivity_ViewBinding implements Unbinder {
  private OrderDeparturesConfirmDeliverActivity target;

  private View dateLayoutView;

  private View sureView;

  public OrderDeparturesConfirmDeliverActivity_ViewBinding(
      OrderDeparturesConfirmDeliverActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDeparturesConfirmDeliverActivity_ViewBinding(
      final OrderDeparturesConfirmDeliverActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail, with the quoted description, if the id is missing; the typed
    // lookup also fails if the view is not a TextView.
    target.mOrderDeparturesConfirmDeliverDate = Utils.findRequiredViewAsType(source, R.id.order_departures_confirm_deliver_date, "field 'mOrderDeparturesConfirmDeliverDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_departures_confirm_deliver_date_layout, "method 'onClick'");
    dateLayoutView = view;
    // The debouncing listener drops repeated rapid clicks before calling onClick with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_departures_confirm_deliver_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDeparturesConfirmDeliverActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderDeparturesConfirmDeliverDate = null;

    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
