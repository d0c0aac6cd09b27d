/*
 * Holds typed references to the views of the pick-on-map screen: a map view, a centered pin, a
 * guide card, address and title text, and save, back and center-on-device controls. Both inflate
 * overloads end in bind, which looks up eleven child views by id in a fixed order. The first
 * missing id stops the lookup and becomes a NullPointerException naming it. A returned instance
 * has every public field set and non-null.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;
import com.selnozo.companion.map.R;

public final class FragmentPickLocationOnMapBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addressText;

  /**
   * An image view bound from btn_back, unlike centerDeviceButton, which is an ImageButton bound
   * from btn_center_device.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final CardView cardViewGuide;

  @NonNull
  public final AppCompatTextView guideText;

  /**
   * A Space bound from the guideline_center id.
   */
  @NonNull
  public final Space centerGuideline;

  @NonNull
  public final AppCompatImageView mapPin;

  /**
   * The map library's MapView, bound from map_view. The binding only holds this reference, and
   * nothing here drives the map's lifecycle.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Bound from the pick_location_search_header id.
   */
  @NonNull
  public final ConstraintLayout searchHeader;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageButton centerDeviceButton;

  /**
   * Private, so instances come only from bind. Parameters follow bind's alphabetical lookup order,
   * not the field order, so both must change together when a view is added.
   */
  private FragmentPickLocationOnMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btn_back, @NonNull ImageButton btn_center_device,
      @NonNull AppCompatTextView btn_save, @NonNull CardView card_view_guide,
      @NonNull Space guideline_center, @NonNull AppCompatImageView iv_map_pin,
      @NonNull MapView map_view, @NonNull ConstraintLayout pick_location_search_header,
      @NonNull AppCompatTextView tv_address, @NonNull AppCompatTextView tv_guide,
      @NonNull AppCompatTextView tv_title) {
    this.rootView = rootView;
    this.addressText = tv_address;
    this.backButton = btn_back;
    this.cardViewGuide = card_view_guide;
    this.guideText = tv_guide;
    this.centerGuideline = guideline_center;
    this.mapPin = iv_map_pin;
    this.mapView = map_view;
    this.btnSave = btn_save;
    this.searchHeader = pick_location_search_header;
    this.titleText = tv_title;
    this.centerDeviceButton = btn_center_device;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickLocationOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pick_location_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickLocationOnMapBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it at the first missing view. For
    // example, if iv_map_pin and tv_guide are both absent, the message names iv_map_pin.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btn_back = ViewBindings.findChildViewById(rootView, id);
      if (btn_back == null) {
        break missingId;
      }

      id = R.id.btn_center_device;
      ImageButton btn_center_device = ViewBindings.findChildViewById(rootView, id);
      if (btn_center_device == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btn_save = ViewBindings.findChildViewById(rootView, id);
      if (btn_save == null) {
        break missingId;
      }

      id = R.id.card_view_guide;
      CardView card_view_guide = ViewBindings.findChildViewById(rootView, id);
      if (card_view_guide == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Space guideline_center = ViewBindings.findChildViewById(rootView, id);
      if (guideline_center == null) {
        break missingId;
      }

      id = R.id.iv_map_pin;
      AppCompatImageView iv_map_pin = ViewBindings.findChildViewById(rootView, id);
      if (iv_map_pin == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView map_view = ViewBindings.findChildViewById(rootView, id);
      if (map_view == null) {
        break missingId;
      }

      id = R.id.pick_location_search_header;
      ConstraintLayout pick_location_search_header = ViewBindings.findChildViewById(rootView, id);
      if (pick_location_search_header == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tv_address = ViewBindings.findChildViewById(rootView, id);
      if (tv_address == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      AppCompatTextView tv_guide = ViewBindings.findChildViewById(rootView, id);
      if (tv_guide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentPickLocationOnMapBinding((RelativeLayout) rootView, btn_back,
          btn_center_device, btn_save, card_view_guide, guideline_center, iv_map_pin, map_view,
          pick_location_search_header, tv_address, tv_guide, tv_title);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
