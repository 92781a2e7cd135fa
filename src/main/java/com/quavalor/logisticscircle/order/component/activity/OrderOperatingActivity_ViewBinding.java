/*
 * Connects an OrderOperatingActivity to its views. The two-argument constructor looks up each
 * required view by id in the source tree and stores it in the activity's fields. The toolbar icon
 * and the four tab layouts each get a debouncing click listener that forwards to the activity.
 * Those five clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. unbind works once after construction: it drops the target, nulls the
 * activity's view fields, then removes the listeners.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderOperatingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected and rejected.
     */
    private OrderOperatingActivity target;

    /**
     * These views are held only so unbind can remove their click listeners; the activity fields
     * point to the same objects under their cast types.
     */
    private View toolbarRightIconView;
    private View pendingOrderLayoutView;
    private View pendingOperatingLayoutView;
    private View historyOrderLayoutView;
    private View proxyOrderLayoutView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be in
     * the window or the first required lookup throws.
     */
    public OrderOperatingActivity_ViewBinding(OrderOperatingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderOperatingActivity_ViewBinding(final OrderOperatingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, putting the quoted description in its
        // message; the result is then cast to ImageView for the field.
        view = Utils.findRequiredView(source, R.id.common_toolbar_right_icon, "field 'mCommonToolBarRightIcon' and method 'onClick1'");
        target.mCommonToolBarRightIcon = Utils.castView(view, R.id.common_toolbar_right_icon, "field 'mCommonToolBarRightIcon'", ImageView.class);
        toolbarRightIconView = view;
        // Unlike the tab layouts, the toolbar icon routes to the no-argument onClick1 rather than
        // the shared onClick(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick1();
            }
        });
        // Each of the four tab layouts passes the clicked view to the same onClick(View), so the
        // activity must tell them apart by view id; DebouncingOnClickListener drops rapid repeat
        // clicks.
        view = Utils.findRequiredView(source, R.id.order_operating_pending_order_layout, "field 'mOrderOperatingPendingOrderLayout' and method 'onClick'");
        target.mOrderOperatingPendingOrderLayout = Utils.castView(view, R.id.order_operating_pending_order_layout, "field 'mOrderOperatingPendingOrderLayout'", LinearLayout.class);
        pendingOrderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each tab's text view and underline are bound without a listener; only the enclosing
        // layout gets one.
        target.mOrderOperatingPendingOrderTv = Utils.findRequiredViewAsType(source, R.id.order_operating_pending_order_tv, "field 'mOrderOperatingPendingOrderTv'", TextView.class);
        // findRequiredView without a cast leaves the underline typed as a plain View.
        target.mOrderOperatingPendingOrderLine = Utils.findRequiredView(source, R.id.order_operating_pending_order_line, "field 'mOrderOperatingPendingOrderLine'");
        view = Utils.findRequiredView(source, R.id.order_operating_pending_operating_layout, "field 'mOrderOperatingPendingOperatingLayout' and method 'onClick'");
        target.mOrderOperatingPendingOperatingLayout = Utils.castView(view, R.id.order_operating_pending_operating_layout, "field 'mOrderOperatingPendingOperatingLayout'", LinearLayout.class);
        pendingOperatingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mOrderOperatingPendingOperatingTv = Utils.findRequiredViewAsType(source, R.id.order_operating_pending_operating_tv, "field 'mOrderOperatingPendingOperatingTv'", TextView.class);
        target.mOrderOperatingPendingOperatingLine = Utils.findRequiredView(source, R.id.order_operating_pending_operating_line, "field 'mOrderOperatingPendingOperatingLine'");
        view = Utils.findRequiredView(source, R.id.order_operating_history_order_layout, "field 'mOrderOperatingHistoryOrderLayout' and method 'onClick'");
        target.mOrderOperatingHistoryOrderLayout = Utils.castView(view, R.id.order_operating_history_order_layout, "field 'mOrderOperatingHistoryOrderLayout'", LinearLayout.class);
        historyOrderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mOrderOperatingHistoryOrderTv = Utils.findRequiredViewAsType(source, R.id.order_operating_history_order_tv, "field 'mOrderOperatingHistoryOrderTv'", TextView.class);
        target.mOrderOperatingHistoryOrderLine = Utils.findRequiredView(source, R.id.order_operating_history_order_line, "field 'mOrderOperatingHistoryOrderLine'");
        view = Utils.findRequiredView(source, R.id.order_operating_proxy_order_layout, "field 'mOrderOperatingProxyOrderLayout' and method 'onClick'");
        target.mOrderOperatingProxyOrderLayout = Utils.castView(view, R.id.order_operating_proxy_order_layout, "field 'mOrderOperatingProxyOrderLayout'", LinearLayout.class);
        proxyOrderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mOrderOperatingProxyOrderTv = Utils.findRequiredViewAsType(source, R.id.order_operating_proxy_order_tv, "field 'mOrderOperatingProxyOrderTv'", TextView.class);
        target.mOrderOperatingProxyOrderLine = Utils.findRequiredView(source, R.id.order_operating_proxy_order_line, "field 'mOrderOperatingProxyOrderLine'");
        // findRequiredViewAsType throws if the view with this id is not a ViewPager; the pager
        // gets no listener.
        target.mOrderOperatingViewPager = Utils.findRequiredViewAsType(source, R.id.str_order_operating_viewpager, "field 'mOrderOperatingViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still null the activity's references.
        OrderOperatingActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to views from the layout it was
        // bound to.
        target.mCommonToolBarRightIcon = null;
        target.mOrderOperatingPendingOrderLayout = null;
        target.mOrderOperatingPendingOrderTv = null;
        target.mOrderOperatingPendingOrderLine = null;
        target.mOrderOperatingPendingOperatingLayout = null;
        target.mOrderOperatingPendingOperatingTv = null;
        target.mOrderOperatingPendingOperatingLine = null;
        target.mOrderOperatingHistoryOrderLayout = null;
        target.mOrderOperatingHistoryOrderTv = null;
        target.mOrderOperatingHistoryOrderLine = null;
        target.mOrderOperatingProxyOrderLayout = null;
        target.mOrderOperatingProxyOrderTv = null;
        target.mOrderOperatingProxyOrderLine = null;
        target.mOrderOperatingViewPager = null;

        // Each anonymous listener captures the activity, so it is detached from its view before
        // the local reference is dropped.
        toolbarRightIconView.setOnClickListener(null);
        toolbarRightIconView = null;
        pendingOrderLayoutView.setOnClickListener(null);
        pendingOrderLayoutView = null;
        pendingOperatingLayoutView.setOnClickListener(null);
        pendingOperatingLayoutView = null;
        historyOrderLayoutView.setOnClickListener(null);
        historyOrderLayoutView = null;
        proxyOrderLayoutView.setOnClickListener(null);
        proxyOrderLayoutView = null;
    }
}
