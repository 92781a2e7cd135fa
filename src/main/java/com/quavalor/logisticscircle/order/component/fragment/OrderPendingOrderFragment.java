package com.quavalor.logisticscircle.order.component.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseLazyFragment;
import com.quavalor.logisticscircle.bean.OrderBean;
import com.quavalor.logisticscircle.bean.OrderPendingOrderListBean;
import com.quavalor.logisticscircle.bean.RefuseBean;
import com.quavalor.logisticscircle.order.component.activity.OrderReviewActivity;
import com.quavalor.logisticscircle.order.component.adapter.OrderPendingOrderRecyclerViewAdapter;
import com.quavalor.logisticscircle.order.presenter.OrderPendingOrderPresenter;
import com.quavalor.logisticscircle.order.view.IOrderPendingOrderView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;
import com.quavalor.logisticscircle.widgets.dialog.OrderCancelReasonDialog;
import com.quavalor.logisticscircle.widgets.dialog.RefuseReasonDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 圈子-待审核
public class OrderPendingOrderFragment extends BaseLazyFragment<OrderPendingOrderPresenter, IOrderPendingOrderView> implements IOrderPendingOrderView {
    /**
     * Taken from mSmartRefreshNewLayout in initSmartRefreshLayout, so it stays null until the view
     * has been created.
     */
    public SmartRefreshLayout mSmartRefreshLayout;
    public RecyclerView mRecyclerView;
    /**
     * Replaced by a new dialog on every refuse click. The listener dismisses whichever instance is
     * stored here at that moment.
     */
    public RefuseReasonDialog mRefuseReasonDialog;
    public OrderPendingOrderRecyclerViewAdapter mPendingOrderRecyclerViewAdapter;
    @BindView(R.id.fragment_order_common_smartRefreshLayout)
    SmartRefreshNewLayout mSmartRefreshNewLayout;
    Unbinder unbinder;
    /**
     * Replaced whole by each successful list response and read only by initRvData.
     */
    public ArrayList<OrderBean> mOrderPendingOrderBeans;
    public ArrayList<RefuseBean> mRefuseBeans;
    public OrderCancelReasonDialog mOrderCancelReasonDialog;

    /**
     * Tolerates a null presenter, unlike onLazyLoad. Requests the list with the false flag, while
     * the first lazy load and pull-to-refresh pass true.
     */
    @Override
    protected void onNoLazyLoad() {
        if (mPresenter != null) mPresenter.getCirclePendingOrderListData(false);
    }

    @Override
    protected void onLazyLoad() {
        mPresenter.getCirclePendingOrderListData(true);
    }

    @Override
    protected Class<OrderPendingOrderPresenter> getPresenterClass() {
        return OrderPendingOrderPresenter.class;
    }

    @Override
    protected Class<IOrderPendingOrderView> getViewClass() {
        return IOrderPendingOrderView.class;
    }

