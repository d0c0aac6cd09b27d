/*
 * Wraps the activity_reserve_charging layout, whose root is a FragmentContainerView that also
 * serves as its only bound view. The inflate overloads create the tree and call bind. bind rejects
 * null, then casts the root and exposes it as both getRoot() and container.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import vn.selnozo.charginguikit.R;

public final class ActivityReserveChargingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityReserveChargingBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityReserveChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReserveChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent; attaching is
    // done by hand below, and only works when parent is non-null.
    View root = inflater.inflate(R.layout.activity_reserve_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReserveChargingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object; a root of any other type fails here with
    // ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityReserveChargingBinding((FragmentContainerView) rootView, container);
  }
}
