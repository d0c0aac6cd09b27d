/*
 * Typed handle to the views of the item_list_place_v2 row layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by ID and builds the holder, or
 * throws naming the first missing ID. The nested view_status block is bound through
 * LayoutChargingStatusV2Binding, so its two text views are checked in the same pass and a gap
 * there fails the whole row.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class ItemListPlaceV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton favButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView privateStationText;

  @NonNull
  public final LinearLayout viewLeft;

  @NonNull
  public final LinearLayout viewRight;

  /**
   * Nested binding for the view_status child, exposing its evseStatusText and openText views.
   */
  @NonNull
  public final LayoutChargingStatusV2Binding statusBinding;

  private ItemListPlaceV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageButton favButton,
      @NonNull ImageView iconImage, @NonNull TextView addressText, @NonNull TextView iconText,
      @NonNull TextView titleText, @NonNull TextView privateStationText,
      @NonNull LinearLayout viewLeft, @NonNull LinearLayout viewRight,
      @NonNull LayoutChargingStatusV2Binding statusBinding) {
    this.rootView = rootView;
    this.favButton = favButton;
    this.iconImage = iconImage;
    this.addressText = addressText;
    this.iconText = iconText;
    this.titleText = titleText;
    this.privateStationText = privateStationText;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.statusBinding = statusBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPlaceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the parent still supplies
    // layout params while bind receives the row's own root rather than the parent; attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_list_place_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPlaceV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break to one error path, and id always holds the
    // ID of the lookup that just failed.
    missingId: {
      id = R.id.iv_list_place_fav;
      ImageButton favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.iv_list_place_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_list_place_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_list_place_icon;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.tv_list_place_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_private_station;
      TextView privateStationText = ViewBindings.findChildViewById(rootView, id);
      if (privateStationText == null) {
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

      id = R.id.view_status;
      // Fetched as a plain View; the nested bind casts it to LinearLayout and checks
      // tv_evse_status and tv_open, throwing its own missing-ID error if either is absent.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }
      LayoutChargingStatusV2Binding statusBinding = LayoutChargingStatusV2Binding.bind(viewStatus);

      // rootView is cast to RelativeLayout, so a root of any other type fails with
      // ClassCastException even when every ID is found.
      return new ItemListPlaceV2Binding((RelativeLayout) rootView, favButton, iconImage,
          addressText, iconText, titleText, privateStationText, viewLeft, viewRight, statusBinding);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name, so a missing favourite button reports a name ending in id/iv_list_place_fav
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
