/*
 * Wraps a view whose root is itself the content layout, exposing the same LinearLayout as both the
 * root and contentLayout; VhNoCarDiscoverBinding.bind reaches it through its empty-state child.
 */
package com.selnozo.companion.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VhNoCarEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private VhNoCarEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhNoCarEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is cast directly, so a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new VhNoCarEmptyViewBinding((LinearLayout) rootView, contentLayout);
  }
}
