/*
 * Robolectric tests of the bargain and empty-space compensation settings screen, reached from the
 * quote adjustment screen with canned backend answers. openSettings walks from the product list to
 * the quote screen, taps the settings button and opens the started activity from its parcelled
 * intent. chooseDates drives the date dialog that each publish here goes through. The tests check
 * validation toasts in order, the request bodies sent, the confirm dialogs and the quote reloading
 * on return; two tests first swap in a quote whose ports have nothing set.
 */
package com.quavalor.logisticscircle.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementAdjustmentQuoteNewActivity;
import com.quavalor.logisticscircle.product.component.activity.ProductQuotedPriceBargainAndCompensateSetActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Bargain and empty-space compensation settings, from the quote screen. */
public class ProductBargainJobsTest extends ProductJobs {

    /**
     * The quote screen the settings were opened from; openSettings assigns it on each call.
     */
    private ProductManagementAdjustmentQuoteNewActivity quote;

    /**
     * Fails through opened() if the settings button starts no activity.
     */
    private ProductQuotedPriceBargainAndCompensateSetActivity openSettings() {
        quote = openQuote();
        click(quote.findViewById(R.id.adjustment_quote_base_price_bargain_and_compensate_set));
        return opened(quote);
    }

    /** Ticks the dates in the date dialog and confirms it. */
    private void chooseDates(int... positions) {
        // Rows are tapped in the order given and the dialog is then confirmed. Called with no
        // positions, it confirms an empty choice, which the screen rejects.
        Dialog dates = dialog();
        RecyclerView list = dates.findViewById(R.id.dialog_product_quote_price_bargain_choose_date_rv);
        for (int position : positions) {
            click(row(list, position, R.id.adapter_product_quote_price_bargain_choose_date_root_layout));
        }
        click(dates.findViewById(R.id.dialog_product_quote_price_bargain_choose_date_sure));
    }

