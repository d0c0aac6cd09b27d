/*
 * Wraps the activity_tire_pressure layout, whose root is a FragmentContainerView. The binding
 * exposes that single view both as getRoot() and as container. Each inflate path inflates
 * detached, optionally attaches, and then calls bind, which does a null check and a cast.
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

public final class ActivityTirePressureBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityTirePressureBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityTirePressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTirePressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root; a true inflate flag would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_tire_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTirePressureBinding bind(@NonNull View rootView) {
    // Only a null check guards the root, because no child view is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView view = (FragmentContainerView) rootView;
    // container and rootView are always the same view instance.
    return new ActivityTirePressureBinding(view, view);
  }
}
