/*
 * Holds app-wide keys, identifiers and web addresses. LoginActivity passes JPUSH_CODE as the
 * sequence argument of JPushInterface.setAlias. It also opens the pages at URL_ID and URL_MIMI
 * from its user agreement and privacy links.
 */
package com.quavalor.logisticscircle.constant;

public class Constant {
    public static final String IS_LOGIN = "islogin";

    public static final int JPUSH_CODE = 2;

    public static final String USER = "user";
    public static final String USER_NAME = "user_name";
    public static final String JAVA_USER_ID = "java_user_id";

    public static final String WX_APPID = "YOUR_WX_APP_ID";

    public static final String OK = "ok";
    public static final String CURRENT_TIME = "current_time";

    /**
     * The four URL fields are not final, so any code may reassign them at runtime. The two
     * booking-detail addresses end in an empty orderBillCode parameter, so an order code has to be
     * appended to them.
     */
    public static String URL_ID = "http://www.shop.example/staticResource/agreement/platformServiceAgreement.html";
    public static String URL_MIMI = "https://www.shop.example/staticResource/agreement/privacyPolicyForApp.html";
    public static String URL_BOOKING_DETAIL = "http://www.shop.example:8080/page/backstage/orderInfo?JAVAUserID=0002&orderBillCode=";
    public static String URL_BOOKING_DETAIL_PROXY = "http://www.shop.example:8080/page/backstage/orderInfo?JAVAUserID=0002&dyFlag=1&orderBillCode=";

    public static final String EXTRA_INVOICE_NO = "extra_invoice_no";
    public static final String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code";
    public static final String EXTRA_USER_TYPE = "extra_user_type";

}
