/*
 * Shows the user's settings screen. It displays the app version and the user's avatar, names and
 * type, and sends each tap to a sub-screen, an agreement page or a sign-out flow that asks for
 * confirmation first. initViews binds the views, registers with EventBus and asks the presenter
 * for user info. The presenter answers through showGetCircleUserInfoDataSuccessView, which either
 * fills in the header or, when the reply does not carry login type "1", clears the stored login
 * state and opens the login screen. Sign-out goes from the dialog to postCircleLogoutData and
 * comes back through showPostCircleLogoutDataSuccessView, which does the same clearing. An
 * "updateMineInformationData" event asks for the data again, and onDestroy undoes the EventBus
 * registration.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.mine.presenter.SetMineInformationPresenter;
import com.quavalor.logisticscircle.mine.view.ISetMineInformationView;
import com.quavalor.logisticscircle.utils.ApplicationUtils;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.GlideUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.quavalor.logisticscircle.utils.UserUtils;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 设置
 **/
public class SetMineInformationActivity extends BaseActivity<SetMineInformationPresenter, ISetMineInformationView> implements ISetMineInformationView {

    @BindView(R.id.set_mine_information_user_head_img)
    CircleImageView mSetMineInformationUserHeadImg;
    @BindView(R.id.set_mine_information_user_name_tv)
    TextView mSetMineInformationUserNameTv;
    @BindView(R.id.set_mine_information_user_type_tv)
    TextView mSetMineInformationUserTypeTv;
    @BindView(R.id.set_mine_information_user_nickname_tv)
    TextView mSetMineInformationUserNickNameTv;
    @BindView(R.id.set_mine_information_set_about_version_code_tv)
    TextView mSetMineInformationAboutVersionCodeTv;
    @BindView(R.id.set_mine_information_account_management_layout)
    RelativeLayout mSetMineInformationAccountManagementLayout;
    @BindView(R.id.set_mine_information_account_management_line)
    View mSetMineInformationAccountManagementLine;

    /**
     * Set by signOut. showPostCircleLogoutDataSuccessView acts only while this is non-null, so a
     * logout result that arrives before any dialog was built is ignored.
     */
    public CommonCenterDialog mCommonCenterDialog;

    /**
     * Read from the "sp_user_type" preference in initViews and used only to decide whether the
     * account-management row is visible.
     */
    public String mUserType;

