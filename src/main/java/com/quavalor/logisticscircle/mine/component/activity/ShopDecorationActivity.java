/*
 * Screen that shows a shop's decoration: the supplier logo, an optional announcement, a list of
 * posters and a list of products. initViews binds the views, sets up the toolbar and asks the
 * presenter for the data. The presenter then calls showGetCircleStoreDecorationDataSuccessView,
 * which fills each section from the returned bean. Each poster's caption comes from the product
 * list, by looking up the product whose number matches the poster's.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.ShopDecorationBean;
import com.quavalor.logisticscircle.bean.ShopDecorationPosterBean;
import com.quavalor.logisticscircle.bean.ShopDecorationProductBean;
import com.quavalor.logisticscircle.mine.presenter.ShopDecorationPresenter;
import com.quavalor.logisticscircle.mine.view.IShopDecorationView;
import com.quavalor.logisticscircle.utils.GlideUtil;

/**
 * Acts as its own IShopDecorationView, so the presenter built from getPresenterClass can call
 * straight back into this activity.
 */
public class ShopDecorationActivity extends BaseActivity<ShopDecorationPresenter, IShopDecorationView> implements IShopDecorationView {

    @BindView(R.id.shop_decoration_supplierLogoImgUrl)
    ImageView mShopDecorationSupplierLogoImgUrl;
    @BindView(R.id.shop_decoration_announcement)
    TextView mShopDecorationAnnouncement;
    @BindView(R.id.shop_decoration_announcement_layout)
    LinearLayout mShopDecorationAnnouncementLayout;
    @BindView(R.id.shop_decoration_posterList_root_layout)
    LinearLayout mShopDecorationPosterListRootLayout;
    @BindView(R.id.shop_decoration_productList_root_layout)
    LinearLayout mShopDecorationProductListRootLayout;
    @BindView(R.id.shop_decoration_productList_layout)
    LinearLayout mShopDecorationProductListLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_decoration;
    }

    @Override
    protected Class<ShopDecorationPresenter> getPresenterClass() {
        return ShopDecorationPresenter.class;
    }

    @Override
    protected Class<IShopDecorationView> getViewClass() {
        return IShopDecorationView.class;
    }

    /**
     * Binding has to happen before the presenter call below, because the success callback writes
     * to the bound fields.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.common_toolbar_title))
                .setText(getResources().getString(R.string.str_shop_decoration_title_hint));
        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(view -> finish());

        // The result arrives later through showGetCircleStoreDecorationDataSuccessView.
        mPresenter.getCircleStoreDecorationData();
    }

    /**
     * Opens this screen with no extras, since the screen loads all of its data through the
     * presenter.
     */
    public static void skipToShopDecorationActivity(Activity context) {
        Intent intent = new Intent(context, ShopDecorationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showGetCircleStoreDecorationDataSuccessView(ShopDecorationBean beanList) {
        if (beanList != null) {

            // FitCenter scales the logo first and RoundedCorners(24) then rounds the result by 24
            // pixels. bg_error is shown both while the image loads and if it fails.
            if (!TextUtils.isEmpty(beanList.getSupplierLogoImgUrl())) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.bg_error)
                        .error(R.drawable.bg_error)
                        .transform(new MultiTransformation(new FitCenter(), new RoundedCorners(24)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存所有版本的图片
                Glide.with(this).load(beanList.getSupplierLogoImgUrl()).apply(requestOptions).into(mShopDecorationSupplierLogoImgUrl);
            }

            // An empty or null announcement hides its whole row instead of showing blank text.
            if (!TextUtils.isEmpty(beanList.getAnnouncement())) {
                mShopDecorationAnnouncementLayout.setVisibility(View.VISIBLE);
                mShopDecorationAnnouncement.setText(beanList.getAnnouncement());
            } else {
                mShopDecorationAnnouncementLayout.setVisibility(View.GONE);
            }

            // The old posters are removed only when there are new ones. A null or empty list
            // leaves the existing poster views as they were, and this section is never hidden.
            if (beanList.getPosterList() != null && beanList.getPosterList().size() > 0) {
                mShopDecorationPosterListRootLayout.removeAllViews();
                for (int i = 0; i < beanList.getPosterList().size(); i++) {
                    ShopDecorationPosterBean bean = beanList.getPosterList().get(i);
                    if (bean != null) {
                        // Inflated without a parent, so the found root layout can be added to the
                        // list directly.
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_shop_decoration_poster, null);
                        LinearLayout itemRootLayout = (LinearLayout) view.findViewById(R.id.item_shop_decoration_root_layout);
                        TextView itemProductName = (TextView) view.findViewById(R.id.item_shop_decoration_poster_productname);
                        ImageView itemPosterImgUrl = (ImageView) view.findViewById(R.id.item_shop_decoration_poster_ImgUrl);

                        if (!TextUtils.isEmpty(bean.getPosterImgUrl())) {
                            GlideUtil.loadGlideForRound(this, bean.getPosterImgUrl(), itemPosterImgUrl);
                        }

                        // The first product with the same number gives the poster's caption. For
                        // example, a poster numbered P2 against products [P1 "Bolts", P2 "Nuts"]
                        // matches at j=1 and shows "Nuts". Null entries in the product list are
                        // skipped.
                        String productName = "";
                        if (beanList.getProductList() != null && beanList.getProductList().size() > 0) {
                            for (int j = 0; j < beanList.getProductList().size(); j++) {
                                if (beanList.getProductList().get(j) != null
                                        && bean.getProductNo().equals(beanList.getProductList().get(j).getProductNo())) {
                                    productName = beanList.getProductList().get(j).getProductName();
                                    break;
                                }
                            }
                        }
                        // No matching product, or a match with an empty name, falls back to the
                        // hint8 string formatted with the poster's product number.
                        if (TextUtils.isEmpty(productName)) {
                            itemProductName.setText(getResources()
                                    .getString(R.string.str_shop_decoration_hint8, bean.getProductNo()));
                        } else {
                            itemProductName.setText(productName);
                        }
                        mShopDecorationPosterListRootLayout.addView(itemRootLayout);
                    }
                }
            }

            // The outer layout controls whether the product section shows at all, while the item
            // views go into the inner root layout, which is cleared before each refill.
            if (beanList.getProductList() != null
                    && beanList.getProductList().size() > 0) {
                mShopDecorationProductListLayout.setVisibility(View.VISIBLE);
                mShopDecorationProductListRootLayout.removeAllViews();
                for (int i = 0; i < beanList.getProductList().size(); i++) {
                    ShopDecorationProductBean bean = beanList.getProductList().get(i);
                    if (bean != null) {
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_shop_decoration_product, null);
                        LinearLayout itemRootLayout = (LinearLayout) view.findViewById(R.id.item_shop_decoration_product_root_layout);
                        ImageView itemProductImgUrl = (ImageView) view.findViewById(R.id.item_shop_decoration_product_ImgUrl);
                        TextView itemProductName = (TextView) view.findViewById(R.id.item_shop_decoration_product_productname);
                        TextView itemProductAdvantage = (TextView) view.findViewById(R.id.item_shop_decoration_product_advantage);
                        TextView itemProductFeatures = (TextView) view.findViewById(R.id.item_shop_decoration_product_features);
                        TextView itemProductDescription = (TextView) view.findViewById(R.id.item_shop_decoration_product_description);

                        // Fields that are empty keep whatever the item layout shows by default,
                        // because each fresh inflate starts from the layout's own content.
                        if (!TextUtils.isEmpty(bean.getProductImgUrl())) {
                            GlideUtil.loadGlideForRound(this, bean.getProductImgUrl(), itemProductImgUrl);
                        }
                        if (!TextUtils.isEmpty(bean.getProductName())) {
                            itemProductName.setText(bean.getProductName());
                        }
                        if (!TextUtils.isEmpty(bean.getAdvantage())) {
                            itemProductAdvantage.setText(bean.getAdvantage());
                        }
                        if (!TextUtils.isEmpty(bean.getFeatures())) {
                            itemProductFeatures.setText(bean.getFeatures());
                        }
                        if (!TextUtils.isEmpty(bean.getDescription())) {
                            itemProductDescription.setText(bean.getDescription());
                        }
                        mShopDecorationProductListRootLayout.addView(itemRootLayout);
                    }
                }
            } else {
                mShopDecorationProductListLayout.setVisibility(View.GONE);
            }
        }
    }
}
