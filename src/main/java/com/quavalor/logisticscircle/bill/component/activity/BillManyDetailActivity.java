/*
 * Shows the detail of one invoice that covers several orders: it takes the invoice number from the
 * intent, asks BillManyDetailPresenter for the orders' details, and renders the answer in
 * showGetCircleBillOrdersDetailDataSuccessView. That callback fills the order total and invoice
 * total texts, then inflates one card per order listing its fee lines and a fee subtotal summed
 * with BigDecimal. Nothing is cached; each callback rebuilds the order list from the response when
 * it has orders.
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
import com.quavalor.logisticscircle.bean.BillManyOrderBean;
import com.quavalor.logisticscircle.bean.BillManyOrderListBean;
import com.quavalor.logisticscircle.bean.OrderPriceListBean;
import com.quavalor.logisticscircle.bill.presenter.BillManyDetailPresenter;
import com.quavalor.logisticscircle.bill.view.IBillManyDetailView;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * desc : 多单账单详情的页面，按订单列出每一单的费用明细
 */
public class BillManyDetailActivity extends BaseActivity<BillManyDetailPresenter, IBillManyDetailView> implements IBillManyDetailView {

    @BindView(R.id.bill_many_detail_root_layout)
    LinearLayout mBillManayDetailRootLayout;
    @BindView(R.id.bill_many_detail_amount)
    TextView mBillManyDetailAmount;
    @BindView(R.id.bill_many_detail_invoice_no_amount)
    TextView mBillManyDetailInvoiceNoAmount;

    /**
     * Invoice number from the extra_invoice_no extra; stays null when there is no intent and is
     * passed to the presenter as it is.
     */
    public String mInvoiceNo;

    /**
     * The base activity takes the presenter and view interface classes from these hooks; this
     * class implements IBillManyDetailView so it can receive the presenter's results.
     */
    @Override
    protected Class<BillManyDetailPresenter> getPresenterClass() {
        return BillManyDetailPresenter.class;
    }

    @Override
    protected Class<IBillManyDetailView> getViewClass() {
        return IBillManyDetailView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_many_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        TextView commonTitleTv = findViewById(R.id.common_toolbar_title);
        commonTitleTv.setText(getResources().getString(R.string.str_bill_pending_invoice_bill_detail_hint));
        Toolbar commonToolbar = findViewById(R.id.common_toolbar_root);
        commonToolbar.setNavigationOnClickListener((v) -> finish());

        //TODO 开始进行数据的初始化
        if (getIntent() != null) {
            // The key must match the one written in skipToBillManyDetailActivity.
            mInvoiceNo = getIntent().getStringExtra("extra_invoice_no");
        }

        //TODO 开始进行网络请求
        mPresenter.getCircleBillOrdersDetailData(mInvoiceNo);
    }

    /**
     * TODO 跳转到BillManyDetailActivity页面的方法
     *
     * @param activity  这里需要进行记录的上一个页面
     * @param invoiceNo 发票号码
     */
    public static void skipToBillManyDetailActivity(Activity activity, String invoiceNo) {
        Intent intent = new Intent(activity, BillManyDetailActivity.class);
        // Read back in initViews under the same key and used as the request's invoice number.
        intent.putExtra("extra_invoice_no", invoiceNo);
        activity.startActivity(intent);
    }

