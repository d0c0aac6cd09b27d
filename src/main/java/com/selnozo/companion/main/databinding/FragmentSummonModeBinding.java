/*
 * Holds typed references to the views of the fragment_summon_mode layout: a map view, two image
 * buttons, a centered marker image, a terrain switcher and a nested bottom-sheet binding. Callers
 * get an instance from inflate, which builds the view tree and then calls bind, or from bind
 * directly on a tree that is already inflated. bind looks up each required child in a fixed order
 * and stops at the first ID it cannot find, throwing a NullPointerException that names it. A
 * constructed instance therefore has every field set.
 */
package com.selnozo.companion.main.databinding;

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

import com.here.sdk.mapview.MapView;
import com.selnozo.companion.feature.navigation.widget.TerrainSwitcherView;
import com.selnozo.companion.main.R;

public final class FragmentSummonModeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included bottom-sheet layout, built by BottomSheetDrivingAssistBinding.bind on
   * the view found under R.id.bottom_sheet rather than holding the raw view.
   */
  @NonNull
  public final BottomSheetDrivingAssistBinding bottomSheet;

  @NonNull
  public final ImageButton btnCenterDevice;

  @NonNull
  public final ImageButton btnTerrain;

  @NonNull
  public final ImageView imgCenteredMarker;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TerrainSwitcherView terrainSwitcherView;

  private FragmentSummonModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDrivingAssistBinding bottomSheet,
      @NonNull ImageButton btnCenterDevice, @NonNull ImageButton btnTerrain,
      @NonNull ImageView imgCenteredMarker, @NonNull MapView mapView,
      @NonNull TerrainSwitcherView terrainSwitcherView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCenterDevice = btnCenterDevice;
    this.btnTerrain = btnTerrain;
    this.imgCenteredMarker = imgCenteredMarker;
    this.mapView = mapView;
    this.terrainSwitcherView = terrainSwitcherView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummonModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root receives no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummonModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching happens through
    // addView below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_summon_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummonModeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found; e.g. if btn_terrain is absent, id is R.id.btn_terrain and the later IDs are never
    // searched.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so a missing child inside the bottom
      // sheet throws from there before the remaining IDs here are searched.
      BottomSheetDrivingAssistBinding binding_bottomSheet = BottomSheetDrivingAssistBinding.bind(bottomSheet);

      id = R.id.btn_center_device;
      ImageButton btnCenterDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterDevice == null) {
        break missingId;
      }

      id = R.id.btn_terrain;
      ImageButton btnTerrain = ViewBindings.findChildViewById(rootView, id);
      if (btnTerrain == null) {
        break missingId;
      }

      id = R.id.img_centered_marker;
      ImageView imgCenteredMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgCenteredMarker == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.terrain_switcher_view;
      TerrainSwitcherView terrainSwitcherView = ViewBindings.findChildViewById(rootView, id);
      if (terrainSwitcherView == null) {
        break missingId;
      }

      return new FragmentSummonModeBinding((ConstraintLayout) rootView, binding_bottomSheet,
          btnCenterDevice, btnTerrain, imgCenteredMarker, mapView, terrainSwitcherView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
