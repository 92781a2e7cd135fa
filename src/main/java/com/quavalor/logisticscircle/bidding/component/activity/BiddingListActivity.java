/*
 * Shows two bidding lists behind a pair of title tabs, cargo and price, each in its own
 * pull-to-refresh wrapper holding a vertical RecyclerView. The presenter loads a list on demand,
 * and results come back through showGetCircleBiddingOperationListDataSuccessView, whose type
 * argument picks which list, adapter and empty view to fill. Opening the price tab first asks the
 * presenter for user info and switches only when the login type is "1"; otherwise it opens the
 * login screen. The isRequestCargo and isRequestPrice flags stop a tab switch from reloading a
 * list that is already loaded. String events from EventBus can force the price tab or reload its
 * data; the subscription starts in initViews and ends in onDestroy.
 */
package com.quavalor.logisticscircle.bidding.component.activity;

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
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BiddingBean;
import com.quavalor.logisticscircle.bean.BiddingListBeans;
import com.quavalor.logisticscircle.bean.SizeNoteBean;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.bidding.component.adapter.BiddingListCargoRecyclerViewAdapter;
import com.quavalor.logisticscircle.bidding.component.adapter.BiddingListPriceRecyclerViewAdapter;
import com.quavalor.logisticscircle.bidding.presenter.BiddingListPresenter;
import com.quavalor.logisticscircle.bidding.view.IBiddingListView;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;
import com.quavalor.logisticscircle.widgets.dialog.BiddingShowSizeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 竞价信息
 */
public class BiddingListActivity extends BaseActivity<BiddingListPresenter, IBiddingListView> implements IBiddingListView {

    /**
     * Tab ids, passed to the presenter as the list type and handed back in the success callback to
     * route the result.
     */
    public static final int TYPE_CARGO = 0;
    public static final int TYPE_PRICE = 1;
    /**
     * Tab now shown; initTitleLayout reads it for visibility and colors, and onResume reloads the
     * price list only while it equals TYPE_PRICE.
     */
    public int mType = TYPE_CARGO;

    @BindView(R.id.bidding_list_cargo_smartRefreshNewLayout)
    SmartRefreshNewLayout mSmartRefreshNewLayoutForCargo;

    @BindView(R.id.bidding_list_price_smartRefreshNewLayout)
    SmartRefreshNewLayout mSmartRefreshNewLayoutForPrice;

    @BindView(R.id.bidding_list_title_cargo_tv)
    TextView mTitleCargoTv;
    @BindView(R.id.bidding_list_title_cargo_line)
    View mTitleCargoLine;

    @BindView(R.id.bidding_list_title_price_tv)
    TextView mTitlePriceTv;
    @BindView(R.id.bidding_list_title_price_line)
    View mTitlePriceLine;

    private SmartRefreshLayout mSmartRefreshLayoutForCargo;
    private RecyclerView mRecyclerViewForCargo;
    private BiddingListCargoRecyclerViewAdapter mCargoRecyclerViewAdapter;

    private SmartRefreshLayout mSmartRefreshLayoutForPrice;
    private RecyclerView mRecyclerViewForPrice;
    private BiddingListPriceRecyclerViewAdapter mPriceRecyclerViewAdapter;

    /**
     * Lists backing the adapters; each is replaced, not appended to, on every successful load, and
     * becomes null when the response is null.
     */
    private ArrayList<BiddingBean> mBiddingBeanForCargo = new ArrayList<>();
    private ArrayList<BiddingBean> mBiddingBeanForPrice = new ArrayList<>();

    /**
     * Set true once a list has loaded, so a tab tap skips a repeat request; onPause resets the
     * price flag and the "changeBiddingListForPrice" event resets the cargo flag.
     */
    boolean isRequestPrice = false;
    boolean isRequestCargo = false;

    @Override
    protected Class<BiddingListPresenter> getPresenterClass() {
        return BiddingListPresenter.class;
    }

