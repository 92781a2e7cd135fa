/*
 * Shows and edits notice settings in two groups: main id "0" with two child switches and main id
 * "1" with eight, each group also having a master switch under sub id "-1". initViews asks the
 * presenter for the saved list, and the success callback folds each entry into the boolean fields
 * before initStatusLayout paints the icons and shows or hides each group's item layout. A tap
 * posts the main id, the sub id and the state the switch should move to. A successful post
 * triggers a fresh fetch, so the boolean fields only ever change from fetched data, never directly
 * from a click.
 */
package com.quavalor.logisticscircle.notice.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.NoticeSetBean;
import com.quavalor.logisticscircle.bean.NoticeSetListBean;
import com.quavalor.logisticscircle.notice.presenter.NoticeSetPresenter;
import com.quavalor.logisticscircle.notice.view.INoticeSetView;

public class NoticeSetActivity extends BaseActivity<NoticeSetPresenter, INoticeSetView> implements INoticeSetView {

    /**
     * Each ImageView below shows an open or close icon chosen by initStatusLayout from its boolean
     * partner. Every partner starts true, so with no fetched data every switch reads as open.
     */
    @BindView(R.id.notice_set_system_status)
    ImageView mNoticeSetSystemStatus;

    //是否为系统消息
    public boolean mIsSystemStatusOpen = true;

    @BindView(R.id.notice_set_contract_expires_status)
    ImageView mNoticeSetContractExpiresStatus;

    //是否为合同到期通知
    public boolean mIsContractExpiresStatusOpen = true;

    @BindView(R.id.notice_set_product_online_status)
    ImageView mNoticeSetProductOnlineStatus;

    //是否为产品上架通知
    public boolean mIsProductOnlineStatusOpen = true;

    @BindView(R.id.notice_set_up_coming_status)
    ImageView mNoticeSetUpComingStatus;

    //是否为即将发生类通知
    public boolean mIsUpComingStatusOpen = true;

    @BindView(R.id.notice_set_booking_status)
    ImageView mNoticeSetBookingStatus;

    //是否为订仓通知
    public boolean mIsBookingStatusOpen = true;

    @BindView(R.id.notice_set_cancel_status)
    ImageView mNoticeSetCancelStatus;

    //是否为取消通知
    public boolean mIsCancelStatusOpen = true;

    @BindView(R.id.notice_set_reschedule_status)
    ImageView mNoticeSetRescheduleStatus;

    //是否为改期状态
    public boolean mIsRescheduleStatusOpen = true;

    @BindView(R.id.notice_set_warehousing_status)
    ImageView mNoticeSetWarehousingStatus;

    //是否为进仓状态
    public boolean mIsWarehousingStatusOpen = true;

    @BindView(R.id.notice_set_fee_confirm_status)
    ImageView mNoticeSetFeeConfirmStatus;

    //是否为费用确认状态
    public boolean mIsFeeConfirmStatusOpen = true;

    @BindView(R.id.notice_set_customs_clearance_status)
    ImageView mNoticeSetCusotomsClearanceStatus;

    //是否为报关状态
    public boolean mIsCustomsClearanceStatusOpen = true;

    @BindView(R.id.notice_set_invoice_operating_status)
    ImageView mNoticeSetInvoiceOperatingStatus;

    //是否为开票状态
    public boolean mIsInvoiceOperatingStatusOpen = true;

    @BindView(R.id.notice_set_bidding_status)
    ImageView mNoticeSetBiddingStatus;

    //是否为招标状态
    public boolean mIsBiddingStatusOpen = true;

    /**
     * Holds the child rows of the main id "0" group and is set to GONE whenever initStatusLayout
     * decides that group is closed.
     */
    @BindView(R.id.notice_set_system_item_layout)
    LinearLayout mNoticeSetSystemItemLayout;

