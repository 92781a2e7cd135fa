/*
 * Searches pending-payment bills, either by a code typed into a search box or by a filter panel
 * with an order bill code, an invoice number and a shipping date range. Every search stores its
 * criteria in the public fields, sets page and mIsMore, and calls next(), which hands everything
 * to the presenter. Results come back through showDataSuccessView, which replaces mBillInvoiceList
 * and computes mCountPage, and through showMoreDataSuccessView, which appends to it. Both then
 * call refreshData to update the adapter. Pull-to-refresh reloads page 1, and load-more requests
 * the next page only while mCountPage allows it. Opening the filter panel saves the dates, and
 * dismissing the panel restores them.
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
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BillInvoiceBean;
import com.quavalor.logisticscircle.bean.BillInvoiceListBean;
import com.quavalor.logisticscircle.bill.component.adapter.BillPendingPaymentRecyclerViewAdapter;
import com.quavalor.logisticscircle.bill.presenter.BillPendingPaymentSearchPresenter;
import com.quavalor.logisticscircle.bill.view.IBillPendingPaymentSearchView;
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

public class BillPendingPaymentSearchActivity extends BaseActivity<BillPendingPaymentSearchPresenter, IBillPendingPaymentSearchView>
        implements IBillPendingPaymentSearchView {

    @BindView(R.id.bill_pending_payment_search_drcode_et)
    EditText mBillPendingPaymentSearchDrCodeEt;
    @BindView(R.id.bill_pending_payment_search_filter_layout)
    LinearLayout mBillPendingPaymentSearchFilterLayout;

    /**
     * These are taken from the SmartRefreshNewLayout wrapper during initViews rather than bound by
     * id, so they are null before then.
     */
    public RecyclerView mRecyclerView;
    public BillPendingPaymentRecyclerViewAdapter mBillPendingPaymentRecyclerViewAdapter;
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.bill_pending_payment_search_smartRefreshLayout)
    SmartRefreshNewLayout mSmartRefreshNewLayout;

    /**
     * These are the criteria that next() sends, and an empty string means unset. A code search
     * clears the four filter criteria, and confirming the filter clears drCode, so the two kinds
     * of search never combine.
     */
    public String drCode = "";
    public String orderBillCode = "";
    public String invoiceNo = "";
    public String shippingDateStart = "";
    public String shippingDateEnd = "";
    /**
     * The dates as they were when the filter panel was last opened from hidden; tapping the empty
     * view puts them back.
     */
    private String mSavedDateStart = "";
    private String mSavedDateEnd = "";

    /**
     * page is the 1-based page to request, and count is the page size used both in requests and in
     * the page-count calculation.
     */
    int page = 1;
    int count = 10;
    /**
     * This is -1 until a non-empty result sets the total page count. It is 0 if that total is
     * zero or after an empty search.
     */
    public int mCountPage = -1;
    /**
     * True for a load-more request and false for a fresh search or refresh; refreshData uses it to
     * choose between appending rows and replacing them.
     */
    boolean mIsMore = false;//是否加载更多

    /**
     * The adapter is built over this list, but the reference is later swapped: showDataSuccessView
     * puts the response list here, and showMoreDataSuccessView puts a copy here. setData passes
     * the current reference to the adapter each time.
     */
    private ArrayList<BillInvoiceBean> mBillInvoiceList = new ArrayList<>();
    @BindView(R.id.bill_pending_payment_search_orderbillcode_et)
    EditText mBillPendingPaymentSearchOrderBillCodeEt;
    @BindView(R.id.bill_pending_payment_search_filter_invoice_no_et)
    EditText mBillPendingPaymentSearchFilterInvoiceNoEt;
    @BindView(R.id.bill_pending_payment_search_filter_start_date)
    TextView mBillPendingPaymentSearchFilterStartDate;
    @BindView(R.id.bill_pending_payment_search_filter_end_date)
    TextView mBillPendingPaymentSearchFilterEndDate;

    @Override
    protected Class<BillPendingPaymentSearchPresenter> getPresenterClass() {
        return BillPendingPaymentSearchPresenter.class;
    }

    @Override
    protected Class<IBillPendingPaymentSearchView> getViewClass() {
        return IBillPendingPaymentSearchView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come first, because both init methods below dereference the bound views.
        ButterKnife.bind(this);
        initSmartRefreshLayout();
        initEdit();
    }

    /**
     * 初始化刷新控件
     */
    private void initSmartRefreshLayout() {
        mSmartRefreshLayout = mSmartRefreshNewLayout.getSmartRefreshLayout();
        mSmartRefreshLayout.setEnableRefresh(true);//启用下拉刷新功能
        mSmartRefreshLayout.setEnableLoadMore(true);//启用上拉加载功能
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 500 ms delay the search restarts from page 1 with mIsMore false, so the
                // result replaces the list rather than extending it. showRecyclerView first hides
                // any empty-state layout left by an earlier empty search.
                mSmartRefreshLayout.autoRefresh();
                mSmartRefreshNewLayout.showRecyclerView();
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
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoLoadMore();
                // No request is made on or past the last page, when the total is zero, or before
                // any search (mCountPage still -1). Example: allCount 25 and count 10 give
                // mCountPage 3, so on page 3 only the toast shows.
                if (mCountPage <= 0 || page >= mCountPage) {
                    mSmartRefreshLayout.finishLoadMore();
                    ToastUtil.show(BillPendingPaymentSearchActivity.this, getString(R.string.str_no_data_hint));
                } else {
                    // page is advanced before the request, so next() asks for the following page.
                    page++;
                    mIsMore = true;
                    next();
                }
            }
        });

        // Called from here because the RecyclerView comes from the same wrapper layout taken
        // above.
        initRcyclerView();
    }

    public void next() {
        // Sends all current criteria together. Callers must set page and mIsMore first; every
        // search path in this class does so.
        mPresenter.getCircleBillInvoiceListData(drCode, orderBillCode, invoiceNo, shippingDateStart, shippingDateEnd, page, count, mIsMore);
    }

    /**
     * 初始化recyclerview
     */
    private void initRcyclerView() {
        mRecyclerView = mSmartRefreshNewLayout.getRecyclerView();
        //创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //创建并设置Adapter
        mBillPendingPaymentRecyclerViewAdapter = new BillPendingPaymentRecyclerViewAdapter(this, mBillInvoiceList, "0");
        mBillPendingPaymentRecyclerViewAdapter.setOnItemClickListner(new BillPendingPaymentRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickForViewBill(BillInvoiceBean bean, int position) {
                //查看账单
                if (bean != null && !TextUtils.isEmpty(bean.getInvoiceNo())) {
                    BillManyDetailActivity.skipToBillManyDetailActivity(BillPendingPaymentSearchActivity.this, bean.getInvoiceNo());
                }
            }

            @Override
            public void onItemClickForStatus(BillInvoiceBean bean, int position) {

            }
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mBillPendingPaymentRecyclerViewAdapter);
    }

    //初始化edittext
    private void initEdit() {
        mBillPendingPaymentSearchDrCodeEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search key on the keyboard triggers a code search; other editor actions
                // fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    L.d("3JmLogisticsCircle", "点击了搜索");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    // An empty or blank code only shows an input hint and leaves the previous
                    // results and criteria in place.
                    if (TextUtils.isEmpty(mBillPendingPaymentSearchDrCodeEt.getText().toString().trim())) {
                        ToastUtil.show(BillPendingPaymentSearchActivity.this, getResources().getString(R.string.str_order_doc_allocation_drcode_input_hint));
                    } else {
                        // A code search wipes the filter criteria and hides the panel, then
                        // restarts from page 1 as a replacing load.
                        drCode = mBillPendingPaymentSearchDrCodeEt.getText().toString().trim();
                        orderBillCode = "";
                        invoiceNo = "";
                        shippingDateStart = "";
                        shippingDateEnd = "";
                        mBillPendingPaymentSearchFilterLayout.setVisibility(View.GONE);
                        page = 1;
                        mIsMore = false;
                        next();
                    }
                }
                // Returning false lets the default editor action handling run as well.
                return false;
            }
        });
    }


    @Override
    public void showMoreDataSuccessView(BillInvoiceListBean data) {
        // A null response changes nothing. An empty page only shows the no-data toast, after 1.5
        // s.
        if (data != null) {
            ArrayList<BillInvoiceBean> mList = data.getBillInvoiceList();
            if (mList != null && mList.size() > 0) {
                mIsMore = true;
                // The list is copied before appending, so the adapter's old list keeps its old
                // size. refreshData reads oldSize from that old list; for example, 10 existing
                // rows plus 10 new ones give oldSize 10 and an insert of 10 rows starting at
                // position 10.
                mBillInvoiceList = new ArrayList<>(mBillInvoiceList);
                mBillInvoiceList.addAll(mList);
                refreshData();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(BillPendingPaymentSearchActivity.this, getString(R.string.str_no_data_hint));
                    }
                }, 1500);
            }
        }
    }

    @Override
    public void showDataSuccessView(BillInvoiceListBean data) {
        if (data != null) {
            if (data.getBillInvoiceList() != null && data.getBillInvoiceList().size() > 0) {
                mIsMore = false;
                mBillInvoiceList.clear();
                // The list is replaced by the response's own list object, and mIsMore false makes
                // refreshData treat this as a full replacement.
                mBillInvoiceList = data.getBillInvoiceList();
                // allCount arrives as a string and is converted here, so a non-numeric value makes
                // Integer.parseInt throw NumberFormatException. The page count is rounded up: for
                // example, 20 with count 10 gives 2 with remainder 0, so it stays 2.
                mCountPage = Integer.parseInt(data.getAllCount()) / count;
                if (Integer.parseInt(data.getAllCount()) % count > 0) {
                    mCountPage++;
                }
                refreshData();
                mSmartRefreshNewLayout.showRecyclerView();
            } else {
                mBillInvoiceList.clear();
                // Setting 0 stops load-more from sending requests until a later non-empty result.
                mCountPage = 0;
                mBillPendingPaymentRecyclerViewAdapter.notifyDataSetChanged();
                mSmartRefreshNewLayout.showSmartRefreshNoDataLayout(getResources().getString(R.string.str_order_operating_no_order_hint), R.mipmap.bg_order_empty_icon);
            }
        }
    }

    /**
     * 填充数据
     */
    private void refreshData() {
        // Does nothing when the list is null or empty, so empty results are handled by the callers
        // instead.
        if (mRecyclerView != null && mBillPendingPaymentRecyclerViewAdapter != null && mBillInvoiceList != null && mBillInvoiceList.size() > 0) {
            int oldSize = mBillPendingPaymentRecyclerViewAdapter.getData().size();
            if (!mIsMore) {//刷新
                // On a replace, all old rows are reported removed before the new data is set.
                mBillPendingPaymentRecyclerViewAdapter.notifyItemRangeRemoved(0, oldSize);
            }
            mBillPendingPaymentRecyclerViewAdapter.setData(mBillInvoiceList);
            if (mIsMore) {
                mRecyclerView.getAdapter().notifyItemRangeInserted(oldSize, mBillInvoiceList.size() - oldSize);
            } else {
                mRecyclerView.getAdapter().notifyDataSetChanged();
                // A fresh result is redrawn in full and scrolled back to the top.
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void finishRefreshAndLoad() {
        // Stops both the refresh and load-more indicators. This is skipped before initViews, while
        // the layout reference is still null.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.bill_pending_payment_search_back, R.id.bill_pending_payment_search_filter_start_date,
            R.id.bill_pending_payment_search_filter_end_date, R.id.bill_pending_payment_search_top_filter_layout,
            R.id.bill_pending_payment_search_filter_reset, R.id.bill_pending_payment_search_filter_sure,
            R.id.bill_pending_payment_search_filter_empty_view})
    public void onClick(View view) {
        Calendar startDate;
        Calendar endDate;
        Calendar chooseCalendar;
        switch (view.getId()) {
            case R.id.bill_pending_payment_search_back:
                finish();
                break;
            case R.id.bill_pending_payment_search_filter_start_date:
                // The start picker opens on the chosen start date or today. Its upper bound is the
                // chosen end date when one is set, so the start cannot be later than the end.
                startDate = DateUtils.getStartTimeForCalendar();
                chooseCalendar = TextUtils.isEmpty(shippingDateStart) ? Calendar.getInstance() : DateUtils.getCalendarForStr(shippingDateStart);
                endDate = TextUtils.isEmpty(shippingDateEnd) ? DateUtils.getEndTimeForCalendar() : DateUtils.getCalendarForStr(shippingDateEnd);
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is stored in FORMAT_YMD, and the label switches from the
                        // hint color to the value color. Nothing is searched until the filter is
                        // confirmed.
                        shippingDateStart = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mBillPendingPaymentSearchFilterStartDate.setText(shippingDateStart);
                        mBillPendingPaymentSearchFilterStartDate.setTextColor(getResources().getColor(R.color.c_575757));
                    }
                });
                timePickerBuilder.setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(chooseCalendar)
                        .setRangDate(startDate, endDate)
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "")
                        .build()
                        .show();
                break;
            case R.id.bill_pending_payment_search_filter_end_date:
                // The end picker's lower bound is the chosen start date when one is set, which
                // keeps the range ordered from the other side.
                startDate = !TextUtils.isEmpty(shippingDateStart) ? DateUtils.getCalendarForStr(shippingDateStart) : DateUtils.getStartTimeForCalendar();
                chooseCalendar = TextUtils.isEmpty(shippingDateEnd) ? Calendar.getInstance() : DateUtils.getCalendarForStr(shippingDateEnd);
                endDate = DateUtils.getEndTimeForCalendar();
                TimePickerBuilder timePickerBuilder1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        shippingDateEnd = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mBillPendingPaymentSearchFilterEndDate.setText(shippingDateEnd);
                        mBillPendingPaymentSearchFilterEndDate.setTextColor(getResources().getColor(R.color.c_575757));
                    }
                });
                timePickerBuilder1.setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(chooseCalendar)
                        .setRangDate(startDate, endDate)
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "")
                        .build()
                        .show();
                break;
            case R.id.bill_pending_payment_search_top_filter_layout:
                // The dates are saved only when the panel is hidden, so tapping the top filter
                // while the panel is open does not overwrite the saved dates with values already
                // being edited.
                if (mBillPendingPaymentSearchFilterLayout.getVisibility() != View.VISIBLE) {
                    mSavedDateStart = shippingDateStart;
                    mSavedDateEnd = shippingDateEnd;
                }
                // Each time the panel is opened, its inputs and dates are cleared, so a filter
                // always starts from scratch.
                resetFilter();
                mBillPendingPaymentSearchFilterLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.bill_pending_payment_search_filter_reset:
                resetFilter();
                break;
            case R.id.bill_pending_payment_search_filter_sure:
                // The dates come from the picker callbacks above; only the two text inputs are
                // read here. drCode is cleared so the filter search stands alone.
                mBillPendingPaymentSearchFilterLayout.setVisibility(View.GONE);
                drCode = "";
                orderBillCode = mBillPendingPaymentSearchOrderBillCodeEt.getText().toString().trim();
                invoiceNo = mBillPendingPaymentSearchFilterInvoiceNoEt.getText().toString().trim();
                page = 1;
                mIsMore = false;
                next();
                break;
            case R.id.bill_pending_payment_search_filter_empty_view:
                mBillPendingPaymentSearchFilterLayout.setVisibility(View.GONE);
                // Dismissing the panel discards picked dates by restoring the saved ones.
                // orderBillCode and invoiceNo need no restore, because they are read from the
                // inputs only on confirm.
                shippingDateStart = mSavedDateStart;
                shippingDateEnd = mSavedDateEnd;
                break;
        }
    }

    /**
     * Clears the inputs, restores the hint labels and colors, and empties both dates. The stored
     * orderBillCode and invoiceNo are left as they are until the next confirm.
     */
    private void resetFilter() {
        mBillPendingPaymentSearchOrderBillCodeEt.setText("");
        mBillPendingPaymentSearchFilterInvoiceNoEt.setText("");
        mBillPendingPaymentSearchFilterStartDate.setText(getResources().getString(R.string.str_order_history_search_start_date_hint));
        mBillPendingPaymentSearchFilterStartDate.setTextColor(getResources().getColor(R.color.c_A4AAB3));
        mBillPendingPaymentSearchFilterEndDate.setText(getResources().getString(R.string.str_order_history_search_end_date_hint));
        mBillPendingPaymentSearchFilterEndDate.setTextColor(getResources().getColor(R.color.c_A4AAB3));
        shippingDateStart = "";
        shippingDateEnd = "";
    }

    /**
     * 跳转
     */
    public static void skipToBillPendingPaymentSearchActivity(Activity activity) {
        // Opens the screen with no extras, so it starts with empty criteria and runs no search
        // until the user searches.
        Intent intent = new Intent(activity, BillPendingPaymentSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_pending_payment_search;
    }
}
