/*
 * Binds the categories_row layout, a LinearLayout holding one TextView, so a row can be inflated
 * and its label reached through categoryRowName. inflate hands the new tree to bind, which checks
 * for that single child before building the object.
 */
package com.brinotro.inat_izle.indir_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotro.inat_izle.indir_box.R;

public final class CategoriesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryRowName;

  private CategoriesRowBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryRowName) {
    this.rootView = rootView;
    this.categoryRowName = categoryRowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here applies its layout params to the row without adding it. addView below
    // runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.categories_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.categoryRowName;
      TextView categoryRowName = ViewBindings.findChildViewById(rootView, id);
      if (categoryRowName == null) {
        break missingId;
      }

      // Reached only when categoryRowName was found. The cast requires the row's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new CategoriesRowBinding((LinearLayout) rootView, categoryRowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
