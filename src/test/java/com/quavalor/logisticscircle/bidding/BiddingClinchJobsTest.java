/*
 * Drives the deal-closing screen of the bidding flow end to end against the stubbed backend, using
 * the bargain and host helpers of BiddingTest. One test reaches the screen from a bargain with
 * status "2". It checks the loaded cargo and booking terms, makes the first close fail through
 * errors and the second succeed, then follows the success dialog to the orders screen. The other
 * test loads a sample altered to read as already closed and checks that the close button is locked
 * and the screen leads straight to the orders.
 */
package com.quavalor.logisticscircle.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingClinchActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;

/** Closing the deal on a price the customer has bargained. */
public class BiddingClinchJobsTest extends BiddingTest {

    @Test
    public void closingTheDealLeadsToTheOrdersToOperate() throws Exception {
        loggedInAs("0");
        Activity bargain = openBargain("2");
        click(bargain.findViewById(R.id.bidding_bargain_bottom_success));
        Activity clinch = next(bargain);

        assertTrue(clinch instanceof BiddingClinchActivity);
        // The deal data arrives asynchronously, so the test waits for the start port to read PVG
        // before any assertion reads the bound views.
        waitUntil("the deal", () -> "PVG".equals(text(clinch, R.id.bidding_clinch_c_startPort)));
        assertEquals("成交", text(clinch, R.id.common_toolbar_title));
        // The load request carries the price and cargo IDs of the sample's first price, which
        // openBargain handed to the bargain screen.
        JSONObject asked = lastBody("getCircleBiddingClinchData");
        assertEquals("BP20261205001", asked.getString("biddingPriceId"));
        assertEquals("BC20261201001", asked.getString("biddingCargoId"));
        // the cargo
        assertEquals("PVG", text(clinch, R.id.bidding_clinch_c_startPort));
        assertEquals("LAX", text(clinch, R.id.bidding_clinch_destination));
        assertEquals("2027-01-10至2027-01-20", text(clinch, R.id.bidding_clinch_c_shippingDate));
        assertEquals("20PCS", text(clinch, R.id.bidding_clinch_goodNumber));
        assertEquals("1:156", text(clinch, R.id.bidding_clinch_proportion));
        assertEquals("托盘", text(clinch, R.id.bidding_clinch_packageWay));
        assertEquals("是", text(clinch, R.id.bidding_clinch_showFlight));
        assertEquals(View.GONE, clinch.findViewById(R.id.bidding_clinch_lithiumBatteryName_layout).getVisibility());
        // my booking terms and price
        assertEquals("2027-01-10 至 2027-01-20", text(clinch, R.id.bidding_clinch_s_shippingDate));
        assertEquals("不超过订舱的20%", text(clinch, R.id.bidding_clinch_exceedRange));
        assertEquals("3/7", text(clinch, R.id.bidding_clinch_bubbleRatio));
        assertEquals("收取比例15%（赔付比例1：1.15）", text(clinch, R.id.bidding_clinch_Ratio));
        assertEquals("3天，取消订单免收空舱费", text(clinch, R.id.bidding_clinch_freeday));
        assertEquals("一、三、五", text(clinch, R.id.bidding_clinch_flightDensity));
        assertEquals("运费单价", text(clinch, R.id.biddinb_clinch_unit_price_hint));
        assertEquals("¥22.00/KG", text(clinch, R.id.biddinb_clinch_unit_price));
        RecyclerView board = clinch.findViewById(R.id.biddinb_clinch_board_rv);
        assertEquals(2, board.getAdapter().getItemCount());
        assertEquals("¥21.00/KG", ((TextView) row(board, 0).findViewById(R.id.layout_item_bidding_board_other_price)).getText().toString());
        assertTrue(clinch.findViewById(R.id.bidding_clinch_success).isEnabled());
        // While the deal is open, the close button is enabled and the link to the orders is
        // hidden; the second test checks the reverse for a closed deal.
        assertEquals(View.GONE, clinch.findViewById(R.id.bidding_clinch_to_order).getVisibility());

        // The arrow beside the size opens a dialog listing both size rows, and its close button is
        // tapped before the test goes on.
        click(clinch.findViewById(R.id.bidding_clinch_size_right));
        Dialog sizes = dialog();
        assertEquals(2, ((RecyclerView) sizes.findViewById(R.id.dialog_export_bidding_show_size_rv)).getAdapter().getItemCount());
        click(sizes.findViewById(R.id.dialog_export_bidding_show_size_close));

        // the server's refusal is shown and the deal stays open
        errors.put("postCircleBiddingClinchData", "客户已撤回议价");
        click(clinch.findViewById(R.id.bidding_clinch_success));
        waitForToast("客户已撤回议价");
        assertFalse(clinch.isFinishing());

        errors.clear();
        // The time is taken just before the second tap, so the sent clincDate, parsed as a long,
        // can be checked not to be earlier than the tap.
        long before = System.currentTimeMillis();
        click(clinch.findViewById(R.id.bidding_clinch_success));
        Dialog done = awaitGreenDialog("成交成功！");
        JSONObject sent = lastBody("postCircleBiddingClinchData");
        assertEquals("BP20261205001", sent.getString("biddingPriceId"));
        assertTrue(Long.parseLong(sent.getString("clincDate")) >= before);
        assertEquals("android竞价", sent.getString("clincMode"));
        assertEquals("前往个人中心", ((TextView) done.findViewById(R.id.dialog_common_center_green_single_txt)).getText().toString());

        // The dialog's single button finishes this screen and starts OrderOperatingActivity with
        // EXTRA_TYPE 1; reading the extra with a default of 0 makes a missing extra fail the
        // check.
        click(done.findViewById(R.id.dialog_common_center_green_single_txt));
        assertTrue(clinch.isFinishing());
        Intent orders = started(clinch);
        assertEquals(OrderOperatingActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra(OrderOperatingActivity.EXTRA_TYPE, 0));
        // the bargain screen below closes too
        assertTrue(bargain.isFinishing());
    }

