/*
 * Lets the user adjust a product's base-quote prices for one chosen base-quote date, then preview
 * them on the next screen. initViews reads the product extras, wires the edit boxes and popups,
 * builds ten selectable dates and asks the presenter for the base-quote dates. The presenter's
 * callbacks fill the date strip and, after a date is tapped, load the price list. That list
 * becomes two parallel area → proportion → weight-level maps: one kept as loaded, one whose beans
 * gather saved adjustments in adjustBase. Plus/minus buttons and focus loss set pending adjustment
 * fields, which reCountWeightLevelPriceAndShow adds on top of the result map for display.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.LinkedHashMapIntentBean;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteBeanList;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteDateBean;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteDateList;
import com.quavalor.logisticscircle.bean.ProductManagementDestAreaListBean;
import com.quavalor.logisticscircle.bean.ProductManagementDestAreaQuotePriceListBean;
import com.quavalor.logisticscircle.bean.ProductQuoteAreaUndertakeTypeBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;
import com.quavalor.logisticscircle.bean.QuoteWeightLevelPriceBean;
import com.quavalor.logisticscircle.product.component.adapter.ProductManagementBaseQuoteDateViewAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuotePresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteView;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;
import com.quavalor.logisticscircle.widgets.popwindow.AdjustmentQuoteAreaPopWindow;
import com.quavalor.logisticscircle.widgets.popwindow.AdjustmentQuoteDatePopWindow;
import com.quavalor.logisticscircle.widgets.popwindow.AdjustmentQuoteProportionPopWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 商品管理 调价(基础报价)
 */
public class ProductManagementAdjustmentQuoteActivity extends BaseActivity<ProductManagementAdjustmentQuotePresenter, IProductManagementAdjustmentQuoteView> implements IProductManagementAdjustmentQuoteView {

    //商品编号----传递
    public static final String EXTRA_PRODUCT_NO = "extra_product_no";
    /**
     * Filled from EXTRA_PRODUCT_NO in initViews. Intent.getStringExtra returns null when the extra
     * is absent, which replaces this empty default. The value is sent with both presenter requests
     * and handed on to the preview, base-quote and shipping-space screens.
     */
    private String mProductNo = "";
    //商品名
    public static final String EXTRA_PRODUCT_NAME = "extra_product_name";
    /**
     * Shown as the title only when non-empty, and copied into the preview bundle.
     */
    private String mProductName = "";

    /**
     * The root layout is the focus sink. Making it focusable and requesting focus pulls focus out
     * of whichever edit box holds it. That fires the box's focus-lost listener, which stores the
     * typed value in its field.
     */
    @BindView(R.id.adjustment_quote_root_layout)
    LinearLayout adjustmentQuoteRootLayout;
    //标题部分
    @BindView(R.id.adjustment_quote_product_name)
    TextView adjustmentQuoteProductName;
    //日期
    @BindView(R.id.adjustment_quote_date_rv)
    RecyclerView adjustmentQuoteDateRv;
    /**
     * Ten calendar dates, today+2 through today+11, built once by initDate. Both date popups take
     * their choices from this list by index, so the order of the list matters to
     * getDateListsForPosition.
     */
    private ArrayList<Date> mDateLists = new ArrayList<>();
    //基础报价是否为空
    @BindView(R.id.adjustment_quote_base_price_layout)
    LinearLayout adjustmentQuoteBasePriceLayout;
    //备货价差，托盘价差
    @BindView(R.id.adjustment_quote_edit_pallet)
    EditText adjustmentQuoteEditPallet;
    /**
     * The pallet and backup boxes only update mPalletSpreadResultD and mBackupSpreadResultD. They
     * never enter the per-weight-level prices shown on this screen or the adjustBase values of
     * either map.
     */
    @BindView(R.id.adjustment_quote_edit_backup)
    EditText adjustmentQuoteEditBackup;
    //汇总调价
    @BindView(R.id.adjustment_quote_edit_summary)
    EditText adjustmentQuoteEditSummary;
    //比重
    @BindView(R.id.adjustment_quote_proportion_layout)
    LinearLayout adjustmentQuoteProportionLayout;
    /**
     * Shows "全部" or "1:" followed by the selected proportion key; the key itself is kept in
     * mCurrentProportion without the prefix.
     */
    @BindView(R.id.adjustment_quote_proportion_txt)
    TextView adjustmentQuoteProportionTxt;
    //区域
    @BindView(R.id.adjustment_quote_area_layout)
    LinearLayout adjustmentQuoteAreaLayout;
    @BindView(R.id.adjustment_quote_area_txt)
    TextView adjustmentQuoteAreaTxt;
    /**
     * The area box value is not tied to one weight level. In the preview it is added to all six
     * prices, and adjustmentBaseQuote adds it to every adjustBase in the saved scope.
     */
    @BindView(R.id.adjustment_quote_edit_area)
    EditText adjustmentQuoteEditArea;
    /**
     * Like the area box, the proportion box value is added to all six weight levels, both in the
     * preview labels and when adjustmentBaseQuote saves the edits.
     */
    @BindView(R.id.adjustment_quote_edit_proportion)
    EditText adjustmentQuoteEditProportion;
    /**
     * Items for the area popup. Index 0 is always "全部", followed by each non-null destination area
     * in server order. Popup positions index straight into this list, so its order must match the
     * list that was shown.
     */
    private ArrayList<String> areaLists = new ArrayList<>();
    /**
     * Items for the proportion popup: "全部" first, then the proportion keys of the first area entry
     * only. Proportions that appear only in later areas are not offered here.
     */
    private ArrayList<String> proportionLists = new ArrayList<>();

    /**
     * One entry per non-null area holding its T3 and T5 undertake types. It is rebuilt on each
     * price-list load, read by initT3AndT5UndertakeTypeLayout and passed to the next screen with
     * both launches.
     */
    ArrayList<ProductQuoteAreaUndertakeTypeBean> areaUndertakeTypeLists = new ArrayList<>();


    //100kg单价
    @BindView(R.id.adjustment_quote_weight_level_100_price_txt)
    TextView adjustmentQuoteWeightLevel100PriceTxt;
    /**
     * Each weight-level box holds a pending adjustment for that level alone. It is added to that
     * level's preview price together with the shared area and proportion values.
     */
    @BindView(R.id.adjustment_quote_weight_level_100_edit)
    EditText adjustmentQuoteWeightLevel100Edit;
    //300kg单价
    @BindView(R.id.adjustment_quote_weight_level_300_price_txt)
    TextView adjustmentQuoteWeightLevel300PriceTxt;
    @BindView(R.id.adjustment_quote_weight_level_300_edit)
    EditText adjustmentQuoteWeightLevel300Edit;
    //500kg单价
    @BindView(R.id.adjustment_quote_weight_level_500_price_txt)
    TextView adjustmentQuoteWeightLevel500PriceTxt;
    @BindView(R.id.adjustment_quote_weight_level_500_edit)
    EditText adjustmentQuoteWeightLevel500Edit;
    //1000kg单价
    @BindView(R.id.adjustment_quote_weight_level_1000_price_txt)
    TextView adjustmentQuoteWeightLevel1000PriceTxt;
    @BindView(R.id.adjustment_quote_weight_level_1000_edit)
    EditText adjustmentQuoteWeightLevel1000Edit;
    //3000kg单价
    @BindView(R.id.adjustment_quote_weight_level_3000_root_layout)
    LinearLayout adjustmentQuoteWeightLevel3000RootLayout;
    /**
     * The 3000 and 5000 rows sit in their own root layouts, so initT3AndT5UndertakeTypeLayout can
     * hide or show a whole row from the selected area's undertake type.
     */
    @BindView(R.id.adjustment_quote_weight_level_3000_price_txt)
    TextView adjustmentQuoteWeightLevel3000PriceTxt;
    @BindView(R.id.adjustment_quote_weight_level_3000_edit)
    EditText adjustmentQuoteWeightLevel3000Edit;
    //5000kg单价
    @BindView(R.id.adjustment_quote_weight_level_5000_root_layout)
    LinearLayout adjustmentQuoteWeightLevel5000RootLayout;
    @BindView(R.id.adjustment_quote_weight_level_5000_price_txt)
    TextView adjustmentQuoteWeightLevel5000PriceTxt;
    @BindView(R.id.adjustment_quote_weight_level_5000_edit)
    EditText adjustmentQuoteWeightLevel5000Edit;
    //截止载舱日
    @BindView(R.id.adjustment_quote_end_date_layout)
    LinearLayout adjustmentQuoteEndDateLayout;
    /**
     * Shows the chosen end date in the DateUtils display form; newProductDateEnd gets the
     * FORMAT_YMD string of the same date.
     */
    @BindView(R.id.adjustment_quote_end_date_txt)
    TextView adjustmentQuoteEndDateTxt;
    //开舱日
    @BindView(R.id.adjustment_quote_start_date_layout)
    LinearLayout adjustmentQuoteStartDateLayout;
    /**
     * Shows the chosen start date; newProductDateStart gets the FORMAT_YMD string of the same
     * date.
     */
    @BindView(R.id.adjustment_quote_start_date_txt)
    TextView adjustmentQuoteStartDateTxt;

    //适用比重、区域弹窗
    public AdjustmentQuoteProportionPopWindow mAdjustmentQuoteProportionPopWindow;
    /**
     * Both popups are created once in initEditAndPop. Each open sets a fresh item-click listener,
     * so the listener always reads the list that was just shown.
     */
    public AdjustmentQuoteAreaPopWindow mAdjustmentQuoteAreaPopWindow;
    //基础报价日期
    public ArrayList<ProductManagementBaseQuoteDateBean> mBaseQuoteDateList;
    /**
     * Built when the date list arrives and null until then; the click listener it carries drives
     * every base-quote date change.
     */
    public ProductManagementBaseQuoteDateViewAdapter mProductManagementBaseQuoteDateViewAdapter;
    /**
     * Replaced by the presenter's price-list reply, which may be null. initBaseQuotePriceListData
     * and the preview path check for null before reading it.
     */
    public ProductManagementBaseQuoteBeanList mBaseQuoteBeanList = new ProductManagementBaseQuoteBeanList();


    /**
     * The plain spreads keep the values parsed from the server and go to the base-quote view. The
     * Result spreads start equal to them, then follow user edits and +/- presses, and go with the
     * preview.
     */
    private double mBackupSpreadD;
    private double mBackupSpreadResultD;
    private double mPalletSpreadD;
    private double mPalletSpreadResultD;
    //<区域，<比重，<重量等级，当前价格>>>
    private LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>>> mBaseQuoteHashMap = new LinkedHashMap<>();
    /**
     * Same nesting as mBaseQuoteHashMap, but built from separate bean objects, so changing its
     * adjustBase leaves the base map untouched. Here adjustBase gathers the values saved by
     * adjustmentBaseQuote. A displayed price is price + adjustBase + pending values.
     */
    private LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>>> mResultBaseQuoteHashMap = new LinkedHashMap<>();


