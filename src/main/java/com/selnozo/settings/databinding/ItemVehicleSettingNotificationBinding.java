/*
 * Exposes the avatar image, select icon, name, role, VIN text and separator line of a row, and can
 * attach a binding to a view inflated from item_vehicle_setting_notification. The one-argument
 * bind supplies the default DataBindingComponent and delegates to the two-argument form. That form
 * calls ViewDataBinding.bind with the layout id and casts the result.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.settings.R;

public abstract class ItemVehicleSettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvVinCode;

  @NonNull
  public final View viewLine;

  protected ItemVehicleSettingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarImage, ImageView rbSelect, TextView tvName,
      TextView tvRole, TextView tvVinCode, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rbSelect = rbSelect;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvVinCode = tvVinCode;
    this.viewLine = viewLine;
  }

  public static ItemVehicleSettingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVehicleSettingNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the lookup is keyed by the layout id passed
    // here.
    return (ItemVehicleSettingNotificationBinding) ViewDataBinding.bind(component, view,
        R.layout.item_vehicle_setting_notification);
  }
}
