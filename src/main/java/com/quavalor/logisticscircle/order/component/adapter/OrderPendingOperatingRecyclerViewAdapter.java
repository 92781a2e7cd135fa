/*
 * Binds a list of order records into card rows of a RecyclerView, one OrderBean per row, and
 * passes taps on a row, its operating button and its event view to a listener supplied by the
 * caller. The caller owns the list: the constructor and setData keep the same reference, and
 * getItemCount and onBindViewHolder read it on every call, so changes only appear after a
 * RecyclerView notify call. Each holder looks up its views once. Every bind then writes or resets
 * each field it touches, because a holder recycled from another row still shows that row's
 * content. A map of countdown timers is kept so that cancelTimer can stop them all.
 */
package com.quavalor.logisticscircle.order.component.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.text.Html;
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
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class OrderPendingOperatingRecyclerViewAdapter extends RecyclerView.Adapter<OrderPendingOperatingRecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * Used both to inflate rows and to read strings, colours and images on every bind, so it has
     * to stay valid for as long as the adapter is attached.
     */
    private final Context mContext;
    /**
     * Package-visible and not copied: the constructor and setData store the caller's list itself,
     * so outside edits to it change what the adapter shows once the RecyclerView is notified. A
     * null list is allowed and shows as zero rows.
     */
    ArrayList<OrderBean> datas;

    /**
     * Stays null until setOnItemClickListner is called. Each click handler checks it at tap time,
     * so a listener set after rows are bound still receives later taps.
     */
    private OnItemClickListner mListener;

    /**
     * Timers keyed by an Integer. cancelTimer walks this map and stops every timer it finds.
     */
    private HashMap<Integer, CountDownTimer> mCountDownTimerHashMap = new HashMap<>();


    /**
     * Keeps both arguments as given. No data is read until the RecyclerView asks for the item
     * count and binds rows.
     */
    public OrderPendingOperatingRecyclerViewAdapter(Context context, ArrayList<OrderBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_fragment_n, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (datas != null && datas.size() > 0) {

            final OrderBean bean = datas.get(position);
            if (bean != null) {

                // The colour is restored first because only code "0" sets grey. Without this, a
                // holder recycled from a "0" row would keep grey for code "1". A missing status
                // gets the same label as "0" but in the default colour.
                holder.adapter_order_fragment_intoCabinStatus.setTextColor(holder.intoCabinStatusDefaultColors);
                if (!TextUtils.isEmpty(bean.getIntoCabinStatus())) {
                    if (bean.getIntoCabinStatus().equals("0")) {
                        holder.adapter_order_fragment_intoCabinStatus.setText("订舱数据");
                        holder.adapter_order_fragment_intoCabinStatus.setTextColor(mContext.getResources().getColor(R.color.c_A4AAB3));
                    } else {
                        holder.adapter_order_fragment_intoCabinStatus.setText("入库数据");
                    }
                } else {
                    holder.adapter_order_fragment_intoCabinStatus.setText("订舱数据");
                }

                // An empty image address skips the loader and sets the default airline image
                // directly. Otherwise the address and the default image resource both go to
                // GlideUtil.
                if (!TextUtils.isEmpty(bean.getAirlineImgApp())) {
                    GlideUtil.loadNetImgWithDefalut(mContext, bean.getAirlineImgApp(),
                            R.mipmap.bg_airline_default, holder.adapter_order_fragment_airlineImgApp);
                } else {
                    holder.adapter_order_fragment_airlineImgApp.setImageResource(R.mipmap.bg_airline_default);
                }
                // Route, date and the measurement fields below follow one pattern: a non-empty
                // value is shown, and an empty or null one clears the text so recycled rows do not
                // keep old values.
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
                    holder.adapter_order_fragment_shippingDate.setText(DateUtils.getMonAndDayDate(bean.getShippingDate()));
                } else {
                    holder.adapter_order_fragment_shippingDate.setText("");
                }
                if (!TextUtils.isEmpty(bean.getPieces())) {
                    // The raw string is passed as the format argument. For example, weight "120"
                    // fills the str_kg resource with 120. No number parsing happens, so a
                    // non-numeric value is shown exactly as received.
                    holder.adapter_order_fragment_pieces.setText(mContext.getResources().getString(R.string.str_pcs, bean.getPieces()));
                } else {
                    holder.adapter_order_fragment_pieces.setText("");
                }
                if (!TextUtils.isEmpty(bean.getWeight())) {
                    holder.adapter_order_fragment_weight.setText(mContext.getResources().getString(R.string.str_kg, bean.getWeight()));
                } else {
                    holder.adapter_order_fragment_weight.setText("");
                }
                if (!TextUtils.isEmpty(bean.getVolume())) {
                    holder.adapter_order_fragment_volume.setText(mContext.getResources().getString(R.string.str_cbm, bean.getVolume()));
                } else {
                    holder.adapter_order_fragment_volume.setText("");
                }
                if (!TextUtils.isEmpty(bean.getProportion())) {
                    holder.adapter_order_fragment_bubbleratio.setText(mContext.getResources().getString(R.string.str_proportion, bean.getProportion()));
                } else {
                    holder.adapter_order_fragment_bubbleratio.setText("");
                }

                if (!TextUtils.isEmpty(bean.getIntoCabinCode())) {
                    holder.adapter_order_fragment_intoCabinCode.setText(mContext.getResources().getString(R.string.str_order_operating_intoCabinCode_hint1, bean.getIntoCabinCode()));
                } else {
                    holder.adapter_order_fragment_intoCabinCode.setText("");
                }

                // Unlike the fields above, the flight code and the code below keep their captions
                // when empty. The same format resource is filled with "--", so the row still shows
                // the caption with a placeholder.
                if (!TextUtils.isEmpty(bean.getFlightCode())) {
                    holder.adapter_order_fragment_flightCode.setText(mContext.getResources().getString(R.string.str_order_operating_flightCode_hint1, bean.getFlightCode()));
                } else {
                    holder.adapter_order_fragment_flightCode.setText(mContext.getResources().getString(R.string.str_order_operating_flightCode_hint1, "--"));
                }

                if (!TextUtils.isEmpty(bean.getDrCode())) {
                    holder.adapter_order_fragment_drCode.setText(mContext.getResources().getString(R.string.str_order_operating_drcode_hint1, bean.getDrCode()));
                } else {
                    holder.adapter_order_fragment_drCode.setText(mContext.getResources().getString(R.string.str_order_operating_drcode_hint1, "--"));
                }

                // Both codes are mapped to words and joined into one line by a two-argument format
                // resource. For bookingPosition "1" and cargoType "0" it is filled with the normal
                // and bulk cargo strings. A missing code, or one other than 0 and 1, leaves an
                // empty string in that slot rather than hiding the line.
                String bookingPosition = "";
                if (!TextUtils.isEmpty(bean.getBookingPosition())) {
                    if (bean.getBookingPosition().equals("0")) {//0：备用；1：正常
                        bookingPosition = mContext.getResources().getString(R.string.backup);
                    } else if (bean.getBookingPosition().equals("1")) {
                        bookingPosition = mContext.getResources().getString(R.string.normal);
                    }
                }

                String cargoType = "";
                if (!TextUtils.isEmpty(bean.getCargoType())) {
                    if (bean.getCargoType().equals("0")) {//0：散货；1：托盘
                        cargoType = mContext.getResources().getString(R.string.bulk_cargo);
                    } else if (bean.getCargoType().equals("1")) {
                        cargoType = mContext.getResources().getString(R.string.tray);
                    }
                }
                holder.adapter_order_fragment_center_common_4.setText(mContext.getResources().getString(R.string.str_order_operating_common3_hint1, bookingPosition, cargoType));
                //议价
                if (!TextUtils.isEmpty(bean.getNegotiatedType())) {
                    // This badge and the next two are shown only for the exact string "1". Any
                    // other value, including empty or null, hides them, so each bind sets their
                    // visibility again.
                    if (bean.getNegotiatedType().equals("1")) {
                        holder.adapter_order_fragment_status_icon_bargain.setVisibility(View.VISIBLE);
                    } else {
                        holder.adapter_order_fragment_status_icon_bargain.setVisibility(View.GONE);
                    }
                } else {
                    holder.adapter_order_fragment_status_icon_bargain.setVisibility(View.GONE);
                }

                //涨价订单
                if (!TextUtils.isEmpty(bean.getIncreaseType())) {
                    if (bean.getIncreaseType().equals("1")) {
                        holder.adapter_order_fragment_status_icon_increase.setVisibility(View.VISIBLE);
                    } else {
                        holder.adapter_order_fragment_status_icon_increase.setVisibility(View.GONE);
                    }
                } else {
                    holder.adapter_order_fragment_status_icon_increase.setVisibility(View.GONE);
                }

                //赔付订单
                if (!TextUtils.isEmpty(bean.getCompensationType())) {
                    if (bean.getCompensationType().equals("1")) {
                        holder.adapter_order_fragment_status_icon_pay.setVisibility(View.VISIBLE);
                    } else {
                        holder.adapter_order_fragment_status_icon_pay.setVisibility(View.GONE);
                    }
                } else {
                    holder.adapter_order_fragment_status_icon_pay.setVisibility(View.GONE);
                }


                //价格锁定
                holder.adapter_order_fragment_priceLockType.setImageDrawable(null);
                // The icon was cleared just above, so with no code, or a code other than 0, 1 or
                // 2, the row has no lock icon instead of the one from the last order bound to this
                // holder.
                if (!TextUtils.isEmpty(bean.getPriceLockType())) {
                    if (bean.getPriceLockType().equals("0")) {
                        holder.adapter_order_fragment_priceLockType.setImageResource(R.mipmap.bg_order_pricelocktype_common_icon);
                    } else if (bean.getPriceLockType().equals("1")) {
                        holder.adapter_order_fragment_priceLockType.setImageResource(R.mipmap.bg_order_pricelocktype_bargain_icon);
                    } else if (bean.getPriceLockType().equals("2")) {
                        holder.adapter_order_fragment_priceLockType.setImageResource(R.mipmap.bg_order_pricelocttype_bidding_icon);
                    }
                }
                // Builds a two-colour HTML snippet with the caption in grey and the price in
                // orange. A price of "12.5" renders the caption followed by ¥12.5/KG. An empty
                // price clears the text.
                if (!TextUtils.isEmpty(bean.getBookingUnitPrice())) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("<font color=\"#A4AAB3\">");
                    builder.append("订舱单价：");
                    builder.append("</font>");

                    builder.append("<font color=\"#F9A55F\">");
                    builder.append("¥");
                    builder.append(bean.getBookingUnitPrice());
                    builder.append("/KG");
                    builder.append("</font>");
                    holder.adapter_order_fragment_bookingUnitPrice.setText(Html.fromHtml(builder.toString()));
                } else {
                    holder.adapter_order_fragment_bookingUnitPrice.setText("");
                }
                // Any non-empty status makes the view visible. Codes 0, 1 and 2 each set their own
                // text and colour, and any other code shows the view with empty text. Only a
                // missing status hides it.
                if (!TextUtils.isEmpty(bean.getOrderStatus())) {
                    holder.adapter_order_fragment_status.setVisibility(View.VISIBLE);
                    if (bean.getOrderStatus().equals("0")) {
                        holder.adapter_order_fragment_status.setText(mContext.getResources().getString(R.string.str_order_operating_audited_hint1));
                        holder.adapter_order_fragment_status.setTextColor(mContext.getResources().getColor(R.color.c_575757));
                    } else if (bean.getOrderStatus().equals("1")) {
                        holder.adapter_order_fragment_status.setText(mContext.getResources().getString(R.string.str_order_operating_rescheduled_hint1));
                        holder.adapter_order_fragment_status.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                    } else if (bean.getOrderStatus().equals("2")) {
                        holder.adapter_order_fragment_status.setText(mContext.getResources().getString(R.string.str_order_operating_canceling_hint1));
                        holder.adapter_order_fragment_status.setTextColor(mContext.getResources().getColor(R.color.c_00A7F7));
                    } else {
                        holder.adapter_order_fragment_status.setText("");
                    }
                } else {
                    holder.adapter_order_fragment_status.setVisibility(View.GONE);
                }
                // The remind value arrives as a string. A non-numeric value makes parseInt throw;
                // the exception is logged and the badge hidden, so one bad row cannot stop the
                // list from binding.
                try {
                    if (!TextUtils.isEmpty(bean.getRemind())) {
                        // Worked cases: "3" shows the badge with 3, "0" or "-2" hides it, and
                        // "abc" throws and is handled by the catch below.
                        int mTime = Integer.parseInt(bean.getRemind());
                        if (mTime > 0) {
                            holder.adapter_order_fragment_event_count_tv.setVisibility(View.VISIBLE);
                            holder.adapter_order_fragment_event_count_tv.setText(mTime + "");
                        } else {
                            holder.adapter_order_fragment_event_count_tv.setVisibility(View.GONE);
                        }
                    } else {
                        holder.adapter_order_fragment_event_count_tv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    L.d("3JmLogisticsCircle", e.getMessage());
                    holder.adapter_order_fragment_event_count_tv.setVisibility(View.GONE);
                }
                // Codes 0 to 2 give an enabled button on the coloured background. Codes 3 to 5
                // give a disabled button on the grey background. Codes 2 and 5 share the same
                // label and differ only in whether the button can be pressed. Any other code, like
                // none, gives an empty disabled button.
                if (!TextUtils.isEmpty(bean.getOperating())) {
                    if (bean.getOperating().equals("0")) {
                        holder.adapter_order_fragment_operating_tv.setText(mContext.getResources().getString(R.string.str_order_operating_with_order_hint1));
                        holder.adapter_order_fragment_operating_tv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_so_c_12dp);
                        holder.adapter_order_fragment_operating_tv.setEnabled(true);
                    } else if (bean.getOperating().equals("1")) {
                        holder.adapter_order_fragment_operating_tv.setText(mContext.getResources().getString(R.string.str_order_operating_cabin_hint1));
                        holder.adapter_order_fragment_operating_tv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_so_c_12dp);
                        holder.adapter_order_fragment_operating_tv.setEnabled(true);
                    } else if (bean.getOperating().equals("2")) {
                        holder.adapter_order_fragment_operating_tv.setText(mContext.getResources().getString(R.string.str_order_operating_already_allocated_hint1));
                        holder.adapter_order_fragment_operating_tv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_so_c_12dp);
                        holder.adapter_order_fragment_operating_tv.setEnabled(true);
                    } else if (bean.getOperating().equals("3")) {
                        holder.adapter_order_fragment_operating_tv.setText(mContext.getResources().getString(R.string.str_order_operating_selfing_hint1));
                        holder.adapter_order_fragment_operating_tv.setBackgroundResource(R.drawable.bg_bbbbbb_so_c_12dp);
                        holder.adapter_order_fragment_operating_tv.setEnabled(false);
                    } else if (bean.getOperating().equals("4")) {
                        holder.adapter_order_fragment_operating_tv.setText(mContext.getResources().getString(R.string.str_order_operating_suspended_hint1));
                        holder.adapter_order_fragment_operating_tv.setBackgroundResource(R.drawable.bg_bbbbbb_so_c_12dp);
                        holder.adapter_order_fragment_operating_tv.setEnabled(false);
                    } else if (bean.getOperating().equals("5")) {
                        holder.adapter_order_fragment_operating_tv.setText(mContext.getResources().getString(R.string.str_order_operating_already_allocated_hint1));
                        holder.adapter_order_fragment_operating_tv.setBackgroundResource(R.drawable.bg_bbbbbb_so_c_12dp);
                        holder.adapter_order_fragment_operating_tv.setEnabled(false);
                    } else {
                        holder.adapter_order_fragment_operating_tv.setText("");
                        holder.adapter_order_fragment_operating_tv.setBackgroundResource(R.drawable.bg_bbbbbb_so_c_12dp);
                        holder.adapter_order_fragment_operating_tv.setEnabled(false);
                    }
                } else {
                    holder.adapter_order_fragment_operating_tv.setText("");
                    holder.adapter_order_fragment_operating_tv.setBackgroundResource(R.drawable.bg_bbbbbb_so_c_12dp);
                    holder.adapter_order_fragment_operating_tv.setEnabled(false);
                }

                //加入Item点击事件
                holder.adapter_order_fragment_operating_tv.setOnClickListener(new View.OnClickListener() {
                    // The handler captures the bean and the position passed to this bind, so both
                    // describe the row as it was when bound. The operating code is read from the
                    // bean again when the button is tapped, and the listener is looked up only at
                    // tap time.
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClickForOperating(bean, position, bean.getOperating());
                        }
                    }
                });
                //加入Item点击事件
                holder.adapter_order_fragment_event_tv.setOnClickListener(new View.OnClickListener() {
                    // A tap on the event view reports the bound order and its position without an
                    // operating code.
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClickForEvent(bean, position);
                        }
                    }
                });

                //加入Item点击事件
                holder.adapter_order_fragment_root_layout.setOnClickListener(new View.OnClickListener() {
                    // A tap on the root layout reports the whole order. Taps on the operating and
                    // event views go to their own handlers instead, because setting a click
                    // listener makes those views clickable.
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
        // A null list counts as zero rows, so the RecyclerView does not ask for binds while the
        // list is missing.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView. The caller must call a notify
     * method afterwards, or the rows keep showing the old list. A null argument is accepted and
     * yields zero rows.
     */
    public void setData(ArrayList<OrderBean> datas) {
        this.datas = datas;
    }

    /**
     * Returns the live list, not a copy, so edits made through it change the adapter's data
     * directly.
     */
    public ArrayList<OrderBean> getData() {
        return datas;
    }

    /**
     * Holds direct references to every view a bind writes. They are found once per inflated row,
     * so binding does not repeat findViewById lookups.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout adapter_order_fragment_root_layout;
        TextView adapter_order_fragment_intoCabinStatus;
        TextView adapter_order_fragment_productName;
        ImageView adapter_order_fragment_airlineImgApp;
        TextView adapter_order_fragment_startPort;
        TextView adapter_order_fragment_shippingDate;
        TextView adapter_order_fragment_destination;
        TextView adapter_order_fragment_pieces;
        TextView adapter_order_fragment_weight;
        TextView adapter_order_fragment_volume;
        TextView adapter_order_fragment_bubbleratio;
        TextView adapter_order_fragment_intoCabinCode;
        TextView adapter_order_fragment_flightCode;
        TextView adapter_order_fragment_drCode;
        TextView adapter_order_fragment_center_common_4;
        TextView adapter_order_fragment_bookingUnitPrice;
        TextView adapter_order_fragment_status;
        TextView adapter_order_fragment_operating_tv;
        TextView adapter_order_fragment_event_tv;
        TextView adapter_order_fragment_event_count_tv;
        ImageView adapter_order_fragment_status_icon_pay;
        ImageView adapter_order_fragment_status_icon_bargain;
        ImageView adapter_order_fragment_status_icon_increase;
        ImageView adapter_order_fragment_priceLockType;
        /**
         * Text colours read from the inflated layout before any bind has changed them.
         * onBindViewHolder reapplies them to undo the grey set for status "0".
         */
        ColorStateList intoCabinStatusDefaultColors;
        public RecyclerViewHolder(View itemView) {
            super(itemView);

            adapter_order_fragment_root_layout = itemView.findViewById(R.id.adapter_order_fragment_root_layout);
            adapter_order_fragment_intoCabinStatus = itemView.findViewById(R.id.adapter_order_fragment_intoCabinStatus);
            // Runs right after the lookup above and before this holder is ever bound, so it
            // captures the layout's own colours rather than a colour set by a bind.
            intoCabinStatusDefaultColors = adapter_order_fragment_intoCabinStatus.getTextColors();
            adapter_order_fragment_productName = itemView.findViewById(R.id.adapter_order_fragment_productName);
            adapter_order_fragment_airlineImgApp = itemView.findViewById(R.id.adapter_order_fragment_airlineImgApp);
            adapter_order_fragment_startPort = itemView.findViewById(R.id.adapter_order_fragment_startPort);
            adapter_order_fragment_shippingDate = itemView.findViewById(R.id.adapter_order_fragment_shippingDate);
            adapter_order_fragment_destination = itemView.findViewById(R.id.adapter_order_fragment_destination);
            adapter_order_fragment_pieces = itemView.findViewById(R.id.adapter_order_fragment_pieces);
            adapter_order_fragment_weight = itemView.findViewById(R.id.adapter_order_fragment_weight);
            adapter_order_fragment_volume = itemView.findViewById(R.id.adapter_order_fragment_volume);
            adapter_order_fragment_bubbleratio = itemView.findViewById(R.id.adapter_order_fragment_bubbleratio);
            adapter_order_fragment_intoCabinCode = itemView.findViewById(R.id.adapter_order_fragment_intoCabinCode);
            adapter_order_fragment_flightCode = itemView.findViewById(R.id.adapter_order_fragment_flightCode);
            adapter_order_fragment_drCode = itemView.findViewById(R.id.adapter_order_fragment_drCode);
            adapter_order_fragment_center_common_4 = itemView.findViewById(R.id.adapter_order_fragment_center_common_4);
            adapter_order_fragment_bookingUnitPrice = itemView.findViewById(R.id.adapter_order_fragment_bookingUnitPrice);
            adapter_order_fragment_status = itemView.findViewById(R.id.adapter_order_fragment_status);
            adapter_order_fragment_operating_tv = itemView.findViewById(R.id.adapter_order_fragment_operating_tv);
            adapter_order_fragment_event_tv = itemView.findViewById(R.id.adapter_order_fragment_event_tv);
            adapter_order_fragment_event_count_tv = itemView.findViewById(R.id.adapter_order_fragment_event_count_tv);
            adapter_order_fragment_status_icon_pay = itemView.findViewById(R.id.adapter_order_fragment_status_icon_pay);
            adapter_order_fragment_status_icon_bargain = itemView.findViewById(R.id.adapter_order_fragment_status_icon_bargain);
            adapter_order_fragment_status_icon_increase = itemView.findViewById(R.id.adapter_order_fragment_status_icon_increase);
            adapter_order_fragment_priceLockType = itemView.findViewById(R.id.adapter_order_fragment_priceLockType);
        }
    }

    /**
     * Cancels each non-null timer stored in the map. The entries themselves stay in the map after
     * they are cancelled.
     */
    public void cancelTimer() {
        if (mCountDownTimerHashMap == null) {
            return;
        }
        Iterator<Integer> iterator = mCountDownTimerHashMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            CountDownTimer countDownTimer = mCountDownTimerHashMap.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops all click callbacks, since each handler
     * checks for null before calling.
     */
    public void setOnItemClickListner(OnItemClickListner listner) {
        mListener = listner;
    }

    /**
     * Callbacks for taps within a row. Each receives the bound order and its position as of the
     * last bind.
     */
    public interface OnItemClickListner {
        void onItemClick(OrderBean bean, int position);

        void onItemClickForOperating(OrderBean bean, int position, String operating);

        void onItemClickForEvent(OrderBean bean, int position);

        void onItemClickForCustomerService(OrderBean bean, int position);
    }
}
