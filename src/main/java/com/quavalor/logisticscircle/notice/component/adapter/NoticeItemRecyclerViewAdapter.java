/*
 * Shows one category's notices in a RecyclerView: each row binds the shared category title and the
 * notice's content, date, unread dot and detail link, and a tap on a row calls back with that
 * notice and its position. The title is worked out once in the constructor through NoticeUtils, so
 * every row shows the same title. setData swaps the list, after which the caller must notify the
 * adapter.
 */
package com.quavalor.logisticscircle.notice.component.adapter;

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
import com.quavalor.logisticscircle.bean.NoticeBean;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.NoticeUtils;

import java.util.ArrayList;

/**
 * 一类通知（mainId/subId）的列表：每条显示分类标题、未读红点（isRead 不是 "1"）、日期（noticeDate 为毫秒）、
 * 内容；能打开目标页面的通知（openType 非空且不是 "-1"）显示“查看详情”。点一条交给 OnItemClickListner。
 */
public class NoticeItemRecyclerViewAdapter extends RecyclerView.Adapter<NoticeItemRecyclerViewAdapter.RecyclerViewHolder> {

    private final Context mContext;
    /**
     * May be null: getItemCount then reports 0, so no row is bound.
     */
    private ArrayList<NoticeBean> datas;
    //分类标题，由 mainId/subId 决定
    private final String mTitle;
    /**
     * Set after construction; while it is null, taps on rows do nothing.
     */
    private OnItemClickListner mListener;

    public NoticeItemRecyclerViewAdapter(Context context, ArrayList<NoticeBean> datas, String mainId, String subId) {
        this.mContext = context;
        this.datas = datas;
        this.mTitle = NoticeUtils.getTitleForString(context, mainId, subId);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_notice_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // A null entry still counts as a row but keeps whatever the recycled holder showed before.
        final NoticeBean bean = datas.get(position);
        if (bean == null) {
            return;
        }
        holder.adapter_notice_item_title.setText(mTitle);
        // Empty or null content becomes "" so a reused view does not keep text from an earlier
        // notice.
        holder.adapter_notice_item_content.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
        if (!TextUtils.isEmpty(bean.getNoticeDate())) {
            // noticeDate must be digits only; a value such as "abc" makes Long.parseLong throw
            // NumberFormatException. The millis are shown in the device's default time zone.
            holder.adapter_notice_item_date.setText(DateUtils.getFormat(Long.parseLong(bean.getNoticeDate()), DateUtils.FORMAT_YMDHM));
        } else {
            // Cleared explicitly because holders are reused between notices.
            holder.adapter_notice_item_date.setText("");
        }
        //未读显示红点
        holder.adapter_notice_item_red_hint.setVisibility("1".equals(bean.getIsRead()) ? View.GONE : View.VISIBLE);
        //能跳转的通知显示“查看详情”
        if (!TextUtils.isEmpty(bean.getOpenType()) && !bean.getOpenType().equals("-1")) {
            holder.adapter_notice_item_detail.setVisibility(View.VISIBLE);
        } else {
            holder.adapter_notice_item_detail.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and captures this bind's bean and position, so if
        // rows move without being bound again, the reported position can be out of date.
        holder.adapter_notice_item_root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * 只换列表引用，调用方自己 notify
     */
    public void setData(ArrayList<NoticeBean> data) {
        // Null is accepted and shows an empty list, since getItemCount treats null as 0.
        this.datas = data;
    }

    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }

    public interface OnItemClickListner {
        /**
         * @param bean     所点的通知
         * @param position 它在列表中的位置
         */
        void onItemClick(NoticeBean bean, int position);
    }

    /**
     * Looks up each row view once when the holder is created, so binding needs no findViewById
     * calls.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout adapter_notice_item_root_layout;
        TextView adapter_notice_item_title;
        ImageView adapter_notice_item_red_hint;
        TextView adapter_notice_item_date;
        TextView adapter_notice_item_content;
        TextView adapter_notice_item_detail;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            adapter_notice_item_root_layout = itemView.findViewById(R.id.adapter_notice_item_root_layout);
            adapter_notice_item_title = itemView.findViewById(R.id.adapter_notice_item_title);
            adapter_notice_item_red_hint = itemView.findViewById(R.id.adapter_notice_item_red_hint);
            adapter_notice_item_date = itemView.findViewById(R.id.adapter_notice_item_date);
            adapter_notice_item_content = itemView.findViewById(R.id.adapter_notice_item_content);
            adapter_notice_item_detail = itemView.findViewById(R.id.adapter_notice_item_detail);
        }
    }
}
