/*
 * Drives the two legacy screens under Robolectric against the backend answers the tests set up.
 * The base-quote adjustment screen is opened with a product number and name as extras and loads
 * its date list. The tests raise prices, pick a day range from the pop-up and publish through the
 * preview. The shipping-space grid is reached from the same screen and posts one change per space
 * type. Each step clicks a view, lets pending work run through settle, then checks the recorded
 * request body or the dialog that follows.
 */
package com.quavalor.logisticscircle.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementAdjustmentQuoteActivity;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementBaseQuoteActivity;
import com.quavalor.logisticscircle.product.component.activity.ShippingSpaceSetActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy screens nothing in the app starts (base-quote adjustment and publish, shipping
 * space per day), started here by an explicit Intent as their own starters build it.
 */
public class ProductLegacyJobsTest extends ProductJobs {

    /**
     * Logs in before the activity is built, because the screen requests its date list as soon as
     * it is set up. settle runs that request, so its answer is already shown when the caller
     * looks.
     */
    private ProductManagementAdjustmentQuoteActivity openLegacyQuote() {
        loggedInAs("0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductManagementAdjustmentQuoteActivity.class);
        intent.putExtra(ProductManagementAdjustmentQuoteActivity.EXTRA_PRODUCT_NO, "P20261201001");
        intent.putExtra(ProductManagementAdjustmentQuoteActivity.EXTRA_PRODUCT_NAME, "上海浦东-洛杉矶 普货专线");
        return settle(Robolectric.buildActivity(ProductManagementAdjustmentQuoteActivity.class, intent).setup().get());
    }

    /** Taps the first day of the open date drop-down. */
    private void pickFirstDay(ProductManagementAdjustmentQuoteActivity quote) {
        // The drop-down must already be open, since the caller taps a start or end date layout
        // just before this. Position 0 is the first day in its list.
        assertTrue(quote.mDatePopWindow.isShowing());
        ListView days = quote.mDatePopWindow.getContentView().findViewById(R.id.popwindow_adjustment_quote_lv);
        days.performItemClick(null, 0, 0);
        // Lets the work posted by the item click finish before the caller reads the chosen day.
        settle(null);
    }

    @Test
    public void legacyBaseQuoteIsAdjustedPreviewedAndPublished() throws Exception {
        ProductManagementAdjustmentQuoteActivity quote = openLegacyQuote();
        // The date list is requested with the product number passed in the Intent, and its answer
        // yields two date rows.
        assertEquals("P20261201001", lastBody("getCircleProductBaseQuoteDateListData").getString("productNo"));
        RecyclerView dates = quote.findViewById(R.id.adjustment_quote_date_rv);
        assertEquals(2, dates.getAdapter().getItemCount());

        // nothing chosen yet
        click(quote.findViewById(R.id.adjustment_quote_preview_summary_txt));
        // Preview is refused first for lacking dates. The base price layout is then refused while
        // no base quote date row has been tapped.
        assertEquals("请填写调价日期", dialogText(R.id.content));
        tapInDialog(R.id.singleBut);
        click(quote.findViewById(R.id.adjustment_quote_base_layout));
        assertEquals("请先选择基础报价", dialogText(R.id.content));
        tapInDialog(R.id.singleBut);

        // Tapping the first date row selects its base quote and requests that row's price list for
        // 2026-12-20, which reveals the base price layout.
        click(row(dates, 0, R.id.adapter_base_quote_date_root_layout));
        assertEquals("2026-12-20", lastBody("getCircleProductQuotedPriceListData").getString("priceDate"));
        assertEquals(View.VISIBLE, quote.findViewById(R.id.adjustment_quote_base_price_layout).getVisibility());

        // One tap on the add button sets the summary step to 0.5.
        click(quote.findViewById(R.id.adjustment_quote_summary_add));
        assertEquals("0.5", text(quote, R.id.adjustment_quote_edit_summary));
        // Start and end both take the first day of their drop-down, so the range may be a single
        // day.
        click(quote.findViewById(R.id.adjustment_quote_start_date_layout));
        pickFirstDay(quote);
        click(quote.findViewById(R.id.adjustment_quote_end_date_layout));
        pickFirstDay(quote);

        click(quote.findViewById(R.id.adjustment_quote_preview_summary_txt));
        Activity preview = opened(quote);
        assertTrue(preview instanceof ProductManagementBaseQuoteActivity);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.base_quote_release_btn).getVisibility());
        // The preview formats spreads with two decimals, 0.50, where the adjustment field showed
        // 0.5.
        assertEquals("0.50", text(preview, R.id.base_quote_pallet_spread_txt));
        assertEquals("1.00", text(preview, R.id.base_quote_backup_spread_txt));
        // Kept so the text can be compared with the range actually posted, since the picked days
        // depend on what the drop-down offered.
        String days = text(preview, R.id.base_quote_start_end_date_txt);

