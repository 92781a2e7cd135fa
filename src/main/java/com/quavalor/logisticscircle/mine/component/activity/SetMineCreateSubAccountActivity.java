/*
 * Form for creating a linked sub-account of the airline or financial kind, chosen by the
 * EXTRA_ACCOUNT_TYPE integer in the launching intent. Three text watchers copy the nickname,
 * password and confirmation into fields and recompute whether the next button is enabled. The two
 * visibility icons switch their password fields between masked and plain input. Tapping next
 * checks both passwords against one pattern and against each other, then hands the type, trimmed
 * nickname and trimmed password to the presenter. On success,
 * showPostCircleCreateSubAccountDataSuccessView shows the credentials in a dialog that posts a
 * refresh event and closes the screen.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.mine.presenter.SetMineCreateSubAccountPresenter;
import com.quavalor.logisticscircle.mine.view.ISetMineCreateSubAccountView;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.CreateSubAccountSuccessDialog;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class SetMineCreateSubAccountActivity extends BaseActivity<SetMineCreateSubAccountPresenter, ISetMineCreateSubAccountView> implements ISetMineCreateSubAccountView {
    // 航空公司关联账号
    public static final int TYPE_AIRLINE_ACCOUNT = 1;
    // 财务关联账号
    public static final int TYPE_FINANCIAL_ACCOUNT = 2;
    /**
     * Key of the int extra that skipToSetMineCreateSubAccountActivity puts and initViews reads.
     */
    public static final String EXTRA_ACCOUNT_TYPE = "extra_account_type";

    @BindView(R.id.set_mine_create_sub_account_nickname_et)
    EditText mSetMineCreateSubAccountNickNameEt;
    @BindView(R.id.set_mine_create_sub_account_password_et)
    EditText mSetMineCreateSubAccountPasswordEt;
    @BindView(R.id.set_mine_create_sub_account_password_status_icon)
    ImageView mSetMineCreateSubAccountPasswordStatusIcon;
    @BindView(R.id.set_mine_create_sub_account_again_password_et)
    EditText mSetMineCreateSubAccountAgainPasswordEt;
    @BindView(R.id.set_mine_create_sub_account_again_password_status_icon)
    ImageView mSetMineCreateSubAccountAgainPasswordStatusIcon;
    @BindView(R.id.set_mine_create_sub_account_next_tv)
    TextView mSetMineCreateSubAccountNextTv;

    /**
     * These start as empty strings, not null, so checkSubmit can trim and test them before any
     * text is typed.
     */
    public String mNickNameStr = "";
    public String mPasswordStr = "";
    public String mConfirmPasswordStr = "";
    /**
     * False means the password is masked. Each tap on the icon row applies the opposite state and
     * then flips the flag.
     */
    private boolean mIsShowPassword = false;
    private boolean mIsShowConfirmPassword = false;
    /**
     * Sent to the server as its decimal string, for example 2 becomes "2".
     */
    public int mAccountType = TYPE_FINANCIAL_ACCOUNT;
    public CreateSubAccountSuccessDialog mCreateSubAccountSuccessDialog;

    @Override
    protected Class<SetMineCreateSubAccountPresenter> getPresenterClass() {
        return SetMineCreateSubAccountPresenter.class;
    }

    @Override
    protected Class<ISetMineCreateSubAccountView> getViewClass() {
        return ISetMineCreateSubAccountView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // A missing extra gives TYPE_FINANCIAL_ACCOUNT. The toolbar title uses the financial
            // string only for that value and the airline string for any other.
            mAccountType = getIntent().getIntExtra(EXTRA_ACCOUNT_TYPE, TYPE_FINANCIAL_ACCOUNT);
        }
        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(mAccountType == TYPE_FINANCIAL_ACCOUNT ? R.string.str_mine_set_add_financial_account_title : R.string.str_mine_set_add_airline_account_title));
        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(v -> finish());
        // Until the first edit, the next button keeps whatever state the layout gives it, since
        // checkSubmit runs only from the watchers.
        initEdit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_mine_create_sub_account;
    }

    private void initEdit() {
        mSetMineCreateSubAccountNickNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text. Trimming happens only when the fields are checked or
                // submitted.
                mNickNameStr = s.toString();
                checkSubmit();
            }
        });
        mSetMineCreateSubAccountPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only checkSubmit uses this copy. next() re-reads and trims the field itself.
                mPasswordStr = s.toString();
                checkSubmit();
            }
        });
        mSetMineCreateSubAccountAgainPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mConfirmPasswordStr = s.toString();
                checkSubmit();
            }
        });
    }

    /**
     * 检测下一步按钮状态
     */
    private void checkSubmit() {
        // Only emptiness is checked here, and the password rules are checked in next(). The nick
        // name is checked trimmed, as it is submitted.
        if (!TextUtils.isEmpty(mNickNameStr.trim()) &&
                !TextUtils.isEmpty(mPasswordStr) &&
                !TextUtils.isEmpty(mConfirmPasswordStr)) {
            // The enabled state and the background change together, so the button looks disabled
            // whenever it is.
            mSetMineCreateSubAccountNextTv.setEnabled(true);
            mSetMineCreateSubAccountNextTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_20dp);
        } else {
            mSetMineCreateSubAccountNextTv.setEnabled(false);
            mSetMineCreateSubAccountNextTv.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_20dp);
        }
    }

    @OnClick({R.id.set_mine_create_sub_account_password_status_icon_layout,
            R.id.set_mine_create_sub_account_again_password_status_icon_layout,
            R.id.set_mine_create_sub_account_next_tv
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // 密码是否显示
            case R.id.set_mine_create_sub_account_password_status_icon_layout:
                // When the password is currently shown, this switches back to masked input with
                // the hide icon. Otherwise it uses the visible-password variation with the show
                // icon.
                if (mIsShowPassword) {
                    mSetMineCreateSubAccountPasswordStatusIcon.setImageResource(R.mipmap.bg_login_password_hide);
                    mSetMineCreateSubAccountPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    mSetMineCreateSubAccountPasswordStatusIcon.setImageResource(R.mipmap.bg_login_password_show);
                    mSetMineCreateSubAccountPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Places the cursor after the last character so typing continues at the end after
                // the input type changes.
                mSetMineCreateSubAccountPasswordEt.setSelection(mSetMineCreateSubAccountPasswordEt.getText().length());
                mIsShowPassword = !mIsShowPassword;
                break;
            // 确认密码是否可见
            case R.id.set_mine_create_sub_account_again_password_status_icon_layout:
                // The same toggle for the confirmation field, with its own flag and icon.
                if (mIsShowConfirmPassword) {
                    mSetMineCreateSubAccountAgainPasswordStatusIcon.setImageResource(R.mipmap.bg_login_password_hide);
                    mSetMineCreateSubAccountAgainPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    mSetMineCreateSubAccountAgainPasswordStatusIcon.setImageResource(R.mipmap.bg_login_password_show);
                    mSetMineCreateSubAccountAgainPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                mSetMineCreateSubAccountAgainPasswordEt.setSelection(mSetMineCreateSubAccountAgainPasswordEt.getText().length());
                mIsShowConfirmPassword = !mIsShowConfirmPassword;
                break;
            // 下一步
            case R.id.set_mine_create_sub_account_next_tv:
                next();
                break;
        }
    }

    private void next() {
        // Requires at least one digit, at least one ASCII letter and 8 to 16 characters without
        // line breaks. For example, "abc12345" passes, "abcdefgh" fails for lacking a digit, and
        // "a1b2" fails for being too short.
        Pattern p = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,16})$");
        // Both fields are trimmed before matching, so surrounding spaces neither count toward the
        // length nor end up in the submitted password.
        if (p.matcher(mSetMineCreateSubAccountPasswordEt.getText().toString().trim()).matches()) {
            if (p.matcher(mSetMineCreateSubAccountAgainPasswordEt.getText().toString().trim()).matches()) {
                // Equality is tested only after both strings pass the pattern, so two different
                // invalid passwords report the rule error rather than the mismatch.
                if (!mSetMineCreateSubAccountPasswordEt.getText().toString().trim().equals(mSetMineCreateSubAccountAgainPasswordEt.getText().toString().trim())) {
                    ToastUtil.show(this, "两次密码输入不一致！");
                    return;
                }
                // The nickname is sent trimmed, matching how checkSubmit tested it.
                mPresenter.postCircleCreateSubAccountData(mAccountType + "", mSetMineCreateSubAccountNickNameEt.getText().toString().trim(), mSetMineCreateSubAccountPasswordEt.getText().toString().trim());
            } else {
                ToastUtil.show(this, "密码不符合规则！");
            }
        } else {
            ToastUtil.show(this, "密码不符合规则！");
        }
    }

    /**
     * Callers pass TYPE_AIRLINE_ACCOUNT or TYPE_FINANCIAL_ACCOUNT, which travels in
     * EXTRA_ACCOUNT_TYPE.
     */
    public static void skipToSetMineCreateSubAccountActivity(Activity activity, int accountType) {
        Intent intent = new Intent(activity, SetMineCreateSubAccountActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_TYPE, accountType);
        activity.startActivity(intent);
    }

    /**
     * 设置子账户数据成功。
     *
     * @param data 成功获取接口返回的数据
     */
    @Override
    public void showPostCircleCreateSubAccountDataSuccessView(String data) {
        // The returned string is shown as the new account's user name. An empty one shows no
        // dialog and leaves the screen open.
        if (!TextUtils.isEmpty(data)) {
            // The password shown is read again from the field and trimmed the same way as when it
            // was submitted.
            mCreateSubAccountSuccessDialog = new CreateSubAccountSuccessDialog.Builder(this)
                    .setFinancialAccount(mAccountType == TYPE_FINANCIAL_ACCOUNT)
                    .setUserName(getResources().getString(R.string.str_mine_set_add_airline_account_success_username, data))
                    .setPassWord(getResources().getString(R.string.str_mine_set_add_airline_account_success_password, mSetMineCreateSubAccountPasswordEt.getText().toString().trim()))
                    .callback(new CreateSubAccountSuccessDialog.ButtonCallback() {
                        @Override
                        public void onPositive(CreateSubAccountSuccessDialog dialog) {
                            // 关闭dialog和页面
                            dialog.dismiss();
                            // Posted before finishing so that a subscriber on the default bus can
                            // reload sub-account data. The string has to equal what that
                            // subscriber compares against.
                            EventBus.getDefault().post("updateMineCircleSubAccountInfoData");
                            SetMineCreateSubAccountActivity.this.finish();
                        }
                    })
                    .build();
            mCreateSubAccountSuccessDialog.show();
        }
    }
}
