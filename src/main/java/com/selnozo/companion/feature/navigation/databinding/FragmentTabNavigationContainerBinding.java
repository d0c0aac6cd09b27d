/*
 * Binds the fragment_tab_navigation_container layout, whose RelativeLayout root contains a
 * FrameLayout and a ViewPager2 found by id. The two inflate overloads build the tree, the
 * one-argument form with no parent and nothing attached, and pass its root to bind, which returns
 * the binding or throws naming the first missing id.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.feature.navigation.R;

public final class FragmentTabNavigationContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewNoInternet;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTabNavigationContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout viewNoInternet, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewNoInternet = viewNoInternet;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabNavigationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabNavigationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, so the call returns this layout's root rather than
    // parent; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_navigation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabNavigationContainerBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // view_no_internet is checked before view_pager, so if both are missing the message names
    // view_no_internet.
    missingId: {
      id = R.id.view_no_internet;
      FrameLayout viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view exception.
      return new FragmentTabNavigationContainerBinding((RelativeLayout) rootView, viewNoInternet,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
