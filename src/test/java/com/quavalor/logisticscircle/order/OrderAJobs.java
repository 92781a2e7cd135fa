package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The way to the order screens and a few ways of acting on their views, shared by the OrderA… tests. */
public abstract class OrderAJobs extends AppTest {

    /**
     * The screens of earlier tests are never destroyed, so their fragments stay registered on the
     * default EventBus and would answer this test's events too: start (and leave) each test
     * without them. PhoneUtil's last-tap time is static too, while the clock restarts per test.
     */
    @Before
    @After
    public void forgetOtherTestsState() throws ReflectiveOperationException {
        resetFastClick();
        EventBus bus = EventBus.getDefault();
        for (String name : new String[]{"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
            Field field = EventBus.class.getDeclaredField(name);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(bus)).clear();
        }
    }

    /** Mine > 订单管理, as a logged-in user of that type. */
    protected OrderOperatingActivity openOrders(String userType) {
        loggedInAs(userType);
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        click(main.findViewById(R.id.mine_top_order_layout));
        return next(main);
    }

    /** Without this the Mine entries ignore the first tap of a test that follows another. */
    private static void resetFastClick() {
        try {
            Field last = Class.forName("com.quavalor.logisticscircle.utils.PhoneUtil").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a tab of the order screen and returns the page it shows. */
    protected Fragment tab(OrderOperatingActivity orders, int tabLayoutId, int page) {
        click(orders.findViewById(tabLayoutId));
        return (Fragment) orders.mFragments.get(page);
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** How many times the app made that call. */
    protected int count(String call) {
        int n = 0;
        for (okhttp3.mockwebserver.RecordedRequest request : requests) {
            if (request.getPath().endsWith("/" + call)) {
                n++;
            }
        }
        return n;
    }

    /** The body of the next call of that name once the app has made it (after `before` such calls). */
    protected org.json.JSONObject sentAfter(String call, int before) {
        waitUntil(call + " to be sent", () -> count(call) > before);
        settle(null);
        return lastBody(call);
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The row views a RecyclerView shows. */
    protected static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The first TextView under root whose text contains the given text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(View root, String text) {
        TextView found = findText(root, text);
        return found != null && found.isShown();
    }

    /** The NumberPicker columns of a picker dialog, in order. */
    protected static List<NumberPicker> columns(Dialog picker) {
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, columns);
        return columns;
    }

    /** Taps the picker's submit button (the last button of its title bar). */
    protected void submit(Dialog picker) {
        List<Button> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), Button.class, buttons);
        assertTrue("picker without buttons", buttons.size() >= 2);
        click(buttons.get(buttons.size() - 1));
    }

    /** The back arrow of a screen's title bar. */
    protected static View navigation(Activity screen) {
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.common_toolbar_root);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no back arrow on " + screen);
    }

    /** The dialog shown last, checked to be showing. */
    protected static Dialog shownDialog() {
        Dialog d = dialog();
        assertNotNull("no dialog", d);
        assertTrue("dialog not showing: " + d, d.isShowing());
        return d;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add((T) root);
            return;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, into);
            }
        }
    }
}
