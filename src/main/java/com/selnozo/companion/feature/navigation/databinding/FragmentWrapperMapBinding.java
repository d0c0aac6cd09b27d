/*
 * Wraps a view that is itself a ViewPager2, with no children to look up, so getRoot and pager
 * return one object.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentWrapperMapBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  private FragmentWrapperMapBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrapperMapBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView; any view that is not a
    // ViewPager2 throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager2 pager = (ViewPager2) rootView;
    return new FragmentWrapperMapBinding((ViewPager2) rootView, pager);
  }
}
