/*
 * Lets the user change the account password using three fields: current, new and confirmation.
 * Each watcher copies its field into a string, shows that field's clear button only while it holds
 * text, and re-runs checkSubmit, so Next is enabled only when all three are non-empty. Each eye
 * toggle switches its field between masked and visible input. Next requires both new entries to be
 * 8 to 16 characters with at least one digit and one letter, and to be equal. It then sends the
 * old and new password to the presenter. On success a toast shows and the screen closes after 2
 * seconds without returning a result.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.mine.presenter.SetMineModifyPasswordPresenter;
import com.quavalor.logisticscircle.mine.view.ISetMineModifyPasswordView;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.regex.Pattern;

public class SetMineModifyPasswordActivity extends BaseActivity<SetMineModifyPasswordPresenter, ISetMineModifyPasswordView> implements ISetMineModifyPasswordView {

    @BindView(R.id.set_mine_modify_password_old_et)
    EditText mSetMineModifyPasswordOldEt;
    @BindView(R.id.set_mine_modify_password_new_et)
    EditText mSetMineModifyPasswordNewEt;
    @BindView(R.id.set_mine_modify_password_confirm_et)
    EditText mSetMineModifyPasswordConfirmEt;
    /**
     * The clear button of the old-password field, visible only while that field has text.
     */
    @BindView(R.id.set_mine_modify_password_old_delete_layout)
    LinearLayout mSetMineModifyPasswordOldDeleteLayout;
    /**
     * The eye icon of the old-password field; the toggle swaps it between the show and hide
     * images.
     */
    @BindView(R.id.set_mine_modify_password_old_status_icon)
    ImageView mSetMineModifyPasswordOldStatusIcon;
    @BindView(R.id.set_mine_modify_password_new_delete_layout)
    LinearLayout mSetMineModifyPasswordNewDeleteLayout;
    @BindView(R.id.set_mine_modify_password_new_status_icon)
    ImageView mSetMineModifyPasswordNewStatusIcon;
    @BindView(R.id.set_mine_modify_password_confirm_delete_layout)
    LinearLayout mSetMineModifyPasswordConfirmDeleteLayout;
    @BindView(R.id.set_mine_modify_password_confirm_status_icon)
    ImageView mSetMineModifyPasswordConfirmStatusIcon;
    @BindView(R.id.set_mine_modify_password_next_tv)
    TextView mSetMineModifyPasswordNextTv;

    /**
     * These mirror the field text and stay null until the first edit; TextUtils.isEmpty treats
     * null as empty.
     */
    public String                  mOldPasswordStr;
    public String                  mNewPasswordStr;
    public String                  mConfirmPasswordStr;

    /**
     * Whether each field currently shows plain text. Each starts false, so the first tap on a
     * toggle reveals that field.
     */
    private boolean                isShowOldPassword    = false;
    private boolean                isShowNewPassword    = false;
    private boolean                isShowConfirmPassword = false;

    @Override
    protected Class<SetMineModifyPasswordPresenter> getPresenterClass() {
        return SetMineModifyPasswordPresenter.class;
    }

    @Override
    protected Class<ISetMineModifyPasswordView> getViewClass() {
        return ISetMineModifyPasswordView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_mine_modify_password;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must run before initEdit, because the watchers and the visibility changes use
        // the bound views.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_mine_set_modify_password_title));
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener(v -> finish());
        initEdit();
    }

    private void initEdit() {
        mSetMineModifyPasswordOldEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mOldPasswordStr = s.toString();
                // Clearing through a delete button goes through setText(""), which also fires this
                // watcher, so that button hides and Next turns off with no extra code in onClick.
                if (!TextUtils.isEmpty(s.toString())) {
                    mSetMineModifyPasswordOldDeleteLayout.setVisibility(View.VISIBLE);
                } else {
                    mSetMineModifyPasswordOldDeleteLayout.setVisibility(View.GONE);
                }
                checkSubmit();
            }
        });

        mSetMineModifyPasswordNewEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNewPasswordStr = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    mSetMineModifyPasswordNewDeleteLayout.setVisibility(View.VISIBLE);
                } else {
                    mSetMineModifyPasswordNewDeleteLayout.setVisibility(View.GONE);
                }
                checkSubmit();
            }
        });

        mSetMineModifyPasswordConfirmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mConfirmPasswordStr = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    mSetMineModifyPasswordConfirmDeleteLayout.setVisibility(View.VISIBLE);
                } else {
                    mSetMineModifyPasswordConfirmDeleteLayout.setVisibility(View.GONE);
                }
                checkSubmit();
            }
        });
    }

    /**
     * Only checks that the fields are non-empty; the password rules and the match are checked in
     * next().
     */
    private void checkSubmit() {
        if (!TextUtils.isEmpty(mOldPasswordStr) && !TextUtils.isEmpty(mNewPasswordStr) && !TextUtils.isEmpty(mConfirmPasswordStr)) {
            mSetMineModifyPasswordNextTv.setEnabled(true);
            mSetMineModifyPasswordNextTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_20dp);
        } else {
            mSetMineModifyPasswordNextTv.setEnabled(false);
            mSetMineModifyPasswordNextTv.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_20dp);
        }
    }

    /**
     * Started with plain startActivity, so the caller gets nothing back when the password changes.
     */
    public static void skipToSetMineModifyPasswordActivity(Activity activity) {
        Intent intent = new Intent(activity, SetMineModifyPasswordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The toggles are bound to the *_status_layout containers and not to the icons; the icon
     * fields only have their image changed.
     */
    @OnClick({R.id.set_mine_modify_password_old_delete_layout, R.id.set_mine_modify_password_old_status_layout, R.id.set_mine_modify_password_new_delete_layout, R.id.set_mine_modify_password_new_status_layout, R.id.set_mine_modify_password_confirm_delete_layout, R.id.set_mine_modify_password_confirm_status_layout, R.id.set_mine_modify_password_next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_mine_modify_password_old_delete_layout:
                // Setting an empty string fires the watcher, which stores "", hides this delete
                // button and disables Next.
                mSetMineModifyPasswordOldEt.setText("");
                break;
            case R.id.set_mine_modify_password_old_status_layout:
                // The flag holds the state before the tap: true means the text is visible, so the
                // field is masked and the hide image is shown; the flag is flipped afterwards.
                if (isShowOldPassword) {
                    mSetMineModifyPasswordOldStatusIcon.setImageResource(R.mipmap.bg_login_password_hide);
                    // The class and variation flags are combined; a variation alone carries no
                    // input class.
                    mSetMineModifyPasswordOldEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mSetMineModifyPasswordOldStatusIcon.setImageResource(R.mipmap.bg_login_password_show);
                    mSetMineModifyPasswordOldEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Puts the cursor after the last character so that further typing appends.
                mSetMineModifyPasswordOldEt.setSelection(mSetMineModifyPasswordOldEt.getText().length());
                isShowOldPassword = !isShowOldPassword;
                break;
            case R.id.set_mine_modify_password_new_delete_layout:
                mSetMineModifyPasswordNewEt.setText("");
                break;
            case R.id.set_mine_modify_password_new_status_layout:
                // Same toggle as the old-password case, applied to the new-password field.
                if (isShowNewPassword) {
                    mSetMineModifyPasswordNewStatusIcon.setImageResource(R.mipmap.bg_login_password_hide);
                    mSetMineModifyPasswordNewEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mSetMineModifyPasswordNewStatusIcon.setImageResource(R.mipmap.bg_login_password_show);
                    mSetMineModifyPasswordNewEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                mSetMineModifyPasswordNewEt.setSelection(mSetMineModifyPasswordNewEt.getText().length());
                isShowNewPassword = !isShowNewPassword;
                break;
            case R.id.set_mine_modify_password_confirm_delete_layout:
                mSetMineModifyPasswordConfirmEt.setText("");
                break;
            case R.id.set_mine_modify_password_confirm_status_layout:
                // Same toggle again, for the confirmation field.
                if (isShowConfirmPassword) {
                    mSetMineModifyPasswordConfirmStatusIcon.setImageResource(R.mipmap.bg_login_password_hide);
                    mSetMineModifyPasswordConfirmEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mSetMineModifyPasswordConfirmStatusIcon.setImageResource(R.mipmap.bg_login_password_show);
                    mSetMineModifyPasswordConfirmEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                mSetMineModifyPasswordConfirmEt.setSelection(mSetMineModifyPasswordConfirmEt.getText().length());
                isShowConfirmPassword = !isShowConfirmPassword;
                break;
            case R.id.set_mine_modify_password_next_tv:
                next();
                break;
        }
    }

    private void next() {
        // The two lookaheads require at least one digit and one ASCII letter anywhere, and .{8,16}
        // limits the whole trimmed text to 8 to 16 characters of any kind. For example 'abc12345'
        // passes, 'abcdefgh' fails for lack of a digit, and 'a1' fails on length.
        Pattern patternTel = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,16})$");
        boolean newPassword = patternTel.matcher(mSetMineModifyPasswordNewEt.getText().toString().trim()).matches();
        boolean confirmPassword = patternTel.matcher(mSetMineModifyPasswordConfirmEt.getText().toString().trim()).matches();
        // Both entries are checked against the rule before they are compared, so the mismatch
        // toast appears only when each entry is valid on its own.
        if (!newPassword || !confirmPassword) {
            // Toast saying the password does not meet the rules.
            ToastUtil.show(this, "密码不符合规则！");
            return;
        }
        // The comparison is made after trimming, so ' abc12345' and 'abc12345' count as equal.
        if (!mSetMineModifyPasswordNewEt.getText().toString().trim().equals(mSetMineModifyPasswordConfirmEt.getText().toString().trim())) {
            // Toast saying the two entries differ.
            ToastUtil.show(this, "两次密码输入不一致！");
            return;
        }
        // The old password is only trimmed and has no format check before it is sent.
        mPresenter.postCirclePasswordData(mSetMineModifyPasswordOldEt.getText().toString().trim(), mSetMineModifyPasswordNewEt.getText().toString().trim());
    }

    @Override
    public void showPostCirclePasswordDataSuccessView(Boolean data) {
        // With false, the screen stays open and keeps the typed values.
        if (data){
            ToastUtil.showImageToast(this);
            // The 2000 ms delay leaves the toast visible before finish; no result is set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }
    }
}
