/*
 * Walks the fee flows that follow an order: proxy cost confirmation from the orders list, and the
 * fee overview reached from the timeline. It also covers the transport-fee editor with server-side
 * recalculation, and cost confirmation on the booking detail by supplier, proxy and untyped
 * accounts. Canned server answers are put in answers and failures in errors before a screen is
 * used. Each test then clicks through, reads the last body sent to an endpoint and waits for the
 * reload that closing a screen triggers. proxyCost and feeOverview are the two entry points;
 * afterTheCloseDelay advances the main looper so screens that close after a post have finished.
 */
package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.CommonWebNewActivity;
import com.quavalor.logisticscircle.constant.Constant;
import com.quavalor.logisticscircle.order.component.activity.OrderBookingDetailActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderConfirmFeeActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderGoodsWarehousingDetailsActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderTransportFeeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Booking web page, proxy cost, cost confirmation on the booking detail, fee overview, transport
 * fee, goods warehousing details.
 */
public class OrderFeeJobsTest extends OrderListJobsBase {

    /**
     * Bill code that feeOverview puts in its intent; every fee request started from the overview
     * must carry it.
     */
    private static final String CODE = "OB202612140012";

    /** Orders > 代营订单 > the right button of a row. */
    private OrderBookingDetailActivity proxyCost(OrderOperatingActivity orders, int row) {
        // Opens the proxy-order tab, clicks the given row's right button and returns the booking
        // detail that click started.
        View page = tab(orders, R.id.order_operating_proxy_order_layout, 3).getView();
        click(rows(page.findViewById(R.id.layout_item_order_common_n_rv)).get(row).findViewById(R.id.adapter_order_fragment_right_btn));
        return next(orders);
    }

    /** The fee overview as the timeline's fee node opens it (the whole way is covered once below). */
    private OrderConfirmFeeActivity feeOverview() {
        // Logs in with type 0 and starts the overview directly with the bill code, skipping the
        // timeline path; Robolectric's setup() takes it through create, start and resume before
        // settle.
        loggedInAs("0");
        Intent intent = new Intent().putExtra(OrderConfirmFeeActivity.EXTRA_ORDER_BILL_CODE, CODE);
        return settle(Robolectric.buildActivity(OrderConfirmFeeActivity.class, intent).setup().get());
    }

    private void afterTheCloseDelay() {
        // Idles the main looper 1.6 s, long enough that a screen which closes after a successful
        // post is finishing; tests also use it to show that a failed post leaves the screen open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    private static String loaded(Activity web) {
        // Robolectric's WebView shadow records the last URL the view was asked to load, so the URL
        // can be checked without rendering a page.
        return shadowOf((WebView) web.findViewById(R.id.webview_webview)).getLastLoadedUrl();
    }

    @Test
    public void proxyBookingNoteOpensAsAWebPage() {
        // a user of type 1 also has the proxy tab (the Mine tab stores the type the user info carries)
        answers.put("getCircleUserInfoData", "{\"loginType\":\"1\",\"username\":\"forwarder01\",\"userCode\":\"U10002\",\"userType\":\"1\"}");
        // openOrders("1") and the user-info answer both use type 1; mUserType confirms the type
        // that reached the orders screen.
        OrderOperatingActivity orders = openOrders("1");
        assertEquals("1", orders.mUserType);
        View page = tab(orders, R.id.order_operating_proxy_order_layout, 3).getView();
        List<View> rows = rows(page.findViewById(R.id.layout_item_order_common_n_rv));

        // Row 0's left button is disabled, so only row 1 opens the booking note, and its URL is
        // the proxy prefix followed by that row's bill code.
        assertFalse(rows.get(0).findViewById(R.id.adapter_order_fragment_left_tv).isEnabled());
        click(rows.get(1).findViewById(R.id.adapter_order_fragment_left_tv));
        Activity web = next(orders);

        assertTrue(web instanceof CommonWebNewActivity);
        assertEquals(Constant.URL_BOOKING_DETAIL_PROXY + "OB202612100022", loaded(web));
        // The page's back button closes it.
        click(web.findViewById(R.id.webview_back));
        assertTrue(web.isFinishing());
    }

