/*
 * Lets a user create an account with a phone number or an email address, optionally under an
 * invite code passed in the launching intent. An invite code hides the password fields and the
 * mode switch, so such users register with a phone number and a verification code only. Asking for
 * a code checks the account format and calls the presenter; the presenter's success callback
 * starts a 60-second countdown on the send button. The next button validates the form and then
 * shows an agreement dialog, whose confirm button submits the registration. The registration
 * success callback stores the returned user and token, posts a finish event and closes the screen.
 */
package com.quavalor.logisticscircle.home.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.quavalor.logisticscircle.home.presenter.RegisterPresenter;
import com.quavalor.logisticscircle.home.view.IRegisterView;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.utils.UserUtils;
import com.quavalor.logisticscircle.utils.Validator;
import com.quavalor.logisticscircle.widgets.dialog.RegisterAgreementDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter, IRegisterView> implements IRegisterView{

    /**
     * The only values mType takes. The mode switch toggles between just these two.
     */
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_EMAIL = 2;

    @BindView(R.id.register_title)
    TextView mRegisterTitle;
    @BindView(R.id.register_input_et)
    EditText mRegisterInputEt;
    @BindView(R.id.register_input_verification_code_et)
    EditText mRegisterInputVerificationCodeEt;
    @BindView(R.id.register_input_verification_code_get)
    TextView mRegisterInputVerificationCodeGet;
    @BindView(R.id.register_input_password_et)
    EditText mRegisterInputPassWordEt;
    @BindView(R.id.register_input_confirm_password_et)
    EditText mRegisterInputConfirmPassWordEt;
    @BindView(R.id.register_change_tv)
    TextView mRegisterChangeTv;
    @BindView(R.id.register_next_btn)
    TextView mRegisterNextBtn;
    @BindView(R.id.register_check_protocol_icon)
    ImageView mRegisterCheckProtocolIcon;
    @BindView(R.id.register_input_password_hint)
    TextView mRegisterInputPasswordHint;
    @BindView(R.id.register_input_password_layout)
    LinearLayout mRegisterInputPasswordLayout;
    @BindView(R.id.register_input_confirm_password_layout)
    LinearLayout mRegisterInputConfirmPasswordLayout;

    /**
     * The current mode. initLayout, the code request and the final submit read it to choose the
     * hint, the title and the "mobile" or "email" way string.
     */
    public int mType = TYPE_PHONE;
    public User mUser;
    /**
     * Countdown shown on the send-code button. It is replaced on each successful code request and
     * cancelled by clearLayout and onDestroy.
     */
    public CountDownTimer mTimer;
    /**
     * Counts email code requests on this screen, and the count is sent as the code type: the first
     * request sends "1" and the second sends "2". It is raised before the address is checked, so a
     * rejected address still advances it.
     */
    private int emailSendCount = 0;
    public boolean mIsCheckProtocol = false;
    /**
     * Invite code from the intent; empty or null means an ordinary registration with a password.
     * getStringExtra returns null when the extra is absent or was stored as null, and
     * TextUtils.isEmpty treats null as empty.
     */
    private String code = "";

    @Override
    protected Class<RegisterPresenter> getPresenterClass() {
        return RegisterPresenter.class;
    }

    @Override
    protected Class<IRegisterView> getViewClass() {
        return IRegisterView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        //判断是否有邀请码
        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
        }
        // With an invite code, hiding the mode switch keeps mType at TYPE_PHONE for the whole
        // screen. This matches next(), which then asks only for a phone number.
        if (!TextUtils.isEmpty(code)) {
            mRegisterInputPasswordLayout.setVisibility(View.GONE);
            mRegisterInputConfirmPasswordLayout.setVisibility(View.GONE);
            mRegisterInputPasswordHint.setVisibility(View.GONE);
            mRegisterChangeTv.setVisibility(View.GONE);
        } else {
            mRegisterInputPasswordLayout.setVisibility(View.VISIBLE);
            mRegisterInputConfirmPasswordLayout.setVisibility(View.VISIBLE);
            mRegisterInputPasswordHint.setVisibility(View.VISIBLE);
            mRegisterChangeTv.setVisibility(View.VISIBLE);
        }

        initLayout();
    }

    /**
     * Called after each mode change so the hint, the switch label and the title always match
     * mType.
     */
    private void initLayout() {
        mRegisterInputEt.setHint(mType == TYPE_PHONE ? "请输入手机号" : "请输入邮箱");
        mRegisterChangeTv.setText(mType == TYPE_PHONE ? "邮箱注册" : "手机号注册");
        mRegisterTitle.setText(mType == TYPE_PHONE ? "手机号注册" : "邮箱注册");
    }

    /**
     * code may be null for an ordinary registration; initViews then shows the password fields.
     */
    public static void skipToRegisterActivity(Activity activity, String code) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.register_close_icon, R.id.register_input_verification_code_get, R.id.register_change_tv, R.id.register_next_btn, R.id.register_check_protocol_layout, R.id.register_user_agreement, R.id.register_privacy_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_close_icon:
                finish();
                break;
            case R.id.register_input_verification_code_get:
                String account = mRegisterInputEt.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    if (mType == TYPE_PHONE) {
                        ToastUtil.show(this, "请输入手机号!");
                        return;
                    } else if (mType == TYPE_EMAIL) {
                        ToastUtil.show(this, "请输入邮箱!");
                        return;
                    }


                }
                // The code type is "1" for every phone request; for email it is the running
                // request count.
                String wayTpe = "";
                String codeType = "";
                if (mType == TYPE_PHONE) {
                    if (!Validator.isMobile(account)) {
                        ToastUtil.show(this, "请输入正确的手机号!");
                        return;
                    }
                    wayTpe = "mobile";
                    codeType = "1";
                } else if (mType == TYPE_EMAIL) {
                    emailSendCount++;
                    codeType = emailSendCount + "";
                    if (!Validator.isEmail(account)) {
                        ToastUtil.show(this, "请输入正确的邮箱!");
                        return;
                    }
                    wayTpe = "email";
                }

                // The countdown starts only when the presenter reports success, so a failed
                // request leaves the send button usable.
                mPresenter.getVerificationCodeData(wayTpe, account, codeType);

                break;
            case R.id.register_change_tv:

                if (mType == TYPE_PHONE) {
                    mType = TYPE_EMAIL;
                } else if (mType == TYPE_EMAIL) {
                    mType = TYPE_PHONE;
                }

                // clearLayout empties every input and cancels a running countdown. The account
                // typed for the old mode is therefore dropped, and the send button works again at
                // once.
                initLayout();
                clearLayout();

                break;
            case R.id.register_next_btn:
                next();
                break;
            case R.id.register_check_protocol_layout:
                mIsCheckProtocol = !mIsCheckProtocol;
                checkProtocolLayout();
                break;
            case R.id.register_user_agreement:
                //用户协议
                CommonWebNewActivity.skipToCommonWebNewActivity(this, Constant.URL_ID, "用户协议");
                break;
            case R.id.register_privacy_policy:
                //隐私策略
                CommonWebNewPrivacyActivity.skipToCommonWebNewPrivacyActivity(this, Constant.URL_MIMI, "隐私条款");

                break;
        }
    }

    /**
     * Cancelling a CountDownTimer does not call onFinish, so this method restores the button's
     * enabled state, label and colours by hand.
     */
    private void clearLayout() {
        mRegisterInputEt.setText("");
        mRegisterInputVerificationCodeEt.setText("");
        mRegisterInputPassWordEt.setText("");
        mRegisterInputConfirmPassWordEt.setText("");
        mRegisterInputVerificationCodeGet.setEnabled(true);
        mRegisterInputVerificationCodeGet.setText("发送验证码");
        mRegisterInputVerificationCodeGet.setTextColor(getResources().getColor(R.color.white));
        mRegisterInputVerificationCodeGet.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_22dp);
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private void next() {
        // The agreement tick is checked before any field, so an unticked box is reported even when
        // inputs are empty.
        if (!mIsCheckProtocol) {
            ToastUtil.show(this, "请先阅读并勾选用户协议及隐私政策！");
            return;
        }

        //有邀请码时，不存在密码
        if (!TextUtils.isEmpty(code)) {
            if (TextUtils.isEmpty(mRegisterInputEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入手机号！");
                return;
            }
            if (TextUtils.isEmpty(mRegisterInputVerificationCodeEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入验证码！");
                return;
            }
        } else {
            if (TextUtils.isEmpty(mRegisterInputEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入手机号或邮箱！");
                return;
            }

            if (TextUtils.isEmpty(mRegisterInputVerificationCodeEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入验证码！");
                return;
            }

            if (TextUtils.isEmpty(mRegisterInputPassWordEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入密码！");
                return;
            }

            if (TextUtils.isEmpty(mRegisterInputConfirmPassWordEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入确认密码！");
                return;
            }

            // The rule check runs before the equality check, so a password that breaks the rule is
            // reported even when the two entries differ.
            if (!Validator.isregisterPassWord(mRegisterInputPassWordEt.getText().toString().trim())) {
                ToastUtil.show(this, "密码不符合规则!");
                return;
            }

            if (!mRegisterInputPassWordEt.getText().toString().trim().equals(mRegisterInputConfirmPassWordEt.getText().toString().trim())) {
                ToastUtil.show(this, "两次密码不一致!");
                return;
            }
        }

        // Registration is sent only from the dialog's positive button callback.
        new RegisterAgreementDialog.Builder(this)
                .callback(new RegisterAgreementDialog.ButtonCallback() {
                    @Override
                    public void onSinglePositive(RegisterAgreementDialog dialog) {
                        dialog.dismiss();
                        // The first argument is "1" when an invite code is present and "0"
                        // otherwise. The field values are read when the button is pressed.
                        mPresenter.postPlatformRegisteredDataV2(TextUtils.isEmpty(code) ? "0" : "1", code, (mType == TYPE_PHONE ? "mobile" : "email"), mRegisterInputEt.getText().toString().trim(), mRegisterInputVerificationCodeEt.getText().toString().trim(), mRegisterInputPassWordEt.getText().toString().trim());
                    }
                })
                .build()
                .show();

    }


    private void checkProtocolLayout() {
        if (mIsCheckProtocol) {
            mRegisterCheckProtocolIcon.setImageResource(R.mipmap.bg_choose_orange_icon);
        } else {
            mRegisterCheckProtocolIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not update the views of a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /************************* 接口相关 *************************/

    @Override
    public void showGetVerificationCodeDataSuccessView(Boolean b) {
        if (b) {
            // Runs for 60 s with a tick each second. The label shows whole seconds left, so 45300
            // ms left shows "45s后重新发送". Each tick disables the button, and onFinish enables it
            // again.
            mTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mRegisterInputVerificationCodeGet.setEnabled(false);
                    mRegisterInputVerificationCodeGet.setText(millisUntilFinished / 1000 + "s后重新发送");
                    mRegisterInputVerificationCodeGet.setTextColor(getResources().getColor(R.color.c_575757));
                    mRegisterInputVerificationCodeGet.setBackgroundResource(R.drawable.bg_f6f7f9_so_c_22dp);
                }

                @Override
                public void onFinish() {
                    mRegisterInputVerificationCodeGet.setEnabled(true);
                    mRegisterInputVerificationCodeGet.setText("发送验证码");
                    mRegisterInputVerificationCodeGet.setTextColor(getResources().getColor(R.color.white));
                    mRegisterInputVerificationCodeGet.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_22dp);
                }
            };
            mTimer.start();
        }
    }

    @Override
    public void showPostPlatformRegisteredDataV2SuccessView(User user) {
        // A null user stores nothing and leaves the screen open.
        if (user != null) {
            SPUtil.setString(this, "sp_save_token", user.getToken());
            BaseApplication.setToken(user.getToken());
            //登录状态
            if (!TextUtils.isEmpty(user.getLoginType())) {
                if ("1".equals(user.getLoginType())) {
                    SPUtil.setBoolean(this, "sp_is_login", true);
                } else if ("0".equals(user.getLoginType())) {
                    SPUtil.setBoolean(this, "sp_is_login", false);
                }
            }
            //用户名
            if (!TextUtils.isEmpty(user.getUsername())) {
                SPUtil.setString(this, "sp_user_name", user.getUsername());
            }
            if (!TextUtils.isEmpty(user.getUserCode())) {
                SPUtil.setString(this, "sp_user_code", user.getUserCode());
            }
            // Registers this device's JPush alias. The 2 is the request sequence number that JPush
            // returns in its result callback.
            JPushInterface.setAlias(this, 2, UserUtils.getUserCodeForJiGuang(this));
            SPUtil.setObject(this, "sp_user", user);
            BaseApplication.setUser(user);
            SPUtil.setBoolean(this, "sp_is_request_mine", true);
            if (!TextUtils.isEmpty(user.getUserType())) {
                SPUtil.setString(this, "sp_user_type", user.getUserType());
            }

            // Subscribers to String events on the default EventBus receive "RegisterFinish" before
            // this screen finishes.
            EventBus.getDefault().post("RegisterFinish");

            finish();
        }
    }

}
