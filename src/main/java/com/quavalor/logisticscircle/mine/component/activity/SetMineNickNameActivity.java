/*
 * Edits the user's nickname: the field is prefilled from an intent extra, a clear button shows
 * only while it has text, and the toolbar's save text validates the trimmed input before sending
 * it to the presenter. On success it shows a toast, then after 1.5 seconds posts the string event
 * "updateMineInformationData" on the default EventBus and finishes. The screen is started without
 * a result, so that event is how other code learns of the change.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.mine.presenter.SetMineNickNamePresenter;
import com.quavalor.logisticscircle.mine.view.ISetMineNickNameView;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class SetMineNickNameActivity extends BaseActivity<SetMineNickNamePresenter, ISetMineNickNameView> implements ISetMineNickNameView {

    public static final String EXTRA_NICK_NAME = "extra_nick_name";

    /**
     * Nickname passed in by the caller; null if the extra is absent.
     */
    public String mNickName;

    @BindView(R.id.set_nickname_input_et)
    EditText mSetNicknameInputEt;

    @BindView(R.id.set_nickname_delete_layout)
    LinearLayout mSetNicknameDeleteLayout;

    @Override
    protected Class<SetMineNickNamePresenter> getPresenterClass() {
        return SetMineNickNamePresenter.class;
    }

    @Override
    protected Class<ISetMineNickNameView> getViewClass() {
        return ISetMineNickNameView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_nickname;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        //set title
        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_mine_nickname_set_title_str));

        // The shared toolbar's right text is made visible and labelled save; its id is one of the
        // onClick targets, so tapping it runs next().
        TextView tv = (TextView) findViewById(R.id.common_toolbar_right_tv);
        tv.setVisibility(View.VISIBLE);
        tv.setText(getResources().getString(R.string.str_save));
        tv.setTextColor(getResources().getColor(R.color.c_F9A55F));

        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar_root);

        toolbar.setNavigationOnClickListener(v -> finish());

        if (getIntent() != null) {
            mNickName = getIntent().getStringExtra(EXTRA_NICK_NAME);
        }

        // Prefill happens before the watcher is attached, so it does not change the clear button's
        // visibility, which starts as the layout declares.
        if (!TextUtils.isEmpty(mNickName)) {
            mSetNicknameInputEt.setText(mNickName);
        } else {
            mSetNicknameInputEt.setText("");
        }

        mSetNicknameInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Toggles the clear button on each edit, including the edit made by tapping clear
                // itself, which hides it.
                if (!TextUtils.isEmpty(s)) {
                    mSetNicknameDeleteLayout.setVisibility(View.VISIBLE);
                } else {
                    mSetNicknameDeleteLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.set_nickname_delete_layout, R.id.common_toolbar_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_nickname_delete_layout:
                //delete
                mSetNicknameInputEt.setText("");
                break;
            case R.id.common_toolbar_right_tv:
                //next
                next();
                break;
        }
    }

    private void next() {
        String inputNickNameStr = mSetNicknameInputEt.getText().toString().trim();

        // Trimming first means an input of only spaces counts as empty and gets the input hint
        // rather than the format error.
        if (TextUtils.isEmpty(inputNickNameStr)) {
            ToastUtil.show(this, getResources().getString(R.string.str_mine_nickname_set_input_hint_str));
            return;
        }

        // 2 to 12 Chinese characters, letters, digits or underscores
        Pattern pattern = Pattern.compile("^([\\u4e00-\\u9fa5]|\\w){2,12}$");
        // Here \w matches only ASCII letters, digits and underscore, so "ab_12" and "中文1" pass,
        // while "a", "a b" or any 13-character input fails.
        Matcher matcher = pattern.matcher(inputNickNameStr);
        if (!matcher.matches()) {
            ToastUtil.show(this, this.getResources().getString(R.string.str_mine_nickname_set_error_str));
            return;
        }

        // The presenter receives the trimmed text, so leading and trailing spaces are never sent.
        mPresenter.postCircleBasicInfoData(inputNickNameStr);
    }

    @Override
    public void showPostCircleBasicInfoDataSuccessView(Boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show(this, getResources().getString(R.string.str_mine_nickname_set_success_str));
            // The 1.5 s delay lets the success toast show before the event is posted and the
            // screen closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("updateMineInformationData");
                    finish();
                }
            }, 1500);
        }
    }
    /**
     * Uses startActivity, so no result comes back; a null nickname opens an empty field.
     */
    public static void skipToSetMineNickNameActivity(Activity from, String nickname) {
        Intent intent = new Intent(from, SetMineNickNameActivity.class);
        intent.putExtra(EXTRA_NICK_NAME, nickname);
        from.startActivity(intent);
    }
}
