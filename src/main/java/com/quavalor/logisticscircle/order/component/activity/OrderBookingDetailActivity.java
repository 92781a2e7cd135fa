/*
 * Shows the booking detail of one order bill and lets a supplier or overseas proxy account confirm
 * or refuse its cost. initViews reads the bill code, account type, operating flag and page type
 * from the Intent, then asks the presenter for the detail. The presenter answers through
 * showGetCircleOrderBookingDetailDataSuccessView, which fills the text fields, sets which price
 * sections and action buttons are visible, and builds fee rows with a running total. The click
 * handler sends confirm or refuse requests through the presenter. Its success callbacks show a
 * toast, post an EventBus string, then close the screen after 1.5 s, or open a dialog that reloads
 * the detail in rebook mode.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.base.CommonWebNewActivity;
import com.quavalor.logisticscircle.bean.CargoDataBean;
import com.quavalor.logisticscircle.bean.OrderBookingDetailBean;
import com.quavalor.logisticscircle.bean.OrderConfirmFeeIntoCabinDataListBean;
import com.quavalor.logisticscircle.bean.OrderPriceListBean;
import com.quavalor.logisticscircle.bean.SpaceDataBean;
import com.quavalor.logisticscircle.constant.Constant;
import com.quavalor.logisticscircle.order.presenter.OrderBookingDetailPresenter;
import com.quavalor.logisticscircle.order.view.IOrderBookingDetailView;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 预配详情界面
 */
public class OrderBookingDetailActivity extends BaseActivity<OrderBookingDetailPresenter, IOrderBookingDetailView> implements IOrderBookingDetailView {

    /**
     * Intent key for the order bill code; the value is passed to every presenter request and
     * appended to the booking detail web URL.
     */
    public final static String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code";
    /**
     * Read as a String extra. The success view also handles "2", which shows both the supplier and
     * the proxy price sections with their hints.
     */
    public final static String EXTRA_ACCESSTYPE = "extra_accesstype";//判断是代理还是供应商--0供应商 1代理
    /**
     * String extra: "0" hides both button groups, "1" shows the buttons that fit the access type;
     * any other value leaves the button visibility unchanged.
     */
    public final static String EXTRA_OPERATING = "extra_operating";//判断是否能操作--0不能操作 1可操作
    /**
     * Int extra, compared with TYPE_PAGE_CONFIRM and TYPE_PAGE_PROXY in the proxy confirm callback
     * to choose which list-refresh event is posted and how the screen closes.
     */
    public final static String EXTRA_PAGE = "extra_page";//判断页面类型

    /**
     * 供应商成本确认页面
     */
    public final static int TYPE_PAGE_CONFIRM = 1;
    /**
     * 海外代理成本确认页面
     */
    public final static int TYPE_PAGE_PROXY = 0;

