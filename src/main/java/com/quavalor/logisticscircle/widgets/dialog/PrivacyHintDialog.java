/*
 * Presents the privacy prompt layout and routes each of its five tappable texts to its own
 * ButtonCallback method: service terms, privacy policy, reject, agree and permission text. No
 * handler here dismisses the dialog, so the callback decides whether to close it, open a page or
 * continue. Outside taps do not close it, but setCancelable is never called, so the Dialog default
 * leaves the back key able to cancel it. The Builder supplies the context and the callback, and
 * build() constructs the dialog from it.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quavalor.logisticscircle.R;

public class PrivacyHintDialog extends Dialog {

    private Builder mBuilder;

    public PrivacyHintDialog(Builder builder) {
        super(builder.context);
        this.mBuilder = builder;
        setDialogTheme();
        initDialog(builder);
    }

    /**
     * Inflates the layout before initView, because the findViewById calls there need the content
     * view to be set.
     */
    private void initDialog(Builder builder) {
        setContentView(R.layout.dialog_privacy_hint);
        initView(builder);
    }

    /**
     * Every listener reads builder.callback when the tap happens, not when it is attached, so a
     * callback set on the same Builder after build() is still used.
     */
    private void initView(Builder builder) {
        //服务条款
        findViewById(R.id.dialog_privacy_service_agreement_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, each of the five texts ignores taps.
                if (builder.callback != null) {
                    builder.callback.onPositiveForServiceAgreement(PrivacyHintDialog.this);
                }
            }
        });
        //隐私条款
        findViewById(R.id.dialog_privacy_privacy_policy_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onPositiveForPrivacyPolicy(PrivacyHintDialog.this);
                }
            }
        });
        //残忍拒绝
        findViewById(R.id.dialog_privacy_close_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reject text calls onPositiveForClose and does not close the dialog itself.
                if (builder.callback != null) {
                    builder.callback.onPositiveForClose(PrivacyHintDialog.this);
                }
            }
        });
        //同意
        findViewById(R.id.dialog_privacy_agree_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onPositiveForAgree(PrivacyHintDialog.this);
                }
            }
        });
        //权限文案
        findViewById(R.id.dialog_privacy_permission_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onPositiveForPermission(PrivacyHintDialog.this);
                }
            }
        });
    }


    /**
     * Requests the no-title feature here, which runs before setContentView, as Android requires.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        //设置dialog显示的位置
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The gravity is written into the window's attributes object to centre the dialog.
        layoutParams.gravity = Gravity.CENTER;
    }

    /**
     * Besides the constructor, setContext allows the context to be replaced before build() passes
     * it to Dialog.
     */
    public static class Builder {

        protected Context context;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public PrivacyHintDialog build() {
            return new PrivacyHintDialog(this);
        }

        public ButtonCallback getCallback() {
            return callback;
        }

        public Builder setCallback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    /**
     * Declares one method per tappable text, and each receives the dialog so the implementation
     * can dismiss it.
     */
    public interface ButtonCallback {
        //服务协议
        void onPositiveForServiceAgreement(PrivacyHintDialog dialog);

        //隐私政策
        void onPositiveForPrivacyPolicy(PrivacyHintDialog dialog);

        //残忍拒绝（关闭）
        void onPositiveForClose(PrivacyHintDialog dialog);

        //同意
        void onPositiveForAgree(PrivacyHintDialog dialog);

        //权限文案
        void onPositiveForPermission(PrivacyHintDialog dialog);
    }

}
