/*
 * Binds the home screen layout, which has a RelativeLayout root, to typed references for its
 * wallpaper, toolbar, scroll and content containers, banner area, status and error views, no-car
 * view, remote-control, vehicle-function and vehicle-info views, and bottom view. inflate creates
 * the root, and bind walks fifteen id lookups in a fixed order, exiting through one shared failure
 * path that reports the first id not found. contentRoot is not looked up at all: it is the root
 * itself, so the instance holds the same RelativeLayout in two fields.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ChargingStatusView;
import com.selnozo.companion.core.base.ui.widget.ConnectionErrorView;
import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.main.R;
import com.selnozo.companion.main.widget.HomeBottomView;
import com.selnozo.companion.main.widget.HomeToolbar;
import com.selnozo.companion.main.widget.VehicleInfoView;
import com.selnozo.companion.main.widget.WidgetBannerView;
import com.selnozo.companion.main.widget.nocar.HomeNoCarView;
import com.selnozo.companion.main.widget.remotecontrol.RemoteControlView;
import com.selnozo.companion.main.widget.vehiclefunction.VehicleFunctionView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public contentRoot field points at the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final WidgetBannerView bannerWidget;

  @NonNull
  public final ChargingStatusView chargingStatusView;

  @NonNull
  public final ConnectionErrorView connectionErrorView;

  @NonNull
  public final HomeBottomView homeBottomView;

  /**
   * Unlike the other public fields, this one is not a child: bind fills it with rootView, so
   * contentRoot == getRoot() for every instance.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final HomeNoCarView homeNoCarView;

  @NonNull
  public final HomeToolbar homeToolbar;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final RemoteControlView remoteControlView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final VehicleFunctionView vehicleFunctionView;

  @NonNull
  public final VehicleInfoView vehicleInfoView;

  /**
   * Takes sixteen references besides the root; contentRoot arrives as a separate argument even
   * though bind passes the root cast again.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull WidgetBannerView bannerWidget,
      @NonNull ChargingStatusView chargingStatusView,
      @NonNull ConnectionErrorView connectionErrorView, @NonNull HomeBottomView homeBottomView,
      @NonNull RelativeLayout contentRoot, @NonNull HomeNoCarView homeNoCarView,
      @NonNull HomeToolbar homeToolbar, @NonNull ImageView imgWallpaper,
      @NonNull FrameLayout layoutContent, @NonNull NoInternetBanner noInternetBanner,
      @NonNull RemoteControlView remoteControlView, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerView shimmerView, @NonNull VehicleFunctionView vehicleFunctionView,
      @NonNull VehicleInfoView vehicleInfoView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerWidget = bannerWidget;
    this.chargingStatusView = chargingStatusView;
    this.connectionErrorView = connectionErrorView;
    this.homeBottomView = homeBottomView;
    this.contentRoot = contentRoot;
    this.homeNoCarView = homeNoCarView;
    this.homeToolbar = homeToolbar;
    this.imgWallpaper = imgWallpaper;
    this.layoutContent = layoutContent;
    this.noInternetBanner = noInternetBanner;
    this.remoteControlView = remoteControlView;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.vehicleFunctionView = vehicleFunctionView;
    this.vehicleInfoView = vehicleInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the root is added
    // afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failing lookup breaks out of this block with id still set to the view just searched.
    // The success path returns from inside the block, so code after it runs only on failure.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_widget;
      // The declared type fixes the cast applied to the lookup result, so a view with
      // banner_widget that is not a WidgetBannerView throws ClassCastException here.
      WidgetBannerView bannerWidget = ViewBindings.findChildViewById(rootView, id);
      if (bannerWidget == null) {
        break missingId;
      }

      id = R.id.chargingStatusView;
      ChargingStatusView chargingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (chargingStatusView == null) {
        break missingId;
      }

      id = R.id.connectionErrorView;
      ConnectionErrorView connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }

      id = R.id.home_bottom_view;
      HomeBottomView homeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomView == null) {
        break missingId;
      }

      // contentRoot comes from casting rootView, not from a lookup, and id is left at
      // home_bottom_view. If the root is not a RelativeLayout, this throws ClassCastException
      // before home_no_car_view and later ids are checked, so a wrong root type hides any later
      // missing views.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      // Lookups resume after the cast. A failure from here on reports home_no_car_view or a later
      // id, never contentRoot, since it has no id of its own.
      id = R.id.home_no_car_view;
      HomeNoCarView homeNoCarView = ViewBindings.findChildViewById(rootView, id);
      if (homeNoCarView == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      HomeToolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.remote_control_view;
      RemoteControlView remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.vehicle_function_view;
      VehicleFunctionView vehicleFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFunctionView == null) {
        break missingId;
      }

      id = R.id.vehicle_info_view;
      VehicleInfoView vehicleInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoView == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail once the one for contentRoot has passed, since
      // both target RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, bannerContainer, bannerWidget,
          chargingStatusView, connectionErrorView, homeBottomView, contentRoot, homeNoCarView,
          homeToolbar, imgWallpaper, layoutContent, noInternetBanner, remoteControlView, scrollView,
          shimmerView, vehicleFunctionView, vehicleInfoView);
    }
    // Only the failure path reaches this line. For instance, with every view present except
    // scroll_view, id holds R.id.scroll_view and the message ends with its id/scroll_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
