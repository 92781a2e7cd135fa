/*
 * Lists SupplierStoreActivityBean discount campaigns, one card each, for either store-wide or
 * per-product discounts, as fixed by the isShop flag at construction. Binding fills a scope
 * heading, start and end times, a per-kilogram reduction, a reduction amount, and a status line
 * whose text, color and button label follow getActivityType. Only the action button is clickable;
 * it passes the bean and its position to the OnItemClickListner. setData swaps the list without
 * notifying, so the caller must call a notify method afterwards, and getData returns that same
 * list reference.
 */
package com.quavalor.logisticscircle.mine.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.SupplierStoreActivityBean;
import com.quavalor.logisticscircle.utils.DateUtils;

import java.util.ArrayList;

/**
 * 设置店铺折扣、商品折扣 更多 RecyclerViewAdapter。
 */
public class SetShopAndProductDiscountMoreRecyclerViewAdapter extends RecyclerView.Adapter<SetShopAndProductDiscountMoreRecyclerViewAdapter.RecyclerViewHolder> {

    ArrayList<SupplierStoreActivityBean> datas;

    private final Context mContext;
    /**
     * Selects the top row: true shows the universal-range label with the national-general text,
     * and false shows the product-name label with the bean's product name. The constructor always
     * overwrites this initializer.
     */
    private boolean isShop = true;  // true ： 设置店铺折扣 ； false ：设置商品折扣

