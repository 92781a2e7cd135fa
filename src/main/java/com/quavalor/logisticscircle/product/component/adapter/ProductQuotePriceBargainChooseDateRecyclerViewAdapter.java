/*
 * Shows a list of shipping-space dates in a RecyclerView, marks dates without flights as disabled
 * and shows a check image on the chosen date. onCreateViewHolder inflates each row and the holder
 * caches its three views. onBindViewHolder fills them from the ProductShippingSpaceBean at the
 * position and attaches a click handler that passes the bean and position to the listener. The
 * adapter itself never changes a bean's choose flag. The choice shown follows whatever the
 * listener sets before the list is refreshed.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.utils.ViewHelper;

import java.util.ArrayList;

public class ProductQuotePriceBargainChooseDateRecyclerViewAdapter extends RecyclerView.Adapter<ProductQuotePriceBargainChooseDateRecyclerViewAdapter.RecyclerViewHolder> {
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    ArrayList<ProductShippingSpaceBean> datas;

    public ProductQuotePriceBargainChooseDateRecyclerViewAdapter(Context mContext, ArrayList<ProductShippingSpaceBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ProductQuotePriceBargainChooseDateRecyclerViewAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_product_quote_price_bargain_choose_date, parent, false);
        return new ProductQuotePriceBargainChooseDateRecyclerViewAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductQuotePriceBargainChooseDateRecyclerViewAdapter.RecyclerViewHolder holder, int position) {
        if (datas != null && datas.size() > 0) {
            final ProductShippingSpaceBean bean = datas.get(position);
            if (bean != null) {

                // Only the exact string "1" marks a date as having no flight; such a row is
                // disabled and its date gets a no-flight suffix. A null, empty or any other value
                // leaves the row enabled.
                if (!TextUtils.isEmpty(bean.getNoData()) && bean.getNoData().equals("1")) {
                    // The click listener set below still stays on this disabled root, but a
                    // disabled view does not deliver taps to it. No-flight dates therefore can't
                    // be chosen by touch.
                    holder.adapter_product_quote_price_bargain_choose_date_root_layout.setEnabled(false);
                    holder.adapter_product_quote_price_bargain_choose_date_tv.setText(bean.getSpaceDate() + "（无航班）");
                } else {
                    holder.adapter_product_quote_price_bargain_choose_date_root_layout.setEnabled(true);
                    if (!TextUtils.isEmpty(bean.getSpaceDate())) {
                        holder.adapter_product_quote_price_bargain_choose_date_tv.setText(bean.getSpaceDate());
                    }
                }

                // Visibility is set both ways, so a recycled row shows the check only for a bean
                // whose choose flag is true.
                if (bean.isChoose()) {
                    holder.adapter_product_quote_price_bargain_choose_date_choose.setVisibility(View.VISIBLE);
                } else {
                    holder.adapter_product_quote_price_bargain_choose_date_choose.setVisibility(View.GONE);
                }

                // The handler captures this bean and the bind-time position and reads mListener
                // only at tap time.
                holder.adapter_product_quote_price_bargain_choose_date_root_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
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

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adapter_product_quote_price_bargain_choose_date_root_layout;
        TextView adapter_product_quote_price_bargain_choose_date_tv;
        ImageView adapter_product_quote_price_bargain_choose_date_choose;

        public RecyclerViewHolder(@NonNull View view) {
            super(view);

            // Each row view is looked up once here through ViewHelper.get and reused on every bind
            // of this holder.
            adapter_product_quote_price_bargain_choose_date_tv = ViewHelper.get(view, R.id.adapter_product_quote_price_bargain_choose_date_tv);
            adapter_product_quote_price_bargain_choose_date_choose = ViewHelper.get(view, R.id.adapter_product_quote_price_bargain_choose_date_choose);
            adapter_product_quote_price_bargain_choose_date_root_layout = ViewHelper.get(view, R.id.adapter_product_quote_price_bargain_choose_date_root_layout);
        }

    }

    /**
     * Swaps only the reference; the rows update after the caller notifies the adapter.
     */
    public void setData(ArrayList<ProductShippingSpaceBean> datas) {
        this.datas = datas;
    }

    /**
     * 点击条目回调
     */
    public OnItemClickListner mListener;

    public void setOnItemClickListner(ProductQuotePriceBargainChooseDateRecyclerViewAdapter.OnItemClickListner listner) {
        this.mListener = listner;
    }

    public interface OnItemClickListner {
        /**
         * Receives the tapped bean with the position its row had when bound.
         */
        public void onClickForItem(ProductShippingSpaceBean item, int position);
    }
}
