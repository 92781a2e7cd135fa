package com.quavalor.logisticscircle.product.component.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainAndCompensateFlagBean;
import com.quavalor.logisticscircle.bean.BargainPortBean;
import com.quavalor.logisticscircle.bean.CompensateRatioBeans;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for a product quote's bargain price and empty-space compensation settings. mCurrentType
 * picks which tab is active, and each tab keeps its own batch and single port lists.
 */
public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter, IProductQuotedPriceBargainAndCompensateSetView> implements IProductQuotedPriceBargainAndCompensateSetView {


    @BindView(R.id.title_bargain_tv)
    TextView mTitleBargainTv;
    @BindView(R.id.title_other)
    TextView mTitleOtherTv;
    @BindView(R.id.title_compensate_tv)
    TextView mTitleCompensateTv;

    @BindView(R.id.bargain_layout)
    LinearLayout mBargainLayout;


    @BindView(R.id.bargain_content_level_title_icon)
    ImageView mBargainContentLevelTitleIcon;
    @BindView(R.id.bargain_content_level_1000_layout)
    LinearLayout mBargainContentLevel1000Layout;
    @BindView(R.id.bargain_content_level_1000_icon)
    ImageView mBargainContentLevel1000Icon;
    @BindView(R.id.bargain_content_level_2000_layout)
    LinearLayout mBargainContentLevel2000Layout;
    @BindView(R.id.bargain_content_level_2000_icon)
    ImageView mBargainContentLevel2000Icon;
    @BindView(R.id.bargain_content_level_3000_layout)
    LinearLayout mBargainContentLevel3000Layout;
    @BindView(R.id.bargain_content_level_3000_icon)
    ImageView mBargainContentLevel3000Icon;
    @BindView(R.id.bargain_content_level_500_layout)
    LinearLayout mBargainContentLevel500Layout;
    @BindView(R.id.bargain_content_level_500_icon)
    ImageView mBargainContentLevel500Icon;
    @BindView(R.id.bargain_content_level_300_layout)
    LinearLayout mBargainContentLevel300Layout;
    @BindView(R.id.bargain_content_level_300_icon)
    ImageView mBargainContentLevel300Icon;
    @BindView(R.id.bargain_content_level_100_layout)
    LinearLayout mBargainContentLevel100Layout;
    @BindView(R.id.bargain_content_level_100_icon)
    ImageView mBargainContentLevel100Icon;
    @BindView(R.id.bargain_content_port_layout)
    LinearLayout mBargainContentPortLayout;
    @BindView(R.id.bargain_content_price_content_layout)
    LinearLayout mBargainContentPriceContentLayout;

    @BindView(R.id.bargain_content_empty)
    LinearLayout mBargainContentEmpty;
    @BindView(R.id.bargain_content_layout)
    LinearLayout mBargainContentLayout;
    @BindView(R.id.bargain_choose_port_result_3)
    TextView mBargainChoosePortResult3;
    @BindView(R.id.bargain_choose_port_result_2)
    TextView mBargainChoosePortResult2;
    @BindView(R.id.bargain_choose_port_result_1)
    TextView mBargainChoosePortResult1;
    @BindView(R.id.bargain_choose_port_result_other)
    TextView mBargainChoosePortResultOther;
    @BindView(R.id.bargain_choose_port_result_layout)
    LinearLayout mBargainChoosePortResultLayout;
    @BindView(R.id.bargain_choose_same_ratio_result_3)
    TextView mBargainChooseSameRatioResult3;
    @BindView(R.id.bargain_choose_same_ratio_result_2)
    TextView mBargainChooseSameRatioResult2;
    @BindView(R.id.bargain_choose_same_ratio_result_1)
    TextView mBargainChooseSameRatioResult1;
    @BindView(R.id.bargain_choose_same_ratio_result_other)
    TextView mBargainChooseSameRatioResultOther;
    @BindView(R.id.bargain_choose_same_ratio_result_layout)
    LinearLayout mBargainChooseSameRatioResultLayout;
    @BindView(R.id.bargain_use_template)
    TextView mBargainUseTemplate;
    @BindView(R.id.bargain_price_et)
    EditText mBargainPriceEt;

    @BindView(R.id.compensate_layout)
    LinearLayout mCompensateLayout;


    @BindView(R.id.compensate_content_level_title_icon)
    ImageView mCompensateContentLevelTitleIcon;
    @BindView(R.id.compensate_content_level_1000_layout)
    LinearLayout mCompensateContentLevel1000Layout;
    @BindView(R.id.compensate_content_level_1000_icon)
    ImageView mCompensateContentLevel1000Icon;
    @BindView(R.id.compensate_content_level_2000_layout)
    LinearLayout mCompensateContentLevel2000Layout;
    @BindView(R.id.compensate_content_level_2000_icon)
    ImageView mCompensateContentLevel2000Icon;
    @BindView(R.id.compensate_content_level_3000_layout)
    LinearLayout mCompensateContentLevel3000Layout;
    @BindView(R.id.compensate_content_level_3000_icon)
    ImageView mCompensateContentLevel3000Icon;
    @BindView(R.id.compensate_content_level_500_layout)
    LinearLayout mCompensateContentLevel500Layout;
    @BindView(R.id.compensate_content_level_500_icon)
    ImageView mCompensateContentLevel500Icon;
    @BindView(R.id.compensate_content_level_300_layout)
    LinearLayout mCompensateContentLevel300Layout;
    @BindView(R.id.compensate_content_level_300_icon)
    ImageView mCompensateContentLevel300Icon;
    @BindView(R.id.compensate_content_level_100_layout)
    LinearLayout mCompensateContentLevel100Layout;
    @BindView(R.id.compensate_content_level_100_icon)
    ImageView mCompensateContentLevel100Icon;
    @BindView(R.id.compensate_content_port_layout)
    LinearLayout mCompensateContentPortLayout;
    @BindView(R.id.compensate_content_price_content_layout)
    LinearLayout mCompensateContentPriceContentLayout;

    @BindView(R.id.compensate_content_empty)
    LinearLayout mCompensateContentEmpty;
    @BindView(R.id.compensate_content_layout)
    LinearLayout mCompensateContentLayout;
    @BindView(R.id.compensate_choose_port_result_1)
    TextView mCompensateChoosePortResult1;
    @BindView(R.id.compensate_choose_port_result_2)
    TextView mCompensateChoosePortResult2;
    @BindView(R.id.compensate_choose_port_result_3)
    TextView mCompensateChoosePortResult3;
    @BindView(R.id.compensate_choose_port_result_other)
    TextView mCompensateChoosePortResultOther;
    @BindView(R.id.compensate_choose_port_result_layout)
    LinearLayout mCompensateChoosePortResultLayout;
    @BindView(R.id.compensate_choose_same_ratio_result_1)
    TextView mCompensateChooseSameRatioResult1;
    @BindView(R.id.compensate_choose_same_ratio_result_2)
    TextView mCompensateChooseSameRatioResult2;
    @BindView(R.id.compensate_choose_same_ratio_result_3)
    TextView mCompensateChooseSameRatioResult3;
    @BindView(R.id.compensate_choose_same_ratio_result_other)
    TextView mCompensateChooseSameRatioResultOther;
    @BindView(R.id.compensate_choose_same_ratio_result_layout)
    LinearLayout mCompensateChooseSameRatioResultLayout;
    @BindView(R.id.compensate_use_template)
    TextView mCompensateUseTemplate;
    @BindView(R.id.compensate_ratio_choose_result_tv)
    TextView mCompensateRatioChooseResultTv;
    @BindView(R.id.compensate_fee_days_choose_result_tv)
    TextView mCompensateFeeDaysChooseResultTv;
    @BindView(R.id.compensate_next)
    TextView mCompensateNext;
    /**
     * Defaults to the bargain tab. initViews switches it to TYPE_COMPENSATE when the bargain flag
     * is not "1".
     */
    public int mCurrentType = TYPE_BARGAIN;
    public static final int TYPE_BARGAIN = 0;
    public static final int TYPE_COMPENSATE = 1;

    public int mAdjustBargainType = 0;//0:批量1:单个
    public int mAdjustCompensateType = 0;//0:批量1:单个
    public static final int TYPE_BATCH = 0;//批量
    public static final int TYPE_SINGLE = 1;//单个

    public ProductBargainDataBean mProductBargainDataBeanForBargain = new ProductBargainDataBean();
    public ProductBargainDataBean mProductBargainDataBeanForCompensate = new ProductBargainDataBean();
    /**
     * Null when the "flagBean" extra is absent. In that case both titles keep their layout
     * visibility and mCurrentType stays TYPE_BARGAIN.
     */
    public BargainAndCompensateFlagBean mFlagBean;

    public ArrayList<ProductBargainPortDataBean> mBargainBatchDataBeans = new ArrayList<>();//批量处理数据
    public ArrayList<ProductBargainPortDataBean> mBargainSingleDataBeans = new ArrayList<>();//单个处理数据
    public ArrayList<ProductBargainPortDataBean> mBargainUnChooseDataBeans = new ArrayList<>();//去掉批量用到和单个用到的剩余点
    public ArrayList<ProductBargainPortDataBean> mBargainResultDataBeans = new ArrayList<>();//要展现的数据
    public ArrayList<BargainPortBean> mBargainResultPortBeans = new ArrayList<>();//要展现的数据
    public ArrayList<ProductBargainPortDataBean> mBargainTempletDataBeans = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean> mBargainSubmitBataBeans = new ArrayList<>();//提交服务器数据

    public boolean mIsBargainChoose100Level = false;
    public boolean mIsBargainChoose300Level = false;
    public boolean mIsBargainChoose500Level = false;
    public boolean mIsBargainChoose1000Level = false;
    public boolean mIsBargainChoose2000Level = false;
    public boolean mIsBargainChoose3000Level = false;
    public boolean mIsBargainSelectAll = false;
    public int mCurrentBargainPortPosition = 0;
    public ProductBargainPortDataBean mCurrentProductBargainPortDataBean = new ProductBargainPortDataBean();

    public ArrayList<ProductBargainPortDataBean> mCompensateBatchDataBeans = new ArrayList<>();//批量处理数据
    public ArrayList<ProductBargainPortDataBean> mCompensateSingleDataBeans = new ArrayList<>();//单个处理数据
    public ArrayList<ProductBargainPortDataBean> mCompensateUnChooseDataBeans = new ArrayList<>();//去掉批量用到和单个用到的剩余点
    public ArrayList<ProductBargainPortDataBean> mCompensateResultDataBeans = new ArrayList<>();//要展现的数据
    public ArrayList<BargainPortBean> mCompensateResultPortBeans = new ArrayList<>();//要展现的数据
    public ArrayList<ProductBargainPortDataBean> mCompensateTempletDataBeans = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean> mCompensateSubmitBataBeans = new ArrayList<>();//提交服务器数据

    public boolean mIsCompensateChoose100Level = false;
    public boolean mIsCompensateChoose300Level = false;
    public boolean mIsCompensateChoose500Level = false;
    public boolean mIsCompensateChoose1000Level = false;
    public boolean mIsCompensateChoose2000Level = false;
    public boolean mIsCompensateChoose3000Level = false;
    public boolean mIsCompensateSelectAll = false;
    public int mCurrentCompensatePortPosition = 0;
    public ProductBargainPortDataBean mCurrentProductCompensatePortDataBean = new ProductBargainPortDataBean();

    /**
     * Null until initCompensateRatioLists runs. Its order must match mCompensateRatioShowDatas,
     * since one index is used for both lists.
     */
    public ArrayList<CompensateRatioBeans> mCompensateRatioDatas;
    public ArrayList<String> mCompensateRatioShowDatas;
    public OptionsPickerView mCompensateRatioPicker;
    /**
     * Index into both ratio lists. It stays 0 when no saved ratio matches.
     */
    public int mCurrentCompensateRatioPosition = 0;

    public OptionsPickerView mCompensateFeeDaysPicker;
    /**
     * Null until initFeeDaysLists runs. Entries are compared as strings with the saved free days.
     */
    public ArrayList<String> mFeeDaysLists;//当前的扣款日期
    public int mCurrentFeeDaysPosition = 0;//当前的空舱费扣款日期位置

    /**
     * Replaced by the "productNo" extra, so it can be null when that extra is missing. It is
     * passed to the template request as is.
     */
    public String mProductNo = "";
    /**
     * Replaced by the "spaceBeans" extra, so it can be null when that extra is missing.
     */
    public ArrayList<ProductShippingSpaceBean> mSpaceBeans = new ArrayList<>();

    @Override
    protected Class<ProductQuotedPriceBargainAndCompensateSetPresenter> getPresenterClass() {
        return ProductQuotedPriceBargainAndCompensateSetPresenter.class;
    }

    @Override
    protected Class<IProductQuotedPriceBargainAndCompensateSetView> getViewClass() {
        return IProductQuotedPriceBargainAndCompensateSetView.class;
    }

    /**
     * Order matters here. The beans and flags must be read before the titles are set up, and the
     * picker lists must exist before initCompensateLayout uses them. The template request goes
     * last, once local state is ready.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        TextView title = (TextView) findViewById(R.id.common_toolbar_title);
        title.setText("议价/空舱费赔付设置");
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar_root);
        // Back navigation asks for confirmation. Only the right-hand "yes" button leaves the
        // screen, and "no" just closes the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this).setOrange(true).setShowTitle(true)
                        .setContent("是否要返回发布报价页面？")
                        .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                        .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes)).setContentCenter(true).callback(new CommonCenterDialog.ButtonCallback() {
                    @Override
                    public void onSinglePositive(CommonCenterDialog dialog) {

                    }

                    @Override
                    public void onDoubleLeftPositive(CommonCenterDialog commonCenterDialog) {
                        commonCenterDialog.dismiss();
                    }

                    @Override
                    public void onDoubleRightPositive(CommonCenterDialog commonCenterDialog) {
                        commonCenterDialog.dismiss();
                        finish();
                        // The event is a plain String, so subscribers must match this exact text.
                        // It is posted only when the user confirms leaving.
                        EventBus.getDefault().post("updateProductQuotedPriceListData");
                    }
                }).build().show();
            }
        });
        if (getIntent() != null) {
            // Both tabs start from the same "bean" extra. If that extra is absent, both fields
            // become null and the initial empty beans are lost, which is why later uses check for
            // null.
            mProductBargainDataBeanForBargain = (ProductBargainDataBean) getIntent().getSerializableExtra("bean");
            mProductBargainDataBeanForCompensate = (ProductBargainDataBean) getIntent().getSerializableExtra("bean");
            mFlagBean = (BargainAndCompensateFlagBean) getIntent().getSerializableExtra("flagBean");
            mProductNo = getIntent().getStringExtra("productNo");
            mSpaceBeans = (ArrayList<ProductShippingSpaceBean>) getIntent().getSerializableExtra("spaceBeans");
        }
        if (mFlagBean != null) {
            // The bargain tab is shown only when the flag is exactly "1". Otherwise its title is
            // removed, the other title is made invisible and the screen opens on the compensate
            // tab.
            if (!TextUtils.isEmpty(mFlagBean.getBargainFlag()) && mFlagBean.getBargainFlag().equals("1")) {
                mTitleBargainTv.setVisibility(View.VISIBLE);
            } else {
                mTitleBargainTv.setVisibility(View.GONE);
                mTitleOtherTv.setVisibility(View.INVISIBLE);
                mCurrentType = TYPE_COMPENSATE;
            }
            if (!TextUtils.isEmpty(mFlagBean.getCompensateFlag()) && mFlagBean.getCompensateFlag().equals("1")) {
                mTitleCompensateTv.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, so the title still takes up its space in the header.
                mTitleCompensateTv.setVisibility(View.INVISIBLE);
            }
        }
        if (mProductBargainDataBeanForBargain != null) {
            L.d("3JmLogisticsCircle", "mProductBargainDataBeanForBargain->" + mProductBargainDataBeanForBargain.toString());
            // Every "-" is stripped from the saved range before it is shown, so "-50" displays as
            // "50".
            mBargainPriceEt.setText(!TextUtils.isEmpty(mProductBargainDataBeanForBargain.getNegotiatedPriceRange()) ? mProductBargainDataBeanForBargain.getNegotiatedPriceRange().replace("-", "") : "");
        }
        initTitleLayout();
        initCompensateRatioLists();
        initFeeDaysLists();
        // The watcher is added after setText above, so the prefilled value is not passed through
        // it.
        mBargainPriceEt.addTextChangedListener(new EditTextWatcher(mBargainPriceEt, 2, 2));
        initCompensateLayout();
        initData();
        mPresenter.getCircleProductQuotedPriceBargainTempletListData(mProductNo);
    }

    /**
     * Preselects the saved compensation ratio and free days in the two pickers. It reads
     * mCompensateRatioDatas, mCompensateRatioShowDatas and mFeeDaysLists, so it must run after
     * initCompensateRatioLists and initFeeDaysLists.
     */
    private void initCompensateLayout() {
        try {
            if (mProductBargainDataBeanForCompensate != null && !TextUtils.isEmpty(mProductBargainDataBeanForCompensate.getCustomerCompensationRatio()) && !TextUtils.isEmpty(mProductBargainDataBeanForCompensate.getSupplierCompensationRatio())) {
                // The first matching entry wins. If nothing matches,
                // mCurrentCompensateRatioPosition keeps its value, which is 0 on first entry, so
                // the first option's text is shown.
                for (int i = 0; i < mCompensateRatioDatas.size(); i++) {
                    CompensateRatioBeans bean = mCompensateRatioDatas.get(i);
                    // A ratio string that is not a number throws NumberFormatException here. The
                    // catch below then skips the free-days preselection as well.
                    double customerRatio = Double.parseDouble(mProductBargainDataBeanForCompensate.getCustomerCompensationRatio());
                    double supplierRatio = Double.parseDouble(mProductBargainDataBeanForCompensate.getSupplierCompensationRatio());
                    if (bean != null && customerRatio == bean.getCustomerCompensationRatio() && supplierRatio == supplierRatio) {
                        mCurrentCompensateRatioPosition = i;
                        break;
                    }
                }
                // The show list is read with the index found in mCompensateRatioDatas, so both
                // lists must hold the same entries in the same order.
                mCompensateRatioChooseResultTv.setText(mCompensateRatioShowDatas.get(mCurrentCompensateRatioPosition));
            }
            if (mProductBargainDataBeanForCompensate != null && !TextUtils.isEmpty(mProductBargainDataBeanForCompensate.getFreeDays())) {
                for (int i = 0; i < mFeeDaysLists.size(); i++) {
                    // Free days are matched by exact string equality, so "3" and "03" do not match
                    // and the position falls back to its current value.
                    if (mFeeDaysLists.get(i).equals(mProductBargainDataBeanForCompensate.getFreeDays())) {
                        mCurrentFeeDaysPosition = i;
                        break;
                    }
                }
                mCompensateFeeDaysChooseResultTv.setText(mFeeDaysLists.get(mCurrentFeeDaysPosition));
            }
        } catch (Exception e) {
            // Errors are only logged. The screen keeps whatever positions and text were set before
            // the failure.
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }
}
