/*
 * Binds the channel_list_row layout: a LinearLayout root holding a card, two text views and an
 * image view. inflate creates the views and passes the root to bind, which finds each of the four
 * children in order and only then builds the binding, so every field is non-null.
 */
package com.brinotro.inat_izle.indir_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotro.inat_izle.indir_box.R;

public final class ChannelListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id card_view, the same id name the url-select layout uses. Each binding searches
   * only under its own root, so the two do not clash.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView channelListRowId;

  @NonNull
  public final ImageView channelListRowImg;

  @NonNull
  public final TextView channelListRowName;

  private ChannelListRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView channelListRowId, @NonNull ImageView channelListRowImg,
      @NonNull TextView channelListRowName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.channelListRowId = channelListRowId;
    this.channelListRowImg = channelListRowImg;
    this.channelListRowName = channelListRowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row itself. The parent, if given, only
    // supplies layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.channel_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order card_view, channelListRowId, channelListRowImg, channelListRowName,
    // and the first one absent ends the search.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.channelListRowId;
      TextView channelListRowId = ViewBindings.findChildViewById(rootView, id);
      if (channelListRowId == null) {
        break missingId;
      }

      id = R.id.channelListRowImg;
      ImageView channelListRowImg = ViewBindings.findChildViewById(rootView, id);
      if (channelListRowImg == null) {
        break missingId;
      }

      id = R.id.channelListRowName;
      TextView channelListRowName = ViewBindings.findChildViewById(rootView, id);
      if (channelListRowName == null) {
        break missingId;
      }

      return new ChannelListRowBinding((LinearLayout) rootView, cardView, channelListRowId,
          channelListRowImg, channelListRowName);
    }
    // For example, a row layout without channelListRowImg passes the first two lookups and breaks
    // with id set to R.id.channelListRowImg. The exception message then carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
