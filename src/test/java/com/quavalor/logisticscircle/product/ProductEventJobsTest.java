/*
 * Robolectric tests of the event settings screen for one quote date, opened from the quote
 * adjustment screen with canned backend answers. openEvent walks through the product list and
 * quote screen and opens the started activity from its parcelled intent. Tests then edit fields
 * and dialogs, press next, and read either the published request body or the toast that stopped
 * it. Answers swapped in before opening decide whether an existing or a new event loads and which
 * booking note it uses.
 */
package com.quavalor.logisticscircle.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.product.component.activity.ProductEventSetActivity;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementAdjustmentQuoteNewActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The shop event of a quote date, from the quote screen. */
public class ProductEventJobsTest extends ProductJobs {

    /**
     * Taps the event button on the quote screen and opens whatever it started; fails if nothing
     * was started.
     */
    private ProductEventSetActivity openEvent() {
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();
        click(quote.findViewById(R.id.adjustment_quote_base_price_event_set));
        return opened(quote);
    }

    @Test
    public void theDatesEventIsChangedAndPublished() throws Exception {
        ProductEventSetActivity event = openEvent();

        // The event is loaded for the quote's price date and booking note, and its saved name,
        // shipping date and port fill the form.
        JSONObject load = lastBody("getCircleProductQuotedPriceEventListData");
        assertEquals("2026-12-21", load.getString("priceDate"));
        assertEquals("请至少提前24小时订舱；单件超过150KG的货物需提前申报。", load.getString("bookingNote"));
        assertTrue(called("getCircleProductQuotedPriceEventTempletListData"));
        assertEquals("圣诞特惠", text(event, R.id.product_event_set_event_name_et));
        assertEquals("2026-12-24", text(event, R.id.product_event_set_event_shipping_date));
        assertEquals("LAX", text(event, R.id.product_event_set_port_result_1));

        EditText inventory = event.findViewById(R.id.product_event_set_inventory_et);
        // 5000 is above the maximum of 3000, so next only toasts and nothing is published.
        type(inventory, "5000");
        click(event.findViewById(R.id.product_event_set_next));
        assertEquals("已超过最大库存数3000，请重新输入!", toast());
        assertFalse(called("postCircleProductQuotedPriceEventListData"));
        type(inventory, "800");
        type((EditText) event.findViewById(R.id.product_event_set_event_name_et), "元旦特惠");

        // every weight and proportion of the port: 3 off
        click(event.findViewById(R.id.product_event_set_content_level_title_layout));
        Dialog reduce = dialog();
        assertEquals("等级：所有", ((TextView) reduce.findViewById(R.id.dialog_product_event_reduce_level_tv)).getText().toString());
        click(reduce.findViewById(R.id.dialog_product_event_reduce_sure));
        assertEquals("请输入减免单价!", toast());
        type((EditText) reduce.findViewById(R.id.dialog_product_event_reduce_price_et), "3");
        click(reduce.findViewById(R.id.dialog_product_event_reduce_sure));

        // a publish the server refuses is sent again as it was entered
        errors.put("postCircleProductQuotedPriceEventListData", "活动发布失败");
        // After the server refuses, the error is removed and next is pressed again. The body then
        // holds the edited name and inventory along with the loaded dates.
        click(event.findViewById(R.id.product_event_set_next));
        assertEquals("活动发布失败", toast());
        errors.remove("postCircleProductQuotedPriceEventListData");
        click(event.findViewById(R.id.product_event_set_next));
        JSONObject body = lastBody("postCircleProductQuotedPriceEventListData");
        assertEquals("元旦特惠", body.getString("eventName"));
        assertEquals("800", body.getString("inventory"));
        assertEquals("2026-12-24", body.getString("eventShippingDate"));
        assertEquals("2026-12-17 09:00", body.getString("bookingStartDate"));
        JSONObject port = body.getJSONArray("portList").getJSONObject(0);
        assertEquals("LAX", port.getString("port"));
        assertEquals("-3.00", port.getJSONArray("quotePriceList").getJSONObject(0).getString("w100"));
        assertEquals("-3.00", port.getJSONArray("quotePriceList").getJSONObject(1).getString("w2000"));
        assertEquals("活动发布成功", dialogText(R.id.dialog_common_center_content));
        // Confirming the success dialog finishes the screen.
        tapInDialog(R.id.dialog_common_center_single_txt);
        assertTrue(event.isFinishing());
    }

    // A price typed past its two whole digits is cut to them, and what the field then shows is what is published.
    @Test
    public void aPriceCutToItsDigitsIsPublishedAsShown() throws Exception {
        ProductEventSetActivity event = openEvent();
        // The field of the 100 column keeps 10 of the typed 100, and 10 is published negated with
        // two decimals, -10.00.
        EditText price = event.findViewById(R.id.layout_item_event_content_level_100_et);
        type(price, "100");
        assertEquals("10", price.getText().toString());

        click(event.findViewById(R.id.product_event_set_next));
        JSONObject port = lastBody("postCircleProductQuotedPriceEventListData").getJSONArray("portList").getJSONObject(0);
        assertEquals("-10.00", port.getJSONArray("quotePriceList").getJSONObject(0).getString("w100"));
    }

