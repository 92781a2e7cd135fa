/*
 * Shows a grid of day cells with capacity figures, one cell for each DateUtilBean in fullDate.
 * Each cell's width is a seventh of the screen width less 50 dp. The bean's flags pick one of four
 * looks: placeholder (blank), not editable (grey date only), editable without flight ("- -"
 * values) and editable with flight (figures, selection highlight, click). Heavy mode, fixed in the
 * constructor, makes the cell taller and shows two extra figures. Taps on flight cells reach the
 * onItemClik listener with the bean and its position.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.DateUtilBean;
import com.quavalor.logisticscircle.utils.DensityUtil;

import java.util.List;

/**
 * 运力适配器
 */
public class AirSpaceAdapter extends RecyclerView.Adapter<AirSpaceAdapter.MyViewHolder> {
    private final Context mContext;
    /**
     * Read by getItemCount and onBindViewHolder without a null check. setFullDate does not call
     * notify, so the list must be set before the adapter is attached, or the caller must refresh
     * it afterwards.
     */
    public List<DateUtilBean> fullDate;//日期列表
    /**
     * Public, and also set through setOnItemClickListner; while it is null, taps on flight cells
     * do nothing.
     */
    public onItemClik mListener;

    //是不是重货  true是重货  false 是普货
    private boolean isHeavyType = false;

    public AirSpaceAdapter(Context context, boolean isHeavyType) {
        this.mContext = context;
        this.isHeavyType = isHeavyType;
    }

    public void setFullDate(List<DateUtilBean> fullDate) {
        this.fullDate = fullDate;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_air_space, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int position) {
        // The cast requires the RecyclerView to use a GridLayoutManager; any other layout manager
        // gives a ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
        // For example, with a 1080 px wide screen where 50 dp converts to 150 px, (1080 - 150) /
        // 7.0 = 132.86, which is truncated to a width of 132 px.
        layoutParams.width = (int) ((DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 50.0f)) / 7.0f);
        viewHolder.itemView.setLayoutParams(layoutParams);

        GridLayoutManager.LayoutParams layoutParams1 = (GridLayoutManager.LayoutParams) viewHolder.ll_container.getLayoutParams();
        // Heavy cells are 80 dp tall to fit the two extra rows; normal cells are 60 dp.
        layoutParams1.height = isHeavyType ? DensityUtil.dp2px(mContext, 80.0f) : DensityUtil.dp2px(mContext, 60.0f);
        viewHolder.ll_container.setLayoutParams(layoutParams1);

        final DateUtilBean bean = fullDate.get(position);
        // Holders are recycled, so any old listener is removed first; only the flight branch below
        // sets a new one. Without this, a cell with no flight could keep an earlier cell's
        // listener.
        viewHolder.itemView.setOnClickListener(null);

