/*
 * Lists SupplierFansVipBean entries as selectable rows showing an avatar, a nickname, an order
 * count and a chosen or unchosen mark. Binding reads the bean's isChoose flag but never changes
 * it. A tap on the row root only forwards the bean and its position to the OnItemClickListner
 * registered through setOnItemClickListner. Any change of the mark therefore has to come from the
 * listener updating the bean and refreshing the list, for example through setData. Without a
 * listener, taps do nothing.
 */
package com.quavalor.logisticscircle.mine.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.SupplierFansVipBean;
import com.quavalor.logisticscircle.utils.GlideUtil;
import com.quavalor.logisticscircle.utils.UserUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 设置会员价 RecyclerViewAdapter。
 */
public class SetMemberRecyclerViewAdapter extends RecyclerView.Adapter<SetMemberRecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * Held by reference and may be null, in which case getItemCount returns zero.
     */
    ArrayList<SupplierFansVipBean> datas;

    private final Context mContext;

    public SetMemberRecyclerViewAdapter(Context context, ArrayList<SupplierFansVipBean> data) {
        this.mContext = context;
        this.datas = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_set_member, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        if (datas != null && datas.size() > 0) {
            final SupplierFansVipBean bean = datas.get(position);
            if (bean != null) {
                // 头像
                if (!TextUtils.isEmpty(bean.getUserAvatar())) {
                    if (bean.getUserAvatar().contains("http")) {
                        GlideUtil.loadGlide(mContext, bean.getUserAvatar(), holder.adapter_set_member_head_icon);
                    } else {
                        GlideUtil.loadGlideAndResource(mContext, UserUtils.getUserAvatar(bean.getUserAvatar()), holder.adapter_set_member_head_icon);
                    }
                } else {
                    GlideUtil.loadGlideAndResource(mContext, R.mipmap.bg_user_head_default_icon, holder.adapter_set_member_head_icon);
                }
                // 名字
                if (!TextUtils.isEmpty(bean.getNickname())) {
                    // An empty nickname clears the text so a reused row does not show another
                    // member's name.
                    holder.adapter_set_member_name.setText(bean.getNickname());
                } else {
                    holder.adapter_set_member_name.setText("");
                }
                // 预定单量
                if (!TextUtils.isEmpty(bean.getOrdersCount())) {
                    // The order count arrives as a string and is formatted into the
                    // str_mine_booking_votes_click_picket string; an empty value clears the field.
                    holder.adapter_set_member_ordersCount.setText(mContext.getResources().getString(R.string.str_mine_booking_votes_click_picket, bean.getOrdersCount()));
                } else {
                    holder.adapter_set_member_ordersCount.setText("");
                }
                // 选中与否
                if (bean.isChoose()) {
                    holder.adapter_set_member_choose_icon.setBackgroundResource(R.mipmap.bg_choose_green_icon);
                } else {
                    holder.adapter_set_member_choose_icon.setBackgroundResource(R.mipmap.bg_unchoose_gray_icon);
                }

                // A new listener is attached on every bind, replacing the one from the holder's
                // previous item; bean and position are the values captured at bind time.
                holder.adapter_set_member_root_layout.setOnClickListener(new View.OnClickListener() {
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
        return datas != null ? datas.size() : 0;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout adapter_set_member_root_layout;
        ImageView adapter_set_member_choose_icon;
        CircleImageView adapter_set_member_head_icon;
        TextView adapter_set_member_name, adapter_set_member_ordersCount;

        public RecyclerViewHolder(View view) {
            super(view);
            adapter_set_member_root_layout = (LinearLayout) view.findViewById(R.id.adapter_set_member_root_layout);
            adapter_set_member_choose_icon = (ImageView) view.findViewById(R.id.adapter_set_member_choose_icon);
            adapter_set_member_head_icon = (CircleImageView) view.findViewById(R.id.adapter_set_member_head_icon);
            adapter_set_member_name = (TextView) view.findViewById(R.id.adapter_set_member_name);
            adapter_set_member_ordersCount = (TextView) view.findViewById(R.id.adapter_set_member_ordersCount);
        }
    }

    /**
     * Replaces the list reference and redraws every row; passing null leaves an empty list.
     */
    public void setData(ArrayList<SupplierFansVipBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    /**
     * Null until setOnItemClickListner is called; the click handler checks it before use.
     */
    private OnItemClickListner mListener;

    public interface OnItemClickListner {
        void onItemClick(SupplierFansVipBean bean, int position);
    }

    // 留与activity中的回调
    public void setOnItemClickListner(OnItemClickListner mListener) {
        this.mListener = mListener;
    }
}
