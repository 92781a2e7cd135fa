/*
 * Connects an item holder's view fields to the views of its row. The constructor looks up each
 * view by its id under the given root and stores it, cast to the declared type, in the matching
 * field of the holder. unbind later sets those same fields back to null. The object keeps the
 * holder between the two calls, so unbind can run once per binding.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.product.view.CustomHorizontalScrollView;

public class ContentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private ContentAdapter.ItemViewHolder target;

  /**
   * Every lookup is required: when a view id is not found under source, or the view has another
   * type, the library call throws, and the quoted field name in the message tells which field
   * failed.
   */
  public ContentAdapter$ItemViewHolder_ViewBinding(ContentAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.editW100 = Utils.findRequiredViewAsType(source, R.id.edit_w100, "field 'editW100'", TextView.class);
    target.tvBgW100 = Utils.findRequiredViewAsType(source, R.id.tv_bg_w100, "field 'tvBgW100'", TextView.class);
    target.editW300 = Utils.findRequiredViewAsType(source, R.id.edit_w300, "field 'editW300'", TextView.class);
    target.tvBgW300 = Utils.findRequiredViewAsType(source, R.id.tv_bg_w300, "field 'tvBgW300'", TextView.class);
    target.editW500 = Utils.findRequiredViewAsType(source, R.id.edit_w500, "field 'editW500'", TextView.class);
    target.tvBgW500 = Utils.findRequiredViewAsType(source, R.id.tv_bg_w500, "field 'tvBgW500'", TextView.class);
    target.editW1000 = Utils.findRequiredViewAsType(source, R.id.edit_w1000, "field 'editW1000'", TextView.class);
    target.tvBgW1000 = Utils.findRequiredViewAsType(source, R.id.tv_bg_w1000, "field 'tvBgW1000'", TextView.class);
    target.tvW2000 = Utils.findRequiredViewAsType(source, R.id.tv_w2000, "field 'tvW2000'", TextView.class);
    target.tvBgW2000 = Utils.findRequiredViewAsType(source, R.id.tv_bg_w2000, "field 'tvBgW2000'", TextView.class);
    target.line2000 = Utils.findRequiredViewAsType(source, R.id.line_2000, "field 'line2000'", LinearLayout.class);
    target.tvW3000 = Utils.findRequiredViewAsType(source, R.id.tv_w3000, "field 'tvW3000'", TextView.class);
    target.tvBgW3000 = Utils.findRequiredViewAsType(source, R.id.tv_bg_w3000, "field 'tvBgW3000'", TextView.class);
    target.line3000 = Utils.findRequiredViewAsType(source, R.id.line_3000, "field 'line3000'", LinearLayout.class);
    target.lineOperation = Utils.findRequiredViewAsType(source, R.id.line_operation, "field 'lineOperation'", LinearLayout.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.horItemScrollview = Utils.findRequiredViewAsType(source, R.id.hor_item_scrollview, "field 'horItemScrollview'", CustomHorizontalScrollView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.layoutW2000 = Utils.findRequiredViewAsType(source, R.id.layout_w2000, "field 'layoutW2000'", LinearLayout.class);
    target.layoutW3000 = Utils.findRequiredViewAsType(source, R.id.layout_w3000, "field 'layoutW3000'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The stored reference is cleared before the fields are nulled, so a repeated call fails at
    // the null check with IllegalStateException instead of running again.
    ContentAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer keeps the row's views reachable;
    // this list of fields matches the constructor's one for one.
    target.editW100 = null;
    target.tvBgW100 = null;
    target.editW300 = null;
    target.tvBgW300 = null;
    target.editW500 = null;
    target.tvBgW500 = null;
    target.editW1000 = null;
    target.tvBgW1000 = null;
    target.tvW2000 = null;
    target.tvBgW2000 = null;
    target.line2000 = null;
    target.tvW3000 = null;
    target.tvBgW3000 = null;
    target.line3000 = null;
    target.lineOperation = null;
    target.tvLeftTitle = null;
    target.horItemScrollview = null;
    target.layoutTitle = null;
    target.layoutW2000 = null;
    target.layoutW3000 = null;
  }
}
