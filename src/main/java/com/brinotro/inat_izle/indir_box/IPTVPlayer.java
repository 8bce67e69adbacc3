/*
 * Sets up the process-wide pieces before any activity runs: the shared Volley queue in a static
 * field and the channel store, so every later screen can use both from the start.
 */
package com.brinotro.inat_izle.indir_box;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.brinotro.inat_izle.indir_box.database.IPTvRealm;

public class IPTVPlayer extends Application {
    // The one Volley queue that the config and playlist requests go through.
    public static RequestQueue queue;

    @Override
    public void onCreate() {
        super.onCreate();
        queue = Volley.newRequestQueue(this);
        // Opens the channel store that every new IPTvRealm() reads and writes.
        IPTvRealm.init(this);
    }
}
