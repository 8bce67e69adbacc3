/*
 * Gives typed access to the views of the activity_main layout: the RelativeLayout root plus eight
 * children. These are an ad container, a frame, a bottom navigation bar, a text view, a search
 * view, a toolbar, a linear layout and a recycler. inflate builds the view tree and hands it to
 * bind, which looks up each child in a fixed order and builds the binding only when all eight are
 * found. The public fields are final and are set once in the private constructor.
 */
package com.brinotro.inat_izle.indir_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brinotro.inat_izle.indir_box.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final FrameLayout bottomFrameLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final TextView mainChannelSize;

  @NonNull
  public final SearchView mainSearchView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final RecyclerView searchRecycler;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adsLayout,
      @NonNull FrameLayout bottomFrameLayout, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull TextView mainChannelSize, @NonNull SearchView mainSearchView,
      @NonNull Toolbar mainToolbar, @NonNull LinearLayout searchLinear,
      @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bottomFrameLayout = bottomFrameLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.mainChannelSize = mainChannelSize;
    this.mainSearchView = mainSearchView;
    this.mainToolbar = mainToolbar;
    this.searchLinear = searchLinear;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so no
    // parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root and not the parent.
    // The parent, when given, only supplies layout params, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is one exit for every failed lookup: break skips the constructor and
    // jumps to the error path, with id left at the view that was not found.
    missingId: {
      id = R.id.adsLayout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bottomFrameLayout;
      FrameLayout bottomFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.mainChannelSize;
      TextView mainChannelSize = ViewBindings.findChildViewById(rootView, id);
      if (mainChannelSize == null) {
        break missingId;
      }

      id = R.id.mainSearchView;
      SearchView mainSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchView == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.searchLinear;
      LinearLayout searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new ActivityMainBinding((RelativeLayout) rootView, adsLayout, bottomFrameLayout,
          bottomNavigationView, mainChannelSize, mainSearchView, mainToolbar, searchLinear,
          searchRecycler);
    }
    // Only the first missing view is reported. For example, if both mainSearchView and
    // searchRecycler are absent, the message names mainSearchView because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
