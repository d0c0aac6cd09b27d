/*
 * Gives typed access to the activity_filter_charging_station layout, whose root view is itself a
 * FragmentContainerView. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only when asked, and pass the root to bind. bind exposes that one view twice, as the
 * root and as the container field.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.map.R;

public final class ActivityFilterChargingStationBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityFilterChargingStationBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityFilterChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the view returned here is the layout's own
    // root and not the parent it might later join.
    View root = inflater.inflate(R.layout.activity_filter_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterChargingStationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here because the container is the root itself. A root of any other
    // type fails this cast with a ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityFilterChargingStationBinding((FragmentContainerView) rootView, container);
  }
}
