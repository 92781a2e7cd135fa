package com.quavalor.logisticscircle.home;

import android.app.Activity;
import android.view.View;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the start/login/register/push job tests. Each test begins with no push alias. */
public abstract class HomeJobsBase extends AppTest {

    @Before
    public void noPushAlias() {
        JPushInterface.deleteAlias(RuntimeEnvironment.getApplication(), 2);
    }

    /** The alias the JPush stand-in holds for this device (null when deleted). */
    protected static String pushAlias() throws Exception {
        Field alias = JPushInterface.class.getDeclaredField("sAlias");
        alias.setAccessible(true);
        return (String) alias.get(null);
    }

    /**
     * Taps a view that sends the given call, waits until the server has it (a first request can
     * take longer than settle's quiet period) and lets the answer reach the screen; gives its body.
     */
    protected JSONObject send(View view, String call) {
        int before = calls(call);
        click(view);
        waitUntil(call, () -> calls(call) > before);
        settle(null);
        return lastBody(call);
    }

    /** From the launcher, the logged-out Mine tab opens the login screen. */
    protected Activity loginScreenFromStart() {
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        return next(main);
    }
}
