/*
 * Looks up the pending-operation fragment's refresh layout, item container and no-data layout by
 * id, and stores them in its fields. The constructor fails if any of them is missing or has the
 * wrong type. unbind only nulls these fields, because no listeners are attached. It works once,
 * and a second call throws because the target is already null.
 */
package com.quavalor.logisticscircle.order.component.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

 public class OrderPendingOperatingFragment_ViewBinding implements Unbinder {
   private OrderPendingOperatingFragment target;
 
   public OrderPendingOperatingFragment_ViewBinding(OrderPendingOperatingFragment target,
       View source) {
     this.target = target;
 
     target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_common_n_smartRefreshLayout, "field 'mSmartRefreshNewLayout'", SmartRefreshLayout.class);
     target.mOrderCommonNItemRootLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_common_n_item_root_layout, "field 'mOrderCommonNItemRootLayout'", LinearLayout.class);
     target.mOrderCommonNNoDataLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_common_n_no_data_layout, "field 'mOrderCommonNNoDataLayout'", LinearLayout.class);
   }
 
   @Override
   public void unbind() {
     OrderPendingOperatingFragment target = this.target;
     if (target == null) throw new IllegalStateException("Bindings already cleared.");
     // Clearing the target before the fields is what makes a second unbind call fail instead of
     // running again.
     this.target = null;
 
     target.mSmartRefreshNewLayout = null;
     target.mOrderCommonNItemRootLayout = null;
     target.mOrderCommonNNoDataLayout = null;
   }
 }
