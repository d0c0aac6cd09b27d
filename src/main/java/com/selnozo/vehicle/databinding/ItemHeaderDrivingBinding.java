/*
 * Declares the item_header_driving binding, whose only exposed view is the header text set through
 * the protected constructor.
 */
package com.selnozo.vehicle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderDrivingBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  protected ItemHeaderDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }
}
