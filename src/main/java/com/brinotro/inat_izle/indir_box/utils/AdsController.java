/*
 * Shows banner and interstitial ads from one of several ad networks. The network, unit IDs and
 * frequency come from the static fields of ConstantValues, which are read at each call. Banners
 * are created once per controller instance and cached in public fields, so later calls reattach
 * the same view instead of loading another. Interstitials are gated by call counters kept in
 * TinyDB preferences. Each path the code handles ends by calling the caller's adFinishedListener,
 * so follow-up work belongs in that callback.
 */
package com.brinotro.inat_izle.indir_box.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.brinotro.inat_izle.indir_box.R;

public class AdsController {
    private static final String TAG = "AdsController";


    /**
     * Cached Facebook banner, created on the first facebook-type showBannerView call and reused by
     * later calls on this instance.
     */
    public AdView adViewFb;
    /**
     * Cached AppLovin MAX banner, created and reused the same way as adViewFb.
     */
    public MaxAdView adViewMax;

    /**
     * Fills adContainer with a banner from the network named in ConstantValues.bannerAd, matched
     * ignoring case. A name that matches none of cpa, facebook or max leaves the container visible
     * but unchanged.
     */
    public void showBannerView(Activity context, RelativeLayout adContainer) {
        if (ConstantValues.showAds) {
            adContainer.setVisibility(View.VISIBLE);
            if (ConstantValues.bannerAd.equalsIgnoreCase("cpa")) {
                setCustomBanner(context, adContainer);
            } else if (ConstantValues.bannerAd.equalsIgnoreCase("facebook")) {
                // The first call builds and loads the view and attaches it only in onAdLoaded.
                // Later calls take the else branch and reattach the cached view without reloading.
                if (adViewFb == null) {
                    adViewFb = new AdView(context, ConstantValues.fbBanner, AdSize.BANNER_HEIGHT_50);

                    AdListener listener = new AdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Log.e(TAG, "onError: banner " + adError.getErrorMessage());
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The view is detached from any parent and the container is cleared
                            // first, because addView throws if the child already has a parent.
                            destroyBanner(adViewFb, adContainer);
                            adContainer.addView(adViewFb);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };
                    AdView.AdViewLoadConfig loadAdConfig = adViewFb.buildLoadAdConfig().withAdListener(listener).build();
                    adViewFb.loadAd(loadAdConfig);
                } else {
                    // Moving the cached banner into a new container, such as another activity's
                    // layout, needs the same detach first.
                    destroyBanner(adViewFb, adContainer);
                    adContainer.addView(adViewFb);
                }

            } else if (ConstantValues.bannerAd.equalsIgnoreCase("max")) {
                if (adViewMax == null) {
                    adViewMax = new MaxAdView(ConstantValues.applovinBnr, context);
                    adViewMax.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            // Height comes from the banner_height dimension and width fills the
                            // container; the white background shows behind the ad.
                            int heightPx = adViewMax.getResources().getDimensionPixelSize(R.dimen.banner_height);
                            adViewMax.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
                            adViewMax.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                            destroyBanner(adViewMax, adContainer);
                            adContainer.addView(adViewMax);
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {

                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {

                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {

                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {

                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                        }

                        @Override
                        public void onAdExpanded(MaxAd ad) {

                        }

                        @Override
                        public void onAdCollapsed(MaxAd ad) {

                        }
                    });
                    adViewMax.loadAd();
                } else {
                    destroyBanner(adViewMax, adContainer);
                    adContainer.addView(adViewMax);
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            adContainer.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Detaches adView from its current parent and then empties adContainer, so the container ends
     * with no children and adView can be added again. Null arguments are skipped.
     */
    private void destroyBanner(View adView, RelativeLayout adContainer) {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        if (adContainer != null && adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
    }

    /**
     * Shows an interstitial every few calls, counted separately for lists and activities.
     *
     * @param context  pass activity
     * @param listAds  true to use the list counter, false to use the activity counter
     * @param listener when the ad finished
     */

    public void showInterstitial(Activity context, boolean listAds, AdsController.adFinishedListener listener) {
        // With ads on, the chosen counter decides whether this call attempts an ad. An ad is tried
        // only when the stored count is a multiple of the interval, and the count is incremented
        // either way.
        if (ConstantValues.showAds) {
            TinyDB tinyDB = new TinyDB(context);

            if (listAds) {
                // Worked example with intersitial_click_list at 3: stored counts 0, 1, 2, 3 give
                // remainders 0, 1, 2, 0, so calls one and four try an ad while calls two and three
                // skip. The interval must not be zero, or the modulo throws ArithmeticException.
                int count = tinyDB.getInt("prefListAds", 0);
                if (count % ConstantValues.intersitial_click_list != 0) {
                    // On a skip the listener runs at once, before the incremented count is saved.
                    listener.onAdFinished();
                    tinyDB.putInt("prefListAds", ++count);
                    return;
                } else {
                    tinyDB.putInt("prefListAds", ++count);
                }
            } else {
                int count = tinyDB.getInt("prefActivityAds", 0);
                // With intersitial_click_activites at 1, every remainder is 0, so every call tries
                // an ad.
                if (count % ConstantValues.intersitial_click_activites != 0) {
                    listener.onAdFinished();
                    tinyDB.putInt("prefActivityAds", ++count);
                    return;
                } else {
                    tinyDB.putInt("prefActivityAds", ++count);

                }

            }


            // A counted call loads a new interstitial each time, with nothing preloaded, so the ad
            // and the callback wait for the network load.
            if (ConstantValues.interAd.equalsIgnoreCase("max")) {
                final MaxInterstitialAd interstitialAd = new MaxInterstitialAd(ConstantValues.applovinInter, context);
                interstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        // Shows as soon as loading completes; the listener then fires from
                        // onAdHidden or from either failure callback.
                        interstitialAd.showAd();
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        listener.onAdFinished();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        Log.e(TAG, "onAdLoadFailed: " + error);
                        listener.onAdFinished();
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        Log.e(TAG, "onAdDisplayFailed: " + error);
                        listener.onAdFinished();
                    }
                });
                interstitialAd.loadAd();
            } else if (ConstantValues.interAd.equalsIgnoreCase("facebook")) {
                // The Facebook path mirrors the MAX one: it shows on load and calls back on
                // dismissal or on error.
                InterstitialAd interstitialAd = new InterstitialAd(context, ConstantValues.fbInter);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        listener.onAdFinished();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        listener.onAdFinished();
                    }
                };
                InterstitialAd.InterstitialAdLoadConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
                interstitialAd.loadAd(loadAdConfig);
            } else {
                // An unknown network name, such as the default admob, skips the ad but still calls
                // the listener.
                listener.onAdFinished();
            }
        } else {
            // With ads disabled the caller continues immediately and the counters stay untouched.
            listener.onAdFinished();
        }
    }

    /**
     * Adds a screen-width image that opens cpa_url in a browser when tapped. The container is not
     * cleared first, so each call adds another ImageView.
     */
    public void setCustomBanner(Activity context, RelativeLayout relativeLayout) {

        ImageView imageView = new ImageView(context);
        relativeLayout.addView(imageView);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Size is the default display's size in pixels. The image is requested at full width and
        // one eighth of the height, so 1080 by 2400 gives 1080 by 300.
        int width = size.x;
        int height = size.y;

        // An empty cpa_img loads nothing, which leaves a blank ImageView that still takes taps.
        if (ConstantValues.cpa_img.length() > 0) {
            Glide.with(context)
                    .load(ConstantValues.cpa_img)
                    .override(width, height / 8)
                    .into(imageView);
        }
        imageView.setOnClickListener(v -> {
            // An empty cpa_url makes a tap do nothing.
            if (ConstantValues.cpa_url.length() > 0) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ConstantValues.cpa_url));
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(browserIntent);
            }
        });
    }

    /**
     * Callback that showInterstitial invokes when the ad flow ends or is skipped; callers resume
     * their own work here.
     */
    public interface adFinishedListener {
        void onAdFinished();
    }
}
