/*
 * Shows the circle's product list with pull-to-refresh and turns row actions into navigation,
 * analytics and per-row traffic queries. initViews registers for bus events, sets up the toolbar
 * and refresh layout, and asks the presenter for the list. The presenter answers through the
 * IProductManagementView callbacks below. A non-empty result replaces the list and builds a fresh
 * adapter, while an empty or missing one shows the no-data layout. Per-row pv/uv requests are
 * tracked by position, so a late answer is applied only if that row still holds the same product.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.ProductBean;
import com.quavalor.logisticscircle.bean.ProductListBean;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;
import com.quavalor.logisticscircle.product.component.adapter.ProductManagementRecyclerViewAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * Description :  产品管理
 */
public class ProductManagementActivity extends BaseActivity<ProductManagementPresenter, IProductManagementView> implements IProductManagementView {

    /**
     * Bound by ButterKnife.bind in initViews. The refresh layout and recycler view below are taken
     * out of this wrapper, so it must be bound first.
     */
    @BindView(R.id.product_management_smartRefreshNewLayout)
    SmartRefreshNewLayout mSmartRefreshNewLayout;

    /**
     * Both are pulled out of mSmartRefreshNewLayout during setup and stay null until initViews has
     * run, which the list callback checks for.
     */
    public SmartRefreshLayout mSmartRefreshLayout;
    public RecyclerView mRecyclerView;
    /**
     * Replaced wholesale on each non-empty load. Row positions used by the pv/uv callback index
     * into this list.
     */
    public ArrayList<ProductBean> mProductList;
    public ProductManagementRecyclerViewAdapter mProductManagementRecyclerViewAdapter;
    /**
     * Maps a row position to the product number a pv/uv request was sent for. Entries are added
     * when a request starts and removed when its answer arrives. A second request for the same
     * position overwrites the first, so whichever answer arrives second finds no entry and is
     * dropped.
     */
    private final Map<Integer, String> mPendingPvUvProductNos = new HashMap<>();

    @Override
    protected Class<ProductManagementPresenter> getPresenterClass() {
        return ProductManagementPresenter.class;
    }

