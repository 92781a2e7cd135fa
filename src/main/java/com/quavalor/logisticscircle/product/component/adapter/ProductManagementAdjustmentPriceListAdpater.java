/*
 * Lists destination areas with their quote prices. Each row shows the area name and a nested
 * RecyclerView of quote entries driven by its own ContentAdapter. Two lists are read at the same
 * position: the current data and the original data. Both row-level quote lists go to the nested
 * adapter, together with the situation value and the t3 and t5 undertake-type codes. When the
 * nested adapter reports a horizontal scroll, the row's CustomHorizontalScrollView is moved to the
 * same x offset, so the two parts of the row stay aligned.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.CircleProductQuotedPriceListDataBean;
import com.quavalor.logisticscircle.product.view.CustomHorizontalScrollView;
import com.quavalor.logisticscircle.utils.UtilString;
import com.quavalor.logisticscircle.utils.ViewHelper;

import java.util.List;

public class ProductManagementAdjustmentPriceListAdpater extends RecyclerView.Adapter<ProductManagementAdjustmentPriceListAdpater.RecyclerViewHolder> {

    List<CircleProductQuotedPriceListDataBean.DestAreaListBean> datas;
    private Context mContext;

    /**
     * Must match datas by index, with at least as many non-null elements. Each bind reads
     * originalDatas.get(position) for the same position it reads from datas.
     */
    List<CircleProductQuotedPriceListDataBean.DestAreaListBean> originalDatas;
    /**
     * The default of 1 is replaced by the constructor argument. The value is passed to each row's
     * nested adapter when that row is bound.
     */
    private int situation = 1;

    private boolean isDirectPoint = false;

    public ProductManagementAdjustmentPriceListAdpater(Context mContext, List<CircleProductQuotedPriceListDataBean.DestAreaListBean> datas, List<CircleProductQuotedPriceListDataBean.DestAreaListBean> originalDatas,int situation) {
        this.mContext = mContext;
        this.datas = datas;
        this.originalDatas = originalDatas;
        this.situation = situation;
    }

    public void setDirectPoint(boolean directPoint) {
        isDirectPoint = directPoint;
    }

    /**
     * Only rows bound after this call see the new value. Visible rows keep the old one until they
     * are rebound.
     */
    public void setSituation(int situation) {
        this.situation = situation;
    }

    public void setHidden(boolean isHidden) {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_price_goods_list_layout, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // Also skips binding when the list is empty.
        if (datas != null && datas.size() > 0) {
            final CircleProductQuotedPriceListDataBean.DestAreaListBean bean = datas.get(position);
            final CircleProductQuotedPriceListDataBean.DestAreaListBean originalBean = originalDatas.get(position);
            if (bean != null) {
                //右侧表数据
                final List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> quotePriceList = bean.getQuotePriceList();
                final List<CircleProductQuotedPriceListDataBean.DestAreaListBean.QuotePriceListBean> originalQuotePriceList = originalBean.getQuotePriceList();

                holder.tv_destArea.setText(UtilString.isNULL(bean.getDestArea()));
                String t3UndertakeType = bean.getT3UndertakeType();
                // The t3 code "0" hides line_3000 and any other value shows it. Visibility is set
                // in both branches because holders are recycled. The code must not be null here,
                // because equals is called on it.
                if (t3UndertakeType.equals("0")) {
                    holder.line_3000.setVisibility(View.GONE);
                } else {
                    holder.line_3000.setVisibility(View.VISIBLE);
                }
                // The t5 code is not used by this row. It is only passed on to the nested adapter
                // below.
                String t5UndertakeType = bean.getT5UndertakeType();

                //右侧动态数据的Adapter
                holder.recyclerContent.setLayoutManager(new LinearLayoutManager(mContext));
                // A new layout manager and ContentAdapter are created on every bind, so a recycled
                // row never keeps the quote entries of the area it showed before.
                holder.recyclerContent.setHasFixedSize(true);
                ContentAdapter adapter = new ContentAdapter(mContext);
                holder.recyclerContent.setAdapter(adapter);
                //左右绑定联动
                adapter.setOnContentScrollListener(new ContentAdapter.OnContentScrollListener() {
                    @Override
                    public void onScroll(int scrollX) {
                        // The horizontal scroll view is guarded because the holder's field may be
                        // null. If it is, the scroll event is simply dropped.
                        if (holder.horScrollview != null) {
                            holder.horScrollview.scrollTo(scrollX, 0);
                        }
                    }
                });

                // Passes the current and original quote lists for this area together. The nested
                // adapter gets both at the same time as the situation and undertake codes.
                adapter.setDatas(quotePriceList,originalQuotePriceList,situation,t3UndertakeType,t5UndertakeType);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Only the current list is replaced. originalDatas stays as it was, so the new list must still
     * line up with it by index, and the caller must notify the adapter to redraw.
     */
    public void setData(List<CircleProductQuotedPriceListDataBean.DestAreaListBean> datas) {
        this.datas = datas;
    }

    /**
     * Returns the live list the adapter reads, not a copy, so any edits made through it show up on
     * the next bind.
     */
    public List<CircleProductQuotedPriceListDataBean.DestAreaListBean> getData() {
        return datas;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView_price_list;
        TextView tv_destArea;
        LinearLayout line_3000;
        CustomHorizontalScrollView horScrollview;
        TextView            tv_left_title;
        RecyclerView        recyclerContent;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            recyclerView_price_list = (RecyclerView) ViewHelper.get(itemView, R.id.recyclerView_price_list);
            tv_destArea = (TextView) ViewHelper.get(itemView, R.id.tv_destArea);
            line_3000 = (LinearLayout) ViewHelper.get(itemView, R.id.line_3000);
            horScrollview = (CustomHorizontalScrollView)ViewHelper.get(itemView, R.id.hor_scrollview);
            tv_left_title = (TextView)ViewHelper.get(itemView, R.id.tv_left_title);
            recyclerContent = (RecyclerView)ViewHelper.get(itemView, R.id.recycler_content);
        }
    }


}
