package com.quavalor.logisticscircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.net.network.UrlsFiled;
import com.quavalor.logisticscircle.utils.PhoneUtil;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the job tests: the app starts as Android starts it (the Application, then the launcher
 * activity) and talks to a local server that answers like the backend stand-in: the shipped sample
 * data of stubs/backend/data unless a test sets its own answer or error for a call. Requests run
 * in line on the calling thread, so a tap's calls have been answered once the main looper is idle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String TOKEN = "test-token";

    protected MockWebServer server;
    /** Call name -> the text of "success". */
    protected final Map<String, String> answers = new ConcurrentHashMap<>();
    /** Call name -> errMsg. */
    protected final Map<String, String> errors = new ConcurrentHashMap<>();
    /** Call name -> generalErrMsg. */
    protected final Map<String, String> generalErrors = new ConcurrentHashMap<>();
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<Activity, ActivityController<?>> opened = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        // Statics outlive a test, while the screens of earlier tests are never destroyed and the
        // clock starts again: ButterKnife's and PhoneUtil's tap guards and the default EventBus
        // (with those screens still subscribed) start afresh.
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        setStatic(PhoneUtil.class, "lastClickTime", 0L);
        setStatic(EventBus.class, "defaultInstance", null);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                return answer(request);
            }
        });
        server.start();
        UrlsFiled.LOGISTI_CSCIRCLE_URL = server.url("/").toString();
    }

    @After
    public void stopServer() throws IOException {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String body = request.getBody().clone().readUtf8();
        String success = answers.get(name);
        if (success == null) {
            Path sample = Paths.get("stubs/backend/data", name + ".json");
            try {
                success = Files.exists(sample) ? new String(Files.readAllBytes(sample), StandardCharsets.UTF_8).trim() : body;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            JSONObject envelope = new JSONObject();
            envelope.put("generalErrMsg", generalErrors.containsKey(name) ? generalErrors.get(name) : "");
            envelope.put("errMsg", errors.containsKey(name) ? errors.get(name) : "");
            envelope.put("success", success);
            return new MockResponse().setBody(envelope.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The saved session of a logged-in user of the given type, as the login screen leaves it. */
    protected void loggedInAs(String userType) {
        BaseApplication app = BaseApplication.getInstance();
        SPUtil.setBoolean(app, "sp_is_login", true);
        SPUtil.setBoolean(app, "sp_is_request_mine", true);
        SPUtil.setString(app, "sp_save_token", TOKEN);
        SPUtil.setString(app, "sp_user_type", userType);
        SPUtil.setString(app, "sp_user_code", "U10001");
        BaseApplication.setToken(TOKEN);
    }

    /** Starts the app's launcher activity, as the home screen does. */
    @SuppressWarnings("unchecked")
    protected Activity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", launch);
        try {
            Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            return settle(Robolectric.buildActivity(main, launch).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from, intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            opened.put(controller.get(), controller);
            return settle(controller.get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the frames that end a pager's scroll, after which it drops the pages out of its reach. */
    protected static void endScroll(ViewPager pager) {
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves a screen that next opened: the system pauses, stops and destroys it. */
    protected void leave(Activity screen) {
        opened.get(screen).pause().stop().destroy();
    }

    /** The intent the activity started last, or null. */
    protected static Intent started(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Taps a view as a user, then lets the main thread and the pending requests run. */
    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle(null);
    }

    protected static void type(TextView view, String text) {
        view.requestFocus();
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list up past its end, as a user asking for more. */
    protected void loadMore(SmartRefreshLayout layout) {
        // the layout takes a moment to settle after the last load before it can load again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue("the list can't load more now", layout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        settle(null);
    }

    /** Runs the main thread until the taps' requests are answered and nothing new is sent. */
    protected <T> T settle(T value) {
        int seen;
        do {
            seen = server.getRequestCount();
            shadowOf(Looper.getMainLooper()).idle();
        } while (server.getRequestCount() != seen);
        return value;
    }

    /** Runs the main thread until the condition holds, or fails after 10 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    /** The JSON body of the last call of that name. */
    protected JSONObject lastBody(String name) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            RecordedRequest request = requests.get(i);
            if (request.getPath().endsWith("/" + name)) {
                try {
                    return new JSONObject(request.getBody().clone().readUtf8());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        fail("no call " + name + " among " + requests.size() + " requests");
        return null;
    }

    protected boolean called(String name) {
        return calls(name) > 0;
    }

    /** How many calls of that name the app has made. */
    protected int calls(String name) {
        return (int) requests.stream().filter(request -> request.getPath().endsWith("/" + name)).count();
    }

    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main thread until the latest toast shows that text, or fails after 10 s. */
    protected static void waitForToast(String text) {
        long end = System.currentTimeMillis() + 10_000;
        while (!text.equals(toast()) && System.currentTimeMillis() < end) {
            sleep(20);
        }
        assertEquals("the latest toast", text, toast());
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The NumberPicker columns, left to right, of the PickerView dialog now showing. */
    protected static List<NumberPicker> pickerColumns() {
        return find(shownPicker(), NumberPicker.class);
    }

    /** Taps the submit button (the last one of its title bar) of the PickerView dialog now showing. */
    protected void submitPicker() {
        List<Button> buttons = find(shownPicker(), Button.class);
        assertTrue("a picker without its buttons", buttons.size() >= 2);
        click(buttons.get(buttons.size() - 1));
    }

    private static View shownPicker() {
        Dialog picker = dialog();
        assertTrue("no picker showing", picker != null && picker.isShowing());
        return picker.getWindow().getDecorView();
    }

    /** The views of that type under root (root included), in layout order. */
    protected static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The first view under root that shows exactly that text; fails if none does. */
    protected static TextView withText(View root, String text) {
        for (TextView view : find(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\"");
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
