/*
 * Binds a list of past orders to rows that show the route, cargo figures, price and a final
 * status, with a dialog for the size notes and an item-click callback. onCreateViewHolder inflates
 * each row and RecyclerViewHolder looks up its child views once. onBindViewHolder then fills those
 * views from the OrderBean at the bound position. Every field is reset when its value is missing,
 * so a recycled row never keeps text from an earlier order. The host replaces or reads the backing
 * list through setData and getData, and can stop any stored countdown timers with cancelTimer.
 */
package com.quavalor.logisticscircle.order.component.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.OrderBean;
import com.quavalor.logisticscircle.bean.SizeNoteBean;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.GlideUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.dialog.OrderSizeNoteDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each row is built from adapter_order_fragment_history, and row count follows the current datas
 * list.
 */
public class OrderHistoryOrderRecyclerViewAdapter extends RecyclerView.Adapter<OrderHistoryOrderRecyclerViewAdapter.RecyclerViewHolder> {
    /**
     * Used to inflate rows, read string and colour resources, load airline images and build the
     * size-note dialog.
     */
    private final Context mContext;
    /**
     * Shared by reference with the caller, so changes made to the list outside the adapter show up
     * on the next bind or count.
     */
    ArrayList<OrderBean> datas;  //要显示的数据
    /**
     * May stay null; row clicks are then ignored.
     */
    public OnItemClickListner mListener;//点击事件接口
    /**
     * Keyed by an Integer. cancelTimer walks this map, and nothing in this class adds entries to
     * it.
     */
    private HashMap<Integer, CountDownTimer> mCountDownTimerHashMap = new HashMap<>();

