/*
 * Turns shipping-space beans into day cells that show a weekday, a day of month and an
 * activity-status label, and leaves selection to the caller. Each bean's own isiSelected flag
 * decides the highlight, and its noData value decides both grey styling and whether taps reach the
 * listener. A tap passes the bean and its position to BaseQuoteDateItemClickListener with no
 * confirmation step. The adapter never changes a bean's flag, so a highlight can only move when
 * the caller updates the beans and refreshes. setDatas and setSelectPostion only store values.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceOrderedBean;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;

import java.util.ArrayList;

/**
 * 功能：基础报价日期显示adapter
 */

public class ProductManagementBaseQuoteNewDateViewAdapter extends RecyclerView.Adapter<ProductManagementBaseQuoteNewDateViewAdapter.ProductManagementBaseQuoteDateViewHolder> {
    /**
     * Held by reference; the constructor logs its size, so the list passed in must be non-null,
     * and setDatas may later swap it for another.
     */
    ArrayList<ProductShippingSpaceBean> datas;
    Context mContext;
    private BaseQuoteDateItemClickListener mListener;//点击事件监听
    private int selectPostion = -1;//记录上一次的点击位置
    private boolean isFirst = true;//是否是第一次进入
    private AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;//提示弹窗
    private int datasSize = 0;



