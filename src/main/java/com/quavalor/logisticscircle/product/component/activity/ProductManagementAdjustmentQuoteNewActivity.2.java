package com.quavalor.logisticscircle.product.component.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;
import com.quavalor.logisticscircle.widgets.switchview.SwitchView;
import java.util.ArrayList;
import java.util.List;

public class ProductManagementAdjustmentQuoteNewActivity extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter, IProductManagementAdjustmentQuoteNewView> implements IProductManagementAdjustmentQuoteNewView {


    @BindView(R.id.adjustment_quote_edit_summary)
    EditText adjustmentQuoteEditSummary;
    @BindView(R.id.SwitchView_One)
    SwitchView SwitchViewOne;
    @BindView(R.id.adjustment_quote_edit_proportion)
    EditText adjustmentQuoteEditProportion;
    @BindView(R.id.adjustment_quote_edit_area)
    EditText adjustmentQuoteEditArea;
    @BindView(R.id.adjustment_quote_edit_level)
    EditText adjustmentQuoteEditLevel;
    @BindView(R.id.img_lock)
    ImageView imgLock;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.SwitchView_two)
    SwitchView SwitchViewTwo;

    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList<>();

    private boolean IsReady = false;
    private boolean LooseBracket = false;
    /**
     * Selects which of the four price-diff sets the proportion and area fields subtract. Valid
     * values are 1 to 4.
     */
    private int situation = 1;
    private boolean isDirectPoint = false;//是否直点
    private boolean isCkType = false;

    /**
     * Holds the adjustment amount passed to setPrice, not the field text. It is the new value
     * minus the baseline captured for the field being edited.
     */
    private double editText = 0d;
    private int positioningIdex = 0;
    private double isAms = 0d;
    private double levelStringData = 0d;
    private double areaStringDate = 0d;
    private double proportionStringDate = 0d;

    private Handler handler = new Handler();
    /**
     * One Runnable is shared by all four fields, so only the most recent edit in any field reaches
     * setPrice. Each change cancels the pending run and reposts it, which acts as a 1200 ms
     * debounce.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            setPrice(editText);
        }
    };
    private boolean clickTotalTableUnitAdjustment = false;//全表单位调价是否触发
    private boolean clickAreaTableAdjustment = false;//区域单位调价是否触发
    /**
     * -1 means no quote row chosen. Proportion edits outside direct mode then leave editText
     * unchanged.
     */
    private int proportion = -1;

    /**
     * Wires both switches and the four adjustment fields. Each field captures a baseline on focus
     * and debounces the difference into setPrice.
     */
    private void initCkSwitchView() {

        SwitchViewOne.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
            @Override
            public void onClick() {
                // The flag follows the switch state before refreshOptions reads it.
                IsReady = SwitchViewOne.isChecked();

                refreshOptions();
            }
        });
        SwitchViewTwo.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
            @Override
            public void onClick() {
                // Same pattern as the first switch: store the checked state, then refresh.
                LooseBracket = SwitchViewTwo.isChecked();
                refreshOptions();
            }
        });

        //-------------------------------------------------------------------
        //直点全表单位调价
        adjustmentQuoteEditSummary.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditSummary, 2, 2));
        adjustmentQuoteEditSummary.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失焦点
                    adjustmentQuoteEditSummary.setSelected(false);
                    // This is cleared before setText below, so rewriting the field on blur does
                    // not schedule a price change.
                    isCkType = false;
                    // Rewrites the text through UtilString.isNULL with "0.00" as the fallback when
                    // focus leaves.
                    adjustmentQuoteEditSummary.setText(UtilString.isNULL(adjustmentQuoteEditSummary.getText().toString(), "0.00"));
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditBackup->失去焦点");
                } else {

                    // The scheme selection runs once per switch into this field. Focusing the area
                    // field clears this flag, so returning here runs it again.
                    if (!clickTotalTableUnitAdjustment) {
                        initTotalTableUnitAdjustment();//全表单位调整方案选择
                        clickTotalTableUnitAdjustment = true;
                    }

                    isAms = UtilString.isValue(adjustmentQuoteEditSummary.getText().toString(), "0.00");
                    // Clearing the area flag means the next focus on the area field reruns
                    // initTotalTableUnitAdjustment.
                    clickAreaTableAdjustment = false;
                    isCkType = true;
                    adjustmentQuoteEditSummary.setSelected(true);
                }
            }
        });

        adjustmentQuoteEditSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {

                // isCkType is true only while one of the four fields has focus. Programmatic
                // setText calls therefore skip the price update.
                if (isCkType) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    editText = UtilString.isValue(adjustmentQuoteEditSummary.getText().toString(), "0.00");//获取新的值
                    // The baseline isAms is taken when the field gains focus. Example: focus on
                    // 10.00, then type 12.50, and setPrice receives 2.50.
                    editText = editText - isAms;
                    // Reposting after removeCallbacks means setPrice runs only once typing has
                    // paused for 1200 ms.
                    handler.postDelayed(delayRun, 1200);
                }
            }
        });

        //------------------------------------------------------------------
        //按比例价格单位调整
        adjustmentQuoteEditProportion.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditProportion, 2, 2));
        adjustmentQuoteEditProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失焦点
                    isCkType = false;
                    adjustmentQuoteEditProportion.setSelected(false);
                    adjustmentQuoteEditProportion.setText("" + UtilString.isNULL(adjustmentQuoteEditProportion.getText().toString(), "0.00"));
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditBackup->失去焦点");
                } else {
                    proportionStringDate = UtilString.isValue(adjustmentQuoteEditProportion.getText().toString(), "0.00");
                    isCkType = true;
                    adjustmentQuoteEditProportion.setSelected(true);
                }
            }
        });
        adjustmentQuoteEditProportion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isCkType) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }

                    // In direct mode the baseline is the value captured on focus. Otherwise it is
                    // the stored diff of the selected area row.
                    if (isDirectPoint) {
                        editText = UtilString.isValue(adjustmentQuoteEditProportion.getText().toString(), "0.00");
                        editText = editText - proportionStringDate;
                    } else {
                        double proportionPriceDiff = 0d;
                        // positioningIdex of -1 means no area row is selected, so the focus-time
                        // baseline is used instead.
                        if (positioningIdex != -1) {

                            // proportion of -1 means no quote row is selected. When it is not -1,
                            // it must be a valid index into that area's quote price list.
                            if (proportion != -1) {
                                CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceListBean = destAreaListBeanList.get(positioningIdex).getQuotePriceList().get(proportion);

                                // situation picks one of four stored diff sets. Any value outside
                                // 1 to 4 leaves the baseline at 0.
                                if (situation == 1) {
                                    proportionPriceDiff = UtilString.isValue(quotePriceListBean.getPriceList().getProportionPriceDiff());
                                } else if (situation == 2) {
                                    proportionPriceDiff = UtilString.isValue(quotePriceListBean.getPricePalletPriceDiffList().getProportionPriceDiff());
                                } else if (situation == 3) {
                                    proportionPriceDiff = UtilString.isValue(quotePriceListBean.getReadinessPalletPriceDiff().getProportionPriceDiff());
                                } else if (situation == 4) {
                                    proportionPriceDiff = UtilString.isValue(quotePriceListBean.getReadinessPriceDiff().getProportionPriceDiff());
                                }

                                editText = UtilString.isValue(adjustmentQuoteEditProportion.getText().toString(), "0.00");
                                editText = editText - proportionPriceDiff;
                            }
                        } else {
                            editText = UtilString.isValue(adjustmentQuoteEditProportion.getText().toString(), "0.00");
                            editText = editText - proportionStringDate;
                        }
                    }
                    handler.postDelayed(delayRun, 1200);
                }
            }

        });

        //---------------------------------------------------------------------
        //直点区域报价调整
        adjustmentQuoteEditArea.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditArea, 2, 2));
        adjustmentQuoteEditArea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失焦点
                    adjustmentQuoteEditArea.setSelected(false);
                    isCkType = false;
                    adjustmentQuoteEditArea.setText("" + UtilString.isNULL(adjustmentQuoteEditArea.getText().toString(), "0.00"));
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditBackup->失去焦点");
                } else {
                    if (!clickAreaTableAdjustment) {
                        initTotalTableUnitAdjustment();
                        clickAreaTableAdjustment = true;
                    }
                    // Mirrors the summary field: the next focus there reruns
                    // initTotalTableUnitAdjustment.
                    clickTotalTableUnitAdjustment = false;
                    areaStringDate = UtilString.isValue(adjustmentQuoteEditArea.getText().toString(), "0.00");
                    isCkType = true;
                    adjustmentQuoteEditArea.setSelected(true);
                }
            }
        });
        adjustmentQuoteEditArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isCkType) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }

                    if (isDirectPoint) {
                        editText = UtilString.isValue(adjustmentQuoteEditArea.getText().toString(), "0.00");
                        editText = editText - areaStringDate;
                    } else {
                        double transportPriceDiff = 0d;

                        // When not -1, positioningIdex must be a valid index into
                        // destAreaListBeanList, or get() throws.
                        if (positioningIdex != -1) {
                            CircleProductQuotedPriceListDataBean.DestAreaListBean destAreaListBean = destAreaListBeanList.get(positioningIdex);
                            // Same four situations as the proportion field, but this reads the
                            // area-level transport diffs.
                            if (situation == 1) {
                                transportPriceDiff = UtilString.isValue(destAreaListBean.getTransportPriceDiff(), "0.00");
                            } else if (situation == 2) {
                                transportPriceDiff = UtilString.isValue(destAreaListBean.getTransportPricePalletPriceDiffList(), "0.00");
                            } else if (situation == 3) {
                                transportPriceDiff = UtilString.isValue(destAreaListBean.getTransportReadinessPalletPriceDiff(), "0.00");
                            } else if (situation == 4) {
                                transportPriceDiff = UtilString.isValue(destAreaListBean.getTransportReadinessPriceDiff(), "0.00");
                            }
                            editText = UtilString.isValue(adjustmentQuoteEditArea.getText().toString(), "0.00");
                            editText = editText - transportPriceDiff;
                        } else {
                            editText = UtilString.isValue(adjustmentQuoteEditArea.getText().toString(), "0.00");
                            editText = editText - areaStringDate;
                        }
                    }
                    handler.postDelayed(delayRun, 1200);
                }
            }
        });

        //----------------------------------------------------------------------------
        //货层报价位置
        adjustmentQuoteEditLevel.addTextChangedListener(new EditTextWatcher(adjustmentQuoteEditLevel, 2, 2));
        adjustmentQuoteEditLevel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失焦点
                    isCkType = false;
                    adjustmentQuoteEditLevel.setSelected(false);
                    adjustmentQuoteEditLevel.setText("" + UtilString.isNULL(adjustmentQuoteEditLevel.getText().toString(), "0.00"));
                    L.d("3JmLogisticsCircle", "adjustmentQuoteEditBackup->失去焦点");
                } else {
                    levelStringData = UtilString.isValue(adjustmentQuoteEditLevel.getText().toString(), "0.00");
                    adjustmentQuoteEditLevel.setSelected(true);
                    isCkType = true;
                }
            }
        });
        adjustmentQuoteEditLevel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isCkType) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }

                    // The level field always measures against its focus-time baseline, whatever
                    // isDirectPoint is.
                    editText = UtilString.isValue(adjustmentQuoteEditLevel.getText().toString(), "0.00");
                    editText = editText - levelStringData;
                    handler.postDelayed(delayRun, 1200);
                }
            }
        });

        //-------------------------------------------------------------------
        setImgView(addImg, true);
        imgLock.setSelected(false);
        setViewEditeTextClick(false);
    }

}
