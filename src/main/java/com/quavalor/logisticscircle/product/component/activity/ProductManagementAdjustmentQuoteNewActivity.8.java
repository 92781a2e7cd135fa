package com.quavalor.logisticscircle.product.component.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductAreaBean;
import com.quavalor.logisticscircle.bean.ProductPriceWeightLevelBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.component.adapter.ProductProportionAdapter;
import com.quavalor.logisticscircle.product.component.adapter.ProductWeightAdapter;
import com.quavalor.logisticscircle.product.component.adapter.ProudPiceOfferAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.ViewHelper;
import com.quavalor.logisticscircle.widgets.media.VideoPlayRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adjusting quoted prices across destination areas, weight levels (transverse) and
 * proportion levels (proportion); -1 in either of those two means no single level is picked.
 */
public class ProductManagementAdjustmentQuoteNewActivity extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter, IProductManagementAdjustmentQuoteNewView>
        implements IProductManagementAdjustmentQuoteNewView {
    @BindView(R.id.adjustment_quote_proportion_add)
    ImageView adjustmentQuoteProportionAdd;
    @BindView(R.id.adjustment_quote_edit_level)
    EditText adjustmentQuoteEditLevel;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.adjustment_quote_level_add)
    ImageView adjustmentQuoteLevelAdd;
    @BindView(R.id.adjustment_quote_proportion_level_sub)
    ImageView adjustmentQuoteProportionLevelSub;
    @BindView(R.id.adjustment_quote_edit_area)
    EditText adjustmentQuoteEditArea;
    @BindView(R.id.adjustment_quot_area_add)
    ImageView adjustmentQuotAreaAdd;
    @BindView(R.id.adjustment_quot_area_sub)
    ImageView adjustmentQuotAreaSub;
    @BindView(R.id.adjustment_quote_proportion_txt)
    TextView adjustmentQuoteProportionTxt;
    @BindView(R.id.adjustment_quote_edit_proportion)
    EditText adjustmentQuoteEditProportion;
    @BindView(R.id.adjustment_quote_proportion_sub)
    ImageView adjustmentQuoteProportionSub;
    @BindView(R.id.adjustment_quote_edit_summary)
    EditText adjustmentQuoteEditSummary;
    @BindView(R.id.adjustment_quote_summary_add)
    ImageView adjustmentQuoteSummaryAdd;
    @BindView(R.id.adjustment_quote_summary_sub)
    ImageView adjustmentQuoteSummarySub;
    @BindView(R.id.recyclerView_price)
    VideoPlayRecyclerView recyclerViewPrice;
    @BindView(R.id.adjustment_quote_area_txt)
    TextView adjustmentQuoteAreaTxt;

    public ArrayList<ProductShippingSpaceBean> mBaseQuoteDateList;
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList<>();
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean> selectedList = new ArrayList<>();
    private PopupWindow popupWindow;
    private List<ProductPriceWeightLevelBean> weightLevelList = new ArrayList<>();
    private ProudPiceOfferAdapter adapter;
    /**
     * Area beans returned by the selection screen; replaced wholesale on each 111 result.
     */
    private ArrayList<ProductAreaBean> arrayList = new ArrayList<>();
    private boolean isDirectPoint = false;// 默认非直接报备点
    /**
     * Position in destAreaListBeanList of the single selected area, or -1 when several are
     * selected.
     */
    private int positioningIdex = 0;
    private boolean clickTotalTableUnitAdjustment = false;
    private boolean clickAreaTableAdjustment = false;
    private String levelStr = "全部";
    private int transverse = -1;
    private int proportion = -1;
    private String proportionName = "全部";
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> data = new ArrayList<>();

    /**
     * Proportion picker. Rows are built from data as "bubbleRatio:proportion", and "全部" is added
     * last, so with three entries it sits at row 3.
     */
    private void showPopWindowProportion() {
        View view = getLayoutInflater().inflate(R.layout.item_popwindow_price_proportion_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_product_management_adjustment_quote_new_layout, null), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ECECEC")));
        // Dims the activity window to 40%; popupDismissListener restores full opacity on every
        // dismissal.
        backgroundAlpha(0.4f);
        popupWindow.update();
        ((TextView) ViewHelper.get(view, R.id.tv_title)).setText("选择比重等级");
        TextView tvClose = (TextView) ViewHelper.get(view, R.id.tv_close_popwindow);
        TextView tvConfirm = (TextView) ViewHelper.get(view, R.id.tv_confirm);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs the dismiss listener before the reference is cleared.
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
                // Picking a proportion level clears the weight level, the mirror of the
                // weight-level confirm.
                transverse = -1;
                adapter.setTransverse(transverse);
                // With more than one area selected, -1 tells the adapter there is no single
                // highlighted area.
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
                if (proportion == -1) {
                    setCkDirectPoint();
                }
                // Runs after setViewEditeTextClick(true) so the weight-level inputs end up locked
                // while a proportion is active.
                setImgView(adjustmentQuoteProportionLevelSub, false);
                setImgView(adjustmentQuoteLevelAdd, false);
                setEditText(adjustmentQuoteEditLevel, false);
                clickTotalTableUnitAdjustment = false;
                clickAreaTableAdjustment = false;
                adjustmentQuoteEditProportion.setText("0.00");
                adjustmentQuoteEditLevel.setText("0.00");

                // positioningIdex is -1 when several areas are selected, so the per-area
                // difference is shown only for a single area. With proportion -1 no index matches
                // and nothing is set.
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

        // The row list is only filled once a 444 result has stored a non-empty mBaseQuoteDateList,
        // although the rows themselves come from data.
        if (null != mBaseQuoteDateList && mBaseQuoteDateList.size() > 0) {
            List<String> strings = new ArrayList<>();
            strings.clear();
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean : data) {
                String bubbleRatio = quotePriceListBean.getBubbleRatio();
                // This local shadows the proportion field; the field is only changed by the row
                // click listener.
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
                    // Stages the choice; it is applied to the adapter and labels only on confirm.
                    proportion = number;
                    proportionName = name;
                }
            });
        }
    }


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
     * Weight-level picker. Clicking a row only stages levelStr and transverse; nothing on screen
     * changes until confirm.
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
                // Picking a weight level clears any proportion choice, so at most one of the two
                // filters is active at a time.
                proportion = -1;
                adapter.setNumber(proportion);
                adapter.setIsClick(false);
                adapter.setTransverse(transverse);
                // For a direct point the adapter keeps its current area list and position.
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
                // Enables every control first; the lines below then lock the proportion inputs
                // again, so this call must stay before them.
                setViewEditeTextClick(true);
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
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 111) {
            if (data != null) {
                List<ProductAreaBean> destAreaListBeanLists = (List<ProductAreaBean>) data.getSerializableExtra("destAreaListBeanList");
                if (destAreaListBeanLists != null) {
                    // Clears the previous selection first so repeated results do not pile up
                    // entries.
                    resetSetUp();
                    arrayList.addAll(destAreaListBeanLists);
                    //目的区域
                    String area = "";
                    for (ProductAreaBean productAreaBean : destAreaListBeanLists) {
                        if (productAreaBean.isiSelected()) {
                            // getPosition() indexes destAreaListBeanList and must be within its
                            // range. positioningIdex ends up as the position of the last selected
                            // area.
                            selectedList.add(destAreaListBeanList.get(productAreaBean.getPosition()));
                            positioningIdex = productAreaBean.getPosition();
                            area += productAreaBean.getDestArea() + ",";
                        }
                    }
                    // Drops the trailing comma, e.g. "A,B," is shown as " A,B".
                    adjustmentQuoteAreaTxt.setText(" " + area.substring(0, area.length() - 1));
                    // updateInterface resets both filters and enables all inputs; the multi-area
                    // branch below then locks the summary inputs again, so the order matters.
                    initAreaBargainLayout();
                    updateInterface();
                    setCkDirectPoint();
                    // Several areas: no single position, the list shows only the selected areas
                    // from the top, and the summary adjustment is locked. One area: the full list
                    // is scrolled to that area.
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
                    mBaseQuoteDateList = shippingSpaceBeansList;
                }
            }
        }

    }

    private void resetSetUp() {
        selectedList.clear();
        arrayList.clear();
    }


    /**
     * Resets both filters to "全部" (-1), lets the adapter take clicks again and enables every
     * input.
     */
    private void updateInterface() {
        transverse = -1;
        proportion = -1;
        adjustmentQuoteProportionTxt.setText("全部");
        tvLevel.setText("全部");
        adapter.setNumber(proportion);
        adapter.setTransverse(transverse);
        adapter.setIsClick(true);
        setViewEditeTextClick(true);

    }


    /**
     * The summary inputs stay locked for a direct point whatever isClick is; all other inputs
     * follow isClick.
     */
    private void setViewEditeTextClick(boolean isClick) {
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
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
