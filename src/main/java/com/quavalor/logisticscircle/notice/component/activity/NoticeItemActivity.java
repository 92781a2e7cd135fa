/*
 * Shows the list of notices for one main id and sub id pair, which a caller passes as intent
 * extras through skipToNoticeItemActivity. initViews binds the views, reads both ids, sets the
 * title, prepares the refresh wrapper and list, then asks the presenter for the items. Results
 * come back through the INoticeItemView methods implemented here. Pull-to-refresh repeats the same
 * request after a 500 ms delay. Each successful result builds a new adapter, and tapping a row
 * marks it read in the shown list and opens the page its open type selects.
 */
package com.quavalor.logisticscircle.notice.component.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.NoticeBean;
import com.quavalor.logisticscircle.bean.NoticeItemListBean;
import com.quavalor.logisticscircle.bill.component.activity.BillManagementActivity;
import com.quavalor.logisticscircle.notice.component.adapter.NoticeItemRecyclerViewAdapter;
import com.quavalor.logisticscircle.notice.presenter.NoticeItemPresenter;
import com.quavalor.logisticscircle.notice.view.INoticeItemView;
import com.quavalor.logisticscircle.order.component.activity.OrderConfirmFeeActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;
import com.quavalor.logisticscircle.utils.NoticeUtils;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * notice-二级界面
 *
 */
public class NoticeItemActivity extends BaseActivity<NoticeItemPresenter, INoticeItemView> implements INoticeItemView {
    /**
     * Both keys are written by skipToNoticeItemActivity and read in initViews, so changing one
     * side alone leaves mMainId or mSubId null.
     */
    public static final String EXTRA_MAIN_ID = "extra_main_id";
    public static final String EXTRA_SUB_ID = "extra_sub_id";

    /**
     * Either id may be null; it is stored as a null extra, and getStringExtra in initViews then
     * returns null for it.
     */
    public static void skipToNoticeItemActivity(Activity preActivity, String mainId, String subId) {
        Intent intent = new Intent(preActivity, NoticeItemActivity.class);
        intent.putExtra(EXTRA_MAIN_ID, mainId);
        intent.putExtra(EXTRA_SUB_ID, subId);
        preActivity.startActivity(intent);
    }


    /**
     * Assigned by ButterKnife.bind in initViews from the matching view id, so it is null before
     * that call.
     */
    @BindView(R.id.common_toolbar_title)
    TextView mCommonToolbarTitle;

    @BindView(R.id.notice_item_smartRefreshNewLayout)
    SmartRefreshNewLayout mSmartRefreshNewLayout;
    /**
     * The inner refresh layout and list of the wrapper are taken in initSmartRefreshLayout and
     * initRcyclerView, which initViews runs before the first request, so the success callback
     * finds mRecyclerView set.
     */
    public SmartRefreshLayout mSmartRefreshLayout;
    public ArrayList<NoticeBean> mNoticeItemLists = new ArrayList<>();
    public RecyclerView mRecyclerView;
    public String mMainId;
    public String mSubId;
    /**
     * This is the list the current adapter was built from; the row click listener reads and
     * changes it by position, so it must stay the list given to that adapter.
     */
    public ArrayList<NoticeBean> mNoticeItemList;
    public NoticeItemRecyclerViewAdapter mNoticeItemRecyclerViewAdapter;


