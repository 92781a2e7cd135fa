/*
 * Shows a product's quote table, grouped by destination area, then proportion, then six
 * weight-level keys, and in preview mode lets the user publish it. initViews loads all state from
 * one serializable intent bean. In preview, createFinalResultHashMap first adds the stacked
 * adjustment amounts into each bean's adjustBase, and initBaseQuoteLayout then renders each cell
 * as price plus adjustBase. Publishing asks for confirmation in a dialog, copies the adjusted sums
 * into the request bean list and posts it through the presenter. The nested map is shared mutable
 * state: the adjustment pass edits its beans in place, and rendering, logging and the request all
 * read those edits.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.LinkedHashMapIntentBean;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteBeanList;
import com.quavalor.logisticscircle.bean.ProductManagementDestAreaListBean;
import com.quavalor.logisticscircle.bean.ProductManagementDestAreaQuotePriceListBean;
import com.quavalor.logisticscircle.bean.ProductQuoteAreaUndertakeTypeBean;
import com.quavalor.logisticscircle.bean.QuoteWeightLevelPriceBean;
import com.quavalor.logisticscircle.product.presenter.ProductManagementBaseQuotePresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementBaseQuoteView;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own IProductManagementBaseQuoteView. The presenter and view types reach BaseActivity
 * through getPresenterClass and getViewClass, and results of the publish post come back as calls
 * on this activity.
 */
public class ProductManagementBaseQuoteActivity extends BaseActivity<ProductManagementBaseQuotePresenter, IProductManagementBaseQuoteView> implements IProductManagementBaseQuoteView {

    /**
     * Public key under which skipToProductManagementBaseQuoteActivity stores the
     * LinkedHashMapIntentBean and under which initViews reads it back.
     */
    public static final String EXTRA_LINKED_HASHMAP_INTENT_BEAN = "extra_linked_hashmap_intent_bean";
    /**
     * Boolean marker written into this activity's own intent once the stacked adjustments have
     * been added. A later pass through initView with the same intent therefore skips adding them a
     * second time.
     */
    private static final String EXTRA_ADJUSTMENT_APPLIED = "extra_adjustment_applied";
    /**
     * Date text from the intent. It is split on '-' into three parts for the year/month/day header
     * shown only outside preview.
     */
    private String mCurrentPosDate;
    /**
     * Chooses the mode. True shows the spreads, the date range and the publish button, and applies
     * the adjustments. False shows a single date and the read-only base quote.
     */
    private boolean mIsPreview;
    /**
     * Backup spread. It is displayed with two decimals in preview and sent as the readiness price
     * difference when publishing.
     */
    private double mBackupSpread;
    /**
     * Pallet spread. It is displayed with two decimals in preview and sent as the pallet price
     * difference when publishing.
     */
    private double mPalletSpread;
    /**
     * Range start in '-'-separated three-part form. Preview shows it; next() passes it unchanged
     * to the presenter together with the range end.
     */
    private String mProductDateStart;
    private String mProductDateEnd;
    /**
     * Product number sent with the publish request and handed, with the product name, to the
     * adjustment-quote screen after success.
     */
    private String mProductNo;
    private String mProductName;
    /**
     * Per-area rows scanned by getT3UndertakeTypeStr and getT5UndertakeTypeStr. They decide what
     * text goes into the 3000 and 5000 fields of the request.
     */
    private ArrayList<ProductQuoteAreaUndertakeTypeBean> mUndertakeTypeLists;

    @BindView(R.id.base_quote_root_layout)
    LinearLayout mBaseQuoteRootLayout;
    @BindView(R.id.base_quote_back_icon)
    ImageView mBaseQuoteBackIcon;
    @BindView(R.id.base_quote_release_btn)
    TextView mBaseQuoteReleaseBtn;
    @BindView(R.id.base_quote_release_hint)
    TextView mBaseQuoteReleaseHint;
    @BindView(R.id.base_quote_pallet_spread_layout)
    LinearLayout mBaseQuotePalletSpreadLayout;
    @BindView(R.id.base_quote_pallet_spread_txt)
    TextView mBaseQuotePalletSpreadTxt;
    @BindView(R.id.base_quote_backup_spread_layout)
    LinearLayout mBaseQuoteBackupSpreadLayout;
    @BindView(R.id.base_quote_backup_spread_txt)
    TextView mBaseQuoteBackupSpreadTxt;
    @BindView(R.id.base_quote_date_layout)
    LinearLayout mBaseQuoteDateLayout;
    @BindView(R.id.base_quote_date_txt)
    TextView mBaseQuoteDateTxt;
    @BindView(R.id.base_quote_start_end_date_txt)
    TextView mBaseQuoteStartEndDateTxt;
    /**
     * Area -> proportion -> weight-level key -> price bean. LinkedHashMap keeps insertion order,
     * so the order here is the order of the areas and proportions on screen. The adjustment pass
     * changes the beans in place, so every later reader sees adjusted values.
     */
    private LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>>> mBaseQuoteHashMap;
    /**
     * Holds whichever dialog is currently built, the confirm dialog or the success dialog, so its
     * callbacks can dismiss it. Each new dialog replaces the reference.
     */
    private AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;
    /*
     * 记录其他类型层叠调价数值，页面显示用
     * */
    private LinkedHashMapIntentBean.AdjustmentQuoteCardinalNumberBean mAdjustmentQuoteCardinalNumberBean;
    /*
     * 发布
     * */
    public ProductManagementBaseQuoteBeanList mBaseQuoteBeanList;

