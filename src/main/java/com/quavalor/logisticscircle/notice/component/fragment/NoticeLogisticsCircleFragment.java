/*
 * Shows one fixed row per known notice kind and decides which rows appear from a notice list
 * fetched through the presenter. Each NoticeBean is routed by its mainId and subId strings to a
 * row, whose text, date and red dot are filled by initTextViewLayout. requestData starts a fetch,
 * and the success callback caches the result in mNoticeListBean before drawing. A pull-to-refresh
 * gesture or an EventBus "updateNoticeList" string starts a new fetch, and showView redraws the
 * cached list without one. Tapping a row opens NoticeItemActivity with that row's mainId and subId
 * pair, and most rows also submit an analytics record first.
 */
package com.quavalor.logisticscircle.notice.component.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseLazyFragment;
import com.quavalor.logisticscircle.bean.NoticeBean;
import com.quavalor.logisticscircle.bean.NoticeListBean;
import com.quavalor.logisticscircle.notice.component.activity.NoticeItemActivity;
import com.quavalor.logisticscircle.notice.presenter.NoticeLogisticsCirclePresenter;
import com.quavalor.logisticscircle.notice.view.INoticeLogisticsCircleView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of NoticeLogisticsCirclePresenter; getPresenterClass and getViewClass tell
 * the base class which pair to wire together.
 */
public class NoticeLogisticsCircleFragment extends BaseLazyFragment<NoticeLogisticsCirclePresenter,INoticeLogisticsCircleView> implements INoticeLogisticsCircleView {

