/*
 * Walks the discount screens reached from the Mine tab: creating a shop or product discount, the
 * full lists, and modifying, deleting or extending a discount. Each test opens the tab through the
 * base, taps into the next activity and fills fields and dialogs. It then checks the JSON body the
 * screen sent and the toast. After a success the screen finishes after a delay and the store
 * activity list loads once more. Start times are set with pickNextYear, whose returned text
 * millis() turns back into the value the body must carry. Entries in answers, errors and
 * generalErrors are put in place before the tap that sends the matching request.
 */
package com.quavalor.logisticscircle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetDiscountModifyAndExtendActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetProductDiscountActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetProductDiscountProductChooseActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetShopAndProductDiscountMoreActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetShopDiscountActivity;
import com.quavalor.logisticscircle.utils.DateUtils;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Create shop and product discounts, list them, modify, delete and extend them. */
public class MineDiscountJobsTest extends MineTabJobsBase {

    /** Three product discounts, so that the Mine tab offers "more" for them too. */
    private static final String THREE_PRODUCT_DISCOUNTS = "{\"storeList\":[],\"productList\":["
            + "{\"productName\":\"上海-法兰克福 普货\",\"activityStartTime\":\"1796832000000\",\"activityEndTime\":\"1803830340000\",\"activityId\":\"A2001\",\"activityType\":\"1\",\"reductionUnitPrice\":\"0.80\",\"reductionAmount\":\"3000\"},"
            + "{\"productName\":\"广州-洛杉矶 电商专线\",\"activityStartTime\":\"1799539200000\",\"activityEndTime\":\"1800446400000\",\"activityId\":\"A2002\",\"activityType\":\"0\",\"reductionUnitPrice\":\"0.60\",\"reductionAmount\":\"\"},"
            + "{\"productName\":\"深圳-迪拜 普货\",\"activityStartTime\":\"1801468800000\",\"activityEndTime\":\"1802246400000\",\"activityId\":\"A2003\",\"activityType\":\"0\",\"reductionUnitPrice\":\"\",\"reductionAmount\":\"1000\"}]}";

    /** Opens the date picker with that view, turns the year one up and submits; returns the start shown then. */
    private String pickNextYear(Activity activity, int opener, int shown) {
        click(activity.findViewById(opener));
        // The first column of the picker that opened is taken to be the year.
        NumberPicker year = pickerColumns().get(0);
        int next = year.getValue() + 1;
        // NumberPicker.setValue clamps to the column's range, so a year already at its maximum
        // would stay put and the check below would fail. From year N the shown start must begin
        // with N+1 followed by '-'.
        year.setValue(next);
        submitPicker();
        // This exact displayed text is returned for millis() to parse, so the caller compares the
        // sent start with what the screen showed.
        String start = text(activity, shown);
        assertTrue(start, start.startsWith(next + "-"));
        return start;
    }

    private static long millis(String shown) {
        // Parses with the year-to-minute pattern the screens display, so the result is the long
        // activityStartTime must equal, to the minute.
        return DateUtils.getMillisForStr(shown, DateUtils.FORMAT_YMDHM);
    }

    /** Taps a promotion row's button on the Mine tab. */
    private Activity promotion(Activity main, int list, int index) {
        // index is the row's place among the container's children; past the last row, getChildAt
        // returns null and the lookup throws.
        LinearLayout rows = main.findViewById(list);
        click(rows.getChildAt(index).findViewById(R.id.item_mine_shop_product_promotions_btn));
        // The activity the row's button started, a modify or an extend screen depending on the
        // discount.
        return next(main);
    }

