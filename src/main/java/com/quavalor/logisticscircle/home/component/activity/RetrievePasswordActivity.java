/*
 * Screen for resetting a forgotten password. The user enters a username, picks an SMS or email
 * channel, requests a code, types a new password twice and submits through the presenter. Four
 * text watchers copy the fields into string mirrors and call checkSubmit, which enables the next
 * button only when all four are non-empty. A successful code request starts a 60-second countdown
 * on the get-code button. Submitting checks the password rule and the match locally, then posts;
 * on success the screen closes after two seconds. The timer is cancelled in onDestroy.
 */
package com.quavalor.logisticscircle.home.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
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
import com.quavalor.logisticscircle.home.presenter.RetrievePasswordPresenter;
import com.quavalor.logisticscircle.home.view.IRetrievePasswordView;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.VerificationTypePopWindow;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Presenter and view types come from getPresenterClass and getViewClass; results come back through
 * the two IRetrievePasswordView callbacks, and mPresenter is inherited from BaseActivity.
 */
public class RetrievePasswordActivity extends BaseActivity<RetrievePasswordPresenter, IRetrievePasswordView> implements IRetrievePasswordView {
    @BindView(R.id.retrieve_password_username_et)
    EditText mRetrievePasswordUserNameEt;
    @BindView(R.id.retrieve_password_temp_verification_icon1)
    ImageView mRetrievePasswordTempVerificationIcon1;
    @BindView(R.id.retrieve_password_verification_type_tv)
    TextView mRetrievePasswordVerificationTypeTv;
    @BindView(R.id.retrieve_password_verification_et)
    EditText mRetrievePasswordVerificationEt;
    @BindView(R.id.retrieve_password_get_verification_tv)
    TextView mRetrievePasswordGetVerificationTv;
    @BindView(R.id.retrieve_password_password_et)
    EditText mRetrievePasswordPasswordEt;
    @BindView(R.id.retrieve_password_password_status_icon)
    ImageView mRetrievePasswordPasswordStatusIcon;
    @BindView(R.id.retrieve_password_again_password_et)
    EditText mRetrievePasswordAgainPasswordEt;
    @BindView(R.id.retrieve_password_again_password_status_icon)
    ImageView mRetrievePasswordAgainPasswordStatusIcon;
    @BindView(R.id.retrieve_password_next_tv)
    TextView mRetrievePasswordNextTv;

    /**
     * Holds at most one countdown: verifyUtils cancels the previous one before replacing it, and
     * onDestroy cancels it.
     */
    private CountDownTimer mTimer;
    private boolean mIsTimeRunning = false;
    /**
     * Labels for the channel popup; chooseVerificationType maps position 0 to "mobile" and any
     * other position to "email", so the order in which they are added matters.
     */
    private ArrayList<String> verificationTypeLists = new ArrayList<>();
    /**
     * Starts as "mobile", so before any choice both requests send channel "0"; any other value
     * sends "1".
     */
    private String mVerificationTypeStr = "mobile";
    /**
     * Raw mirrors of the four inputs, updated by the watchers and read only by checkSubmit; they
     * start empty.
     */
    private String mUserNameStr = "";
    private String mVerificationCodeStr = "";
    private String mPasswordStr = "";
    private String mConfirmPasswordStr = "";
    /**
     * False means the field is masked; each tap on the status icon flips it.
     */
    private boolean mIsShowPassword = false;
    private boolean mIsShowAgainPassword = false;

    public VerificationTypePopWindow mVerificationTypePopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected Class<RetrievePasswordPresenter> getPresenterClass() {
        return RetrievePasswordPresenter.class;
    }

    @Override
    protected Class<IRetrievePasswordView> getViewClass() {
        return IRetrievePasswordView.class;
    }

    @Override
    protected void initViews(Bundle bundle) {

        // Must run before initEdit, because the watchers are attached to fields that this call
        // fills.
        ButterKnife.bind(this);
        TextView mTitleTv = findViewById(R.id.common_toolbar_title);
        mTitleTv.setText(getResources().getString(R.string.str_login_retrieve_password));

        Toolbar mToolbar = findViewById(R.id.common_toolbar_root);
        // The toolbar's back arrow simply finishes the screen.
        mToolbar.setNavigationOnClickListener(view -> {
            RetrievePasswordActivity.this.finish();
        });

        // Added in the order the popup positions rely on: 0 for the first label, 1 for the second.
        verificationTypeLists.add("短信验证");
        verificationTypeLists.add("邮箱验证");

        initEdit();
    }

