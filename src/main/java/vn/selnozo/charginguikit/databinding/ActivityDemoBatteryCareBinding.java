/*
 * Binds the activity_demo_battery_care layout: a LinearLayout root holding two LastChargeView
 * children. inflate builds the tree and passes it to bind. bind looks up each child by ID and, on
 * the first one not found, throws with that view's resource name, so a partly built binding is
 * never returned.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.battery.LastChargeView;

public final class ActivityDemoBatteryCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LastChargeView batteryTemperature;

  @NonNull
  public final LastChargeView chargingPower;

  private ActivityDemoBatteryCareBinding(@NonNull LinearLayout rootView,
      @NonNull LastChargeView batteryTemperature, @NonNull LastChargeView chargingPower) {
    this.rootView = rootView;
    this.batteryTemperature = batteryTemperature;
    this.chargingPower = chargingPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBatteryCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBatteryCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root, not parent; it is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_demo_battery_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBatteryCareBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, and id still
    // holds the last ID tried.
    missingId: {
      id = R.id.battery_temperature;
      LastChargeView batteryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (batteryTemperature == null) {
        break missingId;
      }

      // Lookups run in this order, so if both views are absent only battery_temperature is
      // reported.
      id = R.id.charging_power;
      LastChargeView chargingPower = ViewBindings.findChildViewById(rootView, id);
      if (chargingPower == null) {
        break missingId;
      }

      return new ActivityDemoBatteryCareBinding((LinearLayout) rootView, batteryTemperature,
          chargingPower);
    }
    // Example: if charging_power is absent, id still equals R.id.charging_power, and
    // getResourceName turns it into its full package:type/entry name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
