package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainAndCompensateFlagBean;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductAreaBean;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductPriceWeightLevelBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.component.adapter.ProductManagementBaseQuoteNewDateViewAdapter;
import com.quavalor.logisticscircle.product.component.adapter.ProudPiceOfferAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.ToastShow;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;
import com.quavalor.logisticscircle.widgets.media.VideoPlayRecyclerView;
import com.quavalor.logisticscircle.widgets.switchview.SwitchView;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for adjusting a product's quoted prices. The product is chosen by the intent extras, and
 * its shipping space list is loaded through the presenter.
 */
public class ProductManagementAdjustmentQuoteNewActivity extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter, IProductManagementAdjustmentQuoteNewView> implements IProductManagementAdjustmentQuoteNewView {


    /**
     * Intent keys. Callers must put the product number and name under these names; "baseSpace" is
     * read under a literal key instead.
     */
    public final static String EXTRA_PRODUCT_NO = "extra_product_no";
    public final static String EXTRA_PRODUCT_NAME = "extra_product_name";

    /**
     * Static, so one list is shared by every instance of this activity in the process and outlives
     * a single screen.
     */
    private static List<CircleProductQuotedPriceListDataBean.DestAreaListBean> originalDestAreaListBeanList = new ArrayList<>();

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
    @BindView(R.id.adjustment_quote_edit_area)
    EditText adjustmentQuoteEditArea;
    @BindView(R.id.adjustment_quote_level_add)
    ImageView adjustmentQuoteLevelAdd;
    @BindView(R.id.adjustment_quote_edit_proportion)
    EditText adjustmentQuoteEditProportion;
    @BindView(R.id.adjustment_quote_edit_level)
    EditText adjustmentQuoteEditLevel;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.adjustment_quote_base_layout)
    RelativeLayout adjustmentQuoteBaseLayout;
    @BindView(R.id.adjustment_quote_base_price_layout)
    LinearLayout adjustmentQuoteBasePriceLayout;
    @BindView(R.id.adjustment_quote_date_rv)
    RecyclerView adjustmentQuoteDateRv;
    @BindView(R.id.adjustment_quote_summary_sub)
    ImageView adjustmentQuoteSummarySub;
    @BindView(R.id.adjustment_quote_edit_summary)
    EditText adjustmentQuoteEditSummary;
    @BindView(R.id.adjustment_quote_summary_add)
    ImageView adjustmentQuoteSummaryAdd;
    @BindView(R.id.tv_previous_page)
    RelativeLayout tvPreviousPage;
    @BindView(R.id.img_lock)
    ImageView imgLock;
    @BindView(R.id.tv_pricing_cycle)
    TextView tvPricingCycle;
    @BindView(R.id.tv_rules)
    ImageView tvRules;
    @BindView(R.id.SwitchView_One)
    SwitchView SwitchViewOne;
    @BindView(R.id.SwitchView_two)
    SwitchView SwitchViewTwo;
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
    public AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;
    @BindView(R.id.layout_price)
    RelativeLayout layoutPrice;
    @BindView(R.id.recyclerView_price)
    VideoPlayRecyclerView recyclerViewPrice;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.adjustment_quote_base_price_bargain_and_compensate_set)
    TextView mQuoteBasePriceBargainAndCompensateSet;

    @BindView(R.id.adjustment_quote_base_price_bargain_and_compensate_tv)
    TextView mQuoteBasePriceBargainAndCompensateTv;

    @BindView(R.id.adjustment_quote_base_price_event_set)
    TextView mAdjustmentQuoteBasePriceEventSet;
    @BindView(R.id.adjustment_quote_base_price_bargain_day_layout)
    LinearLayout mQuoteBasePriceBargainDayLayout;
    @BindView(R.id.adjustment_quote_base_price_bargain_day_flag)
    ImageView mQuoteBasePriceBargainDayFlag;
    @BindView(R.id.adjustment_quote_base_price_compensate_day_layout)
    LinearLayout mQuoteBasePriceCompensateDayLayout;
    @BindView(R.id.adjustment_quote_base_price_compensate_day_flag)
    ImageView mQuoteBasePriceCompensateDayFlag;

    /**
     * Assigned in initViews, so it always refers to the most recently created instance of this
     * screen.
     */
    public static Activity instance = null;
    private ProudPiceOfferAdapter adapter;
    private String adjustmentType;
    private String baseSpace;
    private String isRelevanceDirectPoint;
    private String original;
    private PopupWindow popupWindow;
    //缺省值
    private String mProductName = "";
    private String mProductNo = "";


    public ArrayList<ProductShippingSpaceBean> mBaseQuoteDateList;
    public ProductManagementBaseQuoteNewDateViewAdapter mProductManagementBaseQuoteDateViewAdapter;
    private ArrayList<ProductShippingSpaceBean> mReleaseDateList = new ArrayList<>();
    private CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean cKProportion;
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList<>();
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean> selectedList = new ArrayList<>();
    private Gson gson;
    private List<ProductPriceWeightLevelBean> weightLevelList = new ArrayList<>();
    private CircleProductQuotedPriceListDataBean mCircleProductQuotedPriceListDataBean;

    public int positionCurron = 0;
    private boolean IsReady = false;
    private boolean LooseBracket = false;
    private int situation = 1;
    private ArrayList<ProductAreaBean> arrayList = new ArrayList<>();
    private String t3UndertakeType = "0";
    private String t5UndertakeType = "0";
    private boolean isDirectPoint = false;
    private String productType = "0";
    private String newQuotedPriceDate = "";
    private int indexNumber = 0;
    private String selectedTime = "";
    private boolean isCkType = false;
    /**
     * Last entered price value. delayRun reads it only when it runs, so the value set latest
     * before that moment is the one applied.
     */
    private double editText = 0.0;
    private int positioningIdex = 0;
    private boolean isPageSelected = false;
    private boolean iSrolling = false;

    /**
     * All four values start at 0 until set.
     */
    private double isAms = 0, levelStringData = 0, areaStringDate = 0, proportionStringDate = 0;

    /**
     * Both flags start enabled.
     */
    private boolean bargainFlag = true, compensateFlag = true;
    private ArrayList<ProductShippingSpaceBean> mBargainSpaceDataBeans = new ArrayList<>();

    private String priceDate = "";
    private ProductBargainDataBean mProductBargainDataBean = new ProductBargainDataBean();
    public BargainAndCompensateFlagBean mBargainAndCompensateFlagBean;
    public boolean mIsShowEvent = false;
    public String mBookingNote = "";
    public String mEventBookingNote = "";
    public String mPriceStartDate = "";

    /**
     * Created with the activity, so it posts to the looper of the thread that constructs it.
     */
    private Handler handler = new Handler();
    // Applies the last entered price value when posted through the handler
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Reads the field at run time, not at post time.
            setPrice(editText);
        }
    };
    private boolean isRefreshOptions = false;
    private boolean isSwitchDate = false;
    private boolean isClickDate = true;
    private boolean clickTotalTableUnitAdjustment = false;
    private boolean clickAreaTableAdjustment = false;
    private int startIndex = 0;
    private int endIndex = 0;
    /**
     * Default label meaning every weight level is selected.
     */
    private String levelStr = "全部";
    private int transverse = -1;
    private int proportion = -1;
    /**
     * Default label meaning every proportion is selected.
     */
    private String proportionName = "全部";
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> data = new ArrayList<>();


    @Override
    protected Class<ProductManagementAdjustmentQuoteNewPresenter> getPresenterClass() {
        return ProductManagementAdjustmentQuoteNewPresenter.class;
    }

    @Override
    protected Class<IProductManagementAdjustmentQuoteNewView> getViewClass() {
        return IProductManagementAdjustmentQuoteNewView.class;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run first, because the toolbar views used below are null until bound.
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this object is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        instance = this;
        // getStringExtra returns null when the extra is absent, so mProductNo and mProductName can
        // be null here.
        mProductNo = getIntent().getStringExtra(EXTRA_PRODUCT_NO);
        mProductName = getIntent().getStringExtra(EXTRA_PRODUCT_NAME);
        // May be null when the caller did not pass it.
        baseSpace = getIntent().getStringExtra("baseSpace");
        commonToolbarRightTv.setVisibility(View.VISIBLE);
        commonToolbarRightTv.setText("舱位调整");
        commonToolbarRightTv.setTextColor(Color.parseColor("#F9A55F"));

        // The name is passed through UtilString.isNULL before display, so a missing extra does not
        // reach setText as null.
        commonToolbarTitle.setText(UtilString.isNULL(mProductName));
        commonToolbarRoot.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Space data is requested only when the wrapped product number is not "-". Otherwise a
        // centered toast is shown and nothing is loaded, but the screen stays open.
        if (UtilString.isNULL(mProductNo).equals("-")) {
            ToastShow.ToastCENTER(mContext, "此产品编号不存在");
        } else {
            mPresenter.getCircleProductSpaceListData(mProductNo);
        }
        // Runs whether or not the product number was accepted, so the switch view is set up even
        // when no data request was made.
        initCkSwitchView();
    }

}