    /**
     * Presenter type handed to BaseActivity; the presenter is used in next() as mPresenter.
     */
    @Override
    protected Class<ProductManagementBaseQuotePresenter> getPresenterClass() {
        return ProductManagementBaseQuotePresenter.class;
    }

    @Override
    protected Class<IProductManagementBaseQuoteView> getViewClass() {
        return IProductManagementBaseQuoteView.class;
    }

    /**
     * Binds the views first because initView writes to them right away. Without an intent bean
     * every field keeps its default, yet initBaseQuoteLayout and logHashMap both expect the map to
     * be set.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        Intent intent = getIntent();
        LinkedHashMapIntentBean intentBean = (LinkedHashMapIntentBean) intent.getSerializableExtra(EXTRA_LINKED_HASHMAP_INTENT_BEAN);
        if (intentBean != null) {
            mCurrentPosDate = intentBean.getDate();
            mBaseQuoteHashMap = intentBean.getLinkedHashMap();
            mIsPreview = intentBean.isPreview();
            mProductDateStart = intentBean.getNewProductDateStart();
            mProductDateEnd = intentBean.getNewProductDateEnd();
            mBackupSpread = intentBean.getBackupSpread();
            mPalletSpread = intentBean.getPalletSpread();
            mProductNo = intentBean.getProductNo();
            mProductName = intentBean.getProductName();
            mAdjustmentQuoteCardinalNumberBean = intentBean.getAdjustmentQuoteCardinalNumberBean();
            mUndertakeTypeLists = intentBean.getUndertakeTypeBeans();
            mBaseQuoteBeanList = intentBean.getBaseQuoteBeanList();
        }

        // initView runs before logHashMap, so in preview the log shows the values after the
        // adjustment pass.
        initView();
        logHashMap(mBaseQuoteHashMap);
    }

    /**
     * Launches this screen with the bean as a serializable extra. Every field the screen uses is
     * copied from that bean in initViews.
     */
    public static void skipToProductManagementBaseQuoteActivity(Activity activity, LinkedHashMapIntentBean intentBean) {
        Intent intent = new Intent(activity, ProductManagementBaseQuoteActivity.class);
        intent.putExtra(ProductManagementBaseQuoteActivity.EXTRA_LINKED_HASHMAP_INTENT_BEAN, intentBean);
        activity.startActivity(intent);
    }

