/*
 * Lets the user change an existing discount activity in one of two modes, modify (new start time
 * and duration) or extend (extra duration after the current end), or delete it. A caller starts
 * the screen through the static launcher, which packs a SetDiscountModifyAndExtendBean and a
 * page-source code into the Intent. initViews reads both, installs watchers that copy the two
 * duration EditTexts into string fields, and then shows the rows and buttons for the bean's type.
 * Clicks go to a time picker, next() or delete(), which hand the stored strings to mPresenter. The
 * presenter answers through the three success callbacks at the end, which post an EventBus refresh
 * string and close the screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.SetDiscountModifyAndExtendBean;
import com.quavalor.logisticscircle.mine.presenter.SetDiscountModifyAndExtendPresenter;
import com.quavalor.logisticscircle.mine.view.ISetDiscountModifyAndExtendView;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ISetDiscountModifyAndExtendView so the presenter can call the three
 * show...SuccessView methods. BaseActivity is parameterized with the presenter and view classes
 * returned by getPresenterClass and getViewClass.
 */
public class SetDiscountModifyAndExtendActivity extends BaseActivity<SetDiscountModifyAndExtendPresenter, ISetDiscountModifyAndExtendView> implements ISetDiscountModifyAndExtendView {

    @BindView(R.id.set_discount_modify_extend_activity_start_time_layout)
    LinearLayout mSetDiscountModifyExtendActivityStartTimeLayout;

    @BindView(R.id.set_discount_modify_extend_activity_start_time_tv)
    TextView mSetDiscountModifyExtendActivityStartTimeTv;

    @BindView(R.id.set_discount_modify_extend_activity_duration_layout)
    LinearLayout mSetDiscountModifyExtendActivityDurationLayout;

    @BindView(R.id.set_discount_modify_extend_activity_duration_et)
    EditText mSetDiscountModifyExtendActivityDurationEt;

    @BindView(R.id.set_discount_modify_extend_activity_end_time_layout)
    LinearLayout mSetDiscountModifyExtendActivityEndTimeLayout;

    @BindView(R.id.set_discount_modify_extend_activity_end_time_tv)
    TextView mSetDiscountModifyExtendActivityEndTimeTv;

    @BindView(R.id.set_discount_modify_extend_extend_duration_layout)
    LinearLayout mSetDiscountModifyExtendExtendDurationLayout;

    @BindView(R.id.set_discount_modify_extend_extend_duration_et)
    EditText mSetDiscountModifyExtendExtendDurationEt;

    @BindView(R.id.set_discount_modify_extend_bottom_sure_tv)
    TextView mSetDiscountModifyExtendBottomSureTv;

    @BindView(R.id.set_discount_modify_extend_bottom_modify_layout)
    LinearLayout mSetDiscountModifyExtendBottomModifyLayout;

    @BindView(R.id.set_discount_modify_extend_bottom_delete_tv)
    TextView mSetDiscountModifyExtendBottomDeleteTv;

    @BindView(R.id.set_discount_modify_extend_bottom_extend_tv)
    TextView mSetDiscountModifyExtendBottomExtendTv;

    @BindView(R.id.set_discount_modify_extend_activity_product_name_layout)
    LinearLayout mSetDiscountModifyExtendActivityProductNameLayout;

    @BindView(R.id.set_discount_modify_extend_activity_product_name_tv)
    TextView mSetDiscountModifyExtendActivityProductNameTv;

    /**
     * Decides which branch next() takes. initViews sets it from the bean's type. When no bean
     * arrives it stays TYPE_MODIFY, so next() then checks the modify duration field.
     */
    private int mCurrentType = TYPE_MODIFY;

    /**
     * Read from EXTRA_PAGE_SOURCE and used only by the success callbacks to choose which EventBus
     * string to post. A value other than TYPE_MINE or TYPE_MORE posts nothing, but the screen
     * still finishes.
     */
    private int mCurrentPageSource = TYPE_MINE;
    public static final int TYPE_MINE = 0;
    public static final int TYPE_MORE = 1;

