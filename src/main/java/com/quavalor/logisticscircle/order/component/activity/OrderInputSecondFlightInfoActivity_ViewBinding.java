/*
 * Binds an OrderInputSecondFlightInfoActivity to the views of its layout. A constructor looks up
 * each required id under a source view, stores the view in the matching activity field, and
 * attaches debounced click listeners that forward to the activity's onClick. The five clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind clears the activity fields and those listeners, and it works once per binding: a second
 * call throws.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderInputSecondFlightInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. A null value means the bindings were already
     * cleared, and unbind checks for it.
     */
    private OrderInputSecondFlightInfoActivity target;

    /**
     * These five click views are kept here because two of them, submit and input extend, are bound
     * only for their click and have no activity field. Without these references, unbind could not
     * remove their listeners.
     */
    private View flightAbNormalLayoutClickView;
    private View flightStatusLayoutClickView;
    private View statusDateLayoutClickView;
    private View submitClickView;
    private View inputExtendLayoutClickView;

    public OrderInputSecondFlightInfoActivity_ViewBinding(OrderInputSecondFlightInfoActivity target) {
        // Uses the window's decor view as the search root, so every id must be inside the
        // activity's window. The activity needs its content view set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OrderInputSecondFlightInfoActivity_ViewBinding(final OrderInputSecondFlightInfoActivity target, View source) {
        // Stored first, so that unbind can read and then null it.
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // quoted text names the field in that error message.
        target.mOrderInputSecondFlightInfoFlightPlanDrCode = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_flight_plan_drcode, "field 'mOrderInputSecondFlightInfoFlightPlanDrCode'", TextView.class);
        target.mOrderInputSecondFlightInfoFlightDetailDrCode = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_flight_detail_drcode, "field 'mOrderInputSecondFlightInfoFlightDetailDrCode'", TextView.class);
        target.mOrderInputSecondFlightInfoStatusDate = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_statusdate, "field 'mOrderInputSecondFlightInfoStatusDate'", TextView.class);
        target.mOrderInputSecondFlightInfoPort = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_port, "field 'mOrderInputSecondFlightInfoPort'", TextView.class);
        target.mOrderInputSecondFlightInfoFlightStatus = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_flightstatus, "field 'mOrderInputSecondFlightInfoFlightStatus'", TextView.class);
        target.mOrderInputSecondFlightInfoPieces = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_pieces, "field 'mOrderInputSecondFlightInfoPieces'", TextView.class);
        target.mOrderInputSecondFlightInfoFlightCode = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_flightcode, "field 'mOrderInputSecondFlightInfoFlightCode'", TextView.class);
        target.mOrderInputSecondFlightInfoFlightAbNormal = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_flightabnormal, "field 'mOrderInputSecondFlightInfoFlightAbNormal'", TextView.class);
        target.mOrderInputSecondFlightInfoInputLayout = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_input_layout, "field 'mOrderInputSecondFlightInfoInputLayout'", LinearLayout.class);
        target.mOrderInputSecondFlightInfoFlightPlanRv = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_flight_plan_rv, "field 'mOrderInputSecondFlightInfoFlightPlanRv'", RecyclerView.class);
        target.mOrderInputSecondFlightInfoFlightDetailRv = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_flight_detail_rv, "field 'mOrderInputSecondFlightInfoFlightDetailRv'", RecyclerView.class);
        target.mOrderInputSecondFlightInfoInputExtendIcon = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_input_extend_icon, "field 'mOrderInputSecondFlightInfoInputExtendIcon'", ImageView.class);
        target.mOrderInputSecondFlightInfoFlightAbNormalRightArrow = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_flightabnormal_right_arrow, "field 'mOrderInputSecondFlightInfoFlightAbNormalRightArrow'", ImageView.class);
        // One local is reused for each view that needs both a field and a click listener.
        View view;
        // The lookup and the cast are split, so one lookup serves both the field and the listener.
        // The description names both uses, so a failure message covers either one.
        view = Utils.findRequiredView(source, R.id.order_input_second_flight_info_flightabnormal_layout, "field 'mOrderInputSecondFlightInfoFlightAbNormalLayout' and method 'onClick'");
        target.mOrderInputSecondFlightInfoFlightAbNormalLayout = Utils.castView(view, R.id.order_input_second_flight_info_flightabnormal_layout, "field 'mOrderInputSecondFlightInfoFlightAbNormalLayout'", RelativeLayout.class);
        flightAbNormalLayoutClickView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass. Its flag is shared across instances, so quick taps on two of these
        // views collapse to one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same target.onClick, so the activity must tell the
                // views apart by the id of v.
                target.onClick(v);
            }
        });
        target.mOrderInputSecondFlightInfoSubmitLayout = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_submit_layout, "field 'mOrderInputSecondFlightInfoSubmitLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.order_input_second_flight_info_flightstatus_layout, "field 'mOrderInputSecondFlightInfoFlightStatusLayout' and method 'onClick'");
        target.mOrderInputSecondFlightInfoFlightStatusLayout = Utils.castView(view, R.id.order_input_second_flight_info_flightstatus_layout, "field 'mOrderInputSecondFlightInfoFlightStatusLayout'", RelativeLayout.class);
        flightStatusLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mOrderInputSecondFlightInfoFlightStatusRightArrow = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_flightstatus_right_arrow, "field 'mOrderInputSecondFlightInfoFlightStatusRightArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.order_input_second_flight_info_statusdate_layout, "field 'mOrderInputSecondFlightInfoStatusDateLayout' and method 'onClick'");
        target.mOrderInputSecondFlightInfoStatusDateLayout = Utils.castView(view, R.id.order_input_second_flight_info_statusdate_layout, "field 'mOrderInputSecondFlightInfoStatusDateLayout'", RelativeLayout.class);
        statusDateLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mOrderInputSecondFlightInfoStatusDateRightArrow = Utils.findRequiredViewAsType(source, R.id.order_input_second_flight_info_statusdate_right_arrow, "field 'mOrderInputSecondFlightInfoStatusDateRightArrow'", ImageView.class);
        // Submit is wired only for its click: there is no activity field, and the error text names
        // only the method.
        view = Utils.findRequiredView(source, R.id.order_input_second_flight_info_submit, "method 'onClick'");
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The input extend layout is also click-only, like submit, and is reachable later only
        // through inputExtendLayoutClickView.
        view = Utils.findRequiredView(source, R.id.order_input_second_flight_info_input_extend_layout, "method 'onClick'");
        inputExtendLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderInputSecondFlightInfoActivity target = this.target;
        // A second unbind finds target null and throws, instead of dereferencing the click-view
        // fields that were already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binding no longer refers to the activity even if a
        // later step fails.
        this.target = null;

        // Nulling every bound field means the activity holds no views after unbind; code that
        // reads them afterwards will get null.
        target.mOrderInputSecondFlightInfoFlightPlanDrCode = null;
        target.mOrderInputSecondFlightInfoFlightDetailDrCode = null;
        target.mOrderInputSecondFlightInfoStatusDate = null;
        target.mOrderInputSecondFlightInfoPort = null;
        target.mOrderInputSecondFlightInfoFlightStatus = null;
        target.mOrderInputSecondFlightInfoPieces = null;
        target.mOrderInputSecondFlightInfoFlightCode = null;
        target.mOrderInputSecondFlightInfoFlightAbNormal = null;
        target.mOrderInputSecondFlightInfoInputLayout = null;
        target.mOrderInputSecondFlightInfoFlightPlanRv = null;
        target.mOrderInputSecondFlightInfoFlightDetailRv = null;
        target.mOrderInputSecondFlightInfoInputExtendIcon = null;
        target.mOrderInputSecondFlightInfoFlightAbNormalRightArrow = null;
        target.mOrderInputSecondFlightInfoFlightAbNormalLayout = null;
        target.mOrderInputSecondFlightInfoSubmitLayout = null;
        target.mOrderInputSecondFlightInfoFlightStatusLayout = null;
        target.mOrderInputSecondFlightInfoFlightStatusRightArrow = null;
        target.mOrderInputSecondFlightInfoStatusDateLayout = null;
        target.mOrderInputSecondFlightInfoStatusDateRightArrow = null;

        // Each listener is removed before its reference is dropped, so the views stop calling back
        // into the activity.
        flightAbNormalLayoutClickView.setOnClickListener(null);
        flightAbNormalLayoutClickView = null;
        flightStatusLayoutClickView.setOnClickListener(null);
        flightStatusLayoutClickView = null;
        statusDateLayoutClickView.setOnClickListener(null);
        statusDateLayoutClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        inputExtendLayoutClickView.setOnClickListener(null);
        inputExtendLayoutClickView = null;
    }
}
