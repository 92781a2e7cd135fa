/*
 * Exercises the newer quote adjustment screen under Robolectric with backend answers the tests can
 * override. Opening it loads the space dates and then the price table for the first date. The
 * tests change prices, choose areas through the area chooser, set the bargain and compensate
 * flags, add dates after or before those shown, and publish through the preview. The price table
 * is a RecyclerView with one page per destination area; each page holds a nested list with one row
 * per proportion and one view per weight column. Some tests edit the price list JSON file before
 * opening the screen, to give empty or zero prices or more than sixty dates.
 */
package com.quavalor.logisticscircle.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.product.component.activity.OfferPreviewListActivity;
import com.quavalor.logisticscircle.product.component.activity.ProdectSelectAreaActivity;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementAdjustmentQuoteNewActivity;
import com.quavalor.logisticscircle.widgets.media.VideoPlayRecyclerView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The quote adjustment screen: dates and price table, local price changes, flags, more dates, preview and publish. */
public class ProductQuoteJobsTest extends ProductJobs {

    /**
     * The price view wraps a RecyclerView whose items are the area pages.
     */
    private static RecyclerView pages(Activity quote) {
        return ((VideoPlayRecyclerView) quote.findViewById(R.id.recyclerView_price)).getRecyclerView();
    }

    /** The text of a cell in the price table: the area's page, the proportion's row, the weight column. */
    private static String cell(Activity quote, int page, int line, int id) {
        // The inner list is itself a view inside a page, so both levels are looked up by position.
        RecyclerView rows = (RecyclerView) row(pages(quote), page, R.id.recyclerView_price_list);
        return ((TextView) row(rows, line, id)).getText().toString();
    }

    /**
     * Returns the day number shown in a date cell, for example 03 for 2027-01-03.
     */
    private static String day(RecyclerView dates, int position) {
        return ((TextView) row(dates, position, R.id.adapter_base_quote_date_day)).getText().toString();
    }

    @Test
    public void postQuoteOpensTheDatesAndThePriceTable() throws Exception {
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();

        assertEquals("上海浦东-洛杉矶 普货专线", text(quote, R.id.common_toolbar_title));
        // Space dates come first. Their first date, 2026-12-21, is then used for the price list,
        // giving seven dates and two area pages.
        assertEquals("P20261201001", lastBody("getCircleProductSpaceListData").getString("productNo"));
        assertEquals("2026-12-21", lastBody("getCircleProductQuotedPriceListData").getString("priceDate"));
        RecyclerView dates = quote.findViewById(R.id.adjustment_quote_date_rv);
        assertEquals(7, dates.getAdapter().getItemCount());
        assertEquals(2, pages(quote).getAdapter().getItemCount());
        // Prices show two decimals as answered, 32.50 for the first area's first row at 100 kg.
        assertEquals("32.50", cell(quote, 0, 0, R.id.edit_w100));
        assertEquals("正装/散货价", text(quote, R.id.adjustment_quote_base_price_bargain_and_compensate_tv));
        // flags "1"/"1": both day switches and the settings entry show; the first date has a quote, so the event entry too
        assertTrue(called("getCircleProductQuotedPriceBargainAndCompensateFlag"));
        assertEquals(View.VISIBLE, quote.findViewById(R.id.adjustment_quote_base_price_bargain_day_layout).getVisibility());
        assertEquals(View.VISIBLE, quote.findViewById(R.id.adjustment_quote_base_price_bargain_and_compensate_set).getVisibility());
        assertEquals(View.VISIBLE, quote.findViewById(R.id.adjustment_quote_base_price_event_set).getVisibility());

        // another date: confirm first, then its quotes load
        click(row(dates, 1, R.id.adapter_base_quote_date_root_layout));
        assertEquals("切换日期后，当前日期下报价如有修改将会被重置，是否继续？", dialogText(R.id.dialog_common_center_content));
        // Only the right button continues. The price list is then read for 2026-12-22, which has
        // no quote, so the event entry hides.
        tapInDialog(R.id.dialog_common_center_double_right_txt);
        assertEquals("2026-12-22", lastBody("getCircleProductQuotedPriceListData").getString("priceDate"));
        assertEquals(View.GONE, quote.findViewById(R.id.adjustment_quote_base_price_event_set).getVisibility());
    }

