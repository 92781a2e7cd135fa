/*
 * Shows one order's progress through five status nodes (booking review, warehouse entry, customs,
 * fees and departure) and lets the user act on whichever node is open. initViews reads the order
 * code and notice extras and asks the presenter for the node summary. Its callback redraws the
 * five node icons, picks one node and requests that node's detail; the detail callback fills the
 * shared header and shows one bottom panel while hiding the other four. Panel buttons post actions
 * through the presenter or open other screens, and most success callbacks wait 1.5 seconds and
 * reload the summary, so the cycle runs again. Shared state lives in fields: the cached summary,
 * the completion map, the auto-selection flag, the operating codes read by onClick, and the reject
 * countdown that every redraw cancels.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.base.CommonWebNewActivity;
import com.quavalor.logisticscircle.bean.BookingDataBean;
import com.quavalor.logisticscircle.bean.CustomsServiceNodeBean;
import com.quavalor.logisticscircle.bean.CustomsServiceNodeListBean;
import com.quavalor.logisticscircle.bean.DeparturesStatusNodeBean;
import com.quavalor.logisticscircle.bean.DeparturesStatusNodeListBean;
import com.quavalor.logisticscircle.bean.FeeConfirmBean;
import com.quavalor.logisticscircle.bean.OrderIntocabinStatusBean;
import com.quavalor.logisticscircle.bean.OrderReviewStatusBean;
import com.quavalor.logisticscircle.bean.OrderStatusNodeBean;
import com.quavalor.logisticscircle.bean.OrderStatusNodeBeans;
import com.quavalor.logisticscircle.bean.OrderStatusNodeItemBean;
import com.quavalor.logisticscircle.bean.RefuseBean;
import com.quavalor.logisticscircle.bean.ShippingFeeBean;
import com.quavalor.logisticscircle.bean.ShippingFeeBillBean;
import com.quavalor.logisticscircle.constant.Constant;
import com.quavalor.logisticscircle.order.presenter.OrderEventPresenter;
import com.quavalor.logisticscircle.order.view.IOrderEventView;
import com.quavalor.logisticscircle.utils.GlideEngine;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.GlideUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.NegotiatedLogViewDialog;
import com.quavalor.logisticscircle.widgets.dialog.OrderCancelReasonDialog;
import com.quavalor.logisticscircle.widgets.dialog.OrderIncreaseInputPriceDialog;
import com.quavalor.logisticscircle.widgets.dialog.PrivacyPermissionDialog;
import com.quavalor.logisticscircle.widgets.dialog.RefuseReasonDialog;
import com.quavalor.logisticscircle.widgets.dialog.UploadWarehouseMapDialog;
import com.quavalor.logisticscircle.widgets.popwindow.SupplierPayoutViewPopWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view through IOrderEventView. Each show...SuccessView method receives
 * the bean for one request and redraws only the views that request owns. The class is also the
 * single click target for every bound button, so onClick below reads fields that those callbacks
 * wrote earlier.
 */
public class OrderEventActivity extends BaseActivity<OrderEventPresenter, IOrderEventView> implements IOrderEventView{

    /**
     * Intent extra keys written by skipToOrderEventActivity and read once in initViews. If an
     * extra is missing, initViews falls back to null for the bill code, false for the notice flag
     * and EVENT_TYPE_REVIEW for the event type.
     */
    public static final String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code";
    /**
     * When this extra is true, loadOrderStatusNodeLayout opens the node given by EXTRA_EVENT_TYPE
     * instead of the node it would pick on its own. The override lasts until
     * requestOrderStatusNodeData clears mIsNotice after a successful action.
     */
    public static final String EXTRA_IS_NOTICE = "extra_is_notice";                // 是否是点击推送跳转的
    /**
     * Carries one of the EVENT_TYPE_* values below. It is only honoured while mIsNotice is true.
     */
    public static final String EXTRA_EVENT_TYPE = "extra_event_type";              // 跳转到对应的操作界面

    /**
     * Node ids 0 to 4, in the order the nodes are scanned in loadOrderStatusNodeLayout. The same
     * numbers are the keys of mIsChooseFinishHashMap and the values held in mCurrentEventType, so
     * these three must stay in step if a node is added or renumbered.
     */
    public static final int EVENT_TYPE_REVIEW = 0;
    public static final int EVENT_TYPE_INTOCABIN = 1;
    public static final int EVENT_TYPE_CUSTOMSSERVICE = 2;
    public static final int EVENT_TYPE_FEE = 3;
    public static final int EVENT_TYPE_DEPARTURES = 4;

    //定义存储权限
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Made visible and given its icon in initViews. Tapping it runs the chat branch in onClick,
     * which does nothing until mQq has been filled from the status node.
     */
    @BindView(R.id.common_toolbar_right_icon)
    ImageView mCommonToolbarRightIcon;

    /**
     * Booking figure row. The review, customs, fee and departure callbacks show it; the
     * warehouse-entry callback hides it because that panel has its own booking and received
     * figures.
     */
    @BindView(R.id.order_event_booking_four_suit_layout)
    LinearLayout mOrderEventBookingFourSuitLayout;

    /**
     * Header views shared by all five nodes. loadOrderBookingDataInformation fills them from
     * whichever detail bean arrived last.
     */
    @BindView(R.id.order_event_airlineImgApp)
    ImageView mOrderEventAirLineImgApp;                 // 航线图标
    @BindView(R.id.order_event_drcode_tv)
    TextView mOrderEventDrCodeTv;                       // DrCode
    @BindView(R.id.order_event_orderbillcode_tv)
    TextView mOrderEventOrderBillCodeTv;                // 订单号
    @BindView(R.id.order_event_startPort)
    TextView mOrderEventStartPortTv;                    // 起飞地
    @BindView(R.id.order_event_destination)
    TextView mOrderEventDestinationTv;                  // 目的地
    @BindView(R.id.order_event_shippingDate)
    TextView mOrderEventShippingDateTv;                 // 飞行时间
    @BindView(R.id.order_event_productname)
    TextView mOrderEventProductName;                    // 产品名称

    /**
     * Filled by loadBookingFourSuit. A field is only overwritten when the new value is non-empty,
     * so an empty value keeps the text left by the previously shown node.
     */
    @BindView(R.id.order_event_pieces)
    TextView mOrderEventPiecesTv;                 // 件数
    @BindView(R.id.order_event_weight)
    TextView mOrderEventWeightTv;                 // 重量
    @BindView(R.id.order_event_volume)
    TextView mOrderEventVolumeTv;                 // 体积
    @BindView(R.id.order_event_proportion)
    TextView mOrderEventProportionTv;             // 密度

    /**
     * General-purpose text rows. Only the review node uses them: it hides row 1 and shows rows 2
     * and 3 (bubble ratio and cargo type). Every other node hides all three together with the
     * payout row.
     */
    @BindView(R.id.order_event_common_1)
    TextView mOrderEventCommon1Tv;                       // 通用显示布局1
    @BindView(R.id.order_event_common_2)
    TextView mOrderEventCommon2Tv;                       // 通用显示布局2
    @BindView(R.id.order_event_common_3)
    TextView mOrderEventCommon3Tv;                       // 通用显示布局3

    /**
     * Compensation-rule row. Its tap opens SupplierPayoutViewPopWindow with the ratios and free
     * days that initReviewStatusBottomLayout stored.
     */
    @BindView(R.id.order_event_common_5)
    LinearLayout mOrderEventCommon5;                     // 赔付规则

    /**
     * Each node uses four views: a clickable layout (disabled for node type "0" so it ignores
     * taps), an icon, a title and a small prompt badge. loadOrderStatusNodeLayout restyles all
     * four from the node's type code.
     */
    @BindView(R.id.order_event_reviewstatus_layout)
    LinearLayout mOrderEventReviewStatusLayout;         // 预定界面
    @BindView(R.id.order_event_reviewstatus_icon)
    CircleImageView mOrderEventReviewStatusIcon;        // 预定图标
    @BindView(R.id.order_event_reviewstatus_tv)
    TextView mOrderEventReviewStatusTv;                 // 预定文案
    @BindView(R.id.order_event_reviewstatus_prompt_icon)
    ImageView mOrderEventReviewStatusPromptIcon;        // 预定提示状态图标

    @BindView(R.id.order_event_intocabinstatus_layout)
    LinearLayout mOrderEventIntocabinStatusLayout;         // 进仓界面
    @BindView(R.id.order_event_intocabinstatus_icon)
    CircleImageView mOrderEventIntocabinStatusIcon;        // 进仓图标
    @BindView(R.id.order_event_intocabinstatus_tv)
    TextView mOrderEventIntocabinStatusTv;                 // 进仓文案
    @BindView(R.id.order_event_intocabinstatus_prompt_icon)
    ImageView mOrderEventIntocabinStatusPromptIcon;        // 进仓提示状态图标

    @BindView(R.id.order_event_customsservicestatus_layout)
    LinearLayout mOrderEventCustomServicesLayout;         // 报关界面
    @BindView(R.id.order_event_customsservicestatus_icon)
    CircleImageView mOrderEventCustomServicesIcon;        // 报关图标
    @BindView(R.id.order_event_customsservicestatus_tv)
    TextView mOrderEventCustomServicesTv;                 // 报关文案
    @BindView(R.id.order_event_customsservicestatus_prompt_icon)
    ImageView mOrderEventCustomServicesPromptIcon;        // 报关提示状态图标

    @BindView(R.id.order_event_feestatus_layout)
    LinearLayout mOrderEventFeeStatusLayout;         // 费用界面
    @BindView(R.id.order_event_feestatus_icon)
    CircleImageView mOrderEventFeeStatusIcon;        // 费用图标
    @BindView(R.id.order_event_feestatus_tv)
    TextView mOrderEventFeeStatusTv;                 // 费用文案
    @BindView(R.id.order_event_feestatus_prompt_icon)
    ImageView mOrderEventFeeStatusPromptIcon;        // 费用提示状态图标

    @BindView(R.id.order_event_departuresstatus_layout)
    LinearLayout mOrderEventDeparturesStatusLayout;         // 起飞界面
    @BindView(R.id.order_event_departuresstatus_icon)
    CircleImageView mOrderEventDeparturesStatusIcon;        // 起飞图标
    @BindView(R.id.order_event_departuresstatus_tv)
    TextView mOrderEventDeparturesStatusTv;                 // 起飞文案
    @BindView(R.id.order_event_departuresstatus_prompt_icon)
    ImageView mOrderEventDeparturesStatusPromptIcon;        // 起飞提示状态图标

    /**
     * Root of the booking-review bottom panel. initReviewStatusBottomLayout shows it; every other
     * node's callback hides it.
     */
    @BindView(R.id.order_event_review_bottom_layout)
    LinearLayout mOrderEventReviewBottomLayout;
    @BindView(R.id.order_event_review_bottom_operating_hint_layout)
    LinearLayout mOrderEventReviewBottomOperatingHintLayout;                    // 最上层操作提示区域

    @BindView(R.id.order_event_review_bottom_operating_hint_tv)
    TextView mOrderEventReviewBottomOperatingHintTv;                            // 最上层操作提示文案
    @BindView(R.id.order_event_review_bottom_event_title)
    TextView mOrderEventReviewBottomEventTitle;                                 // 活动标题
    @BindView(R.id.order_event_review_bottom_old_event_unitPrice_tv)
    TextView mOrderEventReviewBottomOldEventUnitPriceTv;                        // 活动减价
    @BindView(R.id.order_event_review_bottom_new_event_unitPrice_tv)
    TextView mOrderEventReviewBottomNewEventUnitPriceTv;                        // 活动减价
    /**
     * Bargain and price-increase header rows. Each is shown only when the old or the rescheduled
     * price of its kind parses to a non-zero number.
     */
    @BindView(R.id.order_event_review_bottom_bargain_title_layout)
    LinearLayout mOrderEventReviewBottomBargainTitleLayout;                     // 议价title
    @BindView(R.id.order_event_review_bottom_increase_title_layout)
    LinearLayout mOrderEventReviewBottomIncreaseTitleLayout;                    // 涨价title
    @BindView(R.id.order_event_review_bottom_old_bargain_unitPrice_tv)
    TextView mOrderEventReviewBottomOldBargainUnPriceTv;                        // 议价价格
    @BindView(R.id.order_event_review_bottom_new_bargain_unitPrice_tv)
    TextView mOrderEventReviewBottomNewBargainUnPriceTv;                        // 议价价格
    @BindView(R.id.order_event_review_bottom_bargain_ask_icon)
    ImageView mOrderEventReviewBottomBargainAskIcon;
    @BindView(R.id.order_event_review_bottom_old_increase_unitPrice_tv)
    TextView mOrderEventReviewBottomOldIncreaseUnPriceTv;                       // 涨价价格
    @BindView(R.id.order_event_review_bottom_new_increase_unitPrice_tv)
    TextView mOrderEventReviewBottomNewIncreaseUnPriceTv;                       // 涨价价格
    @BindView(R.id.order_event_review_bottom_transfer_layout)
    LinearLayout mOrderEventReviewBottomTransferLayout;                         // 转单项目
    @BindView(R.id.order_event_review_bottom_transferPrice_minPrice_tv)
    TextView mOrderEventReviewBottomTransferMinePriceTv;                        // 转单项目最低价格
    @BindView(R.id.order_event_review_bottom_transferPrice_transferPrice_tv)
    TextView mOrderEventReviewBottomTransferTransferPriceTv;                        // 转单项目报价
    /**
     * Cut-off date row and the hint row under it. The hint text comes from the free-day countdown
     * in initReviewStatusBottomLayout.
     */
    @BindView(R.id.order_event_review_bottom_last_date_layout)
    LinearLayout mOrderEventReviewBottomLastDateLayout;                         // 截仓日期
    @BindView(R.id.order_event_review_bottom_last_date_tv)
    TextView mOrderEventReviewBottomLastDateTV;                                 // 截仓日期
    @BindView(R.id.order_event_review_bottom_last_date_hint_layout)
    LinearLayout mOrderEventReviewBottomLastDateHintLayout;                     // 日期提示信息
    @BindView(R.id.order_event_review_bottom_last_date_hint_tv)
    TextView mOrderEventReviewBottomLastDateHintTv;                             // 日期提示信息文案
    @BindView(R.id.order_event_review_bottom_new_layout)
    LinearLayout mOrderEventReviewBottomNewLayout;
    @BindView(R.id.order_event_review_bottom_old_shippingdate_icon)
    ImageView mOrderEventReviewBottomOldShippingDateIcon;                       // 飞行时间图标
    @BindView(R.id.order_event_review_bottom_old_shippingdate_tv)
    TextView mOrderEventReviewBottomOldShippingDateTv;                          // 之前飞行时间
    @BindView(R.id.order_event_review_bottom_old_unitPrice_tv)
    TextView mOrderEventReviewBottomOldUnitPriceTv;                             // 之前飞行时间下方价格
    @BindView(R.id.order_event_review_bottom_new_shippingdate_icon)
    ImageView mOrderEventReviewBottomNewShippingDateIcon;                       // 请求改期后飞行时间图标
    @BindView(R.id.order_event_review_bottom_new_shippingdate_tv)
    TextView mOrderEventReviewBottomNewShippingDateTv;                          // 请求改期后飞行时间
    @BindView(R.id.order_event_review_bottom_new_unitPrice_tv)
    TextView mOrderEventReviewBottomNewUnitPriceTv;                             // 请求改期后飞行时间下方价格
    /**
     * Rewritten once per second by the reject CountDownTimer while the review operating code is
     * "1".
     */
    @BindView(R.id.order_event_review_bottom_reschedule_autoRejectTime_tv)
    TextView mOrderEventReviewBottomRescheduleAutoRejectTimeTv;                 // 自动拒绝时间
    /**
     * Accept and refuse buttons for a reschedule request. Visible only for review operating code
     * "1".
     */
    @BindView(R.id.order_event_review_bottom_reschedule_layout)
    LinearLayout mOrderEventReviewBottomRescheduleLayout;                       // 同意拒绝布局
    @BindView(R.id.order_event_review_bottom_cancel_know_tv)
    TextView mOrderEventReviewBottomCancelKonwTv;                               // 我知道了
    @BindView(R.id.order_event_review_bottom_increase_tv)
    TextView mOrderEventReviewBottomIncreaseTv;                                 // 涨价按钮

    /**
     * Root of the warehouse-entry bottom panel. It shows the booked figures next to the received
     * figures, with an over-limit label beside each received weight, volume and density.
     */
    @BindView(R.id.order_event_bottom_intocabin_layout)
    LinearLayout mOrderEventBottomIntocabinLayout;                              // 底部进仓布局
    @BindView(R.id.order_event_bottom_intocabin_operating_hint_layout)
    LinearLayout mOrderEventBottomIntocabinOperatingHintLayout;                 // 进仓提示布局
    @BindView(R.id.order_event_bottom_intocabin_operating_hint_tv)
    TextView mOrderEventBottomIntocabinOperatingHintTv;                         // 进仓提示文案
    @BindView(R.id.order_event_bottom_intocabin_booking_pieces)
    TextView mOrderEventBottomIntocabinBookingPieces;                           // 订舱数据四高
    @BindView(R.id.order_event_bottom_intocabin_booking_weight)
    TextView mOrderEventBottomIntocabinBookingWeight;
    @BindView(R.id.order_event_bottom_intocabin_booking_volume)
    TextView mOrderEventBottomIntocabinBookingVolume;
    @BindView(R.id.order_event_bottom_intocabin_booking_proportion)
    TextView mOrderEventBottomIntocabinBookingProportion;
    @BindView(R.id.order_event_bottom_intocabin_booking_cargotype)
    TextView mOrderEventBottomIntocabinBookingCargotype;
    @BindView(R.id.order_event_bottom_intocabin_booking_bubbleRatio)
    TextView mOrderEventBottomIntocabinBookingBubbleRatio;
    @BindView(R.id.order_event_bottom_intocabin_intocabin_pieces)
    TextView mOrderEventBottomIntocabinIntocabinPieces;                         // 仓库收货四高
    @BindView(R.id.order_event_bottom_intocabin_intocabin_weight)
    TextView mOrderEventBottomIntocabinIntocabinWeight;
    /**
     * Over-limit labels. The "1" and "2" exceed codes choose between two strings; the operating
     * code then decides grey or red styling.
     */
    @BindView(R.id.order_event_bottom_intocabin_intocabin_weightExceed)
    TextView mOrderEventBottomIntocabinIntocabinWeightExceed;                   // 超限警告
    @BindView(R.id.order_event_bottom_intocabin_intocabin_volume)
    TextView mOrderEventBottomIntocabinIntocabinVolume;
    @BindView(R.id.order_event_bottom_intocabin_intocabin_volumeExceed)
    TextView mOrderEventBottomIntocabinIntocabinVolumeExceed;
    @BindView(R.id.order_event_bottom_intocabin_intocabin_proportion)
    TextView mOrderEventBottomIntocabinIntocabinProportion;
    @BindView(R.id.order_event_bottom_intocabin_intocabin_proportionExceed)
    TextView mOrderEventBottomIntocabinIntocabinProportionExceed;
    @BindView(R.id.order_event_bottom_intocabin_intocabin_cargotype)
    TextView mOrderEventBottomIntocabinIntocabinCargotype;
    @BindView(R.id.order_event_bottom_intocabin_intocabin_bubbleRatio)
    TextView mOrderEventBottomIntocabinIntocabinBubbleRatio;

    /**
     * Over-limit action area with reschedule, accept and refuse. Visible only for warehouse
     * operating code "1".
     */
    @BindView(R.id.order_event_bottom_intocabin_exceeded_layout)
    LinearLayout mOrderEventBottomIntocabinExceededLayout;                      // 超限布局区域
    @BindView(R.id.order_event_bottom_intocabin_exceeded_reschedule_tv)
    TextView mOrderEventBottomIntocabinExceededRescheduleTv;                    // 超限改期
    @BindView(R.id.order_event_bottom_intocabin_cancel_know_tv)
    TextView mOrderEventBottomIntocabinCancelKnowTv;                            // 我知道了

