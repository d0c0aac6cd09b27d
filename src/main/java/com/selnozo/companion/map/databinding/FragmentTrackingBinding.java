/*
 * Binds the tracking screen's layout to typed references: a MapView, a bottom-sheet
 * CoordinatorLayout, a FlyMenu, two image views and a NoInternetBanner. Both inflate overloads end
 * in bind. bind looks up seven children by id in a fixed order and hands them, with the root cast
 * to ConstraintLayout, to the private constructor. If any child is absent, no binding is made and
 * an exception names the first absent id.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;
import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.map.R;
import com.selnozo.companion.map.widget.FlyMenu;

public final class FragmentTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under bs_tracking_layout; the field name differs from the id, so search the layout for
   * that id when changing it.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final LinearLayoutCompat bsTrackingRescueDetailLayout;

  @NonNull
  public final FlyMenu flyMenu;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView ivCenterRescue;

  @NonNull
  public final MapView mapView;

  /**
   * Found under the id noInternetBanner, the only camel-case id among this class's lookups.
   */
  @NonNull
  public final NoInternetBanner internetBanner;

  /**
   * Private; bind is its only caller and has already null-checked every argument.
   */
  private FragmentTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout bottomSheetLayout,
      @NonNull LinearLayoutCompat bsTrackingRescueDetailLayout, @NonNull FlyMenu flyMenu,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView ivCenterRescue,
      @NonNull MapView mapView, @NonNull NoInternetBanner internetBanner) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bsTrackingRescueDetailLayout = bsTrackingRescueDetailLayout;
    this.flyMenu = flyMenu;
    this.backIcon = backIcon;
    this.ivCenterRescue = ivCenterRescue;
    this.mapView = mapView;
    this.internetBanner = internetBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; the view is attached afterwards with addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its id.
    int id;
    // Lookups run in the order listed, so if both ic_back and map_view are missing, the message
    // names ic_back, the earlier one.
    missingId: {
      id = R.id.bs_tracking_layout;
      CoordinatorLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.bs_tracking_rescue_detail_layout;
      LinearLayoutCompat bsTrackingRescueDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bsTrackingRescueDetailLayout == null) {
        break missingId;
      }

      id = R.id.fly_right_menu;
      FlyMenu flyMenu = ViewBindings.findChildViewById(rootView, id);
      if (flyMenu == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_center_rescue;
      AppCompatImageView ivCenterRescue = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterRescue == null) {
        break missingId;
      }

      // map_view is also looked up by the submit-location binding; each binding searches only
      // under its own root, so the shared id does not clash.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner internetBanner = ViewBindings.findChildViewById(rootView, id);
      if (internetBanner == null) {
        break missingId;
      }

      return new FragmentTrackingBinding((ConstraintLayout) rootView, bottomSheetLayout,
          bsTrackingRescueDetailLayout, flyMenu, backIcon, ivCenterRescue, mapView, internetBanner);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
