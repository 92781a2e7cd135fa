/*
 * Looks up the double-cabin allocation screen's views under a root view, stores them in the
 * activity's fields, and routes taps on seven of them to the activity's single onClick(View). The
 * constructor does all the work at once, and unbind undoes it and may run only once per instance.
 * The seven private View fields exist so unbind can reach the clicked views again, because four of
 * them (flight code layout, position type layout, toolbar right text, extend layout) have no field
 * on the activity. Every listener calls the same method, so the activity tells the taps apart by
 * the view's id.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderSpaceAllocationActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private OrderSpaceAllocationActivity target;
    /**
     * Clicked views kept for unbind. The first three are also stored in activity fields, and the
     * rest are reachable only through these references.
     */
    private View viewBottomLeft;
    private View viewBottomRight;
    private View viewLastDeliveryTimeLayout;
    private View viewFlightCodeLayout;
    private View viewPositionTypeLayout;
    private View viewToolbarRight;
    private View viewExtendLayout;

    /**
     * Uses the window's decor view as the lookup root, so the whole window, including the shared
     * toolbar, is searched.
     */
    public OrderSpaceAllocationActivity_ViewBinding(OrderSpaceAllocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent under source or the view is not the
     * requested class. The quoted text names the field or method in that error, so a layout change
     * that drops or retypes a view fails here at bind time rather than later as a null field.
     */
    public OrderSpaceAllocationActivity_ViewBinding(final OrderSpaceAllocationActivity target, View source) {
        this.target = target;

        View view;
        target.mOrderSpaceAllocationDoubleCabinRootLayout = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_cabin_root_layout, "field 'mOrderSpaceAllocationDoubleCabinRootLayout'", LinearLayout.class);
        target.mOrderSpaceAllocationDoubleLayout = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_layout, "field 'mOrderSpaceAllocationDoubleLayout'", RelativeLayout.class);
        target.mOrderSpaceAllocationDoubleExtendIcon = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_extend_icon, "field 'mOrderSpaceAllocationDoubleExtendIcon'", ImageView.class);
        target.mOrderSpaceAllocationDoubleInfoLayout = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_info_layout, "field 'mOrderSpaceAllocationDoubleInfoLayout'", LinearLayout.class);
        target.mOrderSpaceAllocationDoubleFlightCode = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_flightCode, "field 'mOrderSpaceAllocationDoubleFlightCode'", TextView.class);
        target.mOrderSpaceAllocationDoubleShippingDate = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_shipping_date, "field 'mOrderSpaceAllocationDoubleShippingDate'", TextView.class);
        target.mOrderSpaceAllocationDoublePositionType = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_position_type, "field 'mOrderSpaceAllocationDoublePositionType'", TextView.class);
        target.mOrderSpaceAllocationDoublePositionBackupEt = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_position_backup, "field 'mOrderSpaceAllocationDoublePositionBackupEt'", EditText.class);
        target.mOrderSpaceAllocationDoubleContactNameEt = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_contact_name, "field 'mOrderSpaceAllocationDoubleContactNameEt'", EditText.class);
        target.mOrderSpaceAllocationDoubleContactPhoneEt = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_contact_phone, "field 'mOrderSpaceAllocationDoubleContactPhoneEt'", EditText.class);
        target.mOrderSpaceAllocationDoubleLastDeliveryTime = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_last_delivery_time, "field 'mOrderSpaceAllocationDoubleLastDeliveryTime'", TextView.class);
        target.mOrderSpaceAllocationDoubleVotes = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_votes, "field 'mOrderSpaceAllocationDoubleVotes'", TextView.class);
        target.mOrderSpaceAllocationDoublePieces = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_pieces, "field 'mOrderSpaceAllocationDoublePieces'", TextView.class);
        target.mOrderSpaceAllocationDoubleWeight = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_weight, "field 'mOrderSpaceAllocationDoubleWeight'", TextView.class);
        target.mOrderSpaceAllocationDoubleVolume = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_volume, "field 'mOrderSpaceAllocationDoubleVolume'", TextView.class);
        // For a view that is both a field and a click target, the view is found once, cast for the
        // field, then remembered and given a listener, so the field and the listener refer to the
        // same view instance.
        view = Utils.findRequiredView(source, R.id.order_space_allocation_double_bottom_left, "field 'mOrderSpaceAllocationDoubleBottomLeft' and method 'onClick'");
        target.mOrderSpaceAllocationDoubleBottomLeft = Utils.castView(view, R.id.order_space_allocation_double_bottom_left, "field 'mOrderSpaceAllocationDoubleBottomLeft'", TextView.class);
        viewBottomLeft = view;
        // The debouncing listener drops a tap that arrives before the previous debounced tap has
        // been handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view itself, which is what lets the shared onClick know which
                // of the seven views was tapped.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_space_allocation_double_bottom_right, "field 'mOrderSpaceAllocationDoubleBottomRight' and method 'onClick'");
        target.mOrderSpaceAllocationDoubleBottomRight = Utils.castView(view, R.id.order_space_allocation_double_bottom_right, "field 'mOrderSpaceAllocationDoubleBottomRight'", TextView.class);
        viewBottomRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_space_allocation_double_last_delivery_time_layout, "field 'mOrderSpaceAllocationDoubleLastDeliveryTimeLayout' and method 'onClick'");
        target.mOrderSpaceAllocationDoubleLastDeliveryTimeLayout = Utils.castView(view, R.id.order_space_allocation_double_last_delivery_time_layout, "field 'mOrderSpaceAllocationDoubleLastDeliveryTimeLayout'", LinearLayout.class);
        viewLastDeliveryTimeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mOrderSpaceAllocationDoubleLastDeliveryTimeIcon = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_double_last_delivery_time_icon, "field 'mOrderSpaceAllocationDoubleLastDeliveryTimeIcon'", ImageView.class);
        // Only a listener is wired here, and the activity gets no reference to this layout, so the
        // text names just the method.
        view = Utils.findRequiredView(source, R.id.order_space_allocation_double_flightCode_layout, "method 'onClick'");
        viewFlightCodeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_space_allocation_double_position_type_layout, "method 'onClick'");
        viewPositionTypeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The toolbar's right-hand text is looked up under the same root, so it must be part of
        // this activity's view tree.
        view = Utils.findRequiredView(source, R.id.common_toolbar_right_tv, "method 'onClick'");
        viewToolbarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_space_allocation_double_extend_layout, "method 'onClick'");
        viewExtendLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Copies the target to a local and clears the field before any other step, so a repeated call
     * throws at the check instead of nulling fields twice.
     */
    @Override
    public void unbind() {
        OrderSpaceAllocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no references to its views, so any activity code that runs
        // later sees null in these fields.
        target.mOrderSpaceAllocationDoubleCabinRootLayout = null;
        target.mOrderSpaceAllocationDoubleLayout = null;
        target.mOrderSpaceAllocationDoubleExtendIcon = null;
        target.mOrderSpaceAllocationDoubleInfoLayout = null;
        target.mOrderSpaceAllocationDoubleFlightCode = null;
        target.mOrderSpaceAllocationDoubleShippingDate = null;
        target.mOrderSpaceAllocationDoublePositionType = null;
        target.mOrderSpaceAllocationDoublePositionBackupEt = null;
        target.mOrderSpaceAllocationDoubleContactNameEt = null;
        target.mOrderSpaceAllocationDoubleContactPhoneEt = null;
        target.mOrderSpaceAllocationDoubleLastDeliveryTime = null;
        target.mOrderSpaceAllocationDoubleVotes = null;
        target.mOrderSpaceAllocationDoublePieces = null;
        target.mOrderSpaceAllocationDoubleWeight = null;
        target.mOrderSpaceAllocationDoubleVolume = null;
        target.mOrderSpaceAllocationDoubleBottomLeft = null;
        target.mOrderSpaceAllocationDoubleBottomRight = null;
        target.mOrderSpaceAllocationDoubleLastDeliveryTimeLayout = null;
        target.mOrderSpaceAllocationDoubleLastDeliveryTimeIcon = null;

        // Each listener holds the target captured by the constructor, so the listener is removed
        // before the view reference is dropped; otherwise the views would keep the activity
        // reachable through it.
        viewBottomLeft.setOnClickListener(null);
        viewBottomLeft = null;
        viewBottomRight.setOnClickListener(null);
        viewBottomRight = null;
        viewLastDeliveryTimeLayout.setOnClickListener(null);
        viewLastDeliveryTimeLayout = null;
        viewFlightCodeLayout.setOnClickListener(null);
        viewFlightCodeLayout = null;
        viewPositionTypeLayout.setOnClickListener(null);
        viewPositionTypeLayout = null;
        viewToolbarRight.setOnClickListener(null);
        viewToolbarRight = null;
        viewExtendLayout.setOnClickListener(null);
        viewExtendLayout = null;
    }
}
