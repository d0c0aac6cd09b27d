/*
 * Binds one grid cell laid out in a LinearLayout root. Its children are three ImageViews, a
 * FrameLayout, a Lottie animation view and a LocalizeTextView. bind resolves the six child IDs in
 * a fixed order and then casts the root. It throws on the first missing ID, naming that ID by
 * resource name. The result exposes each child as a final field and the root through getRoot.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.remotecontrols.R;

/**
 * Each field maps to a snake_case or camelCase ID in the layout: imv_bg, imv_block_clickable,
 * imv_icon, layout_button, loadingView and tv_name.
 */
public final class ItemRemoteGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvBlockClickable;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final FrameLayout layoutButton;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class at loadingView or the cast
   * in bind fails.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Typed as the project's LocalizeTextView, not a platform TextView; the layout's tv_name must be
   * that class.
   */
  @NonNull
  public final LocalizeTextView tvName;

  private ItemRemoteGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBg,
      @NonNull ImageView imvBlockClickable, @NonNull ImageView imvIcon,
      @NonNull FrameLayout layoutButton, @NonNull LottieAnimationView loadingView,
      @NonNull LocalizeTextView tvName) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvBlockClickable = imvBlockClickable;
    this.imvIcon = imvIcon;
    this.layoutButton = layoutButton;
    this.loadingView = loadingView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Example: a layout with every child except tv_name passes five lookups, then breaks with id =
   * R.id.tv_name, and the exception message ends with that ID's name.
   */
  @NonNull
  public static ItemRemoteGridBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_bg;
      ImageView imvBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_block_clickable;
      ImageView imvBlockClickable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBlockClickable == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.layout_button;
      FrameLayout layoutButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // This is the only lookup whose cast targets a third-party view class; the others use
      // platform or project classes.
      LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LocalizeTextView tvName = (LocalizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children have been found.
      return new ItemRemoteGridBinding((LinearLayout) rootView, imvBg, imvBlockClickable, imvIcon,
          layoutButton, loadingView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
