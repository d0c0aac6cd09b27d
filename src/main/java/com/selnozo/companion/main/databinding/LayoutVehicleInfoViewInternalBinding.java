/*
 * Collects ten views once a layout is inflated into a caller-supplied parent: a BatteryView, a
 * BackgroundEnergyWidget, a Guideline, containers, images and three text views. inflate attaches
 * the layout under parent and binds against parent itself. bind looks up each id in a fixed order
 * and either constructs the binding or throws, naming the first missing id. No field changes after
 * construction.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.BackgroundEnergyWidget;
import com.selnozo.companion.core.base.ui.widget.BatteryView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.main.R;

public final class LayoutVehicleInfoViewInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final BackgroundEnergyWidget bgEnergyWidget;

  /**
   * Declared as ConstraintLayout, so the view under clEnergyBattery must be one, or the assignment
   * in bind fails at run time.
   */
  @NonNull
  public final ConstraintLayout clEnergyBattery;

  /**
   * Typed FrameLayout, so the clVehicle id in the layout must belong to a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout clVehicle;

  /**
   * A Guideline is bound like any other view and is just as required, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBattery;

  @NonNull
  public final AppCompatImageView ivArc;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final AppCompatTextView tvBatteryPercent;

  @NonNull
  public final AppCompatTextView tvRemainingDistance;

  @NonNull
  public final LocalizeTextView tvVehicleStatus;

  private LayoutVehicleInfoViewInternalBinding(@NonNull View rootView,
      @NonNull BatteryView batteryView, @NonNull BackgroundEnergyWidget bgEnergyWidget,
      @NonNull ConstraintLayout clEnergyBattery, @NonNull FrameLayout clVehicle,
      @NonNull Guideline guidelineBattery, @NonNull AppCompatImageView ivArc,
      @NonNull AppCompatImageView ivVehicle, @NonNull AppCompatTextView tvBatteryPercent,
      @NonNull AppCompatTextView tvRemainingDistance, @NonNull LocalizeTextView tvVehicleStatus) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.bgEnergyWidget = bgEnergyWidget;
    this.clEnergyBattery = clEnergyBattery;
    this.clVehicle = clVehicle;
    this.guidelineBattery = guidelineBattery;
    this.ivArc = ivArc;
    this.ivVehicle = ivVehicle;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvRemainingDistance = tvRemainingDistance;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleInfoViewInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root attaches the new views there, which is why bind receives
    // parent rather than a return value.
    inflater.inflate(R.layout.layout_vehicle_info_view_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVehicleInfoViewInternalBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the failure path can name it.
    int id;
    // A failed lookup jumps out of this labeled block. The ten checks run in field order, so the
    // reported id is the first missing one.
    missingId: {
      id = R.id.battery_view;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.bg_energy_widget;
      BackgroundEnergyWidget bgEnergyWidget = ViewBindings.findChildViewById(rootView, id);
      if (bgEnergyWidget == null) {
        break missingId;
      }

      id = R.id.clEnergyBattery;
      ConstraintLayout clEnergyBattery = ViewBindings.findChildViewById(rootView, id);
      if (clEnergyBattery == null) {
        break missingId;
      }

      id = R.id.clVehicle;
      FrameLayout clVehicle = ViewBindings.findChildViewById(rootView, id);
      if (clVehicle == null) {
        break missingId;
      }

      id = R.id.guidelineBattery;
      Guideline guidelineBattery = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBattery == null) {
        break missingId;
      }

      id = R.id.ivArc;
      AppCompatImageView ivArc = ViewBindings.findChildViewById(rootView, id);
      if (ivArc == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_battery_percent;
      AppCompatTextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_remainingDistance;
      AppCompatTextView tvRemainingDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDistance == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_status;
      LocalizeTextView tvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatus == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView goes in uncast because it is the
      // parent passed to inflate or bind.
      return new LayoutVehicleInfoViewInternalBinding(rootView, batteryView, bgEnergyWidget,
          clEnergyBattery, clVehicle, guidelineBattery, ivArc, ivVehicle, tvBatteryPercent,
          tvRemainingDistance, tvVehicleStatus);
    }
    // For example, if tv_remainingDistance were the first absent id, getResourceName returns a
    // qualified name ending in id/tv_remainingDistance, and that text goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
