/*
 * Home screen of the channel list. It shows how many channels are stored, swaps the categories and
 * about fragments in one container as the bottom navigation changes, and lays search results from
 * the channel store over the tabs while the search field has text. A search row tap starts the
 * player with the Channel under "channel", and the menu opens the playlist picker.
 */
package com.brinotro.inat_izle.indir_box.ui.activitys.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinotro.inat_izle.indir_box.R;
import com.brinotro.inat_izle.indir_box.adapters.SearchAdapter;
import com.brinotro.inat_izle.indir_box.database.IPTvRealm;
import com.brinotro.inat_izle.indir_box.databinding.ActivityMainBinding;
import com.brinotro.inat_izle.indir_box.ui.activitys.player.PlayerActivity;
import com.brinotro.inat_izle.indir_box.ui.activitys.urlselect.UrlSelectActivity;
import com.brinotro.inat_izle.indir_box.ui.fragments.about.AboutFragment;
import com.brinotro.inat_izle.indir_box.ui.fragments.home.CategoriesFragment;
import com.brinotro.inat_izle.indir_box.utils.AdsController;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.mainToolbar);

        // Read once at creation and formatted into channel_count; three stored channels give
        // "Channels: 3".
        binding.mainChannelSize.setText(getString(R.string.channel_count, new IPTvRealm().allChannelCount()));

        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            // Every item other than aboutMenu shows a new CategoriesFragment, and reselecting a
            // tab builds a fresh fragment too.
            showFragment(item.getItemId() == R.id.aboutMenu ? new AboutFragment() : CategoriesFragment.newInstance());
            return true;
        });
        // On recreation the fragment manager restores the last fragment itself, so only a first
        // start adds one here.
        if (savedInstanceState == null) {
            showFragment(CategoriesFragment.newInstance());
        }

        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.mainSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // false leaves submit to the SearchView's default handling; the results already
                // follow every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // The results cover the tabs while there is a query, and go with it.
                if (query.isEmpty()) {
                    binding.searchLinear.setVisibility(View.GONE);
                } else {
                    // Each change runs a fresh search and sets a new adapter; a query with no
                    // match gives an empty list that still covers the tabs.
                    binding.searchRecycler.setAdapter(new SearchAdapter(MainActivity.this, new IPTvRealm().searchChannels(query),
                            channel -> startActivity(new Intent(MainActivity.this, PlayerActivity.class).putExtra("channel", channel))));
                    binding.searchLinear.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // replace drops whatever fragment the container held; commit runs on a later pass of the
        // main looper, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.bottomFrameLayout, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.addPlaylist) {
            // UrlSelectActivity reads this extra, so it stays open to take a new playlist.
            startActivity(new Intent(this, UrlSelectActivity.class).putExtra("startedFromMainActivity", true));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the banner setup repeats on each return to this screen.
        new AdsController().showBannerView(this, binding.adsLayout);
        super.onResume();
    }
}
