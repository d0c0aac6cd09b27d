/*
 * Data binding base for an item built around one CustomItemView, with an ItemCustom variable.
 * Subclasses implement setItem. getItem returns whatever is held in mItem, which is null until
 * something stores a value there.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.model.ItemCustom;
import com.selnozo.companion.core.base.ui.widget.CustomItemView;

public abstract class ItemCustomItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemView itemView;

  /**
   * Holds the bound item for subclasses; it stays null until it is assigned.
   */
  protected ItemCustom mItem;

  protected ItemCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  /**
   * Each subclass defines how a new item, possibly null, is stored and applied.
   */
  public abstract void setItem(@Nullable ItemCustom item);

  @Nullable
  public ItemCustom getItem() {
    return mItem;
  }
}
