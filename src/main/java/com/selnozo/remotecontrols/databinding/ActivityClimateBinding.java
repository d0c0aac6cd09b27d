/*
 * Wraps the activity_climate layout, whose root is itself a FragmentContainerView. The binding
 * exposes that one view both through getRoot() and as container. Inflation always ends in bind,
 * which needs no child lookup.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.remotecontrols.R;

public final class ActivityClimateBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityClimateBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root the layout's own view
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_climate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClimateBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would catch a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView view = (FragmentContainerView) rootView;
    // Passing the same object twice means container and getRoot() always refer to one view.
    return new ActivityClimateBinding(view, view);
  }
}
