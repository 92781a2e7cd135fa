package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainPortBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import java.util.ArrayList;

/**
 * Screen for setting compensation ratio and free days on quoted ports. Ports are edited either in
 * one batch or one by one. The mode not on screen keeps its own list, which is checked again
 * before submitting.
 */
public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter,
        IProductQuotedPriceBargainAndCompensateSetView> implements IProductQuotedPriceBargainAndCompensateSetView {

    /**
     * Its trimmed text must not be empty before nextCompensate goes on.
     */
    @BindView(R.id.compensate_ratio_choose_result_tv)
    TextView mCompensateRatioChooseResultTv;
    @BindView(R.id.compensate_fee_days_choose_result_tv)
    TextView mCompensateFeeDaysChooseResultTv;

    // 0:批量  1:单独
    public int mAdjustCompensateType = 0;

    // 批量调整、单独调整的港口
    public ArrayList<ProductBargainPortDataBean> mCompensateBatchDataBeans = new ArrayList<>();
    /**
     * Ports edited one by one. When the batch mode is on screen, this holds their last edits.
     */
    public ArrayList<ProductBargainPortDataBean> mCompensateSingleDataBeans = new ArrayList<>();

    // 未勾选的港口
    public ArrayList<ProductBargainPortDataBean> mCompensateUnChooseDataBeans = new ArrayList<>();

    // 当前显示的中间结果(显示、编辑的结果)
    public ArrayList<ProductBargainPortDataBean> mCompensateResultDataBeans = new ArrayList<>();
    /**
     * nextCompensate only tests this for null. The empty check is made on
     * mCompensateResultDataBeans instead.
     */
    public ArrayList<BargainPortBean> mCompensateResultPortBeans = new ArrayList<>();
    // 最终提交的对象
    public ArrayList<ProductBargainPortDataBean> mCompensateSubmitBataBeans = new ArrayList<>();

    // 当前处理的赔舱费港口的位置
    public int mCurrentCompensatePortPosition = 0;

    /**
     * 给列表中的每个数据设置赔舱调整类型
     *
     * @param dataBeans 当前列表
     * @param desc      调整类型
     */
    private void initListCompensateType(ArrayList<ProductBargainPortDataBean> dataBeans, String desc) {
        // A null or empty list is left untouched.
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                dataBeans.get(i).setAdjustCompensateType(desc);
            }
        }
    }

    /**
     * 给列表中的每个数据设置议价调整类型
     *
     * @param dataBeans 当前列表
     * @param desc      调整类型
     */
    private void initListBargainType(ArrayList<ProductBargainPortDataBean> dataBeans, String desc) {
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                dataBeans.get(i).setAdjustBargainType(desc);
            }
        }
    }

    /**
     * 逐个打印列表中的数据
     *
     * @param dataBeans 当前要处理的集合
     * @param desc      日志前缀
     */
    private void initFor(ArrayList<ProductBargainPortDataBean> dataBeans, String desc) {
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                L.d("3JmLogisticsCircle", desc + "-->for-->bean-????" + dataBeans.get(i).toString());
            }
        }
    }

    /**
     * First step of publishing. It checks the selection, the ratio and the free days. It then asks
     * whether ports in the current mode that are not yet adjusted should be dropped, and hands
     * over to nextCompensateOne.
     */
    private void nextCompensate() {
        try {
            if (mCompensateResultPortBeans != null) {
                if (mCompensateResultDataBeans.size() == 0) {
                    ToastUtil.show(this, "请选择港口");
                    return;
                }
            }
            // Trimmed, so a text of only spaces counts as not chosen.
            String compensateRatio = mCompensateRatioChooseResultTv.getText().toString().trim();
            if (TextUtils.isEmpty(compensateRatio)) {
                ToastUtil.show(this, "请选择空舱费比例");
                return;
            }
            String compensateFeeDays = mCompensateFeeDaysChooseResultTv.getText().toString().trim();
            if (TextUtils.isEmpty(compensateFeeDays)) {
                // The toast shows only the field name as its prompt.
                ToastUtil.show(this, "免收空舱费天数");
                return;
            }

            for (int i = 0; i < mCompensateResultDataBeans.size(); i++) {
                L.d("3JmLogisticsCircle", i + "-->" + mCompensateResultDataBeans.get(i).toString());
            }

            /**
             * 判断中间交易是否有未调整完成的港口（没有任何一个重量段设置了赔舱）
             */
            boolean tempNoStatus = true;
            // Cleared on every attempt. Without this, tapping again after answering "yes" would
            // add the same ports to the submit list twice.
            mCompensateSubmitBataBeans.clear();
            if (mCompensateResultDataBeans != null && mCompensateResultDataBeans.size() > 0) {
                for (int i = 0; i < mCompensateResultDataBeans.size(); i++) {
                    ProductBargainPortDataBean productBargainPortDataBean = mCompensateResultDataBeans.get(i);
                    // A port with a null or empty quote list is never counted as unadjusted, so it
                    // is kept.
                    if (productBargainPortDataBean.getQuotePriceList() != null && productBargainPortDataBean.getQuotePriceList().size() > 0) {
                        boolean b = false;
                        for (int i1 = 0; i1 < productBargainPortDataBean.getQuotePriceList().size(); i1++) {
                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBean.getQuotePriceList().get(i1);
                            if (productBargainPortPriceDataBean != null) {
                                // A port counts as adjusted when any non-null price row has at
                                // least one of its six weight flags exactly "1". Values such as
                                // "0", null or empty count as unset. Example: W500 = "1" and all
                                // others "0" means adjusted.
                                if ((!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100CompensateFlg()) && productBargainPortPriceDataBean.getW100CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW300CompensateFlg()) && productBargainPortPriceDataBean.getW300CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW500CompensateFlg()) && productBargainPortPriceDataBean.getW500CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000CompensateFlg()) && productBargainPortPriceDataBean.getW1000CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW2000CompensateFlg()) && productBargainPortPriceDataBean.getW2000CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000CompensateFlg()) && productBargainPortPriceDataBean.getW3000CompensateFlg().equals("1"))
                                ) {
                                    // One flagged weight is enough for this port, so the remaining
                                    // rows are skipped.
                                    b = true;
                                    break;
                                }
                            }
                        }
                        if (!b) {
                            // A single unadjusted port is enough to raise the prompt. Later ports
                            // cannot set the flag back to true.
                            tempNoStatus = false;
                        }
                    }
                }
            }
            if (!tempNoStatus) { // 当前正在编辑的结果数据里面，还有未调整的港口
                // Any value other than 0 is labelled as single mode.
                String compensateTxt = (mAdjustCompensateType == 0 ? "批量调整" : "单独调整");
                String showTxt = "当前" + compensateTxt + "中，还有未调整的港口，是否前往调整后再发布？";
                // 弹出提示，提示用户重新设置
                CommonCenterDialog commonCenterDialog = new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this).setOrange(true).setShowTitle(true)
                        .setContent(showTxt)
                        .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                        .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                        .setContentCenter(true)
                        .callback(new CommonCenterDialog.ButtonCallback() {
                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                // "No" means publish without the unadjusted ports. They are
                                // removed from the result list before it is copied into the submit
                                // list.
                                dialog.dismiss();
                                // 不再调整，删除未调整的港口后继续
                                deleteCompensateResultBean();
                                for (int i = 0; i < mCompensateResultDataBeans.size(); i++) {
                                    L.d("3JmLogisticsCircle", mCompensateResultDataBeans.get(i).toString());
                                }
                                // The submit list was cleared at the start of this method, so it
                                // now holds only the remaining current-mode ports.
                                mCompensateSubmitBataBeans.addAll(mCompensateResultDataBeans);
                                nextCompensateOne();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                // "Yes" only closes the dialog. The user stays in the current mode
                                // to finish adjusting, and nothing is submitted.
                                dialog.dismiss();
                            }

                            @Override
                            public void onSinglePositive(CommonCenterDialog dialog) {

                            }
                        }).build();
                commonCenterDialog.show();
            } else {
                // 当前正在编辑的结果数据里面，都已经调整
                mCompensateSubmitBataBeans.addAll(mCompensateResultDataBeans);
                // 直接判断下一个操作
                nextCompensateOne();
            }
        } catch (Exception e) {
            // Any exception ends this step with just a log line. The user sees no message.
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    /**
     * Second step of publishing. The current mode's ports are already in the submit list. This
     * checks the list of the other mode with the same flag rule, then adds it to the submit list
     * or switches to it.
     */
    private void nextCompensateOne() {
        L.d("3JmLogisticsCircle", "One");
        L.d("3JmLogisticsCircle", "mResultDataBeans->" + mCompensateResultDataBeans.size());
        L.d("3JmLogisticsCircle", "mSingleDataBeans->" + mCompensateSingleDataBeans.size());
        L.d("3JmLogisticsCircle", "mCompensateBatchDataBeans->" + mCompensateBatchDataBeans.size());
        L.d("3JmLogisticsCircle", "mUnChooseDataBeans->" + mCompensateUnChooseDataBeans.size());
        // 根据当前调整方式，检查另一种调整方式中是否还有未调整的港口
        if (mAdjustCompensateType == 0) {
            // 判断单独中有没有草稿
            boolean draftFlg = true;
            // Same adjusted-port rule as in nextCompensate, applied to the single-mode list.
            if (mCompensateSingleDataBeans != null && mCompensateSingleDataBeans.size() > 0) {
                for (int i = 0; i < mCompensateSingleDataBeans.size(); i++) {
                    ProductBargainPortDataBean productBargainPortDataBean = mCompensateSingleDataBeans.get(i);
                    if (productBargainPortDataBean.getQuotePriceList() != null && productBargainPortDataBean.getQuotePriceList().size() > 0) {
                        boolean b = false;
                        for (int i1 = 0; i1 < productBargainPortDataBean.getQuotePriceList().size(); i1++) {
                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBean.getQuotePriceList().get(i1);
                            if (productBargainPortPriceDataBean != null) {
                                if ((!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100CompensateFlg()) && productBargainPortPriceDataBean.getW100CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW300CompensateFlg()) && productBargainPortPriceDataBean.getW300CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW500CompensateFlg()) && productBargainPortPriceDataBean.getW500CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000CompensateFlg()) && productBargainPortPriceDataBean.getW1000CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW2000CompensateFlg()) && productBargainPortPriceDataBean.getW2000CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000CompensateFlg()) && productBargainPortPriceDataBean.getW3000CompensateFlg().equals("1"))
                                ) {
                                    b = true;
                                    break;
                                }
                            }
                        }
                        if (!b) {
                            draftFlg = false;
                        }
                    }
                }
            }
            if (!draftFlg) {
                // 单独调整中还有未调整的港口，提示用户是否前往调整
                CommonCenterDialog commonCenterDialog = new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this).setOrange(true).setShowTitle(true)
                        .setContent("当前单独调整中，还有未调整的港口，是否前往调整后再发布？")
                        .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                        .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                        .setContentCenter(true)
                        .callback(new CommonCenterDialog.ButtonCallback() {
                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                // 不再调整，删除未调整的港口后提交
                                deleteSingleBean();
                                mCompensateSubmitBataBeans.addAll(mCompensateSingleDataBeans);
                                nextCompensateSubmit();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                // The batch edits must be copied out before the result list is
                                // pointed at the single list below. Otherwise they would be lost
                                // when the mode changes.
                                mCompensateBatchDataBeans.clear();
                                mCompensateBatchDataBeans.addAll(mCompensateResultDataBeans);
                                // The single-mode list is shown again from its first port.
                                mCurrentCompensatePortPosition = 0;
                                // The result list now refers to the same list object as
                                // mCompensateSingleDataBeans, so edits change that list directly.
                                mCompensateResultDataBeans = mCompensateSingleDataBeans;
                                // Set before redrawing, so the next nextCompensate checks the
                                // batch list as the other mode.
                                mAdjustCompensateType = 1;
                                initCompensateResult();
                            }

                            @Override
                            public void onSinglePositive(CommonCenterDialog dialog) {

                            }
                        }).build();
                commonCenterDialog.show();
            } else {
                // No unadjusted single ports, so all of them are submitted with the batch ports.
                mCompensateSubmitBataBeans.addAll(mCompensateSingleDataBeans);
                nextCompensateSubmit();
            }
        } else if (mAdjustCompensateType == 1) {
            // 判断批量中有没有草稿
            boolean draftFlg = true;
            // Same adjusted-port rule, applied to the batch-mode list.
            if (mCompensateBatchDataBeans != null && mCompensateBatchDataBeans.size() > 0) {
                for (int i = 0; i < mCompensateBatchDataBeans.size(); i++) {
                    ProductBargainPortDataBean productBargainPortDataBean = mCompensateBatchDataBeans.get(i);
                    if (productBargainPortDataBean.getQuotePriceList() != null && productBargainPortDataBean.getQuotePriceList().size() > 0) {
                        boolean b = false;
                        for (int i1 = 0; i1 < productBargainPortDataBean.getQuotePriceList().size(); i1++) {
                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBean.getQuotePriceList().get(i1);
                            if (productBargainPortPriceDataBean != null) {
                                if ((!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100CompensateFlg()) && productBargainPortPriceDataBean.getW100CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW300CompensateFlg()) && productBargainPortPriceDataBean.getW300CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW500CompensateFlg()) && productBargainPortPriceDataBean.getW500CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000CompensateFlg()) && productBargainPortPriceDataBean.getW1000CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW2000CompensateFlg()) && productBargainPortPriceDataBean.getW2000CompensateFlg().equals("1"))
                                        ||
                                        (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000CompensateFlg()) && productBargainPortPriceDataBean.getW3000CompensateFlg().equals("1"))
                                ) {
                                    b = true;
                                    break;
                                }
                            }
                        }
                        if (!b) {
                            draftFlg = false;
                        }
                    }
                }
            }
            if (!draftFlg) {
                // 批量调整中还有未调整的港口，提示用户是否前往调整
                CommonCenterDialog commonCenterDialog = new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this).setOrange(true).setShowTitle(true)
                        .setContent("当前批量调整中，还有未调整的港口，是否前往调整后再发布？")
                        .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                        .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                        .setContentCenter(true)
                        .callback(new CommonCenterDialog.ButtonCallback() {
                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                // 不再调整，清空批量调整的港口后提交
                                mCompensateBatchDataBeans.clear();
                                nextCompensateSubmit();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                mCompensateSingleDataBeans.clear();
                                // The single-mode edits are copied out before the result list is
                                // pointed at the batch list.
                                mCompensateSingleDataBeans.addAll(mCompensateResultDataBeans);
                                mCurrentCompensatePortPosition = 0;
                                // The result list now refers to the same list object as
                                // mCompensateBatchDataBeans.
                                mCompensateResultDataBeans = mCompensateBatchDataBeans;
                                mAdjustCompensateType = 0;
                                initCompensateResult();
                            }

                            @Override
                            public void onSinglePositive(CommonCenterDialog dialog) {

                            }
                        }).build();
                commonCenterDialog.show();
            } else {
                // No unadjusted batch ports, so all of them are submitted with the single-mode
                // ports.
                mCompensateSubmitBataBeans.addAll(mCompensateBatchDataBeans);
                nextCompensateSubmit();
            }
        }
    }
}
