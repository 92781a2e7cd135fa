package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;
import com.quavalor.logisticscircle.product.component.adapter.ProudPiceOfferAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * 类名：ProductManagementAdjustmentQuoteNewActivity
 * 项目：LogisticsCircle logisticscircle
 * 描述：调整报价页
 */
public class ProductManagementAdjustmentQuoteNewActivity extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter, IProductManagementAdjustmentQuoteNewView> implements IProductManagementAdjustmentQuoteNewView {
    //-- 议价、补偿标识
    @BindView(R.id.iv_product_bargain_icon)
    ImageView ivProductBargainIcon;
    @BindView(R.id.iv_product_compensate_icon)
    ImageView ivProductCompensateIcon;
    @BindView(R.id.adjustment_quote_area_txt)
    TextView adjustmentQuoteAreaTxt;
    //-- 区域组加减按钮及输入框
    @BindView(R.id.adjustment_quot_area_add)
    ImageView adjustmentQuotAreaAdd;
    @BindView(R.id.adjustment_quot_area_sub)
    ImageView adjustmentQuotAreaSub;
    @BindView(R.id.adjustment_quote_edit_area)
    EditText adjustmentQuoteEditArea;
    @BindView(R.id.adjustment_quote_edit_level)
    EditText adjustmentQuoteEditLevel;
    @BindView(R.id.adjustment_quote_edit_proportion)
    EditText adjustmentQuoteEditProportion;
    //-- 总表组加减按钮及输入框
    @BindView(R.id.adjustment_quote_edit_summary)
    EditText adjustmentQuoteEditSummary;
    @BindView(R.id.adjustment_quote_summary_add)
    ImageView adjustmentQuoteSummaryAdd;
    @BindView(R.id.adjustment_quote_summary_sub)
    ImageView adjustmentQuoteSummarySub;
    //-- 产品编号
    private String mProductNo = "";
    //-- 调整界面-周期及价格数据
    private CircleProductQuotedPriceListDataBean mCircleProductQuotedPriceListDataBean;
    //-- 调整界面-目的地区等数据
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList<>();
    private int situation = 1;
    //-- 是否是直达点 true：直达点 false 不是
    private boolean isDirectPoint = false;
    //-- 产品类型
    private String productType = "0";
    //-- 新报价日期
    private String newQuotedPriceDate = "";
    private boolean isCkType = false;
    //-- 船期数据
    public ArrayList<ProductShippingSpaceBean> mBaseQuoteDateList;
    //-- 调整报价提示弹框
    public AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;
    //-- 报价适配器
    private ProudPiceOfferAdapter adapter;
    //-- 船期数据，跳转事件设置页时传递
    private ArrayList<ProductShippingSpaceBean> mBargainSpaceDataBeans = new ArrayList<>();
    private String priceDate = "";
    //-- 生效开始时间
    public String mPriceStartDate = "";
    /**
     * Both flags are cleared together in setCkDirectPoint. initTotalTable leaves them untouched.
     */
    private boolean clickTotalTableUnitAdjustment = false;
    private boolean clickAreaTableAdjustment = false;


    /**
     * 跳转事件设置页
     */
    private void skipToProductEventActivity(String inquiryButton) {
        //-- 跳转：事件设置
        ProductEventSetActivity.skipToProductEventSetActivity(this, mProductNo,
                priceDate, mPriceStartDate, inquiryButton, mBargainSpaceDataBeans);
    }


