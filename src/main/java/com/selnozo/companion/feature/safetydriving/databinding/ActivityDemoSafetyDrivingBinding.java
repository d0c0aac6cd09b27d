/*
 * Binds the activity_demo_safety_driving layout, a FrameLayout root holding one
 * FragmentContainerView, and exposes both as typed fields. The inflate overloads create the view
 * tree and delegate to bind. bind either finds the container and builds the binding or throws an
 * exception that names the missing id.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.safetydriving.R;

public final class ActivityDemoSafetyDrivingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView navigationFragment;

  private ActivityDemoSafetyDrivingBinding(FrameLayout rootView,
      FragmentContainerView navigationFragment) {
    this.rootView = rootView;
    this.navigationFragment = navigationFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityDemoSafetyDrivingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDemoSafetyDrivingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself rather than the
    // parent. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_demo_safety_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDemoSafetyDrivingBinding bind(View rootView) {
    int id;
    // A break out of this labelled block skips the return and reaches the error path, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.navigation_fragment;
      FragmentContainerView navigationFragment = ViewBindings.findChildViewById(rootView, id);
      if (navigationFragment == null) {
        break missingId;
      }

      return new ActivityDemoSafetyDrivingBinding((FrameLayout) rootView, navigationFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
