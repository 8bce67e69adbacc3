/*
 * Drives UrlSelectActivity under Robolectric, with ConstantValues set by useConfig and the
 * three-channel PLAYLIST served at /list.m3u. Each test opens the screen with open(), which builds
 * the activity with the startedFromMainActivity extra and binds its view, then works the form
 * through the generated binding. The tests check the next started Intent, the toast or dialog
 * shown, and what IPTvRealm holds. select() and loaded() pair an action with a poll that ends on
 * either a started activity or a toast, because the playlist is fetched off the main thread. What
 * one activity stores is expected to be seen by a new IPTvRealm and by later open() calls within
 * the same test.
 */
package com.brinotro.inat_izle.indir_box;

import static com.brinotro.inat_izle.indir_box.TestServer.nextStarted;
import static com.brinotro.inat_izle.indir_box.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinotro.inat_izle.indir_box.database.IPTvRealm;
import com.brinotro.inat_izle.indir_box.databinding.ActivityUrlSelectBinding;
import com.brinotro.inat_izle.indir_box.models.Channel;
import com.brinotro.inat_izle.indir_box.ui.activitys.main.MainActivity;
import com.brinotro.inat_izle.indir_box.ui.activitys.urlselect.UrlSelectActivity;
import com.brinotro.inat_izle.indir_box.utils.ConstantValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UrlSelectTest {
    /**
     * Replaced by each open(), so a test can reopen the screen and check the new instance.
     */
    private UrlSelectActivity activity;
    /**
     * Null when the content frame has no child, e.g. when the activity finished before setting its
     * layout.
     */
    private ActivityUrlSelectBinding binding;

    @Before
    public void setUp() throws Exception {
        // Fresh pages each test; useConfig sets ConstantValues directly, so no splash fetch is
        // needed.
        TestServer.start();
        TestServer.useConfig();
        TestServer.pages.put("/list.m3u", TestServer.PLAYLIST);
    }

    private void open(boolean fromMain) {
        // As on a device, an activity that finishes in onCreate goes no further.
        ActivityController<UrlSelectActivity> controller = Robolectric.buildActivity(UrlSelectActivity.class,
                new Intent().putExtra("startedFromMainActivity", fromMain)).create();
        // create() alone runs onCreate; the rest of the lifecycle runs only if the activity did
        // not finish there.
        activity = controller.get();
        if (!activity.isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        // The first child of the content frame is the layout's root; binding it gives the test the
        // same views the activity uses.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        binding = root == null ? null : ActivityUrlSelectBinding.bind(root);
    }

    private Intent select(String url, boolean tick) throws InterruptedException {
        binding.nameEditext.setText(url);
        binding.checkBox.setChecked(tick);
        binding.selectURL.performClick();
        return loaded();
    }

    /** The started MainActivity, or null once the toast that tells why not has shown. */
    private Intent loaded() throws InterruptedException {
        // A one-slot array lets the lambda keep the Intent it took, since nextStarted removes it
        // and a second read would not see it.
        Intent[] next = new Intent[1];
        // Ends on a started activity or on any toast, so a toast left from an earlier step would
        // end the wait at once; that is why tests reset ShadowToast between mistakes.
        waitFor(() -> (next[0] = nextStarted()) != null || ShadowToast.getLatestToast() != null);
        return next[0];
    }

    private static String toastText() {
        // The toast carries a custom view, so its text is read from the custom_toast_text view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text)).getText().toString();
    }

    @Test
    public void aPlaylistUrlIsFetchedParsedAndStoredThenMainOpens() throws Exception {
        open(false);
        // Opened fresh, not from main, the terms layout shows and the box must be ticked.
        assertEquals(View.VISIBLE, binding.layoutCondition.getVisibility());
        assertEquals(MainActivity.class.getName(), select(TestServer.url("/list.m3u"), true).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // PLAYLIST gives three channels: News holds Alpha One then Gamma, and Sports holds Beta.
        assertEquals(3, new IPTvRealm().allChannelCount());
        Channel alpha = new IPTvRealm().getChannelsByCategory("News").get(0);
        assertEquals("Alpha One", alpha.getChannelName());
        assertEquals(TestServer.url("/a.png"), alpha.getChannelImg());
        assertEquals(TestServer.url("/a.m3u8"), alpha.getChannelUrl());
        Channel beta = new IPTvRealm().getChannelsByCategory("Sports").get(0);
        assertEquals("Beta", beta.getChannelName());
        // Beta has no tvg-logo, so its image is the empty string, and it gets no DRM type.
        assertEquals("", beta.getChannelImg());
        assertNull(beta.getChannelDrmType());
        // The two KODIPROP lines sit after Beta's URL and before Gamma's #EXTINF, and they are
        // expected on Gamma, the entry after them.
        Channel gamma = new IPTvRealm().getChannelsByCategory("News").get(1);
        assertEquals("clearkey", gamma.getChannelDrmType());
        assertEquals("00112233445566778899aabbccddeeff:ffeeddccbbaa99887766554433221100", gamma.getChannelDrmKey());

        // A second playlist, added from the main screen, replaces the first.
        TestServer.pages.put("/other.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"Kids\",Delta\nhttp://stream.test/d.m3u8\n");
        open(true);
        // Opened from main, the terms layout is hidden, so an unticked box is accepted.
        assertEquals(View.GONE, binding.layoutCondition.getVisibility());
        assertEquals(MainActivity.class.getName(), select(TestServer.url("/other.m3u"), false).getComponent().getClassName());
        // One channel after the second load shows that the store was replaced, not added to.
        assertEquals(1, new IPTvRealm().allChannelCount());
        assertEquals("Delta", new IPTvRealm().getChannelsByCategory("Kids").get(0).getChannelName());
    }

    @Test
    public void eachMistakeShowsItsToastAndStoresNothing() throws Exception {
        open(false);
        // An empty field is refused with its own message.
        assertNull(select("", true));
        assertEquals("Sorry, the link is either broken or the field is empty. Please try again.", toastText());
        ShadowToast.reset();
        // A good URL with the box unticked is refused for the terms alone.
        assertNull(select(TestServer.url("/list.m3u"), false));
        assertEquals("Please Accept the Terms and Conditions.", toastText());
        ShadowToast.reset();
        TestServer.pages.put("/page.html", "<html>no playlist</html>");
        // A 200 reply holding no #EXTINF entries counts as a failure.
        assertNull(select(TestServer.url("/page.html"), true));
        assertEquals("Oops! Something went wrong. Please try again", toastText());
        ShadowToast.reset();
        // A 404 gets the same message as content that does not parse.
        assertNull(select(TestServer.url("/missing.m3u"), true));
        assertEquals("Oops! Something went wrong. Please try again", toastText());
        // None of the four failures stored a channel.
        assertEquals(0, new IPTvRealm().allChannelCount());
    }

    @Test
    public void tryDemoLoadsTheDemoPlaylist() throws Exception {
        // useConfig's demo_m3u points at /demo.m3u on this server, so the demo button loads the
        // same three channels.
        TestServer.pages.put("/demo.m3u", TestServer.PLAYLIST);
        open(false);
        assertEquals("Try the demo", binding.tryDemo.getText().toString());
        binding.tryDemo.performClick();
        assertEquals(MainActivity.class.getName(), loaded().getComponent().getClassName());
        assertEquals(3, new IPTvRealm().allChannelCount());

        // An empty demo URL must hide the demo button.
        ConstantValues.demo_m3u = "";
        open(true);
        assertEquals(View.GONE, binding.tryDemo.getVisibility());
    }

    @Test
    public void previousDataOpensMainAndTheNextStartGoesStraightThere() throws Exception {
        open(false);
        assertEquals(View.GONE, binding.loadPreviousData.getVisibility());
        // Saving even one blank Channel counts as previous data at the next open.
        new IPTvRealm().channelListSave(List.of(new Channel()));

        open(false);
        assertEquals(View.VISIBLE, binding.loadPreviousData.getVisibility());
        assertEquals(View.GONE, binding.layoutCondition.getVisibility());
        assertEquals("Add New Playlist:", binding.textView2.getText().toString());
        // Loading previous data starts MainActivity with no fetch, so nextStarted is read without
        // waiting.
        binding.loadPreviousData.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Once there is previous data, a plain start (not from main) finishes in onCreate and goes
        // straight to MainActivity, so open() runs no further than create().
        open(false);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Opened from main, the screen stays, offers the previous data and starts nothing.
        open(true);
        assertEquals(View.VISIBLE, binding.loadPreviousData.getVisibility());
        assertNull(nextStarted());
    }

    @Test
    public void communityLinksShowOnlyWhenSetAndOpenTheirUrlAfterTwoSeconds() throws Exception {
        open(false);
        // Only tGram_url is non-empty in the config, so only its icon shows, while the community
        // row shows with it.
        assertEquals(View.VISIBLE, binding.tGramImage.getVisibility());
        assertEquals(View.GONE, binding.fBookImage.getVisibility());
        assertEquals(View.GONE, binding.tTokImage.getVisibility());
        assertEquals(View.VISIBLE, binding.joinCommunity.getVisibility());
        assertEquals("Our apps", binding.moApps.getText().toString());

        binding.tGramImage.performClick();
        // 1.9 s after the click nothing has started; 0.2 s more passes the two-second delay and an
        // ACTION_VIEW for the link appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://telegram.test/", view.getDataString());
        // The moApps text opens mApps_url after the same two seconds.
        binding.moApps.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("http://apps.test/", nextStarted().getDataString());

        // With every community URL empty, the whole row must hide, and with no mApps_url so must
        // the moApps text.
        ConstantValues.tGran_url = "";
        ConstantValues.mApps_url = "";
        open(false);
        assertEquals(View.GONE, binding.joinCommunity.getVisibility());
        assertEquals(View.GONE, binding.moApps.getVisibility());
    }

    @Test
    public void termsOpenThePolicyAndBackAsksBeforeExit() {
        open(false);
        binding.textReadPolicy.performClick();
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(policy.isShowing());
        // The policy dialog's first child view is a TextView holding R.string.policy_text.
        assertEquals(activity.getString(R.string.policy_text),
                ((TextView) ((ViewGroup) shadowOf(policy).getView()).getChildAt(0)).getText().toString());
        policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Back asks before leaving, and the negative button must close only that dialog and leave
        // the activity running.
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit App?", shadowOf(exit).getTitle().toString());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!exit.isShowing() && !policy.isShowing() && !activity.isFinishing());
    }
}
