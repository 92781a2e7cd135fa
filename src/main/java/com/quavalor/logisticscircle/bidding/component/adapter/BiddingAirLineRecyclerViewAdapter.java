/*
 * Shows a list of AirlineBean rows in the adapter_export_bidding_airline layout, with each
 * airline's abbreviation and full name. It passes a tap on a row to a listener registered with
 * setOnItemClickListner. The list is held by reference and can be swapped with setData.
 * RecyclerView sizes the list through getItemCount, makes holders in onCreateViewHolder and fills
 * them in onBindViewHolder.
 */
package com.quavalor.logisticscircle.bidding.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.AirlineBean;

import java.util.ArrayList;

public class BiddingAirLineRecyclerViewAdapter extends RecyclerView.Adapter<BiddingAirLineRecyclerViewAdapter.RecyclerViewHolder> {

    private final Context mContext;//上下文
    ArrayList<AirlineBean> datas;

    /**
     * Optional; while it is null, a tap on a row does nothing.
     */
    private OnItemClickListner mListener;

    public BiddingAirLineRecyclerViewAdapter(Context mContext, ArrayList<AirlineBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_export_bidding_airline, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        // getItemCount already reports 0 for a null list. This check also keeps datas.get from
        // running on an empty or null list.
        if (datas != null && datas.size() > 0) {

            final AirlineBean bean = datas.get(position);

            if (bean != null) {

                holder.adapter_export_bidding_airline_line.setText(bean.getNameAbbr());
                holder.adapter_export_bidding_airline_name.setText(bean.getName());

                // A new listener is attached on every bind and replaces the one left by the row
                // this recycled holder showed before. A tap therefore reports the bean and
                // position of the current bind.
                holder.adapter_export_bidding_airline_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mListener != null)
                            mListener.onItemClickForLayout(bean, position);
                    }
                });


            }

        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView adapter_export_bidding_airline_line;//航线
        TextView adapter_export_bidding_airline_name;//航线
        LinearLayout adapter_export_bidding_airline_layout;//航线

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            adapter_export_bidding_airline_line = itemView.findViewById(R.id.adapter_export_bidding_airline_line);
            adapter_export_bidding_airline_name = itemView.findViewById(R.id.adapter_export_bidding_airline_name);
            adapter_export_bidding_airline_layout = itemView.findViewById(R.id.adapter_export_bidding_airline_layout);

        }
    }

    /**
     * Replaces the list by reference and does not notify RecyclerView. Rows redraw only after the
     * caller calls a notify method such as notifyDataSetChanged.
     */
    public void setData(ArrayList<AirlineBean> data) {
        this.datas = data;
    }

    /**
     * Returns the held list itself, so changes made to it show up in the rows once the adapter is
     * notified.
     */
    public ArrayList<AirlineBean> getData() {
        return datas;
    }

    public interface OnItemClickListner {

        void onItemClickForLayout(AirlineBean bean, int position);

    }

    public void setOnItemClickListner(OnItemClickListner listener) {

        this.mListener = listener;
    }

}
