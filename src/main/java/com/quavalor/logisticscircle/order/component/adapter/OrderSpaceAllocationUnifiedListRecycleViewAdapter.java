/*
 * Binds a list of cabin-allocation beans to rows, one row per bean, showing the isCabin status, a
 * selection mark, the airline code, the drCode, and the first entry of the into-cabin code list
 * and of the size-note list. The adapter keeps the caller's list by reference, so setData, or a
 * change to that list followed by a notify call, is what refreshes the rows. Tapping either
 * summary opens a dialog with the whole list. Tapping the row or its choose icon reports the bean
 * and its position to the single OnItemClickListner; for a bean with isCabin "1" that is not yet
 * chosen, a hint dialog must be confirmed first. The adapter never changes isChoose itself: the
 * listener owns the selection state and any rebinding.
 */
package com.quavalor.logisticscircle.order.component.adapter;

import android.content.Context;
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
import com.quavalor.logisticscircle.bean.OrderSpaceAllocationUnifiedCabinBean;
import com.quavalor.logisticscircle.bean.SizeNoteBean;
import com.quavalor.logisticscircle.widgets.dialog.OrderIntoCabinCodeDialog;
import com.quavalor.logisticscircle.widgets.dialog.OrderSizeNoteDialog;
import com.quavalor.logisticscircle.widgets.dialog.OrderSpaceAllocationUnifiedListHintDialog;

import java.util.ArrayList;

public class OrderSpaceAllocationUnifiedListRecycleViewAdapter extends RecyclerView.Adapter<OrderSpaceAllocationUnifiedListRecycleViewAdapter.RecyclerViewHolder> {
    private final Context mContext;
    /**
     * Row source, held by reference and not copied, so later changes made through the caller's
     * list show up after a notify call; null or empty yields zero rows through getItemCount.
     */
    ArrayList<OrderSpaceAllocationUnifiedCabinBean> datas;

    /**
     * Receives taps on the row and on the choose icon; it may stay null, because every call site
     * checks it before calling.
     */
    public OnItemClickListner mListener;

