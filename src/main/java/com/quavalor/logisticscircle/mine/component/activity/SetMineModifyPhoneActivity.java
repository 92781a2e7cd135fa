/*
 * Lets the user change the account's phone number. Three text watchers copy the old number, new
 * number and verification code into fields, and checkSubmit enables the next button only while all
 * three are non-empty. The get-code button asks the presenter for a code for the trimmed new
 * number, and only a success callback starts a 60-second countdown that disables that button. Next
 * checks the new number's format and posts the old number, new number and code; on success the
 * submitted new number is returned to the caller that started the screen for a result.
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
import com.quavalor.logisticscircle.mine.presenter.SetMineModifyPhonePresenter;
import com.quavalor.logisticscircle.mine.view.ISetMineModifyPhoneView;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetMineModifyPhoneActivity extends BaseActivity<SetMineModifyPhonePresenter, ISetMineModifyPhoneView> implements ISetMineModifyPhoneView {

    /**
     * Result extra key under which the caller reads the new number after RESULT_OK.
     */
    public static final String EXTRA_NEW_PHONE_STR = "extra_new_phone_str";

    public String mOldPhoneStr;

    public String mVerificationCodeStr;

    public String mNewPhoneStr;

    /**
     * Countdown for the get-code button; held so it can be cancelled when a new one starts and in
     * onDestroy.
     */
    public CountDownTimer mTimer;

    /**
     * Set only in next(), just before the submit request, so it stays null until a number has
     * passed the format check.
     */
    private String mSubmittedNewPhoneStr;
    public boolean mIsTimeRunning = false;

    @BindView(R.id.set_mine_modify_phone_old_et)
    EditText mSetMineModifyPhoneOldEt;

    @BindView(R.id.set_mine_modify_phone_new_et)
    EditText mSetMineModifyPhoneNewEt;

    @BindView(R.id.set_mine_modify_phone_verification_et)
    EditText mSetMineModifyPhoneVerificationEt;

    @BindView(R.id.set_mine_modify_phone_get_verification_tv)
    TextView mSetMineModifyPhoneGetVerificationTv;

    @BindView(R.id.set_mine_modify_phone_next_tv)
    TextView mSetMineModifyPhoneNextTv;

    @Override
    protected Class<SetMineModifyPhonePresenter> getPresenterClass() {
        return SetMineModifyPhonePresenter.class;
    }

    @Override
    protected Class<ISetMineModifyPhoneView> getViewClass() {
        return ISetMineModifyPhoneView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_mine_modify_phone;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must happen before initEditText, which adds watchers to the bound fields.
        ButterKnife.bind(this);
        //set title
        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_mine_set_modify_phone_title));

        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar_root);

        // Leaving by the navigation button finishes without setResult, so the caller gets
        // RESULT_CANCELED and no extra.
        toolbar.setNavigationOnClickListener(v -> finish());

        initEditText();
    }

    private void initEditText() {
        mSetMineModifyPhoneOldEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mOldPhoneStr = s.toString();
                checkSubmit();
            }
        });


        mSetMineModifyPhoneNewEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNewPhoneStr = s.toString();
                checkSubmit();
            }
        });

        mSetMineModifyPhoneVerificationEt.addTextChangedListener(new TextWatcher() {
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
     * The three string fields are null until their EditText is first edited; TextUtils.isEmpty
     * treats null as empty, so the button stays disabled until every field has been typed in.
     */
    private void checkSubmit() {
        if (!TextUtils.isEmpty(mOldPhoneStr) && !TextUtils.isEmpty(mVerificationCodeStr) && !TextUtils.isEmpty(mNewPhoneStr)) {
            mSetMineModifyPhoneNextTv.setEnabled(true);
            mSetMineModifyPhoneNextTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_20dp);
        } else {
            mSetMineModifyPhoneNextTv.setEnabled(false);
            mSetMineModifyPhoneNextTv.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_20dp);
        }
    }

    /**
     * Checks only that both numbers are present, reading the watcher-filled fields rather than the
     * views; the format check happens later in next(). For example, an old number of "13800000000"
     * with an empty new number shows the new-number hint and sends nothing.
     */
    private void getCode() {
        if (TextUtils.isEmpty(mOldPhoneStr)) {
            ToastUtil.show(this, getResources().getString(R.string.str_mine_set_modify_phone_old_hint));
            return;
        }
        if (TextUtils.isEmpty(mNewPhoneStr)) {
            ToastUtil.show(this, getResources().getString(R.string.str_mine_set_modify_phone_new_hint));
            return;
        }

        mPresenter.getCircleModifyMobileEmailVerificationCodeData(mNewPhoneStr.trim());
    }

    @OnClick({R.id.set_mine_modify_phone_get_verification_tv, R.id.set_mine_modify_phone_next_tv})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.set_mine_modify_phone_get_verification_tv:
                //get verification code
                getCode();
                break;

            case R.id.set_mine_modify_phone_next_tv:
                //next
                next();
                break;
        }
    }

    private void next() {
        //Verify that the mobile phone number is valid
        Pattern pattern = Pattern.compile("^1[0-9]{10}$");
        // Requires exactly 11 digits starting with 1 after trimming: " 13912345678 " passes, while
        // "+8613912345678" or the 10-digit "1391234567" shows the error toast and sends nothing.
        Matcher matcher = pattern.matcher(mSetMineModifyPhoneNewEt.getText().toString().trim());
        if (!matcher.matches()) {
            ToastUtil.show(this, this.getResources().getString(R.string.str_mine_set_modify_phone_error_hint));
            return;
        }

        mSubmittedNewPhoneStr = mSetMineModifyPhoneNewEt.getText().toString().trim();
        // The old number and the code are read straight from their EditTexts and trimmed; only the
        // new number was format-checked.
        mPresenter.postCircleModifyMobileEmailVerificationCodeData(mSetMineModifyPhoneOldEt.getText().toString().trim(), mSubmittedNewPhoneStr, mSetMineModifyPhoneVerificationEt.getText().toString().trim());

    }

    private void verifyUtils() {
        // Cancelling any running timer first keeps two countdowns from writing to the same label
        // when a second code request succeeds.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mIsTimeRunning = true;
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            /**
             * @param l The remaining time in milliseconds
             */
            @Override
            public void onTick(long l) {
                //Prohibit replay for one minute
                mSetMineModifyPhoneGetVerificationTv.setEnabled(false);
                // The label shows whole remaining seconds by integer division, so 42870 ms shows
                // "42s"; the button is disabled on every tick, so it cannot start another request
                // mid-countdown.
                mSetMineModifyPhoneGetVerificationTv.setText(l / 1000 + "s");
                mSetMineModifyPhoneGetVerificationTv.setTextColor(getResources().getColor(R.color.c_F9A55F));
            }

            @Override
            public void onFinish() {
                // After the full minute the button is re-enabled with resend text and
                // mIsTimeRunning is cleared.
                mIsTimeRunning = false;
                mSetMineModifyPhoneGetVerificationTv.setText("重新发送验证码");
                mSetMineModifyPhoneGetVerificationTv.setEnabled(true);
                mSetMineModifyPhoneGetVerificationTv.setTextColor(getResources().getColor(R.color.c_F9A55F));
            }
        }.start();
    }

    /**
     * Starts the screen with startActivityForResult under the given request code, so on success
     * the caller's onActivityResult receives RESULT_OK and EXTRA_NEW_PHONE_STR.
     */
    public static void skipToSetMineModifyPhoneActivity(Activity from, int REQUESTCODE) {
        Intent intent = new Intent(from, SetMineModifyPhoneActivity.class);
        from.startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    public void showGetCircleModifyMobileEmailVerificationCodeDataSuccessView(Boolean isSuccess) {
        // A failed code request leaves the button enabled and starts no countdown.
        if (isSuccess) {
            verifyUtils();
        }
    }

    @Override
    public void showPostCircleModifyMobileEmailVerificationCodeDataSuccessView(Boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.showImageToast(this);
            // The 2 s delay lets the toast show before the screen closes. The caller receives the
            // new number that was sent with the request, not the field's current text.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_NEW_PHONE_STR, mSubmittedNewPhoneStr);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            // Cancelling stops further ticks from touching views of a destroyed activity.
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
