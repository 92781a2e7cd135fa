/*
 * Drives the review node of the order timeline through each of its bottom-bar actions. Each test
 * opens OrderEventActivity through timeline(), sometimes after sampleWith has rewritten the node's
 * sample answer so that a different set of controls appears. Every action is followed from the tap
 * to the request body it sends, then to the toast or dialog it shows, and finally to the reload of
 * the timeline. That reload is a status-node request that comes only after the main looper has run
 * 1.5 s, and a server refusal must not trigger it. Session expiry is checked by the next started
 * activity being the login screen.
 */
package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderReviewActivity;
import com.quavalor.logisticscircle.widgets.dialog.OrderIncreaseInputPriceDialog;
import com.quavalor.logisticscircle.widgets.dialog.RefuseReasonDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The review (预订) node's actions: reschedule request, cancelled order, raise the price. */
public class OrderReviewNodeJobsTest extends OrderTimelineJobsBase {

    /**
     * The sampled call that the node tests edit. Changing its operating or freeDays field changes
     * which review controls the timeline renders.
     */
    private static final String REVIEW = "getCircleOrderReviewStatusNodeData";

    // refuse
    @Test
    public void rescheduleRequestRefusedForAnotherReasonReloadsTheTimeline() throws Exception {
        // The unedited sample offers the reschedule choice, so both its refuse and accept buttons
        // are on screen.
        OrderEventActivity timeline = timeline();
        assertTrue(shown(timeline, R.id.order_event_review_bottom_reschedule_layout));

        click(timeline.findViewById(R.id.order_event_review_bottom_reschedule_refuse_tv));
        Dialog refuse = dialog();
        assertTrue(refuse instanceof RefuseReasonDialog && refuse.isShowing());
        click(refuse.findViewById(R.id.dialog_refuse_reason_content_layout));
        // The reasons open in a popup window, not inside the dialog, so they are reached as the
        // application's latest popup.
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = reasons.getContentView().findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);    // the list shows two reasons at a time
        // Rows scrolled into view are bound only when pending work runs, and withText can find
        // 其他原因 only after that.
        settle(null);
        click(withText(list, "其他原因"));
        assertEquals("其他原因", ((TextView) refuse.findViewById(R.id.dialog_refuse_reason_content)).getText().toString());

        // Choosing 其他原因 without a remark is rejected: submit shows the hint toast and no refuse
        // request goes out.
        click(refuse.findViewById(R.id.dialog_refuse_reason_submit));
        assertEquals(str(R.string.str_refuse_reason_hint), toast());
        assertFalse(called("postCircleOrderReviewRefuseData"));

        type(refuse.findViewById(R.id.dialog_refuse_reason_remark_et), "新日期的航班已满舱");
        click(refuse.findViewById(R.id.dialog_refuse_reason_submit));

