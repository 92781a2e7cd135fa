/*
 * Shows flight status records as rows of the adapter_order_second_flight_info_flight_detail
 * layout, one row per SecondFlightDetailBean. onCreateViewHolder inflates a row,
 * RecyclerViewHolder caches its six text views, and onBindViewHolder copies each bean field into
 * them. Status date, port, pieces and flight code are shown as given. The flight status and
 * abnormal codes are first turned into text by OrderUtils. Every empty field clears its view, and
 * the rows have no click handling.
 */
package com.quavalor.logisticscircle.order.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.SecondFlightDetailBean;
import com.quavalor.logisticscircle.utils.OrderUtils;

import java.util.ArrayList;

//其他类型航班详情
public class OrderSecondFlightInfoFlightDetailRecyclerViewAdapter extends RecyclerView.Adapter<OrderSecondFlightInfoFlightDetailRecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * Used only to inflate rows.
     */
    private final Context mContext;
    /**
     * The caller's list itself, since the constructor only assigns the reference; a null list
     * shows no rows.
     */
    ArrayList<SecondFlightDetailBean> datas;

    public OrderSecondFlightInfoFlightDetailRecyclerViewAdapter(Context context, ArrayList<SecondFlightDetailBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_second_flight_info_flight_detail, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // A null list, an empty list or a null entry leaves the holder as it is. Each field below
        // is written on both branches, so a reused row never keeps the previous record's values.
        if (datas != null && datas.size() > 0) {
            final SecondFlightDetailBean bean = datas.get(position);
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getStatusDate())) {
                    holder.adapter_order_second_flight_info_flight_detail_statusdate.setText(bean.getStatusDate());
                } else {
                    holder.adapter_order_second_flight_info_flight_detail_statusdate.setText("");
                }
                if (!TextUtils.isEmpty(bean.getPort())) {
                    holder.adapter_order_second_flight_info_flight_detail_port.setText(bean.getPort());
                } else {
                    holder.adapter_order_second_flight_info_flight_detail_port.setText("");
                }
                if (!TextUtils.isEmpty(bean.getFlightStatus())) {
                    // The status code is passed through OrderUtils.getFlightStatusStr instead of
                    // being shown raw.
                    holder.adapter_order_second_flight_info_flight_detail_flightstatus.setText(OrderUtils.getFlightStatusStr(bean.getFlightStatus()));
                } else {
                    holder.adapter_order_second_flight_info_flight_detail_flightstatus.setText("");
                }
                if (!TextUtils.isEmpty(bean.getPieces())) {
                    // Pieces is shown as the bare string, without the unit format resource the
                    // proxy order list uses.
                    holder.adapter_order_second_flight_info_flight_detail_pieces.setText(bean.getPieces());
                } else {
                    holder.adapter_order_second_flight_info_flight_detail_pieces.setText("");
                }
                if (!TextUtils.isEmpty(bean.getFlightCode())) {
                    holder.adapter_order_second_flight_info_flight_detail_flightcode.setText(bean.getFlightCode());
                } else {
                    holder.adapter_order_second_flight_info_flight_detail_flightcode.setText("");
                }
                if (!TextUtils.isEmpty(bean.getFlightAbnormal())) {
                    // The abnormal code goes through OrderUtils.getFlightAbnormalStr, like the
                    // status code above.
                    holder.adapter_order_second_flight_info_flight_detail_flightabnormal.setText(OrderUtils.getFlightAbnormalStr(bean.getFlightAbnormal()));
                } else {
                    holder.adapter_order_second_flight_info_flight_detail_flightabnormal.setText("");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, so onBindViewHolder is not called for it.
        return datas != null ? datas.size() : 0;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView adapter_order_second_flight_info_flight_detail_statusdate;
        TextView adapter_order_second_flight_info_flight_detail_port;
        TextView adapter_order_second_flight_info_flight_detail_flightstatus, adapter_order_second_flight_info_flight_detail_pieces;
        TextView adapter_order_second_flight_info_flight_detail_flightcode, adapter_order_second_flight_info_flight_detail_flightabnormal;

        /**
         * Looks up the six views once per inflated row, so later binds reuse them; each cast must
         * match the layout's view type.
         */
        public RecyclerViewHolder(View view) {
            super(view);
            adapter_order_second_flight_info_flight_detail_statusdate = (TextView) view.findViewById(R.id.adapter_order_second_flight_info_flight_detail_statusdate);
            adapter_order_second_flight_info_flight_detail_port = (TextView) view.findViewById(R.id.adapter_order_second_flight_info_flight_detail_port);
            adapter_order_second_flight_info_flight_detail_flightstatus = (TextView) view.findViewById(R.id.adapter_order_second_flight_info_flight_detail_flightstatus);
            adapter_order_second_flight_info_flight_detail_pieces = (TextView) view.findViewById(R.id.adapter_order_second_flight_info_flight_detail_pieces);
            adapter_order_second_flight_info_flight_detail_flightcode = (TextView) view.findViewById(R.id.adapter_order_second_flight_info_flight_detail_flightcode);
            adapter_order_second_flight_info_flight_detail_flightabnormal = (TextView) view.findViewById(R.id.adapter_order_second_flight_info_flight_detail_flightabnormal);
        }
    }
}