    /**
     * Sets which parts of the layout are visible for the mode. In preview it applies the
     * adjustments once, then renders the table and wires the back icon.
     */
    private void initView() {
        if (mIsPreview) {
            mBaseQuoteDateLayout.setVisibility(View.GONE);

            // The null and length checks only rule out missing or very short strings; split still
            // expects at least three '-' parts. Equal parts, such as y-06-01 and y-06-01, show as
            // 06月01日. Otherwise y-06-01 to y-06-03 shows 06月01日-06月03日. The first part is compared
            // but never shown.
            if (mProductDateStart != null && mProductDateStart.length() > 4 && mProductDateEnd != null && mProductDateEnd.length() > 4) {
                String[] start = mProductDateStart.split("-");
                String[] end = mProductDateEnd.split("-");
                if (start[0].equals(end[0]) && start[1].equals(end[1]) && start[2].equals(end[2])) {
                    mBaseQuoteStartEndDateTxt.setText(start[1] + "月" + start[2] + "日");
                } else {
                    mBaseQuoteStartEndDateTxt.setText(start[1] + "月" + start[2] + "日-" + end[1] + "月" + end[2] + "日");
                }
            }

            mBaseQuotePalletSpreadLayout.setVisibility(View.VISIBLE);
            // The double is turned into text and reformatted with the pattern "#0.00" for a
            // two-decimal display; the backup spread line below does the same.
            mBaseQuotePalletSpreadTxt.setText(DataTypeConversionUtils.stringConversionDoubleStr(mPalletSpread + "", "#0.00"));
            mBaseQuoteBackupSpreadLayout.setVisibility(View.VISIBLE);
            mBaseQuoteBackupSpreadTxt.setText(DataTypeConversionUtils.stringConversionDoubleStr(mBackupSpread + "", "#0.00"));
            mBaseQuoteReleaseBtn.setVisibility(View.VISIBLE);
            mBaseQuoteReleaseHint.setVisibility(View.VISIBLE);
            // The flag lives in the intent rather than in a field, so it survives as long as this
            // activity keeps the same intent. Setting it right after the pass prevents the sums
            // from being added twice.
            if (!getIntent().getBooleanExtra(EXTRA_ADJUSTMENT_APPLIED, false)) {
                createFinalResultHashMap();
                getIntent().putExtra(EXTRA_ADJUSTMENT_APPLIED, true);
            }

        } else {
            mBaseQuoteDateLayout.setVisibility(View.VISIBLE);

            // The single date needs three '-' parts, shown as year年month月day日. A null date leaves
            // the text as the layout defines it.
            if (mCurrentPosDate != null) {
                String[] dateStrs = mCurrentPosDate.split("-");
                mBaseQuoteDateTxt.setText(dateStrs[0] + "年" + dateStrs[1] + "月" + dateStrs[2] + "日");
            }
            // Outside preview the range line becomes a fixed label, and the publish controls and
            // both spread rows are hidden.
            mBaseQuoteStartEndDateTxt.setText("基础报价");
            mBaseQuoteReleaseBtn.setVisibility(View.GONE);
            mBaseQuoteReleaseHint.setVisibility(View.GONE);
            mBaseQuotePalletSpreadLayout.setVisibility(View.GONE);
            mBaseQuoteBackupSpreadLayout.setVisibility(View.GONE);
        }

        // Rendering comes after the adjustment pass, so the cells already include the adjusted
        // amounts.
        initBaseQuoteLayout();

        mBaseQuoteBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon takes the same path as the system back key.
                onBackPressed();
            }
        });
    }

    /**
     * 根据基础层叠调价数值重新确定明细数值
     */
    private void createFinalResultHashMap() {
        // Runs only when both the map and the adjustment bean arrived. The proportion, area and
        // per-level amounts are added together into the adjustBase of each targeted bean. The
        // summary amount is then added to every bean in the map.
        if (mBaseQuoteHashMap != null && mAdjustmentQuoteCardinalNumberBean != null) {
            double summaryAdjustmentQuote = mAdjustmentQuoteCardinalNumberBean.getSummaryAdjustmentQuote();
            double areaAdjustmentQuote = mAdjustmentQuoteCardinalNumberBean.getAreaAdjustmentQuote();
            double proportionAdjustmentQuote = mAdjustmentQuoteCardinalNumberBean.getProportionAdjustmentQuote();

            double weightLevel100AdjustmentQuote = mAdjustmentQuoteCardinalNumberBean.getWeightLevel100AdjustmentQuote();
            double weightLevel300AdjustmentQuote = mAdjustmentQuoteCardinalNumberBean.getWeightLevel300AdjustmentQuote();
            double weightLevel500AdjustmentQuote = mAdjustmentQuoteCardinalNumberBean.getWeightLevel500AdjustmentQuote();
            double weightLevel1000AdjustmentQuote = mAdjustmentQuoteCardinalNumberBean.getWeightLevel1000AdjustmentQuote();
            double weightLevel3000AdjustmentQuote = mAdjustmentQuoteCardinalNumberBean.getWeightLevel3000AdjustmentQuote();
            double weightLevel5000AdjustmentQuote = mAdjustmentQuoteCardinalNumberBean.getWeightLevel5000AdjustmentQuote();
            String currentArea = mAdjustmentQuoteCardinalNumberBean.getCurrentArea();
            String currentProportion = mAdjustmentQuoteCardinalNumberBean.getCurrentProportion();

            L.d("3JmLogisticsCircle", "mCurrentProportion->" + currentProportion + ",mCurrentArea->" + currentArea);
            L.d("3JmLogisticsCircle", "summaryAdjustmentQuote->" + summaryAdjustmentQuote + ",proportionAdjustmentQuote->" + areaAdjustmentQuote + "，areaAdjustmentQuote->" + proportionAdjustmentQuote);
            L.d("3JmLogisticsCircle", "weightLevel100AdjustmentQuote->" + weightLevel100AdjustmentQuote + ",weightLevel300AdjustmentQuote->" + weightLevel300AdjustmentQuote);
            L.d("3JmLogisticsCircle", "weightLevel500AdjustmentQuote->" + weightLevel500AdjustmentQuote + ",weightLevel1000AdjustmentQuote->" + weightLevel1000AdjustmentQuote);
            L.d("3JmLogisticsCircle", "weightLevel3000AdjustmentQuote->" + weightLevel3000AdjustmentQuote + ",weightLevel5000AdjustmentQuote->" + weightLevel5000AdjustmentQuote);
            // The cases pick which weight-level maps get the targeted amounts. If both area and
            // proportion are found, only that one map is changed. If the area is found but the
            // proportion is not, every proportion of that area is changed. If the area is not
            // found, each area is changed at the matching proportion when present, and otherwise
            // across all its proportions. A null key matches nothing and falls into the wider
            // cases.
            Set<String> areas = mBaseQuoteHashMap.keySet();
            if (areas.contains(currentArea)) {
                LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportionHashMap = mBaseQuoteHashMap.get(currentArea);
                Set<String> proportions = proportionHashMap.keySet();
                if (proportions.contains(currentProportion)) {
                    LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(currentProportion);
                    // Each weight-level map must hold the keys "100", "300", "500", "1000", "3000"
                    // and "5000". Each bean gets the shared proportion and area amounts plus its
                    // own level amount. Example: adjustBase 0, proportion 2, area 3, level-100
                    // amount 1 gives adjustBase 6.
                    QuoteWeightLevelPriceBean weightLevelPriceBean100 = weightLevelHashMap.get("100");
                    weightLevelPriceBean100.setAdjustBase(weightLevelPriceBean100.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel100AdjustmentQuote);
                    QuoteWeightLevelPriceBean weightLevelPriceBean300 = weightLevelHashMap.get("300");
                    weightLevelPriceBean300.setAdjustBase(weightLevelPriceBean300.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel300AdjustmentQuote);
                    QuoteWeightLevelPriceBean weightLevelPriceBean500 = weightLevelHashMap.get("500");
                    weightLevelPriceBean500.setAdjustBase(weightLevelPriceBean500.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel500AdjustmentQuote);
                    QuoteWeightLevelPriceBean weightLevelPriceBean1000 = weightLevelHashMap.get("1000");
                    weightLevelPriceBean1000.setAdjustBase(weightLevelPriceBean1000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel1000AdjustmentQuote);
                    QuoteWeightLevelPriceBean weightLevelPriceBean3000 = weightLevelHashMap.get("3000");
                    weightLevelPriceBean3000.setAdjustBase(weightLevelPriceBean3000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel3000AdjustmentQuote);
                    QuoteWeightLevelPriceBean weightLevelPriceBean5000 = weightLevelHashMap.get("5000");
                    weightLevelPriceBean5000.setAdjustBase(weightLevelPriceBean5000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel5000AdjustmentQuote);

                } else {//区域包含，比重不包含的情况
                    // The area matched but the proportion did not, so the same per-level additions
                    // go to every proportion of that area.
                    for (String proportion : proportions) {
                        LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(proportion);
                        QuoteWeightLevelPriceBean weightLevelPriceBean100 = weightLevelHashMap.get("100");
                        weightLevelPriceBean100.setAdjustBase(weightLevelPriceBean100.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel100AdjustmentQuote);
                        QuoteWeightLevelPriceBean weightLevelPriceBean300 = weightLevelHashMap.get("300");
                        weightLevelPriceBean300.setAdjustBase(weightLevelPriceBean300.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel300AdjustmentQuote);
                        QuoteWeightLevelPriceBean weightLevelPriceBean500 = weightLevelHashMap.get("500");
                        weightLevelPriceBean500.setAdjustBase(weightLevelPriceBean500.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel500AdjustmentQuote);
                        QuoteWeightLevelPriceBean weightLevelPriceBean1000 = weightLevelHashMap.get("1000");
                        weightLevelPriceBean1000.setAdjustBase(weightLevelPriceBean1000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel1000AdjustmentQuote);
                        QuoteWeightLevelPriceBean weightLevelPriceBean3000 = weightLevelHashMap.get("3000");
                        weightLevelPriceBean3000.setAdjustBase(weightLevelPriceBean3000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel3000AdjustmentQuote);
                        QuoteWeightLevelPriceBean weightLevelPriceBean5000 = weightLevelHashMap.get("5000");
                        weightLevelPriceBean5000.setAdjustBase(weightLevelPriceBean5000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel5000AdjustmentQuote);
                    }
                }

            } else {
                // The area did not match, so each area is handled on its own and uses the matching
                // proportion wherever it exists.
                for (String area : areas) {//区域不包含的情况
                    LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportionHashMap = mBaseQuoteHashMap.get(area);
                    Set<String> proportions = proportionHashMap.keySet();
                    if (proportions.contains(currentProportion)) {//比重包含的情况
                        LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(currentProportion);
                        QuoteWeightLevelPriceBean weightLevelPriceBean100 = weightLevelHashMap.get("100");
                        weightLevelPriceBean100.setAdjustBase(weightLevelPriceBean100.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel100AdjustmentQuote);
                        QuoteWeightLevelPriceBean weightLevelPriceBean300 = weightLevelHashMap.get("300");
                        weightLevelPriceBean300.setAdjustBase(weightLevelPriceBean300.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel300AdjustmentQuote);
                        QuoteWeightLevelPriceBean weightLevelPriceBean500 = weightLevelHashMap.get("500");
                        weightLevelPriceBean500.setAdjustBase(weightLevelPriceBean500.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel500AdjustmentQuote);
                        QuoteWeightLevelPriceBean weightLevelPriceBean1000 = weightLevelHashMap.get("1000");
                        weightLevelPriceBean1000.setAdjustBase(weightLevelPriceBean1000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel1000AdjustmentQuote);
                        QuoteWeightLevelPriceBean weightLevelPriceBean3000 = weightLevelHashMap.get("3000");
                        weightLevelPriceBean3000.setAdjustBase(weightLevelPriceBean3000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel3000AdjustmentQuote);
                        QuoteWeightLevelPriceBean weightLevelPriceBean5000 = weightLevelHashMap.get("5000");
                        weightLevelPriceBean5000.setAdjustBase(weightLevelPriceBean5000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel5000AdjustmentQuote);

                    } else {//区域、比重不包含的情况
                        // Neither the area nor the proportion matched here, so every proportion of
                        // this area is adjusted.
                        for (String proportion1 : proportions) {
                            LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(proportion1);
                            QuoteWeightLevelPriceBean weightLevelPriceBean100 = weightLevelHashMap.get("100");
                            weightLevelPriceBean100.setAdjustBase(weightLevelPriceBean100.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel100AdjustmentQuote);
                            QuoteWeightLevelPriceBean weightLevelPriceBean300 = weightLevelHashMap.get("300");
                            weightLevelPriceBean300.setAdjustBase(weightLevelPriceBean300.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel300AdjustmentQuote);
                            QuoteWeightLevelPriceBean weightLevelPriceBean500 = weightLevelHashMap.get("500");
                            weightLevelPriceBean500.setAdjustBase(weightLevelPriceBean500.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel500AdjustmentQuote);
                            QuoteWeightLevelPriceBean weightLevelPriceBean1000 = weightLevelHashMap.get("1000");
                            weightLevelPriceBean1000.setAdjustBase(weightLevelPriceBean1000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel1000AdjustmentQuote);
                            QuoteWeightLevelPriceBean weightLevelPriceBean3000 = weightLevelHashMap.get("3000");
                            weightLevelPriceBean3000.setAdjustBase(weightLevelPriceBean3000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel3000AdjustmentQuote);
                            QuoteWeightLevelPriceBean weightLevelPriceBean5000 = weightLevelHashMap.get("5000");
                            weightLevelPriceBean5000.setAdjustBase(weightLevelPriceBean5000.getAdjustBase() + proportionAdjustmentQuote + areaAdjustmentQuote + weightLevel5000AdjustmentQuote);
                        }
                    }
                }
            }
            // Logs the state between the targeted pass and the summary pass.
            logHashMap(mBaseQuoteHashMap);
            //==========================================最后统一总层叠调价（放最后）==============================================
            if (summaryAdjustmentQuote != 0) {
                // Walks every bean under every key, not only the six named levels. Addition order
                // does not change the sum: adjustBase 6 with a summary of -1 ends at 5. A summary
                // of exactly zero skips this walk.
                Set<String> mBaseQuoteHashMapLastAreas = mBaseQuoteHashMap.keySet();
                for (String area : mBaseQuoteHashMapLastAreas) {
                    LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportions = mBaseQuoteHashMap.get(area);
                    Set<String> proportionHashMaps = proportions.keySet();
                    for (String proportion : proportionHashMaps) {
                        LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevels = proportions.get(proportion);
                        Set<String> weightLevelHashMaps = weightLevels.keySet();
                        for (String weightLevel : weightLevelHashMaps) {
                            QuoteWeightLevelPriceBean weightLevel1Bean = weightLevels.get(weightLevel);
                            weightLevel1Bean.setAdjustBase(weightLevel1Bean.getAdjustBase() + summaryAdjustmentQuote);
                        }
                    }
                }
            }
            //==========================================最后统一总层叠调价结束==============================================
        }
    }

    /**
     * Only defers to the default back handling; the back icon also routes here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates one item per area and appends it to the root layout in map order. Inside an item,
     * each proportion adds a label to the proportion column and one weight-level row to the
     * weight-level column. The label and the row at the same index therefore belong together.
     */
    private void initBaseQuoteLayout() {
        Set<String> areas = mBaseQuoteHashMap.keySet();
        for (String area : areas) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_base_quote_layout, null);
            TextView destAreaTxt = itemView.findViewById(R.id.item_base_quote_destarea_txt);
            destAreaTxt.setText(area);

            LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportionHashMap = mBaseQuoteHashMap.get(area);
            Set<String> proportions = proportionHashMap.keySet();

            LinearLayout proportionLayout = itemView.findViewById(R.id.item_base_quote_proportion_layout);
            LinearLayout weightLevelLayout = itemView.findViewById(R.id.item_base_quote_weight_level_layout);
            for (String proportion : proportions) {

                View proportionView = LayoutInflater.from(this).inflate(R.layout.item_base_quote_proportion_layout, null);
                TextView proportionTxt = proportionView.findViewById(R.id.item_base_quote_proportion_txt);
                proportionTxt.setText(proportion);
                proportionLayout.addView(proportionView);

                LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevelHashMap = proportionHashMap.get(proportion);
                View weightLevelView = LayoutInflater.from(this).inflate(R.layout.item_base_quote_weight_level_layout, null);
                TextView weightLevel100Txt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_100_txt);
                TextView weightLevel100AdjustBaseTxt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_100_adjust_base_txt);
                // A missing key yields a null bean, which loadWeightLevelLayout ignores, so that
                // cell keeps its layout defaults.
                loadWeightLevelLayout(weightLevel100Txt, weightLevel100AdjustBaseTxt, weightLevelHashMap.get("100"));

                TextView weightLevel300Txt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_300_txt);
                TextView weightLevel300AdjustBaseTxt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_300_adjust_base_txt);
                loadWeightLevelLayout(weightLevel300Txt, weightLevel300AdjustBaseTxt, weightLevelHashMap.get("300"));

                TextView weightLevel500Txt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_500_txt);
                TextView weightLevel500AdjustBaseTxt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_500_adjust_base_txt);
                loadWeightLevelLayout(weightLevel500Txt, weightLevel500AdjustBaseTxt, weightLevelHashMap.get("500"));

                TextView weightLevel1000Txt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_1000_txt);
                TextView weightLevel1000AdjustBaseTxt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_1000_adjust_base_txt);
                loadWeightLevelLayout(weightLevel1000Txt, weightLevel1000AdjustBaseTxt, weightLevelHashMap.get("1000"));

                TextView weightLevel3000Txt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_3000_txt);
                TextView weightLevel3000AdjustBaseTxt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_3000_adjust_base_txt);
                loadWeightLevelLayout(weightLevel3000Txt, weightLevel3000AdjustBaseTxt, weightLevelHashMap.get("3000"));

                TextView weightLevel5000Txt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_5000_txt);
                TextView weightLevel5000AdjustBaseTxt = weightLevelView.findViewById(R.id.item_base_quote_weight_level_5000_adjust_base_txt);
                loadWeightLevelLayout(weightLevel5000Txt, weightLevel5000AdjustBaseTxt, weightLevelHashMap.get("5000"));

                weightLevelLayout.addView(weightLevelView);
            }

            mBaseQuoteRootLayout.addView(itemView);
        }
    }

    /**
     * Shows price plus adjustBase and a badge for the adjustment. Example: price 10 with
     * adjustBase 2.5 shows the sum 12.5 formatted with "#0.00", and the add-string badge carries
     * 2.5 with the red-named background and colour. A negative adjustBase uses the sub-string
     * badge with the signed amount and green styling. Zero hides the badge. A zero price shows
     * "--.--" and hides the badge whatever the adjustment is.
     */
    public void loadWeightLevelLayout(TextView weightLevelTxt, TextView weightLevelAdjustBaseTxt, QuoteWeightLevelPriceBean bean) {
        if (bean != null) {
            double price = bean.getPrice();
            double adjustBase = bean.getAdjustBase();
            if (price != 0 && price != 0.00000) {
                weightLevelTxt.setText(DataTypeConversionUtils.stringConversionDoubleStr((price + adjustBase) + "", "#0.00"));
                if (adjustBase > 0) {
                    weightLevelAdjustBaseTxt.setVisibility(View.VISIBLE);
                    weightLevelAdjustBaseTxt.setText(getResources().getString(R.string.base_quote_weight_level_add_str, DataTypeConversionUtils.stringConversionDoubleStr(adjustBase + "", "#0.00")));
                    weightLevelAdjustBaseTxt.setBackgroundResource(R.drawable.base_quote_weight_level_bg_red);
                    weightLevelTxt.setTextColor(getResources().getColor(R.color.c_D0021B));
                    weightLevelAdjustBaseTxt.setTextColor(getResources().getColor(R.color.c_D0021B));
                } else if (adjustBase < 0) {
                    weightLevelAdjustBaseTxt.setVisibility(View.VISIBLE);
                    weightLevelAdjustBaseTxt.setText(getResources().getString(R.string.base_quote_weight_level_sub_str, DataTypeConversionUtils.stringConversionDoubleStr(adjustBase + "", "#0.00")));
                    weightLevelAdjustBaseTxt.setBackgroundResource(R.drawable.base_quote_weight_level_bg_green);
                    weightLevelTxt.setTextColor(getResources().getColor(R.color.c_34B34A));
                    weightLevelAdjustBaseTxt.setTextColor(getResources().getColor(R.color.c_34B34A));
                } else if (adjustBase == 0) {
                    weightLevelAdjustBaseTxt.setVisibility(View.GONE);
                    weightLevelTxt.setTextColor(getResources().getColor(R.color.c_575757));
                }
            } else {
                weightLevelTxt.setText("--.--");
                weightLevelAdjustBaseTxt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The button is visible only in preview. The dialog has two buttons, and only its confirm path
     * publishes, through next().
     */
    @OnClick(R.id.base_quote_release_btn)
    public void baseQuoteReleaseBtnOnClick() {
        mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(this)
                .setContent("确认发布?")
                .setSingle(false)
                .setSaveBtn(false)
                .setCenter(true)
                .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                    @Override
                    public void sureSingle() {

                    }

                    @Override
                    public void cancelDouble() {
                        // Cancel just closes the dialog; nothing has been changed yet at this
                        // point.
                        mAdjustmentQuoteHintDialog.dismiss();
                    }

                    @Override
                    public void sureDouble() {
                        // The dialog is dismissed before the request beans are rebuilt and posted.
                        mAdjustmentQuoteHintDialog.dismiss();
                        next();
                    }
                })
                .build();
        mAdjustmentQuoteHintDialog.show();
    }

    /**
     * Order matters. The request beans are first refreshed from the adjusted map. The spreads are
     * then set as Java double text, so 5.0 becomes "5.0". Last, the presenter posts the product
     * number, the range and the list. mBaseQuoteBeanList must have come with the intent bean.
     */
    private void next() {
        createNewBaseQuoteBeanList();
        mBaseQuoteBeanList.setReadinessPriceDiff(mBackupSpread + "");
        mBaseQuoteBeanList.setPalletPriceDiff(mPalletSpread + "");
        mPresenter.postCircleProductQuotedPriceListData(mProductNo, mProductDateStart, mProductDateEnd, mBaseQuoteBeanList);
    }

    private void skipToProductManagementAdjustmentQuoteActivity() {
        // Posts this plain string on the default EventBus for any subscriber that matches on it.
        // The screen then finishes and starts the adjustment-quote screen for the same product
        // number and name.
        EventBus.getDefault().post("finishToProductManagementAdjustmentQuoteActivity");
        finish();
        ProductManagementAdjustmentQuoteActivity.skipToProductManagementAdjustmentQuoteActivity(this, mProductNo, mProductName);
    }

    /**
     * 根据基础层叠调价结果，重新构建网络请求体
     */
    private void createNewBaseQuoteBeanList() {
        // Writes adjusted totals into the existing request beans in place. Every dest-area entry
        // whose area and quote entry whose proportion match a map pair gets W100 to W1000 as price
        // + adjustBase in Java double text, so 10 + 2.5 gives "12.5". W3000 and W5000 go through
        // the undertake-type lookups. A null or empty dest-area list changes nothing, and
        // unmatched entries keep their values.
        ArrayList<ProductManagementDestAreaListBean> destAreaLists = mBaseQuoteBeanList.getDestAreaList();
        if (destAreaLists != null && destAreaLists.size() > 0) {
            Set<String> mBaseQuoteHashMapAreas = mBaseQuoteHashMap.keySet();
            for (String area : mBaseQuoteHashMapAreas) {
                LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> proportions = mBaseQuoteHashMap.get(area);
                Set<String> proportionHashMaps = proportions.keySet();
                for (String proportion : proportionHashMaps) {
                    LinkedHashMap<String, QuoteWeightLevelPriceBean> weightLevels = proportions.get(proportion);
                    for (int i = 0; i < destAreaLists.size(); i++) {
                        ProductManagementDestAreaListBean destAreaListBean = destAreaLists.get(i);
                        // The equals call is made on the bean values, so getDestArea and, below,
                        // getProportion must be non-null on any entry that is not null.
                        if (destAreaListBean != null && destAreaListBean.getDestArea().equals(area)) {
                            ArrayList<ProductManagementDestAreaQuotePriceListBean> quotePriceLists = destAreaListBean.getQuotePriceList();
                            if (quotePriceLists != null && quotePriceLists.size() > 0) {
                                for (int j = 0; j < quotePriceLists.size(); j++) {
                                    ProductManagementDestAreaQuotePriceListBean productManagementDestAreaQuotePriceListBean = quotePriceLists.get(j);
                                    if (productManagementDestAreaQuotePriceListBean != null && productManagementDestAreaQuotePriceListBean.getProportion().equals(proportion)) {
                                        // Left-to-right evaluation adds the two doubles before
                                        // appending "", so this gives the same sum text as the
                                        // parenthesised forms on the next lines.
                                        productManagementDestAreaQuotePriceListBean.setW100(weightLevels.get("100").getPrice() + weightLevels.get("100").getAdjustBase() + "");
                                        productManagementDestAreaQuotePriceListBean.setW300("" + (weightLevels.get("300").getPrice() + weightLevels.get("300").getAdjustBase()));
                                        productManagementDestAreaQuotePriceListBean.setW500("" + (weightLevels.get("500").getPrice() + weightLevels.get("500").getAdjustBase()));
                                        productManagementDestAreaQuotePriceListBean.setW1000("" + (weightLevels.get("1000").getPrice() + weightLevels.get("1000").getAdjustBase()));
                                        productManagementDestAreaQuotePriceListBean.setW3000(getT3UndertakeTypeStr(area, weightLevels.get("3000").getPrice(), weightLevels.get("3000").getAdjustBase()));
                                        productManagementDestAreaQuotePriceListBean.setW5000(getT5UndertakeTypeStr(area, weightLevels.get("5000").getPrice(), weightLevels.get("5000").getAdjustBase()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Debug dump of every cell with its area, proportion, weight-level key and the bean's
     * toString. It walks the same three levels as rendering and needs a non-null map and bean at
     * every level.
     */
    public void logHashMap(LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>>> linkedHashMap) {
        Set<String> test1Datas = linkedHashMap.keySet();
        for (String destArea : test1Datas) {
            LinkedHashMap<String, LinkedHashMap<String, QuoteWeightLevelPriceBean>> test2Data = linkedHashMap.get(destArea);
            Set<String> test3Datas = test2Data.keySet();
            for (String proportion : test3Datas) {
                LinkedHashMap<String, QuoteWeightLevelPriceBean> test4Data = test2Data.get(proportion);
                Set<String> test5Datas = test4Data.keySet();
                for (String weightLevel : test5Datas) {
                    QuoteWeightLevelPriceBean priceBean = test4Data.get(weightLevel);
                    L.d("3JmLogisticsCircle", "区域->" + destArea + "，比重->" + proportion + "，重量等级->" + weightLevel + ",当前价格->" + priceBean.toString());
                }
            }
        }
    }

    /**
     * Scans the undertake rows in list order for the given area. The first matching row whose T3
     * type is "0" gives "0"; a row whose type is "1" gives price + adjustBase as Java double text.
     * A matching row with any other value is passed over and the scan goes on. If no row decides,
     * the result is "0". Example: type "1", price 20, adjustBase -2 gives "18.0".
     */
    public String getT3UndertakeTypeStr(String destArea, double price, double adjustBase) {
        for (int i = 0; i < mUndertakeTypeLists.size(); i++) {
            ProductQuoteAreaUndertakeTypeBean undertakeTypeBean = mUndertakeTypeLists.get(i);
            if (destArea.equals(undertakeTypeBean.getArea())) {
                if (undertakeTypeBean.getT3UndertakeType().equals("0")) {
                    return "0";
                } else if (undertakeTypeBean.getT3UndertakeType().equals("1")) {
                    return (price + adjustBase) + "";
                }
            }
        }
        return "0";
    }

    /**
     * Same scan and rules as getT3UndertakeTypeStr, but it reads the T5 type and fills the 5000
     * field.
     */
    public String getT5UndertakeTypeStr(String destArea, double price, double adjustBase) {
        for (int i = 0; i < mUndertakeTypeLists.size(); i++) {
            ProductQuoteAreaUndertakeTypeBean undertakeTypeBean = mUndertakeTypeLists.get(i);
            if (destArea.equals(undertakeTypeBean.getArea())) {
                if (undertakeTypeBean.getT5UndertakeType().equals("0")) {
                    return "0";
                } else if (undertakeTypeBean.getT5UndertakeType().equals("1")) {
                    return (price + adjustBase) + "";
                }
            }
        }
        return "0";
    }

    /**
     * Result callback of the publish post. It shows a one-button dialog on every call, and the
     * dialog's confirm dismisses it and moves on to the adjustment-quote screen.
     */
    @Override
    public void showPostCircleProductQuotedPriceListDataSuccessView(Boolean isSuccess) {
        mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(this)
                .setContent("发布成功!")
                .setSingle(true)
                .setSaveBtn(false)
                .setCenter(true)
                .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                    @Override
                    public void sureSingle() {
                        // Dismissed before leaving, because
                        // skipToProductManagementAdjustmentQuoteActivity finishes this activity.
                        mAdjustmentQuoteHintDialog.dismiss();
                        skipToProductManagementAdjustmentQuoteActivity();
                    }

                    @Override
                    public void cancelDouble() {

                    }

                    @Override
                    public void sureDouble() {
                    }
                })
                .build();
        mAdjustmentQuoteHintDialog.show();
    }

    /**
     * Layout inflated for this screen; it holds every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_quote;
    }

}