        // The body carries the order code, "6" for the chosen 其他原因 entry, the typed remark as
        // reason, and oneBitePrice "0".
        JSONObject body = lastBody("postCircleOrderReviewRefuseData");
        assertEquals(CODE, body.getString("orderBillCode"));
        assertEquals("6", body.getString("refuseReason"));
        assertEquals("新日期的航班已满舱", body.getString("reason"));
        assertEquals("0", body.getString("oneBitePrice"));
        assertFalse(refuse.isShowing());
        assertEquals(str(R.string.str_order_operating_refuse_success_hint), toast());
        // The load count is taken before later(1500) because the reload is delayed. Exactly one
        // more status-node load must follow the success toast.
        int loads = calls("getCircleOrderStatusNodeData");
        later(1500);
        assertEquals(loads + 1, calls("getCircleOrderStatusNodeData"));
    }

    // accept: through the review screen and back to a reloaded timeline
    @Test
    public void rescheduleRequestAcceptedThroughTheReviewScreen() throws Exception {
        OrderEventActivity timeline = timeline();

        click(timeline.findViewById(R.id.order_event_review_bottom_reschedule_accept_tv));

        // Accept opens OrderReviewActivity instead of sending a request. The order code, the
        // weight maximum of 200 and the shipping date are passed from the node data.
        Intent accept = started(timeline);
        assertEquals(OrderReviewActivity.class.getName(), accept.getComponent().getClassName());
        assertEquals(CODE, accept.getStringExtra("orderBillCode"));
        assertEquals("200", accept.getStringExtra("canBubbleRatioWeightMax"));
        assertEquals("2026-12-20", accept.getStringExtra("shippingDate"));
        Activity review = next(timeline);
        // 150 is under the maximum of 200 passed in the intent, and it is sent unchanged as
        // bubbleRatioWeight.
        type(review.findViewById(R.id.order_review_bubbleratio_et), "150");
        click(review.findViewById(R.id.order_review_sure));

        JSONObject body = lastBody("postCircleOrderReviewAcceptData");
        assertEquals(CODE, body.getString("orderBillCode"));
        assertEquals("150", body.getString("bubbleRatioWeight"));
        Dialog done = dialog();
        assertEquals("审核成功", ((TextView) done.findViewById(R.id.dialog_common_center_content)).getText().toString());
        // Loads are counted before the success dialog's button is tapped. Closing that dialog
        // finishes the review screen, and at least one timeline reload must follow.
        int loads = calls("getCircleOrderStatusNodeData");
        click(done.findViewById(R.id.dialog_common_center_single_txt));

        assertTrue(review.isFinishing());
        assertTrue(calls("getCircleOrderStatusNodeData") > loads);
    }

    // A review node without free days still shows its cut-off date
    @Test
    public void aReviewNodeWithoutFreeDaysShowsItsCutOffDate() {
        // With freeDays blanked, the node still shows its cut-off date and keeps the reschedule
        // choice.
        sampleWith(REVIEW, "freeDays", "");
        OrderEventActivity timeline = timeline();
        assertEquals("2026-12-26", text(timeline, R.id.order_event_review_bottom_last_date_tv));
        assertTrue(shown(timeline, R.id.order_event_review_bottom_reschedule_layout));
    }

    @Test
    public void cancelledOrderIsAcknowledged() throws Exception {
        // An operating value of 2 puts the node into the cancelled state: the cancel hint is shown
        // and the reschedule layout is hidden.
        sampleWith(REVIEW, "operating", "2");
        OrderEventActivity timeline = timeline();
        assertEquals(str(R.string.str_order_event_review_cancel_hint), text(timeline, R.id.order_event_review_bottom_operating_hint_tv));
        assertFalse(shown(timeline, R.id.order_event_review_bottom_reschedule_layout));

        // The acknowledge button sends only the order code. Its success toast is followed by a
        // single delayed reload.
        click(timeline.findViewById(R.id.order_event_review_bottom_cancel_know_tv));

        assertEquals(CODE, lastBody("postCircleOrderCancelOrderIKnowData").getString("orderBillCode"));
        assertEquals(str(R.string.str_operating_success), toast());
        int loads = calls("getCircleOrderStatusNodeData");
        later(1500);
        assertEquals(loads + 1, calls("getCircleOrderStatusNodeData"));
    }

    @Test
    public void priceIsRaisedAfterTheInputChecks() throws Exception {
        // An operating value of 3 shows the raise-price button in place of the other controls.
        sampleWith(REVIEW, "operating", "3");
        OrderEventActivity timeline = timeline();
        assertTrue(shown(timeline, R.id.order_event_review_bottom_increase_tv));

        click(timeline.findViewById(R.id.order_event_review_bottom_increase_tv));
        Dialog raise = dialog();
        assertTrue(raise instanceof OrderIncreaseInputPriceDialog && raise.isShowing());
        TextView sure = raise.findViewById(R.id.dialog_order_increase_input_price_right_tv);
        // The dialog checks its input before sending. An empty field and "0" each get their own
        // toast, and neither sends a raise request.
        click(sure);
        assertEquals("请输入涨价单价!", toast());
        type(raise.findViewById(R.id.dialog_order_increase_input_price_et), "0");
        click(sure);
        assertEquals("请输入大于0的涨价单价!", toast());
        assertFalse(called("postCircleIncreasePriceData"));

        // "1.5" passes both checks and is sent as the increasePrice string; the dialog then
        // closes.
        type(raise.findViewById(R.id.dialog_order_increase_input_price_et), "1.5");
        click(sure);

        JSONObject body = lastBody("postCircleIncreasePriceData");
        assertEquals(CODE, body.getString("orderBillCode"));
        assertEquals("1.5", body.getString("increasePrice"));
        assertFalse(raise.isShowing());
        assertEquals(str(R.string.str_operating_success), toast());
        int loads = calls("getCircleOrderStatusNodeData");
        later(1500);
        assertEquals(loads + 1, calls("getCircleOrderStatusNodeData"));
    }

    // The server's refusal is shown and nothing reloads; an expired session goes to login
    @Test
    public void reviewNodeActionsShowTheServersRefusalAndAnExpiredSession() {
        sampleWith(REVIEW, "operating", "2");
        // A refusal registered for the acknowledge call is shown word for word in the toast.
        errors.put("postCircleOrderCancelOrderIKnowData", "订单状态已变化，请刷新");
        OrderEventActivity timeline = timeline();

        click(timeline.findViewById(R.id.order_event_review_bottom_cancel_know_tv));

        assertEquals("订单状态已变化，请刷新", toast());
        // Even after the same 1.5 s delay, a refused action adds no status-node load.
        int loads = calls("getCircleOrderStatusNodeData");
        later(1500);
        assertEquals(loads, calls("getCircleOrderStatusNodeData"));

        // A general noSession error on the same button takes the user to LoginNewActivity instead
        // of showing a toast.
        generalErrors.put("postCircleOrderCancelOrderIKnowData", "noSession");
        click(timeline.findViewById(R.id.order_event_review_bottom_cancel_know_tv));

        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
    }
}
