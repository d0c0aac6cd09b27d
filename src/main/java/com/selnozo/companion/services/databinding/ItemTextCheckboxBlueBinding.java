/*
 * Declares the typed view fields of a data-binding item with one radio button and one title text.
 * The abstract class holds no binding logic; ItemTextCheckboxBlueBindingImpl fills the fields by
 * passing its mapped views up through the protected constructor.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextCheckboxBlueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbSelection;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  protected ItemTextCheckboxBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbSelection, AppCompatTextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSelection = rbSelection;
    this.tvItemTitle = tvItemTitle;
  }
}
