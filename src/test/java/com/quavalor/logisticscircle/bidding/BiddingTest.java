package com.quavalor.logisticscircle.bidding;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.BiddingBean;
import com.quavalor.logisticscircle.bean.BiddingListBeans;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingBargainActivity;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the bidding job tests share: the way to the bidding hall, list rows, pickers and popups. */
public abstract class BiddingTest extends AppTest {

    /** From the start: Home tab > 竞价大厅. */
    protected Activity openBiddingList() {
        Activity main = startApp();
        click(main.findViewById(R.id.home_bidding_layout));
        return next(main);
    }

    /** Waits until a green dialog with that text shows, and returns it. */
    protected static Dialog awaitGreenDialog(String content) {
        waitUntil("the dialog " + content, () -> {
            Dialog shown = dialog();
            View text = shown == null ? null : shown.findViewById(R.id.dialog_common_center_green_content);
            return text instanceof TextView && shown.isShowing() && content.equals(((TextView) text).getText().toString());
        });
        return dialog();
    }

    /** Waits until the server has had that many calls of that name. */
    protected void awaitCalls(String name, int count) {
        waitUntil(count + " calls " + name, () -> calls(name) >= count);
        settle(null);
    }

    /** A plain screen to start the app's screens from with their own skipTo methods. */
    protected static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The bargain screen for the sample's first price, given another status, as My prices opens it. */
    protected Activity openBargain(String priceStatus) throws Exception {
        return openBargain(priceStatus, "21.00");
    }

    protected Activity openBargain(String priceStatus, String customerPrice) throws Exception {
        String sample = new String(Files.readAllBytes(Paths.get("stubs/backend/data/getCircleBiddingOperationListData.json")), StandardCharsets.UTF_8);
        BiddingBean bean = new Gson().fromJson(sample, BiddingListBeans.class).getBiddingOperatingList().get(0);
        bean.setPriceStatus(priceStatus);
        bean.setCustomerPrice(customerPrice);
        Activity host = host();
        BiddingBargainActivity.skipTovBiddingBargainActivity(host, bean);
        return next(host);
    }

    /** The row at that position of a RecyclerView, laid out as the screen would show it. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    protected static View row(Activity activity, int smartRefreshNewLayoutId, int position) {
        return row(((SmartRefreshNewLayout) activity.findViewById(smartRefreshNewLayoutId)).getRecyclerView(), position);
    }

    protected static int rows(Activity activity, int smartRefreshNewLayoutId) {
        RecyclerView list = ((SmartRefreshNewLayout) activity.findViewById(smartRefreshNewLayoutId)).getRecyclerView();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * In the picker dialog now shown, turns each column to the given value (-1 leaves it), then
     * taps its submit button.
     */
    protected void pick(int... values) {
        List<NumberPicker> columns = pickerColumns();
        for (int i = 0; i < values.length; i++) {
            if (values[i] >= 0) {
                turn(columns.get(i), values[i]);
            }
        }
        submitPicker();
    }

    // as a finger turns the wheel: the picker tells its listener, so the columns below follow
    private static void turn(NumberPicker column, int value) {
        try {
            Method setValueInternal = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            setValueInternal.setAccessible(true);
            setValueInternal.invoke(column, value, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value a picker column of the dialog now shown stands on. */
    protected static int column(int index) {
        return pickerColumns().get(index).getValue();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
