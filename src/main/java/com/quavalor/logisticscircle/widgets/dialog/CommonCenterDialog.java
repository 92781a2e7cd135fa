/*
 * Builds a general centered message dialog that cannot be cancelled. Builder flags set its layout:
 * one button or a two-button row, a shown or hidden title, centered or uncentered content, and one
 * of two drawable colour sets. initDialog applies each flag by changing visibility, gravity and
 * backgrounds. It then fills all four texts and attaches a listener to each of the three buttons,
 * and each listener calls the matching ButtonCallback method. The callback is read from the
 * builder when a button is tapped, and no button dismisses the dialog, so the callback must close
 * it.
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

public class CommonCenterDialog extends Dialog {

    public CommonCenterDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_common_center);
        TextView titleText = findViewById(R.id.dialog_common_center_title);
        TextView contentText = findViewById(R.id.dialog_common_center_content);
        TextView singleText = findViewById(R.id.dialog_common_center_single_txt);
        LinearLayout doubleLayout = findViewById(R.id.dialog_common_center_double_layout);
        TextView doubleLeftText = findViewById(R.id.dialog_common_center_double_left_txt);
        TextView doubleRightText = findViewById(R.id.dialog_common_center_double_right_txt);
        // Gravity changes only when the flag is true; otherwise the content keeps the gravity it
        // already had.
        if (builder.isContentCenter()) {
            contentText.setGravity(Gravity.CENTER);
        }
        // Picks one of two resource sets for the buttons. With setOrange(true) it uses the
        // drawables and color named F9A55F and F44F4B; by default it uses the ones named 00A7F7
        // and 00E5FD. The right button and the single button always get the same background.
        if (builder.isOrange()) {
            doubleLeftText.setBackgroundResource(R.drawable.bg_f9a55f_s_s_17dp);
            doubleLeftText.setTextColor(builder.context.getResources().getColor(R.color.c_F9A55F));
            doubleRightText.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_c_17dp);
            singleText.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_c_17dp);
        } else {
            doubleLeftText.setBackgroundResource(R.drawable.bg_00a7f7_s_c_17dp);
            doubleLeftText.setTextColor(builder.context.getResources().getColor(R.color.c_00A7F7));
            doubleRightText.setBackgroundResource(R.drawable.bg_00e5fd_00a7f7_c_s_17dp);
            singleText.setBackgroundResource(R.drawable.bg_00e5fd_00a7f7_c_s_17dp);
        }
        if (builder.isShowTitle()) {
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.GONE);
        }
        // Exactly one button area is visible. isSingle true shows the single button and hides the
        // row, and false (the default) does the opposite. The hidden area is set to GONE, so it
        // takes no space.
        if (builder.isSingle()) {
            singleText.setVisibility(View.VISIBLE);
            doubleLayout.setVisibility(View.GONE);
        } else {
            singleText.setVisibility(View.GONE);
            doubleLayout.setVisibility(View.VISIBLE);
        }
        // All four texts are set in either mode, so unused texts only fill hidden views; null
        // values show as empty text.
        contentText.setText(builder.getContent());
        singleText.setText(builder.getSingleTxt());
        doubleLeftText.setText(builder.getDoubleLeftTxt());
        doubleRightText.setText(builder.getDoubleRightTxt());
        // Listeners are attached to every button, even hidden ones. A GONE view cannot be tapped,
        // so only the buttons of the visible mode fire.
        singleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onSinglePositive(CommonCenterDialog.this);
                }
            }
        });

        doubleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onDoubleLeftPositive(CommonCenterDialog.this);
                }
            }
        });

        doubleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onDoubleRightPositive(CommonCenterDialog.this);
                }
            }
        });
    }

    private void setDialogTheme() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Both are false, so neither an outside touch nor the back key closes the dialog; a button
        // callback has to dismiss it.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 85% of the screen width, truncated, so a 1000-pixel-wide screen gives 850
        // px.
        lp.width = (int) (dm.widthPixels * 0.85F);
        window.setAttributes(lp);
    }

    public interface ButtonCallback {

        void onSinglePositive(CommonCenterDialog dialog);

        void onDoubleLeftPositive(CommonCenterDialog dialog);

        void onDoubleRightPositive(CommonCenterDialog dialog);
    }

    public static class Builder {

        /**
         * Read directly by the dialog for the Dialog super constructor and to look up the left
         * button's text color.
         */
        protected Context context;
        private ButtonCallback callback;
        /**
         * All four flags default to false, so an unconfigured builder yields a two-button row, a
         * hidden title, unchanged content gravity and the 00A7F7 resource set.
         */
        private boolean isSingle;
        private boolean isShowTitle;
        private boolean isOrange;
        private boolean isContentCenter;
        private String content;
        private String singleTxt;
        private String doubleLeftTxt;
        private String doubleRightTxt;

        public Builder(Context context) {
            this.context = context;
        }

        public boolean isSingle() {
            return isSingle;
        }

        public Builder setSingle(boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        public boolean isOrange() {
            return isOrange;
        }

        public Builder setOrange(boolean isOrange) {
            this.isOrange = isOrange;
            return this;
        }

        public String getContent() {
            return content;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public boolean isContentCenter() {
            return isContentCenter;
        }

        public Builder setContentCenter(boolean contentCenter) {
            isContentCenter = contentCenter;
            return this;
        }

        public String getSingleTxt() {
            return singleTxt;
        }

        public Builder setSingleTxt(String singleTxt) {
            this.singleTxt = singleTxt;
            return this;
        }

        public String getDoubleLeftTxt() {
            return doubleLeftTxt;
        }

        public Builder setDoubleLeftTxt(String doubleLeftTxt) {
            this.doubleLeftTxt = doubleLeftTxt;
            return this;
        }

        public String getDoubleRightTxt() {
            return doubleRightTxt;
        }

        public Builder setDoubleRightTxt(String doubleRightTxt) {
            this.doubleRightTxt = doubleRightTxt;
            return this;
        }

        public boolean isShowTitle() {
            return isShowTitle;
        }

        public Builder setShowTitle(boolean showTitle) {
            isShowTitle = showTitle;
            return this;
        }

        public CommonCenterDialog build() {
            return new CommonCenterDialog(this);
        }

        /**
         * Unlike the other setters, this one is named callback(). The dialog reads the field at
         * tap time, so a value set after build() still takes effect.
         */
        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
