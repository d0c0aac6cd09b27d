/*
 * Binds the item_routing_header_add layout: a ConstraintLayout root with five required children
 * found by id. The three-argument inflate builds the tree and passes it to bind, which returns a
 * holder of final references or throws naming the first missing id. Unlike
 * ItemRoutingHeaderBinding, no three_dot_bottom view is looked up, and the view under tv_address
 * is typed as LocalizeTextView.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class ItemRoutingHeaderAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageButton iconRight;

  @NonNull
  public final ImageButton iconSwap;

  @NonNull
  public final ImageView threeDotTop;

  /**
   * Field name differs from its id: bind fills it from R.id.tv_address.
   */
  @NonNull
  public final LocalizeTextView addressText;

  private ItemRoutingHeaderAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLeft, @NonNull ImageButton iconRight, @NonNull ImageButton iconSwap,
      @NonNull ImageView threeDotTop, @NonNull LocalizeTextView addressText) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconSwap = iconSwap;
    this.threeDotTop = threeDotTop;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutingHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this item's root; parent supplies layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_routing_header_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutingHeaderAddBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // Lookups run icon_left, icon_right, icon_swap, three_dot_top, tv_address; with several
    // missing, only the first in that order is named.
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

      id = R.id.three_dot_top;
      ImageView threeDotTop = ViewBindings.findChildViewById(rootView, id);
      if (threeDotTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      LocalizeTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the ConstraintLayout cast happens here, after
      // them.
      return new ItemRoutingHeaderAddBinding((ConstraintLayout) rootView, iconLeft, iconRight,
          iconSwap, threeDotTop, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
