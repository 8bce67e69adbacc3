/*
 * Checks that AdsController follows the static switches in ConstantValues, on the
 * UrlSelectActivity banner and in interstitial pacing. setUp prepares the config through
 * TestServer and sets the offer image and link for the cpa banner; each case then sets the
 * switches before it builds an activity, as the controller reads them when it runs. Interstitial
 * shows are detected through new entries under the AdsController log tag.
 */
package com.brinotro.inat_izle.indir_box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brinotro.inat_izle.indir_box.ui.activitys.urlselect.UrlSelectActivity;
import com.brinotro.inat_izle.indir_box.utils.AdsController;
import com.brinotro.inat_izle.indir_box.utils.ConstantValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.useConfig();
        ConstantValues.cpa_img = "";
        ConstantValues.cpa_url = "http://offer.test/";
    }

    /**
     * setup resumes the activity, so its banner is laid out under the settings just made.
     */
    private static RelativeLayout bannerOfUrlScreen(boolean showAds, String network) {
        ConstantValues.showAds = showAds;
        ConstantValues.bannerAd = network;
        Activity activity = Robolectric.buildActivity(UrlSelectActivity.class).setup().get();
        return activity.findViewById(R.id.adsLayout);
    }

    @Test
    public void theBannerFollowsTheConfig() {
        // With ads off the container is INVISIBLE, not GONE, so it still takes its space.
        assertEquals(View.INVISIBLE, bannerOfUrlScreen(false, "cpa").getVisibility());

        RelativeLayout cpa = bannerOfUrlScreen(true, "cpa");
        assertEquals(View.VISIBLE, cpa.getVisibility());
        assertTrue(cpa.getChildAt(0) instanceof ImageView);
        cpa.getChildAt(0).performClick();
        // The cpa image click must start a VIEW Intent for cpa_url.
        Intent offer = TestServer.nextStarted();
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertEquals("http://offer.test/", offer.getDataString());

        // The SDK networks load no ad here, so their container stays empty.
        for (String network : new String[]{"max", "facebook"}) {
            RelativeLayout banner = bannerOfUrlScreen(true, network);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(0, banner.getChildCount());
        }
    }

    @Test
    public void interstitialsShowOnEveryNthCallOfEachCounterAndTheAppAlwaysGoesOn() {
        ConstantValues.showAds = true;
        ConstantValues.interAd = "max";
        ConstantValues.intersitial_click_list = 3;
        ConstantValues.intersitial_click_activites = 2;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] finished = new int[1];
        StringBuilder shown = new StringBuilder();
        for (boolean listAds : new boolean[]{true, true, true, true, false, false, false}) {
            // Counting log entries before and after tells whether this call requested an ad.
            int before = ShadowLog.getLogsForTag("AdsController").size();
            // Each call uses a new AdsController, so the counters are kept outside the instance.
            new AdsController().showInterstitial(activity, listAds, () -> finished[0]++);
            // Only a call that asks the network for an ad logs its (stand-in) failure.
            shown.append(ShadowLog.getLogsForTag("AdsController").size() > before ? 'S' : '-');
        }
        // List calls 1 to 4 give S--S, an ad on the 1st and 4th for a gap of 3; activity calls 1
        // to 3 give S-S for a gap of 2, so the two counters run apart.
        assertEquals("S--SS-S", shown.toString());
        // The callback ran on all seven calls, shown or not.
        assertEquals(7, finished[0]);

        ConstantValues.showAds = false;
        // With ads off the callback still runs, here as the eighth call.
        new AdsController().showInterstitial(activity, true, () -> finished[0]++);
        assertEquals(8, finished[0]);
    }
}
