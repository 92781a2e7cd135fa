/*
 * Shows the account-management screen, with one financial sub-account and a list of airline
 * sub-accounts, and lets the user add, enable or disable them. initViews binds the views,
 * registers for EventBus strings and asks the presenter for the data. The presenter answers
 * through showGetCircleSubAccountInfoDataSuccessView, which stores the financial account and
 * airline list in fields and rebuilds each section by inflating one item row per account. Tapping
 * a row's status label opens an enable or disable dialog whose confirm calls the presenter; the
 * matching success callback shows a toast and reloads the data. A posted
 * "updateMineCircleSubAccountInfoData" string also triggers a reload, and onDestroy unregisters
 * from EventBus.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.AccountBean;
import com.quavalor.logisticscircle.bean.AccountManagementBean;
import com.quavalor.logisticscircle.mine.presenter.SetMineAccountManagementPresenter;
import com.quavalor.logisticscircle.mine.view.ISetMineAccountManagementView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.CreateSubAccountSuccessEnableDialog;
import com.quavalor.logisticscircle.widgets.dialog.CreateSubAccountSuccessUnEnableDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号管理 页面
 */
public class SetMineAccountManagementActivity extends BaseActivity<SetMineAccountManagementPresenter, ISetMineAccountManagementView> implements ISetMineAccountManagementView {

    /**
     * Shown instead of the financial list when the response has no financial account. Its add
     * button opens the creation screen with TYPE_FINANCIAL_ACCOUNT.
     */
    @BindView(R.id.set_mine_account_management_financial_account_empty_layout)
    RelativeLayout mSetMineAccountManagementFinancialAccountEmptyLayout;

    /**
     * Wraps the financial item root and is visible only when hasFinancialAccount is exactly "1".
     */
    @BindView(R.id.set_mine_account_management_financial_account_list_layout)
    LinearLayout mSetMineAccountManagementFinancialAccountListLayout;

    /**
     * Container that initFinancialAccountLayout empties and refills with the single financial row.
     */
    @BindView(R.id.set_mine_account_management_financial_account_item_root_layout)
    LinearLayout mSetMineAccountManagementFinancialAccountItemRootLayout;

    /**
     * Empty state for airline accounts, shown only when the list is empty and createAirlineAccount
     * is "1". Its add button opens airline creation.
     */
    @BindView(R.id.set_mine_account_management_route_account_empty_layout)
    RelativeLayout mSetMineAccountManagementRouteAccountEmptyLayout;

    @BindView(R.id.set_mine_account_management_route_account_list_layout)
    LinearLayout mSetMineAccountManagementRouteAccountListLayout;

    /**
     * Container that initRouteAccountLayout empties and refills with one row per airline account.
     */
    @BindView(R.id.set_mine_account_management_route_account_list_item_root_layout)
    LinearLayout mSetMineAccountManagementRouteAccountItemRootLayout;

    /**
     * Add row under a non-empty airline list, visible only when createAirlineAccount is "1".
     */
    @BindView(R.id.set_mine_account_management_route_account_list_add_layout)
    LinearLayout mSetMineAccountManagementRouteAccountListAddLayout;

    /**
     * Latest financial account and airline list from the presenter. The init methods read these
     * fields instead of taking parameters, so the fields must be set before those methods are
     * called.
     */
    public AccountBean mFinancialAccount;
    public ArrayList<AccountBean> mAirlineAccountList;

    //停用航线账号弹窗
    public CreateSubAccountSuccessUnEnableDialog mCreateSubAccountSuccessUnEnableDialog;
    //启用航线账号弹窗
    public CreateSubAccountSuccessEnableDialog mCreateSubAccountSuccessEnableDialog;

    @Override
    protected Class<SetMineAccountManagementPresenter> getPresenterClass() {
        return SetMineAccountManagementPresenter.class;
    }

