/*
 * Shows the booking log of one order as a vertical timeline. The order's bill code arrives as an
 * intent extra set by skipToBookingLogActivity, and initViews passes it to the presenter. The
 * presenter answers through showGetCircleOrderBookingLogDataSuccessView, which inflates one row
 * per non-null log entry into mBookingLogItemRootLayout. Once those rows are laid out, a one-shot
 * pre-draw listener measures them and stretches the single mBookingLogLine view from the first
 * row's icon down to the last row. A row with a quoted price id opens BookingLogQuoteInfoActivity
 * for that quote.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BookingLogBean;
import com.quavalor.logisticscircle.bean.BookingLogListBean;
import com.quavalor.logisticscircle.order.presenter.BookingLogPresenter;
import com.quavalor.logisticscircle.order.view.IBookingLogView;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;

public class BookingLogActivity extends BaseActivity<BookingLogPresenter, IBookingLogView> implements IBookingLogView {

    /**
     * Container that receives one inflated row per log entry; its children are measured later to
     * size the timeline line.
     */
    @BindView(R.id.booking_log_item_root_layout)
    LinearLayout mBookingLogItemRootLayout;
    /**
     * Single vertical line behind the rows. Its parent must be a RelativeLayout, because its
     * layout params are cast to RelativeLayout.LayoutParams when it is resized.
     */
    @BindView(R.id.booking_log_line)
    View mBookingLogLine;

    /**
     * Intent key for the order bill code, written by skipToBookingLogActivity and read in
     * initViews.
     */
    public final static String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code";

    /**
     * Bill code of the order being shown, or null if the extra was absent. It is also passed to
     * the quote screen when a row's offer is tapped.
     */
    public String mOrderBillCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booking_log;
    }

    /**
     * Supplies the presenter and view types that match BaseActivity's generic parameters.
     */
    @Override
    protected Class<BookingLogPresenter> getPresenterClass() {
        return BookingLogPresenter.class;
    }

    @Override
    protected Class<IBookingLogView> getViewClass() {
        return IBookingLogView.class;
    }

    /**
     * Binds the views, makes the toolbar back arrow call finish(), then requests the log. bind
     * must come first because the success callback writes into the bound fields. mPresenter comes
     * from BaseActivity and must already exist when this runs.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_booking_log_title));
        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the extra is missing, mOrderBillCode stays null and the request is still sent with
        // null.
        if (getIntent() != null) {
            mOrderBillCode = getIntent().getStringExtra(EXTRA_ORDER_BILL_CODE);
        }

        mPresenter.getCircleOrderBookingLogData(mOrderBillCode);
    }

    /**
     * Static launcher that puts the bill code under EXTRA_ORDER_BILL_CODE, so the new activity can
     * read it back in initViews.
     */
    public static void skipToBookingLogActivity(Activity activity, String orderBillCode) {
        Intent intent = new Intent(activity, BookingLogActivity.class);
        intent.putExtra(EXTRA_ORDER_BILL_CODE, orderBillCode);
        activity.startActivity(intent);
    }

    /**
     * Presenter callback for the loaded log. It does nothing for a null bean or a null or empty
     * list. Otherwise each non-null entry becomes a row, appended after any existing children
     * because the container is not cleared here. A pre-draw listener then sizes the timeline line.
     */
    @Override
    public void showGetCircleOrderBookingLogDataSuccessView(BookingLogListBean bookingLogListBean) {
        if (bookingLogListBean != null && bookingLogListBean.getBookingLogList() != null && bookingLogListBean.getBookingLogList().size() > 0) {
            ArrayList<BookingLogBean> list = bookingLogListBean.getBookingLogList();

            for (int i = 0; i < list.size(); i++) {
                BookingLogBean bean = list.get(i);
                // Null entries are skipped, so there can be fewer rows than list.size().
                if (bean == null) {
                    continue;
                }

                LayoutInflater inflater = LayoutInflater.from(this);
                // Inflated without a parent; only the view found under
                // item_booking_log_root_layout is added to the container.
                View baseView = inflater.inflate(R.layout.layout_item_booking_log, null);
                LinearLayout rootLayout = baseView.findViewById(R.id.item_booking_log_root_layout);
                TextView dateView = baseView.findViewById(R.id.item_booking_log_date);
                TextView typeView = baseView.findViewById(R.id.item_booking_log_type);
                TextView unitPriceView = baseView.findViewById(R.id.item_booking_log_unitprice);
                TextView freightFeePlanView = baseView.findViewById(R.id.item_booking_log_freightfeeplan);
                TextView viewOfferView = baseView.findViewById(R.id.item_booking_log_view_offer);
                RelativeLayout secondLayout = baseView.findViewById(R.id.item_booking_log_second_layout);

                // Each optional field follows the same rule: GONE when empty, otherwise visible
                // with its text.
                if (!TextUtils.isEmpty(bean.getDate())) {
                    dateView.setVisibility(View.VISIBLE);
                    dateView.setText(bean.getDate());
                } else {
                    dateView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getType())) {
                    typeView.setVisibility(View.VISIBLE);
                    // Only a non-empty type reaches getTypeForTitle here, so its switch never sees
                    // null. An unknown code yields an empty title while the view stays visible.
                    typeView.setText(getTypeForTitle(bean.getType()));

                } else {
                    typeView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getUnitPrice())) {
                    unitPriceView.setVisibility(View.VISIBLE);
                    // The unit price is the format argument of str_booking_log_unprice.
                    unitPriceView.setText(getResources().getString(R.string.str_booking_log_unprice, bean.getUnitPrice()));

                } else {
                    unitPriceView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getFreightFeePlan())) {
                    freightFeePlanView.setVisibility(View.VISIBLE);
                    // Plan "0" selects the inbound-freight hint and "1" the optimise-freight hint.
                    // Any other non-empty value leaves the view visible with its text unchanged.
                    if (bean.getFreightFeePlan().equals("0")) {
                        freightFeePlanView.setText(getResources().getString(R.string.str_booking_log_inbound_freight_hint));
                    } else if (bean.getFreightFeePlan().equals("1")) {
                        freightFeePlanView.setText(getResources().getString(R.string.str_booking_log_optimize_freight_hint));
                    }
                } else {
                    freightFeePlanView.setVisibility(View.GONE);
                }

                // The row's second line is hidden only when the unit price, the freight plan and
                // the quoted price id are all empty. For example, an entry that has only a quoted
                // price id still shows the line, so its offer link can be reached.
                if (TextUtils.isEmpty(bean.getUnitPrice()) && TextUtils.isEmpty(bean.getFreightFeePlan()) && TextUtils.isEmpty(bean.getQuotedPriceId())) {
                    secondLayout.setVisibility(View.GONE);
                } else {
                    secondLayout.setVisibility(View.VISIBLE);
                }

                // The listener captures this iteration's bean, so each row opens the quote for its
                // own quoted price id, together with the order's bill code.
                if (!TextUtils.isEmpty(bean.getQuotedPriceId())) {
                    viewOfferView.setVisibility(View.VISIBLE);
                    viewOfferView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BookingLogQuoteInfoActivity.skipToBookingLogQuoteInfoActivity(BookingLogActivity.this, mOrderBillCode,
                                    bean.getQuotedPriceId());
                        }
                    });
                } else {
                    viewOfferView.setVisibility(View.GONE);
                }

                mBookingLogItemRootLayout.addView(rootLayout);
            }

            //绘制竖线
            mBookingLogItemRootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first, so the measuring and resizing run once and not on every later
                    // frame.
                    mBookingLogItemRootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineHeight = 0;
                    int lineTop = 0;

                    int childCount = mBookingLogItemRootLayout.getChildCount();
                    if (childCount > 0) {
                        for (int i = 0; i < childCount; i++) {
                            View rootView = mBookingLogItemRootLayout.getChildAt(i);
                            LinearLayout rootLayout = rootView.findViewById(R.id.item_booking_log_root_layout);
                            L.d("3JmLogisticsCircle", "rootLayout->" + i + "-->" + rootLayout.getHeight());
                            // Every row except the last adds its height, so the line ends where
                            // the last row begins. Example: rows of 100, 120 and 90 px give
                            // lineHeight 220.
                            if (i != (childCount - 1)) {
                                lineHeight += rootLayout.getHeight();
                            }
                        }

                        View firstView = mBookingLogItemRootLayout.getChildAt(0);
                        LinearLayout icon = firstView.findViewById(R.id.item_booking_log_icon_layout);
                        ImageView imageView = firstView.findViewById(R.id.item_booking_log_icon);
                        // The line starts at the icon's offset inside the first row: the icon
                        // layout's top plus the image's top within it, e.g. 12 + 8 = 20 px.
                        lineTop = icon.getTop() + imageView.getTop();
                        L.d("3JmLogisticsCircle", " icon.getPaddingTop()->" + icon.getTop());
                    }
                    L.d("3JmLogisticsCircle", "lineHeight->" + lineHeight + "，lineTop->" + lineTop);

                    // The resize depends on the source list having more than one entry; otherwise
                    // the line keeps its size from the layout. The 18 dp left margin is converted
                    // to pixels for the screen density.
                    if (list.size() > 1) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBookingLogLine.getLayoutParams();
                        layoutParams.height = lineHeight;
                        layoutParams.topMargin = lineTop;
                        layoutParams.leftMargin = DensityUtil.dp2px(BookingLogActivity.this, 18);
                        layoutParams.rightMargin = 0;
                        layoutParams.bottomMargin = 0;
                        mBookingLogLine.setLayoutParams(layoutParams);
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Maps a log entry's type code string to its display title, e.g. "8" gives 货物进仓. Codes outside
     * "1" to "47" return an empty string. A null argument would throw NullPointerException in the
     * string switch, and the caller avoids this by checking TextUtils.isEmpty first.
     */
    public String getTypeForTitle(String type) {
        String title = "";
        switch (type) {
            case "1":
                title = "托书申请";
                break;
            case "2":
                title = "手动审核通过";
                break;
            case "3":
                title = "手动审核不通过";
                break;
            case "4":
                title = "自动审核通过";
                break;
            case "5":
                title = "客户延期";
                break;
            case "6":
                title = "延期审核通过";
                break;
            case "7":
                title = "延期审核不通过";
                break;
            case "8":
                title = "货物进仓";
                break;
            case "9":
                title = "货物进仓A";
                break;
            case "10":
                title = "货物进仓B";
                break;
            case "11":
                title = "货物进仓C";
                break;
            case "12":
                title = "货物进仓D";
                break;
            case "13":
                title = "货物进仓E";
                break;
            case "14":
                title = "货物进仓F";
                break;
            case "15":
                title = "货物进仓G";
                break;
            case "16":
                title = "确认数据";
                break;
            case "17":
                title = "选择优化账单";
                break;
            case "18":
                title = "选择非优化账单";
                break;
            case "19":
                title = "确认制单数据";
                break;
            case "20":
                title = "平台报关完成";
                break;
            case "21":
                title = "提单确认";
                break;
            case "22":
                title = "制单完成";
                break;
            case "23":
                title = "理单完成";
                break;
            case "24":
                title = "海关信息";
                break;
            case "25":
                title = "货物出库";
                break;
            case "26":
                title = "货物起飞";
                break;
            case "27":
                title = "费用确认";
                break;
            case "28":
                title = "提交开票";
                break;
            case "29":
                title = "发票开出";
                break;
            case "30":
                title = "超时审核不通过";
                break;
            case "31":
                title = "超时延期审核不通过";
                break;
            case "32":
                title = "客户自报完成";
                break;
            case "33":
                title = "平台提单确认";
                break;
            case "34":
                title = "暂停配舱";
                break;
            case "35":
                title = "客户取消";
                break;
            case "36":
                title = "客户退关";
                break;
            case "37":
                title = "客户退货";
                break;
            case "38":
                title = "配单";
                break;
            case "39":
                title = "先出货";
                break;
            case "40":
                title = "拉货";
                break;
            case "41":
                title = "配舱完成";
                break;
            case "42":
                title = "确认交货";
                break;
            case "43":
                title = "确认交付";
                break;
            case "44":
                title = "供应商超限接受";
                break;
            case "45":
                title = "供应商超限拒绝";
                break;
            case "46":
                title = "供应商超限处理，用户点知道了";
                break;
            case "47":
                title = "供应商超限处理，用户点知道了";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }
}
