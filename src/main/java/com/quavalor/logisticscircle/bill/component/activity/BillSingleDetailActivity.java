/*
 * Shows the detail of one bill order. The order code arrives as an intent extra, and initViews
 * hands it to the presenter. A loaded result is displayed through
 * showGetCircleBillOrderDetailDataSuccessView, which fills the header texts, three cargo data rows
 * and a fee list with its total. Header fields with no value show "--", while cargo type, ratio,
 * cargo data and fee fields with no value keep whatever text they already had. The last code and
 * bean are kept in mOrderBillCode and mBillOrderDetailBean.
 */
package com.quavalor.logisticscircle.bill.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BillOrderDetailBean;
import com.quavalor.logisticscircle.bean.CargoDataBean;
import com.quavalor.logisticscircle.bean.OrderPriceListBean;
import com.quavalor.logisticscircle.bean.SpaceDataBean;
import com.quavalor.logisticscircle.bill.presenter.BillSingleDetailPresenter;
import com.quavalor.logisticscircle.bill.view.IBillSingleDetailView;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * BaseActivity receives the presenter and view classes returned below, and mPresenter, inherited
 * from it, is the presenter that initViews calls.
 */
public class BillSingleDetailActivity extends BaseActivity<BillSingleDetailPresenter, IBillSingleDetailView> implements IBillSingleDetailView {

    @BindView(R.id.bill_single_detail_airlines_code)
    TextView mBillSingleDetailAirLinesCode;
    @BindView(R.id.bill_single_detail_drcode)
    TextView mBillSingleDetailDrcode;               // 运单号
    @BindView(R.id.bill_single_detail_shipping_date)
    TextView mBillSingleDetailShippingDate;

    @BindView(R.id.bill_single_detail_feeList_layout)
    LinearLayout mBillSingleDetailFeeListLayout;
    @BindView(R.id.bill_single_detail_feeList_bill_layout)
    LinearLayout mBillSingleDetailFeeListBillLayout;        //订单费用明细
    @BindView(R.id.bill_single_detail_feeList_total)
    TextView mBillSingleDetailFeeListTotal;                 //订单费用总计金额

    @BindView(R.id.bill_single_detail_productname)
    TextView mBillSingleDetailProductName;                  //产品名称
    @BindView(R.id.bill_single_detail_flightcode)
    TextView mBillSingleDetailFlightCode;                   //航班号
    @BindView(R.id.bill_single_detail_destination)
    TextView mBillSingleDetailDestination;                  //目的港
    @BindView(R.id.bill_single_detail_cargotype)
    TextView mBillSingleDetailCargoType;                    //货物类型
    @BindView(R.id.bill_single_detail_bubbleratio)
    TextView mBillSingleDetailBubbleRatio;                  //泡比

    @BindView(R.id.bill_single_detail_bookingspacedata_left)
    TextView mBillSingleDetailBookingSpaceDataLeft;         //订舱数据
    @BindView(R.id.bill_single_detail_bookingspacedata_right)
    TextView mBillSingleDetailBookingSpaceDataRight;

    @BindView(R.id.bill_single_detail_enterspacedata_left)
    TextView mBillSingleDetailEnterSpaceDataLeft;           //入仓数据
    @BindView(R.id.bill_single_detail_enterspacedata_right)
    TextView mBillSingleDetailEnterSpaceDataRight;

    @BindView(R.id.bill_single_detail_printlistdata_left)
    TextView mBillSingleDetailPrintListDataLeft;            //制单数据
    @BindView(R.id.bill_single_detail_printlistdata_right)
    TextView mBillSingleDetailPrintListDataRight;

    /**
     * Read from the "extra_order_bill_code" extra and null when the activity starts without it.
     */
    public String mOrderBillCode;

    /**
     * Holds the last non-null bean passed to the success callback and is null before that.
     */
    public BillOrderDetailBean mBillOrderDetailBean;

    @Override
    protected Class<BillSingleDetailPresenter> getPresenterClass() {
        return BillSingleDetailPresenter.class;
    }

