package com.quavalor.logisticscircle.order.component.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseLazyFragment;
import com.quavalor.logisticscircle.base.CommonWebNewActivity;
import com.quavalor.logisticscircle.bean.OrderBean;
import com.quavalor.logisticscircle.bean.OrderPendingOperatingBean;
import com.quavalor.logisticscircle.bean.OrderPendingOperatingListBean;
import com.quavalor.logisticscircle.constant.Constant;
import com.quavalor.logisticscircle.order.component.activity.OrderBookingDetailActivity;
import com.quavalor.logisticscircle.order.component.adapter.OrderProxyOrderRecyclerViewAdapter;
import com.quavalor.logisticscircle.order.presenter.OrderProxyOrderPresenter;
import com.quavalor.logisticscircle.order.view.IOrderProxyOrderView;
import com.quavalor.logisticscircle.utils.L;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 圈子-代操作订单
public class OrderProxyOrderFragment extends BaseLazyFragment<OrderProxyOrderPresenter, IOrderProxyOrderView> implements IOrderProxyOrderView {
    /**
     * The refresh layout is used directly here, and its header is set up in
     * initSmartRefreshLayout.
     */
    @BindView(R.id.fragment_order_common_n_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshNewLayout;
    Unbinder unbinder;
    public ArrayList<OrderPendingOperatingBean> mOrderOperatingList;
    @BindView(R.id.fragment_order_common_n_item_root_layout)
    LinearLayout mOrderCommonNItemRootLayout;
    @BindView(R.id.fragment_order_common_n_no_data_layout)
    LinearLayout mOrderCommonNNoDataLayout;

    /**
     * Re-renders the cached list without a network request, unlike the pending-order tab.
     */
    @Override
    protected void onNoLazyLoad() {
        initRvData();
    }

    @Override
    protected void onLazyLoad() {
        mPresenter.getCircleProxyOrderOperatingListData(true);
    }

    @Override
    protected Class<OrderProxyOrderPresenter> getPresenterClass() {
        return OrderProxyOrderPresenter.class;
    }

    @Override
    protected Class<IOrderProxyOrderView> getViewClass() {
        return IOrderProxyOrderView.class;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, parentView);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);//注册eventbus
        initSmartRefreshLayout();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();//解绑ButterKnife
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_common_n;
    }

    /**
     * Uses mContext for the header, so it must run after the context is available in
     * finishCreateView.
     */
    private void initSmartRefreshLayout() {
        MaterialHeader materialHeader = new MaterialHeader(mContext);
        materialHeader.setColorSchemeColors(mContext.getResources().getColor(R.color.c_F9A55F));
        mSmartRefreshNewLayout.setRefreshHeader(materialHeader);
        mSmartRefreshNewLayout.setEnableRefresh(true);
        mSmartRefreshNewLayout.setEnableLoadMore(false);
        mSmartRefreshNewLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshNewLayout.autoRefresh();//自动加载
                // Delays the request by about 500 ms after refresh starts. finishRefresh stops the
                // spinner when the presenter reports back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onLazyLoad();
                    }
                }, 500);

            }
        });
    }

    @Override
    public void finishRefresh() {
        if (mSmartRefreshNewLayout != null) {
            mSmartRefreshNewLayout.finishRefresh();
            mSmartRefreshNewLayout.finishLoadMore();
        }
    }

    @Override
    public void showGetCircleProxyOrderOperatingListDataSuccessView(OrderPendingOperatingListBean orderCircleOrderPendingListBean) {
        if (orderCircleOrderPendingListBean != null) {
            mOrderOperatingList = orderCircleOrderPendingListBean.getOrderOperatingList();
            initRvData();
        }
    }

    /**
     * The root layout is cleared by unbind, so a late response after onDestroyView does nothing. A
     * null or empty list shows only the no-data layout.
     */
    private void initRvData() {
        if (mOrderCommonNItemRootLayout != null) {
            if (mOrderOperatingList != null && mOrderOperatingList.size() > 0) {
                mOrderCommonNItemRootLayout.setVisibility(View.VISIBLE);
                mOrderCommonNNoDataLayout.setVisibility(View.GONE);
                // Cleared first so that each reload replaces the group views instead of appending
                // duplicates.
                mOrderCommonNItemRootLayout.removeAllViews();
                for (int i = 0; i < mOrderOperatingList.size(); i++) {
                    OrderPendingOperatingBean orderPendingOperatingBean = mOrderOperatingList.get(i);
                    // Null groups are skipped. A group whose order list is empty still adds its
                    // header with the product name.
                    if (orderPendingOperatingBean != null) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_order_common_n, null);
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout_item_order_common_n_root_layout);
                        TextView productNameTV = (TextView) view.findViewById(R.id.layout_item_order_common_n_productname);
                        RecyclerView rv = (RecyclerView) view.findViewById(R.id.layout_item_order_common_n_rv);
                        rv.setHasFixedSize(true);
                        // Each inner list sits inside the outer scroll, so it does not scroll on
                        // its own.
                        rv.setNestedScrollingEnabled(false);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rv.setLayoutManager(layoutManager);

                        if (!TextUtils.isEmpty(orderPendingOperatingBean.getProductName())) {
                            productNameTV.setText(orderPendingOperatingBean.getProductName());
                        }

                        ArrayList<OrderBean> orderBeans = orderPendingOperatingBean.getOrderList();
                        if (orderBeans != null && orderBeans.size() > 0) {
                            OrderProxyOrderRecyclerViewAdapter adapter = new OrderProxyOrderRecyclerViewAdapter(getContext(), orderBeans);
                            adapter.setOnItemClickListner(new OrderProxyOrderRecyclerViewAdapter.OnItemClickListner() {
                                @Override
                                public void onItemClick(OrderBean orderBean, int position) {

                                }

                                @Override
                                public void onItemClickForRight(OrderBean orderBean, int position) {
                                    if (orderBean != null && !TextUtils.isEmpty(orderBean.getOperating()) && !TextUtils.isEmpty(orderBean.getOrderBillCode())) {
                                        // Operating "0" and "1" open the booking detail with
                                        // different third flags. Any other value, or an empty bill
                                        // code, does nothing.
                                        if (orderBean.getOperating().equals("0")) {
                                            OrderBookingDetailActivity.skipToOrderBookingDetailActivity(getActivity(), orderBean.getOrderBillCode(), "1", "1", 0);
                                        } else if (orderBean.getOperating().equals("1")) {
                                            OrderBookingDetailActivity.skipToOrderBookingDetailActivity(getActivity(), orderBean.getOrderBillCode(), "1", "0", 0);
                                        }
                                    }
                                }

                                @Override
                                public void onItemClickForLeft(OrderBean orderBean, int position) {
                                    if (orderBean != null && !TextUtils.isEmpty(orderBean.getOrderBillCode())) {
                                        // The detail URL is the constant prefix followed directly
                                        // by the bill code. Orders without a bill code are
                                        // ignored.
                                        String detailUrl = Constant.URL_BOOKING_DETAIL_PROXY + orderBean.getOrderBillCode();
                                        L.d("3JmLogisticsCircle", "bookingDetailUrl->"+detailUrl);
                                        CommonWebNewActivity.skipToCommonWebNewActivity(getActivity(), detailUrl, "");

                                    }
                                }
                            });
                            rv.setAdapter(adapter);
                        }
                        // Only the view found by ID is added. It was inflated with a null parent,
                        // so no view is attached twice.
                        mOrderCommonNItemRootLayout.addView(relativeLayout);
                    }
                }
            } else {
                //显示空数据布局
                mOrderCommonNItemRootLayout.setVisibility(View.GONE);
                mOrderCommonNNoDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public static OrderProxyOrderFragment newInstance() {
        return new OrderProxyOrderFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//声明为Subscribe，并选择在主线程中运行。
    public void Event(String str) {
        if (TextUtils.isEmpty(str)) return;
        L.d("3JmLogisticsCircle", "str-->" + str);
        switch (str) {
            // Reloads with the true flag, as pull-to-refresh does. Empty and other strings are
            // ignored.
            case "updateOrderProxyOperatingListData":
                mPresenter.getCircleProxyOrderOperatingListData(true);
                break;
            default:
                break;
        }
    }
}
