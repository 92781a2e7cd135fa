/*
 * Lists flight plan entries, one SecondFlightPlanBean per row of the
 * adapter_order_second_flight_info_flight_plan layout. Each row shows the start port, destination,
 * start date, flight code and an icon for the transport mode. onCreateViewHolder inflates a row,
 * RecyclerViewHolder caches its four text views and one image view, and onBindViewHolder fills
 * them from the bean at that position. Empty text fields are cleared, the start date is
 * reformatted by DateUtils.getMonAndDayDate, and the mode code picks an airplane or a car icon.
 */
package com.quavalor.logisticscircle.order.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.SecondFlightPlanBean;
import com.quavalor.logisticscircle.utils.DateUtils;

import java.util.ArrayList;

//其他类型航班计划信息
public class OrderSecondFlightInfoFlightPlanRecyclerViewAdapter extends RecyclerView.Adapter<OrderSecondFlightInfoFlightPlanRecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * Used only to inflate rows.
     */
    private final Context mContext;
    /**
     * The caller's list itself, not a copy; a null list shows no rows.
     */
    ArrayList<SecondFlightPlanBean> datas;

    public OrderSecondFlightInfoFlightPlanRecyclerViewAdapter(Context context, ArrayList<SecondFlightPlanBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_second_flight_info_flight_plan, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // A null list, an empty list or a null entry leaves the holder untouched. The text fields
        // are written on both branches so a reused row drops the previous entry's values.
        if (datas != null && datas.size() > 0) {
            final SecondFlightPlanBean bean = datas.get(position);
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getStartPort())) {
                    holder.adapter_order_second_flight_info_flight_plan_startPort.setText(bean.getStartPort());
                } else {
                    holder.adapter_order_second_flight_info_flight_plan_startPort.setText("");
                }
                if (!TextUtils.isEmpty(bean.getDestination())) {
                    holder.adapter_order_second_flight_info_flight_plan_destination.setText(bean.getDestination());
                } else {
                    holder.adapter_order_second_flight_info_flight_plan_destination.setText("");
                }
                if (!TextUtils.isEmpty(bean.getStartDate())) {
                    // The raw start date is not shown; DateUtils.getMonAndDayDate reformats it
                    // first.
                    String monAndDayDate = DateUtils.getMonAndDayDate(bean.getStartDate());
                    holder.adapter_order_second_flight_info_flight_plan_startDate.setText(monAndDayDate);
                } else {
                    holder.adapter_order_second_flight_info_flight_plan_startDate.setText("");
                }
                if (!TextUtils.isEmpty(bean.getFlightCode())) {
                    holder.adapter_order_second_flight_info_flight_plan_flightCode.setText(bean.getFlightCode());
                } else {
                    holder.adapter_order_second_flight_info_flight_plan_flightCode.setText("");
                }
                // Transport mode "1" picks the gray airplane icon and "2" the gray car icon.
                if (!TextUtils.isEmpty(bean.getTransportMode())) {
                    //1=飞机   2=汽车
                    if (bean.getTransportMode().equals("1")) {
                        holder.adapter_order_second_flight_info_flight_plan_transportMode.setImageResource(R.mipmap.bg_airplane_gray_icon);
                    } else if (bean.getTransportMode().equals("2")) {
                        holder.adapter_order_second_flight_info_flight_plan_transportMode.setImageResource(R.mipmap.bg_car_gray_icon);
                    }
                } else {
                    // An empty mode falls back to the airplane icon, so a row with no mode still
                    // shows a plane.
                    holder.adapter_order_second_flight_info_flight_plan_transportMode.setImageResource(R.mipmap.bg_airplane_gray_icon);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, so binding never runs against it.
        return datas != null ? datas.size() : 0;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView adapter_order_second_flight_info_flight_plan_startPort;
        TextView adapter_order_second_flight_info_flight_plan_startDate;
        TextView adapter_order_second_flight_info_flight_plan_flightCode;
        TextView adapter_order_second_flight_info_flight_plan_destination;
        ImageView adapter_order_second_flight_info_flight_plan_transportMode;

        /**
         * Looks up the five views once per inflated row so binds reuse them; transportMode is cast
         * to ImageView, and the rest to TextView.
         */
        public RecyclerViewHolder(View view) {
            super(view);
            adapter_order_second_flight_info_flight_plan_startPort = (TextView) view.findViewById(R.id.adapter_order_second_flight_info_flight_plan_startPort);
            adapter_order_second_flight_info_flight_plan_startDate = (TextView) view.findViewById(R.id.adapter_order_second_flight_info_flight_plan_startDate);
            adapter_order_second_flight_info_flight_plan_flightCode = (TextView) view.findViewById(R.id.adapter_order_second_flight_info_flight_plan_flightCode);
            adapter_order_second_flight_info_flight_plan_destination = (TextView) view.findViewById(R.id.adapter_order_second_flight_info_flight_plan_destination);
            adapter_order_second_flight_info_flight_plan_transportMode = (ImageView) view.findViewById(R.id.adapter_order_second_flight_info_flight_plan_transportMode);
        }
    }
}
