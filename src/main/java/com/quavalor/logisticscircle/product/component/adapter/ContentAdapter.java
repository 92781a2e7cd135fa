/*
 * Shows one row per entry of a price list, each with six weight-tier prices, and colours each
 * price by comparing it with the entry at the same position in a second, original list. setDatas
 * supplies both lists and a situation code, and onBindViewHolder derives the shown and compared
 * values from that code. calculate and setTextView then mark a rise in red with an up arrow and a
 * fall in green with a down arrow. Every bound holder is also kept in a list, so scrolling one
 * row's horizontal scroll view scrolls the others to the same x. That x is stored so rows laid out
 * later start at it.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.product.view.CustomHorizontalScrollView;
import com.quavalor.logisticscircle.utils.UtilString;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemViewHolder> {

    /**
     * Rows shown; this may be null until setDatas runs, which gives zero items.
     */
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceListBeans;
    private OnContentScrollListener onContentScrollListener;
    private Context context;
    /**
     * Holds the holders seen by onBindViewHolder, each at most once; scrolling any of them moves
     * all the others, so this list keeps the columns aligned. The adapter adds to it and removes
     * nothing itself.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * The last horizontal scroll x reported by any row; a holder reads it once, after its first
     * layout.
     */
    private int offestX = 0;
    /**
     * Selects how onBindViewHolder derives the shown value: 1, 2, 3 or 4. Any other code sets only
     * the title and the visibility of the 3000 column.
     */
    private int situation = 1;
    /**
     * onBindViewHolder compares this with "0" to hide or show the 3000 column, so setDatas must
     * pass a non-null value.
     */
    private String t3UndertakeType = "0";
    private String t5UndertakeType = "0";
    /**
     * Base values for the comparison, read at the same position as the current row, so this list
     * needs at least as many entries as quotePriceListBeans.
     */
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> originalDatas;

    public ContentAdapter(Context context) {
        this.context = context;
    }

    /**
     * The listener receives each scroll x from onCustomScrollChange; it may be left null, in which
     * case the scroll is only mirrored across rows.
     */
    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    //设置数据
    public void setDatas(List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceListBeans, List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> originalDatas, int situation, String t3UndertakeType, String t5UndertakeType) {
        // Replaces both lists and the mode together and redraws every row; the lists are held by
        // reference, not copied here.
        this.quotePriceListBeans = quotePriceListBeans;
        this.originalDatas = originalDatas;
        this.situation = situation;
        this.t3UndertakeType = t3UndertakeType;
        this.t5UndertakeType = t5UndertakeType;
        notifyDataSetChanged();
    }

    /**
     * Inflates the row without attaching it, since RecyclerView attaches it itself.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_content, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Holders are reused across positions, so both branches are needed: only the row at
        // position 0 shows the title strip, and a holder that moves away from position 0 must hide
        // it again.
        if (position != 0)
            holder.layoutTitle.setVisibility(View.GONE);
        else
            holder.layoutTitle.setVisibility(View.VISIBLE);
        // With a null or empty list nothing is written to the price views, but the holder is still
        // registered for scroll syncing below.
        if (quotePriceListBeans != null && quotePriceListBeans.size() > (0)) {
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean quoteBean = quotePriceListBeans.get(position);
            // Assumes the original list has an entry at the same position; a shorter list throws
            // here.
            CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean originalQuotePriceListBean = originalDatas.get(position);
            if (quoteBean != null) {
                holder.tvLeftTitle.setText(quoteBean.getBubbleRatio() + ":" + quoteBean.getProportion());
                // Only the value "0" hides the 3000 column's line and layout, and any other value
                // shows both; the 2000 column is not toggled here.
                if (t3UndertakeType.equals("0")) {
                    holder.line3000.setVisibility(View.GONE);
                    holder.layoutW3000.setVisibility(View.GONE);
                } else {
                    holder.line3000.setVisibility(View.VISIBLE);
                    holder.layoutW3000.setVisibility(View.VISIBLE);
                }
                // Each branch reads the PriceListBean of both rows, so those must be non-null; the
                // extra diff beans used in situations 2, 3 and 4 must be non-null too.
                if (situation == 1) {
                    //场景1 直接展示当前列表展示数据即可
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListBean = quoteBean.getPriceList();
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean originalPriceList = originalQuotePriceListBean.getPriceList();
                    // An empty or non-numeric tier counts as 0 here, as the display below falls
                    // back to "0.00"; the other situations read their tiers the same way.
                    double o100 = UtilString.isValue(priceListBean.getW100());
                    double o300 = UtilString.isValue(priceListBean.getW300());
                    double o500 = UtilString.isValue(priceListBean.getW500());
                    double o1000 = UtilString.isValue(priceListBean.getW1000());
                    double o2000 = UtilString.isValue(priceListBean.getW2000());
                    double o3000 = UtilString.isValue(priceListBean.getW3000());
                    // Situation 1 compares the raw tiers of the two rows, and the text shown is
                    // the raw string rather than a number formatted from o100 and the rest.
                    calculate(o100, UtilString.isValue(originalPriceList.getW100()), holder.editW100, holder.tvBgW100);
                    calculate(o300, UtilString.isValue(originalPriceList.getW300()), holder.editW300, holder.tvBgW300);
                    calculate(o500, UtilString.isValue(originalPriceList.getW500()), holder.editW500, holder.tvBgW500);
                    calculate(o1000, UtilString.isValue(originalPriceList.getW1000()), holder.editW1000, holder.tvBgW1000);
                    calculate(o2000, UtilString.isValue(originalPriceList.getW2000()), holder.tvW2000, holder.tvBgW2000);
                    calculate(o3000, UtilString.isValue(originalPriceList.getW3000()), holder.tvW3000, holder.tvBgW3000);
                    holder.editW100.setText(UtilString.isNULL(priceListBean.getW100(), "0.00"));
                    holder.editW300.setText(UtilString.isNULL(priceListBean.getW300(), "0.00"));
                    holder.editW500.setText(UtilString.isNULL(priceListBean.getW500(), "0.00"));
                    holder.editW1000.setText(UtilString.isNULL(priceListBean.getW1000(), "0.00"));
                    holder.tvW2000.setText(UtilString.isNULL(priceListBean.getW2000(), "0.00"));
                    holder.tvW3000.setText(UtilString.isNULL(priceListBean.getW3000(), "0.00"));

                } else if (situation == 2) {
                    //场景2 当前数据+托盘价
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean palletPriceList = quoteBean.getPriceList();
                    // Situation 2 adds the pallet difference to both rows, tier by tier. For
                    // example, 12.00 + 2.00 = 14.00 against an original of 12.50 + 0.00 = 12.50,
                    // which calculate turns into a rise of 1.50.
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PricePalletPriceDiffListBean palletPriceDiffList = quoteBean.getPricePalletPriceDiffList();
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean palletPriceListOriginal = originalQuotePriceListBean.getPriceList();
                    double d100 = UtilString.isValue(palletPriceList.getW100()) + UtilString.isValue(palletPriceDiffList.getW100());
                    double d300 = UtilString.isValue(palletPriceList.getW300()) + UtilString.isValue(palletPriceDiffList.getW300());
                    double d500 = UtilString.isValue(palletPriceList.getW500()) + UtilString.isValue(palletPriceDiffList.getW500());
                    double d1000 = UtilString.isValue(palletPriceList.getW1000()) + UtilString.isValue(palletPriceDiffList.getW1000());
                    double d2000 = UtilString.isValue(palletPriceList.getW2000()) + UtilString.isValue(palletPriceDiffList.getW2000());
                    double d3000 = UtilString.isValue(palletPriceList.getW3000()) + UtilString.isValue(palletPriceDiffList.getW3000());
                    double o100 = UtilString.isValue(palletPriceListOriginal.getW100()) + UtilString.isValue(originalQuotePriceListBean.getPricePalletPriceDiffList().getW100());
                    double o300 = UtilString.isValue(palletPriceListOriginal.getW300()) + UtilString.isValue(originalQuotePriceListBean.getPricePalletPriceDiffList().getW300());
                    double o500 = UtilString.isValue(palletPriceListOriginal.getW500()) + UtilString.isValue(originalQuotePriceListBean.getPricePalletPriceDiffList().getW500());
                    double o1000 = UtilString.isValue(palletPriceListOriginal.getW1000()) + UtilString.isValue(originalQuotePriceListBean.getPricePalletPriceDiffList().getW1000());
                    double o2000 = UtilString.isValue(palletPriceListOriginal.getW2000()) + UtilString.isValue(originalQuotePriceListBean.getPricePalletPriceDiffList().getW2000());
                    double o3000 = UtilString.isValue(palletPriceListOriginal.getW3000()) + UtilString.isValue(originalQuotePriceListBean.getPricePalletPriceDiffList().getW3000());
                    holder.editW100.setText(UtilString.isDouble(d100, "0.00") + "");
                    holder.editW300.setText(UtilString.isDouble(d300, "0.00") + "");
                    holder.editW500.setText(UtilString.isDouble(d500, "0.00") + "");
                    holder.editW1000.setText(UtilString.isDouble(d1000, "0.00") + "");
                    holder.tvW2000.setText(UtilString.isDouble(d2000, "0.00") + "");
                    holder.tvW3000.setText(UtilString.isDouble(d3000, "0.00") + "");
                    calculate(d100, o100, holder.editW100, holder.tvBgW100);
                    calculate(d300, o300, holder.editW300, holder.tvBgW300);
                    calculate(d500, o500, holder.editW500, holder.tvBgW500);
                    calculate(d1000, o1000, holder.editW1000, holder.tvBgW1000);
                    calculate(d2000, o2000, holder.tvW2000, holder.tvBgW2000);
                    calculate(d3000, o3000, holder.tvW3000, holder.tvBgW3000);
                } else if (situation == 4) {
                    //场景4 当前数据-内部价格备注
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean readinessPriceDiff = quoteBean.getReadinessPriceDiff();
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceList = quoteBean.getPriceList();
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListOriginal = originalQuotePriceListBean.getPriceList();
                    // Situation 4 subtracts the readiness difference. Here the o values belong to
                    // the current row and the d values to the original, the reverse of situations
                    // 2 and 3, and the calls below pass them in that order.
                    double o100 = UtilString.isValue(priceList.getW100()) - UtilString.isValue(readinessPriceDiff.getW100());
                    double o300 = UtilString.isValue(priceList.getW300()) - UtilString.isValue(readinessPriceDiff.getW300());
                    double o500 = UtilString.isValue(priceList.getW500()) - UtilString.isValue(readinessPriceDiff.getW500());
                    double o1000 = UtilString.isValue(priceList.getW1000()) - UtilString.isValue(readinessPriceDiff.getW1000());
                    double o2000 = UtilString.isValue(priceList.getW2000()) - UtilString.isValue(readinessPriceDiff.getW2000());
                    double o3000 = UtilString.isValue(priceList.getW3000()) - UtilString.isValue(readinessPriceDiff.getW3000());
                    double d100 = UtilString.isValue(priceListOriginal.getW100()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW100());
                    double d300 = UtilString.isValue(priceListOriginal.getW300()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW300());
                    double d500 = UtilString.isValue(priceListOriginal.getW500()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW500());
                    double d1000 = UtilString.isValue(priceListOriginal.getW1000()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW1000());
                    double d2000 = UtilString.isValue(priceListOriginal.getW2000()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW2000());
                    double d3000 = UtilString.isValue(priceListOriginal.getW3000()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW3000());
                    holder.editW100.setText(UtilString.isDouble(o100, "0.00") + "");
                    holder.editW300.setText(UtilString.isDouble(o300, "0.00") + "");
                    holder.editW500.setText(UtilString.isDouble(o500, "0.00") + "");
                    holder.editW1000.setText(UtilString.isDouble(o1000, "0.00") + "");
                    holder.tvW2000.setText(UtilString.isDouble(o2000, "0.00") + "");
                    holder.tvW3000.setText(UtilString.isDouble(o3000, "0.00") + "");
                    calculate(o100, d100, holder.editW100, holder.tvBgW100);
                    calculate(o300, d300, holder.editW300, holder.tvBgW300);
                    calculate(o500, d500, holder.editW500, holder.tvBgW500);
                    calculate(o1000, d1000, holder.editW1000, holder.tvBgW1000);
                    calculate(o2000, d2000, holder.tvW2000, holder.tvBgW2000);
                    calculate(o3000, d3000, holder.tvW3000, holder.tvBgW3000);
                } else if (situation == 3) {
                    //场景3 当前数据-内部价格备注+托盘费用备注
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPalletPriceDiffBean readinessPalletPriceDiff = quoteBean.getReadinessPalletPriceDiff();
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.ReadinessPriceDiffBean readinessPriceDiffBean = quoteBean.getReadinessPriceDiff();
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceListOriginal = originalQuotePriceListBean.getPriceList();
                    CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean.PriceListBean priceList = quoteBean.getPriceList();
                    // Situation 3 applies both adjustments, price minus readiness difference plus
                    // readiness pallet difference; for example, 20.00 - 3.00 + 1.50 = 18.50 for
                    // the current row.
                    double d100 = UtilString.isValue(priceList.getW100()) - UtilString.isValue(readinessPriceDiffBean.getW100()) + UtilString.isValue(readinessPalletPriceDiff.getW100());
                    double d300 = UtilString.isValue(priceList.getW300()) - UtilString.isValue(readinessPriceDiffBean.getW300()) + UtilString.isValue(readinessPalletPriceDiff.getW300());
                    double d500 = UtilString.isValue(priceList.getW500()) - UtilString.isValue(readinessPriceDiffBean.getW500()) + UtilString.isValue(readinessPalletPriceDiff.getW500());
                    double d1000 = UtilString.isValue(priceList.getW1000()) - UtilString.isValue(readinessPriceDiffBean.getW1000()) + UtilString.isValue(readinessPalletPriceDiff.getW1000());
                    double d2000 = UtilString.isValue(priceList.getW2000()) - UtilString.isValue(readinessPriceDiffBean.getW2000()) + UtilString.isValue(readinessPalletPriceDiff.getW2000());
                    double d3000 = UtilString.isValue(priceList.getW3000()) - UtilString.isValue(readinessPriceDiffBean.getW3000()) + UtilString.isValue(readinessPalletPriceDiff.getW3000());
                    double o100 = UtilString.isValue(priceListOriginal.getW100()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW100()) + UtilString.isValue(originalQuotePriceListBean.getReadinessPalletPriceDiff().getW100());
                    double o300 = UtilString.isValue(priceListOriginal.getW300()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW300()) + UtilString.isValue(originalQuotePriceListBean.getReadinessPalletPriceDiff().getW300());
                    double o500 = UtilString.isValue(priceListOriginal.getW500()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW500()) + UtilString.isValue(originalQuotePriceListBean.getReadinessPalletPriceDiff().getW500());
                    double o1000 = UtilString.isValue(priceListOriginal.getW1000()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW1000()) + UtilString.isValue(originalQuotePriceListBean.getReadinessPalletPriceDiff().getW1000());
                    double o2000 = UtilString.isValue(priceListOriginal.getW2000()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW2000()) + UtilString.isValue(originalQuotePriceListBean.getReadinessPalletPriceDiff().getW2000());
                    double o3000 = UtilString.isValue(priceListOriginal.getW3000()) - UtilString.isValue(originalQuotePriceListBean.getReadinessPriceDiff().getW3000()) + UtilString.isValue(originalQuotePriceListBean.getReadinessPalletPriceDiff().getW3000());
                    // Text and colour are set independently, so writing the text before calculate
                    // gives the same result as the order used in situation 1.
                    holder.editW100.setText(UtilString.isDouble(d100, "0.00") + "");
                    holder.editW300.setText(UtilString.isDouble(d300, "0.00") + "");
                    holder.editW500.setText(UtilString.isDouble(d500, "0.00") + "");
                    holder.editW1000.setText(UtilString.isDouble(d1000, "0.00") + "");
                    holder.tvW2000.setText(UtilString.isDouble(d2000, "0.00") + "");
                    holder.tvW3000.setText(UtilString.isDouble(d3000, "0.00") + "");
                    calculate(d100, o100, holder.editW100, holder.tvBgW100);
                    calculate(d300, o300, holder.editW300, holder.tvBgW300);
                    calculate(d500, o500, holder.editW500, holder.tvBgW500);
                    calculate(d1000, o1000, holder.editW1000, holder.tvBgW1000);
                    calculate(d2000, o2000, holder.tvW2000, holder.tvBgW2000);
                    calculate(d3000, o3000, holder.tvW3000, holder.tvBgW3000);
                }
            }
        }
        // The contains check keeps a rebound holder from being listed twice, which would make it
        // scroll twice per event.
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        // A new listener is attached on every bind; it captures this holder so the loop can skip
        // the view that is already at scrollX.
        holder.horItemScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {

            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                for (int i = 0; i < mViewHolderList.size(); i++) {
                    ItemViewHolder itemViewHolder = mViewHolderList.get(i);
                    // Only x is mirrored; y is forced to 0.
                    if (itemViewHolder != holder) {
                        itemViewHolder.horItemScrollview.scrollTo(scrollX, 0);
                    }
                }
                //每次滑动时校正标尺
                if (onContentScrollListener != null) {
                    // The x is reported on every scroll change so outside code can move its own
                    // view to the same position.
                    onContentScrollListener.onScroll(scrollX);
                }
                // The x is stored after the other rows have moved, for holders that are laid out
                // later.
                offestX = scrollX;
            }
        });
        // A freshly inflated row cannot be scrolled before it has a size, so the scroll to offestX
        // waits for the first global layout.
        holder.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it fire once per bind.
                holder.horItemScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The adapter sets isLayoutFinish on the first pass and does not reset it, so a
                // recycled holder is positioned only once; after that it follows the other rows
                // through the scroll listener.
                if (!holder.isLayoutFinish()) {
                    holder.horItemScrollview.scrollTo(offestX, 0);
                    holder.setLayoutFinish(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return quotePriceListBeans == null ? 0 : quotePriceListBeans.size();
    }


    /**
     * Returns the live list, not a copy, so changes made by the caller affect scroll syncing.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Returns the x last stored by the scroll listener, or 0 before any scroll.
     */
    public int getOffestX() {
        return offestX;
    }

    /**
     * Holds the views of one row; ButterKnife.bind in the constructor fills the annotated fields
     * from the row layout by id.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edit_w100)
        TextView editW100;
        @BindView(R.id.tv_bg_w100)
        TextView tvBgW100;
        @BindView(R.id.edit_w300)
        TextView editW300;
        @BindView(R.id.tv_bg_w300)
        TextView tvBgW300;
        @BindView(R.id.edit_w500)
        TextView editW500;
        @BindView(R.id.tv_bg_w500)
        TextView tvBgW500;
        @BindView(R.id.edit_w1000)
        TextView editW1000;
        @BindView(R.id.tv_bg_w1000)
        TextView tvBgW1000;
        @BindView(R.id.tv_w2000)
        TextView tvW2000;
        @BindView(R.id.tv_bg_w2000)
        TextView tvBgW2000;
        @BindView(R.id.line_2000)
        LinearLayout line2000;
        @BindView(R.id.tv_w3000)
        TextView tvW3000;
        @BindView(R.id.tv_bg_w3000)
        TextView tvBgW3000;
        @BindView(R.id.line_3000)
        LinearLayout line3000;
        @BindView(R.id.line_operation)
        LinearLayout lineOperation;
        @BindView(R.id.tv_left_title)
        TextView tvLeftTitle;
        @BindView(R.id.hor_item_scrollview)
        CustomHorizontalScrollView horItemScrollview;
        @BindView(R.id.layout_title)
        LinearLayout layoutTitle;
        @BindView(R.id.layout_w2000)
        LinearLayout layoutW2000;
        @BindView(R.id.layout_w3000)
        LinearLayout layoutW3000;
        /**
         * False until the first layout pass of this holder has applied offestX.
         */
        private boolean isLayoutFinish;
        RecyclerView rvItemRight;

        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding must finish before onBindViewHolder reads any field; a view missing from the
            // layout makes this throw while the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    //对外部透露出当前滑动的距离
    public interface OnContentScrollListener {
        /**
         * Called with the new horizontal x each time any row scrolls.
         */
        void onScroll(int x);
    }

    /**
     * @param current  当前值
     * @param original 原值
     * @param textView 当前显示值的控件
     * @param tvBg     对比控件
     */
    private void calculate(double current, double original, TextView textView, TextView tvBg) {
        // The difference is signed, current minus original, e.g. 14.00 - 12.50 = 1.50 marks a
        // rise. The difference is rounded to the two shown decimals, so sums that differ only by
        // floating rounding do not count as a change.
        double i = Math.round((current - original) * 100) / 100.0;
        // A zero difference restores the layout look of the value view and the badge.
        if (i != 0) {
            // The sign of the rounded difference picks the style: positive is a rise and negative
            // a fall. For example, a raw difference of -0.004 becomes Math.round(-0.4) / 100.0 = 0
            // and lands in the else branch.
            if (i > 0) {
                //大于0
                setTextView(textView, tvBg, true, i);
            } else {
                //小于0
                setTextView(textView, tvBg, false, i);
            }
        } else {
            // Both the text and the background must be cleared, because a recycled holder may
            // still show a badge from another row.
            textView.setTextColor(Color.parseColor("#181818"));
            tvBg.setText("");
            tvBg.setBackground(null);
        }
    }

    /**
     * Styles the value view and the badge for a nonzero difference; isMax chooses between the two
     * colour sets.
     */
    private void setTextView(TextView textView, TextView tvBg, boolean isMax, double i) {
        // The rise style makes the value text and the badge red, uses the red background resource
        // and writes the formatted difference with an up arrow.
        if (isMax) {
            tvBg.setText(UtilString.isDouble(i, "0.00") + "" + "↑");
            tvBg.setTextColor(Color.parseColor("#F01A34"));
            textView.setTextColor(Color.parseColor("#F01A34"));
            tvBg.setBackgroundResource(R.drawable.bg_f01a34_sk_c_3dp);
        } else {
            // The fall style mirrors it in green; i is negative here and is passed to the
            // formatter as is, followed by a down arrow.
            textView.setTextColor(Color.parseColor("#34B34A"));
            tvBg.setTextColor(Color.parseColor("#34B34A"));
            tvBg.setBackgroundResource(R.drawable.bg_f34b34a_sk_c_3dp);
            tvBg.setText(UtilString.isDouble(i, "0.00") + "↓");
        }
    }
}
