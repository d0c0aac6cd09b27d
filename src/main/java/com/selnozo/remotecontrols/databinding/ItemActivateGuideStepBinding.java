/*
 * Binds a LinearLayout row that holds two images, two text views and a plain View. bind resolves
 * five child IDs in order and stops at the first one it cannot find. It then reports that ID by
 * resource name. The root must be the LinearLayout passed to the private constructor.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.remotecontrols.R;

/**
 * All five child fields are guaranteed non-null, since the constructor runs only after every
 * lookup has succeeded.
 */
public final class ItemActivateGuideStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final AppCompatTextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemActivateGuideStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
                                       @NonNull ImageView ivScreenShot, @NonNull AppCompatTextView tvMainTitle,
                                       @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivScreenShot = ivScreenShot;
    this.tvMainTitle = tvMainTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order ivIcon, ivScreenShot, tvMainTitle, tvTitle, viewLine. For example, if
   * tvTitle were absent, the first three would succeed and the exception would name tvTitle.
   */
  @NonNull
  public static ItemActivateGuideStepBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivScreenShot;
      ImageView ivScreenShot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      AppCompatTextView tvMainTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // There is no cast here, so any view class under viewLine is accepted; only its presence is
      // checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a wrong root type shows up after
      // all five children have been found.
      return new ItemActivateGuideStepBinding((LinearLayout) rootView, ivIcon, ivScreenShot,
          tvMainTitle, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
