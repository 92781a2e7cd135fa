/*
 * Drives four Mine-tab flows from the logged-in main screen of user type "0": sending feedback
 * from settings, the shop decoration screen, the product booking ranking and member management.
 * Each test taps a shown view, takes the activity that tap started, and waits for loading with
 * waitUntil, waitForText or waitForToast before reading rendered child views. Sent bodies are read
 * back with sent, canned responses are swapped through `answers`, and failures are queued through
 * `errors` before the screen that loads them is opened. Delayed closes are driven with later.
 */
package com.quavalor.logisticscircle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.mine.component.activity.FeedBackActivity;
import com.quavalor.logisticscircle.mine.component.activity.ProductBookingRankingActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetMemberActivity;
import com.quavalor.logisticscircle.mine.component.activity.ShopDecorationActivity;

import org.json.JSONArray;
import org.junit.Test;

/** Feedback, the shop's decoration, the booking ranking and the shop's members. */
public class MineShopJobsTest extends MineTabJobsBase {

    // Settings > 意见反馈, an empty text is refused, then the trimmed text is sent and the screen closes.
    @Test
    public void feedbackIsSentFromTheSettingsAndTheScreenCloses() throws Exception {
        // Feedback is reached by tapping through the Mine tab and settings, not by building the
        // settings screen directly.
        Activity main = openMine("0");
        tapShown(main, R.id.mine_set_layout);
        Activity settings = next(main);
        tapShown(settings, R.id.set_mine_information_set_feedback_layout);
        Activity feedback = next(settings);
        assertTrue(feedback instanceof FeedBackActivity);

        // Text made only of spaces counts as empty: the prompt is toasted and no request is made.
        type(feedback.findViewById(R.id.feedback_content), "   ");
        click(feedback.findViewById(R.id.feedback_submit));
        waitForToast("请输入要反馈的内容！");
        assertFalse(called("postCircleFeedbackData"));

        // Only the spaces at each end are removed; the text between is sent unchanged.
        type(feedback.findViewById(R.id.feedback_content), "  订单列表希望能按航线筛选。 ");
        click(feedback.findViewById(R.id.feedback_submit));

        assertEquals("订单列表希望能按航线筛选。", sent("postCircleFeedbackData").getString("content"));
        // Besides the content, the body names its own action under "act".
        assertEquals("postCircleFeedbackData", sent("postCircleFeedbackData").getString("act"));
        waitForToast("提交成功！");
        // The success toast does not close the screen at once; it finishes only after 1500 ms.
        assertFalse(feedback.isFinishing());
        later(1500);
        assertTrue(feedback.isFinishing());
    }

    // Mine > 店铺 shows the logo, the announcement, the posters (named by their product) and the products.
    @Test
    public void shopDecorationShowsAnnouncementPostersAndProducts() {
        Activity main = openMine("0");
        tapShown(main, R.id.mine_top_shop_layout);
        Activity shop = next(main);
        assertTrue(shop instanceof ShopDecorationActivity);

        // The announcement text is the sign that loading ended, so the lists below can be read
        // without further waiting.
        waitForText(shop, R.id.shop_decoration_announcement, "五一期间正常收货，浦东机场仓库24小时接货，欢迎来电咨询。");
        LinearLayout posters = shop.findViewById(R.id.shop_decoration_posterList_root_layout);
        // Both posters render; the second one's product number has no match in the product list.
        assertEquals(2, posters.getChildCount());
        assertEquals("上海浦东-洛杉矶 直飞专线", text(posters.getChildAt(0), R.id.item_shop_decoration_poster_productname));
        // a poster whose product is not in the list shows its product number
        assertEquals("产品编号：P20240501009", text(posters.getChildAt(1), R.id.item_shop_decoration_poster_productname));
        LinearLayout products = shop.findViewById(R.id.shop_decoration_productList_root_layout);
        // Two product rows are inflated in the order of the data; the second row's name and
        // advantage text are checked.
        assertEquals(2, products.getChildCount());
        assertEquals("上海浦东-法兰克福 空运专线", text(products.getChildAt(1), R.id.item_shop_decoration_product_productname));
        assertEquals("每周五班，时效3天", text(products.getChildAt(1), R.id.item_shop_decoration_product_advantage));
        assertTrue(shop.findViewById(R.id.shop_decoration_productList_layout).isShown());
    }

