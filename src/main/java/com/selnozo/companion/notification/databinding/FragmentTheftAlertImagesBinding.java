/*
 * Binds the fragment_theft_alert_images layout to typed fields, with a FrameLayout root and four
 * child views. inflate builds the tree and delegates to bind. bind either returns a binding in
 * which every field is non-null, or throws naming the first id it could not find.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentTheftAlertImagesBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout with another root type fails at the cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurView bottomActionView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShare;

  private FragmentTheftAlertImagesBinding(@NonNull FrameLayout rootView,
      @NonNull BlurView bottomActionView, @NonNull RecyclerView rvImages,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.bottomActionView = bottomActionView;
    this.rvImages = rvImages;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheftAlertImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheftAlertImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is root itself. Attaching, when asked, happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_theft_alert_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheftAlertImagesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its id.
    int id;
    // A break skips the return and falls through to the throw, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.bottom_action_view;
      BlurView bottomActionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionView == null) {
        break missingId;
      }

      // If bottom_action_view is absent, the break above fires first and this lookup never runs.
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new FragmentTheftAlertImagesBinding((FrameLayout) rootView, bottomActionView,
          rvImages, tvSave, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
