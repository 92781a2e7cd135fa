/*
 * Loads one order bill's second-leg flight information, shows its flight plan and flight detail
 * lists, and lets the user edit the one detail entry marked as modifiable before sending the whole
 * detail list back. The bill code comes in through the intent, and initViews asks the presenter
 * for data. The success callback fills the views, picks the editable entry, and builds the option
 * maps that the status and abnormal pickers read. Picker callbacks write their picked codes
 * straight into that entry. Submit puts the entry back into the list by detail ID and posts the
 * list through the presenter. On a true result it shows a toast, then after a delay it broadcasts
 * an EventBus event and closes the page. The pickers and submit rely on state that is set only
 * once the load callback has run.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.quavalor.logisticscircle.bean.OrderSecondFlightBean;
import com.quavalor.logisticscircle.bean.SecondFlightDetailBean;
import com.quavalor.logisticscircle.order.component.adapter.OrderSecondFlightInfoFlightDetailRecyclerViewAdapter;
import com.quavalor.logisticscircle.order.component.adapter.OrderSecondFlightInfoFlightPlanRecyclerViewAdapter;
import com.quavalor.logisticscircle.order.presenter.OrderInputSecondFlightInfoPresenter;
import com.quavalor.logisticscircle.order.view.IOrderInputSecondFlightInfoView;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.OrderUtils;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP screen whose presenter class, view interface and layout are handed to BaseActivity through
 * the three overrides below; it implements the view interface itself so the presenter's results
 * come back into this class.
 */
