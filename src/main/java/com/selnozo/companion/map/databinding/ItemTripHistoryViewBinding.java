/*
 * Binds one trip history segment row: a RelativeLayout root with header and footer dash-line
 * views, a LinearLayout start-location icon, and text views for the start location, its energy and
 * its time. bind resolves these six children by id in declaration order, then builds the instance
 * through the private constructor. The first absent id makes bind throw a NullPointerException
 * with that id's resource name.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class ItemTripHistoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dashLineFooter;

  @NonNull
  public final View dashLineHeader;

  /**
   * Typed as LinearLayout; bind fills it from the id imv_start_location.
   */
  @NonNull
  public final LinearLayout startLocationIcon;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvStartLocationEnergy;

  @NonNull
  public final TextView tvStartLocationTime;

  private ItemTripHistoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View dashLineFooter, @NonNull View dashLineHeader,
      @NonNull LinearLayout startLocationIcon, @NonNull TextView tvStartLocation,
      @NonNull TextView tvStartLocationEnergy, @NonNull TextView tvStartLocationTime) {
    this.rootView = rootView;
    this.dashLineFooter = dashLineFooter;
    this.dashLineHeader = dashLineHeader;
    this.startLocationIcon = startLocationIcon;
    this.tvStartLocation = tvStartLocation;
    this.tvStartLocationEnergy = tvStartLocationEnergy;
    this.tvStartLocationTime = tvStartLocationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripHistoryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id first, so after a break id names the failed view; for example,
    // with both dash lines and the icon present but tv_start_location missing, id is
    // R.id.tv_start_location.
    missingId: {
      id = R.id.dash_line_footer;
      View dashLineFooter = ViewBindings.findChildViewById(rootView, id);
      if (dashLineFooter == null) {
        break missingId;
      }

      id = R.id.dash_line_header;
      View dashLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (dashLineHeader == null) {
        break missingId;
      }

      id = R.id.imv_start_location;
      LinearLayout startLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (startLocationIcon == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_location_energy;
      TextView tvStartLocationEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocationEnergy == null) {
        break missingId;
      }

      id = R.id.tv_start_location_time;
      TextView tvStartLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocationTime == null) {
        break missingId;
      }

      // Reached only after all six children are found; the RelativeLayout cast of the root runs
      // last.
      return new ItemTripHistoryViewBinding((RelativeLayout) rootView, dashLineFooter, dashLineHeader,
          startLocationIcon, tvStartLocation, tvStartLocationEnergy, tvStartLocationTime);
    }
    // Converts the numeric id to its resource name, so the exception text names the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
