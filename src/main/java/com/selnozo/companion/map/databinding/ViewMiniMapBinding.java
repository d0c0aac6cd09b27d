/*
 * Exposes the single CustomMapView of the mini-map layout as a field. inflate adds the layout
 * under a required parent and binds that parent as the root. bind alone works on any view that
 * already contains the map view. Either way, a missing map_view ends in a NullPointerException
 * carrying its resource name.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;
import com.selnozo.companion.map.widget.CustomMapView;

public final class ViewMiniMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomMapView mapView;

  private ViewMiniMapBinding(@NonNull View rootView, @NonNull CustomMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_view;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ViewMiniMapBinding(rootView, mapView);
    }
    // Reached only through the break above, so id still equals R.id.map_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMiniMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_mini_map, parent);
    return bind(parent);
  }
}
