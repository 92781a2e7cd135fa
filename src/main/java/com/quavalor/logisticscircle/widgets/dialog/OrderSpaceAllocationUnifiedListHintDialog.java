/*
 * Asks the user to confirm changing the space allocation for a master bill number that is already
 * allocated. The bill code comes from the Builder and is embedded in colored HTML text. The left
 * button only dismisses the dialog, while the right button hands the dialog to the ButtonCallback
 * and leaves closing to the callback. Once attached, the window is 85% of the screen width, and it
 * cannot be cancelled by the back key or by an outside tap.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;

/**
 * 订单配载配置同一清单提示弹窗
 */
public class OrderSpaceAllocationUnifiedListHintDialog extends Dialog {

    /**
     * Styling runs before initDialog because the no-title feature must be requested before
     * setContentView.
     */
    public OrderSpaceAllocationUnifiedListHintDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        setContentView(R.layout.dialog_order_space_allocation_unified_list_hint);
        TextView dialogOrderSpaceAllocationUnifiedListHintContent = findViewById(R.id.dialog_order_space_allocation_unified_list_hint_content);
        // The bill code is concatenated raw between font tags, so any markup characters inside it
        // are parsed as HTML as well.
        dialogOrderSpaceAllocationUnifiedListHintContent.setText(Html.fromHtml("<font color=\"#575757\">主提单号</font><font color=\"#F9A55F\">" + builder.getDrCode() + "</font><font color=\"#575757\">已配舱，是否确认更改配舱信息</font>"));
        findViewById(R.id.dialog_order_space_allocation_unified_list_hint_double_left_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel path closes the dialog without calling the callback.
                dismiss();
            }
        });
        findViewById(R.id.dialog_order_space_allocation_unified_list_hint_double_right_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm path does not dismiss the dialog, so onPositive must call dismiss on
                // the passed dialog if it should close. With no callback set, the tap does
                // nothing.
                if (builder.callback != null) {
                    builder.callback.onPositive(OrderSpaceAllocationUnifiedListHintDialog.this);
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
        // For example, a 720px-wide screen gives a 612px-wide window.
        lp.width = (int) (dm.widthPixels * 0.85f);
        window.setAttributes(lp);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        // Since the dialog cannot be cancelled, one of the two buttons must be used to leave it.
        setCancelable(false);
    }

    /**
     * Collects the context, the bill code and the callback; each setter returns the Builder so
     * calls can be chained before build().
     */
    public static class Builder {

        protected Context context;
        private String drCode;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public String getDrCode() {
            return drCode;
        }

        public Builder setDrCode(String drCode) {
            this.drCode = drCode;
            return this;
        }

        public OrderSpaceAllocationUnifiedListHintDialog build() {
            return new OrderSpaceAllocationUnifiedListHintDialog(this);
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

    }

    /**
     * Implemented by the caller to react to confirmation; it receives the dialog so the caller can
     * dismiss it.
     */
    public interface ButtonCallback {
        //双按钮-正向点击回调
        void onPositive(OrderSpaceAllocationUnifiedListHintDialog dialog);

    }


}
