/*
 * Covers cat points on the Mine tab for user types 1, 3 and 4: the points detail with delivered
 * orders, the exchange records timeline, binding a bank card when none is bound, exchanging points
 * and unbinding the card. openMineAs stages a full user-info answer with the given type and checks
 * that the Mine tab shows 1200 points before each test goes on. Other answers are staged by
 * request name in answers, and failures in errors, before the screen that asks for them opens. The
 * tests then read shown texts, request bodies, request counts, dialogs and started activities.
 */
package com.quavalor.logisticscircle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.mine.component.activity.CatPointBindBankCardActivity;
import com.quavalor.logisticscircle.mine.component.activity.CatPointDetailActivity;
import com.quavalor.logisticscircle.mine.component.activity.CatPointExchangeActivity;
import com.quavalor.logisticscircle.mine.component.activity.CatPointExchangeDetailActivity;
import com.quavalor.logisticscircle.utils.DateUtils;

import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;

/** Cat points of the user types that collect them (1, 3, 4). */
public class MineCatPointJobsTest extends MineTabJobsBase {

    /** The Mine tab of a user of that type (the type comes with the user's information). */
    private Activity openMineAs(String userType) {
        // Only userType varies between tests. The rest is a logged-in user with code U10001.
        answers.put("getCircleUserInfoData", "{\"token\":\"a1b2c3d4e5f6\",\"loginType\":\"1\",\"username\":\"supplier01\","
                + "\"userCode\":\"U10001\",\"userType\":\"" + userType + "\",\"noAccount\":\"0\",\"bindType\":\"1\",\"avatar\":\"\","
                + "\"nickname\":\"华东空运\",\"email\":\"supplier01@example.com\",\"mobile\":\"13800138000\"}");
        Activity main = openMine(userType);
        // 1200 is the point total the Mine tab shows, the same amount the exchange screen offers
        // as exchangeable.
        assertEquals("1200", text(main, R.id.mine_cat_point_tv));
        return main;
    }

    // Mine > 积分明细 shows the delivered total and the orders; 兑换明细 opens the exchange timeline.
    @Test
    public void catPointDetailAndItsExchangeRecords() {
        Activity main = openMineAs("1");
        tapShown(main, R.id.mine_cat_points_details_layout);
        Activity detail = next(main);
        assertTrue(detail instanceof CatPointDetailActivity);

        // The delivered total appears only after its request is answered, so the test waits for
        // the text.
        waitForText(detail, R.id.cat_point_details_delivered, "已发货订单累计获得积分：1260");
        View first = row(detail, R.id.cat_point_details_rv, 0);
        assertEquals("订单号：DR20240512008", text(first, R.id.adapter_cat_point_detail_orderBillCode));
        // Each order row shows its points with a leading plus and the points suffix: 860 for the
        // first order.
        assertEquals("+860积分", text(first, R.id.adapter_cat_point_detail_catPoints));
        assertEquals("2024-05-12", text(first, R.id.adapter_cat_point_detail_shippingDate));
        // Rows keep the order of the answer, with the 05-12 order before the 05-03 one.
        assertEquals("2024-05-03", text(row(detail, R.id.cat_point_details_rv, 1), R.id.adapter_cat_point_detail_shippingDate));

        click(detail.findViewById(R.id.common_toolbar_right_tv));
        Activity records = next(detail);
        assertTrue(records instanceof CatPointExchangeDetailActivity);
        assertEquals("兑换明细", text(records, R.id.common_toolbar_title));
        LinearLayout timeline = records.findViewById(R.id.cat_point_exchange_detail_item_root_layout);
        // Each exchange record becomes a child view of a plain LinearLayout, two records here.
        assertEquals(2, timeline.getChildCount());
        View done = timeline.getChildAt(0);
        // The expected time is made with the same formatter from the same millisecond value, so it
        // matches whatever zone the test runs in.
        assertEquals(DateUtils.date2Str(new Date(1715914800000L), DateUtils.FORMAT_YMDHMS), text(done, R.id.item_cat_point_exchange_detail_time));
        assertEquals("兑换成功", text(done, R.id.item_cat_point_exchange_detail_status));
        assertEquals("兑换前积分：1260", text(done, R.id.item_cat_point_exchange_detail_allCatPoints));
        assertEquals("兑换积分：500", text(done, R.id.item_cat_point_exchange_detail_exchangeCatPoints));
        // Remaining points are the points before the exchange minus the points exchanged: 1260 −
        // 500 = 760.
        assertEquals("剩余积分：760", text(done, R.id.item_cat_point_exchange_detail_overCatPoints));
        assertEquals("审核中", text(timeline.getChildAt(1), R.id.item_cat_point_exchange_detail_status));
    }

