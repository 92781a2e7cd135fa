/*
 * Tests the two allocation paths started from the 待操作 tab of the orders list, opened as a user of
 * type "0". Row 0 leads through a confirm dialog to document allocation (配单). Row 1 leads straight
 * to space allocation, where the right button allocates and the left button ships first (先出货). The
 * 统配 list is driven as a result-returning activity. Each test feeds answers or errors for backend
 * calls, and checks the validation toasts that block a submit. It then checks the posted body and
 * whether the screen closes after the close delay and the list reloads.
 */
package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.order.component.activity.OrderDocAllocationActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderSpaceAllocationActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderSpaceAllocationUnifiedListActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Document allocation (配单), space allocation (配舱 / 先出货) with the unified list (统配). */
public class OrderAllocationJobsTest extends OrderListJobsBase {

    /** Orders > 待操作 > the operate button of the order in that row. */
    private OrderOperatingActivity operate(OrderOperatingActivity orders, int row) {
        // Tab index 1 is the 待操作 page; its fragment view holds the shared order list, whose rows
        // are collected in order.
        View page = tab(orders, R.id.order_operating_pending_operating_layout, 1).getView();
        List<View> rows = rows(page.findViewById(R.id.layout_item_order_common_n_rv));
        click(rows.get(row).findViewById(R.id.adapter_order_fragment_operating_tv));
        // The same activity is returned so a call can be chained straight into next(...).
        return orders;
    }

    /** Picks the item with that text in the one-column picker shown last, and submits. */
    private void pick(String item) {
        NumberPicker column = pickerColumns().get(0);
        // The item's index in the displayed strings becomes the picker's value after adding the
        // minimum. With a minimum of 0 and the item third in the list, the value is 2.
        int index = Arrays.asList(column.getDisplayedValues()).indexOf(item);
        assertTrue(item + " not offered", index >= 0);
        column.setValue(column.getMinValue() + index);
        submitPicker();
    }

