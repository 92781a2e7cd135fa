/*
 * Collects a new store discount: a start time from a date picker, a duration typed into a field
 * and capped at 720, and two reduction amounts from dialogs. Each input writes its String field
 * and calls checkSubmit, which enables the save button only once the form is complete. Saving,
 * either directly or through the leave prompt in goBack, runs next, which logs an analytics event
 * and passes the four strings to the presenter. On success a toast shows; 1.5 s later an EventBus
 * string is posted and the screen closes.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.mine.presenter.SetShopDiscountPresenter;
import com.quavalor.logisticscircle.mine.view.ISetShopDiscountView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.SetShopDiscountReduceDialog;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SetShopDiscountActivity extends BaseActivity<SetShopDiscountPresenter, ISetShopDiscountView> implements ISetShopDiscountView {

    @BindView(R.id.set_shop_discount_activity_start_time_tv)
    TextView mSetShopDiscountActivityStartTimeTv;
    @BindView(R.id.set_shop_discount_activity_duration_et)
    EditText mSetShopDiscountActivityDurationEt;
    @BindView(R.id.set_shop_discount_reduce_unit_price_tv)
    TextView mSetShopDiscountReduceUnitPriceTv;
    @BindView(R.id.set_shop_discount_reduce_unit_money_tv)
    TextView mSetShopDiscountReduceUnitMoneyTv;
    @BindView(R.id.set_shop_discount_save)
    TextView mSetShopDiscountSave;

    public SetShopDiscountReduceDialog mShopDiscountReduceDialog;
    public CommonCenterDialog mBackHintDialog;

    /**
     * Each input's current value as sent to the presenter. An empty string means not yet set,
     * which checkSubmit and goBack test with TextUtils.isEmpty.
     */
    public String mSetShopDiscountReduceUnitPrice = "";
    public String mSetShopDiscountReduceUnitMoney = "";
    public String mSetShopDiscountActivityDuration = "";
    public String mSetShopDiscountActivityStartTime = "";

    /**
     * Upper limit for the duration field, enforced by the text watcher, which rewrites any larger
     * input.
     */
    public static final int MAX_ACTIVITY_DRUATION = 720;

    @Override
    protected Class<SetShopDiscountPresenter> getPresenterClass() {
        return SetShopDiscountPresenter.class;
    }

    @Override
    protected Class<ISetShopDiscountView> getViewClass() {
        return ISetShopDiscountView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_shop_discount;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        TextView title = (TextView) findViewById(R.id.common_toolbar_title);
        title.setText(getResources().getString(R.string.str_mine_set_shop_promotions));
        mSetShopDiscountActivityDurationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "800" rewrites the field to "720". The setText call runs this watcher
                // again, but 720 is not above the limit, so it does not loop. Input that int
                // cannot hold, such as "99999999999", makes parseInt throw. All-digit input is
                // then clamped the same way; anything else clears the duration.
                try {
                    if (!TextUtils.isEmpty(s)) {
                        int input = Integer.parseInt(s.toString());
                        if (input > MAX_ACTIVITY_DRUATION) {
                            mSetShopDiscountActivityDuration = MAX_ACTIVITY_DRUATION + "";
                            mSetShopDiscountActivityDurationEt.setText(mSetShopDiscountActivityDuration);
                            mSetShopDiscountActivityDurationEt.setSelection(mSetShopDiscountActivityDurationEt.length());
                        } else {
                            // The stored value is the parsed number, not the raw text: typing
                            // "007" keeps "007" in the field but stores "7".
                            mSetShopDiscountActivityDuration = input + "";
                        }
                    } else {
                        mSetShopDiscountActivityDuration = "";
                    }
                    checkSubmit();
                } catch (Exception e) {
                    L.d("3JmLogisticsCircle", e.getMessage());
                    // For all-digit overflow this branch does not store the duration itself. Its
                    // setText call re-enters the watcher with 720, and that pass stores the value
                    // and calls checkSubmit.
                    if (TextUtils.isDigitsOnly(s)) {
                        mSetShopDiscountActivityDurationEt.setText(MAX_ACTIVITY_DRUATION + "");
                        mSetShopDiscountActivityDurationEt.setSelection(mSetShopDiscountActivityDurationEt.length());
                    } else {
                        mSetShopDiscountActivityDuration = "";
                        checkSubmit();
                    }
                }
            }
        });
    }

    /**
     * Opens the form with no extras, so every field starts empty.
     */
    public static void skipToSetShopDiscountActivity(Activity activity) {
        Intent intent = new Intent(activity, SetShopDiscountActivity.class);
        activity.startActivity(intent);
    }

    /**
     * One handler serves the toolbar, the three input rows and the save button. ButterKnife wires
     * these ids to it when bind runs in initViews.
     */
    @OnClick({R.id.common_toolbar_root, R.id.set_shop_discount_activity_start_time_layout,
            R.id.set_shop_discount_reduce_unit_price_layout, R.id.set_shop_discount_reduce_unit_money_layout,
            R.id.set_shop_discount_save})
    public void onClick(View view) {
        Calendar currentDate = null;
        switch (view.getId()) {
            case R.id.common_toolbar_root:
                goBack();
                break;
            case R.id.set_shop_discount_activity_start_time_layout:
                currentDate = Calendar.getInstance();
                // The picker's earliest allowed date is the moment of the tap. currentDate is
                // assigned more than once, so the listener below cannot capture it; the copy into
                // finalCurrentDate gives it a variable it can capture.
                Calendar finalCurrentDate = currentDate;
                TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // DateUtils judges the picked date against the tap time. An accepted date
                        // is stored as text in FORMAT_YMDHM, shown in the normal text color and
                        // rechecked for save. A refused one only shows a toast and keeps the
                        // previous value.
                        if (DateUtils.compareActivityStartTwoTime(date, finalCurrentDate)) {
                            mSetShopDiscountActivityStartTime = DateUtils.date2Str(date, DateUtils.FORMAT_YMDHM);
                            mSetShopDiscountActivityStartTimeTv.setText(mSetShopDiscountActivityStartTime);
                            mSetShopDiscountActivityStartTimeTv.setTextColor(getResources().getColor(R.color.c_575757));
                            checkSubmit();
                        } else {
                            ToastUtil.show(SetShopDiscountActivity.this, getResources().getString(R.string.str_set_shop_discount_prompt_1));
                        }
                    }
                }).setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setRangDate(finalCurrentDate, DateUtils.getEndTimeForCalendar())
                        .setLabel("年", "月", "日", "", "", "")
                        .build();

                // The picker shows year, month, day, hour and minute but no seconds. Only year,
                // month and day carry labels, and the range runs from the tap time to DateUtils'
                // end time.
                pickerView.show();
                break;
            case R.id.set_shop_discount_reduce_unit_price_layout:
                // Both reduction rows open the same dialog class, and setReduceUnitMoney tells it
                // which amount it edits: false here, true in the next case. The confirmed string
                // is stored as given and shown through a formatted string resource. The dialog
                // field keeps only the latest dialog.
                mShopDiscountReduceDialog = new SetShopDiscountReduceDialog.Builder(this)
                        .setReduceUnitMoney(false)
                        .callback(new SetShopDiscountReduceDialog.ButtonCallback() {
                            @Override
                            public void onSurePositive(SetShopDiscountReduceDialog setShopDiscountReduceDialog, String sure) {
                                mSetShopDiscountReduceUnitPriceTv.setTextColor(getResources().getColor(R.color.c_575757));
                                mSetShopDiscountReduceUnitPrice = sure;
                                mSetShopDiscountReduceUnitPriceTv.setText(getResources().getString(R.string.str_set_shop_discount_input_reduce_unit_price_n, mSetShopDiscountReduceUnitPrice));
                                checkSubmit();
                            }
                        })
                        .build();
                mShopDiscountReduceDialog.show();
                break;
            case R.id.set_shop_discount_reduce_unit_money_layout:
                mShopDiscountReduceDialog = new SetShopDiscountReduceDialog.Builder(this)
                        .setReduceUnitMoney(true)
                        .callback(new SetShopDiscountReduceDialog.ButtonCallback() {
                            @Override
                            public void onSurePositive(SetShopDiscountReduceDialog setShopDiscountReduceDialog, String sure) {
                                mSetShopDiscountReduceUnitMoneyTv.setTextColor(getResources().getColor(R.color.c_575757));
                                mSetShopDiscountReduceUnitMoney = sure;
                                mSetShopDiscountReduceUnitMoneyTv.setText(getResources().getString(R.string.str_set_shop_discount_input_reduce_unit_money_n, mSetShopDiscountReduceUnitMoney));
                                checkSubmit();
                            }
                        })
                        .build();
                mShopDiscountReduceDialog.show();
                break;
            case R.id.set_shop_discount_save:
                next();
                break;
            default:
                break;
        }
    }

    /**
     * Logs the save as an analytics event with the time since mPreviousTimeMillis, then sends the
     * four values as they stand. One of the two reductions may be empty, since checkSubmit needs
     * only one.
     */
    private void next() {
        BigDataUtils.submitBigData(this, "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-设置店铺优惠", "1"),
                mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
        mPresenter.postCircleStoreActivityCreateStoreActivityDataForApp(mSetShopDiscountActivityStartTime, mSetShopDiscountActivityDuration, mSetShopDiscountReduceUnitPrice, mSetShopDiscountReduceUnitMoney);
    }

    /**
     * Example: start time and duration set, unit price empty, unit money filled. The button is
     * enabled with the active background; clearing the duration field disables it again with the
     * grey one.
     */
    private void checkSubmit() {
        if (TextUtils.isEmpty(mSetShopDiscountActivityStartTime) || TextUtils.isEmpty(mSetShopDiscountActivityDuration)
                || (TextUtils.isEmpty(mSetShopDiscountReduceUnitPrice) && TextUtils.isEmpty(mSetShopDiscountReduceUnitMoney))) {
            mSetShopDiscountSave.setEnabled(false);
            mSetShopDiscountSave.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_25dp);
        } else {
            mSetShopDiscountSave.setEnabled(true);
            mSetShopDiscountSave.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_25dp);
        }
    }

    @Override
    public void onBackPressed() {
        // goBack() finishes the activity itself or asks first
        goBack();
    }

    private void goBack() {
        L.d("3JmLogisticsCircle", "mSetShopDiscountActivityStartTime->" + mSetShopDiscountActivityStartTime + "，mSetShopDiscountActivityDuration->"
                + mSetShopDiscountActivityDuration + "，mSetShopDiscountReduceUnitPrice->" + mSetShopDiscountReduceUnitPrice + "，->"
                + mSetShopDiscountReduceUnitMoney);
        // The save-or-discard prompt appears whenever the form could be saved: start time,
        // duration and either reduction, as checkSubmit requires.
        if (!TextUtils.isEmpty(mSetShopDiscountActivityStartTime) && !TextUtils.isEmpty(mSetShopDiscountActivityDuration)
                && (!TextUtils.isEmpty(mSetShopDiscountReduceUnitPrice) || !TextUtils.isEmpty(mSetShopDiscountReduceUnitMoney))) {
            // The left button discards and closes. The right button saves through next without
            // dismissing the dialog, leaving the close to the success callback.
            mBackHintDialog = new CommonCenterDialog.Builder(this)
                    .setShowTitle(false)
                    .setContent(getResources().getString(R.string.str_set_shop_discount_back_hint))
                    .setDoubleLeftTxt(getResources().getString(R.string.str_not_save))
                    .setDoubleRightTxt(getResources().getString(R.string.str_save))
                    .setOrange(true)
                    .setContentCenter(true)
                    .callback(new CommonCenterDialog.ButtonCallback() {
                        @Override
                        public void onDoubleLeftPositive(CommonCenterDialog commonCenterDialog) {
                            mBackHintDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterDialog commonCenterDialog) {
                            next();
                        }

                        @Override
                        public void onSinglePositive(CommonCenterDialog commonCenterDialog) {

                        }
                    })
                    .build();
            mBackHintDialog.show();
        } else {
            // An incomplete form is left without a prompt, so any partly filled input is dropped.
            finish();
        }
    }

    @Override
    public void showPostCircleStoreActivityCreateStoreActivityDataSuccessView(Boolean success) {
        // A false result shows nothing and leaves the screen open. On success, the 1.5 s delay
        // lets the toast be seen before the update string reaches its subscribers and the activity
        // finishes.
        if (success) {
            ToastUtil.show(this, getResources().getString(R.string.str_set_shop_discount_success_hint));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("updateShopDiscountData");
                    finish();
                }
            }, 1500);
        }
    }
}
