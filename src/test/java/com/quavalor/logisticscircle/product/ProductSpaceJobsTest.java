package com.quavalor.logisticscircle.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.DateUtilBean;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementAdjustmentQuoteNewActivity;
import com.quavalor.logisticscircle.product.component.activity.ShippingSpaceSetNewActivity;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Shipping space per day, from the quote screen. */
public class ProductSpaceJobsTest extends ProductJobs {

    /** The grid position of that day of the month among the screen's dates. */
    private static int cellOf(ShippingSpaceSetNewActivity space, int dayOfMonth) {
        for (int i = 0; i < space.mCurrentFullDate.size(); i++) {
            DateUtilBean day = space.mCurrentFullDate.get(i);
            if (!day.isPlaceholder() && day.getDay() == dayOfMonth) {
                return i;
            }
        }
        throw new AssertionError("no day " + dayOfMonth);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shippingSpaceOfADayIsSavedAndHandedBackToTheQuote() throws Exception {
        ProductManagementAdjustmentQuoteNewActivity quote = openQuote();
        assertEquals("舱位调整", text(quote, R.id.common_toolbar_right_tv));

        click(quote.findViewById(R.id.common_toolbar_right_tv));
        Intent open = shadowOf(quote).getNextStartedActivity();
        ShippingSpaceSetNewActivity space = settle(Robolectric.buildActivity(ShippingSpaceSetNewActivity.class, parcelled(open)).setup().get());
        assertEquals("2026-12", text(space, R.id.tv_new_date));
        assertEquals(View.GONE, space.findViewById(R.id.btn_sure).getVisibility());
        RecyclerView grid = space.findViewById(R.id.mRecyclerView);

        click(row(grid, cellOf(space, 22), R.id.ll_container));
        EditText formal = space.findViewById(R.id.et_one);
        assertEquals("3000", formal.getText().toString());
        assertEquals(View.VISIBLE, space.findViewById(R.id.btn_sure).getVisibility());
        type(formal, "12000");
        assertEquals("10000", formal.getText().toString());
        type((EditText) space.findViewById(R.id.et_two), "800");

        click(space.findViewById(R.id.btn_sure));
        JSONObject body = lastBody("postCircleProductModifySpaceDataForApp");
        assertEquals("P20261201001", body.getString("productNo"));
        JSONObject day = body.getJSONArray("cabinList").getJSONObject(0);
        assertEquals("2026-12-22", day.getString("date"));
        assertEquals("10000", day.getString("normal"));
        assertEquals("800", day.getString("backup"));
        assertEquals("仓位调整成功。", dialogText(R.id.content));
        tapInDialog(R.id.singleBut);
        assertTrue(space.isFinishing());
        assertEquals(444, shadowOf(space).getResultCode());
        shadowOf(quote).receiveResult(open, 444, parcelled(shadowOf(space).getResultIntent()));

        // the quote screen keeps the new space: the next adjustment starts from it
        click(quote.findViewById(R.id.common_toolbar_right_tv));
        ArrayList<ProductShippingSpaceBean> days = (ArrayList<ProductShippingSpaceBean>)
                shadowOf(quote).getNextStartedActivity().getSerializableExtra("destTiemListBeanList");
        assertEquals("2026-12-22", days.get(1).getSpaceDate());
        assertEquals("10000", days.get(1).getSuitSpace());
        assertEquals("800", days.get(1).getReadinessSpace());
    }
}
