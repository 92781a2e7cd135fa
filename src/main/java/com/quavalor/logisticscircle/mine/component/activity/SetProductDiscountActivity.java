/*
 * Runs the screen for setting up a product discount activity: the user picks a start time, enters
 * a duration of up to 720, chooses products in a separate chooser screen, and enters a unit-price
 * reduction and/or an amount reduction for each product. Each chosen product gets an inflated row,
 * and mSetProductDiscountSubmitBeanLists links every row's product name and number to that row's
 * live EditTexts. Each input change calls checkSubmit(), which enables the submit button only when
 * the start time, the duration and every row are filled in. Tapping the button runs next(), which
 * reads the current text from those EditTexts, builds the request list and passes it to the
 * presenter. A successful reply comes back through
 * showPostCircleStoreActivityCreateProductActivityDataSuccessView(), which posts an event and
 * closes the screen.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.quavalor.logisticscircle.bean.ProductBean;
import com.quavalor.logisticscircle.bean.ProductListBean;
import com.quavalor.logisticscircle.bean.SetProductDiscountSubmitBean;
import com.quavalor.logisticscircle.bean.SetProductDiscountSubmitBeanN;
import com.quavalor.logisticscircle.mine.presenter.SetProductDiscountPresenter;
import com.quavalor.logisticscircle.mine.view.ISetProductDiscountView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ISetProductDiscountView so the presenter can report the submit result back to it.
 * BaseActivity gets the presenter and view types from getPresenterClass() and getViewClass().
 */