    @Test
    public void quoteScreenNeedsAProductNumberAndABaseQuote() throws Exception {
        // Without the product number extra the screen shows a toast and stops before requesting
        // space dates.
        Intent noNumber = new Intent(RuntimeEnvironment.getApplication(), ProductManagementAdjustmentQuoteNewActivity.class);
        settle(Robolectric.buildActivity(ProductManagementAdjustmentQuoteNewActivity.class, noNumber).setup().get());
        assertEquals("此产品编号不存在", toast());
        assertFalse(called("getCircleProductSpaceListData"));

        // An empty destAreaList answers every price request, so neither the chosen date nor the
        // fallback date has a quote.
        answers.put("getCircleProductQuotedPriceListData", "{\"destAreaList\":[]}");
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();
        // the chosen date has none, nor has the latest quote date
        assertEquals("2026-12-20", lastBody("getCircleProductQuotedPriceListData").getString("priceDate"));
        // With no base quote at all, the single-button dialog is the only way on, and it closes
        // the screen.
        assertEquals("目前没有最新的基础报价可以选择，请前去电脑端处理。", dialogText(R.id.content));
        tapInDialog(R.id.singleBut);
        assertTrue(quote.isFinishing());
    }

    @Test
    public void pricesMoveByHalfStepsAndAreasAreChosenUnlessLocked() throws Exception {
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();

        // The step shows two decimals while adjusted cells show one: the 300 kg cell of row 1 goes
        // from 28.50 to 29.0.
        click(quote.findViewById(R.id.adjustment_quote_summary_add));
        assertEquals("0.50", text(quote, R.id.adjustment_quote_edit_summary));
        // the whole table: every price of every area, 32.50 -> 33.0 and 35.00 -> 35.5
        assertEquals("33.0", cell(quote, 0, 0, R.id.edit_w100));
        assertEquals("29.0", cell(quote, 0, 1, R.id.edit_w300));
        assertEquals("35.5", cell(quote, 1, 0, R.id.edit_w100));

        click(quote.findViewById(R.id.adjustment_quote_area_layout));
        Intent choose = shadowOf(quote).getNextStartedActivity();
        assertEquals(ProdectSelectAreaActivity.class.getName(), choose.getComponent().getClassName());
        // The area chooser is built here from the Intent the quote screen started, after passing
        // it through parcelled, and it lists two areas.
        Activity areas = settle(Robolectric.buildActivity(ProdectSelectAreaActivity.class, parcelled(choose)).setup().get());
        RecyclerView list = areas.findViewById(R.id.recyclerView_area_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Two taps on the state toggle leave no area chosen, so confirming is refused with a
        // dialog.
        click(areas.findViewById(R.id.img_state));
        click(areas.findViewById(R.id.img_state));
        click(areas.findViewById(R.id.rel_determine));
        assertEquals("请选择一个地区", dialogText(R.id.content));
        tapInDialog(R.id.singleBut);
        // Tapping row 1 chooses the second area. Confirming then finishes the chooser with result
        // code 111.
        click(row(list, 1, R.id.line_w100));
        click(areas.findViewById(R.id.rel_determine));
        assertTrue(areas.isFinishing());
        Intent result = parcelled(shadowOf(areas).getResultIntent());
        assertEquals(111, shadowOf(areas).getResultCode());
        // The result is handed back by hand with the same request Intent and code, after which the
        // quote screen shows the chosen area.
        shadowOf(quote).receiveResult(choose, 111, result);
        settle(null);
        assertEquals("美东", text(quote, R.id.adjustment_quote_area_txt).trim());

        // the direct-point lock on: other areas can no longer be chosen
        click(quote.findViewById(R.id.img_lock));
        // Turning the lock on first asks whether to keep the data from when it was off. The right
        // button confirms and selects the lock.
        assertEquals("是否保留直达点关闭时的数据？", dialogText(R.id.dialog_common_center_content));
        tapInDialog(R.id.dialog_common_center_double_right_txt);
        assertTrue(quote.findViewById(R.id.img_lock).isSelected());
        click(quote.findViewById(R.id.adjustment_quote_area_layout));
        assertEquals("如需微调其他转运区价格，请先打开直达点统调锁。", dialogText(R.id.content));
        // With the lock on, the area tap only shows the dialog and starts nothing.
        assertEquals(null, shadowOf(quote).getNextStartedActivity());
    }

    @Test
    public void bargainAndCompensateFlagsAreSetInTheirDialog() throws Exception {
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();

        click(quote.findViewById(R.id.adjustment_quote_base_price_bargain_and_compensate_flag));
        Dialog flags = dialog();
        // Tapping the bargain option in the dialog changes its state before the right button
        // submits.
        click(flags.findViewById(R.id.dialog_bargain_and_compensate_flag_set_bargain));
        // The flag answer is replaced before submitting, because the day layouts follow the flags
        // read after the post. Bargain 0 hides the bargain day and compensate 1 shows the
        // compensate day.
        answers.put("getCircleProductQuotedPriceBargainAndCompensateFlag", "{\"bargainFlag\":\"0\",\"compensateFlag\":\"1\"}");
        click(flags.findViewById(R.id.dialog_bargain_and_compensate_flag_set_right_tv));

        JSONObject body = lastBody("postCircleProductQuotedPriceBargainAndCompensateFlag");
        assertEquals("0", body.getString("bargainFlag"));
        assertEquals("1", body.getString("compensateFlag"));
        assertFalse(flags.isShowing());
        assertEquals("提交成功", toast());
        assertEquals(View.GONE, quote.findViewById(R.id.adjustment_quote_base_price_bargain_day_layout).getVisibility());
        assertEquals(View.VISIBLE, quote.findViewById(R.id.adjustment_quote_base_price_compensate_day_layout).getVisibility());
    }

    @Test
    public void laterDatesAreAddedAfterAConfirmAndEarlierOnesBefore() throws Exception {
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();
        RecyclerView dates = quote.findViewById(R.id.adjustment_quote_date_rv);
        View add = quote.findViewById(R.id.add_img);

        click(add);
        // Cancelling the first confirm with the left button sends nothing.
        tapInDialog(R.id.dialog_common_center_double_left_txt);
        assertFalse(called("postCircleProductAddSpaceDaysData"));
        click(add);
        tapInDialog(R.id.dialog_common_center_double_right_txt);
        // The added week starts at 2026-12-28, the day after the seven shown dates, and the list
        // grows from 7 to 14. Cell 13 is 2026-12-21 plus 13 days, which is 2027-01-03.
        assertEquals("2026-12-28", lastBody("postCircleProductAddSpaceDaysData").getString("spaceDate"));
        assertEquals(14, dates.getAdapter().getItemCount());
        assertEquals("03", day(dates, 13));
        // the quotes are read again, for the latest quote date
        assertEquals("2026-12-20", lastBody("getCircleProductQuotedPriceListData").getString("priceDate"));
        // three additions at most
        click(add);
        tapInDialog(R.id.dialog_common_center_double_right_txt);
        // After the second addition the add view can still be tapped; after the third it cannot,
        // so a fourth is never asked for.
        assertTrue(add.isClickable());
        click(add);
        tapInDialog(R.id.dialog_common_center_double_right_txt);
        assertFalse(add.isClickable());

        // The earlier week comes from the same endpoint, so its answer is replaced with seven days
        // from 2026-12-14.
        answers.put("postCircleProductAddSpaceDaysData", spaceDays("2026-12-14", 7));
        click(quote.findViewById(R.id.tv_previous_page));
        assertEquals("2026-12-14", lastBody("postCircleProductAddSpaceDaysData").getString("spaceDate"));
        // 35 is the 28 dates after three additions plus the 7 earlier ones, which go first: cell 0
        // is the 14th and cell 7 is the old first date, the 21st.
        assertEquals(35, dates.getAdapter().getItemCount());
        assertEquals("14", day(dates, 0));
        assertEquals("21", day(dates, 7));
    }

    @Test
    public void previewPublishesTheAdjustedQuoteAndClosesBothScreens() throws Exception {
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();
        // The step is raised once, so the publish carries adjusted prices.
        click(quote.findViewById(R.id.adjustment_quote_summary_add));

        click(quote.findViewById(R.id.adjustment_quote_preview_summary_txt));
        Activity preview = opened(quote);
        assertTrue(preview instanceof OfferPreviewListActivity);
        assertEquals("预览总表（正装/散货)", text(preview, R.id.common_toolbar_title));
        // The single date is shown as 年月日 text, and there is one item per area.
        assertEquals("2026年12月21日", text(preview, R.id.tv_time));
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.recyclerView_price)).getAdapter().getItemCount());

        click(preview.findViewById(R.id.adjustment_quote_preview_txt));
        assertEquals("确认发布？", dialogText(R.id.dialog_common_center_content));
        tapInDialog(R.id.dialog_common_center_double_right_txt);
        JSONObject body = lastBody("postCircleProductQuotedPriceListData");
        assertEquals("P20261201001", body.getString("productNo"));
        assertEquals("2026-12-21", body.getString("priceDateStart"));
        assertEquals("2026-12-21", body.getString("priceDateEnd"));
        // The bargain flag 1 comes from the flags read on opening. Unlike the legacy body, prices
        // here sit under a priceList object.
        assertEquals("1", body.getString("bargainFlag"));
        JSONObject first = body.getJSONArray("destAreaList").getJSONObject(0).getJSONArray("quotePriceList").getJSONObject(0);
        assertEquals("33.0", first.getJSONObject("priceList").getString("w100"));

        assertEquals("报价发布成功。", dialogText(R.id.content));
        tapInDialog(R.id.singleBut);
        // Publishing closes both the preview and the quote screen.
        assertTrue(preview.isFinishing());
        assertTrue(quote.isFinishing());
    }

    // An area without the 3000 kg tier may send that price empty: the preview still opens, counting it as 0.
    @Test
    public void previewShowsAnEmptyTierOfAnAreaWithoutItAsZero() throws Exception {
        // Reads the price list answer file from the working directory so one area can be edited
        // before the screen opens.
        JSONObject table = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/backend/data/getCircleProductQuotedPriceListData.json")), StandardCharsets.UTF_8));
        // Area 1 becomes the one without the 3000 kg tier; only its first row's w3000 is emptied.
        JSONObject area = table.getJSONArray("destAreaList").getJSONObject(1);
        area.put("t3UndertakeType", "0");
        area.getJSONArray("quotePriceList").getJSONObject(0).getJSONObject("priceList").put("w3000", "");
        answers.put("getCircleProductQuotedPriceListData", table.toString());
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();
        click(quote.findViewById(R.id.adjustment_quote_summary_add));

        click(quote.findViewById(R.id.adjustment_quote_preview_summary_txt));
        Activity preview = opened(quote);
        // Page 1 of the preview holds area 1. Its first row's 3000 kg cell shows 0 + 0.5 = 0.5,
        // with the change badge 0.50↑.
        RecyclerView rows = (RecyclerView) row(preview.findViewById(R.id.recyclerView_price), 1, R.id.recycler_content);
        assertEquals("0.5", ((TextView) row(rows, 0, R.id.tv_w3000)).getText().toString());
        assertEquals("0.50↑", ((TextView) row(rows, 0, R.id.tv_bg_w3000)).getText().toString());
    }

    @Test
    public void previewAndShippingSpaceAreRefusedForMoreThanSixtyDates() throws Exception {
        // 61 consecutive dates, one more than sixty.
        answers.put("getCircleProductSpaceListData", spaceDays("2026-12-21", 61));
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();

        click(quote.findViewById(R.id.adjustment_quote_preview_summary_txt));
        assertEquals("发布报价日期过多，请重新调整发布日期!", dialogText(R.id.content));
        tapInDialog(R.id.singleBut);
        // The toolbar's right button is refused for the same date count and starts nothing.
        click(quote.findViewById(R.id.common_toolbar_right_tv));
        assertEquals("调仓日期过多，请重新调整日期!", dialogText(R.id.content));
        assertEquals(null, started(quote));
    }

    @Test
    public void previewIsRefusedWhileAPriceIsZero() throws Exception {
        JSONObject table = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/backend/data/getCircleProductQuotedPriceListData.json")), StandardCharsets.UTF_8));
        // A 0.00 price at 500 kg in area 1 blocks the preview even though no step was applied.
        table.getJSONArray("destAreaList").getJSONObject(1).getJSONArray("quotePriceList").getJSONObject(0)
                .getJSONObject("priceList").put("w500", "0.00");
        answers.put("getCircleProductQuotedPriceListData", table.toString());
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();

        click(quote.findViewById(R.id.adjustment_quote_preview_summary_txt));
        assertEquals("正装散货价存在0报价，请先去除关联直达点，修改报价后重新发布。", dialogText(R.id.content));
        assertEquals(null, started(quote));
    }
}
