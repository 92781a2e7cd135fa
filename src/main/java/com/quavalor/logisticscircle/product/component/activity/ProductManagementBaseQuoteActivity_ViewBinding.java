/*
 * Looks up the views of the base-quote screen inside a root view and stores them in the activity's
 * fields. It also routes clicks on the release button to the activity's
 * baseQuoteReleaseBtnOnClick. The constructor does all of the binding. unbind then clears every
 * field and detaches the listener, and it may run only once per binding. The target and
 * releaseBtnView fields hold the live state between those two calls.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class ProductManagementBaseQuoteActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while the bindings are live; unbind nulls it, and a second unbind call detects
     * that and fails.
     */
    private ProductManagementBaseQuoteActivity target;
    /**
     * Holds the release button so unbind can remove the click listener set on it.
     */
    private View releaseBtnView;

    public ProductManagementBaseQuoteActivity_ViewBinding(ProductManagementBaseQuoteActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public ProductManagementBaseQuoteActivity_ViewBinding(ProductManagementBaseQuoteActivity target, View source) {
        this.target = target;

        // Throws if the id is absent from the layout or the view is not the given type; the quoted
        // string names the field in that error message.
        target.mBaseQuoteRootLayout = Utils.findRequiredViewAsType(source, R.id.base_quote_root_layout, "field 'mBaseQuoteRootLayout'", LinearLayout.class);
        target.mBaseQuoteBackIcon = Utils.findRequiredViewAsType(source, R.id.base_quote_back_icon, "field 'mBaseQuoteBackIcon'", ImageView.class);
        target.mBaseQuoteDateTxt = Utils.findRequiredViewAsType(source, R.id.base_quote_date_txt, "field 'mBaseQuoteDateTxt'", TextView.class);
        target.mBaseQuoteStartEndDateTxt = Utils.findRequiredViewAsType(source, R.id.base_quote_start_end_date_txt, "field 'mBaseQuoteStartEndDateTxt'", TextView.class);
        target.mBaseQuoteDateLayout = Utils.findRequiredViewAsType(source, R.id.base_quote_date_layout, "field 'mBaseQuoteDateLayout'", LinearLayout.class);
        target.mBaseQuotePalletSpreadLayout = Utils.findRequiredViewAsType(source, R.id.base_quote_pallet_spread_layout, "field 'mBaseQuotePalletSpreadLayout'", LinearLayout.class);
        target.mBaseQuotePalletSpreadTxt = Utils.findRequiredViewAsType(source, R.id.base_quote_pallet_spread_txt, "field 'mBaseQuotePalletSpreadTxt'", TextView.class);
        target.mBaseQuoteBackupSpreadLayout = Utils.findRequiredViewAsType(source, R.id.base_quote_backup_spread_layout, "field 'mBaseQuoteBackupSpreadLayout'", LinearLayout.class);
        target.mBaseQuoteBackupSpreadTxt = Utils.findRequiredViewAsType(source, R.id.base_quote_backup_spread_txt, "field 'mBaseQuoteBackupSpreadTxt'", TextView.class);
        View view;
        // Looked up once and used both as a typed field and as the click source, which is why the
        // message mentions the field and the method.
        view = Utils.findRequiredView(source, R.id.base_quote_release_btn, "field 'mBaseQuoteReleaseBtn' and method 'baseQuoteReleaseBtnOnClick'");
        target.mBaseQuoteReleaseBtn = Utils.castView(view, R.id.base_quote_release_btn, "field 'mBaseQuoteReleaseBtn'", TextView.class);
        releaseBtnView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not run the
        // release action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.baseQuoteReleaseBtnOnClick();
            }
        });
        target.mBaseQuoteReleaseHint = Utils.findRequiredViewAsType(source, R.id.base_quote_release_hint, "field 'mBaseQuoteReleaseHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductManagementBaseQuoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the binding counts as released even if a later
        // step throws.
        this.target = null;

        target.mBaseQuoteRootLayout = null;
        target.mBaseQuoteBackIcon = null;
        target.mBaseQuoteDateTxt = null;
        target.mBaseQuoteStartEndDateTxt = null;
        target.mBaseQuoteDateLayout = null;
        target.mBaseQuotePalletSpreadLayout = null;
        target.mBaseQuotePalletSpreadTxt = null;
        target.mBaseQuoteBackupSpreadLayout = null;
        target.mBaseQuoteBackupSpreadTxt = null;
        target.mBaseQuoteReleaseBtn = null;
        target.mBaseQuoteReleaseHint = null;

        // Detaches the anonymous listener, which holds the activity, before dropping the reference
        // to the view.
        releaseBtnView.setOnClickListener(null);
        releaseBtnView = null;
    }
}
