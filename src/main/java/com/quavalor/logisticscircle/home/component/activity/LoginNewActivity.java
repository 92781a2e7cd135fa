/*
 * Runs a login screen with two input modes, account plus password or phone/email plus verification
 * code, and a WeChat authorization path. Taps are checked locally and handed to the presenter
 * through postUserLoginDataV2 or getVerificationCodeData. Results come back through
 * showPostUserLoginDataV2SuccessView and showGetVerificationCodeDataSuccessView. For WeChat,
 * weChatLogin sends a SendAuth request, and the answer arrives later as a WeXinRespBean EventBus
 * event; its code is kept in `code` and posted as login type "2". On success, nextOne writes the
 * token and user to SPUtil and BaseApplication, sets the JPush alias, then closes the screen or
 * opens MainActivity depending on mDetail.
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
import android.widget.Toast;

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
import com.quavalor.logisticscircle.bean.WeXinRespBean;
import com.quavalor.logisticscircle.constant.Constant;
import com.quavalor.logisticscircle.home.presenter.LoginNewPresenter;
import com.quavalor.logisticscircle.home.view.ILoginNewView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.utils.UserUtils;
import com.quavalor.logisticscircle.utils.Validator;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：登录新版
 */
public class LoginNewActivity extends BaseActivity<LoginNewPresenter, ILoginNewView> implements ILoginNewView {

    /**
     * Shows whether the agreement box is ticked; checkProtocolLayout swaps its image to match
     * mIsCheckProtocol.
     */
    @BindView(R.id.login_new_check_protocol_icon)
    ImageView mLoginCheckProtocolIcon;
    /**
     * Container for the username and password fields; initLayout shows it only in TYPE_ACCOUNT
     * mode.
     */
    @BindView(R.id.login_input_account_layout)
    LinearLayout mLoginInputAccountLayout;
    @BindView(R.id.login_title)
    TextView mLoginTitle;
    @BindView(R.id.login_input_account_username_et)
    EditText mLoginInputAccountUserNameEt;
    @BindView(R.id.login_input_account_password_et)
    EditText mLoginInputAccountPassWordEt;
    /**
     * Container for the phone/email and code fields; initLayout shows it only in TYPE_CODE mode,
     * so exactly one of the two containers is visible.
     */
    @BindView(R.id.login_input_code_layout)
    LinearLayout mLoginInputCodeLayout;
    @BindView(R.id.login_input_code_phone_email_et)
    EditText mLoginInputCodePhoneEmailEt;
    @BindView(R.id.login_input_code_verification_code_et)
    EditText mLoginInputCodeVerificationCodeEt;
    /**
     * The send-code button: the countdown disables and relabels it, and onFinish and clearLayout
     * restore it.
     */
    @BindView(R.id.login_input_code_verification_code_get)
    TextView mLoginInputCodeVerificationCodeGet;
    /**
     * Mode switch label, which always names the other mode ("验证码登录" while in account mode, "密码登录"
     * while in code mode).
     */
    @BindView(R.id.login_input_change_tv)
    TextView mLoginInputChangeTv;
    @BindView(R.id.login_new_next_btn)
    TextView mLoginNext;

    /**
     * Values held in mCurrentType; next() sends TYPE_ACCOUNT as login type "0" and TYPE_CODE as
     * "1", while the WeChat path uses "2".
     */
    public static final int TYPE_ACCOUNT = 0;
    public static final int TYPE_CODE = 1;

    /**
     * Countdown from the last successful code request; clearLayout and onDestroy cancel it so no
     * further onTick or onFinish calls touch the button.
     */
    public CountDownTimer mTimer;

    /**
     * The screen opens in account mode; the switch label flips it between the two constants.
     */
    public int mCurrentType = TYPE_ACCOUNT;

    /**
     * Starts unticked, so both the login button and the WeChat row refuse to proceed until the
     * agreement row is tapped once.
     */
    public boolean mIsCheckProtocol = false;

    //邮箱发送的次数
    private int emailSendCount = 0;

