/*
 * Turns a list of pending orders into RecyclerView rows, each showing cargo details, price labels,
 * status icons and a live auto-reject countdown. onBindViewHolder fills every view of a recycled
 * row from one OrderBean and starts a CountDownTimer for it. Two maps outlive single binds: timers
 * keyed by adapter position, and countdown deadlines keyed by the order itself, so a row that
 * scrolls away and back resumes its countdown rather than restarting it. When a countdown ends, a
 * string event is posted on the default EventBus. Accept and refuse taps are passed to an
 * OnItemClickListner set through setOnItemClickListner.
 */
package com.quavalor.logisticscircle.order.component.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are inflated from one layout, so every item uses the same RecyclerViewHolder and view type.
 */
public class OrderPendingOrderRecyclerViewAdapter extends RecyclerView.Adapter<OrderPendingOrderRecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * The list is held by reference, not copied, so changes the caller makes to it show up on the
     * next bind.
     */
    ArrayList<OrderBean> datas;
    /**
     * Used for inflation, string resources, image loading and building the size-note dialog.
     */
    private final Context mContext;
    //保存倒计时对象
    private HashMap<Integer, CountDownTimer> mCountDownTimerHashMap = new HashMap<>();
    // End time of each order's countdown, on the SystemClock.elapsedRealtime clock
    private HashMap<OrderBean, Long> mDeadlineHashMap = new HashMap<>();


    /**
     * Either argument is stored as given; a null list yields zero items through getItemCount.
     */
    public OrderPendingOrderRecyclerViewAdapter(Context mContext, ArrayList<OrderBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the layout_ attributes on the root of the row layout are
        // applied.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_fragment, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // An empty or null list binds nothing, though getItemCount already reports zero rows in
        // that case.
        if (datas != null && datas.size() > 0) {
            OrderBean orderBean = datas.get(position);
            // A null entry leaves the recycled holder showing whatever its previous bind set.
            if (orderBean != null) {
                //品名
                if (!TextUtils.isEmpty(orderBean.getProductName())) {
                    // Each text field is cleared when its value is empty, because the holder is
                    // reused and would otherwise keep an earlier order's text.
                    holder.adapter_order_fragment_productName.setText(orderBean.getProductName());
                } else {
                    holder.adapter_order_fragment_productName.setText("");
                }

                //航司图标
                if (!TextUtils.isEmpty(orderBean.getAirlineImgApp())) {
                    // With no URL the default airline image is shown.
                    GlideUtil.loadNetImgWithDefalut(mContext, orderBean.getAirlineImgApp(), R.mipmap.bg_airline_default, holder.adapter_order_fragment_airlineImgApp);
                } else {
                    holder.adapter_order_fragment_airlineImgApp.setImageResource(R.mipmap.bg_airline_default);
                }

                //起运港
                if (!TextUtils.isEmpty(orderBean.getStartPort())) {
                    holder.adapter_order_fragment_startPort.setText(orderBean.getStartPort());
                } else {
                    holder.adapter_order_fragment_startPort.setText("");
                }

                //目的地
                if (!TextUtils.isEmpty(orderBean.getDestination())) {
                    holder.adapter_order_fragment_destination.setText(orderBean.getDestination());
                } else {
                    holder.adapter_order_fragment_destination.setText("");
                }

                //船期
                if (!TextUtils.isEmpty(orderBean.getShippingDate())) {
                    // The raw shipping date string is passed through DateUtils.getMonAndDayDate
                    // before display.
                    holder.adapter_order_fragment_shippingDate.setText(DateUtils.getMonAndDayDate(orderBean.getShippingDate()));
                } else {
                    holder.adapter_order_fragment_shippingDate.setText("");
                }

                //件数
                if (!TextUtils.isEmpty(orderBean.getPieces())) {
                    // The raw value fills the format argument of a string resource, so the unit
                    // text comes from the resource, not from the code; weight, volume and ratio
                    // below work the same way.
                    String pieces = mContext.getResources().getString(R.string.str_pcs, orderBean.getPieces());
                    holder.adapter_order_fragment_pieces.setText(pieces);
                } else {
                    holder.adapter_order_fragment_pieces.setText("");
                }

                //毛重
                if (!TextUtils.isEmpty(orderBean.getWeight())) {
                    String weight = mContext.getResources().getString(R.string.str_kg, orderBean.getWeight());
                    holder.adapter_order_fragment_weight.setText(weight);
                } else {
                    holder.adapter_order_fragment_weight.setText("");
                }


                //体积
                if (!TextUtils.isEmpty(orderBean.getVolume())) {
                    String volume = mContext.getResources().getString(R.string.str_cbm, orderBean.getVolume());
                    holder.adapter_order_fragment_volume.setText(volume);
                } else {
                    holder.adapter_order_fragment_volume.setText("");
                }

                //泡比
                if (!TextUtils.isEmpty(orderBean.getProportion())) {
                    String proportion = mContext.getResources().getString(R.string.str_proportion, orderBean.getProportion());
                    holder.adapter_order_fragment_bubbleratio.setText(proportion);
                } else {
                    holder.adapter_order_fragment_bubbleratio.setText("");
                }

                //预定仓位 0-常规 1-备用
                if (!TextUtils.isEmpty(orderBean.getBookingPosition())) {
                    // Code "0" picks the normal-position string and "1" the backup one; these two
                    // are the only codes tested.
                    if (orderBean.getBookingPosition().equals("0")) {//0-常规
                        holder.adapter_order_fragment_center_common_1.setText(mContext.getResources().getString(R.string.str_order_operating_bookingPosition_normal_hint));
                    } else if (orderBean.getBookingPosition().equals("1")) {//1-备用
                        holder.adapter_order_fragment_center_common_1.setText(mContext.getResources().getString(R.string.str_order_operating_bookingPosition_backup_hint));
                    }
                } else {
                    holder.adapter_order_fragment_center_common_1.setText("");
                }

                //货物类型 0-散货 1-上托
                if (!TextUtils.isEmpty(orderBean.getCargoType())) {
                    // Code "0" picks the bulk-cargo string and "1" the tray string, tested the
                    // same way as the booking position above.
                    if (orderBean.getCargoType().equals("0")) { //0-散货
                        holder.adapter_order_fragment_center_common_2.setText(mContext.getResources().getString(R.string.str_order_operating_cargoType_bulk_cargo_hint));
                    } else if (orderBean.getCargoType().equals("1")) { //1-上托
                        holder.adapter_order_fragment_center_common_2.setText(mContext.getResources().getString(R.string.str_order_operating_cargoType_tray_hint));
                    }
                } else {
                    holder.adapter_order_fragment_center_common_2.setText("");
                }

                //尺寸备注
                ArrayList<SizeNoteBean> sizeNote = orderBean.getSizeNote();
                // A null or empty size-note list hides the whole size-note block.
                if (sizeNote != null && sizeNote.size() > 0) {
                    holder.adapter_order_fragment_sizeNote_layout.setVisibility(View.VISIBLE);
                    // Only the first note is shown inline; the full list goes to the dialog opened
                    // from the right-hand layout.
                    SizeNoteBean sizeNoteBean = sizeNote.get(0);
                    if (!TextUtils.isEmpty(sizeNoteBean.getLength())
                            && !TextUtils.isEmpty(sizeNoteBean.getWidth())
                            && !TextUtils.isEmpty(sizeNoteBean.getHigh())
                            && !TextUtils.isEmpty(sizeNoteBean.getPieces())) {
                        // Joins the first note as length*width*height/pieces, so 120, 80, 100 and
                        // 5 show as "120*80*100/5"; if any of the four fields is empty, the block
                        // is hidden instead.
                        holder.adapter_order_fragment_sizeNote_tv.setText(sizeNoteBean.getLength() + "*" + sizeNoteBean.getWidth() + "*" + sizeNoteBean.getHigh() + "/" + sizeNoteBean.getPieces());
                    } else {
                        holder.adapter_order_fragment_sizeNote_layout.setVisibility(View.GONE);
                    }

                    // The right-hand layout appears only when there is more than one note to open.
                    if (sizeNote.size() > 1) {
                        holder.adapter_order_fragment_sizeNote_right_layout.setVisibility(View.VISIBLE);
                    } else {
                        holder.adapter_order_fragment_sizeNote_right_layout.setVisibility(View.GONE);
                    }

                    // The listener captures this bind's list, so the dialog shows the notes of the
                    // order now bound, not of an earlier one.
                    holder.adapter_order_fragment_sizeNote_right_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new OrderSizeNoteDialog.Builder(mContext).setDatas(sizeNote).build().show();
                        }
                    });
                } else {
                    holder.adapter_order_fragment_sizeNote_layout.setVisibility(View.GONE);
                }

                //议价标识 1-有 0-无
                if (!TextUtils.isEmpty(orderBean.getNegotiatedType()) && orderBean.getNegotiatedType().equals("1")) {
                    // Each status icon is shown only for the exact value "1"; empty, "0" or any
                    // other value hides it.
                    holder.adapter_order_fragment_status_icon_bargain.setVisibility(View.VISIBLE);
                } else {
                    holder.adapter_order_fragment_status_icon_bargain.setVisibility(View.GONE);
                }

                //加价标识 1-有 0-无
                if (!TextUtils.isEmpty(orderBean.getIncreaseType()) && orderBean.getIncreaseType().equals("1")) {
                    holder.adapter_order_fragment_status_icon_increase.setVisibility(View.VISIBLE);
                } else {
                    holder.adapter_order_fragment_status_icon_increase.setVisibility(View.GONE);
                }

                //压仓贴水 1-有 0-无
                if (!TextUtils.isEmpty(orderBean.getCompensationType()) && orderBean.getCompensationType().equals("1")) {
                    holder.adapter_order_fragment_status_icon_pay.setVisibility(View.VISIBLE);
                } else {
                    holder.adapter_order_fragment_status_icon_pay.setVisibility(View.GONE);
                }

                //议价区间
                if (!TextUtils.isEmpty(orderBean.getNegotiatedPriceRange())) {
                    holder.adapter_order_fragment_negotiatedPriceRange.setVisibility(View.VISIBLE);
                    // Builds HTML with two font colours, a grey label and a coloured amount; every
                    // hyphen is removed from the stored range before one leading minus is added,
                    // so "-0.3" displays as -0.3元/KG.
                    String negotiatedPriceRange = "<font color=\"#A4AAB3\">" + "议价：" + "</font><font color=\"#F9A55F\">-" + orderBean.getNegotiatedPriceRange().replace("-", "") + "元/KG</font>";
                    holder.adapter_order_fragment_negotiatedPriceRange.setText(Html.fromHtml(negotiatedPriceRange));
                } else {
                    holder.adapter_order_fragment_negotiatedPriceRange.setVisibility(View.GONE);
                }

                //订舱单价
                if (!TextUtils.isEmpty(orderBean.getBookingUnitPrice())) {
                    // The unit price uses the same two-colour HTML as the range above, prefixed
                    // with the yuan sign and followed by /KG.
                    String bookingUnitPrice = "<font color=\"#A4AAB3\">" + "订舱单价：" + "</font><font color=\"#F9A55F\">¥" + orderBean.getBookingUnitPrice() + "/KG</font>";
                    holder.adapter_order_fragment_bookingUnitPrice.setText(Html.fromHtml(bookingUnitPrice));
                } else {
                    holder.adapter_order_fragment_bookingUnitPrice.setText("");
                }

                //该单据什么时候会自动驳回
                // Any timer stored for this position is cancelled first, so a rebind never leaves
                // an earlier order's timer running.
                CountDownTimer staleTimer = mCountDownTimerHashMap.remove(position);
                // The removed timer may have belonged to a different order that sat at this
                // position before the list changed.
                if (staleTimer != null) {
                    staleTimer.cancel();
                }
                // Long.parseLong throws NumberFormatException for a non-numeric value; that is
                // caught below and only logged.
                if (!TextUtils.isEmpty(orderBean.getAutoRejectTime())) {
                    try {
                        holder.adapter_order_fragment_autoRejectTime_tv.setVisibility(View.VISIBLE);
                        // The value is the countdown length in milliseconds, counted from the first
                        // bind of this order, not a point in time. Zero or a negative value hides
                        // the countdown.
                        Long autoRejectTime = Long.parseLong(orderBean.getAutoRejectTime());
                        // The check uses the parsed length, before any deadline is looked up or
                        // stored.
                        if (autoRejectTime > 0L) {
                            // A rebind reuses the deadline stored on first bind, so the time left
                            // keeps shrinking across scrolls.
                            Long deadline = mDeadlineHashMap.get(orderBean);
                            if (deadline == null) {
                                // For example, 90000 ms first bound at elapsed time 1,000,000
                                // gives a deadline of 1,090,000; a rebind at 1,030,000 then starts
                                // a 60000 ms timer. Once the deadline has passed, the new timer's
                                // length is zero or less and it finishes at once.
                                deadline = SystemClock.elapsedRealtime() + autoRejectTime;
                                mDeadlineHashMap.put(orderBean, deadline);
                            }
                            // Timers are keyed by adapter position; the one stored for this
                            // position was cancelled above.
                            // Ticks every 1000 ms for the time left. For example, 90000 ms left
                            // gives about 90 ticks, each writing the remaining time through
                            // DateUtils.formatLongToTimeStr.
                            CountDownTimer countDownTimer1 = new CountDownTimer(deadline - SystemClock.elapsedRealtime(), 1000) {
                                @Override
                                public void onTick(long l) {
                                    // The holder may have been recycled for another row while this
                                    // timer runs; the position check keeps a stale timer from
                                    // writing into a row that now shows a different order.
                                    if (holder.getAdapterPosition() == position) {
                                        holder.adapter_order_fragment_autoRejectTime_tv.setText(mContext.getResources().getString(R.string.str_order_operating_autoRejectTime_hint, DateUtils.formatLongToTimeStr(l)));
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    L.d("3JmLogisticsCircle", "我完成啦--》");
                                    // Posts a plain string on the default EventBus; only
                                    // subscribers taking String events with this value react, so
                                    // the string must match theirs exactly.
                                    EventBus.getDefault().post("updateOrderPendingOrderListData");
                                }
                            }.start();
                            // Stores the timer for this position.
                            mCountDownTimerHashMap.put(position, countDownTimer1);
                        } else {
                            holder.adapter_order_fragment_autoRejectTime_tv.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Logs only the message and does not rethrow, so one bad value never stops
                        // the rest of the row from binding.
                        L.d("3JmLogisticsCircle", e.getMessage());
                    }
                } else {
                    // An empty value hides the countdown.
                    holder.adapter_order_fragment_autoRejectTime_tv.setVisibility(View.GONE);
                }

                //接受图标点击事件
                holder.adapter_order_fragment_accept_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap with no listener set does nothing; the order and position passed
                        // are those captured at bind time, not re-read at tap time.
                        if (mListener != null) {
                            mListener.onItemClickForAccept(orderBean, position);
                        }
                    }
                });

                //拒绝图标点击事件
                holder.adapter_order_fragment_refuse_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onItemClickForRefuse(orderBean, position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows rather than throwing.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Only the reference is replaced; no notify call is made here, so the RecyclerView redraws
     * only when the caller notifies it. Stored deadlines and timers are kept.
     */
    public void setData(ArrayList<OrderBean> datas) {
        this.datas = datas;
    }

    /**
     * Returns the list held by the adapter itself, so changes made through it affect what the next
     * bind reads.
     */
    public ArrayList<OrderBean> getData() {
        return this.datas;
    }

    /**
     * Holds the views found once per inflated row, so binding never searches the view tree again.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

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
        TextView adapter_order_fragment_center_common_2;

        LinearLayout adapter_order_fragment_sizeNote_layout;
        LinearLayout adapter_order_fragment_sizeNote_item_layout;
        TextView adapter_order_fragment_sizeNote_tv;
        LinearLayout adapter_order_fragment_sizeNote_right_layout;

        TextView adapter_order_fragment_bookingUnitPrice;

        TextView adapter_order_fragment_accept_tv;
        TextView adapter_order_fragment_refuse_tv;

        TextView adapter_order_fragment_autoRejectTime_tv;

        ImageView adapter_order_fragment_status_icon_pay;
        ImageView adapter_order_fragment_status_icon_bargain;
        ImageView adapter_order_fragment_status_icon_increase;

        TextView adapter_order_fragment_negotiatedPriceRange;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            // Each cast assumes the layout declares that id with a matching widget type; a
            // mismatch fails here with ClassCastException.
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
            adapter_order_fragment_center_common_2 = (TextView) itemView.findViewById(R.id.adapter_order_fragment_center_common_2);

            adapter_order_fragment_sizeNote_layout = (LinearLayout) itemView.findViewById(R.id.adapter_order_fragment_sizeNote_layout);
            adapter_order_fragment_sizeNote_item_layout = (LinearLayout) itemView.findViewById(R.id.adapter_order_fragment_sizeNote_item_layout);
            adapter_order_fragment_sizeNote_tv = (TextView) itemView.findViewById(R.id.adapter_order_fragment_sizeNote_tv);
            adapter_order_fragment_sizeNote_right_layout = (LinearLayout) itemView.findViewById(R.id.adapter_order_fragment_sizeNote_right_layout);

            adapter_order_fragment_bookingUnitPrice = (TextView) itemView.findViewById(R.id.adapter_order_fragment_bookingUnitPrice);

            adapter_order_fragment_accept_tv = (TextView) itemView.findViewById(R.id.adapter_order_fragment_accept_tv);
            adapter_order_fragment_refuse_tv = (TextView) itemView.findViewById(R.id.adapter_order_fragment_refuse_tv);

            adapter_order_fragment_autoRejectTime_tv = (TextView) itemView.findViewById(R.id.adapter_order_fragment_autoRejectTime_tv);

            adapter_order_fragment_status_icon_pay = (ImageView) itemView.findViewById(R.id.adapter_order_fragment_status_icon_pay);
            adapter_order_fragment_status_icon_bargain = (ImageView) itemView.findViewById(R.id.adapter_order_fragment_status_icon_bargain);
            adapter_order_fragment_status_icon_increase = (ImageView) itemView.findViewById(R.id.adapter_order_fragment_status_icon_increase);

            adapter_order_fragment_negotiatedPriceRange = (TextView) itemView.findViewById(R.id.adapter_order_fragment_negotiatedPriceRange);
        }
    }



    //将所有正在进行的倒计时都取消掉
    public void cancelTimer() {
        // The map is created where it is declared, so the null check guards only against it being
        // set to null later.
        if (mCountDownTimerHashMap == null) {
            return;
        }
        // Cancels every timer in the map, whichever order it belongs to; the entries and stored
        // deadlines stay, and a later bind at a position removes and cancels its entry again
        // before starting a new timer.
        for (Integer integer : mCountDownTimerHashMap.keySet()) {
            CountDownTimer countDownTimer = mCountDownTimerHashMap.get(integer);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Read at tap time, not bind time, so a listener set after rows are bound still receives their
     * taps.
     */
    private OnItemClickListner mListener;



    /**
     * Passing null turns the accept and refuse taps into no-ops, because each click handler checks
     * for null first.
     */
    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }

    /**
     * 内部接口，定义自定义的点击事件
     */
    public interface OnItemClickListner {
        void onItemClickForAccept(OrderBean orderBean, int position); //接受图标点击事件
        void onItemClickForRefuse(OrderBean orderBean, int position); //拒绝图标点击事件
    }

}