    /**
     * ButterKnife fills these fields in initViews, so they are null until ButterKnife.bind(this)
     * has run.
     */
    @BindView(R.id.order_booking_detail_airlines_code)
    TextView mOrderBookingDetailAirLinesCode;
    @BindView(R.id.order_booking_detail_drcode)
    TextView mOrderBookingDetailDrcode;
    @BindView(R.id.order_booking_detail_shipping_date)
    TextView mOrderBookingDetailShippingDate;
    @BindView(R.id.order_booking_detail_productname)
    TextView mOrderBookingDetailProductName;
    @BindView(R.id.order_booking_detail_flightcode)
    TextView mOrderBookingDetailFlightCode;
    @BindView(R.id.order_booking_detail_destination)
    TextView mOrderBookingDetailDestination;
    @BindView(R.id.order_booking_detail_cargotype)
    TextView mOrderBookingDetailCargoType;
    @BindView(R.id.order_booking_detail_bubbleratio)
    TextView mOrderBookingDetailBubbleRatio;
    /**
     * Left text takes count, weight and volume in one formatted string; the right-hand field takes
     * the proportion.
     */
    @BindView(R.id.order_booking_detail_bookingspacedata_left)
    TextView mOrderBookingDetailBookingSpaceDataLeft;
    @BindView(R.id.order_booking_detail_bookingspacedata_right)
    TextView mOrderBookingDetailBookingSpaceDataRight;
    @BindView(R.id.order_booking_detail_enterspacedata_left)
    TextView mOrderBookingDetailEnterSpaceDataLeft;
    @BindView(R.id.order_booking_detail_enterspacedata_right)
    TextView mOrderBookingDetailEnterSpaceDataRight;
    @BindView(R.id.order_booking_detail_printlistdata_left)
    TextView mOrderBookingDetailPrintListDataLeft;
    @BindView(R.id.order_booking_detail_printlistdata_right)
    TextView mOrderBookingDetailPrintListDataRight;
    /**
     * Visible only when the loaded into-cabin list is non-empty; clicking it opens the warehousing
     * details screen with that list.
     */
    @BindView(R.id.order_booking_detail_view_details)
    TextView mOrderBookingDetailViewDetails;
    /**
     * Made visible only by a rebook reload, which also hides both action button groups.
     */
    @BindView(R.id.order_booking_detail_view_booking_detail)
    TextView mOrderBookingDetailViewBookingDetail;
    /**
     * Shown or hidden by the access type; its hint text is visible only for type "2".
     */
    @BindView(R.id.order_booking_detail_supplierpricelist_root_layout)
    LinearLayout mOrderBookingDetailSupplierPriceListRootLayout;
    @BindView(R.id.order_booking_detail_supplierpricelist_hint)
    TextView mOrderBookingDetailSupplierPriceListHint;
    @BindView(R.id.order_booking_detail_supplierpricelist_layout)
    LinearLayout mOrderBookingDetailSupplierPriceListLayout;
    /**
     * Cleared and rebuilt on each load, holding one inflated row for each supplier fee that has a
     * total amount.
     */
    @BindView(R.id.order_booking_detail_supplierpricelist_bill_layout)
    LinearLayout mOrderBookingDetailSupplierPriceListBillLayout;
    @BindView(R.id.order_booking_detail_supplierpricelist_total)
    TextView mOrderBookingDetailSupplierPriceListTotal;
    @BindView(R.id.order_booking_detail_proxypricelist_root_layout)
    LinearLayout mOrderBookingDetailProxyPriceListRootLayout;
    @BindView(R.id.order_booking_detail_proxypricelist_hint)
    TextView mOrderBookingDetailProxyPriceListHint;
    @BindView(R.id.order_booking_detail_proxypricelist_layout)
    LinearLayout mOrderBookingDetailProxyPriceListLayout;
    /**
     * Proxy counterpart of the supplier bill container, filled the same way but with grey row
     * text.
     */
    @BindView(R.id.order_booking_detail_proxypricelist_bill_layout)
    LinearLayout mOrderBookingDetailProxyPriceListBillLayout;
    @BindView(R.id.order_booking_detail_proxypricelist_total)
    TextView mOrderBookingDetailProxyPriceListTotal;
    /**
     * Single confirm button used by supplier accounts; it sends postCircleOrderCostConfirmData.
     */
    @BindView(R.id.order_booking_detail_single_sure)
    TextView mOrderBookingDetailSingleSure;
    /**
     * Holds the refuse and confirm pair used by proxy accounts.
     */
    @BindView(R.id.order_booking_detail_double_layout)
    LinearLayout mOrderBookingDetailDoubleLayout;
    @BindView(R.id.order_booking_detail_double_refuse)
    TextView mOrderBookingDetailDoubleRefuse;
    @BindView(R.id.order_booking_detail_double_sure)
    TextView mOrderBookingDetailDoubleSure;

    /**
     * Stays null if the Intent has no bill code; the presenter then gets null, and the web detail
     * click skips opening the page.
     */
    public String mOrderBillCode;
    /**
     * The "0" default is overwritten in initViews; getStringExtra gives null when the extra is
     * missing, and null matches none of the access-type branches.
     */
    public String mAccessType = "0";
    public String mOperating = "0";
    /**
     * Starts at 0, which equals TYPE_PAGE_PROXY, until initViews reads the extra with
     * TYPE_PAGE_CONFIRM as the fallback.
     */
    public int mPageType;

    /**
     * Holds the most recently loaded detail; each successful load replaces it.
     */
    public OrderBookingDetailBean mOrderBookingDetailBean;
    /**
     * Cached for the view-details click; it may be null when the response has no into-cabin data.
     */
    public ArrayList<OrderConfirmFeeIntoCabinDataListBean> mIntoCabinDataList;

