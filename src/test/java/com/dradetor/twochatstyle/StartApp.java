/*
 * Drives a whole launch in one Robolectric test. A MockWebServer with one queued reply serves as
 * the server the app's API client calls, and the static APIClient.BASE_URL is pointed at it before
 * any activity is built. A loop then walks the chain of screens: each pass builds the activity
 * named by the current intent, advances the main looper until that activity starts another or the
 * wait runs out, records the screen, and takes the started intent as the next one. The loop ends
 * when a screen starts nothing.
 */
package com.dradetor.twochatstyle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradetor.twochatstyle.Sdkapi.APIClient;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part of a launch. It serves stubs/promo.json as the promo server on this
 * machine, launches the manifest's launcher activity, lets its delays pass, follows each activity the
 * app starts, and for each screen prints its class and texts and writes target/screens/N-Class.png.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The try block closes the server once the chain ends or any step throws.
     */
    @Test
    public void start() throws Exception {
        try (MockWebServer promoServer = new MockWebServer()) {
            // Only one reply is queued, read from stubs/promo.json relative to the working
            // directory, so only the first request to the server gets this body.
            promoServer.enqueue(new MockResponse().setBody(
                    new String(Files.readAllBytes(Paths.get("stubs/promo.json")), StandardCharsets.UTF_8)));
            promoServer.start();
            // Set before the first activity is built so that the launcher's request reaches this
            // server.
            APIClient.BASE_URL = promoServer.url("/").toString();

            Context context = RuntimeEnvironment.getApplication();
            // Null when the manifest has no launcher activity; then the loop never runs and no
            // picture is written.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            File screens = new File("target/screens");
            screens.mkdirs();
            int n = 0;
            while (intent != null) {
                // asSubclass throws if the started component is not an Activity, which stops the
                // run.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Only the first screen waits here, and takeRequest blocks until the app's request
                // has reached the server.
                if (n == 0) {
                    // the promo server answers on another thread; its answer comes back to the main looper
                    promoServer.takeRequest();
                }
                // Up to 50 rounds, each sleeping 100 ms of real time and then advancing the looper
                // clock by 500 ms. A screen therefore waits at most 5 s of real time and 25 s of
                // looper time, and the wait stops early once the screen has started another
                // activity.
                for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                }
                // n counts screens from 1 and numbers both the printout and the file, so the third
                // screen, of class X, is written as 3-X.png.
                n++;
                System.out.println("== screen " + n + ": " + type.getName());
                printTexts(activity.getWindow().getDecorView());
                View root = activity.getWindow().getDecorView();
                // The picture takes the decor view's size as laid out by setup(); ARGB_8888 keeps
                // full colour and alpha for the PNG.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(screens, n + "-" + type.getSimpleName() + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   picture: " + png.getPath());
                // getNextStartedActivity removes the intent it returns and gives null when this
                // screen started nothing, which ends the loop.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /**
     * Walks the tree depth-first in child order and prints each non-empty TextView text, which
     * includes EditText and Button since both are TextViews. An invisible or gone view is skipped
     * together with all its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
