/*
 * Shows a centred dialog that cannot be cancelled, with a message and either one button or a pair
 * of left and right buttons, all set through a chained Builder. The Builder collects text, layout
 * flags, background drawable ids and text colors, and build() passes it to the constructor. The
 * constructor applies the window style first, then inflates the layout and copies the values into
 * the views. Button clicks go to a ButtonCallback that is read from the Builder at click time, and
 * each callback gets the dialog so the caller can dismiss it. When attached to a window, the
 * dialog resizes itself to a share of the screen width.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;

/**
 * Describe: 中间公共弹框（绿色）
 */
public class CommonCenterGreenDialog extends Dialog {

    /**
     * The theme must be set before initDialog, because requestWindowFeature has to run before
     * setContentView or the platform throws.
     */
    public CommonCenterGreenDialog(CommonCenterGreenDialog.Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    /**
     * Reads every text, flag and style from the builder once, at construction, so builder setters
     * called after build() do not change the views. Only the callback is looked up again on each
     * click.
     */
    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_common_center_green);
        TextView content = (TextView) findViewById(R.id.dialog_common_center_green_content); // 提示内容
        TextView singleTxt = (TextView) findViewById(R.id.dialog_common_center_green_single_txt); // 单选按钮文字
        LinearLayout doubleLayout = (LinearLayout) findViewById(R.id.dialog_common_center_green_double_layout); // 双选
        TextView doubleLeftTxt = (TextView) findViewById(R.id.dialog_common_center_green_double_left_txt); // 双选左侧textview
        TextView doubleRightTxt = (TextView) findViewById(R.id.dialog_common_center_green_double_right_txt); // 双选右侧textview

        // When the flag is false, the gravity declared in the layout is kept.
        if (builder.isContentCenter()) {
            content.setGravity(Gravity.CENTER);
        }
        // Exactly one of the two button groups is visible. An unset drawable field stays 0, which
        // setBackgroundResource treats as no background. An unset color stays 0, which
        // setTextColor draws as fully transparent text.
        if (builder.isSingle()) {
            singleTxt.setVisibility(View.VISIBLE);
            doubleLayout.setVisibility(View.GONE);
            singleTxt.setBackgroundResource(builder.getSingleBackgroundDrawable());
            singleTxt.setTextColor(builder.getSingleTextColor());
        } else {
            singleTxt.setVisibility(View.GONE);
            doubleLayout.setVisibility(View.VISIBLE);
            doubleLeftTxt.setBackgroundResource(builder.getDoubleLeftBackgroundDrawable());
            doubleLeftTxt.setTextColor(builder.getDoubleLeftTextColor());
            doubleRightTxt.setBackgroundResource(builder.getDoubleRightBackgroundDrawable());
            doubleRightTxt.setTextColor(builder.getDoubleRightTextColor());
        }

        //设置显示内容
        content.setText(builder.getContent());
        //设置按钮文字显示
        singleTxt.setText(builder.getSingleTxt());
        // The texts go to all three buttons whatever isSingle says, so the visibility switch above
        // is the only thing that picks the group.
        doubleLeftTxt.setText(builder.getDoubleLeftTxt());
        doubleRightTxt.setText(builder.getDoubleRightTxt());

