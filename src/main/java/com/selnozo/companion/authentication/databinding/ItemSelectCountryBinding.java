/*
 * Declares the typed fields for the item_select_country row, a RadioButton and a text label. Two
 * static bind helpers get the binding for a view that is already inflated, through
 * ViewDataBinding.bind and the item_select_country layout id.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.authentication.R;

public abstract class ItemSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the two
   * child views the subclass resolved.
   */
  protected ItemSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.label = label;
  }

  @NonNull
  public static ItemSelectCountryBinding bind(@NonNull View view) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the item_select_country layout id and casts the
    // result down to this abstract type.
    return (ItemSelectCountryBinding)ViewDataBinding.bind(component, view, R.layout.item_select_country);
  }
}
