/*
 * Holds the root ConstraintLayout, radio button, divider and item name of a list row, handed in by
 * the subclass constructor. No data variable is declared, so callers set the name and the radio
 * button's checked state on these fields directly.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUnitsBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadioButton cbSelected;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvItemName;

  protected ItemUnitsBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RadioButton cbSelected, View divider, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cbSelected = cbSelected;
    this.divider = divider;
    this.tvItemName = tvItemName;
  }
}
