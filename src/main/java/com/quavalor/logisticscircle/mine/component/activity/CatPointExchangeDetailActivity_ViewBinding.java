/*
 * Looks up the two views that CatPointExchangeDetailActivity marks with BindView and assigns them
 * to its fields. unbind clears them again and can run only once.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class CatPointExchangeDetailActivity_ViewBinding implements Unbinder {
  private CatPointExchangeDetailActivity target;

  public CatPointExchangeDetailActivity_ViewBinding(CatPointExchangeDetailActivity target) {
    // With no source view given, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CatPointExchangeDetailActivity_ViewBinding(CatPointExchangeDetailActivity target,
      View source) {
    this.target = target;

    // Fails with a message naming the field if the id is absent from the layout.
    target.mCatPointExchangeDetailLine = Utils.findRequiredView(source, R.id.cat_point_exchange_detail_line, "field 'mCatPointExchangeDetailLine'");
    target.mCatPointExchangeDetailItemRootLayout = Utils.findRequiredViewAsType(source, R.id.cat_point_exchange_detail_item_root_layout, "field 'mCatPointExchangeDetailItemRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CatPointExchangeDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatPointExchangeDetailLine = null;
    target.mCatPointExchangeDetailItemRootLayout = null;
  }
}
