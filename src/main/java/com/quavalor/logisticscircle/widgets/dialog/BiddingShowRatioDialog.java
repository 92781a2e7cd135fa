/*
 * Shows a fixed legend panel from a layout, anchored to the bottom and stretched to the full
 * screen width. It has no data or callback. The only way out is its close button, because the back
 * key and outside touches are both disabled.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quavalor.logisticscircle.R;

/**
 * <pre>
 * @ClassName BiddingShowRatioDialog
 * @Description class describe 竞价-招标航线图例弹窗
 * <pre/>
 */
public class BiddingShowRatioDialog extends Dialog {



    /**
     * The theme is applied before initDialog, because requestWindowFeature must precede
     * setContentView.
     */
    public BiddingShowRatioDialog(Builder builder) {
        super(builder.context);

        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(Builder builer) {
        setContentView(R.layout.dialog_bidding_show_ratio);
        findViewById(R.id.dialog_export_bidding_show_ratio_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the width is forced to the screen width; the height stays as the layout measures
        // it.
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width =  dm.widthPixels;
        dialogWindow.setAttributes(lp);

    }


    /**
     * Both setCanceledOnTouchOutside and setCancelable are false, so only the close button
     * dismisses the dialog.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    /**
     * Carries only the context, because the legend content comes entirely from the layout.
     */
    public static class Builder {

        protected Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BiddingShowRatioDialog build() {
            return new BiddingShowRatioDialog(this);
        }

    }
}
