// Stand-in for the AppLovin MAX SDK (not served here): only what AdsController calls; every load reports no ad.
package com.applovin.mediation;

public interface MaxError {
    /**
     * Only getMessage here; the SDK's MaxError also has getCode.
     */
    String getMessage();
}
