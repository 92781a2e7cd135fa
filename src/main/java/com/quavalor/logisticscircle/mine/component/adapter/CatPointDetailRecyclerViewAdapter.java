/*
 * Shows CatPointDeliveredBean records as rows, each with an order code, a points figure and a
 * shipping date. onCreateViewHolder inflates adapter_cat_point_detail, and the holder looks up its
 * three TextViews once per view. onBindViewHolder then fills those views from the bean at the
 * given position. The list passed to the constructor is kept by reference, so the caller owns it
 * and must notify the adapter itself after changing it.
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
import com.quavalor.logisticscircle.bean.CatPointDeliveredBean;

import java.util.ArrayList;

/**
 * 猫币明细 recyclerviewAdapter
 */
public class CatPointDetailRecyclerViewAdapter extends RecyclerView.Adapter<CatPointDetailRecyclerViewAdapter.RecyclerViewHolder> {

    private final Context mContext;
    /**
     * May be null; getItemCount then reports zero rows, so binding never runs.
     */
    ArrayList<CatPointDeliveredBean> datas;

    public CatPointDetailRecyclerViewAdapter(Context context, ArrayList<CatPointDeliveredBean> data) {
        this.mContext = context;
        this.datas = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but with attachToRoot false, so the layout params come from the
        // parent while RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_cat_point_detail, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Binding needs a non-null, non-empty list and a non-null bean; a null bean skips all
        // three fields.
        if (datas != null && datas.size() > 0) {
            CatPointDeliveredBean bean = datas.get(position);
            if (bean != null) {
                //订单编号
                if (!TextUtils.isEmpty(bean.getOrderBillCode())) {
                    // Each field is set on both branches, so a recycled row does not keep text
                    // from the item it showed before.
                    holder.adapter_cat_point_detail_orderBillCode.setText(mContext.getResources().getString(R.string.str_cat_point_detail_orderbillcode_hint, bean.getOrderBillCode()));
                } else {
                    // An empty order code still fills the hint string, with "--" as its argument,
                    // so the label stays visible.
                    holder.adapter_cat_point_detail_orderBillCode.setText(mContext.getResources().getString(R.string.str_cat_point_detail_orderbillcode_hint, "--"));
                }
                //猫币
                if (!TextUtils.isEmpty(bean.getCatPoints())) {
                    // The points string is formatted into the catpoints hint string; an empty
                    // value clears the field instead of showing "--".
                    holder.adapter_cat_point_detail_catPoints.setText(mContext.getResources().getString(R.string.str_cat_point_detail_catpoints_hint, bean.getCatPoints()));
                } else {
                    holder.adapter_cat_point_detail_catPoints.setText("");
                }
                //发货日期
                if (!TextUtils.isEmpty(bean.getShippingDate())) {
                    holder.adapter_cat_point_detail_shippingDate.setText(bean.getShippingDate());
                } else {
                    holder.adapter_cat_point_detail_shippingDate.setText("");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView adapter_cat_point_detail_orderBillCode;
        TextView adapter_cat_point_detail_catPoints;
        TextView adapter_cat_point_detail_shippingDate;

        public RecyclerViewHolder(View view) {
            super(view);
            adapter_cat_point_detail_orderBillCode = view.findViewById(R.id.adapter_cat_point_detail_orderBillCode);
            adapter_cat_point_detail_catPoints = view.findViewById(R.id.adapter_cat_point_detail_catPoints);
            adapter_cat_point_detail_shippingDate = view.findViewById(R.id.adapter_cat_point_detail_shippingDate);
        }
    }
}