    // The shop's branches: no announcement and no products hide their blocks; a server errMsg is shown.
    @Test
    public void shopDecorationHidesEmptyBlocksAndShowsServerErrors() {
        // Empty strings and empty arrays replace the canned shop, which hides blocks instead of
        // leaving them blank.
        answers.put("getCircleStoreDecorationData", "{\"supplierLogoImgUrl\":\"\",\"announcement\":\"\",\"posterList\":[],\"productList\":[]}");
        Activity main = openMine("0");
        tapShown(main, R.id.mine_top_shop_layout);
        Activity shop = next(main);
        // Loading is asynchronous, so the test waits for the product block to be hidden before
        // checking both blocks.
        waitUntil("the empty shop", () -> shop.findViewById(R.id.shop_decoration_productList_layout).getVisibility() == View.GONE);
        assertEquals(View.GONE, shop.findViewById(R.id.shop_decoration_announcement_layout).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.shop_decoration_productList_layout).getVisibility());

        // a missing product in the list is skipped, and the poster still finds its product
        answers.put("getCircleStoreDecorationData", "{\"posterList\":[{\"productNo\":\"P1\"}],\"productList\":[null,{\"productNo\":\"P1\",\"productName\":\"甲线\"}]}");
        // Tapping again on the same main screen starts a fresh shop activity that loads the second
        // answer; the null first entry is skipped and the poster matches "P1" in the second entry.
        tapShown(main, R.id.mine_top_shop_layout);
        Activity withGap = next(main);
        LinearLayout posters = withGap.findViewById(R.id.shop_decoration_posterList_root_layout);
        // One poster row means the null product caused neither an extra row nor a crash.
        waitUntil("the poster", () -> posters.getChildCount() == 1);
        assertEquals("甲线", text(posters.getChildAt(0), R.id.item_shop_decoration_poster_productname));

