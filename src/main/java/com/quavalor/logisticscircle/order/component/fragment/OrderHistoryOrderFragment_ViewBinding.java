/*
 * Looks up the history-order fragment's views by id in the inflated layout, stores them in its
 * fields, and sends clicks on the two count layouts to the fragment's onClick. The constructor
 * fails at once if any required view is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners after the fragment's fields are nulled. unbind
 * works only once per binding, and a second call throws.
 */
package com.quavalor.logisticscircle.order.component.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

 public class
 OrderHistoryOrderFragment_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind, and that null is what makes any later unbind call throw.
    */
   private OrderHistoryOrderFragment target;
 
   /**
    * Kept apart from the fragment's field because unbind nulls that field before it clears this
    * view's click listener.
    */
   private View count5LayoutView;
 
   private View count10LayoutView;
 
   public OrderHistoryOrderFragment_ViewBinding(final OrderHistoryOrderFragment target, View source) {
     this.target = target;
     target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_common_smartRefreshLayout, "field 'mSmartRefreshNewLayout'", SmartRefreshNewLayout.class);
     // The failure text names both the field and the onClick method, so a missing view reports
     // every use that depends on it.
     View view = Utils.findRequiredView(source, R.id.fragment_order_common_history_count_5_layout, "field 'mOrderCommonHistoryCount5Layout' and method 'onClick'");
     target.mOrderCommonHistoryCount5Layout = Utils.castView(view, R.id.fragment_order_common_history_count_5_layout, "field 'mOrderCommonHistoryCount5Layout'", LinearLayout.class);
     count5LayoutView = view;
     // A debouncing listener, so quick repeated taps are merged before they reach the fragment's
     // onClick.
     view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View clickedView) {
             target.onClick(clickedView);
           }
         });
     // The local view is reused for the second layout, since count5LayoutView already holds the
     // first one.
     view = Utils.findRequiredView(source, R.id.fragment_order_common_history_count_10_layout, "field 'mOrderCommonHistoryCount10Layout' and method 'onClick'");
     target.mOrderCommonHistoryCount10Layout = Utils.castView(view, R.id.fragment_order_common_history_count_10_layout, "field 'mOrderCommonHistoryCount10Layout'", LinearLayout.class);
     count10LayoutView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
           @Override
           public void doClick(View clickedView) {
             target.onClick(clickedView);
           }
         });
     target.mOrderCommonHistoryCount5Tv = Utils.findRequiredViewAsType(source, R.id.fragment_order_common_history_count_5_tv, "field 'mOrderCommonHistoryCount5Tv'", TextView.class);
     target.mOrderCommonHistoryCount10Tv = Utils.findRequiredViewAsType(source, R.id.fragment_order_common_history_count_10_tv, "field 'mOrderCommonHistoryCount10Tv'", TextView.class);
   }
 
   @Override
   public void unbind() {
     OrderHistoryOrderFragment target = this.target;
     if (target == null) throw new IllegalStateException("Bindings already cleared.");
     this.target = null;
 
     target.mSmartRefreshNewLayout = null;
     target.mOrderCommonHistoryCount5Layout = null;
     target.mOrderCommonHistoryCount10Layout = null;
     target.mOrderCommonHistoryCount5Tv = null;
     target.mOrderCommonHistoryCount10Tv = null;
 
     // Removing the listeners drops the anonymous classes, which keep a reference to the captured
     // fragment.
     count5LayoutView.setOnClickListener(null);
     count5LayoutView = null;
     count10LayoutView.setOnClickListener(null);
     count10LayoutView = null;
   }
 }
