/*
 * Abstract data-binding base for a car problem row. It stores final references to the
 * ConstraintLayout root, the selection checkbox and the item name text, and hands the binding
 * component, root view and local field count to ViewDataBinding. Subclasses locate the views and
 * pass them in.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCarProblemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final AppCompatTextView tvItemName;

  protected ItemCarProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatCheckBox cbSelected, AppCompatTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cbSelected = cbSelected;
    this.tvItemName = tvItemName;
  }
}