    public SetShopAndProductDiscountMoreRecyclerViewAdapter(Context context, ArrayList<SupplierStoreActivityBean> data, boolean isShop) {
        this.mContext = context;
        this.datas = data;
        this.isShop = isShop;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_set_shop_product_discount_more, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // Binding needs a non-empty list and a non-null bean; a null bean skips the whole card.
        if (datas != null && datas.size() > 0) {
            final SupplierStoreActivityBean bean = datas.get(position);
            if (bean != null) {
                // Both top labels are set in either mode, so a reused card never keeps the other
                // mode's heading.
                if (!isShop) {
                    holder.adapter_set_shop_product_discount_more_left_top_tv.setText(mContext.getString(R.string.str_mine_shop_product_promotions_product_name));
                    if (!TextUtils.isEmpty(bean.getProductName())) {
                        holder.adapter_set_shop_product_discount_more_center_top_tv.setText(bean.getProductName());
                    } else {
                        holder.adapter_set_shop_product_discount_more_center_top_tv.setText("");
                    }
                } else {
                    holder.adapter_set_shop_product_discount_more_left_top_tv.setText(mContext.getString(R.string.str_mine_shop_product_promotions_universal_range));
                    holder.adapter_set_shop_product_discount_more_center_top_tv.setText(mContext.getString(R.string.str_mine_shop_product_promotions_national_general));
                }

                // 开始时间
                if (!TextUtils.isEmpty(bean.getActivityStartTime())) {
                    long startTime = Long.parseLong(bean.getActivityStartTime());
                    holder.adapter_set_shop_product_discount_more_start_time_tv.setText(DateUtils.getFormat(startTime, DateUtils.FORMAT_MDHM));
                } else {
                    holder.adapter_set_shop_product_discount_more_start_time_tv.setText("");
                }
                // 结束时间
                if (!TextUtils.isEmpty(bean.getActivityEndTime())) {
                    long endTime = Long.parseLong(bean.getActivityEndTime());
                    holder.adapter_set_shop_product_discount_more_end_time_tv.setText(DateUtils.getFormat(endTime, DateUtils.FORMAT_MDHM));
                } else {
                    holder.adapter_set_shop_product_discount_more_end_time_tv.setText("");
                }
                // 折扣减单价
                if (!TextUtils.isEmpty(bean.getReductionUnitPrice())) {
                    holder.adapter_set_shop_product_discount_more_discount_reduce_unit_price_tv.setText(bean.getReductionUnitPrice() + "元/KG");
                } else {
                    holder.adapter_set_shop_product_discount_more_discount_reduce_unit_price_tv.setText("--");
                }
                // 折减额度
                if (!TextUtils.isEmpty(bean.getReductionAmount())) {
                    holder.adapter_set_shop_product_discount_more_discount_reduce_unit_money_tv.setText(bean.getReductionAmount() + "元");
                } else {
                    holder.adapter_set_shop_product_discount_more_discount_reduce_unit_money_tv.setText("--");
                }
                // 活动状态
                if (!TextUtils.isEmpty(bean.getActivityType())) {
                    if ("0".equals(bean.getActivityType())) {
                        holder.adapter_set_shop_product_discount_more_active_status_tv.setText(mContext.getString(R.string.str_mine_shop_product_promotions_not_open_yet_hint));
                        holder.adapter_set_shop_product_discount_more_active_status_tv.setTextColor(mContext.getResources().getColor(R.color.c_575757));
                        holder.adapter_set_shop_product_discount_more_btn.setText(mContext.getResources().getString(R.string.str_mine_update_hint));
                    } else if ("1".equals(bean.getActivityType())) {
                        holder.adapter_set_shop_product_discount_more_active_status_tv.setText(mContext.getString(R.string.str_mine_shop_product_promotions_active_hint));
                        holder.adapter_set_shop_product_discount_more_active_status_tv.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                        holder.adapter_set_shop_product_discount_more_btn.setText(mContext.getResources().getString(R.string.str_mine_extend_hint));
                    }
                }

                // The listener sits on the button only, not on the whole card, and is replaced on
                // each bind with the current bean and position.
                holder.adapter_set_shop_product_discount_more_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        return datas != null ? datas.size() : 0;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView adapter_set_shop_product_discount_more_left_top_tv;
        TextView adapter_set_shop_product_discount_more_center_top_tv;
        TextView adapter_set_shop_product_discount_more_start_time_tv;
        TextView adapter_set_shop_product_discount_more_end_time_tv;
        TextView adapter_set_shop_product_discount_more_discount_reduce_unit_price_tv;
        TextView adapter_set_shop_product_discount_more_discount_reduce_unit_money_tv;
        TextView adapter_set_shop_product_discount_more_active_status_tv;
        TextView adapter_set_shop_product_discount_more_btn;

        public RecyclerViewHolder(View view) {
            super(view);
            adapter_set_shop_product_discount_more_left_top_tv = (TextView) view.findViewById(R.id.adapter_set_shop_product_discount_more_left_top_tv);
            adapter_set_shop_product_discount_more_center_top_tv = (TextView) view.findViewById(R.id.adapter_set_shop_product_discount_more_center_top_tv);
            adapter_set_shop_product_discount_more_start_time_tv = (TextView) view.findViewById(R.id.adapter_set_shop_product_discount_more_start_time_tv);
            adapter_set_shop_product_discount_more_end_time_tv = (TextView) view.findViewById(R.id.adapter_set_shop_product_discount_more_end_time_tv);
            adapter_set_shop_product_discount_more_discount_reduce_unit_price_tv = (TextView) view.findViewById(R.id.adapter_set_shop_product_discount_more_discount_reduce_unit_price_tv);
            adapter_set_shop_product_discount_more_discount_reduce_unit_money_tv = (TextView) view.findViewById(R.id.adapter_set_shop_product_discount_more_discount_reduce_unit_money_tv);
            adapter_set_shop_product_discount_more_active_status_tv = (TextView) view.findViewById(R.id.adapter_set_shop_product_discount_more_active_status_tv);
            adapter_set_shop_product_discount_more_btn = (TextView) view.findViewById(R.id.adapter_set_shop_product_discount_more_btn);
        }
    }

    /**
     * Replaces the reference only; the adapter is not notified here.
     */
    public void setData(ArrayList<SupplierStoreActivityBean> data) {
        this.datas = data;
    }

    /**
     * Returns the held list itself, so changes made through it appear in the rows after the next
     * notify.
     */
    public ArrayList<SupplierStoreActivityBean> getData() {
        return datas;
    }

    /**
     * Null until setOnItemClickListner is called; the button's handler checks it before use.
     */
    private OnItemClickListner mListener;

    public interface OnItemClickListner {
        void onItemClick(SupplierStoreActivityBean bean, int position);
    }

    // 留与activity中的回调
    public void setOnItemClickListner(OnItemClickListner mListener) {
        this.mListener = mListener;
    }
}
