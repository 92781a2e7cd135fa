/*
 * Collects a per-unit reduction price for a product event, showing the event's weight level and
 * proportion as read-only text above an input field. The Builder supplies the level, proportion
 * and callback, and both strings must be set before build(), since the constructor calls equals on
 * them. The confirm button checks that the trimmed price is not empty and then passes it to the
 * callback without closing the dialog, while the close area only dismisses it. The dialog is
 * centred, 85% of the screen width wide, and cannot be cancelled by the back key or an outside
 * tap.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;

public class ProductEventReduceDialog extends Dialog {

    private Builder mBuilder;
    private ButtonCallback mCallBack;

    public ProductEventReduceDialog(Builder builder) {
        super(builder.context);
        this.mBuilder = builder;
        setDialogTheme();
        initDialog(builder);
    }

    /**
     * The callback is copied into mCallBack, but the click handlers below read builder.callback at
     * tap time.
     */
    private void initDialog(Builder builder) {
        mCallBack = builder.callback;
        setContentView(R.layout.dialog_product_event_reduce);

        TextView levelTv = findViewById(R.id.dialog_product_event_reduce_level_tv);
        TextView proportionTv = findViewById(R.id.dialog_product_event_reduce_proportion_tv);
        EditText mPriceEt = findViewById(R.id.dialog_product_event_reduce_price_et);
        // Input on the price field passes through EditTextWatcher with the arguments 2, 2.
        mPriceEt.addTextChangedListener(new EditTextWatcher(mPriceEt, 2, 2));

        // A level of "0" displays as "所有", and any other value gets a KGS suffix, so "45" shows as
        // "等级：45KGS". A null level throws a NullPointerException here.
        levelTv.setText("等级：" + (builder.getLevel().equals("0") ? "所有" : (builder.getLevel() + "KGS")));
        // A proportion of "-1" displays as "所有", and any other value is prefixed with "1:", so "6"
        // shows as "比重：1:6".
        proportionTv.setText("比重：" + (builder.getProportion().equals("-1") ? "所有" : ("1:" + builder.getProportion())));

        findViewById(R.id.dialog_product_event_reduce_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback, confirm does nothing, not even the empty check.
                if (builder.callback != null) {
                    // Whitespace-only input such as "  " trims to empty, so it shows a toast and
                    // keeps the dialog open.
                    if (TextUtils.isEmpty(mPriceEt.getText().toString().trim())) {
                        ToastUtil.show(builder.context, "请输入减免单价!");
                        return;
                    }
                    // Passes the trimmed text as typed, for example " 1.5 " becomes "1.5". Closing
                    // the dialog is left to the callback.
                    builder.callback.onPositive(ProductEventReduceDialog.this, mPriceEt.getText().toString().trim());
                }
            }
        });
        findViewById(R.id.dialog_product_event_reduce_close_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close area dismisses without notifying the callback.
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1440px-wide screen gives a 1224px-wide window.
        lp.width = (int) (dm.widthPixels * 0.85f);
        window.setAttributes(lp);
        //设置dialog显示的位置
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Holds the context, level, proportion and callback; each setter returns the Builder for
     * chaining.
     */
    public static class Builder {

        protected Context context;
        private String level;
        private String proportion;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public String getLevel() {
            return level;
        }

        public Builder setLevel(String level) {
            this.level = level;
            return this;
        }

        public String getProportion() {
            return proportion;
        }

        public Builder setProportion(String proportion) {
            this.proportion = proportion;
            return this;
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

        public ProductEventReduceDialog build() {
            return new ProductEventReduceDialog(this);
        }
    }

    /**
     * Receives the dialog and the trimmed price string, which is guaranteed to be non-empty.
     */
    public interface ButtonCallback {
        //确定，回传减免单价
        void onPositive(ProductEventReduceDialog dialog, String value);
    }

}