    /**
     * Updates the bargain and compensate icons only when the area text names a single area. Empty
     * text or a multi-area marker returns early and leaves both icons as they were.
     */
    private void initAreaBargainLayout() {
        L.d("3JmLogisticsCircle", "adjustmentQuoteAreaTxt.getText().toString()->" + adjustmentQuoteAreaTxt.getText().toString());
        //-- 仅在选中单个区域时更新议价、补偿标识
        if (TextUtils.isEmpty(adjustmentQuoteAreaTxt.getText().toString().trim()) ||
                adjustmentQuoteAreaTxt.getText().toString().trim().contains(",...") ||
                adjustmentQuoteAreaTxt.getText().toString().trim().contains("\\,")) {
            return;
        }
        // With no bargain port data at all, both icons are hidden rather than left in their
        // earlier state.
        if (mCircleProductQuotedPriceListDataBean.getBargain() == null ||
                mCircleProductQuotedPriceListDataBean.getBargain().getPortList() == null
                || mCircleProductQuotedPriceListDataBean.getBargain().getPortList().size() <= 0) {
            ivProductBargainIcon.setVisibility(View.GONE);
            ivProductCompensateIcon.setVisibility(View.GONE);
            return;
        }
        // The flags only ever turn true. The icons show the OR across every matching port and
        // every price row, not just the first match.
        boolean bargainFlag = false;
        boolean compensateFlag = false;
        ArrayList<ProductBargainPortDataBean> portList = mCircleProductQuotedPriceListDataBean.getBargain().getPortList();
        for (int bargain = 0; bargain < portList.size(); bargain++) {
            ProductBargainPortDataBean portData = mCircleProductQuotedPriceListDataBean.getBargain().getPortList().get(bargain);
            if (portData == null) {
                continue;
            }
            // Matches against the untrimmed area text, while the guard above trims it. Surrounding
            // spaces therefore skip the early return but never match a port.
            if (!portData.getDestArea().equals(adjustmentQuoteAreaTxt.getText().toString())) {
                continue;
            }
            for (int j = 0; j < portData.getQuotePriceList().size(); j++) {
                ProductBargainPortPriceDataBean quotePriceListBean = portData.getQuotePriceList().get(j);
                // Any weight tier from 100 to 3000 flagged "1" marks the area as bargained. Empty
                // or other values count as not flagged.
                if (!TextUtils.isEmpty(quotePriceListBean.getW100BargainFlg()) && quotePriceListBean.getW100BargainFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW300BargainFlg()) && quotePriceListBean.getW300BargainFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW500BargainFlg()) && quotePriceListBean.getW500BargainFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW1000BargainFlg()) && quotePriceListBean.getW1000BargainFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW2000BargainFlg()) && quotePriceListBean.getW2000BargainFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW3000BargainFlg()) && quotePriceListBean.getW3000BargainFlg().equals("1")) {
                    bargainFlag = true;
                }
                // Same rule for compensation, checked independently of the bargain tiers.
                if (!TextUtils.isEmpty(quotePriceListBean.getW100CompensateFlg()) && quotePriceListBean.getW100CompensateFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW300CompensateFlg()) && quotePriceListBean.getW300CompensateFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW500CompensateFlg()) && quotePriceListBean.getW500CompensateFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW1000CompensateFlg()) && quotePriceListBean.getW1000CompensateFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW2000CompensateFlg()) && quotePriceListBean.getW2000CompensateFlg().equals("1")
                        || !TextUtils.isEmpty(quotePriceListBean.getW3000CompensateFlg()) && quotePriceListBean.getW3000CompensateFlg().equals("1")) {
                    compensateFlag = true;
                }
            }
        }
        if (bargainFlag) {
            ivProductBargainIcon.setVisibility(View.VISIBLE);
        } else {
            ivProductBargainIcon.setVisibility(View.GONE);
        }
        if (compensateFlag) {
            ivProductCompensateIcon.setVisibility(View.VISIBLE);
        } else {
            ivProductCompensateIcon.setVisibility(View.GONE);
        }
    }

    /**
     * @description 存在0报价时的提示
     */
    private void showThereAreZero() {
        // Single-button dialog, so only sureSingle acts. The field is replaced on every call, and
        // sureSingle dismisses whichever dialog was built last.
        mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                .setContent("正装散货价存在0报价，请先去除关联直达点，修改报价后重新发布。")
                .setSingle(true)
                .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                    @Override
                    public void sureSingle() {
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

    /**
     * @description 初始化 - 总表组
     */
    private void initTotalTable() {
        //-- 先关闭所有输入框点击
        setViewEditeTextClick(false);
        // A direct point locks the summary buttons and input. The area group below is enabled in
        // both branches.
        if (isDirectPoint) {
            //--直达点，总表加减线不可以点击
            setImgView(adjustmentQuoteSummarySub, false);
            setImgView(adjustmentQuoteSummaryAdd, false);
            setEditText(adjustmentQuoteEditSummary, false);
        } else {
            setImgView(adjustmentQuoteSummarySub, true);
            setImgView(adjustmentQuoteSummaryAdd, true);
            setEditText(adjustmentQuoteEditSummary, true);
        }
        //-- 增减线放开
        setImgView(adjustmentQuotAreaSub, true);
        setImgView(adjustmentQuotAreaAdd, true);
        setEditText(adjustmentQuoteEditArea, true);
    }

    /**
     * @description 根据是否直达点设置总表组及区域组的可编辑状态
     */
    private void setCkDirectPoint() {
        //-- 关闭输入框点击
        setViewEditeTextClick(false);
        //-- 重置点击标记
        clickTotalTableUnitAdjustment = false;
        // Unlike initTotalTable, this also resets both click flags before setting the editable
        // state.
        clickAreaTableAdjustment = false;
        if (isDirectPoint) {
            //--直达点，总表加减线不可以点击
            setImgView(adjustmentQuoteSummarySub, false);
            setImgView(adjustmentQuoteSummaryAdd, false);
            setEditText(adjustmentQuoteEditSummary, false);
        } else {
            //-- 增减线放开
            setImgView(adjustmentQuoteSummarySub, true);
            setImgView(adjustmentQuoteSummaryAdd, true);
            setEditText(adjustmentQuoteEditSummary, true);
        }
        //-- 区域组放开
        setImgView(adjustmentQuotAreaSub, true);
        setImgView(adjustmentQuotAreaAdd, true);
        setEditText(adjustmentQuoteEditArea, true);
    }


    /**
     * 实现加减0.5的运算
     *
     * @param type:true 加 false 减
     */
    private void calculate(boolean type, TextView txtOne) {
        // A "-" placeholder counts as 0. Any other non-numeric text makes Double.parseDouble throw
        // NumberFormatException.
        String str = UtilString.isNULL(txtOne.getText().toString());

        // Cleared on every plus or minus step, before the value is parsed.
        isCkType = false;
        double a = 0.00;
        if (str.equals("-")) {
            a = 0.00;
        } else {
            a = Double.parseDouble(str);
        }
        //-- 加减0.5
        double total;
        // Each step moves by 0.5. For example, "1.25" plus gives 1.75, and "-" minus gives -0.5,
        // both written back with the "0.00" pattern.
        if (type) {
            total = a + 0.5;
        } else {
            total = a - 0.5;
        }
        //-- 保留两位小数
        txtOne.setText(UtilString.getDistanceLengthStr(total, "0.00"));
    }

    /**
     * 船期数据回调
     *
     * @param bean
     */
    @Override
    public void getCircleProductSpaceListData(ProductShippingSpaceListBean bean) {
        if (bean == null) {
            return;
        }
        // Keeps the list returned by the bean, not a copy made here.
        mBaseQuoteDateList = bean.getSpaceList();
        //-- 保存船期数据，跳转事件设置页时使用
        mBargainSpaceDataBeans.addAll(bean.getSpaceList());
        //-- 产品类型
        if (bean.getProductType() == null) {
            // A missing product type falls back to "0", the same as the field's default.
            productType = "0";
        } else {
            productType = bean.getProductType();
        }
        newQuotedPriceDate = bean.getNewQuotedPriceDate();
        //-- 初始化适配器
        initBaseQuoteDateAdapter();
    }

    /**
     * @description 初始化 - 总表组单位调整
     */
    private void initTotalTableUnitAdjustment() {
        //-- 直达点时比例与等级清零
        if (isDirectPoint) {
            // A direct point zeroes proportion and level before the interface refresh below, so
            // the refresh sees the zeroed values.
            adjustmentQuoteEditProportion.setText("0.00");
            adjustmentQuoteEditLevel.setText("0.00");
        }
        // With no destination areas, nothing is refreshed and the adapter's situation stays
        // unchanged. Otherwise adapter must already have been created by this point.
        if (destAreaListBeanList != null && destAreaListBeanList.size() > 0) {
            //-- 更新界面数据
            updateInterface();
            //-- 初始化界面
            initTotalTable();
            //-- 设置适配器类型
            adapter.setSituation(situation);
        }
    }
}
