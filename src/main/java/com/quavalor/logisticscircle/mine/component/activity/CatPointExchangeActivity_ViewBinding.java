/*
 * Attaches the four bound views of CatPointExchangeActivity and wires three clickable views to its
 * onClick. The clickable views are kept in fields only so that unbind can remove their listeners.
 * unbind then clears every reference and rejects a second call.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class CatPointExchangeActivity_ViewBinding implements Unbinder {
  private CatPointExchangeActivity target;

  /**
   * Holds the unbind view so that its listener can be removed in unbind.
   */
  private View view7f090262;

  /**
   * Holds the "all" view for the same reason.
   */
  private View view7f09025a;

  /**
   * Holds the "next" view for the same reason.
   */
  private View view7f090261;

  public CatPointExchangeActivity_ViewBinding(CatPointExchangeActivity target) {
    // Searches from the activity window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CatPointExchangeActivity_ViewBinding(final CatPointExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.mCatPointExchangeBankName = Utils.findRequiredViewAsType(source, R.id.cat_point_exchange_bank_name, "field 'mCatPointExchangeBankName'", TextView.class);
    target.mCatPointExchangeBankCardNo = Utils.findRequiredViewAsType(source, R.id.cat_point_exchange_bank_card_no, "field 'mCatPointExchangeBankCardNo'", TextView.class);
    target.mCatPointExchangeAmountEt = Utils.findRequiredViewAsType(source, R.id.cat_point_exchange_amount_et, "field 'mCatPointExchangeAmountEt'", EditText.class);
    target.mCatPointExchangeAmountCan = Utils.findRequiredViewAsType(source, R.id.cat_point_exchange_amount_can, "field 'mCatPointExchangeAmountCan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cat_point_exchange_unbind, "method 'onClick'");
    view7f090262 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before its re-enable post
    // has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same onClick, which tells the buttons apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cat_point_exchange_amount_all, "method 'onClick'");
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cat_point_exchange_next, "method 'onClick'");
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CatPointExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatPointExchangeBankName = null;
    target.mCatPointExchangeBankCardNo = null;
    target.mCatPointExchangeAmountEt = null;
    target.mCatPointExchangeAmountCan = null;

    // Listeners are detached before the references are dropped, so after unbind the views no
    // longer point back into the activity.
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
  }
}
