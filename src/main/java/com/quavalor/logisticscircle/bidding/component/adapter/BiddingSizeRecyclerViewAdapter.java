/*
 * Binds a list of size entries into one-text RecyclerView rows, each showing pieces then
 * length*width*height. The list can be swapped with setData and read back with getData.
 */
package com.quavalor.logisticscircle.bidding.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.SizeNoteBean;

import java.util.ArrayList;

public class BiddingSizeRecyclerViewAdapter extends RecyclerView.Adapter<BiddingSizeRecyclerViewAdapter.RecyclerViewHolder> {

    private final Context mContext;

    ArrayList<SizeNoteBean> datas;

    public BiddingSizeRecyclerViewAdapter(Context context, ArrayList<SizeNoteBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching; the RecyclerView attaches the row view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_export_bidding_size, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // A null or empty list binds nothing, and a null bean leaves the row's earlier text.
        if (datas != null && datas.size() > 0) {
            SizeNoteBean bean = datas.get(position);
            if (bean != null) {
                // Example: pieces 2, length 50, width 40, high 30 gives "2 50*40*30". String
                // concatenation writes any null field as "null".
                holder.adapter_export_bidding_size_tv.setText(bean.getPieces() + " " + bean.getLength() + "*" + bean.getWidth() + "*" + bean.getHigh());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Swaps the reference without a notify call.
     */
    public void setData(ArrayList<SizeNoteBean> list) {
        datas = list;
    }
    /**
     * Returns the same list object the adapter reads, not a copy.
     */
    public ArrayList<SizeNoteBean> getData(){
        return datas;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView adapter_export_bidding_size_tv;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            adapter_export_bidding_size_tv = itemView.findViewById(R.id.adapter_export_bidding_size_tv);
        }
    }
}
