/*
 * Holds static settings, nearly all mutable, for the ad network choice, ad unit IDs, interstitial
 * frequencies, the custom banner and several URLs. AdsController reads its ad fields on every
 * call, so runtime changes take effect on the next call.
 */
package com.brinotro.inat_izle.indir_box.utils;

public class ConstantValues {

    public static final boolean ENABLE_LOOPING_MODE = false;

    public static final String prefIPTVList =  "prefIPTVList";
    public static String demo_m3u = "";
    public static String demo_txt = "";
    public static String mApps_url = "";
    public static String mApps_txt = "";
    public static boolean showAds = true;

    //ad network: max, facebook or cpa
    public static String bannerAd = "admob";
    public static String interAd = "admob";
    public static String applovinBnr = "YOUR_APPLOVIN_BANNER_ID";
    public static String applovinInter = "YOUR_APPLOVIN_INTERSTITIAL_ID";
    /**
     * Used as modulo divisors: 3 tries an ad on every third call and 1 on every call. Neither may
     * be zero.
     */
    public static int intersitial_click_list = 3;
    public static int intersitial_click_activites = 1;
    public static String fbBanner = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbInter = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    //for custom
    public static String cpa_img = "";
    public static String cpa_url = "";

    public static String fBook_url = "";

    public static String tTok_url = "";

    public static String tGran_url = "";
}
