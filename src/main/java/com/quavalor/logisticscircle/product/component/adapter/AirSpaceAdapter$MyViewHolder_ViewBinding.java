/*
 * Binds the seven views of one AirSpaceAdapter row to the fields of its MyViewHolder, and clears
 * those fields on unbind. The constructor needs the row's root view as source, and unbind may run
 * only once.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class AirSpaceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AirSpaceAdapter.MyViewHolder target;

  @UiThread
  public AirSpaceAdapter$MyViewHolder_ViewBinding(AirSpaceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, so the row layout must define
    // all seven views with these types.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_flight = Utils.findRequiredViewAsType(source, R.id.tv_flight, "field 'tv_flight'", TextView.class);
    target.tv_formal_wear = Utils.findRequiredViewAsType(source, R.id.tv_formal_wear, "field 'tv_formal_wear'", TextView.class);
    target.tv_readiness = Utils.findRequiredViewAsType(source, R.id.tv_readiness, "field 'tv_readiness'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.tv_heavy_normal = Utils.findRequiredViewAsType(source, R.id.tv_heavy_normal, "field 'tv_heavy_normal'", TextView.class);
    target.tv_heavy_backup = Utils.findRequiredViewAsType(source, R.id.tv_heavy_backup, "field 'tv_heavy_backup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirSpaceAdapter.MyViewHolder target = this.target;
    // target is nulled right after this check, so a repeated unbind throws an
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_flight = null;
    target.tv_formal_wear = null;
    target.tv_readiness = null;
    target.ll_container = null;
    target.tv_heavy_normal = null;
    target.tv_heavy_backup = null;
  }
}
