/*
 * Shows a confirmation dialog whose text, title, buttons and button labels come from a Builder,
 * and passes each button tap to one ButtonCallback. The constructor applies the window theme
 * before inflating the layout. initView then shows either the single button or the two-button row.
 * show() resizes the window to 85% of the screen width once it is visible. No button handler
 * dismisses the dialog, so the callback decides when it closes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.utils.L;

/**
 * 调整报价确认提示弹窗
 */

public class AdjustmentQuoteHintDialog extends Dialog {
    /**
     * Copied from the builder in initDialog; each click handler checks it for null and does
     * nothing without a callback.
     */
    private ButtonCallback mCallBack;
    /**
     * Kept so show() can reach the builder's context to look up the window manager.
     */
    private Builder mBuilder;

    /**
     * Which methods can fire depends on the builder: sureSingle only when the single button is
     * visible, cancelDouble and sureDouble only when the two-button row is visible, because the
     * other set is hidden with GONE.
     */
    public interface ButtonCallback {

        void sureDouble();

        void cancelDouble();

        void sureSingle();
    }

    private void initDialog(final Builder builder) {
        mCallBack = builder.callback;
        setContentView(R.layout.layout_adjustment_quote_hint_dialog);
        initView(builder);
    }

    private void initView(final Builder builder) {
        TextView singleSuccess = (TextView) findViewById(R.id.singleBut);
        LinearLayout ll_double = (LinearLayout) findViewById(R.id.allDoubleBut);
        TextView tv_content = (TextView) findViewById(R.id.content);
        TextView double_hit = (TextView) findViewById(R.id.double_cancel);
        TextView double_success = (TextView) findViewById(R.id.double_submit);
        TextView tv_title = (TextView) findViewById(R.id.title);

        tv_content.setText(builder.getContent());


        /**
         *
         * 根据需要 选择 两个按钮 或者 一个按钮
         */
        L.d("3JmLogisticsCircle", "var1.isSingle->" + builder.isSingle);
        // isSingle defaults to false, so without setSingle(true) the two-button row is shown. GONE
        // also removes the hidden choice from the layout, so it takes no space.
        if (builder.isSingle) {
            singleSuccess.setVisibility(View.VISIBLE);
            ll_double.setVisibility(View.GONE);
        } else {
            singleSuccess.setVisibility(View.GONE);
            ll_double.setVisibility(View.VISIBLE);
        }

        double_hit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null)
                    mCallBack.cancelDouble();
            }
        });

        // The layout's own title stays unless this flag is set, so setChangeTitleTxt alone has no
        // visible effect.
        if (builder.isChangeTitle) {
            tv_title.setText(builder.getChangeTitleTxt());
        }

        // Only switches the content to centred; false keeps whatever gravity the layout defines.
        if (builder.isCenter) {
            tv_content.setGravity(Gravity.CENTER);
        }

        // isSaveBtn swaps the labels between the save / don't-save pair and the confirm / cancel
        // pair; the callbacks fired are the same either way.
        double_hit.setText(builder.isSaveBtn ? "不保存" : "取消");
        double_success.setText(builder.isSaveBtn ? "保存" : "确认");
        double_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null)
                    mCallBack.sureDouble();
            }
        });

        singleSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null)
                    mCallBack.sureSingle();
            }
        });
    }

    public AdjustmentQuoteHintDialog(Builder builder) {
        super(builder.context);
        this.mBuilder = builder;
        // Must run before initDialog, because requestWindowFeature has to be called before
        // setContentView.
        setDialogTheme();
        initDialog(builder);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().

        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Only outside touches are blocked; the back key can still cancel, since setCancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
    }

    @Override
    public void show() {
        // The width is applied after super.show() so it takes effect on the shown window; for
        // example, a display 1080 pixels wide gives (int)(1080 × 0.85) = 918 pixels.
        super.show();
        WindowManager mWindowManager = (WindowManager) mBuilder.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (dm.widthPixels * 0.85); // 设置宽度
        getWindow().setAttributes(lp);
    }

    /**
     * Collects the dialog options, and each setter returns the builder so calls can chain. Text,
     * flags and callback are read when build() constructs the dialog, so setter calls made
     * afterwards do not change it.
     */
    public static class Builder {

        /**
         * Used as the dialog's context and, in show(), to get the window manager.
         */
        protected Context context;
        private String changeTitleTxt;
        private String content;
        private boolean isSingle;
        private boolean isCenter;
        private boolean isSaveBtn;
        private boolean isChangeTitle;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public boolean isSingle() {
            return isSingle;
        }

        public Builder setSingle(boolean single) {
            isSingle = single;
            return this;
        }


        public String getContent() {
            return content;
        }

        public boolean isSaveBtn() {
            return isSaveBtn;
        }

        public boolean isCenter() {
            return isCenter;
        }

        public Builder setCenter(boolean isCenter) {
            this.isCenter = isCenter;
            return this;
        }

        public Builder setSaveBtn(boolean saveBtn) {
            isSaveBtn = saveBtn;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }


        public boolean isChangeTitle() {
            return isChangeTitle;
        }

        public Builder setChangeTitle(boolean changeTitle) {
            isChangeTitle = changeTitle;
            return this;
        }

        public String getChangeTitleTxt() {
            return changeTitleTxt;
        }

        public Builder setChangeTitleTxt(String changeTitleTxt) {
            this.changeTitleTxt = changeTitleTxt;
            return this;
        }

        public Builder setCallback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public AdjustmentQuoteHintDialog build() {
            return new AdjustmentQuoteHintDialog(this);
        }

    }
}
