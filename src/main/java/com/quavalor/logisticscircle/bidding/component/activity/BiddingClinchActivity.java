/*
 * Shows the bidding deal screen for one quoted price and lets the user confirm the deal. initViews
 * reads the price and cargo ids from the launching intent, fills the local lookup tables, then
 * asks the presenter to load the deal data. The load result arrives in
 * showGetCircleBiddingClinchDataSuccessView, which fills the cargo, booking and quote sections and
 * switches the deal button between enabled and already-dealt. The deal button sends the
 * confirmation through the presenter, and a true result in
 * showPostCircleBiddingClinchDataSuccessView opens a success dialog that leads to the order list
 * and broadcasts refresh events. The size list, the selected-position indices and the
 * flight-density select flags are kept in fields shared by these steps.
 */
package com.quavalor.logisticscircle.bidding.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BiddingBidBean;
import com.quavalor.logisticscircle.bean.BiddingBoardBean;
import com.quavalor.logisticscircle.bean.BiddingClinchBean;
import com.quavalor.logisticscircle.bean.CompensateRatioBeans;
import com.quavalor.logisticscircle.bean.FlightDensityBean;
import com.quavalor.logisticscircle.bean.SizeNoteBean;
import com.quavalor.logisticscircle.bidding.component.adapter.BiddingBoardRecyclerViewAdapter;
import com.quavalor.logisticscircle.bidding.presenter.BiddingClinchPresenter;
import com.quavalor.logisticscircle.bidding.view.IBiddingClinchView;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.dialog.BiddingShowRatioDialog;
import com.quavalor.logisticscircle.widgets.dialog.BiddingShowSizeDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterGreenDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The two show...SuccessView methods below are this class's IBiddingClinchView callbacks, and they
 * are the only places in this class that fill the screen or react to the deal request.
 */
public class BiddingClinchActivity extends BaseActivity<BiddingClinchPresenter, IBiddingClinchView> implements IBiddingClinchView {
    /**
     * Made visible only when the loaded price is already dealt; tapping it opens the order list
     * with TYPE_PENDING_OPERATING.
     */
    @BindView(R.id.bidding_clinch_to_order)
    TextView mToOrderTv;
    /**
     * Serves as the deal button: enabled with the active background before the deal, then disabled
     * and relabelled "已成交" once isClinch is "1".
     */
    @BindView(R.id.bidding_clinch_success)
    TextView mSuccessTv;
    /**-------------货的信息----------*/
    @BindView(R.id.bidding_clinch_c_startPort)
    TextView mCStartPort;//始发港
    @BindView(R.id.bidding_clinch_destination)
    TextView mDestionation;//目的港
    @BindView(R.id.bidding_clinch_c_shippingDate)
    TextView mCShippingDate;//期望发货日期
    @BindView(R.id.bidding_clinch_goodNumber)
    TextView mGoodNumber;//货物数量
    @BindView(R.id.bidding_clinch_goodWeight)
    TextView mGoodWeight;//货物重量
    @BindView(R.id.bidding_clinch_goodVolume)
    TextView mGoodVolume;//货物体积
    @BindView(R.id.bidding_clinch_proportion)
    TextView mProportion;//计费比例
    /**
     * Visible only when more than one size entry arrives, because the text view already shows the
     * first one; tapping it opens the full size dialog.
     */
    @BindView(R.id.bidding_clinch_size_right)
    ImageView mSizeRightTv;//全部尺寸 ImageView
    @BindView(R.id.bidding_clinch_size_tv)
    TextView mSizeTv;//全部尺寸
    @BindView(R.id.bidding_clinch_packageWay)
    TextView mPackageWay;//包装方式
    @BindView(R.id.bidding_clinch_packageMethod)
    TextView mPackageMethod;//包装方法
    @BindView(R.id.bidding_clinch_airlineName)
    TextView mAirLineName;//航司名
    /**
     * Hidden whenever the cargo has no lithium battery name, so the label row does not appear
     * empty.
     */
    @BindView(R.id.bidding_clinch_lithiumBatteryName_layout)
    LinearLayout mLithiumBatteryNameLayout;//锂电名 layout
    @BindView(R.id.bidding_clinch_lithiumBatteryName)
    TextView mLithiumBatteryName;//锂电名
    @BindView(R.id.bidding_clinch_showFlight)
    TextView mShowFlight;//显示航班
    @BindView(R.id.bidding_clinch_cargoName)
    TextView mCargoName;//货物名称
    @BindView(R.id.bidding_clinch_c_remark)
    TextView mCRemark;//备注
    /**-------------订舱信息----------*/
    @BindView(R.id.bidding_clinch_s_startPort)
    TextView mSStartPort;//始发港
    @BindView(R.id.bidding_clinch_s_shippingDate)
    TextView mSShippingDate;//期望发货日期
    @BindView(R.id.bidding_clinch_latestShippingDate)
    TextView mLatestShippingDate;//最晚发货日期
    @BindView(R.id.bidding_clinch_exceedRange)
    TextView mExceedRange;//超出订舱范围
    @BindView(R.id.bidding_clinch_freeday)
    TextView mFreeDay;//免费天数
    @BindView(R.id.bidding_clinch_Ratio)
    TextView mRatio;//比例
    @BindView(R.id.bidding_clinch_bubbleRatio)
    TextView mBubbleRatio;//泡的比例
    @BindView(R.id.bidding_clinch_ailine)
    TextView mAirLine;//意向航司
    @BindView(R.id.bidding_clinch_flightDensity)
    TextView mFlightDensity;//航班密度
    @BindView(R.id.bidding_clinch_s_remarks)
    TextView mSRemarks;//备注
    /**-------------报价信息----------*/
    @BindView(R.id.biddinb_clinch_board_rv)
    RecyclerView mBoardRv;//订单船期
    @BindView(R.id.biddinb_clinch_unit_price)
    TextView mUnitPrice;//单价
    @BindView(R.id.biddinb_clinch_unit_price_hint)
    TextView mUnitPriceHint;//单价提示

