/*
 * Presents a cancelable choice between two upload sources and reports the tap through a
 * ButtonCallback supplied on the Builder. The constructor sets the window features before it
 * inflates the layout, since Android rejects requestWindowFeature once content exists. Each option
 * dismisses the dialog and then calls the matching callback method, so the callback runs after
 * this dialog has started closing.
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

public class BillUploadChooseDialog extends Dialog {

    private Builder mBuilder;
    /**
     * Captured from the builder once in initDialog; a later setCallback call on the builder does
     * not reach a dialog that is already built.
     */
    private ButtonCallback mCallBack;

    public BillUploadChooseDialog(Builder builder) {
        super(builder.context);
        this.mBuilder = builder;
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {
        mCallBack = builder.callback;
        setContentView(R.layout.dialog_bill_upload_choose);
        findViewById(R.id.dialog_bill_upload_choose_photo_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback the tap does nothing and the dialog stays open. The user can
                // still leave with the back key or an outside touch, because this dialog is
                // cancelable.
                if (mCallBack != null) {
                    dismiss();
                    mCallBack.onPositiveForPhoto(BillUploadChooseDialog.this);
                }
            }
        });
        findViewById(R.id.dialog_bill_upload_choose_file_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    dismiss();
                    mCallBack.onPositiveForPdf(BillUploadChooseDialog.this);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the window to 85% of the screen width; a 1000-pixel-wide screen gives 850 px.
        lp.width = (int) (dm.widthPixels * 0.85F);
        window.setAttributes(lp);
    }

    private void setDialogTheme() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Unlike the bill error and cat point dialogs, a tap outside or the back key closes this
        // one, and no callback method runs.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    public interface ButtonCallback {

        void onPositiveForPhoto(BillUploadChooseDialog dialog);

        void onPositiveForPdf(BillUploadChooseDialog dialog);
    }


    public static class Builder {

        protected Context context;
        private ButtonCallback callback;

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

        public ButtonCallback getCallback() {
            return callback;
        }

        public Builder setCallback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public BillUploadChooseDialog build() {
            return new BillUploadChooseDialog(this);
        }
    }
}
