// Stand-in for the AppLovin MAX SDK (not served here): only what AdsController calls; every load reports no ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails every load at once on the caller's thread; the SDK loads asynchronously and may
     * deliver an ad.
     */
    public void loadAd() {
        listener.onAdLoadFailed(adUnitId, () -> "No ad to show");
    }
}
