package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.order.component.activity.OrderEventActivity;
import com.quavalor.logisticscircle.order.component.fragment.OrderPendingOperatingFragment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The way to the order timeline (OrderEventActivity) and small helpers shared by the timeline's job
 * tests.
 */
abstract class OrderTimelineJobsBase extends AppTest {

    /** The first order of the shipped to-operate list (getCircleOrderOperatingListData). */
    static final String CODE = "OB202612140011";

    /**
     * From the program's start, logged in: Mine > 订单管理 > 待操作 tab > the first order row, which
     * opens the order's timeline.
     */
    protected OrderEventActivity timelineFromStart() {
        loggedInAs("0");
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        click(main.findViewById(R.id.mine_top_order_layout));
        Activity orders = next(main);
        click(orders.findViewById(R.id.order_operating_pending_operating_layout));
        View list = null;
        for (Fragment fragment : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderPendingOperatingFragment) {
                list = fragment.getView();
            }
        }
        assertNotNull("no 待操作 page", list);
        final View page = list;
        waitUntil("the order rows", () -> page.findViewById(R.id.adapter_order_fragment_root_layout) != null);
        click(page.findViewById(R.id.adapter_order_fragment_root_layout));
        return next(orders);
    }

    /** The timeline of the first to-operate order, opened as its row opens it (isNotice false, event 0). */
    protected OrderEventActivity timeline() {
        loggedInAs("0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderEventActivity.class)
                .putExtra(OrderEventActivity.EXTRA_ORDER_BILL_CODE, CODE)
                .putExtra(OrderEventActivity.EXTRA_IS_NOTICE, false)
                .putExtra(OrderEventActivity.EXTRA_EVENT_TYPE, 0);
        return settle(Robolectric.buildActivity(OrderEventActivity.class, intent).setup().get());
    }

    /** Lets the main thread's clock run on (delayed posts), then the requests they make. */
    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle(null);
    }

    /** Answers the call with its shipped sample data, some top-level fields changed (key, value, key, value…). */
    protected void sampleWith(String call, String... keysAndValues) {
        try {
            JSONObject sample = new JSONObject(new String(Files.readAllBytes(
                    Paths.get("stubs/backend/data", call + ".json")), StandardCharsets.UTF_8));
            for (int i = 0; i < keysAndValues.length; i += 2) {
                sample.put(keysAndValues[i], keysAndValues[i + 1]);
            }
            answers.put(call, sample.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected static String str(int id, Object... args) {
        return args.length == 0 ? RuntimeEnvironment.getApplication().getString(id)
                : RuntimeEnvironment.getApplication().getString(id, args);
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Turns the (single) column of the options picker now showing to the given label. */
    protected static void turnTo(String label) {
        NumberPicker column = pickerColumns().get(0);
        String[] labels = column.getDisplayedValues();
        for (int i = 0; i < labels.length; i++) {
            if (label.equals(labels[i])) {
                column.setValue(column.getMinValue() + i);
                return;
            }
        }
        throw new AssertionError(label + " is not offered: " + String.join(", ", labels));
    }
}
