package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainPortBean;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.bean.ProductSameRatioBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.BargainPortChooseDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.ProductSameRatioDialog;

import java.util.ArrayList;

/**
 * Settings page with two tabs on one screen: bargaining (type 0) and compensation (type 1). Each
 * tab keeps its own mirrored set of mode, port lists, level flags, template and positions. The
 * paired branches in onClick differ mainly in which set they touch.
 */
public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter, IProductQuotedPriceBargainAndCompensateSetView>
        implements IProductQuotedPriceBargainAndCompensateSetView {

    /*议价*/
    @BindView(R.id.bargain_choose_port_result_layout)
    LinearLayout	mBargainChoosePortResultLayout;
    @BindView(R.id.bargain_choose_same_ratio_result_layout)
    LinearLayout	mBargainChooseSameRatioResultLayout;
    @BindView(R.id.bargain_choose_same_ratio_result_1)
    TextView		mBargainChooseSameRatioResult1;
    @BindView(R.id.bargain_choose_same_ratio_result_2)
    TextView		mBargainChooseSameRatioResult2;
    @BindView(R.id.bargain_choose_same_ratio_result_3)
    TextView		mBargainChooseSameRatioResult3;
    @BindView(R.id.bargain_choose_same_ratio_result_other)
    TextView		mBargainChooseSameRatioResultOther;


    /*空运费补*/
    public OptionsPickerView                            mCompensateRatioPicker;
    /**
     * Rebuilt on every tap of its row. The field keeps only the latest instance.
     */
    public OptionsPickerView                            mCompensateFeeDaysPicker;
    /**
     * Picker rows, indexed by mCurrentCompensateRatioPosition. Tapping the row does nothing while
     * this is null or empty.
     */
    public ArrayList<String>                            mCompensateRatioShowDatas;
    /**
     * Picker rows, indexed by mCurrentFeeDaysPosition. Tapping the row does nothing while this is
     * null or empty.
     */
    public ArrayList<String>                            mFeeDaysLists;
    @BindView(R.id.compensate_choose_port_result_layout)
    LinearLayout	mCompensateChoosePortResultLayout;
    @BindView(R.id.compensate_choose_same_ratio_result_layout)
    LinearLayout	mCompensateChooseSameRatioResultLayout;
    @BindView(R.id.compensate_ratio_choose_result_tv)
    TextView		mCompensateRatioChooseResultTv;
    @BindView(R.id.compensate_fee_days_choose_result_tv)
    TextView		mCompensateFeeDaysChooseResultTv;
    @BindView(R.id.compensate_choose_same_ratio_result_1)
    TextView		mCompensateChooseSameRatioResult1;
    @BindView(R.id.compensate_choose_same_ratio_result_2)
    TextView		mCompensateChooseSameRatioResult2;
    @BindView(R.id.compensate_choose_same_ratio_result_3)
    TextView		mCompensateChooseSameRatioResult3;
    @BindView(R.id.compensate_choose_same_ratio_result_other)
    TextView		mCompensateChooseSameRatioResultOther;

    /**
     * 当前页面类型
     * */
    public int mCurrentType = 0;//0：议价  1：空运费赔

    /**
     * 调整模式  0、单独模式 1、批量模式
     * */
    public int			      mAdjustBargainType     = 0;//议价
    /**
     * Same meaning as the bargain mode: 0 single, 1 batch. It is set from the port dialog's result
     * or forced to 1 when a template is applied.
     */
    public int			      mAdjustCompensateType  = 0;//空运费赔

    /**
     * 议价、空舱费赔付的港口数据
     * */
    public ProductBargainDataBean     mProductBargainDataBeanForBargain     = new ProductBargainDataBean();
    /**
     * A separate bean from the bargain one, so port merges and template replacements on one tab
     * never touch the other tab's bean.
     */
    public ProductBargainDataBean     mProductBargainDataBeanForCompensate  = new ProductBargainDataBean();

    /**
     * 初始化各个类型的数据
     * */
    public ArrayList<ProductBargainPortDataBean>  mBargainBatchDataBeans      = new ArrayList<>();
    /**
     * Holds the port dialog's list object as given. The single and unchosen lists below are stored
     * the same way.
     */
    public ArrayList<ProductBargainPortDataBean>  mBargainSingleDataBeans     = new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean>  mBargainUnChooseDataBeans   = new ArrayList<>();
    /**
     * Working list for the page. It is either pointed at one of the dialog's lists or cleared and
     * refilled from a template.
     */
    public ArrayList<ProductBargainPortDataBean>  mBargainResultDataBeans     = new ArrayList<>();
    /**
     * Must be non-empty before the same-ratio dialog opens.
     */
    public ArrayList<BargainPortBean>	          mBargainResultPortBeans	  = new ArrayList<>();
    //用于保存模版
    public ArrayList<ProductBargainPortDataBean>  mBargainTempletDataBeans    = new ArrayList<>();

    /**
     * 议价价格段
     * */
    public boolean	mIsBargainChoose100Level      	    = false;
    public boolean	mIsBargainChoose300Level      	    = false;
    public boolean	mIsBargainChoose500Level      	    = false;
    public boolean	mIsBargainChoose1000Level     	    = false;
    public boolean	mIsBargainChoose2000Level     	    = false;
    public boolean	mIsBargainChoose3000Level     	    = false;

    /**
     * Flipped only by the title row of the weight levels. Tapping it does not change the six level
     * flags.
     */
    public boolean	mIsBargainSelectAll                   = false;
    /**
     * 当前选中的议价港口
     * */
    public int	    mCurrentBargainPortPosition	    = 0;

    /**
     * 初始化各个类型的数据
     * */
    public ArrayList<ProductBargainPortDataBean>  mCompensateBatchDataBeans	    = new ArrayList<>();
    /**
     * Holds the port dialog's list object as given, like the bargain lists.
     */
    public ArrayList<ProductBargainPortDataBean>  mCompensateSingleDataBeans 	= new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean>  mCompensateUnChooseDataBeans	= new ArrayList<>();
    /**
     * Working list for the compensate page. It is either pointed at a dialog list or cleared and
     * refilled from a template.
     */
    public ArrayList<ProductBargainPortDataBean>  mCompensateResultDataBeans	= new ArrayList<>();
    /**
     * Must be non-empty before the compensate same-ratio dialog opens.
     */
    public ArrayList<BargainPortBean>	          mCompensateResultPortBeans	= new ArrayList<>();
    //用于保存模版
    public ArrayList<ProductBargainPortDataBean>  mCompensateTempletDataBeans	= new ArrayList<>();

    /**
     * 空运赔付费段
     * */
    public boolean	mIsCompensateChoose100Level	    = false;
    public boolean	mIsCompensateChoose300Level	    = false;
    public boolean	mIsCompensateChoose500Level	    = false;
    public boolean	mIsCompensateChoose1000Level	    = false;
    public boolean	mIsCompensateChoose2000Level	    = false;
    public boolean	mIsCompensateChoose3000Level	    = false;


    /**
     * Flipped only by the compensate title row, independently of the six level flags.
     */
    public boolean	mIsCompensateSelectAll           = false;

    /**
     * 当前选中的赔付港口
     * */
    public int	    mCurrentCompensatePortPosition = 0;

    /**
     * 当前选中的赔付港口比例
     * */
    public int	    mCurrentCompensateRatioPosition = 0;

    /**
     * 当前选中的赔付天数段
     * */
    public int	    mCurrentFeeDaysPosition = 0;

    /**
     * Each id listed here has a case below. An id not listed never reaches onClick, and a listed
     * id without a case would fall to default and do nothing.
     */
    @OnClick({ R.id.bargain_next, R.id.title_bargain_tv, R.id.title_compensate_tv, R.id.bargain_choose_port_layout,
               R.id.bargain_choose_same_ratio_layout,
               R.id.bargain_content_level_title_layout,R.id.bargain_content_level_100_layout,R.id.bargain_content_level_300_layout,
               R.id.bargain_content_level_500_layout,R.id.bargain_content_level_1000_layout,R.id.bargain_content_level_2000_layout,
               R.id.bargain_content_level_3000_layout,R.id.compensate_next,R.id.compensate_choose_port_layout,
               R.id.compensate_choose_same_ratio_layout,R.id.compensate_content_lvel_title_layout,R.id.compensate_content_level_100_layout,
               R.id.compensate_content_level_300_layout,R.id.compensate_content_level_500_layout,R.id.compensate_content_level_1000_layout,
               R.id.compensate_content_level_2000_layout,R.id.compensate_content_level_3000_layout,R.id.compensate_ratio_choose_layout,
               R.id.compensate_fee_days_choose_layout,R.id.bargain_use_template,R.id.compensate_use_template
    })
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.title_bargain_tv: {
                //议价
                mCurrentType = 0;

                // mCurrentType is set before this call, so it already holds the new tab when
                // initTitleLayout runs. The same value is later passed to the port dialog.
                initTitleLayout();

                // Each analytics call passes mPreviousTimeMillis both as a value and as the start
                // of the elapsed time up to now.
                BigDataUtils.submitBigData(this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("议价设置", "1"), mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));
                break;
            }
            case R.id.bargain_use_template:
                //模版
                BigDataUtils.submitBigData(this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("议价设置-使用模板", "1"), mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));

                // Stays false when the product has no ports or the template list is empty. In that
                // case the notice dialog is shown instead of the confirm dialog.
                boolean isHavePort = false;
                if(mProductBargainDataBeanForBargain != null && mProductBargainDataBeanForBargain.getPortList() != null && mProductBargainDataBeanForBargain.getPortList().size() > 0){
                    for (int i = 0; i < mProductBargainDataBeanForBargain.getPortList().size();i++){
                        for (int j = 0; j < mBargainTempletDataBeans.size(); j++){
                            // equals is called on the template entry's port, so a template entry
                            // with a null port throws here. A single match between any product
                            // port and any template port is enough to offer the template.
                            if(mBargainTempletDataBeans.get(j).getPort().equals(mProductBargainDataBeanForBargain.getPortList().get(i).getPort())){
                                //如果港口相同，则可以适用用户选择的价格段
                                isHavePort = true;
                            }
                        }
                    }
                }

                // Left button is "no" and only dismisses. Right button is "yes" and applies the
                // template. The single button is not used in this two-button dialog.
                if(isHavePort){
                    new CommonCenterDialog.Builder(this)
                            .setOrange(true)
                            .setShowTitle(true)
                            .setContent("是否使用模板")
                            .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                            .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                            .setContentCenter(true)
                            .callback(new CommonCenterDialog.ButtonCallback() {
                                @Override
                                public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                    // Reset before the template is applied, so initBargainResult
                                    // below starts from the first port of the new result list.
                                    mCurrentBargainPortPosition = 0;
                                    // The template is applied only when it has entries. The mode
                                    // is then forced to batch (1), and the port position was set
                                    // to 0 above, so the page opens on the first matched port.
                                    if(mBargainTempletDataBeans != null && mBargainTempletDataBeans.size() > 0){
                                        //重置为批量报价
                                        mAdjustBargainType = 1;
                                        ArrayList<ProductBargainPortDataBean>  bargainResultDataBeans	= new ArrayList<>();

                                        if(mProductBargainDataBeanForBargain != null && mProductBargainDataBeanForBargain.getPortList() != null && mProductBargainDataBeanForBargain.getPortList().size() > 0){
                                            for (int i = 0; i < mProductBargainDataBeanForBargain.getPortList().size();i++){
                                                for (int j = 0; j < mBargainTempletDataBeans.size();j++){
                                                    if(mBargainTempletDataBeans.get(j).getPort().equals(mProductBargainDataBeanForBargain.getPortList().get(i).getPort())){

                                                        if (mProductBargainDataBeanForBargain.getPortList().get(i) != null && mBargainTempletDataBeans.get(j) != null){
                                                            //选中的港口列表赋值 单个港口轮询
                                                            for (int k = 0; k < mProductBargainDataBeanForBargain.getPortList().get(i).getQuotePriceList().size(); k++){
                                                                //选中比例轮询
                                                                for (int l = 0; l < mBargainTempletDataBeans.get(j).getQuotePriceList().size(); l++){
                                                                    //判断比例相同之后再修改需要 议价 的港口
                                                                    if(mProductBargainDataBeanForBargain.getPortList().get(i).getQuotePriceList().get(k).getProportion().equals(mBargainTempletDataBeans.get(j).getQuotePriceList().get(l).getProportion())){
                                                                        //重新设置价格段状态
                                                                        mProductBargainDataBeanForBargain.getPortList().get(i).getQuotePriceList().set(k,mBargainTempletDataBeans.get(j).getQuotePriceList().get(l));
                                                                    }
                                                                }

                                                            }
                                                        }

                                                        // The port is added once for every template entry
                                                        // that has the same port. A template that lists a
                                                        // port twice puts that port into the result list
                                                        // twice.
                                                        bargainResultDataBeans.add(mProductBargainDataBeanForBargain.getPortList().get(i));


                                                    }
                                                }
                                            }
                                        }

                                        for (int i = 0; i < bargainResultDataBeans.size(); i++){
                                            L.d("3JmLogisticsCircle",i + "-->" + bargainResultDataBeans.get(i));
                                        }


                                        // Clears and refills the existing list object instead of
                                        // assigning the new one. Any other field that holds the
                                        // same list object sees the new contents.
                                        mBargainResultDataBeans.clear();
                                        mBargainResultDataBeans.addAll(bargainResultDataBeans);
                                        initBargainResult();


                                    }
                                }

                                @Override
                                public void onSinglePositive(CommonCenterDialog dialog) {
                                }
                            })
                            .build()
                            .show();
                }else{
                    // Notice dialog with one button, shown when no product port matches a template
                    // port, including when the product has no ports or the template is empty.
                    new CommonCenterDialog.Builder(this)
                            .setOrange(true)
                            .setShowTitle(true)
                            .setSingleTxt("我知道了")
                            .setSingle(true)
                            .setContent("当前模版中未找到可发布议价的港口，暂时无法使用模版!")
                            .callback(new CommonCenterDialog.ButtonCallback() {
                                @Override
                                public void onDoubleLeftPositive(CommonCenterDialog dialog) {

                                }

                                @Override
                                public void onDoubleRightPositive(CommonCenterDialog dialog) {

                                }

                                @Override
                                public void onSinglePositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();
                }
                break;
            case R.id.title_compensate_tv: {
                //空运费补
                mCurrentType = 1;

                // Type 1 is set before the layout update, as on the bargain tab.
                initTitleLayout();

                BigDataUtils.submitBigData(this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("空舱费赔付设置", "1"), mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));
                break;
            }
            case R.id.bargain_next:
                //下一步
                nextBargain();

                BigDataUtils.submitBigData(this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("议价设置-确定", "1"), mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));

                break;
            case R.id.compensate_next:
                //空运费补
                //下一步
                BigDataUtils.submitBigData(this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("空舱费赔付设置-确定" , "1"), mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));

                // Analytics is sent before nextCompensate here, while the bargain step sends it
                // after nextBargain.
                nextCompensate();
                break;
            case R.id.bargain_choose_port_layout:{
                //选择议价港口

                /*
                * 点击选择港口，优先判定主界面 各类型是否有数据
                 * */
                //保存重新组装数据
                if(mBargainResultDataBeans != null && mBargainResultDataBeans.size() > 0){
                    //有重新修改过后的数据，进行最新的组装
                    initProductBargainDataBean(mBargainResultDataBeans);
                }

                //批量覆盖  单个覆盖
                if(mAdjustBargainType == 0){
                    //单个覆盖
                    if(mBargainSingleDataBeans != null && mBargainSingleDataBeans.size() > 0){
                        // Mode 0 merges the single-adjust list and mode 1 the batch list. Any
                        // other mode value merges neither.
                        initProductBargainDataBean(mBargainSingleDataBeans);
                    }
                }else if(mAdjustBargainType == 1){
                    if(mBargainBatchDataBeans != null && mBargainBatchDataBeans.size() > 0){
                        initProductBargainDataBean(mBargainBatchDataBeans);
                    }
                }
                //港口不修改
                if(mBargainUnChooseDataBeans != null && mBargainUnChooseDataBeans.size() > 0){
                    // Merged last, after the result list and the list for the current mode, so the
                    // unchosen ports are applied after both of those.
                    initProductBargainDataBean(mBargainUnChooseDataBeans);
                }

                // The dialog is handed mProductBargainDataBeanForBargain as merged just above, so
                // the merges must run before it is built. The mode chosen in the dialog replaces
                // mAdjustBargainType in the callback.
                new BargainPortChooseDialog.Builder(this)
                        .setBean(mProductBargainDataBeanForBargain)
                        .setType(mCurrentType)
                        .setAdjustType(mAdjustBargainType)
                        .callback(new BargainPortChooseDialog.ButtonCallback() {
                            @Override
                            public void onPositiveForSure(BargainPortChooseDialog dialog, ArrayList<ProductBargainPortDataBean> mBatchDataBeans, ArrayList<ProductBargainPortDataBean> mSingleDataBeans, ArrayList<ProductBargainPortDataBean> mUnChooseDataBeans, int chooseResultType) {

                                //重置当前状态
                                mAdjustBargainType = chooseResultType;

                                BigDataUtils.submitBigData(ProductQuotedPriceBargainAndCompensateSetActivity.this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("议价设置-选择港口-确定", "1"), mPreviousTimeMillis + "",
                                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));

                                // The dialog's lists are stored as given, not copied. The strings
                                // 1, 2 and 0 passed below go with the batch, single and unchosen
                                // lists in that order.
                                mBargainBatchDataBeans = mBatchDataBeans;
                                mBargainSingleDataBeans = mSingleDataBeans;
                                //不修改议价
                                mBargainUnChooseDataBeans = mUnChooseDataBeans;
                                initListBargainType(mBargainBatchDataBeans, "1");
                                initListBargainType(mBargainSingleDataBeans, "2");
                                initListBargainType(mBargainUnChooseDataBeans, "0");


                                //清空最后一个页面保存的数据
                                mBargainResultDataBeans.clear();
                                //重置显示数据
                                if(mAdjustBargainType == 0){
                                    mBargainResultDataBeans = mBargainBatchDataBeans;
                                }else if(mAdjustBargainType == 1){
                                    mBargainResultDataBeans = mBargainSingleDataBeans;
                                }



                                //清理单个比例次数
                                mBargainChooseSameRatioResultLayout.setVisibility(View.GONE);

                                //重置港口编号，主页面默认展示第一个港口
                                mCurrentBargainPortPosition = 0;
                                // The port position was reset to 0 just before this, so the
                                // refresh that follows opens on the first port and never on an
                                // index left over from a longer earlier list.
                                dialog.dismiss();
                                //重置页面港口数据
                                initBargainResult();
                            }
                        }).build().show();
                break;
            }
            case R.id.compensate_choose_port_layout:

                // Unlike the bargain side, the same-ratio summary is hidden as soon as the port
                // row is tapped. It stays hidden even if the port dialog is then closed without
                // confirming.
                mCompensateChooseSameRatioResultLayout.setVisibility(View.GONE);

                if(mCompensateResultDataBeans != null && mCompensateResultDataBeans.size() > 0){
                    //有重新修改过后的数据，进行最新的组装
                    initProductCompensateDataBean(mCompensateResultDataBeans);
                }

                //批量覆盖  单个覆盖
                if(mAdjustCompensateType == 0){
                    //单个覆盖
                    if(mCompensateSingleDataBeans != null && mCompensateSingleDataBeans.size() > 0){
                        initProductCompensateDataBean(mCompensateSingleDataBeans);
                    }
                }else if(mAdjustCompensateType == 1){
                    if(mCompensateBatchDataBeans != null && mCompensateBatchDataBeans.size() > 0){
                        initProductCompensateDataBean(mCompensateBatchDataBeans);
                    }
                }
                //港口不修改
                if(mCompensateUnChooseDataBeans != null && mCompensateUnChooseDataBeans.size() > 0){
                    initProductCompensateDataBean(mCompensateUnChooseDataBeans);
                }

                // Receives the compensate bean after the merges above, together with this tab's
                // own mode and the current page type.
                new BargainPortChooseDialog.Builder(this)
                        .setBean(mProductBargainDataBeanForCompensate)
                        .setType(mCurrentType)
                        .setAdjustType(mAdjustCompensateType)
                        .callback(new BargainPortChooseDialog.ButtonCallback() {
                            @Override
                            public void onPositiveForSure(BargainPortChooseDialog dialog, ArrayList<ProductBargainPortDataBean> mBatchDataBeans, ArrayList<ProductBargainPortDataBean> mSingleDataBeans, ArrayList<ProductBargainPortDataBean> mUnChooseDataBeans, int chooseResultType) {


                                //重置选择类型
                                mAdjustCompensateType = chooseResultType;

                                BigDataUtils.submitBigData(ProductQuotedPriceBargainAndCompensateSetActivity.this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("空舱费赔付设置-选择港口-确定", "1"), mPreviousTimeMillis + "",
                                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));
                                // Stored as given, not copied. The strings 1, 2 and 0 below go
                                // with the batch, single and unchosen lists in that order.
                                mCompensateBatchDataBeans = mBatchDataBeans;
                                mCompensateSingleDataBeans = mSingleDataBeans;
                                //不修改
                                mCompensateUnChooseDataBeans = mUnChooseDataBeans;
                                initListCompensateType(mCompensateBatchDataBeans, "1");
                                initListCompensateType(mCompensateSingleDataBeans, "2");
                                initListCompensateType(mCompensateUnChooseDataBeans, "0");


                                mCompensateResultDataBeans.clear();
                                //重置显示数据
                                if(mAdjustCompensateType == 0){
                                    mCompensateResultDataBeans = mCompensateBatchDataBeans;
                                }else if(mAdjustCompensateType == 1){
                                    mCompensateResultDataBeans = mCompensateSingleDataBeans;
                                }

                                //重置赔付港口
                                mCurrentCompensatePortPosition = 0;
                                // The position was reset to 0 above, so the refresh shows the
                                // first port.
                                dialog.dismiss();

                                //重置页面港口数据
                                initCompensateResult();
                            }
                        }).build().show();
                break;
            case R.id.bargain_choose_same_ratio_layout:{
                //本港口相同比例

                if(mProductBargainDataBeanForBargain != null && mProductBargainDataBeanForBargain.getPortList() != null && mProductBargainDataBeanForBargain.getPortList().size() > 0){

                    //点击一次，本港口相同比例选择次数直接作废
                    mBargainChooseSameRatioResultLayout.setVisibility(View.GONE);

                    // At least one chosen port is required. The summary was hidden just before, so
                    // this early return still leaves it hidden.
                    if(mBargainResultPortBeans == null || mBargainResultPortBeans.size() <= 0){
                        ToastUtil.show(this,"请选择港口！");
                        return;
                    }
                    //比例
                    ArrayList<ProductSameRatioBean> sameRatioBeans = new ArrayList<>();

                    // Ratio choices come only from the first port in the list. A ratio that exists
                    // only on other ports is never offered. Ports that lack a chosen ratio are
                    // skipped by the flag loop below.
                    ProductBargainPortDataBean productBargainPortDataBean = mProductBargainDataBeanForBargain.getPortList().get(0);
                    if(productBargainPortDataBean != null && productBargainPortDataBean.getQuotePriceList() != null && productBargainPortDataBean.getQuotePriceList().size() > 0){
                        //组装所有比例  单个港口
                        for (int i = 0; i < productBargainPortDataBean.getQuotePriceList().size(); i++){

                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBean.getQuotePriceList().get(i);
                            if(productBargainPortPriceDataBean != null){

                                ProductSameRatioBean productSameRatioBean = new ProductSameRatioBean();
                                productSameRatioBean.setRatio(productBargainPortPriceDataBean.getProportion());
                                // Every choice starts unselected, so ratios chosen in an earlier
                                // pass are not preselected when the dialog opens again.
                                productSameRatioBean.setSelect(false);

                                sameRatioBeans.add(productSameRatioBean);
                            }
                        }
                    }

                    // When the first port has no usable ratios, no dialog opens and nothing else
                    // changes.
                    if(sameRatioBeans.size() > 0){
                        new ProductSameRatioDialog.Builder(this)
                                .setSameRatioBeans(sameRatioBeans)
                                .setAdjustType(mAdjustBargainType)
                                .callback(new ProductSameRatioDialog.ButtonCallback() {
                                    @Override
                                    public void onPositiveForSure(ProductSameRatioDialog dialog, ArrayList<ProductSameRatioBean> productSameRatioBeans) {
                                        dialog.dismiss();

                                        //选中的比例
                                        ArrayList<ProductSameRatioBean> chooseSameRatioBeans = new ArrayList<>();

                                        // A null or empty list from the dialog leaves all flags
                                        // unchanged and does not show the port summary.
                                        if(productSameRatioBeans != null && productSameRatioBeans.size() > 0){
                                            //保存选中的比例
                                            for (int i = 0; i < productSameRatioBeans.size(); i++){
                                                if(productSameRatioBeans.get(i).isSelect()){
                                                    chooseSameRatioBeans.add(productSameRatioBeans.get(i));
                                                }
                                            }


                                            // With nothing selected, the summary stays hidden, but
                                            // the port summary below is still shown.
                                            if(chooseSameRatioBeans.size() > 0){
                                                //有比例

                                                //相同比例
                                                mBargainChooseSameRatioResultLayout.setVisibility(View.VISIBLE);

                                                if(chooseSameRatioBeans.size() == 1){
                                                    mBargainChooseSameRatioResult1.setVisibility(View.VISIBLE);
                                                    // Each ratio is shown as "1:" plus the ratio text,
                                                    // e.g. a ratio of 5 reads 1:5.
                                                    mBargainChooseSameRatioResult1.setText("1:" + chooseSameRatioBeans.get(0).getRatio());
                                                    mBargainChooseSameRatioResult2.setVisibility(View.GONE);
                                                    mBargainChooseSameRatioResult3.setVisibility(View.GONE);
                                                    mBargainChooseSameRatioResultOther.setVisibility(View.GONE);
                                                }else if(chooseSameRatioBeans.size() == 2){

                                                    mBargainChooseSameRatioResult1.setVisibility(View.VISIBLE);
                                                    mBargainChooseSameRatioResult2.setVisibility(View.VISIBLE);
                                                    mBargainChooseSameRatioResult1.setText("1:" + chooseSameRatioBeans.get(0).getRatio());
                                                    mBargainChooseSameRatioResult2.setText("1:" + chooseSameRatioBeans.get(1).getRatio());
                                                    mBargainChooseSameRatioResult3.setVisibility(View.GONE);
                                                    mBargainChooseSameRatioResultOther.setVisibility(View.GONE);
                                                }else if(chooseSameRatioBeans.size() == 3){
                                                    mBargainChooseSameRatioResult1.setVisibility(View.VISIBLE);
                                                    mBargainChooseSameRatioResult2.setVisibility(View.VISIBLE);
                                                    mBargainChooseSameRatioResult3.setVisibility(View.VISIBLE);
                                                    mBargainChooseSameRatioResult1.setText("1:" + chooseSameRatioBeans.get(0).getRatio());
                                                    mBargainChooseSameRatioResult2.setText("1:" + chooseSameRatioBeans.get(1).getRatio());
                                                    mBargainChooseSameRatioResult3.setText("1:" + chooseSameRatioBeans.get(2).getRatio());
                                                    mBargainChooseSameRatioResultOther.setVisibility(View.GONE);
                                                }else if(chooseSameRatioBeans.size() > 3){
                                                    // Four or more choices show only the first three
                                                    // ratios plus the "other" view, which gets no text.
                                                    // For example, five choices show the first three as
                                                    // 1:x and then the marker.
                                                    mBargainChooseSameRatioResult1.setVisibility(View.VISIBLE);
                                                    mBargainChooseSameRatioResult2.setVisibility(View.VISIBLE);
                                                    mBargainChooseSameRatioResult3.setVisibility(View.VISIBLE);
                                                    mBargainChooseSameRatioResultOther.setVisibility(View.VISIBLE);
                                                    mBargainChooseSameRatioResult1.setText("1:" + chooseSameRatioBeans.get(0).getRatio());
                                                    mBargainChooseSameRatioResult2.setText("1:" + chooseSameRatioBeans.get(1).getRatio());
                                                    mBargainChooseSameRatioResult3.setText("1:" + chooseSameRatioBeans.get(2).getRatio());
                                                }
                                            }else{
                                                //没有选择比例
                                                mBargainChooseSameRatioResultLayout.setVisibility(View.GONE);
                                            }

                                            //显示港口选择条件
                                            mBargainChoosePortResultLayout.setVisibility(View.VISIBLE);


                                            // Flags are written only on ports in
                                            // mBargainResultDataBeans. When that list is empty,
                                            // the summary views are still updated, but no flag
                                            // changes and initBargainResult is not called. When no
                                            // ratio was chosen, the loop runs zero times and the
                                            // page is only refreshed.
                                            if(mBargainResultDataBeans != null && mBargainResultDataBeans.size() > 0){
                                                //组装港口数据并展示

                                                //选择的比例
                                                for (int i = 0; i < chooseSameRatioBeans.size(); i++){
                                                    //选中的港口列表赋值 单个港口轮询
                                                    for (int j = 0; j < mBargainResultDataBeans.size(); j++){
                                                        //价格段数据分析
                                                        ArrayList<ProductBargainPortPriceDataBean> productBargainPortPriceDataBeans = mBargainResultDataBeans.get(j).getQuotePriceList();
                                                        //选中比例轮询
                                                        if(productBargainPortPriceDataBeans != null && productBargainPortPriceDataBeans.size() > 0){
                                                            for (int k = 0; k < productBargainPortPriceDataBeans.size(); k++){
                                                                //判断比例相同之后再修改需要 议价 的港口
                                                                if(productBargainPortPriceDataBeans.get(k).getProportion().equals(chooseSameRatioBeans.get(i).getRatio())){
                                                                    //港口对应比例对应价格段添加 需要 议价的选项状态  0-不需要  1-需要
                                                                    productBargainPortPriceDataBeans.get(k).setW100BargainFlg("1");
                                                                    productBargainPortPriceDataBeans.get(k).setW300BargainFlg("1");
                                                                    productBargainPortPriceDataBeans.get(k).setW500BargainFlg("1");
                                                                    productBargainPortPriceDataBeans.get(k).setW1000BargainFlg("1");
                                                                    productBargainPortPriceDataBeans.get(k).setW2000BargainFlg("1");
                                                                    productBargainPortPriceDataBeans.get(k).setW3000BargainFlg("1");
                                                                }
                                                            }
                                                        }
                                                    }


                                                }


                                                //重置页面港口数据
                                                initBargainResult();
                                            }


                                        }


                                    }
                                }).build().show();
                    }
                }

                break;
            }
            case R.id.compensate_choose_same_ratio_layout:{
                //空运费补本港口相同比例

                if(mProductBargainDataBeanForCompensate != null && mProductBargainDataBeanForCompensate.getPortList() != null && mProductBargainDataBeanForCompensate.getPortList().size() > 0){

                    //点击一次，本港口相同比例选择次数直接作废
                    mCompensateChooseSameRatioResultLayout.setVisibility(View.GONE);

                    // At least one chosen port is required. The summary is already hidden when
                    // this returns.
                    if(mCompensateResultPortBeans == null || mCompensateResultPortBeans.size() <= 0){
                        ToastUtil.show(this,"请选择港口！");
                        return;
                    }

                    //比例
                    ArrayList<ProductSameRatioBean> sameRatioBeans = new ArrayList<>();

                    // Ratio choices come only from the first port. Ratios found only on other
                    // ports are never offered, and ports lacking a chosen ratio are skipped below.
                    ProductBargainPortDataBean productBargainPortDataBean = mProductBargainDataBeanForCompensate.getPortList().get(0);
                    if(productBargainPortDataBean != null && productBargainPortDataBean.getQuotePriceList() != null && productBargainPortDataBean.getQuotePriceList().size() > 0){
                        //组装所有比例  单个港口
                        for (int i = 0; i < productBargainPortDataBean.getQuotePriceList().size(); i++){

                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBean.getQuotePriceList().get(i);
                            if(productBargainPortPriceDataBean != null){

                                ProductSameRatioBean productSameRatioBean = new ProductSameRatioBean();
                                // Every choice starts unselected, so earlier choices are not
                                // preselected.
                                productSameRatioBean.setRatio(productBargainPortPriceDataBean.getProportion());
                                productSameRatioBean.setSelect(false);

                                sameRatioBeans.add(productSameRatioBean);
                            }
                        }
                    }

                    // When the first port has no usable ratios, no dialog opens.
                    if(sameRatioBeans.size() > 0){
                        new ProductSameRatioDialog.Builder(this)
                                .setSameRatioBeans(sameRatioBeans)
                                .setAdjustType(mAdjustCompensateType)
                                .callback(new ProductSameRatioDialog.ButtonCallback() {
                                    @Override
                                    public void onPositiveForSure(ProductSameRatioDialog dialog, ArrayList<ProductSameRatioBean> productSameRatioBeans) {
                                        dialog.dismiss();

                                        //选中的比例
                                        ArrayList<ProductSameRatioBean> chooseSameRatioBeans = new ArrayList<>();

                                        // A null or empty list from the dialog changes nothing and
                                        // leaves the port summary as it was.
                                        if(productSameRatioBeans != null && productSameRatioBeans.size() > 0){
                                            //保存选中的比例
                                            for (int i = 0; i < productSameRatioBeans.size(); i++){
                                                if(productSameRatioBeans.get(i).isSelect()){
                                                    chooseSameRatioBeans.add(productSameRatioBeans.get(i));
                                                }
                                            }


                                            if(chooseSameRatioBeans.size() > 0){
                                                //有比例

                                                //相同比例
                                                mCompensateChooseSameRatioResultLayout.setVisibility(View.VISIBLE);

                                                if(chooseSameRatioBeans.size() == 1){
                                                    mCompensateChooseSameRatioResult1.setVisibility(View.VISIBLE);
                                                    mCompensateChooseSameRatioResult1.setText("1:" + chooseSameRatioBeans.get(0).getRatio());
                                                    mCompensateChooseSameRatioResult2.setVisibility(View.GONE);
                                                    mCompensateChooseSameRatioResult3.setVisibility(View.GONE);
                                                    mCompensateChooseSameRatioResultOther.setVisibility(View.GONE);
                                                }else if(chooseSameRatioBeans.size() == 2){

                                                    mCompensateChooseSameRatioResult1.setVisibility(View.VISIBLE);
                                                    mCompensateChooseSameRatioResult2.setVisibility(View.VISIBLE);
                                                    mCompensateChooseSameRatioResult1.setText("1:" + chooseSameRatioBeans.get(0).getRatio());
                                                    mCompensateChooseSameRatioResult2.setText("1:" + chooseSameRatioBeans.get(1).getRatio());
                                                    mCompensateChooseSameRatioResult3.setVisibility(View.GONE);
                                                    mCompensateChooseSameRatioResultOther.setVisibility(View.GONE);
                                                }else if(chooseSameRatioBeans.size() == 3){
                                                    mCompensateChooseSameRatioResult1.setVisibility(View.VISIBLE);
                                                    mCompensateChooseSameRatioResult2.setVisibility(View.VISIBLE);
                                                    mCompensateChooseSameRatioResult3.setVisibility(View.VISIBLE);
                                                    mCompensateChooseSameRatioResult1.setText("1:" + chooseSameRatioBeans.get(0).getRatio());
                                                    mCompensateChooseSameRatioResult2.setText("1:" + chooseSameRatioBeans.get(1).getRatio());
                                                    mCompensateChooseSameRatioResult3.setText("1:" + chooseSameRatioBeans.get(2).getRatio());
                                                    mCompensateChooseSameRatioResultOther.setVisibility(View.GONE);
                                                }else if(chooseSameRatioBeans.size() > 3){
                                                    // Four or more choices show the first three ratios
                                                    // and the textless "other" view.
                                                    mCompensateChooseSameRatioResult1.setVisibility(View.VISIBLE);
                                                    mCompensateChooseSameRatioResult2.setVisibility(View.VISIBLE);
                                                    mCompensateChooseSameRatioResult3.setVisibility(View.VISIBLE);
                                                    mCompensateChooseSameRatioResultOther.setVisibility(View.VISIBLE);
                                                    mCompensateChooseSameRatioResult1.setText("1:" + chooseSameRatioBeans.get(0).getRatio());
                                                    mCompensateChooseSameRatioResult2.setText("1:" + chooseSameRatioBeans.get(1).getRatio());
                                                    mCompensateChooseSameRatioResult3.setText("1:" + chooseSameRatioBeans.get(2).getRatio());
                                                }
                                            }else{
                                                //没有选择比例
                                                mCompensateChooseSameRatioResultLayout.setVisibility(View.GONE);
                                            }

                                            //显示港口选择条件
                                            mCompensateChoosePortResultLayout.setVisibility(View.VISIBLE);


                                            // Flags are written only on ports in
                                            // mCompensateResultDataBeans. With that list empty, no
                                            // flag changes and initCompensateResult is not called.
                                            if(mCompensateResultDataBeans != null && mCompensateResultDataBeans.size() > 0){
                                                //组装港口数据并展示

                                                //选择的比例
                                                for (int i = 0; i < chooseSameRatioBeans.size(); i++){
                                                    //选中的港口列表赋值 单个港口轮询
                                                    for (int j = 0; j < mCompensateResultDataBeans.size(); j++){
                                                        //价格段数据分析
                                                        ArrayList<ProductBargainPortPriceDataBean> productBargainPortPriceDataBeans = mCompensateResultDataBeans.get(j).getQuotePriceList();
                                                        //选中比例轮询
                                                        if(productBargainPortPriceDataBeans != null && productBargainPortPriceDataBeans.size() > 0){
                                                            for (int k = 0; k < productBargainPortPriceDataBeans.size(); k++){
                                                                //判断比例相同之后再修改需要 赔付 的港口
                                                                if(productBargainPortPriceDataBeans.get(k).getProportion().equals(chooseSameRatioBeans.get(i).getRatio())){
                                                                    //港口对应比例对应价格段添加 需要 赔付的选项状态  0-不需要  1-需要
                                                                    productBargainPortPriceDataBeans.get(k).setW100CompensateFlg("1");
                                                                    productBargainPortPriceDataBeans.get(k).setW300CompensateFlg("1");
                                                                    productBargainPortPriceDataBeans.get(k).setW500CompensateFlg("1");
                                                                    productBargainPortPriceDataBeans.get(k).setW1000CompensateFlg("1");
                                                                    productBargainPortPriceDataBeans.get(k).setW2000CompensateFlg("1");
                                                                    productBargainPortPriceDataBeans.get(k).setW3000CompensateFlg("1");
                                                                }
                                                            }
                                                        }
                                                    }


                                                }



                                                //重置页面港口数据
                                                initCompensateResult();
                                            }


                                        }


                                    }
                                }).build().show();
                    }
                }
                break;
            }
            case R.id.compensate_ratio_choose_layout:
                //空运费补(补偿比例)

                if(mCompensateRatioShowDatas != null && mCompensateRatioShowDatas.size() > 0){

                    // A new picker is built on every tap. setSelectOptions below reopens it on the
                    // last chosen index, which starts at 0.
                    mCompensateRatioPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mCurrentCompensateRatioPosition = options1;
                            if(mCompensateRatioShowDatas != null && mCompensateRatioShowDatas.size() > 0){
                                try{
                                    // The try catches an index past the end of the list and only
                                    // logs it. An empty entry leaves the previous text on screen
                                    // even though the position has already been updated.
                                    if(!TextUtils.isEmpty(mCompensateRatioShowDatas.get(mCurrentCompensateRatioPosition))){
                                        mCompensateRatioChooseResultTv.setText(mCompensateRatioShowDatas.get(mCurrentCompensateRatioPosition));
                                    }
                                }catch(Exception e){
                                    L.d("3JmLogisticsCircle",e.getMessage());
                                }

                            }
                        }
                    }).setSubmitText(getResources().getString(R.string.str_sure_n))
                            .setCancelText(getResources().getString(R.string.str_cancel))
                            .setTitleText("选择空舱费比例")
                            .setSubCalSize(14)
                            .setTitleSize(16)
                            .setSelectOptions(mCurrentCompensateRatioPosition)
                            .setTitleColor(getResources().getColor(R.color.c_181818))
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabels("", "", "")
                            .build();

                    // Only the first level gets data. The other two are null, so the picker shows
                    // a single column.
                    mCompensateRatioPicker.setPicker(mCompensateRatioShowDatas, null, null);
                    mCompensateRatioPicker.show();
                }

                break;
            case R.id.compensate_fee_days_choose_layout:
                //补偿天数选择

                if(mFeeDaysLists != null && mFeeDaysLists.size() > 0){

                    // Rebuilt on every tap and opened on the last chosen index.
                    mCompensateFeeDaysPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mCurrentFeeDaysPosition = options1;
                            if(mFeeDaysLists != null && mFeeDaysLists.size() > 0){
                                try{
                                    // The try catches an out-of-range index and only logs it. An
                                    // empty entry keeps the old text while the position still
                                    // changes.
                                    if(!TextUtils.isEmpty(mFeeDaysLists.get(mCurrentFeeDaysPosition))){
                                        mCompensateFeeDaysChooseResultTv.setText(mFeeDaysLists.get(mCurrentFeeDaysPosition));
                                    }
                                }catch(Exception e){
                                    L.d("3JmLogisticsCircle",e.getMessage());
                                }

                            }
                        }
                    }).setSubmitText(getResources().getString(R.string.str_sure_n))
                            .setCancelText(getResources().getString(R.string.str_cancel))
                            .setTitleText("选择天数")
                            .setSubCalSize(14)
                            .setTitleSize(16)
                            .setSelectOptions(mCurrentFeeDaysPosition)
                            .setTitleColor(getResources().getColor(R.color.c_181818))
                            .setSubmitColor(getResources().getColor(R.color.c_F9A55F))
                            .setCancelColor(getResources().getColor(R.color.c_A4AAB3))
                            .setLabels("", "", "")
                            .build();

                    // Single column, because only the first level is supplied.
                    mCompensateFeeDaysPicker.setPicker(mFeeDaysLists, null, null);
                    mCompensateFeeDaysPicker.show();
                }

                break;
            case R.id.compensate_use_template:
                //空舱费赔付模版
                BigDataUtils.submitBigData(this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("空舱费赔付设置-使用模板", "1"), mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));

                // Stays false when the product has no ports or the template list is empty, which
                // leads to the notice dialog.
                boolean isHaveCompensatePort = false;
                if(mProductBargainDataBeanForCompensate != null && mProductBargainDataBeanForCompensate.getPortList() != null && mProductBargainDataBeanForCompensate.getPortList().size() > 0){
                    for (int i = 0; i < mProductBargainDataBeanForCompensate.getPortList().size();i++){
                        for (int j = 0; j < mCompensateTempletDataBeans.size(); j++){
                            // equals is called on the template entry's port, so a null template
                            // port throws. A single match anywhere is enough to offer the
                            // template.
                            if(mCompensateTempletDataBeans.get(j).getPort().equals(mProductBargainDataBeanForCompensate.getPortList().get(i).getPort())){
                                //如果港口相同，则可以适用用户选择的价格段
                                isHaveCompensatePort = true;
                            }
                        }
                    }
                }

                // Left only dismisses and right applies the template. The single-button callback
                // is unused here.
                if(isHaveCompensatePort){
                    new CommonCenterDialog.Builder(this)
                            .setOrange(true)
                            .setShowTitle(true)
                            .setContent("是否使用模板")
                            .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                            .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes))
                            .setContentCenter(true)
                            .callback(new CommonCenterDialog.ButtonCallback() {
                                @Override
                                public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                    mCurrentCompensatePortPosition = 0;
                                    // The template is applied only when it has entries. The mode
                                    // is forced to batch (1), and the position was reset to 0
                                    // above.
                                    if(mCompensateTempletDataBeans != null && mCompensateTempletDataBeans.size() > 0){
                                        //重置为批量报价
                                        mAdjustCompensateType = 1;
                                        ArrayList<ProductBargainPortDataBean>  compensateResultDataBeans	= new ArrayList<>();

                                        if(mProductBargainDataBeanForCompensate != null && mProductBargainDataBeanForCompensate.getPortList() != null && mProductBargainDataBeanForCompensate.getPortList().size() > 0){
                                            for (int i = 0; i < mProductBargainDataBeanForCompensate.getPortList().size();i++){
                                                for (int j = 0; j < mCompensateTempletDataBeans.size();j++){
                                                    if(mCompensateTempletDataBeans.get(j).getPort().equals(mProductBargainDataBeanForCompensate.getPortList().get(i).getPort())){

                                                        if (mProductBargainDataBeanForCompensate.getPortList().get(i) != null && mCompensateTempletDataBeans.get(j) != null){
                                                            //选中的港口列表赋值 单个港口轮询
                                                            for (int k = 0; k < mProductBargainDataBeanForCompensate.getPortList().get(i).getQuotePriceList().size(); k++){
                                                                //选中比例轮询
                                                                for (int l = 0; l < mCompensateTempletDataBeans.get(j).getQuotePriceList().size(); l++){
                                                                    //判断比例相同之后再修改需要 赔付 的港口
                                                                    if(mProductBargainDataBeanForCompensate.getPortList().get(i).getQuotePriceList().get(k).getProportion().equals(mCompensateTempletDataBeans.get(j).getQuotePriceList().get(l).getProportion())){
                                                                        //重新设置价格段状态
                                                                        mProductBargainDataBeanForCompensate.getPortList().get(i).getQuotePriceList().set(k,mCompensateTempletDataBeans.get(j).getQuotePriceList().get(l));
                                                                    }
                                                                }

                                                            }
                                                        }

                                                        // The port is added once for every template entry
                                                        // with the same port, so a repeated template port is
                                                        // also repeated here.
                                                        compensateResultDataBeans.add(mProductBargainDataBeanForCompensate.getPortList().get(i));


                                                    }
                                                }
                                            }
                                        }

                                        for (int i = 0; i < compensateResultDataBeans.size(); i++){
                                            L.d("3JmLogisticsCircle",i + "-->" + compensateResultDataBeans.get(i));
                                        }


                                        // Clears and refills the existing list object rather than
                                        // assigning the new one, so every holder of that object
                                        // sees the change.
                                        mCompensateResultDataBeans.clear();
                                        mCompensateResultDataBeans.addAll(compensateResultDataBeans);
                                        initCompensateResult();


                                    }
                                }

                                @Override
                                public void onSinglePositive(CommonCenterDialog dialog) {
                                }
                            })
                            .build()
                            .show();
                }else{
                    // One-button notice shown when no product port matches a template port or
                    // either list is empty.
                    new CommonCenterDialog.Builder(this)
                            .setOrange(true)
                            .setShowTitle(true)
                            .setSingleTxt("我知道了")
                            .setSingle(true)
                            .setContent("当前模版中未找到可发布议价的港口，暂时无法使用模版!")
                            .callback(new CommonCenterDialog.ButtonCallback() {
                                @Override
                                public void onDoubleLeftPositive(CommonCenterDialog dialog) {

                                }

                                @Override
                                public void onDoubleRightPositive(CommonCenterDialog dialog) {

                                }

                                @Override
                                public void onSinglePositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();
                }
                break;



            /*议价*/
            case R.id.bargain_content_level_title_layout://100以下 300以下 500以下 1K以下 2K以下 3K以下
                // The title row flips only the select-all flag, not the six level flags, and
                // passes 0 instead of a weight. The port marker refresh always runs after the
                // layout update.
                mIsBargainSelectAll = !mIsBargainSelectAll;
                initChooseWeightLayout(0);
                inintBargainPortPoint();
                break;
            case R.id.bargain_content_level_100_layout://100以下
                // Each level row flips its own flag, passes its weight (100 here) to the layout
                // update, and then refreshes the port markers. The other five level rows follow
                // the same pattern.
                if(mIsBargainChoose100Level){
                    mIsBargainChoose100Level = false;
                }else{
                    mIsBargainChoose100Level = true;
                }
                initChooseWeightLayout(100);
                inintBargainPortPoint();
                break;
            case R.id.bargain_content_level_300_layout://300以下
                if(mIsBargainChoose300Level){
                    mIsBargainChoose300Level = false;
                }else{
                    mIsBargainChoose300Level = true;
                }
                initChooseWeightLayout(300);
                inintBargainPortPoint();
                break;
            case R.id.bargain_content_level_500_layout://500以下
                if(mIsBargainChoose500Level){
                    mIsBargainChoose500Level = false;
                }else{
                    mIsBargainChoose500Level = true;
                }
                initChooseWeightLayout(500);
                inintBargainPortPoint();
                break;
            case R.id.bargain_content_level_1000_layout://1K以下
                if(mIsBargainChoose1000Level){
                    mIsBargainChoose1000Level = false;
                }else{
                    mIsBargainChoose1000Level = true;
                }
                initChooseWeightLayout(1000);
                inintBargainPortPoint();
                break;
            case R.id.bargain_content_level_2000_layout://2K以下
                if(mIsBargainChoose2000Level){
                    mIsBargainChoose2000Level = false;
                }else{
                    mIsBargainChoose2000Level = true;
                }
                initChooseWeightLayout(2000);
                inintBargainPortPoint();
                break;
            case R.id.bargain_content_level_3000_layout://3K以下
                if(mIsBargainChoose3000Level){
                    mIsBargainChoose3000Level = false;
                }else{
                    mIsBargainChoose3000Level = true;
                }
                initChooseWeightLayout(3000);
                inintBargainPortPoint();
                break;


            /*空运费补*/
            case R.id.compensate_content_lvel_title_layout://100以下 300以下 500以下 1K以下 2K以下 3K以下
                // The title row flips only the select-all flag, passes 0 instead of a weight, and
                // then refreshes the port markers.
                mIsCompensateSelectAll = !mIsCompensateSelectAll;
                initChooseCompensateWeightLayout(0);
                inintCompensatePortPoint();
                break;
            case R.id.compensate_content_level_100_layout://100以下
                // Each level row flips its own flag, passes its weight (100 here), and then
                // refreshes the markers. The rows below do the same.
                if(mIsCompensateChoose100Level){
                    mIsCompensateChoose100Level = false;
                }else{
                    mIsCompensateChoose100Level = true;
                }
                initChooseCompensateWeightLayout(100);
                inintCompensatePortPoint();
                break;
            case R.id.compensate_content_level_300_layout://300以下
                if(mIsCompensateChoose300Level){
                    mIsCompensateChoose300Level = false;
                }else{
                    mIsCompensateChoose300Level = true;
                }
                initChooseCompensateWeightLayout(300);
                inintCompensatePortPoint();
                break;
            case R.id.compensate_content_level_500_layout://500以下
                if(mIsCompensateChoose500Level){
                    mIsCompensateChoose500Level = false;
                }else{
                    mIsCompensateChoose500Level = true;
                }
                initChooseCompensateWeightLayout(500);
                inintCompensatePortPoint();
                break;
            case R.id.compensate_content_level_1000_layout://1K以下
                if(mIsCompensateChoose1000Level){
                    mIsCompensateChoose1000Level = false;
                }else{
                    mIsCompensateChoose1000Level = true;
                }
                initChooseCompensateWeightLayout(1000);
                inintCompensatePortPoint();
                break;
            case R.id.compensate_content_level_2000_layout://2K以下
                if(mIsCompensateChoose2000Level){
                    mIsCompensateChoose2000Level = false;
                }else{
                    mIsCompensateChoose2000Level = true;
                }
                initChooseCompensateWeightLayout(2000);
                inintCompensatePortPoint();
                break;
            case R.id.compensate_content_level_3000_layout://3K以下
                if(mIsCompensateChoose3000Level){
                    mIsCompensateChoose3000Level = false;
                }else{
                    mIsCompensateChoose3000Level = true;
                }
                initChooseCompensateWeightLayout(3000);
                inintCompensatePortPoint();
                break;

            default:
                break;
        }
    }
}
