/*
 * Robolectric tests that open the order timeline screen against canned backend answers and check
 * what it requests, shows and starts. Each test sets the base class's answer, error and request
 * maps, opens the timeline, then clicks views and reads back recorded request bodies, dialogs,
 * popup windows, toasts and started intents. Overridden answers must be in place before the
 * timeline opens, because opening it sends the status-summary request, and that answer decides
 * which node loads first and whether the warehouse-map dialog appears.
 */
package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.widgets.dialog.NegotiatedLogViewDialog;
import com.quavalor.logisticscircle.widgets.dialog.PrivacyPermissionDialog;
import com.quavalor.logisticscircle.widgets.dialog.UploadWarehouseMapDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The order timeline, negotiation log / compensation rules, warehouse map, QQ. */
public class OrderTimelineJobsTest extends OrderTimelineJobsBase {

    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards; the warehouse-map
     * test writes the picked image file there.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Status-summary answer with six slots. The first five are the types of the review,
     * into-cabin, customs, fee and departures nodes, in that order, and the sixth is the warehouse
     * map code. For example, String.format(SUMMARY, "2", "0", "3", "1", "1", "WM1") opens the
     * customs node first and disables into-cabin, and an empty sixth value brings up the map
     * upload dialog.
     */
    private static final String SUMMARY = "{\"orderStatusNode\":{"
            + "\"reviewStatus\":{\"type\":\"%s\",\"title\":\"预订\"},"
            + "\"intoCabinStatus\":{\"type\":\"%s\",\"title\":\"进仓\"},"
            + "\"customsServiceStatus\":{\"type\":\"%s\",\"title\":\"报关\"},"
            + "\"feeStatus\":{\"type\":\"%s\",\"title\":\"费用\"},"
            + "\"departuresStatus\":{\"type\":\"%s\",\"title\":\"起飞\"},"
            + "\"pullGoodsCompensate\":\"\",\"warehouseMapCode\":\"%s\","
            + "\"customerService\":{\"qq\":\"800012345\"}}}";

    @Test
    public void orderRowOpensItsTimelineOnTheFirstToDoNodeAndANodeTapShowsThatNode() throws Exception {
        // Reaches the timeline through the order row with the default summary answer, under which
        // the review node is the one loaded.
        OrderEventActivity timeline = timelineFromStart();

        // The summary request and the review-node request both carry the order code, so the node
        // was loaded for this order.
        assertEquals(CODE, lastBody("getCircleOrderStatusNodeData").getString("orderBillCode"));
        assertEquals(CODE, lastBody("getCircleOrderReviewStatusNodeData").getString("orderBillCode"));
        assertEquals("预订", text(timeline, R.id.order_event_reviewstatus_tv));
        assertEquals(str(R.string.str_order_operating_orderbillcode_hint1, CODE), text(timeline, R.id.order_event_orderbillcode_tv));
        assertEquals(str(R.string.str_order_operating_drcode_hint1, "58312346"), text(timeline, R.id.order_event_drcode_tv));
        assertEquals("深圳", text(timeline, R.id.order_event_startPort));
        assertTrue(shown(timeline, R.id.order_event_review_bottom_layout));
        assertEquals(str(R.string.str_order_event_review_reschedule_hint), text(timeline, R.id.order_event_review_bottom_operating_hint_tv));

        // Tapping another node loads that node's data and swaps the bottom panel: the customs
        // panel appears and the review panel hides.
        click(timeline.findViewById(R.id.order_event_customsservicestatus_layout));

        assertEquals(CODE, lastBody("getCircleOrderCustomsServiceNodeData").getString("orderBillCode"));
        assertTrue(shown(timeline, R.id.order_event_bottom_customsservice_layout));
        assertFalse(shown(timeline, R.id.order_event_review_bottom_layout));
        ViewGroup steps = timeline.findViewById(R.id.order_event_bottom_customsservice_item_root_layout);
        // The customs panel builds one row per step from the customs answer, three here, with the
        // inspection step second.
        assertEquals(3, steps.getChildCount());
        assertEquals("海关查验", ((TextView) steps.getChildAt(1).findViewById(R.id.item_order_custom_service_title)).getText().toString());
    }

