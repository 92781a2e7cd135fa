/*
 * Shows the fee-confirmation screen for one order, identified by a bill code that arrives in the
 * launching Intent. initViews binds the views, subscribes to EventBus and asks the presenter for
 * data. The presenter answers through showGetCircleOrderCostConfirmDataSuccessView, which fills
 * three quantity sections (booking, warehouse entry, bill making) and three fee cards with
 * itemised bills and totals. It also sets the title and button text from the user type, operating
 * mode and confirm type, which it stores in fields. The bottom button and the details link read
 * those fields and the stored response to pick the next screen, so before a response arrives they
 * act on the defaults. A String event "updateOrderCostConfirmData" repeats the request, and
 * leaving through the toolbar arrow posts a different string before finishing.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BookingDataBean;
import com.quavalor.logisticscircle.bean.OrderConfirmFeeBean;
import com.quavalor.logisticscircle.bean.ShippingFeeBean;
import com.quavalor.logisticscircle.bean.ShippingFeeBillBean;
import com.quavalor.logisticscircle.order.presenter.OrderConfirmFeePresenter;
import com.quavalor.logisticscircle.order.view.IOrderConfirmFeeView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认费用
 */
public class OrderConfirmFeeActivity extends BaseActivity<OrderConfirmFeePresenter, IOrderConfirmFeeView> implements IOrderConfirmFeeView {

    @BindView(R.id.common_toolbar_title)
    TextView mCommonToolbarTitle;  //标题名
    @BindView(R.id.order_confirm_fee_booking_data_layout)
    LinearLayout mOrderConfirmFeeBookingDataLayout; //预订数据布局
    @BindView(R.id.order_confirm_fee_booking_data_pieces)
    TextView mOrderConfirmFeeBookingDataPiecesTv; //预订数据件数
    @BindView(R.id.order_confirm_fee_booking_data_weight)
    TextView mOrderConfirmFeeBookingDataWeightTv; //预订数据重量
    @BindView(R.id.order_confirm_fee_booking_data_volume)
    TextView mOrderConfirmFeeBookingDataVolumeTv; //预订数据体积
    @BindView(R.id.order_confirm_fee_booking_data_proportion)
    TextView mOrderConfirmFeeBookingDataProportionTv; //预订数据占比
    /**
     * The booking bubble ratio value and this label are hidden together when mAccessType is "1"
     * and shown together for any other non-empty access type, so the two views must stay paired.
     */
    @BindView(R.id.order_confirm_fee_booking_data_bubble_ratio_hint)
    TextView mOrderConfirmFeeBookingDataBubbleRatioHintTv; //预订数据泡比提示语
    @BindView(R.id.order_confirm_fee_booking_data_bubble_ratio)
    TextView mOrderConfirmFeeBookingDataBubbleRatioTv; //预订数据泡比
    /**
     * Cargo type on the booking fee card, filled from getBookingFee. The next field shows a cargo
     * type from the same fee bean, but inside the booking quantities section, and it maps codes
     * differently.
     */
    @BindView(R.id.order_confirm_fee_booking_cargotype)
    TextView mOrderConfirmFeeBookingCargoTypeTv; //预估费用订舱的货类
    @BindView(R.id.order_confirm_fee_booking_data_cargo_type)
    TextView mOrderConfirmFeeBookingDataCargoTypeTv; //预订数据货类
    @BindView(R.id.order_confirm_fee_booking_layout)
    LinearLayout mOrderConfirmFeeBookingLayout; //订舱布局
    @BindView(R.id.order_confirm_fee_booking_bubbleratio)
    TextView mOrderConfirmFeeBookingBubbleRatioTv; //订舱泡比
    @BindView(R.id.order_confirm_fee_booking_bill_layout)
    LinearLayout mOrderConfirmFeeBookingBillLayout; //订舱账单布局
    @BindView(R.id.order_confirm_fee_booking_total)
    TextView mOrderConfirmFeeBookingTotalTv; //订舱合计

    /**
     * Warehouse-entry quantities. Pieces, weight, volume and proportion come from
     * getIntoCabinTotal, while this section's cargo type and bubble ratio are read from
     * getIntoCabinFee.
     */
    @BindView(R.id.order_confirm_fee_intocabin_data_pieces)
    TextView mOrderConfirmFeeIntocabinDataPiecesTv; //入仓数据件数
    @BindView(R.id.order_confirm_fee_intocabin_data_weight)
    TextView mOrderConfirmFeeIntocabinDataWeightTv; //入仓数据重量
    @BindView(R.id.order_confirm_fee_intocabin_cargotype_hint)
    TextView mOrderConfirmFeeIntocabinCargoTypeHint; //入仓货类报价方案提示语
    @BindView(R.id.order_confirm_fee_intocabin_cargotype)
    TextView mOrderConfirmFeeIntocabinCargoTypeTv; //入仓数据货类
    /**
     * Visible only while the response carries a non-empty getIntoCabinDataList. Tapping it runs
     * onClick1, which repeats the same check before navigating.
     */
    @BindView(R.id.order_confirm_fee_intocabin_data_view_details)
    TextView mOrderConfirmFeeIntocabinDataViewDetails; //入仓数据 查看明细

    /**
     * Bill-making quantities. This section alone shows a chargeable weight, and it has no cargo
     * type or bubble ratio.
     */
    @BindView(R.id.order_confirm_fee_makebill_data_layout)
    LinearLayout mOrderConfirmFeeMakeBillDataLayout; //制单信息布局
    @BindView(R.id.order_confirm_fee_makebill_data_pieces)
    TextView mOrderConfirmFeeMakeBillDataPiecesTv;  //制单信息件数
    @BindView(R.id.order_confirm_fee_makebill_data_weight)
    TextView mOrderConfirmFeeMakeBillDataWeightTv;  //制单信息重量
    @BindView(R.id.order_confirm_fee_makebill_data_fee_weight)
    TextView mOrderConfirmFeeMakeBillDataFeeWeightTv; //制单信息计费重量
    @BindView(R.id.order_confirm_fee_makebill_data_volume)
    TextView mOrderConfirmFeeMakeBillDataVolumeTv; //制单信息体积
    @BindView(R.id.order_confirm_fee_makebill_data_proportion)
    TextView mOrderConfirmFeeMakeBillDataProportionTv; //制单信息占比
    /**
     * Hidden as a whole when mAccessType is "1" and shown for any other non-empty access type. Its
     * three hint lines are numbered in code, so the numbering shifts when the first hint is
     * hidden.
     */
    @BindView(R.id.order_confirm_fee_estimated_fee_layout)
    LinearLayout mOrderConfirmFeeEstimatedFeeLayout; //预估费用布局
    @BindView(R.id.order_confirm_fee_estimated_fee_hint_1)
    TextView mOrderConfirmFeeEstimatedFeeHint1Tv; //预估费用提示信息1
    @BindView(R.id.order_confirm_fee_estimated_fee_hint_2)
    TextView mOrderConfirmFeeEstimatedFeeHint2Tv; //预估费用提示信息2
    @BindView(R.id.order_confirm_fee_estimated_fee_hint_3)
    TextView mOrderConfirmFeeEstimatedFeeHint3Tv; //预估费用提示信息3

