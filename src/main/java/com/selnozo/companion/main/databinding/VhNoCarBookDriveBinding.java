/*
 * Binds a FrameLayout-rooted layout that holds two LocalizeTextView children and an ImageView.
 * inflate builds the layout detached, adds it to parent when attachToParent is true, and passes
 * the new root to bind. bind locates the three children by id in a fixed order and either builds
 * the binding or throws, naming the first missing id.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.main.R;

public final class VhNoCarBookDriveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocalizeTextView btnBookNow;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LocalizeTextView tvTitle;

  private VhNoCarBookDriveBinding(@NonNull FrameLayout rootView,
      @NonNull LocalizeTextView btnBookNow, @NonNull ImageView ivBanner,
      @NonNull LocalizeTextView tvTitle) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhNoCarBookDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached, so parent only supplies layout parameters, and
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.vh_no_car_book_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhNoCarBookDriveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnBookNow is declared as a LocalizeTextView, so the view under that id must be one for
      // the assignment to succeed.
      id = R.id.btnBookNow;
      LocalizeTextView btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found, and the cast requires a FrameLayout root.
      return new VhNoCarBookDriveBinding((FrameLayout) rootView, btnBookNow, ivBanner, tvTitle);
    }
    // Converts the failing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
