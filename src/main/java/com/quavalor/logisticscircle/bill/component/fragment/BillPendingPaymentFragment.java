/*
 * Shows the pending-payment invoice list in a pull-to-refresh RecyclerView, loads it page by page
 * through the presenter, and lets the user void or confirm an invoice or open its detail.
 * finishCreateView binds the views and reads the user type from the arguments, then sets up the
 * refresh layout and the adapter; this order matters because the adapter takes mUserType. Paging
 * runs through the shared page and mIsMore fields: a refresh sets page to 1 and mIsMore to false,
 * a load-more increments page and sets mIsMore to true, and onLazyLoad hands both to the
 * presenter. showDataSuccessView replaces the list and computes mCountPage,
 * showMoreDataSuccessView appends to it, and refreshData pushes the list into the adapter.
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
import com.quavalor.logisticscircle.bean.BillInvoiceBean;
import com.quavalor.logisticscircle.bean.BillInvoiceListBean;
import com.quavalor.logisticscircle.bill.component.activity.BillManyDetailActivity;
import com.quavalor.logisticscircle.bill.component.adapter.BillPendingPaymentRecyclerViewAdapter;
import com.quavalor.logisticscircle.bill.presenter.BillPendingPaymentPresenter;
import com.quavalor.logisticscircle.bill.view.IBillPendingPaymentView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;
import com.quavalor.logisticscircle.widgets.dialog.BillHintDialog;
import com.quavalor.logisticscircle.widgets.dialog.BillPendingPaymentErrorDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BillPendingPaymentFragment extends BaseLazyFragment<BillPendingPaymentPresenter,IBillPendingPaymentView>
    implements IBillPendingPaymentView{


    Unbinder unbinder;

    /**
     * Taken from mSmartRefreshNewLayout in initSmartRefreshLayout and null until then, which is
     * why finishRefreshAndLoad checks it.
     */
    public SmartRefreshLayout mSmartRefreshLayout;
    public RecyclerView mRecyclerView;

    //下拉刷新 上拉加载 当前第几页
    int page = 1;

    //下拉刷新 上拉加载 每页10条数据
    int count = 10;

    //总页数
    public int mCountPage = -1;
    // 上拉加载 判断是刷新操作，还是 加载更多操作
    boolean mIsMore = false;

    /**
     * This instance's user type, taken from its arguments in finishCreateView (so a fragment the
     * system recreates keeps it) and read there and when the adapter is built.
     */
    public String mUserType;

    /**
     * Built in initRcyclerView from mBillInvoiceList and mUserType; refreshData does nothing until
     * both it and mRecyclerView exist.
     */
    public BillPendingPaymentRecyclerViewAdapter mBillPendingPaymentRecyclerViewAdapter;
    //账单提示布局
    @BindView(R.id.layout_bill_hint_layout)
    LinearLayout mLayoutBillHintLayout;
    //包含RecyclerView的下拉刷新布局
    @BindView(R.id.bill_pending_payment_smartRefreshLayout)
    SmartRefreshNewLayout mSmartRefreshNewLayout;

    //账单数据显示
    private ArrayList<BillInvoiceBean> mBillInvoiceList = new ArrayList<>();


    /**
     * The user type goes into the fragment's arguments.
     */
    static public BillPendingPaymentFragment newInstance(String userType) {
        BillPendingPaymentFragment fragment = new BillPendingPaymentFragment();
        Bundle args = new Bundle();
        // The "user_type" key must match the one read in finishCreateView.
        args.putString("user_type", userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<BillPendingPaymentPresenter> getPresenterClass() {
        return BillPendingPaymentPresenter.class;
    }

    @Override
    protected Class<IBillPendingPaymentView> getViewClass() {
        return IBillPendingPaymentView.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bill_pending_payment;
    }


    @Override
    public void finishCreateView(Bundle state) {

        // Binding must come first, because it fills mLayoutBillHintLayout and
        // mSmartRefreshNewLayout, which the following steps use.
        unbinder = ButterKnife.bind(this, parentView);
        // getArguments returns null when no arguments were set, so this line relies on the
        // fragment having been made through newInstance.
        mUserType = getArguments().getString("user_type");

        // Runs after mUserType is read because the adapter built inside this call takes the user
        // type.
        initSmartRefreshLayout();

        //根据用户类型决定账单提示布局是否显示
        L.d("3JmLogisticsCircle", "mUserType->" + mUserType);
        // Only the value "2" shows the hint layout and any other non-empty value hides it; an
        // empty or null type leaves the layout's default visibility.
        if (!TextUtils.isEmpty(mUserType)) {
            if (mUserType.equals("2")) {
                mLayoutBillHintLayout.setVisibility(View.VISIBLE);
            } else {
                mLayoutBillHintLayout.setVisibility(View.GONE);
            }
        }

    }

    private void initSmartRefreshLayout() {

        //获取SmartRefreshLayout
        mSmartRefreshLayout = mSmartRefreshNewLayout.getSmartRefreshLayout();

        //ReshLayout开启下拉刷新和上拉加载模式
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);

        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mSmartRefreshLayout.autoRefresh();
                mSmartRefreshNewLayout.showRecyclerView();
                // new Handler() binds to the looper of the thread that delivered the refresh
                // callback, so after 500 ms the page reset and the request run on that thread. The
                // request reuses onLazyLoad, so a refresh and the first load share one path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //下拉刷新 请求第一页数据
                        page = 1;
                        //下拉刷新
                        mIsMore = false;
                        onLazyLoad();
                    }
                }, 500);
            }
        });
        //上啦加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mSmartRefreshLayout.autoLoadMore();
                //最后一页 page == mCountPage
                if (page == mCountPage || mCountPage == 0) {
                    mSmartRefreshLayout.finishLoadMore();
                    ToastUtil.show(mContext, getString(R.string.str_no_data_hint));
                } else {
                    //下一页 page++
                    page++;
                    mIsMore = true;
                    onLazyLoad();
                }
            }
        });

        initRcyclerView();
    }

    private void initRcyclerView() {
        // The RecyclerView belongs to the custom refresh layout; this fragment only configures it.
        mRecyclerView = mSmartRefreshNewLayout.getRecyclerView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //RecyclerView 开启纵向布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //RecyclerView 设置 LinearLayoutManager的布局管理器
        mRecyclerView.setLayoutManager(linearLayoutManager);

        //为RecyclerView 设置Adapter
        mBillPendingPaymentRecyclerViewAdapter = new BillPendingPaymentRecyclerViewAdapter(getContext(), mBillInvoiceList, mUserType);
        // Status clicks branch on the bill status string: "0" or "1" asks whether to void the
        // invoice, "2" opens the submit-failure dialog, and any other value does nothing.
        mBillPendingPaymentRecyclerViewAdapter.setOnItemClickListner(new BillPendingPaymentRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickForStatus(BillInvoiceBean bean, int position) {

                if (bean != null
                    && !TextUtils.isEmpty(bean.getBillStatus())) {
                    if (bean.getBillStatus().equals("0")
                        || bean.getBillStatus().equals("1")) {
                        // 取消发票提示弹窗
                        new CommonCenterDialog.Builder(getContext())
                            .setOrange(true)
                            .setShowTitle(true)
                            .setContent(getContext().getResources().getString(R.string.str_bill_pending_payment_invoiceno_void_hint1))
                            .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                            .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                            .setContentCenter(true)
                            .callback(new CommonCenterDialog.ButtonCallback() {
                                @Override
                                public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();

                                    //大数据 - 点击发票作废
                                    BigDataUtils.submitBigData(getContext(), "\u8d26\u5355\u7ba1\u7406", BigDataUtils.createBigDataJsonStr("\u8d26\u5355\u7ba1\u7406-\u53d1\u7968\u4f5c\u5e9f", "1"),
                                        mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                                    //移除该张发票!
                                    if (!TextUtils.isEmpty(bean.getInvoiceNo())) {
                                        // Removal goes through the presenter, and only when the
                                        // invoice number is non-empty; the list reloads only after
                                        // showPostCircleBillOrdersRemoveInvoiceBindingDataSuccessView
                                        // reports success.
                                        postCircleBillOrdersRemoveInvoiceBindingData(bean.getInvoiceNo());
                                    }
                                }

                                @Override
                                public void onSinglePositive(CommonCenterDialog dialog) {

                                }
                            })
                            .build().show();
                    } else if (bean.getBillStatus().equals("2")) {
                        // 提交失败弹窗
                        new BillPendingPaymentErrorDialog.Builder(getContext())
                            .setInvoiceNo(bean.getInvoiceNo())
                            .setOldInvoiceNo(bean.getOldInvoiceNo())
                            .setNewInvoiceNo(bean.getNewInvoiceNo())
                            .setCallback(new BillPendingPaymentErrorDialog.ButtonCallback() {
                                @Override
                                public void onPositiveForCancel(BillPendingPaymentErrorDialog dialog, String invoiceNo) {
                                    // Cancelling in the failure dialog closes it and asks again
                                    // with the same void prompt, which ends in the same removal
                                    // call.
                                    dialog.dismiss();
                                    // 取消发票提示弹窗
                                    new CommonCenterDialog.Builder(getContext())
                                        .setOrange(true)
                                        .setShowTitle(true)
                                        .setContent(getContext().getResources().getString(R.string.str_bill_pending_payment_invoiceno_void_hint1))
                                        .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                                        .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                                        .setContentCenter(true)
                                        .callback(new CommonCenterDialog.ButtonCallback() {
                                            @Override
                                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                                dialog.dismiss();

                                                //大数据 - 点击发票作废
                                                BigDataUtils.submitBigData(getContext(), "\u8d26\u5355\u7ba1\u7406", BigDataUtils.createBigDataJsonStr("\u8d26\u5355\u7ba1\u7406-\u53d1\u7968\u4f5c\u5e9f", "1"),
                                                    mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                                                //移除该张发票!
                                                if (!TextUtils.isEmpty(bean.getInvoiceNo())) {
                                                    postCircleBillOrdersRemoveInvoiceBindingData(bean.getInvoiceNo());
                                                }
                                            }

                                            @Override
                                            public void onSinglePositive(CommonCenterDialog dialog) {

                                            }
                                        })
                                        .build().show();
                                }


                                // Confirms using the invoice number the dialog passes back rather
                                // than reading it from bean; the list reloads in the confirm
                                // success callback.
                                @Override
                                public void onPositiveForSure(BillPendingPaymentErrorDialog dialog, String invoiceNo) {
                                    //提交失败提示弹窗 - 返回按钮
                                    dialog.dismiss();

                                    //大数据 - 返回
                                    BigDataUtils.submitBigData(getContext(), "\u8d26\u5355\u7ba1\u7406", BigDataUtils.createBigDataJsonStr("\u8d26\u5355\u7ba1\u7406-\u8fd4\u56de", "1"),
                                        mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                                    //确认发票
                                    mPresenter.postCircleBillOrdersConfirmInvoiceData(invoiceNo);
                                }
                            })
                            .build().show();
                    }
                }

            }

            @Override
            public void onItemClickForViewBill(BillInvoiceBean bean, int position) {
                if (bean != null
                    && !TextUtils.isEmpty(bean.getInvoiceNo())) {
                    //大数据 - 待收账账单 - 点击查看账单
                    BigDataUtils.submitBigData(getContext(), "\u8d26\u5355\u7ba1\u7406", BigDataUtils.createBigDataJsonStr("\u8d26\u5355\u7ba1\u7406-\u67e5\u770b\u8d26\u5355", "1"),
                        mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                    // Only an invoice with a non-empty number opens the detail screen.
                    BillManyDetailActivity.skipToBillManyDetailActivity(getActivity(), bean.getInvoiceNo());
                }
            }
        });


        //去掉RecyclerView item动画
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The line above turns off change animations. Its cast needs the item animator to be a
        // SimpleItemAnimator, which holds for RecyclerView's default DefaultItemAnimator.
        mRecyclerView.setAdapter(mBillPendingPaymentRecyclerViewAdapter);
    }

    //账单移除发票绑定接口
    public void postCircleBillOrdersRemoveInvoiceBindingData(String invoiceNo){
        // Both void paths, from the status dialog and from the failure dialog, go through this
        // call.
        mPresenter.postCircleBillOrdersRemoveInvoiceBindingData(invoiceNo);
    }

    /**
     * The binding class wires the hint detail view to this no-argument overload, which only opens
     * the hint dialog.
     */
    @OnClick({R.id.layout_bill_hint_detail})
    public void onClick() {
        //显示账单提示
        new BillHintDialog.Builder(getContext())
            .build().show();
    }

    @Override
    protected void onNoLazyLoad() {
        // Only redraws whatever list the fragment already holds; it sends no request.
        refreshData();
    }

    @Override
    protected void onLazyLoad() {
        //请求待收账数据
        mPresenter.getCircleBillInvoiceListData(page, count, mIsMore);
    }


    @Override
    public void showMoreDataSuccessView(BillInvoiceListBean bean) {
        if (bean != null) {
            // A non-empty page is appended to the held list, and mIsMore stays true so refreshData
            // skips the removal notice and does not scroll to the top. An empty page only shows
            // the no-data toast after 1.5 s and leaves page already incremented.
            ArrayList<BillInvoiceBean> mMoreBillInvoiceList = bean.getBillInvoiceList();
            if (mMoreBillInvoiceList != null
                && mMoreBillInvoiceList.size() > 0) {
                mIsMore = true;
                mBillInvoiceList.addAll(mMoreBillInvoiceList);
                refreshData();
            } else {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(mContext, mContext.getString(R.string.str_no_data_hint));
                    }
                }, 1500);
            }
        }
    }


    @Override
    public void showDataSuccessView(BillInvoiceListBean bean) {
        if (bean != null) {

            ArrayList<BillInvoiceBean> mBillInvoiceListBean = bean.getBillInvoiceList();
            // A null or empty list switches to the no-data layout and leaves mBillInvoiceList and
            // mCountPage as they were.
            if (mBillInvoiceListBean != null
                && mBillInvoiceListBean.size() > 0) {

                // With mIsMore false, refreshData announces removal of the old rows and scrolls
                // back to the top.
                mIsMore = false;

                if (mBillInvoiceList.size() > 0) {
                    mBillInvoiceList.clear();
                }
                // The field now refers to the response's own list, so later appends go into that
                // list.
                mBillInvoiceList = bean.getBillInvoiceList();

                // mCountPage is allCount divided by count, rounded up. For example, allCount 25
                // with count 10 gives 25/10 = 2, plus 1 for the remainder of 5, so 3 pages, while
                // allCount 20 gives exactly 2. parseInt throws NumberFormatException if the count
                // is not numeric.
                if (Integer.parseInt(bean.getAllCount()) % count == 0) {
                    mCountPage = Integer.parseInt(bean.getAllCount()) / count;
                } else {
                    mCountPage = Integer.parseInt(bean.getAllCount()) / count;
                    mCountPage++;
                }

                refreshData();
                //切换显示RecyclerView 刷新RecyclerView 数据
                mSmartRefreshNewLayout.showRecyclerView();
            } else {
                //没有数据 切换显示SmartReshLayout没有数据布局
                mSmartRefreshNewLayout.showSmartRefreshNoDataLayout(this.getContext().getResources().getString(R.string.str_order_operating_no_order_hint), R.mipmap.bg_order_empty_icon);
            }
        }

    }

    private void refreshData() {
        // These checks cover calls made before initRcyclerView has run, such as onNoLazyLoad. An
        // empty list is never passed to the adapter, so the adapter keeps its previous rows.
        if (mRecyclerView != null
            && mBillPendingPaymentRecyclerViewAdapter != null) {
            if (mBillInvoiceList != null
                && mBillInvoiceList.size() > 0) {
                // count is the adapter size before setData. On a reset it is the number of old
                // rows to remove; an append has already grown the shared list.
                int count = mBillPendingPaymentRecyclerViewAdapter.getData().size();
                if (!mIsMore) {
                    mBillPendingPaymentRecyclerViewAdapter.notifyItemRangeRemoved(0, count);
                }
                mBillPendingPaymentRecyclerViewAdapter.setData(mBillInvoiceList);
                if (mIsMore) {
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                    // A reset returns the view to the first row, while an append keeps the current
                    // scroll position.
                    mRecyclerView.scrollToPosition(0);
                }
            }
        }
    }


    @Override
    public void finishRefreshAndLoad() {
        // Ends both indicators, so one call covers a refresh or a load-more, whichever is running.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }


    //移除该张发票 成功后回调
    @Override
    public void showPostCircleBillOrdersRemoveInvoiceBindingDataSuccessView(Boolean success) {
        // After a successful removal, the list reloads from page 1 after 1.5 s, and the string
        // "updateBillOrderListData" is posted on the default EventBus so other screens can
        // refresh.
        if (success) {
            ToastUtil.show(getActivity(), getResources().getString(R.string.str_operating_success));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //下拉刷新 请求第一页数据
                    page = 1;
                    //下拉刷新
                    mIsMore = false;
                    onLazyLoad();
                    //通知其他页面刷新
                    EventBus.getDefault().post("updateBillOrderListData");
                }
            }, 1500);
        }
    }


    //确认发票 成功回调
    @Override
    public void showPostCircleBillOrdersConfirmInvoiceDataSuccessView(Boolean success) {
        // Uses the same delayed reload from page 1 as removal, but posts no EventBus message.
        if (success) {
            ToastUtil.show(getActivity(), getResources().getString(R.string.str_operating_success));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //下拉刷新 请求第一页数据
                    page = 1;
                    //下拉刷新
                    mIsMore = false;
                    onLazyLoad();
                }
            }, 1500);
        }
    }
}