    @Test
    public void proxyConfirmsTheCostThenViewsTheBookingNote() throws Exception {
        OrderOperatingActivity orders = openOrders("0");
        OrderBookingDetailActivity detail = proxyCost(orders, 0);

        assertEquals("OB202612100021", lastBody("getCircleOrderBookingDetailData").getString("orderBillCode"));
        assertEquals("CZ", text(detail, R.id.order_booking_detail_airlines_code));
        // A proxy sees the proxy price list rather than the supplier's, and the confirm and refuse
        // pair rather than the view-booking button.
        assertTrue(detail.findViewById(R.id.order_booking_detail_proxypricelist_root_layout).isShown());
        assertFalse(detail.findViewById(R.id.order_booking_detail_supplierpricelist_root_layout).isShown());
        assertTrue(detail.findViewById(R.id.order_booking_detail_double_layout).isShown());
        assertFalse(detail.findViewById(R.id.order_booking_detail_view_booking_detail).isShown());

        click(detail.findViewById(R.id.order_booking_detail_double_sure));
        JSONObject body = lastBody("postCircleOrderProxyCostConfirmData");
        assertEquals("OB202612100021", body.getString("orderBillCode"));
        // Confirming sends isConfirm 1; refusing sends 0.
        assertEquals("1", body.getString("isConfirm"));
        Dialog confirmed = shownDialog();
        assertEquals(string(R.string.str_order_booking_detail_success_hint2), text(confirmed, R.id.dialog_common_center_content));
        int loads = calls("getCircleOrderBookingDetailData");
        // The detail reloads only once the dialog is dismissed, and that reload swaps the confirm
        // and refuse pair for the view-booking button.
        click(confirmed.findViewById(R.id.dialog_common_center_single_txt));
        waitUntil("the detail to reload", () -> calls("getCircleOrderBookingDetailData") == loads + 1);
        assertFalse(detail.findViewById(R.id.order_booking_detail_double_layout).isShown());
        assertTrue(detail.findViewById(R.id.order_booking_detail_view_booking_detail).isShown());

        int listCalls = calls("getCircleProxyOrderOperatingListData");
        // Viewing the booking note closes the detail, reloads the proxy list once and opens the
        // non-proxy booking URL for the same bill code.
        click(detail.findViewById(R.id.order_booking_detail_view_booking_detail));
        assertTrue(detail.isFinishing());
        waitUntil("the proxy list to reload", () -> calls("getCircleProxyOrderOperatingListData") == listCalls + 1);
        Activity web = next(detail);
        assertTrue(web instanceof CommonWebNewActivity);
        assertEquals(Constant.URL_BOOKING_DETAIL + "OB202612100021", loaded(web));
    }

    @Test
    public void proxyRefusesTheCostOrOnlyViewsIt() throws Exception {
        OrderOperatingActivity orders = openOrders("0");
        OrderBookingDetailActivity detail = proxyCost(orders, 0);

        int listCalls = calls("getCircleProxyOrderOperatingListData");
        click(detail.findViewById(R.id.order_booking_detail_double_refuse));
        assertEquals("0", lastBody("postCircleOrderProxyCostConfirmData").getString("isConfirm"));
        assertEquals(string(R.string.str_order_event_success_hint2), toast());
        // After a refusal the detail is finishing only after the close delay, and the list then
        // reloads once.
        afterTheCloseDelay();
        assertTrue(detail.isFinishing());
        waitUntil("the proxy list to reload", () -> calls("getCircleProxyOrderOperatingListData") == listCalls + 1);

        // Row 1 opens a detail without any confirm button, showing only the proxy price list.
        OrderBookingDetailActivity view = proxyCost(orders, 1);
        assertFalse(view.findViewById(R.id.order_booking_detail_double_layout).isShown());
        assertFalse(view.findViewById(R.id.order_booking_detail_single_sure).isShown());
        assertTrue(view.findViewById(R.id.order_booking_detail_proxypricelist_root_layout).isShown());
    }

