/*
 * Shows FlightDensityBean names as a selectable list in the
 * adapter_product_quote_price_bargain_choose_date layout. A check image is visible on each item
 * whose isSelect is true. A tap hands the bean and its position to the listener. The adapter never
 * changes isSelect itself, so the caller must update the beans and notify the adapter for the
 * check to move.
 */
package com.quavalor.logisticscircle.bidding.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.FlightDensityBean;
import com.quavalor.logisticscircle.utils.ViewHelper;

import java.util.ArrayList;

public class BiddingBidFilghtDensityRecyclerViewAdapter extends RecyclerView.Adapter<BiddingBidFilghtDensityRecyclerViewAdapter.RecyclerViewHolder> {

    private Context mContext;//上下文
    ArrayList<FlightDensityBean> datas;

    public BiddingBidFilghtDensityRecyclerViewAdapter(Context mContext, ArrayList<FlightDensityBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_product_quote_price_bargain_choose_date, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // Guards datas.get against a null or empty list.
        if (datas != null && datas.size() > 0) {

            final FlightDensityBean bean = datas.get(position);

            if (bean != null) {
                holder.adapter_product_quote_price_bargain_choose_date_tv.setText(bean.getName());

                // Visibility is set in both cases because holders are reused. Setting only VISIBLE
                // would leave a check on a row whose holder last showed a selected item.
                if(bean.isSelect()){
                    holder.adapter_product_quote_price_bargain_choose_date_choose.setVisibility(View.VISIBLE);
                }else{
                    holder.adapter_product_quote_price_bargain_choose_date_choose.setVisibility(View.GONE);
                }

                // The position captured here is the one from this bind. A new listener replaces
                // the previous row's listener on each bind.
                holder.adapter_product_quote_price_bargain_choose_date_root_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(mListener != null){
                            mListener.onClickForItem(bean, position);
                        }

                    }
                });


            }

        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Replaces the list by reference and does not notify RecyclerView. The caller must call a
     * notify method, such as notifyDataSetChanged, for rows to redraw.
     */
    public void setData(ArrayList<FlightDensityBean> data) {
        this.datas = data;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView adapter_product_quote_price_bargain_choose_date_tv;
        ImageView adapter_product_quote_price_bargain_choose_date_choose;
        RelativeLayout adapter_product_quote_price_bargain_choose_date_root_layout;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            adapter_product_quote_price_bargain_choose_date_tv = ViewHelper.get(itemView, R.id.adapter_product_quote_price_bargain_choose_date_tv);
            adapter_product_quote_price_bargain_choose_date_choose = ViewHelper.get(itemView, R.id.adapter_product_quote_price_bargain_choose_date_choose);
            adapter_product_quote_price_bargain_choose_date_root_layout = ViewHelper.get(itemView, R.id.adapter_product_quote_price_bargain_choose_date_root_layout);
        }
    }

    /**
     * Receives the tapped bean and the adapter position it was bound at.
     */
    public interface OnItemClickListner {
        void onClickForItem(FlightDensityBean bean, int position);
    }

    /**
     * Public and may be null; taps are ignored while it is null.
     */
    public OnItemClickListner mListener;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.mListener = onItemClickListner;
    }
}
