package com.quavalor.logisticscircle.bill;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bill.component.activity.BillManagementActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The way to the bill screens from the program's start, and what the bill tests read on them. */
abstract class BillJobsBase extends AppTest {

    /**
     * Logs in as a user of that type (the server's user info says the same type), starts the app,
     * opens the Mine tab and taps the bill entry that type sees: 账单管理 in the first top row, or
     * for type "2" the only entry of the second row.
     */
    protected BillManagementActivity openBills(String userType) throws Exception {
        loggedInAs(userType);
        String user = new String(Files.readAllBytes(Paths.get("stubs/backend/data/getCircleUserInfoData.json")), StandardCharsets.UTF_8);
        answers.put("getCircleUserInfoData", user.replace("\"userType\":\"0\"", "\"userType\":\"" + userType + "\""));
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        View entry = main.findViewById("2".equals(userType) ? R.id.mine_top_second_bill_layout : R.id.mine_top_bill_layout);
        assertTrue("bill entry not shown to user type " + userType, entry.isShown());
        click(entry);
        return next(main);
    }

    /** The view of the bill tab at that position (0 待输入发票, 1 待收款, 2 已结清). */
    protected static View tab(BillManagementActivity bills, int position) {
        return bills.mFragments.get(position).getView();
    }

    /** The list of a screen part that holds one SmartRefreshNewLayout, laid out. */
    protected static RecyclerView list(View part) {
        RecyclerView list = part.findViewById(R.id.smartrefresh_new_rv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list;
    }

    /** The row at that position, scrolled into sight as the user would. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }
}
