/*
 * Declares the role and subtitle text views and the Vehicle variable of a data-binding header.
 * ItemHeaderNotificationSettingBindingImpl fills the views and implements setVehicle.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle;

public abstract class ItemHeaderNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Starts null; the subclass setter writes it.
   */
  protected Vehicle mVehicle;

  protected ItemHeaderNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRole, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRole = tvRole;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Reached either directly or through setVariable with BR.vehicle.
   */
  public abstract void setVehicle(@Nullable Vehicle vehicle);
}
