/*
 * Lets a user set up a price-reduction event for one product across its destination ports, then
 * post it through ProductEventSetPresenter. On open it asks the presenter for the event data, and
 * the callback fills the form and splits the ports into batch, single and unchosen lists.
 * mResultDataBeans holds the ports of the current mode, and mCurrentPortDataBean is the port whose
 * rows are on screen. Typed reductions are written straight into those price beans and, in batch
 * mode, copied to every port of the mode. Publishing runs next, nextOne, nextTwo and nextSubmit in
 * turn, and any of these may stop at a confirm dialog.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainPortBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBeans;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.bean.ProductEventBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.presenter.ProductEventSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductEventSetView;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.EventPortChooseDialog;
import com.quavalor.logisticscircle.widgets.dialog.ProductEventReduceDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements IProductEventSetView, so the show...SuccessView overrides near the end are where
 * loaded, template, posted and close results come back into this screen.
 */
public class ProductEventSetActivity extends BaseActivity<ProductEventSetPresenter, IProductEventSetView> implements IProductEventSetView {
    /**
     * The bound views below are filled by ButterKnife.bind in initViews, so none of them can be
     * touched before that call.
     */
    @BindView(R.id.product_event_set_port_result_1)
    TextView mProductEventSetPortResult1;
    @BindView(R.id.product_event_set_port_result_2)
    TextView mProductEventSetPortResult2;
    @BindView(R.id.product_event_set_port_result_3)
    TextView mProductEventSetPortResult3;
    @BindView(R.id.product_event_set_port_result_other)
    TextView mProductEventSetPortResultOther;
    @BindView(R.id.product_event_set_port_result_layout)
    LinearLayout mProductEventSetPortResultLayout;
    @BindView(R.id.product_event_set_content_price_content_layout)
    LinearLayout mProductEventSetContentPriceContentLayout;
    @BindView(R.id.product_event_set_content_port_layout)
    LinearLayout mProductEventSetContentPortLayout;
    @BindView(R.id.product_event_set_content_empty)
    LinearLayout mProductEventSetContentEmpty;
    @BindView(R.id.product_event_set_content_layout)
    LinearLayout mProductEventSetContentLayout;
    @BindView(R.id.product_event_set_flag_icon)
    ImageView mProductEventSetFlagIcon;
    @BindView(R.id.product_event_set_flag_layout)
    LinearLayout mProductEventSetFlagLayout;
    @BindView(R.id.product_event_set_product_name)
    TextView mProductEventSetProductName;
    @BindView(R.id.product_event_set_booking_end_date)
    TextView mProductEventSetBookingEndDate;
    @BindView(R.id.product_event_set_booking_start_date)
    TextView mProductEventSetBookingStartDate;
    @BindView(R.id.product_event_set_event_shipping_date)
    TextView mProductEventSetEventShippingDate;
    @BindView(R.id.product_event_set_event_name_et)
    EditText mProductEventSetEventNameEt;
    @BindView(R.id.product_event_set_next)
    TextView mProductEventSetNext;
    @BindView(R.id.product_event_set_use_template)
    TextView mProductEventSetUseTemplate;
    @BindView(R.id.product_event_set_inventory_et)
    EditText mProductEventSetInventoryEt;

    /**
     * Earliest day offered by the shipping-date picker, read from the "priceStartDate" extra and
     * parsed with DateUtils.FORMAT_YMD.
     */
    public String mPriceStartDate = "";
    /**
     * Read from the "bookingNote" extra and passed unchanged to both the load request and the
     * final post.
     */
    public String mBookingNote = "";
    /**
     * Product key from the "productNo" extra, sent with the load request and with the post.
     */
    public String mProductNo = "";
    /**
     * Read from the "priceDate" extra and used only as an argument of the load request in
     * initViews.
     */
    public String mPriceDate = "";
    /**
     * Latest day offered by the shipping-date picker, taken from the date of the last space bean;
     * it stays "" when no space beans were passed.
     */
    public String mPriceEndDate = "";
    /**
     * Chosen shipping date in FORMAT_YMD. Both booking pickers refuse to open while it is empty,
     * because their upper bound is derived from it.
     */
    public String eventShippingDate = "";
    /**
     * Booking window start in FORMAT_YMDHM, set by its picker or by a loaded event; next()
     * requires it and requires that it not come after bookingEndDate.
     */
    public String bookingStartDate = "";
    /**
     * Booking window end in FORMAT_YMDHM. When set, it is also the upper bound of the start
     * picker.
     */
    public String bookingEndDate = "";
    /**
     * Time the screen opened, in FORMAT_YMDHM; it is the earliest booking start the picker allows
     * and the default preselection of both booking pickers.
     */
    public String currentDate = "";
    /**
     * Trimmed text of the inventory field, captured in next() and later sent with the post.
     */
    public String inventory = "";
    /**
     * Stock cap from the loaded data. When it is non-empty, next() rejects an inventory larger
     * than it, parsing both as integers.
     */
    public String suitSpace = "";
    /**
     * Space beans from the "spaceBeans" extra. getSerializableExtra gives null when the extra is
     * absent, which is why each use checks for null first.
     */
    public ArrayList<ProductShippingSpaceBean> mSpaceBeans = new ArrayList<>();
    /**
     * Ports of the saved template, filled by the template callback; the use-template action
     * matches them to mPortList by port string.
     */
    public ArrayList<ProductBargainPortDataBean> mTempletPortBeans = new ArrayList<>();
    /**
     * Every port of the loaded event, replaced whole in the load callback. initPortList writes
     * edited beans back into it before the port dialog opens.
     */
    public ArrayList<ProductBargainPortDataBean> mPortList = new ArrayList<>();
    /**
     * Ports adjusted together (adjustType "1"). This may be the very list object held in
     * mResultDataBeans, so changes through either field are seen by both.
     */
    public ArrayList<ProductBargainPortDataBean> mBatchDataBeans = new ArrayList<>();
    /**
     * Ports adjusted one at a time (adjustType "2"), sometimes the same list object as
     * mResultDataBeans.
     */
    public ArrayList<ProductBargainPortDataBean> mSingleDataBeans = new ArrayList<>();
    /**
     * Ports the user left out of the event (adjustType "0"), as returned by the port dialog or
     * loaded.
     */
    public ArrayList<ProductBargainPortDataBean> mUnChooseDataBeans = new ArrayList<>();
    /**
     * Ports of the current mode that are being edited and shown. Depending on the path it is the
     * batch or single list itself or a copy of one, and it drives the chips, the price rows and
     * the first submit check.
     */
    public ArrayList<ProductBargainPortDataBean> mResultDataBeans = new ArrayList<>();
    /**
     * Port beans collected for posting. nextOne clears it, then nextOne and nextTwo each add one
     * mode's ports before nextSubmit reads it.
     */
    public ArrayList<ProductBargainPortDataBean> mSubmitBataBeans = new ArrayList<>();
    /**
     * One chip bean per entry of mResultDataBeans, in the same order, rebuilt by initPortData; its
     * set flag marks a port with at least one non-zero tier.
     */
    public ArrayList<BargainPortBean> mResultPortBeans = new ArrayList<>();
    /**
     * Either TYPE_BATCH or TYPE_SINGLE. It chooses which list is edited, whether edits fan out in
     * initBatchData, and which other list nextTwo checks.
     */
    public int mAdjustType = 0;
    /**
     * Index of the selected port in both mResultDataBeans and mResultPortBeans. It is reset to 0
     * whenever the result list is replaced, since an old index could be past the end of the new
     * list.
     */
    private int mCurrentPortPosition = 0;

    /**
     * Mode codes for mAdjustType. The per-port adjustType strings differ: "1" for batch, "2" for
     * single and "0" for unchosen.
     */
    public static final int TYPE_BATCH = 0;
    public static final int TYPE_SINGLE = 1;
    /**
     * Whether the event is shown as open. initFlagLayout enables or greys out the next and
     * template buttons from it.
     */
    public boolean isOpenFlag = false;
    /**
     * Event key from an existing event, sent when the user asks to close it.
     */
    public String mEventNo = "";
    /**
     * Port whose price rows are on screen. The row watchers and the reduce dialog write into its
     * price beans directly, so it must be an element of mResultDataBeans for edits to reach
     * submission.
     */
    public ProductBargainPortDataBean mCurrentPortDataBean;


    @Override
    protected Class<ProductEventSetPresenter> getPresenterClass() {
        return ProductEventSetPresenter.class;
    }

    @Override
    protected Class<IProductEventSetView> getViewClass() {
        return IProductEventSetView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_event_set;
    }

