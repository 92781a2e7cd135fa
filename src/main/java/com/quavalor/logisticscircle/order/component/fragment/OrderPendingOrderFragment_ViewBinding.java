package com.quavalor.logisticscircle.order.component.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

/**
 * Binds the one required view from the layout, and clears it again on unbind.
 */
public class OrderPendingOrderFragment_ViewBinding implements Unbinder {
  private OrderPendingOrderFragment target;

  public OrderPendingOrderFragment_ViewBinding(OrderPendingOrderFragment target, View source) {
    this.target = target;

    target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_common_smartRefreshLayout, "field 'mSmartRefreshNewLayout'", SmartRefreshNewLayout.class);
  }

  @Override
  public void unbind() {
    OrderPendingOrderFragment target = this.target;
    // A second unbind fails here, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshNewLayout = null;
  }
}
