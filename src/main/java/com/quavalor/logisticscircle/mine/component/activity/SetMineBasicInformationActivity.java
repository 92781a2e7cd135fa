/*
 * Shows the signed-in user's avatar, user name, nickname and user type, and opens the nickname
 * editor when the nickname row is tapped. initViews binds the views, wires the toolbar, registers
 * with EventBus and asks the presenter for the user info. The presenter's success callback,
 * showGetCircleUserInfoDataSuccessView, fills the views and caches the User and the nickname. A
 * String event "updateMineInformationData", delivered on the main thread, repeats the fetch so the
 * screen refreshes while it stays open. The registration made in initViews is undone in onDestroy.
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

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.mine.presenter.SetMineBasicInformationPresenter;
import com.quavalor.logisticscircle.mine.view.ISetMineBasicInformationView;
import com.quavalor.logisticscircle.utils.GlideUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.UserUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetMineBasicInformationActivity extends BaseActivity<SetMineBasicInformationPresenter, ISetMineBasicInformationView> implements ISetMineBasicInformationView {

    @BindView(R.id.set_mine_basic_information_user_head_img)
    CircleImageView mSetMineBasicInformationUserHeadImg;
    @BindView(R.id.set_mine_basic_information_username_tv)
    TextView mSetMineBasicInformationUserNameTv;
    @BindView(R.id.set_mine_basic_information_nickname_tv)
    TextView mSetMineBasicInformationNickNameTv;
    @BindView(R.id.set_mine_basic_information_usertype_tv)
    TextView mSetMineBasicInformationUserTypeTv;

    public User mUser;
    /**
     * Last non-empty nickname received. It stays null until one arrives and is not cleared when a
     * later response has none, so the editor is then given the earlier value.
     */
    public String mNickname;

    @Override
    protected Class<SetMineBasicInformationPresenter> getPresenterClass() {
        return SetMineBasicInformationPresenter.class;
    }

    @Override
    protected Class<ISetMineBasicInformationView> getViewClass() {
        return ISetMineBasicInformationView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run first, because it fills the @BindView fields that the success callback writes
        // to.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_mine_set_basic_title));
        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(v -> finish());
        // EventBus throws on a second registration of the same subscriber, so this check keeps a
        // repeated initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        findViewById(R.id.set_mine_basic_information_nickname_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetMineNickNameActivity.skipToSetMineNickNameActivity(SetMineBasicInformationActivity.this, mNickname);
            }
        });
        // The fetch comes after registering, so an update event posted later is still caught. The
        // result arrives through showGetCircleUserInfoDataSuccessView.
        mPresenter.getCircleUserInfoData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_mine_basic_information;
    }

    public static void skipToSetMineBasicInformationActivity(Activity activity) {
        Intent intent = new Intent(activity, SetMineBasicInformationActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 获取用户信息数据成功。
     *
     * @param data 成功获取接口返回的数据
     */
    @Override
    public void showGetCircleUserInfoDataSuccessView(User data) {
        // A null response leaves mUser and every view unchanged.
        if (data != null) {
            mUser = data;
            if (!TextUtils.isEmpty(mUser.getAvatar())) {
                // A value containing "http" is loaded as a remote URL. Any other non-empty value
                // goes through UserUtils.getUserAvatar and loadGlideAndResource, and an empty
                // value shows the default head icon.
                if (mUser.getAvatar().contains("http")) {
                    GlideUtil.loadGlide(this, mUser.getAvatar(), mSetMineBasicInformationUserHeadImg);
                } else {
                    GlideUtil.loadGlideAndResource(this, UserUtils.getUserAvatar(mUser.getAvatar()), mSetMineBasicInformationUserHeadImg);
                }
            } else {
                mSetMineBasicInformationUserHeadImg.setImageResource(R.mipmap.bg_user_head_default_icon);
            }
            if (!TextUtils.isEmpty(mUser.getUsername())) {
                mSetMineBasicInformationUserNameTv.setText(mUser.getUsername());
            } else {
                // Cleared explicitly so that a refresh without a user name does not keep showing
                // the previous one.
                mSetMineBasicInformationUserNameTv.setText("");
            }
            if (!TextUtils.isEmpty(mUser.getNickname())) {
                mNickname = mUser.getNickname();
                mSetMineBasicInformationNickNameTv.setText(mUser.getNickname());
                mSetMineBasicInformationNickNameTv.setTextColor(getResources().getColor(R.color.c_575757));
            } else {
                // Without a nickname, the hint text is shown in the lighter colour and mNickname
                // keeps its earlier value.
                mSetMineBasicInformationNickNameTv.setText(getResources().getString(R.string.str_mine_set_basic_nickname_hint_str));
                mSetMineBasicInformationNickNameTv.setTextColor(getResources().getColor(R.color.c_A4AAB3));
            }
            // An empty user type leaves the text view as it was.
            if (!TextUtils.isEmpty(mUser.getUserType())) {
                mSetMineBasicInformationUserTypeTv.setText(UserUtils.getUserTypeStr(mUser.getUserType()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Every non-empty String posted on the default bus is logged. Only
            // "updateMineInformationData" triggers a new fetch, and its result reaches the views
            // through the same success callback.
            L.d("3JmLogisticsCircle", "str-->" + str);
            if (str.equals("updateMineInformationData")) {
                mPresenter.getCircleUserInfoData();
            }
        }
    }
}
