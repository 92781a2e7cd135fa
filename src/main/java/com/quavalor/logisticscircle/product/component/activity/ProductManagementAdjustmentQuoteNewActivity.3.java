package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductAreaBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.component.adapter.ProductManagementBaseQuoteNewDateViewAdapter;
import com.quavalor.logisticscircle.product.component.adapter.ProudPiceOfferAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import java.util.ArrayList;
import java.util.List;

public class ProductManagementAdjustmentQuoteNewActivity extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter, IProductManagementAdjustmentQuoteNewView> implements IProductManagementAdjustmentQuoteNewView {


    @BindView(R.id.adjustment_quote_date_rv)
    RecyclerView adjustmentQuoteDateRv;
    @BindView(R.id.adjustment_quote_base_price_bargain_and_compensate_tv)
    TextView mQuoteBasePriceBargainAndCompensateTv;

    public static void skipToProductManagementAdjustmentQuoteNewActivity(Activity activity, String productNo, String productName, String baseSpace) {
        Intent intent = new Intent(activity, ProductManagementAdjustmentQuoteNewActivity.class);
        // These extra keys must match the ones read when the screen starts, or the product number,
        // name and base space arrive empty.
        intent.putExtra("extra_product_no", productNo);
        intent.putExtra("extra_product_name", productName);
        intent.putExtra("baseSpace", baseSpace);
        activity.startActivity(intent);
    }

    /**
     * 产品编号
     */
    private String mProductNo = "";
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList<>();
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean> selectedList = new ArrayList<>();
    private ProudPiceOfferAdapter adapter;
    // 基本报价时间集合
    public ArrayList<ProductShippingSpaceBean> mBaseQuoteDateList;
    // 基本报价时间适配器
    public ProductManagementBaseQuoteNewDateViewAdapter mProductManagementBaseQuoteDateViewAdapter;
    @BindView(R.id.adjustment_quote_edit_summary)
    EditText adjustmentQuoteEditSummary;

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
     */
    private boolean LooseBracket = false;

    @BindView(R.id.adjustment_quote_edit_proportion)
    EditText adjustmentQuoteEditProportion;
    @BindView(R.id.adjustment_quote_edit_level)
    EditText adjustmentQuoteEditLevel;
    /**
     * 区域差价
     **/
    @BindView(R.id.adjustment_quote_edit_area)
    EditText adjustmentQuoteEditArea;

    /**
     * 四种情况
     * 1. 正装/散货价
     * 2. 正装/托盘价
     * 3. 备装/托盘价
     * 4. 备装/散货价
     */
    private int situation = 1;

    private ArrayList<ProductAreaBean> arrayList = new ArrayList<>();

    private boolean isDirectPoint = false;

    private String selectedTime = "";

    private int positioningIdex = 0;

    private boolean iSrolling = false;
    private String priceDate = "";
    public boolean mIsShowEvent = false;


