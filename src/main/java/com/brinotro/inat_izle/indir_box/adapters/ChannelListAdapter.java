/*
 * Binds Channel objects to numbered RecyclerView rows, each with a 1-based index, a name and a
 * thumbnail loaded by Glide. A tap shows the adapter's single ProgressDialogHelper and requests an
 * interstitial from AdsController. The completion callback then dismisses the dialog and hands the
 * Channel to ChannelOnClick. A null or empty list yields no rows. Null entries in the list bind
 * nothing.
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
import com.brinotro.inat_izle.indir_box.databinding.ChannelListRowBinding;
import com.brinotro.inat_izle.indir_box.models.Channel;
import com.brinotro.inat_izle.indir_box.utils.AdsController;
import com.brinotro.inat_izle.indir_box.utils.ChannelOnClick;
import com.brinotro.inat_izle.indir_box.utils.ProgressDialogHelper;

import java.util.List;

//CHANNELS
public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ChannelListVHolder> {
    private final Activity activity;
    private final List<Channel> channelList;
    private final ChannelOnClick channelOnClick;
    /**
     * Assigned only in the constructor and shared by every row's click handler.
     */
    private ProgressDialogHelper progressDialogHelper;

    public ChannelListAdapter(Activity activity, List<Channel> channelList, ChannelOnClick channelOnClick) {
        this.activity = activity;
        this.channelList = channelList;
        this.channelOnClick = channelOnClick;
        this.progressDialogHelper = new ProgressDialogHelper(activity);
    }


    @NonNull
    @Override
    public ChannelListAdapter.ChannelListVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelListVHolder(ChannelListRowBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelListAdapter.ChannelListVHolder holder, int position) {
        Channel channel = channelList.get(position);
        // A null channel sets no views and no listener, so the recycled holder keeps whatever it
        // showed before.
        if (channel != null) {
            // Populate the id.
            holder.binding.channelListRowId.setText(String.valueOf(position + 1));
            // Populate the name.
            holder.binding.channelListRowName.setText(channel.getChannelName());

            // Populate the image with Glide.
            if (channel.getChannelImg() != null && !channel.getChannelImg().equals("")) {
                // Decodes at 200×200 pixels. The same thumbnail drawable serves as the loading
                // placeholder and as the failure image, so a broken URL looks like a row with no
                // image.
                Glide.with(activity)
                        .load(channel.getChannelImg())
                        .override(200, 200)
                        .placeholder(R.drawable.ic__thum_tv)  // Placeholder while loading
                        .error(R.drawable.ic__thum_tv)// Error image for loading failure
                        .into(holder.binding.channelListRowImg);
            }else {
                // With no URL a pending load of a recycled row is cancelled and the thumbnail is
                // set directly, replacing whatever image the row was showing before.
                Glide.with(activity).clear(holder.binding.channelListRowImg);
                // Resources are read from the activity with a null theme.
                holder.binding.channelListRowImg.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.ic__thum_tv, null));
            }

            // Set the click listener.
            holder.binder(channelOnClick, channel);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero, so get is never called on it.
        if (channelList != null && channelList.size() > 0) {
            return channelList.size();
        } else {
            return 0;
        }
    }

    /**
     * Inner class, so the handler can reach the adapter's activity and dialog helper.
     */
    class ChannelListVHolder extends RecyclerView.ViewHolder {
        private final ChannelListRowBinding binding;
        public ChannelListVHolder(@NonNull ChannelListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binder(ChannelOnClick channelOnClick, Channel channel) {
            // Rebinding a recycled holder replaces its listener. The lambda keeps the Channel from
            // the latest bind.
            itemView.setOnClickListener(v -> {
                progressDialogHelper.show();

                // Forwarding waits for this completion callback, so the dialog stays shown until
                // showInterstitial reports back.
                new AdsController().showInterstitial(activity, true, () -> {
                    progressDialogHelper.dismiss();
                    channelOnClick.channelOnClick(channel);
                });
            });
        }
    }
}
