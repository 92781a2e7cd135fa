/*
 * Runs the username-and-password login screen. Text watchers enable the next button only while
 * both trimmed fields are non-empty. Clicking it sends the credentials to LoginPresenter, but only
 * once the agreement flag is set. On success, showLoginSuccessView stores the token, login state,
 * user fields and user object through SPUtil and BaseApplication, sets a JPush alias and opens
 * MainActivity. Leaving by back or close also opens MainActivity and finishes this screen.
 */
package com.quavalor.logisticscircle.home.component.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.base.CommonWebNewActivity;
import com.quavalor.logisticscircle.base.CommonWebNewPrivacyActivity;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.constant.Constant;
import com.quavalor.logisticscircle.home.presenter.LoginPresenter;
import com.quavalor.logisticscircle.home.view.ILoginView;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.utils.UserUtils;

public class LoginActivity extends BaseActivity<LoginPresenter, ILoginView> implements ILoginView {

    @BindView(R.id.login_username_et)
    EditText mLoginUsernameEt;

    @BindView(R.id.login_password_et)
    EditText mLoginPasswordEt;

    @BindView(R.id.login_username_delete_icon)
    ImageView mLoginUsernameDeleteIcon;

    @BindView(R.id.login_password_status_icon)
    ImageView mLoginPasswordStatusIcon;

    @BindView(R.id.login_root_layout)
    LinearLayout mLoginRootLayout;

    @BindView(R.id.login_next_tv)
    TextView mLoginNextTv;

    @BindView(R.id.login_argeen_icon)
    ImageView mLoginArgeenIcon;

    /**
     * Agreement checkbox state; starts unchecked and is flipped only by taps on the agreement
     * layout.
     */
    private boolean isAgreen = false;

    /**
     * False means the password is masked; the toggle branch reads this before flipping it.
     */
    private boolean mIsShowPassword = false;

    /**
     * BaseActivity uses these two classes to create mPresenter and link it to this view.
     */
    @Override
    protected Class<LoginPresenter> getPresenterClass() {
        return LoginPresenter.class;
    }

    @Override
    protected Class<ILoginView> getViewClass() {
        return ILoginView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must run before initEditText, since the EditText and icon fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        initEditText();
    }

