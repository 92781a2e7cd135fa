/*
 * Shows a paged list of pending bill orders fetched through a presenter, with pull-to-refresh,
 * load-more and, for user type "2", a hint bar and a bottom bar for ticking orders and moving on.
 * finishCreateView binds views, registers for EventBus and builds the refresh layout and
 * RecyclerView. onLazyLoad asks the presenter for a page, and the answer comes back through
 * showDataSuccessView, which replaces the list, or showMoreDataSuccessView, which appends to it.
 * The tick state lives on each bean's choose flag, and initBottomAmount and initBottomSelectCount
 * rebuild the total and count from it. next sends the ticked codes to the presenter, whose reply
 * in showGetCircleBillOrdersIsSameDataSuccessView picks a dialog or opens the date-lock screen.
 */
package com.quavalor.logisticscircle.bill.component.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.quavalor.logisticscircle.bean.BillOrdersIsSameBean;
import com.quavalor.logisticscircle.bill.component.activity.BillReceivePaymentDateLockActivity;
import com.quavalor.logisticscircle.bill.component.activity.BillSingleDetailActivity;
import com.quavalor.logisticscircle.bill.component.adapter.BillPendingInvoiceRecyclerViewAdapter;
import com.quavalor.logisticscircle.bill.presenter.BillPendingInvoicePresenter;
import com.quavalor.logisticscircle.bill.view.IBillPendingInvoiceView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;
import com.quavalor.logisticscircle.widgets.dialog.BillHintDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillPendingInvoiceFragment extends BaseLazyFragment<BillPendingInvoicePresenter, IBillPendingInvoiceView> implements IBillPendingInvoiceView {

    /**
     * ButterKnife binding made in finishCreateView against parentView.
     */
    Unbinder unbinder;
    @BindView(R.id.bill_pending_cleared_invoice_smartRefreshLayout)
    SmartRefreshNewLayout mBillPendingInvoiceSmartRefreshLayout;

    public RecyclerView mRecyclerView;
    /**
     * 1-based page number sent to the presenter; reset to 1 by every full reload and raised by one
     * per load-more.
     */
    int page = 1;
    /**
     * Page size, also the divisor when showDataSuccessView works out mCountPage.
     */
    int count = 10;
    /**
     * Total page count, -1 until a non-empty full load sets it; load-more only stops once page
     * equals it or it is 0.
     */
    public int mCountPage = -1;
    /**
     * True while the latest request or response is an append; refreshData uses it to choose
     * between notify-only and reset-to-top with re-totalling.
     */
    boolean mIsMore = false;

    /**
     * Beans whose choose flags are the whole selection state; a full load replaces this reference,
     * and refreshData hands the new list to the adapter.
     */
    private ArrayList<BillOrderBean> mBillOrderBeanList = new ArrayList<>();

    public BillPendingInvoiceRecyclerViewAdapter mBillPendingInvoiceRecyclerViewAdapter;
    @BindView(R.id.layout_bill_hint_layout)
    LinearLayout mLayoutBillHintLayout;

    /**
     * Inner refresh layout taken from the wrapper; null until initSmartRefreshLayout runs.
     */
    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Read from arguments; "2" shows the hint and bottom bars, any other non-empty value hides
     * them.
     */
    public String mUserType;

    @Override
    protected Class<BillPendingInvoicePresenter> getPresenterClass() {
        return BillPendingInvoicePresenter.class;
    }

    @Override
    protected Class<IBillPendingInvoiceView> getViewClass() {
        return IBillPendingInvoiceView.class;
    }

    @Override
    public void finishCreateView(Bundle state) {
        unbinder = ButterKnife.bind(this, parentView);
        // Arguments come from newInstance; a fragment built with the bare constructor has none and
        // fails here.
        mUserType = getArguments().getString("user_type");
        // A new view (the pager rebuilds a page two tabs away) loads its list afresh from page 1.
        page = 1;
        mIsMore = false;

        // EventBus throws if the same subscriber registers twice, so the check guards a view that
        // is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initSmartRefreshLayout();

        L.d("3JmLogisticsCircle", "mUserType->" + mUserType);

        // With an empty type neither branch runs and both bars keep their layout visibility.
        if (!TextUtils.isEmpty(mUserType)) {
            if (mUserType.equals("2")) {
                mLayoutBillHintLayout.setVisibility(View.VISIBLE);
                mBillPendingInvoiceBottomLayout.setVisibility(View.VISIBLE);
            } else {
                mLayoutBillHintLayout.setVisibility(View.GONE);
                mBillPendingInvoiceBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the registration in finishCreateView, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.layout_bill_hint_detail)
    public void onClick() {
        BillHintDialog.Builder builder = new BillHintDialog.Builder(getContext());
        builder.build().show();
    }

    public BillPendingInvoiceFragment() {

    }

    public static BillPendingInvoiceFragment newInstance(String userType) {
        BillPendingInvoiceFragment fragment = new BillPendingInvoiceFragment();
        // The type goes into the fragment's own arguments, so a fragment the system recreates
        // keeps it.
        Bundle args = new Bundle();
        args.putString("user_type", userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onNoLazyLoad() {
        // Only re-pushes the list already held to the adapter; it fetches nothing, and with an
        // empty list refreshData does nothing.
        refreshData();
    }

    @Override
    protected void onLazyLoad() {
        // Callers set page and mIsMore before calling, so the presenter gets the page and mode
        // they want.
        mPresenter.getCircleBillOrderListData(page, count, mIsMore);
    }

    private void initSmartRefreshLayout() {
        //初始化配置下拉刷新及上拉加载
        mSmartRefreshLayout = mBillPendingInvoiceSmartRefreshLayout.getSmartRefreshLayout();
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoRefresh();
                mBillPendingInvoiceSmartRefreshLayout.showRecyclerView();
                // After a 500 ms delay on the main-thread Handler, the list reloads from page 1 as
                // a full load.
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
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoLoadMore();
                // Example: allCount "25" gives mCountPage 3, so pulls take page 1 to 2 to 3, and a
                // further pull only ends the load-more and shows the no-data toast.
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
     * 初始化列表内容
     */
    private void initRcyclerView() {
        mRecyclerView = mBillPendingInvoiceSmartRefreshLayout.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets this same list instance, the user type and 0, so taps and select-all
        // change the beans it draws.
        mBillPendingInvoiceRecyclerViewAdapter = new BillPendingInvoiceRecyclerViewAdapter(getContext(), mBillOrderBeanList, mUserType, 0);
        mBillPendingInvoiceRecyclerViewAdapter.setOnItemClickListner(new BillPendingInvoiceRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(BillOrderBean bean, int pos) {
                // The toggle goes through pos into the fragment's list; the adapter is refreshed
                // and the bottom total and count are rebuilt at once.
                if (mBillOrderBeanList != null && mBillOrderBeanList.size() > 0) {
                    mBillOrderBeanList.get(pos).setChoose(!mBillOrderBeanList.get(pos).isChoose());
                    mBillPendingInvoiceRecyclerViewAdapter.setData(mBillOrderBeanList);
                    mBillPendingInvoiceRecyclerViewAdapter.notifyDataSetChanged();

                    initBottomAmount();
                    initBottomSelectCount();
                }
            }

            @Override
            public void onItemClickForViewBill(BillOrderBean bean, int pos) {//查看账单
                // Only a bean with a bill code counts: an analytics event is sent, timed from
                // mPreviousTimeMillis, and then the detail screen opens for that code.
                if (bean != null && !TextUtils.isEmpty(bean.getOrderBillCode())) {

                        String jsonValuesStr = BigDataUtils.createBigDataJsonStr("\u8d26\u5355\u7ba1\u7406-\u67e5\u770b\u8d26\u5355", "1");
                        BigDataUtils.submitBigData(getContext(), "\u8d26\u5355\u7ba1\u7406", jsonValuesStr, mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                    BillSingleDetailActivity.skipToBillSingleDetailActivity(getActivity(), bean.getOrderBillCode());
                }
            }
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were switched off just above, so a toggled tick redraws in place
        // without the default cross-fade.
        mRecyclerView.setAdapter(mBillPendingInvoiceRecyclerViewAdapter);
    }

    @Override
    public void showMoreDataSuccessView(BillOrderListBean bean) {
        // Append path: the new page joins the held list and refreshData only notifies, without
        // scrolling or re-totalling.
        if (bean != null) {
            ArrayList<BillOrderBean> billOrderBeanList = bean.getBillOrderList();
            if (null != billOrderBeanList && billOrderBeanList.size() > 0) {
                mIsMore = true;
                mBillOrderBeanList.addAll(billOrderBeanList);
                refreshData();
            } else {
                // An empty page shows the no-data toast after 1500 ms; page keeps the raised
                // value.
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
    public void showDataSuccessView(BillOrderListBean bean) {
        if (bean != null) {
            if (bean.getBillOrderList() != null && bean.getBillOrderList().size() > 0) {
                // Full-load path: mIsMore false makes refreshData scroll to the top and rebuild
                // the bottom bar for the new list.
                mIsMore = false;

                mBillOrderBeanList.clear();
                mBillOrderBeanList = bean.getBillOrderList();

                // Ceiling division: "25" / 10 = 2, remainder 5 > 0, so 3 pages; "20" gives exactly
                // 2. A non-numeric total throws NumberFormatException, which is not caught here.
                mCountPage = Integer.parseInt(bean.getAllCount()) / count;
                if (Integer.parseInt(bean.getAllCount()) % count > 0) {
                    mCountPage++;
                }

                refreshData();
                // Swaps the wrapper back from its no-data view to the list.
                mBillPendingInvoiceSmartRefreshLayout.showRecyclerView();
            } else {
                // No pending orders any more: the ones held are unticked and dropped, so the
                // bottom bar shows no amount and has nothing left to go on with.
                for (int i = 0; i < mBillOrderBeanList.size(); i++) {
                    mBillOrderBeanList.get(i).setChoose(false);
                }
                // These run before the clear because both return early on an empty list; after
                // clearing, the bar would keep the old amount and count.
                initBottomAmount();
                initBottomSelectCount();
                mBillOrderBeanList.clear();
                mBillPendingInvoiceRecyclerViewAdapter.notifyDataSetChanged();
                // Shows the wrapper's empty view with the no-order text and image in place of the
                // list.
                mBillPendingInvoiceSmartRefreshLayout.showSmartRefreshNoDataLayout(getContext().getResources().getString(R.string.str_order_operating_no_order_hint), R.mipmap.bg_order_empty_icon);
            }
        }
    }

    @Override
    public void finishRefreshAndLoad() {
        // The refresh layout is null until initSmartRefreshLayout runs, so a callback that comes
        // sooner does nothing.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showGetCircleBillOrdersIsSameDataSuccessView(BillOrdersIsSameBean billOrdersIsSameBean, ArrayList<String> orderBillCodeList) {
        if (billOrdersIsSameBean != null) {
            if (!TextUtils.isEmpty(billOrdersIsSameBean.getIsSame()) && billOrdersIsSameBean.getIsSame().equals("0")) {
                CommonCenterDialog.Builder builder = new CommonCenterDialog.Builder(getContext());
                builder.setContent(getResources().getString(R.string.str_bill_pending_payment_same_hint))
                        .setShowTitle(true)
                        .setContentCenter(true)
                        .setSingle(true)
                        .setSingleTxt(getResources().getString(R.string.str_know))
                        .setOrange(true)
                        .callback(new CommonCenterDialog.ButtonCallback() {
                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {

                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {

                            }

                            @Override
                            public void onSinglePositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .build().show();
            } else {
                // A non-numeric maxAccountPeriod throws inside parseInt; the catch logs it and
                // nothing opens.
                try {
                    if (!TextUtils.isEmpty(billOrdersIsSameBean.getMaxAccountPeriod())) {
                        if (Integer.parseInt(billOrdersIsSameBean.getMaxAccountPeriod()) > 0) {
                            CommonCenterDialog.Builder builder1 = new CommonCenterDialog.Builder(getContext());
                            builder1.setOrange(true)
                                    .setShowTitle(true)
                                    .setSingle(false)
                                    .setDoubleLeftTxt(getResources().getString(R.string.str_cancel))
                                    .setDoubleRightTxt(getResources().getString(R.string.str_sure))
                                    .setContent(getResources().getString(R.string.str_bill_pending_payment_error_hint7))
                                    .callback(new CommonCenterDialog.ButtonCallback() {
                                        @Override
                                        public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                            dialog.dismiss();

                                            // amountTotal and selectCount are read when tapped and
                                            // hold what initBottomAmount and initBottomSelectCount
                                            // last computed.
                                            BillReceivePaymentDateLockActivity.skipToBillReceivePaymentDateLockActivity(getActivity(), DataTypeConversionUtils.doubleToStringForTwo("" + amountTotal), "" + selectCount, mIsInvoiceInvalidReturned, orderBillCodeList);
                                        }

                                        @Override
                                        public void onSinglePositive(CommonCenterDialog dialog) {

                                        }
                                    })
                                    .build().show();
                        } else {
                            // Zero or negative period: straight to the date-lock screen with the
                            // same total, count, invalid-returned flag and codes.
                            BillReceivePaymentDateLockActivity.skipToBillReceivePaymentDateLockActivity(getActivity(), DataTypeConversionUtils.doubleToStringForTwo("" + amountTotal), "" + selectCount, mIsInvoiceInvalidReturned, orderBillCodeList);
                        }
                    } else {
                        // Empty period: the same direct path as a zero one.
                        BillReceivePaymentDateLockActivity.skipToBillReceivePaymentDateLockActivity(getActivity(), DataTypeConversionUtils.doubleToStringForTwo("" + amountTotal), "" + selectCount, mIsInvoiceInvalidReturned, orderBillCodeList);
                    }
                } catch (Exception e) {
                    L.d("3JmLogisticsCircle", e.getMessage());
                }
            }
        }
    }

    /**
     * 刷新列表
     */
    private void refreshData() {
        // With an empty list nothing happens, so neither the adapter nor the bottom bar changes.
        if (mRecyclerView != null && mBillPendingInvoiceRecyclerViewAdapter != null && mBillOrderBeanList != null && mBillOrderBeanList.size() > 0) {
            // This is the adapter's size before setData, used by a full reload. A load-more has
            // already grown the shared list, so it reports a whole-set change.
            int position = mBillPendingInvoiceRecyclerViewAdapter.getData().size();
            // Only a full reload announces the removal of the old rows before the new list goes
            // in.
            if (!mIsMore) {
                mBillPendingInvoiceRecyclerViewAdapter.notifyItemRangeRemoved(0, position);
            }
            mBillPendingInvoiceRecyclerViewAdapter.setData(mBillOrderBeanList);
            // An append keeps the scroll position and leaves the bottom bar alone, since new rows
            // arrive with their flags as sent.
            if (mIsMore) {
                mRecyclerView.getAdapter().notifyDataSetChanged();
            } else {
                mRecyclerView.getAdapter().notifyDataSetChanged();
                mRecyclerView.scrollToPosition(0);

                initBottomAmount();
                initBottomSelectCount();
            }
        }
    }

    /**
     * Sum of ticked amounts and number of ticked rows, rebuilt by initBottomAmount and
     * initBottomSelectCount and passed on by the confirm flow.
     */
    public double amountTotal = 0.00;
    public int selectCount = 0;
    @BindView(R.id.bill_pending_cleared_invoice_bottom_layout)
    RelativeLayout mBillPendingInvoiceBottomLayout;
    @BindView(R.id.bill_pending_cleared_invoice_all_select_icon)
    ImageView mBillPendingInvoiceAllSelectIcon;
    @BindView(R.id.bill_pending_cleared_invoice_all_select_tv)
    TextView mBillPendingInvoiceAllSelectTv;
    @BindView(R.id.bill_pending_cleared_invoice_all_select_layout)
    LinearLayout mBillPendingInvoiceAllSelectLayout;
    @BindView(R.id.bill_pending_cleared_invoice_bottom_amount_hint)
    TextView mBillPendingInvoiceBottomAmountHint;
    @BindView(R.id.bill_pending_cleared_invoice_bottom_amount_input)
    TextView mBillPendingInvoiceBottomAmountInput;
    @BindView(R.id.bill_pending_cleared_invoice_bottom_amount_input_layout)
    LinearLayout mBillPendingInvoiceBottomAmountInputLayout;
    @BindView(R.id.bill_pending_cleared_invoice_bottom_next)
    TextView mBillPendingInvoiceBottomNext;
    /**
     * State of the select-all toggle; only the select-all row flips it.
     */
    public boolean isSelect = false;
    /**
     * Set by next when any ticked bean has invalid-returned "1", then passed to the date-lock
     * screen.
     */
    public boolean mIsInvoiceInvalidReturned = false;

    @OnClick({R.id.bill_pending_cleared_invoice_all_select_layout, R.id.bill_pending_cleared_invoice_bottom_next})
    public void onClick(View view) {
        // Select-all sets every flag to the opposite of isSelect, refreshes the adapter, rebuilds
        // the bar and then flips isSelect; the bottom button runs next.
        switch (view.getId()) {
            case R.id.bill_pending_cleared_invoice_all_select_layout:
                if (isSelect) {//取消全选
                    mBillPendingInvoiceAllSelectIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);

                    if (mBillOrderBeanList != null && mBillOrderBeanList.size() > 0) {
                        for (int i = 0; i < mBillOrderBeanList.size(); i++) {
                            mBillOrderBeanList.get(i).setChoose(false);
                        }

                        mBillPendingInvoiceRecyclerViewAdapter.setData(mBillOrderBeanList);
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }

                    // Runs even with no rows, but both methods return early on an empty list.
                    initBottomAmount();
                    initBottomSelectCount();
                } else {//全选
                    mBillPendingInvoiceAllSelectIcon.setImageResource(R.mipmap.bg_choose_green_icon);

                    if (mBillOrderBeanList != null && mBillOrderBeanList.size() > 0) {
                        for (int i = 0; i < mBillOrderBeanList.size(); i++) {
                            mBillOrderBeanList.get(i).setChoose(true);
                        }

                        mBillPendingInvoiceRecyclerViewAdapter.setData(mBillOrderBeanList);
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                    }

                    initBottomAmount();
                    initBottomSelectCount();
                }

                // Flipped after the branch so that the next tap reverses this one.
                isSelect = !isSelect;

                break;
            case R.id.bill_pending_cleared_invoice_bottom_next:
                next();
                break;
        }
    }

    private void next() {
        // Reset first so a flag from an earlier tap can't carry over into this selection.
        mIsInvoiceInvalidReturned = false;

        ArrayList<String> orderBillCodeList = new ArrayList<>();

        if (mBillOrderBeanList != null && mBillOrderBeanList.size() > 0) {
            for (int i = 0; i < mBillOrderBeanList.size(); i++) {
                // Codes follow list order; null beans and unticked rows are skipped.
                if (mBillOrderBeanList.get(i) != null && mBillOrderBeanList.get(i).isChoose()) {
                    orderBillCodeList.add(mBillOrderBeanList.get(i).getOrderBillCode());

                    if (!TextUtils.isEmpty(mBillOrderBeanList.get(i).getIsInvoiceInvalidReturned()) && mBillOrderBeanList.get(i).getIsInvoiceInvalidReturned().equals("1")) {
                        mIsInvoiceInvalidReturned = true;
                    }
                }
            }
        }

        // With nothing ticked the list sent is empty, though initBottomSelectCount disables the
        // button then.
        mPresenter.getCircleBillOrdersIsSameData(orderBillCodeList);
    }

    /**
     * 初始化底部选中数量
     */
    private void initBottomSelectCount() {
        // An empty list leaves selectCount and the button as they were. Example with 5 rows: 0
        // ticked disables the button and greys the icon, 3 ticked enables it and leaves the icon
        // as it is, 5 ticked also turns the icon green.
        if (mBillOrderBeanList != null && mBillOrderBeanList.size() > 0) {
            selectCount = 0;

            for (int i = 0; i < mBillOrderBeanList.size(); i++) {
                if (mBillOrderBeanList.get(i) != null && mBillOrderBeanList.get(i).isChoose()) {
                    selectCount++;
                }
            }

            if (selectCount > 0) {
                mBillPendingInvoiceBottomNext.setEnabled(true);
                mBillPendingInvoiceBottomNext.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f);
            } else {
                mBillPendingInvoiceBottomNext.setEnabled(false);
                mBillPendingInvoiceBottomNext.setBackgroundColor(getResources().getColor(R.color.c_bbbbbb));
                mBillPendingInvoiceAllSelectIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
            }

            if (selectCount == mBillOrderBeanList.size()) {
                mBillPendingInvoiceAllSelectIcon.setImageResource(R.mipmap.bg_choose_green_icon);
            }
        }
    }

    /**
     * 初始化底部金额显示
     */
    private void initBottomAmount() {
        // Sums the parsed amounts of ticked rows; an empty list leaves amountTotal and the bar
        // unchanged.
        if (mBillOrderBeanList != null && mBillOrderBeanList.size() > 0) {
            amountTotal = 0.00;

            for (int i = 0; i < mBillOrderBeanList.size(); i++) {
                BillOrderBean bean = mBillOrderBeanList.get(i);
                if (bean != null) {
                    if (bean.isChoose()) {
                        // Example: ticked "12.50" and "7.5" give 20.0, shown as "¥" plus
                        // doubleToStringForTwo of it.
                        amountTotal += DataTypeConversionUtils.stringConversionDoubleNormal(bean.getAmount());
                    }
                }
            }

            // A total of exactly zero, with no ticks or only zero amounts, shows the hint in place
            // of the amount.
            if (amountTotal > 0.00) {
                mBillPendingInvoiceBottomAmountHint.setVisibility(View.GONE);
                mBillPendingInvoiceBottomAmountInputLayout.setVisibility(View.VISIBLE);

                mBillPendingInvoiceBottomAmountInput.setText("¥" + DataTypeConversionUtils.doubleToStringForTwo(amountTotal + ""));
            } else {
                mBillPendingInvoiceBottomAmountHint.setVisibility(View.VISIBLE);
                mBillPendingInvoiceBottomAmountInputLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bill_pending_cleared_invoice;
    }

    /**
     * EventBus通信框架接收
     *
     * @param str
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if (!TextUtils.isEmpty(str)) {
            L.d("3JmLogisticsCircle", "str-->" + str);

            if (str.equals("updateBillOrderListData")) {
                page = 1;
                mIsMore = false;
                onLazyLoad();
            }
        }
    }
}
