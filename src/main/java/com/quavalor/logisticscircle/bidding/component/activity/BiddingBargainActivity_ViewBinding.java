/*
 * ButterKnife binding for BiddingBargainActivity: the constructor looks up the six bound views in
 * the source view, writes them into the activity's fields and gives the four bottom buttons
 * debounced click listeners that all call target.onClick. The button views are also kept here so
 * unbind can detach their listeners and drop every reference. unbind can succeed only once; the
 * target is cleared first, so a second call throws.
 */
package com.quavalor.logisticscircle.bidding.component.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class BiddingBargainActivity_ViewBinding implements Unbinder {
    private BiddingBargainActivity target;

    private View bottomRefuseView;
    private View bottomUpdateTermsView;
    private View bottomBidView;
    private View bottomSuccessView;

    public BiddingBargainActivity_ViewBinding(BiddingBargainActivity target) {
        // With no source view given, lookups start from the window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BiddingBargainActivity_ViewBinding(final BiddingBargainActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description goes into the exception thrown when the view is missing or of the
        // wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bidding_bargain_rv, "field 'recyclerView'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bidding_bargain_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        // findRequiredView plus castView checks the view exists and is a TextView, keeping the
        // untyped view for its listener.
        view = Utils.findRequiredView(source, R.id.bidding_bargain_bottom_refuse, "field 'bottomRefuse' and method 'onClick'");
        target.bottomRefuse = Utils.castView(view, R.id.bidding_bargain_bottom_refuse, "field 'bottomRefuse'", TextView.class);
        bottomRefuseView = view;
        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap cannot open two dialogs or activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bidding_bargain_bottom_update_terms, "field 'bottomUpdateTerms' and method 'onClick'");
        target.bottomUpdateTerms = Utils.castView(view, R.id.bidding_bargain_bottom_update_terms, "field 'bottomUpdateTerms'", TextView.class);
        bottomUpdateTermsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bidding_bargain_bottom_bid, "field 'bottomBid' and method 'onClick'");
        target.bottomBid = Utils.castView(view, R.id.bidding_bargain_bottom_bid, "field 'bottomBid'", TextView.class);
        bottomBidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bidding_bargain_bottom_success, "field 'bottomSuccess' and method 'onClick'");
        target.bottomSuccess = Utils.castView(view, R.id.bidding_bargain_bottom_success, "field 'bottomSuccess'", TextView.class);
        bottomSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BiddingBargainActivity target = this.target;
        // Clearing target before the rest makes a repeated unbind fail here rather than touch null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.bottomLayout = null;
        target.bottomRefuse = null;
        target.bottomUpdateTerms = null;
        target.bottomBid = null;
        target.bottomSuccess = null;

        bottomRefuseView.setOnClickListener(null);
        bottomRefuseView = null;
        bottomUpdateTermsView.setOnClickListener(null);
        bottomUpdateTermsView = null;
        bottomBidView.setOnClickListener(null);
        bottomBidView = null;
        bottomSuccessView.setOnClickListener(null);
        bottomSuccessView = null;
    }
}
