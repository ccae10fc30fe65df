/*
 * Exercises the launch flow and the promo, home, exit and thank-you screens under Robolectric. The
 * splash helper points APIClient at a MockWebServer, or at a closed one, and waits until the
 * splash opens a screen or shows a dialog. fillPromo instead puts one hot entry and two
 * cross-platform entries straight into Common. The shared static lists, counters and base address
 * are reset before each case, and every check pops the next intent the activity recorded.
 */
package com.dradetor.twochatstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.Sdk_Activity.Exit_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.More_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.Skip_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.Splash_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.Start_Activity;
import com.dradetor.twochatstyle.Sdk_Activity.Thankyou_Activity;
import com.dradetor.twochatstyle.Sdkapi.APIClient;
import com.dradetor.twochatstyle.Sdkapi.AppController;
import com.dradetor.twochatstyle.Sdkapi.Common;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest {
    /**
     * The app's package name, which the promo request and the share and rate links are expected to
     * carry.
     */
    private static final String PKG = "com.dradetor.twochatstyle";
    private MockWebServer server;

    @Before
    public void reset() {
        // Clears all seven static promo lists in Common and AppController, zeroes the counters and
        // restores the default address, since all of them outlive a single test.
        for (java.util.List<?> l : Arrays.asList(Common.hotlinkArrayList, Common.crossPlatformData,
                Common.accountwisearrylist, Common.totalappdatabins, AppController.hotlinkArrayList,
                AppController.crossPlatformDatumList, AppController.accountwiseAppArrayList)) {
            l.clear();
        }
        Common.Splashnext = 0;
        Common.calladss = 0;
        APIClient.BASE_URL = "http://localhost/";
    }

    @After
    public void stop() throws Exception {
        // A test may leave a server running, so it is shut down here.
        if (server != null) {
            server.shutdown();
        }
    }

    private static String promo() throws Exception {
        // The path is relative to the directory the tests run in, so stubs/promo.json must exist
        // there.
        return new String(Files.readAllBytes(Paths.get("stubs/promo.json")), StandardCharsets.UTF_8);
    }

    /** Starts the splash against a promo server giving body, or none when body is null. */
    private Activity splash(String body) throws Exception {
        // A fresh server for each launch, holding at most the one queued answer.
        server = new MockWebServer();
        if (body != null) {
            server.enqueue(new MockResponse().setBody(body));
        }
        server.start();
        // APIClient.getClient reads BASE_URL on each call, so it must change before the splash
        // builds its client.
        APIClient.BASE_URL = server.url("/").toString();
        if (body == null) {
            // With no body, the server is shut down after its address is taken, so the request
            // fails to connect: the no-server case.
            server.shutdown();
        }
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The request runs off the main thread, so each round sleeps 100 ms of real time and then
        // advances the main looper by 500 ms. The loop stops once a screen has been started or a
        // dialog shown, and 60 rounds cap the wait at about 6 s of real time.
        for (int i = 0; i < 60 && shadowOf(splash).peekNextStartedActivity() == null
                && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(100);
            idle(500);
        }
        return splash;
    }

    /**
     * Puts one hot entry and two cross-platform entries into their lists, and all three into
     * totalappdatabins with the hot entry first. This matches the launch test, where 2 plus 3 make
     * 5.
     */
    private static void fillPromo() {
        AllHotlink[] hot = new Gson().fromJson("[{\"appName\":\"Hot A\",\"packageName\":\"com.example.a\"}]",
                AllHotlink[].class);
        AllHotlink[] cross = new Gson().fromJson("[{\"appName\":\"Cross B\",\"packageName\":\"com.example.b\"},"
                + "{\"appName\":\"Cross C\",\"packageName\":\"com.example.c\"}]", AllHotlink[].class);
        Common.hotlinkArrayList.addAll(Arrays.asList(hot));
        Common.crossPlatformData.addAll(Arrays.asList(cross));
        Common.totalappdatabins.addAll(Arrays.asList(hot));
        Common.totalappdatabins.addAll(Arrays.asList(cross));
    }

    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // idle(0) runs the tasks already due on the main looper without moving its clock forward.
        idle(0);
        return activity;
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs every task that falls due, delayed
        // ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Intent next(Activity activity) {
        // Pops the next intent the activity recorded as started, or returns null when there is
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Activity from, Class<?> to) {
        Intent intent = next(from);
        assertEquals(to.getName(), intent.getComponent().getClassName());
    }

    private static void assertView(Activity from, String address) {
        Intent intent = next(from);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    private static void assertShare(Activity from) {
        Intent chooser = next(from);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end of the text is checked: it must end in details?id= followed by the app's
        // package, as Common.ShareApp builds it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PKG));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static Dialog clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks a view inside the latest dialog, then advances 400 ms, since the dialog closes
        // only after the looper moves on, as withoutPromoData shows.
        dialog.findViewById(id).performClick();
        idle(400);
        return dialog;
    }

    private static RecyclerView grid(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // Measures and lays out at 1080 by 1920, so the adapter binds its first rows and
        // findViewHolderForAdapterPosition can find them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The splash fetches the promo, saves the settings, fills the lists once, opens Skip_Activity. */
    @Test
    public void launchWithPromoOpensSkip() throws Exception {
        Activity splash = splash(promo());
        // takeRequest waits up to one second for the request the splash sent. Its path must name
        // this package in the Displayrecord.php query.
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath()
                .contains("Displayrecord.php?PackageName=" + PKG));
        assertOpens(splash, Skip_Activity.class);
        assertTrue(splash.isFinishing());
        // These counts come from stubs/promo.json: two hot entries and three cross-platform ones,
        // 5 in all.
        assertEquals(2, Common.hotlinkArrayList.size());
        assertEquals(3, Common.crossPlatformData.size());
        assertEquals(5, Common.totalappdatabins.size());
        assertEquals(2, AppController.hotlinkArrayList.size());
        AppPrefrence prefs = new AppPrefrence(splash);
        // The answer's settings are stored in AppPrefrence, and these are the stub's values.
        assertEquals("off", prefs.getAds_On_Off());
        assertEquals("Inter", prefs.getSplash_Priority());
        assertEquals("false", prefs.getCF());

        // The first server is closed and a second launch runs against a fresh one with the same
        // answer. The lists must stay at 5 and 2 rather than grow to 10 and 4.
        server.shutdown();
        assertOpens(splash(promo()), Skip_Activity.class);
        assertEquals(5, Common.totalappdatabins.size());
        assertEquals(2, AppController.hotlinkArrayList.size());
    }

    /** Launch branches: no promo data, no server, or an answer missing its fields: on to Start_Activity. */
    @Test
    public void launchWithoutPromoDataOrServerOpensStart() throws Exception {
        // (?s) lets . match line breaks, and the lazy .*? stops at the first ], so each named
        // array becomes empty while the rest of the stub stays the same.
        String empty = promo().replaceAll("(?s)\"allHotlink\": \\[.*?\\]", "\"allHotlink\": []")
                .replaceAll("(?s)\"crossPlatformData\": \\[.*?\\]", "\"crossPlatformData\": []");
        Activity splash = splash(empty);
        assertOpens(splash, Start_Activity.class);
        assertTrue(Common.totalappdatabins.isEmpty());
        // The settings are still saved when both lists are empty.
        assertEquals("Inter", new AppPrefrence(splash).getSplash_Priority());
        server.shutdown();

        // reset() is called by hand to clear the lists and the address between the cases inside
        // this one test.
        reset();
        splash = splash(null);
        assertOpens(splash, Start_Activity.class);
        assertTrue(splash.isFinishing());

        reset();
        // "{}" is a valid answer with no fields at all.
        assertOpens(splash("{}"), Start_Activity.class);
    }

    /** Launch branch: CF exactly "true" shows the maintenance dialog, whose button opens CURL and closes the app. */
    @Test
    public void launchUnderMaintenanceShowsDialogInstead() throws Exception {
        // String.replace is literal, so the stub must hold exactly "cf": "false" and "curl": ""
        // for the maintenance case to be set up.
        Activity splash = splash(promo().replace("\"cf\": \"false\"", "\"cf\": \"true\"")
                .replace("\"curl\": \"\"", "\"curl\": \"https://example.com/news\""));
        // Advances five seconds to show that no screen opens later while the dialog is up.
        idle(5000);
        assertNull(next(splash));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The button reads CURL back from AppPrefrence, opens it, and closes the app's activities
        // in this task.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertView(splash, "https://example.com/news");
        assertTrue(splash.isFinishing());
    }

    /** Skip_Activity's grid, a tapped promo, skip and back; More_Activity's grid and back. */
    @Test
    public void promoScreens() throws Exception {
        fillPromo();
        Skip_Activity skip = open(Skip_Activity.class);
        RecyclerView rv = grid(skip, R.id.recycler_view1);
        // The expected item count is written as 3 + 5 * 2, which is 13. More_Activity's grid must
        // show the same count below for the same three entries.
        assertEquals(3 + 5 * 2, rv.getAdapter().getItemCount());
        // Row 0 is the first hot entry, and tapping it opens the store link for that entry's
        // packageName.
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hot A", ((TextView) row.findViewById(R.id.txt_app_name)).getText().toString());
        row.findViewById(R.id.main_click).performClick();
        assertView(skip, "market://details?id=com.example.a");
        // Both skip and back open Start_Activity and finish Skip_Activity.
        click(skip, R.id.txt_skip);
        assertOpens(skip, Start_Activity.class);
        assertTrue(skip.isFinishing());

        skip = open(Skip_Activity.class);
        skip.onBackPressed();
        assertOpens(skip, Start_Activity.class);
        assertTrue(skip.isFinishing());

        More_Activity more = open(More_Activity.class);
        // With entries present, the no-internet text is hidden.
        assertEquals(View.GONE, more.findViewById(R.id.txt_no_internet).getVisibility());
        assertEquals(13, grid(more, R.id.recycler_view).getAdapter().getItemCount());
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }

    /** Start_Activity's start, share, rate, privacy (buttons and drawer), drawer's more and gift. */
    @Test
    public void home() {
        Start_Activity home = open(Start_Activity.class);
        String privacy = home.getString(R.string.privacy_policy_url);
        // Each button's intent is popped right after its click, so each check sees only its own
        // start.
        click(home, R.id.start);
        assertOpens(home, com.dradetor.twochatstyle.Activity.MainActivity.class);
        click(home, R.id.share);
        assertShare(home);
        click(home, R.id.rate);
        assertView(home, "market://details?id=" + PKG);
        click(home, R.id.privacy);
        assertView(home, privacy);

        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer's item listener as a tap would, without opening
        // the drawer.
        nav.getMenu().performIdentifierAction(R.id.share, 0);
        assertShare(home);
        nav.getMenu().performIdentifierAction(R.id.rate, 0);
        assertView(home, "market://details?id=" + PKG);
        nav.getMenu().performIdentifierAction(R.id.privacy, 0);
        assertView(home, privacy);
        nav.getMenu().performIdentifierAction(R.id.more, 0);
        assertOpens(home, More_Activity.class);

        // With the ads flag not set to "on", the gift opens More_Activity; giftWithAdsOnStaysHome
        // covers the other branch.
        click(home, R.id.gift);
        assertOpens(home, More_Activity.class);
    }

    /** Home branch: with the ads flag "on" the gift shows the SDK's dialog ad and stays home. */
    @Test
    public void giftWithAdsOnStaysHome() {
        // The flag is written before the screen opens, so the gift tap reads "on".
        new AppPrefrence(RuntimeEnvironment.getApplication()).setAds_On_Off("on");
        Start_Activity home = open(Start_Activity.class);
        click(home, R.id.gift);
        // null here means no activity was started.
        assertNull(next(home));
    }

    /** Back on home with promo data opens Exit_Activity; its home and its dialog; Thankyou_Activity. */
    @Test
    public void leaving() {
        fillPromo();
        Start_Activity home = open(Start_Activity.class);
        // With promo data, back goes to Exit_Activity instead of a dialog, and home finishes.
        home.onBackPressed();
        assertOpens(home, Exit_Activity.class);
        assertTrue(home.isFinishing());

        Exit_Activity exit = open(Exit_Activity.class);
        click(exit, R.id.home);
        assertOpens(exit, Start_Activity.class);
        exit.onBackPressed();
        // "No" closes the dialog and leaves Exit_Activity open.
        assertFalse(clickInDialog(R.id.tvNo).isShowing());
        assertFalse(exit.isFinishing());
        exit.onBackPressed();
        // The dialog's llHome goes home and finishes Exit_Activity.
        clickInDialog(R.id.llHome);
        assertOpens(exit, Start_Activity.class);
        assertTrue(exit.isFinishing());

        exit = open(Exit_Activity.class);
        exit.onBackPressed();
        // "Yes" leads to Thankyou_Activity and finishes Exit_Activity.
        clickInDialog(R.id.tvYes);
        assertOpens(exit, Thankyou_Activity.class);
        assertTrue(exit.isFinishing());

        Thankyou_Activity thanks = open(Thankyou_Activity.class);
        click(thanks, R.id.Rate_btn);
        assertView(thanks, "market://details?id=" + PKG);
        click(thanks, R.id.Share_btn);
        assertShare(thanks);
        click(thanks, R.id.More_btn);
        assertOpens(thanks, More_Activity.class);
        click(thanks, R.id.giftthank);
        assertOpens(thanks, More_Activity.class);
        // no goes back to Start_Activity, while yes only finishes the screen.
        click(thanks, R.id.no);
        assertOpens(thanks, Start_Activity.class);
        click(thanks, R.id.yes);
        assertTrue(thanks.isFinishing());

        thanks = open(Thankyou_Activity.class);
        // Back on Thankyou_Activity finishes it.
        thanks.onBackPressed();
        assertTrue(thanks.isFinishing());
    }

    /** Without promo data: no-internet text on More, no grid at home, back asks in the exit dialog. */
    @Test
    public void withoutPromoData() {
        More_Activity more = open(More_Activity.class);
        // reset left the lists empty, so More_Activity shows the no-internet text.
        assertEquals(View.VISIBLE, more.findViewById(R.id.txt_no_internet).getVisibility());

        Start_Activity home = open(Start_Activity.class);
        assertEquals(View.GONE, home.findViewById(R.id.LLBotom).getVisibility());
        // Without entries, back on home starts no screen and shows the exit dialog.
        home.onBackPressed();
        assertNull(next(home));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog hides its llHome when there are no entries.
        assertEquals(View.GONE, dialog.findViewById(R.id.llHome).getVisibility());
        dialog.findViewById(R.id.tvNo).performClick();
        // Right after the tap the dialog still shows; it closes only once the looper has advanced
        // 400 ms.
        assertTrue(dialog.isShowing());
        idle(400);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // "Yes" in the home dialog opens Thankyou_Activity and finishes home.
        clickInDialog(R.id.tvYes);
        assertOpens(home, Thankyou_Activity.class);
        assertTrue(home.isFinishing());
    }
}
