/*
 * Asks the user to confirm disabling a sub-account, showing its user name and nick name in one
 * color followed by a warning in another. The Builder holds the two names and a ButtonCallback.
 * The constructor styles the window, builds the HTML message once, and sends the cancel and
 * confirm clicks to the callback, which gets the dialog so it can dismiss it. The back key and
 * outside touches cannot close it.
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
 * Describe: 禁用二次
 */
public class CreateSubAccountSuccessUnEnableDialog extends Dialog {

    public CreateSubAccountSuccessUnEnableDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_create_sub_account_unenable);
        TextView content = (TextView) findViewById(R.id.create_sub_account_unenable_content);
        TextView cancel = (TextView) findViewById(R.id.create_sub_account_unenable_cancel);
        TextView sure = (TextView) findViewById(R.id.create_sub_account_unenable_sure);

        // The names are joined straight into the HTML string, with two spaces between them and one
        // after. Java string concatenation turns a null name into the text null. Html.fromHtml
        // turns the font tags into colored spans.
        content.setText(Html.fromHtml("<font color=\"#F9A55F\">" + builder.getUserName() + "  " + builder.getNickName() + " " + "</font>" + "<font color=\"#575757\">" + "停用后，该账号的密码，手机，邮箱都将被重置" + "</font>"));

        // Cancel does not dismiss the dialog by itself; the callback has to.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onPositiveCancel(CreateSubAccountSuccessUnEnableDialog.this);
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    // Reads the user name from the builder at click time, so a later setUserName
                    // on the builder changes what is reported, while the message text stays as
                    // built.
                    builder.callback.onPositiveSure(CreateSubAccountSuccessUnEnableDialog.this, builder.getUserName());
                }
            }
        });

    }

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
        // For example, 720 px of screen width gives 612 px.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.85f);
        window.setAttributes(layoutParams);
    }

    /**
     * 设置Dialog的一些基本样式参数
     */
    private void setDialogTheme() {
        // Runs before setContentView, as requestWindowFeature requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * The setters return this for chaining. Both names are read when the dialog is built, and the
     * callback and the user name are read again on each click.
     */
    public static class Builder {
        protected Context context;

        private ButtonCallback callback;

        private String userName;
        private String nickName;

        public Builder(Context context) {
            this.context = context;
        }

        public String getUserName() {
            return userName;
        }

        public CreateSubAccountSuccessUnEnableDialog.Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public String getNickName() {
            return nickName;
        }

        public CreateSubAccountSuccessUnEnableDialog.Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public CreateSubAccountSuccessUnEnableDialog build() {
            return new CreateSubAccountSuccessUnEnableDialog(this);
        }

        public CreateSubAccountSuccessUnEnableDialog.Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

    }

    public interface ButtonCallback {
        void onPositiveCancel(CreateSubAccountSuccessUnEnableDialog dialog);

        /**
         * element receives the builder's user name.
         */
        void onPositiveSure(CreateSubAccountSuccessUnEnableDialog dialog, String element);
    }
}
