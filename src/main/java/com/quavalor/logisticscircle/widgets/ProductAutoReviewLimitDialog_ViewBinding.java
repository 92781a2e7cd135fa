/*
 * Binds ProductAutoReviewLimitDialog's views. It finds tvContent, tvSubmit and tvCancel under a
 * root view and stores tvContent on the dialog. Clicks on all three are routed to the dialog's
 * OnClick through debouncing listeners. It keeps each view so that unbind can detach those
 * listeners and clear the references.
 */
package com.quavalor.logisticscircle.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class ProductAutoReviewLimitDialog_ViewBinding implements Unbinder {
    private ProductAutoReviewLimitDialog target;

    private View tvContentView;
    private View tvSubmitView;
    private View tvCancelView;

    @UiThread
    public ProductAutoReviewLimitDialog_ViewBinding(ProductAutoReviewLimitDialog target) {
        // Uses the dialog window's decor view as the root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductAutoReviewLimitDialog_ViewBinding(final ProductAutoReviewLimitDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string goes into that
        // error message.
        view = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent' and method 'OnClick'");
        target.tvContent = Utils.castView(view, R.id.tvContent, "field 'tvContent'", TextView.class);
        tvContentView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // pending, so a double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'OnClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'OnClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductAutoReviewLimitDialog target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvContent = null;
        tvContentView.setOnClickListener(null);
        tvContentView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
