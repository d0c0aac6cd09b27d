/*
 * Binds a layout whose root is itself the route detail view, exposing it both through getRoot and
 * as a named field that holds the same object. There is no inflate method, so the view must
 * already exist.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.navigation.presentation.routedetail.RouteDetailView;

public final class BsRoutingDetailBinding implements ViewBinding {
  @NonNull
  private final RouteDetailView rootView;

  @NonNull
  public final RouteDetailView routeDetailView;

  private BsRoutingDetailBinding(@NonNull RouteDetailView rootView,
      @NonNull RouteDetailView routeDetailView) {
    this.rootView = rootView;
    this.routeDetailView = routeDetailView;
  }

  @Override
  @NonNull
  public RouteDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsRoutingDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException rather than with the null-check
    // message.
    RouteDetailView routeDetailView = (RouteDetailView) rootView;

    return new BsRoutingDetailBinding((RouteDetailView) rootView, routeDetailView);
  }
}
