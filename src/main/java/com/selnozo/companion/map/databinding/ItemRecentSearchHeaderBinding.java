/*
 * Wraps a layout whose root is itself the HeaderView, so header and getRoot return the same
 * object. bind checks rootView for null explicitly, then casts it, which throws ClassCastException
 * if the root is another view type.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.utils.HeaderView;

public final class ItemRecentSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final HeaderView rootView;

  @NonNull
  public final HeaderView header;

  private ItemRecentSearchHeaderBinding(@NonNull HeaderView rootView,
      @NonNull HeaderView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public HeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HeaderView header = (HeaderView) rootView;

    return new ItemRecentSearchHeaderBinding((HeaderView) rootView, header);
  }
}
