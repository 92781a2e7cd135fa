/*
 * Runs the notice screen: a toolbar with back and menu actions above a ViewPager of notice
 * fragments, with NoticePresenter reporting results back through the INoticeView callback this
 * activity implements. The menu popup sends a read request with code "0" to the presenter, or a
 * delete request with "1" once a confirm dialog is accepted. When the presenter reports success,
 * the activity posts "updateNoticeList" on the default EventBus. Leaving by the toolbar arrow or
 * the back key posts "updateMineNoticeRedPoint" to EventBus subscribers.
 */
package com.quavalor.logisticscircle.notice.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.home.component.adapter.FragmentAdapter;
import com.quavalor.logisticscircle.notice.component.fragment.NoticeLogisticsCircleFragment;
import com.quavalor.logisticscircle.notice.presenter.NoticePresenter;
import com.quavalor.logisticscircle.notice.view.INoticeView;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.popwindow.NoticeMenuPopWindow;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * getPresenterClass and getViewClass return the types named in the generic arguments; mPresenter,
 * used in the menu callbacks, comes from BaseActivity.
 */
public class NoticeActivity extends BaseActivity<NoticePresenter, INoticeView> implements INoticeView {

    //切换fragment
    public int mCurrentPage = 0;//当前显示的fragment（物流圈：0 社群：1）
    /**
     * Values that mCurrentPage takes; 0 is also the pager item selected at the end of initViews.
     */
    public static final int TYPE_LOGISTICS_CIRCLE = 0; //物流圈
    public static final int TYPE_COMMUNITY = 1; //社群

    //viewpager
    public ArrayList mFragments;//viewpager fragment
    /**
     * Built in initViewPager from mFragments, so mFragments must be filled first.
     */
    public FragmentAdapter mFragmentAdapter;//viewpager adapter

    /**
     * These view fields stay null until ButterKnife.bind runs in initViews.
     */
    @BindView(R.id.notice_logistics_circle_tv)
    TextView mNoticeLogisticsCircleTv;
    @BindView(R.id.notice_logistics_circle_line)
    View mNoticeLogisticsCircleLine;
    @BindView(R.id.notice_community_tv)
    TextView mNoticeCommunityTv;
    @BindView(R.id.notice_community_line)
    View mNoticeCommunityLine;
    @BindView(R.id.notice_viewpager)
    ViewPager mNoticeViewPager;
    @BindView(R.id.common_toolbar_right_icon)
    ImageView mCommonToolBarRightIcon;

    @Override
    protected Class<NoticePresenter> getPresenterClass() {
        return NoticePresenter.class;
    }

    @Override
    protected Class<INoticeView> getViewClass() {
        return INoticeView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must come before any bound field is used, since it assigns them from the inflated
        // layout.
        ButterKnife.bind(this);

        ((TextView)findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_notice_title));
        //Notice (toolbar back) 信息通知(返回键)
        final Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        // The back arrow closes the screen and then posts the red-dot refresh string, the same
        // post onBackPressed makes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