    /**
     * Set in finishCreateView by ButterKnife.bind and cleared in onDestroyView, so a null value
     * means the views are no longer bound.
     */
    Unbinder unbinder;
    /**
     * Root of the bound layout; showSuccessView and showView check it for null first so that they
     * do nothing once the views are unbound.
     */
    @BindView(R.id.notice_logistics_circle_framelayout)
    FrameLayout mNoticeLogisticsCircleFrameLayout;
    /**
     * Pull-to-refresh container set up in finishCreateView; only refresh is enabled, and load-more
     * is switched off.
     */
    @BindView(R.id.notice_logistics_circle_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Shown instead of the content layout when the list is null or empty.
     */
    @BindView(R.id.notice_logistics_circle_empty_layout)
    LinearLayout mNoticeLogisticsCircleEmptyLayout;
    /**
     * Scrolling container for all notice rows; visible only when the list holds at least one
     * entry.
     */
    @BindView(R.id.notice_logistics_circle_content_layout)
    ScrollView mNoticeLogisticsCircleContentLayout;
    /**
     * Each notice row below uses the same five views: the row layout, a red dot, a content text, a
     * date text and a right-hand hint text. This row matches mainId "0" with subId "0".
     */
    @BindView(R.id.notice_logistics_circle_contract_expires_layout)
    LinearLayout mNoticeLogisticsCircleContractExpiresLayout;
    @BindView(R.id.notice_logistics_circle_contract_expires_red_hint)
    ImageView mNoticeLogisticsCircleContractExpiresRedHint;
    @BindView(R.id.notice_logistics_circle_contract_expires_tv)
    TextView mNoticeLogisticsCircleContractExpiresTv;
    @BindView(R.id.notice_logistics_circle_contract_expires_date)
    TextView mNoticeLogisticsCircleContractExpiresDate;
    @BindView(R.id.notice_logistics_circle_contract_expires_right_hint)
    TextView mNoticeLogisticsCircleContractExpiresRightHint;
    /**
     * Row for mainId "0" with subId "1"; like the contract row, it has no right-hand hint logic in
     * either draw method.
     */
    @BindView(R.id.notice_logistics_circle_product_online_layout)
    LinearLayout mNoticeLogisticsCircleProductOnLineLayout;
    @BindView(R.id.notice_logistics_circle_product_online_red_hint)
    ImageView mNoticeLogisticsCircleProductOnLineRedHint;
    @BindView(R.id.notice_logistics_circle_product_online_tv)
    TextView mNoticeLogisticsCircleProductOnLineTv;
    @BindView(R.id.notice_logistics_circle_product_online_date)
    TextView mNoticeLogisticsCircleProductOnLineDate;
    @BindView(R.id.notice_logistics_circle_product_online_right_hint)
    TextView mNoticeLogisticsCircleProductOnLineRightHint;
    /**
     * Row for mainId "1" with subId "0"; its right-hand hint is filled from itemId only in
     * showView.
     */
    @BindView(R.id.notice_logistics_circle_booking_layout)
    LinearLayout mNoticeLogisticsCircleBookingLayout;
    @BindView(R.id.notice_logistics_circle_booking_red_hint)
    ImageView mNoticeLogisticsCircleBookingRedHint;
    @BindView(R.id.notice_logistics_circle_booking_tv)
    TextView mNoticeLogisticsCircleBookingTv;
    @BindView(R.id.notice_logistics_circle_booking_right_hint)
    TextView mNoticeLogisticsCircleBookingRightHint;
    @BindView(R.id.notice_logistics_circle_booking_date)
    TextView mNoticeLogisticsCircleBookingDate;
    /**
     * Row for mainId "1" with subId "1".
     */
    @BindView(R.id.notice_logistics_circle_cancel_layout)
    LinearLayout mNoticeLogisticsCircleCancelLayout;
    @BindView(R.id.notice_logistics_circle_cancel_red_hint)
    ImageView mNoticeLogisticsCircleCancelRedHint;
    @BindView(R.id.notice_logistics_circle_cancel_tv)
    TextView mNoticeLogisticsCircleCancelTv;
    @BindView(R.id.notice_logistics_circle_cancel_right_hint)
    TextView mNoticeLogisticsCircleCancelRightHint;
    @BindView(R.id.notice_logistics_circle_cancel_date)
    TextView mNoticeLogisticsCircleCancelDate;
    /**
     * Row for mainId "1" with subId "2".
     */
    @BindView(R.id.notice_logistics_circle_reschedule_layout)
    LinearLayout mNoticeLogisticsCircleRescheduleLayout;
    @BindView(R.id.notice_logistics_circle_reschedule_red_hint)
    ImageView mNoticeLogisticsCircleRescheduleRedHint;
    @BindView(R.id.notice_logistics_circle_reschedule_tv)
    TextView mNoticeLogisticsCircleRescheduleTv;
    @BindView(R.id.notice_logistics_circle_reschedule_right_hint)
    TextView mNoticeLogisticsCircleRescheduleRightHint;
    @BindView(R.id.notice_logistics_circle_reschedule_date)
    TextView mNoticeLogisticsCircleRescheduleDate;
    /**
     * Row for mainId "1" with subId "3".
     */
    @BindView(R.id.notice_logistics_circle_warehousing_layout)
    LinearLayout mNoticeLogisticsCircleWarehosingLayout;
    @BindView(R.id.notice_logistics_circle_warehousing_red_hint)
    ImageView mNoticeLogisticsCircleWarehosingRedHint;
    @BindView(R.id.notice_logistics_circle_warehousing_tv)
    TextView mNoticeLogisticsCircleWarehosingTv;
    @BindView(R.id.notice_logistics_circle_warehousing_right_hint)
    TextView mNoticeLogisticsCircleWarehosingRightHint;
    @BindView(R.id.notice_logistics_circle_warehousing_date)
    TextView mNoticeLogisticsCircleWarehosingDate;
    /**
     * Row for mainId "1" with subId "4".
     */
    @BindView(R.id.notice_logistics_circle_fee_confirm_layout)
    LinearLayout mNoticeLogisticsCircleFeeConfirmLayout;
    @BindView(R.id.notice_logistics_circle_fee_confirm_red_hint)
    ImageView mNoticeLogisticsCircleFeeConfirmRedHint;
    @BindView(R.id.notice_logistics_circle_fee_confirm_tv)
    TextView mNoticeLogisticsCircleFeeConfirmTv;
    @BindView(R.id.notice_logistics_circle_fee_confirm_right_hint)
    TextView mNoticeLogisticsCircleFeeConfirmRightHint;
    @BindView(R.id.notice_logistics_circle_fee_confirm_date)
    TextView mNoticeLogisticsCircleFeeConfirmDate;
    /**
     * Row for mainId "1" with subId "5".
     */
    @BindView(R.id.notice_logistics_circle_customs_clearance_layout)
    LinearLayout mNoticeLogisticsCircleCustomsClearanceLayout;
    @BindView(R.id.notice_logistics_circle_customs_clearance_red_hint)
    ImageView mNoticeLogisticsCircleCustomsClearanceRedHint;
    @BindView(R.id.notice_logistics_circle_customs_clearance_tv)
    TextView mNoticeLogisticsCircleCustomsClearanceTv;
    @BindView(R.id.notice_logistics_circle_customs_clearance_right_hint)
    TextView mNoticeLogisticsCircleCustomsClearanceRightHint;
    @BindView(R.id.notice_logistics_circle_customs_clearance_date)
    TextView mNoticeLogisticsCircleCustomsClearanceDate;
    /**
     * Row for mainId "1" with subId "6".
     */
    @BindView(R.id.notice_logistics_circle_invoice_operating_layout)
    LinearLayout mNoticeLogisticsCircleInvoiceOperatingLayout;
    @BindView(R.id.notice_logistics_circle_invoice_operating_red_hint)
    ImageView mNoticeLogisticsCircleInvoiceOperatingRedHint;
    @BindView(R.id.notice_logistics_circle_invoice_operating_tv)
    TextView mNoticeLogisticsCircleInvoiceOperatingTv;
    @BindView(R.id.notice_logistics_circle_invoice_operating_right_hint)
    TextView mNoticeLogisticsCircleInvoiceOperatingRightHint;
    @BindView(R.id.notice_logistics_circle_invoice_operating_date)
    TextView mNoticeLogisticsCircleInvoiceOperatingDate;
    /**
     * Row for mainId "1" with subId "7"; on click it opens the detail screen without an analytics
     * submission.
     */
    @BindView(R.id.notice_logistics_circle_bidding_layout)
    LinearLayout mNoticeLogisticsCircleBiddingLayout;
    @BindView(R.id.notice_logistics_circle_bidding_red_hint)
    ImageView mNoticeLogisticsCircleBiddingRedHint;
    @BindView(R.id.notice_logistics_circle_bidding_tv)
    TextView mNoticeLogisticsCircleBiddingTv;
    @BindView(R.id.notice_logistics_circle_bidding_right_hint)
    TextView mNoticeLogisticsCircleBiddingRightHint;
    @BindView(R.id.notice_logistics_circle_bidding_date)
    TextView mNoticeLogisticsCircleBiddingDate;

    /**
     * Holds the last list passed to the success callback, so showView can redraw it later without
     * a new request. It stays null until the first success.
     */
    public NoticeListBean mNoticeListBean;

    /**
     * Builds the fragment with no arguments Bundle, so nothing is restored from arguments.
     */
    public static NoticeLogisticsCircleFragment newInstance(){
        NoticeLogisticsCircleFragment fragment = new NoticeLogisticsCircleFragment();
        return fragment;
    }

    @Override
    protected void onLazyLoad() {
        requestData();
    }

    @Override
    protected void onNoLazyLoad() {
        showView();
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Binds every @BindView field and the @OnClick handler, so all other view access depends
        // on this call having run.
        unbinder = ButterKnife.bind(this, parentView);
        // EventBus throws if the same subscriber is registered twice, so the check keeps a second
        // call from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Gives the refresh header a single spinner colour taken from resources.
        MaterialHeader header = new MaterialHeader(mContext);
        header.setColorSchemeColors(mContext.getResources().getColor(R.color.c_F9A55F));
        mSmartRefreshLayout.setRefreshHeader(header);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);

        // A pull gesture waits 500 ms on a Handler tied to the current thread's looper, then calls
        // onLazyLoad to fetch again. The spinner stops only when finishRefreshAndLoad is called.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.autoRefresh();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onLazyLoad();
                    }
                },500);
            }
        });
    }

    /**
     * Starts the fetch; the result comes back through
     * showGetCircleNoticeLogisticsCircleNoticeListSuccessView, which replaces the cached list and
     * redraws it.
     */
    public void requestData(){
        mPresenter.getCircleNoticeLogisticsCircleNoticeList();
    }

    @Override
    public void showGetCircleNoticeLogisticsCircleNoticeListSuccessView(NoticeListBean noticeListBean) {
        // The cache is updated before drawing, so a later showView call shows this same list.
        mNoticeListBean = noticeListBean;
        showSuccessView();
    }

    /**
     * Draws the cached list but always leaves every right-hand hint hidden; showView is the
     * variant that fills those hints from itemId.
     */
    private void showSuccessView(){
        if(mNoticeLogisticsCircleFrameLayout != null){
            // The list must be non-null and hold at least one entry; otherwise the else branch
            // shows the empty layout.
            if(mNoticeListBean != null && mNoticeListBean.getLogisticsCircleNoticeList() != null && mNoticeListBean.getLogisticsCircleNoticeList().size() > 0){
                mNoticeLogisticsCircleEmptyLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleContentLayout.setVisibility(View.VISIBLE);
                // Every row is hidden first so that a row whose notice is absent from this list
                // does not stay visible from an earlier draw. Rows are then turned back on as
                // matching entries are found.
                mNoticeLogisticsCircleContractExpiresLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleCustomsClearanceLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleBiddingLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleProductOnLineLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleBookingLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleCancelLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleRescheduleLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleWarehosingLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleFeeConfirmLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleInvoiceOperatingLayout.setVisibility(View.GONE);
                // When two entries share the same mainId and subId, both write to the same row and
                // the later one in the list wins. For example, two entries with ids "1"/"3" leave
                // the second one's content and date in the warehousing row.
                for (int i = 0 ; i < mNoticeListBean.getLogisticsCircleNoticeList().size() ; i++){
                    NoticeBean mNoticeBean = mNoticeListBean.getLogisticsCircleNoticeList().get(i);
                    // Entries that are null or that lack either id are skipped and show nothing.
                    if(mNoticeBean == null || TextUtils.isEmpty(mNoticeBean.getMainId()) || TextUtils.isEmpty(mNoticeBean.getSubId())){
                        continue;
                    }
                    // Ids are compared as exact strings, so a value such as "01" or " 0" matches
                    // no row and its entry is ignored. The same holds for any subId outside the
                    // listed cases.
                    if(mNoticeBean.getMainId().equals("0")){
                        if(mNoticeBean.getSubId().equals("0")){
                            mNoticeLogisticsCircleContractExpiresLayout.setVisibility(View.VISIBLE);
                            initTextViewLayout(mNoticeLogisticsCircleContractExpiresTv,mNoticeLogisticsCircleContractExpiresDate,mNoticeLogisticsCircleContractExpiresRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                        }else if(mNoticeBean.getSubId().equals("1")){
                            mNoticeLogisticsCircleProductOnLineLayout.setVisibility(View.VISIBLE);
                            initTextViewLayout(mNoticeLogisticsCircleProductOnLineTv,mNoticeLogisticsCircleProductOnLineDate,mNoticeLogisticsCircleProductOnLineRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                        }
                    }else if (mNoticeBean.getMainId().equals("1")){
                        if(mNoticeBean.getSubId().equals("0")){
                            mNoticeLogisticsCircleBookingLayout.setVisibility(View.VISIBLE);
                            // The hint is hidden again on every draw because this method never
                            // sets hint text for these rows.
                            mNoticeLogisticsCircleBookingRightHint.setVisibility(View.GONE);
                            initTextViewLayout(mNoticeLogisticsCircleBookingTv,mNoticeLogisticsCircleBookingDate,mNoticeLogisticsCircleBookingRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                        }else if (mNoticeBean.getSubId().equals("1")){
                            mNoticeLogisticsCircleCancelLayout.setVisibility(View.VISIBLE);
                            mNoticeLogisticsCircleCancelRightHint.setVisibility(View.GONE);
                            initTextViewLayout(mNoticeLogisticsCircleCancelTv,mNoticeLogisticsCircleCancelDate,mNoticeLogisticsCircleCancelRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                        }else if (mNoticeBean.getSubId().equals("2")){
                            mNoticeLogisticsCircleRescheduleLayout.setVisibility(View.VISIBLE);
                            mNoticeLogisticsCircleRescheduleRightHint.setVisibility(View.GONE);
                            initTextViewLayout(mNoticeLogisticsCircleRescheduleTv,mNoticeLogisticsCircleRescheduleDate,mNoticeLogisticsCircleRescheduleRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                        }else if (mNoticeBean.getSubId().equals("3")){
                            mNoticeLogisticsCircleWarehosingLayout.setVisibility(View.VISIBLE);
                            mNoticeLogisticsCircleWarehosingRightHint.setVisibility(View.GONE);
                            initTextViewLayout(mNoticeLogisticsCircleWarehosingTv,mNoticeLogisticsCircleWarehosingDate,mNoticeLogisticsCircleWarehosingRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                        }else if (mNoticeBean.getSubId().equals("4")){
                            mNoticeLogisticsCircleFeeConfirmLayout.setVisibility(View.VISIBLE);
                            mNoticeLogisticsCircleFeeConfirmRightHint.setVisibility(View.GONE);
                            initTextViewLayout(mNoticeLogisticsCircleFeeConfirmTv,mNoticeLogisticsCircleFeeConfirmDate,mNoticeLogisticsCircleFeeConfirmRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                        }else if (mNoticeBean.getSubId().equals("5")){
                            mNoticeLogisticsCircleCustomsClearanceLayout.setVisibility(View.VISIBLE);
                            mNoticeLogisticsCircleCustomsClearanceRightHint.setVisibility(View.GONE);
                            initTextViewLayout(mNoticeLogisticsCircleCustomsClearanceTv,mNoticeLogisticsCircleCustomsClearanceDate,mNoticeLogisticsCircleCustomsClearanceRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                        }else if (mNoticeBean.getSubId().equals("6")){
                            mNoticeLogisticsCircleInvoiceOperatingLayout.setVisibility(View.VISIBLE);
                            mNoticeLogisticsCircleInvoiceOperatingRightHint.setVisibility(View.GONE);
                            initTextViewLayout(mNoticeLogisticsCircleInvoiceOperatingTv,mNoticeLogisticsCircleInvoiceOperatingDate,mNoticeLogisticsCircleInvoiceOperatingRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                        }else if (mNoticeBean.getSubId().equals("7")){
                            mNoticeLogisticsCircleBiddingLayout.setVisibility(View.VISIBLE);
                            mNoticeLogisticsCircleBiddingRightHint.setVisibility(View.GONE);
                            initTextViewLayout(mNoticeLogisticsCircleBiddingTv,mNoticeLogisticsCircleBiddingDate,mNoticeLogisticsCircleBiddingRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                        }
                    }
                }
            }else {
                mNoticeLogisticsCircleEmptyLayout.setVisibility(View.VISIBLE);
                mNoticeLogisticsCircleContentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops both the refresh and load-more indicators. The null check covers a call that arrives
     * after the views were unbound.
     */
    @Override
    public void finishRefreshAndLoad() {
        if(mSmartRefreshLayout != null){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Layout that the base class inflates into parentView before finishCreateView binds it.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notice_logistics_circle;
    }

    @Override
    protected Class<NoticeLogisticsCirclePresenter> getPresenterClass() {
        return NoticeLogisticsCirclePresenter.class;
    }

    @Override
    protected Class<INoticeLogisticsCircleView> getViewClass() {
        return INoticeLogisticsCircleView.class;
    }

    /**
     * Redraws the cached mNoticeListBean without a request. Besides what showSuccessView does, it
     * fills each mainId "1" row's right-hand hint from its itemId.
     */
    public void showView(){
        // Uses the same null and empty checks, the same hide-all reset and the same id routing as
        // showSuccessView. Only the right-hand hint handling differs.
        if(mNoticeLogisticsCircleFrameLayout != null){
            if(mNoticeListBean != null && mNoticeListBean.getLogisticsCircleNoticeList() != null && mNoticeListBean.getLogisticsCircleNoticeList().size() > 0){
                mNoticeLogisticsCircleEmptyLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleContentLayout.setVisibility(View.VISIBLE);
                mNoticeLogisticsCircleContractExpiresLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleCustomsClearanceLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleBiddingLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleProductOnLineLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleBookingLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleCancelLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleRescheduleLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleWarehosingLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleFeeConfirmLayout.setVisibility(View.GONE);
                mNoticeLogisticsCircleInvoiceOperatingLayout.setVisibility(View.GONE);
                for (int i = 0 ; i < mNoticeListBean.getLogisticsCircleNoticeList().size() ; i++){
                    NoticeBean mNoticeBean = mNoticeListBean.getLogisticsCircleNoticeList().get(i);
                    // The positive form of the skip test in showSuccessView: only entries with
                    // both ids present are drawn.
                    if(mNoticeBean != null && !TextUtils.isEmpty(mNoticeBean.getMainId()) && !TextUtils.isEmpty(mNoticeBean.getSubId())){
                        if(mNoticeBean.getMainId().equals("0")){
                            if(mNoticeBean.getSubId().equals("0")){
                                mNoticeLogisticsCircleContractExpiresLayout.setVisibility(View.VISIBLE);
                                initTextViewLayout(mNoticeLogisticsCircleContractExpiresTv,mNoticeLogisticsCircleContractExpiresDate,mNoticeLogisticsCircleContractExpiresRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                            }else if(mNoticeBean.getSubId().equals("1")){
                                mNoticeLogisticsCircleProductOnLineLayout.setVisibility(View.VISIBLE);
                                initTextViewLayout(mNoticeLogisticsCircleProductOnLineTv,mNoticeLogisticsCircleProductOnLineDate,mNoticeLogisticsCircleProductOnLineRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                            }
                        }else if (mNoticeBean.getMainId().equals("1")){
                            if(mNoticeBean.getSubId().equals("0")){
                                mNoticeLogisticsCircleBookingLayout.setVisibility(View.VISIBLE);
                                // The hint is first hidden and then shown again only when itemId
                                // maps to a text. This way a row redrawn with a new itemId never
                                // keeps an old hint.
                                mNoticeLogisticsCircleBookingRightHint.setVisibility(View.GONE);
                                initTextViewLayout(mNoticeLogisticsCircleBookingTv,mNoticeLogisticsCircleBookingDate,mNoticeLogisticsCircleBookingRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                                // For a booking row, itemId "0" shows hint1 and "1" shows hint2.
                                // Any other non-empty value, such as "2", makes the hint visible
                                // and then hides it again in the inner else.
                                if(!TextUtils.isEmpty(mNoticeBean.getItemId())){
                                    mNoticeLogisticsCircleBookingRightHint.setVisibility(View.VISIBLE);
                                    if(mNoticeBean.getItemId().equals("0")){
                                        mNoticeLogisticsCircleBookingRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint1));
                                    }else if(mNoticeBean.getItemId().equals("1")){
                                        mNoticeLogisticsCircleBookingRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint2));
                                    }else {
                                        mNoticeLogisticsCircleBookingRightHint.setVisibility(View.GONE);
                                    }
                                }else {
                                    mNoticeLogisticsCircleBookingRightHint.setVisibility(View.GONE);
                                }
                            }else if (mNoticeBean.getSubId().equals("1")){
                                mNoticeLogisticsCircleCancelLayout.setVisibility(View.VISIBLE);
                                mNoticeLogisticsCircleCancelRightHint.setVisibility(View.GONE);
                                initTextViewLayout(mNoticeLogisticsCircleCancelTv,mNoticeLogisticsCircleCancelDate,mNoticeLogisticsCircleCancelRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                                // For a cancel row, itemId "0", "1" and "2" all show hint3; any
                                // other value leaves the hint hidden.
                                if(!TextUtils.isEmpty(mNoticeBean.getItemId())){
                                    mNoticeLogisticsCircleCancelRightHint.setVisibility(View.VISIBLE);
                                    if(mNoticeBean.getItemId().equals("0") || mNoticeBean.getItemId().equals("1") || mNoticeBean.getItemId().equals("2")){
                                        mNoticeLogisticsCircleCancelRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint3));
                                    }else {
                                        mNoticeLogisticsCircleCancelRightHint.setVisibility(View.GONE);
                                    }
                                }else {
                                    mNoticeLogisticsCircleCancelRightHint.setVisibility(View.GONE);
                                }
                            }else if (mNoticeBean.getSubId().equals("2")){
                                mNoticeLogisticsCircleRescheduleLayout.setVisibility(View.VISIBLE);
                                mNoticeLogisticsCircleRescheduleRightHint.setVisibility(View.GONE);
                                initTextViewLayout(mNoticeLogisticsCircleRescheduleTv,mNoticeLogisticsCircleRescheduleDate,mNoticeLogisticsCircleRescheduleRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                                // For a reschedule row, the mapping differs from the booking row:
                                // itemId "0" gives hint3 and "1" gives hint1.
                                if(!TextUtils.isEmpty(mNoticeBean.getItemId())){
                                    mNoticeLogisticsCircleRescheduleRightHint.setVisibility(View.VISIBLE);
                                    if(mNoticeBean.getItemId().equals("0")){
                                        mNoticeLogisticsCircleRescheduleRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint3));
                                    }else if(mNoticeBean.getItemId().equals("1")){
                                        mNoticeLogisticsCircleRescheduleRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint1));
                                    }else {
                                        mNoticeLogisticsCircleRescheduleRightHint.setVisibility(View.GONE);
                                    }
                                }else {
                                    mNoticeLogisticsCircleRescheduleRightHint.setVisibility(View.GONE);
                                }
                            }else if (mNoticeBean.getSubId().equals("3")){
                                mNoticeLogisticsCircleWarehosingLayout.setVisibility(View.VISIBLE);
                                mNoticeLogisticsCircleWarehosingRightHint.setVisibility(View.GONE);
                                initTextViewLayout(mNoticeLogisticsCircleWarehosingTv,mNoticeLogisticsCircleWarehosingDate,mNoticeLogisticsCircleWarehosingRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                                // For a warehousing row, itemId "0" gives hint2 and "1" gives
                                // hint3; other values hide the hint.
                                if(!TextUtils.isEmpty(mNoticeBean.getItemId())){
                                    mNoticeLogisticsCircleWarehosingRightHint.setVisibility(View.VISIBLE);
                                    if(mNoticeBean.getItemId().equals("0")){
                                        mNoticeLogisticsCircleWarehosingRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint2));
                                    }else if(mNoticeBean.getItemId().equals("1")){
                                        mNoticeLogisticsCircleWarehosingRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint3));
                                    }else {
                                        mNoticeLogisticsCircleWarehosingRightHint.setVisibility(View.GONE);
                                    }
                                }else {
                                    mNoticeLogisticsCircleWarehosingRightHint.setVisibility(View.GONE);
                                }
                            }else if (mNoticeBean.getSubId().equals("4")){
                                mNoticeLogisticsCircleFeeConfirmLayout.setVisibility(View.VISIBLE);
                                mNoticeLogisticsCircleFeeConfirmRightHint.setVisibility(View.GONE);
                                initTextViewLayout(mNoticeLogisticsCircleFeeConfirmTv,mNoticeLogisticsCircleFeeConfirmDate,mNoticeLogisticsCircleFeeConfirmRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                                // For a fee-confirm row, itemId "0", "1" or "3" gives hint3 and
                                // "2" gives hint4. For example, itemId "3" shows hint3, while "5"
                                // leaves the hint hidden.
                                if(!TextUtils.isEmpty(mNoticeBean.getItemId())){
                                    mNoticeLogisticsCircleFeeConfirmRightHint.setVisibility(View.VISIBLE);
                                    if(mNoticeBean.getItemId().equals("0") || mNoticeBean.getItemId().equals("1") || mNoticeBean.getItemId().equals("3")){
                                        mNoticeLogisticsCircleFeeConfirmRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint3));
                                    }else if(mNoticeBean.getItemId().equals("2")){
                                        mNoticeLogisticsCircleFeeConfirmRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint4));
                                    }else {
                                        mNoticeLogisticsCircleFeeConfirmRightHint.setVisibility(View.GONE);
                                    }
                                }else {
                                    mNoticeLogisticsCircleFeeConfirmRightHint.setVisibility(View.GONE);
                                }
                            }else if (mNoticeBean.getSubId().equals("5")){
                                mNoticeLogisticsCircleCustomsClearanceLayout.setVisibility(View.VISIBLE);
                                mNoticeLogisticsCircleCustomsClearanceRightHint.setVisibility(View.GONE);
                                initTextViewLayout(mNoticeLogisticsCircleCustomsClearanceTv,mNoticeLogisticsCircleCustomsClearanceDate,mNoticeLogisticsCircleCustomsClearanceRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                                // For a customs row, itemId "0", "1" and "2" all give hint5; this
                                // is the only row that uses that string.
                                if(!TextUtils.isEmpty(mNoticeBean.getItemId())){
                                    mNoticeLogisticsCircleCustomsClearanceRightHint.setVisibility(View.VISIBLE);
                                    if(mNoticeBean.getItemId().equals("0") || mNoticeBean.getItemId().equals("1") || mNoticeBean.getItemId().equals("2")){
                                        mNoticeLogisticsCircleCustomsClearanceRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint5));
                                    }else {
                                        mNoticeLogisticsCircleCustomsClearanceRightHint.setVisibility(View.GONE);
                                    }
                                }else {
                                    mNoticeLogisticsCircleCustomsClearanceRightHint.setVisibility(View.GONE);
                                }
                            }else if (mNoticeBean.getSubId().equals("6")){
                                mNoticeLogisticsCircleInvoiceOperatingLayout.setVisibility(View.VISIBLE);
                                mNoticeLogisticsCircleInvoiceOperatingRightHint.setVisibility(View.GONE);
                                initTextViewLayout(mNoticeLogisticsCircleInvoiceOperatingTv,mNoticeLogisticsCircleInvoiceOperatingDate,mNoticeLogisticsCircleInvoiceOperatingRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                                // For an invoice row, itemId "0" gives hint7 and "1" gives hint3.
                                if(!TextUtils.isEmpty(mNoticeBean.getItemId())){
                                    mNoticeLogisticsCircleInvoiceOperatingRightHint.setVisibility(View.VISIBLE);
                                    if(mNoticeBean.getItemId().equals("0")){
                                        mNoticeLogisticsCircleInvoiceOperatingRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint7));
                                    }else if(mNoticeBean.getItemId().equals("1")){
                                        mNoticeLogisticsCircleInvoiceOperatingRightHint.setText(getResources().getString(R.string.str_notice_logistics_circle_hint3));
                                    }else {
                                        mNoticeLogisticsCircleInvoiceOperatingRightHint.setVisibility(View.GONE);
                                    }
                                }else {
                                    mNoticeLogisticsCircleInvoiceOperatingRightHint.setVisibility(View.GONE);
                                }
                            }else if (mNoticeBean.getSubId().equals("7")){
                                mNoticeLogisticsCircleBiddingLayout.setVisibility(View.VISIBLE);
                                mNoticeLogisticsCircleBiddingRightHint.setVisibility(View.GONE);
                                initTextViewLayout(mNoticeLogisticsCircleBiddingTv,mNoticeLogisticsCircleBiddingDate,mNoticeLogisticsCircleBiddingRedHint,mNoticeBean.getContent(),mNoticeBean.getNoticeDate(),mNoticeBean.getNewNoticeType());
                                // For a bidding row, only itemId "1" shows a hint. That hint is a
                                // literal string set directly here instead of a string resource,
                                // and itemId "0" hides it.
                                if(!TextUtils.isEmpty(mNoticeBean.getItemId())){
                                    mNoticeLogisticsCircleBiddingRightHint.setVisibility(View.VISIBLE);
                                    if(mNoticeBean.getItemId().equals("1")){
                                        mNoticeLogisticsCircleBiddingRightHint.setText("前往处理");
                                    }else {
                                        mNoticeLogisticsCircleBiddingRightHint.setVisibility(View.GONE);
                                    }
                                }else {
                                    mNoticeLogisticsCircleBiddingRightHint.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }else {
                mNoticeLogisticsCircleEmptyLayout.setVisibility(View.VISIBLE);
                mNoticeLogisticsCircleContentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills one row's content text, date text and red dot. The time string must be a decimal
     * number that Long.parseLong accepts, and it is passed to DateUtils for formatting. The red
     * dot shows only when type is exactly "1".
     */
    public void initTextViewLayout(TextView mNoticeTv,TextView mDateTv,ImageView mRedHint,String content,String time,String type){
        try {
            // An empty or null content clears the text, so an old value from an earlier draw is
            // not kept.
            if(TextUtils.isEmpty(content)){
                mNoticeTv.setText("");
            }else {
                mNoticeTv.setText(content);
            }
            if(TextUtils.isEmpty(time)){
                mDateTv.setText("");
            }else {
                // If time is not numeric, for example "2024-01-01", parseLong throws. Content is
                // already set by then, but the date text and red dot keep their earlier state,
                // because the catch only logs.
                mDateTv.setText(DateUtils.getDateToStringYMD(Long.parseLong(time)));
            }
            // Any type other than "1", including null, "0" or "2", hides the red dot.
            if(!TextUtils.isEmpty(type) && type.equals("1")) {
                mRedHint.setVisibility(View.VISIBLE);
            }else {
                mRedHint.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // Every exception in this method is caught here and only logged, so one bad entry
            // never stops the loop in the caller.
            L.d("AppLogTag",e.getMessage());
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so onLazyLoad and later view updates
     * happen on the UI thread. It receives every String posted on the default bus, not only those
     * meant for this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String s){
        if (!TextUtils.isEmpty(s)){
            L.d("AppLogTag","str-->" + s);
            // Only the exact text "updateNoticeList" starts a new fetch; any other string is
            // logged and ignored.
            if(s.equals("updateNoticeList")){
                onLazyLoad();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in finishCreateView, so a recreated view can
        // register again without the duplicate check being needed.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // Unbinding nulls the bound fields, and that is what the null checks in the draw methods
        // and in finishRefreshAndLoad rely on. Setting unbinder to null stops a second unbind
        // call.
        if(unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.notice_logistics_circle_booking_layout, R.id.notice_logistics_circle_contract_expires_layout,
            R.id.notice_logistics_circle_fee_confirm_layout, R.id.notice_logistics_circle_customs_clearance_layout,
            R.id.notice_logistics_circle_invoice_operating_layout, R.id.notice_logistics_circle_product_online_layout,
            R.id.notice_logistics_circle_reschedule_layout, R.id.notice_logistics_circle_cancel_layout,
            R.id.notice_logistics_circle_warehousing_layout, R.id.notice_logistics_circle_bidding_layout})
    public void onClick(View view) {
        // Each case passes the same mainId and subId pair that routed a notice to that row in
        // showView. For example, the fee-confirm row opens with "1","4".
        switch (view.getId()) {
            case R.id.notice_logistics_circle_bidding_layout:
                NoticeItemActivity.skipToNoticeItemActivity(getActivity(),"1","7");
                break;
            case R.id.notice_logistics_circle_booking_layout:// 订舱通知
                // Each analytics call sends mPreviousTimeMillis as text, along with a time string
                // built from the current time and that same value. Both the event name and the
                // page label are literals.
                BigDataUtils.submitBigData(getContext() , "通知" , BigDataUtils.createBigDataJsonStr("通知-订舱通知","1") , mPreviousTimeMillis + "" , BigDataUtils.createBigDataTimeStr(System.currentTimeMillis() , mPreviousTimeMillis));
                NoticeItemActivity.skipToNoticeItemActivity(getActivity(),"1","0");
                break;
            case R.id.notice_logistics_circle_cancel_layout:// 取消通知
                BigDataUtils.submitBigData(getContext() , "通知" , BigDataUtils.createBigDataJsonStr("通知-取消通知","1") , mPreviousTimeMillis + "" , BigDataUtils.createBigDataTimeStr(System.currentTimeMillis() , mPreviousTimeMillis));
                NoticeItemActivity.skipToNoticeItemActivity(getActivity(),"1","1");
                break;
            case R.id.notice_logistics_circle_contract_expires_layout:// 合同到期通知
                BigDataUtils.submitBigData(getContext() , "通知" , BigDataUtils.createBigDataJsonStr("通知-合同到期通知","1") , mPreviousTimeMillis + "" , BigDataUtils.createBigDataTimeStr(System.currentTimeMillis() , mPreviousTimeMillis));
                NoticeItemActivity.skipToNoticeItemActivity(getActivity(),"0","0");
                break;
            case R.id.notice_logistics_circle_customs_clearance_layout:// 报关通知
                BigDataUtils.submitBigData(getContext() , "通知" , BigDataUtils.createBigDataJsonStr("通知-报关通知","1") , mPreviousTimeMillis + "" , BigDataUtils.createBigDataTimeStr(System.currentTimeMillis() , mPreviousTimeMillis));
                NoticeItemActivity.skipToNoticeItemActivity(getActivity(),"1","5");
                break;
            case R.id.notice_logistics_circle_fee_confirm_layout:// 费用确认通知
                BigDataUtils.submitBigData(getContext() , "通知" , BigDataUtils.createBigDataJsonStr("通知-费用确认通知","1") , mPreviousTimeMillis + "" , BigDataUtils.createBigDataTimeStr(System.currentTimeMillis() , mPreviousTimeMillis));
                NoticeItemActivity.skipToNoticeItemActivity(getActivity(),"1","4");
                break;
            case R.id.notice_logistics_circle_invoice_operating_layout:// 发票操作通知
                BigDataUtils.submitBigData(getContext() , "通知" , BigDataUtils.createBigDataJsonStr("通知-发票操作通知","1") , mPreviousTimeMillis + "" , BigDataUtils.createBigDataTimeStr(System.currentTimeMillis() , mPreviousTimeMillis));
                NoticeItemActivity.skipToNoticeItemActivity(getActivity(),"1","6");
                break;
            case R.id.notice_logistics_circle_product_online_layout:// 产品上线通知
                BigDataUtils.submitBigData(getContext() , "通知" , BigDataUtils.createBigDataJsonStr("通知-产品上线通知","1") , mPreviousTimeMillis + "" , BigDataUtils.createBigDataTimeStr(System.currentTimeMillis() , mPreviousTimeMillis));
                // The two mainId "0" rows open with "0" as the first argument; all other rows use
                // "1".
                NoticeItemActivity.skipToNoticeItemActivity(getActivity(),"0","1");
                break;
            case R.id.notice_logistics_circle_reschedule_layout:// 改期通知
                BigDataUtils.submitBigData(getContext() , "通知" , BigDataUtils.createBigDataJsonStr("通知-改期通知","1") , mPreviousTimeMillis + "" , BigDataUtils.createBigDataTimeStr(System.currentTimeMillis() , mPreviousTimeMillis));
                NoticeItemActivity.skipToNoticeItemActivity(getActivity(),"1","2");
                break;
            case R.id.notice_logistics_circle_warehousing_layout:// 入库通知
                BigDataUtils.submitBigData(getContext() , "通知" , BigDataUtils.createBigDataJsonStr("通知-入库通知","1") , mPreviousTimeMillis + "" , BigDataUtils.createBigDataTimeStr(System.currentTimeMillis() , mPreviousTimeMillis));
                NoticeItemActivity.skipToNoticeItemActivity(getActivity(),"1","3");
                break;
        }
    }
}
