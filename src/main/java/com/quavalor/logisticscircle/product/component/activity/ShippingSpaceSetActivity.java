/*
 * Lets a user view and change per-day space counts for one product, shown as a seven-column month
 * grid. The product number arrives in the launching intent, and initViews asks the presenter for
 * the space list. The success callback turns that list into day entries: once for mCurrentFullDate
 * on every load, and once more for the adapter on the first load only. Tapping a day selects it,
 * copies its counts into the fields and marks its weekday; while mIsChageNum is true, edits to the
 * first two fields are clamped and written back into the adapter's day. The confirm button
 * compares the fields with the loaded counts and, after a confirm dialog, posts the first two
 * counts for that day; a result with isPost true either closes the screen or reloads the list.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.DateUtilBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;
import com.quavalor.logisticscircle.product.component.adapter.AirSpaceAdapter;
import com.quavalor.logisticscircle.product.presenter.ShippingSpaceSetPresenter;
import com.quavalor.logisticscircle.product.view.IShippingSpaceSetView;
import com.quavalor.logisticscircle.utils.CalendarUtil;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.HintDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 航空空间设置
 */
public class ShippingSpaceSetActivity extends BaseActivity<ShippingSpaceSetPresenter, IShippingSpaceSetView> implements IShippingSpaceSetView {
    /**
     * Intent extra key shared by the launcher below and initViews, which reads the product number
     * back under it.
     */
    private static final String PRODUCT_NO = "productNo";
    @BindView(R.id.logi_tool_bar)
    Toolbar logiToolBar;//头部标题
    @BindView(R.id.et_one)
    EditText et_one;
    @BindView(R.id.et_two)
    EditText et_two;
    @BindView(R.id.et_three)
    EditText et_three;
    @BindView(R.id.et_four)
    EditText et_four;
    @BindView(R.id.iv_one_up)
    ImageView iv_one_up;
    @BindView(R.id.iv_two_up)
    ImageView iv_two_up;
    @BindView(R.id.iv_three_up)
    ImageView iv_three_up;
    @BindView(R.id.iv_four_up)
    ImageView iv_four_up;
    @BindView(R.id.iv_one_down)
    ImageView iv_one_down;
    @BindView(R.id.iv_two_down)
    ImageView iv_two_down;
    @BindView(R.id.iv_three_down)
    ImageView iv_three_down;
    @BindView(R.id.iv_four_down)
    ImageView iv_four_down;
    @BindView(R.id.tv_new_date)
    TextView tv_new_date;
    @BindView(R.id.view_monday)
    View view_monday;
    @BindView(R.id.view_tuesday)
    View view_tuesday;
    @BindView(R.id.view_wednesday)
    View view_wednesday;
    @BindView(R.id.view_thursday)
    View view_thursday;
    @BindView(R.id.view_friday)
    View view_friday;
    @BindView(R.id.view_saturday)
    View view_saturday;
    @BindView(R.id.view_sunday)
    View view_sunday;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.lv_three)
    LinearLayout lvThree;
    @BindView(R.id.lv_four)
    LinearLayout lvFour;
    @BindView(R.id.tv_one_hint)
    TextView tvOneHint;
    @BindView(R.id.tv_two_hint)
    TextView tvTwoHint;
    @BindView(R.id.tv_three_hint)
    TextView tvThreeHint;
    @BindView(R.id.tv_four_hint)
    TextView tvFourHint;
    @BindView(R.id.ll_maker_num)
    LinearLayout ll_maker_num;

    private boolean isSet = false;
    /**
     * Set from the intent in initViews, then passed to every list load and to the post in next().
     */
    private String productNo = "";
    private AirSpaceAdapter airSpaceAdapter;
    /**
     * The last non-empty space list loaded; a null bean or an empty list leaves the previous value
     * in place.
     */
    public ArrayList<ProductShippingSpaceBean> mProductShippingSpaceBeans;
    /**
     * 是否是重货产品
     */
    private boolean mIsHeavyType = false;
    /**
     * 是否是自己的货盘
     */
    private boolean mIsOwnProducts = false;
    /**
     * 是否修改数量  默认是
     */
    private boolean mIsChageNum = true;
    /**
     * Sources for mChangeNumMax: the first applies when mIsOwnProducts is true, the second
     * otherwise.
     */
    private int changNumMaxForOwn = 100000, changNumMaxForRepublication = 10000;
    private boolean mIsFirstClick = true;
    /**
     * Index of the selected day in the adapter's list. -1 means no day is selected, which stops
     * write-back in the watchers and makes next() do nothing.
     */
    private int mCurrentPosition = -1;
    /**
     * 最大限制可修改的数量
     */
    private int mChangeNumMax;
    /**
     * Day entries from the latest load that the watchers never edit. next() compares the fields
     * against them to detect a change, and they are rebuilt on every non-empty load.
     */
    public List<DateUtilBean> mCurrentFullDate;
    /**
     * Holds the confirm dialog most recently built by next().
     */
    public CommonCenterDialog mCommonCenterDialog;

    /**
     * Starts this screen for one product; the number travels as an intent extra under PRODUCT_NO.
     */
    public static void skipShippingSpaceSetActivity(String productNo, Activity activity) {
        Intent intent = new Intent(activity, ShippingSpaceSetActivity.class);
        intent.putExtra(ShippingSpaceSetActivity.PRODUCT_NO, productNo);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_space_set;
    }

    @Override
    protected Class<ShippingSpaceSetPresenter> getPresenterClass() {
        return ShippingSpaceSetPresenter.class;
    }

    @Override
    protected Class<IShippingSpaceSetView> getViewClass() {
        return IShippingSpaceSetView.class;
    }

    /**
     * Binds the views before anything touches them, reads the product number and installs the
     * field listeners. It then requests the list with true, so the success callback builds the
     * adapter.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The toolbar's back arrow just finishes the screen.
        logiToolBar.setNavigationOnClickListener(view -> finish());
        productNo = getIntent().getStringExtra(PRODUCT_NO);
        initEdit();
        // Calendar.MONTH counts from zero, hence the +1; a MONTH of 0 is shown as 1月.
        tv_new_date.setText(Calendar.getInstance().get(Calendar.YEAR) + "年" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
        mPresenter.getCircleProductSpaceListData(productNo, true);
    }

    /**
     * Only et_one and et_two get text watchers. All four fields get focus listeners that turn
     * mIsChageNum back on, which matters because refreshRv switches it off before filling the
     * fields.
     */
    private void initEdit() {
        et_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                L.d("3JmLogisticsCircle", "one->ssss->" + s.toString());
                // Strips one leading zero per pass. setText here re-enters this watcher, so "007"
                // becomes "07" and then "7" through nested calls, while a lone "0" is kept.
                if (et_one.getText().toString().length() > 1 && et_one.getText().toString().startsWith("0")) {
                    et_one.setText(et_one.getText().toString().substring(1, et_one.getText().toString().length()));
                    et_one.setSelection(et_one.getText().toString().length());
                }
                if (!TextUtils.isEmpty(et_one.getText())) {
                    // Clamping only happens while mIsChageNum is true, so a loaded value above the
                    // limit is shown unchanged. mChangeNumMax is 0 until the first load, so
                    // anything typed earlier becomes 0; with a limit of 10000, typing 12000 is
                    // replaced by 10000.
                    if (mIsChageNum && DataTypeConversionUtils.stringConversionInt(et_one.getText().toString()) > mChangeNumMax) {
                        et_one.setText(mChangeNumMax + "");
                        et_one.setSelection(et_one.length());
                    }
                    // Up is disabled at or above the limit and down at exactly zero; any value in
                    // between enables both arrows.
                    if (DataTypeConversionUtils.stringConversionInt(et_one.getText().toString()) >= mChangeNumMax) {
                        iv_one_up.setImageResource(R.mipmap.icon_no_up);
                        iv_one_up.setEnabled(false);
                        iv_one_down.setImageResource(R.mipmap.icon_down);
                        iv_one_down.setEnabled(true);
                    } else if (DataTypeConversionUtils.stringConversionInt(et_one.getText().toString()) == 0) {
                        iv_one_up.setImageResource(R.mipmap.icon_up);
                        iv_one_up.setEnabled(true);
                        iv_one_down.setImageResource(R.mipmap.icon_no_down);
                        iv_one_down.setEnabled(false);
                    } else {
                        iv_one_up.setImageResource(R.mipmap.icon_up);
                        iv_one_up.setEnabled(true);
                        iv_one_down.setImageResource(R.mipmap.icon_down);
                        iv_one_down.setEnabled(true);
                    }
                } else {
                    // An emptied field is refilled with 0. The nested watcher call this triggers
                    // sets the arrows for zero, so deleting every digit leaves "0" with down
                    // disabled while the limit is above zero.
                    et_one.setText("0");
                    et_one.setSelection(et_one.length());
                }
                // The edit is written back to the selected adapter day only while mIsChageNum is
                // true and a day is selected. Otherwise only the field changes.
                if (mIsChageNum && mCurrentPosition != -1) {
                    if (mCurrentPosition >= 0) {
                        // Stores the parsed value through setFormalWear on the adapter's day, not
                        // on mCurrentFullDate, so next() can still tell it apart from the loaded
                        // count. notifyItemChanged redraws only that cell.
                        airSpaceAdapter.fullDate.get(mCurrentPosition).setFormalWear(DataTypeConversionUtils.stringConversionInt(et_one.getText().toString()));
                        airSpaceAdapter.notifyItemChanged(mCurrentPosition);
                    }
                }
            }
        });

        // Runs the same steps as the et_one watcher, but the result goes to the day's
        // setReadiness.
        et_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                L.d("3JmLogisticsCircle", "two->ssss->" + s.toString());
                if (et_two.getText().toString().length() > 1 && et_two.getText().toString().startsWith("0")) {
                    et_two.setText(et_two.getText().toString().substring(1, et_two.getText().toString().length()));
                    et_two.setSelection(et_two.getText().toString().length());
                }
                if (!TextUtils.isEmpty(et_two.getText())) {
                    if (mIsChageNum && DataTypeConversionUtils.stringConversionInt(et_two.getText().toString()) > mChangeNumMax) {
                        et_two.setText(mChangeNumMax + "");
                        et_two.setSelection(et_two.length());
                    }

                    if (DataTypeConversionUtils.stringConversionInt(et_two.getText().toString()) >= mChangeNumMax) {
                        iv_two_up.setImageResource(R.mipmap.icon_no_up);
                        iv_two_up.setEnabled(false);
                        iv_two_down.setImageResource(R.mipmap.icon_down);
                        iv_two_down.setEnabled(true);
                    } else if (DataTypeConversionUtils.stringConversionInt(et_two.getText().toString()) == 0) {
                        iv_two_up.setImageResource(R.mipmap.icon_up);
                        iv_two_up.setEnabled(true);
                        iv_two_down.setImageResource(R.mipmap.icon_no_down);
                        iv_two_down.setEnabled(false);
                    } else {
                        iv_two_up.setImageResource(R.mipmap.icon_up);
                        iv_two_up.setEnabled(true);
                        iv_two_down.setImageResource(R.mipmap.icon_down);
                        iv_two_down.setEnabled(true);
                    }
                } else {
                    et_two.setText("0");
                    et_two.setSelection(et_two.length());
                }
                if (mIsChageNum && mCurrentPosition != -1) {
                    if (mCurrentPosition >= 0) {
                        airSpaceAdapter.fullDate.get(mCurrentPosition).setReadiness(DataTypeConversionUtils.stringConversionInt(et_two.getText().toString()));
                        airSpaceAdapter.notifyItemChanged(mCurrentPosition);
                    }
                }
            }

        });
        // Gaining focus on any field re-enables clamping and write-back; losing focus changes
        // nothing.
        et_one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                L.d("3JmLogisticsCircle", "hasFocus->" + hasFocus);
                if (hasFocus) {
                    mIsChageNum = true;
                }
            }
        });
        et_two.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mIsChageNum = true;
                }
            }
        });
        et_three.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mIsChageNum = true;
                }
            }
        });
        et_four.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mIsChageNum = true;
                }
            }
        });
    }

    /**
     * Called by the presenter after a list load. isInitAdapter is true only for the request from
     * initViews, so reloads after a post refresh mCurrentFullDate and keep the existing adapter
     * with its edited days. A null bean changes nothing; an empty list only resets mChangeNumMax.
     */
    @Override
    public void showGetCircleProductSpaceListDataSuccessView(ProductShippingSpaceListBean bean, boolean isInitAdapter) {
        if (bean != null) {
            // Refreshed on each non-null result; before the first result it is still 0.
            mChangeNumMax = mIsOwnProducts ? changNumMaxForOwn : changNumMaxForRepublication;
            if (bean.getSpaceList() != null && bean.getSpaceList().size() > 0) {
                mProductShippingSpaceBeans = bean.getSpaceList();
                mCurrentFullDate = CalendarUtil.getFullDate(mProductShippingSpaceBeans, 1);
                if (isInitAdapter) {
                    initAdapter();
                }
            }
        }
    }

    /**
     * Seven columns give one row per week. This needs mProductShippingSpaceBeans set, which holds
     * because it is only called after a non-empty list was stored.
     */
    private void initAdapter() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(ShippingSpaceSetActivity.this, 7));
        // mIsHeavyType is passed by value here, so later changes to the field do not reach this
        // adapter.
        airSpaceAdapter = new AirSpaceAdapter(ShippingSpaceSetActivity.this, mIsHeavyType);
        // Its own days, apart from mCurrentFullDate: the watchers edit these, and next() compares
        // against the loaded counts.
        airSpaceAdapter.setFullDate(CalendarUtil.getFullDate(mProductShippingSpaceBeans, 1));
        // A tap only records the index and hands off to refreshRv, which selects the day, fills
        // the fields and marks the weekday.
        airSpaceAdapter.setOnItemClickListner(new AirSpaceAdapter.onItemClik() {
            @Override
            public void clickItem(DateUtilBean bean, int position) {
                mCurrentPosition = position;
                refreshRv();
            }
        });
        mRecyclerView.setAdapter(airSpaceAdapter);
    }

    /**
     * 成功
     *
     * @param position 位置
     * @param isAlter  是否修改
     * @param isPost   是否提交
     */
    @Override
    public void showPostCircleProductModifySpaceDataSuccessView(Boolean isPost, int position, boolean isAlter) {
        // Nothing happens unless isPost is true. With isAlter, a success dialog is shown and the
        // screen closes from its single button. Otherwise position becomes the selection and the
        // list is reloaded without rebuilding the adapter.
        if (isPost) {
            if (isAlter) {
                new CommonCenterDialog.Builder(this)
                        .setShowTitle(true)
                        .setContent(getResources().getString(R.string.str_post_success))
                        .setContentCenter(true)
                        .setSingleTxt(getResources().getString(R.string.str_know))
                        .setSingle(true)
                        .setOrange(true)
                        .callback(new CommonCenterDialog.ButtonCallback() {
                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                            }

                            @Override
                            public void onSinglePositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                // finish() runs only once the user presses the dialog's button.
                                finish();
                            }
                        })
                        .build()
                        .show();
            } else {
                // position must be a valid adapter index, since refreshRv reads that day directly.
                mCurrentPosition = position;
                refreshRv();
                //刷新数据
                mPresenter.getCircleProductSpaceListData(productNo, false);
            }
        }
    }

    /**
     * Needs the adapter built and mCurrentPosition inside its list, because a value of -1 would
     * fail at the day lookups. It marks only the chosen day as selected, fills the fields from it,
     * shows or hides the heavy-goods rows and marks its weekday.
     */
    public void refreshRv() {
        for (int i = 0; i < airSpaceAdapter.fullDate.size(); i++) {
            if (mCurrentPosition == i) {
                airSpaceAdapter.fullDate.get(i).setSelected(true);
            } else {
                airSpaceAdapter.fullDate.get(i).setSelected(false);
            }
        }
        // notifyDataSetChanged redraws every cell, since the selection can move between any two
        // days.
        airSpaceAdapter.notifyDataSetChanged();
        // Turned off before DisplaySpaceNum so its setText calls neither clamp the loaded values
        // nor write them back into the adapter. The next focus gain or arrow tap turns it on
        // again.
        mIsChageNum = false;
        DisplaySpaceNum(mCurrentPosition);

        et_one.setEnabled(true);
        et_two.setEnabled(true);
        ll_maker_num.setVisibility(View.VISIBLE);

        // Fields three and four and all four hints only appear for heavy products; otherwise
        // fields three and four are also disabled.
        if (mIsHeavyType) {
            lvFour.setVisibility(View.VISIBLE);
            lvThree.setVisibility(View.VISIBLE);
            tvOneHint.setVisibility(View.VISIBLE);
            tvTwoHint.setVisibility(View.VISIBLE);
            tvThreeHint.setVisibility(View.VISIBLE);
            tvFourHint.setVisibility(View.VISIBLE);

            et_three.setEnabled(true);
            et_four.setEnabled(true);

        } else {
            lvFour.setVisibility(View.GONE);
            lvThree.setVisibility(View.GONE);
            tvOneHint.setVisibility(View.GONE);
            tvTwoHint.setVisibility(View.GONE);
            tvThreeHint.setVisibility(View.GONE);
            tvFourHint.setVisibility(View.GONE);

            et_three.setEnabled(false);
            et_four.setEnabled(false);
        }
        // The chosen day's DAY_OF_WEEK picks which weekday marker is shown.
        chooseWeek(airSpaceAdapter.fullDate.get(mCurrentPosition).getCalendar().get(Calendar.DAY_OF_WEEK));
    }

    /**
     * 显示空间数量
     */
    private void DisplaySpaceNum(int position) {
        // Copies the day's four counts into the fields and moves each cursor to the end. Only the
        // first two fields have watchers, so only they react to these setText calls.
        L.d("3JmLogisticsCircle", "-->" + airSpaceAdapter.fullDate.get(position).toString());
        isSet = true;
        et_one.setText(airSpaceAdapter.fullDate.get(position).getFormalWear() + "");
        et_two.setText(airSpaceAdapter.fullDate.get(position).getReadiness() + "");
        et_three.setText(airSpaceAdapter.fullDate.get(position).getHeavyNormal() + "");
        et_four.setText(airSpaceAdapter.fullDate.get(position).getHeavyBackup() + "");

        et_two.setSelection(et_two.length());
        et_one.setSelection(et_one.length());
        et_three.setSelection(et_three.length());
        et_four.setSelection(et_four.length());
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value, where SUNDAY is 1 and SATURDAY is 7. All markers are
     * hidden first, so exactly one is visible for 1 to 7 and none for any other value; for
     * example, 4 shows the Wednesday marker.
     */
    public void chooseWeek(int fullDate) {
        view_monday.setVisibility(View.GONE);
        view_tuesday.setVisibility(View.GONE);
        view_wednesday.setVisibility(View.GONE);
        view_thursday.setVisibility(View.GONE);
        view_friday.setVisibility(View.GONE);
        view_saturday.setVisibility(View.GONE);
        view_sunday.setVisibility(View.GONE);
        switch (fullDate) {
            case 2:
                view_monday.setVisibility(View.VISIBLE);
                break;
            case 3:
                view_tuesday.setVisibility(View.VISIBLE);
                break;
            case 4:
                view_wednesday.setVisibility(View.VISIBLE);
                break;
            case 5:
                view_thursday.setVisibility(View.VISIBLE);
                break;
            case 6:
                view_friday.setVisibility(View.VISIBLE);
                break;
            case 7:
                view_saturday.setVisibility(View.VISIBLE);
                break;
            case 1:
                view_sunday.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * Up arrows fill a field with mChangeNumMax and down arrows with 0. mIsChageNum is set first
     * so the watchers on fields one and two write the value into the selected day; fields three
     * and four have no watcher, so their arrows only change the text.
     */
    @OnClick({R.id.iv_one_up, R.id.iv_two_up, R.id.iv_three_up, R.id.iv_four_up, R.id.btn_sure, R.id.iv_one_down, R.id.iv_two_down, R.id.iv_three_down, R.id.iv_four_down})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                next();
                break;
            case R.id.iv_one_up:
                mIsChageNum = true;
                et_one.setText(mChangeNumMax + "");
                clearFocus();
                break;
            case R.id.iv_two_up:
                mIsChageNum = true;
                et_two.setText(mChangeNumMax + "");
                clearFocus();
                break;
            case R.id.iv_three_up:
                mIsChageNum = true;
                et_three.setText(mChangeNumMax + "");
                clearFocus();
                break;
            case R.id.iv_four_up:
                mIsChageNum = true;
                et_four.setText(mChangeNumMax + "");
                clearFocus();
                break;
            case R.id.iv_one_down:
                mIsChageNum = true;
                et_one.setText("0");
                clearFocus();
                break;
            case R.id.iv_two_down:
                mIsChageNum = true;
                et_two.setText("0");
                clearFocus();
                break;
            case R.id.iv_three_down:
                mIsChageNum = true;
                et_three.setText("0");
                clearFocus();
                break;
            case R.id.iv_four_down:
                mIsChageNum = true;
                et_four.setText("0");
                clearFocus();
                break;
        }
    }

    /**
     * Does nothing without a selected day. It compares the trimmed text of fields one and two with
     * the loaded counts in mCurrentFullDate, not the adapter's edited copy. Fields three and four
     * are neither compared nor posted.
     */
    private void next() {
        if (mCurrentPosition != -1) {
            DateUtilBean dateUtilBean = mCurrentFullDate.get(mCurrentPosition);
            L.d("3JmLogisticsCircle", "mCurrentPosition->" + mCurrentPosition);
            L.d("3JmLogisticsCircle", this.createDateStr(dateUtilBean.getYear(), dateUtilBean.getMonth(), dateUtilBean.getDay()));
            L.d("3JmLogisticsCircle", "one->" + et_one.getText().toString().trim());
            L.d("3JmLogisticsCircle", "two->" + et_two.getText().toString().trim());
            L.d("3JmLogisticsCircle", "正->" + dateUtilBean.getFormalWear());
            L.d("3JmLogisticsCircle", "备->" + dateUtilBean.getReadiness());
            // With loaded counts 5 and 2, texts "5" and "2" stop here with a hint, while "5" and
            // "3" go on to the confirm dialog.
            if (et_one.getText().toString().trim().equals(dateUtilBean.getFormalWear() + "") &&
                    et_two.getText().toString().trim().equals(dateUtilBean.getReadiness() + "")) {
                HintDialog hintDialog = new HintDialog(this, getString(R.string.str_product_old_shipping_space_set_hint_no_set));
                hintDialog.show();
                return;
            }

            // The post only happens from the right button; the left one just closes the dialog.
            mCommonCenterDialog = new CommonCenterDialog.Builder(this)
                    .setShowTitle(true)
                    .setContent(getResources().getString(R.string.str_product_old_shipping_space_set_post))
                    .setContentCenter(true)
                    .setDoubleLeftTxt(getResources().getString(R.string.str_cancel))
                    .setDoubleRightTxt(getResources().getString(R.string.str_sure))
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
                            // The posted date adds one to getMonth(), so a month of 3 and a day of
                            // 5 end in "-4-5". The text of fields one and two is sent trimmed, as
                            // strings.
                            mPresenter.postCircleProductModifySpaceDataForNormal(ShippingSpaceSetActivity.this.createDateStr(dateUtilBean.getYear(), dateUtilBean.getMonth() + 1, dateUtilBean.getDay()),
                                    ShippingSpaceSetActivity.this.productNo,
                                    et_one.getText().toString().trim(),
                                    et_two.getText().toString().trim(),
                                    0,
                                    true
                            );
                        }

                        @Override
                        public void onSinglePositive(CommonCenterDialog dialog) {

                        }
                    })
                    .build();
            mCommonCenterDialog.show();
        }

    }

    /**
     * Drops focus from all four fields, so the next tap into a field fires its focus listener
     * again.
     */
    public void clearFocus() {
        et_one.clearFocus();
        et_two.clearFocus();
        et_three.clearFocus();
        et_four.clearFocus();
    }

    /**
     * Joins the parts with hyphens and no zero padding, so month 4 and day 5 end in "-4-5".
     */
    public String createDateStr(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }
}
