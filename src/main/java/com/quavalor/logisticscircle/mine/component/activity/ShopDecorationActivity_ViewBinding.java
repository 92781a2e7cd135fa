/*
 * Connects a ShopDecorationActivity to its layout by looking up its six views and storing them in
 * the activity's fields, with no click handling. unbind() sets those same fields back to null, and
 * it may be called only once.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class ShopDecorationActivity_ViewBinding implements Unbinder {
  private ShopDecorationActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public ShopDecorationActivity_ViewBinding(ShopDecorationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from the layout or the view is not of the requested
   * type. The quoted text names the field in that error.
   */
  public ShopDecorationActivity_ViewBinding(ShopDecorationActivity target, View source) {
    this.target = target;

    target.mShopDecorationSupplierLogoImgUrl = Utils.findRequiredViewAsType(source, R.id.shop_decoration_supplierLogoImgUrl, "field 'mShopDecorationSupplierLogoImgUrl'", ImageView.class);
    target.mShopDecorationPosterListRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_decoration_posterList_root_layout, "field 'mShopDecorationPosterListRootLayout'", LinearLayout.class);
    target.mShopDecorationAnnouncement = Utils.findRequiredViewAsType(source, R.id.shop_decoration_announcement, "field 'mShopDecorationAnnouncement'", TextView.class);
    target.mShopDecorationProductListRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_decoration_productList_root_layout, "field 'mShopDecorationProductListRootLayout'", LinearLayout.class);
    target.mShopDecorationAnnouncementLayout = Utils.findRequiredViewAsType(source, R.id.shop_decoration_announcement_layout, "field 'mShopDecorationAnnouncementLayout'", LinearLayout.class);
    target.mShopDecorationProductListLayout = Utils.findRequiredViewAsType(source, R.id.shop_decoration_productList_layout, "field 'mShopDecorationProductListLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopDecorationActivity target = this.target;
    // A second call fails here instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopDecorationSupplierLogoImgUrl = null;
    target.mShopDecorationPosterListRootLayout = null;
    target.mShopDecorationAnnouncement = null;
    target.mShopDecorationProductListRootLayout = null;
    target.mShopDecorationAnnouncementLayout = null;
    target.mShopDecorationProductListLayout = null;
  }
}
