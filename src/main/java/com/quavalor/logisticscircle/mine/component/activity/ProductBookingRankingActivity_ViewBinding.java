/*
 * Finds the ranking container LinearLayout in ProductBookingRankingActivity's view tree and
 * assigns it to the activity's field. unbind clears the field and rejects a second call.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class ProductBookingRankingActivity_ViewBinding implements Unbinder {
  private ProductBookingRankingActivity target;

  public ProductBookingRankingActivity_ViewBinding(ProductBookingRankingActivity target) {
    // Lookups start from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductBookingRankingActivity_ViewBinding(ProductBookingRankingActivity target,
      View source) {
    this.target = target;

    target.mProductBookingRankingRootLayout = Utils.findRequiredViewAsType(source, R.id.product_booking_ranking_root_layout, "field 'mProductBookingRankingRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductBookingRankingActivity target = this.target;
    // Throws on repeated unbind, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductBookingRankingRootLayout = null;
  }
}
