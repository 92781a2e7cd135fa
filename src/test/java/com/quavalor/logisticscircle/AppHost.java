/*
 * Launches the app under Robolectric against a locally started backend process and records what
 * its first screen shows. run starts stubs/backend/Backend.java with the running JVM's java
 * binary, waits until port 8080 accepts connections, then resolves the launcher activity from the
 * package manager and builds it through setup. After draining the main looper for about two
 * seconds, it prints every visible non-empty text and renders the decor view into a PNG. The
 * finally block stops the backend process on success and failure alike.
 */
package com.quavalor.logisticscircle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part when the app is started by hand (README: `mvn -B test -Dtest=AppHost`), not a
 * test of the suite: starts the backend stand-in, then the app as Android does (the Application
 * from the manifest, then the launcher activity), prints the texts its first screen shows and
 * writes that screen to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        // Using the running JVM's own java binary runs the backend on the same Java version
        // without depending on PATH. Passing a .java file runs it as a single-file source program.
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // inheritIO sends the backend's output to this console, where it interleaves with the
        // printed texts.
        Process backend = new ProcessBuilder(java, "stubs/backend/Backend.java").inheritIO().start();
        try {
            // Blocks until the backend is listening, because the app's first requests on launch
            // would otherwise fail.
            waitForPort(8080);
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(main, launch).setup().get();
            // Twenty rounds of idling with 100 ms sleeps give work on other threads about 2 s to
            // post results back before the screen is read.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            View decor = activity.getWindow().getDecorView();
            System.out.println("== " + main.getSimpleName() + " shows:");
            printTexts(decor);
            // The decor view must already be laid out, since its size sets the bitmap's size. In
            // NATIVE graphics mode the draw produces real pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/app-start.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen written to " + png.getAbsolutePath());
        } finally {
            // Reached on success and failure alike, so no backend is left holding port 8080 for
            // the next run.
            backend.destroy();
        }
    }

    private static void waitForPort(int port) throws InterruptedException {
        // 300 attempts 100 ms apart give the backend about 30 s to start. Each failed connect
        // throws, the exception is swallowed and the loop sleeps before retrying.
        for (int i = 0; i < 300; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the backend stand-in did not start on port " + port);
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with all its children, so only text a
        // user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
