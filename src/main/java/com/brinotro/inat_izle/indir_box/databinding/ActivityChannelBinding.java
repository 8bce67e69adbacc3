/*
 * Binds the activity_channel layout to typed fields. inflate turns the layout into views, and bind
 * then finds the ad container, toolbar and recycler under the RelativeLayout root before it builds
 * the object. The constructor is private, so every instance comes through bind and each public
 * field is non-null once construction succeeds. A missing view instead stops bind with an
 * exception that names that view's resource.
 */
package com.brinotro.inat_izle.indir_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotro.inat_izle.indir_box.R;

public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final Toolbar channelListToolbar;

  @NonNull
  public final RecyclerView channelRecycler;

  private ActivityChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull Toolbar channelListToolbar,
      @NonNull RecyclerView channelRecycler) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.channelListToolbar = channelListToolbar;
    this.channelRecycler = channelRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent's layout params apply without
    // adding the view. Attaching happens below only on request, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adsLayout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.channelListToolbar;
      Toolbar channelListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (channelListToolbar == null) {
        break missingId;
      }

      id = R.id.channelRecycler;
      RecyclerView channelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (channelRecycler == null) {
        break missingId;
      }

      return new ActivityChannelBinding((RelativeLayout) rootView, adsLayout, channelListToolbar,
          channelRecycler);
    }
    // id still holds the failed lookup because each step sets it before searching. getResourceName
    // turns it into a package:type/name string, so a missing recycler gives a message ending in
    // id/channelRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
