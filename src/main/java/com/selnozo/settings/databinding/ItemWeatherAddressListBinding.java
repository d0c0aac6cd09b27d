/*
 * Exposes the select icon, root LinearLayout and address text of a list row, and can attach a
 * binding to a view already inflated from item_weather_address_list. Both bind overloads reach
 * ViewDataBinding.bind with that layout id. The one-argument form fills in the default
 * DataBindingComponent, which may be null if none was set.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.settings.R;

public abstract class ItemWeatherAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAddress;

  protected ItemWeatherAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout rootLayout, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.rootLayout = rootLayout;
    this.tvAddress = tvAddress;
  }

  public static ItemWeatherAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWeatherAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so the caller gets whichever subclass the library
    // maps to this layout.
    return (ItemWeatherAddressListBinding) ViewDataBinding.bind(component, view, R.layout.item_weather_address_list);
  }
}
