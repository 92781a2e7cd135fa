/*
 * Fills the activity's mSmartRefreshNewLayout field by finding the view with that id under the
 * given root; the lookup fails if the view is absent or of another type. The one-argument
 * constructor uses the window's decor view as that root, and unbind clears both the field and the
 * stored target.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

public class SetShopAndProductDiscountMoreActivity_ViewBinding implements Unbinder {
    private SetShopAndProductDiscountMoreActivity target;

    public SetShopAndProductDiscountMoreActivity_ViewBinding(SetShopAndProductDiscountMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetShopAndProductDiscountMoreActivity_ViewBinding(SetShopAndProductDiscountMoreActivity target,
                                                             View source) {
        this.target = target;

        target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.set_shop_and_product_discount_more_rv, "field 'mSmartRefreshNewLayout'", SmartRefreshNewLayout.class);
    }

    @Override
    public void unbind() {
        SetShopAndProductDiscountMoreActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshNewLayout = null;
    }
}
