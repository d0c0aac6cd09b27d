/*
 * Binds the charging_status_view layout into a caller-supplied parent. inflate adds the layout's
 * views straight into parent and then binds parent itself, so getRoot returns that parent. bind
 * requires four descendants: the arrow icon, battery text, battery view and charging status text.
 * It throws naming the first one not found. There is no inflate overload without a parent.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.BatteryView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class ChargingStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final LocalizeTextView chargingStatus;

  private ChargingStatusViewBinding(@NonNull View rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView batteryText, @NonNull BatteryView batteryView,
      @NonNull LocalizeTextView chargingStatus) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.batteryText = batteryText;
    this.batteryView = batteryView;
    this.chargingStatus = chargingStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached to it and the same parent then
    // becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent. Its return
    // value is ignored because bind is called on parent directly.
    inflater.inflate(R.layout.charging_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChargingStatusViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.batteryText;
      TextView batteryText = ViewBindings.findChildViewById(rootView, id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.batteryView;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.chargingStatus;
      LocalizeTextView chargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (chargingStatus == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast. Any view whose descendants carry the four
      // ids can therefore be bound.
      return new ChargingStatusViewBinding(rootView, arrowIcon, batteryText, batteryView,
          chargingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
