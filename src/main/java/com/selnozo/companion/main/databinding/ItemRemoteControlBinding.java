/*
 * Binds a LinearLayout item to typed fields: three images, a FrameLayout container, a Lottie
 * animation view and a localized label. Only bind is offered, so callers pass a view that is
 * already inflated. bind looks up each child in a fixed order inside a labeled block and throws a
 * NullPointerException naming the first missing ID, so a returned binding holds all six views.
 */
package com.selnozo.companion.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.main.R;

public final class ItemRemoteControlBinding implements ViewBinding {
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

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final LocalizeTextView tvName;

  private ItemRemoteControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBg,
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

  @NonNull
  public static ItemRemoteControlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id, so a break leaves id on the view not found; e.g. with
    // layout_button absent, loadingView and tv_name are skipped and the exception names
    // layout_button.
    missingId: {
      id = R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_block_clickable;
      ImageView imvBlockClickable = ViewBindings.findChildViewById(rootView, id);
      if (imvBlockClickable == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.layout_button;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LocalizeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemRemoteControlBinding((LinearLayout) rootView, imvBg, imvBlockClickable, imvIcon,
          layoutButton, loadingView, tvName);
    }
    // getResourceName gives the readable name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
