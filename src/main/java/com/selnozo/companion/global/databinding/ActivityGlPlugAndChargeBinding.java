/*
 * Wraps the activity_gl_plug_and_charge layout in a ViewBinding whose root is a
 * FragmentContainerView. inflate builds the tree and calls bind. bind null-checks and casts the
 * root, then hands that same view to the constructor as both the root and fragmentContainer.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.global.R;

public final class ActivityGlPlugAndChargeBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityGlPlugAndChargeBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlPlugAndChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlPlugAndChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gl_plug_and_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlPlugAndChargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any type other than
    // FragmentContainerView; the same object then fills both constructor arguments.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityGlPlugAndChargeBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
