/*
 * Wraps the activity_sota layout, whose root is itself a FragmentContainerView, in a typed
 * binding. inflate creates the view tree and optionally attaches it to a parent. bind then casts
 * the root and exposes that one view both as the root and as container.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.shopping.R;

public final class ActivitySotaBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivitySotaBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivitySotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that parent's layout params apply without
    // attaching yet; attaching happens below.
    View root = inflater.inflate(R.layout.activity_sota, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing true for attachToParent must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySotaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the container. rootView and container
    // therefore refer to the same object, and a root of any other type throws ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivitySotaBinding((FragmentContainerView) rootView, container);
  }
}
