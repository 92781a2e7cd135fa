/*
 * Shows the cleared bills as a paged list inside a pull-to-refresh wrapper and fetches pages of
 * `count` rows through the presenter. Pull-down resets to page 1 in full-reload mode, while
 * pull-up moves to the next page in append mode unless the last page is reached. The shared
 * `page`, `mIsMore` and `mCountPage` fields carry that state between the listeners, the presenter
 * call and the result callbacks. `showDataSuccessView` replaces the list and computes the page
 * count, and `showMoreDataSuccessView` appends to it; both hand the list to `refreshData`, which
 * updates the adapter. Tapping "view bill" on a row records an analytics event and opens that
 * bill's detail screen.
 */
package com.quavalor.logisticscircle.bill.component.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseLazyFragment;
import com.quavalor.logisticscircle.bean.BillOrderBean;
import com.quavalor.logisticscircle.bean.BillOrderListBean;
import com.quavalor.logisticscircle.bill.component.activity.BillSingleDetailActivity;
import com.quavalor.logisticscircle.bill.component.adapter.BillPendingInvoiceRecyclerViewAdapter;
import com.quavalor.logisticscircle.bill.presenter.BillClearedPresenter;
import com.quavalor.logisticscircle.bill.view.IBillClearedView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;
import com.quavalor.logisticscircle.widgets.dialog.BillHintDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * @Des:已清账账单fragment
 */
public class BillClearedFragment extends BaseLazyFragment<BillClearedPresenter, IBillClearedView> implements IBillClearedView {
    /**
     * Set by `ButterKnife.bind` in `finishCreateView`; this wrapper supplies both the refresh
     * layout and the recycler view used below.
     */
    @BindView(R.id.bill_pending_cleared_invoice_smartRefreshLayout)
    SmartRefreshNewLayout mBillClearedSmartRefreshLayout;
    @BindView(R.id.layout_bill_hint_layout)
    LinearLayout mLayoutBillHintLayout;

    /**
     * Handle returned by `ButterKnife.bind`; its `unbind` clears both bound views and the
     * hint-detail click listener.
     */
    Unbinder unbinder;

    public SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 1-based page to request next: reset to 1 on refresh and incremented before each load-more
     * request.
     */
    int page = 1;
    /**
     * Page size sent to the presenter, and also the divisor used to compute `mCountPage`.
     */
    int count = 10;
    public RecyclerView mRecyclerView;

    //已清账账单
    private ArrayList<BillOrderBean> mBillOrderBeanList = new ArrayList<>();
    public BillPendingInvoiceRecyclerViewAdapter mBillClearedRecyclerViewAdapter;

    /**
     * Stays -1 until the first non-empty reload, then holds the total page count; load-more stops
     * when `page` equals it or when it is 0.
     */
    public int mCountPage = -1;
    /**
     * False for a full reload, true for an append; `refreshData` uses it to decide whether to
     * clear old rows and scroll to the top, and it is also passed to the presenter.
     */
    boolean mIsMore = false;

    public String mUserType;//进入Bill界面的user类型 用户(货主)判断是否显示提示内容

    @Override
    protected Class<BillClearedPresenter> getPresenterClass() {
        return BillClearedPresenter.class;
    }

    @Override
    protected Class<IBillClearedView> getViewClass() {
        return IBillClearedView.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bill_pending_cleared_invoice;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, parentView);
        // Expects the arguments set in `newInstance`; if a fragment is created without them,
        // `getArguments()` returns null and this line throws.
        mUserType = getArguments().getString("user_type");
        // A new view (the pager rebuilds a page two tabs away) loads its list afresh from page 1.
        page = 1;
        mIsMore = false;

        // Must run after `mUserType` is read, because it also builds the adapter, which takes the
        // user type.
        initSmartRefreshLayout();