    /**
     * 获取主类P层类类型
     * @return 类类型
     */
    @Override
    protected Class<OrderBookingDetailPresenter> getPresenterClass() {
        // mPresenter, used for every request on this screen, has this type.
        return OrderBookingDetailPresenter.class;
    }

    /**
     * 获取主类普通接口类类型
     * @return 类类型
     */
    @Override
    protected Class<IOrderBookingDetailView> getViewClass() {
        return IOrderBookingDetailView.class;
    }

    /**
     * 返回填充id
     *
     * @return 填充id
     */
    @Override
    protected int getLayoutId() {
        // Layout that holds every id referenced by the @BindView fields and the click handler.
        return R.layout.activity_order_booking_detail;
    }

    /**
     * 初始化布局
     *
     * @param savedInstanceState 保存带回的数据
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come first, because the toolbar setup and every later callback use the
        // bound fields.
        ButterKnife.bind(this);
        //设置标题
        TextView title = findViewById(R.id.common_toolbar_title);
        title.setText(getResources().getString(R.string.str_order_booking_detail_title));
        //设置toolbar
        Toolbar mToolbar = findViewById(R.id.common_toolbar_root);
        // The back arrow only finishes the screen; unlike the success paths, it posts no refresh
        // event.
        mToolbar.setNavigationOnClickListener(v -> finish());
        //获取跳转数据
        if (getIntent() != null) {
            mOrderBillCode = getIntent().getStringExtra(EXTRA_ORDER_BILL_CODE);
            mAccessType = getIntent().getStringExtra(EXTRA_ACCESSTYPE);
            mOperating = getIntent().getStringExtra(EXTRA_OPERATING);
            // Once the extras are read, the detail is requested with rebook false, so the first
            // load applies the access-type and operating rules.
            mPageType = getIntent().getIntExtra(EXTRA_PAGE ,TYPE_PAGE_CONFIRM);
        }
        //获取预配详情数据
        mPresenter.getCircleOrderBookingDetailData(mOrderBillCode ,false);
    }

    /**
     * 跳转至预配详情界面
     * @param activity 当前界面
     * @param billCode 订单号
     * @param accessType 账号类型
     * @param operating 是否可操作
     * @param pageType 页面类型
     */
    public static void skipToOrderBookingDetailActivity(Activity activity ,String billCode ,String accessType ,String operating ,int pageType) {
        // The account type and operating flag go in as String extras and the page type as an int,
        // matching how initViews reads them back; an int put under a String key would read back as
        // null.
        activity.startActivity(new Intent(activity ,OrderBookingDetailActivity.class).putExtra(EXTRA_ORDER_BILL_CODE ,billCode).putExtra(EXTRA_ACCESSTYPE ,accessType).putExtra(EXTRA_OPERATING ,operating).putExtra(EXTRA_PAGE ,pageType));
    }