    // Which node opens, and which nodes can be tapped
    @Test
    public void theSummaryDecidesWhichNodeOpens() {
        // With types 2, 0, 3, 1, 1 the customs node, the one at type 3, is loaded instead of
        // review. Into-cabin at type 0 is disabled, while fee at type 1 stays tappable.
        answers.put("getCircleOrderStatusNodeData", String.format(SUMMARY, "2", "0", "3", "1", "1", "WM1"));
        OrderEventActivity timeline = timeline();

        assertTrue(called("getCircleOrderCustomsServiceNodeData"));
        assertFalse(called("getCircleOrderReviewStatusNodeData"));
        assertFalse(timeline.findViewById(R.id.order_event_intocabinstatus_layout).isEnabled());
        assertTrue(timeline.findViewById(R.id.order_event_feestatus_layout).isEnabled());

        // Cleared so that called() below sees only the requests of the second opening.
        requests.clear();
        // With every node at type 2, the departures node, the last one, opens and customs is not
        // asked for.
        answers.put("getCircleOrderStatusNodeData", String.format(SUMMARY, "2", "2", "2", "2", "2", "WM1"));
        timeline();

        assertTrue(called("getCircleOrderDeparturesStatusNodeData"));
        assertFalse(called("getCircleOrderCustomsServiceNodeData"));
    }

