/*
 * Inflates or wraps the activity_tariff_detail layout, whose top view is itself a
 * FragmentContainerView, and exposes that one view both as getRoot() and as fragmentContainer.
 * Both inflate overloads hand the inflated view to bind, so bind's null check and cast apply on
 * every path.
 */
package com.selnozo.companion.feature.tariff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.tariff.R;

public final class ActivityTariffDetailBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityTariffDetailBinding(@NonNull FragmentContainerView root,
      @NonNull FragmentContainerView fragmentContainer) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTariffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so those are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching; attaching is left
    // to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tariff_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the container is the root itself; a root of any other type
    // makes this cast throw ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityTariffDetailBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
