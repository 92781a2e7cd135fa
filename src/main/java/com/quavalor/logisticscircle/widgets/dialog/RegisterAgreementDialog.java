/*
 * Shows a non-cancelable dialog that displays the registration agreement web page in a WebView,
 * with Agree and Disagree text buttons. A Builder collects the context and an optional
 * ButtonCallback, and build() hands the builder to the constructor. The constructor applies the
 * window settings first and then inflates and wires the layout. Disagree dismisses the dialog,
 * while Agree only forwards the dialog to the callback, so the callback decides whether it closes.
 * Once attached, the window is sized to 85% of the screen in both width and height.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavalor.logisticscircle.R;

/**
 * 注册协议弹窗
 */
public class RegisterAgreementDialog extends Dialog {
    public RegisterAgreementDialog(@NonNull RegisterAgreementDialog.Builder builder) {
        super(builder.context);
        // setDialogTheme must run before initDialog because requestWindowFeature has to be called
        // before setContentView, or Android throws.
        setDialogTheme();
        initDialog(builder);
    }

    /**
     * 初始化dialog
     *
     * @param builder
     */
    private void initDialog(RegisterAgreementDialog.Builder builder) {
        // The views below are looked up in this layout, so it must be set first; findViewById
        // finds nothing before content exists.
        setContentView(R.layout.dialog_register_agreement);

        WebView wb = findViewById(R.id.dialog_register_agreement_wb);
        TextView clickAgree = findViewById(R.id.dialog_register_agreement_click_agree);
        TextView clickDisagree = findViewById(R.id.dialog_register_agreement_click_disagree);

        WebSettings settings = wb.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置此属性，可任意比例缩放
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        // 设置可以访问文件
        settings.setAllowFileAccess(true);
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 设置支持缩放
        settings.setSupportZoom(true);
        // 设置内置的缩放控件
        settings.setBuiltInZoomControls(true);
        // The page is requested once, during construction, so loading starts before show() is
        // called.
        wb.loadUrl("https://www.shop.example/staticResource/agreement/jiangHuIntermediaryAgreement.html");

        clickAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; without it Agree does nothing, and since the dialog is
                // not cancelable only Disagree can close it.
                if (builder.callback != null) {
                    builder.callback.onSinglePositive(RegisterAgreementDialog.this);
                }
            }
        });

        clickDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Runs when the window is attached and overrides the layout's own size with a screen-relative
     * one.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        //为获取屏幕宽、高
        Window window = this.getWindow();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = window.getAttributes();
        // Example: on a 1080x1920 screen the window becomes 918 by 1632 pixels, and the int cast
        // drops any fraction.
        p.width = (int) (dm.widthPixels * 0.85F);
        p.height = (int) (dm.heightPixels * 0.85F);
        window.setAttributes(p);
    }

    /**
     * Removes the title bar and makes the window background transparent so the layout's own
     * background shows. It also dims what is behind and blocks both back-key and outside-touch
     * cancelling, so only the buttons or dismiss() close the dialog.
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

        void onSinglePositive(RegisterAgreementDialog dialog);
    }

    public static class Builder {
        protected Context context;
        /**
         * Stays null unless callback() is called, which is why each use checks it first.
         */
        private RegisterAgreementDialog.ButtonCallback callback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public RegisterAgreementDialog build() {
            return new RegisterAgreementDialog(this);
        }

        /**
         * Returns the same builder so the call can be chained before build().
         */
        public RegisterAgreementDialog.Builder callback(RegisterAgreementDialog.ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
