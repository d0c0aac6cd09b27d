/*
 * Binds the custom_seekbar_vertical layout, whose ConstraintLayout root holds a VerticalSeekBar
 * and two ImageView backgrounds, to typed final fields. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and hands the inflated root to bind. bind
 * looks up the three ids in order and throws on the first missing one.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.swipe.VerticalSeekBar;

public final class CustomSeekbarVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final ImageView viewBackgroundSecond;

  @NonNull
  public final ImageView viewBackgroundSeekBar;

  private CustomSeekbarVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalSeekBar seekBar, @NonNull ImageView viewBackgroundSecond,
      @NonNull ImageView viewBackgroundSeekBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.viewBackgroundSecond = viewBackgroundSecond;
    this.viewBackgroundSeekBar = viewBackgroundSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSeekbarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout parameters while leaving
    // attachment to the check below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_seekbar_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSeekbarVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.seekBar;
      // Setting id before each lookup lets the throw below report exactly which of the three views
      // was absent.
      VerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.viewBackgroundSecond;
      ImageView viewBackgroundSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundSecond == null) {
        break missingId;
      }

      id = R.id.viewBackgroundSeekBar;
      ImageView viewBackgroundSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundSeekBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CustomSeekbarVerticalBinding((ConstraintLayout) rootView, seekBar,
          viewBackgroundSecond, viewBackgroundSeekBar);
    }
    // Converts the int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
