/*
 * Lets the user switch two order options, bargaining and compensation, on or off and returns both
 * choices through ButtonCallback. The Builder supplies starting values as strings, and initDialog
 * turns them into booleans. Each icon tap flips its boolean and redraws the icons through
 * initFlagLayout. The left text closes the dialog without reporting anything. The right text hands
 * the dialog and both flags to the callback without closing it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;

/**
 * 订单还价 赔付设置
 */
public class BargainAndCompensateFlagSetDialog extends Dialog {
    /**
     * These public fields hold the live toggle state, so code holding the dialog can read the
     * current choices.
     */
    public ImageView mBargainIv;
    public boolean mBargainFlag;
    public ImageView mCompensateIv;
    public boolean mCompensateFlag;

    public BargainAndCompensateFlagSetDialog(Builder build) {
        super(build.context);
        setDialogTheme();
        initDialog(build);
    }

    private void initDialog(final Builder build) {
        setContentView(R.layout.dialog_bargain_and_compensate_flag_set);
        mBargainIv = findViewById(R.id.dialog_bargain_and_compensate_flag_set_bargain);
        mCompensateIv = findViewById(R.id.dialog_bargain_and_compensate_flag_set_compensate);
        TextView leftTv = findViewById(R.id.dialog_bargain_and_compensate_flag_set_left_tv);
        TextView rightTv = findViewById(R.id.dialog_bargain_and_compensate_flag_set_right_tv);
        // Only the exact string "1" gives true; null, empty or any other value, such as "0", gives
        // false. The isEmpty check runs first, so equals is never called on null.
        mBargainFlag = !TextUtils.isEmpty(build.getBargainFlag()) && build.getBargainFlag().equals("1") ? true : false;
        mCompensateFlag = !TextUtils.isEmpty(build.getCompensateFlag()) && build.getCompensateFlag().equals("1") ? true : false;
        initFlagLayout();
        mBargainIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip first, then redraw, so the icon always matches the flag.
                mBargainFlag = !mBargainFlag;
                initFlagLayout();
            }
        });
        mCompensateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCompensateFlag = !mCompensateFlag;
                initFlagLayout();
            }
        });

        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the callback, so any toggles made are discarded.
                dismiss();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this call. The callback receives the dialog so it
                // can dismiss it. If no callback was set, this button does nothing.
                if (build.callback != null) {
                    build.callback.onPositiveForSure(BargainAndCompensateFlagSetDialog.this, mBargainFlag, mCompensateFlag);
                }
            }
        });
    }

    /**
     * 初始化开关状态
     */
    private void initFlagLayout() {
        // Both icons are redrawn on every call, and the open icon always means true.
        mBargainIv.setImageResource(mBargainFlag ? R.mipmap.bg_flag_open_icon : R.mipmap.bg_flag_close_icon);
        mCompensateIv.setImageResource(!mCompensateFlag ? R.mipmap.bg_flag_close_icon : R.mipmap.bg_flag_open_icon);
    }

    public static class Builder {

        protected Context context;
        private String bargainFlag;
        private String compensateFlag;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public String getBargainFlag() {
            return bargainFlag;
        }

        public Builder setBargainFlag(String bargainFlag) {
            this.bargainFlag = bargainFlag;
            return this;
        }

        public String getCompensateFlag() {
            return compensateFlag;
        }

        public Builder setCompensateFlag(String compensateFlag) {
            this.compensateFlag = compensateFlag;
            return this;
        }

        public BargainAndCompensateFlagSetDialog build() {
            return new BargainAndCompensateFlagSetDialog(this);
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is set once the window is attached, to 90% of the screen width; a 1080-pixel
        // display gives (int)(1080 × 0.9f) = 972 pixels.
        params.width = (int) (dm.widthPixels * 0.9f);
        window.setAttributes(params);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setCanceledOnTouchOutside(false);
        // With outside touches and the back key both disabled, the dialog closes only through the
        // left button or the callback dismissing it.
        setCancelable(false);
    }

    /**
     * Receives the final choices as booleans, not the "1"-style strings that the builder accepts.
     */
    public interface ButtonCallback {
        void onPositiveForSure(BargainAndCompensateFlagSetDialog dialog, boolean bargainFlag, boolean compensateFlag);
    }
}
