/*
 * Binds the activity_select_charge_point layout, whose root is a FrameLayout and exposes no child
 * views. inflate builds the tree and bind only checks for null and casts the root, so getRoot is
 * the only handle the caller receives.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.global.R;

public final class ActivitySelectChargePointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySelectChargePointBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChargePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChargePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_charge_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChargePointBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so if the layout's root changes to another type, the code fails
    // here with ClassCastException rather than with a missing-view error.
    return new ActivitySelectChargePointBinding((FrameLayout) rootView);
  }
}
