package com.quavalor.logisticscircle.order.component.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the three required views. A missing ID in the inflated layout makes findRequiredViewAsType
 * throw while the view is being created.
 */
public class OrderProxyOrderFragment_ViewBinding implements Unbinder {
  private OrderProxyOrderFragment target;

  public OrderProxyOrderFragment_ViewBinding(OrderProxyOrderFragment target, View source) {
    this.target = target;

    target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_common_n_smartRefreshLayout, "field 'mSmartRefreshNewLayout'", SmartRefreshLayout.class);
    target.mOrderCommonNItemRootLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_common_n_item_root_layout, "field 'mOrderCommonNItemRootLayout'", LinearLayout.class);
    target.mOrderCommonNNoDataLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_common_n_no_data_layout, "field 'mOrderCommonNNoDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderProxyOrderFragment target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshNewLayout = null;
    target.mOrderCommonNItemRootLayout = null;
    target.mOrderCommonNNoDataLayout = null;
  }
}