    /**
     * Assigned only when a user-info reply passes the login-type check. Until then it stays null,
     * and that null is what the security-settings screen receives if it is opened early.
     */
    public User mUser;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before any bound field is used, because it fills the @BindView fields and
        // attaches the click handlers.
        ButterKnife.bind(this);
        // 设置标题
        TextView commonToolbarTittleTv = findViewById(R.id.common_toolbar_title);
        commonToolbarTittleTv.setText(getResources().getString(R.string.str_set));
        // 返回
        Toolbar commonToolbarRootLayout = findViewById(R.id.common_toolbar_root);
        commonToolbarRootLayout.setNavigationOnClickListener(view -> finish());
        // The guard prevents a second registration, because EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        String verName = ApplicationUtils.getVerName(SetMineInformationActivity.this);
        mSetMineInformationAboutVersionCodeTv.setText("V" + verName);
        // The default is "0", so when the preference is missing the account-management row is
        // shown.
        mUserType = SPUtil.getString(SetMineInformationActivity.this, "sp_user_type", "0");
        L.d("3JmLogisticsCircle", "userType->" + mUserType);
        // 只有用户类型为 "0" 时显示账号管理
        mSetMineInformationAccountManagementLayout.setVisibility(("0".equals(mUserType)) ? View.VISIBLE : View.GONE);
        // The divider follows the row's visibility, so hiding the row does not leave a stray
        // separator line.
        mSetMineInformationAccountManagementLine.setVisibility(("0".equals(mUserType)) ? View.VISIBLE : View.GONE);
        // 加载网络的数据
        mPresenter.getCircleUserInfoData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this destroyed activity and delivering events
        // to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected Class<SetMineInformationPresenter> getPresenterClass() {
        return SetMineInformationPresenter.class;
    }

    @Override
    protected Class<ISetMineInformationView> getViewClass() {
        return ISetMineInformationView.class;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_mine_information;
    }

    /**
     * 打开 SetMineInformationActivity
     */
    public static void skipToSetMineInformationActivity(Activity activity) {
        // Starts the activity from the caller's own context, so no new-task flag is needed here.
        activity.startActivity(new Intent(activity, SetMineInformationActivity.class));
    }


    @Override
    public void showGetCircleUserInfoDataSuccessView(User user) {
        // A non-null user whose login type is exactly "1" fills the header. A null user, an empty
        // login type or a value such as "2" falls to the else branch and signs the user out
        // locally.
        if (user != null && !TextUtils.isEmpty(user.getLoginType()) && user.getLoginType().equals("1")) {
            mUser = user;
            // 头像
            if (!TextUtils.isEmpty(mUser.getAvatar())) {
                // A value containing "http" is loaded directly as a URL. Any other value is first
                // mapped through UserUtils.getUserAvatar and loaded with loadGlideAndResource.
                if (mUser.getAvatar().contains("http")) {
                    GlideUtil.loadGlide(SetMineInformationActivity.this, mUser.getAvatar(), mSetMineInformationUserHeadImg);
                } else {
                    GlideUtil.loadGlideAndResource(SetMineInformationActivity.this, UserUtils.getUserAvatar(mUser.getAvatar()), mSetMineInformationUserHeadImg);
                }
            } else {
                mSetMineInformationUserHeadImg.setImageResource(R.mipmap.bg_user_head_default_icon);
            }
            // username 姓名
            if (!TextUtils.isEmpty(mUser.getUsername())) {
                mSetMineInformationUserNameTv.setText(mUser.getUsername());
            } else {
                // Empty names are set to "" explicitly, so a refresh clears text left over from an
                // earlier reply.
                mSetMineInformationUserNameTv.setText("");
            }
            // 昵称
            if (!TextUtils.isEmpty(mUser.getNickname())) {
                mSetMineInformationUserNickNameTv.setText(mUser.getNickname());
            } else {
                mSetMineInformationUserNickNameTv.setText("");
            }
            // 用户类型
            if (!TextUtils.isEmpty(mUser.getUserType())) {
                // The type text is replaced only when the type is non-empty. An empty type leaves
                // whatever the view already shows.
                mSetMineInformationUserTypeTv.setText(UserUtils.getUserTypeStr(mUser.getUserType()));
            }
        } else {
            // 未登录或者 其它状态直接---退出app
            SPUtil.setBoolean(BaseApplication.getInstance(), "sp_is_login", false);
            SPUtil.setString(BaseApplication.getInstance(), "sp_user_name", "");
            SPUtil.setObject(BaseApplication.getInstance(), "sp_user", null);
            SPUtil.setString(BaseApplication.getInstance(), "sp_user_type", null);
            SPUtil.setBoolean(BaseApplication.getInstance(), "sp_is_request_mine", true);
            // Clears the in-memory user as well as the stored preferences, so nothing still holds
            // the signed-in user when the event is posted and the redirect happens.
            BaseApplication.setUser(null);
            // 切换登录状态，通知我的界面去刷新界面，界面改成初始化加载界面
            EventBus.getDefault().post("updateFinishLoadView");
            // 删除推送别名
            JPushInterface.deleteAlias(BaseApplication.getInstance(), 2);
            // 跳转到登录页
            Intent intent = new Intent(BaseApplication.getInstance(), LoginNewActivity.class);
            // The new-task flag is required because the login screen is started from the
            // application context, which has no task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
            // Closes the settings screen so the user cannot return to it from login.
            finish();
        }

    }


    @OnClick({
            R.id.set_mine_information_layout,
            R.id.set_mine_information_account_management_layout,
            R.id.set_mine_information_security_settings_layout,
            R.id.set_mine_information_set_feedback_layout,
            R.id.set_mine_information_set_about_layout,
            R.id.set_mine_information_sign_out_layout,
            R.id.set_mine_information_user_agreement_tv,
            R.id.set_mine_information_privacy_agreement_tv,
            R.id.set_mine_information_permission_tv,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_mine_information_account_management_layout:
                // Records an analytics event before opening the screen. It passes
                // mPreviousTimeMillis and a time string built from it and the current time.
                BigDataUtils.submitBigData(SetMineInformationActivity.this, "账号中心", BigDataUtils.createBigDataJsonStr("账号中心-账号管理", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // 账号管理
                SetMineAccountManagementActivity.skipToSetMineAccountManagementActivity(SetMineInformationActivity.this);
                break;
            case R.id.set_mine_information_layout:
                // 我的基本信息
                SetMineBasicInformationActivity.skipToSetMineBasicInformationActivity(SetMineInformationActivity.this);
                break;
            case R.id.set_mine_information_security_settings_layout:
                // 安全设置
                SetMineSecurityActivity.skipToSetMineSecurityActivity(SetMineInformationActivity.this, mUser);
                // Passes mUser, which is still null if user info has not arrived yet.
                break;
            case R.id.set_mine_information_set_feedback_layout:
                // 意见反馈
                FeedBackActivity.skipToFeedBackActivity(SetMineInformationActivity.this);
                break;
            case R.id.set_mine_information_sign_out_layout:
                // This only shows the confirmation dialog; the actual logout waits for the right
                // button.
                signOut();
                break;
            case R.id.set_mine_information_user_agreement_tv:
                // 用户协议
                CommonWebNewActivity.skipToCommonWebNewActivity(SetMineInformationActivity.this, Constant.URL_ID, "用户协议");
                break;
            case R.id.set_mine_information_privacy_agreement_tv:
                // 隐私政策
                CommonWebNewPrivacyActivity.skipToCommonWebNewPrivacyActivity(SetMineInformationActivity.this, Constant.URL_MIMI, "隐私条款");
                break;
            case R.id.set_mine_information_permission_tv:
                // 权限规则
                PermissionRuleActivity.skipToPermissionRuleActivity(SetMineInformationActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * 退出登录
     */
    private void signOut() {
        // The dialog is kept in a field so the logout result can dismiss it later.
        mCommonCenterDialog = new CommonCenterDialog.Builder(SetMineInformationActivity.this)
                .setShowTitle(false)
                .setOrange(true)
                .setContent(getResources().getString(R.string.str_mine_set_is_sign_out))
                .setContentCenter(true)
                .setDoubleLeftTxt(getResources().getString(R.string.str_cancel))
                .setDoubleRightTxt(getResources().getString(R.string.str_sure_n))
                .callback(new CommonCenterDialog.ButtonCallback() {
                    @Override
                    public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                        // Cancel only closes the dialog; no logout request is sent.
                        dialog.dismiss();
                    }

                    @Override
                    public void onDoubleRightPositive(CommonCenterDialog dialog) {
                        // Confirm sends the logout request but leaves the dialog open; it is
                        // dismissed only when a successful result arrives.
                        mPresenter.postCircleLogoutData();
                    }

                    @Override
                    public void onSinglePositive(CommonCenterDialog dialog) {

                    }
                }).build();
        mCommonCenterDialog.show();
    }


    @Override
    public void showPostCircleLogoutDataSuccessView(Boolean status) {
        // Only a true status with an existing dialog continues. A false status leaves the dialog
        // open and the user signed in.
        if (status && mCommonCenterDialog != null) {
            mCommonCenterDialog.dismiss();
            // 退出app
            SPUtil.setBoolean(BaseApplication.getInstance(), "sp_is_login", false);
            SPUtil.setString(BaseApplication.getInstance(), "sp_user_name", "");
            SPUtil.setObject(BaseApplication.getInstance(), "sp_user", null);
            SPUtil.setString(BaseApplication.getInstance(), "sp_user_type", null);
            SPUtil.setBoolean(BaseApplication.getInstance(), "sp_is_request_mine", true);
            BaseApplication.setUser(null);
            // 切换登录状态，通知我的界面去刷新界面，界面改成初始化加载界面
            EventBus.getDefault().post("updateFinishLoadView");
            // 删除推送别名
            JPushInterface.deleteAlias(BaseApplication.getInstance(), 2);
            // 跳转到登录页
            Intent intent = new Intent(SetMineInformationActivity.this, LoginNewActivity.class);
            // The intent is built from the activity but started through the application context,
            // so the new-task flag is still required.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
            finish();
        }
    }


    /**
     * 设置刷新
     *
     * @param refreshData 事件字符串
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String refreshData) {
        // Ignores empty strings. The same String channel also delivers other events, such as the
        // "updateFinishLoadView" this class posts itself, and those pass through without effect
        // because only one value is matched.
        if (!TextUtils.isEmpty(refreshData)) {
            L.d("3JmLogisticsCircle", "str-->" + refreshData);
            if (refreshData.equals("updateMineInformationData")) {
                // 加载网络的数据
                mPresenter.getCircleUserInfoData();
            }
        }
    }

}
