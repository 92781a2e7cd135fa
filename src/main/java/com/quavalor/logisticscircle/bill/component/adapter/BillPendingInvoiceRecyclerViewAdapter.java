/*
 * Displays bill orders awaiting invoicing in a RecyclerView, one BillOrderBean per row.
 * onCreateViewHolder inflates a row and RecyclerViewHolder caches its subviews; onBindViewHolder
 * then fills the text fields, the selection icon and the amount hint. What it shows depends on the
 * bean and on the user type and page type fixed at construction. Row taps and "view bill" taps go
 * to one OnItemClickListner with the bean and its bound position. The adapter never changes
 * isChoose itself, so whoever owns the listener must update the bean and refresh the row.
 */
package com.quavalor.logisticscircle.bill.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.BillOrderBean;

import java.util.ArrayList;

public class BillPendingInvoiceRecyclerViewAdapter extends RecyclerView.Adapter<BillPendingInvoiceRecyclerViewAdapter.RecyclerViewHolder> {
    /**
     * Single receiver for both click kinds; when null, taps do nothing. It is read at click time,
     * so a listener set after rows are bound still gets their events.
     */
    private OnItemClickListner mListener;
    private final Context mContext;
    /**
     * Backing list held by reference, not copied; it may be null, in which case getItemCount
     * reports zero rows.
     */
    ArrayList<BillOrderBean> datas;
    /**
     * Compared with "2" to decide whether rows are selectable; a null or empty value counts as not
     * "2" because of the TextUtils.isEmpty guard.
     */
    private String mUserType = "";
    /**
     * Page mode: 0 allows selection (together with user type "2") and picks the first amount hint,
     * 2 picks the other hint, and any other value shows no selection icon.
     */
    private int mPageType;

    public BillPendingInvoiceRecyclerViewAdapter(Context mContext, ArrayList<BillOrderBean> datas, String userType, int pageType) {
        this.mContext = mContext;
        this.datas = datas;
        this.mUserType = userType;
        this.mPageType = pageType;
    }

