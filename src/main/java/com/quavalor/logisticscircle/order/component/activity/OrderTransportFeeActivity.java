/*
 * Shows and edits the logistics cost of one order, which is identified by the bill code passed in
 * the intent extra. On start, after each price or weight field loses focus, and after a pick from
 * either bubble-ratio picker, it sends the current form values through the presenter. The load
 * callback then refills the fields, shows or hides the bubble-ratio rows and rebuilds the fee item
 * list with a two-decimal total. The m-prefixed String fields are the state these paths share:
 * focus listeners, pickers and the load callback write them, and requestData and the submit button
 * read them. Submitting checks the required fields, records an analytics event and posts the
 * values; on a true result it posts an EventBus event and closes.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.quavalor.logisticscircle.bean.OrderTransportFeeBean;
import com.quavalor.logisticscircle.bean.ShippingFeeBillBean;
import com.quavalor.logisticscircle.order.presenter.OrderTransportFeePresenter;
import com.quavalor.logisticscircle.order.view.IOrderTransportFeeView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.OrderUtils;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：订单物流费用界面
 */
public class OrderTransportFeeActivity extends BaseActivity<OrderTransportFeePresenter, IOrderTransportFeeView> implements IOrderTransportFeeView {

    /**
     * Intent extra key for the order bill code; skipToOrderTransportFeeActivity writes it and
     * initViews reads it back into mOrderBillCode.
     */
    public static final String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code";//传递订单单号

    /**
     * Despite its name, this field feeds mUnitPrice: its trimmed text is copied there on focus
     * loss and on submit.
     */
    @BindView(R.id.order_transport_fee_pieces_et)
    EditText mOrderTransportFeePiecesEt;//单价
    @BindView(R.id.order_transport_fee_transportunitprice_et)
    EditText mOrderTransportFeeTransportUnitPriceEt;//运输单价
    @BindView(R.id.order_transport_fee_bubbleratioweight_et)
    EditText mOrderTransportFeeBubbleRatioWeightEt;//泡比重量
    @BindView(R.id.order_transport_fee_billingweight_et)
    EditText mOrderTransportFeeBillingWeightEt;//计费重量
    /**
     * Cleared and refilled with one inflated row per non-null fee item on each load that returns
     * items.
     */
    @BindView(R.id.order_transport_fee_bill_layout)
    LinearLayout mOrderTransportFeeBillLayout;//账单项列表布局
    @BindView(R.id.order_transport_fee_bill_total)
    TextView mOrderTransportFeeBillTotalTv;//账单总计
    @BindView(R.id.order_transport_fee_root_layout)
    LinearLayout mOrderTransportFeeRootLayout;//根布局
    @BindView(R.id.order_transport_fee_bubble_ratio_layout)
    LinearLayout mOrderTransportFeeBubbleRatioLayout;//泡比布局
    @BindView(R.id.order_transport_fee_bubbleratioweight_layout)
    LinearLayout mOrderTransportFeeBubbleRatioWeightLayout;//泡比重量布局
    @BindView(R.id.order_transport_fee_bubble_supplier_tv)
    TextView mOrderTransportFeeBubbleSupplierTv;//供应商泡比
    @BindView(R.id.order_transport_fee_bubble_proxy_tv)
    TextView mOrderTransportFeeBubbleProxyTv;//代理泡比

    /**
     * Null when the activity was started without the extra, and passed as is to every presenter
     * call.
     */
    public String mOrderBillCode;//订单单号

    /**
     * Starts as "0", so the first request sends that value; it becomes "1" once a non-null fee
     * bean arrives and stays so for later requests. The submit call does not send it.
     */
    public String mType = "0";//是否重新计算费用0不计算1重新计算
    /**
     * These values mirror the form and are what requestData and the submit call send; they start
     * empty, so the first request sends empty strings for all of them.
     */
    public String mUnitPrice = "";//单价
    public String mTransportUnitPrice = "";//运输单价
    public String mBillingWeight = "";//计费重量
    public String mBubbleRatioWeight = "";//泡比重量
    /**
     * Holds a key, not the label shown: it is set from the server's value on load, or mapped from
     * the label last chosen in either picker, so a proxy pick overwrites a supplier pick and vice
     * versa.
     */
    public String mBubbleRatio = "";//泡比

