/*
 * Exposes the select icon, root LinearLayout and title of a list row, and lets callers attach a
 * binding to an already inflated view. Both bind overloads end in ViewDataBinding.bind with the
 * item_stock_list layout id, and the one-argument form supplies the default DataBindingComponent.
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

public abstract class ItemStockListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  protected ItemStockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  public static ItemStockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_stock_list, because the library picks the binding class by this
    // layout id.
    return (ItemStockListBinding) ViewDataBinding.bind(component, view, R.layout.item_stock_list);
  }
}
