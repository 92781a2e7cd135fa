package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainAndCompensateFlagBean;
import com.quavalor.logisticscircle.bean.CompensateRatioBeans;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;

import java.util.ArrayList;

public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter,
        IProductQuotedPriceBargainAndCompensateSetView> implements IProductQuotedPriceBargainAndCompensateSetView {

    /**
     * These start out non-null, so if the bean is never replaced, initData simply finds no ports.
     */
    public ProductBargainDataBean mProductBargainDataBeanForBargain = new ProductBargainDataBean();
    public ProductBargainDataBean mProductBargainDataBeanForCompensate = new ProductBargainDataBean();

    public ArrayList<ProductBargainPortDataBean> mBargainBatchDataBeans = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean> mBargainSingleDataBeans = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean> mBargainUnChooseDataBeans = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean> mBargainResultDataBeans = new ArrayList<>();

    public ArrayList<ProductBargainPortDataBean> mCompensateBatchDataBeans = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean> mCompensateSingleDataBeans = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean> mCompensateUnChooseDataBeans = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean> mCompensateResultDataBeans = new ArrayList<>();

    public ArrayList<String> mFeeDaysLists;
    public ArrayList<CompensateRatioBeans> mCompensateRatioDatas;
    public ArrayList<String> mCompensateRatioShowDatas;

    public int mAdjustBargainType = 0;
    public int mAdjustCompensateType = 0;

    /**
     * Sorts each port into the unchosen, batch or single list by its type code: "0", "1" or "2".
     * Null ports, empty codes and any other code are dropped. Bargain sorting reads
     * getAdjustBargainType and compensate sorting reads getAdjustCompensateType, so the same port
     * can land in different lists for each. Nothing is cleared first, so calling this twice
     * duplicates entries in the category lists.
     */
    private void initData() {
        if (mProductBargainDataBeanForBargain != null
                && mProductBargainDataBeanForBargain.getPortList() != null && mProductBargainDataBeanForBargain.getPortList().size() > 0) {
            for (int i = 0; i < mProductBargainDataBeanForBargain.getPortList().size(); i++) {
                ProductBargainPortDataBean bargainPortDataBean = mProductBargainDataBeanForBargain.getPortList().get(i);
                if (bargainPortDataBean != null) {
                    // These are separate ifs rather than else-if. The codes are mutually
                    // exclusive, so each port still goes into at most one list.
                    if (!TextUtils.isEmpty(bargainPortDataBean.getAdjustBargainType())) {
                        if (bargainPortDataBean.getAdjustBargainType().equals("0")) {
                            mBargainUnChooseDataBeans.add(bargainPortDataBean);
                        }
                        if (bargainPortDataBean.getAdjustBargainType().equals("1")) {
                            mBargainBatchDataBeans.add(bargainPortDataBean);
                        }
                        if (bargainPortDataBean.getAdjustBargainType().equals("2")) {
                            mBargainSingleDataBeans.add(bargainPortDataBean);
                        }
                    }
                }
            }
        }

        if (mProductBargainDataBeanForCompensate != null
                && mProductBargainDataBeanForCompensate.getPortList() != null && mProductBargainDataBeanForCompensate.getPortList().size() > 0) {
            for (int i = 0; i < mProductBargainDataBeanForCompensate.getPortList().size(); i++) {
                ProductBargainPortDataBean bargainPortDataBean = mProductBargainDataBeanForCompensate.getPortList().get(i);
                if (bargainPortDataBean != null) {
                    if (!TextUtils.isEmpty(bargainPortDataBean.getAdjustCompensateType())) {
                        if (bargainPortDataBean.getAdjustCompensateType().equals("0")) {
                            mCompensateUnChooseDataBeans.add(bargainPortDataBean);
                        } else if (bargainPortDataBean.getAdjustCompensateType().equals("1")) {
                            mCompensateBatchDataBeans.add(bargainPortDataBean);
                        } else if (bargainPortDataBean.getAdjustCompensateType().equals("2")) {
                            mCompensateSingleDataBeans.add(bargainPortDataBean);
                        }
                    }
                }
            }
        }

        // This runs before the compensate result list is filled. addAll copies references, not
        // beans, so any change initFor makes to these beans also shows up in
        // mCompensateResultDataBeans.
        initFor(mCompensateBatchDataBeans, "b");
        initFor(mCompensateSingleDataBeans, "s");

        // Result type codes differ from the per-port codes: here 0 means batch and 1 means single,
        // while ports use "1" for batch and "2" for single. Batch wins when both kinds exist. If
        // neither list has entries, the type and the result list keep their previous values.
        if (mBargainBatchDataBeans != null && mBargainBatchDataBeans.size() > 0) {
            mAdjustBargainType = 0;
            mBargainResultDataBeans.clear();
            mBargainResultDataBeans.addAll(mBargainBatchDataBeans);
        } else if (mBargainSingleDataBeans != null && mBargainSingleDataBeans.size() > 0) {
            mAdjustBargainType = 1;
            mBargainResultDataBeans.clear();
            mBargainResultDataBeans.addAll(mBargainSingleDataBeans);
        }
        initBargainResult();

        // Same rule as for bargain: 0 is batch, 1 is single, and batch takes priority. With no
        // batch or single ports, nothing here changes.
        if (mCompensateBatchDataBeans != null && mCompensateBatchDataBeans.size() > 0) {
            mAdjustCompensateType = 0;
            mCompensateResultDataBeans.clear();
            mCompensateResultDataBeans.addAll(mCompensateBatchDataBeans);
        } else if (mCompensateSingleDataBeans != null && mCompensateSingleDataBeans.size() > 0) {
            mAdjustCompensateType = 1;
            mCompensateResultDataBeans.clear();
            mCompensateResultDataBeans.addAll(mCompensateSingleDataBeans);
        }
        initCompensateResult();
    }

    /**
     * Day choices are kept as strings "1" to "5", not numbers.
     */
    private void initFeeDaysLists() {
        mFeeDaysLists = new ArrayList<>();
        mFeeDaysLists.add("1");
        mFeeDaysLists.add("2");
        mFeeDaysLists.add("3");
        mFeeDaysLists.add("4");
        mFeeDaysLists.add("5");
    }

    /**
     * mCompensateRatioDatas and mCompensateRatioShowDatas are parallel lists. Index i of the label
     * describes index i of the data, for example 0.15 and 1.15 show as a 15% charge with a 1:1.15
     * payout. Any entry added, removed or reordered in one list must change the other the same
     * way.
     */
    private void initCompensateRatioLists() {
        mCompensateRatioDatas = new ArrayList<>();
        // Up to 10% the payout stays 1:1. Above that, the second value is one plus the charge, as
        // in 0.3 giving 1.3.
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.01, 1.0));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.02, 1.0));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.03, 1.0));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.04, 1.0));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.05, 1.0));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.06, 1.0));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.07, 1.0));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.08, 1.0));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.09, 1.0));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.10, 1.0));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.15, 1.15));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.2, 1.2));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.25, 1.25));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.3, 1.3));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.4, 1.4));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.5, 1.5));

        mCompensateRatioShowDatas = new ArrayList<>();
        mCompensateRatioShowDatas.add("收取比例1%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例2%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例3%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例4%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例5%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例6%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例7%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例8%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例9%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例10%（赔付比例1：1）");
        mCompensateRatioShowDatas.add("收取比例15%（赔付比例1：1.15）");
        mCompensateRatioShowDatas.add("收取比例20%（赔付比例1：1.20）");
        mCompensateRatioShowDatas.add("收取比例25%（赔付比例1：1.25）");
        mCompensateRatioShowDatas.add("收取比例30%（赔付比例1：1.30）");
        mCompensateRatioShowDatas.add("收取比例40%（赔付比例1：1.40）");
        mCompensateRatioShowDatas.add("收取比例50%（赔付比例1：1.50）");
    }

    /**
     * The extra keys "bean", "flagBean", "productNo" and "spaceBeans" must match the keys used to
     * read them back. Renaming one on only one side leaves that value null when it is read.
     */
    public static void skipToProductQuotedPriceBargainAndCompensateSetActivity(Activity fromActivity,
                                                                               ProductBargainDataBean productBargainDataBean,
                                                                               BargainAndCompensateFlagBean bargainAndCompensateFlagBean,
                                                                               String productNo,
                                                                               ArrayList<ProductShippingSpaceBean> shippingSpaceBeans) {
        Intent intent = new Intent(fromActivity, ProductQuotedPriceBargainAndCompensateSetActivity.class);
        intent.putExtra("bean", productBargainDataBean);
        intent.putExtra("flagBean", bargainAndCompensateFlagBean);
        intent.putExtra("productNo", productNo);
        intent.putExtra("spaceBeans", shippingSpaceBeans);
        fromActivity.startActivity(intent);
    }
}
