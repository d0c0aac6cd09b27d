/*
 * Declares the typed views of the item_user_guide data-binding layout and offers static bind
 * methods for an already inflated view. The one-argument bind uses the default
 * DataBindingComponent. The two-argument form calls ViewDataBinding's bind with this layout's id
 * and casts the result to this class, so a result of any other type fails with ClassCastException.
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

public abstract class ItemUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imArrow, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imArrow = imArrow;
    this.tvTitle = tvTitle;
  }

  public static ItemUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserGuideBinding)bind(component, view, R.layout.item_user_guide);
  }
}
