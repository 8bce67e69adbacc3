/*
 * Plays one channel with ExoPlayer. onCreate reads the Channel from the Intent and builds a media
 * item from its URL; for a clearkey channel with a well-formed key it also builds a DRM session
 * manager that takes its keys from a local JSON answer instead of a license server. The player
 * reports buffering through a progress bar, starts on its own once prepared and is released in
 * onDestroy.
 */
package com.brinotro.inat_izle.indir_box.ui.activitys.player;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brinotro.inat_izle.indir_box.databinding.ActivityPlayerBinding;
import com.brinotro.inat_izle.indir_box.models.Channel;
import com.brinotro.inat_izle.indir_box.utils.ConstantValues;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.nio.charset.StandardCharsets;

public class PlayerActivity extends AppCompatActivity {
    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPlayerBinding binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Channel channel = (Channel) getIntent().getSerializableExtra("channel");

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(this);
        MediaItem.Builder mediaItem = new MediaItem.Builder().setUri(channel.getChannelUrl());
        String drmType = channel.getChannelDrmType();
        String drmKey = channel.getChannelDrmKey();
        // Both tests must pass or the item plays with no DRM: type "ClearKey" with key "0a1b:2c3d"
        // qualifies, but a key without the colon or with other characters does not.
        if (drmType != null && drmType.toLowerCase().contains("clearkey") && drmKey != null && drmKey.matches("\\p{XDigit}+:\\p{XDigit}+")) {
            // A clearkey channel carries its key as "kid:key" in hex; the player is handed it as a JSON web key set.
            DrmSessionManager drmSessionManager = new DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .build(new LocalMediaDrmCallback(clearKeyJson(drmKey).getBytes(StandardCharsets.UTF_8)));
            // Every media item gets this same manager.
            mediaSourceFactory.setDrmSessionManagerProvider(item -> drmSessionManager);
            // The item carries the clearkey scheme, which is what its local configuration reports
            // afterwards.
            mediaItem.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.CLEARKEY_UUID).build());
        }

        player = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build();
        binding.playerView.setPlayer(player);
        // REPEAT_MODE_ONE restarts the same item when it ends; with the flag off, playback just
        // stops at the end.
        player.setRepeatMode(ConstantValues.ENABLE_LOOPING_MODE ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Every other state hides the bar, including idle after an error and the end of
                // the stream.
                binding.progressBarPlayer.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        player.setMediaItem(mediaItem.build());
        player.setPlayWhenReady(true);
        // prepare starts loading, and with playWhenReady set the stream plays as soon as enough is
        // buffered.
        player.prepare();
    }

    private static String clearKeyJson(String drmKey) {
        // For "0a1b:2c3d" the kid bytes 0a 1b become "Chs" and the key bytes 2c 3d become "LD0",
        // giving {"keys":[{"kty":"oct","kid":"Chs","k":"LD0"}],"type":"temporary"}.
        String[] kidAndKey = drmKey.split(":");
        return "{\"keys\":[{\"kty\":\"oct\",\"kid\":\"" + base64Url(kidAndKey[0]) + "\",\"k\":\""
                + base64Url(kidAndKey[1]) + "\"}],\"type\":\"temporary\"}";
    }

    private static String base64Url(String hex) {
        // The key set needs base64url without padding or line breaks: - and _ replace + and /, and
        // no = or newline is added.
        return Base64.encodeToString(Util.getBytesFromHexString(hex), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the decoders and ends the playback thread, which the tests wait on after
        // destroy.
        player.release();
    }
}