    // Without exchanges the link is grey and does nothing.
    @Test
    public void withoutExchangesTheRecordsLinkDoesNothing() {
        // One delivered order worth 400 points and an empty exchange list are staged.
        answers.put("getCircleCatPointsDeliverListData", "{\"delivered\":\"400\",\"deliveredList\":["
                + "{\"orderBillCode\":\"DR20240503015\",\"shippingDate\":\"2024-05-03\",\"catPoints\":\"400\"}],\"exchangeList\":[]}");
        Activity main = openMineAs("3");
        tapShown(main, R.id.mine_cat_points_details_layout);
        Activity detail = next(main);
        waitForText(detail, R.id.cat_point_details_delivered, "已发货订单累计获得积分：400");
        TextView link = detail.findViewById(R.id.common_toolbar_right_tv);
        // With no exchanges the records link takes the grey colour c_A4AAB3, and tapping it starts
        // nothing.
        assertEquals(detail.getResources().getColor(R.color.c_A4AAB3), link.getCurrentTextColor());
        click(link);
        assertNull(started(detail));
    }

    // No bank card yet: 积分兑换 asks first, 去绑定 opens the form, next waits for all three fields.
    @Test
    public void bankCardIsBound() throws Exception {
        // isBindBankCard "0" makes the exchange entry ask about binding instead of opening the
        // exchange.
        answers.put("getCircleCatPointsNowPointsData", "{\"isBindBankCard\":\"0\",\"bankName\":\"\",\"bankCardTailId\":\"\",\"catPoints\":\"1200\"}");
        Activity main = openMineAs("4");
        tapShown(main, R.id.mine_cat_point_exchange);
        Dialog ask = dialog();
        assertEquals("您还未绑定银行卡，绑定后才能兑换积分，是否前往绑定？",
                ((TextView) ask.findViewById(R.id.dialog_common_center_content)).getText().toString());
        // The right button accepts, which closes the dialog and opens the bind form.
        click(ask.findViewById(R.id.dialog_common_center_double_right_txt));
        assertFalse(ask.isShowing());
        Activity bind = next(main);
        assertTrue(bind instanceof CatPointBindBankCardActivity);

        View next = bind.findViewById(R.id.cat_point_bind_bank_card_next);
        type(bind.findViewById(R.id.cat_point_bind_bank_card_bank_card_id_et), "6225880112345678");
        type(bind.findViewById(R.id.cat_point_bind_bank_card_real_name_et), "王建国");
        // Next stays disabled until all three fields hold text, and two of three are not enough.
        assertFalse(next.isEnabled());
        type(bind.findViewById(R.id.cat_point_bind_bank_card_id_number_et), "31011519800101123X");
        assertTrue(next.isEnabled());
        // the clear button empties its field and takes the button back
        click(bind.findViewById(R.id.cat_point_bind_bank_card_realname_delete_layout));
        assertEquals("", text(bind, R.id.cat_point_bind_bank_card_real_name_et));
        assertFalse(next.isEnabled());
        type(bind.findViewById(R.id.cat_point_bind_bank_card_real_name_et), "王建国");
        click(next);

        // The bind request carries the three fields under bankCardId, realName and IDNumber.
        JSONObject body = sent("postCircleCatPointsBindBankCardData");
        assertEquals("6225880112345678", body.getString("bankCardId"));
        assertEquals("王建国", body.getString("realName"));
        assertEquals("31011519800101123X", body.getString("IDNumber"));
        // The success dialog opens only after the bind answer, so the test polls until its button
        // exists.
        waitUntil("the success dialog", () -> dialog().findViewById(R.id.dialog_cat_point_bind_card_success_know) != null);
        Dialog success = dialog();
        assertTrue(success.isShowing());
        click(success.findViewById(R.id.dialog_cat_point_bind_card_success_know));
        assertTrue(bind.isFinishing());
    }

