/*
 * Wraps a RelativeLayout layout holding a map view, a pin icon, a search header with title and
 * address text, a back button and two ViewStubs. inflate builds fragment_geo_fencing_add_new and
 * passes the root to bind, whether or not it was attached. bind looks up nine required children in
 * a fixed order. It builds the binding only when all are found, and otherwise throws
 * NullPointerException naming the first absent id. The final fields are set once in the private
 * constructor, so callers read views from them instead of searching again.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;
import com.selnozo.settings.R;

public final class FragmentGeoFencingAddNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final Space guideline;

  @NonNull
  public final AppCompatImageView mapPinIcon;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout pickLocationSearchHeader;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the stub itself. After ViewStub.inflate the stub leaves the hierarchy but this field
   * still points at it, so use the view that inflate returns.
   */
  @NonNull
  public final ViewStub setRadiusStub;

  @NonNull
  public final ViewStub setRadiusGlobalStub;

  private FragmentGeoFencingAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull Space guideline,
      @NonNull AppCompatImageView mapPinIcon, @NonNull MapView mapView,
      @NonNull ConstraintLayout pickLocationSearchHeader, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView titleText, @NonNull ViewStub setRadiusStub,
      @NonNull ViewStub setRadiusGlobalStub) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.guideline = guideline;
    this.mapPinIcon = mapPinIcon;
    this.mapView = mapView;
    this.pickLocationSearchHeader = pickLocationSearchHeader;
    this.tvAddress = tvAddress;
    this.titleText = titleText;
    this.setRadiusStub = setRadiusStub;
    this.setRadiusGlobalStub = setRadiusGlobalStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeoFencingAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoFencingAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_geo_fencing_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeoFencingAddNewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    // findChildViewById searches below rootView, not rootView itself. Each result is cast to the
    // declared type, so an id on a view of another type throws ClassCastException rather than the
    // missing-view error.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Field names differ from ids here: btn_back fills backButton, guideline_center fills
      // guideline (a Space) and tv_title fills titleText.
      id = R.id.guideline_center;
      Space guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_map_pin;
      AppCompatImageView mapPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapPinIcon == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pick_location_search_header;
      ConstraintLayout pickLocationSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickLocationSearchHeader == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both stubs are required. Binding must run before either is inflated, because an inflated
      // stub is gone from the tree and this lookup would then fail.
      id = R.id.view_stub_set_radius;
      ViewStub setRadiusStub = ViewBindings.findChildViewById(rootView, id);
      if (setRadiusStub == null) {
        break missingId;
      }

      id = R.id.view_stub_set_radius_global;
      ViewStub setRadiusGlobalStub = ViewBindings.findChildViewById(rootView, id);
      if (setRadiusGlobalStub == null) {
        break missingId;
      }

      return new FragmentGeoFencingAddNewBinding((RelativeLayout) rootView, backButton, guideline,
          mapPinIcon, mapView, pickLocationSearchHeader, tvAddress, titleText, setRadiusStub,
          setRadiusGlobalStub);
    }
    // Example: if iv_map_pin is absent, id still holds R.id.iv_map_pin. getResourceName turns it
    // into its full package:id/name form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
