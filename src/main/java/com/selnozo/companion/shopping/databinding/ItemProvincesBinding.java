/*
 * Gives a row layout typed access to its ImageView and TextView as final fields, set once by the
 * constructor, and offers two ways to get a binding: inflate a new item_provinces layout or bind
 * one already inflated. Each path goes through ViewDataBinding with the default binding component,
 * and the layout id decides which concrete binding is made.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.shopping.R;

/**
 * Data-binding base of one province or district row: its name and the selected mark.
 */
public abstract class ItemProvincesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  protected ItemProvincesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProvincesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach, so the caller must add the
    // returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvincesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_provinces, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemProvincesBinding bind(@NonNull View view) {
    return (ItemProvincesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_provinces);
  }
}
