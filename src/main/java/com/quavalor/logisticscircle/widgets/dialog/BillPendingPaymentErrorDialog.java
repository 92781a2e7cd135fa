/*
 * Shows a modal that cannot be cancelled and displays two invoice numbers taken from a Builder.
 * Its two action buttons report to a ButtonCallback supplied by the caller. The caller fills the
 * Builder, calls build() and shows the dialog. The constructor sets the window features before it
 * inflates the layout and wires the listeners, because Android rejects requestWindowFeature once
 * content has been added. The old and new numbers are copied into their views once, but the
 * invoice number passed to the callbacks is read from the Builder at click time.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;

public class BillPendingPaymentErrorDialog extends Dialog {

    private Builder mBuilder;
    /**
     * Copied from the builder once in initDialog, so calling setCallback on the builder after
     * build() does not change which callback this dialog uses.
     */
    private ButtonCallback mCallBack;

    public BillPendingPaymentErrorDialog(Builder builder) {
        super(builder.context);
        this.mBuilder = builder;
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {
        mCallBack = builder.callback;
        setContentView(R.layout.dialog_bill_pending_payment_error);
        TextView oldInvoiceNoTv = findViewById(R.id.dialog_bill_pending_payment_error_old_invoice_no);
        TextView newInvoiceNoTv = findViewById(R.id.dialog_bill_pending_payment_error_new_invoice_no);
        // These values are read only here, so changing them on the builder later does not refresh
        // the text; a null value shows as empty text.
        oldInvoiceNoTv.setText(builder.getOldInvoiceNo());
        newInvoiceNoTv.setText(builder.getNewInvoiceNo());
        // The dialog cannot be cancelled, so this close area is the only control here that
        // dismisses it by itself.
        findViewById(R.id.dialog_bill_pending_payment_error_close_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_bill_pending_payment_error_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // The dialog stays open after this call, and the callback gets the dialog so
                    // it can dismiss it. The invoice number is fetched from the builder now, so it
                    // reflects any change made after build().
                    mCallBack.onPositiveForCancel(BillPendingPaymentErrorDialog.this, builder.getInvoiceNo());
                }
            }
        });
        findViewById(R.id.dialog_bill_pending_payment_error_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // Works like the cancel button: nothing is dismissed here, and with a null
                    // callback the tap has no effect.
                    mCallBack.onPositiveForSure(BillPendingPaymentErrorDialog.this, builder.getInvoiceNo());
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 85% of the screen width, truncated to int. On a 1000-pixel-wide screen,
        // 1000 * 0.85F gives 850 px.
        lp.width = (int) (dm.widthPixels * 0.85F);
        window.setAttributes(lp);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    private void setDialogTheme() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Both are false, so neither a touch outside nor the back key closes the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }


    public interface ButtonCallback {

        void onPositiveForCancel(BillPendingPaymentErrorDialog dialog, String invoiceNo);

        void onPositiveForSure(BillPendingPaymentErrorDialog dialog, String invoiceNo);
    }


    public static class Builder {

        protected Context context;
        private String invoiceNo;
        private String oldInvoiceNo;
        private String newInvoiceNo;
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

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public Builder setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
            return this;
        }

        public String getOldInvoiceNo() {
            return oldInvoiceNo;
        }

        public Builder setOldInvoiceNo(String oldInvoiceNo) {
            this.oldInvoiceNo = oldInvoiceNo;
            return this;
        }

        public String getNewInvoiceNo() {
            return newInvoiceNo;
        }

        public Builder setNewInvoiceNo(String newInvoiceNo) {
            this.newInvoiceNo = newInvoiceNo;
            return this;
        }

        public ButtonCallback getCallback() {
            return callback;
        }

        public Builder setCallback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public BillPendingPaymentErrorDialog build() {
            return new BillPendingPaymentErrorDialog(this);
        }
    }
}
