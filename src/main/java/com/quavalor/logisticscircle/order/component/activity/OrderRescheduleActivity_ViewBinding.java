/*
 * Connects an OrderRescheduleActivity to its layout by looking up the date and flight views and
 * the confirm button by id. Four of these views are stored in the activity's fields. Five of them
 * get a debouncing click listener that calls the activity's onClick(View). The clickable views are
 * also kept in this object so that unbind can detach their listeners after it clears the
 * activity's fields. unbind works once and throws on a second call.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderRescheduleActivity_ViewBinding implements Unbinder {
    private OrderRescheduleActivity target;

    private View shippingDateTvView;
    private View flightCodeLayoutView;
    private View flightCodeTvView;
    private View shippingDateLayoutView;
    private View sureTvView;

    public OrderRescheduleActivity_ViewBinding(OrderRescheduleActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be in the window.
        this(target, target.getWindow().getDecorView());
    }

    public OrderRescheduleActivity_ViewBinding(final OrderRescheduleActivity target, View source) {
        this.target = target;

        View view;
        // All five listeners call the same onClick(View), which switches on the view id, so each
        // id bound here needs a matching case there for the tap to have an effect.
        view = Utils.findRequiredView(source, R.id.order_reschedule_shipping_date_tv, "field 'mOrderRescheduleShippingDateTv' and method 'onClick'");
        target.mOrderRescheduleShippingDateTv = Utils.castView(view, R.id.order_reschedule_shipping_date_tv, "field 'mOrderRescheduleShippingDateTv'", TextView.class);
        shippingDateTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_reschedule_flightCode_layout, "field 'mOrderRescheduleFlightCodeLayout' and method 'onClick'");
        target.mOrderRescheduleFlightCodeLayout = Utils.castView(view, R.id.order_reschedule_flightCode_layout, "field 'mOrderRescheduleFlightCodeLayout'", RelativeLayout.class);
        flightCodeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_reschedule_flightCode_tv, "field 'mOrderRescheduleFlightCodeTv' and method 'onClick'");
        target.mOrderRescheduleFlightCodeTv = Utils.castView(view, R.id.order_reschedule_flightCode_tv, "field 'mOrderRescheduleFlightCodeTv'", TextView.class);
        flightCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The arrow is bound as a field only, with no listener; the activity shows or hides it
        // along with the flight row.
        target.mOrderRescheduleFlightCodeRightArrow = Utils.findRequiredViewAsType(source, R.id.order_reschedule_flightCode_right_arrow, "field 'mOrderRescheduleFlightCodeRightArrow'", ImageView.class);
        // The date layout and confirm button have no activity field, so these references exist
        // only here, for unbind.
        view = Utils.findRequiredView(source, R.id.order_reschedule_shipping_date_layout, "method 'onClick'");
        shippingDateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_reschedule_sure_tv, "method 'onClick'");
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderRescheduleActivity target = this.target;
        // The target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderRescheduleShippingDateTv = null;
        target.mOrderRescheduleFlightCodeLayout = null;
        target.mOrderRescheduleFlightCodeTv = null;
        target.mOrderRescheduleFlightCodeRightArrow = null;

        // Each listener captures the activity, so it is removed from its view before the reference
        // is dropped.
        shippingDateTvView.setOnClickListener(null);
        shippingDateTvView = null;
        flightCodeLayoutView.setOnClickListener(null);
        flightCodeLayoutView = null;
        flightCodeTvView.setOnClickListener(null);
        flightCodeTvView = null;
        shippingDateLayoutView.setOnClickListener(null);
        shippingDateLayoutView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
