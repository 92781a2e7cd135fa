/*
 * Lets the user pick a delivery date for one order and submit it as a confirmed delivery. The
 * static launcher puts the order bill code into the intent, and initViews reads it back. The date
 * picker fills mDateStr and the date label. The confirm button passes both values to the
 * presenter, but only once a date has been chosen. When the presenter reports success, the screen
 * shows a toast, then 1500 ms later posts an EventBus string event and finishes.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.order.presenter.OrderDeparturesConfirmDeliverPresenter;
import com.quavalor.logisticscircle.order.view.IOrderDeparturesConfirmDeliverView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class OrderDeparturesConfirmDeliverActivity extends BaseActivity<OrderDeparturesConfirmDeliverPresenter, IOrderDeparturesConfirmDeliverView>implements IOrderDeparturesConfirmDeliverView{
    /**
     * Intent extra key used by both the launcher and initViews. The bill code only arrives if both
     * sides use this same constant.
     */
    public static final String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code";
    @BindView(R.id.order_departures_confirm_deliver_date)
    TextView mOrderDeparturesConfirmDeliverDate;

    /**
     * Date formatted with DateUtils.FORMAT_YMD. It stays null until the picker is confirmed, and
     * next() refuses to submit while it is empty.
     */
    public String mDateStr;

    /**
     * Bill code taken from the launching intent and passed unchanged to the presenter. It is null
     * if the extra was absent.
     */
    public String mOrderBillCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_departures_confirm_deliver;
    }

    @Override
    protected Class<OrderDeparturesConfirmDeliverPresenter> getPresenterClass() {
        return OrderDeparturesConfirmDeliverPresenter.class;
    }

    @Override
    protected Class<IOrderDeparturesConfirmDeliverView> getViewClass() {
        return IOrderDeparturesConfirmDeliverView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come before any use of the bound date label. It also attaches the handlers
        // declared by @OnClick.
        ButterKnife.bind(this);
        TextView tvTitle = findViewById(R.id.common_toolbar_title);
        tvTitle.setText(getResources().getString(R.string.str_order_event_confirm_deliver_title_hint));
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener(v -> finish());
        if (getIntent() != null){
            mOrderBillCode = getIntent().getStringExtra(EXTRA_ORDER_BILL_CODE);
        }
    }

    /**
     * 进入订单主轴 - 确认交付
     * @param activity  调用页面
     * @param orderBillCode 实际订单号
     */
    public static void skipToOrderDeparturesConfirmDeliverActivity(Activity activity, String orderBillCode){
        Intent intent = new Intent(activity, OrderDeparturesConfirmDeliverActivity.class);
        intent.putExtra(EXTRA_ORDER_BILL_CODE, orderBillCode);
        activity.startActivity(intent);
    }

    @OnClick({R.id.order_departures_confirm_deliver_date_layout, R.id.order_departures_confirm_deliver_sure})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.order_departures_confirm_deliver_date_layout:
                // A new picker is built on every tap. The callback runs only when the user
                // confirms: it stores the formatted date and recolours the label. setType shows
                // only the year, month and day columns, and the last three false flags hide hour,
                // minute and second.
                TimePickerView pvTime = new TimePickerBuilder(this, (date, view1) -> {
                    mDateStr = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                    mOrderDeparturesConfirmDeliverDate.setText(mDateStr);
                    mOrderDeparturesConfirmDeliverDate.setTextColor(getResources().getColor(R.color.c_575757));
                })
                        .setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(Calendar.getInstance())
                        .setRangDate(DateUtils.getStartTimeForCalendar(), DateUtils.getEndTimeForCalendar())
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "")
                        .build();
                pvTime.show();
                break;
            case R.id.order_departures_confirm_deliver_sure:
                next();
                break;
            default:
                break;
        }
    }

    /**
     * 确认交付
     */
    private void next(){
        // A null or empty date shows a prompt instead of submitting, so the presenter never
        // receives an unchosen date.
        if (TextUtils.isEmpty(mDateStr)){
            ToastUtil.show(this, getResources().getString(R.string.str_order_reschedule_choose_date_hint));
        }else {
            // Records an analytics event with the inherited mPreviousTimeMillis and the current
            // time, then submits.
            BigDataUtils.submitBigData(this,"时间轴", BigDataUtils.createBigDataJsonStr("订单主轴-确认交付","1"),mPreviousTimeMillis+ "",BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
            mPresenter.postCircleOrderDeliveryData(mOrderBillCode, mDateStr);
        }
    }

    @Override
    public void showPostCircleOrderDeliveryDataSuccessView(Boolean success) {
        // Only true triggers the toast and the delayed close. False leaves the screen open so the
        // user can try again.
        if (success){
            ToastUtil.show(this, getResources().getString(R.string.str_operating_success));
            Handler mHandler = new Handler();
            // The 1500 ms delay keeps the toast visible before the event is posted and the
            // activity finishes. The event is a plain String posted on the default bus.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("updateOrderStatusNodeData");
                    finish();
                }
            }, 1500);
        }
    }
}
