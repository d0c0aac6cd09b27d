/*
 * Declares the typed view fields of the item_address_list data-binding layout, a selection image
 * and a title text, and lets callers attach a binding to a view that is already inflated. Both
 * bind overloads go through ViewDataBinding.bind with this layout id, which picks the concrete
 * binding class registered for that layout.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.services.R;

public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressListBinding) ViewDataBinding.bind(component, view, R.layout.item_address_list);
  }
}
