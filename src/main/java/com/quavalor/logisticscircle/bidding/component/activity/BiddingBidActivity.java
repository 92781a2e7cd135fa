/*
 * Collects the terms of a freight bid and submits them through BiddingBidPresenter: applicable
 * range, bubble ratio, shipping dates, start port, compensation ratio, free days, price, airline,
 * flight days, remark and an optional uploaded picture. The intent sets the mode: with a
 * biddingPriceId the screen loads the existing bid and showGetCircleBiddingBidDataSuccessBean
 * fills every field, and without one it starts blank and asks for start ports. Each picker, popup
 * or dialog writes its choice into a private field and its label, and next() later validates those
 * fields. A tap on submit does not post at once; next() first requests user info, and only
 * showGetCircleUserInfoDataSuccessView sends the bid, and only when the login type is "1". After a
 * confirmed success the screen closes and posts "changeBiddingListForPrice" on the default
 * EventBus.
 */
package com.quavalor.logisticscircle.bidding.component.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.AirlineBean;
import com.quavalor.logisticscircle.bean.AirlineListBean;
import com.quavalor.logisticscircle.bean.BiddingBidBean;
import com.quavalor.logisticscircle.bean.CompensateRatioBeans;
import com.quavalor.logisticscircle.bean.FlightDensityBean;
import com.quavalor.logisticscircle.bean.StartPortBean;
import com.quavalor.logisticscircle.bean.StartPortListBean;
import com.quavalor.logisticscircle.bean.UploadFileSuccessBean;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.bidding.presenter.BiddingBidPresenter;
import com.quavalor.logisticscircle.bidding.view.IBiddingBidView;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.GlideEngine;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.BiddingBitFlightDensityDialog;
import com.quavalor.logisticscircle.widgets.dialog.BiddingChooseAirLineDialog;
import com.quavalor.logisticscircle.widgets.dialog.BiddingShowRatioDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterGreenDialog;
import com.quavalor.logisticscircle.widgets.dialog.PrivacyPermissionDialog;
import com.quavalor.logisticscircle.widgets.popwindow.StartPortPopNewWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 竞价出价
 */
public class BiddingBidActivity extends BaseActivity<BiddingBidPresenter, IBiddingBidView> implements IBiddingBidView {

    @BindView(R.id.bidding_bid_shippingdate_start)
    TextView mShippingDateStart;
    @BindView(R.id.bidding_bid_shippingdate_end)
    TextView mShippingDateEnd;
    @BindView(R.id.bidding_bid_latestShippingDate_tv)
    TextView mLatestShippingDate;
    @BindView(R.id.bidding_bid_startport_layout)
    RelativeLayout mBidStartPortLayout;
    @BindView(R.id.bidding_bid_startport_tv)
    TextView mStartPortTv;
    @BindView(R.id.bidding_bid_raito_layout)
    RelativeLayout mBiddingBidRatioLayout;
    @BindView(R.id.bidding_bid_raito_tv)
    TextView mRatioTv;
    @BindView(R.id.bidding_bid_fee_day_layout)
    RelativeLayout mBiddingBidFeeDayLayout;
    @BindView(R.id.bidding_bid_fee_day_tv)
    TextView mFeeDayTv;
    /**
     * Free-text price field; next() reads it trimmed, and showGetCircleUserInfoDataSuccessView
     * turns the value into two decimals before posting.
     */
    @BindView(R.id.bidding_bid_unprice_et)
    EditText mUnpriceEt;
    @BindView(R.id.bidding_bid_airline_layout)
    RelativeLayout mBiddingBidAirLineLayout;
    @BindView(R.id.bidding_bid_airline_tv)
    TextView mBidAriLineTv;
    @BindView(R.id.bidding_bid_flightDensity_layout)
    RelativeLayout mBiddingBidFlightDesityLayout;
    @BindView(R.id.bidding_bid_flightDensity_tv)
    TextView mBidFlightDensityTv;
    @BindView(R.id.bidding_bid_remark_layout)
    RelativeLayout mBiddingBidRemarkLayout;
    @BindView(R.id.bidding_bid_remark_et)
    EditText mBidRemarkEt;
    @BindView(R.id.bidding_bid_submit)
    TextView mSubmit;
    @BindView(R.id.bidding_bid_latestShippingDate_layout)
    RelativeLayout mBiddingBidLatestShippingDateLayout;
    @BindView(R.id.bidding_bid_price_bargain_layout)
    LinearLayout mBiddingBidPriceBargainLayout;
    @BindView(R.id.bidding_bid_price_buy_it_now_layout)
    LinearLayout mBiddingBidPriceBuyItNowLayout;
    @BindView(R.id.bidding_bid_price_bargain_icon)
    ImageView mPriceBargainIcon;
    @BindView(R.id.bidding_bid_price_buy_it_now_icon)
    ImageView mPriceBuyItNowIcon;
    @BindView(R.id.bidding_bid_bubbleRatio_layout)
    RelativeLayout mBiddingBidBubbleRatioLayout;
    @BindView(R.id.bidding_bid_bubbleRatio_tv)
    TextView mBubbleRatioTv;
    /**
     * Shows the label of the chosen applicable range, while the value actually sent is kept
     * separately in exceedRange.
     */
    @BindView(R.id.bidding_bid_exceedRange_tv)
    TextView mExceedRangtTv;
    @BindView(R.id.bidding_bid_upload_file_layout)
    LinearLayout mBiddingBidUploadFileLayout;
    @BindView(R.id.bidding_bid_upload_file_tv)
    TextView mBidUploadFileTv;
    /**
     * Hint about the required upload, shown only when the intent flag isShowFlight is true.
     */
    @BindView(R.id.bidding_bid_upload_file_hint)
    TextView mBidUploadFileHint;
    /**
     * Row around the price field; in locked edit mode only its background changes here, and the
     * EditText inside it is disabled separately.
     */
    @BindView(R.id.bidding_bid_unprice_layout)
    RelativeLayout mBiddingBidUnPriceLayout;


    /**
     * Id of an existing bid: non-empty switches the title, the load call and the success text to
     * edit mode, and it is always passed as the first argument of the post call, null or empty for
     * a new bid.
     */
    private String biddingPriceId;
    /**
     * Cargo the bid belongs to, read from the intent and passed on unchanged to
     * postCircleBiddingBidData.
     */
    private String biddingCargoId;

