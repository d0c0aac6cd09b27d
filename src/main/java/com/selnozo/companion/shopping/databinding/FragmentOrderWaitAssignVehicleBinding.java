/*
 * Wraps the fragment_order_wait_assign_vehicle layout, a NestedScrollView root with no child views
 * bound. inflate builds the tree and bind checks the root for null, then casts it.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.shopping.R;

public final class FragmentOrderWaitAssignVehicleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  private FragmentOrderWaitAssignVehicleBinding(@NonNull NestedScrollView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderWaitAssignVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderWaitAssignVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it is added below and
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_order_wait_assign_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderWaitAssignVehicleBinding bind(@NonNull View rootView) {
    // Without child lookups, a null root is the only case this method reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root view is not a NestedScrollView.
    return new FragmentOrderWaitAssignVehicleBinding((NestedScrollView) rootView);
  }
}
