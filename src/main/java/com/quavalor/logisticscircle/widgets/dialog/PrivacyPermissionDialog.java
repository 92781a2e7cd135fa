/*
 * Shows the permission explanation layout as a non-cancellable dialog pinned to the top of the
 * screen and 85% of the screen width wide. The Builder carries the context and a ButtonCallback,
 * and the constructor copies the callback into a field after styling the window. The layout is
 * inflated as it is, without view lookups or listeners, so closing it is left to the code that
 * holds the dialog through dismiss().
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.quavalor.logisticscircle.R;

public class PrivacyPermissionDialog extends Dialog {

    private Builder mBuilder;
    private PrivacyPermissionDialog.ButtonCallback mCallBack;


    /**
     * Keeps the Builder and applies the window styling before inflating, because
     * requestWindowFeature must precede setContentView.
     */
    public PrivacyPermissionDialog(PrivacyPermissionDialog.Builder builder) {
        super(builder.context);
        this.mBuilder = builder;
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(PrivacyPermissionDialog.Builder builder) {
        // The callback is captured when the dialog is built, so a callback set on the Builder
        // later is not picked up by this field.
        this.mCallBack = builder.callback;
        setContentView(R.layout.dialog_privacy_permission);

    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080px-wide screen gives a 918px-wide window.
        lp.width = (int) (dm.widthPixels * 0.85f);
        window.setAttributes(lp);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside tap can close this dialog.
        setCancelable(false);
        //设置dialog显示的位置
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // TOP places the window at the top edge of the screen instead of the default centre.
        layoutParams.gravity = Gravity.TOP;
    }

    /**
     * Each setter returns the Builder for chaining, and build() reads context and callback as they
     * are at that moment.
     */
    public static class Builder {

        protected Context context;
        private PrivacyPermissionDialog.ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public PrivacyPermissionDialog.Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public PrivacyPermissionDialog.ButtonCallback getCallback() {
            return callback;
        }

        public PrivacyPermissionDialog.Builder setCallback(PrivacyPermissionDialog.ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public PrivacyPermissionDialog build() {
            return new PrivacyPermissionDialog(this);
        }
    }

    public interface ButtonCallback {
        /**
         * Defines a dialog-plus-string callback signature.
         */
        void onPositive(PrivacyPermissionDialog dialog, String value);
    }

}
