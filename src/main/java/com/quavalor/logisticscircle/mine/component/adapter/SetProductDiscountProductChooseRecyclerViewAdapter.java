/*
 * Lists ProductBean items as rows with a product name and a chosen or unchosen mark, for picking
 * products. onCreateViewHolder inflates adapter_set_product_discount_product_choose, and
 * onBindViewHolder reads getProductName and isChoose from the bean at each position. A tap on the
 * row's root layout hands the bean and its position to the OnItemClickListner. The adapter never
 * changes isChoose itself, so for the mark to change the listener has to update the bean and then
 * call setData, which calls notifyDataSetChanged, or notify the adapter some other way.
 */
package com.quavalor.logisticscircle.mine.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductBean;

import java.util.ArrayList;

public class SetProductDiscountProductChooseRecyclerViewAdapter extends RecyclerView.Adapter<SetProductDiscountProductChooseRecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * Held by reference; null yields zero rows.
     */
    ArrayList<ProductBean> datas;

    private final Context mContext;

    public SetProductDiscountProductChooseRecyclerViewAdapter(Context context, ArrayList<ProductBean> data) {
        this.mContext = context;
        this.datas = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_set_product_discount_product_choose, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // Both a non-empty list and a non-null bean are required before any view is touched.
        if (datas != null && datas.size() > 0) {
            final ProductBean productBean = datas.get(position);
            if (productBean != null) {
                // 商品名字
                if (!TextUtils.isEmpty(productBean.getProductName())) {
                    holder.adapter_set_product_discount_product_choose_name.setText(productBean.getProductName());
                } else {
                    holder.adapter_set_product_discount_product_choose_name.setText("");
                }
                // 选中效果
                if (productBean.isChoose()) {
                    holder.adapter_set_product_discount_product_choose_icon.setBackgroundResource(R.mipmap.bg_choose_green_icon);
                } else {
                    holder.adapter_set_product_discount_product_choose_icon.setBackgroundResource(R.mipmap.bg_unchoose_gray_icon);
                }

                // The listener is reattached on every bind, with the bean and position captured at
                // that moment.
                holder.adapter_set_product_discount_product_choose_root_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(productBean, position);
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

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView adapter_set_product_discount_product_choose_icon;
        TextView adapter_set_product_discount_product_choose_name;
        LinearLayout adapter_set_product_discount_product_choose_root_layout;

        public RecyclerViewHolder(View view) {
            super(view);
            adapter_set_product_discount_product_choose_icon = (ImageView) view.findViewById(R.id.adapter_set_product_discount_product_choose_icon);
            adapter_set_product_discount_product_choose_name = (TextView) view.findViewById(R.id.adapter_set_product_discount_product_choose_name);
            adapter_set_product_discount_product_choose_root_layout = (LinearLayout) view.findViewById(R.id.adapter_set_product_discount_product_choose_root_layout);
        }
    }

    /**
     * Swaps the list and redraws every row at once; null gives an empty list.
     */
    public void setData(ArrayList<ProductBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    /**
     * Optional; without it row taps are ignored.
     */
    private OnItemClickListner mListener;

    public interface OnItemClickListner {
        void onItemClick(ProductBean productBean, int position);
    }

    // 留与activity中的回调
    public void setOnItemClickListner(OnItemClickListner mListener) {
        this.mListener = mListener;
    }

}
