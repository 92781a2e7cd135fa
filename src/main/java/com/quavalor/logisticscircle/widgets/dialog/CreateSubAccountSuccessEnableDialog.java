/*
 * Collects a nick name, a password and its confirmation for a sub-account, validates them, and
 * passes the trimmed nick name and password to a ButtonCallback. The Builder supplies the user
 * name shown in the dialog and the callback. The constructor styles the window before inflating
 * the layout and wiring two listeners. The close area dismisses the dialog directly, while the
 * next button runs the checks and shows the first failure as a toast. Like its sibling dialogs, it
 * cannot be cancelled and sizes itself to part of the screen width.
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
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.regex.Pattern;

/**
 * Describe: 开启二次
 */

public class CreateSubAccountSuccessEnableDialog extends Dialog {

    public CreateSubAccountSuccessEnableDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_create_sub_account_enable);

        TextView username = (TextView) findViewById(R.id.dialog_create_sub_account_enable_username_tv);
        final TextView mDialogCreateSubAccountUnEnableNickNameEt = (TextView) findViewById(R.id.dialog_create_sub_account_enable_nickname_et); // 昵称
        final TextView mDialogCreateSubAccountUnEnablePasswordEt = (TextView) findViewById(R.id.dialog_create_sub_account_enable_password_et); // 密码
        final TextView mDialogCreateSubAccountUnEnableConfirmPasswordEt = (TextView) findViewById(R.id.dialog_create_sub_account_enable_confirm_password_et); // 确认密码
        TextView next = (TextView) findViewById(R.id.dialog_create_sub_account_enable_next_tv);

        username.setText(builder.getUserName());


        // The only built-in way to close the dialog, since the back key and outside touches are
        // turned off in setDialogTheme.
        findViewById(R.id.dialog_create_sub_account_enable_close_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a callback nothing is checked and a click does nothing.
                if (builder.callback != null) {
                    // Checks stop at the first failure, in this order: nick name, password,
                    // confirmation, password rule, match. The password empty checks use untrimmed
                    // text, while the nick name check and the later steps trim.
                    if (TextUtils.isEmpty(mDialogCreateSubAccountUnEnableNickNameEt.getText().toString().trim())) {
                        ToastUtil.show(builder.context, builder.context.getResources().getString(R.string.str_mine_set_add_airline_account_enable_intput_nickname_hint));
                        return;
                    }
                    if (TextUtils.isEmpty(mDialogCreateSubAccountUnEnablePasswordEt.getText().toString())) {
                        ToastUtil.show(builder.context, builder.context.getResources().getString(R.string.str_mine_set_add_airline_account_enable_intput_pawword_success_hint));
                        return;
                    }
                    if (TextUtils.isEmpty(mDialogCreateSubAccountUnEnableConfirmPasswordEt.getText().toString())) {
                        ToastUtil.show(builder.context, builder.context.getResources().getString(R.string.str_retrieve_password_again_input_password));
                        return;
                    }
                    // The rule is 8 to 16 characters in all, with at least one digit and at least
                    // one ASCII letter; other characters are allowed. For example, abc12345
                    // passes, abcdefgh fails for lack of a digit, and a7 fails on length.
                    Pattern pw = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,16})$");
                    // Both fields must pass the rule before they are compared, so two different
                    // but invalid passwords get the rule message, not the mismatch message.
                    if (pw.matcher(mDialogCreateSubAccountUnEnablePasswordEt.getText().toString().trim()).matches() && pw.matcher(mDialogCreateSubAccountUnEnableConfirmPasswordEt.getText().toString().trim()).matches()) {
                        if (!mDialogCreateSubAccountUnEnablePasswordEt.getText().toString().trim().equals(mDialogCreateSubAccountUnEnableConfirmPasswordEt.getText().toString().trim())) {
                            ToastUtil.show(builder.context, "两次密码输入不一致！");
                            return;
                        }
                    } else {
                        ToastUtil.show(builder.context, "密码不符合规则！");
                        return;
                    }
                    // The values are trimmed, so leading or trailing spaces never reach the
                    // callback. The dialog stays open, and the callback decides whether to dismiss
                    // it.
                    builder.callback.onPositive(CreateSubAccountSuccessEnableDialog.this, mDialogCreateSubAccountUnEnableNickNameEt.getText().toString().trim(), mDialogCreateSubAccountUnEnablePasswordEt.getText().toString().trim());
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
        // For example, a 1080 px wide screen gives a 918 px wide dialog.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.85f);
        window.setAttributes(layoutParams);
    }

    /**
     * 设置Dialog的一些基本样式参数
     */
    private void setDialogTheme() {
        // Must run before setContentView. It gives a transparent background, dims what lies
        // behind, and makes the dialog non-cancelable.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * Only the user name and the callback can be set. The callback is read on each click of the
     * next button.
     */
    public static class Builder {
        protected Context context;

        private ButtonCallback callback;

        private String userName;

        public Builder(Context context) {
            this.context = context;
        }

        public String getUserName() {
            return userName;
        }

        public CreateSubAccountSuccessEnableDialog.Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public CreateSubAccountSuccessEnableDialog build() {
            return new CreateSubAccountSuccessEnableDialog(this);
        }

        public CreateSubAccountSuccessEnableDialog.Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

    }

    public interface ButtonCallback {
        /**
         * nickName and password arrive trimmed and already checked against the rules in the next
         * button's listener.
         */
        void onPositive(CreateSubAccountSuccessEnableDialog dialog, String nickName, String password);
    }
}
