/*
 * Connects the activity_url_select layout to seventeen typed fields under a ConstraintLayout root.
 * The fields cover two relative layouts, a card, two linear layouts, a check box, a text input,
 * three image views, three text views and four buttons. inflate creates the view tree and passes
 * its root to bind, which finds each child in field order and only then calls the private
 * constructor, so a binding never holds a null field. When a child is absent, bind stops at that
 * child and throws with its resource name, and the children after it are not checked.
 */
package com.brinotro.inat_izle.indir_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brinotro.inat_izle.indir_box.R;

public final class ActivityUrlSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView fBookImage;

  @NonNull
  public final TextView joinCommunity;

  @NonNull
  public final RelativeLayout layoutCondition;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final AppCompatButton loadPreviousData;

  @NonNull
  public final AppCompatButton moApps;

  @NonNull
  public final TextInputEditText nameEditext;

  /**
   * MaterialButton extends AppCompatButton, so this and loadPreviousData, moApps and tryDemo can
   * all be handled as AppCompatButton.
   */
  @NonNull
  public final MaterialButton selectURL;

  @NonNull
  public final ImageView tGramImage;

  @NonNull
  public final ImageView tTokImage;

  @NonNull
  public final TextView textReadPolicy;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatButton tryDemo;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found. The constructor stores each reference without further checks.
   */
  private ActivityUrlSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull CardView cardView, @NonNull CheckBox checkBox,
      @NonNull ImageView fBookImage, @NonNull TextView joinCommunity,
      @NonNull RelativeLayout layoutCondition, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull AppCompatButton loadPreviousData,
      @NonNull AppCompatButton moApps, @NonNull TextInputEditText nameEditext,
      @NonNull MaterialButton selectURL, @NonNull ImageView tGramImage,
      @NonNull ImageView tTokImage, @NonNull TextView textReadPolicy, @NonNull TextView textView2,
      @NonNull AppCompatButton tryDemo) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.fBookImage = fBookImage;
    this.joinCommunity = joinCommunity;
    this.layoutCondition = layoutCondition;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.loadPreviousData = loadPreviousData;
    this.moApps = moApps;
    this.nameEditext = nameEditext;
    this.selectURL = selectURL;
    this.tGramImage = tGramImage;
    this.tTokImage = tTokImage;
    this.textReadPolicy = textReadPolicy;
    this.textView2 = textView2;
    this.tryDemo = tryDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply to the
    // ConstraintLayout root and leaves attaching to the step below. That step needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_url_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seventeen lookups run in the same order as the fields. id is updated before each one, so
    // after a break it names the view that failed.
    missingId: {
      id = R.id.adsLayout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      // The ids card_view, check_box, layout_condition and text_read_policy use underscores while
      // their fields are camelCase. Error messages show the underscore id.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fBookImage;
      ImageView fBookImage = ViewBindings.findChildViewById(rootView, id);
      if (fBookImage == null) {
        break missingId;
      }

      id = R.id.joinCommunity;
      TextView joinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunity == null) {
        break missingId;
      }

      id = R.id.layout_condition;
      RelativeLayout layoutCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutCondition == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.loadPreviousData;
      AppCompatButton loadPreviousData = ViewBindings.findChildViewById(rootView, id);
      if (loadPreviousData == null) {
        break missingId;
      }

      id = R.id.moApps;
      AppCompatButton moApps = ViewBindings.findChildViewById(rootView, id);
      if (moApps == null) {
        break missingId;
      }

      id = R.id.nameEditext;
      TextInputEditText nameEditext = ViewBindings.findChildViewById(rootView, id);
      if (nameEditext == null) {
        break missingId;
      }

      id = R.id.selectURL;
      MaterialButton selectURL = ViewBindings.findChildViewById(rootView, id);
      if (selectURL == null) {
        break missingId;
      }

      id = R.id.tGramImage;
      ImageView tGramImage = ViewBindings.findChildViewById(rootView, id);
      if (tGramImage == null) {
        break missingId;
      }

      id = R.id.tTokImage;
      ImageView tTokImage = ViewBindings.findChildViewById(rootView, id);
      if (tTokImage == null) {
        break missingId;
      }

      id = R.id.text_read_policy;
      TextView textReadPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textReadPolicy == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tryDemo;
      AppCompatButton tryDemo = ViewBindings.findChildViewById(rootView, id);
      if (tryDemo == null) {
        break missingId;
      }

      // The cast is checked only after all seventeen children are found. A layout whose root is
      // not a ConstraintLayout therefore fails with ClassCastException, not with a missing-view
      // message.
      return new ActivityUrlSelectBinding((ConstraintLayout) rootView, adsLayout, cardView,
          checkBox, fBookImage, joinCommunity, layoutCondition, linearLayout, linearLayout1,
          loadPreviousData, moApps, nameEditext, selectURL, tGramImage, tTokImage, textReadPolicy,
          textView2, tryDemo);
    }
    // Example: if nameEditext is absent, the ten lookups before it succeed and the break leaves id
    // at R.id.nameEditext, so the thrown message ends with that view's name. selectURL and the
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
