/*
 * Connects the text field of a NoPriceGoodsAdapter.MyViewHolder to the TextView with id text
 * inside a row view. unbind clears that field again and allows only one unbind per binding.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class NoPriceGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NoPriceGoodsAdapter.MyViewHolder target;

  public NoPriceGoodsAdapter$MyViewHolder_ViewBinding(NoPriceGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the row view has no view with this id, or if that view is not a
    // TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    NoPriceGoodsAdapter.MyViewHolder target = this.target;
    // The target is set to null on the first unbind, so a second call throws instead of clearing
    // the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