    /**
     * Bottom button. Its text depends on mOperating and mConfirmType, and onClick handles the tap.
     */
    @BindView(R.id.order_confirm_fee_next_tv)
    TextView mOrderConfirmFeeNextTv; //下一步

    /**
     * Warehouse-entry fee card. Every view from here to its tips line switches between a
     * highlighted and a plain look, depending on whether freightFeePlan is "0".
     */
    @BindView(R.id.order_confirm_fee_intocabin_layout)
    LinearLayout mOrderConfirmFeeIntocabinLayout; //入仓布局
    @BindView(R.id.order_event_fee_intocabinfee_icon)
    ImageView mOrderConfirmFeeIntocabinIcon; //入仓预计费用图标
    @BindView(R.id.order_event_fee_intoCabinFee_title_tv)
    TextView mOrderConfirmFeeIntocabinTitleTv; //入仓费用标题
    @BindView(R.id.order_confirm_fee_intocabin_choose_icon)
    ImageView mOrderConfirmFeeIntocabinChooseIcon;//选中之后的图标
    @BindView(R.id.order_confirm_fee_intocabin_data_bubble_ratio_hint)
    TextView mOrderConfirmFeeIntocabinDataBubbleRatioHintTv; //入仓泡比提示语
    @BindView(R.id.order_confirm_fee_intocabin_data_bubble_ratio)
    TextView mOrderConfirmFeeIntocabinDataBubbleRatioTv;  //入仓数据泡比
    @BindView(R.id.order_confirm_fee_intocabin_data_cargo_type)
    TextView mOrderConfirmFeeIntocabinDataCargoTypeTv;  //入仓数据货类
    @BindView(R.id.order_confirm_fee_intocabin_data_proportion)
    TextView mOrderConfirmFeeIntocabinDataProportionTv; //入仓数据占比
    @BindView(R.id.order_confirm_fee_intocabin_data_volume)
    TextView mOrderConfirmFeeIntocabinDataVolumeTv; //入仓数据体积
    @BindView(R.id.order_confirm_fee_intocabin_bubble_ratio_hint)
    TextView mOrderConfirmFeeIntocabinBubbleRatioHint; //入仓泡比提示语
    @BindView(R.id.order_confirm_fee_intocabin_bubble_ratio)
    TextView mOrderConfirmFeeIntocabinBubbleRatioTv; //入仓泡比
    /**
     * Bill rows are inflated into this container at runtime. It is cleared only when a non-empty
     * bill list arrives, so an empty list leaves the earlier rows in place.
     */
    @BindView(R.id.order_confirm_fee_intocabin_bill_layout)
    LinearLayout mOrderConfirmFeeIntocabinBillLayout; //入仓账单布局
    @BindView(R.id.order_confirm_fee_intocabin_feename)
    TextView mOrderConfirmFeeIntocabinFeeName; //入仓费用名称
    @BindView(R.id.order_confirm_fee_intocabin_settleunitprice)
    TextView mOrderConfirmFeeIntocabinSettleUnitPrice; //入仓结算单价
    @BindView(R.id.order_confirm_fee_intocabin_settlecount)
    TextView mOrderConfirmFeeIntocabinSettleCount; //入仓结算数量
    @BindView(R.id.order_confirm_fee_intocabin_totalamount)
    TextView mOrderConfirmFeeIntocabinTotalAmount; //入仓合计金额
    @BindView(R.id.order_confirm_fee_intocabin_total_hint)
    TextView mOrderConfirmFeeIntocabinTotalHint; //入仓合计提示语
    @BindView(R.id.order_confirm_fee_intocabin_total)
    TextView mOrderConfirmFeeIntocabinTotalTv; //入仓合计
    /**
     * The two dashed dividers swap drawables using the same freightFeePlan test as the text
     * colours, white when the card is selected and grey otherwise.
     */
    @BindView(R.id.order_confirm_fee_intocabin_xuxian_top)
    View mOrderConfirmFeeIntocabinXuxianTop; //入仓虚线上
    @BindView(R.id.order_confirm_fee_intocabin_xuxian_bottom)
    View mOrderConfirmFeeIntocabinXuxianBottom; //入仓虚线下
    @BindView(R.id.order_confirm_fee_intocabin_tips_hint)
    TextView mOrderConfirmFeeIntocabinTipsTv; //入仓Tips提示语

    /**
     * Optimisation fee card. It is highlighted only when freightFeePlan is "1", so at most one of
     * the two selectable cards is highlighted, and neither is for any other plan value.
     */
    @BindView(R.id.order_confirm_fee_optimization_layout)
    LinearLayout mOrderConfirmFeeOptimizationLayout; //优化布局
    @BindView(R.id.order_event_fee_optimizationFee_icon)
    ImageView mOrderConfirmFeeOptimizationIcon; //优化预计费用图标
    @BindView(R.id.order_event_fee_optimizationFee_title_tv)
    TextView mOrderConfirmFeeOptimizationTitleTv; //优化费用标题
    @BindView(R.id.order_confirm_fee_optimization_choose_icon)
    ImageView mOrderConfirmFeeOptimizationChooseIcon;//选中之后的图标
    @BindView(R.id.order_confirm_fee_optimization_cargotype_hint)
    TextView mOrderConfirmFeeOptimizationCargoTypeHint; //优化货类报价方案提示语
    @BindView(R.id.order_confirm_fee_optimization_cargotype)
    TextView mOrderConfirmFeeOptimizationCargoTypeTv; //优化数据货类
    @BindView(R.id.order_confirm_fee_optimization_bubble_ratio_hint)
    TextView mOrderConfirmFeeOptimizationBubbleRatioHint; //优化泡比提示语
    @BindView(R.id.order_confirm_fee_optimization_bubbleratio)
    TextView mOrderConfirmFeeOptimizationBubbleRatioTv; //优化泡比
    @BindView(R.id.order_confirm_fee_optimization_bill_layout)
    LinearLayout mOrderConfirmFeeOptimizationBillLayout; //优化账单布局
    @BindView(R.id.order_confirm_fee_optimization_feename)
    TextView mOrderConfirmFeeOptimizationFeeName; //优化费用名称
    @BindView(R.id.order_confirm_fee_optimization_settleunitprice)
    TextView mOrderConfirmFeeOptimizationSettleUnitPrice; //优化结算单价
    @BindView(R.id.order_confirm_fee_optimization_settlecount)
    TextView mOrderConfirmFeeOptimizationSettleCount; //优化结算数量
    @BindView(R.id.order_confirm_fee_optimization_totalamount)
    TextView mOrderConfirmFeeOptimizationTotalAmount; //优化合计金额
    @BindView(R.id.order_confirm_fee_optimization_total_hint)
    TextView mOrderConfirmFeeOptimizationTotalHint; //优化合计提示语
    @BindView(R.id.order_confirm_fee_optimization_total)
    TextView mOrderConfirmFeeOptimizationTotalTv; //优化合计
    @BindView(R.id.order_confirm_fee_optimization_xuxian_top)
    View mOrderConfirmFeeOptimizationXuxianTop; //优化虚线上
    @BindView(R.id.order_confirm_fee_optimization_xuxian_bottom)
    View mOrderConfirmFeeOptimizationXuxianBottom; //优化虚线下
    @BindView(R.id.order_confirm_fee_optimization_tips_hint)
    TextView mOrderConfirmFeeOptimizationTipsTv; //优化Tips提示语