    /**
     * 获取预配订单数据成功返回界面
     * @param bookingDetailBean 预配数据类
     * @param rebook 是否展示重新预配布局
     * */
    @Override
    public void showGetCircleOrderBookingDetailDataSuccessView(OrderBookingDetailBean bookingDetailBean ,boolean rebook) {
        // A null bean is ignored, so the screen keeps whatever an earlier load showed.
        if (bookingDetailBean != null) {
            mOrderBookingDetailBean = bookingDetailBean;
            //航司三字码
            if (!TextUtils.isEmpty(mOrderBookingDetailBean.getAirlineCode())) {
                mOrderBookingDetailAirLinesCode.setText(mOrderBookingDetailBean.getAirlineCode());
            } else {
                // An empty value shows the "--" placeholder; the next four fields follow the same
                // pattern.
                mOrderBookingDetailAirLinesCode.setText("--");
            }
            //REQ单号
            if (!TextUtils.isEmpty(mOrderBookingDetailBean.getDrCode())) {
                mOrderBookingDetailDrcode.setText(mOrderBookingDetailBean.getDrCode());
            } else {
                mOrderBookingDetailDrcode.setText("--");
            }
            //预计发运日期
            if (!TextUtils.isEmpty(mOrderBookingDetailBean.getShippingDate())) {
                mOrderBookingDetailShippingDate.setText(mOrderBookingDetailBean.getShippingDate());
            } else {
                mOrderBookingDetailShippingDate.setText("--");
            }
            //产品
            if (!TextUtils.isEmpty(mOrderBookingDetailBean.getProductName())) {
                mOrderBookingDetailProductName.setText(mOrderBookingDetailBean.getProductName());
            } else {
                mOrderBookingDetailProductName.setText("--");
            }
            //航班号
            if (!TextUtils.isEmpty(mOrderBookingDetailBean.getFlightCode())) {
                mOrderBookingDetailFlightCode.setText(mOrderBookingDetailBean.getFlightCode());
            } else {
                mOrderBookingDetailFlightCode.setText("--");
            }
            //目的地
            if (!TextUtils.isEmpty(mOrderBookingDetailBean.getDestination())) {
                mOrderBookingDetailDestination.setText(mOrderBookingDetailBean.getDestination());
            } else {
                mOrderBookingDetailDestination.setText("--");
            }
            //货物类型
            if (!TextUtils.isEmpty(mOrderBookingDetailBean.getCargoType())) {
                // "0" maps to bulk cargo and "1" to tray; an empty or other value leaves the text
                // as it was.
                if (mOrderBookingDetailBean.getCargoType().equals("0")) {
                    mOrderBookingDetailCargoType.setText(getResources().getString(R.string.bulk_cargo));
                } else if (mOrderBookingDetailBean.getCargoType().equals("1")) {
                    mOrderBookingDetailCargoType.setText(getResources().getString(R.string.tray));
                }
            }
            //水泡比
            if (!TextUtils.isEmpty(mOrderBookingDetailBean.getBubbleRatio())) {
                // An empty bubble ratio leaves the field untouched rather than showing "--".
                mOrderBookingDetailBubbleRatio.setText(mOrderBookingDetailBean.getBubbleRatio());
            }
            if (mOrderBookingDetailBean.getCargoData() != null) {
                // The customer's booking, into-cabin and supplier billing figures all use the
                // SpaceDataBean shape, each shown as a left and a right text.
                CargoDataBean cargoDataBean = mOrderBookingDetailBean.getCargoData();
                if (cargoDataBean != null) {
                    //客户申报的预配
                    if (cargoDataBean.getBookingSpaceData() != null) {
                        SpaceDataBean bookingSpaceData = cargoDataBean.getBookingSpaceData();
                        // Each empty part becomes "" before formatting; for example, count "3",
                        // weight empty and volume "1.2" pass the arguments ("3", "", "1.2") to the
                        // three-slot string.
                        mOrderBookingDetailBookingSpaceDataLeft.setText(getResources().getString(R.string.str_order_booking_detail_booking_data_hint1, TextUtils.isEmpty(bookingSpaceData.getCount()) ? "" : bookingSpaceData.getCount(), TextUtils.isEmpty(bookingSpaceData.getWeight()) ? "" : bookingSpaceData.getWeight(), TextUtils.isEmpty(bookingSpaceData.getVolume()) ? "" : bookingSpaceData.getVolume()));
                        // The proportion fills the one-argument string on the right side.
                        mOrderBookingDetailBookingSpaceDataRight.setText(getResources().getString(R.string.str_order_booking_detail_booking_data_hint2, TextUtils.isEmpty(bookingSpaceData.getProportion()) ? "" : bookingSpaceData.getProportion()));
                    }
                    //入仓
                    if (cargoDataBean.getEnterSpaceData() != null) {
                        SpaceDataBean enterSpaceData = cargoDataBean.getEnterSpaceData();
                        // Into-cabin figures use their own pair of format strings with the same
                        // empty-to-"" rule.
                        mOrderBookingDetailEnterSpaceDataLeft.setText(getResources().getString(R.string.str_order_booking_detail_intocabin_data_hint1, TextUtils.isEmpty(enterSpaceData.getCount()) ? "" : enterSpaceData.getCount(), TextUtils.isEmpty(enterSpaceData.getWeight()) ? "" : enterSpaceData.getWeight(), TextUtils.isEmpty(enterSpaceData.getVolume()) ? "" : enterSpaceData.getVolume()));
                        mOrderBookingDetailEnterSpaceDataRight.setText(getResources().getString(R.string.str_order_booking_detail_intocabin_data_hint2, TextUtils.isEmpty(enterSpaceData.getProportion()) ? "" : enterSpaceData.getProportion()));
                    }
                    //供应商制单
                    if (cargoDataBean.getPrintListData() != null) {
                        SpaceDataBean printListData = cargoDataBean.getPrintListData();
                        // Supplier billing figures follow the same pattern as the two blocks
                        // above.
                        mOrderBookingDetailPrintListDataLeft.setText(getResources().getString(R.string.str_order_booking_detail_makeBill_data_hint1, TextUtils.isEmpty(printListData.getCount()) ? "" : printListData.getCount(), TextUtils.isEmpty(printListData.getWeight()) ? "" : printListData.getWeight(), TextUtils.isEmpty(printListData.getVolume()) ? "" : printListData.getVolume()));
                        mOrderBookingDetailPrintListDataRight.setText(getResources().getString(R.string.str_order_booking_detail_makeBill_data_hint2, TextUtils.isEmpty(printListData.getProportion()) ? "" : printListData.getProportion()));
                    }
                }
            }
            // The list is stored before the visibility check so the click handler passes the same
            // list that decided whether the button shows.
            mIntoCabinDataList = mOrderBookingDetailBean.getIntoCabinDataList();
            //入仓数据
            if (mIntoCabinDataList != null && mIntoCabinDataList.size() > 0) {
                //显示查看详细货物入仓数据
                mOrderBookingDetailViewDetails.setVisibility(View.VISIBLE);
            } else {
                // Hidden for both a null list and an empty list.
                mOrderBookingDetailViewDetails.setVisibility(View.GONE);
            }

            // This activity asks for rebook true only from the dialog after a proxy confirm. That
            // branch leaves the price section visibility as the previous load set it.
            if (rebook ){
                //重新预配成功---一定不显示操作按钮，显示查看预配详情按钮
                mOrderBookingDetailSingleSure.setVisibility(View.GONE);
                mOrderBookingDetailDoubleLayout.setVisibility(View.GONE);
                mOrderBookingDetailViewBookingDetail.setVisibility(View.VISIBLE);
            } else {
                // The price sections depend only on the access type; a null or unknown type leaves
                // them as the layout or an earlier load set them.
                if ("0".equals(mAccessType)) {
                    //供应商账号
                    mOrderBookingDetailSupplierPriceListRootLayout.setVisibility(View.VISIBLE);
                    mOrderBookingDetailProxyPriceListRootLayout.setVisibility(View.GONE);
                    mOrderBookingDetailSupplierPriceListHint.setVisibility(View.GONE);
                    mOrderBookingDetailProxyPriceListHint.setVisibility(View.GONE);
                } else if ("1".equals(mAccessType)) {
                    //海外代理账号
                    mOrderBookingDetailSupplierPriceListRootLayout.setVisibility(View.GONE);
                    mOrderBookingDetailProxyPriceListRootLayout.setVisibility(View.VISIBLE);
                    mOrderBookingDetailSupplierPriceListHint.setVisibility(View.GONE);
                    mOrderBookingDetailProxyPriceListHint.setVisibility(View.GONE);
                } else if ("2".equals(mAccessType)) {
                    //供应商和代理账号都有
                    mOrderBookingDetailSupplierPriceListRootLayout.setVisibility(View.VISIBLE);
                    mOrderBookingDetailProxyPriceListRootLayout.setVisibility(View.VISIBLE);
                    mOrderBookingDetailSupplierPriceListHint.setVisibility(View.VISIBLE);
                    mOrderBookingDetailProxyPriceListHint.setVisibility(View.VISIBLE);
                }

                //判断是否显示操作按钮
                if ("0".equals(mOperating)) {
                    //不能操作-都隐藏
                    mOrderBookingDetailSingleSure.setVisibility(View.GONE);
                    // Operating "1" with access type "2", or any operating value other than "0" or
                    // "1", changes neither button group.
                    mOrderBookingDetailDoubleLayout.setVisibility(View.GONE);
                } else if ("1".equals(mOperating)) {
                    //可操作-区分供应商还是代理
                    if ("0".equals(mAccessType)) {
                        //供应商账号--展示确认按钮
                        mOrderBookingDetailSingleSure.setVisibility(View.VISIBLE);
                        mOrderBookingDetailDoubleLayout.setVisibility(View.GONE);
                    } else if ("1".equals(mAccessType)) {
                        //海外代理账号--显示拒绝和确认按钮
                        mOrderBookingDetailDoubleLayout.setVisibility(View.VISIBLE);
                        mOrderBookingDetailSingleSure.setVisibility(View.GONE);
                    }
                }
            }

            //供应商账单
            if (mOrderBookingDetailBean.getSupplierPriceList() != null && mOrderBookingDetailBean.getSupplierPriceList().size() > 0) {
                // Clearing first stops a reload, such as the rebook refresh, from adding the rows
                // a second time.
                mOrderBookingDetailSupplierPriceListBillLayout.removeAllViews();
                // The total starts at zero and is rebuilt from the list on each load.
                BigDecimal priceTotal = new BigDecimal(0.0);
                ArrayList<OrderPriceListBean> orderPriceList = mOrderBookingDetailBean.getSupplierPriceList();
                for (int i = 0; i < orderPriceList.size(); i++) {
                    OrderPriceListBean priceListBean = orderPriceList.get(i);
                    if (priceListBean != null) {
                        View item_bill = LayoutInflater.from(OrderBookingDetailActivity.this).inflate(R.layout.layout_item_order_fee_bill, null);
                        LinearLayout rootLayout = item_bill.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                        TextView feeName = item_bill.findViewById(R.id.layout_item_order_fee_bill_feeName);
                        TextView settleUnitPrice = item_bill.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice);
                        TextView settleCount = item_bill.findViewById(R.id.layout_item_order_fee_bill_settleCount);
                        TextView totalAmount = item_bill.findViewById(R.id.layout_item_order_fee_bill_totalAmount);

                        if (!TextUtils.isEmpty(priceListBean.getFeeName())) {
                            feeName.setText(priceListBean.getFeeName());
                        }
                        if (!TextUtils.isEmpty(priceListBean.getSettleUnitPrice())) {
                            // Unit price and total amount are shown with the ¥ sign; empty fields
                            // keep the row layout's own text.
                            settleUnitPrice.setText("\u00a5" + priceListBean.getSettleUnitPrice());
                        }
                        if (!TextUtils.isEmpty(priceListBean.getSettleCount())) {
                            settleCount.setText(priceListBean.getSettleCount());
                        }
                        if (!TextUtils.isEmpty(priceListBean.getTotalAmount())) {
                            //累加总价格
                            totalAmount.setText("\u00a5" + priceListBean.getTotalAmount());
                            // Each amount is parsed to a double, added, and rounded to two
                            // decimals half-up at every step; for example, "12.5" then "3.255"
                            // gives 15.755, which rounds to 15.76. The total label is rewritten on
                            // each pass, so it ends with the full sum.
                            priceTotal = priceTotal.add(BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(priceListBean.getTotalAmount()))).setScale(2, BigDecimal.ROUND_HALF_UP);
                            // Only rows with a total amount are added; a fee with a name but no
                            // total is inflated and dropped.
                            mOrderBookingDetailSupplierPriceListBillLayout.addView(rootLayout);
                        }

                    }
                    //设置总价格
                    mOrderBookingDetailSupplierPriceListTotal.setText("\u00a5" + DataTypeConversionUtils.doubleToStringForTwo(priceTotal + ""));
                }
            }

