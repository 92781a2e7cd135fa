/*
 * Binds a list of bids into RecyclerView rows, filling route, cargo, packing, flight and price
 * views, and picking labels, colours and backgrounds from string codes for price type, packing,
 * flight display and bid status. A row with a positive countdown runs a one-second CountDownTimer
 * that writes days, hours, minutes and seconds into that row. Timers are stored by adapter
 * position and end times by bean, so a rebind carries on the same countdown rather than restarting
 * it. The countdown view's tag marks which timer owns its text. Clicks on the right button and the
 * size arrow, and each finished countdown, go to the OnItemClickListner set by
 * setOnItemClickListner, and finishTimer cancels the stored timers.
 */
package com.quavalor.logisticscircle.bidding.component.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.os.SystemClock;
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
import com.quavalor.logisticscircle.bean.BiddingBean;
import com.quavalor.logisticscircle.bean.SizeNoteBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Both maps below last as long as the adapter, and nothing in this class removes entries from
 * them.
 */
public class BiddingListPriceRecyclerViewAdapter extends RecyclerView.Adapter<BiddingListPriceRecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * Used to inflate rows and to resolve colours.
     */
    private final Context mContext;

    /**
     * Read by onBindViewHolder and getItemCount. A null list shows no rows, and the list object
     * passed in is kept, not copied.
     */
    ArrayList<BiddingBean> datas;

    /**
     * May stay null, and every callback checks for null before calling it.
     */
    private OnItemClickListner mListener;

    /**
     * Keyed by adapter position, not by bean. A rebind at the same position cancels the timer
     * stored there, while a timer at a position that is not rebound keeps running until it
     * finishes or finishTimer runs.
     */
    private HashMap<Integer, CountDownTimer> mTimerHashMap = new HashMap<>();

    /**
     * Countdown end times keyed by bean, on the SystemClock.elapsedRealtime() clock.
     */
    private HashMap<BiddingBean, Long> mEndTimeHashMap = new HashMap<>();

    /**
     * Keeps the caller's list reference; null is allowed.
     */
    public BiddingListPriceRecyclerViewAdapter(Context context, ArrayList<BiddingBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching; the RecyclerView attaches the row view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bidding_list, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (datas != null) {
            BiddingBean bean = datas.get(position);
            // A null bean writes nothing, so the row keeps what its last bind wrote.
            if (bean != null) {
                holder.adapter_bidding_list_price_layout.setVisibility(View.VISIBLE);
                // Sets the left icon, right label and background, and the hint text and colour;
                // both codes use the same icon. Values other than "0" and "1" leave these views as
                // an earlier bind set them.
                if (!TextUtils.isEmpty(bean.getPriceType())) {
                    //订单出价类型 0：议价 1：一口价
                    if (bean.getPriceType().equals("0")) {
                        holder.adapter_bidding_list_price_left_icon.setImageResource(R.mipmap.bg_bidding_list_bargain_icon);
                        holder.adapter_bidding_list_right_tv.setText("议价");
                        holder.adapter_bidding_list_right_tv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_so_c_12dp);
                        holder.adapter_bidding_list_unprice_hint.setText("我的出价");
                        holder.adapter_bidding_list_unprice_hint.setTextColor(mContext.getResources().getColor(R.color.c_A4AAB3));
                    } else if (bean.getPriceType().equals("1")) {
                        holder.adapter_bidding_list_price_left_icon.setImageResource(R.mipmap.bg_bidding_list_bargain_icon);
                        holder.adapter_bidding_list_right_tv.setText("一口价");
                        holder.adapter_bidding_list_right_tv.setBackgroundResource(R.drawable.bg_f44f4b_so_c_12dp);
                        holder.adapter_bidding_list_unprice_hint.setText("一口价");
                        holder.adapter_bidding_list_unprice_hint.setTextColor(mContext.getResources().getColor(R.color.c_F12E46));
                    }
                }
                //剩余时间
                // No timer owns this row's text until one is started for this bean below.
                holder.adapter_bidding_list_price_last_time.setTag(null);
                if (!TextUtils.isEmpty(bean.getLastDCountdown())) {
                    // Treated as milliseconds, the unit CountDownTimer takes. A non-numeric string
                    // makes parseLong throw NumberFormatException.
                    long countDownTime = Long.parseLong(bean.getLastDCountdown()); //你倒计时的时间
                    // Zero or a negative value hides the countdown.
                    if (countDownTime > 0) {
                        holder.adapter_bidding_list_price_last_time.setVisibility(View.VISIBLE);
                        // A later bind at the same position cancels the stored timer and starts a
                        // new one for the time left until the bean's end time.
                        if (mTimerHashMap.containsKey(position)) {
                            mTimerHashMap.get(position).cancel();
                        }
                        // The end time is stored only on the first bind of this bean, so later
                        // binds count down to the same moment. Example: "60000" first bound at
                        // elapsedRealtime 1,000,000 stores 1,060,000, and a rebind at 1,020,000
                        // gives 40,000 below. Lookups use BiddingBean's equals and hashCode.
                        if (!mEndTimeHashMap.containsKey(bean)) {
                            mEndTimeHashMap.put(bean, SystemClock.elapsedRealtime() + countDownTime);
                        }
                        // Once the stored end time has passed this is zero or negative, and the
                        // else branch hides the text without starting a timer.
                        countDownTime = mEndTimeHashMap.get(bean) - SystemClock.elapsedRealtime();
                        if (countDownTime > 0) {
                            // Ticks every 1000 ms. The row text changes only in onTick.
                            CountDownTimer mTimer = new CountDownTimer(countDownTime, 1 * 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // A holder can be recycled to another position, and that bind
                                    // does not cancel the timer still stored at its old position.
                                    // This check keeps such a stale timer from overwriting the new
                                    // row's text.
                                    if (holder.adapter_bidding_list_price_last_time.getTag() != this) {
                                        return;
                                    }
                                    // 计算出剩余天、时、分、秒
                                    int day = (int) (millisUntilFinished / (24 * 60 * 60 * 1000));
                                    // Each unit subtracts the larger units already counted.
                                    // Example: 90,061,000 ms gives day 1, hours 25 − 24 = 1,
                                    // minute 1501 − 1440 − 60 = 1, seconds 90061 − 86400 − 3600 −
                                    // 60 = 1, so the text is the day count then 01, 01, 01.
                                    int hours = (int) (millisUntilFinished / (60 * 60 * 1000) - day * 24);
                                    int minute = (int) ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - hours * 60);
                                    int seconds = (int) ((millisUntilFinished / 1000) - day * 24 * 60 * 60 - hours * 60 * 60 - minute * 60);

                                    // A unit that is zero keeps its default, and a nonzero value
                                    // under 10 gets a leading zero.
                                    String strHours = "00：";
                                    String strMinute = "00：";
                                    String strSeconds = "00";

                                    if (hours > 0) {
                                        strHours = hours < 10 ? "0" + hours + "：" : hours + "：";
                                    }

                                    if (minute > 0) {
                                        strMinute = minute < 10 ? "0" + minute + "：" : minute + "：";
                                    }

                                    if (seconds > 0) {
                                        strSeconds = seconds < 10 ? "0" + seconds : "" + seconds;
                                    }
                                    // The day prefix appears only when at least one whole day is
                                    // left.
                                    if (day > 0) {
                                        holder.adapter_bidding_list_price_last_time.setText(day + "天 " + strHours + strMinute + strSeconds);
                                    } else {
                                        holder.adapter_bidding_list_price_last_time.setText(strHours + strMinute + strSeconds);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // Unlike onTick there is no tag check, so this fires for every
                                    // timer that runs to zero. The row keeps its last tick text.
                                    if (mListener != null) {
                                        mListener.onItemClickForFinish();
                                    }
                                }
                            }.start();
                            // Kept so a later bind at the same position and finishTimer() can
                            // cancel it. The tag marks the timer that owns this row's text.
                            holder.adapter_bidding_list_price_last_time.setTag(mTimer);
                            // Replaces any timer stored earlier at this position.
                            mTimerHashMap.put(position, mTimer);
                        } else {
                            holder.adapter_bidding_list_price_last_time.setVisibility(View.GONE);
                        }
                    } else {
                        holder.adapter_bidding_list_price_last_time.setVisibility(View.GONE);
                    }
                } else {
                    holder.adapter_bidding_list_price_last_time.setVisibility(View.GONE);
                }
                // Null or empty fields become blank text so a recycled row does not show the
                // previous bean's values.
                holder.adapter_bidding_list_startPort.setText(TextUtils.isEmpty(bean.getStartPort()) ? "" : bean.getStartPort());
                holder.adapter_bidding_list_destination.setText(TextUtils.isEmpty(bean.getDestination()) ? "" : bean.getDestination());
                // Shipping dates are set only when both ends are present. Otherwise the text is
                // cleared.
                if (!TextUtils.isEmpty(bean.getShippingStartDate()) && !TextUtils.isEmpty(bean.getShippingEndDate())) {
                    // The two dates are joined with a separator character.
                    holder.adapter_bidding_list_shippingDate.setText(bean.getShippingStartDate() + "至" + bean.getShippingEndDate());
                } else {
                    holder.adapter_bidding_list_shippingDate.setText("");
                }
                // The unit is appended only when there is a value: pieces "3" shows "3PCS", an
                // empty value shows blank.
                holder.adapter_bidding_list_goodNumber.setText(TextUtils.isEmpty(bean.getPieces()) ? "" : bean.getPieces() + "PCS");
                holder.adapter_bidding_list_goodWeight.setText(TextUtils.isEmpty(bean.getWeight()) ? "" : bean.getWeight() + "KGS");
                holder.adapter_bidding_list_goodVolume.setText(TextUtils.isEmpty(bean.getVolume()) ? "" : bean.getVolume() + "CBM");
                // Example: proportion "6000" shows "1:6000".
                holder.adapter_bidding_list_proportion.setText(TextUtils.isEmpty(bean.getProportion()) ? "" : "1:" + bean.getProportion());
                // Only the first size entry is written into the row. The arrow appears when there
                // are more entries to show. With a null or empty list the size text is cleared and
                // the arrow is hidden.
                if (bean.getSizeNote() != null && bean.getSizeNote().size() > 0) {
                    // Example: a first entry with pieces 2, length 50, width 40 and high 30 shows
                    // the label then "2PCS / 50 CM / 40 CM / 30 CM".
                    holder.adapter_bidding_list_size_tv.setText("尺寸：" + bean.getSizeNote().get(0).getPieces() + "PCS / " + bean.getSizeNote().get(0).getLength() + " CM / " + bean.getSizeNote().get(0).getWidth() + " CM / " + bean.getSizeNote().get(0).getHigh() + " CM");
                    if (bean.getSizeNote().size() > 1) {
                        holder.adapter_bidding_list_size_right.setVisibility(View.VISIBLE);
                    } else {
                        holder.adapter_bidding_list_size_right.setVisibility(View.GONE);
                    }
                } else {
                    holder.adapter_bidding_list_size_tv.setText("");
                    holder.adapter_bidding_list_size_right.setVisibility(View.GONE);
                }
                // Set again on every bind so the click reports the bean now in this row. The arrow
                // is visible only with two or more entries.
                holder.adapter_bidding_list_size_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClickForSize(bean.getSizeNote());
                        }
                    }
                });
                //附加信息
                holder.adapter_bidding_list_additional_information_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Swaps the content between VISIBLE and GONE and changes the arrow icon to
                        // match; INVISIBLE matches neither branch. Binding does not reset this
                        // state, so it stays with the holder.
                        if (holder.adapter_bidding_list_content.getVisibility() == View.VISIBLE) {
                            holder.adapter_bidding_list_content.setVisibility(View.GONE);
                            holder.adapter_bidding_list_additional_information_icon.setImageResource(R.mipmap.bg_bidding_list_expend_open_icon);
                        } else if (holder.adapter_bidding_list_content.getVisibility() == View.GONE) {
                            holder.adapter_bidding_list_content.setVisibility(View.VISIBLE);
                            holder.adapter_bidding_list_additional_information_icon.setImageResource(R.mipmap.bg_bidding_list_expend_close_icon);
                        }
                    }
                });
                //附加信息
                holder.adapter_bidding_list_packageWay.setText("");
                if (!TextUtils.isEmpty(bean.getPackageWay())) {
                    // Packing way "0" and "1" set the text; any other value leaves it blank.
                    if (bean.getPackageWay().equals("0")) {//包装方式（0：散货 1：托盘）
                        holder.adapter_bidding_list_packageWay.setText("散货");
                    } else if (bean.getPackageWay().equals("1")) {
                        holder.adapter_bidding_list_packageWay.setText("托盘");
                    }
                }
                holder.adapter_bidding_list_packageMethod.setText( TextUtils.isEmpty(bean.getPackageMethod()) ? "" : bean.getPackageMethod());
                holder.adapter_bidding_list_airlineName.setText(TextUtils.isEmpty(bean.getAirlineName())?"":bean.getAirlineName());
                // The whole battery layout is hidden when there is no name.
                if(!TextUtils.isEmpty(bean.getLithiumBatteryName())){
                    holder.adapter_bidding_list_lithiumBatteryName_layout.setVisibility(View.VISIBLE);
                    holder.adapter_bidding_list_lithiumBatteryName.setText(bean.getLithiumBatteryName());
                }else {
                    holder.adapter_bidding_list_lithiumBatteryName_layout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getShowFlight())) {
                    // The "1" branch sets a white text colour. The "0" branch restores the
                    // layout's text colour.
                    if (bean.getShowFlight().equals("0")) {//0:不展示 1:展示
                        holder.adapter_bidding_list_showFlight.setText("否");
                        holder.adapter_bidding_list_showFlight.setTextColor(holder.adapter_bidding_list_showFlight_colors);
                        holder.adapter_bidding_list_showFlight.setBackgroundResource(R.drawable.bg_aaaaaa_sk_1_c_16dp);
                    } else if (bean.getShowFlight().equals("1")) {//是
                        holder.adapter_bidding_list_showFlight.setText("是");
                        holder.adapter_bidding_list_showFlight.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.adapter_bidding_list_showFlight.setBackgroundResource(R.drawable.bg_f9a55f_so_c_16dp);
                    }
                } else {
                    // An empty code gets blank text with the same colour and background as "0".
                    holder.adapter_bidding_list_showFlight.setText("");
                    holder.adapter_bidding_list_showFlight.setTextColor(holder.adapter_bidding_list_showFlight_colors);
                    holder.adapter_bidding_list_showFlight.setBackgroundResource(R.drawable.bg_aaaaaa_sk_1_c_16dp);
                }
                //物品名称
                holder.adapter_bidding_list_cargoName.setText(TextUtils.isEmpty(bean.getCargoName()) ? "" : bean.getCargoName());
                //备注
                holder.adapter_bidding_list_remark.setText(TextUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark());
                //单价
                holder.adapter_bidding_list_unprice_layout.setVisibility(View.VISIBLE);
                // Example: unit price "12.5" shows "¥12.5/KG"; an empty value shows blank.
                holder.adapter_bidding_list_unprice_tv.setText(!TextUtils.isEmpty(bean.getUnitPrice()) ? "¥" + bean.getUnitPrice() + "/KG" : "");
                //状态
                if (!TextUtils.isEmpty(bean.getPriceStatus())) {
                    holder.adapter_bidding_list_status_tv.setVisibility(View.VISIBLE);
                    //订单出价状态
                    if (bean.getPriceStatus().equals("0")) {
                        holder.adapter_bidding_list_status_tv.setText("等待中");
                        holder.adapter_bidding_list_status_tv.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                        holder.adapter_bidding_list_right_tv.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getPriceType())) {
                            //订单出价类型 0：议价 1：一口价
                            if (bean.getPriceType().equals("0")) {
                                holder.adapter_bidding_list_right_tv.setText("议价");
                                holder.adapter_bidding_list_right_tv.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_so_c_12dp);
                            } else if (bean.getPriceType().equals("1")) {
                                holder.adapter_bidding_list_right_tv.setText("一口价");
                                holder.adapter_bidding_list_right_tv.setBackgroundResource(R.drawable.bg_f44f4b_so_c_12dp);
                            }
                        }
                    } else if (bean.getPriceStatus().equals("1")) {
                        if (!TextUtils.isEmpty(bean.getPriceType())) {
                            //订单出价类型 0：议价 1：一口价
                            if (bean.getPriceType().equals("0")) {
                                holder.adapter_bidding_list_status_tv.setText("议价拒绝");
                                holder.adapter_bidding_list_status_tv.setTextColor(mContext.getResources().getColor(R.color.c_F12E46));
                                holder.adapter_bidding_list_right_tv.setVisibility(View.VISIBLE);
                                holder.adapter_bidding_list_right_tv.setText("议价");
                            } else if (bean.getPriceType().equals("1")) {
                                holder.adapter_bidding_list_status_tv.setText("一口价拒绝");
                                holder.adapter_bidding_list_status_tv.setTextColor(mContext.getResources().getColor(R.color.c_F12E46));
                                holder.adapter_bidding_list_right_tv.setVisibility(View.GONE);
                            }
                        }
                    } else if (bean.getPriceStatus().equals("2")) {
                        holder.adapter_bidding_list_status_tv.setText("客户议价");
                        holder.adapter_bidding_list_status_tv.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                        holder.adapter_bidding_list_right_tv.setVisibility(View.VISIBLE);
                        holder.adapter_bidding_list_right_tv.setText("议价");
                    } else if (bean.getPriceStatus().equals("3")) {//成交
                        holder.adapter_bidding_list_status_tv.setText("成交");
                        holder.adapter_bidding_list_status_tv.setTextColor(mContext.getResources().getColor(R.color.c_34B34A));
                        holder.adapter_bidding_list_right_tv.setVisibility(View.VISIBLE);
                        holder.adapter_bidding_list_right_tv.setText("查看");
                    } else if (bean.getPriceStatus().equals("4")) {//供应商拒绝
                        holder.adapter_bidding_list_status_tv.setText("供应商拒绝");
                        holder.adapter_bidding_list_status_tv.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                        holder.adapter_bidding_list_right_tv.setVisibility(View.GONE);
                    } else if (bean.getPriceStatus().equals("5")) {//成交
                        holder.adapter_bidding_list_status_tv.setText("成交");
                        holder.adapter_bidding_list_status_tv.setTextColor(mContext.getResources().getColor(R.color.c_34B34A));
                        holder.adapter_bidding_list_right_tv.setVisibility(View.VISIBLE);
                        holder.adapter_bidding_list_right_tv.setText("查看");
                    }
                } else {
                    holder.adapter_bidding_list_status_tv.setVisibility(View.GONE);
                }
                //右边按钮点击
                holder.adapter_bidding_list_right_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // Passes the position captured at bind time together with the bean.
                            mListener.onItemClickForRight(bean, position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Replaces only the reference and makes no notify call, so rows change after a notify method
     * is called on this adapter. Timers and end times kept for the old list stay in the maps.
     */
    public void setData(ArrayList<BiddingBean> list) {
        datas = list;
    }

    public void setOnItemClickListner(OnItemClickListner listener) {
        mListener = listener;
    }

    /**
     * Reports three events: a right-button click with the bean and bind-time position, a countdown
     * reaching zero, and a size-arrow click with the bean's size list.
     */
    public interface OnItemClickListner {
        void onItemClickForRight(BiddingBean bean, int position);

        void onItemClickForFinish();

        void onItemClickForSize(ArrayList<SizeNoteBean> list);
    }

    /**
     * Every child view is looked up once when the holder is created, and each bind reuses these
     * references.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout adapter_bidding_list_price_layout;
        ImageView adapter_bidding_list_price_left_icon;
        TextView adapter_bidding_list_price_last_time;
        TextView adapter_bidding_list_startPort;
        TextView adapter_bidding_list_shippingDate;
        TextView adapter_bidding_list_destination;
        TextView adapter_bidding_list_goodNumber;
        TextView adapter_bidding_list_goodWeight;
        TextView adapter_bidding_list_goodVolume;
        TextView adapter_bidding_list_proportion;
        LinearLayout adapter_bidding_list_content;
        TextView adapter_bidding_list_size_tv;
        ImageView adapter_bidding_list_size_right;
        TextView adapter_bidding_list_packageWay;
        TextView adapter_bidding_list_packageMethod;
        TextView adapter_bidding_list_airlineName;
        LinearLayout adapter_bidding_list_lithiumBatteryName_layout ;
        TextView adapter_bidding_list_lithiumBatteryName ;
        TextView adapter_bidding_list_showFlight;
        TextView adapter_bidding_list_cargoName;
        TextView adapter_bidding_list_remark;
        LinearLayout adapter_bidding_list_additional_information_layout;
        ImageView adapter_bidding_list_additional_information_icon;
        LinearLayout adapter_bidding_list_unprice_layout;
        TextView adapter_bidding_list_unprice_tv;
        TextView adapter_bidding_list_status_tv;
        TextView adapter_bidding_list_right_tv;
        TextView adapter_bidding_list_unprice_hint;
        /**
         * Text colours the layout gives the flight view before any bind. They are used to undo the
         * white colour that flight code "1" sets.
         */
        ColorStateList adapter_bidding_list_showFlight_colors;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            adapter_bidding_list_price_layout = itemView.findViewById(R.id.adapter_bidding_list_price_layout);
            adapter_bidding_list_price_left_icon = itemView.findViewById(R.id.adapter_bidding_list_price_left_icon);
            adapter_bidding_list_price_last_time = itemView.findViewById(R.id.adapter_bidding_list_price_last_time);
            adapter_bidding_list_startPort = itemView.findViewById(R.id.adapter_bidding_list_startPort);
            adapter_bidding_list_shippingDate = itemView.findViewById(R.id.adapter_bidding_list_shippingDate);
            adapter_bidding_list_destination = itemView.findViewById(R.id.adapter_bidding_list_destination);
            adapter_bidding_list_goodNumber = itemView.findViewById(R.id.adapter_bidding_list_goodNumber);
            adapter_bidding_list_goodWeight = itemView.findViewById(R.id.adapter_bidding_list_goodWeight);
            adapter_bidding_list_goodVolume = itemView.findViewById(R.id.adapter_bidding_list_goodVolume);
            adapter_bidding_list_proportion = itemView.findViewById(R.id.adapter_bidding_list_proportion);
            adapter_bidding_list_content = itemView.findViewById(R.id.adapter_bidding_list_content);
            adapter_bidding_list_size_tv = itemView.findViewById(R.id.adapter_bidding_list_size_tv);
            adapter_bidding_list_size_right = itemView.findViewById(R.id.adapter_bidding_list_size_right);
            adapter_bidding_list_packageWay = itemView.findViewById(R.id.adapter_bidding_list_packageWay);
            adapter_bidding_list_packageMethod = itemView.findViewById(R.id.adapter_bidding_list_packageMethod);
            adapter_bidding_list_airlineName = itemView.findViewById(R.id.adapter_bidding_list_airlineName);
            adapter_bidding_list_lithiumBatteryName_layout = itemView.findViewById(R.id.adapter_bidding_list_lithiumBatteryName_layout);
            adapter_bidding_list_lithiumBatteryName = itemView.findViewById(R.id.adapter_bidding_list_lithiumBatteryName);
            adapter_bidding_list_showFlight = itemView.findViewById(R.id.adapter_bidding_list_showFlight);
            // Read right after the lookup and before any bind, so it holds the layout's own
            // colours.
            adapter_bidding_list_showFlight_colors = adapter_bidding_list_showFlight.getTextColors();
            adapter_bidding_list_cargoName = itemView.findViewById(R.id.adapter_bidding_list_cargoName);
            adapter_bidding_list_remark = itemView.findViewById(R.id.adapter_bidding_list_remark);
            adapter_bidding_list_additional_information_layout = itemView.findViewById(R.id.adapter_bidding_list_additional_information_layout);
            adapter_bidding_list_additional_information_icon = itemView.findViewById(R.id.adapter_bidding_list_additional_information_icon);
            adapter_bidding_list_unprice_layout = itemView.findViewById(R.id.adapter_bidding_list_unprice_layout);
            adapter_bidding_list_unprice_tv = itemView.findViewById(R.id.adapter_bidding_list_unprice_tv);
            adapter_bidding_list_status_tv = itemView.findViewById(R.id.adapter_bidding_list_status_tv);
            adapter_bidding_list_right_tv = itemView.findViewById(R.id.adapter_bidding_list_right_tv);
            adapter_bidding_list_unprice_hint = itemView.findViewById(R.id.adapter_bidding_list_unprice_hint);
        }
    }

    /**
     * Cancels every stored timer but keeps them in the map. A later bind at the same position
     * starts a new timer for the time left.
     */
    public void finishTimer() {
        if (mTimerHashMap != null) {
            // Keys are positions. Entries stay in the map, and mEndTimeHashMap is untouched, so
            // the remaining time is kept for the next bind.
            for (int i : mTimerHashMap.keySet()) {
                mTimerHashMap.get(i).cancel();
            }
        }
    }
}
