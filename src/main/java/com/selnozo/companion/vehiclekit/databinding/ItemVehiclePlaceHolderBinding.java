/*
 * Ties the item_vehicle_place_holder layout, whose root is a ShimmerFrameLayout, to two views
 * found under the same id constants that ItemVehicleBinding uses for its logo and selection image.
 * inflate() builds the tree, and bind() looks up both children, throwing a NullPointerException
 * that names the first missing id.
 */
package com.selnozo.companion.vehiclekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selnozo.companion.vehiclekit.R;

public final class ItemVehiclePlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so whatever widget sits at R.id.imv_car_logo in this layout binds without
   * a cast failure.
   */
  @NonNull
  public final View logoPlaceholder;

  @NonNull
  public final View selectPlaceholder;

  private ItemVehiclePlaceHolderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View logoPlaceholder, @NonNull View selectPlaceholder) {
    this.rootView = rootView;
    this.logoPlaceholder = logoPlaceholder;
    this.selectPlaceholder = selectPlaceholder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehiclePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the shimmer root is returned; attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehiclePlaceHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imv_car_logo;
      View logoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (logoPlaceholder == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      View selectPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceholder == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a
      // ShimmerFrameLayout fails with ClassCastException at this point.
      return new ItemVehiclePlaceHolderBinding((ShimmerFrameLayout) rootView, logoPlaceholder,
          selectPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
