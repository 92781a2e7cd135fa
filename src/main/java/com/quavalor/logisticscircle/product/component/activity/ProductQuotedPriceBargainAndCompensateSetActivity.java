/*
 * Edits one product's quoted prices on two tabs and posts each tab's settings through the
 * presenter: which weight columns of which ports allow bargaining, and which get empty-space
 * compensation with a ratio and a number of free days. initData sorts the incoming ports into
 * unchosen, batch and single lists by their "0", "1" or "2" stamp. One list becomes the result
 * list on screen, and taps flip "0"/"1" flags on the current port's quote rows; in mode 0 each
 * change is also copied to every result port. Next checks the shown list, then the list of the
 * mode not on screen, before a date dialog and the presenter call. Each tab keeps its own lists,
 * flags, mode and current port, while the product number, space beans and mCurrentType serve both.
 * initViews must build the ratio and free-day lists before initCompensateLayout indexes them, and
 * the template lists stay empty until the presenter answers through the success views at the end.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainAndCompensateFlagBean;
import com.quavalor.logisticscircle.bean.BargainPortBean;
import com.quavalor.logisticscircle.bean.CompensateRatioBeans;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBeans;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.bean.ProductSameRatioBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;
import com.quavalor.logisticscircle.widgets.dialog.BargainPortChooseDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.ProductQuotePriceBargainChooseDateDialog;
import com.quavalor.logisticscircle.widgets.dialog.ProductSameRatioDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for a product quote's bargain price and empty-space compensation settings. mCurrentType
 * picks which tab is active, and each tab keeps its own batch and single port lists.
 *
 * Settings page with two tabs on one screen: bargaining (type 0) and compensation (type 1). Each
 * tab keeps its own mirrored set of mode, port lists, level flags, template and positions. The
 * paired branches in onClick differ mainly in which set they touch.
 *
 * Screen for setting compensation ratio and free days on quoted ports. Ports are edited either in
 * one batch or one by one. The mode not on screen keeps its own list, which is checked again
 * before submitting.
 *
 * Screen for setting the bargain range and empty-space compensation on a product's quoted prices.
 * Bargain and compensate edits are kept in separate data beans and result lists so one flow never
 * overwrites the other.
 *
 * Screen logic that keeps separate port lists for single (0) and batch (1) bargain adjustment and
 * decides which ports go into the submit list.
 *
 * Screen for setting bargain and compensate options on a product's quoted prices, per port and per
 * weight level. It is the view side of its presenter. Bargain and compensate each keep their own
 * flags and "current port" bean, so changes on one side never touch the other.
 *
 * Screen for choosing compensation per weight level (100 to 3000) across the quoted price rows. It
 * also serves as the view its presenter drives.
 *
 * desc  设置议价和赔偿比例
 */
