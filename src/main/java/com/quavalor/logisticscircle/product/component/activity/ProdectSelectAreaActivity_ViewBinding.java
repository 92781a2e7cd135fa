/*
 * Connects a ProdectSelectAreaActivity's annotated view fields to views found by resource id under
 * a source view. Clicks on the select-all icon and the confirm layout go to the activity's onClick
 * through debouncing listeners. unbind nulls every field, detaches both listeners and may run only
 * once.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class ProdectSelectAreaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private ProdectSelectAreaActivity target;

  /**
   * Holds the confirm layout so unbind can remove its click listener.
   */
  private View view;

  /**
   * Holds the select-all icon so unbind can remove its click listener.
   */
  private View view2;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public ProdectSelectAreaActivity_ViewBinding(ProdectSelectAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProdectSelectAreaActivity_ViewBinding(final ProdectSelectAreaActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.commonToolbarRoot = Utils.findRequiredViewAsType(source, R.id.common_toolbar_root, "field 'commonToolbarRoot'", Toolbar.class);
    target.commonToolbarRightTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_right_tv, "field 'commonToolbarRightTv'", TextView.class);
    target.commonToolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.common_toolbar_right_icon, "field 'commonToolbarRightIcon'", ImageView.class);
    target.recyclerViewAreaList = Utils.findRequiredViewAsType(source, R.id.recyclerView_area_list, "field 'recyclerViewAreaList'", RecyclerView.class);
    // Looked up untyped first because the view serves both as the imgState field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.img_state, "field 'imgState' and method 'onClick'");
    target.imgState = Utils.castView(view, R.id.img_state, "field 'imgState'", ImageView.class);
    // The local variable shadows the field, so this assigns the view2 field.
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvW100 = Utils.findRequiredViewAsType(source, R.id.tv_w100, "field 'tvW100'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_determine, "field 'relDetermine' and method 'onClick'");
    target.relDetermine = Utils.castView(view, R.id.rel_determine, "field 'relDetermine'", RelativeLayout.class);
    // The this. qualifier is needed because the local view hides the field of the same name.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineW100 = Utils.findRequiredViewAsType(source, R.id.line_w100, "field 'lineW100'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProdectSelectAreaActivity target = this.target;
    // A repeated unbind throws instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarTitle = null;
    target.commonToolbarRoot = null;
    target.commonToolbarRightTv = null;
    target.commonToolbarRightIcon = null;
    target.recyclerViewAreaList = null;
    target.imgState = null;
    target.tvW100 = null;
    target.relDetermine = null;
    target.lineW100 = null;

    // Detaching both listeners releases the anonymous classes' hold on the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view.setOnClickListener(null);
    view = null;
  }
}