    /**
     * Binds views first, so that the loaded data can be shown, then reads the extras, derives the
     * picker range and requests the event data whose answer arrives in
     * showGetCircleProductQuotedPriceEventListDataSuccessView.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if (getIntent() != null) {
            mProductNo = getIntent().getStringExtra("productNo");
            mPriceDate = getIntent().getStringExtra("priceDate");
            mPriceStartDate = getIntent().getStringExtra("priceStartDate");
            mBookingNote = getIntent().getStringExtra("bookingNote");
            mSpaceBeans = (ArrayList<ProductShippingSpaceBean>) getIntent().getSerializableExtra("spaceBeans");
        }
        // The upper bound of the shipping picker comes from the last space bean; with a null or
        // empty list, mPriceEndDate keeps its "" default.
        if(mSpaceBeans != null && mSpaceBeans.size() > 0){
            mPriceEndDate = mSpaceBeans.get(mSpaceBeans.size() - 1).getSpaceDate();
        }
        // Taken once, so a screen left open keeps using the opening time as the earliest booking
        // start.
        currentDate = DateUtils.getFormat(System.currentTimeMillis(), DateUtils.FORMAT_YMDHM);
        // Only the request is made here; the form stays empty until the callback fills it.
        mPresenter.getCircleProductQuotedPriceEventListData(mProductNo, mPriceDate, mBookingNote);
    }


    @OnClick({R.id.common_toolbar_root, R.id.product_event_set_booking_end_date_layout, R.id.product_event_set_booking_start_date_layout, R.id.product_event_set_event_shipping_date_layout,
            R.id.product_event_set_next, R.id.product_event_set_flag_layout, R.id.product_event_set_port_layout, R.id.product_event_set_use_template,
            R.id.product_event_set_content_level_title_layout, R.id.product_event_set_content_level_100_layout, R.id.product_event_set_content_level_300_layout,
            R.id.product_event_set_content_level_500_layout, R.id.product_event_set_content_level_1000_layout, R.id.product_event_set_content_level_2000_layout, R.id.product_event_set_content_level_3000_layout})

    public void onClick(View view) {
        // Single click handler for the toolbar, the three date pickers, the flag, the port
        // chooser, the template and next buttons, and the seven weight headers of the price table.
        switch (view.getId()) {
            case R.id.common_toolbar_root:
                finish();
                break;
            // Booking-end picker, which opens only after a shipping date has been chosen, because
            // its upper bound is the shipping date at 23:59:59 shifted by -2 days through
            // DateUtils.addDay. For shipping day D the latest allowed end is therefore D-2 at
            // 23:59.
            case R.id.product_event_set_booking_end_date_layout:
                if(!TextUtils.isEmpty(eventShippingDate)){
                    Calendar endDate = DateUtils.str2Calendar(DateUtils.date2Str(DateUtils.addDay(DateUtils.parse(eventShippingDate + " 23:59:59", DateUtils.FORMAT_YMDHM), -2), DateUtils.FORMAT_YMDHM), DateUtils.FORMAT_YMDHM);
                    L.d("3JmLogisticsCircle", "bookingStartDate->" + bookingStartDate);
                    L.d("3JmLogisticsCircle", "bookingEndDate->" + bookingEndDate);
                    L.d("3JmLogisticsCircle", "eventShippingDate->" + eventShippingDate);
                    Calendar startDate = null;
                    // The lower bound is the chosen booking start, so the picker cannot produce an
                    // end before the start; with no start yet it falls back to the opening time.
                    if (!TextUtils.isEmpty(bookingStartDate)) {
                        startDate = DateUtils.str2Calendar(bookingStartDate, DateUtils.FORMAT_YMDHM);
                    } else {
                        startDate = DateUtils.str2Calendar(currentDate, DateUtils.FORMAT_YMDHM);
                    }
                    Calendar selectedDate = null;
                    // Reopening the picker preselects the end already chosen, else the opening
                    // time.
                    if (!TextUtils.isEmpty(bookingEndDate)) {
                        selectedDate = DateUtils.str2Calendar(bookingEndDate, DateUtils.FORMAT_YMDHM);
                    } else {
                        selectedDate = DateUtils.str2Calendar(currentDate, DateUtils.FORMAT_YMDHM);
                    }
                    // The boolean array shows year, month, day, hour and minute and hides seconds,
                    // which matches the minute-precision format the selection is stored in.
                    TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            bookingEndDate = DateUtils.date2Str(date, DateUtils.FORMAT_YMDHM);
                            mProductEventSetBookingEndDate.setText(bookingEndDate);
                        }
                    }).setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                            .setType(new boolean[]{true, true, true, true, true, false})
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabel("年", "月", "日", "时", "分", "");//秒暂时不要
                    // The choice is stored only in the listener; closing the picker without
                    // confirming leaves bookingEndDate unchanged.
                    TimePickerView pvTime = builder.build();
                    pvTime.show();
                }else{
                    // Shown instead of a picker while no shipping date is set.
                    ToastUtil.show(this,"请选择活动航班日期！");
                }

                break;
            // Booking-start picker, which runs from the opening time up to the chosen end, or up
            // to the shipping date at 23:59:59 shifted by -2 days when no end is set yet.
            case R.id.product_event_set_booking_start_date_layout:
                if(!TextUtils.isEmpty(eventShippingDate)){
                    Calendar startDate = DateUtils.str2Calendar(currentDate, DateUtils.FORMAT_YMDHM);
                    Calendar endDate = null;
                    // A chosen end narrows the range, so a start after the end cannot be picked
                    // here; next() still checks the order because a loaded event can bring both
                    // values.
                    if (!TextUtils.isEmpty(bookingEndDate)) {
                        endDate = DateUtils.str2Calendar(bookingEndDate, DateUtils.FORMAT_YMDHM);
                    } else {
                        endDate = DateUtils.str2Calendar(DateUtils.date2Str(DateUtils.addDay(DateUtils.parse(eventShippingDate + " 23:59:59", DateUtils.FORMAT_YMDHMS), -2), DateUtils.FORMAT_YMDHM), DateUtils.FORMAT_YMDHM);
                    }
                    Calendar selectedDate = null;
                    if (!TextUtils.isEmpty(bookingStartDate)) {
                        selectedDate = DateUtils.str2Calendar(bookingStartDate, DateUtils.FORMAT_YMDHM);
                    } else {
                        selectedDate = DateUtils.str2Calendar(currentDate, DateUtils.FORMAT_YMDHM);
                    }
                    TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            bookingStartDate = DateUtils.date2Str(date, DateUtils.FORMAT_YMDHM);
                            mProductEventSetBookingStartDate.setText(bookingStartDate);
                        }
                    }).setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                            .setType(new boolean[]{true, true, true, true, true, false})
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabel("年", "月", "日", "时", "分", "");//秒暂时不要
                    // The selection in the listener is formatted back to FORMAT_YMDHM before it
                    // replaces bookingStartDate and the label.
                    TimePickerView pvTime = builder.build();
                    pvTime.show();
                }else{
                    ToastUtil.show(this,"请选择活动航班日期！");
                }
                break;
            // The header row passes weight 0, meaning all six tiers, and each tier header passes
            // its own tier. Proportion "-1" applies the value to every price row of the port, and
            // in batch mode to every port.
            case R.id.product_event_set_content_level_title_layout:
                initChooseWeightLayout(0, "-1");
                break;
            case R.id.product_event_set_content_level_100_layout:
                initChooseWeightLayout(100, "-1");
                break;
            case R.id.product_event_set_content_level_300_layout:
                initChooseWeightLayout(300, "-1");
                break;
            case R.id.product_event_set_content_level_500_layout:
                initChooseWeightLayout(500, "-1");
                break;
            case R.id.product_event_set_content_level_1000_layout:
                initChooseWeightLayout(1000, "-1");
                break;
            case R.id.product_event_set_content_level_2000_layout:
                initChooseWeightLayout(2000, "-1");
                break;
            case R.id.product_event_set_content_level_3000_layout:
                initChooseWeightLayout(3000, "-1");
                break;
            // Shipping-date picker, limited to the days from mPriceStartDate to mPriceEndDate at
            // day precision; it preselects the date in the label when there is one, else the first
            // allowed day.
            case R.id.product_event_set_event_shipping_date_layout:
                Calendar startDate = DateUtils.str2Calendar(mPriceStartDate, DateUtils.FORMAT_YMD);
                Calendar endDate = DateUtils.str2Calendar(mPriceEndDate, DateUtils.FORMAT_YMD);
                Calendar selectedDate = startDate;
                if (!TextUtils.isEmpty(mProductEventSetEventShippingDate.getText().toString().trim())) {
                    L.d("3JmLogisticsCircle", "aaa->" + mProductEventSetEventShippingDate.getText().toString().trim());
                    selectedDate = DateUtils.str2Calendar(mProductEventSetEventShippingDate.getText().toString().trim(), DateUtils.FORMAT_YMD);
                }
                TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A day whose space bean is flagged as having no data is refused with a
                        // toast, and the previous date stays.
                        if (isChooseShippingDate(DateUtils.date2Str(date, DateUtils.FORMAT_YMD))) {
                            eventShippingDate = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                            mProductEventSetEventShippingDate.setText(eventShippingDate);
                        } else {
                            ToastUtil.show(ProductEventSetActivity.this, "当前日期无航班，无法选择！");
                        }
                    }
                }).setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "");
                TimePickerView pvTime = builder.build();
                pvTime.show();
                break;
            // Closing an open event is sent to the server, and the flag flips only when
            // showPostCircleProductQuotedEventCloseSuccessView gets true. Opening is local and
            // just unlocks the buttons.
            case R.id.product_event_set_flag_layout:
                if (isOpenFlag) {
                    new CommonCenterDialog.Builder(this).setOrange(true).setShowTitle(true).setContent("是否关闭活动？").setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no)).
                            setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes)).setContentCenter(true).callback(new CommonCenterDialog.ButtonCallback() {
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
                            // isOpenFlag is not changed here; the close callback does that after
                            // the server answers.
                            mPresenter.postCircleProductQuotedEventClose(mEventNo);
                        }
                    }).build().show();
                } else {
                    new CommonCenterDialog.Builder(this).setOrange(true).setShowTitle(true).setContent("是否打开活动？").setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no)).
                            setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes)).setContentCenter(true).callback(new CommonCenterDialog.ButtonCallback() {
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
                            // Opening needs no server call here; the open state is carried by the
                            // later post.
                            isOpenFlag = true;
                            initFlagLayout();
                        }
                    }).build().show();
                }
                break;
            // Opens the port chooser only when the event has ports. Before that it merges the
            // latest edits into mPortList so the dialog shows current prices: first the list being
            // edited, then the other mode's list, then the unchosen ports.
            case R.id.product_event_set_port_layout:
                if (mPortList != null && mPortList.size() > 0) {
                    if (mResultDataBeans != null && mResultDataBeans.size() > 0) {
                        // Puts the edited beans of the current mode in place of the mPortList
                        // entries with the same port.
                        initPortList(mResultDataBeans);
                    }
                    // initFor only writes each bean to the debug log under a one-letter tag and
                    // changes no state.
                    initFor(mResultDataBeans, "R");
                    // Only the inactive mode's list is merged here, because the active one was
                    // already merged through mResultDataBeans above.
                    if (mAdjustType == TYPE_BATCH) {
                        if (mSingleDataBeans != null && mSingleDataBeans.size() > 0) {
                            initPortList(mSingleDataBeans);
                        }
                    } else if (mAdjustType == TYPE_SINGLE) {
                        if (mBatchDataBeans != null && mBatchDataBeans.size() > 0) {
                            initPortList(mBatchDataBeans);
                        }
                    }
                    if (mUnChooseDataBeans != null && mUnChooseDataBeans.size() > 0) {
                        initPortList(mUnChooseDataBeans);
                    }
                    initFor(mSingleDataBeans, "S");
                    initFor(mBatchDataBeans, "B");
                    initFor(mUnChooseDataBeans, "U");
                    initFor(mPortList, "P");
                    // The dialog hands back three new lists and a mode. Each list is re-tagged
                    // with its adjustType code, and mResultDataBeans is pointed at the chosen
                    // mode's list, so later edits change that list directly.
                    new EventPortChooseDialog.Builder(this).setPortList(mPortList).setAdjustType(mAdjustType).callback(new EventPortChooseDialog.ButtonCallback() {
                        @Override
                        public void onPositiveForSure(EventPortChooseDialog dialog, ArrayList<ProductBargainPortDataBean> batchDataBeans, ArrayList<ProductBargainPortDataBean> singleDataBeans, ArrayList<ProductBargainPortDataBean> unChooseDataBeans, int adjustType) {
                            dialog.dismiss();
                            mAdjustType = adjustType;
                            mBatchDataBeans = batchDataBeans;
                            mSingleDataBeans = singleDataBeans;
                            mUnChooseDataBeans = unChooseDataBeans;
                            initListType(mBatchDataBeans, "1");
                            initListType(mSingleDataBeans, "2");
                            initListType(mUnChooseDataBeans, "0");
                            // Empties the old list object before the field is repointed, so that
                            // stale ports cannot stay in the edit list if the mode matches neither
                            // constant.
                            mResultDataBeans.clear();
                            if (mAdjustType == TYPE_BATCH) {
                                mResultDataBeans = mBatchDataBeans;
                            } else if (mAdjustType == TYPE_SINGLE) {
                                mResultDataBeans = mSingleDataBeans;
                            }
                            initFor(mResultDataBeans, "A");
                            // Back to the first port, since the new list can be shorter than the
                            // old position.
                            mCurrentPortPosition = 0;
                            initResult();
                        }
                    }).build().show();
                }
                break;
            case R.id.product_event_set_next:
                next();
                break;
            // The template can be offered only if at least one template port has the same port
            // string as a port of this event.
            case R.id.product_event_set_use_template:
                boolean isSame = false;
                if (mPortList != null && mPortList.size() > 0) {
                    for (int i = 0; i < mPortList.size(); i++) {
                        for (int j = 0; j < mTempletPortBeans.size(); j++) {
                            if (mTempletPortBeans.get(j).getPort().equals(mPortList.get(i).getPort())) {
                                isSame = true;
                            }
                        }
                    }
                }
                if (isSame) {
                    new CommonCenterDialog.Builder(this).setOrange(true).setShowTitle(true).setContent("是否使用模板").setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no)).
                            setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes)).setContentCenter(true).callback(new CommonCenterDialog.ButtonCallback() {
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
                            // Applying the template switches to single mode. Every event port
                            // matching a template port goes into a new single list, and each of
                            // its price rows whose proportion equals a template row's is replaced
                            // by that template row object.
                            mCurrentPortPosition = 0;
                            if (mTempletPortBeans != null && mTempletPortBeans.size() > 0) {
                                mAdjustType = TYPE_SINGLE;
                                ArrayList<ProductBargainPortDataBean> singleList = new ArrayList<>();
                                if (mPortList != null && mPortList.size() > 0) {
                                    for (int i = 0; i < mPortList.size(); i++) {
                                        for (int j = 0; j < mTempletPortBeans.size(); j++) {
                                            if (mTempletPortBeans.get(j).getPort().equals(mPortList.get(i).getPort())) {
                                                if (mPortList.get(i) != null && mTempletPortBeans.get(j) != null) {
                                                    for (int k = 0; k < mPortList.get(i).getQuotePriceList().size(); k++) {
                                                        for (int l = 0; l < mTempletPortBeans.get(j).getQuotePriceList().size(); l++) {
                                                            if (mPortList.get(i).getQuotePriceList().get(k).getProportion().equals(mTempletPortBeans.get(j).getQuotePriceList().get(l).getProportion())) {
                                                                // Replaces the row object itself, so the port now
                                                                // holds the same bean as mTempletPortBeans and later
                                                                // edits to it show in both.
                                                                mPortList.get(i).getQuotePriceList().set(k, mTempletPortBeans.get(j).getQuotePriceList().get(l));
                                                            }
                                                        }
                                                    }
                                                }
                                                // Added once for each matching template entry, after
                                                // its rows were replaced.
                                                singleList.add(mPortList.get(i));
                                            }
                                        }
                                    }
                                }
                                for (int i = 0; i < singleList.size(); i++) {
                                    L.d("3JmLogisticsCircle", i + "-->" + singleList.get(i));
                                }
                                // The template ports become mSingleDataBeans and are taken
                                // out of mBatchDataBeans, so no port is queued in both modes.
                                mSingleDataBeans = singleList;
                                mResultDataBeans = mSingleDataBeans;
                                // Walks backwards so that remove(i) cannot shift an element the
                                // loop has still to visit; the inner break stops at the first
                                // matching template port.
                                for (int i = mBatchDataBeans.size() - 1; i >= 0; i--) {
                                    for (int j = 0; j < singleList.size(); j++) {
                                        if (mBatchDataBeans.get(i) != null && singleList.get(j).getPort().equals(mBatchDataBeans.get(i).getPort())) {
                                            mBatchDataBeans.remove(i);
                                            break;
                                        }
                                    }
                                }
                                // Redraws chips and rows for the new single list, starting at
                                // position 0 set above.
                                initResult();
                            }
                        }
                    }).build().show();
                } else {
                    // Explains that no template port matches this event, and changes nothing.
                    new CommonCenterDialog.Builder(this).setOrange(true).setShowTitle(true).setSingleTxt("我知道了").setSingle(true).setContent("当前模版中未找到可设置活动的港口，暂时无法使用模版!").
                            callback(new CommonCenterDialog.ButtonCallback() {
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
                            }).build().show();
                }
                break;
        }
    }

    /**
     * Returns false only when some space bean for exactly this date string has noData "1". Dates
     * with no space bean, or a null or empty list, are allowed. For example, a bean for the date
     * with noData "0" still gives true.
     */
    private boolean isChooseShippingDate(String dateStr) {
        boolean flag = true;
        if (mSpaceBeans != null && mSpaceBeans.size() > 0) {
            for (int i = 0; i < mSpaceBeans.size(); i++) {
                if (mSpaceBeans.get(i) != null && mSpaceBeans.get(i).getSpaceDate().equals(dateStr)) {
                    if (!TextUtils.isEmpty(mSpaceBeans.get(i).getNoData()) && mSpaceBeans.get(i).getNoData().equals("1")) {
                        flag = false;
                        return flag;
                    }
                }
            }
        }
        return flag;
    }