    @Test
    public void bargainIsPublishedForTheChosenDatesAndTheQuoteReloadsOnReturn() throws Exception {
        // With the default quote, the bargain tab shows the saved range 2.00 and port LAX, and
        // offers a template.
        ProductQuotedPriceBargainAndCompensateSetActivity settings = openSettings();

        assertEquals("议价/空舱费赔付设置", text(settings, R.id.common_toolbar_title));
        assertEquals("P20261201001", lastBody("getCircleProductQuotedPriceBargainTempletListData").getString("productNo"));
        assertTrue(called("getCircleProductQuotedPriceCompensateTempletListData"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.bargain_layout).getVisibility());
        assertEquals("2.00", text(settings, R.id.bargain_price_et));
        assertEquals("LAX", text(settings, R.id.bargain_choose_port_result_1));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.bargain_use_template).getVisibility());

        // A range typed as 3 is sent negated with two decimals, -3.00, for the dates of rows 0 and
        // 3 in that order and for the chosen port.
        type((TextView) settings.findViewById(R.id.bargain_price_et), "3");
        click(settings.findViewById(R.id.bargain_next));
        chooseDates(0, 3);
        JSONObject body = lastBody("postCircleProductQuotedPriceBargainListData");
        assertEquals("-3.00", body.getString("negotiatedPriceRange"));
        assertEquals("2026-12-21", body.getJSONArray("dateList").getString(0));
        assertEquals("2026-12-24", body.getJSONArray("dateList").getString(1));
        assertEquals("LAX", body.getJSONArray("portList").getJSONObject(0).getString("port"));
        assertEquals("议价发布成功", dialogText(R.id.dialog_common_center_content));
        tapInDialog(R.id.dialog_common_center_single_txt);

        // back to the quote, after a confirm: the quote reads its table again
        int loads = calls("getCircleProductQuotedPriceListData");
        // Back asks for confirmation: the left button stays on the screen, and the right one
        // finishes it. The quote screen then asks for its table once more, for the date of row 0.
        back(settings);
        assertEquals("是否要返回发布报价页面？", dialogText(R.id.dialog_common_center_content));
        tapInDialog(R.id.dialog_common_center_double_left_txt);
        assertFalse(settings.isFinishing());
        back(settings);
        tapInDialog(R.id.dialog_common_center_double_right_txt);
        assertTrue(settings.isFinishing());
        assertEquals(loads + 1, calls("getCircleProductQuotedPriceListData"));
        assertEquals("2026-12-21", lastBody("getCircleProductQuotedPriceListData").getString("priceDate"));
    }

    /** The sample quote of the product, with every port's bargain and compensation not yet set. */
    private static String quoteWithoutSettings() throws Exception {
        // The path is relative to the working directory of the test run.
        JSONObject table = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/backend/data/getCircleProductQuotedPriceListData.json")), StandardCharsets.UTF_8));
        JSONObject bargain = table.getJSONObject("bargain");
        // Removing the customer ratio and setting both adjust types to 0 on every port leaves
        // bargain and compensation unset, so no port starts chosen.
        bargain.remove("customerCompensationRatio");
        JSONArray ports = bargain.getJSONArray("portList");
        for (int i = 0; i < ports.length(); i++) {
            ports.getJSONObject(i).put("adjustBargainType", "0").put("adjustCompensateType", "0");
        }
        return table.toString();
    }

    @Test
    public void bargainNeedsAPortARangeAboveZeroAndADate() throws Exception {
        answers.put("getCircleProductQuotedPriceListData", quoteWithoutSettings());
        ProductQuotedPriceBargainAndCompensateSetActivity settings = openSettings();
        assertEquals(View.GONE, settings.findViewById(R.id.bargain_choose_port_result_layout).getVisibility());

        // Checks run in this order: a port, then a non-empty range, then a range above zero, then
        // at least one date.
        click(settings.findViewById(R.id.bargain_next));
        assertEquals("请选择港口", toast());
        click(settings.findViewById(R.id.bargain_choose_port_layout));
        Dialog ports = dialog();
        click(ports.findViewById(R.id.dialog_bargain_port_choose_sure));
        assertEquals("请选择至少一个港口!", toast());
        // Tapping the first unchosen port moves it into the choice; confirming then shows it as
        // the result.
        click(row((RecyclerView) ports.findViewById(R.id.dialog_bargain_port_choose_unchoose_rv), 0, R.id.adapter_bargain_port_choose_tv));
        click(ports.findViewById(R.id.dialog_bargain_port_choose_sure));
        assertEquals("LAX", text(settings, R.id.bargain_choose_port_result_1));

        TextView range = settings.findViewById(R.id.bargain_price_et);
        type(range, "");
        click(settings.findViewById(R.id.bargain_next));
        assertEquals("请输入议价范围", toast());
        type(range, "0");
        click(settings.findViewById(R.id.bargain_next));
        assertEquals("请输入大于0的议价范围", toast());
        type(range, "1.5");
        click(settings.findViewById(R.id.bargain_next));
        // Confirming the date dialog with nothing ticked gives a toast instead of a publish.
        chooseDates();
        assertEquals("请选择日期!", toast());
        // A refused publish is still sent with the range as typed, so 1.5 becomes -1.50, and the
        // server's message is toasted.
        errors.put("postCircleProductQuotedPriceBargainListData", "议价发布失败，请稍后再试");
        chooseDates(1);
        assertEquals("-1.50", lastBody("postCircleProductQuotedPriceBargainListData").getString("negotiatedPriceRange"));
        assertEquals("议价发布失败，请稍后再试", toast());
    }

    @Test
    public void compensationIsPublishedWithTheChosenRatioAndFreeDays() throws Exception {
        ProductQuotedPriceBargainAndCompensateSetActivity settings = openSettings();
        // Switching to the compensation tab hides the bargain layout.
        click(settings.findViewById(R.id.title_compensate_tv));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.compensate_layout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.bargain_layout).getVisibility());
        // the product's saved settings: 5% (1:1), 2 free days, port LAX
        assertEquals("收取比例5%（赔付比例1：1）", text(settings, R.id.compensate_ratio_choose_result_tv));
        assertEquals("2", text(settings, R.id.compensate_fee_days_choose_result_tv));
        assertEquals("LAX", text(settings, R.id.compensate_choose_port_result_1));

        // Wheel row 11 gives 20% with a payout of 1:1.20, and row 2 of the free-day wheel gives 3
        // days.
        click(settings.findViewById(R.id.compensate_ratio_choose_layout));
        pick(11);
        assertEquals("收取比例20%（赔付比例1：1.20）", text(settings, R.id.compensate_ratio_choose_result_tv));
        click(settings.findViewById(R.id.compensate_fee_days_choose_layout));
        pick(2);
        assertEquals("3", text(settings, R.id.compensate_fee_days_choose_result_tv));
        click(settings.findViewById(R.id.compensate_next));
        chooseDates(0);

        // The percentage is sent as a fraction and the payout as its second term: 20% gives 0.2,
        // and 1:1.20 gives 1.2.
        JSONObject body = lastBody("postCircleProductQuotedPriceCompensateListData");
        assertEquals("0.2", body.getString("customerCompensationRatio"));
        assertEquals("1.2", body.getString("supplierCompensationRatio"));
        assertEquals("3", body.getString("freeDays"));
        assertEquals("2026-12-21", body.getJSONArray("dateList").getString(0));
        assertEquals("LAX", body.getJSONArray("portList").getJSONObject(0).getString("port"));
        assertEquals("空舱费发布成功", dialogText(R.id.dialog_common_center_content));
        tapInDialog(R.id.dialog_common_center_single_txt);
        // After the success dialog is confirmed, the compensation content stays shown.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.compensate_content_layout).getVisibility());
    }

    @Test
    public void compensationNeedsARatio() throws Exception {
        answers.put("getCircleProductQuotedPriceListData", quoteWithoutSettings());
        ProductQuotedPriceBargainAndCompensateSetActivity settings = openSettings();
        click(settings.findViewById(R.id.title_compensate_tv));
        click(settings.findViewById(R.id.compensate_choose_port_layout));
        Dialog ports = dialog();
        click(row((RecyclerView) ports.findViewById(R.id.dialog_bargain_port_choose_unchoose_rv), 0, R.id.adapter_bargain_port_choose_tv));
        click(ports.findViewById(R.id.dialog_bargain_port_choose_sure));

        // With no saved ratio the result text is empty, and going on is stopped by a toast before
        // any publish request.
        assertEquals("", text(settings, R.id.compensate_ratio_choose_result_tv));
        click(settings.findViewById(R.id.compensate_next));
        assertEquals("请选择空舱费比例", toast());
        assertFalse(called("postCircleProductQuotedPriceCompensateListData"));
    }
}
