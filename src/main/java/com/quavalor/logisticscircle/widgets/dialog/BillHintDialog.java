/*
 * Shows a simple notice that an order is complete, with a single confirm button that dismisses it.
 * The window theme is set before the layout is inflated. The back key and outside touches are
 * disabled, so the button is the only way to close it. Once attached, the window is sized to 85
 * percent of the screen width.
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
 * @ClassName BillHintDialog
 * @Description class describe 订单完结提示
 * <pre/>
 */
public class BillHintDialog extends Dialog {

    private Builder mBuilder;


    /**
     * setDialogTheme runs before initDialog, because requestWindowFeature has to precede
     * setContentView.
     */
    public BillHintDialog(Builder builder) {
        super(builder.context);
        this.mBuilder = builder;
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(Builder builer) {
        setContentView(R.layout.dialog_bill_hint);
        // Confirming only closes the dialog. No result is reported back to the caller.
        findViewById(R.id.dialog_bill_hint_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 85 percent of the screen width. For example, a 1440 px wide screen gives 1224 px. The
        // height follows the layout.
        lp.width = (int) (dm.widthPixels * 0.85f);
        dialogWindow.setAttributes(lp);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
    }


    /**
     * Transparent background with dimming behind. Neither an outside touch nor the back key closes
     * the dialog.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * Carries only the context. setContext must be called before build, because the constructor
     * passes the context straight to Dialog.
     */
    public static class Builder {

        protected Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }


        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }



        public BillHintDialog build() {
            return new BillHintDialog(this);
        }
    }
}
