/*
 * Binds a list of BiddingBean entries into RecyclerView rows, each showing the route, shipping
 * dates, cargo figures, the first size entry, packaging, airline, lithium battery and
 * flight-display details. The host supplies the list through the constructor or setData, and a
 * callback through setOnItemClickListner. Clicks on a row's size arrow and on its right-hand
 * action text go to that callback. The callback is read when the click happens, not when the row
 * is bound, so it can be set after the rows are shown. The holder looks up each child view once
 * and keeps the flight label's original text colors so binding can restore them; the price,
 * unprice and status views are always hidden here.
 */
package com.quavalor.logisticscircle.bidding.component.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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

/**
 * 竞价
 */

public class BiddingListCargoRecyclerViewAdapter extends RecyclerView.Adapter<BiddingListCargoRecyclerViewAdapter.RecyclerViewHolder> {
    /**
     * Used to inflate rows and to resolve color resources during binding.
     */
    private final Context mContext;
    /**
     * May be null, in which case getItemCount reports zero and binding does nothing; the list
     * reference is held as given.
     */
    ArrayList<BiddingBean> datas;

    public BiddingListCargoRecyclerViewAdapter(Context mContext, ArrayList<BiddingBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving RecyclerView to attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bidding_list, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BiddingListCargoRecyclerViewAdapter.RecyclerViewHolder holder, int position) {
        // Views are recycled, so when the list is null or the bean at this position is null, the
        // holder keeps whatever text and visibility its previous row set.
        if (this.datas != null) {
            BiddingBean bean = this.datas.get(position);
            if (bean != null) {
                //价格
                holder.adapter_bidding_list_price_layout.setVisibility(View.GONE);

                //起运港
                holder.adapter_bidding_list_startPort.setText(TextUtils.isEmpty(bean.getStartPort()) ? "" : bean.getStartPort());
                //目的港
                holder.adapter_bidding_list_destination.setText(TextUtils.isEmpty(bean.getDestination()) ? "" : bean.getDestination());
                //船期日期
                if (!TextUtils.isEmpty(bean.getShippingStartDate()) && !TextUtils.isEmpty(bean.getShippingEndDate())) {
                    // Both dates must be non-empty; for start "A" and end "B" the text becomes A,
                    // then the separator character, then B, and if either is empty the field is
                    // cleared.
                    holder.adapter_bidding_list_shippingDate.setText(bean.getShippingStartDate() + "至" + bean.getShippingEndDate());
                } else {
                    holder.adapter_bidding_list_shippingDate.setText("");
                }

                // Units are appended only to non-empty values: pieces "12" gives "12PCS", weight
                // "300" gives "300KGS", volume "2" gives "2CBM", and proportion "6000" gives
                // "1:6000".
                holder.adapter_bidding_list_goodNumber.setText(TextUtils.isEmpty(bean.getPieces()) ? "" : bean.getPieces() + "PCS");
                holder.adapter_bidding_list_goodWeight.setText(TextUtils.isEmpty(bean.getWeight()) ? "" : bean.getWeight() + "KGS");
                holder.adapter_bidding_list_goodVolume.setText(TextUtils.isEmpty(bean.getVolume()) ? "" : bean.getVolume() + "CBM");
                holder.adapter_bidding_list_proportion.setText(TextUtils.isEmpty(bean.getProportion()) ? "" : "1:" + bean.getProportion());

                //尺码
                if (bean.getSizeNote() != null && bean.getSizeNote().size() > 0) {
                    // Only the first SizeNoteBean is shown; for example, pieces 2, length 50,
                    // width 40, high 30 gives the label followed by "2PCS / 50 CM / 40 CM / 30
                    // CM".
                    holder.adapter_bidding_list_size_tv.setText("尺寸：" + bean.getSizeNote().get(0).getPieces() + "PCS / " + bean.getSizeNote().get(0).getLength() + " CM / " + bean.getSizeNote().get(0).getWidth() + " CM / " + bean.getSizeNote().get(0).getHigh() + " CM");
                    // The arrow appears only when there is more than one size entry, as the way to
                    // reach the rest.
                    if (bean.getSizeNote().size() > 1) {
                        holder.adapter_bidding_list_size_right.setVisibility(View.VISIBLE);
                    } else {
                        holder.adapter_bidding_list_size_right.setVisibility(View.GONE);
                    }
                } else {
                    holder.adapter_bidding_list_size_tv.setText("");
                    holder.adapter_bidding_list_size_right.setVisibility(View.GONE);
                }
                // Set on every bind, even while the arrow is hidden, so a recycled holder always
                // forwards the sizes of the bean it currently shows.
                holder.adapter_bidding_list_size_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            // Hands over the whole size list, not just the first entry shown in
                            // the row.
                            mListener.onItemClickForSize(bean.getSizeNote());
                        }
                    }
                });

                //可展开布局
                holder.adapter_bidding_list_additional_information_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The expanded state lives in the view, not in the bean, so a recycled
                        // holder keeps whatever expansion the previous row left. A visibility of
                        // INVISIBLE matches neither branch and leaves the row unchanged.
                        if (holder.adapter_bidding_list_content.getVisibility() == View.VISIBLE) {
                            holder.adapter_bidding_list_content.setVisibility(View.GONE);
                            // The icon is swapped in step with the content, so it always reflects
                            // the current state.
                            holder.adapter_bidding_list_additional_information_icon.setImageResource(R.mipmap.bg_bidding_list_expend_open_icon);
                        } else if (holder.adapter_bidding_list_content.getVisibility() == View.GONE) {
                            holder.adapter_bidding_list_content.setVisibility(View.VISIBLE);
                            holder.adapter_bidding_list_additional_information_icon.setImageResource(R.mipmap.bg_bidding_list_expend_close_icon);
                        }
                    }
                });

                //货物包装
                holder.adapter_bidding_list_packageWay.setText("");
                // The text is cleared just above, so a recycled row shows nothing rather than an
                // earlier row's packaging.
                if (!TextUtils.isEmpty(bean.getPackageWay())) {
                    // Only the codes "0" and "1" are mapped. Any other value leaves the text blank.
                    if (bean.getPackageWay().equals("0")) {
                        holder.adapter_bidding_list_packageWay.setText("散货");
                    } else if (bean.getPackageWay().equals("1")) {
                        holder.adapter_bidding_list_packageWay.setText("托盘");
                    }
                }
                //包装方式
                holder.adapter_bidding_list_packageMethod.setText(TextUtils.isEmpty(bean.getPackageMethod()) ? "" : bean.getPackageMethod());
                //航空公司
                holder.adapter_bidding_list_airlineName.setText(TextUtils.isEmpty(bean.getAirlineName()) ? "" : bean.getAirlineName());
                //锂电池
                if (!TextUtils.isEmpty(bean.getLithiumBatteryName())) {
                    // When there is no battery name, the whole layout is hidden and its text is
                    // left unchanged.
                    holder.adapter_bidding_list_lithiumBatteryName_layout.setVisibility(View.VISIBLE);
                    holder.adapter_bidding_list_lithiumBatteryName.setText(bean.getLithiumBatteryName());
                } else {
                    holder.adapter_bidding_list_lithiumBatteryName_layout.setVisibility(View.GONE);
                }

                //是否允许显示航班
                if (!TextUtils.isEmpty(bean.getShowFlight())) {
                    // "0" and empty values use the default colors saved in the holder and the
                    // outlined background, while "1" uses white text on the filled background. Any
                    // other non-empty value sets none of the three, so the row keeps what it had
                    // before.
                    if (bean.getShowFlight().equals("0")) {
                        holder.adapter_bidding_list_showFlight.setText("否");
                        // The colors saved in the holder are needed here because the "1" branch
                        // may have turned this recycled label white.
                        holder.adapter_bidding_list_showFlight.setTextColor(holder.showFlightDefaultTextColors);
                        holder.adapter_bidding_list_showFlight.setBackgroundResource(R.drawable.bg_aaaaaa_sk_1_c_16dp);
                    } else if (bean.getShowFlight().equals("1")) {
                        holder.adapter_bidding_list_showFlight.setText("是");
                        holder.adapter_bidding_list_showFlight.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.adapter_bidding_list_showFlight.setBackgroundResource(R.drawable.bg_f9a55f_so_c_16dp);
                    }
                } else {
                    holder.adapter_bidding_list_showFlight.setText("");
                    holder.adapter_bidding_list_showFlight.setTextColor(holder.showFlightDefaultTextColors);
                    holder.adapter_bidding_list_showFlight.setBackgroundResource(R.drawable.bg_aaaaaa_sk_1_c_16dp);
                }

                holder.adapter_bidding_list_cargoName.setText(TextUtils.isEmpty(bean.getCargoName()) ? "" : bean.getCargoName());
                holder.adapter_bidding_list_remark.setText(TextUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark());

                // This list never shows the unprice or status areas, and the action text is always
                // the same label.
                holder.adapter_bidding_list_unprice_layout.setVisibility(View.GONE);
                holder.adapter_bidding_list_status_tv.setVisibility(View.GONE);
                holder.adapter_bidding_list_right_tv.setText("出价");
                // Replaced on every bind; it passes the bean and the position this row was bound
                // at.
                holder.adapter_bidding_list_right_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onItemClickForRight(bean, position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, matching the guard in onBindViewHolder.
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Only swaps the list reference; the caller has to use the adapter's notify methods to redraw
     * the rows.
     */
    public void setData(ArrayList<BiddingBean> datas) {
        this.datas = datas;
    }

    /**
     * Holds the child views found once per inflated row, so binding does not search the view tree
     * again.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adapter_bidding_list_price_layout;
        /**
         * These two views are looked up but never changed during binding.
         */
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
        //尺码
        TextView adapter_bidding_list_size_tv;
        ImageView adapter_bidding_list_size_right;
        //货物包装
        TextView adapter_bidding_list_packageWay;
        //包装方式
        TextView adapter_bidding_list_packageMethod;
        //航空公司
        TextView adapter_bidding_list_airlineName;
        //锂电池布局
        LinearLayout adapter_bidding_list_lithiumBatteryName_layout;
        //锂电池
        TextView adapter_bidding_list_lithiumBatteryName;
        //允许显示航班
        TextView adapter_bidding_list_showFlight;
        /**
         * The label's text colors as inflated, before any binding has changed them.
         */
        ColorStateList showFlightDefaultTextColors;
        //货物品名
        TextView adapter_bidding_list_cargoName;
        //备注
        TextView adapter_bidding_list_remark;
        //可伸缩布局按钮
        LinearLayout adapter_bidding_list_additional_information_layout;
        ImageView adapter_bidding_list_additional_information_icon;
        LinearLayout adapter_bidding_list_unprice_layout;
        /**
         * Looked up but never written; only its enclosing layout is hidden during binding.
         */
        TextView adapter_bidding_list_unprice_tv;

        TextView adapter_bidding_list_status_tv;
        TextView adapter_bidding_list_right_tv;


        public RecyclerViewHolder(View view) {
            super(view);
            // Each lookup expects the id to exist in adapter_bidding_list with the cast type; a
            // missing id leaves the field null, and binding would then fail on it.
            adapter_bidding_list_price_layout = (RelativeLayout) view.findViewById(R.id.adapter_bidding_list_price_layout);
            adapter_bidding_list_price_left_icon = (ImageView) view.findViewById(R.id.adapter_bidding_list_price_left_icon);
            adapter_bidding_list_price_last_time = (TextView) view.findViewById(R.id.adapter_bidding_list_price_last_time);
            adapter_bidding_list_startPort = (TextView) view.findViewById(R.id.adapter_bidding_list_startPort);
            adapter_bidding_list_shippingDate = (TextView) view.findViewById(R.id.adapter_bidding_list_shippingDate);
            adapter_bidding_list_destination = (TextView) view.findViewById(R.id.adapter_bidding_list_destination);
            adapter_bidding_list_goodNumber = (TextView) view.findViewById(R.id.adapter_bidding_list_goodNumber);
            adapter_bidding_list_goodWeight = (TextView) view.findViewById(R.id.adapter_bidding_list_goodWeight);
            adapter_bidding_list_goodVolume = (TextView) view.findViewById(R.id.adapter_bidding_list_goodVolume);
            adapter_bidding_list_proportion = (TextView) view.findViewById(R.id.adapter_bidding_list_proportion);
            //可展开布局
            adapter_bidding_list_content = (LinearLayout) view.findViewById(R.id.adapter_bidding_list_content);
            //尺码
            adapter_bidding_list_size_tv = (TextView) view.findViewById(R.id.adapter_bidding_list_size_tv);
            adapter_bidding_list_size_right = (ImageView) view.findViewById(R.id.adapter_bidding_list_size_right);
            //货物包装
            adapter_bidding_list_packageWay = (TextView) view.findViewById(R.id.adapter_bidding_list_packageWay);
            //包装方式
            adapter_bidding_list_packageMethod = (TextView) view.findViewById(R.id.adapter_bidding_list_packageMethod);
            //航空公司
            adapter_bidding_list_airlineName = (TextView) view.findViewById(R.id.adapter_bidding_list_airlineName);
            //锂电池
            adapter_bidding_list_lithiumBatteryName = (TextView) view.findViewById(R.id.adapter_bidding_list_lithiumBatteryName);
            //锂电池布局
            adapter_bidding_list_lithiumBatteryName_layout = (LinearLayout) view.findViewById(R.id.adapter_bidding_list_lithiumBatteryName_layout);
            //允许显示航班
            adapter_bidding_list_showFlight = (TextView) view.findViewById(R.id.adapter_bidding_list_showFlight);
            // Must be read right after the lookup and before any bind, so it holds the layout's
            // own colors rather than white.
            showFlightDefaultTextColors = adapter_bidding_list_showFlight.getTextColors();
            //货物品名
            adapter_bidding_list_cargoName = (TextView) view.findViewById(R.id.adapter_bidding_list_cargoName);
            //备注
            adapter_bidding_list_remark = (TextView) view.findViewById(R.id.adapter_bidding_list_remark);
            //可伸缩布局按钮
            adapter_bidding_list_additional_information_layout = (LinearLayout) view.findViewById(R.id.adapter_bidding_list_additional_information_layout);
            adapter_bidding_list_additional_information_icon = (ImageView) view.findViewById(R.id.adapter_bidding_list_additional_information_icon);
            adapter_bidding_list_unprice_layout = (LinearLayout) view.findViewById(R.id.adapter_bidding_list_unprice_layout);
            adapter_bidding_list_unprice_tv = (TextView) view.findViewById(R.id.adapter_bidding_list_unprice_tv);

            adapter_bidding_list_status_tv = (TextView) view.findViewById(R.id.adapter_bidding_list_status_tv);
            adapter_bidding_list_right_tv = (TextView) view.findViewById(R.id.adapter_bidding_list_right_tv);
        }
    }


    /**
     * Callbacks for the two clickable parts of a row: the size arrow, which receives the bean's
     * full size list, and the right-hand action, which receives the bean and its bound position.
     */
    public interface OnItemClickListner {
        void onItemClickForSize(ArrayList<SizeNoteBean> sizeNote);

        void onItemClickForRight(BiddingBean data, int position);
    }

    /**
     * Null until set, and both click handlers check for null, so clicks before then do nothing.
     */
    private OnItemClickListner mListener;

    /**
     * Only the last listener set is kept, and it applies to rows already bound as well as new
     * ones.
     */
    public void setOnItemClickListner(OnItemClickListner mListener) {
        this.mListener = mListener;
    }
}
