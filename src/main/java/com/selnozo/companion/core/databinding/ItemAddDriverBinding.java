/*
 * Declares the views of an add-driver item layout, a LinearLayout and a CustomItemView, for data
 * binding. The subclass passes both views to the constructor, which sets the final fields once.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;

public abstract class ItemAddDriverBinding extends ViewDataBinding {
  public final LinearLayout itemAddDriver;

  public final CustomItemView itemView;

  protected ItemAddDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemAddDriver, CustomItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddDriver = itemAddDriver;
    this.itemView = itemView;
  }
}
