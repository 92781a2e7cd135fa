/*
 * Shows a list of strings, one per row, each in a single TextView. The holder's text field is
 * filled by ButterKnife.bind in the holder constructor, and this must happen before
 * onBindViewHolder writes the string at that position into it.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;

import java.util.List;

public class NoPriceGoodsAdapter extends RecyclerView.Adapter<NoPriceGoodsAdapter.MyViewHolder> {


    /**
     * The field is public, so outside code may replace or edit the list. It must not be null,
     * because the count and the bind call it directly.
     */
    public List<String> fullDate;
    private final Context mContext;

    public NoPriceGoodsAdapter(Context mContext, List<String> fullDate) {
        this.mContext = mContext;
        this.fullDate = fullDate;
    }

    @Override
    public NoPriceGoodsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View     viewH = LayoutInflater.from(mContext).inflate(R.layout.adpater_no_price_time_layout, parent, false);
        return new MyViewHolder(viewH);
    }

    @Override
    public void onBindViewHolder(NoPriceGoodsAdapter.MyViewHolder holder, int position) {
        holder.text.setText(fullDate.get(position));
    }

    @Override
    public int getItemCount() {
        return fullDate.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looks up the TextView marked with BindView through the matching binding class for
            // this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
