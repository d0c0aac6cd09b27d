/*
 * Holds direct references to the eight child views of a battery-station step row so callers can
 * fill arrival and departure times, charge levels, title and icon without repeated lookups.
 * inflate creates the row from its layout and hands it to bind, and bind can also be called on a
 * row inflated elsewhere. bind constructs an instance only after every lookup succeeds, so each
 * public field is non-null for the life of the binding. A layout lacking any child fails at bind
 * time instead of later.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.navigation.R;

public final class ItemStepByStepBatteryStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dotBottom;

  @NonNull
  public final View dotTop;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView chargingLevelArrival;

  @NonNull
  public final AppCompatTextView chargingLevelDeparture;

  @NonNull
  public final AppCompatTextView timeArrival;

  @NonNull
  public final AppCompatTextView timeDeparture;

  @NonNull
  public final AppCompatTextView title;

  private ItemStepByStepBatteryStationBinding(@NonNull RelativeLayout rootView,
      @NonNull View dotBottom, @NonNull View dotTop, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView chargingLevelArrival,
      @NonNull AppCompatTextView chargingLevelDeparture, @NonNull AppCompatTextView timeArrival,
      @NonNull AppCompatTextView timeDeparture, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dotBottom = dotBottom;
    this.dotTop = dotTop;
    this.icon = icon;
    this.chargingLevelArrival = chargingLevelArrival;
    this.chargingLevelDeparture = chargingLevelDeparture;
    this.timeArrival = timeArrival;
    this.timeDeparture = timeDeparture;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepByStepBatteryStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout params, and attaching happens through the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_step_by_step_battery_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepByStepBatteryStationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it, so reaching the
    // return proves all eight children exist. Lookups run in field order: if both icon and title
    // are missing, the message names iv_sbs_icon, the first one hit.
    missingId: {
      id = R.id.dot_bottom;
      View dotBottom = ViewBindings.findChildViewById(rootView, id);
      if (dotBottom == null) {
        break missingId;
      }

      id = R.id.dot_top;
      View dotTop = ViewBindings.findChildViewById(rootView, id);
      if (dotTop == null) {
        break missingId;
      }

      id = R.id.iv_sbs_icon;
      // The result is cast to the declared type, so a child with this ID but a different class
      // fails with ClassCastException rather than the missing-view error.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_sbs_charging_level_arrival;
      AppCompatTextView chargingLevelArrival = ViewBindings.findChildViewById(rootView, id);
      if (chargingLevelArrival == null) {
        break missingId;
      }

      id = R.id.tv_sbs_charging_level_departure;
      AppCompatTextView chargingLevelDeparture = ViewBindings.findChildViewById(rootView, id);
      if (chargingLevelDeparture == null) {
        break missingId;
      }

      id = R.id.tv_sbs_time_arrival;
      AppCompatTextView timeArrival = ViewBindings.findChildViewById(rootView, id);
      if (timeArrival == null) {
        break missingId;
      }

      id = R.id.tv_sbs_time_departure;
      AppCompatTextView timeDeparture = ViewBindings.findChildViewById(rootView, id);
      if (timeDeparture == null) {
        break missingId;
      }

      id = R.id.tv_sbs_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // surfaces as ClassCastException here.
      return new ItemStepByStepBatteryStationBinding((RelativeLayout) rootView, dotBottom, dotTop,
          icon, chargingLevelArrival, chargingLevelDeparture, timeArrival, timeDeparture, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
