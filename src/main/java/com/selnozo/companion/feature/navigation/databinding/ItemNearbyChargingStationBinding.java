/*
 * Wraps one inflated row layout and exposes its nine required child views as final fields, so
 * callers can set text and icons without repeated lookups. A binding is created either by inflate,
 * which inflates the layout unattached and then delegates to bind, or by calling bind on a view
 * that is already inflated. bind resolves the children in a fixed order and either returns a fully
 * populated binding or throws, so a binding never holds a null view. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.navigation.R;

public final class ItemNearbyChargingStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listPlaceIcon;

  @NonNull
  public final TextView labelPrivateStation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEvseStatus;

  @NonNull
  public final TextView tvListPlaceIcon;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewLeft;

  @NonNull
  public final LinearLayout viewRight;

  /**
   * Private so that every instance comes from bind, which has already checked each view for null
   * before calling this.
   */
  private ItemNearbyChargingStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listPlaceIcon, @NonNull TextView labelPrivateStation,
      @NonNull TextView tvAddress, @NonNull TextView tvEvseStatus,
      @NonNull TextView tvListPlaceIcon, @NonNull TextView tvOpen, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewLeft, @NonNull LinearLayout viewRight) {
    this.rootView = rootView;
    this.listPlaceIcon = listPlaceIcon;
    this.labelPrivateStation = labelPrivateStation;
    this.tvAddress = tvAddress;
    this.tvEvseStatus = tvEvseStatus;
    this.tvListPlaceIcon = tvListPlaceIcon;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is done by the explicit addView
    // below. Passing attachToParent true therefore requires a non-null parent, even though the
    // parameter is marked nullable.
    View root = inflater.inflate(R.layout.item_nearby_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyChargingStationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path while id still holds
    // the id that was not found. For example, if tv_address is absent, id equals R.id.tv_address
    // and the message names that resource.
    missingId: {
      id = R.id.iv_list_place_icon;
      ImageView listPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (listPlaceIcon == null) {
        break missingId;
      }

      id = R.id.label_private_station;
      TextView labelPrivateStation = ViewBindings.findChildViewById(rootView, id);
      if (labelPrivateStation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_evse_status;
      TextView tvEvseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEvseStatus == null) {
        break missingId;
      }

      id = R.id.tv_list_place_icon;
      TextView tvListPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvListPlaceIcon == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      LinearLayout viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and getRoot's return
      // type depends on this cast.
      return new ItemNearbyChargingStationBinding((LinearLayout) rootView, listPlaceIcon,
          labelPrivateStation, tvAddress, tvEvseStatus, tvListPlaceIcon, tvOpen, tvTitle, viewLeft,
          viewRight);
    }
    // Reached only through a break, so id is always the last id assigned before its null check
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
