/*
 * Declares the typed views of the item_user_guide_search data-binding layout, one of them a
 * VFTextViewWithEllipsis, together with static bind methods for an inflated view. bind without a
 * component falls back to DataBindingUtil's default component. Both forms go through
 * ViewDataBinding's bind with the item_user_guide_search layout id and cast the result to this
 * class, so a result of another type fails with ClassCastException.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.textview.VFTextViewWithEllipsis;
import com.selnozo.companion.services.R;

/**
 * Binding for item_user_guide_search. Its layoutItem field is the layout's top LinearLayout, not a
 * separate child.
 */
public abstract class ItemUserGuideSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final VFTextViewWithEllipsis tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemUserGuideSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutItem, VFTextViewWithEllipsis tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static ItemUserGuideSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserGuideSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserGuideSearchBinding)bind(component, view, R.layout.item_user_guide_search);
  }
}
