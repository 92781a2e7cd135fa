package com.quavalor.logisticscircle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;

import java.time.Duration;

import org.json.JSONObject;

/** What the Mine tab's shop, discount and cat-point job tests share: the way to the Mine tab, time passing. */
public abstract class MineTabJobsBase extends AppTest {

    /** Starts the app logged in as a user of that type and opens the Mine tab once it has loaded. */
    protected Activity openMine(String userType) {
        loggedInAs(userType);
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        waitUntil("the Mine tab's user", () -> "supplier01".equals(text(main, R.id.mine_user_name_tv)));
        // the tab's chain of calls ends with the cat points
        waitUntil("the Mine tab's last call", () -> called("getCircleCatPointsNowPointsData"));
        settle(null);
        return main;
    }

    /** The body of that call, once the app has made it (requests leave on a worker thread). */
    protected JSONObject sent(String name) {
        waitUntil("the call " + name, () -> called(name));
        return lastBody(name);
    }

    /** Waits for the app to have made that call n times in all. */
    protected void waitForCalls(String name, int n) {
        waitUntil(n + " calls of " + name, () -> calls(name) >= n);
        assertEquals(n, calls(name));
    }

    /** Waits until the screen shows that text in that view. */
    protected static void waitForText(Activity activity, int id, String expected) {
        waitUntil(expected, () -> expected.equals(text(activity, id)));
    }

    /** Taps an entry that the screen shows to this user. */
    protected void tapShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("not shown: " + activity.getResources().getResourceEntryName(id), view.isShown());
        click(view);
    }

    /** Lets the given time pass on the main thread (the screens close 1.5 s after a success). */
    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle(null);
    }

    /** The text of a view inside a row or dialog. */
    protected static String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row a list shows at that position. */
    protected static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        waitUntil("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }
}
