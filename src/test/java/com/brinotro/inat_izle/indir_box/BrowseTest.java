/*
 * Runs the browsing screens end to end on a saved playlist: setUp reads the test playlist through
 * UrlSelectRepository, idles the main looper so its parsed channels arrive, and stores them before
 * any screen opens. The helpers lay out a list at a fixed size so its rows exist, join row texts
 * with |, and follow each captured start Intent by building the activity it names. The cases cover
 * the main screen, the about tab, the category and search lists, and the player's URL, DRM scheme,
 * repeat mode, progress bar and release.
 */
package com.brinotro.inat_izle.indir_box;

import static com.brinotro.inat_izle.indir_box.TestServer.nextStarted;
import static com.brinotro.inat_izle.indir_box.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotro.inat_izle.indir_box.database.IPTvRealm;
import com.brinotro.inat_izle.indir_box.databinding.ActivityMainBinding;
import com.brinotro.inat_izle.indir_box.databinding.ActivityPlayerBinding;
import com.brinotro.inat_izle.indir_box.models.Channel;
import com.brinotro.inat_izle.indir_box.ui.activitys.channels.ChannelActivity;
import com.brinotro.inat_izle.indir_box.ui.activitys.main.MainActivity;
import com.brinotro.inat_izle.indir_box.ui.activitys.player.PlayerActivity;
import com.brinotro.inat_izle.indir_box.ui.activitys.urlselect.UrlSelectActivity;
import com.brinotro.inat_izle.indir_box.ui.activitys.urlselect.UrlSelectRepository;
import com.brinotro.inat_izle.indir_box.ui.fragments.about.AboutFragment;
import com.brinotro.inat_izle.indir_box.ui.fragments.home.CategoriesFragment;
import com.brinotro.inat_izle.indir_box.utils.ConstantValues;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void setUp() {
        // Ads stay off so no banner views join the layouts under test.
        ConstantValues.showAds = false;
        UrlSelectRepository repository = new UrlSelectRepository();
        repository.readFile(TestServer.PLAYLIST);
        // Runs what readFile posted to the main looper, so getValue below holds the parsed list.
        shadowOf(Looper.getMainLooper()).idle();
        new IPTvRealm().channelListSave(repository.getChannels().getValue());
    }

    private static View content(Activity activity) {
        // The first child of android.R.id.content is the root passed to setContentView, which the
        // bind methods take.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The texts of a list's rows, laid out as on a screen. */
    private static String rows(RecyclerView recycler) {
        // A RecyclerView creates row views only during layout, so measuring and laying it out at
        // 1080 by 1920 makes the visible rows its children.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Rows "News" and "Sports" give "News|Sports"; a row's own texts are joined by single
            // spaces.
            texts.append(texts.length() > 0 ? "|" : "").append(texts(recycler.getChildAt(i)).trim());
        }
        return texts.toString();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // A TextView ends the descent and adds a trailing space, so a row with "1" and "Alpha
            // One" yields "1 Alpha One ".
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof test in the condition makes a leaf that is not a ViewGroup return an
        // empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the pending fragment commit, so the categories list exists.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theMainScreenShowsTheCountTheCategoriesAndAddsAPlaylist() {
        MainActivity main = openMain();
        ActivityMainBinding binding = ActivityMainBinding.bind(content(main));
        // The store holds the three channels saved in setUp.
        assertEquals("Channels: 3", binding.mainChannelSize.getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.bottomFrameLayout) instanceof CategoriesFragment);
        // MainActivity sets no title, so the action bar shows the app name.
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle().toString());

        // clickMenuItem goes through onOptionsItemSelected like a real tap.
        shadowOf(main).clickMenuItem(R.id.addPlaylist);
        Intent add = nextStarted();
        assertEquals(UrlSelectActivity.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("startedFromMainActivity", false));
    }

    @Test
    public void theAboutTabShowsTheAboutPage() {
        MainActivity main = openMain();
        // Selecting the item fires the listener, whose fragment commit needs the idle below.
        ActivityMainBinding.bind(content(main)).bottomNavigationView.setSelectedItemId(R.id.aboutMenu);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.bottomFrameLayout) instanceof AboutFragment);
        assertEquals(main.getString(R.string.about_text), texts(content(main).findViewById(R.id.bottomFrameLayout)).trim());
    }

    private static AppCompatActivity openCategory(String category) {
        RecyclerView categories = openMain().findViewById(R.id.recyclerCategories);
        assertEquals("News|Sports", rows(categories));
        // Rows follow the categories' first appearance: News is row 0, Sports row 1.
        categories.getChildAt(category.equals("News") ? 0 : 1).performClick();
        Intent intent = nextStarted();
        assertEquals(ChannelActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(category, intent.getStringExtra("category"));
        // Building with the captured Intent hands the new activity its "category" extra.
        return Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
    }

    @Test
    public void aCategoryTapListsItsChannelsNumberedFromOne() {
        AppCompatActivity channels = openCategory("News");
        assertEquals("News", channels.getSupportActionBar().getTitle().toString());
        // replaceAll folds runs of spaces, since number and name come from separate views; Gamma
        // is the second News channel, so it is numbered 2.
        assertEquals("1 Alpha One|2 Gamma", rows(channels.findViewById(R.id.channelRecycler)).replaceAll(" +", " "));
    }

    @Test
    public void searchListsTheMatchingChannelsAndATapOpensThePlayer() {
        ActivityMainBinding binding = ActivityMainBinding.bind(content(openMain()));
        // setQuery with submit false still fires onQueryTextChange.
        binding.mainSearchView.setQuery("GAM", false);
        assertEquals(View.VISIBLE, binding.searchLinear.getVisibility());
        // "GAM" matches only "Gamma", with case ignored.
        assertEquals("Gamma", rows(binding.searchRecycler));
        binding.searchRecycler.getChildAt(0).performClick();
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(TestServer.url("/c.mpd"), ((Channel) play.getSerializableExtra("channel")).getChannelUrl());

        // A query that matches nothing gives an empty list but keeps the results shown.
        binding.mainSearchView.setQuery("nothing like it", false);
        assertEquals("", rows(binding.searchRecycler));
        // Clearing the query hides the results again.
        binding.mainSearchView.setQuery("", false);
        assertEquals(View.GONE, binding.searchLinear.getVisibility());
    }

    private static Intent tapChannel(AppCompatActivity channels, int row) {
        RecyclerView recycler = channels.findViewById(R.id.channelRecycler);
        // Laying out first creates the row views that the click needs.
        rows(recycler);
        recycler.getChildAt(row).performClick();
        return nextStarted();
    }

    @Test
    public void aChannelTapPlaysItsUrlWithItsKeyAndTheProgressBarFollowsThePlayer() throws Exception {
        AppCompatActivity channels = openCategory("News");
        // Row 1 of News is Gamma, the clearkey channel at /c.mpd.
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, tapChannel(channels, 1)).setup();
        ActivityPlayerBinding binding = ActivityPlayerBinding.bind(content(controller.get()));
        ExoPlayer player = (ExoPlayer) binding.playerView.getPlayer();
        // localConfiguration holds the URI and DRM settings the player built the item from.
        MediaItem.LocalConfiguration item = player.getCurrentMediaItem().localConfiguration;
        assertEquals(TestServer.url("/c.mpd"), item.uri.toString());
        assertEquals(C.CLEARKEY_UUID, item.drmConfiguration.scheme);
        assertEquals(ExoPlayer.REPEAT_MODE_OFF, player.getRepeatMode());

        // Buffering shows the bar; the stream fails here (no network), which ends the buffering.
        waitFor(() -> binding.progressBarPlayer.getVisibility() == View.VISIBLE || player.getPlayerError() != null);
        // The player retries a failed load after a delay on the looper clock.
        waitFor(Duration.ofMillis(200), () -> player.getPlayerError() != null);
        // After the error the listener has hidden the bar again.
        assertEquals(View.GONE, binding.progressBarPlayer.getVisibility());

        // Destroying runs onDestroy, which releases the player; its playback thread then ends,
        // which the next wait checks.
        controller.pause().stop().destroy();
        waitFor(() -> !player.getPlaybackLooper().getThread().isAlive());

        // Row 0 is Alpha One, an HLS URL played without DRM.
        PlayerActivity plain = Robolectric.buildActivity(PlayerActivity.class, tapChannel(channels, 0)).setup().get();
        item = ((ExoPlayer) ActivityPlayerBinding.bind(content(plain)).playerView.getPlayer()).getCurrentMediaItem().localConfiguration;
        assertEquals(TestServer.url("/a.m3u8"), item.uri.toString());
        assertNull(item.drmConfiguration);
        // A channel with no key still leaves the player screen open.
        assertFalse(plain.isFinishing());
    }
}