    @Override
    protected Class<IProductManagementView> getViewClass() {
        return IProductManagementView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_management;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding comes before anything touches mSmartRefreshNewLayout. Registration is guarded
        // because EventBus throws if the same subscriber registers twice.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        TextView mToolbarTitle = findViewById(R.id.common_toolbar_title);
        mToolbarTitle.setText(getResources().getString(R.string.str_product_management_title_hint));
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        // The navigation icon closes the screen directly rather than going through a shared click
        // handler.
        toolbar.setNavigationOnClickListener(v -> finish());

        initSmartRefreshLayout();
        // First load. Its result arrives in showGetCircleProductListDataSuccessView.
        mPresenter.getCircleProductListData();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout = mSmartRefreshNewLayout.getSmartRefreshLayout();
        mSmartRefreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is offered, since the list request takes no page argument.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // On a pull, the recycler view is shown again and the reload is posted 500 ms
                // later on a Handler bound to the current thread's looper. finishRefreshAndMore
                // ends the spinner when it is called.
                mSmartRefreshLayout.autoRefresh();
                mSmartRefreshNewLayout.showRecyclerView();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getCircleProductListData();
                    }
                }, 500);
            }
        });
        initRcyclerView();
    }

    /**
     * Gives the recycler a vertical list layout before any data arrives. Each successful load
     * installs another identical one.
     */
    private void initRcyclerView() {
        mRecyclerView = mSmartRefreshNewLayout.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        // Mirrors the guarded register in initViews, so string events stop reaching a destroyed
        // screen.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Starts the screen with no extras. Everything it shows is fetched after launch.
     */
    public static void skipToProductManagementActivity(Activity activity) {
        Intent intent = new Intent(activity, ProductManagementActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showGetCircleProductListDataSuccessView(ProductListBean productListBean) {
        // The callback can arrive before setup has produced the views, so it returns without
        // touching them.
        if (mRecyclerView == null || mSmartRefreshNewLayout == null) {
            return;
        }
        // Only a non-null, non-empty list replaces the content. A null bean, a null list and zero
        // items all lead to the no-data layout in the else branch.
        if (productListBean != null && productListBean.getProductList() != null && productListBean.getProductList().size() > 0) {
            mProductList = productListBean.getProductList();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            // A new adapter and list per load means pv/uv values set on rows of the previous list
            // are not carried over after a refresh.
            mProductManagementRecyclerViewAdapter = new ProductManagementRecyclerViewAdapter(this, mProductList);
            mProductManagementRecyclerViewAdapter.setOnItemClickListner(new ProductManagementRecyclerViewAdapter.OnItemClickListner() {
                // Tapping a row body does nothing; only the action callbacks below react.
                @Override
                public void onItemClick(ProductBean productBean, int position) {

                }

                @Override
                public void onSetClick(ProductBean productBean, int position) {
                    SetProductInformationActivity.skipToSetProductInformationActivity(ProductManagementActivity.this, productBean);
                }

                @Override
                public void OnItemClickForPostQuote(ProductBean productBean, int position) {
                    // Product number and name are both passed to the quote screen, so the row is
                    // ignored when either is missing. The analytics event is sent only after that
                    // check.
                    if (productBean == null || TextUtils.isEmpty(productBean.getProductNo()) || TextUtils.isEmpty(productBean.getProductName())) {
                        return;
                    }
                    // Each tracked action reports the page label and an action label with count 1.
                    // It also passes the inherited mPreviousTimeMillis and a time string built
                    // from the current time and that value.
                    BigDataUtils.submitBigData(ProductManagementActivity.this, "产品管理", BigDataUtils.createBigDataJsonStr("产品管理-发布报价", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                    ProductManagementAdjustmentQuoteNewActivity.skipToProductManagementAdjustmentQuoteNewActivity(ProductManagementActivity.this, productBean.getProductNo(), productBean.getProductName(), productBean.getBaseSpace());
                }

                @Override
                public void OnItemClickForPendingOrder(ProductBean productBean, int position) {
                    //产品管理-待接单
                    BigDataUtils.submitBigData(ProductManagementActivity.this, "产品管理", BigDataUtils.createBigDataJsonStr("产品管理-待接单", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                    // Both order shortcuts open the same order screen and differ only in the type
                    // constant. The row's product is not passed.
                    OrderOperatingActivity.skipToOrderOperatingActivity(ProductManagementActivity.this, OrderOperatingActivity.TYPE_PENDING_ORDER);
                }

                @Override
                public void OnItemClickForPendingOperating(ProductBean productBean, int position) {
                    //产品管理-待操作
                    BigDataUtils.submitBigData(ProductManagementActivity.this, "产品管理", BigDataUtils.createBigDataJsonStr("产品管理-待操作", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                    OrderOperatingActivity.skipToOrderOperatingActivity(ProductManagementActivity.this, OrderOperatingActivity.TYPE_PENDING_OPERATING);
                }

                @Override
                public void onItemClickForPvAndUv(ProductBean productBean, int position) {
                    if (productBean == null || TextUtils.isEmpty(productBean.getProductNo())) {
                        return;
                    }
                    BigDataUtils.submitBigData(ProductManagementActivity.this, "产品管理", BigDataUtils.createBigDataJsonStr("产品管理-获取pv/uv", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                    // The position and product number are recorded before the request, so the
                    // answer can be checked against the row it was meant for.
                    mPendingPvUvProductNos.put(position, productBean.getProductNo());
                    mPresenter.getCircleProductPvUvData(productBean.getProductNo(), position);
                }
            });
            mRecyclerView.setAdapter(mProductManagementRecyclerViewAdapter);
        } else {
            mSmartRefreshNewLayout.showSmartRefreshNoDataLayout(getResources().getString(R.string.str_product_management_empty_hint),
                    R.mipmap.bg_product_management_empty_icon);
        }
    }

    @Override
    public void finishRefreshAndMore() {
        // Ends both the refresh and load-more indicators. The null check covers a call made before
        // initSmartRefreshLayout has run.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showGetCircleProductPvUvDataSuccessView(String pvAndUv, int position) {
        // The entry is removed first, so it is cleared even when the answer is then discarded.
        String productNo = mPendingPvUvProductNos.remove(position);
        if (mRecyclerView == null || mProductManagementRecyclerViewAdapter == null || mProductList == null || mProductList.size() <= 0) {
            return;
        }
        // Drops answers whose position is out of range, untracked, or now holds another product.
        // For example, pv/uv is requested for product A at position 2, then the list reloads with
        // B at position 2, so the A result is not written onto B.
        if (position < 0 || position >= mProductList.size() || productNo == null || !productNo.equals(mProductList.get(position).getProductNo())) {
            return;
        }
        // Marks the row as showing pv/uv and stores the text, then redraws only that row.
        mProductList.get(position).setChoose(true);
        mProductList.get(position).setPvAndUv(pvAndUv);
        mProductManagementRecyclerViewAdapter.setData(mProductList);
        mProductManagementRecyclerViewAdapter.notifyItemChanged(position);
    }

    /**
     * Receives every String posted to the default bus, on the main thread. Only the exact text
     * updateProductManagementData reloads the list; any other non-empty string is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        L.d("3JmLogisticsCircle", "str-->" + str);
        if (str.equals("updateProductManagementData")) {
            mPresenter.getCircleProductListData();
        }
    }
}
