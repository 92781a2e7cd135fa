package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainPortBean;
import com.quavalor.logisticscircle.bean.CompensateRatioBeans;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.ProductQuotePriceBargainChooseDateDialog;

import java.util.ArrayList;

/**
 * Screen for setting the bargain range and empty-space compensation on a product's quoted prices.
 * Bargain and compensate edits are kept in separate data beans and result lists so one flow never
 * overwrites the other.
 */
public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter, IProductQuotedPriceBargainAndCompensateSetView>
        implements IProductQuotedPriceBargainAndCompensateSetView {

    //批量调整为0 单独调整为1
    public int mAdjustBargainType = 0;

    //议价中使用的数据
    public ProductBargainDataBean mProductBargainDataBeanForBargain = new ProductBargainDataBean();
    //补偿中使用的数据
    public ProductBargainDataBean mProductBargainDataBeanForCompensate = new ProductBargainDataBean();

    //申请议价中每个港口的调整结果
    public ArrayList<ProductBargainPortDataBean> mBargainResultDataBeans = new ArrayList<>();
    //申请议价中的当前港口列表
    public ArrayList<BargainPortBean> mBargainResultPortBeans = new ArrayList<>();

    //最终提交的结果
    public ArrayList<ProductBargainPortDataBean> mBargainSubmitBataBeans = new ArrayList<>();

    //补偿中每个港口的调整结果
    public ArrayList<ProductBargainPortDataBean> mCompensateResultDataBeans = new ArrayList<>();
    //最终提交的结果
    public ArrayList<ProductBargainPortDataBean> mCompensateSubmitBataBeans = new ArrayList<>();

    @BindView(R.id.bargain_price_et)
    EditText mBargainPriceEt;

    //补偿系数的列表
    public ArrayList<CompensateRatioBeans> mCompensateRatioDatas;
    /**
     * Index into mCompensateRatioDatas. It is read only when the date dialog is confirmed, so it
     * must be a valid index by then.
     */
    public int mCurrentCompensateRatioPosition = 0;

    //补偿的规则天数
    public ArrayList<String> mFeeDaysLists;
    /**
     * Index into mFeeDaysLists, read at the same moment as mCurrentCompensateRatioPosition, with
     * the same range rule.
     */
    public int mCurrentFeeDaysPosition = 0;

    /**
     * Product number sent with the compensate submission.
     */
    public String mProductNo = "";
    //产品卡位信息
    public ArrayList<ProductShippingSpaceBean> mSpaceBeans = new ArrayList<>();

    /**
     * Publishes compensation settings. An empty submit list only shows a notice. Otherwise each
     * port's compensate mode is copied into its adjustType, and the user must pick dates before
     * anything is posted.
     */
    private void nextCompensateSubmit() {
        L.d("3JmLogisticsCircle", "nextSubmit");

        //没有任何调整过的港口时提示
        if (mCompensateSubmitBataBeans == null || mCompensateSubmitBataBeans.size() == 0) {
            new CommonCenterDialog.Builder(this)
                    .setOrange(true)
                    .setShowTitle(true)
                    .setSingleTxt("我知道了")
                    .setSingle(true)
                    .setContentCenter(true)
                    .setContent("未调整任何空舱费设置，请调整后再次发布")
                    .callback(new CommonCenterDialog.ButtonCallback() {
                        @Override
                        public void onSinglePositive(CommonCenterDialog dialog) {
                            dialog.dismiss();
                            // After the notice the compensate results are rebuilt through
                            // initCompensateResult, so the user starts again from a fresh state.
                            initCompensateResult();
                        }

                        @Override
                        public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterDialog dialog) {
                        }
                    }).build().show();
            return;
        } else {

            for (int i = 0; i < mCompensateSubmitBataBeans.size(); i++) {
                ProductBargainPortDataBean bargainPortBean = mCompensateSubmitBataBeans.get(i);
                //调整方式，1为单独调整，0为批量调整
                String adjustType = bargainPortBean.getAdjustCompensateType();
                // The beans are changed in place, so adjustType now carries the compensate mode
                // rather than any value it held before.
                bargainPortBean.setAdjustType(adjustType);
                L.d("3JmLogisticsCircle", "最终结果:" + i + "->" + bargainPortBean.toString());
            }

            //最终提交的
            if (mSpaceBeans != null && mSpaceBeans.size() > 0) {
                new ProductQuotePriceBargainChooseDateDialog.Builder(this)
                        .setSpaceBeans(mSpaceBeans)
                        .callback(new ProductQuotePriceBargainChooseDateDialog.ButtonCallback() {
                            @Override
                            public void onPositiveForSure(ProductQuotePriceBargainChooseDateDialog customDialog, ArrayList<String> datas) {
                                customDialog.dismiss();
                                for (int i = 0; i < datas.size(); i++) {
                                    L.d("3JmLogisticsCircle", i + "--》" + datas.get(i));
                                }

                                // String concatenation turns both ratios into text for the
                                // request. Both come from the same selected ratio entry.
                                String customerCompensationRatio = "" + mCompensateRatioDatas.get(mCurrentCompensateRatioPosition).getCustomerCompensationRatio();
                                String supplierCompensationRatio = "" + mCompensateRatioDatas.get(mCurrentCompensateRatioPosition).getSupplierCompensationRatio();

                                //补偿规则天数
                                String compensateRoleDays = mFeeDaysLists.get(mCurrentFeeDaysPosition);

                                // The request is sent only when at least one date was chosen.
                                // Otherwise the dialog closes with no submit and no reset.
                                if (datas != null && datas.size() > 0) {
                                    mPresenter.postCircleProductQuotedPriceCompensateListData(mProductNo, customerCompensationRatio, supplierCompensationRatio,
                                            compensateRoleDays, datas, mCompensateSubmitBataBeans);
                                }
                            }

                            @Override
                            public void onPositiveForCancel(ProductQuotePriceBargainChooseDateDialog customDialog) {
                                // Cancelling the date choice rebuilds the compensate results, like
                                // the empty-list notice does.
                                initCompensateResult();
                            }
                        }).build().show();
            }
        }
    }

    //删除初始化之后的mCompensateResultDataBeans中没有调整过的港口
    private void deleteCompensateResultBean() {
        ArrayList<ProductBargainPortDataBean> disuseBargainPortBeans = new ArrayList<>();
        if (mCompensateResultDataBeans != null && mCompensateResultDataBeans.size() > 0) {
            for (int i = 0; i < mCompensateResultDataBeans.size(); i++) {
                ProductBargainPortDataBean bargainPortBean = mCompensateResultDataBeans.get(i);
                if (bargainPortBean.getQuotePriceList() != null && bargainPortBean.getQuotePriceList().size() > 0) {
                    boolean hasChanged = false;
                    for (int j = 0; j < bargainPortBean.getQuotePriceList().size(); j++) {
                        ProductBargainPortPriceDataBean quotedPriceBean = bargainPortBean.getQuotePriceList().get(j);
                        if (quotedPriceBean != null) {
                            // A null or empty flag counts as not adjusted. Only the exact string
                            // "1" marks a tier as changed.
                            if ((!TextUtils.isEmpty(quotedPriceBean.getW100CompensateFlg()) && quotedPriceBean.getW100CompensateFlg().equals("1"))
                                    || (!TextUtils.isEmpty(quotedPriceBean.getW300CompensateFlg()) && quotedPriceBean.getW300CompensateFlg().equals("1"))
                                    || (!TextUtils.isEmpty(quotedPriceBean.getW500CompensateFlg()) && quotedPriceBean.getW500CompensateFlg().equals("1"))
                                    || (!TextUtils.isEmpty(quotedPriceBean.getW1000CompensateFlg()) && quotedPriceBean.getW1000CompensateFlg().equals("1"))
                                    || (!TextUtils.isEmpty(quotedPriceBean.getW2000CompensateFlg()) && quotedPriceBean.getW2000CompensateFlg().equals("1"))
                                    || (!TextUtils.isEmpty(quotedPriceBean.getW3000CompensateFlg()) && quotedPriceBean.getW3000CompensateFlg().equals("1"))) {
                                hasChanged = true;
                                break;
                            }
                        }
                    }
                    if (!hasChanged) {
                        disuseBargainPortBeans.add(bargainPortBean);
                    }
                }
            }
        }

        //遍历得到无效港口的时候，就应该把它从mCompensateResultDataBeans中删掉
        if (disuseBargainPortBeans.size() > 0) {
            for (int i = 0; i < disuseBargainPortBeans.size(); i++) {
                ProductBargainPortDataBean deleteProductBean = disuseBargainPortBeans.get(i);
                // remove(Object) uses equals and drops only the first match.
                mCompensateResultDataBeans.remove(deleteProductBean);

                if (mProductBargainDataBeanForCompensate != null && mProductBargainDataBeanForCompensate.getPortList() != null) {
                    for (int j = 0; j < mProductBargainDataBeanForCompensate.getPortList().size(); j++) {
                        ProductBargainPortDataBean circleProductQuotedPriceBean = mProductBargainDataBeanForCompensate.getPortList().get(j);
                        if (circleProductQuotedPriceBean != null && deleteProductBean != null) {
                            // Ports are matched by their port string, and every matching entry is
                            // reset, not just the first.
                            if (circleProductQuotedPriceBean.getPort().equals(deleteProductBean.getPort())) {
                                //此处恢复初始值
                                circleProductQuotedPriceBean.setAdjustCompensateType("0");
                            }
                        }
                    }
                }
            }
        }
    }

    //用传入的港口数据替换对应港口的数据
    private void initProductCompensateDataBean(ArrayList<ProductBargainPortDataBean> mBargainDataBeans) {
        if (mBargainDataBeans != null && mBargainDataBeans.size() > 0) {
            for (int i = 0; i < mBargainDataBeans.size(); i++) {
                ProductBargainPortDataBean bargainDataBean = mBargainDataBeans.get(i);
                if (bargainDataBean != null) {
                    if (mProductBargainDataBeanForCompensate != null && mProductBargainDataBeanForCompensate.getPortList() != null
                            && mProductBargainDataBeanForCompensate.getPortList().size() > 0) {
                        for (int j = 0; j < mProductBargainDataBeanForCompensate.getPortList().size(); j++) {
                            ProductBargainPortDataBean circleProductQuotedPriceBean = mProductBargainDataBeanForCompensate.getPortList().get(j);
                            if (circleProductQuotedPriceBean != null) {
                                if (circleProductQuotedPriceBean.getPort().equals(bargainDataBean.getPort())) {
                                    //更新
                                    mProductBargainDataBeanForCompensate.getPortList().remove(circleProductQuotedPriceBean);
                                    mProductBargainDataBeanForCompensate.getPortList().add(bargainDataBean);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same replace-by-port rule as initProductCompensateDataBean, applied to the bargain data.
     * Replaced entries also move to the end of portList.
     */
    public void initProductBargainDataBean(ArrayList<ProductBargainPortDataBean> mBargainDataBeans) {
        if (mBargainDataBeans != null && mBargainDataBeans.size() > 0) {
            for (int i = 0; i < mBargainDataBeans.size(); i++) {
                ProductBargainPortDataBean bargainDataBean = mBargainDataBeans.get(i);
                if (bargainDataBean != null) {
                    if (mProductBargainDataBeanForBargain != null && mProductBargainDataBeanForBargain.getPortList() != null
                            && mProductBargainDataBeanForBargain.getPortList().size() > 0) {
                        for (int j = 0; j < mProductBargainDataBeanForBargain.getPortList().size(); j++) {
                            ProductBargainPortDataBean circleProductQuotedPriceBean = mProductBargainDataBeanForBargain.getPortList().get(j);
                            if (circleProductQuotedPriceBean != null) {
                                if (circleProductQuotedPriceBean.getPort().equals(bargainDataBean.getPort())) {
                                    //更新
                                    mProductBargainDataBeanForBargain.getPortList().remove(circleProductQuotedPriceBean);
                                    mProductBargainDataBeanForBargain.getPortList().add(bargainDataBean);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in this order: a port is chosen, the range field is not blank, and the parsed
     * range is not zero. Only then are the ports checked for bargain changes.
     */
    private void nextBargain() {
        try {
            if (mBargainResultPortBeans != null && mBargainResultDataBeans.size() == 0) {
                ToastUtil.show(this, "请选择港口");
                return;
            }

            if (TextUtils.isEmpty(mBargainPriceEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入议价范围");
                return;
            }

            // Input that is not a number throws here. The outer catch only logs it, so the user
            // sees no toast.
            Double beginPrice = Double.parseDouble(mBargainPriceEt.getText().toString().trim());

            if (beginPrice == 0 || beginPrice == 0) {
                ToastUtil.show(this, "请输入大于0的议价范围");
                return;
            }

            for (int i = 0; i < mBargainResultDataBeans.size(); i++) {
                L.d("3JmLogisticsCircle", i + "-->" + mBargainResultDataBeans.get(i).toString());
            }

            //检查当前调整是否调整完毕了
            boolean notAdjustMentionedPorts = false;
            // The submit list is cleared first so that repeated taps do not add the same ports
            // again.
            mBargainSubmitBataBeans.clear();
            if (mBargainResultDataBeans != null && mBargainResultDataBeans.size() > 0) {
                for (int i = 0; i < mBargainResultDataBeans.size(); i++) {
                    ProductBargainPortDataBean bargainPortBean = mBargainResultDataBeans.get(i);
                    // A port whose price rows have no bargain flag "1" on any weight tier marks
                    // the whole set as unfinished. Ports with an empty price list are not checked.
                    if (bargainPortBean.getQuotePriceList() != null && bargainPortBean.getQuotePriceList().size() > 0) {
                        boolean hasChanged = false;
                        for (int j = 0; j < bargainPortBean.getQuotePriceList().size(); j++) {
                            ProductBargainPortPriceDataBean quotedPriceBean = bargainPortBean.getQuotePriceList().get(j);
                            if (quotedPriceBean != null) {
                                if ((!TextUtils.isEmpty(quotedPriceBean.getW100BargainFlg()) && quotedPriceBean.getW100BargainFlg().equals("1"))
                                        || (!TextUtils.isEmpty(quotedPriceBean.getW300BargainFlg()) && quotedPriceBean.getW300BargainFlg().equals("1"))
                                        || (!TextUtils.isEmpty(quotedPriceBean.getW500BargainFlg()) && quotedPriceBean.getW500BargainFlg().equals("1"))
                                        || (!TextUtils.isEmpty(quotedPriceBean.getW1000BargainFlg()) && quotedPriceBean.getW1000BargainFlg().equals("1"))
                                        || (!TextUtils.isEmpty(quotedPriceBean.getW2000BargainFlg()) && quotedPriceBean.getW2000BargainFlg().equals("1"))
                                        || (!TextUtils.isEmpty(quotedPriceBean.getW3000BargainFlg()) && quotedPriceBean.getW3000BargainFlg().equals("1"))) {
                                    hasChanged = true;
                                    break;
                                }
                            }
                        }
                        if (!hasChanged) {
                            notAdjustMentionedPorts = true;
                        }
                    }
                }
            }

            // "No" drops the unadjusted ports and submits the rest. "Yes" only closes the dialog
            // so the user can keep adjusting, and nothing is submitted.
            if (notAdjustMentionedPorts) {
                new CommonCenterDialog.Builder(this)
                        .setOrange(true)
                        .setShowTitle(true)
                        .setContent("当前" + (mAdjustBargainType == 0 ? "批量调整" : "单独调整") + "中，还有未调整的港口，是否前往调整后再发布？")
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
                                //不前往调整，删除未调整的港口后直接提交
                                deleteBargainResultBean();

                                for (int i = 0; i < mBargainResultDataBeans.size(); i++) {
                                    L.d("3JmLogisticsCircle", mBargainResultDataBeans.get(i).toString());
                                }

                                mBargainSubmitBataBeans.addAll(mBargainResultDataBeans);
                                nextOne();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                            }
                        }).build().show();
            } else {
                // Every port was adjusted, so all results are submitted as they are.
                mBargainSubmitBataBeans.addAll(mBargainResultDataBeans);
                nextOne();
            }
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }

    }
}
