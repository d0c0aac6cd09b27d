/*
 * Binds the redeem layout, whose root is itself a FragmentContainerView. bind() does no child
 * lookup: it casts the root and stores it as both rootView and containerView, so the two fields
 * refer to the same view.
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
 * This class holds the ViewBinding for activity_redeem.xml.
 */
public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerView;

  private ActivityRedeemBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind()
    // then casts; a null parent with attachToParent true would throw when the view is added.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FragmentContainerView.
    FragmentContainerView containerView = (FragmentContainerView) rootView;

    return new ActivityRedeemBinding((FragmentContainerView) rootView, containerView);
  }
}