    /**
     * Option tables for the compensation ratio picker: mCompensateRatioDatas holds the numeric
     * pair and mCompensateRatioShowDatas the label at the same index, so both lists have to keep
     * the same order and length (16 each).
     */
    public ArrayList<CompensateRatioBeans> mCompensateRatioDatas = new ArrayList<>();
    public ArrayList<String> mCompensateRatioShowDatas = new ArrayList<>();
    /**
     * Same index-for-index pairing for the applicable range: numeric entries in mExceedRangDatas,
     * labels such as "15%" in mExceedRangShowDatas.
     */
    public ArrayList<CompensateRatioBeans> mExceedRangDatas = new ArrayList<>();
    public ArrayList<String> mExceedRangShowDatas = new ArrayList<>();
    /**
     * Free-day choices "1" to "5"; the shown label and the stored value are the same string.
     */
    public ArrayList<String> mFeeDaysLists = new ArrayList<>();
    /**
     * Seven weekday entries whose select flags hold the chosen flight days; the flight density
     * dialog callback swaps in the list it returns.
     */
    public ArrayList<FlightDensityBean> mFlightDensityList = new ArrayList<>();
    /**
     * Bubble ratio labels; mBubbleRatioDataList holds the value posted for the label at the same
     * index.
     */
    public ArrayList<String> mBubbleRatioList = new ArrayList<>();
    public ArrayList<String> mBubbleRatioDataList = new ArrayList<>();
    /**
     * Each picker is rebuilt on every tap of its row, so these fields only keep the most recent
     * instance.
     */
    private OptionsPickerView mCompensateRatioPicker;
    private OptionsPickerView mExceedRangPicker;
    private OptionsPickerView mBubbleRatioPicker;
    private OptionsPickerView mCompensateFeeDaysPicker;
    /**
     * Built in the pre-draw listener once the start port row has a measured width; the start port
     * tap calls it, so it is null until the first draw.
     */
    private StartPortPopNewWindow mStartPortPopWindow;

    /**
     * Last chosen wheel index for each picker, used to preselect the wheel when it reopens; edit
     * mode sets them by matching server values. All start at 0, so a server value with no match
     * shows the label at the index left from before, the first entry on a fresh screen.
     */
    private int mCurrentExceedRangPosition = 0;
    private int mCurrentBubbleRatioPosition = 0;
    private int mCurrentCompensateRatioPosition = 0;
    private int mCurrentFeeDaysPosition = 0;

    /**
     * Kept as a four-decimal string like the one the picker builds; because it starts non-empty,
     * the range check in next() passes even if the user never opens that picker.
     */
    private String exceedRange = "0.2000";//适用范围
    /**
     * The remaining fields start empty so next() can tell whether each one was chosen; the date
     * fields use DateUtils.FORMAT_YMD both when written by the pickers and when parsed back as
     * picker ranges.
     */
    private String bubbleRatio = "";//分泡比例
    private String customerCompensationRatio = "";//客户收取空舱费比
    private String supplierCompensationRatio = "";//供应商收取空舱费比
    private String freeDays = "";//免仓天数
    private String shippingDateStart = "";//发货日期始
    private String shippingDateEnd = "";//发货日期止
    private String latestShippingDate = "";//最晚起飞日期
    private String startPort = "";//始发港
    private String airLineId = "";//航司ID
    private String airline = "";//航司
    private String airlineName = "";//航司名称
    /**
     * Only "0" gives the bargain icon state in initPriceType; any other value shows buy-it-now as
     * chosen.
     */
    private String priceType = "0";//0-先问价再交易  1.可一口价
    private String unPrice = "";//出价
    private String remark = "";//备注
    /**
     * Numbers "1" to "7" of the chosen flight days, posted as a list; an empty list makes next()
     * stop with a toast.
     */
    private ArrayList<String> flightDensity = new ArrayList<>();//航班密度
    /**
     * Filled only by the presenter callbacks below; while a list is empty, a tap on the start port
     * or airline row does nothing.
     */
    private ArrayList<StartPortBean> startPortList = new ArrayList<>();
    private ArrayList<AirlineBean> airlineList = new ArrayList<>();
    /**
     * Intent flag; when true the upload hint is visible and next() refuses to go on without
     * mOrderPicID.
     */
    private boolean isShowFlight = false;

    private CommonCenterDialog mCommonCenterDialog;
    private PrivacyPermissionDialog privacyPermissionDialog;

    /**
     * Id of the uploaded picture, from showUploadSuccessView or from the loaded bid; posted as is,
     * empty when nothing was uploaded.
     */
    public String mOrderPicID = "";

    /**
     * Request code passed with the storage permission prompt; onRequestPermissionsResult does not
     * compare it.
     */
    private int REQUEST_RECORD_STORAGE_PERMISSION = 0;
    /**
     * Request code for the gallery; onActivityResult only handles results that carry this code.
     */
    public static final int CHOOSE_IMAGE = 0X003;
    /**
     * A limit of one image fits onActivityResult, which uploads only when exactly one item comes
     * back.
     */
    private int mChoosePhotoMax = 1;//选取图片的最大张数
    /**
     * Passed to the gallery as already-selected media.
     */
    private List<LocalMedia> mPhotoChooseResultLists = new ArrayList<>();
    /**
     * Both storage permissions are requested together, and checkStoragePermissionThenPick opens
     * the gallery only when both are granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected Class<BiddingBidPresenter> getPresenterClass() {
        return BiddingBidPresenter.class;
    }

    @Override
    protected Class<IBiddingBidView> getViewClass() {
        return IBiddingBidView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding_bid;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding has to come first, because the intent handling below already sets the visibility
        // of mBidUploadFileHint.
        ButterKnife.bind(this);
        Toolbar mToolbar = findViewById(R.id.common_toolbar_root);
        mToolbar.setNavigationOnClickListener(view -> {
            BiddingBidActivity.this.finish();
        });

        // The option tables are filled before any data request, since
        // showGetCircleBiddingBidDataSuccessBean looks labels up in them by index.
        init();

        // The extra names read here are the ones skipToBiddingBidActivity writes; a missing
        // isShowFlight extra falls back to false.
        if (getIntent() != null) {
            biddingPriceId = getIntent().getStringExtra("biddingPriceId");
            biddingCargoId = getIntent().getStringExtra("biddingCargoId");
            isShowFlight = getIntent().getBooleanExtra("isShowFlight", false);
            if (isShowFlight) {
                mBidUploadFileHint.setVisibility(View.VISIBLE);
            } else {
                mBidUploadFileHint.setVisibility(View.GONE);
            }
        }

        // Mode choice, e.g. biddingPriceId null or "" gives the title "出价" and a start port
        // request, while any other value gives "修改条款" and loads the existing bid, whose callback
        // then fills the form.
        if (!TextUtils.isEmpty(biddingPriceId)) {
            ((TextView) findViewById(R.id.common_toolbar_title)).setText("修改条款");
            mPresenter.getCircleBiddingBidData(biddingPriceId);
        } else {
            ((TextView) findViewById(R.id.common_toolbar_title)).setText("出价");
            mPresenter.getStartPortData(true);
        }

        // The popup is sized to the start port row's width, which is only known after layout, so
        // it is created in a pre-draw listener; returning true lets the draw go ahead.
        mBidStartPortLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int width = mBidStartPortLayout.getWidth();
                mStartPortPopWindow = new StartPortPopNewWindow(BiddingBidActivity.this, width);
                mStartPortPopWindow.setFocusable(true);
                // A touch outside the popup dismisses it and is consumed, while any other touch
                // returns false and gets the popup's normal handling.
                mStartPortPopWindow.setTouchInterceptor((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        mStartPortPopWindow.dismiss();
                        return true;
                    }
                    return false;
                });
                return true;
            }
        });
    }

    /**
     * Fills the fixed option tables; each helper only appends to its own lists, so running this a
     * second time would duplicate every entry.
     */
    private void init() {
        initExceedRang();

        initBubbleRatio();

        initFeeDaysLists();

        initCompensateRatioLists();

        initFlightDensityLists();

    }

