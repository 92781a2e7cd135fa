package com.quavalor.logisticscircle.product.component.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductAreaBean;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductPriceWeightLevelBean;
import com.quavalor.logisticscircle.product.component.adapter.ProudPiceOfferAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;
import com.quavalor.logisticscircle.widgets.media.VideoPlayRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * 报价调整
 */
public class ProductManagementAdjustmentQuoteNewActivity extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter, IProductManagementAdjustmentQuoteNewView>
        implements IProductManagementAdjustmentQuoteNewView {
    @BindView(R.id.adjustment_quote_proportion_level_sub)
    ImageView adjustmentQuoteProportionLevelSub;
    @BindView(R.id.adjustment_quote_edit_level)
    EditText adjustmentQuoteEditLevel;
    @BindView(R.id.adjustment_quote_level_add)
    ImageView adjustmentQuoteLevelAdd;
    @BindView(R.id.adjustment_quote_proportion_sub)
    ImageView adjustmentQuoteProportionSub;
    @BindView(R.id.adjustment_quote_edit_proportion)
    EditText adjustmentQuoteEditProportion;
    @BindView(R.id.adjustment_quote_proportion_add)
    ImageView adjustmentQuoteProportionAdd;
    @BindView(R.id.adjustment_quote_summary_sub)
    ImageView adjustmentQuoteSummarySub;
    @BindView(R.id.adjustment_quote_edit_summary)
    EditText adjustmentQuoteEditSummary;
    @BindView(R.id.adjustment_quote_summary_add)
    ImageView adjustmentQuoteSummaryAdd;
    @BindView(R.id.adjustment_quote_area_txt)
    TextView adjustmentQuoteAreaTxt;
    @BindView(R.id.adjustment_quote_proportion_txt)
    TextView adjustmentQuoteProportionTxt;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.recyclerView_price)
    VideoPlayRecyclerView recyclerViewPrice;
    @BindView(R.id.layout_price)
    RelativeLayout layoutPrice;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.adjustment_quote_base_price_bargain_and_compensate_tv)
    TextView mQuoteBasePriceBargainAndCompensateTv;
    /**
     * 产品编号
     */
    private String mProductNo = "";
    /*** 基础价/转运价 列表数据 */
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList();
    /*** 基础价/转运价 总表选中目的区域列表数据 */
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean> selectedList = new ArrayList<>();
    /**
     * 重量等级列表
     */
    private List<ProductPriceWeightLevelBean> weightLevelList = new ArrayList<>();
    private Gson gson;
    private ProudPiceOfferAdapter adapter;
    private String adjustmentType;
    /**
     * 是否备装
     */
    private boolean IsReady = false;
    /**
     * 是否托盘
     */
    private boolean LooseBracket = false;
    /**
     * The value is handed unchanged to the adapter on every load.
     */
    private int situation = 1;
    /**
     * 目的区域名字集合
     */
    private ArrayList<ProductAreaBean> arrayList = new ArrayList<>();
    /**
     * 3T以上是否可接
     */
    private String t3UndertakeType = "0";
    /**
     * 5T以上是否可接
     */
    private String t5UndertakeType = "0";
    /**
     * 是否关联直达点
     */
    private String isRelevanceDirectPoint;
    /**
     * 当前是否是直达点模式
     */
    private boolean isDirectPoint = false;
    /*** 最新报价日期 */
    private String newQuotedPriceDate = "";
    /**
     * This is the index in destAreaListBeanList of the highlighted area, or -1 when several areas
     * are selected.
     */
    private int positioningIdex = 0;
    /**
     * This is checked and then cleared when scrolling comes to rest.
     */
    private boolean iSrolling = false;
    /*** 报价列表返回数据 */
    private CircleProductQuotedPriceListDataBean mCircleProductQuotedPriceListDataBean;
    /*** 议价数据 */
    private ProductBargainDataBean mProductBargainDataBean = new ProductBargainDataBean();
    /*** 单击选中的报价项 */
    private CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean cKProportion;
    /*** 提示信息 */
    public AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;
    /*** 订舱注意事项 */
    public String mBookingNote = "";
    /*** 活动订舱注意事项 */
    public String mEventBookingNote = "";
    /*** 价格生效起始日期 */
    public String mPriceStartDate = "";
    /*** 是否切换日期操作 */
    private boolean isSwitchDate = false;
    /*** 一开始的数据 */
    private String original;
    /*** 是否点击总表单位调价 */
    private boolean clickTotalTableUnitAdjustment = false;
    /*** 是否点击地区分表调价 */
    private boolean clickAreaTableAdjustment = false;
    /*** 横向对应本身下标 */
    private int transverse = -1;
    /**
     * This is the index of the selected quote column, or -1 when a weight-level row is selected
     * instead.
     */
    private int proportion = -1;
    /*** 第一个目的区域的报价列表 */
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> data = new ArrayList();

    /**
     * 获取基础价/转运价总表
     */
    @Override
    public void getCircleProductQuotedPriceListNewData(CircleProductQuotedPriceListDataBean bean) {
        // The bean is stored even when null, so a load with no data replaces the previous result.
        mCircleProductQuotedPriceListDataBean = bean;
        if (bean != null) {
            mProductBargainDataBean = bean.getBargain();
            // Null or empty notes become "", so later code never reads null from these two fields.
            mBookingNote = TextUtils.isEmpty(mCircleProductQuotedPriceListDataBean.getBookingNote()) ? "" : mCircleProductQuotedPriceListDataBean.getBookingNote();
            mEventBookingNote = !TextUtils.isEmpty(mCircleProductQuotedPriceListDataBean.getEventBookingNote()) ? mCircleProductQuotedPriceListDataBean.getEventBookingNote() : "";
            // The start date is kept from the first load, and later loads do not overwrite a date
            // already set.
            if (TextUtils.isEmpty(mPriceStartDate)) {
                mPriceStartDate = bean.getPriceStartDate();
            }
        }
        // A missing level of data ends in the empty-price state. That covers a null bean, no
        // areas, an empty first quote list or a null first item.
        if (bean != null && bean.getDestAreaList() != null && bean.getDestAreaList().size() > 0) {
            if (bean.getDestAreaList().get(0) != null && bean.getDestAreaList().get(0).getQuotePriceList().size() > 0) {
                if (bean.getDestAreaList().get(0).getQuotePriceList().get(0) != null) {
                    // isSwitchDate is false only on the first load and is set true right after.
                    // The base-price prompt and price layout therefore show once and stay hidden
                    // on every later load, such as after a date switch.
                    if (isSwitchDate) {
                        tvPrompt.setVisibility(View.GONE);
                        layoutPrice.setVisibility(View.GONE);
                    } else {
                        tvPrompt.setVisibility(View.VISIBLE);
                        tvPrompt.setText("提示：取“" + newQuotedPriceDate + "”最新报价作为此次报价的基准参考价");
                        layoutPrice.setVisibility(View.VISIBLE);
                    }
                    isSwitchDate = true;
                    // This empties the previous list object before the field is pointed at the
                    // bean's own list. Edits made below change the bean's area objects directly.
                    destAreaListBeanList.clear();
                    destAreaListBeanList = bean.getDestAreaList();
                    isRelevanceDirectPoint = bean.getIsRelevanceDirectPoint();
                    adjustmentType = bean.getAdjustmentType();
                    gson = new Gson();
                    // The snapshot is taken before the loop below zeroes the transport differences
                    // of direct-point areas, so original keeps the values exactly as the server
                    // sent them.
                    original = gson.toJson(bean);
                    if (destAreaListBeanList != null && destAreaListBeanList.size() > 0) {
                        resetSetUp();
                        for (int i = 0; i < destAreaListBeanList.size(); i++) {
                            // In direct-point mode every area is listed as selected in the area
                            // bar. Only areas flagged "1" go into selectedList, which then backs
                            // the adapter.
                            if (isDirectPoint) {
                                // The direct-point flag of each area is expected to be non-null,
                                // and "1" marks a direct point.
                                if (destAreaListBeanList.get(i).getIsDirectPoint().equals("1")) {
                                    adjustmentQuoteAreaTxt.setText(destAreaListBeanList.get(i).getDestArea());
                                    initAreaBargainLayout();
                                    selectedList.add(destAreaListBeanList.get(i));
                                }
                                recyclerViewPrice.scrollToPosition(0);
                                arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                            } else {
                                // Outside direct-point mode, a direct-point area carries no
                                // transport price difference. All four of its transport
                                // differences are forced to "0.00", and it is marked as selected
                                // in the area bar.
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
                        weightLevelList.clear();
                        // The 3T and 5T undertake flags are read from the first area only and
                        // apply to the whole weight-level list.
                        t3UndertakeType = destAreaListBeanList.get(0).getT3UndertakeType();
                        t5UndertakeType = destAreaListBeanList.get(0).getT5UndertakeType();
                        // There are seven fixed levels, from 100KGS to 3000KGS plus "全部". The
                        // 3000KGS level is still listed, but disabled, when the first area's 3T
                        // flag is "0".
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
                        // data points at the first area's own quote list, not a copy.
                        data = destAreaListBeanList.get(0).getQuotePriceList();
                        if (isDirectPoint) {
                            // The adapter shows only the direct-point areas in direct-point mode
                            // and every area otherwise.
                            adapter = new ProudPiceOfferAdapter(mContext, selectedList);
                        } else {
                            adapter = new ProudPiceOfferAdapter(mContext, destAreaListBeanList);
                        }
                        updateInterface();
                        setCkDirectPoint();
                        // The situation is set on the new adapter before it is attached to the
                        // list.
                        adapter.setSituation(situation);
                        recyclerViewPrice.setAdapter(adapter);
                        adapter.setOnItemClickListner(new ProudPiceOfferAdapter.OnItemClickListner() {
                            @Override
                            public void getEditViewDate(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceList, String sub) {
                                setViewEditeTextClick(false);
                                for (CircleProductQuotedPriceListDataBean.DestAreaListBean bean : destAreaListBeanList) {
                                    // This local data shadows the field of the same name and walks
                                    // each area's own quote list.
                                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> data = bean.getQuotePriceList();
                                    for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean : data) {
                                        // Items are matched by reference, not equals. Only the
                                        // exact item the adapter reported is found, even if
                                        // another area holds an item with equal values.
                                        if (quotePriceListBean == quotePriceList) {
                                            adjustmentQuoteProportionTxt.setText("" + quotePriceListBean.getBubbleRatio() + ":" + quotePriceListBean.getProportion());
                                            tvLevel.setText(sub);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void clickEditText(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceList, String sub) {
                                // In direct-point mode, a single-cell edit is refused with a hint
                                // until the unified lock is opened.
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
                                // Empty or unparsable text falls back to "0.00" before the value
                                // is passed on as a string.
                                double sub = UtilString.isValue(quotePriceListEdiText, "0.00");
                                setPriveData(toDebitAdNum, quotePriceList, "" + sub);
                            }

                            @Override
                            public void getPageSelected(int index) {
                                // With more than one area selected, the summary controls are
                                // disabled and no single area is located (-1). Here index points
                                // into selectedList, and the label shows that area followed by
                                // ",...".
                                if (selectedList != null && selectedList.size() > 1) {
                                    setImgView(adjustmentQuoteSummarySub, false);
                                    setImgView(adjustmentQuoteSummaryAdd, false);
                                    setEditText(adjustmentQuoteEditSummary, false);
                                    positioningIdex = -1;
                                    String destArea = selectedList.get(index).getDestArea();
                                    adjustmentQuoteAreaTxt.setText(" " + destArea + ",...");
                                    initAreaBargainLayout();
                                } else {
                                    // With one area or none selected, index points into
                                    // destAreaListBeanList, and only that area is highlighted in
                                    // the area bar.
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
                                // This sets which area the adapter locates: -1 for a multi-area
                                // selection, the current area for a single one, and always 0 in
                                // direct-point mode.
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
                                tvLevel.setText("全部");
                                adjustmentQuoteProportionTxt.setText("" + quotePriceList.getBubbleRatio() + ":" + quotePriceList.getProportion());
                                // A proportion column and a weight-level row are exclusive
                                // selections. Clicking a column sets proportion to its index and
                                // transverse to -1, and clickItemWeightLevel does the reverse.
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
                                // A column selection disables the weight-level controls, and
                                // clickItemWeightLevel disables the proportion controls instead.
                                setImgView(adjustmentQuoteProportionLevelSub, false);
                                setImgView(adjustmentQuoteLevelAdd, false);
                                setEditText(adjustmentQuoteEditLevel, false);
                                // Every new selection starts from a zero adjustment, with no
                                // table-wide or area-wide adjustment pending.
                                clickTotalTableUnitAdjustment = false;
                                clickAreaTableAdjustment = false;
                                adjustmentQuoteEditLevel.setText("0.00");
                                adjustmentQuoteEditProportion.setText("0.00");
                                if (!isDirectPoint) {
                                    // 根据单击，点亮选中区域
                                    arrayList.clear();
                                    // For a multi-area selection, every area present in
                                    // selectedList is lit, not just the clicked one.
                                    if (selectedList.size() > 1) {
                                        for (int j = 0; j < destAreaListBeanList.size(); j++) {
                                            boolean b = false;
                                            for (int i = 0; i < selectedList.size(); i++) {
                                                // Membership is by reference, so an area counts as
                                                // selected only if the same object sits in
                                                // selectedList.
                                                if (selectedList.get(i) == destAreaListBeanList.get(j))
                                                    b = true;
                                            }
                                            arrayList.add(new ProductAreaBean(destAreaListBeanList.get(j).getDestArea(), destAreaListBeanList.get(j).getIsDirectPoint(), j, b));
                                        }
                                    } else {
                                        // The clicked quote item is remembered only when a single
                                        // area is selected.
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
                                // For a row selection, transverse takes the weight-level index.
                                // Proportion was already reset to -1 above, so the adapter sees
                                // only one active axis.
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
                                // This acts once per scroll that set iSrolling, and never in
                                // direct-point mode. The flag is cleared at the end, so later idle
                                // events do nothing.
                                if (state == RecyclerView.SCROLL_STATE_IDLE && iSrolling && !isDirectPoint) {
                                    // The area at index 1 becomes the highlighted one.
                                    positioningIdex = 1;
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
        // The label covers the four combinations of IsReady and LooseBracket. For example, IsReady
        // false with LooseBracket true gives "正装/托盘价".
        if (!IsReady && !LooseBracket) {
            mQuoteBasePriceBargainAndCompensateTv.setText("正装/散货价");
        } else if (!IsReady && LooseBracket) {
            mQuoteBasePriceBargainAndCompensateTv.setText("正装/托盘价");
        } else if (IsReady && LooseBracket) {
            mQuoteBasePriceBargainAndCompensateTv.setText("备装/托盘价");
        } else {
            mQuoteBasePriceBargainAndCompensateTv.setText("备装/散货价");
        }
        // This is requested on every callback, including when the bean is null or holds no prices.
        mPresenter.getCircleProductQuotedPriceBargainAndCompensateFlag(mProductNo);
    }

}
