/*
 * Drives the order timeline's into-cabin and customs nodes through their bottom panels, checking
 * each request body, toast and follow-up reload. Each test opens the timeline and clicks a node
 * row, then presses a panel button. It then reads the last body sent to a named endpoint and
 * counts summary calls around later(1500) to see whether the timeline reloaded. sampleWith calls
 * change a field of a node's sample data before that node is opened or reopened, so the same row
 * can show a different panel state within one test.
 */
package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderRescheduleActivity;

import org.junit.Test;

/** The into-cabin (进仓) and customs (报关) nodes: over-limit cargo, returned cargo, customs. */
public class OrderCabinAndCustomsJobsTest extends OrderTimelineJobsBase {

    /**
     * Endpoint names passed to lastBody, calls and sampleWith; the call count of SUMMARY is what
     * shows a timeline reload.
     */
    private static final String CABIN = "getCircleOrderIntoCabinStatusNodeData";
    private static final String CUSTOMS = "getCircleOrderCustomsServiceNodeData";
    private static final String SUMMARY = "getCircleOrderStatusNodeData";

    /**
     * Opens the timeline and its into-cabin node and fails at once if the node's bottom panel is
     * missing, so later failures point at the panel's content rather than at opening it.
     */
    private OrderEventActivity cabinNode() {
        OrderEventActivity timeline = timeline();
        click(timeline.findViewById(R.id.order_event_intocabinstatus_layout));
        assertTrue(shown(timeline, R.id.order_event_bottom_intocabin_layout));
        return timeline;
    }

    @Test
    public void overLimitCargoIsAcceptedOrTheOrderCancelledOrRescheduled() throws Exception {
        OrderEventActivity timeline = cabinNode();
        // Opening the node already fetched its data, and that request carried the test's bill
        // code.
        assertEquals(CODE, lastBody(CABIN).getString("orderBillCode"));
        assertEquals(str(R.string.str_order_event_intocabin_exceeded_prompt), text(timeline, R.id.order_event_bottom_intocabin_operating_hint_tv));
        assertEquals(str(R.string.str_order_event_intocabin_over_20), text(timeline, R.id.order_event_bottom_intocabin_intocabin_weightExceed));
        assertTrue(shown(timeline, R.id.order_event_bottom_intocabin_exceeded_layout));

        // The accept button posts an acknowledgement of the over-limit cargo.
        click(timeline.findViewById(R.id.order_event_bottom_intocabin_exceeded_accept_tv));

        assertEquals(CODE, lastBody("postCircleOrderExceededIKnowData").getString("orderBillCode"));
        assertEquals(str(R.string.str_operating_success), toast());
        // The count is taken after the success toast and compared after later(1500): exactly one
        // summary load must happen within that delay, neither before it nor twice.
        int loads = calls(SUMMARY);
        later(1500);
        assertEquals(loads + 1, calls(SUMMARY));

        // The node row is clicked again before each further button so the panel is shown anew for
        // the next choice.
        click(timeline.findViewById(R.id.order_event_intocabinstatus_layout));
        click(timeline.findViewById(R.id.order_event_bottom_intocabin_exceeded_refuse_tv));

        assertEquals(CODE, lastBody("postCircleOrderExceededCancelOrderData").getString("orderBillCode"));
        assertEquals(str(R.string.str_order_event_success_hint1), toast());
        loads = calls(SUMMARY);
        later(1500);
        assertEquals(loads + 1, calls(SUMMARY));

        click(timeline.findViewById(R.id.order_event_intocabinstatus_layout));
        click(timeline.findViewById(R.id.order_event_bottom_intocabin_exceeded_reschedule_tv));

        // Rescheduling posts nothing here; it only starts the reschedule screen, checked by class,
        // bill code and page type, and the -1 default makes a missing page-type extra fail the
        // assertion.
        Intent reschedule = started(timeline);
        assertEquals(OrderRescheduleActivity.class.getName(), reschedule.getComponent().getClassName());
        assertEquals(CODE, reschedule.getStringExtra(OrderRescheduleActivity.EXTRA_ORDER_BILL_CODE));
        assertEquals(OrderRescheduleActivity.TYPE_RESCHEDULE, reschedule.getIntExtra(OrderRescheduleActivity.EXTRA_PAGE_TYPE, -1));
    }