    /**
     * 分泡比例
     */
    private void initBubbleRatio() {
        // Labels run from "全泡" through nine splits to "不分泡"; eleven entries that must line up with
        // the eleven values added next.
        mBubbleRatioList.add("全泡");
        mBubbleRatioList.add("1/9");
        mBubbleRatioList.add("2/8");
        mBubbleRatioList.add("3/7");
        mBubbleRatioList.add("4/6");
        mBubbleRatioList.add("5/5");
        mBubbleRatioList.add("6/4");
        mBubbleRatioList.add("7/3");
        mBubbleRatioList.add("8/2");
        mBubbleRatioList.add("9/1");
        mBubbleRatioList.add("不分泡");

        // Value at the same index as its label, e.g. "3/7" at index 3 maps to "0.30", "全泡" to "0"
        // and "不分泡" to "1"; edit mode finds the index by exact string equality, so the server has
        // to send the same spelling.
        mBubbleRatioDataList.add("0");
        mBubbleRatioDataList.add("0.10");
        mBubbleRatioDataList.add("0.20");
        mBubbleRatioDataList.add("0.30");
        mBubbleRatioDataList.add("0.40");
        mBubbleRatioDataList.add("0.50");
        mBubbleRatioDataList.add("0.60");
        mBubbleRatioDataList.add("0.70");
        mBubbleRatioDataList.add("0.80");
        mBubbleRatioDataList.add("0.90");
        mBubbleRatioDataList.add("1");
    }

    private void initFlightDensityLists() {
        // The second argument is the number compared with the server's flight density strings and
        // posted; the first is the name joined into the label.
        mFlightDensityList.add(new FlightDensityBean("一", "1", false));
        mFlightDensityList.add(new FlightDensityBean("二", "2", false));
        mFlightDensityList.add(new FlightDensityBean("三", "3", false));
        mFlightDensityList.add(new FlightDensityBean("四", "4", false));
        mFlightDensityList.add(new FlightDensityBean("五", "5", false));
        mFlightDensityList.add(new FlightDensityBean("六", "6", false));
        mFlightDensityList.add(new FlightDensityBean("日", "7", false));
    }

    private void initExceedRang() {
        // Entry i pairs with label i of mExceedRangShowDatas, e.g. index 10 holds 0.15 and shows
        // "15%"; picking it stores the entry's customer value as a string.
        mExceedRangDatas.add(new CompensateRatioBeans(0.01, 1));
        mExceedRangDatas.add(new CompensateRatioBeans(0.02, 1));
        mExceedRangDatas.add(new CompensateRatioBeans(0.03, 1));
        mExceedRangDatas.add(new CompensateRatioBeans(0.04, 1));
        mExceedRangDatas.add(new CompensateRatioBeans(0.05, 1));
        mExceedRangDatas.add(new CompensateRatioBeans(0.06, 1));
        mExceedRangDatas.add(new CompensateRatioBeans(0.07, 1));
        mExceedRangDatas.add(new CompensateRatioBeans(0.08, 1));
        mExceedRangDatas.add(new CompensateRatioBeans(0.09, 1));
        mExceedRangDatas.add(new CompensateRatioBeans(0.10, 1));
        mExceedRangDatas.add(new CompensateRatioBeans(0.15, 1.15));
        mExceedRangDatas.add(new CompensateRatioBeans(0.20, 1.20));
        mExceedRangDatas.add(new CompensateRatioBeans(0.25, 1.25));
        mExceedRangDatas.add(new CompensateRatioBeans(0.30, 1.30));
        mExceedRangDatas.add(new CompensateRatioBeans(0.40, 1.40));
        mExceedRangDatas.add(new CompensateRatioBeans(0.50, 1.50));

        // Labels must stay in the same order as the numeric entries above, because the picker
        // shows these and the callback reads the numbers by the same index.
        mExceedRangShowDatas.add("1%");
        mExceedRangShowDatas.add("2%");
        mExceedRangShowDatas.add("3%");
        mExceedRangShowDatas.add("4%");
        mExceedRangShowDatas.add("5%");
        mExceedRangShowDatas.add("6%");
        mExceedRangShowDatas.add("7%");
        mExceedRangShowDatas.add("8%");
        mExceedRangShowDatas.add("9%");
        mExceedRangShowDatas.add("10%");
        mExceedRangShowDatas.add("15%");
        mExceedRangShowDatas.add("20%");
        mExceedRangShowDatas.add("25%");
        mExceedRangShowDatas.add("30%");
        mExceedRangShowDatas.add("40%");
        mExceedRangShowDatas.add("50%");

    }

    /**
     * The picker shows these strings and stores the chosen one directly in freeDays.
     */
    private void initFeeDaysLists() {
        mFeeDaysLists.add("1");
        mFeeDaysLists.add("2");
        mFeeDaysLists.add("3");
        mFeeDaysLists.add("4");
        mFeeDaysLists.add("5");
    }

