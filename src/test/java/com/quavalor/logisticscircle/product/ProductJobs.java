package com.quavalor.logisticscircle.product;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementActivity;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementAdjustmentQuoteNewActivity;
import com.quavalor.logisticscircle.utils.PhoneUtil;

import java.lang.reflect.Field;

import org.junit.Before;

/** The way into the product screens from the program's start, shared by the product job tests. */
public abstract class ProductJobs extends AppTest {

    /**
     * PhoneUtil keeps the time of the last tap in a static field, and the clock starts again with
     * every test: without this, a test's first tap would count as a double tap of the last one.
     */
    @Before
    public void forgetTheLastTap() throws Exception {
        Field last = PhoneUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Logged in as user type 0: Mine tab > 产品管理, the product list as it opens. */
    protected ProductManagementActivity openProducts() {
        loggedInAs("0");
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        click(main.findViewById(R.id.mine_top_product_management_layout));
        return next(main);
    }

    /** P1 > the first row's 发布报价: the quote adjustment screen (A) as it opens. */
    protected ProductManagementAdjustmentQuoteNewActivity openQuote() {
        ProductManagementActivity list = openProducts();
        click(row(list.mRecyclerView, 0, R.id.adapter_product_management_post_quote_layout));
        return next(list);
    }

    /**
     * The intent as another activity receives it: Android parcels an intent between activities,
     * so the receiver gets copies of the Serializable extras, never the sender's own objects.
     */
    protected static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The quote dates of the given number of days from 2026-12-21, as getCircleProductSpaceListData sends them. */
    protected static String daysFrom21(int days) {
        StringBuilder list = new StringBuilder();
        java.util.Calendar day = new java.util.GregorianCalendar(2026, java.util.Calendar.DECEMBER, 21);
        for (int i = 0; i < days; i++) {
            String date = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(day.getTime());
            list.append(i == 0 ? "" : ",").append("{\"noData\":\"0\",\"spaceDate\":\"").append(date)
                    .append("\",\"priceStartDate\":\"").append(date).append("\",\"quotedId\":\"\",\"suitSpace\":\"3000\",\"readinessSpace\":\"1000\"}");
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return "{\"newQuotedPriceDate\":\"2026-12-20\",\"productType\":\"0\",\"spaceList\":[" + list + "]}";
    }

    protected static String dialogText(int id) {
        Dialog shown = dialog();
        assertNotNull("no dialog", shown);
        return ((TextView) shown.findViewById(id)).getText().toString();
    }

    protected void tapInDialog(int id) {
        Dialog shown = dialog();
        assertNotNull("no dialog", shown);
        click(shown.findViewById(id));
    }

    /** The view with that id in the given row of the list, scrolled into sight. */
    protected static View row(RecyclerView list, int position, int id) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView.findViewById(id);
    }
}
