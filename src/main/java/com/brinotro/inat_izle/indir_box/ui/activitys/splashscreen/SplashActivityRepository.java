/*
 * Fetches a JSON settings object from BuildConfig.JSONURL with Volley and copies its fields into
 * static ConstantValues fields that other screens read. The outcome is reported only through the
 * status LiveData. It posts 1 after every field is copied, and 2 on a network error or on a key
 * that is missing or has the wrong type.
 */
package com.brinotro.inat_izle.indir_box.ui.activitys.splashscreen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.brinotro.inat_izle.indir_box.BuildConfig;
import com.brinotro.inat_izle.indir_box.IPTVPlayer;
import com.brinotro.inat_izle.indir_box.utils.ConstantValues;

import org.json.JSONException;

public class SplashActivityRepository {

    /**
     * Starts with no value until a request finishes, so an observer that attaches earlier receives
     * nothing.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    public LiveData<Integer> getStatus(){
        return status;
    }
    public void getData(){
        String url = BuildConfig.JSONURL;
        // The listener runs after the shared queue delivers the response; getData itself returns
        // at once.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                // Parsing JSON response and getting values
                ConstantValues.showAds  = response.getBoolean("show_ads");
                ConstantValues.bannerAd = response.getString("bannerAd");
                ConstantValues.interAd = response.getString("InterAd");
                ConstantValues.fbBanner = response.getString("facebook_banner");
                ConstantValues.fbInter = response.getString("facebook_inter");
                ConstantValues.applovinBnr = response.getString("max_banner");
                ConstantValues.applovinInter = response.getString("max_inter");
                ConstantValues.cpa_img = response.getString("CPAImg");
                ConstantValues.cpa_url = response.getString("CPAUrl");
                ConstantValues.intersitial_click_activites = response.getInt("intersitial_click_activites");
                ConstantValues.intersitial_click_list = response.getInt("intersitial_click_list");
                ConstantValues.demo_m3u = response.getString("demo_m3u");
                ConstantValues.demo_txt = response.getString("demo_txt");
                ConstantValues.tGran_url = response.getString("tGram_url");
                ConstantValues.fBook_url = response.getString("fBook_url");
                ConstantValues.tTok_url = response.getString("tTok_url");
                ConstantValues.mApps_url = response.getString("moApps_url");
                ConstantValues.mApps_txt = response.getString("moApps_txt");
                // postValue lets the update come from any thread. If several values are posted
                // before the main thread dispatches, only the last one is delivered.
                status.postValue(1);
            } catch (JSONException e) {
                e.printStackTrace(); // Handle JSON parsing error here
                status.postValue(2);

            }
        }, error -> {
            // Handle network or response error here
            error.printStackTrace();
            status.postValue(2);
        });
        // Turns off Volley's response cache so each call reads the settings from the network.
        jsonObjectRequest.setShouldCache(false);
        // Add the request to the shared RequestQueue
        IPTVPlayer.queue.add(jsonObjectRequest);
    }
}