    @Test
    public void returnedCargoIsAcknowledged() throws Exception {
        // With operating set to 2 the panel shows the returned-cargo prompt and hides the
        // over-limit buttons.
        sampleWith(CABIN, "operating", "2");
        OrderEventActivity timeline = cabinNode();
        assertEquals(str(R.string.str_order_event_intocabin_cancel_prompt), text(timeline, R.id.order_event_bottom_intocabin_operating_hint_tv));
        assertFalse(shown(timeline, R.id.order_event_bottom_intocabin_exceeded_layout));

        click(timeline.findViewById(R.id.order_event_bottom_intocabin_cancel_know_tv));

        assertEquals(CODE, lastBody("postCircleOrderReturnCargoIKnowData").getString("orderBillCode"));
        assertEquals(str(R.string.str_operating_success), toast());
        int loads = calls(SUMMARY);
        later(1500);
        assertEquals(loads + 1, calls(SUMMARY));
    }

    @Test
    public void customsInspectionAndShutOutAreAcknowledged() throws Exception {
        OrderEventActivity timeline = timeline();
        click(timeline.findViewById(R.id.order_event_customsservicestatus_layout));
        assertTrue(shown(timeline, R.id.order_event_bottom_customsservice_cancel_know_tv));

        click(timeline.findViewById(R.id.order_event_bottom_customsservice_cancel_know_tv));

        // Under the default customs sample the acknowledge button posts the inspection endpoint,
        // and the shut-out endpoint must not have been called at all.
        assertEquals(CODE, lastBody("postCircleOrderCheckOrStopAllocationIKnowData").getString("orderBillCode"));
        assertFalse(called("postCircleOrderShutOutIKnowData"));
        assertEquals(str(R.string.str_operating_success), toast());
        int loads = calls(SUMMARY);
        later(1500);
        assertEquals(loads + 1, calls(SUMMARY));

        // Setting operating to 2 before reopening the node sends the same button to the shut-out
        // endpoint instead.
        sampleWith(CUSTOMS, "operating", "2");
        click(timeline.findViewById(R.id.order_event_customsservicestatus_layout));
        click(timeline.findViewById(R.id.order_event_bottom_customsservice_cancel_know_tv));

        assertEquals(CODE, lastBody("postCircleOrderShutOutIKnowData").getString("orderBillCode"));
        assertEquals(str(R.string.str_operating_success), toast());
        loads = calls(SUMMARY);
        later(1500);
        assertEquals(loads + 1, calls(SUMMARY));
    }

    // Buttons only where the node allows them; a refusal from the server is shown
    @Test
    public void nodeButtonsFollowTheNodeAndTheServersRefusalIsShown() {
        // Reschedule 0 removes only the reschedule button, customs operating 0 keeps the customs
        // panel but hides its acknowledge button, and the error entry makes the cancel-order post
        // fail with that message.
        sampleWith(CABIN, "reschedule", "0");
        sampleWith(CUSTOMS, "operating", "0");
        errors.put("postCircleOrderExceededCancelOrderData", "货物已在安检，无法取消");
        OrderEventActivity timeline = cabinNode();

        assertTrue(shown(timeline, R.id.order_event_bottom_intocabin_exceeded_refuse_tv));
        assertFalse(shown(timeline, R.id.order_event_bottom_intocabin_exceeded_reschedule_tv));
        click(timeline.findViewById(R.id.order_event_bottom_intocabin_exceeded_refuse_tv));
        // The server's message is toasted as it came back.
        assertEquals("货物已在安检，无法取消", toast());
        int loads = calls(SUMMARY);
        later(1500);
        // A failed post must not reload the timeline: the summary count stays the same after the
        // same 1500 delay.
        assertEquals(loads, calls(SUMMARY));

        click(timeline.findViewById(R.id.order_event_customsservicestatus_layout));
        assertTrue(shown(timeline, R.id.order_event_bottom_customsservice_layout));
        assertFalse(shown(timeline, R.id.order_event_bottom_customsservice_cancel_know_tv));
    }
}