    /**
     * Binding and EventBus registration happen on every view creation. They are paired with unbind
     * and unregister in onDestroyView.
     */
    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, parentView);
        // The isRegistered check avoids registering twice, because EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);//注册eventbus
        initSmartRefreshLayout();
        initRefuseList();
    }

    /**
     * Codes 1 to 5 follow the same order as the first five reasons in the refuse dialog list.
     */
    private void initRefuseList() {
        mRefuseBeans = new ArrayList<>();

        RefuseBean orderCancelReasonBean1 = new RefuseBean(1, "货物过大", false);
        mRefuseBeans.add(orderCancelReasonBean1);

        RefuseBean orderCancelReasonBean2 = new RefuseBean(2, "尺寸超限", false);
        mRefuseBeans.add(orderCancelReasonBean2);

        RefuseBean orderCancelReasonBean3 = new RefuseBean(3, "续程航班限制", false);
        mRefuseBeans.add(orderCancelReasonBean3);

        RefuseBean orderCancelReasonBean4 = new RefuseBean(4, "客户重订", false);
        mRefuseBeans.add(orderCancelReasonBean4);

        RefuseBean orderCancelReasonBean5 = new RefuseBean(5, "舱位问题", false);
        mRefuseBeans.add(orderCancelReasonBean5);
    }

    /**
     * unbind() throws if called twice, so it must run once per bind in finishCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();//解绑ButterKnife
        if (mPendingOrderRecyclerViewAdapter != null) {
            mPendingOrderRecyclerViewAdapter.cancelTimer();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_common;
    }

    /**
     * The refresh layout is taken from the wrapper view, so initRcyclerView must run after it, as
     * it does at the end of this method.
     */
    private void initSmartRefreshLayout() {
        mSmartRefreshLayout = mSmartRefreshNewLayout.getSmartRefreshLayout();
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoRefresh();//自动加载
                mSmartRefreshNewLayout.showRecyclerView();//显示recyclerview
                // The Handler is created on the callback thread, so the reload runs there about
                // 500 ms after the refresh starts. finishRefreshLayout stops the spinner when the
                // presenter reports back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onLazyLoad();
                    }
                }, 500);

            }
        });
        initRcyclerView();
    }

    private void initRcyclerView() {
        mRecyclerView = mSmartRefreshNewLayout.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public static OrderPendingOrderFragment newInstance() {
        return new OrderPendingOrderFragment();
    }

    /**
     * A null response leaves the current list and adapter untouched.
     */
    @Override
    public void showGetCirclePendingOrderListDataSuccessView(OrderPendingOrderListBean orderPendingOrderListBean) {
        if (orderPendingOrderListBean != null) {
            mOrderPendingOrderBeans = orderPendingOrderListBean.getPendingOrderList();
            initRvData();
        }
    }

    /**
     * Guarded because the presenter may report back before the layout exists.
     */
    @Override
    public void finishRefreshLayout() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showPostCircleOrderReviewRefuseDataSuccessView(Boolean circleOrderReviewRefuseData) {
        ToastUtil.show(getContext(), getResources().getString(R.string.str_order_operating_refuse_success_hint));
        mPresenter.getCirclePendingOrderListData(false);
    }

    @Override
    public void showPostCircleOrderReviewAcceptDataSuccessView(Boolean circleOrderReviewAcceptData) {
        ToastUtil.show(getContext(), getResources().getString(R.string.str_order_operating_accept_success_hint));
        mPresenter.getCirclePendingOrderListData(false);
    }

    /**
     * unbind() clears mSmartRefreshNewLayout, so a response that arrives after onDestroyView skips
     * all UI work here. An empty or null list shows the no-data layout. Any other list builds a
     * fresh adapter each time.
     */
    private void initRvData() {
        if (mRecyclerView != null && mSmartRefreshNewLayout != null) {
            // The countdowns of the list shown so far stop; a new list brings its own.
            if (mPendingOrderRecyclerViewAdapter != null) {
                mPendingOrderRecyclerViewAdapter.cancelTimer();
            }
            if (mOrderPendingOrderBeans != null && mOrderPendingOrderBeans.size() > 0) {
                mPendingOrderRecyclerViewAdapter = new OrderPendingOrderRecyclerViewAdapter(getActivity(), mOrderPendingOrderBeans);
                mPendingOrderRecyclerViewAdapter.setOnItemClickListner(new OrderPendingOrderRecyclerViewAdapter.OnItemClickListner() {
                    @Override
                    public void onItemClickForAccept(OrderBean orderBean, int position) {
                        if (orderBean != null) {
                            OrderReviewActivity.skipToOrderReviewActivity(getActivity(), orderBean.getOrderBillCode(), orderBean.getIsCanBubbleRatioWeight(), orderBean.getIsInputIntoCabinCode(), orderBean.getCanBubbleRatioWeightMax(), orderBean.getShippingDate());
                        }
                    }

                    @Override
                    public void onItemClickForRefuse(OrderBean orderBean, int position) {
                        // The dialog list has six entries, with "其他原因" as the sixth after the five
                        // codes in mRefuseBeans.
                        ArrayList<String> refuseReasonList = new ArrayList<>();
                        refuseReasonList.add("货物过大");
                        refuseReasonList.add("尺寸超限");
                        refuseReasonList.add("续程航班限制");
                        refuseReasonList.add("客户重订");
                        refuseReasonList.add("舱位问题");
                        refuseReasonList.add("其他原因");//6
                        //价格
                        boolean isHaveNG = false;
                        // A negotiated price counts only when it is non-empty and not exactly
                        // "0.00". A value like "0" would still count.
                        if (!TextUtils.isEmpty(orderBean.getNegotiatedPriceRange()) && !orderBean.getNegotiatedPriceRange().equals("0.00")) {//有协商价
                            isHaveNG = true;
                        }
                        mRefuseReasonDialog = new RefuseReasonDialog(getActivity());
                        mRefuseReasonDialog.setData(refuseReasonList, isHaveNG);
                        mRefuseReasonDialog.setListener(new RefuseReasonDialog.RefuseReasonDialogItemClickListener() {
                            @Override
                            public void onItemClick(int refuseTypeCode, String rejectReason, boolean isAgreeNG, String agreeNGRange) {
                                mRefuseReasonDialog.dismiss();
                                // The analytics event records the time elapsed since
                                // mPreviousTimeMillis before the refuse request is sent.
                                BigDataUtils.submitBigData(getContext(), "订单管理", BigDataUtils.createBigDataJsonStr("订单管理-审核拒绝", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                                // The last argument is "-" plus the range when the user agrees to
                                // the negotiated price, otherwise "0". For example, range "50"
                                // with agreement sends "-50".
                                mPresenter.postCircleOrderReviewRefuseData(refuseTypeCode + "", orderBean.getOrderBillCode(), rejectReason, isAgreeNG ? "-" + agreeNGRange : "0");
                            }
                        });
                        mRefuseReasonDialog.show();
                    }
                });
                mSmartRefreshNewLayout.showRecyclerView();//显示recyclerview
                mRecyclerView.setAdapter(mPendingOrderRecyclerViewAdapter);
            } else {
                //显示空数据布局
                mSmartRefreshNewLayout.showSmartRefreshNoDataLayout(getContext().getResources().getString(R.string.str_order_operating_no_order_hint), R.mipmap.bg_order_empty_icon);
            }
        }
    }

    /**
     * Records the accept analytics event, then posts the accept. The list reloads in
     * showPostCircleOrderReviewAcceptDataSuccessView.
     */
    public void postCircleOrderReviewAcceptData(String orderBillCode, String inputIntoCabinCode, String remark) {
        BigDataUtils.submitBigData(getContext(), "订单管理", BigDataUtils.createBigDataJsonStr("订单管理-审核接单", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
        mPresenter.postCircleOrderReviewAcceptData(orderBillCode, inputIntoCabinCode, remark);
    }

    /**
     * Only "updateOrderPendingOrderListData" reloads the list, using the false flag. Empty and
     * other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//声明为Subscribe，并选择在主线程中运行。
    public void Event(String str) {
        if (TextUtils.isEmpty(str)) return;
        L.d("3JmLogisticsCircle", "str-->" + str);
        switch (str) {
            case "updateOrderPendingOrderListData":
                mPresenter.getCirclePendingOrderListData(false);
                break;
            default:
                break;
        }
    }
}
