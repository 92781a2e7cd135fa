/*
 * Shows a success notice that cannot be cancelled. Its body is built as HTML with the exchanged
 * amount from the Builder inserted, and its single button is forwarded to a ButtonCallback. The
 * window features are set before the layout is inflated, because requestWindowFeature must come
 * before any content, and the button leaves dismissal to the callback.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;

public class CatPointExchangeSuccessDialog extends Dialog {
    public CatPointExchangeSuccessDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_cat_point_exchange_success);
        TextView contentText = findViewById(R.id.dialog_cat_point_exchange_success_content);
        // Html.fromHtml turns the three font runs into one styled text: the outer runs use color
        // 575757 and the middle run uses F01A34. The amount is concatenated as it is, so an unset
        // value appears as the word null.
        contentText.setText(Html.fromHtml(
                "<font color=\"#575757\">您已成功兑换" + builder.getCatPoints() + "米，请 </font>"
                        + "<font color=\"#F01A34\">将此图截图打印</font>"
                        + "<font color=\"#575757\"> 附在申请单后页，与财务结算！</font>"
        ));
        findViewById(R.id.dialog_cat_point_exchange_success_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is looked up on the builder at tap time; with none set, the tap is
                // ignored and the dialog stays up.
                if (builder.callback != null) {
                    builder.callback.onPositive(CatPointExchangeSuccessDialog.this);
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
        lp.width = (int) (dm.widthPixels * 0.85F);
        window.setAttributes(lp);
    }

    public interface ButtonCallback {

        void onPositive(CatPointExchangeSuccessDialog dialog);
    }

    public static class Builder {

        protected Context context;
        /**
         * Kept as a String and inserted verbatim, so the caller must do any formatting of the
         * amount.
         */
        private String catPoints;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public String getCatPoints() {
            return catPoints;
        }

        public Builder setCatPoints(String catPoints) {
            this.catPoints = catPoints;
            return this;
        }

        public CatPointExchangeSuccessDialog build() {
            return new CatPointExchangeSuccessDialog(this);
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
