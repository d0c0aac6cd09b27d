/*
 * Gives typed access to the views of the fragment_gl_test_drive_time_step layout, rooted in a
 * LinearLayout. inflate creates the tree from the layout and calls bind on its root. bind finds
 * six required children by id, among them a SwipeRefreshLayout, a VfTabLayout and a ViewPager2,
 * and hands them to the private constructor, which only stores them. If one is missing, bind
 * throws a NullPointerException that names its id.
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

public final class FragmentGlTestDriveTimeStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView hvDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final VfTabLayout tabAmPm;

  /**
   * Declared as a plain TextView, so the view with id tv_date may be any TextView, while
   * tv_warning must be an AppCompatTextView or the assignment in bind fails.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final ViewPager2 vpTimeSlot;

  private FragmentGlTestDriveTimeStepBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView hvDate, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull VfTabLayout tabAmPm, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvWarning, @NonNull ViewPager2 vpTimeSlot) {
    this.rootView = rootView;
    this.hvDate = hvDate;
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
  public static FragmentGlTestDriveTimeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlTestDriveTimeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while attaching waits for the
    // flag; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gl_test_drive_time_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlTestDriveTimeStepBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id before searching, and the first null breaks to the throw with that
    // id. For example, a missing tab_am_pm stops the search before tv_date, tv_warning and
    // vp_time_slot.
    missingId: {
      id = R.id.hv_date;
      HeaderView hvDate = ViewBindings.findChildViewById(rootView, id);
      if (hvDate == null) {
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
      // Last lookup; once it succeeds, all six children are known to be present.
      ViewPager2 vpTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (vpTimeSlot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with a ClassCastException.
      return new FragmentGlTestDriveTimeStepBinding((LinearLayout) rootView, hvDate,
          swipeRefreshLayout, tabAmPm, tvDate, tvWarning, vpTimeSlot);
    }
    // Reached only by a break, so the named id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
