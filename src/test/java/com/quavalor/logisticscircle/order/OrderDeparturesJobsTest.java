/*
 * Drives the timeline's departures node into its two follow-up screens, entering second-leg flight
 * info and confirming delivery, and checks what each screen sends and when it closes. The panel's
 * single button changes its hint and its target with the node's operating value, which the tests
 * set through sampleWith. After each successful post the test waits later(1500). It then expects
 * the child screen to be finishing and the summary endpoint to have been called again.
 */
package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The departures (起飞) node: second-leg flight info, confirm delivery. */
public class OrderDeparturesJobsTest extends OrderTimelineJobsBase {

    private static final String DEPARTURES = "getCircleOrderDeparturesStatusNodeData";

    /**
     * Fails early if the departures panel is missing, so later assertions test only its content.
     */
    private OrderEventActivity departuresNode() {
        OrderEventActivity timeline = timeline();
        click(timeline.findViewById(R.id.order_event_departuresstatus_layout));
        assertTrue(shown(timeline, R.id.order_event_bottom_departures_layout));
        return timeline;
    }

    @Test
    public void secondLegFlightInfoIsEnteredAndTheTimelineReloads() throws Exception {
        OrderEventActivity timeline = departuresNode();
        assertEquals(str(R.string.str_order_event_departures_input_second_trip_hint), text(timeline, R.id.order_event_bottom_departures_know_tv));

        click(timeline.findViewById(R.id.order_event_bottom_departures_know_tv));
        // next returns the screen the click started; its date and port fields come from the
        // second-flight answer, fetched for this bill code.
        Activity info = next(timeline);

        assertEquals(CODE, lastBody("getCircleOrderSecondFlightInfoData").getString("orderBillCode"));
        assertEquals("2026-12-22", text(info, R.id.order_input_second_flight_info_statusdate));
        assertEquals("LAX", text(info, R.id.order_input_second_flight_info_port));
        // Each picker is opened from its row, turned to a label and submitted; the rows must then
        // show the chosen labels.
        click(info.findViewById(R.id.order_input_second_flight_info_flightstatus_layout));
        turnTo("已收到");
        submitPicker();
        click(info.findViewById(R.id.order_input_second_flight_info_flightabnormal_layout));
        turnTo("交付超时");
        submitPicker();
        assertEquals("已收到", text(info, R.id.order_input_second_flight_info_flightstatus));
        assertEquals("交付超时", text(info, R.id.order_input_second_flight_info_flightabnormal));
        click(info.findViewById(R.id.order_input_second_flight_info_submit));

        JSONObject body = lastBody("postCircleOrderSecondFlightInfoData");
        assertEquals(CODE, body.getString("orderBillCode"));
        // Both legs are posted back: the first keeps status 3, and the edited second keeps its
        // detail id and date and carries status and abnormal 5 each.
        JSONArray details = body.getJSONArray("flightDetailsList");
        assertEquals(2, details.length());
        assertEquals("3", details.getJSONObject(0).getString("flightStatus"));
        JSONObject edited = details.getJSONObject(1);
        assertEquals("FD20261222002", edited.getString("detailID"));
        assertEquals("5", edited.getString("flightStatus"));
        assertEquals("5", edited.getString("flightAbnormal"));
        assertEquals("2026-12-22", edited.getString("statusDate"));
        assertEquals(str(R.string.str_post_success), toast());
        int loads = calls("getCircleOrderStatusNodeData");
        later(1500);
        assertTrue(info.isFinishing());
        // Only some later reload is required here, a count greater than before rather than exactly
        // one more.
        assertTrue(calls("getCircleOrderStatusNodeData") > loads);
    }

    @Test
    public void deliveryIsConfirmedWithADate() throws Exception {
        sampleWith(DEPARTURES, "operating", "1");
        OrderEventActivity timeline = departuresNode();
        assertEquals(str(R.string.str_order_event_departures_confirm_delivery_hint), text(timeline, R.id.order_event_bottom_departures_know_tv));

        click(timeline.findViewById(R.id.order_event_bottom_departures_know_tv));
        Activity deliver = next(timeline);
        // Submitting before a date is picked shows the choose-date hint and posts nothing.
        click(deliver.findViewById(R.id.order_departures_confirm_deliver_sure));
        assertEquals(str(R.string.str_order_reschedule_choose_date_hint), toast());
        assertFalse(called("postCircleOrderDeliveryData"));

        click(deliver.findViewById(R.id.order_departures_confirm_deliver_date_layout));
        // Submitting the date picker untouched still sets a date in yyyy-MM-dd form, and the post
        // must repeat that same text as statusDate.
        submitPicker();
        String date = text(deliver, R.id.order_departures_confirm_deliver_date);
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(deliver.findViewById(R.id.order_departures_confirm_deliver_sure));

        JSONObject body = lastBody("postCircleOrderDeliveryData");
        assertEquals(CODE, body.getString("orderBillCode"));
        assertEquals(date, body.getString("statusDate"));
        assertEquals(str(R.string.str_operating_success), toast());
        int loads = calls("getCircleOrderStatusNodeData");
        later(1500);
        assertTrue(deliver.isFinishing());
        assertTrue(calls("getCircleOrderStatusNodeData") > loads);
    }

    // A finished leg offers no action; submitted second-leg info is read-only
    @Test
    public void finishedDeparturesOfferNoActionAndSubmittedInfoIsReadOnly() {
        // Operating 3 leaves the panel button disabled; isSubmit 1 marks the second-leg info as
        // already submitted for the later part of the test.
        sampleWith(DEPARTURES, "operating", "3");
        sampleWith("getCircleOrderSecondFlightInfoData", "isSubmit", "1");
        OrderEventActivity timeline = departuresNode();

        assertFalse(timeline.findViewById(R.id.order_event_bottom_departures_know_tv).isEnabled());

        // The sample is changed before the node is clicked again, so the reopened panel shows the
        // view hint and leads to an info screen with both input and submit hidden.
        sampleWith(DEPARTURES, "operating", "2");
        click(timeline.findViewById(R.id.order_event_departuresstatus_layout));
        assertEquals(str(R.string.str_order_event_departures_view_second_trip_hint), text(timeline, R.id.order_event_bottom_departures_know_tv));
        click(timeline.findViewById(R.id.order_event_bottom_departures_know_tv));
        Activity info = next(timeline);

        assertFalse(shown(info, R.id.order_input_second_flight_info_submit_layout));
        assertFalse(shown(info, R.id.order_input_second_flight_info_input_layout));
    }
}