    public OrderSpaceAllocationUnifiedListRecycleViewAdapter(Context context, ArrayList<OrderSpaceAllocationUnifiedCabinBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // attaches the row itself.
        View root = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_space_allocation_unified_list, parent, false);
        return new RecyclerViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // getItemCount already reports zero in this case; the check also keeps datas.get from
        // running on a null list.
        if (datas != null && datas.size() > 0) {

            final OrderSpaceAllocationUnifiedCabinBean bean = datas.get(position);
            if (bean != null) {

                // isCabin "0" and a null or empty value both render as not in cabin in orange; "1"
                // renders as in cabin in gray.
                if (!TextUtils.isEmpty(bean.getIsCabin())) {
                    if (bean.getIsCabin().equals("0")) {
                        holder.adapter_order_space_allocation_unified_list_isCabin.setText(mContext.getResources().getString(R.string.str_order_space_allocation_iscabin_no_hint));
                        holder.adapter_order_space_allocation_unified_list_isCabin.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                    } else if (bean.getIsCabin().equals("1")) {
                        holder.adapter_order_space_allocation_unified_list_isCabin.setText(mContext.getResources().getString(R.string.str_order_space_allocation_iscabin_yes_hint));
                        holder.adapter_order_space_allocation_unified_list_isCabin.setTextColor(mContext.getResources().getColor(R.color.c_575757));
                    }
                } else {
                    holder.adapter_order_space_allocation_unified_list_isCabin.setText(mContext.getResources().getString(R.string.str_order_space_allocation_iscabin_no_hint));
                    holder.adapter_order_space_allocation_unified_list_isCabin.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                }

                // Only the icon reflects isChoose; tapping does not flip it here, so the icon
                // changes only when the listener updates the bean and the row is bound again.
                if (bean.isChoose()) {
                    holder.adapter_order_space_allocation_unified_list_choose_icon.setImageResource(R.mipmap.bg_choose_green_icon);
                } else {
                    holder.adapter_order_space_allocation_unified_list_choose_icon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
                }

                // An empty string is set explicitly so a recycled row never keeps the previous
                // bean's airline code; drCode below follows the same rule.
                if (!TextUtils.isEmpty(bean.getAirlineCode())) {
                    holder.adapter_order_space_allocation_unified_list_airlineCode.setText(bean.getAirlineCode());
                } else {
                    holder.adapter_order_space_allocation_unified_list_airlineCode.setText("");
                }
                // Only the first into-cabin code is shown inline. The layout is hidden when the
                // list is null or empty, which also removes its tap target.
                if (bean.getIntoCabinCodeList() != null && bean.getIntoCabinCodeList().size() > 0) {
                    String first = bean.getIntoCabinCodeList().get(0);

                    holder.adapter_order_space_allocation_unified_list_intoCabinCode.setText(first);
                    holder.adapter_order_space_allocation_unified_list_intoCabinCode_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.adapter_order_space_allocation_unified_list_intoCabinCode.setText("");
                    holder.adapter_order_space_allocation_unified_list_intoCabinCode_layout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getDrCode())) {
                    holder.adapter_order_space_allocation_unified_list_drcode.setText(bean.getDrCode());
                } else {
                    holder.adapter_order_space_allocation_unified_list_drcode.setText("");
                }

                // Shows the first size note as length*width*high/pieces; for example, length 120,
                // width 80, high 60 and pieces 3 become "120*80*60/3". The layout is hidden when
                // there are no notes.
                if (bean.getSizeNote() != null && bean.getSizeNote().size() > 0) {
                    holder.adapter_order_space_allocation_unified_list_goods_size_layout.setVisibility(View.VISIBLE);
                    SizeNoteBean sizeNoteBean = bean.getSizeNote().get(0);

                    holder.adapter_order_space_allocation_unified_list_goods_size.setText(sizeNoteBean.getLength() + "*" + sizeNoteBean.getWidth() + "*" + sizeNoteBean.getHigh() + "/" + sizeNoteBean.getPieces());

                } else {
                    holder.adapter_order_space_allocation_unified_list_goods_size.setText("");
                    holder.adapter_order_space_allocation_unified_list_goods_size_layout.setVisibility(View.GONE);
                }
                // The handler is attached on every bind, even when the layout is hidden. A GONE
                // view cannot be tapped, so the dialog only opens for beans that have notes, and
                // it receives the full list rather than just the first entry.
                holder.adapter_order_space_allocation_unified_list_goods_size_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new OrderSizeNoteDialog.Builder(mContext)
                                .setDatas(bean.getSizeNote())
                                .build()
                                .show();
                    }
                });
                // Same pattern as the size dialog: this is reachable only while the layout is
                // visible, and it shows every into-cabin code of the bean.
                holder.adapter_order_space_allocation_unified_list_intoCabinCode_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new OrderIntoCabinCodeDialog.Builder(mContext)
                                .setDatas(bean.getIntoCabinCodeList())
                                .build()
                                .show();
                    }
                });
                // Confirm-before-choose rule: a bean with isCabin "1" that is not chosen yet needs
                // the positive button of the hint dialog, which shows its drCode, before the
                // listener hears of it. Any other bean, including an already chosen one, is passed
                // straight to the listener.
                holder.adapter_order_space_allocation_unified_list_choose_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!TextUtils.isEmpty(bean.getIsCabin()) && bean.getIsCabin().equals("1") && !bean.isChoose()) {
                            new OrderSpaceAllocationUnifiedListHintDialog.Builder(mContext)
                                    .setDrCode(bean.getDrCode())
                                    .callback(new OrderSpaceAllocationUnifiedListHintDialog.ButtonCallback() {
                                        @Override
                                        public void onPositive(OrderSpaceAllocationUnifiedListHintDialog dialog) {
                                            dialog.dismiss();
                                            if (mListener != null) {
                                                // position is the value passed to the last
                                                // onBindViewHolder for this row and is captured by
                                                // the closure, so it stays fixed until the row is
                                                // bound again.
                                                mListener.onItemClick(bean, position);
                                            }
                                        }
                                    })
                                    .build()
                                    .show();
                        } else {
                            if (mListener != null) {
                                mListener.onItemClick(bean, position);
                            }
                        }
                    }
                });
                // The whole row applies the same rule as the choose icon, so tapping either one
                // gives the same result.
                holder.adapter_order_space_allocation_unified_list_root_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(bean.getIsCabin()) && bean.getIsCabin().equals("1") && !bean.isChoose()) {
                            new OrderSpaceAllocationUnifiedListHintDialog.Builder(mContext)
                                    .setDrCode(bean.getDrCode())
                                    .callback(new OrderSpaceAllocationUnifiedListHintDialog.ButtonCallback() {
                                        @Override
                                        public void onPositive(OrderSpaceAllocationUnifiedListHintDialog dialog) {
                                            dialog.dismiss();
                                            if (mListener != null) {
                                                mListener.onItemClick(bean, position);
                                            }
                                        }
                                    })
                                    .build()
                                    .show();
                        } else {
                            if (mListener != null) {
                                mListener.onItemClick(bean, position);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no rows instead of throwing.
        return datas != null ? datas.size() : 0;
    }


    public interface OnItemClickListner {
        /**
         * Gets the bean object from datas itself, not a copy, together with its index at bind
         * time.
         */
        void onItemClick(OrderSpaceAllocationUnifiedCabinBean item, int position);
    }

    /**
     * Looks up the row's child views once for each inflated row, so onBindViewHolder only sets
     * values on them.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout adapter_order_space_allocation_unified_list_root_layout;
        TextView adapter_order_space_allocation_unified_list_isCabin;
        ImageView adapter_order_space_allocation_unified_list_choose_icon;
        TextView adapter_order_space_allocation_unified_list_airlineCode;
        TextView adapter_order_space_allocation_unified_list_intoCabinCode;
        TextView adapter_order_space_allocation_unified_list_drcode;
        TextView adapter_order_space_allocation_unified_list_goods_size;
        LinearLayout adapter_order_space_allocation_unified_list_goods_size_layout;
        LinearLayout adapter_order_space_allocation_unified_list_intoCabinCode_layout;


        public RecyclerViewHolder(View convertView) {
            super(convertView);

            adapter_order_space_allocation_unified_list_root_layout = convertView.findViewById(R.id.adapter_order_space_allocation_unified_list_root_layout);
            adapter_order_space_allocation_unified_list_isCabin = convertView.findViewById(R.id.adapter_order_space_allocation_unified_list_isCabin);
            adapter_order_space_allocation_unified_list_choose_icon = convertView.findViewById(R.id.adapter_order_space_allocation_unified_list_choose_icon);
            adapter_order_space_allocation_unified_list_airlineCode = convertView.findViewById(R.id.adapter_order_space_allocation_unified_list_airlineCode);
            adapter_order_space_allocation_unified_list_intoCabinCode = convertView.findViewById(R.id.adapter_order_space_allocation_unified_list_intoCabinCode);
            adapter_order_space_allocation_unified_list_drcode = convertView.findViewById(R.id.adapter_order_space_allocation_unified_list_drcode);
            adapter_order_space_allocation_unified_list_goods_size = convertView.findViewById(R.id.adapter_order_space_allocation_unified_list_goods_size);
            adapter_order_space_allocation_unified_list_goods_size_layout = convertView.findViewById(R.id.adapter_order_space_allocation_unified_list_goods_size_layout);
            adapter_order_space_allocation_unified_list_intoCabinCode_layout = convertView.findViewById(R.id.adapter_order_space_allocation_unified_list_intoCabinCode_layout);


        }
    }

    /**
     * Swaps in a new list reference and redraws every row. Null is accepted and shows an empty
     * list.
     */
    public void setData(ArrayList<OrderSpaceAllocationUnifiedCabinBean> abs) {
        this.datas = abs;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }

}
