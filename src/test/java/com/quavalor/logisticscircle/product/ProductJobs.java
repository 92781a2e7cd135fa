package com.quavalor.logisticscircle.product;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementActivity;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementAdjustmentQuoteNewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;

/** The way into the product screens from the program's start, shared by the product job tests. */
public abstract class ProductJobs extends AppTest {

    /** In the open PickerView dialog: turns its wheels to the given rows and taps 确定. */
    protected void pick(int... rows) {
        List<NumberPicker> wheels = pickerColumns();
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setValue(rows[i]);
        }
        submitPicker();
    }

    /** Taps the toolbar's back arrow. */
    protected void back(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.common_toolbar_root);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no back arrow");
    }

    /** Logged in as user type 0: Mine tab > 产品管理, the product list as it opens. */
    protected ProductManagementActivity openProducts() {
        loggedInAs("0");
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        click(main.findViewById(R.id.mine_top_product_management_layout));
        return next(main);
    }

    /** The product list > the first row's 发布报价: the quote adjustment screen as it opens. */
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

    /** The product's shipping dates: that many days from the first one, as getCircleProductSpaceListData sends them. */
    protected static String spaceDays(String first, int days) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        day.setTime(format.parse(first));
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < days; i++) {
            String date = format.format(day.getTime());
            list.append(i == 0 ? "" : ",").append("{\"noData\":\"0\",\"spaceDate\":\"").append(date)
                    .append("\",\"priceStartDate\":\"").append(date).append("\",\"quotedId\":\"\",\"suitSpace\":\"3000\",\"readinessSpace\":\"1000\"}");
            day.add(Calendar.DAY_OF_MONTH, 1);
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

    /** Opens what the activity started last, from the intent as parcelled between activities. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T opened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from, intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return settle(Robolectric.buildActivity(cls, parcelled(intent)).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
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
