package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainPortBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.quavalor.logisticscircle.widgets.dialog.ProductQuotePriceBargainChooseDateDialog;

import java.util.ArrayList;

/**
 * Screen for setting bargain and compensate options on a product's quoted prices, per port and per
 * weight level. It is the view side of its presenter. Bargain and compensate each keep their own
 * flags and "current port" bean, so changes on one side never touch the other.
 */
public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter, IProductQuotedPriceBargainAndCompensateSetView> implements IProductQuotedPriceBargainAndCompensateSetView {
    @BindView(R.id.bargain_price_et)
    EditText mBargainPriceEt;
    @BindView(R.id.compensate_choose_port_result_1)
    TextView mCompensateChoosePortResult1;
    @BindView(R.id.compensate_choose_port_result_2)
    TextView mCompensateChoosePortResult2;
    @BindView(R.id.compensate_choose_port_result_3)
    TextView mCompensateChoosePortResult3;
    @BindView(R.id.compensate_choose_port_result_layout)
    LinearLayout mCompensateChoosePortResultLayout;
    @BindView(R.id.compensate_choose_port_result_other)
    TextView mCompensateChoosePortResultOther;
    @BindView(R.id.compensate_content_empty)
    LinearLayout mCompensateContentEmpty;
    @BindView(R.id.compensate_content_port_layout)
    LinearLayout mCompensateContentPortLayout;
    @BindView(R.id.compensate_content_layout)
    LinearLayout mCompensateContentLayout;

    public ArrayList<ProductBargainPortDataBean> mBargainSubmitBataBeans = new ArrayList<>();
    public boolean mIsBargainChoose100Level = false;
    public boolean mIsBargainChoose300Level = false;
    public boolean mIsBargainChoose500Level = false;
    public boolean mIsBargainChoose1000Level = false;
    public boolean mIsBargainChoose2000Level = false;
    public boolean mIsBargainChoose3000Level = false;
    public boolean mIsBargainSelectAll = false;
    public ProductBargainPortDataBean mCurrentProductBargainPortDataBean = new ProductBargainPortDataBean();

    public ArrayList<ProductBargainPortDataBean> mCompensateResultDataBeans = new ArrayList<>();
    public ArrayList<BargainPortBean> mCompensateResultPortBeans = new ArrayList<>();
    public boolean mIsCompensateChoose100Level = false;
    public boolean mIsCompensateChoose300Level = false;
    public boolean mIsCompensateChoose500Level = false;
    public boolean mIsCompensateChoose1000Level = false;
    public boolean mIsCompensateChoose2000Level = false;
    public boolean mIsCompensateChoose3000Level = false;
    public boolean mIsCompensateSelectAll = false;
    /**
     * Index of the selected compensate port. It is used directly with
     * mCompensateResultDataBeans.get, so it must stay below that list's size.
     */
    public int mCurrentCompensatePortPosition = 0;
    public ProductBargainPortDataBean mCurrentProductCompensatePortDataBean = new ProductBargainPortDataBean();
    public String mProductNo = "";

    public ArrayList<ProductShippingSpaceBean> mSpaceBeans = new ArrayList<>();

    private void nextBargainSubmit() {
        L.d("3JmLogisticsCircle","nextSubmit");
        if (mBargainSubmitBataBeans != null && mBargainSubmitBataBeans.size() > 0) {
            for (int i = 0; i < mBargainSubmitBataBeans.size(); i++) {
                ProductBargainPortDataBean item = mBargainSubmitBataBeans.get(i);
                // The submitted field adjustType is filled from the bargain-specific type just
                // before sending, for every port bean.
                item.setAdjustType(item.getAdjustBargainType());
                L.d("3JmLogisticsCircle", "最终结果:"+i+"->"+item.toString());
            }
            // With no shipping-space data, neither a dialog nor a submit happens, and the method
            // simply returns.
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
                                if (!TextUtils.isEmpty(mBargainPriceEt.getText().toString().trim())){
                                    if (!mBargainPriceEt.getText().toString().trim().contains(".")){
                                        adjustPrice = "-"+mBargainPriceEt.getText().toString().trim()+".00";
                                    } else {
                                        adjustPrice = "-"+DataTypeConversionUtils.doubleToStringForTwo(mBargainPriceEt.getText().toString().trim());
                                    }
                                }
                                // With no date chosen, the dialog is already dismissed and nothing
                                // is submitted.
                                if (chooseDateList != null && chooseDateList.size() > 0){
                                    mPresenter.postCircleProductQuotedPriceBargainListData(mProductNo,adjustPrice,chooseDateList,mBargainSubmitBataBeans);
                                }
                            }

                            @Override
                            public void onPositiveForCancel(ProductQuotePriceBargainChooseDateDialog dialog) {
                                // Cancelling the date dialog restores the bargain view instead of
                                // leaving the edited state shown.
                                initBargainResult();
                            }
                        }).build().show();
            }
        } else {
            // Nothing was adjusted, so the user is told to adjust first. Closing the notice resets
            // the bargain view through initBargainResult.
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
     * type is a weight level (100, 300, 500, 1000, 2000, 3000) or 0 for all levels. The matching
     * flag is written as "1" or "0" into every price row of the current bargain port. Any other
     * type changes no row.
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
            // The result content is redrawn only when the current port has price rows.
            initBargainResultContentLayout();
        }
        // The batch data is updated even when the port has no price rows. The nested ternary picks
        // the flag for type, e.g. type 500 with mIsBargainChoose500Level true gives "1". An
        // unknown type gives "0".
        initBargainBatchData(type, "", type == 100 ? (mIsBargainChoose100Level ? "1" : "0") : type == 300 ? (mIsBargainChoose300Level ? "1" : "0") : type == 500 ? (mIsBargainChoose500Level ? "1" : "0") : type == 1000 ? (mIsBargainChoose1000Level ? "1" : "0") : type == 2000 ? (mIsBargainChoose2000Level ? "1" : "0") : type == 3000 ? (mIsBargainChoose3000Level ? "1" : "0") : type == 0 ? (mIsBargainSelectAll ? "1" : "0") : "0");
    }

    /**
     * Compensate counterpart of initChooseWeightLayout. It uses the same type values, writes the
     * compensate flags, and follows the same fallback to "0".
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
        // Same flag selection as the bargain batch call, using the compensate flags.
        initCompensateBatchData(type, "", type == 100 ? (mIsCompensateChoose100Level ? "1" : "0") : type == 300 ? (mIsCompensateChoose300Level ? "1" : "0") : type == 500 ? (mIsCompensateChoose500Level ? "1" : "0") : type == 1000 ? (mIsCompensateChoose1000Level ? "1" : "0") : type == 2000 ? (mIsCompensateChoose2000Level ? "1" : "0") : type == 3000 ? (mIsCompensateChoose3000Level ? "1" : "0") : type == 0 ? (mIsCompensateSelectAll ? "1" : "0") : "0");
    }

    /**
     * Shows either the compensate content or the empty view. When there is no result data, the
     * port list is cleared so the port strip below is hidden too.
     */
    private void initCompensateResult() {
        if (mCompensateResultDataBeans != null && mCompensateResultDataBeans.size() > 0) {
            mCompensateContentLayout.setVisibility(View.VISIBLE);
            mCompensateContentEmpty.setVisibility(View.GONE);
            // Runs before the current port bean is picked and before the port list is read below.
            initCompensatePortData();
            // Reuses the previously selected position, so it must still be valid for the current
            // result list.
            mCurrentProductCompensatePortDataBean = mCompensateResultDataBeans.get(mCurrentCompensatePortPosition);
        } else {
            mCompensateResultPortBeans = new ArrayList<>();
            mCompensateContentLayout.setVisibility(View.GONE);
            mCompensateContentEmpty.setVisibility(View.VISIBLE);
        }
        if (mCompensateResultPortBeans != null && mCompensateResultPortBeans.size() > 0) {
            mCompensateChoosePortResultLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mCompensateResultPortBeans.size(); i++) {
                L.d("3JmLogisticsCircle", i+"------->"+mCompensateResultPortBeans.get(i).toString());
            }
            // Up to three port names are shown in fixed slots, and unused slots are hidden.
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
            // false makes the content area redraw along with the chips.
            initCompensatePortLayout(false);
        } else {
            // The texts are cleared so stale names are not shown if the strip becomes visible
            // again. The "other" view is hidden with its parent.
            mCompensateChoosePortResultLayout.setVisibility(View.GONE);
            mCompensateChoosePortResult1.setText("");
            mCompensateChoosePortResult2.setText("");
            mCompensateChoosePortResult3.setText("");
        }
    }

    /**
     * Rebuilds the whole port strip from scratch on every call. The position i indexes
     * mCompensateResultPortBeans, but a click also uses it to index mCompensateResultDataBeans.
     * Both lists must therefore stay index-aligned, entry for entry.
     */
    private void initCompensatePortLayout(boolean isClick) {
        if (mCompensateResultPortBeans != null && mCompensateResultPortBeans.size() > 0) {
            mCompensateContentPortLayout.removeAllViews();
            for (int i = 0; i < mCompensateResultPortBeans.size(); i++) {
                String port = mCompensateResultPortBeans.get(i).getPort();
                boolean isSet = mCompensateResultPortBeans.get(i).isSet();
                // Ports with an empty name get no chip, but the remaining chips keep their
                // original index i. A click therefore still selects the matching data bean.
                if (!TextUtils.isEmpty(port)) {
                    // Inflated with a null parent, and rootLayout is the view later handed to
                    // addView. addView throws if its child already has a parent, so rootLayout
                    // must be the inflated root itself.
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_item_bargain_compensate_port, null, false);
                    RelativeLayout rootLayout = view.findViewById(R.id.layout_item_bargain_compensate_port_root_layout);
                    RelativeLayout layout = view.findViewById(R.id.layout_item_bargain_compensate_port_layout);
                    TextView portTv = view.findViewById(R.id.layout_item_bargain_compensate_port_tv);
                    ImageView isSetIv = view.findViewById(R.id.layout_item_bargain_compensate_port_set);
                    portTv.setText(port);

                    // The selected port gets the rounded highlight background, and the others get
                    // a plain fill.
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
                    // Effectively final copy of the loop index, so the click listener can capture
                    // it.
                    int finalI = i;
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCurrentCompensatePortPosition = finalI;
                            if (mCompensateResultDataBeans != null) {
                                mCurrentProductCompensatePortDataBean = mCompensateResultDataBeans.get(mCurrentCompensatePortPosition);
                            }
                            // Passes false so the content area is redrawn for the newly selected
                            // port, not just the highlight.
                            initCompensatePortLayout(false);
                        }
                    });
                    mCompensateContentPortLayout.addView(rootLayout);
                }
            }
            // isClick only decides whether the content area is redrawn as well. The chips are
            // always rebuilt.
            if (!isClick)
                initCompensateResultContentLayout();
        }
    }

}