    /**
     * Copied from the "detail" extra in initViews; 1 means only close this screen, and any other
     * value also opens MainActivity on back or after login.
     */
    public int mDetail = 0;

    //登录的code值
    private String code = "";

    /**
     * Created in initWechatLogin during initViews; weChatLogin depends on it already existing.
     */
    private IWXAPI api;

    @Override
    protected Class<LoginNewPresenter> getPresenterClass() {
        // Presenter type this activity works with, matching the generic parameter of BaseActivity.
        return LoginNewPresenter.class;
    }

    @Override
    protected Class<ILoginNewView> getViewClass() {
        return ILoginNewView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come first because initLayout reads the bound views.
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            // Defaults to 0 when the extra is absent, which means MainActivity is opened later.
            mDetail = getIntent().getIntExtra("detail", 0);
        }
        initLayout();
        initWechatLogin();
    }

    //微信登录注册
    private void initWechatLogin() {
        // The third argument asks the SDK to check the app signature; registerApp must run before
        // sendReq can reach the WeChat client.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops String and WeXinRespBean events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private void initLayout() {
        // A value other than the two constants would leave every view unchanged.
        if (mCurrentType == TYPE_ACCOUNT) {
            mLoginTitle.setText("欢迎登录");
            mLoginInputAccountLayout.setVisibility(View.VISIBLE);
            mLoginInputCodeLayout.setVisibility(View.GONE);
            mLoginInputChangeTv.setText("验证码登录");
        } else if (mCurrentType == TYPE_CODE) {
            mLoginTitle.setText("手机号/邮箱登录");
            mLoginInputAccountLayout.setVisibility(View.GONE);
            mLoginInputCodeLayout.setVisibility(View.VISIBLE);
            mLoginInputChangeTv.setText("密码登录");
        }

    }

    private void checkProtocolLayout() {
        if (mIsCheckProtocol) {
            mLoginCheckProtocolIcon.setImageResource(R.mipmap.bg_choose_orange_icon);
        } else {
            mLoginCheckProtocolIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling already closes the activity; when mDetail is not 1,
        // MainActivity is launched as well, and the close icon also comes here.
        super.onBackPressed();
        if (mDetail == 1) {
            finish();
        } else {
            MainActivity.skipToMainActivity(this);
        }
    }

    /**
     * @param activity
     * @param detail   0 跳转至主页  1: 返回
     */
    public static void skipToLoginNewActivity(Activity activity, int detail) {
        // The value is read back in initViews under the same "detail" key.
        Intent intent = new Intent(activity, LoginNewActivity.class);
        intent.putExtra("detail", detail);
        activity.startActivity(intent);
    }

    @OnClick({R.id.login_new_close_icon, R.id.login_new_next_btn, R.id.login_input_change_tv, R.id.login_new_forgot_password, R.id.login_input_code_verification_code_get, R.id.login_new_register, R.id.login_new_check_protocol_layout, R.id.login_new_user_agreement, R.id.login_new_privacy_policy, R.id.login_wechat_layout})
    public void onClick(View view) {
        // A single ButterKnife handler for all listed ids, dispatched by view id.
        switch (view.getId()) {
            case R.id.login_new_close_icon:
                onBackPressed();
                break;
            case R.id.login_new_next_btn:
                //登录
                if (!mIsCheckProtocol) {
                    ToastUtil.show(this, "请先阅读并勾选用户协议及隐私政策！");
                    return;
                }
                // next() still checks that the fields for the current mode are filled before
                // posting.
                next();
                break;
            case R.id.login_input_change_tv:
                //验证码登录
                //密码登录
                if (mCurrentType == TYPE_ACCOUNT) {
                    // Only these two values are toggled; the layout is then rebuilt for the new
                    // mode.
                    mCurrentType = TYPE_CODE;
                } else if (mCurrentType == TYPE_CODE) {
                    mCurrentType = TYPE_ACCOUNT;
                }
                initLayout();
                // Clears both modes' fields, re-enables the send-code button and cancels any
                // countdown, so old input or a running timer is not seen after the switch.
                clearLayout();
                break;
            case R.id.login_new_forgot_password:
                //忘记密码
                RetrievePasswordActivity.skipTpRetrievePasswordActivity(this);
                break;
            case R.id.login_input_code_verification_code_get:
                //获取验证码
                String phoneAndEmail = mLoginInputCodePhoneEmailEt.getText().toString().trim();
                // Checked after trimming, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(phoneAndEmail)) {
                    ToastUtil.show(this, "请输入手机号/邮箱!");
                    return;
                }
                String type = "";
                String email_txt = "";
                // Any "@" routes the input to email validation; anything else must pass the mobile
                // check.
                if (phoneAndEmail.contains("@")) {
                    //邮箱
                    if (!Validator.isEmail(phoneAndEmail)) {
                        ToastUtil.show(this, "请输入正确的邮箱!");
                        return;
                    }
                    type = "email";
                    // Counts only email requests that pass validation, and the count is never
                    // reset here: the third valid email request sends "3", while mobile always
                    // sends "1".
                    ++emailSendCount;
                    email_txt = emailSendCount + "";
                } else {
                    //手机号
                    if (!Validator.isMobile(phoneAndEmail)) {
                        ToastUtil.show(this, "请输入正确的手机号!");
                        return;
                    }
                    type = "mobile";
                    email_txt = "1";
                }
                // The countdown starts only if the presenter reports true through
                // showGetVerificationCodeDataSuccessView.
                mPresenter.getVerificationCodeData(type, phoneAndEmail, email_txt);
                break;
            case R.id.login_new_register:
                //注册
                RegisterActivity.skipToRegisterActivity(this, code);
                break;
            case R.id.login_new_check_protocol_layout:
                // Each tap flips the flag and refreshes the icon.
                mIsCheckProtocol = !mIsCheckProtocol;
                checkProtocolLayout();
                break;
            case R.id.login_new_user_agreement:
                //用户协议
                CommonWebNewActivity.skipToCommonWebNewActivity(this, Constant.URL_ID, "用户协议");
                break;
            case R.id.login_new_privacy_policy:
                //隐私条款
                CommonWebNewPrivacyActivity.skipToCommonWebNewPrivacyActivity(this, Constant.URL_MIMI, "隐私条款");
                break;
            case R.id.login_wechat_layout:
                //微信登录
                if (!mIsCheckProtocol) {
                    ToastUtil.show(this, "请先阅读并勾选用户协议及隐私政策！");
                    return;
                }
                weChatLogin();
                break;
        }
    }

    /**
     * 微信登录
     */
    private void weChatLogin() {
        // With no WeChat client installed, only a toast is shown; otherwise a SendAuth request
        // with user-info scope is sent, and the result comes back asynchronously through the
        // WeXinRespBean subscriber, not from this call.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            api.sendReq(req);
        }
    }

    /**
     * 切换清除原先登录界面的内容
     */
    private void clearLayout() {
        // Clears all four fields whichever mode is active.
        mLoginInputAccountUserNameEt.setText("");
        mLoginInputAccountPassWordEt.setText("");
        mLoginInputCodePhoneEmailEt.setText("");
        mLoginInputCodeVerificationCodeEt.setText("");

        mLoginInputCodeVerificationCodeGet.setEnabled(true);
        mLoginInputCodeVerificationCodeGet.setText("发送验证码");
        mLoginInputCodeVerificationCodeGet.setTextColor(getResources().getColor(R.color.white));
        mLoginInputCodeVerificationCodeGet.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_22dp);

        // Without this, a running countdown would keep disabling and relabelling the button after
        // it was reset.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * 下一步/登录
     */
    private void next() {
        // Only the active mode's two fields are checked, each after trimming, and the first empty
        // one stops the login with a toast.
        if (mCurrentType == TYPE_ACCOUNT) {
            if (TextUtils.isEmpty(mLoginInputAccountUserNameEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入用户名/手机号/邮箱！");
                return;
            }
            if (TextUtils.isEmpty(mLoginInputAccountPassWordEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入密码！");
                return;
            }
        } else if (mCurrentType == TYPE_CODE) {
            if (TextUtils.isEmpty(mLoginInputCodePhoneEmailEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入手机号或者邮箱！");
                return;
            }
            if (TextUtils.isEmpty(mLoginInputCodeVerificationCodeEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入验证码！");
                return;
            }
        }
        // Fields of the inactive mode stay empty strings, so the presenter always receives all
        // five values.
        String loginType = "";
        String username = "";
        String password = "";
        String emailNumber = "";
        String verificationCode = "";
        if (mCurrentType == TYPE_ACCOUNT) {
            loginType = "0";
            username = mLoginInputAccountUserNameEt.getText().toString().trim();
            password = mLoginInputAccountPassWordEt.getText().toString().trim();
        } else if (mCurrentType == TYPE_CODE) {
            loginType = "1";
            emailNumber = mLoginInputCodePhoneEmailEt.getText().toString().trim();
            verificationCode = mLoginInputCodeVerificationCodeEt.getText().toString().trim();
        }
        // The last argument carries the WeChat code and is empty for password and code logins.
        mPresenter.postUserLoginDataV2(loginType, username, password, emailNumber, verificationCode, "");
    }

    @Override
    public void showPostUserLoginDataV2SuccessView(User user) {
        L.d("3JmLogisticsCircle", user.toString());
        if (user != null) {
            //判断是否已经注册
            //如果已经注册就存储用户信息 没有注册就提示前往注册
            if (TextUtils.isEmpty(user.getNoAccount())) {
                nextOne(user);
            } else {
                if (user.getNoAccount().equals("0")) {
                    //已经注册了 绑定微信
                    nextOne(user);
                } else if (user.getNoAccount().equals("1")) {
                    //没有注册并绑定微信

                    String content = "";
                    // The prompt wording depends on the mode and, in code mode, on whether the
                    // entered text contains "@".
                    if (mCurrentType == TYPE_ACCOUNT) {
                        content = "该账号尚未注册，是否前往注册？";
                    } else if (mCurrentType == TYPE_CODE) {
                        String phoneOrEmail = mLoginInputCodePhoneEmailEt.getText().toString().trim();
                        if (phoneOrEmail.contains("@")) {
                            content = "该邮箱尚未注册，是否前往注册？";
                        } else {
                            content = "该手机号尚未注册，是否前往注册？";
                        }
                    }
                    // Two-button dialog: the left button only closes it, and the right button
                    // closes it and opens RegisterActivity with the current `code`.
                    new CommonCenterDialog.Builder(LoginNewActivity.this).setContent(content).setContentCenter(true).setDoubleLeftTxt("取消").setShowTitle(true).setDoubleRightTxt("确定").setOrange(true).setSingle(false).callback(new CommonCenterDialog.ButtonCallback() {
                        @Override
                        public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterDialog dialog) {
                            dialog.dismiss();
                            RegisterActivity.skipToRegisterActivity(LoginNewActivity.this, code);
                        }

                        @Override
                        public void onSinglePositive(CommonCenterDialog dialog) {

                        }
                    }).build().show();


                }
            }
        }
    }

    private void nextOne(User user) {
        // bindType "0" sends the user to registration, but only when a WeChat code is held; with
        // an empty code nothing happens and the screen stays open.
        if (!TextUtils.isEmpty(user.getBindType()) && user.getBindType().equals("0")) {
            //用户没有注册 去注册页面完善信息
            //需要跳转注册时候去绑定
            if (!TextUtils.isEmpty(code)) {
                RegisterActivity.skipToRegisterActivity(LoginNewActivity.this, code);
            }
        } else {
            if (user != null) {
                //保存token
                SPUtil.setString(LoginNewActivity.this, "sp_save_token", user.getToken());
                BaseApplication.setToken(user.getToken());
                // Login type "1" stores true and "0" stores false; any other value leaves the
                // previous flag in place.
                if (!TextUtils.isEmpty(user.getLoginType())) {
                    if ("1".equals(user.getLoginType())) {
                        SPUtil.setBoolean(LoginNewActivity.this, "sp_is_login", true);
                    } else if ("0".equals(user.getLoginType())) {
                        SPUtil.setBoolean(LoginNewActivity.this, "sp_is_login", false);
                    }
                }
                // Empty username, user code or user type fields do not overwrite values saved
                // earlier.
                if (!TextUtils.isEmpty(user.getUsername())) {
                    SPUtil.setString(LoginNewActivity.this, "sp_user_name", user.getUsername());
                }
                if (!TextUtils.isEmpty(user.getUserCode())) {
                    SPUtil.setString(LoginNewActivity.this, "sp_user_code", user.getUserCode());
                }
                //设置极光别名
                JPushInterface.setAlias(LoginNewActivity.this, 2, UserUtils.getUserCodeForJiGuang(LoginNewActivity.this));
                // The whole User is cached under "sp_user" alongside the separate fields above.
                SPUtil.setObject(LoginNewActivity.this, "sp_user", user);

                BaseApplication.setUser(user);
                // Flags that the user data should be requested again after this login.
                SPUtil.setBoolean(LoginNewActivity.this, "sp_is_request_mine", true);
                if (!TextUtils.isEmpty(user.getUserType())) {
                    SPUtil.setString(LoginNewActivity.this, "sp_user_type", user.getUserType());
                }
                // When opened with detail 1, the caller underneath is shown again; otherwise
                // MainActivity opens first, then this screen finishes.
                if (mDetail != 1) {
                    MainActivity.skipToMainActivity(LoginNewActivity.this);
                }
                finish();
            }
        }
    }

    @Override
    public void showGetVerificationCodeDataSuccessView(Boolean aBoolean) {
        // A false result leaves the button usable so the user can try again.
        if (aBoolean) {
            // 60000 ms total with 1000 ms ticks; the label uses whole seconds by integer division,
            // so 45500 ms remaining shows "45s后重新发送".
            mTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The first tick fires right after start, so the button is disabled almost
                    // immediately.
                    mLoginInputCodeVerificationCodeGet.setEnabled(false);
                    mLoginInputCodeVerificationCodeGet.setText((millisUntilFinished / 1000) + "s后重新发送");
                    mLoginInputCodeVerificationCodeGet.setTextColor(getResources().getColor(R.color.c_575757));
                    mLoginInputCodeVerificationCodeGet.setBackgroundResource(R.drawable.bg_f6f7f9_so_c_22dp);
                }

                @Override
                public void onFinish() {
                    // Restores the same look that clearLayout sets.
                    mLoginInputCodeVerificationCodeGet.setEnabled(true);
                    mLoginInputCodeVerificationCodeGet.setText("发送验证码");
                    mLoginInputCodeVerificationCodeGet.setTextColor(getResources().getColor(R.color.white));
                    mLoginInputCodeVerificationCodeGet.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_22dp);
                }
            }.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Another screen posts "RegisterFinish" after registration, which closes this login screen
        // too.
        if (event.equals("RegisterFinish")) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(WeXinRespBean event) {
        if (event != null && event.getBaseResp() != null) {
            BaseResp resp = event.getBaseResp();
            // ERR_AUTH_DENIED falls through to the cancel case, so both show the same failure
            // toast; other error codes are ignored.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //验证失败
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //取消
                    ToastUtil.show(LoginNewActivity.this, "登陆失败！");

                    break;
                // The code is stored before posting, so a later "not registered" answer can pass
                // it on to RegisterActivity.
                case BaseResp.ErrCode.ERR_OK:
                    //验证通过
                    SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                    //resp1.code就是你需要后台登陆的 code
                    code = resp1.code;

                    // Login type "2" with only the WeChat code filled in; the reply goes through
                    // the same showPostUserLoginDataV2SuccessView path.
                    mPresenter.postUserLoginDataV2("2", "", "", "", "", code);

                    break;


            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen; the ids bound above must exist in it.
        return R.layout.activity_login_new;
    }
}
