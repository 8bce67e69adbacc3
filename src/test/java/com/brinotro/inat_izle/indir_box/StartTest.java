/*
 * Drives SplashActivity under Robolectric against TestServer's loopback server. The tests check
 * that a served config.json is copied into ConstantValues fields, that UrlSelectActivity starts
 * after a three-second delay only while the splash is still alive, and that an unreachable config
 * or one missing a field shows a retry dialog. Replies arrive on other threads, so each test polls
 * with waitFor until a ConstantValues value or a dialog appears, then steps the main looper clock
 * by hand to check the timing. nextStarted takes Intents off the shadow application's queue, so a
 * null means nothing was started since the last read.
 */
package com.brinotro.inat_izle.indir_box;

import static com.brinotro.inat_izle.indir_box.TestServer.nextStarted;
import static com.brinotro.inat_izle.indir_box.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.brinotro.inat_izle.indir_box.ui.activitys.splashscreen.SplashActivity;
import com.brinotro.inat_izle.indir_box.ui.activitys.urlselect.UrlSelectActivity;
import com.brinotro.inat_izle.indir_box.utils.ConstantValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Clears pages left by another test and starts the shared server once; with no
        // /config.json put, the request gets a 404.
        TestServer.start();
        // Reset so that waiting on demo_txt sees this test's fetch, not a value left in the static
        // field by an earlier test.
        ConstantValues.demo_txt = "";
    }

    @Test
    public void startFetchesTheConfigThenOpensTheUrlScreenAfterThreeSeconds() throws Exception {
        TestServer.pages.put("/config.json", TestServer.config().toString());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // demo_txt serves as the sign that the fetch was applied; the checks below show the
        // key-to-field mapping, e.g. tGram_url goes to tGran_url and moApps_txt to mApps_txt.
        waitFor(() -> ConstantValues.demo_txt.equals("Try the demo"));

        assertFalse(ConstantValues.showAds);
        assertEquals("fb-banner", ConstantValues.fbBanner);
        assertEquals("fb-inter", ConstantValues.fbInter);
        assertEquals("max-banner", ConstantValues.applovinBnr);
        assertEquals("max-inter", ConstantValues.applovinInter);
        assertEquals("max", ConstantValues.interAd);
        assertEquals(2, ConstantValues.intersitial_click_activites);
        assertEquals(3, ConstantValues.intersitial_click_list);
        assertEquals("http://telegram.test/", ConstantValues.tGran_url);
        assertEquals("Our apps", ConstantValues.mApps_txt);

        // Moving the clock 2.9 s must start nothing, and 0.2 s more (3.1 s in all) must start
        // UrlSelectActivity and finish the splash, so the delay falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(UrlSelectActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashScreenDuringTheDelayOpensNothing() throws Exception {
        TestServer.pages.put("/config.json", TestServer.config().toString());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ConstantValues.demo_txt.equals("Try the demo"));
        // Runs what is already queued, so any delayed start is posted before the splash is
        // finished.
        shadowOf(Looper.getMainLooper()).idle();

        splash.finish();
        // 3.1 s is past the three-second delay, so a start that ignored the finished splash would
        // show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(nextStarted());
    }

    /**
     * Polls with the clock moved 100 ms per round so that delays the app posts can elapse, then
     * checks the dialog's message.
     */
    private static AlertDialog refreshDialogAfterFetch() throws InterruptedException {
        waitFor(Duration.ofMillis(100), () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet connection detected. Please try again later.", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void serverDownShowsTheRefreshDialogAndRefreshFetchesAgain() throws Exception {
        // No /config.json is put, so the fetch gets a 404 and the retry dialog must appear with
        // nothing started.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AlertDialog dialog = refreshDialogAfterFetch();
        assertNull(nextStarted());

        // The page is served before Refresh is pressed, so the second fetch succeeds; polling with
        // clock steps also carries it past the three-second delay.
        TestServer.pages.put("/config.json", TestServer.config().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(Duration.ofMillis(100), () -> nextStarted() != null);
        assertEquals("Try the demo", ConstantValues.demo_txt);
    }

    @Test
    public void aMissingFieldShowsTheRefreshDialogAndExitClosesTheApp() throws Exception {
        // JSONObject.put with a null value removes the key, so only moApps_txt is absent, and that
        // one missing field must count as a failed fetch.
        TestServer.pages.put("/config.json", TestServer.config().put("moApps_txt", null).toString());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = refreshDialogAfterFetch();

        // The negative button must finish the splash and start nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }
}