    @Test
    public void feeOverviewFromTheTimelineShowsTheFeesAndTheWarehouseEntries() throws Exception {
        OrderOperatingActivity orders = openOrders("0");
        View page = tab(orders, R.id.order_operating_pending_operating_layout, 1).getView();
        // In the pending tab, tapping the body of row 1 rather than a button opens the timeline.
        click(rows(page.findViewById(R.id.layout_item_order_common_n_rv)).get(1).findViewById(R.id.adapter_order_fragment_root_layout));
        OrderEventActivity timeline = next(orders);
        // The fee node's button opens the overview, whose toolbar, piece count and next-button
        // label are then checked.
        click(timeline.findViewById(R.id.order_event_feestatus_layout));
        assertTrue(timeline.findViewById(R.id.order_event_bottom_fee_know_tv).isShown());
        click(timeline.findViewById(R.id.order_event_bottom_fee_know_tv));
        OrderConfirmFeeActivity fee = next(timeline);

        assertEquals(CODE, lastBody("getCircleOrderCostConfirmData").getString("orderBillCode"));
        assertEquals(string(R.string.str_order_confirm_fee_cost_confirmation_hint), text(fee, R.id.common_toolbar_title));
        assertEquals("12件", text(fee, R.id.order_confirm_fee_booking_data_pieces));
        assertEquals(string(R.string.str_order_confirm_fee_confirmation_fee_hint), text(fee, R.id.order_confirm_fee_next_tv));

        // The warehousing entries open from the overview; the first of the two rows must show the
        // three canned values.
        click(fee.findViewById(R.id.order_confirm_fee_intocabin_data_view_details));
        OrderGoodsWarehousingDetailsActivity details = next(fee);
        RecyclerView entries = details.findViewById(R.id.order_goods_warehousing_details_rv);
        assertEquals(2, entries.getAdapter().getItemCount());
        View first = rows(entries).get(0);
        assertTrue(shows(first, "2026-12-18 10:20"));
        assertTrue(shows(first, "120*80*100/4"));
        assertTrue(shows(first, "纸箱"));

        int nodeCalls = calls("getCircleOrderCostConfirmNodeData");
        // Going back through the toolbar closes the overview and reloads the timeline's fee node
        // exactly once.
        click(navigation(fee));
        assertTrue(fee.isFinishing());
        waitUntil("the fee node to reload", () -> calls("getCircleOrderCostConfirmNodeData") == nodeCalls + 1);
    }

