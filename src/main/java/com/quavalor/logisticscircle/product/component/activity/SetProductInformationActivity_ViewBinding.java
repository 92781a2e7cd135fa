/*
 * Binds the product-settings screen's views into the activity's fields. It routes clicks on three
 * views to the activity's single onClick, which switches on the clicked view's id. The constructor
 * finds each view and attaches a debouncing listener. unbind nulls the fields and removes all
 * three listeners, and it may run only once per binding.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetProductInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while the bindings are live; unbind uses it to refuse a second call.
     */
    private SetProductInformationActivity target;
    /**
     * Each clickable view is kept only so unbind can remove its listener.
     */
    private View autoWeightReviewTvView;
    private View autoWeightReviewLayoutView;
    private View sureTvView;

    public SetProductInformationActivity_ViewBinding(SetProductInformationActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public SetProductInformationActivity_ViewBinding(SetProductInformationActivity target, View source) {
        this.target = target;

        target.mSetProductInformationProductNameTv = Utils.findRequiredViewAsType(source, R.id.set_product_information_product_name_tv, "field 'mSetProductInformationProductNameTv'", TextView.class);
        View view;
        // Looked up once and used both as a typed field and as a click source.
        view = Utils.findRequiredView(source, R.id.set_product_information_auto_weight_review_tv, "field 'mSetProductInformationAutoWeightReviewTv' and method 'onClick'");
        target.mSetProductInformationAutoWeightReviewTv = Utils.castView(view, R.id.set_product_information_auto_weight_review_tv, "field 'mSetProductInformationAutoWeightReviewTv'", TextView.class);
        autoWeightReviewTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so the activity's onClick can branch on its id; rapid
                // repeat clicks are ignored.
                target.onClick(v);
            }
        });
        target.mSetProductInformationBasicSpaceEt = Utils.findRequiredViewAsType(source, R.id.set_product_information_basic_space_et, "field 'mSetProductInformationBasicSpaceEt'", EditText.class);
        target.mSetProductInformationDirectPointTv = Utils.findRequiredViewAsType(source, R.id.set_product_information_direct_point_tv, "field 'mSetProductInformationDirectPointTv'", TextView.class);
        target.mSetProductInformationBookingOrdersTv = Utils.findRequiredViewAsType(source, R.id.set_product_information_booking_orders_tv, "field 'mSetProductInformationBookingOrdersTv'", TextView.class);
        target.mSetProductInformationPvUvTv = Utils.findRequiredViewAsType(source, R.id.set_product_information_pv_uv_tv, "field 'mSetProductInformationPvUvTv'", TextView.class);
        target.mSetProductInformatioNewsTv = Utils.findRequiredViewAsType(source, R.id.set_product_information_news_tv, "field 'mSetProductInformatioNewsTv'", TextView.class);
        // The layout receives only a click listener and is not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.set_product_information_auto_weight_review_layout, "method 'onClick'");
        autoWeightReviewLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The confirm view leads to next() in the activity and is not stored in any field either.
        view = Utils.findRequiredView(source, R.id.set_product_information_sure_tv, "method 'onClick'");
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
        SetProductInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding counts as released even if a later step throws.
        this.target = null;

        target.mSetProductInformationProductNameTv = null;
        target.mSetProductInformationAutoWeightReviewTv = null;
        target.mSetProductInformationBasicSpaceEt = null;
        target.mSetProductInformationDirectPointTv = null;
        target.mSetProductInformationBookingOrdersTv = null;
        target.mSetProductInformationPvUvTv = null;
        target.mSetProductInformatioNewsTv = null;

        // Detaching the listeners drops their references to the activity held through the retained
        // views.
        autoWeightReviewTvView.setOnClickListener(null);
        autoWeightReviewTvView = null;
        autoWeightReviewLayoutView.setOnClickListener(null);
        autoWeightReviewLayoutView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
