/*
 * Binds the children of a layout rooted in a FrameLayout: a CardView, an image, a ShimmerView, a
 * text view, a RelativeLayout and a nested binding for an included section. inflate builds the
 * layout detached, adds it to parent only on request and calls bind on the new root. bind finds
 * each child in order, wraps the included section in VhNoCarEmptyViewBinding, and throws naming
 * the first id it cannot find.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.main.R;

public final class VhNoCarBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * The field name differs from its layout id: bind fills it from shimmering_view, so renaming
   * that id in XML breaks the lookup.
   */
  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final TextView tvTitleBanner;

  @NonNull
  public final RelativeLayout viewContent;

  /**
   * Built from the view with id viewEmpty through VhNoCarEmptyViewBinding.bind, so that section's
   * own children are reached through this nested binding.
   */
  @NonNull
  public final VhNoCarEmptyViewBinding emptyView;

  private VhNoCarBannerBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivBanner, @NonNull ShimmerView shimmerView,
      @NonNull TextView tvTitleBanner, @NonNull RelativeLayout viewContent,
      @NonNull VhNoCarEmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBanner = ivBanner;
    this.shimmerView = shimmerView;
    this.tvTitleBanner = tvTitleBanner;
    this.viewContent = viewContent;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhNoCarBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the caller controls attachment, and with attachToParent false, parent
    // may be null.
    View root = inflater.inflate(R.layout.vh_no_car_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhNoCarBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvTitleBanner;
      TextView tvTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBanner == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The included section is first found as a plain View, and only its presence is checked
      // here. Its inner views are resolved by the nested bind call below.
      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Whatever this nested call throws is not caught here and escapes directly, outside the
      // missingId path.
      VhNoCarEmptyViewBinding emptyView = VhNoCarEmptyViewBinding.bind(viewEmpty);

      return new VhNoCarBannerBinding((FrameLayout) rootView, cardView, ivBanner, shimmerView,
          tvTitleBanner, viewContent, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
