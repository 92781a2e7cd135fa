/*
 * Lets the user allocate cargo space for one order: it loads the order's allocation data through
 * the presenter, shows it in fields and pickers, and posts the user's choices back. initViews
 * reads the bill code from the intent and asks the presenter for data. The presenter then calls
 * showGetCircleOrderSpaceAllocationDataSuccessView, which copies non-empty server values into the
 * m-prefixed fields and views and marks which cabin entries are chosen. Those choose flags drive
 * initDoubleLayout, which draws one row per chosen entry and totals them; the list screen opened
 * from the toolbar can replace the entries through onActivityResult. Both bottom buttons set
 * mNextType and call next(), which validates, gathers chosen bill codes and posts; on success a
 * refresh event is broadcast and the screen closes.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.quavalor.logisticscircle.bean.OrderSpaceAllocationBean;
import com.quavalor.logisticscircle.bean.OrderSpaceAllocationUnifiedCabinBean;
import com.quavalor.logisticscircle.bean.SizeNoteBean;
import com.quavalor.logisticscircle.order.presenter.OrderSpaceAllocationPresenter;
import com.quavalor.logisticscircle.order.view.IOrderSpaceAllocationView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.OrderUtils;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.OrderIntoCabinCodeDialog;
import com.quavalor.logisticscircle.widgets.dialog.OrderSizeNoteDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view for its presenter, which calls the two show…SuccessView methods after loading
 * and after posting. The fields hold both what is displayed and what is submitted; next() reads
 * some values from these fields and some fresh from the EditTexts.
 */
public class OrderSpaceAllocationActivity extends BaseActivity<OrderSpaceAllocationPresenter, IOrderSpaceAllocationView> implements IOrderSpaceAllocationView {

    /**
     * Intent key for the order bill code, written by skipToOrderSpaceAllocationActivity and read
     * in initViews.
     */
    public static final String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code";

    // Views

    @BindView(R.id.order_space_allocation_double_cabin_root_layout)
    LinearLayout mOrderSpaceAllocationDoubleCabinRootLayout;
    @BindView(R.id.order_space_allocation_double_info_layout)
    LinearLayout mOrderSpaceAllocationDoubleInfoLayout;
    @BindView(R.id.order_space_allocation_double_votes)
    TextView mOrderSpaceAllocationDoubleVotes;
    @BindView(R.id.order_space_allocation_double_pieces)
    TextView mOrderSpaceAllocationDoublePieces;
    @BindView(R.id.order_space_allocation_double_weight)
    TextView mOrderSpaceAllocationDoubleWeight;
    @BindView(R.id.order_space_allocation_double_volume)
    TextView mOrderSpaceAllocationDoubleVolume;
    @BindView(R.id.order_space_allocation_double_flightCode)
    TextView mOrderSpaceAllocationDoubleFlightCode;
    @BindView(R.id.order_space_allocation_double_shipping_date)
    TextView mOrderSpaceAllocationDoubleShippingDate;
    @BindView(R.id.order_space_allocation_double_extend_icon)
    ImageView mOrderSpaceAllocationDoubleExtendIcon;
    @BindView(R.id.order_space_allocation_double_bottom_left)
    TextView mOrderSpaceAllocationDoubleBottomLeft;
    @BindView(R.id.order_space_allocation_double_bottom_right)
    TextView mOrderSpaceAllocationDoubleBottomRight;
    @BindView(R.id.order_space_allocation_double_layout)
    RelativeLayout mOrderSpaceAllocationDoubleLayout;
    @BindView(R.id.order_space_allocation_double_contact_name)
    EditText mOrderSpaceAllocationDoubleContactNameEt;
    /**
     * Shows the readable board group name, while mBoardGroupName keeps the key form that is
     * submitted.
     */
    @BindView(R.id.order_space_allocation_double_position_type)
    TextView mOrderSpaceAllocationDoublePositionType;
    /**
     * Cargo position text; next() reads and checks it only when mNextType is "1".
     */
    @BindView(R.id.order_space_allocation_double_position_backup)
    EditText mOrderSpaceAllocationDoublePositionBackupEt;
    @BindView(R.id.order_space_allocation_double_contact_phone)
    EditText mOrderSpaceAllocationDoubleContactPhoneEt;
    @BindView(R.id.order_space_allocation_double_last_delivery_time)
    TextView mOrderSpaceAllocationDoubleLastDeliveryTime;
    @BindView(R.id.order_space_allocation_double_last_delivery_time_layout)
    LinearLayout mOrderSpaceAllocationDoubleLastDeliveryTimeLayout;
    @BindView(R.id.order_space_allocation_double_last_delivery_time_icon)
    ImageView mOrderSpaceAllocationDoubleLastDeliveryTimeIcon;

