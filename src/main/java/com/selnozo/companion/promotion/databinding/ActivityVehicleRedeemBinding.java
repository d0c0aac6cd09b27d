/*
 * Binds the vehicle redeem layout, whose only bound view is its root FragmentContainerView.
 * inflate() builds the tree and calls bind(), which casts the root once and stores that same view
 * in both rootView and containerView.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.promotion.R;

/**
 * This class holds the ViewBinding for activity_vehicle_redeem.xml.
 */
public final class ActivityVehicleRedeemBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerView;

  private ActivityVehicleRedeemBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when requested, and that case needs a non-null parent;
    // either way bind() receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_vehicle_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleRedeemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made because containerView is the root itself; a root of any other type
    // fails here with ClassCastException.
    FragmentContainerView containerView = (FragmentContainerView) rootView;

    return new ActivityVehicleRedeemBinding((FragmentContainerView) rootView, containerView);
  }
}
