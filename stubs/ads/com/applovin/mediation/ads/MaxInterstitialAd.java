// Stand-in for the AppLovin MAX SDK (not served here): only what AdsController calls; every load reports no ad.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load fails at once and showAd does nothing, unlike the SDK.
     */
    public void loadAd() {
        listener.onAdLoadFailed(adUnitId, () -> "No ad to show");
    }

    public void showAd() {
    }
}
