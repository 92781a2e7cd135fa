/*
 * Shows the user's phone number and email and opens screens to change the phone, the password or
 * the email. The user comes from the launching intent, and initViews copies any non-empty phone
 * and email into their labels. Each click goes through onClick to the matching screen's static
 * launcher. The phone and email screens are started with REQUEST_CODE and REQUEST_CODE_EMAIL, and
 * onActivityResult uses those codes to put a returned value into the right label. The password
 * screen gets no request code, so nothing comes back from it.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.mine.presenter.SetMineSecurityPresenter;
import com.quavalor.logisticscircle.mine.view.ISetMineSecurityView;

public class SetMineSecurityActivity extends BaseActivity<SetMineSecurityPresenter, ISetMineSecurityView> implements ISetMineSecurityView {

    public static final String EXTRA_USER = "extra_user";
    /**
     * The phone and email codes must stay distinct, because onActivityResult tells the two results
     * apart only by this value.
     */
    public static final int REQUEST_CODE = 1;
    public static final int REQUEST_CODE_EMAIL = 2;

    /**
     * Stays null when the intent carries no user extra.
     */
    public User mUser;

    @BindView(R.id.set_mine_security_phone_tv)
    TextView mSetMineSecurityPhoneTv;
    @BindView(R.id.set_mine_security_email_tv)
    TextView mSetMineSecurityEmailTv;

    @Override
    protected Class<SetMineSecurityPresenter> getPresenterClass() {
        return SetMineSecurityPresenter.class;
    }

    @Override
    protected Class<ISetMineSecurityView> getViewClass() {
        return ISetMineSecurityView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_mine_security;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before the TextViews below are used, since ButterKnife fills them.
        ButterKnife.bind(this);

        TextView title = findViewById(R.id.common_toolbar_title);
        title.setText(getResources().getString(R.string.str_mine_set_security_settings));
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener(view -> finish());

        if (getIntent() != null) {
            // getSerializableExtra returns null when the extra is absent; the cast needs the
            // stored object to be a User.
            mUser = (User) getIntent().getSerializableExtra(EXTRA_USER);
        }
        if (mUser != null) {
            // A null or empty mobile leaves the label with its layout text and colour.
            if (!TextUtils.isEmpty(mUser.getMobile())) {
                mSetMineSecurityPhoneTv.setText(mUser.getMobile());
                mSetMineSecurityPhoneTv.setTextColor(getResources().getColor(R.color.c_575757));
            }
            if (!TextUtils.isEmpty(mUser.getEmail())) {
                mSetMineSecurityEmailTv.setText(mUser.getEmail());
                mSetMineSecurityEmailTv.setTextColor(getResources().getColor(R.color.c_575757));
            }
        }
    }

    @OnClick({R.id.set_mine_security_phone_layout, R.id.set_mine_security_password_layout, R.id.set_mine_security_email_layout})
    public void onClick(View view) {
        // An id not listed in the cases is ignored.
        switch (view.getId()) {
            case R.id.set_mine_security_phone_layout:
                SetMineModifyPhoneActivity.skipToSetMineModifyPhoneActivity(this, REQUEST_CODE);
                break;
            case R.id.set_mine_security_password_layout:
                SetMineModifyPasswordActivity.skipToSetMineModifyPasswordActivity(this);
                break;
            case R.id.set_mine_security_email_layout:
                SetMineModifyEmailActivity.skipToSetMineModifyEmailActivity(this, REQUEST_CODE_EMAIL);
                break;
        }
    }

    /**
     * The user is stored as a Serializable extra under EXTRA_USER, where initViews reads it back.
     */
    public static void skipToSetMineSecurityActivity(Activity activity, User user) {
        Intent intent = new Intent(activity, SetMineSecurityActivity.class);
        intent.putExtra(EXTRA_USER, user);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branch is chosen only by requestCode and a non-null intent; for example, a result
        // for REQUEST_CODE_EMAIL that carries a non-empty email replaces the email label's text.
        if (requestCode == REQUEST_CODE && data != null) {
            // The key must match the one the returning screen puts in its result intent.
            String newPhone = data.getStringExtra("extra_new_phone_str");
            // An empty or missing value leaves the label as it was.
            if (!TextUtils.isEmpty(newPhone)) {
                mSetMineSecurityPhoneTv.setText(newPhone);
                mSetMineSecurityPhoneTv.setTextColor(getResources().getColor(R.color.c_575757));
            }
        } else if (requestCode == REQUEST_CODE_EMAIL && data != null) {
            // The email key must also match what the returning screen puts in its result.
            String newEmail = data.getStringExtra("extra_new_email_str");
            if (!TextUtils.isEmpty(newEmail)) {
                mSetMineSecurityEmailTv.setText(newEmail);
                mSetMineSecurityEmailTv.setTextColor(getResources().getColor(R.color.c_575757));
            }
        }
    }
}
