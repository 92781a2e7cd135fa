/*
 * Assigns the single RecyclerView field of the warehousing details activity from its view tree.
 * unbind clears that field once and throws if it is called again.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderGoodsWarehousingDetailsActivity_ViewBinding implements Unbinder {
  private OrderGoodsWarehousingDetailsActivity target;

  public OrderGoodsWarehousingDetailsActivity_ViewBinding(
      OrderGoodsWarehousingDetailsActivity target) {
    // The decor view root lets the lookup reach the activity's content views.
    this(target, target.getWindow().getDecorView());
  }

  public OrderGoodsWarehousingDetailsActivity_ViewBinding(
      OrderGoodsWarehousingDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a RecyclerView.
    target.mOrderGoodsWarehousingDetailsRv = Utils.findRequiredViewAsType(source, R.id.order_goods_warehousing_details_rv, "field 'mOrderGoodsWarehousingDetailsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsWarehousingDetailsActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderGoodsWarehousingDetailsRv = null;
  }
}
