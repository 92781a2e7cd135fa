package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;

/**
 * Screen for choosing compensation per weight level (100 to 3000) across the quoted price rows. It
 * also serves as the view its presenter drives.
 */
public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter, IProductQuotedPriceBargainAndCompensateSetView> implements IProductQuotedPriceBargainAndCompensateSetView {

    /**
     * Header icon for the whole table. It turns green only when no row has any level flag set to
     * "0".
     */
    @BindView(R.id.compensate_content_level_title_icon)
    ImageView mCompensateContentLevelTitleIcon;

    @BindView(R.id.compensate_content_level_100_layout)
    LinearLayout mCompensateContentLevel100Layout;

    @BindView(R.id.compensate_content_level_100_icon)
    ImageView mCompensateContentLevel100Icon;

    @BindView(R.id.compensate_content_level_300_layout)
    LinearLayout mCompensateContentLevel300Layout;

    @BindView(R.id.compensate_content_level_300_icon)
    ImageView mCompensateContentLevel300Icon;

    @BindView(R.id.compensate_content_level_500_layout)
    LinearLayout mCompensateContentLevel500Layout;

    @BindView(R.id.compensate_content_level_500_icon)
    ImageView mCompensateContentLevel500Icon;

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

    /**
     * Container that holds one inflated row per quote price entry. It is cleared and refilled on
     * every rebuild.
     */
    @BindView(R.id.compensate_content_price_content_layout)
    LinearLayout mCompensateContentPriceContentLayout;

    //补偿选择
    public boolean mIsCompensateChoose100Level = false;
    public boolean mIsCompensateChoose300Level = false;
    public boolean mIsCompensateChoose500Level = false;
    public boolean mIsCompensateChoose1000Level = false;
    public boolean mIsCompensateChoose2000Level = false;
    public boolean mIsCompensateChoose3000Level = false;
    /**
     * Set when no row has a "0" flag in any of the six levels. It is recomputed together with the
     * six column flags above.
     */
    public boolean mIsCompensateSelectAll = false;

    /**
     * Starts as an empty bean, so the null check below passes, but its quote list can still be
     * null or empty.
     */
    public ProductBargainPortDataBean mCurrentProductCompensatePortDataBean = new ProductBargainPortDataBean();

    /**
     * 初始化补偿结果内容布局
     */
    private void initCompensateResultContentLayout() {
        // With a null or empty quote list nothing is touched. Rows from an earlier build stay on
        // screen and the header keeps its last state.
        if (null != mCurrentProductCompensatePortDataBean && null != mCurrentProductCompensatePortDataBean.getQuotePriceList()
                && mCurrentProductCompensatePortDataBean.getQuotePriceList().size() > 0) {
            //先移除所有的布局
            mCompensateContentPriceContentLayout.removeAllViews();
            //先校验是否被选择
            mIsCompensateChoose100Level = true;
            mIsCompensateChoose300Level = true;
            mIsCompensateChoose500Level = true;
            mIsCompensateChoose1000Level = true;
            mIsCompensateChoose2000Level = true;
            mIsCompensateChoose3000Level = true;
            mIsCompensateSelectAll = true;
            // Column pass. Every column starts as chosen and is cleared by any row whose flag for
            // that level is exactly "0". It must finish before the rows are built, because the row
            // cell backgrounds read these column flags.
            for (int i = 0; i < mCurrentProductCompensatePortDataBean.getQuotePriceList().size(); i++) {
                ProductBargainPortPriceDataBean productBargainPortPriceDataBean = mCurrentProductCompensatePortDataBean.getQuotePriceList().get(i);
                // Null, empty or any value other than "0" leaves the column chosen. For example,
                // two rows with 100 flags "1" and "" keep the 100 column chosen; "1" and "0" clear
                // it.
                if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100CompensateFlg()) && productBargainPortPriceDataBean.getW100CompensateFlg().equals("0")) {
                    mIsCompensateChoose100Level = false;
                    //全选不需要
                    mIsCompensateSelectAll = false;
                }
                if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW300CompensateFlg()) && productBargainPortPriceDataBean.getW300CompensateFlg().equals("0")) {
                    mIsCompensateChoose300Level = false;
                    //全选不需要
                    mIsCompensateSelectAll = false;
                }
                if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW500CompensateFlg()) && productBargainPortPriceDataBean.getW500CompensateFlg().equals("0")) {
                    mIsCompensateChoose500Level = false;
                    //全选不需要
                    mIsCompensateSelectAll = false;
                }
                if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000CompensateFlg()) && productBargainPortPriceDataBean.getW1000CompensateFlg().equals("0")) {
                    mIsCompensateChoose1000Level = false;
                    //全选不需要
                    mIsCompensateSelectAll = false;
                }
                if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW2000CompensateFlg()) && productBargainPortPriceDataBean.getW2000CompensateFlg().equals("0")) {
                    mIsCompensateChoose2000Level = false;
                    //全选不需要
                    mIsCompensateSelectAll = false;
                }
                if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000CompensateFlg()) && productBargainPortPriceDataBean.getW3000CompensateFlg().equals("0")) {
                    mIsCompensateChoose3000Level = false;
                    //全选不需要
                    mIsCompensateSelectAll = false;
                }

            }
            // The header icons and backgrounds reflect only the column pass above, not the per-row
            // icons built below.
            mCompensateContentLevel100Icon.setImageResource(mIsCompensateChoose100Level ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
            mCompensateContentLevel100Layout.setBackgroundColor(mIsCompensateChoose100Level ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
            mCompensateContentLevel300Icon.setImageResource(mIsCompensateChoose300Level ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
            mCompensateContentLevel300Layout.setBackgroundColor(mIsCompensateChoose300Level ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
            mCompensateContentLevel500Icon.setImageResource(mIsCompensateChoose500Level ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
            mCompensateContentLevel500Layout.setBackgroundColor(mIsCompensateChoose500Level ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
            mCompensateContentLevel1000Icon.setImageResource(mIsCompensateChoose1000Level ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
            mCompensateContentLevel1000Layout.setBackgroundColor(mIsCompensateChoose1000Level ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
            mCompensateContentLevel2000Icon.setImageResource(mIsCompensateChoose2000Level ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
            mCompensateContentLevel2000Layout.setBackgroundColor(mIsCompensateChoose2000Level ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
            mCompensateContentLevel3000Icon.setImageResource(mIsCompensateChoose3000Level ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
            mCompensateContentLevel3000Layout.setBackgroundColor(mIsCompensateChoose3000Level ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
            // The select-all header gets only an icon, with no background change.
            mCompensateContentLevelTitleIcon.setImageResource(mIsCompensateSelectAll ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));

            //重新添加控件
            for (int i = 0; i < mCurrentProductCompensatePortDataBean.getQuotePriceList().size(); i++) {
                ProductBargainPortPriceDataBean currentPriceBean = mCurrentProductCompensatePortDataBean.getQuotePriceList().get(i);
                // Null entries are skipped when building rows.
                if (null != currentPriceBean) {
                    // Inflated without a parent, then attached to the container at the end of this
                    // block.
                    View priceContentView = LayoutInflater.from(this).inflate(R.layout.layout_item_bargain_compensate_content, null, false);
                    RelativeLayout priceContentRootLayout = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_root_layout);
                    LinearLayout priceContentTitleLayout = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_title_layout);
                    ImageView priceContentTitleIcon = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_title_icon);
                    TextView priceContentTitleTextView = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_title_tv);
                    LinearLayout priceContent100Layout = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_100_layout);
                    ImageView priceContent100Icon = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_100_icon);
                    TextView priceContent100TextView = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_100_price);
                    LinearLayout priceContent300Layout = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_300_layout);
                    ImageView priceContent300Icon = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_300_icon);
                    TextView priceContent300TextView = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_300_price);
                    LinearLayout priceContent500Layout = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_500_layout);
                    ImageView priceContent500Icon = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_500_icon);
                    TextView priceContent500TextView = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_500_price);
                    LinearLayout priceContent1000Layout = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_1000_layout);
                    ImageView priceContent1000Icon = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_1000_icon);
                    TextView priceContent1000TextView = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_1000_price);
                    LinearLayout priceContent2000Layout = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_2000_layout);
                    ImageView priceContent2000Icon = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_2000_icon);
                    TextView priceContent2000TextView = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_2000_price);
                    LinearLayout priceContent3000Layout = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_3000_layout);
                    ImageView priceContent3000Icon = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_3000_icon);
                    TextView priceContent3000TextView = priceContentView.findViewById(R.id.layout_item_bargain_compensate_content_level_3000_price);
                    // The row title is "1:" followed by the proportion, e.g. proportion "2" shows
                    // "1:2". A null proportion shows "1:null".
                    priceContentTitleTextView.setText("1:" + currentPriceBean.getProportion());
                    // A null or empty price shows "0.00" instead of a blank cell.
                    priceContent100TextView.setText(TextUtils.isEmpty(currentPriceBean.getW100()) ? "0.00" : currentPriceBean.getW100());
                    priceContent300TextView.setText(TextUtils.isEmpty(currentPriceBean.getW300()) ? "0.00" : currentPriceBean.getW300());
                    priceContent500TextView.setText(TextUtils.isEmpty(currentPriceBean.getW500()) ? "0.00" : currentPriceBean.getW500());
                    priceContent1000TextView.setText(TextUtils.isEmpty(currentPriceBean.getW1000()) ? "0.00" : currentPriceBean.getW1000());
                    priceContent2000TextView.setText(TextUtils.isEmpty(currentPriceBean.getW2000()) ? "0.00" : currentPriceBean.getW2000());
                    priceContent3000TextView.setText(TextUtils.isEmpty(currentPriceBean.getW3000()) ? "0.00" : currentPriceBean.getW3000());

                    //初始化是否选中
                    priceContent100Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW100CompensateFlg()) && currentPriceBean.getW100CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    // Cell icons are green only for exactly "1". Null, empty or "0" show gray, so
                    // a missing flag shows gray here even though the column pass above treats it
                    // as chosen.
                    priceContent300Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW300CompensateFlg()) && currentPriceBean.getW300CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    priceContent500Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW500CompensateFlg()) && currentPriceBean.getW500CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    priceContent1000Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW1000CompensateFlg()) && currentPriceBean.getW1000CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    priceContent2000Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW2000CompensateFlg()) && currentPriceBean.getW2000CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    priceContent3000Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW3000CompensateFlg()) && currentPriceBean.getW3000CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));

                    // Each cell click mutates the same bean held in the quote list, so the change
                    // stays in mCurrentProductCompensatePortDataBean after the views are rebuilt.
                    priceContent100Layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toggle maps "1" to "0". Anything else, including null, empty or
                            // "0", becomes "1".
                            if (!TextUtils.isEmpty(currentPriceBean.getW100CompensateFlg()) && currentPriceBean.getW100CompensateFlg().equals("1")) {
                                currentPriceBean.setW100CompensateFlg("0");
                            } else {
                                currentPriceBean.setW100CompensateFlg("1");
                            }
                            // This rebuild removes this cell's own view and replaces all
                            // listeners. It runs after the flag change so the new icons,
                            // backgrounds and captured row state read the updated value.
                            initCompensateResultContentLayout();
                            // The level and the flag are read after the toggle, so this receives
                            // the new value.
                            initCompensateBatchData(100, currentPriceBean.getProportion(), currentPriceBean.getW100CompensateFlg());
                            //更新节点
                            inintCompensatePortPoint();
                        }
                    });
                    // Same toggle, rebuild and update order as the 100 cell, for the 300 level.
                    // The cells below repeat it for 500, 1000, 2000 and 3000.
                    priceContent300Layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(currentPriceBean.getW300CompensateFlg()) && currentPriceBean.getW300CompensateFlg().equals("1")) {
                                currentPriceBean.setW300CompensateFlg("0");
                            } else {
                                currentPriceBean.setW300CompensateFlg("1");
                            }
                            initCompensateResultContentLayout();
                            initCompensateBatchData(300, currentPriceBean.getProportion(), currentPriceBean.getW300CompensateFlg());
                            //更新节点
                            inintCompensatePortPoint();
                        }
                    });
                    priceContent500Layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(currentPriceBean.getW500CompensateFlg()) && currentPriceBean.getW500CompensateFlg().equals("1")) {
                                currentPriceBean.setW500CompensateFlg("0");
                            } else {
                                currentPriceBean.setW500CompensateFlg("1");
                            }
                            initCompensateResultContentLayout();
                            initCompensateBatchData(500, currentPriceBean.getProportion(), currentPriceBean.getW500CompensateFlg());
                            //更新节点
                            inintCompensatePortPoint();
                        }
                    });
                    priceContent1000Layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(currentPriceBean.getW1000CompensateFlg()) && currentPriceBean.getW1000CompensateFlg().equals("1")) {
                                currentPriceBean.setW1000CompensateFlg("0");
                            } else {
                                currentPriceBean.setW1000CompensateFlg("1");
                            }
                            initCompensateResultContentLayout();
                            initCompensateBatchData(1000, currentPriceBean.getProportion(), currentPriceBean.getW1000CompensateFlg());
                            //更新节点
                            inintCompensatePortPoint();
                        }
                    });
                    priceContent2000Layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(currentPriceBean.getW2000CompensateFlg()) && currentPriceBean.getW2000CompensateFlg().equals("1")) {
                                currentPriceBean.setW2000CompensateFlg("0");
                            } else {
                                currentPriceBean.setW2000CompensateFlg("1");
                            }
                            initCompensateResultContentLayout();
                            initCompensateBatchData(2000, currentPriceBean.getProportion(), currentPriceBean.getW2000CompensateFlg());
                            //更新节点
                            inintCompensatePortPoint();
                        }
                    });
                    priceContent3000Layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(currentPriceBean.getW3000CompensateFlg()) && currentPriceBean.getW3000CompensateFlg().equals("1")) {
                                currentPriceBean.setW3000CompensateFlg("0");
                            } else {
                                currentPriceBean.setW3000CompensateFlg("1");
                            }
                            initCompensateResultContentLayout();
                            initCompensateBatchData(3000, currentPriceBean.getProportion(), currentPriceBean.getW3000CompensateFlg());
                            //更新节点
                            inintCompensatePortPoint();
                        }
                    });
                    //判断是否需要选择整行或者解除整行
                    boolean isChooseTitle = (!TextUtils.isEmpty(currentPriceBean.getW100CompensateFlg()) && currentPriceBean.getW100CompensateFlg().equals("1")) &&
                            (!TextUtils.isEmpty(currentPriceBean.getW300CompensateFlg()) && currentPriceBean.getW300CompensateFlg().equals("1")) &&
                            (!TextUtils.isEmpty(currentPriceBean.getW500CompensateFlg()) && currentPriceBean.getW500CompensateFlg().equals("1")) &&
                            (!TextUtils.isEmpty(currentPriceBean.getW1000CompensateFlg()) && currentPriceBean.getW1000CompensateFlg().equals("1")) &&
                            (!TextUtils.isEmpty(currentPriceBean.getW2000CompensateFlg()) && currentPriceBean.getW2000CompensateFlg().equals("1")) &&
                            (!TextUtils.isEmpty(currentPriceBean.getW3000CompensateFlg()) && currentPriceBean.getW3000CompensateFlg().equals("1"));
                    // isChooseTitle is fixed when the row is built. It stays accurate only because
                    // every cell and title click rebuilds the whole layout. A click path that
                    // skipped the rebuild would leave this listener acting on stale state.
                    priceContentTitleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A row with all six flags "1" is cleared entirely. A row with any
                            // other mix, including a partly chosen one, is set to all "1".
                            if (isChooseTitle) {
                                //本来就是选中的
                                currentPriceBean.setW100CompensateFlg("0");
                                currentPriceBean.setW300CompensateFlg("0");
                                currentPriceBean.setW500CompensateFlg("0");
                                currentPriceBean.setW1000CompensateFlg("0");
                                currentPriceBean.setW2000CompensateFlg("0");
                                currentPriceBean.setW3000CompensateFlg("0");
                            } else {
                                //本来是未选中的
                                currentPriceBean.setW100CompensateFlg("1");
                                currentPriceBean.setW300CompensateFlg("1");
                                currentPriceBean.setW500CompensateFlg("1");
                                currentPriceBean.setW1000CompensateFlg("1");
                                currentPriceBean.setW2000CompensateFlg("1");
                                currentPriceBean.setW3000CompensateFlg("1");
                            }
                            // This rebuild must follow the flag changes so the row title and cells
                            // redraw with the new state.
                            initCompensateResultContentLayout();
                            // -1 is passed in place of a weight level for the whole-row action.
                            // The flag passed is the row's new state, which is the opposite of
                            // isChooseTitle and matches the values just set.
                            initCompensateBatchData(-1, currentPriceBean.getProportion(), isChooseTitle ? "0" : "1");
                            //更新节点
                            inintCompensatePortPoint();
                        }
                    });
                    // A cell background turns green when its column is chosen or its whole row is
                    // chosen. The cell's own flag drives only its icon, not its background.
                    priceContent100Layout.setBackgroundColor(mIsCompensateChoose100Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
                    priceContent300Layout.setBackgroundColor(mIsCompensateChoose300Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
                    priceContent500Layout.setBackgroundColor(mIsCompensateChoose500Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
                    priceContent1000Layout.setBackgroundColor(mIsCompensateChoose1000Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
                    priceContent2000Layout.setBackgroundColor(mIsCompensateChoose2000Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
                    priceContent3000Layout.setBackgroundColor(mIsCompensateChoose3000Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));

                    // The row title icon is green only when all six flags in this row are exactly
                    // "1".
                    priceContentTitleIcon.setImageResource(isChooseTitle ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    // Rows are appended in quote list order, so their on-screen order follows the
                    // list.
                    mCompensateContentPriceContentLayout.addView(priceContentRootLayout);
                }
            }
        }
    }

}
