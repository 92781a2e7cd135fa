/*
 * Connects an OfferPreviewListActivity's view fields to views looked up by resource id inside a
 * source view, using ButterKnife's Utils helpers. Clicks on the two adjustment-quote text views go
 * to the activity's OnClick method through debouncing listeners. The constructor fills every field
 * and attaches both listeners. unbind later nulls those fields and detaches the listeners, and it
 * works only once because it clears the stored target first.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OfferPreviewListActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; it is null once unbind has run.
   */
  private OfferPreviewListActivity target;

  /**
   * Click source for adjustmentQuotePreviewTxt, kept so unbind can remove its listener.
   */
  private View view;

  /**
   * Click source for adjustmentQuotePreviewMoreTxt, kept so unbind can remove its listener.
   */
  private View view2;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public OfferPreviewListActivity_ViewBinding(OfferPreviewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferPreviewListActivity_ViewBinding(final OfferPreviewListActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.commonToolbarRoot = Utils.findRequiredViewAsType(source, R.id.common_toolbar_root, "field 'commonToolbarRoot'", Toolbar.class);
    target.commonToolbarRightTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_right_tv, "field 'commonToolbarRightTv'", TextView.class);
    target.commonToolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.common_toolbar_right_icon, "field 'commonToolbarRightIcon'", ImageView.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", FrameLayout.class);
    target.recyclerViewPrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_price, "field 'recyclerViewPrice'", RecyclerView.class);
    target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tvTimeName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The view is looked up untyped first because it is needed both as a typed field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_preview_more_txt, "field 'adjustmentQuotePreviewMoreTxt' and method 'OnClick'");
    target.adjustmentQuotePreviewMoreTxt = Utils.castView(view, R.id.adjustment_quote_preview_more_txt, "field 'adjustmentQuotePreviewMoreTxt'", TextView.class);
    // The local variable named view hides the field, so this unqualified name assigns the view2
    // field.
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_preview_txt, "field 'adjustmentQuotePreviewTxt' and method 'OnClick'");
    target.adjustmentQuotePreviewTxt = Utils.castView(view, R.id.adjustment_quote_preview_txt, "field 'adjustmentQuotePreviewTxt'", TextView.class);
    // The this. qualifier is required here because the local view hides the field of the same
    // name.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A plain View lookup with no cast and no listener.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    OfferPreviewListActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;
    target.commonToolbarRoot = null;
    target.commonToolbarRightTv = null;
    target.commonToolbarRightIcon = null;
    target.relBg = null;
    target.recyclerViewPrice = null;
    target.tvTimeName = null;
    target.tvTime = null;
    target.adjustmentQuotePreviewMoreTxt = null;
    target.adjustmentQuotePreviewTxt = null;
    target.view = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view.setOnClickListener(null);
    view = null;
  }
}
