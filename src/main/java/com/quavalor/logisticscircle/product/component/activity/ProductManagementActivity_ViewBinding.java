/*
 * Binds the product management screen's refresh wrapper to its field by id, looking it up in the
 * window's decor view by default. unbind clears that field again and may run only once.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

public class ProductManagementActivity_ViewBinding implements Unbinder {
  private ProductManagementActivity target;

  public ProductManagementActivity_ViewBinding(ProductManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductManagementActivity_ViewBinding(ProductManagementActivity target, View source) {
    this.target = target;

    target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.product_management_smartRefreshNewLayout, "field 'mSmartRefreshNewLayout'", SmartRefreshNewLayout.class);
  }

  @Override
  public void unbind() {
    ProductManagementActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshNewLayout = null;
  }
}
