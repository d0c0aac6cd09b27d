/*
 * Binds an existing view whose root is a SetRadiusView, storing it as both root and container.
 * With no inflate method, the tree must be inflated elsewhere and passed to bind.
 */
package com.selnozo.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.settings.ui.widget.SetRadiusView;

public final class BsSetRadiusLayoutBinding implements ViewBinding {
  @NonNull
  private final SetRadiusView rootView;

  @NonNull
  public final SetRadiusView container;

  private BsSetRadiusLayoutBinding(@NonNull SetRadiusView rootView,
      @NonNull SetRadiusView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public SetRadiusView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSetRadiusLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a SetRadiusView.
    SetRadiusView view = (SetRadiusView) rootView;
    return new BsSetRadiusLayoutBinding((SetRadiusView) rootView, view);
  }
}
