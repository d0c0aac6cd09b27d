/*
 * Binds the launching activity layout, whose root is itself a FragmentContainerView, so there are
 * no child views to look up. inflate passes parent only for layout params, attaches afterwards on
 * request, then calls bind. bind casts the root, so a root of any other type fails there with
 * ClassCastException.
 */
package com.selnozo.companion.launching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.launching.R;

/**
 * Typed reference to R.layout.activity_launching, whose root hosts the walkthrough fragment.
 */
public final class ActivityLaunchingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private ActivityLaunchingBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launching, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument inflate always
      // passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityLaunchingBinding((FragmentContainerView) rootView);
  }
}
