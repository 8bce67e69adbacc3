// Stand-in for the Meta Audience Network SDK (not served here): only what AdsController calls; every load reports no ad.
package com.facebook.ads;

public class AdError {
    /**
     * Package-private and without an error code here, unlike the SDK's public NO_FILL.
     */
    static final AdError NO_FILL = new AdError("No ad to show");
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
