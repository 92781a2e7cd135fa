/*
 * Shows a dialog reporting that a sub-account was created, with a title chosen by account type
 * plus the account's user name and password. The Builder carries the type flag, the two strings
 * and a ButtonCallback. The constructor styles the window, fills the views once and wires the next
 * button to the callback. The dialog cannot be cancelled and sizes itself to part of the screen
 * width when attached.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;

/**
 * Describe: 添加空运账号成功-禁用/开启二次-全部成功
 */
public class CreateSubAccountSuccessDialog extends Dialog {

    /**
     * Window styling must come before initDialog, because requestWindowFeature fails once
     * setContentView has run.
     */
    public CreateSubAccountSuccessDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_create_sub_account_success);

        TextView title = (TextView) findViewById(R.id.dialog_create_sub_account_success_account_type_hint); // 账号类型
        TextView username = (TextView) findViewById(R.id.dialog_create_sub_account_success_username_tv);
        TextView password = (TextView) findViewById(R.id.dialog_create_sub_account_success_password_tv);
        TextView next = (TextView) findViewById(R.id.dialog_create_sub_account_success_next_tv);

        // Both titles are string resources looked up through the builder's context.
        if (builder.isFinancialAccount()) {
            title.setText(builder.context.getResources().getString(R.string.str_mine_set_add_financial_account_success_title));
        } else {
            title.setText(builder.context.getResources().getString(R.string.str_mine_set_add_airline_account_success_title));
        }

        // A null or empty value leaves whatever text the layout declares for that view.
        if (!TextUtils.isEmpty(builder.getUserName())) {
            username.setText(builder.getUserName());
        }

        if (!TextUtils.isEmpty(builder.getPassWord())) {
            password.setText(builder.getPassWord());
        }

        // Apart from dismiss() called from code, this button is the only way out. With no callback
        // it does nothing and the dialog stays on screen. The callback gets the dialog so it can
        // dismiss it.
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onPositive(CreateSubAccountSuccessDialog.this);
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
        // For example, 720 px of screen width gives a 612 px wide dialog.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.85f);
        window.setAttributes(layoutParams);
    }

    /**
     * 设置Dialog的一些基本样式参数
     */
    private void setDialogTheme() {
        // A zero color is fully transparent, and both the back key and outside touches are turned
        // off.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * The setters return this for chaining. Values are read once, when build() constructs the
     * dialog, except callback, which is read on each click.
     */
    public static class Builder {
        protected Context context;

        private ButtonCallback callback;

        private boolean isFinancialAccount; // 是否为财务账号
        private String userName;
        private String passWord;

        public Builder(Context context) {
            this.context = context;
        }

        public boolean isFinancialAccount() {
            return isFinancialAccount;
        }

        public CreateSubAccountSuccessDialog.Builder setFinancialAccount(boolean financialAccount) {
            isFinancialAccount = financialAccount;
            return this;
        }

        public String getUserName() {
            return userName;
        }

        public CreateSubAccountSuccessDialog.Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public String getPassWord() {
            return passWord;
        }

        public CreateSubAccountSuccessDialog.Builder setPassWord(String passWord) {
            this.passWord = passWord;
            return this;
        }

        /**
         * Returns a new dialog on each call, not yet shown.
         */
        public CreateSubAccountSuccessDialog build() {
            return new CreateSubAccountSuccessDialog(this);
        }

        public CreateSubAccountSuccessDialog.Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

    }

    public interface ButtonCallback {
        void onPositive(CreateSubAccountSuccessDialog dialog);
    }
}