        DateUtilBean dateUtilBean = fullDate.get(position);
        // Placeholder cells keep their size but show nothing. Colours are reset so that a recycled
        // holder does not keep white text from a selected cell.
        if (dateUtilBean.isPlaceholder()) {
            viewHolder.tv_date.setVisibility(View.INVISIBLE);
            viewHolder.tv_readiness.setVisibility(View.INVISIBLE);
            viewHolder.tv_flight.setVisibility(View.INVISIBLE);
            viewHolder.tv_formal_wear.setVisibility(View.INVISIBLE);
            // INVISIBLE keeps the space of the heavy rows in heavy mode, while GONE removes them
            // completely in normal mode.
            viewHolder.tv_heavy_normal.setVisibility(isHeavyType ? View.INVISIBLE : View.GONE);
            viewHolder.tv_heavy_backup.setVisibility(isHeavyType ? View.INVISIBLE : View.GONE);
            viewHolder.ll_container.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.tv_readiness.setTextColor(Color.parseColor("#181818"));
            viewHolder.tv_formal_wear.setTextColor(Color.parseColor("#181818"));
            viewHolder.tv_date.setTextColor(Color.parseColor("#181818"));
            viewHolder.tv_heavy_normal.setTextColor(Color.parseColor("#181818"));
            viewHolder.tv_heavy_backup.setTextColor(Color.parseColor("#181818"));
        } else {
            // Editable cells start by making every figure row visible; the flight check below then
            // hides tv_flight or fills in placeholder text.
            if (fullDate.get(position).isEditable()) {
                viewHolder.tv_date.setTextColor(Color.parseColor("#181818"));
                viewHolder.tv_flight.setVisibility(View.VISIBLE);
                viewHolder.tv_formal_wear.setVisibility(View.VISIBLE);
                viewHolder.tv_readiness.setVisibility(View.VISIBLE);
                viewHolder.tv_heavy_normal.setVisibility(isHeavyType ? View.VISIBLE : View.GONE);
                viewHolder.tv_heavy_backup.setVisibility(isHeavyType ? View.VISIBLE : View.GONE);
                //是否有班次
                if (fullDate.get(position).isHasFlight()) {
                    // Appending "" turns each value into a String for setText.
                    viewHolder.tv_flight.setVisibility(View.INVISIBLE);
                    viewHolder.tv_formal_wear.setText(fullDate.get(position).getFormalWear() + "");
                    viewHolder.tv_readiness.setText(fullDate.get(position).getReadiness() + "");
                    viewHolder.tv_heavy_normal.setText(fullDate.get(position).getHeavyNormal() + "");
                    viewHolder.tv_heavy_backup.setText(fullDate.get(position).getHeavyBackup() + "");
                    //是否选中
                    if (fullDate.get(position).isSelected()) {
                        // Both the selected and the unselected branch set every text colour, so no
                        // colour from a recycled holder is left over.
                        viewHolder.ll_container.setBackgroundResource(R.drawable.air_space_bg);
                        viewHolder.tv_readiness.setTextColor(Color.parseColor("#FFFFFF"));
                        viewHolder.tv_formal_wear.setTextColor(Color.parseColor("#FFFFFF"));
                        viewHolder.tv_date.setTextColor(Color.parseColor("#FFFFFF"));
                        viewHolder.tv_heavy_normal.setTextColor(Color.parseColor("#FFFFFF"));
                        viewHolder.tv_heavy_backup.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        viewHolder.ll_container.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        viewHolder.tv_readiness.setTextColor(Color.parseColor("#181818"));
                        viewHolder.tv_formal_wear.setTextColor(Color.parseColor("#181818"));

                        viewHolder.tv_date.setTextColor(Color.parseColor("#181818"));
                        viewHolder.tv_heavy_normal.setTextColor(Color.parseColor("#181818"));
                        viewHolder.tv_heavy_backup.setTextColor(Color.parseColor("#181818"));
                    }
                    // This listener reports the bean and position captured at this bind. mListener
                    // is checked when the tap happens, so a listener set after binding still
                    // receives it.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.clickItem(bean, position);
                            }
                        }
                    });

                } else {
                    // The grey date and the "- -" values mark an editable day that has no flight;
                    // no listener is set, so the cell cannot be tapped.
                    viewHolder.ll_container.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    viewHolder.tv_date.setTextColor(Color.parseColor("#BBBBBB"));
                    viewHolder.tv_readiness.setTextColor(Color.parseColor("#181818"));
                    viewHolder.tv_formal_wear.setTextColor(Color.parseColor("#181818"));
                    viewHolder.tv_heavy_normal.setTextColor(Color.parseColor("#181818"));
                    viewHolder.tv_heavy_backup.setTextColor(Color.parseColor("#181818"));
                    viewHolder.tv_flight.setVisibility(View.VISIBLE);
                    viewHolder.tv_formal_wear.setText("- -");
                    viewHolder.tv_readiness.setText("- -");
                    viewHolder.tv_heavy_normal.setText("- -");
                    viewHolder.tv_heavy_backup.setText("- -");
                }
            } else {
                // A cell that is not editable shows only its greyed date; all figure rows are
                // hidden.
                viewHolder.tv_date.setTextColor(Color.parseColor("#BBBBBB"));
                viewHolder.tv_flight.setVisibility(View.INVISIBLE);
                viewHolder.tv_formal_wear.setVisibility(View.INVISIBLE);
                viewHolder.tv_readiness.setVisibility(View.INVISIBLE);
                viewHolder.tv_heavy_normal.setVisibility(isHeavyType ? View.INVISIBLE : View.GONE);
                viewHolder.tv_heavy_backup.setVisibility(isHeavyType ? View.INVISIBLE : View.GONE);
                viewHolder.ll_container.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            // Every cell that is not a placeholder shows its date again, which undoes the
            // INVISIBLE a recycled placeholder holder may still have.
            viewHolder.tv_date.setVisibility(View.VISIBLE);
            viewHolder.tv_date.setText(fullDate.get(position).getDay() + "");
        }
    }


    @Override
    public int getItemCount() {
        // Throws a NullPointerException if fullDate was never set.
        return fullDate.size();
    }


    /**
     * Receives the tapped flight cell's bean together with its adapter position.
     */
    public interface onItemClik {
        void clickItem(DateUtilBean bean, int position);
    }

    public void setOnItemClickListner(onItemClik onItemClikListener) {
        this.mListener = onItemClikListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tv_date;//日期
        @BindView(R.id.tv_flight)
        public TextView tv_flight;//班次
        @BindView(R.id.tv_formal_wear)
        public TextView tv_formal_wear;//正式
        @BindView(R.id.tv_readiness)
        public TextView tv_readiness;//备货
        @BindView(R.id.ll_container)
        public LinearLayout ll_container;//最外层

        @BindView(R.id.tv_heavy_normal)
        public TextView tv_heavy_normal;//重货正式
        @BindView(R.id.tv_heavy_backup)
        public TextView tv_heavy_backup;//重货备货

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // AirSpaceAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }


    }
}
