package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import java.util.ArrayList;

/**
 * Screen logic that keeps separate port lists for single (0) and batch (1) bargain adjustment and
 * decides which ports go into the submit list.
 */
public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter, IProductQuotedPriceBargainAndCompensateSetView> implements IProductQuotedPriceBargainAndCompensateSetView {

    public int mAdjustBargainType = 0;//0单独 1批量
    public ProductBargainDataBean mProductBargainDataBeanForBargain = new ProductBargainDataBean();

    public ArrayList<ProductBargainPortDataBean> mBargainBatchDataBeans = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean> mBargainSingleDataBeans = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean> mBargainUnChooseDataBeans = new ArrayList<>();
    /**
     * List that initBargainResult() works from. nextOne() may point it at the single or the batch
     * list itself, so it can be the same object as one of them.
     */
    public ArrayList<ProductBargainPortDataBean> mBargainResultDataBeans = new ArrayList<>();
    /**
     * Only ever appended to here, so ports gathered across several passes pile up before
     * nextBargainSubmit() reads them.
     */
    public ArrayList<ProductBargainPortDataBean> mBargainSubmitBataBeans = new ArrayList<>();
    /**
     * Reset to 0 on every mode switch, so the result view starts again at the first port.
     */
    public int mCurrentBargainPortPosition = 0;

    // Before submitting, asks the user whether ports without any bargained weight band should be adjusted first
    private void nextOne() {
        L.d("3JmLogisticsCircle", "One");
        L.d("3JmLogisticsCircle", "mResultDataBeans->" + mBargainResultDataBeans.size());
        L.d("3JmLogisticsCircle", "mSingleDataBeans->" + mBargainSingleDataBeans.size());
        L.d("3JmLogisticsCircle", "mBargainBatchDataBeans->" + mBargainBatchDataBeans.size());
        L.d("3JmLogisticsCircle", "mUnChooseDataBeans->" + mBargainUnChooseDataBeans.size());

        // Both branches run the same check with the single and batch lists swapped. A mode value
        // other than 0 or 1 does nothing.
        if (mAdjustBargainType == 0) {
            // Stays true unless some port with a non-empty price list has no bargained band. Ports
            // with a null or empty price list never clear it, so an empty list submits straight
            // away.
            boolean flag = true;
            if (mBargainSingleDataBeans != null && mBargainSingleDataBeans.size() > 0) {
                for (int i = 0; i < mBargainSingleDataBeans.size(); i++) {
                    ProductBargainPortDataBean productBargainPortDataBeanTemp = mBargainSingleDataBeans.get(i);
                    if (productBargainPortDataBeanTemp.getQuotePriceList() != null && productBargainPortDataBeanTemp.getQuotePriceList().size() > 0) {
                        boolean flagTemp = false;
                        for (int j = 0; j < productBargainPortDataBeanTemp.getQuotePriceList().size(); j++) {
                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBeanTemp.getQuotePriceList().get(j);
                            if (productBargainPortPriceDataBean != null) {
                                // A band counts as bargained only when its flag is exactly "1".
                                // Null, empty or any other value counts as not bargained. All six
                                // weight bands, W100 to W3000, are checked.
                                if ((!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100BargainFlg()) && productBargainPortPriceDataBean.getW100BargainFlg().equals("1")) ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW300BargainFlg()) && productBargainPortPriceDataBean.getW300BargainFlg().equals("1")) ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW500BargainFlg()) && productBargainPortPriceDataBean.getW500BargainFlg().equals("1")) ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000BargainFlg()) && productBargainPortPriceDataBean.getW1000BargainFlg().equals("1")) ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW2000BargainFlg()) && productBargainPortPriceDataBean.getW2000BargainFlg().equals("1")) ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000BargainFlg()) && productBargainPortPriceDataBean.getW3000BargainFlg().equals("1"))) {
                                    flagTemp = true;
                                    // One bargained band in any row is enough for the whole port,
                                    // so the rest of its rows are skipped.
                                    break;
                                }
                            }
                        }
                        if (!flagTemp) {
                            flag = false;
                        }
                    }
                }
            }
            if (!flag) {
                new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this)
                        .setOrange(true)
                        .setShowTitle(true)
                        .setContent("当前单独调整中，还有未调整的港口，是否前往调整后再发布？")
                        .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                        .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                        .setContentCenter(true)
                        .callback(new CommonCenterDialog.ButtonCallback() {
                            @Override
                            public void onSinglePositive(CommonCenterDialog dialog) {

                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                mBargainBatchDataBeans.clear();
                                // The current results are copied into the batch list before the
                                // reference below is reassigned, so they are kept for batch mode.
                                mBargainBatchDataBeans.addAll(mBargainResultDataBeans);
                                // This assigns the list itself, not a copy. From here on, a change
                                // to the result list also changes mBargainSingleDataBeans.
                                mBargainResultDataBeans = mBargainSingleDataBeans;
                                mAdjustBargainType = 1;
                                mCurrentBargainPortPosition = 0;
                                // The position must be reset before this call, so the rebuilt view
                                // opens on the first port.
                                initBargainResult();
                            }

                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                // The list is trimmed before it is copied, so only the ports left
                                // afterwards reach the submit list.
                                deleteSingleBean();
                                mBargainSubmitBataBeans.addAll(mBargainSingleDataBeans);
                                nextBargainSubmit();
                            }
                        })
                        .build().show();
            } else {
                // Appended, not replaced. For example, if the submit list already holds 2 ports
                // and this list holds 3, nextBargainSubmit() sees 5.
                mBargainSubmitBataBeans.addAll(mBargainSingleDataBeans);
                nextBargainSubmit();
            }
        } else if (mAdjustBargainType == 1) {
            boolean flag = true;
            if (mBargainBatchDataBeans != null && mBargainBatchDataBeans.size() > 0) {
                for (int i = 0; i < mBargainBatchDataBeans.size(); i++) {
                    ProductBargainPortDataBean productBargainPortDataBeanTemp = mBargainBatchDataBeans.get(i);
                    if (productBargainPortDataBeanTemp.getQuotePriceList() != null && productBargainPortDataBeanTemp.getQuotePriceList().size() > 0) {
                        boolean flagTemp = false;
                        for (int j = 0; j < productBargainPortDataBeanTemp.getQuotePriceList().size(); j++) {
                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBeanTemp.getQuotePriceList().get(j);
                            if (productBargainPortPriceDataBean != null) {
                                if ((!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100BargainFlg()) && productBargainPortPriceDataBean.getW100BargainFlg().equals("1")) ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW300BargainFlg()) && productBargainPortPriceDataBean.getW300BargainFlg().equals("1")) ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW500BargainFlg()) && productBargainPortPriceDataBean.getW500BargainFlg().equals("1")) ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000BargainFlg()) && productBargainPortPriceDataBean.getW1000BargainFlg().equals("1")) ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW2000BargainFlg()) && productBargainPortPriceDataBean.getW2000BargainFlg().equals("1")) ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000BargainFlg()) && productBargainPortPriceDataBean.getW3000BargainFlg().equals("1"))) {
                                    flagTemp = true;
                                    break;
                                }
                            }
                        }
                        if (!flagTemp) {
                            flag = false;
                        }
                    }
                }
            }
            if (!flag) {
                new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this)
                        .setOrange(true)
                        .setShowTitle(true)
                        .setContent("当前批量调整中，还有未调整的港口，是否前往调整后再发布？")
                        .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                        .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                        .setContentCenter(true)
                        .callback(new CommonCenterDialog.ButtonCallback() {
                            @Override
                            public void onSinglePositive(CommonCenterDialog dialog) {

                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                mBargainSingleDataBeans.clear();
                                mBargainSingleDataBeans.addAll(mBargainResultDataBeans);
                                // Same aliasing as in the single branch: the result list and
                                // mBargainBatchDataBeans become one object.
                                mBargainResultDataBeans = mBargainBatchDataBeans;
                                mAdjustBargainType = 0;
                                mCurrentBargainPortPosition = 0;
                                initBargainResult();
                            }

                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                mBargainBatchDataBeans.clear();
                                nextBargainSubmit();
                            }
                        })
                        .build().show();
            } else {
                mBargainSubmitBataBeans.addAll(mBargainBatchDataBeans);
                nextBargainSubmit();
            }
        }
    }

    /**
     * Drops from the result list every port whose non-empty price list has no band flagged "1".
     * Each dropped port's entry in mProductBargainDataBeanForBargain has its adjust type set to
     * "0".
     */
    private void deleteBargainResultBean() {
        // Removals are gathered first and applied after the scan. Removing while indexing would
        // shift later elements and skip the one after each removal.
        ArrayList<ProductBargainPortDataBean> deleteTemp = new ArrayList<>();
        if (mBargainResultDataBeans != null && mBargainResultDataBeans.size() > 0) {
            for (int i = 0; i < mBargainResultDataBeans.size(); i++) {
                ProductBargainPortDataBean productBargainPortDataBeanTemp = mBargainResultDataBeans.get(i);
                if (productBargainPortDataBeanTemp.getQuotePriceList() != null && productBargainPortDataBeanTemp.getQuotePriceList().size() > 0) {
                    boolean flagTemp = false;
                    for (int j = 0; j < productBargainPortDataBeanTemp.getQuotePriceList().size(); j++) {
                        ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBeanTemp.getQuotePriceList().get(j);
                        if (productBargainPortPriceDataBean != null) {
                            if ((!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100BargainFlg()) && productBargainPortPriceDataBean.getW100BargainFlg().equals("1")) ||
                                    (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW300BargainFlg()) && productBargainPortPriceDataBean.getW300BargainFlg().equals("1")) ||
                                    (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW500BargainFlg()) && productBargainPortPriceDataBean.getW500BargainFlg().equals("1")) ||
                                    (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000BargainFlg()) && productBargainPortPriceDataBean.getW1000BargainFlg().equals("1")) ||
                                    (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW2000BargainFlg()) && productBargainPortPriceDataBean.getW2000BargainFlg().equals("1")) ||
                                    (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000BargainFlg()) && productBargainPortPriceDataBean.getW3000BargainFlg().equals("1"))) {
                                flagTemp = true;
                                break;
                            }
                        }
                    }
                    if (!flagTemp) {
                        deleteTemp.add(productBargainPortDataBeanTemp);
                    }
                }
            }
        }
        if (deleteTemp.size() > 0) {
            for (int i = 0; i < deleteTemp.size(); i++) {
                ProductBargainPortDataBean portDataBeanNew = deleteTemp.get(i);
                // remove(Object) drops only the first element that matches.
                mBargainResultDataBeans.remove(portDataBeanNew);
                if (mProductBargainDataBeanForBargain != null && mProductBargainDataBeanForBargain.getPortList() != null) {
                    for (int j = 0; j < mProductBargainDataBeanForBargain.getPortList().size(); j++) {
                        ProductBargainPortDataBean portDataBean = mProductBargainDataBeanForBargain.getPortList().get(j);
                        // Entries are matched on their port value, and every matching entry is
                        // reset, not just the first.
                        if (portDataBean != null && portDataBeanNew != null && portDataBean.getPort().equals(portDataBeanNew.getPort())) {
                            portDataBean.setAdjustBargainType("0");
                        }
                    }
                }
            }
        }
    }

    /**
     * Trims mBargainSingleDataBeans in place, using the rule tested below. Ports with a null or
     * empty price list are never removed.
     */
    private void deleteSingleBean() {
        ArrayList<ProductBargainPortDataBean> deleteTemp = new ArrayList<>();
        if (mBargainSingleDataBeans != null && mBargainSingleDataBeans.size() > 0) {
            for (int i = 0; i < mBargainSingleDataBeans.size(); i++) {
                ProductBargainPortDataBean productBargainPortDataBeanTemp = mBargainSingleDataBeans.get(i);
                if (productBargainPortDataBeanTemp.getQuotePriceList() != null && productBargainPortDataBeanTemp.getQuotePriceList().size() > 0) {
                    boolean flagTemp = false;
                    for (int j = 0; j < productBargainPortDataBeanTemp.getQuotePriceList().size(); j++) {
                        ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBeanTemp.getQuotePriceList().get(j);
                        if (productBargainPortPriceDataBean != null) {
                            // Unlike the check in nextOne(), this needs all six flags to be
                            // exactly "0" in the same row. A null or empty flag makes the row
                            // fail.
                            if (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100BargainFlg()) && productBargainPortPriceDataBean.getW100BargainFlg().equals("0") &&
                                    !TextUtils.isEmpty(productBargainPortPriceDataBean.getW300BargainFlg()) && productBargainPortPriceDataBean.getW300BargainFlg().equals("0") &&
                                    !TextUtils.isEmpty(productBargainPortPriceDataBean.getW500BargainFlg()) && productBargainPortPriceDataBean.getW500BargainFlg().equals("0") &&
                                    !TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000BargainFlg()) && productBargainPortPriceDataBean.getW1000BargainFlg().equals("0") &&
                                    !TextUtils.isEmpty(productBargainPortPriceDataBean.getW2000BargainFlg()) && productBargainPortPriceDataBean.getW2000BargainFlg().equals("0") &&
                                    !TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000BargainFlg()) && productBargainPortPriceDataBean.getW3000BargainFlg().equals("0")) {
                                // One such row is enough to keep the port.
                                flagTemp = true;
                                break;
                            }
                        }
                    }
                    if (!flagTemp) {
                        deleteTemp.add(productBargainPortDataBeanTemp);
                    }
                }
            }
        }
        // Removals are applied after the scan for the same reason as in deleteBargainResultBean().
        if (deleteTemp.size() > 0) {
            for (int i = 0; i < deleteTemp.size(); i++) {
                ProductBargainPortDataBean portDataBeanNew = deleteTemp.get(i);
                mBargainSingleDataBeans.remove(portDataBeanNew);
            }
        }
    }
}