    private void initEdit() {
        mRetrievePasswordUserNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // The text is stored untrimmed, so a username of only spaces still counts as
                // filled for checkSubmit, while the requests trim it.
                mUserNameStr = edt.toString();
                checkSubmit();
            }

        });

        mRetrievePasswordVerificationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                mVerificationCodeStr = edt.toString();
                checkSubmit();
            }

        });

        mRetrievePasswordPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                mPasswordStr = edt.toString();
                checkSubmit();
            }

        });

        mRetrievePasswordAgainPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                mConfirmPasswordStr = edt.toString();
                checkSubmit();
            }

        });
    }

    /**
     * Starts the screen with no extras; all state begins empty.
     */
    public static void skipTpRetrievePasswordActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RetrievePasswordActivity.class));
    }

    /**
     * All five ids share this handler and are dispatched by view id.
     */
    @OnClick({R.id.retrieve_password_get_verification_tv, R.id.retrieve_password_verification_type_layout, R.id.retrieve_password_next_tv, R.id.retrieve_password_password_status_icon_layout, R.id.retrieve_password_again_password_status_icon_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retrieve_password_get_verification_tv:
                getCode();
                break;
            case R.id.retrieve_password_verification_type_layout:
                chooseVerificationType(v);
                break;
            case R.id.retrieve_password_next_tv:
                next();
                break;
            case R.id.retrieve_password_password_status_icon_layout:
                // A shown password switches back to the masked input type, and a masked one
                // switches to the visible type; the icon changes to match.
                if (mIsShowPassword) {
                    mRetrievePasswordPasswordStatusIcon.setImageResource(R.mipmap.bg_login_password_hide);
                    mRetrievePasswordPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mRetrievePasswordPasswordStatusIcon.setImageResource(R.mipmap.bg_login_password_show);
                    mRetrievePasswordPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                mRetrievePasswordPasswordEt.setSelection(mRetrievePasswordPasswordEt.getText().length());
                // Flipped after the change is applied, so the flag describes the state just set.
                mIsShowPassword = !mIsShowPassword;
                break;

            case R.id.retrieve_password_again_password_status_icon_layout:
                if (mIsShowAgainPassword) {
                    mRetrievePasswordAgainPasswordStatusIcon.setImageResource(R.mipmap.bg_login_password_hide);
                    mRetrievePasswordAgainPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mRetrievePasswordAgainPasswordStatusIcon.setImageResource(R.mipmap.bg_login_password_show);
                    mRetrievePasswordAgainPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                mRetrievePasswordAgainPasswordEt.setSelection(mRetrievePasswordAgainPasswordEt.getText().length());
                mIsShowAgainPassword = !mIsShowAgainPassword;
                break;
        }
    }

    private void next() {
        // Both lookaheads require at least one digit and one ASCII letter, with 8 to 16 characters
        // in total: "abc12345" passes, "abcdefgh" fails (no digit), and "a1" fails on length.
        Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,16})$");
        // Both fields are checked after trimming, so leading and trailing spaces neither count
        // toward the length nor break the rule.
        if (!pattern.matcher(mRetrievePasswordPasswordEt.getText().toString().trim()).matches() || !pattern.matcher(mRetrievePasswordAgainPasswordEt.getText().toString().trim()).matches()) {
            ToastUtil.show(this, "密码不符合规则！");
            return;
        }
        // The two entries are compared only after both pass the rule, so a mismatch message never
        // hides a rule failure.
        if (!mRetrievePasswordPasswordEt.getText().toString().trim().equals(mRetrievePasswordAgainPasswordEt.getText().toString().trim())) {
            ToastUtil.show(this, "两次密码输入不一致！");
            return;
        }
        // Sends the trimmed username, the channel code ("0" for "mobile", otherwise "1"), the
        // trimmed code and the trimmed new password.
        mPresenter.postCircleForgetPasswordData(mRetrievePasswordUserNameEt.getText().toString().trim(),
                mVerificationTypeStr.equals("mobile") ? "0" : "1",
                mRetrievePasswordVerificationEt.getText().toString().trim(),
                mRetrievePasswordPasswordEt.getText().toString().trim());
    }

    private void chooseVerificationType(View v) {
        // The popup height is 150 dp, converted to pixels for the current screen density.
        int height = DensityUtil.dp2px(RetrievePasswordActivity.this, 150);
        // A new popup is built on every tap, and the field is replaced with it.
        mVerificationTypePopWindow = new VerificationTypePopWindow(RetrievePasswordActivity.this, height);

        mVerificationTypePopWindow.setFocusable(true);
        // A touch outside dismisses the popup and is consumed; every other event returns false and
        // is handled normally.
        mVerificationTypePopWindow.setTouchInterceptor((v1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                mVerificationTypePopWindow.dismiss();
                return true;
            }
            return false;
        });
        mVerificationTypePopWindow.showPopupWindow(v, verificationTypeLists);

        // Position 0 selects SMS with the phone icon; any other position selects email with the
        // email icon.
        mVerificationTypePopWindow.setOnPopupItemClickListener((str, pos) -> {
            if (pos == 0) {
                mVerificationTypeStr = "mobile";
                mRetrievePasswordVerificationTypeTv.setText("短信验证");
                mRetrievePasswordTempVerificationIcon1.setImageResource(R.mipmap.bg_phone_icon);
            } else {
                mVerificationTypeStr = "email";
                mRetrievePasswordVerificationTypeTv.setText("邮箱验证");
                mRetrievePasswordTempVerificationIcon1.setImageResource(R.mipmap.bg_email_icon);
            }
            // Refreshes the button state after a choice, although the result depends only on the
            // four text mirrors.
            checkSubmit();
        });
    }

    /**
     * Compares the untrimmed mirrors, so whitespace-only input enables the button; the stricter
     * checks happen in next.
     */
    public void checkSubmit() {
        if (TextUtils.isEmpty(mUserNameStr) || TextUtils.isEmpty(mVerificationCodeStr)
                || TextUtils.isEmpty(mPasswordStr) || TextUtils.isEmpty(mConfirmPasswordStr)) {
            mRetrievePasswordNextTv.setEnabled(false);
            mRetrievePasswordNextTv.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_20dp);
        } else {
            mRetrievePasswordNextTv.setEnabled(true);
            mRetrievePasswordNextTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_20dp);
        }
    }

    private void getCode() {
        // Only the username is required to request a code. It is sent trimmed, as the reset sends
        // it.
        if (TextUtils.isEmpty(mUserNameStr)) {
            ToastUtil.show(this, getResources().getString(R.string.str_login_username_hint));
            return;
        }
        // The same channel mapping as in next, so the code is requested and checked through the
        // same channel.
        mPresenter.getCircleForgetPasswordData(mUserNameStr.trim(),
                mVerificationTypeStr.equals("mobile") ? "0" : "1");
    }

    @Override
    public void getCircleForgetPasswordSuccessView(Boolean isSuccess) {
        // Only a success starts the countdown; on failure the button stays enabled for another
        // try.
        if (isSuccess) {
            verifyUtils();
        }
    }

    @Override
    public void postCircleForgetPasswordSuccessView(Boolean isSuccess) {
        // On failure nothing happens and the user can retry; on success an image toast is shown
        // before the delayed finish.
        if (isSuccess) {
            ToastUtil.showImageToast(this);
            // new Handler() binds to the looper of the calling thread, and the screen finishes
            // 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RetrievePasswordActivity.this.finish();
                }
            }, 2000);
        }
    }

    private void verifyUtils() {
        // Cancels any running countdown first, so two timers never write to the button at the same
        // time.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mIsTimeRunning = true;
        // Runs 60000 ms with a tick every 1000 ms; integer division shows whole seconds, so 59400
        // ms remaining reads "59s".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled on every tick, so no new code can be requested during
                // the countdown.
                mRetrievePasswordGetVerificationTv.setEnabled(false);
                mRetrievePasswordGetVerificationTv.setText(millisUntilFinished / 1000 + "s");
                mRetrievePasswordGetVerificationTv.setTextColor(getResources().getColor(R.color.c_F9A55F));
            }

            @Override
            public void onFinish() {
                // At the end the button is enabled again and shows the resend label.
                mIsTimeRunning = false;
                mRetrievePasswordGetVerificationTv.setText("重新发送验证码");
                mRetrievePasswordGetVerificationTv.setEnabled(true);
                mRetrievePasswordGetVerificationTv.setTextColor(getResources().getColor(R.color.c_F9A55F));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so no tick or finish callback touches the views after
        // the screen is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}
