/*
 * Binds the fragment_time_step layout to typed fields. It uses the same six view ids, in the same
 * lookup order, as the test-drive time-step binding. inflate always creates the view detached,
 * optionally adds it to the given parent, and then calls bind. bind walks the ids one by one and
 * either builds the binding or throws naming the first absent view. getRoot returns the
 * LinearLayout that bind was given.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class FragmentTimeStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerViewDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final VfTabLayout tabAmPm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final ViewPager2 vpTimeSlot;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private FragmentTimeStepBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerViewDate, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull VfTabLayout tabAmPm, @NonNull TextView tvDate, @NonNull AppCompatTextView tvWarning,
      @NonNull ViewPager2 vpTimeSlot) {
    this.rootView = rootView;
    this.headerViewDate = headerViewDate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabAmPm = tabAmPm;
    this.tvDate = tvDate;
    this.tvWarning = tvWarning;
    this.vpTimeSlot = vpTimeSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root keeps no parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container while
    // the method keeps control of attaching.
    View root = inflater.inflate(R.layout.fragment_time_step, parent, false);
    // The manual add happens before binding. If the layout lacks a required view, the root has
    // already been added to the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeStepBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first and then breaks out on null. After the block, id therefore
    // identifies the failing view, not the last one tried.
    missingId: {
      id = R.id.hv_date;
      HeaderView headerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (headerViewDate == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_am_pm;
      VfTabLayout tabAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tabAmPm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.vp_time_slot;
      ViewPager2 vpTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (vpTimeSlot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout ends in a ClassCastException here, after all lookups
      // succeeded.
      return new FragmentTimeStepBinding((LinearLayout) rootView, headerViewDate, swipeRefreshLayout,
          tabAmPm, tvDate, tvWarning, vpTimeSlot);
    }
    // getResourceName itself throws if id has no resource entry in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