    /**
     * Holds the child rows of the main id "1" group and is hidden under the same rule as the
     * system group.
     */
    @BindView(R.id.notice_set_up_coming_item_layout)
    LinearLayout mNoticeSetUpComingItemLayout;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding has to come before the fetch below, because the fetch's callback writes to the
        // bound ImageViews and layouts.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_notice_set_title));
        Toolbar mToolbar = (Toolbar) findViewById(R.id.common_toolbar_root);
        // The toolbar's navigation button closes the screen without saving anything local, since
        // every change has already been posted by onClick.
        mToolbar.setNavigationOnClickListener(v -> NoticeSetActivity.this.finish());
        //获取信息
        mPresenter.getCircleNoticeLogisticsCircleNoticeSetList(true);
    }

    @Override
    protected Class<NoticeSetPresenter> getPresenterClass() {
        return NoticeSetPresenter.class;
    }

    @Override
    protected Class<INoticeSetView> getViewClass() {
        return INoticeSetView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_set;
    }

    /**
     * Opens this screen from any activity; no extras are passed, so all state comes from the fetch
     * in initViews.
     */
    public static void skipToNoticeSetActivity(Activity activity) {
        Intent mIntent = new Intent(activity, NoticeSetActivity.class);
        activity.startActivity(mIntent);
    }

    /**
     * Any clicked id that matches no case in the switch below falls through and does nothing.
     */
    @OnClick({2131297654, 2131297655, 2131297641, 2131297642, 2131297649, 2131297650, 2131297657, 2131297658,
            2131297637, 2131297638, 2131297639, 2131297640, 2131297651, 2131297652, 2131297659, 2131297660, 2131297645,
            2131297646, 2131297643, 2131297644, 2131297647, 2131297648, 2131297636})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notice_set_system_status:
                // The third argument is the flag inverted into the fetched encoding, where "1"
                // means closed. For example, with mIsSystemStatusOpen true this posts ("0", "-1",
                // "1"), and the reload after success then parses that entry as closed.
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("0", "-1", mIsSystemStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_contract_expires_status:
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("0", "0", mIsContractExpiresStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_product_online_status:
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("0", "1", mIsProductOnlineStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_up_coming_status:
                // Main id "1" with sub id "-1" is the master switch of the up-coming group; the
                // cases after it post sub ids "0" to "7" for its children.
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("1", "-1", mIsUpComingStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_booking_status:
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("1", "0", mIsBookingStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_cancel_status:
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("1", "1", mIsCancelStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_reschedule_status:
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("1", "2", mIsRescheduleStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_warehousing_status:
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("1", "3", mIsWarehousingStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_fee_confirm_status:
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("1", "4", mIsFeeConfirmStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_customs_clearance_status:
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("1", "5", mIsCustomsClearanceStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_invoice_operating_status:
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("1", "6", mIsInvoiceOperatingStatusOpen ? "1" : "0");
                break;
            case R.id.notice_set_bidding_status:
                mPresenter.postCircleNoticeLogisticsCircleNoticeSetList("1", "7", mIsBiddingStatusOpen ? "1" : "0");
                break;
        }
    }

    /**
     * 接口回调成功处理结果视图
     */
    @Override
    public void showGetCircleNoticeLogisticsCircleNoticeSetListSuccessView(NoticeSetListBean noticeSetListBean) {
        //处理返回的消息
        if (noticeSetListBean != null && noticeSetListBean.getLogisticsCircleNoticeSetList() != null && noticeSetListBean.getLogisticsCircleNoticeSetList().size() > 0) {
            // Entries are applied in list order, and later entries overwrite fields set by earlier
            // ones, so the result depends on how the entries are ordered.
            for (int i = 0; i < noticeSetListBean.getLogisticsCircleNoticeSetList().size(); i++) {
                NoticeSetBean _bean = noticeSetListBean.getLogisticsCircleNoticeSetList().get(i);
                // Entries that are null or have no main id are skipped. Main ids other than "0"
                // and "1" also fall through both branches below and change nothing.
                if (_bean == null || TextUtils.isEmpty(_bean.getMainId())) {
                    continue;
                }
                if (_bean.getMainId().equals("0")) {//系统消息
                    if (!TextUtils.isEmpty(_bean.getSubId())) {
                        // A master entry rewrites both children as well. If the list is
                        // [("0","0","0"), ("0","-1","1")], the contract flag ends false because
                        // the master comes last; in the reverse order it ends true.
                        if (_bean.getSubId().equals("-1")) {
                            // Only the exact status "1" means closed. A null, empty or any other
                            // status leaves the switch open, which matches the true defaults.
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsSystemStatusOpen = false;
                                mIsContractExpiresStatusOpen = false;
                                mIsProductOnlineStatusOpen = false;
                            } else {
                                mIsSystemStatusOpen = true;
                                mIsContractExpiresStatusOpen = true;
                                mIsProductOnlineStatusOpen = true;
                            }
                        } else if (_bean.getSubId().equals("0")) {//合同到期提醒
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsContractExpiresStatusOpen = false;
                            } else {
                                mIsContractExpiresStatusOpen = true;
                            }
                        } else if (_bean.getSubId().equals("1")) {//产品上架通知
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsProductOnlineStatusOpen = false;
                            } else {
                                mIsProductOnlineStatusOpen = true;
                            }
                        }
                    }
                } else if (_bean.getMainId().equals("1")) {//即将发生消息
                    //是否关闭
                    if (!TextUtils.isEmpty(_bean.getSubId())) {
                        // Same master rule as the system group, except that here it spreads over
                        // all eight child flags of the up-coming group.
                        if (_bean.getSubId().equals("-1")) {
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsUpComingStatusOpen = false;
                                mIsBookingStatusOpen = false;
                                mIsCancelStatusOpen = false;
                                mIsRescheduleStatusOpen = false;
                                mIsWarehousingStatusOpen = false;
                                mIsFeeConfirmStatusOpen = false;
                                mIsCustomsClearanceStatusOpen = false;
                                mIsInvoiceOperatingStatusOpen = false;
                                mIsBiddingStatusOpen = false;
                            } else {
                                mIsUpComingStatusOpen = true;
                                mIsBookingStatusOpen = true;
                                mIsCancelStatusOpen = true;
                                mIsRescheduleStatusOpen = true;
                                mIsWarehousingStatusOpen = true;
                                mIsFeeConfirmStatusOpen = true;
                                mIsCustomsClearanceStatusOpen = true;
                                mIsInvoiceOperatingStatusOpen = true;
                                mIsBiddingStatusOpen = true;
                            }
                        } else if (_bean.getSubId().equals("0")) {//订仓通知
                            // From here on, each child sub id "0" to "7" maps to one flag, using
                            // the same rule that only status "1" closes it.
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsBookingStatusOpen = false;
                            } else {
                                mIsBookingStatusOpen = true;
                            }
                        } else if (_bean.getSubId().equals("1")) {//取消通知
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsCancelStatusOpen = false;
                            } else {
                                mIsCancelStatusOpen = true;
                            }
                        } else if (_bean.getSubId().equals("2")) {//改期状态
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsRescheduleStatusOpen = false;
                            } else {
                                mIsRescheduleStatusOpen = true;
                            }
                        } else if (_bean.getSubId().equals("3")) {//进仓状态
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsWarehousingStatusOpen = false;
                            } else {
                                mIsWarehousingStatusOpen = true;
                            }
                        } else if (_bean.getSubId().equals("4")) {//费用确认
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsFeeConfirmStatusOpen = false;
                            } else {
                                mIsFeeConfirmStatusOpen = true;
                            }
                        } else if (_bean.getSubId().equals("5")) {//报关状态
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsCustomsClearanceStatusOpen = false;
                            } else {
                                mIsCustomsClearanceStatusOpen = true;
                            }
                        } else if (_bean.getSubId().equals("6")) {//开票状态
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsInvoiceOperatingStatusOpen = false;
                            } else {
                                mIsInvoiceOperatingStatusOpen = true;
                            }
                        } else if (_bean.getSubId().equals("7")) {//招标状态
                            // Sub ids beyond "7" under main id "1" match no branch and are
                            // ignored.
                            if (!TextUtils.isEmpty(_bean.getStatus()) && _bean.getStatus().equals("1")) {
                                mIsBiddingStatusOpen = false;
                            } else {
                                mIsBiddingStatusOpen = true;
                            }
                        }
                    }
                }
            }
        }

        // Runs even when the list is null or empty, so the screen then shows whatever the flags
        // already hold: the defaults on first load, or the previous values after a reload.
        initStatusLayout();
    }

    @Override
    public void showPostCircleNoticeLogisticsCircleNoticeSetListSuccessView(Boolean aBoolean) {
        // A false result triggers no refetch, so the icons keep showing the state from before the
        // tap.
        if (aBoolean) {
            // Reloads pass false, while the first load in initViews passes true; both land in the
            // same success callback.
            mPresenter.getCircleNoticeLogisticsCircleNoticeSetList(false);
        }
    }

    /**
     * 刷新界面
     */
    private void initStatusLayout() {
        //判断系统消息是否显示，若子项都为关闭的话不显示
        if (!(!mIsSystemStatusOpen || (!mIsContractExpiresStatusOpen && !mIsProductOnlineStatusOpen))) {
            // Reached only when the master flag is open and at least one child is open. With
            // master true, contract false and product true, the header shows open and the rows
            // stay visible. With master true and both children false, the else branch closes the
            // header even though its own flag is true.
            mNoticeSetSystemStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
            mNoticeSetSystemItemLayout.setVisibility(View.VISIBLE);
        } else {
            // Hiding the item layout here hides the child rows, but their icons are still updated
            // below.
            mNoticeSetSystemStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
            mNoticeSetSystemItemLayout.setVisibility(View.GONE);
        }

        // Child icons follow only their own flags, whatever the header branch above decided.
        if (mIsContractExpiresStatusOpen) {
            mNoticeSetContractExpiresStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
        } else {
            mNoticeSetContractExpiresStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
        }

        if (mIsProductOnlineStatusOpen) {
            mNoticeSetProductOnlineStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
        } else {
            mNoticeSetProductOnlineStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
        }

        //判断即将发生的消息是否显示，若8的都为0的话不显示
        if (!(!mIsUpComingStatusOpen || (!mIsBookingStatusOpen && !mIsCancelStatusOpen && !mIsRescheduleStatusOpen && !mIsWarehousingStatusOpen && !mIsFeeConfirmStatusOpen && !mIsCustomsClearanceStatusOpen && !mIsInvoiceOperatingStatusOpen && !mIsBiddingStatusOpen))) {
            // Same rule as the system header, applied over the eight child flags: the header is
            // open only if its flag is true and at least one child flag is true.
            mNoticeSetUpComingStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
            mNoticeSetUpComingItemLayout.setVisibility(View.VISIBLE);
        } else {
            mNoticeSetUpComingStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
            mNoticeSetUpComingItemLayout.setVisibility(View.GONE);
        }

        // Each remaining block maps one flag straight to its icon, with no dependency on the other
        // flags.
        if (mIsBookingStatusOpen) {
            mNoticeSetBookingStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
        } else {
            mNoticeSetBookingStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
        }

        if (mIsCancelStatusOpen) {
            mNoticeSetCancelStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
        } else {
            mNoticeSetCancelStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
        }

        if (mIsRescheduleStatusOpen) {
            mNoticeSetRescheduleStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
        } else {
            mNoticeSetRescheduleStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
        }

        if (mIsWarehousingStatusOpen) {
            mNoticeSetWarehousingStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
        } else {
            mNoticeSetWarehousingStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
        }

        if (mIsFeeConfirmStatusOpen) {
            mNoticeSetFeeConfirmStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
        } else {
            mNoticeSetFeeConfirmStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
        }

        if (mIsCustomsClearanceStatusOpen) {
            mNoticeSetCusotomsClearanceStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
        } else {
            mNoticeSetCusotomsClearanceStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
        }

        if (mIsInvoiceOperatingStatusOpen) {
            mNoticeSetInvoiceOperatingStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
        } else {
            mNoticeSetInvoiceOperatingStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
        }

        // The last child switch; after this block every bound ImageView has been repainted from
        // the current flags, so calling initStatusLayout again with unchanged flags changes
        // nothing.
        if (mIsBiddingStatusOpen) {
            mNoticeSetBiddingStatus.setImageResource(R.mipmap.bg_notice_set_status_open_icon);
        } else {
            mNoticeSetBiddingStatus.setImageResource(R.mipmap.bg_notice_set_status_close_icon);
        }
    }
}
