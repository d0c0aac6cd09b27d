/*
 * Binds the submit-location screen's layout, holding a map view, a card, a done button and two
 * text labels, to typed references. inflate builds the tree and passes it to bind. bind finds five
 * children by id and takes the content layout as the root itself, so rootView and contentLayout
 * point at one object.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;
import com.selnozo.companion.map.R;

public final class FragmentSubmitLocationBinding implements ViewBinding {
  /**
   * Same object as contentLayout; bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView doneButton;

  @NonNull
  public final CardView mapCard;

  /**
   * The root view under a second name; bind sets it from rootView rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView droppedPinLabel;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView addressText;

  private FragmentSubmitLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView doneButton, @NonNull CardView mapCard,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView droppedPinLabel,
      @NonNull MapView mapView, @NonNull AppCompatTextView addressText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.mapCard = mapCard;
    this.contentLayout = contentLayout;
    this.droppedPinLabel = droppedPinLabel;
    this.mapView = mapView;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation, and attachment happens by hand
   * when asked; parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentSubmitLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_submit_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.card_view_map;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      // There is no lookup here, so nothing can be missing and id still holds card_view_map's id.
      // A root that is not a ConstraintLayout throws ClassCastException on this cast, before the
      // later lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.lb_dropped_pin;
      AppCompatTextView droppedPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (droppedPinLabel == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      return new FragmentSubmitLocationBinding((ConstraintLayout) rootView, doneButton, mapCard,
          contentLayout, droppedPinLabel, mapView, addressText);
    }
    // e.g. a layout without tv_address gets through the first four lookups and fails here, naming
    // tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
