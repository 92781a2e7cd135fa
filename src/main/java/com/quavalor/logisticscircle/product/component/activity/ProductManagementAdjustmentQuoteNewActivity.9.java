package com.quavalor.logisticscircle.product.component.activity;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.product.component.adapter.ProudPiceOfferAdapter;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.UtilString;
import java.util.ArrayList;
import java.util.List;

public class ProductManagementAdjustmentQuoteNewActivity extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter, IProductManagementAdjustmentQuoteNewView> implements IProductManagementAdjustmentQuoteNewView {

    @BindView(R.id.adjustment_quote_edit_area)
    EditText adjustmentQuoteEditArea;
    @BindView(R.id.adjustment_quote_edit_summary)
    EditText adjustmentQuoteEditSummary;
    @BindView(R.id.adjustment_quote_edit_proportion)
    EditText adjustmentQuoteEditProportion;
    @BindView(R.id.adjustment_quote_edit_level)
    EditText adjustmentQuoteEditLevel;

    private ProudPiceOfferAdapter adapter;
    //    目的地区域列表
    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList<>();

    /**
     * When this holds two or more areas, edits apply to them as one combined table. The proportion
     * text is also not recorded while it has two or more.
     */
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean> selectedList = new ArrayList<CircleProductQuotedPriceListDataBean.DestAreaListBean>();

    /**
     * Selects the price table that setPrice and setTransportPriceDiff write to. Only 1 to 4 have
     * an effect.
     */
    private int situation = 1;
    /**
     * Also decides which areas the adapter shows after an edit: only direct points when true.
     */
    private boolean isDirectPoint = false; //是否是直点
    /**
     * -1 means every area. Any other value must be a valid index into destAreaListBeanList.
     */
    private int positioningIdex = 0;//定位指定的下标
    private boolean clickTotalTableUnitAdjustment = false;//点击了总表单位调整
    private boolean clickAreaTableAdjustment = false;//点击了区域表调整
    /**
     * Despite its comment, this is passed as the column index: 0 to 5 for W100 to W3000, or -1 for
     * all columns.
     */
    private int transverse = -1;// 行的下标
    /**
     * This is the index of the quote row inside an area's quotePriceList, or -1 for every row.
     */
    private int proportion = -1;// 行的下标  比例调整下标


    /**
     * In direct-point mode the summary field always stays locked, whatever feature is. The other
     * three fields follow feature.
     */
    private void setCleanEditetext(boolean feature) {
        if (isDirectPoint) {
            setEditText(adjustmentQuoteEditSummary, false);
        } else {
            setEditText(adjustmentQuoteEditSummary, feature);
        }
        setEditText(adjustmentQuoteEditArea, feature);
        setEditText(adjustmentQuoteEditProportion, feature);
        setEditText(adjustmentQuoteEditLevel, feature);
    }

    /**
     * All three flags are set together so the field neither shows a cursor nor takes focus by key
     * or by touch while it is locked.
     */
    private void setEditText(EditText editText, boolean feature) {
        editText.setCursorVisible(feature);// 光标是否可见
        editText.setFocusable(feature);// 是否可获得焦点
        editText.setFocusableInTouchMode(feature);// 触摸时是否可获得焦点
    }

    /**
     * Clickable and selected always move together, so the selected look matches whether the image
     * can be tapped.
     */
    private void setImgView(ImageView imageView, boolean feature) {
        imageView.setClickable(feature);
        imageView.setSelected(feature);
    }

    /**
     * Copies the area edit text into the transport diff field chosen by situation, with "0.00"
     * passed as the fallback. The text replaces the old value and is not added to it.
     */
    private void setTransportPriceDiff(CircleProductQuotedPriceListDataBean.DestAreaListBean areaListBean) {

        if (situation == 1) {
            areaListBean.setTransportPriceDiff(UtilString.isNULL(adjustmentQuoteEditArea.getText().toString(), "0.00"));

        } else if (situation == 2) {
            areaListBean.setTransportPricePalletPriceDiffList(UtilString.isNULL(adjustmentQuoteEditArea.getText().toString(), "0.00"));
        } else if (situation == 3) {
            areaListBean.setTransportReadinessPalletPriceDiff(UtilString.isNULL(adjustmentQuoteEditArea.getText().toString(), "0.00"));
        } else if (situation == 4) {
            areaListBean.setTransportReadinessPriceDiff(UtilString.isNULL(adjustmentQuoteEditArea.getText().toString(), "0.00"));
        }
    }


