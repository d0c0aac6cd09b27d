/*
 * Binds the item_routing_header layout: a ConstraintLayout root with six required children found
 * by id, including both a top and a bottom dots image. The three-argument inflate builds the tree
 * unattached, optionally adds it to parent, and hands the root to bind, which returns a holder of
 * final references or throws naming the first missing id. Its address view uses the same
 * tv_address id as ItemRoutingHeaderAddBinding but is typed AppCompatTextView.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.navigation.R;

public final class ItemRoutingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageButton iconRight;

  @NonNull
  public final ImageButton iconSwap;

  /**
   * Required: a layout without three_dot_bottom fails bind even if every other view is present.
   */
  @NonNull
  public final ImageView threeDotBottom;

  @NonNull
  public final ImageView threeDotTop;

  @NonNull
  public final AppCompatTextView tvAddress;

  private ItemRoutingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLeft, @NonNull ImageButton iconRight, @NonNull ImageButton iconSwap,
      @NonNull ImageView threeDotBottom, @NonNull ImageView threeDotTop,
      @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconSwap = iconSwap;
    this.threeDotBottom = threeDotBottom;
    this.threeDotTop = threeDotTop;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value this item's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_routing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutingHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // Lookups run icon_left, icon_right, icon_swap, three_dot_bottom, three_dot_top, tv_address,
    // so the first missing one in that order is named.
    missingId: {
      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageButton iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.icon_swap;
      ImageButton iconSwap = ViewBindings.findChildViewById(rootView, id);
      if (iconSwap == null) {
        break missingId;
      }

      id = R.id.three_dot_bottom;
      ImageView threeDotBottom = ViewBindings.findChildViewById(rootView, id);
      if (threeDotBottom == null) {
        break missingId;
      }

      id = R.id.three_dot_top;
      ImageView threeDotTop = ViewBindings.findChildViewById(rootView, id);
      if (threeDotTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // findChildViewById returns the view as the target type, so a tv_address view that is not an
      // AppCompatTextView throws ClassCastException here rather than breaking out.
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemRoutingHeaderBinding((ConstraintLayout) rootView, iconLeft, iconRight,
          iconSwap, threeDotBottom, threeDotTop, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