    /**
     * Intent extra key. skipToOrderConfirmFeeActivity writes it and initViews reads it back.
     */
    public static final String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code"; //统一订单号
    /**
     * Null if the extra was absent. It is still sent to the presenter and passed to the next
     * screens without a check.
     */
    public String mOrderBillCode; //统一订单号
    /**
     * Starts as "0", which matches neither listed role, so before a response arrives onClick falls
     * through to the booking-detail branch. Each response overwrites it with getAccessType,
     * possibly null. Later reads use TextUtils.isEmpty or a literal's equals, so a null never
     * throws.
     */
    public String mAccessType = "0"; //用户类型 1 货主   2 货代
    /**
     * Overwritten from getOperating on each response. A value other than "0" or "1" leaves the
     * title and the button text unchanged.
     */
    public String mOperating = "0"; //运营方式 1 等箱销售 0 合同销售
    /**
     * Read only when mOperating is "1". A value other than "0" or "1" leaves the button text as it
     * was.
     */
    public String mConfirmType = "0"; //确认类型 0 待确认费用  1 已确认费用待重新确认
    /**
     * Kept so onClick1 can pass on the entry detail list. It stays null until the first non-null
     * response, and each reload replaces it.
     */
    public OrderConfirmFeeBean mOrderConfirmFeeBean; //返回的数据

    @Override
    protected Class<OrderConfirmFeePresenter> getPresenterClass() {
        return OrderConfirmFeePresenter.class;
    }

    @Override
    protected Class<IOrderConfirmFeeView> getViewClass() {
        return IOrderConfirmFeeView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm_fee;
    }

    /**
     * Setup runs in this order: bind views, subscribe, wire the back arrow, read the bill code,
     * then request data. The request comes last because it needs mOrderBillCode and because its
     * reply writes to the bound views.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run first, because every @BindView field is null before this call.
        ButterKnife.bind(this);

        //EventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard matters because EventBus throws if the same subscriber registers twice.
            // Subscribing before the request means a refresh event posted while the screen is open
            // reaches Event.
            EventBus.getDefault().register(this);
        }

        // The toolbar is looked up directly because it is not one of the bound fields.
        Toolbar mCommonToolbar = (Toolbar) findViewById(R.id.common_toolbar_root);
        // Only the toolbar arrow goes through this listener. A tap posts a string event and then
        // closes the screen.
        mCommonToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更新订单节点的数据
                EventBus.getDefault().post("updateOrderCostConfirmNodeData");
                // The string is posted before finish, while this activity is still registered. A
                // main-thread post to a MAIN subscriber is delivered at once, so this activity's
                // own Event method receives it too. Event only logs it, because it does not equal
                // "updateOrderCostConfirmData".
                OrderConfirmFeeActivity.this.finish();
            }
        });

        //获取统一订单号
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing, and that null then flows into
            // the request.
            mOrderBillCode = getIntent().getStringExtra(EXTRA_ORDER_BILL_CODE);
        }
        //获取订单费用确认界面的基础数据
        mPresenter.getCircleOrderCostConfirmData(mOrderBillCode);


    }

    /**
     * Unregistering balances the register call in initViews. Without it, EventBus would keep a
     * reference to the destroyed activity and keep delivering strings to Event.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑EventBus注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 跳转到订单费用确认界面
     *
     * @param context       上下文
     * @param orderBillCode 统一订单号
     */
    public static void skipToOrderConfirmFeeActivity(Activity context, String orderBillCode) {
        // Static entry point for other screens. The bill code travels under EXTRA_ORDER_BILL_CODE
        // and is read back in initViews.
        Intent intent = new Intent(context, OrderConfirmFeeActivity.class);
        intent.putExtra(EXTRA_ORDER_BILL_CODE, orderBillCode);
        context.startActivity(intent);
    }

