/*
 * Holds the root of a layout that consists of a single FragmentContainerView and offers it through
 * both getRoot and the container field, which refer to one object. The inflate overloads inflate
 * without attaching, optionally add the root to parent, then hand it to bind.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.settings.R;

public final class ActivityDeveloperOptionsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityDeveloperOptionsBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_developer_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperOptionsBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and yield a binding with null
    // fields, against the @NonNull contract of getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a different root class throws ClassCastException.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new ActivityDeveloperOptionsBinding((FragmentContainerView) rootView, view);
  }
}
