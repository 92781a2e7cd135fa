/*
 * Shows a non-cancelable dialog for choosing a discount activity's duration, with cancel and
 * confirm areas around a RecyclerView list. A Builder holds the context, a money-mode flag and an
 * optional ButtonCallback, and build() passes the builder to the constructor. The constructor
 * applies the window settings, then inflates and wires the layout. Cancel dismisses the dialog.
 * When attached, the window width is set to 85% of the screen width.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;

public class SetShopDiscountActivityDurationDialog extends Dialog {
    public SetShopDiscountActivityDurationDialog(@NonNull Builder builder) {
        super(builder.context);
        // requestWindowFeature inside setDialogTheme must come before setContentView inside
        // initDialog, so this order is required.
        setDialogTheme();
        initDialog(builder);
    }

    /**
     * 初始化dialog
     *
     * @param builder
     */
    private void initDialog(Builder builder) {
        setContentView(R.layout.dialog_set_shop_discount_activity_duration);

        // These IDs must exist in the layout set above; a missing one gives a null reference, and
        // the setOnClickListener call below would throw.
        LinearLayout cancelLayout = findViewById(R.id.dialog_set_shop_discount_activity_duration_cancel_layout);
        LinearLayout sureLayout = findViewById(R.id.dialog_set_shop_discount_activity_duration_sure_layout);
        RecyclerView durationRv = findViewById(R.id.dialog_set_shop_discount_activity_duration_rv);

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is the only shown path that closes the dialog, because back and outside
                // touches are disabled in setDialogTheme.
                dismiss();
            }
        });

        sureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Runs when the window is attached and replaces the layout's width with a screen-relative one.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        //为获取屏幕宽、高
        Window window = this.getWindow();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = window.getAttributes();
        // Only the width changes; for example, a 1080 px wide screen gives 918 px, and the height
        // keeps the window's current value.
        p.width = (int) (dm.widthPixels * 0.85F);
        window.setAttributes(p);
    }

    /**
     * Hides the title, uses a transparent background so the layout's own shape shows, dims behind,
     * and turns off both back-key and outside-touch cancelling.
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

        void onSurePositive(SetShopDiscountActivityDurationDialog dialog, String condition);
    }

    public static class Builder {
        protected Context context;
        /**
         * Defaults to false; setReduceUnitMoney stores it and isReduceUnitMoney reads it back.
         */
        private boolean isReduceUnitMoney;
        private SetShopDiscountActivityDurationDialog.ButtonCallback callback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public boolean isReduceUnitMoney() {
            return isReduceUnitMoney;
        }

        /**
         * Returns the builder itself so the settings can be chained before build().
         */
        public Builder setReduceUnitMoney(boolean reduceUnitMoney) {
            isReduceUnitMoney = reduceUnitMoney;
            return this;
        }

        public SetShopDiscountActivityDurationDialog build() {
            return new SetShopDiscountActivityDurationDialog(this);
        }

        public Builder callback(SetShopDiscountActivityDurationDialog.ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
