/*
 * Lists the supplier's current discount activities, either store-wide or per product, as chosen by
 * the int extra read in initViews. The presenter loads one response that holds both lists.
 * showCircleStoreActivityListDataSuccessView keeps both lists, then refreshData hands the list for
 * the current type to the adapter, and the container switches between the list and a no-data view.
 * Reloads come from pull-to-refresh after a 500 ms delay, and from a String posted on EventBus;
 * that path needs the register in initViews and the unregister in onDestroy. Tapping a row copies
 * its activity into a bean and opens the modify or extend screen.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.SetDiscountModifyAndExtendBean;
import com.quavalor.logisticscircle.bean.SupplierStoreActivityBean;
import com.quavalor.logisticscircle.bean.SupplierStoreActivityListBean;
import com.quavalor.logisticscircle.mine.component.adapter.SetShopAndProductDiscountMoreRecyclerViewAdapter;
import com.quavalor.logisticscircle.mine.presenter.SetShopAndProductDiscountMorePresenter;
import com.quavalor.logisticscircle.mine.view.ISetShopAndProductDiscountMoreView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetShopAndProductDiscountMoreActivity extends BaseActivity<SetShopAndProductDiscountMorePresenter, ISetShopAndProductDiscountMoreView> implements ISetShopAndProductDiscountMoreView {

    /**
     * Values of the EXTRA_TYPE extra. They pick the list shown, the toolbar title and the activity
     * type passed on when a row is tapped.
     */
    public static final int TYPE_SHOP = 0;
    public static final int TYPE_PRODUCT = 1;
    public static final String EXTRA_TYPE = "extra_type";
    /**
     * Container that holds the SmartRefreshLayout and RecyclerView used below and can swap in a
     * no-data view. It is assigned when ButterKnife.bind runs at the start of initViews.
     */
    @BindView(R.id.set_shop_and_product_discount_more_rv)
    SmartRefreshNewLayout mSmartRefreshNewLayout;
    private SmartRefreshLayout mSmartRefreshLayout;
    public RecyclerView mRecyclerView;
    public SetShopAndProductDiscountMoreRecyclerViewAdapter mSetShopAndProductDiscountMoreRecyclerViewAdapter;

    public int mCurrentType = TYPE_SHOP;
    /**
     * Both lists start empty so the adapter has data before the first response. The success
     * callback replaces these references with the response's lists, so the adapter only sees new
     * data through setData in refreshData.
     */
    public ArrayList<SupplierStoreActivityBean> mProductList = new ArrayList<>();
    public ArrayList<SupplierStoreActivityBean> mStoreList = new ArrayList<>();

    @Override
    protected Class<SetShopAndProductDiscountMorePresenter> getPresenterClass() {
        return SetShopAndProductDiscountMorePresenter.class;
    }

    @Override
    protected Class<ISetShopAndProductDiscountMoreView> getViewClass() {
        return ISetShopAndProductDiscountMoreView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_shop_and_product_discount_more;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra falls back to TYPE_SHOP. Any value other than the two constants sets no
        // title, and the success callback then shows neither list.
        if (null != getIntent()) {
            mCurrentType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_SHOP);
        }
        // EventBus refuses a second register of the same subscriber, so the check keeps a repeated
        // initViews from failing. The subscription feeds Event below.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.getCircleStoreActivityListData();
        if (mCurrentType == TYPE_SHOP) {
            TextView title = (TextView) findViewById(R.id.common_toolbar_title);
            title.setText(getResources().getString(R.string.str_mine_shop_promotions_hint));
        } else if (mCurrentType == TYPE_PRODUCT) {
            TextView title = (TextView) findViewById(R.id.common_toolbar_title);
            title.setText(getResources().getString(R.string.str_mine_product_promotions_hint));
        }
        initSmartRefreshLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout = mSmartRefreshNewLayout.getSmartRefreshLayout();
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Each pull switches back to the list view, even if the no-data view was showing.
                // It then asks the presenter to reload 500 ms later on the main thread.
                mSmartRefreshLayout.autoRefresh();
                mSmartRefreshNewLayout.showRecyclerView();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getCircleStoreActivityListData();
                    }
                }, 500);
            }
        });
        initRcyclerView();
    }

    /**
     * Builds a vertical list whose adapter starts on the still-empty list for the current type.
     * Change animations on the item animator are turned off, so refreshed rows redraw without the
     * default cross-fade.
     */
    private void initRcyclerView() {
        mRecyclerView = mSmartRefreshNewLayout.getRecyclerView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mSetShopAndProductDiscountMoreRecyclerViewAdapter = new SetShopAndProductDiscountMoreRecyclerViewAdapter(this, mCurrentType == TYPE_SHOP ? mStoreList : mProductList, mCurrentType == TYPE_SHOP);
        mSetShopAndProductDiscountMoreRecyclerViewAdapter.setOnItemClickListner(new SetShopAndProductDiscountMoreRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(SupplierStoreActivityBean bean, int position) {
                // The tapped row's fields are copied into a fresh bean, and its activity type
                // becomes 0 for the store list and 1 for the product list. The row's own
                // activityType string picks the mode: "0" gives TYPE_MODIFY, "1" gives
                // TYPE_EXTEND, and any other value leaves the mode unset.
                SetDiscountModifyAndExtendBean setDiscountModifyAndExtendBean = new SetDiscountModifyAndExtendBean();
                setDiscountModifyAndExtendBean.setProductName(bean.getProductName());
                setDiscountModifyAndExtendBean.setActivityStartTime(bean.getActivityStartTime());
                setDiscountModifyAndExtendBean.setActivityEndTime(bean.getActivityEndTime());
                setDiscountModifyAndExtendBean.setActivityId(bean.getActivityId());
                setDiscountModifyAndExtendBean.setActivityType(mCurrentType == TYPE_SHOP ? 0 : 1);
                if ("0".equals(bean.getActivityType())) {
                    setDiscountModifyAndExtendBean.setType(SetDiscountModifyAndExtendActivity.TYPE_MODIFY);
                } else if ("1".equals(bean.getActivityType())) {
                    setDiscountModifyAndExtendBean.setType(SetDiscountModifyAndExtendActivity.TYPE_EXTEND);
                }
                // Opens the modify/extend screen as reached from this list.
                SetDiscountModifyAndExtendActivity.skipToSetDiscountModifyAndExtendActivity(SetShopAndProductDiscountMoreActivity.this, setDiscountModifyAndExtendBean, SetDiscountModifyAndExtendActivity.TYPE_MORE);
            }
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mSetShopAndProductDiscountMoreRecyclerViewAdapter);
    }

    /**
     * Pass TYPE_SHOP or TYPE_PRODUCT as type; initViews reads it back from EXTRA_TYPE.
     */
    public static void skipToSetShopAndProductDiscountMoreActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, SetShopAndProductDiscountMoreActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public void showCircleStoreActivityListDataSuccessView(SupplierStoreActivityListBean bean) {
        // A null response changes nothing on screen. Otherwise both lists are stored, but only the
        // one for mCurrentType is shown. For example, with TYPE_PRODUCT, three stores and no
        // products, the no-data text appears.
        if (null != bean) {
            mProductList = bean.getProductList();
            mStoreList = bean.getStoreList();
            if (mCurrentType == TYPE_SHOP && mStoreList.size() > 0) {
                refreshData(false);
                mSmartRefreshNewLayout.showRecyclerView();
            } else if (mCurrentType == TYPE_SHOP) {
                mSmartRefreshNewLayout.showSmartRefreshNoDataLayout("暂无优惠活动");
            }
            if (mCurrentType == TYPE_PRODUCT && mProductList.size() > 0) {
                refreshData(false);
                mSmartRefreshNewLayout.showRecyclerView();
            } else if (mCurrentType == TYPE_PRODUCT) {
                mSmartRefreshNewLayout.showSmartRefreshNoDataLayout("暂无优惠活动");
            }
        }
    }

    @Override
    public void finishRefreshLayout() {
        // The null check covers calls that arrive before initSmartRefreshLayout has assigned the
        // layout.
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * With loadMore false, the old rows are reported removed, the new list is set, the whole set
     * is reported changed and the list scrolls to the top. With true, only one insert at the old
     * size is reported. Every caller here passes false.
     */
    private void refreshData(boolean loadMore) {
        int oldSize = mSetShopAndProductDiscountMoreRecyclerViewAdapter.getData().size();
        if (!loadMore) {
            mSetShopAndProductDiscountMoreRecyclerViewAdapter.notifyItemRangeRemoved(0, oldSize);
        }
        mSetShopAndProductDiscountMoreRecyclerViewAdapter.setData(mCurrentType == TYPE_SHOP ? mStoreList : mProductList);
        if (loadMore) {
            mRecyclerView.getAdapter().notifyItemInserted(oldSize);
        } else {
            mRecyclerView.getAdapter().notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Runs on the main thread for any String posted on the default bus. Each non-empty string is
     * logged, and only updateMoreShopAndProductDiscountData triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if (!TextUtils.isEmpty(str)) {
            L.d("3JmLogisticsCircle", "str-->" + str);
            if (str.equals("updateMoreShopAndProductDiscountData")) {
                mPresenter.getCircleStoreActivityListData();
            }
        }
    }
}
