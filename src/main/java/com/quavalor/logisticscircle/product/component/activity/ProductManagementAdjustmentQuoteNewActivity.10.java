package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.product.presenter.ProductManagementAdjustmentQuoteNewPresenter;
import com.quavalor.logisticscircle.product.view.IProductManagementAdjustmentQuoteNewView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.UtilString;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds per-destination quote tables in destAreaListBeanList and reloads them when a String event
 * arrives over EventBus.
 */
public class ProductManagementAdjustmentQuoteNewActivity extends BaseActivity<ProductManagementAdjustmentQuoteNewPresenter,
        IProductManagementAdjustmentQuoteNewView> implements IProductManagementAdjustmentQuoteNewView {


    private String mProductNo = "";
    /**
     * JSON snapshot that resetTransferArea restores the destination list from.
     */
    private String original;
    /**
     * Selects which table setDirectPointPricePalletPriceDiffList rewrites, from 1 to 4; it starts
     * on the price list.
     */
    private int situation = 1;

    private List<CircleProductQuotedPriceListDataBean.DestAreaListBean> destAreaListBeanList = new ArrayList<>();    // 目的地列表数据
    /**
     * Passed unchanged to the presenter on reload, and empty until set.
     */
    private String priceDate = "";



    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_management_adjustment_quote_new_layout;
    }


    /**
     * 设置直发点一口价托量差表
     * <p>
     * 以 currentBean 中比例相同的报价为基准，加上比例差价和中转差价后写入 quotePriceList
     *
     * @param quotePriceList
     */
    private void setDirectPointPricePalletPriceDiffList(CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quotePriceList,
                                                        int position, double price,
                                                        CircleProductQuotedPriceListDataBean.DestAreaListBean currentBean, CircleProductQuotedPriceListDataBean.DestAreaListBean beanTransmit) {


        // quotePriceList is rewritten in place, while currentBean only supplies the base values
        // and beanTransmit the transport diffs.
        CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean   priceListBean         = null;
        CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean puduanBean = null;
        CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean duihaoBean     = null;
        CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean yilingyiBean      = null;


        // Situation picks the one table that is rebuilt: 1 is the price list, 2 the pallet diff
        // list, 3 the readiness pallet diff and 4 the readiness diff. Other values change nothing.
        if (situation == 1) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean targetPriceList = quotePriceList.getPriceList();
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean mQuotePriceList : currentBean.getQuotePriceList()) {
                // Without a break the last entry whose proportion matches wins. If none matches,
                // priceListBean stays null and the W reads below throw, so currentBean must hold
                // the same proportion as quotePriceList.
                if (mQuotePriceList.getProportion().equals(quotePriceList.getProportion())) {
                    priceListBean = mQuotePriceList.getPriceList();
                }
            }
            // The amount added to every bracket is the target's own proportion diff plus
            // beanTransmit's transport diff. For example, a base W100 of 12.5 with diffs 1.0 and
            // 0.5 stores "14.0".
            double taidiePriceDiff =  UtilString.isValue(targetPriceList.getProportionPriceDiff(), "0.00") + UtilString.isValue(beanTransmit.getTransportPriceDiff(), "0.00");
            // Position -1 rewrites all six brackets. Positions 0 to 5 map to W100, W300, W500,
            // W1000, W2000 and W3000. Any other value leaves the table untouched, though the diff
            // is still computed.
            if (position != -1) {
                if (position == 0) {
                    double price100 = (UtilString.isValue(priceListBean.getW100(), "0.00") + taidiePriceDiff);
                    // Concatenating a double keeps Java's double formatting, so 14 is stored as
                    // "14.0", not "14.00".
                    targetPriceList.setW100("" + price100);
                } else if (position == 1) {
                    double price300 = (UtilString.isValue(priceListBean.getW300(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW300("" + price300);
                } else if (position == 2) {
                    double price500 = (UtilString.isValue(priceListBean.getW500(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW500("" + price500);
                } else if (position == 3) {
                    double price1000 = (UtilString.isValue(priceListBean.getW1000(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW1000("" + price1000);
                } else if (position == 4) {
                    double price2000 = (UtilString.isValue(priceListBean.getW2000(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW2000("" + price2000);
                } else if (position == 5) {
                    double price3000 = (UtilString.isValue(priceListBean.getW3000(), "0.00") + taidiePriceDiff);
                    targetPriceList.setW3000("" + price3000);
                }


            } else {
                // 100
                double price100 = (UtilString.isValue(priceListBean.getW100(), "0.00") + taidiePriceDiff);
                // 300
                double price300 = (UtilString.isValue(priceListBean.getW300(), "0.00") + taidiePriceDiff);
                // 500
                double price500 = (UtilString.isValue(priceListBean.getW500(), "0.00") + taidiePriceDiff);
                // 1000
                double price1000 = (UtilString.isValue(priceListBean.getW1000(), "0.00") + taidiePriceDiff);
                // 2000
                double price2000 = (UtilString.isValue(priceListBean.getW2000(), "0.00") + taidiePriceDiff);
                // 3000
                double price3000 = (UtilString.isValue(priceListBean.getW3000(), "0.00") + taidiePriceDiff);

                targetPriceList.setW100("" + price100);
                targetPriceList.setW300("" + price300);
                targetPriceList.setW500("" + price500);
                targetPriceList.setW1000("" + price1000);
                targetPriceList.setW2000("" + price2000);
                targetPriceList.setW3000("" + price3000);


            }


        } else if (situation == 2) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean targetPuduan = quotePriceList.getPricePalletPriceDiffList();
            // Same last-match lookup as the price list; puduanBean must end up non-null before the
            // W reads.
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean mQuotePriceList : currentBean.getQuotePriceList()) {
                if (mQuotePriceList.getProportion().equals(quotePriceList.getProportion())) {
                    puduanBean = mQuotePriceList.getPricePalletPriceDiffList();
                }
            }
            // Same sum as the price list but with the pallet transport diff. Here the base values
            // go through the one-argument isValue.
            double taidiePriceDiff =  UtilString.isValue(targetPuduan.getProportionPriceDiff(), "0.00") + UtilString.isValue(beanTransmit.getTransportPricePalletPriceDiffList(), "0.00");
            if (position != -1) {
                if (position == 0) {
                    double price100 = (UtilString.isValue(puduanBean.getW100()) + taidiePriceDiff);
                    targetPuduan.setW100("" + price100);
                } else if (position == 1) {
                    double price300 = (UtilString.isValue(puduanBean.getW300()) + taidiePriceDiff);
                    targetPuduan.setW300("" + price300);
                } else if (position == 2) {
                    double price500 = (UtilString.isValue(puduanBean.getW500()) + taidiePriceDiff);
                    targetPuduan.setW500("" + price500);
                } else if (position == 3) {
                    double price1000 = (UtilString.isValue(puduanBean.getW1000()) + taidiePriceDiff);
                    targetPuduan.setW1000("" + price1000);
                } else if (position == 4) {
                    double price2000 = (UtilString.isValue(puduanBean.getW2000()) + taidiePriceDiff);
                    targetPuduan.setW2000("" + price2000);
                } else if (position == 5) {
                    double price3000 = (UtilString.isValue(puduanBean.getW3000()) + taidiePriceDiff);
                    targetPuduan.setW3000("" + price3000);
                }

            } else {
                // 100
                double price100 = (UtilString.isValue(puduanBean.getW100()) + taidiePriceDiff);
                // 300
                double price300 = (UtilString.isValue(puduanBean.getW300()) + taidiePriceDiff);
                // 500
                double price500 = (UtilString.isValue(puduanBean.getW500()) + taidiePriceDiff);
                // 1000
                double price1000 = (UtilString.isValue(puduanBean.getW1000()) + taidiePriceDiff);
                // 2000
                double price2000 = (UtilString.isValue(puduanBean.getW2000()) + taidiePriceDiff);
                // 3000
                double price3000 = (UtilString.isValue(puduanBean.getW3000()) + taidiePriceDiff);

                targetPuduan.setW100("" + price100);
                targetPuduan.setW300("" + price300);
                targetPuduan.setW500("" + price500);
                targetPuduan.setW1000("" + price1000);
                targetPuduan.setW2000("" + price2000);
                targetPuduan.setW3000("" + price3000);
            }


        } else if (situation == 3) {

            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean targetDuihao = quotePriceList.getReadinessPalletPriceDiff();
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean mQuotePriceList : currentBean.getQuotePriceList()) {
                if (mQuotePriceList.getProportion().equals(quotePriceList.getProportion())) {
                    duihaoBean = mQuotePriceList.getReadinessPalletPriceDiff();
                }
            }
            // Same sum using the readiness pallet transport diff; duihaoBean must have been found
            // above.
            double taidiePriceDiff =  UtilString.isValue(targetDuihao.getProportionPriceDiff(), "0.00") + UtilString.isValue(beanTransmit.getTransportReadinessPalletPriceDiff(), "0.00");
            if (position != -1) {
                if (position == 0) {
                    double price100 = (UtilString.isValue(duihaoBean.getW100()) + taidiePriceDiff);
                    targetDuihao.setW100("" + price100);
                } else if (position == 1) {
                    double price300 = (UtilString.isValue(duihaoBean.getW300()) + taidiePriceDiff);
                    targetDuihao.setW300("" + price300);
                } else if (position == 2) {
                    double price500 = (UtilString.isValue(duihaoBean.getW500()) + taidiePriceDiff);
                    targetDuihao.setW500("" + price500);
                } else if (position == 3) {
                    double price1000 = (UtilString.isValue(duihaoBean.getW1000()) + taidiePriceDiff);
                    targetDuihao.setW1000("" + price1000);
                } else if (position == 4) {
                    double price2000 = (UtilString.isValue(duihaoBean.getW2000()) + taidiePriceDiff);
                    targetDuihao.setW2000("" + price2000);
                } else if (position == 5) {
                    double price3000 = (UtilString.isValue(duihaoBean.getW3000()) + taidiePriceDiff);
                    targetDuihao.setW3000("" + price3000);
                }


            } else {

                // 100
                double price100 = (UtilString.isValue(duihaoBean.getW100()) + taidiePriceDiff);
                // 300
                double price300 = (UtilString.isValue(duihaoBean.getW300()) + taidiePriceDiff);
                // 500
                double price500 = (UtilString.isValue(duihaoBean.getW500()) + taidiePriceDiff);
                // 1000
                double price1000 = (UtilString.isValue(duihaoBean.getW1000()) + taidiePriceDiff);
                // 2000
                double price2000 = (UtilString.isValue(duihaoBean.getW2000()) + taidiePriceDiff);
                // 3000
                double price3000 = (UtilString.isValue(duihaoBean.getW3000()) + taidiePriceDiff);

                targetDuihao.setW100("" + price100);
                targetDuihao.setW300("" + price300);
                targetDuihao.setW500("" + price500);
                targetDuihao.setW1000("" + price1000);
                targetDuihao.setW2000("" + price2000);
                targetDuihao.setW3000("" + price3000);

            }


        } else if (situation == 4) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean targetYilingyi = quotePriceList.getReadinessPriceDiff();
            for (CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean mQuotePriceList : currentBean.getQuotePriceList()) {
                if (mQuotePriceList.getProportion().equals(quotePriceList.getProportion())) {
                    yilingyiBean = mQuotePriceList.getReadinessPriceDiff();
                }
            }

            // Same sum using the readiness transport diff; yilingyiBean must have been found
            // above.
            double taidiePriceDiff =  UtilString.isValue(targetYilingyi.getProportionPriceDiff(), "0.00") + UtilString.isValue(beanTransmit.getTransportReadinessPriceDiff(), "0.00");



            if (position != -1) {
                if (position == 0) {
                    double price100 = (UtilString.isValue(yilingyiBean.getW100()) + taidiePriceDiff);
                    targetYilingyi.setW100("" + price100);
                } else if (position == 1) {
                    double price300 = (UtilString.isValue(yilingyiBean.getW300()) + taidiePriceDiff);
                    targetYilingyi.setW300("" + price300);
                } else if (position == 2) {
                    double price500 = (UtilString.isValue(yilingyiBean.getW500()) + taidiePriceDiff);
                    targetYilingyi.setW500("" + price500);
                } else if (position == 3) {
                    double price1000 = (UtilString.isValue(yilingyiBean.getW1000()) + taidiePriceDiff);
                    targetYilingyi.setW1000("" + price1000);
                } else if (position == 4) {
                    double price2000 = (UtilString.isValue(yilingyiBean.getW2000()) + taidiePriceDiff);
                    targetYilingyi.setW2000("" + price2000);
                } else if (position == 5) {
                    double price3000 = (UtilString.isValue(yilingyiBean.getW3000()) + taidiePriceDiff);
                    targetYilingyi.setW3000("" + price3000);
                }


            } else {


                // 100
                double price100 = (UtilString.isValue(yilingyiBean.getW100()) + taidiePriceDiff);
                // 300
                double price300 = (UtilString.isValue(yilingyiBean.getW300()) + taidiePriceDiff);
                // 500
                double price500 = (UtilString.isValue(yilingyiBean.getW500()) + taidiePriceDiff);
                // 1000
                double price1000 = (UtilString.isValue(yilingyiBean.getW1000()) + taidiePriceDiff);
                // 2000
                double price2000 = (UtilString.isValue(yilingyiBean.getW2000()) + taidiePriceDiff);
                // 3000
                double price3000 = (UtilString.isValue(yilingyiBean.getW3000()) + taidiePriceDiff);

                targetYilingyi.setW100("" + price100);
                targetYilingyi.setW300("" + price300);
                targetYilingyi.setW500("" + price500);
                targetYilingyi.setW1000("" + price1000);
                targetYilingyi.setW2000("" + price2000);
                targetYilingyi.setW3000("" + price3000);
            }


        }
    }

    /**
     * 获取指定日期的加一天
     *
     * @param specifiedDay 时间
     * @return
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date     date = null;
        try {
            // When parsing, "yy" takes a year of more than two digits literally, so "2024-03-05"
            // stays 2024 and becomes "2024-03-06". A two-digit "24-03-05" is placed within the
            // century window around today and comes back with four digits.
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The input must parse, because after a ParseException date is still null when passed to
        // setTime.
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // The lenient Calendar carries past the end of the month, so "2024-02-29" gives
        // "2024-03-01".
        c.set(Calendar.DATE, day + 1);

        String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return dayAfter;
    }


    /**
     * 获取指定日期的减七天
     *
     * @param specifiedDay 时间
     * @return
     */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date     date = null;
        try {
            // Parses the same way as getSpecifiedDayAfter, and the result always has a four-digit
            // year.
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Going back seven days crosses into the previous month: "2024-03-05" gives "2024-02-27".
        c.set(Calendar.DATE, day - 7);
        String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());

        return dayBefore;
    }


    /**
     * 重置中转地
     */
    private void resetTransferArea() {
        // Reparsing the original JSON yields new objects, which discards any in-place edits made
        // to the destination list. original must hold the JSON of a
        // CircleProductQuotedPriceListDataBean.
        Gson                        mGson = new Gson();
        CircleProductQuotedPriceListDataBean circleProductQuotedPriceListDataBean =
                mGson.fromJson(original, CircleProductQuotedPriceListDataBean.class);

        // This replaces the list reference rather than its contents, so anything still holding the
        // old list keeps the old objects.
        destAreaListBeanList = circleProductQuotedPriceListDataBean.getDestAreaList();
    }

    /**
     * Runs on the main thread for every posted String. Only the exact key below triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if (!TextUtils.isEmpty(str)) {
            L.d("3JmLogisticsCircle", "str-->" + str);
            if (str.equals("updateProductQuotedPriceListData")) {
                // Reloads with the values of mProductNo and priceDate at the time the event
                // arrives.
                mPresenter.getCircleProductQuotedPriceListData(mProductNo, priceDate);
            }

        }
    }

    /**
     * 弹出窗消失监听
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Restores full opacity to the background once the popup closes.
         */
        @Override
        public void onDismiss() {
            //取消调暗
            backgroundAlpha(1f);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
