// Stand-in for the Meta Audience Network SDK (not served here): only what AdsController calls; every load reports no ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Always reports NO_FILL synchronously.
     */
    public void loadAd(InterstitialAdLoadConfig config) {
        config.listener.onError(this, AdError.NO_FILL);
    }

    /**
     * Shows nothing and fires no callbacks, unlike the SDK's full-screen ad.
     */
    public void show() {
    }

    public static class InterstitialAdLoadConfig {
        private final InterstitialAdListener listener;

        InterstitialAdLoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfig build() {
            return new InterstitialAdLoadConfig(listener);
        }
    }
}