    @Test
    public void aClosedDealCannotBeClosedAgainAndLeadsToTheOrders() throws Exception {
        loggedInAs("0");
        // The stub sample is read and its isClinch switched from "0" to "1". The replace matches
        // only that exact text, with one space after the colon, so a differently formatted sample
        // would stay unchanged and the wait below would time out.
        String sample = new String(Files.readAllBytes(Paths.get("stubs/backend/data/getCircleBiddingClinchData.json")), StandardCharsets.UTF_8);
        answers.put("getCircleBiddingClinchData", sample.replace("\"isClinch\": \"0\"", "\"isClinch\": \"1\""));
        Activity host = host();
        // The screen is started directly from a plain host with the second sample's IDs, without
        // going through a bargain.
        BiddingClinchActivity.skipToBiddingClinchActivity(host, "BP20261206002", "BC20261202002");
        Activity clinch = next(host);

        // For a closed deal, the close button's text marks that the data is bound, so the wait
        // uses it instead of the start port.
        waitUntil("the deal", () -> "已成交".equals(text(clinch, R.id.bidding_clinch_success)));
        assertEquals("已成交", text(clinch, R.id.bidding_clinch_success));
        assertFalse(clinch.findViewById(R.id.bidding_clinch_success).isEnabled());
        assertEquals(View.VISIBLE, clinch.findViewById(R.id.bidding_clinch_to_order).getVisibility());
        // The orders link opens the same orders screen with type 1, and no close is posted because
        // the deal is already closed.
        click(clinch.findViewById(R.id.bidding_clinch_to_order));
        Intent orders = started(clinch);
        assertEquals(OrderOperatingActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra(OrderOperatingActivity.EXTRA_TYPE, 0));
        assertFalse(called("postCircleBiddingClinchData"));
    }
}
