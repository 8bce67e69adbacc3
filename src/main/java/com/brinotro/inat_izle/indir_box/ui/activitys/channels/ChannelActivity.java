/*
 * Shows the channels of one category: the name from the launching Intent titles the toolbar and
 * selects rows from the channel store, and a row tap starts the player with that Channel as its
 * "channel" extra. The list is read once in onCreate, so later playlist saves show only in a new
 * instance.
 */
package com.brinotro.inat_izle.indir_box.ui.activitys.channels;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinotro.inat_izle.indir_box.adapters.ChannelListAdapter;
import com.brinotro.inat_izle.indir_box.database.IPTvRealm;
import com.brinotro.inat_izle.indir_box.databinding.ActivityChannelBinding;
import com.brinotro.inat_izle.indir_box.ui.activitys.player.PlayerActivity;
import com.brinotro.inat_izle.indir_box.utils.AdsController;

public class ChannelActivity extends AppCompatActivity {
    private ActivityChannelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChannelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // CategoriesFragment hands the tapped category name on under the key "category".
        String category = getIntent().getStringExtra("category");
        binding.channelListToolbar.setTitle(category);
        // The title is set on the toolbar before it becomes the action bar, which then shows it.
        setSupportActionBar(binding.channelListToolbar);

        binding.channelRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.channelRecycler.setAdapter(new ChannelListAdapter(this, new IPTvRealm().getChannelsByCategory(category),
                channel -> startActivity(new Intent(this, PlayerActivity.class).putExtra("channel", channel))));
    }

    @Override
    protected void onResume() {
        // The banner call runs on every resume, including each return from the player.
        new AdsController().showBannerView(this, binding.adsLayout);
        super.onResume();
    }
}
