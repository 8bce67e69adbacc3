/*
 * Gives typed access to one search result row: inflate creates the row and passes it to bind,
 * which finds the image first and then the name. The first lookup that returns null decides the id
 * in the error, so a row missing both reports searchRowImage.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotro.inat_izle.indir_box.R;

/**
 * Binds a LinearLayout row with two required views, searchRowImage and searchRowName.
 */
public final class SearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchRowImage;

  @NonNull
  public final TextView searchRowName;

  private SearchRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchRowImage,
      @NonNull TextView searchRowName) {
    this.rootView = rootView;
    this.searchRowImage = searchRowImage;
    this.searchRowName = searchRowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; a null parent leaves the row
    // without them until it is added somewhere.
    View root = inflater.inflate(R.layout.search_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.searchRowImage;
      ImageView searchRowImage = ViewBindings.findChildViewById(rootView, id);
      if (searchRowImage == null) {
        break missingId;
      }

      // id is set before each lookup, so the code after the block reads the one that failed.
      id = R.id.searchRowName;
      TextView searchRowName = ViewBindings.findChildViewById(rootView, id);
      if (searchRowName == null) {
        break missingId;
      }

      return new SearchRowBinding((LinearLayout) rootView, searchRowImage, searchRowName);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in, for example,
    // id/searchRowName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
