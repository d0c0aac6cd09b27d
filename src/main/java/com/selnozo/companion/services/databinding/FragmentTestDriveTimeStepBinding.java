/*
 * Holds typed references to six views of the fragment_test_drive_time_step layout, whose root must
 * be a LinearLayout. The one-argument inflate delegates to the three-argument form with no parent.
 * That form inflates the layout and hands the result to bind. bind resolves the date header,
 * swipe-refresh container, AM/PM tab layout, date and warning texts, and time-slot pager, in that
 * order. It stops at the first one that cannot be found.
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

public final class FragmentTestDriveTimeStepBinding implements ViewBinding {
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
   * Private, so an instance exists only once bind has found all six views.
   */
  private FragmentTestDriveTimeStepBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTestDriveTimeStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no container
    // layout parameters. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDriveTimeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root rather than the
    // parent. bind relies on this to search that root and cast it.
    View root = inflater.inflate(R.layout.fragment_test_drive_time_step, parent, false);
    // parent must not be null on this branch, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDriveTimeStepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single exit for every failed lookup. id always names the view being
    // searched for, so the code after the block can report exactly which one was missing.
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

      // The root is cast rather than looked up, so bind also requires the passed view to be a
      // LinearLayout.
      return new FragmentTestDriveTimeStepBinding((LinearLayout) rootView, headerViewDate,
          swipeRefreshLayout, tabAmPm, tvDate, tvWarning, vpTimeSlot);
    }
    // A missing view becomes a NullPointerException that carries the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
