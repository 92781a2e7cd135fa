/*
 * Shows a list of port entries, each as a text label beside an icon, and reports a tap on either
 * view to one registered listener. The icon image is chosen once for the whole adapter by the type
 * given to the constructor, so every row shows the same icon. The caller supplies the list, may
 * swap it later through setData, and may register the listener at any time, because the click
 * handlers read the listener field only when a tap happens.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;

import java.util.ArrayList;

public class BargainPortChooseRecyclerViewAdapter extends RecyclerView.Adapter<BargainPortChooseRecyclerViewAdapter.RecyclerViewHolder> {

    private final Context mContext;
    private int type;  //selects the item icon: 0 gray, 1 green, 2 blue
    ArrayList<ProductBargainPortDataBean> datas;
    private OnItemClickListner mListener;

    /**
     * The list is kept by reference, so later changes the caller makes to it are what the adapter
     * reads on the next bind or count.
     */
    public BargainPortChooseRecyclerViewAdapter(Context mContext, ArrayList<ProductBargainPortDataBean> datas, int type) {
        this.mContext = mContext;
        this.datas = datas;
        this.type = type;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bargain_port_choose, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // A null list or a null element skips binding for that position.
        if (datas != null) {
            final ProductBargainPortDataBean bean = datas.get(position);
            if (bean != null) {
                holder.adapter_bargain_port_choose_tv.setText(bean.getPort());
                if (type == 0) {
                    holder.adapter_bargain_port_choose_icon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
                } else if (type == 1) {
                    holder.adapter_bargain_port_choose_icon.setImageResource(R.mipmap.bg_choose_green_icon);
                } else if (type == 2) {
                    holder.adapter_bargain_port_choose_icon.setImageResource(R.mipmap.bg_choose_blue_icon);
                }
                // Both the icon and the label call the same callback with the bean and position
                // captured at this bind. The handlers are replaced on every bind, so a reused
                // holder reports the item it currently shows.
                holder.adapter_bargain_port_choose_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onItemClick(bean, position);
                        }
                    }
                });
                holder.adapter_bargain_port_choose_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onItemClick(bean, position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read it.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Only the reference is replaced. The caller must notify the adapter before the RecyclerView
     * redraws with the new entries.
     */
    public void setData(ArrayList<ProductBargainPortDataBean> datas) {
        this.datas = datas;
    }

    public interface OnItemClickListner {
        void onItemClick(ProductBargainPortDataBean bean, int position);
    }

    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView adapter_bargain_port_choose_icon;
        TextView adapter_bargain_port_choose_tv;


        /**
         * Both child views are looked up once per holder and then reused on every bind.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            adapter_bargain_port_choose_icon = (ImageView) itemView.findViewById(R.id.adapter_bargain_port_choose_icon);
            adapter_bargain_port_choose_tv = (TextView) itemView.findViewById(R.id.adapter_bargain_port_choose_tv);
        }
    }


}
