/*
 * Shows a dialog with one price field and two buttons. The left button closes the dialog, and the
 * right button passes the trimmed text to ButtonCallback once it is non-empty and not zero. The
 * Builder only carries the context and the callback; build() constructs the dialog, which sets up
 * the window and then the views. The field gets an EditTextWatcher with fixed arguments (2, 2). No
 * state is kept outside the views.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;

public class OrderIncreaseInputPriceDialog extends Dialog {

    public interface ButtonCallback {
        void onPositiveForSure(OrderIncreaseInputPriceDialog dialog, String price);
    }

    /**
     * The window theme is applied before initDialog because requestWindowFeature must run before
     * setContentView.
     */
    public OrderIncreaseInputPriceDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_order_increase_input_price);
        final EditText mEt = (EditText) findViewById(R.id.dialog_order_increase_input_price_et);
        TextView leftTv = (TextView) findViewById(R.id.dialog_order_increase_input_price_left_tv);
        TextView rightTv = (TextView) findViewById(R.id.dialog_order_increase_input_price_right_tv);

        mEt.addTextChangedListener(new EditTextWatcher(mEt, 2, 2));

        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the right button does nothing. Text that parses to zero,
                // such as "0" or "0.00", shows a toast instead of calling back. Text that fails to
                // parse throws, is caught and is only logged, so the user sees no message.
                if (builder.callback != null) {
                    try {
                        if(TextUtils.isEmpty(mEt.getText().toString().trim())){
                            ToastUtil.show(builder.context,"请输入涨价单价!");
                        }else if(Double.parseDouble(mEt.getText().toString().trim()) == 0){
                            ToastUtil.show(builder.context,"请输入大于0的涨价单价!");
                        }else {
                            // The value is handed on as the trimmed string, not the parsed number.
                            // The dialog stays open; the callback receives it and can dismiss it.
                            builder.callback.onPositiveForSure(OrderIncreaseInputPriceDialog.this, mEt.getText().toString().trim());
                        }
                    }catch (Exception e){
                        L.d("3JmLogisticsCircle",e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85% of the screen in pixels, truncated to int; for example, 1080 gives 918.
        lp.width = (int) (displayMetrics.widthPixels * 0.85f);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Title-less with a transparent background and dimming, and not closable by back or outside
     * touch, so the left button is the dismissal path.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public static class Builder {
        protected Context context;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public OrderIncreaseInputPriceDialog build() {
            OrderIncreaseInputPriceDialog dialog = new OrderIncreaseInputPriceDialog(this);
            return dialog;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