    /**
     * Root of the customs bottom panel. Its rows are inflated at runtime into the item root layout
     * below.
     */
    @BindView(R.id.order_event_bottom_customsservice_layout)
    LinearLayout mOrderEventBottomCustomServiceLayout;                              // 底部报关布局
    @BindView(R.id.order_event_bottom_customsservice_operating_hint_layout)
    LinearLayout mOrderEventBottomCustomServiceOperatingHintLayout;                 // 报关提示布局
    @BindView(R.id.order_event_bottom_customsservice_cancel_know_tv)
    TextView mOrderEventBottomCustomServiceCancelKonwTv;                            // 我知道了
    /**
     * Vertical connector line beside the customs rows. Its height and top margin are set in a
     * pre-draw pass once the rows have been laid out.
     */
    @BindView(R.id.order_event_bottom_customsservice_item_line)
    View mOrderEventBottomCustomServiceItemLine;
    @BindView(R.id.order_event_bottom_customsservice_item_root_layout)
    LinearLayout mOrderEventBottomCustomServiceItemRootLayout;                              // 报关单Item根布局
    /**
     * Root of the departure bottom panel. Its rows and line follow the same scheme as the customs
     * panel.
     */
    @BindView(R.id.order_event_bottom_departures_layout)
    LinearLayout mOrderEventBottomDeparturesLayout;                                 // 底部起飞布局

    @BindView(R.id.order_event_bottom_departures_item_line)
    View mOrderEventBottomDeparturesItemLine;
    @BindView(R.id.order_event_bottom_departures_item_root_layout)
    LinearLayout mOrderEventBottomDeparturesItemRootLayout;                              // 起飞Item根布局
    @BindView(R.id.order_event_bottom_departures_know_tv)
    TextView mOrderEventBottomDeparturesKnowTv;                                     // 我知道了

    /**
     * Root of the fee bottom panel: a booking bill, two alternative cards (warehouse-entry and
     * optimised), and customs and customised service prices.
     */
    @BindView(R.id.order_event_bottom_fee_layout)
    LinearLayout mOrderEventBottomFeeLayout;                                        // 底部费用布局
    @BindView(R.id.order_event_bottom_fee_booking_layout)
    LinearLayout mOrderEventBottomFeeBookingLayout;                                 // 订舱费用布局
    @BindView(R.id.order_event_bottom_fee_booking_cargotype)
    TextView mOrderEventBottomFeeBookingCargoTypeTv;                                // 货物类型
    @BindView(R.id.order_event_bottom_fee_booking_bubbleratio)
    TextView mOrderEventBottomFeeBookingBubbleRatioTv;                              // 泡比
    /**
     * Bill rows for the booking fee are inflated into this container and summed into the total
     * view below it.
     */
    @BindView(R.id.order_event_bottom_fee_booking_bill_layout)
    LinearLayout mOrderEventBottomFeeBookingBillLayout;
    @BindView(R.id.order_event_bottom_fee_booking_total)
    TextView mOrderEventBottomFeeBookingTotalTv;                                    // 总金额

    /**
     * Warehouse-entry fee card. It gets the highlighted orange style when the freight fee plan is
     * "0" or empty, and the pale style otherwise.
     */
    @BindView(R.id.order_event_bottom_fee_intocabin_layout)
    LinearLayout mOrderEventBottomFeeIntocabinLayout;                               // 进仓布局
    @BindView(R.id.str_order_event_fee_intoCabinFee_title_tv)
    TextView mOrderEventBottomFeeIntocabinTitleTv;                                  // 进仓title
    @BindView(R.id.order_event_bottom_fee_intocabin_cargotype_hint)
    TextView mOrderEventBottomFeeIntocabinCargoTypeHint;                                   // 货物类型
    @BindView(R.id.order_event_bottom_fee_intocabin_cargotype)
    TextView mOrderEventBottomFeeIntocabinCargoTypeTv;                              // 货物类型
    @BindView(R.id.order_event_bottom_fee_intocabin_bubble_ratio_hint)
    TextView mOrderEventBottomFeeIntocabinBubbleRatioHint;
    @BindView(R.id.order_event_bottom_fee_intocabin_bubble_ratio)
    TextView mOrderEventBottomFeeIntocabinBubbleRatioTv;                                 // 泡比
    @BindView(R.id.order_event_bottom_fee_intocabin_feename)
    TextView mOrderEventBottomFeeIntocabinFeeName;                                  // 费用名称
    @BindView(R.id.order_event_bottom_fee_intocabin_settleunitprice)
    TextView mOrderEventBottomFeeIntocabinSettleUnitPrice;                          // 单价
    @BindView(R.id.order_event_bottom_fee_intocabin_settlecount)
    TextView mOrderEventBottomFeeIntocabinSettleCount;                              // 次数
    @BindView(R.id.order_event_bottom_fee_intocabin_totalamount)
    TextView mOrderEventBottomFeeIntocabinTotalAmount;                              // 总金额
    @BindView(R.id.order_event_bottom_fee_intocabin_total_hint)
    TextView mOrderEventBottomFeeIntocabinTotalHint;                                // 合计
    @BindView(R.id.order_event_bottom_fee_intocabin_total)
    TextView mOrderEventBottomFeeIntocabinTotalTv;                                  // 合计
    @BindView(R.id.order_event_bottom_fee_intocabin_xuxian_top)
    View mOrderEventBottomFeeIntocabinXuxianTop;                                    // 虚线top
    @BindView(R.id.str_order_event_fee_intocabinfee_icon)
    ImageView mOrderEventBottomFeeIntocabinIcon;                                    // 费用图标
    @BindView(R.id.order_event_bottom_fee_intocabin_bill_layout)
    LinearLayout mOrderEventBottomFeeIntocabinBillLayout;                           // 账单布局
    @BindView(R.id.order_event_bottom_fee_intocabin_choose_icon)
    ImageView mOrderEventBottomFeeIntocabinChooseIcon;                              // 选择图标
    @BindView(R.id.order_event_bottom_fee_intocabin_xuxian_bottom)
    View mOrderEventBottomFeeIntocabinXuxianBottom;                                 // 虚线bottom

    /**
     * Optimised fee card. It gets the highlighted style only when the freight fee plan is exactly
     * "1".
     */
    @BindView(R.id.order_event_bottom_fee_optimization_layout)
    LinearLayout mOrderEventBottomFeeOptimizationLayout;                            // 优选布局
    @BindView(R.id.str_order_event_fee_optimizationFee_title_tv)
    TextView mOrderEventBottomFeeOptimizationTitleTv;                               // 优选title
    @BindView(R.id.order_event_bottom_fee_optimization_cargotype_hint)
    TextView mOrderEventBottomFeeOptimizationCargoTypeHint;                                // 货物类型
    @BindView(R.id.order_event_bottom_fee_optimization_cargotype)
    TextView mOrderEventBottomFeeOptimizationCargoTypeTv;                           // 货物类型
    @BindView(R.id.order_event_bottom_fee_optimization_bubble_ratio_hint)
    TextView mOrderEventBottomFeeOptimizationBubbleRatioHint;                               // 泡比
    @BindView(R.id.order_event_bottom_fee_optimization_bubbleratio)
    TextView mOrderEventBottomFeeOptimizationBubbleRatioTv;                         // 泡比
    @BindView(R.id.order_event_bottom_fee_optimization_feename)
    TextView mOrderEventBottomFeeOptimizationFeeName;                               // 费用名称
    @BindView(R.id.order_event_bottom_fee_optimization_settleunitprice)
    TextView mOrderEventBottomFeeOptimizationSettleUnitPrice;                       // 单价
    @BindView(R.id.order_event_bottom_fee_optimization_settlecount)
    TextView mOrderEventBottomFeeOptimizationSettleCount;                           // 次数
    @BindView(R.id.order_event_bottom_fee_optimization_totalamount)
    TextView mOrderEventBottomFeeOptimizationTotalAmount;                           // 总金额
    @BindView(R.id.order_event_bottom_fee_optimization_total_hint)
    TextView mOrderEventBottomFeeOptimizationTotalHint;                             // 合计
    @BindView(R.id.order_event_bottom_fee_optimization_total)
    TextView mOrderEventBottomFeeOptimizationTotalTv;                               // 合计
    @BindView(R.id.order_event_bottom_fee_optimization_xuxian_top)
    View mOrderEventBottomFeeOptimizationXuxianTop;                                 // 虚线top
    @BindView(R.id.str_order_event_fee_optimizationFee_icon)
    ImageView mOrderEventBottomFeeOptimizationIcon;                                 // 费用图标
    @BindView(R.id.order_event_bottom_fee_optimization_bill_layout)
    LinearLayout mOrderEventBottomFeeOptimizationBillLayout;                        // 账单布局
    @BindView(R.id.order_event_bottom_fee_optimization_choose_icon)
    ImageView mOrderEventBottomFeeOptimizationChooseIcon;                           // 选择图标
    @BindView(R.id.order_event_bottom_fee_optimization_xuxian_bottom)
    View mOrderEventBottomFeeOptimizationXuxianBottom;                              // 虚线bottom

    /**
     * Customs and customised service price rows. Each is hidden when its price string is empty.
     */
    @BindView(R.id.order_event_bottom_fee_customsserviceprice_layout)
    LinearLayout mOrderEventBottomFeeCustomsServicePriceLayout;                     // 报关费用
    @BindView(R.id.order_event_bottom_fee_customsserviceprice_tv)
    TextView mOrderEventBottomFeeCustomsServicePriceTv;                             // 报关费用
    @BindView(R.id.order_event_bottom_fee_customizedserviceprice_layout)
    LinearLayout mOrderEventBottomFeeCustomizedServicePriceLayout;                  // 定制服务费用
    @BindView(R.id.order_event_bottom_fee_customizedserviceprice_tv)
    TextView mOrderEventBottomFeeCustomizedServicePriceTv;                          // 定制服务费用
    /**
     * Fee action button. Its label depends on isCostConfirm, but a tap always opens
     * OrderConfirmFeeActivity.
     */
    @BindView(R.id.order_event_bottom_fee_know_tv)
    TextView mOrderEventBottomFeeKnowTv;                                            // 查看/确认费用按钮

    /**
     *  当前选择布局枚举
     *  0：预定状态界面
     *  1：进仓状态界面
     *  2：报关状态界面
     *  3：费用状态界面
     *  4：起飞状态界面
     */
    public int mCurrentEventType = 0;
    /**
     * Key for every presenter call and every launched screen. It stays null if the activity was
     * started without EXTRA_ORDER_BILL_CODE.
     */
    public String mOrderBillCode;
    /**
     * Last node summary. Tapping a node re-renders from this cached copy and only fetches that
     * node's detail, not a fresh summary.
     */
    public OrderStatusNodeBean mOrderStatusNode;
    /**
     * Kept after the review callback because toRescheduleAccept and the negotiated-log icon read
     * it later.
     */
    public OrderReviewStatusBean mOrderReviewStatusBean;
    public OrderIntocabinStatusBean mOrderIntocabinStatusBean;
    public CustomsServiceNodeListBean mCustomsServiceNodeListBean;
    /**
     * Written only by the customs callback and read by the customs button in onClick, so a tap
     * always follows the last customs response.
     */
    public int mCustomServiceNodeOperatingType = 0;     // 0：隐藏此项按钮；1：显示按钮，确认截仓放行；2：显示按钮，确认关闭打证
    /**
     * Latch for automatic node choice. The first node with type "3" sets mCurrentEventType and
     * flips this to true, so later "3" nodes and later taps cannot move the pick. Only
     * requestOrderStatusNodeData resets it.
     */
    private boolean isChooseOperating = false;

    /**
     * 判断状态点是否完成，如果不是最终的状态点进入对应的状态工作台
     * true:已完成
     * false：未完成
     */
    private HashMap<Integer, Boolean> mIsChooseFinishHashMap = new HashMap<>();

    /**
     * 起飞操作项
     * 0：填写二程信息
     * 1：确认收货
     */
    public int mDeparturesOperatingType = 0;
    /**
     * Held in a field so the item listener can dismiss the same dialog instance it belongs to.
     */
    public RefuseReasonDialog mRefuseReasonDialog;
    /**
     * Raw list of five RefuseBean entries with ids 1 to 5 and false flags, built in
     * initRefuseList.
     */
    public ArrayList mRefuseBeans;
    /**
     * Countdown for an automatic reject. It is started by the review panel and cancelled by
     * cancelRejectCountTimer at the start of every node redraw and in onDestroy.
     */
    public CountDownTimer mRejectCountTimer;
    /**
     * Set from the intent. While true, the notice node given by mEventType overrides the automatic
     * choice on every redraw.
     */
    public boolean mIsNotice = false;
    /**
     * Node to open when mIsNotice is true. It defaults to EVENT_TYPE_REVIEW.
     */
    public int mEventType = 0;
    /**
     * Last fee response. The customs-price and cost-confirm checks later in the same callback read
     * it.
     */
    public FeeConfirmBean mFeeConfirmBean;

    /**
     * Contact id from the status node's customer-service block. It starts empty and is only
     * replaced by a non-empty value.
     */
    public String mQq = "";
    /**
     * Pull-goods compensation amount from the status node. When non-empty, the pull-goods tap
     * first asks for confirmation with this amount.
     */
    public String mPullGoodsCompensate = "";
    public String mCustomerCompensationRatio = "";    // 客户赔付比例
    public String mSupplierCompensationRatio = "";    // 供应商赔付比例
    public String mFreeDays = "";                     // 免费天数

    public OrderCancelReasonDialog mOrderCancelReasonDialog;

    public String mOrderPicID = "";

    //权限说明弹窗
    private PrivacyPermissionDialog privacyPermissionDialog;

