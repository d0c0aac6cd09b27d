/*
 * Wraps the activity_sota_detail layout, whose root is a FragmentContainerView, in a typed
 * binding. inflate creates the view tree, optionally adds it to a parent and then calls bind. bind
 * casts that single root view and exposes it both as the root and as container.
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

public final class ActivitySotaDetailBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivitySotaDetailBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivitySotaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySotaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that parent's layout params still apply; any
    // attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_sota_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySotaDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, not a child, so no id lookup happens. Both fields hold one
    // object, and a root of another view type fails this cast.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivitySotaDetailBinding((FragmentContainerView) rootView, container);
  }
}