public class OrderInputSecondFlightInfoActivity extends BaseActivity<OrderInputSecondFlightInfoPresenter, IOrderInputSecondFlightInfoView>
        implements IOrderInputSecondFlightInfoView {

    /**
     * Key that skipToOrderInputSecondFlightInfoActivity writes and initViews reads; both sides
     * must use this constant.
     */
    public static final String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code";
    /**
     * Starts as an empty string, but getStringExtra returns null when the extra is absent, so it
     * can be null when it is passed to the load and post calls.
     */
    public String mOrderBillCode = "";

    /**
     * Toggle for the input panel: while true, the next tap on the extend row fixes the panel at
     * 180dp with an up arrow; while false, it restores WRAP_CONTENT with a down arrow.
     */
    public boolean isExtend = true;

    /**
     * Both DrCode headers, on the plan list and on the detail list, show the same value taken from
     * the response.
     */
    @BindView(R.id.order_input_second_flight_info_flight_plan_drcode)
    TextView mOrderInputSecondFlightInfoFlightPlanDrCode;
    @BindView(R.id.order_input_second_flight_info_flight_plan_rv)
    RecyclerView mOrderInputSecondFlightInfoFlightPlanRv;
    @BindView(R.id.order_input_second_flight_info_flight_detail_drcode)
    TextView mOrderInputSecondFlightInfoFlightDetailDrCode;
    @BindView(R.id.order_input_second_flight_info_flight_detail_rv)
    RecyclerView mOrderInputSecondFlightInfoFlightDetailRv;

    /**
     * Shown only when the response's isSubmit is exactly "0", and hidden otherwise.
     */
    @BindView(R.id.order_input_second_flight_info_submit_layout)
    LinearLayout mOrderInputSecondFlightInfoSubmitLayout;
    @BindView(R.id.order_input_second_flight_info_input_layout)
    LinearLayout mOrderInputSecondFlightInfoInputLayout;
    @BindView(R.id.order_input_second_flight_info_input_extend_icon)
    ImageView mOrderInputSecondFlightInfoInputExtendIcon;

    /**
     * Arrow visibility and row enabled state are switched together by isDeliver(); a disabled row
     * does not fire the click handler, so the picker behind it cannot open.
     */
    @BindView(R.id.order_input_second_flight_info_statusdate_right_arrow)
    ImageView mOrderInputSecondFlightInfoStatusDateRightArrow;
    @BindView(R.id.order_input_second_flight_info_statusdate)
    TextView mOrderInputSecondFlightInfoStatusDate;
    @BindView(R.id.order_input_second_flight_info_statusdate_layout)
    RelativeLayout mOrderInputSecondFlightInfoStatusDateLayout;
    /**
     * This row opens the status picker only when the destination condition in the load callback
     * enables it.
     */
    @BindView(R.id.order_input_second_flight_info_flightstatus)
    TextView mOrderInputSecondFlightInfoFlightStatus;
    @BindView(R.id.order_input_second_flight_info_flightstatus_right_arrow)
    ImageView mOrderInputSecondFlightInfoFlightStatusRightArrow;
    @BindView(R.id.order_input_second_flight_info_flightstatus_layout)
    RelativeLayout mOrderInputSecondFlightInfoFlightStatusLayout;

    @BindView(R.id.order_input_second_flight_info_port)
    TextView mOrderInputSecondFlightInfoPort;
    @BindView(R.id.order_input_second_flight_info_pieces)
    TextView mOrderInputSecondFlightInfoPieces;
    @BindView(R.id.order_input_second_flight_info_flightcode)
    TextView mOrderInputSecondFlightInfoFlightCode;
    /**
     * Text is grey for abnormal code "0" and red for any other code, both on load and after
     * picking.
     */
    @BindView(R.id.order_input_second_flight_info_flightabnormal)
    TextView mOrderInputSecondFlightInfoFlightAbNormal;
    @BindView(R.id.order_input_second_flight_info_flightabnormal_right_arrow)
    ImageView mOrderInputSecondFlightInfoFlightAbNormalRightArrow;
    @BindView(R.id.order_input_second_flight_info_flightabnormal_layout)
    RelativeLayout mOrderInputSecondFlightInfoFlightAbNormalLayout;

    /**
     * Last non-null response; isDeliver() reads its isSubmit and detail list.
     */
    public OrderSecondFlightBean mOrderSecondFlightBean;
    /**
     * Set only when the response has a non-empty detail list, so submit does nothing until such a
     * load arrives; next() replaces the edited entry in it and posts it.
     */
    public ArrayList<SecondFlightDetailBean> mFlightDetailsList;
    /**
     * Editable detail entry picked during load; the status, abnormal and date pickers mutate it
     * directly, and its changes reach the server only on submit.
     */
    public SecondFlightDetailBean mSecondFlightDetailBean;
    /**
     * mStatusDate is both the initial date and the lower bound of the date picker, and each pick
     * updates it.
     */
    public String mDrCode, mStatusDate;

    /**
     * Maps a code stored on the bean to the label shown in a picker. A picked label is turned back
     * into its code by value lookup, so labels within one map must be distinct.
     */
    private HashMap<String, String> mFlightAbnormalHashMap = new HashMap<>();
    private HashMap<String, String> mFlightStatusHashMap = new HashMap<>();

    @Override
    protected Class<OrderInputSecondFlightInfoPresenter> getPresenterClass() {
        return OrderInputSecondFlightInfoPresenter.class;
    }

    @Override
    protected Class<IOrderInputSecondFlightInfoView> getViewClass() {
        return IOrderInputSecondFlightInfoView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_input_second_flight_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_order_event_departures_input_second_trip_hint));
        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(view -> this.finish());

        if (getIntent() != null) {
            mOrderBillCode = getIntent().getStringExtra(EXTRA_ORDER_BILL_CODE);
        }

        // The result arrives through showGetCircleOrderSecondFlightInfoDataSuccessView; until then
        // the editable entry and option maps are unset.
        mPresenter.getCircleOrderSecondFlightInfoData(mOrderBillCode);
    }

    /**
     * Starts this screen for the given bill code.
     */
    public static void skipToOrderInputSecondFlightInfoActivity(Activity activity, String orderBillCode) {
        Intent intent = new Intent(activity, OrderInputSecondFlightInfoActivity.class);
        intent.putExtra(EXTRA_ORDER_BILL_CODE, orderBillCode);
        activity.startActivity(intent);
    }

    @Override
    public void showGetCircleOrderSecondFlightInfoDataSuccessView(OrderSecondFlightBean result) {
        // A null result leaves every view and field untouched.
        if (result != null) {
            mOrderSecondFlightBean = result;
            // An empty, null or any value other than "0" hides both the input and submit panels.
            if (mOrderSecondFlightBean != null && !TextUtils.isEmpty(mOrderSecondFlightBean.getIsSubmit()) && mOrderSecondFlightBean.getIsSubmit().equals("0")) {
                mOrderInputSecondFlightInfoSubmitLayout.setVisibility(View.VISIBLE);
                mOrderInputSecondFlightInfoInputLayout.setVisibility(View.VISIBLE);
            } else {
                mOrderInputSecondFlightInfoSubmitLayout.setVisibility(View.GONE);
                mOrderInputSecondFlightInfoInputLayout.setVisibility(View.GONE);
            }
            // An empty DrCode leaves both header texts as they are in the layout.
            if (!TextUtils.isEmpty(mOrderSecondFlightBean.getDrCode())) {
                mDrCode = mOrderSecondFlightBean.getDrCode();
                mOrderInputSecondFlightInfoFlightDetailDrCode.setText(mOrderSecondFlightBean.getDrCode());
                mOrderInputSecondFlightInfoFlightPlanDrCode.setText(mOrderSecondFlightBean.getDrCode());
            }

            // The adapter is attached only for a non-empty plan list; an empty list leaves the
            // RecyclerView without an adapter.
            if (result.getFlightPlanList() != null && result.getFlightPlanList().size() > 0) {
                OrderSecondFlightInfoFlightPlanRecyclerViewAdapter orderSecondFlightInfoFlightPlanRecyclerViewAdapter = new OrderSecondFlightInfoFlightPlanRecyclerViewAdapter(this, result.getFlightPlanList());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                mOrderInputSecondFlightInfoFlightPlanRv.setLayoutManager(linearLayoutManager);
                // Nested scrolling is turned off so the list does not take part in its parent's
                // nested scrolling.
                mOrderInputSecondFlightInfoFlightPlanRv.setHasFixedSize(true);
                mOrderInputSecondFlightInfoFlightPlanRv.setNestedScrollingEnabled(false);
                mOrderInputSecondFlightInfoFlightPlanRv.setAdapter(orderSecondFlightInfoFlightPlanRecyclerViewAdapter);
            }
            if (result.getFlightDetailsList() != null && result.getFlightDetailsList().size() > 0) {
                mFlightDetailsList = result.getFlightDetailsList();

                OrderSecondFlightInfoFlightDetailRecyclerViewAdapter orderSecondFlightInfoFlightDetailRecyclerViewAdapter = new OrderSecondFlightInfoFlightDetailRecyclerViewAdapter(this, result.getFlightDetailsList());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                mOrderInputSecondFlightInfoFlightDetailRv.setLayoutManager(linearLayoutManager);
                mOrderInputSecondFlightInfoFlightDetailRv.setHasFixedSize(true);
                mOrderInputSecondFlightInfoFlightDetailRv.setNestedScrollingEnabled(false);
                mOrderInputSecondFlightInfoFlightDetailRv.setAdapter(orderSecondFlightInfoFlightDetailRecyclerViewAdapter);

                // Every entry is checked and a later match overwrites an earlier one, so the last
                // entry with isCanModify "1" becomes editable; with matches at index 0 and 2,
                // index 2 wins.
                for (int i = 0; i < result.getFlightDetailsList().size(); i++) {
                    SecondFlightDetailBean secondFlightDetailBean = result.getFlightDetailsList().get(i);
                    if (secondFlightDetailBean != null && !TextUtils.isEmpty(secondFlightDetailBean.getIsCanModify()) && secondFlightDetailBean.getIsCanModify().equals("1")) {
                        mSecondFlightDetailBean = secondFlightDetailBean;
                    }
                }

                // Each field below updates its view only when the bean value is non-empty, so
                // empty values keep the layout's default text.
                if (mSecondFlightDetailBean != null) {
                    if (!TextUtils.isEmpty(mSecondFlightDetailBean.getStatusDate())) {
                        mStatusDate = mSecondFlightDetailBean.getStatusDate();
                        mOrderInputSecondFlightInfoStatusDate.setText(mSecondFlightDetailBean.getStatusDate());
                    }
                    if (!TextUtils.isEmpty(mSecondFlightDetailBean.getPort())) {
                        mOrderInputSecondFlightInfoPort.setText(mSecondFlightDetailBean.getPort());
                    }
                    if (!TextUtils.isEmpty(mSecondFlightDetailBean.getFlightStatus())) {
                        // The stored status code is shown as a label through OrderUtils, while the
                        // bean keeps the code.
                        mOrderInputSecondFlightInfoFlightStatus.setText(OrderUtils.getFlightStatusStr(mSecondFlightDetailBean.getFlightStatus()));
                    }
                    if (!TextUtils.isEmpty(mSecondFlightDetailBean.getPieces())) {
                        mOrderInputSecondFlightInfoPieces.setText(mSecondFlightDetailBean.getPieces());
                    }
                    if (!TextUtils.isEmpty(mSecondFlightDetailBean.getFlightCode())) {
                        mOrderInputSecondFlightInfoFlightCode.setText(mSecondFlightDetailBean.getFlightCode());
                    }
                    if (!TextUtils.isEmpty(mSecondFlightDetailBean.getFlightAbnormal())) {
                        // Same colour rule as the abnormal picker callback: "0" is grey and
                        // anything else is red.
                        if (mSecondFlightDetailBean.getFlightAbnormal().equals("0")) {
                            mOrderInputSecondFlightInfoFlightAbNormal.setTextColor(getResources().getColor(R.color.c_575757));
                        } else {
                            mOrderInputSecondFlightInfoFlightAbNormal.setTextColor(getResources().getColor(R.color.c_F01A34));
                        }
                        mOrderInputSecondFlightInfoFlightAbNormal.setText(OrderUtils.getFlightAbnormalStr(mSecondFlightDetailBean.getFlightAbnormal()));
                    }
                    // Once isDeliver() is true, the abnormal and date rows are locked, with their
                    // arrows hidden and the rows disabled.
                    if (!isDeliver()){
                        mOrderInputSecondFlightInfoFlightAbNormalRightArrow.setVisibility(View.VISIBLE);
                        mOrderInputSecondFlightInfoFlightAbNormalLayout.setEnabled(true);
                        mOrderInputSecondFlightInfoStatusDateRightArrow.setVisibility(View.VISIBLE);
                        mOrderInputSecondFlightInfoStatusDateLayout.setEnabled(true);
                    }else{
                        mOrderInputSecondFlightInfoFlightAbNormalRightArrow.setVisibility(View.GONE);
                        mOrderInputSecondFlightInfoFlightAbNormalLayout.setEnabled(false);
                        mOrderInputSecondFlightInfoStatusDateRightArrow.setVisibility(View.GONE);
                        mOrderInputSecondFlightInfoStatusDateLayout.setEnabled(false);
                    }

                    //航班异常
                    mFlightAbnormalHashMap.clear();
                    // Branches are tested in order and the first match wins. An entry flagged as
                    // start port gets only codes 1 and 2, even if it is also flagged as
                    // destination. A destination whose status is "7" gets 4, 5 and 7, and one with
                    // any other non-empty status also gets 6. An entry with both flags "0" gets 3,
                    // 4, 6 and 7. Any other combination, such as a destination with an empty
                    // status, falls through to all eight codes.
                    if(!TextUtils.isEmpty(mSecondFlightDetailBean.getIsStartPort()) && mSecondFlightDetailBean.getIsStartPort().equals("1")){
                        //0-无异常 1-头程延迟 2-头程少货 3-续程延迟 4-续程少货 5-交付超时 6-中转超时 7-运错目的港
                        mFlightAbnormalHashMap.put("1", "头程延迟");
                        mFlightAbnormalHashMap.put("2", "头程少货");
                    }else if(!TextUtils.isEmpty(mSecondFlightDetailBean.getIsDestination()) && mSecondFlightDetailBean.getIsDestination().equals("1") && !TextUtils.isEmpty(mSecondFlightDetailBean.getFlightStatus()) && !mSecondFlightDetailBean.getFlightStatus().equals("7")) {
                        mFlightAbnormalHashMap.put("4", "续程少货");
                        mFlightAbnormalHashMap.put("5", "交付超时");
                        mFlightAbnormalHashMap.put("6", "中转超时");
                        mFlightAbnormalHashMap.put("7", "运错目的港");
                    }else if(!TextUtils.isEmpty(mSecondFlightDetailBean.getIsDestination()) && mSecondFlightDetailBean.getIsDestination().equals("1") && !TextUtils.isEmpty(mSecondFlightDetailBean.getFlightStatus()) && mSecondFlightDetailBean.getFlightStatus().equals("7")) {
                        mFlightAbnormalHashMap.put("4", "续程少货");
                        mFlightAbnormalHashMap.put("5", "交付超时");
                        mFlightAbnormalHashMap.put("7", "运错目的港");
                    }else if(!TextUtils.isEmpty(mSecondFlightDetailBean.getIsDestination()) && mSecondFlightDetailBean.getIsDestination().equals("0") && !TextUtils.isEmpty(mSecondFlightDetailBean.getIsStartPort()) && mSecondFlightDetailBean.getIsStartPort().equals("0")){
                        mFlightAbnormalHashMap.put("3", "续程延迟");
                        mFlightAbnormalHashMap.put("4", "续程少货");
                        mFlightAbnormalHashMap.put("6", "中转超时");
                        mFlightAbnormalHashMap.put("7", "运错目的港");
                    }else{
                        mFlightAbnormalHashMap.put("0", "无异常");
                        mFlightAbnormalHashMap.put("1", "头程延迟");
                        mFlightAbnormalHashMap.put("2", "头程少货");
                        mFlightAbnormalHashMap.put("3", "续程延迟");
                        mFlightAbnormalHashMap.put("4", "续程少货");
                        mFlightAbnormalHashMap.put("5", "交付超时");
                        mFlightAbnormalHashMap.put("6", "中转超时");
                        mFlightAbnormalHashMap.put("7", "运错目的港");
                    }

                    //航班状态
                    if(!TextUtils.isEmpty(mSecondFlightDetailBean.getIsDestination()) && mSecondFlightDetailBean.getIsDestination().equals("1") && !TextUtils.isEmpty(mSecondFlightDetailBean.getFlightStatus()) && !mSecondFlightDetailBean.getFlightStatus().equals("3") && !mSecondFlightDetailBean.getFlightStatus().equals("4") && !isDeliver()){
                        mFlightStatusHashMap.put("5", "已收到");
                        mFlightStatusHashMap.put("6", "准备提货");
                        mFlightStatusHashMap.put("7", "已交付");
                        mOrderInputSecondFlightInfoFlightStatusLayout.setEnabled(true);
                        mOrderInputSecondFlightInfoFlightStatusRightArrow.setVisibility(View.VISIBLE);
                    }else{
                        mOrderInputSecondFlightInfoFlightStatusLayout.setEnabled(false);
                        mOrderInputSecondFlightInfoFlightStatusRightArrow.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    @Override
    public void showPostCircleOrderSecondFlightInfoData(Boolean result) {
        // Only a true result triggers the toast and the close; false leaves the page open for
        // another try.
        if (result) {
            ToastUtil.show(this, getResources().getString(R.string.str_post_success));
            // The toast shows first; 1500 ms later the event is posted and the page finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 发送消息订单节点发生改变
                    EventBus.getDefault().post("updateOrderStatusNodeData");
                    // 关闭当前页面
                    OrderInputSecondFlightInfoActivity.this.finish();
                }
            }, 1500);
        }
    }

    /**
     * The click handler is bound only to the ids listed in the annotation, and the switch
     * dispatches on the same ids.
     */
    @OnClick({R.id.order_input_second_flight_info_flightstatus_layout, R.id.order_input_second_flight_info_flightabnormal_layout, R.id.order_input_second_flight_info_statusdate_layout, R.id.order_input_second_flight_info_input_extend_layout, R.id.order_input_second_flight_info_submit})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.order_input_second_flight_info_flightstatus_layout:
                //流程状态
                {
                    // The status picker's options come from the status map; when that map is
                    // empty, as on a non-destination entry, no picker opens.
                    final ArrayList<String> flightStatus = OrderUtils.getArrayListForHashMap(mFlightStatusHashMap);
                    if (flightStatus != null && flightStatus.size() > 0) {
                        //条件弹框
                        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(OrderInputSecondFlightInfoActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                if (flightStatus != null && flightStatus.size() > 0) {
                                    // options1 indexes the same list the picker was built from;
                                    // the label is mapped back to its code, and that code is what
                                    // gets stored.
                                    String flightStatusValue = flightStatus.get(options1);
                                    mOrderInputSecondFlightInfoFlightStatus.setText(flightStatusValue);
                                    String flightStatusKey = OrderUtils.getKeyForHashMapValue(mFlightStatusHashMap, flightStatusValue);
                                    // Only the in-memory entry changes here; it is sent on submit.
                                    mSecondFlightDetailBean.setFlightStatus(flightStatusKey);
                                }
                            }
                        })
                                .setSubmitText(getResources().getString(R.string.str_sure_n)) //确定按钮文字
                                .setCancelText(getResources().getString(R.string.str_cancel)) //取消按钮文字
                                .setSubCalSize(14) //确定和取消文字大小
                                .setTitleSize(16)  //标题文字大小
                                .setTitleColor(getResources().getColor(R.color.c_181818)) //标题文字颜色
                                .setSubmitColor(getResources().getColor(R.color.c_F9A55F))//确定按钮文字颜色
                                .setCancelColor(getResources().getColor(R.color.c_A4AAB3))//取消按钮文字颜色
                                .setLabels("", "", "")//设置选中项的label - 条前的文字
                                .build();
                        // A single-level picker, so the second and third option lists are null.
                        optionsPickerView.setPicker(flightStatus, null, null);
                        optionsPickerView.show();
                    }
                    break;
                }
            case R.id.order_input_second_flight_info_flightabnormal_layout:
                //航班异常
                {
                    // Options come from the abnormal map rebuilt on each load, so they depend on
                    // the entry's port flags.
                    final ArrayList<String> flightAbnormal = OrderUtils.getArrayListForHashMap(mFlightAbnormalHashMap);
                    if (flightAbnormal != null && flightAbnormal.size() > 0) {
                        //条件弹框
                        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(OrderInputSecondFlightInfoActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                if (flightAbnormal != null && flightAbnormal.size() > 0) {
                                    //飞行异常
                                    String flightAbnormalValue = flightAbnormal.get(options1);
                                    mOrderInputSecondFlightInfoFlightAbNormal.setText(flightAbnormalValue);
                                    String flightAbnormalKey = OrderUtils.getKeyForHashMapValue(mFlightAbnormalHashMap, flightAbnormalValue);
                                    // Recolours the text right away with the same rule as the load
                                    // callback.
                                    if(flightAbnormalKey.equals("0")){
                                        mOrderInputSecondFlightInfoFlightAbNormal.setTextColor(getResources().getColor(R.color.c_575757));
                                    }else {
                                        mOrderInputSecondFlightInfoFlightAbNormal.setTextColor(getResources().getColor(R.color.c_F01A34));
                                    }
                                    // Stores the code, not the label, on the editable entry.
                                    mSecondFlightDetailBean.setFlightAbnormal(flightAbnormalKey);
                                }
                            }
                        })
                                .setSubmitText(getResources().getString(R.string.str_sure_n)) //确定按钮文字
                                .setCancelText(getResources().getString(R.string.str_cancel)) //取消按钮文字
                                .setSubCalSize(14) //确定和取消文字大小
                                .setTitleSize(16)  //标题文字大小
                                .setTitleColor(getResources().getColor(R.color.c_181818)) //标题文字颜色
                                .setSubmitColor(getResources().getColor(R.color.c_F9A55F))//确定按钮文字颜色
                                .setCancelColor(getResources().getColor(R.color.c_A4AAB3))//取消按钮文字颜色
                                .setLabels("", "", "")//设置选中项的label - 条前的文字
                                .build();
                        optionsPickerView.setPicker(flightAbnormal, null, null);
                        optionsPickerView.show();
                    }
                    break;
                }
            case R.id.order_input_second_flight_info_statusdate_layout:
                //动态日期
                {
                    // The current status date, or an empty string when none is set, is parsed into
                    // the picker's start; the same calendar is also the lower end of the range, so
                    // no earlier date can be picked.
                    Calendar startCalendar = DateUtils.getCalendarForStr(!TextUtils.isEmpty(mStatusDate) ? mStatusDate : "");
                    //时间选择器
                    TimePickerView timePickerView = new TimePickerBuilder(OrderInputSecondFlightInfoActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The picked date is formatted as year-month-day and kept in
                            // mStatusDate, so the next opening starts from it and also uses it as
                            // the new minimum.
                            String dateStr = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                            mOrderInputSecondFlightInfoStatusDate.setText(dateStr);
                            mStatusDate = dateStr;

                            mSecondFlightDetailBean.setStatusDate(mStatusDate);
                        }
                    }).setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                            .setType(new boolean[]{true, true, true, false, false, false})//分别是年、月、日、时、分、秒，false就表示隐藏
                            .setDate(startCalendar)//设置选中时间
                            .setRangDate(startCalendar, DateUtils.getEndTimeForCalendar())
                            .setLabel("年", "月", "日", "", "", "") //单位文字
                            .build();
                    timePickerView.show();
                    break;
                }
            case R.id.order_input_second_flight_info_input_extend_layout:
                //展开收起
                {
                    // The cast requires the input panel's parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mOrderInputSecondFlightInfoInputLayout.getLayoutParams();
                    if (isExtend) {
                        // 180dp is converted to pixels for the current screen density before it is
                        // set as the height.
                        layoutParams.height = DensityUtil.dp2px(this, 180);
                        mOrderInputSecondFlightInfoInputExtendIcon.setImageResource(R.mipmap.bg_arrow_up_icon);
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mOrderInputSecondFlightInfoInputExtendIcon.setImageResource(R.mipmap.bg_arrow_down_icon);
                    }
                    // The params must be set again so the new height takes effect in layout.
                    mOrderInputSecondFlightInfoInputLayout.setLayoutParams(layoutParams);
                    // Flipped after use, so taps alternate between fixed height and WRAP_CONTENT.
                    isExtend = !isExtend;
                    break;
                }
            case R.id.order_input_second_flight_info_submit:
                //确定更新信息
                {
                    // Sends the current detail list with the edited entry.
                    next();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Finds each list element whose detail ID equals the editable entry's and puts the editable
     * entry in its place, then posts the list with the bill code; a null or empty list sends
     * nothing.
     */
    private void next() {
        if (mFlightDetailsList != null && mFlightDetailsList.size() > 0) {
            for (int i = 0; i < mFlightDetailsList.size(); i++) {
                // IDs are compared with equals, so each matching element is replaced.
                if (mSecondFlightDetailBean != null && mFlightDetailsList.get(i).getDetailID().equals(mSecondFlightDetailBean.getDetailID())) {
                    mFlightDetailsList.set(i, mSecondFlightDetailBean);
                }
            }
            // The outcome comes back through showPostCircleOrderSecondFlightInfoData.
            mPresenter.postCircleOrderSecondFlightInfoData(mOrderBillCode, mFlightDetailsList);
        }
    }

    /**
     * Reports delivery as finished only when isSubmit is "1" and at least one detail entry has
     * status "7". A missing or empty isSubmit counts as "0". Example: isSubmit "1" with statuses
     * "5" and "7" gives true, while isSubmit "0" with the same statuses gives false.
     */
    public boolean isDeliver(){
        boolean deliver = false, finish = false;
        String isSubmit = "0";
        if(mOrderSecondFlightBean != null){
            if(!TextUtils.isEmpty(mOrderSecondFlightBean.getIsSubmit())){
                isSubmit = mOrderSecondFlightBean.getIsSubmit();
            }

            if(mOrderSecondFlightBean.getFlightDetailsList() != null && mOrderSecondFlightBean.getFlightDetailsList().size() > 0){
                for (int i = 0; i < mOrderSecondFlightBean.getFlightDetailsList().size(); i++) {
                    SecondFlightDetailBean secondFlightDetailBean = mOrderSecondFlightBean.getFlightDetailsList().get(i);
                    if (secondFlightDetailBean != null && !TextUtils.isEmpty(secondFlightDetailBean.getFlightStatus()) && secondFlightDetailBean.getFlightStatus().equals("7")) {
                        finish = true;
                    }
                }
            }
        }

        // Both conditions are required; a delivered leg on an unsubmitted bill keeps the rows
        // editable.
        if(isSubmit.equals("1") && finish){
            deliver = true;
        }

        return deliver;
    }

}
