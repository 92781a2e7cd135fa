/*
 * Displays invoices awaiting payment in a RecyclerView, one BillInvoiceBean per row, with that
 * invoice's orders drawn as sub-rows inside the row. onCreateViewHolder inflates the row and
 * RecyclerViewHolder caches its subviews. On every bind, onBindViewHolder fills the invoice
 * number, status label and button, amount and last payment date, and it also clears and rebuilds
 * the order sub-list. The user type fixed at construction decides whether the status button is
 * visible. Taps on "view bill" and on the status button go to one OnItemClickListner with the
 * invoice bean and its bound position.
 */
package com.quavalor.logisticscircle.bill.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.BillInvoiceBean;
import com.quavalor.logisticscircle.bean.BillOrderBean;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.DensityUtil;

import java.util.ArrayList;

public class BillPendingPaymentRecyclerViewAdapter extends RecyclerView.Adapter<BillPendingPaymentRecyclerViewAdapter.RecyclerViewHolder> {
    /**
     * Single receiver for both click kinds; when null, taps do nothing. It is read at click time,
     * so setting it after binding still works.
     */
    private OnItemClickListner mListener;
    private final Context mContext;
    /**
     * Backing list held by reference, not copied; it may be null, in which case getItemCount
     * reports zero rows.
     */
    ArrayList<BillInvoiceBean> datas;
    /**
     * Only the value "2" shows the status button; any other value hides it.
     */
    private String mUserType = "";

    public BillPendingPaymentRecyclerViewAdapter(Context mContext, ArrayList<BillInvoiceBean> datas, String userType) {
        this.mContext = mContext;
        this.datas = datas;
        this.mUserType = userType;
    }

