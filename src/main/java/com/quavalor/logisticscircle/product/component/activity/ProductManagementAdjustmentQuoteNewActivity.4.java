package com.quavalor.logisticscircle.product.component.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainAndCompensateFlagBean;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductAreaBean;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.component.adapter.ProudPiceOfferAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.ToastShow;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;
import com.quavalor.logisticscircle.widgets.dialog.BargainAndCompensateFlagSetDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adjusting a product's quoted prices by destination area and date. The base quote
 * dates are in mBaseQuoteDateList. Edits go into destAreaListBeanList, and the JSON in original is
 * re-parsed to compare the edits against the first fetched prices.
 */
public class ProductManagementAdjustmentQuoteNewActivity extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter, IProductManagementAdjustmentQuoteNewView> implements IProductManagementAdjustmentQuoteNewView {
    /**
     * This is static, so it is shared by every instance and outlives the activity. The preview
     * step replaces it with a fresh parse of original each time, so edits to destAreaListBeanList
     * never leak into it.
     */
    private static List<CircleProductQuotedPriceListDataBean.DestAreaListBean> originalDestAreaListBeanList = new ArrayList<>();//第一次获取的目的仓库地址和报价
    @BindView(R.id.adjustment_quote_area_txt)
    TextView adjustmentQuoteAreaTxt;
    @BindView(R.id.img_lock)
    ImageView imgLock;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.adjustment_quote_edit_proportion)
    EditText adjustmentQuoteEditProportion;
    @BindView(R.id.adjustment_quote_edit_level)
    EditText adjustmentQuoteEditLevel;
    @BindView(R.id.adjustment_quote_edit_area)
    EditText adjustmentQuoteEditArea;
    @BindView(R.id.adjustment_quote_edit_summary)
    EditText adjustmentQuoteEditSummary;
    @BindView(R.id.adjustment_quote_base_price_bargain_day_flag)
    ImageView mQuoteBasePriceBargainDayFlag;
    @BindView(R.id.adjustment_quote_base_price_compensate_day_flag)
    ImageView mQuoteBasePriceCompensateDayFlag;
    public BargainAndCompensateFlagBean mBargainAndCompensateFlagBean;
    private String original;
    private String mProductNo = "";//产品编号
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList<>();
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean> selectedList = new ArrayList<>();
    private int situation = 1;
    private ArrayList<ProductAreaBean> arrayList = new ArrayList<>();
    /**
     * A local variable of the same name in the preview check shadows this field. That check reads
     * each area's own value, not this one.
     */
    private String t3UndertakeType = "0"; //目的仓是否提货0关闭，1开启
    private boolean isDirectPoint = false;// 直达点统调锁
    private String productType = "0";
    /**
     * Counts how many times the date range has been extended forward. The add button is disabled
     * once it reaches 3.
     */
    private int indexNumber = 0;
    private String adjustmentType;
    private String selectedTime = "";
    /**
     * Set to -1 while the direct point lock is on. When the lock is turned off, it holds the index
     * of the last direct point area.
     */
    private int positioningIdex = 0;
    private boolean iSrolling = false;
    private String baseSpace;
    private String isRelevanceDirectPoint;
    private boolean bargainFlag = true;
    private boolean compensateFlag = true;
    private ArrayList<ProductShippingSpaceBean> mBargainSpaceDataBeans = new ArrayList<>();
    private ProductBargainDataBean mProductBargainDataBean = new ProductBargainDataBean();
    private ProudPiceOfferAdapter adapter;
    public AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;
    public ArrayList<ProductShippingSpaceBean> mBaseQuoteDateList;
    public String mBookingNote = "";
    public String mEventBookingNote = "";
    private boolean isClickDate = true;
    private CircleProductQuotedPriceListDataBean mCircleProductQuotedPriceListDataBean;
    /**
     * This flag and clickAreaTableAdjustment are never both set by the adjustment buttons.
     * Switching between summary and area adjustment therefore runs initTotalTableUnitAdjustment
     * once per switch.
     */
    private boolean clickTotalTableUnitAdjustment = false;
    private boolean clickAreaTableAdjustment = false;
    /**
     * startIndex and endIndex form an inclusive range of positions in mBaseQuoteDateList that the
     * preview marks as default dates.
     */
    private int startIndex = 0;
    private int endIndex = 0;

    @OnClick({R.id.add_img, R.id.adjustment_quote_area_layout, R.id.adjustment_quote_proportion_layout, R.id.adjustment_quote_summary_sub, R.id.adjustment_quote_summary_add,
            R.id.adjustment_quote_level_layout, R.id.adjustment_quote_proportion_level_sub, R.id.adjustment_quote_proportion_sub, R.id.adjustment_quote_proportion_add,
            R.id.adjustment_quote_level_add, R.id.adjustment_quot_area_sub, R.id.adjustment_quot_area_add, R.id.common_toolbar_right_tv, R.id.adjustment_quote_preview_summary_txt,
            R.id.img_lock, R.id.adjustment_quote_base_price_bargain_day_layout, R.id.adjustment_quote_base_price_compensate_day_layout, 2131296529,
            2131296530, 2131296531, R.id.tv_rules, R.id.tv_previous_page, R.id.adjustment_quote_base_price_event_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_previous_page:
                // Loads earlier dates from the day before the first listed date, with false as the
                // last argument. The add path uses the day after the last date with true. Nothing
                // happens on an empty or null list.
                if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0) {
                    mPresenter.postCircleProductAddSpaceDaysData(mProductNo, getSpecifiedDayBefore(mBaseQuoteDateList.get(0).getSpaceDate()), false);
                }
                break;
            case R.id.tv_rules:
                showPoPwindinRulesTip();
                break;
            case R.id.adjustment_quote_base_price_event_set:
                // Does nothing until a booking note exists. The user is asked only when an event
                // note exists and differs from it. "Yes" (right) uses the latest mBookingNote, and
                // "no" (left) keeps mEventBookingNote.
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
            case R.id.adjustment_quote_base_price_bargain_and_compensate_flag:
                // 大数据
                BigDataUtils.submitBigData(this, "发布报价", BigDataUtils.createBigDataJsonStr("议价/空舱费赔付设置-设置", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Needs the flag bean to be loaded first. The two dialog choices are sent as "1"
                // or "0".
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
            case R.id.adjustment_quote_base_price_bargain_and_compensate_set:
                // 大数据
                BigDataUtils.submitBigData(this, "发布报价", BigDataUtils.createBigDataJsonStr("议价/空舱费赔付设置", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Opens only after the quoted price data has loaded, even though that bean is not
                // passed on.
                if (mCircleProductQuotedPriceListDataBean != null) {
                    ProductQuotedPriceBargainAndCompensateSetActivity.skipToProductQuotedPriceBargainAndCompensateSetActivity(this, mProductBargainDataBean, mBargainAndCompensateFlagBean, mProductNo, mBargainSpaceDataBeans);
                }
                break;
            case R.id.adjustment_quote_base_price_bargain_day_layout:
                // This only toggles local state and the icon. The value is sent later, as an
                // argument to the preview screen.
                bargainFlag = !bargainFlag;
                mQuoteBasePriceBargainDayFlag.setImageResource(bargainFlag ? R.mipmap.bg_flag_open_icon : R.mipmap.bg_flag_close_icon);
                break;
            case R.id.adjustment_quote_base_price_compensate_day_layout:
                compensateFlag = !compensateFlag;
                mQuoteBasePriceCompensateDayFlag.setImageResource(compensateFlag ? R.mipmap.bg_flag_open_icon : R.mipmap.bg_flag_close_icon);
                break;
            case R.id.adjustment_quote_preview_summary_txt:
                // Previewing is refused when there are more than 60 quote dates. The shipping
                // space button applies the same cap.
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
                    // Re-parsing original builds new objects, so the preview receives an
                    // unmodified snapshot to compare against the edited list.
                    originalDestAreaListBeanList = new Gson().fromJson(original, CircleProductQuotedPriceListDataBean.class).getDestAreaList();
                    if (mBaseQuoteDateList != null && mBaseQuoteDateList.size() > 0) {
                        // Marks every date whose position lies in startIndex..endIndex inclusive.
                        // For example, 2 and 4 mark positions 2, 3 and 4. Dates outside the range
                        // are left as they were.
                        for (int i = 0; i < mBaseQuoteDateList.size(); i++) {
                            if (i >= startIndex && i <= endIndex) {
                                mBaseQuoteDateList.get(i).setiSDefauteDate(true);
                            }
                        }
                        // Preview is blocked if any weight bracket price in any area is below
                        // 0.001, which is treated as zero. Stop at the first one found.
                        for (int i = 0; i < destAreaListBeanList.size(); i++) {
                            // This local hides the field of the same name, so each area's own type
                            // decides whether W3000 is checked.
                            String t3UndertakeType = destAreaListBeanList.get(i).getT3UndertakeType();
                            String t5UndertakeType = destAreaListBeanList.get(i).getT5UndertakeType();
                            List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = destAreaListBeanList.get(i).getQuotePriceList();
                            if (quotePriceList != null && quotePriceList.size() > 0) {
                                for (int j = 0; j < quotePriceList.size(); j++) {
                                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListBean = quotePriceList.get(j).getPriceList();
                                    // The else-if chain checks W100, W500, W1000, W300 and W2000
                                    // in that order. W3000 is checked only when all five pass and
                                    // the area's type is "1".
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
                        OfferPreviewListActivity.OfferPreviewListActivity(activity, destAreaListBeanList, originalDestAreaListBeanList, situation, mBaseQuoteDateList, productType, selectedTime, mProductNo, isDirectPoint, isRelevanceDirectPoint, adjustmentType, baseSpace, isClickDate, bargainFlag, compensateFlag);
                    }
                }
                break;
            case R.id.common_toolbar_right_tv:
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
            case R.id.img_lock:
                String content = "";
                String preserve = "";
                String noPreserve = "";
                // The dialog wording depends on the current lock state. The left button is "取消" or
                // "不保留", and the right button is "确定" or "保留".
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
                                // With the lock already on, the left button only dismisses the
                                // dialog. With it off, this path turns the lock on and discards
                                // data through resetTransferArea before narrowing the list.
                                if (!isDirectPoint) {
                                    resetTransferArea();
                                    isDirectPoint = true;
                                    // This test must run before positioningIdex is set to -1
                                    // below, because it reads the value from before the lock was
                                    // turned on.
                                    if (positioningIdex == 1) {
                                        iSrolling = true;
                                    }
                                    imgLock.setSelected(true);
                                    selectedList.clear();
                                    arrayList.clear();
                                    for (int i = 0; i < destAreaListBeanList.size(); i++) {
                                        // Every area's isDirectPoint must be non-null, because
                                        // equals is called on it directly. While locked, every
                                        // area is entered as selected.
                                        arrayList.add(new ProductAreaBean(destAreaListBeanList.get(i).getDestArea(), destAreaListBeanList.get(i).getIsDirectPoint(), i, true));
                                        if (destAreaListBeanList.get(i).getIsDirectPoint().equals("1")) {
                                            selectedList.add(destAreaListBeanList.get(i));
                                            // If several areas are direct points, the label ends
                                            // up showing the last one, and initAreaBargainLayout
                                            // runs once for each of them.
                                            adjustmentQuoteAreaTxt.setText(destAreaListBeanList.get(i).getDestArea());
                                            initAreaBargainLayout();
                                        }
                                    }
                                    positioningIdex = -1;
                                    // The four adjustment inputs restart at 0.00, so any offset
                                    // applies only to the narrowed list.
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
                                dialog.dismiss();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {//保留
                                dialog.dismiss();
                                // Turning the lock off restores the full area list. Only the
                                // direct points are flagged as selected, and positioningIdex ends
                                // on the last direct point.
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
                                    // This branch repeats the left path's lock-on steps without
                                    // resetTransferArea. That is how "保留" keeps the data from when
                                    // the lock was off.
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
                                // Runs after either right-button branch, but not after the left
                                // button.
                                setCkDirectPoint();
                            }
                        }).build().show();
                break;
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
                                        // The counter goes up before the request returns, so it
                                        // counts attempts. After the third one, the add button is
                                        // disabled. No shown handler decreases it.
                                        indexNumber++;
                                        iSrolling = true;
                                        // The inputs are reset before the new dates load, which
                                        // matches the warning that current edits will be reset.
                                        mPresenter.postCircleProductAddSpaceDaysData(mProductNo, getSpecifiedDayAfter(mBaseQuoteDateList.get(mBaseQuoteDateList.size() - 1).getSpaceDate()), true);
                                        if (indexNumber == 3) {
                                            setImgView(addImg, false);
                                        }
                                    }
                                }
                            }).build().show();
                }
                break;
            case R.id.adjustment_quote_area_layout:
                // Choosing an area is blocked while the lock is on. The user must unlock it first.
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
                        // Reached only when areas exist. The quoted price bean must be loaded
                        // here, because getBargain is called on it without a check.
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
            case R.id.adjustment_quot_area_sub:
                // On the first area click after summary mode, the table is reinitialised once.
                // Clearing clickTotalTableUnitAdjustment below makes the next summary click
                // reinitialise it again.
                if (!clickAreaTableAdjustment) {
                    initTotalTableUnitAdjustment();
                    clickAreaTableAdjustment = true;
                }
                // While the lock is on, list editing stays off after an area adjustment.
                if (isDirectPoint) {
                    adapter.setIsClick(false);
                }
                clickTotalTableUnitAdjustment = false;
                setEditText(adjustmentQuoteEditArea, false);
                setEditText(adjustmentQuoteEditArea, true);
                calculate(false, adjustmentQuoteEditArea);
                // In area mode, an empty summary field is filled with 0.00 before setPrice gets
                // the -0.5 step. In summary mode, the order is reversed.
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
                // The area step is +0.5 per click, and the area sub button uses -0.5.
                setPrice(0.5);
                break;
            case R.id.adjustment_quote_summary_sub:
                // On the first summary click after area mode, the table is reinitialised once.
                // Clearing clickAreaTableAdjustment below makes the next area click reinitialise
                // it again.
                if (!clickTotalTableUnitAdjustment) {
                    initTotalTableUnitAdjustment();
                    clickTotalTableUnitAdjustment = true;
                }
                setEditText(adjustmentQuoteEditSummary, false);
                setEditText(adjustmentQuoteEditSummary, true);
                clickAreaTableAdjustment = false;
                calculate(false, adjustmentQuoteEditSummary);
                setPrice(-0.5);
                // Here the summary field is normalised only after setPrice has run.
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
            // The proportion and level buttons leave both mode flags untouched. They apply the
            // same ±0.5 step through calculate and setPrice.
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
}