    /**
     * Keeps the given list reference as is; a null list is allowed and makes getItemCount return
     * 0.
     */
    public OrderHistoryOrderRecyclerViewAdapter(Context context, ArrayList<OrderBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    @Override
    public OrderHistoryOrderRecyclerViewAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row use the parent's layout params while
        // RecyclerView does the attaching itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_fragment_history, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // With getItemCount following datas, this guard only stops the bind when the list is null
        // or empty.
        if (datas != null && datas.size() > 0) {
            final OrderBean bean = datas.get(position);

            if (bean != null) {

                //填充数据
                try {
                    // createDate is expected to be epoch milliseconds in a string. A non-numeric
                    // value throws inside parseLong; the exception is logged, and the date
                    // view is cleared on that bind.
                    if (!TextUtils.isEmpty(bean.getCreateDate())) {
                        String createDate = DateUtils.getDateToString(Long.parseLong(bean.getCreateDate()));
                        holder.adapter_order_fragment_createDate.setText(createDate);
                    } else {
                        holder.adapter_order_fragment_createDate.setText("");
                    }
                } catch (Exception e) {
                    holder.adapter_order_fragment_createDate.setText("");
                    L.d("3JmLogisticsCircle", e.getMessage());
                }
                if (!TextUtils.isEmpty(bean.getProductName())) {
                    holder.adapter_order_fragment_productName.setText(bean.getProductName());
                } else {
                    holder.adapter_order_fragment_productName.setText("");

                }
                // Resetting to the default logo first means a recycled row never shows the
                // previous order's airline while Glide loads, or when this order has no image URL.
                holder.adapter_order_fragment_airlineImgApp.setImageResource(R.mipmap.bg_airline_default);
                if (!TextUtils.isEmpty(bean.getAirlineImgApp())) {

                    GlideUtil.loadNetImgWithDefalut(mContext, bean.getAirlineImgApp(), R.mipmap.bg_airline_default, holder.adapter_order_fragment_airlineImgApp);
                }
                if (!TextUtils.isEmpty(bean.getStartPort())) {
                    holder.adapter_order_fragment_startPort.setText(bean.getStartPort());
                } else {
                    holder.adapter_order_fragment_startPort.setText("");

                }
                if (!TextUtils.isEmpty(bean.getDestination())) {
                    holder.adapter_order_fragment_destination.setText(bean.getDestination());
                } else {
                    holder.adapter_order_fragment_destination.setText("");

                }
                if (!TextUtils.isEmpty(bean.getShippingDate())) {
                    // shippingDate is passed as a string to DateUtils.getMonAndDayDate, which
                    // reduces it to a month-and-day form.
                    holder.adapter_order_fragment_shippingDate.setText(DateUtils.getMonAndDayDate(bean.getShippingDate()));
                } else {
                    holder.adapter_order_fragment_shippingDate.setText("");

                }
                if (!TextUtils.isEmpty(bean.getPieces())) {
                    // Builds text from the str_pcs format resource with the raw pieces string as
                    // its argument; weight, volume and proportion below use their own format
                    // resources in the same way.
                    String str_pcs = mContext.getResources().getString(R.string.str_pcs, bean.getPieces());
                    holder.adapter_order_fragment_pieces.setText(str_pcs);
                } else {
                    holder.adapter_order_fragment_pieces.setText("");

                }
                if (!TextUtils.isEmpty(bean.getWeight())) {
                    String str_kg = mContext.getResources().getString(R.string.str_kg, bean.getWeight());
                    holder.adapter_order_fragment_weight.setText(str_kg);
                } else {
                    holder.adapter_order_fragment_weight.setText("");

                }
                if (!TextUtils.isEmpty(bean.getVolume())) {
                    String str_cbm = mContext.getResources().getString(R.string.str_cbm, bean.getVolume());
                    holder.adapter_order_fragment_volume.setText(str_cbm);
                } else {
                    holder.adapter_order_fragment_volume.setText("");

                }
                if (!TextUtils.isEmpty(bean.getProportion())) {
                    String str_proportion = mContext.getResources().getString(R.string.str_proportion, bean.getProportion());
                    holder.adapter_order_fragment_bubbleratio.setText(str_proportion);
                } else {
                    holder.adapter_order_fragment_bubbleratio.setText("");

                }

                // Maps the booking position code: "0" gives the backup string and "1" the normal
                // string. Any other value, or an empty one, leaves an empty string.
                String bookingPositionText = "";
                if (!TextUtils.isEmpty(bean.getBookingPosition())) {
                    if (bean.getBookingPosition().equals("0")) {
                        bookingPositionText = mContext.getResources().getString(R.string.backup);
                    } else if (bean.getBookingPosition().equals("1")) {
                        bookingPositionText = mContext.getResources().getString(R.string.normal);
                    }
                } else {
                    bookingPositionText = "";
                }

                // Maps the cargo type code the same way: "0" gives bulk cargo and "1" gives tray.
                // Other or empty codes give an empty string.
                String cargoTypeText = "";
                if (!TextUtils.isEmpty(bean.getCargoType())) {
                    if (bean.getCargoType().equals("0")) {
                        cargoTypeText = mContext.getResources().getString(R.string.bulk_cargo);
                    } else if (bean.getCargoType().equals("1")) {
                        cargoTypeText = mContext.getResources().getString(R.string.tray);
                    }
                } else {
                    cargoTypeText = "";
                }
                // Both mapped texts go into one format string, so an unknown code only blanks its
                // part of the line, and the view is still set on every bind.
                String adapter_order_fragment_center_common_1Text = mContext.getResources().getString(R.string.str_order_operating_common3_hint1, bookingPositionText, cargoTypeText);
                holder.adapter_order_fragment_center_common_1.setText(adapter_order_fragment_center_common_1Text);
                final ArrayList<SizeNoteBean> sizeNote = bean.getSizeNote();
                // Only the first size note is shown in the row, as length*width*high/pieces. For
                // example, 120, 80, 60 and 5 pieces give "120*80*60/5". The whole block is hidden
                // when the list is null or empty, or when any of the four values is blank.
                if (sizeNote != null && sizeNote.size() > 0) {
                    holder.adapter_order_fragment_sizeNote_layout.setVisibility(View.VISIBLE);
                    SizeNoteBean sizeNoteBean = sizeNote.get(0);
                    if (!TextUtils.isEmpty(sizeNoteBean.getLength()) && !TextUtils.isEmpty(sizeNoteBean.getWidth()) && !TextUtils.isEmpty(sizeNoteBean.getHigh()) && !TextUtils.isEmpty(sizeNoteBean.getPieces())) {
                        holder.adapter_order_fragment_sizeNote_tv.setText(sizeNoteBean.getLength() + "*" + sizeNoteBean.getWidth() + "*" + sizeNoteBean.getHigh() + "/" + sizeNoteBean.getPieces());
                    } else {
                        holder.adapter_order_fragment_sizeNote_layout.setVisibility(View.GONE);
                    }
                } else {
                    holder.adapter_order_fragment_sizeNote_layout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getBookingUnitPrice())) {
                    // Builds an HTML line with a grey label and an orange price. For a unit price
                    // of "12.5" the price part reads "¥12.5/KG". Html.fromHtml turns the font tags
                    // into styled spans for the TextView.
                    String str = "<font color=\"#A4AAB3\">订舱单价：</font>" + "<font color=\"#F9A55F\">¥" + bean.getBookingUnitPrice() + "/" + "KG" + "</font>";
                    holder.adapter_order_fragment_bookingUnitPrice.setText(Html.fromHtml(str));
                } else {
                    holder.adapter_order_fragment_bookingUnitPrice.setText("");
                }

                // Cleared first so that a missing or unlisted status code leaves the status blank
                // instead of showing the last order's status.
                holder.adapter_order_fragment_orderStatus.setText("");
                if (!TextUtils.isEmpty(bean.getOrderStatus())) {
                    // Status codes "0" to "5" each pick a history hint string and a text colour.
                    // Codes "4" and "5" share the same colour. Any other code keeps the cleared
                    // text.
                    if (bean.getOrderStatus().equals("0")) {
                        holder.adapter_order_fragment_orderStatus.setText(mContext.getResources().getString(R.string.str_order_operating_history_completed_hint));
                        holder.adapter_order_fragment_orderStatus.setTextColor(mContext.getResources().getColor(R.color.c_575757));
                    } else if (bean.getOrderStatus().equals("1")) {
                        holder.adapter_order_fragment_orderStatus.setText(mContext.getResources().getString(R.string.str_order_operating_history_cancelled_hint));
                        holder.adapter_order_fragment_orderStatus.setTextColor(mContext.getResources().getColor(R.color.c_A4AAB3));

                    } else if (bean.getOrderStatus().equals("2")) {
                        holder.adapter_order_fragment_orderStatus.setText(mContext.getResources().getString(R.string.str_order_operating_history_missed_orders_hint));
                        holder.adapter_order_fragment_orderStatus.setTextColor(mContext.getResources().getColor(R.color.c_F01A34));
                    } else if (bean.getOrderStatus().equals("3")) {
                        holder.adapter_order_fragment_orderStatus.setText(mContext.getResources().getString(R.string.str_order_operating_history_unsubscribed_hint));
                        holder.adapter_order_fragment_orderStatus.setTextColor(mContext.getResources().getColor(R.color.c_00A7F7));
                    } else if (bean.getOrderStatus().equals("4")) {
                        holder.adapter_order_fragment_orderStatus.setText(mContext.getResources().getString(R.string.str_order_operating_history_booking_review_rejected_hint));
                        holder.adapter_order_fragment_orderStatus.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                    } else if (bean.getOrderStatus().equals("5")) {
                        holder.adapter_order_fragment_orderStatus.setText(mContext.getResources().getString(R.string.str_order_operating_history_oversize_review_rejected_hint));
                        holder.adapter_order_fragment_orderStatus.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                    }
                }
                // The dialog gets the full sizeNote list captured at bind time, not only the first
                // entry shown in the row.
                holder.adapter_order_fragment_sizeNote_right_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderSizeNoteDialog.Builder builder = new OrderSizeNoteDialog.Builder(mContext);
                        builder.setDatas(sizeNote);
                        builder.build().show();
                    }
                });
                // Reports the bean and the position this row was bound with; nothing is sent when
                // no listener is set.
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
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder in that
        // case.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Only swaps the list reference and sends no change notification; the caller has to notify the
     * adapter before the RecyclerView redraws with the new data.
     */
    public void setData(ArrayList<OrderBean> datas) {
        this.datas = datas;
    }

    /**
     * Returns the live list, not a copy, so callers that change it change what the adapter shows.
     */
    public ArrayList<OrderBean> getData() {
        return datas;
    }

    /**
     * Holds the row's child views, found once per inflated row so that each bind can set them
     * directly.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adapter_order_fragment_root_layout;
        TextView adapter_order_fragment_productName;
        ImageView adapter_order_fragment_airlineImgApp;
        TextView adapter_order_fragment_startPort;
        TextView adapter_order_fragment_shippingDate;
        TextView adapter_order_fragment_destination;
        TextView adapter_order_fragment_pieces;
        TextView adapter_order_fragment_weight;
        TextView adapter_order_fragment_volume;
        TextView adapter_order_fragment_bubbleratio;
        TextView adapter_order_fragment_center_common_1;
        LinearLayout adapter_order_fragment_sizeNote_layout;
        RelativeLayout adapter_order_fragment_sizeNote_item_layout;
        TextView adapter_order_fragment_sizeNote_tv;
        LinearLayout adapter_order_fragment_sizeNote_right_layout;
        TextView adapter_order_fragment_bookingUnitPrice;
        TextView adapter_order_fragment_orderStatus;
        TextView adapter_order_fragment_createDate;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Each lookup is cast to the widget type that the bind code uses; the cast only holds
            // while the layout declares that id with that type.
            adapter_order_fragment_root_layout = (RelativeLayout) itemView.findViewById(R.id.adapter_order_fragment_root_layout);
            adapter_order_fragment_productName = (TextView) itemView.findViewById(R.id.adapter_order_fragment_productName);
            adapter_order_fragment_airlineImgApp = (ImageView) itemView.findViewById(R.id.adapter_order_fragment_airlineImgApp);
            adapter_order_fragment_startPort = (TextView) itemView.findViewById(R.id.adapter_order_fragment_startPort);
            adapter_order_fragment_shippingDate = (TextView) itemView.findViewById(R.id.adapter_order_fragment_shippingDate);
            adapter_order_fragment_destination = (TextView) itemView.findViewById(R.id.adapter_order_fragment_destination);
            adapter_order_fragment_pieces = (TextView) itemView.findViewById(R.id.adapter_order_fragment_pieces);
            adapter_order_fragment_weight = (TextView) itemView.findViewById(R.id.adapter_order_fragment_weight);
            adapter_order_fragment_volume = (TextView) itemView.findViewById(R.id.adapter_order_fragment_volume);
            adapter_order_fragment_bubbleratio = (TextView) itemView.findViewById(R.id.adapter_order_fragment_bubbleratio);
            adapter_order_fragment_center_common_1 = (TextView) itemView.findViewById(R.id.adapter_order_fragment_center_common_1);
            adapter_order_fragment_sizeNote_layout = (LinearLayout) itemView.findViewById(R.id.adapter_order_fragment_sizeNote_layout);
            adapter_order_fragment_sizeNote_item_layout = (RelativeLayout) itemView.findViewById(R.id.adapter_order_fragment_sizeNote_item_layout);
            adapter_order_fragment_sizeNote_tv = (TextView) itemView.findViewById(R.id.adapter_order_fragment_sizeNote_tv);
            adapter_order_fragment_sizeNote_right_layout = (LinearLayout) itemView.findViewById(R.id.adapter_order_fragment_sizeNote_right_layout);
            adapter_order_fragment_bookingUnitPrice = (TextView) itemView.findViewById(R.id.adapter_order_fragment_bookingUnitPrice);
            adapter_order_fragment_orderStatus = (TextView) itemView.findViewById(R.id.adapter_order_fragment_orderStatus);
            adapter_order_fragment_createDate = (TextView) itemView.findViewById(R.id.adapter_order_fragment_createDate);
        }
    }

    /**
     * Cancels every non-null timer stored in the map. Entries are kept, and a null map returns at
     * once.
     */
    public void cancelTimer() {
        if (mCountDownTimerHashMap == null) {
            return;
        }
        // The for-each unboxes each Integer key to int before it is used to look up its timer.
        for (int i : mCountDownTimerHashMap.keySet()) {
            CountDownTimer countDownTimer = mCountDownTimerHashMap.get(i);
            if (countDownTimer != null)
                countDownTimer.cancel();
        }
    }

    /**
     * 设置点击监听
     *
     * @param listner
     */
    public void setOnItemClickListner(OnItemClickListner listner) {
        // Replaces any earlier listener; passing null turns row-click callbacks off.
        this.mListener = listner;
    }

    //点击事件接口
    public interface OnItemClickListner {

        /**
         * Receives the bound OrderBean and the adapter position captured when that row was last
         * bound.
         */
        void onItemClick(OrderBean item, int position);
    }
}
