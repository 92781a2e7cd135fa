/*
 * Connects a SetShopDiscountActivity to its layout by looking up its start-time, duration,
 * price-reduction and save views, and sending clicks from five views to the activity's single
 * onClick(View). The constructor fills the activity's fields and attaches the click listeners. It
 * also keeps its own reference to every clickable view, so that unbind() can detach the listeners
 * after the activity's fields are cleared. unbind() may run only once per binding.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetShopDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so a second unbind can tell that the bindings are already gone.
   */
  private SetShopDiscountActivity target;

  /**
   * These five views are held only so that unbind() can remove their click listeners; only the
   * save view is also stored in an activity field.
   */
  private View viewSetShopDiscountSave;

  private View viewStartTimeLayout;

  private View viewReduceUnitPriceLayout;

  private View viewReduceUnitMoneyLayout;

  private View viewCommonToolbarRoot;

  /**
   * Searches the whole window, starting from the decor view, so the window's content must be set
   * before this runs.
   */
  public SetShopDiscountActivity_ViewBinding(SetShopDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or has the wrong type, and the quoted description
   * names the field or method in that error. The activity's onClick therefore has to tell the five
   * views apart by their ids.
   */
  public SetShopDiscountActivity_ViewBinding(final SetShopDiscountActivity target, View source) {
    this.target = target;

    View view;
    target.mSetShopDiscountActivityStartTimeTv = Utils.findRequiredViewAsType(source, R.id.set_shop_discount_activity_start_time_tv, "field 'mSetShopDiscountActivityStartTimeTv'", TextView.class);
    target.mSetShopDiscountActivityDurationEt = Utils.findRequiredViewAsType(source, R.id.set_shop_discount_activity_duration_et, "field 'mSetShopDiscountActivityDurationEt'", EditText.class);
    target.mSetShopDiscountReduceUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.set_shop_discount_reduce_unit_price_tv, "field 'mSetShopDiscountReduceUnitPriceTv'", TextView.class);
    target.mSetShopDiscountReduceUnitMoneyTv = Utils.findRequiredViewAsType(source, R.id.set_shop_discount_reduce_unit_money_tv, "field 'mSetShopDiscountReduceUnitMoneyTv'", TextView.class);
    // The save view both fills a field and takes clicks, so it is looked up once and cast
    // afterwards, instead of using a typed lookup.
    view = Utils.findRequiredView(source, R.id.set_shop_discount_save, "field 'mSetShopDiscountSave' and method 'onClick'");
    target.mSetShopDiscountSave = Utils.castView(view, R.id.set_shop_discount_save, "field 'mSetShopDiscountSave'", TextView.class);
    viewSetShopDiscountSave = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap on save reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These remaining views only take clicks and have no activity field.
    view = Utils.findRequiredView(source, R.id.set_shop_discount_activity_start_time_layout, "method 'onClick'");
    viewStartTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_shop_discount_reduce_unit_price_layout, "method 'onClick'");
    viewReduceUnitPriceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_shop_discount_reduce_unit_money_layout, "method 'onClick'");
    viewReduceUnitMoneyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_toolbar_root, "method 'onClick'");
    viewCommonToolbarRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetShopDiscountActivity target = this.target;
    // Throws on a second call rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetShopDiscountActivityStartTimeTv = null;
    target.mSetShopDiscountActivityDurationEt = null;
    target.mSetShopDiscountReduceUnitPriceTv = null;
    target.mSetShopDiscountReduceUnitMoneyTv = null;
    target.mSetShopDiscountSave = null;

    // Removing the listeners stops the anonymous listener classes, which hold the activity, from
    // keeping it alive through the views.
    viewSetShopDiscountSave.setOnClickListener(null);
    viewSetShopDiscountSave = null;
    viewStartTimeLayout.setOnClickListener(null);
    viewStartTimeLayout = null;
    viewReduceUnitPriceLayout.setOnClickListener(null);
    viewReduceUnitPriceLayout = null;
    viewReduceUnitMoneyLayout.setOnClickListener(null);
    viewReduceUnitMoneyLayout = null;
    viewCommonToolbarRoot.setOnClickListener(null);
    viewCommonToolbarRoot = null;
  }
}
