/*
 * Drives the bid form through four cases: placing a new bid from a cargo row, editing the terms of
 * an existing price, a form whose terms the customer has locked, and submitting when the login
 * type may not bid or the server refuses. Each test fills the pickers, dialogs and popups through
 * BiddingTest helpers. It then reads the JSON the form sent from the recorded requests and
 * compares its fields with what the screen showed. The form requests ports before airlines, so
 * tests wait for the airline call before they touch the form. For a single test, answers replaces
 * a named reply and errors makes a named call fail.
 */
package com.quavalor.logisticscircle.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingBidActivity;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingListActivity;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class BiddingBidJobsTest extends BiddingTest {

    /**
     * Gives the upload step a real file that can be handed back as the gallery's result.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void placingABidSendsTheTermsAndShowsMyPrices() throws Exception {
        loggedInAs("0");
        Activity list = openBiddingList();
        click(row(list, R.id.bidding_list_cargo_smartRefreshNewLayout, 0).findViewById(R.id.adapter_bidding_list_right_tv));
        Activity bid = next(list);
        assertTrue(bid instanceof BiddingBidActivity);
        assertEquals("出价", text(bid, R.id.common_toolbar_title));
        // the ports, then the airlines
        awaitCalls("queryAirLineList", 1);
        assertTrue(called("getStartPortData"));

        // An empty form is stopped on the device, and the toast names the bubble ratio as the
        // first missing term.
        click(bid.findViewById(R.id.bidding_bid_submit));
        assertEquals("请选择分泡比！", toast());

        // Using the next calendar year keeps the picked shipping dates in the future whatever day
        // the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        click(bid.findViewById(R.id.bidding_bid_exceedRange_layout));
        // Picker position 10 shows 15% here and reaches the body as 0.1500; position 3 of the
        // bubble picker shows 3/7 and is sent as 0.30.
        pick(10);
        assertEquals("15%", text(bid, R.id.bidding_bid_exceedRange_tv));
        click(bid.findViewById(R.id.bidding_bid_bubbleRatio_layout));
        pick(3);
        assertEquals("3/7", text(bid, R.id.bidding_bid_bubbleRatio_tv));
        click(bid.findViewById(R.id.bidding_bid_shippingdate_start));
        pick(year, 3, 10);
        click(bid.findViewById(R.id.bidding_bid_shippingdate_end));
        pick(year, 3, 20);
        click(bid.findViewById(R.id.bidding_bid_latestShippingDate_layout));
        pick(year, 3, 22);
        assertEquals(year + "-03-10", text(bid, R.id.bidding_bid_shippingdate_start));
        assertEquals(year + "-03-20", text(bid, R.id.bidding_bid_shippingdate_end));
        assertEquals(year + "-03-22", text(bid, R.id.bidding_bid_latestShippingDate_tv));

        click(bid.findViewById(R.id.bidding_bid_startport_layout));
        PopupWindow ports = popup();
        assertTrue(ports.isShowing());
        GridView grid = ports.getContentView().findViewById(R.id.popwindow_start_port_new_gv);
        // The popup's grid is measured and laid out by hand so that getChildAt returns real item
        // views; a GridView that was never laid out has no children to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, 1000);
        View szx = grid.getChildAt(1);
        assertEquals("深圳宝安", ((TextView) szx.findViewById(R.id.search_label_tv_new_cn)).getText().toString());
        // Clicking item 1 picks the second port, and its code rather than its Chinese name fills
        // the field and is sent as startPort.
        grid.performItemClick(szx, 1, 1);
        settle(null);
        assertFalse(ports.isShowing());
        assertEquals("SZX", text(bid, R.id.bidding_bid_startport_tv));

        click(bid.findViewById(R.id.bidding_bid_raito_layout));
        pick(10);
        // Position 10 of the ratio picker gives a 15% charge and a 1 : 1.15 payout, which are sent
        // as 0.1500 and 1.1500.
        assertEquals("收取比例15%（赔付比例1：1.15）", text(bid, R.id.bidding_bid_raito_tv));
        click(bid.findViewById(R.id.bidding_bid_fee_day_layout));
        // Free-days position 2 is sent as freeDays 3.
        pick(2);
        type(bid.findViewById(R.id.bidding_bid_unprice_et), "23.5");
        // With buy-it-now ticked, the body carries priceType 1.
        click(bid.findViewById(R.id.bidding_bid_price_buy_it_now_layout));

        click(bid.findViewById(R.id.bidding_bid_airline_layout));
        Dialog airlines = dialog();
        // Typing a filter leaves one airline, and choosing it closes the dialog and shows the full
        // name. The body later carries 汉莎 as airline and 1002 as airLineId.
        type(airlines.findViewById(R.id.dialog_export_bidding_choose_airline_et), "汉莎");
        RecyclerView found = airlines.findViewById(R.id.dialog_export_bidding_choose_airline_rv);
        assertEquals(1, found.getAdapter().getItemCount());
        click(row(found, 0).findViewById(R.id.adapter_export_bidding_airline_layout));
        assertFalse(airlines.isShowing());
        assertEquals("德国汉莎航空", text(bid, R.id.bidding_bid_airline_tv));

        click(bid.findViewById(R.id.bidding_bid_flightDensity_layout));
        Dialog days = dialog();
        RecyclerView week = days.findViewById(R.id.dialog_bidding_bit_flight_density_rv);
        // Rows 0 and 2 of the week list become the days shown as 一、三 and are sent as the JSON
        // array of "1" and "3".
        click(row(week, 0).findViewById(R.id.adapter_product_quote_price_bargain_choose_date_root_layout));
        click(row(week, 2).findViewById(R.id.adapter_product_quote_price_bargain_choose_date_root_layout));
        click(days.findViewById(R.id.dialog_bidding_bit_flight_density_sure));
        assertEquals("一、三", text(bid, R.id.bidding_bid_flightDensity_tv));
        type(bid.findViewById(R.id.bidding_bid_remark_et), "周一、周三直飞");

        // the cargo asks for the second leg: no bid without it
        click(bid.findViewById(R.id.bidding_bid_submit));
        assertEquals("客户指定上传二程，请上传二程信息！", toast());
        assertFalse(called("postCircleBiddingBidData"));

        // the gallery opens once storage may be read
        click(bid.findViewById(R.id.bidding_bid_upload_file_layout));
        // Without storage permission the tap shows a dialog instead of the gallery; after
        // permission is granted, the same tap starts the picture picker for a result.
        assertTrue(dialog().isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(bid.findViewById(R.id.bidding_bid_upload_file_layout));
        ShadowActivity.IntentForResult gallery = shadowOf(bid).getNextStartedActivityForResult();
        // The started intent targets the picture selector with CHOOSE_IMAGE, and the result is
        // handed back on that same intent.
        assertEquals(BiddingBidActivity.CHOOSE_IMAGE, gallery.requestCode);
        assertEquals(PictureSelectorActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // A real file in the temporary folder, so that its path and length can go into the
        // LocalMedia the selector would return.
        File picture = temp.newFile("second_leg.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setSize(picture.length());
        // PictureSelector.putIntentResult wraps the one chosen picture in the result, and
        // receiving that result starts the upload.
        shadowOf(bid).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Waiting on the label avoids reading the upload request before it has been sent.
        waitUntil("the upload", () -> "上传二程（已上传）".equals(text(bid, R.id.bidding_bid_upload_file_tv)));
        String upload = lastRequest("postCircleFileUploadToWallsData");
        // The multipart body is checked as raw text: the file name, the png content type, and a
        // part named type along with 059 somewhere in the body.
        assertTrue(upload.contains("filename=\"second_leg.png\""));
        assertTrue(upload.contains("image/png"));
        assertTrue(upload.contains("name=\"type\"") && upload.contains("059"));

        click(bid.findViewById(R.id.bidding_bid_submit));
        // the user's login type first, then the bid
        Dialog done = awaitGreenDialog("出价成功");
        assertTrue(called("getCircleUserInfoData"));
        JSONObject sent = lastBody("postCircleBiddingBidData");
        // A new bid sends an empty biddingPriceId, while the edit test sends the existing one.
        assertEquals("", sent.getString("biddingPriceId"));
        assertEquals("BC20261201001", sent.getString("biddingCargoId"));
        assertEquals("0.1500", sent.getString("exceedRange"));
        assertEquals("0.30", sent.getString("bubbleRatio"));
        assertEquals(year + "-03-10", sent.getString("shippingDateStart"));
        assertEquals(year + "-03-20", sent.getString("shippingDateEnd"));
        assertEquals(year + "-03-22", sent.getString("latestShippingDate"));
        assertEquals("SZX", sent.getString("startPort"));
        assertEquals("0.1500", sent.getString("customerCompensationRatio"));
        assertEquals("1.1500", sent.getString("supplierCompensationRatio"));
        assertEquals("3", sent.getString("freeDays"));
        assertEquals("23.50", sent.getString("unitPrice"));
        assertEquals("1", sent.getString("priceType"));
        assertEquals("1002", sent.getString("airLineId"));
        assertEquals("汉莎", sent.getString("airline"));
        assertEquals("德国汉莎航空", sent.getString("airlineName"));
        assertEquals("[\"1\",\"3\"]", sent.getJSONArray("flightDensity").toString());
        assertEquals("周一、周三直飞", sent.getString("remarks"));
        assertEquals("FP20261216001", sent.getString("secondPassFile"));

        // Loads are counted before closing the dialog, so the wait below sees the reload that the
        // dialog's button brings.
        int loads = calls("getCircleBiddingOperationListData");
        click(done.findViewById(R.id.dialog_common_center_green_single_txt));
        assertTrue(bid.isFinishing());
        // the hall turns to my prices and loads them
        assertEquals(BiddingListActivity.TYPE_PRICE, ((BiddingListActivity) list).mType);
        awaitCalls("getCircleBiddingOperationListData", loads + 1);
        // Type 1 in the reload's body is the my-prices list, which matches TYPE_PRICE.
        assertEquals(1, lastBody("getCircleBiddingOperationListData").getInt("type"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.bidding_list_price_smartRefreshNewLayout).getVisibility());
    }

    @Test
    public void editingTheTermsShowsThemAndSendsThemAsChanged() throws Exception {
        loggedInAs("0");
        Activity bargain = openBargain("0");
        click(bargain.findViewById(R.id.bidding_bargain_bottom_update_terms));
        // The intent carries the price id, the cargo id and isShowFlight set to true, the same
        // three values openTerms passes to skipToBiddingBidActivity.
        Intent opened = started(bargain);
        assertEquals("BP20261205001", opened.getStringExtra("biddingPriceId"));
        assertEquals("BC20261201001", opened.getStringExtra("biddingCargoId"));
        assertTrue(opened.getBooleanExtra("isShowFlight", false));
        Activity edit = next(bargain);

        // The same form opens under the title 修改条款 and loads the saved terms by price id before
        // the ports and airlines.
        assertEquals("修改条款", text(edit, R.id.common_toolbar_title));
        // the terms, then the ports, then the airlines
        awaitCalls("queryAirLineList", 1);
        assertEquals("BP20261205001", lastBody("getCircleBiddingBidData").getString("biddingPriceId"));
        assertTrue(called("getStartPortData"));
        // Each field shows the saved terms, and the second-leg label already reads as uploaded, so
        // submitting needs no new upload.
        assertEquals("20%", text(edit, R.id.bidding_bid_exceedRange_tv));
        assertEquals("3/7", text(edit, R.id.bidding_bid_bubbleRatio_tv));
        assertEquals("2027-01-10", text(edit, R.id.bidding_bid_shippingdate_start));
        assertEquals("2027-01-20", text(edit, R.id.bidding_bid_shippingdate_end));
        assertEquals("2027-01-22", text(edit, R.id.bidding_bid_latestShippingDate_tv));
        assertEquals("PVG", text(edit, R.id.bidding_bid_startport_tv));
        assertEquals("收取比例15%（赔付比例1：1.15）", text(edit, R.id.bidding_bid_raito_tv));
        assertEquals("3", text(edit, R.id.bidding_bid_fee_day_tv));
        assertEquals("23.50", text(edit, R.id.bidding_bid_unprice_et));
        assertEquals("中国国际航空", text(edit, R.id.bidding_bid_airline_tv));
        assertEquals("一、三、五", text(edit, R.id.bidding_bid_flightDensity_tv));
        assertEquals("每周一、三、五有航班", text(edit, R.id.bidding_bid_remark_et));
        assertEquals("上传二程（已上传）", text(edit, R.id.bidding_bid_upload_file_tv));
        assertTrue(edit.findViewById(R.id.bidding_bid_submit).isEnabled());

        // the pickers open on the terms as they stand
        click(edit.findViewById(R.id.bidding_bid_bubbleRatio_layout));
        // column(0) reads 3, the position that matches the saved 3/7, so the picker opens on the
        // current value.
        assertEquals(3, column(0));
        // Position 5 is then sent as 0.50.
        pick(5);
        type(edit.findViewById(R.id.bidding_bid_unprice_et), "24");
        click(edit.findViewById(R.id.bidding_bid_submit));

        Dialog done = awaitGreenDialog("修改条款成功");
        JSONObject sent = lastBody("postCircleBiddingBidData");
        assertEquals("BP20261205001", sent.getString("biddingPriceId"));
        assertEquals("BC20261201001", sent.getString("biddingCargoId"));
        // Unchanged ratios keep the saved two-decimal form, 0.20 and 0.15, while a range picked in
        // the new-bid test is sent with four decimals. The restored price type goes out as 0.
        assertEquals("0.20", sent.getString("exceedRange"));
        assertEquals("0.50", sent.getString("bubbleRatio"));
        assertEquals("2027-01-10", sent.getString("shippingDateStart"));
        assertEquals("PVG", sent.getString("startPort"));
        assertEquals("0.15", sent.getString("customerCompensationRatio"));
        assertEquals("1.15", sent.getString("supplierCompensationRatio"));
        assertEquals("24.00", sent.getString("unitPrice"));
        assertEquals("0", sent.getString("priceType"));
        assertEquals("1001", sent.getString("airLineId"));
        assertEquals("中国国际航空", sent.getString("airlineName"));
        assertEquals("[\"1\",\"3\",\"5\"]", sent.getJSONArray("flightDensity").toString());
        assertEquals("FP20261205001", sent.getString("secondPassFile"));

        click(done.findViewById(R.id.dialog_common_center_green_single_txt));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void termsTheCustomerHasLockedCannotBeChanged() throws Exception {
        // Reads the stub reply from the project's stub folder and swaps modifyType from 0 to 1 for
        // this test only; the text replace needs the exact spacing used in that file.
        String sample = new String(Files.readAllBytes(Paths.get("stubs/backend/data/getCircleBiddingBidData.json")), StandardCharsets.UTF_8);
        answers.put("getCircleBiddingBidData", sample.replace("\"modifyType\": \"0\"", "\"modifyType\": \"1\""));
        Activity edit = openTerms();

        // Waiting for the price to appear makes sure the terms are applied before the enabled
        // states are read.
        waitUntil("the terms", () -> "23.50".equals(text(edit, R.id.bidding_bid_unprice_et)));
        for (int id : new int[]{R.id.bidding_bid_submit, R.id.bidding_bid_unprice_et, R.id.bidding_bid_startport_layout,
                R.id.bidding_bid_bubbleRatio_layout, R.id.bidding_bid_shippingdate_start, R.id.bidding_bid_shippingdate_end,
                R.id.bidding_bid_latestShippingDate_layout, R.id.bidding_bid_raito_layout, R.id.bidding_bid_fee_day_layout,
                R.id.bidding_bid_price_bargain_layout, R.id.bidding_bid_price_buy_it_now_layout, R.id.bidding_bid_airline_layout,
                R.id.bidding_bid_flightDensity_layout, R.id.bidding_bid_upload_file_layout}) {
            // The id's resource name is the assertion message, so a failure names the field that
            // was left enabled.
            assertFalse(edit.getResources().getResourceEntryName(id), edit.findViewById(id).isEnabled());
        }
    }

    @Test
    public void onlyAnAccountLoginMayBidAndTheServersRefusalShows() throws Exception {
        loggedInAs("0");
        Activity edit = openTerms();

        // Replaces the user-info reply with login type 2, which the form answers with a login
        // prompt before any bid is sent.
        answers.put("getCircleUserInfoData", "{\"loginType\":\"2\",\"username\":\"wx_supplier\",\"userType\":\"0\"}");
        click(edit.findViewById(R.id.bidding_bid_submit));
        // Waits until the shown dialog has the content view the prompt uses.
        waitUntil("the login prompt", () -> dialog().findViewById(R.id.dialog_common_center_content) != null);
        Dialog login = dialog();
        assertEquals("请登录账号后进行发布", ((TextView) login.findViewById(R.id.dialog_common_center_content)).getText().toString());
        click(login.findViewById(R.id.dialog_common_center_double_right_txt));
        Intent toLogin = started(edit);
        assertEquals(LoginNewActivity.class.getName(), toLogin.getComponent().getClassName());
        // The login screen is started with detail set to 1.
        assertEquals(1, toLogin.getIntExtra("detail", 0));
        assertFalse(called("postCircleBiddingBidData"));

        // Removing the override restores the default user info, so the next submit passes the
        // login check and reaches the bid call, which is set to fail.
        answers.remove("getCircleUserInfoData");
        errors.put("postCircleBiddingBidData", "该货源已停止出价");
        click(edit.findViewById(R.id.bidding_bid_submit));
        waitForToast("该货源已停止出价");
        // the price is read from its field: the restored price type (BiddingBidActivity:1135) never reaches the server
        assertEquals("23.50", lastBody("postCircleBiddingBidData").getString("unitPrice"));
        // No green success dialog may be showing after the refusal, and the form must stay open.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing() && shown.findViewById(R.id.dialog_common_center_green_content) != null);
        }
        assertFalse(edit.isFinishing());
    }

    /** Terms of an existing price, opened as the bargain screen's 修改条款 does. */
    private Activity openTerms() {
        // host supplies a running activity to start the form from, and next then returns the form
        // it started.
        Activity host = host();
        BiddingBidActivity.skipToBiddingBidActivity(host, "BP20261205001", true, "BC20261201001");
        Activity edit = next(host);
        awaitCalls("queryAirLineList", 1);
        return edit;
    }

    private String lastRequest(String name) {
        // Scans from the newest request back, so the latest call of that name wins; its body is
        // cloned so that reading it leaves the buffer intact.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).getPath().endsWith("/" + name)) {
                return requests.get(i).getBody().clone().readUtf8();
            }
        }
        // Failing with the call's name makes a missing request show plainly in the test report.
        throw new AssertionError("no call " + name);
    }
}
