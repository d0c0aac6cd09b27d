/*
 * Declares the data-binding shape of an FAQ type row, with a title text and a divider view and no
 * bound variables. The bind methods ask the data binding library to build this binding for a view
 * inflated from item_faq_type, using the default component when none is given.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.services.R;

public abstract class ItemFaqTypeBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatTextView tvTitle;

  protected ItemFaqTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvTitle = tvTitle;
  }

  public static ItemFaqTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFaqTypeBinding bind(View view, Object bindingComponent) {
    return (ItemFaqTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_faq_type);
  }
}
