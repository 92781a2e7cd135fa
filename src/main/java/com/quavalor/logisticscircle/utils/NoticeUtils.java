/*
 * Maps a notice's main and sub category codes to a localized title string through nested string
 * comparisons.
 */
package com.quavalor.logisticscircle.utils;

import android.content.Context;

import com.quavalor.logisticscircle.R;

/**
 * 通知分类
 */
public class NoticeUtils {

    /**
     * 通知分类的标题，mainId/subId 与消息中心各行打开 NoticeItemActivity 时传的一致：
     * "0" 系统类（"0" 合同到期、"1" 产品上线），"1" 即将发生类（"0" 订舱、"1" 取消、"2" 改期、
     * "3" 入库、"4" 费用确认、"5" 报关、"6" 发票操作、"7" 竞价）。其它组合为 ""
     */
    public static String getTitleForString(Context context, String mainId, String subId) {
        // 0 stands for no match because generated resource ids are never 0; the final line uses it
        // to return an empty string instead of calling getString.
        int resId = 0;
        // Calling equals on the literal means a null mainId or subId matches nothing and causes no
        // exception.
        if ("0".equals(mainId)) {
            if ("0".equals(subId)) {
                resId = R.string.str_notice_title_contract_expires;
            } else if ("1".equals(subId)) {
                resId = R.string.str_notice_title_product_online;
            }
        } else if ("1".equals(mainId)) {
            if ("0".equals(subId)) {
                resId = R.string.str_notice_title_booking;
            } else if ("1".equals(subId)) {
                resId = R.string.str_notice_title_cancel;
            } else if ("2".equals(subId)) {
                resId = R.string.str_notice_title_reschedule;
            } else if ("3".equals(subId)) {
                resId = R.string.str_notice_title_warehousing;
            } else if ("4".equals(subId)) {
                resId = R.string.str_notice_title_fee_confirm;
            } else if ("5".equals(subId)) {
                resId = R.string.str_notice_title_customs_clearance;
            } else if ("6".equals(subId)) {
                resId = R.string.str_notice_title_invoice_operating;
            } else if ("7".equals(subId)) {
                resId = R.string.str_notice_title_bidding;
            }
        }
        // Example: mainId "1" with subId "4" selects the fee-confirmation title, while mainId "0"
        // with subId "2" leaves resId at 0 and returns "".
        return resId == 0 ? "" : context.getString(resId);
    }
}
