/*
 * Lets the user give cargo-space counts to flight dates that have no space yet, in a month
 * calendar, and returns the edited dates to the caller. The static launcher passes the flight plan
 * in an Intent. initViews turns it into the DateUtilBean list mCurrentFullDate, and the calendar
 * grid adapter, the empty-date summary and the four count inputs all read and change that list in
 * place. Tapping grid cells toggles their selection. Typing in an input, or pressing a plus or
 * minus button, then copies all four input values into every selected date flagged as empty.
 * Confirming, or a positive presenter callback, returns mCurrentFullDate with result code 555 and
 * closes the screen.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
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
import com.quavalor.logisticscircle.product.component.adapter.NoPriceGoodsAdapter;
import com.quavalor.logisticscircle.product.presenter.ShippingSpaceSetNewPresenter;
import com.quavalor.logisticscircle.product.view.IShippingSpaceSetNewView;
import com.quavalor.logisticscircle.utils.CalendarUtil;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 船期空舱设置-空运
 */
public class ShippingSpaceSetNewMoreActivity extends BaseActivity<ShippingSpaceSetNewPresenter, IShippingSpaceSetNewView> implements IShippingSpaceSetNewView {


    @BindView(R.id.logi_tool_bar)
    Toolbar logiToolBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @BindView(R.id.tv_new_date)
    TextView tvNewDate;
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
    @BindView(R.id.line_no_price)
    LinearLayout lineNoPrice;//空仓灰色区域控制
    @BindView(R.id.click_rel_more)
    RelativeLayout clickRelMore;//查看更多
    @BindView(R.id.tv_more)
    TextView tvMore;//更多
    @BindView(R.id.recyclerView_no_price)
    RecyclerView recyclerViewNoPrice;
    private AirSpaceAdapter airSpaceAdapter;

    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.et_three)
    EditText etThree;

    @BindView(R.id.iv_four_up)
    ImageView ivFourUp;

    @BindView(R.id.iv_four_down)
    ImageView ivFourDown;
    @BindView(R.id.iv_three_up)
    ImageView ivThreeUp;

    @BindView(R.id.iv_three_down)
    ImageView ivThreeDown;
    @BindView(R.id.iv_two_up)
    ImageView ivTwoUp;

    @BindView(R.id.iv_two_down)
    ImageView ivTwoDown;
    @BindView(R.id.iv_one_up)
    ImageView ivOneUp;

    @BindView(R.id.iv_one_down)
    ImageView ivOneDown;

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
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.ll_maker_num)
    LinearLayout llMakerNum;//编辑空仓的计数区




    /**
     * "0" selects heavy-cargo mode: rows three and four are shown, and all four counts are
     * checked. Any other value checks only the first two counts. initViews replaces this default
     * with the Intent extra.
     */
    private String productType = "1";
    private boolean isHeavyType = false;//是否是重货

    /**
     * 被设置中的日期
     */
    public List<DateUtilBean> mCurrentFullDate;


    private DateUtilBean dateUtilBean;
    private int positionNumber = -1;

    /**
     * 航班计划
     */
    public ArrayList<ProductShippingSpaceBean> mProductShippingSpaceBeans;

    /**
     * setHeavyBackup writes only while this is true. Focusing an input or pressing plus or minus
     * sets it, and every grid tap clears it, so typing after a tap writes nothing until focus or a
     * button sets it again.
     */
    private boolean isFistClick = false;//是否已通过输入框或加减按钮操作过
    private String mProductNo;
    private String baseSpace;

    private Map<String, CircleProductModifySpaceDataForAppBean> hashMap = new HashMap<>();
    private List<Map<String, CircleProductModifySpaceDataForAppBean>> hashMapList = new ArrayList<>();
    private List<CircleProductModifySpaceDataForAppBean> cabinList = new ArrayList<>();

    public CommonCenterDialog mCommonCenterDialog;


    /**
     * Holds the "M月d日" labels of empty flight dates for the four-column summary grid. setMoreNoPP
     * clears and rebuilds it on every call.
     */
    private ArrayList<String> nowPriceArrList = new ArrayList<>();
    /**
     * True while the empty-date summary is expanded to every date, false while it is capped at
     * nine. click_rel_more flips it.
     */
    private boolean isClickMore = false;


    @Override
    protected Class<ShippingSpaceSetNewPresenter> getPresenterClass() {
        return ShippingSpaceSetNewPresenter.class;
    }

    @Override
    protected Class<IShippingSpaceSetNewView> getViewClass() {
        return IShippingSpaceSetNewView.class;
    }


    /**
     * The list must be Serializable, because of the cast, and non-empty, because initViews reads
     * its first element. Request code 555 matches the result code this screen sets when it
     * returns.
     */
    public static void ShippingSpaceSetNewMoreActivity(Activity activity, List<ProductShippingSpaceBean> pS,
                                                       String productType, String mProductNo, String baseSpace) {
        Intent intent = new Intent(activity, ShippingSpaceSetNewMoreActivity.class);
        intent.putExtra("destTiemListBeanList", (Serializable) pS);
        intent.putExtra("productType", productType);
        //产品编号
        intent.putExtra("mProductNo", mProductNo);
        intent.putExtra("baseSpace", baseSpace);
        activity.startActivityForResult(intent, 555);
    }

    /**
     * Routes the confirm button, the expand toggle, and the eight plus/minus buttons, each of
     * which passes its own input and its own up/down pair to calculate.
     */
    @OnClick({R.id.btn_sure, R.id.iv_one_up, R.id.iv_one_down,
            R.id.iv_two_up, R.id.iv_two_down,
            R.id.iv_three_up, R.id.iv_three_down,
            R.id.iv_four_up, R.id.iv_four_down,
            R.id.click_rel_more})
    void OnClick(View view) {
        switch (view.getId()) {
            // Returns the in-memory dates directly, without going through the presenter; the
            // caller reads them under the "mCurrentFullDate" key.
            case R.id.btn_sure:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mCurrentFullDate", (Serializable) mCurrentFullDate);
                intent.putExtras(bundle);
                setResult(555, intent);
                finish();
                break;
            case R.id.iv_four_down:
                calculate(false, etFour, ivFourUp, ivFourDown);
                break;
            case R.id.iv_four_up:
                calculate(true, etFour, ivFourUp, ivFourDown);
                break;
            case R.id.iv_one_down:
                calculate(false, etOne, ivOneUp, ivOneDown);
                break;
            case R.id.iv_one_up:
                calculate(true, etOne, ivOneUp, ivOneDown);
                break;
            case R.id.iv_three_down:
                calculate(false, etThree, ivThreeUp, ivThreeDown);
                break;
            case R.id.iv_three_up:
                calculate(true, etThree, ivThreeUp, ivThreeDown);
                break;
            case R.id.iv_two_down:
                calculate(false, etTwo, ivTwoUp, ivTwoDown);
                break;
            case R.id.iv_two_up:
                calculate(true, etTwo, ivTwoUp, ivTwoDown);
                break;
            case R.id.click_rel_more:
                // Flips the expanded state and rebuilds the summary so the label count and the
                // toggle text follow it.
                if (isClickMore) {
                    isClickMore = false;
                } else {
                    isClickMore = true;
                }
                setMoreNoPP();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_space_set_new_more_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews(Bundle state) {
        ButterKnife.bind(this);
        logiToolBar.setNavigationOnClickListener(v -> finish());
        // The cast needs the extra to be an ArrayList, which holds when the static launcher passes
        // one.
        mProductShippingSpaceBeans = (ArrayList<ProductShippingSpaceBean>) getIntent().getSerializableExtra("destTiemListBeanList");
        productType = getIntent().getStringExtra("productType");
        //产品编号
        mProductNo = getIntent().getStringExtra("mProductNo");
        baseSpace = getIntent().getStringExtra("baseSpace");

        mCurrentFullDate = CalendarUtil.getFullDate(mProductShippingSpaceBeans, 2);
        // The title is the first seven characters of the first flight's space date, so the list
        // must be non-empty and that string at least seven characters long.
        tvNewDate.setText(mProductShippingSpaceBeans.get(0).getSpaceDate().substring(0, 7));
        // A missing productType extra leaves the field null, and this equals call would then
        // throw.
        if (productType.equals("0")) {
            isHeavyType = true;
            lvThree.setVisibility(View.VISIBLE);
            lvFour.setVisibility(View.VISIBLE);
        } else {
            tvOneHint.setVisibility(View.GONE);
            tvTwoHint.setVisibility(View.GONE);
            isHeavyType = false;
        }
        //先隐藏一下
        btnSure.setVisibility(View.GONE);
        // initAdapter reads isHeavyType, so it has to run after the branch above. setMoreNoPP must
        // run before any edits, because it sets the positions flags that setHeavyBackup checks.
        initAdapter();
        setMoreNoPP();
        initEditeView();
        initGetEditeView();

    }

    /**
     * 设置没有价格的数据
     */
    private void setMoreNoPP() {
        // Cleared first because the expand toggle calls this method again on the same list.
        nowPriceArrList.clear();
        if (productType.equals("0")) {
            for (DateUtilBean dateUtilBean : mCurrentFullDate) {
                if (dateUtilBean.getCalendar() != null) {
                    // Calendar.MONTH is zero-based, hence the +1. For example, MONTH 4 with
                    // DAY_OF_MONTH 9 gives "5月9日".
                    String time = (dateUtilBean.getCalendar().get(Calendar.MONTH) + 1) + "月" + dateUtilBean.getCalendar().get(Calendar.DAY_OF_MONTH) + "日";
                    if (dateUtilBean.isHasFlight()) {
                        // In heavy mode, a flight date counts as empty only when all four counts
                        // are zero. Marking it as positions lets setHeavyBackup write into it
                        // later.
                        if (dateUtilBean.getFormalWear() == 0 && dateUtilBean.getReadiness() == 0 && dateUtilBean.getHeavyNormal() == 0 && dateUtilBean.getHeavyBackup() == 0) {
                            dateUtilBean.setPositions(true);
                            if (isClickMore) {
                                nowPriceArrList.add(time);
                                clickRelMore.setVisibility(View.VISIBLE);
                                tvMore.setText("收起");
                            } else {
                                // While collapsed, only the first nine empty dates get labels, and
                                // the toggle appears from the tenth on. With 12 empty dates, 9
                                // labels show with "查看更多"; once expanded, all 12 show with "收起".
                                // With exactly 9 empty dates, all 9 show and the toggle stays
                                // hidden.
                                if (nowPriceArrList.size() < 9) {
                                    nowPriceArrList.add(time);
                                    clickRelMore.setVisibility(View.GONE);
                                } else {
                                    clickRelMore.setVisibility(View.VISIBLE);
                                    tvMore.setText("查看更多");
                                }
                            }
                        }
                    }
                }
            }
        } else {
            for (DateUtilBean dateUtilBean : mCurrentFullDate) {
                if (dateUtilBean.getCalendar() != null) {
                    String time = (dateUtilBean.getCalendar().get(Calendar.MONTH) + 1) + "月" + dateUtilBean.getCalendar().get(Calendar.DAY_OF_MONTH) + "日";
                    if (dateUtilBean.isHasFlight()) {
                        // Outside heavy mode, only the first two counts decide whether a date is
                        // empty.
                        if (dateUtilBean.getFormalWear() == 0 && dateUtilBean.getReadiness() == 0) {
                            dateUtilBean.setPositions(true);
                            if (isClickMore) {
                                nowPriceArrList.add(time);
                                clickRelMore.setVisibility(View.VISIBLE);
                                tvMore.setText("收起");
                            } else {
                                if (nowPriceArrList.size() < 9) {
                                    nowPriceArrList.add(time);
                                    clickRelMore.setVisibility(View.GONE);
                                } else {
                                    clickRelMore.setVisibility(View.VISIBLE);
                                    tvMore.setText("查看更多");
                                }
                            }
                        }
                    }
                }
            }
        }
        // A new four-column adapter is built on each call so the grid shows the rebuilt list.
        if (nowPriceArrList.size() > 0) {
            recyclerViewNoPrice.setLayoutManager(new GridLayoutManager(this, 4));
            NoPriceGoodsAdapter noPriceGoodsAdapter = new NoPriceGoodsAdapter(mContext, nowPriceArrList);
            recyclerViewNoPrice.setAdapter(noPriceGoodsAdapter);
        } else {
            lineNoPrice.setVisibility(View.GONE);
        }

    }

    /**
     * Attaches the same focus handling to all four count inputs.
     */
    private void initEditeView() {
        focusChangeListener(etOne);
        focusChangeListener(etTwo);
        focusChangeListener(etThree);
        focusChangeListener(etFour);
    }

    /**
     * Sets all eight plus/minus buttons to one clickable and selected state.
     */
    private void setImgView(boolean isUp) {
        setImgView(ivOneDown, isUp);
        setImgView(ivOneUp, isUp);
        setImgView(ivTwoDown, isUp);
        setImgView(ivTwoUp, isUp);
        setImgView(ivThreeDown, isUp);
        setImgView(ivThreeUp, isUp);
        setImgView(ivFourDown, isUp);
        setImgView(ivFourUp, isUp);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Seven columns, one per weekday, for the month calendar.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        // The adapter takes the heavy flag at construction, so isHeavyType must already be set.
        airSpaceAdapter = new AirSpaceAdapter(mContext, isHeavyType);
        airSpaceAdapter.setFullDate(mCurrentFullDate);
        mRecyclerView.setAdapter(airSpaceAdapter);
        airSpaceAdapter.setOnItemClickListner((dateUtilBean, position) -> {
            // Clearing the flag means toggling a date never triggers a write by itself.
            isFistClick = false;
            for (DateUtilBean dateUtilEntity : mCurrentFullDate) {
                // Compares by reference, so only the tapped instance flips, even if other entries
                // hold equal data.
                if (dateUtilEntity == dateUtilBean) {
                    if (dateUtilEntity.isSelected()) {
                        dateUtilEntity.setSelected(false);
                    } else {
                        dateUtilEntity.setSelected(true);
                    }
                }
            }
            airSpaceAdapter.setFullDate(mCurrentFullDate);
            airSpaceAdapter.notifyDataSetChanged();
            // Updates the confirm button to match the new selection.
            getSelectedValue();
        });
    }

    /**
     * 有选中的日期时显示确定按钮
     */
    private void getSelectedValue() {
        // Hidden first, then shown as soon as one selected date is found; with no selection the
        // button stays hidden.
        btnSure.setVisibility(View.GONE);
        for (DateUtilBean dateUtilEntity : mCurrentFullDate) {
            if (dateUtilEntity.isSelected()) {
                btnSure.setVisibility(View.VISIBLE);
                break;
            }
        }
    }


    /**
     * Joins the parts with dashes and no zero padding; for example, 1, 3, 5 gives "1-3-5".
     */
    public String createDateStr(int year, int month, int day) {
        return year + "-" + month + "-" + day;
    }

    /**
     * 焦点监听
     */
    private void focusChangeListener(EditText view) {
        // Keeps the input's selected state in line with its focus. Gaining focus also sets
        // isFistClick, so later typing writes into the selected dates.
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                view.setSelected(false);
            } else {
                isFistClick = true;
                view.setSelected(true);
            }
        });
    }

    private void initGetEditeView() {
        etOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // A value above 10000 is replaced with "10000", which fires this watcher again
                // with 10000. Plus is then disabled and minus enabled; at 0 it is the other way
                // round. Values in between leave both buttons as they were.
                int num = UtilString.isIntenge(etOne.getText().toString());
                if (num > 10000) {
                    etOne.setText("10000");
                    setImgView(ivOneDown, true);
                    setImgView(ivOneUp, false);
                } else if (num == 0) {
                    setImgView(ivOneDown, false);
                    setImgView(ivOneUp, true);
                }
                // Runs on every change, so each keystroke is pushed into the selected dates when
                // writing is allowed.
                setHeavyBackup();
            }
        });
        etTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same clamp to 10000 and button handling as the first input, for the second
                // count.
                int num = UtilString.isIntenge(etTwo.getText().toString());
                if (num > 10000) {
                    etTwo.setText("10000");
                    setImgView(ivTwoDown, true);
                    setImgView(ivTwoUp, false);
                } else if (num == 0) {
                    setImgView(ivTwoDown, false);
                    setImgView(ivTwoUp, true);
                }
                setHeavyBackup();
            }
        });
        etThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same clamp and button handling as the first input, for the third count, which is
                // used in heavy mode.
                int num = UtilString.isIntenge(etThree.getText().toString());
                if (num > 10000) {
                    etThree.setText("10000");
                    setImgView(ivThreeDown, true);
                    setImgView(ivThreeUp, false);
                } else if (num == 0) {
                    setImgView(ivThreeDown, false);
                    setImgView(ivThreeUp, true);
                }
                setHeavyBackup();
            }
        });
        etFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same clamp and button handling as the first input, for the fourth count, which
                // is used in heavy mode.
                int num = UtilString.isIntenge(etFour.getText().toString());
                if (num > 10000) {
                    etFour.setText("10000");
                    setImgView(ivFourDown, true);
                    setImgView(ivFourUp, false);
                } else if (num == 0) {
                    setImgView(ivFourDown, false);
                    setImgView(ivFourUp, true);
                }
                setHeavyBackup();
            }
        });
    }

    /**
     * 把输入框中的仓位数写入选中的空仓日期
     */
    private void setHeavyBackup() {
        //只有操作过输入框或加减按钮才写入
        if (isFistClick) {
            // Only dates that are both selected and flagged as positions receive the values. That
            // flag is set by setMoreNoPP and never cleared here, so a date keeps taking edits
            // after its counts become nonzero. All four inputs are written whatever the mode.
            for (DateUtilBean dateUtilEntity : mCurrentFullDate) {
                if (dateUtilEntity.isSelected()) {
                    if (dateUtilEntity.isPositions()) {
                        dateUtilEntity.setFormalWear(UtilString.isIntenge(etOne.getText().toString()));
                        dateUtilEntity.setReadiness(UtilString.isIntenge(etTwo.getText().toString()));
                        dateUtilEntity.setHeavyNormal(UtilString.isIntenge(etThree.getText().toString()));
                        dateUtilEntity.setHeavyBackup(UtilString.isIntenge(etFour.getText().toString()));
                    }
                }
            }
            // Refreshes the grid so the new counts show straight away.
            airSpaceAdapter.setFullDate(mCurrentFullDate);
            airSpaceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clickable and selected are set together, so an enabled button is always also drawn as
     * selected.
     */
    private void setImgView(ImageView imgView, boolean isSelect) {
        imgView.setClickable(isSelect);
        imgView.setSelected(isSelect);
    }

    /**
     * 加号把输入框设为10000，减号设为0，并切换加减按钮的状态
     *
     * @param isPlus
     * @param view
     * @param ivFirstUp
     * @param ivFirstDown
     */
    private void calculate(boolean isPlus, EditText view, ImageView ivFirstUp, ImageView ivFirstDown) {
        // Sets the flag before setText, so the watcher that setText fires writes the value into
        // the selected dates.
        isFistClick = true;
        int data;
        if (isPlus) {
            data = 10000;
            setImgView(ivFirstUp, false);
            setImgView(ivFirstDown, true);
        } else {
            data = 0;
            setImgView(ivFirstUp, true);
            setImgView(ivFirstDown, false);
        }
        // setText fires the input's watcher, which applies the clamp, updates the buttons and
        // calls setHeavyBackup. For example, plus on etOne writes 10000 as formalWear into every
        // selected empty date.
        view.setText(data + "");
    }

    /**
     * k follows Calendar.DAY_OF_WEEK numbering, 1 for Sunday through 7 for Saturday. All seven
     * markers are hidden first so at most one shows. Any value outside 1 to 7 leaves them all
     * hidden.
     */
    private void setWeekView(int k) {
        //先隐藏
        viewSunday.setVisibility(View.GONE);
        viewMonday.setVisibility(View.GONE);
        viewTuesday.setVisibility(View.GONE);
        viewWednesday.setVisibility(View.GONE);
        viewThursday.setVisibility(View.GONE);
        viewFriday.setVisibility(View.GONE);
        viewSaturday.setVisibility(View.GONE);
        //后显示 周日 开始 1   周六结束 7
        switch (k) {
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
        }
    }

    /**
     * Presenter callback: when it reports true, it returns the same result as the confirm button;
     * when false, the screen stays open.
     */
    @Override
    public void ShowPostCircleProductModifySpaceDataForApp(boolean isCanUserOrder) {
        if (isCanUserOrder) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("mCurrentFullDate", (Serializable) mCurrentFullDate);
            intent.putExtras(bundle);
            setResult(555, intent);
            finish();
        }
    }




    /**
     * Turns an input's cursor and focusability on or off together, then drops any current focus.
     */
    private void setEditText(EditText mEditText, boolean isCanUse) {
        mEditText.setCursorVisible(isCanUse);
        mEditText.setFocusable(isCanUse);
        mEditText.setFocusableInTouchMode(isCanUse);
        mEditText.clearFocus();
    }
}
