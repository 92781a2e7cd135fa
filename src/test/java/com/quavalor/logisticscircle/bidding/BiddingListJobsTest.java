/*
 * Checks the bidding hall list screen against the stubbed backend. The screen has a cargo tab and
 * a My prices tab, each backed by its own refreshable list. The cargo tab loads with type 0, and
 * its rows offer a bid. The prices tab first asks for the user info and loads with type 1 only for
 * an account login; its rows lead to the bargain or the deal screen by status. Other tests cover a
 * failed and an empty load, the two login redirects, and the reload once a price's countdown runs
 * out.
 */
package com.quavalor.logisticscircle.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.BiddingBean;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingBargainActivity;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingBidActivity;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingClinchActivity;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingListActivity;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

/** The cargo to bid on and my prices (behind a login) of the bidding hall. */
public class BiddingListJobsTest extends BiddingTest {

    /**
     * These are the IDs of the two SmartRefreshNewLayouts that the row and rows helpers of
     * BiddingTest read; the tab checks show that only one of them is visible at a time.
     */
    private static final int CARGO = R.id.bidding_list_cargo_smartRefreshNewLayout;
    private static final int PRICES = R.id.bidding_list_price_smartRefreshNewLayout;

    /**
     * Reads a text view inside a list row, taking the row View rather than the activity; the cast
     * throws if the id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void cargoTabListsTheCargoAndOffersABid() throws Exception {
        Activity list = openBiddingList();

        assertTrue(list instanceof BiddingListActivity);
        // The list loads asynchronously, so the wait for the two sample rows comes before any row
        // is read.
        waitUntil("the cargo", () -> rows(list, CARGO) == 2);
        assertEquals("竞价系统", text(list, R.id.common_toolbar_title));
        // The cargo tab asks for the list with type 0, while the prices tab further down asks with
        // type 1.
        assertEquals(0, lastBody("getCircleBiddingOperationListData").getInt("type"));
        assertEquals(View.VISIBLE, list.findViewById(CARGO).getVisibility());
        assertEquals(View.GONE, list.findViewById(PRICES).getVisibility());
        View cargo = row(list, CARGO, 0);
        assertEquals("PVG", text(cargo, R.id.adapter_bidding_list_startPort));
        assertEquals("LAX", text(cargo, R.id.adapter_bidding_list_destination));
        assertEquals("2027-01-10至2027-01-20", text(cargo, R.id.adapter_bidding_list_shippingDate));
        assertEquals("500KGS", text(cargo, R.id.adapter_bidding_list_goodWeight));
        assertEquals("1:156", text(cargo, R.id.adapter_bidding_list_proportion));
        assertEquals("尺寸：12PCS / 60 CM / 40 CM / 40 CM", text(cargo, R.id.adapter_bidding_list_size_tv));
        // A cargo row carries no price of mine, so its price block is hidden and its button offers
        // a bid.
        assertEquals(View.GONE, cargo.findViewById(R.id.adapter_bidding_list_price_layout).getVisibility());
        assertEquals("出价", text(cargo, R.id.adapter_bidding_list_right_tv));

        // the arrow shows every size of the cargo
        click(cargo.findViewById(R.id.adapter_bidding_list_size_right));
        // The size dialog lists two rows for this cargo, although the row itself shows one size
        // line, and its close button must hide it.
        Dialog sizes = dialog();
        assertTrue(sizes.isShowing());
        RecyclerView sizeRows = sizes.findViewById(R.id.dialog_export_bidding_show_size_rv);
        assertEquals(2, sizeRows.getAdapter().getItemCount());
        click(sizes.findViewById(R.id.dialog_export_bidding_show_size_close));
        assertFalse(sizes.isShowing());

        click(cargo.findViewById(R.id.adapter_bidding_list_right_tv));
        // Robolectric's getNextStartedActivity removes the intent it returns, so the second call
        // below reads the intent of the second tap rather than this one.
        Intent bid = shadowOf(list).getNextStartedActivity();
        assertEquals(BiddingBidActivity.class.getName(), bid.getComponent().getClassName());
        // A cargo not yet bid on is opened with an empty price ID and its own cargo ID.
        assertEquals("", bid.getStringExtra("biddingPriceId"));
        assertEquals("BC20261201001", bid.getStringExtra("biddingCargoId"));
        // In both isShowFlight checks the default passed to getBooleanExtra is the opposite of the
        // expected value, so a missing extra fails instead of passing by default.
        assertTrue(bid.getBooleanExtra("isShowFlight", false));
        // a cargo whose customer does not ask for the second leg ("showFlight" 0)
        click(row(list, CARGO, 1).findViewById(R.id.adapter_bidding_list_right_tv));
        bid = shadowOf(list).getNextStartedActivity();
        assertEquals("BC20261202002", bid.getStringExtra("biddingCargoId"));
        assertFalse(bid.getBooleanExtra("isShowFlight", true));
    }

    @Test
    public void aFailedOrEmptyCargoListSaysSo() {
        // The failed load must surface the server's message as a toast.
        errors.put("getCircleBiddingOperationListData", "系统繁忙，请稍后再试");
        Activity list = openBiddingList();
        waitForToast("系统繁忙，请稍后再试");

        // not loaded yet, so the cargo tab asks again
        errors.clear();
        // An empty list answers next, and the cargo tab reloads because nothing was loaded before;
        // the list then shows its no-data layout and text.
        answers.put("getCircleBiddingOperationListData", "{\"biddingOperatingList\":[]}");
        click(list.findViewById(R.id.bidding_list_title_cargo_layout));
        waitUntil("the empty list", () -> "暂无数据！".equals(text(list.findViewById(CARGO), R.id.smartrefresh_no_data_center_txt)));
        assertEquals(View.VISIBLE, list.findViewById(CARGO).findViewById(R.id.smartrefresh_no_data_layout).getVisibility());
    }

    @Test
    public void myPricesNeedAnAccountLogin() throws Exception {
        Activity list = openBiddingList();

        // logged out the request goes without a token, which the backend answers with noSession
        generalErrors.put("getCircleUserInfoData", "noSession");
        // Logged out, the tap first asks for the user info without a token header. The noSession
        // answer makes the screen start the login with FLAG_ACTIVITY_NEW_TASK set.
        click(list.findViewById(R.id.bidding_list_title_price_layout));
        waitUntil("the login screen", () -> started(list) != null);
        assertNull(lastRequest("getCircleUserInfoData").getHeader("token"));
        Intent login = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The refused switch leaves the screen on the cargo tab, and the last list request is
        // still the type 0 one.
        assertEquals(BiddingListActivity.TYPE_CARGO, ((BiddingListActivity) list).mType);
        assertEquals(0, lastBody("getCircleBiddingOperationListData").getInt("type"));

        // logged in, but not with an account ("loginType" other than 1): to the login screen, which comes back here
        generalErrors.clear();
        loggedInAs("0");
        // A loginType of "2" is not an account login. Even with a token, the prices stay closed:
        // the login screen opens with a detail extra of 1 and the cargo list stays visible.
        answers.put("getCircleUserInfoData", "{\"loginType\":\"2\",\"username\":\"wx_supplier\",\"userType\":\"0\"}");
        click(list.findViewById(R.id.bidding_list_title_price_layout));
        waitUntil("the login screen", () -> started(list) != null);
        assertEquals(TOKEN, lastRequest("getCircleUserInfoData").getHeader("token"));
        login = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("detail", 0));
        assertEquals(View.VISIBLE, list.findViewById(CARGO).getVisibility());
    }

    @Test
    public void myPricesListTheBidsAndLeadOnByStatus() throws Exception {
        loggedInAs("0");
        Activity list = openBiddingList();

        // The prices load only after the user info call. With the sample's account login, the list
        // is asked for with type 1 and the two tabs swap visibility.
        click(list.findViewById(R.id.bidding_list_title_price_layout));
        // the user's login type first, then my prices
        waitUntil("my prices", () -> rows(list, PRICES) == 2);
        assertTrue(called("getCircleUserInfoData"));
        assertEquals(1, lastBody("getCircleBiddingOperationListData").getInt("type"));
        assertEquals(View.VISIBLE, list.findViewById(PRICES).getVisibility());
        assertEquals(View.GONE, list.findViewById(CARGO).getVisibility());

        // Row 0 is the bargained price, whose bean checked below has status "2". Its price block
        // shows the customer's price and a bargain button.
        View bargaining = row(list, PRICES, 0);
        assertEquals(View.VISIBLE, bargaining.findViewById(R.id.adapter_bidding_list_price_layout).getVisibility());
        assertEquals("客户议价", text(bargaining, R.id.adapter_bidding_list_status_tv));
        assertEquals("¥23.50/KG", text(bargaining, R.id.adapter_bidding_list_unprice_tv));
        assertEquals("议价", text(bargaining, R.id.adapter_bidding_list_right_tv));
        // one day left, counted down by the second
        assertTrue(text(bargaining, R.id.adapter_bidding_list_price_last_time).matches("(1天 00：00：00|23：59：5\\d)"));
        View closed = row(list, PRICES, 1);
        assertEquals("成交", text(closed, R.id.adapter_bidding_list_status_tv));
        assertEquals("查看", text(closed, R.id.adapter_bidding_list_right_tv));

        // The bargain row passes its whole BiddingBean as a serializable extra named bean, while
        // the closed row passes only the two IDs to the deal screen.
        click(bargaining.findViewById(R.id.adapter_bidding_list_right_tv));
        Intent bargain = shadowOf(list).getNextStartedActivity();
        assertEquals(BiddingBargainActivity.class.getName(), bargain.getComponent().getClassName());
        BiddingBean bean = (BiddingBean) bargain.getSerializableExtra("bean");
        assertEquals("BP20261205001", bean.getBiddingPriceId());
        assertEquals("2", bean.getPriceStatus());

        click(closed.findViewById(R.id.adapter_bidding_list_right_tv));
        Intent clinch = shadowOf(list).getNextStartedActivity();
        assertEquals(BiddingClinchActivity.class.getName(), clinch.getComponent().getClassName());
        assertEquals("BP20261206002", clinch.getStringExtra("biddingPriceId"));
        assertEquals("BC20261202002", clinch.getStringExtra("biddingCargoId"));
    }

    @Test
    public void aPriceWhoseCountdownEndsReloadsMyPrices() throws Exception {
        loggedInAs("0");
        Activity list = openBiddingList();
        String sample = new String(Files.readAllBytes(Paths.get("stubs/backend/data/getCircleBiddingOperationListData.json")), StandardCharsets.UTF_8);
        // Every quoted 86400000 in the sample becomes 3000, which the row shows as 00：00：03. The
        // value is therefore read in milliseconds, and the countdown ends three seconds later.
        answers.put("getCircleBiddingOperationListData", sample.replace("\"86400000\"", "\"3000\""));
        click(list.findViewById(R.id.bidding_list_title_price_layout));
        waitUntil("my prices", () -> rows(list, PRICES) == 2);
        assertEquals("00：00：03", text(row(list, PRICES, 0), R.id.adapter_bidding_list_price_last_time));
        // The load count is taken before the clock moves, so awaitCalls can wait until at least
        // one more load has been made.
        int loads = calls("getCircleBiddingOperationListData");

        // Idling the main looper for four seconds runs past the three-second countdown, and the
        // reload it triggers must be a type 1 prices request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        awaitCalls("getCircleBiddingOperationListData", loads + 1);
        assertEquals(1, lastBody("getCircleBiddingOperationListData").getInt("type"));
    }

    /**
     * Scans the recorded requests from the newest back and returns the first one whose path ends
     * with a slash and the name, so a call whose name merely ends the same way is not taken. If
     * there is no such call, the test fails with an AssertionError.
     */
    private RecordedRequest lastRequest(String name) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).getPath().endsWith("/" + name)) {
                return requests.get(i);
            }
        }
        throw new AssertionError("no call " + name);
    }
}
