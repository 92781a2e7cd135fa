/*
 * Shows an acknowledgement dialog that cannot be cancelled, with a single button whose tap goes to
 * a ButtonCallback set through Builder.callback(). The constructor sets the window features before
 * it inflates the layout, the order Android requires for requestWindowFeature. The window width is
 * fixed when the dialog is attached.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quavalor.logisticscircle.R;

public class CatPointBindCardSuccessDialog extends Dialog{
    public CatPointBindCardSuccessDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_cat_point_bind_card_success);
        findViewById(R.id.dialog_cat_point_bind_card_success_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read from the builder at tap time, so a callback set on the
                // builder after build() is still used. The button does not dismiss the dialog, so
                // with a null callback nothing in this class closes it.
                if (builder.callback != null) {
                    builder.callback.onPositive(CatPointBindCardSuccessDialog.this);
                }
            }
        });
    }

    private void setDialogTheme() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width becomes 85% of the screen, for example 850 px on a 1000-pixel-wide display.
        lp.width = (int) (dm.widthPixels * 0.85F);
        window.setAttributes(lp);
    }

    public interface ButtonCallback {

        void onPositive(CatPointBindCardSuccessDialog dialog);
    }

    public static class Builder {

        /**
         * Read directly by the dialog constructor and passed to the Dialog superclass constructor.
         */
        protected Context context;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public CatPointBindCardSuccessDialog build() {
            return new CatPointBindCardSuccessDialog(this);
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }

}