    /**
     * 获取订单费用确认基础内容展示数据界面成功时请求的视图
     *
     * @param orderConfirmFeeBean 费用确认数据
     */
    @Override
    public void showGetCircleOrderCostConfirmDataSuccessView(OrderConfirmFeeBean orderConfirmFeeBean) {
        // A null response is ignored, which leaves the screen as it was, including the default
        // field values used by onClick.
        if (orderConfirmFeeBean != null) {
            // Stored before any rendering, because onClick1 and most of the branches below read
            // the field rather than the argument.
            mOrderConfirmFeeBean = orderConfirmFeeBean;
            //用户类型
            mAccessType = orderConfirmFeeBean.getAccessType();
            //运营方式
            mOperating = orderConfirmFeeBean.getOperating();
            //确认类型
            mConfirmType = orderConfirmFeeBean.getConfirmType();

            //查看入仓数据明细
            if (mOrderConfirmFeeBean.getIntoCabinDataList() != null && mOrderConfirmFeeBean.getIntoCabinDataList().size() > 0) {
                // The link appears only when there is something to open. With a null or empty list
                // it is removed from the layout entirely.
                mOrderConfirmFeeIntocabinDataViewDetails.setVisibility(View.VISIBLE);
            } else {
                mOrderConfirmFeeIntocabinDataViewDetails.setVisibility(View.GONE);
            }

            //配置订舱数据
            if (mOrderConfirmFeeBean.getBookingData() != null) {
                // Each quantity below uses a formatted resource when its value is non-empty and
                // "--" otherwise. For example, pieces "12" is formatted through str_pcs, while
                // null or "" shows "--".
                BookingDataBean bookingDataBean = orderConfirmFeeBean.getBookingData();
                //件数
                if (!TextUtils.isEmpty(bookingDataBean.getPieces())) {
                    mOrderConfirmFeeBookingDataPiecesTv.setText(getResources().getString(R.string.str_pcs, bookingDataBean.getPieces()));
                } else {
                    mOrderConfirmFeeBookingDataPiecesTv.setText("--");
                }
                //重量
                if (!TextUtils.isEmpty(bookingDataBean.getWeight())) {
                    mOrderConfirmFeeBookingDataWeightTv.setText(getResources().getString(R.string.str_kg, bookingDataBean.getWeight()));
                } else {
                    mOrderConfirmFeeBookingDataWeightTv.setText("--");
                }
                //体积 体积单位是CBM  str_cbm 可以直接采用
                if (!TextUtils.isEmpty(bookingDataBean.getVolume())) {
                    mOrderConfirmFeeBookingDataVolumeTv.setText(getResources().getString(R.string.str_cbm, bookingDataBean.getVolume()));
                } else {
                    mOrderConfirmFeeBookingDataVolumeTv.setText("--");
                }
                //占比
                if (!TextUtils.isEmpty(bookingDataBean.getProportion())) {
                    mOrderConfirmFeeBookingDataProportionTv.setText(getResources().getString(R.string.str_proportion, bookingDataBean.getProportion()));
                } else {
                    mOrderConfirmFeeBookingDataProportionTv.setText("--");
                }
                //货类和泡比公用同一字段
                if (mOrderConfirmFeeBean.getBookingFee() != null && !TextUtils.isEmpty(mOrderConfirmFeeBean.getBookingFee().getCargoType())) {
                    //货类
                    if (mOrderConfirmFeeBean.getBookingFee().getCargoType().equals("0")) {
                        // Cargo type here comes from getBookingFee, not from the booking data
                        // bean. "0" maps to bulk_cargo and "1" to tray, while any other non-empty
                        // code keeps the view's previous text. The fee card below differs: it
                        // shows tray for anything but "0".
                        mOrderConfirmFeeBookingDataCargoTypeTv.setText(getResources().getString(R.string.bulk_cargo));
                    } else if (mOrderConfirmFeeBean.getBookingFee().getCargoType().equals("1")) {
                        mOrderConfirmFeeBookingDataCargoTypeTv.setText(getResources().getString(R.string.tray));
                    }
                } else {
                    mOrderConfirmFeeBookingDataCargoTypeTv.setText("--");
                }
                //泡比
                if (mOrderConfirmFeeBean.getBookingFee() != null && !TextUtils.isEmpty(mOrderConfirmFeeBean.getBookingFee().getBubbleRatio())) {
                    // The bubble ratio is shown as the raw string, with no unit resource.
                    mOrderConfirmFeeBookingDataBubbleRatioTv.setText(mOrderConfirmFeeBean.getBookingFee().getBubbleRatio());
                } else {
                    mOrderConfirmFeeBookingDataBubbleRatioTv.setText("--");
                }
            }

            //配置入仓数据
            if (mOrderConfirmFeeBean.getIntoCabinTotal() != null) {
                // Applies the same empty-to-"--" rules as the booking section to the
                // warehouse-entry totals. If getIntoCabinTotal is null, the whole section keeps
                // its previous text.
                BookingDataBean intocabinDataBean = mOrderConfirmFeeBean.getIntoCabinTotal();
                //件数
                if (!TextUtils.isEmpty(intocabinDataBean.getPieces())) {
                    mOrderConfirmFeeIntocabinDataPiecesTv.setText(getResources().getString(R.string.str_pcs, intocabinDataBean.getPieces()));
                } else {
                    mOrderConfirmFeeIntocabinDataPiecesTv.setText("--");
                }
                //重量
                if (!TextUtils.isEmpty(intocabinDataBean.getWeight())) {
                    mOrderConfirmFeeIntocabinDataWeightTv.setText(getResources().getString(R.string.str_kg, intocabinDataBean.getWeight()));
                } else {
                    mOrderConfirmFeeIntocabinDataWeightTv.setText("--");
                }
                //体积 体积单位是CBM  str_cbm 可以直接采用
                if (!TextUtils.isEmpty(intocabinDataBean.getVolume())) {
                    mOrderConfirmFeeIntocabinDataVolumeTv.setText(getResources().getString(R.string.str_cbm, intocabinDataBean.getVolume()));
                } else {
                    mOrderConfirmFeeIntocabinDataVolumeTv.setText("--");
                }
                //占比
                if (!TextUtils.isEmpty(intocabinDataBean.getProportion())) {
                    mOrderConfirmFeeIntocabinDataProportionTv.setText(getResources().getString(R.string.str_proportion, intocabinDataBean.getProportion()));
                } else {
                    mOrderConfirmFeeIntocabinDataProportionTv.setText("--");
                }
                //货类和泡比公用同一字段
                if (mOrderConfirmFeeBean.getIntoCabinFee() != null && !TextUtils.isEmpty(mOrderConfirmFeeBean.getIntoCabinFee().getCargoType())) {
                    //货类
                    if (mOrderConfirmFeeBean.getIntoCabinFee().getCargoType().equals("0")) {
                        // As in the booking section, only "0" and "1" are mapped. Any other
                        // non-empty code leaves the old text in place.
                        mOrderConfirmFeeIntocabinDataCargoTypeTv.setText(getResources().getString(R.string.bulk_cargo));
                    } else if (mOrderConfirmFeeBean.getIntoCabinFee().getCargoType().equals("1")) {
                        mOrderConfirmFeeIntocabinDataCargoTypeTv.setText(getResources().getString(R.string.tray));
                    }
                } else {
                    mOrderConfirmFeeIntocabinDataCargoTypeTv.setText("--");
                }
                //泡比
                if (mOrderConfirmFeeBean.getIntoCabinFee() != null && !TextUtils.isEmpty(mOrderConfirmFeeBean.getIntoCabinFee().getBubbleRatio())) {
                    mOrderConfirmFeeIntocabinDataBubbleRatioTv.setText(mOrderConfirmFeeBean.getIntoCabinFee().getBubbleRatio());
                } else {
                    mOrderConfirmFeeIntocabinDataBubbleRatioTv.setText("--");
                }
            }

            //配置制单信息
            if (mOrderConfirmFeeBean.getMakeBillData() != null) {
                // The same empty-to-"--" rule applies here. The chargeable weight uses the same
                // str_kg resource as the gross weight.
                BookingDataBean makeBillDataBean = orderConfirmFeeBean.getMakeBillData();
                //件数
                if (!TextUtils.isEmpty(makeBillDataBean.getPieces())) {
                    mOrderConfirmFeeMakeBillDataPiecesTv.setText(getResources().getString(R.string.str_pcs, makeBillDataBean.getPieces()));
                } else {
                    mOrderConfirmFeeMakeBillDataPiecesTv.setText("--");
                }
                //重量
                if (!TextUtils.isEmpty(makeBillDataBean.getWeight())) {
                    mOrderConfirmFeeMakeBillDataWeightTv.setText(getResources().getString(R.string.str_kg, makeBillDataBean.getWeight()));
                } else {
                    mOrderConfirmFeeMakeBillDataWeightTv.setText("--");
                }
                //计费重量
                if (!TextUtils.isEmpty(makeBillDataBean.getFeeWeight())) {
                    mOrderConfirmFeeMakeBillDataFeeWeightTv.setText(getResources().getString(R.string.str_kg, makeBillDataBean.getFeeWeight()));
                } else {
                    mOrderConfirmFeeMakeBillDataFeeWeightTv.setText("--");
                }
                //体积 体积单位是CBM  str_cbm 可以直接采用
                if (!TextUtils.isEmpty(makeBillDataBean.getVolume())) {
                    mOrderConfirmFeeMakeBillDataVolumeTv.setText(getResources().getString(R.string.str_cbm, makeBillDataBean.getVolume()));
                } else {
                    mOrderConfirmFeeMakeBillDataVolumeTv.setText("--");
                }
                //占比
                if (!TextUtils.isEmpty(makeBillDataBean.getProportion())) {
                    mOrderConfirmFeeMakeBillDataProportionTv.setText(getResources().getString(R.string.str_proportion, makeBillDataBean.getProportion()));
                } else {
                    mOrderConfirmFeeMakeBillDataProportionTv.setText("--");
                }

            }

            //配置预估费用的提示信息
            if (!TextUtils.isEmpty(mOrderConfirmFeeBean.getMinCustomsClearanceWeight())) {
                // When a minimum customs-clearance weight is present, three hints appear, numbered
                // 1 to 3, and the first one carries that weight. Hints two and three get their
                // number prefixed in code, so their resources carry no number.
                mOrderConfirmFeeEstimatedFeeHint1Tv.setVisibility(View.VISIBLE);
                mOrderConfirmFeeEstimatedFeeHint1Tv.setText(getResources().getString(R.string.str_order_confirm_fee_estimated_cost_hint1, mOrderConfirmFeeBean.getMinCustomsClearanceWeight()));
                mOrderConfirmFeeEstimatedFeeHint2Tv.setText("2." + getResources().getString(R.string.str_order_confirm_fee_estimated_cost_hint2));
                mOrderConfirmFeeEstimatedFeeHint3Tv.setText("3." + getResources().getString(R.string.str_order_confirm_fee_estimated_cost_hint3));
            } else {
                // Without that weight, the first hint is hidden and the other two are renumbered.
                // An empty weight makes hint2 read "1." plus its text and hint3 read "2." plus its
                // text.
                mOrderConfirmFeeEstimatedFeeHint1Tv.setVisibility(View.GONE);
                mOrderConfirmFeeEstimatedFeeHint2Tv.setText("1." + getResources().getString(R.string.str_order_confirm_fee_estimated_cost_hint2));
                mOrderConfirmFeeEstimatedFeeHint3Tv.setText("2." + getResources().getString(R.string.str_order_confirm_fee_estimated_cost_hint3));
            }


            // The plan decides which fee card looks selected. A null or empty value counts as "0",
            // so the warehouse-entry card is highlighted by default.
            String freightFeePlan; //报价方案 0 仓储方案 1优化方案
            if (!TextUtils.isEmpty(mOrderConfirmFeeBean.getFreightFeePlan())) {
                freightFeePlan = mOrderConfirmFeeBean.getFreightFeePlan();
            } else {
                freightFeePlan = "0";
            }
            //选中的入仓预计费用状态
            mOrderConfirmFeeIntocabinLayout.setBackgroundResource(freightFeePlan.equals("0") ? R.drawable.bg_f9a55f_so_c_all_8dp : R.drawable.bg_fffbf7_so_c_8dp);
            // Every line of this block tests freightFeePlan against "0". Selected means orange
            // background, white text, white money icon, white dashes and a visible check icon;
            // otherwise the card gets the light background, coloured text and grey dashes. For a
            // plan such as "2", both this block and the next pick the plain look.
            mOrderConfirmFeeIntocabinTitleTv.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderConfirmFeeIntocabinCargoTypeHint.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderConfirmFeeIntocabinCargoTypeTv.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderConfirmFeeIntocabinBubbleRatioHint.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderConfirmFeeIntocabinBubbleRatioTv.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderConfirmFeeIntocabinFeeName.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderConfirmFeeIntocabinSettleUnitPrice.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderConfirmFeeIntocabinSettleCount.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderConfirmFeeIntocabinTotalAmount.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderConfirmFeeIntocabinTotalHint.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderConfirmFeeIntocabinIcon.setImageResource(freightFeePlan.equals("0") ? R.mipmap.bg_money_ffffff_icon : R.mipmap.bg_money_f9a55f_icon);
            mOrderConfirmFeeIntocabinChooseIcon.setVisibility(freightFeePlan.equals("0") ? View.VISIBLE : View.GONE);
            mOrderConfirmFeeIntocabinXuxianTop.setBackgroundResource(freightFeePlan.equals("0") ? R.drawable.bg_xuxian_ffffff : R.drawable.bg_xuxian_bbbbbb);
            mOrderConfirmFeeIntocabinXuxianBottom.setBackgroundResource(freightFeePlan.equals("0") ? R.drawable.bg_xuxian_ffffff : R.drawable.bg_xuxian_bbbbbb);
            mOrderConfirmFeeIntocabinTotalTv.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));

