/*
 * Wraps an empty-state layout whose only bound view is its LinearLayout root. bind checks the
 * argument for null and casts it, and performs no child lookups.
 */
package com.selnozo.companion.feature.subscriptionplan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout raises ClassCastException here.
    return new ViewEmptyBinding((LinearLayout) rootView);
  }
}
