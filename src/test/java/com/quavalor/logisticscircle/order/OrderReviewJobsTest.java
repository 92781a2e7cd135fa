package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderReviewActivity;
import com.quavalor.logisticscircle.order.component.fragment.OrderPendingOrderFragment;
import com.quavalor.logisticscircle.widgets.dialog.RefuseReasonDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Refuse a pending order, accept (review) it. */
public class OrderReviewJobsTest extends OrderListJobsBase {

    private OrderPendingOrderFragment pending(OrderOperatingActivity orders) {
        return (OrderPendingOrderFragment) orders.mFragments.get(0);
    }

    /** Opens the reason drop-down of the refuse dialog and picks the reason at that position. */
    private void pickReason(Dialog refuse, int position) {
        click(refuse.findViewById(R.id.dialog_refuse_reason_content_layout));
        PopupWindow dropDown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dropDown.isShowing());
        RecyclerView reasons = dropDown.getContentView().findViewById(R.id.recyclerView);
        reasons.scrollToPosition(position);
        settle(null);
        click(reasons.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvAutoLimit));
        assertFalse(dropDown.isShowing());
    }

    @Test
    public void refusingWithAnotherReasonAndAPriceCutSendsThemAndReloadsTheList() throws Exception {
        OrderOperatingActivity orders = openOrders("0");
        OrderPendingOrderFragment pending = pending(orders);
        View row = rows(pending.mRecyclerView).get(0);

        click(row.findViewById(R.id.adapter_order_fragment_refuse_tv));
        Dialog refuse = shownDialog();
        assertTrue(refuse instanceof RefuseReasonDialog);
        assertTrue(refuse.findViewById(R.id.dialog_refuse_reason_one_bit_price_layout).isShown());

        pickReason(refuse, 5);
        assertEquals("其他原因", text(refuse, R.id.dialog_refuse_reason_content));
        assertTrue(refuse.findViewById(R.id.dialog_refuse_reason_remark_layout).isShown());
        click(refuse.findViewById(R.id.dialog_refuse_reason_submit));
        assertEquals(string(R.string.str_refuse_reason_hint), toast());

        type(refuse.findViewById(R.id.dialog_refuse_reason_remark_et), "客户改走海运");
        click(refuse.findViewById(R.id.dialog_refuse_reason_one_bit_price_choose_icon));
        click(refuse.findViewById(R.id.dialog_refuse_reason_submit));
        assertEquals("请输入减免单价！", toast());
        assertFalse(called("postCircleOrderReviewRefuseData"));

        type(refuse.findViewById(R.id.dialog_refuse_reason_one_bit_price_input_et), "0.5");
        int listCalls = calls("getCirclePendingOrderListData");
        click(refuse.findViewById(R.id.dialog_refuse_reason_submit));

        JSONObject body = lastBody("postCircleOrderReviewRefuseData");
        assertEquals("OB202612160001", body.getString("orderBillCode"));
        assertEquals("6", body.getString("refuseReason"));
        assertEquals("客户改走海运", body.getString("reason"));
        assertEquals("-0.50", body.getString("oneBitePrice"));
        assertFalse(refuse.isShowing());
        assertEquals(string(R.string.str_order_operating_refuse_success_hint), toast());
        waitUntil("the list to reload", () -> calls("getCirclePendingOrderListData") == listCalls + 1);
    }

    @Test
    public void refusingWithTheFirstReasonSendsNoRemarkAndNoPrice() throws Exception {
        OrderOperatingActivity orders = openOrders("0");
        View row = rows(pending(orders).mRecyclerView).get(1);

        click(row.findViewById(R.id.adapter_order_fragment_refuse_tv));
        Dialog refuse = shownDialog();
        assertFalse(refuse.findViewById(R.id.dialog_refuse_reason_one_bit_price_layout).isShown());
        assertEquals("货物过大", text(refuse, R.id.dialog_refuse_reason_content));
        assertFalse(refuse.findViewById(R.id.dialog_refuse_reason_remark_layout).isShown());

        errors.put("postCircleOrderReviewRefuseData", "订单已被客户取消");
        click(refuse.findViewById(R.id.dialog_refuse_reason_submit));

        JSONObject body = lastBody("postCircleOrderReviewRefuseData");
        assertEquals("OB202612160002", body.getString("orderBillCode"));
        assertEquals("1", body.getString("refuseReason"));
        assertEquals("", body.getString("reason"));
        assertEquals("0", body.getString("oneBitePrice"));
        assertEquals("订单已被客户取消", toast());
    }

    @Test
    public void acceptingChecksTheBubbleWeightAndBatchReasonAndSendsTheSecondLegFile() throws Exception {
        OrderOperatingActivity orders = openOrders("0");
        click(rows(pending(orders).mRecyclerView).get(0).findViewById(R.id.adapter_order_fragment_accept_tv));
        OrderReviewActivity review = next(orders);

        assertEquals("2026-12-20", text(review, R.id.order_review_shippingDate_tv));
        assertEquals("200", text(review, R.id.order_review_bubbleratio_et));
        assertTrue(review.findViewById(R.id.order_review_intoCabinCode_layout).isShown());
        assertFalse(review.findViewById(R.id.order_review_remark_layout).isShown());

        type(review.findViewById(R.id.order_review_bubbleratio_et), "");
        click(review.findViewById(R.id.order_review_sure));
        assertEquals("请输入吃泡重量!", toast());
        type(review.findViewById(R.id.order_review_bubbleratio_et), "250");
        click(review.findViewById(R.id.order_review_sure));
        assertEquals("输入的吃泡重量已超过最大值！", toast());
        type(review.findViewById(R.id.order_review_bubbleratio_et), "150");
        type(review.findViewById(R.id.order_review_intoCabinCode_et), "SZX20261216009");

        // a later final shipping date asks for the batch reason
        click(review.findViewById(R.id.order_review_last_shippingDate_layout));
        List<NumberPicker> columns = pickerColumns();
        assertEquals(20, columns.get(2).getMinValue());
        columns.get(2).setValue(22);
        submitPicker();
        assertEquals("2026-12-22", text(review, R.id.order_review_last_shippingDate_tv));
        assertTrue(review.findViewById(R.id.order_review_remark_layout).isShown());
        click(review.findViewById(R.id.order_review_sure));
        assertEquals("请输入分批原因!", toast());
        assertFalse(called("postCircleOrderReviewAcceptData"));
        type(review.findViewById(R.id.order_review_remark_et), "仓位不足，分两批走");

        // the second-leg file: an image picked in the gallery is uploaded at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(review.findViewById(R.id.order_review_upload_file_layout));
        Intent gallery = shadowOf(review).getNextStartedActivityForResult().intent;
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File image = File.createTempFile("second-leg", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCompressPath(image.getPath());
        media.setCompressed(true);
        shadowOf(review).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle(null);
        assertTrue(called("postCircleFileUploadToWallsData"));
        assertEquals("上传二程（已上传）", text(review, R.id.order_review_upload_file_tv));

        int listCalls = calls("getCirclePendingOrderListData");
        click(review.findViewById(R.id.order_review_sure));
        JSONObject body = lastBody("postCircleOrderReviewAcceptData");
        assertEquals("OB202612160001", body.getString("orderBillCode"));
        assertEquals("0", body.getString("bubbleRatioWeightType"));
        assertEquals("150", body.getString("bubbleRatioWeight"));
        assertEquals("SZX20261216009", body.getString("intoCabinCode"));
        assertEquals("2026-12-22", body.getString("lastShippingDate"));
        assertEquals("仓位不足，分两批走", body.getString("remark"));
        assertEquals("FP20261216001", body.getString("secondPassFile"));

        Dialog done = shownDialog();
        assertEquals("审核成功", text(done, R.id.dialog_common_center_content));
        click(done.findViewById(R.id.dialog_common_center_single_txt));
        assertTrue(review.isFinishing());
        waitUntil("the pending list to reload", () -> calls("getCirclePendingOrderListData") == listCalls + 1);
    }

    @Test
    public void acceptingTheFullBubbleWeightOnTheShippingDateSendsTypeTwoWithoutABatch() throws Exception {
        OrderOperatingActivity orders = openOrders("0");
        click(rows(pending(orders).mRecyclerView).get(0).findViewById(R.id.adapter_order_fragment_accept_tv));
        OrderReviewActivity review = next(orders);

        type(review.findViewById(R.id.order_review_bubbleratio_et), "0");
        click(review.findViewById(R.id.order_review_sure));
        assertEquals("输入的大于0的吃泡重量!", toast());
        type(review.findViewById(R.id.order_review_bubbleratio_et), "200");
        click(review.findViewById(R.id.order_review_sure));

        JSONObject body = lastBody("postCircleOrderReviewAcceptData");
        assertEquals("2", body.getString("bubbleRatioWeightType"));
        assertEquals("200", body.getString("bubbleRatioWeight"));
        assertEquals("", body.getString("lastShippingDate"));
        assertEquals("", body.getString("secondPassFile"));
    }

    @Test
    public void acceptingAnOrderWithoutAShippingDateSendsNoBatch() throws Exception {
        String sample = new String(Files.readAllBytes(Paths.get("stubs/backend/data/getCirclePendingOrderListData.json")), StandardCharsets.UTF_8);
        answers.put("getCirclePendingOrderListData", sample.replace("\"shippingDate\": \"2026-12-20\",", ""));
        OrderOperatingActivity orders = openOrders("0");
        click(rows(pending(orders).mRecyclerView).get(0).findViewById(R.id.adapter_order_fragment_accept_tv));
        OrderReviewActivity review = next(orders);

        type(review.findViewById(R.id.order_review_bubbleratio_et), "200");
        click(review.findViewById(R.id.order_review_sure));

        assertEquals("", lastBody("postCircleOrderReviewAcceptData").getString("lastShippingDate"));
    }

    @Test
    public void acceptingAnOrderWithoutBubbleWeightHidesThatField() throws Exception {
        OrderOperatingActivity orders = openOrders("0");
        click(rows(pending(orders).mRecyclerView).get(1).findViewById(R.id.adapter_order_fragment_accept_tv));
        OrderReviewActivity review = next(orders);

        assertFalse(review.findViewById(R.id.order_review_bubbleratio_layout).isShown());
        assertFalse(review.findViewById(R.id.order_review_intoCabinCode_layout).isShown());
        errors.put("postCircleOrderReviewAcceptData", "订单状态已变更");
        click(review.findViewById(R.id.order_review_sure));

        JSONObject body = lastBody("postCircleOrderReviewAcceptData");
        assertEquals("OB202612160002", body.getString("orderBillCode"));
        assertEquals("", body.getString("bubbleRatioWeightType"));
        assertEquals("订单状态已变更", toast());
        assertFalse(review.isFinishing());
    }
}