    // 数据

    public OrderSpaceAllocationBean mOrderSpaceAllocationBean = new OrderSpaceAllocationBean();
    /**
     * Cabin entries whose choose flag marks them for this allocation; the list is replaced whole,
     * from server data or from the list screen's result, never merged.
     */
    public ArrayList<OrderSpaceAllocationUnifiedCabinBean> mUnifiedCabinBeans = new ArrayList<>();
    /**
     * Request code for the unified list screen; onActivityResult matches on this value only, not
     * on the result code.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Cleared and rebuilt at the start of every next() call, so codes from an earlier attempt that
     * failed validation never carry over.
     */
    private ArrayList<String> orderBillCodeList = new ArrayList<>();
    /**
     * Starts true, so the first tap on the extend area pins the info panel to 220 dp.
     */
    private boolean isExtend = true;// 是否扩大一次信息展示
    private String mNextType = "1";// 1:配舱完成；0:先出货
    /**
     * Bill code from the intent; it can be null when the extra is absent and is passed unchanged
     * to both presenter calls.
     */
    public String mOrderBillCode;
    private String mFlightCode = "";// 班机号，对应接口字段：flightCode
    /**
     * Set only from server data; the board group picker changes mBoardGroupName but never this id.
     */
    private String mBoardGroupId = "";// 舱位组ID，对应接口字段：boardGroupId
    /**
     * Holds the key form: either the server value as received or the picker's choice converted
     * through OrderUtils.getBoardGroupNameStrToKey.
     */
    private String mBoardGroupName = "";// 舱位组/舱别，对应接口字段：boardGroupName
    private String mCargoPositionName = "";// 货舱位，对应接口字段：cargoPositionName
    private String mContactName = "";// 联系人名称，对应接口字段：contactName
    private String mContactPhone = "";// 联系人电话，对应接口字段：contactPhone
    /**
     * May also hold the fixed label used for bill codes containing "DSJJ"; that label is
     * non-empty, so it passes the check in next().
     */
    private String mLastDeliveryTime = "";// 最晚交货时间(格式:HH:mm)
    /**
     * Totals over chosen entries only, reset and recomputed on every initDoubleLayout call.
     */
    public int mVotes = 0;
    public int mPieces = 0;
    public double mWeight = 0;
    public double mVolume = 0;
    /**
     * Rebuilt on every tap of the flight code row, so it always reflects the current
     * mFlightCodeList.
     */
    public OptionsPickerView mFlightCodePv;
    /**
     * Stays null until the server returns a non-empty list; while it is null or empty the flight
     * code row does nothing when tapped.
     */
    public ArrayList<String> mFlightCodeList;

    /**
     * These two class objects and the layout id are what this class hands to BaseActivity;
     * mPresenter used below is typed as OrderSpaceAllocationPresenter through them.
     */
    @Override
    protected Class<OrderSpaceAllocationPresenter> getPresenterClass() {
        return OrderSpaceAllocationPresenter.class;
    }

    @Override
    protected Class<IOrderSpaceAllocationView> getViewClass() {
        return IOrderSpaceAllocationView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_space_allocation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before any view access, because every field annotated with BindView is null
        // until binding.
        ButterKnife.bind(this);

        TextView toolbarTitleTv = findViewById(R.id.common_toolbar_title);
        toolbarTitleTv.setText(getResources().getString(R.string.str_order_space_allocation_title));

        Toolbar toolbarRoot = findViewById(R.id.common_toolbar_root);
        // The navigation icon closes the screen without submitting, so anything entered is
        // discarded.
        toolbarRoot.setNavigationOnClickListener(view -> finish());

        // getStringExtra returns null when the extra is missing, so the load request can be sent
        // with a null bill code.
        if (getIntent() != null) {
            mOrderBillCode = getIntent().getStringExtra(EXTRA_ORDER_BILL_CODE);
        }

        // The load goes through the presenter; fields and views are filled only when it calls
        // showGetCircleOrderSpaceAllocationDataSuccessView.
        mPresenter.getCircleOrderSpaceAllocationDataForApp(mOrderBillCode);
    }

