/*
 * Shows Channel search results as RecyclerView rows with a Glide thumbnail and a name, but no row
 * number. A tap shows a progress dialog and requests an interstitial from AdsController. Its
 * completion listener then dismisses the dialog and passes the Channel to ChannelOnClick. Unlike
 * the other adapters, each bind creates its own ProgressDialogHelper instead of sharing one per
 * adapter. A null or empty list yields zero rows.
 */
package com.brinotro.inat_izle.indir_box.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinotro.inat_izle.indir_box.R;
import com.brinotro.inat_izle.indir_box.databinding.SearchRowBinding;
import com.brinotro.inat_izle.indir_box.models.Channel;
import com.brinotro.inat_izle.indir_box.utils.AdsController;
import com.brinotro.inat_izle.indir_box.utils.ChannelOnClick;
import com.brinotro.inat_izle.indir_box.utils.ProgressDialogHelper;

import java.util.List;

// SEARCH
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchVHolder> {

    private final Activity activity;
    private final List<Channel> channelList;
    private final ChannelOnClick channelOnClick;

    public SearchAdapter(Activity activity, List<Channel> channelList, ChannelOnClick channelOnClick) {
        this.activity = activity;
        this.channelList = channelList;
        this.channelOnClick = channelOnClick;
    }

    @NonNull
    @Override
    public SearchVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchVHolder(SearchRowBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchVHolder holder, int position) {
        Channel channel = channelList.get(position);
        // A null entry binds nothing, leaving the recycled holder's earlier image, name and
        // listener in place.
        if(channel != null) {
            // Populate the image with Glide.
            if (channel.getChannelImg() != null && !channel.getChannelImg().equals("")) {
                // Thumbnail requested at 200×200. The placeholder and error drawables are the same
                // thumbnail.
                Glide.with(activity)
                        .load(channel.getChannelImg())
                        .override(200, 200)
                        .placeholder(R.drawable.ic__thum_tv)  // Placeholder while loading
                        .error(R.drawable.ic__thum_tv)// Error image for loading failure
                        .into(holder.binding.searchRowImage);
            }else {
                // Clearing cancels any load still pending for the recycled view, so a late result
                // cannot overwrite the default drawable set next.
                Glide.with(activity).clear(holder.binding.searchRowImage);
                holder.binding.searchRowImage.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.ic__thum_tv, null));
            }

            // Populate the name.
            holder.binding.searchRowName.setText(channel.getChannelName());

            // Set the click listener.
            holder.binder(channelOnClick, channel);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        if (channelList != null && channelList.size() > 0) {
            return channelList.size();
        } else {
            return 0;
        }
    }

    /**
     * Inner class so binder can use the adapter's activity.
     */
    class SearchVHolder extends RecyclerView.ViewHolder {
        private SearchRowBinding binding;
        public SearchVHolder(@NonNull SearchRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void binder(ChannelOnClick channelOnClick, Channel channel) {
            // A new helper on every bind: each bound row gets its own dialog, and rebinding drops
            // the old helper together with the old listener.
            ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(activity);
            // The lambda captures this bind's helper and channel, so the tap shows and dismisses
            // the matching helper.
            itemView.setOnClickListener(v ->{
                progressDialogHelper.show();

                // The anonymous listener does the same work as the lambdas in the other adapters.
                // The channel is forwarded only once onAdFinished runs.
                new AdsController().showInterstitial(activity, true, new AdsController.adFinishedListener() {
                    @Override
                    public void onAdFinished() {
                        progressDialogHelper.dismiss();
                        channelOnClick.channelOnClick(channel);
                    }
                });

            });
        }
    }
}
