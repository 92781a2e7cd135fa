/*
 * Shows an order's warehousing records, one card each, with number, date, pieces, weight and
 * volume. Under these, each goods entry gets one row spread across three parallel columns:
 * dimensions with piece count, packing method, and box status. An empty text field falls back to
 * "--", and pieces, weight and volume are passed through unit format strings. Every bind clears
 * the three column layouts and fills them again with new TextViews, so a recycled card never keeps
 * rows from the record it showed before.
 */
package com.quavalor.logisticscircle.order.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.GoodsInfoBean;
import com.quavalor.logisticscircle.bean.OrderConfirmFeeIntoCabinDataListBean;
import com.quavalor.logisticscircle.utils.DensityUtil;

import java.util.ArrayList;

public class OrderGoodsWarehousingDetailsRecyclerViewAdapter extends RecyclerView.Adapter<OrderGoodsWarehousingDetailsRecyclerViewAdapter.RecyclerViewHolder> {
    /**
     * Kept by reference from the constructor; nothing here replaces it later.
     */
    ArrayList<OrderConfirmFeeIntoCabinDataListBean> datas;
    private final Context mContext;

    public OrderGoodsWarehousingDetailsRecyclerViewAdapter(Context context, ArrayList<OrderConfirmFeeIntoCabinDataListBean> list) {
        mContext = context;
        datas = list;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the root's layout_ attributes from the XML are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_goods_warehousing_details, parent, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (datas != null && datas.size() > 0) {
            // The item number is position plus one, padded only when below 10. Position 0 shows
            // "01", 8 shows "09", 9 shows "10" and 99 shows "100".
            OrderConfirmFeeIntoCabinDataListBean bean = datas.get(position);
            // Item number, zero-padded to two digits
            holder.adapter_order_goods_warehousing_id.setText(position < 9 ? mContext.getResources().getString(R.string.str_order_goods_warehousing_id_hint,
                    "0" + (position + 1)) : mContext.getResources().getString(R.string.str_order_goods_warehousing_id_hint,
                                    "" + (position + 1)));
            // Each of the five text fields follows this pattern. TextUtils.isEmpty treats null and
            // "" alike, so a missing value and a blank one both show "--".
            if(!TextUtils.isEmpty(bean.getNumber()))
            {
                holder.adapter_order_goods_warehousing_number.setText(bean.getNumber());
            }else
            {
                holder.adapter_order_goods_warehousing_number.setText("--");
            }

            if(!TextUtils.isEmpty(bean.getDate()))
            {
                holder.adapter_order_goods_warehousing_time.setText(bean.getDate());
            }else
            {
                holder.adapter_order_goods_warehousing_time.setText("--");
            }

            if(!TextUtils.isEmpty(bean.getPieces()))
            {
                // The raw piece count fills the placeholder of the str_pcs format string, so the
                // unit text and where it appears come from that resource. The kg and cbm strings
                // below work the same way.
                holder.adapter_order_goods_warehousing_pieces.setText(mContext.getResources().getString(R.string.str_pcs,
                        bean.getPieces()));
            }else
            {
                holder.adapter_order_goods_warehousing_pieces.setText("--");
            }

            if(!TextUtils.isEmpty(bean.getWeight()))
            {
                holder.adapter_order_goods_warehousing_weight.setText(mContext.getResources().getString(R.string.str_kg,
                        bean.getWeight()));
            }else
            {
                holder.adapter_order_goods_warehousing_weight.setText("--");
            }

            if(!TextUtils.isEmpty(bean.getVolume()))
            {
                holder.adapter_order_goods_warehousing_volume.setText(mContext.getResources().getString(R.string.str_cbm,
                        bean.getVolume()));
            }else
            {
                holder.adapter_order_goods_warehousing_volume.setText("--");
            }

            // A recycled holder still holds the rows added for its previous record; without these
            // calls the columns would grow on every rebind.
            holder.adapter_order_goods_warehousing_goods_size_layout.removeAllViews();
            holder.adapter_order_goods_warehousing_packagemethod_layout.removeAllViews();
            holder.adapter_order_goods_warehousing_boxstatus_layout.removeAllViews();
            // A null or empty goods list leaves all three columns empty.
            if (bean.getGoodsInfo() != null && bean.getGoodsInfo().size() > 0) {
                for (int i = 0; i < bean.getGoodsInfo().size(); i++) {
                    GoodsInfoBean infoBean = bean.getGoodsInfo().get(i);
                    // A null entry adds nothing to any of the three columns, so they skip it
                    // together and stay aligned.
                    if (infoBean != null) {
                        // One LayoutParams object per goods entry is shared by that entry's three
                        // TextViews, so the three cells get the same spacing and line up across
                        // the columns.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The check is on the index, not on rows actually drawn. If entry 0 is
                        // null, the first visible row still gets the 4dp margin, converted to
                        // pixels for the screen density.
                        if (i == 0) {
                            layoutParams.topMargin = DensityUtil.dp2px(mContext, 0);
                        } else {
                            layoutParams.topMargin = DensityUtil.dp2px(mContext, 4);
                        }

                        TextView goodSizeTv = new TextView(mContext);
                        goodSizeTv.setTextColor(mContext.getResources().getColor(R.color.c_575757));
                        // setTextSize with a bare number uses scaled pixels (sp), so these cells
                        // follow the user's font-size setting.
                        goodSizeTv.setTextSize(14);
                        StringBuilder goodSizeSb = new StringBuilder();
                        // Builds length*width*high/pieces. An empty part becomes "" but its
                        // separator stays, so length 60, width missing, high 30 and pieces 5 give
                        // "60**30/5".
                        goodSizeSb.append(TextUtils.isEmpty(infoBean.getLength()) ? "" : infoBean.getLength()).append("*")
                                .append(TextUtils.isEmpty(infoBean.getWidth()) ? "" : infoBean.getWidth()).append("*")
                                .append(TextUtils.isEmpty(infoBean.getHigh()) ? "" : infoBean.getHigh()).append("/")
                                .append(TextUtils.isEmpty(infoBean.getPieces()) ? "" : infoBean.getPieces());
                        goodSizeTv.setText(goodSizeSb.toString());
                        holder.adapter_order_goods_warehousing_goods_size_layout.addView(goodSizeTv, layoutParams);

                        TextView packageMethodTv = new TextView(mContext);
                        packageMethodTv.setTextColor(mContext.getResources().getColor(R.color.c_575757));
                        packageMethodTv.setTextSize(14);
                        StringBuilder packageMethodSb = new StringBuilder();
                        // An empty packing method still adds a blank cell rather than skipping
                        // one, which keeps this column's row count equal to the dimension column.
                        // Box status below works the same way.
                        packageMethodSb.append(TextUtils.isEmpty(infoBean.getPackageMethod()) ? "" : infoBean.getPackageMethod());
                        packageMethodTv.setText(packageMethodSb.toString());
                        holder.adapter_order_goods_warehousing_packagemethod_layout.addView(packageMethodTv, layoutParams);

                        TextView boxStatusTv = new TextView(mContext);
                        boxStatusTv.setTextColor(mContext.getResources().getColor(R.color.c_575757));
                        boxStatusTv.setTextSize(14);
                        StringBuilder boxStatusSb = new StringBuilder();
                        boxStatusSb.append(TextUtils.isEmpty(infoBean.getBoxStatus()) ? "" : infoBean.getBoxStatus());
                        boxStatusTv.setText(boxStatusSb.toString());
                        holder.adapter_order_goods_warehousing_boxstatus_layout.addView(boxStatusTv, layoutParams);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView adapter_order_goods_warehousing_id;
        TextView adapter_order_goods_warehousing_number;
        TextView adapter_order_goods_warehousing_time;
        TextView adapter_order_goods_warehousing_pieces;
        TextView adapter_order_goods_warehousing_weight;
        TextView adapter_order_goods_warehousing_volume;
        LinearLayout adapter_order_goods_warehousing_goods_size_layout;
        LinearLayout adapter_order_goods_warehousing_packagemethod_layout;
        LinearLayout adapter_order_goods_warehousing_boxstatus_layout;

        /**
         * Views are looked up once per holder and reused across binds. The three column ids must
         * be LinearLayouts, because the bind adds children with LinearLayout.LayoutParams.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            adapter_order_goods_warehousing_id = itemView.findViewById(R.id.adapter_order_goods_warehousing_id);
            adapter_order_goods_warehousing_number = itemView.findViewById(R.id.adapter_order_goods_warehousing_number);
            adapter_order_goods_warehousing_time = itemView.findViewById(R.id.adapter_order_goods_warehousing_time);
            adapter_order_goods_warehousing_pieces = itemView.findViewById(R.id.adapter_order_goods_warehousing_pieces);
            adapter_order_goods_warehousing_weight = itemView.findViewById(R.id.adapter_order_goods_warehousing_weight);
            adapter_order_goods_warehousing_volume = itemView.findViewById(R.id.adapter_order_goods_warehousing_volume);
            adapter_order_goods_warehousing_goods_size_layout = itemView.findViewById(R.id.adapter_order_goods_warehousing_goods_size_layout);
            adapter_order_goods_warehousing_packagemethod_layout = itemView.findViewById(R.id.adapter_order_goods_warehousing_packagemethod_layout);
            adapter_order_goods_warehousing_boxstatus_layout = itemView.findViewById(R.id.adapter_order_goods_warehousing_boxstatus_layout);
        }
    }
}