                //更新我的红点
                EventBus.getDefault().post("updateMineNoticeRedPoint");
            }
        });

        //Notice (toolbar Menu) 信息通知(菜单)
        mCommonToolBarRightIcon.setVisibility(View.VISIBLE);
        mCommonToolBarRightIcon.setImageResource(R.mipmap.bg_notice_menu_icon);
        mCommonToolBarRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Popup width is 130dp converted to pixels for the current screen density.
                int width = DensityUtil.dp2px(NoticeActivity.this,130f);
                final NoticeMenuPopWindow popWindow=new NoticeMenuPopWindow(NoticeActivity.this,width);
                popWindow.setFocusable(true);
                popWindow.setOnItemClickListener(new NoticeMenuPopWindow.NoticeMenuItemClickListener() {
                    @Override
                    public void onItemClickForRead(NoticeMenuPopWindow popWindow) {
                        popWindow.dismiss();
                        // The read item sends operation code "0"; the delete path sends "1", and
                        // only after confirmation.
                        mPresenter.postCircleNoticeLogisticsCircleNoticeOperating("0");
                    }

                    @Override
                    public void onItemClickForSet(NoticeMenuPopWindow popWindow) {
                        NoticeSetActivity.skipToNoticeSetActivity(NoticeActivity.this);
                        popWindow.dismiss();
                    }

                    @Override
                    public void onItemClickForDelete(NoticeMenuPopWindow popWindow) {
                        // The popup is closed first, then a confirm dialog decides whether the
                        // delete request is sent.
                        popWindow.dismiss();
                        new CommonCenterDialog.Builder(NoticeActivity.this)
                                .setShowTitle(true)
                                .setContent(NoticeActivity.this.getResources().getString(R.string.str_notice_delete_hint))
                                .setOrange(true)
                                .setDoubleRightTxt(getResources().getString(R.string.str_sure))
                                .setDoubleLeftTxt(getResources().getString(R.string.str_cancel))
                                .callback(new CommonCenterDialog.ButtonCallback() {

                                    @Override
                                    public void onSinglePositive(CommonCenterDialog dialog) {
                                    }

                                    @Override
                                    public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                        // Cancel only closes the dialog; no request is sent.
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                        dialog.dismiss();
                                        // Confirm sends code "1"; the outcome arrives in
                                        // showPostCircleNoticeLogisticsCircleNoticeOperatingSuccessView.
                                        mPresenter.postCircleNoticeLogisticsCircleNoticeOperating("1");
                                    }
                                })
                                .build()
                                .show();
                    }
                });
                // Anchored to the toolbar icon that opened it; a fresh popup is built on every
                // tap.
                popWindow.showPopupWindow(mCommonToolBarRightIcon);
            }
        });

        // Order matters: initViewPager hands mFragments to the adapter, so the list must exist
        // first.
        initFragment();

        initViewPager();

        //设置显示第几个（物流圈：0 社群：1）
        mNoticeViewPager.setCurrentItem(mCurrentPage);
    }

    /**
     * 跳转至信息通知界面
     *
     * @param activity
     */
    public static void skipToNoticeActivity(Activity activity) {
        // No extras are put on the intent, so the screen always opens with mCurrentPage at 0.
        Intent intent = new Intent(activity, NoticeActivity.class);
        activity.startActivity(intent);
    }

    private void initFragment() {
        // Only the logistics-circle fragment is added, so the pager holds a single page at index
        // 0.
        mFragments = new ArrayList();
        mFragments.add(NoticeLogisticsCircleFragment.newInstance());
    }

    private void changeTopLayout() {
        mNoticeLogisticsCircleTv.setTextColor(mCurrentPage == TYPE_LOGISTICS_CIRCLE ? getResources().getColor(R.color.c_000000) : getResources().getColor(R.color.c_575757));
        mNoticeLogisticsCircleLine.setVisibility(mCurrentPage == TYPE_LOGISTICS_CIRCLE ? View.VISIBLE : View.INVISIBLE);

        mNoticeCommunityTv.setTextColor(mCurrentPage == TYPE_COMMUNITY ? getResources().getColor(R.color.c_000000) : getResources().getColor(R.color.c_575757));
        mNoticeCommunityLine.setVisibility(mCurrentPage == TYPE_COMMUNITY ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The post follows super, so a back-key exit sends the same refresh string as the toolbar
        // arrow.
        super.onBackPressed();
        //更新我的红点
        EventBus.getDefault().post("updateMineNoticeRedPoint");
    }

    /**
     * Wraps mFragments in a FragmentAdapter on the support fragment manager and attaches it to the
     * pager.
     */
    private void initViewPager() {
        // 构建适配器
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        // 设置ViewPager的适配器
        mNoticeViewPager.setAdapter(mFragmentAdapter);
    }

    @Override
    public void showPostCircleNoticeLogisticsCircleNoticeOperatingSuccessView(Boolean isSuccess) {
        // A false result posts nothing; on true, subscribers are told to reload the notice list.
        if(isSuccess){
            EventBus.getDefault().post("updateNoticeList");
        }
    }
}