    @Test
    public void aNewEventNeedsANameAndAShippingDateWithAFlight() throws Exception {
        // The quote gets a booking note of its own, and the event answer has isAdd 0 and no ports,
        // so a new event is set up.
        JSONObject table = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/backend/data/getCircleProductQuotedPriceListData.json")), StandardCharsets.UTF_8));
        table.put("eventBookingNote", "旧的订舱须知");
        answers.put("getCircleProductQuotedPriceListData", table.toString());
        answers.put("getCircleProductQuotedPriceEventListData", "{\"productName\":\"上海浦东-洛杉矶 普货专线\",\"suitSpace\":\"3000\",\"isAdd\":\"0\",\"portList\":[]}");
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();

        // the quote's booking note differs from the event's: which one the event goes by
        click(quote.findViewById(R.id.adjustment_quote_base_price_event_set));
        assertEquals("是否使用当前最新报价作为当前活动基准报价？", dialogText(R.id.dialog_common_center_content));
        // The left button keeps the quote's note, which is then sent when the event loads.
        tapInDialog(R.id.dialog_common_center_double_left_txt);
        ProductEventSetActivity event = opened(quote);
        assertEquals("旧的订舱须知", lastBody("getCircleProductQuotedPriceEventListData").getString("bookingNote"));

        EditText name = event.findViewById(R.id.product_event_set_event_name_et);
        // The name starts as the product name; once cleared, it is the first thing refused.
        assertEquals("上海浦东-洛杉矶 普货专线", name.getText().toString());
        type(name, "");
        click(event.findViewById(R.id.product_event_set_next));
        assertEquals("请输入活动名称", toast());
        type(name, "元旦特惠");
        click(event.findViewById(R.id.product_event_set_next));
        assertEquals("请选择活动航班日期", toast());
        // The booking start time cannot be chosen before a shipping date.
        click(event.findViewById(R.id.product_event_set_booking_start_date_layout));
        assertEquals("请选择活动航班日期！", toast());

        // 12-23 has no flight
        click(event.findViewById(R.id.product_event_set_event_shipping_date_layout));
        // The date picker's wheels take year, month and day. A day without a flight is rejected
        // and the field stays empty, while a day with a flight is shown.
        pick(2026, 12, 23);
        assertEquals("当前日期无航班，无法选择！", toast());
        assertEquals("", text(event, R.id.product_event_set_event_shipping_date));
        click(event.findViewById(R.id.product_event_set_event_shipping_date_layout));
        pick(2026, 12, 25);
        assertEquals("2026-12-25", text(event, R.id.product_event_set_event_shipping_date));
        // With a shipping date set, the next missing field, the booking start time, stops the
        // publish.
        click(event.findViewById(R.id.product_event_set_next));
        assertEquals("请选择订舱开始时间", toast());
        assertFalse(called("postCircleProductQuotedPriceEventListData"));
    }

    @Test
    public void aTemplatePortIsPublishedOnce() throws Exception {
        ProductEventSetActivity event = openEvent();
        // After the template is confirmed with the right button, publishing sends LAX exactly once
        // in the port list.
        click(event.findViewById(R.id.product_event_set_use_template));
        tapInDialog(R.id.dialog_common_center_double_right_txt);
        click(event.findViewById(R.id.product_event_set_next));

        JSONArray ports = lastBody("postCircleProductQuotedPriceEventListData").getJSONArray("portList");
        assertEquals(1, ports.length());
        assertEquals("LAX", ports.getJSONObject(0).getString("port"));
    }

    @Test
    public void closingTheEventTurnsItsSwitchOff() throws Exception {
        ProductEventSetActivity event = openEvent();
        assertTrue(event.findViewById(R.id.product_event_set_next).isEnabled());

        // The flag layout asks before closing: the left button cancels without a request, and the
        // right one sends the close with the event number.
        click(event.findViewById(R.id.product_event_set_flag_layout));
        assertEquals("是否关闭活动？", dialogText(R.id.dialog_common_center_content));
        tapInDialog(R.id.dialog_common_center_double_left_txt);
        assertFalse(called("postCircleProductQuotedEventClose"));
        click(event.findViewById(R.id.product_event_set_flag_layout));
        tapInDialog(R.id.dialog_common_center_double_right_txt);

        assertEquals("E20261221001", lastBody("postCircleProductQuotedEventClose").getString("eventNo"));
        // Once the event is closed, next and the template button are disabled.
        assertFalse(event.findViewById(R.id.product_event_set_next).isEnabled());
        assertFalse(event.findViewById(R.id.product_event_set_use_template).isEnabled());
    }
}
