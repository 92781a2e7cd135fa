package com.quavalor.logisticscircle.home;

import android.app.Activity;
import android.view.View;

import com.quavalor.logisticscircle.AppTest;
import com.quavalor.logisticscircle.R;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared steps of the start/login/register/push job tests. Each test begins with a fresh EventBus
 * and no push alias: activities of earlier tests are never destroyed, so they would otherwise still
 * receive this test's events (a WeChat answer, "RegisterFinish").
 */
public abstract class HomeJobsBase extends AppTest {

    @Before
    public void freshProcessState() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        JPushInterface.deleteAlias(RuntimeEnvironment.getApplication(), 2);
    }

    /** The alias the JPush stand-in holds for this device (null when deleted). */
    protected static String pushAlias() throws Exception {
        Field alias = JPushInterface.class.getDeclaredField("sAlias");
        alias.setAccessible(true);
        return (String) alias.get(null);
    }

    protected int count(String call) {
        int n = 0;
        for (RecordedRequest request : requests) {
            if (request.getPath().endsWith("/" + call)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Taps a view that sends the given call, waits until the server has it (a first request can
     * take longer than settle's quiet period) and lets the answer reach the screen; gives its body.
     */
    protected JSONObject send(View view, String call) {
        int before = count(call);
        click(view);
        waitUntil(call, () -> count(call) > before);
        settle(null);
        return lastBody(call);
    }

    /** Waits for the toast with that text (a server's answer may come a little later). */
    protected static void seeToast(String text) {
        waitUntil("toast " + text + " (latest: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the launcher, the logged-out Mine tab opens the login screen. */
    protected Activity loginScreenFromStart() {
        Activity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine_layout));
        return next(main);
    }
}
