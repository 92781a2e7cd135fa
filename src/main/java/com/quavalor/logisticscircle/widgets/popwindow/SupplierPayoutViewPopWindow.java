/*
 * Read-only popup whose text is fixed at construction. Each of the three inputs becomes a display
 * string, or "-" when it is null or empty, and is placed into a string resource template.
 * showPopupWindow only shows the window under the anchor, so new values need a new window.
 */
package com.quavalor.logisticscircle.widgets.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.utils.UtilString;

/**
 * 订单的空舱费赔付规则（只读）：客户空舱费收取比例（0.15 显示为 15%）、
 * 供应商赔付比例（1.15 显示为 1：1.15，1.0 为 1：1）、免赔天数。没有的值显示 "-"。
 */
public class SupplierPayoutViewPopWindow extends PopupWindow {

    public SupplierPayoutViewPopWindow(Context context, String customerCompensationRatio, String supplierCompensationRatio, String freeDays) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_supplier_payout_view, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        TextView customerTv = contentView.findViewById(R.id.popwindow_supplier_payout_view_customer_ratio_tv);
        TextView supplierTv = contentView.findViewById(R.id.popwindow_supplier_payout_view_supplier_ratio_tv);
        TextView freeDaysTv = contentView.findViewById(R.id.popwindow_supplier_payout_view_free_days_tv);
        // Only null or empty text falls back to "-". Other text is parsed by UtilString.isValue,
        // multiplied by 100 and formatted with the "0.##" pattern before the percent sign is
        // appended.
        String customer = TextUtils.isEmpty(customerCompensationRatio) ? "-"
                : UtilString.isDouble(UtilString.isValue(customerCompensationRatio) * 100, "0.##") + "%";
        // The supplier ratio is formatted with the same "0.##" pattern but without scaling, and
        // placed after the full-width colon in "1：".
        String supplier = TextUtils.isEmpty(supplierCompensationRatio) ? "-"
                : "1：" + UtilString.isDouble(UtilString.isValue(supplierCompensationRatio), "0.##");
        // freeDays is used as given with no parsing, so "3" shows as "3天".
        String days = TextUtils.isEmpty(freeDays) ? "-" : freeDays + "天";
        customerTv.setText(context.getString(R.string.str_supplier_payout_customer_ratio, customer));
        supplierTv.setText(context.getString(R.string.str_supplier_payout_supplier_ratio, supplier));
        freeDaysTv.setText(context.getString(R.string.str_supplier_payout_free_days, days));
    }

    /**
     * 显示在 anchor 下方
     */
    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor);
    }
}
