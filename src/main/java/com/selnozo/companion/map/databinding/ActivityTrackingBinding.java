/*
 * Wraps the activity_tracking layout, whose FrameLayout root doubles as its container. The inflate
 * overloads hand a detached root to bind, attaching it to the parent only when asked. bind needs
 * no id lookups and returns a binding in which root and container are the same view.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.map.R;

public final class ActivityTrackingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityTrackingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is kept separate from inflation, so bind always receives the FrameLayout
    // that was inflated.
    View root = inflater.inflate(R.layout.activity_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View rootView) {
    // This check gives a null argument a NullPointerException labelled rootView instead of a
    // failure deeper inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws a ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityTrackingBinding((FrameLayout) rootView, container);
  }
}