    @Override
    protected Class<IBillSingleDetailView> getViewClass() {
        return IBillSingleDetailView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_single_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding has to come before the presenter request below, because the success callback
        // writes to the bound fields.
        ButterKnife.bind(this);

        TextView common_toolbar_title = (TextView)findViewById(R.id.common_toolbar_title);
        common_toolbar_title.setText(getResources().getString(R.string.str_bill_pending_invoice_bill_detail_hint));
        Toolbar common_toolbar_root = (Toolbar) findViewById(R.id.common_toolbar_root);
        // The toolbar's navigation icon simply closes this screen.
        common_toolbar_root.setNavigationOnClickListener(v -> finish());

        if (getIntent() != null) {
            mOrderBillCode = getIntent().getStringExtra("extra_order_bill_code");
        }
        // The request is made even when mOrderBillCode is null, since no check is done on the
        // value here.
        mPresenter.getCircleBillOrderDetailData(mOrderBillCode);
    }

    /**
     * The extra key written here must match the one read in initViews, otherwise mOrderBillCode
     * stays null.
     */
    public static void skipToBillSingleDetailActivity(Activity sourceActivity
            , String orderbillcode
    ) {
        Intent intent = new Intent(sourceActivity, BillSingleDetailActivity.class);
        intent.putExtra("extra_order_bill_code", orderbillcode);
        sourceActivity.startActivity(intent);
    }


