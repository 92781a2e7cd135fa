package com.quavalor.logisticscircle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.utils.PhoneUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;

/** What the MineB… job tests share: the way to the Mine tab, time passing, the date picker. */
public abstract class MineBBase extends AppTest {

    /**
     * PhoneUtil keeps the time of the last accepted tap in a static field, while Robolectric's clock
     * starts again with each test: a tap of an earlier test would block this test's first taps.
     */
    @Before
    public void forgetEarlierTaps() throws Exception {
        Field last = PhoneUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /**
     * The screens of earlier tests are never destroyed, so they would still be registered with
     * EventBus and answer this test's events with calls of their own: each test starts a new bus.
     */
    @Before
    public void newEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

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

    /** How many times the app made that call. */
    protected int calls(String name) {
        int count = 0;
        for (okhttp3.mockwebserver.RecordedRequest request : requests) {
            if (request.getPath().endsWith("/" + name)) {
                count++;
            }
        }
        return count;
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

    /** Waits (the answer comes back from another thread) until that toast shows, else fails with the last one. */
    protected static void expectToast(String expected) {
        long end = System.currentTimeMillis() + 10_000;
        while (!expected.equals(toast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(expected, toast());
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

    /** The columns of the date picker dialog that is showing (year, month 1-12, day, hour, minute). */
    protected static List<NumberPicker> pickerColumns() {
        Dialog picker = dialog();
        assertNotNull("no picker", picker);
        assertTrue("the picker is not showing", picker.isShowing());
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, columns);
        return columns;
    }

    /** Taps the picker's submit button (the right one of its two buttons). */
    protected void submitPicker() {
        List<Button> buttons = new ArrayList<>();
        collect(dialog().getWindow().getDecorView(), Button.class, buttons);
        click(buttons.get(buttons.size() - 1));
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, into);
            }
        }
    }
}
