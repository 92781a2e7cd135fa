/*
 * Lets the user edit four shipping-space counts per day on a month calendar and send the changed
 * days to the server. The static launcher passes in a day list, product type, product number and
 * base space, and initViews turns the day list into grid cells through CalendarUtil.getFullDate.
 * Tapping a cell selects it, copies its four counts into the edit fields and unlocks the fields
 * and the up/down buttons. Typing or tapping a button writes the values back into the selected
 * cell while isFistClick is set. btn_sure posts every marked cell through the presenter, and on
 * success returns the updated day list to the caller with result code 444.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.quavalor.logisticscircle.bean.CircleProductModifySpaceDataForAppBean;
import com.quavalor.logisticscircle.bean.DateUtilBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.component.adapter.AirSpaceAdapter;
import com.quavalor.logisticscircle.product.presenter.ShippingSpaceSetNewPresenter;
import com.quavalor.logisticscircle.product.view.IShippingSpaceSetNewView;
import com.quavalor.logisticscircle.utils.CalendarUtil;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShippingSpaceSetNewActivity extends BaseActivity<ShippingSpaceSetNewPresenter, IShippingSpaceSetNewView>
        implements IShippingSpaceSetNewView {
    @BindView(R.id.logi_tool_bar)
    Toolbar logiToolBar;
    @BindView(R.id.ll_maker_num)
    LinearLayout llMakerNum;
    @BindView(R.id.tv_new_date)
    TextView tvNewDate;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_one_up)
    ImageView ivOneUp;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.iv_one_down)
    ImageView ivOneDown;
    @BindView(R.id.tv_one_hint)
    TextView tvOneHint;
    @BindView(R.id.iv_two_up)
    ImageView ivTwoUp;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.iv_two_down)
    ImageView ivTwoDown;
    @BindView(R.id.tv_two_hint)
    TextView tvTwoHint;
    @BindView(R.id.iv_three_up)
    ImageView ivThreeUp;
    @BindView(R.id.et_three)
    EditText etThree;
    @BindView(R.id.iv_three_down)
    ImageView ivThreeDown;
    @BindView(R.id.iv_four_up)
    ImageView ivFourUp;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.iv_four_down)
    ImageView ivFourDown;
    @BindView(R.id.tv_three_hint)
    TextView tvThreeHint;
    @BindView(R.id.tv_four_hint)
    TextView tvFourHint;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.view_sunday)
    View viewSunday;
    @BindView(R.id.view_monday)
    View viewMonday;
    @BindView(R.id.view_tuesday)
    View viewTuesday;
    @BindView(R.id.view_wednesday)
    View viewWednesday;
    @BindView(R.id.view_thursday)
    View viewThursday;
    @BindView(R.id.view_friday)
    View viewFriday;
    @BindView(R.id.view_saturday)
    View viewSaturday;
    @BindView(R.id.lv_four)
    LinearLayout lvFour;
    @BindView(R.id.lv_three)
    LinearLayout lvThree;

    /**
     * Calendar cells shown by the grid. The adapter, the click handler, setHeavyBackup and
     * btn_sure all read and change these same objects.
     */
    public List<DateUtilBean> mCurrentFullDate;
    private AirSpaceAdapter airSpaceAdapter;
    /**
     * Overwritten in initViews from the intent. The value "0" switches the screen to heavy mode
     * and shows rows three and four.
     */
    private String productType = "1";
    //true为重货  false为泡货
    private boolean isHeavyType = false;
    /**
     * Day list from the launching screen. btn_sure updates matching entries in place, and the
     * success dialog hands the list back to the caller.
     */
    public ArrayList<ProductShippingSpaceBean> mProductShippingSpaceBeans;
    /**
     * Grid index of the last tapped cell. It is stored here but not read anywhere in this class.
     */
    private int positionNumber = -1;
    private AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;
    public CommonCenterDialog mCommonCenterDialog;
    /**
     * Gate for setHeavyBackup. It is false while a cell click loads values into the fields, so
     * those setText calls do not write back. It becomes true once a field gains focus or an
     * up/down button is tapped.
     */
    private boolean isFistClick = false;
    /**
     * The currently selected cell. setHeavyBackup finds it in mCurrentFullDate by reference, not
     * by equals.
     */
    private DateUtilBean dateUtilBean;
    private Map<String, CircleProductModifySpaceDataForAppBean> hashMap = new HashMap<>();
    private List<Map<String, CircleProductModifySpaceDataForAppBean>> hashMapList = new ArrayList<>();
    /**
     * Rebuilt on every btn_sure tap, so each post carries only the cells marked at that moment.
     */
    private List<CircleProductModifySpaceDataForAppBean> cabinList = new ArrayList<>();
    private String mProductNo;
    private String baseSpace;

    @Override
    protected Class<ShippingSpaceSetNewPresenter> getPresenterClass() {
        return ShippingSpaceSetNewPresenter.class;
    }

    @Override
    protected Class<IShippingSpaceSetNewView> getViewClass() {
        return IShippingSpaceSetNewView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_space_set_new_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must run first, because every @BindView field below is null until it does.
        ButterKnife.bind(this);
        logiToolBar.setNavigationOnClickListener(view -> {
            finish();
        });
        // The intent must carry a non-empty list. get(0) and substring(0, 7) below throw on an
        // empty list or a space date shorter than seven characters.
        mProductShippingSpaceBeans = (ArrayList<ProductShippingSpaceBean>) getIntent()
                .getSerializableExtra("destTiemListBeanList");
        productType = getIntent().getStringExtra("productType");
        mProductNo = getIntent().getStringExtra("mProductNo");
        mCurrentFullDate = CalendarUtil.getFullDate(mProductShippingSpaceBeans, 1);
        // Shows the first seven characters of the first day's date. For the yyyy-MM-dd form that
        // btn_sure builds, this is the year-month part.
        tvNewDate.setText(mProductShippingSpaceBeans.get(0).getSpaceDate().substring(0, 7));
        baseSpace = getIntent().getStringExtra("baseSpace");
        // The intent must carry productType, otherwise equals is called on null and throws.
        if (productType.equals("0")) {
            isHeavyType = true;
            lvThree.setVisibility(View.VISIBLE);
            lvFour.setVisibility(View.VISIBLE);
        } else {
            tvOneHint.setVisibility(View.GONE);
            tvTwoHint.setVisibility(View.GONE);
        }
        // Until a cell is picked, the screen starts locked: no confirm button, disabled up/down
        // buttons and non-editable fields. getSelectedValue unlocks it after the first cell tap.
        btnSure.setVisibility(View.GONE);
        // The adapter must exist before the text watchers are added, because a watcher firing
        // through setHeavyBackup calls airSpaceAdapter.
        initAdapter();
        initEditeView();
        setImgView(false);
        initGetEditeView();
        setEditText(etOne, false);
        setEditText(etTwo, false);
        setEditText(etThree, false);
        setEditText(etFour, false);
    }

    /**
     * Launcher named after the class. The list is cast to Serializable, so a List implementation
     * that is not Serializable throws ClassCastException here. The result comes back to the caller
     * under request code 444.
     */
    public static void ShippingSpaceSetNewActivity(Activity context,
                                                   List<ProductShippingSpaceBean> mProductShippingSpaceBeans,
                                                   String productType, String productNo, String baseSpace) {
        Intent mShippingSpaceSetNewActivity = new Intent(context, ShippingSpaceSetNewActivity.class);
        mShippingSpaceSetNewActivity.putExtra("destTiemListBeanList",
                (Serializable) mProductShippingSpaceBeans);
        mShippingSpaceSetNewActivity.putExtra("productType", productType);
        mShippingSpaceSetNewActivity.putExtra("mProductNo", productNo);
        mShippingSpaceSetNewActivity.putExtra("baseSpace", baseSpace);
        context.startActivityForResult(mShippingSpaceSetNewActivity, 444);

    }


    private void initEditeView() {
        focusChangeListener(etOne);
        focusChangeListener(etTwo);
        focusChangeListener(etThree);
        focusChangeListener(etFour);
    }

    /**
     * Sets all eight up/down buttons at once. getSelectedValue uses it before setEditeToCalculate
     * locks the ends again.
     */
    private void setImgView(boolean b) {
        setImgView(ivOneDown, b);
        setImgView(ivOneUp, b);
        setImgView(ivTwoDown, b);
        setImgView(ivTwoUp, b);
        setImgView(ivThreeDown, b);
        setImgView(ivThreeUp, b);
        setImgView(ivFourDown, b);
        setImgView(ivFourUp, b);
    }

    private void initAdapter() {
        // Seven columns, one per weekday, so each grid row is one calendar week.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        airSpaceAdapter = new AirSpaceAdapter(mContext, isHeavyType);
        airSpaceAdapter.setFullDate(mCurrentFullDate);
        mRecyclerView.setAdapter(airSpaceAdapter);
        airSpaceAdapter.setOnItemClickListner(new AirSpaceAdapter.onItemClik() {
            @Override
            public void clickItem(DateUtilBean dateUtilBeans, int position) {
                // Cleared before the setText calls below, so the text watchers do not copy the
                // field values back into the previously selected cell while they are being
                // replaced.
                isFistClick = false;
                for (DateUtilBean dateUtilBean : mCurrentFullDate) {
                    if (dateUtilBean == dateUtilBeans) {
                        dateUtilBean.setPositions(true);//记录位置
                        dateUtilBean.setSelected(true);
                    } else {
                        dateUtilBean.setSelected(false);
                    }
                }
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the
                // cases in setWeekView.
                int dayOfWeek = dateUtilBeans.getCalendar().get(Calendar.DAY_OF_WEEK);
                setWeekView(dayOfWeek);
                airSpaceAdapter.setFullDate(mCurrentFullDate);
                airSpaceAdapter.notifyDataSetChanged();
                etOne.setText(dateUtilBeans.getFormalWear() + "");
                etTwo.setText(dateUtilBeans.getReadiness() + "");
                etThree.setText(dateUtilBeans.getHeavyNormal() + "");
                etFour.setText(dateUtilBeans.getHeavyBackup() + "");
                // The cell reference must be updated before the watchers next run with isFistClick
                // set, so that edits land on this cell.
                positionNumber = position;
                dateUtilBean = dateUtilBeans;
                // Runs before setEditeToCalculate: it first enables every button, and the calls
                // below then disable the one that cannot move further at 0 or 10000.
                getSelectedValue();
                //设置加减
                setEditeToCalculate(1, dateUtilBeans.getFormalWear());
                setEditeToCalculate(2, dateUtilBeans.getReadiness());
                setEditeToCalculate(3, dateUtilBeans.getHeavyNormal());
                setEditeToCalculate(4, dateUtilBeans.getHeavyBackup());
            }
        });
    }

    /**
     * Type 1 to 4 selects the field row. Any other Type value falls into the fourth row. Only the
     * limits change button state: at 0 only up stays active, at 10000 only down does, and values
     * in between keep whatever getSelectedValue set.
     */
    private void setEditeToCalculate(int Type, int spaceSel) {
        if (Type == 1) {
            if (spaceSel == 0) {
                setImgView(ivOneDown, false);
                setImgView(ivOneUp, true);
            } else if (spaceSel == 10000) {
                setImgView(ivOneDown, true);
                setImgView(ivOneUp, false);
            }
        } else if (Type == 2) {
            if (spaceSel == 0) {
                setImgView(ivTwoDown, false);
                setImgView(ivTwoUp, true);
            } else if (spaceSel == 10000) {
                setImgView(ivTwoDown, true);
                setImgView(ivTwoUp, false);
            }

        } else if (Type == 3) {
            if (spaceSel == 0) {
                setImgView(ivThreeDown, false);
                setImgView(ivThreeUp, true);
            } else if (spaceSel == 10000) {
                setImgView(ivThreeDown, true);
                setImgView(ivThreeUp, false);
            }

        } else {
            if (spaceSel == 0) {
                setImgView(ivFourDown, false);
                setImgView(ivFourUp, true);
            } else if (spaceSel == 10000) {
                setImgView(ivFourDown, true);
                setImgView(ivFourUp, false);
            }

        }
    }

    /**
     * Shows the confirm button and unlocks the fields and buttons if any cell is selected, and
     * locks them all if none is. Reached from a cell click, so at least the clicked cell counts as
     * selected.
     */
    private void getSelectedValue() {
        boolean isShow = false;
        for (DateUtilBean dateUtilBeans : this.mCurrentFullDate) {
            if (dateUtilBeans.isSelected()) {
                isShow = true;
            }
        }
        setImgView(isShow);
        if (isShow) {
            btnSure.setVisibility(View.VISIBLE);
        } else {
            btnSure.setVisibility(View.GONE);
        }
        setEditText(etOne, isShow);
        setEditText(etTwo, isShow);
        setEditText(etThree, isShow);
        setEditText(etFour, isShow);

    }

    /**
     * Joins the parts with no zero padding. For example, month 3 and day 7 give the suffix "-3-7".
     * The btn_sure date string pads through CalendarUtil.getZero instead.
     */
    public String createDateStr(int year, int monthOfYear, int dayOfMonth) {
        return year + "-" + monthOfYear + "-" + dayOfMonth;
    }

    /**
     * Makes a field's selected state follow its focus. Gaining focus also sets isFistClick, so
     * typed values start being saved into the selected cell.
     */
    private void focusChangeListener(EditText etP) {
        etP.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    etP.setSelected(false);
                } else {
                    isFistClick = true;
                    etP.setSelected(true);
                }
            }
        });
    }

    /**
     * The four watchers are the same except for their row. Each clamps input above 10000 back to
     * "10000", updates the row's buttons at the limits and then saves all fields through
     * setHeavyBackup.
     */
    private void initGetEditeView() {
        etOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field text is turned into an int by UtilString.isIntenge. The value 0 counts
                // as the lower limit.
                int max = UtilString.isIntenge(etOne.getText().toString());
                if (max > 10000) {
                    // setText here runs this watcher again. On that inner pass the value is
                    // exactly 10000, so it only saves. The outer pass then sets the buttons and
                    // saves a second time.
                    etOne.setText("10000");
                    setImgView(ivOneDown, true);
                    setImgView(ivOneUp, false);
                } else {
                    if (max == 0) {
                        setImgView(ivOneDown, false);
                        setImgView(ivOneUp, true);
                    }

                }
                // Called on every change, including values between the limits. Whether anything is
                // saved depends on isFistClick.
                setHeavyBackup();
            }
        });
        etTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int max = UtilString.isIntenge(etTwo.getText().toString());
                if (max > 10000) {
                    etTwo.setText("10000");
                    setImgView(ivTwoDown, true);
                    setImgView(ivTwoUp, false);
                } else {
                    if (max == 0) {
                        setImgView(ivTwoDown, false);
                        setImgView(ivTwoUp, true);
                    }

                }
                setHeavyBackup();
            }
        });
        etThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int max = UtilString.isIntenge(etThree.getText().toString());
                if (max > 10000) {
                    etThree.setText("10000");
                    setImgView(ivThreeDown, true);
                    setImgView(ivThreeUp, false);
                } else {
                    if (max == 0) {
                        setImgView(ivThreeDown, false);
                        setImgView(ivThreeUp, true);
                    }

                }
                setHeavyBackup();
            }
        });
        etFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int max = UtilString.isIntenge(etFour.getText().toString());
                if (max > 10000) {
                    etFour.setText("10000");
                    setImgView(ivFourDown, true);
                    setImgView(ivFourUp, false);
                } else {
                    if (max == 0) {
                        setImgView(ivFourDown, false);
                        setImgView(ivFourUp, true);
                    }

                }
                setHeavyBackup();
            }
        });
    }

    /**
     * Copies all four field values into the selected cell, not just the row that changed, then
     * redraws the grid. Does nothing while isFistClick is false, which is the case while a cell
     * click is filling the fields.
     */
    private void setHeavyBackup() {
        if (isFistClick) {
            for (DateUtilBean dateUtilBeans : mCurrentFullDate) {
                // Reference comparison. If no cell has been picked yet, dateUtilBean is null, no
                // cell matches, and only the redraw happens.
                if (dateUtilBean == dateUtilBeans) {
                    dateUtilBeans.setFormalWear(UtilString.isIntenge(etOne.getText().toString()));
                    dateUtilBeans.setReadiness(UtilString.isIntenge(etTwo.getText().toString()));
                    dateUtilBeans.setHeavyNormal(UtilString.isIntenge(etThree.getText().toString()));
                    dateUtilBeans.setHeavyBackup(UtilString.isIntenge(etFour.getText().toString()));
                }
            }
            airSpaceAdapter.setFullDate(mCurrentFullDate);
            airSpaceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The parameter name aside, this works for any of the eight buttons. clickable decides whether
     * taps reach OnClick, and selected is passed to the view's selected state.
     */
    private void setImgView(ImageView ivOneDown, boolean b) {
        ivOneDown.setClickable(b);
        ivOneDown.setSelected(b);
    }

    /**
     * Jumps straight to a limit instead of stepping by one: up writes "10000" and down writes "0".
     * isFistClick is set first so the watcher triggered by setText saves the new value into the
     * selected cell.
     */
    private void calculate(boolean isMax, EditText etP, ImageView ivUp, ImageView ivDown) {
        isFistClick = true;
        int max = 10000;
        if (isMax) {
            setImgView(ivUp, false);
            setImgView(ivDown, true);
        } else {
            setImgView(ivUp, true);
            setImgView(ivDown, false);
            max = 0;
        }
        etP.setText(max + "");
    }

    @OnClick({R.id.iv_two_up, R.id.iv_two_down, R.id.iv_three_up, R.id.iv_three_down, R.id.btn_sure,
            R.id.iv_one_up, R.id.iv_one_down, R.id.iv_four_up, R.id.iv_four_down})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_one_up:
                calculate(true, etOne, ivOneUp, ivOneDown);
                break;
            case R.id.iv_one_down:
                calculate(false, etOne, ivOneUp, ivOneDown);
                break;
            case R.id.iv_two_up:
                calculate(true, etTwo, ivTwoUp, ivTwoDown);
                break;
            case R.id.iv_two_down:
                calculate(false, etTwo, ivTwoUp, ivTwoDown);
                break;
            case R.id.iv_three_up:
                calculate(true, etThree, ivThreeUp, ivThreeDown);
                break;
            case R.id.iv_three_down:
                calculate(false, etThree, ivThreeUp, ivThreeDown);
                break;
            case R.id.iv_four_up:
                calculate(true, etFour, ivFourUp, ivFourDown);
                break;
            case R.id.iv_four_down:
                calculate(false, etFour, ivFourUp, ivFourDown);
                break;
            case R.id.btn_sure:
                // Collects every cell marked through setPositions, not just the one currently
                // selected, so all days tapped during this visit are posted.
                cabinList = new ArrayList<>();
                for (DateUtilBean dateUtilBeans : mCurrentFullDate) {
                    if (dateUtilBeans.isPositions()) {
                        // Calendar.MONTH counts from 0, hence the +1. For example, MONTH 4 is
                        // passed to getZero as 5. The resulting string must match getSpaceDate
                        // exactly for the loop below to update the caller's list.
                        String s = dateUtilBeans.getCalendar().get(Calendar.YEAR) + "-" +
                                CalendarUtil.getZero(dateUtilBeans.getCalendar().get(Calendar.MONTH) + 1) +
                                "-" + CalendarUtil.getZero(dateUtilBeans.getCalendar().get(Calendar.DAY_OF_MONTH));
                        cabinList.add(new CircleProductModifySpaceDataForAppBean(s,
                                dateUtilBeans.getFormalWear() + "",
                                dateUtilBeans.getReadiness() + "",
                                dateUtilBeans.getHeavyNormal() + "",
                                dateUtilBeans.getHeavyBackup() + ""
                        ));

                        // Keeps the local day list in step with what is posted, so the caller gets
                        // the new counts back without reloading.
                        for (ProductShippingSpaceBean productShippingSpaceBeans : mProductShippingSpaceBeans) {
                            if (productShippingSpaceBeans.getSpaceDate().equals(s)) {
                                productShippingSpaceBeans.setSuitSpace(dateUtilBeans.getFormalWear() + "");
                                productShippingSpaceBeans.setReadinessSpace(dateUtilBeans.getReadiness() + "");
                                productShippingSpaceBeans.setOwnSuitSpace(dateUtilBeans.getHeavyNormal() + "");
                                productShippingSpaceBeans.setOwnReadinessSpace(dateUtilBeans.getHeavyBackup() + "");
                            }
                        }
                    }
                }
                // Posted even when cabinList is empty. The outcome comes back through
                // ShowPostCircleProductModifySpaceDataForApp.
                mPresenter.postCircleProductModifySpaceDataForApp(mProductNo, cabinList);
                break;
            default:
                break;
        }
    }

    /**
     * Hides all seven weekday markers, then shows only the one for the selected day. A value
     * outside 1 to 7 leaves all seven hidden.
     */
    private void setWeekView(int day) {
        viewSunday.setVisibility(View.GONE);
        viewMonday.setVisibility(View.GONE);
        viewTuesday.setVisibility(View.GONE);
        viewWednesday.setVisibility(View.GONE);
        viewThursday.setVisibility(View.GONE);
        viewFriday.setVisibility(View.GONE);
        viewSaturday.setVisibility(View.GONE);
        switch (day) {
            case 1:
                viewSunday.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewMonday.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewTuesday.setVisibility(View.VISIBLE);
                break;
            case 4:
                viewWednesday.setVisibility(View.VISIBLE);
                break;
            case 5:
                viewThursday.setVisibility(View.VISIBLE);
                break;
            case 6:
                viewFriday.setVisibility(View.VISIBLE);
                break;
            case 7:
                viewSaturday.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void ShowPostCircleProductModifySpaceDataForApp(boolean b) {
        if (b) {
            mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                    .setContent("仓位调整成功。")
                    .setSingle(true)
                    .setCenter(true)
                    .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                        @Override
                        public void sureSingle() {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("destAreaListBeanList",
                                    mProductShippingSpaceBeans);//传递列表数据
                            intent.putExtras(bundle);
                            ShippingSpaceSetNewActivity.this.setResult(444, intent);
                            ShippingSpaceSetNewActivity.this.finish();
                            mAdjustmentQuoteHintDialog.dismiss();
                        }

                        @Override
                        public void sureDouble() {
                        }

                        @Override
                        public void cancelDouble() {
                        }
                    }).build();
            mAdjustmentQuoteHintDialog.show();

        }
    }

    /**
     * With isShow false, the field cannot take focus or show a cursor, so it cannot be edited.
     * clearFocus is called in both cases, so after every cell tap the user must tap a field again
     * to type.
     */
    private void setEditText(EditText editText, boolean isShow) {
        editText.setCursorVisible(isShow);
        editText.setFocusable(isShow);
        editText.setFocusableInTouchMode(isShow);
        editText.clearFocus();
    }
}