    /**
     * Upper bound applied by both duration watchers. Text that parses above it is replaced by this
     * value in both the EditText and the stored string.
     */
    public static final int MAX_ACTIVITY_DRUATION = 720;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_discount_modify_extend;
    }

    @Override
    protected Class<SetDiscountModifyAndExtendPresenter> getPresenterClass() {
        return SetDiscountModifyAndExtendPresenter.class;
    }

    @Override
    protected Class<ISetDiscountModifyAndExtendView> getViewClass() {
        return ISetDiscountModifyAndExtendView.class;
    }

    /**
     * Comes from the Intent extra and is null when the extra is absent. In that case initViews
     * changes no visibility, and delete() and next() skip the presenter call.
     */
    SetDiscountModifyAndExtendBean mSetDiscountModifyAndExtendBean;

    public static final String EXTRA_MODIFY_EXTEND_BEAN = "extra_modify_extend_bean";

    public static final String EXTRA_PAGE_SOURCE = "extra_page_source";

    /**
     * Raw copy of bean.getType(). Only mCurrentType is read later, by next().
     */
    int mType = TYPE_MODIFY;

    /**
     * Compared with bean.getType() in initViews. Any other type value leaves the layout in its
     * inflated state and mCurrentType at TYPE_MODIFY.
     */
    public static final int TYPE_MODIFY = 0;
    public static final int TYPE_EXTEND = 1;

    /**
     * Start time in DateUtils.FORMAT_YMDHM. It is seeded from the bean, replaced by an accepted
     * picker choice, used as the picker's lower bound, and sent with the modify request.
     */
    public String mSetDiscountModifyAndExtendStartStr = "";

    /**
     * These hold the last accepted value of each field as decimal text, or "" when the field is
     * empty or invalid. next() validates these strings, not the EditTexts.
     */
    public String mSetDiscountModifyAndExtendActivityDurationStr = "";
    public String mSetDiscountModifyAndExtendEndStr = "";
    public String mSetDiscountModifyAndExtendExtendDurationStr = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before anything below, because the listeners and visibility changes all go
        // through bound fields.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener(view -> finish());

        if (getIntent() != null) {
            mSetDiscountModifyAndExtendBean = (SetDiscountModifyAndExtendBean) getIntent().getSerializableExtra(EXTRA_MODIFY_EXTEND_BEAN);
            // A missing page-source extra falls back to TYPE_MINE.
            mCurrentPageSource = getIntent().getIntExtra(EXTRA_PAGE_SOURCE, TYPE_MINE);
        }

        // Each edit is parsed and normalised. Typing "800" gives 800 > 720, so the field is
        // rewritten to "720". That setText fires this watcher again, and the second pass takes the
        // else branch and stores "720". Leading zeros are dropped from the stored value: "007" is
        // stored as "7" while "007" stays on screen.
        mSetDiscountModifyExtendActivityDurationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (TextUtils.isEmpty(s.toString())) {
                        mSetDiscountModifyAndExtendActivityDurationStr = "";
                    } else {
                        // Text that is not a number, or a number too large for int, throws here;
                        // the catch clamps all-digit input to the cap and clears anything else.
                        int inputNum = Integer.parseInt(s.toString());
                        if (inputNum > MAX_ACTIVITY_DRUATION) {
                            mSetDiscountModifyAndExtendActivityDurationStr = MAX_ACTIVITY_DRUATION + "";
                            mSetDiscountModifyExtendActivityDurationEt.setText(mSetDiscountModifyAndExtendActivityDurationStr);
                            // Moves the cursor to the end, since setText would otherwise leave it
                            // at the start of the replaced text.
                            mSetDiscountModifyExtendActivityDurationEt.setSelection(mSetDiscountModifyExtendActivityDurationEt.length());
                        } else {
                            mSetDiscountModifyAndExtendActivityDurationStr = inputNum + "";
                        }
                    }
                } catch (Exception e) {
                    L.d("3JmLogisticsCircle", e.getMessage());
                    if (TextUtils.isDigitsOnly(s)) {
                        // The catch does not store a value itself. For an all-digit overflow such
                        // as "99999999999", this setText re-enters the watcher with "720", and
                        // that pass stores it.
                        mSetDiscountModifyExtendActivityDurationEt.setText(MAX_ACTIVITY_DRUATION + "");
                        mSetDiscountModifyExtendActivityDurationEt.setSelection(mSetDiscountModifyExtendActivityDurationEt.length());
                    } else {
                        mSetDiscountModifyAndExtendActivityDurationStr = "";
                    }
                }
            }
        });
        // Same parsing, cap and re-entry rules as the activity duration watcher, but feeding
        // mSetDiscountModifyAndExtendExtendDurationStr, which the extend request uses.
        mSetDiscountModifyExtendExtendDurationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (TextUtils.isEmpty(s.toString())) {
                        mSetDiscountModifyAndExtendExtendDurationStr = "";
                    } else {
                        int inputNum = Integer.parseInt(s.toString());
                        if (inputNum > MAX_ACTIVITY_DRUATION) {
                            mSetDiscountModifyAndExtendExtendDurationStr = MAX_ACTIVITY_DRUATION + "";
                            mSetDiscountModifyExtendExtendDurationEt.setText(mSetDiscountModifyAndExtendExtendDurationStr);
                            mSetDiscountModifyExtendExtendDurationEt.setSelection(mSetDiscountModifyExtendExtendDurationEt.length());
                        } else {
                            mSetDiscountModifyAndExtendExtendDurationStr = inputNum + "";
                        }
                    }
                } catch (Exception e) {
                    L.d("3JmLogisticsCircle", e.getMessage());
                    if (TextUtils.isDigitsOnly(s)) {
                        mSetDiscountModifyExtendExtendDurationEt.setText(MAX_ACTIVITY_DRUATION + "");
                        mSetDiscountModifyExtendExtendDurationEt.setSelection(mSetDiscountModifyExtendExtendDurationEt.length());
                    } else {
                        mSetDiscountModifyAndExtendExtendDurationStr = "";
                    }
                }
            }
        });

        // If a timestamp string is not numeric, Long.parseLong throws. The catch only logs it, so
        // the setup steps after the failing one are skipped and their views keep their current
        // state.
        try {
            if (mSetDiscountModifyAndExtendBean != null) {
                mType = mSetDiscountModifyAndExtendBean.getType();
                // Modify mode: the start time and activity duration rows are shown for editing,
                // and the end-time row stays hidden.
                if (mType == TYPE_MODIFY) {
                    mCurrentType = TYPE_MODIFY;
                    TextView mainBarTitleTxt = findViewById(R.id.common_toolbar_title);
                    mainBarTitleTxt.setText(getResources().getString(R.string.str_set_discount_modify_extend_modify_hint));

                    mSetDiscountModifyExtendActivityEndTimeLayout.setVisibility(View.GONE);
                    mSetDiscountModifyExtendActivityDurationLayout.setVisibility(View.GONE);

                    mSetDiscountModifyExtendActivityStartTimeLayout.setVisibility(View.VISIBLE);
                    mSetDiscountModifyExtendActivityDurationLayout.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(mSetDiscountModifyAndExtendBean.getActivityStartTime())) {
                        // The bean's times are treated as epoch milliseconds, as the hour
                        // calculation below shows. The formatted start both seeds the stored
                        // string and is displayed.
                        long startTimeL = Long.parseLong(mSetDiscountModifyAndExtendBean.getActivityStartTime());
                        mSetDiscountModifyAndExtendStartStr = DateUtils.getFormat(startTimeL, DateUtils.FORMAT_YMDHM);
                        mSetDiscountModifyExtendActivityStartTimeTv.setText(DateUtils.getFormat(startTimeL, DateUtils.FORMAT_YMDHM));
                        if (!TextUtils.isEmpty(mSetDiscountModifyAndExtendBean.getActivityEndTime())) {
                            long endTimeL = Long.parseLong(mSetDiscountModifyAndExtendBean.getActivityEndTime());
                            // duration in hours
                            long durationL = (endTimeL - startTimeL) / (1000 * 60 * 60);
                            L.d("3JmLogisticsCircle", "startTimeL->" + startTimeL + "，endTimeL->" + endTimeL);
                            // This setText fires the duration watcher, which is how the initial
                            // duration reaches mSetDiscountModifyAndExtendActivityDurationStr. A
                            // span above 720 hours is capped there.
                            mSetDiscountModifyExtendActivityDurationEt.setText(durationL + "");
                        }

                    }

                    // Activity type 0 hides the product row and type 1 shows it with the product
                    // name. Any other value leaves the row's visibility as inflated.
                    if (mSetDiscountModifyAndExtendBean.getActivityType() == 0) {
                        mSetDiscountModifyExtendActivityProductNameLayout.setVisibility(View.GONE);
                    } else if (mSetDiscountModifyAndExtendBean.getActivityType() == 1) {
                        mSetDiscountModifyExtendActivityProductNameLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mSetDiscountModifyAndExtendBean.getProductName())) {
                            mSetDiscountModifyExtendActivityProductNameTv.setText(mSetDiscountModifyAndExtendBean.getProductName());
                        }
                    }

                    // Shows the modify button layout and hides the extend button, so only the
                    // modify-side triggers are on screen.
                    mSetDiscountModifyExtendBottomModifyLayout.setVisibility(View.VISIBLE);
                    mSetDiscountModifyExtendBottomExtendTv.setVisibility(View.GONE);
                } else if (mType == TYPE_EXTEND) {
                    // Extend mode: the current end time is shown only as a label, with no click
                    // handler bound to its row, and the extra duration is entered in its own
                    // field.
                    mCurrentType = TYPE_EXTEND;
                    TextView mainBarTitleTxt = findViewById(R.id.common_toolbar_title);
                    mainBarTitleTxt.setText(getResources().getString(R.string.str_set_discount_modify_extend_extend_hint));

                    mSetDiscountModifyExtendActivityStartTimeLayout.setVisibility(View.GONE);
                    mSetDiscountModifyExtendActivityDurationLayout.setVisibility(View.GONE);

                    mSetDiscountModifyExtendActivityEndTimeLayout.setVisibility(View.VISIBLE);
                    mSetDiscountModifyExtendExtendDurationLayout.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(mSetDiscountModifyAndExtendBean.getActivityEndTime())) {
                        long endTimeL = Long.parseLong(mSetDiscountModifyAndExtendBean.getActivityEndTime());
                        // The end time is formatted for display only. The extend request sends
                        // just the activity id and the extra duration.
                        mSetDiscountModifyAndExtendEndStr = DateUtils.getFormat(endTimeL, DateUtils.FORMAT_YMDHM);
                        mSetDiscountModifyExtendActivityEndTimeTv.setText(DateUtils.getFormat(endTimeL, DateUtils.FORMAT_YMDHM));
                    }

                    if (mSetDiscountModifyAndExtendBean.getActivityType() == 0) {
                        mSetDiscountModifyExtendActivityProductNameLayout.setVisibility(View.GONE);
                    } else if (mSetDiscountModifyAndExtendBean.getActivityType() == 1) {
                        mSetDiscountModifyExtendActivityProductNameLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mSetDiscountModifyAndExtendBean.getProductName())) {
                            mSetDiscountModifyExtendActivityProductNameTv.setText(mSetDiscountModifyAndExtendBean.getProductName());
                        }
                    }

                    // Mirrors the modify branch: the extend button is shown and the modify button
                    // layout is hidden.
                    mSetDiscountModifyExtendBottomModifyLayout.setVisibility(View.GONE);
                    mSetDiscountModifyExtendBottomExtendTv.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    @OnClick({R.id.set_discount_modify_extend_activity_start_time_layout, R.id.set_discount_modify_extend_bottom_sure_tv, R.id.set_discount_modify_extend_bottom_extend_tv
            , R.id.set_discount_modify_extend_bottom_delete_tv})
    public void onClick(View v) {
        // The sure and extend buttons share next(), which picks the request from mCurrentType
        // rather than from which button was tapped.
        switch (v.getId()) {
            case R.id.set_discount_modify_extend_activity_start_time_layout://活动开始时间
                // A new picker is built on every tap, with its earliest selectable moment taken
                // from the current start string. After a later start is accepted, the lower bound
                // moves forward for the next tap.
                TimePickerView pvTime = new TimePickerBuilder(SetDiscountModifyAndExtendActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A choice is accepted only when DateUtils.compareActivityStartTwoTime
                        // returns true for it against the current start. Otherwise a toast is
                        // shown and the old start is kept.
                        if (DateUtils.compareActivityStartTwoTime(date, DateUtils.str2Calendar(mSetDiscountModifyAndExtendStartStr, DateUtils.FORMAT_YMDHM))) {
                            mSetDiscountModifyAndExtendStartStr = DateUtils.date2Str(date, DateUtils.FORMAT_YMDHM);
                            mSetDiscountModifyExtendActivityStartTimeTv.setText(mSetDiscountModifyAndExtendStartStr);
                        } else {
                            ToastUtil.show(SetDiscountModifyAndExtendActivity.this, getResources().getString(R.string.str_set_shop_discount_prompt_1));
                        }
                    }
                })
                        .setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setRangDate(DateUtils.str2Calendar(mSetDiscountModifyAndExtendStartStr, DateUtils.FORMAT_YMDHM),
                                DateUtils.getEndTimeForCalendar())
                        .setLabel("年", "月", "日", "", "", "")
                        .build();
                // The picker's columns run from year to minute with seconds off (the sixth flag is
                // false). Only the first three columns carry labels.
                pvTime.show();
                break;
            case R.id.set_discount_modify_extend_bottom_sure_tv://下一步
            case R.id.set_discount_modify_extend_bottom_extend_tv:
                next();
                break;
            case R.id.set_discount_modify_extend_bottom_delete_tv://删除
                delete();
                break;
        }
    }

    private void delete() {
        // Deleting needs both a bean and a non-empty activity id. Without them the tap does
        // nothing, and no message is shown.
        if (mSetDiscountModifyAndExtendBean != null && !TextUtils.isEmpty(mSetDiscountModifyAndExtendBean.getActivityId())) {
            mPresenter.postCircleStoreActivityDeleteActivityData(mSetDiscountModifyAndExtendBean.getActivityId());
        }
    }

    private void next() {
        // The check runs only against the string for the current mode. An empty string shows a
        // mode-specific toast and stops before any request.
        if (mCurrentType == TYPE_MODIFY) {
            if (TextUtils.isEmpty(mSetDiscountModifyAndExtendActivityDurationStr)) {
                ToastUtil.show(SetDiscountModifyAndExtendActivity.this, getResources().getString(R.string.str_set_shop_discount_choose_activity_duration));
                return;
            }

            // The modify request carries the id, the FORMAT_YMDHM start string and the duration
            // string. A missing bean or id silently skips it.
            if (mSetDiscountModifyAndExtendBean != null && !TextUtils.isEmpty(mSetDiscountModifyAndExtendBean.getActivityId())) {
                mPresenter.postCircleStoreActivityModifyActivityData(mSetDiscountModifyAndExtendBean.getActivityId(), mSetDiscountModifyAndExtendStartStr, mSetDiscountModifyAndExtendActivityDurationStr);
            }

        } else if (mCurrentType == TYPE_EXTEND) {
            if (TextUtils.isEmpty(mSetDiscountModifyAndExtendExtendDurationStr)) {
                ToastUtil.show(SetDiscountModifyAndExtendActivity.this, getResources().getString(R.string.str_set_discount_modify_extend_input_extend_duration));
                return;
            }

            if (mSetDiscountModifyAndExtendBean != null && !TextUtils.isEmpty(mSetDiscountModifyAndExtendBean.getActivityId())) {
                // The extend request carries only the id and the extra duration string, again only
                // when the bean and id are present.
                mPresenter.postCircleStoreActivityExtendActivityData(mSetDiscountModifyAndExtendBean.getActivityId(), mSetDiscountModifyAndExtendExtendDurationStr);
            }
        }
    }

    /**
     * @param pageSource 页面数据来源
     */
    public static void skipToSetDiscountModifyAndExtendActivity(Activity context, SetDiscountModifyAndExtendBean modifyAndExtendBean, int pageSource) {
        // pageSource should be TYPE_MINE or TYPE_MORE, because only those two trigger a refresh
        // event on success. The bean travels as a Serializable extra and is read back with
        // getSerializableExtra in initViews.
        Intent intent = new Intent(context, SetDiscountModifyAndExtendActivity.class);
        intent.putExtra(EXTRA_MODIFY_EXTEND_BEAN, modifyAndExtendBean);
        intent.putExtra(EXTRA_PAGE_SOURCE, pageSource);
        context.startActivity(intent);
    }

    @Override
    public void showPostCircleStoreActivityDeleteActivityDataSuccessView(Boolean isSuccess) {
        // false leaves the screen open with no message. true shows the delete toast, then after
        // 1500 ms posts the refresh string for the page source and finishes.
        if (isSuccess) {
            ToastUtil.show(SetDiscountModifyAndExtendActivity.this, getResources().getString(R.string.str_set_discount_modify_extend_delete_success_hint));
            // The Runnable captures this Activity and calls finish() after the delay. The screen
            // stays up for 1500 ms while the toast is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCurrentPageSource == TYPE_MINE) {
                        EventBus.getDefault().post("updateMineShopAndProductDiscountData");
                    } else if (mCurrentPageSource == TYPE_MORE) {
                        EventBus.getDefault().post("updateMoreShopAndProductDiscountData");
                    }
                    finish();
                }
            }, 1500);
        }
    }

    @Override
    public void showPostCircleStoreActivityModifyActivityDataSuccessView(Boolean isSuccess) {
        // Same pattern as the delete callback, with the modify success toast. Both page-source
        // strings are identical across the three callbacks, so listeners cannot tell which action
        // succeeded.
        if (isSuccess) {
            ToastUtil.show(SetDiscountModifyAndExtendActivity.this, getResources().getString(R.string.str_set_discount_modify_extend_modify_success_hint));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCurrentPageSource == TYPE_MINE) {
                        EventBus.getDefault().post("updateMineShopAndProductDiscountData");
                    } else if (mCurrentPageSource == TYPE_MORE) {
                        EventBus.getDefault().post("updateMoreShopAndProductDiscountData");
                    }
                    finish();
                }
            }, 1500);
        }
    }

    @Override
    public void showPostCircleStoreActivityExtendActivityDataSuccessView(Boolean isSuccess) {
        // Same delayed post-and-finish sequence after a successful extend, with the extend success
        // toast.
        if (isSuccess) {
            ToastUtil.show(SetDiscountModifyAndExtendActivity.this, getResources().getString(R.string.str_set_discount_modify_extend_extend_success_hint));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCurrentPageSource == TYPE_MINE) {
                        EventBus.getDefault().post("updateMineShopAndProductDiscountData");
                    } else if (mCurrentPageSource == TYPE_MORE) {
                        EventBus.getDefault().post("updateMoreShopAndProductDiscountData");
                    }
                    finish();
                }
            }, 1500);
        }
    }
}
