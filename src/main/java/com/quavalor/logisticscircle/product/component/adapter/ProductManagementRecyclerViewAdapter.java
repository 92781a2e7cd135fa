/*
 * Binds a list of ProductBean rows into a RecyclerView, one inflated adapter_product_management
 * row per item, and routes taps on five areas of a row to one listener. onCreateViewHolder
 * inflates the row and RecyclerViewHolder looks up its views once. onBindViewHolder then fills
 * those cached views from the bean at the given position and rewires the click handlers. The list
 * and the listener are shared state, set through the constructor, setData and
 * setOnItemClickListner. Each handler reads mListener only when tapped, so a listener set after
 * binding is still used.
 */
package com.quavalor.logisticscircle.product.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductBean;
import com.quavalor.logisticscircle.bean.ProductOperatingBean;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ProductUtils;

import java.util.ArrayList;

public class ProductManagementRecyclerViewAdapter extends RecyclerView.Adapter<ProductManagementRecyclerViewAdapter.RecyclerViewHolder> {
    private final Context mContext;
    /**
     * Shared with the caller by reference and may be null, in which case getItemCount reports zero
     * rows.
     */
    ArrayList<ProductBean> datas;

    public ProductManagementRecyclerViewAdapter(Context mContext, ArrayList<ProductBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }


    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_product_management, parent, false);

        return new RecyclerViewHolder(view);
    }

    /**
     * Text fields are cleared when the bean's value is empty, and so is the news label when there
     * is no news. The pv/uv pair and the two
     * badges set visibility in both branches, so a recycled holder never keeps the other state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Any exception thrown while binding stops the rest of this row's updates. The views keep
        // whatever was set before it, and only the message is logged.
        try {
            // A null bean skips the row entirely, so a recycled holder keeps the views it showed
            // for its previous item.
            if (datas != null && datas.size() > 0) {
                ProductBean bean = datas.get(position);
                if (bean != null) {

                    if (!TextUtils.isEmpty(bean.getProductName())) {
                        holder.adapter_product_management_productName.setText(bean.getProductName());
                    } else {
                        holder.adapter_product_management_productName.setText("");
                    }

                    if (!TextUtils.isEmpty(bean.getAutoWeightReview())) {
                        // The value is passed as a format argument to a string resource rather
                        // than shown raw.
                        holder.adapter_product_management_autoWeightReview.setText(mContext.getResources().getString(R.string.str_product_management_auto_weight_review_adapter, bean.getAutoWeightReview()));
                    } else {
                        holder.adapter_product_management_autoWeightReview.setText("");
                    }

                    if (!TextUtils.isEmpty(bean.getBaseSpace())) {
                        // The unit is appended to the raw text, e.g. a base space of "5" shows as
                        // "5KG".
                        holder.adapter_product_management_baseSpace.setText(bean.getBaseSpace() + "KG");
                    } else {
                        holder.adapter_product_management_baseSpace.setText("");
                    }

                    if (!TextUtils.isEmpty(bean.getDirectPoint())) {
                        holder.adapter_product_management_directPoint.setText(bean.getDirectPoint());
                    } else {
                        holder.adapter_product_management_directPoint.setText("");
                    }

                    if (!TextUtils.isEmpty(bean.getBookingOrders())) {
                        holder.adapter_product_management_bookingOrders.setText(bean.getBookingOrders());
                    } else {
                        holder.adapter_product_management_bookingOrders.setText("");
                    }

                    if (!TextUtils.isEmpty(bean.getBaseSpaceDay())) {
                        holder.adapter_product_management_baseSpaceDay.setText(bean.getBaseSpaceDay());
                    } else {
                        holder.adapter_product_management_baseSpaceDay.setText("");
                    }

                    if (bean.getNews() != null) {
                        // The label text comes from ProductUtils.getNewsStr, built from the news
                        // type and days.
                        holder.adapter_product_management_news.setText(ProductUtils.getNewsStr(bean.getNews().getType(), bean.getNews().getDays()));
                    } else {
                        holder.adapter_product_management_news.setText("");
                    }

                    // Chosen rows show the pv/uv figures in place of the button that requests
                    // them. Unchosen rows show the button and leave the figures hidden and empty.
                    if (bean.isChoose()) {//是否被选择
                        holder.adapter_product_management_pv_uv_btn.setVisibility(View.GONE);
                        holder.adapter_product_management_pv_uv.setVisibility(View.VISIBLE);
                        holder.adapter_product_management_pv_uv.setText(TextUtils.isEmpty(bean.getPvAndUv()) ? "" : bean.getPvAndUv());
                    } else {
                        holder.adapter_product_management_pv_uv_btn.setVisibility(View.VISIBLE);
                        holder.adapter_product_management_pv_uv.setVisibility(View.GONE);
                        holder.adapter_product_management_pv_uv.setText("");
                    }

                    ProductOperatingBean operating = bean.getOperating();
                    if (operating != null) {
                        // Both counts are converted from the operating bean's strings, and each
                        // badge is shown only when its count is above zero. For example, a
                        // converted value of 3 shows the layout with the text "3", while 0 or a
                        // negative value hides both the layout and its count.
                        long pendingOperatingCount = DataTypeConversionUtils.stringConversionLong(operating.getPendingOperating());//待运营总数
                        long pendingOrderCount = DataTypeConversionUtils.stringConversionLong(operating.getPendingOrders());//待接单总数

                        if (pendingOperatingCount > 0) {
                            holder.adapter_product_management_pending_operating_layout.setVisibility(View.VISIBLE);
                            holder.adapter_product_management_pending_operating_count_tv.setVisibility(View.VISIBLE);
                            holder.adapter_product_management_pending_operating_count_tv.setText((pendingOperatingCount +""));
                        } else {
                            holder.adapter_product_management_pending_operating_layout.setVisibility(View.GONE);
                            holder.adapter_product_management_pending_operating_count_tv.setVisibility(View.GONE);
                        }

                        if (pendingOrderCount > 0) {
                            holder.adapter_product_management_pending_order_layout.setVisibility(View.VISIBLE);
                            holder.adapter_product_management_pending_order_count_tv.setVisibility(View.VISIBLE);
                            holder.adapter_product_management_pending_order_count_tv.setText(( pendingOrderCount +""));
                        } else {
                            holder.adapter_product_management_pending_order_layout.setVisibility(View.GONE);
                            holder.adapter_product_management_pending_order_count_tv.setVisibility(View.GONE);
                        }
                    } else {
                        holder.adapter_product_management_pending_operating_layout.setVisibility(View.GONE);
                        holder.adapter_product_management_pending_operating_count_tv.setVisibility(View.GONE);
                        holder.adapter_product_management_pending_order_layout.setVisibility(View.GONE);
                        holder.adapter_product_management_pending_order_count_tv.setVisibility(View.GONE);
                    }

                    // Listeners are replaced on every bind and capture this bean and the bind-time
                    // position. Each checks mListener at tap time, so taps before a listener is
                    // set do nothing.
                    holder.adapter_product_management_set_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onSetClick(bean, position);
                            }
                        }
                    });

                    holder.adapter_product_management_post_quote_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.OnItemClickForPostQuote(bean, position);
                            }
                        }
                    });

                    // This layout gets its handler even while hidden; it can only be tapped once a
                    // positive pending-order count makes it visible.
                    holder.adapter_product_management_pending_order_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.OnItemClickForPendingOrder(bean, position);
                            }
                        }
                    });

                    holder.adapter_product_management_pending_operating_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.OnItemClickForPendingOperating(bean, position);
                            }
                        }
                    });

                    holder.adapter_product_management_pv_uv_btn.setOnClickListener(new View.OnClickListener() {//点击pv uv
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onItemClickForPvAndUv(bean, position);
                            }
                        }
                    });
                }
            }

        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks onBindViewHolder for a position
        // in that case.
        return datas != null ? datas.size() : 0;
    }


    /**
     * Looks up every row view once, when the holder is created, so each bind reuses the same
     * references instead of searching the row again.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView adapter_product_management_productName, adapter_product_management_autoWeightReview, adapter_product_management_baseSpace, adapter_product_management_directPoint, adapter_product_management_bookingOrders, adapter_product_management_baseSpaceDay, adapter_product_management_pv_uv, adapter_product_management_news, adapter_product_management_pending_order_count_tv, adapter_product_management_pending_operating_count_tv, adapter_product_management_pv_uv_btn;
        LinearLayout adapter_product_management_post_quote_layout, adapter_product_management_set_layout;
        RelativeLayout adapter_product_management_pending_order_layout, adapter_product_management_pending_operating_layout;

        public RecyclerViewHolder(@NonNull View view) {
            super(view);
            adapter_product_management_productName = view.findViewById(R.id.adapter_product_management_productName);
            adapter_product_management_autoWeightReview = view.findViewById(R.id.adapter_product_management_autoWeightReview);
            adapter_product_management_baseSpace = view.findViewById(R.id.adapter_product_management_baseSpace);
            adapter_product_management_directPoint = view.findViewById(R.id.adapter_product_management_directPoint);
            adapter_product_management_bookingOrders = view.findViewById(R.id.adapter_product_management_bookingOrders);
            adapter_product_management_pv_uv= view.findViewById(R.id.adapter_product_management_pv_uv);
            adapter_product_management_news = view.findViewById(R.id.adapter_product_management_news);
            adapter_product_management_post_quote_layout = view.findViewById(R.id.adapter_product_management_post_quote_layout);
            adapter_product_management_pending_order_layout= view.findViewById(R.id.adapter_product_management_pending_order_layout);
            adapter_product_management_pending_order_count_tv= view.findViewById(R.id.adapter_product_management_pending_order_count_tv);
            adapter_product_management_pending_operating_layout= view.findViewById(R.id.adapter_product_management_pending_operating_layout);
            adapter_product_management_pending_operating_count_tv= view.findViewById(R.id.adapter_product_management_pending_operating_count_tv);
            adapter_product_management_set_layout = view.findViewById(R.id.adapter_product_management_set_layout);
            adapter_product_management_pv_uv_btn= view.findViewById(R.id.adapter_product_management_pv_uv_btn);
            adapter_product_management_baseSpaceDay= view.findViewById(R.id.adapter_product_management_baseSpaceDay);

        }

    }

    /**
     * Only swaps the list reference; the rows change on screen once the caller notifies the
     * adapter.
     */
    public void setData(ArrayList<ProductBean> datas) {
        this.datas = datas;
    }

    /**
     * 点击条目回调
     */
    private OnItemClickListner mListener;

    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }


    /**
     * Each callback receives the bean and the position the row had when it was bound.
     */
    public interface OnItemClickListner {

        public void onItemClick(ProductBean productBean, int i);

        public void onSetClick(ProductBean productBean, int i);

        public void OnItemClickForPostQuote(ProductBean productBean, int i);

        public void OnItemClickForPendingOrder(ProductBean productBean, int i);

        public void OnItemClickForPendingOperating(ProductBean productBean, int i);

        void onItemClickForPvAndUv(ProductBean productBean, int i);
    }


}