    /**
     * Starts as "" but initViews overwrites both ids with getStringExtra, which yields null when
     * the launching intent did not carry that extra.
     */
    private String biddingPriceId = "";
    private String biddingCargoId = "";
    /**
     * Starts empty and is replaced by the server's size list, which may be null; the click handler
     * checks for null and empty again before opening the dialog.
     */
    private ArrayList<SizeNoteBean> sizeNote = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding_clinch;
    }

    @Override
    protected Class<BiddingClinchPresenter> getPresenterClass() {
        return BiddingClinchPresenter.class;
    }

    @Override
    protected Class<IBiddingClinchView> getViewClass() {
        return IBiddingClinchView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding has to run before any @BindView field is touched, otherwise those fields are
        // still null.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.common_toolbar_title)).setText("成交");
        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(view -> finish());
        if(getIntent() != null){
            // The keys must match the ones skipToBiddingClinchActivity writes.
            biddingPriceId = getIntent().getStringExtra("biddingPriceId");
            biddingCargoId = getIntent().getStringExtra("biddingCargoId");
        }
        // The lookup tables are filled before the load request, because initBiddingBid maps server
        // values onto indices in these lists when the result is displayed.
        init();
        mPresenter.getCircleBiddingClinchData(biddingPriceId,biddingCargoId);
    }

    /**
     * 数据初始化
     */
    private void init(){
        initExceedRang();
        initBubbleRatio();
        initFeeDaysLists();
        initCompensateRatioLists();
        initFlightDensityLists();
    }

    /**
     *  航班密度
     */
    public ArrayList<FlightDensityBean> mFlightDensityList = new ArrayList<>();
    /**
     * Entries are matched later by getNumber against the server's flight density codes "1" to "7"
     * and shown by getName, from 一 for "1" to 日 for "7"; every entry starts unselected.
     */
    private void initFlightDensityLists() {
        mFlightDensityList.add(new FlightDensityBean("一","1",false));
        mFlightDensityList.add(new FlightDensityBean("二","2",false));
        mFlightDensityList.add(new FlightDensityBean("三","3",false));
        mFlightDensityList.add(new FlightDensityBean("四","4",false));
        mFlightDensityList.add(new FlightDensityBean("五","5",false));
        mFlightDensityList.add(new FlightDensityBean("六","6",false));
        mFlightDensityList.add(new FlightDensityBean("日","7",false));
    }

    /**
     *  泡比列表
     */
    public ArrayList<String> mBubbleRatioList = new ArrayList<>();
    public ArrayList<String> mBubbleRatioDataList = new ArrayList<>();
    /**
     * The two lists are parallel by index: label i is shown for value i, so index 3 pairs "3/7"
     * with "0.30". Matching is by exact string, so a server value of "0.3" would not find index 3.
     */
    private void initBubbleRatio(){
        mBubbleRatioList.add("全泡");
        mBubbleRatioList.add("1/9");
        mBubbleRatioList.add("2/8");
        mBubbleRatioList.add("3/7");
        mBubbleRatioList.add("4/6");
        mBubbleRatioList.add("5/5");
        mBubbleRatioList.add("6/4");
        mBubbleRatioList.add("7/3");
        mBubbleRatioList.add("8/2");
        mBubbleRatioList.add("9/1");
        mBubbleRatioList.add("不分泡");

        mBubbleRatioDataList.add("0");
        mBubbleRatioDataList.add("0.10");
        mBubbleRatioDataList.add("0.20");
        mBubbleRatioDataList.add("0.30");
        mBubbleRatioDataList.add("0.40");
        mBubbleRatioDataList.add("0.50");
        mBubbleRatioDataList.add("0.60");
        mBubbleRatioDataList.add("0.70");
        mBubbleRatioDataList.add("0.80");
        mBubbleRatioDataList.add("0.90");
        mBubbleRatioDataList.add("1");
    }
    public ArrayList<CompensateRatioBeans> mExceedRangDatas = new ArrayList<>();
    public ArrayList<String> mExceedRangShowDatas = new ArrayList<>();
    /**
     * Parallel by index with mExceedRangShowDatas: an entry's getCustomerCompensationRatio is
     * matched numerically and the label at the same index is shown, so 0.15 gives index 10 and
     * "15%".
     */
    private void initExceedRang(){
        mExceedRangDatas.add(new CompensateRatioBeans(0.01,1.00));
        mExceedRangDatas.add(new CompensateRatioBeans(0.02,1.00));
        mExceedRangDatas.add(new CompensateRatioBeans(0.03,1.00));
        mExceedRangDatas.add(new CompensateRatioBeans(0.04,1.00));
        mExceedRangDatas.add(new CompensateRatioBeans(0.05,1.00));
        mExceedRangDatas.add(new CompensateRatioBeans(0.06,1.00));
        mExceedRangDatas.add(new CompensateRatioBeans(0.07,1.00));
        mExceedRangDatas.add(new CompensateRatioBeans(0.08,1.00));
        mExceedRangDatas.add(new CompensateRatioBeans(0.09,1.00));
        mExceedRangDatas.add(new CompensateRatioBeans(0.10,1.00));
        mExceedRangDatas.add(new CompensateRatioBeans(0.15,1.15));
        mExceedRangDatas.add(new CompensateRatioBeans(0.20,1.20));
        mExceedRangDatas.add(new CompensateRatioBeans(0.25,1.25));
        mExceedRangDatas.add(new CompensateRatioBeans(0.30,1.30));
        mExceedRangDatas.add(new CompensateRatioBeans(0.40,1.40));
        mExceedRangDatas.add(new CompensateRatioBeans(0.50,1.50));

        mExceedRangShowDatas.add("1%");
        mExceedRangShowDatas.add("2%");
        mExceedRangShowDatas.add("3%");
        mExceedRangShowDatas.add("4%");
        mExceedRangShowDatas.add("5%");
        mExceedRangShowDatas.add("6%");
        mExceedRangShowDatas.add("7%");
        mExceedRangShowDatas.add("8%");
        mExceedRangShowDatas.add("9%");
        mExceedRangShowDatas.add("10%");
        mExceedRangShowDatas.add("15%");
        mExceedRangShowDatas.add("20%");
        mExceedRangShowDatas.add("25%");
        mExceedRangShowDatas.add("30%");
        mExceedRangShowDatas.add("40%");
        mExceedRangShowDatas.add("50%");

    }


    /**
     * These positions live in fields and start at 0. A lookup that finds no match leaves the
     * previous value, so on first display an unknown server value shows the first label of its
     * list.
     */
    private int mCurrentExceedRangPosition = 0;
    private int mCurrentBubbleRatioPosition = 0;
    private int mCurrentCompensateRatioPosition = 0;
    private int mCurrentFeeDaysPosition = 0;

    /**  免费天数列表*/
    public ArrayList<String> mFeeDaysLists = new ArrayList<>();
    /**
     * Server free days are matched as the strings "1" to "5"; a value outside them falls back to
     * index 0 and shows "1".
     */
    private void initFeeDaysLists(){
        mFeeDaysLists.add("1");
        mFeeDaysLists.add("2");
        mFeeDaysLists.add("3");
        mFeeDaysLists.add("4");
        mFeeDaysLists.add("5");

    }
    /** ----补偿比例列表 -----*/
    public ArrayList<CompensateRatioBeans> mCompensateRatioDatas = new ArrayList<>();
    public ArrayList<String> mCompensateRatioShowDatas = new ArrayList<>();
    /**
     * The same sixteen numeric pairs as the exceed-range table, with labels that also state the
     * payout ratio; index i in both lists refers to the same option.
     */
    private void initCompensateRatioLists(){
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.01,1.00));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.02,1.00));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.03,1.00));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.04,1.00));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.05,1.00));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.06,1.00));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.07,1.00));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.08,1.00));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.09,1.00));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.10,1.00));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.15,1.15));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.20,1.20));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.25,1.25));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.30,1.30));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.40,1.40));
        mCompensateRatioDatas.add(new CompensateRatioBeans(0.50,1.50));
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


    @OnClick({R.id.bidding_clinch_size_right,R.id.bidding_clinch_success,R.id.bidding_clinch_raito_question_icon,R.id.bidding_clinch_to_order})
    public void onClick(View view){
        // Dispatches the four bound views: size arrow, deal button, ratio help icon and
        // go-to-order link.
        switch (view.getId()){
            case R.id.bidding_clinch_size_right:
                // The size dialog opens only when at least one size entry exists; otherwise the
                // tap does nothing.
                if(sizeNote != null && sizeNote.size() > 0) {
                    // 有尺寸信息
                    BiddingShowSizeDialog.Builder mBiddingPublishShowSizeDialog = new BiddingShowSizeDialog.Builder(this)
                            .setSizeBeans(sizeNote);
                    BiddingShowSizeDialog biddingShowSizeDialog = mBiddingPublishShowSizeDialog.build();
                    biddingShowSizeDialog.show();
                }
                break;

            case R.id.bidding_clinch_success: // 成交
                 // Sends the price id plus the current epoch time in milliseconds as a decimal
                 // string; the cargo id is not part of the deal request.
                 mPresenter.postCircleBiddingClinchData(biddingPriceId,System.currentTimeMillis()+"");
                break;

              case R.id.bidding_clinch_raito_question_icon: // 问号
                  // The help dialog is built without any data from this screen.
                  BiddingShowRatioDialog.Builder builder = new BiddingShowRatioDialog.Builder(this);
                  BiddingShowRatioDialog dialog = builder.build();
                  dialog.show();
                break;

            case R.id.bidding_clinch_to_order: // 前往订单
                // Opens the order list without finishing this screen, unlike the success dialog
                // path.
                OrderOperatingActivity.skipToOrderOperatingActivity(this,OrderOperatingActivity.TYPE_PENDING_OPERATING);
                break;
        }
    }

    /**
     * @param context
     * @param biddingPriceId 竞价运价ID
     * @param biddingCargoId 货物ID
     */
    public static void skipToBiddingClinchActivity(Activity context, String biddingPriceId ,String biddingCargoId){
        // The extra keys written here are the ones initViews reads; null ids are stored as given
        // and reach the presenter as null.
        Intent intent = new Intent(context,BiddingClinchActivity.class);
        intent.putExtra("biddingPriceId",biddingPriceId);
        intent.putExtra("biddingCargoId",biddingCargoId);
        context.startActivity(intent);
    }


    @Override
    public void showGetCircleBiddingClinchDataSuccessView(BiddingClinchBean contentData) {
        // A null result leaves every field at its layout default.
        if(contentData != null) {
            /** 货的信息 **/
            if (contentData.getCargoData() != null) {
                // Each cargo text field shows the server value as is, and null or empty becomes
                // "".
                mCStartPort.setText(TextUtils.isEmpty(contentData.getCargoData().getStartPort()) ? "" : contentData.getCargoData().getStartPort());
                mDestionation.setText(TextUtils.isEmpty(contentData.getCargoData().getDestination()) ? "" : contentData.getCargoData().getDestination());
                // The date range is set only when both ends are present, for example "start至end";
                // otherwise the text keeps its earlier content.
                if (!TextUtils.isEmpty(contentData.getCargoData().getShippingDateStart()) && !TextUtils.isEmpty(contentData.getCargoData().getShippingDateEnd())) {
                    mCShippingDate.setText(contentData.getCargoData().getShippingDateStart() + "至" + contentData.getCargoData().getShippingDateEnd());
                }
                // Units are appended only to non-empty values, for example "10" becomes "10PCS"
                // and "250" becomes "250KGS".
                mGoodNumber.setText(TextUtils.isEmpty(contentData.getCargoData().getGoodNumber()) ? "" : contentData.getCargoData().getGoodNumber() + "PCS");
                mGoodWeight.setText(TextUtils.isEmpty(contentData.getCargoData().getGoodWeight()) ? "" : contentData.getCargoData().getGoodWeight() + "KGS");
                mGoodVolume.setText(TextUtils.isEmpty(contentData.getCargoData().getGoodVolume()) ? "" : contentData.getCargoData().getGoodVolume() + "CBM");
                // The proportion is prefixed with "1:", so "6" becomes "1:6".
                mProportion.setText(TextUtils.isEmpty(contentData.getCargoData().getProportion()) ? "" : "1:" + contentData.getCargoData().getProportion());

                /**---------------全部尺寸 -------------*/
                sizeNote = contentData.getCargoData().getSizeNote();
                // The field is overwritten first so that the size-arrow click handler sees this
                // response's list.
                if (sizeNote != null && sizeNote.size() > 0) {
                    // Only the first entry is summarised, for example 2 pieces at 120 by 80 by 60
                    // becomes "尺寸：2PCS / 120 CM / 80 CM / 60 CM".
                    mSizeTv.setText("尺寸：" + sizeNote.get(0).getPieces() + "PCS / " +
                            sizeNote.get(0).getLength() + " CM / " +
                            sizeNote.get(0).getWidth() + " CM / " + sizeNote.get(0).getHigh() + " CM");

                    // The arrow appears only when entries beyond the first exist; with no entries
                    // at all its visibility is left unchanged.
                    if (sizeNote.size() > 1) { // 显示全部尺寸 按钮
                        mSizeRightTv.setVisibility(View.VISIBLE);
                    } else {
                        mSizeRightTv.setVisibility(View.GONE);
                    }
                }
                // 包装方式
                if (!TextUtils.isEmpty(contentData.getCargoData().getPackageWay())) {
                    // Only the codes "0" and "1" are mapped; any other value leaves the text
                    // unchanged.
                    if (contentData.getCargoData().getPackageWay().equals("0")) {
                        mPackageWay.setText("散货");
                    } else if (contentData.getCargoData().getPackageWay().equals("1")) {
                        mPackageWay.setText("托盘");
                    }
                }
                // 包装方法
                mPackageMethod.setText(TextUtils.isEmpty(contentData.getCargoData().getPackageMethod()) ? "" : contentData.getCargoData().getPackageMethod());
                // 航空公司名
                mAirLineName.setText(TextUtils.isEmpty(contentData.getCargoData().getAirlineName()) ? "" : contentData.getCargoData().getAirlineName());
                // 货物的类别名
                if (!TextUtils.isEmpty(contentData.getCargoData().getLithiumBatteryName())) {
                    mLithiumBatteryNameLayout.setVisibility(View.VISIBLE);
                    mLithiumBatteryName.setText(contentData.getCargoData().getLithiumBatteryName());
                } else {
                    mLithiumBatteryNameLayout.setVisibility(View.GONE);
                }
                // 是否显示航班
                if (!TextUtils.isEmpty(contentData.getCargoData().getShowFlight())) {
                    // "0" changes only the background, while "1" also turns the text white; other
                    // values change nothing.
                    if (contentData.getCargoData().getShowFlight().equals("0")) {
                        mShowFlight.setText("否");
                        mShowFlight.setBackgroundResource(R.drawable.bg_aaaaaa_sk_1_c_16dp);
                    } else if (contentData.getCargoData().getShowFlight().equals("1")) {
                        mShowFlight.setText("是");
                        mShowFlight.setTextColor(getResources().getColor(R.color.white));
                        mShowFlight.setBackgroundResource(R.drawable.bg_f9a55f_so_c_16dp);
                    }
                }
                // 货物名称
                mCargoName.setText(TextUtils.isEmpty(contentData.getCargoData().getCargoName()) ? "" : contentData.getCargoData().getCargoName());
                // 备注
                mCRemark.setText(!TextUtils.isEmpty(contentData.getCargoData().getRemarks()) ? contentData.getCargoData().getRemarks() : "");
            }
            /**------------订舱信息 ------------*/
            if (contentData.getBiddingPrice() != null) {
                 // The booking section is filled only when the server sent a booking object.
                 initBiddingBid(contentData.getBiddingPrice());
            }

            /** ---------报价信息——船期信息 ---------**/
            if (contentData.getBiddingBoard() != null) {
                // Quote board rows are handed to the list only when present.
                initBiddingBoard(contentData.getBiddingBoard());
            }
            // Only the exact string "1" counts as dealt; null, empty or any other value shows the
            // enabled deal button and hides the go-to-order link.
            if(!TextUtils.isEmpty(contentData.getIsClinch()) && contentData.getIsClinch().equals("1")){ // 这个价格已成交
                mToOrderTv.setVisibility(View.VISIBLE);
                mSuccessTv.setVisibility(View.VISIBLE);
                mSuccessTv.setEnabled(false);
                mSuccessTv.setText("已成交");
                mSuccessTv.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_22dp);
            }else{
                mSuccessTv.setVisibility(View.VISIBLE);
                mToOrderTv.setVisibility(View.GONE);
                mSuccessTv.setEnabled(true);
                mSuccessTv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_22dp);
            }
        }
    }

    @Override
    public void showPostCircleBiddingClinchDataSuccessView(Boolean contentData) {
        // A false result shows nothing, so the user stays on this screen with the deal button
        // unchanged.
        if(contentData){
            CommonCenterGreenDialog.Builder builder = new CommonCenterGreenDialog.Builder(this)
                    .setSingleBackgroundDrawable(R.drawable.bg_f44f4b_f9a55f_s_c_17dp)
                    .setSingleTextColor(getResources().getColor(R.color.white))
                    .setContent("成交成功！")
                    .setSingleTxt("前往个人中心")
                    .setContentCenter(true)
                    .setOrange(false)
                    .setSingle(true)
                    .callback(new CommonCenterGreenDialog.ButtonCallback() {
                        @Override
                        public void onSinglePositive(CommonCenterGreenDialog dialog) {
                            // The handler dismisses the dialog, finishes this screen, opens the
                            // order list and then posts three string events. finish only schedules
                            // the close, so this activity can still serve as the context for
                            // starting the next screen.
                            dialog.dismiss();
                            BiddingClinchActivity.this.finish();
                            OrderOperatingActivity.skipToOrderOperatingActivity(BiddingClinchActivity.this,OrderOperatingActivity.TYPE_PENDING_OPERATING);
                            // The events are plain strings on the default EventBus, so subscribers
                            // have to compare the exact text.
                            EventBus.getDefault().post("changeBiddingListForPrice");
                            EventBus.getDefault().post("refreshBiddingPriceData");
                            EventBus.getDefault().post("finishBiddingBarginPage");
                        }

                        // The dialog is built with setSingle(true), so the two double-button
                        // callbacks have nothing to do.
                        @Override
                        public void onDoubleLeftPositive(CommonCenterGreenDialog dialog) {

                        }

                        @Override
                        public void onDoubleRightPositive(CommonCenterGreenDialog dialog) {

                        }
                    });
            builder.build().show();
        }
    }

    /**
     * 显示船期信息
     * @param boardData
     */
    private void initBiddingBoard(ArrayList<BiddingBoardBean> boardData) {
        // With a null or empty list the RecyclerView is left untouched.
        if(boardData != null && boardData.size() > 0) {
            // A fresh manager and adapter are created on each call, replacing any earlier ones.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mBoardRv.setLayoutManager(manager);
            BiddingBoardRecyclerViewAdapter adapter = new BiddingBoardRecyclerViewAdapter(this, boardData);
            mBoardRv.setAdapter(adapter);
        }
    }
    /**
     * 订舱信息
     */
    private void initBiddingBid(BiddingBidBean biddingBidBean) {
        // Any exception stops the rest of this block at the failing step, and the fields after it
        // keep their earlier text. For example, parseDouble throws NumberFormatException on a
        // non-numeric ratio.
        try {
            /** --------------订舱信息 赋值 ---------**/
            if (!TextUtils.isEmpty(biddingBidBean.getExceedRange())) {
                // The parsed value is compared with ==. "0.15" parses to the same double as the
                // literal 0.15, so exact decimal strings match. The loop does not break, so the
                // last match wins, but the table values are distinct.
                double exceedRange = Double.parseDouble(biddingBidBean.getExceedRange());
                for (int i = 0; i < mExceedRangDatas.size(); i++) {
                    if (exceedRange == mExceedRangDatas.get(i).getCustomerCompensationRatio()) {
                        mCurrentExceedRangPosition = i;
                    }
                }
                // For example "0.20" matches index 11 and shows "不超过订舱的20%".
                mExceedRange.setText("不超过订舱的" + mExceedRangShowDatas.get(mCurrentExceedRangPosition));
            }

            if (!TextUtils.isEmpty(biddingBidBean.getBubbleRatio())) {
                for (int i = 0; i < mBubbleRatioDataList.size(); i++) {
                    if (biddingBidBean.getBubbleRatio().equals(mBubbleRatioDataList.get(i))) {
                        // For example "0.50" selects index 5 and shows "5/5".
                        mCurrentBubbleRatioPosition = i;
                    }
                }
                mBubbleRatio.setText(mBubbleRatioList.get(mCurrentBubbleRatioPosition));
            }

            if (!TextUtils.isEmpty(biddingBidBean.getShippingDateStart()) && !TextUtils.isEmpty(biddingBidBean.getShippingDateEnd())) {
                mSShippingDate.setText(biddingBidBean.getShippingDateStart() + " 至 " + biddingBidBean.getShippingDateEnd());
            }
            if (!TextUtils.isEmpty(biddingBidBean.getLatestShippingDate())) {
                mLatestShippingDate.setText(biddingBidBean.getLatestShippingDate());
            }
            if (!TextUtils.isEmpty(biddingBidBean.getStartPort())) {
                mSStartPort.setText(biddingBidBean.getStartPort());
            }
            // Both ratios must be present, but only the customer ratio is looked up. For example
            // "0.20" gives index 11 and shows "收取比例20%（赔付比例1：1.20）".
            if (!TextUtils.isEmpty(biddingBidBean.getCustomerCompensationRatio()) && !TextUtils.isEmpty(biddingBidBean.getSupplierCompensationRatio())) {
                double currentRatio = Double.parseDouble(biddingBidBean.getCustomerCompensationRatio());
                for (int i = 0; i < mCompensateRatioDatas.size(); i++) {
                    if (currentRatio == mCompensateRatioDatas.get(i).getCustomerCompensationRatio()) {
                        mCurrentCompensateRatioPosition = i;
                    }
                }
                mRatio.setText(mCompensateRatioShowDatas.get(mCurrentCompensateRatioPosition));
            }
            if (!TextUtils.isEmpty(biddingBidBean.getFreeDays())) {
                for (int i = 0; i < mFeeDaysLists.size(); i++) {
                    if (biddingBidBean.getFreeDays().equals(mFeeDaysLists.get(i))) {
                        mCurrentFeeDaysPosition = i;
                    }
                }
                // For example "3" selects index 2 and shows "3天，取消订单免收空舱费".
                mFreeDay.setText(mFeeDaysLists.get(mCurrentFeeDaysPosition) + "天，取消订单免收空舱费");
            }

            if (!TextUtils.isEmpty(biddingBidBean.getAirlineName())) {
                mAirLine.setText(biddingBidBean.getAirlineName());
            }

            // Each weekday whose number appears in the server list is flagged; duplicate codes
            // only set the same flag again.
            if (biddingBidBean.getFlightDensity() != null && biddingBidBean.getFlightDensity().size() > 0) {
                for (int i = 0; i < biddingBidBean.getFlightDensity().size(); i++) {
                    for (int j = 0; j < mFlightDensityList.size(); j++) {
                        if (mFlightDensityList.get(j).getNumber().equals(biddingBidBean.getFlightDensity().get(i))) {
                            mFlightDensityList.get(j).setSelect(true);
                        }
                    }
                }
                // Labels are collected in weekday order, whatever order the server used, each
                // followed by "、". For example, the list ["7","1","3"] builds "一、三、日、".
                StringBuffer flightBuffer = new StringBuffer();
                for (int i = 0; i < mFlightDensityList.size(); i++) {
                    if (mFlightDensityList.get(i).isSelect()) {
                        flightBuffer.append(mFlightDensityList.get(i).getName());
                        flightBuffer.append("、");
                    }
                }
                // Cutting at the last separator drops the trailing "、", so "一、三、日、" becomes
                // "一、三、日".
                mFlightDensity.setText(flightBuffer.toString().substring(0, flightBuffer.lastIndexOf("、")));
            }

            if (!TextUtils.isEmpty(biddingBidBean.getRemarks())) {
                mSRemarks.setText(biddingBidBean.getRemarks());
            }
            // Only the exact price type "1" shows the fixed-price label; empty or any other value
            // shows the unit-freight label.
            if (!TextUtils.isEmpty(biddingBidBean.getPriceType()) && biddingBidBean.getPriceType().equals("1")) {
                mUnitPriceHint.setText("我的一口价");
            } else {
                mUnitPriceHint.setText("运费单价");
            }
            if (!TextUtils.isEmpty(biddingBidBean.getUnitPrice())) {
                // The unit price is wrapped with currency and unit, so "12.5" becomes "¥12.5/KG";
                // an empty value leaves the text unchanged.
                mUnitPrice.setText("¥" + biddingBidBean.getUnitPrice() + "/KG");
            }
        }catch ( Exception e){
            // The exception is not rethrown, so the screen stays open with whatever fields were
            // already set.
            L.d("3JmLogisticsCircle",e.getMessage());
        }

    }
}
