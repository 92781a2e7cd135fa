package com.quavalor.logisticscircle.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.mine.component.activity.SetMineInformationActivity;
import com.quavalor.logisticscircle.utils.PhoneUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The way to the Mine screens that the MineA… job tests share. */
abstract class MineAJobsBase extends AppTest {

    /**
     * PhoneUtil keeps the time of the last accepted tap in a static field, which outlives a test
     * while Robolectric starts each test's clock afresh: a new test's first taps would count as
     * double taps.
     */
    @Before
    public void forgetEarlierTaps() throws Exception {
        Field last = PhoneUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /**
     * Screens of earlier tests are never destroyed and stay registered on the default EventBus:
     * each test starts with a bus of its own, so only its own screens hear the app's events.
     */
    @Before
    public void freshEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Starts the app logged in as the given user type and opens the Mine tab. */
    protected Activity mineTab(String userType) {
        loggedInAs(userType);
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        return main;
    }

    /** Mine tab > 设置, the settings screen with the user loaded. */
    protected Activity settings(String userType) {
        Activity main = mineTab(userType);
        click(main.findViewById(R.id.mine_set_layout));
        return next(main);
    }

    /**
     * Opens settings as the Mine tab's 设置 does (SetMineInformationActivity.skipTo… builds this
     * Intent), for the tests after the one that walks there from the start.
     */
    protected Activity settingsScreen(String userType) {
        loggedInAs(userType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetMineInformationActivity.class);
        return settle(Robolectric.buildActivity(SetMineInformationActivity.class, intent).setup().get());
    }

    /** Taps the view and opens the screen it started. */
    protected <T extends Activity> T open(Activity from, int id) {
        click(from.findViewById(id));
        return next(from);
    }

    /** The activity the app started through the application context (NEW_TASK), or null. */
    protected static Intent startedByApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
    }

    /** The view showing exactly this text under root. */
    protected static TextView withText(View root, String text) {
        for (TextView view : find(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\"");
    }

    protected static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static Button button(View root, String text) {
        return (Button) withText(root, text);
    }
}