    // The server's refusal and an expired session
    @Test
    public void timelineShowsTheServersErrorAndAnExpiredSessionGoesToLogin() {
        // A server refusal on the summary is shown as a toast with the server's own message, and
        // no node data is requested after it.
        errors.put("getCircleOrderStatusNodeData", "订单不存在");
        timeline();

        assertEquals("订单不存在", toast());
        assertFalse(called("getCircleOrderReviewStatusNodeData"));

        // Errors are cleared so the second opening fails only with the general noSession error,
        // which starts the login screen through the application.
        errors.clear();
        generalErrors.put("getCircleOrderStatusNodeData", "noSession");
        timeline();

        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void negotiationLogAndCompensationRulesOpenFromTheReviewNode() {
        OrderEventActivity timeline = timeline();

        // The ask icon on the review panel opens the negotiation log dialog with one row per entry
        // in the stub answer, two here.
        click(timeline.findViewById(R.id.order_event_review_bottom_bargain_ask_icon));

        Dialog log = dialog();
        assertTrue(log instanceof NegotiatedLogViewDialog && log.isShowing());
        ViewGroup rows = log.findViewById(R.id.dialog_negotiated_log_view_root_layout);
        assertEquals(2, rows.getChildCount());
        View first = rows.getChildAt(0);
        // The expected date goes through the same DateUtils format as the screen, so the check
        // holds in any time zone.
        assertEquals(DateUtils.getFormat(1797327000000L, DateUtils.FORMAT_MDHM),
                ((TextView) first.findViewById(R.id.layout_item_negotiated_log_date)).getText().toString());
        // A negotiated price shows as a negative amount per kilogram; the first entry was accepted
        // and the second refused.
        assertEquals("-¥0.80/KG", ((TextView) first.findViewById(R.id.layout_item_negotiated_log_price)).getText().toString());
        assertEquals("同意", ((TextView) first.findViewById(R.id.layout_item_negotiated_log_status)).getText().toString());
        assertEquals("拒绝", ((TextView) rows.getChildAt(1).findViewById(R.id.layout_item_negotiated_log_status)).getText().toString());
        log.dismiss();

        // This view opens the compensation rules as a popup window rather than a dialog, so the
        // popup is found through the application's shadow.
        click(timeline.findViewById(R.id.order_event_common_5));

        PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(rules.isShowing());
        View content = rules.getContentView();
        // The three rows fill their format strings with the order's rules: customer ratio 15%,
        // supplier ratio 1:1.15 and two free days.
        assertEquals(str(R.string.str_supplier_payout_customer_ratio, "15%"),
                ((TextView) content.findViewById(R.id.popwindow_supplier_payout_view_customer_ratio_tv)).getText().toString());
        assertEquals(str(R.string.str_supplier_payout_supplier_ratio, "1：1.15"),
                ((TextView) content.findViewById(R.id.popwindow_supplier_payout_view_supplier_ratio_tv)).getText().toString());
        assertEquals(str(R.string.str_supplier_payout_free_days, "2天"),
                ((TextView) content.findViewById(R.id.popwindow_supplier_payout_view_free_days_tv)).getText().toString());
    }

    @Test
    public void anOrderWithoutAWarehouseMapAsksForOneAndUploadsIt() throws Exception {
        // Review type 3 with an empty map code: the upload dialog shows as soon as the timeline
        // opens.
        answers.put("getCircleOrderStatusNodeData", String.format(SUMMARY, "3", "1", "1", "1", "1", ""));
        OrderEventActivity timeline = timeline();
        Dialog map = dialog();
        assertTrue(map instanceof UploadWarehouseMapDialog && map.isShowing());

        click(map.findViewById(R.id.dialog_upload_warehouse_map_sure));
        assertEquals("请先选择进仓地图！", toast());

        // No storage permission yet: the hint dialog stays while the system asks.
        click(map.findViewById(R.id.dialog_upload_warehouse_map_add_layout));
        assertTrue(dialog() instanceof PrivacyPermissionDialog);
        assertFalse(map.isShowing());
        // The activity's permission request is read back, granted on the application and answered
        // with two grants, as the system would; the map dialog then shows again.
        ShadowActivity.PermissionsRequest asked = shadowOf(timeline).getLastRequestedPermission();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        timeline.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(map.isShowing());

        click(map.findViewById(R.id.dialog_upload_warehouse_map_add_layout));
        ShadowActivity.IntentForResult gallery = shadowOf(timeline).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // An image file is written to the temporary folder so the upload has real bytes and a file
        // name to send.
        File png = temp.newFile("warehouse_map.png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        LocalMedia picked = new LocalMedia();
        picked.setPath(png.getPath());
        picked.setCompressed(true);
        picked.setCompressPath(png.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // PictureSelector.putIntentResult packs the list the way the selector returns it;
        // receiving it makes the image area of the dialog visible.
        shadowOf(timeline).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        assertTrue(map.findViewById(R.id.dialog_upload_warehouse_map_img_layout).getVisibility() == View.VISIBLE);

        click(map.findViewById(R.id.dialog_upload_warehouse_map_sure));

        // The body is cloned before reading because readUtf8 drains the buffer. It must name the
        // file, carry the image/png type and contain 060.
        String upload = requests.stream().filter(r -> r.getPath().endsWith("/postCircleFileUploadToWallsData"))
                .findFirst().get().getBody().clone().readUtf8();
        assertTrue(upload.contains("warehouse_map.png") && upload.contains("image/png") && upload.contains("060"));
        // The map request then carries the order code and the picture id from the upload's answer,
        // and a dialog reports completion.
        assertEquals(CODE, lastBody("postCircleWarehouseMapData").getString("orderBillCode"));
        assertEquals("FP20261216001", lastBody("postCircleWarehouseMapData").getString("orderPicId"));
        assertEquals("进仓地图上传完成", ((TextView) dialog().findViewById(R.id.dialog_common_center_content)).getText().toString());
    }

    @Test
    public void customerServiceWithoutQqInstalledSaysSo() {
        OrderEventActivity timeline = timeline();
        // With activity checking on, Robolectric throws when no activity can take an intent, as
        // happens when the customer-service app is absent. The finally block turns checking off
        // again so later tests are unaffected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            click(timeline.findViewById(R.id.common_toolbar_right_icon));
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }

        // The screen handles that failure by showing the not-installed message, and nothing is
        // started.
        assertEquals(str(R.string.qq_error_mgs), toast());
        assertNull(started(timeline));
    }
}
