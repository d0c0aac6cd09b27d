/*
 * Binds the activity_smart_feature_package layout to a FrameLayout root and its nav_host
 * FragmentContainerView. Control flows from either inflate overload into bind, which finds the
 * child, checks it and constructs the binding through the private constructor; there is no other
 * way to create one.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class ActivitySmartFeaturePackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the view found by id in bind, so callers may use it without null checks.
   */
  @NonNull
  public final FragmentContainerView navHost;

  private ActivitySmartFeaturePackageBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartFeaturePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartFeaturePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smart_feature_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartFeaturePackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivitySmartFeaturePackageBinding((FrameLayout) rootView, navHost);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failing nav_host
    // lookup yields a message ending in id/nav_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
