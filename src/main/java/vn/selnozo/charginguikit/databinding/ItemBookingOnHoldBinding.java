/*
 * Inflates R.layout.item_booking_on_hold or wraps an existing view, binding a FrameLayout root, a
 * BookingChargingItemView and a divider view. bind looks up the two children in order and throws
 * NullPointerException naming the first missing id. The root FrameLayout is also exposed as
 * contentLayout, so getRoot and contentLayout return the same object.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.BookingChargingItemView;

public final class ItemBookingOnHoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BookingChargingItemView bookingChargingItem;

  @NonNull
  public final View vDivider;

  @NonNull
  public final FrameLayout contentLayout;

  private ItemBookingOnHoldBinding(@NonNull FrameLayout rootView,
      @NonNull BookingChargingItemView bookingChargingItem, @NonNull View vDivider,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.bookingChargingItem = bookingChargingItem;
    this.vDivider = vDivider;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingOnHoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The child stored in bookingChargingItem is found under the id v_content, not an id that
      // matches the field name.
      id = R.id.v_content;
      // The view under v_content must be a BookingChargingItemView, or this assignment throws
      // ClassCastException.
      BookingChargingItemView bookingChargingItem = ViewBindings.findChildViewById(rootView, id);
      if (bookingChargingItem == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // contentLayout is rootView itself and needs no lookup, so it cannot cause a missing-id
      // error, but a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout contentLayout = (FrameLayout) rootView;

      return new ItemBookingOnHoldBinding((FrameLayout) rootView, bookingChargingItem, vDivider,
          contentLayout);
    }
    // Reached only after a break, with id set to v_content or v_divider, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBookingOnHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent is dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingOnHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the returned view the FrameLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_booking_on_hold, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
