/*
 * Collects the allocation details for one order and submits them through the presenter. The
 * details are the airline code, the flight code, drCode and the into-cabin code. initViews reads
 * the bill code from the intent, chooses between a free-text flight field and a pick list, and
 * asks the presenter for the current data. The load callback prefills fields, locks fields that
 * the loaded data marks with "0", and stores the option lists that the two pickers read. next()
 * checks every field in a fixed order and stops at the first failure with a toast; if all pass, it
 * logs an analytics event and posts. After a successful post the screen shows a toast, then 1500
 * ms later posts an EventBus string event and closes.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.OrderDocAllocationBean;
import com.quavalor.logisticscircle.order.presenter.OrderDocAllocationPresenter;
import com.quavalor.logisticscircle.order.view.IOrderDocAllocationView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderDocAllocationActivity extends BaseActivity<OrderDocAllocationPresenter, IOrderDocAllocationView>implements IOrderDocAllocationView{

    @BindView(R.id.order_doc_allocation_airlineCode_tv)
    TextView mOrderDocAllocationAirlineCodeTv;

    @BindView(R.id.order_doc_allocation_flightCode_tv)
    TextView mOrderDocAllocationFlightCodeTv;

    @BindView(R.id.order_doc_allocation_flightCode_input_et)
    EditText mOrderDocAllocationFlightCodeInputEt;

    @BindView(R.id.order_doc_allocation_flightCode_choose_layout)
    LinearLayout mOrderDocAllocationFlightCodeChooseLayout;

    @BindView(R.id.order_doc_allocation_drcode_et)
    EditText mOrderDocAllocationDrcodeEt;

    @BindView(R.id.order_doc_allocation_intoCabinCode_et)
    EditText mOrderDocAllocationIntoCabinCodeEt;

    @BindView(R.id.order_doc_allocation_airlineCode_layout)
    RelativeLayout mOrderDocAllocationAirlineCodeLayout;

    @BindView(R.id.order_doc_allocation_airlineCode_right_arrow)
    ImageView mOrderDocAllocationAirlineCodeRightArrow;

    /**
     * Both pickers are rebuilt on every tap of their row, so these fields only hold the most
     * recent instance.
     */
    public OptionsPickerView mAirlineCodePv;

    public OptionsPickerView mFlightCodePv;

    /**
     * The option lists stay null until the load callback supplies a non-empty list. While a list
     * is null, tapping its row does nothing.
     */
    public ArrayList<String> mAirlineCodeList;

    public ArrayList<String> mFlightCodeList;

    /**
     * Bill code from the launching intent. If it contains "DSJJ", the flight code is typed by
     * hand, both here and in next().
     */
    public String mOrderBillCode;

    /**
     * Intent extra key used by both the launcher and initViews.
     */
    public static final String EXTRA_ORDERBILL_CODE = "extra_orderbill_code";

    @Override
    protected Class<OrderDocAllocationPresenter> getPresenterClass() {
        return OrderDocAllocationPresenter.class;
    }

    @Override
    protected Class<IOrderDocAllocationView> getViewClass() {
        return IOrderDocAllocationView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_doc_allocation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        TextView tvTitle = findViewById(R.id.common_toolbar_title);
        tvTitle.setText(getResources().getString(R.string.str_order_operating_with_order_hint1));
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener(v -> finish());
        if (getIntent() != null){
            mOrderBillCode = getIntent().getStringExtra(EXTRA_ORDERBILL_CODE);
        }
        // Bill codes containing "DSJJ" show the free-text flight field and hide the choose layout;
        // all other codes do the reverse. For example, "XDSJJ1" gets the input box. A null or
        // empty code takes the picker branch.
        if (!TextUtils.isEmpty(mOrderBillCode) && mOrderBillCode.contains("DSJJ")){
            mOrderDocAllocationFlightCodeInputEt.setVisibility(View.VISIBLE);
            mOrderDocAllocationFlightCodeChooseLayout.setVisibility(View.GONE);
        }else {
            mOrderDocAllocationFlightCodeInputEt.setVisibility(View.GONE);
            mOrderDocAllocationFlightCodeChooseLayout.setVisibility(View.VISIBLE);
        }
        // Loading starts after the views are bound and their visibility is set, so the callback
        // can fill them. next() later posts this same bill code.
        mPresenter.getCircleOrderDocAllocationData(mOrderBillCode);
    }

    /**
     * 进入订单主轴页面——配单
     * @param activity 调用页面
     * @param orderBillCode 实际订单号
     */
    public static void skipToOrderDocAllocationActivity(Activity activity, String orderBillCode){
        Intent intent = new Intent(activity, OrderDocAllocationActivity.class);
        intent.putExtra(EXTRA_ORDERBILL_CODE, orderBillCode);
        activity.startActivity(intent);
    }

    @OnClick({R.id.order_doc_allocation_airlineCode_layout, R.id.order_doc_allocation_flightCode_layout, R.id.order_doc_allocation_sure_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.order_doc_allocation_airlineCode_layout:
                // A tap is ignored unless an airline list has been loaded. The callback checks the
                // list again before reading from it.
                if (mAirlineCodeList != null && mAirlineCodeList.size() > 0){
                    mAirlineCodePv = new OptionsPickerBuilder(OrderDocAllocationActivity.this, (options1, option2, options3, v) -> {
                        if (mAirlineCodeList != null && mAirlineCodeList.size() > 0){
                            try {
                                // options1 is the index of the chosen row. Any exception from the
                                // lookup is only logged, and the label keeps its old text.
                                String selectDatum = mAirlineCodeList.get(options1);
                                if (!TextUtils.isEmpty(selectDatum)){
                                    mOrderDocAllocationAirlineCodeTv.setText(selectDatum);
                                    mOrderDocAllocationAirlineCodeTv.setTextColor(getResources().getColor(R.color.c_575757));
                                }
                            }catch (Exception e){
                                L.d("3JmLogisticsCircle", e.getMessage());
                            }
                        }
                    })
                            .setSubmitText(getResources().getString(R.string.str_sure_n))
                            .setCancelText(getResources().getString(R.string.str_cancel))
                            .setTitleText(getResources().getString(R.string.str_order_doc_allocation_airlineCode_hint2))
                            .setSubCalSize(14)
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.c_181818))
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabels("", "", "")
                            .build();
                    // Single-column picker: the second and third levels are null.
                    mAirlineCodePv.setPicker(mAirlineCodeList, null, null);
                    mAirlineCodePv.show();
                }
                break;
            case R.id.order_doc_allocation_flightCode_layout:
                // Follows the same pattern as the airline picker, but reads mFlightCodeList and
                // writes the chosen value to the flight code label.
                if (mFlightCodeList != null && mFlightCodeList.size() > 0){
                    mFlightCodePv = new OptionsPickerBuilder(OrderDocAllocationActivity.this, (options1, option2, options3, v) -> {
                        if (mFlightCodeList != null && mFlightCodeList.size() > 0){
                            try {
                                String selectDatum = mFlightCodeList.get(options1);
                                if (!TextUtils.isEmpty(selectDatum)){
                                    mOrderDocAllocationFlightCodeTv.setText(selectDatum);
                                    mOrderDocAllocationFlightCodeTv.setTextColor(getResources().getColor(R.color.c_575757));
                                }
                            }catch (Exception e){
                                L.d("3JmLogisticsCircle", e.getMessage());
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
                    mFlightCodePv.setPicker(mFlightCodeList, null, null);
                    mFlightCodePv.show();
                }
                break;
            case R.id.order_doc_allocation_sure_tv:
                next();
                break;

            default:
                break;
        }
    }

    /**
     * 下一步
     */
    private void next(){
        // All four values are trimmed. The airline and the non-DSJJ flight codes are read from
        // labels, not from input fields.
        String airlineCode = mOrderDocAllocationAirlineCodeTv.getText().toString().trim();
        String flightCode;
        //DSJJ订单的航班号手动输入，其他订单从列表选择
        if (!TextUtils.isEmpty(mOrderBillCode) && mOrderBillCode.contains("DSJJ")){
            flightCode = mOrderDocAllocationFlightCodeInputEt.getText().toString().trim();
        }else {
            flightCode = mOrderDocAllocationFlightCodeTv.getText().toString().trim();
        }
        String drCode = mOrderDocAllocationDrcodeEt.getText().toString().trim();
        String intoCabinCode = mOrderDocAllocationIntoCabinCodeEt.getText().toString().trim();
        // Checks run in this order and stop at the first failure: airline empty, airline equal to
        // its hint, flight empty, flight equal to its hint, drCode empty, cabin code empty, drCode
        // length, drCode last character.
        if (TextUtils.isEmpty(airlineCode)){
            ToastUtil.show(this, getResources().getString(R.string.str_order_doc_allocation_airlineCode_input_hint));
            return;
        }
        // A label whose text equals the hint string is treated the same as an empty value.
        if (airlineCode.equals(getResources().getString(R.string.str_order_doc_allocation_airlineCode_input_hint))){
            ToastUtil.show(this, getResources().getString(R.string.str_order_doc_allocation_airlineCode_input_hint));
            return;
        }
        if (TextUtils.isEmpty(flightCode)){
            // Manual-entry orders get a literal prompt; picker orders get the resource hint.
            if (!TextUtils.isEmpty(mOrderBillCode) && mOrderBillCode.contains("DSJJ")){
                ToastUtil.show(this, "请输入航班号");
            }else {
                ToastUtil.show(this, getResources().getString(R.string.str_order_doc_allocation_flightCode_input_hint));
            }
            return;
        }
        if (flightCode.equals(getResources().getString(R.string.str_order_doc_allocation_flightCode_input_hint))){
            ToastUtil.show(this, getResources().getString(R.string.str_order_doc_allocation_flightCode_input_hint));
            return;
        }
        if (TextUtils.isEmpty(drCode)){
            ToastUtil.show(this, getResources().getString(R.string.str_order_doc_allocation_drcode_input_hint));
            return;
        }
        if (TextUtils.isEmpty(intoCabinCode)){
            ToastUtil.show(this, getResources().getString(R.string.str_order_doc_allocation_intoCabinCode_input_hint));
            return;
        }
        // drCode must be exactly 8 characters after trimming. For example, "1234567" (7
        // characters) fails here.
        if (drCode.length() != 8){
            ToastUtil.show(this, getResources().getString(R.string.str_order_doc_allocation_drcode_input_hint1));
            return;
        }
        // A last character of 7, 8 or 9 is rejected. For example, "12345676" passes and "12345679"
        // fails. Any other last character, including a letter, passes this check.
        String drCodeLastLetter = drCode.substring(drCode.length() - 1);
        if (drCodeLastLetter.equals("7") || drCodeLastLetter.equals("8") || drCodeLastLetter.equals("9")){
            ToastUtil.show(this, getResources().getString(R.string.str_order_doc_allocation_drcode_input_hint2));
            return;
        }
        // The analytics event is sent only after every check has passed.
        BigDataUtils.submitBigData(this,"订单管理", BigDataUtils.createBigDataJsonStr("订单管理-配单","1"),mPreviousTimeMillis+ "",BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
        // Argument order: bill code, cabin code, airline, flight, drCode.
        mPresenter.postCircleOrderDocAllocationData(mOrderBillCode, intoCabinCode, airlineCode, flightCode, drCode);
    }

    @Override
    public void showGetCircleOrderDocAllocationDataSuccessView(OrderDocAllocationBean bean) {
        // A null bean leaves every field and list as it was.
        if (bean != null){
            // A loaded airline code is shown in c_181818, while a picked one is shown in c_575757.
            if (!TextUtils.isEmpty(bean.getAirlineCode())){
                mOrderDocAllocationAirlineCodeTv.setText(bean.getAirlineCode());
                mOrderDocAllocationAirlineCodeTv.setTextColor(getResources().getColor(R.color.c_181818));
            }
            if (!TextUtils.isEmpty(bean.getIntoCabinCode())){
                mOrderDocAllocationIntoCabinCodeEt.setText(bean.getIntoCabinCode());
            }
            // Modify type "0" disables the airline row and hides its arrow. Any other non-empty
            // value enables the row and stores a non-empty list. An empty type leaves the row and
            // the list untouched, so the picker stays unavailable.
            if (!TextUtils.isEmpty(bean.getAirlineCodeModifyType())){
                if (bean.getAirlineCodeModifyType().equals("0")){
                    mOrderDocAllocationAirlineCodeLayout.setEnabled(false);
                    mOrderDocAllocationAirlineCodeRightArrow.setVisibility(View.GONE);
                }else {
                    mOrderDocAllocationAirlineCodeLayout.setEnabled(true);
                    mOrderDocAllocationAirlineCodeRightArrow.setVisibility(View.VISIBLE);
                    if (bean.getAirlineCodeList() != null && bean.getAirlineCodeList().size() > 0){
                        mAirlineCodeList = bean.getAirlineCodeList();
                    }
                }
            }
            // The cabin field is disabled only for "0". An empty or any other value enables it.
            if (!TextUtils.isEmpty(bean.getIntoCabinCodeModifyType()) && bean.getIntoCabinCodeModifyType().equals("0")){
                mOrderDocAllocationIntoCabinCodeEt.setEnabled(false);
            }else {
                mOrderDocAllocationIntoCabinCodeEt.setEnabled(true);
            }
            // The flight list is stored without checking any modify type. An empty or null list
            // keeps whatever list was stored before.
            if (bean.getFlightCodeList() != null && bean.getFlightCodeList().size() > 0){
                mFlightCodeList = bean.getFlightCodeList();
            }
        }
    }

    @Override
    public void showPostCircleOrderDocAllocationData(Boolean success) {
        // False keeps the screen open and shows nothing.
        if (success){
            ToastUtil.show(this, getResources().getString(R.string.str_order_doc_allocation_success_hint));
            Handler mHandler = new Handler();
            // The 1500 ms delay keeps the success toast visible before the event is posted on the
            // default bus and the activity finishes.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("updateOrderPendingOperatingListData");
                    finish();
                }
            }, 1500);
        }
    }
}