    @Override
    public void showGetCircleBillOrdersDetailDataSuccessView(BillManyOrderListBean billManyOrderListBean) {
        // A null response changes nothing, and an empty total string leaves its text as it was.
        if (billManyOrderListBean != null) {
            if (!TextUtils.isEmpty(billManyOrderListBean.getOrderTotalAmount())) {
                mBillManyDetailAmount.setText(getResources().getString(R.string.str_money, billManyOrderListBean.getOrderTotalAmount()));
            }

            if (!TextUtils.isEmpty(billManyOrderListBean.getInvoiceTotalAmount())) {
                mBillManyDetailInvoiceNoAmount.setText(getResources().getString(R.string.str_money, billManyOrderListBean.getInvoiceTotalAmount()));
            }

            // Old rows are removed only when the new list has at least one entry, so a null or
            // empty list leaves earlier rows on screen.
            if (billManyOrderListBean.getBillOrdersDetail() != null && billManyOrderListBean.getBillOrdersDetail().size() > 0) {
                mBillManayDetailRootLayout.removeAllViews();

                for (int i = 0; i < billManyOrderListBean.getBillOrdersDetail().size(); i++) {
                    BillManyOrderBean billManyOrderBean = billManyOrderListBean.getBillOrdersDetail().get(i);
                    // Null orders are skipped and get no card.
                    if (billManyOrderBean != null) {
                        //TODO 加载View
                        View itemBillManyDetailMapperView = LayoutInflater.from(BillManyDetailActivity.this).inflate(R.layout.layout_item_bill_pending_payment_many_order, null);
                        // Each order gets its own inflated card; its root, code text, fee
                        // container and subtotal text are looked up inside that card, not in the
                        // activity.
                        LinearLayout itemBillManyDetailMapperViewRootLayout = itemBillManyDetailMapperView.findViewById(R.id.layout_item_bill_pending_payment_many_order_root_layout);
                        TextView itemBillManyDetailMapperViewDrCode = itemBillManyDetailMapperView.findViewById(R.id.layout_item_bill_pending_payment_many_order_drcode);
                        //TODO 账单的区域
                        LinearLayout ItemBillManyDetailMapperViewBillLayout = itemBillManyDetailMapperView.findViewById(R.id.layout_item_bill_pending_payment_many_order_feeList_bill_layout);
                        TextView itemBillManyDetailMapperViewBillTotalCount = itemBillManyDetailMapperView.findViewById(R.id.layout_item_bill_pending_payment_many_order_feeList_total);

                        //TODO 开始进行数据的赋值
                        if (!TextUtils.isEmpty(billManyOrderBean.getDrCode())) {
                            itemBillManyDetailMapperViewDrCode.setText(getResources().getString(R.string.str_order_operating_drcode_hint1, billManyOrderBean.getDrCode()));
                        }

                        //TODO 处理FeeList的区域的数据
                        if (billManyOrderBean.getFeeList() != null && billManyOrderBean.getFeeList().size() > 0) {
                            // The fee container is cleared and the subtotal starts at zero per
                            // order, so each card sums only its own fees.
                            ItemBillManyDetailMapperViewBillLayout.removeAllViews();
                            BigDecimal bigDecimalToral = new BigDecimal(0);
                            //TODO 添加账单的区域
                            ArrayList<OrderPriceListBean> orderPriceListBeans = billManyOrderBean.getFeeList();
                            // The subtotal text is rewritten after every fee, so once the loop
                            // ends it shows the sum of all fees that have a total.
                            for (int j = 0; j < orderPriceListBeans.size(); j++) {
                                OrderPriceListBean orderPriceListBean = orderPriceListBeans.get(j);
                                if (orderPriceListBean != null) {
                                    //TODO 加载View
                                    View itemBillManyDetailMapperBillView = LayoutInflater.from(BillManyDetailActivity.this).inflate(R.layout.layout_item_order_fee_bill, null);
                                    LinearLayout itemBillManyDetailMapperViewBillItemLayout = itemBillManyDetailMapperBillView.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                                    TextView itemBillManyDetailMapperViewBillFeeName = itemBillManyDetailMapperBillView.findViewById(R.id.layout_item_order_fee_bill_feeName);
                                    TextView itemBillManyDetailMapperViewBillSettleUnitPrice = itemBillManyDetailMapperBillView.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice);
                                    TextView itemBillManyDetailMapperViewBillSettleCount = itemBillManyDetailMapperBillView.findViewById(R.id.layout_item_order_fee_bill_settleCount);
                                    TextView itemBillManyDetailMapperViewBillTotalAmount = itemBillManyDetailMapperBillView.findViewById(R.id.layout_item_order_fee_bill_totalAmount);

                                    //TODO 进行数据赋值
                                    if (!TextUtils.isEmpty(orderPriceListBean.getFeeName())) {
                                        itemBillManyDetailMapperViewBillFeeName.setText(orderPriceListBean.getFeeName());
                                    }
                                    if (!TextUtils.isEmpty(orderPriceListBean.getSettleUnitPrice())) {
                                        itemBillManyDetailMapperViewBillSettleUnitPrice.setText("¥" + orderPriceListBean.getSettleUnitPrice());
                                    }
                                    if (!TextUtils.isEmpty(orderPriceListBean.getSettleCount())) {
                                        itemBillManyDetailMapperViewBillSettleCount.setText(orderPriceListBean.getSettleCount());
                                    }
                                    if (!TextUtils.isEmpty(orderPriceListBean.getTotalAmount())) {
                                        itemBillManyDetailMapperViewBillTotalAmount.setText("¥" + orderPriceListBean.getTotalAmount());
                                        // Each fee with a non-empty total adds to the running sum,
                                        // rounded to 2 places HALF_UP after every addition; e.g.
                                        // totals 10.5 and 3.255 give 10.50, then 13.755 rounded to
                                        // 13.76. Only such fees are added to the card, so a fee
                                        // without a total is filled in but not shown.
                                        bigDecimalToral = bigDecimalToral.add(BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(orderPriceListBean.getTotalAmount()))).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        ItemBillManyDetailMapperViewBillLayout.addView(itemBillManyDetailMapperViewBillItemLayout);
                                    }
                                }
                                //TODO 添加数据,进行数据的赋值
                                itemBillManyDetailMapperViewBillTotalCount.setText("¥" + DataTypeConversionUtils.doubleToStringForTwo(bigDecimalToral + ""));
                            }
                        }

                        //TODO 最后添加View
                        mBillManayDetailRootLayout.addView(itemBillManyDetailMapperViewRootLayout);
                    }
                }
            }
        }
    }
}