    @Override
    public void showGetCircleBillOrderDetailDataSuccessView(BillOrderDetailBean billOrderDetailBean) {
        // A null bean is ignored, so every view keeps its previous text.
        if (billOrderDetailBean != null){
            mBillOrderDetailBean = billOrderDetailBean;

            // TextUtils.isEmpty covers both null and "", so either one makes the header field fall
            // back to "--".
            if (!TextUtils.isEmpty(mBillOrderDetailBean.getAirlineCode())){
                mBillSingleDetailAirLinesCode.setText(mBillOrderDetailBean.getAirlineCode());
            }else{
                mBillSingleDetailAirLinesCode.setText("--");
            }
            if (!TextUtils.isEmpty(mBillOrderDetailBean.getDrCode())){
                mBillSingleDetailDrcode.setText(mBillOrderDetailBean.getDrCode());
            }else{
                mBillSingleDetailDrcode.setText("--");
            }
            if (!TextUtils.isEmpty(mBillOrderDetailBean.getShippingDate())){
                mBillSingleDetailShippingDate.setText(mBillOrderDetailBean.getShippingDate());
            }else{
                mBillSingleDetailShippingDate.setText("--");
            }
            if (!TextUtils.isEmpty(mBillOrderDetailBean.getProductName())){
                mBillSingleDetailProductName.setText(mBillOrderDetailBean.getProductName());
            }else{
                mBillSingleDetailProductName.setText("--");
            }
            if (!TextUtils.isEmpty(mBillOrderDetailBean.getFlightCode())){
                mBillSingleDetailFlightCode.setText(mBillOrderDetailBean.getFlightCode());
            }else{
                mBillSingleDetailFlightCode.setText("--");
            }
            if (!TextUtils.isEmpty(mBillOrderDetailBean.getDestination())){
                mBillSingleDetailDestination.setText(mBillOrderDetailBean.getDestination());
            }else{
                mBillSingleDetailDestination.setText("--");
            }
            // Cargo type "0" shows the bulk cargo string and "1" the tray string; any other value,
            // or none, leaves the view's text unchanged.
            if (!TextUtils.isEmpty(mBillOrderDetailBean.getCargoType())){
                if (mBillOrderDetailBean.getCargoType().equals("0")){
                    mBillSingleDetailCargoType.setText(getResources().getString(R.string.bulk_cargo));
                }else if (mBillOrderDetailBean.getCargoType().equals("1")){
                    mBillSingleDetailCargoType.setText(getResources().getString(R.string.tray));
                }
            }
            // Unlike the header fields, an empty bubble ratio has no "--" fallback and the view
            // keeps its current text.
            if (!TextUtils.isEmpty(mBillOrderDetailBean.getBubbleRatio())){
                mBillSingleDetailBubbleRatio.setText(mBillOrderDetailBean.getBubbleRatio());
            }

            //订舱数据，入舱数据， 制单数据
            if (mBillOrderDetailBean.getCargoData() != null){
                // Each of the three data groups is written only when its bean is present; a
                // missing group keeps its layout text.
                CargoDataBean cargoDataBean = mBillOrderDetailBean.getCargoData();
                if (cargoDataBean != null && cargoDataBean.getBookingSpaceData() != null){
                    SpaceDataBean bookingSpaceDataBean = cargoDataBean.getBookingSpaceData();
                    // The left text formats the resource string with count, weight and volume in
                    // that order, each empty value replaced by "", so count "3", weight empty and
                    // volume "1.2" fill the slots with 3, nothing and 1.2; the right text takes
                    // only the proportion.
                    mBillSingleDetailBookingSpaceDataLeft.setText(getResources()
                            .getString(R.string.str_bill_detail_booking_data_hint1
                            , TextUtils.isEmpty(bookingSpaceDataBean.getCount()) ? "" : bookingSpaceDataBean.getCount()
                            , TextUtils.isEmpty(bookingSpaceDataBean.getWeight()) ? "" : bookingSpaceDataBean.getWeight()
                            , TextUtils.isEmpty(bookingSpaceDataBean.getVolume()) ? "" : bookingSpaceDataBean.getVolume()
                            ));
                    mBillSingleDetailBookingSpaceDataRight.setText(getResources()
                            .getString(R.string.str_bill_detail_booking_data_hint2
                            , TextUtils.isEmpty(bookingSpaceDataBean.getProportion()) ? "" : bookingSpaceDataBean.getProportion()
                            ));
                }
                // The same format pattern as the booking row, applied to the entered-space data
                // and its own two resource strings.
                if (cargoDataBean != null && cargoDataBean.getEnterSpaceData() != null){
                    SpaceDataBean enterSpaceDataBean = cargoDataBean.getEnterSpaceData();
                    mBillSingleDetailEnterSpaceDataLeft.setText(getResources()
                            .getString(R.string.str_bill_detail_intocabin_data_hint1
                                    , TextUtils.isEmpty(enterSpaceDataBean.getCount()) ? "" : enterSpaceDataBean.getCount()
                                    , TextUtils.isEmpty(enterSpaceDataBean.getWeight()) ? "" : enterSpaceDataBean.getWeight()
                                    , TextUtils.isEmpty(enterSpaceDataBean.getVolume()) ? "" : enterSpaceDataBean.getVolume()
                            ));
                    mBillSingleDetailEnterSpaceDataRight.setText(getResources()
                            .getString(R.string.str_bill_detail_intocabin_data_hint2
                                    , TextUtils.isEmpty(enterSpaceDataBean.getProportion()) ? "" : enterSpaceDataBean.getProportion()
                            ));
                }
                // The same format pattern again, for the print-list data and its resource strings.
                if (cargoDataBean != null && cargoDataBean.getPrintListData() != null){
                    SpaceDataBean printListDataBean = cargoDataBean.getPrintListData();
                    mBillSingleDetailPrintListDataLeft.setText(getResources()
                            .getString(R.string.str_bill_detail_makeBill_data_hint1
                                    , TextUtils.isEmpty(printListDataBean.getCount()) ? "" : printListDataBean.getCount()
                                    , TextUtils.isEmpty(printListDataBean.getWeight()) ? "" : printListDataBean.getWeight()
                                    , TextUtils.isEmpty(printListDataBean.getVolume()) ? "" : printListDataBean.getVolume()
                            ));
                    mBillSingleDetailPrintListDataRight.setText(getResources()
                            .getString(R.string.str_bill_detail_makeBill_data_hint2
                                    , TextUtils.isEmpty(printListDataBean.getProportion()) ? "" : printListDataBean.getProportion()
                            ));
                }

            }

            // A null or empty fee list skips this whole block, so rows and the total from an
            // earlier result stay on screen.
            if (mBillOrderDetailBean.getFeeList() != null && mBillOrderDetailBean.getFeeList().size() > 0){
                // Old rows are removed first so that a repeated success callback does not stack
                // duplicate rows.
                mBillSingleDetailFeeListBillLayout.removeAllViews();
                // The sum starts at zero and grows only by fees whose total amount is non-empty.
                BigDecimal totalAmountFloat = new BigDecimal(0.00);
                ArrayList<OrderPriceListBean> feeList = mBillOrderDetailBean.getFeeList();
                for (int i=0; i<feeList.size(); i++){
                    OrderPriceListBean orderPriceListBean = feeList.get(i);
                    if (orderPriceListBean != null){
                        // Each fee inflates its own item layout with no parent, and only that
                        // item's root layout view is later added to the rows container.
                        View rootView = LayoutInflater.from(this).inflate(R.layout.layout_item_order_fee_bill,null);
                        LinearLayout layout_item_order_fee_bill_root_layout = rootView.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                        TextView layout_item_order_fee_bill_feeName = rootView.findViewById(R.id.layout_item_order_fee_bill_feeName);
                        TextView layout_item_order_fee_bill_settleUnitPrice = rootView.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice);
                        TextView layout_item_order_fee_bill_settleCount = rootView.findViewById(R.id.layout_item_order_fee_bill_settleCount);
                        TextView layout_item_order_fee_bill_totalAmount = rootView.findViewById(R.id.layout_item_order_fee_bill_totalAmount);

                        // Fee name, unit price and count are each written only when non-empty;
                        // unit price and total amount get a "¥" prefix.
                        if (!TextUtils.isEmpty(orderPriceListBean.getFeeName())){
                            layout_item_order_fee_bill_feeName.setText(orderPriceListBean.getFeeName());
                        }
                        if (!TextUtils.isEmpty(orderPriceListBean.getSettleUnitPrice())){
                            layout_item_order_fee_bill_settleUnitPrice.setText("¥" + orderPriceListBean.getSettleUnitPrice());
                        }
                        if (!TextUtils.isEmpty(orderPriceListBean.getSettleCount())){
                            layout_item_order_fee_bill_settleCount.setText(orderPriceListBean.getSettleCount());
                        }
                        // A fee without a total amount is neither summed nor added to the list,
                        // even though its row view was inflated.
                        if (!TextUtils.isEmpty(orderPriceListBean.getTotalAmount())) {
                            layout_item_order_fee_bill_totalAmount.setText("¥" + orderPriceListBean.getTotalAmount());
                            // The amount is parsed to a double and then wrapped by its decimal
                            // form, and the sum is rounded half-up to 2 places only when shown.
                            // Example: "12.5" plus "3.333" gives 15.833, shown as 15.83.
                            BigDecimal temp = BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(orderPriceListBean.getTotalAmount())); //精确计算
                            totalAmountFloat = totalAmountFloat.add(temp);
                            // The row is attached only in this branch, so what appears on screen
                            // matches what went into the sum.
                            mBillSingleDetailFeeListBillLayout.addView(layout_item_order_fee_bill_root_layout);
                        }
                    }
                    // Debug log of the running sum after each fee.
                    L.d("3JmLogisticsCircle", totalAmountFloat + "--->");
                    // This runs on every pass of the loop, null items included, so the text always
                    // shows the sum so far and the last pass leaves the full total; for fees "10"
                    // then "5.005" the sum becomes 15.005, which half-up rounding turns into 15.01
                    // before doubleToStringForTwo formats it.
                    mBillSingleDetailFeeListTotal.setText("¥" + DataTypeConversionUtils.doubleToStringForTwo(totalAmountFloat.setScale(2, BigDecimal.ROUND_HALF_UP) +""));
                }
            }
        }
    }

}
