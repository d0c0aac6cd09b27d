/*
 * Declares the single CustomItemView field and the ItemCustom variable of a data-binding language
 * row; a subclass fills the view and implements setItem.
 */
package com.selnozo.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.model.ItemCustom;
import com.selnozo.companion.core.base.ui.widget.CustomItemView;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemView itemView;

  /**
   * Holds the item most recently given to setItem; starts null.
   */
  protected ItemCustom mItem;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  public abstract void setItem(@Nullable ItemCustom item);
}