    /**
     * Maps the two flags onto the four pricing cases in the order of the situation field: neither
     * is 1, pallet only is 2, both is 3, standby only is 4. The adapter must already exist,
     * because it is used here without a check.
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
        adapter.setSituation(situation);
        // The summary is reset to 0.00 in every case, so each change of case starts with a zero
        // total.
        adjustmentQuoteEditSummary.setText("0.00");
        // In direct-point mode all three adjustment fields are zeroed, and selectedList is rebuilt
        // from scratch with only the areas whose direct-point flag is "1".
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
            // Rebuilds the area options with one entry per destination area, keeping the list
            // index i. Only the entry at positioningIdex is marked selected.
            adapter.setDatas(destAreaListBeanList);
            arrayList.clear();
            // A positioningIdex of -1 means no area is positioned: no options are built and the
            // three adjustment fields just go back to 0.00.
            if (positioningIdex != -1) {
                for (int i = 0; i < destAreaListBeanList.size(); i++) {
                    if (positioningIdex == i) {
                        arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                    } else {
                        arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, false));
                    }
                }
                // Raised here, before setAreaDifference runs, and in this class it is set nowhere
                // else.
                isRefreshOptions = true;
                setAreaDifference();
            }else{
                adjustmentQuoteEditProportion.setText("0.00");
                adjustmentQuoteEditLevel.setText("0.00");
                adjustmentQuoteEditArea.setText("0.00");
            }
        }
        // Runs after both branches, so the list shows the new case whichever mode is active.
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化 基本报价时间适配器
     */
    private void initBaseQuoteDateAdapter() {
        // With a null date list nothing is set up, and the RecyclerView gets no adapter at all.
        if (mBaseQuoteDateList != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            adjustmentQuoteDateRv.setLayoutManager(linearLayoutManager);
            adjustmentQuoteDateRv.setHasFixedSize(true);
            adjustmentQuoteDateRv.setNestedScrollingEnabled(false);
            if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0 ) {
                // Only the first date gets the start marker, whatever its data state.
                mBaseQuoteDateList.get(0).setTankBegan(true);
                for (ProductShippingSpaceBean productShippingSpaceBean : mBaseQuoteDateList) {
                    // The first date whose no-data flag is "0" is selected and its quote list is
                    // loaded. The break stops at one request. If no date has "0", nothing is
                    // selected and nothing is loaded.
                    if (productShippingSpaceBean.getNoData().equals("0")) {
                        productShippingSpaceBean.setiSelected(true);
                        isSwitchDate = true;
                        isClickDate = true;
                        selectedTime = productShippingSpaceBean.getPriceStartDate();
                        priceDate = productShippingSpaceBean.getSpaceDate();
                        mPresenter.getCircleProductQuotedPriceListNewData(mProductNo, productShippingSpaceBean.getSpaceDate());
                        // The event entry is shown only when this date already has a quote id; an
                        // empty id hides it.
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
            mProductManagementBaseQuoteDateViewAdapter.setItemClickListener(new ProductManagementBaseQuoteNewDateViewAdapter.BaseQuoteDateItemClickListener() {
                @Override
                public void onItemClick(ProductShippingSpaceBean productShippingSpaceBean, int position) {
                    if (mBaseQuoteDateList != null) {
                        // The confirm dialog appears on every tap, even on the date that is
                        // already selected, because switching discards edits made under the
                        // current date.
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
                                        // Cancel only closes the dialog, so the current date and
                                        // its edits stay as they were.
                                        dialog.dismiss();
                                    }
                                    @Override
                                    public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                        dialog.dismiss();
                                        // positionCurron changes only after the user confirms.
                                        positionCurron = position;
                                        isClickDate = true;
                                        iSrolling = true;
                                        selectedTime = productShippingSpaceBean.getPriceStartDate();
                                        if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0) {
                                            for (ProductShippingSpaceBean shippingSpaceBean : mBaseQuoteDateList) {
                                                // Compared by reference, so exactly the tapped bean
                                                // ends up selected and every other date is cleared.
                                                if (productShippingSpaceBean == shippingSpaceBean) {
                                                    shippingSpaceBean.setiSelected(true);
                                                } else {
                                                    shippingSpaceBean.setiSelected(false);
                                                }
                                            }
                                        }
                                        // All four inputs go back to 0.00 before the new date's
                                        // quotes are requested, so values from the previous date
                                        // do not carry over.
                                        adjustmentQuoteEditProportion.setText("0.00");
                                        adjustmentQuoteEditLevel.setText("0.00");
                                        adjustmentQuoteEditArea.setText("0.00");
                                        adjustmentQuoteEditSummary.setText("0.00");
                                        mProductManagementBaseQuoteDateViewAdapter.setDatas(positionCurron, mBaseQuoteDateList);
                                        mProductManagementBaseQuoteDateViewAdapter.notifyDataSetChanged();
                                        priceDate = productShippingSpaceBean.getSpaceDate();
                                        // Event visibility is worked out from the tapped date
                                        // before the request, matching what happens for the first
                                        // date on setup.
                                        if (productShippingSpaceBean != null && !TextUtils.isEmpty(productShippingSpaceBean.getQuotedId())) {
                                            mIsShowEvent = true;
                                        }else {
                                            mIsShowEvent = false;
                                        }
                                        showEventLayout();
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

    private boolean isRefreshOptions = false;

    private boolean isSwitchDate = false;

    private boolean isClickDate = true;

    private void showEventLayout() {
        // GONE rather than INVISIBLE, so the hidden entry takes up no layout space.
        mAdjustmentQuoteBasePriceEventSet.setVisibility(mIsShowEvent ? View.VISIBLE : View.GONE);
    }

    @BindView(R.id.adjustment_quote_base_price_event_set)
    TextView mAdjustmentQuoteBasePriceEventSet;

}
