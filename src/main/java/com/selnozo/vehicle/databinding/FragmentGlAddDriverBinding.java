/*
 * Binds the fragment_gl_add_driver layout, whose LinearLayout root is exposed both as getRoot and
 * as the container field. bind looks up only two children, a VfTabLayout and a
 * NonSwipeableViewPager, then builds the binding. A missing child stops bind with an exception
 * naming its ID.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.NonSwipeableViewPager;
import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;
import com.selnozo.vehicle.R;

public final class FragmentGlAddDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself. container and getRoot therefore
   * refer to the same LinearLayout, and changes through one show through the other.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final VfTabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentGlAddDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull VfTabLayout tabLayout,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the LinearLayout root as the returned view, which bind needs both
    // for getRoot and for container.
    View root = inflater.inflate(R.layout.fragment_gl_add_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlAddDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries the container ID, and the lookups below search children only, so the root
      // is cast directly instead of looked up. This cast throws ClassCastException if the root is
      // not a LinearLayout, before any child lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      // Checked before viewPager. If both are missing, only tabLayout is reported.
      id = R.id.tabLayout;
      VfTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGlAddDriverBinding((LinearLayout) rootView, container, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
