/*
 * Provides typed access to the activity_gl_test_drive layout, whose root view is a
 * FragmentContainerView serving as navHost. Both inflate overloads route into bind, which checks
 * for null and casts the root, so root and navHost hold the same object.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.services.R;

public final class ActivityGlTestDriveBinding implements ViewBinding {
  private final FragmentContainerView root;

  public final FragmentContainerView navHost;

  private ActivityGlTestDriveBinding(
      FragmentContainerView root,
      FragmentContainerView navHost) {
    this.root = root;
    this.navHost = navHost;
  }

  @Override
  public FragmentContainerView getRoot() {
    return root;
  }

  public static ActivityGlTestDriveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGlTestDriveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false here the inflater takes only layout params from parent; the view is added to
    // parent below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gl_test_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGlTestDriveBinding bind(View rootView) {
    // Null stops here with a message naming the argument; a root of another type fails the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is itself the navigation host.
    FragmentContainerView navHost = (FragmentContainerView) rootView;
    return new ActivityGlTestDriveBinding(navHost, navHost);
  }
}
