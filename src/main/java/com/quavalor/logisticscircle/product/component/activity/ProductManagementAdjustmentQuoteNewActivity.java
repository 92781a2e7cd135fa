package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainAndCompensateFlagBean;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductAreaBean;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.bean.ProductPriceWeightLevelBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;
import com.quavalor.logisticscircle.product.component.adapter.ProductManagementBaseQuoteNewDateViewAdapter;
import com.quavalor.logisticscircle.product.component.adapter.ProductProportionAdapter;
import com.quavalor.logisticscircle.product.component.adapter.ProductWeightAdapter;
import com.quavalor.logisticscircle.product.component.adapter.ProudPiceOfferAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastShow;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.utils.ViewHelper;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;
import com.quavalor.logisticscircle.widgets.dialog.BargainAndCompensateFlagSetDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.media.VideoPlayRecyclerView;
import com.quavalor.logisticscircle.widgets.switchview.SwitchView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for adjusting a product's quoted prices. The product is chosen by the intent extras, and
 * its shipping space list is loaded through the presenter.
 *
 * Screen for adjusting a product's quoted prices by destination area and date. The base quote
 * dates are in mBaseQuoteDateList. Edits go into destAreaListBeanList, and the JSON in original is
 * re-parsed to compare the edits against the first fetched prices.
 *
 * 类名：ProductManagementAdjustmentQuoteNewActivity
 * 项目：LogisticsCircle logisticscircle
 * 描述：调整报价页
 *
 * 报价调整
 *
 * Screen for adjusting quoted prices across destination areas, weight levels (transverse) and
 * proportion levels (proportion); -1 in either of those two means no single level is picked.
 *
 * Holds per-destination quote tables in destAreaListBeanList and reloads them when a String event
 * arrives over EventBus.
 */
public class ProductManagementAdjustmentQuoteNewActivity extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter, IProductManagementAdjustmentQuoteNewView> implements IProductManagementAdjustmentQuoteNewView {


    /**
     * Intent key for the product number. initViews reads it, and
     * skipToProductManagementAdjustmentQuoteNewActivity writes the same literal rather than this
     * constant, so the two must change together.
     */
    public final static String EXTRA_PRODUCT_NO = "extra_product_no";
    /**
     * Intent key for the product name that becomes the toolbar title; the starter method writes
     * the same literal string.
     */
    public final static String EXTRA_PRODUCT_NAME = "extra_product_name";

    /**
     * Static, so one list is shared by every instance of this activity in the process and outlives
     * a single screen.
     *
     * This is static, so it is shared by every instance and outlives the activity. The preview
     * step replaces it with a fresh parse of original each time, so edits to destAreaListBeanList
     * never leak into it.
     */
    private static List<CircleProductQuotedPriceListDataBean.DestAreaListBean> originalDestAreaListBeanList = new ArrayList<>();//第一次获取的目的仓库地址和报价