public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter, IProductQuotedPriceBargainAndCompensateSetView> implements IProductQuotedPriceBargainAndCompensateSetView { //产品上传报价修改讲价及补偿设置


    /**
     * Tab headers. Tapping the bargain or compensate title switches mCurrentType. When the
     * incoming bargain flag is not "1", initViews removes the bargain title and makes
     * mTitleOtherTv invisible, so only the compensate title can remain.
     */
    @BindView(R.id.title_bargain_tv)
    TextView mTitleBargainTv;
    @BindView(R.id.title_other)
    TextView mTitleOtherTv;
    @BindView(R.id.title_compensate_tv)
    TextView mTitleCompensateTv;

    /**
     * Container for the whole bargain tab. initTitleLayout shows it only while mCurrentType is
     * TYPE_BARGAIN and hides it otherwise, without touching any bargain data.
     */
    @BindView(R.id.bargain_layout)
    LinearLayout mBargainLayout;


    /**
     * Header row of the bargain table. The title icon shows select-all, and each level layout and
     * icon pair shows whether that weight column counts as chosen on the current port.
     * initBargainResultContentLayout recomputes these from the quote rows on every rebuild.
     */
    @BindView(R.id.bargain_content_level_title_icon)
    ImageView mBargainContentLevelTitleIcon;
    @BindView(R.id.bargain_content_level_1000_layout)
    LinearLayout mBargainContentLevel1000Layout;
    @BindView(R.id.bargain_content_level_1000_icon)
    ImageView mBargainContentLevel1000Icon;
    @BindView(R.id.bargain_content_level_2000_layout)
    LinearLayout mBargainContentLevel2000Layout;
    @BindView(R.id.bargain_content_level_2000_icon)
    ImageView mBargainContentLevel2000Icon;
    @BindView(R.id.bargain_content_level_3000_layout)
    LinearLayout mBargainContentLevel3000Layout;
    @BindView(R.id.bargain_content_level_3000_icon)
    ImageView mBargainContentLevel3000Icon;
    @BindView(R.id.bargain_content_level_500_layout)
    LinearLayout mBargainContentLevel500Layout;
    @BindView(R.id.bargain_content_level_500_icon)
    ImageView mBargainContentLevel500Icon;
    @BindView(R.id.bargain_content_level_300_layout)
    LinearLayout mBargainContentLevel300Layout;
    @BindView(R.id.bargain_content_level_300_icon)
    ImageView mBargainContentLevel300Icon;
    @BindView(R.id.bargain_content_level_100_layout)
    LinearLayout mBargainContentLevel100Layout;
    @BindView(R.id.bargain_content_level_100_icon)
    ImageView mBargainContentLevel100Icon;
    /**
     * Holds one inflated row per bargain result port. initBargainPortLayout clears it and refills
     * it on every redraw, so views added elsewhere would be lost.
     */
    @BindView(R.id.bargain_content_port_layout)
    LinearLayout mBargainContentPortLayout;
    /**
     * Holds one inflated quote row per proportion of the current bargain port.
     * initBargainResultContentLayout removes all children and rebuilds them on every flag change.
     */
    @BindView(R.id.bargain_content_price_content_layout)
    LinearLayout mBargainContentPriceContentLayout;

    /**
     * Shown instead of mBargainContentLayout when the bargain result list is empty, for example
     * before any port is chosen or after all ports were dropped.
     */
    @BindView(R.id.bargain_content_empty)
    LinearLayout mBargainContentEmpty;
    @BindView(R.id.bargain_content_layout)
    LinearLayout mBargainContentLayout;
    /**
     * Summary chips for the chosen bargain ports. The first three port names go into the numbered
     * chips, and the other chip only becomes visible when there are more than three ports; it gets
     * no text.
     */
    @BindView(R.id.bargain_choose_port_result_3)
    TextView mBargainChoosePortResult3;
    @BindView(R.id.bargain_choose_port_result_2)
    TextView mBargainChoosePortResult2;
    @BindView(R.id.bargain_choose_port_result_1)
    TextView mBargainChoosePortResult1;
    @BindView(R.id.bargain_choose_port_result_other)
    TextView mBargainChoosePortResultOther;
    /*议价*/
    @BindView(R.id.bargain_choose_port_result_layout)
    LinearLayout mBargainChoosePortResultLayout;
    /**
     * Chips for the proportions picked in the same-ratio dialog, filled by the same
     * three-plus-other rule as the port chips. They are hidden whenever the dialog is reopened or
     * ports are rechosen.
     */
    @BindView(R.id.bargain_choose_same_ratio_result_3)
    TextView mBargainChooseSameRatioResult3;
    @BindView(R.id.bargain_choose_same_ratio_result_2)
    TextView mBargainChooseSameRatioResult2;
    @BindView(R.id.bargain_choose_same_ratio_result_1)
    TextView mBargainChooseSameRatioResult1;
    @BindView(R.id.bargain_choose_same_ratio_result_other)
    TextView mBargainChooseSameRatioResultOther;
    @BindView(R.id.bargain_choose_same_ratio_result_layout)
    LinearLayout mBargainChooseSameRatioResultLayout;
    @BindView(R.id.bargain_use_template)
    TextView mBargainUseTemplate;
    /**
     * Bargain amount without its sign. initViews shows the saved range with "-" removed, and
     * nextBargainSubmit adds the minus back when building the request value.
     */
    @BindView(R.id.bargain_price_et)
    EditText mBargainPriceEt;

    /**
     * Container for the compensate tab, shown by initTitleLayout only while mCurrentType is
     * TYPE_COMPENSATE.
     */
    @BindView(R.id.compensate_layout)
    LinearLayout mCompensateLayout;


    /**
     * Compensate header row. initCompensateResultContentLayout recomputes its icons and
     * backgrounds the same way the bargain header is recomputed, but with the compensate flags and
     * a different tint.
     */
    @BindView(R.id.compensate_content_level_title_icon)
    ImageView mCompensateContentLevelTitleIcon;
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
    @BindView(R.id.compensate_content_level_500_layout)
    LinearLayout mCompensateContentLevel500Layout;
    @BindView(R.id.compensate_content_level_500_icon)
    ImageView mCompensateContentLevel500Icon;
    @BindView(R.id.compensate_content_level_300_layout)
    LinearLayout mCompensateContentLevel300Layout;
    @BindView(R.id.compensate_content_level_300_icon)
    ImageView mCompensateContentLevel300Icon;
    @BindView(R.id.compensate_content_level_100_layout)
    LinearLayout mCompensateContentLevel100Layout;
    @BindView(R.id.compensate_content_level_100_icon)
    ImageView mCompensateContentLevel100Icon;
    /**
     * Port rows for the compensate result list. initCompensatePortLayout clears and refills this
     * layout on each redraw.
     */
    @BindView(R.id.compensate_content_port_layout)
    LinearLayout mCompensateContentPortLayout;
    /**
     * Quote rows of the current compensate port. initCompensateResultContentLayout rebuilds them
     * from scratch after every flag change.
     */
    @BindView(R.id.compensate_content_price_content_layout)
    LinearLayout mCompensateContentPriceContentLayout;

    @BindView(R.id.compensate_content_empty)
    LinearLayout mCompensateContentEmpty;
    @BindView(R.id.compensate_content_layout)
    LinearLayout mCompensateContentLayout;
    /**
     * Compensate port chips. The fields are declared in a different order from the bargain ones,
     * but chip 1 still gets the first port, chip 2 the second and chip 3 the third.
     */
    @BindView(R.id.compensate_choose_port_result_1)
    TextView mCompensateChoosePortResult1;
    @BindView(R.id.compensate_choose_port_result_2)
    TextView mCompensateChoosePortResult2;
    @BindView(R.id.compensate_choose_port_result_3)
    TextView mCompensateChoosePortResult3;
    @BindView(R.id.compensate_choose_port_result_other)
    TextView mCompensateChoosePortResultOther;
    @BindView(R.id.compensate_choose_port_result_layout)
    LinearLayout mCompensateChoosePortResultLayout;
    /**
     * Compensate same-ratio chips, filled by the same rule as the bargain ones and hidden when
     * ports are rechosen or the dialog is reopened.
     */
    @BindView(R.id.compensate_choose_same_ratio_result_1)
    TextView mCompensateChooseSameRatioResult1;
    @BindView(R.id.compensate_choose_same_ratio_result_2)
    TextView mCompensateChooseSameRatioResult2;
    @BindView(R.id.compensate_choose_same_ratio_result_3)
    TextView mCompensateChooseSameRatioResult3;
    @BindView(R.id.compensate_choose_same_ratio_result_other)
    TextView mCompensateChooseSameRatioResultOther;
    @BindView(R.id.compensate_choose_same_ratio_result_layout)
    LinearLayout mCompensateChooseSameRatioResultLayout;
    /**
     * Made visible only when the compensate template callback delivers a non-empty port list, and
     * hidden when that callback gets nothing.
     */
    @BindView(R.id.compensate_use_template)
    TextView mCompensateUseTemplate;
    /**
     * Shows the chosen ratio label. nextCompensate refuses to continue while it is empty. The
     * numbers sent at submit come from mCompensateRatioDatas at mCurrentCompensateRatioPosition,
     * not from this text.
     */
    @BindView(R.id.compensate_ratio_choose_result_tv)
    TextView mCompensateRatioChooseResultTv;
    /**
     * Shows the chosen number of free days. Like the ratio text, it must be non-empty for
     * nextCompensate. The value sent comes from mFeeDaysLists at mCurrentFeeDaysPosition.
     */
    @BindView(R.id.compensate_fee_days_choose_result_tv)
    TextView mCompensateFeeDaysChooseResultTv;
    @BindView(R.id.compensate_next)
    TextView mCompensateNext;
    /**
     * Defaults to the bargain tab. initViews switches it to TYPE_COMPENSATE when the bargain flag
     * is not "1".
     *
     * 当前页面类型
     *
     * 0 shows the bargain tab, 1 the compensate tab.
     */
    public int mCurrentType = TYPE_BARGAIN;//0：议价  1：空运费赔
    /**
     * Tab values compared by initTitleLayout. mCurrentType is also passed to the port dialog
     * through setType, so that dialog can tell which tab opened it.
     */
    public static final int TYPE_BARGAIN = 0;
    public static final int TYPE_COMPENSATE = 1;

    /**
     * 调整模式  0、单独模式 1、批量模式
     *
     * Only 0 has a defined meaning here; any other value makes batch edits no-ops and scopes the
     * set mark to one port.
     * */
    //议价
    //批量调整为0 单独调整为1
    //0单独 1批量
    //0:开通了讲价 1:未开通讲价
    //0:批量
    public int mAdjustBargainType = 0;//0:批量1:单个
    /**
     * Same meaning as the bargain mode: 0 single, 1 batch. It is set from the port dialog's result
     * or forced to 1 when a template is applied.
     */
    //空运费赔
    // 0:批量  1:单独
    //0:开通了补偿 1:未开通补偿
    public int mAdjustCompensateType = 0;//0:批量1:单个
    /**
     * In this class, mode 0 pairs the result list with the batch list and mode 1 with the single
     * list. This holds in initData, in the port dialog result and in the mode flips of the next
     * handlers, matching these two values.
     */
    public static final int TYPE_BATCH = 0;//批量
    public static final int TYPE_SINGLE = 1;//单个

    /**
     * These start out non-null, so if the bean is never replaced, initData simply finds no ports.
     *
     * 议价、空舱费赔付的港口数据
     */
    //议价中使用的数据
    public ProductBargainDataBean mProductBargainDataBeanForBargain = new ProductBargainDataBean();
    /**
     * A separate bean from the bargain one, so port merges and template replacements on one tab
     * never touch the other tab's bean.
     */
    //补偿中使用的数据
    public ProductBargainDataBean mProductBargainDataBeanForCompensate = new ProductBargainDataBean();
    /**
     * Read from the "flagBean" extra. initViews only checks its bargain and compensate flags for
     * "1". When it is null, both titles stay as laid out and the bargain tab stays selected.
     */
    public BargainAndCompensateFlagBean mFlagBean;

    /**
     * 初始化各个类型的数据
     * */
    public ArrayList<ProductBargainPortDataBean> mBargainBatchDataBeans = new ArrayList<>();//批量处理数据
    /**
     * Ports stamped "2". The port dialog replaces this list with its own list object. While mode 0
     * is on screen, nextOne checks this list as the other list before submitting.
     */
    public ArrayList<ProductBargainPortDataBean> mBargainSingleDataBeans = new ArrayList<>();//单个处理数据
    /**
     * Ports stamped "0" and left out of both modes. They are merged back into the bargain bean
     * before the port dialog opens. This list itself is never added to the bargain submit list.
     */
    public ArrayList<ProductBargainPortDataBean> mBargainUnChooseDataBeans = new ArrayList<>();//去掉批量用到和单个用到的剩余点
    /**
     * Working list for the page. It is either pointed at one of the dialog's lists or cleared and
     * refilled from a template.
     *
     * List that initBargainResult() works from. nextOne() may point it at the single or the batch
     * list itself, so it can be the same object as one of them.
     */
    //申请议价中每个港口的调整结果
    public ArrayList<ProductBargainPortDataBean> mBargainResultDataBeans = new ArrayList<>();//要展现的数据
    /**
     * Must be non-empty before the same-ratio dialog opens.
     */
    //申请议价中的当前港口列表
    public ArrayList<BargainPortBean> mBargainResultPortBeans = new ArrayList<>();//要展现的数据
    //用于保存模版
    public ArrayList<ProductBargainPortDataBean> mBargainTempletDataBeans = new ArrayList<>();
    //最终提交的结果
    public ArrayList<ProductBargainPortDataBean> mBargainSubmitBataBeans = new ArrayList<>();//提交服务器数据

    /**
     * 议价价格段
     *
     * These flags are public and are recomputed from the quote list on every call to
     * initBargainResultContentLayout. Values set elsewhere are overwritten on the next rebuild.
     * */
    public boolean mIsBargainChoose100Level = false;
    /**
     * Like the 100 flag, each column flag stays true when a row's flag is empty or null. Only an
     * explicit "0" in that column on some row clears it during the rebuild.
     */
    public boolean mIsBargainChoose300Level = false;
    public boolean mIsBargainChoose500Level = false;
    public boolean mIsBargainChoose1000Level = false;
    public boolean mIsBargainChoose2000Level = false;
    public boolean mIsBargainChoose3000Level = false;
    /**
     * Whole-table flag. It is cleared when any of the six columns on any row is "0". Tapping the
     * header title flips it and writes its value to all six columns.
     */
    public boolean mIsBargainSelectAll = false;
    /**
     * 当前选中的议价港口
     *
     * Reset to 0 on every mode switch, so the result view starts again at the first port.
     *
     * Index into both mBargainResultPortBeans and mBargainResultDataBeans; it picks the
     * highlighted port row.
     * */
    public int mCurrentBargainPortPosition = 0;
    /**
     * The bean starts non-null with no quote list, so until a list is supplied the rebuild returns
     * early and draws no rows.
     *
     * Starts as an empty bean, so the first scan finds no price list and marks nothing as set.
     */
    public ProductBargainPortDataBean mCurrentProductBargainPortDataBean = new ProductBargainPortDataBean();

    /**
     * 初始化各个类型的数据
     * */
    // 批量调整、单独调整的港口
    public ArrayList<ProductBargainPortDataBean> mCompensateBatchDataBeans = new ArrayList<>();//批量处理数据
    /**
     * Holds the port dialog's list object as given, like the bargain lists.
     *
     * Ports edited one by one. When the batch mode is on screen, this holds their last edits.
     */
    public ArrayList<ProductBargainPortDataBean> mCompensateSingleDataBeans = new ArrayList<>();//单个处理数据
    // 未勾选的港口
    public ArrayList<ProductBargainPortDataBean> mCompensateUnChooseDataBeans = new ArrayList<>();//去掉批量用到和单个用到的剩余点
    /**
     * Working list for the compensate page. It is either pointed at a dialog list or cleared and
     * refilled from a template.
     */
    // 当前显示的中间结果(显示、编辑的结果)
    //补偿中每个港口的调整结果
    public ArrayList<ProductBargainPortDataBean> mCompensateResultDataBeans = new ArrayList<>();//要展现的数据
    /**
     * Must be non-empty before the compensate same-ratio dialog opens.
     *
     * nextCompensate only tests this for null. The empty check is made on
     * mCompensateResultDataBeans instead.
     */
    public ArrayList<BargainPortBean> mCompensateResultPortBeans = new ArrayList<>();//要展现的数据
    //用于保存模版
    public ArrayList<ProductBargainPortDataBean> mCompensateTempletDataBeans = new ArrayList<>();
    // 最终提交的对象
    //最终提交的结果
    public ArrayList<ProductBargainPortDataBean> mCompensateSubmitBataBeans = new ArrayList<>();//提交服务器数据

    /**
     * 空运赔付费段
     * */
    //补偿选择
    public boolean mIsCompensateChoose100Level = false;
    public boolean mIsCompensateChoose300Level = false;
    public boolean mIsCompensateChoose500Level = false;
    public boolean mIsCompensateChoose1000Level = false;
    public boolean mIsCompensateChoose2000Level = false;
    public boolean mIsCompensateChoose3000Level = false;
    /**
     * Flipped only by the compensate title row, independently of the six level flags.
     *
     * Set when no row has a "0" flag in any of the six levels. It is recomputed together with the
     * six column flags above.
     */
    public boolean mIsCompensateSelectAll = false;
    /**
     * 当前选中的赔付港口
     *
     * Index of the selected compensate port. It is used directly with
     * mCompensateResultDataBeans.get, so it must stay below that list's size.
     * */
    // 当前处理的赔舱费港口的位置
    public int mCurrentCompensatePortPosition = 0;
    /**
     * Quote rows on screen for the compensate tab. Once initCompensateResult or a port tap sets
     * it, it is an element of mCompensateResultDataBeans. Flag edits made through it therefore
     * change that list's port directly, and through the list any other list holding the same port
     * object.
     */
    public ProductBargainPortDataBean mCurrentProductCompensatePortDataBean = new ProductBargainPortDataBean();

    /**
     * Null until initCompensateRatioLists runs. Its order must match mCompensateRatioShowDatas,
     * since one index is used for both lists.
     */
    //补偿系数的列表
    public ArrayList<CompensateRatioBeans> mCompensateRatioDatas;
    /**
     * Picker labels, one per entry of mCompensateRatioDatas and in the same order. The picker
     * shows these strings, and the chosen index reads back into the numeric list.
     */
    public ArrayList<String> mCompensateRatioShowDatas;
    /*空运费补*/
    public OptionsPickerView mCompensateRatioPicker;
    /**
     * Index into both ratio lists. It stays 0 when no saved ratio matches.
     *
     * 当前选中的赔付港口比例
     *
     * Index into mCompensateRatioDatas. It is read only when the date dialog is confirmed, so it
     * must be a valid index by then.
     */
    public int mCurrentCompensateRatioPosition = 0;

    /**
     * Rebuilt on each tap of the free-day row, with mCurrentFeeDaysPosition preselected. Only its
     * first column is used.
     */
    public OptionsPickerView mCompensateFeeDaysPicker;
    /**
     * Null until initFeeDaysLists runs. Entries are compared as strings with the saved free days.
     *
     * Picker rows, indexed by mCurrentFeeDaysPosition. Tapping the row does nothing while this is
     * null or empty.
     */
    //补偿的规则天数
    public ArrayList<String> mFeeDaysLists;//当前的扣款日期
    /**
     * 当前选中的赔付天数段
     *
     * Index into mFeeDaysLists, read at the same moment as mCurrentCompensateRatioPosition, with
     * the same range rule.
     * */
    public int mCurrentFeeDaysPosition = 0;//当前的空舱费扣款日期位置

    /**
     * Replaced by the "productNo" extra, so it can be null when that extra is missing. It is
     * passed to the template request as is.
     *
     * Product number sent with the compensate submission.
     */
    public String mProductNo = "";
    /**
     * Replaced by the "spaceBeans" extra, so it can be null when that extra is missing.
     */
    //产品卡位信息
    public ArrayList<ProductShippingSpaceBean> mSpaceBeans = new ArrayList<>();

    /**
     * Presenter class handed to BaseActivity. mPresenter serves the bargain template request in
     * initViews and the two post calls at submit.
     */
    @Override
    protected Class<ProductQuotedPriceBargainAndCompensateSetPresenter> getPresenterClass() {
        return ProductQuotedPriceBargainAndCompensateSetPresenter.class;
    }

    /**
     * View interface handed to BaseActivity. This activity implements it, so the presenter's
     * results arrive in the show...SuccessView methods at the end of the class.
     */
    @Override
    protected Class<IProductQuotedPriceBargainAndCompensateSetView> getViewClass() {
        return IProductQuotedPriceBargainAndCompensateSetView.class;
    }

    /**
     * Wires the screen in a fixed order. It binds the views, sets up the back dialog, reads the
     * extras and picks the visible tab. Then it fills the bargain amount and builds the ratio and
     * free-day lists before initCompensateLayout indexes them. initData then splits the ports and
     * draws both tabs, and finally the bargain templates are requested.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run first, because every @BindView field is null until ButterKnife binds them and
        // the later steps call setText and setVisibility on them.
        ButterKnife.bind(this);
        TextView title = (TextView) findViewById(R.id.common_toolbar_title);
        title.setText("议价/空舱费赔付设置");
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar_root);
        // The back arrow opens a yes/no dialog instead of finishing at once. "No" only closes the
        // dialog, and the edited lists stay as they are.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this).setOrange(true).setShowTitle(true)
                        .setContent("是否要返回发布报价页面？")
                        .setDoubleLeftTxt(mContext.getResources().getString(R.string.str_no))
                        .setDoubleRightTxt(mContext.getResources().getString(R.string.str_yes)).setContentCenter(true).callback(new CommonCenterDialog.ButtonCallback() {
                    @Override
                    public void onSinglePositive(CommonCenterDialog dialog) {

                    }

                    @Override
                    public void onDoubleLeftPositive(CommonCenterDialog commonCenterDialog) {
                        commonCenterDialog.dismiss();
                    }

                    @Override
                    public void onDoubleRightPositive(CommonCenterDialog commonCenterDialog) {
                        // On yes, the screen finishes and the plain string
                        // "updateProductQuotedPriceListData" is posted on the default EventBus.
                        // Any subscriber that listens for it can reload the quote list.
                        commonCenterDialog.dismiss();
                        finish();
                        EventBus.getDefault().post("updateProductQuotedPriceListData");
                    }
                }).build().show();
            }
        });
        // Both tab beans are read from the same "bean" extra. A missing extra gives null, and the
        // later null checks then treat that tab as having no ports.
        if (getIntent() != null) {
            mProductBargainDataBeanForBargain = (ProductBargainDataBean) getIntent().getSerializableExtra("bean");
            mProductBargainDataBeanForCompensate = (ProductBargainDataBean) getIntent().getSerializableExtra("bean");
            mFlagBean = (BargainAndCompensateFlagBean) getIntent().getSerializableExtra("flagBean");
            mProductNo = getIntent().getStringExtra("productNo");
            mSpaceBeans = (ArrayList<ProductShippingSpaceBean>) getIntent().getSerializableExtra("spaceBeans");
        }
        // The bargain flag decides the starting tab. Anything but "1" removes the bargain title
        // and opens on compensate. The compensate flag only affects its own title's visibility, so
        // with both flags off the header shows neither title while the compensate tab is open.
        if (mFlagBean != null) {
            if (!TextUtils.isEmpty(mFlagBean.getBargainFlag()) && mFlagBean.getBargainFlag().equals("1")) {
                mTitleBargainTv.setVisibility(View.VISIBLE);
            } else {
                mTitleBargainTv.setVisibility(View.GONE);
                mTitleOtherTv.setVisibility(View.INVISIBLE);
                mCurrentType = TYPE_COMPENSATE;
            }
            if (!TextUtils.isEmpty(mFlagBean.getCompensateFlag()) && mFlagBean.getCompensateFlag().equals("1")) {
                mTitleCompensateTv.setVisibility(View.VISIBLE);
            } else {
                mTitleCompensateTv.setVisibility(View.INVISIBLE);
            }
        }
        // Shows the saved range without its minus sign, for example "-12.50" becomes "12.50".
        // replace removes every "-" in the string, not only a leading one. A null bean leaves the
        // field as laid out.
        if (mProductBargainDataBeanForBargain != null) {
            L.d("3JmLogisticsCircle", "mProductBargainDataBeanForBargain->" + mProductBargainDataBeanForBargain.toString());
            mBargainPriceEt.setText(!TextUtils.isEmpty(mProductBargainDataBeanForBargain.getNegotiatedPriceRange()) ? mProductBargainDataBeanForBargain.getNegotiatedPriceRange().replace("-", "") : "");
        }
        // Title styling reads mCurrentType, so it must follow the flag check above, which may
        // switch to the compensate tab.
        initTitleLayout();
        // Both list builders must run before initCompensateLayout, which indexes them. Without
        // them it would hit a null list inside its try block and restore no ratio or free days.
        initCompensateRatioLists();
        initFeeDaysLists();
        // Added after the restored amount is set, so that initial setText does not pass through
        // the watcher.
        mBargainPriceEt.addTextChangedListener(new EditTextWatcher(mBargainPriceEt, 2, 2));
        initCompensateLayout();
        // initData draws both tabs from the beans read above. The template request answers later
        // through showGetCircleProductQuotedPriceBargainTempletListDataSuccessView, which is what
        // shows or hides the template button.
        initData();
        mPresenter.getCircleProductQuotedPriceBargainTempletListData(mProductNo);
    }

    /**
     * Restores the compensate ratio and free days saved on the bean. Both ratio strings are parsed
     * and compared with each list entry by exact double equality; "0.05" and "1.0" match the fifth
     * entry, so index 4 is kept and its label shown. Free days are matched as text, so "3" gives
     * index 2. With no match the index stays 0 and the first label is still shown. Any exception
     * is caught and logged and skips the rest of the method, including the free days.
     */
    private void initCompensateLayout() {
        try {
            if (mProductBargainDataBeanForCompensate != null && !TextUtils.isEmpty(mProductBargainDataBeanForCompensate.getCustomerCompensationRatio()) && !TextUtils.isEmpty(mProductBargainDataBeanForCompensate.getSupplierCompensationRatio())) {
                // Parsing happens inside the loop, so an unparsable ratio throws on the first
                // entry, before any index is chosen, and the catch skips both displays.
                for (int i = 0; i < mCompensateRatioDatas.size(); i++) {
                    CompensateRatioBeans bean = mCompensateRatioDatas.get(i);
                    double customerRatio = Double.parseDouble(mProductBargainDataBeanForCompensate.getCustomerCompensationRatio());
                    double supplierRatio = Double.parseDouble(mProductBargainDataBeanForCompensate.getSupplierCompensationRatio());
                    if (bean != null && customerRatio == bean.getCustomerCompensationRatio() && supplierRatio == bean.getSupplierCompensationRatio()) {
                        mCurrentCompensateRatioPosition = i;
                        break;
                    }
                }
                // Runs even when nothing matched, in which case the label at position 0 is
                // displayed and later sent unless the user picks another.
                mCompensateRatioChooseResultTv.setText(mCompensateRatioShowDatas.get(mCurrentCompensateRatioPosition));
            }
            // Skipped when the bean has no free days, leaving the text empty, so nextCompensate
            // later asks for a choice.
            if (mProductBargainDataBeanForCompensate != null && !TextUtils.isEmpty(mProductBargainDataBeanForCompensate.getFreeDays())) {
                for (int i = 0; i < mFeeDaysLists.size(); i++) {
                    if (mFeeDaysLists.get(i).equals(mProductBargainDataBeanForCompensate.getFreeDays())) {
                        mCurrentFeeDaysPosition = i;
                        break;
                    }
                }
                mCompensateFeeDaysChooseResultTv.setText(mFeeDaysLists.get(mCurrentFeeDaysPosition));
            }
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    /**
     * Splits each tab's saved ports into unchosen, batch and single lists by their stamps "0", "1"
     * and "2". Null ports and ports with empty or other stamps are dropped. Each tab then shows
     * its batch list in mode 0 if it has any entries, or else its single list in mode 1. With
     * neither, the mode and the empty result list keep their starting values and the empty view
     * appears.
     */
    private void initData() {
        if (mProductBargainDataBeanForBargain != null
                && mProductBargainDataBeanForBargain.getPortList() != null && mProductBargainDataBeanForBargain.getPortList().size() > 0) {
            for (int i = 0; i < mProductBargainDataBeanForBargain.getPortList().size(); i++) {
                ProductBargainPortDataBean bargainPortDataBean = mProductBargainDataBeanForBargain.getPortList().get(i);
                if (bargainPortDataBean != null) {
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

        // The compensate split uses the same three codes as the bargain split, read from the
        // compensate stamp instead of the bargain one.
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

        // Only logs the two compensate lists with the prefixes "b" and "s"; nothing is changed.
        initFor(mCompensateBatchDataBeans, "b");
        initFor(mCompensateSingleDataBeans, "s");

        if (mBargainBatchDataBeans != null && mBargainBatchDataBeans.size() > 0) {
            mAdjustBargainType = 0;
            // The result list gets its own copy of the batch entries. The port beans are shared,
            // so flag edits reach both lists, but nextOne's identity check still sees two
            // different list objects and copies the result back into the batch list when
            // switching.
            mBargainResultDataBeans.clear();
            mBargainResultDataBeans.addAll(mBargainBatchDataBeans);
        } else if (mBargainSingleDataBeans != null && mBargainSingleDataBeans.size() > 0) {
            mAdjustBargainType = 1;
            mBargainResultDataBeans.clear();
            mBargainResultDataBeans.addAll(mBargainSingleDataBeans);
        }
        // Draws the bargain tab even when both lists are empty; initBargainResult then shows the
        // empty view and an empty port bean list.
        initBargainResult();

        if (mCompensateBatchDataBeans != null && mCompensateBatchDataBeans.size() > 0) {
            mAdjustCompensateType = 0;
            mCompensateResultDataBeans.clear();
            mCompensateResultDataBeans.addAll(mCompensateBatchDataBeans);
        } else if (mCompensateSingleDataBeans != null && mCompensateSingleDataBeans.size() > 0) {
            mAdjustCompensateType = 1;
            mCompensateResultDataBeans.clear();
            mCompensateResultDataBeans.addAll(mCompensateSingleDataBeans);
        }
        // Draws the compensate tab the same way. This also stamps every shown port "1" or "2"
        // through initCompensatePortData.
        initCompensateResult();
    }

    /**
     * Free-day choices "1" to "5". initCompensateLayout matches saved free days against these
     * exact strings, and the submit sends the string at mCurrentFeeDaysPosition.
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
     * Builds the sixteen ratio options and their labels in matching order. One position indexes
     * both lists, so an entry added to one needs its label at the same place in the other. The
     * picker shows the labels, and the submit reads both numbers from the bean at the chosen
     * position.
     */
    private void initCompensateRatioLists() {
        mCompensateRatioDatas = new ArrayList<>();
        // These numbers are compared with == against parsed saved values, so a saved string must
        // parse to exactly the same double. 0.10 and 0.1 are the same double, but a value that
        // differs in any digit matches nothing.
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
     * Starts this screen with the four extras initViews reads back: "bean", "flagBean",
     * "productNo" and "spaceBeans". The beans and the space list travel as Serializable extras,
     * which initViews casts back to their types.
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

    /**
     * One ButterKnife handler for every tappable id. The paired bargain and compensate branches
     * mirror each other, and each one touches only its own tab's lists, flags, mode and current
     * port.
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
            // Switching tabs only changes styling and which container is visible. Each tab keeps
            // its lists, mode and current port untouched.
            case R.id.title_bargain_tv: {
                //议价
                mCurrentType = TYPE_BARGAIN;

                initTitleLayout();

                // Reports the tap through BigDataUtils, with mPreviousTimeMillis and the time
                // elapsed since it. Most branches below send the same kind of report with their
                // own label.
                BigDataUtils.submitBigData(this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("议价设置", "1"), mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));
                break;
            }
            case R.id.bargain_use_template:
                //模版
                BigDataUtils.submitBigData(this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("议价设置-使用模板", "1"), mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));

                // A template applies if any product port name equals any template port name. The
                // scan goes through all pairs without stopping at the first match, and a template
                // port with a null name would throw here.
                boolean isHavePort = false;
                if(mProductBargainDataBeanForBargain != null && mProductBargainDataBeanForBargain.getPortList() != null && mProductBargainDataBeanForBargain.getPortList().size() > 0){
                    for (int i = 0; i < mProductBargainDataBeanForBargain.getPortList().size();i++){
                        for (int j = 0; j < mBargainTempletDataBeans.size(); j++){
                            if(mBargainTempletDataBeans.get(j).getPort().equals(mProductBargainDataBeanForBargain.getPortList().get(i).getPort())){
                                //如果港口相同，则可以适用用户选择的价格段
                                isHavePort = true;
                            }
                        }
                    }
                }

                // With a match, a yes/no dialog asks before anything is changed. Without one, a
                // single-button notice appears and the lists stay as they are.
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
                                    // Confirming restarts the result view at the first port and
                                    // sets mode 1. initBargainPortData then stamps every rebuilt
                                    // port "2", and edits are no longer copied across ports.
                                    mCurrentBargainPortPosition = 0;
                                    if(mBargainTempletDataBeans != null && mBargainTempletDataBeans.size() > 0){
                                        //重置为批量报价
                                        mAdjustBargainType = 1;
                                        // Gets one entry per matching template port, so a port
                                        // listed twice in the template is added twice to the
                                        // result list.
                                        ArrayList<ProductBargainPortDataBean>  bargainResultDataBeans	= new ArrayList<>();

                                        if(mProductBargainDataBeanForBargain != null && mProductBargainDataBeanForBargain.getPortList() != null && mProductBargainDataBeanForBargain.getPortList().size() > 0){
                                            for (int i = 0; i < mProductBargainDataBeanForBargain.getPortList().size();i++){
                                                for (int j = 0; j < mBargainTempletDataBeans.size();j++){
                                                    if(mBargainTempletDataBeans.get(j).getPort().equals(mProductBargainDataBeanForBargain.getPortList().get(i).getPort())){

                                                        // Each product quote row whose proportion equals a
                                                        // template row's proportion is replaced by that
                                                        // template row object itself. Later flag edits on
                                                        // screen therefore also change
                                                        // mBargainTempletDataBeans. Rows with no matching
                                                        // proportion keep their own flags and prices.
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

                                                        // The product port, not the template port, is added.
                                                        // It keeps the product's own port fields but now
                                                        // carries the patched rows.
                                                        bargainResultDataBeans.add(mProductBargainDataBeanForBargain.getPortList().get(i));


                                                    }
                                                }
                                            }
                                        }

                                        for (int i = 0; i < bargainResultDataBeans.size(); i++){
                                            L.d("3JmLogisticsCircle",i + "-->" + bargainResultDataBeans.get(i));
                                        }


                                        // The result list object is emptied and refilled in place.
                                        // If it is currently the batch or single list object, that
                                        // list is refilled with the template ports as well.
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
                    // No shared port name means a one-button notice and no change to any list or
                    // mode.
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
                mCurrentType = TYPE_COMPENSATE;

                initTitleLayout();

                // Same tab switch as the bargain title, selecting the compensate container. The
                // compensate lists are not redrawn here because they were drawn at start and after
                // each edit.
                BigDataUtils.submitBigData(this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("空舱费赔付设置", "1"), mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));
                break;
            }
            // Runs the bargain validation and submit chain first and reports the tap afterwards.
            // The compensate branch reports before it runs its chain.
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

                nextCompensate();
                break;
            // Before the port dialog opens, the bargain bean's port list is updated by port name.
            // The on-screen result list goes in first, then the list of the mode not on screen
            // (single while in mode 0, batch while in mode 1), then the unchosen ports. Each
            // replaces the bean entry with the same name, so the dialog sees the latest flags of
            // every port.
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
                        // In mode 0 the result list holds the batch ports, so the single list is
                        // the one whose edits are still missing from the bean.
                        initProductBargainDataBean(mBargainSingleDataBeans);
                    }
                }else if(mAdjustBargainType == 1){
                    if(mBargainBatchDataBeans != null && mBargainBatchDataBeans.size() > 0){
                        initProductBargainDataBean(mBargainBatchDataBeans);
                    }
                }
                //港口不修改
                if(mBargainUnChooseDataBeans != null && mBargainUnChooseDataBeans.size() > 0){
                    initProductBargainDataBean(mBargainUnChooseDataBeans);
                }

                // The dialog gets the merged bean, the tab type and the current mode. On confirm
                // it returns three port lists and the chosen mode, which the callback adopts.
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

                                // The activity keeps the dialog's list objects as returned. It
                                // then restamps every port in them, "1" batch, "2" single and "0"
                                // unchosen, so each stamp matches the list the port now sits in.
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
                                    // From here on, the result list is the batch or single list
                                    // object itself, so edits on screen go straight into it. A
                                    // mode other than 0 or 1 leaves the emptied old result list
                                    // and the empty view.
                                    mBargainResultDataBeans = mBargainBatchDataBeans;
                                }else if(mAdjustBargainType == 1){
                                    mBargainResultDataBeans = mBargainSingleDataBeans;
                                }



                                //清理单个比例次数
                                mBargainChooseSameRatioResultLayout.setVisibility(View.GONE);

                                //重置港口编号，主页面默认展示第一个港口
                                mCurrentBargainPortPosition = 0;
                                // Position resets so the first port of the new list is drawn.
                                // initBargainResult would also clamp an index that is out of
                                // range.
                                dialog.dismiss();
                                //重置页面港口数据
                                initBargainResult();
                            }
                        }).build().show();
                break;
            }
            // Same merge and dialog as the bargain branch, but on the compensate bean and lists.
            // Here the same-ratio chips are hidden before the merge rather than inside the confirm
            // callback.
            case R.id.compensate_choose_port_layout:

                mCompensateChooseSameRatioResultLayout.setVisibility(View.GONE);

                // The merge order matches the bargain side: result list, then the list of the mode
                // not on screen, then the unchosen ports, each replacing the bean entry with the
                // same port name.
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
                                // Keeps and restamps the dialog's lists like the bargain branch,
                                // so compensate stamps match list membership.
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
                                    // In modes 0 and 1 the result list becomes the batch or single
                                    // list object itself, and later edits change that list
                                    // directly.
                                    mCompensateResultDataBeans = mCompensateBatchDataBeans;
                                }else if(mAdjustCompensateType == 1){
                                    mCompensateResultDataBeans = mCompensateSingleDataBeans;
                                }

                                //重置赔付港口
                                mCurrentCompensatePortPosition = 0;
                                dialog.dismiss();

                                //重置页面港口数据
                                initCompensateResult();
                            }
                        }).build().show();
                break;
            // Lets the user mark whole proportions at once: every chosen proportion gets all six
            // bargain flags "1" on every result port. It needs ports in the bargain bean and a
            // non-empty result port list. Beyond hiding the chips, it does nothing when the first
            // port has no quote rows.
            case R.id.bargain_choose_same_ratio_layout:{
                //本港口相同比例

                if(mProductBargainDataBeanForBargain != null && mProductBargainDataBeanForBargain.getPortList() != null && mProductBargainDataBeanForBargain.getPortList().size() > 0){

                    //点击一次，本港口相同比例选择次数直接作废
                    mBargainChooseSameRatioResultLayout.setVisibility(View.GONE);

                    // mBargainResultPortBeans is replaced by an empty list whenever the result
                    // list is empty, so this stops a tab with no ports chosen and shows a toast.
                    if(mBargainResultPortBeans == null || mBargainResultPortBeans.size() <= 0){
                        ToastUtil.show(this,"请选择港口！");
                        return;
                    }
                    //比例
                    ArrayList<ProductSameRatioBean> sameRatioBeans = new ArrayList<>();

                    // The ratio choices come from the bean's first port only. A proportion that
                    // exists only on other ports is not offered, and a port lacking a chosen
                    // proportion gets no change.
                    ProductBargainPortDataBean productBargainPortDataBean = mProductBargainDataBeanForBargain.getPortList().get(0);
                    if(productBargainPortDataBean != null && productBargainPortDataBean.getQuotePriceList() != null && productBargainPortDataBean.getQuotePriceList().size() > 0){
                        //组装所有比例  单个港口
                        for (int i = 0; i < productBargainPortDataBean.getQuotePriceList().size(); i++){

                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBean.getQuotePriceList().get(i);
                            if(productBargainPortPriceDataBean != null){

                                ProductSameRatioBean productSameRatioBean = new ProductSameRatioBean();
                                productSameRatioBean.setRatio(productBargainPortPriceDataBean.getProportion());
                                productSameRatioBean.setSelect(false);

                                sameRatioBeans.add(productSameRatioBean);
                            }
                        }
                    }

                    // The dialog receives new beans with nothing selected, so earlier choices are
                    // not preselected and each visit starts from scratch.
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

                                        // A null or empty answer ends here, with the chips hidden
                                        // and no flags changed.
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
                                                mBargainChooseSameRatioResultLayout.setVisibility(View.VISIBLE);

                                                // Up to three picked proportions are shown as "1:"
                                                // plus the value. With four or more, the other chip
                                                // also appears and the rest are not listed by name.
                                                if(chooseSameRatioBeans.size() == 1){
                                                    mBargainChooseSameRatioResult1.setVisibility(View.VISIBLE);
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


                                            // For each picked proportion, every result port row
                                            // with exactly that proportion string gets all six
                                            // flags "1". For example, picking "5" and "8" sets
                                            // every "5" and "8" row on every port. This block only
                                            // sets flags, and it reaches all result ports in mode
                                            // 1 too. initBargainResult then redraws the set marks
                                            // and rows.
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
            // Compensate version of the same-ratio branch. It writes the six compensate flags on
            // the compensate result ports instead of the bargain flags.
            case R.id.compensate_choose_same_ratio_layout:{
                //空运费补本港口相同比例

                if(mProductBargainDataBeanForCompensate != null && mProductBargainDataBeanForCompensate.getPortList() != null && mProductBargainDataBeanForCompensate.getPortList().size() > 0){

                    //点击一次，本港口相同比例选择次数直接作废
                    mCompensateChooseSameRatioResultLayout.setVisibility(View.GONE);

                    // As on the bargain side, an empty compensate port bean list means no ports
                    // are chosen, so the branch stops with a toast.
                    if(mCompensateResultPortBeans == null || mCompensateResultPortBeans.size() <= 0){
                        ToastUtil.show(this,"请选择港口！");
                        return;
                    }

                    //比例
                    ArrayList<ProductSameRatioBean> sameRatioBeans = new ArrayList<>();

                    // Choices come from the first port of the compensate bean, so proportions
                    // found only on other ports are not offered.
                    ProductBargainPortDataBean productBargainPortDataBean = mProductBargainDataBeanForCompensate.getPortList().get(0);
                    if(productBargainPortDataBean != null && productBargainPortDataBean.getQuotePriceList() != null && productBargainPortDataBean.getQuotePriceList().size() > 0){
                        //组装所有比例  单个港口
                        for (int i = 0; i < productBargainPortDataBean.getQuotePriceList().size(); i++){

                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBean.getQuotePriceList().get(i);
                            if(productBargainPortPriceDataBean != null){

                                ProductSameRatioBean productSameRatioBean = new ProductSameRatioBean();
                                productSameRatioBean.setRatio(productBargainPortPriceDataBean.getProportion());
                                productSameRatioBean.setSelect(false);

                                sameRatioBeans.add(productSameRatioBean);
                            }
                        }
                    }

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

                                        if(productSameRatioBeans != null && productSameRatioBeans.size() > 0){
                                            //保存选中的比例
                                            for (int i = 0; i < productSameRatioBeans.size(); i++){
                                                if(productSameRatioBeans.get(i).isSelect()){
                                                    chooseSameRatioBeans.add(productSameRatioBeans.get(i));
                                                }
                                            }


                                            // The chip display follows the bargain rule: three
                                            // named chips, plus the other chip when more than
                                            // three proportions are picked.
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


                                            // Marks every result port's rows that have a picked
                                            // proportion. For example, picking "3" sets all six
                                            // compensate flags on each "3" row of each port, and
                                            // initCompensateResult then redraws marks and rows.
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

                    // The picker is rebuilt on every tap with the current index preselected.
                    // Choosing a row stores its index and shows its label; cancelling keeps both
                    // as they were.
                    mCompensateRatioPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mCurrentCompensateRatioPosition = options1;
                            // Only options1 matters, since setPicker is given null for the second
                            // and third columns.
                            if(mCompensateRatioShowDatas != null && mCompensateRatioShowDatas.size() > 0){
                                try{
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

                    // A single column of labels. The second and third option lists are null, so
                    // the selection callback only reports a first-column index.
                    mCompensateRatioPicker.setPicker(mCompensateRatioShowDatas, null, null);
                    mCompensateRatioPicker.show();
                }

                break;
            case R.id.compensate_fee_days_choose_layout:
                //补偿天数选择

                if(mFeeDaysLists != null && mFeeDaysLists.size() > 0){

                    // Free-day picker, built and handled like the ratio picker, storing the index
                    // in mCurrentFeeDaysPosition and showing the chosen string.
                    mCompensateFeeDaysPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mCurrentFeeDaysPosition = options1;
                            if(mFeeDaysLists != null && mFeeDaysLists.size() > 0){
                                try{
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

                    mCompensateFeeDaysPicker.setPicker(mFeeDaysLists, null, null);
                    mCompensateFeeDaysPicker.show();
                }

                break;
            case R.id.compensate_use_template:
                //空舱费赔付模版
                BigDataUtils.submitBigData(this, "议价/空舱费赔付设置", BigDataUtils.createBigDataJsonStr("空舱费赔付设置-使用模板", "1"), mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));

                // Same match test as the bargain template, comparing compensate bean port names
                // with compensate template port names.
                boolean isHaveCompensatePort = false;
                if(mProductBargainDataBeanForCompensate != null && mProductBargainDataBeanForCompensate.getPortList() != null && mProductBargainDataBeanForCompensate.getPortList().size() > 0){
                    for (int i = 0; i < mProductBargainDataBeanForCompensate.getPortList().size();i++){
                        for (int j = 0; j < mCompensateTempletDataBeans.size(); j++){
                            if(mCompensateTempletDataBeans.get(j).getPort().equals(mProductBargainDataBeanForCompensate.getPortList().get(i).getPort())){
                                //如果港口相同，则可以适用用户选择的价格段
                                isHaveCompensatePort = true;
                            }
                        }
                    }
                }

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
                                    // Confirming resets to the first port and mode 1, so
                                    // initCompensatePortData stamps the rebuilt ports "2" and
                                    // edits stay on the current port.
                                    mCurrentCompensatePortPosition = 0;
                                    if(mCompensateTempletDataBeans != null && mCompensateTempletDataBeans.size() > 0){
                                        //重置为批量报价
                                        mAdjustCompensateType = 1;
                                        ArrayList<ProductBargainPortDataBean>  compensateResultDataBeans	= new ArrayList<>();

                                        if(mProductBargainDataBeanForCompensate != null && mProductBargainDataBeanForCompensate.getPortList() != null && mProductBargainDataBeanForCompensate.getPortList().size() > 0){
                                            for (int i = 0; i < mProductBargainDataBeanForCompensate.getPortList().size();i++){
                                                for (int j = 0; j < mCompensateTempletDataBeans.size();j++){
                                                    if(mCompensateTempletDataBeans.get(j).getPort().equals(mProductBargainDataBeanForCompensate.getPortList().get(i).getPort())){

                                                        // Rows whose proportion matches are replaced by the
                                                        // template's row objects, so later compensate edits
                                                        // also reach mCompensateTempletDataBeans.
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

                                                        // Adds the product port once per matching template
                                                        // port, carrying the patched rows.
                                                        compensateResultDataBeans.add(mProductBargainDataBeanForCompensate.getPortList().get(i));


                                                    }
                                                }
                                            }
                                        }

                                        for (int i = 0; i < compensateResultDataBeans.size(); i++){
                                            L.d("3JmLogisticsCircle",i + "-->" + compensateResultDataBeans.get(i));
                                        }


                                        // Emptied and refilled in place. If the result list is
                                        // currently the batch or single list object, that list is
                                        // refilled as well.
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
                // Flips select-all and writes it to all six columns of the current port's rows,
                // and in mode 0 to every row of every result port. It then refreshes the set marks
                // on the port rows.
                mIsBargainSelectAll = !mIsBargainSelectAll;
                initChooseWeightLayout(0);
                inintBargainPortPoint();
                break;
            case R.id.bargain_content_level_100_layout://100以下
                // Each level tap works the same way: flip that column's flag, write it to that
                // column on every row of the current port (and in mode 0 on every result port),
                // then update the set marks. The flag was recomputed from the rows at the last
                // rebuild; for example, rows all "1" at 100 show the column chosen, so this tap
                // writes "0".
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
                // Compensate header title tap, working like the bargain one on the compensate
                // flags of the current compensate port.
                mIsCompensateSelectAll = !mIsCompensateSelectAll;
                initChooseCompensateWeightLayout(0);
                inintCompensatePortPoint();
                break;
            case R.id.compensate_content_level_100_layout://100以下
                // Compensate level taps mirror the bargain ones, using
                // initChooseCompensateWeightLayout and inintCompensatePortPoint.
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

    /**
     * 给列表中的每个数据设置赔舱调整类型
     *
     * @param dataBeans 当前列表
     * @param desc      调整类型
     */
    private void initListCompensateType(ArrayList<ProductBargainPortDataBean> dataBeans, String desc) {
        // Called right after the compensate port dialog with "1", "2" and "0", so each port's
        // stamp matches the list it was returned in. A null or empty list is skipped, and the
        // entries must be non-null.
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
        // Bargain counterpart, used with the same three codes after the bargain port dialog. The
        // entries must be non-null.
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
        // Only logs each entry's toString with the given prefix ("b" or "s" from initData) and
        // changes no state.
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                L.d("3JmLogisticsCircle", desc + "-->for-->bean-????" + dataBeans.get(i).toString());
            }
        }
    }

    /**
     * First step of compensate publishing. It checks that ports are chosen and that the ratio and
     * free-day texts are filled, then looks for result ports with quote rows but no "1" compensate
     * flag. With none, or after the user answers "no" and those ports are dropped, the result list
     * goes into the cleared submit list and nextCompensateOne checks the other mode's list.
     * Answering "yes" just closes the dialog. Any exception is only logged.
     */
    private void nextCompensate() {
        try {
            if (mCompensateResultPortBeans != null) {
                if (mCompensateResultDataBeans.size() == 0) {
                    ToastUtil.show(this, "请选择港口");
                    return;
                }
            }
            // Only the displayed texts are checked here; the values sent later are read by index
            // from the ratio and free-day lists.
            String compensateRatio = mCompensateRatioChooseResultTv.getText().toString().trim();
            if (TextUtils.isEmpty(compensateRatio)) {
                ToastUtil.show(this, "请选择空舱费比例");
                return;
            }
            String compensateFeeDays = mCompensateFeeDaysChooseResultTv.getText().toString().trim();
            if (TextUtils.isEmpty(compensateFeeDays)) {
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
            // The submit list starts empty on each attempt, so repeated taps do not pile up ports.
            mCompensateSubmitBataBeans.clear();
            if (mCompensateResultDataBeans != null && mCompensateResultDataBeans.size() > 0) {
                for (int i = 0; i < mCompensateResultDataBeans.size(); i++) {
                    ProductBargainPortDataBean productBargainPortDataBean = mCompensateResultDataBeans.get(i);
                    // A port with a null or empty quote list never counts as unadjusted, and it is
                    // still submitted with the rest.
                    if (productBargainPortDataBean.getQuotePriceList() != null && productBargainPortDataBean.getQuotePriceList().size() > 0) {
                        boolean b = false;
                        for (int i1 = 0; i1 < productBargainPortDataBean.getQuotePriceList().size(); i1++) {
                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBean.getQuotePriceList().get(i1);
                            if (productBargainPortPriceDataBean != null) {
                                // A row counts as adjusted when any of its six compensate flags is
                                // exactly "1". One such row is enough for the whole port.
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
                            tempNoStatus = false;
                        }
                    }
                }
            }
            // Some port has rows but no flag set. The left button ("no") drops those ports and
            // goes on; the right button ("yes") closes the dialog so the user can keep editing.
            if (!tempNoStatus) { // 当前正在编辑的结果数据里面，还有未调整的港口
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
                                dialog.dismiss();
                                // 不再调整，删除未调整的港口后继续
                                deleteCompensateResultBean();
                                for (int i = 0; i < mCompensateResultDataBeans.size(); i++) {
                                    L.d("3JmLogisticsCircle", mCompensateResultDataBeans.get(i).toString());
                                }
                                // Only the ports left after deleteCompensateResultBean are queued
                                // before the other mode's list is checked.
                                mCompensateSubmitBataBeans.addAll(mCompensateResultDataBeans);
                                nextCompensateOne();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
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
            // Any exception ends the attempt with only a log entry and no message to the user.
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    /**
     * Second step of compensate publishing: it checks the list of the mode not on screen, the
     * single list in mode 0 and the batch list in mode 1. If some port there has rows but no "1"
     * flag, the user either drops them and submits, or goes to that list. Going there saves the
     * shown list into the other list, flips the mode and redraws from port 0. A mode other than 0
     * or 1 does nothing further.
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
            // Same adjusted-port rule as nextCompensate. An empty or null single list counts as
            // fully adjusted.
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
                                deleteCompensateSingleBean();
                                // Queues the single ports that survive deletion after the result
                                // ports already queued.
                                mCompensateSubmitBataBeans.addAll(mCompensateSingleDataBeans);
                                nextCompensateSubmit();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                // When the result list is a separate copy (after initData or a
                                // template), its contents replace the batch list before switching.
                                // When it is the batch list object itself, nothing needs copying.
                                if (mCompensateBatchDataBeans != mCompensateResultDataBeans) {
                                    mCompensateBatchDataBeans.clear();
                                    mCompensateBatchDataBeans.addAll(mCompensateResultDataBeans);
                                }
                                mCurrentCompensatePortPosition = 0;
                                // The single list object becomes the result list, so the edits
                                // that follow change it directly.
                                mCompensateResultDataBeans = mCompensateSingleDataBeans;
                                mAdjustCompensateType = 1;
                                initCompensateResult();
                            }

                            @Override
                            public void onSinglePositive(CommonCenterDialog dialog) {

                            }
                        }).build();
                commonCenterDialog.show();
            } else {
                // Nothing unadjusted, so the single ports follow the result ports into the submit
                // list.
                mCompensateSubmitBataBeans.addAll(mCompensateSingleDataBeans);
                nextCompensateSubmit();
            }
        } else if (mAdjustCompensateType == 1) {
            // 判断批量中有没有草稿
            boolean draftFlg = true;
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
                                // Here the batch list is emptied and none of its ports are queued.
                                // In the single-list case, by contrast, the adjusted ports are
                                // kept.
                                nextCompensateSubmit();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                // Saves the shown single-mode edits into the single list unless it
                                // is already that list, then shows the batch list in mode 0 from
                                // its first port.
                                if (mCompensateSingleDataBeans != mCompensateResultDataBeans) {
                                    mCompensateSingleDataBeans.clear();
                                    mCompensateSingleDataBeans.addAll(mCompensateResultDataBeans);
                                }
                                mCurrentCompensatePortPosition = 0;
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
                // Queues the batch ports after the result ports and goes on to the submit.
                mCompensateSubmitBataBeans.addAll(mCompensateBatchDataBeans);
                nextCompensateSubmit();
            }
        }
    }

    /**
     * Last compensate step. An empty submit list gets a notice and a redraw. Otherwise each queued
     * port's compensate stamp is copied to its adjust type, and if space beans exist a date dialog
     * collects dates. Confirming with at least one date posts the product number, both ratio
     * numbers, the free days, the dates and the queued ports through the presenter. Without space
     * beans nothing is posted.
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
                // The stamp is "1" or "2" as last set by initCompensatePortData for ports that
                // were on screen, or by the port dialog's restamp. The bargain submit writes the
                // same adjust type field from its own stamp.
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

                                // Ratio numbers go out as Java's double-to-string text; for
                                // example, 0.05 and 1.0 become "0.05" and "1.0". The index is the
                                // one last chosen in the picker or restored at start.
                                String customerCompensationRatio = "" + mCompensateRatioDatas.get(mCurrentCompensateRatioPosition).getCustomerCompensationRatio();
                                String supplierCompensationRatio = "" + mCompensateRatioDatas.get(mCurrentCompensateRatioPosition).getSupplierCompensationRatio();

                                //补偿规则天数
                                String compensateRoleDays = mFeeDaysLists.get(mCurrentFeeDaysPosition);

                                // An empty date choice closes the dialog without posting anything,
                                // and the queued list stays as built.
                                if (datas != null && datas.size() > 0) {
                                    mPresenter.postCircleProductQuotedPriceCompensateListData(mProductNo, customerCompensationRatio, supplierCompensationRatio,
                                            compensateRoleDays, datas, mCompensateSubmitBataBeans);
                                }
                            }

                            @Override
                            public void onPositiveForCancel(ProductQuotePriceBargainChooseDateDialog customDialog) {
                                // Cancelling keeps the queued list and only redraws the compensate
                                // tab.
                                initCompensateResult();
                            }
                        }).build().show();
            }
        }
    }

    //删除初始化之后的mCompensateResultDataBeans中没有调整过的港口
    private void deleteCompensateResultBean() {
        // Collects first and removes afterwards, so the list is not changed while it is being
        // scanned. A port is dropped when it has quote rows and none of them has a compensate flag
        // "1"; ports with no rows stay.
        ArrayList<ProductBargainPortDataBean> disuseBargainPortBeans = new ArrayList<>();
        if (mCompensateResultDataBeans != null && mCompensateResultDataBeans.size() > 0) {
            for (int i = 0; i < mCompensateResultDataBeans.size(); i++) {
                ProductBargainPortDataBean bargainPortBean = mCompensateResultDataBeans.get(i);
                if (bargainPortBean.getQuotePriceList() != null && bargainPortBean.getQuotePriceList().size() > 0) {
                    boolean hasChanged = false;
                    for (int j = 0; j < bargainPortBean.getQuotePriceList().size(); j++) {
                        ProductBargainPortPriceDataBean quotedPriceBean = bargainPortBean.getQuotePriceList().get(j);
                        if (quotedPriceBean != null) {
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
                // ArrayList.remove drops the first element that equals the collected bean, as
                // decided by that class's equals.
                mCompensateResultDataBeans.remove(deleteProductBean);

                // Every compensate bean entry with the same port name is stamped "0" again, the
                // unchosen stamp that initData sorts on.
                if (mProductBargainDataBeanForCompensate != null && mProductBargainDataBeanForCompensate.getPortList() != null) {
                    for (int j = 0; j < mProductBargainDataBeanForCompensate.getPortList().size(); j++) {
                        ProductBargainPortDataBean circleProductQuotedPriceBean = mProductBargainDataBeanForCompensate.getPortList().get(j);
                        if (circleProductQuotedPriceBean != null && deleteProductBean != null) {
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

    //删除mCompensateSingleDataBeans中没有调整过的港口
    private void deleteCompensateSingleBean() {
        // Drops single-list ports that have rows but no compensate flag "1". "1".equals(...)
        // handles null flags and gives the same answer as the empty-then-equals tests used
        // elsewhere. Unlike deleteCompensateResultBean, it leaves the bean's stamps unchanged.
        ArrayList<ProductBargainPortDataBean> deleteTemp = new ArrayList<>();
        for (ProductBargainPortDataBean portBean : mCompensateSingleDataBeans) {
            if (portBean.getQuotePriceList() == null || portBean.getQuotePriceList().size() == 0) {
                continue;
            }
            boolean hasChanged = false;
            for (ProductBargainPortPriceDataBean p : portBean.getQuotePriceList()) {
                if (p != null && ("1".equals(p.getW100CompensateFlg()) || "1".equals(p.getW300CompensateFlg()) || "1".equals(p.getW500CompensateFlg())
                        || "1".equals(p.getW1000CompensateFlg()) || "1".equals(p.getW2000CompensateFlg()) || "1".equals(p.getW3000CompensateFlg()))) {
                    hasChanged = true;
                    break;
                }
            }
            if (!hasChanged) {
                deleteTemp.add(portBean);
            }
        }
        // removeAll takes out every element equal to one in deleteTemp in one pass.
        mCompensateSingleDataBeans.removeAll(deleteTemp);
    }

    //用传入的港口数据替换对应港口的数据
    private void initProductCompensateDataBean(ArrayList<ProductBargainPortDataBean> mBargainDataBeans) {
        // For each given port, the compensate bean entry with the same port name is removed and
        // the given bean is appended. The given object thus takes that port's place at the end of
        // the list, and port order changes with each merge. Null given entries are skipped, and
        // the bean's port names must be non-null for equals.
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
     * Bargain counterpart of initProductCompensateDataBean, and public unlike it. The list's beans
     * replace the bargain bean's entries with the same port name and move to the end of its port
     * list.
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
     * First step of bargain publishing, mirroring nextCompensate. It needs a non-empty result list
     * and a non-zero bargain amount, then offers to drop result ports that have quote rows but no
     * bargain flag "1" before nextOne runs. The submit list is rebuilt from scratch on each call.
     * Parse errors and other exceptions are only logged.
     */
    private void nextBargain() {
        try {
            // mBargainResultPortBeans is non-null on every path of this class, so an empty result
            // list is what stops here.
            if (mBargainResultPortBeans != null && mBargainResultDataBeans.size() == 0) {
                ToastUtil.show(this, "请选择港口");
                return;
            }

            if (TextUtils.isEmpty(mBargainPriceEt.getText().toString().trim())) {
                ToastUtil.show(this, "请输入议价范围");
                return;
            }

            // Text that is not a number, such as "." alone, throws here and is caught below with
            // only a log entry and no toast.
            Double beginPrice = Double.parseDouble(mBargainPriceEt.getText().toString().trim());

            // Rejects zero written in any form, for example "0", "0.0" or "0.00", since all of
            // them parse to 0.0.
            if (beginPrice == 0 || beginPrice == 0) {
                ToastUtil.show(this, "请输入大于0的议价范围");
                return;
            }

            for (int i = 0; i < mBargainResultDataBeans.size(); i++) {
                L.d("3JmLogisticsCircle", i + "-->" + mBargainResultDataBeans.get(i).toString());
            }

            //检查当前调整是否调整完毕了
            boolean notAdjustMentionedPorts = false;
            // Cleared here so a retried submit starts from nothing.
            mBargainSubmitBataBeans.clear();
            if (mBargainResultDataBeans != null && mBargainResultDataBeans.size() > 0) {
                for (int i = 0; i < mBargainResultDataBeans.size(); i++) {
                    ProductBargainPortDataBean bargainPortBean = mBargainResultDataBeans.get(i);
                    // Ports with a null or empty quote list never count as unadjusted and are
                    // submitted as they are.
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

            // The message names batch for mode 0 and single otherwise. The left button ("no")
            // drops unadjusted ports and continues; the right button ("yes") only closes the
            // dialog.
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

                                // Queues what remains after deleteBargainResultBean removed the
                                // unadjusted ports.
                                mBargainSubmitBataBeans.addAll(mBargainResultDataBeans);
                                nextOne();
                            }

                            @Override
                            public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                            }
                        }).build().show();
            } else {
                mBargainSubmitBataBeans.addAll(mBargainResultDataBeans);
                nextOne();
            }
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }

    }

    // Before submitting, asks the user whether ports without any bargained weight band should be adjusted first
    private void nextOne() {
        // Looks at the list of the mode not on screen, the single list in mode 0 and the batch
        // list in mode 1. Depending on that list and the user's answer, it queues the list, drops
        // its unadjusted ports, or switches to it so the user can finish it.
        L.d("3JmLogisticsCircle", "One");
        L.d("3JmLogisticsCircle", "mResultDataBeans->" + mBargainResultDataBeans.size());
        L.d("3JmLogisticsCircle", "mSingleDataBeans->" + mBargainSingleDataBeans.size());
        L.d("3JmLogisticsCircle", "mBargainBatchDataBeans->" + mBargainBatchDataBeans.size());
        L.d("3JmLogisticsCircle", "mUnChooseDataBeans->" + mBargainUnChooseDataBeans.size());

        if (mAdjustBargainType == 0) {
            boolean flag = true;
            // An unadjusted port here has quote rows but no bargain flag "1". Null or empty lists
            // pass without a prompt.
            if (mBargainSingleDataBeans != null && mBargainSingleDataBeans.size() > 0) {
                for (int i = 0; i < mBargainSingleDataBeans.size(); i++) {
                    ProductBargainPortDataBean productBargainPortDataBeanTemp = mBargainSingleDataBeans.get(i);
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
                                // Keeps the shown batch edits by copying them into the batch list
                                // when the result list is a separate object. The single list
                                // itself then becomes the result list in mode 1, from its first
                                // port.
                                if (mBargainBatchDataBeans != mBargainResultDataBeans) {
                                    mBargainBatchDataBeans.clear();
                                    mBargainBatchDataBeans.addAll(mBargainResultDataBeans);
                                }
                                mBargainResultDataBeans = mBargainSingleDataBeans;
                                mAdjustBargainType = 1;
                                mCurrentBargainPortPosition = 0;
                                initBargainResult();
                            }

                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                // Drops unadjusted single ports and queues the rest after the
                                // result ports.
                                deleteSingleBean();
                                mBargainSubmitBataBeans.addAll(mBargainSingleDataBeans);
                                nextBargainSubmit();
                            }
                        })
                        .build().show();
            } else {
                // All single ports are adjusted, or there are none, so they are queued and the
                // submit runs.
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
                                // Copies the shown single edits into the single list unless they
                                // are the same object, then shows the batch list in mode 0 from
                                // its first port.
                                if (mBargainSingleDataBeans != mBargainResultDataBeans) {
                                    mBargainSingleDataBeans.clear();
                                    mBargainSingleDataBeans.addAll(mBargainResultDataBeans);
                                }
                                mBargainResultDataBeans = mBargainBatchDataBeans;
                                mAdjustBargainType = 0;
                                mCurrentBargainPortPosition = 0;
                                initBargainResult();
                            }

                            @Override
                            public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                dialog.dismiss();
                                // Clears the batch list and submits without any of its ports.
                                mBargainBatchDataBeans.clear();
                                nextBargainSubmit();
                            }
                        })
                        .build().show();
            } else {
                // Queues the batch ports after the result ports and submits.
                mBargainSubmitBataBeans.addAll(mBargainBatchDataBeans);
                nextBargainSubmit();
            }
        }
    }

    /**
     * Drops result ports that have rows but no bargain flag "1", collecting first and removing
     * after the scan. It then stamps "0" on every bargain bean entry with the same port name.
     * Ports without rows stay.
     */
    private void deleteBargainResultBean() {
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
                mBargainResultDataBeans.remove(portDataBeanNew);
                if (mProductBargainDataBeanForBargain != null && mProductBargainDataBeanForBargain.getPortList() != null) {
                    for (int j = 0; j < mProductBargainDataBeanForBargain.getPortList().size(); j++) {
                        ProductBargainPortDataBean portDataBean = mProductBargainDataBeanForBargain.getPortList().get(j);
                        // Compared by port name, so the bean entry is restamped even when it is a
                        // different object from the removed one.
                        if (portDataBean != null && portDataBeanNew != null && portDataBean.getPort().equals(portDataBeanNew.getPort())) {
                            portDataBean.setAdjustBargainType("0");
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes single-list ports that have rows but no bargain flag "1", collecting them before
     * removal. The bargain bean's stamps are left unchanged.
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
                            // As in nextOne(), a row counts when any of its six flags is exactly
                            // "1".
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
                // remove matches by equals and takes the first equal element out of the single
                // list.
                mBargainSingleDataBeans.remove(portDataBeanNew);
            }
        }
    }

    /**
     * Final bargain step. With ports queued, it copies each bargain stamp into the adjust type. If
     * space beans exist, it then asks for dates and posts the product number, the signed amount,
     * the dates and the queued ports. An empty queue gets a notice and a redraw; without space
     * beans nothing is posted.
     */
    private void nextBargainSubmit() {
        L.d("3JmLogisticsCircle","nextSubmit");
        if (mBargainSubmitBataBeans != null && mBargainSubmitBataBeans.size() > 0) {
            for (int i = 0; i < mBargainSubmitBataBeans.size(); i++) {
                ProductBargainPortDataBean item = mBargainSubmitBataBeans.get(i);
                // Overwrites the adjust type, which the compensate submit also writes, with this
                // port's bargain stamp "1" or "2".
                item.setAdjustType(item.getAdjustBargainType());
                L.d("3JmLogisticsCircle", "最终结果:"+i+"->"+item.toString());
            }
            if (mSpaceBeans != null && mSpaceBeans.size() > 0) {
                new ProductQuotePriceBargainChooseDateDialog.Builder(this)
                        .setSpaceBeans(mSpaceBeans)
                        .callback(new ProductQuotePriceBargainChooseDateDialog.ButtonCallback() {
                            @Override
                            public void onPositiveForSure(ProductQuotePriceBargainChooseDateDialog dialog, ArrayList<String> chooseDateList) {
                                dialog.dismiss();
                                for (int i = 0; i < chooseDateList.size(); i++){
                                    L.d("3JmLogisticsCircle",i+"--》"+chooseDateList.get(i));
                                }
                                // Negative price adjustment with two decimals
                                String adjustPrice = "";
                                // Whole numbers get ".00" appended, for example "12" becomes
                                // "-12.00". Text with a dot is formatted by
                                // DataTypeConversionUtils.doubleToStringForTwo and then given the
                                // "-".
                                if (!TextUtils.isEmpty(mBargainPriceEt.getText().toString().trim())){
                                    if (!mBargainPriceEt.getText().toString().trim().contains(".")){
                                        adjustPrice = "-"+mBargainPriceEt.getText().toString().trim()+".00";
                                    } else {
                                        adjustPrice = "-"+DataTypeConversionUtils.doubleToStringForTwo(mBargainPriceEt.getText().toString().trim());
                                    }
                                }
                                // No chosen date means no request; the queue is kept.
                                if (chooseDateList != null && chooseDateList.size() > 0){
                                    mPresenter.postCircleProductQuotedPriceBargainListData(mProductNo,adjustPrice,chooseDateList,mBargainSubmitBataBeans);
                                }
                            }

                            @Override
                            public void onPositiveForCancel(ProductQuotePriceBargainChooseDateDialog dialog) {
                                // Cancelling keeps the queue and only redraws the bargain tab.
                                initBargainResult();
                            }
                        }).build().show();
            }
        } else {
            new CommonCenterDialog.Builder(this)
                    .setOrange(true)
                    .setShowTitle(true)
                    .setSingleTxt("我知道了")
                    .setSingle(true)
                    .setContentCenter(true)
                    .setContent("未调整任何议价设置，请调整后再次发布")
                    .callback(new CommonCenterDialog.ButtonCallback() {
                        @Override
                        public void onSinglePositive(CommonCenterDialog dialog) {
                            dialog.dismiss();
                            // Redraws after the notice so the tab reflects any ports dropped along
                            // the way.
                            initBargainResult();
                        }

                        @Override
                        public void onDoubleLeftPositive(CommonCenterDialog dialog) {

                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterDialog dialog) {

                        }
                    }).build().show();
        }
    }

    /**
     * Applies a header tap for weight type 100, 300, 500, 1000, 2000 or 3000 (one column) or 0
     * (all six). The current port's rows take the flag's value and the content is rebuilt.
     * initBargainBatchData then repeats the write on every result port when the mode is 0. Any
     * other type writes nothing.
     */
    private void initChooseWeightLayout(int type) {
        if (mCurrentProductBargainPortDataBean != null && mCurrentProductBargainPortDataBean.getQuotePriceList() != null && mCurrentProductBargainPortDataBean.getQuotePriceList().size() > 0) {
            for (int i = 0; i < mCurrentProductBargainPortDataBean.getQuotePriceList().size(); i++) {
                ProductBargainPortPriceDataBean productBargainPortPriceDataBean = mCurrentProductBargainPortDataBean.getQuotePriceList().get(i);
                if (productBargainPortPriceDataBean != null) {
                    if (type == 100) {
                        productBargainPortPriceDataBean.setW100BargainFlg(mIsBargainChoose100Level ? "1" : "0");
                    } else if (type == 300) {
                        productBargainPortPriceDataBean.setW300BargainFlg(mIsBargainChoose300Level ? "1" : "0");
                    } else if (type == 500) {
                        productBargainPortPriceDataBean.setW500BargainFlg(mIsBargainChoose500Level ? "1" : "0");
                    } else if (type == 1000) {
                        productBargainPortPriceDataBean.setW1000BargainFlg(mIsBargainChoose1000Level ? "1" : "0");
                    } else if (type == 2000) {
                        productBargainPortPriceDataBean.setW2000BargainFlg(mIsBargainChoose2000Level ? "1" : "0");
                    } else if (type == 3000) {
                        productBargainPortPriceDataBean.setW3000BargainFlg(mIsBargainChoose3000Level ? "1" : "0");
                    } else if (type == 0) {
                        productBargainPortPriceDataBean.setW100BargainFlg(mIsBargainSelectAll ? "1" : "0");
                        productBargainPortPriceDataBean.setW300BargainFlg(mIsBargainSelectAll ? "1" : "0");
                        productBargainPortPriceDataBean.setW500BargainFlg(mIsBargainSelectAll ? "1" : "0");
                        productBargainPortPriceDataBean.setW1000BargainFlg(mIsBargainSelectAll ? "1" : "0");
                        productBargainPortPriceDataBean.setW2000BargainFlg(mIsBargainSelectAll ? "1" : "0");
                        productBargainPortPriceDataBean.setW3000BargainFlg(mIsBargainSelectAll ? "1" : "0");
                    }
                }
            }
            // Rebuilding recomputes the column flags from the rows just written, which leaves each
            // flag at the value that was written.
            initBargainResultContentLayout();
        }
        // Passes the same flag value as "1" or "0" with an empty proportion, so the batch write
        // covers every row. For a type outside the list, "0" is passed and no weight matches. This
        // runs even when the current port has no rows.
        initBargainBatchData(type, "", type == 100 ? (mIsBargainChoose100Level ? "1" : "0") : type == 300 ? (mIsBargainChoose300Level ? "1" : "0") : type == 500 ? (mIsBargainChoose500Level ? "1" : "0") : type == 1000 ? (mIsBargainChoose1000Level ? "1" : "0") : type == 2000 ? (mIsBargainChoose2000Level ? "1" : "0") : type == 3000 ? (mIsBargainChoose3000Level ? "1" : "0") : type == 0 ? (mIsBargainSelectAll ? "1" : "0") : "0");
    }

    /**
     * Compensate counterpart of initChooseWeightLayout. It uses the compensate flags, the
     * compensate content rebuild and the compensate batch write.
     */
    private void initChooseCompensateWeightLayout(int type) {
        if (mCurrentProductCompensatePortDataBean != null && mCurrentProductCompensatePortDataBean.getQuotePriceList() != null && mCurrentProductCompensatePortDataBean.getQuotePriceList().size() > 0) {
            for (int i = 0; i < mCurrentProductCompensatePortDataBean.getQuotePriceList().size(); i++) {
                ProductBargainPortPriceDataBean productBargainPortPriceDataBean = mCurrentProductCompensatePortDataBean.getQuotePriceList().get(i);
                if (productBargainPortPriceDataBean != null) {
                    if (type == 100) {
                        productBargainPortPriceDataBean.setW100CompensateFlg(mIsCompensateChoose100Level ? "1" : "0");
                    } else if (type == 300) {
                        productBargainPortPriceDataBean.setW300CompensateFlg(mIsCompensateChoose300Level ? "1" : "0");
                    } else if (type == 500) {
                        productBargainPortPriceDataBean.setW500CompensateFlg(mIsCompensateChoose500Level ? "1" : "0");
                    } else if (type == 1000) {
                        productBargainPortPriceDataBean.setW1000CompensateFlg(mIsCompensateChoose1000Level ? "1" : "0");
                    } else if (type == 2000) {
                        productBargainPortPriceDataBean.setW2000CompensateFlg(mIsCompensateChoose2000Level ? "1" : "0");
                    } else if (type == 3000) {
                        productBargainPortPriceDataBean.setW3000CompensateFlg(mIsCompensateChoose3000Level ? "1" : "0");
                    } else if (type == 0) {
                        productBargainPortPriceDataBean.setW100CompensateFlg(mIsCompensateSelectAll ? "1" : "0");
                        productBargainPortPriceDataBean.setW300CompensateFlg(mIsCompensateSelectAll ? "1" : "0");
                        productBargainPortPriceDataBean.setW500CompensateFlg(mIsCompensateSelectAll ? "1" : "0");
                        productBargainPortPriceDataBean.setW1000CompensateFlg(mIsCompensateSelectAll ? "1" : "0");
                        productBargainPortPriceDataBean.setW2000CompensateFlg(mIsCompensateSelectAll ? "1" : "0");
                        productBargainPortPriceDataBean.setW3000CompensateFlg(mIsCompensateSelectAll ? "1" : "0");
                    }
                }
            }
            initCompensateResultContentLayout();
        }
        // As on the bargain side, the batch write gets the toggled flag with an empty proportion,
        // so in mode 0 every row of every result port follows.
        initCompensateBatchData(type, "", type == 100 ? (mIsCompensateChoose100Level ? "1" : "0") : type == 300 ? (mIsCompensateChoose300Level ? "1" : "0") : type == 500 ? (mIsCompensateChoose500Level ? "1" : "0") : type == 1000 ? (mIsCompensateChoose1000Level ? "1" : "0") : type == 2000 ? (mIsCompensateChoose2000Level ? "1" : "0") : type == 3000 ? (mIsCompensateChoose3000Level ? "1" : "0") : type == 0 ? (mIsCompensateSelectAll ? "1" : "0") : "0");
    }

    /**
     * Redraws the compensate tab from mCompensateResultDataBeans. It rebuilds the port beans and
     * their set marks, clamps the current position, picks the current port and fills the port
     * chips, then redraws both the port rows and the quote rows. An empty list switches to the
     * empty view and a new empty port list.
     */
    private void initCompensateResult() {
        if (mCompensateResultDataBeans != null && mCompensateResultDataBeans.size() > 0) {
            mCompensateContentLayout.setVisibility(View.VISIBLE);
            mCompensateContentEmpty.setVisibility(View.GONE);
            initCompensatePortData();
            // Clamp example: with 3 ports and position 5, the first port is shown.
            if (mCurrentCompensatePortPosition >= mCompensateResultDataBeans.size()) {
                mCurrentCompensatePortPosition = 0;
            }
            mCurrentProductCompensatePortDataBean = mCompensateResultDataBeans.get(mCurrentCompensatePortPosition);
        } else {
            // A new list object, so any other holder of the old port list does not see the change.
            // The current port bean is not changed in this branch.
            mCompensateResultPortBeans = new ArrayList<>();
            mCompensateContentLayout.setVisibility(View.GONE);
            mCompensateContentEmpty.setVisibility(View.VISIBLE);
        }
        if (mCompensateResultPortBeans != null && mCompensateResultPortBeans.size() > 0) {
            mCompensateChoosePortResultLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mCompensateResultPortBeans.size(); i++) {
                L.d("3JmLogisticsCircle", i+"------->"+mCompensateResultPortBeans.get(i).toString());
            }
            // Chip rule: up to three names are shown, and the other chip is added for four or more
            // ports.
            if (mCompensateResultPortBeans.size() == 1) {
                mCompensateChoosePortResult1.setVisibility(View.VISIBLE);
                mCompensateChoosePortResult1.setText(mCompensateResultPortBeans.get(0).getPort());
                mCompensateChoosePortResult2.setVisibility(View.GONE);
                mCompensateChoosePortResult3.setVisibility(View.GONE);
                mCompensateChoosePortResultOther.setVisibility(View.GONE);
            } else if (mCompensateResultPortBeans.size() == 2) {
                mCompensateChoosePortResult1.setVisibility(View.VISIBLE);
                mCompensateChoosePortResult2.setVisibility(View.VISIBLE);
                mCompensateChoosePortResult1.setText(mCompensateResultPortBeans.get(0).getPort());
                mCompensateChoosePortResult2.setText(mCompensateResultPortBeans.get(1).getPort());
                mCompensateChoosePortResult3.setVisibility(View.GONE);
                mCompensateChoosePortResultOther.setVisibility(View.GONE);
            } else if (mCompensateResultPortBeans.size() == 3) {
                mCompensateChoosePortResult1.setVisibility(View.VISIBLE);
                mCompensateChoosePortResult2.setVisibility(View.VISIBLE);
                mCompensateChoosePortResult3.setVisibility(View.VISIBLE);

                mCompensateChoosePortResult1.setText(mCompensateResultPortBeans.get(0).getPort());
                mCompensateChoosePortResult2.setText(mCompensateResultPortBeans.get(1).getPort());
                mCompensateChoosePortResult3.setText(mCompensateResultPortBeans.get(2).getPort());
                mCompensateChoosePortResultOther.setVisibility(View.GONE);
            } else if (mCompensateResultPortBeans.size() > 3) {
                mCompensateChoosePortResult1.setVisibility(View.VISIBLE);
                mCompensateChoosePortResult2.setVisibility(View.VISIBLE);
                mCompensateChoosePortResult3.setVisibility(View.VISIBLE);
                mCompensateChoosePortResultOther.setVisibility(View.VISIBLE);

                mCompensateChoosePortResult1.setText(mCompensateResultPortBeans.get(0).getPort());
                mCompensateChoosePortResult2.setText(mCompensateResultPortBeans.get(1).getPort());
                mCompensateChoosePortResult3.setText(mCompensateResultPortBeans.get(2).getPort());
            }
            // false also rebuilds the quote rows of the current port after the port rows.
            initCompensatePortLayout(false);
        } else {
            // Texts are cleared, but chip visibility is left as it was.
            mCompensateChoosePortResultLayout.setVisibility(View.GONE);
            mCompensateChoosePortResult1.setText("");
            mCompensateChoosePortResult2.setText("");
            mCompensateChoosePortResult3.setText("");
        }
    }

    /**
     * Rebuilds the compensate port rows: one inflated row per port bean with a non-empty name,
     * highlighted when its index is the current position and showing the set mark from the bean.
     * Tapping a row makes it current and redraws the rows and the content. isClick true, used
     * after a flag edit, skips the content rebuild.
     */
    private void initCompensatePortLayout(boolean isClick) {
        if (mCompensateResultPortBeans != null && mCompensateResultPortBeans.size() > 0) {
            mCompensateContentPortLayout.removeAllViews();
            for (int i = 0; i < mCompensateResultPortBeans.size(); i++) {
                String port = mCompensateResultPortBeans.get(i).getPort();
                boolean isSet = mCompensateResultPortBeans.get(i).isSet();
                // Skipped names still advance i, so a row's index keeps matching
                // mCompensateResultDataBeans.
                if (!TextUtils.isEmpty(port)) {
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_item_bargain_compensate_port, null, false);
                    RelativeLayout rootLayout = view.findViewById(R.id.layout_item_bargain_compensate_port_root_layout);
                    RelativeLayout layout = view.findViewById(R.id.layout_item_bargain_compensate_port_layout);
                    TextView portTv = view.findViewById(R.id.layout_item_bargain_compensate_port_tv);
                    ImageView isSetIv = view.findViewById(R.id.layout_item_bargain_compensate_port_set);
                    portTv.setText(port);

                    if (mCurrentCompensatePortPosition == i) {
                        layout.setBackgroundResource(R.drawable.bg_bceee3_so_c_8dp);
                    } else {
                        layout.setBackgroundColor(getResources().getColor(R.color.color_f0));
                    }
                    if (isSet) {
                        isSetIv.setVisibility(View.VISIBLE);
                    } else {
                        isSetIv.setVisibility(View.GONE);
                    }
                    // Captured per row so each listener keeps its own index.
                    int finalI = i;
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCurrentCompensatePortPosition = finalI;
                            // The index comes from the port bean list, so this relies on
                            // initCompensatePortData having built that list in the same order as
                            // the data list.
                            if (mCompensateResultDataBeans != null) {
                                mCurrentProductCompensatePortDataBean = mCompensateResultDataBeans.get(mCurrentCompensatePortPosition);
                            }
                            initCompensatePortLayout(false);
                        }
                    });
                    mCompensateContentPortLayout.addView(rootLayout);
                }
            }
            // After a tap the redraw passes false, so the content is rebuilt. Point updates pass
            // true so that content just drawn is not rebuilt again.
            if (!isClick)
                initCompensateResultContentLayout();
        }
    }

    /**
     * 初始化补偿结果内容布局
     */
    private void initCompensateResultContentLayout() {
        // Skips everything when the current port has no quote rows, leaving the old rows and flags
        // in place. Otherwise the column flags start true and any explicit "0" in a column clears
        // it, so empty or null flags leave a column shown as chosen; select-all is cleared by a
        // "0" in any column. Each row is then inflated with its proportion, its prices (empty
        // shown as "0.00") and its per-cell icons.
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
            for (int i = 0; i < mCurrentProductCompensatePortDataBean.getQuotePriceList().size(); i++) {
                ProductBargainPortPriceDataBean productBargainPortPriceDataBean = mCurrentProductCompensatePortDataBean.getQuotePriceList().get(i);
                // Example: two rows with W100 flags "1" and "" keep the 100 column chosen, while
                // "1" and "0" clear it and also clear select-all.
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
            // Header icons and backgrounds follow the column flags just recomputed.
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
            mCompensateContentLevelTitleIcon.setImageResource(mIsCompensateSelectAll ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));

            //重新添加控件
            for (int i = 0; i < mCurrentProductCompensatePortDataBean.getQuotePriceList().size(); i++) {
                ProductBargainPortPriceDataBean currentPriceBean = mCurrentProductCompensatePortDataBean.getQuotePriceList().get(i);
                if (null != currentPriceBean) {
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
                    // The title shows the proportion as "1:" plus its text, for example "1:5".
                    priceContentTitleTextView.setText("1:" + currentPriceBean.getProportion());
                    priceContent100TextView.setText(TextUtils.isEmpty(currentPriceBean.getW100()) ? "0.00" : currentPriceBean.getW100());
                    priceContent300TextView.setText(TextUtils.isEmpty(currentPriceBean.getW300()) ? "0.00" : currentPriceBean.getW300());
                    priceContent500TextView.setText(TextUtils.isEmpty(currentPriceBean.getW500()) ? "0.00" : currentPriceBean.getW500());
                    priceContent1000TextView.setText(TextUtils.isEmpty(currentPriceBean.getW1000()) ? "0.00" : currentPriceBean.getW1000());
                    priceContent2000TextView.setText(TextUtils.isEmpty(currentPriceBean.getW2000()) ? "0.00" : currentPriceBean.getW2000());
                    priceContent3000TextView.setText(TextUtils.isEmpty(currentPriceBean.getW3000()) ? "0.00" : currentPriceBean.getW3000());

                    //初始化是否选中
                    priceContent100Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW100CompensateFlg()) && currentPriceBean.getW100CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    // Cell icons use the row's own flags, with exactly "1" meaning chosen, whereas
                    // the header only needs the absence of "0".
                    priceContent300Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW300CompensateFlg()) && currentPriceBean.getW300CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    priceContent500Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW500CompensateFlg()) && currentPriceBean.getW500CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    priceContent1000Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW1000CompensateFlg()) && currentPriceBean.getW1000CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    priceContent2000Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW2000CompensateFlg()) && currentPriceBean.getW2000CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    priceContent3000Icon.setImageResource(!TextUtils.isEmpty(currentPriceBean.getW3000CompensateFlg()) && currentPriceBean.getW3000CompensateFlg().equals("1") ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));

                    // A cell tap flips that flag: "1" becomes "0", and anything else, including
                    // empty, becomes "1". It then rebuilds the rows, copies the new value to the
                    // same proportion and column on every result port in mode 0, and refreshes the
                    // set marks.
                    priceContent100Layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(currentPriceBean.getW100CompensateFlg()) && currentPriceBean.getW100CompensateFlg().equals("1")) {
                                currentPriceBean.setW100CompensateFlg("0");
                            } else {
                                currentPriceBean.setW100CompensateFlg("1");
                            }
                            initCompensateResultContentLayout();
                            // Order matters here: the batch write reads the flag just set on this
                            // row, after the rebuild.
                            initCompensateBatchData(100, currentPriceBean.getProportion(), currentPriceBean.getW100CompensateFlg());
                            //更新节点
                            inintCompensatePortPoint();
                        }
                    });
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
                    // The row title toggles all six flags together, based on whether all six were
                    // "1" when the row was drawn. Every tap rebuilds the rows, so that captured
                    // state is current.
                    priceContentTitleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
                            initCompensateResultContentLayout();
                            // -1 tells initCompensateBatchData to write all six flags on rows with
                            // this proportion.
                            initCompensateBatchData(-1, currentPriceBean.getProportion(), isChooseTitle ? "0" : "1");
                            //更新节点
                            inintCompensatePortPoint();
                        }
                    });
                    // A cell is tinted when its whole column or its whole row is chosen; the icon
                    // shows the cell's own flag.
                    priceContent100Layout.setBackgroundColor(mIsCompensateChoose100Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
                    priceContent300Layout.setBackgroundColor(mIsCompensateChoose300Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
                    priceContent500Layout.setBackgroundColor(mIsCompensateChoose500Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
                    priceContent1000Layout.setBackgroundColor(mIsCompensateChoose1000Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
                    priceContent2000Layout.setBackgroundColor(mIsCompensateChoose2000Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));
                    priceContent3000Layout.setBackgroundColor(mIsCompensateChoose3000Level || isChooseTitle ? getResources().getColor(R.color.c_BCEEC3) : getResources().getColor(R.color.c_F6F7F9));

                    priceContentTitleIcon.setImageResource(isChooseTitle ? (R.mipmap.bg_choose_green_icon) : (R.mipmap.bg_unchoose_gray_icon));
                    // Rows are added in quote-list order.
                    mCompensateContentPriceContentLayout.addView(priceContentRootLayout);
                }
            }
        }
    }

    /**
     * Copies a compensate flag change to every result port, but only in mode 0; in mode 1 edits
     * stay on the current port. type 0 writes all six flags on every row, and -1 writes all six on
     * rows whose proportion equals kg. A weight writes that one flag on every row when kg is
     * empty, or only on matching rows otherwise. Example: in mode 0, tapping the 500 cell of
     * proportion "5" sets W500 on each port's "5" row to the same code.
     */
    private void initCompensateBatchData(int type,String kg,String typeCode) { //初始化补偿上设置的批量数据
        if(mAdjustCompensateType ==0){
            if(mCompensateResultDataBeans!=null&&mCompensateResultDataBeans.size()>0){
                for(int i=0;i<mCompensateResultDataBeans.size();i++){
                    ProductBargainPortDataBean bargainPortDataBean = mCompensateResultDataBeans.get(i);
                    if(bargainPortDataBean.getQuotePriceList()!=null&&bargainPortDataBean.getQuotePriceList().size()>0){
                        for(int p=0;p<bargainPortDataBean.getQuotePriceList().size();p++){
                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = bargainPortDataBean.getQuotePriceList().get(p);
                            if(productBargainPortPriceDataBean!=null){
                                if(type==0){ //批量设置所有级别补偿标记
                                    productBargainPortPriceDataBean.setW100CompensateFlg(typeCode);
                                    productBargainPortPriceDataBean.setW300CompensateFlg(typeCode);
                                    productBargainPortPriceDataBean.setW500CompensateFlg(typeCode);
                                    productBargainPortPriceDataBean.setW1000CompensateFlg(typeCode);
                                    productBargainPortPriceDataBean.setW2000CompensateFlg(typeCode);
                                    productBargainPortPriceDataBean.setW3000CompensateFlg(typeCode);
                                }else if(type==-1){ //不区分级别设置统一补偿
                                    // kg is compared as text with the row's proportion, so "5" and
                                    // "5.0" do not match.
                                    if(kg.equals(productBargainPortPriceDataBean.getProportion())){
                                        productBargainPortPriceDataBean.setW100CompensateFlg(typeCode);
                                        productBargainPortPriceDataBean.setW300CompensateFlg(typeCode);
                                        productBargainPortPriceDataBean.setW500CompensateFlg(typeCode);
                                        productBargainPortPriceDataBean.setW1000CompensateFlg(typeCode);
                                        productBargainPortPriceDataBean.setW2000CompensateFlg(typeCode);
                                        productBargainPortPriceDataBean.setW3000CompensateFlg(typeCode);
                                    }
                                }else{ //区分级别设置不同补偿
                                    if(TextUtils.isEmpty(kg)){
                                        if(type==100){
                                            productBargainPortPriceDataBean.setW100CompensateFlg(typeCode);
                                        }
                                        if(type==300){
                                            productBargainPortPriceDataBean.setW300CompensateFlg(typeCode);
                                        }
                                        if(type==500){
                                            productBargainPortPriceDataBean.setW500CompensateFlg(typeCode);
                                        }
                                        if(type==1000){
                                            productBargainPortPriceDataBean.setW1000CompensateFlg(typeCode);
                                        }
                                        if(type==2000){
                                            productBargainPortPriceDataBean.setW2000CompensateFlg(typeCode);
                                        }
                                        if(type==3000){
                                            productBargainPortPriceDataBean.setW3000CompensateFlg(typeCode);
                                        }
                                    }else{
                                        if(kg.equals(productBargainPortPriceDataBean.getProportion())){
                                            if(type==100){
                                                productBargainPortPriceDataBean.setW100CompensateFlg(typeCode);
                                            }
                                            if(type==300){
                                                productBargainPortPriceDataBean.setW300CompensateFlg(typeCode);
                                            }
                                            if(type==500){
                                                productBargainPortPriceDataBean.setW500CompensateFlg(typeCode);
                                            }
                                            if(type==1000){
                                                productBargainPortPriceDataBean.setW1000CompensateFlg(typeCode);
                                            }
                                            if(type==2000){
                                                productBargainPortPriceDataBean.setW2000CompensateFlg(typeCode);
                                            }
                                            if(type==3000){
                                                productBargainPortPriceDataBean.setW3000CompensateFlg(typeCode);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes whether the current port has any compensate flag "1". In mode 0 that mark goes to
     * every port bean, because edits in that mode are copied to every port; otherwise only the
     * bean at the current position gets it. Only the port rows are redrawn.
     */
    private void inintCompensatePortPoint() { //初始化补偿小程的点
        boolean isSet = false;
        if(mCurrentProductCompensatePortDataBean==null){
            isSet = false;
        }else{
            if(mCurrentProductCompensatePortDataBean.getQuotePriceList()==null||mCurrentProductCompensatePortDataBean.getQuotePriceList().size()<=0){
                isSet = false;
            }else{
                for(int i=0;i<mCurrentProductCompensatePortDataBean.getQuotePriceList().size();i++){
                    ProductBargainPortPriceDataBean priceDataBean = mCurrentProductCompensatePortDataBean.getQuotePriceList().get(i);
                    if(priceDataBean!=null){
                        if((!TextUtils.isEmpty(priceDataBean.getW100CompensateFlg())&&priceDataBean.getW100CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW300CompensateFlg())&&priceDataBean.getW300CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW500CompensateFlg())&&priceDataBean.getW500CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW1000CompensateFlg())&&priceDataBean.getW1000CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW2000CompensateFlg())&&priceDataBean.getW2000CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW3000CompensateFlg())&&priceDataBean.getW3000CompensateFlg().equals("1"))
                                ){
                            isSet = true;
                            break;
                        }
                    }
                }
            }
        }
        if(mCompensateResultPortBeans!=null&&mCompensateResultPortBeans.size()>0){
            if(mAdjustCompensateType==0){ //开通补偿
                for(int i=0;i<mCompensateResultPortBeans.size();i++){
                    BargainPortBean portBean = mCompensateResultPortBeans.get(i);
                    portBean.setSet(isSet);
                }
            }else{
                // Relies on the current position being a valid index in the port bean list.
                BargainPortBean portBean = mCompensateResultPortBeans.get(mCurrentCompensatePortPosition);
                portBean.setSet(isSet);
            }
        }
        initCompensatePortLayout(true);
    }

    /**
     * Rebuilds mCompensateResultPortBeans from the result list in the same order. Each non-null
     * port is restamped "1" in mode 0 or "2" otherwise, and its port bean gets the name and a set
     * mark that is true when any row has a compensate flag "1".
     */
    private void initCompensatePortData() { //初始化补偿小程的数据
        mCompensateResultPortBeans.clear();
        if(mCompensateResultDataBeans!=null&&mCompensateResultDataBeans.size()>0){
            for(int i=0;i<mCompensateResultDataBeans.size();i++){
                ProductBargainPortDataBean portDataBean = mCompensateResultDataBeans.get(i);
                if(portDataBean!=null){
                    // This stamp later becomes the adjust type at submit, so it tracks the mode
                    // the port was last shown in.
                    portDataBean.setAdjustCompensateType(mAdjustCompensateType==0?"1":"2"); //1：开通了补偿 2：未开通补偿

                    BargainPortBean portBean = new BargainPortBean();
                    if(!TextUtils.isEmpty(portDataBean.getPort())){
                        portBean.setPort(portDataBean.getPort());
                    }
                    ArrayList<ProductBargainPortPriceDataBean> priceDataBeans = portDataBean.getQuotePriceList();
                    boolean isSet = false;
                    // Each port needs a non-null quote list with non-null rows, since neither is
                    // checked in this loop.
                    for(int p=0;p<priceDataBeans.size();p++){
                        ProductBargainPortPriceDataBean priceDataBean = priceDataBeans.get(p);
                        if((!TextUtils.isEmpty(priceDataBean.getW100CompensateFlg())&&priceDataBean.getW100CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW300CompensateFlg())&&priceDataBean.getW300CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW500CompensateFlg())&&priceDataBean.getW500CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW1000CompensateFlg())&&priceDataBean.getW1000CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW2000CompensateFlg())&&priceDataBean.getW2000CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW3000CompensateFlg())&&priceDataBean.getW3000CompensateFlg().equals("1"))
                                              ){
                            isSet = true;
                            break;
                        }
                    }
                    portBean.setSet(isSet);
                    mCompensateResultPortBeans.add(portBean);
                }
            }
        }
    }

    /**
     * Bargain version of initCompensateResult. It rebuilds the port beans, clamps the position,
     * picks the current port, fills the chips and redraws the rows and content. An empty result
     * list shows the empty view with a new empty port list.
     */
    private void initBargainResult() { //初始化讲价的反显数据
        if(mBargainResultDataBeans!=null&&mBargainResultDataBeans.size()>0){
            mBargainContentLayout.setVisibility(View.VISIBLE);
            mBargainContentEmpty.setVisibility(View.GONE);
            initBargainPortData();
            // Example: after ports are dropped, a position of 4 in a 2-port list falls back to 0.
            if (mCurrentBargainPortPosition >= mBargainResultDataBeans.size()) {
                mCurrentBargainPortPosition = 0;
            }
            mCurrentProductBargainPortDataBean = mBargainResultDataBeans.get(mCurrentBargainPortPosition);
        }else{
            // The current bargain port bean keeps whatever it held before.
            mBargainResultPortBeans = new ArrayList<>();
            mBargainContentLayout.setVisibility(View.GONE);
            mBargainContentEmpty.setVisibility(View.VISIBLE);
        }
        if (mBargainResultPortBeans != null && mBargainResultPortBeans.size() > 0) {
            mBargainChoosePortResultLayout.setVisibility(View.VISIBLE);
            if (mBargainResultPortBeans.size() == 1) {
                mBargainChoosePortResult1.setVisibility(View.VISIBLE);
                mBargainChoosePortResult1.setText(mBargainResultPortBeans.get(0).getPort());
                mBargainChoosePortResult2.setVisibility(View.GONE);
                mBargainChoosePortResult3.setVisibility(View.GONE);
                mBargainChoosePortResultOther.setVisibility(View.GONE);
            } else if (mBargainResultPortBeans.size() == 2) {
                mBargainChoosePortResult1.setVisibility(View.VISIBLE);
                mBargainChoosePortResult2.setVisibility(View.VISIBLE);
                mBargainChoosePortResult1.setText(mBargainResultPortBeans.get(0).getPort());
                mBargainChoosePortResult2.setText(mBargainResultPortBeans.get(1).getPort());
                mBargainChoosePortResult3.setVisibility(View.GONE);
                mBargainChoosePortResultOther.setVisibility(View.GONE);
            } else if (mBargainResultPortBeans.size() == 3) {
                mBargainChoosePortResult1.setVisibility(View.VISIBLE);
                mBargainChoosePortResult2.setVisibility(View.VISIBLE);
                mBargainChoosePortResult3.setVisibility(View.VISIBLE);
                mBargainChoosePortResult1.setText(mBargainResultPortBeans.get(0).getPort());
                mBargainChoosePortResult2.setText(mBargainResultPortBeans.get(1).getPort());
                mBargainChoosePortResult3.setText(mBargainResultPortBeans.get(2).getPort());
                mBargainChoosePortResultOther.setVisibility(View.GONE);
            } else if (mBargainResultPortBeans.size() > 3) {
                mBargainChoosePortResult1.setVisibility(View.VISIBLE);
                mBargainChoosePortResult2.setVisibility(View.VISIBLE);
                mBargainChoosePortResult3.setVisibility(View.VISIBLE);
                mBargainChoosePortResultOther.setVisibility(View.VISIBLE);
                mBargainChoosePortResult1.setText(mBargainResultPortBeans.get(0).getPort());
                mBargainChoosePortResult2.setText(mBargainResultPortBeans.get(1).getPort());
                mBargainChoosePortResult3.setText(mBargainResultPortBeans.get(2).getPort());
            }
            // Passing false also redraws the quote rows of the chosen port.
            initBargainPortLayout(false);
        } else {
            mBargainChoosePortResultLayout.setVisibility(View.GONE);
            mBargainChoosePortResult1.setText("");
            mBargainChoosePortResult2.setText("");
            mBargainChoosePortResult3.setText("");
        }
    }

    /**
     * Rebuilds the bargain port beans in result-list order. Each port is restamped "1" in mode 0
     * or "2" otherwise, and its bean is marked set when any row has a bargain flag "1".
     */
    private void initBargainPortData() { //初始化讲价小程的数据
        mBargainResultPortBeans.clear();
        if(mBargainResultDataBeans!=null&&mBargainResultDataBeans.size()>0){
            for(int i=0;i<mBargainResultDataBeans.size();i++){
                ProductBargainPortDataBean portDataBean = mBargainResultDataBeans.get(i);
                if(portDataBean!=null){
                    // The stamp feeds the adjust type at submit.
                    portDataBean.setAdjustBargainType(mAdjustBargainType==0?"1":"2"); //1：开通了讲价 2：未开通讲价
                    BargainPortBean portBean = new BargainPortBean();
                    if(!TextUtils.isEmpty(portDataBean.getPort())){
                        portBean.setPort(portDataBean.getPort());
                    }
                    ArrayList<ProductBargainPortPriceDataBean> priceDataBeans = portDataBean.getQuotePriceList();
                    boolean isSet = false;
                    for(int p=0;p<priceDataBeans.size();p++){
                        ProductBargainPortPriceDataBean priceDataBean = priceDataBeans.get(p);
                        if((!TextUtils.isEmpty(priceDataBean.getW100BargainFlg())&&priceDataBean.getW100BargainFlg().equals("1"))
                                   ||(!TextUtils.isEmpty(priceDataBean.getW300BargainFlg())&&priceDataBean.getW300BargainFlg().equals("1"))
                                   ||(!TextUtils.isEmpty(priceDataBean.getW500BargainFlg())&&priceDataBean.getW500BargainFlg().equals("1"))
                                   ||(!TextUtils.isEmpty(priceDataBean.getW1000BargainFlg())&&priceDataBean.getW1000BargainFlg().equals("1"))
                                   ||(!TextUtils.isEmpty(priceDataBean.getW2000BargainFlg())&&priceDataBean.getW2000BargainFlg().equals("1"))
                                   ||(!TextUtils.isEmpty(priceDataBean.getW3000BargainFlg())&&priceDataBean.getW3000BargainFlg().equals("1"))
                                          ){
                            isSet = true;
                            break;
                        }
                    }
                    portBean.setSet(isSet);
                    mBargainResultPortBeans.add(portBean);
                }
            }
        }
    }

    /**
     * 初始化议价结果数据
     */
    private void initBargainResultContentLayout(){
        // The early return leaves the old rows and column flags untouched when the current port
        // has no quote rows.
        if (mCurrentProductBargainPortDataBean == null || mCurrentProductBargainPortDataBean.getQuotePriceList() == null || mCurrentProductBargainPortDataBean.getQuotePriceList().size() <= 0){
            return;
        }
        mBargainContentPriceContentLayout.removeAllViews();
        // Column flags start true. Any row with an explicit "0" clears that column and select-all,
        // so rows with empty flags still show the column as chosen.
        mIsBargainChoose100Level = true;
        mIsBargainChoose300Level = true;
        mIsBargainChoose500Level = true;
        mIsBargainChoose1000Level = true;
        mIsBargainChoose2000Level = true;
        mIsBargainChoose3000Level = true;
        mIsBargainSelectAll = true;
        for (int i = 0; i < mCurrentProductBargainPortDataBean.getQuotePriceList().size(); i++) {
            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = mCurrentProductBargainPortDataBean.getQuotePriceList().get(i);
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
        // The bargain header uses its own tint for chosen columns, and its icons follow the
        // recomputed flags.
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
        mBargainContentLevelTitleIcon.setImageResource(mIsBargainSelectAll ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
        for (int i = 0; i < mCurrentProductBargainPortDataBean.getQuotePriceList().size(); i++) {
            ProductBargainPortPriceDataBean priceDataBean = mCurrentProductBargainPortDataBean.getQuotePriceList().get(i);
            if (priceDataBean == null){
                continue;
            }
            // Each row reuses the shared row layout, wired here to the bargain flags and handlers.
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
            // The title reads "1:" plus the proportion, and empty prices show as "0.00".
            contentTitleTv.setText("1:" + priceDataBean.getProportion());
            content100Price.setText(TextUtils.isEmpty(priceDataBean.getW100()) ? "0.00" : priceDataBean.getW100());
            content300Price.setText(TextUtils.isEmpty(priceDataBean.getW300()) ? "0.00" : priceDataBean.getW300());
            content500Price.setText(TextUtils.isEmpty(priceDataBean.getW500()) ? "0.00" : priceDataBean.getW500());
            content1000Price.setText(TextUtils.isEmpty(priceDataBean.getW1000()) ? "0.00" : priceDataBean.getW1000());
            content2000Price.setText(TextUtils.isEmpty(priceDataBean.getW2000()) ? "0.00" : priceDataBean.getW2000());
            content3000Price.setText(TextUtils.isEmpty(priceDataBean.getW3000()) ? "0.00" : priceDataBean.getW3000());
            content100Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW100BargainFlg()) && priceDataBean.getW100BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            content300Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW300BargainFlg()) && priceDataBean.getW300BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            content500Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW500BargainFlg()) && priceDataBean.getW500BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            content1000Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW1000BargainFlg()) && priceDataBean.getW1000BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            content2000Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW2000BargainFlg()) && priceDataBean.getW2000BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            content3000Icon.setImageResource(!TextUtils.isEmpty(priceDataBean.getW3000BargainFlg()) && priceDataBean.getW3000BargainFlg().equals("1") ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            // Cell tap: flip that flag (anything but "1" becomes "1"), rebuild the rows, copy the
            // value to the same proportion and column on every result port in mode 0, then refresh
            // the marks.
            content100Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(priceDataBean.getW100BargainFlg()) && priceDataBean.getW100BargainFlg().equals("1")){
                        priceDataBean.setW100BargainFlg("0");
                    }else{
                        priceDataBean.setW100BargainFlg("1");
                    }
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
            // All six flags "1" makes the row title chosen. The value is captured for the title
            // listener and the tints.
            boolean mIsChooseTitle = false;
            if ((!TextUtils.isEmpty(priceDataBean.getW100BargainFlg()) && priceDataBean.getW100BargainFlg().equals("1")) &&
                    (!TextUtils.isEmpty(priceDataBean.getW300BargainFlg()) && priceDataBean.getW300BargainFlg().equals("1")) &&
                    (!TextUtils.isEmpty(priceDataBean.getW500BargainFlg()) && priceDataBean.getW500BargainFlg().equals("1")) &&
                    (!TextUtils.isEmpty(priceDataBean.getW1000BargainFlg()) && priceDataBean.getW1000BargainFlg().equals("1")) &&
                    (!TextUtils.isEmpty(priceDataBean.getW2000BargainFlg()) && priceDataBean.getW2000BargainFlg().equals("1")) &&
                    (!TextUtils.isEmpty(priceDataBean.getW3000BargainFlg()) && priceDataBean.getW3000BargainFlg().equals("1"))){
                mIsChooseTitle = true;
            }
            boolean finalIsChooseTitle = mIsChooseTitle;
            // The title tap sets all six flags to the opposite of the captured state. Through -1,
            // the same value also goes to every result port row of that proportion in mode 0.
            contentTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalIsChooseTitle){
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
                    initBargainBatchData(-1,priceDataBean.getProportion(),finalIsChooseTitle ? "0" : "1");
                    inintBargainPortPoint();
                }
            });
            // A cell is tinted when its column or its row is fully chosen.
            content100Layout.setBackgroundColor((mIsBargainChoose100Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            content300Layout.setBackgroundColor((mIsBargainChoose300Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            content500Layout.setBackgroundColor((mIsBargainChoose500Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            content1000Layout.setBackgroundColor((mIsBargainChoose1000Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            content2000Layout.setBackgroundColor((mIsBargainChoose2000Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            content3000Layout.setBackgroundColor((mIsBargainChoose3000Level || finalIsChooseTitle) ? getResources().getColor(R.color.c_FFEAD8) : getResources().getColor(R.color.c_F6F7F9));
            contentTitleIcon.setImageResource(finalIsChooseTitle ? R.mipmap.bg_choose_green_icon : R.mipmap.bg_unchoose_gray_icon);
            mBargainContentPriceContentLayout.addView(bargainCompensateContentLayout);
        }
    }

    /**
     * Marks the current port as set if any of its rows has a bargain flag "1". In mode 0 the mark
     * goes to every port bean, otherwise only to the current one. Only the port rows are redrawn.
     */
    private void inintBargainPortPoint(){
        boolean isSet=false;//true:设置过
        if(mCurrentProductBargainPortDataBean!=null){
            if(mCurrentProductBargainPortDataBean.getQuotePriceList()!=null&&mCurrentProductBargainPortDataBean.getQuotePriceList().size()>0){
                for(int i=0;i<mCurrentProductBargainPortDataBean.getQuotePriceList().size();i++){
                    ProductBargainPortPriceDataBean temPriceBean = mCurrentProductBargainPortDataBean.getQuotePriceList().get(i);
                    if(temPriceBean!=null){
                        // Without extra brackets, && binds tighter than ||, so each
                        // empty-check-and-equals pair is tested as one condition, the same as the
                        // bracketed form elsewhere.
                        if(!TextUtils.isEmpty(temPriceBean.getW100BargainFlg())&&temPriceBean.getW100BargainFlg().equals("1")
                                ||!TextUtils.isEmpty(temPriceBean.getW300BargainFlg())&&temPriceBean.getW300BargainFlg().equals("1")
                                ||!TextUtils.isEmpty(temPriceBean.getW500BargainFlg())&&temPriceBean.getW500BargainFlg().equals("1")
                                ||!TextUtils.isEmpty(temPriceBean.getW1000BargainFlg())&&temPriceBean.getW1000BargainFlg().equals("1")
                                ||!TextUtils.isEmpty(temPriceBean.getW2000BargainFlg())&&temPriceBean.getW2000BargainFlg().equals("1")
                                ||!TextUtils.isEmpty(temPriceBean.getW3000BargainFlg())&&temPriceBean.getW3000BargainFlg().equals("1")){
                            isSet = true;
                            break;
                        }
                    }
                }
            }
        }
        if(mBargainResultPortBeans!=null&&mBargainResultPortBeans.size()>0){
            if(mAdjustBargainType==0){
                for(int i=0;i<mBargainResultPortBeans.size();i++){
                    mBargainResultPortBeans.get(i).setSet(isSet);
                }
            }else{
                // Requires the current position to be a valid index in the port bean list.
                mBargainResultPortBeans.get(mCurrentBargainPortPosition).setSet(isSet);
            }
        }
        initBargainPortLayout(true);
    }

    /**
     * Bargain counterpart of initCompensateBatchData, acting only in mode 0 on every result port.
     * weight 0 sets all six flags on every row, and -1 sets all six on rows whose proportion
     * equals portName. Any other weight sets that flag on every row when portName is empty, or on
     * rows of that proportion otherwise. Example: weight 300, portName "5", type "1" gives each
     * port's "5" row W300 "1".
     */
    private void initBargainBatchData(int weight,String portName,String type){
        //type 1是选中 0是未选中
        if(mAdjustBargainType==0){
            if(mBargainResultDataBeans!=null&&mBargainResultDataBeans.size()>0)
            {
                for(int i=0;i<mBargainResultDataBeans.size();i++){
                    ProductBargainPortDataBean temBean = mBargainResultDataBeans.get(i);
                    if(temBean.getQuotePriceList()!=null&&temBean.getQuotePriceList().size()>0){
                        for(int j=0;j<temBean.getQuotePriceList().size();j++){
                            ProductBargainPortPriceDataBean tmepPriceBean = temBean.getQuotePriceList().get(j);
                            if(tmepPriceBean!=null){
                                if(weight==0){
                                    tmepPriceBean.setW100BargainFlg(type);
                                    tmepPriceBean.setW300BargainFlg(type);
                                    tmepPriceBean.setW500BargainFlg(type);
                                    tmepPriceBean.setW1000BargainFlg(type);
                                    tmepPriceBean.setW2000BargainFlg(type);
                                    tmepPriceBean.setW3000BargainFlg(type);
                                }
                                else if(weight==-1){
                                    if(portName.equals(tmepPriceBean.getProportion())){
                                        tmepPriceBean.setW100BargainFlg(type);
                                        tmepPriceBean.setW300BargainFlg(type);
                                        tmepPriceBean.setW500BargainFlg(type);
                                        tmepPriceBean.setW1000BargainFlg(type);
                                        tmepPriceBean.setW2000BargainFlg(type);
                                        tmepPriceBean.setW3000BargainFlg(type);
                                    }
                                }
                                else{
                                    //单个
                                    if(TextUtils.isEmpty(portName)){
                                        if(weight==100){
                                            tmepPriceBean.setW100BargainFlg(type);
                                        }
                                        if(weight==300){
                                            tmepPriceBean.setW300BargainFlg(type);
                                        }
                                        if(weight==500){
                                            tmepPriceBean.setW500BargainFlg(type);
                                        }
                                        if(weight==1000){
                                            tmepPriceBean.setW1000BargainFlg(type);
                                        }
                                        if(weight==2000){
                                            tmepPriceBean.setW2000BargainFlg(type);
                                        }
                                        if(weight==3000){
                                            tmepPriceBean.setW3000BargainFlg(type);
                                        }
                                    }else{
                                        if(portName.equals(tmepPriceBean.getProportion())){
                                            if(weight==100){
                                                tmepPriceBean.setW100BargainFlg(type);
                                            }
                                            if(weight==300){
                                                tmepPriceBean.setW300BargainFlg(type);
                                            }
                                            if(weight==500){
                                                tmepPriceBean.setW500BargainFlg(type);
                                            }
                                            if(weight==1000){
                                                tmepPriceBean.setW1000BargainFlg(type);
                                            }
                                            if(weight==2000){
                                                tmepPriceBean.setW2000BargainFlg(type);
                                            }
                                            if(weight==3000){
                                                tmepPriceBean.setW3000BargainFlg(type);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the bargain port rows, one per port bean with a name, and highlights the current
     * index. A tap makes that port current and redraws with content.
     */
    private void initBargainPortLayout(boolean isChangePort){
        //false 切换港口时同时刷新内容
        //true 只刷新港口列表
        if(mBargainResultPortBeans!=null&&mBargainResultPortBeans.size()>0){
            mBargainContentPortLayout.removeAllViews();
            for(int i=0;i<mBargainResultPortBeans.size();i++){
                String name = mBargainResultPortBeans.get(i).getPort();
                boolean isSet = mBargainResultPortBeans.get(i).isSet();
                if(!TextUtils.isEmpty(name)){
                    View itemView = LayoutInflater.from(ProductQuotedPriceBargainAndCompensateSetActivity.this).inflate(R.layout.layout_item_bargain_compensate_port,null,false);
                    RelativeLayout rootLayout = itemView.findViewById(R.id.layout_item_bargain_compensate_port_root_layout);
                    RelativeLayout ContentLayout = itemView.findViewById(R.id.layout_item_bargain_compensate_port_layout);
                    TextView mTitleTv = itemView.findViewById(R.id.layout_item_bargain_compensate_port_tv);
                    ImageView mSetImage = itemView.findViewById(R.id.layout_item_bargain_compensate_port_set);
                    mTitleTv.setText(name);
                    if(mCurrentBargainPortPosition==i){
                        ContentLayout.setBackgroundResource(R.drawable.bg_ffead8_so_c_8dp);
                    }else{
                        ContentLayout.setBackgroundColor(getResources().getColor(R.color.color_f0));
                    }
                    if(isSet){
                        mSetImage.setVisibility(ImageView.VISIBLE);
                    }else{
                        mSetImage.setVisibility(ImageView.GONE);
                    }
                    // Captured per row so each listener keeps its own index.
                    int position=i;
                    ContentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCurrentBargainPortPosition=position;
                            // Indexing the data list relies on the port beans having been built in
                            // the same order by initBargainPortData.
                            if(mBargainResultDataBeans!=null){
                                mCurrentProductBargainPortDataBean=mBargainResultDataBeans.get(mCurrentBargainPortPosition);
                            }
                            initBargainPortLayout(false);
                        }
                    });
                    mBargainContentPortLayout.addView(rootLayout);
                }
            }
            if(!isChangePort){
                initBargainResultContentLayout();
            }
        }
    }

    /**
     * Styles both titles from mCurrentType: the active one gets its active background and white
     * text, the other its plain background and coloured text. Only the matching container is
     * shown, and no data is read.
     */
    private void initTitleLayout(){
        mTitleBargainTv.setBackgroundResource(mCurrentType==TYPE_BARGAIN?R.drawable.bg_f9a55f_so_c_4dp:R.drawable.bg_f9a55f_sk_c_4dp);
        mTitleBargainTv.setTextColor(mCurrentType==TYPE_BARGAIN?getResources().getColor(R.color.white):getResources().getColor(R.color.c_F9A55F));
        mTitleCompensateTv.setBackgroundResource(mCurrentType==TYPE_COMPENSATE?R.drawable.bg_34b34a_so_c_4dp:R.drawable.bg_f34b34a_sk_c_4dp);
        mTitleCompensateTv.setTextColor(mCurrentType==TYPE_COMPENSATE?getResources().getColor(R.color.white):getResources().getColor(R.color.c_34B34A));
        mBargainLayout.setVisibility(mCurrentType==TYPE_BARGAIN?RelativeLayout.VISIBLE:RelativeLayout.GONE);
        mCompensateLayout.setVisibility(mCurrentType==TYPE_COMPENSATE?RelativeLayout.VISIBLE:RelativeLayout.GONE);
    }

    /**
     * Layout id given to BaseActivity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_quoted_price_bargain_and_compensate_set;
    }

    /**
     * Presenter callback after the template fetch. A non-empty list becomes
     * mBargainTempletDataBeans (the same list object), the template button is shown, and its ports
     * are stamped "2". An empty or null answer hides the button and keeps any earlier template
     * list.
     */
    @Override
    public void showGetCircleProductQuotedPriceBargainTempletListDataSuccessView(ProductBargainPortDataBeans mDatas) {
        if(mDatas!=null&&mDatas.getPortList()!=null&&mDatas.getPortList().size()>0){
            mBargainTempletDataBeans = mDatas.getPortList();
            mBargainUseTemplate.setVisibility(TextView.VISIBLE);
            for(int i=0;i<mDatas.getPortList().size();i++){
                mDatas.getPortList().get(i).setAdjustBargainType("2");//2:模板
            }
        }else{
            mBargainUseTemplate.setVisibility(TextView.GONE);
        }
    }

    /**
     * Compensate version of the template callback. It stores the list, stamps its ports "2" and
     * shows the compensate template button, or hides it when the list is empty.
     */
    @Override
    public void showGetCircleProductQuotedPriceCompensateTempletListDataSuccessView(ProductBargainPortDataBeans mDatas) {
        if(mDatas!=null&&mDatas.getPortList()!=null&&mDatas.getPortList().size()>0){
            mCompensateTempletDataBeans=mDatas.getPortList();
            mCompensateUseTemplate.setVisibility(TextView.VISIBLE);
            for(int i=0;i<mDatas.getPortList().size();i++){
                mDatas.getPortList().get(i).setAdjustCompensateType("2");
            }
        }else{
            mCompensateUseTemplate.setVisibility(TextView.GONE);
        }
    }

    /**
     * After a bargain post succeeds, a one-button notice appears and then the tab is redrawn. The
     * screen stays open and the lists are kept.
     */
    @Override
    public void showPostCircleProductQuotedPriceBargainListDataSuccessView() {
        new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this).setOrange(true).setShowTitle(true).setSingleTxt("我知道了")
                .setSingle(true).setContentCenter(true)
                .setContent("议价发布成功").callback(new CommonCenterDialog.ButtonCallback() {
            @Override
            public void onSinglePositive(CommonCenterDialog dialog) {
                dialog.dismiss();
                initBargainResult();
            }

            @Override
            public void onDoubleLeftPositive(CommonCenterDialog dialog) {

            }

            @Override
            public void onDoubleRightPositive(CommonCenterDialog dialog) {

            }
        }).build().show();
    }

    /**
     * After a compensate post succeeds, the same notice appears and the compensate tab is redrawn.
     */
    @Override
    public void showPostCircleProductQuotedPriceCompensateListDataSuccessView() {
        new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this).setOrange(true).setShowTitle(true).setSingleTxt("我知道了")
                .setSingle(true).setContentCenter(true)
                .setContent("空舱费发布成功").callback(new CommonCenterDialog.ButtonCallback() {
            @Override
            public void onSinglePositive(CommonCenterDialog dialog) {
                dialog.dismiss();
                initCompensateResult();
            }

            @Override
            public void onDoubleLeftPositive(CommonCenterDialog dialog) {

            }

            @Override
            public void onDoubleRightPositive(CommonCenterDialog dialog) {

            }
        }).build().show();
    }
}