        L.d("3JmLogisticsCircle","mUserType->"+mUserType);
        // An empty or missing type leaves the hint bar at whatever visibility the layout gives it.
        if(!TextUtils.isEmpty(mUserType)){
            if(mUserType.equals("2")){
                mLayoutBillHintLayout.setVisibility(View.VISIBLE);
            }else{
                mLayoutBillHintLayout.setVisibility(View.GONE);
            }
        }

    }

    @OnClick(R.id.layout_bill_hint_detail)
    public void onClick() {
        BillHintDialog.Builder builder = new BillHintDialog.Builder(getContext());
        builder.build().show();
    }

    /**
     * 获取fragment实例，传入参数
     *
     * @param type
     * @return
     */
    public static BillClearedFragment newInstance(String type) {
        // The type goes into the fragment's own arguments, so a fragment the system recreates
        // keeps it.
        BillClearedFragment fragment = new BillClearedFragment();
        Bundle args = new Bundle();
        args.putString("user_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onNoLazyLoad() {
        // Redisplays the list already held without fetching; `refreshData` does nothing while that
        // list is empty.
        refreshData();
    }

    /**
     * The single fetch point for the initial load, refresh and load-more; callers set `page` and
     * `mIsMore` before calling it.
     */
    @Override
    protected void onLazyLoad() {
        //获取账单列表
        mPresenter.getCircleBillOrderListData(page, count, mIsMore);
    }

    /**
     * 初始化刷新控件
     */
    private void initSmartRefreshLayout() {
        mSmartRefreshLayout = mBillClearedSmartRefreshLayout.getSmartRefreshLayout();
        //允许下拉刷新
        mSmartRefreshLayout.setEnableRefresh(true);
        //允许上拉上拉加载
        mSmartRefreshLayout.setEnableLoadMore(true);
        //下拉刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoRefresh();
                mBillClearedSmartRefreshLayout.showRecyclerView();

                // After 500 ms, goes back to page 1 in full-reload mode and fetches, so the reload
                // replaces rather than appends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mIsMore = false;
                        onLazyLoad();
                    }
                }, 500);

            }
        });

        //上拉加载监听
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoLoadMore();

                // With `mCountPage` 3, a pull on page 3 only stops the indicator and shows a
                // toast, while a pull on page 1 fetches page 2; at -1 (no reload yet) neither test
                // matches, so the next page is requested.
                if (page == mCountPage || mCountPage == 0) {
                    mSmartRefreshLayout.finishLoadMore();
                    ToastUtil.show(mContext, getString(R.string.str_no_data_hint));
                } else {
                    page++;
                    mIsMore = true;
                    onLazyLoad();
                }
            }
        });

        initRcyclerView();
    }

    /**
     * 初始化recyclerview
     */
    private void initRcyclerView() {
        mRecyclerView = mBillClearedSmartRefreshLayout.getRecyclerView();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // The adapter starts on the fragment's current list; later lists reach it through
        // `setData` in `refreshData`.
        mBillClearedRecyclerViewAdapter = new BillPendingInvoiceRecyclerViewAdapter(getContext(), mBillOrderBeanList, mUserType, 2);
        //防止刷新时闪屏
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mBillClearedRecyclerViewAdapter.setOnItemClickListner(new BillPendingInvoiceRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(BillOrderBean bean, int position) {

            }

            @Override
            public void onItemClickForViewBill(BillOrderBean bean, int position) {
                // Acts only on a non-null row with a non-empty bill code: the analytics event is
                // submitted first, then the detail screen opens for that code.
                if (null != bean) {
                    String orderBillCode = bean.getOrderBillCode();
                    if (!TextUtils.isEmpty(orderBillCode)) {
                        //上传大数据
                        BigDataUtils.submitBigData(getContext(), "账单管理",
                                BigDataUtils.createBigDataJsonStr("账单管理-查看账单", "1"),
                                mPreviousTimeMillis + "",
                                BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                        BillSingleDetailActivity.skipToBillSingleDetailActivity(getActivity(), orderBillCode);
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mBillClearedRecyclerViewAdapter);
    }

    @Override
    public void showMoreDataSuccessView(BillOrderListBean billOrderListBean) {
        // A null result or an empty page leaves the displayed list unchanged.
        if (null != billOrderListBean) {
            ArrayList<BillOrderBean> billOrderBeanList = billOrderListBean.getBillOrderList();
            if (null != billOrderBeanList && billOrderBeanList.size() > 0) {
                // Rows are appended to the list the adapter already shows; `mIsMore` true makes
                // `refreshData` keep the scroll position.
                mIsMore = true;
                mBillOrderBeanList.addAll(billOrderBeanList);
                //刷新页面数据
                refreshData();
            } else {
                //表示数据全部加载完毕
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(mContext, mContext.getString(R.string.str_no_data_hint));
                    }
                }, 1500);
            }
        }
    }

    @Override
    public void showDataSuccessView(BillOrderListBean billOrderListBean) {
        if (null != billOrderListBean) {
            ArrayList<BillOrderBean> billOrderBeanList = billOrderListBean.getBillOrderList();
            if (null != billOrderBeanList && billOrderBeanList.size() > 0) {
                mIsMore = false;
                // The old list is cleared before the field is pointed at the returned list, which
                // is used as-is rather than copied.
                mBillOrderBeanList.clear();
                mBillOrderBeanList = billOrderBeanList;
                // Rounds the total up to whole pages: an all-count of 25 with `count` 10 gives 25
                // / 10 = 2, and remainder 5 adds one, for 3. A null or non-numeric all-count makes
                // `parseInt` throw `NumberFormatException`.
                mCountPage = Integer.parseInt(billOrderListBean.getAllCount()) / count;
                if (Integer.parseInt(billOrderListBean.getAllCount()) % count > 0) {
                    mCountPage++;
                }
                //刷新页面数据
                refreshData();

                mBillClearedSmartRefreshLayout.showRecyclerView();
            } else {
                //无数据
                mBillClearedSmartRefreshLayout.showSmartRefreshNoDataLayout(getContext().getResources().getString(R.string.str_order_operating_no_order_hint), R.mipmap.bg_order_empty_icon);
            }
        }
    }

    @Override
    public void finishRefreshAndLoad() {
        // Stops both the refresh and load-more indicators; the null check covers calls that arrive
        // before the view is set up.
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 刷新页面
     */
    private void refreshData() {
        // Does nothing until the recycler view exists or while the list is empty.
        if (null != mRecyclerView) {
            if (null != mBillClearedRecyclerViewAdapter && null != mBillOrderBeanList && mBillOrderBeanList.size() > 0) {
                // Read before `setData`, so it counts the rows being replaced, not the new ones.
                int size = mBillClearedRecyclerViewAdapter.getData().size();

                // A full reload first reports every old row as removed, then reports a whole-set
                // change and scrolls back to the top. A load-more has already grown the shared
                // list, so it reports a whole-set change and keeps the scroll position.
                if (!mIsMore) {
                    mBillClearedRecyclerViewAdapter.notifyItemRangeRemoved(0, size);
                }

                mBillClearedRecyclerViewAdapter.setData(mBillOrderBeanList);
                //上拉加载
                if (mIsMore) {
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    mRecyclerView.getAdapter().notifyDataSetChanged();

                    mRecyclerView.scrollToPosition(0);
                }
            }

        }
    }


}