    /**
     * Right toolbar text. initViews makes it visible, and tapping it opens the shipping space
     * screen when no more than 60 dates are loaded.
     */
    @BindView(R.id.common_toolbar_right_tv)
    TextView commonToolbarRightTv;
    @BindView(R.id.common_toolbar_right_icon)
    ImageView commonToolbarRightIcon;
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar_root)
    Toolbar commonToolbarRoot;
    @BindView(R.id.adjustment_quote_hint)
    TextView adjustmentQuoteHint;
    @BindView(R.id.adjustment_quot_area_sub)
    ImageView adjustmentQuotAreaSub;
    //-- 区域组加减按钮及输入框
    @BindView(R.id.adjustment_quot_area_add)
    ImageView adjustmentQuotAreaAdd;
    @BindView(R.id.adjustment_quote_area_txt)
    TextView adjustmentQuoteAreaTxt;
    @BindView(R.id.adjustment_quote_area_layout)
    LinearLayout adjustmentQuoteAreaLayout;
    @BindView(R.id.adjustment_quote_area_icon)
    ImageView adjustmentQuoteAreaIcon;
    @BindView(R.id.adjustment_quote_level_layout)
    LinearLayout adjustmentQuoteLevelLayout;
    @BindView(R.id.adjustment_quote_proportion_icon)
    ImageView adjustmentQuoteProportionIcon;
    @BindView(R.id.adjustment_quote_proportion_layout)
    LinearLayout adjustmentQuoteProportionLayout;
    @BindView(R.id.adjustment_quote_proportion_txt)
    TextView adjustmentQuoteProportionTxt;
    @BindView(R.id.adjustment_quote_proportion_sub)
    ImageView adjustmentQuoteProportionSub;
    @BindView(R.id.adjustment_quote_proportion_level_sub)
    ImageView adjustmentQuoteProportionLevelSub;
    /**
     * 区域差价
     **/
    @BindView(R.id.adjustment_quote_edit_area)
    EditText adjustmentQuoteEditArea;
    @BindView(R.id.adjustment_quote_level_add)
    ImageView adjustmentQuoteLevelAdd;
    @BindView(R.id.adjustment_quote_edit_proportion)
    EditText adjustmentQuoteEditProportion;
    @BindView(R.id.adjustment_quote_edit_level)
    EditText adjustmentQuoteEditLevel;
    /**
     * Appends the dates that follow the last loaded date. setImgView turns it off after the third
     * confirmed append, counted in indexNumber.
     */
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.adjustment_quote_base_layout)
    RelativeLayout adjustmentQuoteBaseLayout;
    @BindView(R.id.adjustment_quote_base_price_layout)
    LinearLayout adjustmentQuoteBasePriceLayout;
    /**
     * Horizontal date strip. Its adapter is created in initBaseQuoteDateAdapter and refreshed
     * whenever dates are appended or prepended.
     */
    @BindView(R.id.adjustment_quote_date_rv)
    RecyclerView adjustmentQuoteDateRv;
    @BindView(R.id.adjustment_quote_summary_sub)
    ImageView adjustmentQuoteSummarySub;
    //-- 总表组加减按钮及输入框
    @BindView(R.id.adjustment_quote_edit_summary)
    EditText adjustmentQuoteEditSummary;
    @BindView(R.id.adjustment_quote_summary_add)
    ImageView adjustmentQuoteSummaryAdd;
    /**
     * Loads the dates from seven days before the first loaded date and prepends them to the strip.
     */
    @BindView(R.id.tv_previous_page)
    RelativeLayout tvPreviousPage;
    /**
     * Its selected state mirrors isDirectPoint; the lock dialog callbacks always change both
     * together.
     */
    @BindView(R.id.img_lock)
    ImageView imgLock;
    @BindView(R.id.tv_pricing_cycle)
    TextView tvPricingCycle;
    @BindView(R.id.tv_rules)
    ImageView tvRules;
    /**
     * Its checked state is copied into IsReady, which refreshOptions combines with LooseBracket to
     * pick situation.
     */
    @BindView(R.id.SwitchView_One)
    SwitchView SwitchViewOne;
    /**
     * Its checked state is copied into LooseBracket.
     */
    @BindView(R.id.SwitchView_two)
    SwitchView SwitchViewTwo;
    //-- 议价、补偿标识
    @BindView(R.id.iv_product_bargain_icon)
    ImageView ivProductBargainIcon;
    @BindView(R.id.iv_product_compensate_icon)
    ImageView ivProductCompensateIcon;
    @BindView(R.id.adjustment_quote_hint_4)
    TextView adjustmentQuoteHint4;
    @BindView(R.id.adjustment_quote_hint_5)
    TextView adjustmentQuoteHint5;

    @BindView(R.id.adjustment_quote_preview_summary_txt)
    TextView adjustmentQuotePreviewSummaryTxt;
    @BindView(R.id.adjustment_quote_proportion_add)
    ImageView adjustmentQuoteProportionAdd;
    //-- 调整报价提示弹框
    /*** 提示信息 */
    public AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;
    @BindView(R.id.layout_price)
    RelativeLayout layoutPrice;
    /**
     * Price tables with one page per area. A scroll listener added on each price load reads the
     * first visible page to set positioningIdex.
     */
    @BindView(R.id.recyclerView_price)
    VideoPlayRecyclerView recyclerViewPrice;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    /**
     * Shows the newest quote date only on a load that is not a date switch.
     */
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Visible when either server flag is "1", and also when the flag reply is null.
     */
    @BindView(R.id.adjustment_quote_base_price_bargain_and_compensate_set)
    TextView mQuoteBasePriceBargainAndCompensateSet;

    @BindView(R.id.adjustment_quote_base_price_bargain_and_compensate_tv)
    TextView mQuoteBasePriceBargainAndCompensateTv;

    @BindView(R.id.adjustment_quote_base_price_event_set)
    TextView mAdjustmentQuoteBasePriceEventSet;
    /**
     * Shown only when the server bargain flag is "1". Tapping it flips bargainFlag, which is sent
     * only to the preview screen.
     */
    @BindView(R.id.adjustment_quote_base_price_bargain_day_layout)
    LinearLayout mQuoteBasePriceBargainDayLayout;
    @BindView(R.id.adjustment_quote_base_price_bargain_day_flag)
    ImageView mQuoteBasePriceBargainDayFlag;
    @BindView(R.id.adjustment_quote_base_price_compensate_day_layout)
    LinearLayout mQuoteBasePriceCompensateDayLayout;
    @BindView(R.id.adjustment_quote_base_price_compensate_day_flag)
    ImageView mQuoteBasePriceCompensateDayFlag;

    /**
     * Assigned in initViews and cleared when that instance is destroyed.
     */
    public static Activity instance = null;
    //-- 报价适配器
    private ProudPiceOfferAdapter adapter;
    /**
     * Copied from each loaded price table and passed to the preview screen unchanged.
     */
    private String adjustmentType;
    /**
     * Read from the intent and passed on to the preview and shipping space screens.
     */
    private String baseSpace;
    /**
     * 是否关联直达点
     */
    private String isRelevanceDirectPoint;
    /*** 一开始的数据 */
    private String original;
    /**
     * One field shared by the three popups. Each show replaces it, and each close or confirm
     * button dismisses it and then sets it to null.
     */
    private PopupWindow popupWindow;
    //缺省值
    private String mProductName = "";
    /**
     * 产品编号
     */
    //-- 产品编号
    private String mProductNo = "";//产品编号


    // 基本报价时间集合
    //-- 船期数据
    public ArrayList<ProductShippingSpaceBean> mBaseQuoteDateList;
    // 基本报价时间适配器
    public ProductManagementBaseQuoteNewDateViewAdapter mProductManagementBaseQuoteDateViewAdapter;
    private ArrayList<ProductShippingSpaceBean> mReleaseDateList = new ArrayList<>();
    /*** 单击选中的报价项 */
    private CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean cKProportion;
    //-- 调整界面-目的地区等数据
    /*** 基础价/转运价 列表数据 */
    //    目的地区域列表
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList<>();    // 目的地列表数据
    /*** 基础价/转运价 总表选中目的区域列表数据 */
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean> selectedList = new ArrayList<>();
    /**
     * Recreated on every price load and used only to serialize the loaded bean into original.
     */
    private Gson gson;
    /**
     * 重量等级列表
     */
    private List<ProductPriceWeightLevelBean> weightLevelList = new ArrayList<>();
    //-- 调整界面-周期及价格数据
    /*** 报价列表返回数据 */
    private CircleProductQuotedPriceListDataBean mCircleProductQuotedPriceListDataBean;

    /**
     * 当前选择日期位置
     */
    public int positionCurron = 0;
    /**
     * 是否备装
     */
    private boolean IsReady = false;
    /**
     * 是否托盘装运
     *
     * 是否托盘
     */
    private boolean LooseBracket = false;
    /**
     * Selects which of the four price-diff sets the proportion and area fields subtract. Valid
     * values are 1 to 4.
     *
     * 四种情况
     * 1. 正装/散货价
     * 2. 正装/托盘价
     * 3. 备装/托盘价
     * 4. 备装/散货价
     *
     * The value is handed unchanged to the adapter on every load.
     *
     * Selects the price table that setPrice and setTransportPriceDiff write to. Only 1 to 4 have
     * an effect.
     *
     * Selects which table setDirectPointPricePalletPriceDiffList rewrites, from 1 to 4; it starts
     * on the price list.
     */
    private int situation = 1;
    /**
     * 目的区域名字集合
     *
     * Area beans returned by the selection screen; replaced wholesale on each 111 result.
     */
    private ArrayList<ProductAreaBean> arrayList = new ArrayList<>();
    /**
     * A local variable of the same name in the preview check shadows this field. That check reads
     * each area's own value, not this one.
     *
     * 3T以上是否可接
     */
    private String t3UndertakeType = "0"; //目的仓是否提货0关闭，1开启
    /**
     * 5T以上是否可接
     */
    private String t5UndertakeType = "0";
    // 直达点统调锁
    //-- 是否是直达点 true：直达点 false 不是
    /**
     * 当前是否是直达点模式
     *
     * Also decides which areas the adapter shows after an edit: only direct points when true.
     */
    // 默认非直接报备点
    //是否是直点
    private boolean isDirectPoint = false;//是否直点
    //-- 产品类型
    private String productType = "0";
    //-- 新报价日期
    /*** 最新报价日期 */
    private String newQuotedPriceDate = "";
    /**
     * Counts confirmed date appends; the third one disables the add button.
     */
    private int indexNumber = 0;
    /**
     * Price start date of the chosen date, passed to the preview screen.
     */
    private String selectedTime = "";
    /**
     * True only while one of the four amount fields holds focus. Every text watcher acts only when
     * this is set. Text written by code after focus is lost, or by calculate, which clears it
     * first, therefore never posts delayRun.
     */
    private boolean isCkType = false;
    /**
     * Last entered price value. delayRun reads it only when it runs, so the value set latest
     * before that moment is the one applied.
     *
     * Holds the adjustment amount passed to setPrice, not the field text. It is the new value
     * minus the baseline captured for the field being edited.
     */
    private double editText = 0.0;
    /**
     * Set to -1 while the direct point lock is on. When the lock is turned off, it holds the index
     * of the last direct point area.
     *
     * This is the index in destAreaListBeanList of the highlighted area, or -1 when several areas
     * are selected.
     *
     * Position in destAreaListBeanList of the single selected area, or -1 when several are
     * selected.
     *
     * -1 means every area. Any other value must be a valid index into destAreaListBeanList.
     */
    private int positioningIdex = 0;//定位指定的下标
    private boolean isPageSelected = false;
    /**
     * One-shot trigger for the scroll listener. Date switches, appends and the lock set it. When
     * it is set and the list settles outside direct mode, the first visible page becomes the
     * single selected area and the flag is cleared.
     */
    private boolean iSrolling = false;

    /**
     * Baselines captured when the summary, level, area and proportion fields gain focus, in that
     * order. Each watcher subtracts its own baseline from the new text to get the delta for
     * setPrice.
     */
    private double isAms = 0, levelStringData = 0, areaStringDate = 0, proportionStringDate = 0;

    /**
     * Set from the server flags in the flag callback and flipped by taps on the two day layouts.
     * Both values only travel to the preview screen.
     */
    private boolean bargainFlag = true, compensateFlag = true;
    //-- 船期数据，跳转事件设置页时传递
    private ArrayList<ProductShippingSpaceBean> mBargainSpaceDataBeans = new ArrayList<>();

    /**
     * Space date of the date whose table is shown. The EventBus refresh reloads this date, and the
     * event screen receives it.
     */
    private String priceDate = "";
    /*** 议价数据 */
    private ProductBargainDataBean mProductBargainDataBean = new ProductBargainDataBean();
    /**
     * Last flag reply. The flag dialog reads its current values, and the bargain settings screen
     * receives it.
     */
    public BargainAndCompensateFlagBean mBargainAndCompensateFlagBean;
    /**
     * True when the chosen date carries a non-empty quotedId; showEventLayout reads it to show the
     * event button.
     */
    public boolean mIsShowEvent = false;
    /*** 订舱注意事项 */
    public String mBookingNote = "";
    /*** 活动订舱注意事项 */
    public String mEventBookingNote = "";
    //-- 生效开始时间
    /*** 价格生效起始日期 */
    public String mPriceStartDate = "";

    /**
     * Created with the activity on the thread that builds it, so delayRun runs on that thread's
     * looper. onDestroy removes any run still pending.
     */
    private Handler handler = new Handler();
    // Applies the last entered price value when posted through the handler
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // The value is an increment added to the current cells, not an absolute price.
            setPrice(editText);
        }
    };
    /**
     * One-shot flag. refreshOptions sets it so that the following setAreaDifference also reloads
     * the proportion field from cKProportion, and setAreaDifference clears it again.
     */
    private boolean isRefreshOptions = false;
    /*** 是否切换日期操作 */
    private boolean isSwitchDate = false;
    /**
     * Passed to the preview screen. It is true after a date is picked and becomes false once more
     * dates are appended.
     */
    private boolean isClickDate = true;
    /**
     * This flag and clickAreaTableAdjustment are never both set by the adjustment buttons.
     * Switching between summary and area adjustment therefore runs initTotalTableUnitAdjustment
     * once per switch.
     *
     * Both flags are cleared together in setCkDirectPoint. initTotalTable leaves them untouched.
     */
    /*** 是否点击总表单位调价 */
    //点击了总表单位调整
    private boolean clickTotalTableUnitAdjustment = false;//全表单位调价是否触发
    /*** 是否点击地区分表调价 */
    //点击了区域表调整
    private boolean clickAreaTableAdjustment = false;//区域单位调价是否触发
    /**
     * First index of the appended dates; with endIndex it marks which dates the preview screen
     * treats as default. Both stay 0 until an append, so the preview step then marks only index 0.
     */
    private int startIndex = 0;
    private int endIndex = 0;
    /**
     * Name of the weight level last picked in the weight popup; confirming the popup shows it in
     * tvLevel.
     */
    private String levelStr = "全部";
    /*** 横向对应本身下标 */
    private int transverse = -1;// 行的下标
    /**
     * -1 means no quote row chosen. Proportion edits outside direct mode then leave editText
     * unchanged.
     *
     * This is the index of the selected quote column, or -1 when a weight-level row is selected
     * instead.
     *
     * This is the index of the quote row inside an area's quotePriceList, or -1 for every row.
     */
    private int proportion = -1;// 行的下标  比例调整下标
    /**
     * Label of the proportion last picked in the proportion popup; confirming the popup shows it.
     */
    private String proportionName = "全部";
    /*** 第一个目的区域的报价列表 */
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> data = new ArrayList<>();


    /**
     * Presenter type that BaseActivity creates as mPresenter.
     */
    @Override
    protected Class<ProductManagementAdjustmentQuoteNewPresenter> getPresenterClass() {
        return ProductManagementAdjustmentQuoteNewPresenter.class;
    }

    /**
     * View interface this activity implements to receive the presenter callbacks.
     */
    @Override
    protected Class<IProductManagementAdjustmentQuoteNewView> getViewClass() {
        return IProductManagementAdjustmentQuoteNewView.class;
    }


    /**
     * Binds views, registers for EventBus string events, reads the product number, name and base
     * space from the intent, and starts the date request. The price table and the adapter arrive
     * later through presenter callbacks, so editing stays disabled until then.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Published for other screens until onDestroy clears it.
        instance = this;
        mProductNo = getIntent().getStringExtra(EXTRA_PRODUCT_NO);
        mProductName = getIntent().getStringExtra(EXTRA_PRODUCT_NAME);
        baseSpace = getIntent().getStringExtra("baseSpace");
        commonToolbarRightTv.setVisibility(View.VISIBLE);
        commonToolbarRightTv.setText("舱位调整");
        commonToolbarRightTv.setTextColor(Color.parseColor("#F9A55F"));

        commonToolbarTitle.setText(UtilString.isNULL(mProductName));
        commonToolbarRoot.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without a product number no request is sent. Dates, the price table and the adapter
        // never load, and every amount control stays disabled.
        if (UtilString.isNULL(mProductNo).equals("-")) {
            ToastShow.ToastCENTER(mContext, "此产品编号不存在");
        } else {
            // The answer arrives in getCircleProductSpaceListData.
            mPresenter.getCircleProductSpaceListData(mProductNo);
        }
        // Listeners are wired before any data arrives; the amount fields start disabled.
        initCkSwitchView();
    }

    /**
     * Attaches listeners to the two pricing switches and the four amount fields. Each field
     * follows one pattern. Gaining focus captures a baseline and sets isCkType. Each text change
     * cancels the pending delayRun, stores new value minus baseline in editText and posts delayRun
     * again 1200 ms later. Losing focus clears isCkType and fills an empty field.
     */
    private void initCkSwitchView() {

        SwitchViewOne.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
            @Override
            public void onClick() {
                // Read after the click, so it holds the new switch state.
                IsReady = SwitchViewOne.isChecked();

                refreshOptions();
            }
        });
        SwitchViewTwo.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
            @Override
            public void onClick() {
                LooseBracket = SwitchViewTwo.isChecked();
                refreshOptions();
            }
        });

        //-------------------------------------------------------------------
        //直点全表单位调价
        adjustmentQuoteEditSummary.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditSummary, 2, 2));
        // Focus handling for the whole-table amount.
        adjustmentQuoteEditSummary.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // isCkType is cleared before setText, so the watcher below ignores this
                // normalization.
                if (!hasFocus) {
                    //失焦点
                    adjustmentQuoteEditSummary.setSelected(false);
                    isCkType = false;
                    adjustmentQuoteEditSummary.setText(UtilString.isNULL(adjustmentQuoteEditSummary.getText().toString(), "0.00"));
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditBackup->失去焦点");
                } else {

                    // The first focus since the mode flags were last reset runs
                    // initTotalTableUnitAdjustment once. That clears any row or column choice and
                    // arms table mode, so setPrice edits every area.
                    if (!clickTotalTableUnitAdjustment) {
                        initTotalTableUnitAdjustment();//全表单位调整方案选择
                        clickTotalTableUnitAdjustment = true;
                    }

                    // Baseline for the watcher. Example: focus with 1.00 shown, type 2.50, and the
                    // delta becomes 1.50.
                    isAms = UtilString.isValue(adjustmentQuoteEditSummary.getText().toString(), "0.00");
                    // Table mode and area mode are cleared for each other here, so setPrice takes
                    // its whole-table branch.
                    clickAreaTableAdjustment = false;
                    isCkType = true;
                    adjustmentQuoteEditSummary.setSelected(true);
                }
            }
        });

        adjustmentQuoteEditSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {

                // Skips changes made while the field is not focused, such as resets to 0.00 from
                // other handlers.
                if (isCkType) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    // Each keystroke cancels the earlier post, so only the value left standing for
                    // 1200 ms reaches setPrice.
                    editText = UtilString.isValue(adjustmentQuoteEditSummary.getText().toString(), "0.00");//获取新的值
                    editText = editText - isAms;
                    handler.postDelayed(delayRun, 1200);
                }
            }
        });

        //------------------------------------------------------------------
        //按比例价格单位调整
        adjustmentQuoteEditProportion.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditProportion, 2, 2));
        // Focus handling for the proportion amount. Unlike the summary and area fields, it does
        // not touch the mode flags.
        adjustmentQuoteEditProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失焦点
                    isCkType = false;
                    adjustmentQuoteEditProportion.setSelected(false);
                    adjustmentQuoteEditProportion.setText("" + UtilString.isNULL(adjustmentQuoteEditProportion.getText().toString(), "0.00"));
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditBackup->失去焦点");
                } else {
                    // Baseline used in direct mode and for edits across several areas.
                    proportionStringDate = UtilString.isValue(adjustmentQuoteEditProportion.getText().toString(), "0.00");
                    isCkType = true;
                    adjustmentQuoteEditProportion.setSelected(true);
                }
            }
        });
        adjustmentQuoteEditProportion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isCkType) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }

                    // Direct mode measures the delta from the focus baseline.
                    if (isDirectPoint) {
                        editText = UtilString.isValue(adjustmentQuoteEditProportion.getText().toString(), "0.00");
                        editText = editText - proportionStringDate;
                    } else {
                        double proportionPriceDiff = 0d;
                        // With one area selected, the baseline is the stored proportion difference
                        // of the chosen row in the current situation's table, not the focus value.
                        // Example: stored 3.00, typed 4.00, delta 1.00. With no row chosen this
                        // branch leaves editText as it was.
                        if (positioningIdex != -1) {

                            if (proportion != -1) {
                                CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean = destAreaListBeanList.get(positioningIdex).getQuotePriceList().get(proportion);

                                if (situation == 1) {
                                    proportionPriceDiff = UtilString.isValue(quotePriceListBean.getPriceList().getProportionPriceDiff());
                                } else if (situation == 2) {
                                    proportionPriceDiff = UtilString.isValue(quotePriceListBean.getPricePalletPriceDiffList().getProportionPriceDiff());
                                } else if (situation == 3) {
                                    proportionPriceDiff = UtilString.isValue(quotePriceListBean.getReadinessPalletPriceDiff().getProportionPriceDiff());
                                } else if (situation == 4) {
                                    proportionPriceDiff = UtilString.isValue(quotePriceListBean.getReadinessPriceDiff().getProportionPriceDiff());
                                }

                                editText = UtilString.isValue(adjustmentQuoteEditProportion.getText().toString(), "0.00");
                                editText = editText - proportionPriceDiff;
                            }
                        } else {
                            editText = UtilString.isValue(adjustmentQuoteEditProportion.getText().toString(), "0.00");
                            editText = editText - proportionStringDate;
                        }
                    }
                    // Posted in every branch, including the one where editText kept its earlier
                    // value.
                    handler.postDelayed(delayRun, 1200);
                }
            }

        });

        //---------------------------------------------------------------------
        //直点区域报价调整
        adjustmentQuoteEditArea.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditArea, 2, 2));
        // Focus handling for the area amount. It arms area mode and drops table mode, the mirror
        // image of the summary field.
        adjustmentQuoteEditArea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失焦点
                    adjustmentQuoteEditArea.setSelected(false);
                    isCkType = false;
                    adjustmentQuoteEditArea.setText("" + UtilString.isNULL(adjustmentQuoteEditArea.getText().toString(), "0.00"));
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditBackup->失去焦点");
                } else {
                    // The first focus since the flags were reset reinitializes the controls once,
                    // as for the summary field.
                    if (!clickAreaTableAdjustment) {
                        initTotalTableUnitAdjustment();
                        clickAreaTableAdjustment = true;
                    }
                    clickTotalTableUnitAdjustment = false;
                    areaStringDate = UtilString.isValue(adjustmentQuoteEditArea.getText().toString(), "0.00");
                    isCkType = true;
                    adjustmentQuoteEditArea.setSelected(true);
                }
            }
        });
        adjustmentQuoteEditArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isCkType) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }

                    // Direct mode measures the delta from the focus baseline.
                    if (isDirectPoint) {
                        editText = UtilString.isValue(adjustmentQuoteEditArea.getText().toString(), "0.00");
                        editText = editText - areaStringDate;
                    } else {
                        double transportPriceDiff = 0d;

                        // With one area selected, the baseline is that area's stored transport
                        // difference for the current situation. Example: stored 2.00, typed 3.50,
                        // delta 1.50.
                        if (positioningIdex != -1) {
                            CircleProductQuotedPriceListDataBean.DestAreaListBean destAreaListBean = destAreaListBeanList.get(positioningIdex);
                            if (situation == 1) {
                                transportPriceDiff = UtilString.isValue(destAreaListBean.getTransportPriceDiff(), "0.00");
                            } else if (situation == 2) {
                                transportPriceDiff = UtilString.isValue(destAreaListBean.getTransportPricePalletPriceDiffList(), "0.00");
                            } else if (situation == 3) {
                                transportPriceDiff = UtilString.isValue(destAreaListBean.getTransportReadinessPalletPriceDiff(), "0.00");
                            } else if (situation == 4) {
                                transportPriceDiff = UtilString.isValue(destAreaListBean.getTransportReadinessPriceDiff(), "0.00");
                            }
                            editText = UtilString.isValue(adjustmentQuoteEditArea.getText().toString(), "0.00");
                            editText = editText - transportPriceDiff;
                        } else {
                            editText = UtilString.isValue(adjustmentQuoteEditArea.getText().toString(), "0.00");
                            editText = editText - areaStringDate;
                        }
                    }
                    handler.postDelayed(delayRun, 1200);
                }
            }
        });

        //----------------------------------------------------------------------------
        //货层报价位置
        adjustmentQuoteEditLevel.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditLevel, 2, 2));
        // Focus handling for the weight-level amount. Its delta is always measured from the focus
        // baseline, with no per-area lookup.
        adjustmentQuoteEditLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失焦点
                    isCkType = false;
                    adjustmentQuoteEditLevel.setSelected(false);
                    adjustmentQuoteEditLevel.setText("" + UtilString.isNULL(adjustmentQuoteEditLevel.getText().toString(), "0.00"));
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditBackup->失去焦点");
                } else {
                    levelStringData = UtilString.isValue(adjustmentQuoteEditLevel.getText().toString(), "0.00");
                    adjustmentQuoteEditLevel.setSelected(true);
                    isCkType = true;
                }
            }
        });
        adjustmentQuoteEditLevel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isCkType) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }

                    editText = UtilString.isValue(adjustmentQuoteEditLevel.getText().toString(), "0.00");
                    editText = editText - levelStringData;
                    handler.postDelayed(delayRun, 1200);
                }
            }
        });

        //-------------------------------------------------------------------
        setImgView(addImg, true);
        imgLock.setSelected(false);
        setViewEditeTextClick(false);
    }

    /**
     * Starts this screen. The three extra keys here must match the ones initViews reads.
     */
    public static void skipToProductManagementAdjustmentQuoteNewActivity(Activity activity, String productNo, String productName, String baseSpace) {
        Intent intent = new Intent(activity, ProductManagementAdjustmentQuoteNewActivity.class);
        intent.putExtra("extra_product_no", productNo);
        intent.putExtra("extra_product_name", productName);
        intent.putExtra("baseSpace", baseSpace);
        activity.startActivity(intent);
    }

    /**
     * Maps the two flags onto the four pricing cases in the order of the situation field: neither
     * is 1, pallet only is 2, both is 3, standby only is 4. Before the adapter exists, only the
     * case and its label are updated.
     */
    private void refreshOptions() {
        if (!IsReady && !LooseBracket) {
            situation = 1;
            mQuoteBasePriceBargainAndCompensateTv.setText("正装/散货价");
        } else if (!IsReady && LooseBracket){
            situation = 2;
            mQuoteBasePriceBargainAndCompensateTv.setText("正装/托盘价");
        } else if (IsReady && LooseBracket){
            situation = 3;
            mQuoteBasePriceBargainAndCompensateTv.setText("备装/托盘价");
        } else{
            situation = 4;
            mQuoteBasePriceBargainAndCompensateTv.setText("备装/散货价");
        }
        // Before the first price load only situation and its label change.
        if (adapter == null) {
            return;
        }
        // The adapter switches to the table of the new case.
        adapter.setSituation(situation);
        // A pending whole-table amount referred to the previous table, so it resets.
        adjustmentQuoteEditSummary.setText("0.00");
        // In direct mode all fields reset and selectedList is rebuilt from the direct-point areas.
        // The adapter keeps showing the same selectedList object, so it sees the rebuilt contents.
        if (isDirectPoint) {
            adjustmentQuoteEditArea.setText("0.00");
            adjustmentQuoteEditProportion.setText("0.00");
            adjustmentQuoteEditLevel.setText("0.00");
            selectedList.clear();
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean bean : destAreaListBeanList) {
                if (bean.getIsDirectPoint().equals("1")) {
                    selectedList.add(bean);
                }
            }
        }else{
            // Outside direct mode the full list is shown, and arrayList is rebuilt with only
            // positioningIdex marked.
            adapter.setDatas(destAreaListBeanList);
            arrayList.clear();
            if (positioningIdex != -1) {
                for (int i = 0; i < destAreaListBeanList.size(); i++) {
                    if (positioningIdex == i) {
                        arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                    } else {
                        arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, false));
                    }
                }
                // Makes setAreaDifference also reload the proportion field for the remembered row,
                // so both fields show the stored differences of the new case.
                isRefreshOptions = true;
                setAreaDifference();
            }else{
                adjustmentQuoteEditProportion.setText("0.00");
                adjustmentQuoteEditLevel.setText("0.00");
                adjustmentQuoteEditArea.setText("0.00");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化 基本报价时间适配器
     */
    private void initBaseQuoteDateAdapter() {
        // Nothing happens until the date list has arrived.
        if (mBaseQuoteDateList != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            adjustmentQuoteDateRv.setLayoutManager(linearLayoutManager);
            adjustmentQuoteDateRv.setHasFixedSize(true);
            adjustmentQuoteDateRv.setNestedScrollingEnabled(false);
            if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0 ) {
                // The first date is marked as the start of the strip.
                mBaseQuoteDateList.get(0).setTankBegan(true);
                // Only the first date whose NoData is "0" is selected and has its table requested.
                // If no date matches, no price table is requested at all.
                for (ProductShippingSpaceBean productShippingSpaceBean : mBaseQuoteDateList) {
                    if (productShippingSpaceBean.getNoData().equals("0")) {
                        productShippingSpaceBean.setiSelected(true);
                        // Set before the request, so the first load counts as a switch and hides
                        // the newest-date prompt.
                        isSwitchDate = true;
                        isClickDate = true;
                        selectedTime = productShippingSpaceBean.getPriceStartDate();
                        priceDate = productShippingSpaceBean.getSpaceDate();
                        mPresenter.getCircleProductQuotedPriceListNewData(mProductNo, productShippingSpaceBean.getSpaceDate());
                        // The event button shows only for dates that carry a quotedId.
                        if (productShippingSpaceBean != null && !TextUtils.isEmpty(productShippingSpaceBean.getQuotedId())) {
                            mIsShowEvent = true;
                        }else {
                            mIsShowEvent = false;
                        }
                        showEventLayout();
                        break;
                    }
                }
            }
            mProductManagementBaseQuoteDateViewAdapter = new ProductManagementBaseQuoteNewDateViewAdapter(mContext, mBaseQuoteDateList);
            // A tap asks for confirmation first, because reloading the table discards unsaved
            // edits.
            mProductManagementBaseQuoteDateViewAdapter.setItemClickListener(new ProductManagementBaseQuoteNewDateViewAdapter.BaseQuoteDateItemClickListener() {
                @Override
                public void onItemClick(ProductShippingSpaceBean productShippingSpaceBean, int position) {
                    if (mBaseQuoteDateList != null) {
                        new CommonCenterDialog.Builder(mContext)
                                .setOrange(true).setSingle(false)
                                .setDoubleRightTxt(getResources().getString(R.string.str_sure_n))
                                .setDoubleLeftTxt(getResources().getString(R.string.str_cancel))
                                .setShowTitle(true)
                                .setContentCenter(true)
                                .setContent("切换日期后，当前日期下报价如有修改将会被重置，是否继续？")
                                .callback(new CommonCenterDialog.ButtonCallback() {
                                    @Override
                                    public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                        dialog.dismiss();
                                    }
                                    @Override
                                    public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                        dialog.dismiss();
                                        // positionCurron is the index handed to the date adapter.
                                        // iSrolling lets the next settled scroll pick the visible
                                        // area as the single selection.
                                        positionCurron = position;
                                        isClickDate = true;
                                        iSrolling = true;
                                        selectedTime = productShippingSpaceBean.getPriceStartDate();
                                        if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0) {
                                            // Selection is matched by reference, so exactly the
                                            // tapped object ends up selected.
                                            for (ProductShippingSpaceBean shippingSpaceBean : mBaseQuoteDateList) {
                                                if (productShippingSpaceBean == shippingSpaceBean) {
                                                    shippingSpaceBean.setiSelected(true);
                                                } else {
                                                    shippingSpaceBean.setiSelected(false);
                                                }
                                            }
                                        }
                                        // All four amounts return to 0.00 before the new table
                                        // loads.
                                        adjustmentQuoteEditProportion.setText("0.00");
                                        adjustmentQuoteEditLevel.setText("0.00");
                                        adjustmentQuoteEditArea.setText("0.00");
                                        adjustmentQuoteEditSummary.setText("0.00");
                                        mProductManagementBaseQuoteDateViewAdapter.setDatas(positionCurron, mBaseQuoteDateList);
                                        mProductManagementBaseQuoteDateViewAdapter.notifyDataSetChanged();
                                        priceDate = productShippingSpaceBean.getSpaceDate();
                                        if (productShippingSpaceBean != null && !TextUtils.isEmpty(productShippingSpaceBean.getQuotedId())) {
                                            mIsShowEvent = true;
                                        }else {
                                            mIsShowEvent = false;
                                        }
                                        showEventLayout();
                                        // isSwitchDate stays true, so the new load hides the
                                        // prompt.
                                        mPresenter.getCircleProductQuotedPriceListNewData(mProductNo, productShippingSpaceBean.getSpaceDate());
                                    }

                                    @Override
                                    public void onSinglePositive(CommonCenterDialog dialog) {

                                    }
                                })
                                .build().show();
                    }
                }
            });
            adjustmentQuoteDateRv.setAdapter(mProductManagementBaseQuoteDateViewAdapter);
        }
    }

    /**
     * Shows the event button only when mIsShowEvent is set.
     */
    private void showEventLayout() {
        mAdjustmentQuoteBasePriceEventSet.setVisibility(mIsShowEvent ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles every bound button. The amount buttons keep one order: fix the mode flags, toggle
     * the field's focusability off and on, step the field text by 0.5 in calculate, then call
     * setPrice with the same ±0.5 so the table moves by exactly the step shown.
     */
    @OnClick({R.id.add_img, R.id.adjustment_quote_area_layout, R.id.adjustment_quote_proportion_layout, R.id.adjustment_quote_summary_sub, R.id.adjustment_quote_summary_add,
            R.id.adjustment_quote_level_layout, R.id.adjustment_quote_proportion_level_sub, R.id.adjustment_quote_proportion_sub, R.id.adjustment_quote_proportion_add,
            R.id.adjustment_quote_level_add, R.id.adjustment_quot_area_sub, R.id.adjustment_quot_area_add, R.id.common_toolbar_right_tv, R.id.adjustment_quote_preview_summary_txt,
            R.id.img_lock, R.id.adjustment_quote_base_price_bargain_day_layout, R.id.adjustment_quote_base_price_compensate_day_layout, 2131296529,
            2131296530, 2131296531, R.id.tv_rules, R.id.tv_previous_page, R.id.adjustment_quote_base_price_event_set})
    public void onClick(View view) {
        switch (view.getId()) {
            // Requests dates starting seven days before the first loaded date; the reply is
            // prepended in postCircleProductAddSpaceDaysData with isNextWeek false.
            case R.id.tv_previous_page:
                if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0) {
                    mPresenter.postCircleProductAddSpaceDaysData(mProductNo, getSpecifiedDayBefore(mBaseQuoteDateList.get(0).getSpaceDate()), false);
                }
                break;
            case R.id.tv_rules:
                showPoPwindinRulesTip();
                break;
            // Opens the event screen only when a booking note exists. When a non-empty event note
            // differs from it, a dialog asks which note to use: the right button sends the current
            // note and the left button sends the event note.
            case R.id.adjustment_quote_base_price_event_set:
                if (!TextUtils.isEmpty(mBookingNote)) {
                    if (!TextUtils.isEmpty(mEventBookingNote) && !mEventBookingNote.equals(mBookingNote)) {
                        new CommonCenterDialog.Builder(this)
                                .setOrange(true)
                                .setShowTitle(true)
                                .setContent("是否使用当前最新报价作为当前活动基准报价？")
                                .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                                .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                                .setContentCenter(true)
                                .callback(new CommonCenterDialog.ButtonCallback() {
                                    @Override
                                    public void onSinglePositive(CommonCenterDialog dialog) {

                                    }

                                    @Override
                                    public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                        dialog.dismiss();
                                        skipToProductEventActivity(mEventBookingNote);
                                    }

                                    @Override
                                    public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                        dialog.dismiss();
                                        skipToProductEventActivity(mBookingNote);
                                    }
                                }).build().show();
                    } else {
                        skipToProductEventActivity(mBookingNote);
                    }
                }
                break;
            // The flag dialog posts both chosen flags as "1" or "0"; after a successful post the
            // flags are fetched again. With no flag reply yet, nothing opens.
            case R.id.adjustment_quote_base_price_bargain_and_compensate_flag:
                // 大数据
                BigDataUtils.submitBigData(this, "发布报价", BigDataUtils.createBigDataJsonStr("议价/空舱费赔付设置-设置", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                if (mBargainAndCompensateFlagBean != null) {
                    //设置弹框回调
                    new BargainAndCompensateFlagSetDialog.Builder(this)
                            .setBargainFlag(mBargainAndCompensateFlagBean.getBargainFlag())
                            .setCompensateFlag(mBargainAndCompensateFlagBean.getCompensateFlag())
                            .callback(new BargainAndCompensateFlagSetDialog.ButtonCallback() {
                                @Override
                                public void onPositiveForSure(BargainAndCompensateFlagSetDialog dialog, boolean isBargainFlag, boolean isCompensateFlag) {
                                    dialog.dismiss();
                                    BigDataUtils.submitBigData(ProductManagementAdjustmentQuoteNewActivity.this, "发布报价", BigDataUtils.createBigDataJsonStr("议价/空舱费赔付设置-确定", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                                    mPresenter.postCircleProductQuotedPriceBargainAndCompensateFlag(mProductNo, isBargainFlag ? "1" : "0", isCompensateFlag ? "1" : "0");
                                }
                            })
                            .build()
                            .show();
                }
                break;
            // Opens the bargain settings screen only after a price table has arrived.
            case R.id.adjustment_quote_base_price_bargain_and_compensate_set:
                // 大数据
                BigDataUtils.submitBigData(this, "发布报价", BigDataUtils.createBigDataJsonStr("议价/空舱费赔付设置", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                if (mCircleProductQuotedPriceListDataBean != null) {
                    ProductQuotedPriceBargainAndCompensateSetActivity.skipToProductQuotedPriceBargainAndCompensateSetActivity(this, mProductBargainDataBean, mBargainAndCompensateFlagBean, mProductNo, mBargainSpaceDataBeans);
                }
                break;
            // Flips the local bargain flag and its icon. The value only travels to the preview
            // screen.
            case R.id.adjustment_quote_base_price_bargain_day_layout:
                bargainFlag = !bargainFlag;
                mQuoteBasePriceBargainDayFlag.setImageResource(bargainFlag ? R.mipmap.bg_flag_open_icon : R.mipmap.bg_flag_close_icon);
                break;
            case R.id.adjustment_quote_base_price_compensate_day_layout:
                compensateFlag = !compensateFlag;
                mQuoteBasePriceCompensateDayFlag.setImageResource(compensateFlag ? R.mipmap.bg_flag_open_icon : R.mipmap.bg_flag_close_icon);
                break;
            // Goes to the preview screen after checking the date count and that no required base
            // price is zero.
            case R.id.adjustment_quote_preview_summary_txt:
                if (mBaseQuoteDateList == null) {
                    break;
                }
                // More than 60 dates is refused with a hint.
                if (mBaseQuoteDateList.size() > 60) {
                    mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                            .setContent("发布报价日期过多，请重新调整发布日期!")
                            .setSingle(true)
                            .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                                @Override
                                public void sureDouble() {
                                }

                                @Override
                                public void cancelDouble() {
                                }

                                @Override
                                public void sureSingle() {
                                    mAdjustmentQuoteHintDialog.dismiss();
                                }
                            })
                            .build();
                    mAdjustmentQuoteHintDialog.show();
                } else {
                    // A fresh parse of the snapshot gives the preview screen unedited objects that
                    // are separate from the ones edited here.
                    originalDestAreaListBeanList = new Gson().fromJson(original, CircleProductQuotedPriceListDataBean.class).getDestAreaList();
                    if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0) {
                        // Marks the appended range from startIndex to endIndex as default dates.
                        for (int i = 0; i < mBaseQuoteDateList.size(); i++) {
                            if (i >= startIndex && i <= endIndex) {
                                mBaseQuoteDateList.get(i).setiSDefauteDate(true);
                            }
                        }
                        // Checks only each row's base price table, whatever the current case. Any
                        // of the 100, 300, 500, 1000 or 2000 weights below 0.001 stops the preview
                        // with a hint. The 3000 weight is checked only when that area's own
                        // t3UndertakeType is "1".
                        for (int i = 0; i < destAreaListBeanList.size(); i++) {
                            String t3UndertakeType = destAreaListBeanList.get(i).getT3UndertakeType();
                            String t5UndertakeType = destAreaListBeanList.get(i).getT5UndertakeType();
                            List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = destAreaListBeanList.get(i).getQuotePriceList();
                            if (quotePriceList != null && quotePriceList.size() > 0) {
                                for (int j = 0; j < quotePriceList.size(); j++) {
                                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListBean = quotePriceList.get(j).getPriceList();
                                    if (UtilString.isValue(priceListBean.getW100()) < 0.001) {
                                        showThereAreZero();
                                        return;
                                    } else if (UtilString.isValue(priceListBean.getW500()) < 0.001) {
                                        showThereAreZero();
                                        return;
                                    } else if (UtilString.isValue(priceListBean.getW1000()) < 0.001) {
                                        showThereAreZero();
                                        return;
                                    } else if (UtilString.isValue(priceListBean.getW300()) < 0.001) {
                                        showThereAreZero();
                                        return;
                                    } else if (UtilString.isValue(priceListBean.getW2000()) < 0.001) {
                                        showThereAreZero();
                                        return;
                                    } else if (UtilString.isNULL(t3UndertakeType).equals("1")) {
                                        if (UtilString.isValue(priceListBean.getW3000()) < 0.001) {
                                            showThereAreZero();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // Passes the edited list, the reparsed original list and all mode values
                        // to the preview screen.
                        OfferPreviewListActivity.OfferPreviewListActivity(activity, destAreaListBeanList, originalDestAreaListBeanList, situation, mBaseQuoteDateList, productType, selectedTime, mProductNo, isDirectPoint, isRelevanceDirectPoint, adjustmentType, baseSpace, isClickDate, bargainFlag, compensateFlag);
                    }
                }
                break;
            // Opens the shipping space screen when no more than 60 dates are loaded; that screen
            // answers with result 444.
            case R.id.common_toolbar_right_tv:
                if (mBaseQuoteDateList == null) {
                    break;
                }
                if (mBaseQuoteDateList.size() > 60) {
                    mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                            .setContent("调仓日期过多，请重新调整日期!")
                            .setSingle(true)
                            .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                                @Override
                                public void sureDouble() {
                                }

                                @Override
                                public void cancelDouble() {
                                }

                                @Override
                                public void sureSingle() {
                                    mAdjustmentQuoteHintDialog.dismiss();
                                }
                            })
                            .build();
                    mAdjustmentQuoteHintDialog.show();
                } else {
                    // 大数据
                    BigDataUtils.submitBigData(this, "发布报价", BigDataUtils.createBigDataJsonStr("发布报价-舱位设置", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                    ShippingSpaceSetNewActivity.ShippingSpaceSetNewActivity(activity, mBaseQuoteDateList, productType, mProductNo, baseSpace);
                }
                break;
            // The lock toggles direct-point mode. Its dialog text depends on the current mode, and
            // the two buttons act differently in each mode.
            case R.id.img_lock:
                String content = "";
                String preserve = "";
                String noPreserve = "";
                if (isDirectPoint) {
                    content = "后续报价调整与直达点无关，是否继续？";
                    preserve = "确定";
                    noPreserve = "取消";
                } else {
                    content = "是否保留直达点关闭时的数据？";
                    preserve = "保留";
                    noPreserve = "不保留";
                }
                new CommonCenterDialog.Builder(mContext)
                        .setOrange(true)
                        .setSingle(false)
                        .setDoubleRightTxt(preserve)
                        .setDoubleLeftTxt(noPreserve)
                        .setShowTitle(true)
                        .setContentCenter(true)
                        .setContent(content)
                        .callback(new CommonCenterDialog.ButtonCallback() {
                            @Override
                            public void onSinglePositive(CommonCenterDialog dialog) {

                            }

                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {//不保留
                                // Left button while off: the snapshot is reparsed, which drops
                                // every edit, and then direct mode turns on. While already on, the
                                // left button only dismisses.
                                if (!isDirectPoint) {
                                    resetTransferArea();
                                    isDirectPoint = true;
                                    if (positioningIdex == 1) {
                                        iSrolling = true;
                                    }
                                    imgLock.setSelected(true);
                                    selectedList.clear();
                                    arrayList.clear();
                                    // Every area is marked selected. Direct points fill
                                    // selectedList, and the area label ends on the last direct
                                    // point found.
                                    for (int i = 0; i < destAreaListBeanList.size(); i++) {
                                        arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                                        if (destAreaListBeanList.get(i).getIsDirectPoint().equals("1")) {
                                            selectedList.add(destAreaListBeanList.get(i));
                                            adjustmentQuoteAreaTxt.setText(destAreaListBeanList.get(i).getDestArea());
                                            initAreaBargainLayout();
                                        }
                                    }
                                    // -1 makes setPrice treat all areas as the scope.
                                    positioningIdex = -1;
                                    adjustmentQuoteEditSummary.setText("0.00");
                                    adjustmentQuoteEditArea.setText("0.00");
                                    adjustmentQuoteEditProportion.setText("0.00");
                                    adjustmentQuoteEditLevel.setText("0.00");
                                    // Only direct points are shown, and their cells cannot be
                                    // edited directly.
                                    adapter.setDatas(selectedList);
                                    updateInterface();
                                    //--转运区域，编辑框点击不允许编辑
                                    adapter.setIsClick(false);
                                    adapter.notifyDataSetChanged();
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {//保留
                                dialog.dismiss();
                                // Right button while on: direct mode turns off and keeps the
                                // edits, the full list returns, and the last direct point becomes
                                // the selected area.
                                if (isDirectPoint) {
                                    isDirectPoint = false;
                                    imgLock.setSelected(false);
                                    arrayList.clear();
                                    for (int i = 0; i < destAreaListBeanList.size(); i++) {
                                        if (destAreaListBeanList.get(i).getIsDirectPoint().equals("1")) {
                                            positioningIdex = i;
                                            arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                                        } else {
                                            arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, false));
                                        }
                                    }
                                    adapter.setDatas(destAreaListBeanList);
                                    updateInterface();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Right button while off: direct mode turns on without
                                    // reparsing, so the edits are kept.
                                    isDirectPoint = true;
                                    if (positioningIdex == 1) {
                                        iSrolling = true;
                                    }
                                    imgLock.setSelected(true);
                                    selectedList.clear();
                                    arrayList.clear();
                                    for (int i = 0; i < destAreaListBeanList.size(); i++) {
                                        arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                                        if (destAreaListBeanList.get(i).getIsDirectPoint().equals("1")) {
                                            selectedList.add(destAreaListBeanList.get(i));
                                            adjustmentQuoteAreaTxt.setText(destAreaListBeanList.get(i).getDestArea());
                                            initAreaBargainLayout();
                                        }
                                    }
                                    positioningIdex = -1;
                                    adjustmentQuoteEditSummary.setText("0.00");
                                    adjustmentQuoteEditArea.setText("0.00");
                                    adjustmentQuoteEditProportion.setText("0.00");
                                    adjustmentQuoteEditLevel.setText("0.00");
                                    adapter.setDatas(selectedList);
                                    updateInterface();
                                    //--转运区域，编辑框点击不允许编辑
                                    adapter.setIsClick(false);
                                    adapter.notifyDataSetChanged();
                                }
                                // Runs after either right-button path to reset the mode flags and
                                // re-enable the summary and area groups for the new mode.
                                setCkDirectPoint();
                            }
                        }).build().show();
                break;
            // After confirmation, resets the four amounts and requests dates from the day after
            // the last loaded date; the reply is appended.
            case R.id.add_img:
                if (mBaseQuoteDateList != null) {
                    new CommonCenterDialog.Builder(mContext)
                            .setOrange(true)
                            .setSingle(false)
                            .setDoubleRightTxt(getResources().getString(R.string.str_sure_n))
                            .setDoubleLeftTxt(getResources().getString(R.string.str_cancel))
                            .setShowTitle(true)
                            .setContentCenter(true)
                            .setContent("切换日期后，当前日期下报价如有修改将会被重置，是否继续？")
                            .callback(new CommonCenterDialog.ButtonCallback() {
                                @Override
                                public void onSinglePositive(CommonCenterDialog dialog) {

                                }

                                @Override
                                public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                    if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0) {
                                        adjustmentQuoteEditProportion.setText("0.00");
                                        adjustmentQuoteEditLevel.setText("0.00");
                                        adjustmentQuoteEditArea.setText("0.00");
                                        adjustmentQuoteEditSummary.setText("0.00");
                                        indexNumber++;
                                        iSrolling = true;
                                        mPresenter.postCircleProductAddSpaceDaysData(mProductNo, getSpecifiedDayAfter(mBaseQuoteDateList.get(mBaseQuoteDateList.size() - 1).getSpaceDate()), true);
                                        // The third confirmed append disables the button.
                                        if (indexNumber == 3) {
                                            setImgView(addImg, false);
                                        }
                                    }
                                }
                            }).build().show();
                }
                break;
            // In direct mode a hint asks the user to open the lock first. Otherwise the area
            // picker opens with the current marks and answers with result 111.
            case R.id.adjustment_quote_area_layout:
                if (isDirectPoint) {
                    mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                            .setContent("如需微调其他转运区价格，请先打开直达点统调锁。")
                            .setSingle(true)
                            .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                                @Override
                                public void sureDouble() {
                                }

                                @Override
                                public void cancelDouble() {
                                }

                                @Override
                                public void sureSingle() {
                                    mAdjustmentQuoteHintDialog.dismiss();
                                }
                            })
                            .build();
                    mAdjustmentQuoteHintDialog.show();
                } else {
                    if (arrayList != null && arrayList.size() > 0) {
                        ProdectSelectAreaActivity.skipToProdectSelectAreaActivity(activity, arrayList, mCircleProductQuotedPriceListDataBean.getBargain());
                    } else {
                        ToastShow.ToastCENTER(mContext, "暂无区域地址");
                    }
                }
                break;
            case R.id.adjustment_quote_proportion_layout:
                showPopWindowProportion();
                break;
            case R.id.adjustment_quote_level_layout:
                showPoPwindin();
                break;
            // Area step down. Area mode is armed and table mode dropped, so setPrice takes its
            // area branch unless several areas are selected.
            case R.id.adjustment_quot_area_sub:
                if (!clickAreaTableAdjustment) {
                    initTotalTableUnitAdjustment();
                    clickAreaTableAdjustment = true;
                }
                if (isDirectPoint) {
                    adapter.setIsClick(false);
                }
                clickTotalTableUnitAdjustment = false;
                // Turning focusability off drops any focus the field holds. Its focus listener
                // then clears isCkType before calculate writes the text.
                setEditText(adjustmentQuoteEditArea, false);
                setEditText(adjustmentQuoteEditArea, true);
                // Example: the field goes from 2.00 to 1.50, and every cell in scope drops by 0.5.
                calculate(false, adjustmentQuoteEditArea);
                // Fills an empty summary field with 0.00.
                adjustmentQuoteEditSummary.setText(UtilString.isNULL(adjustmentQuoteEditSummary.getText().toString(), "0.00"));
                setPrice(-0.5);
                break;
            case R.id.adjustment_quot_area_add:
                if (!clickAreaTableAdjustment) {
                    initTotalTableUnitAdjustment();
                    clickAreaTableAdjustment = true;
                }
                if (isDirectPoint) {
                    adapter.setIsClick(false);
                }
                clickTotalTableUnitAdjustment = false;
                setEditText(adjustmentQuoteEditArea, false);
                setEditText(adjustmentQuoteEditArea, true);
                calculate(true, adjustmentQuoteEditArea);
                adjustmentQuoteEditSummary.setText(UtilString.isNULL(adjustmentQuoteEditSummary.getText().toString(), "0.00"));
                setPrice(0.5);
                break;
            // Summary step down. Table mode is armed, so with at most one area selected every row
            // of every area moves.
            case R.id.adjustment_quote_summary_sub:
                if (!clickTotalTableUnitAdjustment) {
                    initTotalTableUnitAdjustment();
                    clickTotalTableUnitAdjustment = true;
                }
                setEditText(adjustmentQuoteEditSummary, false);
                setEditText(adjustmentQuoteEditSummary, true);
                clickAreaTableAdjustment = false;
                calculate(false, adjustmentQuoteEditSummary);
                setPrice(-0.5);
                adjustmentQuoteEditSummary.setText(UtilString.isNULL(adjustmentQuoteEditSummary.getText().toString(), "0.00"));
                break;
            case R.id.adjustment_quote_summary_add:
                if (!clickTotalTableUnitAdjustment) {
                    initTotalTableUnitAdjustment();
                    clickTotalTableUnitAdjustment = true;
                }
                setEditText(adjustmentQuoteEditSummary, false);
                setEditText(adjustmentQuoteEditSummary, true);
                clickAreaTableAdjustment = false;
                calculate(true, adjustmentQuoteEditSummary);
                setPrice(0.5);
                adjustmentQuoteEditSummary.setText(UtilString.isNULL(adjustmentQuoteEditSummary.getText().toString(), "0.00"));
                break;
            // Proportion step. The mode flags stay as they are, so setPrice routes by whichever
            // mode was last armed.
            case R.id.adjustment_quote_proportion_sub:
                setEditText(adjustmentQuoteEditProportion, false);
                setEditText(adjustmentQuoteEditProportion, true);
                calculate(false, adjustmentQuoteEditProportion);
                setPrice(-0.5);
                break;
            case R.id.adjustment_quote_proportion_add:
                setEditText(adjustmentQuoteEditProportion, false);
                setEditText(adjustmentQuoteEditProportion, true);
                calculate(true, adjustmentQuoteEditProportion);
                setPrice(0.5);
                break;
            // Weight-level step, handled like the proportion step.
            case R.id.adjustment_quote_proportion_level_sub:
                setEditText(adjustmentQuoteEditLevel, false);
                setEditText(adjustmentQuoteEditLevel, true);
                calculate(false, adjustmentQuoteEditLevel);
                setPrice(-0.5);
                break;
            case R.id.adjustment_quote_level_add:
                setEditText(adjustmentQuoteEditLevel, false);
                setEditText(adjustmentQuoteEditLevel, true);
                calculate(true, adjustmentQuoteEditLevel);
                setPrice(0.5);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转事件设置页
     */
    private void skipToProductEventActivity(String inquiryButton) {
        //-- 跳转：事件设置
        ProductEventSetActivity.skipToProductEventSetActivity(this, mProductNo,
                priceDate, mPriceStartDate, inquiryButton, mBargainSpaceDataBeans);
    }

    /**
     * Shows the bargain and compensate icons for the single area named in the area label. It
     * returns early for an empty label or one that marks several areas. Otherwise it scans the
     * bargain port list for ports whose destArea equals the label text, and shows each icon if any
     * weight flag in those ports is "1".
     */
    private void initAreaBargainLayout() {
        L.d("3JmLogisticsCircle", "adjustmentQuoteAreaTxt.getText().toString()->" + adjustmentQuoteAreaTxt.getText().toString());
        //-- 仅在选中单个区域时更新议价、补偿标识
        if (TextUtils.isEmpty(adjustmentQuoteAreaTxt.getText().toString().trim()) ||
                adjustmentQuoteAreaTxt.getText().toString().trim().contains(",...") ||
                adjustmentQuoteAreaTxt.getText().toString().trim().contains("\\,")) {
            return;
        }
        // Without bargain port data both icons hide.
        if (mCircleProductQuotedPriceListDataBean.getBargain() == null ||
                mCircleProductQuotedPriceListDataBean.getBargain().getPortList() == null
                || mCircleProductQuotedPriceListDataBean.getBargain().getPortList().size() <= 0) {
            ivProductBargainIcon.setVisibility(View.GONE);
            ivProductCompensateIcon.setVisibility(View.GONE);
            return;
        }
        // These locals shadow the fields of the same name; the fields are not changed here.
        boolean bargainFlag = false;
        boolean compensateFlag = false;
        ArrayList<ProductBargainPortDataBean> portList = mCircleProductQuotedPriceListDataBean.getBargain().getPortList();
        for (int bargain = 0; bargain < portList.size(); bargain++) {
            ProductBargainPortDataBean portData = mCircleProductQuotedPriceListDataBean.getBargain().getPortList().get(bargain);
            if (portData == null) {
                continue;
            }
            // Exact text comparison with the whole label.
            if (!portData.getDestArea().equals(adjustmentQuoteAreaTxt.getText().toString())) {
                continue;
            }
            for (int j = 0; j < portData.getQuotePriceList().size(); j++) {
                ProductBargainPortPriceDataBean quotePriceListBean = portData.getQuotePriceList().get(j);
                if (!TextUtils.isEmpty(quotePriceListBean.getW100BargainFlg()) && quotePriceListBean.getW100BargainFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW300BargainFlg()) && quotePriceListBean.getW300BargainFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW500BargainFlg()) && quotePriceListBean.getW500BargainFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW1000BargainFlg()) && quotePriceListBean.getW1000BargainFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW2000BargainFlg()) && quotePriceListBean.getW2000BargainFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW3000BargainFlg()) && quotePriceListBean.getW3000BargainFlg().equals("1")) {
                    bargainFlag = true;
                }
                if (!TextUtils.isEmpty(quotePriceListBean.getW100CompensateFlg()) && quotePriceListBean.getW100CompensateFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW300CompensateFlg()) && quotePriceListBean.getW300CompensateFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW500CompensateFlg()) && quotePriceListBean.getW500CompensateFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW1000CompensateFlg()) && quotePriceListBean.getW1000CompensateFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW2000CompensateFlg()) && quotePriceListBean.getW2000CompensateFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW3000CompensateFlg()) && quotePriceListBean.getW3000CompensateFlg().equals("1")) {
                    compensateFlag = true;
                }
            }
        }
        if (bargainFlag) {
            ivProductBargainIcon.setVisibility(View.VISIBLE);
        } else {
            ivProductBargainIcon.setVisibility(View.GONE);
        }
        if (compensateFlag) {
            ivProductCompensateIcon.setVisibility(View.VISIBLE);
        } else {
            ivProductCompensateIcon.setVisibility(View.GONE);
        }
    }

    /**
     * @description 存在0报价时的提示
     */
    private void showThereAreZero() {
        // Single-button hint; the preview screen is not opened.
        mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                .setContent("正装散货价存在0报价，请先去除关联直达点，修改报价后重新发布。")
                .setSingle(true)
                .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                    @Override
                    public void sureSingle() {
                        mAdjustmentQuoteHintDialog.dismiss();
                    }

                    @Override
                    public void cancelDouble() {

                    }

                    @Override
                    public void sureDouble() {

                    }
                }).build();
        mAdjustmentQuoteHintDialog.show();
    }

    /**
     * @description 初始化 - 总表组
     */
    private void initTotalTable() {
        //-- 先关闭所有输入框点击
        setViewEditeTextClick(false);
        // Everything is disabled first. Then only the summary group, outside direct mode, and the
        // area group are enabled again; the proportion and level groups stay off.
        if (isDirectPoint) {
            //--直达点，总表加减线不可以点击
            setImgView(adjustmentQuoteSummarySub, false);
            setImgView(adjustmentQuoteSummaryAdd, false);
            setEditText(adjustmentQuoteEditSummary, false);
        } else {
            setImgView(adjustmentQuoteSummarySub, true);
            setImgView(adjustmentQuoteSummaryAdd, true);
            setEditText(adjustmentQuoteEditSummary, true);
        }
        //-- 增减线放开
        setImgView(adjustmentQuotAreaSub, true);
        setImgView(adjustmentQuotAreaAdd, true);
        setEditText(adjustmentQuoteEditArea, true);
    }

    /**
     * @description 根据是否直达点设置总表组及区域组的可编辑状态
     */
    private void setCkDirectPoint() {
        //-- 关闭输入框点击
        setViewEditeTextClick(false);
        //-- 重置点击标记
        clickTotalTableUnitAdjustment = false;
        clickAreaTableAdjustment = false;
        // Same enabling as initTotalTable. Because both flags were just reset, the next focus or
        // step on the summary or area field runs initTotalTableUnitAdjustment again.
        if (isDirectPoint) {
            //--直达点，总表加减线不可以点击
            setImgView(adjustmentQuoteSummarySub, false);
            setImgView(adjustmentQuoteSummaryAdd, false);
            setEditText(adjustmentQuoteEditSummary, false);
        } else {
            //-- 增减线放开
            setImgView(adjustmentQuoteSummarySub, true);
            setImgView(adjustmentQuoteSummaryAdd, true);
            setEditText(adjustmentQuoteEditSummary, true);
        }
        //-- 区域组放开
        setImgView(adjustmentQuotAreaSub, true);
        setImgView(adjustmentQuotAreaAdd, true);
        setEditText(adjustmentQuoteEditArea, true);
    }

    /**
     * 实现加减0.5的运算
     *
     * @param type:true 加 false 减
     */
    private void calculate(boolean type, TextView txtOne) {
        // A "-" result is read as 0.00; any other text must parse as a double.
        String str = UtilString.isNULL(txtOne.getText().toString());

        // Cleared so the setText below does not post delayRun; the caller applies the same step
        // through setPrice instead.
        isCkType = false;
        double a = 0.00;
        if (str.equals("-")) {
            a = 0.00;
        } else {
            a = Double.parseDouble(str);
        }
        //-- 加减0.5
        double total;
        // Example: 1.25 becomes 1.75 when adding and 0.75 when subtracting.
        if (type) {
            total = a + 0.5;
        } else {
            total = a - 0.5;
        }
        //-- 保留两位小数
        txtOne.setText(UtilString.getDistanceLengthStr(total, "0.00"));
    }

    /**
     * 船期数据回调
     *
     * @param bean
     */
    @Override
    public void getCircleProductSpaceListData(ProductShippingSpaceListBean bean) {
        // A null reply is ignored, and no price request follows.
        if (bean == null) {
            return;
        }
        // The list object is kept by reference and grows later as dates are appended.
        mBaseQuoteDateList = bean.getSpaceList();
        //-- 保存船期数据，跳转事件设置页时使用
        mBargainSpaceDataBeans.addAll(bean.getSpaceList());
        //-- 产品类型
        if (bean.getProductType() == null) {
            productType = "0";
        } else {
            productType = bean.getProductType();
        }
        // Shown in the prompt, and used as the fallback date when a table comes back empty.
        newQuotedPriceDate = bean.getNewQuotedPriceDate();
        //-- 初始化适配器
        initBaseQuoteDateAdapter();
    }

    /**
     * @description 初始化 - 总表组单位调整
     */
    private void initTotalTableUnitAdjustment() {
        //-- 直达点时比例与等级清零
        if (isDirectPoint) {
            // In direct mode the proportion and level amounts no longer apply, so they reset.
            adjustmentQuoteEditProportion.setText("0.00");
            adjustmentQuoteEditLevel.setText("0.00");
        }
        // updateInterface clears the row and column choice and enables everything; initTotalTable
        // then narrows the enabled controls to the summary and area groups.
        if (destAreaListBeanList != null && destAreaListBeanList.size() > 0) {
            //-- 更新界面数据
            updateInterface();
            //-- 初始化界面
            initTotalTable();
            //-- 设置适配器类型
            adapter.setSituation(situation);
        }
    }

    /**
     * 获取基础价/转运价总表
     */
    @Override
    public void getCircleProductQuotedPriceListNewData(CircleProductQuotedPriceListDataBean bean) {
        // Stored even when null.
        mCircleProductQuotedPriceListDataBean = bean;
        if (bean != null) {
            mProductBargainDataBean = bean.getBargain();
            mBookingNote = TextUtils.isEmpty(mCircleProductQuotedPriceListDataBean.getBookingNote()) ? "" : mCircleProductQuotedPriceListDataBean.getBookingNote();
            mEventBookingNote = !TextUtils.isEmpty(mCircleProductQuotedPriceListDataBean.getEventBookingNote()) ? mCircleProductQuotedPriceListDataBean.getEventBookingNote() : "";
            // Only the first load sets the start date; later dates keep it.
            if (TextUtils.isEmpty(mPriceStartDate)) {
                mPriceStartDate = bean.getPriceStartDate();
            }
        }
        if (bean != null && bean.getDestAreaList() != null && bean.getDestAreaList().size() > 0) {
            if (bean.getDestAreaList().get(0) != null && bean.getDestAreaList().get(0).getQuotePriceList().size() > 0) {
                if (bean.getDestAreaList().get(0).getQuotePriceList().get(0) != null) {
                    // The newest-date prompt shows only on a load that is not a date switch.
                    if (isSwitchDate) {
                        tvPrompt.setVisibility(View.GONE);
                        layoutPrice.setVisibility(View.GONE);
                    } else {
                        tvPrompt.setVisibility(View.VISIBLE);
                        tvPrompt.setText("提示：取“" + newQuotedPriceDate + "”最新报价作为此次报价的基准参考价");
                        layoutPrice.setVisibility(View.VISIBLE);
                    }
                    // Later loads count as switches and hide the prompt.
                    isSwitchDate = true;
                    // The old list is emptied before it is replaced, which also empties it for
                    // anything still holding that object.
                    destAreaListBeanList.clear();
                    destAreaListBeanList = bean.getDestAreaList();
                    isRelevanceDirectPoint = bean.getIsRelevanceDirectPoint();
                    adjustmentType = bean.getAdjustmentType();
                    gson = new Gson();
                    // The snapshot is taken before the direct-point transport differences are
                    // zeroed below, so original keeps the server values.
                    original = gson.toJson(bean);
                    if (destAreaListBeanList != null && destAreaListBeanList.size() > 0) {
                        // arrayList and selectedList are rebuilt from scratch for the new list.
                        resetSetUp();
                        for (int i = 0; i < destAreaListBeanList.size(); i++) {
                            // Direct mode: direct points go into selectedList and every area is
                            // marked.
                            if (isDirectPoint) {
                                if (destAreaListBeanList.get(i).getIsDirectPoint().equals("1")) {
                                    adjustmentQuoteAreaTxt.setText(destAreaListBeanList.get(i).getDestArea());
                                    initAreaBargainLayout();
                                    selectedList.add(destAreaListBeanList.get(i));
                                }
                                recyclerViewPrice.scrollToPosition(0);
                                arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                            } else {
                                // Outside direct mode a direct point is its own reference, so its
                                // four transport differences become 0.00 and it becomes the marked
                                // area.
                                if (destAreaListBeanList.get(i).getIsDirectPoint().equals("1")) {
                                    destAreaListBeanList.get(i).setTransportReadinessPriceDiff("0.00");
                                    destAreaListBeanList.get(i).setTransportReadinessPalletPriceDiff("0.00");
                                    destAreaListBeanList.get(i).setTransportPricePalletPriceDiffList("0.00");
                                    destAreaListBeanList.get(i).setTransportPriceDiff("0.00");
                                    adjustmentQuoteAreaTxt.setText(destAreaListBeanList.get(i).getDestArea());
                                    initAreaBargainLayout();
                                    arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                                } else {
                                    arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, false));
                                }
                                recyclerViewPrice.scrollToPosition(0);
                            }

                        }
                        // Six weight levels in the column order 0 to 5 that
                        // setPricePalletPriceDiffList uses, followed by the all entry. The 3000
                        // entry is marked unavailable when the first area's t3UndertakeType is
                        // "0".
                        weightLevelList.clear();
                        t3UndertakeType = destAreaListBeanList.get(0).getT3UndertakeType();
                        t5UndertakeType = destAreaListBeanList.get(0).getT5UndertakeType();
                        weightLevelList.add(new ProductPriceWeightLevelBean("100KGS", true));
                        weightLevelList.add(new ProductPriceWeightLevelBean("300KGS", true));
                        weightLevelList.add(new ProductPriceWeightLevelBean("500KGS", true));
                        weightLevelList.add(new ProductPriceWeightLevelBean("1000KGS", true));
                        weightLevelList.add(new ProductPriceWeightLevelBean("2000KGS", true));
                        if (t3UndertakeType.equals("0")) {
                            weightLevelList.add(new ProductPriceWeightLevelBean("3000KGS（不可接)", false));
                        } else {
                            weightLevelList.add(new ProductPriceWeightLevelBean("3000KGS", true));
                        }
                        weightLevelList.add(new ProductPriceWeightLevelBean("全部", true));
                        data.clear();
                        // The first area's rows supply the options of the proportion popup.
                        data = destAreaListBeanList.get(0).getQuotePriceList();
                        // A new adapter is built on each load; in direct mode it shows only
                        // selectedList.
                        if (isDirectPoint) {
                            adapter = new ProudPiceOfferAdapter(mContext, selectedList);
                        } else {
                            adapter = new ProudPiceOfferAdapter(mContext, destAreaListBeanList);
                        }
                        // Clears the row and column choice and enables the controls, then applies
                        // the direct-mode limits and resets the mode flags.
                        updateInterface();
                        setCkDirectPoint();
                        adapter.setSituation(situation);
                        recyclerViewPrice.setAdapter(adapter);
                        adapter.setOnItemClickListner(new ProudPiceOfferAdapter.OnItemClickListner() {
                            @Override
                            public void getEditViewDate(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceList, String sub) {
                                setViewEditeTextClick(false);
                                for (CircleProductQuotedPriceListDataBean.DestAreaListBean bean : destAreaListBeanList) {
                                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> data = bean.getQuotePriceList();
                                    for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean : data) {
                                        if (quotePriceListBean == quotePriceList) {
                                            adjustmentQuoteProportionTxt.setText("" + quotePriceListBean.getBubbleRatio() + ":" + quotePriceListBean.getProportion());
                                            tvLevel.setText(sub);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void clickEditText(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceList, String sub) {
                                // Direct mode blocks cell edits with a hint; otherwise the cells
                                // become editable and the controls are re-enabled.
                                if (isDirectPoint) {
                                    mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                                            .setContent("如需微调其他转运区价格，请先打开直达点统调锁。")
                                            .setSingle(true)
                                            .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                                                @Override
                                                public void cancelDouble() {

                                                }

                                                @Override
                                                public void sureDouble() {

                                                }

                                                @Override
                                                public void sureSingle() {
                                                    mAdjustmentQuoteHintDialog.dismiss();
                                                }
                                            })
                                            .build();
                                    mAdjustmentQuoteHintDialog.show();
                                } else {
                                    updateInterface();
                                    adapter.setIsClick(true);
                                    adapter.notifyDataSetChanged();
                                    setCkDirectPoint();
                                }

                            }

                            @Override
                            public void setEditViewDate(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceList, String quotePriceListEdiText, int toDebitAdNum) {
                                double sub = UtilString.isValue(quotePriceListEdiText, "0.00");
                                setPriveData(toDebitAdNum, quotePriceList, "" + sub);
                            }

                            @Override
                            public void getPageSelected(int index) {
                                if (selectedList != null && selectedList.size() > 1) {
                                    setImgView(adjustmentQuoteSummarySub, false);
                                    setImgView(adjustmentQuoteSummaryAdd, false);
                                    setEditText(adjustmentQuoteEditSummary, false);
                                    positioningIdex = -1;
                                    String destArea = selectedList.get(index).getDestArea();
                                    adjustmentQuoteAreaTxt.setText(" " + destArea + ",...");
                                    initAreaBargainLayout();
                                } else {
                                    positioningIdex = index;
                                    // 移动到选中区域 项
                                    arrayList.clear();
                                    for (int i = 0; i < destAreaListBeanList.size(); i++) {
                                        if (positioningIdex == i) {
                                            arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                                        } else {
                                            arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, false));
                                        }
                                    }
                                    setAreaDifference();
                                    updateInterface();
                                    setCkDirectPoint();
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void clickItem(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceList, int position, int itemPosition) {
                                if (!isDirectPoint) {
                                    if (selectedList != null && selectedList.size() > 1) {
                                        adapter.setPositioningIdex(-1);
                                    } else {
                                        adapter.setPositioningIdex(positioningIdex);
                                    }
                                } else {
                                    // In direct mode the adapter highlights its first page.
                                    adapter.setPositioningIdex(0);
                                    adjustmentQuoteEditProportion.setText("0.00");
                                    adjustmentQuoteEditLevel.setText("0.00");
                                }
                                tvLevel.setText("全部");
                                adjustmentQuoteProportionTxt.setText("" + quotePriceList.getBubbleRatio() + ":" + quotePriceList.getProportion());
                                proportion = position;
                                adapter.setNumber(proportion);
                                transverse = -1;
                                adapter.setTransverse(transverse);
                                adapter.setIsClick(false);
                                adapter.notifyDataSetChanged();
                                setViewEditeTextClick(true);
                                if (selectedList.size() > 1) {
                                    setImgView(adjustmentQuoteSummarySub, false);
                                    setImgView(adjustmentQuoteSummaryAdd, false);
                                    setEditText(adjustmentQuoteEditSummary, false);
                                }
                                setImgView(adjustmentQuoteProportionLevelSub, false);
                                setImgView(adjustmentQuoteLevelAdd, false);
                                setEditText(adjustmentQuoteEditLevel, false);
                                clickTotalTableUnitAdjustment = false;
                                clickAreaTableAdjustment = false;
                                adjustmentQuoteEditLevel.setText("0.00");
                                adjustmentQuoteEditProportion.setText("0.00");
                                if (!isDirectPoint) {
                                    // 根据单击，点亮选中区域
                                    arrayList.clear();
                                    // With several areas, marks are matched by reference against
                                    // selectedList.
                                    if (selectedList.size() > 1) {
                                        for (int j = 0; j < destAreaListBeanList.size(); j++) {
                                            boolean b = false;
                                            for (int i = 0; i < selectedList.size(); i++) {
                                                if (selectedList.get(i) == destAreaListBeanList.get(j))
                                                    b = true;
                                            }
                                            arrayList.add(new ProductAreaBean(destAreaListBeanList.get(j).getDestArea(), destAreaListBeanList.get(j).getIsDirectPoint(), j, b));
                                        }
                                    } else {
                                        // With one area, the tapped row is remembered and its
                                        // stored difference fills the proportion field.
                                        cKProportion = quotePriceList;
                                        setProportionDifference(quotePriceList);
                                        for (int i = 0; i < destAreaListBeanList.size(); i++) {
                                            if (positioningIdex == i) {
                                                arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                                            } else {
                                                arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, false));
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void clickItemWeightLevel(CircleProductQuotedPriceListDataBean.DestAreaListBean quotePriceList, int position, int itemPosition, String sub) {
                                if (!isDirectPoint) {
                                    if (selectedList != null && selectedList.size() > 1) {
                                        adapter.setPositioningIdex(-1);
                                    } else {
                                        adapter.setPositioningIdex(positioningIdex);
                                    }
                                } else {
                                    adapter.setPositioningIdex(0);
                                    adjustmentQuoteEditProportion.setText("0.00");
                                    adjustmentQuoteEditLevel.setText("0.00");
                                }
                                adjustmentQuoteProportionTxt.setText("全部");
                                tvLevel.setText(sub);
                                proportion = -1;
                                adapter.setNumber(proportion);
                                adapter.setIsClick(false);
                                transverse = itemPosition;
                                adapter.setTransverse(transverse);
                                adapter.notifyDataSetChanged();
                                setViewEditeTextClick(true);
                                if (selectedList.size() > 1) {
                                    setImgView(adjustmentQuoteSummarySub, false);
                                    setImgView(adjustmentQuoteSummaryAdd, false);
                                    setEditText(adjustmentQuoteEditSummary, false);
                                }
                                setImgView(adjustmentQuoteProportionSub, false);
                                setImgView(adjustmentQuoteProportionAdd, false);
                                setEditText(adjustmentQuoteEditProportion, false);
                                clickTotalTableUnitAdjustment = false;
                                clickAreaTableAdjustment = false;
                                adjustmentQuoteEditProportion.setText("0.00");
                                adjustmentQuoteEditLevel.setText("0.00");
                                if (!isDirectPoint) {
                                    // 根据单击，点亮选中区域
                                    arrayList.clear();
                                    if (selectedList.size() > 1) {
                                        for (int j = 0; j < destAreaListBeanList.size(); j++) {
                                            boolean b = false;
                                            for (int i = 0; i < selectedList.size(); i++) {
                                                if (selectedList.get(i) == destAreaListBeanList.get(j))
                                                    b = true;
                                            }
                                            arrayList.add(new ProductAreaBean(destAreaListBeanList.get(j).getDestArea(), destAreaListBeanList.get(j).getIsDirectPoint(), j, b));
                                        }
                                    } else {
                                        for (int i = 0; i < destAreaListBeanList.size(); i++) {
                                            if (positioningIdex == i) {
                                                arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                                            } else {
                                                arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, false));
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        recyclerViewPrice.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                                // Acts only when a scroll armed by iSrolling settles outside
                                // direct mode.
                                if (state == RecyclerView.SCROLL_STATE_IDLE && iSrolling && !isDirectPoint) {
                                    // The area shown first in the list becomes the highlighted one.
                                    View firstChild = recyclerView.getChildAt(0);
                                    // getChildAdapterPosition gives -1 for an unknown position,
                                    // which the range check below turns into 0, like an empty
                                    // list.
                                    positioningIdex = firstChild != null ? recyclerView.getChildAdapterPosition(firstChild) : 0;
                                    if (positioningIdex < 0 || positioningIdex >= destAreaListBeanList.size()) {
                                        positioningIdex = 0;
                                    }
                                    // 移动到选中区域 项
                                    arrayList.clear();
                                    for (int i = 0; i < destAreaListBeanList.size(); i++) {
                                        if (positioningIdex == i) {
                                            arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                                        } else {
                                            arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, false));
                                        }
                                    }
                                    setAreaDifference();
                                    updateInterface();
                                    setCkDirectPoint();
                                    adapter.notifyDataSetChanged();
                                    iSrolling = false;
                                }
                                super.onScrollStateChanged(recyclerView, state);
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                            }
                        });
                    }
                } else {
                    isNullPrice();
                }
            } else {
                isNullPrice();
            }
        } else {
            isNullPrice();
        }
        // Same case-to-label mapping as refreshOptions, applied after every load.
        if (!IsReady && !LooseBracket) {
            mQuoteBasePriceBargainAndCompensateTv.setText("正装/散货价");
        } else if (!IsReady && LooseBracket) {
            mQuoteBasePriceBargainAndCompensateTv.setText("正装/托盘价");
        } else if (IsReady && LooseBracket) {
            mQuoteBasePriceBargainAndCompensateTv.setText("备装/托盘价");
        } else {
            mQuoteBasePriceBargainAndCompensateTv.setText("备装/散货价");
        }
        // The reply arrives in showGetCircleProductQuotedPriceBargainAndCompensateFlagSuccessView.
        mPresenter.getCircleProductQuotedPriceBargainAndCompensateFlag(mProductNo);
    }

    /**
     * Handles a table with no rows and allows at most one retry. If isSwitchDate is set, it is
     * cleared and the newest quote date is requested, or, when there is none, a hint closes the
     * screen. If that retry is also empty, isSwitchDate is now false, so the else branch shows the
     * hint and the screen closes on confirm.
     */
    private void isNullPrice() {
                if (isSwitchDate) {
                        isSwitchDate = false;
                        if (UtilString.isNULL(newQuotedPriceDate).equals("-")) {
                                mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                                        .setContent("目前没有最新的基础报价可以选择，请前去电脑端处理。")
                                        .setSingle(true)
                                        .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                                                @Override
                                                public void sureSingle() {
                                                        mAdjustmentQuoteHintDialog.dismiss();
                                                        finish();
                                                }

                                                @Override
                                                public void sureDouble() {

                                                }

                                                @Override
                                                public void cancelDouble() {

                                                }
                                        })
                                        .build();
                                mAdjustmentQuoteHintDialog.show();
                        } else {
                                // priceDate follows the date that is actually requested.
                                priceDate = newQuotedPriceDate;
                            mPresenter.getCircleProductQuotedPriceListNewData(mProductNo, newQuotedPriceDate);
                        }
                } else {
                        isSwitchDate = true;
                        mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                                .setContent("目前没有最新的基础报价可以选择，请前去电脑端处理。")
                                .setSingle(true)
                                .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                                        @Override
                                        public void sureSingle() {
                                                mAdjustmentQuoteHintDialog.dismiss();
                                                finish();
                                        }

                                        @Override
                                        public void sureDouble() {

                                        }

                                        @Override
                                        public void cancelDouble() {

                                        }
                                })
                                .build();
                        mAdjustmentQuoteHintDialog.show();

                }
        }

    // 设置比例差
    private void setProportionDifference(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean cK) {
        // Copies the row's stored proportion difference for the current case into the proportion
        // field. A situation outside 1 to 4 leaves the field as it was.
        if (situation == 1) {
            adjustmentQuoteEditProportion.setText(cK.getPriceList().getProportionPriceDiff());
        } else if (situation == 2) {
            adjustmentQuoteEditProportion.setText(cK.getPricePalletPriceDiffList().getProportionPriceDiff());
        } else if (situation == 3) {
            adjustmentQuoteEditProportion.setText(cK.getReadinessPalletPriceDiff().getProportionPriceDiff());
        } else if (situation == 4) {
            adjustmentQuoteEditProportion.setText(cK.getReadinessPriceDiff().getProportionPriceDiff());
        }
    }

    // 设置地区差
    private void setAreaDifference() {
        // positioningIdex must be a valid index into destAreaListBeanList here.
        CircleProductQuotedPriceListDataBean.DestAreaListBean destAreaListBean = destAreaListBeanList.get(positioningIdex);
        // The row and column amounts reset, since the area field is about to show a stored value.
        adjustmentQuoteEditProportion.setText("0.00");
        adjustmentQuoteEditLevel.setText("0.00");

        adjustmentQuoteAreaTxt.setText("" + destAreaListBean.getDestArea());
        initAreaBargainLayout();

        // The area field shows the area's transport difference for the current case.
        if (situation == 1) {
            adjustmentQuoteEditArea.setText(destAreaListBean.getTransportPriceDiff());
        } else if (situation == 2) {
            adjustmentQuoteEditArea.setText(destAreaListBean.getTransportPricePalletPriceDiffList());
        } else if (situation == 3) {
            adjustmentQuoteEditArea.setText(destAreaListBean.getTransportReadinessPalletPriceDiff());
        } else if (situation == 4) {
            adjustmentQuoteEditArea.setText(destAreaListBean.getTransportReadinessPriceDiff());
        }

        // The proportion field is reloaded too, but only after refreshOptions and only while a row
        // is chosen.
        if (isRefreshOptions && proportion != -1) {
            if (cKProportion != null) setProportionDifference(cKProportion);
            isRefreshOptions = false;
        }
    }

    // 设置对应的值
    private void setPriveData(int type, CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean mQuotePriceListBean, String data) {
        // Matches by reference, so only the exact row object the adapter edited is changed.
        for (CircleProductQuotedPriceListDataBean.DestAreaListBean bean : destAreaListBeanList) {
            List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = bean.getQuotePriceList();
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean : quotePriceList) {
                if (quotePriceListBean == mQuotePriceListBean) {
                    setTypePrive(quotePriceListBean ,type, data);
                }
            }
        }
    }

    // 设置不同情况下的值
    private void setTypePrive(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean bean, int type, String data) {
        // type 1 to 6 maps to the 100, 300, 500, 1000, 2000 and 3000 weights of the current case's
        // table; any other type changes nothing.
        if (situation == 1) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListBean = bean.getPriceList();
            if (type == 1) {
                priceListBean.setW100(data);
            } else if (type == 2) {
                priceListBean.setW300(data);
            } else if (type == 3) {
                priceListBean.setW500(data);
            } else if (type == 4) {
                priceListBean.setW1000(data);
            } else if (type == 5) {
                priceListBean.setW2000(data);
            } else if (type == 6) {
                priceListBean.setW3000(data);
            }
        } else if (situation == 2) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean mPricePalletPriceDiffListBean = bean.getPricePalletPriceDiffList();
            if (type == 1) {
                mPricePalletPriceDiffListBean.setW100(data);
            } else if (type == 2) {
                mPricePalletPriceDiffListBean.setW300(data);
            } else if (type == 3) {
                mPricePalletPriceDiffListBean.setW500(data);
            } else if (type == 4) {
                mPricePalletPriceDiffListBean.setW1000(data);
            } else if (type == 5) {
                mPricePalletPriceDiffListBean.setW2000(data);
            } else if (type == 6) {
                mPricePalletPriceDiffListBean.setW3000(data);
            }
        } else if (situation == 3) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean mReadinessPalletPriceDiffBean = bean.getReadinessPalletPriceDiff();
            if (type == 1) {
                mReadinessPalletPriceDiffBean.setW100(data);
            } else if (type == 2) {
                mReadinessPalletPriceDiffBean.setW300(data);
            } else if (type == 3) {
                mReadinessPalletPriceDiffBean.setW500(data);
            } else if (type == 4) {
                mReadinessPalletPriceDiffBean.setW1000(data);
            } else if (type == 5) {
                mReadinessPalletPriceDiffBean.setW2000(data);
            } else if (type == 6) {
                mReadinessPalletPriceDiffBean.setW3000(data);
            }
        } else if (situation == 4) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean mReadinessPriceDiffBean = bean.getReadinessPriceDiff();
            if (type == 1) {
                mReadinessPriceDiffBean.setW100(data);
            } else if (type == 2) {
                mReadinessPriceDiffBean.setW300(data);
            } else if (type == 3) {
                mReadinessPriceDiffBean.setW500(data);
            } else if (type == 4) {
                mReadinessPriceDiffBean.setW1000(data);
            } else if (type == 5) {
                mReadinessPriceDiffBean.setW2000(data);
            } else if (type == 6) {
                mReadinessPriceDiffBean.setW3000(data);
            }
        }
    }

    /**
     * Merges fetched dates: isNextWeek true appends them after the loaded dates, and false
     * prepends them.
     */
    @Override
    public void postCircleProductAddSpaceDaysData(ProductShippingSpaceListBean mProductShippingSpaceListBean, boolean isNextWeek) {
        if (mProductShippingSpaceListBean != null) {
            ArrayList<ProductShippingSpaceBean> list = mProductShippingSpaceListBean.getSpaceList();
            if (list != null) {
                if (isNextWeek) {
                    // 下一周
                    this.mBargainSpaceDataBeans.addAll(mProductShippingSpaceListBean.getSpaceList());
                    if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0) {
                        // The table is reloaded from the newest quote date with the prompt shown,
                        // so the appended range has a base.
                        isSwitchDate = false;
                        // 更新报价
                        priceDate = newQuotedPriceDate;
                        mPresenter.getCircleProductQuotedPriceListNewData(mProductNo, newQuotedPriceDate);
                        // Example: 7 loaded dates plus 7 fetched give startIndex 7 and endIndex
                        // 13, and the strip scrolls to position 8.
                        startIndex = mBaseQuoteDateList.size();

                        // Only the first selected old date is cleared; below, the first fetched
                        // date with data is selected.
                        for (ProductShippingSpaceBean bean : mBaseQuoteDateList) {
                            if (bean.isiSelected()) {
                                bean.setiSelected(false);
                                break;
                            }
                        }
                    }

                    if (list != null && list.size() > 0) {
                        for (ProductShippingSpaceBean bean : list) {
                            if (bean.getNoData().equals("0")) {
                                bean.setiSelected(true);
                                break;
                            }
                        }
                    }
                    int item = mBaseQuoteDateList.size();
                    mBaseQuoteDateList.addAll(list);
                    endIndex = mBaseQuoteDateList.size() - 1;
                    adjustmentQuoteDateRv.scrollToPosition(item + 1);
                    // Records that dates were appended; the preview screen receives this.
                    isClickDate = false;
                    mProductManagementBaseQuoteDateViewAdapter.setDatas(positionCurron, mBaseQuoteDateList);
                    mProductManagementBaseQuoteDateViewAdapter.notifyDataSetChanged();
                } else {
                    // 上一周
                    ArrayList<ProductShippingSpaceBean> mProductShippingSpaceBeans = new ArrayList<>();
                    mProductShippingSpaceBeans.addAll(list);
                    // Size of the fetched block, which now comes before every old date.
                    int position = list.size();
                    mProductShippingSpaceBeans.addAll(mBaseQuoteDateList);
                    this.mBaseQuoteDateList.clear();
                    this.mBaseQuoteDateList = mProductShippingSpaceBeans;
                    // Keeps the selection on the same date. Example: 7 fetched dates move a
                    // selection at index 2 to index 9.
                    positionCurron = positionCurron + list.size();
                    adjustmentQuoteDateRv.scrollToPosition(position + 1);
                    // Marks the entry after the fetched block as the strip start.
                    this.mBaseQuoteDateList.get(position + 1).setTankBegan(true);
                    mProductManagementBaseQuoteDateViewAdapter.setDatas(positionCurron, mBaseQuoteDateList);
                    mProductManagementBaseQuoteDateViewAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Applies the flag reply. Each flag equal to "1" shows its day layout and sets the matching
     * local flag; otherwise the layout hides and the flag clears. The set button shows if either
     * flag is "1", and also when the reply is null.
     */
    @Override
    public void showGetCircleProductQuotedPriceBargainAndCompensateFlagSuccessView(BargainAndCompensateFlagBean mBargainAndCompensateFlagBean) {
        this.mBargainAndCompensateFlagBean = mBargainAndCompensateFlagBean;
        if (mBargainAndCompensateFlagBean != null) {
            boolean flag = false;
            if (!TextUtils.isEmpty(mBargainAndCompensateFlagBean.getBargainFlag()) && mBargainAndCompensateFlagBean.getBargainFlag().equals("1")) {
                mQuoteBasePriceBargainDayLayout.setVisibility(View.VISIBLE);
                flag = true;
                bargainFlag = true;
            } else {
                bargainFlag = false;
                mQuoteBasePriceBargainDayLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mBargainAndCompensateFlagBean.getCompensateFlag()) && mBargainAndCompensateFlagBean.getCompensateFlag().equals("1")) {
                mQuoteBasePriceCompensateDayLayout.setVisibility(View.VISIBLE);
                flag = true;
                compensateFlag = true;
            } else {
                mQuoteBasePriceCompensateDayLayout.setVisibility(View.GONE);
                compensateFlag = false;
            }

            if (flag) {
                mQuoteBasePriceBargainAndCompensateSet.setVisibility(View.VISIBLE);
            } else {
                mQuoteBasePriceBargainAndCompensateSet.setVisibility(View.GONE);
            }

        } else {
            mQuoteBasePriceBargainAndCompensateSet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After a successful flag post, the flags are fetched again so the layouts match the server.
     */
    @Override
    public void showGostCircleProductQuotedPriceBargainAndCompensateFlagSuccessView(Boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show(this, "提交成功");
            mPresenter.getCircleProductQuotedPriceBargainAndCompensateFlag(mProductNo);
        }
    }

    /**
     * Reply to the EventBus refresh. It replaces only the bargain data and the stored bean, then
     * refreshes the icons, leaving the edited tables untouched.
     */
    @Override
    public void showGetCircleProductQuotedPriceListDataSuccessView(CircleProductQuotedPriceListDataBean mCircleProductQuotedPriceListDataBean) {
        if (mCircleProductQuotedPriceListDataBean != null) {
            mProductBargainDataBean = mCircleProductQuotedPriceListDataBean.getBargain();
            this.mCircleProductQuotedPriceListDataBean = mCircleProductQuotedPriceListDataBean;
            initAreaBargainLayout();
        }
    }

    /**
     * Shows the proportion picker. Picks only update proportion and proportionName; confirm
     * applies them, selects the whole row with no column, turns off the level group, and with one
     * area fills the proportion field from that row.
     */
    private void showPopWindowProportion() {
        View view = getLayoutInflater().inflate(R.layout.item_popwindow_price_proportion_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_product_management_adjustment_quote_new_layout, null), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ECECEC")));
        // Dims the window; the dismiss listener restores full opacity.
        backgroundAlpha(0.4f);
        popupWindow.update();
        ((TextView) ViewHelper.get(view, R.id.tv_title)).setText("选择比重等级");
        TextView tvClose = (TextView) ViewHelper.get(view, R.id.tv_close_popwindow);
        TextView tvConfirm = (TextView) ViewHelper.get(view, R.id.tv_confirm);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
                tvLevel.setText("全部");
                adjustmentQuoteProportionTxt.setText(proportionName);
                adapter.setNumber(proportion);
                transverse = -1;
                adapter.setTransverse(transverse);
                if (null != selectedList && selectedList.size() > 1) {
                    adapter.setArrayList(arrayList);
                    adapter.setPositioningIdex(-1);
                } else {
                    adapter.setArrayList(arrayList);
                    adapter.setPositioningIdex(positioningIdex);
                }
                adapter.setIsClick(false);
                adapter.notifyDataSetChanged();
                setViewEditeTextClick(true);
                // With all rows chosen, the mode flags and control groups reset as after a load.
                if (proportion == -1) {
                    setCkDirectPoint();
                }
                setImgView(adjustmentQuoteProportionLevelSub, false);
                setImgView(adjustmentQuoteLevelAdd, false);
                setEditText(adjustmentQuoteEditLevel, false);
                clickTotalTableUnitAdjustment = false;
                clickAreaTableAdjustment = false;
                adjustmentQuoteEditProportion.setText("0.00");
                adjustmentQuoteEditLevel.setText("0.00");

                // Looks for the chosen row in the selected area; nothing matches when proportion
                // is -1 or out of range.
                if (positioningIdex != -1) {
                    CircleProductQuotedPriceListDataBean.DestAreaListBean destAreaListBean = destAreaListBeanList.get(positioningIdex);
                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = destAreaListBean.getQuotePriceList();
                    for (int i = 0; i < quotePriceList.size(); i++) {
                        if (i == proportion) {
                            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean = destAreaListBean.getQuotePriceList().get(i);
                            setProportionDifference(quotePriceListBean);
                        }
                    }
                }
            }
        });

        // Options are built only once dates exist: one label per row of the first area, then the
        // all entry.
        if (null != mBaseQuoteDateList && mBaseQuoteDateList.size() > 0) {
            List<String> strings = new ArrayList<>();
            strings.clear();
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean : data) {
                String bubbleRatio = quotePriceListBean.getBubbleRatio();
                String proportion = quotePriceListBean.getProportion();
                strings.add(bubbleRatio + ":" + proportion);
            }
            strings.add("全部");
            ProductProportionAdapter productProportionAdapter = new ProductProportionAdapter(mContext, strings);
            ListView mRecyclerView = view.findViewById(R.id.mRecyclerView_proportion);
            mRecyclerView.setAdapter(productProportionAdapter);
            productProportionAdapter.setOnItemClickListner(new ProductProportionAdapter.OnItemClickListner() {
                @Override
                public void selectproportion(String id, int number, String name) {
                    proportion = number;
                    proportionName = name;
                }
            });
        }
    }

    /**
     * Shows the rules popup; both of its buttons only close it.
     */
    private void showPoPwindinRulesTip() {
        View view = getLayoutInflater().inflate(R.layout.item_popwindow_rules_tip_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_product_management_adjustment_quote_new_layout, null), Gravity.BOTTOM | Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ECECEC")));
        backgroundAlpha(0.4f);
        popupWindow.update();
        TextView mAdjustmentQuotePreviewSummaryTxt = (TextView) ViewHelper.get(view, R.id.adjustment_quote_preview_summary_txt);
        TextView tvConfirm = (TextView) ViewHelper.get(view, R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        mAdjustmentQuotePreviewSummaryTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    /**
     * Shows the weight-level picker. Picks set levelStr and transverse; confirm selects that
     * column with no row and turns off the proportion group.
     */
    private void showPoPwindin() {
        View view = getLayoutInflater().inflate(R.layout.item_popwindow_price_proportion_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_product_management_adjustment_quote_new_layout, null), Gravity.BOTTOM | Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ECECEC")));
        backgroundAlpha(0.4f);
        popupWindow.update();

        TextView tvClose = (TextView) ViewHelper.get(view, R.id.tv_close_popwindow);
        TextView tvConfirm = (TextView) ViewHelper.get(view, R.id.tv_confirm);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
                adjustmentQuoteProportionTxt.setText("全部");
                tvLevel.setText(levelStr);
                proportion = -1;
                adapter.setNumber(proportion);
                adapter.setIsClick(false);
                adapter.setTransverse(transverse);
                // In direct mode the adapter's marks and highlighted page are left as they are.
                if (!isDirectPoint) {
                    if (null != selectedList && selectedList.size() > 1) {
                        adapter.setArrayList(arrayList);
                        adapter.setPositioningIdex(-1);
                    } else {
                        adapter.setArrayList(arrayList);
                        adapter.setPositioningIdex(positioningIdex);
                    }
                }
                adjustmentQuoteEditProportion.setText("0.00");
                adjustmentQuoteEditLevel.setText("0.00");
                adapter.notifyDataSetChanged();
                setViewEditeTextClick(true);
                // With no column chosen, the mode flags and control groups reset as after a load.
                if (transverse == -1) {
                    setCkDirectPoint();
                }
                clickTotalTableUnitAdjustment = false;
                clickAreaTableAdjustment = false;
                setImgView(adjustmentQuoteProportionSub, false);
                setImgView(adjustmentQuoteProportionAdd, false);
                setEditText(adjustmentQuoteEditProportion, false);
            }
        });

        ProductWeightAdapter productProportionAdapter = new ProductWeightAdapter(mContext, weightLevelList);
        ListView mRecyclerView = view.findViewById(R.id.mRecyclerView_proportion);
        mRecyclerView.setAdapter(productProportionAdapter);
        productProportionAdapter.setOnItemClickListner(new ProductWeightAdapter.OnItemClickListner() {
            @Override
            public void selectproportion(ProductPriceWeightLevelBean weightLevelBean, int number, String name) {
                levelStr = name;
                transverse = number;
            }
        });
    }

    /**
     * 蒙罩
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window: 0.4 while a popup shows and 1 after it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Result 111 comes from the area picker with every area's mark; result 444 comes from the
     * shipping space screen with a new date list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 111) {
            if (data != null) {
                // The extra holds the picker's area beans, one per area.
                List<ProductAreaBean> destAreaListBeanLists = (List<ProductAreaBean>) data.getSerializableExtra("destAreaListBeanList");
                if (destAreaListBeanLists != null) {
                    // Clears both lists, then the picker's beans become arrayList as they are.
                    resetSetUp();
                    arrayList.addAll(destAreaListBeanLists);
                    //目的区域
                    String area = "";
                    // Each marked bean maps back to destAreaListBeanList by its position, so
                    // positioningIdex ends on the last marked area and the label joins all marked
                    // names.
                    for (ProductAreaBean productAreaBean : destAreaListBeanLists) {
                        if (productAreaBean.isiSelected()) {
                            selectedList.add(destAreaListBeanList.get(productAreaBean.getPosition()));
                            positioningIdex = productAreaBean.getPosition();
                            area += productAreaBean.getDestArea() + ",";
                        }
                    }
                    adjustmentQuoteAreaTxt.setText(" " + area.substring(0, area.length() - 1));
                    initAreaBargainLayout();
                    updateInterface();
                    setCkDirectPoint();
                    // With several areas, the scope becomes all selected areas, the adapter shows
                    // only them and the summary group is disabled.
                    if (null != selectedList && selectedList.size() > 1) {
                        positioningIdex = -1;
                        recyclerViewPrice.scrollToPosition(0);
                        adjustmentQuoteEditArea.setText("0.00");
                        adjustmentQuoteEditProportion.setText("0.00");
                        adapter.setDatas(selectedList);
                        setImgView(adjustmentQuoteSummarySub, false);
                        setImgView(adjustmentQuoteSummaryAdd, false);
                        setEditText(adjustmentQuoteEditSummary, false);
                    } else {
                        // With one area, the list scrolls to it, its stored difference is shown
                        // and the full list returns.
                        recyclerViewPrice.scrollToPosition(positioningIdex);
                        setAreaDifference();
                        adapter.setDatas(destAreaListBeanList);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (resultCode == 444) {
            if (data != null) {
                ArrayList<ProductShippingSpaceBean> shippingSpaceBeansList = (ArrayList<ProductShippingSpaceBean>) data.getSerializableExtra("destAreaListBeanList");
                if (shippingSpaceBeansList != null) {
                    // Only the field is replaced here.
                    mBaseQuoteDateList = shippingSpaceBeansList;
                }
            }
        }

    }

    private void resetSetUp() {
        selectedList.clear();
        arrayList.clear();
    }

    private void updateInterface() {
        // Clears the row and column choice in both the fields and the adapter, makes cells
        // editable, and enables every amount control. Direct mode still keeps the summary group
        // off.
        transverse = -1;
        proportion = -1;
        adjustmentQuoteProportionTxt.setText("全部");
        tvLevel.setText("全部");
        adapter.setNumber(proportion);
        adapter.setTransverse(transverse);
        adapter.setIsClick(true);
        setViewEditeTextClick(true);

    }

    private void setViewEditeTextClick(boolean isClick) {
        // Direct mode keeps the summary group off whatever isClick says; the area, proportion and
        // level groups follow isClick.
        if (isDirectPoint) {
            setImgView(adjustmentQuoteSummarySub, false);
            setImgView(adjustmentQuoteSummaryAdd, false);
            setEditText(adjustmentQuoteEditSummary, false);
        } else {
            setImgView(adjustmentQuoteSummarySub, isClick);
            setImgView(adjustmentQuoteSummaryAdd, isClick);
            setEditText(adjustmentQuoteEditSummary, isClick);
        }
        setImgView(adjustmentQuotAreaSub, isClick);
        setImgView(adjustmentQuotAreaAdd, isClick);
        setImgView(adjustmentQuoteProportionSub, isClick);
        setImgView(adjustmentQuoteProportionAdd, isClick);
        setImgView(adjustmentQuoteProportionLevelSub, isClick);
        setImgView(adjustmentQuoteLevelAdd, isClick);
        setEditText(adjustmentQuoteEditArea, isClick);
        setEditText(adjustmentQuoteEditProportion, isClick);
        setEditText(adjustmentQuoteEditLevel, isClick);

    }

    /**
     * Undoes the dimming from backgroundAlpha(0.4f) whenever any popup closes.
     *
     * 弹出窗消失监听
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            //取消调暗
            backgroundAlpha(1f);
        }
    }

    /**
     * Like setViewEditeTextClick, but only for the four fields, leaving the step buttons as they
     * are.
     */
    private void setCleanEditetext(boolean feature) {
        if (isDirectPoint) {
            setEditText(adjustmentQuoteEditSummary, false);
        } else {
            setEditText(adjustmentQuoteEditSummary, feature);
        }
        setEditText(adjustmentQuoteEditArea, feature);
        setEditText(adjustmentQuoteEditProportion, feature);
        setEditText(adjustmentQuoteEditLevel, feature);
    }

    /**
     * Sets the cursor and both focus modes together. Turning focusability off also drops focus
     * from a focused field, which fires its focus listener.
     */
    private void setEditText(EditText editText, boolean feature) {
        editText.setCursorVisible(feature);// 光标是否可见
        editText.setFocusable(feature);// 是否可获得焦点
        editText.setFocusableInTouchMode(feature);// 触摸时是否可获得焦点
    }

    /**
     * Ties the selected state to clickability, so the drawn state shows whether the button works.
     */
    private void setImgView(ImageView imageView, boolean feature) {
        imageView.setClickable(feature);
        imageView.setSelected(feature);
    }

    /**
     * Writes the area field text, or 0.00 when empty, into the area's transport difference for the
     * current case. Unlike the price cells, this stores the absolute field value, not a delta.
     */
    private void setTransportPriceDiff(CircleProductQuotedPriceListDataBean.DestAreaListBean areaListBean) {

        if (situation == 1) {
            areaListBean.setTransportPriceDiff(UtilString.isNULL(adjustmentQuoteEditArea.getText().toString(), "0.00"));

        } else if (situation == 2) {
            areaListBean.setTransportPricePalletPriceDiffList(UtilString.isNULL(adjustmentQuoteEditArea.getText().toString(), "0.00"));
        } else if (situation == 3) {
            areaListBean.setTransportReadinessPalletPriceDiff(UtilString.isNULL(adjustmentQuoteEditArea.getText().toString(), "0.00"));
        } else if (situation == 4) {
            areaListBean.setTransportReadinessPriceDiff(UtilString.isNULL(adjustmentQuoteEditArea.getText().toString(), "0.00"));
        }
    }

    /**
     * Adds price to the cells in scope. With several selected areas, a chosen row alone moves that
     * row's six weights, a chosen column alone moves that column in every row, and otherwise every
     * row moves. With one or no selection, the mode flags choose between every area, the area
     * scope and the row scope. The adapter then shows the full list or, in direct mode, a rebuilt
     * list of direct points.
     */
    private void setPrice(double price) {
        if (selectedList != null && selectedList.size() > 1) {//组合表单元
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean areaBean : selectedList) {

                // Example: price 0.5 with row 1 chosen adds 0.5 to all six weights of row 1 in
                // each selected area.
                if (transverse == -1 && proportion != -1) {//无行  有比例

                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();

                    if (quotePriceList != null && quotePriceList.size() > 0) {

                        setPricePalletPriceDiffList(quotePriceList.get(proportion), transverse, price);
                    }
                } else if (transverse != -1 && proportion == -1) {//有行  无比例

                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();

                    if (quotePriceList != null && quotePriceList.size() > 0) {
                        for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                            setPricePalletPriceDiffList(quoteBean, transverse, price);
                        }
                    }

                } else {
                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();

                    if (quotePriceList != null && quotePriceList.size() > 0) {
                        for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                            setPricePalletPriceDiffList(quoteBean, transverse, price);

                        }
                    }
                }
            }
            adapter.setDatas(selectedList);
            adapter.notifyDataSetChanged();

        } else if (destAreaListBeanList != null && destAreaListBeanList.size() > 0) {

            // The first direct point in the list is the reference for any area that comes before
            // every direct point.
            CircleProductQuotedPriceListDataBean.DestAreaListBean directPointBean = null;
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean firstBean : destAreaListBeanList) {
                if ("1".equals(firstBean.getIsDirectPoint())) {
                    directPointBean = firstBean;
                    break;
                }
            }

            // Whole-table mode: every row of every area moves, one column only when a column is
            // chosen.
            if (clickTotalTableUnitAdjustment) {// 点击了 编辑总表任数据
                for (CircleProductQuotedPriceListDataBean.DestAreaListBean areaBean : destAreaListBeanList) {

                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();

                    if (quotePriceList != null && quotePriceList.size() > 0) {
                        for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                            setPricePalletPriceDiffList(quoteBean, transverse, price);
                        }
                    }
                }

            } else if (clickAreaTableAdjustment) {//点击编辑区域

                // All areas: direct points move by the delta, and every other area is recomputed
                // from the latest direct point before it, without using price.
                if (positioningIdex == -1) { //编辑全部区域数据
                    for (CircleProductQuotedPriceListDataBean.DestAreaListBean areaBean : destAreaListBeanList) {


                        List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();


                        // Each direct-point area found here becomes the reference passed to the
                        // areas that follow it. A non-direct area that comes before any direct
                        // point gets the first direct point in the list. Every
                        // area needs a non-null isDirectPoint flag, or equals fails.
                        if (areaBean.getIsDirectPoint().equals("1")) {
                            directPointBean = areaBean;
                            if (quotePriceList != null && quotePriceList.size() > 0) {
                                for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                                    setPricePalletPriceDiffList(quoteBean, transverse, price);
                                }
                            }

                        } else {
                            if (quotePriceList != null && quotePriceList.size() > 0) {
                                for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                                    setDirectPointPricePalletPriceDiffList(quoteBean, transverse, price, directPointBean, areaBean);
                                }
                            }
                        }
                    }
                } else {// 编辑一个区域数据

                    // One area: outside direct mode its transport difference first takes the area
                    // field text, then all its rows move by the delta.
                    CircleProductQuotedPriceListDataBean.DestAreaListBean area = destAreaListBeanList.get(positioningIdex);

                    if (!isDirectPoint) {
                        setTransportPriceDiff(area);
                    }

                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = area.getQuotePriceList();
                    if (quotePriceList != null && quotePriceList.size() > 0) {

                        for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                            setPricePalletPriceDiffList(quoteBean, transverse, price);
                        }
                    }

                }
            } else {// 点击了编辑比例

                // Row scope over all areas, split between direct points and recomputed areas as in
                // area mode.
                if (positioningIdex == -1) { //编辑全部比例数据

                    for (CircleProductQuotedPriceListDataBean.DestAreaListBean areaBean : destAreaListBeanList) {

                        List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();

                        if (areaBean.getIsDirectPoint().equals("1")) {
                            directPointBean = areaBean;
                            if (quotePriceList != null && quotePriceList.size() > 0) {
                                if (proportion == -1) {
                                    for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                                        setPricePalletPriceDiffList(quoteBean, transverse, price);
                                    }

                                } else {
                                    setPricePalletPriceDiffList(quotePriceList.get(proportion), transverse, price);
                                }
                            }
                        } else {
                            if (quotePriceList != null && quotePriceList.size() > 0) {
                                if (proportion == -1) {
                                    for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                                        setDirectPointPricePalletPriceDiffList(quoteBean, transverse, price, directPointBean, areaBean);
                                    }
                                } else {
                                    setDirectPointPricePalletPriceDiffList(quotePriceList.get(proportion), transverse, price, directPointBean, areaBean);
                                }
                            }
                        }
                    }
                } else {// 编辑一个比例数据

                    // One area: the chosen row moves, or every row when none is chosen.
                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = destAreaListBeanList.get(positioningIdex).getQuotePriceList();

                    if (quotePriceList != null && quotePriceList.size() > 0) {
                        if (proportion == -1) {
                            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                                setPricePalletPriceDiffList(quoteBean, transverse, price);
                            }
                        } else {
                            setPricePalletPriceDiffList(quotePriceList.get(proportion), transverse, price);
                        }
                    }

                }
            }

            // Direct mode rebuilds selectedList so the adapter shows the direct points with their
            // new values.
            adapter.setDatas(destAreaListBeanList);
            if (isDirectPoint) {
                selectedList.clear();
                for (CircleProductQuotedPriceListDataBean.DestAreaListBean areaBean : destAreaListBeanList) {

                    if (areaBean.getIsDirectPoint().equals("1")) {
                        selectedList.add(areaBean);
                    }
                }
                adapter.setDatas(selectedList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @param quoteBean 要调整的报价行
     * @param index     表格列下标
     * @param priceDiff 相加的金额
     */
    private void setPricePalletPriceDiffList(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean, int index, double priceDiff) {


        // index 0 to 5 moves one weight column of the current case's table, -1 moves all six, and
        // any other value changes nothing. Results are stored as double text, so "10" plus 0.5
        // becomes "10.5" and 12 plus 0.0 becomes "12.0".
        if (situation == 1) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceList = quoteBean.getPriceList();
            if (index != -1) {
                if (index == 0) {
                    priceList.setW100(priceDiff + UtilString.isValue(priceList.getW100(), "0.00") + ""); //获取相加的金额
                } else if (index == 1) {

                    priceList.setW300(priceDiff + UtilString.isValue(priceList.getW300(), "0.00") + "");
                } else if (index == 2) {

                    priceList.setW500(priceDiff + UtilString.isValue(priceList.getW500(), "0.00") + "");
                } else if (index == 3) {

                    priceList.setW1000(priceDiff + UtilString.isValue(priceList.getW1000(), "0.00") + "");
                } else if (index == 4) {

                    priceList.setW2000(priceDiff + UtilString.isValue(priceList.getW2000(), "0.00") + "");
                } else if (index == 5) {

                    priceList.setW3000(priceDiff + UtilString.isValue(priceList.getW3000(), "0.00") + "");
                }
            } else {
                double w100 = UtilString.isValue(priceList.getW100(), "0.00");
                double w300 = UtilString.isValue(priceList.getW300(), "0.00");
                double w500 = UtilString.isValue(priceList.getW500(), "0.00");
                double w1000 = UtilString.isValue(priceList.getW1000(), "0.00");
                double w2000 = UtilString.isValue(priceList.getW2000(), "0.00");
                double w3000 = UtilString.isValue(priceList.getW3000(), "0.00");

                // 说明现在点击了比例
                if (!isDirectPoint && !clickTotalTableUnitAdjustment && selectedList.size() < 2) {
                    priceList.setProportionPriceDiff(adjustmentQuoteEditProportion.getText().toString());
                }

                priceList.setW100((w100 + priceDiff) + "");
                priceList.setW300((w300 + priceDiff) + "");
                priceList.setW500((w500 + priceDiff) + "");
                priceList.setW1000((w1000 + priceDiff) + "");
                priceList.setW2000((w2000 + priceDiff) + "");
                priceList.setW3000(w3000 + priceDiff + "");
            }

        } else if (situation == 2) {

            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean pricePalletPriceDiffListBean = quoteBean.getPricePalletPriceDiffList();
            if (index != -1) {
                if (index == 0) {
                    pricePalletPriceDiffListBean.setW100(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW100()) + "");
                } else if (index == 1) {
                    pricePalletPriceDiffListBean.setW300(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW300()) + "");
                } else if (index == 2) {
                    pricePalletPriceDiffListBean.setW500(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW500()) + "");
                } else if (index == 3) {
                    pricePalletPriceDiffListBean.setW1000(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW1000()) + "");
                } else if (index == 4) {
                    pricePalletPriceDiffListBean.setW2000(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW2000()) + "");
                } else if (index == 5) {
                    pricePalletPriceDiffListBean.setW3000(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW3000()) + "");
                }
            } else {
                double w100 = UtilString.isValue(pricePalletPriceDiffListBean.getW100());
                double w300 = UtilString.isValue(pricePalletPriceDiffListBean.getW300());
                double w500 = UtilString.isValue(pricePalletPriceDiffListBean.getW500());
                double w1000 = UtilString.isValue(pricePalletPriceDiffListBean.getW1000());
                double w2000 = UtilString.isValue(pricePalletPriceDiffListBean.getW2000());
                double w3000 = UtilString.isValue(pricePalletPriceDiffListBean.getW3000());

                // 说明现在点击了比例
                if (!isDirectPoint && !clickTotalTableUnitAdjustment && selectedList.size() < 2) {
                    pricePalletPriceDiffListBean.setProportionPriceDiff(adjustmentQuoteEditProportion.getText().toString());

                }

                pricePalletPriceDiffListBean.setW100((w100 + priceDiff) + "");
                pricePalletPriceDiffListBean.setW300((w300 + priceDiff) + "");
                pricePalletPriceDiffListBean.setW500((w500 + priceDiff) + "");
                pricePalletPriceDiffListBean.setW1000((w1000 + priceDiff) + "");
                pricePalletPriceDiffListBean.setW2000((w2000 + priceDiff) + "");
                pricePalletPriceDiffListBean.setW3000(w3000 + priceDiff + "");
            }


        } else if (situation == 3) {

            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean readinessPalletPriceDiffBean = quoteBean.getReadinessPalletPriceDiff();
            if (index != -1) {
                if (index == 0) {
                    readinessPalletPriceDiffBean.setW100(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW100()) + "");
                } else if (index == 1) {
                    readinessPalletPriceDiffBean.setW300(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW300()) + "");
                } else if (index == 2) {
                    readinessPalletPriceDiffBean.setW500(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW500()) + "");
                } else if (index == 3) {
                    readinessPalletPriceDiffBean.setW1000(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW1000()) + "");
                } else if (index == 4) {
                    readinessPalletPriceDiffBean.setW2000(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW2000()) + "");
                } else if (index == 5) {
                    readinessPalletPriceDiffBean.setW3000(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW3000()) + "");
                }
            } else {
                double w100 = UtilString.isValue(readinessPalletPriceDiffBean.getW100());
                double w300 = UtilString.isValue(readinessPalletPriceDiffBean.getW300());
                double w500 = UtilString.isValue(readinessPalletPriceDiffBean.getW500());
                double w1000 = UtilString.isValue(readinessPalletPriceDiffBean.getW1000());
                double w2000 = UtilString.isValue(readinessPalletPriceDiffBean.getW2000());
                double w3000 = UtilString.isValue(readinessPalletPriceDiffBean.getW3000());

                // 说明现在点击了比例
                if (!isDirectPoint && !clickTotalTableUnitAdjustment && selectedList.size() < 2) {

                    readinessPalletPriceDiffBean.setProportionPriceDiff(adjustmentQuoteEditProportion.getText().toString());

                }

                readinessPalletPriceDiffBean.setW100((w100 + priceDiff) + "");
                readinessPalletPriceDiffBean.setW300((w300 + priceDiff) + "");
                readinessPalletPriceDiffBean.setW500((w500 + priceDiff) + "");
                readinessPalletPriceDiffBean.setW1000((w1000 + priceDiff) + "");
                readinessPalletPriceDiffBean.setW2000((w2000 + priceDiff) + "");
                readinessPalletPriceDiffBean.setW3000(w3000 + priceDiff + "");
            }
        } else if (situation == 4) {

            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean readinessPriceDiffBean = quoteBean.getReadinessPriceDiff();
            if (index != -1) {

                if (index == 0) {
                    readinessPriceDiffBean.setW100(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW100()) + "");
                } else if (index == 1) {
                    readinessPriceDiffBean.setW300(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW300()) + "");
                } else if (index == 2) {
                    readinessPriceDiffBean.setW500(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW500()) + "");
                } else if (index == 3) {
                    readinessPriceDiffBean.setW1000(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW1000()) + "");
                } else if (index == 4) {
                    readinessPriceDiffBean.setW2000(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW2000()) + "");
                } else if (index == 5) {
                    readinessPriceDiffBean.setW3000(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW3000()) + "");
                }

            } else {
                double w100 = UtilString.isValue(readinessPriceDiffBean.getW100());
                double w300 = UtilString.isValue(readinessPriceDiffBean.getW300());
                double w500 = UtilString.isValue(readinessPriceDiffBean.getW500());
                double w1000 = UtilString.isValue(readinessPriceDiffBean.getW1000());
                double w2000 = UtilString.isValue(readinessPriceDiffBean.getW2000());
                double w3000 = UtilString.isValue(readinessPriceDiffBean.getW3000());

                // 说明现在点击了比例
                if (!isDirectPoint && !clickTotalTableUnitAdjustment && selectedList.size() < 2) {
                    readinessPriceDiffBean.setProportionPriceDiff(adjustmentQuoteEditProportion.getText().toString());
                }

                readinessPriceDiffBean.setW100((w100 + priceDiff) + "");
                readinessPriceDiffBean.setW300((w300 + priceDiff) + "");
                readinessPriceDiffBean.setW500((w500 + priceDiff) + "");
                readinessPriceDiffBean.setW1000((w1000 + priceDiff) + "");
                readinessPriceDiffBean.setW2000((w2000 + priceDiff) + "");
                readinessPriceDiffBean.setW3000(w3000 + priceDiff + "");
            }
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_management_adjustment_quote_new_layout;
    }

    /**
     * 设置直发点一口价托量差表
     * <p>
     * 以 currentBean 中比例相同的报价为基准，加上比例差价和中转差价后写入 quotePriceList
     *
     * @param quotePriceList
     */
    private void setDirectPointPricePalletPriceDiffList(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceList,
                                                        int position, double price,
                                                        CircleProductQuotedPriceListDataBean.DestAreaListBean currentBean, CircleProductQuotedPriceListDataBean.DestAreaListBean beanTransmit) {


        // Per-case reference tables, filled from currentBean's row with the same proportion.
        CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean   priceListBean         = null;
        CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean puduanBean = null;
        CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean duihaoBean     = null;
        CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean yilingyiBean      = null;


        if (situation == 1) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean targetPriceList = quotePriceList.getPriceList();
            // If several rows share the proportion, the last one wins.
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean mQuotePriceList : currentBean.getQuotePriceList()) {
                if (mQuotePriceList.getProportion().equals(quotePriceList.getProportion())) {
                    priceListBean = mQuotePriceList.getPriceList();
                }
            }
            // The offset is the target row's own proportion difference plus the target area's
            // transport difference. Example: a reference 100 weight of 20.00, a proportion
            // difference of 1.50 and a transport difference of 2.00 give "23.5".
            double taidiePriceDiff =  UtilString.isValue(targetPriceList.getProportionPriceDiff(), "0.00") + UtilString.isValue(beanTransmit.getTransportPriceDiff(), "0.00");
            // position picks one column as in setPricePalletPriceDiffList; -1 rewrites all six.
            if (position != -1) {
                if (position == 0) {
                    double price100 = (UtilString.isValue(priceListBean.getW100(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW100("" + price100);
                } else if (position == 1) {
                    double price300 = (UtilString.isValue(priceListBean.getW300(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW300("" + price300);
                } else if (position == 2) {
                    double price500 = (UtilString.isValue(priceListBean.getW500(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW500("" + price500);
                } else if (position == 3) {
                    double price1000 = (UtilString.isValue(priceListBean.getW1000(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW1000("" + price1000);
                } else if (position == 4) {
                    double price2000 = (UtilString.isValue(priceListBean.getW2000(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW2000("" + price2000);
                } else if (position == 5) {
                    double price3000 = (UtilString.isValue(priceListBean.getW3000(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW3000("" + price3000);
                }


            } else {
                // 100
                double price100 = (UtilString.isValue(priceListBean.getW100(), "0.00") + taidiePriceDiff);
                // 300
                double price300 = (UtilString.isValue(priceListBean.getW300(), "0.00") + taidiePriceDiff);
                // 500
                double price500 = (UtilString.isValue(priceListBean.getW500(), "0.00") + taidiePriceDiff);
                // 1000
                double price1000 = (UtilString.isValue(priceListBean.getW1000(), "0.00") + taidiePriceDiff);
                // 2000
                double price2000 = (UtilString.isValue(priceListBean.getW2000(), "0.00") + taidiePriceDiff);
                // 3000
                double price3000 = (UtilString.isValue(priceListBean.getW3000(), "0.00") + taidiePriceDiff);

                targetPriceList.setW100("" + price100);
                targetPriceList.setW300("" + price300);
                targetPriceList.setW500("" + price500);
                targetPriceList.setW1000("" + price1000);
                targetPriceList.setW2000("" + price2000);
                targetPriceList.setW3000("" + price3000);


            }


        } else if (situation == 2) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean targetPuduan = quotePriceList.getPricePalletPriceDiffList();
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean mQuotePriceList : currentBean.getQuotePriceList()) {
                if (mQuotePriceList.getProportion().equals(quotePriceList.getProportion())) {
                    puduanBean = mQuotePriceList.getPricePalletPriceDiffList();
                }
            }
            // Same rule for the pallet table, using the pallet transport difference.
            double taidiePriceDiff =  UtilString.isValue(targetPuduan.getProportionPriceDiff(), "0.00") + UtilString.isValue(beanTransmit.getTransportPricePalletPriceDiffList(), "0.00");
            if (position != -1) {
                if (position == 0) {
                    double price100 = (UtilString.isValue(puduanBean.getW100()) + taidiePriceDiff);
                    targetPuduan.setW100("" + price100);
                } else if (position == 1) {
                    double price300 = (UtilString.isValue(puduanBean.getW300()) + taidiePriceDiff);
                    targetPuduan.setW300("" + price300);
                } else if (position == 2) {
                    double price500 = (UtilString.isValue(puduanBean.getW500()) + taidiePriceDiff);
                    targetPuduan.setW500("" + price500);
                } else if (position == 3) {
                    double price1000 = (UtilString.isValue(puduanBean.getW1000()) + taidiePriceDiff);
                    targetPuduan.setW1000("" + price1000);
                } else if (position == 4) {
                    double price2000 = (UtilString.isValue(puduanBean.getW2000()) + taidiePriceDiff);
                    targetPuduan.setW2000("" + price2000);
                } else if (position == 5) {
                    double price3000 = (UtilString.isValue(puduanBean.getW3000()) + taidiePriceDiff);
                    targetPuduan.setW3000("" + price3000);
                }

            } else {
                // 100
                double price100 = (UtilString.isValue(puduanBean.getW100()) + taidiePriceDiff);
                // 300
                double price300 = (UtilString.isValue(puduanBean.getW300()) + taidiePriceDiff);
                // 500
                double price500 = (UtilString.isValue(puduanBean.getW500()) + taidiePriceDiff);
                // 1000
                double price1000 = (UtilString.isValue(puduanBean.getW1000()) + taidiePriceDiff);
                // 2000
                double price2000 = (UtilString.isValue(puduanBean.getW2000()) + taidiePriceDiff);
                // 3000
                double price3000 = (UtilString.isValue(puduanBean.getW3000()) + taidiePriceDiff);

                targetPuduan.setW100("" + price100);
                targetPuduan.setW300("" + price300);
                targetPuduan.setW500("" + price500);
                targetPuduan.setW1000("" + price1000);
                targetPuduan.setW2000("" + price2000);
                targetPuduan.setW3000("" + price3000);
            }


        } else if (situation == 3) {

            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean targetDuihao = quotePriceList.getReadinessPalletPriceDiff();
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean mQuotePriceList : currentBean.getQuotePriceList()) {
                if (mQuotePriceList.getProportion().equals(quotePriceList.getProportion())) {
                    duihaoBean = mQuotePriceList.getReadinessPalletPriceDiff();
                }
            }
            // Same rule for the standby pallet table, using its transport difference.
            double taidiePriceDiff =  UtilString.isValue(targetDuihao.getProportionPriceDiff(), "0.00") + UtilString.isValue(beanTransmit.getTransportReadinessPalletPriceDiff(), "0.00");
            if (position != -1) {
                if (position == 0) {
                    double price100 = (UtilString.isValue(duihaoBean.getW100()) + taidiePriceDiff);
                    targetDuihao.setW100("" + price100);
                } else if (position == 1) {
                    double price300 = (UtilString.isValue(duihaoBean.getW300()) + taidiePriceDiff);
                    targetDuihao.setW300("" + price300);
                } else if (position == 2) {
                    double price500 = (UtilString.isValue(duihaoBean.getW500()) + taidiePriceDiff);
                    targetDuihao.setW500("" + price500);
                } else if (position == 3) {
                    double price1000 = (UtilString.isValue(duihaoBean.getW1000()) + taidiePriceDiff);
                    targetDuihao.setW1000("" + price1000);
                } else if (position == 4) {
                    double price2000 = (UtilString.isValue(duihaoBean.getW2000()) + taidiePriceDiff);
                    targetDuihao.setW2000("" + price2000);
                } else if (position == 5) {
                    double price3000 = (UtilString.isValue(duihaoBean.getW3000()) + taidiePriceDiff);
                    targetDuihao.setW3000("" + price3000);
                }


            } else {

                // 100
                double price100 = (UtilString.isValue(duihaoBean.getW100()) + taidiePriceDiff);
                // 300
                double price300 = (UtilString.isValue(duihaoBean.getW300()) + taidiePriceDiff);
                // 500
                double price500 = (UtilString.isValue(duihaoBean.getW500()) + taidiePriceDiff);
                // 1000
                double price1000 = (UtilString.isValue(duihaoBean.getW1000()) + taidiePriceDiff);
                // 2000
                double price2000 = (UtilString.isValue(duihaoBean.getW2000()) + taidiePriceDiff);
                // 3000
                double price3000 = (UtilString.isValue(duihaoBean.getW3000()) + taidiePriceDiff);

                targetDuihao.setW100("" + price100);
                targetDuihao.setW300("" + price300);
                targetDuihao.setW500("" + price500);
                targetDuihao.setW1000("" + price1000);
                targetDuihao.setW2000("" + price2000);
                targetDuihao.setW3000("" + price3000);

            }


        } else if (situation == 4) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean targetYilingyi = quotePriceList.getReadinessPriceDiff();
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean mQuotePriceList : currentBean.getQuotePriceList()) {
                if (mQuotePriceList.getProportion().equals(quotePriceList.getProportion())) {
                    yilingyiBean = mQuotePriceList.getReadinessPriceDiff();
                }
            }

            // Same rule for the standby table, using its transport difference.
            double taidiePriceDiff =  UtilString.isValue(targetYilingyi.getProportionPriceDiff(), "0.00") + UtilString.isValue(beanTransmit.getTransportReadinessPriceDiff(), "0.00");



            if (position != -1) {
                if (position == 0) {
                    double price100 = (UtilString.isValue(yilingyiBean.getW100()) + taidiePriceDiff);
                    targetYilingyi.setW100("" + price100);
                } else if (position == 1) {
                    double price300 = (UtilString.isValue(yilingyiBean.getW300()) + taidiePriceDiff);
                    targetYilingyi.setW300("" + price300);
                } else if (position == 2) {
                    double price500 = (UtilString.isValue(yilingyiBean.getW500()) + taidiePriceDiff);
                    targetYilingyi.setW500("" + price500);
                } else if (position == 3) {
                    double price1000 = (UtilString.isValue(yilingyiBean.getW1000()) + taidiePriceDiff);
                    targetYilingyi.setW1000("" + price1000);
                } else if (position == 4) {
                    double price2000 = (UtilString.isValue(yilingyiBean.getW2000()) + taidiePriceDiff);
                    targetYilingyi.setW2000("" + price2000);
                } else if (position == 5) {
                    double price3000 = (UtilString.isValue(yilingyiBean.getW3000()) + taidiePriceDiff);
                    targetYilingyi.setW3000("" + price3000);
                }


            } else {


                // 100
                double price100 = (UtilString.isValue(yilingyiBean.getW100()) + taidiePriceDiff);
                // 300
                double price300 = (UtilString.isValue(yilingyiBean.getW300()) + taidiePriceDiff);
                // 500
                double price500 = (UtilString.isValue(yilingyiBean.getW500()) + taidiePriceDiff);
                // 1000
                double price1000 = (UtilString.isValue(yilingyiBean.getW1000()) + taidiePriceDiff);
                // 2000
                double price2000 = (UtilString.isValue(yilingyiBean.getW2000()) + taidiePriceDiff);
                // 3000
                double price3000 = (UtilString.isValue(yilingyiBean.getW3000()) + taidiePriceDiff);

                targetYilingyi.setW100("" + price100);
                targetYilingyi.setW300("" + price300);
                targetYilingyi.setW500("" + price500);
                targetYilingyi.setW1000("" + price1000);
                targetYilingyi.setW2000("" + price2000);
                targetYilingyi.setW3000("" + price3000);
            }


        }
    }

    /**
     * 获取指定日期的加一天
     *
     * @param specifiedDay 时间
     * @return
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date     date = null;
        try {
            // The yy pattern reads a four-digit year as written and a two-digit year within the
            // default century window, so both forms parse.
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // The calendar is lenient, so the last day of a month rolls into the first day of the next
        // month.
        c.set(Calendar.DATE, day + 1);

        // Always formatted with a four-digit year, whatever form came in.
        String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return dayAfter;
    }

    /**
     * 获取指定日期的减七天
     *
     * @param specifiedDay 时间
     * @return
     */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date     date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Going back seven days from an early day rolls into the previous month. Example: day 3
        // becomes day 26 when the previous month has 30 days.
        c.set(Calendar.DATE, day - 7);
        String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());

        return dayBefore;
    }

    /**
     * 重置中转地
     */
    private void resetTransferArea() {
        // Replaces the live list with a fresh parse of the snapshot, dropping all edits and
        // restoring the server transport differences. selectedList and the adapter still point at
        // the old objects until the caller rebuilds them.
        Gson                        mGson = new Gson();
        CircleProductQuotedPriceListDataBean circleProductQuotedPriceListDataBean =
                mGson.fromJson(original, CircleProductQuotedPriceListDataBean.class);

        destAreaListBeanList = circleProductQuotedPriceListDataBean.getDestAreaList();
    }

    /**
     * Main-thread subscriber for string events. Only "updateProductQuotedPriceListData" triggers a
     * reload for priceDate; its reply updates the bargain data and leaves the edited tables alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if (!TextUtils.isEmpty(str)) {
            L.d("3JmLogisticsCircle", "str-->" + str);
            if (str.equals("updateProductQuotedPriceListData")) {
                mPresenter.getCircleProductQuotedPriceListData(mProductNo, priceDate);
            }

        }
    }

    /**
     * Removes any pending delayRun so no price change is applied after the screen goes. It clears
     * instance only if it still points here, and unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(delayRun);
        if (instance == this) {
            instance = null;
        }
        //解除注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
