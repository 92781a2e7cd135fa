/*
 * Checks the product management list under Robolectric with backend answers the tests can
 * override. Rows show name, base space and pending order count, and two row layouts start the
 * order screen with a type extra. PV/UV is loaded per row, and the settings screen validates and
 * posts the base space. The list falls back to an empty hint, or to the login screen on a session
 * error. Each test opens the list through openProducts, optionally after changing an endpoint's
 * answer or error, then clicks and reads row views by position.
 */
package com.quavalor.logisticscircle.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.home.component.activity.LoginNewActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementActivity;
import com.quavalor.logisticscircle.product.component.activity.SetProductInformationActivity;
import com.quavalor.logisticscircle.utils.SPUtil;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The product list, a row's PV/UV, and the product's basic settings. */
public class ProductListJobsTest extends ProductJobs {

    /**
     * Reads the text of one view, found by id, inside the list row at the given position.
     */
    private static String rowText(ProductManagementActivity list, int position, int id) {
        return ((TextView) row(list.mRecyclerView, position, id)).getText().toString();
    }

    @Test
    public void productListShowsMyProductsAndLeadsToTheirOrders() {
        ProductManagementActivity list = openProducts();

        assertTrue(called("getCircleProductListData"));
        // The answer holds two products. Row 0 shows base space 3000 with a KG suffix and two
        // pending orders.
        assertEquals(2, list.mRecyclerView.getAdapter().getItemCount());
        assertEquals("上海浦东-洛杉矶 普货专线", rowText(list, 0, R.id.adapter_product_management_productName));
        assertEquals("3000KG", rowText(list, 0, R.id.adapter_product_management_baseSpace));
        assertEquals("2", rowText(list, 0, R.id.adapter_product_management_pending_order_count_tv));
        // the second product has no order waiting to be accepted
        assertEquals(View.GONE, row(list.mRecyclerView, 1, R.id.adapter_product_management_pending_order_layout).getVisibility());

        // The pending layout starts the order screen with type 0 and the operating layout with
        // type 1. getNextStartedActivity takes each Intent in turn, so the second check reads the
        // second start.
        click(row(list.mRecyclerView, 0, R.id.adapter_product_management_pending_order_layout));
        Intent orders = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderOperatingActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra(OrderOperatingActivity.EXTRA_TYPE, -1));
        click(row(list.mRecyclerView, 0, R.id.adapter_product_management_pending_operating_layout));
        assertEquals(1, shadowOf(list).getNextStartedActivity().getIntExtra(OrderOperatingActivity.EXTRA_TYPE, -1));
    }

    @Test
    public void productListWithoutProductsShowsTheEmptyHintUntilAPullFindsSome() {
        // An empty productList replaces the default answer, so the first load finds nothing.
        answers.put("getCircleProductListData", "{\"productList\":[]}");
        ProductManagementActivity list = openProducts();

        assertEquals("暂无产品", text(list, R.id.smartrefresh_no_data_center_txt));
        assertEquals(View.VISIBLE, list.findViewById(R.id.smartrefresh_no_data_layout).getVisibility());

        // pull to refresh: the list is read again half a second later
        answers.remove("getCircleProductListData");
        list.mSmartRefreshLayout.autoRefresh();
        // 1500 ms covers the half-second delay. The expected count of 2 includes the first load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        settle(null);
        assertEquals(2, calls("getCircleProductListData"));
        assertEquals(2, list.mRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.smartrefresh_no_data_layout).getVisibility());
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyHint() {
        // An empty body, not just an empty list, must also fall back to the same hint.
        answers.put("getCircleProductListData", "");
        ProductManagementActivity list = openProducts();

        assertEquals(View.VISIBLE, list.findViewById(R.id.smartrefresh_no_data_layout).getVisibility());
        assertEquals("暂无产品", text(list, R.id.smartrefresh_no_data_center_txt));
    }

    @Test
    public void tappingPvUvShowsTheProductsVisits() throws Exception {
        ProductManagementActivity list = openProducts();

        // Only row 1 is asked: its button hides and the PV/UV text takes its place, while row 0
        // keeps its button.
        click(row(list.mRecyclerView, 1, R.id.adapter_product_management_pv_uv_btn));

        assertEquals("P20261201002", lastBody("getCircleProductPvUvData").getString("productNo"));
        assertEquals("PV 128 / UV 56", rowText(list, 1, R.id.adapter_product_management_pv_uv));
        assertEquals(View.VISIBLE, row(list.mRecyclerView, 1, R.id.adapter_product_management_pv_uv).getVisibility());
        assertEquals(View.GONE, row(list.mRecyclerView, 1, R.id.adapter_product_management_pv_uv_btn).getVisibility());
        assertEquals(View.VISIBLE, row(list.mRecyclerView, 0, R.id.adapter_product_management_pv_uv_btn).getVisibility());
    }

    @Test
    public void savingANewBaseSpaceClosesTheSettingsAndReloadsTheList() throws Exception {
        ProductManagementActivity list = openProducts();
        click(row(list.mRecyclerView, 0, R.id.adapter_product_management_set_layout));
        // next() gives the activity the list started. Its fields are filled in from row 0, with
        // base space 3000.
        Activity set = next(list);
        assertTrue(set instanceof SetProductInformationActivity);
        assertEquals("500KG以下", text(set, R.id.set_product_information_auto_weight_review_tv));
        TextView baseSpace = set.findViewById(R.id.set_product_information_basic_space_et);
        assertEquals("3000", baseSpace.getText().toString());

        // An empty base space is refused with a toast, and no request is made.
        type(baseSpace, "");
        click(set.findViewById(R.id.set_product_information_sure_tv));
        assertEquals("请输入基础舱位", toast());
        assertFalse(called("postCircleProductBasicInformation"));

        type(baseSpace, "3500");
        // Counted before saving, so the reload after the settings screen closes shows up as
        // exactly one more call.
        int loads = calls("getCircleProductListData");
        click(set.findViewById(R.id.set_product_information_sure_tv));
        JSONObject body = lastBody("postCircleProductBasicInformation");
        assertEquals("P20261201001", body.getString("productNo"));
        assertEquals("3500", body.getString("baseSpace"));
        // The body names a different action in its act field than the endpoint it is posted to.
        assertEquals("postCircleProductBaseSpaceData", body.getString("act"));
        assertEquals("保存成功", toast());
        // The settings screen closes after a delay, so the looper is advanced 1500 ms before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(set.isFinishing());
        settle(null);
        assertEquals(loads + 1, calls("getCircleProductListData"));
    }

    @Test
    public void anExpiredSessionOnTheProductListLeadsToTheLogin() {
        // generalErrors makes the list endpoint fail with the noSession code instead of answering.
        generalErrors.put("getCircleProductListData", "noSession");
        ProductManagementActivity list = openProducts();

        // The login screen is started from the application, so its Intent is read from the
        // application's shadow. The stored login flag is read with default true, so false shows it
        // was written, and the list adapter is never set.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(SPUtil.getBoolean(list, "sp_is_login", true));
        assertEquals(null, list.mRecyclerView.getAdapter());
    }
}
