/*
 * Collects the views of a service-center list screen into one object: a RecyclerView, its
 * SwipeRefreshLayout, an empty-state LinearLayout, and city and district texts, all under a
 * LinearLayout root. bind searches for five required IDs in a fixed order. It returns a fully
 * populated instance only when every one exists, and otherwise throws a NullPointerException
 * naming the first ID not found.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class LayoutServiceCenterLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView rvServiceCenter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvDistrict;

  private LayoutServiceCenterLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView rvServiceCenter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvDistrict) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvServiceCenter = rvServiceCenter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceCenterLocationBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is empty_view, rv_service_center, swipe_refresh_layout, tv_city,
    // tv_district. If only tv_city and tv_district are absent, the first three lookups succeed and
    // the error names tv_city. The block exits there, so tv_district is never searched.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_service_center;
      RecyclerView rvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceCenter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      AppCompatTextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded. The root is cast to LinearLayout
      // here, so a different root type throws ClassCastException instead of the missing-view
      // error.
      return new LayoutServiceCenterLocationBinding((LinearLayout) rootView, emptyView,
          rvServiceCenter, swipeRefreshLayout, tvCity, tvDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
