package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderRescheduleActivity;

import org.json.JSONObject;
import org.junit.Test;

/** Reschedule / pull goods to another shipping date and flight. */
public class OrderRescheduleJobsTest extends OrderTimelineJobsBase {

    // from the pull-goods icon (type 1)
    @Test
    public void goodsArePulledToAnotherDateAndFlight() throws Exception {
        OrderEventActivity timeline = timeline();
        click(timeline.findViewById(R.id.order_event_pull_goods_icon));
        Dialog confirm = dialog();
        assertEquals("此次拉货将赔付客户200元，是否拉货？？",
                ((TextView) confirm.findViewById(R.id.dialog_common_center_content)).getText().toString());
        click(confirm.findViewById(R.id.dialog_common_center_double_right_txt));
        Intent intent = started(timeline);
        assertEquals(OrderRescheduleActivity.TYPE_PULL_GOODS, intent.getIntExtra(OrderRescheduleActivity.EXTRA_PAGE_TYPE, -1));
        Activity reschedule = next(timeline);
        assertEquals(str(R.string.str_order_event_intocabin_exceeded_pull_good_hint), text(reschedule, R.id.common_toolbar_title));

        click(reschedule.findViewById(R.id.order_reschedule_sure_tv));
        assertEquals(str(R.string.str_order_reschedule_choose_shipping_hint1), toast());

        click(reschedule.findViewById(R.id.order_reschedule_shipping_date_layout));
        submitPicker();
        String date = text(reschedule, R.id.order_reschedule_shipping_date_tv);
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}"));
        JSONObject flights = lastBody("getCircleOrderRescheduleInfoData");
        assertEquals(CODE, flights.getString("orderBillCode"));
        assertEquals(date, flights.getString("shippingDate"));

        click(reschedule.findViewById(R.id.order_reschedule_sure_tv));
        assertEquals(str(R.string.str_order_reschedule_choose_flightCode_hint1), toast());

        click(reschedule.findViewById(R.id.order_reschedule_flightCode_layout));
        turnTo("CZ329");
        submitPicker();
        assertEquals("CZ329", text(reschedule, R.id.order_reschedule_flightCode_tv));
        click(reschedule.findViewById(R.id.order_reschedule_sure_tv));

        JSONObject body = lastBody("postCircleOrderRescheduleInfoData");
        assertEquals(CODE, body.getString("orderBillCode"));
        assertEquals(date, body.getString("shippingDate"));
        assertEquals("CZ329", body.getString("flightCode"));
        assertEquals(str(R.string.str_operating_success), toast());
        int loads = calls("getCircleOrderStatusNodeData");
        later(1500);
        assertTrue(reschedule.isFinishing());
        assertTrue(calls("getCircleOrderStatusNodeData") > loads);
    }

    // from the over-limit cargo's reschedule button (type 0): a date without flights, a refusal
    @Test
    public void aDateWithoutFlightsAndTheServersRefusalKeepTheScreenOpen() {
        answers.put("getCircleOrderRescheduleInfoData", "{\"flightCodeList\":[]}");
        errors.put("postCircleOrderRescheduleInfoData", "该航班舱位不足");
        OrderEventActivity timeline = timeline();
        click(timeline.findViewById(R.id.order_event_intocabinstatus_layout));
        click(timeline.findViewById(R.id.order_event_bottom_intocabin_exceeded_reschedule_tv));
        Activity reschedule = next(timeline);
        assertEquals(str(R.string.str_order_event_intocabin_exceeded_reschedule_hint), text(reschedule, R.id.common_toolbar_title));

        click(reschedule.findViewById(R.id.order_reschedule_shipping_date_layout));
        submitPicker();

        assertEquals(str(R.string.no_flight), text(reschedule, R.id.order_reschedule_flightCode_tv));
        assertFalse(reschedule.findViewById(R.id.order_reschedule_flightCode_layout).isEnabled());

        answers.remove("getCircleOrderRescheduleInfoData");
        click(reschedule.findViewById(R.id.order_reschedule_shipping_date_layout));
        submitPicker();
        click(reschedule.findViewById(R.id.order_reschedule_flightCode_layout));
        submitPicker();
        assertEquals("CZ327", text(reschedule, R.id.order_reschedule_flightCode_tv));
        click(reschedule.findViewById(R.id.order_reschedule_sure_tv));

        assertEquals("该航班舱位不足", toast());
        later(1500);
        assertFalse(reschedule.isFinishing());

        // a later date without flights drops the flight picked for the earlier one
        answers.put("getCircleOrderRescheduleInfoData", "{\"flightCodeList\":[]}");
        int posts = calls("postCircleOrderRescheduleInfoData");
        click(reschedule.findViewById(R.id.order_reschedule_shipping_date_layout));
        submitPicker();
        click(reschedule.findViewById(R.id.order_reschedule_sure_tv));
        assertEquals(str(R.string.str_order_reschedule_choose_flightCode_hint1), toast());
        assertEquals(posts, calls("postCircleOrderRescheduleInfoData"));
    }
}