            //选中的优化预计费用状态
            mOrderConfirmFeeOptimizationLayout.setBackgroundResource(freightFeePlan.equals("1") ? R.drawable.bg_f9a55f_so_c_all_8dp : R.drawable.bg_fffbf7_so_c_8dp);
            // Mirrors the block above, keyed on "1". For plan "1", only this card is highlighted
            // and the warehouse card gets the plain look. A colour change to one block needs the
            // same change in the other.
            mOrderConfirmFeeOptimizationTitleTv.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderConfirmFeeOptimizationCargoTypeHint.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderConfirmFeeOptimizationCargoTypeTv.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderConfirmFeeOptimizationBubbleRatioHint.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderConfirmFeeOptimizationBubbleRatioTv.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));
            mOrderConfirmFeeOptimizationFeeName.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderConfirmFeeOptimizationSettleUnitPrice.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderConfirmFeeOptimizationSettleCount.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderConfirmFeeOptimizationTotalAmount.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
            mOrderConfirmFeeOptimizationTotalHint.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
            mOrderConfirmFeeOptimizationIcon.setImageResource(freightFeePlan.equals("1") ? R.mipmap.bg_money_ffffff_icon : R.mipmap.bg_money_f9a55f_icon);
            // The check icon is the only element here that is hidden rather than recoloured.
            mOrderConfirmFeeOptimizationChooseIcon.setVisibility(freightFeePlan.equals("1") ? View.VISIBLE : View.GONE);
            mOrderConfirmFeeOptimizationXuxianTop.setBackgroundResource(freightFeePlan.equals("1") ? R.drawable.bg_xuxian_ffffff : R.drawable.bg_xuxian_bbbbbb);
            mOrderConfirmFeeOptimizationXuxianBottom.setBackgroundResource(freightFeePlan.equals("1") ? R.drawable.bg_xuxian_ffffff : R.drawable.bg_xuxian_bbbbbb);
            mOrderConfirmFeeOptimizationTotalTv.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_F9A55F));

            //配置订舱预计费用数据
            if (mOrderConfirmFeeBean.getBookingFee() != null) {
                // Booking fee card. Cargo type "0" shows bulk_cargo, any other non-empty code
                // shows tray, and an empty value shows "--". This card has no selection state, so
                // none of its colours are set here.
                ShippingFeeBean shippingFeeBean = mOrderConfirmFeeBean.getBookingFee();
                //货类
                if (!TextUtils.isEmpty(shippingFeeBean.getCargoType())) {
                    if (shippingFeeBean.getCargoType().equals("0")) {
                        mOrderConfirmFeeBookingCargoTypeTv.setText(getResources().getString(R.string.bulk_cargo));
                    } else {
                        mOrderConfirmFeeBookingCargoTypeTv.setText(getResources().getString(R.string.tray));
                    }
                } else {
                    mOrderConfirmFeeBookingCargoTypeTv.setText("--");
                }
                //泡比
                if (!TextUtils.isEmpty(shippingFeeBean.getBubbleRatio())) {
                    mOrderConfirmFeeBookingBubbleRatioTv.setText(shippingFeeBean.getBubbleRatio());
                } else {
                    mOrderConfirmFeeBookingBubbleRatioTv.setText("--");
                }
                //配置账单信息
                ArrayList<ShippingFeeBillBean> shippingFeeBillBeanArrayList = shippingFeeBean.getBillList();
                // Rows are rebuilt only for a non-empty list. With a null or empty list, the
                // previous rows and the previous total stay on screen.
                if (shippingFeeBillBeanArrayList != null && shippingFeeBillBeanArrayList.size() > 0) {
                    //清空
                    mOrderConfirmFeeBookingBillLayout.removeAllViews();
                    //合计金额
                    BigDecimal totalAmount = new BigDecimal(0.00d);
                    // Each non-empty totalAmount is added to a running BigDecimal that is rounded
                    // half-up to two places after every addition, so rounding happens per row. If
                    // stringConversionDoubleNormal yields 12.345 and then 7.5, the total is 12.35
                    // after the first row and 19.85 after the second. Rows with an empty amount
                    // still appear but add nothing.
                    for (int i = 0; i < shippingFeeBillBeanArrayList.size(); i++) {
                        ShippingFeeBillBean shippingFeeBillBean = shippingFeeBillBeanArrayList.get(i);
                        // Null entries in the bill list are skipped, and they produce no row.
                        if (shippingFeeBillBean != null) {
                            //填充账单列表的子布局
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_item_order_fee_bill, null);
                            // Every bill gets its own inflation of layout_item_order_fee_bill. The
                            // view found by the root id is the one added to the container.
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                            TextView feeNameTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_feeName); //费目名称
                            TextView settleUnitPriceTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice); //结算单价
                            TextView settleCountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleCount); //结算数量
                            TextView totalAmountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_totalAmount); //合计金额
                            // An empty field leaves the item layout's own default text in place,
                            // not "--" as in the quantity sections.
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getFeeName())) {
                                feeNameTv.setText(shippingFeeBillBean.getFeeName());
                            }
                            // The unit price and the amount get a "¥" prefix, while the settle
                            // count is shown without one.
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getSettleUnitPrice())) {
                                settleUnitPriceTv.setText("¥" + shippingFeeBillBean.getSettleUnitPrice());
                            }
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getSettleCount())) {
                                settleCountTv.setText(shippingFeeBillBean.getSettleCount());
                            }
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getTotalAmount())) {
                                totalAmountTv.setText("¥" + shippingFeeBillBean.getTotalAmount());
                                // The row shows the amount string as received, while the total
                                // uses the parsed value and is formatted separately through
                                // doubleToStringForTwo. So "7.5" can sit in a row while the total
                                // reads 19.85.
                                BigDecimal ki = BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(shippingFeeBillBean.getTotalAmount()));
                                // BigDecimal.valueOf goes through the double's string form, so
                                // 12.345 enters the sum as 12.345 rather than as its binary
                                // expansion before rounding.
                                totalAmount = totalAmount.add(ki).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                            //添加到布局中
                            mOrderConfirmFeeBookingBillLayout.addView(linearLayout);
                        }
                    }
                    //设置合计金额
                    mOrderConfirmFeeBookingTotalTv.setText("¥" + DataTypeConversionUtils.doubleToStringForTwo("" + totalAmount));
                }
            }
            //配置入仓预计费用数据
            if (mOrderConfirmFeeBean.getIntoCabinFee() != null) {
                // Warehouse fee card. It follows the same cargo type, bubble ratio and bill logic
                // as the booking card, plus row colours that follow the selection and a tips line.
                ShippingFeeBean shippingFeeBean = mOrderConfirmFeeBean.getIntoCabinFee();
                //货类
                if (!TextUtils.isEmpty(shippingFeeBean.getCargoType())) {
                    if (shippingFeeBean.getCargoType().equals("0")) {
                        mOrderConfirmFeeIntocabinCargoTypeTv.setText(getResources().getString(R.string.bulk_cargo));
                    } else {
                        mOrderConfirmFeeIntocabinCargoTypeTv.setText(getResources().getString(R.string.tray));
                    }
                } else {
                    mOrderConfirmFeeIntocabinCargoTypeTv.setText("--");
                }
                //泡比
                if (!TextUtils.isEmpty(shippingFeeBean.getBubbleRatio())) {
                    mOrderConfirmFeeIntocabinBubbleRatioTv.setText(shippingFeeBean.getBubbleRatio());
                } else {
                    mOrderConfirmFeeIntocabinBubbleRatioTv.setText("--");
                }
                //配置账单信息
                ArrayList<ShippingFeeBillBean> shippingFeeBillBeanArrayList = shippingFeeBean.getBillList();
                if (shippingFeeBillBeanArrayList != null && shippingFeeBillBeanArrayList.size() > 0) {
                    //清空
                    mOrderConfirmFeeIntocabinBillLayout.removeAllViews();
                    //合计金额
                    BigDecimal totalAmount = new BigDecimal(0.00d);
                    for (int i = 0; i < shippingFeeBillBeanArrayList.size(); i++) {
                        ShippingFeeBillBean shippingFeeBillBean = shippingFeeBillBeanArrayList.get(i);
                        if (shippingFeeBillBean != null) {
                            //填充账单列表的子布局
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_item_order_fee_bill, null);
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                            TextView feeNameTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_feeName); //入仓费目名称
                            TextView settleUnitPriceTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice); //入仓结算单价
                            TextView settleCountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleCount); //入仓结算数量
                            TextView totalAmountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_totalAmount); //入仓合计金额

                            //设置文本颜色
                            feeNameTv.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            // Row text is white when plan "0" is selected and dark grey otherwise,
                            // matching the card background set earlier. The colours are set per
                            // row because these rows are inflated after the card styling has run.
                            settleUnitPriceTv.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            settleCountTv.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            totalAmountTv.setTextColor(freightFeePlan.equals("0") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));

                            //设置内容
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getFeeName())) {
                                feeNameTv.setText(shippingFeeBillBean.getFeeName());
                            }
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getSettleUnitPrice())) {
                                settleUnitPriceTv.setText("¥" + shippingFeeBillBean.getSettleUnitPrice());
                            }
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getSettleCount())) {
                                settleCountTv.setText(shippingFeeBillBean.getSettleCount());
                            }
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getTotalAmount())) {
                                totalAmountTv.setText("¥" + shippingFeeBillBean.getTotalAmount());
                                BigDecimal ki = BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(shippingFeeBillBean.getTotalAmount()));
                                // Uses the same per-row half-up rounding to two places as the
                                // booking total.
                                totalAmount = totalAmount.add(ki).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                            //添加到布局中
                            mOrderConfirmFeeIntocabinBillLayout.addView(linearLayout);
                        }
                    }
                    //设置合计金额
                    mOrderConfirmFeeIntocabinTotalTv.setText("¥" + DataTypeConversionUtils.doubleToStringForTwo("" + totalAmount));
                }
                // The tips line is shown only when tips are non-empty and hidden otherwise, so
                // tips from an earlier load do not linger after a reload.
                if (!TextUtils.isEmpty(shippingFeeBean.getTips())) {
                    mOrderConfirmFeeIntocabinTipsTv.setVisibility(View.VISIBLE);
                    //Tips
                    mOrderConfirmFeeIntocabinTipsTv.setText(shippingFeeBean.getTips());
                } else {
                    mOrderConfirmFeeIntocabinTipsTv.setVisibility(View.GONE);
                }
            }
            //配置优化后预估费用数据
            if (mOrderConfirmFeeBean.getOptimizationFee() != null) {
                // Optimisation card. It matches the warehouse card except that the selection test
                // is freightFeePlan equal to "1".
                ShippingFeeBean shippingFeeBean = mOrderConfirmFeeBean.getOptimizationFee();
                //货类
                if (!TextUtils.isEmpty(shippingFeeBean.getCargoType())) {
                    if (shippingFeeBean.getCargoType().equals("0")) {
                        mOrderConfirmFeeOptimizationCargoTypeTv.setText(getResources().getString(R.string.bulk_cargo));
                    } else {
                        mOrderConfirmFeeOptimizationCargoTypeTv.setText(getResources().getString(R.string.tray));
                    }
                } else {
                    mOrderConfirmFeeOptimizationCargoTypeTv.setText("--");
                }
                //泡比
                if (!TextUtils.isEmpty(shippingFeeBean.getBubbleRatio())) {
                    mOrderConfirmFeeOptimizationBubbleRatioTv.setText(shippingFeeBean.getBubbleRatio());
                } else {
                    mOrderConfirmFeeOptimizationBubbleRatioTv.setText("--");
                }
                //配置账单信息
                ArrayList<ShippingFeeBillBean> shippingFeeBillBeanArrayList = shippingFeeBean.getBillList();
                if (shippingFeeBillBeanArrayList != null && shippingFeeBillBeanArrayList.size() > 0) {
                    //清空
                    mOrderConfirmFeeOptimizationBillLayout.removeAllViews();
                    //合计金额
                    BigDecimal totalAmount = new BigDecimal(0.00d);
                    for (int i = 0; i < shippingFeeBillBeanArrayList.size(); i++) {
                        ShippingFeeBillBean shippingFeeBillBean = shippingFeeBillBeanArrayList.get(i);
                        if (shippingFeeBillBean != null) {
                            //填充账单列表的子布局
                            View view = LayoutInflater.from(this).inflate(R.layout.layout_item_order_fee_bill, null);
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                            TextView feeNameTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_feeName); //费目名称
                            TextView settleUnitPriceTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice); //结算单价
                            TextView settleCountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_settleCount); //结算数量
                            TextView totalAmountTv = (TextView) view.findViewById(R.id.layout_item_order_fee_bill_totalAmount); //合计金额

                            //设置文本颜色
                            feeNameTv.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            // Rows are white only when plan "1" is selected. For plan "0" or the
                            // default plan, they are dark grey.
                            settleUnitPriceTv.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            settleCountTv.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));
                            totalAmountTv.setTextColor(freightFeePlan.equals("1") ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_575757));

                            //设置内容
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getFeeName())) {
                                feeNameTv.setText(shippingFeeBillBean.getFeeName());
                            }
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getSettleUnitPrice())) {
                                settleUnitPriceTv.setText("¥" + shippingFeeBillBean.getSettleUnitPrice());
                            }
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getSettleCount())) {
                                settleCountTv.setText(shippingFeeBillBean.getSettleCount());
                            }
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getTotalAmount())) {
                                totalAmountTv.setText("¥" + shippingFeeBillBean.getTotalAmount());
                                BigDecimal ki = BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(shippingFeeBillBean.getTotalAmount()));
                                totalAmount = totalAmount.add(ki).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                            //添加到布局中
                            mOrderConfirmFeeOptimizationBillLayout.addView(linearLayout);
                        }
                    }
                    //设置合计金额
                    mOrderConfirmFeeOptimizationTotalTv.setText("¥" + DataTypeConversionUtils.doubleToStringForTwo("" + totalAmount));
                }
                // Applies the same show-or-hide rule to the optimisation tips.
                if (!TextUtils.isEmpty(shippingFeeBean.getTips())) {
                    mOrderConfirmFeeOptimizationTipsTv.setVisibility(View.VISIBLE);
                    //Tips
                    mOrderConfirmFeeOptimizationTipsTv.setText(shippingFeeBean.getTips());
                } else {
                    mOrderConfirmFeeOptimizationTipsTv.setVisibility(View.GONE);
                }
            }

            //根据user角色对选项进行显示
            if (!TextUtils.isEmpty(mAccessType)) {
                // Role "1" hides the estimated fee layout and both bubble ratio pairs in the
                // quantity sections, and any other non-empty role shows them. A null or empty role
                // skips this whole block, so visibility, title and button text stay as the layout
                // defined them.
                if (mAccessType.equals("1")) {
                    mOrderConfirmFeeEstimatedFeeLayout.setVisibility(View.GONE);
                    mOrderConfirmFeeBookingDataBubbleRatioTv.setVisibility(View.GONE);
                    mOrderConfirmFeeIntocabinDataBubbleRatioTv.setVisibility(View.GONE);
                    mOrderConfirmFeeBookingDataBubbleRatioHintTv.setVisibility(View.GONE);
                    mOrderConfirmFeeIntocabinDataBubbleRatioHintTv.setVisibility(View.GONE);
                    //根据运营方式对操作类型进行定义
                    if (!TextUtils.isEmpty(mOperating)) {
                        // Operating mode "0" sets the view-shipping-list button text and the
                        // fee-confirmed title, whatever mConfirmType is. Mode "1" sets the
                        // cost-confirmation title and picks the button text from mConfirmType. Any
                        // other mode changes neither.
                        if (mOperating.equals("0")) { //合同销售
                            mOrderConfirmFeeNextTv.setText(getResources().getString(R.string.str_order_confirm_fee_view_shipping_list_hint));
                            mCommonToolbarTitle.setText(getResources().getString(R.string.str_order_confirm_fee_fee_confirmed_hint)); //费用已确认
                        } else if (mOperating.equals("1")) { //等箱销售
                            //标题
                            mCommonToolbarTitle.setText(getResources().getString(R.string.str_order_confirm_fee_cost_confirmation_hint)); //费用确认
                            //根据确认类型对最后的操作按钮进行定义显示
                            if (!TextUtils.isEmpty(mConfirmType)) {
                                // Confirm type "0" gives the confirm-fee text and "1" the
                                // reconfirm text. Any other value keeps whatever text the button
                                // already shows.
                                if (mConfirmType.equals("0")) { //待确认费用
                                    mOrderConfirmFeeNextTv.setText(getResources().getString(R.string.str_order_confirm_fee_confirmation_fee_hint));
                                } else if (mConfirmType.equals("1")) { //已确认费用，待重新确认
                                    mOrderConfirmFeeNextTv.setText(getResources().getString(R.string.str_order_confirm_fee_reconfirmation_hint)); //重新确认
                                }
                            }

                        }
                    }
                } else {
                    // Apart from the visibility lines, this branch sets the title and button text
                    // exactly as the role "1" branch does, so any edit to that logic must be made
                    // in both places.
                    mOrderConfirmFeeEstimatedFeeLayout.setVisibility(View.VISIBLE);
                    mOrderConfirmFeeBookingDataBubbleRatioTv.setVisibility(View.VISIBLE);
                    mOrderConfirmFeeIntocabinDataBubbleRatioTv.setVisibility(View.VISIBLE);
                    mOrderConfirmFeeBookingDataBubbleRatioHintTv.setVisibility(View.VISIBLE);
                    mOrderConfirmFeeIntocabinDataBubbleRatioHintTv.setVisibility(View.VISIBLE);
                    //根据运营方式对操作类型进行定义
                    if (!TextUtils.isEmpty(mOperating)) {
                        if (mOperating.equals("0")) { //合同销售
                            mOrderConfirmFeeNextTv.setText(getResources().getString(R.string.str_order_confirm_fee_view_shipping_list_hint));
                            mCommonToolbarTitle.setText(getResources().getString(R.string.str_order_confirm_fee_fee_confirmed_hint)); //费用已确认
                        } else if (mOperating.equals("1")) { //等箱销售
                            //标题
                            mCommonToolbarTitle.setText(getResources().getString(R.string.str_order_confirm_fee_cost_confirmation_hint)); //费用确认
                            //根据确认类型对最后的操作按钮进行定义显示
                            if (!TextUtils.isEmpty(mConfirmType)) {
                                if (mConfirmType.equals("0")) { //待确认费用
                                    mOrderConfirmFeeNextTv.setText(getResources().getString(R.string.str_order_confirm_fee_confirmation_fee_hint));
                                } else if (mConfirmType.equals("1")) { //已确认费用，待重新确认
                                    mOrderConfirmFeeNextTv.setText(getResources().getString(R.string.str_order_confirm_fee_reconfirmation_hint)); //重新确认
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Only role "2" with operating mode "1" opens OrderTransportFeeActivity. Every other
     * combination opens the booking detail with the bill code, role, operating mode and the value
     * 1, including the defaults before data arrives and null fields. That path first submits two
     * BigDataUtils events, each passing the inherited mPreviousTimeMillis together with the
     * current time. The literal-first equals calls keep null fields from throwing.
     */
    @OnClick(R.id.order_confirm_fee_next_tv)
    public void onClick() {
        //根据user类型和  运营方式  进行区分 跳转哪个界面
        if ("2".equals(mAccessType) && "1".equals(mOperating)) { //货代  等箱销售
            //跳转货代运营的费用确认界面
            OrderTransportFeeActivity.skipToOrderTransportFeeActivity(this, mOrderBillCode);
        } else {
            //时间轴数据-订单主轴-费用确认
            BigDataUtils.submitBigData(this, "时间轴",
                    BigDataUtils.createBigDataJsonStr("订单主轴-费用确认", "1"),
                    mPreviousTimeMillis + "",
                    BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

            //小三乐部分的数据-确认货代费用-点击查看托单-点击
            BigDataUtils.submitBigData(this, "费用确认",
                    BigDataUtils.createBigDataJsonStr("费用确认-查看托单", "1"),
                    mPreviousTimeMillis + "",
                    BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
            //其余情况 均跳转到订舱详情界面 进行展示
            OrderBookingDetailActivity.skipToOrderBookingDetailActivity(this, mOrderBillCode, mAccessType, mOperating, 1);
        }
    }


    /**
     * Acts only when a response is loaded and carries a non-empty detail list. Otherwise the tap
     * does nothing, which also covers a tap before the first response.
     */
    @OnClick({R.id.order_confirm_fee_intocabin_data_view_details})
    public void onClick1() {
        // The null check guards taps that arrive before any response, when mOrderConfirmFeeBean
        // has not been set yet.
        if (mOrderConfirmFeeBean != null) {
            //查看入仓数据的明细
            if (mOrderConfirmFeeBean.getIntoCabinDataList() != null && mOrderConfirmFeeBean.getIntoCabinDataList().size() > 0) {
                //小三乐部分的数据-确认货代费用-仓库数据—查看明细-点击
                BigDataUtils.submitBigData(this, "费用确认",
                        BigDataUtils.createBigDataJsonStr("费用确认-仓库数据—查看明细", "1"),
                        mPreviousTimeMillis + "",
                        BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                // Passes the list held by the stored response, the same one whose presence made
                // the link visible.
                OrderGoodsWarehousingDetailsActivity.skipToOrderGoodsWarehousingDetailsActivity(this, mOrderConfirmFeeBean.getIntoCabinDataList());
            }
        }
    }


    /**
     * EventBus事件方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在UI线程执行
    public void Event(String str) {
        // Null or empty strings are ignored. Any other string is passed to L.d with a tag before
        // it is matched.
        if (!TextUtils.isEmpty(str)) {
            L.d("3JmLogisticsCircle", "str-->" + str);
            // Only this exact string triggers a reload with the same bill code. The reply goes
            // back through showGetCircleOrderCostConfirmDataSuccessView, which rewrites the fields
            // and rebuilds only the non-empty bill lists. Every other string does nothing here,
            // including "updateOrderCostConfirmNodeData", which this screen's own back arrow
            // posts.
            if (str.equals("updateOrderCostConfirmData")) {  //更新订单费用确认的数据
                //请求基础数据
                mPresenter.getCircleOrderCostConfirmData(mOrderBillCode);

            }
        }
    }

}