    private void initCompensateRatioLists() {

        // Same sixteen pairs as the range table; selecting index 10 takes both ratios from the
        // 0.15 / 1.15 pair and shows "收取比例15%（赔付比例1：1.15）".
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.01, 1));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.02, 1));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.03, 1));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.04, 1));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.05, 1));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.06, 1));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.07, 1));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.08, 1));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.09, 1));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.10, 1));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.15, 1.15));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.20, 1.20));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.25, 1.25));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.30, 1.30));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.40, 1.40));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.50, 1.50));

        // Each label spells out the pair at the same index, so a change to a pair above needs the
        // matching label changed here.
        mCompensateRatioShowDatas.add("收取比例1%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例2%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例3%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例4%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例5%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例6%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例7%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例8%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例9%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例10%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例15%（赔付比例1：1.15）");
        mCompensateRatioShowDatas.add("收取比例20%（赔付比例1：1.20）");
        mCompensateRatioShowDatas.add("收取比例25%（赔付比例1：1.25）");
        mCompensateRatioShowDatas.add("收取比例30%（赔付比例1：1.30）");
        mCompensateRatioShowDatas.add("收取比例40%（赔付比例1：1.40）");
        mCompensateRatioShowDatas.add("收取比例50%（赔付比例1：1.50）");
    }

    @OnClick({R.id.bidding_bid_exceedRange_layout, R.id.bidding_bid_bubbleRatio_layout, R.id.bidding_bid_shippingdate_start,
            R.id.bidding_bid_shippingdate_end, R.id.bidding_bid_latestShippingDate_layout, R.id.bidding_bid_startport_layout,
            R.id.bidding_bid_raito_layout, R.id.bidding_bid_fee_day_layout, R.id.bidding_bid_price_bargain_layout,
            R.id.bidding_bid_price_buy_it_now_layout, R.id.bidding_bid_raito_question_icon, R.id.bidding_bid_airline_layout,
            R.id.bidding_bid_flightDensity_layout, R.id.bidding_bid_upload_file_layout, R.id.bidding_bid_submit})
    public void onClick(View view) {
        // Single handler for every tappable row; each case opens a picker, popup or dialog whose
        // callback writes a field and its label, except submit, which goes to next().
        switch (view.getId()) {
            case R.id.bidding_bid_exceedRange_layout://适用范围
                // After init the list always has entries, so the picker opens on every tap.
                if (mExceedRangShowDatas != null && mExceedRangShowDatas.size() > 0) {
                    mExceedRangPicker = new OptionsPickerBuilder(BiddingBidActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            mCurrentExceedRangPosition = options1;
                            if (mExceedRangShowDatas != null && mExceedRangShowDatas.size() > 0) {
                                // The lookups index parallel lists by the wheel position; if one
                                // throws, the message is logged and the field and label keep their
                                // earlier values.
                                try {
                                    if (!TextUtils.isEmpty(mExceedRangShowDatas.get(mCurrentExceedRangPosition))) {
                                        // The double's text gets "00" appended, e.g. 0.15 becomes
                                        // "0.15" and then "0.1500", the same four-decimal form as
                                        // the default "0.2000".
                                        exceedRange = mExceedRangDatas.get(mCurrentExceedRangPosition).getCustomerCompensationRatio() + "00";
                                        mExceedRangtTv.setText(mExceedRangShowDatas.get(mCurrentExceedRangPosition));
                                    }
                                } catch (Exception e) {
                                    L.d("3JmLogisticsCircle", e.getMessage());
                                }
                            }
                        }
                    }).setSubmitText(getResources().getString(R.string.str_sure_n))
                            .setCancelText(getResources().getString(R.string.str_cancel))
                            .setTitleText("适用范围")
                            .setSubCalSize(14)
                            .setTitleSize(16)
                            .setSelectOptions(mCurrentExceedRangPosition)
                            .setTitleColor(getResources().getColor(R.color.c_181818))
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabels("", "", "")
                            .build();
                    mExceedRangPicker.setPicker(mExceedRangShowDatas, null, null);
                    mExceedRangPicker.show();
                }
                break;
            case R.id.bidding_bid_bubbleRatio_layout://分泡比例
                if (mBubbleRatioList != null && mBubbleRatioList.size() > 0) {
                    mBubbleRatioPicker = new OptionsPickerBuilder(BiddingBidActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            mCurrentBubbleRatioPosition = options1;
                            if (mBubbleRatioList != null && mBubbleRatioList.size() > 0) {
                                try {
                                    if (!TextUtils.isEmpty(mBubbleRatioList.get(mCurrentBubbleRatioPosition))) {
                                        // The posted value comes from the parallel list, e.g.
                                        // picking "5/5" stores "0.50" while the label shows "5/5".
                                        bubbleRatio = mBubbleRatioDataList.get(mCurrentBubbleRatioPosition);
                                        mBubbleRatioTv.setText(mBubbleRatioList.get(mCurrentBubbleRatioPosition));
                                    }
                                } catch (Exception e) {
                                    L.d("3JmLogisticsCircle", e.getMessage());
                                }
                            }
                        }
                    }).setSubmitText(getResources().getString(R.string.str_sure_n))
                            .setCancelText(getResources().getString(R.string.str_cancel))
                            .setTitleText("分泡比")
                            .setSubCalSize(14)
                            .setTitleSize(16)
                            .setSelectOptions(mCurrentBubbleRatioPosition)
                            .setTitleColor(getResources().getColor(R.color.c_181818))
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabels("", "", "")
                            .build();
                    mBubbleRatioPicker.setPicker(mBubbleRatioList, null, null);
                    mBubbleRatioPicker.show();
                }
                break;
            case R.id.bidding_bid_shippingdate_start://发货日期始
                // The start wheel runs from today to the chosen end date, or to
                // DateUtils.getEndTimeForCalendar when no end is set, so the start cannot be
                // picked after the end; it opens on the current start, or on today.
                Calendar calendar_start = DateUtils.date2Calendar(new Date(System.currentTimeMillis()));
                Calendar endTimeForCalendar_start;
                if (!TextUtils.isEmpty(shippingDateEnd)) {
                    endTimeForCalendar_start = DateUtils.str2Calendar(shippingDateEnd, DateUtils.FORMAT_YMD);
                } else {
                    endTimeForCalendar_start = DateUtils.getEndTimeForCalendar();
                }
                Calendar startdate_start;
                if (!TextUtils.isEmpty(shippingDateStart)) {
                    startdate_start = DateUtils.str2Calendar(shippingDateStart, DateUtils.FORMAT_YMD);
                } else {
                    startdate_start = DateUtils.date2Calendar(new Date(System.currentTimeMillis()));
                }

                TimePickerView shippingDateStartPicker = new TimePickerBuilder(BiddingBidActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        shippingDateStart = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mShippingDateStart.setText(shippingDateStart);
                        mShippingDateStart.setTextColor(getResources().getColor(R.color.c_181818));
                    }
                }).setTitleText("选择日期").setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(startdate_start)
                        .setRangDate(calendar_start, endTimeForCalendar_start)
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "")
                        .build();
                shippingDateStartPicker.show();
                break;
            case R.id.bidding_bid_shippingdate_end://发货日期止
                // The end wheel runs from the chosen start, or today, to
                // DateUtils.getEndTimeForCalendar, so the end cannot be picked before the start;
                // it opens on the current end, or on today.
                Calendar endTimeForCalendar = DateUtils.getEndTimeForCalendar();
                Calendar startdate;
                if (!TextUtils.isEmpty(shippingDateStart)) {
                    startdate = DateUtils.str2Calendar(shippingDateStart, DateUtils.FORMAT_YMD);
                } else {
                    startdate = DateUtils.date2Calendar(new Date(System.currentTimeMillis()));
                }
                Calendar enddate;
                if (!TextUtils.isEmpty(shippingDateEnd)) {
                    enddate = DateUtils.str2Calendar(shippingDateEnd, DateUtils.FORMAT_YMD);
                } else {
                    enddate = DateUtils.date2Calendar(new Date(System.currentTimeMillis()));
                }
                TimePickerView shippingDateEndPicker = new TimePickerBuilder(BiddingBidActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        shippingDateEnd = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mShippingDateEnd.setText(shippingDateEnd);
                        mShippingDateEnd.setTextColor(getResources().getColor(R.color.c_181818));
                    }
                }).setTitleText("选择日期").setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(enddate)
                        .setRangDate(startdate, endTimeForCalendar)
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "")
                        .build();
                shippingDateEndPicker.show();
                break;
            case R.id.bidding_bid_latestShippingDate_layout://最晚起飞日期
                // The latest take-off date is limited only to today through
                // DateUtils.getEndTimeForCalendar and is not checked against the shipping dates.
                Calendar start = DateUtils.date2Calendar(new Date(System.currentTimeMillis()));
                Calendar endTimeForCalendar_latest = DateUtils.getEndTimeForCalendar();
                Calendar startdate_latest;
                if (!TextUtils.isEmpty(latestShippingDate)) {
                    startdate_latest = DateUtils.str2Calendar(latestShippingDate, DateUtils.FORMAT_YMD);
                } else {
                    startdate_latest = DateUtils.date2Calendar(new Date(System.currentTimeMillis()));
                }
                TimePickerView timePickerBuilder = new TimePickerBuilder(BiddingBidActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        latestShippingDate = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mLatestShippingDate.setText(latestShippingDate);
                        mLatestShippingDate.setTextColor(getResources().getColor(R.color.c_181818));
                    }
                }).setTitleText("选择日期").setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(startdate_latest)
                        .setRangDate(start, endTimeForCalendar_latest)
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "")
                        .build();
                timePickerBuilder.show();
                break;
            case R.id.bidding_bid_startport_layout://始发港
                // Reuses the popup built in the pre-draw listener and sets a new item listener on
                // each tap; the chosen port's name becomes startPort and the label.
                if (startPortList != null && startPortList.size() > 0) {
                    mStartPortPopWindow.showPopupWindow(view, startPortList);
                    mStartPortPopWindow.setOnPopupItemClickListener(new StartPortPopNewWindow.PopupItemClickListener() {
                        @Override
                        public void popupItemClick(StartPortBean startPortBean, int position) {
                            startPort = startPortBean.getPort();
                            mStartPortTv.setText(startPort);
                            mStartPortTv.setTextColor(getResources().getColor(R.color.c_181818));
                        }
                    });
                }
                break;
            case R.id.bidding_bid_raito_question_icon://查看空仓费详细计算
                // Only shows the explanation dialog for the empty-space fee; no field changes.
                new BiddingShowRatioDialog.Builder(BiddingBidActivity.this)
                        .build().show();
                break;
            case R.id.bidding_bid_raito_layout://客户收取空仓费比例
                if (mCompensateRatioShowDatas != null && mCompensateRatioShowDatas.size() > 0) {
                    mCompensateRatioPicker = new OptionsPickerBuilder(BiddingBidActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            mCurrentCompensateRatioPosition = options1;
                            if (mCompensateRatioShowDatas != null && mCompensateRatioShowDatas.size() > 0) {
                                try {
                                    if (!TextUtils.isEmpty(mCompensateRatioShowDatas.get(mCurrentCompensateRatioPosition))) {
                                        // Both ratios of the chosen pair are stored with "00"
                                        // appended, e.g. the 15% entry gives
                                        // customerCompensationRatio "0.1500"; next() needs both
                                        // non-empty.
                                        customerCompensationRatio = mCompensateRatioDatas.get(mCurrentCompensateRatioPosition).getCustomerCompensationRatio() + "00";
                                        supplierCompensationRatio = mCompensateRatioDatas.get(mCurrentCompensateRatioPosition).getSupplierCompensationRatio() + "00";
                                        mRatioTv.setText(mCompensateRatioShowDatas.get(mCurrentCompensateRatioPosition));
                                    }
                                } catch (Exception e) {
                                    L.d("3JmLogisticsCircle", e.getMessage());
                                }
                            }
                        }
                    }).setSubmitText(getResources().getString(R.string.str_sure_n))
                            .setCancelText(getResources().getString(R.string.str_cancel))
                            .setTitleText("选择空舱费比例")
                            .setSubCalSize(14)
                            .setTitleSize(16)
                            .setSelectOptions(mCurrentCompensateRatioPosition)
                            .setTitleColor(getResources().getColor(R.color.c_181818))
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabels("", "", "")
                            .build();
                    mCompensateRatioPicker.setPicker(mCompensateRatioShowDatas, null, null);
                    mCompensateRatioPicker.show();
                }
                break;
            case R.id.bidding_bid_fee_day_layout://免仓天数
                if (mFeeDaysLists != null && mFeeDaysLists.size() > 0) {
                    mCompensateFeeDaysPicker = new OptionsPickerBuilder(BiddingBidActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            mCurrentFeeDaysPosition = options1;
                            if (mFeeDaysLists != null && mFeeDaysLists.size() > 0) {
                                try {
                                    if (!TextUtils.isEmpty(mFeeDaysLists.get(mCurrentFeeDaysPosition))) {
                                        // The shown string itself is stored, e.g. "3" for three
                                        // free days.
                                        freeDays = mFeeDaysLists.get(mCurrentFeeDaysPosition);
                                        mFeeDayTv.setText(mFeeDaysLists.get(mCurrentFeeDaysPosition));
                                    }
                                } catch (Exception e) {
                                    L.d("3JmLogisticsCircle", e.getMessage());
                                }
                            }
                        }
                    }).setSubmitText(getResources().getString(R.string.str_sure_n))
                            .setCancelText(getResources().getString(R.string.str_cancel))
                            .setTitleText("选择天数")
                            .setSubCalSize(14)
                            .setTitleSize(16)
                            .setSelectOptions(mCurrentFeeDaysPosition)
                            .setTitleColor(getResources().getColor(R.color.c_181818))
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabels("", "", "")
                            .build();
                    mCompensateFeeDaysPicker.setPicker(mFeeDaysLists, null, null);
                    mCompensateFeeDaysPicker.show();
                }
                break;
            case R.id.bidding_bid_price_bargain_layout://先问价再交易
                // Only priceType changes; initPriceType then swaps the two icons to match.
                priceType = "0";
                initPriceType();
                break;
            case R.id.bidding_bid_price_buy_it_now_layout://可一口价
                priceType = "1";
                initPriceType();
                break;
            case R.id.bidding_bid_airline_layout://航司
                if (airlineList != null && airlineList.size() > 0) {
                    // The dialog returns id, code and name; the name is shown and is what next()
                    // checks, and all three are posted.
                    new BiddingChooseAirLineDialog.Builder(BiddingBidActivity.this)
                            .setmDatas(airlineList)
                            .callback(new BiddingChooseAirLineDialog.ButtonCallback() {
                                @Override
                                public void onItemClickForSure(BiddingChooseAirLineDialog dialog, String airlineIdString, String airlineString, String airlineNameString) {
                                    dialog.dismiss();
                                    airLineId = airlineIdString;
                                    airline = airlineString;
                                    airlineName = airlineNameString;
                                    mBidAriLineTv.setText(airlineName);
                                }
                            })
                            .build().show();
                }
                break;
            case R.id.bidding_bid_flightDensity_layout://航班密度
                // The dialog gets the current list with its select flags, so earlier choices show
                // up as ticked.
                new BiddingBitFlightDensityDialog.Builder(BiddingBidActivity.this)
                        .setFlightDensityBeans(mFlightDensityList)
                        .callback(new BiddingBitFlightDensityDialog.ButtonCallback() {
                            @Override
                            public void onPositiveForSure(BiddingBitFlightDensityDialog dialog, ArrayList<FlightDensityBean> mDatas1) {
                                dialog.dismiss();
                                // Rebuilt from the returned flags, e.g. 一 and 三 ticked gives
                                // flightDensity ["1","3"] and text "一、三、", cut at the last "、" to
                                // show "一、三".
                                flightDensity.clear();
                                mFlightDensityList = mDatas1;
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < mFlightDensityList.size(); i++) {
                                    if (mFlightDensityList.get(i).isSelect()) {
                                        flightDensity.add(mFlightDensityList.get(i).getNumber());
                                        stringBuffer.append(mFlightDensityList.get(i).getName());
                                        stringBuffer.append("、");
                                    }
                                }
                                mBidFlightDensityTv.setText(stringBuffer.toString().substring(0, stringBuffer.lastIndexOf("、")));
                            }
                        })
                        .build().show();
                break;
            case R.id.bidding_bid_upload_file_layout://上传文件
                // Goes through the permission check first; the gallery opens only when storage
                // access is already granted.
                checkStoragePermissionThenPick();
                break;
            case R.id.bidding_bid_submit:
                next();
                break;

            default:
                break;
        }
    }

    private void next() {
        // Both text fields are read fresh here, so values typed after loading count; the checks
        // then run in a fixed order and the first empty field shows its toast and returns, so only
        // one message appears per tap.
        unPrice = mUnpriceEt.getText().toString().trim();
        remark = mBidRemarkEt.getText().toString().trim();

        if (TextUtils.isEmpty(exceedRange)) {
            ToastUtil.show(BiddingBidActivity.this, "请选择使用范围！");
            return;
        }

        if (TextUtils.isEmpty(bubbleRatio)) {
            ToastUtil.show(BiddingBidActivity.this, "请选择分泡比！");
            return;
        }

        if (TextUtils.isEmpty(shippingDateStart)) {
            ToastUtil.show(BiddingBidActivity.this, "请选择起始日期！");
            return;
        }

        if (TextUtils.isEmpty(shippingDateEnd)) {
            ToastUtil.show(BiddingBidActivity.this, "请选择结束日期！");
            return;
        }

        if (TextUtils.isEmpty(latestShippingDate)) {
            ToastUtil.show(BiddingBidActivity.this, "请选择最晚起飞日期！");
            return;
        }

        if (TextUtils.isEmpty(startPort)) {
            ToastUtil.show(BiddingBidActivity.this, "请选择始发港！");
            return;
        }

        if (TextUtils.isEmpty(customerCompensationRatio) || TextUtils.isEmpty(supplierCompensationRatio)) {
            ToastUtil.show(BiddingBidActivity.this, "请选择空仓费比例");
            return;
        }

        if (TextUtils.isEmpty(freeDays)) {
            ToastUtil.show(BiddingBidActivity.this, "请选择免仓天数！");
            return;
        }

        if (TextUtils.isEmpty(unPrice)) {
            ToastUtil.show(BiddingBidActivity.this, "请输入我的出价！");
            return;
        }

        if (TextUtils.isEmpty(airlineName)) {
            ToastUtil.show(BiddingBidActivity.this, "请选择航司！");
            return;
        }

        // Only an empty list stops the flow here, which happens when no flight day is ticked.
        if (flightDensity != null && flightDensity.size() == 0) {
            ToastUtil.show(BiddingBidActivity.this, "请选择航班密度！");
            return;
        }

        // The upload is required only when the intent set isShowFlight; otherwise an empty
        // mOrderPicID is posted as is.
        if (isShowFlight && TextUtils.isEmpty(mOrderPicID)) {
            ToastUtil.show(BiddingBidActivity.this, "客户指定上传二程，请上传二程信息！");
            return;
        }

        // Passing every check does not post yet; the presenter fetches user info and posting
        // continues in showGetCircleUserInfoDataSuccessView.
        mPresenter.getCircleUserInfoData();
    }

    private void checkStoragePermissionThenPick() {
        // On Android M and later both permissions are checked; if either is missing, the
        // explanation dialog and the system prompt appear and this tap opens nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                privacyPermissionDialog = new PrivacyPermissionDialog.Builder(BiddingBidActivity.this)
                        .build();
                privacyPermissionDialog.show();
                requestPermissions(PERMISSIONS_STORAGE, REQUEST_RECORD_STORAGE_PERMISSION);//存储权限
            } else {
                onOpenPhoto();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the explanation dialog shown beside the system prompt, whatever the result; the
        // gallery is not opened here, so after granting the user taps the row again.
        if (privacyPermissionDialog != null) {
            privacyPermissionDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void onOpenPhoto() {
        // Images only, with the camera allowed and compression on; onActivityResult uploads the
        // compressed path, so with compression off no upload would start.
        PictureSelector.create(BiddingBidActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(mChoosePhotoMax)
                .imageFormat(".PNG")
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .enableCrop(false)
                .selectionMedia(mPhotoChooseResultLists)
                .forResult(CHOOSE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only gallery results that carry data; any exception in the lookups is logged and
        // no upload starts.
        if (data != null && requestCode == CHOOSE_IMAGE) {
            try {
                if (PictureSelector.obtainMultipleResult(data) != null&&
                        PictureSelector.obtainMultipleResult(data).size()==1) {
                    L.d("3JmLogisticsCircle", "photoPath->" + PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    L.d("3JmLogisticsCircle", "photoPath->" + PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    L.d("3JmLogisticsCircle", "photoPath.siz()->" + PictureSelector.obtainMultipleResult(data).get(0).getSize());
                    if (!TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath())) {
                        // Type defaults to "image/jpeg" and becomes "image/png" only when the path
                        // contains ".png" and not ".jpg", e.g. "a.png" gives png and "a.jpg" stays
                        // jpeg.
                        String type = "image/jpeg";
                        if (!PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().contains(".jpg")
                                && !PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().equals(".jpeg")
                                && PictureSelector.obtainMultipleResult(data).get(0).getCompressPath().contains(".png")) {
                            type = "image/png";
                        }
                        // Upload runs through the presenter; the returned id arrives in
                        // showUploadSuccessView.
                        mPresenter.upLoadFile(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), type);
                    }
                }
            } catch (Exception e) {
                L.d("3JmLogisticsCircle", e.getMessage());
            }
        }
    }

    /**
     * Shows the chosen price mode by swapping the orange and grey icons; "0" marks bargain,
     * anything else marks buy-it-now.
     */
    private void initPriceType() {
        if (priceType.equals("0")) {
            mPriceBargainIcon.setImageResource(R.mipmap.bg_choose_orange_icon);
            mPriceBuyItNowIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
        } else {
            mPriceBuyItNowIcon.setImageResource(R.mipmap.bg_choose_orange_icon);
            mPriceBargainIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
        }
    }

    /**
     * Starts this screen; pass null or "" as biddingPriceId for a new bid, or an existing id to
     * edit it, and isShowFlight true to require an upload.
     */
    public static void skipToBiddingBidActivity(Activity mActivity,
                                                String biddingPriceId,
                                                boolean isShowFlight,
                                                String biddingCargoId) {
        Intent intent = new Intent(mActivity, BiddingBidActivity.class);
        intent.putExtra("biddingCargoId", biddingCargoId);
        intent.putExtra("biddingPriceId", biddingPriceId);
        intent.putExtra("isShowFlight", isShowFlight);
        mActivity.startActivity(intent);
    }

    @Override
    public void showGetCircleBiddingBidDataSuccessBean(BiddingBidBean success) {
        // A null response is ignored and the form stays as it is.
        if (success != null) {
            // modifyType "1" locks the form: input rows, price field, price-mode rows, upload row
            // and submit are disabled and greyed. Any other value enables them all again with the
            // normal backgrounds.
            if (!TextUtils.isEmpty(success.getModifyType()) && success.getModifyType().equals("1")) {
                mBidStartPortLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_f5f5f5_so_c_6dp);
                mBidStartPortLayout.setEnabled(false);

                mBiddingBidBubbleRatioLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_f5f5f5_so_c_6dp);
                mBiddingBidBubbleRatioLayout.setEnabled(false);

                mShippingDateStart.setEnabled(false);

                mShippingDateEnd.setEnabled(false);

                mBiddingBidLatestShippingDateLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_f5f5f5_so_c_6dp);
                mBiddingBidLatestShippingDateLayout.setEnabled(false);

                mBidStartPortLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_f5f5f5_so_c_6dp);
                mBidStartPortLayout.setEnabled(false);

                mBiddingBidRatioLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_f5f5f5_so_c_6dp);
                mBiddingBidRatioLayout.setEnabled(false);

                mBiddingBidFeeDayLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_f5f5f5_so_c_6dp);
                mBiddingBidFeeDayLayout.setEnabled(false);

                mBiddingBidUnPriceLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_f5f5f5_so_c_6dp);
                mUnpriceEt.setEnabled(false);

                mBiddingBidPriceBargainLayout.setEnabled(false);
                mBiddingBidPriceBuyItNowLayout.setEnabled(false);

                mBiddingBidAirLineLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_f5f5f5_so_c_6dp);
                mBiddingBidAirLineLayout.setEnabled(false);

                mBiddingBidFlightDesityLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_f5f5f5_so_c_6dp);
                mBiddingBidFlightDesityLayout.setEnabled(false);

                mBiddingBidRemarkLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_f5f5f5_so_c_6dp);
                mBiddingBidRemarkLayout.setEnabled(false);

                mBiddingBidUploadFileLayout.setEnabled(false);
                mSubmit.setEnabled(false);
                mSubmit.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_22dp);

            } else {
                mBidStartPortLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_c_6dp);
                mBidStartPortLayout.setEnabled(true);

                mBiddingBidBubbleRatioLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_c_6dp);
                mBiddingBidBubbleRatioLayout.setEnabled(true);

                mShippingDateStart.setEnabled(true);

                mShippingDateEnd.setEnabled(true);

                mBiddingBidLatestShippingDateLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_c_6dp);
                mBiddingBidLatestShippingDateLayout.setEnabled(true);

                mBidStartPortLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_c_6dp);
                mBidStartPortLayout.setEnabled(true);

                mBiddingBidRatioLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_c_6dp);
                mBiddingBidRatioLayout.setEnabled(true);

                mBiddingBidFeeDayLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_c_6dp);
                mBiddingBidFeeDayLayout.setEnabled(true);

                mBiddingBidUnPriceLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_c_6dp);
                mUnpriceEt.setEnabled(true);

                mBiddingBidPriceBargainLayout.setEnabled(true);
                mBiddingBidPriceBuyItNowLayout.setEnabled(true);

                mBiddingBidAirLineLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_c_6dp);
                mBiddingBidAirLineLayout.setEnabled(true);

                mBiddingBidFlightDesityLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_c_6dp);
                mBiddingBidFlightDesityLayout.setEnabled(true);

                mBiddingBidRemarkLayout.setBackgroundResource(R.drawable.bg_edeff3_sk_c_6dp);
                mBiddingBidRemarkLayout.setEnabled(true);

                mBiddingBidUploadFileLayout.setEnabled(true);
                mSubmit.setEnabled(true);
                mSubmit.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_22dp);
            }
            // All filling runs in one try, so a failure, e.g. a ratio string that
            // Double.parseDouble rejects, skips every field after it and leaves those at their
            // earlier values.
            try {
                if (!TextUtils.isEmpty(success.getExceedRange())) {
                    exceedRange = success.getExceedRange();
                    // The picker index is found by comparing the parsed value with each table
                    // entry, e.g. "0.1500" parses to 0.15 and matches index 10; the loop keeps the
                    // last match, and with none the index stays as before.
                    double customerCompensationRatioDouble = Double.parseDouble(success.getExceedRange());
                    for (int j = 0; j < mExceedRangDatas.size(); j++) {
                        if (customerCompensationRatioDouble == mExceedRangDatas.get(j).getCustomerCompensationRatio()) {
                            mCurrentExceedRangPosition = j;
                        }
                    }
                    mExceedRangtTv.setText(mExceedRangShowDatas.get(mCurrentExceedRangPosition));
                }

                if (!TextUtils.isEmpty(success.getBubbleRatio())) {
                    // Exact string match against the posted values, e.g. "0.30" finds index 3 and
                    // shows "3/7".
                    bubbleRatio = success.getBubbleRatio();
                    for (int j = 0; j < mBubbleRatioDataList.size(); j++) {
                        if (bubbleRatio.equals(mBubbleRatioDataList.get(j))) {
                            mCurrentBubbleRatioPosition = j;
                        }
                    }
                    mBubbleRatioTv.setText(mBubbleRatioList.get(mCurrentBubbleRatioPosition));
                }
                if (!TextUtils.isEmpty(success.getShippingDateStart())) {
                    shippingDateStart = success.getShippingDateStart();
                    mShippingDateStart.setText(shippingDateStart);
                    mShippingDateStart.setTextColor(getResources().getColor(R.color.c_181818));
                }
                if (!TextUtils.isEmpty(success.getShippingDateEnd())) {
                    shippingDateEnd = success.getShippingDateEnd();
                    mShippingDateEnd.setText(shippingDateEnd);
                    mShippingDateEnd.setTextColor(getResources().getColor(R.color.c_181818));
                }
                if (!TextUtils.isEmpty(success.getLatestShippingDate())) {
                    latestShippingDate = success.getLatestShippingDate();
                    mLatestShippingDate.setText(latestShippingDate);
                    mLatestShippingDate.setTextColor(getResources().getColor(R.color.c_181818));
                }
                if (!TextUtils.isEmpty(success.getStartPort())) {
                    startPort = success.getStartPort();
                    mStartPortTv.setText(startPort);
                }
                if (!TextUtils.isEmpty(success.getCustomerCompensationRatio()) &&
                        !TextUtils.isEmpty(success.getSupplierCompensationRatio())) {
                    // Both ratios are kept exactly as received; only the customer ratio is used to
                    // find the picker index.
                    customerCompensationRatio = success.getCustomerCompensationRatio();
                    supplierCompensationRatio = success.getSupplierCompensationRatio();

                    double customerCompensationRatioDouble = Double.parseDouble(success.getCustomerCompensationRatio());
                    for (int j = 0; j < mCompensateRatioDatas.size(); j++) {
                        if (customerCompensationRatioDouble == mCompensateRatioDatas.get(j).getCustomerCompensationRatio()) {
                            mCurrentCompensateRatioPosition = j;
                        }
                    }
                    mRatioTv.setText(mCompensateRatioShowDatas.get(mCurrentCompensateRatioPosition));
                }
                if (!TextUtils.isEmpty(success.getFreeDays())) {
                    freeDays = success.getFreeDays();
                    // String match against "1" to "5"; an unmatched value is still stored but the
                    // label shows the entry at the current index.
                    for (int j = 0; j < mFeeDaysLists.size(); j++) {
                        if (freeDays.equals(mFeeDaysLists.get(j))) {
                            mCurrentFeeDaysPosition = j;
                        }
                    }
                    mFeeDayTv.setText(mFeeDaysLists.get(mCurrentFeeDaysPosition));
                }
                if (!TextUtils.isEmpty(success.getUnitPrice())) {
                    unPrice = success.getPriceType();
                    mUnpriceEt.setText(success.getUnitPrice());
                }
                // Sets the mode and refreshes the icons; an empty server value leaves the default
                // "0".
                if (!TextUtils.isEmpty(success.getPriceType())) {
                    priceType = success.getPriceType();
                    initPriceType();
                }
                // Airline id, code and name are copied even when empty, so next() asks for an
                // airline again when the name is missing; the label is only set for a non-empty
                // name.
                airLineId = success.getAirlineId();
                airline = success.getAirline();
                airlineName = success.getAirlineName();
                if (!TextUtils.isEmpty(success.getAirlineName())) {
                    mBidAriLineTv.setText(success.getAirlineName());
                }
                if (success.getFlightDensity() != null && success.getFlightDensity().size() > 0) {
                    // The server list replaces flightDensity and ticks every entry with a matching
                    // number, e.g. ["2","7"] ticks 二 and 日 and shows "二、日"; flags are only set
                    // here, never cleared.
                    flightDensity = success.getFlightDensity();
                    for (int a = 0; a < success.getFlightDensity().size(); a++) {
                        for (int j = 0; j < mFlightDensityList.size(); j++) {

                            if (mFlightDensityList.get(j).getNumber().equals(success.getFlightDensity().get(a))) {
                                mFlightDensityList.get(j).setSelect(true);
                            }
                        }
                    }
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int j = 0; j < mFlightDensityList.size(); j++) {
                        if (mFlightDensityList.get(j).isSelect()) {
                            stringBuffer.append(mFlightDensityList.get(j).getName());
                            stringBuffer.append("、");
                        }
                    }
                    mBidFlightDensityTv.setText(stringBuffer.toString().substring(0, stringBuffer.lastIndexOf("、")));
                }

                if (!TextUtils.isEmpty(success.getRemarks())) {
                    remark = success.getRemarks();
                    mBidRemarkEt.setText(remark);
                }
                // An id already stored for the bid counts as an upload, so next()'s upload check
                // passes without a new file.
                if (!TextUtils.isEmpty(success.getSecondPassFile())) {
                    mOrderPicID = success.getSecondPassFile();
                    mBidUploadFileTv.setText("上传二程（已上传）");
                }
            } catch (Exception e) {
                L.d("3JmLogisticsCircle", e.getMessage());
            }
        }
    }

    @Override
    public void showGetStartPortDataSuccessView(StartPortListBean success) {
        // The stored list changes only for a non-empty response, so an empty one keeps the ports
        // already loaded.
        if (success != null && success.getStartPort() != null && success.getStartPort().size() > 0) {
            startPortList = success.getStartPort();
        }
    }

    @Override
    public void showGetAirlineListSuccessView(AirlineListBean success) {
        // Same rule for airlines: an empty response keeps the list already held, and while nothing
        // was loaded the airline row stays inert.
        if (success != null && success.getAirlineList() != null && success.getAirlineList().size() > 0) {
            airlineList = success.getAirlineList();
        }
    }

    @Override
    public void showUploadSuccessView(UploadFileSuccessBean success) {
        // An empty id is ignored; otherwise it replaces any earlier id and the upload label
        // switches to the uploaded text.
        if (success != null && !TextUtils.isEmpty(success.getOrderPicID())) {
            mOrderPicID = success.getOrderPicID();
            mBidUploadFileTv.setText("上传二程（已上传）");
        }
    }

    @Override
    public void showpostCircleBiddingBidDataSuccessView(Boolean success) {
        // Only true shows the dialog; on false the screen stays open with its entries.
        if (success) {
            new CommonCenterGreenDialog.Builder(BiddingBidActivity.this)
                    .setSingleBackgroundDrawable(R.drawable.bg_f44f4b_f9a55f_s_c_17dp)
                    .setSingleTextColor(getResources().getColor(R.color.white))
                    .setContent(TextUtils.isEmpty(biddingPriceId) ? "出价成功" : "修改条款成功")
                    .setSingleTxt("确定")
                    .setContentCenter(true).setOrange(false).setSingle(true)
                    .callback(new CommonCenterGreenDialog.ButtonCallback() {
                        @Override
                        public void onDoubleLeftPositive(CommonCenterGreenDialog dialog) {

                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterGreenDialog dialog) {

                        }

                        @Override
                        public void onSinglePositive(CommonCenterGreenDialog dialog) {
                            // The screen closes before the event is posted; other screens that
                            // subscribe to the string "changeBiddingListForPrice" receive it.
                            dialog.dismiss();
                            BiddingBidActivity.this.finish();
                            EventBus.getDefault().post("changeBiddingListForPrice");
                        }
                    }).build().show();
        }
    }

    @Override
    public void showGetCircleUserInfoDataSuccessView(User user) {
        // Posting happens only for login type "1"; any other user, or a null user, gets a login
        // prompt instead, whose right button opens LoginNewActivity with 1 and whose left button
        // just closes it.
        if (user != null && !TextUtils.isEmpty(user.getLoginType()) && user.getLoginType().equals("1")) {
            // Price text is normalised, e.g. "120" becomes "120.00", and text with a dot goes
            // through DataTypeConversionUtils.doubleToStringForTwo; next() reads the field again
            // on every submit, so this change doesn't pile up.
            if (!unPrice.contains(".")) {
                unPrice = unPrice + ".00";
            } else {
                unPrice = DataTypeConversionUtils.doubleToStringForTwo(unPrice);
            }
            // The arguments are positional, so their order has to follow the parameters of
            // postCircleBiddingBidData; the post result comes back in
            // showpostCircleBiddingBidDataSuccessView.
            mPresenter.postCircleBiddingBidData(biddingPriceId,
                    biddingCargoId, exceedRange, bubbleRatio, shippingDateStart, shippingDateEnd,
                    latestShippingDate, startPort, customerCompensationRatio, supplierCompensationRatio,
                    freeDays, airlineName, flightDensity, remark, priceType, unPrice,
                    mOrderPicID,airLineId,airline);

        } else {
            mCommonCenterDialog = new CommonCenterDialog
                    .Builder(BiddingBidActivity.this)
                    .setShowTitle(true)
                    .setContent("请登录账号后进行发布")
                    .setContentCenter(true)
                    .setDoubleLeftTxt("再想想")
                    .setDoubleRightTxt("去登录")
                    .setSingle(false)
                    .setOrange(true)
                    .callback(new CommonCenterDialog.ButtonCallback() {
                        @Override
                        public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterDialog dialog) {
                            dialog.dismiss();
                            LoginNewActivity.skipToLoginNewActivity(BiddingBidActivity.this, 1);
                        }

                        @Override
                        public void onSinglePositive(CommonCenterDialog dialog) {

                        }
                    })
                    .build();
            mCommonCenterDialog.show();
        }
    }
}