    // With a bound card, 积分兑换 opens the exchange; an empty amount is refused, 全部 takes every point.
    @Test
    public void catPointsAreExchanged() throws Exception {
        Activity main = openMineAs("1");
        tapShown(main, R.id.mine_cat_point_exchange);
        Activity exchange = next(main);
        assertTrue(exchange instanceof CatPointExchangeActivity);
        // The bank name shows once the points answer arrives, together with the card's tail and
        // the 1200 exchangeable points.
        waitForText(exchange, R.id.cat_point_exchange_bank_name, "招商银行");
        assertEquals("尾号8888", text(exchange, R.id.cat_point_exchange_bank_card_no));
        assertEquals("可兑换积分：1200", text(exchange, R.id.cat_point_exchange_amount_can));

        // An empty amount is refused with a toast, and no exchange request goes out.
        click(exchange.findViewById(R.id.cat_point_exchange_next));
        waitForToast("请输入兑换积分");
        assertFalse(called("postCircleCatPointsExchangePointsData"));

        // The all button fills in the full 1200 exchangeable points.
        click(exchange.findViewById(R.id.cat_point_exchange_amount_all));
        assertEquals("1200", text(exchange, R.id.cat_point_exchange_amount_et));
        // Typing replaces the filled amount, so 800 is what gets sent.
        type(exchange.findViewById(R.id.cat_point_exchange_amount_et), "800");
        click(exchange.findViewById(R.id.cat_point_exchange_next));
        assertEquals("800", sent("postCircleCatPointsExchangePointsData").getString("catPoints"));

        waitUntil("the success dialog", () -> dialog().findViewById(R.id.dialog_cat_point_exchange_success_content) != null);
        Dialog success = dialog();
        // The success text begins with the amount exchanged, 800.
        assertTrue(text(success.getWindow().getDecorView(), R.id.dialog_cat_point_exchange_success_content).startsWith("您已成功兑换800米"));
        // The request count is recorded before closing, so one more points request afterwards
        // proves the Mine tab read its points again.
        int loaded = calls("getCircleCatPointsNowPointsData");
        click(success.findViewById(R.id.dialog_cat_point_exchange_success_know));
        assertTrue(exchange.isFinishing());
        // the Mine tab reads its points again
        waitForCalls("getCircleCatPointsNowPointsData", loaded + 1);
    }

    // On the exchange, a server errMsg is shown and no success dialog opens.
    @Test
    public void aRefusedExchangeShowsTheServerMessage() {
        errors.put("postCircleCatPointsExchangePointsData", "兑换积分超过可兑换积分");
        Activity main = openMineAs("1");
        tapShown(main, R.id.mine_cat_point_exchange);
        Activity exchange = next(main);
        waitForText(exchange, R.id.cat_point_exchange_bank_name, "招商银行");
        // 5000 is more than the 1200 shown, and the toast expected is the staged refusal message.
        type(exchange.findViewById(R.id.cat_point_exchange_amount_et), "5000");
        click(exchange.findViewById(R.id.cat_point_exchange_next));
        waitForToast("兑换积分超过可兑换积分");
        assertFalse(exchange.isFinishing());
        // A refused exchange leaves no success dialog showing.
        assertFalse(dialog() != null && dialog().isShowing());
    }

    // 解绑 unbinds the card at once; the screen closes 1.5 s later.
    @Test
    public void bankCardIsUnbound() {
        Activity main = openMineAs("1");
        tapShown(main, R.id.mine_cat_point_exchange);
        Activity exchange = next(main);
        click(exchange.findViewById(R.id.cat_point_exchange_unbind));
        // The unbind request is sent at once, with no confirmation, and its act field holds its
        // own request name.
        assertEquals("postCircleCatPointsUnbindBankCardData", sent("postCircleCatPointsUnbindBankCardData").optString("act"));
        waitForToast("操作成功");
        // After the success toast the screen is still open, and it closes only once 1.5 s have
        // passed.
        assertFalse(exchange.isFinishing());
        later(1500);
        assertTrue(exchange.isFinishing());
    }
}
