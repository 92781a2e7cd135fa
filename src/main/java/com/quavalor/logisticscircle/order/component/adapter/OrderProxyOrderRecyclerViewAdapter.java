/*
 * Turns a list of OrderBean records into rows of the adapter_order_fragment_proxy layout for the
 * proxy company's order list. onCreateViewHolder inflates a row, and RecyclerViewHolder looks up
 * that row's child views once. onBindViewHolder then fills those views from the bean at the given
 * position, writing a blank or a "--" placeholder whenever a field is empty. It also attaches
 * click handlers to the row, the right button and the left text view. Clicks go to a single
 * OnItemClickListner set through setOnItemClickListner, which is read when the click happens, so
 * it may be set before or after binding.
 */
package com.quavalor.logisticscircle.order.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.OrderBean;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.GlideUtil;

import java.util.ArrayList;

/***
 * 功能描述：代理公司查看的订单适配器
 ***/
public class OrderProxyOrderRecyclerViewAdapter extends RecyclerView.Adapter<OrderProxyOrderRecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * Used to inflate rows, read string resources and load the airline logo, and kept for the
     * adapter's whole life.
     */
    private final Context mContext;
    /**
     * Holds the caller's list itself, since the constructor only assigns the reference, so changes
     * the caller makes to it show once RecyclerView is told to refresh. It may be null, which
     * getItemCount treats as an empty list.
     */
    ArrayList<OrderBean> datas;

    /**
     * 构造函数
     ***/
    public OrderProxyOrderRecyclerViewAdapter(Context context, ArrayList<OrderBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    /** 创建新View **/
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_fragment_proxy, parent, false);
        return new RecyclerViewHolder(view);
    }

    /**
     * 功能描述 绑定View显示的内容
     **/
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // A null list, an empty list or a null entry leaves the holder untouched. Because
        // getItemCount returns 0 for a null list, position always falls inside datas here.
        if (datas != null && datas.size() > 0) {
            final OrderBean bean = datas.get(position);
            if (bean != null) {
                // Every field below is written on both branches because holders are reused: a row
                // that skipped the else branch would keep the text or image of the order it showed
                // before.
                if (!TextUtils.isEmpty(bean.getAirlineImgApp())) {
                    //设置航空公司logo
                    GlideUtil.loadNetImgWithDefalut(mContext, bean.getAirlineImgApp(), R.mipmap.bg_airline_default, holder.adapter_order_fragment_airlineImgApp);
                } else {
                    // With no logo URL the default airline image is set directly, replacing any
                    // logo a recycled row was still showing.
                    holder.adapter_order_fragment_airlineImgApp.setImageResource(R.mipmap.bg_airline_default);
                }
                if (!TextUtils.isEmpty(bean.getStartPort())) {
                    //设置始发港
                    holder.adapter_order_fragment_startPort.setText(bean.getStartPort());
                } else {
                    holder.adapter_order_fragment_startPort.setText("");
                }
                if (!TextUtils.isEmpty(bean.getDestination())) {
                    //设置目的地
                    holder.adapter_order_fragment_destination.setText(bean.getDestination());
                } else {
                    holder.adapter_order_fragment_destination.setText("");
                }
                if (!TextUtils.isEmpty(bean.getShippingDate())) {
                    //设置发货时间
                    String monDayDateAndTime = DateUtils.getMonAndDayDate(bean.getShippingDate());
                    // The raw shipping date string is never shown; it is reformatted by
                    // DateUtils.getMonAndDayDate first.
                    holder.adapter_order_fragment_shippingDate.setText(monDayDateAndTime);
                } else {
                    holder.adapter_order_fragment_shippingDate.setText("");
                }
                // Pieces, weight, volume and proportion are each passed as the argument of their
                // own format resource (str_pcs, str_kg, str_cbm, str_proportion), so any text
                // around the value comes from resources. An empty value clears the view rather
                // than showing that text with no number.
                if (!TextUtils.isEmpty(bean.getPieces())) {
                    //设置件数
                    holder.adapter_order_fragment_pieces.setText(mContext.getResources().getString(R.string.str_pcs, bean.getPieces()));
                } else {
                    holder.adapter_order_fragment_pieces.setText("");
                }
                if (!TextUtils.isEmpty(bean.getWeight())) {
                    //设置重量
                    holder.adapter_order_fragment_weight.setText(mContext.getResources().getString(R.string.str_kg, bean.getWeight()));
                } else {
                    holder.adapter_order_fragment_weight.setText("");
                }
                if (!TextUtils.isEmpty(bean.getVolume())) {
                    //设置体积
                    holder.adapter_order_fragment_volume.setText(mContext.getResources().getString(R.string.str_cbm, bean.getVolume()));
                } else {
                    holder.adapter_order_fragment_volume.setText("");
                }
                if (!TextUtils.isEmpty(bean.getProportion())) {
                    //设置泡比
                    holder.adapter_order_fragment_bubbleratio.setText(mContext.getResources().getString(R.string.str_proportion, bean.getProportion()));
                } else {
                    holder.adapter_order_fragment_bubbleratio.setText("");
                }
                if (!TextUtils.isEmpty(bean.getOrderBillCode())) {
                    //设置订舱号
                    holder.adapter_order_fragment_center_common_1.setText(mContext.getResources().getString(R.string.str_order_operating_orderbillcode_hint1, bean.getOrderBillCode()));
                } else {
                    // The booking code falls back to a bare "--" with no label. The logistics bill
                    // and flight codes below keep their label and put "--" in the value slot
                    // instead.
                    holder.adapter_order_fragment_center_common_1.setText("--");
                }
                {
                    //设置订舱位置
                    String bookingStatusStr = "";
                    // Booking position is a code: "0" maps to the backup string and "1" to the
                    // normal string. Any other value, or an empty one, leaves an empty string.
                    if (!TextUtils.isEmpty(bean.getBookingPosition())) {
                        if (bean.getBookingPosition().equals("0")) {
                            bookingStatusStr = mContext.getResources().getString(R.string.backup);
                        } else if (bean.getBookingPosition().equals("1")) {
                            bookingStatusStr = mContext.getResources().getString(R.string.normal);
                        }
                    }
                    //设置货物类型
                    String cargoTypeStr = "";
                    // Cargo type "0" maps to bulk_cargo and "1" to tray; any other or empty value
                    // gives an empty string.
                    if (!TextUtils.isEmpty(bean.getCargoType())) {
                        if (bean.getCargoType().equals("0")) {
                            cargoTypeStr = mContext.getResources().getString(R.string.bulk_cargo);
                        } else if (bean.getCargoType().equals("1")) {
                            cargoTypeStr = mContext.getResources().getString(R.string.tray);
                        }
                    }
                    // Both strings fill one format resource, so either part may be blank. For
                    // example, position "1" with cargo type "0" passes the normal and bulk_cargo
                    // strings. Position "2" with an empty cargo type passes two empty strings,
                    // leaving only the resource's fixed text.
                    holder.adapter_order_fragment_center_common_2.setText(mContext.getResources().getString(R.string.str_order_operating_common3_hint1, bookingStatusStr, cargoTypeStr));
                }
                if (!TextUtils.isEmpty(bean.getDrCode())) {
                    //设置物流提单号
                    holder.adapter_order_fragment_center_common_3.setText(mContext.getResources().getString(R.string.str_order_operating_drcode_hint1, bean.getDrCode()));
                } else {
                    // Even when the code is empty the label stays and "--" goes into its
                    // placeholder, so this line never disappears; the flight code below works the
                    // same way.
                    holder.adapter_order_fragment_center_common_3.setText(mContext.getResources().getString(R.string.str_order_operating_drcode_hint1, "--"));
                }
                if (!TextUtils.isEmpty(bean.getFlightCode())) {
                    //设置航班号
                    holder.adapter_order_fragment_center_common_4.setText(mContext.getResources().getString(R.string.str_order_operating_flightCode_hint1, bean.getFlightCode()));
                } else {
                    holder.adapter_order_fragment_center_common_4.setText(mContext.getResources().getString(R.string.str_order_operating_flightCode_hint1, "--"));
                }
                // A non-empty operating code shows both action views. The code then chooses the
                // right view's text and the left view's enabled state and background.
                if (!TextUtils.isEmpty(bean.getOperating())) {
                    holder.adapter_order_fragment_right_btn.setVisibility(View.VISIBLE);
                    holder.adapter_order_fragment_left_tv.setVisibility(View.VISIBLE);
                    //设置按钮状态  0=确认费用     1=查看费用
                    if (bean.getOperating().equals("0")) {
                        //确认费用
                        holder.adapter_order_fragment_right_btn.setText(mContext.getResources().getString(R.string.str_order_confirm_fee_confirmation_fee_hint));
                        // Code "0" (confirm fee): the left view is disabled and given the gray
                        // background, so taps on it do not reach its click listener below.
                        holder.adapter_order_fragment_left_tv.setEnabled(false);
                        holder.adapter_order_fragment_left_tv.setBackgroundResource(R.drawable.bg_bbbbbb_so_c_12dp);
                    } else if (bean.getOperating().equals("1")) {
                        //查看费用
                        holder.adapter_order_fragment_right_btn.setText(mContext.getResources().getString(R.string.str_order_event_fee_view_fee_hint));
                        // Code "1" (view fee): the left view is enabled again and gets the other
                        // background, undoing what a recycled "0" row set.
                        holder.adapter_order_fragment_left_tv.setEnabled(true);
                        holder.adapter_order_fragment_left_tv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_so_c_12dp);
                    }
                } else {
                    //为空则不显示右侧按钮
                    holder.adapter_order_fragment_right_btn.setVisibility(View.GONE);
                    // With no operating code both action views are set to GONE rather than
                    // INVISIBLE, so they take no space in the row.
                    holder.adapter_order_fragment_left_tv.setVisibility(View.GONE);
                }
                // The listeners are replaced on every bind, so a recycled holder reports the bean
                // and position captured during its latest bind, not those of an earlier one.
                holder.adapter_order_fragment_right_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mListener is read when the click happens; with no listener set the click
                        // is ignored.
                        if (mListener != null) {
                            mListener.onItemClickForRight(bean, position);
                        }
                    }
                });
                holder.adapter_order_fragment_left_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClickForLeft(bean, position);
                        }
                    }
                });
                // Taps on the root layout report onItemClick; the two action views have their own
                // handlers above.
                holder.adapter_order_fragment_root_layout.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return datas != null ? datas.size() : 0;
    }

    /*** 设置item点击事件 ***/
    public void setOnItemClickListner(OnItemClickListner l) {
        // Replaces any earlier listener. Passing null turns the callbacks off, since each handler
        // checks for null first.
        this.mListener = l;
    }

    /**
     * Shared by all three handlers created in onBindViewHolder, and null until
     * setOnItemClickListner is called.
     */
    private OnItemClickListner mListener;

    /* 定义点击接口*/
    public interface OnItemClickListner {
        /**
         * Called for a tap on the row's root layout, with the bean and the position from the bind
         * that created the handler.
         */
        void onItemClick(OrderBean bean, int position);

        /**
         * Called for a tap on the right action view, whose label is the confirm-fee or view-fee
         * text.
         */
        void onItemClickForRight(OrderBean bean, int position);

        /**
         * Called for a tap on the left action view; for operating code "0" that view is disabled,
         * so those taps do not arrive here.
         */
        void onItemClickForLeft(OrderBean bean, int position);
    }

    /***
     * 功能描述：具体View显示
     ***/
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adapter_order_fragment_root_layout;
        ImageView adapter_order_fragment_airlineImgApp;
        TextView adapter_order_fragment_startPort, adapter_order_fragment_shippingDate;
        TextView adapter_order_fragment_destination, adapter_order_fragment_pieces;
        TextView adapter_order_fragment_weight, adapter_order_fragment_volume, adapter_order_fragment_bubbleratio;
        TextView adapter_order_fragment_flightCode, adapter_order_fragment_drCode;
        TextView adapter_order_fragment_center_common_1, adapter_order_fragment_center_common_2;
        TextView adapter_order_fragment_center_common_3, adapter_order_fragment_center_common_4;
        TextView adapter_order_fragment_right_btn, adapter_order_fragment_left_tv;

        /**
         * findViewById runs once per inflated row, so later binds reuse these references instead
         * of searching the tree again; the casts must match the view types in
         * adapter_order_fragment_proxy or creating the row throws.
         */
        public RecyclerViewHolder(View view) {
            super(view);
            adapter_order_fragment_root_layout = (RelativeLayout) view.findViewById(R.id.adapter_order_fragment_root_layout);
            adapter_order_fragment_airlineImgApp = (ImageView) view.findViewById(R.id.adapter_order_fragment_airlineImgApp);
            adapter_order_fragment_startPort = (TextView) view.findViewById(R.id.adapter_order_fragment_startPort);
            adapter_order_fragment_shippingDate = (TextView) view.findViewById(R.id.adapter_order_fragment_shippingDate);
            adapter_order_fragment_destination = (TextView) view.findViewById(R.id.adapter_order_fragment_destination);
            adapter_order_fragment_pieces = (TextView) view.findViewById(R.id.adapter_order_fragment_pieces);
            adapter_order_fragment_weight = (TextView) view.findViewById(R.id.adapter_order_fragment_weight);
            adapter_order_fragment_volume = (TextView) view.findViewById(R.id.adapter_order_fragment_volume);
            adapter_order_fragment_bubbleratio = (TextView) view.findViewById(R.id.adapter_order_fragment_bubbleratio);
            adapter_order_fragment_flightCode = (TextView) view.findViewById(R.id.adapter_order_fragment_flightCode);
            adapter_order_fragment_drCode = (TextView) view.findViewById(R.id.adapter_order_fragment_drCode);
            adapter_order_fragment_center_common_1 = (TextView) view.findViewById(R.id.adapter_order_fragment_center_common_1);
            adapter_order_fragment_center_common_2 = (TextView) view.findViewById(R.id.adapter_order_fragment_center_common_2);
            adapter_order_fragment_center_common_3 = (TextView) view.findViewById(R.id.adapter_order_fragment_center_common_3);
            adapter_order_fragment_center_common_4 = (TextView) view.findViewById(R.id.adapter_order_fragment_center_common_4);
            adapter_order_fragment_right_btn = (TextView) view.findViewById(R.id.adapter_order_fragment_right_btn);
            adapter_order_fragment_left_tv = (TextView) view.findViewById(R.id.adapter_order_fragment_left_tv);
        }
    }

}
