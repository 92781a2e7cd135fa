/*
 * Shows one row per quoted-price entry with six weight-break prices (100, 300, 500, 1000, 3000,
 * 5000), each derived from string fields by a formula chosen by situation, and marks how each
 * price differs from the entry at the same position in a second, original list. The constructor
 * fixes both lists, the situation and the two type strings that decide whether the 3000 and 5000
 * rows are hidden. onBindViewHolder parses the current and original strings and derives both sides
 * with the same formula. It writes the current values into the row, then passes each pair to
 * calculate, which colours the price and fills a badge view through setTextView. Each view's
 * default colours, badge background and badge text are kept in its tag on first use, so a zero
 * difference can put them back on a recycled row.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.bean.ProductMangenentAdjustmentPriceBean;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.utils.ViewHelper;

import java.util.List;

public class ProductManagementAdjustmentPriceOledAdpater extends RecyclerView.Adapter<ProductManagementAdjustmentPriceOledAdpater.RecyclerViewHolder> {

    /**
     * The list the rows come from; getItemCount and every position in onBindViewHolder refer to
     * it, and a null list gives zero rows.
     */
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> datas;
    /**
     * Chooses the price formula in onBindViewHolder; the initial 1 is always overwritten by the
     * constructor argument.
     */
    private int situation  = 1;

    private OnItemClickListner mListener;

    private final Context mContext;
    private String transportPriceDiff;
    private String transportPricePalletPriceDiffList;
    private String transportReadinessPriceDiff;
    private String transportReadinessPalletPriceDiff;
    /**
     * Read at the same position as datas, so it must have at least as many entries, in the same
     * order; setData replaces only datas and leaves this list as it is.
     */
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> originalDatas;
    /**
     * Compared with "0" on every bind to hide the 3000 row; t5UndertakeType does the same for the
     * 5000 row, so neither may be null once rows are bound.
     */
    private String t3UndertakeType ="0";
    private String t5UndertakeType ="0";
    private boolean isDirectPoint = false;

    /**
     * Keeps the list references as passed, so later changes the caller makes to either list show
     * up at the next bind.
     */
    public ProductManagementAdjustmentPriceOledAdpater(Context mContext, List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> datas,
                                                       List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> originalDatas ,
                                                       int situation,
                                                       String t3UndertakeType,
                                                       String t5UndertakeType) {
        this.mContext = mContext;
        this.datas = datas;
        this.situation = situation;
        this.originalDatas = originalDatas;
        this.t3UndertakeType = t3UndertakeType;
        this.t5UndertakeType = t5UndertakeType;
    }



    /**
     * Replaces all four strings together and stores them exactly as passed, without parsing them
     * or redrawing the list.
     */
    public void setTransferAreaDifference(String transportPriceDiff,
                                          String transportPricePalletPriceDiffList,
                                          String transportReadinessPriceDiff,
                                          String transportReadinessPalletPriceDiff){

        this.transportPriceDiff = transportPriceDiff;
        this.transportPricePalletPriceDiffList = transportPricePalletPriceDiffList;
        this.transportReadinessPriceDiff = transportReadinessPriceDiff;
        this.transportReadinessPalletPriceDiff = transportReadinessPalletPriceDiff;

    }

    public void setDirectPoint(boolean isDirectPoint) {
        this.isDirectPoint = isDirectPoint;
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach set to false gives the row the parent's layout params but
        // leaves attaching to RecyclerView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_price_goods_layout, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(inflate);

        return holder;
    }



    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        // Also guards against a null list; getItemCount already returns 0 in that case, so the
        // check matters only if datas changes between the two calls.
        if (datas!=null&&datas.size()>0){
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean goodsItemBean = datas.get(position);
            // The original entry is looked up by the same position with no bounds or null check,
            // so a shorter or null originalDatas throws here.
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean originalBean = originalDatas.get(position);
            if (goodsItemBean!=null){
                // Joins the two values with a colon, for example a bubble ratio of "6" and a
                // proportion of "1" show as "6:1".
                holder.tv_proportion.setText(goodsItemBean.getBubbleRatio()+":" +goodsItemBean.getProportion());

                // An undertake type of "0" hides the whole 3000 row; the 5000 check below works
                // the same way, and the two are independent of each other.
                if (t3UndertakeType.equals("0")){
                    holder.line_3000.setVisibility(View.GONE);
                }

                if (t5UndertakeType.equals("0")){
                    holder.line_5000.setVisibility(View.GONE);
                }

                // Situation 1 compares the plain price list with the original plain price list,
                // for example current "20" against original "18" gives a difference of +2.
                if (situation == 1 ){
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListBean = goodsItemBean.getPriceList();
                    //原始数据
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean originalPriceListBean = originalBean.getPriceList();
                    // Double.parseDouble throws NullPointerException for a null field and
                    // NumberFormatException for text that is not a number, so every weight-break
                    // field used in any branch must hold a numeric string.
                    double  w100 = Double.parseDouble(priceListBean.getW100());
                    double  w300 = Double.parseDouble(priceListBean.getW300());
                    double  w500 = Double.parseDouble(priceListBean.getW500());
                    double  w1000 = Double.parseDouble(priceListBean.getW1000());
                    double  w3000 = Double.parseDouble(priceListBean.getW3000());
                    double  w5000 = Double.parseDouble(priceListBean.getW5000());


                    //原始数据
                    double o_w100 = Double.parseDouble(originalPriceListBean.getW100());
                    double o_w300 = Double.parseDouble(originalPriceListBean.getW300());
                    double o_w500 = Double.parseDouble(originalPriceListBean.getW500());
                    double o_w1000 = Double.parseDouble(originalPriceListBean.getW1000());
                    double o_w3000 = Double.parseDouble(originalPriceListBean.getW3000());
                    double o_w5000 = Double.parseDouble(originalPriceListBean.getW5000());

                    // calculate changes only the text colour of the price view and the colour,
                    // background and text of the badge view, so running it before the price text
                    // is set does not change what the price shows.
                    calculate(w100,o_w100,holder.edit_w100,holder.tv_bg_w100);
                    calculate(w300,o_w300,holder.edit_w300,holder.tv_bg_w300);
                    calculate(w500,o_w500,holder.edit_w500,holder.tv_bg_w500);
                    calculate(w1000,o_w1000,holder.edit_w1000,holder.tv_bg_w1000);
                    calculate(w3000,o_w3000,holder.tv_w3000,holder.tv_bg_w3000);
                    calculate(w5000,o_w5000,holder.tv_w5000,holder.tv_bg_w5000);

                    // Unlike the other branches, this one shows the server strings themselves,
                    // passed through UtilString.isNULL with "0.00" as the fallback, rather than
                    // values formatted from doubles.
                    holder.edit_w100.setText(UtilString.isNULL(priceListBean.getW100(), "0.00"));
                    holder.edit_w300.setText(UtilString.isNULL(priceListBean.getW300(), "0.00"));
                    holder.edit_w500.setText(UtilString.isNULL(priceListBean.getW500(), "0.00"));
                    holder.edit_w1000.setText(UtilString.isNULL(priceListBean.getW1000(), "0.00"));
                    holder.tv_w3000.setText(UtilString.isNULL(priceListBean.getW3000(), "0.00"));
                    holder.tv_w5000.setText(UtilString.isNULL(priceListBean.getW5000(), "0.00"));

                }else if (situation == 2){
                    // Situation 2 adds the pallet price difference to each base price; the
                    // original side uses the same sum taken from originalBean.
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListBean = goodsItemBean.getPriceList();
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean pricePalletPriceDiffListBean = goodsItemBean.getPricePalletPriceDiffList();

                    //原始数据
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean originalPriceListBean = originalBean.getPriceList();


                    // For example a base price of "20" with a pallet difference of "2.5" gives
                    // 22.5; if the original entry held "20" and "1.5", its sum is 21.5 and the
                    // badge shows a rise of 1.
                    double  w100 = Double.parseDouble(priceListBean.getW100().trim()) + Double.parseDouble(pricePalletPriceDiffListBean.getW100().trim());
                    double  w300 = Double.parseDouble(priceListBean.getW300())+ Double.parseDouble(pricePalletPriceDiffListBean.getW300());
                    double  w500 = Double.parseDouble(priceListBean.getW500()) + Double.parseDouble(pricePalletPriceDiffListBean.getW500());
                    double  w1000 = Double.parseDouble(priceListBean.getW1000()) + Double.parseDouble(pricePalletPriceDiffListBean.getW1000());
                    double  w3000 = Double.parseDouble(priceListBean.getW3000()) + Double.parseDouble(pricePalletPriceDiffListBean.getW3000());
                    double  w5000 = Double.parseDouble(priceListBean.getW5000()) + Double.parseDouble(pricePalletPriceDiffListBean.getW5000());


                    //原始数据
                    double o_w100 = Double.parseDouble(originalPriceListBean.getW100().trim()) + Double.parseDouble(originalBean.getPricePalletPriceDiffList().getW100().trim());
                    double o_w300 = Double.parseDouble(originalPriceListBean.getW300())+ Double.parseDouble(originalBean.getPricePalletPriceDiffList().getW300());
                    double o_w500 = Double.parseDouble(originalPriceListBean.getW500()) + Double.parseDouble(originalBean.getPricePalletPriceDiffList().getW500());
                    double o_w1000 = Double.parseDouble(originalPriceListBean.getW1000()) + Double.parseDouble(originalBean.getPricePalletPriceDiffList().getW1000());
                    double o_w3000 = Double.parseDouble(originalPriceListBean.getW3000()) + Double.parseDouble(originalBean.getPricePalletPriceDiffList().getW3000());
                    double o_w5000 = Double.parseDouble(originalPriceListBean.getW5000()) + Double.parseDouble(originalBean.getPricePalletPriceDiffList().getW5000());


                    // The empty string in front only forces the result of UtilString.isDouble into
                    // a String for setText.
                    holder.edit_w100.setText("" + UtilString.isDouble(w100, "0.00"));
                    holder.edit_w300.setText("" + UtilString.isDouble(w300, "0.00"));
                    holder.edit_w500.setText("" + UtilString.isDouble(w500, "0.00"));
                    holder.edit_w1000.setText("" + UtilString.isDouble(w1000, "0.00"));
                    holder.tv_w3000.setText("" + UtilString.isDouble(w3000, "0.00"));
                    holder.tv_w5000.setText("" + UtilString.isDouble(w5000, "0.00"));

                    calculate(w100,o_w100,holder.edit_w100,holder.tv_bg_w100);
                    calculate(w300,o_w300,holder.edit_w300,holder.tv_bg_w300);
                    calculate(w500,o_w500,holder.edit_w500,holder.tv_bg_w500);
                    calculate(w1000,o_w1000,holder.edit_w1000,holder.tv_bg_w1000);
                    calculate(w3000,o_w3000,holder.tv_w3000,holder.tv_bg_w3000);
                    calculate(w5000,o_w5000,holder.tv_w5000,holder.tv_bg_w5000);

                } else if (situation == 4){
                    // Situation 4 subtracts the readiness price difference from each base price,
                    // for example 20 - 3 = 17; the original side subtracts the original entry's
                    // readiness difference.
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean readinessPriceDiffBean = goodsItemBean.getReadinessPriceDiff();

                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListBean = goodsItemBean.getPriceList();

                    //原始数据
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean originalPriceListBean = originalBean.getPriceList();


                    double  w100 = Double.parseDouble(priceListBean.getW100()) - Double.parseDouble(readinessPriceDiffBean.getW100());
                    double  w300 = Double.parseDouble(priceListBean.getW300() )- Double.parseDouble(readinessPriceDiffBean.getW300());
                    double  w500 = Double.parseDouble(priceListBean.getW500()) - Double.parseDouble(readinessPriceDiffBean.getW500());
                    double  w1000 = Double.parseDouble(priceListBean.getW1000()) - Double.parseDouble(readinessPriceDiffBean.getW1000());
                    double  w3000 = Double.parseDouble(priceListBean.getW3000()) - Double.parseDouble(readinessPriceDiffBean.getW3000());
                    double  w5000 = Double.parseDouble(priceListBean.getW5000()) - Double.parseDouble(readinessPriceDiffBean.getW5000());



                    //原始数据
                    double o_w100 = Double.parseDouble(originalPriceListBean.getW100()) -  Double.parseDouble(originalBean.getReadinessPriceDiff().getW100());
                    double o_w300 = Double.parseDouble(originalPriceListBean.getW300())- Double.parseDouble(originalBean.getReadinessPriceDiff().getW300());
                    double o_w500 = Double.parseDouble(originalPriceListBean.getW500()) -  Double.parseDouble(originalBean.getReadinessPriceDiff().getW500());
                    double o_w1000 = Double.parseDouble(originalPriceListBean.getW1000()) -  Double.parseDouble(originalBean.getReadinessPriceDiff().getW1000());
                    double o_w3000 = Double.parseDouble(originalPriceListBean.getW3000()) -   Double.parseDouble(originalBean.getReadinessPriceDiff().getW3000());
                    double o_w5000 = Double.parseDouble(originalPriceListBean.getW5000()) -   Double.parseDouble(originalBean.getReadinessPriceDiff().getW5000());


                    // Prices are written before calculate runs, but as in the other branches the
                    // order does not matter, because calculate never sets the price text.
                    holder.edit_w100.setText("" + UtilString.isDouble(w100, "0.00"));
                    holder.edit_w300.setText("" + UtilString.isDouble(w300, "0.00"));
                    holder.edit_w500.setText("" + UtilString.isDouble(w500, "0.00"));
                    holder.edit_w1000.setText("" + UtilString.isDouble(w1000, "0.00"));
                    holder.tv_w3000.setText("" + UtilString.isDouble(w3000, "0.00"));
                    holder.tv_w5000.setText("" + UtilString.isDouble(w5000, "0.00"));

                    calculate(w100,o_w100,holder.edit_w100,holder.tv_bg_w100);
                    calculate(w300,o_w300,holder.edit_w300,holder.tv_bg_w300);
                    calculate(w500,o_w500,holder.edit_w500,holder.tv_bg_w500);
                    calculate(w1000,o_w1000,holder.edit_w1000,holder.tv_bg_w1000);
                    calculate(w3000,o_w3000,holder.tv_w3000,holder.tv_bg_w3000);
                    calculate(w5000,o_w5000,holder.tv_w5000,holder.tv_bg_w5000);


                }else if (situation == 3) {
                    // Situation 3 applies both readiness differences, base minus readiness plus
                    // readiness pallet, so 20 - 3 + 1.5 = 18.5. The if-chain tests 1, 2, 4, then
                    // 3, and any other situation value writes no prices at all.
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean readinessPalletPriceDiffBean = goodsItemBean.getReadinessPalletPriceDiff();

                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean readinessPriceDiffBean = goodsItemBean.getReadinessPriceDiff();

                    //原始数据
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean originalPriceListBean = originalBean.getPriceList();

                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListBean = goodsItemBean.getPriceList();

                    double  w100 = Double.parseDouble(priceListBean.getW100()) - Double.parseDouble(readinessPriceDiffBean.getW100())+ Double.parseDouble(readinessPalletPriceDiffBean.getW100());
                    double  w300 = Double.parseDouble(priceListBean.getW300()) - Double.parseDouble(readinessPriceDiffBean.getW300()) + Double.parseDouble(readinessPalletPriceDiffBean.getW300());
                    double  w500 = Double.parseDouble(priceListBean.getW500()) - Double.parseDouble(readinessPriceDiffBean.getW500()) + Double.parseDouble(readinessPalletPriceDiffBean.getW500());
                    double  w1000 = Double.parseDouble(priceListBean.getW1000()) - Double.parseDouble(readinessPriceDiffBean.getW1000()) + Double.parseDouble(readinessPalletPriceDiffBean.getW1000());
                    double  w3000 = Double.parseDouble(priceListBean.getW3000()) - Double.parseDouble(readinessPriceDiffBean.getW3000()) + Double.parseDouble(readinessPalletPriceDiffBean.getW3000());
                    double  w5000 = Double.parseDouble(priceListBean.getW5000()) - Double.parseDouble(readinessPriceDiffBean.getW5000()) + Double.parseDouble(readinessPalletPriceDiffBean.getW5000());




                    //原始数据
                    double o_w100 = Double.parseDouble(originalPriceListBean.getW100()) -  Double.parseDouble(originalBean.getReadinessPriceDiff().getW100()) + Double.parseDouble(originalBean.getReadinessPalletPriceDiff().getW100());
                    double o_w300 = Double.parseDouble(originalPriceListBean.getW300())- Double.parseDouble(originalBean.getReadinessPriceDiff().getW300()) + Double.parseDouble(originalBean.getReadinessPalletPriceDiff().getW300());
                    double o_w500 = Double.parseDouble(originalPriceListBean.getW500()) -  Double.parseDouble(originalBean.getReadinessPriceDiff().getW500()) + Double.parseDouble(originalBean.getReadinessPalletPriceDiff().getW500());
                    double o_w1000 = Double.parseDouble(originalPriceListBean.getW1000()) -  Double.parseDouble(originalBean.getReadinessPriceDiff().getW1000()) + Double.parseDouble(originalBean.getReadinessPalletPriceDiff().getW1000());
                    double o_w3000 = Double.parseDouble(originalPriceListBean.getW3000()) -   Double.parseDouble(originalBean.getReadinessPriceDiff().getW3000()) + Double.parseDouble(originalBean.getReadinessPalletPriceDiff().getW3000());
                    double o_w5000 = Double.parseDouble(originalPriceListBean.getW5000()) -   Double.parseDouble(originalBean.getReadinessPriceDiff().getW5000()) + Double.parseDouble(originalBean.getReadinessPalletPriceDiff().getW5000());



                    // The 3000 and 5000 values go to tv_w3000 and tv_w5000, not to edit views, and
                    // they may sit in a row that was hidden above.
                    holder.edit_w100.setText("" + UtilString.isDouble(w100, "0.00"));
                    holder.edit_w300.setText("" + UtilString.isDouble(w300, "0.00"));
                    holder.edit_w500.setText("" + UtilString.isDouble(w500, "0.00"));
                    holder.edit_w1000.setText("" + UtilString.isDouble(w1000, "0.00"));
                    holder.tv_w3000.setText("" + UtilString.isDouble(w3000, "0.00"));
                    holder.tv_w5000.setText("" + UtilString.isDouble(w5000, "0.00"));


                    // A current 18.5 against an original 20 - 3 + 2 = 19 gives -0.5, so this price
                    // turns green with a falling badge.
                    calculate(w100,o_w100,holder.edit_w100,holder.tv_bg_w100);
                    calculate(w300,o_w300,holder.edit_w300,holder.tv_bg_w300);
                    calculate(w500,o_w500,holder.edit_w500,holder.tv_bg_w500);
                    calculate(w1000,o_w1000,holder.edit_w1000,holder.tv_bg_w1000);
                    calculate(w3000,o_w3000,holder.tv_w3000,holder.tv_bg_w3000);
                    calculate(w5000,o_w5000,holder.tv_w5000,holder.tv_bg_w5000);

                }

            }

            }
    }


    /**
     * Compares the new and the old derived price for one weight break. For example, new 21.5
     * against old 20 gives +1.5, which is shown red with "↑". New 18 against old 20 gives -2,
     * which is shown green with "↓". A difference of exactly zero restores both views to their layout look.
     * Because the values are doubles, sums that only differ by floating-point rounding still count
     * as a change.
     */
    private void calculate(double neww, double old, TextView tv, TextView bgTV) {
        // The first call on a view pair records the untouched layout look: the price view's
        // colours go in its tag, and the badge's colours, background and text go in a three-slot
        // array in the badge's tag. Rows are recycled, so the tag stays on the view and later
        // calls reuse it. Code that puts anything else in these tags would break the casts in the
        // zero branch.
        if (tv.getTag() == null) {
            tv.setTag(tv.getTextColors());
            bgTV.setTag(new Object[]{bgTV.getTextColors(), bgTV.getBackground(), bgTV.getText()});
        }
        // Positive means the current price is above the original, negative below, and zero sends
        // the views back to the stored defaults.
        double da = neww-old;

        if (da != 0){
            if (da >0 ){
                setTextView(tv,bgTV,true, da );
            }else {
                setTextView(tv,bgTV,false,da);
            }
        } else {
            // The casts depend on the shapes stored above: slot 0 holds the badge's
            // ColorStateList, slot 1 its Drawable and slot 2 its CharSequence.
            Object[] defaults = (Object[]) bgTV.getTag();
            tv.setTextColor((ColorStateList) tv.getTag());
            bgTV.setTextColor((ColorStateList) defaults[0]);
            bgTV.setBackground((Drawable) defaults[1]);
            bgTV.setText((CharSequence) defaults[2]);
        }

    }
    /**
     * tfType true styles a rise and false a fall. In both cases the price view and the badge get
     * the same colour, and the badge text is the difference formatted by UtilString.isDouble with
     * "0.00", followed by an arrow.
     */
    private void setTextView(TextView tv, TextView bgTV,boolean tfType, double da) {
        if (tfType){
            // The background is replaced by a drawable resource, and that replacement is why
            // calculate saves the original Drawable before the first change.
            bgTV.setText(UtilString.isDouble(da,"0.00") + "↑");
            bgTV.setTextColor(Color.parseColor("#F01A34"));
            tv.setTextColor(Color.parseColor("#F01A34"));
            bgTV.setBackgroundResource(R.drawable.bg_f01a34_sk_c_3dp);
        }else {
            // The signed difference is passed in as is, so any minus sign in the badge comes from
            // how UtilString.isDouble formats the negative value.
            tv.setTextColor(Color.parseColor("#34B34A"));
            bgTV.setTextColor(Color.parseColor("#34B34A"));
            bgTV.setBackgroundResource(R.drawable.bg_f34b34a_sk_c_3dp);
            bgTV.setText( UtilString.isDouble(da,"0.00") + "↓");
        }
    }



    @Override
    public int getItemCount() {
        // The count comes only from datas, so a longer originalDatas has no effect and a shorter
        // one fails in onBindViewHolder.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Swaps only the row list and does not redraw; the caller has to notify the adapter, and the
     * new list still has to line up by position with originalDatas.
     */
    public void setData(List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> datas){
        this.datas = datas;
    }

    /**
     * Returns the adapter's own list reference, so changes the caller makes to it show up in the
     * rows at the next bind.
     */
    public List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> getData(){
        return datas;
    }


    /**
     * Replaces any listener set before; passing null clears it.
     */
    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }

    /**
     * Keeps the row's views looked up once per inflated item_price_goods_layout, so binding reuses
     * them without searching again by id.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout click_operation;
        LinearLayout line_operation;
        TextView edit_w100,edit_w300,edit_w500,edit_w1000,tv_w3000,tv_w5000;
        TextView tv_bg_w100,tv_bg_w300,tv_bg_w500,tv_bg_w1000,tv_bg_w3000,tv_bg_w5000,tv_proportion;
        LinearLayout line_3000,line_5000;
        /**
         * Each field is filled by ViewHelper.get from the same inflated view, one id per field.
         */
        public RecyclerViewHolder(View convertView) {
            super(convertView);

            click_operation = ViewHelper.get(convertView, R.id.click_operation);
            tv_proportion = ViewHelper.get(convertView, R.id.tv_proportion);
            line_operation = ViewHelper.get(convertView, R.id.line_operation);
            edit_w100 = ViewHelper.get(convertView, R.id.edit_w100);
            edit_w300 = ViewHelper.get(convertView, R.id.edit_w300);
            edit_w500 = ViewHelper.get(convertView, R.id.edit_w500);
            edit_w1000 = ViewHelper.get(convertView, R.id.edit_w1000);
            tv_w3000 = ViewHelper.get(convertView, R.id.tv_w3000);
            tv_w5000 = ViewHelper.get(convertView, R.id.tv_w5000);

            tv_bg_w100 = ViewHelper.get(convertView, R.id.tv_bg_w100);
            tv_bg_w300 = ViewHelper.get(convertView, R.id.tv_bg_w300);
            tv_bg_w500 = ViewHelper.get(convertView, R.id.tv_bg_w500);
            tv_bg_w1000 = ViewHelper.get(convertView, R.id.tv_bg_w1000);
            tv_bg_w3000 = ViewHelper.get(convertView, R.id.tv_bg_w3000);
            tv_bg_w5000 = ViewHelper.get(convertView, R.id.tv_bg_w5000);
            line_3000 = ViewHelper.get(convertView, R.id.line_3000);
            line_5000 = ViewHelper.get(convertView, R.id.line_5000);
        }
    }


    /**
     * Callback contract for a row's operations; both methods take a
     * ProductMangenentAdjustmentPriceBean rather than the quote entries this adapter binds.
     */
    public interface OnItemClickListner {
        void switchLoing(ProductMangenentAdjustmentPriceBean productMangenentGoodsBean);
        void delete(ProductMangenentAdjustmentPriceBean productMangenentGoodsBean);
    }
}
