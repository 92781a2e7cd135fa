/*
 * Pages through order history in a pull-to-refresh list, with two chips that choose 5 or 10 rows
 * per page. Every fetch goes through onLazyLoad, which passes page, count and mIsMore to the
 * presenter. Results come back through the view callbacks: showDataSuccessView replaces the list
 * and sets mCountPage, and showMoreDataSuccessView appends to it; both then call refreshData to
 * update the adapter. Pull-to-refresh, chip taps and a newly created view restart at page 1 in
 * replace mode. Load-more bumps page and switches to append mode until mCountPage is reached.
 */
package com.quavalor.logisticscircle.order.component.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseLazyFragment;
import com.quavalor.logisticscircle.bean.OrderBean;
import com.quavalor.logisticscircle.bean.OrderHistoryListBean;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.order.component.adapter.OrderHistoryOrderRecyclerViewAdapter;
import com.quavalor.logisticscircle.order.presenter.OrderHistoryOrderPresenter;
import com.quavalor.logisticscircle.order.view.IOrderHistoryOrderView;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class OrderHistoryOrderFragment extends BaseLazyFragment<OrderHistoryOrderPresenter, IOrderHistoryOrderView>
        implements IOrderHistoryOrderView {


    @BindView(R.id.fragment_order_common_history_count_5_tv)
    TextView mOrderCommonHistoryCount5Tv;
    @BindView(R.id.fragment_order_common_history_count_5_layout)
    LinearLayout mOrderCommonHistoryCount5Layout;
    @BindView(R.id.fragment_order_common_history_count_10_tv)
    TextView mOrderCommonHistoryCount10Tv;
    @BindView(R.id.fragment_order_common_history_count_10_layout)
    LinearLayout mOrderCommonHistoryCount10Layout;


    Unbinder unbinder;

    /**
     * Wrapper that supplies both the inner SmartRefreshLayout and the RecyclerView, and switches
     * between the list and the empty-state view.
     */
    @BindView(R.id.fragment_order_common_smartRefreshLayout)
    SmartRefreshNewLayout mSmartRefreshNewLayout;

    public OrderHistoryOrderRecyclerViewAdapter mOrderHistoryOrderRecyclerViewAdapter;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The list shared with the adapter. Appends change it in place, while a full load points the
     * field at the response's list, which refreshData then hands to the adapter.
     */
    public ArrayList<OrderBean> mOrderHistoryList = new ArrayList<>();
    /**
     * page is 1-based. count is the page size chosen by the chips, either 10 or 5.
     */
    int page = 1;
    int count = 10;
    /**
     * Total number of pages, equal to allCount divided by count and rounded up; it stays -1 until
     * the first non-empty full load.
     */
    public int mCountPage = -1;
    /**
     * false means the next result replaces the list; true means it is appended.
     */
    boolean mIsMore = false;
    /**
     * The chip shown as selected; only changeChooseCountLayout reads it.
     */
    int mCurrentChooseCountType = CHOOSE_COUNT_10;
    public static final int  CHOOSE_COUNT_5  = 0;
    public static final int  CHOOSE_COUNT_10  = 1;
    public static final int  CHOOSE_COUNT_MORE  = 2;

    @Override
    protected void onNoLazyLoad() {
        // Shows rows already held without fetching; refreshData does nothing while the views are
        // absent or the list is empty.
        refreshData();
    }

    @Override
    protected void onLazyLoad() {
        // The only fetch path: refresh, load-more, chip taps and lazy loading all set page and
        // mIsMore first and then call this.
        mPresenter.getCircleOrderHistoryListData(page,count,mIsMore);
    }

    @Override
    protected Class<OrderHistoryOrderPresenter> getPresenterClass() {
        return OrderHistoryOrderPresenter.class;
    }

    @Override
    protected Class<IOrderHistoryOrderView> getViewClass() {
        return IOrderHistoryOrderView.class;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Must run first, because the layout setup and chip styling below use the bound views.
        unbinder = ButterKnife.bind(this, parentView);
        // A new view (the pager rebuilds a page two tabs away) loads its list afresh from page 1.
        page = 1;
        mIsMore = false;

        initSmartRefreshLayout();
        changeChooseCountLayout();
    }

    /**
     * Sets the listeners on the inner layout, then initRcyclerView builds the adapter over
     * mOrderHistoryList.
     */
    private void initSmartRefreshLayout() {
        mSmartRefreshLayout = mSmartRefreshNewLayout.getSmartRefreshLayout();
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoRefresh();
                mSmartRefreshNewLayout.showRecyclerView();
                // The reset to page 1 and the fetch happen inside this runnable, 500 ms after the
                // pull; until then page and mIsMore keep their old values.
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

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoLoadMore();
                // Stops at the last page: with 23 orders at 10 per page, mCountPage is 3, so once
                // page is 3 the toast shows and the spinner ends. While mCountPage is still -1 the
                // check passes and the fetch goes ahead, and an mCountPage of 0 stops loading.
                if (page != mCountPage && mCountPage != 0) {
                    page++;
                    mIsMore = true;
                    onLazyLoad();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    ToastUtil.show(mContext, getString(R.string.str_no_data_hint));
                }
            }
        });
        initRcyclerView();
    }

    /**
     * The cast below assumes the RecyclerView keeps a SimpleItemAnimator. Change animations are
     * turned off, so the notify calls in refreshData redraw rows in place without a cross-fade.
     */
    private void initRcyclerView() {
        mRecyclerView = mSmartRefreshNewLayout.getRecyclerView();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mOrderHistoryOrderRecyclerViewAdapter = new OrderHistoryOrderRecyclerViewAdapter(getContext(), mOrderHistoryList);

        mOrderHistoryOrderRecyclerViewAdapter.setOnItemClickListner(new OrderHistoryOrderRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(OrderBean item, int position) {
                // Rows without an order bill code are ignored; other rows open the event screen in
                // review mode.
                if (item != null && !TextUtils.isEmpty(item.getOrderBillCode())) {
                    OrderEventActivity.skipToOrderEventActivity(getActivity(), item.getOrderBillCode(), false, OrderEventActivity.EVENT_TYPE_REVIEW);
                }

            }
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mOrderHistoryOrderRecyclerViewAdapter);
    }

    public static OrderHistoryOrderFragment newInstance() {
        OrderHistoryOrderFragment fragment = new OrderHistoryOrderFragment();
        return fragment;
    }

    @Override
    public void finishRefreshAndLoad() {
        // mSmartRefreshLayout stays null until the view is built, so a presenter callback that
        // arrives before then is ignored.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMoreDataSuccessView(OrderHistoryListBean item) {
        // A non-empty page is appended and refreshData runs in append mode. An empty page leaves
        // the rows as they are and only shows the no-data toast 1.5 s later.
        if (item != null) {
            ArrayList<OrderBean> datas = item.getOrderHistoryList();
            if (datas != null && datas.size() > 0) {
                mIsMore = true;
                mOrderHistoryList.addAll(datas);
                refreshData();
            } else {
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
    public void showDataSuccessView(OrderHistoryListBean item) {
        if (item != null) {
            // An empty result shows the empty-order placeholder and leaves both the list and
            // mCountPage unchanged.
            if (item.getOrderHistoryList() != null && item.getOrderHistoryList().size() > 0) {
                mIsMore = false;
                mOrderHistoryList.clear();
                // The field now points at the response's list rather than the one the adapter
                // held; refreshData passes the new reference on through setData.
                mOrderHistoryList = item.getOrderHistoryList();

                // allCount must be a decimal integer string, or parseInt throws
                // NumberFormatException. The page count rounds up: allCount 23 with count 5 gives
                // 23 / 5 = 4, plus 1 for the remainder of 3, so 5 pages.
                mCountPage = Integer.parseInt(item.getAllCount()) / count;
                if (Integer.parseInt(item.getAllCount()) % count > 0) {
                    mCountPage++;
                }
                refreshData();
                mSmartRefreshNewLayout.showRecyclerView();
            } else {
                mSmartRefreshNewLayout.showSmartRefreshNoDataLayout(getContext().getResources().getString(R.string.str_order_operating_no_order_hint), R.mipmap.bg_order_empty_icon);

            }
        }
    }

    private void refreshData() {
        // Does nothing until the RecyclerView and the adapter both exist and the list has rows, so
        // early or empty calls have no effect.
        if (mRecyclerView != null && mOrderHistoryOrderRecyclerViewAdapter != null && mOrderHistoryList != null && mOrderHistoryList.size() > 0) {
            // The old row count is read before setData. In replace mode all of those rows are
            // removed; in append mode the shared list has already grown.
            int position = mOrderHistoryOrderRecyclerViewAdapter.getData().size();
            if (!mIsMore) {
                mOrderHistoryOrderRecyclerViewAdapter.notifyItemRangeRemoved(0, position);
            }
            mOrderHistoryOrderRecyclerViewAdapter.setData(mOrderHistoryList);
            // Append mode keeps the scroll position; replace mode also jumps back to the first
            // row.
            if (mIsMore) {
                mRecyclerView.getAdapter().notifyDataSetChanged();
            } else {
                mRecyclerView.getAdapter().notifyDataSetChanged();
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    @OnClick({R.id.fragment_order_common_history_count_10_layout, R.id.fragment_order_common_history_count_5_layout})
    public void onClick(View view) {
        // Changing the page size restarts at page 1 in replace mode; mCountPage is recomputed with
        // the new count when the full load returns.
        int i = view.getId();
        if (i == R.id.fragment_order_common_history_count_10_layout) {
            mCurrentChooseCountType = CHOOSE_COUNT_10;
            changeChooseCountLayout();
            count = 10;

        } else if (i == R.id.fragment_order_common_history_count_5_layout) {
            mCurrentChooseCountType = CHOOSE_COUNT_5;
            changeChooseCountLayout();
            count = 5;
        }
        page = 1;
        mIsMore = false;
        onLazyLoad();
    }

    /**
     * Highlights the chip named by mCurrentChooseCountType with an orange background and white
     * text, and gives the other chip a light background and gray text. It needs the bound views,
     * so it must not run before finishCreateView binds them.
     */
    public void changeChooseCountLayout() {

        mOrderCommonHistoryCount5Layout.setBackgroundResource(mCurrentChooseCountType == CHOOSE_COUNT_5 ? R.drawable.bg_f9a55f_so_c_4dp : R.drawable.bg_f6f7f9_so_c_4dp);
        mOrderCommonHistoryCount10Layout.setBackgroundResource(mCurrentChooseCountType == CHOOSE_COUNT_10 ? R.drawable.bg_f9a55f_so_c_4dp : R.drawable.bg_f6f7f9_so_c_4dp);

        mOrderCommonHistoryCount5Tv.setTextColor(mCurrentChooseCountType == CHOOSE_COUNT_5 ? getContext().getResources().getColor(R.color.c_FFFFFF) : getContext().getResources().getColor(R.color.c_575757));
        mOrderCommonHistoryCount10Tv.setTextColor(mCurrentChooseCountType == CHOOSE_COUNT_10 ? getContext().getResources().getColor(R.color.c_FFFFFF) : getContext().getResources().getColor(R.color.c_575757));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_common_history;
    }
}
