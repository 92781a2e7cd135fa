/*
 * Searches bill orders of one type, pending invoice ("0") or cleared ("1") as given in the launch
 * intent, and lists them with pull-to-refresh and paged load-more. A query comes either from the
 * drCode box's keyboard search action or from the filter panel (order code, product name, shipping
 * date range), and each path clears the other's criteria. Every request goes through next(), which
 * hands the current criteria, page and mIsMore to the presenter. Results arrive through
 * showDataSuccessView for a first page or showMoreDataSuccessView for later pages, and refreshData
 * then replaces or appends rows depending on mIsMore.
 */
package com.quavalor.logisticscircle.bill.component.activity;

import android.app.Activity;
import android.content.Context;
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
import com.quavalor.logisticscircle.bean.BillOrderBean;
import com.quavalor.logisticscircle.bean.BillOrderListBean;
import com.quavalor.logisticscircle.bill.component.adapter.BillPendingInvoiceRecyclerViewAdapter;
import com.quavalor.logisticscircle.bill.presenter.BillPendingInvoiceClearedSearchPresenter;
import com.quavalor.logisticscircle.bill.view.IBillPendingInvoiceClearedSearchView;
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

//订单对账 可开票 搜索
public class BillPendingInvoiceClearedSearchActivity extends BaseActivity<BillPendingInvoiceClearedSearchPresenter, IBillPendingInvoiceClearedSearchView>
        implements IBillPendingInvoiceClearedSearchView {

    //类型 可开票
    public static final String TYPE_PENDING_INVOICE = "0";
    //类型 已出账
    public static final String TYPE_CLEARED = "1";

    /**
     * Intent key for the bill type. skipToBillPendingInvoiceClearedSearchActivity writes it and
     * initViews reads it into mType.
     */
    public static final String EXTRA_TYPE = "extra_type";

    /**
     * Wrapper view that holds both the refresh layout and the RecyclerView; initSmartRefreshLayout
     * and initRcyclerView pull their inner views from it.
     */
    @BindView(R.id.bill_pending_invoice_cleared_search_smartRefreshLayout)
    SmartRefreshNewLayout mSmartRefreshNewLayout;

    /**
     * Taken from the wrapper in initSmartRefreshLayout, so it stays null until then;
     * finishRefreshAndLoad checks for that.
     */
    public SmartRefreshLayout mSmartRefreshLayout;
    public RecyclerView mRecyclerView;
    public BillPendingInvoiceRecyclerViewAdapter mBillPendingInvoiceRecyclerViewAdapter;

    // 0 可开票  1 已出账
    public String mType = TYPE_PENDING_INVOICE;

    //drCode
    public String drCode = "";
    //订单号
    public String orderBillCode = "";
    //商品名称
    public String productName = "";
    //发货开始时间
    public String shippingDateStart = "";
    //发货结束时间
    public String shippingDateEnd = "";
    /**
     * Snapshot of the date filter taken when the filter panel opens. Dismissing the panel through
     * the empty area restores these values, so opening and closing the panel without confirming
     * keeps the earlier date range.
     */
    private String mSavedDateStart = "";
    private String mSavedDateEnd = "";

    //筛选
    @BindView(R.id.bill_pending_invoice_cleared_search_filter_layout)
    LinearLayout mBillPendingInvoiceClearedSearchFilterLayout;
    @BindView(R.id.bill_pending_invoice_cleared_search_filter_product_name_et)
    EditText mBillPendingInvoiceClearedSearchFilterProductNameEt;//商品名称
    @BindView(R.id.bill_pending_invoice_cleared_search_filter_start_date)
    TextView mBillPendingInvoiceClearedSearchFilterStartDate;//起始时间
    @BindView(R.id.bill_pending_invoice_cleared_search_filter_end_date)
    TextView mBillPendingInvoiceClearedSearchFilterEndDate;//结束时间
    //drCode
    @BindView(R.id.bill_pending_invoice_cleared_search_drcode_et)
    EditText mBillPendingInvoiceClearedSearchDrCodeEt;
    @BindView(R.id.bill_pending_invoice_cleared_search_orderbillcode_et)
    EditText mBillPendingInvoiceClearedSearchOrderBillCodeEt;

    /**
     * Pages are counted from 1. The refresh path and a new search reset it to 1.
     */
    int page = 1;//分页
    /**
     * Page size sent with every request; also the divisor when the total count is turned into a
     * page count.
     */
    int count = 10;//数量
    /**
     * Total page count from the last successful first page. It is -1 before any result and 0 after
     * an empty result, and both values block load-more.
     */
    public int mCountPage = -1;//总页数
    /**
     * True while the pending request is a load-more. It is passed to the presenter and decides
     * whether refreshData appends rows or replaces them.
     */
    boolean mIsMore = false;

    /**
     * Rows shown in the list. A first page replaces this reference with the returned list, and a
     * later page appends to it.
     */
    private ArrayList<BillOrderBean> mBillOrderBeanList = new ArrayList<>();

    @Override
    protected Class<BillPendingInvoiceClearedSearchPresenter> getPresenterClass() {
        return BillPendingInvoiceClearedSearchPresenter.class;
    }

    @Override
    protected Class<IBillPendingInvoiceClearedSearchView> getViewClass() {
        return IBillPendingInvoiceClearedSearchView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_pending_invoice_cleared_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come first, because the setup calls below use the bound views.
        ButterKnife.bind(this);
        if (getIntent() != null){
            // Overwrites the default type with the caller's extra.
            mType = getIntent().getStringExtra(EXTRA_TYPE);
        }
        // Also creates the RecyclerView and adapter, since initSmartRefreshLayout ends by calling
        // initRcyclerView.
        initSmartRefreshLayout();
        initEdit();
    }

    /**
     * 跳转至搜索页面
     */
    public static void skipToBillPendingInvoiceClearedSearchActivity(Activity activity, String type) {
        // Only the type travels in the intent; all search criteria start empty on the new screen.
        Intent intent = new Intent(activity, BillPendingInvoiceClearedSearchActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout = mSmartRefreshNewLayout.getSmartRefreshLayout();
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mSmartRefreshLayout.autoRefresh();
                // Switches back from a possible empty-state layout to the list before the reload
                // starts.
                mSmartRefreshNewLayout.showRecyclerView();
                //延迟后从第一页重新加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reset happens inside the delayed task, so page and mIsMore keep
                        // their old values for the 500 ms delay; a first-page request then
                        // replaces the whole list.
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                mSmartRefreshLayout.autoLoadMore();
                // Load-more stops on or past the last page, when the total is zero, or before any
                // first page has succeeded (mCountPage still -1).
                if (mCountPage <= 0 || page >= mCountPage){
                    mSmartRefreshLayout.finishLoadMore();
                    ToastUtil.show(BillPendingInvoiceClearedSearchActivity.this, getString(R.string.str_no_data_hint));
                } else {
                    // Example: with mCountPage 3 and page 2, this requests page 3; at page 3 the
                    // check above stops further loading.
                    page++;
                    mIsMore = true;
                    next();
                }
            }
        });
        initRcyclerView();
    }

    private void initRcyclerView() {
        mRecyclerView = mSmartRefreshNewLayout.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same list object this activity holds, but later first pages swap in
        // a new list and hand it over through setData in refreshData.
        mBillPendingInvoiceRecyclerViewAdapter = new BillPendingInvoiceRecyclerViewAdapter(this, mBillOrderBeanList, TYPE_PENDING_INVOICE, 0);
        mBillPendingInvoiceRecyclerViewAdapter.setOnItemClickListner(new BillPendingInvoiceRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickForViewBill(BillOrderBean data, int position) {
                //查看账单详情
                if (data != null && !TextUtils.isEmpty(data.getOrderBillCode())){
                    // Only rows with a non-empty order bill code open the detail screen; other
                    // taps do nothing.
                    BillSingleDetailActivity.skipToBillSingleDetailActivity(BillPendingInvoiceClearedSearchActivity.this, data.getOrderBillCode());
                }
            }

            @Override
            public void onItemClick(BillOrderBean data, int position) {

            }

        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//避免局部刷新闪动
        mRecyclerView.setAdapter(mBillPendingInvoiceRecyclerViewAdapter);
    }

    /**
     * Sends the criteria as they are now. Every caller sets page and mIsMore first, and mIsMore
     * decides which view callback path renders the result.
     */
    public void next() {
        //Type 0是可开票 1已出账
        mPresenter.getCircleBillOrderListData(mType, drCode, orderBillCode, productName, shippingDateStart,
                shippingDateEnd, page, count,mIsMore);
    }


    //顶部drCode
    private void initEdit() {
        mBillPendingInvoiceClearedSearchDrCodeEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; other editor actions fall
                // through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    L.d("3JmLogisticsCircle", "\u70b9\u51fb\u4e86\u641c\u7d22");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    // A blank or whitespace-only drCode shows a hint and sends no request.
                    if (TextUtils.isEmpty(mBillPendingInvoiceClearedSearchDrCodeEt.getText().toString().trim())) {
                        ToastUtil.show(BillPendingInvoiceClearedSearchActivity.this, getResources().getString(R.string.str_order_doc_allocation_drcode_input_hint));
                    } else {
                        // A drCode search clears the order code, product name and date filters, so
                        // a drCode search and a filter search never combine.
                        drCode = mBillPendingInvoiceClearedSearchDrCodeEt.getText().toString().trim();
                        orderBillCode = "";
                        productName = "";
                        shippingDateStart = "";
                        shippingDateEnd = "";
                        // Closes the filter panel in case it was open while typing.
                        mBillPendingInvoiceClearedSearchFilterLayout.setVisibility(View.GONE);
                        page = 1;
                        mIsMore = false;
                        next();
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void showDataSuccessView(BillOrderListBean data) {
        // A null result changes nothing on screen.
        if (data != null){
            if (data.getBillOrderList() != null && data.getBillOrderList().size() > 0){
                // Forces the replace path in refreshData, because this callback always carries a
                // first page.
                mIsMore = false;
                mBillOrderBeanList.clear();
                mBillOrderBeanList = data.getBillOrderList();
                // Rounds the total up to whole pages: a total of "23" with count 10 gives 23 / 10
                // = 2, and 23 % 10 = 3 > 0 adds one, so 3 pages. A non-numeric total makes
                // parseInt throw NumberFormatException.
                mCountPage = Integer.parseInt(data.getAllCount()) / count;
                if (Integer.parseInt(data.getAllCount()) % count > 0) {
                    mCountPage = mCountPage + 1;
                }
                refreshData();
                mSmartRefreshNewLayout.showRecyclerView();
            } else {
                // An empty first page drops the old rows and shows the empty layout.
                mBillOrderBeanList.clear();
                // Zero pages makes the load-more check stop at once.
                mCountPage = 0;
                mBillPendingInvoiceRecyclerViewAdapter.notifyDataSetChanged();
                mSmartRefreshNewLayout.showSmartRefreshNoDataLayout(getResources().getString(R.string.str_order_operating_no_order_hint), R.mipmap.bg_order_empty_icon);
            }
        }
    }

    @Override
    public void showMoreDataSuccessView(BillOrderListBean billOrderListBean) {
        if (billOrderListBean != null){
            ArrayList<BillOrderBean> results = billOrderListBean.getBillOrderList();
            // An empty or missing later page adds no rows; only the delayed toast tells the user.
            if (results == null || results.size() <= 0){
                //延迟提示没有更多数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(BillPendingInvoiceClearedSearchActivity.this, getString(R.string.str_no_data_hint));
                    }
                }, 1500);
            } else {
                // Set so that refreshData takes the append path and keeps the scroll position
                // instead of replacing everything.
                mIsMore = true;
                // New rows go after the existing ones, so each later page grows the same list.
                mBillOrderBeanList.addAll(results);
                refreshData();
            }
        }
    }

    /**
     * Does nothing when the list is empty or the views are not yet created, so the empty case must
     * be drawn by the caller, as showDataSuccessView does.
     */
    private void refreshData() {
        if (mRecyclerView != null && mBillPendingInvoiceRecyclerViewAdapter != null && mBillOrderBeanList != null && mBillOrderBeanList.size() > 0) {
            // The old row count must be read before setData, because the removal below uses it.
            int beforeSize = mBillPendingInvoiceRecyclerViewAdapter.getData().size();
            // On the replace path the old rows are reported removed before the new data is set.
            if (!mIsMore){
                mBillPendingInvoiceRecyclerViewAdapter.notifyItemRangeRemoved(0, beforeSize);
            }
            mBillPendingInvoiceRecyclerViewAdapter.setData(mBillOrderBeanList);
            // Both branches redraw the whole list; only the replace path also jumps back to the
            // top.
            if (mIsMore){
                mRecyclerView.getAdapter().notifyDataSetChanged();
            } else {
                mRecyclerView.getAdapter().notifyDataSetChanged();
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void finishRefreshAndLoad() {
        // Ends both the refresh and the load-more indicator, whichever one is running.
        if (mSmartRefreshLayout != null){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * One handler for the back button, the filter panel's empty area, both date fields, reset,
     * confirm, and the top filter button.
     */
    @OnClick({R.id.bill_pending_invoice_cleared_search_back
            ,R.id.bill_pending_invoice_cleared_search_filter_empty_view
            ,R.id.bill_pending_invoice_cleared_search_filter_start_date
            ,R.id.bill_pending_invoice_cleared_search_filter_end_date
            ,R.id.bill_pending_invoice_cleared_search_filter_reset
            ,R.id.bill_pending_invoice_cleared_search_filter_sure
            ,R.id.bill_pending_invoice_cleared_search_top_filter_layout})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bill_pending_invoice_cleared_search_back:
                finish();
                break;
            case R.id.bill_pending_invoice_cleared_search_filter_empty_view:
                // Dismissing the panel does not search; it only restores the dates saved when the
                // panel opened. The order code and product name fields keep their last confirmed
                // values, because resetFilter clears only the input boxes.
                mBillPendingInvoiceClearedSearchFilterLayout.setVisibility(View.GONE);
                shippingDateStart = mSavedDateStart;
                shippingDateEnd = mSavedDateEnd;
                break;
            case R.id.bill_pending_invoice_cleared_search_filter_start_date:
                //发货开始时间
                Calendar startDateForStart = DateUtils.getStartTimeForCalendar();
                Calendar nowDateForStart;
                if (TextUtils.isEmpty(shippingDateStart)) {
                    nowDateForStart = Calendar.getInstance();
                } else {
                    nowDateForStart = DateUtils.getCalendarForStr(shippingDateStart);
                }
                Calendar endDateForStart;
                if (TextUtils.isEmpty(shippingDateEnd)) {
                    endDateForStart = DateUtils.getEndTimeForCalendar();
                } else {
                    endDateForStart = DateUtils.getCalendarForStr(shippingDateEnd);
                }
                TimePickerBuilder timePickerBuilderForStart = new TimePickerBuilder(BillPendingInvoiceClearedSearchActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is stored as a year-month-day string, and it is this
                        // string that later pickers parse back and next() sends.
                        shippingDateStart = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mBillPendingInvoiceClearedSearchFilterStartDate.setText(shippingDateStart);
                        mBillPendingInvoiceClearedSearchFilterStartDate.setTextColor(getResources().getColor(R.color.c_575757));
                    }
                })
                        .setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(nowDateForStart)
                        .setRangDate(startDateForStart, endDateForStart)
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "");
                TimePickerView pvTimeForStart = timePickerBuilderForStart.build();
                pvTimeForStart.show();
                break;
            case R.id.bill_pending_invoice_cleared_search_filter_end_date:
                //发货结束时间
                Calendar nowDateForEnd;
                // The end picker's lower bound is the chosen start date, or the earliest allowed
                // date, so the end cannot come before the start. Its upper bound is always the
                // latest allowed date.
                if (TextUtils.isEmpty(shippingDateStart)) {
                    nowDateForEnd = DateUtils.getStartTimeForCalendar();
                } else {
                    nowDateForEnd = DateUtils.getCalendarForStr(shippingDateStart);
                }
                Calendar endDateForEnd;
                if (TextUtils.isEmpty(shippingDateEnd)) {
                    // With no end chosen yet, the picker opens on the current date.
                    endDateForEnd = Calendar.getInstance();
                } else {
                    endDateForEnd = DateUtils.getCalendarForStr(shippingDateEnd);
                }
                Calendar nowRangeEnd = DateUtils.getEndTimeForCalendar();
                TimePickerBuilder timePickerBuilderForEnd = new TimePickerBuilder(BillPendingInvoiceClearedSearchActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        shippingDateEnd = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mBillPendingInvoiceClearedSearchFilterEndDate.setText(shippingDateEnd);
                        mBillPendingInvoiceClearedSearchFilterEndDate.setTextColor(getResources().getColor(R.color.c_575757));
                    }
                })
                        .setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(endDateForEnd)
                        .setRangDate(nowDateForEnd, nowRangeEnd)
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "");
                TimePickerView pvTimeForEnd = timePickerBuilderForEnd.build();
                pvTimeForEnd.show();
                break;
            case R.id.bill_pending_invoice_cleared_search_filter_sure:
                // Confirm closes the panel and runs a fresh first-page search.
                mBillPendingInvoiceClearedSearchFilterLayout.setVisibility(View.GONE);
                //筛选确定
                drCode = "";
                orderBillCode = mBillPendingInvoiceClearedSearchOrderBillCodeEt.getText().toString().trim();
                productName = mBillPendingInvoiceClearedSearchFilterProductNameEt.getText().toString().trim();
                page = 1;
                mIsMore = false;
                next();
                break;
            case R.id.bill_pending_invoice_cleared_search_filter_reset:
                //重置筛选条件
                resetFilter();
                break;
            case R.id.bill_pending_invoice_cleared_search_top_filter_layout:
                //筛选
                if (mBillPendingInvoiceClearedSearchFilterLayout.getVisibility() != View.VISIBLE) {
                    mSavedDateStart = shippingDateStart;
                    mSavedDateEnd = shippingDateEnd;
                }
                // Each time the panel opens it starts blank, even if a filter is active.
                resetFilter();
                mBillPendingInvoiceClearedSearchFilterLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Clears the input boxes, puts the hint text and grey color back on both date fields, and
     * empties the date criteria. The orderBillCode, productName and drCode fields stay as they are
     * until the next confirm or drCode search.
     */
    private void resetFilter() {
        mBillPendingInvoiceClearedSearchFilterProductNameEt.setText("");
        mBillPendingInvoiceClearedSearchOrderBillCodeEt.setText("");
        mBillPendingInvoiceClearedSearchFilterStartDate.setText(getResources().getString(R.string.str_order_history_search_start_date_hint));
        mBillPendingInvoiceClearedSearchFilterStartDate.setTextColor(getResources().getColor(R.color.c_A4AAB3));
        mBillPendingInvoiceClearedSearchFilterEndDate.setText(getResources().getString(R.string.str_order_history_search_end_date_hint));
        mBillPendingInvoiceClearedSearchFilterEndDate.setTextColor(getResources().getColor(R.color.c_A4AAB3));
        shippingDateStart = "";
        shippingDateEnd = "";
    }
}
