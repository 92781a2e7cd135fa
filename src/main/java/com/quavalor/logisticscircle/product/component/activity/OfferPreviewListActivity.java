/*
 * Shows a preview of quoted prices per destination area and publishes them for the chosen dates.
 * The static launcher packs the area lists, shipping-space beans, dates and flags into Intent
 * extras, and initViews reads them back under the same keys. initViews then builds the date label
 * and the price list adapter. The shared situation field drives both the toolbar title and the
 * adapter, and the goods-type popup changes it. priceDateList is filled in initViews, replaced in
 * onActivityResult and read by the publish action, which confirms in a dialog, records an
 * analytics event and hands dates, areas and flags to the presenter.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.DateUtilBean;
import com.quavalor.logisticscircle.bean.ProductGoodsTypeBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.home.view.WrapContentLinearLayoutManager;
import com.quavalor.logisticscircle.product.component.adapter.ProductGoodsTypesAdapter;
import com.quavalor.logisticscircle.product.component.adapter.ProductManagementAdjustmentPriceListAdpater;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceListDataPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceListDataView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 报价预览列表
 */
public class OfferPreviewListActivity extends BaseActivity<ProductQuotedPriceListDataPresenter, IProductQuotedPriceListDataView> implements IProductQuotedPriceListDataView {
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar_root)
    Toolbar commonToolbarRoot;
    @BindView(R.id.adjustment_quote_preview_txt)
    TextView adjustmentQuotePreviewTxt;
    @BindView(R.id.adjustment_quote_preview_more_txt)
    TextView adjustmentQuotePreviewMoreTxt;
    @BindView(R.id.recyclerView_price)
    RecyclerView recyclerViewPrice;
    @BindView(R.id.rel_bg)
    FrameLayout relBg;
    @BindView(R.id.tv_time_name)
    TextView tvTimeName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.common_toolbar_right_tv)
    TextView commonToolbarRightTv;
    @BindView(R.id.common_toolbar_right_icon)
    ImageView commonToolbarRightIcon;

    @BindView(R.id.view)
    View view;
    /**
     * A new window is built on each title tap; its dismiss listener hides the overlay and restores
     * the page background.
     */
    private PopupWindow popupWindow;
    private ProductManagementAdjustmentPriceListAdpater adapter;
    /**
     * Area rows shown in the list; this same list is passed to the adapter and sent on publish.
     */
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList;
    /**
     * Passed to the adapter next to the current rows; only the adapter reads it here.
     */
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> originalDestAreaListBeanList;
    private String mProductNo;
    //    situation 1. 正装散货 2. 正装托盘  3. 备装托盘  4. 备装散货
    private int situation = 1;
    /**
     * Popup entries built once by setGoodsData; their selected flags are rewritten whenever the
     * user picks an entry.
     */
    private List<ProductGoodsTypeBean> goodsTypeBeanList = new ArrayList<>();
    /**
     * Replaced by the Intent extra in initViews, which gives null when the caller omits it.
     */
    private String productType = "1";
    private String selectedTime = "";//当前选择的时间
    /**
     * Dates in yyyy-MM-dd form, the format str_date parses; an empty list blocks publishing.
     */
    private List<String> priceDateList = new ArrayList<>();
    /**
     * Read from the extra "destTiemListBeanList"; scanned for dates in multi-day mode and
     * forwarded to the more screen.
     */
    public ArrayList<ProductShippingSpaceBean> mProductShippingSpaceBeans;
    private boolean isDirectPoint = false;
    private String isRelevanceDirectPoint;
    private String adjustmentType;
    private String baseSpace;
    /**
     * True means one date was picked and selectedTime is used; false means dates come from the
     * shipping-space beans.
     */
    private boolean isClickDate = true;
    /**
     * Sent to the presenter as "1" or "0" when publishing.
     */
    public boolean mBargainFlag;
    public boolean mCompensateFlag;

    /**
     * Kept in a field so the success button can dismiss the same dialog it belongs to.
     */
    private AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activit_offer_preview_list_layout;
    }

    @Override
    protected Class<ProductQuotedPriceListDataPresenter> getPresenterClass() {
        return ProductQuotedPriceListDataPresenter.class;
    }

    @Override
    protected Class<IProductQuotedPriceListDataView> getViewClass() {
        return IProductQuotedPriceListDataView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(OfferPreviewListActivity.this);
        //接收数据
        destAreaListBeanList = (List<CircleProductQuotedPriceListDataBean.DestAreaListBean>) getIntent().getSerializableExtra("destAreaListBeanList");
        originalDestAreaListBeanList = (List<CircleProductQuotedPriceListDataBean.DestAreaListBean>) getIntent().getSerializableExtra("originalDestAreaListBeanList");
        mProductShippingSpaceBeans = (ArrayList<ProductShippingSpaceBean>) getIntent().getSerializableExtra("destTiemListBeanList");
        mProductNo = getIntent().getStringExtra("mProductNo");
        productType = getIntent().getStringExtra("productType");
        // Falls back to 1 when the extra is absent, matching the field's initial value.
        situation = getIntent().getIntExtra("situation", 1);
        selectedTime = getIntent().getStringExtra("selectedTime");
        isDirectPoint = getIntent().getBooleanExtra("isDirectPoint", false);
        isRelevanceDirectPoint = getIntent().getStringExtra("isRelevanceDirectPoint");
        adjustmentType = getIntent().getStringExtra("adjustmentType");
        baseSpace = getIntent().getStringExtra("baseSpace");
        isClickDate = getIntent().getBooleanExtra("isClickDate", true);
        mBargainFlag = getIntent().getBooleanExtra("bargainFlag", false);
        mCompensateFlag = getIntent().getBooleanExtra("compensateFlag", false);


        // Cleared first so the list holds only the dates chosen in the branch below.
        priceDateList.clear();
        if (isClickDate) {//单日
            // str_date yields an empty string when parsing fails, which leaves the label blank
            // while the raw date is still kept.
            String starttime = str_date(selectedTime);
            tvTime.setText(starttime);
            priceDateList.add(selectedTime);
        } else {//多天 取第一个和最后一个
            ProductShippingSpaceBean productShippingSpaceBean;
            // In this branch the bean list must be present, since size() is called on it directly.
            for (int i = 0; i < mProductShippingSpaceBeans.size(); i++) {
                productShippingSpaceBean = mProductShippingSpaceBeans.get(i);
                // Only beans whose noData is "0" and that carry the default-date flag add their
                // start date; getNoData() must not be null.
                if (productShippingSpaceBean.getNoData().equals("0")) {//没有空
                    if (productShippingSpaceBean.isiSDefauteDate()) {
                        priceDateList.add(productShippingSpaceBean.getPriceStartDate());
                    }
                }
            }
            // With no matching bean the label keeps its layout text and publishing is later
            // refused.
            if (!priceDateList.isEmpty()) {
                // Shows a range from the first collected date to the last; with three dates, the
                // formatted first and third are joined by a hyphen and the middle one is not
                // shown.
                String starttime = str_date(priceDateList.get(0)) + "-" + str_date(priceDateList.get((priceDateList.size() - 1)));
                tvTime.setText(starttime);
            }
        }
        // Sets the title from the situation passed in; the popup can change it later.
        setTitleText();

        //设置数据
        setGoodsData();
        // setCompoundDrawables does not size the icon itself, so bounds are set to the icon's
        // minimum size before use.
        Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_back_bottom);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
                drawable1.getMinimumHeight());
        // The icon sits to the right of the title text to hint that tapping it opens the
        // goods-type menu.
        commonToolbarTitle.setCompoundDrawables(null, null, drawable1, null);

        commonToolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开popwindow
                showPopWindowProportion();
            }
        });

        commonToolbarRoot.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter starts with the launch situation; later changes are pushed through
        // setSituation.
        adapter = new ProductManagementAdjustmentPriceListAdpater(mContext, destAreaListBeanList, originalDestAreaListBeanList, situation);


        // Vertical, not reversed, so rows appear in list order.
        recyclerViewPrice.setLayoutManager(new WrapContentLinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        // The direct-point flag is given to the adapter before it is attached, so the first layout
        // uses it.
        adapter.setDirectPoint(isDirectPoint);
        recyclerViewPrice.setAdapter(adapter);

    }

    /**
     * 判断时间大小
     */
    public static boolean timeBefore(String date1Str, String date2Str) {
        // Both strings are parsed with DateUtils.FORMAT_YMD; equal dates and any parse failure
        // both give false.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(DateUtils.FORMAT_YMD);
            String dateStr1 = new String(date1Str);
            String dateStr2 = new String(date2Str);
            Date date1 = formatter.parse(dateStr1);
            Date date2 = formatter.parse(dateStr2);
            System.out.println(date1.before(date2));
            return date1.before(date2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Launches this screen; the argument list must stay in step with the keys read in initViews.
     * destTiemListBeanList should be an ArrayList, since initViews casts it back to that type.
     */
    public static void OfferPreviewListActivity(Activity activity, List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList,
                                                List<CircleProductQuotedPriceListDataBean.DestAreaListBean> originalDestAreaListBeanList, int situation, List<ProductShippingSpaceBean> destTiemListBeanList, String productType, String selectedTime,
                                                String mProductNo, boolean isDirectPoint, String isRelevanceDirectPoint, String adjustmentType, String baseSpace, boolean isClickDate, boolean bargainFlag, boolean compensateFlag) {
        Intent intent = new Intent(activity, OfferPreviewListActivity.class);
        // The lists are cast to Serializable, so the concrete list types passed in must be
        // serializable.
        intent.putExtra("destAreaListBeanList", (Serializable) destAreaListBeanList);
        intent.putExtra("originalDestAreaListBeanList", (Serializable) originalDestAreaListBeanList);
        intent.putExtra("destTiemListBeanList", (Serializable) destTiemListBeanList);
        intent.putExtra("productType", productType);
        intent.putExtra("situation", situation);
        intent.putExtra("selectedTime", selectedTime);
        intent.putExtra("mProductNo", mProductNo);
        intent.putExtra("isDirectPoint", isDirectPoint);
        intent.putExtra("isRelevanceDirectPoint", isRelevanceDirectPoint);
        intent.putExtra("adjustmentType", adjustmentType);
        intent.putExtra("baseSpace", baseSpace);
        intent.putExtra("isClickDate", isClickDate);
        intent.putExtra("bargainFlag", bargainFlag);
        intent.putExtra("compensateFlag", compensateFlag);
        activity.startActivity(intent);
    }

    /**
     * Rewrites a yyyy-MM-dd string in the yyyy年MM月dd日 pattern; a ParseException is caught and an
     * empty string is returned.
     */
    public static String str_date(String str_time) {
        String date_string = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpleDateFormat.parse(str_time);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            date_string = sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date_string;
    }

    @OnClick({R.id.adjustment_quote_preview_txt, R.id.adjustment_quote_preview_more_txt})
    void OnClick(View view) {
        // Routes the two bound buttons: publish and more.
        switch (view.getId()) {
            case R.id.adjustment_quote_preview_txt://发布报价
                // The publish request reads the first date, so no date leaves nothing to publish.
                if (priceDateList.isEmpty()) {
                    // Tells the user to choose a publish date; the break skips the confirmation
                    // dialog.
                    ToastUtil.show(mContext, "请选择发布日期");
                    break;
                }
                //确认发布弹框
                new CommonCenterDialog.Builder(OfferPreviewListActivity.this).setSingle(false).setDoubleLeftTxt("取消").setDoubleRightTxt("确认")
                        .setShowTitle(false).setOrange(true)
                        .setContentCenter(true)
                        .setContent("确认发布？")
                        .callback(new CommonCenterDialog.ButtonCallback() {
                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                // Records the publish action for this product, with the time
                                // elapsed from mPreviousTimeMillis to now.
                                BigDataUtils.submitBigData(OfferPreviewListActivity.this, "发布报价",
                                        BigDataUtils.createBigDataJsonStr("发布报价-发布报价", mProductNo),
                                        "" + mPreviousTimeMillis,
                                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                                // Sends every date in priceDateList with the current area rows;
                                // the two boolean flags become "1" or "0" strings.
                                mPresenter.postCircleProductQuotedPriceListData(mProductNo, priceDateList, destAreaListBeanList, isRelevanceDirectPoint, adjustmentType, mBargainFlag ? "1" : "0", mCompensateFlag ? "1" : "0");
                            }

                            @Override
                            public void onSinglePositive(CommonCenterDialog dialog) {
                            }
                        }).build().show();
                break;
            case R.id.adjustment_quote_preview_more_txt://更多
                // Opens the shipping-space screen with the same beans, product type, product
                // number and base space.
                ShippingSpaceSetNewMoreActivity.ShippingSpaceSetNewMoreActivity(OfferPreviewListActivity.this, mProductShippingSpaceBeans, productType, mProductNo, baseSpace);
                break;
        }
    }

    /**
     * Builds the goods-type menu as a full-screen popup from the top and wires its item clicks to
     * change the situation.
     */
    private void showPopWindowProportion() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.item_popwindow_goods_type_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.AnimationTopFade);
        // The popup is shown before the background is set, which is why update() is called after
        // setting it.
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activit_offer_preview_list_layout, null), Gravity.TOP, 0, 0);
        // Dismissal, whether from a pick or a touch, hides the overlay through this listener.
        popupWindow.setOnDismissListener(new popupDismissListener());

        // Solid black backdrop for the popup window.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#000000"));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.update();

        // this.view is the bound overlay in the page; the local view here is the popup's inflated
        // content.
        this.view.setVisibility(View.VISIBLE);
        // Any touch on the popup content dismisses it; returning false lets the touch still reach
        // the list inside.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
        // setGoodsData fills four entries only when situation is 1 to 4; otherwise the popup opens
        // with no list adapter set.
        if (goodsTypeBeanList != null && goodsTypeBeanList.size() > 0) {
            ListView proportionDetailsListView = view.findViewById(R.id.mRecyclerView_proportion);
            ProductGoodsTypesAdapter questionsProblemAdapter = new ProductGoodsTypesAdapter(mContext, goodsTypeBeanList);
            proportionDetailsListView.setAdapter(questionsProblemAdapter);
            ProductGoodsTypesAdapter.OnItemClickListner onItemClickListner=new ProductGoodsTypesAdapter.OnItemClickListner() {
                @Override
                public void selectproportion(ProductGoodsTypeBean trunkRatioBean) {
                    //选择
                    situation = trunkRatioBean.getPosition();
                    // The price adapter redraws every row for the new situation.
                    adapter.setSituation(situation);
                    adapter.notifyDataSetChanged();
                    // Keeps the title in step with the chosen entry.
                    setTitleText();
                    // Compares by reference, so exactly the tapped bean is marked selected and all
                    // others are cleared.
                    for (ProductGoodsTypeBean productGoodsTypeBean : goodsTypeBeanList) {
                        if (trunkRatioBean == productGoodsTypeBean) {
                            productGoodsTypeBean.setiSelected(true);
                        } else {
                            productGoodsTypeBean.setiSelected(false);
                        }
                    }
                    questionsProblemAdapter.setData(goodsTypeBeanList);
                    questionsProblemAdapter.notifyDataSetChanged();
                    // Dismissing runs popupDismissListener, which hides the overlay.
                    popupWindow.dismiss();
                }
            };
            questionsProblemAdapter.setOnItemClickListner(onItemClickListner);
        }
    }


    @Override
    public void postCircleProductQuotedPriceListData(Boolean data) {
        // A false result shows nothing and leaves the screen open.
        if (data) {
            mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                    .setContent("报价发布成功。").setSingle(true).setCenter(true)
                    .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                        @Override
                        public void sureSingle() {
                            // Also closes the adjustment screen through its static instance, if
                            // one is set, so both screens leave together.
                            if (ProductManagementAdjustmentQuoteNewActivity.instance != null) {
                                ProductManagementAdjustmentQuoteNewActivity.instance.finish();
                            }
                            OfferPreviewListActivity.this.finish();
                            // Dismisses after both finish() calls have been made.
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
    }

    /**
     * Restores the page after the popup closes: full opacity, white background and a hidden
     * overlay.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            relBg.setAlpha(1f);
            view.setVisibility(View.GONE);
            relBg.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }


    /**
     * 设置屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole window's alpha, where 1 is opaque and 0 is fully transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    private void setTitleText() {
        // Values outside 1 to 4 leave the title text as it was.
        if (situation == 1) {
            commonToolbarTitle.setText("预览总表（正装/散货)");
        } else if (situation == 2) {
            commonToolbarTitle.setText("预览总表（正装/托盘)");
        } else if (situation == 3) {
            commonToolbarTitle.setText("预览总表（备装/托盘)");
        } else if (situation == 4) {
            commonToolbarTitle.setText("预览总表（备装/散货)");
        }
    }


    /**
     * Appends without clearing, so it is meant to run once; the entry whose number equals
     * situation starts selected, and any other value leaves the list empty.
     */
    private void setGoodsData() {
        if (situation == 1) {
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（正装/散货)", 1, true));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（正装/托盘)", 2, false));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（备装/托盘)", 3, false));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（备装/散货)", 4, false));
        } else if (situation == 2) {
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（正装/散货)", 1, false));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（正装/托盘)", 2, true));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（备装/托盘)", 3, false));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（备装/散货)", 4, false));
        } else if (situation == 3) {
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（正装/散货)", 1, false));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（正装/托盘)", 2, false));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（备装/托盘)", 3, true));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（备装/散货)", 4, false));
        } else if (situation == 4) {
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（正装/散货)", 1, false));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（正装/托盘)", 2, false));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（备装/托盘)", 3, false));
            goodsTypeBeanList.add(new ProductGoodsTypeBean("预览总表（备装/散货)", 4, true));
        }
    }

    /**
     * On result code 555, priceDateList is replaced by the dates marked selected in the returned
     * list. If the list is missing or empty, the previous dates stay. The label then shows only
     * the first date followed by "起", or nothing when no date is chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 555 is handled; other codes leave the dates and the label unchanged.
        if (resultCode == 555) {
            if (data != null) {
                // The list is read back from the extra "mCurrentFullDate".
                List<DateUtilBean> mCurrentFullDate = (List<DateUtilBean>) data.getSerializableExtra("mCurrentFullDate");
                if (mCurrentFullDate != null) {
                    if (mCurrentFullDate.size() > 0) {
                        priceDateList.clear();
                        for (DateUtilBean dateUtilBean : mCurrentFullDate) {
                            if (dateUtilBean.isSelected()) {
                                // Unselected entries are skipped, so the new list can be empty
                                // even when the returned list is not.
                                priceDateList.add(dateUtilBean.getPriceStartDate());
                            }
                        }
                    }
                }
                // Runs whenever data is present, so an unusable list still refreshes the label
                // from the kept dates.
                if (!priceDateList.isEmpty()) {
                    String starttime = str_date(priceDateList.get(0));
                    tvTime.setText(starttime + "起");
                } else {
                    tvTime.setText("");
                }
            }
        }
    }
}
