/*
 * Shows one booking's quote sheet. The screen is opened through the static launcher with a bill
 * code and a quoted-price ID, reads both back from its intent in initViews, and passes them to the
 * presenter to fetch data. The presenter answers through the view callback, which fills in the
 * date range, quote number and review date, then rebuilds one row per detail entry in a
 * horizontally scrolling table. initViews must bind the annotated fields before it requests data,
 * because the callback writes straight into those fields.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BookingLogQuoteDetailBean;
import com.quavalor.logisticscircle.bean.BookingLogQuoteInfoBean;
import com.quavalor.logisticscircle.bean.BookingLogQuoteInfoBeans;
import com.quavalor.logisticscircle.order.presenter.BookingLogQuoteInfoPresenter;
import com.quavalor.logisticscircle.order.view.IBookingLogQuoteInfoView;

import java.util.ArrayList;

/**
 * The activity implements the view interface itself, so it is the object the presenter reports
 * results to; BaseActivity receives the presenter and view types from the two class getters below.
 */
public class BookingLogQuoteInfoActivity extends BaseActivity<BookingLogQuoteInfoPresenter, IBookingLogQuoteInfoView> implements IBookingLogQuoteInfoView {

    @BindView(R.id.booking_log_quote_info_date)
    TextView mBookingLogQuoteInfoDate;
    @BindView(R.id.booking_log_quote_info_quotenumber)
    TextView mBookingLogQuoteInfoQuoteNumber;
    @BindView(R.id.booking_log_quote_info_dateofreview)
    TextView mBookingLogQuoteInfoDateOfReview;
    @BindView(R.id.booking_log_quote_info_item_root_layout)
    LinearLayout mBookingLogQuoteInfoItemRootLayout;
    @BindView(R.id.booking_log_quote_info_detail_list_layout)
    HorizontalScrollView mBookingLogQuoteInfoDetailListLayout;

    /**
     * Extra keys shared by the launcher and initViews; both sides must use these constants, or the
     * values are read back as null.
     */
    public static final String EXTRA_ORDER_BILL_CODE = "extra_order_bill_code";//获取订单对应的账单号
    public static final String EXTRA_QUOTED_PRICEID = "extra_quoted_priceid";// 获取账单对应的报价表唯一标记账单ID


