/*
 * Connects the two annotated fields of CatPointDetailActivity to their views and clears them again
 * on unbind.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class CatPointDetailActivity_ViewBinding implements Unbinder {
  private CatPointDetailActivity target;

  public CatPointDetailActivity_ViewBinding(CatPointDetailActivity target) {
    // With no explicit root, views are searched from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CatPointDetailActivity_ViewBinding(CatPointDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and puts
    // the quoted field name in the message.
    target.mCatPointDetailsDelivered = Utils.findRequiredViewAsType(source, R.id.cat_point_details_delivered, "field 'mCatPointDetailsDelivered'", TextView.class);
    target.mCatPointDetailsRv = Utils.findRequiredViewAsType(source, R.id.cat_point_details_rv, "field 'mCatPointDetailsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CatPointDetailActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatPointDetailsDelivered = null;
    target.mCatPointDetailsRv = null;
  }
}
