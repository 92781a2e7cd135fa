/*
 * Finds the unified list screen's list view and four total text views under a root view, stores
 * them in the activity, and wires the confirm button to the activity's no-argument onClick; unbind
 * clears all of it once.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderSpaceAllocationUnifiedListActivity_ViewBinding implements Unbinder {

    private OrderSpaceAllocationUnifiedListActivity target;
    /**
     * Confirm button kept only so unbind can remove its listener, since the activity has no field
     * for it.
     */
    private View viewSure;

    public OrderSpaceAllocationUnifiedListActivity_ViewBinding(OrderSpaceAllocationUnifiedListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view has the wrong class, so layout
     * changes surface at bind time.
     */
    public OrderSpaceAllocationUnifiedListActivity_ViewBinding(final OrderSpaceAllocationUnifiedListActivity target, View source) {
        this.target = target;

        View view;
        target.mOrderSpaceAllocationUnifiedListRv = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_unified_list_rv, "field 'mOrderSpaceAllocationUnifiedListRv'", RecyclerView.class);
        target.mOrderSpaceAllocationUnifiedListVotes = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_unified_list_votes, "field 'mOrderSpaceAllocationUnifiedListVotes'", TextView.class);
        target.mOrderSpaceAllocationUnifiedListPieces = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_unified_list_pieces, "field 'mOrderSpaceAllocationUnifiedListPieces'", TextView.class);
        target.mOrderSpaceAllocationUnifiedListWeight = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_unified_list_weight, "field 'mOrderSpaceAllocationUnifiedListWeight'", TextView.class);
        target.mOrderSpaceAllocationUnifiedListVolume = Utils.findRequiredViewAsType(source, R.id.order_space_allocation_unified_list_volume, "field 'mOrderSpaceAllocationUnifiedListVolume'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_space_allocation_unified_list_sure, "method 'onClick'");
        viewSure = view;
        // The tapped view is not passed on because the activity's onClick takes no argument.
        // Debouncing drops a second tap that lands before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OrderSpaceAllocationUnifiedListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderSpaceAllocationUnifiedListRv = null;
        target.mOrderSpaceAllocationUnifiedListVotes = null;
        target.mOrderSpaceAllocationUnifiedListPieces = null;
        target.mOrderSpaceAllocationUnifiedListWeight = null;
        target.mOrderSpaceAllocationUnifiedListVolume = null;

        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
