/*
 * Shows a list of strings, one per row, and reports the tapped row's position and text through
 * ItemClickListener. setData replaces the list and refreshes the whole view.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;

import java.util.List;

/**
 * 自动审单额度
 */
public class AutoReviewLimitAdapter extends RecyclerView.Adapter<AutoReviewLimitAdapter.AutoLimitHolder> {

    private Context mContext;

    private List<String> limits;
    private ItemClickListener mItemClickListener;

    public AutoReviewLimitAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<String> list) {
        limits = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public AutoLimitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_review_limit, parent, false);
        return new AutoLimitHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoLimitHolder holder, int position) {
        // getItemCount already returns 0 for a null or empty list, so this guard only protects
        // against a bind call made while the list is empty.
        if (limits == null || limits.size()==0) {
            return;
        }
        String item = limits.get(position);
        holder.tvAutoLimit.setText(item);
        // The listener is set on the text view, not on the whole row. It reads
        // limits.get(position) at the moment of the tap, so it uses whatever list is current then.
        holder.tvAutoLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mItemClickListener) {
                    mItemClickListener.onItemClick(position,limits.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return null == limits ? 0 : limits.size();
    }

    class AutoLimitHolder extends RecyclerView.ViewHolder {
        TextView tvAutoLimit;

        public AutoLimitHolder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once for each holder and then reused on every bind.
            tvAutoLimit = itemView.findViewById(R.id.tvAutoLimit);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position,String item);
    }
}
