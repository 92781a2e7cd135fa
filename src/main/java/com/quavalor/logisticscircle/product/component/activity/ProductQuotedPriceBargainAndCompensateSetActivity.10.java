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
 * desc  设置议价和赔偿比例
 */
public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter, IProductQuotedPriceBargainAndCompensateSetView> implements IProductQuotedPriceBargainAndCompensateSetView {

    @BindView(R.id.bargain_content_level_1000_icon)
    ImageView mBargainContentLevel1000Icon;
    @BindView(R.id.bargain_content_level_1000_layout)
    LinearLayout mBargainContentLevel1000Layout;
    @BindView(R.id.bargain_content_level_100_icon)
    ImageView mBargainContentLevel100Icon;
    @BindView(R.id.bargain_content_level_100_layout)
    LinearLayout mBargainContentLevel100Layout;
    @BindView(R.id.bargain_content_level_2000_icon)
    ImageView mBargainContentLevel2000Icon;
    @BindView(R.id.bargain_content_level_2000_layout)
    LinearLayout mBargainContentLevel2000Layout;
    @BindView(R.id.bargain_content_level_3000_icon)
    ImageView mBargainContentLevel3000Icon;
    @BindView(R.id.bargain_content_level_3000_layout)
    LinearLayout mBargainContentLevel3000Layout;
    @BindView(R.id.bargain_content_level_300_icon)
    ImageView mBargainContentLevel300Icon;
    @BindView(R.id.bargain_content_level_300_layout)
    LinearLayout mBargainContentLevel300Layout;
    @BindView(R.id.bargain_content_level_500_icon)
    ImageView mBargainContentLevel500Icon;
    @BindView(R.id.bargain_content_level_500_layout)
    LinearLayout mBargainContentLevel500Layout;
    @BindView(R.id.bargain_content_level_title_icon)
    ImageView mBargainContentLevelTitleIcon;
    @BindView(R.id.bargain_content_price_content_layout)
    LinearLayout mBargainContentPriceContentLayout;

    /**
     * These flags are public and are recomputed from the quote list on every call to
     * initBargainResultContentLayout. Values set elsewhere are overwritten on the next rebuild.
     */
    public boolean mIsBargainChoose100Level = false,mIsBargainChoose300Level = false,mIsBargainChoose500Level = false,
            mIsBargainChoose1000Level = false,mIsBargainChoose2000Level = false,mIsBargainChoose3000Level = false,mIsBargainSelectAll = false;
    /**
     * The bean starts non-null with no quote list, so until a list is supplied the rebuild returns
     * early and draws no rows.
     */
    public ProductBargainPortDataBean mCurrentProductBargainPortDataBean = new ProductBargainPortDataBean();


    /**
     * 初始化议价结果数据
     */
    private void initBargainResultContentLayout(){
        // Without a non-empty quote list this returns before anything is cleared. Rows and header
        // icons from the previous build stay on screen unchanged.
        if (mCurrentProductBargainPortDataBean == null || mCurrentProductBargainPortDataBean.getQuotePriceList() == null || mCurrentProductBargainPortDataBean.getQuotePriceList().size() <= 0){
            return;
        }
        // Each click handler below calls this method again, so the old rows must be removed first
        // or every toggle would append a duplicate set.
        mBargainContentPriceContentLayout.removeAllViews();
        // Every column flag and the select-all flag start true. The loop below can only clear
        // them, so a column counts as chosen only when no row marks it "0".
        mIsBargainChoose100Level = true;
        mIsBargainChoose300Level = true;
        mIsBargainChoose500Level = true;
        mIsBargainChoose1000Level = true;
        mIsBargainChoose2000Level = true;
        mIsBargainChoose3000Level = true;
        mIsBargainSelectAll = true;
        for (int i = 0; i < mCurrentProductBargainPortDataBean.getQuotePriceList().size(); i++) {
            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = mCurrentProductBargainPortDataBean.getQuotePriceList().get(i);
            // Only an explicit "0" clears a column here. An empty or missing flag leaves the
            // column chosen, while the row icons below show such a cell as unchosen because they
            // require "1".
            if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100BargainFlg()) && productBargainPortPriceDataBean.getW100BargainFlg().equals("0")){
                mIsBargainChoose100Level = false;
                mIsBargainSelectAll = false;
            }
            if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW300BargainFlg()) && productBargainPortPriceDataBean.getW300BargainFlg().equals("0")){
                mIsBargainChoose300Level = false;
                mIsBargainSelectAll = false;
            }
            if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW500BargainFlg()) && productBargainPortPriceDataBean.getW500BargainFlg().equals("0")){
                mIsBargainChoose500Level = false;
                mIsBargainSelectAll = false;
            }
            if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000BargainFlg()) && productBargainPortPriceDataBean.getW1000BargainFlg().equals("0")){
                mIsBargainChoose1000Level = false;
                mIsBargainSelectAll = false;
            }
            if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW2000BargainFlg()) && productBargainPortPriceDataBean.getW2000BargainFlg().equals("0")){
                mIsBargainChoose2000Level = false;
                mIsBargainSelectAll = false;
            }
            if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000BargainFlg()) && productBargainPortPriceDataBean.getW3000BargainFlg().equals("0")){
                mIsBargainChoose3000Level = false;
                mIsBargainSelectAll = false;
            }
        }
        // Header icons and backgrounds show the column-wide result across all rows, not any single
        // row's flag.
        mBargainContentLevel100Icon.setImageResource(mIsBargainChoose100Level ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
        mBargainContentLevel100Layout.setBackgroundColor(mIsBargainChoose100Level ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
        mBargainContentLevel300Icon.setImageResource(mIsBargainChoose300Level ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
        mBargainContentLevel300Layout.setBackgroundColor(mIsBargainChoose300Level ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
        mBargainContentLevel500Icon.setImageResource(mIsBargainChoose500Level ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
        mBargainContentLevel500Layout.setBackgroundColor(mIsBargainChoose500Level ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
        mBargainContentLevel1000Icon.setImageResource(mIsBargainChoose1000Level ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
        mBargainContentLevel1000Layout.setBackgroundColor(mIsBargainChoose1000Level ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
        mBargainContentLevel2000Icon.setImageResource(mIsBargainChoose2000Level ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
        mBargainContentLevel2000Layout.setBackgroundColor(mIsBargainChoose2000Level ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
        mBargainContentLevel3000Icon.setImageResource(mIsBargainChoose3000Level ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
        mBargainContentLevel3000Layout.setBackgroundColor(mIsBargainChoose3000Level ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
        // The header select-all icon is on only when all six columns are chosen for every row.
        mBargainContentLevelTitleIcon.setImageResource(mIsBargainSelectAll ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
        // This second pass needs the column flags already computed by the first loop, because the
        // cell backgrounds below depend on them.
        for (int i = 0; i < mCurrentProductBargainPortDataBean.getQuotePriceList().size(); i++) {
            ProductBargainPortPriceDataBean priceDataBean = mCurrentProductBargainPortDataBean.getQuotePriceList().get(i);
            // Null entries are skipped here, so the container can hold fewer rows than the list
            // has entries.
            if (priceDataBean == null){
                continue;
            }
            // A new row view is inflated for each entry on every rebuild. Views and listeners from
            // the previous build are discarded by the removeAllViews call above.
            View bargainContentItemView = LayoutInflater.from(this).inflate(R.layout.layout_item_bargain_compensate_content,null,false);
            RelativeLayout bargainCompensateContentLayout = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_root_layout);
            LinearLayout contentTitleLayout = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_title_layout);
            ImageView contentTitleIcon = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_title_icon);
            TextView contentTitleTv = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_title_tv);
            LinearLayout content100Layout = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_100_layout);
            ImageView content100Icon = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_100_icon);
            TextView content100Price = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_100_price);
            LinearLayout content300Layout = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_300_layout);
            ImageView content300Icon = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_300_icon);
            TextView content300Price = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_300_price);
            LinearLayout content500Layout = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_500_layout);
            ImageView content500Icon = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_500_icon);
            TextView content500Price = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_500_price);
            LinearLayout content1000Layout = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_1000_layout);
            ImageView content1000Icon = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_1000_icon);
            TextView content1000Price = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_1000_price);
            LinearLayout content2000Layout = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_2000_layout);
            ImageView content2000Icon = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_2000_icon);
            TextView content2000Price = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_2000_price);
            LinearLayout content3000Layout = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_3000_layout);
            ImageView content3000Icon = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_3000_icon);
            TextView content3000Price = bargainContentItemView.findViewById(R.id.layout_item_bargain_compensate_content_level_3000_price);
            // The row title is "1:" followed by the row's proportion, for example "1:5" when the
            // proportion is 5.
            contentTitleTv.setText("1:" + priceDataBean.getProportion());
            // A missing price is shown as "0.00" rather than left blank.
            content100Price.setText(TextUtils.isEmpty(priceDataBean.getW100()) ? "0.00" : priceDataBean.getW100());
            content300Price.setText(TextUtils.isEmpty(priceDataBean.getW300()) ? "0.00" : priceDataBean.getW300());
            content500Price.setText(TextUtils.isEmpty(priceDataBean.getW500()) ? "0.00" : priceDataBean.getW500());
            content1000Price.setText(TextUtils.isEmpty(priceDataBean.getW1000()) ? "0.00" : priceDataBean.getW1000());
            content2000Price.setText(TextUtils.isEmpty(priceDataBean.getW2000()) ? "0.00" : priceDataBean.getW2000());
            content3000Price.setText(TextUtils.isEmpty(priceDataBean.getW3000()) ? "0.00" : priceDataBean.getW3000());
            // A cell icon is chosen only when its own flag is exactly "1". Empty or any other
            // value shows as unchosen.
            content100Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW100BargainFlg()) && priceDataBean.getW100BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            content300Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW300BargainFlg()) && priceDataBean.getW300BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            content500Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW500BargainFlg()) && priceDataBean.getW500BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            content1000Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW1000BargainFlg()) && priceDataBean.getW1000BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            content2000Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW2000BargainFlg()) && priceDataBean.getW2000BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            content3000Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW3000BargainFlg()) && priceDataBean.getW3000BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            // Each handler mutates the bean held in the current quote list, so the change survives
            // the rebuild that follows. Anything other than "1", including empty, toggles to "1".
            content100Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(priceDataBean.getW100BargainFlg()) && priceDataBean.getW100BargainFlg().equals("1")){
                        priceDataBean.setW100BargainFlg("0");
                    }else{
                        priceDataBean.setW100BargainFlg("1");
                    }
                    // The order matters: the list is rebuilt from the updated bean first. Then the
                    // batch update receives the level and the flag value after the toggle, and the
                    // port point update runs last.
                    initBargainResultContentLayout();
                    initBargainBatchData(100,priceDataBean.getProportion(),priceDataBean.getW100BargainFlg());
                    inintBargainPortPoint();
                }
            });
            content300Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(priceDataBean.getW300BargainFlg()) && priceDataBean.getW300BargainFlg().equals("1")){
                        priceDataBean.setW300BargainFlg("0");
                    }else{
                        priceDataBean.setW300BargainFlg("1");
                    }
                    initBargainResultContentLayout();
                    initBargainBatchData(300,priceDataBean.getProportion(),priceDataBean.getW300BargainFlg());
                    inintBargainPortPoint();
                }
            });
            content500Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(priceDataBean.getW500BargainFlg()) && priceDataBean.getW500BargainFlg().equals("1")){
                        priceDataBean.setW500BargainFlg("0");
                    }else{
                        priceDataBean.setW500BargainFlg("1");
                    }
                    initBargainResultContentLayout();
                    initBargainBatchData(500,priceDataBean.getProportion(),priceDataBean.getW500BargainFlg());
                    inintBargainPortPoint();
                }
            });
            content1000Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(priceDataBean.getW1000BargainFlg()) && priceDataBean.getW1000BargainFlg().equals("1")){
                        priceDataBean.setW1000BargainFlg("0");
                    }else{
                        priceDataBean.setW1000BargainFlg("1");
                    }
                    initBargainResultContentLayout();
                    initBargainBatchData(1000,priceDataBean.getProportion(),priceDataBean.getW1000BargainFlg());
                    inintBargainPortPoint();
                }
            });
            content2000Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(priceDataBean.getW2000BargainFlg()) && priceDataBean.getW2000BargainFlg().equals("1")){
                        priceDataBean.setW2000BargainFlg("0");
                    }else{
                        priceDataBean.setW2000BargainFlg("1");
                    }
                    initBargainResultContentLayout();
                    initBargainBatchData(2000,priceDataBean.getProportion(),priceDataBean.getW2000BargainFlg());
                    inintBargainPortPoint();
                }
            });
            content3000Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(priceDataBean.getW3000BargainFlg()) && priceDataBean.getW3000BargainFlg().equals("1")){
                        priceDataBean.setW3000BargainFlg("0");
                    }else{
                        priceDataBean.setW3000BargainFlg("1");
                    }
                    initBargainResultContentLayout();
                    initBargainBatchData(3000,priceDataBean.getProportion(),priceDataBean.getW3000BargainFlg());
                    inintBargainPortPoint();
                }
            });
            // A row's title counts as chosen only when all six of its level flags are "1". Any
            // empty flag leaves it unchosen.
            boolean mIsChooseTitle = false;
            if ((!TextUtils.isEmpty(priceDataBean.getW100BargainFlg()) && priceDataBean.getW100BargainFlg().equals("1")) &&
                    (!TextUtils.isEmpty(priceDataBean.getW300BargainFlg()) && priceDataBean.getW300BargainFlg().equals("1")) &&
                    (!TextUtils.isEmpty(priceDataBean.getW500BargainFlg()) && priceDataBean.getW500BargainFlg().equals("1")) &&
                    (!TextUtils.isEmpty(priceDataBean.getW1000BargainFlg()) && priceDataBean.getW1000BargainFlg().equals("1")) &&
                    (!TextUtils.isEmpty(priceDataBean.getW2000BargainFlg()) && priceDataBean.getW2000BargainFlg().equals("1")) &&
                    (!TextUtils.isEmpty(priceDataBean.getW3000BargainFlg()) && priceDataBean.getW3000BargainFlg().equals("1"))){
                mIsChooseTitle = true;
            }
            // The anonymous listener below needs an effectively final copy of this value.
            // mIsChooseTitle itself is reassigned and cannot be captured.
            boolean finalIsChooseTitle = mIsChooseTitle;
            contentTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured value reflects the bean at build time. It stays in step with
                    // the bean because every toggle rebuilds the rows and their listeners.
                    if (finalIsChooseTitle){
                        // When the whole row is chosen, a title click clears all six levels.
                        // Otherwise it sets all six, including levels that were already "1".
                        priceDataBean.setW100BargainFlg("0");
                        priceDataBean.setW300BargainFlg("0");
                        priceDataBean.setW500BargainFlg("0");
                        priceDataBean.setW1000BargainFlg("0");
                        priceDataBean.setW2000BargainFlg("0");
                        priceDataBean.setW3000BargainFlg("0");
                    }else{
                        priceDataBean.setW100BargainFlg("1");
                        priceDataBean.setW300BargainFlg("1");
                        priceDataBean.setW500BargainFlg("1");
                        priceDataBean.setW1000BargainFlg("1");
                        priceDataBean.setW2000BargainFlg("1");
                        priceDataBean.setW3000BargainFlg("1");
                    }
                    initBargainResultContentLayout();
                    // -1 stands for every level of this row. The flag passed is the new value
                    // applied to all six levels.
                    initBargainBatchData(-1,priceDataBean.getProportion(),finalIsChooseTitle ? "0" : "1");
                    inintBargainPortPoint();
                }
            });
            // A cell's background is highlighted when its whole column is chosen across all rows,
            // or when its whole row is chosen. Its own flag alone only changes the icon.
            content100Layout.setBackgroundColor((mIsBargainChoose100Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            content300Layout.setBackgroundColor((mIsBargainChoose300Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            content500Layout.setBackgroundColor((mIsBargainChoose500Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            content1000Layout.setBackgroundColor((mIsBargainChoose1000Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            content2000Layout.setBackgroundColor((mIsBargainChoose2000Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            content3000Layout.setBackgroundColor((mIsBargainChoose3000Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            contentTitleIcon.setImageResource(finalIsChooseTitle ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            // The view added to the container is the root layout found by id inside the inflated
            // item, not the inflated view reference itself.
            mBargainContentPriceContentLayout.addView(bargainCompensateContentLayout);
        }
    }

}
