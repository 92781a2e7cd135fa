package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.order.component.activity.BookingLogActivity;
import com.quavalor.logisticscircle.order.component.activity.BookingLogQuoteInfoActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;

import org.json.JSONObject;
import org.junit.Test;

/** The booking log, the quote behind a log entry. */
public class OrderLogJobsTest extends OrderTimelineJobsBase {

    private Activity bookingLog() {
        OrderEventActivity timeline = timeline();
        click(timeline.findViewById(R.id.order_event_booking_log));
        Activity log = next(timeline);
        assertTrue(log instanceof BookingLogActivity);
        return log;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bookingLogListsTheOrdersSteps() throws Exception {
        Activity log = bookingLog();

        assertEquals(CODE, lastBody("getCircleOrderBookingLogData").getString("orderBillCode"));
        ViewGroup rows = log.findViewById(R.id.booking_log_item_root_layout);
        assertEquals(3, rows.getChildCount());
        View applied = rows.getChildAt(0);
        assertEquals("2026-12-14 15:00", text(applied, R.id.item_booking_log_date));
        assertEquals("托书申请", text(applied, R.id.item_booking_log_type));
        assertEquals(View.GONE, applied.findViewById(R.id.item_booking_log_second_layout).getVisibility());
        View approved = rows.getChildAt(1);
        assertEquals("手动审核通过", text(approved, R.id.item_booking_log_type));
        assertEquals(str(R.string.str_booking_log_unprice, "32.50"), text(approved, R.id.item_booking_log_unitprice));
        assertEquals(str(R.string.str_booking_log_inbound_freight_hint), text(approved, R.id.item_booking_log_freightfeeplan));
        assertEquals(View.VISIBLE, approved.findViewById(R.id.item_booking_log_view_offer).getVisibility());
        View arrived = rows.getChildAt(2);
        assertEquals("货物进仓", text(arrived, R.id.item_booking_log_type));
        assertEquals(str(R.string.str_booking_log_optimize_freight_hint), text(arrived, R.id.item_booking_log_freightfeeplan));
        assertEquals(View.GONE, arrived.findViewById(R.id.item_booking_log_view_offer).getVisibility());
    }

    @Test
    public void viewOfferShowsTheQuoteBehindTheEntry() throws Exception {
        Activity log = bookingLog();
        ViewGroup rows = log.findViewById(R.id.booking_log_item_root_layout);

        click(rows.getChildAt(1).findViewById(R.id.item_booking_log_view_offer));
        Activity quote = next(log);

        assertTrue(quote instanceof BookingLogQuoteInfoActivity);
        JSONObject body = lastBody("getCircleOrderBookingLogQuoteInfoData");
        assertEquals(CODE, body.getString("orderBillCode"));
        assertEquals("QP20261201018", body.getString("quotedPriceId"));
        assertEquals(str(R.string.str_booking_log_quoteDate_hint1, "2026-12-01", "2026-12-31"), text(quote, R.id.booking_log_quote_info_date));
        assertEquals("BJ-20261201-018", text(quote, R.id.booking_log_quote_info_quotenumber));
        assertEquals("2026-11-30", text(quote, R.id.booking_log_quote_info_dateofreview));
        ViewGroup prices = quote.findViewById(R.id.booking_log_quote_info_item_root_layout);
        assertEquals(2, prices.getChildCount());
        View first = prices.getChildAt(0);
        assertEquals("美西", text(first, R.id.item_booking_log_quote_info_area));
        assertEquals("1:167", text(first, R.id.item_booking_log_quote_info_proportion));
        assertEquals("36.00", text(first, R.id.item_booking_log_quote_info_100_tv));
        assertEquals("31.00", text(first, R.id.item_booking_log_quote_info_5000_tv));
    }
}
