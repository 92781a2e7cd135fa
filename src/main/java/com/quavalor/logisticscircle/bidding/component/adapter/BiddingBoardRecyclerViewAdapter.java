/*
 * Lists BiddingBoardBean entries in the adapter_export_bidding_board layout as pairs of prices.
 * The supplier price goes into the my_price text and the customer price into the other_price text,
 * each written as ¥value/KG. There is no click handling. The list is held by reference and
 * replaced through setData.
 */
package com.quavalor.logisticscircle.bidding.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.BiddingBoardBean;

import java.util.ArrayList;

public class BiddingBoardRecyclerViewAdapter extends RecyclerView.Adapter<BiddingBoardRecyclerViewAdapter.RecyclerViewHolder> {

    private final Context mContext;//上下文

    ArrayList<BiddingBoardBean> datas;

    public BiddingBoardRecyclerViewAdapter(Context mContext, ArrayList<BiddingBoardBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_export_bidding_board, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {


        // Guards datas.get against a null or empty list. A null entry sets nothing and leaves the
        // holder's earlier text.
        if (datas != null && datas.size() > 0) {
            final BiddingBoardBean bean = datas.get(position);

            if (bean != null) {

                    // For example, supplier price 8 and customer price 7.5 show ¥8/KG and ¥7.5/KG.
                    holder.layout_item_bidding_board_my_price.setText("¥" + bean.getSupplierPrice() + "/KG");
                    holder.layout_item_bidding_board_other_price.setText("¥" + bean.getCustomerPrice() + "/KG");
            }
        }

    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView layout_item_bidding_board_my_price;
        TextView layout_item_bidding_board_other_price;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            layout_item_bidding_board_my_price =itemView.findViewById(R.id.layout_item_bidding_board_my_price);
            layout_item_bidding_board_other_price =itemView.findViewById(R.id.layout_item_bidding_board_other_price);
        }
    }

    /**
     * Replaces the list by reference and does not notify RecyclerView. Rows redraw only after a
     * notify call.
     */
    public void setData(ArrayList<BiddingBoardBean> data) {
        this.datas = data;
    }

    /**
     * Returns the held list itself, so edits to it change what the adapter shows once notified.
     */
    public ArrayList<BiddingBoardBean> getData() {
        return datas;
    }


}