    /**
     * Adds price to the cells chosen by transverse and proportion across the areas chosen by
     * selection, click mode and positioningIdex, then refreshes the adapter. Nothing is changed or
     * redrawn when both lists are empty.
     */
    private void setPrice(double price) {
        // With more than one area selected, the edit reaches only the selected areas and the
        // adapter then shows only them. destAreaListBeanList is changed here only through areas it
        // shares with selectedList.
        if (selectedList != null && selectedList.size() > 1) {//组合表单元
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean areaBean : selectedList) {

                // Only this branch limits the edit to a single quote row. proportion must be a
                // valid row index in every selected area that has rows. The other two branches
                // apply the same column edit to all rows.
                if (transverse == -1 && proportion != -1) {//无行  有比例

                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();

                    if (quotePriceList != null && quotePriceList.size() > 0) {

                        setPricePalletPriceDiffList(quotePriceList.get(proportion), transverse, price);
                    }
                } else if (transverse != -1 && proportion == -1) {//有行  无比例

                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();

                    if (quotePriceList != null && quotePriceList.size() > 0) {
                        for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                            setPricePalletPriceDiffList(quoteBean, transverse, price);
                        }
                    }

                } else {
                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();

                    if (quotePriceList != null && quotePriceList.size() > 0) {
                        for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                            setPricePalletPriceDiffList(quoteBean, transverse, price);

                        }
                    }
                }
            }
            // setDatas alone does not redraw, so the notify that follows is needed.
            adapter.setDatas(selectedList);
            adapter.notifyDataSetChanged();

        } else if (destAreaListBeanList != null && destAreaListBeanList.size() > 0) {

            CircleProductQuotedPriceListDataBean.DestAreaListBean directPointBean = null;

            // A total-table edit covers every row of every area, including direct points, and
            // never records proportion text.
            if (clickTotalTableUnitAdjustment) {// 点击了 编辑总表任数据
                for (CircleProductQuotedPriceListDataBean.DestAreaListBean areaBean : destAreaListBeanList) {

                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();

                    if (quotePriceList != null && quotePriceList.size() > 0) {
                        for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                            setPricePalletPriceDiffList(quoteBean, transverse, price);
                        }
                    }
                }

            } else if (clickAreaTableAdjustment) {//点击编辑区域

                if (positioningIdex == -1) { //编辑全部区域数据

                    for (CircleProductQuotedPriceListDataBean.DestAreaListBean areaBean : destAreaListBeanList) {


                        List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();


                        // Each direct-point area found here becomes the reference passed to the
                        // areas that follow it. A non-direct area that comes before any direct
                        // point gets null, so the order of destAreaListBeanList matters. Every
                        // area needs a non-null isDirectPoint flag, or equals fails.
                        if (areaBean.getIsDirectPoint().equals("1")) {
                            directPointBean = areaBean;
                            if (quotePriceList != null && quotePriceList.size() > 0) {
                                for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                                    setPricePalletPriceDiffList(quoteBean, transverse, price);
                                }
                            }

                        } else {
                            if (quotePriceList != null && quotePriceList.size() > 0) {
                                for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                                    setDirectPointPricePalletPriceDiffList(quoteBean, transverse, price, directPointBean, areaBean);
                                }
                            }
                        }
                    }
                } else {// 编辑一个区域数据

                    // positioningIdex must be in range here, since get is called without a check.
                    CircleProductQuotedPriceListDataBean.DestAreaListBean area = destAreaListBeanList.get(positioningIdex);

                    // The area-level transport diff is saved only for a non-direct-point area. The
                    // row edit below runs either way.
                    if (!isDirectPoint) {
                        setTransportPriceDiff(area);
                    }

                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = area.getQuotePriceList();
                    if (quotePriceList != null && quotePriceList.size() > 0) {

                        for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                            setPricePalletPriceDiffList(quoteBean, transverse, price);
                        }
                    }

                }
            } else {// 点击了编辑比例

                // The proportion branch runs when neither total-table nor area editing was
                // clicked.
                if (positioningIdex == -1) { //编辑全部比例数据

                    for (CircleProductQuotedPriceListDataBean.DestAreaListBean areaBean : destAreaListBeanList) {

                        List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = areaBean.getQuotePriceList();

                        if (areaBean.getIsDirectPoint().equals("1")) {
                            directPointBean = areaBean;
                            if (quotePriceList != null && quotePriceList.size() > 0) {
                                if (proportion == -1) {
                                    for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                                        setPricePalletPriceDiffList(quoteBean, transverse, price);
                                    }

                                } else {
                                    setPricePalletPriceDiffList(quotePriceList.get(proportion), transverse, price);
                                }
                            }
                        } else {
                            if (quotePriceList != null && quotePriceList.size() > 0) {
                                if (proportion == -1) {
                                    for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                                        setDirectPointPricePalletPriceDiffList(quoteBean, transverse, price, directPointBean, areaBean);
                                    }
                                } else {
                                    setDirectPointPricePalletPriceDiffList(quotePriceList.get(proportion), transverse, price, directPointBean, areaBean);
                                }
                            }
                        }
                    }
                } else {// 编辑一个比例数据

                    // proportion -1 edits every row of this area. Otherwise only that row changes,
                    // and it must exist.
                    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = destAreaListBeanList.get(positioningIdex).getQuotePriceList();

                    if (quotePriceList != null && quotePriceList.size() > 0) {
                        if (proportion == -1) {
                            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean : quotePriceList) {
                                setPricePalletPriceDiffList(quoteBean, transverse, price);
                            }
                        } else {
                            setPricePalletPriceDiffList(quotePriceList.get(proportion), transverse, price);
                        }
                    }

                }
            }

            adapter.setDatas(destAreaListBeanList);
            // In direct-point mode the selection is rebuilt from scratch to hold only the
            // direct-point areas, so any earlier selection is dropped. The adapter then shows that
            // subset instead of the full list.
            if (isDirectPoint) {
                selectedList.clear();
                for (CircleProductQuotedPriceListDataBean.DestAreaListBean areaBean : destAreaListBeanList) {

                    if (areaBean.getIsDirectPoint().equals("1")) {
                        selectedList.add(areaBean);
                    }
                }
                adapter.setDatas(selectedList);
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * @param quoteBean 要调整的报价行
     * @param index     表格列下标
     * @param priceDiff 相加的金额
     */
    private void setPricePalletPriceDiffList(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean, int index, double priceDiff) {


        // The amount is added to what is already stored, never written over it. Values are kept as
        // strings, so each one is parsed, summed as a double and turned back into text. For
        // example, a stored "20.00" plus 10.5 becomes "30.5". situation 1 passes "0.00" as the
        // parse fallback; the other situations use the one-argument form.
        if (situation == 1) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceList = quoteBean.getPriceList();
            if (index != -1) {
                if (index == 0) {
                    priceList.setW100(priceDiff + UtilString.isValue(priceList.getW100(), "0.00") + ""); //获取相加的金额
                } else if (index == 1) {

                    priceList.setW300(priceDiff + UtilString.isValue(priceList.getW300(), "0.00") + "");
                } else if (index == 2) {

                    priceList.setW500(priceDiff + UtilString.isValue(priceList.getW500(), "0.00") + "");
                } else if (index == 3) {

                    priceList.setW1000(priceDiff + UtilString.isValue(priceList.getW1000(), "0.00") + "");
                } else if (index == 4) {

                    priceList.setW2000(priceDiff + UtilString.isValue(priceList.getW2000(), "0.00") + "");
                } else if (index == 5) {

                    priceList.setW3000(priceDiff + UtilString.isValue(priceList.getW3000(), "0.00") + "");
                }
            } else {
                double w100 = UtilString.isValue(priceList.getW100(), "0.00");
                double w300 = UtilString.isValue(priceList.getW300(), "0.00");
                double w500 = UtilString.isValue(priceList.getW500(), "0.00");
                double w1000 = UtilString.isValue(priceList.getW1000(), "0.00");
                double w2000 = UtilString.isValue(priceList.getW2000(), "0.00");
                double w3000 = UtilString.isValue(priceList.getW3000(), "0.00");

                // 说明现在点击了比例
                if (!isDirectPoint && !clickTotalTableUnitAdjustment && selectedList.size() < 2) {
                    priceList.setProportionPriceDiff(adjustmentQuoteEditProportion.getText().toString());
                }

                priceList.setW100((w100 + priceDiff) + "");
                priceList.setW300((w300 + priceDiff) + "");
                priceList.setW500((w500 + priceDiff) + "");
                priceList.setW1000((w1000 + priceDiff) + "");
                priceList.setW2000((w2000 + priceDiff) + "");
                priceList.setW3000(w3000 + priceDiff + "");
            }

        } else if (situation == 2) {

            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean pricePalletPriceDiffListBean = quoteBean.getPricePalletPriceDiffList();
            if (index != -1) {
                if (index == 0) {
                    pricePalletPriceDiffListBean.setW100(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW100()) + "");
                } else if (index == 1) {
                    pricePalletPriceDiffListBean.setW300(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW300()) + "");
                } else if (index == 2) {
                    pricePalletPriceDiffListBean.setW500(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW500()) + "");
                } else if (index == 3) {
                    pricePalletPriceDiffListBean.setW1000(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW1000()) + "");
                } else if (index == 4) {
                    pricePalletPriceDiffListBean.setW2000(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW2000()) + "");
                } else if (index == 5) {
                    pricePalletPriceDiffListBean.setW3000(priceDiff + UtilString.isValue(pricePalletPriceDiffListBean.getW3000()) + "");
                }
            } else {
                double w100 = UtilString.isValue(pricePalletPriceDiffListBean.getW100());
                double w300 = UtilString.isValue(pricePalletPriceDiffListBean.getW300());
                double w500 = UtilString.isValue(pricePalletPriceDiffListBean.getW500());
                double w1000 = UtilString.isValue(pricePalletPriceDiffListBean.getW1000());
                double w2000 = UtilString.isValue(pricePalletPriceDiffListBean.getW2000());
                double w3000 = UtilString.isValue(pricePalletPriceDiffListBean.getW3000());

                // 说明现在点击了比例
                if (!isDirectPoint && !clickTotalTableUnitAdjustment && selectedList.size() < 2) {
                    pricePalletPriceDiffListBean.setProportionPriceDiff(adjustmentQuoteEditProportion.getText().toString());

                }

                pricePalletPriceDiffListBean.setW100((w100 + priceDiff) + "");
                pricePalletPriceDiffListBean.setW300((w300 + priceDiff) + "");
                pricePalletPriceDiffListBean.setW500((w500 + priceDiff) + "");
                pricePalletPriceDiffListBean.setW1000((w1000 + priceDiff) + "");
                pricePalletPriceDiffListBean.setW2000((w2000 + priceDiff) + "");
                pricePalletPriceDiffListBean.setW3000(w3000 + priceDiff + "");
            }


        } else if (situation == 3) {

            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean readinessPalletPriceDiffBean = quoteBean.getReadinessPalletPriceDiff();
            if (index != -1) {
                if (index == 0) {
                    readinessPalletPriceDiffBean.setW100(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW100()) + "");
                } else if (index == 1) {
                    readinessPalletPriceDiffBean.setW300(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW300()) + "");
                } else if (index == 2) {
                    readinessPalletPriceDiffBean.setW500(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW500()) + "");
                } else if (index == 3) {
                    readinessPalletPriceDiffBean.setW1000(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW1000()) + "");
                } else if (index == 4) {
                    readinessPalletPriceDiffBean.setW2000(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW2000()) + "");
                } else if (index == 5) {
                    readinessPalletPriceDiffBean.setW3000(priceDiff + UtilString.isValue(readinessPalletPriceDiffBean.getW3000()) + "");
                }
            } else {
                double w100 = UtilString.isValue(readinessPalletPriceDiffBean.getW100());
                double w300 = UtilString.isValue(readinessPalletPriceDiffBean.getW300());
                double w500 = UtilString.isValue(readinessPalletPriceDiffBean.getW500());
                double w1000 = UtilString.isValue(readinessPalletPriceDiffBean.getW1000());
                double w2000 = UtilString.isValue(readinessPalletPriceDiffBean.getW2000());
                double w3000 = UtilString.isValue(readinessPalletPriceDiffBean.getW3000());

                // 说明现在点击了比例
                if (!isDirectPoint && !clickTotalTableUnitAdjustment && selectedList.size() < 2) {

                    readinessPalletPriceDiffBean.setProportionPriceDiff(adjustmentQuoteEditProportion.getText().toString());

                }

                readinessPalletPriceDiffBean.setW100((w100 + priceDiff) + "");
                readinessPalletPriceDiffBean.setW300((w300 + priceDiff) + "");
                readinessPalletPriceDiffBean.setW500((w500 + priceDiff) + "");
                readinessPalletPriceDiffBean.setW1000((w1000 + priceDiff) + "");
                readinessPalletPriceDiffBean.setW2000((w2000 + priceDiff) + "");
                readinessPalletPriceDiffBean.setW3000(w3000 + priceDiff + "");
            }
        } else if (situation == 4) {

            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean readinessPriceDiffBean = quoteBean.getReadinessPriceDiff();
            if (index != -1) {

                if (index == 0) {
                    readinessPriceDiffBean.setW100(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW100()) + "");
                } else if (index == 1) {
                    readinessPriceDiffBean.setW300(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW300()) + "");
                } else if (index == 2) {
                    readinessPriceDiffBean.setW500(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW500()) + "");
                } else if (index == 3) {
                    readinessPriceDiffBean.setW1000(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW1000()) + "");
                } else if (index == 4) {
                    readinessPriceDiffBean.setW2000(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW2000()) + "");
                } else if (index == 5) {
                    readinessPriceDiffBean.setW3000(priceDiff + UtilString.isValue(readinessPriceDiffBean.getW3000()) + "");
                }

            } else {
                double w100 = UtilString.isValue(readinessPriceDiffBean.getW100());
                double w300 = UtilString.isValue(readinessPriceDiffBean.getW300());
                double w500 = UtilString.isValue(readinessPriceDiffBean.getW500());
                double w1000 = UtilString.isValue(readinessPriceDiffBean.getW1000());
                double w2000 = UtilString.isValue(readinessPriceDiffBean.getW2000());
                double w3000 = UtilString.isValue(readinessPriceDiffBean.getW3000());

                // 说明现在点击了比例
                if (!isDirectPoint && !clickTotalTableUnitAdjustment && selectedList.size() < 2) {
                    readinessPriceDiffBean.setProportionPriceDiff(adjustmentQuoteEditProportion.getText().toString());
                }

                readinessPriceDiffBean.setW100((w100 + priceDiff) + "");
                readinessPriceDiffBean.setW300((w300 + priceDiff) + "");
                readinessPriceDiffBean.setW500((w500 + priceDiff) + "");
                readinessPriceDiffBean.setW1000((w1000 + priceDiff) + "");
                readinessPriceDiffBean.setW2000((w2000 + priceDiff) + "");
                readinessPriceDiffBean.setW3000(w3000 + priceDiff + "");
            }
        }


    }

}
