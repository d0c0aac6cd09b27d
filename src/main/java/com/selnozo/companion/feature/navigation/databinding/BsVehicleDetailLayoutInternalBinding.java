/*
 * Gives typed access to the twelve children of the internal vehicle detail layout. inflate adds
 * the layout into a non-null container and binds that container, so the container is what getRoot
 * returns. bind resolves the ids in declaration order and stops at the first missing one with an
 * exception that names it, so a returned binding never has a null field.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class BsVehicleDetailLayoutInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final LocalizeTextView getDirectionsButton;

  @NonNull
  public final LocalizeTextView seePhotosButton;

  /**
   * Declared as AppCompatImageView even though its id starts with btn_. The field type must stay
   * matched to the class used in the layout, or bind fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final ImageButton what3wordsButton;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView speed;

  /**
   * A LocalizeTextView here, while the stop detail binding reads the same tv_title id as a plain
   * TextView; the type is fixed separately for each layout.
   */
  @NonNull
  public final LocalizeTextView title;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout addressLayout;

  private BsVehicleDetailLayoutInternalBinding(@NonNull View rootView,
      @NonNull AppCompatImageView indicator, @NonNull LocalizeTextView getDirectionsButton,
      @NonNull LocalizeTextView seePhotosButton, @NonNull AppCompatImageView shareButton,
      @NonNull ImageButton what3wordsButton, @NonNull TextView address, @NonNull TextView distance,
      @NonNull TextView lastUpdated, @NonNull TextView speed, @NonNull LocalizeTextView title,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout addressLayout) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.getDirectionsButton = getDirectionsButton;
    this.seePhotosButton = seePhotosButton;
    this.shareButton = shareButton;
    this.what3wordsButton = what3wordsButton;
    this.address = address;
    this.distance = distance;
    this.lastUpdated = lastUpdated;
    this.speed = speed;
    this.title = title;
    this.actionLayout = actionLayout;
    this.addressLayout = addressLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsVehicleDetailLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bs_vehicle_detail_layout_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static BsVehicleDetailLayoutInternalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception below, with id naming the missing
    // view. For example, if tv_speed is absent, eight lookups succeed and the ninth reports
    // tv_speed.
    missingId: {
      id = R.id.bs_vehicle_detail_indicator;
      // findChildViewById returns null when nothing under rootView has the id. The result is
      // assigned to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.btn_get_directions;
      LocalizeTextView getDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsButton == null) {
        break missingId;
      }

      id = R.id.btn_see_photos;
      LocalizeTextView seePhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (seePhotosButton == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.btn_what3words;
      ImageButton what3wordsButton = ViewBindings.findChildViewById(rootView, id);
      if (what3wordsButton == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_action;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.view_address;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // Four TextView arguments are passed in a row, so reordering them here would still compile
      // but put each view in the wrong field.
      return new BsVehicleDetailLayoutInternalBinding(rootView, indicator, getDirectionsButton,
          seePhotosButton, shareButton, what3wordsButton, address, distance, lastUpdated, speed,
          title, actionLayout, addressLayout);
    }
    // Converts the int id to its resource name only on this failure path, so the message shows the
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