    /**
     * The layout must contain common_toolbar_root, common_toolbar_title and
     * notice_item_smartRefreshNewLayout, which are looked up below and in the binding class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_item;
    }

    @Override
    protected Class<NoticeItemPresenter> getPresenterClass() {
        return NoticeItemPresenter.class;
    }

    @Override
    protected Class<INoticeItemView> getViewClass() {
        return INoticeItemView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run first, because the title view and refresh wrapper used below stay null until it
        // assigns them.
        ButterKnife.bind(this);
        Toolbar mCommonToolbarRoot = findViewById(R.id.common_toolbar_root);
        mCommonToolbarRoot.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoticeItemActivity.this.finish();
                // Posted from the toolbar's back arrow and the system back, so the previous list can
                // reload after notices here were opened and marked read.
                EventBus.getDefault().post("updateNoticeList");
            }
        });
        if (getIntent() != null) {
            mMainId = getIntent().getStringExtra(EXTRA_MAIN_ID);
            mSubId = getIntent().getStringExtra(EXTRA_SUB_ID);
        }
        // The title is derived from both ids, so it is set only after they are read from the
        // intent.
        mCommonToolbarTitle.setText(NoticeUtils.getTitleForString(this, mMainId, mSubId));


        initSmartRefreshLayout();

        // The first load has no refresh animation running; finishRefreshAndLoad is still safe here
        // because mSmartRefreshLayout was set just above.
        mPresenter.getCircleNoticeLogisticsCircleNoticeItemList(mMainId, mSubId);
    }


    private void initSmartRefreshLayout() {
        mSmartRefreshLayout = mSmartRefreshNewLayout.getSmartRefreshLayout();
        mSmartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mSmartRefreshLayout.setEnableLoadMore(false);//是否启用加载更多功能
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The request is posted to a Handler on the thread running this callback and fires
                // 500 ms later; the refresh indicator keeps showing until finishRefreshAndLoad
                // calls finishRefresh.
                mSmartRefreshLayout.autoRefresh();
                // Makes the wrapper show its list view again before the reload.
                mSmartRefreshNewLayout.showRecyclerView();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getCircleNoticeLogisticsCircleNoticeItemList(mMainId, mSubId);
                    }
                }, 500);
            }
        });
        initRcyclerView();
    }

    private void initRcyclerView() {
        mRecyclerView = mSmartRefreshNewLayout.getRecyclerView();
        // The list is vertical with one row per notice; its adapter is attached only when a result
        // arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post("updateNoticeList");
    }


    /**
     * Stops both the refresh and load-more animations; the null check covers a call before
     * initSmartRefreshLayout has set the field.
     */
    @Override
    public void finishRefreshAndLoad() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showGetCircleNoticeLogisticsCircleNoticeItemListSuccessView(NoticeItemListBean bounceBean) {
        // A null result leaves the current adapter in place, so rows already shown stay on screen;
        // an empty list clears them.
        if (bounceBean != null && bounceBean.getLogisticsCircleNoticeItemList() != null && bounceBean.getLogisticsCircleNoticeItemList().size() > 0) {
            // The adapter is rebuilt on every successful load instead of updated, so the click
            // listener always works on the newest list.
            mNoticeItemList = bounceBean.getLogisticsCircleNoticeItemList();
            //描点跳转
            mNoticeItemRecyclerViewAdapter = new NoticeItemRecyclerViewAdapter(this, mNoticeItemList, mMainId, mSubId);
            mNoticeItemRecyclerViewAdapter.setOnItemClickListner(new NoticeItemRecyclerViewAdapter.OnItemClickListner() {
                @Override
                public void onItemClick(NoticeBean bean, int type) {
                    // Rows whose open type is empty or "-1" do nothing: they are neither marked
                    // read nor opened.
                    if (bean != null && !TextUtils.isEmpty(bean.getOpenType()) && !bean.getOpenType().equals("-1")) {
                        // type is used as the row position: it indexes mNoticeItemList and names
                        // the single row to redraw after its read flag is set to "1".
                        mNoticeItemList.get(type).setIsRead("1");
                        mNoticeItemRecyclerViewAdapter.setData(mNoticeItemList);
                        mNoticeItemRecyclerViewAdapter.notifyItemChanged(type);

                        // open the page that matches the notice's open type
                        switch (bean.getOpenType()) {
                            // "0" and "1" open the order operating screen on two different tabs;
                            // "2" to "6" open the event page for the notice's order bill code, for
                            // example "4" with EVENT_TYPE_CUSTOMSSERVICE; "7" and "8" open bill
                            // management; "9" opens fee confirmation.
                            case "0":
                                OrderOperatingActivity.skipToOrderOperatingActivity(NoticeItemActivity.this, OrderOperatingActivity.TYPE_PENDING_ORDER);
                                break;
                            case "1":
                                OrderOperatingActivity.skipToOrderOperatingActivity(NoticeItemActivity.this, OrderOperatingActivity.TYPE_PENDING_OPERATING);
                                break;
                            case "2":
                                OrderEventActivity.skipToOrderEventActivity(NoticeItemActivity.this, bean.getOrderBillCode(), true, OrderEventActivity.EVENT_TYPE_REVIEW);
                                break;
                            case "3":
                                OrderEventActivity.skipToOrderEventActivity(NoticeItemActivity.this, bean.getOrderBillCode(), true, OrderEventActivity.EVENT_TYPE_INTOCABIN);
                                break;
                            case "4":
                                OrderEventActivity.skipToOrderEventActivity(NoticeItemActivity.this, bean.getOrderBillCode(), true, OrderEventActivity.EVENT_TYPE_CUSTOMSSERVICE);
                                break;
                            case "5":
                                OrderEventActivity.skipToOrderEventActivity(NoticeItemActivity.this, bean.getOrderBillCode(), true, OrderEventActivity.EVENT_TYPE_FEE);
                                break;
                            case "6":
                                OrderEventActivity.skipToOrderEventActivity(NoticeItemActivity.this, bean.getOrderBillCode(), true, OrderEventActivity.EVENT_TYPE_DEPARTURES);
                                break;
                            case "7":
                                BillManagementActivity.skipToBillManagementActivity(NoticeItemActivity.this, BillManagementActivity.TYPE_PENDING_INVOICE);
                                break;
                            case "8":
                                BillManagementActivity.skipToBillManagementActivity(NoticeItemActivity.this, BillManagementActivity.TYPE_PENDING_PAYMENT);
                                break;
                            case "9":
                                OrderConfirmFeeActivity.skipToOrderConfirmFeeActivity(NoticeItemActivity.this, bean.getOrderBillCode());
                                break;
                            // Any other non-empty value, other than "-1", still marks the row read
                            // but opens no page.
                            default:
                                break;
                        }
                    }

                }
            });
            // Replaces any adapter from an earlier load together with its listener.
            mRecyclerView.setAdapter(mNoticeItemRecyclerViewAdapter);
        } else if (bounceBean != null) {
            // A null list inside a non-null result is treated like an empty one.
            mRecyclerView.setAdapter(null);
        }
    }
}