    /** Taps 选择产品, ticks the products at those rows and confirms; the chooser's answer goes back. */
    private void chooseProducts(Activity discount, boolean all, int... rows) {
        click(discount.findViewById(R.id.set_product_discount_product_choose_tv));
        // The intent is captured before next() so the chooser's result can be handed back against
        // the request it answers.
        Intent request = started(discount);
        Activity choose = next(discount);
        assertTrue(choose instanceof SetProductDiscountProductChooseActivity);
        row(choose, R.id.set_product_discount_product_choose_rv, 0);
        // nothing ticked yet in this visit: confirming is not possible
        assertFalse(choose.findViewById(R.id.set_product_discount_product_choose_sure).isEnabled());
        if (all) {
            // 全选 is tapped before any single rows, so rows given as well are tapped on top of that
            // selection.
            click(choose.findViewById(R.id.common_toolbar_right_tv));
        }
        for (int row : rows) {
            click(row(choose, R.id.set_product_discount_product_choose_rv, row)
                    .findViewById(R.id.adapter_set_product_discount_product_choose_root_layout));
        }
        click(choose.findViewById(R.id.set_product_discount_product_choose_sure));
        // Confirming must finish the chooser, which leaves its result code and intent on it.
        assertTrue(choose.isFinishing());
        // The result is delivered by hand through receiveResult with the captured request;
        // settle(null) then runs before the caller reads the product rows.
        shadowOf(discount).receiveResult(request, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        settle(null);
    }

    // Mine > 店铺折扣: start, duration (capped at 720) and a unit-price cut (not empty) are set,
    // and the discount is created.
    @Test
    public void shopDiscountIsCreated() throws Exception {
        Activity main = openMine("0");
        tapShown(main, R.id.mine_set_shop_discount_layout);
        Activity shop = next(main);
        assertTrue(shop instanceof SetShopDiscountActivity);
        // Save starts disabled and is checked again after start and duration, so only the missing
        // cut keeps it off the second time.
        assertFalse(shop.findViewById(R.id.set_shop_discount_save).isEnabled());

        // the picker opens at the earliest time it allows, which is not after now
        String start = pickNextYear(shop, R.id.set_shop_discount_activity_start_time_layout, R.id.set_shop_discount_activity_start_time_tv);
        type(shop.findViewById(R.id.set_shop_discount_activity_duration_et), "800");
        // The cap applies as the text is typed: the field itself shows 720 before any save.
        assertEquals("720", text(shop, R.id.set_shop_discount_activity_duration_et));
        assertFalse(shop.findViewById(R.id.set_shop_discount_save).isEnabled());

        click(shop.findViewById(R.id.set_shop_discount_reduce_unit_price_layout));
        Dialog reduce = dialog();
        // Confirming the reduction dialog while it is empty only toasts; the dialog stays open and
        // nothing is set on the screen.
        click(reduce.findViewById(R.id.dialog_set_shop_discount_reduce_sure));
        waitForToast("请输入减免金额！");
        assertTrue(reduce.isShowing());
        type(reduce.findViewById(R.id.dialog_set_shop_discount_reduce_number), "0.5");
        click(reduce.findViewById(R.id.dialog_set_shop_discount_reduce_sure));
        assertFalse(reduce.isShowing());
        // The typed 0.5 is shown as entered with the per-KG unit, without padding to two decimals.
        assertEquals("0.5元/KG", text(shop, R.id.set_shop_discount_reduce_unit_price_tv));

        assertTrue(shop.findViewById(R.id.set_shop_discount_save).isEnabled());
        click(shop.findViewById(R.id.set_shop_discount_save));
        JSONObject body = sent("postCircleStoreActivityCreateStoreActivityDataForApp");
        // The start goes as epoch milliseconds and the numbers as strings; the cut not chosen is
        // sent as an empty string, not left out.
        assertEquals(millis(start), body.getLong("activityStartTime"));
        assertEquals("720", body.getString("activityDuration"));
        assertEquals("0.5", body.getString("reductionUnitPrice"));
        assertEquals("", body.getString("reductionAmount"));
        waitForToast("店铺优惠设置成功");

        // The list call count is taken before the delay so the wait can demand exactly one more
        // load; later(1500) lets the delayed finish run.
        int loaded = calls("getCircleStoreActivityListData");
        later(1500);
        assertTrue(shop.isFinishing());
        waitForCalls("getCircleStoreActivityListData", loaded + 1);
    }

    // Leaving a shop discount that can be saved (one reduction is enough) asks first: 保存 sends it, 不保存 just closes.
    @Test
    public void leavingAFilledShopDiscountAsksToSave() throws Exception {
        Activity main = openMine("0");
        tapShown(main, R.id.mine_set_shop_discount_layout);
        Activity shop = next(main);
        pickNextYear(shop, R.id.set_shop_discount_activity_start_time_layout, R.id.set_shop_discount_activity_start_time_tv);
        type(shop.findViewById(R.id.set_shop_discount_activity_duration_et), "24");
        // The amount dialog uses the same input and confirm ids as the unit-price dialog, so
        // dialog() finds whichever one is showing; 1500 is shown as 1500元.
        click(shop.findViewById(R.id.set_shop_discount_reduce_unit_money_layout));
        type(dialog().findViewById(R.id.dialog_set_shop_discount_reduce_number), "1500");
        click(dialog().findViewById(R.id.dialog_set_shop_discount_reduce_sure));
        assertEquals("1500元", text(shop, R.id.set_shop_discount_reduce_unit_money_tv));

        // Back does not finish the screen at once; it raises the confirm dialog first.
        shop.onBackPressed();
        Dialog ask = dialog();
        assertEquals("优惠信息尚未保存，是否保存？", ((TextView) ask.findViewById(R.id.dialog_common_center_content)).getText().toString());
        assertFalse(shop.isFinishing());
        // The right button saves: the body has the amount and an empty unit price, the reverse of
        // the shop creation test.
        click(ask.findViewById(R.id.dialog_common_center_double_right_txt));
        JSONObject body = sent("postCircleStoreActivityCreateStoreActivityDataForApp");
        assertEquals("24", body.getString("activityDuration"));
        assertEquals("", body.getString("reductionUnitPrice"));
        assertEquals("1500", body.getString("reductionAmount"));

        // a server error leaves the screen open with its message
        errors.put("postCircleStoreActivityCreateStoreActivityDataForApp", "活动时间与已有活动重叠");
        // The same dialog's save is tapped again, now with an error queued for the create request,
        // so this second send ends in that message.
        click(ask.findViewById(R.id.dialog_common_center_double_right_txt));
        waitForToast("活动时间与已有活动重叠");
        // The left button closes without saving.
        click(ask.findViewById(R.id.dialog_common_center_double_left_txt));
        assertTrue(shop.isFinishing());
    }

    // Mine > 产品折扣: a product is chosen, sure waits until its row has a cut, then the discount is created.
    @Test
    public void productDiscountIsCreatedForAChosenProduct() throws Exception {
        Activity main = openMine("0");
        tapShown(main, R.id.mine_set_product_discount_layout);
        Activity discount = next(main);
        assertTrue(discount instanceof SetProductDiscountActivity);

        // Only row 0 is ticked, so the discount screen gets one product row, named after the
        // chooser's first product.
        chooseProducts(discount, false, 0);
        LinearLayout products = discount.findViewById(R.id.set_product_discount_product_root_layout);
        assertEquals(1, products.getChildCount());
        View product = products.getChildAt(0);
        assertEquals("上海浦东-洛杉矶 直飞专线", text(product, R.id.layout_item_set_product_discount_product_name));

        String start = pickNextYear(discount, R.id.set_product_discount_activity_start_time_layout, R.id.set_product_discount_activity_start_time_tv);
        type(discount.findViewById(R.id.set_product_discount_activity_duration_et), "48");
        // Checked after start and duration are set, so only the product's missing cut keeps sure
        // disabled.
        assertFalse(discount.findViewById(R.id.set_product_discount_sure_tv).isEnabled());

        // Tapping the unit-price label reveals that row's input, and this choice is what the body
        // below sends as reductionType "0".
        click(product.findViewById(R.id.layout_item_set_product_discount_reduce_unit_price_tv));
        assertTrue(product.findViewById(R.id.layout_item_set_product_discount_reduce_unit_price_layout).isShown());
        type(product.findViewById(R.id.layout_item_set_product_discount_reduce_unit_price_et), "0.8");
        assertTrue(discount.findViewById(R.id.set_product_discount_sure_tv).isEnabled());
        click(discount.findViewById(R.id.set_product_discount_sure_tv));

        JSONObject body = sent("postCircleStoreActivityCreateProductActivityDataForApp");
        assertEquals(millis(start), body.getLong("activityStartTime"));
        assertEquals("48", body.getString("activityDuration"));
        // One entry per chosen product, carrying its productNo; the amount goes empty because only
        // the unit price was typed.
        JSONArray list = body.getJSONArray("activityProductList");
        assertEquals(1, list.length());
        assertEquals("P20240501001", list.getJSONObject(0).getString("productNo"));
        assertEquals("0", list.getJSONObject(0).getString("reductionType"));
        assertEquals("0.8", list.getJSONObject(0).getString("reductionUnitPrice"));
        assertEquals("", list.getJSONObject(0).getString("reductionAmount"));
        waitForToast("产品优惠设置成功");

        int loaded = calls("getCircleStoreActivityListData");
        later(1500);
        assertTrue(discount.isFinishing());
        waitForCalls("getCircleStoreActivityListData", loaded + 1);
    }

    // Choosing products again keeps the earlier pick and what was typed for it; 全选 adds the other product.
    @Test
    public void choosingProductsAgainKeepsEarlierInput() throws Exception {
        Activity main = openMine("0");
        tapShown(main, R.id.mine_set_product_discount_layout);
        Activity discount = next(main);
        chooseProducts(discount, false, 0);
        LinearLayout products = discount.findViewById(R.id.set_product_discount_product_root_layout);
        // Tapping the amount label opens this row's amount input, where 500 is typed before
        // choosing again.
        click(products.getChildAt(0).findViewById(R.id.layout_item_set_product_discount_reduce_unit_money_tv));
        type(products.getChildAt(0).findViewById(R.id.layout_item_set_product_discount_reduce_unit_money_et), "500");

        // No single rows this time, only 全选: the result is two rows, not three, so the product
        // already chosen is neither dropped nor repeated.
        chooseProducts(discount, true);
        assertEquals(2, products.getChildCount());
        // The first row keeps the 500 typed before the second choice, while the newly added
        // product's amount starts empty.
        assertEquals("500", text(products.getChildAt(0), R.id.layout_item_set_product_discount_reduce_unit_money_et));
        assertEquals("上海浦东-法兰克福 空运专线", text(products.getChildAt(1), R.id.layout_item_set_product_discount_product_name));
        assertEquals("", text(products.getChildAt(1), R.id.layout_item_set_product_discount_reduce_unit_money_et));

        pickNextYear(discount, R.id.set_product_discount_activity_start_time_layout, R.id.set_product_discount_activity_start_time_tv);
        type(discount.findViewById(R.id.set_product_discount_activity_duration_et), "12");
        // the second product has no cut yet
        assertFalse(discount.findViewById(R.id.set_product_discount_sure_tv).isEnabled());
    }

    // Mine > shop promotions "more" lists every shop discount with its times, cuts, status and button.
    @Test
    public void shopDiscountsAreListedInFull() {
        Activity main = openMine("0");
        tapShown(main, R.id.mine_shop_promotions_more_layout);
        Activity more = next(main);
        assertTrue(more instanceof SetShopAndProductDiscountMoreActivity);
        // The toolbar title tells which list opened: 店铺优惠 here, 产品优惠 for the product list.
        assertEquals("店铺优惠", text(more, R.id.common_toolbar_title));

        View running = row(more, R.id.smartrefresh_new_rv, 0);
        assertEquals("全国通用", text(running, R.id.adapter_set_shop_product_discount_more_center_top_tv));
        // The expected times come from the same DateUtils call in the month-day form, so the check
        // holds in any time zone.
        assertEquals(DateUtils.getFormat(1796083200000L, DateUtils.FORMAT_MDHM), text(running, R.id.adapter_set_shop_product_discount_more_start_time_tv));
        assertEquals(DateUtils.getFormat(1801396800000L, DateUtils.FORMAT_MDHM), text(running, R.id.adapter_set_shop_product_discount_more_end_time_tv));
        // The list shows the unit price with two decimals, 0.50, unlike the creation screen's 0.5.
        assertEquals("0.50元/KG", text(running, R.id.adapter_set_shop_product_discount_more_discount_reduce_unit_price_tv));
        assertEquals("2000元", text(running, R.id.adapter_set_shop_product_discount_more_discount_reduce_unit_money_tv));
        // A running discount reads 进行中 and its button offers 延期; the not-started row below reads
        // 未开始 with 修改.
        assertEquals("进行中", text(running, R.id.adapter_set_shop_product_discount_more_active_status_tv));
        assertEquals("延期", text(running, R.id.adapter_set_shop_product_discount_more_btn));
        View waiting = row(more, R.id.smartrefresh_new_rv, 1);
        assertEquals("未开始", text(waiting, R.id.adapter_set_shop_product_discount_more_active_status_tv));
        // -- is how the list shows a cut the discount lacks, as the product list test does for an
        // empty reductionUnitPrice.
        assertEquals("--", text(waiting, R.id.adapter_set_shop_product_discount_more_discount_reduce_unit_money_tv));
        assertEquals("修改", text(waiting, R.id.adapter_set_shop_product_discount_more_btn));
        assertEquals("1500元", text(row(more, R.id.smartrefresh_new_rv, 2), R.id.adapter_set_shop_product_discount_more_discount_reduce_unit_money_tv));
    }

    // With three product discounts the Mine tab offers "more" for them, and that list names the products.
    @Test
    public void productDiscountsAreListedInFull() {
        // Replaces the list answer before the tab opens, so the Mine tab gets three product
        // discounts and shows its more entry.
        answers.put("getCircleStoreActivityListData", THREE_PRODUCT_DISCOUNTS);
        Activity main = openMine("0");
        tapShown(main, R.id.mine_product_promotions_more_layout);
        Activity more = next(main);
        assertEquals("产品优惠", text(more, R.id.common_toolbar_title));
        // The third entry's reductionUnitPrice is empty, so that cell reads --, and its button
        // reads 修改.
        View last = row(more, R.id.smartrefresh_new_rv, 2);
        assertEquals("深圳-迪拜 普货", text(last, R.id.adapter_set_shop_product_discount_more_center_top_tv));
        assertEquals("--", text(last, R.id.adapter_set_shop_product_discount_more_discount_reduce_unit_price_tv));
        assertEquals("修改", text(last, R.id.adapter_set_shop_product_discount_more_btn));
    }

    // The Mine tab's not-started shop discount is modified: an empty duration is refused, then a
    // later start and a new duration are sent.
    @Test
    public void notStartedDiscountIsModifiedFromTheMineTab() throws Exception {
        Activity main = openMine("0");
        // Row 1 of the shop promotions opens the modify screen for A1002, the id the modify body
        // must carry.
        Activity modify = promotion(main, R.id.mine_shop_promotions_root_layout, 1);
        assertTrue(modify instanceof SetDiscountModifyAndExtendActivity);
        assertEquals("修改优惠", text(modify, R.id.common_toolbar_title));
        // The start is shown in the year-to-minute form, the same pattern millis() parses.
        assertEquals(DateUtils.getFormat(1799539200000L, DateUtils.FORMAT_YMDHM), text(modify, R.id.set_discount_modify_extend_activity_start_time_tv));
        // (end - start) in whole hours
        assertEquals("252", text(modify, R.id.set_discount_modify_extend_activity_duration_et));
        // A shop discount has no product, so the product name row stays hidden.
        assertFalse(modify.findViewById(R.id.set_discount_modify_extend_activity_product_name_layout).isShown());

        // With the duration cleared, sure only toasts, and called() confirms no modify request
        // went out.
        type(modify.findViewById(R.id.set_discount_modify_extend_activity_duration_et), "");
        click(modify.findViewById(R.id.set_discount_modify_extend_bottom_sure_tv));
        waitForToast("请输入活动时长");
        assertFalse(called("postCircleStoreActivityModifyActivityData"));

        // Moving the year up keeps the new start ahead of the one the screen opened with.
        String start = pickNextYear(modify, R.id.set_discount_modify_extend_activity_start_time_layout, R.id.set_discount_modify_extend_activity_start_time_tv);
        type(modify.findViewById(R.id.set_discount_modify_extend_activity_duration_et), "100");
        click(modify.findViewById(R.id.set_discount_modify_extend_bottom_sure_tv));
        JSONObject body = sent("postCircleStoreActivityModifyActivityData");
        assertEquals("A1002", body.getString("activityId"));
        assertEquals(millis(start), body.getLong("activityStartTime"));
        assertEquals("100", body.getString("activityDuration"));
        waitForToast("修改成功");

        // As on creation: one more list load is required after the delayed finish.
        int loaded = calls("getCircleStoreActivityListData");
        later(1500);
        assertTrue(modify.isFinishing());
        waitForCalls("getCircleStoreActivityListData", loaded + 1);
    }

    // On modifying, a server errMsg is shown and the screen stays open.
    @Test
    public void modifyingShowsServerErrorsAndStays() {
        Activity main = openMine("0");
        Activity modify = promotion(main, R.id.mine_shop_promotions_root_layout, 1);
        // The error is queued after the screen opens but before sure. Nothing is edited, so the
        // body carries the prefilled 252.
        errors.put("postCircleStoreActivityModifyActivityData", "活动已开始，不能修改");
        click(modify.findViewById(R.id.set_discount_modify_extend_bottom_sure_tv));
        assertEquals("252", sent("postCircleStoreActivityModifyActivityData").optString("activityDuration"));
        waitForToast("活动已开始，不能修改");
        // After the same 1500 ms that closes the screen on success, it must still be open.
        later(1500);
        assertFalse(modify.isFinishing());
    }

    // From the full list, a not-started discount is deleted at once; the list reloads and the screen closes.
    @Test
    public void notStartedDiscountIsDeletedFromTheFullList() throws Exception {
        Activity main = openMine("0");
        tapShown(main, R.id.mine_shop_promotions_more_layout);
        Activity more = next(main);
        // Row 2 of the full list is A1003, checked in the delete body; its button opens the modify
        // screen, titled as asserted below.
        click(row(more, R.id.smartrefresh_new_rv, 2).findViewById(R.id.adapter_set_shop_product_discount_more_btn));
        Activity modify = next(more);
        assertEquals("修改优惠", text(modify, R.id.common_toolbar_title));

        // Delete sends straight from the tap with no confirm dialog, and its body carries the
        // activity id.
        click(modify.findViewById(R.id.set_discount_modify_extend_bottom_delete_tv));
        assertEquals("A1003", sent("postCircleStoreActivityDeleteActivityData").getString("activityId"));
        waitForToast("删除成功");
        int loaded = calls("getCircleStoreActivityListData");
        later(1500);
        assertTrue(modify.isFinishing());
        waitForCalls("getCircleStoreActivityListData", loaded + 1);
    }

    // An expired session on delete leads to the login screen, and the screen stays.
    @Test
    public void deletingWithAnExpiredSessionAsksToLogIn() {
        Activity main = openMine("0");
        Activity modify = promotion(main, R.id.mine_shop_promotions_root_layout, 1);
        // Goes into generalErrors rather than errors: the value noSession makes the delete fail as
        // an expired session, which starts the login screen.
        generalErrors.put("postCircleStoreActivityDeleteActivityData", "noSession");
        click(modify.findViewById(R.id.set_discount_modify_extend_bottom_delete_tv));
        // peekNextStartedActivity is polled without consuming; getNextStartedActivity then takes
        // the intent so its target can be checked.
        waitUntil("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        // No finish follows the failed delete, even after the usual delay.
        later(1500);
        assertFalse(modify.isFinishing());
    }

    // The Mine tab's running product discount is extended: empty is refused, 800 h is capped at 720.
    @Test
    public void runningDiscountIsExtendedFromTheMineTab() throws Exception {
        Activity main = openMine("0");
        // Row 0 of the product promotions is the running one, A2001; its button opens the extend
        // screen with the product name and current end time.
        Activity extend = promotion(main, R.id.mine_product_promotions_root_layout, 0);
        assertEquals("延长优惠", text(extend, R.id.common_toolbar_title));
        assertEquals("上海-法兰克福 普货", text(extend, R.id.set_discount_modify_extend_activity_product_name_tv));
        assertEquals(DateUtils.getFormat(1803830340000L, DateUtils.FORMAT_YMDHM), text(extend, R.id.set_discount_modify_extend_activity_end_time_tv));
        // A running discount offers no delete on this screen.
        assertFalse(extend.findViewById(R.id.set_discount_modify_extend_bottom_delete_tv).isShown());

        // Extend with the extension empty only toasts, and no extend request is sent.
        click(extend.findViewById(R.id.set_discount_modify_extend_bottom_extend_tv));
        waitForToast("请输入延长时长");
        assertFalse(called("postCircleStoreActivityExtendActivityData"));

        type(extend.findViewById(R.id.set_discount_modify_extend_extend_duration_et), "800");
        // The cap is applied in the field, so the body's extendDuration is 720, not the 800 typed.
        assertEquals("720", text(extend, R.id.set_discount_modify_extend_extend_duration_et));
        click(extend.findViewById(R.id.set_discount_modify_extend_bottom_extend_tv));
        JSONObject body = sent("postCircleStoreActivityExtendActivityData");
        assertEquals("A2001", body.getString("activityId"));
        assertEquals("720", body.getString("extendDuration"));
        waitForToast("延长成功");

        int loaded = calls("getCircleStoreActivityListData");
        later(1500);
        assertTrue(extend.isFinishing());
        waitForCalls("getCircleStoreActivityListData", loaded + 1);
    }
}
