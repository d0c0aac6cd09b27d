/*
 * Wraps a layout whose root is a LinearLayout with no children referenced, so bind only checks and
 * casts the root.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFavoriteEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFavoriteEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteEmptyBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", before the cast; a view that is not a
    // LinearLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFavoriteEmptyBinding((LinearLayout) rootView);
  }
}