    //进仓地图上传
    private UploadWarehouseMapDialog uploadWarehouseMapDialog;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult below does not branch
     * on the code it gets back.
     */
    private int REQUEST_RECORD_STORAGE_PERMISSION = 0;
    /**
     * Picker limit of one image. This matches onActivityResult, which only acts when exactly one
     * result is returned.
     */
    private int mChoosePhotoMax = 1;
    /**
     * List handed to the picker as its preselected media.
     */
    private List<LocalMedia> mPhotoChooseResultLists = new ArrayList<>();
    /**
     * Request code for the image picker. onActivityResult matches on it.
     */
    public static final int CHOOSE_IMAGE = 3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_event;
    }

    /**
     * Paired with the class's type arguments. The calls on mPresenter in this file are
     * OrderEventPresenter methods.
     */
    @Override
    protected Class<OrderEventPresenter> getPresenterClass() {
        return OrderEventPresenter.class;
    }

    @Override
    protected Class<IOrderEventView> getViewClass() {
        return IOrderEventView.class;
    }

    /**
     * Runs the setup in order: bind views, register for events, set up the toolbar, read extras,
     * seed the helper state, then start the first summary request.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before any bound field is touched, because mCommonToolbarRightIcon is used a
        // few lines below.
        ButterKnife.bind(this);

        // EventBus rejects a second register call for the same subscriber, so the guard keeps a
        // repeated initViews from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }


        TextView titleTv = findViewById(R.id.common_toolbar_title);
        titleTv.setText(getResources().getString(R.string.str_product_management_news));

        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        // Back arrow: posts a refresh string for other subscribers, then closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity's own Event method ignores this string because it matches neither
                // of its branches.
                EventBus.getDefault().post("updateOrderPendingOperatingListData");
                finish();
            }
        });
        // Missing extras fall back to the defaults given in each call.
        if(getIntent() != null){
            mOrderBillCode = getIntent().getStringExtra(EXTRA_ORDER_BILL_CODE);
            mIsNotice = getIntent().getBooleanExtra(EXTRA_IS_NOTICE, false);
            mEventType = getIntent().getIntExtra(EXTRA_EVENT_TYPE, EVENT_TYPE_REVIEW);
        }
        // Both seeding steps must come before the first summary arrives. If the completion map
        // were empty, the isAllFinish loop would not run and every order would jump to the
        // departure node.
        initRefuseList();
        initFinishHashMap();
        // The right icon is hidden until this point; the chat case in onClick handles its taps.
        mCommonToolbarRightIcon.setVisibility(View.VISIBLE);
        mCommonToolbarRightIcon.setImageResource(R.mipmap.bg_customer_service_new_icon);
        // The answer arrives in showGetCircleOrderStatusNodeDataSuccessView.
        mPresenter.getCircleOrderStatusNodeData(mOrderBillCode);
    }

    /**
     * Seeds all five node ids as unfinished. Entries are only ever set back to true later, and
     * this method is only called from initViews, so a node seen as finished stays finished for the
     * life of the activity.
     */
    private void initFinishHashMap(){
        mIsChooseFinishHashMap.put(0, false);
        mIsChooseFinishHashMap.put(1, false);
        mIsChooseFinishHashMap.put(2, false);
        mIsChooseFinishHashMap.put(3, false);
        mIsChooseFinishHashMap.put(4, false);
    }

    /**
     * Cancelling the timer keeps its onFinish from calling the presenter after the screen is gone.
     * Unregistering balances the register in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRejectCountTimer();

        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Five reasons with ids 1 to 5, all unselected.
     */
    private void initRefuseList() {
        mRefuseBeans = new ArrayList();
        mRefuseBeans.add(new RefuseBean(1, "货物过大", false));
        mRefuseBeans.add(new RefuseBean(2, "尺寸超限", false));
        mRefuseBeans.add(new RefuseBean(3, "续程航班限制", false));
        mRefuseBeans.add(new RefuseBean(4, "客户重订", false));
        mRefuseBeans.add(new RefuseBean(5, "舱位问题", false));
    }

    /**
     * Static launcher. Example: passing isNotice true and EVENT_TYPE_FEE opens the fee node
     * directly, whatever node the automatic choice would have picked.
     */
    public static void skipToOrderEventActivity(Activity activity, String orderBillCode, boolean isNotice, int eventType){
        Intent intent = new Intent(activity, OrderEventActivity.class);
        intent.putExtra(EXTRA_ORDER_BILL_CODE, orderBillCode);
        intent.putExtra(EXTRA_IS_NOTICE, isNotice);
        intent.putExtra(EXTRA_EVENT_TYPE, eventType);
        activity.startActivity(intent);
    }
    /**
     * Entry point for every summary refresh, whether from initViews, the reject timer, EventBus or
     * requestOrderStatusNodeData. A null bean or a null status node leaves the screen as it was.
     */
    @Override
    public void showGetCircleOrderStatusNodeDataSuccessView(OrderStatusNodeBeans OrderStatusNodeBeans) {
        if(OrderStatusNodeBeans != null && OrderStatusNodeBeans.getOrderStatusNode() != null){
            mOrderStatusNode = OrderStatusNodeBeans.getOrderStatusNode();
            // Review is the fallback: it stays selected when no node is type "3", not every node
            // is finished and no notice or tap applies.
            mCurrentEventType = EVENT_TYPE_REVIEW;
            loadOrderStatusNodeLayout(false, EVENT_TYPE_REVIEW);
            // The contact id is only replaced when the new value is non-empty, so an earlier id
            // survives a later response that lacks one.
            if(OrderStatusNodeBeans.getOrderStatusNode().getCustomerService() != null && (!TextUtils.isEmpty(OrderStatusNodeBeans.getOrderStatusNode().getCustomerService().getQq()))){
                mQq = OrderStatusNodeBeans.getOrderStatusNode().getCustomerService().getQq();
            }

            // Always overwritten, even with an empty or null value. An empty value makes the
            // pull-goods tap skip its confirmation dialog.
            mPullGoodsCompensate = OrderStatusNodeBeans.getOrderStatusNode().getPullGoodsCompensate();
        }
    }

    /**
     * Restyles the five node icons from mOrderStatusNode, decides which node is current, offers
     * the warehouse-map upload if no map code exists, then highlights that node and requests its
     * detail. isChoose is true only for a node tap, and then eventType wins over every other rule.
     */
    public void loadOrderStatusNodeLayout(boolean isChoose, int eventType){
        if(mOrderStatusNode != null){
            // The review panel may start a new countdown for the freshly chosen node, so any
            // running one is stopped first. Without this, an old timer could keep ticking on a
            // panel that is now hidden.
            cancelRejectCountTimer();
            OrderStatusNodeItemBean reviewStatus = mOrderStatusNode.getReviewStatus();
            if(reviewStatus != null){
                // Type codes match the comment inside: "0" greys the node and disables it, "1" is
                // normal, "2" adds the done badge, "3" adds the red pending badge. Any other
                // string leaves the icon and badge as they were.
                if(reviewStatus.getType() != null){
                    // “0”置灰；“1”正常有色；“2”完成，加绿色对勾；“3”待操作，加红色小圈
                    if(reviewStatus.getType().equals("0")){
                        mOrderEventReviewStatusIcon.setImageResource(R.mipmap.bg_reviewstatus_icon);
                        mOrderEventReviewStatusPromptIcon.setVisibility(View.GONE);
                        // A disabled layout does not deliver its click, so a grey node cannot be
                        // opened by tapping.
                        mOrderEventReviewStatusLayout.setEnabled(false);
                    }else if(reviewStatus.getType().equals("1")){
                        mOrderEventReviewStatusIcon.setImageResource(R.mipmap.bg_reviewstatus_success_icon);
                        mOrderEventReviewStatusPromptIcon.setVisibility(View.GONE);
                        mOrderEventReviewStatusLayout.setEnabled(true);
                    }else if(reviewStatus.getType().equals("2")){
                        mOrderEventReviewStatusIcon.setImageResource(R.mipmap.bg_reviewstatus_success_icon);
                        mOrderEventReviewStatusPromptIcon.setVisibility(View.VISIBLE);
                        mOrderEventReviewStatusPromptIcon.setImageResource(R.mipmap.bg_success_green_icon);
                        mOrderEventReviewStatusLayout.setEnabled(true);
                        // Completed nodes are recorded so the all-finished check below can send
                        // the screen to the departure node.
                        mIsChooseFinishHashMap.put(0, true);
                    }else if(reviewStatus.getType().equals("3")){
                        mOrderEventReviewStatusIcon.setImageResource(R.mipmap.bg_reviewstatus_success_icon);
                        mOrderEventReviewStatusPromptIcon.setVisibility(View.VISIBLE);
                        mOrderEventReviewStatusPromptIcon.setImageResource(R.mipmap.bg_prompt_red_icon);
                        mOrderEventReviewStatusLayout.setEnabled(true);
                        // Because nodes are checked from review to departure, the earliest pending
                        // node wins. Example: warehouse "2", customs "3" and fee "3" leave
                        // mCurrentEventType at EVENT_TYPE_CUSTOMSSERVICE.
                        if(!isChooseOperating){
                            // 找到第一个非完成的事件并跳转到该状态点关联的具体操作工作台
                            mCurrentEventType = EVENT_TYPE_REVIEW;
                            isChooseOperating = true;
                        }
                    }
                }
                // The title is only replaced when the response supplies one; otherwise the layout
                // text stays.
                if(!TextUtils.isEmpty(reviewStatus.getTitle())){
                    mOrderEventReviewStatusTv.setText(reviewStatus.getTitle());
                }
            }

            // Same four-way styling for the warehouse-entry node; a finished node sets key 1 in
            // the map.
            OrderStatusNodeItemBean intoCabinStatus = mOrderStatusNode.getIntoCabinStatus();
            if(intoCabinStatus != null){
                if(intoCabinStatus.getType() != null){
                    // “0”置灰；“1”正常有色；“2”完成，加绿色对勾；“3”待操作，加红色小圈
                    if(intoCabinStatus.getType().equals("0")){
                        mOrderEventIntocabinStatusIcon.setImageResource(R.mipmap.bg_intocabinstatus_icon);
                        mOrderEventIntocabinStatusPromptIcon.setVisibility(View.GONE);
                        mOrderEventIntocabinStatusLayout.setEnabled(false);
                    }else if(intoCabinStatus.getType().equals("1")){
                        mOrderEventIntocabinStatusIcon.setImageResource(R.mipmap.bg_intocabinstatus_success_icon);
                        mOrderEventIntocabinStatusPromptIcon.setVisibility(View.GONE);
                        mOrderEventIntocabinStatusLayout.setEnabled(true);
                    }else if(intoCabinStatus.getType().equals("2")){
                        mOrderEventIntocabinStatusIcon.setImageResource(R.mipmap.bg_intocabinstatus_success_icon);
                        mOrderEventIntocabinStatusPromptIcon.setVisibility(View.VISIBLE);
                        mOrderEventIntocabinStatusPromptIcon.setImageResource(R.mipmap.bg_success_green_icon);
                        mOrderEventIntocabinStatusLayout.setEnabled(true);
                        mIsChooseFinishHashMap.put(1, true);
                    }else if(intoCabinStatus.getType().equals("3")){
                        mOrderEventIntocabinStatusIcon.setImageResource(R.mipmap.bg_intocabinstatus_success_icon);
                        mOrderEventIntocabinStatusPromptIcon.setVisibility(View.VISIBLE);
                        mOrderEventIntocabinStatusPromptIcon.setImageResource(R.mipmap.bg_prompt_red_icon);
                        mOrderEventIntocabinStatusLayout.setEnabled(true);
                        if(!isChooseOperating){
                            // 找到第一个非完成的事件并跳转到该状态点关联的具体操作工作台
                            mCurrentEventType = EVENT_TYPE_INTOCABIN;
                            isChooseOperating = true;
                        }
                    }
                }
                if(!TextUtils.isEmpty(intoCabinStatus.getTitle())){
                    mOrderEventIntocabinStatusTv.setText(intoCabinStatus.getTitle());
                }
            }

            // Same four-way styling for the customs node; a finished node sets key 2.
            OrderStatusNodeItemBean customsServiceStatus = mOrderStatusNode.getCustomsServiceStatus();
            if(customsServiceStatus != null){
                if(customsServiceStatus.getType() != null){
                    // “0”置灰；“1”正常有色；“2”完成，加绿色对勾；“3”待操作，加红色小圈
                    if(customsServiceStatus.getType().equals("0")){
                        mOrderEventCustomServicesIcon.setImageResource(R.mipmap.bg_customsservicestatus_icon);
                        mOrderEventCustomServicesPromptIcon.setVisibility(View.GONE);
                        mOrderEventCustomServicesLayout.setEnabled(false);
                    }else if(customsServiceStatus.getType().equals("1")){
                        mOrderEventCustomServicesIcon.setImageResource(R.mipmap.bg_customsservicestatus_success_icon);
                        mOrderEventCustomServicesPromptIcon.setVisibility(View.GONE);
                        mOrderEventCustomServicesLayout.setEnabled(true);
                    }else if(customsServiceStatus.getType().equals("2")){
                        mOrderEventCustomServicesIcon.setImageResource(R.mipmap.bg_customsservicestatus_success_icon);
                        mOrderEventCustomServicesPromptIcon.setVisibility(View.VISIBLE);
                        mOrderEventCustomServicesPromptIcon.setImageResource(R.mipmap.bg_success_green_icon);
                        mOrderEventCustomServicesLayout.setEnabled(true);
                        mIsChooseFinishHashMap.put(2, true);
                    }else if(customsServiceStatus.getType().equals("3")){
                        mOrderEventCustomServicesIcon.setImageResource(R.mipmap.bg_customsservicestatus_success_icon);
                        mOrderEventCustomServicesPromptIcon.setVisibility(View.VISIBLE);
                        mOrderEventCustomServicesPromptIcon.setImageResource(R.mipmap.bg_prompt_red_icon);
                        mOrderEventCustomServicesLayout.setEnabled(true);
                        if(!isChooseOperating){
                            // 找到第一个非完成的事件并跳转到该状态点关联的具体操作工作台
                            mCurrentEventType = EVENT_TYPE_CUSTOMSSERVICE;
                            isChooseOperating = true;
                        }
                    }
                }
                if(!TextUtils.isEmpty(customsServiceStatus.getTitle())){
                    mOrderEventCustomServicesTv.setText(customsServiceStatus.getTitle());
                }
            }

            // Same four-way styling for the fee node; a finished node sets key 3.
            OrderStatusNodeItemBean feeStatus = mOrderStatusNode.getFeeStatus();
            if(feeStatus != null){
                if(feeStatus.getType() != null){
                    // “0”置灰；“1”正常有色；“2”完成，加绿色对勾；“3”待操作，加红色小圈
                    if(feeStatus.getType().equals("0")){
                        mOrderEventFeeStatusIcon.setImageResource(R.mipmap.bg_feestatus_icon);
                        mOrderEventFeeStatusPromptIcon.setVisibility(View.GONE);
                        mOrderEventFeeStatusLayout.setEnabled(false);
                    }else if(feeStatus.getType().equals("1")){
                        mOrderEventFeeStatusIcon.setImageResource(R.mipmap.bg_feestatus_success_icon);
                        mOrderEventFeeStatusPromptIcon.setVisibility(View.GONE);
                        mOrderEventFeeStatusLayout.setEnabled(true);
                    }else if(feeStatus.getType().equals("2")){
                        mOrderEventFeeStatusIcon.setImageResource(R.mipmap.bg_feestatus_success_icon);
                        mOrderEventFeeStatusPromptIcon.setVisibility(View.VISIBLE);
                        mOrderEventFeeStatusPromptIcon.setImageResource(R.mipmap.bg_success_green_icon);
                        mOrderEventFeeStatusLayout.setEnabled(true);
                        mIsChooseFinishHashMap.put(3, true);
                    }else if(feeStatus.getType().equals("3")){
                        mOrderEventFeeStatusIcon.setImageResource(R.mipmap.bg_feestatus_success_icon);
                        mOrderEventFeeStatusPromptIcon.setVisibility(View.VISIBLE);
                        mOrderEventFeeStatusPromptIcon.setImageResource(R.mipmap.bg_prompt_red_icon);
                        mOrderEventFeeStatusLayout.setEnabled(true);
                        if(!isChooseOperating){
                            // 找到第一个非完成的事件并跳转到该状态点关联的具体操作工作台
                            mCurrentEventType = EVENT_TYPE_FEE;
                            isChooseOperating = true;
                        }
                    }
                }
                if(!TextUtils.isEmpty(feeStatus.getTitle())){
                    mOrderEventFeeStatusTv.setText(feeStatus.getTitle());
                }
            }

            // Same four-way styling for the departure node; a finished node sets key 4.
            OrderStatusNodeItemBean departuresStatus = mOrderStatusNode.getDeparturesStatus();
            if(departuresStatus != null){
                if(departuresStatus.getType() != null){
                    // “0”置灰；“1”正常有色；“2”完成，加绿色对勾；“3”待操作，加红色小圈
                    if(departuresStatus.getType().equals("0")){
                        mOrderEventDeparturesStatusIcon.setImageResource(R.mipmap.bg_feestatus_icon);
                        mOrderEventDeparturesStatusPromptIcon.setVisibility(View.GONE);
                        mOrderEventDeparturesStatusLayout.setEnabled(false);
                    }else if(departuresStatus.getType().equals("1")){
                        mOrderEventDeparturesStatusIcon.setImageResource(R.mipmap.bg_feestatus_success_icon);
                        mOrderEventDeparturesStatusPromptIcon.setVisibility(View.GONE);
                        mOrderEventDeparturesStatusLayout.setEnabled(true);
                    }else if(departuresStatus.getType().equals("2")){
                        mOrderEventDeparturesStatusIcon.setImageResource(R.mipmap.bg_feestatus_success_icon);
                        mOrderEventDeparturesStatusPromptIcon.setVisibility(View.VISIBLE);
                        mOrderEventDeparturesStatusPromptIcon.setImageResource(R.mipmap.bg_success_green_icon);
                        mOrderEventDeparturesStatusLayout.setEnabled(true);
                        mIsChooseFinishHashMap.put(4, true);
                    }else if(departuresStatus.getType().equals("3")){
                        mOrderEventDeparturesStatusIcon.setImageResource(R.mipmap.bg_feestatus_success_icon);
                        mOrderEventDeparturesStatusPromptIcon.setVisibility(View.VISIBLE);
                        mOrderEventDeparturesStatusPromptIcon.setImageResource(R.mipmap.bg_prompt_red_icon);
                        mOrderEventDeparturesStatusLayout.setEnabled(true);
                        if(!isChooseOperating){
                            // 找到第一个非完成的事件并跳转到该状态点关联的具体操作工作台
                            mCurrentEventType = EVENT_TYPE_DEPARTURES;
                            isChooseOperating = true;
                        }
                    }
                }
                if(!TextUtils.isEmpty(departuresStatus.getTitle())){
                    mOrderEventDeparturesStatusTv.setText(departuresStatus.getTitle());
                }
            }

            // isAllFinish ends true only when all five map entries are true. A single false entry,
            // such as fee still at false, breaks the loop early and keeps the current choice.
            boolean isAllFinish = true;
            Iterator<Integer> integerIterator = mIsChooseFinishHashMap.keySet().iterator();
            while (integerIterator.hasNext()){
                Integer integer = integerIterator.next();
                if(!mIsChooseFinishHashMap.get(integer)){
                    isAllFinish = false;
                    break;
                }
            }
            // When every node is done, departure becomes current, overriding the pending-node
            // pick.
            if(isAllFinish){
                // 默认跳转到起飞
                mCurrentEventType = EVENT_TYPE_DEPARTURES;
            }
            // The order of these three overrides sets priority: all finished, then a push notice,
            // then a direct tap. A tap therefore always shows the tapped node even while mIsNotice
            // is still true.
            if(mIsNotice){
                // 根据事件类型跳转
                mCurrentEventType = mEventType;
            }

            if(isChoose){
                // 找到对应的工作台
                mCurrentEventType = eventType;
            }

            //地图上传弹窗
            if(TextUtils.isEmpty(mOrderStatusNode.getWarehouseMapCode())){
                // A fresh dialog is built and shown on every pass while the summary has no
                // warehouse map code, including node taps and timer refreshes. The field keeps the
                // newest instance so the permission flow and onActivityResult reach it.
                uploadWarehouseMapDialog = new UploadWarehouseMapDialog.Builder(OrderEventActivity.this).callback(new UploadWarehouseMapDialog.ButtonCallback() {
                    @Override
                    public void onPositiveForSure(UploadWarehouseMapDialog dialog,String imgPath) {
                        //点击确定上传
                        if(imgPath != null && (!TextUtils.isEmpty(imgPath))){
                            // Picks the upload content type from the path. Example: "/a/b.png"
                            // gives image/png, "/a/b.jpg" gives image/jpeg, and "/a/b.jpeg" or any
                            // other ending falls through to the image/jpeg default.
                            String mimeType = "";
                            if(imgPath.contains(".jpg") || imgPath.equals(".jpeg")){
                                mimeType = "image/jpeg";
                            }else if(imgPath.contains(".png")){
                                mimeType = "image/png";
                            }else{
                                mimeType = "image/jpeg";
                            }
                            // The presenter uploads the file;
                            // showPostCircleWarehouseMapDataSuccessView handles a successful
                            // result.
                            mPresenter.upLoadFile(mOrderBillCode,imgPath,mimeType);
                        }else{
                           ToastUtil.show(OrderEventActivity.this, "请选择图片！");
                        }
                        // Dismissed whether or not an image was picked, so an empty pick shows the
                        // toast and closes the dialog.
                        dialog.dismiss();
                    }
                    @Override
                    public void onPositiveForAdd(UploadWarehouseMapDialog dialog) {
                        // Marks that the picker was opened from this dialog, so the permission
                        // flow hides it and shows it again afterwards.
                        isUploadMapHint = true;
                       checkStoragePermissionThenPick();
                    }
                }).build();
                uploadWarehouseMapDialog.show();
            }


            // The "choose" icon set here replaces the icon chosen for the same node above, which
            // is why this step runs after the styling blocks. Each branch's request is answered by
            // the matching show...SuccessView callback.
            if(mCurrentEventType == EVENT_TYPE_REVIEW){
                mOrderEventReviewStatusIcon.setImageResource(R.mipmap.bg_reviewstatus_choose_icon);
                mPresenter.getCircleOrderReviewStatusNodeData(mOrderBillCode);
            }else if(mCurrentEventType == EVENT_TYPE_INTOCABIN){
                mOrderEventIntocabinStatusIcon.setImageResource(R.mipmap.bg_intocabinstatus_choose_icon);
                mPresenter.getCircleOrderIntoCabinStatusNodeData(mOrderBillCode);
            }else if(mCurrentEventType == EVENT_TYPE_CUSTOMSSERVICE){
                mOrderEventCustomServicesIcon.setImageResource(R.mipmap.bg_customsservicestatus_choose_icon);
                mPresenter.getCircleOrderCustomsServiceNodeData(mOrderBillCode);
            }else if(mCurrentEventType == EVENT_TYPE_FEE){
                mOrderEventFeeStatusIcon.setImageResource(R.mipmap.bg_feestatus_choose_icon);
                mPresenter.getCircleOrderCostConfirmNodeData(mOrderBillCode);
            }else if(mCurrentEventType == EVENT_TYPE_DEPARTURES){
                mOrderEventDeparturesStatusIcon.setImageResource(R.mipmap.bg_departuresstatus_choose_icon);
                mPresenter.getCircleOrderDeparturesStatusNodeData(mOrderBillCode);
            }
        }
    }


    /**
     * True while the map dialog is waiting on the storage permission flow.
     * onRequestPermissionsResult clears it after showing the dialog again.
     */
    private boolean isUploadMapHint = false;
    /**
     * Opens the gallery at once if both storage permissions are held. Otherwise it hides the map
     * dialog, shows the explanation dialog and asks the system for both permissions.
     */
    private void checkStoragePermissionThenPick(){
        // Only runs on API 23 and up; on older versions this method does nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //检查权限
            if((ContextCompat.checkSelfPermission(OrderEventActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    &&  (ContextCompat.checkSelfPermission(OrderEventActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)){
                    //有存储权限
                    onOpenPhoto();
            }else{
                //申请读写sdk权限
                if(uploadWarehouseMapDialog != null && isUploadMapHint){
                    // Hidden so it does not sit under the explanation dialog and the system
                    // prompt. It is shown again in onRequestPermissionsResult.
                    uploadWarehouseMapDialog.dismiss();
                }
                // The explanation dialog stays open next to the system prompt and is closed when
                // the result comes back.
                privacyPermissionDialog = new PrivacyPermissionDialog.Builder(OrderEventActivity.this).build();
                privacyPermissionDialog.show();
                // Asks for both permissions in PERMISSIONS_STORAGE in a single request.
                requestPermissions(PERMISSIONS_STORAGE,REQUEST_RECORD_STORAGE_PERMISSION);
            }
        }
    }

    /**
     * Closes the explanation dialog and shows the map dialog again, whatever the grant results
     * are. The gallery is not opened here, so after a grant the user taps "add" once more to reach
     * onOpenPhoto.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(privacyPermissionDialog != null){
            privacyPermissionDialog.dismiss();
        }
        if(isUploadMapHint){
            if(uploadWarehouseMapDialog != null){
                uploadWarehouseMapDialog.show();
                isUploadMapHint = false;
            }

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens a single-image gallery with camera, preview and compression turned on and cropping
     * off. The chosen image returns to onActivityResult under CHOOSE_IMAGE, which reads its
     * compressed path.
     */
    private void onOpenPhoto(){
        PictureSelector.create(OrderEventActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(mChoosePhotoMax)// 最大图片选择数量
                .imageFormat(".PNG")// 拍照保存图片格式后缀
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .enableCrop(false)//是否裁剪
                .selectionMedia(mPhotoChooseResultLists)// 是否传入已选图片
                .forResult(CHOOSE_IMAGE);
    }
    /**
     * Stores the bean, then fills the header, the booking figures, the cargo and bubble-ratio rows
     * and the review bottom panel.
     */
    @Override
    public void showgetCircleOrderReviewStatusNodeDataSuccessView(OrderReviewStatusBean orderReviewStatusBean) {
        mOrderReviewStatusBean = orderReviewStatusBean;
        // The date shown in the header depends on the operating code; see
        // getReviewStatusForShippingDate.
        loadOrderBookingDataInformation(orderReviewStatusBean.getStartPort(), orderReviewStatusBean.getDestination(),
                orderReviewStatusBean.getProductName(), getReviewStatusForShippingDate(orderReviewStatusBean), orderReviewStatusBean.getDrCode(), orderReviewStatusBean.getAirlineImgApp());

        // The review node is the only one that shows rows 2, 3 and 5; the other callbacks hide
        // them again.
        mOrderEventCommon1Tv.setVisibility(View.GONE);
        mOrderEventCommon2Tv.setVisibility(View.VISIBLE);
        mOrderEventCommon3Tv.setVisibility(View.VISIBLE);
        mOrderEventCommon5.setVisibility(View.VISIBLE);
        if(mOrderReviewStatusBean != null){
            if(mOrderReviewStatusBean.getBookingData() != null){
                loadBookingFourSuit(mOrderReviewStatusBean.getBookingData().getPieces(), mOrderReviewStatusBean.getBookingData().getWeight(),
                        mOrderReviewStatusBean.getBookingData().getVolume(), mOrderReviewStatusBean.getBookingData().getProportion());
                // Example: cargo type "1" with booking position "0" puts the backup and tray
                // strings into the common3 format, position first.
                loadCargoTypeAndBookingPosition(mOrderEventCommon3Tv, mOrderReviewStatusBean.getBookingData().getCargoType(), mOrderReviewStatusBean.getBookingData().getBookingPosition());
                loadBubbleRatio(mOrderEventCommon2Tv, mOrderReviewStatusBean.getBookingData().getBubbleRatio());
            }
            // Builds the price, date and action area of the review panel from the same bean.
            initReviewStatusBottomLayout();
        }
    }

    /**
     * Returns the date for the header. With operating "1" (a reschedule request) it shows the
     * current shipping date. Otherwise it prefers the rescheduled date and falls back to the
     * shipping date. An empty operating code or a null bean returns "". Example: operating "0",
     * reschedule "2024-05-02" returns the reschedule date.
     */
    public String getReviewStatusForShippingDate(OrderReviewStatusBean orderReviewStatusBean){
        String shippingDateStr = "";
        if(orderReviewStatusBean != null){
            if(!TextUtils.isEmpty(orderReviewStatusBean.getOperating())){
                if(orderReviewStatusBean.getOperating().equals("1")){
                    // 请求改期
                    if(!TextUtils.isEmpty(orderReviewStatusBean.getShippingDate())){
                        shippingDateStr = orderReviewStatusBean.getShippingDate();
                    }
                }else{
                    if(TextUtils.isEmpty(orderReviewStatusBean.getRescheduleShippingDate())){
                        if(!TextUtils.isEmpty(orderReviewStatusBean.getShippingDate())){
                            shippingDateStr = orderReviewStatusBean.getShippingDate();
                        }
                    }else{
                        shippingDateStr = orderReviewStatusBean.getRescheduleShippingDate();
                    }
                }
            }
        }
        return shippingDateStr;
    }

    /**
     * Result of the cancel-acknowledge button. On success it shows a toast and reloads the summary
     * after 1.5 seconds; on false it does nothing.
     */
    @Override
    public void showPostCircleOrderCancelOrderIKnowDataSuccessView(Boolean success) {
        if(success){
            ToastUtil.show(OrderEventActivity.this, getResources().getString(R.string.str_operating_success));
            // The Handler is tied to the thread running this callback, and the reload goes through
            // requestOrderStatusNodeData so the automatic node choice runs again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestOrderStatusNodeData();
                }
            }, 1500);
        }
    }
    /**
     * 当前节点为预订节点加载对应的底部显示
     */
    private void initReviewStatusBottomLayout(){
        // Shows the review panel and hides the other four panels, then fills each section from
        // mOrderReviewStatusBean. A field whose value is empty usually keeps its previous text,
        // because the setText calls sit behind non-empty checks.
        if(mOrderReviewStatusBean != null){
            mOrderEventReviewBottomLayout.setVisibility(View.VISIBLE);
            mOrderEventBookingFourSuitLayout.setVisibility(View.VISIBLE);
            mOrderEventBottomIntocabinLayout.setVisibility(View.GONE);
            mOrderEventBottomCustomServiceLayout.setVisibility(View.GONE);
            mOrderEventBottomFeeLayout.setVisibility(View.GONE);
            mOrderEventBottomDeparturesLayout.setVisibility(View.GONE);


            // Old date and price are only overwritten when present.
            if(!TextUtils.isEmpty(mOrderReviewStatusBean.getShippingDate())){
                mOrderEventReviewBottomOldShippingDateTv.setText(mOrderReviewStatusBean.getShippingDate());
            }
            if(!TextUtils.isEmpty(mOrderReviewStatusBean.getUnitPrice())){
                mOrderEventReviewBottomOldUnitPriceTv.setText(getResources().getString(R.string.str_order_event_price_hint, mOrderReviewStatusBean.getUnitPrice()));
            }

            // 初始化客户供应商赔付比例及免费天数
            if(!TextUtils.isEmpty(mOrderReviewStatusBean.getSupplierCompensationRatio())){
                // Ratios and free days are only replaced by non-empty values. mFreeDays feeds the
                // countdown below and the payout popup in onClick.
                mSupplierCompensationRatio = mOrderReviewStatusBean.getSupplierCompensationRatio();
            }
            if(!TextUtils.isEmpty(mOrderReviewStatusBean.getCustomerCompensationRatio())){
                mCustomerCompensationRatio = mOrderReviewStatusBean.getCustomerCompensationRatio();
            }
            if(!TextUtils.isEmpty(mOrderReviewStatusBean.getFreeDays())){
                mFreeDays = mOrderReviewStatusBean.getFreeDays();
            }

            // 议价记录图标显示
            if(mOrderReviewStatusBean.getNegotiatedlog() != null && (mOrderReviewStatusBean.getNegotiatedlog().size() > 0)){
                // The help icon appears only when a negotiation log exists. Its tap re-checks the
                // same condition before opening the log dialog.
                mOrderEventReviewBottomBargainAskIcon.setVisibility(View.VISIBLE);
            }else{
                mOrderEventReviewBottomBargainAskIcon.setVisibility(View.GONE);
            }

            // Discount row. When shown, the new-price column is INVISIBLE rather than GONE, so it
            // keeps its width and the old price stays where it is.
            if(TextUtils.isEmpty(mOrderReviewStatusBean.getEventReduce())){
                mOrderEventReviewBottomEventTitle.setVisibility(View.GONE);
                mOrderEventReviewBottomOldEventUnitPriceTv.setVisibility(View.GONE);
                mOrderEventReviewBottomNewEventUnitPriceTv.setVisibility(View.GONE);
            }else{
                mOrderEventReviewBottomEventTitle.setVisibility(View.VISIBLE);
                mOrderEventReviewBottomOldEventUnitPriceTv.setVisibility(View.VISIBLE);
                mOrderEventReviewBottomNewEventUnitPriceTv.setVisibility(View.INVISIBLE);
                // Any minus sign is stripped and a single "-¥" prefix added. Example: "-5" and "5"
                // both show "-¥5/KG".
                mOrderEventReviewBottomOldEventUnitPriceTv.setText("-¥" + mOrderReviewStatusBean.getEventReduce().replace("-", "") + "/KG");
            }

            // The transfer row appears only for transfer type "1". The minimum price line is
            // filled only when a minimum exists; the quote line always formats unit price,
            // chargeable weight and actual price.
            if(mOrderReviewStatusBean.getTransferPrice() != null && (!TextUtils.isEmpty(mOrderReviewStatusBean.getTransferPrice().getTransferType()))
                    && mOrderReviewStatusBean.getTransferPrice().getTransferType().equals("1")){
                mOrderEventReviewBottomTransferLayout.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(mOrderReviewStatusBean.getTransferPrice().getMinPrice())){
                    mOrderEventReviewBottomTransferMinePriceTv.setText(getResources().getString(R.string.str_order_event_transferprice_min_hint, mOrderReviewStatusBean.getTransferPrice().getMinPrice()));
                }
                mOrderEventReviewBottomTransferTransferPriceTv.setText(getResources().getString(R.string.str_order_event_transferprice_hint1, mOrderReviewStatusBean.getTransferPrice().getUnitPrice(), mOrderReviewStatusBean.getTransferPrice().getChargeableWeight()
                        , mOrderReviewStatusBean.getTransferPrice().getReallyPrice()));
            }else{
                mOrderEventReviewBottomTransferLayout.setVisibility(View.GONE);
            }

            // Cut-off date row and its hint. The hint warns how soon the free period ends,
            // measured from now.
            if(!TextUtils.isEmpty(mOrderReviewStatusBean.getLastShippingDate())){
                mOrderEventReviewBottomLastDateLayout.setVisibility(View.VISIBLE);
                mOrderEventReviewBottomLastDateTV.setText(mOrderReviewStatusBean.getLastShippingDate());
                //返回当前UTC的毫秒数
                long nowMillis = System.currentTimeMillis();
                // The cut-off string is parsed with DateUtils' year-month-day format, so the
                // result is in milliseconds like nowMillis.
                long lastMillis = DateUtils.getMillisForStr(mOrderReviewStatusBean.getLastShippingDate(), DateUtils.FORMAT_YMD);
                // Free days arrive as a decimal string and are truncated. Example: "3.0" gives 3
                // and "2.9" gives 2; an empty value gives 0.
                int feeDays = TextUtils.isEmpty(mFreeDays) ? 0 : (int) Double.parseDouble(mFreeDays);
                L.d("3JmLogisticsCircle", "nowMillis->" + nowMillis + ",lastMillis->" + lastMillis + ",feeDays->" + feeDays);
                // 截仓日期 - 当前时间
                if(nowMillis > lastMillis) {
                    // Once the cut-off has passed, no hint is shown.
                    mOrderEventReviewBottomLastDateHintLayout.setVisibility(View.GONE);
                }else{
                    // Reached when now is at or before the cut-off. If the two are equal,
                    // diffMillis is 0, the next check fails, and the hint keeps whatever
                    // visibility it had.
                    long diffMillis = (lastMillis - nowMillis);
                    L.d("3JmLogisticsCircle", "diffMillis->" + diffMillis);
                    // Subtracts the free days in milliseconds; the cast to long keeps the product
                    // from overflowing int arithmetic.
                    if(diffMillis > 0){
                        // 减去免费天数
                        long neDiffMillis = diffMillis - ((long) feeDays * 1000 * 60 * 60 * 24);
                        L.d("3JmLogisticsCircle", "neDiffMillis->" + neDiffMillis);
                        // Free days cover the whole remaining time, so the fixed "free days
                        // passed" text is shown.
                        if(neDiffMillis <= 0){
                            // 已过免费天数
                            mOrderEventReviewBottomLastDateHintLayout.setVisibility(View.VISIBLE);
                            mOrderEventReviewBottomLastDateHintTv.setText("已过免赔天数");
                        }else{
                            // Example: the cut-off is 5 days away (432,000,000 ms) with 3 free
                            // days, so neDiffMillis is 172,800,000 and day is 2.0, which shows
                            // "2天后超期赔付". When day is 3 or more, the hint layout is hidden.
                            double day = (double) neDiffMillis / (double) (24L * 60L * 60L * 1000L);
                            L.d("3JmLogisticsCircle", "day->" + day);
                            // Only the final 3 days get a day-based hint. Values of 3 days or more
                            // drop to the last else and hide the hint.
                            if(day >= 2 && day < 3){
                                // 提示需要2天临近后期
                                mOrderEventReviewBottomLastDateHintLayout.setVisibility(View.VISIBLE);
                                mOrderEventReviewBottomLastDateHintTv.setText("2天后超期赔付");
                            }else if(day >= 1 && day < 2){
                                // 提示需要1天临近后期
                                mOrderEventReviewBottomLastDateHintLayout.setVisibility(View.VISIBLE);
                                mOrderEventReviewBottomLastDateHintTv.setText("1天后超期赔付");
                            }else if(day < 1){
                                // The division is done on longs before the result becomes a
                                // double, so partial hours are dropped. Example: 18,000,000 ms
                                // gives 5 and shows "5小时后超期赔付"; 3,000,000 ms (50 minutes) gives 0
                                // and hides the hint.
                                double hour = neDiffMillis / (60L * 60L * 1000L);
                                L.d("3JmLogisticsCircle", "hour->" + hour);
                                if(hour > 0){
                                    mOrderEventReviewBottomLastDateHintLayout.setVisibility(View.VISIBLE);
                                    mOrderEventReviewBottomLastDateHintTv.setText((int) hour + "小时后超期赔付");
                                }else{
                                    mOrderEventReviewBottomLastDateHintLayout.setVisibility(View.GONE);
                                }
                            }else{
                                // Covers day values of 3 or more.
                                mOrderEventReviewBottomLastDateHintLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }else{
                // No cut-off date means no date row and no hint.
                mOrderEventReviewBottomLastDateLayout.setVisibility(View.GONE);
            }
            // 改期后的飞行时间及价格
            if(!TextUtils.isEmpty(mOrderReviewStatusBean.getRescheduleShippingDate()) && !TextUtils.isEmpty(mOrderReviewStatusBean.getRescheduleUnitPrice())){
                // The new column appears only when both a rescheduled date and a rescheduled price
                // exist. The old date's icon changes to mark it as the previous booking.
                mOrderEventReviewBottomNewLayout.setVisibility(View.VISIBLE);
                mOrderEventReviewBottomOldShippingDateIcon.setImageResource(R.mipmap.bg_order_event_old_icon);
                mOrderEventReviewBottomNewShippingDateTv.setText(mOrderReviewStatusBean.getRescheduleShippingDate());
                mOrderEventReviewBottomNewUnitPriceTv.setText(getResources().getString(R.string.str_order_event_price_hint, mOrderReviewStatusBean.getRescheduleUnitPrice()));
            }else{
                mOrderEventReviewBottomNewLayout.setVisibility(View.GONE);
                // Without a reschedule, the old date shows the plain booking icon.
                mOrderEventReviewBottomOldShippingDateIcon.setImageResource(R.mipmap.bg_order_event_booking_icon);
            }
            // The four price strings are parsed with Double.parseDouble. A non-numeric value
            // throws, and the catch below skips every row after the failing one.
            try{
                // 议价
                boolean isAskPriceExit = false;
                // Booked bargain price. It counts as present only when it parses to a non-zero
                // number.
                if(!TextUtils.isEmpty(mOrderReviewStatusBean.getNegotiatedPrice())){
                    // Example: "0.00" parses to 0, leaves the text empty and counts as absent;
                    // "-2" shows "-¥2/KG".
                    if(Double.parseDouble(mOrderReviewStatusBean.getNegotiatedPrice()) != 0){
                        mOrderEventReviewBottomOldBargainUnPriceTv.setText("-¥" + mOrderReviewStatusBean.getNegotiatedPrice().replace("-", "") + "/KG");
                        isAskPriceExit = true;
                    }else{
                        mOrderEventReviewBottomOldBargainUnPriceTv.setText("");
                        isAskPriceExit = false;
                    }
                }else{
                    mOrderEventReviewBottomOldBargainUnPriceTv.setText("");
                    isAskPriceExit = false;
                }
                boolean isAskPriceNewExit = false;
                // Same rule for the bargain price of the rescheduled date.
                if(!TextUtils.isEmpty(mOrderReviewStatusBean.getRescheduleNegotiatedPrice())){
                    if(Double.parseDouble(mOrderReviewStatusBean.getRescheduleNegotiatedPrice()) != 0){
                        mOrderEventReviewBottomNewBargainUnPriceTv.setText("-¥" + mOrderReviewStatusBean.getRescheduleNegotiatedPrice().replace("-", "") + "/KG");
                        isAskPriceNewExit = true;
                    }else{
                        mOrderEventReviewBottomNewBargainUnPriceTv.setText("");
                        isAskPriceNewExit = false;
                    }
                }else{
                    mOrderEventReviewBottomNewBargainUnPriceTv.setText("");
                    isAskPriceNewExit = false;
                }
                // The header and both price cells are shown or hidden together, so one non-zero
                // price is enough to show the whole row.
                if(!isAskPriceExit && !isAskPriceNewExit){
                    mOrderEventReviewBottomBargainTitleLayout.setVisibility(View.GONE);
                    mOrderEventReviewBottomOldBargainUnPriceTv.setVisibility(View.GONE);
                    mOrderEventReviewBottomNewBargainUnPriceTv.setVisibility(View.GONE);
                }else{
                    mOrderEventReviewBottomBargainTitleLayout.setVisibility(View.VISIBLE);
                    mOrderEventReviewBottomOldBargainUnPriceTv.setVisibility(View.VISIBLE);
                    mOrderEventReviewBottomNewBargainUnPriceTv.setVisibility(View.VISIBLE);
                }
                // 涨价
                boolean isIncreasePriceExit = false;
                // Price-increase row, using the same non-zero rule as the bargain row.
                if(!TextUtils.isEmpty(mOrderReviewStatusBean.getIncreasePrice())){
                    if(Double.parseDouble(mOrderReviewStatusBean.getIncreasePrice()) != 0){
                        // Unlike the bargain price, no sign is stripped here. Example: "3" shows
                        // "+¥3/KG".
                        mOrderEventReviewBottomOldIncreaseUnPriceTv.setText("+¥" + mOrderReviewStatusBean.getIncreasePrice() + "/KG");
                        isIncreasePriceExit = true;
                    }else{
                        mOrderEventReviewBottomOldIncreaseUnPriceTv.setText("");
                        isIncreasePriceExit = false;
                    }
                }else{
                    mOrderEventReviewBottomOldIncreaseUnPriceTv.setText("");
                    isIncreasePriceExit = false;
                }
                boolean isIncreasePriceNewExit = false;
                if(!TextUtils.isEmpty(mOrderReviewStatusBean.getRescheduleIncreasePrice())){
                    if(Double.parseDouble(mOrderReviewStatusBean.getRescheduleIncreasePrice()) != 0){
                        mOrderEventReviewBottomNewIncreaseUnPriceTv.setText("+¥" + mOrderReviewStatusBean.getRescheduleIncreasePrice() + "/KG");
                        isIncreasePriceNewExit = true;
                    }else{
                        mOrderEventReviewBottomNewIncreaseUnPriceTv.setText("");
                        isIncreasePriceNewExit = false;
                    }
                }else{
                    mOrderEventReviewBottomNewIncreaseUnPriceTv.setText("");
                    isIncreasePriceNewExit = false;
                }
                // Same show-together rule for the increase header and its two cells.
                if(!isIncreasePriceExit && !isIncreasePriceNewExit){
                    mOrderEventReviewBottomIncreaseTitleLayout.setVisibility(View.GONE);
                    mOrderEventReviewBottomOldIncreaseUnPriceTv.setVisibility(View.GONE);
                    mOrderEventReviewBottomNewIncreaseUnPriceTv.setVisibility(View.GONE);
                }else{
                    mOrderEventReviewBottomIncreaseTitleLayout.setVisibility(View.VISIBLE);
                    mOrderEventReviewBottomOldIncreaseUnPriceTv.setVisibility(View.VISIBLE);
                    mOrderEventReviewBottomNewIncreaseUnPriceTv.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                // Only the price rows are covered by this catch; the operating section below
                // always runs.
                L.d("3JmLogisticsCircle", e.getMessage());
            }
            // Operating codes: "0" no action, "1" reschedule request, "2" cancelled order, "3"
            // price increase allowed. Any other value leaves these views as they were.
            if(!TextUtils.isEmpty(mOrderReviewStatusBean.getOperating())){
                // With nothing to do, all four action views are hidden.
                if(mOrderReviewStatusBean.getOperating().equals("0")){
                    // 当前无任何操作
                    mOrderEventReviewBottomOperatingHintLayout.setVisibility(View.GONE);
                    mOrderEventReviewBottomCancelKonwTv.setVisibility(View.GONE);
                    mOrderEventReviewBottomRescheduleLayout.setVisibility(View.GONE);
                    mOrderEventReviewBottomIncreaseTv.setVisibility(View.GONE);
                }else if(mOrderReviewStatusBean.getOperating().equals("1")){
                    // 请求改期
                    mOrderEventReviewBottomOperatingHintLayout.setVisibility(View.VISIBLE);
                    mOrderEventReviewBottomOperatingHintTv.setText(getResources().getString(R.string.str_order_event_review_reschedule_hint));
                    mOrderEventReviewBottomCancelKonwTv.setVisibility(View.GONE);
                    mOrderEventReviewBottomRescheduleLayout.setVisibility(View.VISIBLE);
                    mOrderEventReviewBottomIncreaseTv.setVisibility(View.GONE);

                    // 自动拒绝时间
                    if(!TextUtils.isEmpty(mOrderReviewStatusBean.getAutoRejectTime())){
                        // The value is used as milliseconds until the automatic reject and must be
                        // a whole number. Example: "90000" runs a 90-second countdown that ticks
                        // every second.
                        Long rejectCountDown = Long.parseLong(mOrderReviewStatusBean.getAutoRejectTime());
                        if(rejectCountDown > 0) {
                            // 拒绝倒计时
                            mRejectCountTimer = new CountDownTimer(rejectCountDown, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Each tick writes the remaining time, formatted by DateUtils,
                                    // into the hint string.
                                    mOrderEventReviewBottomRescheduleAutoRejectTimeTv.setText(getResources().getString(R.string.str_order_operating_autoRejectTime_hint, DateUtils.formatLongToTimeStr(millisUntilFinished)));
                                }
                                @Override
                                public void onFinish() {
                                    L.d("3JmLogisticsCircle", "我完成啦--》");
                                    // When the countdown ends, the presenter is called directly
                                    // rather than through requestOrderStatusNodeData, so mIsNotice
                                    // and isChooseOperating keep their values on this refresh.
                                    mPresenter.getCircleOrderStatusNodeData(mOrderBillCode);
                                }
                            }.start();
                        }
                    }
                }else if(mOrderReviewStatusBean.getOperating().equals("2")){
                    // 订单取消
                    mOrderEventReviewBottomOperatingHintLayout.setVisibility(View.VISIBLE);
                    // A cancelled order shows its hint and the acknowledge button. That button
                    // calls postCircleOrderCancelOrderIKnowData in onClick.
                    mOrderEventReviewBottomOperatingHintTv.setText(getResources().getString(R.string.str_order_event_review_cancel_hint));
                    mOrderEventReviewBottomCancelKonwTv.setVisibility(View.VISIBLE);
                    mOrderEventReviewBottomRescheduleLayout.setVisibility(View.GONE);
                    mOrderEventReviewBottomIncreaseTv.setVisibility(View.GONE);
                }else if(mOrderReviewStatusBean.getOperating().equals("3")){
                    // Code "3" shows only the price-increase button, which opens the price input
                    // dialog.
                    mOrderEventReviewBottomOperatingHintLayout.setVisibility(View.GONE);
                    mOrderEventReviewBottomCancelKonwTv.setVisibility(View.GONE);
                    mOrderEventReviewBottomRescheduleLayout.setVisibility(View.GONE);
                    mOrderEventReviewBottomIncreaseTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The field is not cleared after cancelling. That is harmless, because cancelling a timer that
     * already stopped has no effect.
     */
    public void cancelRejectCountTimer(){
        if(mRejectCountTimer != null){
            mRejectCountTimer.cancel();
        }
    }
    /**
     * 订舱数据起飞地，目的地，产品名称，飞行时间，Drcode，订单号，航线图标
     * @param startPort 起飞地
     * @param destination 目的地
     * @param productName 航班产品名称
     * @param shippingDate 飞行时间
     * @param drCode DR编号
     * @param airlineImgApp 航司图标地址
     */
    public void loadOrderBookingDataInformation(String startPort, String destination , String productName, String shippingDate, String drCode, String airlineImgApp){
        // Fills the shared header. Port, destination, product and date keep their old text when
        // the argument is empty, while DR code and order code fall back to "--".
        if(!TextUtils.isEmpty(startPort)){
            mOrderEventStartPortTv.setText(startPort);
        }
        if(!TextUtils.isEmpty(destination)){
            mOrderEventDestinationTv.setText(destination);
        }
        if(!TextUtils.isEmpty(productName)){
            mOrderEventProductName.setText(productName);
        }
        if(!TextUtils.isEmpty(shippingDate)){
            // The stored date string is shortened to month and day by DateUtils before display.
            mOrderEventShippingDateTv.setText(DateUtils.getMonAndDayDate(shippingDate));
        }
        if(!TextUtils.isEmpty(drCode)){
            mOrderEventDrCodeTv.setText(getResources().getString(R.string.str_order_operating_drcode_hint1, drCode));
        }else{
            mOrderEventDrCodeTv.setText(getResources().getString(R.string.str_order_operating_drcode_hint1, "--"));
        }
        // The order code comes from the activity field, not from the bean that called this method.
        if(!TextUtils.isEmpty(mOrderBillCode)){
            mOrderEventOrderBillCodeTv.setText(getResources().getString(R.string.str_order_operating_orderbillcode_hint1, mOrderBillCode));
        }else{
            mOrderEventOrderBillCodeTv.setText(getResources().getString(R.string.str_order_operating_orderbillcode_hint1, "--"));
        }
        // Loads the airline image from its URL with a default placeholder. An empty URL leaves the
        // current image in place.
        if(!TextUtils.isEmpty(airlineImgApp)){
            GlideUtil.loadNetImgWithDefalut(this, airlineImgApp, R.mipmap.bg_airline_default, mOrderEventAirLineImgApp);
        }
    }

    /**
     * 订舱四高：件数，方数，重量，密度
     * @param pieces 件数
     * @param weight 重量
     * @param volumes 体积
     * @param proportion 密度
     */
    public void loadBookingFourSuit(String pieces, String weight, String volumes, String proportion){
        // Each figure is wrapped in its unit string (pieces, kg, cbm, density) and only written
        // when present.
        if(!TextUtils.isEmpty(pieces)){
            mOrderEventPiecesTv.setText(getResources().getString(R.string.str_pcs, pieces));
        }
        if(!TextUtils.isEmpty(weight)){
            mOrderEventWeightTv.setText(getResources().getString(R.string.str_kg, weight));
        }
        if(!TextUtils.isEmpty(volumes)){
            mOrderEventVolumeTv.setText(getResources().getString(R.string.str_cbm, volumes));
        }
        if(!TextUtils.isEmpty(proportion)){
            mOrderEventProportionTv.setText(getResources().getString(R.string.str_proportion, proportion));
        }
    }

    /**
     * 货物类型，托书仓位
     * @param cargoType 货物类型
     * @param bookingPosition 托书仓位
     */
    public void loadCargoTypeAndBookingPosition(TextView textView, String cargoType, String bookingPosition){
        // Maps booking position "0" and "1" and cargo type "0" and "1" to strings. Any other code
        // becomes an empty part inside the formatted text.
        String bookingPositionStr = "";
        String cargoTypeStr = "";

        if(!TextUtils.isEmpty(bookingPosition)){
            if(bookingPosition.equals("0")){
                bookingPositionStr = getResources().getString(R.string.backup);
            }else if(bookingPosition.equals("1")){
                bookingPositionStr = getResources().getString(R.string.normal);
            }
        }
        if(!TextUtils.isEmpty(cargoType)){
            if(cargoType.equals("0")){
                cargoTypeStr = getResources().getString(R.string.bulk_cargo);
            }else if(cargoType.equals("1")){
                cargoTypeStr = getResources().getString(R.string.tray);
            }
        }
        // The format takes the position first and the cargo type second.
        textView.setText(getResources().getString(R.string.str_order_operating_common3_hint1, bookingPositionStr, cargoTypeStr));
    }

    /**
     * Writes the bubble ratio, or "--" when it is missing.
     */
    public void loadBubbleRatio(TextView textView, String bubbleRatio){
        if(!TextUtils.isEmpty(bubbleRatio)){
            textView.setText(getResources().getString(R.string.str_order_operating_bubbleRatio_hint1, bubbleRatio));
        }else{

            textView.setText(getResources().getString(R.string.str_order_operating_bubbleRatio_hint1, "--"));
        }
    }
    /**
     * ButterKnife routes every listed id to this method. An id missing from this list never
     * reaches the switch below.
     */
    @OnClick({R.id.order_event_reviewstatus_layout, R.id.order_event_intocabinstatus_layout, R.id.order_event_customsservicestatus_layout
            ,R.id.order_event_feestatus_layout, R.id.order_event_departuresstatus_layout, R.id.order_event_review_bottom_reschedule_refuse_tv
            ,R.id.order_event_review_bottom_reschedule_accept_tv, R.id.order_event_review_bottom_increase_tv, R.id.order_event_booking_detail_icon
            ,R.id.order_event_pull_goods_icon, R.id.order_event_bottom_intocabin_exceeded_reschedule_tv, R.id.order_event_bottom_intocabin_cancel_know_tv
            ,R.id.order_event_bottom_intocabin_exceeded_accept_tv, R.id.order_event_bottom_intocabin_exceeded_refuse_tv, R.id.order_event_bottom_departures_know_tv
            ,R.id.order_event_bottom_fee_know_tv, R.id.order_event_common_5, R.id.order_event_booking_log, R.id.order_event_bottom_customsservice_cancel_know_tv
            ,R.id.order_event_review_bottom_bargain_ask_icon, R.id.common_toolbar_right_icon, R.id.order_event_review_bottom_cancel_know_tv})
    public void onClick(View view) {
        // Node taps re-render from the cached summary; action buttons go through the presenter or
        // open another screen. The same BigDataUtils call, with a different label, runs before
        // most of them.
        switch (view.getId()){
            case R.id.common_toolbar_right_icon:
                // 调起QQ
                if(!TextUtils.isEmpty(mQq)) {
                    // Builds a URL-scheme intent that opens a chat with the contact id from the
                    // status node.
                    String qq_url = "mqqwpa://im/chat?chat_type=wpa&uin=" + mQq + "&version=1";
                    try {
                        // If no installed app can handle the scheme, startActivity throws. The
                        // catch turns that into a toast.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qq_url)));
                    } catch (Exception e) {
                        // 手机没有QQ
                        this.showToast(this.getResources().getString(R.string.qq_error_mgs));
                    }
                }
                break;
            case R.id.order_event_booking_log:
                // Sends a tracking call labelled for the log button, with mPreviousTimeMillis and
                // the current time, then opens the booking log for this order.
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-日志", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                BookingLogActivity.skipToBookingLogActivity(OrderEventActivity.this, mOrderBillCode);
                break;
            case R.id.order_event_common_5:
                // The popup opens when either ratio is known. mFreeDays is passed as it stands,
                // even when empty.
                if((!TextUtils.isEmpty(mCustomerCompensationRatio)) || (!TextUtils.isEmpty(mSupplierCompensationRatio))){
                    // show popwindow
                    SupplierPayoutViewPopWindow supplierPayoutViewPopWindow = new SupplierPayoutViewPopWindow(this, mCustomerCompensationRatio,
                            mSupplierCompensationRatio, mFreeDays);
                    supplierPayoutViewPopWindow.setFocusable(true);
                    // Taps outside the popup dismiss it and are consumed here, so they do not
                    // reach the views underneath.
                    supplierPayoutViewPopWindow.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                supplierPayoutViewPopWindow.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });
                    supplierPayoutViewPopWindow.showPopupWindow(mOrderEventCommon5);
                }
                break;
            case R.id.order_event_booking_detail_icon:
                // The detail page URL is the constant prefix followed by the order code, opened in
                // the in-app web screen.
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-查看托书", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // 打开托书详情
                String booking_url = Constant.URL_BOOKING_DETAIL + mOrderBillCode;
                L.d("3JmLogisticsCircle", "bookingDetailUrl->" + booking_url);
                CommonWebNewActivity.skipToCommonWebNewActivity(this, booking_url, "");
                break;
            case R.id.order_event_pull_goods_icon:
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-拉货", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                // With a compensation amount, the user confirms first: "no" only closes the
                // dialog, "yes" opens the reschedule screen in pull-goods mode. Without one, that
                // screen opens directly.
                if(!TextUtils.isEmpty(mPullGoodsCompensate)) {
                    // 有赔付信息
                    CommonCenterDialog commonCenterDialog = new CommonCenterDialog.Builder(this)
                            .setOrange(true)
                            .setShowTitle(true)
                            .setContent("此次拉货将赔付客户" + mPullGoodsCompensate + "元，是否拉货？？")
                            .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                            .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                            .callback(new CommonCenterDialog.ButtonCallback() {
                                @Override
                                public void onSinglePositive(CommonCenterDialog dialog) {

                                }

                                @Override
                                public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                    // 跳转到改期界面
                                    OrderRescheduleActivity.skipToOrderRescheduleActivity(OrderEventActivity.this, mOrderBillCode, OrderRescheduleActivity.TYPE_PULL_GOODS);
                                }
                            }).build();
                    commonCenterDialog.show();
                }else{
                    // 跳转到改期界面
                    OrderRescheduleActivity.skipToOrderRescheduleActivity(OrderEventActivity.this, mOrderBillCode, OrderRescheduleActivity.TYPE_PULL_GOODS);
                }
                break;
            case R.id.order_event_review_bottom_cancel_know_tv:
                // Acknowledges a cancelled order; the result arrives in
                // showPostCircleOrderCancelOrderIKnowDataSuccessView.
                mPresenter.postCircleOrderCancelOrderIKnowData(mOrderBillCode);
                break;
            case R.id.order_event_review_bottom_bargain_ask_icon:
                // Re-checks the log list so a tap on a stale icon does not open an empty dialog.
                if(mOrderReviewStatusBean != null && mOrderReviewStatusBean.getNegotiatedlog() != null && mOrderReviewStatusBean.getNegotiatedlog().size() > 0){
                    new NegotiatedLogViewDialog.Builder(OrderEventActivity.this).setNegotiatedLogBeans(mOrderReviewStatusBean.getNegotiatedlog()).build().show();
                }
                break;
            case R.id.order_event_reviewstatus_layout:
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-订单状态工作台", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Tapping a node forces that node through isChoose, even if another node was
                // chosen automatically.
                loadOrderStatusNodeLayout(true, EVENT_TYPE_REVIEW);
                break;
            case R.id.order_event_review_bottom_reschedule_accept_tv:
                // Accept opens the rate confirmation screen; refuse opens the reason dialog.
                toRescheduleAccept();
                break;
            case R.id.order_event_review_bottom_reschedule_refuse_tv:
                toRescheduleRefuse();
                break;
            case R.id.order_event_review_bottom_increase_tv:
                // The confirmed amount is sent unchanged to the presenter;
                // showPostCircleIncreasePriceDataSuccessView handles the reply.
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-涨价", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // 填写涨价dialog
                new OrderIncreaseInputPriceDialog.Builder(OrderEventActivity.this).callback(new OrderIncreaseInputPriceDialog.ButtonCallback() {
                    @Override
                    public void onPositiveForSure(OrderIncreaseInputPriceDialog dialog, String increaseInputPrice) {
                        dialog.dismiss();
                        mPresenter.postCircleIncreasePriceData(mOrderBillCode, increaseInputPrice);
                    }
                }).build().show();
                break;
            case R.id.order_event_intocabinstatus_layout:
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-仓库工作台", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Forces the warehouse-entry node from the cached summary.
                loadOrderStatusNodeLayout(true, EVENT_TYPE_INTOCABIN);
                break;
            case R.id.order_event_customsservicestatus_layout:
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-报关工作台", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Forces the customs node from the cached summary.
                loadOrderStatusNodeLayout(true, EVENT_TYPE_CUSTOMSSERVICE);
                break;
            case R.id.order_event_feestatus_layout:
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-账单工作台", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Forces the fee node from the cached summary.
                loadOrderStatusNodeLayout(true, EVENT_TYPE_FEE);
                break;
            case R.id.order_event_departuresstatus_layout:
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-起飞工作台", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Forces the departure node from the cached summary.
                loadOrderStatusNodeLayout(true, EVENT_TYPE_DEPARTURES);
                break;
            case R.id.order_event_bottom_intocabin_exceeded_reschedule_tv:
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-超限改期", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Over-limit reschedule uses the same reschedule screen in TYPE_RESCHEDULE mode.
                // The button is only visible when the warehouse reschedule flag is "1".
                OrderRescheduleActivity.skipToOrderRescheduleActivity(OrderEventActivity.this, mOrderBillCode, OrderRescheduleActivity.TYPE_RESCHEDULE);
                break;
            case R.id.order_event_bottom_intocabin_cancel_know_tv:
                // Acknowledges a returned shipment; the reply arrives in
                // showPostCircleOrderReturnCargoIKnowDataSuccessView.
                mPresenter.postCircleOrderReturnCargoIKnowData(mOrderBillCode);
                break;
            case R.id.order_event_bottom_intocabin_exceeded_accept_tv:
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-超限接受", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Accepting the over-limit result; the reply arrives in
                // showPostCircleOrderExceededIKnowDataSuccessView.
                mPresenter.postCircleOrderExceededIKnowData(mOrderBillCode);
                break;
            case R.id.order_event_bottom_intocabin_exceeded_refuse_tv:
                BigDataUtils.submitBigData(this, "时间轴",
                        BigDataUtils.createBigDataJsonStr("订单主轴-超限拒绝", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Refusing the over-limit result asks the presenter to cancel the order; the reply
                // arrives in showPostCircleOrderExceededCancelOrderDataSuccessView.
                mPresenter.postCircleOrderExceededCancelOrderData(mOrderBillCode);
                break;
            case R.id.order_event_bottom_customsservice_cancel_know_tv:
                // Sends the request that matches the last customs operating code: 1 for release, 2
                // for shutting the permit. Code 0 does nothing, and the button is hidden in that
                // state anyway.
                if(mCustomServiceNodeOperatingType != 0){
                    if(mCustomServiceNodeOperatingType == 1){
                        // 关仓放行
                        mPresenter.postCircleOrderCheckOrStopAllocationIKnowData(mOrderBillCode);
                    }else if(mCustomServiceNodeOperatingType == 2){
                        // 关闭打证
                        mPresenter.postCircleOrderShutOutIKnowData(mOrderBillCode);
                    }
                }
                break;
            case R.id.order_event_bottom_fee_know_tv:
                // Opens fee confirmation whatever the button label says. That screen can post
                // "updateOrderCostConfirmNodeData", which Event handles.
                OrderConfirmFeeActivity.skipToOrderConfirmFeeActivity(OrderEventActivity.this, mOrderBillCode);
                break;
            case R.id.order_event_bottom_departures_know_tv:
                // Operating type 0 covers both entering and viewing second-leg flight details;
                // type 1 opens delivery confirmation.
                if(mDeparturesOperatingType == 0){
                    // 填写二程航班信息
                    BigDataUtils.submitBigData(this, "时间轴",
                            BigDataUtils.createBigDataJsonStr("订单主轴-填写二程信息", "1"),
                            mPreviousTimeMillis + "",
                            BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                    OrderInputSecondFlightInfoActivity.skipToOrderInputSecondFlightInfoActivity(OrderEventActivity.this, mOrderBillCode);
                }else if(mDeparturesOperatingType == 1){
                    // 确认收货
                    OrderDeparturesConfirmDeliverActivity.skipToOrderDeparturesConfirmDeliverActivity(OrderEventActivity.this, mOrderBillCode);
                }
                break;
        }
    }

    /**
     * Opens the rate confirmation screen with the bean's bubble-ratio and cabin-code flags, the
     * maximum weight and the current shipping date. It does nothing until the review bean has
     * loaded.
     */
    private void toRescheduleAccept(){
        // 同意
        // 跳转到确认运价界面
        if(mOrderReviewStatusBean != null){
            OrderReviewActivity.skipToOrderReviewActivity(OrderEventActivity.this, mOrderBillCode, mOrderReviewStatusBean.getIsCanBubbleRatioWeight(),
                    mOrderReviewStatusBean.getIsInputIntoCabinCode(), mOrderReviewStatusBean.getCanBubbleRatioWeightMax(), mOrderReviewStatusBean.getShippingDate());
        }
    }

    /**
     * Builds six reason strings; the first five match the names in initRefuseList. The chosen item
     * is sent straight to the presenter.
     */
    private void toRescheduleRefuse(){
        // 拒绝
        // 填写改期拒绝原因
        ArrayList<String> fileNameList = new ArrayList<>();
        fileNameList.add("货物过大");
        fileNameList.add("尺寸超限");
        fileNameList.add("续程航班限制");
        fileNameList.add("客户重订");
        fileNameList.add("舱位问题");
        fileNameList.add("其他原因");
        // A new dialog is created on each tap, replacing the previous reference in the field.
        mRefuseReasonDialog = new RefuseReasonDialog(OrderEventActivity.this);
        mRefuseReasonDialog.setData(fileNameList, false);
        mRefuseReasonDialog.setListener(new RefuseReasonDialog.RefuseReasonDialogItemClickListener() {
            @Override
            public void onItemClick(int type, String rejectContent, boolean isOtherReason, String otherReason) {
                mRefuseReasonDialog.dismiss();
                // The dialog's numeric type is sent as a string with the order code, the reason
                // text and a fixed "0".
                mPresenter.postCircleOrderReviewRefuseData(type + "", mOrderBillCode, rejectContent, "0");
            }
        });
        mRefuseReasonDialog.show();
    }

    /**
     * Result of a reschedule refusal: toast, then a full summary reload after 1.5 seconds.
     */
    @Override
    public void showPostCircleOrderReviewRefuseDataSuccessView(Boolean success) {
        if(success){
            ToastUtil.show(OrderEventActivity.this, getResources().getString(R.string.str_order_operating_refuse_success_hint));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestOrderStatusNodeData();
                }
            }, 1500);
        }
    }

    /**
     * Result of a reschedule acceptance. The shippingDate argument is not used here; the reload
     * fetches fresh data instead.
     */
    @Override
    public void showPostCircleOrderReviewAcceptDataSuccessView(Boolean success, String shippingDate) {
        if(success){
            ToastUtil.show(OrderEventActivity.this, getResources().getString(R.string.str_order_operating_accept_success_hint));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestOrderStatusNodeData();
                }
            }, 1500);
        }
    }

    /**
     * Shows the warehouse-entry panel and hides the other panels and the shared booking row, then
     * fills the booked and received figures, the over-limit labels and the action area.
     */
    @Override
    public void showGetCircleOrderIntoCabinStatusNodeDataSuccessView(OrderIntocabinStatusBean orderIntocabinStatusBean) {
        if(orderIntocabinStatusBean != null){
            mOrderIntocabinStatusBean = orderIntocabinStatusBean;
            mOrderEventReviewBottomLayout.setVisibility(View.GONE);
            mOrderEventBookingFourSuitLayout.setVisibility(View.GONE);
            mOrderEventBottomIntocabinLayout.setVisibility(View.VISIBLE);
            mOrderEventBottomCustomServiceLayout.setVisibility(View.GONE);
            mOrderEventBottomFeeLayout.setVisibility(View.GONE);
            mOrderEventBottomDeparturesLayout.setVisibility(View.GONE);

            loadOrderBookingDataInformation(orderIntocabinStatusBean.getStartPort(), orderIntocabinStatusBean.getDestination(), orderIntocabinStatusBean.getProductName()
                    , orderIntocabinStatusBean.getShippingDate(), orderIntocabinStatusBean.getDrCode(), orderIntocabinStatusBean.getAirlineImgApp());
            // This node uses none of the general-purpose rows.
            mOrderEventCommon1Tv.setVisibility(View.GONE);
            mOrderEventCommon2Tv.setVisibility(View.GONE);
            mOrderEventCommon3Tv.setVisibility(View.GONE);
            mOrderEventCommon5.setVisibility(View.GONE);

            // Booked figures. The bubble ratio is shown raw, without a unit string.
            if(mOrderIntocabinStatusBean.getBookingData() != null){
                BookingDataBean bookingData = mOrderIntocabinStatusBean.getBookingData();
                if(!TextUtils.isEmpty(bookingData.getPieces())){
                    mOrderEventBottomIntocabinBookingPieces.setText(getResources().getString(R.string.str_pcs, bookingData.getPieces()));
                }
                if(!TextUtils.isEmpty(bookingData.getWeight())){
                    mOrderEventBottomIntocabinBookingWeight.setText(getResources().getString(R.string.str_kg, bookingData.getWeight()));
                }
                if(!TextUtils.isEmpty(bookingData.getVolume())){
                    mOrderEventBottomIntocabinBookingVolume.setText(getResources().getString(R.string.str_cbm, bookingData.getVolume()));
                }
                if(!TextUtils.isEmpty(bookingData.getProportion())){
                    mOrderEventBottomIntocabinBookingProportion.setText(getResources().getString(R.string.str_proportion, bookingData.getProportion()));
                }
                if(!TextUtils.isEmpty(bookingData.getBubbleRatio())){
                    mOrderEventBottomIntocabinBookingBubbleRatio.setText(bookingData.getBubbleRatio());
                }
            }

            // Received figures use the same bean type as the booked ones, so the same getters
            // apply.
            if(mOrderIntocabinStatusBean.getIntoCabinData() != null){
                BookingDataBean bookingData = mOrderIntocabinStatusBean.getIntoCabinData();

                if(!TextUtils.isEmpty(bookingData.getPieces())){
                    mOrderEventBottomIntocabinIntocabinPieces.setText(getResources().getString(R.string.str_pcs, bookingData.getPieces()));
                }
                if(!TextUtils.isEmpty(bookingData.getWeight())){
                    mOrderEventBottomIntocabinIntocabinWeight.setText(getResources().getString(R.string.str_kg, bookingData.getWeight()));
                }
                if(!TextUtils.isEmpty(bookingData.getVolume())){
                    mOrderEventBottomIntocabinIntocabinVolume.setText(getResources().getString(R.string.str_cbm, bookingData.getVolume()));
                }
                if(!TextUtils.isEmpty(bookingData.getProportion())){
                    mOrderEventBottomIntocabinIntocabinProportion.setText(getResources().getString(R.string.str_proportion, bookingData.getProportion()));
                }
                if(!TextUtils.isEmpty(bookingData.getBubbleRatio())){
                    mOrderEventBottomIntocabinIntocabinBubbleRatio.setText(bookingData.getBubbleRatio());
                }

                // 超限重量
                if(!TextUtils.isEmpty(bookingData.getWeightExceed()) && (!bookingData.getWeightExceed().equals("0"))){
                    // Exceed codes: "0" or empty hides the label and resets the colour; "1" and
                    // "2" pick the first or second over-limit string. Any other non-zero code
                    // shows the label with its old text and turns the figure red.
                    mOrderEventBottomIntocabinIntocabinWeightExceed.setVisibility(View.VISIBLE);
                    mOrderEventBottomIntocabinIntocabinWeight.setTextColor(getResources().getColor(R.color.c_f01a34));
                    if(bookingData.getWeightExceed().equals("1")){
                        mOrderEventBottomIntocabinIntocabinWeightExceed.setText(getResources().getString(R.string.str_order_event_intocabin_over_20));
                    }else if(bookingData.getWeightExceed().equals("2")){
                        mOrderEventBottomIntocabinIntocabinWeightExceed.setText(getResources().getString(R.string.str_order_event_intocabin_over_30));
                    }
                }else{
                    mOrderEventBottomIntocabinIntocabinWeightExceed.setVisibility(View.GONE);
                    mOrderEventBottomIntocabinIntocabinWeight.setTextColor(getResources().getColor(R.color.c_575757));
                }
                // 超限体积
                if(!TextUtils.isEmpty(bookingData.getVolumeExceed()) && (!bookingData.getVolumeExceed().equals("0"))){
                    // Same rule for volume.
                    mOrderEventBottomIntocabinIntocabinVolumeExceed.setVisibility(View.VISIBLE);
                    mOrderEventBottomIntocabinIntocabinVolume.setTextColor(getResources().getColor(R.color.c_f01a34));
                    if(bookingData.getVolumeExceed().equals("1")){
                        mOrderEventBottomIntocabinIntocabinVolumeExceed.setText(getResources().getString(R.string.str_order_event_intocabin_over_20));
                    }else if(bookingData.getVolumeExceed().equals("2")){
                        mOrderEventBottomIntocabinIntocabinVolumeExceed.setText(getResources().getString(R.string.str_order_event_intocabin_over_30));
                    }
                }else{
                    mOrderEventBottomIntocabinIntocabinVolumeExceed.setVisibility(View.GONE);
                    mOrderEventBottomIntocabinIntocabinVolume.setTextColor(getResources().getColor(R.color.c_575757));
                }

                // 超限密度
                if(!TextUtils.isEmpty(bookingData.getProportionExceed()) && (!bookingData.getProportionExceed().equals("0"))){
                    // Same rule for density.
                    mOrderEventBottomIntocabinIntocabinProportionExceed.setVisibility(View.VISIBLE);
                    mOrderEventBottomIntocabinIntocabinProportion.setTextColor(getResources().getColor(R.color.c_f01a34));
                    if(bookingData.getProportionExceed().equals("1")){
                        mOrderEventBottomIntocabinIntocabinProportionExceed.setText(getResources().getString(R.string.str_order_event_intocabin_over_20));
                    }else if(bookingData.getProportionExceed().equals("2")){
                        mOrderEventBottomIntocabinIntocabinProportionExceed.setText(getResources().getString(R.string.str_order_event_intocabin_over_30));
                    }
                }else{
                    mOrderEventBottomIntocabinIntocabinProportionExceed.setVisibility(View.GONE);
                    mOrderEventBottomIntocabinIntocabinProportion.setTextColor(getResources().getColor(R.color.c_575757));
                }

            }
            // Operating styling runs after the exceed block on purpose: code "0" resets every
            // received figure to grey even if the blocks above turned it red.
            if(!TextUtils.isEmpty(mOrderIntocabinStatusBean.getOperating())){
                // No action: hints and buttons are hidden, and labels get the grey outline and
                // grey text.
                if(mOrderIntocabinStatusBean.getOperating().equals("0")){
                    mOrderEventBottomIntocabinCancelKnowTv.setVisibility(View.GONE);
                    mOrderEventBottomIntocabinOperatingHintLayout.setVisibility(View.GONE);
                    mOrderEventBottomIntocabinExceededLayout.setVisibility(View.GONE);
                    mOrderEventBottomIntocabinIntocabinWeightExceed.setBackgroundResource(R.drawable.bg_bbbbbb_sk_c_3dp);
                    mOrderEventBottomIntocabinIntocabinVolumeExceed.setBackgroundResource(R.drawable.bg_bbbbbb_sk_c_3dp);
                    mOrderEventBottomIntocabinIntocabinProportionExceed.setBackgroundResource(R.drawable.bg_bbbbbb_sk_c_3dp);
                    mOrderEventBottomIntocabinIntocabinWeight.setTextColor(getResources().getColor(R.color.c_575757));
                    mOrderEventBottomIntocabinIntocabinVolume.setTextColor(getResources().getColor(R.color.c_575757));
                    mOrderEventBottomIntocabinIntocabinProportion.setTextColor(getResources().getColor(R.color.c_575757));
                    mOrderEventBottomIntocabinIntocabinWeightExceed.setTextColor(getResources().getColor(R.color.c_A4AAB3));
                    mOrderEventBottomIntocabinIntocabinVolumeExceed.setTextColor(getResources().getColor(R.color.c_A4AAB3));
                    mOrderEventBottomIntocabinIntocabinProportionExceed.setTextColor(getResources().getColor(R.color.c_A4AAB3));

                }else if(mOrderIntocabinStatusBean.getOperating().equals("1")){
                    // Over limit awaiting a decision: shows the prompt, the accept and refuse
                    // area, and red label outlines.
                    mOrderEventBottomIntocabinCancelKnowTv.setVisibility(View.GONE);
                    mOrderEventBottomIntocabinOperatingHintLayout.setVisibility(View.VISIBLE);
                    mOrderEventBottomIntocabinOperatingHintTv.setText(getResources().getString(R.string.str_order_event_intocabin_exceeded_prompt));
                    mOrderEventBottomIntocabinExceededLayout.setVisibility(View.VISIBLE);
                    mOrderEventBottomIntocabinIntocabinWeightExceed.setBackgroundResource(R.drawable.bg_f01a34_sk_c_3dp);
                    mOrderEventBottomIntocabinIntocabinVolumeExceed.setBackgroundResource(R.drawable.bg_f01a34_sk_c_3dp);
                    mOrderEventBottomIntocabinIntocabinProportionExceed.setBackgroundResource(R.drawable.bg_f01a34_sk_c_3dp);
                    // The reschedule button appears only when the reschedule flag is "1".
                    if(!TextUtils.isEmpty(mOrderIntocabinStatusBean.getReschedule()) && mOrderIntocabinStatusBean.getReschedule().equals("1")){
                        mOrderEventBottomIntocabinExceededRescheduleTv.setVisibility(View.VISIBLE);
                    }else{
                        mOrderEventBottomIntocabinExceededRescheduleTv.setVisibility(View.GONE);
                    }
                }else if(mOrderIntocabinStatusBean.getOperating().equals("2")){
                    // Cargo being returned: shows the cancel prompt and the acknowledge button,
                    // and hides the over-limit area.
                    mOrderEventBottomIntocabinCancelKnowTv.setVisibility(View.VISIBLE);
                    mOrderEventBottomIntocabinOperatingHintLayout.setVisibility(View.VISIBLE);
                    mOrderEventBottomIntocabinOperatingHintTv.setText(getResources().getString(R.string.str_order_event_intocabin_cancel_prompt));
                    mOrderEventBottomIntocabinExceededLayout.setVisibility(View.GONE);
                    mOrderEventBottomIntocabinIntocabinWeightExceed.setBackgroundResource(R.drawable.bg_f01a34_sk_c_3dp);
                    mOrderEventBottomIntocabinIntocabinVolumeExceed.setBackgroundResource(R.drawable.bg_f01a34_sk_c_3dp);
                    mOrderEventBottomIntocabinIntocabinProportionExceed.setBackgroundResource(R.drawable.bg_f01a34_sk_c_3dp);
                }
            }
        }
    }

    /**
     * Result of the over-limit accept.
     */
    @Override
    public void showPostCircleOrderExceededIKnowDataSuccessView(Boolean success) {
        if(success){
            ToastUtil.show(OrderEventActivity.this, getResources().getString(R.string.str_operating_success));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestOrderStatusNodeData();
                }
            }, 1500);
        }
    }

    /**
     * Result of the over-limit refuse; it shows its own success text before the delayed reload.
     */
    @Override
    public void showPostCircleOrderExceededCancelOrderDataSuccessView(Boolean success) {
        if(success){
            ToastUtil.show(OrderEventActivity.this, getResources().getString(R.string.str_order_event_success_hint1));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestOrderStatusNodeData();
                }
            }, 1500);
        }
    }

    /**
     * Result of the return-cargo acknowledgement.
     */
    @Override
    public void showPostCircleOrderReturnCargoIKnowDataSuccessView(Boolean success) {
        if(success){
            ToastUtil.show(OrderEventActivity.this, getResources().getString(R.string.str_operating_success));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestOrderStatusNodeData();
                }
            }, 1500);
        }
    }

    /**
     * Shows the customs panel with the booking row, inflates one row per customs step, sizes the
     * connector line after layout, and records the operating code for the action button.
     */
    @Override
    public void showGetCircleOrderCustomsServiceNodeDataSuccessView(CustomsServiceNodeListBean customsServiceNodeListBean) {
        if(customsServiceNodeListBean != null){
            mCustomsServiceNodeListBean = customsServiceNodeListBean;
            mOrderEventReviewBottomLayout.setVisibility(View.GONE);
            mOrderEventBookingFourSuitLayout.setVisibility(View.VISIBLE);
            mOrderEventBottomIntocabinLayout.setVisibility(View.GONE);
            mOrderEventBottomCustomServiceLayout.setVisibility(View.VISIBLE);
            mOrderEventBottomFeeLayout.setVisibility(View.GONE);
            mOrderEventBottomDeparturesLayout.setVisibility(View.GONE);

            loadOrderBookingDataInformation(customsServiceNodeListBean.getStartPort(), customsServiceNodeListBean.getDestination(), customsServiceNodeListBean.getProductName()
                    , customsServiceNodeListBean.getShippingDate(), customsServiceNodeListBean.getDrCode(), customsServiceNodeListBean.getAirlineImgApp());
            loadBookingFourSuit(customsServiceNodeListBean.getPieces(), customsServiceNodeListBean.getWeight(), customsServiceNodeListBean.getVolume(), customsServiceNodeListBean.getProportion());
            mOrderEventCommon1Tv.setVisibility(View.GONE);
            mOrderEventCommon2Tv.setVisibility(View.GONE);
            mOrderEventCommon3Tv.setVisibility(View.GONE);
            mOrderEventCommon5.setVisibility(View.GONE);
            if(mCustomsServiceNodeListBean.getCustomsServiceNode() != null && mCustomsServiceNodeListBean.getCustomsServiceNode().size() > 0){
                // Old rows are cleared only when the new list has entries; an empty or missing
                // list leaves the previous rows on screen.
                mOrderEventBottomCustomServiceItemRootLayout.removeAllViews();
                ArrayList<CustomsServiceNodeBean> customsServiceNodeBeans = mCustomsServiceNodeListBean.getCustomsServiceNode();
                for(int i = 0; i < customsServiceNodeBeans.size(); i++){
                    CustomsServiceNodeBean customsServiceNodeBean = customsServiceNodeBeans.get(i);
                    if(customsServiceNodeBean != null){
                        // Inflated without a parent. The row is attached below by adding the view
                        // found by its root id.
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_order_custom_service, null);
                        LinearLayout itemRootLayout = view.findViewById(R.id.item_order_custom_service_root_layout);
                        LinearLayout itemLayout = view.findViewById(R.id.item_order_custom_service_item_root_layout);
                        ImageView imageView = view.findViewById(R.id.item_order_custom_service_icon);

                        // “0”白底灰色边框；“1”绿底白色勾；“2”红底三角形白色感叹号
                        if(!TextUtils.isEmpty(customsServiceNodeBean.getType())){
                            // Step icons: "0" is an outlined circle, "1" the done icon, "2" the
                            // warning icon. Other codes keep the icon from the layout.
                            if(customsServiceNodeBean.getType().equals("0")){
                                imageView.setImageResource(R.drawable.bg_round_so_ffffff_sk_bbbbbb_16dp);
                            }else if(customsServiceNodeBean.getType().equals("1")){
                                imageView.setImageResource(R.mipmap.bg_order_custom_service_success);
                            }else if(customsServiceNodeBean.getType().equals("2")){
                                imageView.setImageResource(R.mipmap.bg_order_custom_service_prompt);
                            }
                        }

                        TextView titleTv = view.findViewById(R.id.item_order_custom_service_title);
                        if(!TextUtils.isEmpty(customsServiceNodeBean.getTitle())){
                            titleTv.setText(customsServiceNodeBean.getTitle());
                        }

                        // 动态计算Item的高度
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                        // Spacing between steps: the first row has no top margin, a row with tips
                        // 20dp and a row without tips 46dp.
                        if(i == 0){
                            layoutParams.topMargin = DensityUtil.dp2px(this, 0);
                        }else{
                            if(customsServiceNodeBean.getTipsList() != null && customsServiceNodeBean.getTipsList().size() > 0){
                                layoutParams.topMargin = DensityUtil.dp2px(this, 20);
                            }else{
                                layoutParams.topMargin = DensityUtil.dp2px(this, 46);
                            }
                        }
                        itemLayout.setLayoutParams(layoutParams);

                        LinearLayout itemTipsRootLayout = view.findViewById(R.id.item_order_custom_service_tips_root_layout);
                        LinearLayout itemTipsLayout = view.findViewById(R.id.item_order_custom_service_tips_layout);
                        // Each non-empty tip becomes a 14sp TextView indented 11dp.
                        if(customsServiceNodeBean.getTipsList() != null && customsServiceNodeBean.getTipsList().size() > 0){
                            itemTipsRootLayout.setVisibility(View.VISIBLE);
                            ArrayList<String> tipsLists = customsServiceNodeBean.getTipsList();
                            itemTipsLayout.removeAllViews();
                            for(int j = 0; j < tipsLists.size(); j++){
                                String tips = tipsLists.get(j);
                                if(!TextUtils.isEmpty(tips)){
                                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // Margins depend on j. Example with three tips: the first gets
                                    // 8dp top, the middle 2dp top, and the last 2dp top plus 8dp
                                    // bottom. A single tip gets 8dp on both. Empty tips are
                                    // skipped but still count in j.
                                    if(j == 0){
                                        if(tipsLists.size() == 1){
                                            linearLayoutParams.setMargins(DensityUtil.dp2px(this, 11), DensityUtil.dp2px(this, 8), 0, DensityUtil.dp2px(this, 8));
                                        }else{
                                            linearLayoutParams.setMargins(DensityUtil.dp2px(this, 11), DensityUtil.dp2px(this, 8), 0, 0);
                                        }
                                    }else{
                                        if(j == tipsLists.size() - 1){
                                            linearLayoutParams.setMargins(DensityUtil.dp2px(this, 11), DensityUtil.dp2px(this, 2), 0, DensityUtil.dp2px(this, 8));
                                        }else{
                                            linearLayoutParams.setMargins(DensityUtil.dp2px(this, 11), DensityUtil.dp2px(this, 2), 0, 0);
                                        }
                                    }
                                    TextView textView = new TextView(this);
                                    textView.setTextColor(getResources().getColor(R.color.c_4A4A4A));
                                    textView.setTextSize(14);
                                    textView.setText(tips);
                                    itemTipsLayout.addView(textView, linearLayoutParams);
                                }
                            }
                        }else{
                            itemTipsRootLayout.setVisibility(View.GONE);
                        }
                        // The found root view is added to the panel, so the row must be free of
                        // any parent at this point.
                        mOrderEventBottomCustomServiceItemRootLayout.addView(itemRootLayout);
                    }
                }

                // Measured heights exist only after layout. This one-shot pre-draw listener sizes
                // the line so it runs from the first step's icon to the last step's icon.
                mOrderEventBottomCustomServiceItemRootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so the work runs once and setLayoutParams below does not
                        // start it again.
                        mOrderEventBottomCustomServiceItemRootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        int childCount = mOrderEventBottomCustomServiceItemRootLayout.getChildCount();
                        int lineHeight = 0;
                        int lineTop = 0;
                        if(childCount > 0){
                            for(int i = 0; i < childCount; i++){
                                View view = mOrderEventBottomCustomServiceItemRootLayout.getChildAt(i);
                                LinearLayout rootLayout = view.findViewById(R.id.item_order_custom_service_root_layout);
                                L.d("3JmLogisticsCircle", "rootLayout->" + i + "-->" + rootLayout.getHeight());
                                // The line sums the full height of every row except the last, plus
                                // the last row's icon offset. Example: rows 120 and 100, last row
                                // item top 46 and icon top 4 gives 270; a first icon top of 4 then
                                // leaves a height of 266.
                                if(i == (childCount - 1)){
                                    ImageView imageView = view.findViewById(R.id.item_order_custom_service_icon);
                                    LinearLayout itemLayout = view.findViewById(R.id.item_order_custom_service_item_root_layout);
                                    int bottomHeight = imageView.getTop() + itemLayout.getTop();
                                    L.d("3JmLogisticsCircle", "bottomHeight->" + bottomHeight);
                                    lineHeight = lineHeight + bottomHeight;
                                }else {
                                    lineHeight = lineHeight + rootLayout.getHeight();
                                }
                            }

                            // The line starts at the first icon's top, so that offset is also
                            // taken off the height.
                            ImageView imageView = mOrderEventBottomCustomServiceItemRootLayout.getChildAt(0).findViewById(R.id.item_order_custom_service_icon);
                            lineTop = imageView.getTop();
                            lineHeight = lineHeight - lineTop;
                        }
                        L.d("3JmLogisticsCircle", "lineHeight->" + lineHeight + "，lineTop->" + lineTop);
                        // Applied as RelativeLayout params, so the line's parent in the layout
                        // file must be a RelativeLayout or this cast fails.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mOrderEventBottomCustomServiceItemLine.getLayoutParams();
                        layoutParams.height = lineHeight;
                        layoutParams.topMargin = lineTop;
                        layoutParams.leftMargin = DensityUtil.dp2px(OrderEventActivity.this, 19);
                        layoutParams.rightMargin = 0;
                        layoutParams.bottomMargin = 0;
                        mOrderEventBottomCustomServiceItemLine.setLayoutParams(layoutParams);
                        return true;
                    }
                });
            }

            // Stores the action code read by onClick. Code "0" hides the button and "1" or "2"
            // show it. Other values leave both the field and the button as they were.
            if(!TextUtils.isEmpty(mCustomsServiceNodeListBean.getOperating())){
                if(mCustomsServiceNodeListBean.getOperating().equals("0")){
                    // “0”不显示该项
                    mCustomServiceNodeOperatingType = 0;
                    mOrderEventBottomCustomServiceCancelKonwTv.setVisibility(View.GONE);
                }else if(mCustomsServiceNodeListBean.getOperating().equals("1")){
                    // “1”关仓打证
                    mCustomServiceNodeOperatingType = 1;
                    mOrderEventBottomCustomServiceCancelKonwTv.setVisibility(View.VISIBLE);
                }else if(mCustomsServiceNodeListBean.getOperating().equals("2")){
                    // “2”关闭打证
                    mCustomServiceNodeOperatingType = 2;
                    mOrderEventBottomCustomServiceCancelKonwTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Result of the customs release acknowledgement.
     */
    @Override
    public void showPostCircleOrderCheckOrStopAllocationIKnowDataSuccessView(Boolean success) {
        if(success){
            ToastUtil.show(OrderEventActivity.this, getResources().getString(R.string.str_operating_success));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestOrderStatusNodeData();
                }
            }, 1500);
        }
    }

    /**
     * Result of the permit-closing acknowledgement.
     */
    @Override
    public void showPostCircleOrderShutOutIKnowDataSuccessView(Boolean success) {
        if(success){
            ToastUtil.show(OrderEventActivity.this, getResources().getString(R.string.str_operating_success));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestOrderStatusNodeData();
                }
            }, 1500);
        }
    }

    /**
     * Shows the departure panel with the booking row, builds the step rows as in the customs
     * panel, and sets the action button from the operating code.
     */
    @Override
    public void showGetCircleOrderDeparturesStatusNodeDataSuccessView(DeparturesStatusNodeListBean departuresStatusNodeListBean) {
        if(departuresStatusNodeListBean != null){
            mOrderEventReviewBottomLayout.setVisibility(View.GONE);
            mOrderEventBookingFourSuitLayout.setVisibility(View.VISIBLE);
            mOrderEventBottomIntocabinLayout.setVisibility(View.GONE);
            mOrderEventBottomCustomServiceLayout.setVisibility(View.GONE);
            mOrderEventBottomFeeLayout.setVisibility(View.GONE);
            mOrderEventBottomDeparturesLayout.setVisibility(View.VISIBLE);

            loadOrderBookingDataInformation(departuresStatusNodeListBean.getStartPort(), departuresStatusNodeListBean.getDestination(), departuresStatusNodeListBean.getProductName()
                    , departuresStatusNodeListBean.getShippingDate(), departuresStatusNodeListBean.getDrCode(), departuresStatusNodeListBean.getAirlineImgApp());
            loadBookingFourSuit(departuresStatusNodeListBean.getPieces(), departuresStatusNodeListBean.getWeight(), departuresStatusNodeListBean.getVolume(), departuresStatusNodeListBean.getProportion());
            mOrderEventCommon1Tv.setVisibility(View.GONE);
            mOrderEventCommon2Tv.setVisibility(View.GONE);
            mOrderEventCommon3Tv.setVisibility(View.GONE);
            mOrderEventCommon5.setVisibility(View.GONE);

            if(departuresStatusNodeListBean.getDeparturesStatusNode() != null && departuresStatusNodeListBean.getDeparturesStatusNode().size() > 0){
                ArrayList<DeparturesStatusNodeBean> departuresStatusNodeBeans = departuresStatusNodeListBean.getDeparturesStatusNode();
                // As with customs, clearing only happens when the new list has entries.
                mOrderEventBottomDeparturesItemRootLayout.removeAllViews();
                for(int i = 0; i < departuresStatusNodeBeans.size(); i++){
                    DeparturesStatusNodeBean departuresStatusNodeBean = departuresStatusNodeBeans.get(i);
                    if(departuresStatusNodeBean != null){
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_order_departures, null);
                        LinearLayout itemRootLayout = view.findViewById(R.id.item_order_departures_root_layout);
                        LinearLayout itemLayout = view.findViewById(R.id.item_order_departures_item_root_layout);
                        ImageView imageView = view.findViewById(R.id.item_order_departures_icon);

                        // “0”白底灰色边框；“1”绿底白色勾；“2”红底三角形白色感叹号
                        if(!TextUtils.isEmpty(departuresStatusNodeBean.getType())){
                            if(departuresStatusNodeBean.getType().equals("0")){
                                imageView.setImageResource(R.drawable.bg_round_so_ffffff_sk_bbbbbb_16dp);
                            }else if(departuresStatusNodeBean.getType().equals("1")){
                                imageView.setImageResource(R.mipmap.bg_order_custom_service_success);
                            }else if(departuresStatusNodeBean.getType().equals("2")){
                                imageView.setImageResource(R.mipmap.bg_order_custom_service_prompt);
                            }
                        }

                        TextView titleTv = view.findViewById(R.id.item_order_departures_title);
                        if(!TextUtils.isEmpty(departuresStatusNodeBean.getTitle())){
                            String title = departuresStatusNodeBean.getTitle();
                            // The port is appended in brackets. Example: title "到港" with port
                            // "FRA" shows "到港[FRA]".
                            if(!TextUtils.isEmpty(departuresStatusNodeBean.getPort())){
                                title = title + "[" + departuresStatusNodeBean.getPort() + "]";
                            }
                            titleTv.setText(title);
                        }

                        LinearLayout itemTipsRootLayout = view.findViewById(R.id.item_order_departures_tips_root_layout);
                        LinearLayout itemTipsLayout = view.findViewById(R.id.item_order_departures_tips_layout);

                        // 动态计算Item的高度
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                        // Same spacing rule as the customs rows: 0, 20dp with tips, 46dp without.
                        if(i == 0){
                            layoutParams.topMargin = DensityUtil.dp2px(this, 0);
                        }else{
                            if(departuresStatusNodeBean.getTipsList() != null && departuresStatusNodeBean.getTipsList().size() > 0){
                                layoutParams.topMargin = DensityUtil.dp2px(this, 20);
                            }else{
                                layoutParams.topMargin = DensityUtil.dp2px(this, 46);
                            }
                        }
                        itemLayout.setLayoutParams(layoutParams);

                        // Tips use the same margin scheme as the customs rows.
                        if(departuresStatusNodeBean.getTipsList() != null && departuresStatusNodeBean.getTipsList().size() > 0){
                            itemTipsRootLayout.setVisibility(View.VISIBLE);

                            ArrayList<String> tipsList = departuresStatusNodeBean.getTipsList();
                            itemTipsLayout.removeAllViews();
                            for(int j = 0; j < tipsList.size(); j++){
                                String tips = tipsList.get(j);
                                if(!TextUtils.isEmpty(tips)){
                                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    if(j == 0){
                                        if(tipsList.size() == 1){
                                            linearLayoutParams.setMargins(DensityUtil.dp2px(this, 11), DensityUtil.dp2px(this, 8), 0, DensityUtil.dp2px(this, 8));
                                        }else{
                                            linearLayoutParams.setMargins(DensityUtil.dp2px(this, 11), DensityUtil.dp2px(this, 8), 0, 0);
                                        }
                                    }else{
                                        if(j == tipsList.size() - 1){
                                            linearLayoutParams.setMargins(DensityUtil.dp2px(this, 11), DensityUtil.dp2px(this, 2), 0, DensityUtil.dp2px(this, 8));
                                        }else{
                                            linearLayoutParams.setMargins(DensityUtil.dp2px(this, 11), DensityUtil.dp2px(this, 2), 0, 0);
                                        }
                                    }
                                    TextView textView = new TextView(this);
                                    textView.setTextColor(getResources().getColor(R.color.c_4A4A4A));
                                    textView.setTextSize(14);
                                    textView.setText(tips);
                                    itemTipsLayout.addView(textView, linearLayoutParams);
                                }
                            }
                        }else{
                            itemTipsRootLayout.setVisibility(View.GONE);
                        }
                        mOrderEventBottomDeparturesItemRootLayout.addView(itemRootLayout);
                    }
                }
            }
            // The button is made visible first; the branches below may hide it again.
            if(!TextUtils.isEmpty(departuresStatusNodeListBean.getOperating())){
                mOrderEventBottomDeparturesKnowTv.setVisibility(View.VISIBLE);
                if(departuresStatusNodeListBean.getOperating().equals("0")){
                    // “0”填写二程信息
                    mDeparturesOperatingType = 0;
                    mOrderEventBottomDeparturesKnowTv.setText(getResources().getString(R.string.str_order_event_departures_input_second_trip_hint));
                    mOrderEventBottomDeparturesKnowTv.setEnabled(true);
                    mOrderEventBottomDeparturesKnowTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_25dp);
                }else if(departuresStatusNodeListBean.getOperating().equals("1")){
                    // “1”确认收货
                    mDeparturesOperatingType = 1;
                    mOrderEventBottomDeparturesKnowTv.setText(getResources().getString(R.string.str_order_event_departures_confirm_delivery_hint));
                    mOrderEventBottomDeparturesKnowTv.setEnabled(true);
                    mOrderEventBottomDeparturesKnowTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_25dp);
                }else if(departuresStatusNodeListBean.getOperating().equals("2")){
                    // “2”查看二程信息
                    mDeparturesOperatingType = 0;
                    mOrderEventBottomDeparturesKnowTv.setText(getResources().getString(R.string.str_order_event_departures_view_second_trip_hint));
                    mOrderEventBottomDeparturesKnowTv.setEnabled(true);
                    mOrderEventBottomDeparturesKnowTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_25dp);
                }else if(departuresStatusNodeListBean.getOperating().equals("3")){
                    // “3”置灰
                    mOrderEventBottomDeparturesKnowTv.setText(getResources().getString(R.string.str_order_event_departures_input_second_trip_hint));
                    // Disabled state: the label and grey background are set, but
                    // mDeparturesOperatingType keeps its previous value.
                    mOrderEventBottomDeparturesKnowTv.setEnabled(false);
                    mOrderEventBottomDeparturesKnowTv.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_25dp);
                }else{
                    // 其他：不显示该项
                    mOrderEventBottomDeparturesKnowTv.setVisibility(View.GONE);
                }
            }else{
                // 不显示该项
                mOrderEventBottomDeparturesKnowTv.setVisibility(View.GONE);
            }

            // Added even when no rows exist. With zero children the line gets height 0 and top
            // margin 0.
            mOrderEventBottomDeparturesItemRootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mOrderEventBottomDeparturesItemRootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    int childCount = mOrderEventBottomDeparturesItemRootLayout.getChildCount();
                    int lineHeight = 0;
                    int lineTop = 0;
                    // Same measurement as the customs line, using the departure row ids.
                    if(childCount > 0){
                        for(int i = 0; i < childCount; i++){
                            View view = mOrderEventBottomDeparturesItemRootLayout.getChildAt(i);
                            LinearLayout rootLayout = view.findViewById(R.id.item_order_departures_root_layout);
                            L.d("3JmLogisticsCircle", "rootLayout->" + i + "-->" + rootLayout.getHeight());
                            if(i == (childCount - 1)){
                                ImageView imageView = view.findViewById(R.id.item_order_departures_icon);
                                LinearLayout itemLayout = view.findViewById(R.id.item_order_departures_item_root_layout);
                                int bottomHeight = imageView.getTop() + itemLayout.getTop();
                                L.d("3JmLogisticsCircle", "bottomHeight->" + bottomHeight);
                                lineHeight = lineHeight + bottomHeight;
                            }else {
                                lineHeight = lineHeight + rootLayout.getHeight();
                            }
                        }
                        ImageView imageView = mOrderEventBottomDeparturesItemRootLayout.getChildAt(0).findViewById(R.id.item_order_departures_icon);
                        lineTop = imageView.getTop();
                        lineHeight = lineHeight - lineTop;
                    }
                    L.d("3JmLogisticsCircle", "lineHeight->" + lineHeight + "，lineTop->" + lineTop);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mOrderEventBottomDeparturesItemLine.getLayoutParams();
                    layoutParams.height = lineHeight;
                    layoutParams.topMargin = lineTop;
                    layoutParams.leftMargin = DensityUtil.dp2px(OrderEventActivity.this, 19);
                    layoutParams.rightMargin = 0;
                    layoutParams.bottomMargin = 0;
                    mOrderEventBottomDeparturesItemLine.setLayoutParams(layoutParams);
                    return true;
                }
            });
        }
    }

    /**
     * Shows the fee panel, highlights one of the two fee cards, builds three bill lists with
     * totals, and sets the customs, customised and confirm rows.
     */
    @Override
    public void showGetCircleOrderCostConfirmNodeDataSuccessView(FeeConfirmBean feeConfirmBean) {
        if(feeConfirmBean != null){
            mFeeConfirmBean = feeConfirmBean;
            mOrderEventReviewBottomLayout.setVisibility(View.GONE);
            mOrderEventBookingFourSuitLayout.setVisibility(View.VISIBLE);
            mOrderEventBottomIntocabinLayout.setVisibility(View.GONE);
            mOrderEventBottomCustomServiceLayout.setVisibility(View.GONE);
            mOrderEventBottomFeeLayout.setVisibility(View.VISIBLE);
            mOrderEventBottomDeparturesLayout.setVisibility(View.GONE);

            loadOrderBookingDataInformation(feeConfirmBean.getStartPort(), feeConfirmBean.getDestination(), feeConfirmBean.getProductName()
                    , feeConfirmBean.getShippingDate(), feeConfirmBean.getDrCode(), feeConfirmBean.getAirlineImgApp());
            loadBookingFourSuit(feeConfirmBean.getPieces(), feeConfirmBean.getWeight(), feeConfirmBean.getVolume(), feeConfirmBean.getProportion());
            mOrderEventCommon1Tv.setVisibility(View.GONE);
            mOrderEventCommon2Tv.setVisibility(View.GONE);
            mOrderEventCommon3Tv.setVisibility(View.GONE);
            mOrderEventCommon5.setVisibility(View.GONE);

            String feeType;
            // An empty plan counts as "0", so the warehouse-entry card is highlighted by default.
            if(!TextUtils.isEmpty(mFeeConfirmBean.getFreightFeePlan())){
                feeType = mFeeConfirmBean.getFreightFeePlan();
            }else{
                feeType = "0";
            }

            // 自动判断背景颜色，默认进仓
            mOrderEventBottomFeeIntocabinLayout.setBackgroundResource(feeType.equals("0") ? R.drawable.bg_f9a55f_so_c_all_8dp : R.drawable.bg_fffbf7_so_c_8dp);
            // Every text in the warehouse-entry card turns white on orange for plan "0" and uses
            // the muted colours otherwise. Its tick icon is shown only when highlighted.
            mOrderEventBottomFeeIntocabinTitleTv.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderEventBottomFeeIntocabinCargoTypeHint.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderEventBottomFeeIntocabinCargoTypeTv.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderEventBottomFeeIntocabinBubbleRatioHint.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderEventBottomFeeIntocabinBubbleRatioTv.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderEventBottomFeeIntocabinFeeName.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderEventBottomFeeIntocabinSettleUnitPrice.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderEventBottomFeeIntocabinSettleCount.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderEventBottomFeeIntocabinTotalAmount.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderEventBottomFeeIntocabinTotalHint.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderEventBottomFeeIntocabinChooseIcon.setVisibility(feeType.equals("0") ? View.VISIBLE : View.GONE);
            mOrderEventBottomFeeIntocabinIcon.setImageResource(feeType.equals("0") ? R.mipmap.bg_money_ffffff_icon : R.mipmap.bg_money_f9a55f_icon);
            mOrderEventBottomFeeIntocabinTotalTv.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderEventBottomFeeIntocabinXuxianTop.setBackgroundResource(feeType.equals("0") ? R.drawable.bg_xuxian_ffffff : R.drawable.bg_xuxian_bbbbbb);
            mOrderEventBottomFeeIntocabinXuxianBottom.setBackgroundResource(feeType.equals("0") ? R.drawable.bg_xuxian_ffffff : R.drawable.bg_xuxian_bbbbbb);

            // 自动判断背景颜色，默认进仓
            mOrderEventBottomFeeOptimizationLayout.setBackgroundResource(feeType.equals("1") ? R.drawable.bg_f9a55f_so_c_all_8dp : R.drawable.bg_fffbf7_so_c_8dp);
            // Mirror of the block above for the optimised card, keyed on plan "1". Any plan other
            // than "0" and "1" leaves both cards unhighlighted.
            mOrderEventBottomFeeOptimizationTitleTv.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderEventBottomFeeOptimizationCargoTypeHint.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderEventBottomFeeOptimizationCargoTypeTv.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderEventBottomFeeOptimizationBubbleRatioHint.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderEventBottomFeeOptimizationBubbleRatioTv.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderEventBottomFeeOptimizationFeeName.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderEventBottomFeeOptimizationSettleUnitPrice.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderEventBottomFeeOptimizationSettleCount.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderEventBottomFeeOptimizationTotalAmount.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderEventBottomFeeOptimizationTotalHint.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderEventBottomFeeOptimizationChooseIcon.setVisibility(feeType.equals("1") ? View.VISIBLE : View.GONE);
            mOrderEventBottomFeeOptimizationIcon.setImageResource(feeType.equals("1") ? R.mipmap.bg_money_ffffff_icon : R.mipmap.bg_money_f9a55f_icon);
            mOrderEventBottomFeeOptimizationTotalTv.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderEventBottomFeeOptimizationXuxianTop.setBackgroundResource(feeType.equals("1") ? R.drawable.bg_xuxian_ffffff : R.drawable.bg_xuxian_bbbbbb);
            mOrderEventBottomFeeOptimizationXuxianBottom.setBackgroundResource(feeType.equals("1") ? R.drawable.bg_xuxian_ffffff : R.drawable.bg_xuxian_bbbbbb);

            // Booking fee: cargo type "0" is bulk and any other non-empty code is tray; an empty
            // code shows "--".
            if(mFeeConfirmBean.getBookingFee() != null){
                ShippingFeeBean shippingFeeBean = mFeeConfirmBean.getBookingFee();
                if(!TextUtils.isEmpty(shippingFeeBean.getCargoType())){
                    if(shippingFeeBean.getCargoType().equals("0")){
                        // 散货
                        mOrderEventBottomFeeBookingCargoTypeTv.setText(getResources().getString(R.string.bulk_cargo));
                    }else{
                        // 托盘
                        mOrderEventBottomFeeBookingCargoTypeTv.setText(getResources().getString(R.string.tray));
                    }
                }else{
                    mOrderEventBottomFeeBookingCargoTypeTv.setText("--");
                }
                if(!TextUtils.isEmpty(shippingFeeBean.getBubbleRatio())){
                    mOrderEventBottomFeeBookingBubbleRatioTv.setText(shippingFeeBean.getBubbleRatio());
                }else{
                    mOrderEventBottomFeeBookingBubbleRatioTv.setText("--");
                }

                ArrayList<ShippingFeeBillBean> shippingFeeBillBeans = shippingFeeBean.getBillList();
                if(shippingFeeBillBeans != null && shippingFeeBillBeans.size() > 0){

                    // Rows are rebuilt only when the bill list has entries; otherwise the old rows
                    // and total stay.
                    mOrderEventBottomFeeBookingBillLayout.removeAllViews();
                    // Running total in BigDecimal. Each amount goes through
                    // DataTypeConversionUtils into a double first and is then wrapped with
                    // valueOf.
                    BigDecimal totalAmounBig = new BigDecimal(0);
                    for(int i = 0; i < shippingFeeBillBeans.size(); i++){
                        ShippingFeeBillBean shippingFeeBillBean = shippingFeeBillBeans.get(i);
                        if(shippingFeeBillBean != null){
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_item_order_fee_bill, null);
                            LinearLayout rootLayout = view.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                            TextView feeNameTv = view.findViewById(R.id.layout_item_order_fee_bill_feeName);
                            TextView settleUnitPriceTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice);
                            TextView settleCountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleCount);
                            TextView totalAmountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_totalAmount);
                            if(!TextUtils.isEmpty(shippingFeeBillBean.getFeeName())){
                                feeNameTv.setText(shippingFeeBillBean.getFeeName());
                            }
                            if(!TextUtils.isEmpty(shippingFeeBillBean.getSettleUnitPrice())){
                                settleUnitPriceTv.setText("¥" + shippingFeeBillBean.getSettleUnitPrice());
                            }
                            if(!TextUtils.isEmpty(shippingFeeBillBean.getSettleCount())){
                                settleCountTv.setText(shippingFeeBillBean.getSettleCount());
                            }
                            if(!TextUtils.isEmpty(shippingFeeBillBean.getTotalAmount())){
                                totalAmountTv.setText("¥" + shippingFeeBillBean.getTotalAmount());
                                BigDecimal totalAmountBig = BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(shippingFeeBillBean.getTotalAmount()));
                                // The total is rounded half-up to 2 places after every addition.
                                // Example: 12.345 becomes 12.35, and adding 10 gives 22.35. Rows
                                // with an empty amount show no amount and add nothing.
                                totalAmounBig = totalAmounBig.add(totalAmountBig).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                            mOrderEventBottomFeeBookingBillLayout.addView(rootLayout);
                        }
                    }
                    // The total is printed through DataTypeConversionUtils' two-decimal formatter.
                    mOrderEventBottomFeeBookingTotalTv.setText("¥" + DataTypeConversionUtils.doubleToStringForTwo(totalAmounBig + ""));
                }
            }

            // Warehouse-entry fee card, built the same way as the booking bill.
            if(mFeeConfirmBean.getIntoCabinFee() != null){
                ShippingFeeBean shippingFeeBean = mFeeConfirmBean.getIntoCabinFee();
                if(!TextUtils.isEmpty(shippingFeeBean.getCargoType())){
                    if(shippingFeeBean.getCargoType().equals("0")){
                        // 散货
                        mOrderEventBottomFeeIntocabinCargoTypeTv.setText(getResources().getString(R.string.bulk_cargo));
                    }else{
                        // 托盘
                        mOrderEventBottomFeeIntocabinCargoTypeTv.setText(getResources().getString(R.string.tray));
                    }
                }else{
                    mOrderEventBottomFeeIntocabinCargoTypeTv.setText("--");
                }
                if(!TextUtils.isEmpty(shippingFeeBean.getBubbleRatio())){
                    mOrderEventBottomFeeIntocabinBubbleRatioTv.setText(shippingFeeBean.getBubbleRatio());
                }else{
                    mOrderEventBottomFeeIntocabinBubbleRatioTv.setText("--");
                }

                ArrayList<ShippingFeeBillBean> shippingFeeBillBeans = shippingFeeBean.getBillList();
                if(shippingFeeBillBeans != null && shippingFeeBillBeans.size() > 0){

                    mOrderEventBottomFeeIntocabinBillLayout.removeAllViews();
                    BigDecimal totalAmounBig = new BigDecimal(0);
                    for(int i = 0; i < shippingFeeBillBeans.size(); i++){
                        ShippingFeeBillBean shippingFeeBillBean = shippingFeeBillBeans.get(i);
                        if(shippingFeeBillBean != null){
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_item_order_fee_bill, null);
                            LinearLayout rootLayout = view.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                            TextView feeNameTv = view.findViewById(R.id.layout_item_order_fee_bill_feeName);
                            TextView settleUnitPriceTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice);
                            TextView settleCountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleCount);
                            TextView totalAmountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_totalAmount);

                            // Bill rows in this card follow the card's highlight: white for plan
                            // "0", dark grey otherwise.
                            feeNameTv.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            settleUnitPriceTv.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            settleCountTv.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            totalAmountTv.setTextColor(feeType.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));

                            if(!TextUtils.isEmpty(shippingFeeBillBean.getFeeName())){
                                feeNameTv.setText(shippingFeeBillBean.getFeeName());
                            }
                            if(!TextUtils.isEmpty(shippingFeeBillBean.getSettleUnitPrice())){
                                settleUnitPriceTv.setText("¥" + shippingFeeBillBean.getSettleUnitPrice());
                            }
                            if(!TextUtils.isEmpty(shippingFeeBillBean.getSettleCount())){
                                settleCountTv.setText(shippingFeeBillBean.getSettleCount());
                            }
                            if(!TextUtils.isEmpty(shippingFeeBillBean.getTotalAmount())){
                                totalAmountTv.setText("¥" + shippingFeeBillBean.getTotalAmount());

                                BigDecimal totalAmountBig = BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(shippingFeeBillBean.getTotalAmount()));
                                totalAmounBig = totalAmounBig.add(totalAmountBig).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }

                            mOrderEventBottomFeeIntocabinBillLayout.addView(rootLayout);
                        }
                    }

                    mOrderEventBottomFeeIntocabinTotalTv.setText("¥" + DataTypeConversionUtils.doubleToStringForTwo(totalAmounBig + ""));
                }
            }

            // Optimised fee card, built the same way.
            if(mFeeConfirmBean.getOptimizationFee() != null){
                ShippingFeeBean shippingFeeBean = mFeeConfirmBean.getOptimizationFee();
                if(!TextUtils.isEmpty(shippingFeeBean.getCargoType())){
                    if(shippingFeeBean.getCargoType().equals("0")){
                        // 散货
                        mOrderEventBottomFeeOptimizationCargoTypeTv.setText(getResources().getString(R.string.bulk_cargo));
                    }else{
                        // 托盘
                        mOrderEventBottomFeeOptimizationCargoTypeTv.setText(getResources().getString(R.string.tray));
                    }
                }else{
                    mOrderEventBottomFeeOptimizationCargoTypeTv.setText("--");
                }
                if(!TextUtils.isEmpty(shippingFeeBean.getBubbleRatio())){
                    mOrderEventBottomFeeOptimizationBubbleRatioTv.setText(shippingFeeBean.getBubbleRatio());
                }else{
                    mOrderEventBottomFeeOptimizationBubbleRatioTv.setText("--");
                }

                ArrayList<ShippingFeeBillBean> shippingFeeBillBeans = shippingFeeBean.getBillList();
                if(shippingFeeBillBeans != null && shippingFeeBillBeans.size() > 0){
                    mOrderEventBottomFeeOptimizationBillLayout.removeAllViews();
                    BigDecimal totalAmounBig = new BigDecimal(0);
                    for(int i = 0; i < shippingFeeBillBeans.size(); i++){
                        ShippingFeeBillBean shippingFeeBillBean = shippingFeeBillBeans.get(i);
                        if(shippingFeeBillBean != null){
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_item_order_fee_bill, null);
                            LinearLayout rootLayout = view.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                            TextView feeNameTv = view.findViewById(R.id.layout_item_order_fee_bill_feeName);
                            TextView settleUnitPriceTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice);
                            TextView settleCountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleCount);
                            TextView totalAmountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_totalAmount);

                            // Bill rows here are white only for plan "1".
                            feeNameTv.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            settleUnitPriceTv.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            settleCountTv.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            totalAmountTv.setTextColor(feeType.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));

                            if(!TextUtils.isEmpty(shippingFeeBillBean.getFeeName())){
                                feeNameTv.setText(shippingFeeBillBean.getFeeName());
                            }
                            if(!TextUtils.isEmpty(shippingFeeBillBean.getSettleUnitPrice())){
                                settleUnitPriceTv.setText("¥" + shippingFeeBillBean.getSettleUnitPrice());
                            }
                            if(!TextUtils.isEmpty(shippingFeeBillBean.getSettleCount())){
                                settleCountTv.setText(shippingFeeBillBean.getSettleCount());
                            }
                            if(!TextUtils.isEmpty(shippingFeeBillBean.getTotalAmount())){
                                totalAmountTv.setText("¥" + shippingFeeBillBean.getTotalAmount());

                                BigDecimal totalAmountBig = BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(shippingFeeBillBean.getTotalAmount()));
                                totalAmounBig = totalAmounBig.add(totalAmountBig).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }

                            mOrderEventBottomFeeOptimizationBillLayout.addView(rootLayout);
                        }
                    }

                    mOrderEventBottomFeeOptimizationTotalTv.setText("¥" + DataTypeConversionUtils.doubleToStringForTwo(totalAmounBig + ""));
                }
            }

            // The service prices are inserted into their format strings as given, with no parsing.
            if(!TextUtils.isEmpty(mFeeConfirmBean.getCustomsServicePrice())){
                mOrderEventBottomFeeCustomsServicePriceLayout.setVisibility(View.VISIBLE);
                mOrderEventBottomFeeCustomsServicePriceTv.setText(getResources().getString(R.string.str_order_event_fee_customsserviceprice_hint, mFeeConfirmBean.getCustomsServicePrice()));
            }else{
                mOrderEventBottomFeeCustomsServicePriceLayout.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(mFeeConfirmBean.getCustomizedServicePrice())){
                mOrderEventBottomFeeCustomizedServicePriceLayout.setVisibility(View.VISIBLE);
                mOrderEventBottomFeeCustomizedServicePriceTv.setText(getResources().getString(R.string.str_order_event_fee_customizedserviceprice_hint, mFeeConfirmBean.getCustomizedServicePrice()));
            }else{
                mOrderEventBottomFeeCustomizedServicePriceLayout.setVisibility(View.GONE);
            }

            // Code "0" shows the view-fee label and "1" the to-be-confirmed label. Any other
            // non-empty code shows the button with its old label.
            if(!TextUtils.isEmpty(mFeeConfirmBean.getIsCostConfirm())){
                mOrderEventBottomFeeKnowTv.setVisibility(View.VISIBLE);
                if(mFeeConfirmBean.getIsCostConfirm().equals("0")){
                    // “0”查看费用
                    mOrderEventBottomFeeKnowTv.setText(getResources().getString(R.string.str_order_event_fee_view_fee_hint));
                }else if(mFeeConfirmBean.getIsCostConfirm().equals("1")){
                    // “1”费用待确认
                    mOrderEventBottomFeeKnowTv.setText(getResources().getString(R.string.str_order_event_fee_to_be_confirmed_hint));
                }
            }else{
                mOrderEventBottomFeeKnowTv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Result of the price increase.
     */
    @Override
    public void showPostCircleIncreasePriceDataSuccessView(Boolean success) {
        if(success){
            ToastUtil.show(OrderEventActivity.this, getResources().getString(R.string.str_operating_success));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestOrderStatusNodeData();
                }
            }, 1500);
        }
    }

    /**
     * Result of the warehouse map upload. It shows a single-button notice and does not reload the
     * summary, so the map dialog can appear again on the next redraw until the summary carries a
     * map code.
     */
    @Override
    public void showPostCircleWarehouseMapDataSuccessView(Boolean success) {
        if(success){
            CommonCenterDialog commonCenterDialog = new CommonCenterDialog.Builder(this).setContent("进仓地图上传完成")
                    .setContentCenter(true)
                    .setShowTitle(true)
                    .setOrange(true)
                    .setSingleTxt("我知道了")
                    .setSingle(true)
                    .callback(new CommonCenterDialog.ButtonCallback() {
                        @Override
                        public void onSinglePositive(CommonCenterDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDoubleLeftPositive(CommonCenterDialog dialog) {

                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterDialog dialog) {

                        }
                    }).build();
            commonCenterDialog.show();
        }
    }

    /**
     * EventBus subscriber for plain strings, delivered on the main thread. Unknown strings,
     * including the one this screen posts on back, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event){
        if(!TextUtils.isEmpty(event)){
            L.d("3JmLogisticsCircle", "str-->" + event);
            // 接收监听事件
            if(event.equals("updateOrderStatusNodeData")){
                // Reloads the summary without resetting mIsNotice or isChooseOperating, unlike
                // requestOrderStatusNodeData.
                mPresenter.getCircleOrderStatusNodeData(mOrderBillCode);
            }else if(event.equals("updateOrderCostConfirmNodeData")){
                // Refreshes only the fee node. The fee panel is rebuilt even if another node is
                // currently shown.
                mPresenter.getCircleOrderCostConfirmNodeData(mOrderBillCode);
            }
        }
    }

    /**
     * Called after successful actions. Clearing both flags lets the next summary pick the first
     * pending node again and drops the push-notice target.
     */
    public void requestOrderStatusNodeData(){
        mIsNotice = false;
        isChooseOperating = false;
        mPresenter.getCircleOrderStatusNodeData(mOrderBillCode);
    }

    /**
     * Handles the picker's result. Exactly one image with a compressed path puts that path into
     * the map dialog; the upload itself waits for the dialog's confirm button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so nothing happens.
        if(data == null) return;
        switch (requestCode) {
            case CHOOSE_IMAGE:
                try {
                    // The result list is read again for each use; the first element is the only
                    // one that matters, since the picker allows one image.
                    if (PictureSelector.obtainMultipleResult(data) != null){
                        if(PictureSelector.obtainMultipleResult(data).size() == 1){
                            L.d("3JmLogisticsCircle","photoPath->"+PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                            L.d("3JmLogisticsCircle","photoPath->"+PictureSelector.obtainMultipleResult(data).get(0).getPath());
                            L.d("3JmLogisticsCircle","photoPath.siz()->"+PictureSelector.obtainMultipleResult(data).get(0).getSize());
                            // Only the compressed path is passed on, so an image without one does
                            // not reach the dialog.
                            if(!TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath())){
                                String mimeType = "";
                                if(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().contains(".jpg") || PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().equals(".jpeg")){
                                    mimeType = "image/jpeg";
                                }else if(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().contains(".png")){
                                    mimeType = "image/png";
                                }else{
                                    mimeType = "image/jpeg";
                                }
                                // The dialog can be missing if the summary never lacked a map
                                // code, so the path is then dropped.
                                if (uploadWarehouseMapDialog != null) {
                                    uploadWarehouseMapDialog.setImgUrl(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                                }
                            }
                        }
                        // Leaves the switch from inside the try when a result list exists.
                        break;
                    }

                } catch (Exception e) {
                    // A failure while reading the picker result is caught here, and the map dialog
                    // keeps its previous image.
                    L.d("3JmLogisticsCircle",e.getMessage());
                }
                break;
        }

    }

}