    /**
     * Last non-null bean from a load, read only inside the load callback.
     */
    public OrderTransportFeeBean mOrderTransportFeeBean;//订单物流费用对象

    /**
     * True only when the last loaded bean's isBubble equals "1", and false before any load; it
     * decides whether submit requires the bubble-ratio weight.
     */
    public boolean mIsShowBubbleWeight;//是否显示泡比重量

    /**
     * 供应商泡比转换关系
     */
    public ArrayList<String> mSupplierBubbleRatioList;
    /**
     * Rebuilt on every tap of the supplier row rather than reused.
     */
    public OptionsPickerView mSupplierBubbleRatioPicker;//供应商泡比选择器
    /**
     * 代理泡比转换关系
     */
    public ArrayList<String> mProxyBubbleRatioLis;
    /**
     * Rebuilt on every tap of the proxy row, the same way as the supplier picker.
     */
    public OptionsPickerView mProxyBubbleRatioPicker;//代理泡比选择器

    @Override
    protected Class<OrderTransportFeePresenter> getPresenterClass() {
        return OrderTransportFeePresenter.class;
    }

    @Override
    protected Class<IOrderTransportFeeView> getViewClass() {
        return IOrderTransportFeeView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_transport_fee;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come before initEdit, which attaches listeners to the bound EditText
        // fields.
        ButterKnife.bind(OrderTransportFeeActivity.this);
        /**
         * 设置当前的标题
         */
        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_order_transport_fee_title));
        /**
         * 设置当前的导航
         */
        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(v -> finish());

        //获取intent传递的参数
        if (getIntent() != null) {
            mOrderBillCode = getIntent().getStringExtra(EXTRA_ORDER_BILL_CODE);
        }

        // Watchers are attached before the first load, so the values the load callback writes with
        // setText also pass through the EditTextWatcher instances.
        initEdit();
        initBubbleRatioList();
        // The only call that passes true; every recalculation the user triggers passes false.
        requestData(true);//请求订单物流费用列表信息
    }

    /**
     * 初始化泡比列表
     */
    private void initBubbleRatioList() {
        // Both lists come from OrderUtils; each picker shows its list as given and maps the chosen
        // label back to a key through the matching OrderUtils lookup.
        mSupplierBubbleRatioList = OrderUtils.initSupplierBubbleRatioList();
        mProxyBubbleRatioLis = OrderUtils.initProxyBubbleRatioList();
    }

    /**
     * 初始化EditText
     * 限制输入小数点长度
     */
    private void initEdit() {
        // Price fields get the watcher with arguments 2 and 3, and weight fields get 2 and 5; the
        // two kinds differ only in the second number.
        mOrderTransportFeePiecesEt.addTextChangedListener(new EditTextWatcher(mOrderTransportFeePiecesEt, 2, 3));
        mOrderTransportFeeTransportUnitPriceEt.addTextChangedListener(new EditTextWatcher(mOrderTransportFeeTransportUnitPriceEt, 2, 3));
        mOrderTransportFeeBubbleRatioWeightEt.addTextChangedListener(new EditTextWatcher(mOrderTransportFeeBubbleRatioWeightEt, 2, 5));
        mOrderTransportFeeBillingWeightEt.addTextChangedListener(new EditTextWatcher(mOrderTransportFeeBillingWeightEt, 2, 5));
        // All four focus listeners follow one pattern: on losing focus, a non-blank trimmed value
        // is copied into the matching String field and a recalculation is requested. A blank field
        // is ignored, so the stored value keeps its previous content and no request is sent.
        // Example: leaving the field with "12.50 " stores "12.50".
        mOrderTransportFeePiecesEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    L.d("3JmLogisticsCircle", "mOrderTransportFeePiecesEt->失去焦点");
                    if (!TextUtils.isEmpty(mOrderTransportFeePiecesEt.getText().toString().trim())) {
                        mUnitPrice = mOrderTransportFeePiecesEt.getText().toString().trim();
                        //请求订单物流费用列表数据
                        requestData(false);
                    }
                }
            }
        });
        mOrderTransportFeeTransportUnitPriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    L.d("3JmLogisticsCircle", "mOrderTransportFeeTransportUnitPriceEt->失去焦点");
                    if (!TextUtils.isEmpty(mOrderTransportFeeTransportUnitPriceEt.getText().toString().trim())) {
                        mTransportUnitPrice = mOrderTransportFeeTransportUnitPriceEt.getText().toString().trim();
                        //请求订单物流费用列表数据
                        requestData(false);
                    }
                }
            }
        });
        mOrderTransportFeeBubbleRatioWeightEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    L.d("3JmLogisticsCircle", "mOrderTransportFeeBubbleRatioWeightEt->失去焦点");
                    if (!TextUtils.isEmpty(mOrderTransportFeeBubbleRatioWeightEt.getText().toString().trim())) {
                        mBubbleRatioWeight = mOrderTransportFeeBubbleRatioWeightEt.getText().toString().trim();
                        //请求订单物流费用列表数据
                        requestData(false);
                    }
                }
            }
        });
        mOrderTransportFeeBillingWeightEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    L.d("3JmLogisticsCircle", "mOrderTransportFeeBillingWeightEt->失去焦点");
                    if (!TextUtils.isEmpty(mOrderTransportFeeBillingWeightEt.getText().toString().trim())) {
                        mBillingWeight = mOrderTransportFeeBillingWeightEt.getText().toString().trim();
                        //请求订单物流费用列表数据
                        requestData(false);
                    }
                }
            }
        });
    }

    /**
     * 请求获取订单物流费用列表数据
     */
    public void requestData(boolean isRequestLayout) {
        // Sends every form value each time, not only the field that changed, together with the
        // current mType and mBubbleRatio; the form is refilled in
        // showGetCircleOrderTransportFeeListDataSuccessView.
        mPresenter.getCircleOrderTransportFeeListData(isRequestLayout, mOrderBillCode, mType, mUnitPrice, mTransportUnitPrice, mBillingWeight, mBubbleRatioWeight, mBubbleRatio);
    }

    /**
     * 对外接口跳转到OrderTransportFeeActivity
     */
    public static void skipToOrderTransportFeeActivity(Activity activity, String code) {
        // Static entry point for opening this screen; the bill code is the only extra passed.
        Intent intent = new Intent(activity, OrderTransportFeeActivity.class);
        intent.putExtra(OrderTransportFeeActivity.EXTRA_ORDER_BILL_CODE, code);
        activity.startActivity(intent);
    }

    @OnClick(R.id.order_transport_fee_next_tv)
    public void onClick() {
        // Reads all four fields directly instead of relying on the stored values, because the
        // field being edited may not have lost focus yet, so its focus listener has not copied the
        // latest text.
        mUnitPrice = mOrderTransportFeePiecesEt.getText().toString().trim();
        mTransportUnitPrice = mOrderTransportFeeTransportUnitPriceEt.getText().toString().trim();
        mBubbleRatioWeight = mOrderTransportFeeBubbleRatioWeightEt.getText().toString().trim();
        mBillingWeight = mOrderTransportFeeBillingWeightEt.getText().toString().trim();
        // Checks run in screen order and stop at the first empty field, showing that field's hint
        // as a toast; nothing is sent until every required field is filled.
        if (TextUtils.isEmpty(mUnitPrice)) {
            ToastUtil.show(this, getResources().getString(R.string.str_order_transport_fee_pieces_input_hint));
            return;
        }
        if (TextUtils.isEmpty(mTransportUnitPrice)) {
            ToastUtil.show(this, getResources().getString(R.string.str_order_transport_fee_transportunitprice_input_hint));
            return;
        }
        // The bubble-ratio weight is required only while its row is shown; otherwise it may be
        // sent empty.
        if (mIsShowBubbleWeight) {
            if (TextUtils.isEmpty(mBubbleRatioWeight)) {
                ToastUtil.show(this, getResources().getString(R.string.str_order_transport_fee_bubbleratioweight_input_hint));
                return;
            }
        }
        // After validation, an analytics event is submitted with the inherited mPreviousTimeMillis
        // and the current time, and then the values are posted. mType is not part of this call,
        // and the result arrives in showPostCircleOrderTransportFeeListDataSuccessView.
        if (TextUtils.isEmpty(mBillingWeight)) {
            ToastUtil.show(this, getResources().getString(R.string.str_order_transport_fee_billingweight_input_hint));
            return;
        }
        //上传大数据
        BigDataUtils.submitBigData(OrderTransportFeeActivity.this, "费用确认", BigDataUtils.createBigDataJsonStr("费用确认-提交成本", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
        //提交费用数据
        mPresenter.postCircleOrderTransportFeeListData(mOrderBillCode, mUnitPrice, mTransportUnitPrice, mBillingWeight, mBubbleRatioWeight, mBubbleRatio);
    }

    @OnClick(R.id.order_transport_fee_root_layout)
    public void onClick1() {
        //让根布局获取焦点，使输入框失去焦点
        mOrderTransportFeeRootLayout.setFocusable(true);
        // Making the root focusable in touch mode lets requestFocus move focus off the active
        // field. That fires the field's focus-lost listener and, when the field is not blank, a
        // recalculation.
        mOrderTransportFeeRootLayout.setFocusableInTouchMode(true);
        mOrderTransportFeeRootLayout.requestFocus();
    }

    @OnClick(R.id.order_transport_fee_bubble_supplier_layout)
    public void onClick2() {
        // Does nothing when the list is null or empty, so tapping the row then opens no picker.
        if (mSupplierBubbleRatioList != null) {
            if (mSupplierBubbleRatioList.size() > 0) {
                // The listener indexes the same list with options1, the first-level position; the
                // second and third levels are unused because setPicker gets null for them.
                mSupplierBubbleRatioPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (mSupplierBubbleRatioList != null) {
                            if (mSupplierBubbleRatioList.size() > 0) {
                                String str = mSupplierBubbleRatioList.get(options1);
                                mOrderTransportFeeBubbleSupplierTv.setText(str);
                                // The label is shown as is, but the stored value is the key
                                // OrderUtils returns for it, and the request that follows sends
                                // that key.
                                mBubbleRatio = OrderUtils.getSupplierBubbleRatioStrForKey(str);
                                //请求订单物流费用列表数据
                                requestData(false);
                            }
                        }
                    }
                })
                        .setSubmitText(getResources().getString(R.string.str_sure_n))//确定按钮文字
                        .setCancelText(getResources().getString(R.string.str_cancel))//取消按钮文字
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleSize(16)//标题文字大小
                        .setTitleColor(getResources().getColor(R.color.c_181818))//标题文字颜色
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))//取消按钮文字颜色
                        .setLabels("", "", "")//设置选择的三级单位
                        .build();

                mSupplierBubbleRatioPicker.setPicker(mSupplierBubbleRatioList, null, null);//添加数据源
                mSupplierBubbleRatioPicker.show();//弹出选择器
            }
        }
    }

    @OnClick(R.id.order_transport_fee_bubble_proxy_layout)
    public void onClick3() {
        // Same flow as the supplier picker but with the proxy list and lookup; both pickers write
        // the single mBubbleRatio field.
        if (mProxyBubbleRatioLis != null) {
            if (mProxyBubbleRatioLis.size() > 0) {
                mProxyBubbleRatioPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (mProxyBubbleRatioLis != null) {
                            if (mProxyBubbleRatioLis.size() > 0) {
                                String str = mProxyBubbleRatioLis.get(options1);
                                mOrderTransportFeeBubbleProxyTv.setText(str);
                                mBubbleRatio = OrderUtils.getProxyBubbleRatioStrForKey(str);
                                //请求订单物流费用列表数据
                                requestData(false);
                            }
                        }
                    }
                })
                        .setSubmitText(getResources().getString(R.string.str_sure_n))//确定按钮文字
                        .setCancelText(getResources().getString(R.string.str_cancel))//取消按钮文字
                        .setSubCalSize(14)//确定和取消文字大小
                        .setTitleSize(16)//标题文字大小
                        .setTitleColor(getResources().getColor(R.color.c_181818))//标题文字颜色
                        .setSubmitColor(getResources().getColor(R.color.c_F9A55F))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.c_A4AAB3))//取消按钮文字颜色
                        .setLabels("", "", "")//设置选择的三级单位
                        .build();

                mProxyBubbleRatioPicker.setPicker(mProxyBubbleRatioLis, null, null);//添加数据源
                mProxyBubbleRatioPicker.show();//弹出选择器
            }
        }
    }

    /**
     * A null bean is ignored entirely, leaving the fields, row visibility and bill list as they
     * were.
     */
    @Override
    public void showGetCircleOrderTransportFeeListDataSuccessView(OrderTransportFeeBean orderTransportFeeBean) {
        //服务器操作成功
        if (orderTransportFeeBean != null) {
            // After the first non-null result, mType becomes "1" for every later request. Each
            // form value is overwritten only when the server sends a non-empty string, so an empty
            // server value keeps what the user typed or what an earlier load filled in.
            mOrderTransportFeeBean = orderTransportFeeBean;
            //设置是否重新计算费用
            mType = "1";
            if (!TextUtils.isEmpty(mOrderTransportFeeBean.getUnitPrice())) {
                mUnitPrice = mOrderTransportFeeBean.getUnitPrice();
                mOrderTransportFeePiecesEt.setText(orderTransportFeeBean.getUnitPrice());
            }
            if (!TextUtils.isEmpty(mOrderTransportFeeBean.getTransportUnitPrice())) {
                mTransportUnitPrice = mOrderTransportFeeBean.getTransportUnitPrice();
                mOrderTransportFeeTransportUnitPriceEt.setText(orderTransportFeeBean.getTransportUnitPrice());
            }
            if (!TextUtils.isEmpty(mOrderTransportFeeBean.getBubbleRatioWeight())) {
                mBubbleRatioWeight = mOrderTransportFeeBean.getBubbleRatioWeight();
                mOrderTransportFeeBubbleRatioWeightEt.setText(orderTransportFeeBean.getBubbleRatioWeight());
            }
            if (!TextUtils.isEmpty(mOrderTransportFeeBean.getBillingWeight())) {
                mBillingWeight = mOrderTransportFeeBean.getBillingWeight();
                mOrderTransportFeeBillingWeightEt.setText(orderTransportFeeBean.getBillingWeight());
            }
            // Any isBubble other than exactly "1", including empty or null, hides both
            // bubble-ratio rows and drops the weight requirement on submit.
            if (!TextUtils.isEmpty(mOrderTransportFeeBean.getIsBubble())) {
                if (mOrderTransportFeeBean.getIsBubble().equals("1")) {
                    mIsShowBubbleWeight = true;
                    mOrderTransportFeeBubbleRatioLayout.setVisibility(View.VISIBLE);
                    mOrderTransportFeeBubbleRatioWeightLayout.setVisibility(View.VISIBLE);
                } else {
                    mIsShowBubbleWeight = false;
                    mOrderTransportFeeBubbleRatioLayout.setVisibility(View.GONE);
                    mOrderTransportFeeBubbleRatioWeightLayout.setVisibility(View.GONE);
                }
            } else {
                mIsShowBubbleWeight = false;
                mOrderTransportFeeBubbleRatioLayout.setVisibility(View.GONE);
                mOrderTransportFeeBubbleRatioWeightLayout.setVisibility(View.GONE);
            }
            // OrderUtils turns the key into a label, and only a label containing "/" with at least
            // two parts updates the two ratio texts, the first part for supplier and the second
            // for proxy. Otherwise the texts keep their previous values, though mBubbleRatio is
            // still replaced.
            if (!TextUtils.isEmpty(mOrderTransportFeeBean.getBubbleRatio())) {
                mBubbleRatio = mOrderTransportFeeBean.getBubbleRatio();
                String bubbleRatioStr = OrderUtils.getBubbleRatioStrForKey(mBubbleRatio);
                if (bubbleRatioStr.contains("/")) {
                    String[] strArr = bubbleRatioStr.split("/");
                    if (strArr.length > 1) {
                        mOrderTransportFeeBubbleSupplierTv.setText(strArr[0]);
                        mOrderTransportFeeBubbleProxyTv.setText(strArr[1]);
                    }
                }
            }
            // The bill rows and total are redrawn only when the list is non-null and non-empty;
            // otherwise the rows and total from an earlier load stay on screen.
            if (mOrderTransportFeeBean.getFeeList() != null) {
                if (mOrderTransportFeeBean.getFeeList().size() > 0) {
                    ArrayList<ShippingFeeBillBean> shippingFeeBillBeanList = mOrderTransportFeeBean.getFeeList();
                    //创建订单账单列表信息
                    //先移除全部子布局
                    mOrderTransportFeeBillLayout.removeAllViews();
                    // The total starts at zero and adds only items whose totalAmount is non-empty;
                    // null items are skipped and get no row.
                    BigDecimal totalPriceBigDecimal = new BigDecimal(0);
                    for (int i = 0; i < shippingFeeBillBeanList.size(); i++) {
                        ShippingFeeBillBean shippingFeeBillBean = shippingFeeBillBeanList.get(i);
                        if (shippingFeeBillBean != null) {
                            // Each item gets a freshly inflated row, and its four text views are
                            // filled from the bean; empty values leave the layout's default text.
                            View inflate = LayoutInflater.from(OrderTransportFeeActivity.this).inflate(R.layout.layout_item_order_fee_bill, null);
                            LinearLayout layoutRootLayout = inflate.findViewById(R.id.layout_item_order_fee_bill_root_layout);
                            //费用名称
                            TextView layoutFeeName = inflate.findViewById(R.id.layout_item_order_fee_bill_feeName);
                            //结算单价
                            TextView layoutSettleUnitPrice = inflate.findViewById(R.id.layout_item_order_fee_bill_settleUnitPrice);
                            //结算数
                            TextView layoutSettleCount = inflate.findViewById(R.id.layout_item_order_fee_bill_settleCount);
                            //总计金额
                            TextView layoutTotalAmount = inflate.findViewById(R.id.layout_item_order_fee_bill_totalAmount);
                            layoutFeeName.setTextColor(getResources().getColor(R.color.c_575757));
                            layoutSettleUnitPrice.setTextColor(getResources().getColor(R.color.c_575757));
                            layoutSettleCount.setTextColor(getResources().getColor(R.color.c_575757));
                            layoutTotalAmount.setTextColor(getResources().getColor(R.color.c_575757));
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getFeeName())) {
                                layoutFeeName.setText(shippingFeeBillBean.getFeeName());
                            }
                            // The settle unit price and the total amount are shown with a ¥
                            // prefix, while the settle count is shown bare.
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getSettleUnitPrice())) {
                                layoutSettleUnitPrice.setText("¥" + shippingFeeBillBean.getSettleUnitPrice());
                            }
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getSettleCount())) {
                                layoutSettleCount.setText(shippingFeeBillBean.getSettleCount());
                            }
                            if (!TextUtils.isEmpty(shippingFeeBillBean.getTotalAmount())) {
                                layoutTotalAmount.setText("¥" + shippingFeeBillBean.getTotalAmount());
                                // Given a double of 3.255, BigDecimal.valueOf uses its
                                // Double.toString form and yields exactly 3.255, unlike new
                                // BigDecimal(double), which would carry the binary expansion.
                                BigDecimal totalAmountBigDecimal = BigDecimal.valueOf(DataTypeConversionUtils.stringConversionDoubleNormal(shippingFeeBillBean.getTotalAmount()));
                                // The running sum is rounded to two places, half up, after every
                                // addition rather than once at the end. Example: 12.5 then 3.255
                                // gives 12.50, then 15.755, which rounds to 15.76.
                                totalPriceBigDecimal = totalPriceBigDecimal.add(totalAmountBigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                            // Rows are added in list order, and only for non-null items.
                            mOrderTransportFeeBillLayout.addView(layoutRootLayout);
                        }
                    }
                    // The total is formatted through DataTypeConversionUtils and prefixed with ¥;
                    // when no item had an amount, it is set from the zero start value.
                    mOrderTransportFeeBillTotalTv.setText("¥" + DataTypeConversionUtils.doubleToStringForTwo(totalPriceBigDecimal + ""));
                }
            }
        }
    }

    /**
     * Only a true result has any effect; false leaves the screen open with no message.
     */
    @Override
    public void showPostCircleOrderTransportFeeListDataSuccessView(Boolean result) {
        //服务器操作成功
        if (result) {
            ToastUtil.show(this, getResources().getString(R.string.str_post_success));
            // The event and finish run together after a 1500 ms delay, so the success toast
            // appears while the screen is still open.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Subscribers receive the plain String "updateOrderCostConfirmData" on the
                    // default EventBus, so any subscriber that compares against this text must be
                    // changed along with it.
                    EventBus.getDefault().post("updateOrderCostConfirmData");
                    finish();
                }
            }, 1500);
        }
    }
}
