/*
 * Declares the CustomItemVaAction view of the layout and an ItemVaAction variable kept in mAction.
 * setItem is abstract; the subclass only stores the value there, so the view is updated by callers
 * rather than by a rebind.
 */
package com.selnozo.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.CustomItemVaAction;
import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.ItemVaAction;

public abstract class ItemVaActionBinding extends ViewDataBinding {
  protected ItemVaAction mAction;

  @NonNull
  public final CustomItemVaAction actionView;

  protected ItemVaActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemVaAction actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
  }

  public abstract void setItem(@Nullable ItemVaAction item);
}
