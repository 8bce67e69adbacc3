// Stand-in for the Meta Audience Network SDK (not served here): only what AdsController calls; every load reports no ad.
package com.facebook.ads;

/**
 * One constant here; the SDK's AdSize has more heights, such as BANNER_HEIGHT_90.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