    /**
     * 调价数值，和基础数字
     */
    private double cardinalNumber = 0.5;
    /**
     * Each +/- press moves a value by cardinalNumber, which is 0.5. The summary value is not added
     * to the preview prices and is not folded into adjustBase; only the preview bundle uses it.
     */
    private double summaryAdjustmentQuote = 0;
    /**
     * Pending adjustments from the edit boxes. clearAdjustmentQuote zeroes them after each save or
     * discard, and a date tap zeroes them too.
     */
    private double proportionAdjustmentQuote = 0;
    private double areaAdjustmentQuote = 0;
    private double weightLevel100AdjustmentQuote = 0;
    private double weightLevel300AdjustmentQuote = 0;
    private double weightLevel500AdjustmentQuote = 0;
    private double weightLevel1000AdjustmentQuote = 0;
    private double weightLevel3000AdjustmentQuote = 0;
    private double weightLevel5000AdjustmentQuote = 0;
    //重量等级
    private String weightLevel100Str = "--";
    /**
     * Display strings for the six price labels. "--" means no price for the current selection.
     */
    private String weightLevel300Str = "--";
    private String weightLevel500Str = "--";
    private String weightLevel1000Str = "--";
    private String weightLevel3000Str = "--";
    private String weightLevel5000Str = "--";
    //比重
    private String mCurrentProportion = "全部";
    //当前区域
    private String mCurrentArea = "全部";
    //当前调价对象
    private ProductManagementBaseQuoteDateBean mCurrentBaseQuoteDate;

    /**
     * 日期选择弹窗
     */
    public AdjustmentQuoteDatePopWindow mDatePopWindow;
    //弹窗设置开舱日，关舱日
    //截止载舱日 （默认当前+11天）
    private Date mStartEndDate = DateUtils.addDay(new Date(System.currentTimeMillis()), 11);
    //开舱日 （默认当前+2天）
    private Date mEndStartDate = DateUtils.addDay(new Date(System.currentTimeMillis()), 2);
    /**
     * Each stays empty until its date popup item is picked, and preview is refused while either is
     * empty. The Date fields above hold the picked end date (mStartEndDate) and start date
     * (mEndStartDate), and each bounds the other's popup range.
     */
    private String newProductDateStart = "";
    private String newProductDateEnd = "";
    /**
     * Set from the price list when it carries a non-empty start date, and kept as is otherwise. It
     * sets the earliest date offered by the start-date popup.
     */
    private String mPriceStartDate = "";