    public ProductManagementBaseQuoteNewDateViewAdapter(Context context, ArrayList<ProductShippingSpaceBean> mDatas) {
        this.mContext = context;
        this.datas = mDatas;
        L.d("3JmLogisticsCircle", "datas->" + datas.size());
    }

    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
    }

    public void setDataSize(int dataSize) {
        this.datasSize = dataSize;
    }

    @Override
    public ProductManagementBaseQuoteDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_base_quote_date, parent, false);
        ProductManagementBaseQuoteDateViewHolder holder = new ProductManagementBaseQuoteDateViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProductManagementBaseQuoteDateViewHolder holder, int position) {
        // A null entry returns before any text, style or click listener is bound.
        ProductShippingSpaceBean bean = datas.get(position);
        if (bean == null) return;
        //周X
        String week = DateUtils.getWeek(bean.getSpaceDate());
        holder.adapterBaseQuoteDateWeek.setText(week);
        //日期
        if (bean.getSpaceDate().contains("-")) {
            String day = bean.getSpaceDate().split("-")[2];
            holder.adapterBaseQuoteDateRootDay.setText(day);
        }
        //活动状态
        ProductShippingSpaceOrderedBean mOrder = bean.getOrdered();
        //活动状态（1进行中；0结束；2无活动；3未开始）
        if (mOrder != null && !TextUtils.isEmpty(mOrder.getEventStatus())) {
            if (mOrder.getEventStatus().equals("0")) {
                holder.adapterBaseQuoteDateEventStatus.setText("活动结束");
            } else if (mOrder.getEventStatus().equals("1")) {
                holder.adapterBaseQuoteDateEventStatus.setText("活动进行中");
            } else if (mOrder.getEventStatus().equals("2")) {
                holder.adapterBaseQuoteDateEventStatus.setText("无活动");
            } else if (mOrder.getEventStatus().equals("3")) {
                holder.adapterBaseQuoteDateEventStatus.setText("活动未开始");
            }
        } else {
            holder.adapterBaseQuoteDateEventStatus.setText("无活动");
        }


        // A selected cell always gets white status text, whatever its activity code; the -1 passed
        // in is only logged.
        if (bean.isiSelected()) {
            loadItemChooseStyle(holder.adapterBaseQuoteDateWeek, holder.adapterBaseQuoteDateRootDay, holder.adapterBaseQuoteDateRootLayout, -1);
            holder.adapterBaseQuoteDateEventStatus.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            //noData 为 0 时正常显示，否则置灰
            if (UtilString.isNULL(bean.getNoData()).equals("0")) {
                // noData is mapped onto loadItemStyle's state so that "0" gives dark text, and any
                // other value passes "0" and greys the cell out.
                loadItemStyle(holder.adapterBaseQuoteDateWeek, holder.adapterBaseQuoteDateRootDay, holder.adapterBaseQuoteDateRootLayout, "1");
            } else {
                loadItemStyle(holder.adapterBaseQuoteDateWeek, holder.adapterBaseQuoteDateRootDay, holder.adapterBaseQuoteDateRootLayout, "0");
            }
            //活动状态
            if (mOrder != null && !TextUtils.isEmpty(mOrder.getEventStatus())) {
                if (mOrder.getEventStatus().equals("0")) {
                    holder.adapterBaseQuoteDateEventStatus.setTextColor(mContext.getResources().getColor(R.color.c_A4AAB3));
                } else if (mOrder.getEventStatus().equals("1")) {
                    holder.adapterBaseQuoteDateEventStatus.setTextColor(mContext.getResources().getColor(R.color.c_F6207E));
                } else if (mOrder.getEventStatus().equals("2")) {
                    holder.adapterBaseQuoteDateEventStatus.setTextColor(mContext.getResources().getColor(R.color.c_bbbbbb));
                } else if (mOrder.getEventStatus().equals("3")) {
                    holder.adapterBaseQuoteDateEventStatus.setTextColor(mContext.getResources().getColor(R.color.c_A4AAB3));
                }
            } else {
                holder.adapterBaseQuoteDateEventStatus.setTextColor(mContext.getResources().getColor(R.color.c_bbbbbb));
            }
        }

        //点击事件
        holder.adapterBaseQuoteDateRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && UtilString.isNULL(bean.getNoData()).equals("0")) {
                    mListener.onItemClick(bean, position);
                }
            }
        });

    }

    /**
     * The position argument is only logged; the colours are fixed at white text on a c_F9A55F
     * background.
     */
    private void loadItemChooseStyle(TextView adapterBaseQuoteDateWeek, TextView adapterBaseQuoteDateRootDay, LinearLayout adapterBaseQuoteDateRootLayout, int position) {
        L.d("3JmLogisticsCircle", "selectPostion->" + position);

        adapterBaseQuoteDateWeek.setTextColor(mContext.getResources().getColor(R.color.c_FFFFFF));
        adapterBaseQuoteDateRootDay.setTextColor(mContext.getResources().getColor(R.color.c_FFFFFF));
        adapterBaseQuoteDateRootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.c_F9A55F));
    }

    /**
     * 数据渲染
     */
    public void loadItemStyle(TextView adapterBaseQuoteDateWeek, TextView adapterBaseQuoteDateRootDay, LinearLayout adapterBaseQuoteDateRootLayout, String state) {
        // State "0" gives c_bbbbbb text and anything else c_181818; the background is always
        // c_FFF9F5, which clears a highlight left on a recycled holder.
        adapterBaseQuoteDateWeek.setTextColor(state.equals("0") ? mContext.getResources().getColor(R.color.c_bbbbbb) : mContext.getResources().getColor(R.color.c_181818));
        adapterBaseQuoteDateRootDay.setTextColor(state.equals("0") ? mContext.getResources().getColor(R.color.c_bbbbbb) : mContext.getResources().getColor(R.color.c_181818));
        adapterBaseQuoteDateRootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.c_FFF9F5));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return datas != null ? datas.size() : 0;
    }

    public interface BaseQuoteDateItemClickListener {
        /**
         * Passes the bean itself so the caller can read its date and flags without indexing its
         * own copy of the list.
         */
        void onItemClick(ProductShippingSpaceBean mBean, int position);
    }

    /**
     * Replaces the list and the stored index without notifying the RecyclerView, so the rows show
     * the new data only after a notify call or a rebind.
     */
    public void setDatas(int selectPostion, ArrayList<ProductShippingSpaceBean> datas) {
        this.selectPostion = selectPostion;
        this.datas = datas;

    }

    public void setItemClickListener(BaseQuoteDateItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Same lookups as the older date holder, plus the activity-status label.
     */
    class ProductManagementBaseQuoteDateViewHolder extends RecyclerView.ViewHolder {
        LinearLayout adapterBaseQuoteDateRootLayout;
        TextView adapterBaseQuoteDateWeek, adapterBaseQuoteDateRootDay, adapterBaseQuoteDateEventStatus;

        public ProductManagementBaseQuoteDateViewHolder(View itemView) {
            super(itemView);
            adapterBaseQuoteDateRootLayout = itemView.findViewById(R.id.adapter_base_quote_date_root_layout);
            adapterBaseQuoteDateWeek = itemView.findViewById(R.id.adapter_base_quote_date_week);
            adapterBaseQuoteDateRootDay = itemView.findViewById(R.id.adapter_base_quote_date_day);
            adapterBaseQuoteDateEventStatus = itemView.findViewById(R.id.adapter_base_quote_date_event_status);
        }
    }
}
