/*
 * Searches order history and shows the results in a paged pull-to-refresh list. A search can use
 * the code typed in the search field, or the filter panel's product name and shipping start and
 * end dates. Each search path sets the query fields, resets page to 1 and mIsMore to false, then
 * calls next(), which passes every field to the presenter. The presenter answers through
 * showDataSuccessView, showMoreDataSuccessView and finishRefreshAndLoad. Those callbacks update
 * mOrderHistoryList and mCountPage, and refreshData reports the change to the adapter. The two
 * search paths clear each other's fields, so a request carries either a code or filter values.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.OrderBean;
import com.quavalor.logisticscircle.bean.OrderHistoryListBean;
import com.quavalor.logisticscircle.order.component.adapter.OrderHistoryOrderRecyclerViewAdapter;
import com.quavalor.logisticscircle.order.presenter.OrderHistorySearchPresenter;
import com.quavalor.logisticscircle.order.view.IOrderHistorySearchView;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class OrderHistorySearchActivity extends BaseActivity<OrderHistorySearchPresenter, IOrderHistorySearchView> implements IOrderHistorySearchView {
    /**
     * Bound by OrderHistorySearchActivity_ViewBinding. Its keyboard search action starts a code
     * search in initEdit.
     */
    @BindView(R.id.order_history_search_drcode_et)
    EditText mOrderHistorySearchDrCodeEt;

    /**
     * Wrapper that supplies the refresh layout and the recycler view, and switches between the
     * list and the empty-result layout.
     */
    @BindView(R.id.order_history_search_smartRefreshLayout)
    SmartRefreshNewLayout mSmartRefreshNewLayout;

    /**
     * Taken from the wrapper in initSmartRefreshLayout, so it is null until initViews has run.
     * finishRefreshAndLoad checks for that.
     */
    public SmartRefreshLayout mSmartRefreshLayout;

    public RecyclerView mRecyclerView;

    /**
     * Built over mOrderHistoryList. refreshData later hands it the current list through setData,
     * because showDataSuccessView replaces the field with the presenter's list.
     */
    public OrderHistoryOrderRecyclerViewAdapter mOrderHistoryOrderRecyclerViewAdapter;

    /**
     * Rows on screen. A first-page result replaces this list and a load-more result appends to it.
     */
    public ArrayList<OrderBean> mOrderHistoryList = new ArrayList<>();

    /**
     * Page requested next. It is 1-based and reset to 1 by pull-to-refresh and by a new search.
     */
    int page = 1;
    /**
     * Rows per page used to compute mCountPage from the total count.
     */
    int count = 5;

    /**
     * Total page count: -1 before any first-page result and 0 after an empty one. Load-more only
     * sends a request while this is positive and page is below it.
     */
    public int mCountPage = -1;

    @BindView(R.id.order_history_search_filter_layout)
    LinearLayout mOrderHistorySearchFilterLayout;

    @BindView(R.id.order_history_search_filter_product_name_et)
    EditText mOrderHistorySearchFilterProductNameEt;

    @BindView(R.id.order_history_search_filter_start_date)
    TextView mOrderHistorySearchFilterStartDate;

    @BindView(R.id.order_history_search_filter_end_date)
    TextView mOrderHistorySearchFilterEndDate;

    /**
     * True when the pending or applied result is an extra page. It is sent to the presenter and
     * makes refreshData insert rows instead of replacing the list.
     */
    boolean mIsMore = false;

    /**
     * Number of rows appended by the last load-more page, used by refreshData in append mode.
     */
    private int mInsertedCount = 0;

    /**
     * Search code from the search field. It is empty during a filter search.
     */
    private String drCode = "";
    /**
     * Product name read from the filter panel on confirm. It is empty during a code search.
     */
    private String productName = "";
    /**
     * Shipping date bounds in DateUtils.FORMAT_YMD, set by the date pickers. An empty string means
     * no bound.
     */
    private String shippingStartDate = "";
    private String shippingEndDate = "";
    /**
     * Dates of the search on screen, saved when the filter panel opens and restored when it is
     * dismissed without searching.
     */
    private String mSavedStartDate = "";
    private String mSavedEndDate = "";

    /**
     * Presenter and view types given to BaseActivity. The inherited mPresenter is the object that
     * next() calls.
     */
    @Override
    protected Class<OrderHistorySearchPresenter> getPresenterClass() {
        return OrderHistorySearchPresenter.class;
    }

    @Override
    protected Class<IOrderHistorySearchView> getViewClass() {
        return IOrderHistorySearchView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_history_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding has to come first, because initSmartRefreshLayout reads mSmartRefreshNewLayout
        // right away.
        ButterKnife.bind(this);
        initSmartRefreshLayout();

        initEdit();
    }

    /**
     * Enables pull-to-refresh and load-more, registers both listeners, then builds the list
     * through initRcyclerView.
     */
    private void initSmartRefreshLayout() {
        mSmartRefreshLayout = mSmartRefreshNewLayout.getSmartRefreshLayout();
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);

        // 下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoRefresh();
                // Switches back to the list in case an earlier empty result left the empty layout
                // showing.
                mSmartRefreshNewLayout.showRecyclerView();

                // 延时500毫秒执行刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mIsMore = false;
                        next();
                    }
                }, 500);
            }
        });

        //上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoLoadMore();
                // Before any search mCountPage is still -1 and nothing is requested. Example: 12
                // results give 3 pages, so after page 3 the else branch ends loading with a toast.
                if (mCountPage > 0 && page < mCountPage) {
                    page++;
                    mIsMore = true;
                    next();
                } else {
                    // No request is sent on this branch, so no finishRefreshAndLoad callback will
                    // arrive. The load-more footer has to be closed here.
                    mSmartRefreshLayout.finishLoadMore();
                    ToastUtil.show(OrderHistorySearchActivity.this, getString(R.string.str_no_data_hint));
                }
            }
        });

        initRcyclerView();
    }

    /**
     * Vertical list whose adapter starts on mOrderHistoryList. A tapped row opens its order
     * events.
     */
    private void initRcyclerView() {
        mRecyclerView = mSmartRefreshNewLayout.getRecyclerView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mOrderHistoryOrderRecyclerViewAdapter = new OrderHistoryOrderRecyclerViewAdapter(this, mOrderHistoryList);
        mOrderHistoryOrderRecyclerViewAdapter.setOnItemClickListner(new OrderHistoryOrderRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(OrderBean bean, int position) {
                // Rows without a bill code ignore taps. Other rows open OrderEventActivity in
                // review mode, with false as the flag argument.
                if (bean != null && !TextUtils.isEmpty(bean.getOrderBillCode())) {
                    OrderEventActivity.skipToOrderEventActivity(OrderHistorySearchActivity.this, bean.getOrderBillCode(), false, OrderEventActivity.EVENT_TYPE_REVIEW);
                }
            }
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mOrderHistoryOrderRecyclerViewAdapter);
    }

    /**
     * Starts a code search when the keyboard's search action is pressed in the search field.
     */
    private void initEdit() {
        mOrderHistorySearchDrCodeEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false below leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    L.d("3JmLogisticsCircle", "点击了搜索");

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }

                    String etStr = mOrderHistorySearchDrCodeEt.getText().toString().trim();
                    // Blank input only shows the input hint, and no request is sent.
                    if (TextUtils.isEmpty(etStr)) {
                        ToastUtil.show(OrderHistorySearchActivity.this, getResources().getString(R.string.str_order_doc_allocation_drcode_input_hint));
                    } else {
                        // A code search drops the product name and dates, so next() sends the code
                        // alone.
                        drCode = mOrderHistorySearchDrCodeEt.getText().toString().trim();
                        productName = "";
                        shippingStartDate = "";
                        shippingEndDate = "";

                        page = 1;
                        mIsMore = false;
                        next();

                    }
                }
                return false;
            }
        });
    }

    /**
     * Starts this screen from another activity with a plain intent that carries no extras.
     */
    public static void skipToOrderHistorySearchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OrderHistorySearchActivity.class));
    }

    /**
     * Single handler for every click the ViewBinding class wires up, chosen by view id.
     */
    @OnClick({R.id.order_history_search_back, R.id.order_history_search_top_filter_layout, R.id.order_history_search_filter_reset, R.id.order_history_search_filter_sure, R.id.order_history_search_filter_empty_view, R.id.order_history_search_filter_start_date, R.id.order_history_search_filter_end_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_history_search_back:
                finish();
                break;
            case R.id.order_history_search_top_filter_layout:
                // Opening the panel always starts from a blank filter. The dates of the search
                // shown are kept aside until the panel is closed without a new search.
                if (mOrderHistorySearchFilterLayout.getVisibility() != View.VISIBLE) {
                    // Saved only when the panel opens from hidden. A second tap while it is
                    // visible would otherwise overwrite the saved values with the empty dates left
                    // by resetFilter.
                    mSavedStartDate = shippingStartDate;
                    mSavedEndDate = shippingEndDate;
                }
                resetFilter();

                mOrderHistorySearchFilterLayout.setVisibility(View.VISIBLE);
                break;

            // Tapping outside the panel closes it without a search and brings back the dates of
            // the search on screen. Later refresh and load-more calls then still send them.
            case R.id.order_history_search_filter_empty_view:
                mOrderHistorySearchFilterLayout.setVisibility(View.GONE);
                shippingStartDate = mSavedStartDate;
                shippingEndDate = mSavedEndDate;
                break;

            case R.id.order_history_search_filter_reset:
                // Clears the panel's inputs and pending dates but leaves the panel open and sends
                // no request.
                resetFilter();

                break;

            case R.id.order_history_search_filter_sure:

                mOrderHistorySearchFilterLayout.setVisibility(View.GONE);

                // A filter search drops the typed code. The dates were already stored by the
                // pickers, so only the product name is read here.
                drCode = "";
                productName = mOrderHistorySearchFilterProductNameEt.getText().toString().trim();

                page = 1;
                mIsMore = false;
                next();
                break;

            case R.id.order_history_search_filter_start_date:
                // The start picker runs from the DateUtils earliest date to the chosen end date,
                // or to the DateUtils latest date if none is set. A start after the chosen end
                // cannot be picked. It opens on the chosen start date, or on today.
                Calendar startTimePickerStartTime = DateUtils.getStartTimeForCalendar();
                Calendar startTimePickerSelectedStartTime = TextUtils.isEmpty(shippingStartDate) ? Calendar.getInstance() : DateUtils.getCalendarForStr(shippingStartDate);
                Calendar startTimePickerEndTime = TextUtils.isEmpty(shippingEndDate) ? DateUtils.getEndTimeForCalendar() : DateUtils.getCalendarForStr(shippingEndDate);

                TimePickerView startTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picked date is stored in FORMAT_YMD and shown in the darker color in
                        // place of the grey hint.
                        shippingStartDate = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mOrderHistorySearchFilterStartDate.setText(shippingStartDate);
                        mOrderHistorySearchFilterStartDate.setTextColor(getResources().getColor(R.color.c_575757));
                    }
                })
                        .setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(startTimePickerSelectedStartTime)
                        .setRangDate(startTimePickerStartTime, startTimePickerEndTime)
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "").build();
                startTimePickerView.show();

                break;
            case R.id.order_history_search_filter_end_date:

                // The end picker's range begins at the chosen start date when one is set, so an
                // end before the start cannot be picked.
                Calendar endTimePickerStartTime = TextUtils.isEmpty(shippingStartDate) ? DateUtils.getStartTimeForCalendar() : DateUtils.getCalendarForStr(shippingStartDate);
                Calendar endTimePickerSelectedStartTime = TextUtils.isEmpty(shippingEndDate) ? Calendar.getInstance() : DateUtils.getCalendarForStr(shippingEndDate);
                Calendar endTimePickerEndTime = DateUtils.getEndTimeForCalendar();

                TimePickerView endTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        shippingEndDate = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mOrderHistorySearchFilterEndDate.setText(shippingEndDate);
                        mOrderHistorySearchFilterEndDate.setTextColor(getResources().getColor(R.color.c_575757));
                    }
                })
                        .setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(endTimePickerSelectedStartTime)
                        .setRangDate(endTimePickerStartTime, endTimePickerEndTime)
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "").build();
                endTimePickerView.show();

                break;
        }
    }

    /**
     * Single exit to the presenter for every search, refresh and load-more, sending all query
     * fields with page and mIsMore.
     */
    private void next() {
        mPresenter.getCircleOrderHistoryListData(drCode, productName, shippingStartDate, shippingEndDate, page, mIsMore);
    }

    /**
     * Appends an extra page. A null bean is ignored, and an empty page leaves the list as it is
     * and shows the no-data toast after 1.5 s.
     */
    @Override
    public void showMoreDataSuccessView(OrderHistoryListBean bean) {
        if (bean != null) {
            ArrayList<OrderBean> tempList = bean.getOrderHistoryList();
            if (tempList != null && tempList.size() > 0) {
                mIsMore = true;
                // Kept so refreshData knows how many rows at the end are new.
                mInsertedCount = tempList.size();
                mOrderHistoryList.addAll(tempList);
                refreshData();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(OrderHistorySearchActivity.this, getString(R.string.str_no_data_hint));
                    }
                }, 1500);
            }
        }
    }

    /**
     * First-page result: replaces the list and recomputes mCountPage. An empty result shows the
     * empty layout and drops the previous rows.
     */
    @Override
    public void showDataSuccessView(OrderHistoryListBean bean) {
        if (bean != null) {
            if (bean.getOrderHistoryList() != null && bean.getOrderHistoryList().size() > 0) {
                // Replace mode, so refreshData notifies removal and a full change instead of an
                // insert.
                mIsMore = false;
                mOrderHistoryList.clear();
                mOrderHistoryList = bean.getOrderHistoryList();
                // allCount is parsed from a string, and a non-numeric value throws
                // NumberFormatException. Example: "12" gives 12 / 5 = 2 with remainder 2, so
                // mCountPage becomes 3; "10" gives exactly 2.
                mCountPage = Integer.parseInt(bean.getAllCount()) / count;
                if (Integer.parseInt(bean.getAllCount()) % count > 0) {
                    mCountPage++;
                }

                refreshData();

                mSmartRefreshNewLayout.showRecyclerView();
            } else {
                mOrderHistoryList.clear();
                // Zero pages, so a later load-more only shows the no-data toast.
                mCountPage = 0;
                mOrderHistoryOrderRecyclerViewAdapter.notifyDataSetChanged();
                mSmartRefreshNewLayout.showSmartRefreshNoDataLayout(getResources().getString(R.string.str_order_operating_no_order_hint), R.mipmap.bg_order_empty_icon);
            }
        }
    }

    /**
     * 刷新数据更新页面
     */
    private void refreshData() {
        // Does nothing when the list is empty or the views are not built yet.
        if (mRecyclerView != null && mOrderHistoryOrderRecyclerViewAdapter != null && mOrderHistoryList != null && mOrderHistoryList.size() > 0) {
            // Read before setData, so it holds the old size. In replace mode it is the number of
            // rows reported as removed.
            int curCount = mOrderHistoryOrderRecyclerViewAdapter.getData().size();
            if (!mIsMore) {
                mOrderHistoryOrderRecyclerViewAdapter.notifyItemRangeRemoved(0, curCount);
            }
            mOrderHistoryOrderRecyclerViewAdapter.setData(mOrderHistoryList);

            if (mIsMore) {
                // New rows begin at the old end. Example: 10 rows plus a 5-row page gives size 15,
                // so 5 rows are inserted at position 10.
                mRecyclerView.getAdapter().notifyItemRangeInserted(mOrderHistoryList.size() - mInsertedCount, mInsertedCount);
            } else {
                // After a replacement the whole list is redrawn and scrolled back to the first
                // row.
                mRecyclerView.getAdapter().notifyDataSetChanged();
                mRecyclerView.scrollToPosition(0);
            }

        }
    }

    @Override
    public void finishRefreshAndLoad() {
        // Stops both the refresh header and the load-more footer. The null check covers a call
        // before initViews has run.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Puts the hint text and grey color back on both date fields, empties the product name field
     * and clears the pending dates. drCode and productName keep their values.
     */
    public void resetFilter() {
        mOrderHistorySearchFilterProductNameEt.setText("");
        mOrderHistorySearchFilterStartDate.setText(getResources().getString(R.string.str_order_history_search_start_date_hint));
        mOrderHistorySearchFilterStartDate.setTextColor(getResources().getColor(R.color.c_A4AAB3));
        mOrderHistorySearchFilterEndDate.setText(getResources().getString(R.string.str_order_history_search_end_date_hint));
        mOrderHistorySearchFilterEndDate.setTextColor(getResources().getColor(R.color.c_A4AAB3));
        shippingStartDate = "";
        shippingEndDate = "";
    }

}