            //代理账单
            if (mOrderBookingDetailBean.getProxyPriceList() != null && mOrderBookingDetailBean.getProxyPriceList().size() > 0) {
                // Same rebuild as the supplier bill, driven by the proxy price list.
                mOrderBookingDetailProxyPriceListBillLayout.removeAllViews();
                BigDecimal priceTotal = new BigDecimal(0.0);
                ArrayList<OrderPriceListBean> orderPriceList = mOrderBookingDetailBean.getProxyPriceList();
                for (int i = 0; i < orderPriceList.size(); i++) {
                    OrderPriceListBean priceListBean = orderPriceList.get(i);
                    if (priceListBean != null) {
                        View item_bill = LayoutInflater.from(OrderBookingDetailActivity.this).inflate(R.layout.layout_item_order_fee_bill, null);
                        LinearLayout rootLayout = item_bill.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                        TextView feeName = item_bill.findViewById(R.id.layout_item_order_fee_bill_feeName);
                        TextView settleUnitPrice = item_bill.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice);
                        TextView settleCount = item_bill.findViewById(R.id.layout_item_order_fee_bill_settleCount);
                        TextView totalAmount = item_bill.findViewById(R.id.layout_item_order_fee_bill_totalAmount);
                        // The proxy rows get the c_575757 text color on all four columns, which
                        // sets them apart from the supplier rows.
                        feeName.setTextColor(getResources().getColor(R.color.c_575757));
                        settleUnitPrice.setTextColor(getResources().getColor(R.color.c_575757));
                        settleCount.setTextColor(getResources().getColor(R.color.c_575757));
                        totalAmount.setTextColor(getResources().getColor(R.color.c_575757));

                        if (!TextUtils.isEmpty(priceListBean.getFeeName())) {
                            feeName.setText(priceListBean.getFeeName());
                        }
                        if (!TextUtils.isEmpty(priceListBean.getSettleUnitPrice())) {
                            settleUnitPrice.setText("\u00a5" + priceListBean.getSettleUnitPrice());
                        }
                        if (!TextUtils.isEmpty(priceListBean.getSettleCount())) {
                            settleCount.setText(priceListBean.getSettleCount());
                        }
                        if (!TextUtils.isEmpty(priceListBean.getTotalAmount())) {
                            //累加总价格
                            totalAmount.setText("\u00a5" + priceListBean.getTotalAmount());
                            // Same two-decimal half-up accumulation as the supplier total, shown
                            // in the proxy total label.
                            priceTotal = priceTotal.add(BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(priceListBean.getTotalAmount()))).setScale(2, BigDecimal.ROUND_HALF_UP);
                            mOrderBookingDetailProxyPriceListBillLayout.addView(rootLayout);
                        }
                    }
                    //设置总价格
                    mOrderBookingDetailProxyPriceListTotal.setText("\u00a5" + DataTypeConversionUtils.doubleToStringForTwo(priceTotal + ""));
                }
            }

        }
    }

    /**
     * 供应商界面，确认成本成功返回界面
     * @param success true or false
     */
    @Override
    public void showPostCircleOrderCostConfirmDataSuccessView(Boolean success) {
        // Only a true result acts; false leaves the screen as it is with no message.
        if (success) {
            // The toast is shown first, then after 1500 ms the "updateOrderCostConfirmData" string
            // is posted so listening screens refresh, and this screen closes.
            ToastUtil.show(OrderBookingDetailActivity.this ,getResources().getString(R.string.str_confirm_success));
            //接口返回成功，先展示toast，隔了1.5S再跳转到上一个页面-----//
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //通知刷新并关闭当前页面
                    EventBus.getDefault().post("updateOrderCostConfirmData");
                    // finish runs inside the delayed Runnable, so the toast is shown before the
                    // screen closes.
                    OrderBookingDetailActivity.this.finish();
                }
            } ,1500);
        }
    }

    /**
     * 代理界面，拒绝/确认成本成功返回界面
     * @param success true or false
     */
    @Override
    public void showPostCircleOrderProxyCostConfirmDataSuccessView(Boolean success ,String orderType) {
        // orderType carries the "0" refuse or "1" confirm value that onClick sent, and mPageType
        // picks the follow-up.
        if (success) {
            // From the order page, both refuse and confirm post "updateOrderCostConfirmData" and
            // close after the toast delay.
            if (mPageType == TYPE_PAGE_CONFIRM) {
                //订单一级页面跳转过来
                if (orderType.equals("0")) {
                    //拒绝代理成本成功,先展示toast，隔了1.5S再跳转到上一个页面-----//
                    ToastUtil.show(OrderBookingDetailActivity.this ,getResources().getString(R.string.str_order_event_success_hint2));
                } else if (orderType.equals("1")) {
                    //确认代理成本成功
                    ToastUtil.show(OrderBookingDetailActivity.this ,getResources().getString(R.string.str_confirm_success));
                }
                //接口返回成功，先展示toast，隔了1.5S再跳转到上一个页面-----//
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //通知刷新并关闭当前页面
                        EventBus.getDefault().post("updateOrderCostConfirmData");
                        // Both orderType values reach this delayed close; the only difference is
                        // which toast was shown.
                        OrderBookingDetailActivity.this.finish();
                    }
                } ,1500);
            } else if (mPageType == TYPE_PAGE_PROXY) {
                //操作列表过来
                if (orderType.equals("0")) {
                    //拒绝代理成本成功,先展示toast，隔了1.5S再跳转到上一个页面-----//
                    ToastUtil.show(OrderBookingDetailActivity.this ,getResources().getString(R.string.str_order_event_success_hint2));
                    // From the operating list, a refusal posts "updateOrderProxyOperatingListData"
                    // instead, so that list refreshes before the screen closes 1500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //通知刷新并关闭当前页面
                            EventBus.getDefault().post("updateOrderProxyOperatingListData");
                            OrderBookingDetailActivity.this.finish();
                        }
                    } ,1500);
                } else if (orderType.equals("1")) {
                    //确认代理成本成功--显示提示框
                    new CommonCenterDialog.Builder(this)
                            .setShowTitle(true)
                            .setContent(getResources().getString(R.string.str_order_booking_detail_success_hint2))
                            .setSingle(true)
                            .setOrange(true)
                            .setSingleTxt(getResources().getString(R.string.str_know))
                            .callback(new CommonCenterDialog.ButtonCallback() {
                                // The dialog's single button dismisses it and reloads the detail
                                // with rebook true, which hides the action buttons and shows the
                                // web booking detail link instead of closing the screen.
                                @Override
                                public void onSinglePositive(CommonCenterDialog dialog) {
                                    //隐藏当前dialog,并且调用接口刷新数据
                                    dialog.dismiss();
                                    // The second argument is the rebook flag that comes back to
                                    // the success view.
                                    mPresenter.getCircleOrderBookingDetailData(mOrderBillCode ,true);
                                }

                                // The two double-button callbacks are left empty; this dialog is
                                // built with setSingle(true).
                                @Override
                                public void onDoubleLeftPositive(CommonCenterDialog dialog) {

                                }

                                @Override
                                public void onDoubleRightPositive(CommonCenterDialog dialog) {

                                }
                            }).build().show();
                }
            }
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.order_booking_detail_view_details
            , R.id.order_booking_detail_view_booking_detail
            , R.id.order_booking_detail_single_sure
            , R.id.order_booking_detail_double_refuse
            , R.id.order_booking_detail_double_sure})
    public void onClick(View view) {
        // ButterKnife routes only the five ids listed in @OnClick to this switch.
        switch (view.getId()) {
            //查看详情
            case R.id.order_booking_detail_view_details:
                // Passes the list cached at load time; the button is visible only when that list
                // is non-empty.
                OrderGoodsWarehousingDetailsActivity.skipToOrderGoodsWarehousingDetailsActivity(OrderBookingDetailActivity.this ,mIntoCabinDataList);
                break;
            //查看预配详情--跳转webView-外部链接使用
            case R.id.order_booking_detail_view_booking_detail:
                //发送一条消息给操作列表界面，刷新所有列表
                EventBus.getDefault().post("updateOrderProxyOperatingListData");
                // The refresh event is posted before the page opens. The URL is the
                // URL_BOOKING_DETAIL constant with the bill code appended, and it is skipped when
                // the code is empty, but the screen closes either way.
                if (!TextUtils.isEmpty(mOrderBillCode)) {
                    String bookingDetailUrl = Constant.URL_BOOKING_DETAIL + mOrderBillCode;
                    // Logs the built URL under the 3JmLogisticsCircle tag.
                    L.d("3JmLogisticsCircle" ,"bookingDetailUrl->" + bookingDetailUrl);
                    // The web page opens with an empty string as its second argument, then this
                    // activity finishes.
                    CommonWebNewActivity.skipToCommonWebNewActivity(OrderBookingDetailActivity.this ,bookingDetailUrl ,"");//跳转至通用webView界面
                }
                //销毁当前界面
                OrderBookingDetailActivity.this.finish();
                break;
            //单个确认
            case R.id.order_booking_detail_single_sure:
                //供应商界面，确认成本
                mPresenter.postCircleOrderCostConfirmData(mOrderBillCode);
                // Supplier confirm; the result arrives in
                // showPostCircleOrderCostConfirmDataSuccessView.
                break;
            //拒绝
            case R.id.order_booking_detail_double_refuse:
                //代理界面，拒绝成本
                mPresenter.postCircleOrderProxyCostConfirmData(mOrderBillCode ,"0");
                // "0" marks a refusal and comes back as orderType in
                // showPostCircleOrderProxyCostConfirmDataSuccessView.
                break;
            //确认
            case R.id.order_booking_detail_double_sure:
                //代理界面，确认成本
                mPresenter.postCircleOrderProxyCostConfirmData(mOrderBillCode ,"1");
                // "1" marks a confirm; on the operating-list page type, its success opens the
                // rebook dialog.
                break;
        }
    }
}
