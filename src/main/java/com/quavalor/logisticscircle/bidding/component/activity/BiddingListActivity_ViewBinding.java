/*
 * Connects BiddingListActivity to its layout. The constructor finds the two titles, two underlines
 * and two list wrappers by id and stores them in the activity's fields. It then puts click
 * listeners on both title layouts that forward to the activity's onClick. A lookup fails if a
 * required view is missing, and unbind reverses all of this.
 */
package com.quavalor.logisticscircle.bidding.component.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

public class BiddingListActivity_ViewBinding implements Unbinder {
  private BiddingListActivity target;

  private View titleCargoLayoutView;

  private View titlePriceLayoutView;

  /**
   * Uses the activity's decor view as the root for every lookup.
   */
  public BiddingListActivity_ViewBinding(BiddingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BiddingListActivity_ViewBinding(final BiddingListActivity target, View source) {
    this.target = target;

    target.mTitleCargoTv = Utils.findRequiredViewAsType(source, R.id.bidding_list_title_cargo_tv, "field 'mTitleCargoTv'", TextView.class);
    target.mTitleCargoLine = Utils.findRequiredView(source, R.id.bidding_list_title_cargo_line, "field 'mTitleCargoLine'");
    target.mTitlePriceTv = Utils.findRequiredViewAsType(source, R.id.bidding_list_title_price_tv, "field 'mTitlePriceTv'", TextView.class);
    target.mTitlePriceLine = Utils.findRequiredView(source, R.id.bidding_list_title_price_line, "field 'mTitlePriceLine'");
    target.mSmartRefreshNewLayoutForCargo = Utils.findRequiredViewAsType(source, R.id.bidding_list_cargo_smartRefreshNewLayout, "field 'mSmartRefreshNewLayoutForCargo'", SmartRefreshNewLayout.class);
    target.mSmartRefreshNewLayoutForPrice = Utils.findRequiredViewAsType(source, R.id.bidding_list_price_smartRefreshNewLayout, "field 'mSmartRefreshNewLayoutForPrice'", SmartRefreshNewLayout.class);
    // Both tab layouts share one onClick handler, and the debouncing listener limits rapid repeat
    // taps so a quick double tap does not send two requests.
    View view;
    view = Utils.findRequiredView(source, R.id.bidding_list_title_cargo_layout, "method 'onClick'");
    titleCargoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_list_title_price_layout, "method 'onClick'");
    titlePriceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears every bound field and click listener. The target is set to null first, so a second call
   * throws IllegalStateException instead of touching cleared views.
   */
  @Override
  public void unbind() {
    BiddingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleCargoTv = null;
    target.mTitleCargoLine = null;
    target.mTitlePriceTv = null;
    target.mTitlePriceLine = null;
    target.mSmartRefreshNewLayoutForCargo = null;
    target.mSmartRefreshNewLayoutForPrice = null;

    titleCargoLayoutView.setOnClickListener(null);
    titleCargoLayoutView = null;
    titlePriceLayoutView.setOnClickListener(null);
    titlePriceLayoutView = null;
  }
}