    @Test
    public void forwarderEntersTheTransportFeeWithLiveRecalculation() throws Exception {
        OrderConfirmFeeActivity fee = feeOverview();
        // For a type-0 login the next button leads to the transport-fee editor, which first loads
        // with type 0.
        click(fee.findViewById(R.id.order_confirm_fee_next_tv));
        OrderTransportFeeActivity transport = next(fee);

        JSONObject first = lastBody("getCircleOrderTransportFeeListData");
        assertEquals(CODE, first.getString("orderBillCode"));
        assertEquals("0", first.getString("type"));
        // The pieces field holds the unit price: text typed there is later sent as unitPrice.
        assertEquals("32.50", text(transport, R.id.order_transport_fee_pieces_et));
        assertEquals("3", text(transport, R.id.order_transport_fee_bubble_supplier_tv));
        assertEquals(2, ((LinearLayout) transport.findViewById(R.id.order_transport_fee_bill_layout)).getChildCount());
        assertEquals("¥36570.00", text(transport, R.id.order_transport_fee_bill_total));

        // leaving an edited field asks the server to recalculate with it
        int loads = calls("getCircleOrderTransportFeeListData");
        type(transport.findViewById(R.id.order_transport_fee_pieces_et), "30.5");
        click(transport.findViewById(R.id.order_transport_fee_root_layout));
        // The recalculation is type 1 and carries the typed price with the unchanged billing
        // weight 1060.
        JSONObject recalculated = sentAfter("getCircleOrderTransportFeeListData", loads);
        assertEquals("1", recalculated.getString("type"));
        assertEquals("30.5", recalculated.getString("unitPrice"));
        assertEquals("1060", recalculated.getString("billingWeight"));

        // the server answers the recalculation with the chosen ratio
        answers.put("getCircleOrderTransportFeeListData", "{\"unitPrice\":\"30.5\",\"transportUnitPrice\":\"2.00\",\"bubbleRatioWeight\":\"110\","
                + "\"billingWeight\":\"1060\",\"bubbleRatio\":\"0.25\",\"isBubble\":\"1\",\"feeList\":[{\"feeName\":\"空运费\","
                + "\"settleUnitPrice\":\"30.50\",\"settleCount\":\"1060\",\"totalAmount\":\"32330.00\"}]}");
        // The new answer's only fee line is 30.5 × 1060 = 32330.00, which is the bill total
        // expected once the ratio is picked.
        click(transport.findViewById(R.id.order_transport_fee_bubble_supplier_layout));
        NumberPicker column = pickerColumns().get(0);
        // The column is set to the index of the label 2.5, so the test does not depend on the
        // order of the picker's values.
        column.setValue(Arrays.asList(column.getDisplayedValues()).indexOf("2.5"));
        int recalculations = calls("getCircleOrderTransportFeeListData");
        submitPicker();
        // Picking 2.5 is expected to send bubbleRatio 0.25 and to show 7.5 on the proxy side, with
        // the total now taken from the new answer's fee list.
        assertEquals("0.25", sentAfter("getCircleOrderTransportFeeListData", recalculations).getString("bubbleRatio"));
        assertEquals("2.5", text(transport, R.id.order_transport_fee_bubble_supplier_tv));
        assertEquals("7.5", text(transport, R.id.order_transport_fee_bubble_proxy_tv));
        assertEquals("¥32330.00", text(transport, R.id.order_transport_fee_bill_total));

        // An empty price is reported on next before anything else.
        type(transport.findViewById(R.id.order_transport_fee_pieces_et), "");
        click(transport.findViewById(R.id.order_transport_fee_next_tv));
        assertEquals(string(R.string.str_order_transport_fee_pieces_input_hint), toast());
        // The answer is swapped before the edits so any recalculation they trigger answers with
        // price 31 and ratio weight 100, matching what the final post is checked against.
        answers.put("getCircleOrderTransportFeeListData", "{\"unitPrice\":\"31\",\"transportUnitPrice\":\"2.00\",\"bubbleRatioWeight\":\"100\","
                + "\"billingWeight\":\"1060\",\"bubbleRatio\":\"0.25\",\"isBubble\":\"1\"}");
        type(transport.findViewById(R.id.order_transport_fee_bubbleratioweight_et), "");
        type(transport.findViewById(R.id.order_transport_fee_pieces_et), "31");
        click(transport.findViewById(R.id.order_transport_fee_next_tv));
        // With the price filled, the empty ratio-weight field is reported instead, and neither
        // failed attempt has posted the transport fee.
        assertEquals(string(R.string.str_order_transport_fee_bubbleratioweight_input_hint), toast());
        assertFalse(called("postCircleOrderTransportFeeListData"));

        type(transport.findViewById(R.id.order_transport_fee_bubbleratioweight_et), "100");
        int overviewLoads = calls("getCircleOrderCostConfirmData");
        click(transport.findViewById(R.id.order_transport_fee_next_tv));
        // The post carries the typed price and ratio weight together with the transport price,
        // billing weight and ratio from the last answer.
        JSONObject body = lastBody("postCircleOrderTransportFeeListData");
        assertEquals(CODE, body.getString("orderBillCode"));
        assertEquals("31", body.getString("unitPrice"));
        assertEquals("2.00", body.getString("transportUnitPrice"));
        assertEquals("100", body.getString("bubbleRatioWeight"));
        assertEquals("1060", body.getString("billingWeight"));
        assertEquals("0.25", body.getString("bubbleRatio"));
        assertEquals(string(R.string.str_post_success), toast());
        afterTheCloseDelay();
        assertTrue(transport.isFinishing());
        // Once the editor closes, the fee overview reloads exactly once.
        waitUntil("the fee overview to reload", () -> calls("getCircleOrderCostConfirmData") == overviewLoads + 1);
    }

