/*
 * Wraps the about_fragment layout, whose root is a FrameLayout, and gives callers that root
 * through getRoot(). Both inflate overloads end in bind, which looks up no child views: it only
 * checks for null and casts.
 */
package com.brinotro.inat_izle.indir_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinotro.inat_izle.indir_box.R;

public final class AboutFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AboutFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view yet.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AboutFragmentBinding((FrameLayout) rootView);
  }
}
