/*
 * Binds the activity_player layout, which holds a StyledPlayerView and a progress bar under a
 * RelativeLayout root. inflate builds the views and bind finds the two children, so both are
 * present before the binding exists.
 */
package com.brinotro.inat_izle.indir_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.brinotro.inat_izle.indir_box.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBarPlayer;

  /**
   * Refers to the same RelativeLayout as rootView, so this field and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBarPlayer,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressBarPlayer = progressBarPlayer;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is player_view while the field is playerView. Lookups use the id, so a
      // failure message names player_view.
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBarPlayer;
      ProgressBar progressBarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlayer == null) {
        break missingId;
      }

      // The root needs no lookup, since it is rootView itself cast. A root that is not a
      // RelativeLayout throws ClassCastException, not the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityPlayerBinding((RelativeLayout) rootView, playerView, progressBarPlayer,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