    //二次弹窗
    public AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_management_adjustment_quote;
    }

    @Override
    protected Class<ProductManagementAdjustmentQuotePresenter> getPresenterClass() {
        return ProductManagementAdjustmentQuotePresenter.class;
    }

    @Override
    protected Class<IProductManagementAdjustmentQuoteView> getViewClass() {
        return IProductManagementAdjustmentQuoteView.class;
    }

    /**
     * The order of steps matters. Views must be bound before the title and listeners are set, and
     * the edit boxes and popups must exist before any callback uses them. The date request goes
     * last because its reply builds the adapter. The isRegistered check stops a repeat call from
     * registering twice with EventBus.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mProductNo = getIntent().getStringExtra(EXTRA_PRODUCT_NO);
        mProductName = getIntent().getStringExtra(EXTRA_PRODUCT_NAME);
        L.d("3JmLogisticsCircle", "mProductNo->" + mProductNo + "，mProductName->" + mProductName);
        // TextUtils.isEmpty covers both null and "", so a missing name leaves the layout's own
        // title text.
        if (!TextUtils.isEmpty(mProductName)) {
            adjustmentQuoteProductName.setText(mProductName);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initEditAndPop();
        initDate();
        // The reply arrives through showGetCircleProductBaseQuoteDateListDataSuccessView, which
        // builds the date strip.
        mPresenter.getCircleProductBaseQuoteDateListData(mProductNo);
    }


    //初始化编辑框，弹窗
    private void initEditAndPop() {
        // Every box gets the same watcher and a focus-lost listener. A stored value changes only
        // when focus leaves its box or a +/- button is pressed, so typing alone moves no field.
        adjustmentQuoteEditPallet.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditPallet, 2, 2));
        adjustmentQuoteEditPallet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditPallet->失去焦点");
                    // Only the Result spread is updated. Spreads are not part of the weight-level
                    // prices, so no re-count follows.
                    mPalletSpreadResultD = getDoubleForEditTextValue(adjustmentQuoteEditPallet);
                }
            }
        });

        adjustmentQuoteEditBackup.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditBackup, 2, 2));
        adjustmentQuoteEditBackup.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditBackup->失去焦点");
                    mBackupSpreadResultD = getDoubleForEditTextValue(adjustmentQuoteEditBackup);
                }
            }
        });

        adjustmentQuoteEditArea.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditArea, 2, 2));
        adjustmentQuoteEditArea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditArea->失去焦点");
                    // Area, proportion and weight-level boxes re-count after storing, so the six
                    // price labels follow the typed value as soon as focus leaves the box.
                    areaAdjustmentQuote = getDoubleForEditTextValue(adjustmentQuoteEditArea);
                    reCountWeightLevelPriceAndShow();
                }
            }
        });

        adjustmentQuoteEditProportion.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditProportion, 2, 2));
        adjustmentQuoteEditProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditProportion->失去焦点");
                    proportionAdjustmentQuote = getDoubleForEditTextValue(adjustmentQuoteEditProportion);
                    reCountWeightLevelPriceAndShow();
                }
            }
        });


        adjustmentQuoteEditSummary.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditSummary, 2, 2));
        adjustmentQuoteEditSummary.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditSummary->失去焦点");
                    // Stored without a re-count because reCountWeightLevelPriceAndShow does not
                    // use the summary value.
                    summaryAdjustmentQuote = getDoubleForEditTextValue(adjustmentQuoteEditSummary);
                }
            }
        });


        adjustmentQuoteWeightLevel100Edit.addTextChangedListener(new EditTextWatcher(adjustmentQuoteWeightLevel100Edit, 2, 2));
        adjustmentQuoteWeightLevel100Edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteWeightLevel100Edit->失去焦点");
                    weightLevel100AdjustmentQuote = getDoubleForEditTextValue(adjustmentQuoteWeightLevel100Edit);
                    reCountWeightLevelPriceAndShow();
                }
            }
        });

        adjustmentQuoteWeightLevel300Edit.addTextChangedListener(new EditTextWatcher(adjustmentQuoteWeightLevel300Edit, 2, 2));
        adjustmentQuoteWeightLevel300Edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteWeightLevel300Edit->失去焦点");
                    weightLevel300AdjustmentQuote = getDoubleForEditTextValue(adjustmentQuoteWeightLevel300Edit);
                    reCountWeightLevelPriceAndShow();
                }
            }
        });

        adjustmentQuoteWeightLevel500Edit.addTextChangedListener(new EditTextWatcher(adjustmentQuoteWeightLevel500Edit, 2, 2));
        adjustmentQuoteWeightLevel500Edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteWeightLevel500Edit->失去焦点");
                    weightLevel500AdjustmentQuote = getDoubleForEditTextValue(adjustmentQuoteWeightLevel500Edit);
                    reCountWeightLevelPriceAndShow();
                }
            }
        });

        adjustmentQuoteWeightLevel1000Edit.addTextChangedListener(new EditTextWatcher(adjustmentQuoteWeightLevel1000Edit, 2, 2));
        adjustmentQuoteWeightLevel1000Edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteWeightLevel1000Edit->失去焦点");
                    weightLevel1000AdjustmentQuote = getDoubleForEditTextValue(adjustmentQuoteWeightLevel1000Edit);
                    reCountWeightLevelPriceAndShow();
                }
            }
        });

        adjustmentQuoteWeightLevel3000Edit.addTextChangedListener(new EditTextWatcher(adjustmentQuoteWeightLevel3000Edit, 2, 2));
        adjustmentQuoteWeightLevel3000Edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteWeightLevel3000Edit->失去焦点");
                    weightLevel3000AdjustmentQuote = getDoubleForEditTextValue(adjustmentQuoteWeightLevel3000Edit);
                    reCountWeightLevelPriceAndShow();
                }
            }
        });

        adjustmentQuoteWeightLevel5000Edit.addTextChangedListener(new EditTextWatcher(adjustmentQuoteWeightLevel5000Edit, 2, 2));
        adjustmentQuoteWeightLevel5000Edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    L.d("3JmLogisticsCircle", "adjustmentQuoteWeightLevel5000Edit->失去焦点");
                    weightLevel5000AdjustmentQuote = getDoubleForEditTextValue(adjustmentQuoteWeightLevel5000Edit);
                    reCountWeightLevelPriceAndShow();
                }
            }
        });
        // Tapping empty space moves focus to the root, so the last edited box stores its value.
        adjustmentQuoteRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adjustmentQuoteRootLayout.setFocusable(true);
                adjustmentQuoteRootLayout.setFocusableInTouchMode(true);
                adjustmentQuoteRootLayout.requestFocus();
            }
        });
        //比重，区域弹窗
        int popHeight = DensityUtil.dp2px(ProductManagementAdjustmentQuoteActivity.this, 143);
        // Both selection popups use a height of 143dp converted to pixels. Each touch interceptor
        // dismisses its popup on ACTION_OUTSIDE and returns true to consume that touch; other
        // events return false and pass through.
        mAdjustmentQuoteProportionPopWindow = new AdjustmentQuoteProportionPopWindow(ProductManagementAdjustmentQuoteActivity.this, popHeight);
        mAdjustmentQuoteProportionPopWindow.setFocusable(true);
        mAdjustmentQuoteProportionPopWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                mAdjustmentQuoteProportionPopWindow.dismiss();
                return true;
            }
            return false;
        });

        mAdjustmentQuoteAreaPopWindow = new AdjustmentQuoteAreaPopWindow(ProductManagementAdjustmentQuoteActivity.this, popHeight);
        mAdjustmentQuoteAreaPopWindow.setFocusable(true);
        mAdjustmentQuoteAreaPopWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                mAdjustmentQuoteAreaPopWindow.dismiss();
                return true;
            }
            return false;
        });


        //开舱日，关舱日弹窗
        int datePopHeight = DensityUtil.dp2px(ProductManagementAdjustmentQuoteActivity.this, 100);
        // The date popup is 100dp high and closes on outside touches in the same way.
        mDatePopWindow = new AdjustmentQuoteDatePopWindow(ProductManagementAdjustmentQuoteActivity.this, datePopHeight);
        mDatePopWindow.setFocusable(true);
        mDatePopWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                mDatePopWindow.dismiss();
                return true;
            }
            return false;
        });
    }


    /**
     * 判断当前选择的区域，比重
     */
    public void reCountWeightLevelPriceAndShow() {
        L.d("3JmLogisticsCircle", "mCurrentArea->" + mCurrentArea + "，mCurrentProportion->" + mCurrentProportion);
        // Prices show only when both a specific area and a specific proportion are chosen; with
        // either at "全部" all six labels show "--". Each label is price + adjustBase + that level's
        // value + area value + proportion value. Example: price 20, adjustBase 1.5, 100kg value
        // 0.5, area 1 and proportion -0.5 sum to 22.5, which is then formatted with the "#0.00"
        // pattern.
        if (!mCurrentArea.equals("全部") && !mCurrentProportion.equals("全部")) {
            //显示对应区域的对应比重各个重量估价
            Set<String> areaSet = mResultBaseQuoteHashMap.keySet();
            // If the area or proportion key is missing, the six strings are reset to "--", and
            // setWeightLevelPriceTxt shows those.
            initWeightLevelPriceTxt();
            // An area with no price rows never enters the result map, so choosing it leaves all
            // labels at "--".
            if (areaSet.contains(mCurrentArea)) {
                //包含区域
                LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportionHashMap = mResultBaseQuoteHashMap.get(mCurrentArea);
                Set<String> proportionSet = proportionHashMap.keySet();
                if (proportionSet.contains(mCurrentProportion)) {
                    //包含比重
                    LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(mCurrentProportion);
                    // get("100") and the five other level keys are present here, because both map
                    // builders put all six levels for each non-null price row they add.
                    weightLevel100Str = DataTypeConversionUtils.stringConversionDoubleStr(weightLevelHashMap.get("100").getPrice() + weightLevelHashMap.get("100").getAdjustBase() + weightLevel100AdjustmentQuote + areaAdjustmentQuote + proportionAdjustmentQuote + "", "#0.00");
                    weightLevel300Str = DataTypeConversionUtils.stringConversionDoubleStr(weightLevelHashMap.get("300").getPrice() + weightLevelHashMap.get("300").getAdjustBase() + weightLevel300AdjustmentQuote + areaAdjustmentQuote + proportionAdjustmentQuote + "", "#0.00");
                    weightLevel500Str = DataTypeConversionUtils.stringConversionDoubleStr(weightLevelHashMap.get("500").getPrice() + weightLevelHashMap.get("500").getAdjustBase() + weightLevel500AdjustmentQuote + areaAdjustmentQuote + proportionAdjustmentQuote + "", "#0.00");
                    weightLevel1000Str = DataTypeConversionUtils.stringConversionDoubleStr(weightLevelHashMap.get("1000").getPrice() + weightLevelHashMap.get("1000").getAdjustBase() + weightLevel1000AdjustmentQuote + areaAdjustmentQuote + proportionAdjustmentQuote + "", "#0.00");
                    weightLevel3000Str = DataTypeConversionUtils.stringConversionDoubleStr(weightLevelHashMap.get("3000").getPrice() + weightLevelHashMap.get("3000").getAdjustBase() + weightLevel3000AdjustmentQuote + areaAdjustmentQuote + proportionAdjustmentQuote + "", "#0.00");
                    weightLevel5000Str = DataTypeConversionUtils.stringConversionDoubleStr(weightLevelHashMap.get("5000").getPrice() + weightLevelHashMap.get("5000").getAdjustBase() + weightLevel5000AdjustmentQuote + areaAdjustmentQuote + proportionAdjustmentQuote + "", "#0.00");
                }
            }
            // Runs in both the found and the missing case; when a key was missing, the "--" values
            // set above are written.
            setWeightLevelPriceTxt();
        } else {
            //显示为空
            initWeightLevelPriceTxt();
        }
    }


    /**
     * Writes the six cached strings to their labels; callers must set the strings first.
     */
    public void setWeightLevelPriceTxt() {
        adjustmentQuoteWeightLevel100PriceTxt.setText(weightLevel100Str);
        adjustmentQuoteWeightLevel300PriceTxt.setText(weightLevel300Str);
        adjustmentQuoteWeightLevel500PriceTxt.setText(weightLevel500Str);
        adjustmentQuoteWeightLevel1000PriceTxt.setText(weightLevel1000Str);
        adjustmentQuoteWeightLevel3000PriceTxt.setText(weightLevel3000Str);
        adjustmentQuoteWeightLevel5000PriceTxt.setText(weightLevel5000Str);
    }


    /**
     * Reads the trimmed text and converts it with the "#0.00" pattern. How empty or non-numeric
     * text converts is up to DataTypeConversionUtils.
     */
    public double getDoubleForEditTextValue(EditText editText) {
        String editValue = editText.getText().toString().trim();
        return DataTypeConversionUtils.stringConversionDouble(editValue, "#0.00");
    }


    /**
     * 时间选择
     * 可选日期为 当前时间+2天 至 当前时间+11天
     */
    private void initDate() {
        // i runs from 2 to 11, giving ten dates. Each date is computed from the current time at
        // the moment initDate runs.
        for (int i = 2; i < 12; i++) {
            Date date = DateUtils.addDay(new Date(System.currentTimeMillis()), i);
            mDateLists.add(date);
        }
    }


    /**
     * Unregisters only when registered, matching the guarded register in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * @param productNo   商品编号
     * @param productName 商品名称
     */
    public static void skipToProductManagementAdjustmentQuoteActivity(Activity activity, String productNo, String productName) {
        // Starts this screen with the two extras that initViews reads back under the same keys.
        Intent productManagementAdjustmentQuoteIntent = new Intent(activity, ProductManagementAdjustmentQuoteActivity.class);
        productManagementAdjustmentQuoteIntent.putExtra(EXTRA_PRODUCT_NO, productNo);
        productManagementAdjustmentQuoteIntent.putExtra(EXTRA_PRODUCT_NAME, productName);
        activity.startActivity(productManagementAdjustmentQuoteIntent);
    }

    /**
     * This screen shows no shipping-space data, so the callback does nothing.
     */
    @Override
    public void getCircleProductSpaceListData(ProductShippingSpaceListBean shippingSpaceListResultString) {
    }

    @Override
    public void showGetCircleProductBaseQuoteDateListDataSuccessView(ProductManagementBaseQuoteDateList resultString) {
        // A null reply leaves mBaseQuoteDateList untouched and no adapter is built.
        if (resultString != null) {
            mBaseQuoteDateList = resultString.getBaseQuoteDateList();
            initBaseQuoteDateAdapter();
        }
    }

    @Override
    public void showGetCircleProductQuotedPriceListDataSuccessView(ProductManagementBaseQuoteBeanList result) {
        // The reply may be null; mBaseQuoteBeanList then becomes null and
        // initBaseQuotePriceListData does nothing. mPriceStartDate keeps its earlier value when
        // the reply has no start date.
        mBaseQuoteBeanList = result;
        if (mBaseQuoteBeanList != null && !TextUtils.isEmpty(mBaseQuoteBeanList.getPriceStartDate())) {//开舱
            mPriceStartDate = mBaseQuoteBeanList.getPriceStartDate();
        }
        initBaseQuotePriceListData();
    }

    private void initBaseQuotePriceListData() {
        // With no price list, the base-price block keeps its current visibility and both maps keep
        // their previous contents.
        if (mBaseQuoteBeanList != null) {
            //显示其他功能模块
            adjustmentQuoteBasePriceLayout.setVisibility(View.VISIBLE);
            // The lists are cleared before "全部" is added again, so repeated loads do not stack
            // entries and index 0 of both popups stays "全部".
            areaLists.clear();
            proportionLists.clear();
            areaLists.add("全部");
            proportionLists.add("全部");
            // createBaseQuoteHashMap runs first because it fills areaLists, proportionLists and
            // the undertake types. Both maps are then rebuilt from scratch, which drops any
            // adjustBase saved for the previous date.
            createBaseQuoteHashMap();
            createResultQuoteHashMap();
            //初始化备货价差，托盘价差
            mBackupSpreadD = DataTypeConversionUtils.stringConversionDouble(mBaseQuoteBeanList.getReadinessPriceDiff(), "#.00");
            mPalletSpreadD = DataTypeConversionUtils.stringConversionDouble(mBaseQuoteBeanList.getPalletPriceDiff(), "#.00");
            mBackupSpreadResultD = mBackupSpreadD;
            mPalletSpreadResultD = mPalletSpreadD;
            adjustmentQuoteEditPallet.setText(mPalletSpreadD + "");
            adjustmentQuoteEditBackup.setText(mBackupSpreadD + "");
            logHashMap(mBaseQuoteHashMap);
        }
    }

    /**
     * 日志输出比重，区域
     *
     * @param mBaseQuoteHashMap
     */
    private void logHashMap(LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>>> mBaseQuoteHashMap) {
        // Debug dump: walks area, proportion and weight level in insertion order and logs each
        // bean.
        Set<String> areaSet = mBaseQuoteHashMap.keySet();
        for (String key : areaSet) {
            //key为区域
            //比重、重量等级
            LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportionHashMap = mBaseQuoteHashMap.get(key);
            Set<String> proportionSet = proportionHashMap.keySet();
            for (String proportionKey : proportionSet) {
                LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(proportionKey);
                Set<String> weightLevelSet = weightLevelHashMap.keySet();
                for (String weightLevelKey : weightLevelSet) {
                    QuoteWeightLevelPriceBean weightLevelPriceBean = weightLevelHashMap.get(weightLevelKey);
                    L.d("3JmLogisticsCircle", "区域->" + key + "，比重->" + proportionKey + "，重量等级->" + weightLevelKey + ",当前价格->" + weightLevelPriceBean.toString());
                }
            }
        }
    }


    /**
     * Builds the map that edits are saved into. Unlike createBaseQuoteHashMap, it adds an area
     * only when that area has at least one price row, and it does not touch the popup lists or the
     * undertake types.
     */
    private void createResultQuoteHashMap() {
        ArrayList<ProductManagementDestAreaListBean> areaLists = mBaseQuoteBeanList.getDestAreaList();
        mResultBaseQuoteHashMap = new LinkedHashMap<>();
        if (areaLists != null && areaLists.size() > 0) {
            for (int j = 0; j < areaLists.size(); j++) {
                ProductManagementDestAreaListBean areaList = areaLists.get(j);
                ArrayList<ProductManagementDestAreaQuotePriceListBean> quotePriceList = areaList.getQuotePriceList();
                LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> innerMap = new LinkedHashMap<>();
                if (quotePriceList != null && quotePriceList.size() > 0) {
                    for (int k = 0; k < quotePriceList.size(); k++) {
                        ProductManagementDestAreaQuotePriceListBean proportionList = quotePriceList.get(k);
                        LinkedHashMap<String, QuoteWeightLevelPriceBean> proportionHashMap = new LinkedHashMap<>();
                        if (proportionList != null) {
                            // Each level gets a new bean holding the parsed price, adjustBase 0
                            // and the row's bubble ratio. A fresh bean per map keeps the two maps
                            // independent.
                            QuoteWeightLevelPriceBean w100 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW100(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("100", w100);
                            QuoteWeightLevelPriceBean w300 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW300(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("300", w300);
                            QuoteWeightLevelPriceBean w500 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW500(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("500", w500);
                            QuoteWeightLevelPriceBean w1000 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW1000(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("1000", w1000);
                            QuoteWeightLevelPriceBean w3000 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW3000(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("3000", w3000);
                            QuoteWeightLevelPriceBean w5000 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW5000(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("5000", w5000);
                            // Keyed by proportion. A second row with the same proportion replaces
                            // the first but keeps the first one's position, as LinkedHashMap.put
                            // does.
                            innerMap.put(proportionList.getProportion(), proportionHashMap);
                        }
                    }
                    // Keyed by destination area, with the same replace rule when two entries share
                    // a name.
                    mResultBaseQuoteHashMap.put(areaList.getDestArea(), innerMap);
                }

            }
        }
    }

    /**
     * 生成基础报价的区域、比重、重量等级价格表，并收集区域、比重列表
     */
    private void createBaseQuoteHashMap() {
        // The local areaLists below shadows the field, so the popup list is reached through
        // this.areaLists.
        areaUndertakeTypeLists.clear();
        ArrayList<ProductManagementDestAreaListBean> areaLists = mBaseQuoteBeanList.getDestAreaList();
        mBaseQuoteHashMap = new LinkedHashMap<>();
        if (areaLists != null && areaLists.size() > 0) {
            for (int j = 0; j < areaLists.size(); j++) {
                //--------区域----------
                ProductManagementDestAreaListBean areaList = areaLists.get(j);
                // Null area entries are skipped entirely: they get no popup item, no undertake
                // type and no map entry.
                if (areaList == null) {
                    continue;
                }
                this.areaLists.add(areaList.getDestArea());

                //--------区域承接类型----------
                ProductQuoteAreaUndertakeTypeBean areaUndertakeTypeBean = new ProductQuoteAreaUndertakeTypeBean(areaList.getDestArea(), areaList.getT3UndertakeType(), areaList.getT5UndertakeType());
                areaUndertakeTypeLists.add(areaUndertakeTypeBean);

                ArrayList<ProductManagementDestAreaQuotePriceListBean> quotePriceList = areaList.getQuotePriceList();
                LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> innerMap = new LinkedHashMap<>();
                if (quotePriceList != null && quotePriceList.size() > 0) {
                    for (int k = 0; k < quotePriceList.size(); k++) {
                        //--------比重----------
                        ProductManagementDestAreaQuotePriceListBean proportionList = quotePriceList.get(k);
                        // Proportion popup items come from the entry at index 0 only. If that
                        // entry is null, it was skipped above and no proportions are listed.
                        if (j == 0) {
                            proportionLists.add(proportionList.getProportion());
                        }
                        LinkedHashMap<String, QuoteWeightLevelPriceBean> proportionHashMap = new LinkedHashMap<>();
                        if (proportionList != null) {
                            QuoteWeightLevelPriceBean w100 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW100(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("100", w100);
                            QuoteWeightLevelPriceBean w300 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW300(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("300", w300);
                            QuoteWeightLevelPriceBean w500 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW500(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("500", w500);
                            QuoteWeightLevelPriceBean w1000 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW1000(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("1000", w1000);
                            QuoteWeightLevelPriceBean w3000 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW3000(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("3000", w3000);
                            QuoteWeightLevelPriceBean w5000 = new QuoteWeightLevelPriceBean(DataTypeConversionUtils.stringConversionDouble(proportionList.getW5000(), "#0.00"), 0, proportionList.getBubbleRatio());
                            proportionHashMap.put("5000", w5000);
                            innerMap.put(proportionList.getProportion(), proportionHashMap);
                        }
                    }
                }
                // Every non-null area is added, even with an empty inner map. The base map can
                // therefore hold areas the result map lacks.
                mBaseQuoteHashMap.put(areaList.getDestArea(), innerMap);

            }
        }
    }


    /**
     * Sets up the horizontal date strip. If no date has state "1", it also shows a single-button
     * dialog whose confirm button closes the screen.
     */
    private void initBaseQuoteDateAdapter() {
        if (mBaseQuoteDateList != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            adjustmentQuoteDateRv.setLayoutManager(linearLayoutManager);
            adjustmentQuoteDateRv.setHasFixedSize(true);
            adjustmentQuoteDateRv.setNestedScrollingEnabled(false);
            mProductManagementBaseQuoteDateViewAdapter = new ProductManagementBaseQuoteDateViewAdapter(this, mBaseQuoteDateList);
            mProductManagementBaseQuoteDateViewAdapter.setItemClickListener(new ProductManagementBaseQuoteDateViewAdapter.BaseQuoteDateItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    //基础日期点击后修改样式，重新赋值对象
                    if (mBaseQuoteDateList != null) {
                        // Tapping a date resets the whole editing state. Every box except the
                        // spreads goes to "0" and every pending value, including the summary, goes
                        // to 0. The labels go to "--" and area and proportion return to "全部". The
                        // date's price list is then requested, and its reply rebuilds both maps.
                        mCurrentBaseQuoteDate = mBaseQuoteDateList.get(position);
                        //清空区域，和比重，各个克重估价
                        clearEditTextValue();
                        adjustmentQuoteEditSummary.setText("0");
                        summaryAdjustmentQuote = 0;
                        proportionAdjustmentQuote = 0;
                        areaAdjustmentQuote = 0;
                        weightLevel100AdjustmentQuote = 0;
                        weightLevel300AdjustmentQuote = 0;
                        weightLevel500AdjustmentQuote = 0;
                        weightLevel1000AdjustmentQuote = 0;
                        weightLevel3000AdjustmentQuote = 0;
                        weightLevel5000AdjustmentQuote = 0;
                        //价格设置为空，区域，比重重置为全部
                        initWeightLevelPriceTxt();
                        resettingAreaProportion();
                        if (!TextUtils.isEmpty(mCurrentBaseQuoteDate.getDate())) {
                            requestBaseQuoteData(mCurrentBaseQuoteDate.getDate());
                        }
                    }
                }
            });
            adjustmentQuoteDateRv.setAdapter(mProductManagementBaseQuoteDateViewAdapter);
            L.d("3JmLogisticsCircle", "isClick->" + isClickForDate());
            // Checked only after the adapter is attached, so the list stays visible behind the
            // dialog.
            if (!isClickForDate()) {
                mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(ProductManagementAdjustmentQuoteActivity.this)
                        .setContent("目前没有基础报价可以选择，请前去电脑端处理。")
                        .setSingle(true)
                        .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                            @Override
                            public void cancelDouble() {

                            }

                            @Override
                            public void sureSingle() {
                                mAdjustmentQuoteHintDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void sureDouble() {

                            }
                        }).build();
                mAdjustmentQuoteHintDialog.show();
            }

        }
    }

    /**
     * 基础日期是否可点击
     *
     * @return
     */
    public boolean isClickForDate() {
        // Returns true at the first date whose state is "1"; an empty list returns false.
        boolean isClick = false;
        for (int j = 0; j < mBaseQuoteDateList.size(); j++) {
            //状态为1时可点击
            if (mBaseQuoteDateList.get(j).getState().equals("1")) {
                isClick = true;
                break;
            }
        }
        return isClick;
    }

    private void requestBaseQuoteData(String date) {
        // The reply arrives through showGetCircleProductQuotedPriceListDataSuccessView.
        mPresenter.getCircleProductQuotedPriceListData(mProductNo, date);

    }

    /**
     * Resets only the two labels and the two selection fields; callers refresh the price labels
     * themselves.
     */
    private void resettingAreaProportion() {
        //重置比重，地区
        adjustmentQuoteProportionTxt.setText("全部");
        mCurrentArea = "全部";
        adjustmentQuoteAreaTxt.setText("全部");
        mCurrentProportion = "全部";
    }


    /**
     * 重置克费单价
     */
    private void initWeightLevelPriceTxt() {
        // Sets all six strings to "--" and pushes them to the labels at once.
        weightLevel100Str = "--";
        weightLevel300Str = "--";
        weightLevel500Str = "--";
        weightLevel1000Str = "--";
        weightLevel3000Str = "--";
        weightLevel5000Str = "--";
        setWeightLevelPriceTxt();
    }

    /**
     * 清空自输框内的所有调价对象
     */
    private void clearAdjustmentQuote() {
        // Zeroes the pending values but leaves summaryAdjustmentQuote and the spreads alone. The
        // box texts are reset separately by clearEditTextValue.
        proportionAdjustmentQuote = 0;
        areaAdjustmentQuote = 0;
        weightLevel100AdjustmentQuote = 0;
        weightLevel300AdjustmentQuote = 0;
        weightLevel500AdjustmentQuote = 0;
        weightLevel1000AdjustmentQuote = 0;
        weightLevel3000AdjustmentQuote = 0;
        weightLevel5000AdjustmentQuote = 0;
    }

    /**
     * 清空区域、比重、各个克重文本框数据
     */
    private void clearEditTextValue() {
        // Writes "0" into the proportion, area and six weight-level boxes without touching the
        // stored values, so callers pair it with clearAdjustmentQuote. The summary, pallet and
        // backup boxes are left as they are.
        adjustmentQuoteEditProportion.setText("0");
        adjustmentQuoteEditArea.setText("0");
        adjustmentQuoteWeightLevel100Edit.setText("0");
        adjustmentQuoteWeightLevel300Edit.setText("0");
        adjustmentQuoteWeightLevel500Edit.setText("0");
        adjustmentQuoteWeightLevel1000Edit.setText("0");
        adjustmentQuoteWeightLevel3000Edit.setText("0");
        adjustmentQuoteWeightLevel5000Edit.setText("0");
    }

    /**
     * rootView获取焦点
     */
    private void initRootViewGetFocus() {
        //rootView获取焦点
        adjustmentQuoteRootLayout.setFocusable(true);
        // Called first in each click handler, so a box still being edited fires its focus-lost
        // listener and stores its value before the handler reads or changes anything.
        adjustmentQuoteRootLayout.setFocusableInTouchMode(true);
        adjustmentQuoteRootLayout.requestFocus();
    }


    /**
     * Returns true when any of the proportion, area or six weight-level boxes holds non-empty,
     * non-zero text, so a switch would drop unsaved edits. It reads the box text, not the stored
     * fields. Example: area "0.5" with all others "0" gives true; all "0" gives false.
     */
    public boolean checkIsOpenDialog() {
        String proportion = adjustmentQuoteEditProportion.getText().toString().trim();
        String area = adjustmentQuoteEditArea.getText().toString().trim();
        String weightLevel100 = adjustmentQuoteWeightLevel100Edit.getText().toString().trim();
        String weightLevel300 = adjustmentQuoteWeightLevel300Edit.getText().toString().trim();
        String weightLevel500 = adjustmentQuoteWeightLevel500Edit.getText().toString().trim();
        String weightLevel1000 = adjustmentQuoteWeightLevel1000Edit.getText().toString().trim();
        String weightLevel3000 = adjustmentQuoteWeightLevel3000Edit.getText().toString().trim();
        String weightLevel5000 = adjustmentQuoteWeightLevel5000Edit.getText().toString().trim();
        if (!TextUtils.isEmpty(proportion) && DataTypeConversionUtils.stringConversionDouble(proportion) != 0 && DataTypeConversionUtils.stringConversionDouble(proportion) != -0) {
            return true;
        } else if (!TextUtils.isEmpty(area) && DataTypeConversionUtils.stringConversionDouble(area) != 0 && DataTypeConversionUtils.stringConversionDouble(area) != -0) {
            return true;
        } else if (!TextUtils.isEmpty(weightLevel100) && DataTypeConversionUtils.stringConversionDouble(weightLevel100) != 0 && DataTypeConversionUtils.stringConversionDouble(weightLevel100) != -0) {
            return true;
        } else if (!TextUtils.isEmpty(weightLevel300) && DataTypeConversionUtils.stringConversionDouble(weightLevel300) != 0 && DataTypeConversionUtils.stringConversionDouble(weightLevel300) != -0) {
            return true;
        } else if (!TextUtils.isEmpty(weightLevel500) && DataTypeConversionUtils.stringConversionDouble(weightLevel500) != 0 && DataTypeConversionUtils.stringConversionDouble(weightLevel500) != -0) {
            return true;
        } else if (!TextUtils.isEmpty(weightLevel1000) && DataTypeConversionUtils.stringConversionDouble(weightLevel1000) != 0 && DataTypeConversionUtils.stringConversionDouble(weightLevel1000) != -0) {
            return true;
        } else if (!TextUtils.isEmpty(weightLevel3000) && DataTypeConversionUtils.stringConversionDouble(weightLevel3000) != 0 && DataTypeConversionUtils.stringConversionDouble(weightLevel3000) != -0) {
            return true;
        } else {
            return !TextUtils.isEmpty(weightLevel5000) && DataTypeConversionUtils.stringConversionDouble(weightLevel5000) != 0 && DataTypeConversionUtils.stringConversionDouble(weightLevel5000) != -0;
        }
    }

    /**
     * 对输入框里面的自定义价格，值累加，调价
     */
    public void adjustmentBaseQuote() {
        // Folds the pending area, proportion and per-level values into adjustBase of the result
        // map. The scope is the selected area if it is a key, else every area; within each area,
        // the selected proportion if present, else every proportion. Example: area "全部", area 1,
        // proportion 0.5, 100kg 0.5: each 100kg adjustBase under the chosen proportion rises by 2.
        // The summary value is not folded in.
        L.d("3JmLogisticsCircle", "mCurrentProportion->" + mCurrentProportion + ",mCurrentArea->" + mCurrentArea);
        L.d("3JmLogisticsCircle", "summaryAdjustmentQuote->" + summaryAdjustmentQuote + ",proportionAdjustmentQuote->" + proportionAdjustmentQuote + "，areaAdjustmentQuote->" + areaAdjustmentQuote);
        L.d("3JmLogisticsCircle", "weightLevel100AdjustmentQuote->" + weightLevel100AdjustmentQuote + ",weightLevel300AdjustmentQuote->" + weightLevel300AdjustmentQuote);
        L.d("3JmLogisticsCircle", "weightLevel500AdjustmentQuote->" + weightLevel500AdjustmentQuote + ",weightLevel1000AdjustmentQuote->" + weightLevel1000AdjustmentQuote);
        L.d("3JmLogisticsCircle", "weightLevel3000AdjustmentQuote->" + weightLevel3000AdjustmentQuote + ",weightLevel5000AdjustmentQuote->" + weightLevel5000AdjustmentQuote);
        Set<String> areaSet = mResultBaseQuoteHashMap.keySet();
        // "全部" is not an area key, so that selection falls into the all-areas branch below.
        if (areaSet.contains(mCurrentArea)) {
            //包含区域
            LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportionHashMap = mResultBaseQuoteHashMap.get(mCurrentArea);
            Set<String> proportionSet = proportionHashMap.keySet();
            if (proportionSet.contains(mCurrentProportion)) {
                //包含比重
                LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(mCurrentProportion);
                weightLevelHashMap.get("100").setAdjustBase(weightLevelHashMap.get("100").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel100AdjustmentQuote);
                weightLevelHashMap.get("300").setAdjustBase(weightLevelHashMap.get("300").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel300AdjustmentQuote);
                weightLevelHashMap.get("500").setAdjustBase(weightLevelHashMap.get("500").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel500AdjustmentQuote);
                weightLevelHashMap.get("1000").setAdjustBase(weightLevelHashMap.get("1000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel1000AdjustmentQuote);
                weightLevelHashMap.get("3000").setAdjustBase(weightLevelHashMap.get("3000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel3000AdjustmentQuote);
                weightLevelHashMap.get("5000").setAdjustBase(weightLevelHashMap.get("5000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel5000AdjustmentQuote);
            } else {
                //不包含比重---默认操作的所有比重
                Set<String> sureProportionSet = proportionHashMap.keySet();
                // The area was found but the proportion was not, so every proportion of that area
                // is adjusted.
                for (String proportionKey : sureProportionSet) {
                    LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(proportionKey);
                    weightLevelHashMap.get("100").setAdjustBase(weightLevelHashMap.get("100").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel100AdjustmentQuote);
                    weightLevelHashMap.get("300").setAdjustBase(weightLevelHashMap.get("300").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel300AdjustmentQuote);
                    weightLevelHashMap.get("500").setAdjustBase(weightLevelHashMap.get("500").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel500AdjustmentQuote);
                    weightLevelHashMap.get("1000").setAdjustBase(weightLevelHashMap.get("1000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel1000AdjustmentQuote);
                    weightLevelHashMap.get("3000").setAdjustBase(weightLevelHashMap.get("3000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel3000AdjustmentQuote);
                    weightLevelHashMap.get("5000").setAdjustBase(weightLevelHashMap.get("5000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel5000AdjustmentQuote);
                }
            }
        } else {
            //不包含区域---默认操作的所有区域
            Set<String> sureAreaSet = mResultBaseQuoteHashMap.keySet();
            // The area was not found, so each area is visited: the selected proportion is adjusted
            // where present, and all proportions where it is not.
            for (String sureAreaKey : sureAreaSet) {
                LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportionHashMap = mResultBaseQuoteHashMap.get(sureAreaKey);
                Set<String> proportionSet = proportionHashMap.keySet();
                if (proportionSet.contains(mCurrentProportion)) {
                    //包含比重
                    LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(mCurrentProportion);
                    weightLevelHashMap.get("100").setAdjustBase(weightLevelHashMap.get("100").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel100AdjustmentQuote);
                    weightLevelHashMap.get("300").setAdjustBase(weightLevelHashMap.get("300").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel300AdjustmentQuote);
                    weightLevelHashMap.get("500").setAdjustBase(weightLevelHashMap.get("500").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel500AdjustmentQuote);
                    weightLevelHashMap.get("1000").setAdjustBase(weightLevelHashMap.get("1000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel1000AdjustmentQuote);
                    weightLevelHashMap.get("3000").setAdjustBase(weightLevelHashMap.get("3000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel3000AdjustmentQuote);
                    weightLevelHashMap.get("5000").setAdjustBase(weightLevelHashMap.get("5000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel5000AdjustmentQuote);
                } else {
                    //不包含比重---默认操作的所有比重
                    Set<String> sureProportionSet = proportionHashMap.keySet();
                    for (String proportionKey : sureProportionSet) {
                        LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(proportionKey);
                        weightLevelHashMap.get("100").setAdjustBase(weightLevelHashMap.get("100").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel100AdjustmentQuote);
                        weightLevelHashMap.get("300").setAdjustBase(weightLevelHashMap.get("300").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel300AdjustmentQuote);
                        weightLevelHashMap.get("500").setAdjustBase(weightLevelHashMap.get("500").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel500AdjustmentQuote);
                        weightLevelHashMap.get("1000").setAdjustBase(weightLevelHashMap.get("1000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel1000AdjustmentQuote);
                        weightLevelHashMap.get("3000").setAdjustBase(weightLevelHashMap.get("3000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel3000AdjustmentQuote);
                        weightLevelHashMap.get("5000").setAdjustBase(weightLevelHashMap.get("5000").getAdjustBase() + areaAdjustmentQuote + proportionAdjustmentQuote + weightLevel5000AdjustmentQuote);
                    }
                }
            }
        }
        logHashMap(mResultBaseQuoteHashMap);
    }

    /**
     * 清空mResultBaseQuoteHashMap
     */
    private void clearResultHashMap() {
        // Sets adjustBase to 0 for every bean in the result map. This drops the saved adjustments
        // of every area and proportion, not only the current ones.
        Set<String> areaSet = mResultBaseQuoteHashMap.keySet();
        for (String key : areaSet) {
            //key为区域
            //比重、重量等级
            LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportionHashMap = mResultBaseQuoteHashMap.get(key);
            Set<String> proportionSet = proportionHashMap.keySet();
            for (String proportionKey : proportionSet) {
                LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(proportionKey);
                Set<String> weightLevelSet = weightLevelHashMap.keySet();
                for (String weightLevelKey : weightLevelSet) {
                    QuoteWeightLevelPriceBean weightLevelPriceBean = weightLevelHashMap.get(weightLevelKey);
                    weightLevelPriceBean.setAdjustBase(0);
                }
            }
        }
    }


    /**
     * 调价加减按钮事件处理
     *
     * @param view
     */
    @OnClick({R.id.adjustment_quote_summary_sub, R.id.adjustment_quote_summary_add,
            R.id.adjustment_quote_weight_level_100_sub, R.id.adjustment_quote_weight_level_100_sub_layout, R.id.adjustment_quote_weight_level_100_add, R.id.adjustment_quote_weight_level_100_add_layout,
            R.id.adjustment_quote_weight_level_300_sub, R.id.adjustment_quote_weight_level_300_sub_layout, R.id.adjustment_quote_weight_level_300_add, R.id.adjustment_quote_weight_level_300_add_layout,
            R.id.adjustment_quote_weight_level_500_sub, R.id.adjustment_quote_weight_level_500_sub_layout, R.id.adjustment_quote_weight_level_500_add, R.id.adjustment_quote_weight_level_500_add_layout,
            R.id.adjustment_quote_weight_level_1000_sub, R.id.adjustment_quote_weight_level_1000_sub_layout, R.id.adjustment_quote_weight_level_1000_add, R.id.adjustment_quote_weight_level_1000_add_layout,
            R.id.adjustment_quote_weight_level_3000_sub, R.id.adjustment_quote_weight_level_3000_sub_layout, R.id.adjustment_quote_weight_level_3000_add, R.id.adjustment_quote_weight_level_3000_add_layout,
            R.id.adjustment_quote_weight_level_5000_sub, R.id.adjustment_quote_weight_level_5000_sub_layout, R.id.adjustment_quote_weight_level_5000_add, R.id.adjustment_quote_weight_level_5000_add_layout,
            R.id.adjustment_quote_pallet_sub, R.id.adjustment_quote_pallet_add,
            R.id.adjustment_quote_backup_sub, R.id.adjustment_quote_backup_add,
            R.id.adjustment_quote_proportion_sub, R.id.adjustment_quote_proportion_add,
            R.id.adjustment_quot_area_sub, R.id.adjustment_quot_area_add})
    public void onClick(View view) {
        //rootView获取焦点
        initRootViewGetFocus();
        // The second argument of createAdjustmentQuote picks the target: 0 summary, 1 proportion,
        // 2 area, 3 pallet, 4 backup, and 100 to 5000 the weight level of that number. Each
        // level's button and its surrounding layout share a case, so a tap on either works.
        switch (view.getId()) {
            case R.id.adjustment_quote_summary_sub://基础报价--汇总调价--减
                L.d("3JmLogisticsCircle", "adjustment_quote_summary_sub->点击");
                createAdjustmentQuote(false, 0);

                break;
            case R.id.adjustment_quote_summary_add://基础报价--汇总调价--加
                L.d("3JmLogisticsCircle", "adjustment_quote_summary_add->点击");
                createAdjustmentQuote(true, 0);
                break;
            case R.id.adjustment_quote_weight_level_100_sub://100kg--减
            case R.id.adjustment_quote_weight_level_100_sub_layout://100kg--减
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_100_sub->点击");
                createAdjustmentQuote(false, 100);
                break;
            case R.id.adjustment_quote_weight_level_100_add://100kg--加
            case R.id.adjustment_quote_weight_level_100_add_layout://100kg--加
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_100_add->点击");
                createAdjustmentQuote(true, 100);
                break;
            case R.id.adjustment_quote_weight_level_300_sub://300kg--减
            case R.id.adjustment_quote_weight_level_300_sub_layout://300kg--减
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_300_sub->点击");
                createAdjustmentQuote(false, 300);
                break;
            case R.id.adjustment_quote_weight_level_300_add://300kg--加
            case R.id.adjustment_quote_weight_level_300_add_layout://300kg--加
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_300_add->点击");
                createAdjustmentQuote(true, 300);
                break;
            case R.id.adjustment_quote_weight_level_500_sub://500kg--减
            case R.id.adjustment_quote_weight_level_500_sub_layout://500kg--减
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_500_sub->点击");
                createAdjustmentQuote(false, 500);

                break;
            case R.id.adjustment_quote_weight_level_500_add://500kg--加
            case R.id.adjustment_quote_weight_level_500_add_layout://500kg--加
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_500_add->点击");
                createAdjustmentQuote(true, 500);
                break;
            case R.id.adjustment_quote_weight_level_1000_sub://1000kg--减
            case R.id.adjustment_quote_weight_level_1000_sub_layout://1000kg--减
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_1000_sub->点击");
                createAdjustmentQuote(false, 1000);
                break;
            case R.id.adjustment_quote_weight_level_1000_add://1000kg--加
            case R.id.adjustment_quote_weight_level_1000_add_layout://1000kg--加
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_1000_add->点击");
                createAdjustmentQuote(true, 1000);
                break;
            case R.id.adjustment_quote_weight_level_3000_sub://3000kg--减
            case R.id.adjustment_quote_weight_level_3000_sub_layout://3000kg--减
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_3000_sub->点击");
                createAdjustmentQuote(false, 3000);
                break;
            case R.id.adjustment_quote_weight_level_3000_add://3000kg--加
            case R.id.adjustment_quote_weight_level_3000_add_layout://3000kg--加
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_3000_add->点击");
                createAdjustmentQuote(true, 3000);
                break;
            case R.id.adjustment_quote_weight_level_5000_sub://5000kg--减
            case R.id.adjustment_quote_weight_level_5000_sub_layout://5000kg--减
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_5000_sub->点击");
                createAdjustmentQuote(false, 5000);
                break;
            case R.id.adjustment_quote_weight_level_5000_add://5000kg--加
            case R.id.adjustment_quote_weight_level_5000_add_layout://5000kg--加
                L.d("3JmLogisticsCircle", "adjustment_quote_weight_level_5000_add->点击");
                createAdjustmentQuote(true, 5000);
                break;
            case R.id.adjustment_quote_pallet_sub:
                L.d("3JmLogisticsCircle", "adjustment_quote_pallet_sub->点击");
                createAdjustmentQuote(false, 3);
                break;
            case R.id.adjustment_quote_pallet_add:
                L.d("3JmLogisticsCircle", "adjustment_quote_pallet_add->点击");
                createAdjustmentQuote(true, 3);
                break;
            case R.id.adjustment_quote_backup_sub:
                L.d("3JmLogisticsCircle", "adjustment_quote_backup_sub->点击");
                createAdjustmentQuote(false, 4);
                break;
            case R.id.adjustment_quote_backup_add:
                L.d("3JmLogisticsCircle", "adjustment_quote_backup_add->点击");
                createAdjustmentQuote(true, 4);
                break;
            case R.id.adjustment_quote_proportion_sub:
                L.d("3JmLogisticsCircle", "adjustment_quote_proportion_sub->点击");
                createAdjustmentQuote(false, 1);
                break;
            case R.id.adjustment_quote_proportion_add:
                L.d("3JmLogisticsCircle", "adjustment_quote_proportion_add->点击");

                createAdjustmentQuote(true, 1);
                break;
            case R.id.adjustment_quot_area_sub:
                L.d("3JmLogisticsCircle", "adjustment_quot_area_sub->点击");
                createAdjustmentQuote(false, 2);
                break;
            case R.id.adjustment_quot_area_add:
                L.d("3JmLogisticsCircle", "adjustment_quot_area_add->点击");
                createAdjustmentQuote(true, 2);
                break;
            default:
                break;
        }
    }


    /**
     * 输入框调价，弹窗中的比重和区域
     *
     * @param isAdd
     * @param areaSign
     */
    public void createAdjustmentQuote(boolean isAdd, int areaSign) {
        // Reads the current box text rather than the stored field, steps it by 0.5 and clamps it
        // to ±99.99. It then writes the value back with the cursor at the end, and stores it.
        // Example: "99.8" plus gives 100.3, clamped to 99.99; "0.5" minus gives 0.0, written as
        // "0". Cases that feed the preview prices then re-count.
        switch (areaSign) {
            case 0://汇总调价
                double summaryAdjustmentQuoteEdit = getDoubleForEditTextValue(adjustmentQuoteEditSummary);
                double newResultValue = getNewResultValue(isAdd ? summaryAdjustmentQuoteEdit + cardinalNumber : summaryAdjustmentQuoteEdit - cardinalNumber);
                // Zero, including -0.0 which compares equal to 0, is written as "0". Other values
                // use the double's string form, such as "1.5".
                String summaryQuoteEdit = newResultValue != 0 ? newResultValue + "" : "0";
                adjustmentQuoteEditSummary.setText(summaryQuoteEdit);
                adjustmentQuoteEditSummary.setSelection(adjustmentQuoteEditSummary.length());
                // No re-count, because the summary is not part of the preview prices.
                summaryAdjustmentQuote = newResultValue;
                break;
            case 1://比重调价
                double proportion = getDoubleForEditTextValue(adjustmentQuoteEditProportion);
                double newProportion = getNewResultValue(isAdd ? proportion + cardinalNumber : proportion - cardinalNumber);
                String proportionStr = newProportion != 0 ? newProportion + "" : "0";
                adjustmentQuoteEditProportion.setText(proportionStr);
                adjustmentQuoteEditProportion.setSelection(adjustmentQuoteEditProportion.length());
                proportionAdjustmentQuote = newProportion;
                reCountWeightLevelPriceAndShow();
                break;
            case 2://区域调价
                double area = getDoubleForEditTextValue(adjustmentQuoteEditArea);
                double newArea = getNewResultValue(isAdd ? area + cardinalNumber : area - cardinalNumber);
                String areaStr = newArea != 0 ? newArea + "" : "0";
                adjustmentQuoteEditArea.setText(areaStr);
                adjustmentQuoteEditArea.setSelection(adjustmentQuoteEditArea.length());
                areaAdjustmentQuote = newArea;
                reCountWeightLevelPriceAndShow();
                break;
            case 3://托盘价差
                double palletSpread = getDoubleForEditTextValue(adjustmentQuoteEditPallet);
                double newPalletSpread = getNewResultValue(isAdd ? palletSpread + cardinalNumber : palletSpread - cardinalNumber);
                String palletSpreadStr = newPalletSpread != 0 ? newPalletSpread + "" : "0";
                adjustmentQuoteEditPallet.setText(palletSpreadStr);
                adjustmentQuoteEditPallet.setSelection(adjustmentQuoteEditPallet.length());
                // Spread cases only store into the Result fields; nothing on screen is re-counted.
                mPalletSpreadResultD = newPalletSpread;
                break;
            case 4://备货价差
                double backupSpread = getDoubleForEditTextValue(adjustmentQuoteEditBackup);
                double newBackupSpread = getNewResultValue(isAdd ? backupSpread + cardinalNumber : backupSpread - cardinalNumber);
                String backupSpreadStr = newBackupSpread != 0 ? newBackupSpread + "" : "0";
                adjustmentQuoteEditBackup.setText(backupSpreadStr);
                adjustmentQuoteEditBackup.setSelection(adjustmentQuoteEditBackup.length());
                mBackupSpreadResultD = newBackupSpread;
                break;
            case 100:
                double weightLevel100Value = getDoubleForEditTextValue(adjustmentQuoteWeightLevel100Edit);
                double newWeightLevel100Value = getNewResultValue(isAdd ? weightLevel100Value + cardinalNumber : weightLevel100Value - cardinalNumber);
                String weightLevel100Text = newWeightLevel100Value != 0 ? newWeightLevel100Value + "" : "0";
                adjustmentQuoteWeightLevel100Edit.setText(weightLevel100Text);
                adjustmentQuoteWeightLevel100Edit.setSelection(adjustmentQuoteWeightLevel100Edit.length());
                weightLevel100AdjustmentQuote = newWeightLevel100Value;
                reCountWeightLevelPriceAndShow();
                break;
            case 300:
                double weightLevel300Value = getDoubleForEditTextValue(adjustmentQuoteWeightLevel300Edit);
                double newWeightLevel300Value = getNewResultValue(isAdd ? weightLevel300Value + cardinalNumber : weightLevel300Value - cardinalNumber);
                String weightLevel300Text = newWeightLevel300Value != 0 ? newWeightLevel300Value + "" : "0";
                adjustmentQuoteWeightLevel300Edit.setText(weightLevel300Text);
                adjustmentQuoteWeightLevel300Edit.setSelection(adjustmentQuoteWeightLevel300Edit.length());
                weightLevel300AdjustmentQuote = newWeightLevel300Value;
                reCountWeightLevelPriceAndShow();
                break;
            case 500:
                double weightLevel500Value = getDoubleForEditTextValue(adjustmentQuoteWeightLevel500Edit);
                double newWeightLevel500Value = getNewResultValue(isAdd ? weightLevel500Value + cardinalNumber : weightLevel500Value - cardinalNumber);
                String weightLevel500Text = newWeightLevel500Value != 0 ? newWeightLevel500Value + "" : "0";
                adjustmentQuoteWeightLevel500Edit.setText(weightLevel500Text);
                adjustmentQuoteWeightLevel500Edit.setSelection(adjustmentQuoteWeightLevel500Edit.length());
                weightLevel500AdjustmentQuote = newWeightLevel500Value;
                reCountWeightLevelPriceAndShow();
                break;
            case 1000:
                double weightLevel1000Value = getDoubleForEditTextValue(adjustmentQuoteWeightLevel1000Edit);
                double newWeightLevel1000Value = getNewResultValue(isAdd ? weightLevel1000Value + cardinalNumber : weightLevel1000Value - cardinalNumber);
                String weightLevel1000Text = newWeightLevel1000Value != 0 ? newWeightLevel1000Value + "" : "0";
                adjustmentQuoteWeightLevel1000Edit.setText(weightLevel1000Text);
                adjustmentQuoteWeightLevel1000Edit.setSelection(adjustmentQuoteWeightLevel1000Edit.length());
                weightLevel1000AdjustmentQuote = newWeightLevel1000Value;
                reCountWeightLevelPriceAndShow();
                break;
            case 3000:
                double weightLevel3000Value = getDoubleForEditTextValue(adjustmentQuoteWeightLevel3000Edit);
                double newWeightLevel3000Value = getNewResultValue(isAdd ? weightLevel3000Value + cardinalNumber : weightLevel3000Value - cardinalNumber);
                String weightLevel3000Text = newWeightLevel3000Value != 0 ? newWeightLevel3000Value + "" : "0";
                adjustmentQuoteWeightLevel3000Edit.setText(weightLevel3000Text);
                adjustmentQuoteWeightLevel3000Edit.setSelection(adjustmentQuoteWeightLevel3000Edit.length());
                weightLevel3000AdjustmentQuote = newWeightLevel3000Value;
                reCountWeightLevelPriceAndShow();
                break;
            case 5000:
                double weightLevel5000Value = getDoubleForEditTextValue(adjustmentQuoteWeightLevel5000Edit);
                double newWeightLevel5000Value = getNewResultValue(isAdd ? weightLevel5000Value + cardinalNumber : weightLevel5000Value - cardinalNumber);
                String weightLevel5000Text = newWeightLevel5000Value != 0 ? newWeightLevel5000Value + "" : "0";
                adjustmentQuoteWeightLevel5000Edit.setText(weightLevel5000Text);
                adjustmentQuoteWeightLevel5000Edit.setSelection(adjustmentQuoteWeightLevel5000Edit.length());
                weightLevel5000AdjustmentQuote = newWeightLevel5000Value;
                reCountWeightLevelPriceAndShow();
                break;
            default:
                break;
        }

    }

    /**
     * 事件接收
     *
     * @param isOpenProduct
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String isOpenProduct) {
        // Only this exact string closes the screen; any other string posted on EventBus is
        // ignored.
        if (isOpenProduct.equals("finishToProductManagementAdjustmentQuoteActivity")) {
            finish();
        }
    }


    /**
     * 预览汇总
     */
    @OnClick({R.id.adjustment_quote_preview_summary_txt})
    public void adjustmentQuotePreviewSummaryOnClick() {
        //rootView获取焦点
        initRootViewGetFocus();
        // The two adjustment dates are checked first. With no base-quote date tapped, the
        // base-quote handler is reused; its null check shows the "请先选择基础报价" dialog.
        if (TextUtils.isEmpty(newProductDateStart) || TextUtils.isEmpty(newProductDateEnd)) {
            //开舱日，截止载舱日未填写
            mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(ProductManagementAdjustmentQuoteActivity.this)
                    .setContent("请填写调价日期")
                    .setSingle(true)
                    .setCenter(true)
                    .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                        @Override
                        public void cancelDouble() {

                        }

                        @Override
                        public void sureSingle() {
                            mAdjustmentQuoteHintDialog.dismiss();
                        }

                        @Override
                        public void sureDouble() {

                        }
                    }).build();
            mAdjustmentQuoteHintDialog.show();
        } else if (mCurrentBaseQuoteDate == null) {
            //基础报价未选择
            adjustmentQuoteQaseLayoutOnClick();
        } else {
            //跳转页面

            LinkedHashMapIntentBean intentBean = new LinkedHashMapIntentBean();
            intentBean.setNewProductDateStart(newProductDateStart);
            intentBean.setNewProductDateEnd(newProductDateEnd);
            intentBean.setDate(mCurrentBaseQuoteDate.getDate());
            intentBean.setPreview(true);
            // The preview gets the edited spreads, while the base-quote view gets the server
            // values.
            intentBean.setPalletSpread(mPalletSpreadResultD);
            intentBean.setBackupSpread(mBackupSpreadResultD);
            // The result map carries the saved adjustments in adjustBase. The pending values and
            // the current selection travel separately in the cardinal-number bean, because they
            // have not been folded into the map.
            intentBean.setLinkedHashMap(mResultBaseQuoteHashMap);
            LinkedHashMapIntentBean.AdjustmentQuoteCardinalNumberBean adjustmentQuoteCardinalNumberBean = new LinkedHashMapIntentBean.AdjustmentQuoteCardinalNumberBean();
            adjustmentQuoteCardinalNumberBean.setSummaryAdjustmentQuote(summaryAdjustmentQuote);
            adjustmentQuoteCardinalNumberBean.setAreaAdjustmentQuote(areaAdjustmentQuote);
            adjustmentQuoteCardinalNumberBean.setProportionAdjustmentQuote(proportionAdjustmentQuote);
            adjustmentQuoteCardinalNumberBean.setWeightLevel100AdjustmentQuote(weightLevel100AdjustmentQuote);
            adjustmentQuoteCardinalNumberBean.setWeightLevel300AdjustmentQuote(weightLevel300AdjustmentQuote);
            adjustmentQuoteCardinalNumberBean.setWeightLevel500AdjustmentQuote(weightLevel500AdjustmentQuote);
            adjustmentQuoteCardinalNumberBean.setWeightLevel1000AdjustmentQuote(weightLevel1000AdjustmentQuote);
            adjustmentQuoteCardinalNumberBean.setWeightLevel3000AdjustmentQuote(weightLevel3000AdjustmentQuote);
            adjustmentQuoteCardinalNumberBean.setWeightLevel5000AdjustmentQuote(weightLevel5000AdjustmentQuote);
            adjustmentQuoteCardinalNumberBean.setCurrentArea(mCurrentArea);
            adjustmentQuoteCardinalNumberBean.setCurrentProportion(mCurrentProportion);
            intentBean.setAdjustmentQuoteCardinalNumberBean(adjustmentQuoteCardinalNumberBean);
            L.d("3JmLogisticsCircle", "mPalletSpreadDResult->" + mPalletSpreadResultD + "，mBackupSpreadDResult->" + mBackupSpreadResultD);
            intentBean.setProductNo(mProductNo);
            intentBean.setProductName(mProductName);
            // The price list is attached only when loaded. The undertake types are always
            // attached, and may be an empty list.
            if (mBaseQuoteBeanList != null) {
                intentBean.setBaseQuoteBeanList(mBaseQuoteBeanList);
            }
            //--------区域承接类型----------
            intentBean.setUndertakeTypeBeans(areaUndertakeTypeLists);
            ProductManagementBaseQuoteActivity.skipToProductManagementBaseQuoteActivity(ProductManagementAdjustmentQuoteActivity.this, intentBean);

        }
    }

    /**
     * Finds the undertake entry whose area equals the current selection. "0" hides the 3000 or
     * 5000 row, "1" shows it, and any other value leaves it as is. With "全部" no entry matches, so
     * both rows keep their current visibility.
     */
    private void initT3AndT5UndertakeTypeLayout() {
        for (int j = 0; j < areaUndertakeTypeLists.size(); j++) {
            ProductQuoteAreaUndertakeTypeBean areaUndertakeTypeBean = areaUndertakeTypeLists.get(j);
            if (mCurrentArea.equals(areaUndertakeTypeBean.getArea())) {
                if (areaUndertakeTypeBean.getT3UndertakeType().equals("0")) {
                    adjustmentQuoteWeightLevel3000RootLayout.setVisibility(View.GONE);
                } else if (areaUndertakeTypeBean.getT3UndertakeType().equals("1")) {
                    adjustmentQuoteWeightLevel3000RootLayout.setVisibility(View.VISIBLE);
                }
                if (areaUndertakeTypeBean.getT5UndertakeType().equals("0")) {
                    adjustmentQuoteWeightLevel5000RootLayout.setVisibility(View.GONE);
                } else if (areaUndertakeTypeBean.getT5UndertakeType().equals("1")) {
                    adjustmentQuoteWeightLevel5000RootLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @OnClick({R.id.adjustment_quote_area_layout, R.id.adjustment_quote_area_txt, R.id.adjustment_quote_area_icon})
    public void adjustmentQuoteAreaOnClick() {
        //rootView获取焦点
        initRootViewGetFocus();
        // The listener is set after showing, on every open, and replaces the previous one.
        mAdjustmentQuoteAreaPopWindow.showPopupWindow(adjustmentQuoteAreaLayout, areaLists);
        mAdjustmentQuoteAreaPopWindow.setOnPopupItemClickListener(new AdjustmentQuoteAreaPopWindow.AdjustmentQuotePopupItemClickListener() {
            @Override
            public void popupItemClick(int position) {
                //先判断是否有填写数据，修改值，清空底部数据，清空调价，赋值
                if (mCurrentArea.equals(areaLists.get(position)) || !checkIsOpenDialog()) {
                    //点击的相同，或没有选过数据
                    mCurrentArea = areaLists.get(position);
                    adjustmentQuoteAreaTxt.setText(mCurrentArea);
                    reCountWeightLevelPriceAndShow();
                } else {
                    //监测当前调价对象是否为空
                    mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(ProductManagementAdjustmentQuoteActivity.this)
                            .setContent("修改比重/区域，是否暂时保存当前比重/区域下的修改内容。")
                            .setSingle(false)
                            .setSaveBtn(true)
                            .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                                @Override
                                public void cancelDouble() {
                                    //取消，不保存
                                    //清空数据
                                    clearResultHashMap();
                                    clearEditTextValue();
                                    clearAdjustmentQuote();
                                    mAdjustmentQuoteHintDialog.dismiss();
                                    mCurrentArea = areaLists.get(position);
                                    adjustmentQuoteAreaTxt.setText(mCurrentArea);
                                    //根据当前调价值显示最新价
                                    reCountWeightLevelPriceAndShow();
                                    //根据区域判断是否显示"3000","5000"
                                    initT3AndT5UndertakeTypeLayout();
                                }

                                @Override
                                public void sureSingle() {
                                    mAdjustmentQuoteHintDialog.dismiss();
                                }

                                @Override
                                public void sureDouble() {
                                    //保存
                                    adjustmentBaseQuote();
                                    clearEditTextValue();
                                    clearAdjustmentQuote();
                                    mAdjustmentQuoteHintDialog.dismiss();
                                    mCurrentArea = areaLists.get(position);
                                    adjustmentQuoteAreaTxt.setText(mCurrentArea);
                                    reCountWeightLevelPriceAndShow();
                                    initT3AndT5UndertakeTypeLayout();

                                }
                            }).build();
                    mAdjustmentQuoteHintDialog.show();

                }
                //根据区域判断是否显示"3000","5000"
                initT3AndT5UndertakeTypeLayout();
            }
        });
    }


    @OnClick({R.id.adjustment_quote_proportion_layout, R.id.adjustment_quote_proportion_txt, R.id.adjustment_quote_proportion_icon})
    public void adjustmentQuoteProportionOnClick() {
        //rootView获取焦点
        initRootViewGetFocus();
        mAdjustmentQuoteProportionPopWindow.showPopupWindow(adjustmentQuoteProportionLayout, proportionLists);
        mAdjustmentQuoteProportionPopWindow.setOnPopupItemClickListener(new AdjustmentQuoteProportionPopWindow.AdjustmentQuotePopupItemClickListener() {
            @Override
            public void popupItemClick(int position) {
                //先判断是否有填写数据，修改值，清空底部数据，清空调价，赋值
                if (mCurrentProportion.equals(proportionLists.get(position)) || !checkIsOpenDialog()) {
                    //点击的相同，或没有选过数据
                    mCurrentProportion = proportionLists.get(position);
                    adjustmentQuoteProportionTxt.setText(mCurrentProportion.equals("全部") ? "全部" : "1:" + mCurrentProportion);
                    reCountWeightLevelPriceAndShow();
                } else {
                    //监测当前调价对象是否为空
                    mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(ProductManagementAdjustmentQuoteActivity.this)
                            .setContent("修改比重/区域，是否暂时保存当前比重/区域下的修改内容。")
                            .setSingle(false)
                            .setSaveBtn(true)
                            .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                                @Override
                                public void cancelDouble() {
                                    //取消，不保存
                                    //清空数据
                                    clearResultHashMap();
                                    clearEditTextValue();
                                    clearAdjustmentQuote();
                                    mAdjustmentQuoteHintDialog.dismiss();
                                    mCurrentProportion = proportionLists.get(position);
                                    adjustmentQuoteProportionTxt.setText(mCurrentProportion.equals("全部") ? "全部" : "1:" + mCurrentProportion);
                                    reCountWeightLevelPriceAndShow();
                                }

                                @Override
                                public void sureSingle() {
                                    mAdjustmentQuoteHintDialog.dismiss();
                                }

                                @Override
                                public void sureDouble() {
                                    //保存
                                    adjustmentBaseQuote();
                                    clearEditTextValue();
                                    clearAdjustmentQuote();
                                    mCurrentProportion = proportionLists.get(position);
                                    adjustmentQuoteProportionTxt.setText(mCurrentProportion.equals("全部") ? "全部" : "1:" + mCurrentProportion);
                                    reCountWeightLevelPriceAndShow();
                                    mAdjustmentQuoteHintDialog.dismiss();
                                }
                            }).build();
                    mAdjustmentQuoteHintDialog.show();

                }


            }
        });

    }


    /**
     * 基础报价
     */
    @OnClick(R.id.adjustment_quote_base_layout)
    public void adjustmentQuoteQaseLayoutOnClick() {
        // A tapped base-quote date is needed before the base-quote view can open.
        if (mCurrentBaseQuoteDate == null || mBaseQuoteHashMap == null) {
            mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(ProductManagementAdjustmentQuoteActivity.this)
                    .setContent("请先选择基础报价")
                    .setSingle(true)
                    .setCenter(true)
                    .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                        @Override
                        public void cancelDouble() {

                        }

                        @Override
                        public void sureSingle() {
                            mAdjustmentQuoteHintDialog.dismiss();
                        }

                        @Override
                        public void sureDouble() {

                        }
                    }).build();
            mAdjustmentQuoteHintDialog.show();
        } else {
            //清空mBaseQuoteHashMap的所有调价值
            clearBaseHashMap();
            LinkedHashMapIntentBean intentBean = new LinkedHashMapIntentBean();
            intentBean.setPreview(false);
            intentBean.setLinkedHashMap(mBaseQuoteHashMap);
            intentBean.setDate(mCurrentBaseQuoteDate.getDate());
            intentBean.setPalletSpread(mPalletSpreadD);
            intentBean.setBackupSpread(mBackupSpreadD);
            intentBean.setUndertakeTypeBeans(areaUndertakeTypeLists);
            ProductManagementBaseQuoteActivity.skipToProductManagementBaseQuoteActivity(this, intentBean);
        }

    }

    private void clearBaseHashMap() {
        Set<String> areaSet = mBaseQuoteHashMap.keySet();
        for (String key : areaSet) {
            //key为区域
            //比重、重量等级
            LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportionHashMap = mBaseQuoteHashMap.get(key);
            Set<String> proportionSet = proportionHashMap.keySet();
            for (String proportionKey : proportionSet) {
                LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(proportionKey);
                Set<String> weightLevelSet = weightLevelHashMap.keySet();
                for (String weightLevelKey : weightLevelSet) {
                    QuoteWeightLevelPriceBean weightLevelPriceBean = weightLevelHashMap.get(weightLevelKey);
                    weightLevelPriceBean.setAdjustBase(0);
                }
            }
        }
    }

    /**
     * 截至载舱日
     */
    @OnClick({R.id.adjustment_quote_end_date_layout, R.id.adjustment_quote_end_date_txt, R.id.adjustment_quote_end_date_icon})
    public void adjustmentQuoteEndDateLayoutOnClick() {
        // End-date choices run from the chosen start date (today+2 by default) to the last of the
        // ten dates. The picked end date then caps the start-date popup.
        ArrayList<Date> datePopDateLists = getDateListsForPosition(false, mEndStartDate);
        mDatePopWindow.showPopupWindow(adjustmentQuoteEndDateLayout, datePopDateLists);
        mDatePopWindow.setOnPopupItemClickListener(new AdjustmentQuoteDatePopWindow.AdjustmentQuoteDatePopupItemClickListener() {
            @Override
            public void popupItemClick(Date date, int position) {
                mStartEndDate = date;
                adjustmentQuoteEndDateTxt.setText(DateUtils.getDateStrForDate(date, false));
                newProductDateEnd = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
            }
        });
    }


    /**
     * 开舱日
     */
    @OnClick({R.id.adjustment_quote_start_date_layout, R.id.adjustment_quote_start_date_txt, R.id.adjustment_quote_start_date_icon})
    public void adjustmentQuoteStartDateLayoutOnClick() {
        // Start-date choices run from the price list's start date, when set, up to the chosen end
        // date (today+11 by default).
        ArrayList<Date> datePopDateLists = getDateListsForPosition(true, mStartEndDate);
        mDatePopWindow.showPopupWindow(adjustmentQuoteStartDateLayout, datePopDateLists);
        mDatePopWindow.setOnPopupItemClickListener(new AdjustmentQuoteDatePopWindow.AdjustmentQuoteDatePopupItemClickListener() {
            @Override
            public void popupItemClick(Date date, int position) {
                mEndStartDate = date;
                adjustmentQuoteStartDateTxt.setText(DateUtils.getDateStrForDate(date, false));
                newProductDateStart = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);

            }
        });
    }


    /**
     * 在弹窗中显示日期
     *
     * @param isStartDate
     * @param defaultDate
     * @return
     */
    public ArrayList<Date> getDateListsForPosition(boolean isStartDate, Date defaultDate) {

        // position is the index of defaultDate and pricePosition that of mPriceStartDate, matched
        // by year, month and day; either stays 0 when not found. Example: end date today+11 is
        // index 9 and price start today+4 is index 2, so the start popup lists indexes 2 to 9,
        // eight dates. With start today+2 at index 0, the end popup lists all ten.
        ArrayList<Date> datePopDateLists = new ArrayList<>();
        int position = 0;
        int pricePosition = 0;
        // Any exception during the search is logged, and the positions found up to then are used.
        try {
            for (int j = 0; j < mDateLists.size(); j++) {
                Date date = mDateLists.get(j);

                //默认时间
                if (DateUtils.getYear(defaultDate) == DateUtils.getYear(date) && DateUtils.getMonth(defaultDate) == DateUtils.getMonth(date) && DateUtils.getDay(defaultDate) == DateUtils.getDay(date)) {
                    position = j;
                }
                //开舱日，当前报价时间
                if (isStartDate && !TextUtils.isEmpty(mPriceStartDate)) {
                    Date mPriceDate = DateUtils.str2Date(mPriceStartDate, DateUtils.FORMAT_YMD);
                    if (DateUtils.getYear(mPriceDate) == DateUtils.getYear(date) && DateUtils.getMonth(mPriceDate) == DateUtils.getMonth(date) && DateUtils.getDay(mPriceDate) == DateUtils.getDay(date)) {
                        pricePosition = j;
                    }
                }
            }
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
        L.d("3JmLogisticsCircle", "currentPosition->" + position);
        L.d("3JmLogisticsCircle", "startPosition->" + pricePosition);
        if (isStartDate) {
            // When pricePosition is past position, this loop adds nothing and the popup gets an
            // empty list.
            for (int i = pricePosition; i < position + 1; i++) {
                datePopDateLists.add(mDateLists.get(i));
            }
        } else {
            for (int i = position; i < mDateLists.size(); i++) {
                datePopDateLists.add(mDateLists.get(i));
            }
        }
        return datePopDateLists;
    }

    /**
     * 返回
     */
    @OnClick(R.id.adjustment_quote_back_icon)
    public void adjustmentQuoteBackOnClick() {
        finish();
    }

    /**
     * 设置舱位
     */
    @OnClick(R.id.adjustment_quote_cabin)
    public void adjustmentQuoteCabinOnClick() {
        // Opens the shipping-space settings for this product number.
        ShippingSpaceSetActivity.skipShippingSpaceSetActivity(mProductNo, ProductManagementAdjustmentQuoteActivity.this);
    }

    /**
     * 规范输入内容，限制在-99.99至99.99之间
     *
     * @param value
     */
    public double getNewResultValue(double value) {
        // Clamps the value to the closed range -99.99 to 99.99; values inside the range pass
        // unchanged. Example: 100.3 becomes 99.99, -100.2 becomes -99.99, and 3.5 stays 3.5.
        double resultValue = value;
        if (value > 99.99) {
            resultValue = 99.99;

        } else if (value > 99.99) {
            resultValue = 99.99;

        } else if (value < -99.99) {
            resultValue = -99.99;
        } else {
            resultValue = value;
        }
        return resultValue;
    }
}
