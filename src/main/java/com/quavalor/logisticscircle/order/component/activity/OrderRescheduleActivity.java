/*
 * Lets the user pick a new shipping date and a flight for an order, then submits them through the
 * presenter. The bill code and page type come from the launching intent; the page type only
 * chooses the toolbar title. Choosing a date asks the presenter for that date's flight codes. The
 * answer arrives in showGetCircleOrderRescheduleInfoDataSuccessView, which resets the flight
 * choice and fills mFlightCodeList. The confirm button requires both a date and a flight before
 * posting. A true result from the post shows a toast, then 1.5 seconds later posts an event string
 * and closes the screen.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.quavalor.logisticscircle.bean.FlightCodeListBean;
import com.quavalor.logisticscircle.order.presenter.OrderReschedulePresenter;
import com.quavalor.logisticscircle.order.view.IOrderRescheduleView;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class OrderRescheduleActivity extends BaseActivity<OrderReschedulePresenter, IOrderRescheduleView>
        implements IOrderRescheduleView {

    /**
     * Intent extra keys: skipToOrderRescheduleActivity writes them and initViews reads them, so
     * both sides must use these constants.
     */
    public static final String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code";

    public static final String EXTRA_PAGE_TYPE = "extra_page_type";

    /**
     * Page type values; any other value leaves the toolbar title as the layout set it.
     */
    public static final int TYPE_RESCHEDULE = 0;
    public static final int TYPE_PULL_GOODS = 1;

    public String mOrderBillCode;
    public int mPageType;

    /**
     * Both start empty, which next treats as not chosen; the date string holds the picked day
     * formatted with DateUtils.FORMAT_YMD.
     */
    public String mShippingDateStr = "";
    public String mFlightCodeStr = "";

    /**
     * Flight codes for the currently chosen date; when null or empty, the flight picker is not
     * opened. Replaced or nulled each time the presenter answers a date query.
     */
    public ArrayList<String> mFlightCodeList;

    @BindView(R.id.order_reschedule_shipping_date_tv)
    TextView mOrderRescheduleShippingDateTv;
    @BindView(R.id.order_reschedule_flightCode_layout)
    RelativeLayout mOrderRescheduleFlightCodeLayout;
    @BindView(R.id.order_reschedule_flightCode_tv)
    TextView mOrderRescheduleFlightCodeTv;
    @BindView(R.id.order_reschedule_flightCode_right_arrow)
    ImageView mOrderRescheduleFlightCodeRightArrow;

    @Override
    protected Class<OrderReschedulePresenter> getPresenterClass() {
        return OrderReschedulePresenter.class;
    }

    @Override
    protected Class<IOrderRescheduleView> getViewClass() {
        return IOrderRescheduleView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Fills the four @BindView fields and wires the @OnClick handler below.
        ButterKnife.bind(this);
        Toolbar mToolbar = findViewById(R.id.common_toolbar_root);
        mToolbar.setNavigationOnClickListener(v -> finish());
        // Without an intent the fields keep their defaults: a null bill code and page type 0,
        // which is TYPE_RESCHEDULE.
        if (getIntent() != null) {
            mOrderBillCode = getIntent().getStringExtra(EXTRA_ORDER_BILL_CODE);
            // A missing page-type extra falls back to TYPE_RESCHEDULE.
            mPageType = getIntent().getIntExtra(EXTRA_PAGE_TYPE, TYPE_RESCHEDULE);
        }
        if (mPageType == TYPE_RESCHEDULE) {
            TextView tv_pageTitle = ((TextView) findViewById(R.id.common_toolbar_title));
            tv_pageTitle.setText(getResources().getString(R.string.str_order_event_intocabin_exceeded_reschedule_hint));
        } else if (mPageType == TYPE_PULL_GOODS) {
            TextView tv_pageTitle = ((TextView) findViewById(R.id.common_toolbar_title));
            tv_pageTitle.setText(getResources().getString(R.string.str_order_event_intocabin_exceeded_pull_good_hint));
        }
    }

    /**
     * pageType should be one of the TYPE_ constants for initViews to set a title.
     */
    public static void skipToOrderRescheduleActivity(Activity mContext, String mOrderBillCode, int pageType) {
        Intent intent = new Intent(mContext, OrderRescheduleActivity.class);
        intent.putExtra(EXTRA_ORDER_BILL_CODE, mOrderBillCode);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_reschedule;
    }

    @OnClick({R.id.order_reschedule_flightCode_layout, R.id.order_reschedule_flightCode_tv, R.id.order_reschedule_shipping_date_tv, R.id.order_reschedule_shipping_date_layout, R.id.order_reschedule_sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_reschedule_shipping_date_tv:
            case R.id.order_reschedule_shipping_date_layout:
                //选择日期
                Date startDate = DateUtils.addDay(new Date(System.currentTimeMillis()), 2);
                Calendar selectedDateForCalendar = DateUtils.date2Calendar(startDate);
                TimePickerView pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // On confirm, the date is formatted and, if non-empty, shown in the dark
                        // text colour and sent with the bill code to the presenter to fetch that
                        // day's flights.
                        mShippingDateStr = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        if (!TextUtils.isEmpty(mShippingDateStr)) {
                            mOrderRescheduleShippingDateTv.setText(mShippingDateStr);
                            mOrderRescheduleShippingDateTv.setTextColor(getResources().getColor(R.color.c_181818));
                            // The flight list arrives later in
                            // showGetCircleOrderRescheduleInfoDataSuccessView; until then any
                            // previously chosen flight stays in mFlightCodeStr.
                            mPresenter.getCircleOrderRescheduleInfoData(mShippingDateStr, mOrderBillCode);
                        }

                    }
                })
                        .setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_date_title))//设置标题文字
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setRangDate(selectedDateForCalendar, DateUtils.getEndTimeForCalendar())//起始终止年月日设定
                        .setLabel("年", "月", "日", "", "", "")//年月日标签
                        .build();
                pvStartTime.show();
                break;
            case R.id.order_reschedule_flightCode_layout:
            case R.id.order_reschedule_flightCode_tv:
                // With no flight list the tap does nothing, so a date must be picked first.
                if (mFlightCodeList != null && mFlightCodeList.size() > 0) {
                    //选择航班
                    OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The list is checked again at selection time because it may have been
                            // replaced or cleared after the picker was built.
                            if (mFlightCodeList != null && mFlightCodeList.size() > 0) {
                                try {
                                    // options1 is the index in the single filled column, so it
                                    // maps straight into mFlightCodeList; if get throws, the
                                    // message is logged and the previous choice is kept.
                                    mFlightCodeStr = mFlightCodeList.get(options1);
                                    if (!TextUtils.isEmpty(mFlightCodeStr)) {
                                        mOrderRescheduleFlightCodeTv.setText(mFlightCodeStr);
                                        mOrderRescheduleFlightCodeTv.setTextColor(getResources().getColor(R.color.c_181818));
                                    }
                                } catch (Exception e) {
                                    L.d("3JmLogisticsCircle", e.getMessage());
                                }
                            }
                        }
                    })
                            .setSubmitText(getResources().getString(R.string.str_sure_n))
                            .setCancelText(getResources().getString(R.string.str_cancel))
                            .setTitleText(getResources().getString(R.string.str_order_doc_allocation_flightCode_hint2))
                            .setSubCalSize(14)
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.c_181818))
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabels("", "", "")
                            .build();
                    // Only the first column gets data; the other two are null.
                    pvCustomOptions.setPicker(mFlightCodeList, null, null);
                    pvCustomOptions.show();
                }
                break;
            case R.id.order_reschedule_sure_tv:
                next();
                break;
            default:
                break;
        }
    }

    private void next() {
        // The date is checked before the flight, so with neither chosen only the date hint is
        // shown.
        if (TextUtils.isEmpty(mShippingDateStr)) {
            ToastUtil.show(OrderRescheduleActivity.this, getResources().getString(R.string.str_order_reschedule_choose_shipping_hint1));
            return;
        }
        if (TextUtils.isEmpty(mFlightCodeStr)) {
            ToastUtil.show(OrderRescheduleActivity.this, getResources().getString(R.string.str_order_reschedule_choose_flightCode_hint1));
            return;
        }
        // The outcome arrives in showPostCircleOrderRescheduleInfoDataSuccessView.
        mPresenter.postCircleOrderRescheduleInfoData(mOrderBillCode, mShippingDateStr, mFlightCodeStr);
    }

    @Override
    public void showGetCircleOrderRescheduleInfoDataSuccessView(FlightCodeListBean data) {
        // A non-empty list re-enables the flight row, restores the hint in grey and clears any
        // earlier choice, so a flight picked for the old date cannot be submitted with the new
        // one.
        if (data != null && data.getFlightCodeList() != null && data.getFlightCodeList().size() > 0) {
            mFlightCodeStr = "";
            mOrderRescheduleFlightCodeTv.setTextColor(getResources().getColor(R.color.c_A4AAB3));
            mOrderRescheduleFlightCodeLayout.setEnabled(true);
            mOrderRescheduleFlightCodeTv.setEnabled(true);
            mOrderRescheduleFlightCodeTv.setText(getResources().getString(R.string.str_order_doc_allocation_flightCode_hint2));
            mOrderRescheduleFlightCodeRightArrow.setVisibility(View.VISIBLE);
            mFlightCodeList = data.getFlightCodeList();
        } else {
            // An empty or missing list disables the row, hides the arrow and clears both the
            // choice and the list, so flight taps do nothing until another date yields flights.
            mFlightCodeStr = "";
            mFlightCodeList = null;
            mOrderRescheduleFlightCodeLayout.setEnabled(false);
            mOrderRescheduleFlightCodeTv.setEnabled(false);
            mOrderRescheduleFlightCodeTv.setText(getResources().getString(R.string.no_flight));
            mOrderRescheduleFlightCodeRightArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPostCircleOrderRescheduleInfoDataSuccessView(Boolean data) {
        // Only true is acted on; false leaves the screen open with no message.
        if (data) {
            ToastUtil.show(OrderRescheduleActivity.this, getResources().getString(R.string.str_operating_success));
            // Waits 1500 ms so the toast shows before finish; the string is posted to EventBus
            // subscribers just before the screen closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("updateOrderStatusNodeData");
                    finish();
                }
            }, 1500);
        }
    }
}