    @OnClick({R.id.order_space_allocation_double_extend_layout, R.id.order_space_allocation_double_bottom_left
            , R.id.order_space_allocation_double_bottom_right, R.id.order_space_allocation_double_flightCode_layout
            , R.id.order_space_allocation_double_last_delivery_time_layout, R.id.order_space_allocation_double_position_type_layout
            , R.id.common_toolbar_right_tv})
    public void onClick(View view) {
        // Each case opens a picker, toggles the info panel, opens the list screen or starts
        // submission; the two bottom buttons differ only in the event text and mNextType.
        switch (view.getId()) {
            // 单板
            case R.id.common_toolbar_right_tv:
                // Passes the whole list, unchosen entries included, so the list screen can change
                // the selection; its answer returns in onActivityResult under REQUEST_CODE.
                OrderSpaceAllocationUnifiedListActivity.skipToOrderSpaceAllocationUnifiedListActivity(OrderSpaceAllocationActivity.this, (ArrayList<OrderSpaceAllocationUnifiedCabinBean>) mUnifiedCabinBeans, REQUEST_CODE);
                break;
            case R.id.order_space_allocation_double_extend_layout:
                initExtendLayout();
                break;
            case R.id.order_space_allocation_double_bottom_left:
                // 大数据埋点

                BigDataUtils.submitBigData(this,
                        "配舱",
                        BigDataUtils.createBigDataJsonStr("配舱-先出货", "1"),
                        "" + mPreviousTimeMillis,
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                // The event is submitted before validation, so it is recorded even when next()
                // stops on an empty field. "0" lets next() skip the board group and cargo position
                // checks.
                mNextType = "0";
                next();
                break;
            case R.id.order_space_allocation_double_bottom_right:
                // 大数据埋点
                BigDataUtils.submitBigData(this,
                        "配舱",
                        BigDataUtils.createBigDataJsonStr("配舱-配舱完成", "1"),
                        "" + mPreviousTimeMillis,
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                // "1" makes next() also require a board group and a cargo position before posting.
                mNextType = "1";
                next();
                break;
            case R.id.order_space_allocation_double_flightCode_layout:
                // The picker opens only with something to show; the listener checks the list again
                // before indexing, and any exception from the lookup is only logged.
                if (mFlightCodeList != null && mFlightCodeList.size() > 0) {
                    mFlightCodePv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // 航班号
                            if (mFlightCodeList != null && mFlightCodeList.size() > 0) {
                                try {
                                    String flightCode = mFlightCodeList.get(options1);
                                    if (!TextUtils.isEmpty(flightCode)) {
                                        mOrderSpaceAllocationDoubleFlightCode.setText(flightCode);
                                        mOrderSpaceAllocationDoubleFlightCode.setTextColor(getResources().getColor(R.color.c_181818));
                                        // Only a non-empty choice updates mFlightCode; the flight
                                        // code is not validated in next(), so it may stay "" if
                                        // the server sent none.
                                        mFlightCode = flightCode;
                                    }
                                } catch (Exception e) {
                                    L.d("3JmLogisticsCircle", e.getMessage());
                                }
                            }
                        }
                    }).setSubmitText(getResources().getString(R.string.str_sure_n))
                            .setCancelText(getResources().getString(R.string.str_cancel))
                            .setTitleText(getResources().getString(R.string.str_order_doc_allocation_flightCode_hint2))
                            .setSubCalSize(14)// 设置确定，取消的文字大小
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.c_181818))
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabels("", "", "").build();
                    // Single-level picker: options2 and options3 are unused, so options1 indexes
                    // mFlightCodeList directly.
                    mFlightCodePv.setPicker(mFlightCodeList, null, null);
                    mFlightCodePv.show();
                }
                break;
            // When mLastDeliveryTime holds the "DSJJ" label it contains no ":", so tapping opens
            // nothing even if the row were enabled.
            case R.id.order_space_allocation_double_last_delivery_time_layout:// 最晚交货时间
                try {
                    // The time picker opens when the time is empty or contains ":". An empty time
                    // starts the picker at 00:00 on today's date.
                    if (TextUtils.isEmpty(mLastDeliveryTime) || mLastDeliveryTime.contains(":")) {
                        // Example: "14:30" splits into hour 14 and minute 30; "" splits into one
                        // empty element, so the length check leaves both at 0.
                        int hour = 0, minute = 0;
                        String[] tempTime = mLastDeliveryTime.split(":");
                        if (tempTime.length > 1) {
                            hour = Integer.parseInt(tempTime[0]);
                            minute = Integer.parseInt(tempTime[1]);
                        }
                        // An empty time starts from the current Calendar; otherwise the stored
                        // text goes through DateUtils.getCalendarForStr, and hour and minute are
                        // then overwritten with the parsed values.
                        Calendar cal = TextUtils.isEmpty(mLastDeliveryTime) ? Calendar.getInstance() : DateUtils.getCalendarForStr(mLastDeliveryTime);
                        cal.set(Calendar.HOUR_OF_DAY, hour);
                        cal.set(Calendar.MINUTE, minute);
                        //时间选择器
                        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // Pads each part to two digits: hour 7 and minute 5 give "07:05",
                                // hour 14 and minute 30 give "14:30". This string is what next()
                                // later submits.
                                String time = (DateUtils.getHour(date) > 9 ? DateUtils.getHour(date) : "0" + DateUtils.getHour(date))
                                        + ":"
                                        + (DateUtils.getMinute(date) > 9 ? DateUtils.getMinute(date) : "0" + DateUtils.getMinute(date));
                                mOrderSpaceAllocationDoubleLastDeliveryTime.setText(time);
                                mLastDeliveryTime = time;
                            }
                        }).setType(new boolean[]{false, false, false, true, true, false})//分别对应年月日时分秒
                                .setDate(cal)
                                .setRangDate(cal, cal)//起始终止年月日设定
                                .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                                .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                                .setLabel("", "", "", "", "", "")
                                .build();
                        // The type array enables only the hour and minute columns, and using cal
                        // as both range start and end pins the date, so only the time of day can
                        // change.
                        pvTime.show();
                    }
                } catch (Exception e) {
                    // A parse failure, for example on "ab:cd", lands here and is only logged; no
                    // picker is shown.
                    L.d("3JmLogisticsCircle", e.getMessage());
                }
                break;
            case R.id.order_space_allocation_double_position_type_layout:// 舱位组
                // Fetched from OrderUtils on every tap rather than cached.
                ArrayList<String> boardGroupNameList = OrderUtils.initBoardGroupNameList();
                if (boardGroupNameList != null && boardGroupNameList.size() > 0) {
                    OptionsPickerView pvOptionsTimeStart = new OptionsPickerBuilder(OrderSpaceAllocationActivity.this
                            , new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            if (boardGroupNameList != null && boardGroupNameList.size() > 0) {
                                // 舱位组
                                String name = boardGroupNameList.get(options1);
                                mOrderSpaceAllocationDoublePositionType.setText(name);
                                // Displays the readable name but stores its key form, matching the
                                // form the server data supplies.
                                mBoardGroupName = OrderUtils.getBoardGroupNameStrToKey(name);
                            }
                        }
                    }).setSubmitText(getResources().getString(R.string.str_sure_n))
                            .setCancelText(getResources().getString(R.string.str_cancel))
                            .setSubCalSize(14)// 设置确定，取消的文字大小
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.c_181818))
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabels("", "", "")
                            .build();
                    // Single-level picker, so options1 indexes boardGroupNameList directly.
                    pvOptionsTimeStart.setPicker(boardGroupNameList, null, null);
                    pvOptionsTimeStart.show();
                }
                break;
        }
    }

    @Override
    public void showGetCircleOrderSpaceAllocationDataSuccessView(OrderSpaceAllocationBean orderSpaceAllocationBean) {
        // A null bean leaves every field and view as they were.
        if (orderSpaceAllocationBean != null) {
            // 是否是平舱单子，IsReleasedCargo：1表示是平舱，0表示不是平舱
            if (!TextUtils.isEmpty(orderSpaceAllocationBean.getIsReleasedCargo()) && orderSpaceAllocationBean.getIsReleasedCargo().equals("1")) {
                // 是平舱
                mOrderSpaceAllocationDoubleBottomLeft.setVisibility(View.GONE);
                // For released cargo ("1") the left button is hidden, leaving only the path that
                // sets mNextType to "1".
                mOrderSpaceAllocationDoubleBottomRight.setVisibility(View.VISIBLE);
            }
            // 填充单子航班号
            if (!TextUtils.isEmpty(orderSpaceAllocationBean.getFlightCode())) {
                // Each value below is copied only when non-empty, so the "" defaults otherwise
                // stay and the checks in next() report them.
                mFlightCode = orderSpaceAllocationBean.getFlightCode();
                mOrderSpaceAllocationDoubleFlightCode.setText(orderSpaceAllocationBean.getFlightCode());
            }
            // 航班号列表
            if (orderSpaceAllocationBean.getFlightCodeList() != null && orderSpaceAllocationBean.getFlightCodeList().size() > 0) {
                // An empty or missing server list leaves mFlightCodeList null, which keeps the
                // flight code picker from opening.
                mFlightCodeList = orderSpaceAllocationBean.getFlightCodeList();
            }
            // 填充航班日期
            if (!TextUtils.isEmpty(orderSpaceAllocationBean.getShippingDate())) {
                mOrderSpaceAllocationDoubleShippingDate.setText(orderSpaceAllocationBean.getShippingDate());
            }
            // 填充舱位组
            if (!TextUtils.isEmpty(orderSpaceAllocationBean.getBoardGroupId())) {
                // Whether this id is empty also decides below whether the first cabin entry gets
                // preselected.
                mBoardGroupId = orderSpaceAllocationBean.getBoardGroupId();
            }
            if (!TextUtils.isEmpty(orderSpaceAllocationBean.getBoardGroupName())) {
                mBoardGroupName = orderSpaceAllocationBean.getBoardGroupName();
                // The server value is the key form kept in mBoardGroupName;
                // OrderUtils.getBoardGroupNameStr turns it into display text.
                mOrderSpaceAllocationDoublePositionType.setText(OrderUtils.getBoardGroupNameStr(orderSpaceAllocationBean.getBoardGroupName()));
            }
            // 填充货舱位
            if (!TextUtils.isEmpty(orderSpaceAllocationBean.getCargoPositionName())) {
                mCargoPositionName = orderSpaceAllocationBean.getCargoPositionName();
                mOrderSpaceAllocationDoublePositionBackupEt.setText(orderSpaceAllocationBean.getCargoPositionName());
            }
            // 填充联系人
            if (!TextUtils.isEmpty(orderSpaceAllocationBean.getContactName())) {
                mContactName = orderSpaceAllocationBean.getContactName();
                mOrderSpaceAllocationDoubleContactNameEt.setText(orderSpaceAllocationBean.getContactName());
            }
            // 填充联系电话
            if (!TextUtils.isEmpty(orderSpaceAllocationBean.getContactPhone())) {
                mContactPhone = orderSpaceAllocationBean.getContactPhone();
                mOrderSpaceAllocationDoubleContactPhoneEt.setText(orderSpaceAllocationBean.getContactPhone());
            }
            // 填充最晚交货时间
            if (!TextUtils.isEmpty(mOrderBillCode) && mOrderBillCode.contains("DSJJ")) {// 竞价产品
                // Bill codes containing "DSJJ" get this fixed non-empty label, and the row is
                // disabled with its icon hidden, so the time cannot be picked and the check in
                // next() passes.
                mLastDeliveryTime = "竞价产品";
                mOrderSpaceAllocationDoubleLastDeliveryTimeLayout.setEnabled(false);
                mOrderSpaceAllocationDoubleLastDeliveryTimeIcon.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(orderSpaceAllocationBean.getLastDeliveryTime())) {
                    mLastDeliveryTime = orderSpaceAllocationBean.getLastDeliveryTime();
                }
                mOrderSpaceAllocationDoubleLastDeliveryTimeLayout.setEnabled(true);
                mOrderSpaceAllocationDoubleLastDeliveryTimeIcon.setVisibility(View.VISIBLE);
            }
            // Shown in both branches; an empty server value leaves an empty time on screen.
            mOrderSpaceAllocationDoubleLastDeliveryTime.setText(mLastDeliveryTime);
            // 填充舱单信息
            if (orderSpaceAllocationBean.getUnifiedCabinList() != null && orderSpaceAllocationBean.getUnifiedCabinList().size() > 0) {
                // Replaces the whole list, then marks chosen every non-null entry whose
                // isCabinForNow is "1".
                mUnifiedCabinBeans = orderSpaceAllocationBean.getUnifiedCabinList();
                // 初始化选中情况
                for (int i = 0; i < mUnifiedCabinBeans.size(); i++) {
                    if (mUnifiedCabinBeans.get(i) != null && !TextUtils.isEmpty(mUnifiedCabinBeans.get(i).getIsCabinForNow()) && mUnifiedCabinBeans.get(i).getIsCabinForNow().equals("1")) {
                        // 本次配舱
                        mUnifiedCabinBeans.get(i).setChoose(true);
                    }
                }

                // 没有默认的本次配舱舱位组，选中第一个
                if (TextUtils.isEmpty(orderSpaceAllocationBean.getBoardGroupId())) {
                    // With no board group id from the server, the first entry is chosen as well,
                    // in addition to any marked by isCabinForNow.
                    if (mUnifiedCabinBeans != null && mUnifiedCabinBeans.size() >= 1) {
                        mUnifiedCabinBeans.get(0).setChoose(true);
                    }
                }

                // Rows are drawn only when the server list is non-empty.
                initDoubleLayout();
            }
        }
    }

    @Override
    public void showPostCircleOrderSpaceAllocationDataSuccessView(Boolean isSuccess) {
        if (isSuccess) {
            // The toast shows first; 1500 ms later the refresh event is posted and the screen
            // closes, so the message is visible before leaving. A false result does nothing.
            ToastUtil.show(OrderSpaceAllocationActivity.this, getResources().getString(R.string.str_operating_success));
            // 成功并更新未完成列表刷新
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Subscribers receive a plain String, so they must compare against this exact
                    // text to refresh the pending list.
                    EventBus.getDefault().post("updateOrderPendingOperatingListData");
                    finish();
                }
            }, 1500);
        }
    }

    /**
     * 扩展订单信息
     */
    private void initExtendLayout() {
        // The cast requires the info layout's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mOrderSpaceAllocationDoubleInfoLayout.getLayoutParams();
        if (isExtend) {
            layoutParams.height = DensityUtil.dp2px(this, 220);
            mOrderSpaceAllocationDoubleExtendIcon.setImageResource(R.mipmap.bg_arrow_up_icon);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mOrderSpaceAllocationDoubleExtendIcon.setImageResource(R.mipmap.bg_arrow_down_icon);
        }
        mOrderSpaceAllocationDoubleInfoLayout.setLayoutParams(layoutParams);
        // Toggled after applying, so taps alternate between 220 dp with an up arrow and wrap
        // content with a down arrow.
        isExtend = !isExtend;
    }

    /**
     * Shared validate-and-submit path for both bottom buttons; each failed check shows a toast and
     * returns without posting.
     */
    private void next() {
        // 提交
        orderBillCodeList.clear();
        // Codes follow list order and skip unchosen entries; with nothing chosen the post still
        // goes out with an empty code list.
        if (mUnifiedCabinBeans != null && mUnifiedCabinBeans.size() > 0) {
            for (int i = 0; i < mUnifiedCabinBeans.size(); i++) {
                if (mUnifiedCabinBeans.get(i).isChoose()) {
                    // 本次配舱的舱单
                    orderBillCodeList.add(mUnifiedCabinBeans.get(i).getOrderBillCode());
                }
            }
        }
        // 先判断配舱完成的字段
        if (mNextType.equals("1")) {
            // 舱位组
            if (TextUtils.isEmpty(mBoardGroupName)) {
                // Checked against the field rather than a view, because the board group is picked,
                // not typed.
                ToastUtil.show(this, getResources().getString(R.string.str_order_space_allocation_position_type_input_hint));
                return;
            }
            // 货舱位
            if (TextUtils.isEmpty(mOrderSpaceAllocationDoublePositionBackupEt.getText().toString().trim())) {
                ToastUtil.show(this, getResources().getString(R.string.str_order_space_allocation_position_backup_input_hint));
                return;
            } else {
                // Typed values are trimmed and copied into their fields only after passing, so
                // until then the fields keep the server values.
                mCargoPositionName = mOrderSpaceAllocationDoublePositionBackupEt.getText().toString().trim();
            }
        }
        // 联系人
        if (TextUtils.isEmpty(mOrderSpaceAllocationDoubleContactNameEt.getText().toString().trim())) {
            ToastUtil.show(this, getResources().getString(R.string.str_order_space_allocation_contact_name_input__hint));
            return;
        } else {
            mContactName = mOrderSpaceAllocationDoubleContactNameEt.getText().toString().trim();
        }
        // 联系电话
        if (TextUtils.isEmpty(mOrderSpaceAllocationDoubleContactPhoneEt.getText().toString().trim())) {
            ToastUtil.show(this, getResources().getString(R.string.str_order_space_allocation_contact_phone_input__hint));
            return;
        } else {
            mContactPhone = mOrderSpaceAllocationDoubleContactPhoneEt.getText().toString().trim();
        }
        // 最晚交货时间
        if (TextUtils.isEmpty(mLastDeliveryTime)) {
            // The time is read from the field, set by server data or the time picker, never typed.
            ToastUtil.show(this, getResources().getString(R.string.str_order_space_allocation_last_delivery_time_input_hint));
            return;
        }
        // 提交数据
        mPresenter.postCircleOrderSpaceAllocationData(mOrderBillCode, orderBillCodeList, mNextType, mFlightCode, mBoardGroupId, mBoardGroupName, mCargoPositionName, mContactName, mContactPhone, mLastDeliveryTime);
    }

    /**
     * Entry point for other screens; the bill code is the only data passed.
     */
    public static void skipToOrderSpaceAllocationActivity(Activity activity, String orderBillCode) {
        Intent intent = new Intent(activity, OrderSpaceAllocationActivity.class);
        intent.putExtra(EXTRA_ORDER_BILL_CODE, orderBillCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 舱单界面的数据选中之后返回
        if (requestCode == REQUEST_CODE) {
            // resultCode is not checked, so any returned intent replaces the list; an absent
            // "extra_list_bean" sets it to null, which initDoubleLayout and next() both handle by
            // their null checks.
            if (data != null) {
                // The choose flags changed on the list screen travel inside the returned beans, so
                // redrawing shows the new selection.
                mUnifiedCabinBeans = (ArrayList<OrderSpaceAllocationUnifiedCabinBean>) data.getSerializableExtra("extra_list_bean");
                initDoubleLayout();
            }
        }
    }

    /**
     * 单板数据layout初始化
     */
    private void initDoubleLayout() {
        // 初始化数据
        mOrderSpaceAllocationDoubleCabinRootLayout.removeAllViews();
        // Resetting first makes each call compute totals from scratch instead of adding onto the
        // previous render.
        mVotes = 0;
        mPieces = 0;
        mWeight = 0;
        mVolume = 0;
        if (mUnifiedCabinBeans != null && mUnifiedCabinBeans.size() > 0) {
            // Only chosen, non-null entries are drawn and counted; for example three entries with
            // only the first and third chosen give mVotes 2.
            for (int i = 0; i < mUnifiedCabinBeans.size(); i++) {
                final OrderSpaceAllocationUnifiedCabinBean bean = mUnifiedCabinBeans.get(i);
                if (bean != null && bean.isChoose()) {
                    // Inflated without a parent; the rootLayout found inside it is what gets
                    // attached to the cabin container below.
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_item_order_space_allocation, null);
                    // 初始化控件
                    LinearLayout rootLayout = view.findViewById(R.id.layout_item_order_space_allocation_root_layout);
                    TextView airlineCodeTv = view.findViewById(R.id.layout_item_order_space_allocation_airlineCode);
                    TextView intoCabinCodeTv = view.findViewById(R.id.layout_item_order_space_allocation_intoCabinCode);
                    TextView drcodeTv = view.findViewById(R.id.layout_item_order_space_allocation_drcode);
                    TextView goodsSizeTv = view.findViewById(R.id.layout_item_order_space_allocation_goods_size);
                    LinearLayout intoCabinCodeLayout = view.findViewById(R.id.layout_item_order_space_allocation_intoCabinCode_layout);
                    LinearLayout goodsSizeLayout = view.findViewById(R.id.layout_item_order_space_allocation_goods_size_layout);
                    // 统计
                    mVotes++;
                    if (!TextUtils.isEmpty(bean.getPieces())) {
                        // Pieces must be integer text and weight and volume decimal text. Any
                        // other non-empty value is logged and counts as zero.
                        try {
                            mPieces += Integer.parseInt(bean.getPieces());
                        } catch (NumberFormatException e) {
                            L.d("3JmLogisticsCircle", e.getMessage());
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getWeight())) {
                        try {
                            // Example: weights "12.5" and "3" on two chosen entries sum to 15.5;
                            // pieces "3" and "5" sum to 8.
                            mWeight += Double.parseDouble(bean.getWeight());
                        } catch (NumberFormatException e) {
                            L.d("3JmLogisticsCircle", e.getMessage());
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getVolume())) {
                        try {
                            mVolume += Double.parseDouble(bean.getVolume());
                        } catch (NumberFormatException e) {
                            L.d("3JmLogisticsCircle", e.getMessage());
                        }
                    }
                    // 填充数据
                    // 航司3字码
                    if (!TextUtils.isEmpty(bean.getAirlineCode())) {
                        airlineCodeTv.setText(bean.getAirlineCode());
                    }
                    // 入仓代码
                    if (bean.getIntoCabinCodeList() != null && bean.getIntoCabinCodeList().size() > 0) {
                        // Only the first code appears in the row; tapping the row opens a dialog
                        // with the full list.
                        intoCabinCodeTv.setText(bean.getIntoCabinCodeList().get(0));
                        intoCabinCodeLayout.setVisibility(View.VISIBLE);
                    } else {
                        intoCabinCodeLayout.setVisibility(View.GONE);
                    }
                    // 大代码
                    if (!TextUtils.isEmpty(bean.getDrCode())) {
                        drcodeTv.setText(bean.getDrCode());
                    }
                    // 货物尺寸备注
                    if (bean.getSizeNote() != null && bean.getSizeNote().size() > 0) {
                        SizeNoteBean sizeNoteBean = bean.getSizeNote().get(0);
                        // Shows the first size note as length*width*high/pieces, for example
                        // 120*80*100/2; the full list opens in a dialog on tap.
                        goodsSizeTv.setText(sizeNoteBean.getLength() + "*" + sizeNoteBean.getWidth() + "*" + sizeNoteBean.getHigh() + "/" + sizeNoteBean.getPieces());
                        goodsSizeLayout.setVisibility(View.VISIBLE);
                    } else {
                        goodsSizeLayout.setVisibility(View.GONE);
                    }

                    // 初始化事件
                    goodsSizeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 货物尺寸备注点击
                            if (bean.getSizeNote() != null && bean.getSizeNote().size() > 0) {
                                new OrderSizeNoteDialog.Builder(OrderSpaceAllocationActivity.this)
                                        .setDatas(bean.getSizeNote())
                                        .build()
                                        .show();
                            }
                        }
                    });
                    intoCabinCodeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 入仓代码点击
                            if (bean.getIntoCabinCodeList() != null && bean.getIntoCabinCodeList().size() > 0) {
                                new OrderIntoCabinCodeDialog.Builder(OrderSpaceAllocationActivity.this)
                                        .setDatas(bean.getIntoCabinCodeList())
                                        .build()
                                        .show();
                            }
                        }
                    });

                    // add
                    mOrderSpaceAllocationDoubleCabinRootLayout.addView(rootLayout);
                }
            }
            // 填充统计数据
            mOrderSpaceAllocationDoubleVotes.setText(getResources().getString(R.string.str_mine_booking_votes_click_picket, "" + mVotes));
            // The summary texts are refreshed only inside the non-empty check, after all rows are
            // added.
            mOrderSpaceAllocationDoublePieces.setText(getResources().getString(R.string.str_pcs, "" + mPieces));
            // The weight is shown as Java's double text, so a total of 15.5 shows as "15.5" and a
            // whole total of 16 shows as "16.0".
            mOrderSpaceAllocationDoubleWeight.setText(getResources().getString(R.string.str_kg, "" + mWeight));
            // The volume total is turned into text and passed through DataTypeConversionUtils with
            // the pattern "#0.000" before display.
            mOrderSpaceAllocationDoubleVolume.setText(getResources().getString(R.string.str_cbm, "" + DataTypeConversionUtils.stringConversionDouble("" + mVolume, "#0.000")));
        }
    }
}