        // Each listener reads builder.callback when clicked, so a callback attached to the builder
        // after build() still gets clicks. With none set, clicks do nothing and the dialog stays
        // open until dismissed from code, since it cannot be cancelled.
        singleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onSinglePositive(CommonCenterGreenDialog.this);
                }
            }
        });
        doubleLeftTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onDoubleLeftPositive(CommonCenterGreenDialog.this);
                }
            }
        });
        doubleRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onDoubleRightPositive(CommonCenterGreenDialog.this);
                }
            }
        });
    }

    /**
     * The width is applied once the window is attached. For example, a 1080 px wide screen gives
     * 1080 * 0.85 = 918 px, and the int cast drops any fraction. The height keeps whatever the
     * layout parameters already hold.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        /**
         * 此处设置的是需要的屏幕宽度的比值
         */
        DisplayMetrics displayMetrics = this.getContext().getResources()
                .getDisplayMetrics();
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.85f);
        window.setAttributes(layoutParams);
    }

    /**
     * 设置Dialog的一些基本样式参数
     */
    private void setDialogTheme() {
        // Must run before setContentView. A zero color is fully transparent, so only the inflated
        // layout is drawn, and the dim flag darkens what lies behind. The two cancel settings mean
        // neither the back key nor a touch outside closes the dialog.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * Mutable configuration whose setters all return this for chaining. One builder can build
     * several dialogs, and each of them reads this builder's callback field at click time.
     */
    public static class Builder {
        protected Context context;

        /**
         * May stay null; every click listener checks for it before calling.
         */
        private ButtonCallback callback;

        private String content; //显示的提示内容
        private String singleTxt;
        private String doubleLeftTxt;
        private String doubleRightTxt;

        private boolean isShowTitle;
        private boolean isSingle; // 是否显示单按钮
        private boolean isOrange; // 是否显示橙色提示
        private boolean isContentCenter; // 是否中间对齐


        /**
         * Color ints for setTextColor. The drawable fields below hold resource ids for
         * setBackgroundResource.
         */
        private int singleTextColor;
        private int singleBackgroundDrawable;
        private int doubleLeftBackgroundDrawable;
        private int doubleLeftTextColor;
        private int doubleRightBackgroundDrawable;
        private int doubleRightTextColor;

        public Builder(Context context) {
            this.context = context;
        }

        public String getContent() {
            return content;
        }

        public boolean isSingle() {
            return isSingle;
        }

        public CommonCenterGreenDialog.Builder setSingle(boolean single) {
            isSingle = single;
            return this;
        }

        public boolean isOrange() {
            return isOrange;
        }

        public int getDoubleLeftBackgroundDrawable() {
            return doubleLeftBackgroundDrawable;
        }

        public int getDoubleLeftTextColor() {
            return doubleLeftTextColor;
        }

        public CommonCenterGreenDialog.Builder setDoubleLeftTextColor(int doubleLeftTextColor) {
            this.doubleLeftTextColor = doubleLeftTextColor;
            return this;
        }

        public int getDoubleRightTextColor() {
            return doubleRightTextColor;
        }

        public CommonCenterGreenDialog.Builder setDoubleRightTextColor(int doubleRightTextColor) {
            this.doubleRightTextColor = doubleRightTextColor;
            return this;
        }

        public int getSingleTextColor() {
            return singleTextColor;
        }

        public CommonCenterGreenDialog.Builder setSingleTextColor(int singleTextColor) {
            this.singleTextColor = singleTextColor;
            return this;
        }

        public CommonCenterGreenDialog.Builder setDoubleLeftBackgroundDrawable(int doubleLeftBackgroundDrawable) {
            this.doubleLeftBackgroundDrawable = doubleLeftBackgroundDrawable;
            return this;
        }

        public int getDoubleRightBackgroundDrawable() {
            return doubleRightBackgroundDrawable;
        }

        public CommonCenterGreenDialog.Builder setDoubleRightBackgroundDrawable(int doubleRightBackgroundDrawable) {
            this.doubleRightBackgroundDrawable = doubleRightBackgroundDrawable;
            return this;
        }

        public int getSingleBackgroundDrawable() {
            return singleBackgroundDrawable;
        }

        public CommonCenterGreenDialog.Builder setSingleBackgroundDrawable(int singleBackgroundDrawable) {
            this.singleBackgroundDrawable = singleBackgroundDrawable;
            return this;
        }

        public CommonCenterGreenDialog.Builder setOrange(boolean orange) {
            isOrange = orange;
            return this;
        }

        public CommonCenterGreenDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public boolean isContentCenter() {
            return isContentCenter;
        }

        public CommonCenterGreenDialog.Builder setContentCenter(boolean contentCenter) {
            isContentCenter = contentCenter;
            return this;
        }

        public String getSingleTxt() {
            return singleTxt;
        }

        public CommonCenterGreenDialog.Builder setSingleTxt(String singleTxt) {
            this.singleTxt = singleTxt;
            return this;
        }

        public String getDoubleLeftTxt() {
            return doubleLeftTxt;
        }

        public CommonCenterGreenDialog.Builder setDoubleLeftTxt(String doubleLeftTxt) {
            this.doubleLeftTxt = doubleLeftTxt;
            return this;
        }

        public String getDoubleRightTxt() {
            return doubleRightTxt;
        }

        public CommonCenterGreenDialog.Builder setDoubleRightTxt(String doubleRightTxt) {
            this.doubleRightTxt = doubleRightTxt;
            return this;
        }

        public boolean isShowTitle() {
            return isShowTitle;
        }

        public CommonCenterGreenDialog.Builder setShowTitle(boolean showTitle) {
            isShowTitle = showTitle;
            return this;
        }

        /**
         * Creates a new dialog on each call without showing it, so the caller still calls show().
         */
        public CommonCenterGreenDialog build() {
            return new CommonCenterGreenDialog(this);
        }

        public CommonCenterGreenDialog.Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

    }

    /**
     * One method per button. Only the methods for the group made visible by isSingle can be
     * reached by a click.
     */
    public interface ButtonCallback {
        void onSinglePositive(CommonCenterGreenDialog dialog);

        void onDoubleLeftPositive(CommonCenterGreenDialog dialog);

        void onDoubleRightPositive(CommonCenterGreenDialog dialog);
    }
}