    private void initEditText() {
        mLoginUsernameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon follows the raw text, so a lone space shows the icon while
                // checkNextBtn, which trims, still keeps the button disabled.
                if (!TextUtils.isEmpty(editable)) {
                    mLoginUsernameDeleteIcon.setVisibility(View.VISIBLE);
                } else {
                    mLoginUsernameDeleteIcon.setVisibility(View.GONE);
                }
                checkNextBtn();
            }
        });

        mLoginPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkNextBtn();
            }
        });
    }

    /**
     * Called after every edit of either field. For example, username "bob" with password "  "
     * trims to an empty password, so the button is disabled and gets the grey background.
     */
    private void checkNextBtn() {
        if (!TextUtils.isEmpty(mLoginUsernameEt.getText().toString().trim()) && !TextUtils.isEmpty(mLoginPasswordEt.getText().toString().trim())) {
            mLoginNextTv.setEnabled(true);
            mLoginNextTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_20dp);
        } else {
            mLoginNextTv.setEnabled(false);
            mLoginNextTv.setBackgroundResource(R.drawable.bg_cccccc_c_c_20dp);
        }
    }

    /**
     * Starts a new login screen on top of the given activity without extra flags.
     */
    public static void skipToLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @OnClick({R.id.login_root_layout, R.id.login_next_tv, R.id.login_argeen_layout, R.id.login_user_agreement_tv, R.id.login_privacy_agreement_tv, R.id.login_username_delete_icon_layout, R.id.login_password_status_icon_layout, R.id.login_retrieve_password, R.id.login_close_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_root_layout:
                // Making the root focusable lets it take focus from the text fields when the empty
                // area is tapped.
                mLoginRootLayout.setFocusable(true);
                mLoginRootLayout.setFocusableInTouchMode(true);
                break;
            case R.id.login_next_tv:
                next();
                break;
            case R.id.login_argeen_layout:
                // The flag and its icon change together, so the icon always shows the current
                // agreement state.
                isAgreen = !isAgreen;
                if (isAgreen) {
                    mLoginArgeenIcon.setImageResource(R.mipmap.bg_choose_green_icon);
                } else {
                    mLoginArgeenIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
                }
                break;
            case R.id.login_user_agreement_tv:
                CommonWebNewActivity.skipToCommonWebNewActivity(LoginActivity.this, Constant.URL_ID, "用户协议");
                break;
            case R.id.login_privacy_agreement_tv:
                CommonWebNewPrivacyActivity.skipToCommonWebNewPrivacyActivity(LoginActivity.this, Constant.URL_MIMI, "隐私条款");
                break;
            case R.id.login_username_delete_icon_layout:
                mLoginUsernameEt.setText("");
                break;
            // From the initial masked state, the first tap takes the else branch: it shows the
            // visible icon, switches to visible-password input, then sets the flag to true.
            case R.id.login_password_status_icon_layout:
                if (mIsShowPassword) {
                    mLoginPasswordStatusIcon.setImageResource(R.mipmap.bg_login_password_hide);
                    mLoginPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mLoginPasswordStatusIcon.setImageResource(R.mipmap.bg_login_password_show);
                    mLoginPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                mLoginPasswordEt.setSelection(mLoginPasswordEt.getText().length());
                mIsShowPassword = !mIsShowPassword;
                break;
            case R.id.login_retrieve_password:
                RetrievePasswordActivity.skipTpRetrievePasswordActivity(this);
                break;
            // Routed through onBackPressed, so closing also opens MainActivity.
            case R.id.login_close_layout:
                onBackPressed();
                break;
        }
    }

    /**
     * The button is enabled only with both fields filled, but the agreement check happens here, at
     * click time, and shows a toast instead of sending.
     */
    private void next() {
        if (!isAgreen) {
            ToastUtil.show(LoginActivity.this, "请先阅读并勾选用户协议和隐私协议！");
        } else {
            // The values are trimmed again, so surrounding spaces never reach the presenter.
            mPresenter.postCircleLoginData(mLoginUsernameEt.getText().toString().trim(), mLoginPasswordEt.getText().toString().trim());
        }
    }

    /**
     * With a null user nothing is saved or opened and the screen stays as it is.
     */
    @Override
    public void showLoginSuccessView(User user) {
        if (user != null) {
            SPUtil.setString(LoginActivity.this, "sp_save_token", user.getToken());
            BaseApplication.setToken(user.getToken());

            // "1" stores true and "0" stores false; any other non-empty value, or an empty one,
            // leaves the saved login flag unchanged.
            if (!TextUtils.isEmpty(user.getLoginType())) {
                if ("1".equals(user.getLoginType())) {
                    // 登录
                    SPUtil.setBoolean(LoginActivity.this, "sp_is_login", true);
                } else if ("0".equals(user.getLoginType())) {
                    // 未登录
                    SPUtil.setBoolean(LoginActivity.this, "sp_is_login", false);
                }
            }

            if (!TextUtils.isEmpty(user.getUsername())) {
                SPUtil.setString(LoginActivity.this, "sp_user_name", user.getUsername());
            }

            if (!TextUtils.isEmpty(user.getUserCode())) {
                SPUtil.setString(LoginActivity.this, "sp_user_code", user.getUserCode());
            }

            // 设置别名
            JPushInterface.setAlias(LoginActivity.this, Constant.JPUSH_CODE, UserUtils.getUserCodeForJiGuang(LoginActivity.this));

            // The alias above is set before the full user object and type are saved, after the
            // username and user code.
            SPUtil.setObject(LoginActivity.this, "sp_user", user);

            BaseApplication.setUser(user);
            // Sets the flag under the key sp_is_request_mine to true on every successful login.
            SPUtil.setBoolean(LoginActivity.this, "sp_is_request_mine", true);

            if (!TextUtils.isEmpty(user.getUserType())) {
                SPUtil.setString(LoginActivity.this, "sp_user_type", user.getUserType());
            }

            // Finishing after starting MainActivity takes the login screen out of the back stack.
            MainActivity.skipToMainActivity(LoginActivity.this);
            finish();
        }
    }

    /**
     * The default back handling runs first; MainActivity is then started and finish is called
     * again explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MainActivity.skipToMainActivity(LoginActivity.this);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