    /**
     * Request parameters read from the intent; each stays null if its extra was absent or the
     * intent was null, and is still passed to the presenter as is.
     */
    public String mOrderBillCode;   // 账单号
    public String mQuotedPriceId;   // 报价表 唯一标记账单ID
    /**
     * Quote from the latest successful response; a later response replaces it rather than merging
     * into it.
     */
    public BookingLogQuoteInfoBean mQuoteInfo;//报价信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booking_log_quote_info;
    }

    @Override
    protected Class<BookingLogQuoteInfoPresenter> getPresenterClass() {
        return BookingLogQuoteInfoPresenter.class;
    }

    @Override
    protected Class<IBookingLogQuoteInfoView> getViewClass() {
        return IBookingLogQuoteInfoView.class;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Binding has to happen before the data request at the end of this method, since the
        // success callback sets text on the bound fields.
        ButterKnife.bind(this);
        TextView toolBarTitle = (TextView) findViewById(R.id.common_toolbar_title);
        toolBarTitle.setText(getResources().getString(R.string.str_booking_log_view_offer));

        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        // The toolbar's navigation icon just finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        if (null != intent) {
            mOrderBillCode = intent.getStringExtra(EXTRA_ORDER_BILL_CODE);
            mQuotedPriceId = intent.getStringExtra(EXTRA_QUOTED_PRICEID);
        }

        // Issued once per initViews call; the result arrives in
        // showGetCircleOrderBookingLogQuoteInfoDataSuccessView.
        mPresenter.getCircleOrderBookingLogQuoteInfoData(mOrderBillCode, mQuotedPriceId);
    }

    /**
     * 跳转Activity
     *
     * @param activity
     */
    public static void skipToBookingLogQuoteInfoActivity(Activity activity, String order_bill_code, String quoted_priceid) {
        // Stores both values under the same keys that initViews reads; a null argument is stored
        // as a null extra and read back as null.
        Intent intent = new Intent(activity, BookingLogQuoteInfoActivity.class);
        intent.putExtra(EXTRA_ORDER_BILL_CODE, order_bill_code);
        intent.putExtra(EXTRA_QUOTED_PRICEID, quoted_priceid);
        activity.startActivity(intent);
    }

    @Override
    public void showGetCircleOrderBookingLogQuoteInfoDataSuccessView(BookingLogQuoteInfoBeans bookingLogQuoteInfoBeans) {
        // Each level of the response is checked for null; if any level is null, the screen is left
        // as it was and no placeholders are written.
        if (null != bookingLogQuoteInfoBeans) {
            if (null != bookingLogQuoteInfoBeans.getQuoteInfo()) {
                mQuoteInfo = bookingLogQuoteInfoBeans.getQuoteInfo();
                if (null != mQuoteInfo) {
                    // The format string takes the start as its first argument and the end as its
                    // second; the range needs both, so a start with no end shows -- rather than a
                    // half-filled range.
                    if (!TextUtils.isEmpty(mQuoteInfo.getQuoteDateStart()) && !TextUtils.isEmpty(mQuoteInfo.getQuoteDateEnd())) {
                        mBookingLogQuoteInfoDate.setText(getResources().getString(R.string.str_booking_log_quoteDate_hint1, mQuoteInfo.getQuoteDateStart(), mQuoteInfo.getQuoteDateEnd()));
                    } else {
                        mBookingLogQuoteInfoDate.setText("--");
                    }
                    // The quote number and the review date fall back to -- in the same way when
                    // their value is empty.
                    if (!TextUtils.isEmpty(mQuoteInfo.getQuoteNumber())) {
                        mBookingLogQuoteInfoQuoteNumber.setText(mQuoteInfo.getQuoteNumber());
                    } else {
                        mBookingLogQuoteInfoQuoteNumber.setText("--");
                    }
                    if (!TextUtils.isEmpty(mQuoteInfo.getDateOfReview())) {
                        mBookingLogQuoteInfoDateOfReview.setText(mQuoteInfo.getDateOfReview());
                    } else {
                        mBookingLogQuoteInfoDateOfReview.setText("--");
                    }

                    ArrayList<BookingLogQuoteDetailBean> quoteDetailList = mQuoteInfo.getQuoteDetailList();
                    // Old rows are cleared before the list is checked, so a second response never
                    // duplicates rows and an empty list leaves no stale rows behind.
                    mBookingLogQuoteInfoItemRootLayout.removeAllViews();
                    // The whole horizontal table is shown only when the list has at least one
                    // entry; a null or empty list hides it with GONE.
                    if (null != quoteDetailList && quoteDetailList.size() > 0) {
                        mBookingLogQuoteInfoDetailListLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < quoteDetailList.size(); i++) {
                            BookingLogQuoteDetailBean bookingLogQuoteDetailBean = quoteDetailList.get(i);
                            // Null entries are skipped, so a list of three entries with one null
                            // yields two rows.
                            if (null != bookingLogQuoteDetailBean) {
                                // A fresh row is inflated for each entry; no row views are reused
                                // between entries or between responses.
                                View contentView = LayoutInflater.from(this).inflate(R.layout.layout_item_booking_log_quote_info, null);
                                RelativeLayout itemRootLayout = contentView.findViewById(R.id.item_booking_log_quote_info_root_layout);
                                TextView itemArea = contentView.findViewById(R.id.item_booking_log_quote_info_area);
                                TextView itemProportion = contentView.findViewById(R.id.item_booking_log_quote_info_proportion);
                                // The six price cells map one-to-one to getW100 through getW5000
                                // in the order these views are found.
                                TextView item100kg = contentView.findViewById(R.id.item_booking_log_quote_info_100_tv);
                                TextView item300kg = contentView.findViewById(R.id.item_booking_log_quote_info_300_tv);
                                TextView item500kg = contentView.findViewById(R.id.item_booking_log_quote_info_500_tv);
                                TextView item1000kg = contentView.findViewById(R.id.item_booking_log_quote_info_1000_tv);
                                TextView item3000kg = contentView.findViewById(R.id.item_booking_log_quote_info_3000_tv);
                                TextView item5000kg = contentView.findViewById(R.id.item_booking_log_quote_info_5000_tv);

                                // Each cell is set only when its value is non-empty; an empty
                                // value keeps whatever text the row layout supplies by default.
                                if (!TextUtils.isEmpty(bookingLogQuoteDetailBean.getArea())) {
                                    itemArea.setText(bookingLogQuoteDetailBean.getArea());
                                }
                                if (!TextUtils.isEmpty(bookingLogQuoteDetailBean.getProportion())) {
                                    itemProportion.setText(bookingLogQuoteDetailBean.getProportion());
                                }
                                if (!TextUtils.isEmpty(bookingLogQuoteDetailBean.getW100())) {
                                    item100kg.setText(bookingLogQuoteDetailBean.getW100());
                                }
                                if (!TextUtils.isEmpty(bookingLogQuoteDetailBean.getW300())) {
                                    item300kg.setText(bookingLogQuoteDetailBean.getW300());
                                }
                                if (!TextUtils.isEmpty(bookingLogQuoteDetailBean.getW500())) {
                                    item500kg.setText(bookingLogQuoteDetailBean.getW500());
                                }
                                if (!TextUtils.isEmpty(bookingLogQuoteDetailBean.getW1000())) {
                                    item1000kg.setText(bookingLogQuoteDetailBean.getW1000());
                                }
                                if (!TextUtils.isEmpty(bookingLogQuoteDetailBean.getW3000())) {
                                    item3000kg.setText(bookingLogQuoteDetailBean.getW3000());
                                }
                                if (!TextUtils.isEmpty(bookingLogQuoteDetailBean.getW5000())) {
                                    item5000kg.setText(bookingLogQuoteDetailBean.getW5000());
                                }
                                // Rows are appended in list order, so the table shows the entries
                                // in the same order as the response.
                                mBookingLogQuoteInfoItemRootLayout.addView(itemRootLayout);
                            }
                        }
                    } else {
                        mBookingLogQuoteInfoDetailListLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


}