    @Override
    protected Class<ISetMineAccountManagementView> getViewClass() {
        return ISetMineAccountManagementView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_mine_account_management;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must happen first, since every @BindView field used below and in the presenter
        // callbacks is filled here.
        ButterKnife.bind(this);
        //标题设置
        TextView title = findViewById(R.id.common_toolbar_title);
        title.setText(getResources().getString(R.string.str_mine_set_account_management));
        //返回按钮
        Toolbar mToolbar = findViewById(R.id.common_toolbar_root);
        mToolbar.setNavigationOnClickListener(v -> finish());
        //EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //初始化页面
        mPresenter.getCircleSubAccountInfoData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops posted strings from reaching a destroyed activity and drops
        // EventBus's reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 跳转到 账号管理 页面
     */
    public static void skipToSetMineAccountManagementActivity(Activity activity) {
        // Explicit intent with no extras; the screen fetches its own data when it starts.
        Intent intent = new Intent();
        intent.setClass(activity, SetMineAccountManagementActivity.class);
        activity.startActivity(intent);
    }

    @OnClick({R.id.set_mine_account_management_financial_account_empty_add_layout,
            R.id.set_mine_account_management_route_account_empty_add_layout,
            R.id.set_mine_account_management_route_account_list_add_layout})
    public void onClick(View v) {
        // Dispatches on view id; the two airline add buttons share one branch through
        // fall-through.
        switch (v.getId()) {
            //财务账号空数据 添加操作
            case R.id.set_mine_account_management_financial_account_empty_add_layout:
                SetMineCreateSubAccountActivity.skipToSetMineCreateSubAccountActivity(SetMineAccountManagementActivity.this, SetMineCreateSubAccountActivity.TYPE_FINANCIAL_ACCOUNT);
                break;
            //航线账号空数据 添加操作
            case R.id.set_mine_account_management_route_account_empty_add_layout:
                //航线账号列表下方 添加操作
            case R.id.set_mine_account_management_route_account_list_add_layout:
                // Reached from both the empty-state airline add button and the one under the list;
                // both open creation with TYPE_AIRLINE_ACCOUNT.
                SetMineCreateSubAccountActivity.skipToSetMineCreateSubAccountActivity(SetMineAccountManagementActivity.this, SetMineCreateSubAccountActivity.TYPE_AIRLINE_ACCOUNT);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化页面数据成功 页面
     */
    @Override
    public void showGetCircleSubAccountInfoDataSuccessView(AccountManagementBean accountManagementBean) {
        // A null bean leaves the screen as it was. Flags arrive as strings and only the exact
        // value "1" counts as true, so null, empty or "0" all show the empty financial state.
        if (accountManagementBean != null) {
            //财务账号数据
            if (!TextUtils.isEmpty(accountManagementBean.getHasFinancialAccount()) && accountManagementBean.getHasFinancialAccount().equals("1")) {
                mSetMineAccountManagementFinancialAccountEmptyLayout.setVisibility(View.GONE);
                mSetMineAccountManagementFinancialAccountListLayout.setVisibility(View.VISIBLE);
                // Stored before the init call, which reads this field rather than taking a
                // parameter.
                mFinancialAccount = accountManagementBean.getFinancialAccount();
                //初始化 财务账号 Layout
                initFinancialAccountLayout();
            } else {//没有数据
                mSetMineAccountManagementFinancialAccountEmptyLayout.setVisibility(View.VISIBLE);
                mSetMineAccountManagementFinancialAccountListLayout.setVisibility(View.GONE);
            }

            //航线账号数据
            if (accountManagementBean.getAirlineAccountList() != null && accountManagementBean.getAirlineAccountList().size() > 0) {
                // Non-empty list: the list is shown, and the add row under it depends on
                // createAirlineAccount. For example, two accounts with createAirlineAccount "0"
                // give two rows and no add row.
                mSetMineAccountManagementRouteAccountEmptyLayout.setVisibility(View.GONE);
                mSetMineAccountManagementRouteAccountListLayout.setVisibility(View.VISIBLE);
                //航线账号数据集合
                mAirlineAccountList = accountManagementBean.getAirlineAccountList();
                //初始化 航线账号 Layout
                initRouteAccountLayout();
                //根据 createAirlineAccount 判断能否添加航线账号
                if (!TextUtils.isEmpty(accountManagementBean.getCreateAirlineAccount()) && accountManagementBean.getCreateAirlineAccount().equals("1")) {
                    mSetMineAccountManagementRouteAccountListAddLayout.setVisibility(View.VISIBLE);
                } else {
                    mSetMineAccountManagementRouteAccountListAddLayout.setVisibility(View.GONE);
                }
            } else {//没有数据
                // Empty or null list: old rows are removed so that a previously non-empty list
                // does not linger, and the list is hidden. The empty state, with its own add
                // button, appears only if createAirlineAccount is "1"; otherwise the airline
                // section shows nothing.
                mSetMineAccountManagementRouteAccountItemRootLayout.removeAllViews();
                mSetMineAccountManagementRouteAccountListLayout.setVisibility(View.GONE);
                //根据 createAirlineAccount 判断能否添加航线账号
                if (!TextUtils.isEmpty(accountManagementBean.getCreateAirlineAccount()) && accountManagementBean.getCreateAirlineAccount().equals("1")) {
                    mSetMineAccountManagementRouteAccountEmptyLayout.setVisibility(View.VISIBLE);
                    mSetMineAccountManagementRouteAccountListLayout.setVisibility(View.GONE);
                } else {
                    mSetMineAccountManagementRouteAccountEmptyLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 停用某个航空交易账号成功
     */
    @Override
    public void showPostCircleDisableAirlineAccountDataSuccessView(Boolean isSuccess) {
        // Only a true result gives the toast and the reload, which passes false, unlike the true
        // used on start and by the event. A false result leaves the screen unchanged.
        if (isSuccess) {
            ToastUtil.show(this, getResources().getString(R.string.str_mine_set_add_airline_account_unenable_success_hint));
            //重新初始化页面
            mPresenter.getCircleSubAccountInfoData(false);
        }
    }

    /**
     * 启用某个航空交易账号成功
     */
    @Override
    public void showPostCircleEnableAirlineAccountDataSuccessView(Boolean isSuccess) {
        // Same pattern as the disable callback, with the enable message. The reload rebuilds each
        // row's status label and therefore which dialog a tap opens.
        if (isSuccess) {
            ToastUtil.show(this, getResources().getString(R.string.str_mine_set_add_airline_account_enable_success_hint));
            //重新初始化页面
            mPresenter.getCircleSubAccountInfoData(false);
        }
    }

    /**
     * 初始化 航线账号 Layout
     */
    private void initRouteAccountLayout() {
        // Repeats the caller's check; with a null or empty list nothing is cleared or added.
        if (mAirlineAccountList != null && mAirlineAccountList.size() > 0) {
            //清空 子账号item根布局
            mSetMineAccountManagementRouteAccountItemRootLayout.removeAllViews();
            //item布局
            for (int i = 0; i < mAirlineAccountList.size(); i++) {
                // Each row is inflated fresh, so a field left empty keeps the layout's default
                // text rather than the previous account's value.
                AccountBean accountBean = mAirlineAccountList.get(i);
                // Inflated without a parent; the row's root layout is found by id, and that view
                // is what gets added to the container.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_item_account_management, null);
                LinearLayout layout = view.findViewById(R.id.item_account_management_root_layout);

                if (!TextUtils.isEmpty(accountBean.getUsername())) {
                    TextView userName = view.findViewById(R.id.item_account_management_username);
                    userName.setText(accountBean.getUsername());
                }
                if (!TextUtils.isEmpty(accountBean.getMobile())) {
                    TextView phone = view.findViewById(R.id.item_account_management_phone);
                    phone.setText(accountBean.getMobile());
                }
                if (!TextUtils.isEmpty(accountBean.getNickname())) {
                    TextView nickName = view.findViewById(R.id.item_account_management_nickname);
                    nickName.setText(accountBean.getNickname());
                }
                if (!TextUtils.isEmpty(accountBean.getEmail())) {
                    TextView email = view.findViewById(R.id.item_account_management_email);
                    email.setText(accountBean.getEmail());
                }
                // With no status, the label's visibility is left untouched and it gets no click
                // listener, so that row offers no enable or disable action.
                if (!TextUtils.isEmpty(accountBean.getStatus())) {
                    TextView status = view.findViewById(R.id.item_account_management_status_tv);
                    //表示显示状态
                    status.setVisibility(View.VISIBLE);
                    //根据状态刷新内容显示
                    //未启用
                    if (accountBean.getStatus().equals("0")) {
                        // Status "0" (not enabled) shows the enable action on a filled background;
                        // "1" shows the disable action outlined. Any other value leaves the label
                        // visible with its layout defaults and a listener that does nothing.
                        status.setText(getResources().getString(R.string.str_enable));
                        status.setTextColor(getResources().getColor(R.color.c_FFFFFF));
                        status.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_12dp);
                    }
                    //启用
                    else if (accountBean.getStatus().equals("1")) {
                        status.setText(getResources().getString(R.string.str_unEnable));
                        status.setTextColor(getResources().getColor(R.color.c_F9A55F));
                        status.setBackgroundResource(R.drawable.bg_f9a55f_sk_c_12dp);
                    }
                    //定义状态布局点击事件
                    status.setOnClickListener(new View.OnClickListener() {
                        // The status is read again at click time from the captured accountBean,
                        // which is this row's own element because the local is redeclared on each
                        // loop pass.
                        @Override
                        public void onClick(View view) {
                            //未启用
                            if (accountBean.getStatus().equals("0")) {
                                // Enable dialog: collects a username and password, then calls the
                                // presenter with the row's current username followed by the
                                // entered values. The result comes back in
                                // showPostCircleEnableAirlineAccountDataSuccessView.
                                mCreateSubAccountSuccessEnableDialog = new CreateSubAccountSuccessEnableDialog.Builder(SetMineAccountManagementActivity.this)
                                        .setUserName(accountBean.getUsername())
                                        .callback(new CreateSubAccountSuccessEnableDialog.ButtonCallback() {
                                            @Override
                                            public void onPositive(CreateSubAccountSuccessEnableDialog dialog, String username, String password) {
                                                dialog.dismiss();
                                                mPresenter.postCircleEnableAirlineAccountData(accountBean.getUsername(), username, password);
                                            }
                                        })
                                        .build();
                                mCreateSubAccountSuccessEnableDialog.show();
                            }
                            //启用
                            else if (accountBean.getStatus().equals("1")) {
                                // Disable dialog: shows the nickname and username. Confirming
                                // passes the username the dialog returns to the presenter, whose
                                // result arrives in
                                // showPostCircleDisableAirlineAccountDataSuccessView; cancel only
                                // dismisses.
                                mCreateSubAccountSuccessUnEnableDialog = new CreateSubAccountSuccessUnEnableDialog.Builder(SetMineAccountManagementActivity.this)
                                        .setNickName(accountBean.getNickname())
                                        .setUserName(accountBean.getUsername())
                                        .callback(new CreateSubAccountSuccessUnEnableDialog.ButtonCallback() {
                                            @Override
                                            public void onPositiveCancel(CreateSubAccountSuccessUnEnableDialog dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onPositiveSure(CreateSubAccountSuccessUnEnableDialog dialog, String userName) {
                                                dialog.dismiss();
                                                mPresenter.postCircleDisableAirlineAccountData(userName);
                                            }
                                        })
                                        .build();
                                mCreateSubAccountSuccessUnEnableDialog.show();
                            }
                        }
                    });
                }
                //将 子账号item对象 add 到 子账号item根布局
                mSetMineAccountManagementRouteAccountItemRootLayout.addView(layout);
            }
        }
    }

    /**
     * 初始化 财务账号 Layout
     */
    private void initFinancialAccountLayout() {
        // Builds the same row as the airline list, but for one account; nothing happens when the
        // account is null.
        if (mFinancialAccount != null) {
            //清空 财务账号item根布局
            mSetMineAccountManagementFinancialAccountItemRootLayout.removeAllViews();
            //item布局
            View view = LayoutInflater.from(this).inflate(R.layout.layout_item_account_management, null);
            LinearLayout layout = view.findViewById(R.id.item_account_management_root_layout);

            if (!TextUtils.isEmpty(mFinancialAccount.getUsername())) {
                TextView userName = view.findViewById(R.id.item_account_management_username);
                userName.setText(mFinancialAccount.getUsername());
            }
            if (!TextUtils.isEmpty(mFinancialAccount.getMobile())) {
                TextView phone = view.findViewById(R.id.item_account_management_phone);
                phone.setText(mFinancialAccount.getMobile());
            }
            if (!TextUtils.isEmpty(mFinancialAccount.getNickname())) {
                TextView nickName = view.findViewById(R.id.item_account_management_nickname);
                nickName.setText(mFinancialAccount.getNickname());
            }
            if (!TextUtils.isEmpty(mFinancialAccount.getEmail())) {
                TextView email = view.findViewById(R.id.item_account_management_email);
                email.setText(mFinancialAccount.getEmail());
            }
            //隐藏 状态显示布局
            TextView status = view.findViewById(R.id.item_account_management_status_tv);
            // The status label is hidden, so the financial row offers no enable or disable action.
            status.setVisibility(View.GONE);

            //将 财务账号item对象 add 到 财务账号item根布局
            mSetMineAccountManagementFinancialAccountItemRootLayout.addView(layout);
        }
    }

    /**
     * Receives every String posted to the default EventBus on the main thread, so the logging and
     * the presenter call run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        // Empty strings are ignored. Other strings are only logged, except
        // "updateMineCircleSubAccountInfoData", which reloads both sections with true.
        if (!TextUtils.isEmpty(str)) {
            L.d("3JmLogisticsCircle", "str-->" + str);
            //初始化 子账号列表
            if (str.equals("updateMineCircleSubAccountInfoData")) {
                mPresenter.getCircleSubAccountInfoData(true);
            }
        }
    }

}
