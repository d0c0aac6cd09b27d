/*
 * Binds activity_authen: a FrameLayout root holding the nav_host container of
 * authen_navigation.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.authentication.R;

/**
 * The constructor is private, so instances come only from bind, and both inflate methods end
 * there.
 */
public final class ActivityAuthenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityAuthenBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_authen, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityAuthenBinding((FrameLayout) rootView, navHost);
    }
    // The error names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