    @Test
    public void supplierConfirmsTheCostOnTheBookingDetail() throws Exception {
        // With accessType 0 the detail shows the supplier price list with its two bill lines and a
        // single confirm button.
        answers.put("getCircleOrderCostConfirmData", "{\"accessType\":\"0\",\"operating\":\"1\",\"confirmType\":\"0\"}");
        OrderConfirmFeeActivity fee = feeOverview();
        click(fee.findViewById(R.id.order_confirm_fee_next_tv));
        OrderBookingDetailActivity detail = next(fee);

        assertEquals(CODE, lastBody("getCircleOrderBookingDetailData").getString("orderBillCode"));
        assertTrue(detail.findViewById(R.id.order_booking_detail_supplierpricelist_root_layout).isShown());
        assertFalse(detail.findViewById(R.id.order_booking_detail_proxypricelist_root_layout).isShown());
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.order_booking_detail_supplierpricelist_bill_layout)).getChildCount());
        assertTrue(detail.findViewById(R.id.order_booking_detail_single_sure).isShown());

        // The detail's own link opens the same warehousing entries, two of them.
        click(detail.findViewById(R.id.order_booking_detail_view_details));
        OrderGoodsWarehousingDetailsActivity details = next(detail);
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.order_goods_warehousing_details_rv)).getAdapter().getItemCount());

        int overviewLoads = calls("getCircleOrderCostConfirmData");
        // This path confirms through postCircleOrderCostConfirmData, not the proxy endpoint, and
        // the overview reloads once after the detail closes.
        click(detail.findViewById(R.id.order_booking_detail_single_sure));
        assertEquals(CODE, lastBody("postCircleOrderCostConfirmData").getString("orderBillCode"));
        assertEquals(string(R.string.str_confirm_success), toast());
        afterTheCloseDelay();
        assertTrue(detail.isFinishing());
        waitUntil("the fee overview to reload", () -> calls("getCircleOrderCostConfirmData") == overviewLoads + 1);
    }

    @Test
    public void anOrderWithoutAUserTypeOpensItsBookingDetailWithoutActions() throws Exception {
        // Without accessType the detail still loads for the bill code but shows no confirm button.
        answers.put("getCircleOrderCostConfirmData", "{\"operating\":\"1\",\"confirmType\":\"0\"}");
        OrderConfirmFeeActivity fee = feeOverview();
        click(fee.findViewById(R.id.order_confirm_fee_next_tv));
        OrderBookingDetailActivity detail = next(fee);

        assertEquals(CODE, lastBody("getCircleOrderBookingDetailData").getString("orderBillCode"));
        assertFalse(detail.findViewById(R.id.order_booking_detail_single_sure).isShown());
    }

    @Test
    public void aProxyAccountRefusesOnTheBookingDetailAndServerErrorsAreShown() throws Exception {
        // accessType 1 gives the confirm and refuse pair of the proxy path.
        answers.put("getCircleOrderCostConfirmData", "{\"accessType\":\"1\",\"operating\":\"1\",\"confirmType\":\"0\"}");
        OrderConfirmFeeActivity fee = feeOverview();
        click(fee.findViewById(R.id.order_confirm_fee_next_tv));
        OrderBookingDetailActivity detail = next(fee);

        // A failing confirm shows the server's message and leaves the detail open even after the
        // close delay.
        errors.put("postCircleOrderProxyCostConfirmData", "费用已由系统确认");
        click(detail.findViewById(R.id.order_booking_detail_double_sure));
        assertEquals("费用已由系统确认", toast());
        afterTheCloseDelay();
        assertFalse(detail.isFinishing());

        // Clearing errors lets the refusal go through and close the detail as usual.
        errors.clear();
        click(detail.findViewById(R.id.order_booking_detail_double_refuse));
        assertEquals("0", lastBody("postCircleOrderProxyCostConfirmData").getString("isConfirm"));
        assertEquals(string(R.string.str_order_event_success_hint2), toast());
        afterTheCloseDelay();
        assertTrue(detail.isFinishing());
    }
}