    /**
     * 当RecyclerView需要一个新的ViewHolder时，该方法被调用
     * viewType是RecyclerView中View对象的类型
     * 总是在我们实现的onCreateViewHolder方法中，将指定Layout布局的View进行加载
     */
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates its own row view. The parent is passed so the inflater applies the
        // root's layout_ attributes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bill_pending_invoice, parent, false);
        return new RecyclerViewHolder(view);
    }

    /**
     * Fills one row from datas.get(position). Each text field is set on both branches, so a
     * recycled holder never keeps the previous row's value; a null or empty bean field becomes
     * empty text.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        //将数据绑定到ViewHolder上
        if (datas != null && datas.size() > 0) {
            final BillOrderBean bean = datas.get(position);

            // The icon only mirrors bean.isChoose(); the row must be rebound after the flag
            // changes for the new icon to appear.
            if (bean.isChoose()) {
                holder.adapter_bill_pending_invoice_choose_icon.setImageResource(R.mipmap.bg_choose_green_icon);
            } else {
                holder.adapter_bill_pending_invoice_choose_icon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
            }

            if (!TextUtils.isEmpty(bean.getProductName())) {
                holder.adapter_bill_pending_invoice_productName.setText(bean.getProductName());
            } else {
                holder.adapter_bill_pending_invoice_productName.setText("");
            }

            if (!TextUtils.isEmpty(bean.getDrCode())) {
                holder.adapter_bill_pending_invoice_drCode.setText(bean.getDrCode());
            } else {
                holder.adapter_bill_pending_invoice_drCode.setText("");
            }

            if (!TextUtils.isEmpty(bean.getOrderBillCode())) {
                holder.adapter_bill_pending_invoice_orderBillCode.setText(bean.getOrderBillCode());
            } else {
                holder.adapter_bill_pending_invoice_orderBillCode.setText("");
            }

            if (!TextUtils.isEmpty(bean.getShippingDate())) {
                holder.adapter_bill_pending_invoice_shippingDate.setText(bean.getShippingDate());
            } else {
                holder.adapter_bill_pending_invoice_shippingDate.setText("");
            }

            if (!TextUtils.isEmpty(bean.getAmount())) {
                // The amount string is passed unparsed as the format argument of the str_money
                // resource, e.g. "120.50" is placed into that template as is.
                holder.adapter_bill_pending_invoice_amount.setText(mContext.getResources().getString(R.string.str_money, bean.getAmount()));
            } else {
                holder.adapter_bill_pending_invoice_amount.setText("");
            }

            // Selection is offered only for user type exactly "2" on page type 0. For example,
            // user type "2" with page type 2 hides the icon and disables the row root, so a tap
            // there does not reach onItemClick.
            if (!TextUtils.isEmpty(mUserType) && mUserType.equals("2") && mPageType == 0) {
                holder.adapter_bill_pending_invoice_choose_icon.setVisibility(View.VISIBLE);
                holder.adapter_bill_pending_invoice_root_layout.setEnabled(true);
            } else {
                holder.adapter_bill_pending_invoice_choose_icon.setVisibility(View.GONE);
                holder.adapter_bill_pending_invoice_root_layout.setEnabled(false);
            }

            // Only page types 0 and 2 set the hint; for any other page type the view keeps
            // whatever text it already had.
            if (mPageType == 0) {
                holder.adapter_bill_pending_invoice_amount_hint.setText(mContext.getResources().getString(R.string.str_bill_pending_invoice_orderbillcode_amount_hint1));
            } else if (mPageType == 2) {
                holder.adapter_bill_pending_invoice_amount_hint.setText(mContext.getResources().getString(R.string.str_bill_pending_invoice_orderbillcode_amount_hint));
            }

            // Listeners are rebuilt on every bind so they capture this row's bean and bound
            // position; that position does not follow later inserts or removals unless the row is
            // bound again.
            holder.adapter_bill_pending_invoice_root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        //设置Item的点击事件
                        mListener.onItemClick(bean, position);
                    }
                }
            });

            holder.adapter_bill_pending_invoice_view_bill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        //设置Item的点击事件
                        mListener.onItemClickForViewBill(bean, position);
                    }
                }
            });

        }
    }

    /**
     * 决定了会有多少条数据被显示
     */
    @Override
    public int getItemCount() {
        // A null list yields 0, so onBindViewHolder is never reached for it.
        if (datas != null) {
            return datas.size();
        } else {
            return 0;
        }
    }

    /**
     * Swaps the list reference only; no notify method is called here, so the RecyclerView redraws
     * only once the caller notifies it.
     */
    public void setData(ArrayList<BillOrderBean> data) {
        datas = data;
    }

    /**
     * Returns the live list, so edits made through it change what later binds show.
     */
    public ArrayList<BillOrderBean> getData() {
        return datas;
    }

    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }

    public interface OnItemClickListner {
        void onItemClick(BillOrderBean bean, int position);

        void onItemClickForViewBill(BillOrderBean bean, int position);
    }

    /**
     * Looks up each subview once per inflated row, so a bind only sets values and never searches
     * the view tree.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout adapter_bill_pending_invoice_root_layout;
        TextView adapter_bill_pending_invoice_productName, adapter_bill_pending_invoice_drCode, adapter_bill_pending_invoice_orderBillCode, adapter_bill_pending_invoice_shippingDate, adapter_bill_pending_invoice_amount, adapter_bill_pending_invoice_view_bill, adapter_bill_pending_invoice_amount_hint;
        ImageView adapter_bill_pending_invoice_choose_icon;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            adapter_bill_pending_invoice_root_layout = (RelativeLayout) itemView.findViewById(R.id.adapter_bill_pending_invoice_root_layout);
            adapter_bill_pending_invoice_productName = (TextView) itemView.findViewById(R.id.adapter_bill_pending_invoice_productName);
            adapter_bill_pending_invoice_choose_icon = (ImageView) itemView.findViewById(R.id.adapter_bill_pending_invoice_choose_icon);
            adapter_bill_pending_invoice_drCode = (TextView) itemView.findViewById(R.id.adapter_bill_pending_invoice_drCode);
            adapter_bill_pending_invoice_orderBillCode = (TextView) itemView.findViewById(R.id.adapter_bill_pending_invoice_orderBillCode);
            adapter_bill_pending_invoice_shippingDate = (TextView) itemView.findViewById(R.id.adapter_bill_pending_invoice_shippingDate);
            adapter_bill_pending_invoice_amount = (TextView) itemView.findViewById(R.id.adapter_bill_pending_invoice_amount);
            adapter_bill_pending_invoice_view_bill = (TextView) itemView.findViewById(R.id.adapter_bill_pending_invoice_view_bill);
            adapter_bill_pending_invoice_amount_hint = (TextView) itemView.findViewById(R.id.adapter_bill_pending_invoice_amount_hint);
        }
    }
}
