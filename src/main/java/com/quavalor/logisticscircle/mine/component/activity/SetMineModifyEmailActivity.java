/*
 * Lets the user replace the account email by typing the old email, the new email and a
 * verification code. The presenter is asked to send a code to the new address, and later to submit
 * all three values. Each text watcher copies its field into a string field and re-runs
 * checkSubmit, so Next is enabled only while all three strings are non-empty. A successful code
 * request starts a 60-second countdown on the get-code button. A successful submission shows a
 * toast and, after a delay, hands the submitted email back to the caller with RESULT_OK.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.mine.presenter.SetMineModifyEmailPresenter;
import com.quavalor.logisticscircle.mine.view.ISetMineModifyEmailView;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.regex.Pattern;

public class SetMineModifyEmailActivity extends BaseActivity<SetMineModifyEmailPresenter, ISetMineModifyEmailView> implements ISetMineModifyEmailView {

    /**
     * Key of the extra that carries the new email string in the RESULT_OK intent returned to the
     * caller.
     */
    public static final String EXTRA_NEW_EMAIL_STR  = "extra_new_email_str";

    @BindView(R.id.set_mine_modify_email_old_et)
    EditText                               mSetMineModifyEmailOldEt;
    @BindView(R.id.set_mine_modify_email_new_et)
    EditText                               mSetMineModifyEmailNewEt;
    @BindView(R.id.set_mine_modify_email_verification_et)
    EditText                               mSetMineModifyEmailVerificationEt;
    @BindView(R.id.set_mine_modify_email_get_verification_tv)
    TextView                               mSetMineModifyEmailGetVerificationTv;
    @BindView(R.id.set_mine_modify_email_next_tv)
    TextView                               mSetMineModifyEmailNextTv;

    /**
     * These mirror the field text as it is typed and stay null until a field's watcher first
     * fires; TextUtils.isEmpty treats null the same as an empty string.
     */
    public String                          mOldEmailStr;
    public String                          mNewEmailStr;
    public String                          mVerificationCodeStr;

    /**
     * The running countdown on the get-code button, kept so that a restart or onDestroy can cancel
     * it.
     */
    public CountDownTimer mTimer;

    /**
     * Set only in next(), just before the submit request, after the new email has passed the
     * format check.
     */
    private String mSubmittedNewEmailStr;
    /**
     * True from the start of a countdown until its onFinish runs.
     */
    public boolean mIsTimeRunning = false;

    @Override
    protected Class<SetMineModifyEmailPresenter> getPresenterClass() {
        return SetMineModifyEmailPresenter.class;
    }

    @Override
    protected Class<ISetMineModifyEmailView> getViewClass() {
        return ISetMineModifyEmailView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_mine_modify_email;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding has to happen before initEditText, because the watchers are attached to the
        // bound EditText fields, which are null until then.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_mine_set_modify_email_title));
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        // Closing from the toolbar sets no result, so the caller receives RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(v -> finish());
        initEditText();
    }

    private void initEditText() {
        mSetMineModifyEmailOldEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged hands over the whole current text, so the field is overwritten
                // rather than appended to; clearing the input leaves an empty string.
                mOldEmailStr = s.toString();
                checkSubmit();
            }
        });
        mSetMineModifyEmailNewEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNewEmailStr = s.toString();
                checkSubmit();
            }
        });
        mSetMineModifyEmailVerificationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mVerificationCodeStr = s.toString();
                checkSubmit();
            }
        });
    }

    /**
     * Only checks that the fields are non-empty; the new email's format is checked later in
     * next(). The background drawable switches with the enabled state so the button looks active
     * or greyed.
     */
    private void checkSubmit() {
        if (!TextUtils.isEmpty(mOldEmailStr) && !TextUtils.isEmpty(mVerificationCodeStr) && !TextUtils.isEmpty(mNewEmailStr)) {
            mSetMineModifyEmailNextTv.setEnabled(true);
            mSetMineModifyEmailNextTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_20dp);
        } else {
            mSetMineModifyEmailNextTv.setEnabled(false);
            mSetMineModifyEmailNextTv.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_20dp);
        }
    }

    /**
     * Needs both the old and the new email before asking for a code and toasts the hint for the
     * first one that is missing; only the trimmed new email is sent.
     */
    private void getCode() {
        if (TextUtils.isEmpty(mOldEmailStr)) {
            ToastUtil.show(this, getResources().getString(R.string.str_mine_set_modify_email_old_hint));
            return;
        }
        if (TextUtils.isEmpty(mNewEmailStr)) {
            ToastUtil.show(this, getResources().getString(R.string.str_mine_set_modify_email_new_hint));
            return;
        }
        mPresenter.getCircleModifyMobileEmailVerificationCodeData(mNewEmailStr.trim());
    }

    /**
     * One handler serves both bound buttons and dispatches on the view id; the binding class
     * attaches it as the click listener.
     */
    @OnClick({R.id.set_mine_modify_email_get_verification_tv, R.id.set_mine_modify_email_next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_mine_modify_email_get_verification_tv:
                getCode();
                break;

            case R.id.set_mine_modify_email_next_tv:
                next();
                break;
            default:break;
        }
    }

    private void next() {
        Pattern patternEmail = Pattern.compile("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$");
        boolean rightEmail = patternEmail.matcher(mSetMineModifyEmailNewEt.getText().toString().trim()).matches();
        if (!rightEmail) {
            ToastUtil.show(this, getResources().getString(R.string.str_mine_set_modify_email_error_hint));
            return;
        }
        mSubmittedNewEmailStr = mSetMineModifyEmailNewEt.getText().toString().trim();
        mPresenter.postCircleModifyMobileEmailVerificationCodeData(mSetMineModifyEmailOldEt.getText().toString().trim(),mSubmittedNewEmailStr,mSetMineModifyEmailVerificationEt.getText().toString().trim());
    }

    /**
     * Any earlier timer is cancelled first so that only one countdown writes to the button. Ticks
     * arrive about once per second for 60000 ms, and the label uses integer division, so 59400 ms
     * left shows as '59s'. The button stays disabled while ticking.
     */
    private void verifyUtils() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mIsTimeRunning = true;
        mTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mSetMineModifyEmailGetVerificationTv.setEnabled(false);
                mSetMineModifyEmailGetVerificationTv.setText(millisUntilFinished / 1000L + "s");
                mSetMineModifyEmailGetVerificationTv.setTextColor(getResources().getColor(R.color.c_F9A55F));
            }
            @Override
            public void onFinish() {
                mIsTimeRunning = false;
                // The label offers to resend the code, and re-enabling the button lets getCode run
                // again.
                mSetMineModifyEmailGetVerificationTv.setText("重新发送验证码");
                mSetMineModifyEmailGetVerificationTv.setEnabled(true);
                mSetMineModifyEmailGetVerificationTv.setTextColor(getResources().getColor(R.color.c_F9A55F));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled here so its callbacks don't keep updating views after the
        // activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Uses startActivityForResult so that the caller's onActivityResult for this requestCode
     * receives EXTRA_NEW_EMAIL_STR on success.
     */
    public static void skipToSetMineModifyEmailActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SetMineModifyEmailActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showGetCircleModifyMobileEmailVerificationCodeDataSuccessView(Boolean data) {
        // The countdown starts only when the response is true; with false, the button stays
        // clickable and a new code can be requested at once.
        if (data) {
            verifyUtils();
        }
    }

    @Override
    public void showPostCircleModifyMobileEmailVerificationCodeDataSuccessView(Boolean data) {
        // With false, the screen stays open and keeps the entered values.
        if (data) {
            ToastUtil.showImageToast(this);
            // Waits 2000 ms so the success toast is seen before the screen closes. The caller
            // receives the new email that was sent with the request, not the field's current text.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_NEW_EMAIL_STR, mSubmittedNewEmailStr);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }, 2000);
        }
    }
}
