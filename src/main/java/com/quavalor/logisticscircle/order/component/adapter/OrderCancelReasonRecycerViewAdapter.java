/*
 * Shows cancel-reason beans as tappable chips and reports a tap to one registered listener by list
 * position. Each chip is styled from the bean's selected flag. The adapter only reads that flag:
 * the click handler must change it and refresh the list, using getData or setData.
 */
package com.quavalor.logisticscircle.order.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.RefuseBean;

import java.util.ArrayList;

public class OrderCancelReasonRecycerViewAdapter extends RecyclerView.Adapter<OrderCancelReasonRecycerViewAdapter.SubjectRecyclerViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, not copied, so changes made through getData show up at the next bind.
     */
    ArrayList<RefuseBean> datas;
    private OrderCancelReasonOnItemClickListner mListner;

    public OrderCancelReasonRecycerViewAdapter(Context context, ArrayList<RefuseBean> list) {
        mContext = context;
        datas = list;
    }

    @Override
    public SubjectRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the interest-route item layout. The parent is passed so the root's layout_
        // attributes from the XML are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_choose_interest_route, parent, false);
        SubjectRecyclerViewHolder recyclerViewHolder = new SubjectRecyclerViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(SubjectRecyclerViewHolder holder, int position) {
        // getItemCount already returns 0 for a null list, so this guard matters only if the list
        // was emptied without a refresh.
        if (datas != null && datas.size() > 0) {
            RefuseBean bean = datas.get(position);
            holder.adapter_order_cancel_reason_tv.setText(bean.getValue());

            // Both branches set the background and the text color, so a recycled holder never
            // keeps the look of the other state.
            if (bean.isSelected()) {
                holder.adapter_order_cancel_reason_tv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_c_17dp);
                holder.adapter_order_cancel_reason_tv.setTextColor(mContext.getResources().getColor(R.color.c_FFFFFF));
            } else {
                holder.adapter_order_cancel_reason_tv.setBackgroundResource(R.drawable.bg_f9a55f_s_s_17dp);
                holder.adapter_order_cancel_reason_tv.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
            }

            // The listener keeps the position from this bind, so it reports the index as of the
            // last bind. If no listener is set when the tap happens, the tap does nothing.
            holder.adapter_order_cancel_reason_root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListner != null) {
                        mListner.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Only swaps the reference and makes no notify call, so the caller must refresh the adapter.
     */
    public void setData(ArrayList<RefuseBean> bean) {
        datas = bean;
    }

    public ArrayList<RefuseBean> getData() {
        return datas;
    }

    class SubjectRecyclerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adapter_order_cancel_reason_root_layout;
        TextView adapter_order_cancel_reason_tv;

        public SubjectRecyclerViewHolder(View itemView) {
            super(itemView);
            // The ids come from the reused interest-route item layout, so renaming them there
            // breaks these lookups.
            adapter_order_cancel_reason_root_layout = (RelativeLayout) itemView.findViewById(R.id.adapter_choose_interest_route_root_layout);
            adapter_order_cancel_reason_tv = (TextView) itemView.findViewById(R.id.adapter_choose_interest_route_tv);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void setOrderCancelReasonOnItemClickListner(OrderCancelReasonOnItemClickListner listner) {
        mListner = listner;
    }

    public interface OrderCancelReasonOnItemClickListner {
        void onItemClick(int position);
    }
}
