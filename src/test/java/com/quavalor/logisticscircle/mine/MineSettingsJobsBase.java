package com.quavalor.logisticscircle.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.mine.component.activity.SetMineInformationActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The way to the Mine tab and the settings screens that the Mine dashboard and settings job tests share. */
abstract class MineSettingsJobsBase extends AppTest {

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

    protected static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static Button button(View root, String text) {
        return (Button) withText(root, text);
    }
}
