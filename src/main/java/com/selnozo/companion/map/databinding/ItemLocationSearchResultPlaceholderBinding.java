/*
 * Declares the typed view fields of a data-binding layout for a search result placeholder row: a
 * divider image, an item content container, and five plain View placeholders for arrow, icon, two
 * address lines and title. Subclasses supply the views through the protected constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLocationSearchResultPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View arrowUp;

  @NonNull
  public final View addressLine1;

  @NonNull
  public final View addressLine2;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final View icon;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final View title;

  protected ItemLocationSearchResultPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView divider, LinearLayout itemContent, View arrowUp,
      View icon, View addressLine1, View addressLine2, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowUp = arrowUp;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.divider = divider;
    this.icon = icon;
    this.itemContent = itemContent;
    this.title = title;
  }
}
