package com.quavalor.logisticscircle.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The way to the order screens and a few ways of acting on their views, shared by the order list job tests. */
public abstract class OrderListJobsBase extends AppTest {

    /** Mine > 订单管理, as a logged-in user of that type. */
    protected OrderOperatingActivity openOrders(String userType) {
        loggedInAs(userType);
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        click(main.findViewById(R.id.mine_top_order_layout));
        return next(main);
    }

    /** Taps a tab of the order screen and returns the page it shows. */
    protected Fragment tab(OrderOperatingActivity orders, int tabLayoutId, int page) {
        click(orders.findViewById(tabLayoutId));
        return (Fragment) orders.mFragments.get(page);
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** The body of the next call of that name once the app has made it (after `before` such calls). */
    protected org.json.JSONObject sentAfter(String call, int before) {
        waitUntil(call + " to be sent", () -> calls(call) > before);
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
        for (TextView view : find(root, TextView.class)) {
            if (view.getText().toString().contains(text)) {
                return view;
            }
        }
        return null;
    }

    protected static boolean shows(View root, String text) {
        TextView found = findText(root, text);
        return found != null && found.isShown();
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
}