public class SetProductDiscountActivity extends BaseActivity<SetProductDiscountPresenter, ISetProductDiscountView>
        implements ISetProductDiscountView {

    /**
     * Submit button. checkSubmit() is the only place that switches its enabled state and its
     * background between the active and grey drawables.
     */
    @BindView(R.id.set_product_discount_sure_tv)
    TextView mSetProductDiscountSureTv;
    /**
     * Bottom bar that holds the submit button. initItemProductLayout() pins it to the parent's
     * bottom with margins once products have been chosen.
     */
    @BindView(R.id.set_product_discount_bottom_next_layout)
    LinearLayout mSetProductDiscountBottomNextLayout;
    /**
     * Holds one inflated row per chosen product. The rows are removed and rebuilt each time the
     * chooser returns.
     */
    @BindView(R.id.set_product_discount_product_root_layout)
    LinearLayout mSetProductDiscountProductRootLayout;
    /**
     * Scroll view around the product rows. Once products exist it is laid out from the top down to
     * the bottom bar.
     */
    @BindView(R.id.set_product_discount_product_sv)
    ScrollView mSetProductDiscountProductSv;

    @BindView(R.id.set_product_discount_activity_start_time_tv)
    TextView mSetProductDiscountActivityStartTimeTv;
    @BindView(R.id.set_product_discount_activity_duration_et)
    EditText mSetProductDiscountActivityDurationEt;
    /**
     * Tapping this container gives it focus, which takes focus away from whichever reduction field
     * was being edited.
     */
    @BindView(R.id.set_product_discount_product_rv)
    RelativeLayout mSetProductDiscountProductRv;


    /**
     * Request code for the product chooser. onActivityResult() handles only results that carry
     * this code.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Passed to the chooser so it can show the current selection, and replaced by the bean the
     * chooser returns.
     */
    public ProductListBean mProductListBean = new ProductListBean();
    /**
     * Product list taken from mProductListBean. It drives the rows built in
     * initItemProductLayout().
     */
    public ArrayList<ProductBean> mProductList = new ArrayList<>();

    /**
     * Start time formatted with DateUtils.FORMAT_YMDHM. It stays null until a valid time is
     * picked, and until then checkSubmit() keeps the button disabled.
     */
    public String mSetProductDiscountActivityStartTime;//活动开始时间
    /**
     * Duration as a string. It is set to "" whenever the field is empty or does not parse as an
     * integer.
     */
    public String mSetProductDiscountActivityDuration;//活动持续时间


    /**
     * Upper bound on the duration. Typing 999, for example, is replaced by 720 in both the field
     * and this value.
     */
    public static final int MAX_ACTIVITY_DRUATION = 720;//最长

    /**
     * One entry per product row, holding the product name, the product number and references to
     * that row's two EditTexts. It outlives a rebuild of the rows, so earlier inputs can be copied
     * into the new rows before the references are pointed at the new fields.
     */
    public ArrayList<SetProductDiscountSubmitBean> mSetProductDiscountSubmitBeanLists = new ArrayList<>();

    @Override
    protected Class<SetProductDiscountPresenter> getPresenterClass() {
        return SetProductDiscountPresenter.class;
    }

    @Override
    protected Class<ISetProductDiscountView> getViewClass() {
        return ISetProductDiscountView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_product_discount;
    }

    /**
     * Binds the views, sets the toolbar title, makes the toolbar's navigation icon close the
     * screen, and attaches the duration watcher that keeps the stored duration in step with the
     * field.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        TextView toolbarTitleTv = findViewById(R.id.common_toolbar_title);
        String titleStr = getResources().getString(R.string.str_mine_set_product_offer);
        toolbarTitleTv.setText(titleStr);

        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only afterTextChanged does work here, so the stored duration and the button state are
        // updated once per edit.
        mSetProductDiscountActivityDurationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty or non-numeric text throws here. The stored duration is then cleared
                    // and checkSubmit() is called, so clearing the field disables the button.
                    int duration = Integer.parseInt(s.toString());
                    // For input 1000 the text is replaced with "720". setText runs this watcher
                    // again with 720, which takes the else branch, so the replacement does not
                    // loop.
                    if (duration > MAX_ACTIVITY_DRUATION) {
                        mSetProductDiscountActivityDuration = MAX_ACTIVITY_DRUATION + "";
                        mSetProductDiscountActivityDurationEt.setText(mSetProductDiscountActivityDuration);
                        // setText puts the cursor at the start, so it is moved back to the end of
                        // the text.
                        mSetProductDiscountActivityDurationEt.setSelection(mSetProductDiscountActivityDurationEt.length());
                    } else {
                        mSetProductDiscountActivityDuration = duration + "";
                    }
                    // A change of duration can turn the button on or off, so its state is checked
                    // again.
                    checkSubmit();
                } catch (Exception e) {
                    L.d("3JmLogisticsCircle", e.getMessage());
                    mSetProductDiscountActivityDuration = "";
                    checkSubmit();
                }
            }
        });


    }

    /**
     * Handles all four bound click targets. Each branch either submits, opens the time picker,
     * moves focus, or opens the product chooser.
     */
    @OnClick({R.id.set_product_discount_sure_tv, R.id.set_product_discount_activity_start_time_layout
            , R.id.set_product_discount_product_rv
            , R.id.set_product_discount_product_choose_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_product_discount_sure_tv:
                next();
                break;
            case R.id.set_product_discount_activity_start_time_layout:
                //设置活动开始时间
                Calendar currentDate = Calendar.getInstance();
                TimePickerBuilder customerTimePickerBuilder = new TimePickerBuilder(SetProductDiscountActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // When DateUtils.compareActivityStartTwoTime returns true the time is
                        // stored and shown. Otherwise a prompt is shown and the previous start
                        // time is kept.
                        if (DateUtils.compareActivityStartTwoTime(date, currentDate)) {
                            //允许
                            mSetProductDiscountActivityStartTime = DateUtils.date2Str(date, DateUtils.FORMAT_YMDHM);
                            mSetProductDiscountActivityStartTimeTv.setText(mSetProductDiscountActivityStartTime);
                            // Switches the text from its placeholder colour to the normal text
                            // colour once a real time is shown.
                            mSetProductDiscountActivityStartTimeTv.setTextColor(getResources().getColor(R.color.c_575757));

                            checkSubmit();
                        } else {
                            //不允许
                            String msg = getResources().getString(R.string.str_set_shop_discount_prompt_1);
                            ToastUtil.show(SetProductDiscountActivity.this, msg);
                        }

                    }
                });

                customerTimePickerBuilder.setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title));
                // Shows the year, month, day, hour and minute columns and hides the seconds
                // column.
                customerTimePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                // Limits selection to the range from the moment the picker opened to
                // DateUtils.getEndTimeForCalendar().
                customerTimePickerBuilder.setRangDate(currentDate, DateUtils.getEndTimeForCalendar());
                // Only the year, month and day columns get unit labels. The hour and minute
                // columns have none.
                customerTimePickerBuilder.setLabel("年", "月", "日", "", "", "");

                TimePickerView pvTime = customerTimePickerBuilder.build();
                pvTime.show();

                break;

            case R.id.set_product_discount_product_rv:
                //让布局获取焦点
                mSetProductDiscountProductRv.setFocusable(true);
                mSetProductDiscountProductRv.setFocusableInTouchMode(true);
                mSetProductDiscountProductRv.requestFocus();
                break;

            case R.id.set_product_discount_product_choose_tv:

                // Sends the current selection and REQUEST_CODE. The chosen products come back
                // through onActivityResult().
                SetProductDiscountProductChooseActivity.skipToChatViewContractListActivity(SetProductDiscountActivity.this,
                        mProductListBean, REQUEST_CODE);

                break;
        }
    }

    /**
     * Turns each entry of mSetProductDiscountSubmitBeanLists into a SetProductDiscountSubmitBeanN.
     * The values are read from the live EditTexts at tap time, so they reflect whatever the rows
     * show right now. Null entries are skipped. If an EditText reference is null, the matching
     * field is simply not set. The reduction type is always "0".
     */
    private void next() {

        ArrayList<SetProductDiscountSubmitBeanN> list = new ArrayList<>();
        if (mSetProductDiscountSubmitBeanLists != null && mSetProductDiscountSubmitBeanLists.size() > 0) {
            for (int i = 0; i < mSetProductDiscountSubmitBeanLists.size(); i++) {
                SetProductDiscountSubmitBean setProductDiscountSubmitBean = mSetProductDiscountSubmitBeanLists.get(i);

                SetProductDiscountSubmitBeanN setProductDiscountSubmitBeanN = new SetProductDiscountSubmitBeanN();
                if (setProductDiscountSubmitBean != null) {
                    setProductDiscountSubmitBeanN.setProductNo(setProductDiscountSubmitBean.getProductNo());
                    setProductDiscountSubmitBeanN.setReductionType("0");

                    if (setProductDiscountSubmitBean.getReduceUnitPriceEt() != null) {
                        // Text is trimmed, so a field holding only spaces is sent as an empty
                        // string.
                        setProductDiscountSubmitBeanN.setReductionUnitPrice(setProductDiscountSubmitBean.getReduceUnitPriceEt().getText().toString().trim());
                    }

                    if (setProductDiscountSubmitBean.getReduceUnitMoneyEt() != null) {
                        setProductDiscountSubmitBeanN.setReductionAmount(setProductDiscountSubmitBean.getReduceUnitMoneyEt().getText().toString().trim());
                    }
                    list.add(setProductDiscountSubmitBeanN);
                }
            }
        }

        //提交-大数据
        BigDataUtils.submitBigData(SetProductDiscountActivity.this, "店铺概况",
                BigDataUtils.createBigDataJsonStr("店铺概况-设置产品优惠", "1"), mPreviousTimeMillis + ""
                , BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

        // Sends the start time, the duration and the converted rows. The outcome arrives in
        // showPostCircleStoreActivityCreateProductActivityDataSuccessView().
        mPresenter.postCircleStoreActivityCreateProductActivityDataForApp(mSetProductDiscountActivityStartTime,
                mSetProductDiscountActivityDuration, list);

    }

    /**
     * Enables the button only when the duration and the start time are both non-empty, at least
     * one row exists, and every row has its price or its amount field non-empty. Example: with
     * three rows where the second has both fields empty, the loop resets filledCount to 0 at i=1
     * and stops, so the button stays disabled. An empty row list leaves filledCount at 0 and also
     * disables it. Every entry must hold both EditText references, and initItemProductLayout()
     * sets them on every entry it adds or updates.
     */
    private void checkSubmit() {
        boolean isAllFinished = false;

        if (!TextUtils.isEmpty(mSetProductDiscountActivityDuration)
                && !TextUtils.isEmpty(mSetProductDiscountActivityStartTime)) {
            int filledCount = 0;
            if (mSetProductDiscountSubmitBeanLists != null && mSetProductDiscountSubmitBeanLists.size() > 0) {
                //循环判断填写的金额和单价是否
                for (int i = 0; i < mSetProductDiscountSubmitBeanLists.size(); i++) {
                    SetProductDiscountSubmitBean setProductDiscountSubmitBean = mSetProductDiscountSubmitBeanLists.get(i);
                    L.d("3JmLogisticsCircle", i + "--->" + "Price--->" + setProductDiscountSubmitBean.getReduceUnitPriceEt().getText().toString().trim()
                            + "-->Money--->" + setProductDiscountSubmitBean.getReduceUnitMoneyEt().getText().toString().trim());
                    if (!TextUtils.isEmpty(setProductDiscountSubmitBean.getReduceUnitMoneyEt().getText().toString().trim())
                            || !TextUtils.isEmpty(setProductDiscountSubmitBean.getReduceUnitPriceEt().getText().toString().trim())) {
                        filledCount = filledCount + 1;
                    } else {
                        // One empty row makes the whole form incomplete. Resetting to 0 stops rows
                        // counted earlier from enabling the button.
                        filledCount = 0;
                        break;
                    }

                }
            }

            //为0需要提示
            if (filledCount > 0) {
                isAllFinished = true;
            }
        }

        if (isAllFinished) {
            mSetProductDiscountSureTv.setEnabled(true);
            mSetProductDiscountSureTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_20dp);
        } else {
            mSetProductDiscountSureTv.setEnabled(false);
            mSetProductDiscountSureTv.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_20dp);
        }
    }


    /**
     * Starts this screen from another activity without any extras. It starts with no products and
     * no time chosen.
     */
    public static void skipToSetProductDiscountActivity(Activity activity) {
        Intent intent = new Intent(activity, SetProductDiscountActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The result code is not consulted. Any non-null result with REQUEST_CODE replaces the
     * selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE && data != null) {
            // Reads the chosen products from the extra "extra_response_new_product_list_bean" and
            // replaces the previous selection with them.
            mProductListBean = (ProductListBean) (data.getSerializableExtra("extra_response_new_product_list_bean"));
            mProductList = mProductListBean.getProductList();

            for (int i = 0; i < mProductList.size(); i++) {
                L.d("3JmLogisticsCircle", "ProductBean->" + mProductList.get(i).toString());
            }

            // Rows are rebuilt before checkSubmit() runs, so the button state is judged on the new
            // product set.
            initItemProductLayout();
            checkSubmit();

        }
    }

    /**
     * With a non-empty product list, it first re-lays out the scroll view and the bottom bar, then
     * prunes entries for products that are no longer chosen. After that it inflates one row per
     * product, restores earlier inputs and registers or updates each row's entry. With an empty
     * list it clears all rows and entries, so the following checkSubmit() disables the button.
     */
    private void initItemProductLayout() {
        if (mProductList != null && mProductList.size() > 0) {

            mSetProductDiscountProductRootLayout.removeAllViews();

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            // Ends the scroll view at the top of the bottom bar, so the rows never sit underneath
            // the submit button.
            layoutParams.addRule(RelativeLayout.ABOVE, mSetProductDiscountBottomNextLayout.getId());
            mSetProductDiscountProductSv.setLayoutParams(layoutParams);


            RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // Margins of 16dp at the sides and 60dp above and below, converted to pixels for the
            // current screen density.
            bottomLayoutParams.setMargins(DensityUtil.dp2px(this, 16), DensityUtil.dp2px(this, 60),
                    DensityUtil.dp2px(this, 16), DensityUtil.dp2px(this, 60));
            mSetProductDiscountBottomNextLayout.setLayoutParams(bottomLayoutParams);

            // Pruning has to happen before the loop. Otherwise the index that
            // isAddSetProductDiscountSubmitBeanLists() finds could point at a stale entry.
            dealSetProductDiscountSubmitBean();

            for (int i = 0; i < mProductList.size(); i++) {
                ProductBean productBean = mProductList.get(i);

                // Inflated without a parent. The row's root layout is attached to
                // mSetProductDiscountProductRootLayout at the end of each loop pass.
                View productView = LayoutInflater.from(this).inflate(R.layout.layout_item_set_product_discount, null);

                LinearLayout rootLayout = productView.findViewById(R.id.layout_item_set_product_discount_root_layout);

                //降单价
                TextView layoutItemSetProductDiscountReduceUnitPriceTv = productView.findViewById(R.id.layout_item_set_product_discount_reduce_unit_price_tv);
                LinearLayout layoutItemSetProductDiscountReduceUnitPriceLayout = productView.findViewById
                        (R.id.layout_item_set_product_discount_reduce_unit_price_layout);
                EditText layoutItemSetProductDiscountReduceUnitPriceEt = productView.findViewById(R.id.layout_item_set_product_discount_reduce_unit_price_et);

                layoutItemSetProductDiscountReduceUnitPriceEt.addTextChangedListener(new EditTextWatcher(layoutItemSetProductDiscountReduceUnitPriceEt, 2, 3));

                // Tapping the "reduce unit price" label swaps it for the input field, focuses the
                // field and asks the input method to show the keyboard.
                layoutItemSetProductDiscountReduceUnitPriceTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutItemSetProductDiscountReduceUnitPriceLayout.setVisibility(View.VISIBLE);
                        layoutItemSetProductDiscountReduceUnitPriceTv.setVisibility(View.GONE);

                        layoutItemSetProductDiscountReduceUnitPriceEt.setFocusable(true);
                        layoutItemSetProductDiscountReduceUnitPriceEt.setFocusableInTouchMode(true);
                        layoutItemSetProductDiscountReduceUnitPriceEt.requestFocus();

                        // 自动弹出键盘
                        InputMethodManager inputManager = (InputMethodManager) layoutItemSetProductDiscountReduceUnitPriceEt.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(layoutItemSetProductDiscountReduceUnitPriceEt, 0);
                    }
                });

                layoutItemSetProductDiscountReduceUnitPriceEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Clearing the field swaps back to the label and hides the keyboard.
                        // checkSubmit() runs on every edit, so the button follows each keystroke.
                        if (TextUtils.isEmpty(s.toString())) {
                            //隐藏输入框-显示标题栏
                            layoutItemSetProductDiscountReduceUnitPriceLayout.setVisibility(View.GONE);
                            layoutItemSetProductDiscountReduceUnitPriceTv.setVisibility(View.VISIBLE);

                            //关闭软键盘
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(layoutItemSetProductDiscountReduceUnitPriceEt.getWindowToken(), 0);
                        }
                        checkSubmit();
                    }
                });

                //降金额
                TextView layoutItemSetProductDiscountReduceUnitMoneyTv = productView.findViewById(R.id.layout_item_set_product_discount_reduce_unit_money_tv);
                LinearLayout layoutItemSetProductDiscountReduceUnitMoneyLayout = productView.findViewById
                        (R.id.layout_item_set_product_discount_reduce_unit_money_layout);
                EditText layoutItemSetProductDiscountReduceUnitMoneyEt = productView.findViewById(R.id.layout_item_set_product_discount_reduce_unit_money_et);

                layoutItemSetProductDiscountReduceUnitMoneyEt.addTextChangedListener(new EditTextWatcher(layoutItemSetProductDiscountReduceUnitMoneyEt, 2, 5));

                // Same label-to-input swap as the price field, here for the amount field.
                layoutItemSetProductDiscountReduceUnitMoneyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutItemSetProductDiscountReduceUnitMoneyLayout.setVisibility(View.VISIBLE);
                        layoutItemSetProductDiscountReduceUnitMoneyTv.setVisibility(View.GONE);

                        layoutItemSetProductDiscountReduceUnitMoneyEt.setFocusable(true);
                        layoutItemSetProductDiscountReduceUnitMoneyEt.setFocusableInTouchMode(true);
                        layoutItemSetProductDiscountReduceUnitMoneyEt.requestFocus();

                        // 自动弹出键盘
                        InputMethodManager inputManager = (InputMethodManager) layoutItemSetProductDiscountReduceUnitMoneyEt.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(layoutItemSetProductDiscountReduceUnitMoneyEt, 0);
                    }
                });

                layoutItemSetProductDiscountReduceUnitMoneyEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Clearing the amount field likewise restores the label and hides the
                        // keyboard before the button state is checked again.
                        if (TextUtils.isEmpty(s.toString())) {
                            //隐藏输入框-显示标题栏
                            layoutItemSetProductDiscountReduceUnitMoneyLayout.setVisibility(View.GONE);
                            layoutItemSetProductDiscountReduceUnitMoneyTv.setVisibility(View.VISIBLE);

                            //关闭软键盘
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(layoutItemSetProductDiscountReduceUnitMoneyEt.getWindowToken(), 0);
                        }
                        checkSubmit();
                    }
                });


                //产品名称
                TextView productNameTv = productView.findViewById(R.id.layout_item_set_product_discount_product_name);
                // Rows with an empty product name or number get no name shown and no earlier
                // values restored. They still get an entry below.
                if (!TextUtils.isEmpty(productBean.getProductName()) && !TextUtils.isEmpty(productBean.getProductNo())) {
                    productNameTv.setText(productBean.getProductName());

                    //判断是否存在数据，设置数据
                    if (mSetProductDiscountSubmitBeanLists != null && mSetProductDiscountSubmitBeanLists.size() > 0) {
                        for (int m = 0; m < mSetProductDiscountSubmitBeanLists.size(); m++) {
                            SetProductDiscountSubmitBean setProductDiscountSubmitBeanTemp = mSetProductDiscountSubmitBeanLists.get(m);
                            if (setProductDiscountSubmitBeanTemp.getProductName().equals(productBean.getProductName())
                                    && setProductDiscountSubmitBeanTemp.getProductNo().equals(productBean.getProductNo())) {
                                layoutItemSetProductDiscountReduceUnitPriceEt.setText(setProductDiscountSubmitBeanTemp.
                                        getReduceUnitPriceEt().getText().toString().trim());
                                layoutItemSetProductDiscountReduceUnitMoneyEt.setText(setProductDiscountSubmitBeanTemp.
                                        getReduceUnitMoneyEt().getText().toString().trim());

                                // These visibilities are set after both setText calls. An empty
                                // restored value would have hidden its input through the watcher,
                                // but both inputs end up shown anyway.
                                layoutItemSetProductDiscountReduceUnitPriceLayout.setVisibility(View.VISIBLE);
                                layoutItemSetProductDiscountReduceUnitPriceTv.setVisibility(View.GONE);
                                layoutItemSetProductDiscountReduceUnitMoneyLayout.setVisibility(View.VISIBLE);
                                layoutItemSetProductDiscountReduceUnitMoneyTv.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // Built for every product, but kept only when no matching entry exists. Empty
                // names and numbers are stored as "", so later equals calls on the stored values
                // have non-null receivers.
                SetProductDiscountSubmitBean setProductDiscountSubmitBean = new SetProductDiscountSubmitBean();
                setProductDiscountSubmitBean.setProductName(TextUtils.isEmpty(productBean.getProductName()) ? "" : productBean.getProductName());
                setProductDiscountSubmitBean.setProductNo(TextUtils.isEmpty(productBean.getProductNo()) ? "" : productBean.getProductNo());
                setProductDiscountSubmitBean.setReduceUnitPriceEt(layoutItemSetProductDiscountReduceUnitPriceEt);
                setProductDiscountSubmitBean.setReduceUnitMoneyEt(layoutItemSetProductDiscountReduceUnitMoneyEt);

                // Matches on both name and number. This is stricter than the pruning step, which
                // matches on number only.
                int index = isAddSetProductDiscountSubmitBeanLists(productBean.getProductName(),
                        productBean.getProductNo());
                if (index == -1) {
                    mSetProductDiscountSubmitBeanLists.add(setProductDiscountSubmitBean);
                } else {
                    if (index <= mSetProductDiscountSubmitBeanLists.size()) {
                        // The existing entry keeps its place but now points at the new row's
                        // fields. Text was copied from the old fields first, so the earlier inputs
                        // carry over.
                        mSetProductDiscountSubmitBeanLists.get(index).setReduceUnitPriceEt(layoutItemSetProductDiscountReduceUnitPriceEt);
                        mSetProductDiscountSubmitBeanLists.get(index).setReduceUnitMoneyEt(layoutItemSetProductDiscountReduceUnitMoneyEt);
                    }
                }

                mSetProductDiscountProductRootLayout.addView(rootLayout);

            }

        } else {
            // An empty selection leaves no rows and no entries, so next() would send an empty
            // list.
            mSetProductDiscountProductRootLayout.removeAllViews();
            mSetProductDiscountSubmitBeanLists.clear();
        }

    }


    //处理上次保留
    private void dealSetProductDiscountSubmitBean() {
        //处理列表
        ArrayList<Integer> indexList = new ArrayList<>();
        // Removes entries whose product number no longer appears in mProductList. Matching here is
        // on number only. Nothing is removed when either list is empty.
        if (mSetProductDiscountSubmitBeanLists != null && mSetProductDiscountSubmitBeanLists.size() > 0) {
            if (mProductList != null && mProductList.size() > 0) {

                for (int i = 0; i < mSetProductDiscountSubmitBeanLists.size(); i++) {

                    boolean isHave = false;
                    for (int j = 0; j < mProductList.size(); j++) {

                        SetProductDiscountSubmitBean setProductDiscountSubmitBean = mSetProductDiscountSubmitBeanLists.get(i);
                        if (setProductDiscountSubmitBean.getProductNo().equals(mProductList.get(j).getProductNo())) {
                            isHave = true;
                            break;
                        }
                    }

                    if (!isHave) {
                        indexList.add(i);
                    }
                }

                if (indexList.size() > 0) {
                    // Indices are collected in ascending order and removed from the highest down.
                    // With indices [0, 2] in a three-entry list, removing 2 first keeps index 0
                    // valid, whereas removing 0 first would shift the old index 2 out of range.
                    for (int i = indexList.size() - 1; i >= 0; i--) {

                        //List的长度会变化，所以需要使用这种方法实现
                        L.d("3JmLogisticsCircle", "i-->" + i);
                        // The cast selects remove(int index). Passing the boxed Integer would call
                        // remove(Object), which looks for an equal element in a list of beans.
                        mSetProductDiscountSubmitBeanLists.remove((int) indexList.get(i));
                    }
                }

            }

        }
    }

    /**
     * 判断是否存在产品集合中
     *
     * @param productName 产品名称
     * @param productNo   产品编码
     * @return 返回位置，不存在返回-1
     */
    private int isAddSetProductDiscountSubmitBeanLists(String productName, String productNo) {

        // Linear scan that returns the first position where both the number and the name are
        // equal. A null or empty list gives -1, so the caller appends a new entry.
        if (mSetProductDiscountSubmitBeanLists != null && mSetProductDiscountSubmitBeanLists.size() > 0) {
            for (int m = 0; m < mSetProductDiscountSubmitBeanLists.size(); m++) {
                SetProductDiscountSubmitBean setProductDiscountSubmitBeanTemp = mSetProductDiscountSubmitBeanLists.get(m);
                if (setProductDiscountSubmitBeanTemp.getProductNo().equals(productNo)
                        && setProductDiscountSubmitBeanTemp.getProductName().equals(productName)) {
                    return m;
                }

            }
        }
        return -1;

    }

    /**
     * Reacts only to a true result. On true it shows a success toast, then after 1500 ms posts the
     * string event "updateProductDiscountData" on the default EventBus and closes the screen. A
     * false result leaves the screen as it is.
     */
    @Override
    public void showPostCircleStoreActivityCreateProductActivityDataSuccessView(Boolean aBoolean) {
        if (aBoolean) {
            String msg = getResources().getString(R.string.str_set_product_discount_success_hint);
            ToastUtil.show(SetProductDiscountActivity.this, msg);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //更新数据
                    EventBus.getDefault().post("updateProductDiscountData");
                    finish();
                }
            }, 1500);
        }
    }
}