    /**
     * 当RecyclerView需要一个新的ViewHolder时，该方法被调用
     * viewType是RecyclerView中View对象的类型
     * 总是在我们实现的onCreateViewHolder方法中，将指定Layout布局的View进行加载
     */
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bill_pending_payment, parent, false);
        return new RecyclerViewHolder(view);
    }

    /**
     * Binds one invoice row. A null entry in the list is skipped entirely, so its holder keeps
     * whatever the previous bind left, including text, order rows and listeners.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        //将数据绑定到ViewHolder上
        if (datas != null && datas.size() > 0) {
            final BillInvoiceBean bean = datas.get(position);
            if (bean != null) {
                // The invoice number is inserted as the format argument of
                // str_bill_pending_payment_invoiceNo_hint rather than shown bare.
                if (!TextUtils.isEmpty(bean.getInvoiceNo())) {
                    holder.adapter_bill_pending_payment_invoiceNo.setText(mContext.getResources().getString(R.string.str_bill_pending_payment_invoiceNo_hint, bean.getInvoiceNo()));
                } else {
                    holder.adapter_bill_pending_payment_invoiceNo.setText("");
                }

                // Only statuses "0", "1" and "2" restyle the label and the button. "0" and "1"
                // share the outlined void button; "2" switches to the filled view-error button.
                // Any other value, or an empty one, leaves the label and the button blank.
                holder.adapter_bill_pending_payment_billStatus.setText("");
                holder.adapter_bill_pending_payment_status_btn.setText("");
                // Background resource 0 removes any drawable, so a holder reused from a status "2"
                // row does not keep the filled button background.
                holder.adapter_bill_pending_payment_status_btn.setBackgroundResource(0);
                // For example, status "2" gives a c_f01a34 label and a button with the view-error
                // text in white on the filled drawable, while "0" and "1" differ only in label
                // text and label color.
                if (!TextUtils.isEmpty(bean.getBillStatus())) {
                    if (bean.getBillStatus().equals("0")) {
                        holder.adapter_bill_pending_payment_billStatus.setText(mContext.getResources().getString(R.string.str_bill_pending_payment_bill_status_hint1));
                        holder.adapter_bill_pending_payment_billStatus.setTextColor(mContext.getResources().getColor(R.color.c_575757));

                        holder.adapter_bill_pending_payment_status_btn.setText(mContext.getResources().getString(R.string.str_bill_pending_payment_invoiceno_void_hint));
                        holder.adapter_bill_pending_payment_status_btn.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                        holder.adapter_bill_pending_payment_status_btn.setBackgroundResource(R.drawable.bg_f9a55f_sk_c_12dp);
                    } else if (bean.getBillStatus().equals("1")) {
                        holder.adapter_bill_pending_payment_billStatus.setText(mContext.getResources().getString(R.string.str_bill_pending_payment_bill_status_hint2));
                        holder.adapter_bill_pending_payment_billStatus.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));

                        holder.adapter_bill_pending_payment_status_btn.setText(mContext.getResources().getString(R.string.str_bill_pending_payment_invoiceno_void_hint));
                        holder.adapter_bill_pending_payment_status_btn.setTextColor(mContext.getResources().getColor(R.color.c_F9A55F));
                        holder.adapter_bill_pending_payment_status_btn.setBackgroundResource(R.drawable.bg_f9a55f_sk_c_12dp);
                    } else if (bean.getBillStatus().equals("2")) {
                        holder.adapter_bill_pending_payment_billStatus.setText(mContext.getResources().getString(R.string.str_bill_pending_payment_bill_status_hint3));
                        holder.adapter_bill_pending_payment_billStatus.setTextColor(mContext.getResources().getColor(R.color.c_f01a34));

                        holder.adapter_bill_pending_payment_status_btn.setText(mContext.getResources().getString(R.string.str_bill_pending_payment_view_error_hint));
                        holder.adapter_bill_pending_payment_status_btn.setTextColor(mContext.getResources().getColor(R.color.c_FFFFFF));
                        holder.adapter_bill_pending_payment_status_btn.setBackgroundResource(R.drawable.bg_f01a34_so_c_12dp);
                    }
                }

                // When the button is GONE it cannot be tapped, so onItemClickForStatus is
                // reachable only for user type "2"; its listener is still attached below either
                // way.
                if (mUserType.equals("2")) {
                    holder.adapter_bill_pending_payment_status_btn.setVisibility(View.VISIBLE);
                } else {
                    holder.adapter_bill_pending_payment_status_btn.setVisibility(View.GONE);
                }

                // The amount string is passed unparsed as the format argument of the str_money
                // resource.
                if (!TextUtils.isEmpty(bean.getInvoiceTotalAmount())) {
                    holder.adapter_bill_pending_payment_amount.setText(mContext.getResources().getString(R.string.str_money, bean.getInvoiceTotalAmount()));
                } else {
                    holder.adapter_bill_pending_payment_amount.setText("");
                }

                if (!TextUtils.isEmpty(bean.getLastPaymentDate())) {
                    // The stored date is parsed and then formatted with the same
                    // DateUtils.FORMAT_YMD pattern, so the text shown follows that pattern as
                    // DateUtils writes it.
                    holder.adapter_bill_pending_payment_receivePaymentDate.setText(DateUtils.date2Str(DateUtils.str2Date(bean.getLastPaymentDate(), DateUtils.FORMAT_YMD), DateUtils.FORMAT_YMD));
                } else {
                    holder.adapter_bill_pending_payment_receivePaymentDate.setText("");
                }

                // Clear rows left over from a recycled holder, even when this invoice has no orders
                holder.adapter_bill_pending_payment_order_root_layout.removeAllViews();
                // Null order entries are skipped, but i still counts them, so the margin rule
                // below depends on the index in the list, not on how many sub-rows were added.
                if (bean.getOrderList() != null && bean.getOrderList().size() > 0) {
                    for (int i = 0; i < bean.getOrderList().size(); i++) {
                        BillOrderBean tempBean = bean.getOrderList().get(i);
                        if (tempBean != null) {
                            // Each order gets a freshly inflated view with no parent; the root
                            // layout found by id inside it is what gets added to the holder.
                            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_bill_pending_payment_order, null);
                            RelativeLayout layout_item_bill_pending_payment_order_root_layout = (RelativeLayout) view.findViewById(R.id.layout_item_bill_pending_payment_order_root_layout);
                            LinearLayout layout_item_bill_pending_payment_order_item_root_layout = (LinearLayout) view.findViewById(R.id.layout_item_bill_pending_payment_order_item_root_layout);
                            TextView layout_item_bill_pending_payment_order_productname = (TextView) view.findViewById(R.id.layout_item_bill_pending_payment_order_productname);
                            TextView layout_item_bill_pending_payment_order_drcode = (TextView) view.findViewById(R.id.layout_item_bill_pending_payment_order_drcode);
                            TextView layout_item_bill_pending_payment_order_orderbillcode = (TextView) view.findViewById(R.id.layout_item_bill_pending_payment_order_orderbillcode);

                            // The cast relies on the item layout sitting directly inside a
                            // RelativeLayout in layout_item_bill_pending_payment_order.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_item_bill_pending_payment_order_item_root_layout.getLayoutParams();
                            // The first order sits flush at 0dp and every later one is indented
                            // 25dp, converted to pixels for this context; orders at index 0, 1 and
                            // 2 get 0, 25 and 25 dp.
                            if (i == 0) {
                                layoutParams.leftMargin = DensityUtil.dp2px(mContext, 0);
                            } else {
                                layoutParams.leftMargin = DensityUtil.dp2px(mContext, 25);
                            }
                            // The params are set back so the view picks up the changed margin.
                            layout_item_bill_pending_payment_order_item_root_layout.setLayoutParams(layoutParams);

                            // Text is set only when present; because the view was just inflated, a
                            // missing field keeps the layout's default text, not a previous row's.
                            if (!TextUtils.isEmpty(tempBean.getProductName())) {
                                layout_item_bill_pending_payment_order_productname.setText(tempBean.getProductName());
                            }

                            if (!TextUtils.isEmpty(tempBean.getDrCode())) {
                                layout_item_bill_pending_payment_order_drcode.setText(tempBean.getDrCode());
                            }

                            if (!TextUtils.isEmpty(tempBean.getOrderBillCode())) {
                                layout_item_bill_pending_payment_order_orderbillcode.setText(tempBean.getOrderBillCode());
                            }

                            // The holder's LinearLayout stacks the sub-rows in list order, one per
                            // non-null order.
                            holder.adapter_bill_pending_payment_order_root_layout.addView(layout_item_bill_pending_payment_order_root_layout);
                        }
                    }
                }

                // Listeners are rebuilt on every bind to capture this invoice and its bound
                // position; the position does not follow later list changes unless the row is
                // rebound.
                holder.adapter_bill_pending_payment_view_bill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            //设置Item的点击事件
                            mListener.onItemClickForViewBill(bean, position);
                        }
                    }
                });

                // Fires for any status, including an empty or unknown one whose button shows no
                // text.
                holder.adapter_bill_pending_payment_status_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            //设置Item的点击事件
                            mListener.onItemClickForStatus(bean, position);
                        }
                    }
                });
            }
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
     * Swaps the list reference only; no notify method is called here, so the caller has to notify
     * the RecyclerView to redraw.
     */
    public void setData(ArrayList<BillInvoiceBean> data) {
        datas = data;
    }

    /**
     * Returns the live list, so edits made through it change what later binds show.
     */
    public ArrayList<BillInvoiceBean> getData() {
        return datas;
    }

    public void setOnItemClickListner(OnItemClickListner listner) {
        this.mListener = listner;
    }

    /**
     * Both callbacks receive the whole invoice bean, not a single order from its order list.
     */
    public interface OnItemClickListner {
        void onItemClickForViewBill(BillInvoiceBean bean, int position);

        void onItemClickForStatus(BillInvoiceBean bean, int position);
    }

    /**
     * Looks up each subview once per inflated row; the order container is filled again on each
     * bind, not here.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adapter_bill_pending_payment_root_layout;
        TextView adapter_bill_pending_payment_invoiceNo;
        LinearLayout adapter_bill_pending_payment_order_root_layout;
        TextView adapter_bill_pending_payment_amount;
        TextView adapter_bill_pending_payment_receivePaymentDate;
        TextView adapter_bill_pending_payment_billStatus;
        TextView adapter_bill_pending_payment_view_bill;
        TextView adapter_bill_pending_payment_status_btn;
        LinearLayout adapter_bill_pending_payment_amount_layout;
        LinearLayout adapter_bill_pending_payment_receivePaymentDate_layout;


        public RecyclerViewHolder(View itemView) {
            super(itemView);

            adapter_bill_pending_payment_root_layout = (RelativeLayout) itemView.findViewById(R.id.adapter_bill_pending_payment_root_layout);
            adapter_bill_pending_payment_invoiceNo = (TextView) itemView.findViewById(R.id.adapter_bill_pending_payment_invoiceNo);
            adapter_bill_pending_payment_order_root_layout = (LinearLayout) itemView.findViewById(R.id.adapter_bill_pending_payment_order_root_layout);
            adapter_bill_pending_payment_amount = (TextView) itemView.findViewById(R.id.adapter_bill_pending_payment_amount);
            adapter_bill_pending_payment_receivePaymentDate = (TextView) itemView.findViewById(R.id.adapter_bill_pending_payment_receivePaymentDate);
            adapter_bill_pending_payment_billStatus = (TextView) itemView.findViewById(R.id.adapter_bill_pending_payment_billStatus);
            adapter_bill_pending_payment_view_bill = (TextView) itemView.findViewById(R.id.adapter_bill_pending_payment_view_bill);
            adapter_bill_pending_payment_status_btn = (TextView) itemView.findViewById(R.id.adapter_bill_pending_payment_status_btn);
            adapter_bill_pending_payment_amount_layout = (LinearLayout) itemView.findViewById(R.id.adapter_bill_pending_payment_amount_layout);
            adapter_bill_pending_payment_receivePaymentDate_layout = (LinearLayout) itemView.findViewById(R.id.adapter_bill_pending_payment_receivePaymentDate_layout);
        }
    }
}
