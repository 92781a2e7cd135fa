/*
 * Lists destination areas in a RecyclerView and hands taps to a listener. Each row shows the area
 * name, a selected state and optional bargain and compensation icons. Rows are inflated in
 * onCreateViewHolder, their views cached by the holder, and filled in onBindViewHolder from the
 * ProductAreaBean at the position. A tap passes only the bean, and the adapter does not change its
 * selected flag. The listener updates the beans, reachable through getData, and refreshes the
 * list.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductAreaBean;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.utils.ViewHelper;

import java.util.List;

/**
 * 推单产品中心-选择城市
 */
public class ProductSelectAreaAdpater extends RecyclerView.Adapter<ProductSelectAreaAdpater.RecyclerViewHolder> {
    /**
     * Shared with callers by reference, so getData returns this same list; a null list means zero
     * rows.
     */
    List<ProductAreaBean> datas;

    private final Context mContext;
    private int number = -1;

    public ProductSelectAreaAdpater(Context mContext, List<ProductAreaBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adpater_select_area_layout, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        if (datas != null && datas.size() > 0) {
            final ProductAreaBean area = datas.get(position);
            if (area != null) {

                // The name is passed through UtilString.isNULL before display.
                holder.tv_w100.setText(UtilString.isNULL(area.getDestArea()));

                // setSelected is applied in both cases, so a recycled image view does not keep the
                // selected state of an earlier area.
                if (area.isiSelected()) {
                    holder.img_state.setSelected(true);
                } else {
                    holder.img_state.setSelected(false);
                }

                // The whole row layout is the tap target, and the callback receives the bean but
                // not its position.
                holder.line_w100.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.selectproportion(area);
                        }
                    }
                });

                // Each icon is set visible or gone on every bind by its own flag, so any mix of
                // the two can show.
                if (area.isBargainFlag()) {   //可砍价
                    holder.iv_product_bargain_icon.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_product_bargain_icon.setVisibility(View.GONE);
                }

                if (area.isCompensateFlag()) {   //可赔付
                    holder.iv_product_compensate_icon.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_product_compensate_icon.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }


    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tv_w100;
        RelativeLayout line_w100;
        ImageView img_state, iv_product_bargain_icon, iv_product_compensate_icon;  //选中  砍价  赔付

        public RecyclerViewHolder(@NonNull View view) {
            super(view);
            tv_w100 = ViewHelper.get(view, R.id.tv_w100);
            line_w100 = ViewHelper.get(view, R.id.line_w100);
            img_state = ViewHelper.get(view, R.id.img_state);
            iv_product_bargain_icon = ViewHelper.get(view, R.id.iv_product_bargain_icon);
            iv_product_compensate_icon = ViewHelper.get(view, R.id.iv_product_compensate_icon);
        }

    }

    /**
     * Only replaces the reference; the rows change on screen after the caller notifies the
     * adapter.
     */
    public void setData(List<ProductAreaBean> datas) {
        this.datas = datas;
    }

    /**
     * Returns the live list, not a copy, so bean changes a caller makes are what the next bind
     * displays.
     */
    public List<ProductAreaBean> getData() {
        return datas;
    }

    /**
     * 点击条目回调
     */
    private OnItemClickListner mListener;

    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }

    public interface OnItemClickListner {
        public void selectproportion(ProductAreaBean item);
    }

}
