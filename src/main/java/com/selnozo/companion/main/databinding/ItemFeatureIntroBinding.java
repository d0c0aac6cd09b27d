/*
 * Binds the item_feature_intro layout, a LinearLayout with two images, three text views and a
 * divider view, to typed fields. inflate creates the tree without attaching it, adds it to the
 * parent only on request, and passes it to bind. bind resolves the six children in a fixed order
 * inside a labeled block. It throws a NullPointerException naming the first missing ID, so a
 * returned binding has every field set.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class ItemFeatureIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so any view class found under R.id.viewLine satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemFeatureIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivScreenShot, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvMainTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivScreenShot = ivScreenShot;
    this.tvDesc = tvDesc;
    this.tvMainTitle = tvMainTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens explicitly below, and
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_feature_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break carries the ID of the first failing
    // lookup; e.g. with tvDesc missing, the message names tvDesc and tvMainTitle, tvTitle and
    // viewLine stay unchecked.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivScreenShot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      AppCompatTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemFeatureIntroBinding((LinearLayout) rootView, ivIcon, ivScreenShot, tvDesc,
          tvMainTitle, tvTitle, viewLine);
    }
    // getResourceName converts the numeric ID to its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
