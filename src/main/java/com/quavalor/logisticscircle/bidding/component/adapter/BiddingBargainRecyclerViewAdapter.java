/*
 * Renders bargaining offers from a list of BiddingBargainBean. For each row it picks a customer
 * block or a supplier block by getPricePersonType. Inside that block it picks one of three layouts
 * (refusal, success or price) by getPriceStatus. Each bind of a non-null bean sets the visibility
 * of both top-level blocks, so a recycled holder does not keep the block of its previous row. The
 * adapter has no click handling, and its list is held by reference and swapped through setData.
 */
package com.quavalor.logisticscircle.bidding.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.BiddingBargainBean;

import java.util.ArrayList;

public class BiddingBargainRecyclerViewAdapter extends RecyclerView.Adapter<BiddingBargainRecyclerViewAdapter
        .RecyclerViewHolder> {

    private final Context mContext;//上下文
    /**
     * Held by reference; getData returns this same list.
     */
    ArrayList<BiddingBargainBean> datas;

    public BiddingBargainRecyclerViewAdapter(Context mContext, ArrayList<BiddingBargainBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_export_bidding_bargain, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {


        // Guards datas.get against a null or empty list, although getItemCount already reports 0
        // for both.
        if (datas != null && datas.size() > 0) {
            final BiddingBargainBean bean = datas.get(position);

            // A null entry sets nothing, so the holder keeps the views from its previous bind.
            if (bean != null) {

                // TextUtils.isEmpty is true for both null and "". Either case goes to the else
                // branch at the end, which hides both blocks.
                if (!TextUtils.isEmpty(bean.getPricePersonType())) {

                    //如果是客户BOSS
                    if (bean.getPricePersonType().equals("0")) {
                        // Person type "0" shows the customer block and hides the supplier block.
                        // Both are set because a recycled holder may still carry the other role's
                        // visibility.
                        holder.adapter_export_bidding_bargain_customer_layout.setVisibility(View.VISIBLE);
                        holder.adapter_export_bidding_bargain_supplier_layout.setVisibility(View.GONE);


                        // The price text is filled before the status check, so it is ready
                        // whichever status layout ends up visible. For example, a unit price of
                        // 12.5 reads ¥12.5/KG.
                        holder.adapter_export_bidding_bargain_customer_price_tv.setText("¥" + bean
                                .getUnitPrice() + "/KG");

                        //对方已拒绝
                        if (bean.getPriceStatus().equals("1")) {
                            // Status "1" shows only the refusal layout. Every status branch sets
                            // all three layouts, so exactly one of them is visible after the bind.
                            holder.adapter_export_bidding_bargain_customer_price_layout
                                    .setVisibility(View.GONE);
                            holder.adapter_export_bidding_bargain_customer_refuse_layout
                                    .setVisibility(View.VISIBLE);
                            holder.adapter_export_bidding_bargain_customer_success_layout
                                    .setVisibility(View.GONE);
                        }
                        // 议价成功
                        else if (bean.getPriceStatus().equals("3")) {
                            // Status "3" shows only the success layout.
                            holder.adapter_export_bidding_bargain_customer_price_layout
                                    .setVisibility(View.GONE);
                            holder.adapter_export_bidding_bargain_customer_refuse_layout
                                    .setVisibility(View.GONE);
                            holder.adapter_export_bidding_bargain_customer_success_layout
                                    .setVisibility(View.VISIBLE);
                        }
                        //议价审核中
                        else {
                            // Any other status shows the price layout. This includes "4" and "5",
                            // which the supplier branch treats as refusal and success.
                            holder.adapter_export_bidding_bargain_customer_price_layout
                                    .setVisibility(View.VISIBLE);
                            holder.adapter_export_bidding_bargain_customer_refuse_layout
                                    .setVisibility(View.GONE);
                            holder.adapter_export_bidding_bargain_customer_success_layout
                                    .setVisibility(View.GONE);
                        }

                    }
                    //如果是供应商BOSS
                    else if (bean.getPricePersonType().equals("1")) {

                        // Person type "1" swaps the blocks: supplier shown, customer hidden.
                        holder.adapter_export_bidding_bargain_customer_layout.setVisibility(View.GONE);
                        holder.adapter_export_bidding_bargain_supplier_layout.setVisibility(View.VISIBLE);

                        //客户拒绝了
                        if (bean.getPriceStatus().equals("4")) {
                            // Supplier statuses use other codes than customer ones. "4" shows the
                            // refusal layout, "5" the success layout, and anything else shows the
                            // price layout, including "1" and "3".
                            holder.adapter_export_bidding_bargain_supplier_refuse_layout.setVisibility(View
                                    .VISIBLE);
                            holder.adapter_export_bidding_bargain_supplier_price_layout.setVisibility(View
                                    .GONE);
                            holder.adapter_export_bidding_bargain_supplier_success_layout.setVisibility(View
                                    .GONE);
                        }
                        // 议价成功
                        else if (bean.getPriceStatus().equals("5")) {
                            holder.adapter_export_bidding_bargain_supplier_refuse_layout.setVisibility(View
                                    .GONE);
                            holder.adapter_export_bidding_bargain_supplier_price_layout.setVisibility(View
                                    .GONE);
                            holder.adapter_export_bidding_bargain_supplier_success_layout
                                    .setVisibility(View.VISIBLE);
                        }
                        else {
                            //审核中

                            holder.adapter_export_bidding_bargain_supplier_refuse_layout.setVisibility(View
                                    .GONE);
                            holder.adapter_export_bidding_bargain_supplier_success_layout
                                    .setVisibility(View.GONE);
                            holder.adapter_export_bidding_bargain_supplier_price_layout.setVisibility(View
                                    .VISIBLE);

                        }
                        //如果类型为0就是运费单价，1就是一口价
                        if (bean.getPriceType().equals("0")) {
                            // Price type "0" labels the supplier price with 运费单价 in the c_181818
                            // colour. Price type "1" labels it with 一口价 in the c_FF3D31 colour.
                            // Any other value changes neither text nor colour, so the hint keeps
                            // whatever it held before.
                            holder.adapter_export_bidding_bargain_supplier_price_hint.setText("运费单价");
                            holder.adapter_export_bidding_bargain_supplier_price_hint.setTextColor(mContext
                                    .getResources().getColor(R.color.c_181818));
                        } else if (bean.getPriceType().equals("1")) {
                            holder.adapter_export_bidding_bargain_supplier_price_hint.setText("一口价");
                            holder.adapter_export_bidding_bargain_supplier_price_hint.setTextColor(mContext
                                    .getResources().getColor(R.color.c_FF3D31));
                        }


                        //设置价格
                        holder.adapter_export_bidding_bargain_supplier_price_tv.setText("¥" + bean
                                .getUnitPrice() + "/KG");
                    }
                    // 两个应该都不是
                    else {
                        // A person type other than "0" or "1" shows neither block.
                        holder.adapter_export_bidding_bargain_customer_layout.setVisibility(View.GONE);
                        holder.adapter_export_bidding_bargain_supplier_layout.setVisibility(View.GONE);
                    }

                } else {

                    // An empty or null person type hides both blocks, the same as an unknown type.
                    holder.adapter_export_bidding_bargain_customer_layout.setVisibility(View.GONE);
                    holder.adapter_export_bidding_bargain_supplier_layout.setVisibility(View.GONE);

                }

            }
        }


    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Looks up each view once per holder. The supplier and customer groups each have an outer
     * layout, refusal, success and price layouts, and a price TextView. Only the supplier side has
     * the price-type hint.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        LinearLayout adapter_export_bidding_bargain_supplier_layout;
        LinearLayout adapter_export_bidding_bargain_supplier_price_layout;//供应商的价格展示
        TextView adapter_export_bidding_bargain_supplier_price_hint;//供应商价格类型的提示
        TextView adapter_export_bidding_bargain_supplier_price_tv;
        LinearLayout adapter_export_bidding_bargain_supplier_refuse_layout;
        LinearLayout adapter_export_bidding_bargain_supplier_success_layout;


        LinearLayout adapter_export_bidding_bargain_customer_price_layout;
        LinearLayout adapter_export_bidding_bargain_customer_refuse_layout;
        LinearLayout adapter_export_bidding_bargain_customer_success_layout;
        LinearLayout adapter_export_bidding_bargain_customer_layout;
        TextView adapter_export_bidding_bargain_customer_price_tv;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            adapter_export_bidding_bargain_supplier_layout = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_supplier_layout);
            adapter_export_bidding_bargain_supplier_price_layout = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_supplier_price_layout);
            adapter_export_bidding_bargain_supplier_price_hint = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_supplier_price_hint);
            adapter_export_bidding_bargain_supplier_price_tv = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_supplier_price_tv);
            adapter_export_bidding_bargain_supplier_refuse_layout = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_supplier_refuse_layout);
            adapter_export_bidding_bargain_supplier_success_layout = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_supplier_success_layout);


            adapter_export_bidding_bargain_customer_price_layout = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_customer_price_layout);
            adapter_export_bidding_bargain_customer_refuse_layout = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_customer_refuse_layout);
            adapter_export_bidding_bargain_customer_success_layout = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_customer_success_layout);
            adapter_export_bidding_bargain_customer_layout = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_customer_layout);
            adapter_export_bidding_bargain_customer_price_tv = itemView.findViewById(R.id
                    .adapter_export_bidding_bargain_customer_price_tv);


        }
    }

    /**
     * Replaces the list by reference and does not notify RecyclerView. The caller must call a
     * notify method for rows to redraw.
     */
    public void setData(ArrayList<BiddingBargainBean> data) {
        this.datas = data;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public ArrayList<BiddingBargainBean> getData() {
        return datas;
    }

}
