/*
 * Shows a non-cancelable dialog where the user types a reduction amount, either per unit of money
 * or per unit of price, chosen by a flag on the Builder. The Builder collects the context, that
 * flag and an optional ButtonCallback, and build() passes it to the constructor. The constructor
 * applies the window settings before inflating the layout. The flag selects the title, hint texts,
 * unit label and the arguments given to the input's text watcher. Confirm rejects blank input with
 * a toast; otherwise it hands the trimmed text to the callback and then dismisses, while cancel
 * just dismisses.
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
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;

public class SetShopDiscountReduceDialog extends Dialog {
    public SetShopDiscountReduceDialog(@NonNull Builder builder) {
        super(builder.context);
        // requestWindowFeature in setDialogTheme must precede setContentView in initDialog, or
        // Android throws.
        setDialogTheme();
        initDialog(builder);
    }

    /**
     * 初始化dialog
     *
     * @param builder
     */
    private void initDialog(Builder builder) {
        setContentView(R.layout.dialog_set_shop_discount_reduce);

        TextView title = findViewById(R.id.dialog_set_shop_discount_reduce_title);
        TextView leftHint = findViewById(R.id.dialog_set_shop_discount_reduce_left_hint);
        EditText isEdit = findViewById(R.id.dialog_set_shop_discount_reduce_number);
        TextView rightHint = findViewById(R.id.dialog_set_shop_discount_reduce_right_hint);
        TextView cancel = findViewById(R.id.dialog_set_shop_discount_reduce_cancel);
        TextView sure = findViewById(R.id.dialog_set_shop_discount_reduce_sure);

        // The flag is read only here, during construction, so changing it on the builder after
        // build() does not affect this dialog.
        if (builder.isReduceUnitMoney) {
            title.setText(builder.context.getResources().getString(R.string.str_mine_reduce_unit_money_hint));
            leftHint.setText(builder.context.getResources().getString(R.string.str_set_shop_discount_input_reduce_unit_money));
            // In money mode the unit label is yuan, and the watcher is built with the arguments 2
            // and 5.
            rightHint.setText("元");
            isEdit.setMaxWidth(8);
            isEdit.addTextChangedListener(new EditTextWatcher(isEdit, 2, 5));
        } else {
            title.setText(builder.context.getResources().getString(R.string.str_mine_reduce_unit_price_hint));
            leftHint.setText(builder.context.getResources().getString(R.string.str_set_shop_discount_input_reduce_unit_price));
            // In price mode the label is yuan per kilogram, and the watcher is built with 2 and 3
            // instead of money mode's 2 and 5.
            rightHint.setText("元/KG");
            isEdit.setMaxWidth(6);
            isEdit.addTextChangedListener(new EditTextWatcher(isEdit, 2, 3));
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the text is trimmed first, input made only of spaces counts as empty,
                // shows the prompt toast and keeps the dialog open.
                if (TextUtils.isEmpty(isEdit.getText().toString().trim())) {
                    Toast.makeText(builder.context, builder.context.getResources().getString(R.string.str_set_shop_discount_input_money), Toast.LENGTH_SHORT).show();
                } else {
                    if (builder.callback != null) {
                        // The callback receives the trimmed text as a string with no numeric
                        // parsing here; for example, " 12.5 " arrives as "12.5".
                        builder.callback.onSurePositive(SetShopDiscountReduceDialog.this, isEdit.getText().toString().trim());
                    }
                    // Dismiss runs whether or not a callback is set, so any non-blank confirm
                    // closes the dialog after notifying.
                    dismiss();
                }
            }
        });
    }

    /**
     * Runs on window attach and overrides the layout's width with a screen-relative one.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        //为获取屏幕宽、高
        Window window = this.getWindow();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = window.getAttributes();
        // Only the width is set; for example, a 1080 px screen gives 918 px, and the height stays
        // as the window had it.
        p.width = (int) (dm.widthPixels * 0.85F);
        window.setAttributes(p);
    }

    /**
     * Removes the title, makes the background transparent, dims behind, and disables back-key and
     * outside-touch cancelling.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public interface ButtonCallback {//回调接口

        void onSurePositive(SetShopDiscountReduceDialog dialog, String condition);
    }

    public static class Builder {
        protected Context context;
        /**
         * Defaults to false, which selects the per-unit-price texts and limits in initDialog.
         */
        private boolean isReduceUnitMoney;
        private ButtonCallback callback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public boolean isReduceUnitMoney() {
            return isReduceUnitMoney;
        }

        public Builder setReduceUnitMoney(boolean reduceUnitMoney) {
            isReduceUnitMoney = reduceUnitMoney;
            return this;
        }

        public SetShopDiscountReduceDialog build() {
            return new SetShopDiscountReduceDialog(this);
        }

        /**
         * Returns the builder itself so callback() can be chained with setReduceUnitMoney() before
         * build().
         */
        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