        // The canned answer is removed and an error queued, so this third opening fails.
        answers.remove("getCircleStoreDecorationData");
        errors.put("getCircleStoreDecorationData", "店铺信息暂不可用");
        tapShown(main, R.id.mine_top_shop_layout);
        // The new activity is not kept; only the server message toast is checked.
        next(main);
        waitForToast("店铺信息暂不可用");
    }

    // Mine > ranking "more" lists every product, medals for the first three, then the rank number.
    @Test
    public void bookingRankingListsEveryProductWithMedalsAndVotes() {
        Activity main = openMine("0");
        tapShown(main, R.id.mine_product_booking_ranking_more_layout);
        Activity ranking = next(main);
        assertTrue(ranking instanceof ProductBookingRankingActivity);

        // Rows are added to a plain layout, so the test waits for any child before counting all
        // five.
        LinearLayout rows = ranking.findViewById(R.id.product_booking_ranking_root_layout);
        waitUntil("the ranking", () -> rows.getChildCount() > 0);
        assertEquals(5, rows.getChildCount());
        // The top row shows its name, its vote count with the 票 suffix, and a visible medal icon.
        View first = rows.getChildAt(0);
        assertEquals("上海-法兰克福 普货", text(first, R.id.layout_shop_overview_product_ranking_name));
        assertEquals("32票", text(first, R.id.layout_shop_overview_product_ranking_orders));
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_shop_overview_product_ranking_icon).getVisibility());
        // getCreatedFromResId tells which resource the medal drawable came from, so it checks gold
        // rather than any image.
        assertEquals(R.mipmap.bg_shop_overview_product_ranking_gold_icon,
                shadowOf(((android.widget.ImageView) first.findViewById(R.id.layout_shop_overview_product_ranking_icon)).getDrawable()).getCreatedFromResId());
        // From the fourth place on the medal is hidden and the place number shows; the fifth row,
        // the last, also hides its divider line.
        View fifth = rows.getChildAt(4);
        assertEquals("5", text(fifth, R.id.layout_shop_overview_product_ranking_tv));
        assertEquals(View.GONE, fifth.findViewById(R.id.layout_shop_overview_product_ranking_icon).getVisibility());
        assertEquals("6票", text(fifth, R.id.layout_shop_overview_product_ranking_orders));
        assertEquals(View.GONE, fifth.findViewById(R.id.layout_shop_overview_product_ranking_line).getVisibility());
    }

    // Mine > 会员权益, a chosen fan becomes a member; every loaded user is sent with its new type.
    @Test
    public void aChosenFanBecomesAMember() throws Exception {
        Activity main = openMine("0");
        tapShown(main, R.id.mine_set_member_layout);
        Activity member = next(main);
        assertTrue(member instanceof SetMemberActivity);

        // The first row of the fans list is read from the RecyclerView once it is bound.
        View fan = row(member, R.id.set_member_rv, 0);
        assertEquals("深圳远航物流", text(fan, R.id.adapter_set_member_name));
        // Tapping the row selects it, and the bottom count shows "(1)".
        click(fan.findViewById(R.id.adapter_set_member_root_layout));
        assertEquals("(1)", text(member, R.id.set_member_bottom_set_count));
        click(member.findViewById(R.id.set_member_bottom_set_layout));

        // Two entries are sent, not one: both loaded users go out with vipType "1".
        JSONArray sent = sent("postCircleStoreActivityVipListData").getJSONArray("fansVipList");
        assertEquals(2, sent.length());
        assertEquals("U20001", sent.getJSONObject(0).getString("userCode"));
        assertEquals("1", sent.getJSONObject(0).getString("vipType"));
        assertEquals("U20002", sent.getJSONObject(1).getString("userCode"));
        assertEquals("1", sent.getJSONObject(1).getString("vipType"));
        waitForToast("保存成功");
        // The fans-and-members count call is counted before the screen closes, so the wait below
        // looks for exactly one more call after finishing.
        int counted = calls("getCircleStoreActivityFansVipListData");
        later(1500);
        assertTrue(member.isFinishing());
        // the Mine tab counts fans and members again
        waitForCalls("getCircleStoreActivityFansVipListData", counted + 1);
    }

    // On the members tab, cancelling asks first; cancel sends nothing, confirm sends the member back as "0".
    @Test
    public void cancellingAMemberAsksFirst() throws Exception {
        Activity main = openMine("0");
        tapShown(main, R.id.mine_set_member_layout);
        Activity member = next(main);
        // Switching to the members tab changes the bottom action's label to cancelling and lists
        // the current members.
        click(member.findViewById(R.id.set_member_top_member_layout));
        assertEquals("取消会员", text(member, R.id.set_member_bottom_set_tv));
        View vip = row(member, R.id.set_member_rv, 0);
        assertEquals("上海迅达货代", text(vip, R.id.adapter_set_member_name));
        click(vip.findViewById(R.id.adapter_set_member_root_layout));

        // Cancelling opens a confirmation dialog before anything is sent.
        click(member.findViewById(R.id.set_member_bottom_set_layout));
        Dialog confirm = dialog();
        assertEquals("确定取消所选用户的会员资格吗？", ((TextView) confirm.findViewById(R.id.dialog_common_center_content)).getText().toString());
        // The left button closes the dialog and sends nothing.
        click(confirm.findViewById(R.id.dialog_common_center_double_left_txt));
        assertFalse(confirm.isShowing());
        assertFalse(called("postCircleStoreActivityVipListData"));

        // A second attempt confirms with the right button, and the selected member is sent with
        // vipType "0".
        click(member.findViewById(R.id.set_member_bottom_set_layout));
        click(dialog().findViewById(R.id.dialog_common_center_double_right_txt));
        JSONArray sent = sent("postCircleStoreActivityVipListData").getJSONArray("fansVipList");
        assertEquals("U20001", sent.getJSONObject(0).getString("userCode"));
        assertEquals("0", sent.getJSONObject(0).getString("vipType"));
        waitForToast("保存成功");
    }
}
