/*
 * Holds typed references to the views of the fragment_map layout so callers can reach them without
 * their own id lookups. Either inflate method builds the view tree and hands its root to bind,
 * which resolves every required child by id in a fixed order and either returns a fully populated
 * binding or throws naming the first id it could not find. The root must be a RelativeLayout, and
 * it is exposed twice: through getRoot and as the mapContainer field. Once built, the binding's
 * references are final and never change.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;
import com.selnozo.companion.feature.navigation.widget.TerrainSwitcherView;
import com.selnozo.companion.feature.navigation.widget.ToolbarMap;
import com.selnozo.companion.map.widget.FlyMenu;

/**
 * The constructor is private, so bind is the only way to build one; both inflate methods go
 * through it as well.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSearchArea;

  @NonNull
  public final FlyMenu flyRightMenu;

  @NonNull
  public final AppCompatImageView imvRescueStatus;

  @NonNull
  public final AppCompatImageView imvTerrain;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TerrainSwitcherView terrainSwitcherView;

  @NonNull
  public final ToolbarMap toolbar;

  @NonNull
  public final View transitionView;

  @NonNull
  public final LocalizeTextView tvViewList;

  @NonNull
  public final FrameLayout viewListLayout;

  @NonNull
  public final View viewPaddingBottom;

  /**
   * The stub fields keep pointing at the ViewStub objects; once a stub is inflated it is removed
   * from its parent, so the field then refers to a view outside the hierarchy.
   */
  @NonNull
  public final ViewStub viewStubBsChargingStationDetail;

  @NonNull
  public final ViewStub viewStubBsGlChargingStationDetail;

  @NonNull
  public final ViewStub viewStubBsListPlace;

  @NonNull
  public final ViewStub viewStubBsPlaceDetail;

  @NonNull
  public final ViewStub viewStubBsRescueDetail;

  @NonNull
  public final ViewStub viewStubBsRoutingDetail;

  @NonNull
  public final ViewStub viewStubBsStopDetail;

  @NonNull
  public final ViewStub viewStubBsVehicleDetail;

  @NonNull
  public final LinearLayout viewTerrain;

  /**
   * Only stores references; bind has already resolved and null-checked every one, so no lookup or
   * check happens here.
   */
  private FragmentMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSearchArea, @NonNull FlyMenu flyRightMenu,
      @NonNull AppCompatImageView imvRescueStatus, @NonNull AppCompatImageView imvTerrain,
      @NonNull RelativeLayout mapContainer, @NonNull MapView mapView,
      @NonNull TerrainSwitcherView terrainSwitcherView, @NonNull ToolbarMap toolbar,
      @NonNull View transitionView, @NonNull LocalizeTextView tvViewList,
      @NonNull FrameLayout viewListLayout, @NonNull View viewPaddingBottom,
      @NonNull ViewStub viewStubBsChargingStationDetail,
      @NonNull ViewStub viewStubBsGlChargingStationDetail, @NonNull ViewStub viewStubBsListPlace,
      @NonNull ViewStub viewStubBsPlaceDetail, @NonNull ViewStub viewStubBsRescueDetail,
      @NonNull ViewStub viewStubBsRoutingDetail, @NonNull ViewStub viewStubBsStopDetail,
      @NonNull ViewStub viewStubBsVehicleDetail, @NonNull LinearLayout viewTerrain) {
    this.rootView = rootView;
    this.btnSearchArea = btnSearchArea;
    this.flyRightMenu = flyRightMenu;
    this.imvRescueStatus = imvRescueStatus;
    this.imvTerrain = imvTerrain;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.terrainSwitcherView = terrainSwitcherView;
    this.toolbar = toolbar;
    this.transitionView = transitionView;
    this.tvViewList = tvViewList;
    this.viewListLayout = viewListLayout;
    this.viewPaddingBottom = viewPaddingBottom;
    this.viewStubBsChargingStationDetail = viewStubBsChargingStationDetail;
    this.viewStubBsGlChargingStationDetail = viewStubBsGlChargingStationDetail;
    this.viewStubBsListPlace = viewStubBsListPlace;
    this.viewStubBsPlaceDetail = viewStubBsPlaceDetail;
    this.viewStubBsRescueDetail = viewStubBsRescueDetail;
    this.viewStubBsRoutingDetail = viewStubBsRoutingDetail;
    this.viewStubBsStopDetail = viewStubBsStopDetail;
    this.viewStubBsVehicleDetail = viewStubBsVehicleDetail;
    this.viewTerrain = viewTerrain;
  }

  /**
   * Narrows the ViewBinding return type so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the root's layout parameters from XML are not turned into
   * LayoutParams and nothing is attached.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the new root rather than parent, while
    // passing parent still lets the root receive layout parameters of parent's type; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a required id throws
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching, and the lookups run in field order, so
    // when several views are missing only the first in that order is reported, btn_search_area
    // before fly_right_menu and so on.
    missingId: {
      id = R.id.btn_search_area;
      AppCompatTextView btnSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchArea == null) {
        break missingId;
      }

      id = R.id.fly_right_menu;
      FlyMenu flyRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (flyRightMenu == null) {
        break missingId;
      }

      id = R.id.imv_rescue_status;
      AppCompatImageView imvRescueStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvRescueStatus == null) {
        break missingId;
      }

      id = R.id.imv_terrain;
      AppCompatImageView imvTerrain = ViewBindings.findChildViewById(rootView, id);
      if (imvTerrain == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root is taken by cast instead; a root
      // that is not a RelativeLayout throws ClassCastException here, only after the four lookups
      // above have passed.
      RelativeLayout mapContainer = (RelativeLayout) rootView;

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

      id = R.id.toolbar;
      ToolbarMap toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transition_view;
      View transitionView = ViewBindings.findChildViewById(rootView, id);
      if (transitionView == null) {
        break missingId;
      }

      id = R.id.tv_view_list;
      LocalizeTextView tvViewList = ViewBindings.findChildViewById(rootView, id);
      if (tvViewList == null) {
        break missingId;
      }

      id = R.id.view_list_layout;
      FrameLayout viewListLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewListLayout == null) {
        break missingId;
      }

      id = R.id.view_padding_bottom;
      View viewPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingBottom == null) {
        break missingId;
      }

      // A stub must still be in the tree when bind runs; one that was already inflated has been
      // removed from the hierarchy, so this lookup cannot return it.
      id = R.id.view_stub_bs_charging_station_detail;
      ViewStub viewStubBsChargingStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBsChargingStationDetail == null) {
        break missingId;
      }

      id = R.id.view_stub_bs_gl_charging_station_detail;
      ViewStub viewStubBsGlChargingStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBsGlChargingStationDetail == null) {
        break missingId;
      }

      id = R.id.view_stub_bs_list_place;
      ViewStub viewStubBsListPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBsListPlace == null) {
        break missingId;
      }

      id = R.id.view_stub_bs_place_detail;
      ViewStub viewStubBsPlaceDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBsPlaceDetail == null) {
        break missingId;
      }

      id = R.id.view_stub_bs_rescue_detail;
      ViewStub viewStubBsRescueDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBsRescueDetail == null) {
        break missingId;
      }

      id = R.id.view_stub_bs_routing_detail;
      ViewStub viewStubBsRoutingDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBsRoutingDetail == null) {
        break missingId;
      }

      id = R.id.view_stub_bs_stop_detail;
      ViewStub viewStubBsStopDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBsStopDetail == null) {
        break missingId;
      }

      id = R.id.view_stub_bs_vehicle_detail;
      ViewStub viewStubBsVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBsVehicleDetail == null) {
        break missingId;
      }

      id = R.id.view_terrain;
      LinearLayout viewTerrain = ViewBindings.findChildViewById(rootView, id);
      if (viewTerrain == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root is cast again for rootView, so
      // rootView and mapContainer hold the same object.
      return new FragmentMapBinding((RelativeLayout) rootView, btnSearchArea, flyRightMenu,
          imvRescueStatus, imvTerrain, mapContainer, mapView, terrainSwitcherView, toolbar,
          transitionView, tvViewList, viewListLayout, viewPaddingBottom,
          viewStubBsChargingStationDetail, viewStubBsGlChargingStationDetail, viewStubBsListPlace,
          viewStubBsPlaceDetail, viewStubBsRescueDetail, viewStubBsRoutingDetail,
          viewStubBsStopDetail, viewStubBsVehicleDetail, viewTerrain);
    }
    // Converts the numeric id to its resource name in package:type/entry form, for example one
    // ending in :id/map_view when the map view is absent, so the exception names the view instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
