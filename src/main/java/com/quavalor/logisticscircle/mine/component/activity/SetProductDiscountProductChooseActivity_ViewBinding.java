/*
 * Connects SetProductDiscountProductChooseActivity to its layout. The constructor finds the list
 * and the confirm button, stores them on the activity, and sends clicks from the confirm button
 * and the toolbar's right text view to the activity's onClick. unbind clears those fields and
 * listeners and throws if it is called a second time.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetProductDiscountProductChooseActivity_ViewBinding implements Unbinder {
  private SetProductDiscountProductChooseActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View sureTvView;

  private View toolbarRightTvView;

  public SetProductDiscountProductChooseActivity_ViewBinding(
      SetProductDiscountProductChooseActivity target) {
    // Searches the decor view, so the toolbar views are found along with the content.
    this(target, target.getWindow().getDecorView());
  }

  public SetProductDiscountProductChooseActivity_ViewBinding(
      final SetProductDiscountProductChooseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with an exception that names the quoted field.
    target.mSetProductDiscountProductChooseRv = Utils.findRequiredViewAsType(source, R.id.set_product_discount_product_choose_rv, "field 'mSetProductDiscountProductChooseRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.set_product_discount_product_choose_sure, "field 'mSetProductDiscountProductChooseSure' and method 'onClick'");
    target.mSetProductDiscountProductChooseSure = Utils.castView(view, R.id.set_product_discount_product_choose_sure, "field 'mSetProductDiscountProductChooseSure'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar text gets only a listener here; the activity looks it up itself with
    // findViewById when setting its text.
    view = Utils.findRequiredView(source, R.id.common_toolbar_right_tv, "method 'onClick'");
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetProductDiscountProductChooseActivity target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetProductDiscountProductChooseRv = null;
    target.mSetProductDiscountProductChooseSure = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