    /**
     * Shows the open or closed icon and enables or greys out both the next and template buttons
     * together, so no publish or template action runs while the event is closed.
     */
    private void initFlagLayout() {
        if (isOpenFlag) {
            mProductEventSetFlagIcon.setImageResource(R.mipmap.bg_flag_open_icon);
            mProductEventSetNext.setEnabled(true);
            mProductEventSetNext.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_22dp);
            mProductEventSetUseTemplate.setEnabled(true);
            mProductEventSetUseTemplate.setBackgroundResource(R.drawable.bg_f9a55f_sk_c_22dp);
            mProductEventSetUseTemplate.setTextColor(getResources().getColor(R.color.c_F9A55F));
        } else {
            mProductEventSetFlagIcon.setImageResource(R.mipmap.bg_flag_close_icon);
            mProductEventSetNext.setEnabled(false);
            mProductEventSetNext.setBackgroundResource(R.drawable.bg_cdcdcd_so_c_22dp);
            mProductEventSetUseTemplate.setEnabled(false);
            mProductEventSetUseTemplate.setBackgroundResource(R.drawable.bg_cdcdcd_sk_c_22dp);
            mProductEventSetUseTemplate.setTextColor(getResources().getColor(R.color.c_cdcdcd));
        }
    }

    /**
     * Opens the reduce dialog for one tier (0 means all six) and one proportion ("-1" means every
     * row). On confirm it writes the value into the current port's matching rows, rebuilds those
     * rows, copies the same change to every port in batch mode, then refreshes the set markers.
     * For weight 300, "-1" and value "5", every row's W300 becomes "5".
     */
    private void initChooseWeightLayout(int weight, String proportion) {
        new ProductEventReduceDialog.Builder(this).setLevel(weight + "").setProportion(proportion).setCallback(new ProductEventReduceDialog.ButtonCallback() {
            @Override
            public void onPositive(ProductEventReduceDialog dialog, String adjustValue) {
                dialog.dismiss();
                // With no port selected, the current-port step is skipped, but the batch copy and
                // marker refresh below still run.
                if (mCurrentPortDataBean != null) {
                    if (mCurrentPortDataBean.getQuotePriceList() != null && mCurrentPortDataBean.getQuotePriceList().size() > 0) {
                        for (int i = 0; i < mCurrentPortDataBean.getQuotePriceList().size(); i++) {
                            ProductBargainPortPriceDataBean priceDataBean = mCurrentPortDataBean.getQuotePriceList().get(i);
                            if (priceDataBean != null) {
                                // Weight 0 sets all six tiers; any other weight sets only its own
                                // tier, and a weight outside the six tiers sets nothing.
                                if (weight == 0) {
                                    if (proportion.equals("-1")) {
                                        priceDataBean.setW100(adjustValue);
                                        priceDataBean.setW300(adjustValue);
                                        priceDataBean.setW500(adjustValue);
                                        priceDataBean.setW1000(adjustValue);
                                        priceDataBean.setW2000(adjustValue);
                                        priceDataBean.setW3000(adjustValue);
                                    } else if (priceDataBean.getProportion().equals(proportion)) {
                                        priceDataBean.setW100(adjustValue);
                                        priceDataBean.setW300(adjustValue);
                                        priceDataBean.setW500(adjustValue);
                                        priceDataBean.setW1000(adjustValue);
                                        priceDataBean.setW2000(adjustValue);
                                        priceDataBean.setW3000(adjustValue);
                                    }
                                } else {
                                    if (proportion.equals("-1")) {
                                        if (weight == 100) {
                                            priceDataBean.setW100(adjustValue);
                                        } else if (weight == 300) {
                                            priceDataBean.setW300(adjustValue);
                                        } else if (weight == 500) {
                                            priceDataBean.setW500(adjustValue);
                                        } else if (weight == 1000) {
                                            priceDataBean.setW1000(adjustValue);
                                        } else if (weight == 2000) {
                                            priceDataBean.setW2000(adjustValue);
                                        } else if (weight == 3000) {
                                            priceDataBean.setW3000(adjustValue);
                                        }
                                    } else if (priceDataBean.getProportion().equals(proportion + "")) {
                                        if (weight == 100) {
                                            priceDataBean.setW100(adjustValue);
                                        } else if (weight == 300) {
                                            priceDataBean.setW300(adjustValue);
                                        } else if (weight == 500) {
                                            priceDataBean.setW500(adjustValue);
                                        } else if (weight == 1000) {
                                            priceDataBean.setW1000(adjustValue);
                                        } else if (weight == 2000) {
                                            priceDataBean.setW2000(adjustValue);
                                        } else if (weight == 3000) {
                                            priceDataBean.setW3000(adjustValue);
                                        }
                                    }
                                }
                            }
                        }
                        // Rows are rebuilt because their edit texts still show the values from
                        // before the dialog.
                        initResultContentLayout();
                    }
                }
                // In batch mode this also rewrites the current port with the same value, which
                // leaves it as set above.
                initBatchData(weight, proportion + "", adjustValue);
                inintPortPoint();
            }
        }).build().show();
    }

    /**
     * Writes each bean of the list to the debug log with the given tag; it reads no other state
     * and changes nothing.
     */
    private void initFor(ArrayList<ProductBargainPortDataBean> priceList, String type) {
        if (priceList != null && priceList.size() > 0) {
            for (int i = 0; i < priceList.size(); i++) {
                L.d("3JmLogisticsCircle", type + "-->for-->bean-????" + priceList.get(i).toString());
            }
        }
    }

    /**
     * For each bean, looks through mPortList for an entry with the same port, removes it and
     * appends the bean, so edited ports move to the end of mPortList in the order given. Null
     * beans and a null or empty mPortList are skipped.
     */
    private void initPortList(ArrayList<ProductBargainPortDataBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ProductBargainPortDataBean bean = list.get(i);
                if (bean != null) {
                    if (mPortList != null && mPortList.size() > 0) {
                        for (int j = 0; j < mPortList.size(); j++) {
                            ProductBargainPortDataBean portDataBean = mPortList.get(j);
                            if (portDataBean != null) {
                                if (portDataBean.getPort().equals(bean.getPort())) {
                                    mPortList.remove(portDataBean);
                                    mPortList.add(bean);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stamps every bean with the given adjustType code: "1" batch, "2" single, "0" unchosen.
     * Elements are not null-checked.
     */
    private void initListType(ArrayList<ProductBargainPortDataBean> list, String type) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setAdjustType(type);
            }
        }
    }

    /**
     * Checks the form fields in order and stops at the first failure with a toast, then moves on
     * to the port checks in nextOne. Any exception, such as a date or number that does not parse,
     * is only logged, so the tap then does nothing visible.
     */
    private void next() {
        try {
            // The name is trimmed first, so a name of only spaces counts as empty.
            if (TextUtils.isEmpty(mProductEventSetEventNameEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入活动名称");
                return;
            }
            if (TextUtils.isEmpty(eventShippingDate)) {
                ToastUtil.show(this, "请选择活动航班日期");
                return;
            }
            if (TextUtils.isEmpty(bookingStartDate)) {
                ToastUtil.show(this, "请选择订舱开始时间");
                return;
            }
            if (TextUtils.isEmpty(bookingEndDate)) {
                ToastUtil.show(this, "请选择订舱结束时间");
                return;
            }
            if (TextUtils.isEmpty(bookingEndDate)) {
                ToastUtil.show(this, "请选择订舱结束时间");
                return;
            }
            // Stored in the field because nextSubmit sends it later, maybe after a dialog.
            inventory = mProductEventSetInventoryEt.getText().toString().trim();
            if (TextUtils.isEmpty(inventory)) {
                ToastUtil.show(this, "请输入库存");
                return;
            }

            // Both times have minute precision; an equal start and end pass, and only a start
            // later than the end is refused.
            long bookingStartDateMillis = DateUtils.getMillis(DateUtils.parse(bookingStartDate, DateUtils.FORMAT_YMDHM));
            long bookingEndDateMillis = DateUtils.getMillis(DateUtils.parse(bookingEndDate, DateUtils.FORMAT_YMDHM));

            if (bookingStartDateMillis > bookingEndDateMillis) {
                ToastUtil.show(this, "订舱开始时间不得大于订舱结束时间");
                return;
            }

            // With no cap loaded, any inventory text goes on; with a cap, a non-integer inventory
            // throws inside parseInt and ends in the catch below. An inventory of "120" against a
            // cap of "100" gives a toast that names 100.
            if (!TextUtils.isEmpty(suitSpace)) {
                Integer inventoryLong = Integer.parseInt(inventory);
                Integer spaceLong = Integer.parseInt(suitSpace);
                if (inventoryLong > spaceLong) {
                    ToastUtil.show(this, "已超过最大库存数" + spaceLong + "，请重新输入!");
                    return;
                }
            }

            nextOne();
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    /**
     * First publish stage, for the ports of the current mode. A port counts as adjusted when any
     * of its rows has a non-zero tier, with empty strings read as 0, and ports with a null or
     * empty row list are never counted as unadjusted.
     */
    private void nextOne() {
        try {
            // No chips means no port was chosen for the current mode.
            if (mResultPortBeans != null && mResultPortBeans.size() == 0) {
                ToastUtil.show(this, "请选择港口");
                return;
            }
            for (int i = 0; i < mResultDataBeans.size(); i++) {
                L.d("3JmLogisticsCircle", i + "-->" + mResultDataBeans.get(i).toString());
            }
            boolean isNextFlag = true;
            // Cleared on every attempt, so a repeated publish does not send ports twice.
            mSubmitBataBeans.clear();
            if (mResultDataBeans != null && mResultDataBeans.size() > 0) {
                for (int m = 0; m < mResultDataBeans.size(); m++) {
                    ProductBargainPortDataBean portDataBean = mResultDataBeans.get(m);
                    if (portDataBean.getQuotePriceList() != null && portDataBean.getQuotePriceList().size() > 0) {
                        boolean fl = false;
                        for (int n = 0; n < portDataBean.getQuotePriceList().size(); n++) {
                            ProductBargainPortPriceDataBean portPriceDataBean = portDataBean.getQuotePriceList().get(n);
                            if (portPriceDataBean != null) {
                                double dw100 = TextUtils.isEmpty(portPriceDataBean.getW100()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW100());
                                double dw300 = TextUtils.isEmpty(portPriceDataBean.getW300()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW300());
                                double dw500 = TextUtils.isEmpty(portPriceDataBean.getW500()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW500());
                                double dw1000 = TextUtils.isEmpty(portPriceDataBean.getW1000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW1000());
                                double dw2000 = TextUtils.isEmpty(portPriceDataBean.getW2000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW2000());
                                double dw3000 = TextUtils.isEmpty(portPriceDataBean.getW3000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW3000());
                                // For example, a port whose rows hold only "0.00" or "" in all six
                                // tiers leaves fl false and marks the whole stage as unadjusted.
                                if (dw100 != 0 || dw300 != 0 || dw500 != 0 || dw1000 != 0 || dw2000 != 0 || dw3000 != 0) {
                                    fl = true;
                                    break;
                                }
                            }
                        }
                        if (!fl) {
                            isNextFlag = false;
                        }
                    }
                }
            }
            // The dialog names the current mode. The left button drops the unadjusted ports and
            // continues with the rest; the right button only closes the dialog so the user can go
            // on editing.
            if (!isNextFlag) {
                String content = "当前" + (mAdjustType == TYPE_BATCH ? "批量调整" : "单独调整") + "中，还有未调整的港口，是否前往调整后再发布？";
                new CommonCenterDialog.Builder(this).setOrange(true).setShowTitle(true).setContent(content).setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no)).
                        setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes)).setContentCenter(true).callback(new CommonCenterDialog.ButtonCallback() {
                    @Override
                    public void onSinglePositive(CommonCenterDialog dialog) {

                    }

                    @Override
                    public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                        dialog.dismiss();
                        // This also removes the ports from the batch or single list when
                        // mResultDataBeans is the same list object.
                        deleteResultBean();
                        for (int i = 0; i < mResultDataBeans.size(); i++) {
                            L.d("3JmLogisticsCircle", mResultDataBeans.get(i).toString());
                        }
                        // Adds the same bean objects, not copies; nextSubmit makes its own copies
                        // before changing any values.
                        mSubmitBataBeans.addAll(mResultDataBeans);
                        nextTwo();
                    }

                    @Override
                    public void onDoubleRightPositive(CommonCenterDialog dialog) {
                        dialog.dismiss();
                    }
                }).build().show();
            } else {
                mSubmitBataBeans.addAll(mResultDataBeans);
                nextTwo();
            }
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    /**
     * Second publish stage, which checks the ports of the mode that is not on screen with the same
     * non-zero rule, adds them to mSubmitBataBeans and then calls nextSubmit. When some of them
     * are unadjusted, the user either submits without those ports or switches to that mode to edit
     * them.
     */
    private void nextTwo() {
        L.d("3JmLogisticsCircle", "One");
        L.d("3JmLogisticsCircle", "mResultDataBeans->" + mResultDataBeans.size());
        L.d("3JmLogisticsCircle", "mSingleDataBeans->" + mSingleDataBeans.size());
        L.d("3JmLogisticsCircle", "mBatchDataBeans->" + mBatchDataBeans.size());
        L.d("3JmLogisticsCircle", "mUnChooseDataBeans->" + mUnChooseDataBeans.size());
        if (mAdjustType == TYPE_BATCH) {
            boolean isNextFlag = true;
            // In batch mode the other list is the single list.
            if (mSingleDataBeans != null && mSingleDataBeans.size() > 0) {
                for (int m = 0; m < mSingleDataBeans.size(); m++) {
                    ProductBargainPortDataBean portDataBean = mSingleDataBeans.get(m);
                    if (portDataBean.getQuotePriceList() != null && portDataBean.getQuotePriceList().size() > 0) {
                        boolean fl = false;
                        for (int n = 0; n < portDataBean.getQuotePriceList().size(); n++) {
                            ProductBargainPortPriceDataBean portPriceDataBean = portDataBean.getQuotePriceList().get(n);
                            if (portPriceDataBean != null) {
                                double dw100 = TextUtils.isEmpty(portPriceDataBean.getW100()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW100());
                                double dw300 = TextUtils.isEmpty(portPriceDataBean.getW300()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW300());
                                double dw500 = TextUtils.isEmpty(portPriceDataBean.getW500()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW500());
                                double dw1000 = TextUtils.isEmpty(portPriceDataBean.getW1000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW1000());
                                double dw2000 = TextUtils.isEmpty(portPriceDataBean.getW2000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW2000());
                                double dw3000 = TextUtils.isEmpty(portPriceDataBean.getW3000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW3000());
                                if (dw100 != 0 || dw300 != 0 || dw500 != 0 || dw1000 != 0 || dw2000 != 0 || dw3000 != 0) {
                                    fl = true;
                                    break;
                                }
                            }
                        }
                        if (!fl) {
                            isNextFlag = false;
                        }
                    }
                }
            }
            if (!isNextFlag) {
                new CommonCenterDialog.Builder(this).setOrange(true).setShowTitle(true).setContent("当前单独调整中，还有未调整的港口，是否前往调整后再发布？").setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no)).
                        setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes)).setContentCenter(true).callback(new CommonCenterDialog.ButtonCallback() {
                    @Override
                    public void onSinglePositive(CommonCenterDialog dialog) {

                    }

                    @Override
                    public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                        dialog.dismiss();
                        // Only the unadjusted single ports are dropped; the adjusted ones are
                        // still submitted beside the batch ports already collected.
                        deleteSingleBean();
                        mSubmitBataBeans.addAll(mSingleDataBeans);
                        nextSubmit();
                    }

                    @Override
                    public void onDoubleRightPositive(CommonCenterDialog dialog) {
                        dialog.dismiss();
                        // Copies the current list before mResultDataBeans is repointed, so the
                        // batch ports survive under mBatchDataBeans as a list separate from the
                        // single list now being edited.
                        mBatchDataBeans = new ArrayList<>(mResultDataBeans);
                        mResultDataBeans = mSingleDataBeans;
                        mAdjustType = TYPE_SINGLE;
                        mCurrentPortPosition = 0;
                        // Shows the single ports from position 0; the next publish starts again at
                        // nextOne with the mode switched.
                        initResult();
                    }
                }).build().show();
            } else {
                mSubmitBataBeans.addAll(mSingleDataBeans);
                nextSubmit();
            }
        } else if (mAdjustType == TYPE_SINGLE) {
            boolean isNextFlag = true;
            // In single mode the other list is the batch list.
            if (mBatchDataBeans != null && mBatchDataBeans.size() > 0) {
                for (int m = 0; m < mBatchDataBeans.size(); m++) {
                    ProductBargainPortDataBean portDataBean = mBatchDataBeans.get(m);
                    if (portDataBean.getQuotePriceList() != null && portDataBean.getQuotePriceList().size() > 0) {
                        boolean fl = false;
                        for (int n = 0; n < portDataBean.getQuotePriceList().size(); n++) {
                            ProductBargainPortPriceDataBean portPriceDataBean = portDataBean.getQuotePriceList().get(n);
                            if (portPriceDataBean != null) {
                                double dw100 = TextUtils.isEmpty(portPriceDataBean.getW100()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW100());
                                double dw300 = TextUtils.isEmpty(portPriceDataBean.getW300()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW300());
                                double dw500 = TextUtils.isEmpty(portPriceDataBean.getW500()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW500());
                                double dw1000 = TextUtils.isEmpty(portPriceDataBean.getW1000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW1000());
                                double dw2000 = TextUtils.isEmpty(portPriceDataBean.getW2000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW2000());
                                double dw3000 = TextUtils.isEmpty(portPriceDataBean.getW3000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW3000());
                                if (dw100 != 0 || dw300 != 0 || dw500 != 0 || dw1000 != 0 || dw2000 != 0 || dw3000 != 0) {
                                    fl = true;
                                    break;
                                }
                            }
                        }
                        if (!fl) {
                            isNextFlag = false;
                        }
                    }
                }
            }
            if (!isNextFlag) {
                new CommonCenterDialog.Builder(this).setOrange(true).setShowTitle(true).setContent("当前批量调整中，还有未调整的港口，是否前往调整后再发布？").setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no)).
                        setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes)).setContentCenter(true).callback(new CommonCenterDialog.ButtonCallback() {
                    @Override
                    public void onSinglePositive(CommonCenterDialog dialog) {

                    }

                    @Override
                    public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                        dialog.dismiss();
                        // Unlike the batch case, every batch port is dropped, adjusted or not, and
                        // only the ports collected by nextOne are submitted.
                        mBatchDataBeans.clear();
                        nextSubmit();
                    }

                    @Override
                    public void onDoubleRightPositive(CommonCenterDialog dialog) {
                        dialog.dismiss();
                        // Keeps the single edits in a list of their own before the screen switches
                        // to batch mode.
                        mSingleDataBeans = new ArrayList<>(mResultDataBeans);
                        mCurrentPortPosition = 0;
                        mResultDataBeans = mBatchDataBeans;
                        mAdjustType = TYPE_BATCH;
                        initResult();
                    }
                }).build().show();
            } else {
                // Every batch port passed the check, so all are added after the single ports from
                // nextOne.
                mSubmitBataBeans.addAll(mBatchDataBeans);
                nextSubmit();
            }
        }
    }

    /**
     * Removes from mSingleDataBeans each port whose rows are all zero or empty. Ports are
     * collected first and removed afterwards so the scanning loop never runs over a list that is
     * shrinking; ports with a null or empty row list are kept.
     */
    private void deleteSingleBean() {
        ArrayList<ProductBargainPortDataBean> noChooseList = new ArrayList<>();
        if (mSingleDataBeans != null && mSingleDataBeans.size() > 0) {
            for (int m = 0; m < mSingleDataBeans.size(); m++) {
                ProductBargainPortDataBean portDataBean = mSingleDataBeans.get(m);
                if (portDataBean.getQuotePriceList() != null && portDataBean.getQuotePriceList().size() > 0) {
                    boolean fl = false;
                    for (int n = 0; n < portDataBean.getQuotePriceList().size(); n++) {
                        ProductBargainPortPriceDataBean portPriceDataBean = portDataBean.getQuotePriceList().get(n);
                        if (portPriceDataBean != null) {
                            double dw100 = TextUtils.isEmpty(portPriceDataBean.getW100()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW100());
                            double dw300 = TextUtils.isEmpty(portPriceDataBean.getW300()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW300());
                            double dw500 = TextUtils.isEmpty(portPriceDataBean.getW500()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW500());
                            double dw1000 = TextUtils.isEmpty(portPriceDataBean.getW1000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW1000());
                            double dw2000 = TextUtils.isEmpty(portPriceDataBean.getW2000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW2000());
                            double dw3000 = TextUtils.isEmpty(portPriceDataBean.getW3000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW3000());
                            if (dw100 != 0 || dw300 != 0 || dw500 != 0 || dw1000 != 0 || dw2000 != 0 || dw3000 != 0) {
                                fl = true;
                                break;
                            }
                        }
                    }
                    if (!fl) {
                        noChooseList.add(portDataBean);
                    }
                }
            }
        }
        if (noChooseList.size() > 0) {
            for (int i = 0; i < noChooseList.size(); i++) {
                ProductBargainPortDataBean bean = noChooseList.get(i);
                mSingleDataBeans.remove(bean);
            }
        }
    }

    /**
     * Builds the payload from mSubmitBataBeans. Each port becomes a new bean with only port, area,
     * direct-point and adjustType fields, keeping copies of rows that have a non-zero tier. Every
     * tier of those copies is then turned into a negative two-decimal string. An empty
     * mSubmitBataBeans shows a notice instead of posting.
     */
    private void nextSubmit() {
        L.d("3JmLogisticsCircle", "nextSubmit");
        if (mSubmitBataBeans != null && mSubmitBataBeans.size() > 0) {
            ArrayList<ProductBargainPortDataBean> submitList = new ArrayList<>();
            for (int i = 0; i < mSubmitBataBeans.size(); i++) {
                ProductBargainPortDataBean bean = mSubmitBataBeans.get(i);
                ProductBargainPortDataBean bean1 = new ProductBargainPortDataBean();
                L.d("3JmLogisticsCircle", "最终结果:" + i + "->" + bean.toString());
                bean1.setPort(bean.getPort());
                bean1.setDestArea(bean.getDestArea());
                bean1.setUnifiedDistributionArea(bean.getUnifiedDistributionArea());
                bean1.setIsDirectPoint(bean.getIsDirectPoint());
                bean1.setAdjustType(bean.getAdjustType());
                // A port whose rows are all zero is still added below, with an empty row list.
                if (bean != null) {
                    ArrayList<ProductBargainPortPriceDataBean> priceDataBeans = bean.getQuotePriceList();
                    ArrayList<ProductBargainPortPriceDataBean> resultBeans = new ArrayList<>();
                    if (priceDataBeans != null && priceDataBeans.size() > 0) {
                        for (int j = 0; j < priceDataBeans.size(); j++) {
                            ProductBargainPortPriceDataBean portPriceDataBean = priceDataBeans.get(j);
                            if (portPriceDataBean != null) {
                                double dw100 = TextUtils.isEmpty(portPriceDataBean.getW100()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW100());
                                double dw300 = TextUtils.isEmpty(portPriceDataBean.getW300()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW300());
                                double dw500 = TextUtils.isEmpty(portPriceDataBean.getW500()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW500());
                                double dw1000 = TextUtils.isEmpty(portPriceDataBean.getW1000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW1000());
                                double dw2000 = TextUtils.isEmpty(portPriceDataBean.getW2000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW2000());
                                double dw3000 = TextUtils.isEmpty(portPriceDataBean.getW3000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW3000());
                                if (dw100 != 0 || dw300 != 0 || dw500 != 0 || dw1000 != 0 || dw2000 != 0 || dw3000 != 0) {
                                    // A copy is added, so the negation below leaves the row held by
                                    // the edit lists as entered, for a submit that is sent again.
                                    resultBeans.add(new Gson().fromJson(new Gson().toJson(portPriceDataBean), ProductBargainPortPriceDataBean.class));
                                }
                            }
                        }
                    }
                    // Rows are filtered here, but the port itself is not.
                    bean1.setQuotePriceList(resultBeans);
                }
                // Each port goes into the payload in the order of mSubmitBataBeans, which is the
                // current mode's ports followed by the other mode's.
                submitList.add(bean1);
            }
            // Read at submit time, so the latest text of the name field is sent.
            String eventName = mProductEventSetEventNameEt.getText().toString().trim();

            for (int i = 0; i < submitList.size(); i++) {
                ProductBargainPortDataBean result = submitList.get(i);
                L.d("3JmLogisticsCircle", "AAA->" + i + "->" + submitList.get(i).toString());
                if (result != null) {
                    if (result.getQuotePriceList() != null && result.getQuotePriceList().size() > 0) {
                        for (int j = 0; j < result.getQuotePriceList().size(); j++) {
                            ProductBargainPortPriceDataBean priceDataBean = result.getQuotePriceList().get(j);
                            if (priceDataBean != null) {
                                // Changes only the Gson copies; for example, a stored "5" is sent
                                // as "-5.00", while the bean on screen keeps "5".
                                priceDataBean.setW100(getSubmitEventPrice(priceDataBean.getW100()));
                                priceDataBean.setW300(getSubmitEventPrice(priceDataBean.getW300()));
                                priceDataBean.setW500(getSubmitEventPrice(priceDataBean.getW500()));
                                priceDataBean.setW1000(getSubmitEventPrice(priceDataBean.getW1000()));
                                priceDataBean.setW2000(getSubmitEventPrice(priceDataBean.getW2000()));
                                priceDataBean.setW3000(getSubmitEventPrice(priceDataBean.getW3000()));
                            }
                        }
                        L.d("3JmLogisticsCircle", "BBB->" + i + "->" + submitList.get(i).toString());
                    }
                }
            }
            // The answer arrives in showPostCircleProductQuotedPriceEventListDataSuccessView.
            mPresenter.postCircleProductQuotedPriceEventListData(mProductNo, eventShippingDate, bookingStartDate, bookingEndDate, eventName, inventory, mBookingNote, submitList);
        } else {
            // Reached when every port was dropped by the earlier dialogs; confirming redraws the
            // current list.
            new CommonCenterDialog.Builder(this).setOrange(true).setShowTitle(true).setSingleTxt("我知道了").setSingle(true).setContentCenter(true).setContent("未调整任何活动设置，请调整后再次发布").
                    callback(new CommonCenterDialog.ButtonCallback() {
                        @Override
                        public void onSinglePositive(CommonCenterDialog dialog) {
                            dialog.dismiss();
                            initResult();
                        }

                        @Override
                        public void onDoubleLeftPositive(CommonCenterDialog dialog) {

                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterDialog dialog) {

                        }
                    }).build().show();
        }
    }

    /**
     * Removes from mResultDataBeans each port whose rows are all zero or empty, and sets
     * adjustBargainType "0" on the mPortList entries with the same port string. When
     * mResultDataBeans is the batch or single list itself, those ports leave that list too.
     */
    private void deleteResultBean() {
        ArrayList<ProductBargainPortDataBean> noChooseList = new ArrayList<>();
        if (mResultDataBeans != null && mResultDataBeans.size() > 0) {
            for (int m = 0; m < mResultDataBeans.size(); m++) {
                ProductBargainPortDataBean portDataBean = mResultDataBeans.get(m);
                if (portDataBean.getQuotePriceList() != null && portDataBean.getQuotePriceList().size() > 0) {
                    boolean fl = false;
                    for (int n = 0; n < portDataBean.getQuotePriceList().size(); n++) {
                        ProductBargainPortPriceDataBean portPriceDataBean = portDataBean.getQuotePriceList().get(n);
                        if (portPriceDataBean != null) {
                            double dw100 = TextUtils.isEmpty(portPriceDataBean.getW100()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW100());
                            double dw300 = TextUtils.isEmpty(portPriceDataBean.getW300()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW300());
                            double dw500 = TextUtils.isEmpty(portPriceDataBean.getW500()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW500());
                            double dw1000 = TextUtils.isEmpty(portPriceDataBean.getW1000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW1000());
                            double dw2000 = TextUtils.isEmpty(portPriceDataBean.getW2000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW2000());
                            double dw3000 = TextUtils.isEmpty(portPriceDataBean.getW3000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW3000());
                            if (dw100 != 0 || dw300 != 0 || dw500 != 0 || dw1000 != 0 || dw2000 != 0 || dw3000 != 0) {
                                fl = true;
                                break;
                            }
                        }
                    }
                    if (!fl) {
                        noChooseList.add(portDataBean);
                    }
                }
            }
        }
        if (noChooseList.size() > 0) {
            for (int i = 0; i < noChooseList.size(); i++) {
                ProductBargainPortDataBean bean = noChooseList.get(i);
                mResultDataBeans.remove(bean);
                if (mPortList != null && mPortList.size() > 0) {
                    for (int j = 0; j < mPortList.size(); j++) {
                        ProductBargainPortDataBean bean1 = mPortList.get(j);
                        // Port strings are compared, not bean identity, because mPortList can hold
                        // other objects for the same port.
                        if (bean1 != null && bean != null) {
                            if (bean1.getPort().equals(bean.getPort())) {
                                bean1.setAdjustBargainType("0");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts this screen. The extra keys must stay equal to the ones read in initViews, and
     * spaceBeans goes through the Serializable overload, so its elements must be serializable as
     * well.
     */
    public static void skipToProductEventSetActivity(Activity activity, String productNo, String priceDate, String priceStartDate, String bookingNote, ArrayList<ProductShippingSpaceBean> spaceBeans) {
        Intent intent = new Intent(activity, ProductEventSetActivity.class);
        intent.putExtra("productNo", productNo);
        intent.putExtra("priceDate", priceDate);
        intent.putExtra("priceStartDate", priceStartDate);
        intent.putExtra("bookingNote", bookingNote);
        intent.putExtra("spaceBeans", spaceBeans);
        activity.startActivity(intent);
    }

    /**
     * Template data: a non-empty port list is stored and the template button shown; otherwise the
     * button is hidden and any earlier mTempletPortBeans is left as it was.
     */
    @Override
    public void showGetCircleProductQuotedPriceEventTempletListDataSuccessView(ProductBargainPortDataBeans resultObj) {
        if (resultObj != null && resultObj.getPortList() != null && resultObj.getPortList().size() > 0) {
            mTempletPortBeans = resultObj.getPortList();
            mProductEventSetUseTemplate.setVisibility(View.VISIBLE);
        } else {
            mProductEventSetUseTemplate.setVisibility(View.GONE);
        }
    }

    /**
     * Load result. mPortList and suitSpace are always replaced, and the name is shown. An existing
     * event (isAdd "1") fills the form, opens the flag and sorts its ports into the three lists;
     * otherwise the flag is hidden, the event name starts as the product name and the port area
     * stays empty until ports are chosen.
     */
    @Override
    public void showGetCircleProductQuotedPriceEventListDataSuccessView(ProductEventBean resultObj) {
        if (resultObj != null) {
            mPortList = resultObj.getPortList();
            mProductEventSetProductName.setText(TextUtils.isEmpty(resultObj.getProductName()) ? "" : resultObj.getProductName());
            suitSpace = resultObj.getSuitSpace();
            if (!TextUtils.isEmpty(resultObj.getIsAdd()) && resultObj.getIsAdd().equals("1")) {
                mProductEventSetFlagLayout.setVisibility(View.VISIBLE);
                eventShippingDate = resultObj.getEventShippingDate();
                bookingStartDate = resultObj.getBookingStartDate();
                bookingEndDate = resultObj.getBookingEndDate();
                mEventNo = resultObj.getEventNo();
                isOpenFlag = true;
                mProductEventSetEventNameEt.setText(TextUtils.isEmpty(resultObj.getEventName()) ? "" : resultObj.getEventName());
                mProductEventSetEventShippingDate.setText(TextUtils.isEmpty(resultObj.getEventShippingDate()) ? "" : resultObj.getEventShippingDate());
                mProductEventSetBookingStartDate.setText(TextUtils.isEmpty(resultObj.getBookingStartDate()) ? "" : resultObj.getBookingStartDate());
                mProductEventSetBookingEndDate.setText(TextUtils.isEmpty(resultObj.getBookingEndDate()) ? "" : resultObj.getBookingEndDate());
                mProductEventSetInventoryEt.setText(TextUtils.isEmpty(resultObj.getInventory()) ? "" : resultObj.getInventory());

                // Ports with an adjustType other than "0", "1" or "2", or with none, go into no
                // list. Beans are added to the existing lists, which are not cleared first.
                if (mPortList != null && mPortList.size() > 0) {
                    for (int i = 0; i < mPortList.size(); i++) {
                        ProductBargainPortDataBean bean = mPortList.get(i);
                        if (bean != null) {
                            if (!TextUtils.isEmpty(bean.getAdjustType())) {
                                if (bean.getAdjustType().equals("0")) {
                                    mUnChooseDataBeans.add(bean);
                                }
                                if (bean.getAdjustType().equals("1")) {
                                    mBatchDataBeans.add(bean);
                                }
                                if (bean.getAdjustType().equals("2")) {
                                    mSingleDataBeans.add(bean);
                                }
                            }
                        }
                    }
                    // Batch takes priority: any batch port makes batch the mode, else any single
                    // port makes single the mode, else the mode stays at its default and the
                    // result list is empty.
                    if (mBatchDataBeans != null && mBatchDataBeans.size() > 0) {
                        mAdjustType = TYPE_BATCH;
                        mResultDataBeans.clear();
                        // addAll fills the field's own list, so here mResultDataBeans is a copy
                        // and removals from it do not reach mBatchDataBeans.
                        mResultDataBeans.addAll(mBatchDataBeans);
                    } else {
                        if (mSingleDataBeans != null && mSingleDataBeans.size() > 0) {
                            mAdjustType = TYPE_SINGLE;
                            mResultDataBeans.clear();
                            mResultDataBeans.addAll(mSingleDataBeans);
                        }
                    }
                    // Draws the chips and rows for the chosen mode, starting at position 0.
                    initResult();

                } else {
                    mProductEventSetContentEmpty.setVisibility(View.VISIBLE);
                    mProductEventSetContentLayout.setVisibility(View.GONE);
                }
            } else {
                isOpenFlag = false;
                mProductEventSetFlagLayout.setVisibility(View.GONE);
                // A new event starts with the product name as its suggested event name.
                mProductEventSetEventNameEt.setText(TextUtils.isEmpty(resultObj.getProductName()) ? "" : resultObj.getProductName());
                mProductEventSetContentEmpty.setVisibility(View.VISIBLE);
                mProductEventSetContentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showPostCircleProductQuotedPriceEventListDataSuccessView(Boolean result) {
        // Finishing only after the dialog is confirmed keeps the success message on screen until
        // the user dismisses it.
        new CommonCenterDialog.Builder(this).setOrange(true).setShowTitle(true).setSingleTxt("我知道了").setSingle(true).setContentCenter(true).setContent("活动发布成功").
                callback(new CommonCenterDialog.ButtonCallback() {
                    @Override
                    public void onSinglePositive(CommonCenterDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onDoubleLeftPositive(CommonCenterDialog dialog) {

                    }

                    @Override
                    public void onDoubleRightPositive(CommonCenterDialog dialog) {

                    }
                }).build().show();
    }

    @Override
    public void showPostCircleProductQuotedEventCloseSuccessView(Boolean result) {
        // A false result leaves the event open and the buttons enabled.
        if (result) {
            isOpenFlag = false;
            initFlagLayout();
        }
    }

    /**
     * Redraws everything that depends on mResultDataBeans. With ports it rebuilds the chip beans,
     * selects the port at mCurrentPortPosition and shows the content; without ports it swaps in a
     * new empty chip list and shows the empty state. It then fills the summary row and rebuilds
     * the chip and price views.
     */
    private void initResult() {
        if (mResultDataBeans != null && mResultDataBeans.size() > 0) {
            mProductEventSetContentEmpty.setVisibility(View.GONE);
            mProductEventSetContentLayout.setVisibility(View.VISIBLE);

            initPortData();

            // Callers reset mCurrentPortPosition to 0 whenever they replace the list, so this
            // index is inside the list.
            mCurrentPortDataBean = mResultDataBeans.get(mCurrentPortPosition);
        } else {
            // A new empty list here is what nextOne reads as no port chosen.
            mResultPortBeans = new ArrayList<>();
            mProductEventSetContentEmpty.setVisibility(View.VISIBLE);
            mProductEventSetContentLayout.setVisibility(View.GONE);
        }

        if (mResultPortBeans != null && mResultPortBeans.size() > 0) {
            mProductEventSetPortResultLayout.setVisibility(View.VISIBLE);
            // The summary shows at most three port names; the extra view appears only when there
            // are more. Five ports, for example, show the first three names plus that view.
            if (mResultPortBeans.size() == 1) {
                mProductEventSetPortResult1.setVisibility(View.VISIBLE);
                mProductEventSetPortResult1.setText(mResultPortBeans.get(0).getPort());
                mProductEventSetPortResult2.setVisibility(View.GONE);
                mProductEventSetPortResult3.setVisibility(View.GONE);
                mProductEventSetPortResultOther.setVisibility(View.GONE);
            } else if (mResultPortBeans.size() == 2) {
                mProductEventSetPortResult1.setVisibility(View.VISIBLE);
                mProductEventSetPortResult2.setVisibility(View.VISIBLE);
                mProductEventSetPortResult1.setText(mResultPortBeans.get(0).getPort());
                mProductEventSetPortResult2.setText(mResultPortBeans.get(1).getPort());
                mProductEventSetPortResult3.setVisibility(View.GONE);
                mProductEventSetPortResultOther.setVisibility(View.GONE);
            } else if (mResultPortBeans.size() == 3) {
                mProductEventSetPortResult1.setVisibility(View.VISIBLE);
                mProductEventSetPortResult2.setVisibility(View.VISIBLE);
                mProductEventSetPortResult3.setVisibility(View.VISIBLE);
                mProductEventSetPortResult1.setText(mResultPortBeans.get(0).getPort());
                mProductEventSetPortResult2.setText(mResultPortBeans.get(1).getPort());
                mProductEventSetPortResult3.setText(mResultPortBeans.get(2).getPort());
                mProductEventSetPortResultOther.setVisibility(View.GONE);
            } else if (mResultPortBeans.size() > 3) {
                mProductEventSetPortResult1.setVisibility(View.VISIBLE);
                mProductEventSetPortResult2.setVisibility(View.VISIBLE);
                mProductEventSetPortResult3.setVisibility(View.VISIBLE);
                mProductEventSetPortResultOther.setVisibility(View.VISIBLE);
                mProductEventSetPortResult1.setText(mResultPortBeans.get(0).getPort());
                mProductEventSetPortResult2.setText(mResultPortBeans.get(1).getPort());
                mProductEventSetPortResult3.setText(mResultPortBeans.get(2).getPort());
            }
            // false also rebuilds the price rows for the port just selected.
            initPortLayout(false);
        } else {
            mProductEventSetPortResultLayout.setVisibility(View.GONE);
            mProductEventSetPortResult1.setText("");
            mProductEventSetPortResult2.setText("");
            mProductEventSetPortResult3.setText("");
        }
    }

    /**
     * Rebuilds the chip row from mResultPortBeans, marking the selected chip and each port with a
     * non-zero tier. isPrice true rebuilds chips only; the row watchers use that while the user
     * types, so the edit text in use is not thrown away.
     */
    private void initPortLayout(boolean isPrice) {
        if (mResultPortBeans != null && mResultPortBeans.size() > 0) {
            mProductEventSetContentPortLayout.removeAllViews();

            for (int i = 0; i < mResultPortBeans.size(); i++) {
                String portStr = mResultPortBeans.get(i).getPort();
                boolean isSet = mResultPortBeans.get(i).isSet();
                if (!TextUtils.isEmpty(portStr)) {
                    // Inflated without a parent; the found child is what gets added to the chip
                    // container.
                    View v = LayoutInflater.from(this).inflate(R.layout.layout_item_bargain_compensate_port, null, false);
                    RelativeLayout portRootLayout = v.findViewById(R.id.layout_item_bargain_compensate_port_root_layout);
                    RelativeLayout portLayout = v.findViewById(R.id.layout_item_bargain_compensate_port_layout);
                    TextView portTextView = v.findViewById(R.id.layout_item_bargain_compensate_port_tv);
                    ImageView portSetIcon = v.findViewById(R.id.layout_item_bargain_compensate_port_set);
                    portTextView.setText(portStr);

                    if (mCurrentPortPosition == i) {
                        portLayout.setBackgroundResource(R.drawable.bg_ffead8_so_c_8dp);
                    } else {
                        portLayout.setBackgroundColor(getResources().getColor(R.color.color_f0));
                    }

                    if (isSet) {
                        portSetIcon.setVisibility(View.VISIBLE);
                    } else {
                        portSetIcon.setVisibility(View.GONE);
                    }

                    // Copied into a final local so each chip's listener keeps its own index.
                    final int position = i;
                    portLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Changing ports moves both the index and mCurrentPortDataBean, then
                            // redraws with the price rows of the new port.
                            mCurrentPortPosition = position;
                            if (mResultDataBeans != null) {
                                mCurrentPortDataBean = mResultDataBeans.get(mCurrentPortPosition);
                            }
                            initPortLayout(false);
                        }
                    });

                    mProductEventSetContentPortLayout.addView(portRootLayout);
                }
            }
            if (!isPrice) {
                initResultContentLayout();
            }
        }
    }

    /**
     * Rebuilds one row per price bean of the current port, labelled "1:" plus its proportion, with
     * six tier fields. Values are put in before any watcher is added, so filling the fields does
     * not write back or fan out. A port with a null or empty row list leaves the old rows in
     * place.
     */
    private void initResultContentLayout() {
        if (mCurrentPortDataBean != null) {
            if (mCurrentPortDataBean.getQuotePriceList() != null && mCurrentPortDataBean.getQuotePriceList().size() > 0) {
                mProductEventSetContentPriceContentLayout.removeAllViews();
                for (int i = 0; i < mCurrentPortDataBean.getQuotePriceList().size(); i++) {
                    ProductBargainPortPriceDataBean priceDataBean = mCurrentPortDataBean.getQuotePriceList().get(i);
                    if (priceDataBean != null) {
                        View v = LayoutInflater.from(this).inflate(R.layout.layout_item_event_content, null, false);
                        RelativeLayout rootLayout = v.findViewById(R.id.layout_item_event_content_root_layout);
                        LinearLayout levelTitleLayout = v.findViewById(R.id.layout_item_event_content_level_title_layout);
                        TextView levelTitleTv = v.findViewById(R.id.layout_item_event_content_level_title_tv);
                        EditText level100Et = v.findViewById(R.id.layout_item_event_content_level_100_et);
                        EditText level300Et = v.findViewById(R.id.layout_item_event_content_level_300_et);
                        EditText level500Et = v.findViewById(R.id.layout_item_event_content_level_500_et);
                        EditText level1000Et = v.findViewById(R.id.layout_item_event_content_level_1000_et);
                        EditText level2000Et = v.findViewById(R.id.layout_item_event_content_level_2000_et);
                        EditText level3000Et = v.findViewById(R.id.layout_item_event_content_level_3000_et);
                        levelTitleTv.setText("1" + ":" + priceDataBean.getProportion());
                        level100Et.setText(priceDataBean.getW100());
                        level300Et.setText(priceDataBean.getW300());
                        level500Et.setText(priceDataBean.getW500());
                        level1000Et.setText(priceDataBean.getW1000());
                        level2000Et.setText(priceDataBean.getW2000());
                        level3000Et.setText(priceDataBean.getW3000());

                        // The input watchers are registered before the watchers that store values.
                        level100Et.addTextChangedListener(new EditTextWatcher(level100Et,2,2));
                        level300Et.addTextChangedListener(new EditTextWatcher(level300Et,2,2));
                        level500Et.addTextChangedListener(new EditTextWatcher(level500Et,2,2));
                        level1000Et.addTextChangedListener(new EditTextWatcher(level1000Et,2,2));
                        level2000Et.addTextChangedListener(new EditTextWatcher(level2000Et,2,2));
                        level3000Et.addTextChangedListener(new EditTextWatcher(level3000Et,2,2));

                        // Each tier field stores its text into the row bean captured for this row.
                        // An empty field is stored as "0.00", so clearing a field counts as no
                        // reduction. The change is then copied to other ports in batch mode, and
                        // only the chip markers are redrawn.
                        level100Et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String adjustValue = "0.00";
                                if (TextUtils.isEmpty(s.toString())) {
                                    adjustValue = "0.00";
                                } else {
                                    adjustValue = s.toString();
                                }
                                priceDataBean.setW100(adjustValue);
                                initBatchData(100, priceDataBean.getProportion(), adjustValue);
                                inintPortPoint();
                            }
                        });

                        level300Et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String adjustValue = "0.00";
                                if (TextUtils.isEmpty(s.toString())) {
                                    adjustValue = "0.00";
                                } else {
                                    adjustValue = s.toString();
                                }
                                priceDataBean.setW300(adjustValue);
                                initBatchData(300, priceDataBean.getProportion(), adjustValue);
                                inintPortPoint();
                            }
                        });

                        level500Et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String adjustValue = "0.00";
                                if (TextUtils.isEmpty(s.toString())) {
                                    adjustValue = "0.00";
                                } else {
                                    adjustValue = s.toString();
                                }
                                priceDataBean.setW500(adjustValue);
                                initBatchData(500, priceDataBean.getProportion(), adjustValue);
                                inintPortPoint();
                            }
                        });

                        level1000Et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String adjustValue = "0.00";
                                if (TextUtils.isEmpty(s.toString())) {
                                    adjustValue = "0.00";
                                } else {
                                    adjustValue = s.toString();
                                }
                                priceDataBean.setW1000(adjustValue);
                                initBatchData(1000, priceDataBean.getProportion(), adjustValue);
                                inintPortPoint();
                            }
                        });

                        level2000Et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String adjustValue = "0.00";
                                if (TextUtils.isEmpty(s.toString())) {
                                    adjustValue = "0.00";
                                } else {
                                    adjustValue = s.toString();
                                }
                                priceDataBean.setW2000(adjustValue);
                                initBatchData(2000, priceDataBean.getProportion(), adjustValue);
                                inintPortPoint();
                            }
                        });

                        level3000Et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String adjustValue = "0.00";
                                if (TextUtils.isEmpty(s.toString())) {
                                    adjustValue = "0.00";
                                } else {
                                    adjustValue = s.toString();
                                }
                                priceDataBean.setW3000(adjustValue);
                                initBatchData(3000, priceDataBean.getProportion(), adjustValue);
                                inintPortPoint();
                            }
                        });

                        // Tapping a row title sets all six tiers of that row's proportion only,
                        // not of every row.
                        levelTitleLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initChooseWeightLayout(0, priceDataBean.getProportion());
                            }
                        });

                        // Only the root found inside the inflated row is added to the container.
                        mProductEventSetContentPriceContentLayout.addView(rootLayout);
                    }
                }
            }
        }
    }

    /**
     * Marks whether the current port now has any non-zero tier. In batch mode every chip gets that
     * flag, because the same edit went to every port; in single mode only the selected chip does.
     * It then redraws the chips without touching the price rows.
     */
    private void inintPortPoint() {
        boolean isHasPrice = false;
        if (mCurrentPortDataBean != null) {
            if (mCurrentPortDataBean.getQuotePriceList() != null && mCurrentPortDataBean.getQuotePriceList().size() > 0) {
                for (int j = 0; j < mCurrentPortDataBean.getQuotePriceList().size(); j++) {
                    ProductBargainPortPriceDataBean portPriceDataBean = mCurrentPortDataBean.getQuotePriceList().get(j);
                    if (portPriceDataBean != null) {
                        double dw100 = TextUtils.isEmpty(portPriceDataBean.getW100()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW100());
                        double dw300 = TextUtils.isEmpty(portPriceDataBean.getW300()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW300());
                        double dw500 = TextUtils.isEmpty(portPriceDataBean.getW500()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW500());
                        double dw1000 = TextUtils.isEmpty(portPriceDataBean.getW1000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW1000());
                        double dw2000 = TextUtils.isEmpty(portPriceDataBean.getW2000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW2000());
                        double dw3000 = TextUtils.isEmpty(portPriceDataBean.getW3000()) ? 0.00 : Double.parseDouble(portPriceDataBean.getW3000());
                        if (dw100 != 0 || dw300 != 0 || dw500 != 0 || dw1000 != 0 || dw2000 != 0 || dw3000 != 0) {
                            isHasPrice = true;
                            break;
                        }
                    }
                }
            }
        }
        if (mResultPortBeans != null && mResultPortBeans.size() > 0) {
            if (mAdjustType == TYPE_BATCH) {
                for (int i = 0; i < mResultPortBeans.size(); i++) {
                    mResultPortBeans.get(i).setSet(isHasPrice);
                }
            } else {
                // Relies on mCurrentPortPosition being a valid index into mResultPortBeans.
                mResultPortBeans.get(mCurrentPortPosition).setSet(isHasPrice);
            }
        }
        initPortLayout(true);
    }

    /**
     * Copies one edit to every port of mResultDataBeans, and only in batch mode; in single mode it
     * does nothing. It uses the same rules as the reduce dialog: level 0 means all six tiers,
     * proportion "-1" means every row. Level 0 with "-1" and value "3", for example, sets every
     * tier of every row of every port to "3".
     */
    private void initBatchData(int level, String proportion, String adjustValue) {
        if (mAdjustType == TYPE_BATCH) {//批量调整
            if (mResultDataBeans != null && mResultDataBeans.size() > 0) {
                for (int i = 0; i < mResultDataBeans.size(); i++) {
                    ProductBargainPortDataBean priceList = mResultDataBeans.get(i);
                    if (priceList.getQuotePriceList() != null && priceList.getQuotePriceList().size() > 0) {
                        for (int j = 0; j < priceList.getQuotePriceList().size(); j++) {
                            ProductBargainPortPriceDataBean priceDataBean = priceList.getQuotePriceList().get(j);
                            if (priceDataBean != null) {
                                if (level == 0) {
                                    if (proportion.equals("-1")) {
                                        priceDataBean.setW100(adjustValue);
                                        priceDataBean.setW300(adjustValue);
                                        priceDataBean.setW500(adjustValue);
                                        priceDataBean.setW1000(adjustValue);
                                        priceDataBean.setW2000(adjustValue);
                                        priceDataBean.setW3000(adjustValue);
                                    } else if (priceDataBean.getProportion().equals(proportion + "")) {
                                        priceDataBean.setW100(adjustValue);
                                        priceDataBean.setW300(adjustValue);
                                        priceDataBean.setW500(adjustValue);
                                        priceDataBean.setW1000(adjustValue);
                                        priceDataBean.setW2000(adjustValue);
                                        priceDataBean.setW3000(adjustValue);
                                    }
                                } else {
                                    if (proportion.equals("-1")) {
                                        if (level == 100) {
                                            priceDataBean.setW100(adjustValue);
                                        } else if (level == 300) {
                                            priceDataBean.setW300(adjustValue);
                                        } else if (level == 500) {
                                            priceDataBean.setW500(adjustValue);
                                        } else if (level == 1000) {
                                            priceDataBean.setW1000(adjustValue);
                                        } else if (level == 2000) {
                                            priceDataBean.setW2000(adjustValue);
                                        } else if (level == 3000) {
                                            priceDataBean.setW3000(adjustValue);
                                        }
                                    } else if (priceDataBean.getProportion().equals(proportion)) {
                                        if (level == 100) {
                                            priceDataBean.setW100(adjustValue);
                                        } else if (level == 300) {
                                            priceDataBean.setW300(adjustValue);
                                        } else if (level == 500) {
                                            priceDataBean.setW500(adjustValue);
                                        } else if (level == 1000) {
                                            priceDataBean.setW1000(adjustValue);
                                        } else if (level == 2000) {
                                            priceDataBean.setW2000(adjustValue);
                                        } else if (level == 3000) {
                                            priceDataBean.setW3000(adjustValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the chip beans from mResultDataBeans. It tags each port with the current mode's
     * code, copies its port string and sets the chip's flag when any row has a non-zero tier. An
     * exception, such as a null row list or an unparsable number, is logged and leaves only the
     * chips built before it.
     */
    private void initPortData() {
        try {
            mResultPortBeans.clear();
            if (mResultDataBeans != null && mResultDataBeans.size() > 0) {
                for (int i = 0; i < mResultDataBeans.size(); i++) {


                    ProductBargainPortDataBean adjustBean = mResultDataBeans.get(i);
                    if (adjustBean != null) {
                        // Keeps each port's stored adjustType in step with the mode it is edited
                        // in, so the later payload carries "1" or "2".
                        adjustBean.setAdjustType(mAdjustType == TYPE_BATCH ? "1" : "2");
                        BargainPortBean bargainPortBean = new BargainPortBean();
                        // An empty port string leaves the chip's port unset; initPortLayout skips
                        // such chips, yet they still take up an index.
                        if (!TextUtils.isEmpty(adjustBean.getPort())) {
                            bargainPortBean.setPort(adjustBean.getPort());
                        }
                        ArrayList<ProductBargainPortPriceDataBean> result = adjustBean.getQuotePriceList();
                        boolean ishas = false;
                        for (int j = 0; j < result.size(); j++) {
                            ProductBargainPortPriceDataBean priceDataBean = result.get(j);
                            double dw100 = TextUtils.isEmpty(priceDataBean.getW100()) ? 0.00 : Double.parseDouble(priceDataBean.getW100());
                            double dw300 = TextUtils.isEmpty(priceDataBean.getW300()) ? 0.00 : Double.parseDouble(priceDataBean.getW300());
                            double dw500 = TextUtils.isEmpty(priceDataBean.getW500()) ? 0.00 : Double.parseDouble(priceDataBean.getW500());
                            double dw1000 = TextUtils.isEmpty(priceDataBean.getW1000()) ? 0.00 : Double.parseDouble(priceDataBean.getW1000());
                            double dw2000 = TextUtils.isEmpty(priceDataBean.getW2000()) ? 0.00 : Double.parseDouble(priceDataBean.getW2000());
                            double dw3000 = TextUtils.isEmpty(priceDataBean.getW3000()) ? 0.00 : Double.parseDouble(priceDataBean.getW3000());
                            if (dw100 != 0 || dw300 != 0 || dw500 != 0 || dw1000 != 0 || dw2000 != 0 || dw3000 != 0) {
                                ishas = true;
                                break;
                            }
                        }
                        bargainPortBean.setSet(ishas);

                        mResultPortBeans.add(bargainPortBean);
                    }
                }
            }

        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    /**
     * Turns a stored reduction into the signed string sent to the server. Text without a dot gets
     * ".00" and text with a dot is formatted by DataTypeConversionUtils.doubleToStringForTwo;
     * either way "-" is put in front, so "5" becomes "-5.00". A null argument throws
     * NullPointerException at contains.
     */
    public String getSubmitEventPrice(String paramPrice) {
        String price = paramPrice;
        if (!paramPrice.contains(".")) {
            price = paramPrice + ".00";
        } else {
            price = DataTypeConversionUtils.doubleToStringForTwo(paramPrice);
        }
        return "-" + price;
    }

}
