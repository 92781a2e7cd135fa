/*
 * Shows the product booking leaderboard. initViews binds the container and asks
 * ProductBookingRankingPresenter for the data. The presenter delivers the result through
 * showCircleProductRankingSuccessView, which stores a non-empty list and builds the rows. Each row
 * shows a medal icon for the first three places and a number for the rest, with a divider under
 * every row except the last.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.ProductRankingBean;
import com.quavalor.logisticscircle.bean.ProductRankingBeans;
import com.quavalor.logisticscircle.mine.presenter.ProductBookingRankingPresenter;
import com.quavalor.logisticscircle.mine.view.IProductBookingRankingView;

import java.util.ArrayList;

/**
 * 店铺产品预定排行榜
 */
public class ProductBookingRankingActivity extends BaseActivity<ProductBookingRankingPresenter, IProductBookingRankingView> implements IProductBookingRankingView {
    @BindView(R.id.product_booking_ranking_root_layout)
    LinearLayout mProductBookingRankingRootLayout;

    /**
     * Null until the success callback delivers a non-empty list.
     */
    public ArrayList<ProductRankingBean> mProductRankingLists;

    @Override
    protected Class<ProductBookingRankingPresenter> getPresenterClass() {
        return ProductBookingRankingPresenter.class;
    }

    @Override
    protected Class<IProductBookingRankingView> getViewClass() {
        return IProductBookingRankingView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_booking_ranking;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_mine_product_booking_ranking));

        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(view -> finish());

        // Only triggers the request; rows appear when the presenter calls
        // showCircleProductRankingSuccessView.
        mPresenter.getCircleProductRankingData();
    }

    @Override
    public void showCircleProductRankingSuccessView(ProductRankingBeans productRankingBeans) {
        // A null result, a null list or an empty list is ignored, so the container stays empty.
        if (productRankingBeans != null && productRankingBeans.getProductRanking() != null && productRankingBeans.getProductRanking().size() > 0) {
            mProductRankingLists = productRankingBeans.getProductRanking();

            initProductRankingLayout();
        }
    }

    //产品预定排行列表
    private void initProductRankingLayout() {
        // Rows are added in list order; list position decides the rank shown.
        if (mProductRankingLists != null && mProductRankingLists.size() > 0) {
            for (int i = 0; i < mProductRankingLists.size(); i++) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.layout_shop_overview_product_ranking, null);

                LinearLayout rootLayout = inflate.findViewById(R.id.layout_shop_overview_product_ranking_root_layout);
                ImageView icon = inflate.findViewById(R.id.layout_shop_overview_product_ranking_icon);
                TextView ranking = inflate.findViewById(R.id.layout_shop_overview_product_ranking_tv);
                TextView name = inflate.findViewById(R.id.layout_shop_overview_product_ranking_name);
                TextView ticketTV = inflate.findViewById(R.id.layout_shop_overview_product_ranking_orders);
                View line = inflate.findViewById(R.id.layout_shop_overview_product_ranking_line);

                // Indexes 0, 1 and 2 get the gold, silver and copper icons with the number hidden;
                // from index 3 on, the number is shown as i + 1, so index 3 shows "4".
                if (i < 3) {
                    ranking.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    if (i == 0) {
                        icon.setImageResource(R.mipmap.bg_shop_overview_product_ranking_gold_icon);
                    } else if (i == 1) {
                        icon.setImageResource(R.mipmap.bg_shop_overview_product_ranking_silver_icon);
                    } else if (i == 2) {
                        icon.setImageResource(R.mipmap.bg_shop_overview_product_ranking_copper_icon);
                    }
                } else {
                    ranking.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                    ranking.setText(i + 1 + "");
                }

                // Hides the divider only under the last row so the list ends without a trailing
                // line.
                if (i == mProductRankingLists.size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }

                ProductRankingBean productRankingBean = mProductRankingLists.get(i);
                String productName = productRankingBean.getProductName();
                name.setText(productName);
                // The order count is shown with a "票" suffix appended directly.
                ticketTV.setText(productRankingBean.getOrders() + "票");

                // Adds the view found by the row's root id to the container.
                mProductBookingRankingRootLayout.addView(rootLayout);
            }
        }
    }

    //跳转
    public static void skipToProductBookingRankingActivity(Activity activity) {
        Intent intent = new Intent(activity, ProductBookingRankingActivity.class);
        activity.startActivity(intent);
    }
}
