/*
 * Connects SetProductDiscountActivity to its layout. The constructor looks up each required view
 * under a source root, stores seven of them as fields on the activity, and sends clicks from four
 * views to the activity's onClick. unbind reverses this by clearing the activity fields and
 * detaching the listeners. It may run only once per instance, because a second call throws.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetProductDiscountActivity_ViewBinding implements Unbinder {
  private SetProductDiscountActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field for this view is
   * cleared separately.
   */
  private View productRvView;

  private View sureTvView;

  private View startTimeLayoutView;

  private View productChooseTvView;

  /**
   * Searches from the window's decor view, so every looked-up id must be somewhere in the
   * activity's content.
   */
  public SetProductDiscountActivity_ViewBinding(SetProductDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetProductDiscountActivity_ViewBinding(final SetProductDiscountActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // the wrong type, so a layout change fails at bind time rather than as a later null field.
    target.mSetProductDiscountActivityDurationEt = Utils.findRequiredViewAsType(source, R.id.set_product_discount_activity_duration_et, "field 'mSetProductDiscountActivityDurationEt'", EditText.class);
    target.mSetProductDiscountActivityStartTimeTv = Utils.findRequiredViewAsType(source, R.id.set_product_discount_activity_start_time_tv, "field 'mSetProductDiscountActivityStartTimeTv'", TextView.class);
    target.mSetProductDiscountProductSv = Utils.findRequiredViewAsType(source, R.id.set_product_discount_product_sv, "field 'mSetProductDiscountProductSv'", ScrollView.class);
    target.mSetProductDiscountProductRootLayout = Utils.findRequiredViewAsType(source, R.id.set_product_discount_product_root_layout, "field 'mSetProductDiscountProductRootLayout'", LinearLayout.class);
    target.mSetProductDiscountBottomNextLayout = Utils.findRequiredViewAsType(source, R.id.set_product_discount_bottom_next_layout, "field 'mSetProductDiscountBottomNextLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.set_product_discount_product_rv, "field 'mSetProductDiscountProductRv' and method 'onClick'");
    target.mSetProductDiscountProductRv = Utils.castView(view, R.id.set_product_discount_product_rv, "field 'mSetProductDiscountProductRv'", RelativeLayout.class);
    productRvView = view;
    // All four listeners forward to the same onClick and pass the clicked view, and the debouncing
    // wrapper drops rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_product_discount_sure_tv, "field 'mSetProductDiscountSureTv' and method 'onClick'");
    target.mSetProductDiscountSureTv = Utils.castView(view, R.id.set_product_discount_sure_tv, "field 'mSetProductDiscountSureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout and the choose text view below are bound only for clicks; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.set_product_discount_activity_start_time_layout, "method 'onClick'");
    startTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_product_discount_product_choose_tv, "method 'onClick'");
    productChooseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetProductDiscountActivity target = this.target;
    // A null target marks an instance that is already unbound, so a repeat call fails at once
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetProductDiscountActivityDurationEt = null;
    target.mSetProductDiscountActivityStartTimeTv = null;
    target.mSetProductDiscountProductSv = null;
    target.mSetProductDiscountProductRootLayout = null;
    target.mSetProductDiscountBottomNextLayout = null;
    target.mSetProductDiscountProductRv = null;
    target.mSetProductDiscountSureTv = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the captured final target.
    productRvView.setOnClickListener(null);
    productRvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    startTimeLayoutView.setOnClickListener(null);
    startTimeLayoutView = null;
    productChooseTvView.setOnClickListener(null);
    productChooseTvView = null;
  }
}