    @Override
    protected Class<IBiddingListView> getViewClass() {
        return IBiddingListView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Views must be bound before initTitleLayout and initSmartRefreshNewLayout touch them; the
        // registration check matters because EventBus throws when the same subscriber registers
        // twice.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.common_toolbar_title)).setText("竞价系统");
        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(view -> finish());
        // Only the cargo list is fetched at start; the price list waits until its tab is chosen.
        initTitleLayout();
        initSmartRefreshNewLayout();
        mPresenter.getCircleBiddingOperationListData(TYPE_CARGO);
    }

    /**
     * Takes the inner refresh layout and RecyclerView out of each wrapper, turns on
     * pull-to-refresh, turns off load-more and gives each list a vertical linear layout manager;
     * adapters are attached later, when data arrives.
     */
    private void initSmartRefreshNewLayout() {
        mSmartRefreshLayoutForCargo = mSmartRefreshNewLayoutForCargo.getSmartRefreshLayout();
        mSmartRefreshLayoutForCargo.setEnableRefresh(true);
        mSmartRefreshLayoutForCargo.setEnableLoadMore(false);
        mSmartRefreshLayoutForCargo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshLayoutForCargo.autoRefresh();
                mSmartRefreshNewLayoutForCargo.showRecyclerView();
                // The request runs 500 ms after the pull and always fetches the whole cargo list,
                // since load-more is off.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getCircleBiddingOperationListData(TYPE_CARGO);
                    }
                }, 500);
            }
        });
        mRecyclerViewForCargo = mSmartRefreshNewLayoutForCargo.getRecyclerView();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewForCargo.setLayoutManager(mLinearLayoutManager);

        mSmartRefreshLayoutForPrice = mSmartRefreshNewLayoutForPrice.getSmartRefreshLayout();
        mSmartRefreshLayoutForPrice.setEnableRefresh(true);
        mSmartRefreshLayoutForPrice.setEnableLoadMore(false);
        mSmartRefreshLayoutForPrice.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshLayoutForPrice.autoRefresh();
                mSmartRefreshNewLayoutForPrice.showRecyclerView();
                // Same delayed full reload as the cargo list, for the price list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getCircleBiddingOperationListData(TYPE_PRICE);
                    }
                }, 500);
            }
        });
        mRecyclerViewForPrice = mSmartRefreshNewLayoutForPrice.getRecyclerView();
        LinearLayoutManager mLinearLayoutManagerForPrice = new LinearLayoutManager(this);
        mLinearLayoutManagerForPrice.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewForPrice.setLayoutManager(mLinearLayoutManagerForPrice);
    }

    /**
     * Shows the layout of the tab in mType and hides the other with GONE, while the other
     * underline goes INVISIBLE so the title row keeps its size; the active title turns c_000000
     * and the other c_575757. Any mType other than the two constants changes nothing.
     */
    private void initTitleLayout() {
        if (mType == TYPE_CARGO) {
            mSmartRefreshNewLayoutForCargo.setVisibility(View.VISIBLE);
            mSmartRefreshNewLayoutForPrice.setVisibility(View.GONE);

            mTitleCargoLine.setVisibility(View.VISIBLE);
            mTitlePriceLine.setVisibility(View.INVISIBLE);

            mTitleCargoTv.setTextColor(getResources().getColor(R.color.c_000000));
            mTitlePriceTv.setTextColor(getResources().getColor(R.color.c_575757));
        } else if (mType == TYPE_PRICE) {
            mSmartRefreshNewLayoutForCargo.setVisibility(View.GONE);
            mSmartRefreshNewLayoutForPrice.setVisibility(View.VISIBLE);

            mTitlePriceLine.setVisibility(View.VISIBLE);
            mTitleCargoLine.setVisibility(View.INVISIBLE);

            mTitlePriceTv.setTextColor(getResources().getColor(R.color.c_000000));
            mTitleCargoTv.setTextColor(getResources().getColor(R.color.c_575757));
        }
    }

    /**
     * Starts this screen with no extras; it loads its own data in initViews.
     */
    public static void skipToBiddingListActivity(Activity activity) {
        Intent intent = new Intent(activity, BiddingListActivity.class);
        activity.startActivity(intent);
    }

    @OnClick({R.id.bidding_list_title_cargo_layout, R.id.bidding_list_title_price_layout})
    public void onClick(View view) {
        // The cargo tab switches at once; the price tab waits for the user-info reply handled in
        // showGetCircleUserInfoDataSuccessView.
        switch (view.getId()) {
            case R.id.bidding_list_title_cargo_layout:
                mType = TYPE_CARGO;
                initTitleLayout();
                if (!isRequestCargo) {
                    mPresenter.getCircleBiddingOperationListData(TYPE_CARGO);
                }
                break;
            case R.id.bidding_list_title_price_layout:
                // the price tab is only shown after the user info confirms the login type
                mPresenter.getCircleUserInfoData();
                break;
        }
    }

    /**
     * Handles a loaded list for either tab: a non-empty list gets a new adapter with click
     * handlers that replaces the old one, and an empty or null list shows the no-data layout. The
     * load flag is set even for an empty list, so a tap on that tab does not fetch it again.
     */
    @Override
    public void showGetCircleBiddingOperationListDataSuccessView(BiddingListBeans biddingListBeans, int type) {
        if (type == TYPE_CARGO) {
            isRequestCargo = true;
            mBiddingBeanForCargo = biddingListBeans != null ? biddingListBeans.getBiddingOperatingList() : null;
            if (mBiddingBeanForCargo != null && mBiddingBeanForCargo.size() > 0) {
                mSmartRefreshNewLayoutForCargo.showRecyclerView();
                mCargoRecyclerViewAdapter = new BiddingListCargoRecyclerViewAdapter(this, mBiddingBeanForCargo);
                ((SimpleItemAnimator) mRecyclerViewForCargo.getItemAnimator()).setSupportsChangeAnimations(false);
                mCargoRecyclerViewAdapter.setOnItemClickListner(new BiddingListCargoRecyclerViewAdapter.OnItemClickListner() {
                    @Override
                    public void onItemClickForRight(BiddingBean biddingBean, int position) {
                        // Opens the bid screen with an empty first argument; the flag is true for
                        // any showFlight value other than "0".
                        BiddingBidActivity.skipToBiddingBidActivity(BiddingListActivity.this, "", !biddingBean.getShowFlight().equals("0"), biddingBean.getBiddingCargoId());
                    }

                    @Override
                    public void onItemClickForSize(ArrayList<SizeNoteBean> mSizeNoteBeans) {
                        if (mSizeNoteBeans != null && mSizeNoteBeans.size() > 0) {
                            BiddingShowSizeDialog.Builder mBuilder = new BiddingShowSizeDialog.Builder(BiddingListActivity.this);
                            mBuilder.setSizeBeans(mSizeNoteBeans);
                            mBuilder.build().show();
                        }
                    }
                });
                mRecyclerViewForCargo.setAdapter(mCargoRecyclerViewAdapter);
            } else {
                mSmartRefreshNewLayoutForCargo.showSmartRefreshNoDataLayout("暂无数据！");
            }
        } else if (type == TYPE_PRICE) {
            isRequestPrice = true;
            mBiddingBeanForPrice = biddingListBeans != null ? biddingListBeans.getBiddingOperatingList() : null;
            if (mBiddingBeanForPrice != null && mBiddingBeanForPrice.size() > 0) {
                mSmartRefreshNewLayoutForPrice.showRecyclerView();
                mPriceRecyclerViewAdapter = new BiddingListPriceRecyclerViewAdapter(this, mBiddingBeanForPrice);
                ((SimpleItemAnimator) mRecyclerViewForPrice.getItemAnimator()).setSupportsChangeAnimations(false);
                mPriceRecyclerViewAdapter.setOnItemClickListner(new BiddingListPriceRecyclerViewAdapter.OnItemClickListner() {
                    @Override
                    public void onItemClickForRight(BiddingBean biddingBean, int position) {
                        // Price status "3" or "5" opens the clinch screen with the price and cargo
                        // ids; any other status, including empty, opens the bargain screen with
                        // the whole bean.
                        if (biddingBean != null && !TextUtils.isEmpty(biddingBean.getPriceStatus()) &&
                                (biddingBean.getPriceStatus().equals("3") || biddingBean.getPriceStatus().equals("5"))) {
                            BiddingClinchActivity.skipToBiddingClinchActivity(BiddingListActivity.this, biddingBean.getBiddingPriceId(), biddingBean.getBiddingCargoId());
                        } else {
                            BiddingBargainActivity.skipTovBiddingBargainActivity(BiddingListActivity.this, biddingBean);
                        }
                    }

                    @Override
                    public void onItemClickForSize(ArrayList<SizeNoteBean> mSizeNoteBeans) {
                        if (mSizeNoteBeans != null && mSizeNoteBeans.size() > 0) {
                            BiddingShowSizeDialog.Builder mBuilder = new BiddingShowSizeDialog.Builder(BiddingListActivity.this);
                            mBuilder.setSizeBeans(mSizeNoteBeans);
                            mBuilder.build().show();
                        }
                    }

                    // The current adapter's timer is stopped before the whole price list is
                    // fetched again, because a successful load replaces this adapter with a new
                    // one.
                    @Override
                    public void onItemClickForFinish() {
                        if (mPriceRecyclerViewAdapter != null) {
                            mPriceRecyclerViewAdapter.finishTimer();
                        }
                        mPresenter.getCircleBiddingOperationListData(TYPE_PRICE);
                    }
                });
                mRecyclerViewForPrice.setAdapter(mPriceRecyclerViewAdapter);
            } else {
                mSmartRefreshNewLayoutForPrice.showSmartRefreshNoDataLayout("暂无数据！");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The price timer is stopped while the screen is paused. onResume reloads the price list
        // if that tab is showing; otherwise the next tap on the price tab reloads it.
        if (mPriceRecyclerViewAdapter != null) {
            mPriceRecyclerViewAdapter.finishTimer();
            isRequestPrice = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause: while the price tab is active, each resume fetches the price list
        // again, since its timer was stopped on pause. On first start mType is cargo, so nothing
        // runs here.
        if (mType == TYPE_PRICE) {
            mPresenter.getCircleBiddingOperationListData(TYPE_PRICE);
        }
    }

    @Override
    public void finishRefresh() {
        // Ends the refresh on both lists whichever type was requested; checking only the cargo
        // layout is enough because both are assigned together in initSmartRefreshNewLayout.
        if (mSmartRefreshLayoutForCargo != null) {
            mSmartRefreshLayoutForCargo.finishRefresh();
            mSmartRefreshLayoutForPrice.finishRefresh();
        }
    }

    @Override
    public void showGetCircleUserInfoDataSuccessView(User mUser) {
        // Only login type "1" opens the price tab; a null user, an empty type or any other value
        // sends the user to the login screen with argument 1.
        if (mUser != null && !TextUtils.isEmpty(mUser.getLoginType()) && mUser.getLoginType().equals("1")) {
            mType = TYPE_PRICE;
            initTitleLayout();
            if (!isRequestPrice) {
                mPresenter.getCircleBiddingOperationListData(TYPE_PRICE);
            }
        } else {
            LoginNewActivity.skipToLoginNewActivity(BiddingListActivity.this, 1);
        }
    }

    /**
     * Receives String events on the main thread. "changeBiddingListForPrice" switches to the price
     * tab, reloads it without checking its flag, then clears the cargo flag so the next cargo tap
     * fetches again; "refreshBiddingPriceData" reloads the price list without changing tabs. Other
     * non-empty strings are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if (!TextUtils.isEmpty(str)) {
            L.d("3JmLogisticsCircle", "str-->" + str);
            if (str.equals("changeBiddingListForPrice")) {
                mType = TYPE_PRICE;
                initTitleLayout();
                mPresenter.getCircleBiddingOperationListData(TYPE_PRICE);
                isRequestCargo = false;
            } else if (str.equals("refreshBiddingPriceData")) {
                mPresenter.getCircleBiddingOperationListData(TYPE_PRICE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消订阅
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
