/*
 * Drives the bargain screen reached from the my-prices tab of the bidding list. It checks the
 * history rows, which bottom buttons each price status shows, refusing the customer's price and
 * sending a counter-offer. Requests reach a recorded server and land in requests, so tests read
 * the sent bodies with lastBody and count reloads with count. A test puts a message in errors for
 * a call that should fail, and then expects that message as a toast. After a successful refusal or
 * offer the tests idle the main looper for 1.5 s so that the delayed reloads of the history and of
 * my prices run.
 */
package com.quavalor.logisticscircle.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingBargainActivity;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The bargain history, refusing the customer's price and the counter-offer. */
public class BiddingBargainJobsTest extends BiddingTest {

    /** My prices > the first row's 议价 button, from the start. */
    private Activity[] openBargainFromMyPrices() {
        loggedInAs("0");
        Activity list = openBiddingList();
        click(list.findViewById(R.id.bidding_list_title_price_layout));
        // The prices tab loads asynchronously, so the wait for its two rows must come before the
        // code reaches into row 0.
        waitUntil("my prices", () -> rows(list, R.id.bidding_list_price_smartRefreshNewLayout) == 2);
        click(row(list, R.id.bidding_list_price_smartRefreshNewLayout, 0).findViewById(R.id.adapter_bidding_list_right_tv));
        // The list is returned too, because the refusal test checks that it reloads my prices once
        // the bargain ends.
        return new Activity[]{list, next(list)};
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** How many calls of that name asked for that list type. */
    private int count(String name, int type) {
        int n = 0;
        for (RecordedRequest request : requests) {
            // The body is cloned before reading because readUtf8 consumes the okio buffer, and a
            // later count or lastBody must still see it. The match is a plain substring, so type 1
            // counts the bodies of that call that hold "type":1.
            if (request.getPath().endsWith("/" + name)
                    && request.getBody().clone().readUtf8().contains("\"type\":" + type)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void bargainHistoryShowsBothSidesAndTheActionsOfItsStatus() throws Exception {
        // Index 1 is the bargain screen; the list at index 0 is not needed here.
        Activity bargain = openBargainFromMyPrices()[1];

        assertTrue(bargain instanceof BiddingBargainActivity);
        assertEquals("议价", text(bargain, R.id.common_toolbar_title));
        // The history is requested with the id of the price whose row was tapped.
        assertEquals("BP20261205001", lastBody("getCircleBiddingPriceHistoryListData").getString("biddingPriceId"));
        RecyclerView history = bargain.findViewById(R.id.bidding_bargain_rv);
        // The history arrives asynchronously, and counting rows before the adapter exists would
        // fail.
        waitUntil("the history", () -> history.getAdapter() != null);
        assertEquals(2, history.getAdapter().getItemCount());
        // Row 0 is the supplier's own price, shown in the supplier layout with its unit-price
        // label and a per-KG price. Row 1 is the customer's price, shown in the customer layout
        // with the supplier layout gone.
        View mine = row(history, 0);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.adapter_export_bidding_bargain_supplier_layout).getVisibility());
        assertEquals("运费单价", ((TextView) mine.findViewById(R.id.adapter_export_bidding_bargain_supplier_price_hint)).getText().toString());
        assertEquals("¥23.50/KG", ((TextView) mine.findViewById(R.id.adapter_export_bidding_bargain_supplier_price_tv)).getText().toString());
        View customers = row(history, 1);
        assertEquals(View.VISIBLE, customers.findViewById(R.id.adapter_export_bidding_bargain_customer_layout).getVisibility());
        assertEquals(View.GONE, customers.findViewById(R.id.adapter_export_bidding_bargain_supplier_layout).getVisibility());
        assertEquals("¥21.00/KG", ((TextView) customers.findViewById(R.id.adapter_export_bidding_bargain_customer_price_tv)).getText().toString());

        // the customer has bargained ("priceStatus" 2): refuse, bid or close the deal
        assertTrue(shown(bargain, R.id.bidding_bargain_bottom_refuse));
        assertTrue(shown(bargain, R.id.bidding_bargain_bottom_bid));
        assertTrue(shown(bargain, R.id.bidding_bargain_bottom_success));
        assertFalse(shown(bargain, R.id.bidding_bargain_bottom_update_terms));
        // waiting for the customer (0): only the terms may change
        Activity waiting = openBargain("0");
        assertTrue(shown(waiting, R.id.bidding_bargain_bottom_update_terms));
        assertFalse(shown(waiting, R.id.bidding_bargain_bottom_bid));
        assertFalse(shown(waiting, R.id.bidding_bargain_bottom_refuse));
        assertFalse(shown(waiting, R.id.bidding_bargain_bottom_success));
        // the customer refused my price (1): bid again
        Activity refused = openBargain("1");
        assertTrue(shown(refused, R.id.bidding_bargain_bottom_bid));
        assertFalse(shown(refused, R.id.bidding_bargain_bottom_update_terms));
        assertFalse(shown(refused, R.id.bidding_bargain_bottom_refuse));
        assertFalse(shown(refused, R.id.bidding_bargain_bottom_success));
    }

    @Test
    public void refusingTheCustomersPriceEndsTheBargain() throws Exception {
        Activity[] screens = openBargainFromMyPrices();
        Activity list = screens[0];
        Activity bargain = screens[1];
        // Counted before refusing, so the later wait can demand exactly one more my-prices load.
        int priceLoads = count("getCircleBiddingOperationListData", 1);

        click(bargain.findViewById(R.id.bidding_bargain_bottom_refuse));
        Dialog confirm = dialog();
        // The confirm text quotes the same customer price that history row 1 shows.
        assertEquals("客户议价单价¥21.00/KG，是否拒绝？", ((TextView) confirm.findViewById(R.id.dialog_common_center_content)).getText().toString());
        // 再想想 sends nothing
        click(confirm.findViewById(R.id.dialog_common_center_double_left_txt));
        assertFalse(confirm.isShowing());
        assertFalse(called("postCircleBiddingRefusePriceData"));

        click(bargain.findViewById(R.id.bidding_bargain_bottom_refuse));
        // The right-hand button confirms, and that sends the refuse call with the bargain's price
        // id.
        click(dialog().findViewById(R.id.dialog_common_center_double_right_txt));
        waitForToast("拒绝成功");
        assertEquals("BP20261205001", lastBody("postCircleBiddingRefusePriceData").getString("biddingPriceId"));

        // 1.5 s later: the bar goes, the history and my prices load again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Two history loads in all: the one made on opening and the one made after the refusal.
        awaitCalls("getCircleBiddingPriceHistoryListData", 2);
        waitUntil("my prices again", () -> count("getCircleBiddingOperationListData", 1) == priceLoads + 1);
        assertEquals(View.GONE, bargain.findViewById(R.id.bidding_bargain_bottom_layout).getVisibility());
        assertTrue(shown(list, R.id.bidding_list_price_smartRefreshNewLayout));

        // without a customer's price there is nothing to refuse
        Activity unpriced = openBargain("2", "");
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(unpriced.findViewById(R.id.bidding_bargain_bottom_refuse));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(1, calls("postCircleBiddingRefusePriceData"));
    }

    @Test
    public void aCounterOfferNeedsAPriceAndLeavesOnlyTheTerms() throws Exception {
        Activity[] screens = openBargainFromMyPrices();
        Activity bargain = screens[1];
        // Taken before any offer, so the final check sees only the reload that the successful
        // offer brings.
        int priceLoads = count("getCircleBiddingOperationListData", 1);

        click(bargain.findViewById(R.id.bidding_bargain_bottom_bid));
        Dialog offer = dialog();
        // Confirming with the field empty is stopped on the device: the prompt toast appears and
        // the dialog stays open.
        click(offer.findViewById(R.id.dialog_bidding_bargain_input_sure));
        assertEquals("请输入运费单价！", toast());
        assertTrue(offer.isShowing());

        // the server's refusal is shown and nothing changes
        errors.put("postCircleBiddingNegotiatedData", "议价已结束");
        // Typing 22.4 shows that the price is sent with two decimals, as 22.40, even when the
        // server then refuses it.
        type(offer.findViewById(R.id.dialog_bidding_bargain_input_et), "22.4");
        click(offer.findViewById(R.id.dialog_bidding_bargain_input_sure));
        // The dialog closes before the answer comes back, so after the failure the bid button must
        // still be there for another try.
        assertFalse(offer.isShowing());
        waitForToast("议价已结束");
        assertTrue(shown(bargain, R.id.bidding_bargain_bottom_bid));
        assertEquals("22.40", lastBody("postCircleBiddingNegotiatedData").getString("unitPrice"));

        // Clearing errors lets the next offer succeed.
        errors.clear();
        click(bargain.findViewById(R.id.bidding_bargain_bottom_bid));
        offer = dialog();
        type(offer.findViewById(R.id.dialog_bidding_bargain_input_et), "22");
        // Ticking the buy-it-now option goes with priceType 1 in the body below, and the whole
        // number 22 is sent as 22.00.
        click(offer.findViewById(R.id.dialog_bidding_bargain_input_buy_it_now_layout));
        click(offer.findViewById(R.id.dialog_bidding_bargain_input_sure));
        waitForToast("出价成功！");
        JSONObject sent = lastBody("postCircleBiddingNegotiatedData");
        assertEquals("BP20261205001", sent.getString("biddingPriceId"));
        assertEquals("1", sent.getString("priceType"));
        assertEquals("22.00", sent.getString("unitPrice"));

        // 1.5 s later: only 修改条款 stays, the history and my prices load again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        awaitCalls("getCircleBiddingPriceHistoryListData", 2);
        // After a successful offer the bar stays but only 修改条款 remains in it, unlike a refusal,
        // where the whole bar goes.
        assertTrue(shown(bargain, R.id.bidding_bargain_bottom_layout));
        assertTrue(shown(bargain, R.id.bidding_bargain_bottom_update_terms));
        assertFalse(shown(bargain, R.id.bidding_bargain_bottom_bid));
        assertFalse(shown(bargain, R.id.bidding_bargain_bottom_refuse));
        assertFalse(shown(bargain, R.id.bidding_bargain_bottom_success));
        waitUntil("my prices again", () -> count("getCircleBiddingOperationListData", 1) == priceLoads + 1);
    }
}
