/*
 * Shows pending-operation orders as one block per product, each holding its own vertical list of
 * orders. Data comes through the presenter: lazy load and pull-to-refresh call
 * getCircleOrderOperatingListData(true), and a matching EventBus string calls it with false. The
 * presenter answers through showGetCircleOrderOperatingListDataSuccessView, which stores
 * mOrderOperatingList and rebuilds every block with initRvData, and through finishRefresh, which
 * stops the spinner. finishCreateView must bind the views and register for events before the list
 * is drawn. onDestroyView undoes both steps.
 */
package com.quavalor.logisticscircle.order.component.fragment;

import android.content.Intent;
import android.net.Uri;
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
import com.quavalor.logisticscircle.bean.OrderBean;
import com.quavalor.logisticscircle.bean.OrderPendingOperatingBean;
import com.quavalor.logisticscircle.bean.OrderPendingOperatingListBean;
import com.quavalor.logisticscircle.order.component.activity.OrderDocAllocationActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderSpaceAllocationActivity;
import com.quavalor.logisticscircle.order.component.adapter.OrderPendingOperatingRecyclerViewAdapter;
import com.quavalor.logisticscircle.order.presenter.OrderPendingOperatingPresenter;
import com.quavalor.logisticscircle.order.view.IOrderPendingOperatingView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

 /**
  * 待操作订单页面
  */
 public class OrderPendingOperatingFragment extends BaseLazyFragment<OrderPendingOperatingPresenter, IOrderPendingOperatingView> implements IOrderPendingOperatingView {
 
     /**
      * Filled by ButterKnife.bind in finishCreateView and set back to null by unbind, so callbacks
      * that arrive after onDestroyView must check them for null.
      */
     @BindView(R.id.fragment_order_common_n_smartRefreshLayout)
     SmartRefreshLayout mSmartRefreshNewLayout;
 
     @BindView(R.id.fragment_order_common_n_item_root_layout)
     LinearLayout mOrderCommonNItemRootLayout;
 
     @BindView(R.id.fragment_order_common_n_no_data_layout)
     LinearLayout mOrderCommonNNoDataLayout;
 
     /**
      * Set in finishCreateView, and onDestroyView calls unbind on it, so that order is required.
      */
     Unbinder unbinder;
 
     /**
      * 操作订单列表数据
      */
     public ArrayList<OrderPendingOperatingBean> mOrderOperatingList;
 
     /**
      * Draws whatever list is already held, without a request. When no list has arrived yet, this
      * shows the no-data layout.
      */
     @Override
     protected void onNoLazyLoad() {
         initRvData();
     }
 
     @Override
     protected void onLazyLoad(){
         // Passes true, whereas the event handler passes false for the same request.
         mPresenter.getCircleOrderOperatingListData(true);
     }
 
     @Override
     protected Class<OrderPendingOperatingPresenter> getPresenterClass() {
         return OrderPendingOperatingPresenter.class;
     }
 
     @Override
     protected Class<IOrderPendingOperatingView> getViewClass() {
         return IOrderPendingOperatingView.class;
     }
 
     @Override
     public int getLayoutResId() {
         return R.layout.fragment_order_common_n;
     }
 
     @Override
     public void finishCreateView(Bundle bundle) {
         // The binding has to happen first, because initSmartRefreshLayout uses
         // mSmartRefreshNewLayout.
         unbinder = ButterKnife.bind(this, parentView);
         //注册事件
         if (!EventBus.getDefault().isRegistered(this)) {
             EventBus.getDefault().register(this);
         }
         initSmartRefreshLayout();
     }
 
     @Override
     public void onDestroyView() {
         super.onDestroyView();
         unbinder.unbind();
         // Unregistering stops Event from asking the presenter to reload once the views are gone.
         if (EventBus.getDefault().isRegistered(this)) {
             EventBus.getDefault().unregister(this);
         }
     }
 
     private void initSmartRefreshLayout() {
         //设置 Header 为 Material样式
         MaterialHeader header = new MaterialHeader(mContext);
         // A single-colour array, so the Material spinner cycles through just that one colour.
         int[] colors = new int[1];
         colors[0] = mContext.getResources().getColor(R.color.c_F9A55F);
         header.setColorSchemeColors(colors);
         mSmartRefreshNewLayout.setRefreshHeader(header);
         mSmartRefreshNewLayout.setEnableRefresh(true);
         // Loading more is turned off because each request returns the whole list.
         mSmartRefreshNewLayout.setEnableLoadMore(false);
         mSmartRefreshNewLayout.setOnRefreshListener(new OnRefreshListener() {
             @Override
             public void onRefresh(RefreshLayout refreshLayout) {
                 // The request starts 500 ms after the pull, on a Handler tied to the calling
                 // thread's looper. The presenter's finishRefresh call then ends the animation.
                 mSmartRefreshNewLayout.autoRefresh();
                 //进行数据获取
                 new Handler().postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         onLazyLoad();
                     }
                 }, 500);
             }
         });
     }
 
     /**
      * Takes no arguments; all data is fetched after the fragment is attached.
      */
     public static OrderPendingOperatingFragment newInstance() {
         return new OrderPendingOperatingFragment();
     }
 
     @Override
     public void showGetCircleOrderOperatingListDataSuccessView(OrderPendingOperatingListBean tData) {
         // A null result leaves the previous list and the blocks already shown unchanged.
         if (tData != null) {
             mOrderOperatingList = tData.getOrderOperatingList();
             initRvData();
         }
     }
 
     @Override
     public void finishRefresh() {
         // The presenter may answer after unbind has nulled the layout, so a null layout is
         // skipped.
         if (mSmartRefreshNewLayout != null) {
             mSmartRefreshNewLayout.finishRefresh();
             mSmartRefreshNewLayout.finishLoadMore();
         }
     }
 
     private void initRvData() {
         // Skips everything when called before binding or after unbind, when no view exists to
         // update.
         if (mOrderCommonNItemRootLayout != null) {
             // A null or empty list goes to the else branch and shows only the no-data layout.
             if (mOrderOperatingList != null && mOrderOperatingList.size() > 0) {
                 mOrderCommonNItemRootLayout.setVisibility(View.VISIBLE);
                 mOrderCommonNNoDataLayout.setVisibility(View.GONE);
                 //先清除控件信息
                 mOrderCommonNItemRootLayout.removeAllViews();
                 //最外层循环
                 for (int i = 0; i < mOrderOperatingList.size(); i++) {
                     OrderPendingOperatingBean bean = mOrderOperatingList.get(i);
                     // Null entries are skipped with no gap. For example, a list of [A, null, B]
                     // yields two blocks.
                     if (bean != null) {
                         View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_order_common_n, null);
                         RelativeLayout rootLayout = itemView.findViewById(R.id.layout_item_order_common_n_root_layout);
                         TextView productNameTv = itemView.findViewById(R.id.layout_item_order_common_n_productname);
                         RecyclerView recyclerView = itemView.findViewById(R.id.layout_item_order_common_n_rv);
                         // Nested scrolling is off so that the outer page handles scrolling and
                         // each inner list shows all its rows.
                         recyclerView.setHasFixedSize(true);//固定宽高
                         recyclerView.setNestedScrollingEnabled(false);//滑动事件被消耗
                         LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                         //设置为垂直布局，这也是默认的
                         manager.setOrientation(LinearLayoutManager.VERTICAL);
                         recyclerView.setLayoutManager(manager);
                         //数据展示
                         //品名
                         if (!TextUtils.isEmpty(bean.getProductName())) {
                             productNameTv.setText(bean.getProductName());
                         }
                         //订单数据
                         ArrayList<OrderBean> orderList = bean.getOrderList();
                         // A product with no orders still gets its block added, just without an
                         // adapter.
                         if (orderList != null && orderList.size() > 0) {
                             OrderPendingOperatingRecyclerViewAdapter mRvAdapter = new OrderPendingOperatingRecyclerViewAdapter(getContext(), orderList);
                             mRvAdapter.setOnItemClickListner(new OrderPendingOperatingRecyclerViewAdapter.OnItemClickListner() {
                                 @Override
                                 public void onItemClick(OrderBean bean, int position) {
                                     // Opens the event screen in review mode for the tapped
                                     // order's bill code.
                                     OrderEventActivity.skipToOrderEventActivity(getActivity(), bean.getOrderBillCode(), false, OrderEventActivity.EVENT_TYPE_REVIEW);
                                 }
 
                                 @Override
                                 public void onItemClickForCustomerService(OrderBean bean, int position) {
                                     //跳转到QQ
                                     if (bean != null && bean.getCustomerService() != null && !TextUtils.isEmpty(bean.getCustomerService().getQq())) {
                                         // Builds an mqqwpa chat URI with the service's QQ number
                                         // as uin. If no installed app handles the intent,
                                         // startActivity throws and the error is shown as a toast
                                         // instead.
                                         String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + bean.getCustomerService().getQq() + "&version=1";
                                         try {
                                             startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                         } catch (Exception e) {
                                             showToast(getResources().getString(R.string.qq_error_mgs));
                                         }
                                     }
                                 }
 
                                 @Override
                                 public void onItemClickForEvent(OrderBean bean, int position) {
                                     if (bean != null && !TextUtils.isEmpty(bean.getOrderBillCode())) {
                                         // Same screen as a row tap, but only when the bill code
                                         // is non-empty.
                                         OrderEventActivity.skipToOrderEventActivity(getActivity(), bean.getOrderBillCode(), false, OrderEventActivity.EVENT_TYPE_REVIEW);
                                     }
                                 }
 
                                 @Override
                                 public void onItemClickForOperating(OrderBean bean, int position, String expandType) {
                                     // "0" asks for confirmation and then opens document
                                     // allocation. "1" or "2" records an analytics event and opens
                                     // space allocation. Null or any other value does nothing.
                                     if (expandType != null) {
                                         if (expandType.equals("0")) {
                                             //配单前确认
                                             new CommonCenterDialog.Builder(getContext())
                                                     .setOrange(true)
                                                     .setShowTitle(true)
                                                     .setContent("配单成功后，订单价格锁定，不可调整。是否继续配单？")
                                                     .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                                                     .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                                                     .callback(new CommonCenterDialog.ButtonCallback() {
                                                         @Override
                                                         public void onSinglePositive(CommonCenterDialog dialog) {
                                                         }
 
                                                         @Override
                                                         public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                                             dialog.dismiss();
                                                         }
 
                                                         @Override
                                                         public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                                             //是
                                                             dialog.dismiss();
                                                             // A null or empty bill code is passed on as ""
                                                             // instead of null.
                                                             OrderDocAllocationActivity.skipToOrderDocAllocationActivity(getActivity(),
                                                                     TextUtils.isEmpty(bean.getOrderBillCode()) ? "" : bean.getOrderBillCode());
                                                         }
                                                     }).build().show();
                                         } else if (expandType.equals("1") || expandType.equals("2")) {
                                             //配舱
                                             BigDataUtils.submitBigData(getContext(), "订单管理",
                                                     BigDataUtils.createBigDataJsonStr("订单管理-配舱", "1"), mPreviousTimeMillis + "",
                                                     BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                                             OrderSpaceAllocationActivity.skipToOrderSpaceAllocationActivity(getActivity(), !TextUtils.isEmpty(bean.getOrderBillCode()) ? bean.getOrderBillCode() : "");
                                         }
                                     }
                                 }
 
                             });
                             // The adapter is attached only when the product has orders.
                             recyclerView.setAdapter(mRvAdapter);
                         }
                         // Only rootLayout is added, not the whole inflated itemView.
                         mOrderCommonNItemRootLayout.addView(rootLayout);
                     }
                 }
             } else {
                 // Hides the product blocks and shows the no-data layout instead.
                 mOrderCommonNItemRootLayout.setVisibility(View.GONE);
                 mOrderCommonNNoDataLayout.setVisibility(View.VISIBLE);
             }
         }
     }
 
     /**
      * Runs on the main thread for every String posted to EventBus. Only the exact text
      * updateOrderPendingOperatingListData triggers a reload.
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
     public void Event(String str) {
         if (!TextUtils.isEmpty(str)) {
             L.d("3JmLogisticsCircle", "str-->" + str);
             if (str.equals("updateOrderPendingOperatingListData")) {
                 //更新待操作订单列表
                 mPresenter.getCircleOrderOperatingListData(false);
             }
         }
     }
 
 }
