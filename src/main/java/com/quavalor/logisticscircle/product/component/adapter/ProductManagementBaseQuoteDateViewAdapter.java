/*
 * Turns a list of quote-date beans into tappable day cells that show a weekday and a day of month,
 * with at most one cell highlighted. The adapter keeps the chosen index in selectPostion and a
 * first-tap flag in isFirst, and only beans whose state is "1" react to taps. The first such tap
 * selects the cell at once and tells the registered listener. Later taps on a different cell open
 * a confirmation dialog, and only its confirm button moves the selection, rebinds every row and
 * calls the listener. onBindViewHolder then gives the selected index the highlight style and every
 * other row the style for its state.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductManagementBaseQuoteDateBean;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;

import java.util.ArrayList;

/**
 * 功能：基础报价日期显示adapter
 */

public class ProductManagementBaseQuoteDateViewAdapter extends RecyclerView.Adapter<ProductManagementBaseQuoteDateViewAdapter.ProductManagementBaseQuoteDateViewHolder> {
    /**
     * Held by reference as passed in; the constructor reads its size for logging, so it must be
     * non-null at construction even though getItemCount tolerates null.
     */
    ArrayList<ProductManagementBaseQuoteDateBean> datas;
    Context mContext;
    private BaseQuoteDateItemClickListener mListener;//点击事件监听
    /**
     * -1 means nothing is chosen, so every row is drawn with loadItemStyle until a first tap is
     * accepted.
     */
    private int selectPostion = -1;//记录上一次的点击位置
    /**
     * Cleared by the first tap on a state "1" bean; after that, any change of selection must go
     * through the confirmation dialog.
     */
    private boolean isFirst = true;//是否是第一次进入
    /**
     * Kept in a field so the dialog's button callbacks can dismiss the instance they belong to;
     * each tap that needs confirmation builds a new one.
     */
    private AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;//提示弹窗

    public ProductManagementBaseQuoteDateViewAdapter(Context context, ArrayList<ProductManagementBaseQuoteDateBean> mDatas) {
        this.mContext = context;
        this.datas = mDatas;
        L.d("3JmLogisticsCircle", "datas->" + datas.size());
    }

    @Override
    public ProductManagementBaseQuoteDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_base_quote_date, parent, false);
        ProductManagementBaseQuoteDateViewHolder holder = new ProductManagementBaseQuoteDateViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProductManagementBaseQuoteDateViewHolder holder, int position) {
        // A null entry returns before any text, click listener or style is bound.
        ProductManagementBaseQuoteDateBean bean = datas.get(position);
        if (bean == null) return;
        // The weekday label and the day number below both come from the same date string.
        String week = DateUtils.getWeek(bean.getDate());
        holder.adapterBaseQuoteDateWeek.setText(week);
        // The day number is the third dash-separated segment, so a value in the yyyy-MM-dd pattern
        // shows its dd part.
        if (bean.getDate().contains("-")) {
            String day = bean.getDate().split("-")[2];
            holder.adapterBaseQuoteDateRootDay.setText(day);
        }

        //点击事件
        holder.adapterBaseQuoteDateRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on beans in any other state are ignored entirely and leave isFirst
                // unchanged.
                if (bean.getState().equals("1")) {
                    //首次进入 点击
                    if (isFirst) {
                        if (bean.getState().equals("1")) {
                            selectPostion = position;
                            // Rebinding every row makes the old highlighted cell fall back to
                            // loadItemStyle while the new index picks up loadItemChooseStyle.
                            notifyDataSetChanged();
                            if (null != mListener) {
                                mListener.onItemClick(position);
                            }
                        }
                    } else {
                        // Tapping the cell that is already selected does nothing, so no dialog is
                        // shown.
                        if (selectPostion == position) {
                        } else {
                            // Confirming repeats the same selection steps as a first tap;
                            // cancelling only dismisses, leaving selectPostion as it was.
                            mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext).setContent("是否确认修改基础报价日期，当前基础报价日期下的修改内容将被覆盖。").setSingle(false).setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                                @Override
                                public void sureDouble() {
                                    if (bean.getState().equals("1")) {
                                        selectPostion = position;
                                        notifyDataSetChanged();
                                        if (null != mListener) {
                                            mListener.onItemClick(position);
                                        }
                                    }
                                    mAdjustmentQuoteHintDialog.dismiss();
                                }

                                @Override
                                public void sureSingle() {

                                }

                                @Override
                                public void cancelDouble() {
                                    mAdjustmentQuoteHintDialog.dismiss();
                                }
                            }).build();
                            mAdjustmentQuoteHintDialog.show();
                        }
                    }
                    // This runs as soon as the dialog is shown, before the user answers, so even a
                    // cancelled first change leaves later taps on the dialog path.
                    isFirst = false;
                }
            }
        });

        // Only the stored index gets the highlight; its state is not consulted here.
        if (selectPostion == position) {
            loadItemChooseStyle(holder.adapterBaseQuoteDateWeek, holder.adapterBaseQuoteDateRootDay, holder.adapterBaseQuoteDateRootLayout, selectPostion);
        } else {
            loadItemStyle(holder.adapterBaseQuoteDateWeek, holder.adapterBaseQuoteDateRootDay, holder.adapterBaseQuoteDateRootLayout, bean.getState());
        }
    }

    /**
     * The position argument is only logged; the highlight is always white text on a c_F9A55F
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
        // State "0" greys the text with c_bbbbbb and any other value uses c_181818, while the
        // background is always reset to c_FFF9F5; state must be non-null because equals is called
        // on it.
        adapterBaseQuoteDateWeek.setTextColor(state.equals("0") ? mContext.getResources().getColor(R.color.c_bbbbbb) : mContext.getResources().getColor(R.color.c_181818));
        adapterBaseQuoteDateRootDay.setTextColor(state.equals("0") ? mContext.getResources().getColor(R.color.c_bbbbbb) : mContext.getResources().getColor(R.color.c_181818));
        adapterBaseQuoteDateRootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.c_FFF9F5));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Receives the adapter position of the cell that just became selected.
     */
    public interface BaseQuoteDateItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(BaseQuoteDateItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Looks up the three child views once for each inflated layout.
     */
    class ProductManagementBaseQuoteDateViewHolder extends RecyclerView.ViewHolder {
        LinearLayout adapterBaseQuoteDateRootLayout;
        TextView adapterBaseQuoteDateWeek, adapterBaseQuoteDateRootDay;

        public ProductManagementBaseQuoteDateViewHolder(View itemView) {
            super(itemView);
            adapterBaseQuoteDateRootLayout = itemView.findViewById(R.id.adapter_base_quote_date_root_layout);
            adapterBaseQuoteDateWeek = itemView.findViewById(R.id.adapter_base_quote_date_week);
            adapterBaseQuoteDateRootDay = itemView.findViewById(R.id.adapter_base_quote_date_day);
        }
    }
}