    private void afterTheCloseDelay() {
        // 1600 ms is just past the delay after which the tests expect a successful screen to
        // finish. After a failed submit, the same wait shows that the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    @Test
    public void documentAllocationChecksTheDrCodeAndSendsTheChosenFlight() throws Exception {
        // Row 0 holds OB202612140011, the order that asks for confirmation before document
        // allocation.
        OrderOperatingActivity orders = operate(openOrders("0"), 0);
        Dialog confirm = shownDialog();
        assertTrue(text(confirm, R.id.dialog_common_center_content).startsWith("配单成功后，订单价格锁定"));
        click(confirm.findViewById(R.id.dialog_common_center_double_right_txt));
        OrderDocAllocationActivity doc = next(orders);

        // The data request carries the tapped row's bill code; the airline and cabin code come
        // back filled in from its answer.
        assertEquals("OB202612140011", lastBody("getCircleOrderDocAllocationData").getString("orderBillCode"));
        assertEquals("CZ", text(doc, R.id.order_doc_allocation_airlineCode_tv));
        assertEquals("SZX20261216001", text(doc, R.id.order_doc_allocation_intoCabinCode_et));

        type(doc.findViewById(R.id.order_doc_allocation_drcode_et), "58312346");
        // The DR code has the right form here, so the toast shows that the missing flight number
        // is checked first.
        click(doc.findViewById(R.id.order_doc_allocation_sure_tv));
        assertEquals(string(R.string.str_order_doc_allocation_flightCode_input_hint), toast());

        click(doc.findViewById(R.id.order_doc_allocation_airlineCode_layout));
        // Picking MU as the airline and then CZ329 as the flight shows that each picker fills its
        // own field on its own.
        pick("MU");
        click(doc.findViewById(R.id.order_doc_allocation_flightCode_layout));
        pick("CZ329");
        assertEquals("MU", text(doc, R.id.order_doc_allocation_airlineCode_tv));
        assertEquals("CZ329", text(doc, R.id.order_doc_allocation_flightCode_tv));

        type(doc.findViewById(R.id.order_doc_allocation_drcode_et), "5831234");
        // Seven digits fail with the first DR hint.
        click(doc.findViewById(R.id.order_doc_allocation_sure_tv));
        assertEquals(string(R.string.str_order_doc_allocation_drcode_input_hint1), toast());
        type(doc.findViewById(R.id.order_doc_allocation_drcode_et), "58312349");
        // This eight-digit code fails with the second DR hint, while 58312346 is accepted. Neither
        // failure sends a request.
        click(doc.findViewById(R.id.order_doc_allocation_sure_tv));
        assertEquals(string(R.string.str_order_doc_allocation_drcode_input_hint2), toast());
        assertFalse(called("postCircleOrderDocAllocationData"));

        type(doc.findViewById(R.id.order_doc_allocation_drcode_et), "58312346");
        // The list loads are counted before the successful submit, so the reload after closing can
        // be checked.
        int listCalls = calls("getCircleOrderOperatingListData");
        click(doc.findViewById(R.id.order_doc_allocation_sure_tv));

        JSONObject body = lastBody("postCircleOrderDocAllocationData");
        assertEquals("OB202612140011", body.getString("orderBillCode"));
        assertEquals("MU", body.getString("airlineCode"));
        assertEquals("CZ329", body.getString("flightCode"));
        assertEquals("58312346", body.getString("drCode"));
        assertEquals("SZX20261216001", body.getString("intoCabinCode"));
        assertEquals(string(R.string.str_order_doc_allocation_success_hint), toast());
        // Right after the success toast the screen is still open; it finishes only once the close
        // delay has passed.
        assertFalse(doc.isFinishing());
        afterTheCloseDelay();
        assertTrue(doc.isFinishing());
        waitUntil("the to-operate list to reload", () -> calls("getCircleOrderOperatingListData") == listCalls + 1);
    }

    @Test
    public void documentAllocationOfALockedBiddingOrderTypesTheFlightAndShowsServerErrors() throws Exception {
        // A single bidding-product order is served as row 0, and its allocation data locks both
        // the airline and the cabin code (modify type "0").
        answers.put("getCircleOrderOperatingListData", "{\"orderOperatingList\":[{\"productName\":\"竞价舱位\",\"orderList\":["
                + "{\"orderBillCode\":\"DSJJ20261216001\",\"operating\":\"0\"}]}]}");
        answers.put("getCircleOrderDocAllocationData", "{\"airlineCode\":\"CA\",\"intoCabinCode\":\"PEK001\",\"airlineCodeModifyType\":\"0\",\"intoCabinCodeModifyType\":\"0\"}");
        OrderOperatingActivity orders = operate(openOrders("0"), 0);
        click(shownDialog().findViewById(R.id.dialog_common_center_double_right_txt));
        OrderDocAllocationActivity doc = next(orders);

        assertFalse(doc.findViewById(R.id.order_doc_allocation_airlineCode_layout).isEnabled());
        assertFalse(doc.findViewById(R.id.order_doc_allocation_intoCabinCode_et).isEnabled());
        // With the airline locked, the flight number is typed into a free-text field instead of
        // being picked.
        assertTrue(doc.findViewById(R.id.order_doc_allocation_flightCode_input_et).isShown());
        type(doc.findViewById(R.id.order_doc_allocation_drcode_et), "99887760");
        click(doc.findViewById(R.id.order_doc_allocation_sure_tv));
        // This toast text is a literal, not a string resource, unlike the hints in the other
        // tests.
        assertEquals("请输入航班号", toast());

        type(doc.findViewById(R.id.order_doc_allocation_flightCode_input_et), "CA1234");
        // The next submit is answered with this error message, and the toast below shows exactly
        // that message.
        errors.put("postCircleOrderDocAllocationData", "DR单号已被占用");
        click(doc.findViewById(R.id.order_doc_allocation_sure_tv));
        JSONObject body = lastBody("postCircleOrderDocAllocationData");
        assertEquals("CA", body.getString("airlineCode"));
        assertEquals("CA1234", body.getString("flightCode"));
        assertEquals("PEK001", body.getString("intoCabinCode"));
        assertEquals("DR单号已被占用", toast());
        afterTheCloseDelay();
        // After a failed submit the screen does not close, even once the close delay has passed.
        assertFalse(doc.isFinishing());
    }

    @Test
    public void spaceAllocationTakesTheUnifiedListAndSendsTheChosenBills() throws Exception {
        // Row 1, OB202612140012, opens space allocation directly, with no confirm dialog.
        OrderOperatingActivity orders = operate(openOrders("0"), 1);
        OrderSpaceAllocationActivity space = next(orders);

        assertEquals("OB202612140012", lastBody("getCircleOrderSpaceAllocationDataForApp").getString("orderBillCode"));
        assertEquals("CZ327", text(space, R.id.order_space_allocation_double_flightCode));
        assertEquals("整板", text(space, R.id.order_space_allocation_double_position_type));
        assertEquals("A12", text(space, R.id.order_space_allocation_double_position_backup));
        assertEquals("18:00", text(space, R.id.order_space_allocation_double_last_delivery_time));
        // This layout holds one entry per bill in the allocation; it starts with the order itself.
        LinearLayout chosen = space.findViewById(R.id.order_space_allocation_double_cabin_root_layout);
        assertEquals(1, chosen.getChildCount());
        assertEquals("1票", text(space, R.id.order_space_allocation_double_votes));

        type(space.findViewById(R.id.order_space_allocation_double_contact_name), "");
        // With the contact name cleared, the right button stops at its hint and sends nothing.
        click(space.findViewById(R.id.order_space_allocation_double_bottom_right));
        assertEquals(string(R.string.str_order_space_allocation_contact_name_input__hint), toast());
        assertFalse(called("postCircleOrderSpaceAllocationData"));
        type(space.findViewById(R.id.order_space_allocation_double_contact_name), "李娜");

        click(space.findViewById(R.id.order_space_allocation_double_position_type_layout));
        // 散装板 is sent as boardGroupName "3" in the final body.
        pick("散装板");
        assertEquals("散装板", text(space, R.id.order_space_allocation_double_position_type));

        // 统配: add the bill already allocated elsewhere, after its warning
        assertTrue(space.findViewById(R.id.common_toolbar_right_tv).isShown());
        click(space.findViewById(R.id.common_toolbar_right_tv));
        ShadowActivity.IntentForResult forList = shadowOf(space).getNextStartedActivityForResult();
        assertEquals(OrderSpaceAllocationActivity.REQUEST_CODE, forList.requestCode);
        // The list activity is built by hand from the recorded intent, so it sees the same extras
        // the page passed.
        OrderSpaceAllocationUnifiedListActivity list = Robolectric.buildActivity(OrderSpaceAllocationUnifiedListActivity.class, forList.intent).setup().get();
        assertEquals("1票", text(list, R.id.order_space_allocation_unified_list_votes));
        List<View> rows = rows(list.findViewById(R.id.order_space_allocation_unified_list_rv));
        assertEquals(2, rows.size());
        // The second row is marked as already in a cabin; choosing it brings up a warning first.
        assertEquals(string(R.string.str_order_space_allocation_iscabin_yes_hint), ((android.widget.TextView) rows.get(1).findViewById(R.id.adapter_order_space_allocation_unified_list_isCabin)).getText().toString());
        click(rows.get(1).findViewById(R.id.adapter_order_space_allocation_unified_list_choose_icon));
        Dialog warning = shownDialog();
        // Only after the warning's right button does the bill join the choice, which raises the
        // totals to 2票 and 16件.
        click(warning.findViewById(R.id.dialog_order_space_allocation_unified_list_hint_double_right_txt));
        assertFalse(warning.isShowing());
        assertEquals("2票", text(list, R.id.order_space_allocation_unified_list_votes));
        assertEquals("16件", text(list, R.id.order_space_allocation_unified_list_pieces));
        click(list.findViewById(R.id.order_space_allocation_unified_list_sure));
        assertTrue(list.isFinishing());
        ShadowActivity listShadow = shadowOf(list);
        assertEquals(Activity.RESULT_OK, listShadow.getResultCode());
        // The list's result is handed back to the space page with the original intent, as the
        // system would do on return.
        shadowOf(space).receiveResult(forList.intent, listShadow.getResultCode(), listShadow.getResultIntent());
        assertEquals(2, chosen.getChildCount());
        assertEquals("2票", text(space, R.id.order_space_allocation_double_votes));

        int listCalls = calls("getCircleOrderOperatingListData");
        click(space.findViewById(R.id.order_space_allocation_double_bottom_right));
        JSONObject body = lastBody("postCircleOrderSpaceAllocationData");
        assertEquals("OB202612140012", body.getString("orderBillCode"));
        // The bill list starts with the page's own order and then has the bill added from the
        // unified list.
        JSONArray bills = body.getJSONArray("orderBillCodeList");
        assertEquals(2, bills.length());
        assertEquals("OB202612140012", bills.getString(0));
        assertEquals("OB202612140013", bills.getString(1));
        // Type "1" marks the allocate path of the right button; the ship-first path below sends
        // "0".
        assertEquals("1", body.getString("type"));
        assertEquals("CZ327", body.getString("flightCode"));
        assertEquals("3", body.getString("boardGroupName"));
        assertEquals("A12", body.getString("cargoPositionName"));
        assertEquals("李娜", body.getString("contactName"));
        // The phone number is taken from the loaded data, because only the name was edited.
        assertEquals("13800138000", body.getString("contactPhone"));
        assertEquals("18:00", body.getString("lastDeliveryTime"));
        assertEquals(string(R.string.str_operating_success), toast());
        afterTheCloseDelay();
        assertTrue(space.isFinishing());
        waitUntil("the to-operate list to reload", () -> calls("getCircleOrderOperatingListData") == listCalls + 1);
    }

    @Test
    public void shippingFirstSkipsTheCabinChecksButStillNeedsAPhone() throws Exception {
        OrderOperatingActivity orders = operate(openOrders("0"), 1);
        OrderSpaceAllocationActivity space = next(orders);

        type(space.findViewById(R.id.order_space_allocation_double_position_backup), "");
        click(space.findViewById(R.id.order_space_allocation_double_bottom_right));
        // The cleared cabin backup blocks the right button with its hint.
        assertEquals(string(R.string.str_order_space_allocation_position_backup_input_hint), toast());
        type(space.findViewById(R.id.order_space_allocation_double_contact_phone), "");
        click(space.findViewById(R.id.order_space_allocation_double_bottom_left));
        // The left button skips the cabin check but still stops on the cleared phone number.
        assertEquals(string(R.string.str_order_space_allocation_contact_phone_input__hint), toast());
        assertFalse(called("postCircleOrderSpaceAllocationData"));

        type(space.findViewById(R.id.order_space_allocation_double_contact_phone), "13912345678");
        click(space.findViewById(R.id.order_space_allocation_double_bottom_left));
        JSONObject body = lastBody("postCircleOrderSpaceAllocationData");
        assertEquals("0", body.getString("type"));
        assertEquals("A12", body.getString("cargoPositionName"));
        // Ship-first sends cargoPositionName "A12" and boardGroupName "1", although the backup
        // field was cleared and no group was picked.
        assertEquals("1", body.getString("boardGroupName"));
        assertEquals("13912345678", body.getString("contactPhone"));
        assertEquals("OB202612140012", body.getJSONArray("orderBillCodeList").getString(0));
    }

    @Test
    public void aSpaceWithoutADeliveryTimeTakesOneFromThePicker() throws Exception {
        // The data has no lastDeliveryTime, so the page has to take one from its time picker.
        answers.put("getCircleOrderSpaceAllocationDataForApp", "{\"isReleasedCargo\":\"0\",\"flightCode\":\"CZ327\",\"contactName\":\"王磊\","
                + "\"contactPhone\":\"13800138000\",\"cargoPositionName\":\"B2\"}");
        OrderOperatingActivity orders = operate(openOrders("0"), 1);
        OrderSpaceAllocationActivity space = next(orders);

        click(space.findViewById(R.id.order_space_allocation_double_last_delivery_time_layout));
        // The picker is submitted without any change, and its first value is posted as "00:00".
        submitPicker();
        click(space.findViewById(R.id.order_space_allocation_double_bottom_left));

        assertEquals("00:00", lastBody("postCircleOrderSpaceAllocationData").getString("lastDeliveryTime"));
    }

    @Test
    public void releasedCargoHasNoShipFirstAndNeedsACabinGroup() throws Exception {
        // With isReleasedCargo "1", the page hides ship-first and requires a cabin group before
        // allocating.
        answers.put("getCircleOrderSpaceAllocationDataForApp", "{\"isReleasedCargo\":\"1\",\"flightCode\":\"CZ327\",\"contactName\":\"王磊\","
                + "\"contactPhone\":\"13800138000\",\"lastDeliveryTime\":\"18:00\",\"cargoPositionName\":\"B2\"}");
        OrderOperatingActivity orders = operate(openOrders("0"), 1);
        OrderSpaceAllocationActivity space = next(orders);

        assertFalse(space.findViewById(R.id.order_space_allocation_double_bottom_left).isShown());
        click(space.findViewById(R.id.order_space_allocation_double_bottom_right));
        assertEquals(string(R.string.str_order_space_allocation_position_type_input_hint), toast());
        assertFalse(called("postCircleOrderSpaceAllocationData"));

        // The allocation post is answered with this error, so the test can check that a failure
        // leaves the screen open.
        errors.put("postCircleOrderSpaceAllocationData", "航班已关舱");
        click(space.findViewById(R.id.order_space_allocation_double_position_type_layout));
        pick("拼装板");
        click(space.findViewById(R.id.order_space_allocation_double_bottom_right));
        // 拼装板 is sent as boardGroupName "4", next to "3" for 散装板 in the test above.
        assertEquals("4", lastBody("postCircleOrderSpaceAllocationData").getString("boardGroupName"));
        assertEquals("航班已关舱", toast());
        afterTheCloseDelay();
        assertFalse(space.isFinishing());
    }
}