        click(preview.findViewById(R.id.base_quote_release_btn));
        assertEquals("确认发布?", dialogText(R.id.content));
        tapInDialog(R.id.double_submit);
        JSONObject body = lastBody("postCircleProductQuotedPriceListData");
        assertEquals("P20261201001", body.getString("productNo"));
        // the days chosen in the drop-downs, as the preview showed them
        String[] start = body.getString("priceDateStart").split("-");
        String[] end = body.getString("priceDateEnd").split("-");
        // Rebuilds the preview text from the posted dates. 2026-12-20 to 2026-12-20 gives 12月20日,
        // while 2026-12-20 to 2026-12-22 gives 12月20日-12月22日.
        assertEquals(start[1] + "月" + start[2] + "日" + (body.getString("priceDateStart").equals(body.getString("priceDateEnd"))
                ? "" : "-" + end[1] + "月" + end[2] + "日"), days);
        // every base price 0.5 up: 美西 1:167 100KG 32.50 -> 33.0
        JSONObject west = body.getJSONArray("destAreaList").getJSONObject(0);
        assertEquals("美西", west.getString("destArea"));
        // In this legacy body w100 sits directly on the quote row.
        assertEquals("33.0", west.getJSONArray("quotePriceList").getJSONObject(0).getString("w100"));
        assertEquals("发布成功!", dialogText(R.id.content));
        tapInDialog(R.id.singleBut);
        // Publishing closes both screens, and the preview then starts a new adjustment screen
        // carrying the same product number.
        assertTrue(preview.isFinishing());
        assertTrue(quote.isFinishing());
        Intent again = shadowOf(preview).getNextStartedActivity();
        assertEquals(ProductManagementAdjustmentQuoteActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("P20261201001", again.getStringExtra(ProductManagementAdjustmentQuoteActivity.EXTRA_PRODUCT_NO));
    }

    @Test
    public void legacyShippingSpaceOfADayIsChangedAndPosted() throws Exception {
        // 29 days from Monday 2026-12-21: one blank cell, then 2026-12-21 at cell 1 ... 2027-01-01 at cell 12
        answers.put("getCircleProductSpaceListData", spaceDays("2026-12-21", 29));
        ProductManagementAdjustmentQuoteActivity quote = openLegacyQuote();
        // The cabin entry opens the shipping-space screen, which requests the space list for the
        // same product.
        click(quote.findViewById(R.id.adjustment_quote_cabin));
        Activity space = opened(quote);
        assertTrue(space instanceof ShippingSpaceSetActivity);
        assertEquals("P20261201001", lastBody("getCircleProductSpaceListData").getString("productNo"));

        RecyclerView grid = space.findViewById(R.id.mRecyclerView);
        // The count includes the leading blank cell.
        assertEquals(30, grid.getAdapter().getItemCount());
        click(row(grid, 12, R.id.ll_container));
        // Selecting a day shows the number editor, filled in with that day's formal space of 3000.
        assertEquals(View.VISIBLE, space.findViewById(R.id.ll_maker_num).getVisibility());
        EditText formal = space.findViewById(R.id.et_one);
        assertEquals("3000", formal.getText().toString());
        type(formal, "2500");
        type((EditText) space.findViewById(R.id.et_two), "800");
        // Typing updates the selected grid cell at once, before anything is posted.
        assertEquals("2500", ((TextView) row(grid, 12, R.id.tv_formal_wear)).getText().toString());

        click(space.findViewById(R.id.btn_sure));
        assertEquals("确认提交舱位调整？", dialogText(R.id.dialog_common_center_content));
        tapInDialog(R.id.dialog_common_center_double_right_txt);
        // Collects every recorded request to the modify endpoint. The body buffer is cloned, so
        // reading it leaves the recorded request unread.
        List<JSONObject> posts = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getPath().endsWith("/postCircleProductModifySpaceData")) {
                posts.add(new JSONObject(request.getBody().clone().readUtf8()));
            }
        }
        // One post per space type: type 0 carries the et_one value and type 1 the et_two value,
        // both for the same day.
        assertEquals(2, posts.size());
        for (JSONObject post : posts) {
            assertEquals("P20261201001", post.getString("productNo"));
            // The date is sent without zero padding, as 2027-1-1 rather than 2027-01-01.
            assertEquals("2027-1-1", post.getString("spaceDate"));
        }
        assertEquals("0", posts.get(0).getString("spaceType"));
        assertEquals("2500", posts.get(0).getString("modifySpace"));
        assertEquals("1", posts.get(1).getString("spaceType"));
        assertEquals("800", posts.get(1).getString("modifySpace"));
        assertEquals("提交成功", dialogText(R.id.dialog_common_center_content));
        tapInDialog(R.id.dialog_common_center_single_txt);
        assertTrue(space.isFinishing());
    }
}
